package io.swagger.client.model;

import io.swagger.annotations.ApiModel;

/**
 * Error body of a failed registration. Its message is shown to the user.
 */
@ApiModel(description = "")
public class RegistrationResponse extends BaseApiResponse {
}
