/*
 * Binds the fragment_underblankets layout to an UnderBlanketsPresenter. It exposes the toolbar and
 * recycler view found in the inflated layout and keeps the presenter in a bindable field; the
 * concrete subclass fills the views and reacts to presenter changes. Every static inflate and bind
 * overload ends in ViewDataBinding with R.layout.fragment_underblankets, and the shorter overloads
 * add DataBindingUtil's default component.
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
import de.obbetia.ubconnect.presenter.UnderBlanketsPresenter;
import de.obbetia.ubconnect.ui.template.AppToolbar;

public abstract class FragmentUnderblanketsBinding extends ViewDataBinding {
  @NonNull
  public final AppToolbar toolBar;

  @NonNull
  public final RecyclerView underblanketsRecyclerview;

  /**
   * Written only by the subclass's setPresenter; it stays null until a presenter is set, and
   * getPresenter returns that null meanwhile.
   */
  @Bindable
  protected UnderBlanketsPresenter mPresenter;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the concrete subclass
   * passes 2, one slot for the presenter and one for its item list.
   */
  protected FragmentUnderblanketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppToolbar toolBar, RecyclerView underblanketsRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.underblanketsRecyclerview = underblanketsRecyclerview;
  }

  public abstract void setPresenter(@Nullable UnderBlanketsPresenter presenter);

  @Nullable
  public UnderBlanketsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentUnderblanketsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnderblanketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnderblanketsBinding>inflateInternal(inflater, R.layout.fragment_underblankets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnderblanketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnderblanketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view comes back detached, and attaching
    // it is left to the caller.
    return ViewDataBinding.<FragmentUnderblanketsBinding>inflateInternal(inflater, R.layout.fragment_underblankets, null, false, component);
  }

  public static FragmentUnderblanketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnderblanketsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast relies on the view being the root of the
    // fragment_underblankets layout.
    return (FragmentUnderblanketsBinding)bind(component, view, R.layout.fragment_underblankets);
  }
}
