package com.alvevex.connect.client.error;

/**
 * One client-side error: the error code, the field it concerns, a readable message and the
 * application error code (for example "5002"). Filled by the validators and copied from the
 * server's error list by the workers.
 */
public class Error {

	private String code;

	private String field;

	private String message;

	private String appErrorCode;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getAppErrorCode() {
		return appErrorCode;
	}

	public void setAppErrorCode(String appErrorCode) {
		this.appErrorCode = appErrorCode;
	}
}
