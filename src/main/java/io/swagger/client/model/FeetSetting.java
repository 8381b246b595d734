/*
 * Describes one feet setting level and the time window it applies to, as one element of a
 * timetable's feetSettings list that Gson maps to and from JSON. It mirrors BodySetting field for
 * field, except that the level key is feetSettingValue. The level and the ISO-8601 strings are
 * stored as given, with no range or format check.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "FeetSetting")
public class FeetSetting implements Serializable {

    /**
     * A nullable Integer level; under default settings, Gson omits it from written JSON while it
     * is null.
     */
    @SerializedName("feetSettingValue")
    @ApiModelProperty("FeetSetting (range 0-9)")
    private Integer feetSettingValue = null;

    @SerializedName("beginTime")
    @ApiModelProperty("begin time in ISO-8601 format")
    private String beginTime = null;

    @SerializedName("endTime")
    @ApiModelProperty("end time in ISO-8601 format")
    private String endTime = null;

    /**
     * FeetSetting (range 0-9)
     *
     * @return feetSettingValue
     **/
    public Integer getFeetSettingValue() {
        return feetSettingValue;
    }

    public void setFeetSettingValue(Integer feetSettingValue) {
        this.feetSettingValue = feetSettingValue;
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
     * Prints one line per field, and unset fields print as null.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class FeetSetting {\n");

        sb.append("  feetSettingValue: ").append(feetSettingValue).append("\n");
        sb.append("  beginTime: ").append(beginTime).append("\n");
        sb.append("  endTime: ").append(endTime).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
