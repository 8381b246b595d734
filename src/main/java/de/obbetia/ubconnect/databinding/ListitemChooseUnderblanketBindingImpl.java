/*
 * Keeps a choose-list row in step with an UnderBlanketChooseItemPresenter: a name text, an id
 * text, a checkbox, and a click on the whole row. Replacing the presenter, or a change in its
 * observable mIsChecked or mName, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * consumes the bits and refreshes only the affected views. A row click reaches
 * _internalCallbackOnClick, which calls onClick() on the bound presenter.
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.obbetia.ubconnect.BR;

public class ListitemChooseUnderblanketBindingImpl extends ListitemChooseUnderblanketBinding implements de.obbetia.ubconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    /**
     * The single click relay, with source id 1, is attached to the row root mboundView0.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListitemChooseUnderblanketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views are collected: the row, the name, the id and the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemChooseUnderblanketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 mIsChecked, 1 mName, 2 the presenter itself.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 checked, 0x2 name, 0x4 presenter replaced, 0x8 full refresh. Every
     * mask in executeBindings includes 0x8, so setting it alone redraws everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // variable id of underblanketChooseItem
        if (BR.underblanketChooseItem == variableId) {
            setUnderblanketChooseItem((de.obbetia.ubconnect.presenter.models.UnderBlanketChooseItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnderblanketChooseItem(@Nullable de.obbetia.ubconnect.presenter.models.UnderBlanketChooseItemPresenter UnderblanketChooseItem) {
        // Moves the slot-2 listener from the old presenter to the new one; null unregisters it.
        updateRegistration(2, UnderblanketChooseItem);
        this.mUnderblanketChooseItem = UnderblanketChooseItem;
        synchronized(this) {
            // 0x4 is part of every per-view mask, so a new presenter refreshes the name, the id
            // and the checkbox together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.underblanketChooseItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUnderblanketChooseItemMIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUnderblanketChooseItemMName((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangeUnderblanketChooseItem((de.obbetia.ubconnect.presenter.models.UnderBlanketChooseItemPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnderblanketChooseItemMIsChecked(androidx.databinding.ObservableBoolean UnderblanketChooseItemMIsChecked, int fieldId) {
        // Only BR._all counts as a change, here and in the two handlers below; other property ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnderblanketChooseItemMName(de.renvivex.mvplib.util.ObservableString UnderblanketChooseItemMName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnderblanketChooseItem(de.obbetia.ubconnect.presenter.models.UnderBlanketChooseItemPresenter UnderblanketChooseItem, int fieldId) {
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
        // Snapshot and clear under the lock, so changes arriving mid-update set new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean UnderblanketChooseItemMIsCheckedGet = false;
        java.lang.String underblanketChooseItemId = null;
        de.obbetia.ubconnect.presenter.models.UnderBlanketChooseItemPresenter underblanketChooseItem = mUnderblanketChooseItem;
        java.lang.String UnderblanketChooseItemMNameGet = null;
        androidx.databinding.ObservableBoolean underblanketChooseItemMIsChecked = null;
        de.renvivex.mvplib.util.ObservableString underblanketChooseItemMName = null;

        // Example: a name change sets only 0x2. Masks 0xc and 0xd miss and 0xe hits, so only
        // mboundView1 is rewritten while the id and the checkbox keep their state.
        if ((dirtyFlags & 0xfL) != 0) {


            // getId() is not observable, so the id text is refreshed only when the presenter is
            // replaced or everything is invalidated (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) {
                if (underblanketChooseItem != null) {
                    // read UnderblanketChooseItem.getId()
                    underblanketChooseItemId = underblanketChooseItem.getId();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (underblanketChooseItem != null) {
                    // read UnderblanketChooseItem.mIsChecked
                    underblanketChooseItemMIsChecked = underblanketChooseItem.mIsChecked;
                }
                // Re-registers slot 0 on the current mIsChecked object; with a null presenter this
                // removes the listener, and the checkbox then shows unchecked.
                updateRegistration(0, underblanketChooseItemMIsChecked);


                if (underblanketChooseItemMIsChecked != null) {
                    // read UnderblanketChooseItem.mIsChecked.get()
                    UnderblanketChooseItemMIsCheckedGet = underblanketChooseItemMIsChecked.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (underblanketChooseItem != null) {
                    // read UnderblanketChooseItem.mName
                    underblanketChooseItemMName = underblanketChooseItem.mName;
                }
                updateRegistration(1, underblanketChooseItemMName);


                if (underblanketChooseItemMName != null) {
                    // read UnderblanketChooseItem.mName.get()
                    UnderblanketChooseItemMNameGet = underblanketChooseItemMName.get();
                }
            }
        }
        // The row listener never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, UnderblanketChooseItemMNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, underblanketChooseItemId);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This class installs no listener on the checkbox, so state flows here only from
            // mIsChecked to the view.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, UnderblanketChooseItemMIsCheckedGet);
        }
    }

    /**
     * sourceId is not consulted because only one callback exists. The presenter is read once into
     * a local so the null check and onClick() see the same reference; with nothing bound a click
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // underblanketChooseItem
        de.obbetia.ubconnect.presenter.models.UnderBlanketChooseItemPresenter underblanketChooseItem = mUnderblanketChooseItem;
        // underblanketChooseItem != null
        boolean underblanketChooseItemJavaLangObjectNull = false;



        // underblanketChooseItem != null
        underblanketChooseItemJavaLangObjectNull = (underblanketChooseItem) != (null);
        if (underblanketChooseItemJavaLangObjectNull) {




            underblanketChooseItem.onClick();
        }
    }
}
