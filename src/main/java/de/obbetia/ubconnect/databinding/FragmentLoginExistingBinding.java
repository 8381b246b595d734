/*
 * Declares the view fields and presenter slot for the fragment_login_existing layout, with static
 * factories that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_login_existing. The overloads
 * without a component argument pass DataBindingUtil's default component. A concrete subclass
 * supplies setPresenter and fills the view fields through the protected constructor.
 */
package de.obbetia.ubconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.presenter.LoginExistingPresenter;
import de.obbetia.ubconnect.ui.template.CustomEditText;

public abstract class FragmentLoginExistingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final CustomEditText loginEditTextMail;
    @NonNull
    public final CustomEditText loginEditTextPassword;
    /**
     * Written only through the subclass's setPresenter; getPresenter returns whatever was last
     * stored, which may be null.
     */
    @Bindable
    protected LoginExistingPresenter mPresenter;

    /**
     * The views arrive already located by the subclass and are stored unchanged; _localFieldCount
     * goes to the base so it can track that many observed fields by index.
     */
    protected FragmentLoginExistingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout2, CustomEditText loginEditTextMail, CustomEditText loginEditTextPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout2 = linearLayout2;
        this.loginEditTextMail = loginEditTextMail;
        this.loginEditTextPassword = loginEditTextPassword;
    }

    /**
     * Forwards to the four-argument overload with the default component.
     */
    public static FragmentLoginExistingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginExistingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginExistingBinding>inflateInternal(inflater, R.layout.fragment_login_existing, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view itself.
     */
    public static FragmentLoginExistingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginExistingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginExistingBinding>inflateInternal(inflater, R.layout.fragment_login_existing, null, false, component);
    }

    /**
     * The view must be the root of a fragment_login_existing layout, since the result of bind is
     * cast to this type.
     */
    public static FragmentLoginExistingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginExistingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLoginExistingBinding) bind(component, view, R.layout.fragment_login_existing);
    }

    public abstract void setPresenter(@Nullable LoginExistingPresenter Presenter);

    public LoginExistingPresenter getPresenter() {
        return mPresenter;
    }
}
