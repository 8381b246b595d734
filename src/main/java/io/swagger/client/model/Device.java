/*
 * Carries one device as listed by the service: id, name, active and update flags, and the device's
 * current and available firmware as VersionModel objects. Gson fills the fields from JSON through
 * @SerializedName, and the accessors only read and write them. toString prints id and name only.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import de.obbetia.ubconnect.logic.models.VersionModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class Device implements Serializable {

    @SerializedName("id")
    @ApiModelProperty("")
    private String id = null;

    @SerializedName("name")
    @ApiModelProperty("")
    private String name = null;

    /**
     * A Boolean wrapper that is null when the reply lacks the key; testing it directly in an if
     * unboxes it and throws on null.
     */
    @SerializedName("active")
    private Boolean active = null;

    /**
     * The field requiresUpdate reads the JSON key requieresUpdate as spelled, so the key must stay
     * as the server sends it.
     */
    @SerializedName("requieresUpdate")
    private Boolean requiresUpdate = null;

    /**
     * Firmware versions use VersionModel from the logic package, not the Version type of this
     * package.
     */
    @SerializedName("deviceFirmware")
    private VersionModel deviceFirmware = null;

    @SerializedName("availableFirmware")
    private VersionModel availableFirmware = null;

    /**
     * Gets the id
     *
     * @return id
     **/
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Is device currently active.
     *
     * @return active
     **/
    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     * Gets the name
     *
     * @return name
     **/
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Is firmware update required.
     *
     * @return requiresUpdate
     **/
    public Boolean getRequiresUpdate() {
        return requiresUpdate;
    }

    public void setRequiresUpdate(Boolean requiresUpdate) {
        this.requiresUpdate = requiresUpdate;
    }

    /**
     * Get deviceFirmware
     * @return deviceFirmware
     */
    public VersionModel getDeviceFirmware() {
        return deviceFirmware;
    }

    public void setDeviceFirmware(VersionModel deviceFirmware) {
        this.deviceFirmware = deviceFirmware;
    }

    /**
     * Get availableFirmware
     * @return availableFirmware
     */
    public VersionModel getAvailableFirmware() {
        return availableFirmware;
    }

    public void setAvailableFirmware(VersionModel availableFirmware) {
        this.availableFirmware = availableFirmware;
    }

    /**
     * Only id and name are written, so a logged Device shows no flags or firmware.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class Device {\n");

        sb.append("  id: ").append(id).append("\n");
        sb.append("  name: ").append(name).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
