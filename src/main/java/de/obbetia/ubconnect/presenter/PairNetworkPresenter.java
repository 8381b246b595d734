/*
 * Lists scanned Wi-Fi networks during device pairing and sends the chosen network's credentials to
 * the device over Bluetooth. Scan results arrive between onResume and onPause and are merged into
 * a static list. A click opens a password dialog, and its OK button starts the Bluetooth transfer.
 * On success the device is saved through DeviceLogic and stored as the checked device, a stored
 * tarif is uploaded, and onPairingFinished is reported. Depending on the error, failures either
 * show an alert or report onPairingFailed directly.
 */
package de.obbetia.ubconnect.presenter;

import android.app.Activity;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableBoolean;

import com.polidea.rxandroidble.exceptions.BleDisconnectedException;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.view.MVPActivity;
import de.renvivex.mvplib.view.MVPObservableArrayList;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.DeviceLogic;
import de.obbetia.ubconnect.logic.bluetooth.BluetoothConnectionManager;
import de.obbetia.ubconnect.logic.bluetooth.UnderBlanketBluetoothDevice;
import de.obbetia.ubconnect.logic.models.DeviceModel;
import de.obbetia.ubconnect.network.NetworkScanLogic;
import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.presenter.events.NetworkItemEvents;
import de.obbetia.ubconnect.presenter.models.ABluetoothPresenter;
import de.obbetia.ubconnect.presenter.models.NetworkItem;
import de.obbetia.ubconnect.ui.custom.LoadingDialog;
import de.obbetia.ubconnect.ui.fragments.EditTextDialogFragment;
import de.obbetia.ubconnect.util.ApiException;
import de.obbetia.ubconnect.util.BleCommandException;
import de.obbetia.ubconnect.util.DialogHelper;

import java.util.List;

public class PairNetworkPresenter extends ABluetoothPresenter implements NetworkItemEvents {

    private static final String TAG = "PairNetworkPresenter";

    /**
     * Loader id for the background tarif upload; addDevice uses id 0 for the device save.
     */
    private static final int LOADER_ID_SET_TARIF = 4;

    /**
     * Static, so every instance reads the same list; onPause empties it, so each resume starts
     * empty and shows loading until the first scan result.
     */
    public static MVPObservableArrayList<NetworkItem> mNetworkItems = new MVPObservableArrayList<>();
    public ObservableBoolean mIsLoading = new ObservableBoolean();

    @MVPIncludeToState
    private DeviceModel mUnderBlanket;

    private NetworkItem mNetworkItem;
    private LoadingDialog mProgressDialog;
    /**
     * Set once the Wi-Fi data was accepted, so a later BleDisconnectedException no longer reports
     * a failed pairing.
     */
    private boolean mIsPairingSuccess = false;

    private NetworkScanLogic mNetworkScanLogic;
    private PairNetworkActionListener mNavigationListener;

    private boolean mSetupBluetoothNotification = true;

    public PairNetworkPresenter(DeviceModel device, PairNetworkActionListener listener) {
        mUnderBlanket = device;
        mNavigationListener = listener;
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();

        mProgressDialog = new LoadingDialog(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loading shows only while no networks are known; the scan callback below turns it off.
        mIsLoading.set(mNetworkItems.isEmpty());

        if(mNetworkScanLogic == null) {
            mNetworkScanLogic = NetworkScanLogic.getInstance(getContext());
        }

        // The context must be an Activity for this cast. Each result batch is merged into the list
        // and ends the loading state, even if it holds no new network.
        mNetworkScanLogic.registerReceiver((Activity)getContext(), networkItems -> {
            updateNetworkList(networkItems);
            mIsLoading.set(false);
        });
        mNetworkScanLogic.startNetworkScan();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Emptying the list here keeps networks from an earlier scan from showing when the screen
        // resumes.
        mNetworkItems.clear();
        mNetworkScanLogic.unregisterReceiver((Activity)getContext());
        mNetworkScanLogic.stopScan();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mNavigationListener = null;
        // Closes Bluetooth connections through the shared BluetoothConnectionManager when the
        // screen goes away, whether pairing finished or not.
        BluetoothConnectionManager.getInstance().disconnectAll();
    }

    @Override
    public void onNetworkClicked(final NetworkItem networkItem) {
        mNetworkItem = networkItem;
        showEnterCredentialsDialog(networkItem);
    }

    private void startBluetoothCommunication(NetworkItem networkItem, String password) {
        mProgressDialog.setText(getContext().getString(R.string.pair_dialog_transmit_data));
        mProgressDialog.showDialog();

        UnderBlanketBluetoothDevice ubBluetoothDevice = new UnderBlanketBluetoothDevice(mUnderBlanket.getBluetoothMacAddress());
        String baseUrl = PreferenceStorage.getInstance(getContext()).getBaseApiUrl().replace("https://", "");
        if (baseUrl.charAt(baseUrl.length() - 1) == '/') {
            baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
        }
        Log.d(TAG, "baseUrl: " + baseUrl);
        ubBluetoothDevice.sendWifiInformations(getContext(),
                networkItem.mSSID.get(),
                password,
                networkItem.getSecurityState(),
                baseUrl,
                mSetupBluetoothNotification,
                new UnderBlanketBluetoothDevice.DeviceCallback() {
                    @Override
                    public void onSendWifiInformationsSuccess() {
                        mIsPairingSuccess = true;
                        mProgressDialog.dismissDialog();
                        addDevice();
                    }

                    @Override
                    public void onReEnterWifiCredentials() {
                        // This alert does not fail the pairing when dismissed, so the user can
                        // pick a network or enter the password again.
                        mProgressDialog.dismissDialog();
                        if(getContext() != null) {
                            showErrorDialog(getContext().getString(R.string.bt_error_router_connection), false);
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // Handling is deferred through runDelayed with no delay and stops if the
                        // context is null by then.
                        runDelayed(() -> {
                            mProgressDialog.dismissDialog();
                            if (getContext() == null) {
                                return;
                            }

                            Log.e(TAG, e.toString());
                            String errorMessage = e.getMessage();

                            // A disconnect reports failure directly, with no alert, and only
                            // before a successful transfer.
                            if (e instanceof BleDisconnectedException) {
                                if (mNavigationListener != null && ! mIsPairingSuccess) {
                                    mNavigationListener.onPairingFailed();
                                }
                            } else if(e instanceof BleCommandException) {
                                // Command errors supply their own message text in place of the
                                // exception message; both alert branches fail the pairing once
                                // dismissed.
                                errorMessage = ((BleCommandException) e).getErrorMessage();
                                showErrorDialog(errorMessage, true);
                            } else {
                                showErrorDialog(errorMessage, true);
                            }
                        }, 0);
                    }
                });
        // notification setup is only requested on the first attempt
        if (mSetupBluetoothNotification) {
            // The if makes the flip one-way: the first transfer got true, and every retry in this
            // instance sends false.
            mSetupBluetoothNotification = !mSetupBluetoothNotification;
        }
    }

    private void addDevice() {
        // The transfer callback dismissed the dialog just before, so it is shown again, with empty
        // text, while the device is saved.
        runDelayed(() -> {
            mProgressDialog.setText("");
            mProgressDialog.showDialog();
        }, 0);

        Log.d(TAG, "data transmission success, try to save underblanket: " + mUnderBlanket.toString());
        doInBackground(0, () -> DeviceLogic.getInstance().addUnderBlanket(getContext(), mUnderBlanket))
                .addOnSuccess(devices -> {
                    mProgressDialog.dismissDialog();
                    Log.d(TAG, "save underblanket success");
                    BluetoothConnectionManager.getInstance().disconnectAll();

                    PreferenceStorage.getInstance(getContext()).setCheckedUnderblanket(mUnderBlanket);

                    // The tarif upload runs in the background, and onPairingFinished is called
                    // without waiting for it, so its failure never blocks pairing.
                    checkAndPersistTarif();

                    if(mNavigationListener != null) {
                        mNavigationListener.onPairingFinished();
                    }
                })
                .addOnError(e -> {
                    mProgressDialog.dismissDialog();
                    if(getContext() != null) {
                        // A failed save uses the no-network text and fails the pairing when the
                        // alert is dismissed.
                        showErrorDialog(getContext().getString(R.string.pair_no_network_title), true);
                    }
                }).execute();
    }

    private void checkAndPersistTarif(){
        float tarif = PreferenceStorage.getInstance(getContext()).getLastTarif();

        // A stored tarif of zero sends nothing; any other value is sent as the current tarif.
        if(tarif != 0) {
            doInBackground(LOADER_ID_SET_TARIF, () -> DeviceLogic.getInstance().setCurrentTarif(getContext(), tarif))
                    .addOnSuccess(result -> {
                    })
                    .addOnError(e -> {
                        // Errors are only logged: API errors at debug level with their error code,
                        // all others at error level.
                        if(e instanceof ApiException) {
                            Log.d(TAG, ((ApiException) e).getErrorCode()+" "+e.getMessage());
                        } else {
                            Log.e(TAG, e.toString());
                        }
                    })
                    .execute();
        }
    }


    /**
     * The context must be an MVPActivity for this cast. With failWhenDismissed, dismissing reports
     * onPairingFailed; otherwise no listener is set and dismissing only closes the alert.
     */
    private void showErrorDialog(String errorMessage, final boolean failWhenDismissed) {
        DialogHelper.showAlertDialog(((MVPActivity)getContext()).getSupportFragmentManager(), "",
                errorMessage,
                getContext().getString(R.string.global_ok), "",
                false, failWhenDismissed ? dialog -> {
                    if(mNavigationListener != null) {
                        mNavigationListener.onPairingFailed();
                    }
                } : null);
    }

    private void showEnterCredentialsDialog(final NetworkItem networkItem) {
        EditTextDialogFragment dialog = EditTextDialogFragment.newInstance(getContext().getString(R.string.dialog_enter_wifipassword_title),
                getContext().getString(R.string.dialog_enter_wifipassword_message),
                getContext().getString(R.string.dialog_enter_wifipassword_edittext_hint), "", "",
                getContext().getString(R.string.global_ok),
                getContext().getString(R.string.global_cancel), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // The entered text is passed unchanged as the password; no cancel listener is set here, so
        // cancelling starts no transfer.
        dialog.setPositiveButtonListener((editTextDialogFragment, s) -> startBluetoothCommunication(networkItem, s));

        dialog.show(((MVPActivity) getContext()).getSupportFragmentManager(), "dialog");
    }

    /**
     * Empty: a change in Bluetooth enabled state triggers nothing here.
     */
    @Override
    public void handleBluetoothState(boolean enabled) {
    }

    /**
     * Each item is appended before the next one is checked, so duplicate SSIDs in one batch become
     * a single entry carrying the last level.
     */
    private void updateNetworkList(List<NetworkItem> networkItems) {
        for(NetworkItem networkItem: networkItems) {
            if(addOrUpdateItem(networkItem)) {
                mNetworkItems.add(networkItem);
            }
        }
    }

    /**
     * Returns true only for a non-empty SSID not yet listed; the caller does the adding. For a
     * known SSID it copies the new level resource onto the existing item and returns false. With
     * "Home" listed and results for "Home" and "Office", Home's level is updated and only Office
     * is appended.
     */
    private boolean addOrUpdateItem(final NetworkItem networkItemToCheck) {
        if (TextUtils.isEmpty(networkItemToCheck.mSSID.get())) {
            return false; // don't show networks with no ssid
        }

        for(NetworkItem networkItem: mNetworkItems) {
            if(networkItem.mSSID.get().equals(networkItemToCheck.mSSID.get())) {
                networkItem.mLevelResId.set(networkItemToCheck.mLevelResId.get());
                return false;
            }
        }

        return true;
    }

    /**
     * Navigation callbacks; onDestroy drops the reference, so neither fires afterwards.
     */
    public interface PairNetworkActionListener {
        void onPairingFailed();
        void onPairingFinished();
    }
}
