/*
 * Provides the typed binding for the welcome layout, created through the static inflate and bind
 * factories that pass its layout id to ViewDataBinding. The generated subclass receives the
 * WelcomePresenter through setPresenter, and getPresenter returns whatever was stored last, or
 * null before that.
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

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.presenter.WelcomePresenter;

/**
 * Base binding for the activity_welcome layout. It holds the WelcomePresenter whose login and
 * register methods the two buttons call; the subclass implements setPresenter.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    @Bindable
    protected WelcomePresenter mPresenter;
    /**
     * Has no toolbar or other view field; only the root and the observable slot count are passed
     * on.
     */
    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The value is stored by the subclass; this class only declares the setter.
     */
    public abstract void setPresenter(@Nullable WelcomePresenter Presenter);
    @Nullable
    public WelcomePresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This deprecated overload takes the component explicitly; the short form above supplies
        // DataBindingUtil's default.
        return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
    }
    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View view) {
        // Attaches to an already inflated view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_welcome layout for this cast to hold.
        return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
    }
}
