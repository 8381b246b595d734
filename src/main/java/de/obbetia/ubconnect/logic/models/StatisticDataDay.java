/*
 * Holds one day's energy reading together with its costs, and lets it pass between Android
 * components as a Parcelable. The date is cut to midnight, and the reading is converted from
 * watt-hours to kilowatt-hours.
 */
package de.obbetia.ubconnect.logic.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class StatisticDataDay implements Parcelable {

    //region Fields
    private final double mKilowattHours;
    private final DateTime mDayAtStart;
    private final double mCosts;
    //endregion

    //region constructor
    public StatisticDataDay(DateTime date, int wattHours, double costs) {
        // Truncates the date to the start of the day in the date's own time zone, so each day is
        // keyed by midnight; the factory's lookups depend on this.
        this.mDayAtStart = date.withTimeAtStartOfDay();
        // Dividing by 1000.0 forces floating-point division, so 1500 Wh becomes 1.5 kWh rather
        // than 1.
        this.mKilowattHours = wattHours / 1000.0;
        this.mCosts = costs;
    }
    //endregion

    //region getter
    public double getCosts() {
        return mCosts;
    }

    public double getKilowattHours() {
        return mKilowattHours;
    }

    public DateTime getDate() {
        return mDayAtStart;
    }
    //endregion

    //region Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor below; a parcel
        // carries no field names.
        dest.writeDouble(this.mKilowattHours);
        dest.writeSerializable(this.mDayAtStart);
        dest.writeDouble(this.mCosts);
    }

    protected StatisticDataDay(Parcel in) {
        this.mKilowattHours = in.readDouble();
        this.mDayAtStart = (DateTime) in.readSerializable();
        this.mCosts = in.readDouble();
    }

    public static final Creator<StatisticDataDay> CREATOR = new Creator<StatisticDataDay>() {
        @Override
        public StatisticDataDay createFromParcel(Parcel source) {
            return new StatisticDataDay(source);
        }

        @Override
        public StatisticDataDay[] newArray(int size) {
            return new StatisticDataDay[size];
        }
    };
    //endregion
}
