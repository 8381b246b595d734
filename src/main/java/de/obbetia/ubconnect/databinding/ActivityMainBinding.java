/*
 * Abstract binding for the activity_main layout. It exposes the main container FrameLayout and
 * holds the MainPresenter that the concrete subclass passes on. The static inflate and bind
 * methods all lead to activity_main, and the shorter forms fill in DataBindingUtil's default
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

import de.obbetia.ubconnect.presenter.MainPresenter;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerMainactivity;
    @Bindable
    protected MainPresenter mPresenter;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerMainactivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerMainactivity = containerMainactivity;
    }
    /**
     * ActivityMainBindingImpl stores the presenter, observes it, and passes it on to the
     * bottom-menu binding.
     */
    public abstract void setPresenter(@Nullable MainPresenter Presenter);

    @Nullable
    public MainPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to ActivityMainBinding, which assumes the layout's binding class is
        // this type or a subclass of it.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, de.obbetia.ubconnect.R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, de.obbetia.ubconnect.R.layout.activity_main, null, false, component);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_main instead of inflating a new one.
        return (ActivityMainBinding)bind(component, view, de.obbetia.ubconnect.R.layout.activity_main);
    }
}
