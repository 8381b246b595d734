/*
 * Keeps the temperature-level views in step with a TemperatureLevelPresenter's observable fields
 * and writes seekbar changes back into them. setPresenter and the onChange handlers only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, then
 * updates just the views whose bits are set. Each observable field is watched through a numbered
 * registration slot from 0 to 5, and onFieldChange maps each slot back to its dirty bit. Two
 * inverse listeners copy each seekbar's progress into the matching presenter field; they are
 * attached only on a full rebind.
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.presenter.TemperatureLevelPresenter;

public class ActivityTemperatureLevelBindingImpl extends ActivityTemperatureLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.toolbar to index 5 of the bindings array, which is where the constructor reads
        // the toolbar; sIncludes is null because no included layouts are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.obbetia.ubconnect.ui.custom.SeekbarNew mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final de.obbetia.ubconnect.ui.custom.SeekbarNew mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Copies the feet seekbar's progress into presenter.mTemperatureLevelFeet, dropping it when
     * the presenter or that field is null; it reads mPresenter on every call, so it follows
     * presenter changes without being re-attached. A changed value notifies the field's observer,
     * which sets flag 0x20 and re-applies the value to the seekbar on the next pass.
     */
    private InverseBindingListener mboundView1progressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.mTemperatureLevelFeet.get()
            //         is presenter.mTemperatureLevelFeet.set((int) callbackArg_0)
            int callbackArg_0 = mboundView1.getProgress();
            // presenter
            TemperatureLevelPresenter presenter = mPresenter;
            // presenter.mTemperatureLevelFeet
            androidx.databinding.ObservableInt presenterMTemperatureLevelFeet = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.mTemperatureLevelFeet != null
            boolean presenterMTemperatureLevelFeetJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterMTemperatureLevelFeet = presenter.mTemperatureLevelFeet;

                presenterMTemperatureLevelFeetJavaLangObjectNull = (presenterMTemperatureLevelFeet) != (null);
                if (presenterMTemperatureLevelFeetJavaLangObjectNull) {




                    presenterMTemperatureLevelFeet.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same as the feet listener for mboundView3 and presenter.mTemperatureLevelBody,
     * whose observer sets flag 0x8.
     */
    private InverseBindingListener mboundView3progressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.mTemperatureLevelBody.get()
            //         is presenter.mTemperatureLevelBody.set((int) callbackArg_0)
            int callbackArg_0 = mboundView3.getProgress();
            // presenter.mTemperatureLevelBody != null
            boolean presenterMTemperatureLevelBodyJavaLangObjectNull = false;
            // presenter
            TemperatureLevelPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.mTemperatureLevelBody
            androidx.databinding.ObservableInt presenterMTemperatureLevelBody = null;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterMTemperatureLevelBody = presenter.mTemperatureLevelBody;

                presenterMTemperatureLevelBodyJavaLangObjectNull = (presenterMTemperatureLevelBody) != (null);
                if (presenterMTemperatureLevelBodyJavaLangObjectNull) {




                    presenterMTemperatureLevelBody.set(((int) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityTemperatureLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array of views found in root, with the toolbar at index 5
        // per sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTemperatureLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 here is the number of observer slots, matching the six cases handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (de.obbetia.ubconnect.ui.template.AppToolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.obbetia.ubconnect.ui.custom.SeekbarNew) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (de.obbetia.ubconnect.ui.custom.SeekbarNew) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Narrows the dirty state to the full-rebind flag, so the first executeBindings sets every
        // view and attaches both seekbar listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with flag 6 alone; every mask executeBindings tests
                // includes 0x40, so everything is refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a lone full-rebind flag, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: presenter
        if (BR.presenter == variableId) {
            setPresenter((TemperatureLevelPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable TemperatureLevelPresenter Presenter) {
        // Slot 2 observes the presenter object itself, so its whole-object notifications set flag
        // 0x4 through onChangePresenter.
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Every per-field mask includes 0x4, so a new presenter makes executeBindings re-read
            // all five fields and re-point their slots to the new presenter's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; slot n sets dirty bit
        // 1<<n, so slot 3 sets 0x8 and slot 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMAlphaFeet((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangePresenterMAlphaBody((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangePresenter((TemperatureLevelPresenter) object, fieldId);
            case 3 :
                return onChangePresenterMTemperatureLevelBody((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangePresenterMIsFeetRegion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePresenterMTemperatureLevelFeet((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMAlphaFeet(androidx.databinding.ObservableFloat PresenterMAlphaFeet, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; any other property id
        // is ignored and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMAlphaBody(androidx.databinding.ObservableFloat PresenterMAlphaBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(TemperatureLevelPresenter Presenter, int fieldId) {
        // A presenter notifying a specific property id causes no rebind; only BR._all sets 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMTemperatureLevelBody(androidx.databinding.ObservableInt PresenterMTemperatureLevelBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMIsFeetRegion(androidx.databinding.ObservableBoolean PresenterMIsFeetRegion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMTemperatureLevelFeet(androidx.databinding.ObservableInt PresenterMTemperatureLevelFeet, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the presenter or a field is null: progress 0, alpha 0, and
        // mIsFeetRegion false.
        float presenterMAlphaFeetGet = 0;
        int presenterMTemperatureLevelFeetGet = 0;
        boolean presenterMIsFeetRegionGet = false;
        int presenterMTemperatureLevelBodyGet = 0;
        float presenterMAlphaBodyGet = 0;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter.mTemperatureLevelBody
        androidx.databinding.ObservableInt presenterMTemperatureLevelBody = null;
        // presenter
        TemperatureLevelPresenter presenter = mPresenter;
        // presenter.mAlphaFeet
        androidx.databinding.ObservableFloat presenterMAlphaFeet = null;
        // presenter.mIsFeetRegion
        androidx.databinding.ObservableBoolean presenterMIsFeetRegion = null;
        // presenter.mTemperatureLevelFeet
        androidx.databinding.ObservableInt presenterMTemperatureLevelFeet = null;
        // presenter.mAlphaBody
        androidx.databinding.ObservableFloat presenterMAlphaBody = null;
        // presenter != null
        boolean presenterJavaLangObjectNull_1 = false;
        // !presenter.mIsFeetRegion
        boolean presenterMIsFeetRegionNot = false;

        // 0x7f covers all seven flags, so any set bit means at least one value must be re-read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x45 is the full rebind 0x40 plus the presenter 0x4 plus mAlphaFeet 0x1. The feet
            // alpha is re-read when any of these is set, but not when only 0x8 is set.
            if ((dirtyFlags & 0x45L) != 0) {
                    // read presenter.mAlphaFeet
                    presenterMAlphaFeet = null;
                    presenterJavaLangObjectNull_1 = (presenter) != (null);
                    if (presenterJavaLangObjectNull_1) {


                        presenterMAlphaFeet = presenter.mAlphaFeet;
                    }
                    // Points slot 0 at the current field, or at null when there is no presenter,
                    // so later changes to that field arrive as localFieldId 0.
                    updateRegistration(0, presenterMAlphaFeet);


                    if (presenterMAlphaFeet != null) {
                        // read presenter.mAlphaFeet.get()
                        presenterMAlphaFeetGet = presenterMAlphaFeet.get();
                    }
            }
            if ((dirtyFlags & 0x46L) != 0) {
                    // read presenter.mAlphaBody
                    presenterMAlphaBody = null;
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {


                        presenterMAlphaBody = presenter.mAlphaBody;
                    }
                    updateRegistration(1, presenterMAlphaBody);


                    if (presenterMAlphaBody != null) {
                        // read presenter.mAlphaBody.get()
                        presenterMAlphaBodyGet = presenterMAlphaBody.get();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                    // read presenter.mTemperatureLevelBody
                    presenterMTemperatureLevelBody = null;
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {


                        presenterMTemperatureLevelBody = presenter.mTemperatureLevelBody;
                    }
                    updateRegistration(3, presenterMTemperatureLevelBody);


                    if (presenterMTemperatureLevelBody != null) {
                        // read presenter.mTemperatureLevelBody.get()
                        presenterMTemperatureLevelBodyGet = presenterMTemperatureLevelBody.get();
                    }
            }
            // With a null presenter or field, presenterMIsFeetRegionGet stays false and its
            // negation is true.
            if ((dirtyFlags & 0x54L) != 0) {
                    // read presenter.mIsFeetRegion
                    presenterMIsFeetRegion = null;
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {


                        presenterMIsFeetRegion = presenter.mIsFeetRegion;
                    }
                    updateRegistration(4, presenterMIsFeetRegion);


                    if (presenterMIsFeetRegion != null) {
                        // read presenter.mIsFeetRegion.get()
                        presenterMIsFeetRegionGet = presenterMIsFeetRegion.get();
                    }


                        // read !presenter.mIsFeetRegion
                        presenterMIsFeetRegionNot = !presenterMIsFeetRegionGet;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read presenter.mTemperatureLevelFeet
                    presenterMTemperatureLevelFeet = null;
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {


                        presenterMTemperatureLevelFeet = presenter.mTemperatureLevelFeet;
                    }
                    updateRegistration(5, presenterMTemperatureLevelFeet);


                    if (presenterMTemperatureLevelFeet != null) {
                        // read presenter.mTemperatureLevelFeet.get()
                        presenterMTemperatureLevelFeetGet = presenterMTemperatureLevelFeet.get();
                    }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            if (getBuildSdkInt() >= 11) {

                // With no presenter the alpha is 0, so the feet seekbar is drawn fully
                // transparent.
                this.mboundView1.setAlpha(presenterMAlphaFeetGet);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // When the seekbar's own change triggered this pass, the value written back is the one
            // it already shows.
            this.mboundView1.setProgress(presenterMTemperatureLevelFeetGet);
        }
        // Reached only on a full rebind, that is after construction or invalidateAll; setting a
        // new presenter does not attach the listeners again.
        if ((dirtyFlags & 0x40L) != 0) {

            de.obbetia.ubconnect.util.databinding.SeekArcBinding.setAttrChangeListener(this.mboundView1, mboundView1progressAttrChanged);
            de.obbetia.ubconnect.util.databinding.SeekArcBinding.setAttrChangeListener(this.mboundView3, mboundView3progressAttrChanged);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // mboundView4 is clickable when mIsFeetRegion is true and mboundView2 when it is
            // false, so exactly one of the two is clickable.
            this.mboundView2.setClickable(presenterMIsFeetRegionNot);
            this.mboundView4.setClickable(presenterMIsFeetRegionGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            if (getBuildSdkInt() >= 11) {

                this.mboundView3.setAlpha(presenterMAlphaBodyGet);
            }
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            this.mboundView3.setProgress(presenterMTemperatureLevelBodyGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.mAlphaFeet
        flag 1 (0x2L): presenter.mAlphaBody
        flag 2 (0x4L): presenter
        flag 3 (0x8L): presenter.mTemperatureLevelBody
        flag 4 (0x10L): presenter.mIsFeetRegion
        flag 5 (0x20L): presenter.mTemperatureLevelFeet
        flag 6 (0x40L): full rebind
    flag mapping end*/
}
