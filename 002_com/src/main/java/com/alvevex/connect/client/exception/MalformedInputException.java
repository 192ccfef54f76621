package com.alvevex.connect.client.exception;

import com.alvevex.connect.client.error.ErrorResponse;

/**
 * Custom Exception for Input Failures.
 * 
 */
public class MalformedInputException extends Exception {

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
	public MalformedInputException(String message) {
		// With this constructor errorResponse is never set, so getErrorResponse() returns null
		// unless setErrorResponse is called.
		super(message);
	}

	/**
	 * Exception Constructor with Error Response object.
	 * 
	 * @param errorResp
	 *            - Error response object
	 */
	public MalformedInputException(final ErrorResponse errorResp) {
		// Passes no message to the superclass, so getMessage() returns null. Use
		// getErrorResponse() for the error details instead.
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
