package com.alvevex.connect.client.error;

import java.util.ArrayList;
import java.util.List;

/**
 * The errors carried by the client exceptions. The list starts empty, not null, because the
 * validators add to getErrors() of a new instance directly.
 */
public class ErrorResponse {

	private List<Error> errors = new ArrayList<Error>();

	private String headerRespCode;

	private String headerRespText;

	public List<Error> getErrors() {
		return errors;
	}

	public void setErrors(List<Error> errors) {
		this.errors = errors;
	}

	public String getHeaderRespCode() {
		return headerRespCode;
	}

	public void setHeaderRespCode(String headerRespCode) {
		this.headerRespCode = headerRespCode;
	}

	public String getHeaderRespText() {
		return headerRespText;
	}

	public void setHeaderRespText(String headerRespText) {
		this.headerRespText = headerRespText;
	}
}
