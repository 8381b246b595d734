/*
 * Presenter subclass with no fields or behaviour beyond its parent.
 */
package de.obbetia.ubconnect.presenter;

import de.renvivex.mvplib.presenter.MVPPresenter;

public class TimePickerDialogPresenter extends MVPPresenter {

	public TimePickerDialogPresenter() {
	}
}
