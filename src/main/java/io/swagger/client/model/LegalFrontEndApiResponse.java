/*
 * Holds one legal page that Gson reads from the content key. getContent returns null when the
 * answer lacks that key.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * A legal page. The content is HTML.
 */
@ApiModel(description = "")
public class LegalFrontEndApiResponse implements Serializable {
    @SerializedName("content")
    @ApiModelProperty(value = "Gets or sets the HTML content.")
    private String content = null;

    public String getContent() {
        return content;
    }
}
