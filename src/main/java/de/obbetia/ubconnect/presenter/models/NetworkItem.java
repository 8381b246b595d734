/*
 * Recycler item for one scanned Wi-Fi network. The SSID and the id of a signal-strength icon are
 * observable for binding, and the security state is kept as a plain int. The constructor turns a
 * signal level from 0 to 2 into a drawable id through getWifiStateIcon, and click passes the item
 * itself to the event callback. The parcel round trip writes the SSID, the icon id and the
 * security state in that order, and reads them back in the same order.
 */
package de.obbetia.ubconnect.presenter.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableInt;

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.presenter.events.NetworkItemEvents;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Presenter class for networks in the scan list.
 */
public class NetworkItem extends MVPEventRecyclerItem<NetworkItemEvents> implements Parcelable {

    /**
     * The signal levels that the constructor's rssi argument is matched against; any other value
     * maps to icon id 0.
     */
    public static final int LOW = 0;
    public static final int MIDDLE = 1;
    public static final int HIGH = 2;
    /**
     * Security states; the constructor stores the given value without checking it against these.
     */
    public static final int WPA2 = 0;
    public static final int WPA = 1;
    public static final int WEP = 2;
    public static final int OPEN = 3;
    public static final Creator<NetworkItem> CREATOR = new Creator<NetworkItem>() {
        @Override
        public NetworkItem createFromParcel(Parcel in) {
            return new NetworkItem(in);
        }

        @Override
        public NetworkItem[] newArray(int size) {
            return new NetworkItem[size];
        }
    };
    public ObservableString mSSID = new ObservableString();
    /**
     * Holds a drawable resource id, not the signal level.
     */
    public ObservableInt mLevelResId = new ObservableInt();
    private int mSecurityState;

    /**
     * The read order must match writeToParcel.
     */
    protected NetworkItem(Parcel in) {
        mSSID = in.readParcelable(ObservableString.class.getClassLoader());
        mLevelResId = in.readParcelable(ObservableInt.class.getClassLoader());
        mSecurityState = in.readInt();
    }

    public NetworkItem(String ssid, int rssi, int securityState) {
        mSSID.set(ssid);
        mLevelResId.set(getWifiStateIcon(rssi));

        mSecurityState = securityState;
    }

    @Override
    public int getLayoutId() {
        return R.layout.listitem_pair_networks;
    }

    /**
     * Stores the value as the icon id directly, without the level mapping that the constructor
     * applies.
     */
    public void setLevel(int level) {
        mLevelResId.set(level);
    }

    public int getSecurityState() {
        return mSecurityState;
    }

    public void click() {
        getEvents().onNetworkClicked(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mSSID, flags);
        dest.writeParcelable(mLevelResId, flags);
        dest.writeInt(mSecurityState);
    }

    /**
     * Maps a signal state ({@link #LOW}, {@link #MIDDLE}, {@link #HIGH}) to its icon.
     *
     * @param rssi origin signal state
     * @return integer which resembles a drawable id, or 0 for an unknown state
     */
    private int getWifiStateIcon(int rssi) {
        // For example, rssi 1 gives ic_network_middle, while rssi 5 falls through to 0.
        switch (rssi) {
            case LOW:
                return R.drawable.ic_network_low;
            case MIDDLE:
                return R.drawable.ic_network_middle;
            case HIGH:
                return R.drawable.ic_network_high;
        }
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getItemId() {
        return BR.itemNetwork;
    }

    /**
     * Source-retention annotations with empty bodies; they are not kept in the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface WifiSignalStates {
        //noop
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface WifiSecurityStates {
        //noop
    }

}
