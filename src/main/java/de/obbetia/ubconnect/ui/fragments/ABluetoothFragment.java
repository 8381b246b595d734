/*
 * Gates a Bluetooth screen on location permission and an enabled adapter, and reports the outcome
 * to the presenter through handleBluetoothState. onStart asks for location permission if it is
 * missing. onResume runs the adapter check unless it follows a permission or enable-dialog result.
 * Both result callbacks raise mStartedForResult so that the resume after the system dialog does
 * not run the check a second time. Refusing to enable Bluetooth reports false and navigates back.
 */
package de.obbetia.ubconnect.ui.fragments;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;

import de.obbetia.ubconnect.presenter.models.ABluetoothPresenter;
import de.obbetia.ubconnect.util.PermissionHelper;

public abstract class ABluetoothFragment<T extends ABluetoothPresenter> extends AuthAwareFragment<T> {
	private static final int ENABLE_BT_REQUEST = 1;
	/**
	 * Set by both result callbacks so the next onResume clears it and skips checkForBluetooth
	 * once; without it the check would run again straight after the dialog returns.
	 */
	private boolean mStartedForResult = false;

	@Override
	public void onStart() {
		super.onStart();
		if(!PermissionHelper.hasLocationPermission(getContext())) {
			PermissionHelper.requestLocationPermission(getActivity());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mStartedForResult) {
			mStartedForResult = false;
		} else {
			checkForBluetooth();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		mStartedForResult = true;
		switch (requestCode) {
			case ENABLE_BT_REQUEST:
				if (resultCode == Activity.RESULT_OK) {
					mPresenter.handleBluetoothState(true);
				} else {
					// Cleared on refusal, so if this screen resumes at all, the adapter is checked
					// again.
					mStartedForResult = false;
					mPresenter.handleBluetoothState(false);
					getActivity().onBackPressed();
				}
				break;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		mStartedForResult = true;
		switch (requestCode) {
			case PermissionHelper.REQUEST_LOCATION_PERMISSION:
				// An empty grantResults array, as delivered for an interrupted request, counts as
				// a denial.
				if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					checkForBluetooth();
				} else {
					mPresenter.handleBluetoothState(false);
				}
				break;
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	public void checkForBluetooth() {
		// check for Bluetooth
		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// getDefaultAdapter returns null on a device without Bluetooth; then neither state is
		// reported.
		if (bluetoothAdapter != null) {
			if (bluetoothAdapter.isEnabled()) {
				mPresenter.handleBluetoothState(true);
			} else {
				startBluetoothEnableDialog();
			}
		}
	}

	private void startBluetoothEnableDialog() {
		startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), ENABLE_BT_REQUEST);
	}
}
