/*
 * Edits a timetable passed as an extra and hands the saved version back to the caller with
 * RESULT_OK. The TimetableEditPresenter drives the form; when it needs a temperature level or an
 * underblanket it calls back here, the matching screen is started for a result, and
 * onActivityResult feeds the picked value back into the presenter. Leaving by back or the
 * toolbar's left button compares the form's timetable with the launched one and asks before
 * discarding changes. One click listener serves both the exit and the error dialog, telling them
 * apart by reference.
 */
package de.obbetia.ubconnect.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.ActivityTimetableEditBinding;
import de.obbetia.ubconnect.logic.models.TimetableModel;
import de.obbetia.ubconnect.presenter.TimetableEditPresenter;
import de.obbetia.ubconnect.ui.custom.CustomItemDecorator;
import de.obbetia.ubconnect.util.DialogHelper;

public class TimetableEditActivity extends AuthAwareActivity<TimetableEditPresenter> implements TimetableEditPresenter.ITimetableEditListener, DialogInterface.OnClickListener {

    private static final String TAG = "TimetableEditActivity";

    /**
     * Keys both the incoming timetable and the saved one in the result intent that
     * TimetableDetailActivity reads.
     */
    public static final String ARG_TIMETABLE_EDIT = "arg.timetable";

    private static final int REQUEST_CODE_TEMPERATURE = 22;
    private static final int REQUEST_CODE_UNDERBLANKET = 33;

    /**
     * Kept so onClick can tell which dialog a click came from; each new dialog replaces the
     * reference.
     */
    private AlertDialog mExitDialog;
    private AlertDialog mErrorDialog;

    /**
     * Set on the first returned result and never reset, so onStart skips the enter animation when
     * coming back from a picker screen.
     */
    private boolean mIsStartedFromResult = false;

    /**
     * @param context: the context where this is launched
     * @param timeTable: the timeTable we want to edit
     * @return: the timetable edit intent
     */
    public static Intent getLaunchIntent(Context context, TimetableModel timeTable) {
        Intent intent = new Intent(context, TimetableEditActivity.class);
        intent.putExtra(ARG_TIMETABLE_EDIT, timeTable);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTimetableEditBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_timetable_edit);
        binding.setPresenter(mPresenter);

        // add dividers to time slot lists
        binding.bodyTimeslotList.addItemDecoration(new CustomItemDecorator(this, R.drawable.divider_horizontal));
        binding.bodyTimeslotList.setNestedScrollingEnabled(false);

        binding.feetTimeslotList.addItemDecoration(new CustomItemDecorator(this, R.drawable.divider_horizontal));
        binding.feetTimeslotList.setNestedScrollingEnabled(false);

        // Back and the left button run the same unsaved-changes check, while the right button
        // saves directly.
        binding.toolbar.setLeftButtonListener(this::checkAndShowExitAlert);
        binding.toolbar.setRightButtonListener(mPresenter::saveTimetable);

        TimetableModel timetable = null;

        if (getIntent().getExtras() != null) {
            timetable = getIntent().getExtras().getParcelable(ARG_TIMETABLE_EDIT);
        }

        // Called even without extras, in which case the presenter receives null.
        mPresenter.setTimetable(timetable);
    }


    @Override
    public TimetableEditPresenter createPresenter() {
        return new TimetableEditPresenter(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        if (!mIsStartedFromResult) {
            overridePendingTransition(R.anim.enter_anim, R.anim.anim_hold);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.exit_anim_back);
    }

    @Override
    public void onBackPressed() {
        checkAndShowExitAlert();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set before the result code check, so a cancelled picker also suppresses the next enter
        // animation.
        mIsStartedFromResult = true;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_TEMPERATURE:
                    // A result without the extra falls back to level 4.
                    mPresenter.setTemperatureLevelFromResult(data.getIntExtra(TemperatureLevelActivity.ARG_TEMPERATURE, TemperatureLevelActivity.DEFAULT_TEMPERATURE_LEVEL));
                    break;
                case REQUEST_CODE_UNDERBLANKET:
                    mPresenter.setUnderBlanketFromResult(data.getParcelableExtra("arg.underblanket"));
                    break;
            }
        }

    }

    private void checkAndShowExitAlert() {

        // The presenter builds a timetable from the current form, compared by equals with the one
        // the screen was launched with.
        TimetableModel timetable = mPresenter.constructTimeTable();

        TimetableModel currentTimetable = null;

        if (getIntent().getExtras() != null) {
            currentTimetable = getIntent().getExtras().getParcelable(ARG_TIMETABLE_EDIT);
        }

        // Without an original timetable, or when nothing differs, the screen closes at once;
        // otherwise the yes/no dialog asks whether to save.
        if (currentTimetable == null || currentTimetable.equals(timetable)) {
            finish();
        } else {


            mExitDialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(getString(R.string.dialog_program_change_timeplan))
                .setPositiveButton(getString(R.string.global_yes), this)
                .setNegativeButton(getString(R.string.global_no), this)
                .create();

            mExitDialog.show();
        }

    }

    @Override
    public void setTemperature(int temperatureLevel, boolean showUnderBoots) {
        // showUnderBoots is forwarded as the isFeetRegion argument.
        startActivityForResult(TemperatureLevelActivity.getLaunchIntent(this, temperatureLevel, showUnderBoots), REQUEST_CODE_TEMPERATURE);
    }

    @Override
    public void selectUnderblanket() {
        startActivityForResult(ChooseUnderBlanketActivity.newInstance(this), REQUEST_CODE_UNDERBLANKET);
    }

    @Override
    public void onSendTimetableSuccess(TimetableModel timetable) {

        Intent intent = new Intent();
        intent.putExtra(ARG_TIMETABLE_EDIT, timetable);
        setResult(RESULT_OK, intent);
        // The result is set before finish so the caller receives it.
        finish();
    }

    @Override
    public void onSendTimetableError(String s) {
        DialogHelper.showDefaultErrorDialogWithCustomMessage(this, getSupportFragmentManager(), s);
    }

    @Override
    public void showErrorDialog(String message) {

        // The error dialog has only OK, which onClick answers by dismissing it.
        mErrorDialog = new AlertDialog.Builder(this)
            .setTitle("")
            .setMessage(message)
            .setPositiveButton(getString(R.string.global_ok), this)
            .create();

        mErrorDialog.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // EXIT DIALOG
        if(dialog == mExitDialog) {

            if(mExitDialog != null && mExitDialog.isShowing()) {
                mExitDialog.dismiss();
            }

            // No discards changes by closing; Yes saves through the presenter, and the screen
            // closes only when onSendTimetableSuccess follows.
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                finish();
            } else if(which == DialogInterface.BUTTON_POSITIVE) {
                // save
                mPresenter.saveTimetable();
            }
        } else if(dialog == mErrorDialog) {
            if(mErrorDialog != null && mErrorDialog.isShowing()) {
                mErrorDialog.dismiss();
            }
        }
    }
}
