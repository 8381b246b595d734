/*
 * Holds a temperature level for either the feet or the body region, as observable fields.
 * setValues records which region is active, stores the level only for that region and dims the
 * other region's alpha to half, and getTemperatureLevel reads back the level of the region that
 * was last set.
 */
package de.obbetia.ubconnect.presenter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

public class TemperatureLevelPresenter extends AuthAwarePresenter {

	private final float DIMMED_ALPHA = 0.5f;

	public ObservableBoolean mIsFeetRegion;
	public ObservableInt mTemperatureLevelFeet;
	public ObservableInt mTemperatureLevelBody;
	public ObservableFloat mAlphaFeet;
	public ObservableFloat mAlphaBody;

	public TemperatureLevelPresenter() {
		mIsFeetRegion = new ObservableBoolean();
		mTemperatureLevelFeet = new ObservableInt();
		mTemperatureLevelBody = new ObservableInt();
		mAlphaFeet = new ObservableFloat(1f);
		mAlphaBody = new ObservableFloat(1f);
	}

	public void setValues(boolean isFeetRegion, int temperatureLevel) {
		mIsFeetRegion.set(isFeetRegion);
		if (isFeetRegion) {
			mTemperatureLevelFeet.set(temperatureLevel);
			// The level of the other region is left unchanged.
			mAlphaBody.set(DIMMED_ALPHA);
		} else {
			mTemperatureLevelBody.set(temperatureLevel);
			mAlphaFeet.set(DIMMED_ALPHA);
		}
	}

	public int getTemperatureLevel() {
		// Returns the stored level for the region from the last setValues call, or 0 if setValues
		// was never called.
		return (mIsFeetRegion.get() ? mTemperatureLevelFeet : mTemperatureLevelBody).get();
	}
}
