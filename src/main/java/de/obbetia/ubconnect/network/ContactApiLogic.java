/*
 * Hands a support message to an installed mail app instead of calling a server. sendMail builds a
 * mailto SENDTO intent addressed to the support address and starts it through a chooser. The
 * context must be an Activity, because the chooser is started for a result with request code 1. If
 * no app can handle it, a short toast is shown. The instance holds no state.
 */
package de.obbetia.ubconnect.network;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.util.SupportEmailHelper;

public class ContactApiLogic {
    private static ContactApiLogic sInstance;

    /**
     * Use getInstance()
     */
    private ContactApiLogic(Context context) {
    }

    /**
     * Access to ContactApiLogic, create/load only once.
     */
    public static ContactApiLogic getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ContactApiLogic(context);
        }

        return sInstance;
    }

    public void sendMail(final Context context, final String additionalInfo, final String text) {
        final String mail = SupportEmailHelper.getEmail();

        final Intent intent = new Intent(Intent.ACTION_SENDTO);
        // A bare "mailto:" makes only mail apps match ACTION_SENDTO; the recipient comes from
        // EXTRA_EMAIL instead of the URI.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{ mail });
        // The subject is fixed. The additional info is appended to the body after the text.
        intent.putExtra(Intent.EXTRA_SUBJECT, "Sleepwell Blanket");
        intent.putExtra(Intent.EXTRA_TEXT, text + "\n" + additionalInfo);

        try {
            // A context that is not an Activity throws ClassCastException here, which the catch
            // below does not handle.
            final Activity activity = (Activity) context;
            activity.startActivityForResult(Intent.createChooser(intent, context.getString(R.string.contact_title_intent)), 1);
        } catch (ActivityNotFoundException exception) {
            // Reached when no activity can take the chooser intent; the user only sees a short
            // message.
            Toast.makeText(context, context.getString(R.string.contact_error_no_mail_client), Toast.LENGTH_SHORT).show();
        }
    }
}
