/*
 * Binds a PairScanningPresenter to the pair-scanning screen. The screen has a RecyclerView of pair
 * items, two LinearLayout rows whose visibility follows the presenter's loading flag, and a Button
 * whose text comes from the presenter and whose click calls clickButton. setPresenter and the
 * change handlers only set bits in mDirtyFlags and schedule a rebind. executeBindings later takes
 * those bits, re-reads just the presenter values they cover and pushes them to the views. Each
 * observable it reads is registered under a local field id from 0 to 3, so later changes to it
 * come back through onFieldChange and set that observable's own bit.
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;

/**
 * Bits of mDirtyFlags: 0x1 is mIsLoading, 0x2 the presenter, 0x4 mDevices, 0x8 mButtonText and
 * 0x10 full invalidation. The starting value -1L has every bit set, and every mask tested in
 * executeBindings includes 0x10.
 */
public class FragmentPairScanningBindingImpl extends FragmentPairScanningBinding implements de.obbetia.ubconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id R.id.tool_bar into slot 5 of the bindings array, which the private
        // constructor hands to the base class as the toolbar.
        sViewsWithIds.put(R.id.tool_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentPairScanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 views (slots 0 to 5) under root, and the private
        // constructor then picks each one out by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPairScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local field ids (0 to 3) this binding registers observables under;
        // slot 3 becomes deviceList and slot 5 the toolbar.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (de.obbetia.ubconnect.ui.template.AppToolbar) bindings[5]
            );
        // Each view's tag is cleared once the view has been mapped, and setRootTag then stores
        // this binding on root.
        this.deviceList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 1);
        // Comes last so every view and the click callback are assigned before the first rebind is
        // requested; it replaces the all-ones starting flags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x10 is in every mask executeBindings tests, so this
                // bit alone forces a full refresh, including the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending until executeBindings resets the flags to 0.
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
            setPresenter((de.obbetia.ubconnect.presenter.PairScanningPresenter) variable);
        }
        else {
            // Any variable id other than presenter is refused, and the binding reports this by
            // returning false without changing anything.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.obbetia.ubconnect.presenter.PairScanningPresenter Presenter) {
        // Observing the presenter under id 1 routes a BR._all change on it to onChangePresenter.
        // Calling this again with another presenter moves the registration to the new one.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is in the loading, devices and button-text masks, so a new presenter re-reads
            // all three values but does not reattach the click listener, which only 0x10 governs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        // The rebind is only scheduled here; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 mIsLoading, 1 presenter, 2 mDevices, 3
        // mButtonText. A return of true tells the caller a rebind is needed, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenter((de.obbetia.ubconnect.presenter.PairScanningPresenter) object, fieldId);
            case 2 :
                return onChangePresenterMDevices((androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.UnderBlanketPairItemPresenter>) object, fieldId);
            case 3 :
                return onChangePresenterMButtonText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMIsLoading(androidx.databinding.ObservableBoolean PresenterMIsLoading, int fieldId) {
        // Only a BR._all notice marks the bit; any other field id returns false and leaves the
        // flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.obbetia.ubconnect.presenter.PairScanningPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMDevices(androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.UnderBlanketPairItemPresenter> PresenterMDevices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMButtonText(de.renvivex.mvplib.util.ObservableString PresenterMButtonText, int fieldId) {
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
            // Flags are taken and cleared under the lock. A change arriving while the views are
            // being set therefore records a fresh bit and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterMButtonTextGet = null;
        // With a null presenter every value stays at its default: loading false, no device list
        // and null button text.
        de.obbetia.ubconnect.presenter.PairScanningPresenter presenter = mPresenter;
        androidx.databinding.ObservableArrayList<de.obbetia.ubconnect.presenter.models.UnderBlanketPairItemPresenter> presenterMDevices = null;
        boolean presenterMIsLoadingGet = false;
        int presenterMIsLoadingGetViewVISIBLEViewGONE = 0;
        boolean presenterMIsLoadingGetNot = false;
        de.renvivex.mvplib.util.ObservableString presenterMButtonText = null;
        androidx.databinding.ObservableBoolean presenterMIsLoading = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change in mIsLoading sets only 0x1, so only this block and the two
            // visibility calls run, because 0x1 & 0x16 and 0x1 & 0x1a are both 0.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (presenter != null) {
                        // read presenter.mIsLoading
                        presenterMIsLoading = presenter.mIsLoading;
                    }
                    // Registering null, when there is no presenter or no mIsLoading, drops the
                    // listener on the observable read on an earlier pass.
                    updateRegistration(0, presenterMIsLoading);


                    if (presenterMIsLoading != null) {
                        // read presenter.mIsLoading.get()
                        presenterMIsLoadingGet = presenterMIsLoading.get();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(presenterMIsLoadingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // the loading row is shown while loading, the other row otherwise
                    presenterMIsLoadingGetViewVISIBLEViewGONE = presenterMIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    presenterMIsLoadingGetNot = !presenterMIsLoadingGet;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    if (presenter != null) {
                        // read presenter.mDevices
                        presenterMDevices = presenter.mDevices;
                    }
                    // Re-registered on each pass so that changes to the list now held by the
                    // presenter, not a replaced one, mark 0x4.
                    updateRegistration(2, presenterMDevices);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (presenter != null) {
                        // read presenter.mButtonText
                        presenterMButtonText = presenter.mButtonText;
                    }
                    updateRegistration(3, presenterMButtonText);


                    if (presenterMButtonText != null) {
                        // read presenter.mButtonText.get()
                        presenterMButtonTextGet = presenterMButtonText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            // setItems receives null when there is no presenter or no mDevices.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.deviceList, presenterMDevices);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView1.setVisibility(presenterMIsLoadingGetViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMIsLoadingGetNot));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listener depends on no presenter value, so it is attached only on a full
            // invalidation.
            this.mboundView4.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text is null when there is no presenter or no mButtonText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterMButtonTextGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        de.obbetia.ubconnect.presenter.PairScanningPresenter presenter = mPresenter;



        // mPresenter is read once into a local, so the null check and the call use the same
        // presenter; with no presenter set, the click does nothing. sourceId is not consulted
        // because this binding has a single click callback.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.clickButton();
        }
    }
}
