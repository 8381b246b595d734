package de.obbetia.ubconnect.util;

/**
 * Custom Exception class for failed API calls.
 *
 */
public class ApiException extends Exception {

    /* Contains the HTTP status code of the failed call */
    private int mErrorCode;

    /**
     * Constructor
     *
     * @param errorCode HTTP status code of the failed call
     * @param message error message of the failed call
     */
    public ApiException(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
