/*
 * Holds a version number in six Integer parts, which Gson binds to the keys "major" through
 * "minorRevision". Each part is boxed and starts null, so a part absent from the JSON stays null
 * instead of becoming 0. A caller that unboxes one, for example by assigning getMajor() to an int,
 * gets a NullPointerException. The class has no comparison or parsing logic, only getters and
 * setters.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class Version implements Serializable {
    @SerializedName("major")
    @ApiModelProperty(value = "")
    private Integer major = null;
    @SerializedName("minor")
    @ApiModelProperty(value = "")
    private Integer minor = null;
    @SerializedName("build")
    @ApiModelProperty(value = "")
    private Integer build = null;
    @SerializedName("revision")
    @ApiModelProperty(value = "")
    private Integer revision = null;
    /**
     * majorRevision and minorRevision are stored as values of their own, and nothing here derives
     * them from revision.
     */
    @SerializedName("majorRevision")
    @ApiModelProperty(value = "")
    private Integer majorRevision = null;
    @SerializedName("minorRevision")
    @ApiModelProperty(value = "")
    private Integer minorRevision = null;

    public Integer getMajor() {
        return major;
    }

    public void setMajor(Integer major) {
        this.major = major;
    }

    public Integer getMinor() {
        return minor;
    }

    public void setMinor(Integer minor) {
        this.minor = minor;
    }

    public Integer getBuild() {
        return build;
    }

    public void setBuild(Integer build) {
        this.build = build;
    }

    public Integer getRevision() {
        return revision;
    }

    public void setRevision(Integer revision) {
        this.revision = revision;
    }

    public Integer getMajorRevision() {
        return majorRevision;
    }

    public void setMajorRevision(Integer majorRevision) {
        this.majorRevision = majorRevision;
    }

    public Integer getMinorRevision() {
        return minorRevision;
    }

    public void setMinorRevision(Integer minorRevision) {
        this.minorRevision = minorRevision;
    }


    @Override
    public String toString() {
        // Prints one part per line and shows "null" for any part never set, so a version with only
        // major set to 1 prints "major: 1" followed by five null lines.
        return "class Version {\n" +
                "  major: " + major + "\n" +
                "  minor: " + minor + "\n" +
                "  build: " + build + "\n" +
                "  revision: " + revision + "\n" +
                "  majorRevision: " + majorRevision + "\n" +
                "  minorRevision: " + minorRevision + "\n" +
                "}\n";
    }

}
