/*
 * Event callback for reporting that an under-blanket choose item was selected.
 */
package de.obbetia.ubconnect.presenter.events;

import de.renvivex.mvplib.presenter.MVPEvents;
import de.obbetia.ubconnect.presenter.models.UnderBlanketChooseItemPresenter;

public interface ChooseUnderBlanketEvents extends MVPEvents {

    void onBlanketSelected(UnderBlanketChooseItemPresenter item);

}
