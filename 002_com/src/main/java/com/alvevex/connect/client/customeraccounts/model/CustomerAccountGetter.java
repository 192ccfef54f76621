/*
 * Fetches one customer account for a prepared CustomerAccount request and returns it as a new
 * CustomerAccount. getCustomerAccount first checks the loan account id path parameter and then the
 * header parameters. Only if both pass does it call the account API with header values taken from
 * the request. A response with status HTTP_STATUS_CODE_CREATED or HTTP_STATUS_CODE_SUCCESS is
 * copied field by field into a fresh object. Error statuses become AuthenticationException,
 * InvalidRequestException or ProcessingException, and an ApiException from the call becomes a
 * ProcessingException with a fixed technical-difficulties error.
 */
package com.alvevex.connect.client.customeraccounts.model;

import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.base.request.validator.FormValidator;
import com.alvevex.connect.client.base.request.validator.ValidationUtils;
import com.alvevex.connect.client.base.request.validator.ValidatorIntf;
import com.alvevex.connect.client.constants.RestConstants;
import com.alvevex.connect.client.customer.api.intf.Creator;
import com.alvevex.connect.client.customer.model.Address;
import com.alvevex.connect.client.customer.model.CustomFields;
import com.alvevex.connect.client.customer.model.EnumValue;
import com.alvevex.connect.client.error.Error;
import com.alvevex.connect.client.error.ErrorResponse;
import com.alvevex.connect.client.exception.AuthenticationException;
import com.alvevex.connect.client.exception.InvalidRequestException;
import com.alvevex.connect.client.exception.MalformedInputException;
import com.alvevex.connect.client.exception.ProcessingException;

import io.swagger.client.ApiException;
import io.swagger.client.model.BaseResponse;
import io.swagger.client.model.ErrorsResponse;
import io.swagger.client.model.InlineResponse201CustomerAccountsList;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomerAccountGetter extends Creator implements ValidatorIntf{

	public CustomerAccount getCustomerAccount(CustomerAccount customerAccount) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		
		// The path parameter is checked before the header parameters. Each check throws
		// MalformedInputException, so no API call is made once either one fails.
		validate(customerAccount);
		validateHeaderParams(customerAccount);
		return getCustomerAccountCall(customerAccount);
		
	}

	private CustomerAccount getCustomerAccountCall(CustomerAccount customerAccount) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		CustomerAccount customerAccountResponse = null;
		BaseResponse baseResponse = null;
		
		try {
			// Channel and requestor type are looked up by constant name with EnumValue valueOf. A
			// header value that matches no constant throws IllegalArgumentException, and a null
			// value throws NullPointerException; neither is an ApiException, so both pass up
			// uncaught. The timestamp is sent as the Timestamp toString text of the current time.
			baseResponse = getCustomerAccountApi(customerAccount).getCustomerAccount(EnumValue.Channel.valueOf(customerAccount.getHeaderData().getChannel()).value(),  customerAccount.getHeaderData().getPartner(), customerAccount.getHeaderData().getProduct(), getTimestamp().toString(), customerAccount.getHeaderData().getIdempotentRequestKey(), customerAccount.getHeaderData().getRequestor(), EnumValue.RequestorType.valueOf(customerAccount.getHeaderData().getRequestorType()).value(), customerAccount.getPathParamData().getLoanAccountId());
			boolean successResponse = true;
			int responseType;
			// Both accepted statuses give the same result, a newly built CustomerAccount rather
			// than the request object.
			if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS) {
				responseType = 1;
				successResponse = true;
				customerAccountResponse = populateCustomerAccountObject(baseResponse, customerAccount);
				
			} else {
				
				// The literal 405 is grouped with the authentication failure, forbidden and
				// not-found constants, and all four become AuthenticationException. That exception
				// carries only the first error's message, so the body must be an ErrorsResponse
				// with at least one error.
				if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN
						|| baseResponse.getHttpStatusCode() == 405
						|| baseResponse.getHttpStatusCode() == RestConstants.HTTP_PAGE_NOT_FOUND) {
			
					ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
					throw new AuthenticationException(errorsResponse.getErrors().get(0).getMessage());
				} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST) {
					ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
					ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
					// populateClientErrorResponse already copies the header response code, so the
					// extra value here is the header response text, which only the invalid-request
					// case carries.
					errResp.setHeaderRespCode(errorsResponse.getHeaderRespCode());
					errResp.setHeaderRespText(errorsResponse.getHeaderRespText());
					throw new InvalidRequestException(errResp);
				} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_PROCESSING_ERROR) {
					ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
					ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
					throw new ProcessingException(errResp);
				} else if (baseResponse instanceof ErrorsResponse) {
					throw new ProcessingException(populateClientErrorResponse((ErrorsResponse) baseResponse));
				}
			}
		
		} catch (ApiException apiException) {
			// The ApiException detail is discarded, so callers see only the code
			// error_tech_difficulties and its fixed message.
			ErrorResponse errorResp = new ErrorResponse();
			List<Error> errorList = new ArrayList<Error>();
			Error errors = new Error();
			errors.setCode("error_tech_difficulties");
			errors.setMessage("There is a problem processing this request due to technical difficulties.");
			errorList.add(errors);
			errorResp.setErrors(errorList);
			throw new ProcessingException(errorResp);
			
		}
					
		// Any other error status (for example 400 or 502) has thrown ProcessingException above.
		return customerAccountResponse;
	}
	
	/**
	 * Copies each API error, in order, into a client Error with its code, field, message and app
	 * error code, and adds the header response code. An empty error list gives an ErrorResponse
	 * with an empty list.
	 */
	private ErrorResponse populateClientErrorResponse(ErrorsResponse errorResponse) {
		ErrorResponse errorResp = new ErrorResponse();
		List<Error> errorList = new ArrayList<Error>();
		for(int i  = 0; i <errorResponse.getErrors().size(); i++) {
			io.swagger.client.model.Error err = errorResponse.getErrors().get(i);
			Error errors = new Error();
			errors.setCode(err.getCode());
			errors.setField(err.getField());
			errors.setMessage(err.getMessage());
			errors.setAppErrorCode(err.getAppErrorCode());
			errorList.add(errors);
		}
		errorResp.setHeaderRespCode(errorResponse.getHeaderRespCode());
		errorResp.setErrors(errorList);
		return errorResp;
	}

	
	/**
	 * The null checks keep a missing response value from being set; such a field stays null on the
	 * new object. Comments is never set here. The response's billing date fills the statement
	 * date, the status enum is stored by its name(), and the custom fields and address are copied
	 * into new CustomFields and Address objects.
	 */
	private CustomerAccount populateCustomerAccountObject(BaseResponse baseResponse, CustomerAccount customerAccount) {
		CustomerAccount customerAccountResp = new CustomerAccount();
		InlineResponse201CustomerAccountsList customerResponse = (InlineResponse201CustomerAccountsList) baseResponse;
		if(customerResponse.getAccountHolderName() != null)
		customerAccountResp.setAccountHolderName(customerResponse.getAccountHolderName());
		if(customerResponse.getAccountId() != null)
			customerAccountResp.setAccountId(customerResponse.getAccountId());
		if(customerResponse.getAccountNumber() != null)
			customerAccountResp.setAccountNumber(customerResponse.getAccountNumber());	
		if(customerResponse.getCurrentBalance() != null)
		customerAccountResp.setCurrentBalance(customerResponse.getCurrentBalance());
		if(customerResponse.getCurrentStatementBalance() != null)
		customerAccountResp.setCurrentStatementBalance(customerResponse.getCurrentStatementBalance());
		if(customerResponse.getCustomFields() != null) {
			CustomFields fieldMap = new CustomFields();
			fieldMap.putAll(customerResponse.getCustomFields());
			customerAccountResp.setCustomFields(fieldMap);
		}
		if(customerResponse.getId() != null)
		customerAccountResp.setId(customerResponse.getId());
		if(customerResponse.getIssuerName() != null)
		customerAccountResp.setIssuerName(customerResponse.getIssuerName());
		if(customerResponse.getMinimumPaymentDue() != null)
		customerAccountResp.setMinimumPaymentDue(customerResponse.getMinimumPaymentDue());
		if(customerResponse.getNickname() != null)
		customerAccountResp.setNickname(customerResponse.getNickname());
		if(customerResponse.getPastAmountDue() != null)
		customerAccountResp.setPastAmountDue(customerResponse.getPastAmountDue());
		if(customerResponse.getPaymentDueDate() != null)
		customerAccountResp.setPaymentDueDate(customerResponse.getPaymentDueDate());
		if(customerResponse.getBillingDate() != null)
			customerAccountResp.setStatementDate(customerResponse.getBillingDate());
		if(customerResponse.getStatus() != null)
		customerAccountResp.setStatus(customerResponse.getStatus().name());
		if(customerResponse.getUrl() != null)
		customerAccountResp.setUrl(customerResponse.getUrl());
		
		if(customerResponse.getAddress() != null) {
			Address address = new Address();
			address.setAddressCity(customerResponse.getAddress().getAddressCity());
			address.setAddressCountry(customerResponse.getAddress().getAddressCountry());
			address.setAddressLine1(customerResponse.getAddress().getAddressLine1());
			address.setAddressLine2(customerResponse.getAddress().getAddressLine2());
			address.setAddressState(customerResponse.getAddress().getAddressState());
			address.setAddressZip1(customerResponse.getAddress().getAddressZip1());
			address.setAddressZip2(customerResponse.getAddress().getAddressZip2());
			customerAccountResp.setAddress(address);
		}
		
		return customerAccountResp;
		
	}

	/**
	 * Builds the timestamp from the current time in milliseconds. It is read only once per call,
	 * at the request in getCustomerAccountCall.
	 */
	private Timestamp getTimestamp() {
		Date date = new Date();
		return new java.sql.Timestamp(date.getTime());
	}

	@Override
	public void validate(BaseRequest baseRequest) throws MalformedInputException {
		CustomerAccount customerAccount = (CustomerAccount) baseRequest;
		ErrorResponse errorResponse = new ErrorResponse();
		// Checks the loan account id under the name LoanAcct[id], with bounds 1 and 20 and rule
		// VT-NO. getPathParamData is dereferenced without a null check, so path parameter data
		// must already be set, for example by the CustomerAccount(String) constructor or
		// forCustomer.
		errorResponse = ValidationUtils.validate("LoanAcct[id]", 2,
				customerAccount.getPathParamData().getLoanAccountId() != null ? customerAccount.getPathParamData().getLoanAccountId() : null, 1, 20,
						"VT-NO", errorResponse, "");
		
		// A null result or an empty error list counts as valid. Any collected error throws before
		// the header check runs.
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}
		
	}
	

	/**
	 * This method is used to validate the header parameters.
	 * 
	 * @param baseRequest
	 * @throws MalformedInputException 
	 */
	private void validateHeaderParams(BaseRequest baseRequest) throws MalformedInputException {
		// Which header rules apply is decided inside FormValidator. This method only turns a
		// non-empty error list into MalformedInputException.
		ErrorResponse errorResponse = FormValidator.validateHeaderParameters(baseRequest);
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}
	}

}
