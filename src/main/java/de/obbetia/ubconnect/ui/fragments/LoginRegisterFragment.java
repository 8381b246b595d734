/*
 * The presenter receives this fragment three times, once for each listener interface it
 * implements, and the layout binding shares the same presenter. A successful login continues in a
 * hosting LoginActivity, the same way as on the screen for existing accounts. Each validation id
 * maps to one DialogHelper call. The string overload shows the server's message alone.
 */
package de.obbetia.ubconnect.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import de.renvivex.mvplib.view.MVPFragment;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.FragmentLoginRegisterBinding;
import de.obbetia.ubconnect.presenter.LoginRegisterPresenter;
import de.obbetia.ubconnect.ui.activities.LoginActivity;
import de.obbetia.ubconnect.ui.listener.DialogOpenListener;
import de.obbetia.ubconnect.ui.listener.DialogRegistrationListener;
import de.obbetia.ubconnect.util.DialogHelper;

/**
 * The registration form. The presenter reports validation and server results as dialog ids or as a
 * registration dialog with the server's message.
 */
public class LoginRegisterFragment extends MVPFragment<LoginRegisterPresenter>
		implements LoginRegisterPresenter.LoginRegisterActionListener, DialogOpenListener, DialogRegistrationListener {

	/**
	 * These must match the ids the presenter sends; an unknown id shows no dialog.
	 */
	public static final int DIALOG_ID_REGISTER_FAILED_UNSPECIFIC = 0;
	public static final int DIALOG_ID_PASSWORDS_NOT_MATCHING = 1;
	public static final int DIALOG_ID_TERMS_NOT_ACCEPTED = 2;
	public static final int DIALOG_ID_PASSWORD_REQUIREMENTS = 3;
	public static final int DIALOG_ID_NO_VALID_EMAIL = 4;

	public static LoginRegisterFragment newInstance() {
		return new LoginRegisterFragment();
	}

	@NonNull
	@Override
	public LoginRegisterPresenter createPresenter() {
		return new LoginRegisterPresenter(this, this, this);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_login_register, container, false);
		FragmentLoginRegisterBinding binding = DataBindingUtil.bind(v);
		binding.setPresenter(mPresenter);
		return v;
	}

	@Override
	public void onLoginSuccessful() {
		// Without a LoginActivity host, nothing happens.
		if (getActivity() instanceof LoginActivity) {
			((LoginActivity)getActivity()).checkForExtistingUnderBlankets();
		}
	}

	@Override
	public void onOpenAlertDialog(int dialogId, AlertDialogFragment.OnButtonClickListener okBtnListener, AlertDialogFragment.OnButtonClickListener cancelBtnListener) {
		switch (dialogId) {
			case DIALOG_ID_REGISTER_FAILED_UNSPECIFIC:
				// Only this case forwards the OK listener; the other dialogs are shown without
				// callbacks.
				DialogHelper.showRegisterUnspecificErrorDialog(getContext(), getFragmentManager(), okBtnListener);
				break;
			case DIALOG_ID_PASSWORDS_NOT_MATCHING:
				DialogHelper.showRegisterPasswordMatchErrorDialog(getContext(), getFragmentManager());
				break;
			case DIALOG_ID_TERMS_NOT_ACCEPTED:
				DialogHelper.showTermsNotAcceptedDialog(getContext(), getFragmentManager());
				break;
			case DIALOG_ID_PASSWORD_REQUIREMENTS:
				DialogHelper.showRegisterPasswordRequirementsErrorDialog(getContext(), getFragmentManager());
				break;
			case DIALOG_ID_NO_VALID_EMAIL:
				DialogHelper.showNoValidEmailDialog(getContext(), getFragmentManager());
				break;
		}
	}

	@Override
	public void onOpenAlertDialog(String message, AlertDialogFragment.OnButtonClickListener positiveListener, AlertDialogFragment.OnButtonClickListener neutralListener) {
		// Both listeners are ignored; only the message reaches the dialog.
		DialogHelper.showRegistrationDialog(getContext(), getFragmentManager(), message);
	}
}
