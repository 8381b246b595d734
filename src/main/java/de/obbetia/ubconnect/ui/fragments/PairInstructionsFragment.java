/*
 * Shows pairing instructions and, when the presenter reports Next, makes sure location services
 * are on before asking the host to start scanning. The showTimeout flag travels from newInstance
 * through the arguments into the presenter. The host becomes the PairNavigationListener in
 * onAttach if it implements that interface. Without such a host, Next does nothing once location
 * is on.
 */
package de.obbetia.ubconnect.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.FragmentPairInstructionsBinding;
import de.obbetia.ubconnect.presenter.PairInstructionsPresenter;
import de.obbetia.ubconnect.ui.listener.PairNavigationListener;
import de.obbetia.ubconnect.util.DialogHelper;
import de.obbetia.ubconnect.util.LocationServiceHelper;

public class PairInstructionsFragment extends AuthAwareFragment<PairInstructionsPresenter>
		implements PairInstructionsPresenter.PairInstructionsActionListener {
	private static final String ARG_SHOW_TIMEOUT = "arg.show.timeout";

	private PairNavigationListener mNavigationListener;

	public static PairInstructionsFragment newInstance(boolean showTimeout) {
		PairInstructionsFragment fragment = new PairInstructionsFragment();
		Bundle b = new Bundle();
		b.putBoolean(ARG_SHOW_TIMEOUT, showTimeout);
		fragment.setArguments(b);
		return fragment;
	}

	@NonNull
	@Override
	public PairInstructionsPresenter createPresenter() {
		boolean showTimeout = false;
		Bundle b = getArguments();
		// Missing arguments or a missing key both mean that no timeout is shown.
		if(b != null && b.containsKey(ARG_SHOW_TIMEOUT)) {
			showTimeout = b.getBoolean(ARG_SHOW_TIMEOUT);
		}
		return new PairInstructionsPresenter(showTimeout, this);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_pair_instructions, container, false);
		FragmentPairInstructionsBinding binding = DataBindingUtil.bind(v);
		binding.setPresenter(mPresenter);
		return v;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// The context passed to onAttach is the host activity.
		if(context instanceof PairNavigationListener) {
			mNavigationListener = (PairNavigationListener)context;
		}
	}

	@Override
	public void onNextClicked() {
		// A click that arrives while the fragment is detached is ignored.
		if(getActivity() != null) {
			if (!LocationServiceHelper.hasEnabledLocationService(getActivity())) {
				// With location off, the dialog's button opens the system location settings
				// instead of scanning. After returning, the user must press Next again.
				DialogHelper.showDisabledLocationServiceDialog(getActivity(), getFragmentManager(), dialog -> openLocationServiceSettings());
			} else {
				if (mNavigationListener != null) {
					mNavigationListener.onStartScanning();
				}
			}
		}
	}

	private void openLocationServiceSettings() {
		startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
	}
}
