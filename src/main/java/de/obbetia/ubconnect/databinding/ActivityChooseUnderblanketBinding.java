/*
 * Abstract data binding for the activity_choose_underblanket layout, exposing its Button,
 * RecyclerView and AppToolbar as final fields plus a bindable presenter. Callers create it through
 * the static inflate overloads or attach it to an existing view with bind; the short overloads
 * supply DataBindingUtil's default component and delegate to the deprecated ones. The concrete
 * subclass supplies setPresenter and decides how the presenter feeds the views.
 */
package de.obbetia.ubconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.presenter.ChooseUnderBlanketPresenter;
import de.obbetia.ubconnect.ui.template.AppToolbar;

public abstract class ActivityChooseUnderblanketBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChooseUnderBlanket;

  @NonNull
  public final RecyclerView chooseUnderblanketRecyclerView;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Set only through the subclass's setPresenter; getPresenter returns it as is, null until a
   * presenter is set.
   */
  @Bindable
  protected ChooseUnderBlanketPresenter mPresenter;

  /**
   * The three views arrive already found by the subclass from the inflated hierarchy and are
   * assigned once.
   */
  protected ActivityChooseUnderblanketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChooseUnderBlanket, RecyclerView chooseUnderblanketRecyclerView,
      AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseUnderBlanket = btnChooseUnderBlanket;
    this.chooseUnderblanketRecyclerView = chooseUnderblanketRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable ChooseUnderBlanketPresenter presenter);

  @Nullable
  public ChooseUnderBlanketPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityChooseUnderblanketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseUnderblanketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_choose_underblanket; with attachToRoot true the tree is added to
    // root, otherwise root only supplies layout params.
    return ViewDataBinding.<ActivityChooseUnderblanketBinding>inflateInternal(inflater, R.layout.activity_choose_underblanket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseUnderblanketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseUnderblanketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseUnderblanketBinding>inflateInternal(inflater, R.layout.activity_choose_underblanket, null, false, component);
  }

  public static ActivityChooseUnderblanketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseUnderblanketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base class finds for this layout id, so the view must come from
    // activity_choose_underblanket.
    return (ActivityChooseUnderblanketBinding)bind(component, view, R.layout.activity_choose_underblanket);
  }
}
