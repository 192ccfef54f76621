/*
 * Deletes a recurring payment setup through the generated recurring payment API and turns the
 * outcome into either the caller's PaymentSetup or a client exception. deletePayment runs the
 * path-parameter check, then the header check, and only then doDeleteCall, so malformed input
 * fails before any remote call is made. doDeleteCall builds the request body and header values
 * from the PaymentSetup and branches on the response's HTTP status. It converts generated error
 * models into the client's ErrorResponse through populateClientErrorResponse.
 */
package com.alvevex.connect.client.recurringpayments.model;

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
import io.swagger.client.model.Body9;
import io.swagger.client.model.ErrorsResponse;
import io.swagger.client.model.InlineResponse2002;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements ValidatorIntf through validate; getRecurringPaymentApi is not declared here and comes
 * from the Creator hierarchy.
 */
public class PaymentSetupDeleter extends Creator implements ValidatorIntf{
	
	/**
	 * On success returns the same PaymentSetup instance that was passed in, updated with the
	 * deleted flag and id from the response; validation and status failures surface as one of the
	 * four declared exceptions.
	 */
	public PaymentSetup deletePayment(PaymentSetup payment)
			throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		//validation of request pathparam data
		validate(payment);
		validateHeaderParams(payment);
		return doDeleteCall(payment);
	}
	
	private PaymentSetup doDeleteCall(PaymentSetup payment)
			throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {

		PaymentSetup paymentResponse=null;
		BaseResponse baseResponse=null;
		try {
			// Header values come from the request's HeaderData. Channel and requestor type strings
			// are mapped through EnumValue lookups to the values sent, a fresh timestamp is made
			// on each call, and the payment id from the path parameters names the setup to delete.
			baseResponse=getRecurringPaymentApi(payment).deleteRecurringPaymentSetup(populateBody(payment), EnumValue.Channel.valueOf(payment.getHeaderData().getChannel()).value(),
			payment.getHeaderData().getPartner(),payment.getHeaderData().getProduct(),getTimestamp().toString(),payment.getHeaderData().getIdempotentRequestKey(),
			payment.getHeaderData().getRequestor(),EnumValue.RequestorType.valueOf(payment.getHeaderData().getRequestorType()).value(),payment.getPathParamData().getPaymentId());
					
			// Any status not handled below throws ProcessingException.
			if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS) {
				baseResponse.getHttpStatusCode();
				boolean successResponse = true;
				int responseType = 1;
				paymentResponse = populatePaymentObject(baseResponse, payment);
			}
			else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN || baseResponse.getHttpStatusCode() == 405) {
				// Authentication-type statuses, 405 among them, pass on only the first error's
				// message, not the full error list.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				throw new AuthenticationException(errorsResponse.getErrors().get(0).getMessage());
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST) {
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				// Invalid-request errors keep the full error list plus the header response code
				// and text, so callers see field-level problems.
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				errResp.setHeaderRespCode(errorsResponse.getHeaderRespCode());
				errResp.setHeaderRespText(errorsResponse.getHeaderRespText());
				throw new InvalidRequestException(errResp);
			} else if (baseResponse.getHttpStatusCode()  == RestConstants.HTTP_STATUS_CODE_PROCESSING_ERROR) {
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				// Unlike the invalid-request branch, the header response text is not copied here;
				// only the code set by populateClientErrorResponse is kept.
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				throw new ProcessingException(errResp);
			} else {
				// The fallback is given an empty error list first, so the thrown ErrorResponse has
				// a list even when the body is not an ErrorsResponse.
				ErrorResponse errResp = new ErrorResponse();
				errResp.setErrors(new ArrayList<Error>());
				if (baseResponse instanceof ErrorsResponse) {
					errResp = populateClientErrorResponse((ErrorsResponse) baseResponse);
				}
				throw new ProcessingException(errResp);
			}
		} catch (ApiException apiException) {
			// Any ApiException from the generated client is replaced by one generic error with
			// code error_tech_difficulties; the exception's own details are not passed on.
			ErrorResponse errorResp = new ErrorResponse();
			List<Error> errorList = new ArrayList<Error>();
			Error errors = new Error();
			errors.setCode("error_tech_difficulties");
			errors.setMessage("There is a problem processing this request due to technical difficulties.");
			errorList.add(errors);
			errorResp.setErrors(errorList);
			throw new ProcessingException(errorResp);
		}
		return paymentResponse;
	
	}
	/**
	 * Copies each generated error's code, field, message and app error code into the client's
	 * Error type, keeping their order; only the header response code is copied, not the header
	 * text.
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
	 * Assumes a success body is an InlineResponse2002, so any other BaseResponse type fails the
	 * cast with ClassCastException. Mutates and returns the caller's PaymentSetup rather than a
	 * new object.
	 */
	private PaymentSetup populatePaymentObject(BaseResponse baseResponse, PaymentSetup payment) {
		InlineResponse2002 responseDelete=(InlineResponse2002)baseResponse;
		payment.setDeleted(responseDelete.getDeleted());
		payment.setId(responseDelete.getId());
		return payment;
	 }
	
	/**
	 * Uses the caller's comments whenever they are non-null, even if empty; otherwise it builds a
	 * default from the payment id, e.g. id 123 gives the comment Deleted payment 123.
	 */
	private Body9 populateBody(PaymentSetup payment) {
		Body9 body= new Body9();
		if(payment.getComments()!=null) {
			body.setComments(payment.getComments());
		}else {
		body.setComments("Deleted payment "+payment.getPathParamData().getPaymentId());
		}
	return body;	
	}

	/**
	 * Timestamp.toString renders this in JDBC escape format, yyyy-mm-dd hh:mm:ss.fffffffff, and
	 * doDeleteCall passes that string to the API call.
	 */
	private Timestamp getTimestamp() {
		Date date= new Date();
		return new Timestamp(date.getTime());
	}
	
	/**
	 * Casts to PaymentSetup, so any other BaseRequest subtype throws ClassCastException.
	 * ValidationUtils checks the payment id against the given label and limits and adds any
	 * problems to errorResponse; a non-empty error list aborts with MalformedInputException.
	 */
	@Override
	public void validate(BaseRequest baseRequest) throws MalformedInputException {
		
		PaymentSetup payment = (PaymentSetup) baseRequest;
		ErrorResponse errorResponse = new ErrorResponse();
		// mandatory validation
		errorResponse = ValidationUtils.validate("ID_PAYMENT", 2, payment.getPathParamData().getPaymentId() != null ? payment.getPathParamData().getPaymentId() : null, 1, 20, "VT-NO", errorResponse,
				"575");
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}	
		
	}
/**
 * Header checks are delegated to FormValidator; a null result or an empty error list means the
 * headers passed.
 */
private void validateHeaderParams(BaseRequest baseRequest) throws MalformedInputException {
		
		ErrorResponse errorResponse = FormValidator.validateHeaderParameters(baseRequest);
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}
	}
}
