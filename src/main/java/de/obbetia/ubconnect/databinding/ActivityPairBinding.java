/*
 * Abstract binding for the activity_pair layout. It exposes the content container FrameLayout and
 * holds a PairPresenter. The static inflate and bind methods all lead to activity_pair, and the
 * shorter forms fill in DataBindingUtil's default component.
 */
package de.obbetia.ubconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.presenter.PairPresenter;

public abstract class ActivityPairBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentContainer;
    @Bindable
    protected PairPresenter mPresenter;

    protected ActivityPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
    }
    /**
     * In ActivityPairBindingImpl this only stores the presenter.
     */
    public abstract void setPresenter(@Nullable PairPresenter Presenter);

    @Nullable
    public PairPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to ActivityPairBinding, which assumes the layout's binding class is
        // this type or a subclass of it.
        return (ActivityPairBinding) ViewDataBinding.inflateInternal(inflater, de.obbetia.ubconnect.R.layout.activity_pair, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityPairBinding) ViewDataBinding.inflateInternal(inflater, de.obbetia.ubconnect.R.layout.activity_pair, null, false, component);
    }

    @NonNull
    public static ActivityPairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPairBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_pair instead of inflating a new one.
        return (ActivityPairBinding)bind(component, view, de.obbetia.ubconnect.R.layout.activity_pair);
    }
}
