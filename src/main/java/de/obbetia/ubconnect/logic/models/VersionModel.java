/*
 * Holds a six-part version number (major, minor, build, revision and two further revision parts)
 * and moves it between Android components as a Parcelable. toString prints every part by field
 * name.
 */
package de.obbetia.ubconnect.logic.models;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionModel implements Parcelable {

    //region Fields
    private int mMajor;
    private int mMinor;
    private int mBuild;
    private int mRevision;
    private int mMajorRevision;
    private int mMinorRevision;
    //endregion

    //region Constructor
    public VersionModel(int major, int minor, int build, int revision, int majorRevision, int minorRevision) {
        this.mMajor = major;
        this.mMinor = minor;
        this.mBuild = build;
        this.mRevision = revision;
        this.mMajorRevision = majorRevision;
        this.mMinorRevision = minorRevision;
    }
    //endregion

    //region getter
    public int getMajor() {
        return mMajor;
    }

    public int getMinor() {
        return mMinor;
    }

    public int getBuild() {
        return mBuild;
    }

    public int getRevision() {
        return mRevision;
    }

    public int getMajorRevision() {
        return mMajorRevision;
    }

    public int getMinorRevision() {
        return mMinorRevision;
    }
    //endregion

    //region object implementation
    @Override
    public String toString() {
        // Prints all six parts; for example, parts 1, 2, 3, 4, 0, 0 give VersionModel{mMajor=1,
        // mMinor=2, mBuild=3, mRevision=4, mMajorRevision=0, mMinorRevision=0}.
        return "VersionModel{" +
                "mMajor=" + mMajor +
                ", mMinor=" + mMinor +
                ", mBuild=" + mBuild +
                ", mRevision=" + mRevision +
                ", mMajorRevision=" + mMajorRevision +
                ", mMinorRevision=" + mMinorRevision +
                '}';
    }
    //endregion

    //region Parceable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six ints are written in declaration order, and the Parcel constructor must read them
        // in exactly this order, since a parcel carries no field names.
        dest.writeInt(this.mMajor);
        dest.writeInt(this.mMinor);
        dest.writeInt(this.mBuild);
        dest.writeInt(this.mRevision);
        dest.writeInt(this.mMajorRevision);
        dest.writeInt(this.mMinorRevision);
    }

    protected VersionModel(Parcel in) {
        this.mMajor = in.readInt();
        this.mMinor = in.readInt();
        this.mBuild = in.readInt();
        this.mRevision = in.readInt();
        this.mMajorRevision = in.readInt();
        this.mMinorRevision = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances;
     * createFromParcel delegates to the Parcel constructor above.
     */
    public static final Creator<VersionModel> CREATOR = new Creator<VersionModel>() {
        @Override
        public VersionModel createFromParcel(Parcel source) {
            return new VersionModel(source);
        }

        @Override
        public VersionModel[] newArray(int size) {
            return new VersionModel[size];
        }
    };
    //endregion
}
