package de.obbetia.ubconnect.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import de.obbetia.ubconnect.BuildConfig;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.ui.fragments.AlertDialogFragment;

import java.util.Locale;

/**
 * Helper class to show different types of dialogs easily all over
 * the application.
 *
 */
public class DialogHelper {

    // tags for each specific dialog
    private static final String NO_INTERNET_ERROR_DIALOG = "noInternetErrorDialog";

    /**
     * Only static helpers, so no instances are created.
     */
    private DialogHelper() {
        // private constructor
    }

    /**
     * Shows a generic error dialog, that we have no Internet access
     *
     * @param context         the current context
     * @param fm              the current fragment manager
     * @param pbClickListener the button click listener for the button
     */
    public static void showNoInternetErrorDialog(Context context, FragmentManager fm,
                                                 final AlertDialogFragment.OnButtonClickListener pbClickListener) {
        // Looked up by tag so repeated calls reuse one network error dialog instead of stacking
        // several; an existing but hidden one is shown again. A reused instance keeps its earlier
        // listener, so pbClickListener only applies when a new dialog is created.
        final AlertDialogFragment retryInternetDialog = (AlertDialogFragment) fm.findFragmentByTag(NO_INTERNET_ERROR_DIALOG);
        if (retryInternetDialog == null) {
            final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(context.getString(
                    R.string.dialog_network_error_title), context.getString(
                    R.string.dialog_network_error_message), context.getString(R.string.pair_try_again), null, false);
            if (pbClickListener != null) {
                dialogFragment.setPositiveButtonListener(pbClickListener);
            }
            showDialog(dialogFragment, fm, NO_INTERNET_ERROR_DIALOG);
        } else {
            if (!retryInternetDialog.getDialog().isShowing()) {
                showDialog(retryInternetDialog, fm, NO_INTERNET_ERROR_DIALOG);
            }
        }
    }

    /**
     * Shows the default error dialog - simply providing the possibility to
     * try again loading data listening to the click on the button.
     *
     * @param context         the current context
     * @param fm              the current fragment manager
     * @param pbClickListener the button click listener for the button click
     */
    public static void showDefaultErrorDialog(Context context, FragmentManager fm,
                                              final AlertDialogFragment.OnButtonClickListener pbClickListener) {
        // No tag lookup here, so each call adds a new dialog even if one is already open. The tag
        // is shared with several other error dialogs in this class.
        final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(context.getString(
                R.string.dialog_network_error_title), context.getString(
                R.string.dialog_network_error_message), context.getString(R.string.pair_try_again), null);
        if (pbClickListener != null) {
            dialogFragment.setPositiveButtonListener(pbClickListener);
        }
        showDialog(dialogFragment, fm, "defaultErrorDialog");
    }

    /**
     * Shows a dialog Warning the user about possible overheating
     * of his Blanket in case of being switched on for a long time.
     *
     * @param context         the current context
     * @param fm              the current fragment manager
     * @param pbClickListener the button click listener for the button click
     */
    public static void showOverHeatingDialog(Context context, FragmentManager fm,
                                              final AlertDialogFragment.OnButtonClickListener pbClickListener) {
        // Empty title, so only the warning message and the OK button are passed.
        final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance("",
                context.getString(R.string.program_warning_long_high_temperature), context.getString(R.string.global_ok), null);
        if (pbClickListener != null) {
            dialogFragment.setPositiveButtonListener(pbClickListener);
        }
        showDialog(dialogFragment, fm, "defaultErrorDialog");
    }

    /**
     * Show a generic error dialog with custom message.
     *
     * @param context        the current context
     * @param fm             the current fragment manager
     * @param customErrorMsg custom error message to show
     */
    public static void showDefaultErrorDialogWithCustomMessage(Context context, FragmentManager fm, String customErrorMsg) {
        // customErrorMsg is passed as given, with an OK button and no listener.
        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(context.getString(
                R.string.global_error), customErrorMsg, context.getString(R.string.global_ok), null);
        showDialog(dialogFragment, fm, "defaultErrorDialog");
    }

    /**
     * Show a dialog to enable location service if it's disabled on device
     *
     * @param context         the current context
     * @param fm              the current fragment manager
     * @param pbClickListener the button click listener for the button click
     */
    public static void showDisabledLocationServiceDialog(Context context, FragmentManager fm, final AlertDialogFragment.OnButtonClickListener pbClickListener) {
        // Only informs the user; any follow-up such as opening location settings has to come from
        // pbClickListener.
        final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(
                context.getString(R.string.pair_error_disabled_location_service_title),
                context.getString(R.string.pair_error_disabled_location_service),
                context.getString(R.string.global_ok), null);
        if (pbClickListener != null) {
            dialogFragment.setPositiveButtonListener(pbClickListener);
        }
        showDialog(dialogFragment, fm, "defaultErrorDialog");
    }

    /**
     * Show a dialog for the forced update.
     *
     * @param context         the current context
     * @param fm              the current fragment manager
     * @param versionToUpdate what version to update to
     * @param pbClickListener the button click listener for the button click
     */
    public static void showForcedUpdateDialog(Context context, FragmentManager fm,
                                              String versionToUpdate, AlertDialogFragment.OnButtonClickListener pbClickListener) {
        // String.format without a locale uses the default one. The app's version fills the first
        // placeholder and versionToUpdate the second, so the placeholder order in the resource
        // must match.
        final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(
                context.getString(R.string.dialog_forced_update_title),
                String.format(context.getString(R.string.dialog_forced_update_message),
                        BuildConfig.VERSION_NAME,
                        versionToUpdate),
                context.getString(R.string.dialog_forced_update_go_appstore), null);
        // The listener is set without a null check, unlike the error dialogs above.
        dialogFragment.setPositiveButtonListener(pbClickListener);

        showDialog(dialogFragment, fm, "forceUpdateDialog");
    }

    /**
     * Ask the user if he wants to update his firmware to a newer version.
     *
     * @param context         the current context
     * @param fm              the current fragment manager
     * @param deviceName      name of the device to update
     * @param pbClickListener the button click listener for the button click
     */
    public static void showFirmwareUpdateDialog(Context context, FragmentManager fm,
                                                String deviceName, AlertDialogFragment.OnButtonClickListener pbClickListener) {
        // Install is the positive and skip the negative button; only the positive one gets a
        // listener here.
        final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(
                context.getString(R.string.dialog_update_firmware_title),
                String.format(Locale.getDefault(), context.getString(R.string.dialog_update_firmware_message), deviceName),
                context.getString(R.string.dialog_update_firmware_install),
                context.getString(R.string.global_skip));
        dialogFragment.setPositiveButtonListener(pbClickListener);

        showDialog(dialogFragment, fm, "updateFirmwareDialog");
    }

    /**
     * Shows a generic error dialog when logging into the platform fails that can be tried again.
     *
     * @param context         the current context
     * @param fm              the current fragment manager
     * @param pbClickListener the button click listener for the button click
     */
    public static void showLoginUnspecificErrorDialog(Context context, FragmentManager fm, final AlertDialogFragment.OnButtonClickListener pbClickListener) {
        // Reuses the network error message under a login title, with cancel as the negative
        // button.
        final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(
                context.getString(R.string.dialog_login_failed_title),
                context.getString(R.string.dialog_network_error_message),
                context.getString(R.string.global_retry),
                context.getString(android.R.string.cancel));
        dialogFragment.setPositiveButtonListener(pbClickListener);

        showDialog(dialogFragment, fm, "loginUnspecificErrorDialog");
    }

    /**
     * Shows a dialog telling you that you provided an invlaid input during login
     *
     * @param context the current context
     * @param fm      the current fragment manager
     */
    public static void showLoginInvalidInputErrorDialog(Context context, FragmentManager fm) {
        // Same tag as the unspecific login error, but no listener is attached.
        final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(
                context.getString(R.string.dialog_login_failed_title),
                context.getString(R.string.dialog_login_failed_invalid_input_message),
                context.getString(android.R.string.ok),
                null);

        showDialog(dialogFragment, fm, "loginUnspecificErrorDialog");
    }

    /**
     * Shows a generic error dialog when registering to the platform fails that can be tried again.
     *
     * @param context         the current context
     * @param fm              the current fragment manager
     * @param pbClickListener the button click listener for the button click
     */
    public static void showRegisterUnspecificErrorDialog(Context context, FragmentManager fm, final AlertDialogFragment.OnButtonClickListener pbClickListener) {
        // Shares the tag used by the login dialogs, so they differ only in content.
        final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(
                context.getString(R.string.dialog_register_failed_title),
                context.getString(R.string.dialog_network_error_message),
                context.getString(R.string.global_retry),
                context.getString(android.R.string.cancel));
        dialogFragment.setPositiveButtonListener(pbClickListener);

        showDialog(dialogFragment, fm, "loginUnspecificErrorDialog");
    }

    /**
     * Show an error if the password doesn't fulfill the password requirements.
     *
     * @param context the context
     * @param fm      the current fragment manager
     */
    public static void showRegisterPasswordRequirementsErrorDialog(Context context, FragmentManager fm) {
        // Password errors carry only an OK button and no listener.
        final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(
                context.getString(R.string.dialog_register_failed_title),
                context.getString(R.string.dialog_register_failed_password_requirements_message),
                context.getString(android.R.string.ok),
                null);

        showDialog(dialogFragment, fm, "loginUnspecificErrorDialog");
    }

    /**
     * Show an error if the password in the retype password field is not matching the password in the password field.
     *
     * @param context the context
     * @param fm      the current fragment manager
     */
    public static void showRegisterPasswordMatchErrorDialog(Context context, FragmentManager fm) {
        final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(
                context.getString(R.string.dialog_register_failed_title),
                context.getString(R.string.dialog_register_failed_password_match),
                context.getString(android.R.string.ok),
                null);

        showDialog(dialogFragment, fm, "loginUnspecificErrorDialog");
    }

    /**
     * Show an error if terms not accepted.
     *
     * @param context the context
     * @param fm      the current fragment manager
     */
    public static void showTermsNotAcceptedDialog(Context context, FragmentManager fm) {
        final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(
                context.getString(R.string.dialog_register_failed_title),
                context.getString(R.string.dialog_register_failed_missing_terms),
                context.getString(android.R.string.ok),
                null);

        showDialog(dialogFragment, fm, "registerTermsErrorDialog");
    }

    /**
     * Show an error if mail address is not valid.
     *
     * @param context the context
     * @param fm      the current fragment manager
     */
    public static void showNoValidEmailDialog(Context context, FragmentManager fm) {
        final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(
                context.getString(R.string.dialog_register_failed_title),
                context.getString(R.string.dialog_register_failed_invalid_mail),
                context.getString(android.R.string.ok),
                null);

        showDialog(dialogFragment, fm, "registerEmailErrorDialog");
    }


    /**
     * Show the default dialog for message and tag set.
     * It's shown posted on the main handler.
     *
     * @param dialogFragment the dialog fragment to show
     * @param fm             the current fragment manger needed to show the dialog
     * @param tag            unique tag to identify the dialog
     */
    private static void showDialog(final DialogFragment dialogFragment, final FragmentManager fm, final String tag) {
        // Posting to the main looper lets callers on any thread show dialogs. The show runs later,
        // so findFragmentByTag returns null until the posted transaction has run. If the fragment
        // manager has already saved its state by then, the dialog is still added and shows when
        // the host starts again. Pending transactions run first, so one whose removal was
        // already committed is added again. One still added when the post runs, hidden while its
        // host is stopped, shows itself again when the host starts.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!fm.isDestroyed()) {
                fm.executePendingTransactions();
            }
            if (!dialogFragment.isAdded()) {
                fm.beginTransaction().add(dialogFragment, tag).commitAllowingStateLoss();
            }
        });
    }

    /**
     * Ask the user if the timetable should really be deleted.
     *
     * @param context         the context
     * @param fm              the current fragment manager
     * @param pbClickListener the listener to detect the click to delete
     */
    public static void showDeleteTimetableConfirmDialog(Context context, FragmentManager fm, AlertDialogFragment.OnButtonClickListener pbClickListener) {
        // Null message: the title alone asks the question, answered with yes or no.
        final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(
                context.getString(R.string.program_delete),
                null,
                context.getString(R.string.global_yes),
                context.getString(R.string.global_no));
        dialogFragment.setPositiveButtonListener(pbClickListener);

        showDialog(dialogFragment, fm, "deleteTimetableConfirmDialog");
    }

    /**
     * Show a dialog with an title, a message, positive and negative button text.
     *
     * @param fm              the current fragment manger needed to show the dialog
     * @param title           the title of the dialog
     * @param message         the displayed message
     * @param positiveButton  the text to display in the positive button
     * @param negativeButton  the text to display in negative button. Can be omitted by setting it to null
     * @param cancelable      if the dialog should be dismissed when touched outside the dialog
     * @param pbClickListener the button click listener for the positive button
     */
    public static void showAlertDialog(FragmentManager fm, String title, String message, String positiveButton, String negativeButton, boolean cancelable, AlertDialogFragment.OnButtonClickListener pbClickListener) {
        // Cancelable is set before posting, so it is in place when the dialog appears. All dialogs
        // from this method share the tag "dialog".
        final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(title, message, positiveButton, negativeButton);
        dialogFragment.setCancelable(cancelable);
        dialogFragment.setPositiveButtonListener(pbClickListener);

        showDialog(dialogFragment, fm, "dialog");
    }

    /**
     * Shows a custom error dialog coming from registration error
     *
     * @param context        the current context
     * @param fm             the current fragment manager
     * @param customErrorMsg custom error message to show
     */
    public static void showRegistrationDialog(Context context, FragmentManager fm, String customErrorMsg) {
        // Same as the custom-message error dialog but with the register failure title.
        final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(context.getString(
                R.string.dialog_register_failed_title), customErrorMsg, context.getString(R.string.global_ok), null);
        showDialog(dialogFragment, fm, "defaultErrorDialog");
    }
}
