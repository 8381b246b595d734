package io.swagger.client.api;

import io.swagger.client.model.AppConfigResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Unversioned path, unlike the /api/v1 and /api/v2 endpoints.
 */
public interface AppConfigApi {
    /**
     * Gets the current System Settings
     * Use this method to Get the current System settings
     */
    @GET("/api/AppConfig")
    Call<AppConfigResponse> appConfigGetAppConfig();


}
