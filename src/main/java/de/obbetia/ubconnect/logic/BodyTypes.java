package de.obbetia.ubconnect.logic;

/**
 * Enumerator's for all body types in the UI
 */

public enum BodyTypes {
    /**
     * BODY and FEET are the only body types the UI distinguishes.
     */
    BODY,
    FEET;
}
