package de.obbetia.ubconnect.logic.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mutable snapshot of a device's state: an id, a name, an active flag, and int values for
 * heartbeat, body settings, feet settings and duration. Every field has a getter and a setter, and
 * the object crosses Android components as a Parcelable.
 */
public class DeviceStatusModel implements Parcelable {
    private String deviceId;
    private String name;
    private boolean isActive;
    private int heartbeat;
    private int bodySettings;
    private int feetSettings;
    private int duration;

    /**
     * Parameter order differs from field order: the two settings come before isActive, then
     * heartbeat and duration. Callers passing by position must follow this order, not the field
     * list.
     */
    public DeviceStatusModel(String deviceId, String name, int bodySettings, int feetSettings, boolean isActive, int heartbeat, int duration) {
        this.deviceId = deviceId;
        this.name = name;
        this.bodySettings = bodySettings;
        this.feetSettings = feetSettings;
        this.duration = duration;
        this.heartbeat = heartbeat;
        this.isActive = isActive;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBodySettings() {
        return bodySettings;
    }

    public void setBodySettings(int bodySettings) {
        this.bodySettings = bodySettings;
    }

    public int getFeetSettings() {
        return feetSettings;
    }

    public void setFeetSettings(int feetSettings) {
        this.feetSettings = feetSettings;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getHeartbeat() {
        return heartbeat;
    }

    public void setHeartbeat(int heartbeat) {
        this.heartbeat = heartbeat;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    @Override
    public String toString() {
        return "DeviceStatusModel{" +
                "deviceId='" + deviceId + '\'' +
                ", name='" + name + '\'' +
                ", isActive=" + isActive +
                ", heartbeat=" + heartbeat +
                ", bodySettings=" + bodySettings +
                ", feetSettings=" + feetSettings +
                ", duration=" + duration +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceId);
        dest.writeString(this.name);
        // The flag travels as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeInt(this.heartbeat);
        dest.writeInt(this.bodySettings);
        dest.writeInt(this.feetSettings);
        dest.writeInt(this.duration);
    }

    protected DeviceStatusModel(Parcel in) {
        this.deviceId = in.readString();
        this.name = in.readString();
        // Any non-zero byte reads back as true.
        this.isActive = in.readByte() != 0;
        this.heartbeat = in.readInt();
        this.bodySettings = in.readInt();
        this.feetSettings = in.readInt();
        this.duration = in.readInt();
    }

    public static final Creator<DeviceStatusModel> CREATOR = new Creator<DeviceStatusModel>() {
        @Override
        public DeviceStatusModel createFromParcel(Parcel source) {
            return new DeviceStatusModel(source);
        }

        @Override
        public DeviceStatusModel[] newArray(int size) {
            return new DeviceStatusModel[size];
        }
    };
}
