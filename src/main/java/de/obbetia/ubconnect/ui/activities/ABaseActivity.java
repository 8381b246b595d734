/*
 * Shared base for the app's presenter-backed activities; its onCreate only forwards to MVPActivity
 * and adds no behaviour of its own.
 */
package de.obbetia.ubconnect.ui.activities;

import android.os.Bundle;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.view.MVPActivity;

public abstract class ABaseActivity<T extends MVPPresenter> extends MVPActivity<T> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
