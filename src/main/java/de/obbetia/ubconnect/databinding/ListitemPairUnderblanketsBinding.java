/*
 * Declares the binding type for the listitem_pair_underblankets layout, holding one bindable
 * UnderBlanketPairItemPresenter that subclasses set through setUnderblanketPairItem. Its static
 * factories either inflate the layout or attach to an existing view tree. The forms without a
 * component supply DataBindingUtil's default component and delegate to the deprecated overloads,
 * which do the work with R.layout.listitem_pair_underblankets.
 */
package de.obbetia.ubconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.presenter.models.UnderBlanketPairItemPresenter;

public abstract class ListitemPairUnderblanketsBinding extends ViewDataBinding {
    @Bindable
    protected UnderBlanketPairItemPresenter mUnderblanketPairItem;

    public abstract void setUnderblanketPairItem(UnderBlanketPairItemPresenter underBlanketPairItemPresenter);

    protected ListitemPairUnderblanketsBinding(Object _bindingComponent, View _root, int localFieldCount) {
        super(_bindingComponent, _root, localFieldCount);
    }

    public UnderBlanketPairItemPresenter getUnderblanketPairItem() {
        return this.mUnderblanketPairItem;
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ListitemPairUnderblanketsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemPairUnderblanketsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ListitemPairUnderblanketsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_pair_underblankets, root, attachToRoot, component);
    }

    public static ListitemPairUnderblanketsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemPairUnderblanketsBinding inflate(LayoutInflater inflater, Object component) {
        return (ListitemPairUnderblanketsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_pair_underblankets, null, false, component);
    }

    public static ListitemPairUnderblanketsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemPairUnderblanketsBinding bind(View view, Object component) {
        // Binds the given view tree using this layout's id to choose the binding class, then casts
        // to this type.
        return (ListitemPairUnderblanketsBinding) bind(component, view, R.layout.listitem_pair_underblankets);
    }
}
