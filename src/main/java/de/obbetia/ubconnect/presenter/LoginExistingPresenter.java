/*
 * Signs in an existing account with the email and password bound from the view. login shows a
 * loading dialog and requests an access token in the background. On success it tells the action
 * listener. On failure it dismisses the dialog and asks the dialog listener to open one of two
 * alerts. onPresenterCreated must run before login, because it creates the dialog that login
 * shows. onDestroy drops both listeners, so results that arrive later reach no one.
 */
package de.obbetia.ubconnect.presenter;

import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.logic.AuthLogic;
import de.obbetia.ubconnect.ui.custom.LoadingDialog;
import de.obbetia.ubconnect.ui.fragments.LoginExistingFragment;
import de.obbetia.ubconnect.ui.listener.DialogOpenListener;
import de.obbetia.ubconnect.util.ApiException;

public class LoginExistingPresenter extends MVPPresenter {

    //Loader-Ids
    private static final int LOGIN_LOADER_ID = 0;
    public ObservableString email = new ObservableString("");
    public ObservableString password = new ObservableString("");
    public ObservableBoolean isLoading = new ObservableBoolean();
    /**
     * Null until onPresenterCreated runs, and login relies on it being set.
     */
    private LoadingDialog mProgressDialog;
    private LoginExistingActionListener mActionListener;
    private DialogOpenListener mDialogOpenListener;

    //region LifeCycle
    public LoginExistingPresenter(LoginExistingActionListener actionListener, DialogOpenListener dialogOpenListener) {
        super();
        mActionListener = actionListener;
        mDialogOpenListener = dialogOpenListener;
    }


    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
        mProgressDialog = new LoadingDialog(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActionListener = null;
        mDialogOpenListener = null;
    }

    //endregion

    //region Actions

    public void login() {

        mProgressDialog.showDialog();
        isLoading.set(true);

        // The field values are read when the task runs, so edits made after the tap still count.
        doInBackground(LOGIN_LOADER_ID, () -> AuthLogic.getInstance().getAccessToken(getContext(), email.get(), password.get()))
                .addOnSuccess(accessToken -> {
                    mProgressDialog.dismissDialog();
                    if (mActionListener != null) {
                        mActionListener.onLoginSuccessful();
                    }
                })
                .addOnError(error -> {
                    mProgressDialog.dismissDialog();
                    // isLoading is reset here only; the success path leaves it true while the
                    // listener moves on.
                    isLoading.set(false);
                    if (mDialogOpenListener != null) {
                        // 1: wrong credentials, 0: connection problem with retry
                        if (error instanceof ApiException && ((ApiException) error).getErrorCode() == 400) {
                            mDialogOpenListener.onOpenAlertDialog(LoginExistingFragment.DIALOG_ID_LOGIN_FAILED_INVALID_INPUT, null, null);
                        } else {
                            // The retry calls login again, so it reads the email and password
                            // fields as they are at that moment.
                            mDialogOpenListener.onOpenAlertDialog(LoginExistingFragment.DIALOG_ID_LOGIN_FAILED_UNSPECIFIED, (dialog) -> login(), null);
                        }
                    }
                })
                .execute();
    }

    public void forgotPassword() {
        if (mActionListener != null) {
            mActionListener.onForgotPassword();
        }
    }


    //endregion

    public interface LoginExistingActionListener {
        void onLoginSuccessful();

        void onForgotPassword();
    }
}
