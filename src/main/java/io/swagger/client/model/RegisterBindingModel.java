/*
 * Carries the account sign-up data sent as JSON: email, password and an optional newsletter flag.
 * Gson writes each field under its @SerializedName key. The required flags in @ApiModelProperty
 * are documentation only, since the setters accept null or any string.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class RegisterBindingModel implements Serializable {

  @SerializedName("email")
  @ApiModelProperty(required = true, value = "Gets or sets the userEmail.")
  private String email = null;

  @SerializedName("password")
  @ApiModelProperty(required = true, value = "Gets or sets the password.")
  private String password = null;

  /**
   * A Boolean wrapper, so null means not set; Gson leaves null fields out of the JSON it writes
   * unless it is configured to serialize nulls.
   */
  @SerializedName("subscribeNewsletter")
  @ApiModelProperty("Gets or sets a value indicating whether [subscribe newsletter].")
  private Boolean subscribeNewsletter = null;

  /**
   * Gets or sets the userEmail.
   *
   * @return userEmail
   **/
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  /**
   * Gets or sets the password.
   *
   * @return password
   **/
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  /**
   * Gets or sets a value indicating whether [subscribe newsletter].
   *
   * @return subscribeNewsletter
   **/
  public Boolean getSubscribeNewsletter() {
    return subscribeNewsletter;
  }

  public void setSubscribeNewsletter(Boolean subscribeNewsletter) {
    this.subscribeNewsletter = subscribeNewsletter;
  }


  /**
   * The label userEmail used here differs from the JSON key email, which matters when matching
   * logs to payloads.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RegisterBindingModel {\n");
    
    sb.append("  userEmail: ").append(email).append("\n");
    sb.append("  password: ").append(password).append("\n");
    sb.append("  subscribeNewsletter: ").append(subscribeNewsletter).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
