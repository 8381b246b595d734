/*
 * Declares the binding type for the view_loading_dialog_text layout. It exposes its progress bar
 * and text view and holds a bindable LoadingDialog that subclasses set through setDialog. The
 * static inflate overloads build it from that layout, with or without a parent, and bind wraps a
 * view that is already inflated. Overloads with no component use DataBindingUtil's default one.
 */
package de.obbetia.ubconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.ui.custom.LoadingDialog;

public abstract class ViewLoadingDialogTextBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingDialogProgressBar;

  @NonNull
  public final TextView loadingDialogText;

  @Bindable
  protected LoadingDialog mDialog;

  protected ViewLoadingDialogTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingDialogProgressBar, TextView loadingDialogText) {
    // The concrete subclass passes in the two views taken from its mapped array, along with its
    // observation slot count.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingDialogProgressBar = loadingDialogProgressBar;
    this.loadingDialogText = loadingDialogText;
  }

  public abstract void setDialog(@Nullable LoadingDialog dialog);

  @Nullable
  public LoadingDialog getDialog() {
    // Returns the last LoadingDialog stored, or null if none has been set.
    return mDialog;
  }

  @NonNull
  public static ViewLoadingDialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingDialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_loading_dialog_text with the given parent and attach choice under the
    // given component.
    return ViewDataBinding.<ViewLoadingDialogTextBinding>inflateInternal(inflater, R.layout.view_loading_dialog_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingDialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingDialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached anywhere.
    return ViewDataBinding.<ViewLoadingDialogTextBinding>inflateInternal(inflater, R.layout.view_loading_dialog_text, null, false, component);
  }

  public static ViewLoadingDialogTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingDialogTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of the view_loading_dialog_text layout and casts the result to this
    // type.
    return (ViewLoadingDialogTextBinding)bind(component, view, R.layout.view_loading_dialog_text);
  }
}
