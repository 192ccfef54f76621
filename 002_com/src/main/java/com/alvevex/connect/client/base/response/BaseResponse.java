package com.alvevex.connect.client.base.response;

import io.swagger.client.model.ErrorsResponse;

/**
 * BaseResponse is a common Response object which contains all the parameters of a response.
 */
public class BaseResponse {

	/** The response type. */
	private int responseType;

	/** The success response. */
	private boolean successResponse;

	/** The http status code. */
	private int httpStatusCode;

	/** The error response. */
	private ErrorsResponse errorResponse;
	
	/** The Response Code from the HTTP Header*/
	private String headerRespCode;
	
	/** The Response Text from the HTTP Header*/
	private String headerRespText;

	/**
	 * Gets the http status code.
	 * 
	 * @return the http status code
	 */
	public int getHttpStatusCode() {
		// Zero until set, and no range is checked.
		return httpStatusCode;
	}

	/**
	 * Sets the http status code.
	 * 
	 * @param httpStatusCode the new http status code
	 */
	public void setHttpStatusCode(int httpStatusCode) {
		this.httpStatusCode = httpStatusCode;
	}

	/**
	 * Checks if is success response.
	 * 
	 * @return true, if is success response
	 */
	public boolean isSuccessResponse() {
		// False until set. Nothing here ties this flag to the status code or the error response,
		// so each must be set separately.
		return successResponse;
	}

	/**
	 * Sets the success response.
	 * 
	 * @param successResponse the new success response
	 */
	public void setSuccessResponse(boolean successResponse) {
		this.successResponse = successResponse;
	}

	/**
	 * Gets the response type.
	 * 
	 * @return the response type
	 */
	public int getResponseType() {
		// Zero until set. This class gives the number no fixed set of values.
		return responseType;
	}

	/**
	 * Sets the response type.
	 * 
	 * @param responseType the new response type
	 */
	public void setResponseType(int responseType) {
		this.responseType = responseType;
	}

	/**
	 * Gets the error response.
	 * 
	 * @return the error response
	 */
	public ErrorsResponse getErrorResponse() {
		// Null unless set, so a response marked unsuccessful may still return null here.
		return errorResponse;
	}

	/**
	 * Sets the error response.
	 * 
	 * @param errorResponse the new error response
	 */
	public void setErrorResponse(ErrorsResponse errorResponse) {
		this.errorResponse = errorResponse;
	}

	/**
	 * Gets the response code from the HTTP Header
	 * 
	 * @return the response code from the HTTP Header
	 */
	public String getHeaderRespCode() {
		// Null until set. It is kept as text, not as a number.
		return headerRespCode;
	}

		/**
	 * Sets the response code from the HTTP Header
	 * 
	 * @param headerRespCode the new response code from the HTTP Header
	 */
	public void setHeaderRespCode(String headerRespCode) {
		this.headerRespCode = headerRespCode;
	}


	/**
	 * Gets the response text from the HTTP Header
	 * 
	 * @return the response text from the HTTP Header
	 */
	public String getHeaderRespText() {
		// Null until set, and independent of the response code above.
		return headerRespText;
	}

		/**
	 * Sets the response Text from the HTTP Header
	 * 
	 * @param headerRespText the new response text from the HTTP Header
	 */
	public void setHeaderRespText(String headerRespText) {
		this.headerRespText = headerRespText;
	}
	
}
