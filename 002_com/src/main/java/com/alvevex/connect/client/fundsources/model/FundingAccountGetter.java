/*
 * Fetches one funding account by its id through a generated REST client and turns the reply into
 * the client's own FundingAccount model. The public getFundingAccount checks the path id first,
 * then the header fields, and only then calls the remote API, so a request failing either check
 * never reaches the network. The reply's HTTP status picks the outcome. A success or created
 * status is copied field by field into a fresh FundingAccount, and each error status becomes a
 * specific checked exception carrying the server's errors. A transport-level ApiException is
 * replaced by a ProcessingException holding one fixed error.
 */
package com.alvevex.connect.client.fundsources.model;

import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.base.request.validator.FormValidator;
import com.alvevex.connect.client.base.request.validator.ValidationUtils;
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
import io.swagger.client.model.ErrorsResponse;
import io.swagger.client.model.InlineResponse201FundingAccountsList;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the validator for its own requests through ValidatorIntf, so validate is both the
 * interface method and the first step of every lookup.
 */
public class FundingAccountGetter extends Creator implements ValidatorIntf{

	/**
	 * The argument must carry both header data and path data, since both are dereferenced without
	 * null checks; validation failures surface as MalformedInputException before any remote call.
	 */
	public FundingAccount getFundingAccount(FundingAccount fundingAccount) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {

		validate(fundingAccount);
		validateHeaderParams(fundingAccount);

		return getFundingAccountCall(fundingAccount);

	}

	/**
	 * Sends the request and maps the status to a result or an exception; the caller's object
	 * supplies the inputs, and a new FundingAccount is returned rather than the argument being
	 * filled in.
	 */
	private FundingAccount getFundingAccountCall(FundingAccount fundingAccount)
			throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		FundingAccount fundingAccountResponse = null;
		BaseResponse baseResponse = null;

		try {

			// The API takes its arguments by position, so this order must match its signature.
			// Enum valueOf needs the channel and requestor-type header strings to equal a constant
			// name exactly; otherwise it throws IllegalArgumentException, which the ApiException
			// catch below does not handle.
			baseResponse = getFundingAccountApi(fundingAccount).getFundingAccount(
					EnumValue.Channel.valueOf(fundingAccount.getHeaderData().getChannel()).value(),
					fundingAccount.getHeaderData().getPartner(), fundingAccount.getHeaderData().getProduct(),
					getTimestamp().toString(), fundingAccount.getHeaderData().getIdempotentRequestKey(),
					fundingAccount.getHeaderData().getRequestor(), 
				EnumValue.RequestorType.valueOf(fundingAccount.getHeaderData().getRequestorType()).value(),
						fundingAccount.getPathParamData().getFundAcctId());
			
			// Both the created and the success status constants are treated as a successful
			// lookup.
			if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS) {
				 baseResponse.getHttpStatusCode();
				 boolean successResponse=true;
				 int responseType=1;
				fundingAccountResponse = populateFundingAccountObject(baseResponse, fundingAccount);
			}else if(baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN ||
					baseResponse.getHttpStatusCode() == 405 || baseResponse.getHttpStatusCode() == RestConstants.HTTP_PAGE_NOT_FOUND){
				
				// The cast assumes these statuses arrive as an ErrorsResponse, and only the first
				// error's message goes into the AuthenticationException; any further errors are
				// dropped.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				throw  new AuthenticationException((errorsResponse.getErrors().get(0)).getMessage());
				
			}else if(baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST){
				
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				// The header code is already copied by populateClientErrorResponse; this adds the
				// header text, which the processing-error branch leaves unset.
				errResp.setHeaderRespCode(errorsResponse.getHeaderRespCode());
				errResp.setHeaderRespText(errorsResponse.getHeaderRespText());
				throw new InvalidRequestException(errResp);
			}else if(baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_PROCESSING_ERROR){
				
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				throw new ProcessingException(errResp);
			}else{
				
				// An unlisted status whose body is not an ErrorsResponse still throws, but with an
				// empty ErrorResponse.
				ErrorResponse errResp = new ErrorResponse();
				if (baseResponse instanceof ErrorsResponse) {
					errResp = populateClientErrorResponse((ErrorsResponse) baseResponse);
				}
				throw new ProcessingException(errResp);
			}

			// Any status not listed above, such as 400 or 502, is thrown as a ProcessingException,
			// so only the success branch reaches here.
			return fundingAccountResponse;
		} catch (ApiException apiException) {
			// The ApiException's own details are not kept; the caller sees only this fixed code
			// and message.
			ErrorResponse errorResp = new ErrorResponse();
			List<Error> errorList = new ArrayList<Error>();
			Error errors = new Error();
			errors.setCode("error_tech_difficulties");
			errors.setMessage("There is a problem processing this request due to technical difficulties.");
			errorList.add(errors);
			errorResp.setErrors(errorList);
			throw new ProcessingException(errorResp);
		}

	}

	/**
	 * Copies each generated-model error into the client Error type, keeping list order, so an
	 * empty server list gives an empty client list. Only the header code is carried over; the
	 * header text is left for the caller to set.
	 */
	private ErrorResponse populateClientErrorResponse(ErrorsResponse errorResponse) {

		ErrorResponse errorResp = new ErrorResponse();

		List<Error> errorList = new ArrayList<Error>();
		for (int i = 0; i < errorResponse.getErrors().size(); i++) {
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
	 * Assumes a success reply is an InlineResponse201FundingAccountsList, so any other body type
	 * throws ClassCastException. Each field is copied only when non-null, so absent fields stay at
	 * the new object's defaults.
	 */
	private FundingAccount populateFundingAccountObject(BaseResponse baseResponse, FundingAccount fundingAccount) {

		InlineResponse201FundingAccountsList fundingAccountReceived = (InlineResponse201FundingAccountsList) baseResponse;

		FundingAccount fundingAccountResp = new FundingAccount();

		if (fundingAccountReceived.getAchEligibleFlag() != null) {
			// Enum-valued fields are stored as their constant names, through name().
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
			// Subtype and type are also lowercased, so a constant named ABC is stored as "abc".
			// toLowerCase uses the default locale.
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

		// The address is rebuilt into the client Address only when present, and each of its parts
		// is copied as is, nulls included.
		if (fundingAccountReceived.getAddress() != null) {
			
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
	 * Gives the request time. Its toString, used for the API argument, is in JDBC escape form,
	 * yyyy-mm-dd hh:mm:ss.fffffffff.
	 */
	private Timestamp getTimestamp() {

		java.util.Date date = new java.util.Date();
		return new Timestamp(date.getTime());
	}


	@Override
	public void validate(BaseRequest baseRequest) throws MalformedInputException {
		// Throws ClassCastException for any BaseRequest that is not a FundingAccount.
		FundingAccount fundAccountRequest = (FundingAccount)baseRequest;
		ErrorResponse errorResponse = new ErrorResponse();

        // The conditional passes the id through unchanged, null included. ValidationUtils returns
        // the error response it was given, with any problem with the id recorded in it.
        errorResponse = ValidationUtils.validate("fundAcct[id]", 2,
        				fundAccountRequest.getPathParamData().getFundAcctId() != null ? fundAccountRequest.getPathParamData().getFundAcctId()
                        : null, 1, 20, "VT-NO", errorResponse, "5023");
        
        // Any recorded error stops the request here, so header checks are not run and their errors
        // are never merged with this one.
        if (errorResponse != null && errorResponse.getErrors().size() > 0) {
            throw new MalformedInputException(errorResponse);
        }
	
	}

	private void validateHeaderParams(BaseRequest baseRequest) throws MalformedInputException {
		
		// Runs only after validate passes; a non-empty error list from the header checks rejects
		// the request before the API call.
		ErrorResponse errorResponse = FormValidator.validateHeaderParameters(baseRequest);
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
            throw new MalformedInputException(errorResponse);
        }
		
	}
	
	
}
