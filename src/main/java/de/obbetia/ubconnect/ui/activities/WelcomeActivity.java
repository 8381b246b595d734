package de.obbetia.ubconnect.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.ActivityWelcomeBinding;
import de.obbetia.ubconnect.presenter.WelcomePresenter;

/**
 * Entry screen for a user who is not logged in. It opens the login screen either for an existing
 * account or for a new one, and stays below it so back returns here.
 */
public class WelcomeActivity extends ABaseActivity<WelcomePresenter> implements WelcomePresenter.WelcomeActionListener {

    /**
     * Creates intent to start the activity
     *
     * @param context: context
     */
    public static Intent newInstance(Context context) {
        final Intent intent = new Intent(context, WelcomeActivity.class);
        intent.putExtras(new Bundle());

        return intent;
    }

    @Override
    public WelcomePresenter createPresenter() {
        return new WelcomePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityWelcomeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        binding.setPresenter(mPresenter);
    }

    @Override
    public void onLoginClicked() {
        startActivity(LoginActivity.newInstance(this, true));
    }

    @Override
    public void onRegisterClicked() {
        startActivity(LoginActivity.newInstance(this, false));
    }
}
