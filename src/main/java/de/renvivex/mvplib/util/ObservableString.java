/*
 * Wraps a nullable String in a data binding observable field and writes it to a Parcel as that one
 * string, so a Bundle can hold it and CREATOR can rebuild it.
 */
package de.renvivex.mvplib.util;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

import java.util.Objects;

/**
 * An observable String that can be parceled. Two instances are equal when their values are.
 */
public class ObservableString extends ObservableField<String> implements Parcelable {

    public static final Creator<ObservableString> CREATOR = new Creator<ObservableString>() {
        @Override
        public ObservableString createFromParcel(Parcel in) {
            // Reads back the single string that writeToParcel wrote, so both must keep the same
            // order.
            return new ObservableString(in.readString());
        }

        @Override
        public ObservableString[] newArray(int size) {
            return new ObservableString[size];
        }
    };

    public ObservableString() {
    }

    public ObservableString(String value) {
        super(value);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(get());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Two fields that both hold null are equal, and hashCode hashes the same value so equal
        // instances hash alike.
        return o instanceof ObservableString && Objects.equals(get(), ((ObservableString) o).get());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(get());
    }
}
