/*
 * Abstract data binding for the activity_choose_network layout: it exposes the layout's
 * FrameLayout and a bindable presenter, and its static inflate and bind overloads create an
 * instance or attach one to an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding with
 * R.layout.activity_choose_network. The concrete subclass decides how setPresenter updates state.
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

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.presenter.ChooseNetworkPresenter;

public abstract class ActivityChooseNetworkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @Bindable
  protected ChooseNetworkPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the subclass passes 1.
   */
  protected ActivityChooseNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
  }

  public abstract void setPresenter(@Nullable ChooseNetworkPresenter presenter);

  @Nullable
  public ChooseNetworkPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityChooseNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseNetworkBinding>inflateInternal(inflater, R.layout.activity_choose_network, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityChooseNetworkBinding>inflateInternal(inflater, R.layout.activity_choose_network, null, false, component);
  }

  public static ActivityChooseNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id; the result is cast to this type.
    return (ActivityChooseNetworkBinding)bind(component, view, R.layout.activity_choose_network);
  }
}
