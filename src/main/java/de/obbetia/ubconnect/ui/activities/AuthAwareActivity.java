/*
 * Adds a login check and uniform slide transitions to MVPActivity-based screens. On every resume
 * it registers itself as the presenter's auth listener and asks the presenter to check
 * authentication. A failed check lands in onAuthFailed, which sends the user to the welcome
 * screen. Each way of starting a new activity plays the forward animation, while back and finish
 * play the reverse one.
 */
package de.obbetia.ubconnect.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.IAuthListener;
import de.obbetia.ubconnect.presenter.AuthAwarePresenter;

public abstract class AuthAwareActivity<T extends AuthAwarePresenter> extends ABaseActivity<T> implements IAuthListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is set before checkAuth so that a failure reported by the check can reach
        // onAuthFailed.
        mPresenter.setListener(this);
        mPresenter.checkAuth();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);

        setActivityEnterAnimation();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);

        setActivityEnterAnimation();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setActivityExitAnimation();

    }

    @Override
    public void finish() {
        super.finish();
        setActivityExitAnimation();

    }

    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        super.startActivityFromFragment(fragment, intent, requestCode, options);

        setActivityEnterAnimation();

    }

    private void setActivityEnterAnimation() {
        // overridePendingTransition only affects the transition that was just started or finished,
        // so each caller runs it right after its super call.
        overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
    }

    private void setActivityExitAnimation() {
        overridePendingTransition(R.anim.enter_anim_back, R.anim.exit_anim_back);
    }


    @Override
    public void onAuthFailed() {
        Toast.makeText(this, "Login Token abgelaufen, bitte neu Anmelden", Toast.LENGTH_LONG).show();
        // This goes through the overridden startActivity, so the forward animation also plays
        // here.
        startActivity(WelcomeActivity.newInstance(this));
        ActivityCompat.finishAfterTransition(this);
    }
}
