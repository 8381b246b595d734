/*
 * Events for a timetable item: a plain click, and a change of its checked state with the new
 * value.
 */
package de.obbetia.ubconnect.presenter.events;

import de.renvivex.mvplib.presenter.MVPEvents;
import de.obbetia.ubconnect.presenter.models.TimeTableItemPresenter;

public interface TimetableItemEvents extends MVPEvents {

    void onItemClicked(TimeTableItemPresenter item);

    void onItemChecked(TimeTableItemPresenter item, boolean isChecked);

}
