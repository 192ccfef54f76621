package com.alvevex.connect.client.exception;

import com.alvevex.connect.client.error.ErrorResponse;

/**
 * Custom Exception for Processing Failures.
 * 
 */
public class ProcessingException extends Exception {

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
	public ProcessingException(String message) {
		// Leaves errorResponse null. getErrorResponse() returns null until setErrorResponse
		// assigns one.
		super(message);
	}

	/**
	 * Exception Constructor with Error Response object.
	 * 
	 * @param errorResp
	 *            - Error response object
	 */
	public ProcessingException(final ErrorResponse errorResp) {
		// No message is given to the superclass, so getMessage() returns null. Error details live
		// only in the response object.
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
