/*
 * Shows the details of one timetable: its active weekdays, its body and feet time slots ordered by
 * start time, and the device name and id. Deleting asks for confirmation through the dialog
 * listener, runs the delete in the background and, on success, flags the timetables for refresh
 * and tells the action listener. On failure a network error toast is shown.
 */
package de.obbetia.ubconnect.presenter;

import androidx.databinding.ObservableArrayList;

import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.logic.DeviceLogic;
import de.obbetia.ubconnect.logic.models.SettingsModel;
import de.obbetia.ubconnect.logic.models.TimetableModel;
import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.presenter.models.TimeSlotDetailItemPresenter;
import de.obbetia.ubconnect.ui.activities.TimetableDetailActivity;
import de.obbetia.ubconnect.ui.listener.DialogOpenListener;
import de.obbetia.ubconnect.util.DateTimeUtils;

import java.util.Collections;

public class TimetableDetailPresenter extends AuthAwarePresenter {


	public ObservableString mWeekdays;
	public ObservableArrayList<TimeSlotDetailItemPresenter> mBodyDetailTimeSlots;
	public ObservableArrayList<TimeSlotDetailItemPresenter> mFeetDetailTimeSlots;
	public ObservableString mUnderblanketName;
	public ObservableString mUnderblanketId;
	private TimetableModel mTimetable;
	private TimetableDetailActionListener mActionListener;
	private DialogOpenListener mDialogListener;

	public TimetableDetailPresenter(TimetableDetailActionListener actionListener, DialogOpenListener dialogOpenListener) {
		mWeekdays = new ObservableString();
		mBodyDetailTimeSlots = new ObservableArrayList<>();
		mFeetDetailTimeSlots = new ObservableArrayList<>();
		mUnderblanketName = new ObservableString();
		mUnderblanketId = new ObservableString();
		mActionListener = actionListener;
		mDialogListener = dialogOpenListener;
	}

	public TimetableModel getTimetable() {
		return mTimetable;
	}

	/**
	 * The lists are cleared before filling, so calling this again replaces the slots instead of
	 * adding to them.
	 */
	public void setTimetable(final TimetableModel timetable) {
		mTimetable = timetable;
		mWeekdays.set(DateTimeUtils.constructWeekdaysWithSeperator(timetable.getActiveWeekDays()));
		mBodyDetailTimeSlots.clear();
		mFeetDetailTimeSlots.clear();
		// Sorts the lists returned by the model in place by start time, so the model's order
		// changes as well.
		Collections.sort(timetable.getBodySettings(), (model1, model2) -> model1.getStartTime().compareTo(model2.getStartTime()));
		Collections.sort(timetable.getFeetSettings(), (model1, model2) -> model1.getStartTime().compareTo(model2.getStartTime()));
		for (SettingsModel bodySetting : timetable.getBodySettings()) {
			mBodyDetailTimeSlots.add(new TimeSlotDetailItemPresenter(getContext(), bodySetting));
		}
		for (SettingsModel feetSetting : timetable.getFeetSettings()) {
			mFeetDetailTimeSlots.add(new TimeSlotDetailItemPresenter(getContext(), feetSetting));
		}
		mUnderblanketName.set(timetable.getDevice().getName());
		mUnderblanketId.set(timetable.getDevice().getWlanMacId());
	}

	public void onDeleteProgramClick() {
		if (mDialogListener != null) {
			// Without a dialog listener the click does nothing; deletion runs only from the
			// dialog's confirm callback.
			mDialogListener.onOpenAlertDialog(TimetableDetailActivity.DIALOG_ID_CONFIRM_DELETE, dialog -> deleteTimetable(), null);
		}
	}

	private void deleteTimetable() {
		doInBackground(0, () -> DeviceLogic.getInstance().deleteTimetable(getContext(), mTimetable))
				.addOnSuccess(timetableModels -> {
					// Sets the refresh flag before the listener is called, so it is already stored
					// when the deletion is reported.
					PreferenceStorage.getInstance(getContext()).setRefreshTimetables(true);
					if (mActionListener != null) {
						mActionListener.onTimetableDeleted();
					}
		}).addOnError(e -> {
			showNetworkErrorToast(e);
		}).execute();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Only the dialog listener is dropped here; the action listener reference stays.
		mDialogListener = null;
	}

	public interface TimetableDetailActionListener {
		void onTimetableDeleted();
	}
}
