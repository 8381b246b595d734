/*
 * Obtains and renews access tokens through one token endpoint. It uses the password grant with
 * mail and password, or the refresh_token grant with a refresh token. The shared instance is built
 * once like the other API wrappers, but it first sets a date format on ServiceGenerator. A failed
 * password login throws an ApiException carrying the HTTP status. A failed refresh throws an
 * AuthException instead.
 */
package de.obbetia.ubconnect.network;

import android.content.Context;

import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.util.ApiException;
import de.obbetia.ubconnect.util.AuthException;

import io.swagger.client.ServiceGenerator;
import io.swagger.client.api.AuthApi;
import io.swagger.client.model.AuthResponse;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class AuthApiLogic {
    private static AuthApiLogic sInstance;
    private final AuthApi mService;

    /**
     * Access to AuthApiLogic, create/load only once.
     */
    public static AuthApiLogic getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AuthApiLogic(context);
        }

        return sInstance;
    }

    /**
     * Use getInstance()
     */
    private AuthApiLogic(Context context) {
        // Determine API language
        String language = "en";
        final String[] countries = {"de", "es", "fr", "it", "nl"};
        for (String country : countries) {
            if (Locale.getDefault().getLanguage().equals(new Locale(country).getLanguage())) {
                language = country;
            }
        }

        // The format is set before createService so that this service is built with it. It is a
        // static setting on ServiceGenerator.
        ServiceGenerator.setDateFormat("E, dd MMM yyyy HH:mm:ss Z");

        mService = ServiceGenerator.createService(AuthApi.class, PreferenceStorage.getInstance(context)
                .getBaseApiUrl(), language);
    }

    public AuthResponse getAccessToken(String mail, String password) throws Exception {
        // The grant type decides which of the other token parameters the request carries.
        final String grant = "password";

        // With the password grant the refresh token argument is null, so only mail and password
        // are filled.
        Call<AuthResponse> auth = mService.tokenPost(grant, mail, password, null);
        Response<AuthResponse> authResponse = auth.execute();

        if (!authResponse.isSuccessful()) {
            throw new ApiException(authResponse.code(), authResponse.message());
        }

        return authResponse.body();
    }

    public AuthResponse refreshAccessToken(String refreshToken) throws Exception {
        final String grant = "refresh_token";

        // With the refresh grant, mail and password are null and only the refresh token is sent.
        Call<AuthResponse> auth = mService.tokenPost(grant, null, null, refreshToken);
        Response<AuthResponse> authResponse = auth.execute();

        if (!authResponse.isSuccessful()) {
            // A refused refresh ends the session, so it is reported as an AuthException.
            throw new AuthException();
        }

        return authResponse.body();
    }
}
