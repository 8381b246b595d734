package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Request body that starts a device at fixed body and feet levels for a set time.
 */
@ApiModel(description = "")
public class DeviceQuickstartModel implements Serializable {

    /**
     * In seconds; for example, 1800 keeps the device on for 30 minutes. It is marked required but
     * defaults to null. Gson omits null fields by default, so an unset timespan is not sent at
     * all.
     */
    @SerializedName("timespan")
    @ApiModelProperty(required = true, value = "Timespan the Device should be active in seconds")
    private Integer timespan = null;

    /**
     * Body and feet levels both use the 0 to 9 range. The setters accept any Integer.
     */
    @SerializedName("bodySetting")
    @ApiModelProperty(required = true, value = "BodySetting (range 0-9)")
    private Integer bodySetting = null;

    @SerializedName("feetSetting")
    @ApiModelProperty(required = true, value = "FeetSetting (range 0-9)")
    private Integer feetSetting = null;

    /**
     * The identifier of the Device, only HEX-Values with an exact length of 8 chars allowed <example>AABBCCDD</example>
     */
    @SerializedName("id")
    @ApiModelProperty(required = true, value ="The identifier of the Device, only HEX-Values with an exact length of 8 chars allowed\n" +
            "<example>AABBCCDD</example>")
    private String id = null;

    /**
     * Timespan the Device should be active in seconds
     * @return timespan
     **/
    public Integer getTimespan() {
        return timespan;
    }

    public void setTimespan(Integer timespan) {
        this.timespan = timespan;
    }

    /**
     * BodySetting (range 0-9)
     *
     * @return bodySetting
     **/
    public Integer getBodySetting() {
        return bodySetting;
    }

    public void setBodySetting(Integer bodySetting) {
        this.bodySetting = bodySetting;
    }

    /**
     * FeetSetting (range 0-9)
     *
     * @return feetSetting
     **/
    public Integer getFeetSetting() {
        return feetSetting;
    }

    public void setFeetSetting(Integer feetSetting) {
        this.feetSetting = feetSetting;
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


    @Override
    public String toString() {
        return "DeviceQuickstartModel{" +
                "timespan=" + timespan +
                ", bodySetting=" + bodySetting +
                ", feetSetting=" + feetSetting +
                ", id='" + id + '\'' +
                '}';
    }
}
