/*
 * Drives the main screen: a five-entry menu with active and inactive icons, a countdown broadcast
 * receiver, a SignalR connection for device status, and a firmware check. onPresenterCreated sets
 * the icons, gets the SignalR manager with this presenter as its event listener, creates the
 * receiver and starts the device load used for the firmware check. onResume registers the receiver
 * and opens the connection after a token refresh, and onPause closes both again. SignalR callbacks
 * pass statuses and heartbeats to the update listener, and timer broadcasts go to the timer
 * listener. onDestroy clears every listener, so each forward first checks for null.
 */
package de.obbetia.ubconnect.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import de.obbetia.ubconnect.logic.AuthLogic;
import de.obbetia.ubconnect.logic.DeviceLogic;
import de.obbetia.ubconnect.logic.MenuEnums;
import de.obbetia.ubconnect.logic.models.DeviceModel;
import de.obbetia.ubconnect.logic.models.VersionModel;
import de.obbetia.ubconnect.logic.services.TimerService;
import de.obbetia.ubconnect.network.SignalRManager;
import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.ui.listener.IMenuClickListener;
import de.obbetia.ubconnect.ui.listener.ITimerUpdateEventListener;

import io.swagger.client.model.DeviceStatus;

import org.joda.time.DateTime;

public class MainPresenter extends AuthAwarePresenter
        implements SignalRManager.OnNetworkEventListener {

    private static final String TAG = MainPresenter.class.getSimpleName();

    //Loader-Ids
    private static final int LOAD_FIRMWARE_LOADER_ID = 0;
    private static final int REFRESH_TOKEN_LOADER_ID = 1;

    private IMenuClickListener mListener;
    private ITimerUpdateEventListener mTimerUpdateEventListener;

    /**
     * Starts on MENU_ONE, and onBackPressed returns here before letting the activity finish.
     */
    public ObservableField<MenuEnums> mCurrentPosition = new ObservableField<>(MenuEnums.MENU_ONE);
    public ObservableField<Drawable> mQuickstartIcon = new ObservableField<>();
    public ObservableField<Drawable> mTimetableIcon = new ObservableField<>();
    public ObservableField<Drawable> mUnderblanketIcon = new ObservableField<>();
    public ObservableField<Drawable> mStatisticIcon = new ObservableField<>();
    public ObservableField<Drawable> mMoreIcon = new ObservableField<>();

    private SignalRManager mSignalRManager;
    private IOnFirmwareUpdateListener mDialogListener;
    private IOnSignalRUpdateListener mSignalRUpdateListener;

    private TimerUpdateReceiver mReceiver;

    //region Lifecycle
    public MainPresenter(IMenuClickListener menuClickListener,
                         ITimerUpdateEventListener timerUpdateEventListener,
                         IOnFirmwareUpdateListener dialogListener,
                         IOnSignalRUpdateListener signalRUpdateListener) {
        mListener = menuClickListener;
        mTimerUpdateEventListener = timerUpdateEventListener;
        mDialogListener = dialogListener;
        mSignalRUpdateListener = signalRUpdateListener;
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
        updateIcons();
        // Passing this registers the presenter for the connection events handled in the SignalR
        // region below.
        mSignalRManager = SignalRManager.getInstance(this);
        // Created once but registered and unregistered on every resume and pause. Android throws
        // if the receiver is unregistered without being registered first, so these two steps must
        // stay paired.
        mReceiver = new TimerUpdateReceiver();
        loadDevicesForFirmwareUpdateCheck();
    }

    @Override
    public void onResume() {
        super.onResume();
        getContext().registerReceiver(mReceiver, new IntentFilter(TimerService.COUNTDOWN_BROADCAST));

        // The connection opens only after a successful token refresh, using the token carried in
        // pair.first. Like the receiver, it is opened here and closed in onPause.
        doInBackground(REFRESH_TOKEN_LOADER_ID, () -> AuthLogic.getInstance().refreshAccessToken(getContext()))
                .addOnSuccess(pair -> mSignalRManager.openConnection(getContext(), pair.first))
                .addOnError(error -> Log.e(TAG, error.toString()))
                .execute();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Called on every pause, whether or not the token refresh succeeded and the connection was
        // opened.
        mSignalRManager.closeConnection();

        getContext().unregisterReceiver(mReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
        mTimerUpdateEventListener = null;
        mDialogListener = null;
        mSignalRUpdateListener = null;
    }
    //endregion

    //region Actions
    public void onMenuItemClick(MenuEnums position) {
        // Clicking the item that is already selected does nothing: no listener call and no icon
        // reload.
        if (position != mCurrentPosition.get()) {
            mCurrentPosition.set(position);

            if (mListener != null) {
                mListener.onMenuClicked(position);
            }

            // Runs after the position changes, so getIcon marks the new item active and every
            // other item inactive.
            updateIcons();
        }
    }

    /**
     * Change to start menu section {@link MenuEnums#MENU_ONE} when false is returned,
     * otherwise there was no further section change. So stop the activity.
     * This avoids jumping backwards between menu items
     *
     * @return boolean if further back clicks may be handled by the activity or not.
     */
    public boolean onBackPressed() {
        // For example, a back press on MENU_THREE switches to MENU_ONE and returns false. A second
        // press then returns true.
        if (mCurrentPosition.get() != MenuEnums.MENU_ONE) {
            onMenuItemClick(MenuEnums.MENU_ONE);
            return false;
        }
        return true;
    }

    public void setUnderBlanket(String deviceId) {
        mSignalRManager.getDeviceStatus(deviceId);
    }

    public void applyFirmwareUpdate(int loaderId, String deviceName, String deviceId, VersionModel version) {

        // deviceName is used only for the success and error messages, and deviceId and version go
        // to the update call.
        doInBackground(loaderId, () -> DeviceLogic.getInstance().applyFirmwareUpdate(getContext(), deviceId, version))
                .addOnSuccess(v -> {
                    if (mDialogListener != null) {
                        mDialogListener.showUpdateSuccess(deviceName);
                    }
                })
                .addOnError(error -> {
                    if (mDialogListener != null) {
                        mDialogListener.showError(deviceName);
                    }
                })
                .execute();
    }

    private void loadDevicesForFirmwareUpdateCheck() {
        doInBackground(LOAD_FIRMWARE_LOADER_ID, () -> DeviceLogic.getInstance().getDeviceList(getContext()))
                .addOnSuccess(devices -> {
                    // Starts at 1000 and grows only when a dialog is actually shown. If devices A
                    // and C need an update and B does not, A gets 1000 and C gets 1001.
                    int requestCode = 1000;
                    for (DeviceModel device : devices) {
                        if (device.isFirmwareUpdateRequired()) {
                            if (mDialogListener != null) {
                                mDialogListener.showFirmwareUpdateDialog(requestCode, device.getName(), device.getWlanMacId(), device.getAvailableFirmware());
                                requestCode++;
                            }
                        }
                    }
                })
                .addOnError(error -> {
                })
                .execute();
    }
    //endregion

    private void updateIcons() {
        getIcon(MenuEnums.MENU_ONE, mQuickstartIcon);
        getIcon(MenuEnums.MENU_TWO, mTimetableIcon);
        getIcon(MenuEnums.MENU_THREE, mUnderblanketIcon);
        getIcon(MenuEnums.MENU_FOUR, mStatisticIcon);
        getIcon(MenuEnums.MENU_FIVE, mMoreIcon);
    }

    private void getIcon(MenuEnums position, ObservableField<Drawable> field) {
        // Compares by identity, which works because enum constants are singletons.
        boolean active = position == mCurrentPosition.get();
        int drawableId = active ? position.getIconActive() : position.getIconInactive();
        field.set(ContextCompat.getDrawable(getContext(), drawableId));
    }

    //region SignalR
    @Override
    public void onNewStatusAvailable(String wlanMacId) {
        // The event carries only the device id, so the status itself is requested from the
        // manager.
        Log.d(TAG,"new status for id " + wlanMacId + " available");
        mSignalRManager.getDeviceStatus(wlanMacId);
    }

    @Override
    public void onNewStatusInvoked(DeviceStatus deviceStatus) {
        if (mSignalRUpdateListener != null) {
            mSignalRUpdateListener.onNewStatus(deviceStatus);
        }
    }

    @Override
    public void onNewHeartBeatAvailable(int timestamp) {
        // The timestamp is in seconds and is multiplied by the long 1000L. An int product such as
        // 1,700,000,000 × 1000 would overflow before reaching DateTime.
        Log.i(TAG, new DateTime(timestamp * 1000L).toString());
        if (mSignalRUpdateListener != null) {
            mSignalRUpdateListener.onNewTimestamp(timestamp);
        }
    }

    @Override
    public void onConnected() {
        Log.d(TAG, "SignalR connection established");
        // Callbacks can arrive when the presenter has no context. In that case the saved device
        // cannot be read and no status is requested.
        if (getContext() != null) {
            PreferenceStorage storage = PreferenceStorage.getInstance(getContext());
            // After each connect, the status of the last device saved in preferences is requested,
            // if there is one.
            DeviceModel lastDevice = storage.getCheckedUnderblanket();
            if (lastDevice != null) {
                mSignalRManager.getDeviceStatus(lastDevice.getWlanMacId());
            }
        }
    }

    @Override
    public void onDisconnect() {
        Log.d(TAG, "disconnect from SignalR");
    }

    @Override
    public void onError(Throwable error) {
        Log.d(TAG, "SignalR error");
        error.printStackTrace();
    }
    //endregion

    private class TimerUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mTimerUpdateEventListener != null) {
                // A missing extra gives 0. onFinished is called after onNewTime, and only when the
                // finished flag is set.
                mTimerUpdateEventListener.onNewTime(intent.getIntExtra(TimerService.ARG_COUTNDOWN_TIME, 0));
                if (intent.getBooleanExtra(TimerService.ARG_COUNTDOWN_FINISHED, false)) {
                    mTimerUpdateEventListener.onFinished();
                }
            }
        }
    }

    public interface IOnSignalRUpdateListener {
        void onNewStatus(DeviceStatus status);

        void onNewTimestamp(int timestamp);
    }

    public interface IOnFirmwareUpdateListener {
        void showFirmwareUpdateDialog(int requestCode, String deviceName, String deviceId, VersionModel version);

        void showError(String deviceName);

        void showUpdateSuccess(String deviceName);
    }
}
