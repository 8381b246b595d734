/*
 * Declares one no-argument callback, onAuthFailed, for implementers to provide.
 */
package de.obbetia.ubconnect.logic;

public interface IAuthListener {
    void onAuthFailed();
}
