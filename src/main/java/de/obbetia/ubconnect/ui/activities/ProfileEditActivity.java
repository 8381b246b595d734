/*
 * Hosts the profile edit form bound to a ProfileEditPresenter that gets this activity as its
 * listener. The toolbar's left button closes without saving and its right button calls the
 * presenter's save. The outcome comes back as onSaveSuccessful, which closes the screen, or as
 * onSaveFailed with one of the DIALOG_ID codes, which picks an error dialog.
 */
package de.obbetia.ubconnect.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.ActivityProfileEditBinding;
import de.obbetia.ubconnect.presenter.ProfileEditPresenter;
import de.obbetia.ubconnect.util.DialogHelper;

public class ProfileEditActivity extends AuthAwareActivity<ProfileEditPresenter> implements ProfileEditPresenter.ProfileEditActionListener {

    private static final String TAG = "ProfileEditActivity";

    /**
     * Codes onSaveFailed expects; both password codes lead to the same requirements dialog.
     */
    public static final int DIALOG_ID_PASSWORDS_DO_NOT_MATCH = 0;
    public static final int DIALOG_ID_PASSWORD_REQUIREMENTS = 1;
    public static final int DIALOG_ID_REQUEST_FAILED = 2;

    /**
     * Creates intent to start the activity
     *
     * @param context: context
     */
    public static Intent newInstance(Context context) {

        Intent intent = new Intent(context, ProfileEditActivity.class);
        intent.putExtras(new Bundle());

        return intent;

    }

    @Override
    public ProfileEditPresenter createPresenter() {
        return new ProfileEditPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ActivityProfileEditBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_edit);
        binding.setPresenter(mPresenter);

        binding.toolbar.setLeftButtonListener(this::finish);
        binding.toolbar.setRightButtonListener(mPresenter::save);
    }

    @Override
    public void onSaveSuccessful() {
        finish();
    }

    @Override
    public void onSaveFailed(int errorCode) {
        // A code outside these three matches no case, so no dialog appears.
        switch (errorCode) {
            case DIALOG_ID_PASSWORDS_DO_NOT_MATCH:
            case DIALOG_ID_PASSWORD_REQUIREMENTS:
                DialogHelper.showRegisterPasswordRequirementsErrorDialog(this, getSupportFragmentManager());
                break;
            case DIALOG_ID_REQUEST_FAILED:
                // The dialog's listener calls save again, retrying with the form as it stands.
                DialogHelper.showLoginUnspecificErrorDialog(this, getSupportFragmentManager(), dialog -> mPresenter.save());
                break;
        }
    }
}
