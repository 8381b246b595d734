/*
 * Declares the typed binding for the activity_temperature_level layout. It exposes the toolbar
 * view and holds the TemperatureLevelPresenter that the layout's expressions read, while a
 * subclass implements setPresenter. Callers get an instance by inflating the layout through an
 * inflate overload, or by binding an already inflated view with bind. The overloads without a
 * component pass the data binding library's default component, and every path ends in the
 * library's inflateInternal or bind with this layout's id.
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
import de.obbetia.ubconnect.presenter.TemperatureLevelPresenter;
import de.obbetia.ubconnect.ui.template.AppToolbar;

public abstract class ActivityTemperatureLevelBinding extends ViewDataBinding {
  @NonNull
  public final AppToolbar toolbar;

  /**
   * The subclass's setPresenter also registers an observer, sets a dirty flag and requests a
   * rebind, so assigning this field directly updates no views.
   */
  @Bindable
  protected TemperatureLevelPresenter mPresenter;

  protected ActivityTemperatureLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable TemperatureLevelPresenter presenter);

  @Nullable
  public TemperatureLevelPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityTemperatureLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityTemperatureLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<ActivityTemperatureLevelBinding>inflateInternal(inflater, R.layout.activity_temperature_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemperatureLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityTemperatureLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityTemperatureLevelBinding>inflateInternal(inflater, R.layout.activity_temperature_level, null, false, component);
  }

  @NonNull
  public static ActivityTemperatureLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static ActivityTemperatureLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_temperature_level layout; the library
    // returns the general binding type, hence the cast.
    return (ActivityTemperatureLevelBinding)bind(component, view, R.layout.activity_temperature_level);
  }
}
