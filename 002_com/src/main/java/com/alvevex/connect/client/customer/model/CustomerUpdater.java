/*
 * Validates a customer update request, sends it to a REST API, and turns the reply into client
 * model objects. updateCustomer first runs validate and then validateHeaderParams, and either one
 * can stop the call with a MalformedInputException. It then calls updateCustomerCall, which builds
 * the request body with populateBody, sends it with the header values and a new timestamp, and
 * branches on the HTTP status of the reply. A success reply is mapped field by field by
 * populateCustomerObject into a new Customer with its customer accounts, funding accounts and
 * payments. Error replies are converted by populateClientErrorResponse into client ErrorResponse
 * objects, which are carried inside typed exceptions.
 */
package com.alvevex.connect.client.customer.model;

import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.base.request.validator.FormValidator;
import com.alvevex.connect.client.base.request.validator.ValidationUtils;
import com.alvevex.connect.client.base.request.validator.ValidatorIntf;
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
import io.swagger.client.model.Body1;
import io.swagger.client.model.CustomersCustomerAccounts;
import io.swagger.client.model.CustomersCustomerAddress;
import io.swagger.client.model.CustomersIDCUSTOMERCustomer;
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
 * Has no fields of its own, so each call works only on the Customer passed in. getCustomerApi is
 * not declared in this class, so it comes from Creator or one of its ancestors. The ValidatorIntf
 * contract is met by the public validate method.
 */
public class CustomerUpdater extends Creator implements ValidatorIntf {

	/**
	 * Entry point for an update. Both validation steps run before any network call, so bad input
	 * never reaches the API. Body and path checks run before header checks. A request with errors
	 * in both places therefore reports only the body and path errors, because validate throws
	 * first.
	 */
	public Customer updateCustomer(Customer customer) throws AuthenticationException, MalformedInputException,
			InvalidRequestException, ProcessingException {
		validate(customer);
		validateHeaderParams(customer);
		return updateCustomerCall(customer);
	}

	/**
	 * Maps the HTTP status of the response to a result. 200 or 201 gives a mapped Customer. 401,
	 * 403, 404 and 405 give an AuthenticationException. 422 gives an InvalidRequestException, and
	 * 500 gives a ProcessingException. Any other error status also gives a ProcessingException.
	 */
	protected Customer updateCustomerCall(Customer customer) throws AuthenticationException, MalformedInputException,
			InvalidRequestException, ProcessingException {
		Customer newCustomer = null;
		BaseResponse baseResponse = null;

		try {
			// Each header string is passed to the valueOf of its EnumValue type and must exactly
			// match a constant name there. The API receives the value() of that constant, not the
			// raw header text. The timestamp is created at this moment and sent as
			// Timestamp.toString() text, which looks like "2020-01-31 13:45:07.123". Only
			// ApiException is caught below, so any runtime exception raised while building these
			// arguments goes straight to the caller.
			baseResponse = getCustomerApi(customer).updateCustomer(populateBody(customer),
					EnumValue.Channel.valueOf(customer.getHeaderData().getChannel()).value(), customer.getHeaderData().getPartner(),
					customer.getHeaderData().getProduct(), this.getTimestamp().toString(),
					customer.getHeaderData().getIdempotentRequestKey(), customer.getHeaderData().getRequestor(),
					EnumValue.RequestorType.valueOf(customer.getHeaderData().getRequestorType()).value(),
					customer.getPathParamData().getCustomerId());

			// Both 201 and 200 count as success and take the same mapping path.
			if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS) {
				int httpStatusCode = baseResponse.getHttpStatusCode();
				boolean successResponse = true;
				int responseType = 1;

				// populateCustomerObject casts the reply to InlineResponse201. A success status on
				// any other response type would fail with a ClassCastException.
				newCustomer = populateCustomerObject(baseResponse, customer);

			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN
					|| baseResponse.getHttpStatusCode() == 405 || baseResponse.getHttpStatusCode() == RestConstants.HTTP_PAGE_NOT_FOUND) {
				// The 401, 403, 405 and 404 replies are all cast to ErrorsResponse. Only the
				// message of the first error becomes the exception text; any further errors are
				// dropped, and an empty error list would fail on get(0).
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				throw new AuthenticationException(errorsResponse.getErrors().get(0).getMessage());
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST) {
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;

				// The 422 path is the only one that also copies the header response text. The
				// header response code is already set by populateClientErrorResponse and is set
				// again from the same source on the next line.
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				errResp.setHeaderRespCode(errorsResponse.getHeaderRespCode());
				errResp.setHeaderRespText(errorsResponse.getHeaderRespText());
				throw new InvalidRequestException(errResp);
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_PROCESSING_ERROR) {
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				// The 500 reply keeps the full error list and the header response code, but not
				// the header response text.
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				throw new ProcessingException(errResp);
			} else if (baseResponse instanceof ErrorsResponse) {
				// Any other status counts as an error only when the reply object is an
				// ErrorsResponse. Take a 302 reply whose object is not an ErrorsResponse: no
				// branch throws, newCustomer stays null, and the method returns null.
				throw new ProcessingException(populateClientErrorResponse((ErrorsResponse) baseResponse));
			}
		} catch (ApiException apiException) {
			// An ApiException from the transport is replaced with one fixed error carrying the
			// error_tech_difficulties code and a generic message. None of the details of the
			// ApiException are passed into the thrown ProcessingException.
			ErrorResponse errorResp = new ErrorResponse();
			List<Error> errorList = new ArrayList<Error>();
			Error errors = new Error();
			errors.setCode("error_tech_difficulties");
			errors.setMessage("There is a problem processing this request due to technical difficulties.");
			errorList.add(errors);
			errorResp.setErrors(errorList);
			throw new ProcessingException(errorResp);
		}
		// The result is non-null only when the success branch ran. The only other way to get here
		// is a non-success status on a reply that is not an ErrorsResponse, and then the result is
		// null.
		return newCustomer;
	}

	/**
	 * Converts the API error model into the client Error type, one entry per API error and in the
	 * same order. Code, field, message and app error code are copied for each error. Of the header
	 * values, only the response code is copied; the response text is left to the caller. An empty
	 * API list gives an ErrorResponse with an empty, non-null error list.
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
	 * Builds the update body from the request customer. Each scalar is set only when it is
	 * non-null, so fields the caller left null are not set on the body object. That is what lets
	 * an update change only some fields.
	 */
	private Body1 populateBody(Customer customer) {
		Body1 body = new Body1();
		CustomersIDCUSTOMERCustomer updatecust = new CustomersIDCUSTOMERCustomer();

		if (customer.getCustomerId() != null) {
			updatecust.setCustomerId(customer.getCustomerId());
		}
		if (customer.getDateOfBirth() != null) {
			updatecust.setDateOfBirth(customer.getDateOfBirth());
		}
		if (customer.getEmail() != null) {
			updatecust.setEmail(customer.getEmail());
		}
		if (customer.getFirstName() != null) {
			updatecust.setFirstName(customer.getFirstName());
		}
		if (customer.getHomePhone() != null) {
			updatecust.setHomePhone(customer.getHomePhone());
		}
		if (customer.getLastName() != null) {
			updatecust.setLastName(customer.getLastName());
		}
		if (customer.getLocale() != null) {
			updatecust.setLocale(customer.getLocale());
		}
		if (customer.getMiddleName() != null) {
			updatecust.setMiddleName(customer.getMiddleName());
		}
		if (customer.getMobilePhone() != null) {
			updatecust.setMobilePhone(customer.getMobilePhone());
		}
		// The status string must exactly match a StatusEnum constant name, or valueOf throws an
		// IllegalArgumentException before the request is sent.
		if (customer.getStatus() != null) {
			updatecust.setStatus(io.swagger.client.model.CustomersIDCUSTOMERCustomer.StatusEnum
					.valueOf(customer.getStatus()));
		}
		if (customer.getComments() != null) {
			updatecust.setComments(customer.getComments());
		}
		if (customer.getSsn() != null) {
			updatecust.setSsn(customer.getSsn());
		}
		if (customer.getWorkPhone() != null) {
			updatecust.setWorkPhone(customer.getWorkPhone());
		}

		// When an address is present, all seven parts are copied as they are, including null
		// parts. The address therefore goes over as a whole, unlike the customer scalars, which
		// are each skipped when null.
		if (customer.getAddress() != null) {
			CustomersCustomerAddress address = new CustomersCustomerAddress();
			address.setAddressLine1(customer.getAddress().getAddressLine1());
			address.setAddressLine2(customer.getAddress().getAddressLine2());
			address.setAddressCity(customer.getAddress().getAddressCity());
			address.setAddressCountry(customer.getAddress().getAddressCountry());
			address.setAddressState(customer.getAddress().getAddressState());
			address.setAddressZip1(customer.getAddress().getAddressZip1());
			address.setAddressZip2(customer.getAddress().getAddressZip2());
			updatecust.setAddress(address);
		}

		// Builds a CustomFields copy, empty when the customer had none, and stores it back on the
		// request customer. The copy is never given to updatecust, so sending the body changes the
		// caller's object: a null custom field map becomes an empty one.
		CustomFields fieldMap = new CustomFields();
		if (customer.getCustomFields() != null) {
			fieldMap.putAll(customer.getCustomFields());
		}
		customer.setCustomFields(fieldMap);

		body.setCustomer(updatecust);

		// The customer account list is always set on the body. It is empty when the customer has
		// no accounts, so the body never carries a null list.
		List<CustomersCustomerAccounts> custList = new ArrayList<CustomersCustomerAccounts>();
		if (customer.getCustomerAccounts() != null) {
			if (customer.getCustomerAccounts().size() > 0) {
				// Builds one API account per client account, in order. For example, two client
				// accounts give a two-entry list whose indexes match the client list.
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

					// As with the customer address, all seven parts of the account address are
					// copied as they are, including nulls.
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
					if (customerAccount.getComments() != null) {
						createCustAcct.setComments(customerAccount.getComments());
					}
					// The balance amounts, minimum payment due and past amount due are copied with
					// no null check, so a null here is passed through as a null.
					createCustAcct.setCurrentBalance(customerAccount.getCurrentBalance());
					createCustAcct.setCurrentStatementBalance(customerAccount.getCurrentStatementBalance());

					// Every account gets a CustomFields object, empty when the client account had
					// none.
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
					// The client statementDate is sent as the API billingDate.
					// populateCustomerObject does the reverse mapping when reading the reply.
					if (customerAccount.getStatementDate() != null) {
						createCustAcct.setBillingDate(customerAccount.getStatementDate());
					}
					createCustAcct.setPastAmountDue(customerAccount.getPastAmountDue());
					if (customerAccount.getPaymentDueDate() != null) {
						createCustAcct.setPaymentDueDate(customerAccount.getPaymentDueDate());
					}

					// The account status must exactly match a constant name of the account
					// StatusEnum, or valueOf throws before the request is sent.
					if (customerAccount.getStatus() != null) {
						createCustAcct.setStatus(
								io.swagger.client.model.CustomersCustomerAccounts.StatusEnum.valueOf(customerAccount.getStatus()));
					}
					custList.add(createCustAcct);
				}
			}
		}
		body.setCustomerAccounts(custList);
		return body;
	}

	/**
	 * Builds a new Customer from the 201-style reply. The request customer passed in is not read
	 * here. Nullable scalars are copied only when present. The customer accounts, funding accounts
	 * and payments sections, and each payment's nested account, funding account, payee and payer,
	 * are dereferenced without null checks, so the reply must include all of them.
	 */
	private Customer populateCustomerObject(BaseResponse baseResponse, Customer customer) {
		InlineResponse201 customerRes = (InlineResponse201) baseResponse;

		Customer customerResponse = new Customer();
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
		// API enum values are stored as their constant names through name(). The status is set
		// again further down from the same value, with the same result.
		if (customerRes.getCustomer().getStatus() != null) {
			customerResponse.setStatus(customerRes.getCustomer().getStatus().name());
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
			customerResponse.setStatus(customerRes.getCustomer().getStatus().name());
		}
		// The reply's custom fields are copied into a new CustomFields, so later changes to the
		// returned Customer do not touch the reply's map.
		if (customerRes.getCustomer().getCustomFields() != null) {
			CustomFields customField = new CustomFields();
			customField.putAll(customerRes.getCustomer().getCustomFields());
			customerResponse.setCustomFields(customField);
		}
		if (customerRes.getCustomer().getAddress() != null) {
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

		// The result list keeps the reply's order. The element is looked up again through
		// getCustomerAccounts() on each pass rather than taken from customerResponseList; both
		// refer to the same list.
		List<InlineResponse201CustomerAccountsList> customerResponseList = customerRes.getCustomerAccounts().getList();
		List<CustomerAccount> customeracc = new ArrayList<CustomerAccount>();
		for (int i = 0; i < customerResponseList.size(); i++) {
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
			if (customerAccountBase.getUrl() != null) {
				custAcct.setUrl(customerAccountBase.getUrl());
			}
			if (customerAccountBase.getId() != null) {
				custAcct.setId(customerAccountBase.getId());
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
			// The API billingDate is stored as the client statementDate, the reverse of the
			// mapping in populateBody.
			if (customerAccountBase.getBillingDate() != null) {
				custAcct.setStatementDate(customerAccountBase.getBillingDate());
			}
			if (customerAccountBase.getStatus() != null) {
				custAcct.setStatus(customerAccountBase.getStatus().name());
			}
			customeracc.add(custAcct);
		}
		customerResponse.setCustomerAccounts(customeracc);

		// Funding accounts are mapped one for one, in order. The holder type, subtype, ACH flag,
		// ATM flag and status are enums turned into their constant names.
		InlineResponse201FundingAccounts customerFundingAccountsResponse = customerRes.getFundingAccounts();
		List<FundingAccount> fundingAccountList = new ArrayList<FundingAccount>();
		for (int i = 0; i < customerFundingAccountsResponse.getList().size(); i++) {
			FundingAccount fundingAcct = new FundingAccount();
			InlineResponse201FundingAccountsList Fundingresponse = customerFundingAccountsResponse.getList().get(i);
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

		InlineResponse201Payments payments = customerRes.getPayments();
		List<Payment> paymentList = new ArrayList<Payment>();
		// The instance created here is replaced by the list element at the start of each pass, so
		// it is never read. With an empty payment list, the method returns an empty payments list.
		InlineResponse201PaymentsList paymentResponseObject = new InlineResponse201PaymentsList();
		for (int i = 0; i < payments.getList().size(); i++) {
			paymentResponseObject = payments.getList().get(i);
			Payment payment = new Payment();
			if (paymentResponseObject.getAmount() != null) {
				payment.setAmount(paymentResponseObject.getAmount());
			}
			if (paymentResponseObject.getConfirmationNumber() != null) {
				// The API confirmationNumber goes into the client confirmationNo, and
				// paymentStatus further down goes into the payment status.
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
			// Each payment's customer account is rebuilt from a fixed subset of fields. Unlike
			// top-level accounts, it copies no url, id or custom fields.
			CustomerAccount customerAccPayment = new CustomerAccount();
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
			// The nested billingDate also goes into statementDate, matching the top-level account
			// mapping.
			if (paymentResponseObject.getCustomerAccount().getBillingDate() != null) {
				customerAccPayment.setStatementDate(paymentResponseObject.getCustomerAccount().getBillingDate());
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
			// The payment's funding account copies the same fields as the top-level funding
			// accounts except the save-for-future-use flag.
			FundingAccount fundingAccPayment = new FundingAccount();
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
			// Payee and payer are rebuilt as Customer objects with the same scalar set as the
			// top-level customer. They do not copy custom fields, accounts or payments.
			Customer payeeResp = new Customer();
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
			Customer payerResp = new Customer();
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
			if (paymentResponseObject.getPaymentDate() != null) {
				payment.setPaymentDate(paymentResponseObject.getPaymentDate());
			}
			if (paymentResponseObject.getPaymentEntryDate() != null) {
				payment.setPaymentEntryDate(paymentResponseObject.getPaymentEntryDate());
			}
			if (paymentResponseObject.getPaymentId() != null) {
				payment.setpaymentId(paymentResponseObject.getPaymentId());
			}
			if (paymentResponseObject.getPaymentReturnDate() != null) {
				payment.setPaymentReturnDate(paymentResponseObject.getPaymentReturnDate());
			}
			if (paymentResponseObject.getPaymentStatus() != null) {
				payment.setStatus(paymentResponseObject.getPaymentStatus().name());
			}
			if (paymentResponseObject.getReturnCode() != null) {
				payment.setReturnCode(paymentResponseObject.getReturnCode());
			}
			paymentList.add(payment);
		}
		customerResponse.setPayments(paymentList);
		return customerResponse;
	}

	/**
	 * Returns the current time at millisecond precision. It is called once per request, so each
	 * update sends the moment it was built.
	 */
	private Timestamp getTimestamp() {
		Date date = new Date();
		return new Timestamp(date.getTime());
	}

	/**
	 * To ensure that mandatory pathParams are present
	 */
	@Override
	public void validate(BaseRequest baseRequest) throws MalformedInputException {
		// The cast assumes the request is a Customer; any other BaseRequest fails with a
		// ClassCastException. Errors from the body check and the customer id check are gathered
		// into one ErrorResponse before anything is thrown.
		Customer customerRequest = (Customer) baseRequest;
		ErrorResponse errorResponse = FormValidator.validateUpdateCustomerData(customerRequest);
		// Passes the FormValidator result in and keeps the returned object as the accumulator. All
		// later account errors are therefore added to whatever ValidationUtils returns.
		// getPathParamData must be non-null here, or this line throws a NullPointerException.
		errorResponse = ValidationUtils.validate("ID_CUSTOMER", 2,
				((customerRequest.getPathParamData().getCustomerId() != null)
						? customerRequest.getPathParamData().getCustomerId()
						: null),
				1, 20, "VT-NO", errorResponse, "441");
		List<CustomerAccount> customerAccounts = customerRequest.getCustomerAccounts();
		// Each account is checked on its own, and all its errors are added to the main list; the
		// loop does not stop at the first failing account.
		if (customerRequest.getCustomerAccounts() != null) {
			if (customerAccounts.size() > 0) {
				for (int i = 0; i < customerAccounts.size(); i++) {
					CustomerAccount customerAccount = customerAccounts.get(i);
					ErrorResponse errors = new ErrorResponse();
					errors = FormValidator.validateCustomerAccountsData(customerAccount);
					// Assumes both error lists are non-null, since each is read or appended to
					// directly.
					for (int j = 0; j < errors.getErrors().size(); j++) {
						errorResponse.getErrors().add(errors.getErrors().get(j));
					}
				}
			}
		}

		// Throws once, with everything found so far. For example, a missing customer id plus one
		// error in each of two accounts gives a single MalformedInputException holding three
		// errors. With no errors, the method returns normally.
		if ((errorResponse != null) && (errorResponse.getErrors().size() > 0)) {
			throw new MalformedInputException(errorResponse);
		}
	}

	/**
	 * Runs after validate, so header errors are reported only when the body, path and account
	 * checks all pass. A null result or an empty error list means the headers are accepted.
	 */
	private void validateHeaderParams(final BaseRequest baseRequest) throws MalformedInputException {
		final ErrorResponse errorResponse = FormValidator.validateHeaderParameters(baseRequest);
		if ((errorResponse != null) && (errorResponse.getErrors().size() > 0)) {
			throw new MalformedInputException(errorResponse);
		}
	}

}
