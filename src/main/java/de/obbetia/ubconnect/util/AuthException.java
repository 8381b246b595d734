package de.obbetia.ubconnect.util;

/**
 * Custom Exception class for failed authorizations.
 *
 */
public class AuthException extends Exception {

    // only cover base class, no further changes
}
