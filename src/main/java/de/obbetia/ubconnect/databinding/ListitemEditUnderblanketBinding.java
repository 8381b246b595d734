/*
 * Base binding type for the listitem_edit_underblanket layout. It keeps the bound
 * UnderBlanketEditItemPresenter and provides static factories to inflate that layout or attach to
 * a view already built from it. Every factory passes R.layout.listitem_edit_underblanket to the
 * ViewDataBinding helpers and returns a concrete subclass that implements setUnderblanketEditItem.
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
import de.obbetia.ubconnect.presenter.models.UnderBlanketEditItemPresenter;

public abstract class ListitemEditUnderblanketBinding extends ViewDataBinding {

    @Bindable
    protected UnderBlanketEditItemPresenter mUnderblanketEditItem;
    /**
     * _localFieldCount is the number of observable slots available to the subclass for listener
     * registration.
     */
    protected ListitemEditUnderblanketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setUnderblanketEditItem(@Nullable UnderBlanketEditItemPresenter underblanketEditItem);

    @Nullable
    public UnderBlanketEditItemPresenter getUnderblanketEditItem() {
        return mUnderblanketEditItem;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated row is
     * added to root at once.
     */
    public static ListitemEditUnderblanketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemEditUnderblanketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemEditUnderblanketBinding>inflateInternal(inflater, R.layout.listitem_edit_underblanket, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the XML layout params of the root
     * view are not applied against a container.
     */
    public static ListitemEditUnderblanketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemEditUnderblanketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListitemEditUnderblanketBinding>inflateInternal(inflater, R.layout.listitem_edit_underblanket, null, false, component);
    }
    /**
     * Wraps a view inflated earlier from this layout, using the default component.
     */
    public static ListitemEditUnderblanketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemEditUnderblanketBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemEditUnderblanketBinding)bind(component, view, R.layout.listitem_edit_underblanket);
    }
}
