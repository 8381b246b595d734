/*
 * Wraps a device metric reply as two lists, base values and per-day DailyUbMetric entries, which
 * Gson builds from the JSON arrays baseValues and dayEntries.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel
public class DeviceMetricResponse {

    /**
     * Neither list has an initializer, so a reply without the key leaves it null; check for null
     * before iterating.
     */
    @SerializedName("baseValues")
    private List<BaseValueModel> baseValues;

    @SerializedName("dayEntries")
    @ApiModelProperty("Gets or sets the day entries.")
    private List<DailyUbMetric> dayEntries;


    public List<DailyUbMetric> getDayEntries() {
        return dayEntries;
    }

    public void setDayEntries(List<DailyUbMetric> dayEntries) {
        this.dayEntries = dayEntries;
    }

    public List<BaseValueModel> getBaseValues() {
        return baseValues;
    }

    public void setBaseValues(List<BaseValueModel> baseValues) {
        this.baseValues = baseValues;
    }

    /**
     * Each list prints through its elements' toString.
     */
    @Override
    public String toString() {
        return "DeviceMetricResponse{" +
                "dayEntries=" + dayEntries +
                ", baseValues=" + baseValues +
                '}';
    }

}
