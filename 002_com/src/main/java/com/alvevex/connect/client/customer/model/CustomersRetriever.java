/*
 * Searches for customers through the customer API and turns the generated response models into the
 * client's own Customer, CustomerAccount, FundingAccount and Payment objects, grouped in a
 * ConsolidatedCustomers result. A first search goes from retrieveCustomers through the query, form
 * and header validators to retrieveCustomersCall and populateCustomerObject. A later page goes
 * from retrieveCustomersPage through retrieveCustomersPageCall and populateCustomerObjectforPage,
 * keyed by the retrieve URL and the after_object cursor. Both paths map HTTP status codes to the
 * client's exception types, and both copy the error list through populateClientErrorResponse. The
 * class keeps no state between calls; every value comes from the Customer request passed in or
 * from the response of that one call.
 */
package com.alvevex.connect.client.customer.model;

import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.base.request.validator.FormValidator;
import com.alvevex.connect.client.base.request.validator.ValidatorIntf;
import com.alvevex.connect.client.constants.ClientConstants;
import com.alvevex.connect.client.constants.RestConstants;
import com.alvevex.connect.client.customer.api.intf.Creator;
import com.alvevex.connect.client.customeraccounts.model.CustomerAccount;
import com.alvevex.connect.client.error.Error;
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
import io.swagger.client.model.InlineResponse200;
import io.swagger.client.model.InlineResponse201;
import io.swagger.client.model.InlineResponse201CustomerAccountsList;
import io.swagger.client.model.InlineResponse201FundingAccounts;
import io.swagger.client.model.InlineResponse201FundingAccountsList;
import io.swagger.client.model.InlineResponse201Payments;
import io.swagger.client.model.InlineResponse201PaymentsList;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends Creator and implements ValidatorIntf. getCustomerApi is not declared here and is reached
 * through this, so the API client used for a call depends on the Customer passed in. The class has
 * no fields, so separate calls share nothing.
 */
public class CustomersRetriever extends Creator implements ValidatorIntf {

	/**
	 * Runs a first search. Each validator throws MalformedInputException as soon as it finds
	 * errors, so a bad query parameter stops the request before the form or header data are
	 * checked and before any remote call is made. The result can be null when the service answers
	 * with a status and body type that no branch in retrieveCustomersCall handles.
	 */
	public ConsolidatedCustomers retrieveCustomers(Customer customer)
			throws AuthenticationException, MalformedInputException,
			InvalidRequestException, ProcessingException 
	{
		// Query parameters are checked first, then form parameters, then header parameters.
		// Changing this order changes which error list the caller sees when several groups are
		// invalid at once.
		this.validateQueryParams(customer);

		this.validateFormParams(customer);

		this.validateHeaderParams(customer);

		// Reached only when all three validators returned null or an empty error list.
		return retrieveCustomersCall(customer);
	}


	/**
	 * Fetches a later page of an earlier search. Form and header data are not checked on this
	 * path, even though the call still reads channel, partner, product and the other header values
	 * from the request.
	 */
	public ConsolidatedCustomers retrieveCustomersPage(Customer customer)
	throws AuthenticationException, MalformedInputException,
	InvalidRequestException, ProcessingException 
{
	// validate is the ValidatorIntf hook and has an empty body in this class, so this call checks
	// nothing. The query-parameter check on the next line is the one that can reject the request.
	this.validate(customer);

	this.validateQueryParams(customer);
	
	// Any ApiException inside the call is turned into a ProcessingException that carries a fixed
	// technical-difficulties error.
	return retrieveCustomersPageCall(customer);
}


	/**
	 * Fetches a later page of a customer search. The page is identified by the query id taken from
	 * the retrieve URL and continues from the after_object cursor. Statuses 200 and 201 are mapped
	 * into customers. Statuses 401, 403, 404, 405, 422 and 500 become exceptions. Any other error
	 * status becomes a ProcessingException.
	 */
	private ConsolidatedCustomers retrieveCustomersPageCall(Customer customer)
			throws AuthenticationException, MalformedInputException,
			InvalidRequestException, ProcessingException {
		// Stays null unless the success branch runs. An unhandled status with a body that is not
		// an ErrorsResponse therefore makes the method return null instead of throwing.
		ConsolidatedCustomers newCustomer = null;
		BaseResponse baseResponse = null;
		// The URL is read before the try block, so a null customers object or a null URL throws
		// NullPointerException rather than ProcessingException. If the URL has no '=', lastIndexOf
		// gives -1 and the +1 makes the whole URL the query id. For example, "…?query_id=q7"
		// yields "q7".
		String url = customer.getCustomers().getRetrieveUrl();
		// the query id is the value after the last '=' of the retrieve URL
		String queryId = url.substring(url.lastIndexOf('=')+1);
		try {

			// Channel and requestor type are read from the header as names, passed through the
			// EnumValue valueOf lookups, and sent as their value() text, so the header must hold a
			// name that those lookups accept. The timestamp is taken fresh for each call. The
			// cursor, limit and expanded flag come from the request. The flag is sent as text, so
			// true becomes "true".
			baseResponse = this.getCustomerApi(customer).retrieveCustomersPage(
					queryId, 
					EnumValue.Channel.valueOf(
							customer.getHeaderData().getChannel()).value(),
							customer.getHeaderData().getPartner(), 
							customer.getHeaderData().getProduct(), 
							this.getTimestamp().toString(), 
							customer.getHeaderData().getIdempotentRequestKey(), 
							customer.getHeaderData().getRequestor(), 
							EnumValue.RequestorType.valueOf(
									customer.getHeaderData().getRequestorType()).value(),
					customer.getCustomers().getAfter_object(), 
					"0",
					customer.getQueryParamData().getLimit(), 
					String.valueOf(customer.getQueryParamData().isExpandedObject()));

			// Both 201 (created) and 200 (success) are treated as a page of results. Only a body
			// of type InlineResponse200 can be mapped in this branch.
			if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS) {

				// The Customer request is passed along but is not read while building the result.
				newCustomer = this.populateCustomerObjectforPage(baseResponse, customer);

			}
			else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE
					|| baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN
					|| baseResponse.getHttpStatusCode() == 405
					|| baseResponse.getHttpStatusCode() == RestConstants.HTTP_PAGE_NOT_FOUND) {
				// These four statuses are all reported as AuthenticationException. The cast
				// assumes the body arrived as an ErrorsResponse. Only the message of the first
				// error is kept, so an empty error list would throw IndexOutOfBoundsException
				// instead.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				throw new AuthenticationException(errorsResponse.getErrors()
						.get(0).getMessage());
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST) {
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				// For an invalid request, the full error list, with codes, fields and app error
				// codes, is kept in the exception, unlike the authentication branch above.
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				throw new InvalidRequestException(errResp);
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_PROCESSING_ERROR) {
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				// A processing error keeps the full error list in the same way.
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				throw new ProcessingException(errResp);
			} else if (baseResponse instanceof ErrorsResponse) {
				// Catches any other status that came back as an error body, so a status not named
				// above still surfaces as ProcessingException instead of falling through to a null
				// return.
				throw new ProcessingException(populateClientErrorResponse((ErrorsResponse) baseResponse));
			}
			
		} catch (ApiException apiException) {
			// The ApiException itself is not attached. The caller always receives the same single
			// error, with code error_tech_difficulties, whatever went wrong in transport.
			ErrorResponse errorResp = new ErrorResponse();
			List<Error> errorList = new ArrayList<Error>();
			Error errors = new Error();
			errors.setCode("error_tech_difficulties");
			errors.setMessage("There is a problem processing this request due to technical difficulties.");
			errorList.add(errors);
			errorResp.setErrors(errorList);
			throw new ProcessingException(errorResp);
		}
		// Non-null only when the success branch ran.
		return newCustomer;

	}


	/**
	 * Copies each generated error, in order, into a client Error with code, field, message and app
	 * error code. Only the header response code is carried over here; the first-search path adds
	 * the header response text itself. An empty error list gives an empty list, not null. A null
	 * list would throw when size() is called.
	 */
	private ErrorResponse populateClientErrorResponse(
			ErrorsResponse errorResponse) {
		ErrorResponse errorResp = new ErrorResponse();
		List<Error> errorList = new ArrayList<Error>();
		for (int i = 0; i < errorResponse.getErrors().size(); i++) {
			io.swagger.client.model.Error err = errorResponse.getErrors().get(
					i);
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
	 * Builds the page result from an InlineResponse200. Each entry becomes one Customer holding
	 * its customer accounts, funding accounts and payments, and the paging fields are copied at
	 * the end. Unlike populateCustomerObject, this method does not check the response type, and it
	 * iterates the account, funding and payment lists without null guards, so the page response
	 * must carry all of them.
	 */
	private ConsolidatedCustomers populateCustomerObjectforPage(
			BaseResponse baseResponse, Customer customer) {
		// The cast is unchecked, so a success status with any other body type throws
		// ClassCastException here.
		InlineResponse200 customerRes = (InlineResponse200) baseResponse;

		Customer customerResponse = null;

		// Customers are added in the order the response lists them, one per entry.
		List<Customer> customerObject = new ArrayList<Customer>();

		// The list is read fresh through getList() on each pass. An empty list gives a result with
		// no customers that still carries the paging fields.
		for (int i = 0; i < customerRes.getList().size(); i++) {

			InlineResponse201 customerConsolidatedResponse = customerRes
					.getList().get(i);
			customerResponse = new Customer();
			
			// Every scalar field follows the same rule: the setter is called only when the
			// response value is non-null, so a missing value leaves the Customer's own default in
			// place rather than overwriting it with null.
			if (customerConsolidatedResponse.getCustomer().getCustomerId() != null) {
				customerResponse.setCustomerId(customerConsolidatedResponse
						.getCustomer().getCustomerId());
			}
			if (customerConsolidatedResponse.getCustomer().getFirstName() != null) {
				customerResponse.setFirstName(customerConsolidatedResponse
						.getCustomer().getFirstName());
			}
			if (customerConsolidatedResponse.getCustomer().getMiddleName() != null) {
				customerResponse.setMiddleName(customerConsolidatedResponse
						.getCustomer().getMiddleName());
			}
			if (customerConsolidatedResponse.getCustomer().getLastName() != null) {
				customerResponse.setLastName(customerConsolidatedResponse
						.getCustomer().getLastName());
			}
			// The date of birth is passed to the setter unchanged, in whatever type the response
			// model holds.
			if (customerConsolidatedResponse.getCustomer().getDateOfBirth() != null) {
				customerResponse.setDateOfBirth(customerConsolidatedResponse
						.getCustomer().getDateOfBirth());
			}
			if (customerConsolidatedResponse.getCustomer().getSsn() != null) {
				customerResponse.setSsn(customerConsolidatedResponse
						.getCustomer().getSsn());
			}
			if (customerConsolidatedResponse.getCustomer().getLocale() != null) {
				customerResponse.setLocale(customerConsolidatedResponse
						.getCustomer().getLocale());
			}
			if (customerConsolidatedResponse.getCustomer().getEmail() != null) {
				customerResponse.setEmail(customerConsolidatedResponse
						.getCustomer().getEmail());
			}
			if (customerConsolidatedResponse.getCustomer().getHomePhone() != null) {
				customerResponse.setHomePhone(customerConsolidatedResponse
						.getCustomer().getHomePhone());
			}
			if (customerConsolidatedResponse.getCustomer().getWorkPhone() != null) {
				customerResponse.setWorkPhone(customerConsolidatedResponse
						.getCustomer().getWorkPhone());
			}
			if (customerConsolidatedResponse.getCustomer().getMobilePhone() != null) {
				customerResponse.setMobilePhone(customerConsolidatedResponse
						.getCustomer().getMobilePhone());
			}
			if (customerConsolidatedResponse.getCustomer().getId() != null) {
				customerResponse.setId(customerConsolidatedResponse
						.getCustomer().getId());
			}
			if (customerConsolidatedResponse.getCustomer().getUrl() != null) {
				customerResponse.setUrl(customerConsolidatedResponse
						.getCustomer().getUrl());
			}
			// The status is stored as the name() of the response enum constant, so the client sees
			// the constant's name as text.
			if (customerConsolidatedResponse.getCustomer().getStatus() != null) {
				customerResponse.setStatus(customerConsolidatedResponse
						.getCustomer().getStatus().name());
			}
			// The custom fields are put into a new CustomFields with putAll instead of handing
			// over the response's map object.
			if (customerConsolidatedResponse.getCustomer().getCustomFields() != null) {
				CustomFields customField = new CustomFields();
				customField.putAll(customerConsolidatedResponse.getCustomer()
						.getCustomFields());
				customerResponse.setCustomFields(customField);
			}
			// Once the address object exists, all seven address fields are copied without
			// individual checks, so null lines or zip parts are kept as null on the client
			// Address.
			if (customerConsolidatedResponse.getCustomer().getAddress() != null) {
				Address address = new Address();
				address.setAddressLine1(customerConsolidatedResponse
						.getCustomer().getAddress().getAddressLine1());
				address.setAddressLine2(customerConsolidatedResponse
						.getCustomer().getAddress().getAddressLine2());
				address.setAddressCity(customerConsolidatedResponse
						.getCustomer().getAddress().getAddressCity());
				address.setAddressCountry(customerConsolidatedResponse
						.getCustomer().getAddress().getAddressCountry());
				address.setAddressState(customerConsolidatedResponse
						.getCustomer().getAddress().getAddressState());
				address.setAddressZip1(customerConsolidatedResponse
						.getCustomer().getAddress().getAddressZip1());
				address.setAddressZip2(customerConsolidatedResponse
						.getCustomer().getAddress().getAddressZip2());
				customerResponse.setAddress(address);
			}
			// getCustomerAccounts() and its list are dereferenced directly, so an entry with no
			// customer-accounts block throws NullPointerException.
			final List<InlineResponse201CustomerAccountsList> customerResponseList = customerConsolidatedResponse
					.getCustomerAccounts().getList();

			// Built fresh for each customer, so accounts never leak from one customer into the
			// next.
			List<CustomerAccount> customeracc = new ArrayList<CustomerAccount>();

			// One CustomerAccount per response account, in response order. An empty list leaves
			// the customer with an empty account list.
			for (int j = 0; j < customerResponseList.size(); j++) {
				InlineResponse201CustomerAccountsList customerAccountBase = customerConsolidatedResponse
						.getCustomerAccounts().getList().get(j);

				CustomerAccount custAcct = new CustomerAccount();
				if (customerAccountBase.getAccountHolderName() != null) {
					custAcct.setAccountHolderName(customerAccountBase
							.getAccountHolderName());
				}
				if (customerAccountBase.getAccountId() != null) {
					custAcct.setAccountId(customerAccountBase.getAccountId());
				}
				if (customerAccountBase.getAccountNumber() != null) {
					custAcct.setAccountNumber(customerAccountBase
							.getAccountNumber());
				}
				// The account address is built the same way as the customer address: it is created
				// only when present, and then all seven fields are copied.
				if (customerAccountBase.getAddress() != null) {
					Address custAcctAddress = new Address();
					custAcctAddress.setAddressLine1(customerAccountBase
							.getAddress().getAddressLine1());
					custAcctAddress.setAddressLine2(customerAccountBase
							.getAddress().getAddressLine2());
					custAcctAddress.setAddressCity(customerAccountBase
							.getAddress().getAddressCity());
					custAcctAddress.setAddressCountry(customerAccountBase
							.getAddress().getAddressCountry());
					custAcctAddress.setAddressState(customerAccountBase
							.getAddress().getAddressState());
					custAcctAddress.setAddressZip1(customerAccountBase
							.getAddress().getAddressZip1());
					custAcctAddress.setAddressZip2(customerAccountBase
							.getAddress().getAddressZip2());
					custAcct.setAddress(custAcctAddress);
				}
				if (customerAccountBase.getCurrentBalance() != null) {
					custAcct.setCurrentBalance(customerAccountBase
							.getCurrentBalance());
				}
				if (customerAccountBase.getCurrentStatementBalance() != null) {
					custAcct.setCurrentStatementBalance(customerAccountBase
							.getCurrentStatementBalance());
				}

				// Account custom fields are copied into their own CustomFields, separate from the
				// customer's.
				if (customerAccountBase.getCustomFields() != null) {
					CustomFields customField = new CustomFields();
					customField.putAll(customerAccountBase.getCustomFields());
					custAcct.setCustomFields(customField);
				}

				if (customerAccountBase.getIssuerName() != null) {
					custAcct.setIssuerName(customerAccountBase.getIssuerName());
				}
				if (customerAccountBase.getMinimumPaymentDue() != null) {
					custAcct.setMinimumPaymentDue(customerAccountBase
							.getMinimumPaymentDue());
				}
				if (customerAccountBase.getNickname() != null) {
					custAcct.setNickname(customerAccountBase.getNickname());
				}
				if (customerAccountBase.getPastAmountDue() != null) {
					custAcct.setPastAmountDue(customerAccountBase
							.getPastAmountDue());
				}
				if (customerAccountBase.getPaymentDueDate() != null) {
					custAcct.setPaymentDueDate(customerAccountBase
							.getPaymentDueDate());
				}
				// The response's billing date is what fills the client's statement date.
				if (customerAccountBase.getBillingDate() != null) {
					custAcct.setStatementDate(customerAccountBase
							.getBillingDate());
				}
				// The account status is stored as the enum constant name, like the customer
				// status.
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
			// Set even when empty, so the customer always carries a non-null account list.
			customerResponse.setCustomerAccounts(customeracc);

			// The funding-accounts block and its list are used without null checks on this path.
			InlineResponse201FundingAccounts customerFundingAccountsResponse = customerConsolidatedResponse
					.getFundingAccounts();

			List<FundingAccount> fundingAccountList = new ArrayList<FundingAccount>();

			// Each response funding account maps to one FundingAccount, in order.
			for (int k = 0; k < customerFundingAccountsResponse.getList()
					.size(); k++) {
				InlineResponse201FundingAccountsList Fundingresponse = customerFundingAccountsResponse
						.getList().get(k);
				FundingAccount fundingAcct = new FundingAccount();

				if (Fundingresponse.getAbaRoutingNumber() != null) {
					fundingAcct.setAbaRoutingNumber(Fundingresponse
							.getAbaRoutingNumber());
				}
				if (Fundingresponse.getAccountHolderName() != null) {
					fundingAcct.setAccountHolderName(Fundingresponse
							.getAccountHolderName());
				}
				// Holder type, subtype, ACH flag and ATM flag are enum values in the response and
				// are stored as their constant names.
				if (Fundingresponse.getAccountHolderType() != null) {
					fundingAcct.setAccountHolderType(Fundingresponse
							.getAccountHolderType().name());
				}
				if (Fundingresponse.getAccountNumber() != null) {
					fundingAcct.setAccountNumber(Fundingresponse
							.getAccountNumber());
				}
				if (Fundingresponse.getAccountSubtype() != null) {
					fundingAcct.setAccountSubtype(Fundingresponse
							.getAccountSubtype().name());
				}
				if (Fundingresponse.getAchEligibleFlag() != null) {
					fundingAcct.setAchEligibleFlag(Fundingresponse
							.getAchEligibleFlag().name());
				}
				// The funding address copies all seven fields once the address object is present.
				if (Fundingresponse.getAddress() != null) {
					Address custAcctAddress = new Address();
					custAcctAddress.setAddressLine1(Fundingresponse
							.getAddress().getAddressLine1());
					custAcctAddress.setAddressLine2(Fundingresponse
							.getAddress().getAddressLine2());
					custAcctAddress.setAddressCity(Fundingresponse
							.getAddress().getAddressCity());
					custAcctAddress.setAddressCountry(Fundingresponse
							.getAddress().getAddressCountry());
					custAcctAddress.setAddressState(Fundingresponse
							.getAddress().getAddressState());
					custAcctAddress.setAddressZip1(Fundingresponse.getAddress()
							.getAddressZip1());
					custAcctAddress.setAddressZip2(Fundingresponse.getAddress()
							.getAddressZip2());
					fundingAcct.setAddress(custAcctAddress);
				}
				if (Fundingresponse.getAtmEligibleFlag() != null) {
					fundingAcct.setAtmEligibleFlag(Fundingresponse
							.getAtmEligibleFlag().name());
				}
				if (Fundingresponse.getCurrencyCode3d() != null) {
					fundingAcct.setCurrencyCode3d(Fundingresponse
							.getCurrencyCode3d());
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
				// saveForFutureUse is copied as returned, without converting it to a name.
				if (Fundingresponse.getSaveForFutureUse() != null) {
					fundingAcct.setSaveForFutureUse(Fundingresponse
							.getSaveForFutureUse());
				}
				if (Fundingresponse.getStatus() != null) {
					fundingAcct.setStatus(Fundingresponse.getStatus().name());
				}
				if (Fundingresponse.getUrl() != null) {
					fundingAcct.setUrl(Fundingresponse.getUrl());
				}
				fundingAccountList.add(fundingAcct);
			}

			// Always set, possibly to an empty list.
			customerResponse.setFundingAccounts(fundingAccountList);

			// The payments block must be present, because getList() is called on it without a
			// guard.
			final InlineResponse201Payments payments = customerConsolidatedResponse
					.getPayments();

			List<Payment> paymentList = new ArrayList<Payment>();

			// The variable is reassigned from the list on every pass, so the starting instance is
			// never mapped into a Payment.
			InlineResponse201PaymentsList paymentResponseObject = new InlineResponse201PaymentsList();
			for (int l = 0; l < payments.getList().size(); l++) {

				paymentResponseObject = payments.getList().get(l);
				Payment payment = new Payment();
				// Unlike the other payment fields, the amount is set without a null check, so a
				// missing amount is passed on as null.
				payment.setAmount(paymentResponseObject.getAmount());

				if (paymentResponseObject.getConfirmationNumber() != null) {
					payment.setConfirmationNo(paymentResponseObject
							.getConfirmationNumber());
				}
				if (paymentResponseObject.getCurrencyCode3d() != null) {
					payment.setCurrencyCode3d(paymentResponseObject
							.getCurrencyCode3d());
				}
				if (paymentResponseObject.getCustomFields() != null) {
					CustomFields customField = new CustomFields();
					customField.putAll(paymentResponseObject.getCustomFields());
					payment.setCustom_fields(customField);
				}

				// A nested CustomerAccount is always created and attached. getCustomerAccount() is
				// called before each field check, so the payment entry must include that
				// sub-object or the mapping throws.
				CustomerAccount customerAccPayment = new CustomerAccount();
				if (paymentResponseObject.getCustomerAccount()
						.getAccountHolderName() != null) {
					customerAccPayment.setAccountHolderName(paymentResponseObject
							.getCustomerAccount().getAccountHolderName());
				}
				if (paymentResponseObject.getCustomerAccount().getAccountId() != null) {
					customerAccPayment.setAccountId(paymentResponseObject
							.getCustomerAccount().getAccountId());
				}
				if (paymentResponseObject.getCustomerAccount()
						.getAccountNumber() != null) {
					customerAccPayment.setAccountNumber(paymentResponseObject
							.getCustomerAccount().getAccountNumber());
				}
				if (paymentResponseObject.getCustomerAccount()
						.getCurrentStatementBalance() != null) {
					customerAccPayment
							.setCurrentStatementBalance(paymentResponseObject
									.getCustomerAccount()
									.getCurrentStatementBalance());
				}
				if (paymentResponseObject.getCustomerAccount()
						.getCurrentBalance() != null) {
					customerAccPayment
							.setCurrentBalance(paymentResponseObject
									.getCustomerAccount().getCurrentBalance());
				}
				if (paymentResponseObject.getCustomerAccount().getIssuerName() != null) {
					customerAccPayment.setIssuerName(paymentResponseObject
							.getCustomerAccount().getIssuerName());
				}
				if (paymentResponseObject.getCustomerAccount()
						.getMinimumPaymentDue() != null) {
					customerAccPayment
							.setMinimumPaymentDue(paymentResponseObject
									.getCustomerAccount()
									.getMinimumPaymentDue());
				}
				if (paymentResponseObject.getCustomerAccount().getNickname() != null) {
					customerAccPayment.setNickname(paymentResponseObject
							.getCustomerAccount().getNickname());
				}
				if (paymentResponseObject.getCustomerAccount()
						.getPastAmountDue() != null) {
					customerAccPayment.setPastAmountDue(paymentResponseObject
							.getCustomerAccount().getPastAmountDue());
				}
				if (paymentResponseObject.getCustomerAccount()
						.getPaymentDueDate() != null) {
					customerAccPayment.setPaymentDueDate(paymentResponseObject
							.getCustomerAccount().getPaymentDueDate());
				}
				if (paymentResponseObject.getCustomerAccount().getStatus() != null) {
					customerAccPayment.setStatus(paymentResponseObject
							.getCustomerAccount().getStatus().name());
				}
				// The nested customer-account address follows the same copy-all-seven rule as the
				// other addresses.
				if (paymentResponseObject.getCustomerAccount().getAddress() != null) {
					Address customerAccAddress = new Address();
					customerAccAddress
							.setAddressLine1(paymentResponseObject
									.getCustomerAccount().getAddress()
									.getAddressLine1());
					customerAccAddress
							.setAddressLine2(paymentResponseObject
									.getCustomerAccount().getAddress()
									.getAddressLine2());
					customerAccAddress.setAddressCity(paymentResponseObject
							.getCustomerAccount().getAddress().getAddressCity());
					customerAccAddress
							.setAddressCountry(paymentResponseObject
									.getCustomerAccount().getAddress()
									.getAddressCountry());
					customerAccAddress.setAddressState(paymentResponseObject
							.getCustomerAccount().getAddress()
							.getAddressState());
					customerAccAddress.setAddressZip1(paymentResponseObject
							.getCustomerAccount().getAddress().getAddressZip1());
					customerAccAddress.setAddressZip2(paymentResponseObject
							.getCustomerAccount().getAddress().getAddressZip2());
					customerAccPayment.setAddress(customerAccAddress);
				}

				payment.setCustomerAccount(customerAccPayment);

				// The nested FundingAccount is always created and attached. Its fields use the
				// same null-skip and enum-name rules as the funding list above, and
				// getFundingAccount() must be non-null.
				FundingAccount fundingAccPayment = new FundingAccount();
				if (paymentResponseObject.getFundingAccount()
						.getAbaRoutingNumber() != null) {
					fundingAccPayment
							.setAbaRoutingNumber(paymentResponseObject
									.getFundingAccount()
									.getAbaRoutingNumber());
				}
				if (paymentResponseObject.getFundingAccount()
						.getAccountHolderName() != null) {
					fundingAccPayment
							.setAccountHolderName(paymentResponseObject
									.getFundingAccount()
									.getAccountHolderName());
				}
				if (paymentResponseObject.getFundingAccount()
						.getAccountHolderType() != null) {
					fundingAccPayment
							.setAccountHolderType(paymentResponseObject
									.getFundingAccount()
									.getAccountHolderType().name());
				}
				if (paymentResponseObject.getFundingAccount()
						.getAccountNumber() != null) {
					fundingAccPayment.setAccountNumber(paymentResponseObject
							.getFundingAccount().getAccountNumber());
				}
				if (paymentResponseObject.getFundingAccount()
						.getAccountSubtype() != null) {
					fundingAccPayment.setAccountSubtype(paymentResponseObject
							.getFundingAccount().getAccountSubtype().name());
				}
				if (paymentResponseObject.getFundingAccount()
						.getAchEligibleFlag() != null) {
					fundingAccPayment
							.setAchEligibleFlag(paymentResponseObject
									.getFundingAccount()
									.getAchEligibleFlag().name());
				}
				// The funding-account address inside a payment is copied in full once it is
				// present.
				if (paymentResponseObject.getFundingAccount().getAddress() != null) {
					Address AccAddress = new Address();
					AccAddress.setAddressLine1(paymentResponseObject
							.getFundingAccount().getAddress().getAddressLine1());
					AccAddress.setAddressLine2(paymentResponseObject
							.getFundingAccount().getAddress().getAddressLine2());
					AccAddress.setAddressCity(paymentResponseObject
							.getFundingAccount().getAddress().getAddressCity());
					AccAddress
							.setAddressCountry(paymentResponseObject
									.getFundingAccount().getAddress()
									.getAddressCountry());
					AccAddress.setAddressState(paymentResponseObject
							.getFundingAccount().getAddress().getAddressState());
					AccAddress.setAddressZip1(paymentResponseObject
							.getFundingAccount().getAddress().getAddressZip1());
					AccAddress.setAddressZip2(paymentResponseObject
							.getFundingAccount().getAddress().getAddressZip2());
					fundingAccPayment.setAddress(AccAddress);
				}
				if (paymentResponseObject.getFundingAccount()
						.getAtmEligibleFlag() != null) {
					fundingAccPayment
							.setAtmEligibleFlag(paymentResponseObject
									.getFundingAccount()
									.getAtmEligibleFlag().name());
				}
				if (paymentResponseObject.getFundingAccount()
						.getCurrencyCode3d() != null) {
					fundingAccPayment
							.setCurrencyCode3d(paymentResponseObject
									.getFundingAccount()
									.getCurrencyCode3d());
				}
				if (paymentResponseObject.getFundingAccount().getExpiryDate() != null) {
					fundingAccPayment.setExpiryDate(paymentResponseObject
							.getFundingAccount().getExpiryDate());
				}
				if (paymentResponseObject.getFundingAccount().getId() != null) {
					fundingAccPayment.setId(paymentResponseObject
							.getFundingAccount().getId());
				}
				if (paymentResponseObject.getFundingAccount().getIssuerName() != null) {
					fundingAccPayment.setIssuerName(paymentResponseObject
							.getFundingAccount().getIssuerName());
				}
				if (paymentResponseObject.getFundingAccount().getNickname() != null) {
					fundingAccPayment.setNickname(paymentResponseObject
							.getFundingAccount().getNickname());
				}
				if (paymentResponseObject.getFundingAccount().getStatus() != null) {
					fundingAccPayment.setStatus(paymentResponseObject
							.getFundingAccount().getStatus().name());
				}
				if (paymentResponseObject.getFundingAccount().getUrl() != null) {
					fundingAccPayment.setUrl(paymentResponseObject
							.getFundingAccount().getUrl());
				}

				payment.setFundingAccount(fundingAccPayment);

				if (paymentResponseObject.getFeeAmount() != null) {
					payment.setFeeAmount(paymentResponseObject.getFeeAmount());
				}
				// The fee type is an enum in the response and is stored by constant name.
				if (paymentResponseObject.getFeeType() != null) {
					payment.setFeeType(paymentResponseObject.getFeeType()
							.name());
				}

				if (paymentResponseObject.getId() != null) {
					payment.setId(paymentResponseObject.getId());
				}

				// The payee is mapped into a Customer with the same fields as a top-level
				// customer, except custom fields. getPayee() must be non-null.
				Customer payeeResp = new Customer();
				if (paymentResponseObject.getPayee().getCustomerId() != null) {
					payeeResp.setCustomerId(paymentResponseObject.getPayee()
							.getCustomerId());
				}
				if (paymentResponseObject.getPayee().getFirstName() != null) {
					payeeResp.setFirstName(paymentResponseObject.getPayee()
							.getFirstName());
				}
				if (paymentResponseObject.getPayee().getMiddleName() != null) {
					payeeResp.setMiddleName(paymentResponseObject.getPayee()
							.getMiddleName());
				}
				if (paymentResponseObject.getPayee().getLastName() != null) {
					payeeResp.setLastName(paymentResponseObject.getPayee()
							.getLastName());
				}
				if (paymentResponseObject.getPayee().getDateOfBirth() != null) {
					payeeResp.setDateOfBirth(paymentResponseObject.getPayee()
							.getDateOfBirth());
				}
				if (paymentResponseObject.getPayee().getSsn() != null) {
					payeeResp.setSsn(paymentResponseObject.getPayee().getSsn());
				}
				if (paymentResponseObject.getPayee().getLocale() != null) {
					payeeResp.setLocale(paymentResponseObject.getPayee()
							.getLocale());
				}
				if (paymentResponseObject.getPayee().getEmail() != null) {
					payeeResp.setEmail(paymentResponseObject.getPayee()
							.getEmail());
				}
				if (paymentResponseObject.getPayee().getHomePhone() != null) {
					payeeResp.setHomePhone(paymentResponseObject.getPayee()
							.getHomePhone());
				}
				if (paymentResponseObject.getPayee().getWorkPhone() != null) {
					payeeResp.setWorkPhone(paymentResponseObject.getPayee()
							.getWorkPhone());
				}
				if (paymentResponseObject.getPayee().getMobilePhone() != null) {
					payeeResp.setMobilePhone(paymentResponseObject.getPayee()
							.getMobilePhone());
				}
				if (paymentResponseObject.getPayee().getId() != null) {
					payeeResp.setId(paymentResponseObject.getPayee().getId());
				}
				if (paymentResponseObject.getPayee().getUrl() != null) {
					payeeResp.setUrl(paymentResponseObject.getPayee().getUrl());
				}
				if (paymentResponseObject.getPayee().getStatus() != null) {
					payeeResp.setStatus(paymentResponseObject.getPayee()
							.getStatus().name());
				}
				// The payee address copies all seven fields once it is present.
				if (paymentResponseObject.getPayee().getAddress() != null) {
					Address payAccAddress = new Address();
					payAccAddress.setAddressLine1(paymentResponseObject
							.getPayee().getAddress().getAddressLine1());
					payAccAddress.setAddressLine2(paymentResponseObject
							.getPayee().getAddress().getAddressLine2());
					payAccAddress.setAddressCity(paymentResponseObject
							.getPayee().getAddress().getAddressCity());
					payAccAddress.setAddressCountry(paymentResponseObject
							.getPayee().getAddress().getAddressCountry());
					payAccAddress.setAddressState(paymentResponseObject
							.getPayee().getAddress().getAddressState());
					payAccAddress.setAddressZip1(paymentResponseObject
							.getPayee().getAddress().getAddressZip1());
					payAccAddress.setAddressZip2(paymentResponseObject
							.getPayee().getAddress().getAddressZip2());
					payeeResp.setAddress(payAccAddress);
				}

				payment.setPayee(payeeResp);

				// The payer is mapped exactly like the payee, into a separate Customer.
				Customer payerResp = new Customer();
				if (paymentResponseObject.getPayer().getCustomerId() != null) {
					payerResp.setCustomerId(paymentResponseObject.getPayer()
							.getCustomerId());
				}
				if (paymentResponseObject.getPayer().getFirstName() != null) {
					payerResp.setFirstName(paymentResponseObject.getPayer()
							.getFirstName());
				}
				if (paymentResponseObject.getPayer().getMiddleName() != null) {
					payerResp.setMiddleName(paymentResponseObject.getPayer()
							.getMiddleName());
				}
				if (paymentResponseObject.getPayer().getLastName() != null) {
					payerResp.setLastName(paymentResponseObject.getPayer()
							.getLastName());
				}
				if (paymentResponseObject.getPayer().getDateOfBirth() != null) {
					payerResp.setDateOfBirth(paymentResponseObject
							.getPayer().getDateOfBirth());
				}
				if (paymentResponseObject.getPayer().getSsn() != null) {
					payerResp.setSsn(paymentResponseObject.getPayer().getSsn());
				}
				if (paymentResponseObject.getPayer().getLocale() != null) {
					payerResp.setLocale(paymentResponseObject.getPayer()
							.getLocale());
				}
				if (paymentResponseObject.getPayer().getEmail() != null) {
					payerResp.setEmail(paymentResponseObject.getPayer()
							.getEmail());
				}
				if (paymentResponseObject.getPayer().getHomePhone() != null) {
					payerResp.setHomePhone(paymentResponseObject.getPayer()
							.getHomePhone());
				}
				if (paymentResponseObject.getPayer().getWorkPhone() != null) {
					payerResp.setWorkPhone(paymentResponseObject.getPayer()
							.getWorkPhone());
				}
				if (paymentResponseObject.getPayer().getMobilePhone() != null) {
					payerResp.setMobilePhone(paymentResponseObject.getPayer()
							.getMobilePhone());
				}
				if (paymentResponseObject.getPayer().getId() != null) {
					payerResp.setId(paymentResponseObject.getPayer().getId());
				}
				if (paymentResponseObject.getPayer().getUrl() != null) {
					payerResp.setUrl(paymentResponseObject.getPayer().getUrl());
				}
				if (paymentResponseObject.getPayer().getStatus() != null) {
					payerResp.setStatus(paymentResponseObject.getPayer()
							.getStatus().name());
				}
				// The payer address is copied in full once it is present.
				if (paymentResponseObject.getPayer().getAddress() != null) {
					Address payerAccAddress = new Address();
					payerAccAddress.setAddressLine1(paymentResponseObject
							.getPayer().getAddress().getAddressLine1());
					payerAccAddress.setAddressLine2(paymentResponseObject
							.getPayer().getAddress().getAddressLine2());
					payerAccAddress.setAddressCity(paymentResponseObject
							.getPayer().getAddress().getAddressCity());
					payerAccAddress.setAddressCountry(paymentResponseObject
							.getPayer().getAddress().getAddressCountry());
					payerAccAddress.setAddressState(paymentResponseObject
							.getPayer().getAddress().getAddressState());
					payerAccAddress.setAddressZip1(paymentResponseObject
							.getPayer().getAddress().getAddressZip1());
					payerAccAddress.setAddressZip2(paymentResponseObject
							.getPayer().getAddress().getAddressZip2());
					payerResp.setAddress(payerAccAddress);
				}

				payment.setPayer(payerResp);

				// The payment date and entry date are copied only when present.
				if (paymentResponseObject.getPaymentDate() != null) {
					payment.setPaymentDate(paymentResponseObject.getPaymentDate());
				}

				if (paymentResponseObject.getPaymentEntryDate() != null) {
					payment.setPaymentEntryDate(paymentResponseObject
							.getPaymentEntryDate());
				}

				// The response's paymentId goes to setpaymentId, which is separate from the id
				// copied earlier through setId.
				if (paymentResponseObject.getPaymentId() != null) {
					payment.setpaymentId(paymentResponseObject.getPaymentId());
				}
				if (paymentResponseObject.getPaymentReturnDate() != null) {
					payment.setPaymentReturnDate(paymentResponseObject
							.getPaymentReturnDate());
				}
				// The payment status ends up in the client Payment's status field as the enum
				// constant name.
				if (paymentResponseObject.getPaymentStatus() != null) {
					payment.setStatus(paymentResponseObject.getPaymentStatus()
							.name());
				}
				if (paymentResponseObject.getReturnCode() != null) {
					payment.setReturnCode(paymentResponseObject
							.getReturnCode());
				}

				// One Payment is added per response payment, in order.
				paymentList.add(payment);
			}
			// Set even when empty, so every customer carries a non-null payment list.
			customerResponse.setPayments(paymentList);

			customerObject.add(customerResponse);
		}

		// The paging fields are copied only when present, so an absent count, flag, URL or cursor
		// leaves the ConsolidatedCustomers default.
		ConsolidatedCustomers cons = new ConsolidatedCustomers();
		cons.setCustomers(customerObject);
		if (customerRes.getTotalResultsCount() != null) {
			// The count is wrapped in a new Integer before it is stored.
			cons.setTotal_results_count(new Integer(customerRes
					.getTotalResultsCount()));
		}
		if (customerRes.getHasMoreResults() != null) {
			cons.setHas_more_results(Boolean.valueOf(customerRes
					.getHasMoreResults()));
		}
		// The retrieve URL and after_object stored here match what retrieveCustomersPageCall later
		// reads from a request to find the query id and the cursor, so passing them back fetches
		// the next page.
		if (customerRes.getUrl() != null) {
			cons.setRetrieveUrl(customerRes.getUrl());
		}
		if (customerRes.getAfterObject() != null) {
			cons.setAfter_object(customerRes.getAfterObject());
		}
		// before_object is kept for the caller. The page call here does not send it.
		if (customerRes.getBeforeObject() != null) {
			cons.setBefore_Object(customerRes.getBeforeObject());
		}

		return cons;
	}

	/**
	 * Runs the first search. Customer id, SSN, email and account number come from the form
	 * parameters, together with the limit and the expanded flag (passed as a boolean here, not as
	 * text). The status handling matches the page call.
	 */
	private ConsolidatedCustomers retrieveCustomersCall(Customer customer)
			throws AuthenticationException, MalformedInputException,
			InvalidRequestException, ProcessingException {
		
		// Stays null unless the success branch maps a result.
		ConsolidatedCustomers newCustomer = null;
		// Declared but never filled, because the customers are returned inside
		// ConsolidatedCustomers.
		List<Customer> retrvCustList = null;
		BaseResponse baseResponse = null ;
		try 
		{
			// The header values are sent the same way as on the page path. The search criteria are
			// customer id, SSN, email and account number from the form data, followed by the limit
			// and the expanded flag.
			baseResponse = this.getCustomerApi(customer).retrieveCustomers(
					EnumValue.Channel.valueOf(
					customer.getHeaderData().getChannel()).value()	,
					customer.getHeaderData().getPartner()	, 
					customer.getHeaderData().getProduct()	,
					this.getTimestamp().toString()			,
					customer.getHeaderData().getIdempotentRequestKey()	,
					customer.getHeaderData().getRequestor(),
					EnumValue.RequestorType.valueOf(
					customer.getHeaderData().getRequestorType()).value()	,
					customer.getFormParamData().getCustomerId(), 
					customer.getFormParamData().getSsn(),
					customer.getFormParamData().getEmail()	,
					customer.getFormParamData().getAcctNo()	,
					customer.getQueryParamData().getLimit(),
					customer.getQueryParamData().isExpandedObject());
			
			// 201 and 200 are both success. Mapping is left to populateCustomerObject, which also
			// handles a reply with no body.
			if( baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED  || 
					baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS )
			{
				int responseCode = baseResponse.getHttpStatusCode();
				boolean successResponse = true;
				int responseType = 1;
				
				// The response type is checked inside populateCustomerObject, so an empty reply
				// with a success status still returns a result object, not null.
				newCustomer = this.populateCustomerObject(baseResponse, customer);
				
			}
			else if( baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE || 
					baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN || 
					baseResponse.getHttpStatusCode() == 405 || 
					baseResponse.getHttpStatusCode() == RestConstants.HTTP_PAGE_NOT_FOUND )
			{
				// As on the page path, these four statuses become AuthenticationException with
				// only the first error's message. The body must be an ErrorsResponse with at least
				// one error.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				throw new AuthenticationException(errorsResponse.getErrors().get(0).getMessage());
			}
			else if( baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST )
			{
				if( baseResponse.getResponseType() == ClientConstants.RESPONSE_TYPE_NO_RESPONSE_RETURNED )
				{
				}
				// This path adds the header response text to the copied error response; the page
				// path does not. The header code is copied again after populateClientErrorResponse
				// has already set it.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				errResp.setHeaderRespCode(errorsResponse.getHeaderRespCode());
				errResp.setHeaderRespText(errorsResponse.getHeaderRespText());
				throw new InvalidRequestException(errResp);
			}
			else if( baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_PROCESSING_ERROR )
			{
				// A processing error keeps the full error list and the header code, but not the
				// header text.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				throw new ProcessingException(errResp);
			}
			else if( baseResponse instanceof ErrorsResponse )
			{
				// Any other status that returned an error body still becomes a
				// ProcessingException, so the null return is reached only for non-error bodies.
				throw new ProcessingException(populateClientErrorResponse((ErrorsResponse) baseResponse));
			}
			 
		} catch (ApiException apiException) {
			// Unlike the page path, the ApiException message text is passed straight into the
			// ProcessingException instead of a fixed error code.
			throw new ProcessingException(apiException.getMessage());
		}
		
		return newCustomer;
	}
	
	/**
	 * Maps a first-search reply. A reply marked RESPONSE_TYPE_NO_RESPONSE_RETURNED gives an empty
	 * customer list and no paging fields. Otherwise each entry becomes a Customer with accounts,
	 * funding accounts and payments. The null guards on the funding and payment lists, and the
	 * extra payment fields, are what set this method apart from populateCustomerObjectforPage.
	 */
	private ConsolidatedCustomers populateCustomerObject(BaseResponse baseResponse, Customer customer)
	{
		// The cast below is attempted only when a body was actually returned. Without this check,
		// a body-less success reply would fail the cast.
		if(baseResponse.getResponseType() != ClientConstants.RESPONSE_TYPE_NO_RESPONSE_RETURNED)
		{	
			InlineResponse200 customerRes = (InlineResponse200) baseResponse;
			
			Customer customerResponse = null;
	        
			List<Customer> customerObject = new ArrayList<Customer>();
			
			// Customers come out in response order, and each one gets a new Customer.
			for(int i =0; i< customerRes.getList().size(); i++)
			{
				
				InlineResponse201 customerConsolidatedResponse = customerRes.getList().get(i);
				customerResponse = new Customer();
				
				// The same null-skip rule applies here: a setter runs only for non-null response
				// values.
				if(customerConsolidatedResponse.getCustomer().getCustomerId()!= null)
				{
					customerResponse.setCustomerId(customerConsolidatedResponse.getCustomer().getCustomerId());
				}
				if(customerConsolidatedResponse.getCustomer().getFirstName()!= null)
				{
					customerResponse.setFirstName(customerConsolidatedResponse.getCustomer().getFirstName());
				}
				if(customerConsolidatedResponse.getCustomer().getMiddleName()!= null)
				{
					customerResponse.setMiddleName(customerConsolidatedResponse.getCustomer().getMiddleName());
				}
				if(customerConsolidatedResponse.getCustomer().getLastName()!= null)
				{
					customerResponse.setLastName(customerConsolidatedResponse.getCustomer().getLastName());
				}
				if(customerConsolidatedResponse.getCustomer().getDateOfBirth()!= null)
				{
					customerResponse.setDateOfBirth(customerConsolidatedResponse.getCustomer().getDateOfBirth());
				}
				if(customerConsolidatedResponse.getCustomer().getSsn()!= null)
				{
					customerResponse.setSsn(customerConsolidatedResponse.getCustomer().getSsn());
				}
				if(customerConsolidatedResponse.getCustomer().getLocale()!= null)
				{
					customerResponse.setLocale(customerConsolidatedResponse.getCustomer().getLocale());
				}
				if(customerConsolidatedResponse.getCustomer().getEmail()!= null)
				{
					customerResponse.setEmail(customerConsolidatedResponse.getCustomer().getEmail());
				}
				if(customerConsolidatedResponse.getCustomer().getHomePhone()!= null)
				{
					customerResponse.setHomePhone(customerConsolidatedResponse.getCustomer().getHomePhone());
				}
				if(customerConsolidatedResponse.getCustomer().getWorkPhone()!= null)
				{
					customerResponse.setWorkPhone(customerConsolidatedResponse.getCustomer().getWorkPhone());
				}
				if(customerConsolidatedResponse.getCustomer().getMobilePhone()!= null)
				{
					customerResponse.setMobilePhone(customerConsolidatedResponse.getCustomer().getMobilePhone());
				}
				if(customerConsolidatedResponse.getCustomer().getId()!= null)
				{
					customerResponse.setId(customerConsolidatedResponse.getCustomer().getId());
				}
				if(customerConsolidatedResponse.getCustomer().getUrl()!= null)
				{
					customerResponse.setUrl(customerConsolidatedResponse.getCustomer().getUrl());
				}
				// The status is stored as the response enum's constant name.
				if(customerConsolidatedResponse.getCustomer().getStatus()!= null)
				{
					customerResponse.setStatus(customerConsolidatedResponse.getCustomer().getStatus().name());
				}
				// The custom fields are loaded into a new CustomFields through putAll.
				if(customerConsolidatedResponse.getCustomer().getCustomFields()!= null)
				{
					CustomFields customField = new CustomFields();
					customField.putAll(customerConsolidatedResponse.getCustomer().getCustomFields());
					customerResponse.setCustomFields(customField);
				}
				// All seven customer address fields are copied once the address object exists.
				if(customerConsolidatedResponse.getCustomer().getAddress() != null)
				{
					Address address = new Address();
					address.setAddressLine1(customerConsolidatedResponse.getCustomer().getAddress().getAddressLine1());
					address.setAddressLine2(customerConsolidatedResponse.getCustomer().getAddress().getAddressLine2());
					address.setAddressCity(customerConsolidatedResponse.getCustomer().getAddress().getAddressCity());
					address.setAddressCountry(customerConsolidatedResponse.getCustomer().getAddress().getAddressCountry());
					address.setAddressState(customerConsolidatedResponse.getCustomer().getAddress().getAddressState());
					address.setAddressZip1(customerConsolidatedResponse.getCustomer().getAddress().getAddressZip1());
					address.setAddressZip2(customerConsolidatedResponse.getCustomer().getAddress().getAddressZip2());
					customerResponse.setAddress(address);
				}
				// The customer-accounts block and its list are dereferenced without a null check
				// even here, so every entry must carry them.
				final List<InlineResponse201CustomerAccountsList> customerResponseList= customerConsolidatedResponse.getCustomerAccounts().getList();
				
				List<CustomerAccount> customeracc = new ArrayList<CustomerAccount>();
				
				for(int j = 0; j<customerResponseList.size(); j++)
				{
					// Reads the j-th account again through the full getter chain; it is the same
					// element as customerResponseList.get(j).
					InlineResponse201CustomerAccountsList customerAccountBase =customerConsolidatedResponse.getCustomerAccounts().getList().get(j);
					
					CustomerAccount custAcct = new CustomerAccount();
					if(customerAccountBase.getAccountHolderName() != null)
					{
					custAcct.setAccountHolderName(customerAccountBase.getAccountHolderName());
					}
					if(customerAccountBase.getAccountId() != null)
					{
					custAcct.setAccountId(customerAccountBase.getAccountId());
					}
					if(customerAccountBase.getAccountNumber() != null)
					{
					custAcct.setAccountNumber(customerAccountBase.getAccountNumber());
					}
					if(customerAccountBase.getAddress() != null)
					{
					Address custAcctAddress = new Address();
					if(customerAccountBase.getAddress()!= null)
					{
						custAcctAddress.setAddressLine1(customerAccountBase.getAddress().getAddressLine1());
						custAcctAddress.setAddressLine2(customerAccountBase.getAddress().getAddressLine2());
						custAcctAddress.setAddressCity(customerAccountBase.getAddress().getAddressCity());
						custAcctAddress.setAddressCountry(customerAccountBase.getAddress().getAddressCountry());
						custAcctAddress.setAddressState(customerAccountBase.getAddress().getAddressState());
						custAcctAddress.setAddressZip1(customerAccountBase.getAddress().getAddressZip1());
						custAcctAddress.setAddressZip2(customerAccountBase.getAddress().getAddressZip2());
						custAcct.setAddress(custAcctAddress);
					}
					}
					// Balances are copied as returned, with no conversion.
					if(customerAccountBase.getCurrentBalance() != null)
					{
					custAcct.setCurrentBalance(customerAccountBase.getCurrentBalance());
					}
					if(customerAccountBase.getCurrentStatementBalance() != null)
					{
					custAcct.setCurrentStatementBalance(customerAccountBase.getCurrentStatementBalance());
					}
		
					// This path copies id and url before the custom fields. The set of account
					// fields is the same as on the page path, only in a different order.
					if(customerAccountBase.getId() != null)
					{
					custAcct.setId(customerAccountBase.getId());
					}
					if(customerAccountBase.getUrl() != null)							
					{
					custAcct.setUrl(customerAccountBase.getUrl());
					}
					
					if(customerAccountBase.getCustomFields() != null)							
					{
						CustomFields customField = new CustomFields ();
						customField.putAll(customerAccountBase.getCustomFields());
					custAcct.setCustomFields(customField);
					}
					
					if(customerAccountBase.getIssuerName() != null)							
					{
					custAcct.setIssuerName(customerAccountBase.getIssuerName());
					}
					if(customerAccountBase.getMinimumPaymentDue() != null)							
					{
					custAcct.setMinimumPaymentDue(customerAccountBase.getMinimumPaymentDue());
					}
					if(customerAccountBase.getNickname() != null)											
					{
					custAcct.setNickname(customerAccountBase.getNickname());
					}
					if(customerAccountBase.getPastAmountDue() != null)							
					{
					custAcct.setPastAmountDue(customerAccountBase.getPastAmountDue());
					}
					if(customerAccountBase.getPaymentDueDate() != null)							
					{
					custAcct.setPaymentDueDate(customerAccountBase.getPaymentDueDate());
					}
					// As on the page path, billing date becomes statement date.
					if(customerAccountBase.getBillingDate() != null)							
					{
					custAcct.setStatementDate(customerAccountBase.getBillingDate());
					}
					// The account status is stored by enum constant name.
					if(customerAccountBase.getStatus() != null)											
					{
					custAcct.setStatus(customerAccountBase.getStatus().name());
					}
					
					customeracc.add(custAcct);
				}
				// Set even when empty.
				customerResponse.setCustomerAccounts(customeracc);
	
				
				InlineResponse201FundingAccounts customerFundingAccountsResponse = customerConsolidatedResponse.getFundingAccounts();
				
				FundingAccount fun = new FundingAccount();
				List<FundingAccount> fundingAccountList = new ArrayList<FundingAccount>();
				// Replaced with a new instance for each response entry, so each list element is a
				// distinct object.
				FundingAccount fundingAcct = new FundingAccount();
				// A null funding list is tolerated here and yields an empty funding list. The
				// funding-accounts block itself must still be non-null.
				if(customerFundingAccountsResponse.getList() != null)
				{
					for(int k =0; k<customerFundingAccountsResponse.getList().size();k++)
					{
					InlineResponse201FundingAccountsList Fundingresponse = customerFundingAccountsResponse.getList().get(k);
					fundingAcct = new FundingAccount();
					if(Fundingresponse.getAbaRoutingNumber()!= null)
					{
						fundingAcct.setAbaRoutingNumber(Fundingresponse.getAbaRoutingNumber());
					}
					if(Fundingresponse.getAccountHolderName()!= null)
					{
						fundingAcct.setAccountHolderName(Fundingresponse.getAccountHolderName());
					}
					// The enum-typed holder type, subtype and flags are stored by constant name.
					if(Fundingresponse.getAccountHolderType()!= null)
					{
						fundingAcct.setAccountHolderType(Fundingresponse.getAccountHolderType().name());
					}
					if(Fundingresponse.getAccountNumber()!= null)
					{
						fundingAcct.setAccountNumber(Fundingresponse.getAccountNumber());
					}
					if(Fundingresponse.getAccountSubtype()!= null)
					{
						fundingAcct.setAccountSubtype(Fundingresponse.getAccountSubtype().name());
					}
					if(Fundingresponse.getAchEligibleFlag()!= null)
					{
						fundingAcct.setAchEligibleFlag(Fundingresponse.getAchEligibleFlag().name());
					}
					// The funding address is copied in full once it is present.
					if(Fundingresponse.getAddress() != null)
					{
					Address custAcctAddress = new Address();
					custAcctAddress.setAddressLine1(Fundingresponse.getAddress().getAddressLine1());
					custAcctAddress.setAddressLine2(Fundingresponse.getAddress().getAddressLine2());
					custAcctAddress.setAddressCity(Fundingresponse.getAddress().getAddressCity());
					custAcctAddress.setAddressCountry(Fundingresponse.getAddress().getAddressCountry());
					custAcctAddress.setAddressState(Fundingresponse.getAddress().getAddressState());
					custAcctAddress.setAddressZip1(Fundingresponse.getAddress().getAddressZip1());
					custAcctAddress.setAddressZip2(Fundingresponse.getAddress().getAddressZip2());
					fundingAcct.setAddress(custAcctAddress);
					}
					if(Fundingresponse.getAtmEligibleFlag()!= null)
					{
						fundingAcct.setAtmEligibleFlag(Fundingresponse.getAtmEligibleFlag().name());
					}
					if(Fundingresponse.getCurrencyCode3d()!= null)
					{
						fundingAcct.setCurrencyCode3d(Fundingresponse.getCurrencyCode3d());
					}
					if(Fundingresponse.getExpiryDate()!= null)
					{
						fundingAcct.setExpiryDate(Fundingresponse.getExpiryDate());
					}
					if(Fundingresponse.getId()!= null)
					{
						fundingAcct.setId(Fundingresponse.getId());
					}
					if(Fundingresponse.getIssuerName()!= null)
					{
						fundingAcct.setIssuerName(Fundingresponse.getIssuerName());
					}
					if(Fundingresponse.getNickname()!= null)
					{
						fundingAcct.setNickname(Fundingresponse.getNickname());;
					}
					// saveForFutureUse is copied as returned, without a name conversion.
					if(Fundingresponse.getSaveForFutureUse()!= null)
					{
						fundingAcct.setSaveForFutureUse(Fundingresponse.getSaveForFutureUse());
					}
					if(Fundingresponse.getStatus()!= null)
					{
						fundingAcct.setStatus(Fundingresponse.getStatus().name());;
					}
					if(Fundingresponse.getUrl()!= null)
					{
						fundingAcct.setUrl(Fundingresponse.getUrl());;
					}
					
					fundingAccountList.add(fundingAcct);
					}
					
				}
				// Set even when the response had no funding list.
				customerResponse.setFundingAccounts(fundingAccountList);
				
				// The payments block must be non-null, but its list may be null, as the guard
				// below allows.
				final InlineResponse201Payments payments = customerConsolidatedResponse.getPayments();
				
				List<Payment> paymentList = new ArrayList<Payment>();
				
				InlineResponse201PaymentsList paymentResponseObject = new InlineResponse201PaymentsList();
					// A null payment list gives the customer an empty payment list.
					if(payments.getList() != null)
					{
					for(int l =0; l< payments.getList().size();l++)
					{
						
						paymentResponseObject = payments.getList().get(l);
						Payment payment = new  Payment();
						// The amount is set unconditionally, so a null amount is carried over as
						// null.
						payment.setAmount(paymentResponseObject.getAmount());
						
						if(paymentResponseObject.getConfirmationNumber()!= null)
						{
							payment.setConfirmationNo(paymentResponseObject.getConfirmationNumber());
						}
						
						// The amount type is upper-cased and looked up in Body5.RecurPymntAmtType
						// before name() is stored, so the stored text is the upper-case constant
						// name. For example, "abc" would become "ABC" if such a constant exists,
						// and a value with no matching constant makes valueOf throw
						// IllegalArgumentException.
						if(paymentResponseObject.getRecurPymntAmtType() != null)
						{
							payment.setPaymentAmountType(Body5.RecurPymntAmtType.valueOf(paymentResponseObject.getRecurPymntAmtType().toString().toUpperCase()).name());																		
						}
						
						// The request date and the expected settlement date are mapped only on
						// this first-search path.
						if(paymentResponseObject.getTxnRequestDate() != null)
						{
							payment.setPaymentRequestDate(paymentResponseObject.getTxnRequestDate());
						}
						
						// The response's TxnExpStmtDate fills the client's expected payment
						// settlement date.
						if(paymentResponseObject.getTxnExpStmtDate() != null)
						{
							payment.setExpectedPaymentSettlementDate(paymentResponseObject.getTxnExpStmtDate());
						}
						
						if(paymentResponseObject.getCurrencyCode3d()!= null)
						{
							payment.setCurrencyCode3d(paymentResponseObject.getCurrencyCode3d());
						}
						if(paymentResponseObject.getCustomFields()!= null)
						{
							CustomFields customField = new CustomFields();
							customField.putAll(paymentResponseObject.getCustomFields());
							payment.setCustom_fields(customField);
						}
						
						// The nested customer account here also receives id, billing date (as
						// statement date) and url, which the page path leaves unset.
						// getCustomerAccount() must be non-null.
						CustomerAccount customerAccPayment = new CustomerAccount();
						if(paymentResponseObject.getCustomerAccount().getAccountHolderName()!= null)
						{
						customerAccPayment.setAccountHolderName(paymentResponseObject.getCustomerAccount().getAccountHolderName());	
						}
						if(paymentResponseObject.getCustomerAccount().getId()!= null)
						{
							customerAccPayment.setId(paymentResponseObject.getCustomerAccount().getId());
						}
						if(paymentResponseObject.getCustomerAccount().getAccountId()!= null)			
						{
							customerAccPayment.setAccountId(paymentResponseObject.getCustomerAccount().getAccountId());
						}
						if(paymentResponseObject.getCustomerAccount().getAccountNumber()!= null)			
						{
							customerAccPayment.setAccountNumber(paymentResponseObject.getCustomerAccount().getAccountNumber());
						}
						if(paymentResponseObject.getCustomerAccount().getCurrentStatementBalance()!= null)							
						{
							customerAccPayment.setCurrentStatementBalance(paymentResponseObject.getCustomerAccount().getCurrentStatementBalance());
						}
						if(paymentResponseObject.getCustomerAccount().getCurrentBalance()!= null)									
						{
							customerAccPayment.setCurrentBalance(paymentResponseObject.getCustomerAccount().getCurrentBalance());
						}
						if(paymentResponseObject.getCustomerAccount().getIssuerName()!= null)							
						{
							customerAccPayment.setIssuerName(paymentResponseObject.getCustomerAccount().getIssuerName());
						}
						if(paymentResponseObject.getCustomerAccount().getMinimumPaymentDue()!= null)									
						{
							customerAccPayment.setMinimumPaymentDue(paymentResponseObject.getCustomerAccount().getMinimumPaymentDue());
						}
						if(paymentResponseObject.getCustomerAccount().getNickname()!= null)										
						{
							customerAccPayment.setNickname(paymentResponseObject.getCustomerAccount().getNickname());
						}
						if(paymentResponseObject.getCustomerAccount().getBillingDate()!= null)							
						{
							customerAccPayment.setStatementDate(paymentResponseObject.getCustomerAccount().getBillingDate());
						}
						if(paymentResponseObject.getCustomerAccount().getPastAmountDue()!= null)					
						{
							customerAccPayment.setPastAmountDue(paymentResponseObject.getCustomerAccount().getPastAmountDue());
						}
						if(paymentResponseObject.getCustomerAccount().getPaymentDueDate()!= null)							
						{
							customerAccPayment.setPaymentDueDate(paymentResponseObject.getCustomerAccount().getPaymentDueDate());
						}
						if(paymentResponseObject.getCustomerAccount().getStatus()!= null)									
						{
							customerAccPayment.setStatus(paymentResponseObject.getCustomerAccount().getStatus().name());
						}
						// The nested account address copies all seven fields once it is present.
						if(paymentResponseObject.getCustomerAccount().getAddress()!= null)
						{
							Address customerAccAddress = new Address();
							customerAccAddress.setAddressLine1(paymentResponseObject.getCustomerAccount().getAddress().getAddressLine1());
							customerAccAddress.setAddressLine2(paymentResponseObject.getCustomerAccount().getAddress().getAddressLine2());
							customerAccAddress.setAddressCity(paymentResponseObject.getCustomerAccount().getAddress().getAddressCity());
							customerAccAddress.setAddressCountry(paymentResponseObject.getCustomerAccount().getAddress().getAddressCountry());
							customerAccAddress.setAddressState(paymentResponseObject.getCustomerAccount().getAddress().getAddressState());
							customerAccAddress.setAddressZip1(paymentResponseObject.getCustomerAccount().getAddress().getAddressZip1());
							customerAccAddress.setAddressZip2(paymentResponseObject.getCustomerAccount().getAddress().getAddressZip2());
							customerAccPayment.setAddress(customerAccAddress);
						}
						if(paymentResponseObject.getCustomerAccount().getUrl()!= null)														
						{	
							customerAccPayment.setUrl(paymentResponseObject.getCustomerAccount().getUrl());
						}
						// The status is written a second time with the same value, so the result
						// is unchanged.
						if(paymentResponseObject.getCustomerAccount().getStatus()!= null)															
						{		
						customerAccPayment.setStatus(paymentResponseObject.getCustomerAccount().getStatus().name());
						}
						
						payment.setCustomerAccount(customerAccPayment);
						
						
						// The nested funding account is always created. Its fields use the
						// null-skip and enum-name rules, and getFundingAccount() must be non-null.
						FundingAccount fundingAccPayment = new FundingAccount();
						if(paymentResponseObject.getFundingAccount().getAbaRoutingNumber()!= null)
						{
							fundingAccPayment.setAbaRoutingNumber(paymentResponseObject.getFundingAccount().getAbaRoutingNumber());
						}
						if(paymentResponseObject.getFundingAccount().getAccountHolderName()!= null)
						{
							fundingAccPayment.setAccountHolderName(paymentResponseObject.getFundingAccount().getAccountHolderName());
						}
						if(paymentResponseObject.getFundingAccount().getAccountHolderType()!= null)
						{
							fundingAccPayment.setAccountHolderType(paymentResponseObject.getFundingAccount().getAccountHolderType().name());
						}
						if(paymentResponseObject.getFundingAccount().getAccountNumber()!= null)
						{
							fundingAccPayment.setAccountNumber(paymentResponseObject.getFundingAccount().getAccountNumber());
						}
						if(paymentResponseObject.getFundingAccount().getAccountSubtype()!= null)
						{
							fundingAccPayment.setAccountSubtype(paymentResponseObject.getFundingAccount().getAccountSubtype().name());
						}
						if(paymentResponseObject.getFundingAccount().getAchEligibleFlag()!= null)
						{
							fundingAccPayment.setAchEligibleFlag(paymentResponseObject.getFundingAccount().getAchEligibleFlag().name());
						}
						// The funding address inside the payment is copied in full once it is
						// present.
						if(paymentResponseObject.getFundingAccount().getAddress()!= null)
						{
							Address AccAddress = new Address();
							AccAddress.setAddressLine1(paymentResponseObject.getFundingAccount().getAddress().getAddressLine1());
							AccAddress.setAddressLine2(paymentResponseObject.getFundingAccount().getAddress().getAddressLine2());
							AccAddress.setAddressCity(paymentResponseObject.getFundingAccount().getAddress().getAddressCity());
							AccAddress.setAddressCountry(paymentResponseObject.getFundingAccount().getAddress().getAddressCountry());
							AccAddress.setAddressState(paymentResponseObject.getFundingAccount().getAddress().getAddressState());
							AccAddress.setAddressZip1(paymentResponseObject.getFundingAccount().getAddress().getAddressZip1());
							AccAddress.setAddressZip2(paymentResponseObject.getFundingAccount().getAddress().getAddressZip2());
							fundingAccPayment.setAddress(AccAddress);
						}
						if(paymentResponseObject.getFundingAccount().getAtmEligibleFlag()!= null)
						{
							fundingAccPayment.setAtmEligibleFlag(paymentResponseObject.getFundingAccount().getAtmEligibleFlag().name());
						}
						if(paymentResponseObject.getFundingAccount().getCurrencyCode3d()!= null)			
						{
							fundingAccPayment.setCurrencyCode3d(paymentResponseObject.getFundingAccount().getCurrencyCode3d());
						}
						if(paymentResponseObject.getFundingAccount().getExpiryDate()!= null)				
						{
							fundingAccPayment.setExpiryDate(paymentResponseObject.getFundingAccount().getExpiryDate());
						}
						if(paymentResponseObject.getFundingAccount().getId()!= null)			
						{
							fundingAccPayment.setId(paymentResponseObject.getFundingAccount().getId());
						}
						if(paymentResponseObject.getFundingAccount().getIssuerName()!= null) 
						{
							fundingAccPayment.setIssuerName(paymentResponseObject.getFundingAccount().getIssuerName());
						}
						if(paymentResponseObject.getFundingAccount().getNickname()!= null) 
						{
							fundingAccPayment.setNickname(paymentResponseObject.getFundingAccount().getNickname());
						}
						if(paymentResponseObject.getFundingAccount().getStatus()!= null) 
						{
							fundingAccPayment.setStatus(paymentResponseObject.getFundingAccount().getStatus().name());
						}
						if(paymentResponseObject.getFundingAccount().getUrl()!= null) 
						{
							fundingAccPayment.setUrl(paymentResponseObject.getFundingAccount().getUrl());
						}
						payment.setFundingAccount(fundingAccPayment);
						
						if(paymentResponseObject.getFeeAmount()!= null) 
						{
							payment.setFeeAmount(paymentResponseObject.getFeeAmount());
						}
						// The fee type is stored by enum constant name.
						if(paymentResponseObject.getFeeType()!= null)
						{
							payment.setFeeType(paymentResponseObject.getFeeType().name());
						}
						
						if(paymentResponseObject.getId() != null) 
						{
							payment.setId(paymentResponseObject.getId());
						}
						
						// The payee becomes a Customer without custom fields, and getPayee() must
						// be non-null.
						Customer payeeResp = new Customer();
						if(paymentResponseObject.getPayee().getCustomerId()!= null)
						{
							payeeResp.setCustomerId(paymentResponseObject.getPayee().getCustomerId());
						}
						if(paymentResponseObject.getPayee().getFirstName()!= null)
						{
							payeeResp.setFirstName(paymentResponseObject.getPayee().getFirstName());
						}
						if(paymentResponseObject.getPayee().getMiddleName()!= null)
						{
							payeeResp.setMiddleName(paymentResponseObject.getPayee().getMiddleName());
						}
						if(paymentResponseObject.getPayee().getLastName()!= null)
						{
							payeeResp.setLastName(paymentResponseObject.getPayee().getLastName());
						}
						if(paymentResponseObject.getPayee().getDateOfBirth()!= null)
						{
							payeeResp.setDateOfBirth(paymentResponseObject.getPayee().getDateOfBirth());
						}
						if(paymentResponseObject.getPayee().getSsn()!= null)
						{
							payeeResp.setSsn(paymentResponseObject.getPayee().getSsn());
						}
						if(paymentResponseObject.getPayee().getLocale()!= null)
						{	
							payeeResp.setLocale(paymentResponseObject.getPayee().getLocale());
						}
						if(paymentResponseObject.getPayee().getEmail()!= null)
						{
							payeeResp.setEmail(paymentResponseObject.getPayee().getEmail());
						}
						if(paymentResponseObject.getPayee().getHomePhone()!= null)
						{
							payeeResp.setHomePhone(paymentResponseObject.getPayee().getHomePhone());
						}
						if(paymentResponseObject.getPayee().getWorkPhone()!= null)
						{	
							payeeResp.setWorkPhone(paymentResponseObject.getPayee().getWorkPhone());
						}
						if(paymentResponseObject.getPayee().getMobilePhone()!= null)
						{
							payeeResp.setMobilePhone(paymentResponseObject.getPayee().getMobilePhone());
						}
						if(paymentResponseObject.getPayee().getId()!= null) 
						{
							payeeResp.setId(paymentResponseObject.getPayee().getId());
						}
						if(paymentResponseObject.getPayee().getUrl()!= null) 
						{
							payeeResp.setUrl(paymentResponseObject.getPayee().getUrl());
						}
						if(paymentResponseObject.getPayee().getStatus()!= null) 
						{
							payeeResp.setStatus(paymentResponseObject.getPayee().getStatus().name());
						}
						// The payee address copies all seven fields once it is present.
						if(paymentResponseObject.getPayee().getAddress()!= null)
						{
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
						
						// The payer is mapped the same way as the payee, and getPayer() must be
						// non-null.
						Customer payerResp = new Customer();
						if(paymentResponseObject.getPayer().getCustomerId()!= null)
						{
							payerResp.setCustomerId(paymentResponseObject.getPayer().getCustomerId());
						}
						if(paymentResponseObject.getPayer().getFirstName()!= null)
						{
							payerResp.setFirstName(paymentResponseObject.getPayer().getFirstName());
						}
						if(paymentResponseObject.getPayer().getMiddleName()!= null)
						{
							payerResp.setMiddleName(paymentResponseObject.getPayer().getMiddleName());
						}
						if(paymentResponseObject.getPayer().getLastName()!= null)
						{
							payerResp.setLastName(paymentResponseObject.getPayer().getLastName());
						}
						if(paymentResponseObject.getPayer().getDateOfBirth()!= null)
						{
							payerResp.setDateOfBirth(paymentResponseObject.getPayer().getDateOfBirth());
						}
						if(paymentResponseObject.getPayer().getSsn()!= null)
						{
							payerResp.setSsn(paymentResponseObject.getPayer().getSsn());
						}
						if(paymentResponseObject.getPayer().getLocale()!= null)
						{
							payerResp.setLocale(paymentResponseObject.getPayer().getLocale());
						}
						if(paymentResponseObject.getPayer().getEmail()!= null)
						{
							payerResp.setEmail(paymentResponseObject.getPayer().getEmail());
						}
						if(paymentResponseObject.getPayer().getHomePhone()!= null)
						{
							payerResp.setHomePhone(paymentResponseObject.getPayer().getHomePhone());
						}
						if(paymentResponseObject.getPayer().getWorkPhone()!= null)
						{
							payerResp.setWorkPhone(paymentResponseObject.getPayer().getWorkPhone());
						}
						if(paymentResponseObject.getPayer().getMobilePhone()!= null)
						{
							payerResp.setMobilePhone(paymentResponseObject.getPayer().getMobilePhone());
						}
						if(paymentResponseObject.getPayer().getId()!= null) 
						{	
							payerResp.setId(paymentResponseObject.getPayer().getId());
						}
						if(paymentResponseObject.getPayer().getUrl()!= null) 
						{
							payerResp.setUrl(paymentResponseObject.getPayer().getUrl());
						}
						if(paymentResponseObject.getPayer().getStatus()!= null) 
						{
							payerResp.setStatus(paymentResponseObject.getPayer().getStatus().name());
						}
						// The payer address copies all seven fields once it is present.
						if(paymentResponseObject.getPayer().getAddress()!= null) 
						{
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
						
						if(paymentResponseObject.getPaymentDate() != null) 
						{
							
							payment.setPaymentDate(paymentResponseObject.getPaymentDate());
							
						}
						
						if(paymentResponseObject.getPaymentEntryDate() != null) 
						{
						payment.setPaymentEntryDate(paymentResponseObject.getPaymentEntryDate());
						}
						// The payment id goes to setpaymentId, kept apart from the generic id set
						// earlier.
						if(paymentResponseObject.getPaymentId() != null) 
						{
						payment.setpaymentId(paymentResponseObject.getPaymentId());
						}
						if(paymentResponseObject.getPaymentReturnDate() != null) 
						{
						payment.setPaymentReturnDate(paymentResponseObject.getPaymentReturnDate());
						}
						// The payment status becomes the Payment's status, by enum constant name.
						if(paymentResponseObject.getPaymentStatus() != null) 
						{
						payment.setStatus(paymentResponseObject.getPaymentStatus().name());
						}
						if(paymentResponseObject.getReturnCode() != null) 
						{
						payment.setReturnCode(paymentResponseObject.getReturnCode());
						}
	
						
						paymentList.add(payment);
							
					}
					}
				// Always a list, empty when the response had no payments.
				customerResponse.setPayments(paymentList);
				
				customerObject.add(customerResponse);
				
			}
			
			// The paging fields are copied only when present, like on the page path, so an absent
			// field keeps the ConsolidatedCustomers default.
			ConsolidatedCustomers cons = new ConsolidatedCustomers();
	        cons.setCustomers(customerObject);
			if(customerRes.getTotalResultsCount()!=null){
	        	cons.setTotal_results_count(new Integer(customerRes.getTotalResultsCount()));
	        	}
			if(customerRes.getHasMoreResults()!=null){
				cons.setHas_more_results(Boolean.valueOf(customerRes.getHasMoreResults()));
	        	}
			if(customerRes.getUrl()!=null){
				// The retrieve URL and after_object stored here are what retrieveCustomersPageCall
				// reads to fetch the next page.
				cons.setRetrieveUrl(customerRes.getUrl());
	        	}
			if(customerRes.getAfterObject()!=null){
				cons.setAfter_object(customerRes.getAfterObject());
	        	}
			if(customerRes.getBeforeObject()!=null){
				cons.setBefore_Object(customerRes.getBeforeObject());
	        	}

			return cons;
		}
		else
		{
			// Used for a body-less reply: the caller gets an empty, non-null customer list, and
			// the count, flag, URL and cursors are left unset.
			ConsolidatedCustomers customers = new ConsolidatedCustomers();
			
			List<Customer> customerList = new ArrayList<Customer> ();
			customers.setCustomers(customerList );
			
			return customers;

		}
	}
	
	/**
	 * Takes the current time in milliseconds and wraps it in a Timestamp. Callers send its
	 * toString() text, which Timestamp formats as yyyy-mm-dd hh:mm:ss.fffffffff, so a new value is
	 * produced for each request.
	 */
	private Timestamp getTimestamp()
	{
	    java.util.Date date= new java.util.Date();
	    return new Timestamp(date.getTime());
	}

	/**
	 * Rejects the request only when FormValidator returns a non-null response holding at least one
	 * error. A null response and an empty error list both count as valid.
	 */
	public void validateQueryParams(BaseRequest baseRequest) throws MalformedInputException 
	{

		// The cast means only a Customer may be passed in; any other BaseRequest subtype throws
		// ClassCastException.
		final Customer customerRequest = (Customer) baseRequest;

		final ErrorResponse errorResponse = FormValidator
				.validateCustomerQueryParamData(customerRequest);

		if (null != errorResponse) {
			if (errorResponse.getErrors().size() > 0) {
				// The whole ErrorResponse is passed on, so the caller sees every query-parameter
				// error at once, not just the first.
				throw new MalformedInputException(errorResponse);
			}

		}
		
	}

	/**
	 * Follows the same rule as validateQueryParams, but for form data. It also requires a
	 * Customer.
	 */
	public void validateFormParams(BaseRequest baseRequest) throws MalformedInputException {
			final Customer customerRequest = (Customer) baseRequest;

			final ErrorResponse errorResponse = FormValidator
					.validateCustomerFormParamData(customerRequest);

			if (null != errorResponse) {
				if (errorResponse.getErrors().size() > 0) {
					// All form-parameter errors are carried together in one
					// MalformedInputException.
					throw new MalformedInputException(errorResponse);
				}

			}
	}

	/**
	 * Header checks take the BaseRequest directly without a cast, and they follow the same
	 * null-or-empty-means-valid rule.
	 */
	private void validateHeaderParams(BaseRequest baseRequest) throws MalformedInputException	
	{	
		final ErrorResponse errorResponse = FormValidator.validateHeaderParameters(baseRequest);

		if (null != errorResponse) {
			if (errorResponse.getErrors().size() > 0) {
				// The exception carries every header error found by FormValidator.
				throw new MalformedInputException(errorResponse);
			}

		}

	}

	/**
	 * This implementation does nothing, so a call to it never throws. retrieveCustomersPage
	 * therefore relies on validateQueryParams for all of its input checks.
	 */
	@Override
	public void validate(BaseRequest baseRequest) throws MalformedInputException {
		
	}
}
