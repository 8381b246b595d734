/*
 * Shows one timetable received as a parcelable extra and lets the user edit or delete it. The edit
 * button starts TimetableEditActivity for a result, and a RESULT_OK reply replaces the presenter's
 * timetable with the edited copy. The presenter gets this activity both as DialogOpenListener, to
 * ask for the delete confirmation, and as action listener, to report the deletion that closes the
 * screen. Closing paths go through finish, which plays the exit animation.
 */
package de.obbetia.ubconnect.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.ActivityTimetableDetailBinding;
import de.obbetia.ubconnect.logic.models.TimetableModel;
import de.obbetia.ubconnect.presenter.TimetableDetailPresenter;
import de.obbetia.ubconnect.ui.fragments.AlertDialogFragment;
import de.obbetia.ubconnect.ui.listener.DialogOpenListener;
import de.obbetia.ubconnect.util.DialogHelper;

public class TimetableDetailActivity extends AuthAwareActivity<TimetableDetailPresenter> implements DialogOpenListener, TimetableDetailPresenter.TimetableDetailActionListener {

    private static final String TAG = "TimetableDetailActivity";

    private static final String ARG_TIMETABLE = "arg.program.edit";

    private static final int REQUEST_CODE_EDIT_TIMETABLE = 11;

    public static final int DIALOG_ID_CONFIRM_DELETE = 0;

    /**
     * Set once a result arrives and never reset, so onStart skips the enter animation when
     * returning from the edit screen.
     */
    private boolean mIsStartedFromResult = false;

    /**
     * @param context: the context where this is launched
     * @param timetable: the timetable
     * @return: the timetable Intent
     */
    public static Intent getStartIntent(Context context, TimetableModel timetable) {
        Intent i = new Intent(context, TimetableDetailActivity.class);
        i.putExtra(ARG_TIMETABLE, timetable);
        return i;
    }

    @Override
    public TimetableDetailPresenter createPresenter() {
        return new TimetableDetailPresenter(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTimetableDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_timetable_detail);
        binding.setPresenter(mPresenter);

        binding.toolbar.setTitle(getString(R.string.title_timetable));

        binding.toolbar.setLeftButtonListener(this::finish);
        binding.toolbar.setRightButtonListener(() -> {
            // The presenter's current timetable is sent, so a second edit starts from the copy the
            // first one returned.
            startActivityForResult(TimetableEditActivity.getLaunchIntent(this, mPresenter.getTimetable()), REQUEST_CODE_EDIT_TIMETABLE);
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(ARG_TIMETABLE)) {
            mPresenter.setTimetable(extras.getParcelable(ARG_TIMETABLE));
        }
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
        // Applied after super.finish so this exit animation replaces the default one; back, the
        // left button and deletion all come through here.
        overridePendingTransition(0, R.anim.exit_anim_back);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag is set before the request code check, so a cancelled edit also suppresses the
        // enter animation.
        mIsStartedFromResult = true;
        switch (requestCode) {
            case REQUEST_CODE_EDIT_TIMETABLE:
                if (resultCode == RESULT_OK) {
                    // data is read only under RESULT_OK, when the edit screen set a result intent;
                    // a null model keeps the shown timetable.
                    TimetableModel model = data.getParcelableExtra(TimetableEditActivity.ARG_TIMETABLE_EDIT);
                    if (model != null) {
                        mPresenter.setTimetable(model);
                    }
                }
                break;
        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onOpenAlertDialog(int dialogId, AlertDialogFragment.OnButtonClickListener positiveListener, AlertDialogFragment.OnButtonClickListener negativeListener) {
        if (dialogId == DIALOG_ID_CONFIRM_DELETE) {
            // Only the positive listener is passed on; other dialog ids show nothing.
            DialogHelper.showDeleteTimetableConfirmDialog(this, getSupportFragmentManager(), positiveListener);
        }
    }

    @Override
    public void onTimetableDeleted() {
        finish();
    }
}
