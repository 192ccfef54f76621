package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A non-2xx answer: its error list. ApiClient sets the status and response code/text.
 */
public class ErrorsResponse extends BaseResponse {

	@SerializedName("errors")
	private List<Error> errors = new ArrayList<Error>();

	@ApiModelProperty(value = "")
	public List<Error> getErrors() {
		return errors;
	}
}
