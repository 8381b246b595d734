package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for the list of devices. The list starts empty, the getter returns that same list, and
 * the setter may store null.
 */
@ApiModel(description = "List of Devices")
public class DevicesResponse implements Serializable {
    @SerializedName("devices")
    @ApiModelProperty(value = "Gets or sets the devices.")
    private List<Device> devices = new ArrayList<Device>();

    public List<Device> getDevices() {
        return devices;
    }

    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }


    @Override
    public String toString() {
        return "class DevicesResponse {\n" +
                "  devices: " + devices + "\n" +
                "}\n";
    }

}
