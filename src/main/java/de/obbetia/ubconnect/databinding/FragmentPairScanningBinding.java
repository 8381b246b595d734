/*
 * Gives typed access to the device RecyclerView and the toolbar of the fragment_pair_scanning
 * layout, and stores a bindable PairScanningPresenter. Static inflate and bind methods create the
 * binding or attach it to an existing view. Each overload lacking a component argument fills in
 * DataBindingUtil's default component and calls its deprecated counterpart. That counterpart
 * passes the layout id to ViewDataBinding to obtain the concrete binding. setPresenter is left to
 * a subclass, while getPresenter simply reads the stored field.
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
import de.obbetia.ubconnect.presenter.PairScanningPresenter;
import de.obbetia.ubconnect.ui.template.AppToolbar;

public abstract class FragmentPairScanningBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final AppToolbar toolBar;

  /**
   * Null until a subclass's setPresenter stores a value.
   */
  @Bindable
  protected PairScanningPresenter mPresenter;

  /**
   * The subclass supplies the views; only the component, the root and the local field count go to
   * ViewDataBinding.
   */
  protected FragmentPairScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceList, AppToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceList = deviceList;
    this.toolBar = toolBar;
  }

  public abstract void setPresenter(@Nullable PairScanningPresenter presenter);

  @Nullable
  public PairScanningPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentPairScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding builds, and the result is cast to this
    // type.
    return (FragmentPairScanningBinding)ViewDataBinding.<FragmentPairScanningBinding>inflateInternal(inflater, R.layout.fragment_pair_scanning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPairScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPairScanningBinding)ViewDataBinding.<FragmentPairScanningBinding>inflateInternal(inflater, R.layout.fragment_pair_scanning, null, false, component);
  }

  @NonNull
  public static FragmentPairScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairScanningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_pair_scanning, since the id passed here decides the binding
    // that is built.
    return (FragmentPairScanningBinding)bind(component, view, R.layout.fragment_pair_scanning);
  }
}
