/*
 * Pairs a Double base value with a Long timestamp, and Gson reads and writes both under the keys
 * baseValue and timestamp.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseValueModel implements Serializable{

    /**
     * Fields have package access and default to null, so a missing key leaves them null and
     * unboxing them throws.
     */
    @SerializedName("baseValue")
    Double baseValue = null;

    @SerializedName("timestamp")
    Long timestamp = null;

    public Double getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(Double baseValue) {
        this.baseValue = baseValue;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "BaseValueModel{" +
                "baseValue=" + baseValue +
                ", timestamp=" + timestamp +
                '}';
    }
}
