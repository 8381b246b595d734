/*
 * Describes one body setting level and the time window it applies to, as one element of a
 * timetable's bodySettings list that Gson maps to and from JSON. The level is an Integer and the
 * window bounds are plain strings. Nothing here checks the 0-9 range or the ISO-8601 format, so
 * callers must supply valid values.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "BodySetting")
public class BodySetting implements Serializable {

    /**
     * Kept as a nullable Integer; under default settings, Gson leaves a null level out of the JSON
     * it writes.
     */
    @SerializedName("bodySettingValue")
    @ApiModelProperty("BodySetting (range 0-9)")
    private Integer bodySettingValue = null;

    @SerializedName("beginTime")
    @ApiModelProperty("begin time in ISO-8601 format")
    private String beginTime = null;

    @SerializedName("endTime")
    @ApiModelProperty("end time in ISO-8601 format")
    private String endTime = null;

    /**
     * BodySetting (range 0-9)
     *
     * @return bodySettingValue
     **/
    public Integer getBodySettingValue() {
        return bodySettingValue;
    }

    public void setBodySettingValue(Integer bodySettingValue) {
        this.bodySettingValue = bodySettingValue;
    }

    /**
     * begin time in ISO-8601 format
     * @return beginTime
     **/
    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * end time in ISO-8601 format
     * @return endTime
     **/
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


    /**
     * Prints each field on its own line; null fields appear as null.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class BodySetting {\n");

        sb.append("  bodySettingValue: ").append(bodySettingValue).append("\n");
        sb.append("  beginTime: ").append(beginTime).append("\n");
        sb.append("  endTime: ").append(endTime).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
