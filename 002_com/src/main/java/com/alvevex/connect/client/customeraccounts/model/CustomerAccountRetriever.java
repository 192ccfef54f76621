/*
 * Fetches a customer's accounts from the remote accounts API and turns the generated-client
 * response into this client's CustomerAccount model. There are two entry points: a full retrieval
 * that runs path, query, form and header validation first, and a next-page retrieval that
 * validates only the customer id and query data. Both send the request through
 * getCustomerAccountApi and map HTTP status codes onto the client's exception types.
 * populateCustomerAccountObject copies the account list and paging data into a new CustomerAccount
 * and echoes the request's header, path, query and auth data onto it, so a full retrieval's result
 * can be passed straight back in to fetch the next page.
 */
package com.alvevex.connect.client.customeraccounts.model;

import com.alvevex.connect.client.base.AuthContext;
import com.alvevex.connect.client.base.HeaderData;
import com.alvevex.connect.client.base.PathParamData;
import com.alvevex.connect.client.base.QueryParamData;
import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.base.request.validator.FormValidator;
import com.alvevex.connect.client.base.request.validator.ValidationUtils;
import com.alvevex.connect.client.base.request.validator.ValidatorIntf;
import com.alvevex.connect.client.constants.ClientConstants;
import com.alvevex.connect.client.constants.RestConstants;
import com.alvevex.connect.client.customer.api.intf.Creator;
import com.alvevex.connect.client.customer.model.Address;
import com.alvevex.connect.client.customer.model.CustomFields;
import com.alvevex.connect.client.customer.model.EnumValue;
import com.alvevex.connect.client.error.ErrorResponse;
import com.alvevex.connect.client.exception.AuthenticationException;
import com.alvevex.connect.client.exception.InvalidRequestException;
import com.alvevex.connect.client.exception.MalformedInputException;
import com.alvevex.connect.client.exception.ProcessingException;

import io.swagger.client.ApiException;
import io.swagger.client.model.BaseResponse;
import io.swagger.client.model.ErrorsResponse;
import io.swagger.client.model.InlineResponse2003;
import io.swagger.client.model.InlineResponse201CustomerAccountsList;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.RandomStringUtils;

/**
 * 
 * <pre>
 * <b>Description: </b> This class is used to retrieve customer account. 
 * </pre>
 *
 */
public class CustomerAccountRetriever  extends Creator implements ValidatorIntf{

	/**
	 * Validators run in a fixed order: customer id, query, form, then header. Each throws
	 * MalformedInputException as soon as its group has any error, so the network call at the end
	 * happens only when every group passes.
	 */
	public CustomerAccount retrieveCustomerAccounts(CustomerAccount customerAccount)
			throws AuthenticationException, MalformedInputException, InvalidRequestException,
			ProcessingException {

		validate(customerAccount);
		validateQueryParams(customerAccount);
		validateFormParams(customerAccount);
		validateHeaderParams(customerAccount);
		return retrieveCustomerAccountsCall(customerAccount);
	}
	
	/**
	 * The argument is expected to be a result of retrieveCustomerAccounts. Its nested
	 * RetrieveCustomerAccounts supplies the page URL and after-cursor, and its echoed header data
	 * supplies channel, partner and requestor. Form and header validation are not run on this
	 * path.
	 */
	public RetrieveCustomerAccounts retrieveCustomerAccountPage(CustomerAccount customerAccount)
			throws  AuthenticationException, MalformedInputException, InvalidRequestException, 
			ProcessingException {
		validate(customerAccount);
		validateQueryParams(customerAccount);
		return retrieveCustomerAccountsPageCall(customerAccount);
	}

	/**
	 * Sends one page request and maps its status to a result or an exception. Each page request
	 * gets a fresh 16-character idempotency key from getNewIdempotentKey, not the caller's key,
	 * plus a current timestamp.
	 */
	private RetrieveCustomerAccounts retrieveCustomerAccountsPageCall(CustomerAccount customerAccount)
			throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {

		RetrieveCustomerAccounts customerAccountResponse = null;
		BaseResponse baseResponse = null;
		// The URL must be non-null, because populateCustomerAccountObject copies it only when the
		// response has one. For a URL ending in "?q=abc", queryId becomes "abc". If there is no
		// '=', lastIndexOf gives -1 and the whole URL is used.
		String url = customerAccount.getRetrieveCustomerAccounts().getUrl();
		// the page query id is the value after the last '=' of the page URL
		String queryId = url.substring(url.lastIndexOf('=') + 1);
		try {
			// Channel and requestor type are resolved with enum valueOf, so a string that doesn't
			// exactly match a constant name throws IllegalArgumentException before anything is
			// sent. The page size is the limit echoed in the query data.
			baseResponse = getCustomerAccountApi(customerAccount).retrieveCustomerAccountsPage(
					queryId, EnumValue.Channel.valueOf(customerAccount.getHeaderData().getChannel()).value(),
					customerAccount.getHeaderData().getPartner(),
					customerAccount.getHeaderData().getProduct(),
					getTimestamp().toString(),
					getNewIdempotentKey(),
					customerAccount.getHeaderData().getRequestor(),
					EnumValue.RequestorType.valueOf(customerAccount.getHeaderData().getRequestorType()).value(),
					customerAccount.getPathParamData().getCustomerId(),
					customerAccount.getRetrieveCustomerAccounts().getAfterObject(), null,
					customerAccount.getQueryParamData().getLimit());

			// 200 and 201 both count as success. Any other error status throws ProcessingException.
			if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED
					|| baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS) {
				// Only the nested list-and-paging object is returned; the echoed header, path and
				// auth copies are dropped.
				customerAccountResponse = populateCustomerAccountObject(baseResponse, customerAccount).getRetrieveCustomerAccounts();
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE
					|| baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN
					|| baseResponse.getHttpStatusCode() == 405) {

				// The cast assumes error statuses arrive as an ErrorsResponse with at least one
				// error. Only the first error's message goes into the exception.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				throw new AuthenticationException(errorsResponse.getErrors().get(0).getMessage());
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST) {
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				// populateClientErrorResponse carries over the header response code but not the
				// header response text.
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);

				throw new InvalidRequestException(errResp);
			}else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_PROCESSING_ERROR) {
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);

				throw new ProcessingException(errResp);
			}else if (baseResponse instanceof ErrorsResponse) {
				// Any other status whose body is an ErrorsResponse counts as a processing error. A
				// non-error body with an unlisted status falls through, and the method returns
				// null.
				throw new ProcessingException(populateClientErrorResponse((ErrorsResponse) baseResponse));
			}

		} catch (ApiException apiException) {
			// Failures inside the generated client surface as ProcessingException with only the
			// ApiException's message.
			throw new ProcessingException(apiException.getMessage());
		}
		return customerAccountResponse;
	}

	/**
	 * Same status mapping as the page call, with two differences:
	 * RestConstants.HTTP_PAGE_NOT_FOUND is also mapped to AuthenticationException, and the
	 * caller's own idempotency key is sent. Account number, status and subtype come from the form
	 * data; the limit comes from the query data.
	 */
	private CustomerAccount retrieveCustomerAccountsCall(CustomerAccount customerAccount)
			throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {

		CustomerAccount customerAccountResponse = null;
		BaseResponse baseResponse = null;

		try {
			baseResponse = getCustomerAccountApi(customerAccount).retrieveCustomerAccounts(
					EnumValue.Channel.valueOf(customerAccount.getHeaderData().getChannel()).value(),
					customerAccount.getHeaderData().getPartner(),
					customerAccount.getHeaderData().getProduct(),
					getTimestamp().toString(),
					customerAccount.getHeaderData().getIdempotentRequestKey(),
					customerAccount.getHeaderData().getRequestor(),
					EnumValue.RequestorType.valueOf(customerAccount.getHeaderData().getRequestorType()).value(),
					customerAccount.getPathParamData().getCustomerId(),
					customerAccount.getFormParamData().getAcctNo(),
					customerAccount.getFormParamData().getAccStatus(),
					customerAccount.getFormParamData().getAccSubType(),
					customerAccount.getQueryParamData().getLimit());

			if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED
					|| baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS) {
				customerAccountResponse = populateCustomerAccountObject(baseResponse, customerAccount);
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE
					|| baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN
					|| baseResponse.getHttpStatusCode() == 405
					|| baseResponse.getHttpStatusCode() == RestConstants.HTTP_PAGE_NOT_FOUND) {

				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				throw new AuthenticationException(errorsResponse.getErrors().get(0).getMessage());
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST) {
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				// Both the header response code and text are copied here. The code overwrites the
				// same value populateClientErrorResponse already set.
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
		} catch (ApiException apiException) {
			// Every ApiException is replaced by one fixed technical-difficulties error. The
			// original message is not kept in the thrown exception.
			ErrorResponse errorResp = new ErrorResponse();
			List<com.alvevex.connect.client.error.Error> errorList = new ArrayList<com.alvevex.connect.client.error.Error>();
			com.alvevex.connect.client.error.Error errors = new com.alvevex.connect.client.error.Error();

			errors.setCode("error_tech_difficulties");
			errors.setMessage("There is a problem processing this request due to technical difficulties.");

			errorList.add(errors);
			errorResp.setErrors(errorList);

			throw new ProcessingException(errorResp);
		}

		return customerAccountResponse;
	}
	
	/**
	 * Converts each generated-client error into the client's own Error in the same order, keeping
	 * code, field, message and app error code. An empty error list yields an ErrorResponse with an
	 * empty list. The response's header response code is copied; its header response text is not.
	 */
	private ErrorResponse populateClientErrorResponse(ErrorsResponse errorResponse) {
		ErrorResponse errorResp = new ErrorResponse();
		List<com.alvevex.connect.client.error.Error> errorList = new ArrayList<com.alvevex.connect.client.error.Error>();

		for (int i = 0; i < errorResponse.getErrors().size(); i++) {
			io.swagger.client.model.Error err = errorResponse.getErrors().get(i);
			com.alvevex.connect.client.error.Error errors = new com.alvevex.connect.client.error.Error();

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
	 * Builds a new CustomerAccount instead of filling the request object. For the no-response
	 * type, the result holds only an empty list, with no URL and no header, path, query or auth
	 * data, so it cannot feed retrieveCustomerAccountPage.
	 */
	private CustomerAccount populateCustomerAccountObject(BaseResponse baseResponse, CustomerAccount customerAccount) {
		// response type 3 carries no account list
		if(baseResponse.getResponseType() != ClientConstants.RESPONSE_TYPE_NO_RESPONSE_RETURNED) {
		CustomerAccount responseAccount = new CustomerAccount();
		RetrieveCustomerAccounts retCustomerAccounts = new RetrieveCustomerAccounts();
		List<CustomerAccount> custList = new ArrayList<CustomerAccount>();
		// Any success body that isn't the no-response type is cast to InlineResponse2003, and its
		// list must be non-null.
		InlineResponse2003 custAccts = (InlineResponse2003) baseResponse;
		for(int i=0;i<custAccts.getList().size();i++) {
		CustomerAccount customerAccountResp = new CustomerAccount();
		InlineResponse201CustomerAccountsList customerResponse = custAccts.getList().get(i);
		// Each field is copied only when the response has it, so absent fields keep the new
		// CustomerAccount's defaults.
		if(customerResponse.getAccountHolderName() != null) {
			customerAccountResp.setAccountHolderName(customerResponse.getAccountHolderName());
		}
		if(customerResponse.getAccountId() != null) {
			customerAccountResp.setAccountId(customerResponse.getAccountId());
		}
		if(customerResponse.getAccountNumber() != null) {
			customerAccountResp.setAccountNumber(customerResponse.getAccountNumber());
		}
		if(customerResponse.getCurrentBalance() != null) {
			customerAccountResp.setCurrentBalance(customerResponse.getCurrentBalance());
		}
		if(customerResponse.getCurrentStatementBalance() != null) {
			customerAccountResp.setCurrentStatementBalance(customerResponse.getCurrentStatementBalance());
		}
		if(customerResponse.getCustomFields() != null) {
			CustomFields fieldMap = new CustomFields();
			fieldMap.putAll(customerResponse.getCustomFields());
			customerAccountResp.setCustomFields(fieldMap);
		}
		if(customerResponse.getId() != null) {
			customerAccountResp.setId(customerResponse.getId());
		}
		if(customerResponse.getIssuerName() != null) {
			customerAccountResp.setIssuerName(customerResponse.getIssuerName());
		}
		if(customerResponse.getMinimumPaymentDue() != null) {
			customerAccountResp.setMinimumPaymentDue(customerResponse.getMinimumPaymentDue());
		}
		if(customerResponse.getNickname() != null) {
			customerAccountResp.setNickname(customerResponse.getNickname());
		}
		if(customerResponse.getPastAmountDue() != null) {
			customerAccountResp.setPastAmountDue(customerResponse.getPastAmountDue());
		}
		if(customerResponse.getPaymentDueDate() != null) {
			customerAccountResp.setPaymentDueDate(customerResponse.getPaymentDueDate());
		}
		if(customerResponse.getBillingDate() != null) {
			// The response's billing date becomes the statement date.
			customerAccountResp.setStatementDate(customerResponse.getBillingDate());
		}
		if(customerResponse.getStatus() != null) {
			// The status enum is stored as its constant name string.
			customerAccountResp.setStatus(customerResponse.getStatus().name());
		}
		if(customerResponse.getUrl() != null) {
			customerAccountResp.setUrl(customerResponse.getUrl());
		}
		if(customerResponse.getAddress() != null) {
			// Once an address object is present, all seven of its fields are copied as-is, nulls
			// included.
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
		custList.add(customerAccountResp);
		
		}
		// The after-object set here is the cursor retrieveCustomerAccountsPageCall sends on the
		// next request.
		if(custAccts.getAfterObject() != null) {
			retCustomerAccounts.setAfterObject(custAccts.getAfterObject()); 
		}
		if(custAccts.getBeforeObject() != null) {
			retCustomerAccounts.setBeforeObject(custAccts.getBeforeObject());
		}
		// hasMoreResults is copied without a null check, unlike the neighbouring fields.
		retCustomerAccounts.setHasMoreResults(custAccts.getHasMoreResults());
		if(custAccts.getTotalResultsCount() != null) {
			// The total count is converted to an int with intValue() before boxing.
			retCustomerAccounts.setTotalResultsCount(new Integer(custAccts.getTotalResultsCount().intValue()));
		}
		if(custAccts.getUrl() != null) {
			retCustomerAccounts.setUrl(custAccts.getUrl());
		}
		
		
		retCustomerAccounts.setList(custList);
		
		responseAccount.setRetrieveCustomerAccounts(retCustomerAccounts);
		// The request's header, path, query and auth values are copied into fresh objects so this
		// result can be passed to retrieveCustomerAccountPage. The echoed idempotency key is not
		// reused there.
		HeaderData header = new HeaderData();
		header.setChannel(customerAccount.getHeaderData().getChannel());
		header.setIdempotentRequestKey(customerAccount.getHeaderData().getIdempotentRequestKey());
		header.setPartner(customerAccount.getHeaderData().getPartner());
		header.setPartnerKey(customerAccount.getHeaderData().getPartnerKey());
		header.setProduct(customerAccount.getHeaderData().getProduct());
		header.setRequestor(customerAccount.getHeaderData().getRequestor());
		header.setRequestorType(customerAccount.getHeaderData().getRequestorType());
		
		PathParamData pathParam = new PathParamData();
		pathParam.setCustomerId(customerAccount.getPathParamData().getCustomerId());
		
		// These values are read from the request's query data, so that object must be non-null at
		// this point. The limit copied here becomes the page size of later page requests.
		QueryParamData queryParam = new QueryParamData();
		queryParam.setAccStatus(customerAccount.getQueryParamData().getAccStatus());
		queryParam.setAccSubType(customerAccount.getQueryParamData().getAccSubType());
		queryParam.setAcctType(customerAccount.getQueryParamData().getAcctType());
		queryParam.setLimit(customerAccount.getQueryParamData().getLimit());
		queryParam.setAcctNo(customerAccount.getQueryParamData().getAcctNo());
		
		// Signature key, host name, partner key and port are kept so a page request carries the
		// same auth settings as the first call.
		AuthContext auth = new AuthContext();
		auth.setClientSigKey(customerAccount.getAuthContext().getClientSigKey());
		auth.setHostName(customerAccount.getAuthContext().getHostName());
		auth.setPartnerKey(customerAccount.getAuthContext().getPartnerKey());
		auth.setPort(customerAccount.getAuthContext().getPort());
		
		responseAccount.setAuthContext(auth);
		responseAccount.setHeaderData(header);
		responseAccount.setPathParamData(pathParam);
		responseAccount.setQueryParamData(queryParam);
		
		return responseAccount;
		} else {
			RetrieveCustomerAccounts custAcct = new RetrieveCustomerAccounts();
			List<CustomerAccount> custList = new ArrayList<CustomerAccount>();
			
			custAcct.setList(custList);
			CustomerAccount responseAccount = new CustomerAccount();
			responseAccount.setRetrieveCustomerAccounts(custAcct);
			return responseAccount;
			
		}
	}
	
	/**
	 * The timestamp's toString, in the yyyy-mm-dd hh:mm:ss.fffffffff form, is what gets sent as
	 * the request timestamp.
	 */
	private Timestamp getTimestamp() {
		Date date = new Date();
		return new Timestamp(date.getTime());
	}
	/**
	 * Returns 16 random letters and digits, drawn anew for every page request.
	 */
	private String getNewIdempotentKey() {
		return RandomStringUtils.randomAlphanumeric(16);
	}

	/**
	 * Checks only the customer id, reported under the label "customerId[id]". The request's path
	 * data must be non-null. If any error is collected, the whole ErrorResponse is thrown inside a
	 * MalformedInputException.
	 */
	@Override
	public void validate(BaseRequest baseRequest) throws MalformedInputException {
		CustomerAccount customerAccountRequest = (CustomerAccount) baseRequest;
		ErrorResponse errorResponse = new ErrorResponse();
		
		errorResponse = ValidationUtils.validate("customerId[id]",2,
				(customerAccountRequest.getPathParamData().getCustomerId() != null) ? customerAccountRequest.getPathParamData().getCustomerId() : null,
						1, 20,"VT-NO",errorResponse, "");
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}
	}
	
	/**
	 * The query checks themselves live in FormValidator. A null result, or one with an empty error
	 * list, passes.
	 */
	public void validateQueryParams(BaseRequest baseRequest) throws MalformedInputException {
		CustomerAccount customerAccountRequest = (CustomerAccount) baseRequest;
		ErrorResponse errorResponse = FormValidator.validateCustomerAccountQueryParamData(customerAccountRequest);
		
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}
	}
	/**
	 * Only the full retrieval runs these form checks.
	 */
	public void validateFormParams(BaseRequest baseRequest) throws MalformedInputException {
		CustomerAccount customerAccountRequest = (CustomerAccount) baseRequest;
		ErrorResponse errorResponse = FormValidator.validateCustomerAccountFormParamData(customerAccountRequest);
		
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}
	}
	/**
	 * Header checks apply only to the full retrieval; page requests skip them.
	 */
	private void validateHeaderParams(BaseRequest baseRequest) throws MalformedInputException {
		ErrorResponse errorResponse = FormValidator.validateHeaderParameters(baseRequest);
		
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}
	}
}
