/*
 * Fetches one customer from the remote customer API and turns the generated response model into
 * the client's own Customer object graph. getCustomer first runs three checks on the request: the
 * path customer id, the query data and the header data. Each check throws MalformedInputException
 * on a non-empty error list, and only after all three pass does it call getCustomerCall.
 * getCustomerCall builds the call arguments from the request, sends it through the inherited
 * getCustomerApi, and routes the HTTP status either to populateCustomerObject or to a client
 * exception, using populateClientErrorResponse to translate error lists. The class declares no
 * fields, and each call builds fresh result objects.
 */
package com.alvevex.connect.client.customer.model;

import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.base.request.validator.FormValidator;
import com.alvevex.connect.client.base.request.validator.ValidationUtils;
import com.alvevex.connect.client.base.request.validator.ValidatorIntf;
import com.alvevex.connect.client.constants.RestConstants;
import com.alvevex.connect.client.customer.api.intf.Creator;
import com.alvevex.connect.client.customeraccounts.model.CustomerAccount;
import com.alvevex.connect.client.error.ErrorResponse;
import com.alvevex.connect.client.exception.AuthenticationException;
import com.alvevex.connect.client.exception.InvalidRequestException;
import com.alvevex.connect.client.exception.MalformedInputException;
import com.alvevex.connect.client.exception.ProcessingException;
import com.alvevex.connect.client.fundsources.model.FundingAccount;
import com.alvevex.connect.client.payments.model.Payment;

import io.swagger.client.ApiException;
import io.swagger.client.model.BaseResponse;
import io.swagger.client.model.Body5;
import io.swagger.client.model.ErrorsResponse;
import io.swagger.client.model.InlineResponse201;
import io.swagger.client.model.InlineResponse201CustomerAccountsList;
import io.swagger.client.model.InlineResponse201FundingAccounts;
import io.swagger.client.model.InlineResponse201FundingAccountsList;
import io.swagger.client.model.InlineResponse201Payments;
import io.swagger.client.model.InlineResponse201PaymentsList;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Needs no setup beyond construction: it holds no fields of its own, and the API client comes from
 * getCustomerApi, which it inherits through Creator. As a ValidatorIntf it supplies validate,
 * which getCustomer also calls itself before anything is sent.
 */
public class CustomerGetter extends Creator implements ValidatorIntf {

	/**
	 * Public entry point. The request must be a Customer whose path, query and header data are all
	 * set, because the validators and the remote call read all three. It returns a newly built
	 * Customer taken from the response, not the request object. It returns null when the server
	 * answers with a status and body that no branch of getCustomerCall handles.
	 */
	public Customer getCustomer(Customer customer) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		
		// The order only decides which error the caller sees. Each step throws on its own
		// failures, so a bad customer id hides any query or header errors. Errors from the three
		// groups are never merged into one exception.
		validate(customer);
		validateQueryParams(customer);
		validateHeaderParams(customer);
		return getCustomerCall(customer);
		
	}

	/**
	 * Sends the get-customer call and maps the HTTP status to a result. 200 and 201 return the
	 * mapped customer. 401, 403, 404 and 405 throw AuthenticationException, 422 throws
	 * InvalidRequestException, and 500 or any other error status throws ProcessingException.
	 */
	protected Customer getCustomerCall(Customer customer) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		// Stays null unless the success branch runs. Every error branch throws instead, so null
		// reaches the return only for a non-success status whose body is not an ErrorsResponse.
		Customer newCustomer = null;
		BaseResponse baseResponse = null;
		try {
			// Channel and requestor type arrive as strings and are looked up with Enum.valueOf, so
			// each must match an EnumValue constant name exactly. A mismatch throws
			// IllegalArgumentException, which the ApiException handler below does not catch. A new
			// timestamp string is made for every call, while the idempotent request key is passed
			// through from the request unchanged.
			baseResponse = getCustomerApi(customer).getCustomer(
					EnumValue.Channel.valueOf(customer.getHeaderData().getChannel()).value(), customer.getHeaderData().getPartner(),
					customer.getHeaderData().getProduct(), getTimestamp().toString(),
					customer.getHeaderData().getIdempotentRequestKey(), customer.getHeaderData().getRequestor(),
					EnumValue.RequestorType.valueOf(customer.getHeaderData().getRequestorType()).value(),
					customer.getPathParamData().getCustomerId(), customer.getQueryParamData().isExpandedObject());
			// The created constant and the success constant lead to the same mapping, so callers
			// cannot tell from the result which of the two the server sent.
			if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS) {
				baseResponse.getHttpStatusCode();
				@SuppressWarnings("unused")
				boolean successResponse = true;
				@SuppressWarnings("unused")
				int responseType = 1;

				newCustomer = populateCustomerObject(baseResponse, customer);
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN
					|| baseResponse.getHttpStatusCode() == 405 || baseResponse.getHttpStatusCode() == RestConstants.HTTP_PAGE_NOT_FOUND) {
				// The authentication-failure, forbidden, literal 405 and page-not-found statuses
				// share this branch. The body is cast to ErrorsResponse, and only the first
				// error's message becomes the exception text; the other errors, field names and
				// codes are dropped. An empty error list makes get(0) throw
				// IndexOutOfBoundsException.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				throw new AuthenticationException(errorsResponse.getErrors().get(0).getMessage());
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST) {
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				// populateClientErrorResponse copies the error list and the header response code
				// only. The header response text is therefore added here by hand, so an
				// invalid-request failure carries both header values.
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				errResp.setHeaderRespCode(errorsResponse.getHeaderRespCode());
				errResp.setHeaderRespText(errorsResponse.getHeaderRespText());
				throw new InvalidRequestException(errResp);
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_PROCESSING_ERROR) { // internal server error
				// Unlike the invalid-request branch, no header response text is added, so the
				// ProcessingException holds the copied errors and the header response code only.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				throw new ProcessingException(errResp);
			} else if (baseResponse instanceof ErrorsResponse) {
				// Catch-all for any other status whose body is an ErrorsResponse, such as a status
				// none of the constants above name. It is reported the same way as the
				// processing-error status, including its full error list.
				throw new ProcessingException(populateClientErrorResponse((ErrorsResponse) baseResponse));
			}

		} catch (ApiException apiException) {
			// Any ApiException from the generated client becomes one fixed technical-difficulties
			// error with a set code and message. The original exception, its message and any
			// status it holds are not attached to the ProcessingException.
			ErrorResponse errorResp = new ErrorResponse();
			List<com.alvevex.connect.client.error.Error> errorList = new ArrayList<>();
			com.alvevex.connect.client.error.Error errors = new com.alvevex.connect.client.error.Error();
			errors.setCode("error_tech_difficulties");
			errors.setMessage("There is a problem processing this request due to technical difficulties.");
			errorList.add(errors);
			errorResp.setErrors(errorList);
			throw new ProcessingException(errorResp);
		}
		return newCustomer;
	}

	

	/**
	 * Translates the generated error list into client Error objects one to one, keeping their
	 * order. Code, field, message and app error code are copied as they are, nulls included. An
	 * empty list yields an ErrorResponse with an empty error list, and the callers still throw it.
	 * The list itself must not be null, since its size is read directly.
	 */
	private ErrorResponse populateClientErrorResponse(ErrorsResponse errorResponse) {
		ErrorResponse errorResp = new ErrorResponse();
		List<com.alvevex.connect.client.error.Error> errorList = new ArrayList<>();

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
 * Builds a new Customer from the response in four passes: the customer's own fields, then its
 * customer accounts, funding accounts and payments, each into a fresh list. The customer part, the
 * customer-account list and the funding-account list are read without null checks, so the response
 * must carry them. The payments part may be missing, and then the result gets an empty list.
 */
private Customer populateCustomerObject(BaseResponse baseResponse, Customer customer) {

	// Assumes every success body is an InlineResponse201. Any other body type for a success status
	// fails this cast with ClassCastException, which getCustomerCall does not catch.
	InlineResponse201 customerRes = (InlineResponse201) baseResponse;
	Customer customerResponse = new Customer();

	// Customer Body Parameters
	if (customerRes.getCustomer().getCustomerId() != null) {
		customerResponse.setCustomerId(customerRes.getCustomer().getCustomerId());
	}
	if (customerRes.getCustomer().getFirstName() != null) {
		customerResponse.setFirstName(customerRes.getCustomer().getFirstName());
	}
	if (customerRes.getCustomer().getMiddleName() != null) {
		customerResponse.setMiddleName(customerRes.getCustomer().getMiddleName());
	}
	if (customerRes.getCustomer().getLastName() != null) {
		customerResponse.setLastName(customerRes.getCustomer().getLastName());
	}
	if (customerRes.getCustomer().getDateOfBirth() != null) {
		customerResponse.setDateOfBirth(customerRes.getCustomer().getDateOfBirth());
	}
	if (customerRes.getCustomer().getSsn() != null) {
		customerResponse.setSsn(customerRes.getCustomer().getSsn());
	}
	if (customerRes.getCustomer().getLocale() != null) {
		customerResponse.setLocale(customerRes.getCustomer().getLocale());
	}
	if (customerRes.getCustomer().getEmail() != null) {
		customerResponse.setEmail(customerRes.getCustomer().getEmail());
	}
	if (customerRes.getCustomer().getHomePhone() != null) {
		customerResponse.setHomePhone(customerRes.getCustomer().getHomePhone());
	}
	if (customerRes.getCustomer().getWorkPhone() != null) {
		customerResponse.setWorkPhone(customerRes.getCustomer().getWorkPhone());
	}
	if (customerRes.getCustomer().getMobilePhone() != null) {
		customerResponse.setMobilePhone(customerRes.getCustomer().getMobilePhone());
	}
	
	// Links Response
	if (customerRes.getCustomer().getId() != null) {
		customerResponse.setId(customerRes.getCustomer().getId());
	}
	if (customerRes.getCustomer().getUrl() != null) {
		customerResponse.setUrl(customerRes.getCustomer().getUrl());
	}
	// Status Response
	if (customerRes.getCustomer().getStatus() != null) {
		// Status is a generated enum and is stored as its constant name string through name(). The
		// other enum fields below use the same conversion, apart from the recurring payment amount
		// type.
		customerResponse.setStatus(customerRes.getCustomer().getStatus().name());
	}

	// Custom Fields Response
	if (customerRes.getCustomer().getCustomFields() != null) {
		// Entries are copied with putAll into a new CustomFields instance rather than by reusing
		// the response's object. The account and payment custom fields below are handled the same
		// way.
		CustomFields customField = new CustomFields();
		customField.putAll(customerRes.getCustomer().getCustomFields());
		customerResponse.setCustomFields(customField);
	}
	
	// Address Response
	if (customerRes.getCustomer().getAddress() != null) {
		// The customer's own address guards each field against null. The account, payee and payer
		// addresses further down copy all seven fields with no per-field guard.
		Address address = new Address();

		if (customerRes.getCustomer().getAddress().getAddressLine1() != null) {
			address.setAddressLine1(customerRes.getCustomer().getAddress().getAddressLine1());
		}
		if (customerRes.getCustomer().getAddress().getAddressLine2() != null) {
			address.setAddressLine2(customerRes.getCustomer().getAddress().getAddressLine2());
		}
		if (customerRes.getCustomer().getAddress().getAddressCity() != null) {
			address.setAddressCity(customerRes.getCustomer().getAddress().getAddressCity());
		}
		if (customerRes.getCustomer().getAddress().getAddressCountry() != null) {
			address.setAddressCountry(customerRes.getCustomer().getAddress().getAddressCountry());
		}
		if (customerRes.getCustomer().getAddress().getAddressState() != null) {
			address.setAddressState(customerRes.getCustomer().getAddress().getAddressState());
		}
		if (customerRes.getCustomer().getAddress().getAddressZip1() != null) {
			address.setAddressZip1(customerRes.getCustomer().getAddress().getAddressZip1());
		}
		if (customerRes.getCustomer().getAddress().getAddressZip2() != null) {
			address.setAddressZip2(customerRes.getCustomer().getAddress().getAddressZip2());
		}
		customerResponse.setAddress(address);
	}

	// *************    FOR CUSTOMERACCOUNTS     *************************************//
	// Get List for customerAccounts response
	List<InlineResponse201CustomerAccountsList> customerResponseList = customerRes.getCustomerAccounts().getList();
	List<CustomerAccount> customeracc = new ArrayList<>();
	// One CustomerAccount is made per response entry, in response order. An empty response list
	// gives an empty, non-null account list on the result.
	for (int i = 0; i < customerResponseList.size(); i++) {
		InlineResponse201CustomerAccountsList customerAccountBase = customerRes.getCustomerAccounts().getList().get(i);
		CustomerAccount custAcct = new CustomerAccount();

		if (customerAccountBase.getAccountHolderName() != null) {
			custAcct.setAccountHolderName(customerAccountBase.getAccountHolderName());
		}
		if (customerAccountBase.getAccountId() != null) {
			custAcct.setAccountId(customerAccountBase.getAccountId());
		}
		if (customerAccountBase.getAccountNumber() != null) {
			custAcct.setAccountNumber(customerAccountBase.getAccountNumber());
		}
		if (customerAccountBase.getAddress() != null) {
			// Nested addresses copy all seven fields without per-field guards, so a null line or
			// zip in the response is set as null on the new Address.
			Address custAcctAddress = new Address();
			custAcctAddress.setAddressLine1(customerAccountBase.getAddress().getAddressLine1());
			custAcctAddress.setAddressLine2(customerAccountBase.getAddress().getAddressLine2());
			custAcctAddress.setAddressCity(customerAccountBase.getAddress().getAddressCity());
			custAcctAddress.setAddressCountry(customerAccountBase.getAddress().getAddressCountry());
			custAcctAddress.setAddressState(customerAccountBase.getAddress().getAddressState());
			custAcctAddress.setAddressZip1(customerAccountBase.getAddress().getAddressZip1());
			custAcctAddress.setAddressZip2(customerAccountBase.getAddress().getAddressZip2());
			custAcct.setAddress(custAcctAddress);
		}
		if (customerAccountBase.getCurrentBalance() != null) {
			custAcct.setCurrentBalance(customerAccountBase.getCurrentBalance());
		}
		if (customerAccountBase.getCurrentStatementBalance() != null) {
			custAcct.setCurrentStatementBalance(customerAccountBase.getCurrentStatementBalance());
		}
		if (customerAccountBase.getCustomFields() != null) {
			CustomFields customField = new CustomFields();
			customField.putAll(customerAccountBase.getCustomFields());
			custAcct.setCustomFields(customField);
		}
		if (customerAccountBase.getIssuerName() != null) {
			custAcct.setIssuerName(customerAccountBase.getIssuerName());
		}
		if (customerAccountBase.getMinimumPaymentDue() != null) {
			custAcct.setMinimumPaymentDue(customerAccountBase.getMinimumPaymentDue());
		}
		if (customerAccountBase.getNickname() != null) {
			custAcct.setNickname(customerAccountBase.getNickname());
		}
		if (customerAccountBase.getPastAmountDue() != null) {
			custAcct.setPastAmountDue(customerAccountBase.getPastAmountDue());
		}
		if (customerAccountBase.getPaymentDueDate() != null) {
			custAcct.setPaymentDueDate(customerAccountBase.getPaymentDueDate());
		}
		// The response's billing date is stored through setStatementDate. The payment's nested
		// customer account below does the same.
		if (customerAccountBase.getBillingDate() != null) {
			custAcct.setStatementDate(customerAccountBase.getBillingDate());
		}
		if (customerAccountBase.getStatus() != null) {
			custAcct.setStatus(customerAccountBase.getStatus().name());
		}
		if (customerAccountBase.getId() != null) {
			custAcct.setId(customerAccountBase.getId());
		}
		if (customerAccountBase.getUrl() != null) {
			custAcct.setUrl(customerAccountBase.getUrl());
		}

		customeracc.add(custAcct);
	}
	// The list is set even when it is empty, so callers get an empty list rather than null for a
	// customer with no accounts.
	customerResponse.setCustomerAccounts(customeracc);

	// *************    FOR FUNDINGACCOUNTS     *************************************//
	// set Funding Account Response
	InlineResponse201FundingAccounts customerFundingAccountsResponse = customerRes.getFundingAccounts();
	List<FundingAccount> fundingAccountList = new ArrayList<>();
	
	// Same copy pattern as the customer accounts: one FundingAccount per response entry, in order.
	// Holder type, subtype, both eligibility flags and status become enum name strings.
	for (int i = 0; i < customerFundingAccountsResponse.getList().size(); i++) {
		InlineResponse201FundingAccountsList Fundingresponse = customerFundingAccountsResponse.getList().get(i);
		
		FundingAccount fundingAcct = new FundingAccount();
		if (Fundingresponse.getAbaRoutingNumber() != null) {
			fundingAcct.setAbaRoutingNumber(Fundingresponse.getAbaRoutingNumber());
		}
		if (Fundingresponse.getAccountHolderName() != null) {
			fundingAcct.setAccountHolderName(Fundingresponse.getAccountHolderName());
		}
		if (Fundingresponse.getAccountHolderType() != null) {
			fundingAcct.setAccountHolderType(Fundingresponse.getAccountHolderType().name());
		}
		if (Fundingresponse.getAccountNumber() != null) {
			fundingAcct.setAccountNumber(Fundingresponse.getAccountNumber());
		}
		if (Fundingresponse.getAccountSubtype() != null) {
			fundingAcct.setAccountSubtype(Fundingresponse.getAccountSubtype().name());
		}
		if (Fundingresponse.getAchEligibleFlag() != null) {
			fundingAcct.setAchEligibleFlag(Fundingresponse.getAchEligibleFlag().name());
		}
		if (Fundingresponse.getAddress() != null) {
			Address fundAcctAddress = new Address();
			fundAcctAddress.setAddressLine1(Fundingresponse.getAddress().getAddressLine1());
			fundAcctAddress.setAddressLine2(Fundingresponse.getAddress().getAddressLine2());
			fundAcctAddress.setAddressCity(Fundingresponse.getAddress().getAddressCity());
			fundAcctAddress.setAddressCountry(Fundingresponse.getAddress().getAddressCountry());
			fundAcctAddress.setAddressState(Fundingresponse.getAddress().getAddressState());
			fundAcctAddress.setAddressZip1(Fundingresponse.getAddress().getAddressZip1());
			fundAcctAddress.setAddressZip2(Fundingresponse.getAddress().getAddressZip2());
			fundingAcct.setAddress(fundAcctAddress);
		}
		if (Fundingresponse.getAtmEligibleFlag() != null) {
			fundingAcct.setAtmEligibleFlag(Fundingresponse.getAtmEligibleFlag().name());
		}
		if (Fundingresponse.getCurrencyCode3d() != null) {
			fundingAcct.setCurrencyCode3d(Fundingresponse.getCurrencyCode3d());
		}
		if (Fundingresponse.getExpiryDate() != null) {
			fundingAcct.setExpiryDate(Fundingresponse.getExpiryDate());
		}
		if (Fundingresponse.getId() != null) {
			fundingAcct.setId(Fundingresponse.getId());
		}
		if (Fundingresponse.getIssuerName() != null) {
			fundingAcct.setIssuerName(Fundingresponse.getIssuerName());
		}
		if (Fundingresponse.getNickname() != null) {
			fundingAcct.setNickname(Fundingresponse.getNickname());
		}
		if (Fundingresponse.getSaveForFutureUse() != null) {
			fundingAcct.setSaveForFutureUse(Fundingresponse.getSaveForFutureUse());
		}
		if (Fundingresponse.getStatus() != null) {
			fundingAcct.setStatus(Fundingresponse.getStatus().name());
		}
		if (Fundingresponse.getUrl() != null) {
			fundingAcct.setUrl(Fundingresponse.getUrl());
		}
		fundingAccountList.add(fundingAcct);
	}
	// Set even when empty, like the customer-account list.
	customerResponse.setFundingAccounts(fundingAccountList);
	
	// *************    FOR PAYMENTS     *************************************//
	// set Payments Response
	InlineResponse201Payments payments = customerRes.getPayments();
	// Created before the null check so that the result always gets a list, empty when the payments
	// section or its list is absent.
	List<Payment> paymentList = new ArrayList<>();
	InlineResponse201PaymentsList paymentResponseObject = new InlineResponse201PaymentsList();
	// Payments are the only optional section here. A null payments object or a null list skips the
	// loop entirely.
	if (payments != null && payments.getList() != null) {
		for (int i = 0; i < payments.getList().size(); i++) {
			// Each payment is mapped into a new Payment together with its own customer account,
			// funding account, payee and payer objects. None of these are shared with the
			// top-level lists built above.
			paymentResponseObject = payments.getList().get(i);

			Payment payment = new Payment();
			if (paymentResponseObject.getAmount() != null) {
				payment.setAmount(paymentResponseObject.getAmount());
			}
			if (paymentResponseObject.getRecurPymntAmtType() != null) {

				// The amount type is upper-cased, looked up as a Body5.RecurPymntAmtType constant
				// name, and the constant's name is stored. The upper-cased text must match a
				// constant exactly; otherwise valueOf throws IllegalArgumentException and the
				// whole mapping fails.
				payment.setPaymentAmountType(
						Body5.RecurPymntAmtType.valueOf(paymentResponseObject.getRecurPymntAmtType().toString().toUpperCase()).name());
			}

			// getTxnRequestDate and getTxnExpStmtDate are stored through the payment's
			// request-date and expected-settlement-date setters.
			if (paymentResponseObject.getTxnRequestDate() != null) {
				payment.setPaymentRequestDate(paymentResponseObject.getTxnRequestDate());
			}

			if (paymentResponseObject.getTxnExpStmtDate() != null) {
				payment.setExpectedPaymentSettlementDate(paymentResponseObject.getTxnExpStmtDate());
			}
			if (paymentResponseObject.getConfirmationNumber() != null) {
				payment.setConfirmationNo(paymentResponseObject.getConfirmationNumber());

			}
			if (paymentResponseObject.getCurrencyCode3d() != null) {
				payment.setCurrencyCode3d(paymentResponseObject.getCurrencyCode3d());

			}
			if (paymentResponseObject.getCustomFields() != null) {
				CustomFields customField = new CustomFields();
				customField.putAll(paymentResponseObject.getCustomFields());
				payment.setCustom_fields(customField);
			}
			if (paymentResponseObject.getPaymentScheduleType() != null) {
				payment.setPaymentScheduleType(paymentResponseObject.getPaymentScheduleType().name());
			}

			// Customer Accounts to set under Payments
			CustomerAccount customerAccPayment = new CustomerAccount();
			// The nested customer account is read without a null check, so every payment in the
			// response must carry one. Its id, url and custom fields are not copied, unlike those
			// of the top-level customer accounts.
			if (paymentResponseObject.getCustomerAccount().getAccountHolderName() != null) {
				customerAccPayment
						.setAccountHolderName(paymentResponseObject.getCustomerAccount().getAccountHolderName());
			}
			if (paymentResponseObject.getCustomerAccount().getAccountId() != null) {
				customerAccPayment.setAccountId(paymentResponseObject.getCustomerAccount().getAccountId());
			}
			if (paymentResponseObject.getCustomerAccount().getAccountNumber() != null) {
				customerAccPayment.setAccountNumber(paymentResponseObject.getCustomerAccount().getAccountNumber());
			}
			if (paymentResponseObject.getCustomerAccount().getCurrentStatementBalance() != null) {
				customerAccPayment.setCurrentStatementBalance(
						paymentResponseObject.getCustomerAccount().getCurrentStatementBalance());
			}
			if (paymentResponseObject.getCustomerAccount().getCurrentBalance() != null) {
				customerAccPayment.setCurrentBalance(paymentResponseObject.getCustomerAccount().getCurrentBalance());
			}
			if (paymentResponseObject.getCustomerAccount().getIssuerName() != null) {
				customerAccPayment.setIssuerName(paymentResponseObject.getCustomerAccount().getIssuerName());
			}
			if (paymentResponseObject.getCustomerAccount().getMinimumPaymentDue() != null) {
				customerAccPayment
						.setMinimumPaymentDue(paymentResponseObject.getCustomerAccount().getMinimumPaymentDue());
			}
			if (paymentResponseObject.getCustomerAccount().getNickname() != null) {
				customerAccPayment.setNickname(paymentResponseObject.getCustomerAccount().getNickname());
			}
			if (paymentResponseObject.getCustomerAccount().getPastAmountDue() != null) {
				customerAccPayment.setPastAmountDue(paymentResponseObject.getCustomerAccount().getPastAmountDue());
			}
			if (paymentResponseObject.getCustomerAccount().getPaymentDueDate() != null) {
				customerAccPayment.setPaymentDueDate(paymentResponseObject.getCustomerAccount().getPaymentDueDate());
			}
			if (paymentResponseObject.getCustomerAccount().getBillingDate() != null) {
				customerAccPayment.setStatementDate(paymentResponseObject.getCustomerAccount().getBillingDate());
			}
			if (paymentResponseObject.getCustomerAccount().getStatus() != null) {
				customerAccPayment.setStatus(paymentResponseObject.getCustomerAccount().getStatus().name());
			}

			if (paymentResponseObject.getCustomerAccount().getAddress() != null) {
				Address customerAccAddress = new Address();
				customerAccAddress
						.setAddressLine1(paymentResponseObject.getCustomerAccount().getAddress().getAddressLine1());
				customerAccAddress
						.setAddressLine2(paymentResponseObject.getCustomerAccount().getAddress().getAddressLine2());
				customerAccAddress
						.setAddressCity(paymentResponseObject.getCustomerAccount().getAddress().getAddressCity());
				customerAccAddress
						.setAddressCountry(paymentResponseObject.getCustomerAccount().getAddress().getAddressCountry());
				customerAccAddress
						.setAddressState(paymentResponseObject.getCustomerAccount().getAddress().getAddressState());
				customerAccAddress
						.setAddressZip1(paymentResponseObject.getCustomerAccount().getAddress().getAddressZip1());
				customerAccAddress
						.setAddressZip2(paymentResponseObject.getCustomerAccount().getAddress().getAddressZip2());
				customerAccPayment.setAddress(customerAccAddress);
			}
			// The account is attached even when every guarded field was null, so a payment always
			// has a non-null customer account object.
			payment.setCustomerAccount(customerAccPayment);

			// Funding Accounts to set under Payments
			FundingAccount fundingAccPayment = new FundingAccount();

			// Like the customer account, the nested funding account is read directly and must be
			// present on every payment. saveForFutureUse is not copied here, unlike in the
			// top-level funding accounts.
			if (paymentResponseObject.getFundingAccount().getAbaRoutingNumber() != null) {
				fundingAccPayment.setAbaRoutingNumber(paymentResponseObject.getFundingAccount().getAbaRoutingNumber());
			}
			if (paymentResponseObject.getFundingAccount().getAccountHolderName() != null) {
				fundingAccPayment.setAccountHolderName(paymentResponseObject.getFundingAccount().getAccountHolderName());
			}
			if (paymentResponseObject.getFundingAccount().getAccountHolderType() != null) {
				fundingAccPayment.setAccountHolderType(paymentResponseObject.getFundingAccount().getAccountHolderType().name());
			}
			if (paymentResponseObject.getFundingAccount().getAccountNumber() != null) {
				fundingAccPayment.setAccountNumber(paymentResponseObject.getFundingAccount().getAccountNumber());
			}
			if (paymentResponseObject.getFundingAccount().getAccountSubtype() != null) {
				fundingAccPayment.setAccountSubtype(paymentResponseObject.getFundingAccount().getAccountSubtype().name());
			}
			if (paymentResponseObject.getFundingAccount().getAchEligibleFlag() != null) {
				fundingAccPayment.setAchEligibleFlag(paymentResponseObject.getFundingAccount().getAchEligibleFlag().name());
			}
			if (paymentResponseObject.getFundingAccount().getAddress() != null) {
				Address AccAddress = new Address();
				AccAddress.setAddressLine1(paymentResponseObject.getFundingAccount().getAddress().getAddressLine1());
				AccAddress.setAddressLine2(paymentResponseObject.getFundingAccount().getAddress().getAddressLine2());
				AccAddress.setAddressCity(paymentResponseObject.getFundingAccount().getAddress().getAddressCity());
				AccAddress.setAddressCountry(
						paymentResponseObject.getFundingAccount().getAddress().getAddressCountry());
				AccAddress.setAddressState(paymentResponseObject.getFundingAccount().getAddress().getAddressState());
				AccAddress.setAddressZip1(paymentResponseObject.getFundingAccount().getAddress().getAddressZip1());
				AccAddress.setAddressZip2(paymentResponseObject.getFundingAccount().getAddress().getAddressZip2());
				fundingAccPayment.setAddress(AccAddress);
			}
			if (paymentResponseObject.getFundingAccount().getAtmEligibleFlag() != null) {
				fundingAccPayment.setAtmEligibleFlag(paymentResponseObject.getFundingAccount().getAtmEligibleFlag().name());
			}
			if (paymentResponseObject.getFundingAccount().getCurrencyCode3d() != null) {
				fundingAccPayment.setCurrencyCode3d(paymentResponseObject.getFundingAccount().getCurrencyCode3d());
			}
			if (paymentResponseObject.getFundingAccount().getExpiryDate() != null) {
				fundingAccPayment.setExpiryDate(paymentResponseObject.getFundingAccount().getExpiryDate());
			}
			if (paymentResponseObject.getFundingAccount().getId() != null) {
				fundingAccPayment.setId(paymentResponseObject.getFundingAccount().getId());
			}
			if (paymentResponseObject.getFundingAccount().getIssuerName() != null) {
				fundingAccPayment.setIssuerName(paymentResponseObject.getFundingAccount().getIssuerName());
			}
			if (paymentResponseObject.getFundingAccount().getNickname() != null) {
				fundingAccPayment.setNickname(paymentResponseObject.getFundingAccount().getNickname());
			}
			if (paymentResponseObject.getFundingAccount().getStatus() != null) {
				fundingAccPayment.setStatus(paymentResponseObject.getFundingAccount().getStatus().name());
			}
			if (paymentResponseObject.getFundingAccount().getUrl() != null) {
				fundingAccPayment.setUrl(paymentResponseObject.getFundingAccount().getUrl());
			}
			payment.setFundingAccount(fundingAccPayment);

			if (paymentResponseObject.getFeeAmount() != null) {
				payment.setFeeAmount(paymentResponseObject.getFeeAmount());
			}

			if (paymentResponseObject.getFeeType() != null) {

				payment.setFeeType(paymentResponseObject.getFeeType().name());
			}

			if (paymentResponseObject.getConfirmationNumber() != null) {
				payment.setConfirmationNo(paymentResponseObject.getConfirmationNumber());
			}
			
			if (paymentResponseObject.getId() != null) {
				payment.setId(paymentResponseObject.getId());
			}

			// Payee in Payment
			Customer payeeResp = new Customer();
			// The payee is rebuilt as a Customer with the scalar, link, status and address fields.
			// Custom fields, accounts and payments are left unset on it. The payee must be present
			// on every payment, because it is read without a null check.
			if (paymentResponseObject.getPayee().getCustomerId() != null) {
				payeeResp.setCustomerId(paymentResponseObject.getPayee().getCustomerId());
			}
			if (paymentResponseObject.getPayee().getFirstName() != null) {
				payeeResp.setFirstName(paymentResponseObject.getPayee().getFirstName());
			}
			if (paymentResponseObject.getPayee().getMiddleName() != null) {
				payeeResp.setMiddleName(paymentResponseObject.getPayee().getMiddleName());
			}
			if (paymentResponseObject.getPayee().getLastName() != null) {
				payeeResp.setLastName(paymentResponseObject.getPayee().getLastName());
			}
			if (paymentResponseObject.getPayee().getDateOfBirth() != null) {
				payeeResp.setDateOfBirth(paymentResponseObject.getPayee().getDateOfBirth());
			}

			if (paymentResponseObject.getPayee().getSsn() != null) {
				payeeResp.setSsn(paymentResponseObject.getPayee().getSsn());

			}
			if (paymentResponseObject.getPayee().getLocale() != null) {
				payeeResp.setLocale(paymentResponseObject.getPayee().getLocale());

			}
			if (paymentResponseObject.getPayee().getEmail() != null) {
				payeeResp.setEmail(paymentResponseObject.getPayee().getEmail());

			}
			if (paymentResponseObject.getPayee().getHomePhone() != null) {
				payeeResp.setHomePhone(paymentResponseObject.getPayee().getHomePhone());

			}
			if (paymentResponseObject.getPayee().getWorkPhone() != null) {
				payeeResp.setWorkPhone(paymentResponseObject.getPayee().getWorkPhone());

			}
			if (paymentResponseObject.getPayee().getMobilePhone() != null) {
				payeeResp.setMobilePhone(paymentResponseObject.getPayee().getMobilePhone());

			}

			if (paymentResponseObject.getPayee().getId() != null) {
				payeeResp.setId(paymentResponseObject.getPayee().getId());

			}
			if (paymentResponseObject.getPayee().getUrl() != null) {
				payeeResp.setUrl(paymentResponseObject.getPayee().getUrl());

			}
			if (paymentResponseObject.getPayee().getStatus() != null) {
				payeeResp.setStatus(paymentResponseObject.getPayee().getStatus().name());
			}

			if (paymentResponseObject.getPayee().getAddress() != null) {
				Address payAccAddress = new Address();
				payAccAddress.setAddressLine1(paymentResponseObject.getPayee().getAddress().getAddressLine1());
				payAccAddress.setAddressLine2(paymentResponseObject.getPayee().getAddress().getAddressLine2());
				payAccAddress.setAddressCity(paymentResponseObject.getPayee().getAddress().getAddressCity());
				payAccAddress.setAddressCountry(paymentResponseObject.getPayee().getAddress().getAddressCountry());
				payAccAddress.setAddressState(paymentResponseObject.getPayee().getAddress().getAddressState());
				payAccAddress.setAddressZip1(paymentResponseObject.getPayee().getAddress().getAddressZip1());
				payAccAddress.setAddressZip2(paymentResponseObject.getPayee().getAddress().getAddressZip2());
				payeeResp.setAddress(payAccAddress);
			}
			payment.setPayee(payeeResp);

			// Payer in Payment
			Customer payerResp = new Customer();
			// The payer follows the same field set and rules as the payee above, and must also be
			// present on every payment.
			if (paymentResponseObject.getPayer().getCustomerId() != null) {
				payerResp.setCustomerId(paymentResponseObject.getPayer().getCustomerId());
			}
			if (paymentResponseObject.getPayer().getFirstName() != null) {
				payerResp.setFirstName(paymentResponseObject.getPayer().getFirstName());
			}
			if (paymentResponseObject.getPayer().getMiddleName() != null) {
				payerResp.setMiddleName(paymentResponseObject.getPayer().getMiddleName());
			}
			if (paymentResponseObject.getPayer().getLastName() != null) {
				payerResp.setLastName(paymentResponseObject.getPayer().getLastName());
			}
			if (paymentResponseObject.getPayer().getDateOfBirth() != null) {
				payerResp.setDateOfBirth(paymentResponseObject.getPayer().getDateOfBirth());
			}

			if (paymentResponseObject.getPayer().getSsn() != null) {
				payerResp.setSsn(paymentResponseObject.getPayer().getSsn());

			}
			if (paymentResponseObject.getPayer().getLocale() != null) {
				payerResp.setLocale(paymentResponseObject.getPayer().getLocale());

			}
			if (paymentResponseObject.getPayer().getEmail() != null) {
				payerResp.setEmail(paymentResponseObject.getPayer().getEmail());

			}
			if (paymentResponseObject.getPayer().getHomePhone() != null) {
				payerResp.setHomePhone(paymentResponseObject.getPayer().getHomePhone());

			}
			if (paymentResponseObject.getPayer().getWorkPhone() != null) {
				payerResp.setWorkPhone(paymentResponseObject.getPayer().getWorkPhone());

			}
			if (paymentResponseObject.getPayer().getMobilePhone() != null) {
				payerResp.setMobilePhone(paymentResponseObject.getPayer().getMobilePhone());

			}

			if (paymentResponseObject.getPayer().getId() != null) {
				payerResp.setId(paymentResponseObject.getPayer().getId());

			}
			if (paymentResponseObject.getPayer().getUrl() != null) {
				payerResp.setUrl(paymentResponseObject.getPayer().getUrl());

			}
			if (paymentResponseObject.getPayer().getStatus() != null) {
				payerResp.setStatus(paymentResponseObject.getPayer().getStatus().name());
			}

			if (paymentResponseObject.getPayer().getAddress() != null) {
				Address payerAccAddress = new Address();
				payerAccAddress.setAddressLine1(paymentResponseObject.getPayer().getAddress().getAddressLine1());
				payerAccAddress.setAddressLine2(paymentResponseObject.getPayer().getAddress().getAddressLine2());
				payerAccAddress.setAddressCity(paymentResponseObject.getPayer().getAddress().getAddressCity());
				payerAccAddress.setAddressCountry(paymentResponseObject.getPayer().getAddress().getAddressCountry());
				payerAccAddress.setAddressState(paymentResponseObject.getPayer().getAddress().getAddressState());
				payerAccAddress.setAddressZip1(paymentResponseObject.getPayer().getAddress().getAddressZip1());
				payerAccAddress.setAddressZip2(paymentResponseObject.getPayer().getAddress().getAddressZip2());
				payerResp.setAddress(payerAccAddress);
			}
			payment.setPayer(payerResp);

			// Date Response for Payment
			if (paymentResponseObject.getPaymentDate() != null) {

				// Payment, entry and return dates are copied as the generated model holds them,
				// with no conversion.
				payment.setPaymentDate(paymentResponseObject.getPaymentDate());
			}

			if (paymentResponseObject.getPaymentEntryDate() != null) {

				payment.setPaymentEntryDate(paymentResponseObject.getPaymentEntryDate());
			}

			if (paymentResponseObject.getPaymentId() != null) {

				// paymentId and id are separate response fields, stored separately through
				// setpaymentId and setId.
				payment.setpaymentId(paymentResponseObject.getPaymentId());
			}

			if (paymentResponseObject.getPaymentReturnDate() != null) {

				payment.setPaymentReturnDate(paymentResponseObject.getPaymentReturnDate());
			}

			if (paymentResponseObject.getPaymentStatus() != null) {

				// The result's payment status comes from getPaymentStatus and is stored as its
				// enum name.
				payment.setStatus(paymentResponseObject.getPaymentStatus().name());
			}

			if (paymentResponseObject.getReturnCode() != null) {

				payment.setReturnCode(paymentResponseObject.getReturnCode());
			}

			if (paymentResponseObject.getPaymentMethod() != null) {

				payment.setPaymentMethod(paymentResponseObject.getPaymentMethod().name());
			}

			// Payments are added in response order, so index i of the result matches index i of
			// the response list.
			paymentList.add(payment);

		}

	}
	customerResponse.setPayments(paymentList);
	return customerResponse;
}
	
	/**
	 * Returns the current wall-clock time as a java.sql.Timestamp. Its toString gives the JDBC
	 * escape form yyyy-mm-dd hh:mm:ss.fffffffff in the JVM's default time zone, which is the text
	 * sent as the request timestamp.
	 */
	private Timestamp getTimestamp() {
		Date date = new Date();
		return new Timestamp(date.getTime());
	}
	
	
	/**
	 * Checks the path customer id through ValidationUtils and throws MalformedInputException
	 * carrying every collected error if there are any. The request must be a Customer with path
	 * data set; any other BaseRequest subtype fails the cast with ClassCastException.
	 */
	@Override
	public void validate(BaseRequest baseRequest) throws MalformedInputException {
		Customer customerRequest = (Customer) baseRequest;
		ErrorResponse errorResponse = new ErrorResponse();
		// The empty ErrorResponse is handed in to collect errors, and the returned object replaces
		// it. A null customer id is passed on as null and left for ValidationUtils to judge.
		errorResponse = ValidationUtils.validate("ID_CUSTOMER", 2,
				customerRequest.getPathParamData().getCustomerId() != null
						? customerRequest.getPathParamData().getCustomerId()
						: null,
				1, 20,
				"VT-NO", errorResponse, "441");

		// The null check allows for ValidationUtils returning no response at all. Only a non-empty
		// error list counts as a failure.
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}

	}
	
	/**
	 * Header checks are delegated to FormValidator. A null result or an empty error list means the
	 * headers passed.
	 */
	private void validateHeaderParams(BaseRequest baseRequest) throws MalformedInputException {
		ErrorResponse errorResponse = FormValidator.validateHeaderParameters(baseRequest);

		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}
	}

	/**
	 * Same pattern for the query data, which getCustomerCall later reads for the expanded-object
	 * flag sent with the request.
	 */
	private void validateQueryParams(BaseRequest baseRequest) throws MalformedInputException {
		Customer customerRequest = (Customer) baseRequest;
		ErrorResponse errorResponse = FormValidator.validateCustomerQueryParamData(customerRequest);

		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}
	}
	
	
	
}
