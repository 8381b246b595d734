/*
 * Base binding type for the listitem_choose_underblanket layout. It stores the bound
 * UnderBlanketChooseItemPresenter and exposes static factories that inflate the layout or wrap an
 * existing root view. Both paths pass R.layout.listitem_choose_underblanket to the ViewDataBinding
 * helpers, and the concrete subclass they return supplies setUnderblanketChooseItem and the view
 * updates.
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
import de.obbetia.ubconnect.presenter.models.UnderBlanketChooseItemPresenter;

public abstract class ListitemChooseUnderblanketBinding extends ViewDataBinding {

    @Bindable
    protected UnderBlanketChooseItemPresenter mUnderblanketChooseItem;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses.
     */
    protected ListitemChooseUnderblanketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setUnderblanketChooseItem(@Nullable UnderBlanketChooseItemPresenter underblanketChooseItem);

    @Nullable
    public UnderBlanketChooseItemPresenter getUnderblanketChooseItem() {
        return mUnderblanketChooseItem;
    }

    /**
     * Delegates with the default DataBindingComponent; attachToRoot true adds the row to root
     * immediately.
     */
    public static ListitemChooseUnderblanketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemChooseUnderblanketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemChooseUnderblanketBinding>inflateInternal(inflater, R.layout.listitem_choose_underblanket, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the XML layout params of the row's root are not resolved
     * against a container.
     */
    public static ListitemChooseUnderblanketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemChooseUnderblanketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListitemChooseUnderblanketBinding>inflateInternal(inflater, R.layout.listitem_choose_underblanket, null, false, component);
    }
    /**
     * Binds a view previously inflated from this layout, using the default component.
     */
    public static ListitemChooseUnderblanketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemChooseUnderblanketBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemChooseUnderblanketBinding)bind(component, view, R.layout.listitem_choose_underblanket);
    }
}
