package de.obbetia.ubconnect.logic;

import android.content.Context;

import de.obbetia.ubconnect.network.AccountApiLogic;
import de.obbetia.ubconnect.persistence.PreferenceStorage;

/**
 * the account logic holds all profile-related logic. It forwards the API requests and persist changes in the preferences
 *
 */

public class AccountLogic {

    /**
     * Created lazily on first call and reused afterwards. Every method works through the context
     * passed in.
     */
    private static AccountLogic sInstance;

    public static AccountLogic getInstance() {
        if (sInstance == null) sInstance = new AccountLogic();

        return sInstance;
    }

    private AccountLogic() {

    }

    /**
     * the user email is persisted in the preferences and loaded from this
     * @param context the app context
     * @return the user mail from preferences
     */
    public String getUserEmail(Context context) {
        return PreferenceStorage.getInstance(context).getUserEmail();
    }

    /**
     * Register the user via the API
     *
     * @param context context used here
     * @param email the user email, needed as username
     * @param password the user password
     * @param newsletter the "do-you-want-to-receive-newsletters" information
     * @return true when everything was fine
     */
    public boolean register(Context context, String email, String password, boolean newsletter) throws Exception {
        return AccountApiLogic.getInstance(context).register(email, password, newsletter);
    }

    /**
     * Change the password via the API
     *
     * @param context context used here
     * @param oldPassword your old password
     * @param newPassword the new password which should be stored
     * @return true when everything was fine
     */
    public boolean changePassword(Context context, String oldPassword, String newPassword) throws Exception {
        return AccountApiLogic.getInstance(context).changePassword(context, oldPassword, newPassword);
    }

    /**
     * Logout via the API, then clean the preferences
     *
     * @param context used here
     * @return true if everything is fine
     * @throws Exception when the API logout failed
     */
    public boolean logout(Context context) throws Exception {

        // A false result is turned into an exception rather than returned. Callers therefore never
        // see false from logout.
        if(!AccountApiLogic.getInstance(context).logout(context))
            throw new Exception();

        // The preferences are reset only after the API logout succeeded. On failure the stored
        // account data remains.
        PreferenceStorage.getInstance(context).reset();
        return true;
    }

    /**
     * Delete the user profile via the API
     * @param context context used here
     * @return true when everything was fine
     */
    public boolean deleteProfile(Context context) throws  Exception {
       // Unlike logout, this does not reset the local preferences.
       return AccountApiLogic.getInstance(context).deleteProfile(context);
    }
}
