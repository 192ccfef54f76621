package com.alvevex.connect.client.exception;

import com.alvevex.connect.client.error.ErrorResponse;

/**
 * Custom Exception for Authentication Failures.
 * 
 */
public class AuthenticationException extends Exception {

	/** Error Response. */
	private ErrorResponse errorResponse;

	/**
	 * Exception Constructor with Error message.
	 * 
	 * @param message
	 *            - Error message
	 */
	public AuthenticationException(String message) {
		// Leaves errorResponse null, so getErrorResponse() returns null for exceptions built this
		// way.
		super(message);
	}

	/**
	 * Exception Constructor with Error Response object.
	 * 
	 * @param errorResp
	 *            - Error response object
	 */
	public AuthenticationException(final ErrorResponse errorResp) {
		// Passes no message to the superclass, so getMessage() returns null. Callers must read
		// details from getErrorResponse().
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
	public void
			setErrorResponse(final ErrorResponse errorResponse) {
		this.errorResponse = errorResponse;
	}

}
