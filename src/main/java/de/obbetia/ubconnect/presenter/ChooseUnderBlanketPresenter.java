/*
 * Lists the user's devices as selectable items and saves the one the user picks as the checked
 * device. onPresenterCreated loads the list in the background and remembers the item that arrives
 * already checked. onBlanketSelected saves a new choice through DeviceLogic and moves the check
 * mark only after the save succeeds. getResult returns the selected DeviceModel in an Intent
 * extra, or null when nothing is selected.
 */
package de.obbetia.ubconnect.presenter;

import android.content.Intent;
import androidx.databinding.ObservableArrayList;

import de.obbetia.ubconnect.logic.DeviceLogic;
import de.obbetia.ubconnect.logic.models.DeviceModel;
import de.obbetia.ubconnect.presenter.events.ChooseUnderBlanketEvents;
import de.obbetia.ubconnect.presenter.models.UnderBlanketChooseItemPresenter;

public class ChooseUnderBlanketPresenter extends AuthAwarePresenter implements ChooseUnderBlanketEvents {

    public static final String ARG_UNDERBLANKET = "arg.underblanket";
    /**
     * Separate loader ids keep the list load and the save apart as distinct background operations.
     */
    private static final int DEVICE_LIST_LOADER_ID = 0;
    private static final int SAVE_LOADER_ID = 1;
    /**
     * An observable list, so bound views follow each clear and add.
     */
    public ObservableArrayList<UnderBlanketChooseItemPresenter> mUnderBlankets = new ObservableArrayList<>();
    private UnderBlanketChooseItemPresenter mSelectedItem;

    @Override
    public void onPresenterCreated() {
        super.onPresenterCreated();
        doInBackground(DEVICE_LIST_LOADER_ID, () -> DeviceLogic.getInstance().getDeviceList(getContext()))
                .addOnError(
                        error -> {
                            showNetworkErrorToast(error);
                        })
                .addOnSuccess(devices -> {
                    // Cleared first so a reload replaces the items instead of appending to them.
                    mUnderBlankets.clear();
                    for (DeviceModel device : devices) {
                        UnderBlanketChooseItemPresenter presenter = new UnderBlanketChooseItemPresenter(device);
                        mUnderBlankets.add(presenter);

                        // If several devices come back checked, the last one in the list becomes
                        // the selection.
                        if(presenter.mIsChecked.get()){
                            mSelectedItem = presenter;
                        }
                    }
                })
                .execute();
    }

    @Override
    public void onBlanketSelected(UnderBlanketChooseItemPresenter item) {
        // Tapping the already selected device, matched by WLAN MAC id, does nothing; with no
        // selection yet, any tap is saved.
        if (mSelectedItem != null && item.getDeviceModel().getWlanMacId().equals(mSelectedItem.getDeviceModel().getWlanMacId())) {
            return;
        }
        doInBackground(SAVE_LOADER_ID, () -> DeviceLogic.getInstance().setCheckedUnderblanketId(getContext(), item.getDeviceModel()))
        .addOnError(
                e -> {
                    showNetworkErrorToast(e);
                })
                .addOnSuccess(
                        result -> {
                            // Every item is unchecked before the chosen one is checked, so exactly
                            // one item shows the check mark.
                            for (UnderBlanketChooseItemPresenter presenter : mUnderBlankets) {
                                presenter.mIsChecked.set(false);
                            }

                            item.mIsChecked.set(true);
                            mSelectedItem = item;
                        })
                .execute();
    }

    public Intent getResult() {
        // Null when no loaded item was checked and no selection has been saved yet.
        if(mSelectedItem != null){
            Intent result = new Intent();
            result.putExtra(ARG_UNDERBLANKET, mSelectedItem.getDeviceModel());
            return result;
        }else return null;
    }
}
