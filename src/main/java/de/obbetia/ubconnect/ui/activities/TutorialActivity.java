package de.obbetia.ubconnect.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.ActivityTutorialBinding;
import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.presenter.TutorialPresenter;
import de.obbetia.ubconnect.ui.fragments.EditTextDialogFragment;

/**
 * Shows the tutorial pages one at a time and asks for the electricity tariff at the end. On the
 * first run it then opens the welcome screen; opened from the more screen it just closes.
 */
public class TutorialActivity extends ABaseActivity<TutorialPresenter> implements TutorialPresenter.TutorialActionListener {

    private static final String TAG = "TutorialActivity";

    private static final String BUNDLE_OPENED_FROM_MORE_BOOL = TutorialActivity.class.getSimpleName() + " bundle.bool.openedFromMore";

    private boolean mIsOpenedFromMore = false;

    /**
     * Creates intent to start the activity
     *
     * @param context:          context
     * @param isOpenedFromMore: true when started from the more screen, false on the first run
     */
    public static Intent newInstance(Context context, boolean isOpenedFromMore) {
        final Intent intent = new Intent(context, TutorialActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_OPENED_FROM_MORE_BOOL, isOpenedFromMore);
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    public TutorialPresenter createPresenter() {
        if (getIntent().getExtras() != null) {
            mIsOpenedFromMore = getIntent().getExtras().getBoolean(BUNDLE_OPENED_FROM_MORE_BOOL);
        }
        return new TutorialPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityTutorialBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);
        binding.setPresenter(mPresenter);
    }

    @Override
    public void onSkipTutorial() {
        if (!mIsOpenedFromMore) {
            startActivity(WelcomeActivity.newInstance(this));
        }
        finish();
    }

    /**
     * A tariff stored before is kept, so the dialog only asks while none is stored. Cancelling the
     * dialog ends the tutorial without a tariff.
     */
    @Override
    public void checkAndShowTariffDialog() {
        if (PreferenceStorage.getInstance(this).getLastTarif() != 0) {
            onSkipTutorial();
            return;
        }

        EditTextDialogFragment dialog = EditTextDialogFragment.newInstance(getString(R.string.dialog_change_tariff_title),
                getString(R.string.dialog_change_tariff_message),
                getString(R.string.dialog_change_tariff_hint),
                getString(R.string.dialog_change_tariff_hintValue),
                "",
                getString(R.string.global_ok),
                getString(R.string.global_cancel),
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        dialog.setPositiveButtonListener((dialogInterface, text) -> {
            if (!TextUtils.isEmpty(text)) {
                // Float.valueOf accepts only '.' as the decimal separator. Other input is only
                // logged and the tutorial stays open.
                try {
                    mPresenter.persistTarif(Float.valueOf(text));
                } catch (NumberFormatException e) {
                    Log.e(TAG, e.getLocalizedMessage());
                }
            }
        });
        dialog.setNegativeButtonListener((dialogInterface, text) -> onSkipTutorial());

        dialog.show(getSupportFragmentManager(), "dialog");
    }
}
