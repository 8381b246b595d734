package io.swagger.client.api;

import io.swagger.client.model.BaseApiResponse;
import io.swagger.client.model.ChangePasswordBindingModel;
import io.swagger.client.model.RegisterBindingModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;

/**
 * Paths start with a slash, so Retrofit resolves them from the host root and drops any path on the
 * base URL. Logout and DeleteProfile send no body.
 */
public interface AccountApi {
    /**
     * Changes the password for the Username
     * Use this method to change the password from a user
     */
    @POST("/api/v1/Account/ChangePassword")
    Call<BaseApiResponse> accountChangePassword(@Body ChangePasswordBindingModel body);


    /**
     * Logout method for a user
     * Use this method to log the user out
     */
    @POST("/api/v1/Account/Logout")
    Call<BaseApiResponse> accountLogout();


    /**
     * Registers a user in the system
     * Use this method to Register for a new User.
     */
    @POST("/api/v1/Account/Register")
    Call<BaseApiResponse> accountRegister(@Body RegisterBindingModel body);

    /**
     * DeleteProfile method for a user
     * Use this method to delete profile of a user
     */
    @DELETE("/api/v1/Account/DeleteProfile")
    Call<BaseApiResponse> deleteProfile();
}
