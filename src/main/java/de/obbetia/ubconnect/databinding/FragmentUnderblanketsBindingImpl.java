/*
 * Fills the fragment_underblankets layout from its presenter: the presenter's item list goes to
 * the recycler view, and clicks on the button call addUnderBlanket. Pending work is kept as bits
 * in mDirtyFlags, guarded by synchronizing on this binding. setPresenter and the change callbacks
 * set bits; executeBindings takes and clears them, then updates only what those bits affect. The
 * presenter is observed in registration slot 0 and its mItems list in slot 1.
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;

public class FragmentUnderblanketsBindingImpl extends FragmentUnderblanketsBinding implements de.obbetia.ubconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by its id, into bindings slot 3; the root, recycler view and
        // button take slots 0 to 2, which is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.tool_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;

    public FragmentUnderblanketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUnderblanketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-object slots: 0 for the presenter, 1 for its mItems
        // list.
        super(bindingComponent, root, 2
            , (de.obbetia.ubconnect.ui.template.AppToolbar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.underblanketsRecyclerview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with just 0x4, discarding its all-ones start and any pending bits.
     * 0x4 alone passes both 0x7 checks in executeBindings, so the list and the click listener are
     * both set on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
     * Returns true only for BR.presenter; any other id is ignored and reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((de.obbetia.ubconnect.presenter.UnderBlanketsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new presenter in slot 0 before storing it, marks bit 0x1, notifies observers
     * of this binding and schedules a rebind. Passing null makes the next executeBindings hand the
     * recycler view a null list.
     */
    public void setPresenter(@Nullable de.obbetia.ubconnect.presenter.UnderBlanketsPresenter Presenter) {
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.obbetia.ubconnect.presenter.UnderBlanketsPresenter) object, fieldId);
            case 1 :
                return onChangePresenterMItems((androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.UnderBlanketEditItemPresenter>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all notifications count here and in the list handler below; any other field id
     * returns false, so the binding does not mark itself dirty for it.
     */
    private boolean onChangePresenter(de.obbetia.ubconnect.presenter.UnderBlanketsPresenter Presenter, int fieldId) {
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
    private boolean onChangePresenterMItems(androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.UnderBlanketEditItemPresenter> PresenterMItems, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.obbetia.ubconnect.presenter.UnderBlanketsPresenter Presenter = mPresenter;
        androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.UnderBlanketEditItemPresenter> PresenterMItems = null;

        // Any of the three bits means mItems may be a different list, so it is reread; a null
        // presenter yields a null list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Presenter != null) {
                    // read Presenter.mItems
                    PresenterMItems = Presenter.mItems;
                }
                // Moves the slot 1 observer to the current list, or drops it when the list is
                // null, so later list changes reach onChangePresenterMItems.
                updateRegistration(1, PresenterMItems);
        }
        // Set only through invalidateAll, so the button's listener is attached on the first pass
        // and again after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: when the list reports a change as BR._all, bit 0x2 is set, 0x2 & 0x7 is
            // nonzero, and this call hands the same list to the recycler view again.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.underblanketsRecyclerview, PresenterMItems);
        }
    }
    // Listener Stub Implementations
    private final de.obbetia.ubconnect.generated.callback.OnClickListener mCallback41;
    /**
     * sourceId is ignored because mCallback41, with id 1, is the only callback; a click while no
     * presenter is set does nothing.
     */
    @Override
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.obbetia.ubconnect.presenter.UnderBlanketsPresenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            Presenter.addUnderBlanket();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenter.mItems
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
