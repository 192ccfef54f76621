package com.alvevex.connect.client.base.request;

import com.alvevex.connect.client.base.AuthContext;
import com.alvevex.connect.client.base.FormParamData;
import com.alvevex.connect.client.base.HeaderData;
import com.alvevex.connect.client.base.PathParamData;
import com.alvevex.connect.client.base.QueryParamData;

/**
 * Bundles what one request needs: an AuthContext with keys and target host, HeaderData, path,
 * query and form parameter holders, and a returnExpandedObject string. The fields are public and
 * also have getters and setters, so both routes read and write the same references. A setter
 * stores the caller's object itself, so later changes made through that reference show up in this
 * request.
 */
public class BaseRequest {
	
    public AuthContext authContext;
    
    public HeaderData headerData;
    
	public PathParamData pathParamData;
	
	public QueryParamData queryParamData;
	
	public FormParamData formParamData;
	
	/**
	 * Separate from QueryParamData's expandedObject; neither setter copies a value into the other.
	 */
	public String returnExpandedObject;

	public AuthContext getAuthContext() {
		return authContext;
	}

	public void setAuthContext(AuthContext authContext) {
		this.authContext = authContext;
	}

	public HeaderData getHeaderData() {
		return headerData;
	}

	public void setHeaderData(HeaderData headerData) {
		this.headerData = headerData;
	}
	
	public PathParamData getPathParamData() {
		return pathParamData;
	}

	public void setPathParamData(PathParamData pathParamData) {
		this.pathParamData = pathParamData;
	}

	public QueryParamData getQueryParamData() {
		return queryParamData;
	}

	public void setQueryParamData(QueryParamData queryParamData) {
		this.queryParamData = queryParamData;
	}

	/**
	 * @return the returnExpandedObject
	 */
	public String getReturnExpandedObject() {
		return returnExpandedObject;
	}

	/**
	 * @param returnExpandedObject the returnExpandedObject to set
	 */
	public void setReturnExpandedObject(String returnExpandedObject) {
		this.returnExpandedObject = returnExpandedObject;
	}
	
	public FormParamData getFormParamData() {
		return formParamData;
	}

	public void setFormParamData(FormParamData formParamData) {
		this.formParamData = formParamData;
	}
	
	
    
}
