/*
 * Shows a MoreItemPresenter as a row: the item's observable title becomes the TextView's text, and
 * a click on the root layout calls the item's click method. The item is observed in registration
 * slot 1 and its title in slot 0. setItem and the change callbacks set bits in mDirtyFlags under a
 * lock on this binding, and executeBindings takes and clears them before rereading the title and,
 * on the first pass, attaching the listener.
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.BR;

public class ItemMoreBindingImpl extends ItemMoreBinding implements de.obbetia.ubconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; the root layout and the TextView come from the layout's
        // binding markers as slots 0 and 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for item.title, 1 for the item itself.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with just the initial-binding bit 0x4, which also
                // passes the 0x7 checks, so the text and the click listener are both set on the
                // next pass.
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
     * Accepts only BR.item; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((de.obbetia.ubconnect.presenter.models.MoreItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Uses slot 1 and bit 0x2 for the item; slot 0 is taken by the title, which executeBindings
     * registers once it reads item.title.
     */
    public void setItem(@Nullable de.obbetia.ubconnect.presenter.models.MoreItemPresenter Item) {
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeItem((de.obbetia.ubconnect.presenter.models.MoreItemPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1; any other field id from the title returns false.
     */
    private boolean onChangeItemTitle(de.renvivex.mvplib.util.ObservableString ItemTitle, int fieldId) {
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
    private boolean onChangeItem(de.obbetia.ubconnect.presenter.models.MoreItemPresenter Item, int fieldId) {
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
        de.obbetia.ubconnect.presenter.models.MoreItemPresenter Item = mItem;
        java.lang.String itemTitleGet = null;
        de.renvivex.mvplib.util.ObservableString itemTitle = null;

        // Any of the three bits rereads the title; with no item, or an item without a title,
        // itemTitleGet stays null and null goes to setText.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Item != null) {
                    // read Item.title
                    itemTitle = Item.title;
                }
                // Moves the slot 0 observer to the current title, or removes it when there is
                // none, so after an item is replaced the old item's title no longer triggers
                // rebinds.
                updateRegistration(0, itemTitle);


                if (itemTitle != null) {
                    // read Item.title.get()
                    itemTitleGet = itemTitle.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitleGet);
        }
    }
    // Listener Stub Implementations
    private final de.obbetia.ubconnect.generated.callback.OnClickListener mCallback19;
    /**
     * Reads mItem once so the null check and the call see the same item; a click with no item set
     * does nothing.
     */
    @Override
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.obbetia.ubconnect.presenter.models.MoreItemPresenter Item = mItem;
        // Item != null
        boolean ItemJavaLangObjectNull = false;



        ItemJavaLangObjectNull = (Item) != (null);
        if (ItemJavaLangObjectNull) {


            Item.click();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
