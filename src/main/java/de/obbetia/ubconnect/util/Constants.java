package de.obbetia.ubconnect.util;

/**
 * Class containing constants used in the application.
 *
 */
public class Constants {

    // product flavor names
    public static final String FLAVOR_TEST = "deviceTest";

    /**
     * Amount of seconds used for the overheating check.
     */
    public static final int OVERHEATING_SECONDS = 3 * 60 * 60;

    /**
     * Maximum Temperature Level status of device
     */
    public static final int MAX_TEMPERATURE_LEVEL = 9;

}
