/*
 * Builds chart-ready period statistics from a list of daily readings. The constructor sorts the
 * days and indexes them by midnight millis in a map. It then walks every month and year from the
 * first reading's month through December of the last reading's year, and every Monday-based week
 * over that span, building StatisticPeriodItem lists. Days without a reading count as zero.
 * Callers pick one of the three lists through getPeriodItems.
 */
package de.obbetia.ubconnect.logic.models;

import androidx.core.util.Pair;

import de.obbetia.ubconnect.logic.PeriodEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.Interval;
import org.joda.time.Period;

public class StatisticDataFactory {

    //region Fields
    private static final int LAST_DAY_DEC = 31;
    private static final int MAX_HOURS_OF_DAY = 23;
    private static final int MAX_MINUTES_AND_SECONDS_OF_HOUR = 59;
    private static final int MONTHS_IN_YEAR = 12;

    /**
     * Keys are the epoch millis of each day's midnight; values pair kilowatt-hours with costs.
     * Stays null when the constructor receives an empty list.
     */
    private HashMap<Long, Pair<Double, Double>> mValueDateMap;
    private List<StatisticPeriodItem> mYearItems = new ArrayList<>();
    private List<StatisticPeriodItem> mMonthItems = new ArrayList<>();
    private List<StatisticPeriodItem> mWeekItems = new ArrayList<>();
    //endregion

    //region Constructor
    public StatisticDataFactory(List<StatisticDataDay> dataDayList) {
        // Sorts the caller's list in place; getYearCount and the first element's year and month
        // rely on ascending order.
        Collections.sort(dataDayList, (o1, o2) -> o1.getDate().compareTo(o2.getDate()));
        // With an empty list nothing is built, so getPeriodItems returns empty lists.
        if (dataDayList.size() > 0) {
            generateValueMap(dataDayList);
            groupItemsByDay(dataDayList.get(0).getDate().getYear(),
                    getYearCount(dataDayList),
                    dataDayList.get(0).getDate().getMonthOfYear());
        }
    }
    //endregion

    //region private methods
    private void generateValueMap(List<StatisticDataDay> dataDayList) {
        this.mValueDateMap = new HashMap<>();
        for (StatisticDataDay dataDay : dataDayList) {
            Pair<Double, Double> newItem = new Pair<>(
                    dataDay.getKilowattHours(), dataDay.getCosts());
            // A repeated date overwrites the earlier entry; because the sort is stable, the one
            // later in the input wins.
            this.mValueDateMap.put(dataDay.getDate().getMillis(), newItem);
        }
    }

    private void groupItemsByDay(int minYear, int yearCount, int minMonth) {
        // Group values by year and month
        for (int i = minYear; i < minYear + yearCount; i++) {
            List<Pair<Double, Double>> yearValues = new ArrayList<>();
            int initialMonth = 1;

            // In the first year, months before the first reading still get zero pairs, so the year
            // item always holds twelve values with index 0 as January. For data starting in April,
            // three (0.0, 0.0) pairs come first. No month items are made for those skipped months.
            if (i == minYear && minMonth > 1) {
                initialMonth = minMonth;
                for (int beforeMinMonth = 1; beforeMinMonth < minMonth; beforeMinMonth++) {
                    yearValues.add(new Pair<>(0.0, 0.0));
                }
            }

            for (int j = initialMonth; j <= MONTHS_IN_YEAR; j++) {
                List<Pair<Double, Double>> monthValues = new ArrayList<>();
                int daysOfMonth = getMaximumDaysOfMonth(i, j);
                double monthValueSum = 0d;
                double monthCostsSum = 0d;

                for (int k = 1; k <= daysOfMonth; k++) {
                    Pair<Double, Double> dayValue = getDataForDate(k, j, i);
                    monthValues.add(dayValue);
                    monthValueSum += dayValue.first;
                    monthCostsSum += dayValue.second;
                }
                DateTime monthItemMinDate = new DateTime(i, j, 1, 0, 0);
                DateTime monthItemMaxDate = new DateTime(i, j, daysOfMonth, MAX_HOURS_OF_DAY, MAX_MINUTES_AND_SECONDS_OF_HOUR, MAX_MINUTES_AND_SECONDS_OF_HOUR);

                StatisticPeriodItem monthItem = new StatisticPeriodItem(monthItemMinDate, monthItemMaxDate, monthValues);
                mMonthItems.add(monthItem);
                yearValues.add(new Pair<>(monthValueSum, monthCostsSum));
            }

            // Year items span the whole calendar year even when the data covers only part of it.
            DateTime yearItemMinDate = new DateTime(i,1, 1, 0, 0);
            DateTime yearItemMaxDate = new DateTime(i, MONTHS_IN_YEAR, LAST_DAY_DEC, MAX_HOURS_OF_DAY, MAX_MINUTES_AND_SECONDS_OF_HOUR, MAX_MINUTES_AND_SECONDS_OF_HOUR);
            StatisticPeriodItem yearItem = new StatisticPeriodItem(yearItemMinDate, yearItemMaxDate, yearValues);
            mYearItems.add(yearItem);
        }

        Period intervalPeriod = new Period().withWeeks(1);
        // Weeks start from the first of the first reading's month, not from the first reading's
        // day.
        DateTime currentDate = new DateTime(minYear, minMonth, 1, 0, 0);

        // Create starting week, if minday is not in first week
        if (currentDate.getDayOfWeek() != DateTimeConstants.MONDAY) {
            DateTime weekDate = currentDate.weekOfWeekyear().roundFloorCopy();
            DateTime weekCeiling = currentDate.weekOfWeekyear().roundCeilingCopy();
            List<Pair<Double, Double>> weekNumberPairs = new ArrayList<>();
            while (weekDate.isBefore(weekCeiling)) {
                weekNumberPairs.add(getDataForDate(weekDate.getDayOfMonth(), weekDate.getMonthOfYear(), weekDate.getYear()));
                weekDate = weekDate.plusDays(1);
            }
            // Ends one second before the next Monday, like every other week.
            StatisticPeriodItem startingWeekItem = new StatisticPeriodItem(currentDate.weekOfWeekyear().roundFloorCopy(), weekCeiling.minusSeconds(1), weekNumberPairs);
            mWeekItems.add(startingWeekItem);
        }

        // Jump to first week
        while (currentDate.getDayOfWeek() != DateTimeConstants.MONDAY) {
            currentDate = currentDate.plusDays(1);
        }

        // Weeks are generated while their start lies before the last second of December in the
        // final year, so the last week may run into the following January.
        DateTime weekEpicBreak = new DateTime(minYear + (yearCount - 1), DateTimeConstants.DECEMBER, LAST_DAY_DEC, MAX_HOURS_OF_DAY, MAX_MINUTES_AND_SECONDS_OF_HOUR, MAX_MINUTES_AND_SECONDS_OF_HOUR);
        Interval weekInterval = new Interval(currentDate, intervalPeriod);
        while (weekInterval.getStart().isBefore(weekEpicBreak)) {
            List<Pair<Double, Double>> weekPairList = new ArrayList<>();
            currentDate = weekInterval.getStart();

            while (currentDate.isBefore(weekInterval.getEnd())) {
                weekPairList.add(getDataForDate(currentDate.getDayOfMonth(), currentDate.getMonthOfYear(), currentDate.getYear()));
                currentDate = currentDate.plusDays(1);
            }

            // Each week ends one second before the next Monday, matching month and year items that
            // end at 23:59:59.
            StatisticPeriodItem weekItem = new StatisticPeriodItem(weekInterval.getStart(), weekInterval.getEnd().minusSeconds(1), weekPairList);
            mWeekItems.add(weekItem);
            // Adding a Period moves by calendar fields, so each week starts at Monday midnight
            // local time even across daylight-saving changes.
            weekInterval = new Interval(weekInterval.getStart().plus(intervalPeriod), intervalPeriod);
        }
    }

    /**
     * Provides the data for a specific date. No matter the time, so actually it provides data from 00:00 - 23:59:59
     * IMPORTANT: ALL values passed to this method have to be interpreted WITHOUT any offset!
     *
     * @param day   day from which we want to get the data
     * @param month month from which we want to get the data
     * @param year  year from which we want to get the data
     * @return entry which contains the data from 00:00 to 23:59:59 from a specific day. If no date was found new item is generated with value and cost 0.0
     */
    private Pair<Double, Double> getDataForDate(int day, int month, int year) {
        // Builds midnight in the default time zone; a reading is found only when its stored
        // midnight has the same millis, which holds when its DateTime used the default zone.
        DateTime dateKey = new DateTime(year, month, day, 0, 0);
        Pair<Double, Double> result = this.mValueDateMap.get(dateKey.getMillis());

        if (result == null) {
            // Missing days yield a fresh zero pair rather than null, so the sums and lists never
            // skip a day.
            return new Pair<>(0d, 0d);
        }
        return result;
    }

    private int getMaximumDaysOfMonth(int year, int month) {
        DateTime currentDate = new DateTime(year, month, 1, 0, 0, 0, 0);
        // Gives the month length with leap years included: February yields 29 in a leap year and
        // 28 otherwise.
        return currentDate.dayOfMonth().getMaximumValue();
    }

    private int getYearCount(List<StatisticDataDay> dataDayList) {
        DateTime maxDate = dataDayList.get(dataDayList.size() - 1).getDate();
        DateTime minDate = dataDayList.get(0).getDate();
        // Counts the calendar years touched, not elapsed years: readings in two adjacent years
        // give 2 even if they are only days apart.
        return maxDate.getYear() - minDate.getYear() + 1;
    }
    //endregion

    //region public
    public List<StatisticPeriodItem> getPeriodItems(PeriodEnum activePeriod) {
        // YEAR and any other value return the year list; each list is handed out directly, not
        // copied.
        switch (activePeriod) {
            case WEEK:
                return mWeekItems;
            case MONTH:
                return mMonthItems;
            case YEAR:
            default:
                return this.mYearItems;
        }
    }
    //endregion
}
