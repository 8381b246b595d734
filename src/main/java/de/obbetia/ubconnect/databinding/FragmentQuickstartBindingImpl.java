/*
 * Binds a QuickstartPresenter to the quickstart screen. Two SeekbarNew controls track body and
 * feet values in both directions, and three text views show the underblanket id, its name and a
 * time-duration string. Visibility follows the disconnected flag, and four click targets call
 * presenter actions. Changes from the presenter's observables and from setPresenter only set bits
 * in mDirtyFlags and schedule a rebind; executeBindings then consumes the bits, re-reads just the
 * covered values and updates the matching views. Seekbar moves travel the other way through the
 * two inverse listeners, which write progress back into the presenter's ObservableInts, and all
 * four click callbacks arrive in _internalCallbackOnClick, told apart by source id.
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.BR;

/**
 * Bits of mDirtyFlags: 0x1 mDisconnectedFromUnderblanket, 0x2 presenter, 0x4 mUnderblanketId, 0x8
 * mBodyStatus, 0x10 mUnderblanketName, 0x20 mFeetStatus, 0x40 the presenter's timeDurationString
 * property, 0x80 full invalidation. Each view mask pairs its own bit with 0x2 and 0x80; for
 * example, 0xa2 is the mask for the feet seekbar.
 */
public class FragmentQuickstartBindingImpl extends FragmentQuickstartBinding implements de.obbetia.ubconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all 11 slots are filled by mapBindings from the layout's bound views
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.obbetia.ubconnect.ui.custom.SeekbarNew mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final de.obbetia.ubconnect.ui.custom.SeekbarNew mboundView2;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1progressAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView1's progress changes and copies it into presenter.mBodyStatus. The
        // value is dropped when there is no presenter or no mBodyStatus.
        @Override
        public void onChange() {
            // Inverse of presenter.mBodyStatus
            int newVal = mboundView1.getProgress();
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.mBodyStatus
            androidx.databinding.ObservableInt presenterMBodyStatus = null;
            // presenter.mBodyStatus != null
            boolean presenterMBodyStatusJavaLangObjectNull = false;
            // presenter
            de.obbetia.ubconnect.presenter.QuickstartPresenter presenter = mPresenter;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterMBodyStatus = presenter.mBodyStatus;

                presenterMBodyStatusJavaLangObjectNull = (presenterMBodyStatus) != (null);
                if (presenterMBodyStatusJavaLangObjectNull) {




                    // ObservableInt.set notifies only when the value differs. Such a notice sets
                    // 0x8, and the next pass writes the same number back to mboundView1 through
                    // setProgress.
                    presenterMBodyStatus.set(newVal);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2progressAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the body listener, but for mboundView2 and presenter.mFeetStatus; a stored
        // change sets 0x20.
        @Override
        public void onChange() {
            // Inverse of presenter.mFeetStatus
            int newVal = mboundView2.getProgress();
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            de.obbetia.ubconnect.presenter.QuickstartPresenter presenter = mPresenter;
            // presenter.mFeetStatus != null
            boolean presenterMFeetStatusJavaLangObjectNull = false;
            // presenter.mFeetStatus
            androidx.databinding.ObservableInt presenterMFeetStatus = null;


            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterMFeetStatus = presenter.mFeetStatus;

                presenterMFeetStatusJavaLangObjectNull = (presenterMFeetStatus) != (null);
                if (presenterMFeetStatusJavaLangObjectNull) {




                    presenterMFeetStatus.set(newVal);
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Slots 8, 6 and 3 become chooseUnderblanketContainer, durationContainer and fabStart. 6 local
     * field ids (0 to 5) are reserved for the observables listed in onFieldChange.
     */
    private FragmentQuickstartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            );
        this.chooseUnderblanketContainer.setTag(null);
        this.durationContainer.setTag(null);
        this.fabStart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.obbetia.ubconnect.ui.custom.SeekbarNew) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (de.obbetia.ubconnect.ui.custom.SeekbarNew) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 3);
        mCallback15 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 1);
        mCallback16 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 2);
        // The ids 1 to 4 are the sourceId values _internalCallbackOnClick switches on: 1 is
        // fabStart, 2 mboundView4, 3 durationContainer and 4 chooseUnderblanketContainer, matching
        // where each callback is attached.
        mCallback18 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 4);
        // Runs after all views and callbacks are assigned, so the first pass finds them in place.
        invalidateAll();
    }

    public FragmentQuickstartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 11 views before the private constructor assigns them by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask executeBindings tests, so on its own it refreshes every
                // view and reattaches every listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending until executeBindings clears the flags.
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
            setPresenter((de.obbetia.ubconnect.presenter.QuickstartPresenter) variable);
        }
        else {
            // Any variable id other than presenter is refused, and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.obbetia.ubconnect.presenter.QuickstartPresenter Presenter) {
        // Observing the presenter under id 1 lets both BR._all and BR.timeDurationString notices
        // from it reach onChangePresenter.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is in every view mask, so a new presenter re-reads all values and both progress
            // listeners. The click and inverse listeners stay as they were attached under 0x80.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings: 0 disconnected flag, 1
        // presenter, 2 id, 3 body, 4 name, 5 feet. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMDisconnectedFromUnderblanket((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenter((de.obbetia.ubconnect.presenter.QuickstartPresenter) object, fieldId);
            case 2 :
                return onChangePresenterMUnderblanketId((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangePresenterMBodyStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangePresenterMUnderblanketName((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 5 :
                return onChangePresenterMFeetStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMDisconnectedFromUnderblanket(androidx.databinding.ObservableBoolean PresenterMDisconnectedFromUnderblanket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.obbetia.ubconnect.presenter.QuickstartPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.timeDurationString) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMUnderblanketId(de.renvivex.mvplib.util.ObservableString PresenterMUnderblanketId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMBodyStatus(androidx.databinding.ObservableInt PresenterMBodyStatus, int fieldId) {
        // Only BR._all marks the bit; any other field id returns false without touching the flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMUnderblanketName(de.renvivex.mvplib.util.ObservableString PresenterMUnderblanketName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMFeetStatus(androidx.databinding.ObservableInt PresenterMFeetStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change arriving during this pass
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterTimeDurationString = null;
        java.lang.String presenterMUnderblanketIdGet = null;
        int presenterMBodyStatusGet = 0;
        java.lang.String presenterMUnderblanketNameGet = null;
        int presenterMFeetStatusGet = 0;
        // With a null presenter the disconnected flag reads false, so the start controls show and
        // mboundView5 hides. Progress values are 0, the texts are null and the progress listeners
        // passed on are null.
        de.obbetia.ubconnect.presenter.QuickstartPresenter presenter = mPresenter;
        de.renvivex.mvplib.util.ObservableString presenterMUnderblanketId = null;
        androidx.databinding.ObservableBoolean presenterMDisconnectedFromUnderblanket = null;
        de.obbetia.ubconnect.ui.custom.SeekbarNew.OnProgressUpdateListener presenterOnBodyProgressChange = null;
        de.renvivex.mvplib.util.ObservableString presenterMUnderblanketName = null;
        androidx.databinding.ObservableInt presenterMFeetStatus = null;
        androidx.databinding.ObservableInt presenterMBodyStatus = null;
        boolean presenterMDisconnectedFromUnderblanketGetNot = false;
        de.obbetia.ubconnect.ui.custom.SeekbarNew.OnProgressUpdateListener presenterOnFeetProgressChange = null;
        boolean presenterMDisconnectedFromUnderblanketGet = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a disconnect notice sets only 0x1. 0x1 & 0x83 is nonzero, but 0x1 misses
            // every other mask, so only the three visibility calls below run.
            if ((dirtyFlags & 0x83L) != 0) {
                    if (presenter != null) {
                        // read presenter.mDisconnectedFromUnderblanket
                        presenterMDisconnectedFromUnderblanket = presenter.mDisconnectedFromUnderblanket;
                    }
                    updateRegistration(0, presenterMDisconnectedFromUnderblanket);


                    if (presenterMDisconnectedFromUnderblanket != null) {
                        // read presenter.mDisconnectedFromUnderblanket.get()
                        presenterMDisconnectedFromUnderblanketGet = presenterMDisconnectedFromUnderblanket.get();
                    }
                if((dirtyFlags & 0x83L) != 0) {
                    if(presenterMDisconnectedFromUnderblanketGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    presenterMDisconnectedFromUnderblanketGetNot = !presenterMDisconnectedFromUnderblanketGet;
                if((dirtyFlags & 0x83L) != 0) {
                    if(presenterMDisconnectedFromUnderblanketGetNot) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x82L) != 0) {

                    // These listeners come from presenter method calls, not observables, so
                    // nothing is registered for them. They are refreshed only when the presenter
                    // itself changes or everything is invalidated.
                    if (presenter != null) {
                        // read presenter.onFeetProgressChange()
                        presenterOnFeetProgressChange = presenter.onFeetProgressChange();
                        // read presenter.onBodyProgressChange()
                        presenterOnBodyProgressChange = presenter.onBodyProgressChange();
                    }
            }
            if ((dirtyFlags & 0x86L) != 0) {
                    if (presenter != null) {
                        // read presenter.mUnderblanketId
                        presenterMUnderblanketId = presenter.mUnderblanketId;
                    }
                    // Registering null when the value is absent drops the listener on the
                    // observable read earlier.
                    updateRegistration(2, presenterMUnderblanketId);


                    if (presenterMUnderblanketId != null) {
                        // read presenter.mUnderblanketId.get()
                        presenterMUnderblanketIdGet = presenterMUnderblanketId.get();
                    }
            }
            // Example: the body seekbar storing a new mBodyStatus sets 0x8, and 0x8 & 0x8a reruns
            // this read and the setProgress on mboundView1.
            if ((dirtyFlags & 0x8aL) != 0) {
                    if (presenter != null) {
                        // read presenter.mBodyStatus
                        presenterMBodyStatus = presenter.mBodyStatus;
                    }
                    updateRegistration(3, presenterMBodyStatus);


                    if (presenterMBodyStatus != null) {
                        // read presenter.mBodyStatus.get()
                        presenterMBodyStatusGet = presenterMBodyStatus.get();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                    if (presenter != null) {
                        // read presenter.mUnderblanketName
                        presenterMUnderblanketName = presenter.mUnderblanketName;
                    }
                    updateRegistration(4, presenterMUnderblanketName);


                    if (presenterMUnderblanketName != null) {
                        // read presenter.mUnderblanketName.get()
                        presenterMUnderblanketNameGet = presenterMUnderblanketName.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    if (presenter != null) {
                        // read presenter.mFeetStatus
                        presenterMFeetStatus = presenter.mFeetStatus;
                    }
                    updateRegistration(5, presenterMFeetStatus);


                    if (presenterMFeetStatus != null) {
                        // read presenter.mFeetStatus.get()
                        presenterMFeetStatusGet = presenterMFeetStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (presenter != null) {
                        // read presenter.getTimeDurationString()
                        presenterTimeDurationString = presenter.getTimeDurationString();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // These listeners depend on no presenter value, so they are attached only on a full
            // invalidation.
            this.chooseUnderblanketContainer.setOnClickListener(mCallback18);
            this.durationContainer.setOnClickListener(mCallback17);
            this.fabStart.setOnClickListener(mCallback15);
            // On a full pass 0x80 also satisfies 0x82, so setAttrChangeListener runs on each
            // seekbar twice: first here with the inverse listener, then below with the presenter's
            // progress listener.
            de.obbetia.ubconnect.util.databinding.SeekArcBinding.setAttrChangeListener(this.mboundView1, mboundView1progressAttrChanged);
            de.obbetia.ubconnect.util.databinding.SeekArcBinding.setAttrChangeListener(this.mboundView2, mboundView2progressAttrChanged);
            this.mboundView4.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // start controls only while connected, the disconnected notice only while disconnected
            this.fabStart.setVisibility(presenterMDisconnectedFromUnderblanketGetNot ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView4.setVisibility(presenterMDisconnectedFromUnderblanketGetNot ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView5.setVisibility(presenterMDisconnectedFromUnderblanketGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            // The inverse listener writes mBodyStatus and this line reads it back, so the seekbar
            // and the presenter meet at that one ObservableInt.
            this.mboundView1.setProgress(presenterMBodyStatusGet);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            de.obbetia.ubconnect.util.databinding.SeekArcBinding.setAttrChangeListener(this.mboundView1, presenterOnBodyProgressChange);
            de.obbetia.ubconnect.util.databinding.SeekArcBinding.setAttrChangeListener(this.mboundView2, presenterOnFeetProgressChange);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // Null when there is no presenter or no mUnderblanketId.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, presenterMUnderblanketIdGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView2.setProgress(presenterMFeetStatusGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Shows the result of getTimeDurationString, which is null with no presenter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, presenterTimeDurationString);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // Shows mUnderblanketName's text, which is null when the name observable or the
            // presenter is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, presenterMUnderblanketNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        de.obbetia.ubconnect.presenter.QuickstartPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull2 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull3 = false;


            // presenter is read once before the switch, so each case's null check and call see the
            // same presenter; a click with no presenter does nothing.
            switch(sourceId) {
                // Cases 2 and 3 lead to the same action: both mboundView4 and the duration
                // container open the duration picker.
                case 3: {

                    presenterJavaLangObjectNull2 = (presenter) != (null);
                    if (presenterJavaLangObjectNull2) {


                        presenter.onDurationPickerClick();
                    }

                    break;
                }
                case 4: {

                    presenterJavaLangObjectNull3 = (presenter) != (null);
                    if (presenterJavaLangObjectNull3) {


                        presenter.chooseBlanket();
                    }

                    break;
                }
                // Source 1 is fabStart, whose click toggles on and off.
                case 1: {

                    presenterJavaLangObjectNull1 = (presenter) != (null);
                    if (presenterJavaLangObjectNull1) {


                        presenter.toggleOnOff();
                    }

                    break;
                }
                case 2: {

                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {


                        presenter.onDurationPickerClick();
                    }

                    break;
                }
            }
    }
}
