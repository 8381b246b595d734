/*
 * Hosts the network pairing step for one device passed in by the caller. newInstance puts the
 * DeviceModel into the intent, and onCreate reads it back and adds a PairNetworkFragment for it.
 * The fragment reports back through the pairing listener methods. Success clears the task behind a
 * fresh main screen, while failure simply goes back.
 */
package de.obbetia.ubconnect.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.ActivityChooseNetworkBinding;
import de.obbetia.ubconnect.logic.models.DeviceModel;
import de.obbetia.ubconnect.presenter.ChooseNetworkPresenter;
import de.obbetia.ubconnect.ui.fragments.PairNetworkFragment;
import de.obbetia.ubconnect.ui.listener.IPairNetworkNavigationListener;

public class ChooseNetworkActivity extends AuthAwareActivity<ChooseNetworkPresenter> implements IPairNetworkNavigationListener {

    private static final String ARG_UB_ITEM = "arg.ub.item";

    public static Intent newInstance(Context context, DeviceModel deviceItem) {
        final Intent intent = new Intent(context, ChooseNetworkActivity.class);
        // The device is stored as a parcelable under ARG_UB_ITEM, and onCreate only adds the
        // fragment when this key is present.
        intent.putExtra(ARG_UB_ITEM, deviceItem);
        return intent;
    }

    @Override
    public ChooseNetworkPresenter createPresenter() {
        return new ChooseNetworkPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityChooseNetworkBinding activityChooseNetworkBinding = DataBindingUtil.setContentView(this, R.layout.activity_choose_network);
        activityChooseNetworkBinding.setPresenter(mPresenter);

        final Bundle extras = getIntent().getExtras();
        // A recreated activity gets its fragment back from the saved state. Without the extra, no
        // fragment is added and the container stays empty.
        if(savedInstanceState == null && extras != null && extras.containsKey(ARG_UB_ITEM)){
            DeviceModel deviceItem = extras.getParcelable(ARG_UB_ITEM);
            getSupportFragmentManager().beginTransaction().add(activityChooseNetworkBinding.contentContainer.getId(), PairNetworkFragment.newInstance(deviceItem)).commit();
        }
    }

    @Override
    public void onPairingFinished() {
        startActivity(MainActivity.newInstance(this));
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, so pressing back on the main screen does not return to pairing.
        ActivityCompat.finishAffinity(this);
    }

    @Override
    public void onPairingFailed() {
        // This uses the inherited onBackPressed, which also plays the reverse transition.
        onBackPressed();
    }
}
