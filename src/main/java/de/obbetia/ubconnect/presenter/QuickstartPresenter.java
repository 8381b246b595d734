/*
 * Drives the quickstart screen for one selected underblanket: it loads the device's status and
 * timetables in the background, sends heat levels and a countdown duration to the device, and
 * mirrors each reply into observable fields and a bindable duration string. Status reaches the
 * presenter by three paths: the load on resume, the reply to each quickstart request, and status
 * or heartbeats passed in through onNewStatusInvoked and onNewHeartBeatAvailable. All three end in
 * setDeviceStatus or checkHeartbeat. Connection state comes from the age of the newest heartbeat,
 * and a disconnect zeroes both heat levels and the duration and resets the view's countdown. The
 * on/off toggle and the duration picker are blocked while an active timetable covers the current
 * time.
 */
package de.obbetia.ubconnect.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import de.renvivex.mvplib.util.ObservableString;
import de.renvivex.mvplib.view.MVPActivity;
import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.DeviceLogic;
import de.obbetia.ubconnect.logic.models.DeviceModel;
import de.obbetia.ubconnect.logic.models.DeviceStatusModel;
import de.obbetia.ubconnect.logic.models.SettingsModel;
import de.obbetia.ubconnect.logic.models.TimetableModel;
import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.ui.custom.LoadingDialog;
import de.obbetia.ubconnect.ui.custom.SeekbarNew;
import de.obbetia.ubconnect.ui.fragments.QuickstartFragment;
import de.obbetia.ubconnect.ui.fragments.TimePickerDialogFragment;
import de.obbetia.ubconnect.util.Constants;
import de.obbetia.ubconnect.util.DateTimeUtils;
import de.obbetia.ubconnect.util.ModelConverter;

import io.swagger.client.model.DeviceQuickstartModel;
import io.swagger.client.model.DeviceStatus;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;

public class QuickstartPresenter extends AuthAwarePresenter {

    private static final String TAG = QuickstartPresenter.class.getSimpleName();

    private static final int QUICKSTART_APPLY_LOADER_ID = 0;
    private static final int INITIAL_STATUS_LOADER_ID = 1;
    private static final int TIMETABLES_LOADER_ID = 2;

    /**
     * Heat levels shown for each zone; 0 means that zone is off.
     */
    public final ObservableInt mBodyStatus = new ObservableInt();
    public final ObservableInt mFeetStatus = new ObservableInt();
    public final ObservableString mUnderblanketName = new ObservableString();
    public final ObservableString mUnderblanketId = new ObservableString();
    /**
     * Set from heartbeat age or a failed status load; while true, the seekbars only change the
     * local level and show an error instead of sending a request.
     */
    public final ObservableBoolean mDisconnectedFromUnderblanket = new ObservableBoolean();

    private QuickstartActionListener mActionListener;

    /**
     * True when both zones are 0; toggleOnOff flips it first and then sends the matching on or off
     * quickstart.
     */
    private final ObservableBoolean mIsUnderblanketOff = new ObservableBoolean();
    /**
     * Remaining countdown in seconds; it is only written through setDuration, so the bound
     * duration string refreshes with it.
     */
    private final ObservableInt mDurationSeconds = new ObservableInt();
    /**
     * Newest device heartbeat as epoch seconds, compared against DateTime.now() in checkHeartbeat;
     * 0 means none received yet, which counts as disconnected.
     */
    private int mLastReceivedHeartbeat;

    /**
     * Starts empty and is replaced only after a successful timetable load, so until then
     * isTimeTableRunning collects no timespans.
     */
    private List<TimetableModel> mTimetableModels = new ArrayList<>();

    private LoadingDialog mProgressDialog;

    /**
     * One hour; also the point at which getTimeDurationString switches from mm:ss to HH:mm:ss.
     */
    private static final int DEFAULT_DURATION_SECONDS = 3600;
    /**
     * A heartbeat older than this many seconds marks the device as disconnected.
     */
    private static final int HEARTBEAT_INACTIVE_THRESHOLD_SECONDS = 20;

    /**
     * Keeps the duration picker from opening twice; cleared by the picker's positive, negative and
     * dismiss callbacks.
     */
    private boolean mIsDialogShowing;

    public QuickstartPresenter(QuickstartActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
        // Created once here and reused by the status load and every quickstart request.
        mProgressDialog = new LoadingDialog(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the status on every resume for the blanket currently checked in preferences.
        loadInitialStatus(PreferenceStorage.getInstance(getContext()).getCheckedUnderblanket());
    }

    private void loadInitialStatus(DeviceModel blanket) {
        // With no blanket chosen, the countdown is reset and the screen shows disconnected without
        // sending any request.
        if (blanket == null) {
            if (mActionListener != null) {
                mActionListener.onSetCountdownTime(0);
            }
            setDisconnectionStatus(true);
            return;
        }

        // Name and id are shown at once, before the status reply arrives.
        mUnderblanketName.set(blanket.getName());
        mUnderblanketId.set(blanket.getWlanMacId());

        doInBackground(INITIAL_STATUS_LOADER_ID,
                () -> DeviceLogic.getInstance().getStatus(getContext(), blanket.getWlanMacId()))
                .addOnSuccess(status -> {
                    // Dismissed here as well because applyQuickstart hands off to this method when
                    // a reply has heartbeat 0, leaving its dialog open.
                    mProgressDialog.dismissDialog();
                    setDeviceStatus(status);
                    // An active status overrides the heartbeat check made inside setDeviceStatus
                    // and marks the device connected; otherwise the heartbeat result stands.
                    if (status.isActive()) {
                        setDisconnectionStatus(false);
                    }

                    // Timetables load only after a successful status reply; a failed status load
                    // keeps the previous list.
                    checkIfTimetableIsRunning(blanket);
                })
                .addOnError(throwable -> {
                    mProgressDialog.dismissDialog();
                    setDisconnectionStatus(true);
                    throwable.printStackTrace();
                })
                .execute();
    }

    private void checkIfTimetableIsRunning(DeviceModel blanket) {
        // On error the previous timetable list is kept.
        doInBackground(TIMETABLES_LOADER_ID, () -> DeviceLogic.getInstance().getTimeTablesForDevice(getContext(), blanket.getWlanMacId()))
                .addOnSuccess(timetableModels -> mTimetableModels = timetableModels)
                .addOnError(Throwable::printStackTrace)
                .execute();
    }

    /**
     * Sends one quickstart command and shows the new duration before the reply arrives. The
     * timespan is chosen in order: both levels 0 gives 0 (with a toast only if showError),
     * ignoreDuration gives the one-hour default, otherwise duration is used. For example, feet 0,
     * body 3 and ignoreDuration true send 3600 whatever duration is.
     */
    private void applyQuickstart(int duration, int feet, int body, String deviceId, boolean ignoreDuration, boolean showError) {
        // Without a device id nothing is sent and the user is told that no underblanket is
        // selected.
        if (TextUtils.isEmpty(deviceId)) {
            if (mActionListener != null) {
                mActionListener.onShowErrorDialog(QuickstartFragment.DIALOG_NO_UNDERBLANKET);
            }
            return;
        }

        DeviceQuickstartModel quickstart = new DeviceQuickstartModel();
        quickstart.setId(deviceId);
        quickstart.setFeetSetting(feet);
        quickstart.setBodySetting(body);

        int timespan;
        if (feet == 0 && body == 0) {
            if (showError) {
                Toast.makeText(getContext(), getContext().getString(R.string.quickstart_error_countdown), Toast.LENGTH_SHORT).show();
            }
            timespan = 0;
        } else if (ignoreDuration) {
            timespan = DEFAULT_DURATION_SECONDS;
        } else {
            timespan = duration;
        }

        quickstart.setTimespan(timespan);

        // Set before the request; the reply or the error fallback overwrites it.
        setDuration(timespan);

        // Dismissed by either callback below, or through loadInitialStatus when the reply carries
        // heartbeat 0.
        mProgressDialog.showDialog();

        Log.d(TAG, "apply Quickstart: " + quickstart.toString());

        doInBackground(QUICKSTART_APPLY_LOADER_ID, () -> DeviceLogic.getInstance().applyQuickstart(getContext(), quickstart))
                .addOnSuccess(status -> {
                    // A heartbeat of 0 in the reply gives no usable connection state, so the full
                    // status is loaded again, which also dismisses the progress dialog.
                    if (status != null && status.getHeartbeat() == 0) {
                        loadInitialStatus(PreferenceStorage.getInstance(getContext()).getCheckedUnderblanket());
                    } else {
                        // A null reply reaches setDeviceStatus, which then only rechecks the
                        // stored heartbeat.
                        mProgressDialog.dismissDialog();
                        setDeviceStatus(status);
                    }

                })
                .addOnError(throwable -> {
                    mProgressDialog.dismissDialog();
                    if (mActionListener != null) {
                        mActionListener.onShowErrorDialog(QuickstartFragment.DIALOG_NO_CONNECTION);
                    }

                    // fall back to an inactive status when the quickstart request failed
                    setDeviceStatus(new DeviceStatusModel(mUnderblanketId.get(), mUnderblanketName.get(), 0, 0, false, 0, 0));
                    throwable.printStackTrace();
                }).execute();

        // Runs without waiting for the request and uses the passed duration, not the chosen
        // timespan, so a MAX level with a duration of at least OVERHEATING_SECONDS shows the
        // warning even if the request later fails.
        showOverHeatingDialog(duration, feet, body);
    }

    /**
     * Copies a device status into the observable fields, then derives connection and off state
     * from it. Order matters: checkHeartbeat runs after the levels are copied, so a stale
     * heartbeat zeroes them again, and the countdown is pushed last so the view gets the final
     * duration.
     */
    private void setDeviceStatus(DeviceStatusModel status) {
        // A null status only rechecks the existing heartbeat, which may switch the screen to
        // disconnected.
        if (status == null) {
            checkHeartbeat();
            return;
        }

        Log.d(TAG, status.toString());

        setDuration(status.getDuration());
        mBodyStatus.set(status.getBodySettings());
        mFeetStatus.set(status.getFeetSettings());
        mUnderblanketName.set(status.getName());
        mUnderblanketId.set(status.getDeviceId());
        mIsUnderblanketOff.set(mBodyStatus.get() == 0 && mFeetStatus.get() == 0);

        // The stored heartbeat only moves forward here, so an older or repeated status cannot make
        // a lost device look connected; onNewHeartBeatAvailable, by contrast, overwrites it.
        if (status.getHeartbeat() > mLastReceivedHeartbeat) {
            mLastReceivedHeartbeat = status.getHeartbeat();
        } else {
            Log.d(TAG, "status.getHeartbeat()=" + status.getHeartbeat());
        }

        checkHeartbeat();

        // With both zones off the duration is forced to 0, even if the device reported time
        // remaining.
        if (mIsUnderblanketOff.get()) {
            mBodyStatus.set(0);
            mFeetStatus.set(0);
            setDuration(0);
        }

        startCountdown();
    }

    private void startCountdown() {
        if (mActionListener != null) {
            mActionListener.onSetCountdownTime(mDurationSeconds.get());
        }
    }

    /**
     * Dividing by 1000 turns milliseconds into seconds to match the heartbeat. Example: last
     * heartbeat 1000 and now 1025 give a threshold of 1020 < 1025, so disconnected; at now 1015
     * the device stays connected.
     */
    private void checkHeartbeat() {
        long latestHeartbeatThreshold = mLastReceivedHeartbeat + HEARTBEAT_INACTIVE_THRESHOLD_SECONDS;
        long currentTime = DateTime.now().getMillis() / 1000;

        // No heartbeat yet (0 or negative) counts as disconnected.
        if (mLastReceivedHeartbeat > 0) {
            boolean isDeviceDisconnected = (latestHeartbeatThreshold < currentTime);
            setDisconnectionStatus(isDeviceDisconnected);
        } else {
            setDisconnectionStatus(true);
        }
    }

    /**
     * Collects the start/end pairs of every body and feet setting in each active timetable and
     * asks DateTimeUtils whether any of them contains the current time; inactive timetables are
     * ignored.
     */
    private boolean isTimeTableRunning() {
        List<Pair<LocalTime, LocalTime>> timespans = new ArrayList<>();

        for (TimetableModel model : mTimetableModels) {
            if (model.isActive()) {
                for (SettingsModel setting : model.getBodySettings()) {
                    timespans.add(new Pair<>(setting.getStartTime(), setting.getEndTime()));
                }
                for (SettingsModel setting : model.getFeetSettings()) {
                    timespans.add(new Pair<>(setting.getStartTime(), setting.getEndTime()));
                }
            }
        }

        return DateTimeUtils.isTimespanContainingNow(timespans);
    }

    /**
     * Only changes the displayed name and id; no status is loaded.
     */
    public void setBlanket(DeviceModel blanket) {
        mUnderblanketName.set(blanket.getName());
        mUnderblanketId.set(blanket.getWlanMacId());
    }

    public void setStatus(DeviceStatusModel status) {
        setDeviceStatus(status);
    }

    /**
     * Snapshot of the shown state; the active flag is the inverse of
     * mDisconnectedFromUnderblanket.
     */
    public DeviceStatusModel getStatus() {
        return new DeviceStatusModel(
                mUnderblanketId.get(),
                mUnderblanketName.get(),
                mBodyStatus.get(),
                mFeetStatus.get(),
                !mDisconnectedFromUnderblanket.get(),
                mLastReceivedHeartbeat,
                mDurationSeconds.get()
        );
    }

    private void setDuration(int durationSeconds) {
        mDurationSeconds.set(durationSeconds);
        // Makes data binding re-read getTimeDurationString.
        notifyPropertyChanged(BR.timeDurationString);
    }

    private void showOverHeatingDialog(int duration, int feet, int body) {
        // Skipped once the presenter has no context.
        if (getContext() == null) {
            return;
        }

        if ((feet == Constants.MAX_TEMPERATURE_LEVEL || body == Constants.MAX_TEMPERATURE_LEVEL) && duration >= Constants.OVERHEATING_SECONDS) {
            if (mActionListener != null) {
                mActionListener.onShowErrorDialog(QuickstartFragment.DIALOG_OVERHEATING);
            }
        }
    }

    private void setDisconnectionStatus(boolean isDisconnected) {
        // Connecting only clears the flag; disconnecting also zeroes both levels and the duration
        // and resets the view's countdown.
        mDisconnectedFromUnderblanket.set(isDisconnected);

        if (isDisconnected) {
            mBodyStatus.set(0);
            mFeetStatus.set(0);
            setDuration(0);
            startCountdown();
        }
    }

    @Bindable
    public String getTimeDurationString() {
        // Seconds become a time of day only for formatting, and Joda LocalTime wraps at 24 hours.
        // Example: 3599 gives 59:59 in mm:ss, and 3600 gives 01:00:00 in HH:mm:ss.
        LocalTime time = new LocalTime(0, 0).plusSeconds(mDurationSeconds.get());
        String format = mDurationSeconds.get() < DEFAULT_DURATION_SECONDS ? "mm:ss" : "HH:mm:ss";
        return DateTimeUtils.getTimeString(time, format);
    }


    /* actions */

    public void chooseBlanket() {
        if (mActionListener != null) {
            mActionListener.onChooseBlanket();
        }
    }

    public void toggleOnOff() {
        // Blocked while an active timetable covers now, checked before the off flag is flipped.
        if (isTimeTableRunning()) {
            if (mActionListener != null) {
                mActionListener.onShowErrorDialog(QuickstartFragment.DIALOG_PROGRAM_RUNNING);
            }
            return;
        }

        // Flipped first so the arguments below read the new state: turning on sends one hour at
        // MAX_TEMPERATURE_LEVEL for both zones, and turning off sends all zeros.
        mIsUnderblanketOff.set(!mIsUnderblanketOff.get());

        applyQuickstart(
                mIsUnderblanketOff.get() ? 0 : DEFAULT_DURATION_SECONDS,
                mIsUnderblanketOff.get() ? 0 : Constants.MAX_TEMPERATURE_LEVEL,
                mIsUnderblanketOff.get() ? 0 : Constants.MAX_TEMPERATURE_LEVEL,
                mUnderblanketId.get(), false, false);

    }

    public void onDurationPickerClick() {
        if (isTimeTableRunning()) {
            if (mActionListener != null) {
                mActionListener.onShowErrorDialog(QuickstartFragment.DIALOG_PROGRAM_RUNNING);
            }
            return;
        }

        // The timer needs at least one heated zone.
        if (mFeetStatus.get() == 0 && mBodyStatus.get() == 0) {
            if (mActionListener != null) {
                mActionListener.onShowErrorDialog(QuickstartFragment.DIALOG_TIMER_UNDERBLANKET_OFF);
            }
            return;
        }

        // Stops a second picker from opening when the button is tapped again before the first one
        // closes.
        if (!mIsDialogShowing) {
            mIsDialogShowing = true;

            TimePickerDialogFragment dialog = TimePickerDialogFragment.newInstance(
                    getContext().getString(R.string.global_ok),
                    getContext().getString(R.string.global_cancel),
                    mDurationSeconds.get());
            dialog.setPositiveButtonListener((pickerDialog, seconds) -> {
                mIsDialogShowing = false;
                // Keeps the current levels and sends the picked seconds; showError is true so a
                // both-off state raises the toast.
                applyQuickstart(seconds, mFeetStatus.get(), mBodyStatus.get(), mUnderblanketId.get(), false, true);
            });

            dialog.setNegativeButtonListener((dialogInterface, i) -> mIsDialogShowing = false);

            dialog.setOnDialogDismissListener(() -> mIsDialogShowing = false);

            // Requires the presenter's context to be an MVPActivity; the cast fails otherwise.
            dialog.show(((MVPActivity) getContext()).getSupportFragmentManager(), "dialog");
        }
    }

    public SeekbarNew.OnProgressUpdateListener onBodyProgressChange() {
        return (progress, setting) -> {
            // While disconnected, the slider value is only kept locally and no request is sent.
            if (mDisconnectedFromUnderblanket.get()) {
                mBodyStatus.set(progress);

                if (mActionListener != null) {
                    mActionListener.onShowErrorDialog(QuickstartFragment.DIALOG_NO_CONNECTION_ON_SETTING_HEAT);
                }

                return;
            }

            // ignoreDuration is true exactly when the feet zone is 0, progress is 0 and the new
            // setting is non-zero, so switching on from fully off starts with the one-hour default
            // instead of the remaining 0 seconds. Example: feet 0, progress 0 and setting 2 send a
            // timespan of 3600.
            applyQuickstart(mDurationSeconds.get(), mFeetStatus.get(), setting, mUnderblanketId.get(), mFeetStatus.get() == 0 && progress == 0 && setting != 0, false);
        };
    }

    public SeekbarNew.OnProgressUpdateListener onFeetProgressChange() {
        return (progress, setting) -> {
            if (mDisconnectedFromUnderblanket.get()) {
                mFeetStatus.set(progress);

                if (mActionListener != null) {
                    mActionListener.onShowErrorDialog(QuickstartFragment.DIALOG_NO_CONNECTION_ON_SETTING_HEAT);
                }

                return;
            }

            // Same rule as the body listener with the zones swapped: body 0, progress 0 and a
            // non-zero setting apply the one-hour default.
            applyQuickstart(mDurationSeconds.get(), setting, mBodyStatus.get(), mUnderblanketId.get(), mBodyStatus.get() == 0 && progress == 0 && setting != 0, false);
        };
    }

    public void onNewStatusInvoked(DeviceStatus status) {
        Log.d(TAG, "new status from SignalR");

        if (status == null) {
            // Deferred through runDelayed rather than applied inline; a null status only rechecks
            // the heartbeat.
            runDelayed(() -> setDeviceStatus(null), 0);
        } else {
            runDelayed(() -> setDeviceStatus(ModelConverter.convert(status)), 0);
        }
    }

    public void onNewHeartBeatAvailable(int heartBeat) {
        Log.d(TAG, "timestamp: " + heartBeat);
        // Overwrites the heartbeat unconditionally, unlike setDeviceStatus, which only accepts a
        // newer one.
        mLastReceivedHeartbeat = heartBeat;
        checkHeartbeat();
    }

    public void onNewTime(int seconds) {
        // Updates only the local duration and its string; nothing is sent to the device.
        setDuration(seconds);
    }

    public void onCountdownFinished() {
        Log.d(TAG, "timer finished");
        // All zeros make applyQuickstart pick a timespan of 0 and switch both zones off.
        applyQuickstart(0, 0, 0, mUnderblanketId.get(), false, false);
    }

    /**
     * Callbacks to the view; every call site checks for a null listener first.
     */
    public interface QuickstartActionListener {
        void onChooseBlanket();
        void onSetCountdownTime(int seconds);
        void onShowErrorDialog(int type);
    }

}
