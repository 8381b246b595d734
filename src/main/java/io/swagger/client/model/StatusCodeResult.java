/*
 * Wraps a status outcome: an enum status code and an untyped request value, which Gson fills from
 * the "statusCode" and "request" keys. The enum's constant names are the JSON strings, so the text
 * in the JSON must match a name exactly.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class StatusCodeResult implements Serializable {
    @SerializedName("statusCode")
    @ApiModelProperty(value = "")
    private StatusCodeEnum statusCode = null;
    /**
     * The field is declared as Object, so Gson builds generic values here. JSON objects become
     * maps, arrays become lists and numbers become Double.
     */
    @SerializedName("request")
    @ApiModelProperty(value = "")
    private Object request = null;

    public StatusCodeEnum getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(StatusCodeEnum statusCode) {
        this.statusCode = statusCode;
    }

    public Object getRequest() {
        return request;
    }

    public void setRequest(Object request) {
        this.request = request;
    }


    @Override
    public String toString() {
        return "class StatusCodeResult {\n" +
                "  statusCode: " + statusCode + "\n" +
                "  request: " + request + "\n" +
                "}\n";
    }

    /**
     * The constants carry no HTTP number; ordinal() is only the list position, so Continue is 0
     * and OK is 2, not 100 and 200. A JSON string that matches no constant name is read as null.
     */
    public enum StatusCodeEnum {
        Continue,
        SwitchingProtocols,
        OK,
        Created,
        Accepted,
        NonAuthoritativeInformation,
        NoContent,
        ResetContent,
        PartialContent,
        MultipleChoices,
        Ambiguous,
        MovedPermanently,
        Moved,
        Found,
        Redirect,
        SeeOther,
        RedirectMethod,
        NotModified,
        UseProxy,
        Unused,
        TemporaryRedirect,
        RedirectKeepVerb,
        BadRequest,
        Unauthorized,
        PaymentRequired,
        Forbidden,
        NotFound,
        MethodNotAllowed,
        NotAcceptable,
        ProxyAuthenticationRequired,
        RequestTimeout,
        Conflict,
        Gone,
        LengthRequired,
        PreconditionFailed,
        RequestEntityTooLarge,
        RequestUriTooLong,
        UnsupportedMediaType,
        RequestedRangeNotSatisfiable,
        ExpectationFailed,
        UpgradeRequired,
        InternalServerError,
        NotImplemented,
        BadGateway,
        ServiceUnavailable,
        GatewayTimeout,
        HttpVersionNotSupported,

    }

}
