package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Request body carrying a device id and the firmware version that device currently runs.
 */
@ApiModel(description = "")
public class FirmwareRequestModel implements Serializable {

    /**
     * Uses Version, the same type as AppConfigResponse.availableFirmwareVersion, not the
     * VersionModel used by Device.
     */
    @SerializedName("currentFirmware")
    @ApiModelProperty("The current firmware version of the underblanket.")
    private Version currentFirmware = null;

    /**
     * The identifier of the Device, only HEX-Values with an exact length of 8 chars allowed <example>AABBCCDD</example>
     */
    @SerializedName("id")
    @ApiModelProperty(required = true, value ="The identifier of the Device, only HEX-Values with an exact length of 8 chars allowed\n" +
            "<example>AABBCCDD</example>")
    private String id = null;

    /**
     * The current firmware version of the underblanket.
     *
     * @return currentFirmware
     **/
    public Version getCurrentFirmware() {
        return currentFirmware;
    }

    public void setCurrentFirmware(Version currentFirmware) {
        this.currentFirmware = currentFirmware;
    }

    /**
     * The identifier of the Device, only HEX-Values with an exact length of 8 chars allowed<example>AABBCCDD</example>
     * @return id
     **/
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    /**
     * The firmware line comes from Version's own toString, and a null version prints as "null".
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class FirmwareRequestModel {\n");

        sb.append("  currentFirmware: ").append(currentFirmware).append("\n");
        sb.append("  id: ").append(id).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
