/*
 * Hosts either the sign-in form or the registration form, chosen by a flag from the launching
 * intent. mIsExisting is set in createPresenter and read in onCreate after super.onCreate, and it
 * is marked for the MVP library's saved state. On first creation the matching fragment is placed
 * under the tag CURRENT_FRAGMENT; after recreation the tagged fragment is looked up and shown
 * again. proceedToNextActivity starts the screen the presenter chooses and clears this task.
 */
package de.obbetia.ubconnect.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.view.MVPActivity;
import de.renvivex.mvplib.view.MVPFragment;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.ActivityLoginBinding;
import de.obbetia.ubconnect.presenter.LoginPresenter;
import de.obbetia.ubconnect.ui.fragments.LoginExistingFragment;
import de.obbetia.ubconnect.ui.fragments.LoginRegisterFragment;

public class LoginActivity extends MVPActivity<LoginPresenter> implements LoginPresenter.LoginContinueActionListener {

    private static final String TAG = "LoginActivity";

    /**
     * Key for the existing-account flag: true selects the sign-in form and false selects
     * registration.
     */
    private static final String BUNDLE_LOGIN_SIGN_UP_BOOL = LoginActivity.class.getSimpleName() + " bundle.bool.getAccessToken.signup";
    private LoginExistingFragment mLoginExistingFragment;
    private LoginRegisterFragment mLoginRegisterFragment;

    @MVPIncludeToState
    private boolean mIsExisting = false;

    private static final String CURRENT_FRAGMENT = "curentFragment";

    private ActivityLoginBinding mBinding;

    public static Intent newInstance(Context context, boolean isExisting) {
        final Intent intent = new Intent(context, LoginActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_LOGIN_SIGN_UP_BOOL, isExisting);
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    public LoginPresenter createPresenter() {
        if (getIntent().getExtras() != null) {
            // A missing key gives false, so registration is the default.
            mIsExisting = getIntent().getExtras().getBoolean(BUNDLE_LOGIN_SIGN_UP_BOOL);
        }
        return new LoginPresenter(mIsExisting, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mBinding.setPresenter(mPresenter);

        mBinding.toolbar.setLeftButtonListener(this::finish);

        if (savedInstanceState == null) {
            if (mIsExisting) {
                mLoginExistingFragment = LoginExistingFragment.newInstance();
                showFragment(mLoginExistingFragment);

            } else {
                mLoginRegisterFragment = LoginRegisterFragment.newInstance();
                showFragment(mLoginRegisterFragment);
            }
        } else {
            // The lookup uses the tag that showFragment always uses, so it finds the fragment the
            // fragment manager restored.
            final MVPFragment fragment = (MVPFragment) getSupportFragmentManager().findFragmentByTag(CURRENT_FRAGMENT);

            if (fragment instanceof LoginExistingFragment)
                mLoginExistingFragment = (LoginExistingFragment) fragment;
            else if (fragment instanceof LoginRegisterFragment)
                mLoginRegisterFragment = (LoginRegisterFragment) fragment;

            // The restored fragment is committed again under the same tag, which keeps the lookup
            // valid for the next recreation.
            showFragment(fragment);
        }
    }

    private void showFragment(MVPFragment<?> fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_container, fragment, CURRENT_FRAGMENT)
                .commit();
    }

    public void checkForExtistingUnderBlankets() {
        // The presenter was built with this activity as its continue-action listener, so this
        // check may end in proceedToNextActivity.
        mPresenter.checkIfUnderblanketsAlreadyRegistered();
    }

    @Override
    public void proceedToNextActivity(Intent intent) {
        startActivity(intent);
        // This clears this activity and those below it with the same affinity, so pressing back
        // does not return to login.
        ActivityCompat.finishAffinity(this);
    }
}
