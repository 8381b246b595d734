/*
 * Event callback for reporting that an under-blanket pair item was selected.
 */
package de.obbetia.ubconnect.presenter.events;

import de.renvivex.mvplib.presenter.MVPEvents;
import de.obbetia.ubconnect.presenter.models.UnderBlanketPairItemPresenter;

public interface PairUnderBlanketEvents extends MVPEvents {
    void onBlanketSelected(UnderBlanketPairItemPresenter item);
}
