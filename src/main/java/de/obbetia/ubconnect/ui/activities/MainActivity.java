package de.obbetia.ubconnect.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.ActivityMainBinding;
import de.obbetia.ubconnect.logic.MenuEnums;
import de.obbetia.ubconnect.logic.models.VersionModel;
import de.obbetia.ubconnect.logic.services.TimerService;
import de.obbetia.ubconnect.presenter.MainPresenter;
import de.obbetia.ubconnect.ui.fragments.AuthAwareFragment;
import de.obbetia.ubconnect.ui.fragments.MoreFragment;
import de.obbetia.ubconnect.ui.fragments.QuickstartFragment;
import de.obbetia.ubconnect.ui.fragments.StatisticsFragment;
import de.obbetia.ubconnect.ui.fragments.TimetableFragment;
import de.obbetia.ubconnect.ui.fragments.UnderblanketsFragment;
import de.obbetia.ubconnect.ui.listener.IMenuClickListener;
import de.obbetia.ubconnect.ui.listener.IQuickstartEventListener;
import de.obbetia.ubconnect.ui.listener.ITimerUpdateEventListener;
import de.obbetia.ubconnect.util.DialogHelper;

import io.swagger.client.model.DeviceStatus;

/**
 * This activity hosts the five main fragments selected by menu. Countdown, timestamp and status
 * updates go only to the fragment currently shown.
 */
public class MainActivity extends AuthAwareActivity<MainPresenter> implements IMenuClickListener, ITimerUpdateEventListener, MainPresenter.IOnFirmwareUpdateListener, MainPresenter.IOnSignalRUpdateListener {

    private ActivityMainBinding mBinding;

    /**
     * This holds the Quickstart fragment's state, captured when it is replaced, so switching tabs
     * and recreating the activity hand it back.
     */
    private Bundle quickstartState;


    /**
     * Creates a new Instance of MainActivity
     */
    public static Intent newInstance(Context context) {
        final Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK lets callers start this activity from any context. Callers pair it with
        // finishAffinity to drop the screens before it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(new Bundle());
        return intent;
    }

    /**
     * Creates the MainPresenter instance
     */
    @Override
    public MainPresenter createPresenter(){
        return new MainPresenter(this, this,this,this);
    }

    /**
     * Sets up the initial view of MainActivity and restores the state of QuickstartFragment (e.g.
     * after app returns from background)
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // This must be read before setMenuIndex, because startFragment uses quickstartState to
            // build the Quickstart fragment.
            quickstartState = savedInstanceState.getBundle(QuickstartFragment.QUICKSTART_STATUS);
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mBinding.setPresenter(mPresenter);
        // The activity always opens on MENU_ONE, even after recreation. replace then discards any
        // fragment the framework restored into the container.
        setMenuIndex(MenuEnums.MENU_ONE);

        // The screen stays on for as long as this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Saves the stored state of the QuickstartFragment
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The value may be null when Quickstart was never replaced. onCreate then reads null and
        // Quickstart starts without state.
        outState.putBundle(QuickstartFragment.QUICKSTART_STATUS,quickstartState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is taken from the presenter's current position, not from the last setMenuIndex
        // call.
        setTitle(mPresenter.mCurrentPosition.get().getTitleId());
    }

    @Override
    public void onBackPressed() {
        // The presenter decides whether back is handled. false consumes the press and the activity
        // stays.
        if (mPresenter.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Sets the App´s title to the given MenuEnum and displays the related Fragment
     */
    private void setMenuIndex(final MenuEnums menuIndex) {
        setTitle(menuIndex.getTitleId());
        startFragment(menuIndex);
    }

    /**
     * Instantiates and displays one of the main Fragments as defined by the given
     * Menu Enum.
     */
    private void startFragment(final MenuEnums menuEnum) {
        AuthAwareFragment fragment = null;
        // An enum not listed here leaves fragment null, so only the title changes.
        if (menuEnum == MenuEnums.MENU_ONE) {
            if (quickstartState == null) {
                fragment = QuickstartFragment.newInstance();
            } else {
                fragment = QuickstartFragment.newInstance(quickstartState);
            }
        } else if (menuEnum == MenuEnums.MENU_TWO) {
            fragment = TimetableFragment.newInstance();
        } else if (menuEnum == MenuEnums.MENU_THREE) {
            fragment = UnderblanketsFragment.newInstance();
        } else if (menuEnum == MenuEnums.MENU_FOUR) {
            fragment = StatisticsFragment.newInstance();
        } else if (menuEnum == MenuEnums.MENU_FIVE) {
            fragment = MoreFragment.newInstance();
        }
        if (fragment != null) {
            showFragment(fragment);
        }
    }

    /**
     * Commits a new fragment transaction replacing the currently displayed Fragment with
     * the given instance of Fragment.
     */
    private void showFragment(final Fragment newFragment) {
        // The outgoing Quickstart's state is captured before replace, while it is still the
        // current fragment.
        if (getCurrentQuickstartFragment() != null) {
            quickstartState = getCurrentQuickstartFragment().getState();
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container_mainactivity, newFragment)
                .commit();
    }

    /**
     * Returns the fragment that is currently being displayed.
     */
    private Fragment getCurrentFragment() {
        // This returns null until the first transaction has executed.
        return getSupportFragmentManager().findFragmentById(mBinding.containerMainactivity.getId());
    }

    /**
     * Restarts the TimerService with the given seconds. At 0 the TimerService will finish immediately.
     * Set the TimerService´s countdown clock to the given time in seconds and starts the TimerService.
     */
    public void setCountdownTime(final int seconds) {
        //Stop timer service as it may currently be running
        stopService(TimerService.newIntent(this, 0));
        // Examples: 0 or a negative value only stops the service. 90 stops it and then restarts it
        // with 90 seconds.
        if (seconds > 0) {
            // Start service with given number of seconds
            startService(TimerService.newIntent(this, seconds));
        }
    }

    public void setUnderBlanket(String underBlanketId) {
        mPresenter.setUnderBlanket(underBlanketId);
    }

    //region IMenuClicked
    @Override
    public void onMenuClicked(final MenuEnums menuEnum) {
        setMenuIndex(menuEnum);
    }
    //endregion

    @Override
    public void onNewTime(final int seconds) {
        // Ticks are dropped when the current fragment does not implement IQuickstartEventListener.
        Fragment fragment = getCurrentFragment();
        if(fragment != null && fragment instanceof IQuickstartEventListener) {
            ((IQuickstartEventListener) fragment).onNewCountdownTime(seconds);
        }
    }

    @Override
    public void onFinished() {
        Fragment fragment = getCurrentFragment();
        if(fragment != null && fragment instanceof IQuickstartEventListener) {
            ((IQuickstartEventListener) fragment).onCountdownFinished();
        }
    }

    @Override
    public void showFirmwareUpdateDialog(final int requestCode, String deviceName, final String deviceId, final VersionModel version) {
        // Confirming applies the update with the same arguments. deviceId and version reach
        // only the presenter, not the dialog.
        DialogHelper.showFirmwareUpdateDialog(this,getSupportFragmentManager(), deviceName,v -> {
            mPresenter.applyFirmwareUpdate(requestCode, deviceName, deviceId, version);
        });
    }

    @Override
    public void showUpdateSuccess(String deviceName) {
        DialogHelper.showAlertDialog(getSupportFragmentManager(),"", getString(R.string.dialog_update_firmware_success, deviceName),getString(R.string.global_ok), "",true,null);
    }

    @Override
    public void showError(String deviceName) {
        DialogHelper.showAlertDialog(getSupportFragmentManager(),"", getString(R.string.dialog_update_firmware_error, deviceName),getString(R.string.global_ok), "",true,null);
    }

    @Override
    public void onNewTimestamp(int newTimeStamp) {
        Fragment currentFragment = getCurrentFragment();
        // Timestamp and status pushes are dropped unless Quickstart is on screen.
        if(currentFragment != null && currentFragment instanceof QuickstartFragment) {
            ((QuickstartFragment)currentFragment).onNewTimestamp(newTimeStamp);
        }
    }

    @Override
    public void onNewStatus(DeviceStatus status) {
        Fragment currentFragment = getCurrentFragment();
        if(currentFragment != null && currentFragment instanceof QuickstartFragment) {
            ((QuickstartFragment)currentFragment).onNewStatus(status);
        }
    }


    /**
     * Returns the currently displayed Fragment if it is a QuickstartFragment or null.
     */
    private QuickstartFragment getCurrentQuickstartFragment() {
        // instanceof is false for null, so this also returns null when nothing is shown.
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof QuickstartFragment) {
            return (QuickstartFragment)currentFragment;
        }
        return null;
    }
}
