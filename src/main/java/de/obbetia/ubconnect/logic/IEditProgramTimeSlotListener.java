package de.obbetia.ubconnect.logic;

/**
 * Callbacks for clicks on the parts of a program time slot.
 */

public interface IEditProgramTimeSlotListener {

    /**
     * Each callback receives the position of the time slot whose part was clicked.
     */
    void onStartTimeClicked(int position);

    void onEndTimeClicked(int position);

    void onTemperatureLevelClicked(int position);

}
