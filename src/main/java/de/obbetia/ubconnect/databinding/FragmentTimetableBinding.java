/*
 * Binds the fragment_timetable layout to a TimetablePresenter. It exposes the timetable
 * RecyclerView and the toolbar as final fields and holds the presenter in mPresenter. Every
 * inflate and bind helper passes R.layout.fragment_timetable to ViewDataBinding, and the forms
 * without a component use DataBindingUtil's default one. setPresenter is abstract;
 * FragmentTimetableBindingImpl below implements it.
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
import androidx.recyclerview.widget.RecyclerView;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.presenter.TimetablePresenter;
import de.obbetia.ubconnect.ui.template.AppToolbar;

public abstract class FragmentTimetableBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView timetableRecycler;

  @NonNull
  public final AppToolbar toolBar;

  /**
   * Null until setPresenter is called; getPresenter returns it as is.
   */
  @Bindable
  protected TimetablePresenter mPresenter;

  /**
   * _localFieldCount is how many observables the subclass can watch; the timetable subclass passes
   * 3.
   */
  protected FragmentTimetableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView timetableRecycler, AppToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timetableRecycler = timetableRecycler;
    this.toolBar = toolBar;
  }

  public abstract void setPresenter(@Nullable TimetablePresenter presenter);

  @Nullable
  public TimetablePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // root view itself.
    return ViewDataBinding.<FragmentTimetableBinding>inflateInternal(inflater, R.layout.fragment_timetable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root layout attributes are not resolved against any
    // container.
    return ViewDataBinding.<FragmentTimetableBinding>inflateInternal(inflater, R.layout.fragment_timetable, null, false, component);
  }

  public static FragmentTimetableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimetableBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTimetableBinding)bind(component, view, R.layout.fragment_timetable);
  }
}
