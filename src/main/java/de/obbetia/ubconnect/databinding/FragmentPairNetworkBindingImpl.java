/*
 * Connects a PairNetworkPresenter to the network-pairing screen. The presenter's loading flag
 * shows or hides a LinearLayout, and a list of NetworkItem objects is handed to the RecyclerView
 * through RecyclerViewBindings.setItems. Assigning the presenter, or a whole-object change in an
 * observed field, sets bits in mDirtyFlags and requests a rebind. executeBindings consumes those
 * bits and updates only the affected views. The item list is read from a static field of
 * PairNetworkPresenter, not from the presenter instance, so it is bound even while no presenter is
 * set.
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;

public class FragmentPairNetworkBindingImpl extends FragmentPairNetworkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and progress wheel are mapped by id into slots 3 and 4; no expression refers
        // to either.
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.pair_network_progressBar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPairNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPairNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observation slots are used: 0 the loading flag, 1 the presenter, 2 the network
        // item list.
        super(bindingComponent, root, 3
            , (de.obbetia.ubconnect.ui.custom.CustomProgressWheel) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (de.obbetia.ubconnect.ui.template.AppToolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pairNetworkRecyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is in both masks 0xb and 0xc, so one invalidation refreshes the visibility
                // and the item list.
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
        if (BR.presenter == variableId) {
            setPresenter((de.obbetia.ubconnect.presenter.PairNetworkPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.obbetia.ubconnect.presenter.PairNetworkPresenter Presenter) {
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 1 is in mask 0xb but not in 0xc, so a new presenter makes the loading flag be
            // read again but leaves the item list untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in setPresenter and executeBindings; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenter((de.obbetia.ubconnect.presenter.PairNetworkPresenter) object, fieldId);
            case 2 :
                return onChangePresenterMNetworkItems((de.renvivex.mvplib.view.MVPObservableArrayList<de.obbetia.ubconnect.presenter.models.NetworkItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMIsLoading(androidx.databinding.ObservableBoolean PresenterMIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.obbetia.ubconnect.presenter.PairNetworkPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMNetworkItems(de.renvivex.mvplib.view.MVPObservableArrayList<de.obbetia.ubconnect.presenter.models.NetworkItem> PresenterMNetworkItems, int fieldId) {
        // Only BR._all sets bit 2; any other field id returns false and schedules nothing.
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
            mDirtyFlags = 0;
        }
        // Starts at 0, which equals View.VISIBLE, but it is applied only when mask 0xb is dirty,
        // and in that case it is always recomputed first.
        int presenterMIsLoadingViewVISIBLEViewGONE = 0;
        boolean presenterMIsLoadingGet = false;
        androidx.databinding.ObservableBoolean presenterMIsLoading = null;
        de.obbetia.ubconnect.presenter.PairNetworkPresenter presenter = mPresenter;
        de.renvivex.mvplib.view.MVPObservableArrayList<de.obbetia.ubconnect.presenter.models.NetworkItem> presenterMNetworkItems = null;

        // 0xb means the loading flag, the presenter or a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {



                if (presenter != null) {
                    // read presenter.mIsLoading
                    presenterMIsLoading = presenter.mIsLoading;
                }
                // Registering null when there is no presenter replaces the observer on any earlier
                // loading flag.
                updateRegistration(0, presenterMIsLoading);

                if (presenterMIsLoading != null) {
                    presenterMIsLoadingGet = presenterMIsLoading.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(presenterMIsLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read presenterMIsLoadingGet ? VISIBLE : GONE
                presenterMIsLoadingViewVISIBLEViewGONE = ((presenterMIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc means a list change or a full invalidation; for example, after setPresenter
        // dirtyFlags is 0x2, and 0x2 & 0xc = 0, so the list is not read.
        if ((dirtyFlags & 0xcL) != 0) {

                // read PairNetworkPresenter.mNetworkItems
                presenterMNetworkItems = de.obbetia.ubconnect.presenter.PairNetworkPresenter.mNetworkItems;
                // Slot 2 now observes the static list, so a whole-list change sets bit 2 and
                // rebinds only the RecyclerView.
                updateRegistration(2, presenterMNetworkItems);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A missing presenter or a false flag gives View.GONE and hides the layout; true gives
            // View.VISIBLE.
            this.mboundView1.setVisibility(presenterMIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The list is passed exactly as read from the static field, null included.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.pairNetworkRecyclerview, presenterMNetworkItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.mIsLoading
        flag 1 (0x2L): presenter
        flag 2 (0x4L): PairNetworkPresenter.mNetworkItems
        flag 3 (0x8L): null
        flag 4 (0x10L): presenter.mIsLoading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): presenter.mIsLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
