/*
 * Presents energy statistics for the stored device, one period item (week, month or year) at a
 * time, together with the tariff, consumption and costs. On creation it loads per-day data in the
 * background, builds a StatisticDataFactory from it and selects the item whose interval contains
 * the current date for the stored period. Previous and next clicks step both the list position and
 * mCurrentDate, so the two move together. Tariff edits are sent to the server and shown only after
 * success. Bound text getters read the numeric fields and are refreshed through notifyValueChange.
 */
package de.obbetia.ubconnect.presenter;

import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.widget.CompoundButton;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import de.renvivex.mvplib.util.ObservableString;
import de.renvivex.mvplib.view.MVPActivity;
import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.DeviceLogic;
import de.obbetia.ubconnect.logic.PeriodEnum;
import de.obbetia.ubconnect.logic.models.DeviceModel;
import de.obbetia.ubconnect.logic.models.StatisticDataFactory;
import de.obbetia.ubconnect.logic.models.StatisticPeriodItem;
import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.ui.fragments.EditTextDialogFragment;
import de.obbetia.ubconnect.util.ApiException;
import de.obbetia.ubconnect.util.DateTimeUtils;

import java.util.Currency;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class StatisticsPresenter extends AuthAwarePresenter {

	private static final String TAG = StatisticsPresenter.class.getSimpleName();
	/**
	 * Item currently shown; it is replaced on every setCurrentItem.
	 */
	public ObservableField<StatisticPeriodItem> mStatisticItem;
	public ObservableField<PeriodEnum> mCurrentSelectedPeriod;
	public ObservableString mCurrency;
	public ObservableString mCurrentDateString;
	private OnPeriodChangeListener mPeriodChangeListener;
	private StatisticDataFactory mStatisticDataFactory;
	/**
	 * Index into the factory's item list for the selected period; it is kept in step with
	 * mCurrentDate.
	 */
	private int mCurrentPosition;
	/**
	 * Reference date for the shown period; it starts as now and moves by one week, month or year
	 * per step.
	 */
	private DateTime mCurrentDate;
	private double mTarifPerKwh;
	private double mConsumedEnergy;
	private double mTotalCosts;

	private static final int LOADER_ID_DATA = 0;
	private static final int LOADER_ID_SET_TARIF = 1;

	public StatisticsPresenter(OnPeriodChangeListener onPeriodChangeListener) {
		mStatisticItem = new ObservableField<>();
		mCurrentSelectedPeriod = new ObservableField<>();
		mCurrency = new ObservableString();
		mCurrentDateString = new ObservableString();
		mPeriodChangeListener = onPeriodChangeListener;
	}

	@Override
	protected void onPresenterCreated() {
		super.onPresenterCreated();
		// Only the symbol is kept, for appending to the tariff text.
		mCurrency.set(Currency.getInstance(Locale.GERMANY).getSymbol());
		// Set before loading so that changePeriod, run after the data arrives, picks the period
		// that contains today.
		mCurrentDate = DateTime.now();
		PeriodEnum period = PreferenceStorage.getInstance(getContext()).getStatisticPeriod();
		loadStatisticData(period);
		if (mPeriodChangeListener != null) {
			// Reports the restored period straight away, before any data has loaded.
			mPeriodChangeListener.onPeriodSelected(period);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops the listener reference so it is not called once the presenter is gone.
		mPeriodChangeListener = null;
	}

	/**
	 * Does nothing when no device is stored; without data mStatisticDataFactory stays null and the
	 * date steps return early.
	 */
	private void loadStatisticData(PeriodEnum period) {
		DeviceModel device = PreferenceStorage.getInstance(getContext()).getCheckedUnderblanket();
		if (device != null) {
			doInBackground(LOADER_ID_DATA, () -> DeviceLogic.getInstance().getStatisticData(getContext(), device.getWlanMacId()))
					.addOnSuccess(statisticMetrics -> {
						Log.d(TAG, "load statistic data success");
						// A zero tariff from the server is replaced by the last stored one when
						// there is one.
						checkTarifValidity((float) statisticMetrics.getTarif());
						mStatisticDataFactory = new StatisticDataFactory(statisticMetrics.getStatisticPerDay());
						// Re-applies the period now that data exists, so the matching item is
						// selected and shown.
						changePeriod(period);
					})
					.addOnError(e -> {
						// Errors are only logged; the fields and the view keep their previous
						// values.
						if (e instanceof ApiException) {
							ApiException apiException = (ApiException) e;
							Log.d(TAG, apiException.getErrorCode() + ", " + apiException.getMessage());
						} else {
							e.printStackTrace();
						}
					})
					.execute();
		}
	}

	/**
	 * The shown tariff changes only after the server accepts it; on failure the old value stays on
	 * screen.
	 */
	private void persistTarif(float tarifInCent) {
		doInBackground(LOADER_ID_SET_TARIF, () -> DeviceLogic.getInstance().setCurrentTarif(getContext(), tarifInCent))
				.addOnSuccess(metrics -> changeTarif(tarifInCent))
				.addOnError(e -> {
					if (e instanceof ApiException) {
						ApiException apiException = (ApiException) e;
						Log.d(TAG, apiException.getErrorCode() + " " + apiException.getMessage());
					}
				})
				.execute();
	}

	/**
	 * Zero counts as no tariff set: a nonzero stored tariff is sent to the server, otherwise
	 * nothing changes. A nonzero tariff is shown directly.
	 */
	private void checkTarifValidity(float tarif) {
		if(tarif == 0) {
			float pref = PreferenceStorage.getInstance(getContext()).getLastTarif();
			if(pref != 0) {
				persistTarif(pref);
			}
		} else {
			changeTarif(tarif);
		}
	}

	/**
	 * All three bound values are refreshed together, since the tariff and the period values are
	 * set at different times.
	 */
	private void notifyValueChange() {
		notifyPropertyChanged(BR.tarif);
		notifyPropertyChanged(BR.powerConsumption);
		notifyPropertyChanged(BR.costs);
	}

	private void changeTarif(float tarifInCent) {
		mTarifPerKwh = tarifInCent;
		notifyValueChange();
	}

	private String getDateString(StatisticPeriodItem statisticPeriodItem) {
		switch (mCurrentSelectedPeriod.get()){

			case WEEK:
				// A week shows its start and end, for example "01.01.2024 - 07.01.2024".
				return DateTimeUtils.getDateString(statisticPeriodItem.getStartDate(), "dd.MM.y") + " - " + DateTimeUtils.getDateString(statisticPeriodItem.getEndDate(), "dd.MM.y");
			case YEAR:
				return String.valueOf(statisticPeriodItem.getStartDate().getYear());
			case MONTH:
				return DateTimeUtils.getDateString(statisticPeriodItem.getStartDate(), "MMMM y");
		}

		// Reached only for a period that matches none of the cases.
		return "";
	}

	private void changeDate(boolean forward) {
		// With no data, or no items for the period, neither the position nor the date changes.
		if (mStatisticDataFactory == null || mStatisticDataFactory.getPeriodItems(mCurrentSelectedPeriod.get()).isEmpty()) {
			return;
		}
		if (forward) {
			switch (mCurrentSelectedPeriod.get()) {
				case WEEK:
					// Stepping forward is refused when one more step would pass the present, so
					// the future is never shown.
					if (DateTime.now().isBefore(mCurrentDate.plusWeeks(1))) {
						return;
					}
					break;
				case MONTH:
					if (DateTime.now().isBefore(mCurrentDate.plusMonths(1))) {
						return;
					}
					break;
				case YEAR:
					// Years compare only the year number, so the current year is reachable even
					// before a full year has passed.
					if (DateTime.now().getYear() < mCurrentDate.plusYears(1).getYear()) {
						return;
					}
					break;
			}
		}

		// The position stays inside the list, for example at index 0 a backward step leaves it at
		// 0, and then the date is not moved either.
		int newPosition = mCurrentPosition;
		if (forward && mCurrentPosition < mStatisticDataFactory.getPeriodItems(mCurrentSelectedPeriod.get()).size() - 1) {
			newPosition++;
		} else if (!forward && mCurrentPosition > 0) {
			newPosition--;
		}

		if(newPosition != mCurrentPosition){
			switch (mCurrentSelectedPeriod.get()){
				case WEEK:
					mCurrentDate= forward ? mCurrentDate.plusWeeks(1) : mCurrentDate.minusWeeks(1);
					break;
				case MONTH:
					mCurrentDate= forward ? mCurrentDate.plusMonths(1) : mCurrentDate.minusMonths(1);
					break;
				case YEAR:
					mCurrentDate= forward ? mCurrentDate.plusYears(1) : mCurrentDate.minusYears(1);
					break;
			}
			setCurrentItem(newPosition);
		}
	}

	private void changePeriod(PeriodEnum period) {
		mCurrentSelectedPeriod.set(period);
		PreferenceStorage.getInstance(getContext()).setStatisticPeriod(period);

		if(mStatisticDataFactory != null){
			// The period is stored even when data has not loaded yet; an empty list gives -1 and
			// leaves the shown item unchanged.
			int position = getCurrentPositionFromDate(mStatisticDataFactory.getPeriodItems(period), mCurrentDate);
			if(position >= 0){
				setCurrentItem(position);
			}
		}
	}

	/**
	 * Returns the first item whose interval contains the date, using Joda rules with the start
	 * included and the end excluded. It returns -1 for an empty list and falls back to 0 when no
	 * interval matches.
	 */
	private int getCurrentPositionFromDate(List<StatisticPeriodItem> statisticList, DateTime date){
		if(statisticList.isEmpty()){
			return -1;
		}
		for(int i=0; i<statisticList.size(); i++){
			Interval interval = new Interval(statisticList.get(i).getStartDate(), statisticList.get(i).getEndDate());
			if(interval.contains(date)){
				return i;
			}
		}
		return 0;
	}
	/**
	 * Needs a loaded factory and a position within the list for the selected period.
	 */
	private void setCurrentItem(int position) {
		StatisticPeriodItem statisticPeriodItem = mStatisticDataFactory.getPeriodItems(mCurrentSelectedPeriod.get()).get(position);
		mCurrentPosition = position;
		mStatisticItem.set(statisticPeriodItem);
		mCurrentDateString.set(getDateString(statisticPeriodItem));
		mConsumedEnergy = statisticPeriodItem.getTotalConsumedEnergy();
		mTotalCosts = statisticPeriodItem.getTotalCosts();
		notifyValueChange();
	}

	public CompoundButton.OnCheckedChangeListener onCheckedChange(final PeriodEnum period) {
		// Acts only on checks, so the button that is being unchecked does not trigger a second
		// change.
		return (compoundButton, checked) -> {
			if (checked) {
				changePeriod(period);
			}
		};
	}

	public void onChangeTarifClick() {

		EditTextDialogFragment fragment = EditTextDialogFragment.newInstance(getContext().getString(R.string.dialog_change_tariff_title),
																			 getContext().getString(R.string.dialog_change_tariff_message),
																			 getContext().getString(R.string.dialog_change_tariff_hint),
																			 getContext().getString(R.string.dialog_change_tariff_hintValue),
																			 "",
																			 getContext().getString(R.string.global_ok),
																			 getContext().getString(R.string.global_cancel),
																			 InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		// Empty text is ignored, and text that cannot be parsed is only logged, so nothing is sent
		// to the server.
		fragment.setPositiveButtonListener((dialog, text) -> {
			if (!TextUtils.isEmpty(text)) {
				try {
					persistTarif(Float.valueOf(text));
				} catch (NumberFormatException e) {
					Log.e(TAG, e.getLocalizedMessage());
				}
			}
		});
		// Needs the context to be an MVPActivity to reach its fragment manager.
		fragment.show((((MVPActivity) getContext()).getSupportFragmentManager()), "dialog");
	}

	public void onPreviousPeriodClick() {
		changeDate(false);
	}

	public void onNextPeriodClick() {
		changeDate(true);
	}

	@Bindable
	public String getTarif() {
		// Uses two decimals with the dot replaced by a comma; with a dot locale, 28.5 becomes
		// "28,50".
		return String.format("%.2f", mTarifPerKwh).replace(".", ",") + " " + mCurrency.get() + " " + getContext().getString(R.string.tarif_suffix);
	}

	@Bindable
	public String getPowerConsumption() {
		// Shows three decimals, for example 1.2 becomes "1,200".
		return String.format("%.3f", mConsumedEnergy).replace(".", ",");
	}

	@Bindable
	public String getCosts() {
		// Small positive costs would round to "0,00", for example 0.004, so they are shown as "<
		// 0,01" instead.
		if (mTotalCosts > 0 && mTotalCosts < 0.01) {
			return "< 0,01";
		}
		return String.format("%.2f", mTotalCosts).replace(".", ",");
	}

	public interface OnPeriodChangeListener {
		void onPeriodSelected(PeriodEnum period);
	}
}
