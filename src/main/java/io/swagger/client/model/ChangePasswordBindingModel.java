/*
 * Carries the two passwords as a request body that Gson writes under oldPassword and newPassword.
 * It has setters only, so the caller fills it before it is sent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Password change body: the current password and the new one.
 */
@ApiModel(description = "")
public class ChangePasswordBindingModel implements Serializable {

    @SerializedName("oldPassword")
    @ApiModelProperty(required = true, value = "Gets or sets the old password.")
    private String oldPassword = null;

    @SerializedName("newPassword")
    @ApiModelProperty(required = true, value = "Gets or sets the new password.")
    private String newPassword = null;

    /**
     * Stores the value as given, null and empty strings included.
     */
    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
