/*
 * Keeps the fragment_login_existing views in step with a LoginExistingPresenter in both
 * directions. Setting the presenter, or any change to its email, password or isLoading
 * observables, sets a bit in mDirtyFlags and schedules a rebind. executeBindings then copies the
 * current email and password into the two edit texts and enables the button only while isLoading
 * is false. Text typed by the user flows back through two InverseBindingListener fields into
 * presenter.email and presenter.password. A click on the button calls presenter.login().
 */
package de.obbetia.ubconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.generated.callback.OnClickListener;
import de.obbetia.ubconnect.presenter.LoginExistingPresenter;
import de.obbetia.ubconnect.ui.template.CustomEditText;
import de.obbetia.ubconnect.util.databinding.CustomEditTextBindingAdapter;

public class FragmentLoginExistingBindingImpl extends FragmentLoginExistingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only linearLayout2 is found by id, landing in slot 4; the root, both edit texts and the
     * button occupy slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearLayout2, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The login button, taken from slot 3; its enabled state follows isLoading and its clicks go
     * through mCallback26.
     */
    @NonNull
    private final Button mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback26;
    // Inverse Binding Event Handlers
    private InverseBindingListener loginEditTextMailtextAttrChanged = new InverseBindingListener() {
        // Runs when the mail field's text changes; if the presenter or its email observable is
        // null, the typed text is dropped.
        @Override
        public void onChange() {
            // writes the entered text back to presenter.email
            String callbackArg_0 = CustomEditTextBindingAdapter.getText(loginEditTextMail);
            LoginExistingPresenter androidXDatabindingViewDataBindingCastPresenter = mPresenter;
            boolean androidXDatabindingViewDataBindingCastPresenterJavaLangObjectNull = false;
            ObservableString androidXDatabindingViewDataBindingCastPresenterEmail = null;
            boolean androidXDatabindingViewDataBindingCastPresenterEmailJavaLangObjectNull = false;

            androidXDatabindingViewDataBindingCastPresenterJavaLangObjectNull = (androidXDatabindingViewDataBindingCastPresenter) != (null);
            if (androidXDatabindingViewDataBindingCastPresenterJavaLangObjectNull) {
                androidXDatabindingViewDataBindingCastPresenterEmail = androidXDatabindingViewDataBindingCastPresenter.email;

                androidXDatabindingViewDataBindingCastPresenterEmailJavaLangObjectNull = (androidXDatabindingViewDataBindingCastPresenterEmail) != (null);
                if (androidXDatabindingViewDataBindingCastPresenterEmailJavaLangObjectNull) {
                    androidXDatabindingViewDataBindingCastPresenterEmail.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener loginEditTextPasswordtextAttrChanged = new InverseBindingListener() {
        // Runs when the password field's text changes; if the presenter or its password observable
        // is null, the typed text is dropped.
        @Override
        public void onChange() {
            // writes the entered text back to presenter.password
            String callbackArg_0 = CustomEditTextBindingAdapter.getText(loginEditTextPassword);
            LoginExistingPresenter androidXDatabindingViewDataBindingCastPresenter = mPresenter;
            boolean androidXDatabindingViewDataBindingCastPresenterJavaLangObjectNull = false;
            ObservableString androidXDatabindingViewDataBindingCastPresenterPassword = null;
            boolean androidXDatabindingViewDataBindingCastPresenterPasswordJavaLangObjectNull = false;

            androidXDatabindingViewDataBindingCastPresenterJavaLangObjectNull = (androidXDatabindingViewDataBindingCastPresenter) != (null);
            if (androidXDatabindingViewDataBindingCastPresenterJavaLangObjectNull) {
                androidXDatabindingViewDataBindingCastPresenterPassword = androidXDatabindingViewDataBindingCastPresenter.password;

                androidXDatabindingViewDataBindingCastPresenterPasswordJavaLangObjectNull = (androidXDatabindingViewDataBindingCastPresenterPassword) != (null);
                if (androidXDatabindingViewDataBindingCastPresenterPasswordJavaLangObjectNull) {
                    androidXDatabindingViewDataBindingCastPresenterPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentLoginExistingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the mail field, 2 the password field, 3 the
        // button and 4 linearLayout2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentLoginExistingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed-field ids, 0 to 3, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[4]
                , (CustomEditText) bindings[1]
                , (CustomEditText) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views, now that they are held in
        // fields.
        this.loginEditTextMail.setTag(null);
        this.loginEditTextPassword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        // The click callback is created with source id 1. invalidateAll then replaces the initial
        // -1 flags with 0x10, so the first pass attaches the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 is email, 0x2 the presenter, 0x4 password, 0x8 isLoading and 0x10 a
            // full rebind.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((LoginExistingPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable LoginExistingPresenter Presenter) {
        // Field id 1 routes the presenter's own whole-object notifications to onChangePresenter,
        // and the new presenter takes over that registration slot from the previous one.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x2 is part of all three masks in executeBindings, so a new presenter refreshes
            // both texts and the button state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the field ids passed to updateRegistration: 0 is email, 1 the
        // presenter, 2 password and 3 isLoading.
        switch (localFieldId) {
            case 0:
                return onChangePresenterEmail((ObservableString) object, fieldId);
            case 1:
                return onChangePresenter((LoginExistingPresenter) object, fieldId);
            case 2:
                return onChangePresenterPassword((ObservableString) object, fieldId);
            case 3:
                return onChangePresenterIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenterEmail(ObservableString email, int fieldId) {
        // Any other field id returns false and leaves the flags unchanged.
        switch (fieldId) {
            // 0 means that any property has changed
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePresenter(LoginExistingPresenter presenter, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x4, which executeBindings maps to rewriting only the password field.
     */
    private boolean onChangePresenterPassword(ObservableString password, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x8, which executeBindings maps to updating only the button's enabled state.
     */
    private boolean onChangePresenterIsLoading(ObservableBoolean isLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a change arriving during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean presenterIsLoadingGetIsLoadingBoolean = null;
        LoginExistingPresenter presenter = mPresenter;
        String presenterEmailGet = null;
        ObservableString presenterEmail = null;
        String presenterPasswordGet = null;
        ObservableString presenterPassword = null;
        boolean presenterIsLoadingGetIsLoadingBooleanAndroidXDatabindingViewDataBindingSafeUnboxPresenterIsLoadingGetIsLoadingBoolean = false;
        boolean presenterPasswordJavaLangObjectNull = false;
        boolean presenterEmailJavaLangObjectNull = false;

        // 0x1f covers all five bits, and each inner mask selects the views a value feeds. For
        // example, a password change alone sets 0x4, which matches 0x16 but neither 0x13 nor 0x1a,
        // so only the password field is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                // read presenter.email
                presenterEmail = (presenter != null) ? presenter.email : null;
                // Registering on every read moves the listener to whichever email observable the
                // presenter now holds; with no presenter, null is registered.
                updateRegistration(0, presenterEmail);

                presenterEmailJavaLangObjectNull = (presenterEmail) != (null);
                if (presenterEmailJavaLangObjectNull) {
                    // read presenter.email.get()
                    presenterEmailGet = presenterEmail.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read presenter.password
                presenterPassword = (presenter != null) ? presenter.password : null;
                updateRegistration(2, presenterPassword);

                presenterPasswordJavaLangObjectNull = (presenterPassword) != (null);
                if (presenterPasswordJavaLangObjectNull) {
                    // read presenter.password.get()
                    presenterPasswordGet = presenterPassword.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read presenter.isLoading
                presenterIsLoadingGetIsLoadingBoolean = (presenter != null) ? presenter.isLoading : null;
                // Field id 3 routes later isLoading changes to onChangePresenterIsLoading, which
                // sets bit 0x8.
                updateRegistration(3, presenterIsLoadingGetIsLoadingBoolean);

                // the login button is enabled while no login is running
                presenterIsLoadingGetIsLoadingBooleanAndroidXDatabindingViewDataBindingSafeUnboxPresenterIsLoadingGetIsLoadingBoolean = !(presenterIsLoadingGetIsLoadingBoolean != null ? presenterIsLoadingGetIsLoadingBoolean.get() : false);
            }
        }
        // When the presenter or its email is null, presenterEmailGet stays null and that null is
        // passed to the adapter.
        if ((dirtyFlags & 0x13L) != 0) {
            CustomEditTextBindingAdapter.setText(this.loginEditTextMail, presenterEmailGet);
        }
        // Bit 0x10 is set only by invalidateAll, so the text watchers and the click listener are
        // attached on a full rebind and not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {
            CustomEditTextBindingAdapter.setTextWatcher(this.loginEditTextMail, loginEditTextMailtextAttrChanged);
            CustomEditTextBindingAdapter.setTextWatcher(this.loginEditTextPassword, loginEditTextPasswordtextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            CustomEditTextBindingAdapter.setText(this.loginEditTextPassword, presenterPasswordGet);
        }
        // With a null presenter or isLoading, the flag counts as false, leaving the button
        // enabled.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView3.setEnabled(presenterIsLoadingGetIsLoadingBooleanAndroidXDatabindingViewDataBindingSafeUnboxPresenterIsLoadingGetIsLoadingBoolean);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because mCallback26, created with id 1, is the only click
        // callback; a click while no presenter is set does nothing.
        LoginExistingPresenter androidXDatabindingViewDataBindingCastPresenter = mPresenter;
        boolean androidXDatabindingViewDataBindingCastPresenterJavaLangObjectNull = false;

        androidXDatabindingViewDataBindingCastPresenterJavaLangObjectNull = (androidXDatabindingViewDataBindingCastPresenter) != (null);
        if (androidXDatabindingViewDataBindingCastPresenterJavaLangObjectNull) {
            androidXDatabindingViewDataBindingCastPresenter.login();
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
