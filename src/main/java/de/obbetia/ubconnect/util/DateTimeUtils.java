package de.obbetia.ubconnect.util;

import androidx.core.util.Pair;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.Interval;
import org.joda.time.LocalTime;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.ISOPeriodFormat;

/**
 * Universal Helper class to help handling DateTime operations.
 *
 */
public class DateTimeUtils {

    // a set of certain often used pattern for formatting
    public static final String PATTERN_HHmmss = "HH:mm:ss";
    public static final String PATTERN_HHmm = "HH:mm";
    public static final String PATTERN_mmss = "mm:ss";
    public static final String PATTERN_ddMMy = "dd.MM.y";
    public static final String PATTERN_MMMy = "MMMM y";

    /**
     * List of all Month names in current (device, language) locale
     */
    private static List<String> sMonthValues = Arrays.asList(DateFormatSymbols.getInstance().getMonths());

    /**
     * Get the translated month string of a month number in the year.
     *
     * @param month              month number from 1 to 12
     * @param showFirstLetteronly whether or not to restrict the output to the
     *                           first letter of the name
     * @return translated string value of month or first letter only
     */
    public static String getMonthString(int month, boolean showFirstLetteronly) {
        // Month names come from sMonthValues, read once when the class loads, so a later locale
        // change is not picked up; month 1 maps to index 0. A month outside 1 to 12 leaves the
        // empty string, and first-letter mode then throws StringIndexOutOfBoundsException.
        String value = "";
        switch (month) {
            case DateTimeConstants.JANUARY:
                value = sMonthValues.get(0);
                break;
            case DateTimeConstants.FEBRUARY:
                value = sMonthValues.get(1);
                break;
            case DateTimeConstants.MARCH:
                value = sMonthValues.get(2);
                break;
            case DateTimeConstants.APRIL:
                value = sMonthValues.get(3);
                break;
            case DateTimeConstants.MAY:
                value = sMonthValues.get(4);
                break;
            case DateTimeConstants.JUNE:
                value = sMonthValues.get(5);
                break;
            case DateTimeConstants.JULY:
                value = sMonthValues.get(6);
                break;
            case DateTimeConstants.AUGUST:
                value = sMonthValues.get(7);
                break;
            case DateTimeConstants.SEPTEMBER:
                value = sMonthValues.get(8);
                break;
            case DateTimeConstants.OCTOBER:
                value = sMonthValues.get(9);
                break;
            case DateTimeConstants.NOVEMBER:
                value = sMonthValues.get(10);
                break;
            case DateTimeConstants.DECEMBER:
                value = sMonthValues.get(11);
                break;
            default:
                // no value
                break;
        }

        return showFirstLetteronly ? value.substring(0, 1) : value;
    }

    /**
     * Get the string value of the calendar week day.
     *
     * @param dayOfWeek number of weekday (e.g. DateTimeConstants.MONDAY = 1)
     * @param shortName define if short or long name should be returned
     * @return string value of week day
     */
    public static String getWeekDayString(int dayOfWeek, boolean shortName) {
        // The weekday arrays are indexed by Calendar constants, 1 for Sunday up to 7 for Saturday,
        // with index 0 empty. Joda numbers Monday 1 to Sunday 7, hence the shifted indices. They
        // are read on every call, so the current locale applies.
        List<String> idList;
        if (shortName) {
            idList = Arrays.asList(DateFormatSymbols.getInstance().getShortWeekdays());
        } else {
            idList = Arrays.asList(DateFormatSymbols.getInstance().getWeekdays());
        }
        // An unknown dayOfWeek returns an empty string.
        String result = "";
        switch (dayOfWeek) {
            case DateTimeConstants.MONDAY:
                result = idList.get(2);
                break;
            case DateTimeConstants.TUESDAY:
                result = idList.get(3);
                break;
            case DateTimeConstants.WEDNESDAY:
                result = idList.get(4);
                break;
            case DateTimeConstants.THURSDAY:
                result = idList.get(5);
                break;
            case DateTimeConstants.FRIDAY:
                result = idList.get(6);
                break;
            case DateTimeConstants.SATURDAY:
                result = idList.get(7);
                break;
            case DateTimeConstants.SUNDAY:
                result = idList.get(1);
                break;
        }

        // day name may be returned like 'Mon.', so remove the dot
        result = result.replace(".", "");

        return result;
    }

    /**
     * Format LocalTime into string by applying a pattern.
     *
     * @param time       value to format
     * @param pattern    pattern to use e.g. PATTERN_HHmmss
     * @return formated string value
     */
    public static String getTimeString(LocalTime time, String pattern) {
        return time.toString(DateTimeFormat.forPattern(pattern));
    }

    /**
     * Format DateTime into string by applying a pattern.
     *
     * @param value  value to format
     * @param pattern pattern to use e.g. PATTERN_ddMMy
     * @return formated string value
     */
    public static String getDateString(DateTime value, String pattern) {
        return value.toString(DateTimeFormat.forPattern(pattern));
    }

    /**
     * Construct a string representing a timespan, by taking two LocalTime values.
     *
     * @param startDate start
     * @param stopDate  end
     * @return string representation of the timespan e.g. '08:00 - 09:30'
     */
    public static String constructTimespanString(LocalTime startDate, LocalTime stopDate) {
        return DateTimeUtils.getTimeString(startDate, DateTimeUtils.PATTERN_HHmm)
                + " - "
                + DateTimeUtils.getTimeString(stopDate, DateTimeUtils.PATTERN_HHmm);
    }

    /**
     * Create one string value from the weekday integer values defined in DateTimeConstants.
     * e.g. [Mon, Tue, Wed] --> 'Mon|Tue|Wed'
     *
     * @param weekdays list of weekdays
     * @return string from a list of
     */
    public static String constructWeekdaysWithSeperator(List<Integer> weekdays) {
        // Sorts the caller's list in place, Monday (1) first, so an unmodifiable list throws. An
        // empty list gives an empty string. E.g. [3, 1] becomes "Mon|Wed" with English names.
        Collections.sort(weekdays);
        String dateString  = "";
        for (int i = 0; i < weekdays.size(); i++) {
            dateString += getWeekDayString(weekdays.get(i), true);
            if (i < weekdays.size() - 1) {
                dateString += "|";
            }
        }
        return dateString;
    }

    /**
     * Get ISO 8601 from LocalTime.
     *
     * @param time time used to generate string
     * @return ISO 8601 formatted time string
     */
    public static String convertLocalTimeToISO8601(LocalTime time) {
        // Only hours and minutes are kept and seconds are dropped. E.g. 08:30 gives "PT8H30M".
        return new Period(time.getHourOfDay(),
                time.getMinuteOfHour(),
                0,
                0)
                .toString(ISOPeriodFormat.standard());
    }

    /**
     * Get LocalTime from ISO 8601 formatted period string.
     *
     * @param iso8601Time ISO 8601 formatted string
     * @return LocalTime extracted from string
     */
    public static LocalTime convertFromISO8601(String iso8601Time) {
        // The period is not normalized, so hours above 23 or minutes above 59, e.g. "PT90M", make
        // LocalTime throw. Seconds in the string are ignored.
        Period period = Period.parse(iso8601Time, ISOPeriodFormat.standard());
        return new LocalTime(period.getHours(), period.getMinutes());
    }

    /**
     * Calculate timespan that is defined by timespans.
     * E.g. 07:00-08:00, 18:00-20:00 will result in a timespan of 07:00 to 20:00.
     *
     * @param dates timespans
     * @return max timespan
     */
    public static Pair<DateTime, DateTime> constructMaxTimespanFromDates(List<Pair<LocalTime, LocalTime>> dates) {
        // An empty list returns a pair of nulls. The first span seeds both bounds, then every
        // span, the first included, can only widen them.
        DateTime minDate = null;
        DateTime maxDate = null;

        if (!dates.isEmpty()) {
            minDate = dates.get(0).first.toDateTimeToday();
            maxDate = dates.get(0).second.toDateTimeToday();

            // A span ending before it starts runs past midnight, so its end moves to tomorrow;
            // e.g. 22:00-02:00 ends tomorrow at 02:00. Equal times are left here, and
            // getDateTimespan in the loop widens them to 24 hours.
            if (minDate.isAfter(maxDate)) {
                maxDate = maxDate.plusDays(1);
            }
        }

        for (Pair<LocalTime, LocalTime> date : dates) {
            Pair<DateTime, DateTime> currentDate = getDateTimespan(date);

            if (currentDate.first.isBefore(minDate)) {
                minDate = currentDate.first;
            }

            if (currentDate.second.isAfter(maxDate)) {
                maxDate = currentDate.second;
            }
        }

        return new Pair<>(minDate, maxDate);
    }

    /**
     * Get a timespan as DateTime, which is calculated with today as date.
     *
     * @param timespan timespan to convert
     * @return timespan converted to DateTime
     */
    private static Pair<DateTime, DateTime> getDateTimespan(Pair<LocalTime, LocalTime> timespan) {
        // Every span is anchored on today's date. An end at or before the start moves to the next
        // day, so 22:00-06:00 lasts 8 hours and equal times mean a full 24 hours. Ends always lie
        // after starts, which Interval requires.
        final DateTime startDate = timespan.first.toDateTimeToday();
        DateTime endDate = timespan.second.toDateTimeToday();
        if (startDate.getMillis() >= endDate.getMillis()) {
            endDate = endDate.plusDays(1);
        }

        return new Pair<>(startDate, endDate);
    }

    /**
     * Check whether a list of timespans contain two or more timespans clashing,
     * meaning that their time regions overlapping.
     * In combination with the timespan side contraint (startTime < endTime),
     * we will check thsi condition to detect two ajacent timepans (end0 == start1)
     * as correct case.
     *
     * @param timespans list of timespans to check
     * @return whether or not one of the timespans overlaps at least one of the other timespans
     */
    public static boolean areTimespansClashing(List<Pair<LocalTime, LocalTime>> timespans) {
        final List<Interval> list = new ArrayList<>();

        for (Pair<LocalTime, LocalTime> timespan : timespans) {
            Pair<DateTime, DateTime> dateTimespan = getDateTimespan(timespan);
            list.add(new Interval(dateTimespan.first, dateTimespan.second));
        }

        // sort list by start time
        Collections.sort(list, (a, b) -> a.getStart().compareTo(b.getStart()));

        // check each timespan against its successor for an overlap
        for (int i = 0; i < timespans.size() - 1; i++) {
            // After sorting, checking neighbours is enough: a span overlapping a later one also
            // overlaps every span starting in between, because no span is empty. Joda intervals
            // exclude their end, so 08:00-09:00 and 09:00-10:00 do not clash. Empty or single-item
            // lists give false.
            if (list.get(i).overlaps(list.get(i + 1))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check whether timespans are ongoing.
     *
     * @param timespans timespans to check
     * @return whether or not timespans contain current time
     */
    public static boolean isTimespanContainingNow(List<Pair<LocalTime, LocalTime>> timespans) {
        final List<Interval> list = new ArrayList<>();

        for (Pair<LocalTime, LocalTime> timespan : timespans) {
            Pair<DateTime, DateTime> dateTimespan = getDateTimespan(timespan);
            list.add(new Interval(dateTimespan.first, dateTimespan.second));
        }

        // Interval includes its start and excludes its end. Only today's occurrence of each span
        // is tested, so at 02:00 a 22:00-06:00 span, which starts today at 22:00, does not match.
        for (Interval range : list) {
            if (range.contains(DateTime.now())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Set time of DateTime to 23:59:59.059.
     * Necessary step when comparing to get the correct results
     * for currentDay.isBefore(otherDay)
     *
     * @param date original DateTime
     * @return updated DateTime at the end of the same day
     */
    public static DateTime setToEndOfDay(DateTime date) {
        // Only the time fields change; date and zone of the input are kept.
        return date.withTime(23, 59, 59, 59);
    }
}
