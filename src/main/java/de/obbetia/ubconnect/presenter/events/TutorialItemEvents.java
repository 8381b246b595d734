/*
 * Next and skip actions raised by a tutorial item, with no arguments.
 */
package de.obbetia.ubconnect.presenter.events;

import de.renvivex.mvplib.presenter.MVPEvents;

public interface TutorialItemEvents extends MVPEvents {

    void onNextClicked();

    void onSkipClicked();

}
