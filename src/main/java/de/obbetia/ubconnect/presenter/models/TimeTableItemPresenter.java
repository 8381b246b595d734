/*
 * Wraps a TimetableModel as a bindable recycler row. Construction merges the model's body and feet
 * setting times into one start/end pair, then formats the time span, active weekdays, device name
 * and active flag into observable fields for the layout. getSecondsToNextStart turns the start/end
 * times and the active weekdays into seconds until the next run, and compareTo sorts rows by that
 * value. Switch and row clicks go to TimetableItemEvents, while changeActive writes the flag to
 * both the observable and the model. Fields are parcelled in a fixed order that the Parcel
 * constructor reads back.
 */
package de.obbetia.ubconnect.presenter.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.Pair;
import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.models.SettingsModel;
import de.obbetia.ubconnect.logic.models.TimetableModel;
import de.obbetia.ubconnect.presenter.events.TimetableItemEvents;
import de.obbetia.ubconnect.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.LocalTime;
import org.joda.time.Seconds;

public class TimeTableItemPresenter extends MVPEventRecyclerItem<TimetableItemEvents> implements Parcelable, Comparable<TimeTableItemPresenter> {
  public ObservableString mTimeSpanString = new ObservableString();
  public ObservableString mDaysActiveString = new ObservableString();
  public ObservableString mUnderBlanketName = new ObservableString();

  public ObservableBoolean mIsActive = new ObservableBoolean();

  private LocalTime mStartTime;
  private LocalTime mEndTime;

  /**
   * Kept so that changeActive and getSecondsToNextStart work on the same model the row was built
   * from; changeActive mutates it directly.
   */
  private TimetableModel mTimetableModel;

  public TimeTableItemPresenter(TimetableModel timetableModel) {
    init(timetableModel);

    mTimetableModel = timetableModel;
  }

  /**
   * Body and feet settings are pooled into one list so the displayed span covers both kinds of
   * setting; only their start and end times are used, and DateTimeUtils reduces them to a single
   * start/end pair.
   */
  private void init(TimetableModel timetableModel) {
    List<Pair<LocalTime, LocalTime>> timeSpans = new ArrayList<>();
    for (SettingsModel model : timetableModel.getBodySettings()) {
      timeSpans.add(new Pair<>(model.getStartTime(), model.getEndTime()));
    }

    for (SettingsModel model : timetableModel.getFeetSettings()) {
      timeSpans.add(new Pair<>(model.getStartTime(), model.getEndTime()));
    }

    Pair<DateTime, DateTime> maxPair = DateTimeUtils.constructMaxTimespanFromDates(timeSpans);
    mStartTime = maxPair.first.toLocalTime();
    mEndTime = maxPair.second.toLocalTime();
    if (mStartTime != null && mEndTime != null) {
      mTimeSpanString.set(DateTimeUtils.constructTimespanString(mStartTime, mEndTime));
    } else {
      mTimeSpanString.set("-");
    }

    mDaysActiveString.set(DateTimeUtils.constructWeekdaysWithSeperator(timetableModel.getActiveWeekDays()));

    mUnderBlanketName.set(timetableModel.getDevice().getName());

    mIsActive.set(timetableModel.isActive());
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_timetable;
  }

  public LocalTime getStartTime() {
    return mStartTime;
  }

  public LocalTime getEndTime() {
    return mEndTime;
  }

  public TimetableModel getTimeTable() {
    return mTimetableModel;
  }

  /**
   * Updates the bound switch state and the model together; unlike onSwitchClick, no event is fired
   * here.
   */
  public void changeActive(boolean isActive) {
    mIsActive.set(isActive);
    mTimetableModel.setActive(isActive);
  }

  /**
   * Returns the smallest number of seconds from now to the start time on any active weekday, or 0
   * when a span is running now. 0 also serves as the "nothing found yet" marker in the loop, so
   * with no active weekdays the result is 0.
   */
  public int getSecondsToNextStart() {
    int timeTillActiveInSeconds = 0;
    for (int currentDay : mTimetableModel.getActiveWeekDays()) {
      // withDayOfWeek picks that weekday inside the current Monday-based week, which may lie
      // before or after today.
      DateTime nowWithDay = DateTime.now().withDayOfWeek(currentDay);

      DateTime tillNowWithDay = nowWithDay.withTime(mStartTime);
      DateTime tillNowWithDayEnd = nowWithDay.withTime(mEndTime);

      // An end before the start means the span crosses midnight, so the end moves to the next day,
      // e.g. 22:00–06:00 becomes 22:00 that day to 06:00 the day after.
      if (tillNowWithDay.isAfter(tillNowWithDayEnd)) {
        tillNowWithDayEnd = tillNowWithDayEnd.plusDays(1);
      }

      // if start time end end time are current => set time until to 0 sec. The week before counts
      // too, as a Sunday span past midnight still runs early on Monday.
      if (new Interval(tillNowWithDay, tillNowWithDayEnd).contains(DateTime.now())
          || new Interval(tillNowWithDay.minusWeeks(1), tillNowWithDayEnd.minusWeeks(1)).contains(DateTime.now())) {
        // Example: a 22:00–06:00 span on Sunday (7), checked on Monday at 03:00; this week's
        // Sunday lies ahead, but last week's interval from Sunday 22:00 to Monday 06:00 contains
        // now, so the result is 0.
        timeTillActiveInSeconds = 0;
        break;
      }

      DateTime tillStart = nowWithDay.withTime(mStartTime);

      // A start that has already passed this week counts from next week instead, e.g. at Wednesday
      // 10:00 a Monday 08:00 start gives 4 days 22 hours, which is 424800 seconds.
      if (tillStart.isBefore(DateTime.now())) {
        tillStart = tillStart.plusWeeks(1);
      }

      int seconds = Seconds.secondsBetween(DateTime.now(), tillStart).getSeconds();
      // Keeps the minimum across all days; the == 0 test accepts the first day's value, because
      // the variable starts at 0 as the unset marker.
      if (timeTillActiveInSeconds > seconds || timeTillActiveInSeconds == 0) {
        timeTillActiveInSeconds = seconds;
      }
    }
    return timeTillActiveInSeconds;
  }

  public void onSwitchClick() {
    // Sends the toggled value but does not change mIsActive itself; the event handler decides what
    // to do, for example by calling changeActive.
    getEvents().onItemChecked(this, !mIsActive.get());
  }

  public void onItemClick() {
    getEvents().onItemClicked(this);
  }

  @Override
  public int getItemId() {
    return BR.timetableItem;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order in the Parcel constructor; the Joda LocalTime
    // values go through Java serialization.
    dest.writeParcelable(mTimeSpanString, flags);
    dest.writeParcelable(mDaysActiveString, flags);
    dest.writeParcelable(mUnderBlanketName, flags);
    dest.writeParcelable(mIsActive, flags);
    dest.writeSerializable(mStartTime);
    dest.writeSerializable(mEndTime);
    dest.writeParcelable(mTimetableModel, flags);
  }

  protected TimeTableItemPresenter(Parcel in) {
    mTimeSpanString = in.readParcelable(ObservableString.class.getClassLoader());
    mDaysActiveString = in.readParcelable(ObservableString.class.getClassLoader());
    mUnderBlanketName = in.readParcelable(ObservableString.class.getClassLoader());
    mIsActive = in.readParcelable(ObservableBoolean.class.getClassLoader());
    mStartTime = (LocalTime) in.readSerializable();
    mEndTime = (LocalTime) in.readSerializable();
    mTimetableModel = in.readParcelable(TimetableModel.class.getClassLoader());
  }

  public static final Creator<TimeTableItemPresenter> CREATOR = new Creator<TimeTableItemPresenter>() {
    @Override
    public TimeTableItemPresenter createFromParcel(Parcel source) {
      return new TimeTableItemPresenter(source);
    }

    @Override
    public TimeTableItemPresenter[] newArray(int size) {
      return new TimeTableItemPresenter[size];
    }
  };

  @Override
  public int compareTo(TimeTableItemPresenter another) {
    // Sorts ascending by seconds to the next start, so running rows (0) come first; each call
    // reads the current clock, so the ordering can shift between calls.
    int thisSeconds = getSecondsToNextStart();
    int otherSeconds = another.getSecondsToNextStart();

    return thisSeconds - otherSeconds;
  }
}
