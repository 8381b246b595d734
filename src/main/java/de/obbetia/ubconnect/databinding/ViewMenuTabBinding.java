/*
 * Declares the binding type for the view_menu_tab layout. It exposes that layout's ImageView as
 * menuitem and holds a bindable MenuView whose setter is left to the implementing class. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.view_menu_tab. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package de.obbetia.ubconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.ui.template.MenuView;

public abstract class ViewMenuTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuitem;

  @Bindable
  protected MenuView mView;

  /**
   * _localFieldCount tells the base class how many observable slots the implementing class may
   * register.
   */
  protected ViewMenuTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuitem = menuitem;
  }

  public abstract void setView(@Nullable MenuView view);

  @Nullable
  public MenuView getView() {
    return mView;
  }

  @NonNull
  public static ViewMenuTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMenuTabBinding>inflateInternal(inflater, R.layout.view_menu_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMenuTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes no parent and does not attach, so the caller has to place the returned
    // root view itself.
    return ViewDataBinding.<ViewMenuTabBinding>inflateInternal(inflater, R.layout.view_menu_tab, null, false, component);
  }

  public static ViewMenuTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMenuTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view, so the library can choose the binding class for
    // view_menu_tab.
    return (ViewMenuTabBinding)bind(component, view, R.layout.view_menu_tab);
  }
}
