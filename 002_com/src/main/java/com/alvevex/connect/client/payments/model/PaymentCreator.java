/*
 * Sends a payment-creation request to a remote payments API and turns the reply into the client's
 * own Payment model or into one of the client exceptions. createPayment runs two validation
 * passes, first the payment data and then the header parameters, before any network call.
 * createPaymentCall then builds the request body with populateBody and passes the header values
 * and a fresh timestamp to the generated API's createPayment. A success status is mapped back by
 * populatePaymentObject, error statuses go through populateClientErrorResponse into typed
 * exceptions, and an ApiException becomes a ProcessingException with one fixed error. The methods
 * share no fields declared here; each call builds its own request, response and error objects.
 */
package com.alvevex.connect.client.payments.model;

import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.base.request.validator.FormValidator;
import com.alvevex.connect.client.base.request.validator.Validations;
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
import io.swagger.client.model.InlineResponse201PaymentsPayee;
import io.swagger.client.model.InlineResponse201PaymentsPayer;
import io.swagger.client.model.PaymentsFundingAccount;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the ValidatorIntf for payments through validate, which createPayment also calls itself
 * as the first of its checks.
 */
public class PaymentCreator extends Creator implements ValidatorIntf {
	
	
	
	/**
	 *  FUnction to create a payment. 
	 */
	public Payment createPayment (Payment payment) 
			throws AuthenticationException, MalformedInputException, 
			InvalidRequestException, ProcessingException {
		// Payment-data errors are reported before header errors, and both checks run before the
		// remote call, so input the validators reject never reaches the API; each throws
		// MalformedInputException.
		validate(payment);
		validateHeaderParams(payment);
		return createPaymentCall(payment);
	}
	 /**
     * Payment creation API call
     * @param payment Payment details to be posted
     * @return Acknowledgement to client or exception
     * @throws AuthenticationException 
     * @throws InvalidRequestException
     * @throws ProcessingException
     * @throws MalformedInputException 
     */
	private Payment createPaymentCall(Payment payment)
			throws AuthenticationException, MalformedInputException, 
			InvalidRequestException, ProcessingException {
		Payment paymentResponse = null;
		BaseResponse baseResponse = null;
		try{
		 // Channel and requestor type are looked up by exact constant name with valueOf and sent
		 // as their value(), so a header string matching no constant throws before the request is
		 // made and outside the ApiException catch. The timestamp goes as Timestamp.toString text,
		 // in JDBC escape format.
		 baseResponse = getPaymentApi(payment).createPayment(populateBody(payment), EnumValue.Channel.valueOf(payment.getHeaderData().getChannel()).value(), payment.getHeaderData().getPartner(), payment.getHeaderData().getProduct(), getTimestamp().toString(), payment.getHeaderData().getIdempotentRequestKey(), payment.getHeaderData().getRequestor(), EnumValue.RequestorType.valueOf(payment.getHeaderData().getRequestorType()).value());
		 // Both the created and the plain success status count as success and take the same
		 // mapping path.
		 if(baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS){
		 int statusCode = baseResponse.getHttpStatusCode();
			boolean success = true;
			int resp = 1;
			// populatePaymentObject casts the response to InlineResponse2004List, so a success
			// reply is expected to arrive as that type.
			paymentResponse = populatePaymentObject(baseResponse,payment);
		 }else if(baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN || baseResponse.getHttpStatusCode() == 405 || baseResponse.getHttpStatusCode() == RestConstants.HTTP_PAGE_NOT_FOUND){
			// This cast expects the error body to be an ErrorsResponse with at least one entry,
			// and the exception keeps only the first entry's message.
			ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
			throw new AuthenticationException (errorsResponse.getErrors().get(0).getMessage());
		 }else if(baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST){
			ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
			// An invalid-request reply keeps every error the server sent, not just the first.
			ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
			errResp.setHeaderRespCode(errorsResponse.getHeaderRespCode());
			// populateClientErrorResponse copies the header code but not the header text, so the
			// text is added here for this branch only.
			errResp.setHeaderRespText(errorsResponse.getHeaderRespText());
			throw new InvalidRequestException(errResp);
		 }else if(baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_PROCESSING_ERROR){
			ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
			// The processing-error exception carries the error list and header code but no header
			// text.
			ErrorResponse errResp = populateClientErrorResponse(errorsResponse);
			//when server busy or error
			throw new ProcessingException(errResp);
		 }else{
			// Any other status, such as 400 or 502, also ends in ProcessingException, carrying the
			// server's errors when the body is an ErrorsResponse.
			ErrorResponse errResp = new ErrorResponse();
			// Starts from an empty list so the exception never carries a null error list, even
			// when the body is not an ErrorsResponse.
			errResp.setErrors(new ArrayList<Error>());
			if(baseResponse instanceof ErrorsResponse){
				errResp = populateClientErrorResponse((ErrorsResponse) baseResponse);
			}
			throw new ProcessingException(errResp);
		 }
		}catch(ApiException apiException){
			//when server busy or error
			ErrorResponse errorResp = new ErrorResponse();
			// Any ApiException is replaced by one fixed error code and message; the exception's
			// own detail is not passed on to the caller.
			List<Error> errorList = new ArrayList<Error>();
			Error errors= new Error();
			errors.setCode("error_tech_difficulties");
			errors.setMessage("There is a problem processing this request due to technical difficulties.");
			errorList.add(errors);
			errorResp.setErrors(errorList);
			throw new ProcessingException(errorResp);
		}
		// Set only by the success branch; every other status throws above.
		return paymentResponse;
	}
	
	
	/**
	 * function to populate the error response for generating appropriate exceptions. 
	 */
	private ErrorResponse populateClientErrorResponse(ErrorsResponse errorResponse) {
		// Converts the generated error list into the client's error model, one entry per server
		// error in the same order. Code, field, message and app error code are copied; an empty
		// server list yields an empty client list.
		ErrorResponse errorResp = new ErrorResponse();
		List<Error> errorList = new ArrayList<Error>();
		Error errors= null;
		for(int i=0;i<errorResponse.getErrors().size();i++){
			io.swagger.client.model.Error err = errorResponse.getErrors().get(i);
			errors = new Error();
			errors.setCode(err.getCode());
			errors.setField(err.getField());
			errors.setMessage(err.getMessage());
			errors.setAppErrorCode(err.getAppErrorCode());
			errorList.add(errors);
		}
		// Only the header response code is copied here; callers that need the header text set it
		// themselves.
		errorResp.setHeaderRespCode(errorResponse.getHeaderRespCode());
		errorResp.setErrors(errorList);
		return errorResp;
	}
	
	/**
	 * function to populate request timestamp
	 */
	private Timestamp getTimestamp (){
		// Current wall-clock time in milliseconds. Timestamp keeps it at millisecond precision and
		// its toString drops trailing zeros in the fraction, so 500 ms past the second prints as
		// ".5" and 0 ms as ".0".
		java.util.Date date= new java.util.Date();
		return new Timestamp(date.getTime());
		
	}
	
	
	/**
	 * Function to populate request body
	 */
	private Body5 populateBody (Payment payment){
		// Builds the generated request body from the client Payment. Optional fields are set only
		// when present, and string values for enum fields are turned into the generated enums by
		// constant name.
		Body5 paymentRequest = new Body5();
		
		// Comments and verification code are sent only when Validations.isEmpty rejects them as
		// empty.
		if (!Validations.isEmpty(payment.getComments()) ){
			paymentRequest.setComments(payment.getComments());
			}
		if (!Validations.isEmpty(payment.getVerificationCode()) ){
			paymentRequest.setVerificationCode(payment.getVerificationCode());
		}
		// Amount is always set, turned into text with String.valueOf.
		paymentRequest.setAmount(String.valueOf(payment.getAmount()));
		
		if (payment.getCurrencyCode3d()!=null){
			paymentRequest.setCurrencyCode3d(payment.getCurrencyCode3d());
		}
		
		//custom data fields
		if (payment.getCustom_fields() != null){
			CustomFields fieldMap = new CustomFields();
        	// The entries are copied into a new CustomFields, so the request body holds its own
        	// map rather than the payment's.
        	fieldMap.putAll(payment.getCustom_fields());
        	paymentRequest.setCustomFields(fieldMap);
		}
		
		// Fee amount is passed through as is, with no presence check.
		paymentRequest.setFeeAmount(payment.getFeeAmount());
		if (payment.getFeeType() != null ) {
			// Fee type is looked up with no case change, unlike payment method, amount type and
			// schedule type below, which are upper-cased first; a name matching no constant throws
			// IllegalArgumentException.
			paymentRequest.setFeeType(Body5.FeeTypeEnum.valueOf(payment.getFeeType()));
		}
		
		//payee block
		InlineResponse201PaymentsPayee payee = new InlineResponse201PaymentsPayee();
		// The payee object is set on the body even when the payment has no payee, in which case it
		// goes with no id.
		if(payment.getPayee() != null) {
		payee.setId(payment.getPayee().getPathParamData().getCustomerId());
		}
		paymentRequest.setPayee(payee);
		
		//payer block
		InlineResponse201PaymentsPayer payer = new InlineResponse201PaymentsPayer();
		// Same handling as the payee: an empty payer is sent when none is given.
		if(payment.getPayer() != null) {
			payer.setId(payment.getPayer().getPathParamData().getCustomerId());
		}
		paymentRequest.setPayer(payer);
		
		//customer ACcount block
		PaymentsFundingAccount custReq = new PaymentsFundingAccount();
		// No null check here: the payment must carry a customer account with path data, or this
		// line throws.
		custReq.setId(payment.getCustomerAccount().getPathParamData().getLoanAccountId());
		paymentRequest.setCustomerAccount(custReq);
		
		//funding account block
		PaymentsFundingAccount fundReq = new PaymentsFundingAccount();
		// Likewise the funding account and its path data must be present.
		fundReq.setId(payment.getFundingAccount().getPathParamData().getFundAcctId());
		paymentRequest.setFundingAccount(fundReq);
		
	
		paymentRequest.setPaymentDate(payment.getPaymentDate());
		
		// Payment date and payment id are copied without checks, so nulls pass straight into the
		// body.
		paymentRequest.setPaymentId(payment.getpaymentId());
		
		if (payment.getPaymentAmountType()!=null) {
			// Upper-casing lets a caller give the amount type in any case, e.g. "x" is looked up
			// as "X".
			paymentRequest.setRecurPymntAmtType(Body5.RecurPymntAmtType.valueOf(payment.getPaymentAmountType().toUpperCase()));
		}
		
		if (payment.getPaymentRequestDate() != null) {
		// The payment request date goes into the body's transaction request date.
		paymentRequest.setTxnRequestDate(payment.getPaymentRequestDate());
		}
		
		if (payment.getPaymentMethod() != null) {
			
			// Payment method is upper-cased before lookup, so mixed-case names map to the same
			// constant.
			paymentRequest.setPaymentMethod(Body5.PaymentMethodEnum.valueOf(payment.getPaymentMethod().toUpperCase()));
		}
		
		if (payment.getPaymentScheduleType() != null) {
			// Schedule type follows the same upper-case lookup.
			paymentRequest.setPaymentScheduleType(Body5.PaymentScheduleTypeEnum.valueOf(payment.getPaymentScheduleType().toUpperCase()));
		}
		
		
		return paymentRequest;
	}
	
	
	
	/**
	 * to populate the response for client
	 */
	private Payment populatePaymentObject(BaseResponse baseResponse,Payment payment){
		// Builds a new Payment from the server reply rather than filling in the caller's object.
		// Each field is copied only when non-null, so anything the reply leaves out stays at the
		// new object's default.
		InlineResponse2004List paymentReceived = (InlineResponse2004List) baseResponse;
		Payment consolidatedPayments = new Payment();
		
		//Top level attributes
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
			// Generated enums are stored as their constant names, so the client model holds
			// strings.
			consolidatedPayments.setFeeType(paymentReceived.getFeeType().name());
		}
		if (paymentReceived.getPaymentId() != null) {
			consolidatedPayments.setpaymentId(paymentReceived.getPaymentId());
		}
		if (paymentReceived.getPaymentStatus() != null) {
			// The reply's payment status becomes the client status field.
			consolidatedPayments.setStatus(paymentReceived.getPaymentStatus().name());
		}
		if (paymentReceived.getPaymentMethod() != null) {
			// The reply's payment method is re-parsed through the request-side enum by its
			// upper-cased text, so a method value with no matching request constant throws
			// IllegalArgumentException.
			consolidatedPayments.setPaymentMethod(Body5.PaymentMethodEnum.valueOf(paymentReceived.getPaymentMethod().toString().toUpperCase()).name());
		}
		if (paymentReceived.getConfirmationNumber() != null) {
			// The confirmation number from the reply is kept on the client payment.
			consolidatedPayments.setConfirmationNo(paymentReceived.getConfirmationNumber());
		}
		
		//Custom data fields 
		if (paymentReceived.getCustomFields()!= null ){
			CustomFields cdfMap = new CustomFields();
			// The reply's custom fields are copied into a new CustomFields map.
			cdfMap.putAll(paymentReceived.getCustomFields());
			consolidatedPayments.setCustom_fields(cdfMap);
		}
		
		//scheduled payment fields
		if (paymentReceived.getRecurPymntAmtType()!= null) {
			// Amount type is converted the same way as the payment method, through the
			// request-side enum.
			consolidatedPayments.setPaymentAmountType(Body5.RecurPymntAmtType.valueOf(paymentReceived.getRecurPymntAmtType().toString().toUpperCase()).name());
		}
		
		if (paymentReceived.getTxnRequestDate() != null) {
			consolidatedPayments.setPaymentRequestDate(paymentReceived.getTxnRequestDate());
		}
		
		if (paymentReceived.getTxnExpStmtDate() != null) {
			// The reply's expected statement date is stored as the expected settlement date.
			consolidatedPayments.setExpectedPaymentSettlementDate(paymentReceived.getTxnExpStmtDate());
		}
		
		if (paymentReceived.getPaymentScheduleType() != null) {
			consolidatedPayments.setPaymentScheduleType(paymentReceived.getPaymentScheduleType().name());
		}
		
		//Payer
		
		Customer customerRes = new Customer();
		// A payer Customer is always attached; when the reply has no payer it stays empty.
		if (paymentReceived.getPayer() != null){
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
					// Payer status is kept as its enum name.
					customerRes.setStatus(paymentReceived.getPayer().getStatus().name());
			 }
			
			//custom data fields 
			if (paymentReceived.getPayer().getCustomFields() != null) {
				CustomFields fieldMap = new CustomFields();
	        	fieldMap.putAll(paymentReceived.getPayer().getCustomFields());
	        	customerRes.setCustomFields(fieldMap);
			}
			
			//address block
			if (paymentReceived.getPayer().getAddress() != null){
				// Inside the address block every part is copied, nulls included, unlike the
				// guarded fields around it.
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
	
		// Set after the block, so the payment always has a payer object.
		consolidatedPayments.setPayer(customerRes);
		
		//funding account block
		FundingAccount paymentFundAcct = new FundingAccount();
		
		// The funding account is built the same way as the payer: guarded copies, enums as names.
		if (paymentReceived.getFundingAccount() != null){
			if (paymentReceived.getFundingAccount().getAbaRoutingNumber() != null) {
				paymentFundAcct.setAbaRoutingNumber(paymentReceived.getFundingAccount().getAbaRoutingNumber());
			}
			
			if (paymentReceived.getFundingAccount().getAccountHolderName() != null) {
				paymentFundAcct.setAccountHolderName(paymentReceived.getFundingAccount().getAccountHolderName());
			}
			
			if (paymentReceived.getFundingAccount().getAccountHolderType() != null) {
				paymentFundAcct.setAccountHolderType(paymentReceived.getFundingAccount().getAccountHolderType().name());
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
			
			//address block
			if (paymentReceived.getFundingAccount().getAddress() != null){
				// Address parts are copied unguarded once the address itself is present.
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
			
			if(paymentReceived.getFundingAccount().getStatus() != null){
				paymentFundAcct.setStatus(paymentReceived.getFundingAccount().getStatus().name());
			}
			
			
			if (paymentReceived.getFundingAccount().getUrl() != null) {
				paymentFundAcct.setUrl(paymentReceived.getFundingAccount().getUrl());
			}
			
			if (paymentReceived.getFundingAccount().getSaveForFutureUse() != null) {
				// Save-for-future-use is copied as its own value, not as an enum name.
				paymentFundAcct.setSaveForFutureUse(paymentReceived.getFundingAccount().getSaveForFutureUse());
			}
		}
		
		
		// The funding account object is attached even when the reply had none.
		consolidatedPayments.setFundingAccount(paymentFundAcct);
		
		//Customer Account Block
		CustomerAccount paymentCustomerAcct = new CustomerAccount();
		
		// The customer account follows the same pattern of guarded copies.
		if (paymentReceived.getCustomerAccount() != null){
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

			// The customer account address is copied part by part, nulls included.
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
			 // The account's custom fields go into a fresh CustomFields map.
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
			// The reply's billing date is stored as the statement date.
			paymentCustomerAcct.setStatementDate(paymentReceived.getCustomerAccount().getBillingDate());
		}

		 if (paymentReceived.getCustomerAccount().getStatus() != null) {
			 // Account status is stored as its enum name.
			 paymentCustomerAcct.setStatus(paymentReceived.getCustomerAccount().getStatus().name());
		 }

		 if (paymentReceived.getCustomerAccount().getUrl() != null) {
			 paymentCustomerAcct.setUrl(paymentReceived.getCustomerAccount().getUrl());
		 }
		}
		// The customer account object is always attached, empty when the reply had none.
		consolidatedPayments.setCustomerAccount(paymentCustomerAcct);

		return consolidatedPayments;
	}

	@Override
	public void validate(BaseRequest baseRequest) throws MalformedInputException {
		// The cast expects a Payment; any other BaseRequest fails here with ClassCastException.
		Payment payment = (Payment)baseRequest;
		ErrorResponse errorResponse = FormValidator.validatePaymentData(payment);
		// A null result or an empty error list both count as valid; only one or more errors
		// throws.
		if(errorResponse != null && errorResponse.getErrors().size()>0) {
			throw new MalformedInputException(errorResponse);
		}
	}

	private void validateHeaderParams(BaseRequest baseRequest) throws MalformedInputException {
		// Header checks work on the generic BaseRequest, and the throw rule is the same as in
		// validate.
		ErrorResponse errorResponse = FormValidator.validateHeaderParameters(baseRequest);
		if(errorResponse != null && errorResponse.getErrors().size()>0) {
			throw new MalformedInputException(errorResponse);
		}
		
	}

	


}
