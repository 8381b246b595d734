/*
 * Holds a temperature level and a start and end time of day as Joda LocalTime, with value equality
 * and Parcelable support. The constructor fills a missing start with the current time and a
 * missing end with one hour later; the setters store whatever they get. toString gives a bracketed
 * key-value text.
 */
package de.obbetia.ubconnect.logic.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.joda.time.LocalTime;

public class SettingsModel implements Parcelable {

    private int mTemperatureLevel;
    private LocalTime mStartTime;
    private LocalTime mEndTime;

    public SettingsModel(int temperatureLevel, LocalTime startTime, LocalTime endTime) {
        mTemperatureLevel = temperatureLevel;
        // The two defaults call now() separately, so the end is one hour after its own moment, not
        // exactly one hour after the start. Example: built at 21:30 with both times null gives
        // about 21:30 and 22:30; at 23:30 the end wraps to 0:30.
        mStartTime = startTime != null ? startTime : LocalTime.now();
        mEndTime   = endTime != null ? endTime : LocalTime.now().plusHours(1);
    }

    public int getTemperatureLevel() {
        return mTemperatureLevel;
    }

    public LocalTime getStartTime() {
        return mStartTime;
    }

    public LocalTime getEndTime() {
        return mEndTime;
    }

    public void setTemperatureLevel(int temperatureLevel) {
        mTemperatureLevel = temperatureLevel;
    }

    public void setStartTime(LocalTime startTime) {
        mStartTime = startTime;
    }

    public void setEndTime(LocalTime endTime) {
        mEndTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mTemperatureLevel);
        // LocalTime is written as a Serializable, so the Parcel constructor casts it back, reading
        // in the same order.
        dest.writeSerializable(this.mStartTime);
        dest.writeSerializable(this.mEndTime);
    }

    protected SettingsModel(Parcel in) {
        mTemperatureLevel = in.readInt();
        mStartTime = (LocalTime) in.readSerializable();
        mEndTime   = (LocalTime) in.readSerializable();
    }

    /**
     * Two settings are equal when the level and both times match. hashCode uses the same three
     * fields, so equal objects hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SettingsModel that = (SettingsModel) o;
        return mTemperatureLevel == that.mTemperatureLevel &&
                Objects.equals(mStartTime, that.mStartTime) &&
                Objects.equals(mEndTime, that.mEndTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mTemperatureLevel, mStartTime, mEndTime);
    }

    @Override
    public String toString() {
        // Hours and minutes are printed as plain ints without padding, so 7:05 becomes "7:5".
        return  "[" +
                "\"temperatureLevel\": " + mTemperatureLevel +
                ", \"startTime\": \"" + mStartTime.getHourOfDay() + ":" + mStartTime.getMinuteOfHour() + "\"" +
                ", \"endTime\": \"" + mEndTime.getHourOfDay() + ":" + mEndTime.getMinuteOfHour() + "\"]";
    }

    public static final Creator<SettingsModel> CREATOR = new Creator<SettingsModel>() {
        @Override
        public SettingsModel createFromParcel(Parcel source) {
            return new SettingsModel(source);
        }

        @Override
        public SettingsModel[] newArray(int size) {
            return new SettingsModel[size];
        }
    };
}
