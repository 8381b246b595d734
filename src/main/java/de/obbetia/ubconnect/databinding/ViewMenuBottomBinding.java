/*
 * Declares the binding type for the view_menu_bottom layout. It holds five MenuView fields for the
 * menu entries and a bindable MainPresenter that is set through the abstract setPresenter. The
 * inflate overloads build it from that layout, and bind wraps an existing view. When no component
 * is given, DataBindingUtil's default component is used.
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
import de.obbetia.ubconnect.presenter.MainPresenter;
import de.obbetia.ubconnect.ui.template.MenuView;

public abstract class ViewMenuBottomBinding extends ViewDataBinding {
  @NonNull
  public final MenuView menuFive;

  @NonNull
  public final MenuView menuFour;

  @NonNull
  public final MenuView menuOne;

  @NonNull
  public final MenuView menuThree;

  @NonNull
  public final MenuView menuTwo;

  @Bindable
  protected MainPresenter mPresenter;

  /**
   * The five MenuView arguments come in alphabetical order of their field names (five, four, one,
   * three, two), not in menu order, so a subclass must pass them in exactly that order.
   */
  protected ViewMenuBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuView menuFive, MenuView menuFour, MenuView menuOne, MenuView menuThree,
      MenuView menuTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuFive = menuFive;
    this.menuFour = menuFour;
    this.menuOne = menuOne;
    this.menuThree = menuThree;
    this.menuTwo = menuTwo;
  }

  public abstract void setPresenter(@Nullable MainPresenter presenter);

  @Nullable
  public MainPresenter getPresenter() {
    // Returns the last stored MainPresenter, or null if none has been set.
    return mPresenter;
  }

  @NonNull
  public static ViewMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_menu_bottom with the given parent and attach choice under the given
    // component.
    return ViewDataBinding.<ViewMenuBottomBinding>inflateInternal(inflater, R.layout.view_menu_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMenuBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Variant with no parent, so the inflated root is not attached.
    return ViewDataBinding.<ViewMenuBottomBinding>inflateInternal(inflater, R.layout.view_menu_bottom, null, false, component);
  }

  public static ViewMenuBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMenuBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of the view_menu_bottom layout and casts the result to this type.
    return (ViewMenuBottomBinding)bind(component, view, R.layout.view_menu_bottom);
  }
}
