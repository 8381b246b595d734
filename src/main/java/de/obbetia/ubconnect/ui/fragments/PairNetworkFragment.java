/*
 * Shows the pairing screen for one device that newInstance passes in. The device travels as a
 * Parcelable in the arguments bundle, createPresenter reads it back to build the presenter, and
 * onCreateView binds that presenter to the layout. The presenter reports the outcome through
 * onPairingFinished or onPairingFailed. Both forward it to the host activity that onAttach
 * captured, but only when that activity implements the navigation listener; otherwise the outcome
 * goes no further.
 */
package de.obbetia.ubconnect.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.FragmentPairNetworkBinding;
import de.obbetia.ubconnect.logic.models.DeviceModel;
import de.obbetia.ubconnect.presenter.PairNetworkPresenter;
import de.obbetia.ubconnect.ui.custom.CustomItemDecorator;
import de.obbetia.ubconnect.ui.listener.IPairNetworkNavigationListener;

/**
 * {@link Fragment} subclass for Bluetooth - connection
 * Use the {@link PairNetworkFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PairNetworkFragment extends ABluetoothFragment<PairNetworkPresenter> implements PairNetworkPresenter.PairNetworkActionListener {

    /**
     * Bundle key that newInstance writes the device under and createPresenter reads it from, so
     * both must use this same key.
     */
    private static final String ARG_UB_ITEM = "arg.ub.item";

    /**
     * Host activity, set in onAttach only when it implements the listener and null otherwise,
     * which is why both callbacks check it first.
     */
    private IPairNetworkNavigationListener mNavigationListener;

    public PairNetworkFragment() { }

    /**
     * Passes the device in the arguments bundle rather than a constructor, since the framework
     * recreates fragments through the empty constructor and keeps their arguments.
     */
    public static PairNetworkFragment newInstance(DeviceModel item) {
        PairNetworkFragment fragment = new PairNetworkFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_UB_ITEM, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public PairNetworkPresenter createPresenter() {
        // Returns null when there are no arguments or the device key is absent, for example after
        // building the fragment with the empty constructor instead of newInstance.
        if (getArguments() == null || !getArguments().containsKey(ARG_UB_ITEM)) {
            return null;
        }
        return new PairNetworkPresenter(getArguments().getParcelable(ARG_UB_ITEM), this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IPairNetworkNavigationListener) {
            this.mNavigationListener = (IPairNetworkNavigationListener)context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pair_network, container, false);
        FragmentPairNetworkBinding binding = DataBindingUtil.bind(view);
        binding.setPresenter(this.mPresenter);

        // Draws the horizontal divider drawable between the rows of the pairing list.
        binding.pairNetworkRecyclerview.addItemDecoration(new CustomItemDecorator(getContext(), R.drawable.divider_horizontal));

        return view;
    }

    @Override
    public void onPairingFinished() {
        if (this.mNavigationListener != null) {
            this.mNavigationListener.onPairingFinished();
        }
    }

    @Override
    public void onPairingFailed() {
        if (this.mNavigationListener != null) {
            this.mNavigationListener.onPairingFailed();
        }
    }

}
