package com.alvevex.connect.client.base.request.validator;

import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.exception.MalformedInputException;

/** 
 * ValidatorIntf is an interface which is used to define methods for validating the incoming request.
 */
public interface ValidatorIntf {

	/**
	 * Validates the incoming request.
	 * 
	 * @param baseRequest the base request
	 * @throws MalformedInputException the malformed input exception
	 */
	public void validate(BaseRequest baseRequest) throws MalformedInputException;
}
