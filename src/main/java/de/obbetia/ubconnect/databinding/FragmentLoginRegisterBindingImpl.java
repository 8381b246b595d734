/*
 * Binds the registration form to a LoginRegisterPresenter in both directions. Presenter values
 * flow into the three CustomEditTexts, the two checkboxes, the terms TextView and the register
 * button, and user edits flow back through one InverseBindingListener per input. Each observed
 * object has a local field id (0 presenter, 1 password, 2 receiveNewsletter, 3 passwordRepeat, 4
 * email, 5 acceptTerms, 6 isLoading), and each change ORs a bit into mDirtyFlags under the
 * object's lock. executeBindings then takes a snapshot of those bits and updates only the views
 * whose mask overlaps it. The register button's click comes back through _internalCallbackOnClick,
 * which calls presenter.register().
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;

public class FragmentLoginRegisterBindingImpl extends FragmentLoginRegisterBinding implements de.obbetia.ubconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only button_container is listed here, as slot 8, so mapBindings puts it in bindings[8]
        // even though no expression refers to it; the super constructor then receives it as the
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_container, 8);
    }
    /**
     * Bit layout: 0x1 presenter, 0x2 password, 0x4 receiveNewsletter, 0x8 passwordRepeat, 0x10
     * email, 0x20 acceptTerms, 0x40 isLoading, 0x80 termsSpannable, 0x100 movementMethod, 0x200
     * full rebind. The starting value of -1 is overwritten with 0x200 by invalidateAll at the end
     * of the constructor. All reads and writes happen inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.CheckBox receiveNewsletterCheckBox;
    @NonNull
    private final android.widget.CheckBox acceptTermsCheckBox;
    @NonNull
    private final android.widget.TextView termsTextView;
    /**
     * Built with callback id 1 and attached to buttonRegister only on a full-rebind pass; clicks
     * arrive in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener buttonRegisterClickListener;
    /**
     * The five inverse listeners are built once in the constructor and attached in executeBindings
     * only when bit 0x200 is set. Each one reads mPresenter at event time, so replacing the
     * presenter needs no re-attachment.
     */
    @NonNull
    private final androidx.databinding.InverseBindingListener receiveNewsletterCheckBoxandroidCheckedAttrChanged;
    @NonNull
    private final androidx.databinding.InverseBindingListener acceptTermsCheckBoxandroidCheckedAttrChanged;
    @NonNull
    private final androidx.databinding.InverseBindingListener signUpEmailEditTexttextAttrChanged;
    @NonNull
    private final androidx.databinding.InverseBindingListener signUpPasswordEditTexttextAttrChanged;
    @NonNull
    private final androidx.databinding.InverseBindingListener signUpPasswordRepeatEditTexttextAttrChanged;

    public FragmentLoginRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots because the private constructor reads indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 matches ids 0 to 6, which onFieldChange handles.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[7]
            , (de.obbetia.ubconnect.ui.template.CustomEditText) bindings[1]
            , (de.obbetia.ubconnect.ui.template.CustomEditText) bindings[2]
            , (de.obbetia.ubconnect.ui.template.CustomEditText) bindings[3]
            );
        // Every view taken from bindings has its tag cleared once it has been mapped.
        this.buttonRegister.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiveNewsletterCheckBox = (android.widget.CheckBox) bindings[4];
        this.receiveNewsletterCheckBox.setTag(null);
        this.acceptTermsCheckBox = (android.widget.CheckBox) bindings[5];
        this.acceptTermsCheckBox.setTag(null);
        this.termsTextView = (android.widget.TextView) bindings[6];
        this.termsTextView.setTag(null);
        this.signUpEmailEditText.setTag(null);
        this.signUpPasswordEditText.setTag(null);
        this.signUpPasswordRepeatEditText.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        this.buttonRegisterClickListener = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 1);
        // Copies the checkbox state into presenter.receiveNewsletter. If the presenter or that
        // field is null, the click is dropped. The set call notifies field id 2, which sets 0x4,
        // and the next pass calls setChecked with the value the box already shows.
        this.receiveNewsletterCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of presenter.receiveNewsletter.get()
                //         is presenter.receiveNewsletter.set((boolean) callbackArg_0)
                boolean callbackArg_0 = receiveNewsletterCheckBox.isChecked();
                de.obbetia.ubconnect.presenter.LoginRegisterPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.receiveNewsletter
                androidx.databinding.ObservableBoolean presenterReceiveNewsletter = null;
                // presenter.receiveNewsletter != null
                boolean presenterReceiveNewsletterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenterReceiveNewsletter = presenter.receiveNewsletter;

                    presenterReceiveNewsletterJavaLangObjectNull = (presenterReceiveNewsletter) != (null);
                    if (presenterReceiveNewsletterJavaLangObjectNull) {




                        presenterReceiveNewsletter.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        };
        // Same shape as the newsletter listener, but writes the checkbox state into
        // presenter.acceptTerms, which is observed as field id 5 and bit 0x20.
        this.acceptTermsCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of presenter.acceptTerms.get()
                //         is presenter.acceptTerms.set((boolean) callbackArg_0)
                boolean callbackArg_0 = acceptTermsCheckBox.isChecked();
                de.obbetia.ubconnect.presenter.LoginRegisterPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.acceptTerms
                androidx.databinding.ObservableBoolean presenterAcceptTerms = null;
                // presenter.acceptTerms != null
                boolean presenterAcceptTermsJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenterAcceptTerms = presenter.acceptTerms;

                    presenterAcceptTermsJavaLangObjectNull = (presenterAcceptTerms) != (null);
                    if (presenterAcceptTermsJavaLangObjectNull) {




                        presenterAcceptTerms.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        };
        // Called through the watcher that CustomEditTextBindingAdapter.setTextWatcher installs. It
        // stores the field's text in presenter.email and does nothing when the presenter or email
        // is null.
        this.signUpEmailEditTexttextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of CustomEditTextBindingAdapter.getText(signUpEmailEditText)
                //         is presenter.email.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = de.obbetia.ubconnect.util.databinding.CustomEditTextBindingAdapter.getText(signUpEmailEditText);
                // localize variables for thread safety
                de.obbetia.ubconnect.presenter.LoginRegisterPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.email
                ObservableString presenterEmail = null;
                // presenter.email != null
                boolean presenterEmailJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenterEmail = presenter.email;

                    presenterEmailJavaLangObjectNull = (presenterEmail) != (null);
                    if (presenterEmailJavaLangObjectNull) {




                        presenterEmail.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Writes the password field's text into presenter.password, which is observed as field id
        // 1 and bit 0x2.
        this.signUpPasswordEditTexttextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of CustomEditTextBindingAdapter.getText(signUpPasswordEditText)
                //         is presenter.password.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = de.obbetia.ubconnect.util.databinding.CustomEditTextBindingAdapter.getText(signUpPasswordEditText);
                // localize variables for thread safety
                de.obbetia.ubconnect.presenter.LoginRegisterPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.password
                ObservableString presenterPassword = null;
                // presenter.password != null
                boolean presenterPasswordJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenterPassword = presenter.password;

                    presenterPasswordJavaLangObjectNull = (presenterPassword) != (null);
                    if (presenterPasswordJavaLangObjectNull) {




                        presenterPassword.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Writes the repeat field's text into presenter.passwordRepeat, which is observed as field
        // id 3 and bit 0x8.
        this.signUpPasswordRepeatEditTexttextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of CustomEditTextBindingAdapter.getText(signUpPasswordRepeatEditText)
                //         is presenter.passwordRepeat.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = de.obbetia.ubconnect.util.databinding.CustomEditTextBindingAdapter.getText(signUpPasswordRepeatEditText);
                // localize variables for thread safety
                de.obbetia.ubconnect.presenter.LoginRegisterPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.passwordRepeat
                ObservableString presenterPasswordRepeat = null;
                // presenter.passwordRepeat != null
                boolean presenterPasswordRepeatJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenterPasswordRepeat = presenter.passwordRepeat;

                    presenterPasswordRepeatJavaLangObjectNull = (presenterPasswordRepeat) != (null);
                    if (presenterPasswordRepeatJavaLangObjectNull) {




                        presenterPasswordRepeat.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Runs last, after all listeners exist, so the first executeBindings pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. 0x200 is part of every view mask in
                // executeBindings, so this one bit makes the next pass re-read every presenter
                // value and re-attach the listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this layout has no included child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.presenter returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 7 is the binding id of the presenter variable
        if (BR.presenter == variableId) {
            setPresenter((de.obbetia.ubconnect.presenter.LoginRegisterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.obbetia.ubconnect.presenter.LoginRegisterPresenter Presenter) {
        // Observes the new presenter as field 0 and replaces the previous registration. Bit 0x1 is
        // in every presenter-derived mask (for example 0x281 = 0x200 | 0x80 | 0x1), so the next
        // pass re-reads all nine values from the new presenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by local field id to the handler that sets the matching dirty bit.
        // It returns false for an unknown id, and each handler returns false for a property it
        // does not track.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.obbetia.ubconnect.presenter.LoginRegisterPresenter) object, fieldId);
            case 1 :
                return onChangePresenterPassword((ObservableString) object, fieldId);
            case 2 :
                return onChangePresenterReceiveNewsletter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterPasswordRepeat((ObservableString) object, fieldId);
            case 4 :
                return onChangePresenterEmail((ObservableString) object, fieldId);
            case 5 :
                return onChangePresenterAcceptTerms((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePresenterIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1 and refreshes everything derived from the presenter. termsSpannable sets
     * only 0x80, so of the two terms masks only 0x281 matches and just setText runs;
     * movementMethod sets only 0x100, which matches 0x301 alone. Any other property id is ignored.
     */
    private boolean onChangePresenter(de.obbetia.ubconnect.presenter.LoginRegisterPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.termsSpannable) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.movementMethod) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the password dirty; other property ids return false.
     */
    private boolean onChangePresenterPassword(ObservableString Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterReceiveNewsletter(androidx.databinding.ObservableBoolean Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPasswordRepeat(ObservableString Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterEmail(ObservableString Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterAcceptTerms(androidx.databinding.ObservableBoolean Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableBoolean reports set() with BR._all, which sets 0x40 here and re-evaluates the
     * button's enabled state.
     */
    private boolean onChangePresenterIsLoading(androidx.databinding.ObservableBoolean Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the flags in one locked block means a change that
        // arrives during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString presenterTermsSpannable = null;
        android.text.method.MovementMethod presenterMovementMethod = null;
        androidx.databinding.ObservableBoolean presenterReceiveNewsletter = null;
        boolean presenterReceiveNewsletterGet = false;
        ObservableString presenterPassword = null;
        java.lang.String presenterPasswordGet = null;
        androidx.databinding.ObservableBoolean presenterAcceptTerms = null;
        boolean presenterAcceptTermsGet = false;
        androidx.databinding.ObservableBoolean presenterIsLoading = null;
        boolean presenterIsLoadingGetBoolean = false;
        boolean presenterIsLoadingGet = false;
        ObservableString presenterPasswordRepeat = null;
        java.lang.String presenterPasswordRepeatGet = null;
        de.obbetia.ubconnect.presenter.LoginRegisterPresenter presenter = mPresenter;
        ObservableString presenterEmail = null;
        java.lang.String presenterEmailGet = null;

        // 0x3ff is all ten bits, 0x1 through 0x200; if none is set, every read is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                    if (presenter != null) {
                        // read presenter.termsSpannable
                        presenterTermsSpannable = presenter.getTermsSpannable();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (presenter != null) {
                        // read presenter.movementMethod
                        presenterMovementMethod = presenter.getMovementMethod();
                    }
            }

            // 0x205 = full rebind | receiveNewsletter | presenter.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (presenter != null) {
                        // read presenter.receiveNewsletter
                        presenterReceiveNewsletter = presenter.receiveNewsletter;
                    }
                    // Called even with null so that, once the presenter is swapped or cleared, the
                    // previous ObservableBoolean is no longer observed under id 2.
                    updateRegistration(2, presenterReceiveNewsletter);


                    if (presenterReceiveNewsletter != null) {
                        // read presenter.receiveNewsletter.get()
                        presenterReceiveNewsletterGet = presenterReceiveNewsletter.get();
                    }
            }
            // 0x203 = full rebind | password | presenter.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (presenter != null) {
                        // read presenter.password
                        presenterPassword = presenter.password;
                    }
                    updateRegistration(1, presenterPassword);


                    if (presenterPassword != null) {
                        // read presenter.password.get()
                        presenterPasswordGet = presenterPassword.get();
                    }
            }
            // 0x221 = full rebind | acceptTerms | presenter.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (presenter != null) {
                        // read presenter.acceptTerms
                        presenterAcceptTerms = presenter.acceptTerms;
                    }
                    updateRegistration(5, presenterAcceptTerms);


                    if (presenterAcceptTerms != null) {
                        // read presenter.acceptTerms.get()
                        presenterAcceptTermsGet = presenterAcceptTerms.get();
                    }
            }

            // 0x241 = full rebind | isLoading | presenter.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (presenter != null) {
                        // read presenter.isLoading
                        presenterIsLoading = presenter.isLoading;
                    }
                    updateRegistration(6, presenterIsLoading);


                    if (presenterIsLoading != null) {
                        // read presenter.isLoading.get()
                        presenterIsLoadingGet = presenterIsLoading.get();
                    }


                    // read !(presenter.isLoading.get())
                    presenterIsLoadingGetBoolean = !(presenterIsLoadingGet);
            }
            // 0x209 = full rebind | passwordRepeat | presenter.
            if ((dirtyFlags & 0x209L) != 0) {

                    if (presenter != null) {
                        // read presenter.passwordRepeat
                        presenterPasswordRepeat = presenter.passwordRepeat;
                    }
                    updateRegistration(3, presenterPasswordRepeat);


                    if (presenterPasswordRepeat != null) {
                        // read presenter.passwordRepeat.get()
                        presenterPasswordRepeatGet = presenterPasswordRepeat.get();
                    }
            }
            // 0x211 = full rebind | email | presenter.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (presenter != null) {
                        // read presenter.email
                        presenterEmail = presenter.email;
                    }
                    updateRegistration(4, presenterEmail);


                    if (presenterEmail != null) {
                        // read presenter.email.get()
                        presenterEmailGet = presenterEmail.get();
                    }
            }
        }

        if ((dirtyFlags & 0x241L) != 0) {

            this.buttonRegister.setEnabled(presenterIsLoadingGetBoolean);
        }
        // This runs only on a pass started by invalidateAll. A setPresenter call (0x1) does not
        // re-attach the listeners, because they look up mPresenter when they fire.
        if ((dirtyFlags & 0x200L) != 0) {

            this.buttonRegister.setOnClickListener(buttonRegisterClickListener);
            // The OnCheckedChangeListener slot is null, so only the inverse listener receives
            // check changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.receiveNewsletterCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, receiveNewsletterCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.acceptTermsCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, acceptTermsCheckBoxandroidCheckedAttrChanged);
            de.obbetia.ubconnect.util.databinding.CustomEditTextBindingAdapter.setTextWatcher(this.signUpEmailEditText, signUpEmailEditTexttextAttrChanged);
            de.obbetia.ubconnect.util.databinding.CustomEditTextBindingAdapter.setTextWatcher(this.signUpPasswordEditText, signUpPasswordEditTexttextAttrChanged);
            de.obbetia.ubconnect.util.databinding.CustomEditTextBindingAdapter.setTextWatcher(this.signUpPasswordRepeatEditText, signUpPasswordRepeatEditTexttextAttrChanged);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // The androidx setChecked adapter skips views whose state already matches, which stops
            // the inverse listener from pushing the same value back in a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.receiveNewsletterCheckBox, presenterReceiveNewsletterGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.acceptTermsCheckBox, presenterAcceptTermsGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // termsTextView is refreshed on a full rebind, on a presenter swap, or on a
            // termsSpannable notification; a null presenter sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsTextView, presenterTermsSpannable);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Uses its own 0x100 bit, so a movementMethod notification leaves the text untouched.
            de.obbetia.ubconnect.util.databinding.TextViewBindings.setMovementMethod(this.termsTextView, presenterMovementMethod);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            de.obbetia.ubconnect.util.databinding.CustomEditTextBindingAdapter.setText(this.signUpEmailEditText, presenterEmailGet);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            de.obbetia.ubconnect.util.databinding.CustomEditTextBindingAdapter.setText(this.signUpPasswordEditText, presenterPasswordGet);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            de.obbetia.ubconnect.util.databinding.CustomEditTextBindingAdapter.setText(this.signUpPasswordRepeatEditText, presenterPasswordRepeatGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked, since buttonRegister's callback with id 1 is the only one
        // created. A click with no presenter does nothing.
        de.obbetia.ubconnect.presenter.LoginRegisterPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.register();
        }
    }

}
