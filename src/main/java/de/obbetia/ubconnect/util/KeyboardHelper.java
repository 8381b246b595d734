package de.obbetia.ubconnect.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

/**
 * Helper class to control the virtual keyboard.
 *
 */
public class KeyboardHelper {

    /**
     * Try to hide the keyboard in the given context.
     *
     * @param context the context to hide the keyboard in
     */
    public static void hideKeyboard(Context context) {
        // A NullPointerException on the way, e.g. a missing window, is logged rather than thrown.
        try {
            InputMethodManager inputManager = (InputMethodManager)
                    context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            // Only an Activity has a window token to hide from; other contexts are a no-op.
            if (context instanceof Activity) {
                inputManager.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
            }
        } catch (NullPointerException ne) {
            Log.e("Err","Can't hide keyboard.", ne);
        }
    }
}
