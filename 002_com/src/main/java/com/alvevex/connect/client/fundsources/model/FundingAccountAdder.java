/*
 * Creates a funding account for a customer by validating the request, sending it through the
 * funding account API and turning the reply into a FundingAccount or a thrown exception.
 * addFundingAccount is the entry point and runs validate, then validateHeaderParams, then
 * addFundingAccountCall. Body errors are therefore reported before header errors, and no remote
 * call happens unless both checks pass. addFundingAccountCall builds the outgoing Body2 with
 * populateBody, sends the header values and the customer id from the request, and branches on the
 * reply's HTTP status. Success replies are copied into a fresh FundingAccount by
 * populateFundingAccountObject, while error replies are converted into client Error lists by
 * populateClientErrorResponse.
 */
package com.alvevex.connect.client.fundsources.model;

import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.base.request.validator.FormValidator;
import com.alvevex.connect.client.base.request.validator.ValidationUtils;
import com.alvevex.connect.client.base.request.validator.Validations;
import com.alvevex.connect.client.base.request.validator.ValidatorIntf;
import com.alvevex.connect.client.constants.RestConstants;
import com.alvevex.connect.client.customer.api.intf.Creator;
import com.alvevex.connect.client.customer.model.Address;
import com.alvevex.connect.client.customer.model.EnumValue;
import com.alvevex.connect.client.error.Error;
import com.alvevex.connect.client.error.ErrorResponse;
import com.alvevex.connect.client.exception.AuthenticationException;
import com.alvevex.connect.client.exception.InvalidRequestException;
import com.alvevex.connect.client.exception.MalformedInputException;
import com.alvevex.connect.client.exception.ProcessingException;

import io.swagger.client.ApiException;
import io.swagger.client.model.BaseResponse;
import io.swagger.client.model.Body2;
import io.swagger.client.model.CustomersCustomerAddress;
import io.swagger.client.model.ErrorsResponse;
import io.swagger.client.model.InlineResponse201FundingAccountsList;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Gets the API client from Creator's getFundingAccountApi for each request; implementing
 * ValidatorIntf is why validate takes a BaseRequest and casts it.
 */
public class FundingAccountAdder extends Creator implements ValidatorIntf {

	/**
	 * Returns a new FundingAccount built from the server's reply, not the argument. Any of the
	 * four checked exceptions can come from validation or from the remote call.
	 */
	public FundingAccount addFundingAccount(FundingAccount fundingAccount) throws AuthenticationException,
			MalformedInputException, InvalidRequestException, ProcessingException {
		// Validating Client data
		validate(fundingAccount);

		// Validate Header parameters
		validateHeaderParams(fundingAccount);

		// creates Funding Account
		return addFundingAccountCall(fundingAccount);
	}

	/**
	 * Only status 200 or 201 returns an account. Status 401, 403, 404, 405, 422 and 500 each
	 * throw. Any other status throws a ProcessingException.
	 */
	private FundingAccount addFundingAccountCall(FundingAccount fundingAccount)
			throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		FundingAccount fundingAccountResponse = null;
		BaseResponse baseResponse = null;
		try {
			// Channel and requestor type are held as constant names and converted to their wire
			// values here, so a name that matches no constant makes valueOf throw before anything
			// is sent. The timestamp is taken fresh for each call, and the customer id goes in as
			// the path parameter.
			baseResponse = getFundingAccountApi(fundingAccount).addFundingAccount(populateBody(fundingAccount),
					EnumValue.Channel.valueOf(fundingAccount.getHeaderData().getChannel()).value(),
					fundingAccount.getHeaderData().getPartner(), fundingAccount.getHeaderData().getProduct(),
					getTimestamp().toString(), fundingAccount.getHeaderData().getIdempotentRequestKey(),
					fundingAccount.getHeaderData().getRequestor(),
					EnumValue.RequestorType.valueOf(fundingAccount.getHeaderData().getRequestorType()).value(),
					fundingAccount.getPathParamData().getCustomerId());
			// Both success statuses are handled the same way, and the reply must be the funding
			// account model type that populateFundingAccountObject casts to.
			if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS) {
				int success = baseResponse.getHttpStatusCode();
				boolean successResponse = true;
				int responseType = 1;
				fundingAccountResponse = populateFundingAccountObject(baseResponse, fundingAccount);
				return fundingAccountResponse;
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN
					|| baseResponse.getHttpStatusCode() == 405 || baseResponse.getHttpStatusCode() == RestConstants.HTTP_PAGE_NOT_FOUND) {
				// Only the first error's message is kept, so any further errors and their codes
				// are dropped. All four statuses in this branch surface as
				// AuthenticationException.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				// setting Authentication Error
				throw new AuthenticationException(errorsResponse.getErrors().get(0).getMessage());
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST) {
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				ErrorResponse errResp = null;
				// The full error list is converted, and the header response text is added on top
				// of the code that populateClientErrorResponse already copies.
				errResp = populateClientErrorResponse(errorsResponse);
				errResp.setHeaderRespCode(errorsResponse.getHeaderRespCode());
				errResp.setHeaderRespText(errorsResponse.getHeaderRespText());
				throw new InvalidRequestException(errResp);
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_PROCESSING_ERROR) {
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				ErrorResponse errResp = null;
				// Unlike the invalid-request branch, only the header response code travels with
				// this error, not the header text.
				errResp = populateClientErrorResponse(errorsResponse);
				throw new ProcessingException(errResp);
			} else {
				// Any status not listed above still throws. A reply that carries no error list
				// yields an ErrorResponse with no errors at all.
				ErrorResponse errResp = baseResponse instanceof ErrorsResponse
						? populateClientErrorResponse((ErrorsResponse) baseResponse) : new ErrorResponse();
				throw new ProcessingException(errResp);
			}

		} catch (ApiException apiException) {
			ErrorResponse errResp = null;
			List<Error> errorList = null;
			Error errors = null;
			// Transport or client failures lose their details here: the caller gets one generic
			// error with a fixed code and message and no field, and the ApiException is not
			// attached.
			errResp = new ErrorResponse();
			errorList = new ArrayList<Error>();
			errors = new Error();
			errors.setCode("error_tech_difficulties");
			errors.setMessage("There is a problem processing this request due to technical difficulties.");
			errorList.add(errors);
			errResp.setErrors(errorList);
			throw new ProcessingException(errResp);
		}

	}

	/**
	 * Copies each remote error into a client Error in the same order, keeping code, field, message
	 * and app error code. An empty remote list gives an empty client list, and only the header
	 * response code is copied at this level.
	 */
	private ErrorResponse populateClientErrorResponse(ErrorsResponse errorResponse) {
		ErrorResponse errResp = new ErrorResponse();
		io.swagger.client.model.Error err = null;
		List<Error> errorList = new ArrayList<Error>();
		for (int i = 0; i < errorResponse.getErrors().size(); i++) {
			err = errorResponse.getErrors().get(i);
			Error errors = new Error();
			errors.setCode(err.getCode());
			errors.setField(err.getField());
			errors.setMessage(err.getMessage());
			errors.setAppErrorCode(err.getAppErrorCode());
			errorList.add(errors);
		}
		errResp.setHeaderRespCode(errorResponse.getHeaderRespCode());
		errResp.setErrors(errorList);
		return errResp;

	}

	/**
	 * Builds a new FundingAccount rather than updating the request object. Each reply field is
	 * copied only when it is non-null, so missing fields keep the FundingAccount defaults. The
	 * cast requires the reply to be the funding account list type.
	 */
	private FundingAccount populateFundingAccountObject(BaseResponse baseResponse, FundingAccount fundingAccount) {
		InlineResponse201FundingAccountsList fundingAccountReceived = (InlineResponse201FundingAccountsList) baseResponse;
		FundingAccount fundingAccountResp = new FundingAccount();
		if (fundingAccountReceived.getAchEligibleFlag() != null) {
			// Enum-valued flags, status and holder type are stored as their constant names, with
			// no change of case.
			fundingAccountResp.setAchEligibleFlag(fundingAccountReceived.getAchEligibleFlag().name());
		}
		if (fundingAccountReceived.getAccountHolderName() != null) {
			fundingAccountResp.setAccountHolderName(fundingAccountReceived.getAccountHolderName());
		}
		if (fundingAccountReceived.getNickname() != null) {
			fundingAccountResp.setNickname(fundingAccountReceived.getNickname());
		}
		if (fundingAccountReceived.getAccountNumber() != null) {
			fundingAccountResp.setAccountNumber(fundingAccountReceived.getAccountNumber());
		}
		if (fundingAccountReceived.getIssuerName() != null) {
			fundingAccountResp.setIssuerName(fundingAccountReceived.getIssuerName());
		}
		if (fundingAccountReceived.getStatus() != null) {
			fundingAccountResp.setStatus(fundingAccountReceived.getStatus().name());
		}
		if (fundingAccountReceived.getAbaRoutingNumber() != null) {
			fundingAccountResp.setAbaRoutingNumber(fundingAccountReceived.getAbaRoutingNumber());
		}
		if (fundingAccountReceived.getAccountSubtype() != null) {
			// Account subtype and type are lowercased, so a constant named ABC becomes abc. The
			// other enum fields keep their original case.
			fundingAccountResp.setAccountSubtype(fundingAccountReceived.getAccountSubtype().name().toLowerCase());
		}
		if (fundingAccountReceived.getAccountType() != null) {
			fundingAccountResp.setAccountType(fundingAccountReceived.getAccountType().name().toLowerCase());
		}
		if (fundingAccountReceived.getCurrencyCode3d() != null) {
			fundingAccountResp.setCurrencyCode3d(fundingAccountReceived.getCurrencyCode3d());
		}
		if (fundingAccountReceived.getExpiryDate() != null) {
			fundingAccountResp.setExpiryDate(fundingAccountReceived.getExpiryDate());
		}
		if (fundingAccountReceived.getAccountHolderType() != null) {
			fundingAccountResp.setAccountHolderType(fundingAccountReceived.getAccountHolderType().name());
		}
		if (fundingAccountReceived.getSaveForFutureUse() != null) {
			fundingAccountResp.setSaveForFutureUse(fundingAccountReceived.getSaveForFutureUse());
		}
		if (fundingAccountReceived.getAtmEligibleFlag() != null) {
			fundingAccountResp.setAtmEligibleFlag(fundingAccountReceived.getAtmEligibleFlag().name());
		}
		if (fundingAccountReceived.getId() != null) {
			fundingAccountResp.setId(fundingAccountReceived.getId());
		}
		if (fundingAccountReceived.getUrl() != null) {
			fundingAccountResp.setUrl(fundingAccountReceived.getUrl());
		}
		if (fundingAccountReceived.getAddress() != null) {
			// The address is copied field by field into the client Address type, so a reply
			// address whose fields are all null still produces a non-null Address.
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
		return fundingAccountResp;
	}

	/**
	 * Builds the outgoing body from the request and leaves out fields that are null. Routing
	 * number, holder name and holder type are also left out when Validations.isEmpty reports them
	 * empty.
	 */
	private Body2 populateBody(FundingAccount fundingAccount) {
		Body2 fundingAccountAdd = new Body2();
		if (!Validations.isEmpty(fundingAccount.getAbaRoutingNumber())) {
			fundingAccountAdd.setAbaRoutingNumber(String.valueOf(fundingAccount.getAbaRoutingNumber()));
		}
		if (!Validations.isEmpty(fundingAccount.getAccountHolderName())) {
			fundingAccountAdd.setAccountHolderName(fundingAccount.getAccountHolderName());
		}
		if (!Validations.isEmpty(fundingAccount.getAccountHolderType())) {
			// Enum fields are converted with valueOf, so the request must hold the exact constant
			// name, case included, or this line throws.
			fundingAccountAdd.setAccountHolderType(Body2.AccountHolderTypeEnum.valueOf(fundingAccount.getAccountHolderType()));
		}
		if (fundingAccount.getAccountNumber() != null) {
			fundingAccountAdd.setAccountNumber(fundingAccount.getAccountNumber());
		}
		if (fundingAccount.getAccountType() != null) {
			fundingAccountAdd.setAccountType(Body2.AccountTypeEnum.valueOf(fundingAccount.getAccountType()));
		}
		if (fundingAccount.getCardBinNo() != null) {
			fundingAccountAdd.setCardBinNo(fundingAccount.getCardBinNo());
		}
		if (fundingAccount.getAccountSubtype() != null) {
			fundingAccountAdd.setAccountSubtype(Body2.AccountSubtypeEnum.valueOf(fundingAccount.getAccountSubtype()));
		}
		if (fundingAccount.getAchEligibleFlag() != null) {
			fundingAccountAdd.setAchEligibleFlag(Body2.AchEligibleFlagEnum.valueOf(fundingAccount.getAchEligibleFlag()));
		}
		if (fundingAccount.getAddress() != null) {
			CustomersCustomerAddress address = new CustomersCustomerAddress();
			address.setAddressLine1(fundingAccount.getAddress().getAddressLine1());
			address.setAddressLine2(fundingAccount.getAddress().getAddressLine2());
			address.setAddressCity(fundingAccount.getAddress().getAddressCity());
			address.setAddressCountry(fundingAccount.getAddress().getAddressCountry());
			address.setAddressState(fundingAccount.getAddress().getAddressState());
			address.setAddressZip1(fundingAccount.getAddress().getAddressZip1());
			address.setAddressZip2(fundingAccount.getAddress().getAddressZip2());
			fundingAccountAdd.setAddress(address);
		}
		if (fundingAccount.getCardCvvNumber() != null) {
			fundingAccountAdd.setCardCvvNumber(fundingAccount.getCardCvvNumber());
		}
		if (fundingAccount.getComments() != null) {
			fundingAccountAdd.setComments(fundingAccount.getComments());
		}
		if (fundingAccount.getCurrencyCode3d() != null) {
			fundingAccountAdd.setCurrencyCode3d(fundingAccount.getCurrencyCode3d());
		}
		if (fundingAccount.getExpiryDate() != null) {
			fundingAccountAdd.setExpiryDate(fundingAccount.getExpiryDate());
		}
		if (fundingAccount.getIssuerName() != null) {
			fundingAccountAdd.setIssuerName(fundingAccount.getIssuerName());
		}
		if (fundingAccount.getNickname() != null) {
			fundingAccountAdd.setNickname(fundingAccount.getNickname());
		}
		if (fundingAccount.getStatus() != null) {
			fundingAccountAdd.setStatus(Body2.StatusEnum.valueOf(fundingAccount.getStatus()));
		}
		// Unlike every other field, save-for-future-use is set unconditionally with whatever the
		// request holds.
		fundingAccountAdd.setSaveForFutureUse(fundingAccount.isSaveForFutureUse());
		return fundingAccountAdd;
	}

	/**
	 * Current time at millisecond precision. Its toString gives the JDBC timestamp escape format,
	 * with date, time and fractional seconds, and that string is sent as the timestamp header.
	 */
	private Timestamp getTimestamp() {
		Date date = new Date();
		return new Timestamp(date.getTime());
	}

	@Override
	public void validate(BaseRequest baseRequest) throws MalformedInputException {
		// The cast is unchecked, so any BaseRequest that is not a FundingAccount throws
		// ClassCastException here.
		FundingAccount fundAccount = (FundingAccount) baseRequest;
		ErrorResponse errorResponse = new ErrorResponse();

		// Validating customer_id
		errorResponse = ValidationUtils.validate("ID_CUSTOMER", 2,
				fundAccount.getPathParamData().getCustomerId() != null
						? fundAccount.getPathParamData().getCustomerId() : null,
				1, 20, "VT-NO", errorResponse,
				"441");

		// The customer id is checked first and throws on its own, so form errors are only reported
		// once the id passes. A null result or an empty error list means the check passed.
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}
		// The form check returns a fresh result rather than adding to the id check's result, which
		// had no errors if execution got this far.
		errorResponse = FormValidator.validateFundAccountData(fundAccount);
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}

	}

	/**
	 * Header fields are checked apart from the body, and only after validate has passed.
	 */
	private void validateHeaderParams(BaseRequest baseRequest) throws MalformedInputException {
		ErrorResponse errorResponse = FormValidator.validateHeaderParameters(baseRequest);
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}

	}

}
