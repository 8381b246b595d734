package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Request body whose only content is the device id. The id format is not checked here, so any
 * string reaches the server as given.
 */
@ApiModel(description = "DeviceRequestModel")
public class DeviceRequestModel implements Serializable {

    /**
     * The identifier of the Device, only HEX-Values with an exact length of 8 chars allowed <example>AABBCCDD</example>
     */
    @SerializedName("id")
    @ApiModelProperty(required = true, value ="The identifier of the Device, only HEX-Values with an exact length of 8 chars allowed\n" +
            "<example>AABBCCDD</example>")
    private String id = null;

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
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DeviceRequestModel {\n");

        sb.append("  id: ").append(id).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
