/*
 * Presenter that adds no members to AuthAwarePresenter.
 */
package de.obbetia.ubconnect.presenter;

public class PairPresenter extends AuthAwarePresenter {
}
