/*
 * Binds the timetable edit layout to a TimetableEditPresenter and follows the same dirty-flag
 * scheme as the detail binding. The presenter's name, id and toolbar title strings and its two
 * slot lists are observed in slots 0 to 5. Flag 6 stands for "everything". executeBindings also
 * calls the presenter's setWeekdays and getWeekdays to feed the WeekDayPicker, but only when the
 * presenter is replaced or all bindings are invalidated. Three click callbacks with ids 1 to 3 are
 * routed by sourceId to adding a body slot, adding a feet slot and choosing an underblanket.
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.obbetia.ubconnect.BR;

public class ActivityTimetableEditBindingImpl extends ActivityTimetableEditBinding implements de.obbetia.ubconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because every view with an id is also bound, so all ten views get
        // their slots from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public ActivityTimetableEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers bindings slots 0 to 9, the highest being mboundView9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTimetableEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, localFieldId 0 to 5 as handled in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (de.obbetia.ubconnect.ui.template.AppToolbar) bindings[1]
            , (de.obbetia.ubconnect.ui.custom.WeekDayPicker) bindings[2]
            );
        this.bodyTimeslotList.setTag(null);
        this.feetTimeslotList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar.setTag(null);
        this.weekdayPicker.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 3);
        mCallback34 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 1);
        mCallback35 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 2);
        // Called after the callbacks are created, because the first pass attaches them to their
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests, so this single bit forces
                // all reads, all view writes and the listener attachment.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is accepted; any other id returns false.
        if (BR.presenter == variableId) {
            setPresenter((de.obbetia.ubconnect.presenter.TimetableEditPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.obbetia.ubconnect.presenter.TimetableEditPresenter Presenter) {
        // Slot 3 moves the change listener to the new presenter, or drops it for null.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 is in every field mask, including 0x48 for the weekday picker, but not in the
            // listener mask 0x40.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order differs from the detail binding: 0 → 0x1 name, 1 → 0x2 feet list, 2 → 0x4
        // toolbar title, 3 → 0x8 presenter, 4 → 0x10 body list, 5 → 0x20 id.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMUnderblanketName((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterMFeetEditTimeSlots((androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.TimeSlotEditItemPresenter>) object, fieldId);
            case 2 :
                return onChangePresenterMToolbartitle((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangePresenter((de.obbetia.ubconnect.presenter.TimetableEditPresenter) object, fieldId);
            case 4 :
                return onChangePresenterMBodyEditTimeSlots((androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.TimeSlotEditItemPresenter>) object, fieldId);
            case 5 :
                return onChangePresenterMUnderblanketId((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMUnderblanketName(de.renvivex.mvplib.util.ObservableString PresenterMUnderblanketName, int fieldId) {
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
    private boolean onChangePresenterMFeetEditTimeSlots(androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.TimeSlotEditItemPresenter> PresenterMFeetEditTimeSlots, int fieldId) {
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
    private boolean onChangePresenterMToolbartitle(de.renvivex.mvplib.util.ObservableString PresenterMToolbartitle, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets the title bit; notifications for specific property ids return
            // false and cause no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenter(de.obbetia.ubconnect.presenter.TimetableEditPresenter Presenter, int fieldId) {
        switch (fieldId) {
            // A whole-object presenter notification re-reads every field and also re-runs the
            // weekday calls guarded by 0x48.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterMBodyEditTimeSlots(androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.TimeSlotEditItemPresenter> PresenterMBodyEditTimeSlots, int fieldId) {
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
    private boolean onChangePresenterMUnderblanketId(de.renvivex.mvplib.util.ObservableString PresenterMUnderblanketId, int fieldId) {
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
        // Copying and clearing the flags together means that changes arriving mid-pass set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.TimeSlotEditItemPresenter> PresenterMFeetEditTimeSlots = null;
        androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.TimeSlotEditItemPresenter> PresenterMBodyEditTimeSlots = null;
        java.lang.String PresenterToolbartitle = null;
        java.util.List<java.lang.Integer> presenterGetWeekdaysPresenterSetWeekdays = null;
        java.lang.String presenterMUnderblanketNameGet = null;
        java.lang.String presenterMUnderblanketIdGet = null;
        de.obbetia.ubconnect.presenter.TimetableEditPresenter Presenter = mPresenter;
        de.renvivex.mvplib.util.ObservableString PresenterMUnderblanketName = null;
        de.renvivex.mvplib.util.ObservableString PresenterMToolbartitle = null;
        java.lang.String PresenterMToolbartitleGet = null;
        de.obbetia.ubconnect.ui.custom.WeekDayPicker.IWeekdayPickerListener PresenterGetWeekdays = null;
        de.renvivex.mvplib.util.ObservableString PresenterMUnderblanketId = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x49 = flags 6, 3 and 0 (name).
            if ((dirtyFlags & 0x49L) != 0) {
                    // read Presenter.mUnderblanketName
                    PresenterMUnderblanketName = (((dirtyFlags & 0x49L) != 0) && Presenter != null) ? Presenter.mUnderblanketName : null;
                    updateRegistration(0, PresenterMUnderblanketName);


                    if (PresenterMUnderblanketName != null) {
                        // read Presenter.mUnderblanketName.get()
                        presenterMUnderblanketNameGet = PresenterMUnderblanketName.get();
                    }
            }
            // 0x4a = flags 6, 3 and 1 (feet list).
            if ((dirtyFlags & 0x4aL) != 0) {

                    // read Presenter.mFeetEditTimeSlots
                    PresenterMFeetEditTimeSlots = (((dirtyFlags & 0x4aL) != 0) && Presenter != null) ? Presenter.mFeetEditTimeSlots : null;
                    updateRegistration(1, PresenterMFeetEditTimeSlots);
            }
            // 0x4c = flags 6, 3 and 2 (toolbar title).
            if ((dirtyFlags & 0x4cL) != 0) {

                    // read Presenter.mToolbartitle
                    PresenterMToolbartitle = (((dirtyFlags & 0x4cL) != 0) && Presenter != null) ? Presenter.mToolbartitle : null;
                    updateRegistration(2, PresenterMToolbartitle);


                    if (PresenterMToolbartitle != null) {
                        // read Presenter.mToolbartitle.get()
                        PresenterMToolbartitleGet = PresenterMToolbartitle.get();
                    }


                    // When the title object is null or there is no presenter, the title stays
                    // null.
                    PresenterToolbartitle = PresenterMToolbartitleGet;
            }
            // 0x48 = flags 6 and 3 only. setWeekdays and getWeekdays are plain method calls with
            // no observable registration, so the picker is refreshed only on full invalidation, a
            // new presenter, or a whole-object presenter notification.
            if ((dirtyFlags & 0x48L) != 0) {

                if (Presenter != null) {
                    // read Presenter.setWeekdays()
                    presenterGetWeekdaysPresenterSetWeekdays = Presenter.setWeekdays();
                    // read Presenter.getWeekdays()
                    PresenterGetWeekdays = Presenter.getWeekdays();
                }
            }
            // 0x58 = flags 6, 4 (body list) and 3.
            if ((dirtyFlags & 0x58L) != 0) {

                    // read Presenter.mBodyEditTimeSlots
                    PresenterMBodyEditTimeSlots = (((dirtyFlags & 0x58L) != 0) && Presenter != null) ? Presenter.mBodyEditTimeSlots : null;
                    updateRegistration(4, PresenterMBodyEditTimeSlots);
            }
            // 0x68 = flags 6, 5 (id) and 3.
            if ((dirtyFlags & 0x68L) != 0) {


                    // read Presenter.mUnderblanketId
                    PresenterMUnderblanketId = (((dirtyFlags & 0x68L) != 0) && Presenter != null) ? Presenter.mUnderblanketId : null;
                    updateRegistration(5, PresenterMUnderblanketId);


                    if (PresenterMUnderblanketId != null) {
                        // read Presenter.mUnderblanketId.get()
                        presenterMUnderblanketIdGet = PresenterMUnderblanketId.get();
                    }
            }
        }
        // Each view write uses the mask of its matching read, so only views whose values were just
        // re-read are updated; with no presenter they receive null.
        if ((dirtyFlags & 0x58L) != 0) {

            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.bodyTimeslotList, PresenterMBodyEditTimeSlots);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.feetTimeslotList, PresenterMFeetEditTimeSlots);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on full invalidation, since the callback objects are fixed and look up
            // mPresenter when clicked.
            this.mboundView4.setOnClickListener(mCallback34);
            this.mboundView6.setOnClickListener(mCallback35);
            this.mboundView7.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, presenterMUnderblanketNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, presenterMUnderblanketIdGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // The title is applied whenever flags 6, 3 or 2 are set, including null when no
            // presenter is set.
            this.toolbar.setTitle(PresenterToolbartitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The listener from getWeekdays and the list returned by setWeekdays come from the
            // same presenter read; with no presenter, both calls receive null.
            de.obbetia.ubconnect.util.databinding.WeekDayPickerBinding.setWeekdaySelectListener(this.weekdayPicker, PresenterGetWeekdays);
            de.obbetia.ubconnect.util.databinding.WeekDayPickerBinding.setSelectedDays(this.weekdayPicker, presenterGetWeekdaysPresenterSetWeekdays);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Id 1 comes from mboundView4.
            case 1: {
                // Presenter
                de.obbetia.ubconnect.presenter.TimetableEditPresenter Presenter1 = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull1 = false;



                // Without a presenter the click is ignored; the same check guards the other two
                // branches.
                PresenterJavaLangObjectNull1 = (Presenter1) != (null);
                if (PresenterJavaLangObjectNull1) {




                    Presenter1.onAddBodyTimeSlotClick();
                }
                break;
            }
            // Id 3 comes from mboundView7.
            case 3: {
                // Presenter
                de.obbetia.ubconnect.presenter.TimetableEditPresenter Presenter3 = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull3 = false;



                PresenterJavaLangObjectNull3 = (Presenter3) != (null);
                if (PresenterJavaLangObjectNull3) {




                    Presenter3.onChooseUnderblanketClick();
                }
                break;
            }
            // Id 2 comes from mboundView6.
            case 2: {
                // Presenter
                de.obbetia.ubconnect.presenter.TimetableEditPresenter Presenter2 = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull2 = false;



                PresenterJavaLangObjectNull2 = (Presenter2) != (null);
                if (PresenterJavaLangObjectNull2) {




                    Presenter2.onAddFeetTimeSlotClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter.mUnderblanketName
        flag 1 (0x2L): Presenter.mFeetEditTimeSlots
        flag 2 (0x4L): Presenter.mToolbartitle
        flag 3 (0x8L): Presenter
        flag 4 (0x10L): Presenter.mBodyEditTimeSlots
        flag 5 (0x20L): Presenter.mUnderblanketId
        flag 6 (0x40L): null
    flag mapping end*/
}
