/*
 * Sends a Refund request to the refund API and turns the reply into either a new Refund or an
 * exception. createRefund validates the refund data and then the header parameters, and only then
 * builds a Body10 and calls the API, passing header values as separate arguments. The reply's HTTP
 * status picks the path. Created or success replies are copied into a fresh Refund. Error statuses
 * become AuthenticationException, InvalidRequestException or ProcessingException carrying the
 * service's errors. An ApiException becomes a ProcessingException with one fixed error.
 */
package com.alvevex.connect.client.refunds.model;

import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.base.request.validator.FormValidator;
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
import io.swagger.client.model.Body10;
import io.swagger.client.model.ErrorsResponse;
import io.swagger.client.model.InlineResponse2013;
import io.swagger.client.model.PaymentsPayer;
import io.swagger.client.model.RefundsPayment;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RefundCreator extends Creator {

	/**
	 * Each validation throws MalformedInputException when its error list is non-empty, so no API
	 * call is made for input that fails either check.
	 */
	public Refund createRefund(Refund refund) throws AuthenticationException,
			MalformedInputException, InvalidRequestException,
			ProcessingException {

		validate(refund);

		validateHeaderParams(refund);

		return createPaymentCall(refund);
	}

	private Refund createPaymentCall(Refund refund)
			throws AuthenticationException, MalformedInputException,
			InvalidRequestException, ProcessingException {

		Refund refundResponse = null;
		BaseResponse baseResponse = null;

		try {
			// Channel and requestor type are resolved by name and sent as their value(); partner,
			// product, the current timestamp as text, the idempotency key and the requestor are
			// passed through from the header.
			baseResponse = getRefundApi(refund).createRefund(
					populateBody(refund),
					EnumValue.Channel.valueOf(refund.getHeaderData().getChannel())
							.value(), refund.getHeaderData().getPartner(), refund
							.getHeaderData().getProduct(), getTimestamp()
							.toString(), refund.getHeaderData()
							.getIdempotentRequestKey(), refund.getHeaderData()
							.getRequestor(), EnumValue.RequestorType.valueOf(
							refund.getHeaderData().getRequestorType()).value());

			ErrorsResponse errorsResponse = null;
			ErrorResponse errResp = null;

			// Only these statuses are mapped. Any other error status throws ProcessingException.
			if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED
					|| baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS) {
				int responseType = baseResponse.getHttpStatusCode();
				boolean successResponse = true;
				refundResponse = populateRefundObject(baseResponse, refund);
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE
					|| baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN
					|| baseResponse.getHttpStatusCode() == 405
					|| baseResponse.getHttpStatusCode() == RestConstants.HTTP_PAGE_NOT_FOUND) {

				// All four statuses give AuthenticationException with only the first error's
				// message; the cast assumes the API returns an ErrorsResponse for them.
				errorsResponse = (ErrorsResponse) baseResponse;
				throw new AuthenticationException(errorsResponse.getErrors()
						.get(0).getMessage());

			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST) {

				errorsResponse = (ErrorsResponse) baseResponse;
				// populateClientErrorResponse copies only the header response code, so the header
				// response text is added here for this status.
				errResp = populateClientErrorResponse(errorsResponse);
				errResp.setHeaderRespCode(errorsResponse.getHeaderRespCode());
				errResp.setHeaderRespText(errorsResponse.getHeaderRespText());

				throw new InvalidRequestException(errResp);

			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_PROCESSING_ERROR) {

				errorsResponse = (ErrorsResponse) baseResponse;
				// Unlike the invalid-request branch, only the header response code is carried, not
				// the text.
				errResp = populateClientErrorResponse(errorsResponse);

				throw new ProcessingException(errResp);
			} else if (baseResponse instanceof ErrorsResponse) {
				throw new ProcessingException(populateClientErrorResponse((ErrorsResponse) baseResponse));
			}
		} catch (ApiException apiException) {

			ErrorResponse errorResp = new ErrorResponse();
			List<Error> errorList = new ArrayList<Error>();
			Error errors = new Error();
			errors.setCode("error_tech_difficulties");
			errors.setMessage("There is a problem processing this request due to technical difficulties.");

			errorList.add(errors);
			errorResp.setErrors(errorList);
			throw new ProcessingException(errorResp);

		}
		// Still null when the status matched no branch and the reply was not an ErrorsResponse.
		return refundResponse;
	}

	/**
	 * Copies each service error, in order, into a client Error with its code, field, message and
	 * app error code; an empty service list yields an empty error list.
	 */
	private ErrorResponse populateClientErrorResponse(
			ErrorsResponse errorResponse) {

		ErrorResponse errorResp = new ErrorResponse();
		List<Error> errorList = new ArrayList<Error>();
		Error errors = null;
		io.swagger.client.model.Error err = null;

		for (int i = 0; i < errorResponse.getErrors().size(); i++) {

			err = errorResponse.getErrors().get(i);
			errors = new Error();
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
	 * Taken at call time; Timestamp.toString gives the JDBC form yyyy-mm-dd hh:mm:ss.fffffffff,
	 * which is what the API receives.
	 */
	private static Timestamp getTimestamp() {
		Date date = new Date();
		return new Timestamp(date.getTime());

	}

	/**
	 * Builds fresh API model objects from the refund's payment and payer ids. Refund id and
	 * comments are copied only when non-null, so absent values stay unset in the body.
	 */
	private static Body10 populateBody(Refund refund) {

		Body10 refundRequest = new Body10();
		RefundsPayment payment = new RefundsPayment();
		PaymentsPayer payer = new PaymentsPayer();

		payment.setId(refund.getPayment().getId());
		payer.setId(refund.getPayment().getPayer().getId());

		payment.setPayer(payer);

		refundRequest.setPayment(payment);
		refundRequest.setAmount(String.valueOf(refund.getAmount()));

		// Uppercased again because setRefund_type stores the raw text; the type is then resolved
		// by name through Body10.RefundTypeEnum.valueOf.
		if (refund.getRefund_type() != null) {
			refundRequest.setRefundType(Body10.RefundTypeEnum
					.valueOf(refund.getRefund_type().toUpperCase()));
		}

		if (refund.getRefund_id() != null) {
			refundRequest.setRefundId(refund.getRefund_id());
		}
		if (refund.getComments() != null) {
			refundRequest.setComments(refund.getComments());
		}

		return refundRequest;
	}

	/**
	 * Builds a new Refund from the InlineResponse2013 reply, holding only response fields; request
	 * values such as amount and comments are not copied back.
	 */
	private static Refund populateRefundObject(BaseResponse baseResponse,
			Refund refund) {

		InlineResponse2013 refundReceived = (InlineResponse2013) baseResponse;
		Refund refundResp = new Refund();
		// The result always receives this PaymentMinimalVO. If the reply has no payment, its
		// fields stay unset; if the payment has no payer, the payer stays empty.
		PaymentMinimalVO payment = new PaymentMinimalVO();
		PayerMinimalVO payer = new PayerMinimalVO();

		if (refundReceived.getId() != null) {
			refundResp.setId(refundReceived.getId());
		}
		if (refundReceived.getPayment() != null) {
			payment.setId(refundReceived.getPayment().getId());
			payment.setUrl(refundReceived.getPayment().getUrl());

			if (refundReceived.getPayment().getPayer() != null) {
				payer.setId(refundReceived.getPayment().getPayer().getId());
				payer.setUrl(refundReceived.getPayment().getPayer().getUrl());
			}
			payment.setPayer(payer);
		}

		if (payment != null) {
			refundResp.setPayment(payment);
		}
		if (refundReceived.getExpectedRefundSettlementDate() != null) {
			refundResp.setExpected_refund_settlement_date(refundReceived
					.getExpectedRefundSettlementDate());
		}
		if (refundReceived.getRefundStatus() != null) {
			refundResp.setRefund_status(refundReceived.getRefundStatus().name());
		}
		if (refundReceived.getConfirmationNumber() != null) {
			refundResp.setConfirmation_number(refundReceived
					.getConfirmationNumber());
		}

		return refundResp;
	}

	/**
	 * Public and typed for any BaseRequest, but it casts to Refund. A null error response or an
	 * empty error list counts as valid.
	 */
	public void validate(BaseRequest baseRequest)
			throws MalformedInputException {

		Refund refund = (Refund) baseRequest;

		ErrorResponse errorResponse = FormValidator.validateRefundData(refund);
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}

	}

	/**
	 * Applies the same rule as validate to the header parameters, and runs after it in
	 * createRefund.
	 */
	private void validateHeaderParams(BaseRequest baseRequest)
			throws MalformedInputException {

		ErrorResponse errorResponse = FormValidator
				.validateHeaderParameters(baseRequest);
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}

	}

}
