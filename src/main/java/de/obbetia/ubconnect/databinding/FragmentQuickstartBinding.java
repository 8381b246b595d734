/*
 * Abstract base for the quickstart layout binding. It holds the three views other code reaches
 * directly, plus the QuickstartPresenter slot, while a subclass supplies setPresenter and the view
 * updates. The static inflate and bind methods create or attach a binding for
 * R.layout.fragment_quickstart. The variants without a component pass DataBindingUtil's default
 * one.
 */
package de.obbetia.ubconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.presenter.QuickstartPresenter;

public abstract class FragmentQuickstartBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout chooseUnderblanketContainer;
    @NonNull
    public final RelativeLayout durationContainer;
    @NonNull
    public final FloatingActionButton fabStart;
    /**
     * Written by the subclass's setPresenter; getPresenter returns null until a presenter has been
     * set.
     */
    @Bindable
    protected QuickstartPresenter mPresenter;

    protected FragmentQuickstartBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout chooseUnderblanketContainer, RelativeLayout durationContainer, FloatingActionButton fabStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseUnderblanketContainer = chooseUnderblanketContainer;
        this.durationContainer = durationContainer;
        this.fabStart = fabStart;
    }

    public abstract void setPresenter(@Nullable QuickstartPresenter Presenter);

    @Nullable
    public QuickstartPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentQuickstartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuickstartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentQuickstartBinding>inflateInternal(inflater, R.layout.fragment_quickstart, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQuickstartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuickstartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the view anywhere.
        return ViewDataBinding.<FragmentQuickstartBinding>inflateInternal(inflater, R.layout.fragment_quickstart, null, false, component);
    }

    @NonNull
    public static FragmentQuickstartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuickstartBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_quickstart layout, since the result is cast to
        // this binding type.
        return (FragmentQuickstartBinding)bind(component, view, R.layout.fragment_quickstart);
    }
}
