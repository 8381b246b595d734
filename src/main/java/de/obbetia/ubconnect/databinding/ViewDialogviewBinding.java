/*
 * Declares the binding type for the view_dialogview layout. It exposes the title, message, edit
 * text and three buttons as final fields, and holds a bindable DialogView that concrete subclasses
 * set through setView. The static inflate overloads create an instance from the layout, and bind
 * attaches one to an already inflated view. Overloads without a component pass DataBindingUtil's
 * default component.
 */
package de.obbetia.ubconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.ui.template.DialogView;

public abstract class ViewDialogviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final Button dialogNegativeButton;

  @NonNull
  public final Button dialogNeutralButton;

  @NonNull
  public final Button dialogPositiveButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText editText;

  @Bindable
  protected DialogView mView;

  /**
   * The concrete subclass supplies the view arguments from its mapped view array; _localFieldCount
   * is the number of observation slots it needs.
   */
  protected ViewDialogviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogMessage, Button dialogNegativeButton, Button dialogNeutralButton,
      Button dialogPositiveButton, TextView dialogTitle, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMessage = dialogMessage;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogNeutralButton = dialogNeutralButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogTitle = dialogTitle;
    this.editText = editText;
  }

  public abstract void setView(@Nullable DialogView view);

  @Nullable
  public DialogView getView() {
    // Returns whatever mView holds, which is null until a DialogView has been set.
    return mView;
  }

  @NonNull
  public static ViewDialogviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_dialogview with the given parent and attach choice under the given
    // component.
    return ViewDataBinding.<ViewDialogviewBinding>inflateInternal(inflater, R.layout.view_dialogview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialogviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached anywhere.
    return ViewDataBinding.<ViewDialogviewBinding>inflateInternal(inflater, R.layout.view_dialogview, null, false, component);
  }

  public static ViewDialogviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy of the view_dialogview layout and casts the result to this
    // type.
    return (ViewDialogviewBinding)bind(component, view, R.layout.view_dialogview);
  }
}
