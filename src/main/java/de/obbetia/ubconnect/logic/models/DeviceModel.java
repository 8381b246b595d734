/*
 * Holds one device's name, its WLAN and Bluetooth identifiers, a UI check state, and its installed
 * and available firmware versions. It carries them across Android components as a Parcelable. Only
 * the name and the check state can change after construction. toInfoString renders a short name,
 * id and active summary.
 */
package de.obbetia.ubconnect.logic.models;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceModel implements Parcelable {
    private String mName;
    private String mWlanMacId;
    private String mBluetoothMacId;
    private String mBluetoothMacAddress;
    /**
     * The constructor does not set this, so it starts false. It is still written to and read from
     * the parcel, so it survives a round trip.
     */
    private boolean mIsChecked;
    /**
     * Stored as given; it is not derived from the two firmware versions here.
     */
    private boolean mFirmwareUpdateRequired;
    private VersionModel mAvailableFirmware;
    private VersionModel mInstalledFirmware;


    public DeviceModel(String name, String wlanMacId, String bluetoothMacId, String bluetoothMacAddress, boolean firmwareUpdateRequired, VersionModel availableFirmware, VersionModel installedFirmware) {
        mName = name;
        mWlanMacId = wlanMacId;
        mBluetoothMacId = bluetoothMacId;
        mBluetoothMacAddress = bluetoothMacAddress;
        mFirmwareUpdateRequired = firmwareUpdateRequired;
        mAvailableFirmware = availableFirmware;
        mInstalledFirmware = installedFirmware;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getName(){
        return mName;
    }

    public String getWlanMacId() {
        return mWlanMacId;
    }

    public String getBluetoothMacId(){
        return mBluetoothMacId;
    }

    public String getBluetoothMacAddress() {
        return mBluetoothMacAddress;
    }

    public boolean isChecked(){
        return  mIsChecked;
    }

    public void setChecked(boolean aValue){
        mIsChecked = aValue;
    }

    public VersionModel getAvailableFirmware() {
        return mAvailableFirmware;
    }

    public VersionModel getInstalledFirmware() {
        return mInstalledFirmware;
    }

    public boolean isFirmwareUpdateRequired(){
        return mFirmwareUpdateRequired;
    }

    @Override
    public String toString() {
        return "DeviceModel{" +
                "mName='" + mName + '\'' +
                ", mWlanMacId='" + mWlanMacId + '\'' +
                ", mBluetoothMacId='" + mBluetoothMacId + '\'' +
                ", mBluetoothMacAddress='" + mBluetoothMacAddress + '\'' +
                ", mIsChecked=" + mIsChecked +
                ", mFirmwareUpdateRequired=" + mFirmwareUpdateRequired +
                ", mAvailableFirmware=" + mAvailableFirmware +
                ", mInstalledFirmware=" + mInstalledFirmware +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mName);
        dest.writeString(this.mWlanMacId);
        dest.writeString(this.mBluetoothMacId);
        dest.writeString(this.mBluetoothMacAddress);
        dest.writeByte(this.mIsChecked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mFirmwareUpdateRequired ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.mAvailableFirmware, flags);
        dest.writeParcelable(this.mInstalledFirmware, flags);
    }

    protected DeviceModel(Parcel in) {
        mName = in.readString();
        mWlanMacId = in.readString();
        mBluetoothMacId = in.readString();
        mBluetoothMacAddress = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written for each boolean.
        mIsChecked = in.readByte() != 0;
        mFirmwareUpdateRequired = in.readByte() != 0;
        mAvailableFirmware = in.readParcelable(VersionModel.class.getClassLoader());
        mInstalledFirmware = in.readParcelable(VersionModel.class.getClassLoader());
    }

    public String toInfoString(){
        // Uses the WLAN MAC id as "id" and the check state as "active". Example: name Bed, id A1
        // and checked give ["name": "Bed", "id": "A1", "active": true].
        return  "[\"name\": \"" + mName  +"\", \"id\": \"" + mWlanMacId + "\", \"active\": " + mIsChecked + "]";
    }

    public static final Creator<DeviceModel> CREATOR = new Creator<DeviceModel>() {
        @Override
        public DeviceModel createFromParcel(Parcel source) {
            return new DeviceModel(source);
        }

        @Override
        public DeviceModel[] newArray(int size) {
            return new DeviceModel[size];
        }
    };
}
