/*
 * Declares the abstract binding for the dialog_edit_text layout, exposing the input field as a
 * public final editText and keeping the presenter in a bindable field. Each static inflate or bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.dialog_edit_text; the
 * overloads without a component pass DataBindingUtil's default one. DialogEditTextBindingImpl
 * supplies setPresenter and the rebinding.
 */
package de.obbetia.ubconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.presenter.EditTextDialogPresenter;

/**
 * Base binding for the dialog_edit_text layout. It holds the text field and the
 * EditTextDialogPresenter; the subclass implements setPresenter.
 */
public abstract class DialogEditTextBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the inflated views, so callers can read the field
     * directly without findViewById.
     */
    @NonNull
    public final TextInputEditText editText;
    /**
     * Null until setPresenter runs; getPresenter returns this field as it stands.
     */
    @Bindable
    protected EditTextDialogPresenter mPresenter;
    /**
     * _localFieldCount is the number of observable slots the subclass may register;
     * DialogEditTextBindingImpl passes 5.
     */
    protected DialogEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }
    /**
     * Implementations store Presenter in mPresenter so that getPresenter returns it;
     * DialogEditTextBindingImpl also registers it for change events and schedules a rebind.
     */
    public abstract void setPresenter(@Nullable EditTextDialogPresenter Presenter);
    @Nullable
    public EditTextDialogPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is not null, the inflated view is added to root.
        return ViewDataBinding.<DialogEditTextBinding>inflateInternal(inflater, R.layout.dialog_edit_text, root, attachToRoot, component);
    }
    @NonNull
    public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflated view is never attached.
        return ViewDataBinding.<DialogEditTextBinding>inflateInternal(inflater, R.layout.dialog_edit_text, null, false, component);
    }
    @NonNull
    public static DialogEditTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEditTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_edit_text layout for this cast to hold.
        return (DialogEditTextBinding)bind(component, view, R.layout.dialog_edit_text);
    }
}
