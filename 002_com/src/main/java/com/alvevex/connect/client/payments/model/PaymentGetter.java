/*
 * Fetches one payment by its id and maps the service reply into the client's Payment model.
 * getPayment validates the request in three passes (payment id, query parameters, header
 * parameters), and any pass that finds errors throws MalformedInputException before the inherited
 * getPaymentApi is called. The HTTP status of the reply then decides between mapping a payment and
 * raising one of the client exceptions, whose error bodies are copied into the client's
 * ErrorResponse. The request's expanded-object flag picks the mapper: one copies nested payer,
 * payee, funding account and customer account details, the other keeps only ids and urls for payer
 * and accounts. The class declares no fields, so each call builds fresh result objects.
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
import io.swagger.client.model.InlineResponse2004List;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Retrieves a single payment: validates the request, calls the remote API, and maps either the
 * reply or its errors into client types, acting as the ValidatorIntf for payment lookups.
 */
public class PaymentGetter extends Creator implements ValidatorIntf {
	
	/**
	 * Entry point for a lookup; returns the mapped Payment, or throws before any network call if a
	 * validation pass fails.
	 */
	public Payment getPayment(Payment paymentReq) throws AuthenticationException, MalformedInputException,
			InvalidRequestException, ProcessingException {
		// Checks the payment id path parameter first, so a bad or absent id is reported before
		// query or header problems.
		validate(paymentReq);
		// Query parameters are checked next; the expanded-object flag read later in getPaymentCall
		// comes from this data.
		validateQueryParams(paymentReq);

		// Header values validated here are the ones getPaymentCall passes to the API, including
		// channel and requestor type.
		validateHeaderParams(paymentReq);

		// Only reached when all three validation passes found no errors.
		return getPaymentCall(paymentReq);
	}

	/**
	 * Performs the remote call and turns the reply into a Payment or an exception; any
	 * ApiException from the client library is replaced by a generic ProcessingException carrying a
	 * fixed technical-difficulties error.
	 */
	private Payment getPaymentCall(Payment paymentReq) throws AuthenticationException, MalformedInputException,
			InvalidRequestException, ProcessingException {
		// Assigned only in the success branch; every other branch either throws or leaves it null.
		Payment paymentResponse = null;
		BaseResponse baseResponse = null;
		try {

			// Channel and requestor type are looked up by exact, case-sensitive enum constant name
			// through valueOf and then sent as their wire values; a name with no matching constant
			// throws IllegalArgumentException, which the ApiException handler below does not
			// catch. The timestamp is the current time as java.sql.Timestamp text (yyyy-mm-dd
			// hh:mm:ss.fffffffff).
			baseResponse = getPaymentApi(paymentReq).getPayment(
					EnumValue.Channel.valueOf(paymentReq.getHeaderData().getChannel()).value(),
					paymentReq.getHeaderData().getPartner(), paymentReq.getHeaderData().getProduct(),
					this.getTimestamp().toString(), paymentReq.getHeaderData().getIdempotentRequestKey(),
					paymentReq.getHeaderData().getRequestor(),
					EnumValue.RequestorType.valueOf(paymentReq.getHeaderData().getRequestorType()).value(),
					paymentReq.getPathParamData().getPaymentId(), paymentReq.getQueryParamData().isExpandedObject());
			// Only 200 and 201 produce a Payment. The 4xx and 500 branches throw, and so does any
			// other error status.
			if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS) {
				int responseType = 201;
				responseType = baseResponse.getHttpStatusCode();

				boolean successResponse = true;
				responseType = 1;
				// Only the exact string "true" selects the expanded mapping; any other value, such
				// as "TRUE" or "false", gets the reduced one.
				if (paymentReq.getQueryParamData().isExpandedObject().equals("true")) {
					paymentResponse = populatePaymentObjectWithExpanded(baseResponse, paymentReq);
				} else {
					paymentResponse = populatePaymentObjectWithoutExpanded(baseResponse, paymentReq);
				}
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN
					|| baseResponse.getHttpStatusCode() == 405 || baseResponse.getHttpStatusCode() == RestConstants.HTTP_PAGE_NOT_FOUND) {
				// The unauthorized, forbidden, method-not-allowed and not-found statuses all
				// surface as AuthenticationException, and the cast assumes the reply body for
				// these statuses is an ErrorsResponse.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				// Only the first error's message is kept; codes, fields and any further errors in
				// the list are dropped.
				throw new AuthenticationException(errorsResponse.getErrors().get(0).getMessage());
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST) {
				ErrorResponse errResp = null;
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				// A bad request keeps every error from the reply so the caller can see each
				// offending field.
				errResp = populateClientErrorResponse(errorsResponse);
				// populateClientErrorResponse already copies the header response code; the header
				// response text is set only here, so only InvalidRequestException carries it.
				errResp.setHeaderRespCode(errorsResponse.getHeaderRespCode());
				errResp.setHeaderRespText(errorsResponse.getHeaderRespText());
				throw new InvalidRequestException(errResp);
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_PROCESSING_ERROR) {
				ErrorResponse errResp = null;
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				// Server processing errors keep the full error list and the header response code
				// but not the header response text.
				errResp = populateClientErrorResponse(errorsResponse);
				throw new ProcessingException(errResp);
			} else if (baseResponse instanceof ErrorsResponse) {
				// Fallback for any other status whose body is an error model; all its errors are
				// still copied.
				throw new ProcessingException(populateClientErrorResponse((ErrorsResponse) baseResponse));
			}
		} catch (ApiException apiException) {
			// The original ApiException is not attached, so callers see only this fixed code and
			// message.
			ErrorResponse errorResp = new ErrorResponse();
			List<Error> errorList = new ArrayList<>();
			Error errors = new Error();
			errors.setCode("error_tech_difficulties");
			errors.setMessage("There is a problem processing this request due to technical difficulties.");
			errorList.add(errors);
			errorResp.setErrors(errorList);
			// Thrown for every ApiException, whatever its cause, so transport failures and
			// processing errors share one exception type.
			throw new ProcessingException(errorResp);
		}

		// Null when the status matched no branch and the reply was not an ErrorsResponse.
		return paymentResponse;
	}
	
	/**
	 * Copies each error from the library's error model into the client's Error type, keeping list
	 * order, so the client exceptions do not expose library types.
	 */
	private ErrorResponse populateClientErrorResponse(ErrorsResponse errorResponse) {
		ErrorResponse errorResp = new ErrorResponse();
		List<Error> errorList = new ArrayList<Error>();
		// An empty error list gives an ErrorResponse with an empty list, not null.
		for (int i = 0; i < errorResponse.getErrors().size(); i++) {
			io.swagger.client.model.Error err = errorResponse.getErrors().get(i);
			Error errors = new Error();
			errors.setCode(err.getCode());
			errors.setField(err.getField());
			errors.setMessage(err.getMessage());
			errors.setAppErrorCode(err.getAppErrorCode());
			errorList.add(errors);
		}
		// Header response text is not copied here; callers that need it set it themselves.
		errorResp.setHeaderRespCode(errorResponse.getHeaderRespCode());
		errorResp.setErrors(errorList);
		return errorResp;
	}

	/**
	 * Builds the expanded Payment, copying each non-null scalar field plus the nested payer,
	 * payee, funding account and customer account in detail. The payment argument is not read; the
	 * result is built only from the reply.
	 */
	private Payment populatePaymentObjectWithExpanded(BaseResponse baseResponse, Payment payment) {
		// The cast relies on 200 and 201 replies being an InlineResponse2004List; any other
		// subtype would throw ClassCastException.
		InlineResponse2004List paymentReceived = (InlineResponse2004List) baseResponse;

		// A new Payment is returned instead of filling the request object, so request and response
		// stay separate.
		Payment consolidatedPayments = new Payment();
		if (paymentReceived.getId() != null) {
			consolidatedPayments.setId(paymentReceived.getId());
		}
		if (paymentReceived.getAmount() != null) {
			consolidatedPayments.setAmount(paymentReceived.getAmount());
		}
		if (paymentReceived.getCurrencyCode3d() != null) {
			consolidatedPayments.setCurrencyCode3d(paymentReceived.getCurrencyCode3d());
		}
		if (paymentReceived.getPaymentDate() != null) {
			consolidatedPayments.setPaymentDate(paymentReceived.getPaymentDate());
		}
		if (paymentReceived.getFeeAmount() != null) {
			consolidatedPayments.setFeeAmount(paymentReceived.getFeeAmount());
		}
		if (paymentReceived.getFeeType() != null) {
			// Enum-valued fields are stored as constant names (name()), so the client model holds
			// strings, not library enums.
			consolidatedPayments.setFeeType(paymentReceived.getFeeType().name());
		}
		if (paymentReceived.getPaymentId() != null) {
			consolidatedPayments.setpaymentId(paymentReceived.getPaymentId());
		}
		if (paymentReceived.getPaymentStatus() != null) {
			consolidatedPayments.setStatus(paymentReceived.getPaymentStatus().name());
		}
		if (paymentReceived.getPaymentMethod() != null) {
			// The payment method is normalised by uppercasing its text and resolving it against
			// Body5.PaymentMethodEnum, so the stored value is that enum's constant name; for
			// example a value whose text is "x" must match a constant named "X", or valueOf throws
			// IllegalArgumentException.
			consolidatedPayments.setPaymentMethod(
					Body5.PaymentMethodEnum.valueOf(paymentReceived.getPaymentMethod().toString().toUpperCase()).name());
		}
		if (paymentReceived.getConfirmationNumber() != null) {
			consolidatedPayments.setConfirmationNo(paymentReceived.getConfirmationNumber());
		}
		if (paymentReceived.getCustomFields() != null) {
			CustomFields cdfMap = new CustomFields();
			// putAll copies the entries into a fresh CustomFields map, so later changes to the
			// result's map do not touch the reply object's map.
			cdfMap.putAll(paymentReceived.getCustomFields());
			consolidatedPayments.setCustom_fields(cdfMap);
		}
		// Same uppercase-and-resolve conversion as the payment method, here against
		// Body5.RecurPymntAmtType; an unknown value throws IllegalArgumentException.
		if (paymentReceived.getRecurPymntAmtType() != null) {
			consolidatedPayments.setPaymentAmountType(Body5.RecurPymntAmtType
					.valueOf(paymentReceived.getRecurPymntAmtType().toString().toUpperCase()).name());
		}
		// The reply's transaction request and expected settlement dates are renamed to the
		// client's payment request and expected payment settlement dates.
		if (paymentReceived.getTxnRequestDate() != null) {
			consolidatedPayments.setPaymentRequestDate(paymentReceived.getTxnRequestDate());
		}
		if (paymentReceived.getTxnExpStmtDate() != null) {
			consolidatedPayments.setExpectedPaymentSettlementDate(paymentReceived.getTxnExpStmtDate());
		}
		if (paymentReceived.getPaymentScheduleType() != null) {
			consolidatedPayments.setPaymentScheduleType(paymentReceived.getPaymentScheduleType().name());
		}
		if (paymentReceived.getPaymentEntryDate() != null) {
			consolidatedPayments.setPaymentEntryDate(paymentReceived.getPaymentEntryDate());
		}
		if (paymentReceived.getPaymentReturnDate() != null) {
			consolidatedPayments.setPaymentReturnDate(paymentReceived.getPaymentReturnDate());
		}
		if (paymentReceived.getReturnCode() != null) {
			consolidatedPayments.setReturnCode(paymentReceived.getReturnCode());
		}
		// The payer Customer is created even if the reply has no payer, so the result's payer is
		// an empty Customer instead of null.
		Customer customerRes = new Customer();
		// Payer
		if (paymentReceived.getPayer() != null) {
			if (paymentReceived.getPayer().getCustomerId() != null) {
				customerRes.setCustomerId(paymentReceived.getPayer().getCustomerId());
			}

			if (paymentReceived.getPayer().getFirstName() != null) {
				customerRes.setFirstName(paymentReceived.getPayer().getFirstName());
			}
			if (paymentReceived.getPayer().getMiddleName() != null) {
				customerRes.setMiddleName(paymentReceived.getPayer().getMiddleName());
			}
			if (paymentReceived.getPayer().getLastName() != null) {
				customerRes.setLastName(paymentReceived.getPayer().getLastName());
			}
			if (paymentReceived.getPayer().getDateOfBirth() != null) {
				customerRes.setDateOfBirth(paymentReceived.getPayer().getDateOfBirth());
			}
			if (paymentReceived.getPayer().getSsn() != null) {
				customerRes.setSsn(paymentReceived.getPayer().getSsn());
			}
			if (paymentReceived.getPayer().getLocale() != null) {
				customerRes.setLocale(paymentReceived.getPayer().getLocale());
			}
			if (paymentReceived.getPayer().getEmail() != null) {
				customerRes.setEmail(paymentReceived.getPayer().getEmail());
			}
			if (paymentReceived.getPayer().getHomePhone() != null) {
				customerRes.setHomePhone(paymentReceived.getPayer().getHomePhone());
			}
			if (paymentReceived.getPayer().getWorkPhone() != null) {
				customerRes.setWorkPhone(paymentReceived.getPayer().getWorkPhone());
			}
			if (paymentReceived.getPayer().getMobilePhone() != null) {
				customerRes.setMobilePhone(paymentReceived.getPayer().getMobilePhone());
			}
			if (paymentReceived.getPayer().getUrl() != null) {
				customerRes.setUrl(paymentReceived.getPayer().getUrl());
			}
			if (paymentReceived.getPayer().getId() != null) {
				customerRes.setId(paymentReceived.getPayer().getId());
			}

			if (paymentReceived.getPayer().getStatus() != null) {
				customerRes.setStatus(paymentReceived.getPayer().getStatus().name());
			}

			if (paymentReceived.getPayer().getCustomFields() != null) {
				CustomFields fieldMap = new CustomFields();
				fieldMap.putAll(paymentReceived.getPayer().getCustomFields());
				customerRes.setCustomFields(fieldMap);
			}
			// Each of the seven address parts is copied without a null check, so absent parts stay
			// null in the new Address.
			if (paymentReceived.getPayer().getAddress() != null) {
				Address address = new Address();
				address.setAddressCity(paymentReceived.getPayer().getAddress().getAddressCity());
				address.setAddressCountry(paymentReceived.getPayer().getAddress().getAddressCountry());
				address.setAddressLine1(paymentReceived.getPayer().getAddress().getAddressLine1());
				address.setAddressLine2(paymentReceived.getPayer().getAddress().getAddressLine2());
				address.setAddressState(paymentReceived.getPayer().getAddress().getAddressState());
				address.setAddressZip1(paymentReceived.getPayer().getAddress().getAddressZip1());
				address.setAddressZip2(paymentReceived.getPayer().getAddress().getAddressZip2());
				customerRes.setAddress(address);
			}
		}

		// Set unconditionally, unlike the payee, which is attached only when the reply contains
		// one.
		consolidatedPayments.setPayer(customerRes);

		// Payee
		if (paymentReceived.getPayee() != null) {
			// The payee copy covers the same contact, address, id, url and status fields as the
			// payer but not its custom fields.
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
				Address payeeAddress = new Address();
				payeeAddress.setAddressCity(paymentReceived.getPayee().getAddress().getAddressCity());
				payeeAddress.setAddressCountry(paymentReceived.getPayee().getAddress().getAddressCountry());
				payeeAddress.setAddressLine1(paymentReceived.getPayee().getAddress().getAddressLine1());
				payeeAddress.setAddressLine2(paymentReceived.getPayee().getAddress().getAddressLine2());
				payeeAddress.setAddressState(paymentReceived.getPayee().getAddress().getAddressState());
				payeeAddress.setAddressZip1(paymentReceived.getPayee().getAddress().getAddressZip1());
				payeeAddress.setAddressZip2(paymentReceived.getPayee().getAddress().getAddressZip2());
				payee.setAddress(payeeAddress);
			}
			if (paymentReceived.getPayee().getId() != null) {
				payee.setId(paymentReceived.getPayee().getId());
			}
			if (paymentReceived.getPayee().getUrl() != null) {
				payee.setUrl(paymentReceived.getPayee().getUrl());
			}
			if (paymentReceived.getPayee().getStatus() != null) {
				payee.setStatus(paymentReceived.getPayee().getStatus().name());
			}
			// Inside the null check, so getPayee() on the result is null when the reply had no
			// payee.
			consolidatedPayments.setPayee(payee);
		}

		// Funding Account
		FundingAccount paymentFundAcct = new FundingAccount();
		// The FundingAccount created above is always attached, empty when the reply has none,
		// mirroring the payer.
		if (paymentReceived.getFundingAccount() != null) {
			if (paymentReceived.getFundingAccount().getAbaRoutingNumber() != null) {
				paymentFundAcct.setAbaRoutingNumber(paymentReceived.getFundingAccount().getAbaRoutingNumber());
			}
			if (paymentReceived.getFundingAccount().getAccountHolderName() != null) {
				paymentFundAcct.setAccountHolderName(paymentReceived.getFundingAccount().getAccountHolderName());
			}
			if (paymentReceived.getFundingAccount().getAccountHolderType() != null) {
				// Holder type, subtype, ACH and ATM flags and status are library enums stored by
				// constant name.
				paymentFundAcct
						.setAccountHolderType(paymentReceived.getFundingAccount().getAccountHolderType().name());
			}
			if (paymentReceived.getFundingAccount().getAccountNumber() != null) {
				paymentFundAcct.setAccountNumber(paymentReceived.getFundingAccount().getAccountNumber());
			}
			if (paymentReceived.getFundingAccount().getAccountSubtype() != null) {
				paymentFundAcct.setAccountSubtype(paymentReceived.getFundingAccount().getAccountSubtype().name());
			}
			if (paymentReceived.getFundingAccount().getAchEligibleFlag() != null) {
				paymentFundAcct.setAchEligibleFlag(paymentReceived.getFundingAccount().getAchEligibleFlag().name());
			}
			if (paymentReceived.getFundingAccount().getAddress() != null) {
				Address address2 = new Address();
				address2.setAddressCity(paymentReceived.getFundingAccount().getAddress().getAddressCity());
				address2.setAddressCountry(paymentReceived.getFundingAccount().getAddress().getAddressCountry());
				address2.setAddressLine1(paymentReceived.getFundingAccount().getAddress().getAddressLine1());
				address2.setAddressLine2(paymentReceived.getFundingAccount().getAddress().getAddressLine2());
				address2.setAddressState(paymentReceived.getFundingAccount().getAddress().getAddressState());
				address2.setAddressZip1(paymentReceived.getFundingAccount().getAddress().getAddressZip1());
				address2.setAddressZip2(paymentReceived.getFundingAccount().getAddress().getAddressZip2());
				paymentFundAcct.setAddress(address2);
			}
			if (paymentReceived.getFundingAccount().getAtmEligibleFlag() != null) {
				paymentFundAcct.setAtmEligibleFlag(paymentReceived.getFundingAccount().getAtmEligibleFlag().name());
			}
			if (paymentReceived.getFundingAccount().getCurrencyCode3d() != null) {
				paymentFundAcct.setCurrencyCode3d(paymentReceived.getFundingAccount().getCurrencyCode3d());
			}
			if (paymentReceived.getFundingAccount().getExpiryDate() != null) {
				paymentFundAcct.setExpiryDate(paymentReceived.getFundingAccount().getExpiryDate());
			}
			if (paymentReceived.getFundingAccount().getId() != null) {
				paymentFundAcct.setId(paymentReceived.getFundingAccount().getId());
			}
			if (paymentReceived.getFundingAccount().getIssuerName() != null) {
				paymentFundAcct.setIssuerName(paymentReceived.getFundingAccount().getIssuerName());
			}
			if (paymentReceived.getFundingAccount().getNickname() != null) {
				paymentFundAcct.setNickname(paymentReceived.getFundingAccount().getNickname());
			}
			if (paymentReceived.getFundingAccount().getStatus() != null) {
				paymentFundAcct.setStatus(paymentReceived.getFundingAccount().getStatus().name());
			}
			if (paymentReceived.getFundingAccount().getUrl() != null) {
				paymentFundAcct.setUrl(paymentReceived.getFundingAccount().getUrl());
			}
			if (paymentReceived.getFundingAccount().getSaveForFutureUse() != null) {
				paymentFundAcct.setSaveForFutureUse(paymentReceived.getFundingAccount().getSaveForFutureUse());
			}

		}
		// Always attached, empty if the reply carried no funding account.
		consolidatedPayments.setFundingAccount(paymentFundAcct);
		// Customer Account
		CustomerAccount paymentCustomerAcct = new CustomerAccount();
		// The customer account follows the same pattern: copy each present field into a fresh
		// object that is attached even when the reply has none.
		if (paymentReceived.getCustomerAccount() != null) {
			if (paymentReceived.getCustomerAccount().getAccountHolderName() != null) {
				paymentCustomerAcct.setAccountHolderName(paymentReceived.getCustomerAccount().getAccountHolderName());
			}
			if (paymentReceived.getCustomerAccount().getAccountId() != null) {
				paymentCustomerAcct.setAccountId(paymentReceived.getCustomerAccount().getAccountId());
			}
			if (paymentReceived.getCustomerAccount().getAccountNumber() != null) {
				paymentCustomerAcct.setAccountNumber(paymentReceived.getCustomerAccount().getAccountNumber());
			}
			if (paymentReceived.getCustomerAccount().getAddress() != null) {
				Address fundaddress = new Address();
				fundaddress.setAddressCity(paymentReceived.getCustomerAccount().getAddress().getAddressCity());
				fundaddress.setAddressCountry(paymentReceived.getCustomerAccount().getAddress().getAddressCountry());
				fundaddress.setAddressLine1(paymentReceived.getCustomerAccount().getAddress().getAddressLine1());
				fundaddress.setAddressLine2(paymentReceived.getCustomerAccount().getAddress().getAddressLine2());
				fundaddress.setAddressState(paymentReceived.getCustomerAccount().getAddress().getAddressState());
				fundaddress.setAddressZip1(paymentReceived.getCustomerAccount().getAddress().getAddressZip1());
				fundaddress.setAddressZip2(paymentReceived.getCustomerAccount().getAddress().getAddressZip2());
				paymentCustomerAcct.setAddress(fundaddress);
			}
			if (paymentReceived.getCustomerAccount().getCurrentBalance() != null) {
				paymentCustomerAcct.setCurrentBalance(paymentReceived.getCustomerAccount().getCurrentBalance());
			}
			if (paymentReceived.getCustomerAccount().getCurrentStatementBalance() != null) {
				paymentCustomerAcct
						.setCurrentStatementBalance(paymentReceived.getCustomerAccount().getCurrentStatementBalance());
			}
			if (paymentReceived.getCustomerAccount().getCustomFields() != null) {
				CustomFields customMap = new CustomFields();
				customMap.putAll(paymentReceived.getCustomerAccount().getCustomFields());
				paymentCustomerAcct.setCustomFields(customMap);
			}
			if (paymentReceived.getCustomerAccount().getId() != null) {
				paymentCustomerAcct.setId(paymentReceived.getCustomerAccount().getId());
			}
			if (paymentReceived.getCustomerAccount().getNickname() != null) {
				paymentCustomerAcct.setNickname(paymentReceived.getCustomerAccount().getNickname());
			}
			if (paymentReceived.getCustomerAccount().getIssuerName() != null) {
				paymentCustomerAcct.setIssuerName(paymentReceived.getCustomerAccount().getIssuerName());
			}
			if (paymentReceived.getCustomerAccount().getPastAmountDue() != null) {
				paymentCustomerAcct.setPastAmountDue(paymentReceived.getCustomerAccount().getPastAmountDue());
			}
			if (paymentReceived.getCustomerAccount().getPaymentDueDate() != null) {
				paymentCustomerAcct.setPaymentDueDate(paymentReceived.getCustomerAccount().getPaymentDueDate());
			}
			if (paymentReceived.getCustomerAccount().getBillingDate() != null) {
				// The reply's billing date is stored as the client's statement date.
				paymentCustomerAcct.setStatementDate(paymentReceived.getCustomerAccount().getBillingDate());
			}
			if (paymentReceived.getCustomerAccount().getStatus() != null) {
				paymentCustomerAcct.setStatus(paymentReceived.getCustomerAccount().getStatus().name());
			}
			if (paymentReceived.getCustomerAccount().getUrl() != null) {
				paymentCustomerAcct.setUrl(paymentReceived.getCustomerAccount().getUrl());
			}
		}
		// Payer, funding account and customer account are never null on the expanded result; payee
		// may be.
		consolidatedPayments.setCustomerAccount(paymentCustomerAcct);
		return consolidatedPayments;
	}

	/**
	 * Current wall-clock time at millisecond precision, created fresh per call so each request
	 * carries its own send time.
	 */
	private Timestamp getTimestamp() {
		java.util.Date date = new java.util.Date();
		return new Timestamp(date.getTime());
	}

	/**
	 * Builds the non-expanded Payment: the same top-level fields as the expanded mapper and a full
	 * payee, but the payer, funding account and customer account carry only id and url. The
	 * payment argument is not read.
	 */
	private Payment populatePaymentObjectWithoutExpanded(BaseResponse baseResponse, Payment payment) {
		InlineResponse2004List paymentReceived = (InlineResponse2004List) baseResponse;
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
			paymentResp.setPaymentAmountType(Body5.RecurPymntAmtType
					.valueOf(paymentReceived.getRecurPymntAmtType().toString().toUpperCase()).name());
		}
		if (paymentReceived.getTxnRequestDate() != null) {
			paymentResp.setPaymentRequestDate(paymentReceived.getTxnRequestDate());
		}
		if (paymentReceived.getTxnExpStmtDate() != null) {
			paymentResp.setExpectedPaymentSettlementDate(paymentReceived.getTxnExpStmtDate());
		}
		if (paymentReceived.getPaymentScheduleType() != null) {
			paymentResp.setPaymentScheduleType(paymentReceived.getPaymentScheduleType().name());
		}
		if (paymentReceived.getPaymentEntryDate() != null) {
			paymentResp.setPaymentEntryDate(paymentReceived.getPaymentEntryDate());
		}
		if (paymentReceived.getPaymentReturnDate() != null) {
			paymentResp.setPaymentReturnDate(paymentReceived.getPaymentReturnDate());
		}
		if (paymentReceived.getReturnCode() != null) {
			paymentResp.setReturnCode(paymentReceived.getReturnCode());
		}
		// Same uppercase-and-resolve normalisation against Body5.PaymentMethodEnum as in the
		// expanded mapper.
		if (paymentReceived.getPaymentMethod() != null) {
			paymentResp.setPaymentMethod(
					Body5.PaymentMethodEnum.valueOf(paymentReceived.getPaymentMethod().toString().toUpperCase()).name());
		}
		if (paymentReceived.getCustomFields() != null) {
			CustomFields cdfMap = new CustomFields();
			cdfMap.putAll(paymentReceived.getCustomFields());
			paymentResp.setCustom_fields(cdfMap);
		}
		// In this mapping the payer is read from the reply without a presence check and reduced to
		// its id and url.
		Customer payer = new Customer();
		if (paymentReceived.getPayer().getId() != null) {
			payer.setId(paymentReceived.getPayer().getId());
		}
		if (paymentReceived.getPayer().getUrl() != null) {
			payer.setUrl(paymentReceived.getPayer().getUrl());
		}
		// Always attached, so callers get a Customer whose other fields are unset.
		paymentResp.setPayer(payer);
		// Payee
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
				Address address2 = new Address();
				address2.setAddressCity(paymentReceived.getPayee().getAddress().getAddressCity());
				address2.setAddressCountry(paymentReceived.getPayee().getAddress().getAddressCountry());
				address2.setAddressLine1(paymentReceived.getPayee().getAddress().getAddressLine1());
				address2.setAddressLine2(paymentReceived.getPayee().getAddress().getAddressLine2());
				address2.setAddressState(paymentReceived.getPayee().getAddress().getAddressState());
				address2.setAddressZip1(paymentReceived.getPayee().getAddress().getAddressZip1());
				address2.setAddressZip2(paymentReceived.getPayee().getAddress().getAddressZip2());
				payee.setAddress(address2);
			}
			if (paymentReceived.getPayee().getId() != null) {
				payee.setId(paymentReceived.getPayee().getId());
			}
			if (paymentReceived.getPayee().getUrl() != null) {
				payee.setUrl(paymentReceived.getPayee().getUrl());
			}
			if (paymentReceived.getPayee().getStatus() != null) {
				payee.setStatus(paymentReceived.getPayee().getStatus().name());
			}
			paymentResp.setPayee(payee);
		}
		// Funding account and customer account are reduced the same way as the payer: only id and
		// url are copied, into objects that are always attached.
		FundingAccount fundAcct = new FundingAccount();
		if (paymentReceived.getFundingAccount().getId() != null) {
			fundAcct.setId(paymentReceived.getFundingAccount().getId());
		}
		if (paymentReceived.getFundingAccount().getUrl() != null) {
			fundAcct.setUrl(paymentReceived.getFundingAccount().getUrl());
		}
		paymentResp.setFundingAccount(fundAcct);
		// Customer account gets the same id-and-url reduction as the funding account.
		CustomerAccount custAcct = new CustomerAccount();
		if (paymentReceived.getCustomerAccount().getId() != null) {
			custAcct.setId(paymentReceived.getCustomerAccount().getId());
		}
		if (paymentReceived.getCustomerAccount().getUrl() != null) {
			custAcct.setUrl(paymentReceived.getCustomerAccount().getUrl());
		}
		paymentResp.setCustomerAccount(custAcct);
		return paymentResp;
	}

	/**
	 * ValidatorIntf check of the payment id path parameter; a non-empty error list becomes
	 * MalformedInputException, while a null result or an empty list lets the call continue.
	 */
	@Override
	public void validate(BaseRequest baseRequest) throws MalformedInputException {
		Payment payment = (Payment) baseRequest;
		ErrorResponse errorResponse = new ErrorResponse();
		// The field key, numeric arguments, rule code and error code are passed through to
		// ValidationUtils unchanged; the errorResponse argument is a fresh, empty collector, and
		// the returned response, possibly holding new errors, replaces it.
		errorResponse = ValidationUtils.validate("ID_PAYMENT", 2,
				(payment.getPathParamData().getPaymentId() != null) ? payment.getPathParamData().getPaymentId() : null,
				1, 20, "VT-NO", errorResponse, "575");
		// The null guard allows for ValidationUtils returning null instead of an empty response.
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}

	}

	/**
	 * Delegates the query-parameter rules to FormValidator and turns any reported errors into
	 * MalformedInputException.
	 */
	private void validateQueryParams(BaseRequest baseRequest) throws MalformedInputException {
		Payment paymentRequest = (Payment) baseRequest;
		// The request is cast to Payment because the query-parameter validator takes that type;
		// any other BaseRequest would throw ClassCastException here.
		ErrorResponse errorResponse = FormValidator.validatePaymentQueryParamData(paymentRequest);
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}

	}

	/**
	 * Header checks need no cast, since FormValidator.validateHeaderParameters takes the
	 * BaseRequest directly; reported errors become MalformedInputException.
	 */
	private void validateHeaderParams(BaseRequest baseRequest) throws MalformedInputException {
		ErrorResponse errorResponse = FormValidator.validateHeaderParameters(baseRequest);
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}

	}

}
