/*
 * Data-binding adapters that pass the layout attributes weekDay, timeSpans and customClearView
 * straight on to the matching setters of a CircularTimeView. No value is checked or converted on
 * the way, so a null list or string reaches the view as is.
 */
package de.obbetia.ubconnect.util.databinding;

import androidx.core.util.Pair;
import androidx.databinding.BindingAdapter;

import de.obbetia.ubconnect.ui.custom.CircularTimeView;

import java.util.List;

import org.joda.time.DateTime;

public class CircularTimeViewBinding {

    @BindingAdapter("weekDay")
    public static void setWeekDay(CircularTimeView view, String weekDay) {
        view.setWeekDay(weekDay);
    }

    @BindingAdapter("timeSpans")
    public static void setTimeSpans(CircularTimeView view, List<Pair<DateTime, DateTime>> timeSpans) {
        view.setTimeSpans(timeSpans);
    }

    @BindingAdapter("customClearView")
    public static void clearView(CircularTimeView view, boolean isClear) {
        // The boolean is handed to the view's setClearView method.
        view.setClearView(isClear);
    }
}
