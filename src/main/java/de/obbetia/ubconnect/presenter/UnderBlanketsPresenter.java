/*
 * Loads the user's under-blanket devices in the background and exposes them as observable edit
 * items for a list screen, with renaming in an edit mode and deletion behind a confirmation
 * dialog. Each background task goes through doInBackground with its own loader id, and the success
 * handlers update mItems. Errors, and an empty device list, are passed to the action listener,
 * which is cleared in onDestroy so that later callbacks are dropped. Renaming needs two calls: the
 * first toggleEditModeClick enters edit mode, and the second runs saveChanges, which sends one
 * edit request per changed item. A confirmed delete clears the stored checked device if it
 * matches, removes the item, and reloads so that the first remaining device gets selected.
 */
package de.obbetia.ubconnect.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import de.renvivex.mvplib.view.MVPActivity;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.DeviceLogic;
import de.obbetia.ubconnect.logic.models.DeviceModel;
import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.presenter.events.EditUnderBlanketEvents;
import de.obbetia.ubconnect.presenter.models.UnderBlanketEditItemPresenter;
import de.obbetia.ubconnect.ui.activities.PairActivity;
import de.obbetia.ubconnect.util.DialogHelper;
import de.obbetia.ubconnect.util.KeyboardHelper;

import io.swagger.client.model.EditDeviceModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Presenter class for the underblankets screen.
 */
public class UnderBlanketsPresenter extends AuthAwarePresenter implements EditUnderBlanketEvents {

    /**
     * Each of the four background tasks passes its own id to doInBackground.
     */
    private static final int DEVICE_LIST_LOADER_ID = 0;
    private static final int DELETE_DEVICE_LOADER_ID = 1;
    private static final int CHANGE_DEVICE_LOADER_ID = 2;
    private static final int SWITCH_DEVICE_LOADER_ID = 3;

    /**
     * A full load rebuilds this list, while a rename or a delete changes it in place.
     */
    public ObservableArrayList<UnderBlanketEditItemPresenter> mItems = new ObservableArrayList<>();

    /**
     * The screen-wide edit flag; toggleEditModeClick and revertChanges copy it into every item's
     * mIsEditMode.
     */
    private boolean mIsInEditMode;
    private OnNoUnderblanketsActionListener mActionListener;

    public UnderBlanketsPresenter(OnNoUnderblanketsActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public void onPresenterCreated() {
        super.onPresenterCreated();
        // Passes false so the first load fills the list instead of selecting a device.
        getUnderblankets(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActionListener = null;
    }

    /**
     * Fetches the device list and handles it in one of two ways. An empty list always redirects to
     * pairing, whatever the flag. With the flag set, only the first device is selected and mItems
     * is not rebuilt: remaining [A, B] selects A. Without it, the list is rebuilt from the result.
     */
    private void getUnderblankets(final boolean setFirstForTimetable) {

        doInBackground(DEVICE_LIST_LOADER_ID, () -> DeviceLogic.getInstance().getDeviceList(getContext())).addOnSuccess(deviceModels -> {
            if (deviceModels.isEmpty()) {
                // The field is copied into a local, so the null check and the call use the same
                // reference even if onDestroy clears the field.
                final OnNoUnderblanketsActionListener actionListener = mActionListener;
                if (actionListener != null) {
                    actionListener.onRedirectToPairingScreen();
                }
                return;
            }
            if (setFirstForTimetable) {
                autoSelectNewBlanket(deviceModels.get(0));
            } else {
                // Clearing first keeps repeated loads from duplicating entries.
                mItems.clear();
                for (DeviceModel deviceModel : deviceModels) {
                    mItems.add(new UnderBlanketEditItemPresenter(deviceModel));
                }
            }
        }).addOnError(exception -> {
            final OnNoUnderblanketsActionListener actionListener = mActionListener;
            if (actionListener != null) {
                actionListener.onError();
            }
        }).execute();
    }

    /**
     * Sends one rename. On success, it finds the item by id and sets both mName and mTempName to
     * the new name, so a later revert keeps the saved name. The returned models are ignored.
     */
    private void saveUnderblanketChange(final EditDeviceModel editDeviceModel) {
        doInBackground(CHANGE_DEVICE_LOADER_ID, () -> DeviceLogic.getInstance().editUnderBlanket(getContext(), editDeviceModel)).addOnSuccess(deviceModels -> {
            for (UnderBlanketEditItemPresenter item : mItems) {
                if (item.getId().equals(editDeviceModel.getId())) {
                    item.mName.set(editDeviceModel.getName());
                    item.mTempName.set(editDeviceModel.getName());
                }
            }
        }).addOnError(exception -> {
            final OnNoUnderblanketsActionListener actionListener = mActionListener;
            if (actionListener != null) {
                actionListener.onError();
            }
        }).execute();
    }

    /**
     * Deletes the device on the server, then adjusts local state on success.
     */
    private void deleteBlanket(final UnderBlanketEditItemPresenter item) {
        doInBackground(DELETE_DEVICE_LOADER_ID,
                () -> DeviceLogic.getInstance().deleteUnderBlanket(getContext(), item.getId())).addOnSuccess(deviceModels -> {
            DeviceModel checkedUnderblanket = PreferenceStorage.getInstance(getContext()).getCheckedUnderblanket();
            // The stored checked device is matched by its wlan mac id against the item id and
            // cleared, so it cannot refer to a device that was removed.
            if (checkedUnderblanket != null && checkedUnderblanket.getWlanMacId().equals(item.getId())) {
                PreferenceStorage.getInstance(getContext()).setCheckedUnderblanket(null);
            }
            mItems.remove(item);
            // Reloads in select mode: the first remaining device becomes checked, and if none
            // remain the listener redirects to pairing.
            getUnderblankets(true);
        }).addOnError(exception -> {
            final OnNoUnderblanketsActionListener actionListener = mActionListener;
            if (actionListener != null) {
                actionListener.onError();
            }
        }).execute();
    }

    /**
     * Marks the given device as the checked one. A success needs no UI change, so only errors are
     * reported.
     */
    private void autoSelectNewBlanket(final DeviceModel newSelectedDevice) {
        doInBackground(SWITCH_DEVICE_LOADER_ID,
                () -> DeviceLogic.getInstance().setCheckedUnderblanketId(getContext(), newSelectedDevice)).addOnSuccess(success -> {
            // noop
        }).addOnError(exception -> {
            final OnNoUnderblanketsActionListener actionListener = mActionListener;
            if (actionListener != null) {
                actionListener.onError();
            }
        }).execute();
    }

    /**
     * Leaves edit mode and copies each saved mName back into mTempName, which throws away unsaved
     * edits.
     */
    private void revertChanges() {
        mIsInEditMode = false;
        for (UnderBlanketEditItemPresenter item : mItems) {
            item.mTempName.set(item.mName.get());
            item.mIsEditMode.set(mIsInEditMode);
        }
    }

    /**
     * Leaves edit mode, collects the edited items, then sends each rename on its own.
     */
    private void saveChanges() {
        mIsInEditMode = false;

        List<EditDeviceModel> editList = new ArrayList<>();

        for (UnderBlanketEditItemPresenter item : mItems) {

            // An empty edited name is never sent, so a name cannot be cleared. The second test
            // compares the two observable fields with equals.
            if ((!TextUtils.isEmpty(item.mTempName.get())) && (!item.mName.equals(item.mTempName))) {
                EditDeviceModel deviceModel = new EditDeviceModel();
                deviceModel.setName(item.mTempName.get());
                deviceModel.setId(item.getId());
                editList.add(deviceModel);
            }
        }
        for (EditDeviceModel editDeviceModel : editList) {
            saveUnderblanketChange(editDeviceModel);
        }
    }

    public boolean isInEditMode() {
        return mIsInEditMode;
    }

    /**
     * The first call enters edit mode. The second saves and leaves it, because saveChanges resets
     * the flag. The loop then pushes the resulting state to every item.
     */
    public void toggleEditModeClick() {
        if (mIsInEditMode) {
            saveChanges();
            hideKeyboard();
        } else {
            mIsInEditMode = true;
        }
        for (UnderBlanketEditItemPresenter item : mItems) {
            item.mIsEditMode.set(mIsInEditMode);
        }
    }

    /**
     * Leaves edit mode without saving.
     */
    public void cancelEditModeClick() {
        revertChanges();
        hideKeyboard();
    }

    /**
     * Opens the pairing screen so that another device can be added.
     */
    public void addUnderBlanket() {
        getContext().startActivity(PairActivity.newInstance(getContext()));
    }

    /**
     * getContext() can return null here, so the helper is only called when a context exists.
     */
    private void hideKeyboard() {
        Context context = getContext();
        if (context != null) {
            KeyboardHelper.hideKeyboard(context);
        }
    }

    @Override
    public void onBlanketDeleted(UnderBlanketEditItemPresenter item) {
        // Nothing is deleted yet: a dialog asks for confirmation, with the item's name in the
        // message, and only its callback runs deleteBlanket. The context must be an MVPActivity to
        // provide the fragment manager.
        DialogHelper.showAlertDialog(((MVPActivity) getContext()).getSupportFragmentManager(),
                getContext().getString(R.string.underblanket_dialog_remove_blanket_title),
                String.format(Locale.getDefault(), getContext().getString(R.string.underblanket_dialog_remove_blanket_message),
                        item.mName.get()),
                getContext().getString(R.string.global_ok), getContext().getString(R.string.global_cancel), true,
                (dialog) -> deleteBlanket(item));
    }

    /**
     * The screen implements this to handle a redirect to pairing and any failed background task.
     */
    public interface OnNoUnderblanketsActionListener {
        void onRedirectToPairingScreen();

        void onError();
    }
}
