/*
 * Binds the profile edit layout by turning presenter changes into dirty bits and rebinding only
 * the views those bits touch. setPresenter, invalidateAll and the onChange handlers reached
 * through onFieldChange set bits in mDirtyFlags and ask for a rebind. executeBindings then takes
 * and clears the bits under the lock, re-reads the affected ObservableStrings, re-registers each
 * in its local field slot, and writes the values into the email TextView and three CustomEditText
 * fields. In the other direction, the three InverseBindingListeners, attached on a full rebind,
 * copy the typed text back into the presenter's password fields. Slot ids, dirty bits and the
 * onFieldChange cases must stay in step.
 */
package de.obbetia.ubconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.ui.template.CustomEditText;
import de.obbetia.ubconnect.util.databinding.CustomEditTextBindingAdapter;

/**
 * Binds the profile edit screen: the account email as text, and the old, new and repeated
 * password fields two-way, so the presenter reads what was typed when it saves.
 */
public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled in the static block and passed to mapBindings, which uses it to place views found by
     * id into the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no bound expression, so it is found by id, after the four tagged views.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the email one-way only: no inverse listener writes this view back into the presenter.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The old password field, bound two-way: executeBindings writes oldPassword into it, and
     * mboundView2androidTextAttrChanged copies edits back.
     */
    @NonNull
    private final CustomEditText mboundView2;
    @NonNull
    private final CustomEditText mboundView3;
    @NonNull
    private final CustomEditText mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the watcher that setTextWatcher attaches in executeBindings; it reads the
        // field's current text through the adapter and stores it in presenter.oldPassword.
        @Override
        public void onChange() {
            // Inverse of presenter.oldPassword.get()
            //         is presenter.oldPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomEditTextBindingAdapter.getText(mboundView2);
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            de.obbetia.ubconnect.presenter.ProfileEditPresenter presenter = mPresenter;
            // presenter.oldPassword != null
            boolean presenterOldPasswordJavaLangObjectNull = false;
            // presenter.oldPassword
            ObservableString presenterOldPassword = null;

            // If the presenter or its field is missing, the typed text is dropped.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenterOldPassword = presenter.oldPassword;

                presenterOldPasswordJavaLangObjectNull = (presenterOldPassword) != (null);
                if (presenterOldPasswordJavaLangObjectNull) {

                    // The cast changes nothing, since getText already returns a String.
                    presenterOldPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps as the old password listener, but reads mboundView3 and writes
     * presenter.newPassword.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.newPassword.get()
            //         is presenter.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomEditTextBindingAdapter.getText(mboundView3);
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            de.obbetia.ubconnect.presenter.ProfileEditPresenter presenter = mPresenter;
            // presenter.newPassword != null
            boolean presenterNewPasswordJavaLangObjectNull = false;
            // presenter.newPassword
            ObservableString presenterNewPassword = null;

            // If the presenter or its field is missing, the typed text is dropped.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenterNewPassword = presenter.newPassword;

                presenterNewPasswordJavaLangObjectNull = (presenterNewPassword) != (null);
                if (presenterNewPasswordJavaLangObjectNull) {

                    presenterNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps again, reading mboundView4 and writing presenter.newPasswordRepeat.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.newPasswordRepeat.get()
            //         is presenter.newPasswordRepeat.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomEditTextBindingAdapter.getText(mboundView4);
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            de.obbetia.ubconnect.presenter.ProfileEditPresenter presenter = mPresenter;
            // presenter.newPasswordRepeat != null
            boolean presenterNewPasswordRepeatJavaLangObjectNull = false;
            // presenter.newPasswordRepeat
            ObservableString presenterNewPasswordRepeat = null;

            // If the presenter or its field is missing, the typed text is dropped.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenterNewPasswordRepeat = presenter.newPasswordRepeat;

                presenterNewPasswordRepeatJavaLangObjectNull = (presenterNewPasswordRepeat) != (null);
                if (presenterNewPasswordRepeatJavaLangObjectNull) {

                    presenterNewPasswordRepeat.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 userEmail, 0x2 oldPassword, 0x4 newPassword, 0x8 newPasswordRepeat, 0x10
     * presenter, 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns a 6-element array: tagged views land in
     * slots 0 to 4, and the toolbar lands in slot 5 through sViewsWithIds.
     */
    public ActivityProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 view slots, 0 to 5. The toolbar in slot 5 has an id but no expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids: 0 userEmail, 1 oldPassword, 2 newPassword, 3 newPasswordRepeat, 4
        // presenter. They must match the updateRegistration ids and onFieldChange.
        super(bindingComponent, root, 5
            , (de.obbetia.ubconnect.ui.template.AppToolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only marked the view for mapBindings; once the view is held in a field, the tag
        // is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomEditText) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding, so DataBindingUtil can find the binding again from the
        // root view.
        setRootTag(root);
        // Ends construction with the 0x20 bit, so the first executeBindings attaches the watchers
        // and writes all four values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask below. Only it attaches the text watchers.
                mDirtyFlags = 0x20L;
        }
        // Schedules an executeBindings pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including a lone 0x20 after invalidateAll, because the views then
            // lag the state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the presenter id; any other id returns false, so callers can tell
        // the variable is not part of this layout.
        boolean variableSet = true;
        // 7 is the binding id of the presenter variable
        if (BR.presenter == variableId) {
            // A value of another type passed under this id fails the cast with a
            // ClassCastException.
            setPresenter((de.obbetia.ubconnect.presenter.ProfileEditPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.obbetia.ubconnect.presenter.ProfileEditPresenter Presenter) {
        // Moves the slot 4 listener from the old presenter to the new one; a null presenter just
        // unregisters it.
        updateRegistration(4, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x10 is part of every value mask, so a new presenter re-reads all four fields.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding know its presenter property changed.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells ViewDataBinding that the change needs a rebind, and it then
        // requests one.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterUserEmail((ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterOldPassword((ObservableString) object, fieldId);
            case 2 :
                return onChangePresenterNewPassword((ObservableString) object, fieldId);
            case 3 :
                return onChangePresenterNewPasswordRepeat((ObservableString) object, fieldId);
            case 4 :
                return onChangePresenter((de.obbetia.ubconnect.presenter.ProfileEditPresenter) object, fieldId);
        }
        // Ids outside 0 to 4 are never registered, so they cause no rebind.
        return false;
    }
    private boolean onChangePresenterUserEmail(ObservableString PresenterUserEmail, int fieldId) {
        // Notifications with any other field id leave the flags alone and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterOldPassword(ObservableString PresenterOldPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterNewPassword(ObservableString PresenterNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterNewPasswordRepeat(ObservableString PresenterNewPasswordRepeat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.obbetia.ubconnect.presenter.ProfileEditPresenter Presenter, int fieldId) {
        // Only fieldId 0, meaning all properties changed, counts here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        // Read once, so every field below comes from the same presenter even if setPresenter runs
        // meanwhile.
        de.obbetia.ubconnect.presenter.ProfileEditPresenter presenter = mPresenter;
        java.lang.String presenterUserEmailGet = null;
        ObservableString presenterUserEmail = null;
        java.lang.String presenterOldPasswordGet = null;
        ObservableString presenterOldPassword = null;
        java.lang.String presenterNewPasswordGet = null;
        ObservableString presenterNewPassword = null;
        java.lang.String presenterNewPasswordRepeatGet = null;
        ObservableString presenterNewPasswordRepeat = null;

        // 0x3f covers all six bits; with no bit set, nothing is rebound.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x20 | 0x10 | 0x01, meaning a full rebind, a new presenter or a userEmail
            // change. A new presenter sets 0x10, which matches all four value masks, so each field
            // is re-read and each view rewritten, while the watchers (0x20) are left as they are.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (presenter != null) {
                        // read presenter.userEmail
                        presenterUserEmail = presenter.userEmail;
                    }
                    // With null, the slot drops the old observable, so its later changes no longer
                    // dirty this binding; otherwise the new one is watched.
                    updateRegistration(0, presenterUserEmail);


                    // A missing field leaves the value null, and the view below is given null.
                    if (presenterUserEmail != null) {
                        // read presenter.userEmail.get()
                        presenterUserEmailGet = presenterUserEmail.get();
                    }
            }
            // 0x32 = 0x20 | 0x10 | 0x02. For example, when only oldPassword changes, dirtyFlags is
            // 0x2, so this block and the write to mboundView2 run, and the other three masks and
            // 0x20 miss.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (presenter != null) {
                        // read presenter.oldPassword
                        presenterOldPassword = presenter.oldPassword;
                    }
                    updateRegistration(1, presenterOldPassword);


                    if (presenterOldPassword != null) {
                        // read presenter.oldPassword.get()
                        presenterOldPasswordGet = presenterOldPassword.get();
                    }
            }
            // 0x34 = 0x20 | 0x10 | 0x04 for newPassword.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (presenter != null) {
                        // read presenter.newPassword
                        presenterNewPassword = presenter.newPassword;
                    }
                    updateRegistration(2, presenterNewPassword);


                    if (presenterNewPassword != null) {
                        // read presenter.newPassword.get()
                        presenterNewPasswordGet = presenterNewPassword.get();
                    }
            }
            // 0x38 = 0x20 | 0x10 | 0x08 for newPasswordRepeat.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (presenter != null) {
                        // read presenter.newPasswordRepeat
                        presenterNewPasswordRepeat = presenter.newPasswordRepeat;
                    }
                    updateRegistration(3, presenterNewPasswordRepeat);


                    if (presenterNewPasswordRepeat != null) {
                        // read presenter.newPasswordRepeat.get()
                        presenterNewPasswordRepeatGet = presenterNewPasswordRepeat.get();
                    }
            }
        }
        // Uses the same mask as the read above; writing outside it would push the null default
        // into the view and wipe its text.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterUserEmailGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Same rule: the write is guarded by the mask of the matching read.
            CustomEditTextBindingAdapter.setText(this.mboundView2, presenterOldPasswordGet);
        }
        // Watchers are set once per full rebind; each one reads mPresenter when it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            // Each listener is a field that reads mPresenter when it fires, so a new presenter
            // works without attaching the watchers again.
            CustomEditTextBindingAdapter.setTextWatcher(this.mboundView2, mboundView2androidTextAttrChanged);
            CustomEditTextBindingAdapter.setTextWatcher(this.mboundView3, mboundView3androidTextAttrChanged);
            CustomEditTextBindingAdapter.setTextWatcher(this.mboundView4, mboundView4androidTextAttrChanged);
        }
        // Guarded by the newPassword read mask, for the same reason as the email write.
        if ((dirtyFlags & 0x34L) != 0) {

            CustomEditTextBindingAdapter.setText(this.mboundView3, presenterNewPasswordGet);
        }
        // Guarded by the newPasswordRepeat read mask.
        if ((dirtyFlags & 0x38L) != 0) {

            CustomEditTextBindingAdapter.setText(this.mboundView4, presenterNewPasswordRepeatGet);
        }
    }
}
