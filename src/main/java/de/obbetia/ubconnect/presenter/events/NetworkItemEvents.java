/*
 * Event callback that NetworkItem.click uses to pass on the tapped network item itself.
 */
package de.obbetia.ubconnect.presenter.events;

import de.renvivex.mvplib.presenter.MVPEvents;
import de.obbetia.ubconnect.presenter.models.NetworkItem;

public interface NetworkItemEvents extends MVPEvents {

    void onNetworkClicked(NetworkItem item);

}
