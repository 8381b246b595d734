package de.obbetia.ubconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.presenter.LegalPresenter;
import de.obbetia.ubconnect.ui.template.AppToolbar;

/**
 * Typed holder for R.layout.activity_legal, with a progress loader, text view, toolbar and web
 * view. All four are fixed at construction and non-null. Subclasses decide how the LegalPresenter
 * reaches the views.
 */
public abstract class ActivityLegalBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Stays null until setPresenter runs, so getPresenter may return null.
   */
  @Bindable
  protected LegalPresenter mPresenter;

  protected ActivityLegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressLoader, TextView textView, AppToolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoader = progressLoader;
    this.textView = textView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setPresenter(@Nullable LegalPresenter presenter);

  @Nullable
  public LegalPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component as an Object so both overloads share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller attaches the
    // returned view.
    return ViewDataBinding.<ActivityLegalBinding>inflateInternal(inflater, R.layout.activity_legal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no container, so the inflated root is neither attached nor given a parent's layout
    // params.
    return ViewDataBinding.<ActivityLegalBinding>inflateInternal(inflater, R.layout.activity_legal, null, false, component);
  }

  @NonNull
  public static ActivityLegalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityLegalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLegalBinding)bind(component, view, R.layout.activity_legal);
  }
}
