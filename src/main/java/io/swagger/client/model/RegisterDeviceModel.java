/*
 * Carries a device registration request: name, id, a btMac string, and the client's time zone as
 * an offset and a daylight saving flag. Gson writes the fields under their @SerializedName keys.
 * The getters and setters do no checking, so the 8-character hex id rule is up to the caller.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "DeviceRegistrationModel")
public class RegisterDeviceModel implements Serializable {

    /**
     * A primitive boolean, so it defaults to false and is always present in written JSON, unlike
     * the wrapper fields, which Gson omits while they are null.
     */
    @SerializedName("timeZoneDst")
    @ApiModelProperty("Gets or sets the day-light saving flag")
    private boolean timeZoneDst;

    @SerializedName("name")
    @ApiModelProperty("The name of the Device")
    private String name = null;

    /**
     * A Long offset whose unit is set by the caller; null leaves the key out of the request.
     */
    @SerializedName("timeZoneOffset")
    @ApiModelProperty("Gets or sets the application time zone.")
    private Long timeZoneOffset = null;

    /**
     * The identifier of the Device, only HEX-Values with an exact length of 8 chars allowed <example>AABBCCDD</example>
     */
    @SerializedName("id")
    @ApiModelProperty(required = true, value ="The identifier of the Device, only HEX-Values with an exact length of 8 chars allowed\n" +
            "<example>AABBCCDD</example>")
    private String id = null;

    @SerializedName("btMac")
    private String btMac = null;

    /**
     * The name of the Device
     * @return name
     **/
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The identifier of the Device, only HEX-Values with an exact length of 8 chars allowed<example>AABBCCDD</example>
     * @return id
     **/
    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getBtMac() {
        return btMac;
    }

    public void setBtMac(String btMac) {
        this.btMac = btMac;
    }

    /**
     * Prints timeZoneOffset under the label baseUtcOffset and leaves out timeZoneDst.
     */
    @Override
    public String toString() {
        return "RegisterDeviceModel{" +
                "name='" + name + '\'' +
                ", baseUtcOffset=" + timeZoneOffset +
                ", id='" + id + '\'' +
                ", btMac='" + btMac + '\'' +
                '}';
    }

    public Long getTimeZoneOffset() {
        return timeZoneOffset;
    }

    public void setTimeZoneOffset(Long timeZoneOffset) {
        this.timeZoneOffset = timeZoneOffset;
    }

    public boolean isTimeZoneDst() {
        return timeZoneDst;
    }

    public void setTimeZoneDst(boolean timeZoneDst) {
        this.timeZoneDst = timeZoneDst;
    }
}
