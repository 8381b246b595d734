/*
 * Start screen that reacts to the SplashPresenter's results in turn: first a version check, then
 * whether the user is logged in and has paired before, after which it opens the matching screen
 * and closes itself. An outdated version shows a forced update dialog that opens the app's store
 * listing. A failed app config fetch shows a no-internet dialog whose listener asks the presenter
 * to fetch again. checkIfUnderblanketsAlreadyRegistered is called only after the version is
 * reported up to date.
 */
package de.obbetia.ubconnect.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.presenter.SplashPresenter;
import de.obbetia.ubconnect.util.DialogHelper;

public class SplashActivity extends ABaseActivity<SplashPresenter> implements SplashPresenter.SplashActionListener {

    /**
     * The package name is appended to either prefix; the market scheme targets a store app and the
     * https form is the fallback.
     */
    private final String PLAY_STORE_URI = "market://details?id=";
    private final String PLAY_STORE_DETAILS = "https://play.google.com/store/apps/details?id=";

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.activity_splash);
    }

    @Override
    public void onVersionChecked(boolean versionUpToDate, String versionText) {
        if (versionUpToDate) {
            mPresenter.checkIfUnderblanketsAlreadyRegistered();

        } else {
            DialogHelper.showForcedUpdateDialog(this, getSupportFragmentManager(), versionText, dialog -> {
                String appPackageName = getPackageName();

                try {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URI + appPackageName)));

                } catch (ActivityNotFoundException ex) {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_DETAILS + appPackageName)));

                }
            });
        }
    }

    @Override
    public void onGetAppConfigFailed() {
        DialogHelper.showNoInternetErrorDialog(this, getSupportFragmentManager(), dialog -> mPresenter.getAppConfig());
    }

    @Override
    public void onLoginChecked(boolean loggedIn, boolean pairedBefore) {

        // forward to main screen when logged in and paired, to pairing when only logged in, otherwise to tutorial
        Intent intent;

        // Both flags true opens MainActivity, only loggedIn opens pairing, and any case without
        // login, even when paired before, opens the tutorial.
        if(loggedIn && pairedBefore) {
            intent = MainActivity.newInstance(this);
        } else if(loggedIn) {
            intent = PairActivity.newInstance(this);
        } else {
            intent = TutorialActivity.newInstance(this, false);
        }

        startActivity(intent);
        ActivityCompat.finishAfterTransition(this);
    }

}
