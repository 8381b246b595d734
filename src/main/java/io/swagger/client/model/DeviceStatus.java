/*
 * Reports a device's live state as Gson reads it from JSON: body and feet levels, an active flag,
 * heartbeat and timer values, id and name. The active flag has two accessor pairs,
 * getIsActive/setIsActive and getActive/setActive, which read and write the same isActive field. A
 * value set through one name is therefore seen through the other. All fields are wrapper types
 * that default to null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class DeviceStatus implements Serializable {

    @SerializedName("bodySetting")
    @ApiModelProperty("")
    private Integer bodySetting = null;

    @SerializedName("feetSetting")
    @ApiModelProperty("")
    private Integer feetSetting = null;

    /**
     * The JSON key active maps to the field isActive; the annotation, not the field name, decides
     * the key.
     */
    @SerializedName("active")
    @ApiModelProperty("")
    private Boolean isActive = null;

    /**
     * Heartbeat and timer are plain Integers kept as received, with no unit conversion here.
     */
    @SerializedName("heartbeat")
    private Integer heartbeat = null;

    @SerializedName("timer")
    private Integer timer = null;

    @SerializedName("id")
    @ApiModelProperty("")
    private String id = null;

    @SerializedName("name")
    @ApiModelProperty("")
    private String name = null;

    /**
     * Gets the body setting.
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
     * Gets the feet setting.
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
     * Gets if the device is active right now.
     *
     * @return isActive
     **/
    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Gets if the device is active right now.
     *
     * @return isActive
     **/
    public Boolean getActive() {
        // Returns the same field as getIsActive, so both getters always agree.
        return isActive;
    }

    /**
     * Writes isActive, the same field setIsActive sets, so the last call of either wins.
     */
    public void setActive(Boolean active) {
        isActive = active;
    }

    /**
     * Gets the heartbeat.
     *
     * @return heartbeat
     **/
    public Integer getHeartbeat() {
        return heartbeat;
    }

    public void setHeartbeat(Integer heartbeat) {
        this.heartbeat = heartbeat;
    }

    /**
     * Gets the timer.
     *
     * @return timer
     **/
    public Integer getTimer() {
        return timer;
    }

    public void setTimer(Integer timer) {
        this.timer = timer;
    }

    /**
     * Gets the id.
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
     * Gets the name.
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
     * Id and name are wrapped in single quotes, so a null id prints as 'null'.
     */
    @Override
    public String toString() {
        return "DeviceStatus{" +
                "bodySetting=" + bodySetting +
                ", feetSetting=" + feetSetting +
                ", isActive=" + isActive +
                ", heartbeat=" + heartbeat +
                ", timer=" + timer +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
