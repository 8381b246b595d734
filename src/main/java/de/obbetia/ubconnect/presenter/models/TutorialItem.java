/*
 * Holds one tutorial page's title, message, image resource id and skip-button visibility as
 * observables for data binding, and forwards next and skip clicks to TutorialItemEvents. It is
 * Parcelable, writing the four observables in order and reading them back in the same order.
 */
package de.obbetia.ubconnect.presenter.models;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import de.renvivex.mvplib.presenter.MVPEventEmitter;
import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.presenter.events.TutorialItemEvents;

public class TutorialItem extends MVPEventEmitter<TutorialItemEvents>
    implements Parcelable {

  public ObservableString mTitle = new ObservableString();
  public ObservableString mMessage = new ObservableString();
  public ObservableInt mImageRes = new ObservableInt();

  public ObservableBoolean mShowSkipButton = new ObservableBoolean();

  public TutorialItem(String title, String message, int image, boolean showSkip) {
    mTitle.set(title);
    mMessage.set(message);
    mImageRes.set(image);

    mShowSkipButton.set(showSkip);
  }

  /**
   * Resolves both string resources once, so the title and message text are fixed when the item is
   * constructed.
   */
  public TutorialItem(Context context, int titleRes, int messageRes, int image, boolean showSkip) {
    this(context.getString(titleRes),
        context.getString(messageRes),
        image,
        showSkip);
  }

  /**
   * Looks up the stored resource id at call time through the given context, so the id must name a
   * drawable.
   */
  public Drawable getImage(Context context) {
    return ContextCompat.getDrawable(context, mImageRes.get());
  }

  public void next() {
    getEvents().onNextClicked();
  }

  public void skip() {
    getEvents().onSkipClicked();
  }

  /**
   * The order here must match the reads in the Parcel constructor below.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(mTitle, flags);
    dest.writeParcelable(mMessage, flags);
    dest.writeParcelable(mImageRes, flags);
    dest.writeParcelable(mShowSkipButton, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  protected TutorialItem(Parcel in) {
    mTitle = in.readParcelable(ObservableString.class.getClassLoader());
    mMessage = in.readParcelable(ObservableString.class.getClassLoader());
    mImageRes = in.readParcelable(ObservableInt.class.getClassLoader());
    mShowSkipButton = in.readParcelable(ObservableBoolean.class.getClassLoader());
  }

  public static final Creator<TutorialItem> CREATOR = new Creator<TutorialItem>() {
    @Override
    public TutorialItem createFromParcel(Parcel source) {
      return new TutorialItem(source);
    }

    @Override
    public TutorialItem[] newArray(int size) {
      return new TutorialItem[size];
    }
  };
}
