/*
 * Recycler item for one entry of the more screen. It holds an observable title, uses the item_more
 * layout, and binds as BR.item. A click reports the entry's MoreType through the event callback.
 * It is Parcelable: writeToParcel writes the title and then the type, and the parcel constructor
 * reads them back in that order.
 */
package de.obbetia.ubconnect.presenter.models;

import android.os.Parcel;
import android.os.Parcelable;

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.presenter.MorePresenter;
import de.obbetia.ubconnect.presenter.events.MoreItemEvents;

/**
 * Presenter class for items in the more screen.
 */
public class MoreItemPresenter extends MVPEventRecyclerItem<MoreItemEvents> implements Parcelable {

    /**
     * writeToParcel and the parcel constructor handle the title and the type, in the same order.
     */
    public static final Creator<MoreItemPresenter> CREATOR = new Creator<MoreItemPresenter>() {
        @Override
        public MoreItemPresenter createFromParcel(Parcel in) {
            return new MoreItemPresenter(in);
        }

        @Override
        public MoreItemPresenter[] newArray(int size) {
            return new MoreItemPresenter[size];
        }
    };
    public ObservableString title = new ObservableString();
    /**
     * The type is not shown on screen; it only identifies the entry when click reports it.
     */
    private MorePresenter.MoreType type;

    /**
     * The read order must match writeToParcel. The type comes back through Serializable, so
     * MoreType must stay serializable.
     */
    protected MoreItemPresenter(Parcel in) {
        title = in.readParcelable(ObservableString.class.getClassLoader());
        type = (MorePresenter.MoreType) in.readSerializable();
    }

    public MoreItemPresenter(MorePresenter.MoreType moreType, String text) {
        type = moreType;
        // The title is set on the observable that already exists, so bindings stay on the same
        // object.
        title.set(text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_more;
    }

    /**
     * getEvents() must have been set before a click arrives.
     */
    public void click() {
        getEvents().onMoreItemClicked(type);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(title, flags);
        dest.writeSerializable(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getItemId() {
        return BR.item;
    }
}
