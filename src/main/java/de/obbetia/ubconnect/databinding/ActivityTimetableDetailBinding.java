/*
 * Declares the typed binding for the activity_timetable_detail layout. It exposes five views of
 * that layout as final fields: a delete button, a list, a text view, the toolbar and a container.
 * It also holds the TimetableDetailPresenter that the layout's expressions read, leaving
 * setPresenter to a subclass. Instances come from the inflate overloads or from bind on an already
 * inflated view. Each path passes this layout's id to the data binding library, using its default
 * component unless one is given.
 */
package de.obbetia.ubconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.presenter.TimetableDetailPresenter;
import de.obbetia.ubconnect.ui.template.AppToolbar;

public abstract class ActivityTimetableDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button programDeleteButton;

  @NonNull
  public final RecyclerView programDetailFeetList;

  @NonNull
  public final TextView programDetailFeetText;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final LinearLayout underblanketContainer;

  /**
   * getPresenter returns this field as is, so callers must expect null when no presenter has been
   * set.
   */
  @Bindable
  protected TimetableDetailPresenter mPresenter;

  /**
   * _localFieldCount is the number of observer slots the library allocates for watched fields; the
   * view references are stored unchanged.
   */
  protected ActivityTimetableDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button programDeleteButton, RecyclerView programDetailFeetList,
      TextView programDetailFeetText, AppToolbar toolbar, LinearLayout underblanketContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programDeleteButton = programDeleteButton;
    this.programDetailFeetList = programDetailFeetList;
    this.programDetailFeetText = programDetailFeetText;
    this.toolbar = toolbar;
    this.underblanketContainer = underblanketContainer;
  }

  public abstract void setPresenter(@Nullable TimetableDetailPresenter presenter);

  @Nullable
  public TimetableDetailPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityTimetableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityTimetableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<ActivityTimetableDetailBinding>inflateInternal(inflater, R.layout.activity_timetable_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimetableDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityTimetableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityTimetableDetailBinding>inflateInternal(inflater, R.layout.activity_timetable_detail, null, false, component);
  }

  @NonNull
  public static ActivityTimetableDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static ActivityTimetableDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_timetable_detail layout; the library
    // returns the general binding type, hence the cast.
    return (ActivityTimetableDetailBinding)bind(component, view, R.layout.activity_timetable_detail);
  }
}
