package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for the list of devices. The list starts empty, and the getter returns that same list.
 */
@ApiModel(description = "List of Devices")
public class DevicesResponse implements Serializable {
    @SerializedName("devices")
    @ApiModelProperty(value = "Gets or sets the devices.")
    private List<Device> devices = new ArrayList<Device>();

    public List<Device> getDevices() {
        return devices;
    }
}
