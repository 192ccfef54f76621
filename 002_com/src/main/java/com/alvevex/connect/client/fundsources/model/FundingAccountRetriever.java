/*
 * Retrieves a customer's funding accounts through the generated REST client and converts the reply
 * into the client's own FundingAccount model. A request object first passes path, query, form and
 * header validation. It is then sent to either the first-page or the next-page endpoint. The
 * response's HTTP status decides between building a result and throwing a typed exception. The
 * result is built by populateFundingAccountObject, which copies the request's header, path, query
 * and auth data into the returned FundingAccount, so that object can be passed straight back to
 * retrieveFundingAccountPage to fetch the following page.
 */
package com.alvevex.connect.client.fundsources.model;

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
import com.alvevex.connect.client.customer.model.EnumValue;
import com.alvevex.connect.client.error.ErrorResponse;
import com.alvevex.connect.client.exception.AuthenticationException;
import com.alvevex.connect.client.exception.InvalidRequestException;
import com.alvevex.connect.client.exception.MalformedInputException;
import com.alvevex.connect.client.exception.ProcessingException;

import io.swagger.client.ApiException;
import io.swagger.client.model.BaseResponse;
import io.swagger.client.model.ErrorsResponse;
import io.swagger.client.model.InlineResponse2001;
import io.swagger.client.model.InlineResponse201FundingAccountsList;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.RandomStringUtils;

/**
 * Validation comes from the ValidatorIntf contract; the API client comes from the inherited
 * getFundingAccountApi, which receives the request so it can build the connection from the
 * request's own data.
 */
public class FundingAccountRetriever extends Creator implements ValidatorIntf {

	/**
	 * Entry point for the first page; the four checks run in this order and each throws
	 * MalformedInputException on its first non-empty error list, so a caller sees the errors of
	 * only one stage at a time.
	 */
	public FundingAccount retrieveFundingAccount(FundingAccount fundingAccount)
			throws ProcessingException, InvalidRequestException, MalformedInputException, AuthenticationException {
		// validate the request
		validate(fundingAccount);
		validateQueryParams(fundingAccount);
		validateFormParams(fundingAccount);
		validateHeaderParams(fundingAccount);

		// Only reached when every validation stage produced no errors.
		return retrieveFundingAccountCall(fundingAccount);
	}

	/*
	 * Validates the request and fetches the next page of funding accounts.
	 */
	public FundingAccount retrieveFundingAccountPage(FundingAccount fundingAccount)
			throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		// Only path and query data are checked here; form and header data are not validated on the
		// paging path, because the page request sends no form filters and reuses header values
		// already carried by the object.
		validate(fundingAccount);
		validateQueryParams(fundingAccount);
		return retrieveFundingAccountPageCall(fundingAccount);
	}

	/**
	 * Expects fundingAccount.getRetrieveFundingAccount() to hold the url and after-object of an
	 * earlier result, normally the object returned by a previous retrieval.
	 */
	private FundingAccount retrieveFundingAccountPageCall(FundingAccount fundingAccount)
			throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		FundingAccount fundingAccountResponse = null;
		BaseResponse baseResponse = null;
		// Example: a page url ending in "?query_id=abc123" gives queryId "abc123"; if the url
		// contains no '=', lastIndexOf returns -1 and the whole url becomes the id.
		String url = fundingAccount.getRetrieveFundingAccount().getUrl();
		// the query id is the value after the last '=' in the page url
		String queryId = url.substring(url.lastIndexOf('=') + 1);
		// Channel and requestor type are converted with Enum.valueOf, so a header value that
		// matches no constant raises IllegalArgumentException, which this try block does not
		// catch.
		try {

			// Unlike the first-page call, each page request gets a freshly generated idempotency
			// key instead of the header's key, and a null is passed in the slot after the
			// after-object cursor.
			baseResponse = getFundingAccountApi(fundingAccount).retrieveFundingAccountsPage(queryId,
					EnumValue.Channel.valueOf(fundingAccount.getHeaderData().getChannel()).value(),
					fundingAccount.getHeaderData().getPartner(), fundingAccount.getHeaderData().getProduct(),
					getTimestamp().toString(), getNewIdempotentKey(), fundingAccount.getHeaderData().getRequestor(),
					EnumValue.RequestorType.valueOf(fundingAccount.getHeaderData().getRequestorType()).value(),
					fundingAccount.getPathParamData().getCustomerId(),
					fundingAccount.getRetrieveFundingAccount().getAfterObject(), null,
					fundingAccount.getQueryParamData().getLimit());

			// Both 200 and 201 count as success. Any other error status throws ProcessingException.
			if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS) {

				baseResponse.getHttpStatusCode();
				boolean successResponse = true;
				int responseType = 1;
				fundingAccountResponse = populateFundingAccountObject(baseResponse, fundingAccount);

			}

			else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN
					|| baseResponse.getHttpStatusCode() == 405 || baseResponse.getHttpStatusCode() == RestConstants.HTTP_PAGE_NOT_FOUND) {
				// The cast relies on error statuses arriving as ErrorsResponse; only the first
				// error's message is kept for the AuthenticationException, and status 405 is
				// treated like an authentication failure here.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				throw new AuthenticationException(errorsResponse.getErrors().get(0).getMessage());
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST) {
				// Every server error is carried over into the client ErrorResponse; this paging
				// variant does not copy the header response code and text that the first-page
				// variant copies.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				throw new InvalidRequestException(errResp);
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_PROCESSING_ERROR) {

				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				throw new ProcessingException(errResp);
			} else if (baseResponse instanceof ErrorsResponse) {
				throw new ProcessingException(populateClientErrorResponse((ErrorsResponse) baseResponse));
			}

		} catch (ApiException apiException) {
			ErrorResponse errorResp = new ErrorResponse();
			List<com.alvevex.connect.client.error.Error> errorList = new ArrayList<>();
			com.alvevex.connect.client.error.Error errors = new com.alvevex.connect.client.error.Error();
			errors.setCode("error_tech_difficulties");
			errors.setMessage("There is a problem processing this request due to technical difficulties.");
			errorList.add(errors);
			errorResp.setErrors(errorList);
			throw new ProcessingException(errorResp);
		}

		// Null unless the status was success or created.
		return fundingAccountResponse;
	}

	/**
	 * Converts each generated-model error into the client's Error, keeping code, field and message
	 * in the same order; an empty server list yields an ErrorResponse with an empty list.
	 */
	private ErrorResponse populateClientErrorResponse(ErrorsResponse errorResponse) {
		ErrorResponse errorResp = new ErrorResponse();
		List<com.alvevex.connect.client.error.Error> errorList = new ArrayList<>();
		for (int i = 0; i < errorResponse.getErrors().size(); i++) {
			io.swagger.client.model.Error err = errorResponse.getErrors().get(i);
			com.alvevex.connect.client.error.Error errors = new com.alvevex.connect.client.error.Error();
			errors.setCode(err.getCode());
			errors.setField(err.getField());
			errors.setMessage(err.getMessage());
			errorList.add(errors);
		}
		errorResp.setErrors(errorList);
		return errorResp;
	}

	/*
	 * This method is responsible to invoke the restapi.
	 */
	private FundingAccount retrieveFundingAccountCall(FundingAccount fundingAccount) throws ProcessingException,
			InvalidRequestException, MalformedInputException, AuthenticationException {
		FundingAccount fundingAccountResponse = null;
		BaseResponse baseResponse = null;
		try {

			// First-page request: account filters are taken from the form parameter data, while
			// the idempotency key is the one supplied in the request header.
			baseResponse = getFundingAccountApi(fundingAccount).retrieveFundingAccounts(
					EnumValue.Channel.valueOf(fundingAccount.getHeaderData().getChannel()).value(),
					fundingAccount.getHeaderData().getPartner(), fundingAccount.getHeaderData().getProduct(),
					getTimestamp().toString(), fundingAccount.getHeaderData().getIdempotentRequestKey(),
					fundingAccount.getHeaderData().getRequestor(),
					EnumValue.RequestorType.valueOf(fundingAccount.getHeaderData().getRequestorType()).value(),
					fundingAccount.getPathParamData().getCustomerId(), fundingAccount.getFormParamData().getAcctNo(),
					fundingAccount.getFormParamData().getAccStatus(), fundingAccount.getFormParamData().getRoutingNo(),
					fundingAccount.getFormParamData().getAcctType(), fundingAccount.getFormParamData().getAccSubType(),
					fundingAccount.getFormParamData().getOnlySavedAccts(),
					fundingAccount.getQueryParamData().getLimit());

			if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS) {

				baseResponse.getHttpStatusCode();
				boolean successResponse = true;
				int responseType = 1;
				fundingAccountResponse = populateFundingAccountObject(baseResponse, fundingAccount);

			}

			else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN
					|| baseResponse.getHttpStatusCode() == 405 || baseResponse.getHttpStatusCode() == RestConstants.HTTP_PAGE_NOT_FOUND) {
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				// As in the paging variant, the cast assumes an ErrorsResponse body and only the
				// first error message survives.
				throw new AuthenticationException(errorsResponse.getErrors().get(0).getMessage());
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST) {
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				// The header response code and text are copied only for the invalid-request case,
				// giving callers extra detail on why validation failed on the server.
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
			// Same fixed fallback error as the paging call, so both entry points report transport
			// failures identically.
			ErrorResponse errorResp = new ErrorResponse();
			List<com.alvevex.connect.client.error.Error> errorList = new ArrayList<>();
			com.alvevex.connect.client.error.Error errors = new com.alvevex.connect.client.error.Error();
			errors.setCode("error_tech_difficulties");
			errors.setMessage("There is a problem processing this request due to technical difficulties.");
			errorList.add(errors);
			errorResp.setErrors(errorList);
			throw new ProcessingException(errorResp);
		}

		return fundingAccountResponse;
	}

	/*
	 * Maps the API response to a FundingAccount; response type 3 yields an empty
	 * list of funding accounts.
	 */
	private FundingAccount populateFundingAccountObject(BaseResponse baseResponse, FundingAccount fundingAccount) {

		// Any other response type is treated as a funding-account list, so the cast below fails
		// with ClassCastException if the server sends a different body.
		if (baseResponse.getResponseType() != ClientConstants.RESPONSE_TYPE_NO_RESPONSE_RETURNED) {
			FundingAccount fundingacc = new FundingAccount();
			InlineResponse2001 fundingaccountRec = (InlineResponse2001) baseResponse;
			RetrieveFundingAccounts retrieveFundAccount = new RetrieveFundingAccounts();
			List<FundingAccount> fundList = new ArrayList<FundingAccount>();

			// Each entry of the server list becomes a new FundingAccount, in the same order; a
			// field is copied only when the server sent it, so missing fields stay at the
			// FundingAccount defaults.
			for (int i = 0; i < fundingaccountRec.getList().size(); i++) {
				InlineResponse201FundingAccountsList fundingAccountReceived = fundingaccountRec.getList().get(i);
				FundingAccount fundingAccountResp = new FundingAccount();
				if (fundingAccountReceived.getAchEligibleFlag() != null)

				{
					// Enum-typed flags are stored as their constant names, so the client sees
					// plain strings.
					fundingAccountResp.setAchEligibleFlag((fundingAccountReceived.getAchEligibleFlag().name()));
				}
				if (fundingAccountReceived.getAccountHolderName() != null)

				{
					fundingAccountResp.setAccountHolderName((fundingAccountReceived.getAccountHolderName()));
				}
				if (fundingAccountReceived.getNickname() != null)

				{
					fundingAccountResp.setNickname((fundingAccountReceived.getNickname()));
				}
				if (fundingAccountReceived.getAccountNumber() != null)

				{
					fundingAccountResp.setAccountNumber((fundingAccountReceived.getAccountNumber()));
				}
				if (fundingAccountReceived.getIssuerName() != null)

				{
					fundingAccountResp.setIssuerName((fundingAccountReceived.getIssuerName()));

				}
				if (fundingAccountReceived.getStatus() != null)

				{
					fundingAccountResp.setStatus(fundingAccountReceived.getStatus().name());
				}
				if (fundingAccountReceived.getAbaRoutingNumber() != null)

				{
					fundingAccountResp.setAbaRoutingNumber((fundingAccountReceived.getAbaRoutingNumber()));
				}
				if (fundingAccountReceived.getAccountSubtype() != null)

				{
					// Subtype and type are lower-cased; for example a constant named SAVINGS is
					// stored as "savings", unlike the other enum fields, which keep the constant's
					// case.
					fundingAccountResp.setAccountSubtype((fundingAccountReceived.getAccountSubtype().name().toLowerCase()));
				}
				if (fundingAccountReceived.getAccountType() != null)

				{
					fundingAccountResp.setAccountType((fundingAccountReceived.getAccountType().name().toLowerCase()));
				}
				if (fundingAccountReceived.getCurrencyCode3d() != null)

				{
					fundingAccountResp.setCurrencyCode3d((fundingAccountReceived.getCurrencyCode3d()));

				}

				if (fundingAccountReceived.getExpiryDate() != null)

				{

					fundingAccountResp.setExpiryDate((fundingAccountReceived.getExpiryDate()));

				}
				if (fundingAccountReceived.getAccountHolderType() != null)

				{

					fundingAccountResp.setAccountHolderType((fundingAccountReceived.getAccountHolderType().name()));

				}
				if (fundingAccountReceived.getSaveForFutureUse() != null)

				{

					fundingAccountResp.setSaveForFutureUse((fundingAccountReceived.getSaveForFutureUse()));

				}
				if (fundingAccountReceived.getAtmEligibleFlag() != null)

				{

					fundingAccountResp.setAtmEligibleFlag((fundingAccountReceived.getAtmEligibleFlag().name()));

				}

				if (fundingAccountReceived.getId() != null)

				{

					fundingAccountResp.setId((fundingAccountReceived.getId()));

				}
				if (fundingAccountReceived.getUrl() != null)

				{

					fundingAccountResp.setUrl((fundingAccountReceived.getUrl()));

				}
				// The address is rebuilt as the client's Address rather than kept as the generated
				// model object.
				if (fundingAccountReceived.getAddress() != null)

				{
					Address address = new Address();
					address.setAddressLine1(fundingAccountReceived.getAddress().getAddressLine1());
					address.setAddressLine2(fundingAccountReceived.getAddress().getAddressLine2());
					address.setAddressCity(fundingAccountReceived.getAddress().getAddressCity());
					address.setAddressCountry(fundingAccountReceived.getAddress().getAddressCountry());
					address.setAddressState(fundingAccountReceived.getAddress().getAddressState());
					address.setAddressZip1(fundingAccountReceived.getAddress().getAddressZip1());
					address.setAddressZip2(fundingAccountReceived.getAddress().getAddressZip2());

					fundingAccountResp.setAddress(address);

				}

				fundList.add(fundingAccountResp);
			}
			// Paging state is attached next; the url and after-object copied here are what
			// retrieveFundingAccountPage reads to request the following page.
			retrieveFundAccount.setFundingAccounts(fundList);
			if (fundingaccountRec.getAfterObject() != null) {
				retrieveFundAccount.setAfterObject((fundingaccountRec.getAfterObject()));

			}

			if (fundingaccountRec.getBeforeObject() != null) {
				retrieveFundAccount.setBeforeObject(fundingaccountRec.getBeforeObject());

			}
			// hasMoreResults is copied even when null, while the other paging values are set only
			// when present.
			retrieveFundAccount.setHasMoreResults(fundingaccountRec.getHasMoreResults());
			if (fundingaccountRec.getTotalResultsCount() != null) {
				retrieveFundAccount.setTotalResultsCount(fundingaccountRec.getTotalResultsCount());

			}

			if (fundingaccountRec.getUrl() != null) {
				retrieveFundAccount.setUrl(fundingaccountRec.getUrl());

			}
			fundingacc.setRetrieveFundingAccount(retrieveFundAccount);

			// Header values are copied from the request so the result can be reused for a page
			// call; the timestamp is not kept, since each call builds a new one.
			HeaderData headerdata = new HeaderData();
			headerdata.setChannel(fundingAccount.getHeaderData().getChannel());
			headerdata.setIdempotentRequestKey(fundingAccount.getHeaderData().getIdempotentRequestKey());
			headerdata.setPartner(fundingAccount.getHeaderData().getPartner());
			headerdata.setPartnerKey(fundingAccount.getHeaderData().getPartnerKey());
			headerdata.setProduct(fundingAccount.getHeaderData().getProduct());
			headerdata.setRequestor(fundingAccount.getHeaderData().getRequestor());
			headerdata.setRequestorType(fundingAccount.getHeaderData().getRequestorType());

			fundingacc.setHeaderData(headerdata);

			// The customer id must be carried forward because the page call sends it again and
			// validate checks it before paging.
			PathParamData pathParam = new PathParamData();
			pathParam.setCustomerId(fundingAccount.getPathParamData().getCustomerId());

			fundingacc.setPathParamData(pathParam);

			// These values come from the request's query parameter data, not from the form
			// parameter data that the first-page call sent as filters.
			QueryParamData queryParam = new QueryParamData();
			queryParam.setAccStatus(fundingAccount.getQueryParamData().getAccStatus());
			queryParam.setAccSubType(fundingAccount.getQueryParamData().getAccSubType());
			queryParam.setAcctNo(fundingAccount.getQueryParamData().getAcctNo());
			queryParam.setAcctType(fundingAccount.getQueryParamData().getAcctType());
			queryParam.setRoutingNo(fundingAccount.getQueryParamData().getRoutingNo());
			queryParam.setOnlySavedAccts(fundingAccount.getQueryParamData().getOnlySavedAccts());
			queryParam.setLimit(fundingAccount.getQueryParamData().getLimit());

			fundingacc.setQueryParamData(queryParam);

			// The auth context is copied so a follow-up page call can reach the same host with the
			// same keys.
			AuthContext auth = new AuthContext();
			auth.setClientSigKey(fundingAccount.getAuthContext().getClientSigKey());
			auth.setHostName(fundingAccount.getAuthContext().getHostName());
			auth.setPartnerKey(fundingAccount.getAuthContext().getPartnerKey());
			auth.setPort(fundingAccount.getAuthContext().getPort());

			fundingacc.setAuthContext(auth);

			return fundingacc;
		} else {
			FundingAccount fundAcct = new FundingAccount();
			RetrieveFundingAccounts retrieveFundingAccounts = new RetrieveFundingAccounts();
			List<FundingAccount> list = new ArrayList<FundingAccount>();
			retrieveFundingAccounts.setFundingAccounts(list);
			fundAcct.setRetrieveFundingAccount(retrieveFundingAccounts);
			return fundAcct;

		}
	}

	/**
	 * Timestamp.toString renders the current local time as "yyyy-mm-dd hh:mm:ss.fffffffff", which
	 * is the format sent as the request timestamp.
	 */
	private Timestamp getTimestamp() {
		Date date = new Date();
		return new Timestamp(date.getTime());
	}

	/**
	 * Sixteen random letters and digits; a new key is produced on every page call, so two page
	 * requests never share a key.
	 */
	private String getNewIdempotentKey() {
		return RandomStringUtils.randomAlphanumeric(16);
	}

	/**
	 * Checks only the customer id from the path data, passing its value, bounds and an error code
	 * to ValidationUtils, which adds any failure to the error response it returns.
	 */
	@Override
	public void validate(BaseRequest baseRequest) throws MalformedInputException {
		// The cast means any BaseRequest other than a FundingAccount fails here with
		// ClassCastException.
		FundingAccount fundAccountRequest = (FundingAccount) baseRequest;

		ErrorResponse errorResponse = new ErrorResponse();

		errorResponse = ValidationUtils.validate("customerId[id]",
				fundAccountRequest.getPathParamData().getCustomerId() != null
						? fundAccountRequest.getPathParamData().getCustomerId()
						: null,
				1, 20, errorResponse, "5023");

		// Throws only when the returned response exists and lists at least one error; a null or
		// empty result lets the request continue.
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {

			throw new MalformedInputException(errorResponse);
		}
	}

	/**
	 * Delegates query parameter checks to FormValidator and turns a non-empty error list into
	 * MalformedInputException.
	 */
	public void validateQueryParams(BaseRequest baseRequest) throws MalformedInputException {
		FundingAccount fundAccountRequest = (FundingAccount) baseRequest;
		ErrorResponse errorResponse = FormValidator.validateFundAccountQueryParamData(fundAccountRequest);
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}
	}

	/**
	 * Checks the form parameter data that the first-page call sends as account filters; it is
	 * skipped on the paging path.
	 */
	public void validateFormParams(BaseRequest baseRequest) throws MalformedInputException {
		FundingAccount fundAccountRequest = (FundingAccount) baseRequest;
		ErrorResponse errorResponse = FormValidator.validateFundAccountFormParamData(fundAccountRequest);
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}
	}

	/**
	 * Header checks are private and run only from retrieveFundingAccount, after the path, query
	 * and form checks have passed.
	 */
	private void validateHeaderParams(BaseRequest baseRequest) throws MalformedInputException {
		ErrorResponse errorResponse = FormValidator.validateHeaderParameters(baseRequest);
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}

	}

}
