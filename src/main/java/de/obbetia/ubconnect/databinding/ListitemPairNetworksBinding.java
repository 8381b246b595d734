/*
 * Declares the binding type for the listitem_pair_networks layout, holding one bindable
 * NetworkItem that subclasses set. Static factories inflate that layout or bind an already
 * inflated view. The forms without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work through inflateInternal or bind with
 * R.layout.listitem_pair_networks.
 */
package de.obbetia.ubconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.presenter.models.NetworkItem;

public abstract class ListitemPairNetworksBinding extends ViewDataBinding {
    @Bindable
    protected NetworkItem mItemNetwork;

    public abstract void setItemNetwork(NetworkItem networkItem);

    protected ListitemPairNetworksBinding(Object _bindingComponent, View _root, int localFieldCount) {
        super(_bindingComponent, _root, localFieldCount);
    }

    public NetworkItem getItemNetwork() {
        return this.mItemNetwork;
    }

    public static ListitemPairNetworksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemPairNetworksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ListitemPairNetworksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_pair_networks, root, attachToRoot, component);
    }

    public static ListitemPairNetworksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemPairNetworksBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the row is not attached anywhere.
        return (ListitemPairNetworksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_pair_networks, null, false, component);
    }

    public static ListitemPairNetworksBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemPairNetworksBinding bind(View view, Object component) {
        return (ListitemPairNetworksBinding) bind(component, view, R.layout.listitem_pair_networks);
    }
}
