/*
 * Fetches the app configuration and converts it to an AppConfigModel. A single instance is created
 * on the first getInstance call. It chooses the language from the device locale among five
 * supported codes, defaulting to English, and reads the base URL from stored preferences.
 * getAppConfig blocks while the request runs and sends no auth header. On a non-successful status
 * it throws an ApiException with the code and message.
 */
package de.obbetia.ubconnect.network;

import android.content.Context;

import de.obbetia.ubconnect.logic.models.AppConfigModel;
import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.util.ApiException;
import de.obbetia.ubconnect.util.ModelConverter;

import io.swagger.client.ServiceGenerator;
import io.swagger.client.api.AppConfigApi;
import io.swagger.client.model.AppConfigResponse;

import java.util.Locale;

import retrofit2.Response;

public class AppConfigApiLogic {
    private static AppConfigApiLogic sInstance;
    private final AppConfigApi mService;

    /**
     * Access to AppConfigApiLogic, create/load only once.
     */
    public static AppConfigApiLogic getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppConfigApiLogic(context);
        }

        return sInstance;
    }

    /**
     * Use getInstance()
     */
    private AppConfigApiLogic(Context context) {

        // Determine API language
        String language = "en";
        final String[] countries = {"de", "es", "fr", "it", "nl"};
        for (String country : countries) {
            if (Locale.getDefault().getLanguage().equals(new Locale(country).getLanguage())) {
                language = country;
            }
        }

        // The base URL is read once here, so a later change to the stored URL does not reach this
        // instance.
        mService = ServiceGenerator.createService(AppConfigApi.class, PreferenceStorage.getInstance(context)
                .getBaseApiUrl(), language);
    }

    public AppConfigModel getAppConfig() throws Exception {
        // The call is executed synchronously on the calling thread.
        Response<AppConfigResponse> appConfig = mService.appConfigGetAppConfig().execute();

        if (!appConfig.isSuccessful()) {
            throw new ApiException(appConfig.code(), appConfig.message());
        }

        return ModelConverter.convert(appConfig.body());
    }

}
