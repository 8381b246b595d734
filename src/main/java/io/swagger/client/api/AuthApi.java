/*
 * Retrofit interface for a form-encoded POST to /token. The grant type, username, password and
 * refresh token are sent as form fields, and Retrofit leaves out any field whose value is null.
 */
package io.swagger.client.api;

import io.swagger.client.model.AuthResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthApi {
    /**
     * Requests a token for the given grant type
     */
    @FormUrlEncoded
    @POST("/token")
    Call<AuthResponse> tokenPost(@Field("grant_type") String grantType,
                                 @Field("username") String username,
                                 @Field("password") String password,
                                 @Field("refresh_token") String refreshToken);
}
