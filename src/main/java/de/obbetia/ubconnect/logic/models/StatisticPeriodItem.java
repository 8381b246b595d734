/*
 * Describes one chart period: a start, an end, and per-unit pairs of kilowatt-hours (first) and
 * costs (second). It precomputes the period's energy and cost totals when it is built.
 */
package de.obbetia.ubconnect.logic.models;

import androidx.core.util.Pair;

import java.util.List;

import org.joda.time.DateTime;

public class StatisticPeriodItem {

    //region Fields
    private DateTime mStartDate;
    private DateTime mEndDate;
    private List<Pair<Double, Double>> mKilowattCostsValuePairs;
    private double mTotalConsumedEnergy;
    private double mTotalCosts;
    //endregion

    //region Constructor
    public StatisticPeriodItem(DateTime startDate, DateTime endDate, List<Pair<Double, Double>> kilowattCostsPairs) {
        this.mStartDate = startDate;
        this.mEndDate = endDate;
        this.mKilowattCostsValuePairs = kilowattCostsPairs;

        // Totals are summed only once, here; changing the list afterwards does not update them.
        // Pairs (1.5, 0.3) and (2.0, 0.4) give 3.5 kWh and 0.7 in costs.
        this.mTotalConsumedEnergy = 0;
        this.mTotalCosts = 0;
        for (Pair<Double, Double> kilowattCostsPair : kilowattCostsPairs) {
            this.mTotalConsumedEnergy += kilowattCostsPair.first;
            this.mTotalCosts += kilowattCostsPair.second;
        }
    }
    //endregion

    //region Getter
    public DateTime getStartDate() {
        return mStartDate;
    }

    public DateTime getEndDate() {
        return mEndDate;
    }

    public List<Pair<Double, Double>> getKilowattCostsValuePairs() {
        return mKilowattCostsValuePairs;
    }

    public double getTotalCosts() {
        return mTotalCosts;
    }

    public double getTotalConsumedEnergy() {
        return mTotalConsumedEnergy;
    }
    //endregion
}
