package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Request body that sets a device's base value, the tariff in cent per kWh.
 */
@ApiModel(description = "DeviceMetricsBaseModel")
public class DeviceMetricsBaseModel implements Serializable {

    /**
     * The identifier of the Device, only HEX-Values with an exact length of 8 chars allowed <example>AABBCCDD</example>
     */
    @SerializedName("id")
    @ApiModelProperty(required = true, value ="The identifier of the Device, only HEX-Values with an exact length of 8 chars allowed\n" +
            "<example>AABBCCDD</example>")
    private String id = null;

    @SerializedName("baseValue")
    @ApiModelProperty(value = "Gets or sets the base value in cent per kWh.")
    private Float baseValue = null;

    public void setId(String id) {
        this.id = id;
    }

    public void setBaseValue(Float baseValue) {
        this.baseValue = baseValue;
    }
}
