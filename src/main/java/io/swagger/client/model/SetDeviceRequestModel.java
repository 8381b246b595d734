/*
 * Carries the payload for setting a device: a data string and the device id, both marked required
 * in the API annotations. Nothing here checks the data format or the id length described there,
 * and the setters store whatever string they get, including null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "SetDeviceRequestModel")
public class SetDeviceRequestModel implements Serializable {
    @SerializedName("data")
    @ApiModelProperty(required = true, value = "The data provided by the underblanket or sent to the underblanket.\nThis string has to match the specified format xyhhmmsszzn\nx: BodySetting (0-9)\ny: FootSetting (0-9)\nhh: count down timer hours (max 12 hours)\nmm: count down timer minutes\nss: count down timer seconds\nzz: Power consumption in kWh (00 - 99)\nn: Error Code (0-9)")
    private String data = null;
    @SerializedName("id")
    @ApiModelProperty(required = true, value = "The identifier of the Device, only HEX-Values with an exact length of 8 chars allowed\n<example>AABBCCDD</example>")
    private String id = null;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Uses the multi-line form shared by the other request models, and null values print as
        // "null".
        return "class SetDeviceRequestModel {\n" +
                "  data: " + data + "\n" +
                "  id: " + id + "\n" +
                "}\n";
    }
}
