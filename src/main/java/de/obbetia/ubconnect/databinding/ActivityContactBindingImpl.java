/*
 * Binds a contact form to a ContactPresenter in both directions. Presenter observables fill an
 * EditText and three CheckBoxes and choose the Button's background, while edits and taps on those
 * views flow back into the presenter. setPresenter and observable notifications set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under a lock,
 * re-reads only the presenter members whose bits are set, and pushes them to the views. Four
 * inverse listeners copy view state back into the presenter's observables, and a click on the
 * Button reaches _internalCallbackOnClick, which calls sendMail.
 */
package de.obbetia.ubconnect.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.generated.callback.OnClickListener;
import de.obbetia.ubconnect.presenter.ContactPresenter;
import de.obbetia.ubconnect.ui.template.AppToolbar;
import de.obbetia.ubconnect.util.databinding.EditTextBindings;
import de.obbetia.ubconnect.util.databinding.IOnTextChangedListener;

/**
 * Implementing OnClickListener.Listener lets the button callback built in the constructor call
 * back into this binding.
 */
public class ActivityContactBindingImpl extends ActivityContactBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with R.id.toolbar goes into slot 6 of the array built by mapBindings, which the
        // constructor casts to AppToolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1, mboundView2 and mboundView3 are fed from checkboxApp, checkboxOther and
     * checkboxUB in that order, and they write back to the same fields.
     */
    @NonNull
    private final CheckBox mboundView1;
    @NonNull
    private final CheckBox mboundView2;
    @NonNull
    private final CheckBox mboundView3;
    /**
     * The button's background follows presenter.isEnabled and its click calls sendMail; this
     * binding never calls setEnabled, so isEnabled only swaps the drawable.
     */
    @NonNull
    private final Button mboundView5;
    /**
     * This click listener is attached only when the invalidate-all bit 0x40 is handled in
     * executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's current text into presenter.contactText; if mPresenter or its
        // contactText is null, the edit is dropped and the presenter never sees it.
        @Override
        public void onChange() {
            // Inverse of presenter.contactText.get()
            //         is presenter.contactText.set((java.lang.String) ((java.lang.Object) (callbackArg_0)))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            ContactPresenter presenter = mPresenter;
            // presenter.contactText != null
            boolean presenterContactTextJavaLangObjectNull = false;
            // presenter.contactText
            ObservableString presenterContactText = null;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterContactText = presenter.contactText;

                presenterContactTextJavaLangObjectNull = (presenterContactText) != (null);
                if (presenterContactTextJavaLangObjectNull) {




                    // If this set notifies the binding (registered as local field 4), bit 0x10
                    // triggers a rebind. TextViewBindingAdapter.setText then finds the same text
                    // and leaves the EditText alone, so typing does not loop.
                    presenterContactText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        // Writes mboundView1's checked state into presenter.checkboxApp, and does nothing when the
        // presenter or that field is null.
        @Override
        public void onChange() {
            // Inverse of presenter.checkboxApp.get()
            //         is presenter.checkboxApp.set((boolean) mboundView1.isChecked())
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // presenter.checkboxApp
            ObservableBoolean presenterCheckboxApp = null;
            // presenter.checkboxApp != null
            boolean presenterCheckboxAppJavaLangObjectNull = false;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            ContactPresenter presenter = mPresenter;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterCheckboxApp = presenter.checkboxApp;

                presenterCheckboxAppJavaLangObjectNull = (presenterCheckboxApp) != (null);
                if (presenterCheckboxAppJavaLangObjectNull) {




                    // The rebind that may follow calls CompoundButtonBindingAdapter.setChecked
                    // with the value just read, which changes nothing because the box already has
                    // that state.
                    presenterCheckboxApp.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        // Follows the same pattern for mboundView2 and presenter.checkboxOther.
        @Override
        public void onChange() {
            // Inverse of presenter.checkboxOther.get()
            //         is presenter.checkboxOther.set((boolean) mboundView2.isChecked())
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            ContactPresenter presenter = mPresenter;
            // presenter.checkboxOther
            ObservableBoolean presenterCheckboxOther = null;
            // presenter.checkboxOther != null
            boolean presenterCheckboxOtherJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterCheckboxOther = presenter.checkboxOther;

                presenterCheckboxOtherJavaLangObjectNull = (presenterCheckboxOther) != (null);
                if (presenterCheckboxOtherJavaLangObjectNull) {




                    presenterCheckboxOther.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        // Follows the same pattern for mboundView3 and presenter.checkboxUB.
        @Override
        public void onChange() {
            // Inverse of presenter.checkboxUB.get()
            //         is presenter.checkboxUB.set((boolean) mboundView3.isChecked())
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            ContactPresenter presenter = mPresenter;
            // presenter.checkboxUB != null
            boolean presenterCheckboxUBJavaLangObjectNull = false;
            // presenter.checkboxUB
            ObservableBoolean presenterCheckboxUB = null;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterCheckboxUB = presenter.checkboxUB;

                presenterCheckboxUBJavaLangObjectNull = (presenterCheckboxUB) != (null);
                if (presenterCheckboxUBJavaLangObjectNull) {




                    presenterCheckboxUB.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: indices 0 to 5 are the views the private constructor
        // casts, and index 6 is the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local fields match the registration ids 0 to 5 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6
            , (EditText) bindings[4]
            , (AppToolbar) bindings[6]
            );
        // Clears the tag each bound view carried, which mapBindings used to place it in the array.
        editText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root view with this binding so that the binding can later be looked up from
        // that root.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The first pass covers everything. invalidateAll sets only 0x40, which every mask in
        // executeBindings includes, so all views are filled and the listeners attached. It also
        // replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x40 alone selects every
                // update, which makes any pending field bits redundant.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked. After executeBindings zeroes them, this
            // returns false until a new change arrives.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is accepted; any other id returns false, so the caller can
        // tell that nothing was applied.
        if (BR.presenter == variableId) {
            setPresenter((ContactPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ContactPresenter Presenter) {
        // Registers the new presenter as local field 2, so its notifications land in
        // onChangePresenter, and drops the registration on the previous presenter.
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in every update mask except the listener-only 0x40 test. A new presenter
            // therefore re-reads all six members and refreshes every view, while the listeners
            // stay as they were attached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 checkboxOther, 1 checkboxUB, 2
        // presenter, 3 checkboxApp, 4 contactText, 5 isEnabled. Each handler sets the matching
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterCheckboxOther((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterCheckboxUB((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenter((ContactPresenter) object, fieldId);
            case 3 :
                return onChangePresenterCheckboxApp((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenterContactText((ObservableString) object, fieldId);
            case 5 :
                return onChangePresenterIsEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterCheckboxOther(ObservableBoolean PresenterCheckboxOther, int fieldId) {
        // Only a BR._all notification marks the field dirty; any other fieldId returns false, and
        // the views keep their values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCheckboxUB(ObservableBoolean PresenterCheckboxUB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(ContactPresenter Presenter, int fieldId) {
        // A notification from the presenter itself sets 0x4, which forces the same full refresh as
        // setPresenter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCheckboxApp(ObservableBoolean PresenterCheckboxApp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterContactText(ObservableString PresenterContactText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsEnabled(ObservableBoolean PresenterIsEnabled, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // view updates sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String presenterContactTextGet = null;
        boolean presenterCheckboxAppGet = false;
        ObservableString presenterContactText = null;
        ObservableBoolean presenterCheckboxOther = null;
        ObservableBoolean presenterCheckboxApp = null;
        boolean presenterCheckboxOtherGet = false;
        ObservableBoolean presenterCheckboxUB = null;
        Drawable androidxAppcompatContentResResourcesGetDrawableMboundView5ContextR2DrawableRoundedMboundView5ContextR2DrawableDisabled0 = null;
        boolean presenterCheckboxUBGet = false;
        ContactPresenter presenter = mPresenter;
        ObservableBoolean presenterIsEnabled = null;
        IOnTextChangedListener presenterOnTextChangedListener = null;
        boolean presenterIsEnabledGet = false;



        // 0x7f covers bits 0 to 6, so any field bit, the presenter bit or the invalidate-all bit
        // means presenter values must be read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a checkboxOther change sets 0x1. Because 0x1 & 0x45 is nonzero, this block
            // and the mboundView2 update run, while 0x1 & 0x46 and the other masks give zero and
            // those views are left alone.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (presenter != null) {
                        // read presenter.checkboxOther
                        presenterCheckboxOther = presenter.checkboxOther;
                    }
                    // Registering again on each pass moves the observer to whichever checkboxOther
                    // the current presenter holds, or removes it when that is null.
                    updateRegistration(0, presenterCheckboxOther);


                    // A missing presenter or field leaves the default false, so the box is shown
                    // unchecked.
                    if (presenterCheckboxOther != null) {
                        // read presenter.checkboxOther.get()
                        presenterCheckboxOtherGet = presenterCheckboxOther.get();
                    }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (presenter != null) {
                        // read presenter.checkboxUB
                        presenterCheckboxUB = presenter.checkboxUB;
                    }
                    updateRegistration(1, presenterCheckboxUB);


                    if (presenterCheckboxUB != null) {
                        // read presenter.checkboxUB.get()
                        presenterCheckboxUBGet = presenterCheckboxUB.get();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (presenter != null) {
                        // read presenter.checkboxApp
                        presenterCheckboxApp = presenter.checkboxApp;
                    }
                    updateRegistration(3, presenterCheckboxApp);


                    if (presenterCheckboxApp != null) {
                        // read presenter.checkboxApp.get()
                        presenterCheckboxAppGet = presenterCheckboxApp.get();
                    }
            }
            // The text-change listener depends only on the presenter bit or a full pass, since it
            // comes from calling onTextChangedListener and not from an observable.
            if ((dirtyFlags & 0x44L) != 0) {

                    if (presenter != null) {
                        // read presenter.onTextChangedListener()
                        presenterOnTextChangedListener = presenter.onTextChangedListener();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (presenter != null) {
                        // read presenter.contactText
                        presenterContactText = presenter.contactText;
                    }
                    updateRegistration(4, presenterContactText);


                    // A null presenter or contactText leaves presenterContactTextGet null, and
                    // that null is what setText receives.
                    if (presenterContactText != null) {
                        // read presenter.contactText.get()
                        presenterContactTextGet = presenterContactText.get();
                    }
            }
            // Example: isEnabled true gives button_rounded. False, a null presenter or a null
            // isEnabled all leave presenterIsEnabledGet false and give button_disabled.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (presenter != null) {
                        // read presenter.isEnabled
                        presenterIsEnabled = presenter.isEnabled;
                    }
                    updateRegistration(5, presenterIsEnabled);


                    if (presenterIsEnabled != null) {
                        // read presenter.isEnabled.get()
                        presenterIsEnabledGet = presenterIsEnabled.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(presenterIsEnabledGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read presenterIsEnabledGet ? @drawable/button_rounded : @drawable/button_disabled
                    androidxAppcompatContentResResourcesGetDrawableMboundView5ContextR2DrawableRoundedMboundView5ContextR2DrawableDisabled0 = (presenterIsEnabledGet) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.button_rounded)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.button_disabled));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x54L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.editText, presenterContactTextGet);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // api target 1

            EditTextBindings.setOnTextChangedListener(this.editText, presenterOnTextChangedListener);
        }
        // This block runs only when 0x40 is set, that is after invalidateAll. The inverse
        // listeners read mPresenter when they fire, so they keep working after a later
        // setPresenter without being attached again.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            // Null is passed as the plain checked-change listener, so only the inverse listener
            // reacts to each box.
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, (CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView3, (CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            this.mboundView5.setOnClickListener(mCallback1);
        }
        // Bit 0x8 (checkboxApp) drives mboundView1, which matches the inverse listener that writes
        // mboundView1 back to checkboxApp.
        if ((dirtyFlags & 0x4cL) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.mboundView1, presenterCheckboxAppGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.mboundView2, presenterCheckboxOtherGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.mboundView3, presenterCheckboxUBGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.mboundView5, androidxAppcompatContentResResourcesGetDrawableMboundView5ContextR2DrawableRoundedMboundView5ContextR2DrawableDisabled0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ContactPresenter presenter = mPresenter;



        // sourceId and the view are ignored, so any click routed here calls sendMail; with no
        // presenter the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.sendMail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.checkboxOther
        flag 1 (0x2L): presenter.checkboxUB
        flag 2 (0x4L): presenter
        flag 3 (0x8L): presenter.checkboxApp
        flag 4 (0x10L): presenter.contactText
        flag 5 (0x20L): presenter.isEnabled
        flag 6 (0x40L): null
        flag 7 (0x80L): presenter.isEnabled.get() ? @drawable/button_rounded : @drawable/button_disabled
        flag 8 (0x100L): presenter.isEnabled.get() ? @drawable/button_rounded : @drawable/button_disabled
    flag mapping end*/
}
