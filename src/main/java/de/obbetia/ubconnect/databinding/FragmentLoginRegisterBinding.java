/*
 * Declares the view fields and presenter slot for the fragment_login_register layout: a button
 * container, the register button and three edit texts for email, password and its repeat. Static
 * factories inflate or bind that layout. Each ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_login_register, and overloads without a component use DataBindingUtil's
 * default component. A concrete subclass fills the fields through the protected constructor and
 * decides what setPresenter triggers.
 */
package de.obbetia.ubconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.presenter.LoginRegisterPresenter;
import de.obbetia.ubconnect.ui.template.CustomEditText;

public abstract class FragmentLoginRegisterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final Button buttonRegister;
    @NonNull
    public final CustomEditText signUpEmailEditText;
    @NonNull
    public final CustomEditText signUpPasswordEditText;
    @NonNull
    public final CustomEditText signUpPasswordRepeatEditText;
    /**
     * Holds the LoginRegisterPresenter; only a subclass's setPresenter writes it, and getPresenter
     * returns it as stored, possibly null.
     */
    @Bindable
    protected LoginRegisterPresenter mPresenter;

    /**
     * The five views arrive already located by the subclass and are stored unchanged;
     * _localFieldCount goes to the base for observed-field tracking.
     */
    protected FragmentLoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonContainer, Button buttonRegister, CustomEditText signUpEmailEditText, CustomEditText signUpPasswordEditText, CustomEditText signUpPasswordRepeatEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.buttonRegister = buttonRegister;
        this.signUpEmailEditText = signUpEmailEditText;
        this.signUpPasswordEditText = signUpPasswordEditText;
        this.signUpPasswordRepeatEditText = signUpPasswordRepeatEditText;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginRegisterBinding>inflateInternal(inflater, R.layout.fragment_login_register, root, attachToRoot, component);
    }

    public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false: the root view comes back unattached, and the caller
        // must add it.
        return ViewDataBinding.<FragmentLoginRegisterBinding>inflateInternal(inflater, R.layout.fragment_login_register, null, false, component);
    }

    public static FragmentLoginRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of a
        // fragment_login_register layout.
        return (FragmentLoginRegisterBinding) bind(component, view, R.layout.fragment_login_register);
    }

    public abstract void setPresenter(@Nullable LoginRegisterPresenter Presenter);

    public LoginRegisterPresenter getPresenter() {
        return mPresenter;
    }
}
