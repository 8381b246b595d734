/*
 * Event callback for a request to delete an edit item; UnderBlanketsPresenter answers it with a
 * confirmation dialog.
 */
package de.obbetia.ubconnect.presenter.events;

import de.renvivex.mvplib.presenter.MVPEvents;
import de.obbetia.ubconnect.presenter.models.UnderBlanketEditItemPresenter;

public interface EditUnderBlanketEvents extends MVPEvents {
    void onBlanketDeleted(UnderBlanketEditItemPresenter item);
}
