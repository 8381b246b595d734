package de.obbetia.ubconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.util.databinding.EditTextBindings;
import de.obbetia.ubconnect.util.databinding.IOnFocusChangedListener;
import de.obbetia.ubconnect.util.databinding.IOnTextChangedListener;

/**
 * Binds the text input dialog: the hint of the input layout, and the text, input type, focused
 * hint value and the text and focus listeners of the field. The presenter's text is written into
 * the field; typed text goes back through the presenter's onTextChangedListener.
 */
public class DialogEditTextBindingImpl extends DialogEditTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    /**
     * Bits: 0x1 text, 0x2 inputType, 0x4 hintValue, 0x8 hint, 0x10 presenter, 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views: the root, the input layout (binding_1) and the field (binding_2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids: 0 text, 1 inputType, 2 hintValue, 3 hint, 4 presenter.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask below, so every view is refreshed.
                mDirtyFlags = 0x20L;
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
        // 7 is the binding id of the presenter variable
        if (BR.presenter == variableId) {
            setPresenter((de.obbetia.ubconnect.presenter.EditTextDialogPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.obbetia.ubconnect.presenter.EditTextDialogPresenter Presenter) {
        updateRegistration(4, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x10 is part of every mask, so a new presenter re-reads all fields and listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterText((ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterInputType((ObservableInt) object, fieldId);
            case 2 :
                return onChangePresenterHintValue((ObservableString) object, fieldId);
            case 3 :
                return onChangePresenterHint((ObservableString) object, fieldId);
            case 4 :
                return onChangePresenter((de.obbetia.ubconnect.presenter.EditTextDialogPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterText(ObservableString PresenterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterInputType(ObservableInt PresenterInputType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHintValue(ObservableString PresenterHintValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHint(ObservableString PresenterHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.obbetia.ubconnect.presenter.EditTextDialogPresenter Presenter, int fieldId) {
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
        de.obbetia.ubconnect.presenter.EditTextDialogPresenter presenter = mPresenter;
        java.lang.String presenterTextGet = null;
        ObservableString presenterText = null;
        int presenterInputTypeGet = 0;
        ObservableInt presenterInputType = null;
        java.lang.String presenterHintValueGet = null;
        ObservableString presenterHintValue = null;
        java.lang.String presenterHintGet = null;
        ObservableString presenterHint = null;
        IOnTextChangedListener presenterOnTextChangedListener = null;
        IOnFocusChangedListener presenterOnFocusChangedListener = null;

        // 0x3f covers all six bits; with no bit set, nothing is rebound.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x20 | 0x10 | 0x1: full rebind, a new presenter, or a text change.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (presenter != null) {
                        // read presenter.text
                        presenterText = presenter.text;
                    }
                    updateRegistration(0, presenterText);


                    if (presenterText != null) {
                        // read presenter.text.get()
                        presenterTextGet = presenterText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (presenter != null) {
                        // read presenter.inputType
                        presenterInputType = presenter.inputType;
                    }
                    updateRegistration(1, presenterInputType);


                    if (presenterInputType != null) {
                        // read presenter.inputType.get()
                        presenterInputTypeGet = presenterInputType.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (presenter != null) {
                        // read presenter.hintValue
                        presenterHintValue = presenter.hintValue;
                    }
                    updateRegistration(2, presenterHintValue);


                    if (presenterHintValue != null) {
                        // read presenter.hintValue.get()
                        presenterHintValueGet = presenterHintValue.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (presenter != null) {
                        // read presenter.hint
                        presenterHint = presenter.hint;
                    }
                    updateRegistration(3, presenterHint);


                    if (presenterHint != null) {
                        // read presenter.hint.get()
                        presenterHintGet = presenterHint.get();
                    }
            }
            // 0x30 = full rebind or a new presenter. The listeners are not observed, so they are
            // fetched again only in those cases.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (presenter != null) {
                        // read presenter.onTextChangedListener()
                        presenterOnTextChangedListener = presenter.onTextChangedListener();
                        // read presenter.onFocusChangedListener()
                        presenterOnFocusChangedListener = presenter.onFocusChangedListener();
                    }
            }
        }
        // The text is written before the listeners are attached, so the initial text does not
        // reach onTextChangedListener.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, presenterTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.editText.setInputType(presenterInputTypeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.editText.setHint(presenterHintValueGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView1.setHint(presenterHintGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            EditTextBindings.setOnTextChangedListener(this.editText, presenterOnTextChangedListener);
            EditTextBindings.onFocusChange(this.editText, presenterOnFocusChangedListener);
        }
    }
}
