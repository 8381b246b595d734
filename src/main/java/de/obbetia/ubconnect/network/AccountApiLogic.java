/*
 * Wraps the account endpoints of a generated Retrofit API: registration, password change, logout
 * and profile deletion. One shared instance is built on the first getInstance call. It takes the
 * request language from the device locale and the base URL from stored preferences. Each method
 * blocks while its request runs. A non-successful HTTP status is thrown as an ApiException with
 * the status code, and success returns true. Every method except register sends the request
 * through RequestHeaderHelper.addAuthHeader.
 */
package de.obbetia.ubconnect.network;

import android.content.Context;

import com.google.gson.Gson;

import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.util.ApiException;
import de.obbetia.ubconnect.util.RequestHeaderHelper;

import io.swagger.client.ServiceGenerator;
import io.swagger.client.api.AccountApi;
import io.swagger.client.model.BaseApiResponse;
import io.swagger.client.model.ChangePasswordBindingModel;
import io.swagger.client.model.RegisterBindingModel;
import io.swagger.client.model.RegistrationResponse;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class AccountApiLogic {
    private static AccountApiLogic sInstance;
    private final AccountApi mService;

    /**
     * Access to AccountApiLogic, create/load only once.
     */
    public static AccountApiLogic getInstance(Context context) {
        // Only the context of the first call is used; it fixes the base URL for every later
        // caller.
        if (sInstance == null) {
            sInstance = new AccountApiLogic(context);
        }

        return sInstance;
    }

    /**
     * Use getInstance()
     */
    private AccountApiLogic(Context context) {

        // Determine API language
        String language = "en";
        // Only these five languages replace the English default. A device set to any other
        // language, for example "pt", keeps "en".
        final String[] countries = {"de", "es", "fr", "it", "nl"};
        for (String country : countries) {
            // Both sides are compared as Locale language codes, so only the language part of the
            // default locale matters, not its country.
            if (Locale.getDefault().getLanguage().equals(new Locale(country).getLanguage())) {
                language = country;
            }
        }

        mService = ServiceGenerator.createService(AccountApi.class,
                PreferenceStorage.getInstance(context).getBaseApiUrl(),
                language);
    }

    public boolean register(String mail, String password, boolean newsLetter) throws Exception {
        RegisterBindingModel model = new RegisterBindingModel();

        model.setEmail(mail);
        model.setPassword(password);
        model.setSubscribeNewsletter(newsLetter);

        // Registration is sent without an auth header because the user has no token yet.
        Response<BaseApiResponse> response = mService.accountRegister(model).execute();

        if (!response.isSuccessful()) {
            RegistrationResponse error;

            // The error body is parsed as RegistrationResponse to get the server's own message. If
            // parsing gives null, the throw below falls back to the HTTP status message.
            if (response.errorBody() != null) {
                Gson gson = new Gson();

                // gson.fromJson() can throw JsonSyntaxException
                error = gson.fromJson(response.errorBody().string(), RegistrationResponse.class);
            } else {
                // Without an error body, the status line of the response stands in for the server
                // message.
                error = new RegistrationResponse();
                error.setMessage(response.message());
                error.setStatusCode(response.code());
            }

            throw new ApiException(response.code(), error != null ? error.getMessage() : response.message());
        }

        return true;
    }

    public boolean changePassword(Context context, String oldPassword, String newPassword) throws Exception {
        ChangePasswordBindingModel model = new ChangePasswordBindingModel();

        model.setOldPassword(oldPassword);
        model.setNewPassword(newPassword);

        // The wrapped call is the one executed, so the header added from the context goes out with
        // the request.
        Call<BaseApiResponse> call = RequestHeaderHelper.addAuthHeader(context,
                mService.accountChangePassword(model));

        Response<BaseApiResponse> response = call.execute();

        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), response.message());
        }

        return true;
    }

    public boolean logout(Context context) throws Exception {
        Call<BaseApiResponse> call = RequestHeaderHelper.addAuthHeader(context,
                mService.accountLogout());

        Response<BaseApiResponse> response = call.execute();

        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), response.message());
        }

        return true;
    }

    /**
     * Success is judged by the HTTP status alone; the response body is not read.
     */
    public boolean deleteProfile(Context context) throws Exception {
        Call<BaseApiResponse> call = RequestHeaderHelper.addAuthHeader(context,
                mService.deleteProfile());

        Response<BaseApiResponse> response = call.execute();

        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), response.message());
        }

        return true;
    }

}
