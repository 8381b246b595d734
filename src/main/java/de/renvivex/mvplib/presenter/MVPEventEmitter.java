package de.renvivex.mvplib.presenter;

import androidx.databinding.BaseObservable;

/**
 * An observable item that reports its events to the presenter holding it in a list field. The
 * presenter sets itself as the receiver; the receiver is not part of the item's parcel.
 */
public abstract class MVPEventEmitter<E extends MVPEvents> extends BaseObservable {

    private E mEvents;

    public E getEvents() {
        return mEvents;
    }

    @SuppressWarnings("unchecked")
    void setEvents(MVPEvents events) {
        mEvents = (E) events;
    }
}
