/*
 * Presents a device found for pairing as a row, holding the DeviceModel together with an address
 * string supplied by the caller. setName keeps the name observable and the model's name in step,
 * and a click reports the item through PairUnderBlanketEvents.
 */
package de.obbetia.ubconnect.presenter.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.models.DeviceModel;
import de.obbetia.ubconnect.presenter.events.PairUnderBlanketEvents;

public class UnderBlanketPairItemPresenter extends MVPEventRecyclerItem<PairUnderBlanketEvents>
    implements Parcelable {

  public ObservableString mName = new ObservableString();
  /**
   * Holds the caller-supplied address for display; getMacAddress reads the Bluetooth MAC from the
   * model instead, and this field is not derived from it.
   */
  public ObservableString mAdress = new ObservableString();
  /**
   * The constructor does not set this, so it starts false.
   */
  public ObservableBoolean mIsChecked = new ObservableBoolean();

  private DeviceModel mUnderblanket;

  public UnderBlanketPairItemPresenter(DeviceModel underblanket, String address) {
    mName.set(underblanket.getName());

    mUnderblanket = underblanket;

    mAdress.set(address);
  }

  public String getMacAddress() {
    return mUnderblanket.getBluetoothMacAddress();
  }

  public DeviceModel getUnderBlanket() {
    return mUnderblanket;
  }

  /**
   * Updates both the bound label and the model, so a rename is carried along when the model is
   * handed on through getUnderBlanket.
   */
  public void setName(String name) {
    mName.set(name);
    mUnderblanket.setName(name);
  }

  @Override
  public int getLayoutId() {
    return R.layout.listitem_pair_underblankets;
  }

  @Override
  public int getItemId() {
    return BR.underblanketPairItem;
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
    // The write order must match the reads in the Parcel constructor.
    dest.writeParcelable(mName, flags);
    dest.writeParcelable(mAdress, flags);
    dest.writeParcelable(mIsChecked, flags);
    dest.writeParcelable(mUnderblanket, flags);
  }

  protected UnderBlanketPairItemPresenter(Parcel in) {
    mName = in.readParcelable(ObservableString.class.getClassLoader());
    mAdress = in.readParcelable(ObservableString.class.getClassLoader());
    mIsChecked = in.readParcelable(ObservableBoolean.class.getClassLoader());
    mUnderblanket = in.readParcelable(DeviceModel.class.getClassLoader());
  }

  public static final Creator<UnderBlanketPairItemPresenter> CREATOR = new Creator<UnderBlanketPairItemPresenter>() {
    @Override
    public UnderBlanketPairItemPresenter createFromParcel(Parcel source) {
      return new UnderBlanketPairItemPresenter(source);
    }

    @Override
    public UnderBlanketPairItemPresenter[] newArray(int size) {
      return new UnderBlanketPairItemPresenter[size];
    }
  };
}
