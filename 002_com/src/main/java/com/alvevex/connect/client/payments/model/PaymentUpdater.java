/*
 * Validates a payment update, sends it to the payments service and turns the reply into a client
 * Payment or a typed exception. The public updatePayment runs two validation passes, then
 * updatePaymentCall, which builds a Body6 request with populateBody and reads header values from
 * the payment's header data. The HTTP status of the reply picks the outcome: success bodies are
 * mapped by populatePaymentObject, and error bodies become client error responses through
 * populateClientErrorResponse. Transport failures are replaced by a fixed technical-difficulties
 * error.
 */
package com.alvevex.connect.client.payments.model;

import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.base.request.validator.FormValidator;
import com.alvevex.connect.client.base.request.validator.ValidationUtils;
import com.alvevex.connect.client.base.request.validator.ValidatorIntf;
import com.alvevex.connect.client.constants.RestConstants;
import com.alvevex.connect.client.customer.api.intf.Creator;
import com.alvevex.connect.client.customer.model.Address;
import com.alvevex.connect.client.customer.model.CustomFields;
import com.alvevex.connect.client.customer.model.Customer;
import com.alvevex.connect.client.customer.model.EnumValue;
import com.alvevex.connect.client.error.ErrorResponse;
import com.alvevex.connect.client.exception.AuthenticationException;
import com.alvevex.connect.client.exception.InvalidRequestException;
import com.alvevex.connect.client.exception.MalformedInputException;
import com.alvevex.connect.client.exception.ProcessingException;

import io.swagger.client.ApiException;
import io.swagger.client.model.BaseResponse;
import io.swagger.client.model.Body5;
import io.swagger.client.model.Body6;
import io.swagger.client.model.ErrorsResponse;
import io.swagger.client.model.InlineResponse2011;
import io.swagger.client.model.InlineResponse201PaymentsPayer;
import io.swagger.client.model.PaymentsFundingAccount;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Combines the update call with its own validation: validate comes from ValidatorIntf, and the
 * request is built from the header, path and body data that the Payment carries.
 */
public class PaymentUpdater extends Creator implements ValidatorIntf {

	/**
	 * UpdatePayment is a service call made to update an existing payment on the server
	 * @param payment
	 * 
	 * @return Payment object is returned as response
	 * @throws AuthenticationException
	 * @throws MalformedInputException
	 * @throws InvalidRequestException
	 * @throws ProcessingException
	 */
	public Payment updatePayment(Payment payment) throws AuthenticationException, MalformedInputException,
			InvalidRequestException, ProcessingException {

		// The order matters: both checks throw MalformedInputException before any network call is
		// made, so a malformed payment never reaches the service. Path and body data are checked
		// first, then headers.
		validate(payment);
		validateHeaderParams(payment);
		return updatePaymentCall(payment);
	}

	/**
	 * Method to make the update Payment API service call via swagger API
	 * 
	 * @param payment
	 * @return Payment: Updated Payment 
	 * @throws AuthenticationException
	 * @throws MalformedInputException
	 * @throws InvalidRequestException
	 * @throws ProcessingException
	 */
	private Payment updatePaymentCall(Payment payment) throws AuthenticationException, MalformedInputException,
			InvalidRequestException, ProcessingException {
		Payment paymentResponse = null;
		BaseResponse baseResponse = null;
		try {

			// The arguments go in this order: body, channel, partner, product, request timestamp,
			// idempotency key, requestor, requestor type and the payment id from the path data.
			// The channel and requestor-type strings go through Enum.valueOf, so a null or
			// unmatched value throws NullPointerException or IllegalArgumentException before any
			// request is sent.
			baseResponse = getPaymentApi(payment).updatePayment(populateBody(payment),
					EnumValue.Channel.valueOf(payment.getHeaderData().getChannel()).value(),
					payment.getHeaderData().getPartner(), payment.getHeaderData().getProduct(), getTimestamp()
							.toString(), payment.getHeaderData().getIdempotentRequestKey(), payment.getHeaderData()
							.getRequestor(),
					EnumValue.RequestorType.valueOf(payment.getHeaderData().getRequestorType()).value(),
					payment.getPathParamData().getPaymentId());

			// Processing response object
			if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS) {
				baseResponse.getHttpStatusCode();
				boolean successResponse = true;
				int responseType = 1;
				// Statuses 201 and 200 are both treated as success, and both are mapped the same
				// way into a new Payment.
				paymentResponse = populatePaymentObject(baseResponse, payment);
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN
					|| baseResponse.getHttpStatusCode() == 405 || baseResponse.getHttpStatusCode() == RestConstants.HTTP_PAGE_NOT_FOUND) {
				// Statuses 401, 403, 405 and 404 all surface as AuthenticationException. The cast
				// assumes the body for these statuses is an ErrorsResponse. Only the first error's
				// message is kept, so an empty error list would raise IndexOutOfBoundsException.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				throw new AuthenticationException(errorsResponse.getErrors().get(0)
						.getMessage());
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST) {
				// A 422 keeps the full error list. The header response text is set here because
				// populateClientErrorResponse copies only the header response code.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);;
				errResp.setHeaderRespCode(errorsResponse.getHeaderRespCode());
				errResp.setHeaderRespText(errorsResponse.getHeaderRespText());
				throw new InvalidRequestException(errResp);
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_PROCESSING_ERROR) {
				// A 500 is mapped through the same conversion, but no header response text is
				// added.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				throw new ProcessingException(errResp);
			} else if (baseResponse instanceof ErrorsResponse) {
				// This is the fallback for any other status whose body is still an error payload.
				// It is reported as a processing failure with all its errors.
				throw new ProcessingException(populateClientErrorResponse((ErrorsResponse) baseResponse));
			}

			// Any other status whose body is not an error payload neither throws nor maps a body,
			// so the method returns null.
			return paymentResponse;
		} catch (ApiException apiException) {
			// An ApiException raised by the generated client is swapped for one fixed error code
			// and message. The exception's own details are not placed in the thrown
			// ProcessingException.
			ErrorResponse errorResp = new ErrorResponse();
			List<com.alvevex.connect.client.error.Error> errorList = new ArrayList<com.alvevex.connect.client.error.Error>();
			com.alvevex.connect.client.error.Error errors = new com.alvevex.connect.client.error.Error();
			errors.setCode("error_tech_difficulties");
			errors.setMessage("There is a problem processing this request due to technical difficulties.");
			errorList.add(errors);
			errorResp.setErrors(errorList);
			throw new ProcessingException(errorResp);
		}
	}

	/**
	 * Method to populate the client Error Response from an error response payload,
	 * used when HTTP Response status code is 422 (Invalid request) or 500
	 * @param errorResponse
	 * @return populated client error response
	 */
	private ErrorResponse populateClientErrorResponse(ErrorsResponse errorResponse) {
		// Copies each generated error's code, field, message and app error code into the client
		// error type, in the same order. An empty list gives an ErrorResponse with an empty error
		// list rather than null.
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
	 * Method to get current timestamp
	 */
	private Timestamp getTimestamp() {
		// The value is passed to the service as text through Timestamp.toString, which writes the
		// local JVM time zone in yyyy-mm-dd hh:mm:ss.fffffffff form.
		Date date = new Date();
		return new Timestamp(date.getTime());
	}

	/**
	 * Method to populate request body for updatePayment call
	 * @param payment
	 * @return request body
	 */
	private Body6 populateBody(Payment payment) {
		// Amount and fee amount are copied even when null. Most other fields are set only when
		// present, so absent values leave Body6's own defaults in place.
		Body6 paymentRequest = new Body6();
		paymentRequest.setAmount(payment.getAmount());
		if (payment.getComments() != null) {
			paymentRequest.setComments(payment.getComments());
		}
		if (payment.getCurrencyCode3d() != null) {
			paymentRequest.setCurrencyCode3d(payment.getCurrencyCode3d());
		}
		if (payment.getCustom_fields() != null) {
			CustomFields fieldMap = new CustomFields();
			// Copies the entries into a fresh CustomFields map, so the request does not hold the
			// caller's map instance. Only the map is new; its values are shared.
			fieldMap.putAll(payment.getCustom_fields());
			paymentRequest.setCustomFields(fieldMap);
		}
		paymentRequest.setFeeAmount(payment.getFeeAmount());
		if (payment.getFeeType() != null) {
			// The fee type must match a FeeTypeEnum constant name exactly, because it is not
			// upper-cased first. A case mismatch throws IllegalArgumentException.
			paymentRequest.setFeeType(Body6.FeeTypeEnum.valueOf(payment.getFeeType()));
		}
		InlineResponse201PaymentsPayer payer = new InlineResponse201PaymentsPayer();
		// Payer, customer account and funding account, along with their path data, are
		// dereferenced without null checks, so each must be present on the Payment. Each nested
		// object is always attached, and it carries no id when the source id is null.
		if (payment.getPayer().getPathParamData().getCustomerId() != null) {
			payer.setId(payment.getPayer().getPathParamData().getCustomerId());
		}
		paymentRequest.setPayer(payer);
		PaymentsFundingAccount custReq = new PaymentsFundingAccount();
		if (payment.getCustomerAccount().getPathParamData().getLoanAccountId() != null) {
			custReq.setId(payment.getCustomerAccount().getPathParamData().getLoanAccountId());
		}
		paymentRequest.setCustomerAccount(custReq);
		PaymentsFundingAccount fundReq = new PaymentsFundingAccount();
		if (payment.getFundingAccount().getPathParamData().getFundAcctId() != null) {
			fundReq.setId(payment.getFundingAccount().getPathParamData().getFundAcctId());
		}
		paymentRequest.setFundingAccount(fundReq);
		if (payment.getPaymentDate() != null) {
			paymentRequest.setPaymentDate(payment.getPaymentDate());
		}
		if (payment.getpaymentId() != null) {
			paymentRequest.setPaymentId(payment.getpaymentId());
		}
		if (payment.getPaymentMethod() != null) {
			// The text is upper-cased before the enum lookup, so "abc" and "ABC" resolve to the
			// same constant. Text that matches no constant still throws IllegalArgumentException.
			paymentRequest.setPaymentMethod(Body6.PaymentMethodEnum.valueOf(payment.getPaymentMethod().toUpperCase()));
		}

		if (payment.getPaymentAmountType() != null) {
			// The same upper-case lookup is used here; the caller's payment amount type becomes
			// the request's recurring payment amount type.
			paymentRequest.setRecurPymntAmtType(Body6.RecurPymntAmtType.valueOf(payment.getPaymentAmountType().toUpperCase()));
		}
		
		if (payment.getPaymentRequestDate() != null) {
			paymentRequest.setTxnRequestDate(payment.getPaymentRequestDate());
		}
		
		if (payment.getPaymentScheduleType() != null) {
			// The schedule type is resolved the same way. A value that matches no
			// PaymentScheduleTypeEnum constant stops the request from being built.
			paymentRequest.setPaymentScheduleType(Body6.PaymentScheduleTypeEnum.valueOf(payment.getPaymentScheduleType().toUpperCase()));
		}
		return paymentRequest;
	}

	/**
	 * This method transform response payload to client payment response object
	 * 
	 * @param baseResponse:
	 *            payment response payload object, received in response
	 * @param payment:
	 *            the payment that was sent
	 * @return Payment: Populated payment object to be returned as Response
	 */
	private Payment populatePaymentObject(BaseResponse baseResponse, Payment payment) {

		// Only called after a 200 or 201 status. The cast assumes the body is an
		// InlineResponse2011; any other type raises ClassCastException.
		InlineResponse2011 paymentReceived = (InlineResponse2011) baseResponse;

		// A new Payment is built, so fields the service does not return stay unset rather than
		// keeping the values sent.
		Payment paymentResp = new Payment();

		if (paymentReceived.getId() != null) {
			paymentResp.setId(paymentReceived.getId());
		}
		if (paymentReceived.getAmount() != null) {
			paymentResp.setAmount(paymentReceived.getAmount());
		}
		if (paymentReceived.getCurrencyCode3d() != null) {
			paymentResp.setCurrencyCode3d(paymentReceived.getCurrencyCode3d());
		}
		if (paymentReceived.getPaymentDate() != null) {
			paymentResp.setPaymentDate(paymentReceived.getPaymentDate());
		}
		if (paymentReceived.getFeeAmount() != null) {
			paymentResp.setFeeAmount(paymentReceived.getFeeAmount());
		}
		if (paymentReceived.getFeeType() != null) {
			// Received enum values are stored on the client Payment as their constant names.
			paymentResp.setFeeType(paymentReceived.getFeeType().name());
		}
		if (paymentReceived.getPaymentId() != null) {
			paymentResp.setpaymentId(paymentReceived.getPaymentId());
		}
		if (paymentReceived.getPaymentStatus() != null) {
			paymentResp.setStatus(paymentReceived.getPaymentStatus().name());
		}
		if (paymentReceived.getConfirmationNumber() != null) {
			paymentResp.setConfirmationNo(paymentReceived.getConfirmationNumber());
		}
		if (paymentReceived.getRecurPymntAmtType() != null) {
			// The received value's text is upper-cased and looked up in Body5's enum, then stored
			// by constant name. A value with no matching Body5 constant throws
			// IllegalArgumentException while the reply is being mapped.
			paymentResp.setPaymentAmountType(Body5.RecurPymntAmtType.valueOf(paymentReceived.getRecurPymntAmtType().toString().toUpperCase()).name());
		}
		if (paymentReceived.getTxnRequestDate() != null) {
			paymentResp.setPaymentRequestDate(paymentReceived.getTxnRequestDate());
		}
		if (paymentReceived.getTxnExpStmtDate() != null) {
			// The service's expected statement date is exposed under the client name
			// expectedPaymentSettlementDate.
			paymentResp.setExpectedPaymentSettlementDate(paymentReceived.getTxnExpStmtDate());
		}
		if (paymentReceived.getPaymentScheduleType() != null) {
			paymentResp.setPaymentScheduleType(paymentReceived.getPaymentScheduleType().name());
		}
		if (paymentReceived.getPaymentMethod() != null) {
			// The payment method goes through the same Body5 lookup, with the same failure on an
			// unmatched value.
			paymentResp.setPaymentMethod(Body5.PaymentMethodEnum.valueOf(paymentReceived.getPaymentMethod().toString().toUpperCase()).name());
		}
		if (paymentReceived.getPaymentScheduleType() != null) {
			paymentResp.setPaymentScheduleType(paymentReceived.getPaymentScheduleType().name());
		}

		if (paymentReceived.getCustomFields() != null) {
			CustomFields cdfMap = new CustomFields();
			// Copies the returned custom fields into a client CustomFields map, as populateBody
			// does in the other direction.
			cdfMap.putAll(paymentReceived.getCustomFields());
			paymentResp.setCustom_fields(cdfMap);
		}

		Customer payer = new Customer();
		// The payer is read without a null check, so a success body must always include one. The
		// payee further down is optional.
		if (paymentReceived.getPayer().getCustomerId() != null) {
			payer.setCustomerId(paymentReceived.getPayer().getCustomerId());
		}
		if (paymentReceived.getPayer().getFirstName() != null) {
			payer.setFirstName(paymentReceived.getPayer().getFirstName());
		}
		if (paymentReceived.getPayer().getMiddleName() != null) {
			payer.setMiddleName(paymentReceived.getPayer().getMiddleName());
		}
		if (paymentReceived.getPayer().getLastName() != null) {
			payer.setLastName(paymentReceived.getPayer().getLastName());
		}
		if (paymentReceived.getPayer().getDateOfBirth() != null) {
			payer.setDateOfBirth(paymentReceived.getPayer().getDateOfBirth());
		}
		if (paymentReceived.getPayer().getSsn() != null) {
			payer.setSsn(paymentReceived.getPayer().getSsn());
		}
		if (paymentReceived.getPayer().getLocale() != null) {
			payer.setLocale(paymentReceived.getPayer().getLocale());
		}
		if (paymentReceived.getPayer().getEmail() != null) {
			payer.setEmail(paymentReceived.getPayer().getEmail());
		}
		if (paymentReceived.getPayer().getHomePhone() != null) {
			payer.setHomePhone(paymentReceived.getPayer().getHomePhone());
		}
		if (paymentReceived.getPayer().getWorkPhone() != null) {
			payer.setWorkPhone(paymentReceived.getPayer().getWorkPhone());
		}
		if (paymentReceived.getPayer().getMobilePhone() != null) {
			payer.setMobilePhone(paymentReceived.getPayer().getMobilePhone());
		}

		if (paymentReceived.getPayer().getCustomFields() != null) {
			CustomFields fieldMap = new CustomFields();
			fieldMap.putAll(paymentReceived.getPayer().getCustomFields());
			payer.setCustomFields(fieldMap);
		}
		if (paymentReceived.getPayer().getAddress() != null) {
			// Once an address is present, all seven address fields are copied, including null
			// ones.
			Address address = new Address();
			address.setAddressCity(paymentReceived.getPayer().getAddress().getAddressCity());
			address.setAddressCountry(paymentReceived.getPayer().getAddress().getAddressCountry());
			address.setAddressLine1(paymentReceived.getPayer().getAddress().getAddressLine1());
			address.setAddressLine2(paymentReceived.getPayer().getAddress().getAddressLine2());
			address.setAddressState(paymentReceived.getPayer().getAddress().getAddressState());
			address.setAddressZip1(paymentReceived.getPayer().getAddress().getAddressZip1());
			address.setAddressZip2(paymentReceived.getPayer().getAddress().getAddressZip2());
			payer.setAddress(address);
		}

		if (paymentReceived.getPayer().getId() != null) {
			payer.setId(paymentReceived.getPayer().getId());
		}

		if (paymentReceived.getPayer().getUrl() != null) {
			payer.setUrl(paymentReceived.getPayer().getUrl());
		}
		if (paymentReceived.getPayer().getStatus() != null) {
			// The payer status is stored by enum constant name, like the payment status.
			payer.setStatus(paymentReceived.getPayer().getStatus().name());
		}
		paymentResp.setPayer(payer);

		// When the reply has no payee, the returned Payment has no payee set at all.
		if (paymentReceived.getPayee() != null) {

			Customer payee = new Customer();
			if (paymentReceived.getPayee().getCustomerId() != null) {
				payee.setCustomerId(paymentReceived.getPayee().getCustomerId());
			}
			if (paymentReceived.getPayee().getFirstName() != null) {
				payee.setFirstName(paymentReceived.getPayee().getFirstName());
			}
			if (paymentReceived.getPayee().getMiddleName() != null) {
				payee.setMiddleName(paymentReceived.getPayee().getMiddleName());
			}
			if (paymentReceived.getPayee().getLastName() != null) {
				payee.setLastName(paymentReceived.getPayee().getLastName());
			}
			if (paymentReceived.getPayee().getDateOfBirth() != null) {
				payee.setDateOfBirth(paymentReceived.getPayee().getDateOfBirth());
			}
			if (paymentReceived.getPayee().getSsn() != null) {
				payee.setSsn(paymentReceived.getPayee().getSsn());
			}
			if (paymentReceived.getPayee().getLocale() != null) {
				payee.setLocale(paymentReceived.getPayee().getLocale());
			}
			if (paymentReceived.getPayee().getEmail() != null) {
				payee.setEmail(paymentReceived.getPayee().getEmail());
			}
			if (paymentReceived.getPayee().getHomePhone() != null) {
				payee.setHomePhone(paymentReceived.getPayee().getHomePhone());
			}
			if (paymentReceived.getPayee().getWorkPhone() != null) {
				payee.setWorkPhone(paymentReceived.getPayee().getWorkPhone());
			}
			if (paymentReceived.getPayee().getMobilePhone() != null) {
				payee.setMobilePhone(paymentReceived.getPayee().getMobilePhone());
			}

			if (paymentReceived.getPayee().getAddress() != null) {
				Address address = new Address();
				address.setAddressCity(paymentReceived.getPayee().getAddress().getAddressCity());
				address.setAddressCountry(paymentReceived.getPayee().getAddress().getAddressCountry());
				address.setAddressLine1(paymentReceived.getPayee().getAddress().getAddressLine1());
				address.setAddressLine2(paymentReceived.getPayee().getAddress().getAddressLine2());
				address.setAddressState(paymentReceived.getPayee().getAddress().getAddressState());
				address.setAddressZip1(paymentReceived.getPayee().getAddress().getAddressZip1());
				address.setAddressZip2(paymentReceived.getPayee().getAddress().getAddressZip2());
				payee.setAddress(address);
			}

			if (paymentReceived.getPayee().getId() != null) {
				payee.setId(paymentReceived.getPayee().getId());
			}
			if (paymentReceived.getPayee().getUrl() != null) {
				payee.setUrl(paymentReceived.getPayee().getUrl());
			}
			if (paymentReceived.getPayee().getStatus() != null) {
				// The payee status is stored by enum constant name in the same way as the payer's.
				payee.setStatus(paymentReceived.getPayee().getStatus().name());
			}

			paymentResp.setPayee(payee);

		}

		return paymentResp;
	}

	/**
	 * Throws on the first failing stage, so form errors are reported only once the payment id
	 * passes. A null or empty error list from either stage counts as a pass.
	 */
	@Override
	public void validate(BaseRequest baseRequest) throws MalformedInputException {

		Payment payment = (Payment) baseRequest;

		ErrorResponse errorResponse = new ErrorResponse();
		// The payment id is read from the path data, not from the body field, and checked against
		// the fixed settings given in this call.
		errorResponse = ValidationUtils.validate("ID_PAYMENT", 2,
				(payment.getPathParamData().getPaymentId() != null ? payment.getPathParamData().getPaymentId()
						: null), 1, 20, "VT-NO", errorResponse, "575");
		if (errorResponse != null && errorResponse.getErrors() != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}
		// The other body fields are checked as a group by FormValidator, and all of its errors are
		// reported together.
		errorResponse = FormValidator.validateUpdatePaymentData(payment);

		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}
	}

	private void validateHeaderParams(BaseRequest baseRequest) throws MalformedInputException {

		// Header checks run only after validate succeeds. Like the other passes, any returned
		// error makes the whole call fail.
		ErrorResponse errorResponse = FormValidator.validateHeaderParameters(baseRequest);

		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}
	}
	
}
