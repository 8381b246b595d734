/*
 * Builds a timetable request for one device: active weekdays, lists of BodySetting and FeetSetting
 * windows, and the client's time zone offset and daylight saving flag. Gson serializes it through
 * the @SerializedName keys. The list fields start as empty ArrayLists and id starts as a non-null
 * string, so a fresh instance writes them instead of omitting them. The getters return the stored
 * lists themselves and the setters store the given references, so changes made through either side
 * affect this object.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@ApiModel(description = "RequestModel")
public class RequestTimeTable implements Serializable {

  @SerializedName("deviceId")
  @ApiModelProperty("the device identifier.")
  private String deviceId = null;

  /**
   * Because id is not null, Gson writes the id key even before setId is called.
   */
  @SerializedName("id")
  private String id = "";

  /**
   * Day numbers follow the annotation, 1 for Monday through 7 for Sunday; the list is not checked
   * for range or duplicates.
   */
  @SerializedName("activeWeekdays")
  @ApiModelProperty("list of days the timetable applies to (1 = monday, 7 = sunday)")
  private List<Integer> activeWeekdays = new ArrayList<Integer>();

  @SerializedName("bodySettings")
  @ApiModelProperty("Gets or sets the body settings.")
  private List<BodySetting> bodySettings = new ArrayList<BodySetting>();

  @SerializedName("feetSettings")
  @ApiModelProperty("Gets or sets the feet settings.")
  private List<FeetSetting> feetSettings = new ArrayList<FeetSetting>();

  @SerializedName("timeZoneOffset")
  @ApiModelProperty("Gets or sets the application time zone.")
  private Long timeZoneOffset = null;

  /**
   * Set at construction from whether the JVM default time zone is in daylight time at that
   * instant. An object built during daylight time and sent after it ends keeps true until
   * setTimeZoneDst is called.
   */
  @SerializedName("timeZoneDst")
  @ApiModelProperty("Gets or sets the day-light saving flag")
  private boolean timeZoneDst = TimeZone.getDefault().inDaylightTime(new Date());


  /**
   * the device identifier.
   *
   * @return deviceId
   **/
  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  /**
   * list of days the timetable applies to (1 = monday, 7 = sunday)
   * @return activeWeekdays
   **/
  public List<Integer> getActiveWeekdays() {
    return activeWeekdays;
  }

  public void setActiveWeekdays(List<Integer> activeWeekdays) {
    this.activeWeekdays = activeWeekdays;
  }

  /**
   * Gets or sets the body settings.
   * @return bodySettings
   **/
  public List<BodySetting> getBodySettings() {
    return bodySettings;
  }

  public void setBodySettings(List<BodySetting> bodySettings) {
    this.bodySettings = bodySettings;
  }

  /**
   * Gets or sets the feet settings.
   * @return feetSettings
   **/
  public List<FeetSetting> getFeetSettings() {
    return feetSettings;
  }


  public void setFeetSettings(List<FeetSetting> feetSettings) {
    this.feetSettings = feetSettings;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  /**
   * Prints deviceId and the three lists only; id and the time zone fields are not included.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestTimeTable {\n");

    sb.append("  deviceId: ").append(deviceId).append("\n");
    sb.append("  activeWeekdays: ").append(activeWeekdays).append("\n");
    sb.append("  bodySettings: ").append(bodySettings).append("\n");
    sb.append("  feetSettings: ").append(feetSettings).append("\n");
    sb.append("}\n");
    return sb.toString();
  }


    public Long getTimeZoneOffset() {
        return timeZoneOffset;
    }

    public void setTimeZoneOffset(Long timeZoneOffset) {
        this.timeZoneOffset = timeZoneOffset;
    }

    public boolean isTimeZoneDst() {
        return timeZoneDst;
    }

    public void setTimeZoneDst(boolean timeZoneDst) {
        this.timeZoneDst = timeZoneDst;
    }
}
