/*
 * Maps one entry of an error answer. It has only getters, so Gson fills its fields by reflection
 * during parsing.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * One error of an error answer.
 */
public class Error {

	/**
	 * Within this package the name Error refers to this class rather than java.lang.Error, so code
	 * here must fully qualify the latter.
	 */
	@SerializedName("code")
	private String code = null;

	@SerializedName("field")
	private String field = null;

	@SerializedName("message")
	private String message = null;

	@SerializedName("app_error_code")
	private String appErrorCode = null;

	@ApiModelProperty(value = "")
	public String getCode() {
		return code;
	}

	@ApiModelProperty(value = "")
	public String getField() {
		return field;
	}

	@ApiModelProperty(value = "")
	public String getMessage() {
		return message;
	}

	@ApiModelProperty(value = "")
	public String getAppErrorCode() {
		return appErrorCode;
	}
}
