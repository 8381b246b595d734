/*
 * Backs the profile screen: it loads the user's email in the background, logs out, and deletes the
 * profile after a confirmation dialog. Each background task has its own loader id and reports
 * success or failure to the action listener, which onDestroy clears so later results are dropped.
 */
package de.obbetia.ubconnect.presenter;

import de.renvivex.mvplib.util.ObservableString;
import de.renvivex.mvplib.view.MVPActivity;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.AccountLogic;
import de.obbetia.ubconnect.logic.AuthLogic;
import de.obbetia.ubconnect.util.DialogHelper;

public class ProfilePresenter extends AuthAwarePresenter {

    private static final String TAG = "ProfilePresenter";
    private static final int PROFILE_LOADER_ID = 0;
    private static final int LOGOUT_LOADER_ID = 1;
    private static final int DELETE_PROFILE_LOADER_ID = 2;

    public ObservableString userEmail = new ObservableString();

    private ProfileActionListener mActionListener;

    public ProfilePresenter(ProfileActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public void onPresenterCreated() {
        super.onPresenterCreated();
        // Errors are ignored, so the email stays unset if loading fails.
        doInBackground(PROFILE_LOADER_ID, () -> AccountLogic.getInstance().getUserEmail(getContext()))
                .addOnSuccess((email) -> {
                    userEmail.set(email);
                })
                .addOnError((err) -> {

                })
                .execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActionListener = null;
    }

    public void logout() {
        // Only the result is forwarded here; the listener decides what happens after logout.
        doInBackground(LOGOUT_LOADER_ID, () -> AccountLogic.getInstance().logout(getContext()))
                .addOnSuccess((data) -> {
                    if (mActionListener != null) {
                        mActionListener.onLogoutSuccessful();
                    }
                })
                .addOnError((err) -> {
                    if (mActionListener != null) {
                        mActionListener.onLogoutFailed();
                    }
                })
                .execute();
    }

    /**
     * Deletion runs only from the confirm button of this dialog, never directly.
     */
    public void onDeleteProfileClick() {
        // The cast needs the context to be an MVPActivity.
        DialogHelper.showAlertDialog(((MVPActivity)getContext()).getSupportFragmentManager(),
                getContext().getString(R.string.profile_dialog_delete_title),
                getContext().getString(R.string.profile_dialog_delete_message),
                getContext().getString(R.string.profile_dialog_delete_button_confirm),
                getContext().getString(R.string.global_cancel),
                true,
                dialog -> deleteProfile());
    }

    private void deleteProfile() {
        // The stored auth data is cleared only after the server call succeeds, so a failed
        // deletion leaves the local login in place.
        doInBackground(DELETE_PROFILE_LOADER_ID, () -> AccountLogic.getInstance().deleteProfile(getContext()))
            .addOnSuccess((data) -> {
                // delete locally stored login data
                AuthLogic.getInstance().persistAuthData(getContext(), null, null, null, 0, null);
                if (mActionListener != null) {
                    mActionListener.onDeleteProfileSuccess();
                }
            })
            .addOnError((err) -> {
                if (mActionListener != null) {
                    mActionListener.onDeleteProfileFailed();
                }
            })
            .execute();
    }

    public interface ProfileActionListener {
        void onLogoutSuccessful();
        void onLogoutFailed();
        void onDeleteProfileSuccess();
        void onDeleteProfileFailed();
    }

}
