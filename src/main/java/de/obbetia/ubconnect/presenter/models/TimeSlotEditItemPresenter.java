/*
 * Editable recycler item for one time slot of a body region. It holds the SettingsModel it edits
 * and observable strings for start, end and level. Taps on delete and on the level go to
 * TimetableEditEvents. Taps on a time open a 24-hour TimePickerDialog, which writes straight into
 * the settings model and refreshes the matching string. Until an end time has been picked once,
 * picking a start time also sets the end to one hour later. Parcelable writes the strings, the
 * region ordinal (-1 for null), the model and that flag.
 */
package de.obbetia.ubconnect.presenter.models;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.BodyTypes;
import de.obbetia.ubconnect.logic.models.SettingsModel;
import de.obbetia.ubconnect.presenter.events.TimetableEditEvents;
import de.obbetia.ubconnect.util.DateTimeUtils;

import org.joda.time.LocalTime;

/**
 * Presenter class for time slot items in a timetable edit ui.
 */
public class TimeSlotEditItemPresenter extends MVPEventRecyclerItem<TimetableEditEvents> implements Parcelable {

    public static final Creator<TimeSlotEditItemPresenter> CREATOR = new Creator<TimeSlotEditItemPresenter>() {
        @Override
        public TimeSlotEditItemPresenter createFromParcel(Parcel in) {
            return new TimeSlotEditItemPresenter(in);
        }

        @Override
        public TimeSlotEditItemPresenter[] newArray(int size) {
            return new TimeSlotEditItemPresenter[size];
        }
    };
    public ObservableString mStartTimeString = new ObservableString();
    public ObservableString mEndTimeString = new ObservableString();
    public ObservableString mTemperatureLevelString = new ObservableString();
    private BodyTypes mBodyRegion;
    /**
     * Changed in place by setTemperatureLevel and by the picker; getSettingsModel returns this
     * same instance, so callers see the edits.
     */
    private SettingsModel mSettingsModel;
    /**
     * Stays true until an end time is picked; while true, each start pick also moves the end.
     */
    private Boolean mIsInitialTimeEdit = true;

    public TimeSlotEditItemPresenter(Context context, BodyTypes region, SettingsModel settingsModel) {
        mBodyRegion = region;
        mSettingsModel = settingsModel;

        mTemperatureLevelString.set(context.getString(R.string.program_level) + " " + settingsModel.getTemperatureLevel());
        // Times use the 24-hour HH:mm pattern, matching the picker.
        mStartTimeString.set(DateTimeUtils.getTimeString(settingsModel.getStartTime(), "HH:mm"));
        mEndTimeString.set(DateTimeUtils.getTimeString(settingsModel.getEndTime(), "HH:mm"));
    }

    protected TimeSlotEditItemPresenter(Parcel in) {
        mStartTimeString = in.readParcelable(ObservableString.class.getClassLoader());
        mEndTimeString = in.readParcelable(ObservableString.class.getClassLoader());
        mTemperatureLevelString = in.readParcelable(ObservableString.class.getClassLoader());

        int tmpMBodyRegion = in.readInt();
        // -1 stands for a null region. Any other value indexes BodyTypes.values(), so reordering
        // that enum changes what parceled values mean.
        this.mBodyRegion = tmpMBodyRegion == -1 ? null : BodyTypes.values()[tmpMBodyRegion];
        mSettingsModel = in.readParcelable(SettingsModel.class.getClassLoader());
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        mIsInitialTimeEdit = in.readByte() != 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.listitem_timetslot_edit;
    }

    public BodyTypes getBodyRegion() {
        return mBodyRegion;
    }

    public SettingsModel getSettingsModel() {
        return mSettingsModel;
    }

    /**
     * Updates the model and the label together so that they stay in step.
     */
    public void setTemperatureLevel(Context context, int temperatureLevel) {
        mSettingsModel.setTemperatureLevel(temperatureLevel);
        mTemperatureLevelString.set(context.getString(R.string.program_level) + " " + temperatureLevel);
    }

    public void onDeleteClick() {
        getEvents().onRemoveTimeSlotClick(this);
    }

    public void onChangeTemperatureLevelClick() {
        getEvents().onSetTemperatureLevelClick(this);
    }

    public void onChangeStartTimeClick(Context context) {
        showTimePickerDialog(context, true);
    }

    public void onChangeEndTimeClick(Context context) {
        showTimePickerDialog(context, false);
    }

    /**
     * The picker is preset from the model's times rather than from the strings, so the start or
     * end time it reads must not be null.
     */
    private void showTimePickerDialog(Context context, final boolean isStartTime) {
        int hour;
        int minute;

        LocalTime localTimeForPicker;
        // Use the times from the settings model here
        if (isStartTime) {
            localTimeForPicker = mSettingsModel.getStartTime();
        } else {
            localTimeForPicker = mSettingsModel.getEndTime();
        }

        hour = localTimeForPicker.getHourOfDay();
        minute = localTimeForPicker.getMinuteOfHour();

        TimePickerDialog timePickerDialog = new TimePickerDialog(context, (view, selectedHour, selectedMinute) -> {

            // Picking 22:30 gives an endTime of 23:30. Picking 23:30 gives 00:30, because
            // LocalTime.plusHours wraps around midnight.
            final LocalTime selectedTime = new LocalTime(selectedHour, selectedMinute);
            // Computed in both branches but used only for a start pick while the initial-edit flag
            // is set.
            final LocalTime endTime = selectedTime.plusHours(1);

            if (isStartTime) {
                // mutate the settings model here
                mSettingsModel.setStartTime(selectedTime);

                mStartTimeString.set(DateTimeUtils.getTimeString(selectedTime, "HH:mm"));

                // Once an end time has been chosen, start picks stop moving it.
                if (mIsInitialTimeEdit) {
                    mSettingsModel.setEndTime(endTime);

                    mEndTimeString.set(DateTimeUtils.getTimeString(endTime, "HH:mm"));
                }
            } else {
                // mutate the settings model here
                mSettingsModel.setEndTime(selectedTime);

                mEndTimeString.set(DateTimeUtils.getTimeString(selectedTime, "HH:mm"));

                // Clearing the flag keeps the chosen end time when the start is edited later.
                mIsInitialTimeEdit = false;
            }
        }, hour, minute, true);
        // The last constructor argument, true, selects the 24-hour view.
        timePickerDialog.show();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mStartTimeString, flags);
        dest.writeParcelable(mEndTimeString, flags);
        dest.writeParcelable(mTemperatureLevelString, flags);

        // Writes the enum's ordinal, or -1 for null, which the parcel constructor decodes.
        dest.writeInt(this.mBodyRegion == null ? -1 : this.mBodyRegion.ordinal());
        dest.writeParcelable(mSettingsModel, flags);
        dest.writeByte((byte) (mIsInitialTimeEdit ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getItemId() {
        return BR.timeSlotEditItem;
    }
}
