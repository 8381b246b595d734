/*
 * Shows the user's timetables as a sorted list of item presenters and lets the user switch single
 * timetables or all of them on and off. Each background request (load, single toggle, toggle all)
 * returns the full updated list, which handleLoadedTimetables turns into items. mIsLoading allows
 * only one of these requests at a time, and a call made while one is running is dropped. The list
 * is loaded when the presenter is created and again on resume when the refresh flag in preferences
 * is set.
 */
package de.obbetia.ubconnect.presenter;

import android.content.Intent;
import android.util.Log;

import androidx.core.util.Pair;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.logic.DeviceLogic;
import de.obbetia.ubconnect.logic.models.TimetableModel;
import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.presenter.events.TimetableItemEvents;
import de.obbetia.ubconnect.presenter.models.TimeTableItemPresenter;
import de.obbetia.ubconnect.ui.activities.TimetableDetailActivity;
import de.obbetia.ubconnect.ui.activities.TimetableEditActivity;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class TimetablePresenter extends AuthAwarePresenter implements TimetableItemEvents {

	private static final String TAG                             = "TimetablePresenter";
	private static final int    LOAD_TIMETABLES_LOADER_ID       = 0;
	private static final int    CHECK_TIMETABLES_LOADER_ID      = 1;
	private static final int    CHECK_ALL_TIMETABLES_LOADER_ID  = 2;


	@MVPIncludeToState
	public final ObservableArrayList<TimeTableItemPresenter> mTimetableItems        = new ObservableArrayList<>();
	public final ObservableArrayList<Pair<DateTime, DateTime>> mTimetableDayTimespans = new ObservableArrayList<>();
	public final ObservableString                               mWeekDayString        = new ObservableString("");
	public final ObservableBoolean                              mClearTimeView        = new ObservableBoolean();
	public final ObservableBoolean                              mAllProgramsEnabled   = new ObservableBoolean(true);
	public final ObservableBoolean                              mIsLoading            = new ObservableBoolean();

	@Override
	public void onPresenterCreated() {
		super.onPresenterCreated();
		loadTimetables();
	}

	@Override
	public void onResume() {
		super.onResume();
		final PreferenceStorage preferenceStorage = PreferenceStorage.getInstance(getContext());
		// The flag is cleared before reloading so later resumes do not reload again.
		if (preferenceStorage.isRefreshTimetables()) {
			preferenceStorage.setRefreshTimetables(false);
			loadTimetables();
		}
	}

	@Override
	public void onItemClicked(TimeTableItemPresenter item) {
		getContext().startActivity(TimetableDetailActivity.getStartIntent(getContext(), item.getTimeTable()));
	}

	/**
	 * The server answers with all timetables, so the whole list is rebuilt rather than just this
	 * item. A toggle made during another request is ignored.
	 */
	@Override
	public void onItemChecked(TimeTableItemPresenter item, boolean isChecked) {
		if (!mIsLoading.get()) {
			mIsLoading.set(true);
			doInBackground(CHECK_TIMETABLES_LOADER_ID, () -> DeviceLogic.getInstance().setTimetableActive(getContext(), item.getTimeTable().getId(), isChecked))
					.addOnSuccess(timetableModels -> {
						mIsLoading.set(false);
						handleLoadedTimetables(timetableModels);
					})
					.addOnError(exception -> {
						mIsLoading.set(false);
						Log.d(TAG, exception.toString());
					})
					.execute();

		}
	}

	private void loadTimetables() {
		if (!mIsLoading.get()) {
			mIsLoading.set(true);
			doInBackground(LOAD_TIMETABLES_LOADER_ID, () -> DeviceLogic.getInstance().getTimetables(getContext()))
					.addOnSuccess(timetables -> {
						mIsLoading.set(false);
						Log.d(TAG, "timetables load success, found " + timetables.size() + " timetables");
						handleLoadedTimetables(timetables);
					})
					.addOnError(exception -> {
						mIsLoading.set(false);
						Log.d(TAG, exception.toString());
					})
					.execute();
		}
	}

	/**
	 * Items are rebuilt from scratch and sorted by their own ordering. mAllProgramsEnabled becomes
	 * true if at least one timetable is active. An empty result leaves it unchanged.
	 */
	private void handleLoadedTimetables(List<TimetableModel> timetables) {
		mTimetableItems.clear();
		for (TimetableModel timetable : timetables) {
			mTimetableItems.add(new TimeTableItemPresenter(timetable));
		}
		if (!timetables.isEmpty()) {
			Collections.sort(mTimetableItems);
			boolean anyTimetableActive = false;
			for (TimeTableItemPresenter t : mTimetableItems) {
				if (!anyTimetableActive) {
					anyTimetableActive = t.mIsActive.get();
				}
			}
			mAllProgramsEnabled.set(anyTimetableActive);
		}
	}

	private void setAllProgramsEnabled(boolean enable) {
		if (!mIsLoading.get()) {
			mIsLoading.set(true);
			doInBackground(CHECK_ALL_TIMETABLES_LOADER_ID, () -> DeviceLogic.getInstance().setAllTimetablesActive(getContext(), enable))
					.addOnSuccess(timetableModels -> {
						mIsLoading.set(false);
						handleLoadedTimetables(timetableModels);
					})
					.addOnError(exception -> {
						mIsLoading.set(false);
					})
					.execute();
		}
	}

	public void onNewTimetableClick() {
		getContext().startActivity(new Intent(getContext(), TimetableEditActivity.class));
	}


	/**
	 * Toggles from the current state: if any program is active, all are switched off; if none is,
	 * all are switched on.
	 */
	public void onSetAllTimetablesActiveClick() {
		setAllProgramsEnabled(!mAllProgramsEnabled.get());
	}
}
