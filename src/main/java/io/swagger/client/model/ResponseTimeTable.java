/*
 * Holds one timetable as Gson reads it from JSON: an id, the device it belongs to, an active flag,
 * the weekdays it covers, and its lists of body and feet settings. SerializedName binds each field
 * to its JSON key, so renaming a Java field or accessor leaves the wire format unchanged. The
 * class keeps no state beyond these fields and checks none of them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel(description = "")
public class ResponseTimeTable implements Serializable {
    @SerializedName("id")
    @ApiModelProperty(value = "Unique-Identifier of the timetable")
    private String id = null;
    @SerializedName("device")
    @ApiModelProperty(value = "The device the settings apply to")
    private Device device = null;
    @SerializedName("isActive")
    @ApiModelProperty(value = "")
    private Boolean isActive = null;
    /**
     * The class has the default no-arg constructor, so Gson runs these initializers. A missing
     * list key therefore leaves an empty list rather than null, and the same holds for the two
     * settings lists below.
     */
    @SerializedName("activeWeekdays")
    @ApiModelProperty(value = "list of days the timetable applies to (1 = monday, 7 = sunday)")
    private List<Integer> activeWeekdays = new ArrayList<Integer>();
    @SerializedName("bodySettings")
    @ApiModelProperty(value = "Gets or sets the body settings.")
    private List<BodySetting> bodySettings = new ArrayList<BodySetting>();
    @SerializedName("feetSettings")
    @ApiModelProperty(value = "Gets or sets the feet settings.")
    private List<FeetSetting> feetSettings = new ArrayList<FeetSetting>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes days changes
     * this object.
     */
    public List<Integer> getActiveWeekdays() {
        return activeWeekdays;
    }

    public void setActiveWeekdays(List<Integer> activeWeekdays) {
        this.activeWeekdays = activeWeekdays;
    }

    public List<BodySetting> getBodySettings() {
        return bodySettings;
    }

    public void setBodySettings(List<BodySetting> bodySettings) {
        this.bodySettings = bodySettings;
    }

    public List<FeetSetting> getFeetSettings() {
        return feetSettings;
    }

    public void setFeetSettings(List<FeetSetting> feetSettings) {
        this.feetSettings = feetSettings;
    }

    /**
     * The accessor names differ from the field name isActive, but the JSON still uses "isActive"
     * through SerializedName.
     */
    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    @Override
    public String toString() {
        // Unlike the other models, this prints on a single line and puts the id in quotes. The
        // device and the lists print through their own toString, and null fields print as "null".
        return "ResponseTimeTable{" +
                "id='" + id + '\'' +
                ", device=" + device +
                ", isActive=" + isActive +
                ", activeWeekdays=" + activeWeekdays +
                ", bodySettings=" + bodySettings +
                ", feetSettings=" + feetSettings +
                '}';
    }

}
