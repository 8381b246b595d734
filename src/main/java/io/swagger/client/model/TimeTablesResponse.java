/*
 * Wraps the list of timetables found under the JSON key "timeTables", and Gson reads each element
 * as a ResponseTimeTable.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel(description = "List of TimeTables")
public class TimeTablesResponse implements Serializable {
    /**
     * The list starts empty, so a response without the key gives an empty list. getTimeTables
     * returns this same list, not a copy.
     */
    @SerializedName("timeTables")
    @ApiModelProperty(value = "Gets or sets the time tables.")
    private List<ResponseTimeTable> timeTables = new ArrayList<ResponseTimeTable>();

    public List<ResponseTimeTable> getTimeTables() {
        return timeTables;
    }

    public void setTimeTables(List<ResponseTimeTable> timeTables) {
        this.timeTables = timeTables;
    }


    @Override
    public String toString() {
        return "class TimeTablesResponse {\n" +
                "  timeTables: " + timeTables + "\n" +
                "}\n";
    }

}
