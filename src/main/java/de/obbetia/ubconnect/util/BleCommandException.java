package de.obbetia.ubconnect.util;

/**
 * Custom Exception class for failed BLE commands.
 *
 */
public class BleCommandException extends Exception {

    /* Contains the error message of the BLE command */
    private String mErrorMessage;

    /**
     * Constructor
     *
     * @param errorMessage error message of the BLE command
     */
    public BleCommandException(String errorMessage) {
        // Kept only in this field and not passed to super, so getMessage() returns null; read it
        // through getErrorMessage().
        mErrorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
