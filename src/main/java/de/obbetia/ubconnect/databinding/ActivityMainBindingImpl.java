/*
 * Binds activity_main, which includes view_menu_bottom as a nested ViewMenuBottomBinding. Its only
 * binding work is passing the MainPresenter down to that nested binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the nested binding as well.
 * executeBindings sets the nested presenter and then runs the nested bindings in the same pass.
 */
package de.obbetia.ubconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; the LinearLayout in slot 1 includes view_menu_bottom, and that included
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_menu_bottom"},
            new int[] {2},
            new int[] {de.obbetia.ubconnect.R.layout.view_menu_bottom});
        sViewsWithIds = new SparseIntArray();
        // The container has no binding tag, so it is found by id and placed in slot 3.
        sViewsWithIds.put(de.obbetia.ubconnect.R.id.container_mainactivity, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final de.obbetia.ubconnect.databinding.ViewMenuBottomBinding mboundView2;
    private  long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (de.obbetia.ubconnect.databinding.ViewMenuBottomBinding) bindings[2];
        // Makes this binding the container of the included one, so rebind requests from the nested
        // binding go through this binding.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and lies inside the 0x3 mask, so the next pass
                // passes the presenter down again.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so both layouts are refreshed in full.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding counts as pending here as well.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the "presenter" variable
        if (BR.presenter == variableId) {
            setPresenter((de.obbetia.ubconnect.presenter.MainPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.obbetia.ubconnect.presenter.MainPresenter Presenter) {
        // Field id 0, so a whole-object change on the presenter arrives at onChangePresenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner, so its observers follow the same
        // lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.obbetia.ubconnect.presenter.MainPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.obbetia.ubconnect.presenter.MainPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        de.obbetia.ubconnect.presenter.MainPresenter presenter = mPresenter;
        // Either a new presenter (0x1) or a full refresh (0x2) passes the presenter down to the
        // nested binding.
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView2.setPresenter(presenter);
        }
        // This runs on every pass, even when no bit is set here, so changes pending inside the
        // nested binding are still carried out.
        executeBindingsOn(mboundView2);
    }
}
