/*
 * Value holder for the app configuration: a minimum version string, the firmware version on offer
 * and a base address string. It is passed between Android components as a Parcelable and has no
 * setters.
 */
package de.obbetia.ubconnect.logic.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AppConfigModel implements Parcelable {

    private String mMinVersion;
    private VersionModel mAvailableFirmwareVersion;
    private String mUnderblanketApiBaseAdress;

    public AppConfigModel(String minVersion, VersionModel availableFirmwareVersion, String underblanketApiBaseAdress) {
        mMinVersion = minVersion;
        mAvailableFirmwareVersion = availableFirmwareVersion;
        mUnderblanketApiBaseAdress = underblanketApiBaseAdress;
    }

    public String getMinVersion() {
        return mMinVersion;
    }

    public VersionModel getAvailableFirmwareVersion() {
        return mAvailableFirmwareVersion;
    }

    public String getUnderblanketApiBaseAdress() {
        return mUnderblanketApiBaseAdress;
    }

    @Override
    public String toString() {
        return "AppConfigModel{" +
                "mMinVersion='" + mMinVersion + '\'' +
                ", mAvailableFirmwareVersion=" + mAvailableFirmwareVersion +
                ", mUnderblanketApiBaseAdress='" + mUnderblanketApiBaseAdress + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mMinVersion);
        dest.writeParcelable(this.mAvailableFirmwareVersion, flags);
        dest.writeString(this.mUnderblanketApiBaseAdress);
    }

    /**
     * Reads the nested VersionModel with that class's loader so it can be rebuilt from the parcel.
     */
    protected AppConfigModel(Parcel in) {
        mMinVersion = in.readString();
        mAvailableFirmwareVersion = in.readParcelable(VersionModel.class.getClassLoader());
        mUnderblanketApiBaseAdress = in.readString();
    }

    /**
     * Android calls CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<AppConfigModel> CREATOR = new Creator<AppConfigModel>() {
        @Override
        public AppConfigModel createFromParcel(Parcel source) {
            return new AppConfigModel(source);
        }

        @Override
        public AppConfigModel[] newArray(int size) {
            return new AppConfigModel[size];
        }
    };
}
