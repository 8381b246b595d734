/*
 * Holds the token answer that Gson fills from JSON, matching each key to a field by its
 * SerializedName. A field stays null when its key is absent, and the class offers getters only.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Token response of the OAuth endpoint. The keys are snake_case as OAuth defines them, except the
 * user's email.
 */
@ApiModel(description = "")
public class AuthResponse implements Serializable {

    /**
     * Gson reads the JSON under this name, not the Java field name, so renaming the field leaves
     * parsing unchanged.
     */
    @SerializedName("access_token")
    @ApiModelProperty(value = "Gets or sets the access token.")
    private String accessToken = null;

    @SerializedName("token_type")
    @ApiModelProperty(value = "Gets or sets the token type.")
    private String tokenType = null;

    /**
     * Lifetime of the access token in seconds.
     */
    @SerializedName("expires_in")
    @ApiModelProperty(value = "Gets or sets the lifetime in seconds.")
    private Integer expiresIn = null;

    @SerializedName("refresh_token")
    @ApiModelProperty(value = "Gets or sets the refresh token.")
    private String refreshToken = null;

    @SerializedName("userEmail")
    @ApiModelProperty(value = "Gets or sets the userEmail.")
    private String userEmail = null;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    /**
     * Boxed, so a missing expires_in gives null rather than zero, and unboxing it without a check
     * would throw.
     */
    public Integer getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserEmail() {
        return userEmail;
    }
}
