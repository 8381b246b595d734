package de.renvivex.mvplib.presenter;

/**
 * Marker for the interfaces through which items report their events to the presenter that holds
 * them.
 */
public interface MVPEvents {
}
