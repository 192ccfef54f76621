/*
 * Deletes a funding account by validating the request, sending the delete through the funding
 * account API and turning the reply into a small FundingAccount or a thrown exception.
 * deleteFundingAccount runs validate, then validateHeaderParams, then deleteFundingAccountCall. No
 * remote call is made unless the account id, the comments and the headers all pass. The body
 * carries only the comments, and a successful reply yields just the deleted flag and the id. Error
 * replies are converted by populateClientErrorResponse into client Error lists.
 */
package com.alvevex.connect.client.fundsources.model;

import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.base.request.validator.FormValidator;
import com.alvevex.connect.client.base.request.validator.ValidationUtils;
import com.alvevex.connect.client.base.request.validator.ValidatorIntf;
import com.alvevex.connect.client.constants.RestConstants;
import com.alvevex.connect.client.customer.api.intf.Creator;
import com.alvevex.connect.client.customer.model.EnumValue;
import com.alvevex.connect.client.error.Error;
import com.alvevex.connect.client.error.ErrorResponse;
import com.alvevex.connect.client.exception.AuthenticationException;
import com.alvevex.connect.client.exception.InvalidRequestException;
import com.alvevex.connect.client.exception.MalformedInputException;
import com.alvevex.connect.client.exception.ProcessingException;

import io.swagger.client.ApiException;
import io.swagger.client.model.BaseResponse;
import io.swagger.client.model.Body4;
import io.swagger.client.model.ErrorsResponse;
import io.swagger.client.model.InlineResponse2002;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FundingAccountDeleter extends Creator implements ValidatorIntf {

	public FundingAccount deleteFundingAccount(FundingAccount fundingAccount) throws AuthenticationException,
			MalformedInputException, InvalidRequestException, ProcessingException {
		// Validating Client data
		validate(fundingAccount);

		// Validate Header parameters
		validateHeaderParams(fundingAccount);

		// deletes the Funding Account
		return deleteFundingAccountCall(fundingAccount);
	}

	/**
	 * Only status 200 or 201 returns a result, and any other error status throws. The
	 * path parameter is the funding account id, not the customer id.
	 */
	private FundingAccount deleteFundingAccountCall(FundingAccount fundingAccount)
			throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		FundingAccount fundingAccountResponse = null;
		BaseResponse baseResponse = null;
		try {
			// Header values are converted and sent as in the add flow. Here the path parameter is
			// the funding account id from the path data, which selects the account to delete.
			baseResponse = getFundingAccountApi(fundingAccount).deleteFundingAccount(populateBody(fundingAccount),
					EnumValue.Channel.valueOf(fundingAccount.getHeaderData().getChannel()).value(),
					fundingAccount.getHeaderData().getPartner(), fundingAccount.getHeaderData().getProduct(),
					getTimestamp().toString(), fundingAccount.getHeaderData().getIdempotentRequestKey(),
					fundingAccount.getHeaderData().getRequestor(),
					EnumValue.RequestorType.valueOf(fundingAccount.getHeaderData().getRequestorType()).value(),
					fundingAccount.getPathParamData().getFundAcctId());
			// Both success statuses are handled alike, and the reply must be the delete reply type
			// that populateFundingAccountObject casts to.
			if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS) {
				int success = baseResponse.getHttpStatusCode();
				boolean successResponse = true;
				int responseType = 1;
				fundingAccountResponse = populateFundingAccountObject(baseResponse, fundingAccount);
				return fundingAccountResponse;
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN
					|| baseResponse.getHttpStatusCode() == 405 || baseResponse.getHttpStatusCode() == RestConstants.HTTP_PAGE_NOT_FOUND) {
				// Only the first error's message survives into the AuthenticationException; the
				// other errors and every error code are dropped.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				// setting Authentication Error
				throw new AuthenticationException(errorsResponse.getErrors().get(0).getMessage());
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST) {
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				ErrorResponse errResp = null;
				// Invalid requests carry both the header response code and text, while the
				// processing-error branch below carries only the code.
				errResp = populateClientErrorResponse(errorsResponse);
				errResp.setHeaderRespCode(errorsResponse.getHeaderRespCode());
				errResp.setHeaderRespText(errorsResponse.getHeaderRespText());
				throw new InvalidRequestException(errResp);
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_PROCESSING_ERROR) {
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				ErrorResponse errResp = null;
				errResp = populateClientErrorResponse(errorsResponse);
				throw new ProcessingException(errResp);
			} else if (baseResponse instanceof ErrorsResponse) {
				// A reply with any other status that still carries an error list throws with that
				// whole list converted.
				throw new ProcessingException(populateClientErrorResponse((ErrorsResponse) baseResponse));
			}

		} catch (ApiException apiException) {
			// An ApiException is replaced by one generic error with a fixed code and message, and
			// its own details are not kept.
			ErrorResponse errResp = null;
			List<Error> errorList = null;
			Error errors = null;
			errResp = new ErrorResponse();
			errorList = new ArrayList<Error>();
			errors = new Error();
			errors.setCode("error_tech_difficulties");
			errors.setMessage("There is a problem processing this request due to technical difficulties.");
			errorList.add(errors);
			errResp.setErrors(errorList);
			throw new ProcessingException(errResp);
		}

		return fundingAccountResponse;
	}

	/**
	 * Copies each remote error into a client Error in the same order, along with the header
	 * response code.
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
	 * Only the deleted flag and the id are read from the reply, each only when non-null. The rest
	 * of the returned FundingAccount stays at its defaults.
	 */
	private FundingAccount populateFundingAccountObject(BaseResponse baseResponse, FundingAccount fundingAccount) {
		InlineResponse2002 fundingAccountReceived = (InlineResponse2002) baseResponse;
		FundingAccount fundingAccountResp = new FundingAccount();
		if (fundingAccountReceived.getDeleted() != null) {
			fundingAccountResp.setDeleted(fundingAccountReceived.getDeleted());
		}
		if (fundingAccountReceived.getId() != null) {
			fundingAccountResp.setId(fundingAccountReceived.getId());
		}

		return fundingAccountResp;
	}

	/**
	 * The delete body holds only the comments, which stay unset when null.
	 */
	private Body4 populateBody(FundingAccount fundingAccount) {
		Body4 fundingAccountDelete = new Body4();
		if (fundingAccount.getComments() != null) {
			fundingAccountDelete.setComments(fundingAccount.getComments());
		}
		return fundingAccountDelete;
	}

	/**
	 * The time is taken fresh on each delete and sent as the timestamp header.
	 */
	private Timestamp getTimestamp() {
		Date date = new Date();
		return new Timestamp(date.getTime());
	}

	@Override
	public void validate(BaseRequest baseRequest) throws MalformedInputException {
		FundingAccount fundAccountRequest = (FundingAccount) baseRequest;
		ErrorResponse errorResponse = new ErrorResponse();
		// Validating Funding account id
		errorResponse = ValidationUtils.validate("fundAcct[id]", 2,
				fundAccountRequest.getPathParamData().getFundAcctId() != null
						? fundAccountRequest.getPathParamData().getFundAcctId() : null,
				1, 20, "VT-NO",
				errorResponse, "5023");

		// The account id must pass before the comments are checked, so each call reports the
		// errors of at most one check.
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}
		// Validating Comments
		errorResponse = ValidationUtils.validate("comments", fundAccountRequest.getComments(),
				1, 100, errorResponse, "");
		// The comments check is handed the result of the id check, which had no errors if
		// execution reached it.
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}

	}

	/**
	 * Header fields are checked only after validate has passed, so header errors never mix with
	 * body errors.
	 */
	private void validateHeaderParams(BaseRequest baseRequest) throws MalformedInputException {
		ErrorResponse errorResponse = FormValidator.validateHeaderParameters(baseRequest);
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}

	}

}
