/*
 * Binding adapters that forward onSelectListener and selectedDays straight to a WeekDayPicker's
 * setters. The selected days arrive as a List of Integer and are passed on without any check.
 */
package de.obbetia.ubconnect.util.databinding;

import androidx.databinding.BindingAdapter;

import de.obbetia.ubconnect.ui.custom.WeekDayPicker;

import java.util.List;

public class WeekDayPickerBinding {

    @BindingAdapter("onSelectListener")
    public static void setWeekdaySelectListener(WeekDayPicker view, WeekDayPicker.IWeekdayPickerListener listener) {
        view.setWeekDayListener(listener);
    }

    @BindingAdapter("selectedDays")
    public static void setSelectedDays(WeekDayPicker view, List<Integer> selectedDays) {
        view.setSelectedWeekDays(selectedDays);
    }
}
