/*
 * Presents a device as a row in the edit list, keeping only its WLAN MAC id rather than the
 * DeviceModel itself. mName is the shown label, and mTempName is a separate observable holding the
 * raw name, so bindings can change it without touching mName. mIsEditMode starts false. A remove
 * click reports the item through EditUnderBlanketEvents.
 */
package de.obbetia.ubconnect.presenter.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.models.DeviceModel;
import de.obbetia.ubconnect.presenter.events.EditUnderBlanketEvents;

public class UnderBlanketEditItemPresenter extends MVPEventRecyclerItem<EditUnderBlanketEvents>
    implements Parcelable {

  public ObservableBoolean mIsEditMode = new ObservableBoolean();
  public ObservableString mName = new ObservableString();
  public ObservableString mTempName = new ObservableString();
  public ObservableBoolean mIsChecked;
  private String mId;

  public UnderBlanketEditItemPresenter(DeviceModel deviceModel) {
    // A null or empty name shows as "-", while mTempName keeps the raw value, which may be null or
    // empty.
    mName.set(TextUtils.isEmpty(deviceModel.getName()) ? "-" : deviceModel.getName());
    mTempName.set(deviceModel.getName());
    // Unlike the other observable fields, mIsChecked has no field initializer; it is created here
    // from the model's current flag.
    mIsChecked = new ObservableBoolean(deviceModel.isChecked());
    mId = deviceModel.getWlanMacId();
  }

  public String getId() {
    return mId;
  }

  @Override
  public int getLayoutId() {
    return R.layout.listitem_edit_underblanket;
  }

  @Override
  public int getItemId() {
    return BR.underblanketEditItem;
  }

  public void onRemoveClick() {
    getEvents().onBlanketDeleted(this);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order must match the Parcel constructor; the id is written as a plain string after the
    // four observables.
    dest.writeParcelable(mIsEditMode, flags);
    dest.writeParcelable(mName, flags);
    dest.writeParcelable(mTempName, flags);
    dest.writeParcelable(mIsChecked, flags);
    dest.writeString(mId);
  }

  protected UnderBlanketEditItemPresenter(Parcel in) {
    mIsEditMode = in.readParcelable(ObservableBoolean.class.getClassLoader());
    mName = in.readParcelable(ObservableString.class.getClassLoader());
    mTempName = in.readParcelable(ObservableString.class.getClassLoader());
    mIsChecked = in.readParcelable(ObservableBoolean.class.getClassLoader());
    mId = in.readString();
  }

  public static final Creator<UnderBlanketEditItemPresenter> CREATOR = new Creator<UnderBlanketEditItemPresenter>() {
    @Override
    public UnderBlanketEditItemPresenter createFromParcel(Parcel source) {
      return new UnderBlanketEditItemPresenter(source);
    }

    @Override
    public UnderBlanketEditItemPresenter[] newArray(int size) {
      return new UnderBlanketEditItemPresenter[size];
    }
  };
}
