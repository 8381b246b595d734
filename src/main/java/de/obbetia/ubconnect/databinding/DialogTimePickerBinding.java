/*
 * Declares the typed binding for the dialog_time_picker layout: a data binding subclass passes the
 * two pickers and the text view to the constructor and implements setPresenter. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind with the layout id.
 */
package de.obbetia.ubconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.presenter.TimePickerDialogPresenter;

/**
 * Base binding for the dialog_time_picker layout. It holds the hour and minute pickers and the
 * preview text, which the dialog fragment fills itself, and the TimePickerDialogPresenter.
 */
public abstract class DialogTimePickerBinding extends ViewDataBinding {
    @NonNull
    public final NumberPicker pickerHours;
    @NonNull
    public final NumberPicker pickerMinutes;
    @NonNull
    public final TextView text;
    @Bindable
    protected TimePickerDialogPresenter mPresenter;
    /**
     * _localFieldCount tells the base class how many observables the subclass may register; the
     * view fields are final, so they are set only here.
     */
    protected DialogTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, NumberPicker pickerHours, NumberPicker pickerMinutes, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerHours = pickerHours;
        this.pickerMinutes = pickerMinutes;
        this.text = text;
    }
    public abstract void setPresenter(@Nullable TimePickerDialogPresenter Presenter);
    @Nullable
    public TimePickerDialogPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, root, attachToRoot, component);
    }
    @NonNull
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the inflated views belong to no parent, so the
        // caller must attach getRoot() itself.
        return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, null, false, component);
    }
    @NonNull
    public static DialogTimePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_time_picker layout for this cast to hold.
        return (DialogTimePickerBinding)bind(component, view, R.layout.dialog_time_picker);
    }
}
