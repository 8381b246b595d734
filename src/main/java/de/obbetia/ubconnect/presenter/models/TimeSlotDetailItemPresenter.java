/*
 * Read-only recycler item that shows one time slot. The constructor formats the timespan from the
 * settings model's start and end times, and builds a label from the program_level string, a space,
 * and the temperature level. Both strings are fixed at construction, and the item raises no
 * events. Parcelable writes the two observables and the parcel constructor reads them back in the
 * same order. Because the strings are already formatted, no Context is needed to restore them.
 */
package de.obbetia.ubconnect.presenter.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.models.SettingsModel;
import de.obbetia.ubconnect.util.DateTimeUtils;

/**
 * Presenter class for time slot items in a timetable detail ui.
 */
public class TimeSlotDetailItemPresenter extends MVPEventRecyclerItem implements Parcelable {

    public static final Creator<TimeSlotDetailItemPresenter> CREATOR = new Creator<TimeSlotDetailItemPresenter>() {
        @Override
        public TimeSlotDetailItemPresenter createFromParcel(Parcel in) {
            return new TimeSlotDetailItemPresenter(in);
        }

        @Override
        public TimeSlotDetailItemPresenter[] newArray(int size) {
            return new TimeSlotDetailItemPresenter[size];
        }
    };
    public ObservableString mTimespan = new ObservableString();
    public ObservableString mTemperatureLevel = new ObservableString();

    public TimeSlotDetailItemPresenter(Context context, SettingsModel settingsModel) {
        // DateTimeUtils builds the display text from the start and end times.
        mTimespan.set(DateTimeUtils.constructTimespanString(settingsModel.getStartTime(), settingsModel.getEndTime()));

        // For example, level 3 gives the program_level text followed by " 3".
        mTemperatureLevel.set(context.getString(R.string.program_level) + " "
                + settingsModel.getTemperatureLevel());
    }

    /**
     * Restores the formatted strings as written, so the settings model is not needed again.
     */
    protected TimeSlotDetailItemPresenter(Parcel in) {
        mTimespan = in.readParcelable(ObservableString.class.getClassLoader());
        mTemperatureLevel = in.readParcelable(ObservableString.class.getClassLoader());
    }

    @Override
    public int getLayoutId() {
        return R.layout.listitem_timeslot_detail;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mTimespan, flags);
        dest.writeParcelable(mTemperatureLevel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getItemId() {
        return BR.timeSlotDetailItem;
    }
}
