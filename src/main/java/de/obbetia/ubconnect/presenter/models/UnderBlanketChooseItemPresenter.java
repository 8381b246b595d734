/*
 * Presents a DeviceModel as a selectable row in the choose list. The display name and checked
 * state are copied into observables at construction, and a click reports this item through
 * ChooseUnderBlanketEvents. The WLAN MAC id serves both as the fallback label and as the row id
 * returned by getId.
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
import de.obbetia.ubconnect.presenter.events.ChooseUnderBlanketEvents;

public class UnderBlanketChooseItemPresenter extends MVPEventRecyclerItem<ChooseUnderBlanketEvents>
    implements Parcelable {

  public ObservableString mName = new ObservableString();
  public ObservableBoolean mIsChecked = new ObservableBoolean();

  private DeviceModel mDeviceModel;

  public UnderBlanketChooseItemPresenter(DeviceModel deviceModel) {
    // Devices whose name is null or empty show their WLAN MAC id instead.
    mName.set(TextUtils.isEmpty(deviceModel.getName()) ? deviceModel.getWlanMacId() : deviceModel.getName());
    // The checked flag is copied once; later changes to the model or to mIsChecked are not carried
    // over to each other.
    mIsChecked.set(deviceModel.isChecked());

    mDeviceModel = deviceModel;
  }

  public DeviceModel getDeviceModel() {
    return mDeviceModel;
  }

  public String getId() {
    return mDeviceModel.getWlanMacId();
  }

  @Override
  public int getLayoutId() {
    return R.layout.listitem_choose_underblanket;
  }

  @Override
  public int getItemId() {
    return BR.underblanketChooseItem;
  }

  public void onClick() {
    getEvents().onBlanketSelected(this);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The field order must match the private Parcel constructor.
    dest.writeParcelable(mName, flags);
    dest.writeParcelable(mIsChecked, flags);
    dest.writeParcelable(mDeviceModel, flags);
  }

  private UnderBlanketChooseItemPresenter(Parcel in) {
    mName = in.readParcelable(ObservableString.class.getClassLoader());
    mIsChecked = in.readParcelable(ObservableBoolean.class.getClassLoader());
    mDeviceModel = in.readParcelable(DeviceModel.class.getClassLoader());
  }

  public static final Creator<UnderBlanketChooseItemPresenter> CREATOR = new Creator<UnderBlanketChooseItemPresenter>() {
    @Override
    public UnderBlanketChooseItemPresenter createFromParcel(Parcel source) {
      return new UnderBlanketChooseItemPresenter(source);
    }

    @Override
    public UnderBlanketChooseItemPresenter[] newArray(int size) {
      return new UnderBlanketChooseItemPresenter[size];
    }
  };
}
