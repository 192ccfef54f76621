/*
 * Holds status details of an HTTP response (status code, header code and text, a success flag and
 * an int type), each behind a plain getter and setter that does no checking.
 */
package io.swagger.client.model;

public class BaseResponse {
	/**
	 * All five fields are transient, so Java serialization and Gson's default settings skip them;
	 * after parsing they stay 0, null or false until a setter fills them.
	 */
	private transient int httpStatusCode; // http response code
	private transient String headerRespCode; // header response txn code
	private transient String headerRespText; // header response txn text
	private transient boolean successResponse; // true or false boolean value
	private transient int responseType;

	public int getHttpStatusCode() {
		return httpStatusCode;
	}

	public void setHttpStatusCode(int httpStatusCode) {
		this.httpStatusCode = httpStatusCode;
	}

	public boolean isSuccessResponse() {
		return successResponse;
	}

	public void setSuccessResponse(boolean successResponse) {
		this.successResponse = successResponse;
	}

	public int getResponseType() {
		return responseType;
	}

	public void setResponseType(int responseType) {
		this.responseType = responseType;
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
