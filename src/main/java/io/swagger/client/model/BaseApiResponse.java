package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Status answer of the calls that return no data. Both fields are boxed, so a missing key leaves
 * null.
 */
@ApiModel(description = "")
public class BaseApiResponse implements Serializable {

    @SerializedName("statusCode")
    @ApiModelProperty(value = "Gets or sets the status code.")
    private Integer statusCode = null;

    @SerializedName("message")
    @ApiModelProperty(value = "Gets or sets the message.")
    private String message = null;

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
