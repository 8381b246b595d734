/*
 * The login screen for existing accounts. The data-bound layout drives LoginExistingPresenter,
 * which calls back here when login succeeds, when the user asks to reset a forgotten password, and
 * when an error dialog must be shown by id. On success a hosting LoginActivity continues with
 * checkForExtistingUnderBlankets. The error ids map to DialogHelper calls.
 */
package de.obbetia.ubconnect.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import de.renvivex.mvplib.view.MVPActivity;
import de.renvivex.mvplib.view.MVPFragment;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.FragmentLoginExistingBinding;
import de.obbetia.ubconnect.presenter.LoginExistingPresenter;
import de.obbetia.ubconnect.ui.activities.LoginActivity;
import de.obbetia.ubconnect.ui.listener.DialogOpenListener;
import de.obbetia.ubconnect.util.DialogHelper;

public class LoginExistingFragment extends MVPFragment<LoginExistingPresenter>
		implements LoginExistingPresenter.LoginExistingActionListener, DialogOpenListener {

	/**
	 * These are the ids the presenter passes to onOpenAlertDialog; any other id shows nothing.
	 */
	public static final int DIALOG_ID_LOGIN_FAILED_UNSPECIFIED = 0;
	public static final int DIALOG_ID_LOGIN_FAILED_INVALID_INPUT = 1;

	public static LoginExistingFragment newInstance() {
		return new LoginExistingFragment();
	}

	@NonNull
	@Override
	public LoginExistingPresenter createPresenter() {
		// The fragment serves as both the action listener and the dialog listener of the
		// presenter.
		return new LoginExistingPresenter(this, this);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_login_existing, container, false);
		FragmentLoginExistingBinding binding = DataBindingUtil.bind(v);
		binding.setPresenter(mPresenter);
		return v;
	}

	@Override
	public void onLoginSuccessful() {
		// If the host is not a LoginActivity, a successful login has no effect here.
		if (getActivity() instanceof LoginActivity) {
			((LoginActivity)getActivity()).checkForExtistingUnderBlankets();
		}
	}

	@Override
	public void onForgotPassword() {
		// The placeholder string is used as the hint, and the hint value and initial text are both
		// empty. OK starts disabled through EditTextDialogFragment.onStart.
		EditTextDialogFragment dialog = EditTextDialogFragment.newInstance(
				getContext().getString(R.string.dialog_forgot_password_title),
				getContext().getString(R.string.dialog_forgot_password_message),
				getContext().getString(R.string.dialog_forgot_password_textfield_placeholder),
				"",
				"",
				getContext().getString(R.string.global_ok),
				getContext().getString(R.string.global_cancel)
		);

		dialog.setPositiveButtonListener((dialog1, text) -> {
		});

		// getContext is cast to MVPActivity, so this fragment must be hosted by one.
		dialog.show(((MVPActivity)getContext()).getSupportFragmentManager(), "dialog");
	}

	@Override
	public void onOpenAlertDialog(int dialogId, AlertDialogFragment.OnButtonClickListener okBtnListener, AlertDialogFragment.OnButtonClickListener cancelBtnListener) {
		switch (dialogId) {
			case DIALOG_ID_LOGIN_FAILED_UNSPECIFIED:
				// Only the unspecified failure forwards the presenter's OK listener; the cancel
				// listener is never used.
				DialogHelper.showLoginUnspecificErrorDialog(getContext(), getFragmentManager(), okBtnListener);
				break;
			case DIALOG_ID_LOGIN_FAILED_INVALID_INPUT:
				DialogHelper.showLoginInvalidInputErrorDialog(getContext(), getFragmentManager());
				break;
		}
	}
}
