package de.obbetia.ubconnect.logic;

import android.content.Context;
import android.util.Log;

import androidx.core.util.Pair;

import de.obbetia.ubconnect.network.AuthApiLogic;
import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.util.AuthException;

import io.swagger.client.model.AuthResponse;

import org.joda.time.DateTime;

/**
 * the auth logic holds the login and token handling
 *
 */

public class AuthLogic {

    private static final String TAG = "AuthLogic";

    private static AuthLogic sInstance;

    public static AuthLogic getInstance() {
        if(sInstance == null) sInstance = new AuthLogic();

        return sInstance;
    }

    private AuthLogic() {
    }

    /**
     * Fetches the access token for the API using the used credentials
     * Persist all authentication data
     *
     * @param context the used context
     * @param username the used username
     * @param password the used password
     * @return true, when everything went fine
     */
    public boolean getAccessToken(Context context, String username, String password) throws Exception {
        // If the request throws, nothing is persisted, so the previously stored auth data stays
        // unchanged.
        AuthResponse response = AuthApiLogic.getInstance(context).getAccessToken(username, password);
        persistAuthData(context, response.getAccessToken(), response.getTokenType(), response.getRefreshToken(), response.getExpiresIn(), response.getUserEmail());
        return true;
    }

    /**
     * Check the access and do a refresh_token call, when the old token is expired, otherwise just return the old one
     *
     * @param context used context
     * @return auth pair containing access token and token type
     */
    public Pair<String, String> checkAccess(Context context) throws Exception {
        Pair<String, String> auth;

        // The validity is an absolute time in epoch milliseconds written by persistAuthData.
        // Reaching it exactly already counts as expired.
        if(DateTime.now().getMillis() >= PreferenceStorage.getInstance(context).getTokenValidity()) {
            Log.d(TAG, "refresh token");
            auth = refreshAccessToken(context);
        } else {
            Log.d(TAG, "token still valid");
            auth = new Pair<>(PreferenceStorage.getInstance(context).getAccessToken(), PreferenceStorage.getInstance(context).getTokenType());
        }

        return auth;
    }

    /**
     * When the preference storage can provide a refresh token, we can refresh our access token,
     * otherwise an AuthException is thrown
     *
     * @param context used context
     * @return auth pair containing access token and token type
     */
    public Pair<String, String> refreshAccessToken(Context context) throws Exception {
        String refreshToken = PreferenceStorage.getInstance(context).getRefreshToken();

        // Without a stored refresh token no refresh is possible, and AuthException reports that
        // case to the caller.
        if (refreshToken == null)
            throw new AuthException();

        AuthResponse response = AuthApiLogic.getInstance(context).refreshAccessToken(refreshToken);

        // The refresh response replaces all stored auth data, including the refresh token and the
        // user email.
        persistAuthData(context, response.getAccessToken(), response.getTokenType(), response.getRefreshToken(), response.getExpiresIn(), response.getUserEmail());

        Log.d(TAG, "token successful refreshed");

        return new Pair<>(response.getAccessToken(), response.getTokenType());
    }


    public void persistAuthData(Context context, String accessToken, String type, String refreshToken, int expiresIn, String userEmail) {
        PreferenceStorage.getInstance(context).setAccessToken(accessToken);
        PreferenceStorage.getInstance(context).setTokenType(type);
        PreferenceStorage.getInstance(context).setRefreshToken(refreshToken);
        // Expiry is now plus expiresIn seconds. For example, expiresIn 3600 at time t ms gives t +
        // 3,600,000 ms, with no margin subtracted.
        PreferenceStorage.getInstance(context).setTokenValidity(DateTime.now().plusSeconds(expiresIn).getMillis());
        PreferenceStorage.getInstance(context).setUserEmail(userEmail);
    }

}
