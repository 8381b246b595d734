/*
 * Binds the timetable detail layout to a TimetableDetailPresenter. The constructor locates the
 * views, and setPresenter stores the presenter and marks it dirty. Changes in the presenter's
 * observable strings and lists arrive through onFieldChange and set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, re-reads only the affected presenter
 * fields, moves change listeners onto the objects it read, and pushes the values into text views
 * and recycler lists. One click callback forwards delete-button clicks to the presenter's
 * onDeleteProgramClick, but only while a presenter is set.
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;

public class ActivityTimetableDetailBindingImpl extends ActivityTimetableDetailBinding implements de.obbetia.ubconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get slots 7 to 9 in the bindings array,
        // after the bound views in slots 0 to 6; mapBindings uses this id-to-slot map to place
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.program_detail_feet_text, 8);
        sViewsWithIds.put(R.id.underblanket_container, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ActivityTimetableDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTimetableDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding tracks, localFieldId 0 to 5 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (de.obbetia.ubconnect.ui.template.AppToolbar) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once the view has been located in the bindings
        // array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.programDeleteButton.setTag(null);
        this.programDetailFeetList.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback33 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and the click callback exist, because the rebind it
        // schedules touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) is part of every mask that executeBindings tests (0x49, 0x4a,
                // 0x4c, 0x58, 0x68 and 0x40), so this one bit forces every read, every view write
                // and the listener attachment. Assigning it instead of OR-ing it drops the other
                // pending bits, because they are implied.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including flag 6 left by invalidateAll before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable belongs to this layout; any other id returns false and
        // leaves the binding unchanged.
        if (BR.presenter == variableId) {
            setPresenter((de.obbetia.ubconnect.presenter.TimetableDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.obbetia.ubconnect.presenter.TimetableDetailPresenter Presenter) {
        // Registering in slot 3 moves the change listener from the previous presenter to the new
        // one, or drops it for null, so later whole-object notifications reach onChangePresenter.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 is in every field mask (0x49 = 0x40|0x8|0x1, and so on) but not in the listener
            // mask 0x40, so a new presenter re-reads all fields and leaves the click listener
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot given to updateRegistration selects the flag bit: 0 → 0x1 name, 1 → 0x2 feet
        // list, 2 → 0x4 body list, 3 → 0x8 presenter, 4 → 0x10 id, 5 → 0x20 weekdays. Returning
        // true makes the base class schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMUnderblanketName((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterMFeetDetailTimeSlots((androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.TimeSlotDetailItemPresenter>) object, fieldId);
            case 2 :
                return onChangePresenterMBodyDetailTimeSlots((androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.TimeSlotDetailItemPresenter>) object, fieldId);
            case 3 :
                return onChangePresenter((de.obbetia.ubconnect.presenter.TimetableDetailPresenter) object, fieldId);
            case 4 :
                return onChangePresenterMUnderblanketId((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 5 :
                return onChangePresenterMWeekdays((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMUnderblanketName(de.renvivex.mvplib.util.ObservableString PresenterMUnderblanketName, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (BR._all) marks the name dirty; a notification for
            // any specific property id is ignored and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterMFeetDetailTimeSlots(androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.TimeSlotDetailItemPresenter> PresenterMFeetDetailTimeSlots, int fieldId) {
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
    private boolean onChangePresenterMBodyDetailTimeSlots(androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.TimeSlotDetailItemPresenter> PresenterMBodyDetailTimeSlots, int fieldId) {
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
    /**
     * A whole-object notification from the presenter sets 0x8, which re-reads every presenter
     * field in the next pass, just as replacing the presenter does.
     */
    private boolean onChangePresenter(de.obbetia.ubconnect.presenter.TimetableDetailPresenter Presenter, int fieldId) {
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
    private boolean onChangePresenterMUnderblanketId(de.renvivex.mvplib.util.ObservableString PresenterMUnderblanketId, int fieldId) {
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
    private boolean onChangePresenterMWeekdays(de.renvivex.mvplib.util.ObservableString PresenterMWeekdays, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.TimeSlotDetailItemPresenter> PresenterMFeetDetailTimeSlots = null;
        androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.TimeSlotDetailItemPresenter> PresenterMBodyDetailTimeSlots = null;
        java.lang.String presenterMUnderblanketNameGet = null;
        java.lang.String presenterMUnderblanketIdGet = null;
        java.lang.String presenterMWeekdaysGet = null;
        de.obbetia.ubconnect.presenter.TimetableDetailPresenter Presenter = mPresenter;
        de.renvivex.mvplib.util.ObservableString PresenterMUnderblanketName = null;
        de.renvivex.mvplib.util.ObservableString PresenterMUnderblanketId = null;
        de.renvivex.mvplib.util.ObservableString PresenterMWeekdays = null;

        // 0x7f covers flags 0 to 6, so any pending bit leads into the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x49 = flag 6 (all) | flag 3 (presenter) | flag 0 (name). The name is re-read when
            // everything is invalidated, when the presenter is replaced, or when the name string
            // itself changes.
            if ((dirtyFlags & 0x49L) != 0) {
                    // read Presenter.mUnderblanketName
                    PresenterMUnderblanketName = (((dirtyFlags & 0x49L) != 0) && Presenter != null) ? Presenter.mUnderblanketName : null;
                    // Re-registering slot 0 attaches the listener to the string object that was
                    // just read, or drops it when that object is null. The text then follows
                    // whichever object the presenter currently holds.
                    updateRegistration(0, PresenterMUnderblanketName);


                    if (PresenterMUnderblanketName != null) {
                        // read Presenter.mUnderblanketName.get()
                        presenterMUnderblanketNameGet = PresenterMUnderblanketName.get();
                    }
            }
            // 0x4a = flags 6, 3 and 1 (feet list).
            if ((dirtyFlags & 0x4aL) != 0) {

                    // read Presenter.mFeetDetailTimeSlots
                    PresenterMFeetDetailTimeSlots = (((dirtyFlags & 0x4aL) != 0) && Presenter != null) ? Presenter.mFeetDetailTimeSlots : null;
                    updateRegistration(1, PresenterMFeetDetailTimeSlots);
            }
            // 0x4c = flags 6, 3 and 2 (body list).
            if ((dirtyFlags & 0x4cL) != 0) {

                    // read Presenter.mBodyDetailTimeSlots
                    PresenterMBodyDetailTimeSlots = (((dirtyFlags & 0x4cL) != 0) && Presenter != null) ? Presenter.mBodyDetailTimeSlots : null;
                    updateRegistration(2, PresenterMBodyDetailTimeSlots);
            }
            // 0x58 = flags 6, 4 (id) and 3.
            if ((dirtyFlags & 0x58L) != 0) {


                    // read Presenter.mUnderblanketId
                    PresenterMUnderblanketId = (((dirtyFlags & 0x58L) != 0) && Presenter != null) ? Presenter.mUnderblanketId : null;
                    updateRegistration(4, PresenterMUnderblanketId);


                    if (PresenterMUnderblanketId != null) {
                        // read Presenter.mUnderblanketId.get()
                        presenterMUnderblanketIdGet = PresenterMUnderblanketId.get();
                    }
            }
            // 0x68 = flags 6, 5 (weekdays) and 3.
            if ((dirtyFlags & 0x68L) != 0) {


                    // read Presenter.mWeekdays
                    PresenterMWeekdays = (((dirtyFlags & 0x68L) != 0) && Presenter != null) ? Presenter.mWeekdays : null;
                    updateRegistration(5, PresenterMWeekdays);


                    if (PresenterMWeekdays != null) {
                        // read Presenter.mWeekdays.get()
                        presenterMWeekdaysGet = PresenterMWeekdays.get();
                    }
            }
        }
        // Each view write uses the same mask as its read, so a view is only touched when its value
        // was just re-read. With a null presenter, the texts and lists are set to null.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterMWeekdaysGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.mboundView2, PresenterMBodyDetailTimeSlots);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterMUnderblanketNameGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterMUnderblanketIdGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only a full invalidation attaches the listener. The callback object never changes
            // and looks up the presenter at click time, so it does not need re-attaching when the
            // presenter changes.
            this.programDeleteButton.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.programDetailFeetList, PresenterMFeetDetailTimeSlots);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter
        de.obbetia.ubconnect.presenter.TimetableDetailPresenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        // A click while no presenter is set does nothing. sourceId is not checked because this
        // binding creates only one callback, with id 1.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {




            Presenter.onDeleteProgramClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter.mUnderblanketName
        flag 1 (0x2L): Presenter.mFeetDetailTimeSlots
        flag 2 (0x4L): Presenter.mBodyDetailTimeSlots
        flag 3 (0x8L): Presenter
        flag 4 (0x10L): Presenter.mUnderblanketId
        flag 5 (0x20L): Presenter.mWeekdays
        flag 6 (0x40L): null
    flag mapping end*/
}
