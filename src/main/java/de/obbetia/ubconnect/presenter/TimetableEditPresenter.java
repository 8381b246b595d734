/*
 * Drives the screen for creating or editing a heating timetable for one underblanket, keeping body
 * and feet time slots, weekdays and the chosen device in observable fields for data binding.
 * setTimetable fills the state, either from an existing model or with defaults, and starts a
 * background load of the device's other timetables. saveTimetable checks the input against that
 * loaded list, may ask the user to confirm long full-level heating, and then sends the model built
 * by constructTimeTable. Results and errors go back through ITimetableEditListener, which is
 * cleared in onDestroy.
 */
package de.obbetia.ubconnect.presenter;

import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.databinding.ObservableArrayList;

import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.BodyTypes;
import de.obbetia.ubconnect.logic.DeviceLogic;
import de.obbetia.ubconnect.logic.models.DeviceModel;
import de.obbetia.ubconnect.logic.models.SettingsModel;
import de.obbetia.ubconnect.logic.models.TimetableModel;
import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.presenter.events.TimetableEditEvents;
import de.obbetia.ubconnect.presenter.models.TimeSlotEditItemPresenter;
import de.obbetia.ubconnect.ui.activities.TemperatureLevelActivity;
import de.obbetia.ubconnect.ui.activities.TimetableEditActivity;
import de.obbetia.ubconnect.ui.custom.WeekDayPicker;
import de.obbetia.ubconnect.util.Constants;
import de.obbetia.ubconnect.util.DateTimeUtils;
import de.obbetia.ubconnect.util.DialogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.LocalTime;
import org.joda.time.Seconds;

public class TimetableEditPresenter extends AuthAwarePresenter implements TimetableEditEvents {

	private static final String TAG                       = "TimetableEditPresenter";
	/**
	 * Separate loader ids keep the save request and the timetable load apart when both run in the
	 * background.
	 */
	private static final int    SAVE_TIMETABLE_LOADER_ID  = 0;
	private static final int    LOAD_TIMETABLE_LOADER_ID  = 1;
	public               ObservableString                        mToolbartitle             = new ObservableString();
	public               ObservableString                        mUnderblanketName         = new ObservableString();
	public               ObservableString                        mUnderblanketId           = new ObservableString();
	public               ObservableArrayList<TimeSlotEditItemPresenter> mBodyEditTimeSlots        = new ObservableArrayList<>();
	public               ObservableArrayList<TimeSlotEditItemPresenter> mFeetEditTimeSlots        = new ObservableArrayList<>();
	/**
	 * The device's other timetables, used only for overlap checks; replaced whenever a load
	 * succeeds.
	 */
	private              List<TimetableModel>                           mTimeTablesForDevice      = new ArrayList<>();
	private       ITimetableEditListener mListener;
	private       List<Integer>          mWeekDays                 = new ArrayList<>();
	/**
	 * Slot whose temperature picker is open; set in onSetTemperatureLevelClick and read when the
	 * picker result comes back.
	 */
	private       TimeSlotEditItemPresenter       mCurrentItem;
	private       String                 mTimetableId;
	/**
	 * Stays false for a new timetable, so it is saved inactive unless the edited model said
	 * otherwise.
	 */
	private       boolean                mIsActive;
	/**
	 * Save is refused until this is true, so overlap checks never run against a stale or empty
	 * list.
	 */
	private       boolean                mLoadingOfExistingTimeTablesFinished;


	private DeviceModel mDeviceModel;


	public TimetableEditPresenter(ITimetableEditListener listener) {
		mListener = listener;

	}

	@Override
	protected void onPresenterCreated() {
		super.onPresenterCreated();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mListener = null;
	}

	/**
	 * A null model means a new timetable: the device comes from the checked underblanket in
	 * preferences and today's weekday is preselected. Otherwise every field and slot list is
	 * copied from the model. Either way, existing timetables are loaded only when a non-empty WLAN
	 * MAC id is known.
	 */
	public void setTimetable(TimetableModel timetableModel) {
		mToolbartitle.set(getContext().getString(timetableModel == null ? R.string.program_new : R.string.program_edit));
		String wlanId = null;
		if (timetableModel == null) {
			DeviceModel deviceModel = PreferenceStorage.getInstance(getContext()).getCheckedUnderblanket();
			mUnderblanketName.set(deviceModel == null ? getContext().getString(R.string.program_choose_underblanket) : deviceModel.getName());
			mDeviceModel = deviceModel;
			// Joda weekday numbers, so Monday is 1 and Sunday is 7.
			mWeekDays.add(DateTime.now().getDayOfWeek());
			wlanId = deviceModel == null ? null : deviceModel.getWlanMacId();
		} else {
			mWeekDays = timetableModel.getActiveWeekDays();
			mTimetableId = timetableModel.getId();
			mDeviceModel = timetableModel.getDevice();
			wlanId = timetableModel.getDevice().getWlanMacId();
			mUnderblanketName.set(timetableModel.getDevice().getName());
			mIsActive = timetableModel.isActive();
			// Cleared first so that loading a model twice does not duplicate its slots.
			mFeetEditTimeSlots.clear();
			mBodyEditTimeSlots.clear();

			for (SettingsModel settingsModel : timetableModel.getBodySettings()) {
				mBodyEditTimeSlots.add(new TimeSlotEditItemPresenter(getContext(), BodyTypes.BODY, settingsModel));
			}
			for (SettingsModel settingsModel : timetableModel.getFeetSettings()) {
				mFeetEditTimeSlots.add(new TimeSlotEditItemPresenter(getContext(), BodyTypes.FEET, settingsModel));
			}
		}


		if (!TextUtils.isEmpty(wlanId)) {
			loadTimeTables(wlanId);
			mUnderblanketId.set(wlanId);
		}
	}

	/**
	 * Needs onSetTemperatureLevelClick to have run first, because that call sets mCurrentItem.
	 */
	public void setTemperatureLevelFromResult(int temperatureLevel) {
		mCurrentItem.setTemperatureLevel(getContext(), temperatureLevel);
	}

	/**
	 * Picking another device reloads its timetables, since overlaps must be checked against the
	 * newly chosen device.
	 */
	public void setUnderBlanketFromResult(DeviceModel deviceModel) {
		mDeviceModel = deviceModel;
		mUnderblanketName.set(deviceModel.getName());
		mUnderblanketId.set(deviceModel.getWlanMacId());
		loadTimeTables(deviceModel.getWlanMacId());
	}

	/**
	 * Returns the current weekday list so the picker can be preselected from it.
	 */
	public List<Integer> setWeekdays() {
		return mWeekDays;
	}

	/**
	 * The returned listener replaces the whole weekday list with the picker's selection instead of
	 * merging.
	 */
	public WeekDayPicker.IWeekdayPickerListener getWeekdays() {
		return weekdays -> {
			mWeekDays = weekdays;
		};
	}

	/**
	 * Does nothing without a context. The dialog path casts the context to TimetableEditActivity
	 * to get its fragment manager, and the save runs only from the dialog callback.
	 */
	public void saveTimetable() {
		if (getContext() == null) {
			return;
		}
		if (isTimetableValid()) {
			TimetableModel timetableModel = constructTimeTable();
			if (isOverHeatingDialogNeeded(timetableModel.getBodySettings(), timetableModel.getFeetSettings())) {
				DialogHelper.showOverHeatingDialog(getContext(), ((TimetableEditActivity) getContext()).getSupportFragmentManager(), dialog -> performSaveTimetableRequest(timetableModel));
			} else {
				performSaveTimetableRequest(timetableModel);
			}
		}
	}

	/**
	 * On success the listener gets the model built here, not the response pair. Both callbacks
	 * check for a listener because the presenter may have been destroyed while the request ran.
	 */
	private void performSaveTimetableRequest(TimetableModel timetableModel) {
		doInBackground(SAVE_TIMETABLE_LOADER_ID, () -> DeviceLogic.getInstance().saveTimetable(getContext(), timetableModel))
				.addOnSuccess(pair -> {
					if (mListener != null) {
						mListener.onSendTimetableSuccess(timetableModel);
					}
				})
				.addOnError(exc -> {
					if (mListener != null) {
						mListener.onSendTimetableError(exc.getMessage());
					}
				})
				.execute();
	}

	/**
	 * The flag is reset before the request starts. An error leaves it false, so isTimetableValid
	 * will start another load on the next save attempt.
	 */
	private void loadTimeTables(String deviceId) {
		mLoadingOfExistingTimeTablesFinished = false;
		doInBackground(LOAD_TIMETABLE_LOADER_ID, () -> DeviceLogic.getInstance().getTimeTablesForDevice(getContext(), deviceId))
				.addOnSuccess(timetableModels -> {
					mTimeTablesForDevice = timetableModels;
					mLoadingOfExistingTimeTablesFinished = true;
				})
				.addOnError(exc -> mLoadingOfExistingTimeTablesFinished = false)
				.execute();
	}

	/**
	 * Collects each slot presenter's settings in list order. A new timetable keeps a null id.
	 */
	public TimetableModel constructTimeTable() {
		List<SettingsModel> bodySettings = new ArrayList<>();
		for (TimeSlotEditItemPresenter ts : mBodyEditTimeSlots) {
			bodySettings.add(ts.getSettingsModel());
		}
		List<SettingsModel> feetSettings = new ArrayList<>();
		for (TimeSlotEditItemPresenter ts : mFeetEditTimeSlots) {
			feetSettings.add(ts.getSettingsModel());
		}

		return new TimetableModel(mTimetableId, mDeviceModel, mIsActive, mWeekDays, bodySettings, feetSettings);
	}

	/**
	 * Checks run in a fixed order and only the first failure is shown. When the existing
	 * timetables have not loaded yet, a reload is started and the user is asked to try again;
	 * overlap checks come only after that.
	 */
	private boolean isTimetableValid() {
		if (mDeviceModel == null) {
			showErrorMessage(getContext().getString(R.string.program_error_no_underblanket));
			return false;
		} else if (mBodyEditTimeSlots.isEmpty() && mFeetEditTimeSlots.isEmpty()) {
			showErrorMessage(getContext().getString(R.string.program_error_no_timespans));
			return false;
		} else if (mWeekDays.isEmpty()) {
			showErrorMessage(getContext().getString(R.string.program_error_no_weekdays));
			return false;
		} else if (!mLoadingOfExistingTimeTablesFinished) {
			loadTimeTables(mDeviceModel.getWlanMacId());
			showErrorMessage(getContext().getString(R.string.program_error_load_timetables));
			return false;
		} else if (areTimeSpansClashing(mBodyEditTimeSlots, true)) {
			showErrorMessage(getContext().getString(R.string.program_error_overlapping_body));
			return false;
		} else if (areTimeSpansClashing(mFeetEditTimeSlots, false)) {
			showErrorMessage(getContext().getString(R.string.program_error_overlapping_feet));
			return false;
		}
		return true;
	}


	// True if slots at the highest level (9) run over midnight or together cover at least three hours
	private boolean isOverHeatingDialogNeeded(List<SettingsModel> bodySettings, List<SettingsModel> feetSettings) {
		// Only slots at the maximum level are gathered. A slot whose start is not before its end,
		// including equal times, returns true at once.
		List<Interval> intervalsToCheck = new ArrayList<>();
		for (SettingsModel s : bodySettings) {
			if (s.getTemperatureLevel() == Constants.MAX_TEMPERATURE_LEVEL) {
				if (s.getStartTime().isBefore(s.getEndTime())) {
					intervalsToCheck.add(new Interval(s.getStartTime().getMillisOfDay(), s.getEndTime().getMillisOfDay()));
				} else {
					return true;
				}
			}

		}
		for (SettingsModel s : feetSettings) {
			if (s.getTemperatureLevel() == Constants.MAX_TEMPERATURE_LEVEL) {
				if (s.getStartTime().isBefore(s.getEndTime())) {
					intervalsToCheck.add(new Interval(s.getStartTime().getMillisOfDay(), s.getEndTime().getMillisOfDay()));
				} else {
					return true;
				}
			}

		}

		// Millis of day fit in an int, so the difference cast in this comparator cannot overflow.
		Collections.sort(intervalsToCheck, (i1, i2) -> (int) (i1.getStartMillis() - i2.getStartMillis()));
		Interval wholeSpan = null;
		for (Interval i : intervalsToCheck) {
			// Each end is pushed one minute later, so 08:00–09:59 becomes 08:00–10:00 and abuts a
			// slot starting at 10:00, which then merges into one block.
			i = i.withEnd(i.getEnd().plusMinutes(1));
			if (wholeSpan == null) {
				wholeSpan = i;
			} else if (wholeSpan.overlaps(i) || wholeSpan.abuts(i)) {
				if (wholeSpan.getEnd().isBefore(i.getEnd())) wholeSpan = wholeSpan.withEnd(i.getEnd());
			} else if (Seconds.secondsIn(wholeSpan).getSeconds() < Constants.OVERHEATING_SECONDS) {
				// A separate later block counts on its own when the one before it fell short.
				wholeSpan = i;
			}
		}
		// With no full-level slots wholeSpan stays null, which Joda's secondsIn treats as zero, so
		// no dialog is needed. Example: 08:00–09:59 and 10:00–10:59 merge into 08:00–11:00, which
		// is three hours.
		return Seconds.secondsIn(wholeSpan).getSeconds() >= Constants.OVERHEATING_SECONDS;
	}

	/**
	 * For every selected weekday it pools the same-region slots of this device's other timetables
	 * active that day with the slots being edited. DateTimeUtils then decides whether any of them
	 * overlap.
	 */
	private boolean areTimeSpansClashing(List<TimeSlotEditItemPresenter> timeSlotEditItemPresenters, boolean handleBody) {
		for (Integer weekDay : mWeekDays) {
			List<Pair<LocalTime, LocalTime>> spans = new ArrayList<>();
			for (TimetableModel timetableModel : mTimeTablesForDevice) {
				if (timetableModel.getActiveWeekDays().contains(weekDay)) {
					for (SettingsModel settingsModel : handleBody ? timetableModel.getBodySettings() : timetableModel.getFeetSettings()) {
						// Skips the stored copy of the timetable being edited so its old slots do
						// not clash with the new ones.
						if (!timetableModel.getId().equals(mTimetableId)) {
							spans.add(new Pair<>(settingsModel.getStartTime(), settingsModel.getEndTime()));
						}
					}
				}
			}
			for (TimeSlotEditItemPresenter timeSlotEditItemPresenter : timeSlotEditItemPresenters) {
				spans.add(new Pair<>(timeSlotEditItemPresenter.getSettingsModel().getStartTime(), timeSlotEditItemPresenter.getSettingsModel().getEndTime()));
			}
			if (DateTimeUtils.areTimespansClashing(spans)) {
				return true;
			}
		}
		return false;
	}


	private void showErrorMessage(String errorMessage) {
		mListener.showErrorDialog(errorMessage);
	}

	/**
	 * New slots start at the default level with no start or end time.
	 */
	public void onAddBodyTimeSlotClick() {
		mBodyEditTimeSlots.add(new TimeSlotEditItemPresenter(getContext(), BodyTypes.BODY, new SettingsModel(TemperatureLevelActivity.DEFAULT_TEMPERATURE_LEVEL, null, null)));
	}

	public void onAddFeetTimeSlotClick() {
		mFeetEditTimeSlots.add(new TimeSlotEditItemPresenter(getContext(), BodyTypes.FEET, new SettingsModel(TemperatureLevelActivity.DEFAULT_TEMPERATURE_LEVEL, null, null)));
	}


	public void onChooseUnderblanketClick() {
		if (mListener != null) {
			mListener.selectUnderblanket();
		}

	}

	/**
	 * The slot is removed from the list matching its region. Any region other than FEET is treated
	 * as body.
	 */
	@Override
	public void onRemoveTimeSlotClick(TimeSlotEditItemPresenter timeSlotEditItemPresenter) {

		if (timeSlotEditItemPresenter.getBodyRegion() == BodyTypes.FEET) {
			mFeetEditTimeSlots.remove(timeSlotEditItemPresenter);
		} else {
			mBodyEditTimeSlots.remove(timeSlotEditItemPresenter);
		}


	}

	@Override
	public void onSetTemperatureLevelClick(TimeSlotEditItemPresenter timeSlotEditItemPresenter) {
		mCurrentItem = timeSlotEditItemPresenter;
		if (mListener != null) {
			mListener.setTemperature(timeSlotEditItemPresenter.getSettingsModel().getTemperatureLevel(), timeSlotEditItemPresenter.getBodyRegion() == BodyTypes.FEET);
		}

	}

	/**
	 * Callbacks for the hosting screen: device and temperature pickers, save results and
	 * validation errors.
	 */
	public interface ITimetableEditListener {

		void selectUnderblanket();

		void setTemperature(int temperatureLevel, boolean isFeet);

		void onSendTimetableError(String errorMsg);

		void onSendTimetableSuccess(TimetableModel timetableModel);

		void showErrorDialog(String message);
	}
}
