/*
 * Holds one day's entry in a device metric reply: a Long timestamp, an Integer power consumption
 * and a Double cost, each bound by Gson to its JSON key.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class DailyUbMetric {

    /**
     * The public no-argument constructor lets Gson build the object and keep the null field
     * defaults for keys the JSON lacks.
     */
    public DailyUbMetric() {
    }

    /**
     * The JSON key is timestamp while the field is timeStamp, and the annotation keeps the two
     * linked.
     */
    @SerializedName("timestamp")
    @ApiModelProperty("Gets or sets the timestamp. ,")
    private Long timeStamp = null;

    @SerializedName("powerConsumption")
    @ApiModelProperty("Gets or sets the power consumption.")
    private Integer powerConsumption = null;

    @SerializedName("cost")
    private Double cost =  null;


    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Integer getPowerConsumption() {
        return powerConsumption;
    }

    public void setPowerConsumption(Integer powerConsumption) {
        this.powerConsumption = powerConsumption;
    }

    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    @Override
    public String toString() {
        return "DeviceMetricResponse{" +
                "timeStamp=" + timeStamp +
                ", powerConsumption=" + powerConsumption +
                '}';
    }
}
