package de.obbetia.ubconnect.presenter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.AccountLogic;
import de.obbetia.ubconnect.logic.AuthLogic;
import de.obbetia.ubconnect.ui.activities.LegalActivity;
import de.obbetia.ubconnect.ui.custom.LoadingDialog;
import de.obbetia.ubconnect.ui.fragments.LoginRegisterFragment;
import de.obbetia.ubconnect.ui.listener.DialogOpenListener;
import de.obbetia.ubconnect.ui.listener.DialogRegistrationListener;
import de.obbetia.ubconnect.util.ApiException;
import de.obbetia.ubconnect.util.PasswordValidator;

import java.util.Objects;

/**
 * Registers a new account, then logs in with the same credentials.
 */
public class LoginRegisterPresenter extends MVPPresenter {

    private static final String TAG = LoginRegisterPresenter.class.getSimpleName();
    //Loader-Ids
    private static final int REGISTER_LOADER_ID = 0;
    private static final int LOGIN_LOADER_ID = 1;
    public ObservableString email = new ObservableString("");
    public ObservableString password = new ObservableString("");
    public ObservableString passwordRepeat = new ObservableString("");
    public ObservableBoolean receiveNewsletter = new ObservableBoolean(false);
    public ObservableBoolean acceptTerms = new ObservableBoolean(false);

    public ObservableBoolean isLoading = new ObservableBoolean();
    private LoginRegisterActionListener mActionListener;
    private DialogOpenListener mDialogOpenListener;
    private LoadingDialog mProgressDialog;
    private DialogRegistrationListener mDialogRegistrationListener;

    /**
     * Constructor for typical registration by credentials.
     *
     * @param actionListener             Interface for Actions after a click on the sign up button was clicked
     * @param dialogOpenListener         Interface for the occurred error dialog
     * @param dialogRegistrationListener Interface for the registration error dialog
     */
    public LoginRegisterPresenter(LoginRegisterActionListener actionListener, DialogOpenListener dialogOpenListener,
                                  DialogRegistrationListener dialogRegistrationListener) {
        super();
        mActionListener = actionListener;
        mDialogOpenListener = dialogOpenListener;
        mDialogRegistrationListener = dialogRegistrationListener;
    }

    //region LifeCycle
    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
        mProgressDialog = new LoadingDialog(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActionListener = null;
        mDialogRegistrationListener = null;
        mDialogOpenListener = null;
    }

    //endregion

    //region Actions

    /**
     * Register the user by the given credentials. If required fields are missing or an error during
     * registration occurs, proper alert dialogs will be shown. Otherwise a new API call will be done
     * to get an access token by the given credentials.
     */
    public void register() {
        // Nothing starts unless every input check passes; each failed check has already shown its
        // dialog.
        if (checkRequirements()) {
            isLoading.set(true);
            mProgressDialog.showDialog();
            doInBackground(REGISTER_LOADER_ID, () -> AccountLogic.getInstance().register(getContext(), email.get(), password.get(), receiveNewsletter.get()))
                    .addOnSuccess(value -> {
                        mProgressDialog.dismissDialog();
                        // isLoading stays true here and is only reset if this login fails.
                        login(email.get(), password.get());
                    })
                    .addOnError(error -> {
                        // ApiException errors open the registration dialog with the server's
                        // message; other failures open the unspecific one, whose retry registers again.
                        if (error instanceof ApiException) {
                            if (mDialogRegistrationListener != null) {
                                mDialogRegistrationListener.onOpenAlertDialog(error.getLocalizedMessage(), null, null);
                            }
                        } else if (mDialogOpenListener != null) {
                            mDialogOpenListener.onOpenAlertDialog(LoginRegisterFragment.DIALOG_ID_REGISTER_FAILED_UNSPECIFIC, dialog -> register(), null);
                        }
                        mProgressDialog.dismissDialog();
                        isLoading.set(false);
                    })
                    .execute();
        }
    }

    /**
     * Do an API call by the given credentials to get an access token.
     *
     * @param username the e-mail address of the account
     * @param password the password of the account
     */
    private void login(String username, String password) {
        doInBackground(LOGIN_LOADER_ID, () -> AuthLogic.getInstance().getAccessToken(getContext(), username, password))
                .addOnSuccess(value -> {
                    if (mActionListener != null) {
                        mActionListener.onLoginSuccessful();
                    }
                })
                .addOnError(error -> {
                    isLoading.set(false);
                    Log.d(TAG, "getAccessToken: error");
                    // The account exists by now, so the retry only asks for the token again.
                    if (mDialogOpenListener != null) {
                        mDialogOpenListener.onOpenAlertDialog(LoginRegisterFragment.DIALOG_ID_REGISTER_FAILED_UNSPECIFIC, dialog -> login(username, password), null);
                    }
                })
                .execute();
    }


    /**
     * Check if any required field is empty or not filled correct. If so an alert dialog will
     * be shown.
     */
    private boolean checkRequirements() {
        // Without a dialog listener this always returns false, so registration cannot start then.
        if (mDialogOpenListener != null) {
            // dialog ids: 4 email, 1 password mismatch, 2 terms, 3 bad password
            if (TextUtils.isEmpty(email.get()) || !Patterns.EMAIL_ADDRESS.matcher(email.get()).matches()) {
                mDialogOpenListener.onOpenAlertDialog(LoginRegisterFragment.DIALOG_ID_NO_VALID_EMAIL, null, null);
            } else if (!Objects.equals(password.get(), passwordRepeat.get())) {
                mDialogOpenListener.onOpenAlertDialog(LoginRegisterFragment.DIALOG_ID_PASSWORDS_NOT_MATCHING, null, null);
            } else if (!acceptTerms.get()) {
                mDialogOpenListener.onOpenAlertDialog(LoginRegisterFragment.DIALOG_ID_TERMS_NOT_ACCEPTED, null, null);
            } else {
                // Every validator result from 1 to 6 opens the same dialog; only 0 passes, and any
                // other value fails with no dialog.
                switch (PasswordValidator.checkRequirements(password.get())) {
                    case PasswordValidator.TOO_SHORT:
                    case PasswordValidator.NO_LETTER:
                    case PasswordValidator.NO_DIGIT:
                    case PasswordValidator.NO_SPECIAL_CHAR:
                    case PasswordValidator.NO_UPPERCASE:
                    case PasswordValidator.CONTAINS_SPACE:
                        mDialogOpenListener.onOpenAlertDialog(LoginRegisterFragment.DIALOG_ID_PASSWORD_REQUIREMENTS, null, null);
                        break;
                    case PasswordValidator.OK:
                        return true;
                    default:
                        break;
                }
            }
        }
        return false;
    }

    @Bindable
    public MovementMethod getMovementMethod() {
        return LinkMovementMethod.getInstance();
    }

    @Bindable
    public SpannableString getTermsSpannable() {
        String prefix = getContext().getString(R.string.register_privacy_prefix) + " ";
        String suffix = getContext().getString(R.string.register_privacy_suffix);
        String termsText = getContext().getString(R.string.register_privacy);

        // The clickable part starts right after the prefix and its trailing space.
        int startSelection = prefix.length();
        int endSelection;
        // With suffix "." the link covers the whole terms text. Otherwise a space is added before
        // the suffix and left out of the link. With prefix "Read " (5 chars) and terms "privacy"
        // (7 chars), the link is 5 to 12 in both cases.
        if (suffix.equals(".")) {
            endSelection = startSelection + termsText.length();
        } else {
            termsText = termsText + " ";
            endSelection = startSelection + termsText.length() - 1;
        }
        SpannableString spanTxt = new SpannableString(prefix + termsText + suffix);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                LegalActivity.start(getContext(), LegalActivity.DATA_SECURITY);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
                super.updateDrawState(ds);
            }
        };
        // With EXCLUSIVE_INCLUSIVE, text inserted at the span end is taken into the span, and text
        // inserted at its start is not.
        spanTxt.setSpan(new StyleSpan(Typeface.BOLD), startSelection, endSelection, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanTxt.setSpan(clickableSpan, startSelection, endSelection, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return spanTxt;
    }
    //endregion

    public interface LoginRegisterActionListener {
        void onLoginSuccessful();
    }
}
