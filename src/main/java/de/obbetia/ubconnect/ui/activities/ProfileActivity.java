/*
 * Shows the user's profile with a ProfilePresenter bound to the layout; the presenter gets this
 * activity as its listener and reports the outcome of logout and profile deletion through the four
 * callbacks. The toolbar's left button closes the screen and its right button opens
 * ProfileEditActivity. Either success starts the welcome screen and finishes this activity
 * together with the task's activities of the same affinity, while either failure shows the default
 * error dialog and leaves the user here.
 */
package de.obbetia.ubconnect.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.ActivityProfileBinding;
import de.obbetia.ubconnect.presenter.ProfilePresenter;
import de.obbetia.ubconnect.util.DialogHelper;

public class ProfileActivity extends AuthAwareActivity<ProfilePresenter> implements ProfilePresenter.ProfileActionListener {

    private static final String TAG = "ProfileActivity";

    /**
     * Creates intent to start the activity
     *
     * @param context: context
     */
    public static Intent newInstance(Context context) {

        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtras(new Bundle());

        return intent;

    }

    @Override
    public ProfilePresenter createPresenter() {
        return new ProfilePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ActivityProfileBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        binding.setPresenter(mPresenter);

        binding.toolbar.setLeftButtonListener(this::finish);
        binding.toolbar.setRightButtonListener(() -> {
            // The edit screen is started without a result, so nothing it saves comes back through
            // this activity.
            startActivity(ProfileEditActivity.newInstance(getApplicationContext()));
        });
    }

    @Override
    public void onLogoutSuccessful() {

        // return to welcome screen and close all other activities of this task
        startActivity(new Intent(this, WelcomeActivity.class));
        // The welcome screen is started first, then this activity and those below it with the same
        // affinity are finished, so back cannot return to the profile or earlier screens of the
        // task.
        ActivityCompat.finishAffinity(this);
    }

    @Override
    public void onLogoutFailed() {
        DialogHelper.showDefaultErrorDialog(this, getSupportFragmentManager(), null);
    }

    @Override
    public void onDeleteProfileSuccess() {

        // return to welcome screen and close all other activities of this task
        startActivity(new Intent(this, WelcomeActivity.class));
        ActivityCompat.finishAffinity(this);
    }

    @Override
    public void onDeleteProfileFailed() {
        DialogHelper.showDefaultErrorDialog(this, getSupportFragmentManager(), null);
    }
}
