/*
 * Base for presenter-backed fragments that must check login: on attach it gives the presenter the
 * host activity as its IAuthListener when the activity implements that interface, and every resume
 * calls checkAuth. If the presenter is still null at attach time, no listener is set.
 */
package de.obbetia.ubconnect.ui.fragments;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import de.renvivex.mvplib.view.MVPFragment;
import de.obbetia.ubconnect.logic.IAuthListener;
import de.obbetia.ubconnect.presenter.AuthAwarePresenter;

public abstract class AuthAwareFragment<T extends AuthAwarePresenter> extends MVPFragment<T> {

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		FragmentActivity activity = getActivity();
		if(activity instanceof IAuthListener) {
			if(mPresenter != null) {
				mPresenter.setListener((IAuthListener) activity);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		mPresenter.checkAuth();
	}
}
