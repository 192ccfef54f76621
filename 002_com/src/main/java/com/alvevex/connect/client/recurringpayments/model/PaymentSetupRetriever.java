/*
 * Retrieves recurring payment setups through the generated recurring-payment API and converts the
 * reply into the client's own PaymentSetup model. A call to retrievePaymentSetup checks the query
 * parameters first and the header parameters second. Either check can stop the request with
 * MalformedInputException, and only after both pass is the request sent, built from the header and
 * query data. The HTTP status of the reply picks the outcome: a success is mapped item by item
 * into a RetrievePaymentSetup list wrapped in a new PaymentSetup. Error statuses and transport
 * failures become AuthenticationException, InvalidRequestException or ProcessingException, with
 * service errors rebuilt as client Error objects.
 */
package com.alvevex.connect.client.recurringpayments.model;

import com.alvevex.connect.client.base.AuthContext;
import com.alvevex.connect.client.base.HeaderData;
import com.alvevex.connect.client.base.PathParamData;
import com.alvevex.connect.client.base.QueryParamData;
import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.base.request.validator.CommonUtils;
import com.alvevex.connect.client.base.request.validator.FormValidator;
import com.alvevex.connect.client.constants.ClientConstants;
import com.alvevex.connect.client.constants.RestConstants;
import com.alvevex.connect.client.customer.api.intf.Creator;
import com.alvevex.connect.client.customer.model.Address;
import com.alvevex.connect.client.customer.model.CustomFields;
import com.alvevex.connect.client.customer.model.Customer;
import com.alvevex.connect.client.customer.model.EnumValue;
import com.alvevex.connect.client.customeraccounts.model.CustomerAccount;
import com.alvevex.connect.client.error.ErrorResponse;
import com.alvevex.connect.client.exception.AuthenticationException;
import com.alvevex.connect.client.exception.InvalidRequestException;
import com.alvevex.connect.client.exception.MalformedInputException;
import com.alvevex.connect.client.exception.ProcessingException;
import com.alvevex.connect.client.fundsources.model.FundingAccount;

import io.swagger.client.ApiException;
import io.swagger.client.model.BaseResponse;
import io.swagger.client.model.Body5;
import io.swagger.client.model.ErrorsResponse;
import io.swagger.client.model.InlineResponse2005;
import io.swagger.client.model.InlineResponse2005List;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.EnumUtils;

/**
 * Gets its API client from getRecurringPaymentApi, reached through Creator, and keeps no fields of
 * its own, so each call works only from its argument.
 */
public class PaymentSetupRetriever extends Creator {

	/**
	 * Query parameters are checked before headers, so a request that is bad in both reports only
	 * the query errors. The remote call is made only after both checks pass. The result is the
	 * mapped page of setups, or a PaymentSetup holding an empty list when the service returns no
	 * body.
	 */
	public PaymentSetup retrievePaymentSetup(PaymentSetup paymentSetup)
			throws AuthenticationException, MalformedInputException,
			InvalidRequestException, ProcessingException {

		validateQueryparam(paymentSetup);
		validateHeaderParams(paymentSetup);

		return retrievePaymentSetupCall(paymentSetup);
	}

	/**
	 * Sends the request and maps the reply by HTTP status. The exceptions thrown inside the try
	 * block are not ApiException, so they leave the method unchanged; only an ApiException from
	 * the generated client is turned into a ProcessingException.
	 */
	@SuppressWarnings("unused")
	private PaymentSetup retrievePaymentSetupCall(PaymentSetup paymentSetup)
			throws AuthenticationException, MalformedInputException,
			InvalidRequestException, ProcessingException {
		PaymentSetup paymentResponse = null;

		BaseResponse baseResponse = null;

		try {
			// Channel and requestor type are held in the header as enum constant names and
			// converted with valueOf into the string their value() method gives. A name with no
			// matching constant makes valueOf throw IllegalArgumentException, which is not caught
			// here. The timestamp goes out in Timestamp.toString form, yyyy-mm-dd
			// hh:mm:ss.fffffffff, and the expanded flag as the string true or false.
			baseResponse = getRecurringPaymentApi(paymentSetup).retrievePaymentSetups(
					EnumValue.Channel.valueOf(
 							paymentSetup.getHeaderData().getChannel()).value(),
					paymentSetup.getHeaderData().getPartner(),
					paymentSetup.getHeaderData().getProduct(),
					getTimestamp().toString(),
					paymentSetup.getHeaderData().getIdempotentRequestKey(),
					paymentSetup.getHeaderData().getRequestor(),
					EnumValue.RequestorType.valueOf(
							paymentSetup.getHeaderData().getRequestorType())
							.value(), paymentSetup.getQueryParamData()
							.getCustId(), paymentSetup.getQueryParamData()
							.getFundAcct(), paymentSetup.getQueryParamData()
							.getBillAcct(), paymentSetup.getQueryParamData()
							.getConfNo(), paymentSetup.getQueryParamData()
							.getPymntStatus(), paymentSetup.getQueryParamData()
							.getPymntSchldType(), paymentSetup
							.getQueryParamData().getFromDate(), paymentSetup
							.getQueryParamData().getToDate(), paymentSetup
							.getQueryParamData().getLimit(), paymentSetup
							.getQueryParamData().getAfterObject(), paymentSetup
							.getQueryParamData().getBeforeObject(),
					String.valueOf(paymentSetup.getQueryParamData()
							.isExpandedObject()), paymentSetup
							.getQueryParamData().getQueryId());

			
			// Both 200 and 201 count as success. A status not listed in this chain throws a
			// ProcessingException with the generic technical-difficulties error.
			if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED
					|| baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS) {

				int status = baseResponse.getHttpStatusCode();
				@SuppressWarnings("unused")
				boolean successResponse = true;
				@SuppressWarnings("unused")
				int responseType = 1;

				// This is the only path that reaches the normal return. paymentResponse stays null
				// on every other path, but each of those paths throws.
				paymentResponse = populatePaymentSetupObject(baseResponse,
						paymentSetup);

			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE
					|| baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN
					|| baseResponse.getHttpStatusCode() == 405
					|| baseResponse.getHttpStatusCode() == RestConstants.HTTP_PAGE_NOT_FOUND) {
				// Authentication failure, forbidden, 405 and not-found replies all become
				// AuthenticationException. The reply must be an ErrorsResponse with at least one
				// error, and only the first error's message is kept.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;

				throw new AuthenticationException(errorsResponse.getErrors()
						.get(0).getMessage());
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST) {
				// For an invalid request the full error list is rebuilt. The header response text
				// is added here because populateClientErrorResponse copies only the header
				// response code; the code is set again to the same value.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);

				errResp.setHeaderRespCode(errorsResponse.getHeaderRespCode());
				errResp.setHeaderRespText(errorsResponse.getHeaderRespText());

				throw new InvalidRequestException(errResp);

			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_PROCESSING_ERROR) {
				// A processing error keeps the service's error list and header response code but
				// not the header response text.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				throw new ProcessingException(errResp);
			} else {
				// Any status not matched above yields one generic error_tech_difficulties entry
				// with no field or app error code, so the caller still gets a non-empty error
				// list.
				com.alvevex.connect.client.error.Error error = new com.alvevex.connect.client.error.Error();
				error.setCode("error_tech_difficulties");
				error.setMessage("There is a problem processing this request due to technical difficulties.");
				List<com.alvevex.connect.client.error.Error> errorList = new ArrayList<com.alvevex.connect.client.error.Error>();
				errorList.add(error);
				ErrorResponse errResp = new ErrorResponse();
				errResp.setErrors(errorList);
				throw new ProcessingException(errResp);
			}

		} catch (ApiException apiException) {
			// Transport or client-library failures from the generated API get the same generic
			// error as unmatched statuses, so callers see them as ProcessingException too.
			com.alvevex.connect.client.error.Error errors = null;
			ErrorResponse errorResp = new ErrorResponse();
			List<com.alvevex.connect.client.error.Error> errorList = new ArrayList<com.alvevex.connect.client.error.Error>();

			errors = new com.alvevex.connect.client.error.Error();
			errors.setCode("error_tech_difficulties");
			errors.setMessage("There is a problem processing this request due to technical difficulties.");
			errorList.add(errors);

			errorResp.setErrors(errorList);
			throw new ProcessingException(errorResp);
		}

		return paymentResponse;
	}

	/**
	 * Converts generated error entries to client Error objects one to one, in order, copying code,
	 * field, message and app error code. An empty service list gives an empty client list. Only
	 * the header response code is copied, so callers that need the header text set it themselves.
	 */
	private ErrorResponse populateClientErrorResponse(
			ErrorsResponse errorResponse) {
		com.alvevex.connect.client.error.Error errors = null;
		ErrorResponse errorResp = new ErrorResponse();
		List<com.alvevex.connect.client.error.Error> errorList = new ArrayList<com.alvevex.connect.client.error.Error>();

		for (int i = 0; i < errorResponse.getErrors().size(); i++) {
			io.swagger.client.model.Error err = errorResponse.getErrors()
					.get(i);

			errors = new com.alvevex.connect.client.error.Error();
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
	 * Builds the caller-facing result. When the reply has a body, each list item becomes a new
	 * PaymentSetup and the paging data goes into a RetrievePaymentSetup. The request's query,
	 * path, header and auth data are copied into fresh objects on the returned PaymentSetup. When
	 * no body was returned, the result holds only an empty list and none of the request data.
	 */
	@SuppressWarnings("unused")
	private PaymentSetup populatePaymentSetupObject(BaseResponse baseResponse,
			PaymentSetup paymentSetup) {
		PaymentSetup paymentSetupResponse;
		if (baseResponse.getResponseType() != ClientConstants.RESPONSE_TYPE_NO_RESPONSE_RETURNED) {
			// The cast assumes that any body returned for this call is an InlineResponse2005;
			// another BaseResponse subtype would throw ClassCastException.
			InlineResponse2005 paymentsResponse = ((InlineResponse2005) baseResponse);

			RetrievePaymentSetup retrievePayments = new RetrievePaymentSetup();
			// finalPaymentSetup is the outer result. The per-item PaymentSetups go only into its
			// RetrievePaymentSetup list and carry no request, header or auth data.
			PaymentSetup finalPaymentSetup = new PaymentSetup();
			List<PaymentSetup> list = new ArrayList<PaymentSetup>();
			// Items are mapped in service order, one PaymentSetup per list entry; an empty service
			// list gives an empty result list.
			for (int i = 0; i < paymentsResponse.getList().size(); i++) {
				// Scalar fields are copied only when non-null, otherwise the new object keeps its
				// defaults. The nested customer account, funding account, payer and payment
				// schedule are read without a null check, so each item must carry all four.
				PaymentSetup paymentResponse = new PaymentSetup();
				InlineResponse2005List paymentReceived = paymentsResponse
						.getList().get(i);

				if (paymentReceived.getAmount() != null) {
					paymentResponse.setAmount(paymentReceived.getAmount());
				}
				if (paymentReceived.getPaymentMethod() != null) {
					// Maps between two generated enums by string. The response enum's toString is
					// upper-cased and looked up as a Body5.PaymentMethodEnum constant name; a
					// value printing as abc must exist as ABC, or valueOf throws
					// IllegalArgumentException. The stored result is the matched constant's name.
					paymentResponse
							.setPaymentMethod(Body5.PaymentMethodEnum.valueOf(
									paymentReceived.getPaymentMethod()
											.toString().toUpperCase()).name());
				}
				if (paymentReceived.getCurrencyCode3d() != null) {
					paymentResponse.setCurrencyCode3d(paymentReceived
							.getCurrencyCode3d());
				}

				// A CustomerAccount is attached to every item even when all of its source fields
				// are null, so a mapped item never has a null customer account.
				CustomerAccount customerAccount = new CustomerAccount();
				if (paymentReceived.getCustomerAccount().getUrl() != null) {
					customerAccount.setUrl(paymentReceived.getCustomerAccount()
							.getUrl());
				}
				if (paymentReceived.getCustomerAccount().getId() != null) {
					customerAccount.setId(paymentReceived.getCustomerAccount()
							.getId());
				}
				if (paymentReceived.getCustomerAccount().getCustomFields() != null) {
					// Entries are copied into a new CustomFields instead of reusing the response's
					// map object.
					CustomFields customCustomer = new CustomFields();
					customCustomer.putAll(paymentReceived
							.getCustomerAccount().getCustomFields());
					customerAccount.setCustomFields(customCustomer);
				}
				if (paymentReceived.getCustomerAccount().getAccountHolderName() != null) {
					customerAccount.setAccountHolderName(paymentReceived
							.getCustomerAccount().getAccountHolderName());
				}
				if (paymentReceived.getCustomerAccount().getNickname() != null) {
					customerAccount.setNickname(paymentReceived
							.getCustomerAccount().getNickname());
				}
				if (paymentReceived.getCustomerAccount().getAccountNumber() != null) {
					customerAccount.setAccountNumber(paymentReceived
							.getCustomerAccount().getAccountNumber());
				}
				if (paymentReceived.getCustomerAccount().getIssuerName() != null) {
					customerAccount.setIssuerName(paymentReceived
							.getCustomerAccount().getIssuerName());
				}
				if (paymentReceived.getCustomerAccount().getStatus() != null) {
					// Generated enum values are stored by constant name through name(), as the
					// client model's setters take strings here.
					customerAccount.setStatus(paymentReceived
							.getCustomerAccount().getStatus().name());
				}
				if (paymentReceived.getCustomerAccount().getAddress() != null) {
					// Only the address object itself is null-checked, so each of its fields is
					// copied as it is, nulls included.
					Address address = new Address();

					address.setAddressCity(paymentReceived
							.getCustomerAccount().getAddress().getAddressCity());
					address.setAddressCountry(paymentReceived
							.getCustomerAccount().getAddress()
							.getAddressCountry());
					address.setAddressLine1(paymentReceived
							.getCustomerAccount().getAddress()
							.getAddressLine1());
					address.setAddressLine2(paymentReceived
							.getCustomerAccount().getAddress()
							.getAddressLine2());
					address.setAddressState(paymentReceived
							.getCustomerAccount().getAddress()
							.getAddressState());
					address.setAddressZip1(paymentReceived
							.getCustomerAccount().getAddress().getAddressZip1());
					address.setAddressZip2(paymentReceived
							.getCustomerAccount().getAddress().getAddressZip2());

					customerAccount.setAddress(address);
				}
				if (paymentReceived.getCustomerAccount().getAccountId() != null) {
					customerAccount.setAccountId(paymentReceived
							.getCustomerAccount().getAccountId());
				}
				if (paymentReceived.getCustomerAccount().getCurrentBalance() != null) {
					customerAccount.setCurrentBalance(paymentReceived
							.getCustomerAccount().getCurrentBalance());
				}
				if (paymentReceived.getCustomerAccount()
						.getCurrentStatementBalance() != null) {
					customerAccount.setCurrentStatementBalance(paymentReceived
							.getCustomerAccount().getCurrentStatementBalance());
				}
				if (paymentReceived.getCustomerAccount().getMinimumPaymentDue() != null) {
					customerAccount.setMinimumPaymentDue(paymentReceived
							.getCustomerAccount().getMinimumPaymentDue());
				}
				if (paymentReceived.getCustomerAccount().getPastAmountDue() != null) {
					customerAccount.setPastAmountDue(paymentReceived
							.getCustomerAccount().getPastAmountDue());
				}
				if (paymentReceived.getCustomerAccount().getPaymentDueDate() != null) {
					customerAccount.setPaymentDueDate(paymentReceived
							.getCustomerAccount().getPaymentDueDate());
				}
				if (paymentReceived.getCustomerAccount().getBillingDate() != null) {
					// The service's billing date is stored as the account's statement date; the
					// names differ between the two models.
					customerAccount.setStatementDate(paymentReceived
							.getCustomerAccount().getBillingDate());
				}
				paymentResponse.setCustomerAccount(customerAccount);

				if (paymentReceived.getCustomFields() != null) {
					CustomFields custom = new CustomFields();
					custom.putAll(paymentReceived.getCustomFields());
					paymentResponse.setCustomFields(custom);
				}
				if (paymentReceived.getFeeAmount() != null) {
					paymentResponse.setFeeAmount(paymentReceived.getFeeAmount());
				}
				if (paymentReceived.getFeeType() != null) {
					paymentResponse.setFeeType(paymentReceived.getFeeType()
							.name());
				}

				// The funding account is built the same way as the customer account: non-null
				// fields are copied, enum fields are reduced to their names, and the object is
				// attached whether or not any field was set.
				FundingAccount fundingAccount = new FundingAccount();
				if (paymentReceived.getFundingAccount().getAbaRoutingNumber() != null) {
					fundingAccount.setAbaRoutingNumber(paymentReceived
							.getFundingAccount().getAbaRoutingNumber());
				}
				if (paymentReceived.getFundingAccount().getAccountHolderName() != null) {
					fundingAccount.setAccountHolderName(paymentReceived
							.getFundingAccount().getAccountHolderName());
				}
				if (paymentReceived.getFundingAccount().getAccountHolderType() != null) {
					fundingAccount.setAccountHolderType(paymentReceived
							.getFundingAccount().getAccountHolderType()
							.name());
				}
				if (paymentReceived.getFundingAccount().getAccountNumber() != null) {
					fundingAccount.setAccountNumber(paymentReceived
							.getFundingAccount().getAccountNumber());
				}
				if (paymentReceived.getFundingAccount().getAccountSubtype() != null) {
					fundingAccount.setAccountSubtype(paymentReceived
							.getFundingAccount().getAccountSubtype().name());
				}
				if (paymentReceived.getFundingAccount().getAchEligibleFlag() != null) {
					fundingAccount.setAchEligibleFlag(paymentReceived
							.getFundingAccount().getAchEligibleFlag().name());
				}
				if (paymentReceived.getFundingAccount().getAddress() != null) {
					Address address2 = new Address();
					address2.setAddressCity(paymentReceived.getFundingAccount()
							.getAddress().getAddressCity());
					address2.setAddressCountry(paymentReceived
							.getFundingAccount().getAddress()
							.getAddressCountry());
					address2.setAddressLine1(paymentReceived.getFundingAccount()
							.getAddress().getAddressLine1());
					address2.setAddressLine2(paymentReceived.getFundingAccount()
							.getAddress().getAddressLine2());
					address2.setAddressState(paymentReceived.getFundingAccount()
							.getAddress().getAddressState());
					address2.setAddressZip1(paymentReceived.getFundingAccount()
							.getAddress().getAddressZip1());
					address2.setAddressZip2(paymentReceived.getFundingAccount()
							.getAddress().getAddressZip2());

					fundingAccount.setAddress(address2);
				}
				if (paymentReceived.getFundingAccount().getAtmEligibleFlag() != null) {
					fundingAccount.setAtmEligibleFlag(paymentReceived
							.getFundingAccount().getAtmEligibleFlag().name());
				}
				if (paymentReceived.getFundingAccount().getCurrencyCode3d() != null) {
					fundingAccount.setCurrencyCode3d(paymentReceived
							.getFundingAccount().getCurrencyCode3d());
				}
				if (paymentReceived.getFundingAccount().getExpiryDate() != null) {
					fundingAccount.setExpiryDate(paymentReceived
							.getFundingAccount().getExpiryDate());
				}
				if (paymentReceived.getFundingAccount().getId() != null) {
					fundingAccount.setId(paymentReceived.getFundingAccount()
							.getId());
				}
				if (paymentReceived.getFundingAccount().getIssuerName() != null) {
					fundingAccount.setIssuerName(paymentReceived
							.getFundingAccount().getIssuerName());
				}
				if (paymentReceived.getFundingAccount().getNickname() != null) {
					fundingAccount.setNickname(paymentReceived
							.getFundingAccount().getNickname());
				}
				if (paymentReceived.getFundingAccount().getStatus() != null) {
					fundingAccount.setStatus(paymentReceived
							.getFundingAccount().getStatus().name());
				}
				if (paymentReceived.getFundingAccount().getUrl() != null) {
					fundingAccount.setUrl(paymentReceived.getFundingAccount()
							.getUrl());
				}
				if (paymentReceived.getFundingAccount().getSaveForFutureUse() != null) {
					fundingAccount.setSaveForFutureUse(paymentReceived
							.getFundingAccount().getSaveForFutureUse());
				}

				paymentResponse.setFundingAccount(fundingAccount);

				// Payer fields, including SSN, date of birth and contact details, pass unchanged
				// into the client Customer. Its address at the end follows the same rule as the
				// other addresses.
				Customer payerResp = new Customer();
				if (paymentReceived.getPayer().getCustomerId() != null) {
					payerResp.setCustomerId(paymentReceived.getPayer()
							.getCustomerId());
				}
				if (paymentReceived.getPayer().getFirstName() != null) {
					payerResp.setFirstName(paymentReceived.getPayer()
							.getFirstName());
				}
				if (paymentReceived.getPayer().getMiddleName() != null) {
					payerResp.setMiddleName(paymentReceived.getPayer()
							.getMiddleName());
				}
				if (paymentReceived.getPayer().getLastName() != null) {
					payerResp.setLastName(paymentReceived.getPayer()
							.getLastName());
				}
				if (paymentReceived.getPayer().getDateOfBirth() != null) {
					payerResp.setDateOfBirth(paymentReceived.getPayer()
							.getDateOfBirth());
				}
				if (paymentReceived.getPayer().getSsn() != null) {
					payerResp.setSsn(paymentReceived.getPayer().getSsn());
				}
				if (paymentReceived.getPayer().getLocale() != null) {
					payerResp.setLocale(paymentReceived.getPayer().getLocale());
				}
				if (paymentReceived.getPayer().getEmail() != null) {
					payerResp.setEmail(paymentReceived.getPayer().getEmail());
				}
				if (paymentReceived.getPayer().getHomePhone() != null) {
					payerResp.setHomePhone(paymentReceived.getPayer()
							.getHomePhone());
				}
				if (paymentReceived.getPayer().getWorkPhone() != null) {
					payerResp.setWorkPhone(paymentReceived.getPayer()
							.getWorkPhone());
				}
				if (paymentReceived.getPayer().getMobilePhone() != null) {
					payerResp.setMobilePhone(paymentReceived.getPayer()
							.getMobilePhone());
				}
				if (paymentReceived.getPayer().getId() != null) {
					payerResp.setId(paymentReceived.getPayer().getId());
				}
				if (paymentReceived.getPayer().getUrl() != null) {
					payerResp.setUrl(paymentReceived.getPayer().getUrl());
				}
				if (paymentReceived.getPayer().getStatus() != null) {
					payerResp.setStatus(paymentReceived.getPayer().getStatus()
							.name());
				}
				if (paymentReceived.getPayer().getCustomFields() != null) {
					CustomFields fieldMap = new CustomFields();
					fieldMap.putAll(paymentReceived.getPayer().getCustomFields());
					payerResp.setCustomFields(fieldMap);
				}

				if (paymentReceived.getPayer().getAddress() != null) {
					Address payerAccAddress = new Address();
					payerAccAddress.setAddressLine1(paymentReceived.getPayer()
							.getAddress().getAddressLine1());
					payerAccAddress.setAddressLine2(paymentReceived.getPayer()
							.getAddress().getAddressLine2());
					payerAccAddress.setAddressCity(paymentReceived.getPayer()
							.getAddress().getAddressCity());
					payerAccAddress.setAddressCountry(paymentReceived.getPayer()
							.getAddress().getAddressCountry());
					payerAccAddress.setAddressState(paymentReceived.getPayer()
							.getAddress().getAddressState());
					payerAccAddress.setAddressZip1(paymentReceived.getPayer()
							.getAddress().getAddressZip1());
					payerAccAddress.setAddressZip2(paymentReceived.getPayer()
							.getAddress().getAddressZip2());

					payerResp.setAddress(payerAccAddress);
				}

				paymentResponse.setPayer(payerResp);

				if (paymentReceived.getPaymentDate() != null) {
					paymentResponse.setPaymentDate(paymentReceived
							.getPaymentDate());
				}
				if (paymentReceived.getPaymentId() != null) {
					paymentResponse.setPaymentId(paymentReceived.getPaymentId());
				}

				// Schedule field names differ between the models: the setup schedule type, plan id
				// and defer days feed paymentScheduleType, paymentPlanId and paymentDeferDays.
				PaymentSchedule paymentSchedule = new PaymentSchedule();
				if (paymentReceived.getPaymentSchedule().getPaymentEndDate() != null) {
					paymentSchedule.setPaymentEndDate(paymentReceived
							.getPaymentSchedule().getPaymentEndDate());
				}
				if (paymentReceived.getPaymentSchedule().getPaymentLimitAmount() != null) {
					paymentSchedule.setPaymentLimitAmount(paymentReceived
							.getPaymentSchedule().getPaymentLimitAmount());
				}
				if (paymentReceived.getPaymentSchedule().getPaymentSetupScheduleType() != null) {
					paymentSchedule.setPaymentScheduleType(paymentReceived
							.getPaymentSchedule().getPaymentSetupScheduleType()
							.name());
				}
				if (paymentReceived.getPaymentSchedule().getPaymentStartDate() != null) {
					paymentSchedule.setPaymentStartDate(paymentReceived
							.getPaymentSchedule().getPaymentStartDate());
				}
				if (paymentReceived.getPaymentSchedule().getRecurringCount() != null) {
					// An empty recurring count is normalised to 0: an empty string becomes 0 while
					// 12 stays 12. A null count leaves the field unset.
					if (paymentReceived.getPaymentSchedule()
							.getRecurringCount().equals("")) {
						paymentSchedule.setRecurringCount("0");
					} else {
						paymentSchedule.setRecurringCount(paymentReceived
								.getPaymentSchedule().getRecurringCount());
					}
				}
				if (paymentReceived.getPaymentSchedule()
						.getRecurringPaymentAmountType() != null) {
					paymentSchedule.setRecurringPaymentAmountType(paymentReceived
							.getPaymentSchedule().getRecurringPaymentAmountType()
							.name());
				}
				if (paymentReceived.getPaymentSchedule().getRecurringType() != null) {
					paymentSchedule.setRecurringType(paymentReceived
							.getPaymentSchedule().getRecurringType().name());
				}
				if (paymentReceived.getPaymentSchedule().getPymntPlanId() != null) {
					paymentSchedule.setPaymentPlanId(paymentReceived
							.getPaymentSchedule().getPymntPlanId());
				}
				if (paymentReceived.getPaymentSchedule().getPymntDeferDays() != null) {
					paymentSchedule.setPaymentDeferDays(paymentReceived
							.getPaymentSchedule().getPymntDeferDays());
				}
				paymentResponse.setPaymentSchedule(paymentSchedule);

				if (paymentReceived.getUrl() != null) {
					paymentResponse.setUrl(paymentReceived.getUrl());
				}
				if (paymentReceived.getId() != null) {
					paymentResponse.setId(paymentReceived.getId());
				}
				if (paymentReceived.getPaymentEntryDate() != null) {
					paymentResponse.setPaymentEntryDate(paymentReceived
							.getPaymentEntryDate());
				}
				if (paymentReceived.getPaymentReturnDate() != null) {
					paymentResponse.setPaymentReturnDate(paymentReceived
							.getPaymentReturnDate());
				}
				if (paymentReceived.getReturnCode() != null) {
					paymentResponse.setReturnCode(paymentReceived
							.getReturnCode());
				}
				list.add(paymentResponse);
			}

			retrievePayments.setList(list);
			// Paging cursors are stored as their toString form and only when present;
			// hasMoreResults is copied without a check.
			if (paymentsResponse.getAfterObject() != null) {
				retrievePayments.setAfterObject(paymentsResponse
						.getAfterObject().toString());
			}
			if (paymentsResponse.getBeforeObject() != null) {
				retrievePayments.setBeforeObject(paymentsResponse
						.getBeforeObject().toString());
			}
			retrievePayments.setHasMoreResults(paymentsResponse
					.getHasMoreResults());

			if (paymentsResponse.getTotalResultsCount() != null) {
				// The total count is taken through intValue before boxing, so a wider numeric type
				// would be cut to an int.
				retrievePayments.setTotalResultsCount(new Integer(
						paymentsResponse.getTotalResultsCount().intValue()));
			}
			retrievePayments.setUrl(paymentsResponse.getUrl());
			finalPaymentSetup.setRetrievePaymentSetup(retrievePayments);

			// The caller's query data is returned in a new object. The expanded-object flag and
			// the query id are not among the copied fields.
			QueryParamData queryParam = new QueryParamData();
			queryParam.setCustId(paymentSetup.getQueryParamData().getCustId());
			queryParam
					.setBillAcct(paymentSetup.getQueryParamData().getBillAcct());
			queryParam
					.setFundAcct(paymentSetup.getQueryParamData().getFundAcct());
			queryParam.setConfNo(paymentSetup.getQueryParamData().getConfNo());
			queryParam.setPymntStatus(paymentSetup.getQueryParamData()
					.getPymntStatus());
			queryParam.setPymntSchldType(paymentSetup.getQueryParamData()
					.getPymntSchldType());
			queryParam.setFromDate(paymentSetup.getQueryParamData()
					.getFromDate());
			queryParam.setToDate(paymentSetup.getQueryParamData().getToDate());
			queryParam.setLimit(paymentSetup.getQueryParamData().getLimit());
			queryParam.setAfterObject(paymentSetup.getQueryParamData()
					.getAfterObject());
			queryParam.setBeforeObject(paymentSetup.getQueryParamData()
					.getBeforeObject());

			finalPaymentSetup.setQueryParamData(queryParam);

			// The request must carry path data, since its customer id is read here without a null
			// check.
			PathParamData pathParam = new PathParamData();
			pathParam.setCustomerId(paymentSetup.getPathParamData()
					.getCustomerId());

			finalPaymentSetup.setPathParamData(pathParam);

			// Header data, partner key included, is copied into a fresh HeaderData, so the result
			// does not share the request's header object.
			HeaderData headerdata = new HeaderData();
			headerdata.setChannel(paymentSetup.getHeaderData()
					.getChannel());
			headerdata.setIdempotentRequestKey(paymentSetup.getHeaderData()
					.getIdempotentRequestKey());
			headerdata.setPartner(paymentSetup.getHeaderData()
					.getPartner());
			headerdata.setPartnerKey(paymentSetup.getHeaderData()
					.getPartnerKey());
			headerdata.setProduct(paymentSetup.getHeaderData().getProduct());
			headerdata
					.setRequestor(paymentSetup.getHeaderData().getRequestor());
			headerdata.setRequestorType(paymentSetup.getHeaderData()
					.getRequestorType());

			// Signature key, host name, partner key and port are copied into a new AuthContext;
			// the request's AuthContext must be non-null.
			AuthContext auth = new AuthContext();
			auth.setClientSigKey(paymentSetup.getAuthContext()
					.getClientSigKey());
			auth.setHostName(paymentSetup.getAuthContext().getHostName());
			auth.setPartnerKey(paymentSetup.getAuthContext().getPartnerKey());
			auth.setPort(paymentSetup.getAuthContext().getPort());

			finalPaymentSetup.setAuthContext(auth);

			finalPaymentSetup.setHeaderData(headerdata);

			return finalPaymentSetup;
		} else {
			// With no body the method still returns a non-null, empty list, so callers can iterate
			// without a null check. Paging fields, counts and request data stay unset.
			paymentSetupResponse = new PaymentSetup();
			RetrievePaymentSetup retrievePaymentSetup = new RetrievePaymentSetup();
			List<PaymentSetup> list = new ArrayList<PaymentSetup>();

			retrievePaymentSetup.setList(list);

			paymentSetupResponse.setRetrievePaymentSetup(retrievePaymentSetup);
			return paymentSetupResponse;
		}
	}

	/**
	 * Current time at millisecond precision, as a Timestamp whose toString form becomes the
	 * request timestamp argument.
	 */
	private Timestamp getTimestamp() {
		Date date = new Date();
		return new Timestamp(date.getTime());
	}

	/**
	 * The argument must be a PaymentSetup, since it is cast directly. Errors from the shared
	 * validator and from the schedule type check are gathered into one ErrorResponse and thrown
	 * together.
	 */
	public void validateQueryparam(BaseRequest baseRequest)
			throws MalformedInputException {

		PaymentSetup paymentSetup = (PaymentSetup) baseRequest;

		ErrorResponse errorResponse = FormValidator
				.validatePaymentSetupQueryParamData(paymentSetup);

		// The schedule type is optional: null or empty passes. Any other value must match a
		// constant name of CommonUtils.RecurringPaymentScheduleType exactly, since
		// EnumUtils.isValidEnum is case-sensitive. A miss adds a field error with app code 501 to
		// the validator's list.
		if ((paymentSetup.getQueryParamData().getPymntSchldType() != null)
				&& (!paymentSetup.getQueryParamData().getPymntSchldType()
						.equals(""))
				&& (!EnumUtils.isValidEnum(
						CommonUtils.RecurringPaymentScheduleType.class, paymentSetup
								.getQueryParamData().getPymntSchldType()))) {
			errorResponse.getErrors().add(
					getErrorCodes("pymnt_schld_type", "501"));
		}


		// Throws only when errors were found; a null response or an empty list lets the call
		// continue.
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}
	}

	/**
	 * The header check is left entirely to FormValidator; a null result or an empty list means the
	 * headers passed.
	 */
	private void validateHeaderParams(BaseRequest baseRequest)
			throws MalformedInputException {
		ErrorResponse errorResponse = FormValidator
				.validateHeaderParameters(baseRequest);
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}
	}

	/**
	 * Builds a field-level error with the fixed code error_field and a generic message, naming the
	 * offending field and the given app error code. validateQueryparam uses it for an unknown
	 * schedule type.
	 */
	public com.alvevex.connect.client.error.Error getErrorCodes(
			String fieldName, String appErrorcode) {
		com.alvevex.connect.client.error.Error errors = null;
		errors = new com.alvevex.connect.client.error.Error();
		errors.setAppErrorCode(appErrorcode);
		errors.setCode("error_field");
		errors.setMessage("The error returned if a mandatory field is missing value or if the value is invalid. This is accompanied by the field that caused the error.");
		errors.setField(fieldName);
		return errors;

	}

}
