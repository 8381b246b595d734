/*
 * Wraps the tutorial screen layout in a typed binding. The inflate and bind factories resolve its
 * layout id through ViewDataBinding, and the resulting subclass is driven by a TutorialPresenter
 * given to setPresenter. Unlike the profile bindings it exposes no view field, since the page
 * content sits in an included binding held by the subclass.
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
import de.obbetia.ubconnect.presenter.TutorialPresenter;

/**
 * Base binding for the activity_tutorial layout. It holds the TutorialPresenter, whose current
 * page is shown through the included item_tutorial layout; the subclass implements setPresenter.
 */
public abstract class ActivityTutorialBinding extends ViewDataBinding {
    @Bindable
    protected TutorialPresenter mPresenter;
    /**
     * The subclass passes 3: slots for the presenter, its position and its item list.
     */
    protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * With a null presenter, the subclass reads position 0 and no list. The included page then
     * gets a null item, while the pagination image shows the icon at index 0.
     */
    public abstract void setPresenter(@Nullable TutorialPresenter Presenter);
    @Nullable
    public TutorialPresenter getPresenter() {
        // Null before the first setPresenter call.
        return mPresenter;
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller places the returned root.
        return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
    }
    @NonNull
    public static ActivityTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_tutorial layout for this cast to hold.
        return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
    }
}
