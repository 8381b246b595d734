/*
 * Hosts the device scanning screen. It builds a presenter with itself as listener and binds that
 * presenter to the layout, adding a divider to the device list. When the presenter reports that
 * scanning was cancelled, the fragment relays this to the host activity captured in onAttach.
 * onAttach stores the host only when it implements the navigation listener.
 */
package de.obbetia.ubconnect.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.FragmentPairScanningBinding;
import de.obbetia.ubconnect.presenter.PairScanningPresenter;
import de.obbetia.ubconnect.ui.custom.CustomItemDecorator;
import de.obbetia.ubconnect.ui.listener.PairNavigationListener;

/**
 * {@link Fragment} subclass for Bluetooth - connection
 * Use the {@link PairScanningFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PairScanningFragment extends ABluetoothFragment<PairScanningPresenter> implements PairScanningPresenter.PairScanningActionListener {

    /**
     * Set in onAttach only when the host activity implements the listener, and left null
     * otherwise.
     */
    private PairNavigationListener mNavigationListener;

    public PairScanningFragment() {

    }

    public static PairScanningFragment newInstance() {
        return new PairScanningFragment();
    }

    @Override
    public PairScanningPresenter createPresenter() {
        // Passes this fragment as the listener, so the presenter's cancel notice reaches
        // onCancelScanning below.
        return new PairScanningPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pair_scanning, container, false);
        FragmentPairScanningBinding binding = DataBindingUtil.bind(view);
        binding.setPresenter(mPresenter);

        // Draws the horizontal divider drawable between the rows of the device list.
        binding.deviceList.addItemDecoration(new CustomItemDecorator(getContext(), R.drawable.divider_horizontal));

        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PairNavigationListener) {
            this.mNavigationListener = (PairNavigationListener)context;
        }
    }


    @Override
    public void onCancelScanning(boolean didTimeout) {
        // Passes the timeout flag unchanged to the host listener captured in onAttach.
        this.mNavigationListener.onCancelScanning(didTimeout);
    }

}
