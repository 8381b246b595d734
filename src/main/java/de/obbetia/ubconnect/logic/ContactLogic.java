package de.obbetia.ubconnect.logic;

import android.content.Context;

import de.obbetia.ubconnect.network.ContactApiLogic;

/**
 * the contact logic forwards the support mail to the contact API logic
 *
 */

public class ContactLogic {

    private static ContactLogic sInstance;

    public static ContactLogic getInstance() {
        if (sInstance == null) {
            sInstance = new ContactLogic();
        }

        return sInstance;
    }

    private ContactLogic() {

    }

    /**
     * Opens the mail app with the support mail
     *
     * @param context the activity that receives the chooser result
     * @param additionalInfo the footer, appended to the text
     * @param text the user's message
     */
    public void sendMail(Context context, String additionalInfo, String text) {
        ContactApiLogic.getInstance(context).sendMail(context, additionalInfo, text);
    }
}
