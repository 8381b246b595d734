/*
 * Binds a LinearLayout row with two TextViews to a TimeSlotDetailItemPresenter, showing its
 * mTimespan and mTemperatureLevel strings. Setting the item, or a whole-object change reported by
 * the item or either string, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under the lock, reads only the strings whose bits are set, renews
 * their observers and writes them to the matching text view. The root layout has no bound value
 * and receives no listener.
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import de.obbetia.ubconnect.BR;

    public class ListitemTimeslotDetailBindingImpl extends ListitemTimeslotDetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bits are 0x1 item, 0x2 timespan, 0x4 temperature level and 0x8 full refresh; -1L marks
     * everything dirty until the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ListitemTimeslotDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 bound views fill bindings[0] to bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemTimeslotDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 3 counts observed slots instead: 0 the item, 1 mTimespan, 2 mTemperatureLevel.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind so both text views are filled even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because both masks, 0xb and 0xd, contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 11: variable id of timeSlotDetailItem
        if (BR.timeSlotDetailItem == variableId) {
            // Any other id is rejected and setVariable returns false.
            setTimeSlotDetailItem((de.obbetia.ubconnect.presenter.models.TimeSlotDetailItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeSlotDetailItem(@androidx.annotation.Nullable de.obbetia.ubconnect.presenter.models.TimeSlotDetailItemPresenter TimeSlotDetailItem) {
        // Moves the slot 0 observer from the old item to the new one before storing it.
        updateRegistration(0, TimeSlotDetailItem);
        this.mTimeSlotDetailItem = TimeSlotDetailItem;
        synchronized(this) {
            // Bit 0x1 lies in both 0xb and 0xd, so a new item refreshes both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeSlotDetailItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeSlotDetailItem((de.obbetia.ubconnect.presenter.models.TimeSlotDetailItemPresenter) object, fieldId);
            case 1 :
                return onChangeTimeSlotDetailItemMTimespan((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangeTimeSlotDetailItemMTemperatureLevel((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeSlotDetailItem(de.obbetia.ubconnect.presenter.models.TimeSlotDetailItemPresenter TimeSlotDetailItem, int fieldId) {
        // A notice for a single property id is ignored; only BR._all marks the row dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeSlotDetailItemMTimespan(de.renvivex.mvplib.util.ObservableString TimeSlotDetailItemMTimespan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeSlotDetailItemMTemperatureLevel(de.renvivex.mvplib.util.ObservableString TimeSlotDetailItemMTemperatureLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock keeps a change reported
            // mid-bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeSlotDetailItemMTimespan = null;
        de.renvivex.mvplib.util.ObservableString timeSlotDetailItemMTimespanObservable = null;
        de.renvivex.mvplib.util.ObservableString timeSlotDetailItemMTemperatureLevelObservable = null;
        java.lang.String timeSlotDetailItemMTemperatureLevel = null;
        de.obbetia.ubconnect.presenter.models.TimeSlotDetailItemPresenter timeSlotDetailItem = mTimeSlotDetailItem;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: when only the temperature string changes, flags are 0x4; 0x4 & 0xb is zero,
            // so the timespan is skipped, and 0x4 & 0xd is nonzero, so the temperature is read.
            if ((dirtyFlags & 0xbL) != 0) {
                if (timeSlotDetailItem != null) {
                    timeSlotDetailItemMTimespanObservable = timeSlotDetailItem.mTimespan;
                }
                // Re-registering slot 1 follows a replaced mTimespan object; with a null item the
                // observer is dropped and the text stays null.
                updateRegistration(1, timeSlotDetailItemMTimespanObservable);
                if (timeSlotDetailItemMTimespanObservable != null) {
                    timeSlotDetailItemMTimespan = timeSlotDetailItemMTimespanObservable.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (timeSlotDetailItem != null) {
                    timeSlotDetailItemMTemperatureLevelObservable = timeSlotDetailItem.mTemperatureLevel;
                }
                // Same pattern for slot 2 and the temperature level.
                updateRegistration(2, timeSlotDetailItemMTemperatureLevelObservable);
                if (timeSlotDetailItemMTemperatureLevelObservable != null) {
                    timeSlotDetailItemMTemperatureLevel = timeSlotDetailItemMTemperatureLevelObservable.get();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs on the same mask as the read above, so a null string from a missing item is
            // still written and clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timeSlotDetailItemMTimespan);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timeSlotDetailItemMTemperatureLevel);
        }
    }
}
