/*
 * Binds the "more" screen to a MorePresenter: appVersion is shown as text in appVersionTextView,
 * and the items list is handed to moreFragmentRecyclerview through RecyclerViewBindings.setItems.
 * Local field ids 0 appVersion, 1 presenter and 2 items map to dirty bits 0x1, 0x2 and 0x4, and
 * 0x8 marks a full rebind. A notification or setPresenter ORs in its bit under the lock, and
 * executeBindings clears the flags and refreshes only the views whose mask overlaps the snapshot.
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tool_bar has no binding expression; listing it as slot 3 makes mapBindings place it in
        // bindings[3] for the toolBar field.
        sViewsWithIds.put(R.id.tool_bar, 3);
    }
    /**
     * Starts as -1 and is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView appVersionTextView;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 through 3, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (de.obbetia.ubconnect.ui.template.AppToolbar) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appVersionTextView = (android.widget.TextView) bindings[2];
        this.appVersionTextView.setTag(null);
        this.moreFragmentRecyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in both view masks (0xb and 0xe), so the next pass refreshes the
                // text and the list.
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
        // 7 is the binding id of the presenter variable
        if (BR.presenter == variableId) {
            setPresenter((de.obbetia.ubconnect.presenter.MorePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.obbetia.ubconnect.presenter.MorePresenter Presenter) {
        // The presenter is field id 1 here, not 0 as in the registration binding. Its bit 0x2 is
        // in both masks, so a new presenter re-reads appVersion and items.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local id; returns false for any id outside 0 to 2.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterAppVersion((ObservableString) object, fieldId);
            case 1 :
                return onChangePresenter((de.obbetia.ubconnect.presenter.MorePresenter) object, fieldId);
            case 2 :
                return onChangePresenterItems((androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.MoreItemPresenter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterAppVersion(ObservableString Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all is handled, so notifications for single properties of MorePresenter do not
     * trigger a rebind.
     */
    private boolean onChangePresenter(de.obbetia.ubconnect.presenter.MorePresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterItems(androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.MoreItemPresenter> Presenter, int fieldId) {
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
            // Read and clear under one lock, so a change that arrives mid-pass schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterAppVersionGet = null;
        androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.MoreItemPresenter> presenterItems = null;
        de.obbetia.ubconnect.presenter.MorePresenter presenter = mPresenter;
        ObservableString presenterAppVersion = null;

        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = full rebind | presenter | appVersion; a change to items (0x4) alone skips this
            // read.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (presenter != null) {
                        // read presenter.appVersion
                        presenterAppVersion = presenter.appVersion;
                    }
                    // Registering null when there is no presenter or appVersion stops observing
                    // the previous ObservableString.
                    updateRegistration(0, presenterAppVersion);


                    if (presenterAppVersion != null) {
                        // read presenter.appVersion.get()
                        presenterAppVersionGet = presenterAppVersion.get();
                    }
            }
            // 0xe = full rebind | items | presenter; an appVersion change (0x1) alone skips this
            // read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (presenter != null) {
                        // read presenter.items
                        presenterItems = presenter.items;
                    }
                    // Only the list reference is read; its contents are not walked here but passed
                    // whole to setItems.
                    updateRegistration(2, presenterItems);
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersionTextView, presenterAppVersionGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setItems receives null when the presenter or its items field is null.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.moreFragmentRecyclerview, presenterItems);
        }
    }

}
