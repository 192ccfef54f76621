/*
 * Creates a customer through a generated REST client. The request object is checked, converted
 * into a request body and sent with header values. The reply is then either mapped back into a
 * client Customer or turned into a typed exception. createCustomer fixes the order: validate
 * collects all field and customer-account errors, validateHeaderParams then checks the header
 * data, and only when both pass does createCustomerCall reach the network. createCustomerCall
 * sends the body built by populateBody and branches on the HTTP status, using
 * populateCustomerObject for success and populateClientErrorResponse for error replies. The class
 * declares no fields, so each call works only on its argument and the API object from
 * getCustomerApi.
 */
package com.alvevex.connect.client.customer.model;

import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.base.request.validator.FormValidator;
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
import io.swagger.client.model.Body;
import io.swagger.client.model.CustomersCustomer;
import io.swagger.client.model.CustomersCustomerAccounts;
import io.swagger.client.model.CustomersCustomerAddress;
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
 * getCustomerApi is not declared here and comes from the supertypes. validate fulfils the
 * ValidatorIntf contract. The other check, validateHeaderParams, is private to this class.
 */
public class CustomerCreator extends Creator implements ValidatorIntf {

	/**
	 * Public entry point. Both checks throw MalformedInputException before any request is sent, so
	 * a rejected customer never reaches the server. Field validation runs first, so a request with
	 * faults in both its fields and its header reports only the field errors on this attempt.
	 */
	public Customer createCustomer(Customer customer) throws AuthenticationException, MalformedInputException,
			InvalidRequestException, ProcessingException {

		validate(customer);

		validateHeaderParams(customer);

		// Returns the Customer mapped from the server reply, or throws the checked exception
		// chosen by status code in createCustomerCall.
		return createCustomerCall(customer);

	}

	/**
	 * Sends the request and maps the reply by status. It is protected, so subclasses can call or
	 * override it, and a direct call skips validate and validateHeaderParams. Such a caller must
	 * make sure customerAccounts is non-null, because populateBody walks that list.
	 */
	@SuppressWarnings("deprecation")
	protected Customer createCustomerCall(Customer customer) throws AuthenticationException, MalformedInputException,
			InvalidRequestException, ProcessingException {

		Customer newCustomer = null;

		BaseResponse baseResponse = null;

		try {
			// Arguments follow the client's createCustomer signature: the body, the channel
			// converted through EnumValue.Channel and sent as its value(), partner, product, a
			// timestamp string, the idempotent request key, the requestor, and the requestor type
			// converted the same way. The timestamp is taken fresh on each call and sent through
			// Timestamp.toString, which gives the JDBC escape form of date, time and fractional
			// seconds. All other header values are passed through from the caller's header data.
			baseResponse = getCustomerApi(customer).createCustomer(populateBody(customer),EnumValue.Channel.valueOf(customer.getHeaderData().getChannel()).value(),customer.getHeaderData().getPartner(),customer.getHeaderData().getProduct(),
					getTimestamp().toString(), customer.getHeaderData().getIdempotentRequestKey(),customer.getHeaderData().getRequestor(), EnumValue.RequestorType.valueOf(customer.getHeaderData().getRequestorType()).value());

			// The created and the plain success statuses both count as success and are mapped the
			// same way. populateCustomerObject casts the reply to InlineResponse201, so for these
			// statuses the client must return that type.
			if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS) {
				newCustomer = populateCustomerObject(baseResponse, customer);
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN
					|| baseResponse.getHttpStatusCode() == 405 || baseResponse.getHttpStatusCode() == RestConstants.HTTP_PAGE_NOT_FOUND) {
				// Unauthorised, forbidden, not-found and the literal 405 are all reported as
				// AuthenticationException. The reply is cast to ErrorsResponse, and only the
				// message of its first error is passed on; codes, fields and any further errors
				// are dropped.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				throw new AuthenticationException(errorsResponse.getErrors().get(0).getMessage());

			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST) {
				// Invalid-request replies keep their whole error list through
				// populateClientErrorResponse and are thrown as InvalidRequestException.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				errResp.setHeaderRespCode(errorsResponse.getHeaderRespCode());
				// The header code set just above repeats the one populateClientErrorResponse
				// already copied. The header text is copied only on this branch, since the helper
				// leaves it unset.
				errResp.setHeaderRespText(errorsResponse.getHeaderRespText());
				throw new InvalidRequestException(errResp);

			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_PROCESSING_ERROR) {
				// Processing errors keep the full error list and the header code. Unlike the
				// invalid-request branch, they carry no header text.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				throw new ProcessingException(errResp);
			} else {
				// Any status not matched above also becomes a ProcessingException. An
				// ErrorsResponse reply is mapped as usual; any other reply type yields an
				// ErrorResponse with an empty, non-null error list, so callers can iterate
				// getErrors without a null check. For example, a status none of the constants
				// match, with a plain BaseResponse reply, arrives as a ProcessingException holding
				// zero errors.
				ErrorResponse errResp;
				if (baseResponse instanceof ErrorsResponse) {
					errResp = populateClientErrorResponse((ErrorsResponse) baseResponse);
				} else {
					errResp = new ErrorResponse();
					errResp.setErrors(new ArrayList<com.alvevex.connect.client.error.Error>());
				}
				throw new ProcessingException(errResp);

			}

		} catch (ApiException apiException) {
			
			// Only ApiException is caught here, so the status exceptions thrown inside the try
			// block pass through unchanged. An ApiException is replaced by one fixed error with
			// code error_tech_difficulties and a generic message. The exception's own message,
			// status and body are not carried into the thrown exception.
			ErrorResponse errorResp = new ErrorResponse();
			List<com.alvevex.connect.client.error.Error> errorList = new ArrayList<com.alvevex.connect.client.error.Error>();

			com.alvevex.connect.client.error.Error errors = new com.alvevex.connect.client.error.Error();
			errors.setCode("error_tech_difficulties");
			errors.setMessage("There is a problem processing this request due to technical difficulties.");
			errorList.add(errors);

			errorResp.setErrors(errorList);
 			throw new ProcessingException(errorResp);
 
			}

		// This is set only by the success branch above. Any other status throws an exception.
		return newCustomer;
	}

	/**
	 * Converts the generated error list into client Error objects one by one, keeping their order
	 * and copying code, field, message and app error code. The header response code is copied but
	 * the header response text is not, so callers that need the text set it themselves. An empty
	 * error list gives an ErrorResponse with an empty list. getErrors() on the reply must be
	 * non-null.
	 */
	private ErrorResponse populateClientErrorResponse(ErrorsResponse errorResponse) {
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
	 * Builds the returned Customer from an InlineResponse201. Scalar fields are copied only when
	 * non-null, so absent values keep whatever a new object holds, and enum statuses become their
	 * constant names through name(). The reply's customer, customerAccounts, fundingAccounts and
	 * payments objects and their lists are read without null checks. Each payment must also carry
	 * customerAccount, fundingAccount, payee and payer, so a reply must contain all of these,
	 * possibly with empty lists.
	 */
	private Customer populateCustomerObject(BaseResponse baseResponse, Customer customer) {
		InlineResponse201 customerRes = (InlineResponse201) baseResponse;
		Customer customerResponse = new Customer();

		// The customer id is taken from the request, not from the reply; the reply's own id goes
		// to setId further down.
		if (customer.getCustomerId() != null) {
			customerResponse.setCustomerId(customer.getCustomerId());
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
		if (customerRes.getCustomer().getId() != null) {
			customerResponse.setId(customerRes.getCustomer().getId());
		}

		if (customerRes.getCustomer().getUrl() != null) {
			customerResponse.setUrl(customerRes.getCustomer().getUrl());
		}
		if (customerRes.getCustomer().getStatus() != null) {
			// The status is stored as the enum constant's name, so callers compare it as text.
			customerResponse.setStatus(customerRes.getCustomer().getStatus().name());
		}

		if (customerRes.getCustomer().getCustomFields() != null) {

			CustomFields customField = new CustomFields();
			// The custom fields are added into a new CustomFields object with putAll rather than
			// stored as the reply's own map object.
			customField.putAll(customerRes.getCustomer().getCustomFields());
			customerResponse.setCustomFields(customField);
		}

		if (customerRes.getCustomer().getAddress() != null) {

			// Address sub-fields are copied without null checks; only the address object itself
			// has to be present.
			Address address = new Address();
			address.setAddressLine1(customerRes.getCustomer().getAddress().getAddressLine1());
			address.setAddressLine2(customerRes.getCustomer().getAddress().getAddressLine2());
			address.setAddressCity(customerRes.getCustomer().getAddress().getAddressCity());
			address.setAddressCountry(customerRes.getCustomer().getAddress().getAddressCountry());
			address.setAddressState(customerRes.getCustomer().getAddress().getAddressState());
			address.setAddressZip1(customerRes.getCustomer().getAddress().getAddressZip1());
			address.setAddressZip2(customerRes.getCustomer().getAddress().getAddressZip2());
			customerResponse.setAddress(address);
		}

		// customerAccounts
		List<InlineResponse201CustomerAccountsList> customerResponseList = customerRes.getCustomerAccounts()
				.getList();
		// Accounts are appended in reply order, so index i of the result matches index i of the
		// reply list. An empty reply list yields an empty, non-null account list.
		List<CustomerAccount> customeracc = new ArrayList<CustomerAccount>();

		for (int i = 0; i < customerResponseList.size(); i++) {

			// This reads the same element as customerResponseList.get(i).
			InlineResponse201CustomerAccountsList customerAccountBase = customerRes.getCustomerAccounts().getList()
					.get(i);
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

			if (customerAccountBase.getBillingDate() != null) {
				// The reply's billing date is stored as the client's statement date; populateBody
				// maps statementDate back to billingDate when sending.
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

		customerResponse.setCustomerAccounts(customeracc);

		// Funding Account
		InlineResponse201FundingAccounts customerFundingAccountsResponse = customerRes.getFundingAccounts();
		// Funding accounts follow the same pattern: one FundingAccount per reply entry, in order.
		// Enum values such as holder type, subtype and the ACH and ATM eligibility flags are
		// turned into their constant names.
		List<FundingAccount> fundingAccountList = new ArrayList<FundingAccount>();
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
		customerResponse.setFundingAccounts(fundingAccountList);

		// Payment
		InlineResponse201Payments payments = customerRes.getPayments();
		List<Payment> paymentList = new ArrayList<Payment>();
		InlineResponse201PaymentsList paymentResponseObject = new InlineResponse201PaymentsList();
		// Each payment is rebuilt together with four nested objects: its customer account, funding
		// account, payee and payer. Each nested object is created fresh even when all its fields
		// are null.
		for (int i = 0; i < payments.getList().size(); i++) {

			paymentResponseObject = payments.getList().get(i);
			Payment payment = new Payment();

			if (paymentResponseObject.getAmount() != null) {
				payment.setAmount(paymentResponseObject.getAmount());
			}
			if (paymentResponseObject.getConfirmationNumber() != null) {
				// The reply's confirmationNumber is stored through setConfirmationNo.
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

			// customerAccount
			CustomerAccount customerAccPayment = new CustomerAccount();
			// The payment's customer account copies fewer fields than the top-level accounts
			// above: custom fields, billing date, id and url are not carried over here.
			if (paymentResponseObject.getCustomerAccount().getAccountHolderName() != null) {
				customerAccPayment.setAccountHolderName(paymentResponseObject.getCustomerAccount().getAccountHolderName());
			}
			if (paymentResponseObject.getCustomerAccount().getAccountId() != null) {
				customerAccPayment.setAccountId(paymentResponseObject.getCustomerAccount().getAccountId());
			}
			if (paymentResponseObject.getCustomerAccount().getAccountNumber() != null) {
				customerAccPayment.setAccountNumber(paymentResponseObject.getCustomerAccount().getAccountNumber());
			}
			if (paymentResponseObject.getCustomerAccount().getCurrentStatementBalance() != null) {
				customerAccPayment.setCurrentStatementBalance(paymentResponseObject.getCustomerAccount().getCurrentStatementBalance());
			}
			if (paymentResponseObject.getCustomerAccount().getCurrentBalance() != null) {
				customerAccPayment.setCurrentBalance(paymentResponseObject.getCustomerAccount().getCurrentBalance());
			}
			if (paymentResponseObject.getCustomerAccount().getIssuerName() != null) {
				customerAccPayment.setIssuerName(paymentResponseObject.getCustomerAccount().getIssuerName());
			}
			if (paymentResponseObject.getCustomerAccount().getMinimumPaymentDue() != null) {
				customerAccPayment.setMinimumPaymentDue(paymentResponseObject.getCustomerAccount().getMinimumPaymentDue());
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
			if (paymentResponseObject.getCustomerAccount().getStatus() != null) {
				customerAccPayment.setStatus(paymentResponseObject.getCustomerAccount().getStatus().name());
			}
			if (paymentResponseObject.getCustomerAccount().getAddress() != null) {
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

			payment.setCustomerAccount(customerAccPayment);

			// fundingAccounts
			FundingAccount fundingAccPayment = new FundingAccount();
			// The payment's funding account likewise omits saveForFutureUse, which the top-level
			// funding accounts copy.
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
				AccAddress.setAddressCountry(paymentResponseObject.getFundingAccount().getAddress().getAddressCountry());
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
			if (paymentResponseObject.getId() != null) {
				payment.setId(paymentResponseObject.getId());
			}

			// payee
			Customer payeeResp = new Customer();
			// Payee and payer are mapped into Customer objects. Unlike the top-level customer,
			// their customerId comes from the reply, and their custom fields are not copied.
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

			// payer
			Customer payerResp = new Customer();
			// The payer mapping mirrors the payee mapping field for field, including the address
			// handling.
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

			// payment Object
			if (paymentResponseObject.getPaymentDate() != null) {
				payment.setPaymentDate(paymentResponseObject.getPaymentDate());
			}

			if (paymentResponseObject.getPaymentEntryDate() != null) {
				payment.setPaymentEntryDate(paymentResponseObject.getPaymentEntryDate());
			}

			if (paymentResponseObject.getPaymentId() != null) {
				// paymentId and id are kept apart: id was set above from getId, and paymentId is
				// set here from getPaymentId.
				payment.setpaymentId(paymentResponseObject.getPaymentId());
			}

			if (paymentResponseObject.getPaymentReturnDate() != null) {
				payment.setPaymentReturnDate(paymentResponseObject.getPaymentReturnDate());
			}

			if (paymentResponseObject.getPaymentStatus() != null) {
				// The reply's paymentStatus becomes the payment's status, stored as the enum
				// constant's name.
				payment.setStatus(paymentResponseObject.getPaymentStatus().name());
			}

			if (paymentResponseObject.getReturnCode() != null) {
				payment.setReturnCode(paymentResponseObject.getReturnCode());
			}

			paymentList.add(payment);

		}

		// Each of the three lists is set even when empty, so a successful result always has
		// non-null customer-account, funding-account and payment lists.
		customerResponse.setPayments(paymentList);

		return customerResponse;

	}

	/**
	 * Builds the request Body from the client Customer: the customer object plus one
	 * CustomersCustomerAccounts per entry of customerAccounts, in order. No funding accounts or
	 * payments are set on the body. getCustomerAccounts() must be non-null, which validate
	 * guarantees on the createCustomer path by rejecting a missing list.
	 */
	private Body populateBody(Customer customer) {

		Body body = new Body();
		CustomersCustomer createcust = new CustomersCustomer();
		// Only caller-supplied personal and contact fields are sent; the customer's status, id and
		// url are not put into the body.
		if (customer.getCustomerId() != null) {
			createcust.setCustomerId(customer.getCustomerId());
		}
		if (customer.getDateOfBirth() != null) {
			createcust.setDateOfBirth(customer.getDateOfBirth());
		}

		if (customer.getEmail() != null) {
			createcust.setEmail(customer.getEmail());

		}

		if (customer.getFirstName() != null) {
			createcust.setFirstName(customer.getFirstName());
		}

		if (customer.getHomePhone() != null) {
			createcust.setHomePhone(customer.getHomePhone());
		}

		if (customer.getLastName() != null) {
			createcust.setLastName(customer.getLastName());
		}
		if (customer.getLocale() != null) {
			createcust.setLocale(customer.getLocale());
		}
		if (customer.getMiddleName() != null) {
			createcust.setMiddleName(customer.getMiddleName());
		}
		if (customer.getMobilePhone() != null) {
			createcust.setMobilePhone(customer.getMobilePhone());
		}
		if (customer.getSsn() != null) {
			createcust.setSsn(customer.getSsn());
		}
		if (customer.getWorkPhone() != null) {
			createcust.setWorkPhone(customer.getWorkPhone());
		}
		// Custom fields are always sent, as an empty CustomFields when the request has none, so
		// the body never carries a null map for them.
		CustomFields fieldMap = new CustomFields();
		if (customer.getCustomFields() != null) {
			fieldMap.putAll(customer.getCustomFields());
		}
		createcust.setCustomFields(fieldMap);
		if (customer.getAddress() != null) {
			// Address sub-fields are copied as they are, nulls included; an address object is
			// added only when the request has one.
			CustomersCustomerAddress address = new CustomersCustomerAddress();
			address.setAddressLine1(customer.getAddress().getAddressLine1());
			address.setAddressLine2(customer.getAddress().getAddressLine2());
			address.setAddressCity(customer.getAddress().getAddressCity());
			address.setAddressCountry(customer.getAddress().getAddressCountry());
			address.setAddressState(customer.getAddress().getAddressState());
			address.setAddressZip1(customer.getAddress().getAddressZip1());
			address.setAddressZip2(customer.getAddress().getAddressZip2());
			
			createcust.setAddress(address);
		}
		
		body.setCustomer(createcust);

		List<CustomersCustomerAccounts> custList = new ArrayList<CustomersCustomerAccounts>();

		for (int i = 0; i < customer.getCustomerAccounts().size(); i++) {
			CustomerAccount customerAccount = customer.getCustomerAccounts().get(i);

			CustomersCustomerAccounts createCustAcct = new CustomersCustomerAccounts();

			if (customerAccount.getAccountHolderName() != null) {
				createCustAcct.setAccountHolderName(customerAccount.getAccountHolderName());
			}

			if (customerAccount.getAccountId() != null) {
				createCustAcct.setAccountId(customerAccount.getAccountId());
			}

			if (customerAccount.getAccountNumber() != null) {
				createCustAcct.setAccountNumber(customerAccount.getAccountNumber());
			}

			if (customerAccount.getAddress() != null) {
				CustomersCustomerAddress custaddress = new CustomersCustomerAddress();
				custaddress.setAddressCity(customerAccount.getAddress().getAddressCity());
				custaddress.setAddressCountry(customerAccount.getAddress().getAddressCountry());
				custaddress.setAddressLine1(customerAccount.getAddress().getAddressLine1());
				custaddress.setAddressLine2(customerAccount.getAddress().getAddressLine2());
				custaddress.setAddressState(customerAccount.getAddress().getAddressState());
				custaddress.setAddressZip1(customerAccount.getAddress().getAddressZip1());
				custaddress.setAddressZip2(customerAccount.getAddress().getAddressZip2());
				createCustAcct.setAddress(custaddress);

			}
			// Comments exist only on the request side; the reply mapping in populateCustomerObject
			// does not read them back.
			if (customerAccount.getComments() != null) {
				createCustAcct.setComments(customerAccount.getComments());
			}
			// Current balance, statement balance, minimum payment due and past amount due are
			// copied without null checks, so a null in the request is passed straight to the body.
			createCustAcct.setCurrentBalance(customerAccount.getCurrentBalance());
			createCustAcct.setCurrentStatementBalance(customerAccount.getCurrentStatementBalance());

			// The account's custom fields follow the same rule as the customer's: an empty map is
			// sent when the request has none.
			CustomFields fieldMap1 = new CustomFields();
			if (customerAccount.getCustomFields() != null) {
				fieldMap1.putAll(customerAccount.getCustomFields());
			}
			createCustAcct.setCustomFields(fieldMap1);
			if (customerAccount.getIssuerName() != null) {
				createCustAcct.setIssuerName(customerAccount.getIssuerName());
			}
			createCustAcct.setMinimumPaymentDue(customerAccount.getMinimumPaymentDue());
			if (customerAccount.getNickname() != null) {
				createCustAcct.setNickname(customerAccount.getNickname());
			}
			createCustAcct.setPastAmountDue(customerAccount.getPastAmountDue());
			
			if (customerAccount.getPaymentDueDate() != null) {
				createCustAcct.setPaymentDueDate(customerAccount.getPaymentDueDate());
			}
			if (customerAccount.getStatementDate() != null) {
				// statementDate on the client side becomes billingDate in the body.
				createCustAcct.setBillingDate(customerAccount.getStatementDate());
			}
			
			if (customerAccount.getStatus() != null) {
				// The status text must equal a StatusEnum constant name exactly, because valueOf
				// is case-sensitive. Any other text throws IllegalArgumentException, which is not
				// an ApiException and so propagates out of createCustomerCall as is.
				createCustAcct.setStatus(CustomersCustomerAccounts.StatusEnum.valueOf(customerAccount.getStatus()));
			}
			
			custList.add(createCustAcct);
		}

		body.setCustomerAccounts(custList);

		return body;
	}

	/**
	 * Builds the Timestamp from new Date().getTime(), so it carries millisecond precision;
	 * createCustomerCall sends its toString form.
	 */
	private Timestamp getTimestamp() {
		Date date = new Date();
		return new Timestamp(date.getTime());
	}

	// Validation logic

	@Override
	public void validate(BaseRequest baseRequest) throws MalformedInputException {

		// Checks the customer's own fields and every customer account, then throws one
		// MalformedInputException holding all problems found, so a caller sees every error at
		// once. Customer-level errors come first, then each account's errors in account order. For
		// example, two customer errors, one error on account 0 and none on account 1 give a single
		// exception with three errors. The cast requires the argument to be a Customer.
		Customer customerRequest = (Customer) baseRequest;
		// The error list returned here is appended to below, so FormValidator must return a
		// non-null ErrorResponse whose error list can be modified.
		ErrorResponse errorResponse = FormValidator.validateCustomerData(customerRequest);
		List<CustomerAccount> customerAccounts = customerRequest.getCustomerAccounts();
		if (customerRequest.getCustomerAccounts() != null) {
			for (int i = 0; i < customerAccounts.size(); i++) {
				CustomerAccount customerAccount = customerAccounts.get(i);
				ErrorResponse errors = new ErrorResponse();
				// Each account is checked on its own, and its errors are moved into the shared
				// list.
				errors = FormValidator.validateCustomerAccountsData(customerAccount);
				for (int j = 0; j < errors.getErrors().size(); j++) {
					errorResponse.getErrors().add(errors.getErrors().get(j));
				}
			}
		} else {
			// A null account list is itself an error, with app error code 5002, code error_field
			// and field text naming the missing object. An empty but non-null list passes without
			// this error.
			com.alvevex.connect.client.error.Error er = new com.alvevex.connect.client.error.Error();
			er.setAppErrorCode("5002");
			er.setCode("error_field");
			er.setField("Customer's CustomerAccount object is missing");
			er.setMessage(
					"The error returned if a mandatory field is missing value or if the value is invalid. This is accompanied by the field that caused the error.");
			errorResponse.getErrors().add(er);
		}

		// Throws only when at least one error was found; an empty list means the customer passes.
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}
	}

	/**
	 * Header parameters are checked separately by FormValidator, and a non-empty error list is
	 * thrown as MalformedInputException. A null result or an empty list lets the request continue.
	 */
	private void validateHeaderParams(BaseRequest baseRequest) throws MalformedInputException {
		ErrorResponse errorResponse = FormValidator.validateHeaderParameters(baseRequest);
		if (errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}
	}

}
