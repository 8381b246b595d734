/*
 * Runs the onboarding tutorial as a pager of four pages, with the current page index and pages
 * kept in saved state. Next moves forward until the last page; from there, or on skip, the host is
 * asked to check and show a tariff dialog. persistTarif stores the entered tariff in the
 * background and closes the tutorial through the listener whether the save succeeds or fails.
 */
package de.obbetia.ubconnect.presenter;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.presenter.MVPPresenter;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.DeviceLogic;
import de.obbetia.ubconnect.presenter.events.TutorialItemEvents;
import de.obbetia.ubconnect.presenter.models.TutorialItem;
import de.obbetia.ubconnect.util.ApiException;

public class TutorialPresenter extends MVPPresenter implements TutorialItemEvents {

	private static final String TAG = "TutorialPresenter";
	private static final int LOADER_ID_SET_TARIF =0;
	/**
	 * One pagination icon per tutorial page, in the same order as the pages added in
	 * onPresenterCreated.
	 */
	public static final  int[]  ICONS = {R.drawable.ic_onboarding_pagination_quickstart, R.drawable.ic_onboarding_pagination_programm, R.drawable.ic_onboarding_pagination_underblanket, R.drawable.ic_onboarding_pagination_statistics};
	@MVPIncludeToState
	public final ObservableInt  position        = new ObservableInt(0);
	@MVPIncludeToState
	public final ObservableList<TutorialItem> mTutorialItems = new ObservableArrayList<>();
	private TutorialActionListener mActionListener;

	public TutorialPresenter(TutorialActionListener actionListener) {
		mActionListener = actionListener;
	}

	@Override
	protected void onPresenterCreated() {
		super.onPresenterCreated();
		// Pages are added only on first creation; after a restore they come back from saved state,
		// and adding them again would duplicate them.
		if (!isRestored()) {
			mTutorialItems.add(new TutorialItem(getContext(), R.string.tutorial_quickstart_title, R.string.tutorial_quickstart_message, R.drawable.img_tutorial_quickstart, true));
			mTutorialItems.add(new TutorialItem(getContext(), R.string.tutorial_timetable_title, R.string.tutorial_timetable_message, R.drawable.img_tutorial_timetable, true));
			mTutorialItems.add(new TutorialItem(getContext(), R.string.tutorial_underblanktes_title, R.string.tutorial_underblanktes_message, R.drawable.img_tutorial_underblanket, true));
			// The last page is built with false as its final argument, unlike the first three.
			mTutorialItems.add(new TutorialItem(getContext(), R.string.tutorial_statistics_title, R.string.tutorial_statistics_message, R.drawable.img_tutorial_statistic, false));
		}
	}

	@Override
	public void onNextClicked() {
		// Example with four pages: positions 0 to 2 advance, and at position 3 the tariff dialog
		// is requested instead.
		if (position.get() < mTutorialItems.size() - 1) {
			position.set(position.get() + 1);
		} else if (mActionListener != null) {
			mActionListener.checkAndShowTariffDialog();
		}
	}

	/**
	 * A failed save is logged, with its error code for ApiException, but the tutorial is still
	 * skipped so the user is not held on this screen.
	 */
	public void persistTarif(float tarif){
		doInBackground(LOADER_ID_SET_TARIF, () -> DeviceLogic.getInstance().setCurrentTarif(getContext(), tarif))
						.addOnSuccess(aBoolean -> {
							if (mActionListener != null) {
								mActionListener.onSkipTutorial();
							}
						})
				.addOnError(exception -> {
					if (exception instanceof ApiException) {
						ApiException apiException = (ApiException) exception;
						Log.d(TAG, apiException.getErrorCode() + " " + apiException.getMessage());
					}
					if (mActionListener != null) {
						mActionListener.onSkipTutorial();
					}

				})
				.execute();
	}

	@Override
	public void onSkipClicked() {
		if (mActionListener != null) {
			mActionListener.checkAndShowTariffDialog();
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mActionListener = null;
	}

	public interface TutorialActionListener {
		void onSkipTutorial();
		void checkAndShowTariffDialog();
	}
}
