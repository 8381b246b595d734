/*
 * Holds an application configuration reply that Gson fills from JSON. It carries two minimum app
 * version strings, an available firmware Version and a base address string. Each field is bound to
 * its JSON key by @SerializedName, so the key text, not the Java name, must match the payload. The
 * getters and setters only read and write the fields, and toString renders them for logging.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class AppConfigResponse implements Serializable {

  @SerializedName("iosMinVersion")
  @ApiModelProperty("Gets or sets the ios minimum version.")
  private String iosMinVersion = null;

  /**
   * The JSON key is spelled androidMinversion with a lower-case v, and the key must match that
   * spelling or the value is not read.
   */
  @SerializedName("androidMinversion")
  @ApiModelProperty("Gets or sets the android minimum version.")
  private String androidMinversion = null;

  @SerializedName("availableFirmwareVersion")
  @ApiModelProperty("Gets or sets the available firmware version.")
  private Version availableFirmwareVersion = null;

  /**
   * Bound to the key underblanketApiBaseAdress exactly as written; the string is kept as received,
   * with no URL parsing or check.
   */
  @SerializedName("underblanketApiBaseAdress")
  @ApiModelProperty("Gets or sets the underblanket API base adress.")
  private String underblanketApiBaseAdress = null;

  /**
   * Gets or sets the ios minimum version.
   *
   * @return iosMinVersion
   **/
  public String getIosMinVersion() {
    return iosMinVersion;
  }

  public void setIosMinVersion(String iosMinVersion) {
    this.iosMinVersion = iosMinVersion;
  }

  /**
   * Gets or sets the android minimum version.
   *
   * @return androidMinversion
   **/
  public String getAndroidMinversion() {
    return androidMinversion;
  }

  public void setAndroidMinversion(String androidMinversion) {
    this.androidMinversion = androidMinversion;
  }

  /**
   * Gets or sets the available firmware version.
   *
   * @return availableFirmwareVersion
   **/
  public Version getAvailableFirmwareVersion() {
    return availableFirmwareVersion;
  }

  public void setAvailableFirmwareVersion(Version availableFirmwareVersion) {
    this.availableFirmwareVersion = availableFirmwareVersion;
  }

  /**
   * Gets or sets the underblanket API base adress.
   *
   * @return underblanketApiBaseAdress
   **/
  public String getUnderblanketApiBaseAdress() {
    return underblanketApiBaseAdress;
  }

  public void setUnderblanketApiBaseAdress(String underblanketApiBaseAdress) {
    this.underblanketApiBaseAdress = underblanketApiBaseAdress;
  }


  /**
   * Each field goes through StringBuilder.append(Object), so a field that is still null prints as
   * the word null, and the Version prints through its own toString.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppConfigResponse {\n");

    sb.append("  iosMinVersion: ").append(iosMinVersion).append("\n");
    sb.append("  androidMinversion: ").append(androidMinversion).append("\n");
    sb.append("  availableFirmwareVersion: ").append(availableFirmwareVersion).append("\n");
    sb.append("  underblanketApiBaseAdress: ").append(underblanketApiBaseAdress).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
