/*
 * Adds nothing to AuthAwarePresenter; it only gives its screen a presenter type of its own.
 */
package de.obbetia.ubconnect.presenter;

public class ChooseNetworkPresenter extends AuthAwarePresenter {
}
