/*
 * Binds the fragment_statistics layout to a StatisticsPresenter. It exposes the week, month and
 * year radio buttons, their radio group and the toolbar as final fields, and holds the presenter
 * in mPresenter. Every inflate and bind helper passes R.layout.fragment_statistics to
 * ViewDataBinding; the forms without a component use DataBindingUtil's default one. setPresenter
 * is abstract, and FragmentStatisticsBindingImpl below implements it.
 */
package de.obbetia.ubconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.presenter.StatisticsPresenter;
import de.obbetia.ubconnect.ui.template.AppToolbar;

public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton monthButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppToolbar toolBar;

  @NonNull
  public final RadioButton weekButton;

  @NonNull
  public final RadioButton yearButton;

  /**
   * Written only through setPresenter. getPresenter returns it as is, which is null until a
   * presenter is set.
   */
  @Bindable
  protected StatisticsPresenter mPresenter;

  /**
   * _localFieldCount is how many observables the subclass can watch; the statistics subclass
   * passes 5, one per case of its onFieldChange.
   */
  protected FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton monthButton, RadioGroup radioGroup, AppToolbar toolBar, RadioButton weekButton,
      RadioButton yearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthButton = monthButton;
    this.radioGroup = radioGroup;
    this.toolBar = toolBar;
    this.weekButton = weekButton;
    this.yearButton = yearButton;
  }

  public abstract void setPresenter(@Nullable StatisticsPresenter presenter);

  @Nullable
  public StatisticsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and when
    // false root only supplies layout parameters.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, null, false, component);
  }

  public static FragmentStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatisticsBinding)bind(component, view, R.layout.fragment_statistics);
  }
}
