/*
 * Exposes the profile edit layout as a typed binding. Each inflate or bind factory resolves the
 * layout id to a ViewDataBinding subclass, and the caller wires in a ProfileEditPresenter through
 * setPresenter afterwards. The toolbar view is captured once in the constructor and never
 * reassigned, whereas the presenter field changes with each setPresenter call.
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
import de.obbetia.ubconnect.presenter.ProfileEditPresenter;
import de.obbetia.ubconnect.ui.template.AppToolbar;

/**
 * Base binding for the activity_profile_edit layout. It holds the toolbar, whose buttons the
 * activity wires itself, and the ProfileEditPresenter; the subclass implements setPresenter.
 */
public abstract class ActivityProfileEditBinding extends ViewDataBinding {
    @NonNull
    public final AppToolbar toolbar;
    @Bindable
    protected ProfileEditPresenter mPresenter;
    /**
     * _localFieldCount comes from the subclass and tells ViewDataBinding how many observable slots
     * it may register.
     */
    protected ActivityProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount, AppToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
    /**
     * Abstract here; mPresenter is only the storage that getPresenter reads.
     */
    public abstract void setPresenter(@Nullable ProfileEditPresenter Presenter);
    @Nullable
    public ProfileEditPresenter getPresenter() {
        // Returns null until a presenter has been set.
        return mPresenter;
    }

    @NonNull
    public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both short forms fall back to DataBindingUtil's default component, which the deprecated
        // overloads take explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, null, false, component);
    }
    @NonNull
    public static ActivityProfileEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_profile_edit layout for this cast to
        // hold.
        return (ActivityProfileEditBinding)bind(component, view, R.layout.activity_profile_edit);
    }
}
