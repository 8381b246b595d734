/*
 * Binds one network list row to a NetworkItem: the row shows the item's SSID and an image from its
 * mLevelResId, and tapping the row calls click() on the item. Setting the item, or a whole-object
 * change on it or its two observed fields, ORs a bit into mDirtyFlags and requests a rebind. The
 * bits are 1 level, 2 item, 4 SSID and 8 full refresh. executeBindings takes and clears the bits
 * under the lock, re-registers the observables it reads, and updates only views whose masks match.
 */
package de.obbetia.ubconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.generated.callback.OnClickListener;
import de.obbetia.ubconnect.presenter.models.NetworkItem;
import de.obbetia.ubconnect.util.databinding.ImageViewBindings;

public class ListitemPairNetworksBindingImpl extends ListitemPairNetworksBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final ImageView mboundView2;
    /**
     * Routes row taps to _internalCallbackOnClick with source id 1; it is attached only on a full
     * refresh.
     */
    private final View.OnClickListener mCallback14;
    private long mDirtyFlags;

    public ListitemPairNetworksBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views: 0 the clickable row, 1 the SSID text and 2 the level
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListitemPairNetworksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 mLevelResId, 1 the item and 2 mSSID.
        super(bindingComponent, root, 3);
        // invalidateAll replaces this with 8, which is in every mask (15, 11, 14 and 8), so the
        // first pass binds all views.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        this.mCallback14 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BR.itemNetwork != variableId) {
            return false;
        }
        setItemNetwork((NetworkItem) variable);
        return true;
    }

    @Override // de.obbetia.ubconnect.databinding.ListitemPairNetworksBinding
    public void setItemNetwork(NetworkItem ItemNetwork) {
        // Registers the new item in slot 1 before storing it, so whole-object change notifications
        // from it set bit 2.
        updateRegistration(1, ItemNetwork);
        this.mItemNetwork = ItemNetwork;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.itemNetwork);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its slot's bit only for BR._all notifications; other property ids
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItemNetworkMLevelResId((ObservableInt) object, fieldId);
            case 1:
                return onChangeItemNetwork((NetworkItem) object, fieldId);
            case 2:
                return onChangeItemNetworkMSSID((ObservableString) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemNetworkMLevelResId(ObservableInt ItemNetworkMLevelResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemNetwork(NetworkItem ItemNetwork, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemNetworkMSSID(ObservableString ItemNetworkMSSID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        int levelResId;
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so bits set during the update
            // wait for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NetworkItem ItemNetwork = this.mItemNetwork;
        String itemNetworkMSSIDGet = null;
        int itemNetworkMLevelResIdGet = 0;
        if ((15 & dirtyFlags) != 0) {
            // 11 is bits 8, 2 and 1: full refresh, new item or changed mLevelResId.
            if ((dirtyFlags & 11) != 0) {
                ObservableInt itemNetworkMLevelResId = ItemNetwork != null ? ItemNetwork.mLevelResId : null;
                updateRegistration(0, itemNetworkMLevelResId);
                if (itemNetworkMLevelResId != null) {
                    itemNetworkMLevelResIdGet = itemNetworkMLevelResId.get();
                }
            }
            // 14 is bits 8, 2 and 4: full refresh, new item or changed mSSID.
            if ((dirtyFlags & 14) != 0) {
                ObservableString itemNetworkMSSID = ItemNetwork != null ? ItemNetwork.mSSID : null;
                updateRegistration(2, itemNetworkMSSID);
                if (itemNetworkMSSID != null) {
                    itemNetworkMSSIDGet = itemNetworkMSSID.get();
                    // levelResId stays 0 when no item or no mLevelResId is bound.
                    levelResId = itemNetworkMLevelResIdGet;
                } else {
                    levelResId = itemNetworkMLevelResIdGet;
                }
            } else {
                levelResId = itemNetworkMLevelResIdGet;
            }
        } else {
            // Reached only when none of the four bits is set, and then no view below is touched.
            levelResId = 0;
        }
        if ((8 & dirtyFlags) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback14);
        }
        if ((14 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemNetworkMSSIDGet);
        }
        // Example: only mSSID changed, so dirtyFlags is 4. Then 4 & 11 is zero, so mLevelResId is
        // neither read nor re-registered and the image is left as it was, while only the text is
        // set.
        if ((dirtyFlags & 11) != 0) {
            ImageViewBindings.setImageResource(this.mboundView2, levelResId);
        }
    }

    @Override // de.obbetia.ubconnect.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored because mCallback14 is the only callback; taps with no item bound do
        // nothing.
        NetworkItem ItemNetwork = this.mItemNetwork;
        boolean ItemNetworkJavaLangObjectNull = false;
        if (ItemNetwork != null) {
            ItemNetworkJavaLangObjectNull = true;
        }
        if (ItemNetworkJavaLangObjectNull) {
            ItemNetwork.click();
        }
    }
}
