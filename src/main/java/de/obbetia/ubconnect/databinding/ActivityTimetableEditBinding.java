/*
 * Declares the typed binding for the activity_timetable_edit layout. It exposes four views with
 * ids as final fields and holds the TimetableEditPresenter in mPresenter, which a subclass fills
 * through setPresenter. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component pass DataBindingUtil's default component.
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

public abstract class ActivityTimetableEditBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bodyTimeslotList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView feetTimeslotList;
    @NonNull
    public final de.obbetia.ubconnect.ui.template.AppToolbar toolbar;
    @NonNull
    public final de.obbetia.ubconnect.ui.custom.WeekDayPicker weekdayPicker;
    // variables
    @Bindable
    protected de.obbetia.ubconnect.presenter.TimetableEditPresenter mPresenter;

    /**
     * _localFieldCount is the number of observable slots that the subclass tracks; it is passed on
     * to the base class unchanged.
     */
    protected ActivityTimetableEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView bodyTimeslotList
        , androidx.recyclerview.widget.RecyclerView feetTimeslotList
        , de.obbetia.ubconnect.ui.template.AppToolbar toolbar
        , de.obbetia.ubconnect.ui.custom.WeekDayPicker weekdayPicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyTimeslotList = bodyTimeslotList;
        this.feetTimeslotList = feetTimeslotList;
        this.toolbar = toolbar;
        this.weekdayPicker = weekdayPicker;
    }

    /**
     * Implementations store the presenter in mPresenter and schedule a rebind; null is allowed and
     * clears the bound values.
     */
    public abstract void setPresenter(@Nullable de.obbetia.ubconnect.presenter.TimetableEditPresenter presenter);

    @Nullable
    public de.obbetia.ubconnect.presenter.TimetableEditPresenter getPresenter() {
        // Returns null until setPresenter has been called with a presenter.
        return mPresenter;
    }

    @NonNull
    public static ActivityTimetableEditBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTimetableEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTimetableEditBinding>inflateInternal(inflater, de.obbetia.ubconnect.R.layout.activity_timetable_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTimetableEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTimetableEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed and the view is not attached, so the caller must add the returned
        // root view itself.
        return ViewDataBinding.<ActivityTimetableEditBinding>inflateInternal(inflater, de.obbetia.ubconnect.R.layout.activity_timetable_edit, null, false, component);
    }
    @NonNull
    public static ActivityTimetableEditBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_timetable_edit layout for the cast in
        // the next overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTimetableEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTimetableEditBinding)bind(component, view, de.obbetia.ubconnect.R.layout.activity_timetable_edit);
    }
}
