/*
 * Runs the main control screen around a presenter bound to the layout, which holds the device
 * status. That status can be seeded from the arguments bundle and read back with getState under
 * the same key. Outside updates (status, heartbeat timestamp, countdown ticks and the countdown's
 * end) are relayed to the presenter. In turn, the presenter asks this fragment to open the blanket
 * chooser, set a countdown on the main activity or show one of the numbered error dialogs. A
 * blanket picked in the chooser comes back through onActivityResult: the blanket goes to the
 * presenter and its WLAN MAC id to the main activity.
 */
package de.obbetia.ubconnect.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.FragmentQuickstartBinding;
import de.obbetia.ubconnect.logic.models.DeviceModel;
import de.obbetia.ubconnect.presenter.QuickstartPresenter;
import de.obbetia.ubconnect.ui.activities.ChooseUnderBlanketActivity;
import de.obbetia.ubconnect.ui.activities.MainActivity;
import de.obbetia.ubconnect.ui.listener.IQuickstartEventListener;
import de.obbetia.ubconnect.util.DialogHelper;

import io.swagger.client.model.DeviceStatus;

/**
 * The main screen of the app.
 */
public class QuickstartFragment extends AuthAwareFragment<QuickstartPresenter> implements QuickstartPresenter.QuickstartActionListener, IQuickstartEventListener {

    /**
     * Request code shared by startActivityForResult in onChooseBlanket and the check in
     * onActivityResult, so both must use this value.
     */
    private static final int REQUEST_CODE_CHOOSE_UB = 1;

    /**
     * Error kinds that the presenter passes to onShowErrorDialog. Each one picks a title and
     * message there, except overheating, which gets its own dialog.
     */
    public static final int DIALOG_NO_UNDERBLANKET = 0x00;
    public static final int DIALOG_NO_CONNECTION = 0x01;
    public static final int DIALOG_PROGRAM_RUNNING = 0x02;
    public static final int DIALOG_TIMER_UNDERBLANKET_OFF = 0x03;
    public static final int DIALOG_OVERHEATING = 0x04;
    public static final int DIALOG_NO_CONNECTION_ON_SETTING_HEAT = 0x05;

    /**
     * Key for the status Parcelable, shared by getState and onCreateView, so a bundle from
     * getState restores the status when it is passed to newInstance(Bundle).
     */
    public static String QUICKSTART_STATUS = "quickstart_status";

    private static final String TAG = "QuickstartFragment";

    public static QuickstartFragment newInstance() {
        QuickstartFragment fragment = new QuickstartFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the given bundle as the arguments directly, so its status is applied in onCreateView.
     */
    public static QuickstartFragment newInstance(Bundle bundle) {
        QuickstartFragment fragment = new QuickstartFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public QuickstartFragment() {
    }

    @Override
    public QuickstartPresenter createPresenter() {
        return new QuickstartPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentQuickstartBinding binding = FragmentQuickstartBinding.inflate(inflater, container, false);
        binding.setPresenter(mPresenter);
        // With newInstance() the bundle is empty, so getParcelable yields null and the presenter
        // receives null as its status.
        if (getArguments() != null) {
            mPresenter.setStatus(getArguments().getParcelable(QUICKSTART_STATUS));
        }
        return binding.getRoot();
    }

    /**
     * Packs the presenter's current status under QUICKSTART_STATUS in a new bundle, the form
     * newInstance(Bundle) expects.
     */
    public Bundle getState() {
        Bundle b = new Bundle();
        b.putParcelable(QUICKSTART_STATUS, mPresenter.getStatus());
        return b;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a RESULT_OK reply to the chooser request; any other reply changes nothing
        // here.
        if (requestCode == REQUEST_CODE_CHOOSE_UB) {
            if (resultCode == Activity.RESULT_OK) {
                // Reads the chosen blanket under the extra key arg.underblanket; if the reply
                // lacks it, the result is null and is ignored.
                DeviceModel underBlanket = data.getParcelableExtra("arg.underblanket");
                if (underBlanket != null) {
                    // Updates the presenter first, then passes the blanket's WLAN MAC id on; the
                    // cast requires the host activity to be MainActivity.
                    mPresenter.setBlanket(underBlanket);
                    ((MainActivity) requireActivity()).setUnderBlanket(underBlanket.getWlanMacId());
                }
            }
        }
    }


    @Override
    public void onChooseBlanket() {
        startActivityForResult(ChooseUnderBlanketActivity.newInstance(getContext()), REQUEST_CODE_CHOOSE_UB);
    }

    @Override
    public void onSetCountdownTime(int seconds) {
        // Does nothing when the host activity is not MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity)getActivity()).setCountdownTime(seconds);
        }

    }

    @Override
    public void onShowErrorDialog(int errorType) {

        // Overheating uses its own dialog helper and returns before the generic alert is built.
        if (errorType == DIALOG_OVERHEATING) {
            DialogHelper.showOverHeatingDialog(requireContext(), this.getFragmentManager(), null);
            return;
        }

        String title = getString(R.string.quickstart_dialog_title);
        // An errorType outside the listed constants matches no case, so the dialog shows the
        // default title with an empty message.
        String message = "";
        switch (errorType) {
            case DIALOG_NO_UNDERBLANKET:
                message = getString(R.string.quickstart_dialog_no_underblanket);
                break;
            case DIALOG_PROGRAM_RUNNING:
                message = getString(R.string.quickstart_dialog_program_running);
                break;
            case DIALOG_NO_CONNECTION:
                message = getString(R.string.quickstart_no_connection);
                break;
            case DIALOG_TIMER_UNDERBLANKET_OFF:
                title = getString(R.string.quickstart_timer_not_set_title);
                message = getString(R.string.quickstart_timer_not_set_text);
                break;
            case DIALOG_NO_CONNECTION_ON_SETTING_HEAT:
                title = getString(R.string.quickstart_heatlevel_not_set_title);
                message = getString(R.string.quickstart_heatlevel_not_set_text);
                break;
        }

        // Shows the chosen title and message with an OK label; the remaining arguments are passed
        // as they stand.
        DialogHelper.showAlertDialog(getFragmentManager(),
                title,
                message,
                getString(R.string.global_ok),
                "", true, null);
    }


    /**
     * Relays a status update from outside to the presenter unchanged.
     */
    public void onNewStatus(DeviceStatus status) {
        this.mPresenter.onNewStatusInvoked(status);
    }

    /**
     * Relays a heartbeat timestamp to the presenter unchanged.
     */
    public void onNewTimestamp(int timestamp) {
        this.mPresenter.onNewHeartBeatAvailable(timestamp);
    }

    /**
     * Relays each countdown tick to the presenter.
     */
    @Override
    public void onNewCountdownTime(int newTime) {
        this.mPresenter.onNewTime(newTime);
    }

    @Override
    public void onCountdownFinished() {
        this.mPresenter.onCountdownFinished();
    }
}
