/*
 * Creates a recurring payment setup through the recurring payments REST client and turns the reply
 * into the library's own PaymentSetup model. createPayment first checks the request body and then
 * the header values, each throwing MalformedInputException before any request is sent. Only then
 * does createPaymentCall build the request body with populateBody and call the API with the header
 * values and a fresh timestamp. A 200 or 201 reply is copied field by field into a new
 * PaymentSetup by populatePaymentSetupObject. Every other status, and any ApiException from the
 * call, becomes an AuthenticationException, InvalidRequestException or ProcessingException
 * carrying an ErrorResponse.
 */
package com.alvevex.connect.client.recurringpayments.model;

import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.base.request.validator.FormValidator;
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
import io.swagger.client.model.Body8;
import io.swagger.client.model.ErrorsResponse;
import io.swagger.client.model.InlineResponse2005List;
import io.swagger.client.model.InlineResponse2005PaymentSchedule;
import io.swagger.client.model.InlineResponse201PaymentsPayer;
import io.swagger.client.model.PaymentsFundingAccount;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Class responsible for handling Recurring Payment API Calls.
 */

public class PaymentSetupCreator extends Creator implements ValidatorIntf {

	/**
	 * Method called to create the payment.
	 * 
	 * @param paymentSetup payments setup information
	 * @return paymentSetup Response Object.
	 * @throws ProcessingException
	 * @throws InvalidRequestException
	 * @throws MalformedInputException
	 * @throws AuthenticationException 
	 */
	public PaymentSetup createPayment(PaymentSetup paymentSetup) throws AuthenticationException, MalformedInputException, InvalidRequestException,
			ProcessingException {

		// basic parameter request validation.
		validate(paymentSetup);
		// Runs after the body check, so a request with both body and header errors reports only
		// the body errors. Both checks finish before any network call is made.
		validateHeaderParams(paymentSetup);

		// process the operation
		return this.createPaymentCall(paymentSetup);
	}

	/**
	 * Method called to create the payment setup.
	 * 
	 * @param paymentSetup payment setup to be created information
	 * @return paymentsetup Response Object.
	 * @throws ProcessingException
	 * @throws InvalidRequestException
	 * @throws MalformedInputException
	 * @throws AuthenticationException 
	 */

	private PaymentSetup createPaymentCall(PaymentSetup paymentSetup) throws AuthenticationException,
			MalformedInputException, InvalidRequestException, ProcessingException {
		PaymentSetup paymentResponse = null;
		// The branches below read this reply by casting it: to InlineResponse2005List in the
		// success path and to ErrorsResponse for the error statuses.
		BaseResponse baseResponse = null;
		// The try body builds the request with populateBody and passes the header values in the
		// order the client call expects. The channel and requestor type texts are turned into
		// EnumValue constants by exact name, and value() gives the text that is sent. A name that
		// matches no constant raises IllegalArgumentException, which the ApiException catch below
		// does not handle, so it leaves this method unchanged. Partner, product, idempotent
		// request key and requestor are passed through as given, and the timestamp is taken at the
		// moment of the call.
		try {

			// Create recurring payment setup API call
			baseResponse = getRecurringPaymentApi(paymentSetup)
					.createRecurringPaymentSetup(populateBody(paymentSetup),
							EnumValue.Channel.valueOf(paymentSetup.getHeaderData().getChannel()).value(), paymentSetup.getHeaderData().getPartner(),
							paymentSetup.getHeaderData().getProduct(), getTimestamp().toString(), paymentSetup.getHeaderData()
									.getIdempotentRequestKey(), paymentSetup.getHeaderData().getRequestor(),
							EnumValue.RequestorType.valueOf(paymentSetup.getHeaderData().getRequestorType()).value());

			// Process API response
			if ((baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED) || (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS)) {
				int httpStatusCode = baseResponse.getHttpStatusCode();
				boolean successResponse = true;
				int responseType = 1;
				// Only a 200 or 201 reply reaches the mapper, which expects the reply to be an
				// InlineResponse2005List. The caller's paymentSetup is handed over along with the
				// reply.
				paymentResponse = populatePaymentSetupObject(baseResponse, paymentSetup);
			} else if ((baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE) || (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN)
					|| (baseResponse.getHttpStatusCode() == 405) || (baseResponse.getHttpStatusCode() == RestConstants.HTTP_PAGE_NOT_FOUND)) {

				// Authentication failure, forbidden, 405 and page-not-found replies are all
				// reported as AuthenticationException. Only the first error's message is used; the
				// other errors, codes and header values are not passed on.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
				throw new AuthenticationException(errorsResponse.getErrors().get(0).getMessage());
			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST) {

				// An invalid-request reply keeps every error in the exception.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;

				// populateClientErrorResponse copies only the header response code, so the header
				// response text is set here as well; the code is written a second time with the
				// same value.
				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
				errResp.setHeaderRespCode(errorsResponse.getHeaderRespCode());
				errResp.setHeaderRespText(errorsResponse.getHeaderRespText());

				throw new InvalidRequestException(errResp);

			} else if (baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_PROCESSING_ERROR) {

				// A processing-error reply carries the converted errors and the header response
				// code, but no header response text.
				ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;

				ErrorResponse errResp = populateClientErrorResponse(errorsResponse);

				throw new ProcessingException(errResp);
			} else {

				// Any other status still becomes ProcessingException. The instanceof check lets a
				// reply that is not an ErrorsResponse fall back to an empty ErrorResponse instead
				// of being cast.
				ErrorResponse errResp = (baseResponse instanceof ErrorsResponse)
						? populateClientErrorResponse((ErrorsResponse) baseResponse) : new ErrorResponse();

				throw new ProcessingException(errResp);
			}

		} catch (ApiException apiException) {

			// A failure of the call itself, reported as ApiException, is replaced by a single
			// fixed technical-difficulties error. The exception's own message and cause are not
			// carried into the ProcessingException.
			ErrorResponse errorResp = new ErrorResponse();
			List<Error> errorList = new ArrayList<Error>();
			Error errors = new Error();

			errors.setCode("error_tech_difficulties");
			errors.setMessage("There is a problem processing this request due to technical difficulties.");
			errorList.add(errors);
			errorResp.setErrors(errorList);

			throw new ProcessingException(errorResp);
		}

		// Set by the 200 or 201 branch; every other status throws an exception above.
		return paymentResponse;
	}

	/**
	 * Converts the client's error list into the library's Error objects in the same order, copying
	 * code, field, message and app error code for each entry. An empty list yields an
	 * ErrorResponse with an empty error list. Only the header response code is copied, so callers
	 * that need the header text must add it themselves, as the invalid-request branch does.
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
	 * Method called to populate the paymentsetup object.
	 * 
	 * @param baseResponse API response holding the payment setup
	 * @param paymentSetup payment setup information
	 * @return paymentSetup Response Object.
	 */

	private PaymentSetup populatePaymentSetupObject(BaseResponse baseResponse, PaymentSetup paymentSetup) {
		// The cast relies on the caller: this method is reached only from the 200 or 201 branch,
		// where the reply is expected to be this type.
		InlineResponse2005List paymentReceived = (InlineResponse2005List) baseResponse;

		// A new PaymentSetup is built rather than the request being updated. Each field is copied
		// only when the reply has it, so fields missing from the reply stay unset on the result.
		PaymentSetup paymentResponse = new PaymentSetup();

		if (paymentReceived.getAmount() != null) {
			paymentResponse.setAmount(paymentReceived.getAmount());
		}
		if (paymentReceived.getCurrencyCode3d() != null) {
			paymentResponse.setCurrencyCode3d(paymentReceived.getCurrencyCode3d());
		}
		if (paymentReceived.getPaymentMethod() != null) {
			// The reply's payment method text is upper-cased and matched to a
			// Body5.PaymentMethodEnum constant, and that constant's name is what gets stored. A
			// value whose text is a lower-case form of a constant name is stored as the upper-case
			// name. Text that matches no constant raises IllegalArgumentException.
			paymentResponse.setPaymentMethod(Body5.PaymentMethodEnum.valueOf(paymentReceived.getPaymentMethod().toString().toUpperCase()).name());
		}

		// The account is created before the null check but attached inside it. A reply without a
		// customer account therefore leaves the result's customer account unset rather than empty.
		CustomerAccount customerAccount = new CustomerAccount();

		if (paymentReceived.getCustomerAccount() != null) {
			if (paymentReceived.getCustomerAccount().getUrl() != null) {
				customerAccount.setUrl(paymentReceived.getCustomerAccount().getUrl());
			}
			if (paymentReceived.getCustomerAccount().getId() != null) {
				customerAccount.setId(paymentReceived.getCustomerAccount().getId());
			}
			if (paymentReceived.getCustomerAccount().getCustomFields() != null) {
				CustomFields customCustomer = new CustomFields();
				// Custom fields are copied with putAll into a new CustomFields, so the result does
				// not hold the reply's own custom field object.
				customCustomer.putAll(paymentReceived.getCustomerAccount().getCustomFields());
				customerAccount.setCustomFields(customCustomer);
			}
			if (paymentReceived.getCustomerAccount().getAccountHolderName() != null) {
				customerAccount.setAccountHolderName(paymentReceived.getCustomerAccount().getAccountHolderName());
			}
			if (paymentReceived.getCustomerAccount().getNickname() != null) {
				customerAccount.setNickname(paymentReceived.getCustomerAccount().getNickname());
			}
			if (paymentReceived.getCustomerAccount().getAccountNumber() != null) {
				customerAccount.setAccountNumber(paymentReceived.getCustomerAccount().getAccountNumber());
			}
			if (paymentReceived.getCustomerAccount().getIssuerName() != null) {
				customerAccount.setIssuerName(paymentReceived.getCustomerAccount().getIssuerName());
			}
			if (paymentReceived.getCustomerAccount().getStatus() != null) {
				// Enum-typed reply values such as status are stored as their constant names,
				// turning typed client enums into plain strings on the library model.
				customerAccount.setStatus(paymentReceived.getCustomerAccount().getStatus().name());
			}
			if (paymentReceived.getCustomerAccount().getAddress() != null) {
				// Address sub-fields are copied without their own null checks, so a missing city
				// or zip in the reply stays null in the copy.
				Address address = new Address();
				address.setAddressCity(paymentReceived.getCustomerAccount().getAddress().getAddressCity());
				address.setAddressCountry(paymentReceived.getCustomerAccount().getAddress().getAddressCountry());
				address.setAddressLine1(paymentReceived.getCustomerAccount().getAddress().getAddressLine1());
				address.setAddressLine2(paymentReceived.getCustomerAccount().getAddress().getAddressLine2());
				address.setAddressState(paymentReceived.getCustomerAccount().getAddress().getAddressState());
				address.setAddressZip1(paymentReceived.getCustomerAccount().getAddress().getAddressZip1());
				address.setAddressZip2(paymentReceived.getCustomerAccount().getAddress().getAddressZip2());
				customerAccount.setAddress(address);
			}
			if (paymentReceived.getCustomerAccount().getAccountId() != null) {
				customerAccount.setAccountId(paymentReceived.getCustomerAccount().getAccountId());
			}
			if (paymentReceived.getCustomerAccount().getCurrentBalance() != null) {
				customerAccount.setCurrentBalance(paymentReceived.getCustomerAccount().getCurrentBalance());
			}
			if (paymentReceived.getCustomerAccount().getCurrentStatementBalance() != null) {
				customerAccount.setCurrentStatementBalance(paymentReceived.getCustomerAccount().getCurrentStatementBalance());
			}
			if (paymentReceived.getCustomerAccount().getMinimumPaymentDue() != null) {
				customerAccount.setMinimumPaymentDue(paymentReceived.getCustomerAccount().getMinimumPaymentDue());
			}
			if (paymentReceived.getCustomerAccount().getPastAmountDue() != null) {
				customerAccount.setPastAmountDue(paymentReceived.getCustomerAccount().getPastAmountDue());
			}
			if (paymentReceived.getCustomerAccount().getPaymentDueDate() != null) {
				customerAccount.setPaymentDueDate(paymentReceived.getCustomerAccount().getPaymentDueDate());
			}

			paymentResponse.setCustomerAccount(customerAccount);
		}

		// Top-level custom fields are copied the same way as the account's: new CustomFields,
		// filled by putAll, set only when the reply has any.
		if (paymentReceived.getCustomFields() != null) {
			CustomFields custom = new CustomFields();
			custom.putAll(paymentReceived.getCustomFields());
			paymentResponse.setCustomFields(custom);
		}
		if (paymentReceived.getFeeAmount() != null) {
			paymentResponse.setFeeAmount(paymentReceived.getFeeAmount());
		}
		if (paymentReceived.getFeeType() != null) {
			// The fee type enum is stored by its constant name, which mirrors populateBody where
			// the name is turned back into Body8.FeeTypeEnum.
			paymentResponse.setFeeType(paymentReceived.getFeeType().name());
		}
		if (paymentReceived.getFundingAccount() != null) {
			// The funding account follows the customer account pattern. Enum flags and types
			// become names, the address is copied as a whole, and the account is attached only
			// when the reply has one.
			FundingAccount fundingAccount = new FundingAccount();

			if (paymentReceived.getFundingAccount().getAbaRoutingNumber() != null) {

				fundingAccount.setAbaRoutingNumber(paymentReceived.getFundingAccount().getAbaRoutingNumber());
			}
			if (paymentReceived.getFundingAccount().getAccountHolderName() != null) {

				fundingAccount.setAccountHolderName(paymentReceived.getFundingAccount().getAccountHolderName());
			}
			if (paymentReceived.getFundingAccount().getAccountHolderType() != null) {
				fundingAccount.setAccountHolderType(paymentReceived.getFundingAccount().getAccountHolderType().name());
			}
			if (paymentReceived.getFundingAccount().getAccountNumber() != null) {
				fundingAccount.setAccountNumber(paymentReceived.getFundingAccount().getAccountNumber());
			}
			if (paymentReceived.getFundingAccount().getAccountSubtype() != null) {
				fundingAccount.setAccountSubtype(paymentReceived.getFundingAccount().getAccountSubtype().name());
			}
			if (paymentReceived.getFundingAccount().getAchEligibleFlag() != null) {
				fundingAccount.setAchEligibleFlag(paymentReceived.getFundingAccount().getAchEligibleFlag().name());
			}
			if (paymentReceived.getFundingAccount().getAddress() != null) {
				Address address = new Address();
				address.setAddressCity(paymentReceived.getFundingAccount().getAddress().getAddressCity());
				address.setAddressCountry(paymentReceived.getFundingAccount().getAddress().getAddressCountry());
				address.setAddressLine1(paymentReceived.getFundingAccount().getAddress().getAddressLine1());
				address.setAddressLine2(paymentReceived.getFundingAccount().getAddress().getAddressLine2());
				address.setAddressState(paymentReceived.getFundingAccount().getAddress().getAddressState());
				address.setAddressZip1(paymentReceived.getFundingAccount().getAddress().getAddressZip1());
				address.setAddressZip2(paymentReceived.getFundingAccount().getAddress().getAddressZip2());
				fundingAccount.setAddress(address);
			}
			if (paymentReceived.getFundingAccount().getAtmEligibleFlag() != null) {
				fundingAccount.setAtmEligibleFlag(paymentReceived.getFundingAccount().getAtmEligibleFlag().name());
			}
			if (paymentReceived.getFundingAccount().getCurrencyCode3d() != null) {
				fundingAccount.setCurrencyCode3d(paymentReceived.getFundingAccount().getCurrencyCode3d());
			}
			if (paymentReceived.getFundingAccount().getExpiryDate() != null) {
				fundingAccount.setExpiryDate(paymentReceived.getFundingAccount().getExpiryDate());
			}
			if (paymentReceived.getFundingAccount().getId() != null) {
				fundingAccount.setId(paymentReceived.getFundingAccount().getId());
			}
			if (paymentReceived.getFundingAccount().getIssuerName() != null) {
				fundingAccount.setIssuerName(paymentReceived.getFundingAccount().getIssuerName());
			}
			if (paymentReceived.getFundingAccount().getNickname() != null) {
				fundingAccount.setNickname(paymentReceived.getFundingAccount().getNickname());
			}
			if (paymentReceived.getFundingAccount().getStatus() != null) {
				fundingAccount.setStatus(paymentReceived.getFundingAccount().getStatus().name());
			}
			if (paymentReceived.getFundingAccount().getUrl() != null) {
				fundingAccount.setUrl(paymentReceived.getFundingAccount().getUrl());
			}
			if (paymentReceived.getFundingAccount().getSaveForFutureUse() != null) {
				fundingAccount.setSaveForFutureUse(paymentReceived.getFundingAccount().getSaveForFutureUse());
			}

			paymentResponse.setFundingAccount(fundingAccount);
		}
		if (paymentReceived.getPayer() != null) {
			// The payer becomes a Customer. Each personal field, including SSN and date of birth,
			// is copied only when present, and the address is copied whole like the others.
			Customer payerResp = new Customer();

			if (paymentReceived.getPayer().getCustomerId() != null) {

				payerResp.setCustomerId(paymentReceived.getPayer().getCustomerId());
			}
			if (paymentReceived.getPayer().getFirstName() != null) {

				payerResp.setFirstName(paymentReceived.getPayer().getFirstName());
			}
			if (paymentReceived.getPayer().getMiddleName() != null) {
				payerResp.setMiddleName(paymentReceived.getPayer().getMiddleName());
			}
			if (paymentReceived.getPayer().getLastName() != null) {
				payerResp.setLastName(paymentReceived.getPayer().getLastName());
			}
			if (paymentReceived.getPayer().getDateOfBirth() != null) {
				payerResp.setDateOfBirth(paymentReceived.getPayer().getDateOfBirth());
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
				payerResp.setHomePhone(paymentReceived.getPayer().getHomePhone());
			}
			if (paymentReceived.getPayer().getWorkPhone() != null) {
				payerResp.setWorkPhone(paymentReceived.getPayer().getWorkPhone());
			}
			if (paymentReceived.getPayer().getMobilePhone() != null) {
				payerResp.setMobilePhone(paymentReceived.getPayer().getMobilePhone());
			}
			if (paymentReceived.getPayer().getId() != null) {
				payerResp.setId(paymentReceived.getPayer().getId());
			}
			if (paymentReceived.getPayer().getUrl() != null) {
				payerResp.setUrl(paymentReceived.getPayer().getUrl());
			}
			if (paymentReceived.getPayer().getStatus() != null) {
				payerResp.setStatus(paymentReceived.getPayer().getStatus().name());
			}
			if (paymentReceived.getPayer().getAddress() != null) {
				Address payerAccAddress = new Address();
				payerAccAddress.setAddressLine1(paymentReceived.getPayer().getAddress().getAddressLine1());
				payerAccAddress.setAddressLine2(paymentReceived.getPayer().getAddress().getAddressLine2());
				payerAccAddress.setAddressCity(paymentReceived.getPayer().getAddress().getAddressCity());
				payerAccAddress.setAddressCountry(paymentReceived.getPayer().getAddress().getAddressCountry());
				payerAccAddress.setAddressState(paymentReceived.getPayer().getAddress().getAddressState());
				payerAccAddress.setAddressZip1(paymentReceived.getPayer().getAddress().getAddressZip1());
				payerAccAddress.setAddressZip2(paymentReceived.getPayer().getAddress().getAddressZip2());
				payerResp.setAddress(payerAccAddress);
			}

			paymentResponse.setPayer(payerResp);
		}
		if (paymentReceived.getPaymentDate() != null) {

			paymentResponse.setPaymentDate(paymentReceived.getPaymentDate());
		}
		if (paymentReceived.getPaymentId() != null) {

			paymentResponse.setPaymentId(paymentReceived.getPaymentId());
		}
		if (paymentReceived.getPaymentSchedule() != null) {

			// Schedule fields are renamed on the way. The reply's payment setup schedule type,
			// pymnt plan id and pymnt defer days become schedule type, payment plan id and payment
			// defer days on the library's PaymentSchedule.
			PaymentSchedule paymentSchedule = new PaymentSchedule();
			if (paymentReceived.getPaymentSchedule().getPaymentEndDate() != null) {

				paymentSchedule.setPaymentEndDate(paymentReceived.getPaymentSchedule().getPaymentEndDate());
			}
			if (paymentReceived.getPaymentSchedule().getPaymentLimitAmount() != null) {

				paymentSchedule.setPaymentLimitAmount(paymentReceived.getPaymentSchedule().getPaymentLimitAmount());
			}
			if (paymentReceived.getPaymentSchedule().getPaymentSetupScheduleType() != null) {
				paymentSchedule.setPaymentScheduleType(paymentReceived.getPaymentSchedule().getPaymentSetupScheduleType().name());
			}
			if (paymentReceived.getPaymentSchedule().getPaymentStartDate() != null) {
				paymentSchedule.setPaymentStartDate(paymentReceived.getPaymentSchedule().getPaymentStartDate());
			}
			if (paymentReceived.getPaymentSchedule().getRecurringCount() != null) {
				paymentSchedule.setRecurringCount(paymentReceived.getPaymentSchedule().getRecurringCount());
			}
			if (paymentReceived.getPaymentSchedule().getRecurringPaymentAmountType() != null) {
				paymentSchedule.setRecurringPaymentAmountType(paymentReceived.getPaymentSchedule().getRecurringPaymentAmountType().name());
			}

			if (paymentReceived.getPaymentSchedule().getRecurringType() != null) {
				paymentSchedule.setRecurringType(paymentReceived.getPaymentSchedule().getRecurringType().name());
			}
			if (paymentReceived.getPaymentSchedule().getPymntPlanId() != null) {
				paymentSchedule.setPaymentPlanId(paymentReceived.getPaymentSchedule().getPymntPlanId());
			}
			if (paymentReceived.getPaymentSchedule().getPymntDeferDays() != null) {
				paymentSchedule.setPaymentDeferDays(paymentReceived.getPaymentSchedule().getPymntDeferDays());
			}

			paymentResponse.setPaymentSchedule(paymentSchedule);
		}
		if (paymentReceived.getUrl() != null) {

			paymentResponse.setUrl(paymentReceived.getUrl());
		}
		if (paymentReceived.getId() != null) {

			paymentResponse.setId(paymentReceived.getId());
		}
		// Entry date, return date and return code come only from the reply; populateBody sends
		// none of them.
		if (paymentReceived.getPaymentEntryDate() != null) {

			paymentResponse.setPaymentEntryDate(paymentReceived.getPaymentEntryDate());
		}
		if (paymentReceived.getPaymentReturnDate() != null) {

			paymentResponse.setPaymentReturnDate(paymentReceived.getPaymentReturnDate());
		}
		if (paymentReceived.getReturnCode() != null) {

			paymentResponse.setReturnCode(paymentReceived.getReturnCode());
		}

		return paymentResponse;
	}

	/**
	 * Current wall-clock time as a java.sql.Timestamp. Its toString gives the JDBC escape form
	 * yyyy-mm-dd hh:mm:ss.fffffffff, which is the text sent as the request timestamp.
	 */
	private Timestamp getTimestamp() {
		Date date = new Date();
		return new Timestamp(date.getTime());
	}

	/**
	 * Builds the Body8 request body from the caller's PaymentSetup. Amount, fee amount and payment
	 * limit amount are set even when null, while most other values are set only when present.
	 * Customer account, funding account, payer and payment schedule are dereferenced without
	 * checks, so they and their path param data must be non-null when this runs.
	 */
	private Body8 populateBody(PaymentSetup paymentSetup) {

		Body8 recurringPayment = new Body8();
		recurringPayment.setAmount(paymentSetup.getAmount());

		if (paymentSetup.getPaymentMethod() != null) {
			// Payment method text must equal a Body8.PaymentMethodEnum constant name exactly.
			// Unlike the schedule type further down, it is not upper-cased first.
			recurringPayment.setPaymentMethod(Body8.PaymentMethodEnum.valueOf(paymentSetup.getPaymentMethod()));
		}
		
		if (paymentSetup.getComments() != null) {
			recurringPayment.setComments(paymentSetup.getComments());
		}
		
		if (paymentSetup.getCurrencyCode3d() != null) {
			recurringPayment.setCurrencyCode3d(paymentSetup.getCurrencyCode3d());
		}
		
		// The customer account is sent as a PaymentsFundingAccount that holds only the loan
		// account id from the path param data. No other customer account field of the request goes
		// into the body.
		PaymentsFundingAccount custacct =new PaymentsFundingAccount();
		
		if(paymentSetup.getCustomerAccount().getPathParamData().getLoanAccountId()!= null){
		 custacct.setId(paymentSetup.getCustomerAccount().getPathParamData().getLoanAccountId());
		}	
		recurringPayment.setCustomerAccount(custacct);
		
		// Custom fields are always sent; a request with none sends an empty CustomFields.
		CustomFields cdfFields = new CustomFields();
		if (paymentSetup.getCustomFields() != null) {
			cdfFields.putAll(paymentSetup.getCustomFields());
			
		}
		recurringPayment.setCustomFields(cdfFields);

		recurringPayment.setFeeAmount(paymentSetup.getFeeAmount());
		// Fee type text is matched to Body8.FeeTypeEnum by exact constant name.
		if (paymentSetup.getFeeType() != null)
			recurringPayment.setFeeType(Body8.FeeTypeEnum.valueOf(paymentSetup.getFeeType()));
	
		// The funding account is likewise reduced to one id, the fund account id from its path
		// param data.
		PaymentsFundingAccount fundacct = new PaymentsFundingAccount();	 
		if(paymentSetup.getFundingAccount().getPathParamData().getFundAcctId() != null){
		 fundacct.setId(paymentSetup.getFundingAccount().getPathParamData().getFundAcctId());
		}
		recurringPayment.setFundingAccount(fundacct);
	
		// The payer is reduced to an id, taken from the customer id in the payer's path param
		// data.
		InlineResponse201PaymentsPayer payer = new InlineResponse201PaymentsPayer();
		if(paymentSetup.getPayer().getPathParamData().getCustomerId() != null){
		 payer.setId(paymentSetup.getPayer().getPathParamData().getCustomerId());
		}
		recurringPayment.setPayer(payer);
		
		// Payment date and payment id are passed through only when present.
		if (paymentSetup.getPaymentDate() != null)
			recurringPayment.setPaymentDate(paymentSetup.getPaymentDate());
		if (paymentSetup.getPaymentId() != null)
			recurringPayment.setPaymentId(paymentSetup.getPaymentId());
		
		// The schedule object is always attached to the body, even when every schedule value on
		// the request is null.
		InlineResponse2005PaymentSchedule payschedule = new InlineResponse2005PaymentSchedule();
		if (paymentSetup.getPaymentSchedule().getPaymentEndDate() != null)
			payschedule.setPaymentEndDate(paymentSetup.getPaymentSchedule().getPaymentEndDate());
        if(paymentSetup.getPaymentSchedule().getPaymentPlanId() !=null) {
			payschedule.setPymntPlanId(paymentSetup.getPaymentSchedule().getPaymentPlanId());
		}
		if(paymentSetup.getPaymentSchedule().getPaymentDeferDays() !=null) {
			payschedule.setPymntDeferDays(paymentSetup.getPaymentSchedule().getPaymentDeferDays());
		}
		if(paymentSetup.getPaymentSchedule().getPaymentEndDate() !=null) {
			payschedule.setPaymentEndDate(paymentSetup.getPaymentSchedule().getPaymentEndDate());
		}
		// Payment limit amount is copied unconditionally, null included.
		payschedule.setPaymentLimitAmount(paymentSetup.getPaymentSchedule().getPaymentLimitAmount());
		// Schedule type and recurring payment amount type are upper-cased before valueOf, so the
		// request text may be in any case. Recurring type below is matched exactly, so its text
		// must already equal a constant name.
		if (paymentSetup.getPaymentSchedule().getPaymentScheduleType() != null)
			payschedule.setPaymentSetupScheduleType(InlineResponse2005PaymentSchedule.PaymentSetupScheduleTypeEnum.valueOf(paymentSetup.getPaymentSchedule().getPaymentScheduleType().toUpperCase()));
		if (paymentSetup.getPaymentSchedule().getPaymentStartDate() != null)
			payschedule.setPaymentStartDate(paymentSetup.getPaymentSchedule().getPaymentStartDate());
		// Set only when present, converted to text with String.valueOf, so a count of 12 is sent as "12".
		if (paymentSetup.getPaymentSchedule().getRecurringCount() != null)
			payschedule.setRecurringCount(String.valueOf(paymentSetup.getPaymentSchedule().getRecurringCount()));
		if (paymentSetup.getPaymentSchedule().getRecurringPaymentAmountType() != null)
			payschedule.setRecurringPaymentAmountType(InlineResponse2005PaymentSchedule.RecurringPaymentAmountTypeEnum.valueOf(paymentSetup.getPaymentSchedule().getRecurringPaymentAmountType().toUpperCase()));
		if (paymentSetup.getPaymentSchedule().getRecurringType() != null)
			payschedule.setRecurringType(InlineResponse2005PaymentSchedule.RecurringTypeEnum.valueOf(paymentSetup.getPaymentSchedule().getRecurringType()));
		recurringPayment.setPaymentSchedule(payschedule);
		
		// The verification code is added only when the request has one.
		if (paymentSetup.getVerificationCode() != null)
			recurringPayment.setVerificationCode(paymentSetup.getVerificationCode());
		
		return recurringPayment;
	}

	/**
	 * Casts the request to PaymentSetup, so it accepts only that request type. FormValidator's
	 * result counts as a pass when it is null or holds no errors.
	 */
	@Override
	public void validate(BaseRequest baseRequest) throws MalformedInputException {

		PaymentSetup paymentSetup = (PaymentSetup) baseRequest;
		ErrorResponse errorResponse = FormValidator.validatePaymentSetupData(paymentSetup);

		// A result holding errors becomes a MalformedInputException that carries the whole
		// ErrorResponse, thrown before any request body is built.
		if ((errorResponse != null) && (errorResponse.getErrors().size() > 0)) {
			throw new MalformedInputException(errorResponse);
		}

	}

	/**
	 * Method to validate the header params
	 * 
	 * @param baseRequest
	 * @throws MalformedInputException
	 */
	private void validateHeaderParams(BaseRequest baseRequest) throws MalformedInputException {

		// Header checks follow the same rule as the body check: a null result or an empty error
		// list passes, and anything else stops the call with MalformedInputException.
		ErrorResponse errorResponse = FormValidator.validateHeaderParameters(baseRequest);

		if ((errorResponse != null) && (errorResponse.getErrors().size() > 0)) {
			throw new MalformedInputException(errorResponse);
		}
	}

}
