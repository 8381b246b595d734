/*
 * Shows one timetable entry: three observable strings fill three TextViews, an observable boolean
 * sets a Switch, and clicks on two containers call back into the item. The item and each of its
 * four observables hold one registration slot and one bit in mDirtyFlags. setTimetableItem and the
 * change callbacks set bits under a lock on this binding, and executeBindings takes and clears
 * them. Each field's mask also holds the item bit and the initial bit, so a change to one field
 * redraws only that field, while a new item or invalidateAll refreshes all of them.
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.BR;

public class ItemTimetableBindingImpl extends ItemTimetableBinding implements de.obbetia.ubconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; all seven bound views, indexes 0 to 6, come from the layout's
        // binding markers.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.Switch mboundView6;

    public ItemTimetableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTimetableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed slots: 0 name, 1 days string, 2 the item, 3 time span string, 4 active flag.
        // Slot n always pairs with bit 1 << n in mDirtyFlags, and bit 0x20 marks the initial
        // binding.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Switch) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 1);
        // Source id 2 tells this callback apart from mCallback3 (id 1) inside the shared
        // _internalCallbackOnClick.
        mCallback4 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone falls inside every mask in executeBindings (0x25, 0x26, 0x2c, 0x34),
                // so one pass reads all four fields, sets both click listeners and updates every
                // view; any bits pending before are dropped.
                mDirtyFlags = 0x20L;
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

    /**
     * Accepts only BR.timetableItem; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.timetableItem == variableId) {
            setTimetableItem((de.obbetia.ubconnect.presenter.models.TimeTableItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 2 and bit 0x4 belong to the item; because 0x4 is in every field mask, a new item, even
     * null, makes executeBindings reread and re-register all four observables.
     */
    public void setTimetableItem(@Nullable de.obbetia.ubconnect.presenter.models.TimeTableItemPresenter TimetableItem) {
        updateRegistration(2, TimetableItem);
        this.mTimetableItem = TimetableItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.timetableItem);
        super.requestRebind();
    }

    /**
     * Maps the slot of the notifying observable to its handler; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimetableItemMUnderBlanketName((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeTimetableItemMDaysActiveString((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangeTimetableItem((de.obbetia.ubconnect.presenter.models.TimeTableItemPresenter) object, fieldId);
            case 3 :
                return onChangeTimetableItemMTimeSpanString((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 4 :
                return onChangeTimetableItemMIsActive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here and below sets only its own bit, and only for BR._all; any other field id
     * returns false and marks nothing dirty.
     */
    private boolean onChangeTimetableItemMUnderBlanketName(de.renvivex.mvplib.util.ObservableString TimetableItemMUnderBlanketName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTimetableItemMDaysActiveString(de.renvivex.mvplib.util.ObservableString TimetableItemMDaysActiveString, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A BR._all change on the item itself sets 0x4, which refreshes every field just as assigning
     * a new item does.
     */
    private boolean onChangeTimetableItem(de.obbetia.ubconnect.presenter.models.TimeTableItemPresenter TimetableItem, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTimetableItemMTimeSpanString(de.renvivex.mvplib.util.ObservableString TimetableItemMTimeSpanString, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTimetableItemMIsActive(androidx.databinding.ObservableBoolean TimetableItemMIsActive, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change reported while the views
        // update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timetableItemMUnderBlanketNameGet = null;
        java.lang.String timetableItemMDaysActiveStringGet = null;
        de.obbetia.ubconnect.presenter.models.TimeTableItemPresenter TimetableItem = mTimetableItem;
        java.lang.String timetableItemMTimeSpanStringGet = null;
        de.renvivex.mvplib.util.ObservableString timetableItemMDaysActiveString = null;
        boolean timetableItemMIsActiveGet = false;
        de.renvivex.mvplib.util.ObservableString timetableItemMUnderBlanketName = null;
        androidx.databinding.ObservableBoolean timetableItemMIsActive = null;
        de.renvivex.mvplib.util.ObservableString timetableItemMTimeSpanString = null;

        // 0x3f covers all six bits; each inner mask pairs one field bit with 0x4 for the item and
        // 0x20 for the initial binding.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 = 0x20 | 0x4 | 0x1: the name block runs on the initial pass, for a new item, or
            // when the name changes.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (TimetableItem != null) {
                        // read TimetableItem.mUnderBlanketName
                        timetableItemMUnderBlanketName = TimetableItem.mUnderBlanketName;
                    }
                    // Re-registers slot 0 on the current name observable, or drops it when there
                    // is none, so a replaced item's old name stops triggering rebinds.
                    updateRegistration(0, timetableItemMUnderBlanketName);


                    if (timetableItemMUnderBlanketName != null) {
                        // read TimetableItem.mUnderBlanketName.get()
                        timetableItemMUnderBlanketNameGet = timetableItemMUnderBlanketName.get();
                    }
            }
            // 0x26 uses bit 0x2 for the days-active string.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (TimetableItem != null) {
                        // read TimetableItem.mDaysActiveString
                        timetableItemMDaysActiveString = TimetableItem.mDaysActiveString;
                    }
                    updateRegistration(1, timetableItemMDaysActiveString);


                    if (timetableItemMDaysActiveString != null) {
                        // read TimetableItem.mDaysActiveString.get()
                        timetableItemMDaysActiveStringGet = timetableItemMDaysActiveString.get();
                    }
            }
            // 0x2c uses bit 0x8 for the time-span string.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (TimetableItem != null) {
                        // read TimetableItem.mTimeSpanString
                        timetableItemMTimeSpanString = TimetableItem.mTimeSpanString;
                    }
                    updateRegistration(3, timetableItemMTimeSpanString);


                    if (timetableItemMTimeSpanString != null) {
                        // read TimetableItem.mTimeSpanString.get()
                        timetableItemMTimeSpanStringGet = timetableItemMTimeSpanString.get();
                    }
            }
            // 0x34 uses bit 0x10 for the active flag. Example: when only the flag changes, 0x10 &
            // 0x34 is nonzero while 0x10 & 0x25, 0x26 and 0x2c are all zero, so only the Switch is
            // updated.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (TimetableItem != null) {
                        // read TimetableItem.mIsActive
                        timetableItemMIsActive = TimetableItem.mIsActive;
                    }
                    updateRegistration(4, timetableItemMIsActive);


                    // With no item, or no flag observable, the value stays false and the switch is
                    // shown unchecked.
                    if (timetableItemMIsActive != null) {
                        // read TimetableItem.mIsActive.get()
                        timetableItemMIsActiveGet = timetableItemMIsActive.get();
                    }
            }
        }
        // Listeners are attached only on passes carrying the initial bit, that is, after
        // construction or invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
        // Each view update reuses its field's mask, so views whose fields were not reread keep
        // their current text; strings left null by a missing item or field reach setText as null.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timetableItemMTimeSpanStringGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timetableItemMDaysActiveStringGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timetableItemMUnderBlanketNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Only the checked state flows from the item to the Switch; no listener is set on the
            // Switch itself, and clicks on mboundView5 go to onSwitchClick instead.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, timetableItemMIsActiveGet);
        }
    }
    // Listener Stub Implementations
    private final de.obbetia.ubconnect.generated.callback.OnClickListener mCallback3;
    private final de.obbetia.ubconnect.generated.callback.OnClickListener mCallback4;
    /**
     * sourceId 1 comes from mCallback3 on mboundView1 and calls onItemClick; sourceId 2 comes from
     * mCallback4 on mboundView5 and calls onSwitchClick; any other id does nothing.
     */
    @Override
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                de.obbetia.ubconnect.presenter.models.TimeTableItemPresenter TimetableItem = mTimetableItem;
                // TimetableItem != null
                boolean TimetableItemJavaLangObjectNull = false;



                // Each case reads mTimetableItem once, so a click while no item is set does
                // nothing.
                TimetableItemJavaLangObjectNull = (TimetableItem) != (null);
                if (TimetableItemJavaLangObjectNull) {


                    TimetableItem.onItemClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                de.obbetia.ubconnect.presenter.models.TimeTableItemPresenter TimetableItem = mTimetableItem;
                // TimetableItem != null
                boolean TimetableItemJavaLangObjectNull = false;



                TimetableItemJavaLangObjectNull = (TimetableItem) != (null);
                if (TimetableItemJavaLangObjectNull) {


                    TimetableItem.onSwitchClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timetableItem.mUnderBlanketName
        flag 1 (0x2L): timetableItem.mDaysActiveString
        flag 2 (0x4L): timetableItem
        flag 3 (0x8L): timetableItem.mTimeSpanString
        flag 4 (0x10L): timetableItem.mIsActive
        flag 5 (0x20L): initial binding
    flag mapping end*/
}
