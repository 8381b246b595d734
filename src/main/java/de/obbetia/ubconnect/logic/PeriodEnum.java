package de.obbetia.ubconnect.logic;

/**
 * Enumerator's for the statistic periods in the UI
 */

public enum PeriodEnum {
    WEEK,
    MONTH,
    YEAR;
}
