package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Request body to rename a device: its id and the new name.
 */
@ApiModel(description = "EditDeviceModel")
public class EditDeviceModel implements Serializable {

    /**
     * The identifier of the Device, only HEX-Values with an exact length of 8 chars allowed <example>AABBCCDD</example>
     */
    @SerializedName("id")
    @ApiModelProperty(required = true, value ="The identifier of the Device, only HEX-Values with an exact length of 8 chars allowed\n" +
            "<example>AABBCCDD</example>")
    private String id = null;

    @SerializedName("name")
    @ApiModelProperty(value = "The name of the Device")
    private String name = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
