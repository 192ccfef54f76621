/*
 * Retrieves a list of payments from the remote payments API for the query, header and auth data
 * carried by a Payment request, and maps the reply into client model objects. retrievePayment is
 * the entry point: it validates the query parameters and then the header parameters, and either
 * step throws MalformedInputException before any network call is made. retrievePaymentCall then
 * calls the generated API client obtained through getPaymentApi from the Creator parent and
 * branches on the HTTP status. A 200 or 201 reply goes to populatePaymentObject, which builds a
 * new Payment holding one Payment per returned item plus the paging data, and copies the request's
 * query, path, header and auth data onto it. Error statuses become one of the client exception
 * types, with the API error list converted by populateClientErrorResponse.
 */
package com.alvevex.connect.client.payments.model;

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
import com.alvevex.connect.client.error.Error;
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
import io.swagger.client.model.InlineResponse2004;
import io.swagger.client.model.InlineResponse2004List;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.EnumUtils;

/**
 * This Class is responsible to retrieve Payments.
 * 
 *
 */
public class PaymentRetriever extends Creator {

	/**
	 * This Method receive payments object, validate the request parameters and
	 * retrieve the payments.
	 * 
	 * @param payment
	 * @return Payment
	 * @throws AuthenticationException
	 * @throws MalformedInputException
	 * @throws InvalidRequestException
	 * @throws ProcessingException
	 */
	public Payment retrievePayment(Payment payment) throws AuthenticationException,
			MalformedInputException, InvalidRequestException, ProcessingException {
		// Query parameters are checked before headers, so when both are invalid the caller sees
		// only the query errors; the API is called only when both checks pass.
		validateQueryparam(payment);
		validateHeaderParams(payment);
		return retrievePaymentCall(payment);
	}

	/**
	 * This Method receive payments object and process the BAAS request basing
	 * upon the API invocation and populate the response based upon response
	 * code.
	 * 
	 * @param payment
	 * @return Payment
	 * @throws AuthenticationException
	 * @throws MalformedInputException
	 * @throws InvalidRequestException
	 * @throws ProcessingException
	 */
	private Payment retrievePaymentCall(Payment payment) throws AuthenticationException,
			MalformedInputException, InvalidRequestException, ProcessingException {

		// If the status is none of 200, 201, 401, 403, 404, 405, 422 or 500, a ProcessingException
		// carrying the generic technical-difficulties error is thrown.
		Payment paymentResponse = null;
		boolean successResponse = false;
		BaseResponse baseResponse = null;
		int responseType = 0;
		// The try catches only ApiException. The client exceptions thrown in the branches below
		// are not caught here and reach the caller unchanged. Channel and RequestorType header
		// strings are turned into enum constants with valueOf, so a header value that is not an
		// exact constant name throws IllegalArgumentException, which also escapes this catch. The
		// request timestamp is the current time in Timestamp.toString form, and the expanded flag
		// is sent as the string "true" or "false".
		try {
			// Call Retrieve Payment API
			baseResponse = getPaymentApi(payment).retrievePayments(
					EnumValue.Channel.valueOf(payment.getHeaderData().getChannel()).value(),
					payment.getHeaderData().getPartner(), payment.getHeaderData().getProduct(),
					getTimestamp().toString(), payment.getHeaderData().getIdempotentRequestKey(),
					payment.getHeaderData().getRequestor(),
					EnumValue.RequestorType.valueOf(payment.getHeaderData().getRequestorType())
							.value(), payment.getQueryParamData().getCustId(),
					payment.getQueryParamData().getFundAcct(),
					payment.getQueryParamData().getBillAcct(),
					payment.getQueryParamData().getConfNo(),
					payment.getQueryParamData().getPymntStatus(),
					payment.getQueryParamData().getPymntSchldType(),
					payment.getQueryParamData().getFromDate(),
					payment.getQueryParamData().getToDate(),
					payment.getQueryParamData().getLimit(),
					payment.getQueryParamData().getAfterObject(),
					payment.getQueryParamData().getBeforeObject(),
					String.valueOf(payment.getQueryParamData().isExpandedObject()),
					payment.getQueryParamData().getQueryId());
			// Post Response from API Invocation
			if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED
					|| baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS) {
				// Both 200 and 201 take the same mapping path below; the status only decides the
				// local success flag.
				responseType = baseResponse.getHttpStatusCode();
				if (responseType == RestConstants.HTTP_STATUS_CODE_SUCCESS) {
					successResponse = true;
				}
				// The mapped Payment is the only value this method returns, because every other
				// branch throws.
				paymentResponse = populatePaymentObject(baseResponse, payment);
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE
					|| baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN
					|| baseResponse.getHttpStatusCode() == 405
					|| baseResponse.getHttpStatusCode() == RestConstants.HTTP_PAGE_NOT_FOUND) {
				// For 401, 403, 405 and not-found statuses the reply is cast to ErrorsResponse and
				// only the first error's message becomes the AuthenticationException text, so the
				// reply must carry at least one error; any further errors are dropped.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				throw new AuthenticationException(errorsResponse.getErrors().get(0).getMessage());
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST) {
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				// Map the API errors to the client error response
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				errResp.setHeaderRespCode(errorsResponse.getHeaderRespCode());
				errResp.setHeaderRespText(errorsResponse.getHeaderRespText());
				throw new InvalidRequestException(errResp);
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_PROCESSING_ERROR) {
				// A 500 reply keeps the API's full error list and response code, unlike the
				// generic error used for unknown statuses below.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				throw new ProcessingException(errResp);
			} else {
				// The generic error built here is identical to the one in the catch block, so
				// callers cannot tell an unexpected status from a transport failure by the error
				// content.
				ErrorResponse errorResp = new ErrorResponse();
				List<Error> errorList = new ArrayList<Error>();
				Error errors = new Error();
				errors.setCode("error_tech_difficulties");
				errors.setMessage("There is a problem processing this request due to technical difficulties.");
				errorList.add(errors);
				errorResp.setErrors(errorList);
				throw new ProcessingException(errorResp);
			}
		} catch (ApiException apiException) {

			// The ApiException is not attached to the ProcessingException, so its status and
			// message are not passed on; the caller only gets the fixed technical-difficulties
			// code and message.
			ErrorResponse errorResp = new ErrorResponse();
			List<Error> errorList = new ArrayList<Error>();
			Error errors = new Error();
			errors.setCode("error_tech_difficulties");
			errors.setMessage("There is a problem processing this request due to technical difficulties.");
			errorList.add(errors);
			errorResp.setErrors(errorList);

			throw new ProcessingException(errorResp);

		}
		// Reached only after the 200 or 201 branch, since all other paths leave through a throw.
		return paymentResponse;
	}

	/**
	 * This method receive ErrorsResponse object and convert its errors into a
	 * client ErrorResponse.
	 */
	private ErrorResponse populateClientErrorResponse(ErrorsResponse errorResponse) {
		// Each API error is converted into a client Error in list order, copying code, field,
		// message and app error code; two API errors yield a two-entry list in the same order. An
		// empty API list still yields an ErrorResponse carrying the header response code but no
		// errors.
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
	 * This method receive BaseResponse and Payment object and populate a
	 * Payment object holding the retrieved payments.
	 * 
	 */
	private Payment populatePaymentObject(BaseResponse baseResponse, Payment payment) {
		// When the response type says no body was returned, the else branch returns a Payment with
		// an empty list rather than null, so callers can iterate the result without a null check.
		if (baseResponse.getResponseType() != ClientConstants.RESPONSE_TYPE_NO_RESPONSE_RETURNED) {
			// The cast assumes the generated client returns an InlineResponse2004 for a successful
			// retrieve; the list it holds must be non-null for the loop below.
			InlineResponse2004 responseRetrieve = (InlineResponse2004) baseResponse;
			List<Payment> paymentList = new ArrayList<Payment>();
			// responsePayment is the outer wrapper that is returned; each item in the loop gets
			// its own Payment, added to paymentList.
			Payment responsePayment = new Payment();
			for (int i = 0; i < responseRetrieve.getList().size(); i++) {

				InlineResponse2004List paymentObj = responseRetrieve.getList().get(i);
				Payment responsePaymt = new Payment();

				// Optional scalar fields are copied only when non-null, so missing fields leave
				// the new Payment's own defaults in place.
				if (paymentObj.getId() != null) {
					responsePaymt.setId(paymentObj.getId());
				}
				if (paymentObj.getAmount() != null) {
					responsePaymt.setAmount(paymentObj.getAmount());
				}
				if (paymentObj.getCurrencyCode3d() != null) {
					responsePaymt.setCurrencyCode3d(paymentObj.getCurrencyCode3d());
				}
				if (paymentObj.getPaymentDate() != null) {
					responsePaymt.setPaymentDate(paymentObj.getPaymentDate());
				}
				if (paymentObj.getFeeAmount() != null) {
					responsePaymt.setFeeAmount(paymentObj.getFeeAmount());
				}
				if (paymentObj.getFeeType() != null) {
					// Enum-typed fields from the API model are stored as strings through name(),
					// giving the constant name rather than any JSON value.
					responsePaymt.setFeeType(paymentObj.getFeeType().name());
				}
				if (paymentObj.getPaymentId() != null) {
					responsePaymt.setpaymentId(paymentObj.getPaymentId());
				}
				if (paymentObj.getPaymentStatus() != null) {
					responsePaymt.setStatus(paymentObj.getPaymentStatus().name());
				}
				if (paymentObj.getConfirmationNumber() != null) {
					responsePaymt.setConfirmationNo(paymentObj.getConfirmationNumber());
				}
				// The API value is turned into a string, upper-cased and looked up in Body5's enum
				// with valueOf; a toString of "x" is looked up as "X". A value with no matching
				// Body5 constant throws IllegalArgumentException, which stops the whole mapping.
				if (paymentObj.getRecurPymntAmtType() != null) {
					responsePaymt
							.setPaymentAmountType(Body5.RecurPymntAmtType.valueOf(
									paymentObj.getRecurPymntAmtType().toString().toUpperCase())
									.name());
				}
				if (paymentObj.getTxnRequestDate() != null) {
					responsePaymt.setPaymentRequestDate(paymentObj.getTxnRequestDate());
				}
				if (paymentObj.getTxnExpStmtDate() != null) {
					responsePaymt
							.setExpectedPaymentSettlementDate(paymentObj.getTxnExpStmtDate());
				}
				if (paymentObj.getPaymentMethod() != null) {
					responsePaymt
							.setPaymentMethod(Body5.PaymentMethodEnum.valueOf(
									paymentObj.getPaymentMethod().toString().toUpperCase()).name());
				}
				if (paymentObj.getPaymentScheduleType() != null) {
					responsePaymt.setPaymentScheduleType(paymentObj.getPaymentScheduleType()
							.name());
				}
				// Custom fields are copied entry by entry into a new CustomFields object rather
				// than sharing the map held by the API model.
				if (paymentObj.getCustomFields() != null) {
					CustomFields cdfMap = new CustomFields();
					cdfMap.putAll(paymentObj.getCustomFields());
					responsePaymt.setCustom_fields(cdfMap);
				}

				// Payer, funding account and customer account are read without null checks, so
				// each returned item must carry all three; a new object for each is always
				// attached to the item, even when all its fields are null.
				Customer customerRes = new Customer();
				if (paymentObj.getPayer().getCustomerId() != null) {
					customerRes.setCustomerId(paymentObj.getPayer().getCustomerId());
				}

				if (paymentObj.getPayer().getFirstName() != null) {
					customerRes.setFirstName(paymentObj.getPayer().getFirstName());
				}
				if (paymentObj.getPayer().getMiddleName() != null) {
					customerRes.setMiddleName(paymentObj.getPayer().getMiddleName());
				}
				if (paymentObj.getPayer().getLastName() != null) {
					customerRes.setLastName(paymentObj.getPayer().getLastName());
				}
				if (paymentObj.getPayer().getDateOfBirth() != null) {
					customerRes.setDateOfBirth(paymentObj.getPayer().getDateOfBirth());
				}
				if (paymentObj.getPayer().getSsn() != null) {
					customerRes.setSsn(paymentObj.getPayer().getSsn());
				}
				if (paymentObj.getPayer().getLocale() != null) {
					customerRes.setLocale(paymentObj.getPayer().getLocale());
				}

				if (paymentObj.getPayer().getEmail() != null) {
					customerRes.setEmail(paymentObj.getPayer().getEmail());
				}

				if (paymentObj.getPayer().getHomePhone() != null) {
					customerRes.setHomePhone(paymentObj.getPayer().getHomePhone());
				}

				if (paymentObj.getPayer().getWorkPhone() != null) {
					customerRes.setWorkPhone(paymentObj.getPayer().getWorkPhone());
				}

				if (paymentObj.getPayer().getMobilePhone() != null) {
					customerRes.setMobilePhone(paymentObj.getPayer().getMobilePhone());
				}

				if (paymentObj.getPayer().getUrl() != null) {
					customerRes.setUrl(paymentObj.getPayer().getUrl());
				}

				if (paymentObj.getPayer().getId() != null) {
					customerRes.setId(paymentObj.getPayer().getId());
				}
				if (paymentObj.getPayer().getStatus() != null) {
					customerRes.setStatus(paymentObj.getPayer().getStatus().name());
				}

				if (paymentObj.getPayer().getCustomFields() != null) {
					CustomFields fieldMap = new CustomFields();
					fieldMap.putAll(paymentObj.getPayer().getCustomFields());
					customerRes.setCustomFields(fieldMap);
				}

				// Once an address object is present, all seven address fields are copied without
				// per-field checks, so null sub-fields stay null in the client Address.
				if (paymentObj.getPayer().getAddress() != null) {
					Address address = new Address();
					address.setAddressCity(paymentObj.getPayer().getAddress().getAddressCity());
					address.setAddressCountry(paymentObj.getPayer().getAddress()
							.getAddressCountry());
					address.setAddressLine1(paymentObj.getPayer().getAddress().getAddressLine1());
					address.setAddressLine2(paymentObj.getPayer().getAddress().getAddressLine2());
					address.setAddressState(paymentObj.getPayer().getAddress().getAddressState());
					address.setAddressZip1(paymentObj.getPayer().getAddress().getAddressZip1());
					address.setAddressZip2(paymentObj.getPayer().getAddress().getAddressZip2());
					customerRes.setAddress(address);

				}
				responsePaymt.setPayer(customerRes);

				// The funding account is mapped with the same rule as the payer: present fields
				// copied, enum fields converted with name().
				FundingAccount paymentFundAcct = new FundingAccount();

				if (paymentObj.getFundingAccount().getAbaRoutingNumber() != null) {
					paymentFundAcct.setAbaRoutingNumber(paymentObj.getFundingAccount()
							.getAbaRoutingNumber());
				}

				if (paymentObj.getFundingAccount().getAccountHolderName() != null) {
					paymentFundAcct.setAccountHolderName(paymentObj.getFundingAccount()
							.getAccountHolderName());
				}

				if (paymentObj.getFundingAccount().getAccountHolderType() != null) {
					paymentFundAcct.setAccountHolderType(paymentObj.getFundingAccount()
							.getAccountHolderType().name());
				}

				if (paymentObj.getFundingAccount().getAccountNumber() != null) {
					paymentFundAcct.setAccountNumber(paymentObj.getFundingAccount()
							.getAccountNumber());
				}

				if (paymentObj.getFundingAccount().getAccountSubtype() != null) {
					paymentFundAcct.setAccountSubtype(paymentObj.getFundingAccount()
							.getAccountSubtype().name());
				}

				// Eligibility flags are enums in the API model and become their constant names as
				// strings here.
				if (paymentObj.getFundingAccount().getAchEligibleFlag() != null) {
					paymentFundAcct.setAchEligibleFlag(paymentObj.getFundingAccount()
							.getAchEligibleFlag().name());
				}
				if (paymentObj.getFundingAccount().getAddress() != null) {
					Address address = new Address();
					address.setAddressCity(paymentObj.getFundingAccount().getAddress()
							.getAddressCity());
					address.setAddressCountry(paymentObj.getFundingAccount().getAddress()
							.getAddressCountry());
					address.setAddressLine1(paymentObj.getFundingAccount().getAddress()
							.getAddressLine1());
					address.setAddressLine2(paymentObj.getFundingAccount().getAddress()
							.getAddressLine2());
					address.setAddressState(paymentObj.getFundingAccount().getAddress()
							.getAddressState());
					address.setAddressZip1(paymentObj.getFundingAccount().getAddress()
							.getAddressZip1());
					address.setAddressZip2(paymentObj.getFundingAccount().getAddress()
							.getAddressZip2());
					paymentFundAcct.setAddress(address);
				}

				if (paymentObj.getFundingAccount().getAtmEligibleFlag() != null) {
					paymentFundAcct.setAtmEligibleFlag(paymentObj.getFundingAccount()
							.getAtmEligibleFlag().name());
				}

				if (paymentObj.getFundingAccount().getCurrencyCode3d() != null) {
					paymentFundAcct.setCurrencyCode3d(paymentObj.getFundingAccount()
							.getCurrencyCode3d());
				}

				if (paymentObj.getFundingAccount().getExpiryDate() != null) {
					paymentFundAcct.setExpiryDate(paymentObj.getFundingAccount().getExpiryDate());
				}

				if (paymentObj.getFundingAccount().getId() != null) {
					paymentFundAcct.setId(paymentObj.getFundingAccount().getId());
				}

				if (paymentObj.getFundingAccount().getIssuerName() != null) {
					paymentFundAcct.setIssuerName(paymentObj.getFundingAccount().getIssuerName());
				}
				if (paymentObj.getFundingAccount().getNickname() != null) {
					paymentFundAcct.setNickname(paymentObj.getFundingAccount().getNickname());
				}
				if (paymentObj.getFundingAccount().getStatus() != null) {
					paymentFundAcct.setStatus(paymentObj.getFundingAccount().getStatus().name());
				}
				if (paymentObj.getFundingAccount().getUrl() != null) {
					paymentFundAcct.setUrl(paymentObj.getFundingAccount().getUrl());
				}
				if (paymentObj.getFundingAccount().getSaveForFutureUse() != null) {
					paymentFundAcct.setSaveForFutureUse(paymentObj.getFundingAccount()
							.getSaveForFutureUse());
				}
				responsePaymt.setFundingAccount(paymentFundAcct);

				// The customer account is mapped field by field in the same way, into a new
				// CustomerAccount attached to the item.
				CustomerAccount paymentCustomerAcct = new CustomerAccount();
				if (paymentObj.getCustomerAccount().getAccountHolderName() != null) {
					paymentCustomerAcct.setAccountHolderName(paymentObj.getCustomerAccount()
							.getAccountHolderName());
				}

				if (paymentObj.getCustomerAccount().getAccountId() != null) {
					paymentCustomerAcct.setAccountId(paymentObj.getCustomerAccount().getAccountId());
				}
				if (paymentObj.getCustomerAccount().getAccountNumber() != null) {
					paymentCustomerAcct.setAccountNumber(paymentObj.getCustomerAccount()
							.getAccountNumber());
				}

				if (paymentObj.getCustomerAccount().getAddress() != null) {
					// The same seven address fields are copied here as for the payer and funding
					// account addresses.
					Address fundaddress = new Address();
					fundaddress.setAddressCity(paymentObj.getCustomerAccount().getAddress()
							.getAddressCity());
					fundaddress.setAddressCountry(paymentObj.getCustomerAccount().getAddress()
							.getAddressCountry());
					fundaddress.setAddressLine1(paymentObj.getCustomerAccount().getAddress()
							.getAddressLine1());
					fundaddress.setAddressLine2(paymentObj.getCustomerAccount().getAddress()
							.getAddressLine2());
					fundaddress.setAddressState(paymentObj.getCustomerAccount().getAddress()
							.getAddressState());
					fundaddress.setAddressZip1(paymentObj.getCustomerAccount().getAddress()
							.getAddressZip1());
					fundaddress.setAddressZip2(paymentObj.getCustomerAccount().getAddress()
							.getAddressZip2());
					paymentCustomerAcct.setAddress(fundaddress);
				}

				if (paymentObj.getCustomerAccount().getCurrentBalance() != null) {
					paymentCustomerAcct.setCurrentBalance(paymentObj.getCustomerAccount()
							.getCurrentBalance());
				}

				if (paymentObj.getCustomerAccount().getCurrentStatementBalance() != null) {
					paymentCustomerAcct.setCurrentStatementBalance(paymentObj.getCustomerAccount()
							.getCurrentStatementBalance());
				}

				if (paymentObj.getCustomerAccount().getCustomFields() != null) {
					CustomFields customMap = new CustomFields();
					customMap.putAll(paymentObj.getCustomerAccount().getCustomFields());
					paymentCustomerAcct.setCustomFields(customMap);
				}

				if (paymentObj.getCustomerAccount().getId() != null) {
					paymentCustomerAcct.setId(paymentObj.getCustomerAccount().getId());
				}
				if (paymentObj.getCustomerAccount().getNickname() != null) {
					paymentCustomerAcct.setNickname(paymentObj.getCustomerAccount().getNickname());
				}
				if (paymentObj.getCustomerAccount().getIssuerName() != null) {
					paymentCustomerAcct.setIssuerName(paymentObj.getCustomerAccount()
							.getIssuerName());
				}

				if (paymentObj.getCustomerAccount().getPastAmountDue() != null) {
					paymentCustomerAcct.setPastAmountDue(paymentObj.getCustomerAccount()
							.getPastAmountDue());
				}

				if (paymentObj.getCustomerAccount().getPaymentDueDate() != null) {
					paymentCustomerAcct.setPaymentDueDate(paymentObj.getCustomerAccount()
							.getPaymentDueDate());
				}

				// The API's billing date is stored in the client's statement date field.
				if (paymentObj.getCustomerAccount().getBillingDate() != null) {
					paymentCustomerAcct.setStatementDate(paymentObj.getCustomerAccount()
							.getBillingDate());
				}

				if (paymentObj.getCustomerAccount().getStatus() != null) {
					paymentCustomerAcct.setStatus(paymentObj.getCustomerAccount().getStatus()
							.name());
				}
				if (paymentObj.getCustomerAccount().getUrl() != null) {
					paymentCustomerAcct.setUrl(paymentObj.getCustomerAccount().getUrl());
				}

				responsePaymt.setCustomerAccount(paymentCustomerAcct);
				// Items are added in the order the API returned them.
				paymentList.add(responsePaymt);
			}

			// Paging data sits on the RetrievePayments object, not on each item; after and before
			// cursors are set only when present.
			RetrievePayments pay = new RetrievePayments();
			pay.setList(paymentList);
			if (responseRetrieve.getAfterObject() != null) {
				pay.setAfterObject(responseRetrieve.getAfterObject());
			}

			if (responseRetrieve.getBeforeObject() != null) {
				pay.setBeforeObject(responseRetrieve.getBeforeObject());
			}

			// The has-more flag is copied as is, null included, unlike the other paging fields,
			// which are copied only when non-null.
			pay.setHasMoreResults(responseRetrieve.getHasMoreResults());

			if (responseRetrieve.getTotalResultsCount() != null) {
				// The total count is converted with intValue into a new Integer.
				pay.setTotalResultsCount(new Integer(responseRetrieve.getTotalResultsCount().intValue()));
			}

			pay.setUrl(responseRetrieve.getUrl());
			responsePayment.setRetrievePayments(pay);

			// The request's query parameters are echoed back on the response so a caller can build
			// the next page request; the query id sent with the API call is not among the copied
			// fields.
			QueryParamData queryParam = new QueryParamData();
			queryParam.setCustId(payment.getQueryParamData().getCustId());
			queryParam.setBillAcct(payment.getQueryParamData().getBillAcct());
			queryParam.setFundAcct(payment.getQueryParamData().getFundAcct());
			queryParam.setConfNo(payment.getQueryParamData().getConfNo());
			queryParam.setPymntStatus(payment.getQueryParamData().getPymntStatus());
			queryParam.setPymntSchldType(payment.getQueryParamData().getPymntSchldType());
			queryParam.setFromDate(payment.getQueryParamData().getFromDate());
			queryParam.setToDate(payment.getQueryParamData().getToDate());
			queryParam.setLimit(payment.getQueryParamData().getLimit());
			queryParam.setAfterObject(payment.getQueryParamData().getAfterObject());
			queryParam.setBeforeObject(payment.getQueryParamData().getBeforeObject());
			queryParam.setExpandedObject(payment.getQueryParamData().isExpandedObject());
			responsePayment.setQueryParamData(queryParam);

			PathParamData pathParam = new PathParamData();
			// The request's path parameter data is read here although it is not sent in the API
			// call, so a request without it fails at this point after a successful call.
			pathParam.setCustomerId(payment.getPathParamData().getCustomerId());
			responsePayment.setPathParamData(pathParam);

			// Header data is echoed without the per-call timestamp, which is generated at call
			// time and never stored on the request; the partner key is echoed although it is not
			// one of the call arguments.
			HeaderData headerdata = new HeaderData();
			headerdata.setChannel(payment.getHeaderData().getChannel());
			headerdata.setIdempotentRequestKey(payment.getHeaderData().getIdempotentRequestKey());
			headerdata.setPartner(payment.getHeaderData().getPartner());
			headerdata.setPartnerKey(payment.getHeaderData().getPartnerKey());
			headerdata.setProduct(payment.getHeaderData().getProduct());
			headerdata.setRequestor(payment.getHeaderData().getRequestor());
			headerdata.setRequestorType(payment.getHeaderData().getRequestorType());
			responsePayment.setHeaderData(headerdata);

			// Auth context values are copied into a new AuthContext so the response carries the
			// connection details used for the call.
			AuthContext auth = new AuthContext();
			auth.setClientSigKey(payment.getAuthContext().getClientSigKey());
			auth.setHostName(payment.getAuthContext().getHostName());
			auth.setPartnerKey(payment.getAuthContext().getPartnerKey());
			auth.setPort(payment.getAuthContext().getPort());
			responsePayment.setAuthContext(auth);

			return responsePayment;
		} else {

			// The no-body case returns only an empty list, without the request echo or paging data
			// built in the branch above.
			Payment paymentResponse = new Payment();
			RetrievePayments retrievePayments = new RetrievePayments();
			List<Payment> list = new ArrayList<Payment>();
			retrievePayments.setList(list);
			paymentResponse.setRetrievePayments(retrievePayments);
			return paymentResponse;
		}
	}

	/**
	 * This method return current date
	 * 
	 */
	private Timestamp getTimestamp() {
		// The timestamp has millisecond precision, taken from the current system time.
		Date date = new Date();
		return new Timestamp(date.getTime());
	}

	/**
	 * This Method is responsible for validation of query parameter request
	 * object as per the api definition.
	 * 
	 * @param baseRequest
	 * @throws MalformedInputException
	 */
	public void validateQueryparam(BaseRequest baseRequest) throws MalformedInputException {
		// The cast requires a Payment; any other BaseRequest subtype throws ClassCastException
		// before validation starts.
		Payment payment = (Payment) baseRequest;
		ErrorResponse errorResponse = null;
		// FormValidator returns the collected errors, and the schedule-type check below appends to
		// that same list, so all query errors are reported together.
		errorResponse = FormValidator.validatePaymentQueryParamData(payment);
		// A null or empty schedule type skips this check. Otherwise the value must exactly match a
		// constant name of CommonUtils.PaymentScheduleType; EnumUtils.isValidEnum is
		// case-sensitive and returns false rather than throwing, so a lower-case form of a valid
		// name is rejected.
		if (payment.getQueryParamData().getPymntSchldType() != null
				&& !payment.getQueryParamData().getPymntSchldType().equals("")) {
			if (!EnumUtils.isValidEnum(CommonUtils.PaymentScheduleType.class,
					payment.getQueryParamData().getPymntSchldType())) {
				// The error uses field name pymnt_schld_type and app error code 501, with the
				// fixed text from getErrorCodes.
				errorResponse.getErrors().add(
						getErrorCodes("pymnt_schld_type", "501"));
			}
		}
		// MalformedInputException is thrown only when at least one error was collected; an empty
		// list lets the request go on.
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}
	}

	/**
	 * This Method is responsible for validation of header parameter request
	 * object as per the api definition.
	 * 
	 * @param baseRequest
	 * @throws MalformedInputException
	 */
	private void validateHeaderParams(BaseRequest baseRequest) throws MalformedInputException {
		ErrorResponse errorResponse = null;
		// Header validation is left entirely to FormValidator; this method only turns a non-empty
		// result into an exception.
		errorResponse = FormValidator.validateHeaderParameters(baseRequest);
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}
	}

	/**
	 * This Method builds the field error for an invalid or missing field.
	 * 
	 * @param fieldName
	 * @param appErrorCode
	 * @return Error
	 */
	public Error getErrorCodes(String fieldName, String appErrorCode) {
		// The code is always error_field and the message is fixed whatever the field, so only the
		// field name and app error code tell one field error from another.
		Error errors = new Error();
		errors.setAppErrorCode(appErrorCode);
		errors.setCode("error_field");
		errors.setMessage("The error returned if a mandatory field is missing value or if the value is invalid. This is accompanied by the field that caused the error.");
		errors.setField(fieldName);
		return errors;
	}

}
