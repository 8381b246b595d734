/*
 * Abstract binding for the activity_login layout: it exposes the content container and toolbar
 * views and holds the LoginPresenter that the concrete subclass binds. All the static inflate and
 * bind methods lead to activity_login, and the shorter forms fill in DataBindingUtil's default
 * component.
 */
package de.obbetia.ubconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.presenter.LoginPresenter;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final de.obbetia.ubconnect.ui.template.AppToolbar toolbar;
    @Bindable
    protected LoginPresenter mPresenter;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentContainer, de.obbetia.ubconnect.ui.template.AppToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.toolbar = toolbar;
    }
    /**
     * In ActivityLoginBindingImpl this also registers the presenter for change notifications and
     * schedules a rebind.
     */
    public abstract void setPresenter(@Nullable LoginPresenter Presenter);

    @Nullable
    public LoginPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to ActivityLoginBinding, which assumes the layout's binding class is
        // this type or a subclass of it.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, de.obbetia.ubconnect.R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, de.obbetia.ubconnect.R.layout.activity_login, null, false, component);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_login instead of inflating a new one.
        return (ActivityLoginBinding)bind(component, view, de.obbetia.ubconnect.R.layout.activity_login);
    }
}
