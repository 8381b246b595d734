/*
 * Holds typed references to three views of the fragment_pair_instructions layout and a bindable
 * PairInstructionsPresenter, and offers static factories that inflate that layout or bind a view
 * already inflated from it. Each factory without a component argument passes DataBindingUtil's
 * default component to its deprecated overload. That overload hands the layout id to
 * ViewDataBinding, which returns the concrete binding. Subclasses must supply setPresenter, while
 * getPresenter only returns the stored field.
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
import de.obbetia.ubconnect.presenter.PairInstructionsPresenter;

public abstract class FragmentPairInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView imageTimerKwh;

  @NonNull
  public final TextView tvContent;

  /**
   * Only a subclass's setPresenter assigns this, so it stays null, and getPresenter returns null,
   * until a presenter is set.
   */
  @Bindable
  protected PairInstructionsPresenter mPresenter;

  /**
   * _localFieldCount must cover every observation slot the subclass registers; the implementation
   * passes 4, for slots 0 to 3.
   */
  protected FragmentPairInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageSearch, ImageView imageTimerKwh, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSearch = imageSearch;
    this.imageTimerKwh = imageTimerKwh;
    this.tvContent = tvContent;
  }

  public abstract void setPresenter(@Nullable PairInstructionsPresenter presenter);

  @Nullable
  public PairInstructionsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentPairInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is false,
    // root only supplies layout parameters.
    return (FragmentPairInstructionsBinding)ViewDataBinding.<FragmentPairInstructionsBinding>inflateInternal(inflater, R.layout.fragment_pair_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPairInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated detached and gets no parent-derived layout
    // parameters.
    return (FragmentPairInstructionsBinding)ViewDataBinding.<FragmentPairInstructionsBinding>inflateInternal(inflater, R.layout.fragment_pair_instructions, null, false, component);
  }

  @NonNull
  public static FragmentPairInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairInstructionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for a view that is already
    // inflated.
    return (FragmentPairInstructionsBinding)bind(component, view, R.layout.fragment_pair_instructions);
  }
}
