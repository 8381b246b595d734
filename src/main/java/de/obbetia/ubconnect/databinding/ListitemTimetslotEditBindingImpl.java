/*
 * Keeps one editable time-slot list row in step with a TimeSlotEditItemPresenter. Three text views
 * show the presenter's temperature level, start time and end time strings, and four views pass
 * clicks to its delete and change handlers. Changes arrive through onFieldChange, which sets bits
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * rewrites only the texts whose bits are set. Observation uses four local field slots: 0 end time,
 * 1 presenter, 2 start time, 3 temperature level.
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.obbetia.ubconnect.BR;

public class ListitemTimetslotEditBindingImpl extends ListitemTimetslotEditBinding implements de.obbetia.ubconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Public entry point: mapBindings collects the row's five views into a five-slot array, with
     * slot 0 as the root LinearLayout; sViewsWithIds is null, so no view is found through an id
     * table.
     */
    public ListitemTimetslotEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemTimetslotEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observation slots 0 to 3, which match the cases handled in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 2);
        mCallback8 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 3);
        mCallback6 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 1);
        mCallback9 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 4);
        // Schedules the first full pass, so the texts are filled and the click listeners attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x10 is left set; every mask tested in
                // executeBindings contains 0x10, so the next pass rereads all three strings and
                // reattaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including one set by a field change, still waits for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the time-slot item variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.timeSlotEditItem == variableId) {
            setTimeSlotEditItem((de.obbetia.ubconnect.presenter.models.TimeSlotEditItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeSlotEditItem(@Nullable de.obbetia.ubconnect.presenter.models.TimeSlotEditItemPresenter TimeSlotEditItem) {
        // Points slot 1 at the new presenter, so later changes reported on it come back through
        // onChangeTimeSlotEditItem.
        updateRegistration(1, TimeSlotEditItem);
        this.mTimeSlotEditItem = TimeSlotEditItem;
        synchronized(this) {
            // Bit 0x2 is part of all three text masks (0x13, 0x16, 0x1a), so setting a new
            // presenter, or null, refreshes every text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timeSlotEditItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; the return value says
        // whether a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeSlotEditItemMEndTimeString((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeTimeSlotEditItem((de.obbetia.ubconnect.presenter.models.TimeSlotEditItemPresenter) object, fieldId);
            case 2 :
                return onChangeTimeSlotEditItemMStartTimeString((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangeTimeSlotEditItemMTemperatureLevelString((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeSlotEditItemMEndTimeString(de.renvivex.mvplib.util.ObservableString TimeSlotEditItemMEndTimeString, int fieldId) {
        // Only a change reported with fieldId BR._all marks the end time dirty; any other field id
        // returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: an end time change leaves dirtyFlags at 0x1. 0x1 & 0x13 is nonzero,
                    // while 0x1 & 0x16 and 0x1 & 0x1a are both 0, so only mboundView4 is
                    // rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeSlotEditItem(de.obbetia.ubconnect.presenter.models.TimeSlotEditItemPresenter TimeSlotEditItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A change on the presenter itself sets the same bit as setTimeSlotEditItem,
                    // so all three texts are reread.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeSlotEditItemMStartTimeString(de.renvivex.mvplib.util.ObservableString TimeSlotEditItemMStartTimeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is tested only by mask 0x16, so only the start time text is
                    // rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeSlotEditItemMTemperatureLevelString(de.renvivex.mvplib.util.ObservableString TimeSlotEditItemMTemperatureLevelString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is tested only by mask 0x1a, so only the temperature level text is
                    // rewritten.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset together under the lock, so a change reported during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once into a local, so the whole pass works on a single instance
        // even if it is replaced meanwhile.
        de.obbetia.ubconnect.presenter.models.TimeSlotEditItemPresenter timeSlotEditItem = mTimeSlotEditItem;
        java.lang.String timeSlotEditItemMEndTimeStringGet = null;
        java.lang.String timeSlotEditItemMStartTimeStringGet = null;
        de.renvivex.mvplib.util.ObservableString timeSlotEditItemMEndTimeString = null;
        java.lang.String timeSlotEditItemMTemperatureLevelStringGet = null;
        de.renvivex.mvplib.util.ObservableString timeSlotEditItemMStartTimeString = null;
        de.renvivex.mvplib.util.ObservableString timeSlotEditItemMTemperatureLevelString = null;

        // 0x1f covers all five bits; when none is set, no string is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                    if (timeSlotEditItem != null) {
                        // read timeSlotEditItem.mEndTimeString
                        timeSlotEditItemMEndTimeString = timeSlotEditItem.mEndTimeString;
                    }
                    // Moves slot 0 to the end time string just read, so after a presenter swap,
                    // changes to the new presenter's string reach
                    // onChangeTimeSlotEditItemMEndTimeString.
                    updateRegistration(0, timeSlotEditItemMEndTimeString);


                    // If the presenter or its string is null, the text stays null and setText
                    // receives null.
                    if (timeSlotEditItemMEndTimeString != null) {
                        // read timeSlotEditItem.mEndTimeString.get()
                        timeSlotEditItemMEndTimeStringGet = timeSlotEditItemMEndTimeString.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {


                    if (timeSlotEditItem != null) {
                        // read timeSlotEditItem.mStartTimeString
                        timeSlotEditItemMStartTimeString = timeSlotEditItem.mStartTimeString;
                    }
                    updateRegistration(2, timeSlotEditItemMStartTimeString);


                    if (timeSlotEditItemMStartTimeString != null) {
                        // read timeSlotEditItem.mStartTimeString.get()
                        timeSlotEditItemMStartTimeStringGet = timeSlotEditItemMStartTimeString.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (timeSlotEditItem != null) {
                        // read timeSlotEditItem.mTemperatureLevelString
                        timeSlotEditItemMTemperatureLevelString = timeSlotEditItem.mTemperatureLevelString;
                    }
                    updateRegistration(3, timeSlotEditItemMTemperatureLevelString);


                    if (timeSlotEditItemMTemperatureLevelString != null) {
                        // read timeSlotEditItem.mTemperatureLevelString.get()
                        timeSlotEditItemMTemperatureLevelStringGet = timeSlotEditItemMTemperatureLevelString.get();
                    }
            }
        }
        // In this class only invalidateAll sets bit 0x10, so listeners are attached on the pass
        // after it and not on ordinary field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback8);
            this.mboundView4.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView2 shows the temperature level, and its clicks go to
            // onChangeTemperatureLevelClick; mboundView3 and mboundView4 pair the start and end
            // time in the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timeSlotEditItemMTemperatureLevelStringGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeSlotEditItemMStartTimeStringGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timeSlotEditItemMEndTimeStringGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 delete, 2
        // temperature level, 3 start time, 4 end time.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // timeSlotEditItem != null
                boolean timeSlotEditItemJavaLangObjectNull = false;
                // timeSlotEditItem
                de.obbetia.ubconnect.presenter.models.TimeSlotEditItemPresenter timeSlotEditItem = mTimeSlotEditItem;



                // The presenter is read into a local and checked first, so a click while no
                // presenter is bound does nothing.
                timeSlotEditItemJavaLangObjectNull = (timeSlotEditItem) != (null);
                if (timeSlotEditItemJavaLangObjectNull) {




                    timeSlotEditItem.onDeleteClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // timeSlotEditItem != null
                boolean timeSlotEditItemJavaLangObjectNull = false;
                // timeSlotEditItem
                de.obbetia.ubconnect.presenter.models.TimeSlotEditItemPresenter timeSlotEditItem = mTimeSlotEditItem;



                timeSlotEditItemJavaLangObjectNull = (timeSlotEditItem) != (null);
                if (timeSlotEditItemJavaLangObjectNull) {




                    timeSlotEditItem.onChangeTemperatureLevelClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // timeSlotEditItem != null
                boolean timeSlotEditItemJavaLangObjectNull = false;
                // timeSlotEditItem
                de.obbetia.ubconnect.presenter.models.TimeSlotEditItemPresenter timeSlotEditItem = mTimeSlotEditItem;



                timeSlotEditItemJavaLangObjectNull = (timeSlotEditItem) != (null);
                if (timeSlotEditItemJavaLangObjectNull) {




                    // The start and end time handlers receive the context of the row's root view.
                    timeSlotEditItem.onChangeStartTimeClick(getRoot().getContext());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // timeSlotEditItem != null
                boolean timeSlotEditItemJavaLangObjectNull = false;
                // timeSlotEditItem
                de.obbetia.ubconnect.presenter.models.TimeSlotEditItemPresenter timeSlotEditItem = mTimeSlotEditItem;



                timeSlotEditItemJavaLangObjectNull = (timeSlotEditItem) != (null);
                if (timeSlotEditItemJavaLangObjectNull) {




                    timeSlotEditItem.onChangeEndTimeClick(getRoot().getContext());
                }
                break;
            }
        }
    }
    // Listeners
    // callback 2
    private final android.view.View.OnClickListener mCallback7;
    // callback 3
    private final android.view.View.OnClickListener mCallback8;
    // callback 1
    private final android.view.View.OnClickListener mCallback6;
    // callback 4
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeSlotEditItem.mEndTimeString
        flag 1 (0x2L): timeSlotEditItem
        flag 2 (0x4L): timeSlotEditItem.mStartTimeString
        flag 3 (0x8L): timeSlotEditItem.mTemperatureLevelString
        flag 4 (0x10L): null
    flag mapping end*/
}
