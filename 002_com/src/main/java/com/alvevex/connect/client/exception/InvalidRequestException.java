package com.alvevex.connect.client.exception;

import com.alvevex.connect.client.error.ErrorResponse;

/**
 * Custom Exception for API Invalid Request Failures.
 * 
 */
public class InvalidRequestException extends Exception {

	/** Default serial Version ID. */
	private static final long serialVersionUID = 1L;

	/** Error Response. */
	private ErrorResponse errorResponse;

	/**
	 * Exception Constructor with Error message.
	 * 
	 * @param message
	 *            - Error message
	 */
	public InvalidRequestException(String message) {
		// errorResponse stays null with this constructor, so callers should check
		// getErrorResponse() for null.
		super(message);
	}

	/**
	 * Exception Constructor with Error Response object.
	 * 
	 * @param errorResp
	 *            - Error response object
	 */
	public InvalidRequestException(final ErrorResponse errorResp) {
		// No message reaches the superclass here, so getMessage() is null. The error details are
		// available only through getErrorResponse().
		this.errorResponse = errorResp;
	}

	/**
	 * Retrieve Error Response object.
	 * 
	 * @return errorResponse - Error response object
	 */
	public ErrorResponse getErrorResponse() {
		return errorResponse;
	}

	/**
	 * Set Error Response object.
	 * 
	 * @param errorResponse
	 *            - Error respnse object
	 */
	public void setErrorResponse(final ErrorResponse errorResponse) {
		this.errorResponse = errorResponse;
	}

}
