/*
 * Binds statisticItems and currentPeriodChart together. By default both attributes are required,
 * and the item data and the period reach StatisticView in a single setStatisticItems call.
 */
package de.obbetia.ubconnect.util.databinding;

import androidx.databinding.BindingAdapter;

import de.obbetia.ubconnect.logic.PeriodEnum;
import de.obbetia.ubconnect.logic.models.StatisticPeriodItem;
import de.obbetia.ubconnect.ui.custom.StatisticView;

public class StatisticViewBinding {

    @BindingAdapter(value = {"statisticItems", "currentPeriodChart"})
    public static void setStatisticData(StatisticView view, StatisticPeriodItem weekData, PeriodEnum period) {
        view.setStatisticItems(weekData, period);
    }
}
