/*
 * Backs the profile edit screen: the user's email is loaded in the background when the presenter
 * is created, and save checks the three password fields locally before asking AccountLogic to
 * change the password. Every outcome is reported to the action listener, which onDestroy clears so
 * late results are dropped.
 */
package de.obbetia.ubconnect.presenter;

import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.logic.AccountLogic;
import de.obbetia.ubconnect.ui.activities.ProfileEditActivity;
import de.obbetia.ubconnect.util.PasswordValidator;

public class ProfileEditPresenter extends AuthAwarePresenter {

    /**
     * The two loader ids keep the email load and the password change apart when passed to
     * doInBackground.
     */
    private static final int PROFILE_LOADER_ID = 0;

    private static final int SAVE_LOADER_ID = 1;
    public ObservableString userEmail = new ObservableString();
    public ObservableString newPassword = new ObservableString();
    public ObservableString newPasswordRepeat = new ObservableString();
    public ObservableString oldPassword = new ObservableString();

    private ProfileEditActionListener mActionListener;

    public ProfileEditPresenter(ProfileEditActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public void onPresenterCreated() {
        super.onPresenterCreated();
        // Errors are ignored, so userEmail keeps its previous value if the load fails.
        doInBackground(PROFILE_LOADER_ID, () -> AccountLogic.getInstance().getUserEmail(getContext()))
                .addOnSuccess((email) -> userEmail.set(email))
                .addOnError((err) -> {

                })
                .execute();
    }

    public void save() {
        // Nothing is sent unless validation passes; isPasswordChangeValid already reported the
        // reason for a failure.
        if (isPasswordChangeValid()) {
            doInBackground(
                    SAVE_LOADER_ID,
                    () -> AccountLogic.getInstance().changePassword(getContext(), oldPassword.get(), newPassword.get()))
                    .addOnSuccess((data) -> {
                        if (mActionListener != null) {
                            mActionListener.onSaveSuccessful();
                        }
                    })
                    .addOnError((err) -> {
                        if (mActionListener != null) {
                            // remote error
                            mActionListener.onSaveFailed(ProfileEditActivity.DIALOG_ID_REQUEST_FAILED);
                        }
                    })
                    .execute();
        }
    }

    /**
     * Any null field returns false with no callback; a new password equal to the old one or a
     * repeat that differs reports DIALOG_ID_PASSWORDS_DO_NOT_MATCH; otherwise the validator's
     * result decides.
     */
    private boolean isPasswordChangeValid() {
        if (oldPassword.get() != null && newPassword.get() != null && newPasswordRepeat.get() != null) {
            // For example, old and new both "Abc1!xyz" are rejected even though the repeat
            // matches.
            if (oldPassword.get().equals(newPassword.get()) ||
                !newPassword.get().equals(newPasswordRepeat.get())) {
                if (mActionListener != null) {
                    // wrong password
                    mActionListener.onSaveFailed(ProfileEditActivity.DIALOG_ID_PASSWORDS_DO_NOT_MATCH);
                }
                return false;
            } else {
                final int error = PasswordValidator.checkRequirements(newPassword.get());
                // Every listed failure code reports the same requirements dialog; a code not
                // listed falls through to return false with no callback.
                switch (error) {
                    case PasswordValidator.TOO_SHORT:
                    case PasswordValidator.NO_LETTER:
                    case PasswordValidator.NO_DIGIT:
                    case PasswordValidator.NO_SPECIAL_CHAR:
                    case PasswordValidator.NO_UPPERCASE:
                    case PasswordValidator.CONTAINS_SPACE:
                        if (mActionListener != null) {
                            // password requirements not met
                            mActionListener.onSaveFailed(ProfileEditActivity.DIALOG_ID_PASSWORD_REQUIREMENTS);
                        }
                        return false;
                    case PasswordValidator.OK:
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the listener makes the null checks in the callbacks skip results that arrive
        // after the screen is gone.
        mActionListener = null;
    }

    public interface ProfileEditActionListener {
        void onSaveSuccessful();
        void onSaveFailed(int errorcode);
    }

}
