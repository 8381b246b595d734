/*
 * Binds a LoginPresenter to the login toolbar's title, which is the welcome_login string when
 * presenter.isExistingAccount is true and welcome_register otherwise. The presenter is observed
 * under local field 0 and its isExistingAccount flag under field 1. A whole-object change to
 * either one sets a dirty bit, and executeBindings reads the flag, resolves the string from the
 * toolbar's resources and sets the title. The content container is only looked up by id and no
 * expression is bound to it.
 */
package de.obbetia.ubconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.BR;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // content_container has no binding tag, so mapBindings finds it by id and places it in
        // slot 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.obbetia.ubconnect.R.id.content_container, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starting at -1 reports pending work until the first pass clears it.
     */
    private  long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenter.isExistingAccount
        flag 2 (0x4L): null
        flag 3 (0x8L): presenter.isExistingAccount.get() is false
        flag 4 (0x10L): presenter.isExistingAccount.get() is true
    flag mapping end*/
    
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the toolbar and 2 the content container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 for the presenter and 1 for isExistingAccount.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (de.obbetia.ubconnect.ui.template.AppToolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it lies inside the 0x7 mask, so it forces the title
                // to be recomputed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the "presenter" variable
        if (BR.presenter == variableId) {
            setPresenter((de.obbetia.ubconnect.presenter.LoginPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.obbetia.ubconnect.presenter.LoginPresenter Presenter) {
        // Field id 0, so a whole-object change on the presenter arrives at onChangePresenter.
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
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.obbetia.ubconnect.presenter.LoginPresenter) object, fieldId);
            case 1 :
                return onChangePresenterIsExistingAccount((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.obbetia.ubconnect.presenter.LoginPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsExistingAccount(androidx.databinding.ObservableBoolean PresenterIsExistingAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        de.obbetia.ubconnect.presenter.LoginPresenter presenter = mPresenter;
        boolean presenterIsExistingAccountGet = false;
        java.lang.String presenterIsExistingAccountGetResToolbarTitle = null;
        androidx.databinding.ObservableBoolean presenterIsExistingAccount = null;

        // 0x7 covers presenter (0x1), isExistingAccount (0x2) and full refresh (0x4); any one of
        // them recomputes the title.
        if ((dirtyFlags & 0x7L) != 0) {




                    if (presenter != null) {
                        // read presenter.isExistingAccount
                        presenterIsExistingAccount = presenter.isExistingAccount;
                    }
                    // Field 1 is re-registered on each pass so the flag object now held by the
                    // presenter is the one observed; with no presenter it registers null.
                    updateRegistration(1, presenterIsExistingAccount);


                    if (presenterIsExistingAccount != null) {
                        // read presenter.isExistingAccount.get()
                        presenterIsExistingAccountGet = presenterIsExistingAccount.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    // When there is no presenter or no flag object the value stays false, so the
                    // title falls back to welcome_register; a true flag selects welcome_login.
                    if(presenterIsExistingAccountGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read presenter.isExistingAccount.get() ? R.string.welcome_login : R.string.welcome_register
                    presenterIsExistingAccountGetResToolbarTitle = this.toolbar.getResources().getString((presenterIsExistingAccountGet) ? (de.obbetia.ubconnect.R.string.welcome_login) : (de.obbetia.ubconnect.R.string.welcome_register));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title is written only in the same passes that recomputed it.
            this.toolbar.setTitle(presenterIsExistingAccountGetResToolbarTitle);
        }
    }
}
