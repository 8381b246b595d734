/*
 * Binds the item_timetable layout to a TimeTableItemPresenter held in the bindable mTimetableItem
 * field, leaving view setup and change tracking to the concrete subclass. All static inflate and
 * bind overloads go through ViewDataBinding with R.layout.item_timetable, and the shorter ones
 * supply DataBindingUtil's default component.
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
import de.obbetia.ubconnect.presenter.models.TimeTableItemPresenter;

public abstract class ItemTimetableBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setTimetableItem stores an item; getTimetableItem returns it
   * unchanged.
   */
  @Bindable
  protected TimeTableItemPresenter mTimetableItem;

  /**
   * The subclass passes 5 here: the item and each of its four observable fields get one observed
   * slot.
   */
  protected ItemTimetableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTimetableItem(@Nullable TimeTableItemPresenter timetableItem);

  @Nullable
  public TimeTableItemPresenter getTimetableItem() {
    return mTimetableItem;
  }

  @NonNull
  public static ItemTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false only uses root as the parent during
    // inflation and returns the row unattached.
    return ViewDataBinding.<ItemTimetableBinding>inflateInternal(inflater, R.layout.item_timetable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimetableBinding>inflateInternal(inflater, R.layout.item_timetable, null, false, component);
  }

  public static ItemTimetableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimetableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimetableBinding)bind(component, view, R.layout.item_timetable);
  }
}
