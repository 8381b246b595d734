/*
 * Drives a contact form where the send action is enabled only when at least one topic checkbox is
 * ticked and the message is at least 50 characters long. On creation it loads the user's e-mail,
 * the device list and the timetables in the background and keeps each as text. sendMail uses that
 * text to append a diagnostic block with device, OS and language details to the message before
 * passing it to ContactLogic. A failed or unfinished load leaves its text empty, so the mail still
 * goes out with that line blank. An invalid form opens an error dialog that says what is missing.
 */
package de.obbetia.ubconnect.presenter;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.AccountLogic;
import de.obbetia.ubconnect.logic.ContactLogic;
import de.obbetia.ubconnect.logic.DeviceLogic;
import de.obbetia.ubconnect.logic.models.DeviceModel;
import de.obbetia.ubconnect.util.databinding.IOnTextChangedListener;

import java.util.ArrayList;
import java.util.Locale;

public class ContactPresenter extends MVPPresenter implements DialogInterface.OnClickListener{

    private static final String TAG = "ContactPresenter";
    /**
     * Distinct ids for the three loads started in onPresenterCreated.
     */
    private static final int LOAD_TIMETABLES_LOADER_ID = 0;
    private static final int LOAD_DEVICES_LOADER_ID = 1;
    private static final int PROFILE_LOADER_ID = 2;
    /**
     * Kept so the dialog's OK handler can dismiss it.
     */
    private AlertDialog mErrorDialog;

    private ContactActionListener mActionListener;
    /**
     * These stay empty until their background load succeeds, and buildAdditionalInfo uses whatever
     * they hold when sendMail runs.
     */
    private String mPrograms = "";
    private String mDevices = "";
    private String mUserEmail = "";




    public ObservableBoolean checkboxApp = new ObservableBoolean();
    public ObservableBoolean checkboxOther = new ObservableBoolean();
    public ObservableBoolean checkboxUB = new ObservableBoolean();

    public ObservableString contactText = new ObservableString();

    /**
     * Recomputed from both the checkbox callbacks and the text listener, so it reflects every
     * input change.
     */
    public ObservableBoolean isEnabled = new ObservableBoolean();



    public ContactPresenter(ContactActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Called by the dialog's OK button, which is the only way to close it because the dialog
        // is not cancelable.
        if (mErrorDialog != null) {
            mErrorDialog.dismiss();
        }
    }

    public IOnTextChangedListener onTextChangedListener() {
        // Reads contactText rather than the editable it receives, so it relies on contactText
        // already holding the new text.
        return editable -> isEnabled.set(checkBoxValid() && editTextValid());
    }

    private boolean checkBoxValid() {
        return checkboxApp.get() || checkboxOther.get() || checkboxUB.get();
    }

    private boolean editTextValid() {
        // A message of 49 characters fails and one of 50 passes; null counts as invalid.
        return contactText.get() != null && contactText.get().length() >= 50;
    }

    /**
     * A field initializer, so it already exists when onPresenterCreated registers it on the three
     * checkboxes.
     */
    Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            isEnabled.set(checkBoxValid() && editTextValid());
        }
    };

    @Override
    public void onPresenterCreated() {
        super.onPresenterCreated();
        readUserEmail();
        readDeviceList();
        readTimeTables();
        // Only the checkboxes are observed here; text changes reach isEnabled through
        // onTextChangedListener.
        checkboxApp.addOnPropertyChangedCallback(onPropertyChangedCallback);
        checkboxOther.addOnPropertyChangedCallback(onPropertyChangedCallback);
        checkboxUB.addOnPropertyChangedCallback(onPropertyChangedCallback);

        // Starts disabled because no topic is ticked and the text is empty.
        isEnabled.set(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void sendMail() {
        // Re-checked here because the send action can be triggered even while isEnabled is false.
        if (checkBoxValid() && editTextValid()) {
            String body = contactText.get();
            ArrayList<String> types = new ArrayList<>();
            // Localized labels, joined later into the "Selected problem(s) types" line.
            if (checkboxApp.get()) types.add(getContext().getString(R.string.contact_text_cb_app));
            if (checkboxOther.get()) types.add(getContext().getString(R.string.contact_text_cb_other));
            if (checkboxUB.get()) types.add(getContext().getString(R.string.global_product_name));
            ContactLogic.getInstance().sendMail(getContext(), buildAdditionalInfo(types), body);
        } else {
            showErrorDialog();
        }
    }

    private void showErrorDialog() {
        // With a topic ticked, the problem can only be the text length, so the hint about the text
        // is shown; otherwise the missing-topic message is shown.
        String message = checkBoxValid() ? getContext().getString(R.string.contact_hint_edit) :
                getContext().getString(R.string.contact_error_no_topic);
        mErrorDialog = new AlertDialog.Builder(getContext())
                .setTitle(getContext().getString(R.string.more_contact))
                .setMessage(message)
                .setPositiveButton(getContext().getString(R.string.global_ok), this)
                .setCancelable(false)
                .create();
        mErrorDialog.show();
    }

    private void readUserEmail() {
        doInBackground(PROFILE_LOADER_ID, () -> AccountLogic.getInstance().getUserEmail(getContext()))
                .addOnError(
                        exception -> {

                        })
                .addOnSuccess(
                        email -> {
                            mUserEmail = email;
                        })
                .execute();
    }

    private void readDeviceList() {
        doInBackground(LOAD_DEVICES_LOADER_ID, () -> DeviceLogic.getInstance().getDeviceList(getContext()))
                .addOnError(
                        e -> {
                            Log.d(TAG, e.toString());
                        })
                .addOnSuccess(
                        devices -> {
                            // An empty list leaves mDevices as the empty string.
                            if (!devices.isEmpty()) {
                                StringBuilder builder = new StringBuilder();
                                for (DeviceModel device : devices) {
                                    builder.append(device.getWlanMacId());
                                    // Marks the checked device, e.g. a list of A and checked B
                                    // builds "A, B (active), ".
                                    if (device.isChecked()) {
                                        builder.append(" (active)");
                                    }
                                    builder.append(", ");
                                }
                                // Drops the trailing ", ", turning "A, B (active), " into "A, B
                                // (active)".
                                if (builder.toString().length() > 0) {
                                    mDevices = builder.toString().substring(0, builder.toString().length() - 2);
                                }
                            }
                        })
                .execute();
    }

    private void readTimeTables() {

        doInBackground(LOAD_TIMETABLES_LOADER_ID, () -> DeviceLogic.getInstance().getTimetables(getContext()))
                .addOnError(
                        e -> {
                            Log.d(TAG, e.toString());
                        })
                .addOnSuccess(
                        timetables -> {
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < timetables.size(); i++) {
                                builder.append(timetables.get(i).toInfoString());
                                // Entries are separated by a blank line, with none after the last
                                // one.
                                if (i != timetables.size() - 1) builder.append("\n\n");
                            }
                            mPrograms = builder.toString();
                        })
                .execute();
    }

    private String buildAdditionalInfo(ArrayList<String> types) {
        String selectedBoxes = TextUtils.join(", ", types);
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        int sdk = Build.VERSION.SDK_INT;
        // The block is framed by "---" lines so it stands apart from the user's text; the system
        // language comes from the device configuration and the app language from the process
        // default locale.
        return "\n---\n"
                + "CosyNight version: 1.7.2\n"
                + "Android version: " + Build.VERSION.RELEASE + " " + "(" + sdk + ")\n"
                + "Smartphone: " + manufacturer + " " + model + "\n"
                + "System language: " + Resources.getSystem().getConfiguration().locale.getLanguage() + "\n"
                + "App language: " + Locale.getDefault().getLanguage() + "\n"
                + "Selected problem(s) types: " + selectedBoxes + "\n"
                + "User: " + mUserEmail + "\n"
                + "Devices: " + mDevices + "\n"
                + "\nPrograms: \n" + mPrograms
                + "\n---";
    }

    public interface ContactActionListener {

    }
}
