/*
 * Base binding type for the item_tutorial layout. It holds the current TutorialItem and offers
 * static factories that either inflate that layout or attach to an already inflated root view.
 * Each factory passes R.layout.item_tutorial to ViewDataBinding.inflateInternal or bind, so
 * callers receive a concrete subclass that implements setTutorialItem and keeps the views in sync.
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
import de.obbetia.ubconnect.presenter.models.TutorialItem;

public abstract class ItemTutorialBinding extends ViewDataBinding {

    @Bindable
    protected TutorialItem mTutorialItem;
    /**
     * _localFieldCount is the number of observable slots the subclass may register listeners on.
     */
    protected ItemTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTutorialItem(@Nullable TutorialItem tutorialItem);

    @Nullable
    public TutorialItem getTutorialItem() {
        return mTutorialItem;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
     * root.
     */
    public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTutorialBinding>inflateInternal(inflater, R.layout.item_tutorial, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the XML layout params of the root view are not resolved against
     * any container.
     */
    public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTutorialBinding>inflateInternal(inflater, R.layout.item_tutorial, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from item_tutorial, again using the default
     * component.
     */
    public static ItemTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTutorialBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTutorialBinding)bind(component, view, R.layout.item_tutorial);
    }
}
