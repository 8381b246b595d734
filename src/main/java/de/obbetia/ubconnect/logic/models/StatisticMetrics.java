/*
 * Carries a list of daily readings together with the tariff used to price them, and parcels both
 * so they can be passed between Android components.
 */
package de.obbetia.ubconnect.logic.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StatisticMetrics implements Parcelable {

    //region Fields
    private final List<StatisticDataDay> mStatisticPerDay;
    private final double mTarif;
    //endregion

    //region Contructor
    public StatisticMetrics(List<StatisticDataDay> statisticData, double tariff) {
        // Keeps the given list itself, so later changes by the caller show through
        // getStatisticPerDay.
        this.mStatisticPerDay = statisticData;
        this.mTarif = tariff;
    }
    //endregion

    //region Getter
    public List<StatisticDataDay> getStatisticPerDay() {
        return mStatisticPerDay;
    }

    public double getTarif() {
        return mTarif;
    }
    //endregion

    //region Parceable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written before the tariff; the Parcel constructor reads them in the same
        // order and rebuilds the days through StatisticDataDay.CREATOR.
        dest.writeTypedList(this.mStatisticPerDay);
        dest.writeDouble(this.mTarif);
    }

    protected StatisticMetrics(Parcel in) {
        this.mStatisticPerDay = in.createTypedArrayList(StatisticDataDay.CREATOR);
        this.mTarif = in.readDouble();
    }

    public static final Creator<StatisticMetrics> CREATOR = new Creator<StatisticMetrics>() {
        @Override
        public StatisticMetrics createFromParcel(Parcel source) {
            return new StatisticMetrics(source);
        }

        @Override
        public StatisticMetrics[] newArray(int size) {
            return new StatisticMetrics[size];
        }
    };
    //endregion
}
