/*
 * Scans over Bluetooth LE for under-blanket devices, lists each one for single selection, and
 * after the user picks one and presses the button, connects to it, asks for a name and opens the
 * network chooser. Scan callbacks arrive through the BluetoothScanLogic listener methods:
 * onDeviceScanned filters by name, decodes the addresses from the advertised manufacturer data and
 * adds a list item. A main-thread timer ends the scan after a timeout unless a valid device turns
 * up first. mIsScanning, mTimeoutHandler and mDevices are shared by startScan, onPause,
 * onDeviceScanned and clickButton, and mTimeoutHandler exists only once startScan has run.
 */
package de.obbetia.ubconnect.presenter;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.neovisionaries.bluetooth.ble.advertising.ADManufacturerSpecific;
import com.neovisionaries.bluetooth.ble.advertising.ADPayloadParser;
import com.neovisionaries.bluetooth.ble.advertising.ADStructure;
import com.polidea.rxandroidble.RxBleScanResult;
import com.polidea.rxandroidble.exceptions.BleScanException;

import de.renvivex.mvplib.util.ObservableString;
import de.renvivex.mvplib.view.MVPActivity;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.bluetooth.BluetoothConnectionManager;
import de.obbetia.ubconnect.logic.bluetooth.BluetoothScanLogic;
import de.obbetia.ubconnect.logic.models.DeviceModel;
import de.obbetia.ubconnect.presenter.events.PairUnderBlanketEvents;
import de.obbetia.ubconnect.presenter.models.ABluetoothPresenter;
import de.obbetia.ubconnect.presenter.models.UnderBlanketPairItemPresenter;
import de.obbetia.ubconnect.ui.activities.ChooseNetworkActivity;
import de.obbetia.ubconnect.ui.custom.LoadingDialog;
import de.obbetia.ubconnect.ui.fragments.AlertDialogFragment;
import de.obbetia.ubconnect.ui.fragments.EditTextDialogFragment;
import de.obbetia.ubconnect.util.ByteHelper;
import de.obbetia.ubconnect.util.DialogHelper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;

public class PairScanningPresenter extends ABluetoothPresenter implements PairUnderBlanketEvents, BluetoothScanLogic.RxBleScanListener {

    /**
     * 30000 ms is 30 s; the timer is posted in startScan and removed by the first valid device, by
     * onPause, or by a manual cancel in clickButton.
     */
    private final int SCAN_TIMEOUT_MILLISECONDS = 30000; // scan for 30 seconds

    private static final String TAG = "PairScanningPresenter";

    /**
     * The device id is the last 8 hex characters of the WLAN MAC; "A1B2C3D4E5F6" gives "C3D4E5F6".
     */
    private static final int ID_LENGTH = 8;
    /**
     * 12 hex characters are the 6 bytes of a MAC address.
     */
    private static final int WLAN_MAC_LENGTH = 12;

    /**
     * Stays true while no valid device is listed, and switches the button between cancel and next
     * through setLoadingState.
     */
    public final ObservableBoolean mIsLoading = new ObservableBoolean();
    public final ObservableString mButtonText = new ObservableString();
    public final ObservableArrayList<UnderBlanketPairItemPresenter> mDevices = new ObservableArrayList<>();
    /**
     * Set only by onBlanketSelected and null until the user picks an item, so the next branch of
     * clickButton does nothing before that.
     */
    private UnderBlanketPairItemPresenter mCurrentSelectedItem;
    // Bluetooth MACs of blankets already reported with an invalid id, so each is reported once per scan.
    private final Set<String> mInvalidDevices = new HashSet<>();
    private BluetoothScanLogic mPairLogic;
    /**
     * Keeps startScan from starting a second scan and timer, and keeps onPause from stopping a
     * scan that is not running.
     */
    private boolean mIsScanning;

    private Handler mTimeoutHandler;

    private PairScanningActionListener mActionListener;

    public PairScanningPresenter(PairScanningActionListener actionListener) {
        mActionListener = actionListener;
        // The scan logic gets this presenter as its listener, so results and state changes come
        // back through onDeviceScanned, onDeviceScanStateChanged and onConnectionError.
        mPairLogic = new BluetoothScanLogic(this);
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
        // The button starts as cancel, which matches the loading state held while the list is
        // empty.
        mButtonText.set(getContext().getString(R.string.global_cancel));
        // Drops any open connections before pairing begins.
        BluetoothConnectionManager.getInstance().disconnectAll();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing both lists means a resumed screen starts from an empty scan, and an invalid
        // device can raise its toast again.
        mDevices.clear();
        mInvalidDevices.clear();
        // Stop and cancel the timer only for a running scan, since mTimeoutHandler is created only
        // in startScan.
        if (mIsScanning) {
            mIsScanning = false;
            mPairLogic.stopScan();
            mTimeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActionListener = null;
    }

    @Override
    public void onBlanketSelected(UnderBlanketPairItemPresenter device) {
        // Single selection: every item is unchecked before the chosen one is checked.
        for (UnderBlanketPairItemPresenter item : mDevices)
        {
            item.mIsChecked.set(false);
        }
        device.mIsChecked.set(true);
        mCurrentSelectedItem = device;
    }

    @Override
    public void onDeviceScanned(RxBleScanResult device) {
        // A device advertises many times, so one already listed under the same Bluetooth MAC is
        // skipped.
        boolean add = true;
        for (UnderBlanketPairItemPresenter item : mDevices) {
            if (item.getMacAddress().equals(device.getBleDevice().getMacAddress())) {
                add = false;
            }
        }
        if (add) {
            // only devices whose name starts with "UB" followed by a digit are under blankets
            String deviceName = device.getBleDevice().getName();
            if (!TextUtils.isEmpty(deviceName)) {
                // matches needs the whole name to fit: "UB" and a digit, then non-space
                // characters; "UB1-x" passes, while "UBX1" and "UB1 x" do not.
                if (deviceName.matches("(UB\\d\\S*)")) {
                    // we need the WLAN MAC Address and the last eight characters of the bluetooth mac address
                    Pair<String, String> wlanAndBluetoothMac = getIdFromWirelessMacAddress(device.getScanRecord());

                    if (wlanAndBluetoothMac != null) {
                        StringBuilder separatedAddress = new StringBuilder(wlanAndBluetoothMac.first);
                        // For 12 characters the loop runs (12 - 1) / 2 = 5 times, inserting at 2,
                        // 5, 8, 11 and 14, positions that allow for colons already added, so
                        // "A1B2C3D4E5F6" becomes "A1:B2:C3:D4:E5:F6".
                        for (int idx = 0; idx < ((wlanAndBluetoothMac.first.length() - 1) / 2); idx+=1) {
                            separatedAddress.insert((idx + 1) * 2 + idx, ":");
                        }
                        // The model gets the name, the id from the WLAN MAC, the shortened
                        // Bluetooth value and the full scanned MAC; the list item shows the
                        // colon-separated WLAN MAC.
                        mDevices.add(new UnderBlanketPairItemPresenter(new DeviceModel(deviceName, wlanAndBluetoothMac.first.substring(wlanAndBluetoothMac.first.length() - ID_LENGTH), wlanAndBluetoothMac.second, device.getBleDevice().getMacAddress(), false, null, null), separatedAddress.toString()));
                        // The first valid device ends the timeout and turns the button into next,
                        // so the scan is not cancelled while there is something to pick.
                        mTimeoutHandler.removeCallbacksAndMessages(null); // stop timeout
                        setLoadingState(false);
                    } else if (mInvalidDevices.add(device.getBleDevice().getMacAddress())) {
                        // error
                        runDelayed(() -> {
                            // Posted with zero delay through runDelayed; the else-if only reaches
                            // here when the set did not yet hold this MAC, so each bad device
                            // raises the toast once.
                            Toast.makeText(getContext(), getContext().getString(R.string.pair_error_invalid_id), Toast.LENGTH_LONG).show();
                        }, 0);
                    }
                }
            }
        }
    }

    /**
     * Reads both addresses from the first manufacturer-specific structure and returns null when
     * there is none, or when its data holds fewer than ten bytes after the two skipped ones. With
     * 2 + 6 + 6 bytes, raw has 24 hex characters: 12 for WLAN and 12 for Bluetooth, of which the
     * last 8 are kept.
     */
    private Pair<String, String> getIdFromWirelessMacAddress(byte[] advertisementData) {
        // Only the first manufacturer-specific structure is looked at; the method returns as soon
        // as it finds one.
        List<ADStructure> structures = ADPayloadParser.getInstance().parse(advertisementData);
        for (ADStructure structure : structures) {

            if (structure instanceof ADManufacturerSpecific) {
                ADManufacturerSpecific ms = (ADManufacturerSpecific)structure;
                if (ms.getData().length < 2 + 10) {
                    return null;
                }

                byte[] rawMacAddresses = Arrays.copyOfRange(ms.getData(), 2, ms.getData().length);
                String raw = ByteHelper.bytesToHexString(rawMacAddresses, false);

                // wlan mac is the first six bytes
                String wlanMac = raw.substring(0, WLAN_MAC_LENGTH);
                // Takes every character after the WLAN part, so at the ten-byte minimum it is 8
                // characters long and the substring below keeps all of it.
                String bluetoothMac = raw.substring(WLAN_MAC_LENGTH);

                Log.d(TAG, "raw: " + raw + ", wlanMac: " + wlanMac + ", bluetoothMac: " + bluetoothMac);

                return new Pair<>(wlanMac, bluetoothMac.substring(bluetoothMac.length() - 8));
            }
        }
        return null;
    }

    @Override
    public void onDeviceScanStateChanged(boolean isScanning) {
        // Ignores the reported flag: loading stays on as long as the list is empty, so a stopped
        // scan with a listed device keeps the next button.
        setLoadingState(mDevices.isEmpty());
    }

    @Override
    public void onConnectionError(int error) {
        // A missing location permission gets no dialog here; other codes show a dialog posted
        // through runDelayed.
        if (error != BleScanException.LOCATION_PERMISSION_MISSING)
        {
            runDelayed(() -> {
                showErrorDialog(getErrorMessage(error), null);
            }, 0);

        }
    }

    @Override
    public void handleBluetoothState(boolean isEnabled) {
        // A disabled adapter is ignored, and repeated enabled calls are harmless because startScan
        // checks mIsScanning.
        if (isEnabled) {
            startScan();
        }
    }

    /**
     * The one button serves both states: while loading it stops the scan and timer and reports a
     * manual cancel (false); otherwise, with an item selected, it connects and then asks for a
     * name.
     */
    public void clickButton() {
        if (mActionListener != null) {
            if (mIsLoading.get()) {
                if (mPairLogic != null) {
                    mPairLogic.stopScan();
                }
                mTimeoutHandler.removeCallbacksAndMessages(null);
                mActionListener.onCancelScanning(false);
            } else {
                if (mCurrentSelectedItem != null) {
                    // Closes other connections so only the selected device is connected.
                    BluetoothConnectionManager.getInstance().disconnectAll();
                    final LoadingDialog dialog = new LoadingDialog(getContext());
                    dialog.setText(getContext().getString(R.string.pair_dialog_connect));
                    dialog.showDialog();
                    // Results are observed on the main thread because the dialog and the fragment
                    // shown next belong to the UI; on failure the dialog is only dismissed, with
                    // no message.
                    BluetoothConnectionManager.getInstance().establishConnection(getContext(), mCurrentSelectedItem.getMacAddress())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(connection -> {
                                                dialog.dismissDialog();
                                                showChooseNameDialog();
                                            },
                                            throwable -> dialog.dismissDialog());
                }
            }
        }
    }

    public void startScan() {
        if (!mIsScanning) {
            // A new handler is made on the main looper for each scan, so the timeout runs on the
            // UI thread.
            this.mTimeoutHandler = new Handler(Looper.getMainLooper());
            mIsScanning = true;
            mPairLogic.startBleDeviceScan(getContext());
            mTimeoutHandler.postDelayed(() -> {
                // Resetting the flag lets a later startScan run again; the listener is told
                // didTimeout is true.
                mIsScanning = false;
                mPairLogic.stopScan();
                if (mActionListener != null) mActionListener.onCancelScanning(true);
            }, SCAN_TIMEOUT_MILLISECONDS);
        }
    }

    private void setLoadingState(boolean isLoading) {
        mIsLoading.set(isLoading);
        // The button reads cancel while loading and next otherwise.
        mButtonText.set(isLoading ? getContext().getString(R.string.global_cancel) : getContext().getString(R.string.global_next));
    }

    private void showChooseNameDialog()
    {
        final EditTextDialogFragment chooseNameDialog = EditTextDialogFragment.newInstance(getContext().getString(R.string.dialog_choose_underblanket_title),
                getContext().getString(R.string.dialog_choose_underblanket_message),
                getContext().getString(R.string.dialog_choose_underblanket_edittext_hint),
                "",
                "",
                getContext().getString(R.string.global_ok),
                getContext().getString(R.string.global_cancel));

        chooseNameDialog.setPositiveButtonListener((dialog, name) -> {
            // The typed name goes on only once Wi-Fi is on, as checkWifi ensures.
            checkWifi(name);
        });
        // Cancelling the name dialog disconnects the device connected in clickButton.
        chooseNameDialog.setNegativeButtonListener((dialog, name) -> BluetoothConnectionManager.getInstance().disconnect(mCurrentSelectedItem.getMacAddress()));
        // Not cancelable, so the dialog closes only through one of its two buttons, and the
        // connection is either used or closed.
        chooseNameDialog.setCancelable(false);
        // The cast needs the context to be an MVPActivity.
        chooseNameDialog.show(((MVPActivity)getContext()).getSupportFragmentManager(), "dialog");
    }

    /**
     * Repeats itself: while Wi-Fi is off, each press of the dialog's button checks again, until
     * Wi-Fi is on.
     */
    private void checkWifi(String name) {
        if (getContext() != null) {
            if (isWifiEnabled()) {
                setNameAndContinue(name);
            } else {
                // show info dialog and retry
                showErrorDialog(getContext().getString(R.string.pair_error_wifi_disabled), (dialog) -> {
                    checkWifi(name);
                });
            }
        }
    }

    private void setNameAndContinue(String name) {
        if (getContext() != null) {
            // The name goes on both the list item and the model before the model is handed to
            // ChooseNetworkActivity.
            mCurrentSelectedItem.mName.set(name);
            DeviceModel currentDevice = mCurrentSelectedItem.getUnderBlanket();
            currentDevice.setName(name);
            getContext().startActivity(ChooseNetworkActivity.newInstance(getContext(), currentDevice));
        }
    }

    /**
     * The message always starts with the general text; three codes append a specific reason and
     * any other code gets the general text alone.
     */
    private String getErrorMessage(int error) {
        String output = getContext().getString(R.string.pair_error_general);
        switch (error) {
            case BleScanException.LOCATION_SERVICES_DISABLED:
                output += getContext().getString(R.string.pair_error_location_services_disabled);
                break;
            case BleScanException.LOCATION_PERMISSION_MISSING:
                output += getContext().getString(R.string.pair_error_location_permission_missing);
                break;
            case BleScanException.BLUETOOTH_DISABLED:
                output += getContext().getString(R.string.pair_error_bluetooth_disabled);
                break;
        }
        return output;
    }

    private void showErrorDialog(String errorMessage, AlertDialogFragment.OnButtonClickListener buttonListener)
    {
        if (getContext() != null) {
            DialogHelper.showAlertDialog(((MVPActivity)getContext()).getSupportFragmentManager(), "", errorMessage, getContext().getString(R.string.global_ok), "", false, buttonListener);
        }
    }

    private boolean isWifiEnabled() {
        // The WifiManager is fetched from the application context rather than the activity.
        WifiManager wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.isWifiEnabled();
    }

    public interface PairScanningActionListener {

        /**
         * @param didTimeout true if scanning was canceled due to timeout, false if manually canceled
         */
        void onCancelScanning(boolean didTimeout);
    }

}
