/*
 * Lets the user pick a temperature level for one region and returns it to the caller as a result.
 * getLaunchIntent packs the current level and the feet flag, onCreate hands both to the presenter,
 * and the toolbar's right button reads the presenter's level back. It returns that level with
 * RESULT_OK only when it is above zero.
 */
package de.obbetia.ubconnect.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.databinding.ActivityTemperatureLevelBinding;
import de.obbetia.ubconnect.presenter.TemperatureLevelPresenter;

public class TemperatureLevelActivity extends AuthAwareActivity<TemperatureLevelPresenter> {

    private static final String TAG = "TemperatureLevelActivity";

    public final static String ARG_IS_FEET_REGION = "arg.is.feet.region";
    /**
     * ARG_TEMPERATURE also keys the level in the result intent.
     */
    public final static String ARG_TEMPERATURE = "arg.temperature";

    public static final int DEFAULT_TEMPERATURE_LEVEL = 4;

    public static Intent getLaunchIntent(Context context, int temperatureLevel, boolean isFeetRegion) {

        Intent intent = new Intent(context, TemperatureLevelActivity.class);

        intent.putExtra(ARG_TEMPERATURE, temperatureLevel);
        intent.putExtra(ARG_IS_FEET_REGION, isFeetRegion);
        return intent;
    }

    @Override
    public TemperatureLevelPresenter createPresenter() {
        return new TemperatureLevelPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ActivityTemperatureLevelBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_temperature_level);
        binding.setPresenter(mPresenter);

        binding.toolbar.setLeftButtonListener(this::finish);
        binding.toolbar.setRightButtonListener(() -> {
            // A level of 0 or below shows the error toast and keeps the screen open; 3, for
            // example, is returned and the screen closes.
            if (mPresenter.getTemperatureLevel() > 0) {
                Intent intent = new Intent();
                intent.putExtra(ARG_TEMPERATURE, mPresenter.getTemperatureLevel());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Toast.makeText(this, getString(R.string.temperature_error), Toast.LENGTH_SHORT).show();
            }
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Missing extras leave the presenter's values unset here; a missing key falls back to
            // false for the feet flag and to level 4.
            mPresenter.setValues(extras.getBoolean(ARG_IS_FEET_REGION, false), extras.getInt(ARG_TEMPERATURE, DEFAULT_TEMPERATURE_LEVEL));
        }
    }
}
