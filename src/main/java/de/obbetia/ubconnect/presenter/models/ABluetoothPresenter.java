package de.obbetia.ubconnect.presenter.models;

import de.obbetia.ubconnect.presenter.AuthAwarePresenter;

/**
 * A BLE aware presenter.
 */
public abstract class ABluetoothPresenter extends AuthAwarePresenter {

    /**
     * Reacts to the current system bluetooth state.
     *
     * @param isBluetoothEnabled Indicator whether the system bluetooth state is on or off.
     */
    public abstract void handleBluetoothState(boolean isBluetoothEnabled);

}
