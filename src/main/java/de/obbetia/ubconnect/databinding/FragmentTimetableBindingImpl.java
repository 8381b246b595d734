/*
 * Keeps the timetable screen in step with a TimetablePresenter through a small set of dirty bits.
 * setPresenter and the change callbacks only set bits and schedule a rebind. executeBindings then
 * takes and clears the bits under the lock and, depending on which are set, hands the presenter's
 * timetable list to the RecyclerView and its all-programs flag to the Switch. Two click listeners,
 * attached on a full refresh, forward button and row clicks to whichever presenter is current at
 * click time.
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;

public class FragmentTimetableBindingImpl extends FragmentTimetableBinding implements de.obbetia.ubconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, in slot 5. Slots 0 to 4 are located through their tags,
        // which the constructor clears.
        sViewsWithIds.put(R.id.tool_bar, 5);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.Switch mboundView3;
    @NonNull
    private final android.view.View.OnClickListener mCallback43;
    @NonNull
    private final android.view.View.OnClickListener mCallback42;

    public FragmentTimetableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTimetableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches local field ids 0 to 2 in onFieldChange: presenter, timetable list and
        // all-programs flag.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (de.obbetia.ubconnect.ui.template.AppToolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Switch) bindings[3];
        this.mboundView3.setTag(null);
        this.timetableRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 2);
        // Source id 1, for mCallback42, serves the Button and calls onNewTimetableClick. Id 2, for
        // mCallback43 above, serves the RelativeLayout and calls onSetAllTimetablesActiveClick.
        mCallback42 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, so the first pass binds the list, the switch and both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so assigning it alone is enough
                // for a full refresh.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same id as notifyPropertyChanged(BR.presenter) in setPresenter. Other ids return false.
        if (BR.presenter == variableId) {
            setPresenter((de.obbetia.ubconnect.presenter.TimetablePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.obbetia.ubconnect.presenter.TimetablePresenter Presenter) {
        // Slot 0 watches the presenter, but onChangePresenter reacts only to BR._all.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x1 is in both data masks, 0xb and 0xd, so a new presenter re-reads both the list
            // and the flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the binding schedule a rebind for the bit just set. Unknown slots
        // and field ids other than BR._all return false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.obbetia.ubconnect.presenter.TimetablePresenter) object, fieldId);
            case 1 :
                return onChangePresenterMTimetableItems((androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.TimeTableItemPresenter>) object, fieldId);
            case 2 :
                return onChangePresenterMAllProgramsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.obbetia.ubconnect.presenter.TimetablePresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMTimetableItems(androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.TimeTableItemPresenter> PresenterMTimetableItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMAllProgramsEnabled(androidx.databinding.ObservableBoolean PresenterMAllProgramsEnabled, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        de.obbetia.ubconnect.presenter.TimetablePresenter Presenter = mPresenter;
        androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.TimeTableItemPresenter> PresenterMTimetableItems = null;
        androidx.databinding.ObservableBoolean PresenterMAllProgramsEnabled = null;
        boolean presenterMAllProgramsEnabledGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is list (0x2), presenter (0x1) or full refresh (0x8). For example, a list change
            // reported with BR._all sets only 0x2. Since 0x2 & 0xd is 0, only the list is re-read
            // and passed to setItems, and the switch is left alone.
            if ((dirtyFlags & 0xbL) != 0) {
                if (Presenter != null) {
                    // read mPresenter.mTimetableItems
                    PresenterMTimetableItems = Presenter.mTimetableItems;
                }
                // Watching slot 1 makes later list changes set 0x2. A null list drops the old
                // registration.
                updateRegistration(1, PresenterMTimetableItems);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (Presenter != null) {
                    // read mPresenter.mAllProgramsEnabled
                    PresenterMAllProgramsEnabled = Presenter.mAllProgramsEnabled;
                }
                updateRegistration(2, PresenterMAllProgramsEnabled);

                // With no presenter or no flag object, the switch is set unchecked, because the
                // default stays false.
                if (PresenterMAllProgramsEnabled != null) {
                    presenterMAllProgramsEnabledGet = PresenterMAllProgramsEnabled.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, because the callbacks read mPresenter at click
            // time.
            this.mboundView1.setOnClickListener(mCallback42);
            this.mboundView2.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, presenterMAllProgramsEnabledGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Passes the list reference itself, which is null when there is no presenter.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.timetableRecycler, PresenterMTimetableItems);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Button click; ignored while no presenter is set.
            case 1: {
                de.obbetia.ubconnect.presenter.TimetablePresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onNewTimetableClick();
                }
                break;
            }
            // RelativeLayout click; likewise ignored without a presenter.
            case 2: {
                de.obbetia.ubconnect.presenter.TimetablePresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onSetAllTimetablesActiveClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        0x1L: mPresenter
        0x2L: mPresenter.mTimetableItems
        0x4L: mPresenter.mAllProgramsEnabled
        0x8L: null
    flag mapping end*/
}
