package de.obbetia.ubconnect.logic;

import android.content.Context;

import de.obbetia.ubconnect.logic.models.AppConfigModel;
import de.obbetia.ubconnect.network.AppConfigApiLogic;

/**
 * the app config logic holds all appConfig-related logic. It forwards the API requests .
 *
 */

public class AppConfigLogic {




    private static AppConfigLogic sInstance;

    public static AppConfigLogic getInstance() {
        if(sInstance == null) sInstance = new AppConfigLogic();

        return sInstance;
    }

    private AppConfigLogic() {
    }


    /**
     * Downloads the AppConfig from the API backend
     *
     * @param context used context here
     */
    public AppConfigModel getAppConfig(Context context) throws Exception {
        // Nothing is cached: every call downloads the config again, and any network failure
        // reaches the caller as an exception.
        return AppConfigApiLogic.getInstance(context).getAppConfig();
    }
}
