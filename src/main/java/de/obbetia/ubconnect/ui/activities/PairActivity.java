package de.obbetia.ubconnect.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import de.renvivex.mvplib.view.MVPFragment;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.ActivityPairBinding;
import de.obbetia.ubconnect.presenter.PairPresenter;
import de.obbetia.ubconnect.ui.fragments.PairInstructionsFragment;
import de.obbetia.ubconnect.ui.fragments.PairScanningFragment;
import de.obbetia.ubconnect.ui.listener.PairNavigationListener;
import de.obbetia.ubconnect.util.TextFormatUtils;

/**
 * Hosts the pairing flow, which shows an instructions screen and then a scanning screen. Every
 * screen is placed in one container under the single CURRENT_FRAGMENT tag.
 */
public class PairActivity extends AuthAwareActivity<PairPresenter> implements PairNavigationListener,
        DialogInterface.OnClickListener{

    private static final String TAG = "PairActivity";

    /**
     * The same tag is used for every fragment shown, so findFragmentByTag always returns the
     * fragment now in the container.
     */
    private static final String CURRENT_FRAGMENT = "currentFragment";

    // fragment hosted by current instance
    private PairInstructionsFragment mInstructionsFragment;
    private PairScanningFragment mScanningFragment;

    private AlertDialog mTimeoutDialog;

    /**
     * Creates intent to start the activity
     *
     * @param context: context
     */
    public static Intent newInstance(Context context) {

        Intent intent = new Intent(context, PairActivity.class);
        intent.putExtras(new Bundle());

        return intent;

    }

    @Override
    public PairPresenter createPresenter() {
        return new PairPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Inflate the layout
        ActivityPairBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pair);
        binding.setPresenter(mPresenter);

        if (savedInstanceState == null) {

            // create new fragment only once per lifecycle
            mInstructionsFragment = PairInstructionsFragment.newInstance(false);

            // initially show info text screen
            showFragment(mInstructionsFragment);

        } else {

            // restore the fragment that was shown before the activity was recreated
            MVPFragment<?> currentFragment = (MVPFragment<?>) getSupportFragmentManager().findFragmentByTag(CURRENT_FRAGMENT);

            if(currentFragment instanceof PairInstructionsFragment) {
                mInstructionsFragment = (PairInstructionsFragment) currentFragment;

            } else if(currentFragment instanceof PairScanningFragment) {
                mScanningFragment = (PairScanningFragment) currentFragment;
            }

            // The system has already put a restored fragment back in the container and on the
            // back stack, so it is shown again only if it was not restored.
            if (!currentFragment.isAdded()) {
                showFragment(currentFragment);
            }
        }
    }

    private void showFragment(MVPFragment<?> newFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Every switch goes on the back stack, including the first one. Back from scanning
        // therefore returns to instructions. Popping the first entry would leave the container
        // empty, so onBackPressed finishes instead when instructions are shown.
        transaction.replace(R.id.content_container, newFragment, CURRENT_FRAGMENT)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onStartScanning() {
        // Reuses one scanning fragment for each start instead of creating a new instance.
        if(mScanningFragment == null) {
            mScanningFragment = PairScanningFragment.newInstance();
        }
        showFragment(mScanningFragment);
    }

    @Override
    public void onBackPressed() {

        // get current fragment
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(CURRENT_FRAGMENT);

        // when showing info text, close the activity
        if (currentFragment instanceof PairInstructionsFragment) {
            finish();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onCancelScanning(boolean timeout) {
        // The dialog cannot be cancelled, so OK is the only way out, and OK pops back to
        // instructions.
        if(timeout) {
            // show timeout dialog
            mTimeoutDialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.dialog_no_device_found_title))
                .setMessage(TextFormatUtils.convertBluetoothToItalic(getString(R.string.dialog_no_device_found_message)))
                .setPositiveButton(getString(R.string.global_ok), this)
                .setCancelable(false)
                .create();
            mTimeoutDialog.show();
        } else {
            // go back to instructions screen
            getSupportFragmentManager().popBackStack();
        }

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // TIMEOUT DIALOG
        if(dialog == mTimeoutDialog) {

            if(mTimeoutDialog != null && mTimeoutDialog.isShowing()) {
                mTimeoutDialog.dismiss();
            }

            // timeout
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // go back to instructions screen
                getSupportFragmentManager().popBackStack();
            }
        }
    }
}
