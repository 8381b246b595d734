/*
 * Models a timetable program for a device: an id, an active flag, the week days it runs on, and
 * two lists of settings labelled body and feet. It can be changed through setters and parcelled
 * for passing between Android components. Instances compare by value, and each can render itself
 * as a bracketed info string for logging or display.
 */
package de.obbetia.ubconnect.logic.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TimetableModel implements Parcelable {

    //region Fields
    private String mId;
    private DeviceModel mDevice;
    private boolean mIsActive;
    private List<Integer> mActiveWeekDays;
    private List<SettingsModel> mBodySettings;
    private List<SettingsModel> mFeetSettings;
    //endregion

    //region Constructor
    public TimetableModel(String id, DeviceModel device, boolean isActive,
                          List<Integer> activeWeekDays, List<SettingsModel> bodySettings,
                          List<SettingsModel> feetSettings) {
        this.mId = id;
        this.mDevice = device;
        this.mIsActive = isActive;
        this.mActiveWeekDays = activeWeekDays;
        this.mBodySettings = bodySettings;
        this.mFeetSettings = feetSettings;
    }
    //endregion

    //region Getter
    public String getId() {
        return mId;
    }

    public DeviceModel getDevice() {
        return mDevice;
    }

    public List<Integer> getActiveWeekDays() {
        return mActiveWeekDays;
    }

    public List<SettingsModel> getBodySettings() {
        return mBodySettings;
    }

    public List<SettingsModel> getFeetSettings() {
        return mFeetSettings;
    }
    //endregion

    //region Setter
    public void setId(String id) {
        this.mId = id;
    }

    public void setDevice(DeviceModel device) {
        this.mDevice = device;
    }

    public boolean isActive() {
        return mIsActive;
    }

    public void setActive(boolean active) {
        this.mIsActive = active;
    }

    public void setActiveWeekDays(List<Integer> activeWeekDays) {
        this.mActiveWeekDays = activeWeekDays;
    }

    public void setBodySettings(List<SettingsModel> bodySettings) {
        this.mBodySettings = bodySettings;
    }

    public void setFeetSettings(List<SettingsModel> feetSettings) {
        this.mFeetSettings = feetSettings;
    }
    //endregion

    //region parceable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor; changing either side alone
        // shifts every later read.
        dest.writeString(this.mId);
        // The device is written through its own Parcelable implementation and read back with
        // DeviceModel's class loader.
        dest.writeParcelable(this.mDevice, flags);
        // The flag travels as a byte, 1 for true and 0 for false; reading treats any nonzero byte
        // as true.
        dest.writeByte(this.mIsActive ? (byte) 1 : (byte) 0);
        dest.writeList(this.mActiveWeekDays);
        dest.writeTypedList(this.mBodySettings);
        dest.writeTypedList(this.mFeetSettings);
    }

    protected TimetableModel(Parcel in) {
        this.mId = in.readString();
        this.mDevice = in.readParcelable(DeviceModel.class.getClassLoader());
        this.mIsActive = in.readByte() != 0;
        // readList fills an existing list, so a fresh ArrayList has to be created first.
        this.mActiveWeekDays = new ArrayList<>();
        in.readList(this.mActiveWeekDays, Integer.class.getClassLoader());
        this.mBodySettings = in.createTypedArrayList(SettingsModel.CREATOR);
        this.mFeetSettings = in.createTypedArrayList(SettingsModel.CREATOR);
    }

    public static final Creator<TimetableModel> CREATOR = new Creator<TimetableModel>() {
        @Override
        public TimetableModel createFromParcel(Parcel source) {
            return new TimetableModel(source);
        }

        @Override
        public TimetableModel[] newArray(int size) {
            return new TimetableModel[size];
        }
    };
    //endregion

    //region Object implementation
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TimetableModel that = (TimetableModel) o;
        // Equality compares the id, the active flag, the week days and both settings lists, but
        // not the device. Two timetables for different devices with otherwise equal fields are
        // therefore equal.
        return mIsActive == that.mIsActive &&
                Objects.equals(mId, that.mId) &&
                Objects.equals(mActiveWeekDays, that.mActiveWeekDays) &&
                Objects.equals(mBodySettings, that.mBodySettings) &&
                Objects.equals(mFeetSettings, that.mFeetSettings);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, leaving out the device, so equal objects get equal hash
        // codes.
        return Objects.hash(mId, mIsActive, mActiveWeekDays, mBodySettings, mFeetSettings);
    }

    /**
     * Requires the device and all three lists to be non-null, since each is dereferenced. The
     * output looks like Program: ["device": ..., "isActive": true, "activeWeekDays": [...], ...],
     * with list contents taken from their toString.
     */
    public String toInfoString(){
        StringBuilder ret = new StringBuilder();
        ret.append("Program: ");

        ret.append("[");
        ret.append("\"device\": "); ret.append(this.mDevice.toInfoString()); ret.append(", ");
        ret.append("\"isActive\": "); ret.append(this.mIsActive); ret.append(", ");
        ret.append("\"activeWeekDays\": "); ret.append(this.mActiveWeekDays.toString()); ret.append(", ");
        ret.append("\"bodySettings\": "); ret.append(this.mBodySettings.toString()); ret.append(", ");
        ret.append("\"feetSettings\": "); ret.append(this.mFeetSettings.toString()); ret.append("]");

        return ret.toString();
    }
    //endregion
}
