/*
 * Gives the profile screen a typed handle on its inflated layout. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which creates the generated subclass, and the
 * caller then hands in a ProfilePresenter through setPresenter. The toolbar is fixed when the
 * binding is built, while the presenter may be replaced at any time and read back through
 * getPresenter.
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
import de.obbetia.ubconnect.presenter.ProfilePresenter;
import de.obbetia.ubconnect.ui.template.AppToolbar;

/**
 * Base binding for the activity_profile layout. It holds the toolbar, whose buttons the activity
 * wires itself, and the ProfilePresenter; the subclass implements setPresenter.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
    @NonNull
    public final AppToolbar toolbar;
    @Bindable
    protected ProfilePresenter mPresenter;
    /**
     * The subclass passes 2 here: one observable slot for the presenter and one for its userEmail
     * field.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
    /**
     * A null presenter is allowed. The next rebind then clears the email text, and clicks on both
     * buttons are ignored.
     */
    public abstract void setPresenter(@Nullable ProfilePresenter Presenter);
    @Nullable
    public ProfilePresenter getPresenter() {
        // Null until setPresenter is first called.
        return mPresenter;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root, if given, only supplies layout parameters for the new
        // view.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
    }
    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_profile layout for this cast to hold.
        return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
    }
}
