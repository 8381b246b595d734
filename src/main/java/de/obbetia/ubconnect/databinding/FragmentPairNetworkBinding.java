/*
 * Exposes the progress wheel, network RecyclerView and toolbar of the fragment_pair_network layout
 * as fields, together with a bindable PairNetworkPresenter, and provides static inflate and bind
 * factories. The factories without a component argument supply DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those overloads pass R.layout.fragment_pair_network to
 * ViewDataBinding, which creates the concrete binding. How setPresenter pushes the presenter into
 * the views is left to the subclass.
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
import de.obbetia.ubconnect.presenter.PairNetworkPresenter;
import de.obbetia.ubconnect.ui.custom.CustomProgressWheel;
import de.obbetia.ubconnect.ui.template.AppToolbar;

public abstract class FragmentPairNetworkBinding extends ViewDataBinding {
  @NonNull
  public final CustomProgressWheel pairNetworkProgressBar;

  @NonNull
  public final RecyclerView pairNetworkRecyclerview;

  @NonNull
  public final AppToolbar toolBar;

  /**
   * Null until a subclass's setPresenter assigns it; getPresenter returns this field as it is.
   */
  @Bindable
  protected PairNetworkPresenter mPresenter;

  /**
   * The subclass casts the view arguments from its mapped-views array and passes 3 as the local
   * field count.
   */
  protected FragmentPairNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomProgressWheel pairNetworkProgressBar, RecyclerView pairNetworkRecyclerview,
      AppToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pairNetworkProgressBar = pairNetworkProgressBar;
    this.pairNetworkRecyclerview = pairNetworkRecyclerview;
    this.toolBar = toolBar;
  }

  public abstract void setPresenter(@Nullable PairNetworkPresenter presenter);

  @Nullable
  public PairNetworkPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentPairNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding wraps the layout's own root view whether or not that view is attached
    // to root.
    return (FragmentPairNetworkBinding)ViewDataBinding.<FragmentPairNetworkBinding>inflateInternal(inflater, R.layout.fragment_pair_network, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPairNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the view without a parent and without
    // parent-derived layout parameters.
    return (FragmentPairNetworkBinding)ViewDataBinding.<FragmentPairNetworkBinding>inflateInternal(inflater, R.layout.fragment_pair_network, null, false, component);
  }

  @NonNull
  public static FragmentPairNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairNetworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be inflated from fragment_pair_network, because this layout id selects the
    // binding that is built.
    return (FragmentPairNetworkBinding)bind(component, view, R.layout.fragment_pair_network);
  }
}
