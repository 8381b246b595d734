/*
 * Events that TimeSlotEditItemPresenter raises for its delete and temperature-level controls,
 * passing itself so the handler knows which slot.
 */
package de.obbetia.ubconnect.presenter.events;

import de.renvivex.mvplib.presenter.MVPEvents;
import de.obbetia.ubconnect.presenter.models.TimeSlotEditItemPresenter;

public interface TimetableEditEvents extends MVPEvents {

    void onRemoveTimeSlotClick(TimeSlotEditItemPresenter item);

    void onSetTemperatureLevelClick(TimeSlotEditItemPresenter item);

}
