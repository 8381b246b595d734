/*
 * Decides which screen follows login. It fetches the device list in the background and hands the
 * listener a PairActivity intent when the list is empty or the fetch fails, otherwise a
 * MainActivity intent. On the way to the main screen it sends the last stored tariff to the server
 * in a separate background task. isExistingAccount is set from the constructor and is not read
 * here. onDestroy clears the listener, so a result that arrives later is dropped.
 */
package de.obbetia.ubconnect.presenter;

import android.content.Intent;
import android.util.Log;

import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.obbetia.ubconnect.logic.DeviceLogic;
import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.ui.activities.MainActivity;
import de.obbetia.ubconnect.ui.activities.PairActivity;
import de.obbetia.ubconnect.util.ApiException;

public class LoginPresenter extends MVPPresenter {

    private static final String TAG = LoginPresenter.class.getSimpleName();

    //Loader-Ids
    private static final int LOADER_ID_SET_TARIF = 4;
    private static final int BLANKETS_LOADER_ID = 3;

    private LoginContinueActionListener mListener;
    public ObservableBoolean isExistingAccount;

    //region Lifecycle
    public LoginPresenter(boolean isExistingAccount, LoginContinueActionListener listener) {
        this.isExistingAccount = new ObservableBoolean();
        this.isExistingAccount.set(isExistingAccount);
        mListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }
    //endregion

    //region Actions

    public void checkIfUnderblanketsAlreadyRegistered() {
        doInBackground(BLANKETS_LOADER_ID, () -> DeviceLogic.getInstance().getDeviceList(getContext()))
                .addOnSuccess(devices -> {
                    Intent next;
                    if (devices.isEmpty()) {
                        next = PairActivity.newInstance(getContext());
                    } else {
                        // This starts its own background task and does not wait for it, so the
                        // MainActivity intent is handed over right away.
                        checkAndPersistTarif();
                        next = MainActivity.newInstance(getContext());
                    }
                    if (mListener != null) {
                        mListener.proceedToNextActivity(next);
                    }
                })
                .addOnError(error -> {
                    // Any error, not only an empty list, falls back to the pairing screen.
                    if (mListener != null) {
                        mListener.proceedToNextActivity(PairActivity.newInstance(getContext()));
                    }
                })
                .execute();
    }

    private void checkAndPersistTarif() {
        float tarif = PreferenceStorage.getInstance(getContext()).getLastTarif();
        // A stored value of exactly 0.0 counts as no tariff, and nothing is sent.
        if(tarif != 0.0f){
            doInBackground(LOADER_ID_SET_TARIF, () -> DeviceLogic.getInstance().setCurrentTarif(getContext(), tarif))
                    .addOnSuccess(v -> {})
                    .addOnError(error -> {
                        // The outcome only matters for logging: success is ignored, and errors
                        // other than ApiException are dropped silently.
                        if(error instanceof ApiException){
                            ApiException e = (ApiException)error;
                            Log.d(TAG, e.getErrorCode() + " " + e.getMessage());
                        }
                    })
                    .execute();
        }
    }

    //endregion

    public interface LoginContinueActionListener {
        void proceedToNextActivity(Intent intent);
    }
}
