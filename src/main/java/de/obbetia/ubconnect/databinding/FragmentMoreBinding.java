/*
 * Declares the binding surface of the fragment_more layout: the RecyclerView and AppToolbar views
 * plus a bindable MorePresenter slot whose setter a concrete subclass supplies. The inflate and
 * bind factories all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_more. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.presenter.MorePresenter;
import de.obbetia.ubconnect.ui.template.AppToolbar;

public abstract class FragmentMoreBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView moreFragmentRecyclerview;
    @NonNull
    public final AppToolbar toolBar;
    /**
     * Written by the subclass's setPresenter; getPresenter returns it and may return null.
     */
    @Bindable
    protected MorePresenter mPresenter;
    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView moreFragmentRecyclerview, AppToolbar toolBar) {
        // _localFieldCount tells the base class how many observed objects the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.moreFragmentRecyclerview = moreFragmentRecyclerview;
        this.toolBar = toolBar;
    }
    public abstract void setPresenter(@Nullable MorePresenter Presenter);
    @Nullable
    public MorePresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root ViewGroup is still passed through and not attached
        // here.
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
    }
    @NonNull

    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the inflated view is not attached to
        // anything.
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
    }
    @NonNull

    public static FragmentMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from fragment_more.
        return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
    }
}
