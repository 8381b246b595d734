/*
 * Declares the binding type for the view_toolbar layout. It exposes that layout's left and right
 * ImageView buttons and its TextView title, and holds a bindable AppToolbar that an implementing
 * class sets through setView. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_toolbar. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). Instances come only
 * from these methods, since the constructor is protected.
 */
package de.obbetia.ubconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.ui.template.AppToolbar;

public abstract class ViewToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftBtnToolbar;

  @NonNull
  public final ImageView rightBtnToolbar;

  @NonNull
  public final TextView titleToolbar;

  @Bindable
  protected AppToolbar mView;

  /**
   * The three views arrive already found in the inflated layout and stay fixed for the life of the
   * binding.
   */
  protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftBtnToolbar, ImageView rightBtnToolbar, TextView titleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBtnToolbar = leftBtnToolbar;
    this.rightBtnToolbar = rightBtnToolbar;
    this.titleToolbar = titleToolbar;
  }

  /**
   * Only a subclass decides what setting the toolbar does to the three views; getView just returns
   * the stored field.
   */
  public abstract void setView(@Nullable AppToolbar view);

  @Nullable
  public AppToolbar getView() {
    return mView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes no parent and does not attach, so the caller has to place the returned
    // root view itself.
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, null, false, component);
  }

  public static ViewToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view, so the library can choose the binding class for
    // view_toolbar.
    return (ViewToolbarBinding)bind(component, view, R.layout.view_toolbar);
  }
}
