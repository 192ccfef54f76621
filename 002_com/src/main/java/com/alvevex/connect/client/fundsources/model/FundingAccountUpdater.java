/*
 * Updates one funding account through the generated REST client and turns the reply into either a
 * new FundingAccount or an exception. updateFundingAccount runs validate (path id, then body
 * fields) and then validateHeaderParams, and only then sends a Body3 built from the non-null
 * request fields, together with header values and the path funding-account id. A created or
 * success status is mapped field by field into a fresh FundingAccount. Authentication-type
 * statuses raise AuthenticationException, invalid-request raises InvalidRequestException, and any
 * other status or client ApiException raises ProcessingException.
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
import com.alvevex.connect.client.error.ErrorResponse;
import com.alvevex.connect.client.exception.AuthenticationException;
import com.alvevex.connect.client.exception.InvalidRequestException;
import com.alvevex.connect.client.exception.MalformedInputException;
import com.alvevex.connect.client.exception.ProcessingException;

import io.swagger.client.ApiException;
import io.swagger.client.model.BaseResponse;
import io.swagger.client.model.Body3;
import io.swagger.client.model.CustomersCustomerAddress;
import io.swagger.client.model.ErrorsResponse;
import io.swagger.client.model.InlineResponse201FundingAccountsList;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Declares no fields of its own; every value used by a call comes from the FundingAccount
 * argument.
 */
public class FundingAccountUpdater extends Creator implements ValidatorIntf {

	
	/**
	 * Returns a newly built FundingAccount, not the argument; any MalformedInputException from
	 * validation is thrown before any request is sent.
	 */
	public FundingAccount updateFundingAccount(FundingAccount fundingAccount)
			throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		//validate input parameters
		validate(fundingAccount);
		
		// Runs after body validation, so a request with both body and header errors reports only
		// the body errors.
		validateHeaderParams(fundingAccount);
		
		return updateFundingAccountCall(fundingAccount);
	}

	/**
	 * The result variable stays null unless the success branch runs; every other branch throws, so
	 * a normal return always carries a populated object.
	 */
	private FundingAccount updateFundingAccountCall(FundingAccount fundingAccount) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		FundingAccount fundingAccountResponse = null;
		BaseResponse baseResponse = null;
		try {
			// Channel and requestor type pass through EnumValue valueOf, so the header strings
			// must match a constant name exactly; a mismatch or null throws an unchecked exception
			// that the ApiException catch below does not intercept. The timestamp is taken fresh
			// for each call.
			baseResponse = getFundingAccountApi(fundingAccount).updateFundingAccount(populateBody(fundingAccount), 
					EnumValue.Channel.valueOf(fundingAccount.getHeaderData().getChannel()).value(),
					fundingAccount.getHeaderData().getPartner(),
					fundingAccount.getHeaderData().getProduct(),
					getTimestamp().toString(),
					fundingAccount.getHeaderData().getIdempotentRequestKey(),
					fundingAccount.getHeaderData().getRequestor(),
					EnumValue.RequestorType.valueOf(fundingAccount.getHeaderData().getRequestorType()).value(),
					fundingAccount.getPathParamData().getFundAcctId());
			
			// Both the created and the success status count as success, and both go through the
			// same mapping.
			if(baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS) {
				baseResponse.getHttpStatusCode();
				boolean successResponse = true;
				int responseType = 1;//success
				fundingAccountResponse = populateFundingAccountObject(baseResponse,fundingAccount);// populate FundingAccount object
				
			}else if(baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE||baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN 
					|baseResponse.getHttpStatusCode() == 405 || baseResponse.getHttpStatusCode() == RestConstants.HTTP_PAGE_NOT_FOUND){
				// The cast relies on the client returning an ErrorsResponse for these statuses,
				// and only the first error's message reaches the exception; any further errors are
				// dropped.
				ErrorsResponse errorsResponse = (ErrorsResponse)baseResponse;
				throw new AuthenticationException(errorsResponse.getErrors().get(0).getMessage());
			}else if(baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST){
				ErrorsResponse errorsResponse = (ErrorsResponse)baseResponse;
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				// populateClientErrorResponse already copied the header response code; this branch
				// also adds the header response text, which the processing-error branches do not.
				errResp.setHeaderRespCode(errorsResponse.getHeaderRespCode());
				errResp.setHeaderRespText(errorsResponse.getHeaderRespText());
				//send Invalid Request exception with errorResponse to client
				throw new InvalidRequestException(errResp);
			}else if(baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_PROCESSING_ERROR){
				ErrorsResponse errorsResponse = (ErrorsResponse)baseResponse;
				// The processing-error exception carries the mapped errors and header code but no
				// header text.
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				//send Processing exception with errorResponse to client
				throw new ProcessingException(errResp);
			}else{
				// Any other status code is reported as a processing failure.
				ErrorResponse errResp;
				// For an unexpected status, server-supplied errors are kept when the body is an
				// ErrorsResponse; otherwise a single generic error is built so the exception never
				// carries an empty list.
				if(baseResponse instanceof ErrorsResponse){
					errResp = populateClientErrorResponse((ErrorsResponse)baseResponse);
				}else{
					errResp = new ErrorResponse();
					List<com.alvevex.connect.client.error.Error> errorList = new ArrayList<com.alvevex.connect.client.error.Error>();
					com.alvevex.connect.client.error.Error errors = new com.alvevex.connect.client.error.Error();
					errors.setCode("error_tech_difficulties");
					errors.setMessage("There is a problem processing this request due to technical difficulties.");
					errorList.add(errors);
					errResp.setErrors(errorList);
				}
				throw new ProcessingException(errResp);
			}
		} catch (ApiException apiException) {
			//send Processing exception with errorResponse to client
			ErrorResponse errorResp = new ErrorResponse();
			List<com.alvevex.connect.client.error.Error> errorList = new ArrayList<com.alvevex.connect.client.error.Error>();
			com.alvevex.connect.client.error.Error errors = new com.alvevex.connect.client.error.Error();
			errors.setCode("error_tech_difficulties");
			errors.setMessage("There is a problem processing this request due to technical difficulties.");
			errorList.add(errors);
			errorResp.setErrors(errorList);
			throw new ProcessingException(errorResp);
		} 
		
			
		// Set by the success branch; every other status code throws above.
		return fundingAccountResponse;
	}

	
	/**
	 * Copies each client error's code, field, message and app error code in list order; an empty
	 * source list yields an ErrorResponse with an empty list. Only the header response code is
	 * copied, not the header text.
	 */
	private ErrorResponse populateClientErrorResponse(ErrorsResponse errorResponse) {
		ErrorResponse errorResp = new ErrorResponse();
		List<com.alvevex.connect.client.error.Error> errorList = new ArrayList<com.alvevex.connect.client.error.Error>();
		for(int i=0;i<errorResponse.getErrors().size();i++){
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
	 * The cast assumes success replies come back as InlineResponse201FundingAccountsList. Only
	 * non-null response fields are copied, so anything the reply omits keeps the FundingAccount
	 * default; header, path, comments, CVV and card BIN data are not carried into the result.
	 */
	private FundingAccount populateFundingAccountObject(BaseResponse baseResponse, FundingAccount fundingAccount) {
		InlineResponse201FundingAccountsList fundingAccountReceived = (InlineResponse201FundingAccountsList)baseResponse;
		FundingAccount fundingAccountResp = new FundingAccount();

		if(fundingAccountReceived.getAchEligibleFlag() != null)
			fundingAccountResp.setAchEligibleFlag(fundingAccountReceived.getAchEligibleFlag().name());
		
		if(fundingAccountReceived.getAccountHolderName() != null)
			fundingAccountResp.setAccountHolderName(fundingAccountReceived.getAccountHolderName());
		
		if(fundingAccountReceived.getNickname() != null)
			fundingAccountResp.setNickname(fundingAccountReceived.getNickname());
		
		if(fundingAccountReceived.getAccountNumber() != null)
			fundingAccountResp.setAccountNumber(fundingAccountReceived.getAccountNumber());
		
		if(fundingAccountReceived.getIssuerName() != null)
			fundingAccountResp.setIssuerName(fundingAccountReceived.getIssuerName());
		
		if(fundingAccountReceived.getStatus() != null)
			fundingAccountResp.setStatus(fundingAccountReceived.getStatus().name());
		
		if(fundingAccountReceived.getAbaRoutingNumber() != null)
			fundingAccountResp.setAbaRoutingNumber(fundingAccountReceived.getAbaRoutingNumber());
		
		if(fundingAccountReceived.getAccountSubtype() != null)
			fundingAccountResp.setAccountSubtype(fundingAccountReceived.getAccountSubtype().name().toLowerCase());
		
		if(fundingAccountReceived.getAccountType() != null)
			fundingAccountResp.setAccountType(fundingAccountReceived.getAccountType().name().toLowerCase());
		
		if(fundingAccountReceived.getCurrencyCode3d() != null)
			fundingAccountResp.setCurrencyCode3d(fundingAccountReceived.getCurrencyCode3d());
		
		if(fundingAccountReceived.getExpiryDate() != null)
			fundingAccountResp.setExpiryDate(fundingAccountReceived.getExpiryDate());
		
		if(fundingAccountReceived.getAccountHolderType() != null)
			fundingAccountResp.setAccountHolderType(fundingAccountReceived.getAccountHolderType().name());
		
		if(fundingAccountReceived.getSaveForFutureUse() != null)
			fundingAccountResp.setSaveForFutureUse(fundingAccountReceived.getSaveForFutureUse());

		if(fundingAccountReceived.getAtmEligibleFlag() != null)
			fundingAccountResp.setAtmEligibleFlag(fundingAccountReceived.getAtmEligibleFlag().name());
		
		if(fundingAccountReceived.getId() != null)
			fundingAccountResp.setId(fundingAccountReceived.getId());
		
		if(fundingAccountReceived.getUrl() != null)
			fundingAccountResp.setUrl(fundingAccountReceived.getUrl());
		
		
		
		// The address is rebuilt field by field into the client Address model only when the reply
		// includes one; otherwise it stays unset.
		if(fundingAccountReceived.getAddress() != null){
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
	 * Populates Body object required by API client
	 * @param fundingAccount
	 * @return : Body3
	 */
	private Body3 populateBody(FundingAccount fundingAccount) {
		// Each field is set only when non-null, so an update sends just the values the caller
		// filled in.
		Body3 fundingAccountUpdate = new Body3();
		
		if(fundingAccount.getAbaRoutingNumber() != null)
			fundingAccountUpdate.setAbaRoutingNumber(String.valueOf(fundingAccount.getAbaRoutingNumber()));
		
		if(fundingAccount.getAccountHolderName() != null)
			fundingAccountUpdate.setAccountHolderName(fundingAccount.getAccountHolderName());
		
		if(fundingAccount.getAccountHolderType() != null)
			fundingAccountUpdate.setAccountHolderType(Body3.AccountHolderTypeEnum.valueOf(fundingAccount.getAccountHolderType()));

		if(fundingAccount.getAccountNumber() != null)
			fundingAccountUpdate.setAccountNumber(fundingAccount.getAccountNumber());
		
		if(fundingAccount.getAccountSubtype() != null)
			fundingAccountUpdate.setAccountSubtype(Body3.AccountSubtypeEnum.valueOf(fundingAccount.getAccountSubtype()));
		
		if(fundingAccount.getAddress() != null){
			CustomersCustomerAddress address = new CustomersCustomerAddress( );
			address.setAddressLine1(fundingAccount.getAddress().getAddressLine1());
			address.setAddressLine2(fundingAccount.getAddress().getAddressLine2());
			address.setAddressCity(fundingAccount.getAddress().getAddressCity());
			address.setAddressCountry(fundingAccount.getAddress().getAddressCountry());
			address.setAddressState(fundingAccount.getAddress().getAddressState());
			address.setAddressZip1(fundingAccount.getAddress().getAddressZip1());
			address.setAddressZip2(fundingAccount.getAddress().getAddressZip2());
			fundingAccountUpdate.setAddress(address);
		}
		
		if(fundingAccount.getCardCvvNumber() != null)
			fundingAccountUpdate.setCardCvvNumber(fundingAccount.getCardCvvNumber());
		
		if(fundingAccount.getComments() != null)
			fundingAccountUpdate.setComments(fundingAccount.getComments());
		
		if(fundingAccount.getCurrencyCode3d() != null)
			fundingAccountUpdate.setCurrencyCode3d(fundingAccount.getCurrencyCode3d());

		if(fundingAccount.getExpiryDate() != null)
			fundingAccountUpdate.setExpiryDate(fundingAccount.getExpiryDate());
		
		if(fundingAccount.getIssuerName() != null)
			fundingAccountUpdate.setIssuerName(fundingAccount.getIssuerName());
		
		if(fundingAccount.getNickname() != null)
			fundingAccountUpdate.setNickname(fundingAccount.getNickname());
		
		if(fundingAccount.getStatus() != null)
			fundingAccountUpdate.setStatus(Body3.StatusEnum.valueOf(fundingAccount.getStatus()));
		
		// Copied without a null check, unlike the other fields.
		fundingAccountUpdate.setSaveForFutureUse(fundingAccount.isSaveForFutureUse());
		
		if(fundingAccount.getAccountType() != null)
			fundingAccountUpdate.setAccountType(Body3.AccountTypeEnum.valueOf(fundingAccount.getAccountType()));
		
		if(fundingAccount.getCardBinNo() != null)
			fundingAccountUpdate.setCardBinNo(fundingAccount.getCardBinNo());
		
		return fundingAccountUpdate;
	}

	/**
	 * Wraps the current time in milliseconds; its toString is what the request sends as the
	 * timestamp header.
	 */
	private Timestamp getTimestamp() {
		Date date = new Date();
		return new Timestamp(date.getTime());
	}

	/**
	 * Casts to FundingAccount, so any other BaseRequest subtype fails with ClassCastException. The
	 * path funding-account id is checked first and its errors are thrown alone; the body-field
	 * validation only runs once the id passes, so the two error sets are never merged.
	 */
	@Override
	public void validate(BaseRequest baseRequest) throws MalformedInputException {
		FundingAccount fundAccount = (FundingAccount) baseRequest;
		// Handed to ValidationUtils.validate, whose return value replaces it.
		ErrorResponse errorResponse = new ErrorResponse();
		
		errorResponse = ValidationUtils.validate("fundAcct[id]", 2,
				fundAccount.getPathParamData().getFundAcctId() != null ? fundAccount.getPathParamData().getFundAcctId() : null, 1, 20,"VT-NO", errorResponse,"5023");
		// A null result or an empty error list both mean the id passed.
		if(null != errorResponse && errorResponse.getErrors().size()>0){//If validation errors exist
			throw new MalformedInputException(errorResponse);//Throws exception
		}
		
		errorResponse = FormValidator.validateFundAccountData(fundAccount);
		if(null != errorResponse && errorResponse.getErrors().size()>0){//If validation errors exist
			throw new MalformedInputException(errorResponse);//Throws exception
		}
	}

	/**
	 * Validates Header parameters
	 * @param baseRequest
	 * @throws MalformedInputException
	 */
	private void validateHeaderParams(BaseRequest baseRequest) throws MalformedInputException {
		// Same rule as in validate: errors are thrown only when the result is non-null and holds
		// at least one entry.
		ErrorResponse errorResponse = FormValidator.validateHeaderParameters(baseRequest);
		if(null != errorResponse && errorResponse.getErrors().size()>0){//If validation errors exist
			throw new MalformedInputException(errorResponse);//Throws exception
		}
	}
	
}
