/*
 * Binds one list row, a RelativeLayout holding two TextViews and a CheckBox, to an
 * UnderBlanketPairItemPresenter: the presenter's mName and mAdress strings go to the text views,
 * mIsChecked goes to the checkbox, and a click anywhere on the row calls the presenter's onClick.
 * Setting the item, or a change reported by the item or by one of its three observable fields, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock, refreshes only the views they cover, and renews the observer on each field
 * object it reads.
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import de.obbetia.ubconnect.BR;

    /**
     * Implementing the listener interface lets the row's click callback, created with source id 1,
     * come back to _internalCallbackOnClick.
     */
    public class ListitemPairUnderblanketsBindingImpl extends ListitemPairUnderblanketsBinding implements de.obbetia.ubconnect.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views that have an ID
     * but no binding, so the bindings array holds just the four bound views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.CheckBox mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback20;

    /**
     * The bits are 0x1 item, 0x2 name, 0x4 address, 0x8 checked and 0x10 full refresh; -1L has
     * every bit set until the constructor's invalidateAll sets exactly 0x10.
     */
    private long mDirtyFlags = -1L;
    public ListitemPairUnderblanketsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 is the number of bound views, filling bindings[0] to bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemPairUnderblanketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 4 is the number of observed slots: 0 the item, 1 mName, 2 mAdress, 3 mIsChecked.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root so the same view can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback20 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 1);
        // The first executeBindings must fill every view and attach the row listener, which only
        // the full-refresh bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask in executeBindings, so it
                // alone refreshes all views and reattaches the listener.
                mDirtyFlags = 0x10L;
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
        // 17: variable id of underblanketPairItem
        if (BR.underblanketPairItem == variableId) {
            setUnderblanketPairItem((de.obbetia.ubconnect.presenter.models.UnderBlanketPairItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnderblanketPairItem(@androidx.annotation.Nullable de.obbetia.ubconnect.presenter.models.UnderBlanketPairItemPresenter UnderblanketPairItem) {
        // Slot 0 must be re-registered before the field changes so the old item stops notifying
        // this binding; a null item just drops the observer.
        updateRegistration(0, UnderblanketPairItem);
        this.mUnderblanketPairItem = UnderblanketPairItem;
        synchronized(this) {
            // Bit 0x1 is in the 0x13, 0x15 and 0x19 masks, so a new item refreshes all three views
            // but not the row listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.underblanketPairItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number given to updateRegistration chooses the handler, and the cast
                // matches the type registered in that slot.
                return onChangeUnderblanketPairItem((de.obbetia.ubconnect.presenter.models.UnderBlanketPairItemPresenter) object, fieldId);
            case 1 :
                return onChangeUnderblanketPairItemMName((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangeUnderblanketPairItemMAdress((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangeUnderblanketPairItemMIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnderblanketPairItem(de.obbetia.ubconnect.presenter.models.UnderBlanketPairItemPresenter UnderblanketPairItem, int fieldId) {
        // Only a whole-object notice (BR._all) marks the row dirty; a notice naming a single
        // property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnderblanketPairItemMName(de.renvivex.mvplib.util.ObservableString UnderblanketPairItemMName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnderblanketPairItemMAdress(de.renvivex.mvplib.util.ObservableString UnderblanketPairItemMAdress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnderblanketPairItemMIsChecked(androidx.databinding.ObservableBoolean UnderblanketPairItemMIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change reported during the bind sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String underblanketPairItemMName = null;
        de.renvivex.mvplib.util.ObservableString underblanketPairItemMNameObservable = null;
        androidx.databinding.ObservableBoolean underblanketPairItemMIsChecked = null;
        java.lang.String underblanketPairItemMAdress = null;
        de.renvivex.mvplib.util.ObservableString underblanketPairItemMAdressObservable = null;
        boolean underblanketPairItemMIsCheckedGet = false;
        de.obbetia.ubconnect.presenter.models.UnderBlanketPairItemPresenter underblanketPairItem = mUnderblanketPairItem;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: after only mName changes, flags are 0x2; 0x2 & 0x13 is nonzero so the name
            // is read and set, while 0x2 & 0x15 and 0x2 & 0x19 are zero, so address and checkbox
            // stay as they are.
            if ((dirtyFlags & 0x13L) != 0) {
                if (underblanketPairItem != null) {
                    underblanketPairItemMNameObservable = underblanketPairItem.mName;
                }
                // Renewing slot 1 here follows a replaced mName object; with a null item the slot
                // is cleared and the text becomes null.
                updateRegistration(1, underblanketPairItemMNameObservable);
                if (underblanketPairItemMNameObservable != null) {
                    underblanketPairItemMName = underblanketPairItemMNameObservable.get();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (underblanketPairItem != null) {
                    underblanketPairItemMAdressObservable = underblanketPairItem.mAdress;
                }
                // Same pattern for slot 2 and the address field.
                updateRegistration(2, underblanketPairItemMAdressObservable);
                if (underblanketPairItemMAdressObservable != null) {
                    underblanketPairItemMAdress = underblanketPairItemMAdressObservable.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (underblanketPairItem != null) {
                    underblanketPairItemMIsChecked = underblanketPairItem.mIsChecked;
                }
                // With no item or no mIsChecked object, the value stays false and the checkbox is
                // unchecked.
                updateRegistration(3, underblanketPairItemMIsChecked);
                if (underblanketPairItemMIsChecked != null) {
                    underblanketPairItemMIsCheckedGet = underblanketPairItemMIsChecked.get();
                }
            }
        }
        // The listener is attached only on a full refresh; it need not change with the item
        // because the click handler reads the current item when the click happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, underblanketPairItemMName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, underblanketPairItemMAdress);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, underblanketPairItemMIsCheckedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.obbetia.ubconnect.presenter.models.UnderBlanketPairItemPresenter underblanketPairItem = mUnderblanketPairItem;
        // underblanketPairItem != null
        boolean underblanketPairItemJavaLangObjectNull = false;

        // sourceId is not checked because this binding creates only the one callback; a click
        // while no item is set does nothing.
        underblanketPairItemJavaLangObjectNull = (underblanketPairItem) != (null);
        if (underblanketPairItemJavaLangObjectNull) {

            underblanketPairItem.onClick();
        }
    }
}
