package de.renvivex.mvplib.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableList;

import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.util.InstanceState;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Base class of presenters. A view creates its presenter, attaches itself as the context, restores
 * the presenter's {@link de.renvivex.mvplib.annotations.MVPIncludeToState} fields, calls
 * {@link #onPresenterCreated()} once before the first {@link #onStart()} and forwards its
 * lifecycle. A presenter that implements an {@link MVPEvents} interface receives the events of
 * the items ({@link MVPEventEmitter}) in its list fields.
 */
public abstract class MVPPresenter extends BaseObservable {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Set<ObservableList> mWiredLists = Collections.newSetFromMap(new IdentityHashMap<>());
    private final ObservableList.OnListChangedCallback mEventsWiring = new ObservableList.OnListChangedCallback() {
        @Override
        public void onChanged(ObservableList sender) {
            wire(sender);
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            wire(sender);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            wire(sender);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        }
    };

    private Context mContext;
    private boolean mRestored;
    private boolean mCreated;

    protected MVPPresenter() {
    }

    /**
     * @return the activity of the view, or null once the view is destroyed
     */
    protected Context getContext() {
        return mContext;
    }

    /**
     * @return whether fields were restored from a saved state
     */
    protected boolean isRestored() {
        return mRestored;
    }

    /**
     * Called once, after the saved state is restored and before the first {@link #onStart()}.
     */
    protected void onPresenterCreated() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /**
     * @return an operation that runs function off the main thread once executed
     */
    public <T> AsyncOperation<T> doInBackground(int loaderId, AsyncOperation.IDoInBackground<T> function) {
        return new AsyncOperation<>(function);
    }

    /**
     * Runs runnable on the main thread after delayMillis.
     */
    protected void runDelayed(Runnable runnable, long delayMillis) {
        mHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Called by the view right after creating the presenter.
     */
    public final void attach(Context context) {
        mContext = context;
        wireEvents();
    }

    /**
     * Called by the view with its saved instance state, before {@link #dispatchCreated()}.
     */
    public final void restoreState(Bundle savedState) {
        mRestored = InstanceState.restore(this, MVPPresenter.class, savedState);
        wireEvents();
    }

    /**
     * Called by the view from its onSaveInstanceState.
     */
    public final void saveState(Bundle outState) {
        InstanceState.save(this, MVPPresenter.class, outState);
    }

    /**
     * Called by the view when it starts; runs {@link #onPresenterCreated()} the first time.
     */
    public final void dispatchCreated() {
        if (!mCreated) {
            mCreated = true;
            onPresenterCreated();
        }
    }

    /**
     * Called by the view after {@link #onDestroy()}.
     */
    @SuppressWarnings("unchecked")
    public final void detach() {
        mContext = null;
        for (ObservableList list : mWiredLists) {
            list.removeOnListChangedCallback(mEventsWiring);
        }
        mWiredLists.clear();
    }

    /**
     * Makes this presenter the events receiver of the items in its list fields, including items
     * added to an observable list later.
     */
    @SuppressWarnings("unchecked")
    private void wireEvents() {
        if (!(this instanceof MVPEvents)) {
            return;
        }
        for (Class<?> c = getClass(); c != MVPPresenter.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!List.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                field.setAccessible(true);
                final Object value;
                try {
                    value = field.get(this);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                if (value instanceof List) {
                    wire((List<?>) value);
                }
                if (value instanceof ObservableList && mWiredLists.add((ObservableList) value)) {
                    ((ObservableList) value).addOnListChangedCallback(mEventsWiring);
                }
            }
        }
    }

    private void wire(List<?> items) {
        for (Object item : items) {
            if (item instanceof MVPEventEmitter) {
                ((MVPEventEmitter<?>) item).setEvents((MVPEvents) this);
            }
        }
    }
}
