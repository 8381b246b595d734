/*
 * Event callback that MoreItemPresenter.click uses to report which entry type was tapped.
 */
package de.obbetia.ubconnect.presenter.events;

import de.renvivex.mvplib.presenter.MVPEvents;
import de.obbetia.ubconnect.presenter.MorePresenter;

public interface MoreItemEvents extends MVPEvents {

    void onMoreItemClicked(MorePresenter.MoreType type);

}
