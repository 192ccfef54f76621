/*
 * Runs field-by-field input checks on customer, customer account, funding account, payment,
 * recurring payment setup, refund and request header data, and returns the outcome as an
 * ErrorResponse. Every method follows one pattern: it builds a fresh response with an empty error
 * list and hands each field to a ValidationUtils method. Each call passes the field name, the
 * value, two numeric bounds, the response and a code string. Fields checked unconditionally are
 * the required ones. Optional fields are checked only when Validations.isEmpty reports that a
 * value is present. There are no fields and no shared state, so the methods can be called in any
 * order.
 */
package com.alvevex.connect.client.base.request.validator;

import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.customer.model.Customer;
import com.alvevex.connect.client.customeraccounts.model.CustomerAccount;
import com.alvevex.connect.client.error.Error;
import com.alvevex.connect.client.error.ErrorResponse;
import com.alvevex.connect.client.fundsources.model.FundingAccount;
import com.alvevex.connect.client.payments.model.Payment;
import com.alvevex.connect.client.recurringpayments.model.PaymentSetup;
import com.alvevex.connect.client.refunds.model.Refund;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods, and each one builds and returns its own ErrorResponse, so no call
 * sees another call's results.
 */
public class FormValidator {

	/**
	 * Checks a Customer body before creation. The customer argument must be non-null, because its
	 * getters are called with no guard.
	 */
	public static ErrorResponse validateCustomerData(Customer customer) {
		// A new response per call keeps this method's outcome apart from any other check method
		// the caller runs on the same request.
		ErrorResponse errorResponse=new ErrorResponse();
	    List<Error> errorsList=new ArrayList<Error>();
		// The list is attached before the first check, so the response given to ValidationUtils
		// already has a list. A response that no check changes comes back with an empty list
		// rather than none.
		errorResponse.setErrors(errorsList);	
		
		// On creation, first_name is checked only when present, while last_name below is checked
		// even when missing. A customer with no first name therefore skips this step, but one with
		// no last name still goes to validate.
		if(!Validations.isEmpty(customer.getFirstName())){
			// Both branches of the conditional yield the getter's own value, so the argument is
			// simply the first name. The surrounding guard has already ruled out an empty one.
			errorResponse=ValidationUtils.validate("first_name", customer.getFirstName()!=null?customer.getFirstName():null, 1, 60, errorResponse, "405");
		}
		
		// This check has no guard, so last_name is the one name field that always reaches
		// validate, with bounds 1 and 60, even when it is null or empty.
		errorResponse=ValidationUtils.validate("last_name", customer.getLastName()!=null?customer.getLastName():null, 1, 60, errorResponse, "406");
		
		// Each optional field that follows uses the same shape. It is skipped when empty, and
		// otherwise validated with its own bounds and code string.
		if(!Validations.isEmpty(customer.getMiddleName())){		
			errorResponse=ValidationUtils.validate("middle_name", customer.getMiddleName(), 1, 60, errorResponse, "407");
		}
		
		if(!Validations.isEmpty(customer.getDateOfBirth())){
			errorResponse=ValidationUtils.validate("date_of_birth", customer.getDateOfBirth(), 1, 10, errorResponse, "419");
		}
		
		// The value comes from getLocale but is reported under the field name language, with
		// bounds 1 and 5.
		if(!Validations.isEmpty(customer.getLocale())){
			errorResponse=ValidationUtils.validate("language", customer.getLocale(), 1, 5, errorResponse, "443");
		}
		
		if(!Validations.isEmpty(customer.getSsn())){
			errorResponse=ValidationUtils.validate("ssn", customer.getSsn(), 1, 9, errorResponse, "404");
		}
		
		if(!Validations.isEmpty(customer.getEmail())){
			errorResponse=ValidationUtils.validate("email", customer.getEmail(), 1, 100, errorResponse, "418");
		}
		
		if(!Validations.isEmpty(customer.getHomePhone())){
			errorResponse=ValidationUtils.validate("home_phone", customer.getHomePhone(), 1, 10, errorResponse, "415");
		}
		
		if(!Validations.isEmpty(customer.getMobilePhone())){
			errorResponse=ValidationUtils.validate("mobile_phone", customer.getMobilePhone(), 1, 10, errorResponse, "416");
		}
		
		if(!Validations.isEmpty(customer.getWorkPhone())){
			errorResponse=ValidationUtils.validate("work_phone", customer.getWorkPhone(), 1, 10, errorResponse, "417");
		}
		
		// The customer id is reported as retrieve_customer_id, with code string 5002 and bounds 1
		// and 100.
		if(!Validations.isEmpty(customer.getCustomerId())){
			errorResponse=ValidationUtils.validate("retrieve_customer_id", customer.getCustomerId(), 1, 100, errorResponse, "5002");
		}
		
		// Comments are passed with an empty code string here and in most other methods;
		// validateRefundData is the exception.
		if(!Validations.isEmpty(customer.getComments())){
			errorResponse=ValidationUtils.validate("comments", customer.getComments(), 1, 100, errorResponse, "");
		}
		
		// The address is optional as a whole. When it is absent, no address field is checked. When
		// it is present, line1, city, state, zip1 and country are always checked, while line2 and
		// zip2 are checked only when filled.
		if (customer.getAddress() != null) {

			// This is the same pass-through conditional as for the names, so a missing line1
			// reaches validate as null once an address exists.
			errorResponse = ValidationUtils.validate("address_line1", customer.getAddress().getAddressLine1() != null ? customer
					.getAddress().getAddressLine1() : null, 1, 100, errorResponse, "408");

			if(!Validations.isEmpty(customer.getAddress().getAddressLine2())){
				errorResponse=ValidationUtils.validate("address_line2", customer.getAddress().getAddressLine2(), 1, 100,errorResponse, "409");
			}
					
			errorResponse = ValidationUtils.validate("address_city", customer.getAddress().getAddressCity() != null ? customer
					.getAddress().getAddressCity() : null, 1, 20, errorResponse, "410");
			
			// address_state gets the bounds 1 and 2, the narrowest of the address fields.
			errorResponse = ValidationUtils.validate("address_state", customer.getAddress().getAddressState() != null ? customer
					.getAddress().getAddressState() : null, 1, 2, errorResponse, "411");
			
			errorResponse = ValidationUtils.validate("address_zip1", customer.getAddress().getAddressZip1() != null ? customer
					.getAddress().getAddressZip1() : null, 1, 5, errorResponse, "412");
			
			// zip2 is optional even inside a present address, unlike zip1 just above.
			if(!Validations.isEmpty(customer.getAddress().getAddressZip2())){
				errorResponse=ValidationUtils.validate("address_zip2", customer.getAddress().getAddressZip2(), 1, 4, errorResponse, "413");
			}
			
			errorResponse = ValidationUtils.validate("address_country", customer.getAddress().getAddressCountry() != null ? customer
					.getAddress().getAddressCountry() : null, 1, 3, errorResponse, "414");
		}

		// The response is the object reassigned from each validate call, so the caller gets
		// whatever the last call returned.
		return errorResponse;
	}

	/**
	 * Checks a FundingAccount body. Holder name, account number and currency are always checked.
	 * The routing number and holder type are checked only for bank accounts, and every other field
	 * only when present.
	 */
	public static ErrorResponse validateFundAccountData(FundingAccount fundingAccount) {
		ErrorResponse errorResponse = new ErrorResponse();
		List<Error> errorsList = new ArrayList<Error>();
		errorResponse.setErrors(errorsList);
		
		// account_holder_name is required, with bounds 1 and 60 and code 5024.
		errorResponse=ValidationUtils.validate("account_holder_name", fundingAccount.getAccountHolderName() != null ? fundingAccount
				.getAccountHolderName() : null, 1, 60, errorResponse, "5024");
		
		// The CVV is optional, with bounds 1 and 4.
		if (!Validations.isEmpty(fundingAccount.getCardCvvNumber())) {
			errorResponse = ValidationUtils.validate("card_cvv_number", fundingAccount.getCardCvvNumber(), 1, 4, errorResponse, "5100");
		}
		if (!Validations.isEmpty(fundingAccount.getComments())) {
			errorResponse = ValidationUtils.validate("comments", fundingAccount.getComments(), 1, 100, errorResponse, "");
		}
		
		// Both eligibility flags use the bounds 1 and 1 and an empty code string.
		if (!Validations.isEmpty(fundingAccount.getAchEligibleFlag())) {
			errorResponse = ValidationUtils.validate("ach_eligible_flag", fundingAccount.getAchEligibleFlag(), 1, 1, errorResponse, "");
		}
		
		if (!Validations.isEmpty(fundingAccount.getAtmEligibleFlag())) {
			errorResponse = ValidationUtils.validate("atm_eligible_flag", fundingAccount.getAtmEligibleFlag(), 1, 1, errorResponse, "");
		}
		
		if(!Validations.isEmpty(fundingAccount.getNickname())){
			errorResponse=ValidationUtils.validate("nickname", fundingAccount.getNickname(), 1, 32, errorResponse, "5030");
		}
		
		// account_number is required, with bounds 1 and 32. Its code string, 613, is also used for
		// fund_acct in the query checks and acct_no in the form checks.
		errorResponse=ValidationUtils.validate("account_number", fundingAccount.getAccountNumber()!=null?fundingAccount.getAccountNumber():null, 1, 32, errorResponse, "613");
		
		if(!Validations.isEmpty(fundingAccount.getIssuerName())){ 
			errorResponse=ValidationUtils.validate("issuer_name", fundingAccount.getIssuerName(), 1, 32, errorResponse, "544");
		}
		// Status, type and subtype use a lower bound of 0 where most fields use 1.
		if(!Validations.isEmpty(fundingAccount.getStatus())){
			errorResponse=ValidationUtils.validate("fund_acct_status", fundingAccount.getStatus(), 0, 50, errorResponse, "753");
		}
		if(!Validations.isEmpty(fundingAccount.getAccountType())){
			errorResponse=ValidationUtils.validate("account_type", fundingAccount.getAccountType(), 0, 50, errorResponse, "5025");
		}
		if(!Validations.isEmpty(fundingAccount.getAccountSubtype())){
			errorResponse=ValidationUtils.validate("account_subtype", fundingAccount.getAccountSubtype(), 0, 50, errorResponse, "5026");
		}
		// The routing number depends on the account type. For example, "bank", "Bank" and "BANK"
		// all match, while any other type skips the check. The isEmpty guard runs before
		// equalsIgnoreCase is called on the type.
		if(!Validations.isEmpty(fundingAccount.getAccountType())){
			if(fundingAccount.getAccountType().equalsIgnoreCase("bank")){
				// The routing number itself has no emptiness guard, so a bank account with no
				// routing number still reaches validate with bounds 1 and 9.
				errorResponse=ValidationUtils.validate("aba_routing_number", fundingAccount.getAbaRoutingNumber(), 1, 9, errorResponse, "754");
			}
		}
		
		// The card BIN number is optional, with bounds 1 and 6.
		if(!Validations.isEmpty(fundingAccount.getCardBinNo())){
			errorResponse=ValidationUtils.validate("card_bin_number", fundingAccount.getCardBinNo(), 1, 6, errorResponse, "630");
		}
		// currency_code3d is required for every funding account, with bounds 1 and 3.
		errorResponse=ValidationUtils.validate("currency_code3d", fundingAccount.getCurrencyCode3d()!=null?fundingAccount.getCurrencyCode3d():null, 1, 3, errorResponse, "5028");
		// The same bank test is repeated, so account_holder_type is required only for bank
		// accounts, with bounds 1 and 1 and an empty code string.
		if(!Validations.isEmpty(fundingAccount.getAccountType())){
			if(fundingAccount.getAccountType().equalsIgnoreCase("bank")){
				errorResponse=ValidationUtils.validate("account_holder_type", fundingAccount.getAccountHolderType()!=null?fundingAccount.getAccountHolderType():null, 1, 1, errorResponse, "");
			}
		}
		// The expiry date is optional, with bounds 1 and 5.
		if (!Validations.isEmpty(fundingAccount.getExpiryDate())) {
			errorResponse = ValidationUtils.validate("expiry_date", fundingAccount.getExpiryDate(), 1, 5, errorResponse, "529");
		}
		
		// The result of isSaveForFutureUse goes through isEmpty and validate like a text field,
		// with bounds 0 and 5. Its return value is not assigned, unlike the calls around it, so it
		// counts only through changes made to the response passed in.
		if (!Validations.isEmpty(fundingAccount.isSaveForFutureUse())) {
			ValidationUtils.validate("save_for_future", fundingAccount.isSaveForFutureUse(), 0, 5, errorResponse, "");
		}

		// The address rules match the customer address rules, but every address field here carries
		// a 50xx code string instead of the customer's 408 to 414.
		if (fundingAccount.getAddress() != null) {

			errorResponse = ValidationUtils.validate("address_line1", fundingAccount.getAddress().getAddressLine1() != null ? fundingAccount
					.getAddress().getAddressLine1() : null, 1, 100, errorResponse, "5031");

			if(!Validations.isEmpty(fundingAccount.getAddress().getAddressLine2())){
				errorResponse=ValidationUtils.validate("address_line2", fundingAccount.getAddress().getAddressLine2(), 1, 100,errorResponse, "5032");
			}
					
			errorResponse = ValidationUtils.validate("address_city", fundingAccount.getAddress().getAddressCity() != null ? fundingAccount
					.getAddress().getAddressCity() : null, 1, 20, errorResponse, "5033");
			
			errorResponse = ValidationUtils.validate("address_state", fundingAccount.getAddress().getAddressState() != null ? fundingAccount
					.getAddress().getAddressState() : null, 1, 2, errorResponse, "5034");
			
			errorResponse = ValidationUtils.validate("address_zip1", fundingAccount.getAddress().getAddressZip1() != null ? fundingAccount
					.getAddress().getAddressZip1() : null, 1, 5, errorResponse, "5036");
			
			if(!Validations.isEmpty(fundingAccount.getAddress().getAddressZip2())){
				errorResponse=ValidationUtils.validate("address_zip2", fundingAccount.getAddress().getAddressZip2(), 1, 4, errorResponse, "5037");
			}
			
			errorResponse = ValidationUtils.validate("address_country", fundingAccount.getAddress().getAddressCountry() != null ? fundingAccount
					.getAddress().getAddressCountry() : null, 1, 3, errorResponse, "5035");
		}
		
		
		// Returns the response reassigned through the calls above.
		return errorResponse;
	}

	/**
	 * Checks a CustomerAccount body. Holder name and account number are required; all other
	 * fields, including the whole address, are checked only when present.
	 */
	public static ErrorResponse validateCustomerAccountsData(CustomerAccount customerAccounts) {
		ErrorResponse errorResponse=new ErrorResponse();
	    List<Error> errorsList=new ArrayList<Error>();
		errorResponse.setErrors(errorsList);	
		
		// account_holder_name is required, with bounds 1 and 60 and code 5007, which differs from
		// the 5024 used for the same field name on funding accounts.
		errorResponse=ValidationUtils.validate("account_holder_name", customerAccounts.getAccountHolderName()!=null?customerAccounts.getAccountHolderName():null, 1, 60, errorResponse, "5007");
		
		// account_number is required, with bounds 1 and 32 and code 403.
		errorResponse=ValidationUtils.validate("account_number", customerAccounts.getAccountNumber()!=null?customerAccounts.getAccountNumber():null, 1, 32, errorResponse, "403");
		
		if(!Validations.isEmpty(customerAccounts.getComments())){
			errorResponse=ValidationUtils.validate("comments", customerAccounts.getComments(), 1, 100, errorResponse, "");
		}

		if(!Validations.isEmpty(customerAccounts.getNickname())){
			errorResponse=ValidationUtils.validate("nickname", customerAccounts.getNickname(), 1, 32, errorResponse, "5008");
		}
		
        // The account status is reported as customer_status, with bounds 0 and 20 and code 5013.
        // The form-parameter check uses the same code for cust_acct_status.
        if(!Validations.isEmpty(customerAccounts.getStatus())){
        	errorResponse=ValidationUtils.validate("customer_status",customerAccounts.getStatus(),0,20, errorResponse, "5013");
        }
		
		// The address is optional as a whole; inside it, line2 and zip2 are optional and the rest
		// are required.
		if (customerAccounts.getAddress() != null) {

			errorResponse = ValidationUtils.validate("address_line1", customerAccounts.getAddress().getAddressLine1() != null ? customerAccounts
					.getAddress().getAddressLine1() : null, 1, 100, errorResponse, "5016");

			if(!Validations.isEmpty(customerAccounts.getAddress().getAddressLine2())){
				errorResponse=ValidationUtils.validate("address_line2", customerAccounts.getAddress().getAddressLine2(), 1, 100,errorResponse, "5017");
			}
					
			errorResponse = ValidationUtils.validate("address_city", customerAccounts.getAddress().getAddressCity() != null ? customerAccounts
					.getAddress().getAddressCity() : null, 1, 20, errorResponse, "5018");
			
			errorResponse = ValidationUtils.validate("address_state", customerAccounts.getAddress().getAddressState() != null ? customerAccounts
					.getAddress().getAddressState() : null, 1, 2, errorResponse, "5019");
			
			errorResponse = ValidationUtils.validate("address_zip1", customerAccounts.getAddress().getAddressZip1() != null ? customerAccounts
					.getAddress().getAddressZip1() : null, 1, 5, errorResponse, "5021");
			
			if(!Validations.isEmpty(customerAccounts.getAddress().getAddressZip2())){
				errorResponse=ValidationUtils.validate("address_zip2", customerAccounts.getAddress().getAddressZip2(), 1, 4, errorResponse, "5022");
			}
			
			// The getter is passed directly here. This has the same effect as the conditional form
			// used for the other address fields.
			errorResponse = ValidationUtils.validate("address_country", customerAccounts.getAddress().getAddressCountry(), 1, 3, errorResponse, "5020");
		}

		if(!Validations.isEmpty(customerAccounts.getAccountId())){
			errorResponse=ValidationUtils.validate("account_id", customerAccounts.getAccountId(), 1, 50, errorResponse, "5005");
		}
		
		// isEmpty sees the raw balance, but appending "" hands validate the balance's string form,
		// checked against bounds 1 and 17. For example, a balance of 1250 is checked as the text
		// "1250".
		if(!Validations.isEmpty(customerAccounts.getCurrentBalance())){
			errorResponse=ValidationUtils.validate("current_balance", customerAccounts.getCurrentBalance()+"", 1, 17, errorResponse, "421");
		}
		
		// The statement balance is converted the same way and passed with code 422, which
		// validateUpdateCustomerData also uses for customer_status.
		if(!Validations.isEmpty(customerAccounts.getCurrentStatementBalance())){
			errorResponse=ValidationUtils.validate("current_statement_balance", customerAccounts.getCurrentStatementBalance()+"", 1, 17, errorResponse, "422");
		}
		
		if(!Validations.isEmpty(customerAccounts.getMinimumPaymentDue())){
			errorResponse=ValidationUtils.validate("minimum_payment_due", customerAccounts.getMinimumPaymentDue()+"", 1, 17, errorResponse, "423");
		}
		
		// The past amount due follows the same conversion and bounds as the other amounts, with
		// code 5014.
		if(!Validations.isEmpty(customerAccounts.getPastAmountDue())){
			errorResponse=ValidationUtils.validate("past_amount_due", customerAccounts.getPastAmountDue()+"", 1, 17, errorResponse, "5014");
		}
		
		// payment_due_date is optional, with bounds 1 and 10 and code 420.
		if(!Validations.isEmpty(customerAccounts.getPaymentDueDate())){
			errorResponse=ValidationUtils.validate("payment_due_date", customerAccounts.getPaymentDueDate(), 1, 10, errorResponse, "420");
		}
		
		// statement_date is optional, with bounds 1 and 10 and an empty code string.
		if(!Validations.isEmpty(customerAccounts.getStatementDate())){
			errorResponse=ValidationUtils.validate("statement_date", customerAccounts.getStatementDate(), 1, 10, errorResponse, "");
		}
		
		// Returns the response reassigned through the calls above.
		return errorResponse;
	}
	
	/**
	 * Checks a Customer for an update. Every field is optional here, including last_name, and a
	 * customer_status check is added; the remaining bounds and codes match validateCustomerData.
	 */
	public static ErrorResponse validateUpdateCustomerData(Customer customer) {
		ErrorResponse errorResponse=new ErrorResponse();
	    List<Error> errorsList=new ArrayList<Error>();
		errorResponse.setErrors(errorsList);
		
		if(!Validations.isEmpty(customer.getStatus())){
			// customer_status is checked only when present, with bounds 0 and 20 and code 422.
			errorResponse=ValidationUtils.validate("customer_status", customer.getStatus(), 0, 20, errorResponse, "422");
		}
		
		if(!Validations.isEmpty(customer.getFirstName())){
			errorResponse=ValidationUtils.validate("first_name", customer.getFirstName()!=null?customer.getFirstName():null, 1, 60, errorResponse, "405");
		}
		
		// Unlike on creation, last_name is skipped when empty, so an update may leave it out.
		if(!Validations.isEmpty(customer.getLastName())){
			errorResponse=ValidationUtils.validate("last_name", customer.getLastName()!=null?customer.getLastName():null, 1, 60, errorResponse, "406");
		}
		
		if(!Validations.isEmpty(customer.getMiddleName())){
			errorResponse=ValidationUtils.validate("middle_name", customer.getMiddleName(), 1, 60, errorResponse, "407");
		}

		if(!Validations.isEmpty(customer.getDateOfBirth())){
			errorResponse=ValidationUtils.validate("date_of_birth", customer.getDateOfBirth(), 1, 10, errorResponse, "419");
		}
		
		if(!Validations.isEmpty(customer.getLocale())){
			errorResponse=ValidationUtils.validate("language", customer.getLocale(), 1, 5, errorResponse, "443");
		}
		
		if(!Validations.isEmpty(customer.getSsn())){
			errorResponse=ValidationUtils.validate("ssn", customer.getSsn(), 1, 9, errorResponse, "404");
		}
		
		if(!Validations.isEmpty(customer.getEmail())){
			errorResponse=ValidationUtils.validate("email", customer.getEmail(), 1, 100, errorResponse, "418");
		}
		
		if(!Validations.isEmpty(customer.getHomePhone())){
			errorResponse=ValidationUtils.validate("home_phone", customer.getHomePhone(), 1, 10, errorResponse, "415");
		}
		
		if(!Validations.isEmpty(customer.getMobilePhone())){
			errorResponse=ValidationUtils.validate("mobile_phone", customer.getMobilePhone(), 1, 10, errorResponse, "416");
		}
		
		if(!Validations.isEmpty(customer.getWorkPhone())){
			errorResponse=ValidationUtils.validate("work_phone", customer.getWorkPhone(), 1, 10, errorResponse, "417");
		}
		
		if(!Validations.isEmpty(customer.getCustomerId())){
			errorResponse=ValidationUtils.validate("retrieve_customer_id", customer.getCustomerId(), 1, 100, errorResponse, "5002");
		}
		
		if(!Validations.isEmpty(customer.getComments())){
			errorResponse=ValidationUtils.validate("comments", customer.getComments(), 1, 100, errorResponse, "");
		}
		
		// The address block repeats the creation rules and codes exactly: required core fields,
		// with optional line2 and zip2.
		if (customer.getAddress() != null) {

			errorResponse = ValidationUtils.validate("address_line1", customer.getAddress().getAddressLine1() != null ? customer
					.getAddress().getAddressLine1() : null, 1, 100, errorResponse, "408");

			if(!Validations.isEmpty(customer.getAddress().getAddressLine2())){
				errorResponse=ValidationUtils.validate("address_line2", customer.getAddress().getAddressLine2(), 1, 100,errorResponse, "409");
			}
					
			errorResponse = ValidationUtils.validate("address_city", customer.getAddress().getAddressCity() != null ? customer
					.getAddress().getAddressCity() : null, 1, 20, errorResponse, "410");
			
			errorResponse = ValidationUtils.validate("address_state", customer.getAddress().getAddressState() != null ? customer
					.getAddress().getAddressState() : null, 1, 2, errorResponse, "411");
			
			errorResponse = ValidationUtils.validate("address_zip1", customer.getAddress().getAddressZip1() != null ? customer
					.getAddress().getAddressZip1() : null, 1, 5, errorResponse, "412");
			
			if(!Validations.isEmpty(customer.getAddress().getAddressZip2())){
				errorResponse=ValidationUtils.validate("address_zip2", customer.getAddress().getAddressZip2(), 1, 4, errorResponse, "413");
			}
			
			errorResponse = ValidationUtils.validate("address_country", customer.getAddress().getAddressCountry() != null ? customer
					.getAddress().getAddressCountry() : null, 1, 3, errorResponse, "414");
		}

		// Returns the reassigned response.
		return errorResponse;
	}

	/**
	 * Checks a one-time Payment. Every validate return value here is discarded, and the local
	 * response is returned, so any errors reach the caller only through changes made to that
	 * passed-in object.
	 */
	public static ErrorResponse validatePaymentData(Payment payment) {
		ErrorResponse errorResponse=new ErrorResponse();
	    List<Error> errorsList=new ArrayList<Error>();
		errorResponse.setErrors(errorsList);
		
		if(!Validations.isEmpty(payment.getComments())){
			ValidationUtils.validate("comments", payment.getComments(), 1, 100, errorResponse, "");
		}
		// The getter is spelled getpaymentId on Payment. payment_id is optional, with bounds 1 and
		// 32 and code 574.
		if(!Validations.isEmpty(payment.getpaymentId())){
			ValidationUtils.validate("payment_id", payment.getpaymentId(), 1, 32, errorResponse, "574");
		}
		
		// The payer, customer account and funding account chains are dereferenced with no null
		// checks, so each object and its path parameter data must be set, or a
		// NullPointerException is thrown. All three ids use bounds 1 and 20.
		ValidationUtils.validate("Payer[id]", payment.getPayer().getPathParamData().getCustomerId(), 1, 20, errorResponse, "441");
		ValidationUtils.validate("LoanAcct[id]", payment.getCustomerAccount().getPathParamData().getLoanAccountId(), 1, 20, errorResponse, "581");
		ValidationUtils.validate("fundAcct[id]", payment.getFundingAccount().getPathParamData().getFundAcctId(), 1, 20, errorResponse, "582");
		// currency_code3d is required, with bounds 1 and 3 and code 447.
		ValidationUtils.validate("currency_code3d", payment.getCurrencyCode3d()!=null?payment.getCurrencyCode3d():null, 1, 3, errorResponse, "447");
		// payment_date is required when a payment is created, while validateUpdatePaymentData
		// checks it only when present.
		ValidationUtils.validate("payment_date", payment.getPaymentDate()!=null?payment.getPaymentDate():null, 1, 10, errorResponse, "457");
		
		// The fee amount is optional, with bounds 1 and 17.
		if(!Validations.isEmpty(payment.getFeeAmount())){
			ValidationUtils.validate("fee_amount", payment.getFeeAmount(), 1, 17, errorResponse, "5039");
		}
		
		if(!Validations.isEmpty(payment.getFeeType())){
			// fee_type is optional, with bounds 0 and 3 and code 579.
			ValidationUtils.validate("fee_type", payment.getFeeType(), 0, 3, errorResponse, "579");
		}
		
		if(!Validations.isEmpty(payment.getVerificationCode())){
			ValidationUtils.validate("verification_code", payment.getVerificationCode(), 1, 4, errorResponse, "539");
		}
		
		if(!Validations.isEmpty(payment.getPaymentAmountType())){
			ValidationUtils.validate("payment_amount_type", payment.getPaymentAmountType(), 0, 10, errorResponse, "");
		}
		
		// The literal is the receiver, so a null amount type cannot throw here. Amount is checked
		// only when the type equals other in any case, such as "Other"; for a null or any other
		// type, amount is not checked at all.
		if("other".equalsIgnoreCase(payment.getPaymentAmountType())){
			ValidationUtils.validate("amount", payment.getAmount()!=null?payment.getAmount():null, 1, 17, errorResponse, "459");
		}
		
		if(!Validations.isEmpty(payment.getPaymentRequestDate())){
			ValidationUtils.validate("payment_request_date", payment.getPaymentRequestDate(), 1, 10, errorResponse, "");
		}
		
		if(!Validations.isEmpty(payment.getPaymentMethod())){
			// payment_method is optional, with bounds 0 and 10. validatePaymentSetupData uses 0
			// and 20 for the same field.
			ValidationUtils.validate("payment_method", payment.getPaymentMethod(), 0, 10, errorResponse, "429");
		}
		
		if(!Validations.isEmpty(payment.getPaymentScheduleType())){
			// payment_schedule_type is optional, with bounds 0 and 10 and code 501.
			ValidationUtils.validate("payment_schedule_type", payment.getPaymentScheduleType(), 0, 10, errorResponse, "501");
		}
		
		
		// Returns the same object that every call above received.
		return errorResponse;
	}
	
	/**
	 * Checks a Payment for an update. Unlike creation, amount is always checked, and payment_date
	 * only when present. The payer, account and funding-account chains must still be non-null.
	 */
	public static ErrorResponse validateUpdatePaymentData(Payment payment) {
		ErrorResponse errorResponse=new ErrorResponse();
	    List<Error> errorsList=new ArrayList<Error>();
		errorResponse.setErrors(errorsList);
		
		if(!Validations.isEmpty(payment.getComments())){
			ValidationUtils.validate("comments", payment.getComments(), 1, 100, errorResponse, "");
		}
		if(!Validations.isEmpty(payment.getpaymentId())){
			ValidationUtils.validate("payment_id", payment.getpaymentId(), 1, 32, errorResponse, "574");
		}
		
		// This uses the same unguarded id chains as validatePaymentData, with the same bounds of 1
		// and 20.
		ValidationUtils.validate("Payer[id]", payment.getPayer().getPathParamData().getCustomerId(), 1, 20, errorResponse, "441");
		ValidationUtils.validate("LoanAcct[id]", payment.getCustomerAccount().getPathParamData().getLoanAccountId(), 1, 20, errorResponse, "581");
		ValidationUtils.validate("fundAcct[id]", payment.getFundingAccount().getPathParamData().getFundAcctId(), 1, 20, errorResponse, "582");
		ValidationUtils.validate("currency_code3d", payment.getCurrencyCode3d()!=null?payment.getCurrencyCode3d():null, 1, 3, errorResponse, "447");
		// amount is required on update, with bounds 1 and 17, whatever payment_amount_type says.
		ValidationUtils.validate("amount", payment.getAmount()!=null?payment.getAmount():null, 1, 17, errorResponse, "459");
		
		// payment_date is optional on update; when present, it uses the creation bounds 1 and 10
		// and code 457.
		if(!Validations.isEmpty(payment.getPaymentDate())){
		ValidationUtils.validate("payment_date", payment.getPaymentDate()!=null?payment.getPaymentDate():null, 1, 10, errorResponse, "457");
		}
		
		if(!Validations.isEmpty(payment.getFeeAmount())){
			ValidationUtils.validate("fee_amount", payment.getFeeAmount(), 1, 17, errorResponse, "5039");
		}
		
		if(!Validations.isEmpty(payment.getFeeType())){
			ValidationUtils.validate("fee_type", payment.getFeeType(), 0, 3, errorResponse, "579");
		}
		
		if(!Validations.isEmpty(payment.getVerificationCode())){
			ValidationUtils.validate("verification_code", payment.getVerificationCode(), 1, 4, errorResponse, "539");
		}
		
		// payment_amount_type is still checked here, but on update it no longer decides whether
		// amount is validated.
		if(!Validations.isEmpty(payment.getPaymentAmountType())){
			ValidationUtils.validate("payment_amount_type", payment.getPaymentAmountType(), 0, 10, errorResponse, "");
		}
		
		if(!Validations.isEmpty(payment.getPaymentRequestDate())){
			ValidationUtils.validate("payment_request_date", payment.getPaymentRequestDate(), 1, 10, errorResponse, "");
		}
		
		if(!Validations.isEmpty(payment.getPaymentMethod())){
			ValidationUtils.validate("payment_method", payment.getPaymentMethod(), 0, 10, errorResponse, "429");
		}
		
		if(!Validations.isEmpty(payment.getPaymentScheduleType())){
			ValidationUtils.validate("payment_schedule_type", payment.getPaymentScheduleType(), 0, 10, errorResponse, "501");
		}
		
		
		// Returns the same object passed to every call above.
		return errorResponse;
	}

	/**
	 * Checks a recurring PaymentSetup, reassigning the response after each call. The payer,
	 * account, funding-account and payment-schedule objects are all dereferenced without null
	 * checks, so the caller must set them.
	 */
	public static ErrorResponse validatePaymentSetupData(PaymentSetup paymentSetup) {
		ErrorResponse errorResponse = new ErrorResponse();
		List<Error> errorsList = new ArrayList<Error>();
		errorResponse.setErrors(errorsList);

		if (!Validations.isEmpty(paymentSetup.getComments())) {
			errorResponse=ValidationUtils.validate("comments", paymentSetup.getComments(), 1, 100, errorResponse, "");
		}
		// payment_id is optional, with bounds 1 and 32 and the same code, 574, as for one-time
		// payments.
		if (!Validations.isEmpty(paymentSetup.getPaymentId())) {
			errorResponse=ValidationUtils.validate("payment_id", paymentSetup.getPaymentId(), 1, 32, errorResponse, "574");
		}

		// The customer id is read through the payer's path parameter data, with bounds 1 and 20
		// and code 441.
		errorResponse=ValidationUtils.validate("Payer[id]", paymentSetup.getPayer().getPathParamData()
				.getCustomerId(), 1, 20, errorResponse, "441");
		errorResponse=ValidationUtils.validate("LoanAcct[id]", paymentSetup.getCustomerAccount().getPathParamData()
				.getLoanAccountId(), 1, 20, errorResponse, "581");
		errorResponse=ValidationUtils.validate("fundAcct[id]", paymentSetup.getFundingAccount().getPathParamData()
				.getFundAcctId(), 1, 20, errorResponse, "582");
		errorResponse=ValidationUtils.validate("currency_code3d", paymentSetup.getCurrencyCode3d()!=null?paymentSetup.getCurrencyCode3d():null, 1, 3, errorResponse, "447");
		// amount is always required for a setup, with bounds 1 and 17, and is passed without the
		// conditional form.
		errorResponse=ValidationUtils.validate("amount", paymentSetup.getAmount(),
				1, 17, errorResponse, "459");
		
		// payment_date is optional here, with bounds 1 and 10.
		if(!Validations.isEmpty(paymentSetup.getPaymentDate())){
			errorResponse=ValidationUtils.validate("payment_date", paymentSetup.getPaymentDate(),
				1, 10, errorResponse, "457");
		}
		// The fee amount is optional, with bounds 1 and 17, as in the payment checks.
		if (!Validations.isEmpty(paymentSetup.getFeeAmount())) {
			errorResponse=ValidationUtils.validate("fee_amount", paymentSetup.getFeeAmount(),
					1, 17, errorResponse, "5039");
		}
		if (!Validations.isEmpty(paymentSetup.getFeeType())) {
			errorResponse=ValidationUtils.validate("fee_type", paymentSetup.getFeeType(), 0, 3,
					errorResponse, "579");
		}
		if (!Validations.isEmpty(paymentSetup.getVerificationCode())) {
			errorResponse=ValidationUtils.validate("verification_code", paymentSetup.getVerificationCode(),
					1, 4, errorResponse, "539");
		}
		// getPaymentSchedule is dereferenced from this step on. The schedule type is required and
		// reported as recurring_payment_schedule_type, with bounds 0 and 20 and code 501.
		errorResponse=ValidationUtils.validate("recurring_payment_schedule_type", paymentSetup.getPaymentSchedule().getPaymentScheduleType()!=null?paymentSetup.getPaymentSchedule().getPaymentScheduleType():null, 0, 20, errorResponse, "501");
		
		// recurring_type is optional, with bounds 0 and 20 and code 576.
		if(!Validations.isEmpty(paymentSetup.getPaymentSchedule().getRecurringType())){
			errorResponse=ValidationUtils.validate("recurring_type", paymentSetup.getPaymentSchedule().getRecurringType(), 0, 20, errorResponse, "576");
		}
		
		if(!Validations.isEmpty(paymentSetup.getPaymentSchedule().getRecurringCount())){
			// The count is converted to text before validation. For example, a count of 12 is
			// checked as "12", against bounds 1 and 3.
			errorResponse=ValidationUtils.validate("recurring_count", paymentSetup.getPaymentSchedule().getRecurringCount()+"", 1, 3, errorResponse, "577");
		}
		
		if(!Validations.isEmpty(paymentSetup.getPaymentSchedule().getRecurringPaymentAmountType())){
			// The recurring amount type is optional, with bounds 0 and 20 and code 5038.
			errorResponse=ValidationUtils.validate("recurring_payment_amount_type", paymentSetup.getPaymentSchedule().getRecurringPaymentAmountType(), 0, 20, errorResponse, "5038");
		}
		
		// The start and end dates are each optional, with bounds 1 and 10, and carry different
		// codes: 464 and 466.
		if(!Validations.isEmpty(paymentSetup.getPaymentSchedule().getPaymentStartDate())){
			errorResponse=ValidationUtils.validate("payment_start_date", paymentSetup.getPaymentSchedule().getPaymentStartDate(), 1, 10, errorResponse, "464");
		}
		
		if(!Validations.isEmpty(paymentSetup.getPaymentSchedule().getPaymentEndDate())){
			errorResponse=ValidationUtils.validate("payment_end_date", paymentSetup.getPaymentSchedule().getPaymentEndDate(), 1, 10, errorResponse, "466");
		}
		if (!Validations.isEmpty(paymentSetup.getPaymentSchedule().getPaymentLimitAmount())) {
			// The limit amount is converted to text like the count, and checked with bounds 1 and
			// 17 and code 1054.
			errorResponse=ValidationUtils.validate("payment_limit_amount", paymentSetup.getPaymentSchedule().getPaymentLimitAmount()+"", 1, 17, errorResponse, "1054");	
		}
		if (!Validations.isEmpty(paymentSetup.getPaymentMethod())) {
			// payment_method uses bounds 0 and 20 here, wider than the 0 and 10 in the payment
			// checks.
			errorResponse=ValidationUtils.validate("payment_method",  paymentSetup.getPaymentMethod(), 0, 20, errorResponse, "429");
		}
		if (!Validations.isEmpty(paymentSetup.getPaymentSchedule().getPaymentPlanId())) {
			// payment_plan_id and payment_defer_days both reuse code 429, the same code as
			// payment_method.
			errorResponse=ValidationUtils.validate("payment_plan_id",  paymentSetup.getPaymentSchedule().getPaymentPlanId(), 1, 20, errorResponse, "429");
		}
		if (!Validations.isEmpty(paymentSetup.getPaymentSchedule().getPaymentDeferDays())) {
			// The defer days value is passed without the "" conversion applied to the count and
			// limit amount, with bounds 1 and 2.
			errorResponse=ValidationUtils.validate("payment_defer_days",  paymentSetup.getPaymentSchedule().getPaymentDeferDays(),1, 2, errorResponse, "429");
		}
		
		return errorResponse;
	}

	/**
	 * Checks the query parameters for a payment setup listing. Every parameter is optional,
	 * getQueryParamData must be non-null, and every call passes false as the third argument to
	 * validateQueryParamData. Return values are discarded, and the local response is returned.
	 */
	public static ErrorResponse validatePaymentSetupQueryParamData(PaymentSetup paymentSetup) {
		ErrorResponse errorResponse=new ErrorResponse();
	    List<Error> errorsList=new ArrayList<Error>();
		errorResponse.setErrors(errorsList);
		
		if(!Validations.isEmpty(paymentSetup.getQueryParamData().getCustId())){
			// cust_id uses bounds 1 and 20 and code 441, the same code as the Payer id in the body
			// checks.
			ValidationUtils.validateQueryParamData("cust_id", paymentSetup.getQueryParamData().getCustId(), false, 1, 20, errorResponse, "441");
		}
		
		if(!Validations.isEmpty(paymentSetup.getQueryParamData().getFundAcct())){
			ValidationUtils.validateQueryParamData("fund_acct",paymentSetup.getQueryParamData().getFundAcct(), false, 1, 20, errorResponse, "613");
		}
		
		if(!Validations.isEmpty(paymentSetup.getQueryParamData().getBillAcct())){
			ValidationUtils.validateQueryParamData("bill_acct",paymentSetup.getQueryParamData().getBillAcct(), false, 1, 20, errorResponse, "5009");
		}
		
		if(!Validations.isEmpty(paymentSetup.getQueryParamData().getConfNo())){
			// conf_no allows up to 30, with bounds 1 and 30 and code 583.
			ValidationUtils.validateQueryParamData("conf_no",paymentSetup.getQueryParamData().getConfNo(), false, 1, 30, errorResponse, "583");
		}
		
		if(!Validations.isEmpty(paymentSetup.getQueryParamData().getPymntStatus())){
			// pymnt_status has a lower bound of 0 and an upper bound of 50, with code 5040.
			ValidationUtils.validateQueryParamData("pymnt_status",paymentSetup.getQueryParamData().getPymntStatus(), false, 0, 50, errorResponse, "5040");
		}
		
		if(!Validations.isEmpty(paymentSetup.getQueryParamData().getFromDate())){
			// from_date and to_date both use bounds 1 and 10, with codes 584 and 585.
			ValidationUtils.validateQueryParamData("from_date",paymentSetup.getQueryParamData().getFromDate(), false, 1, 10, errorResponse, "584");
		}
		
		if(!Validations.isEmpty(paymentSetup.getQueryParamData().getToDate())){
			ValidationUtils.validateQueryParamData("to_date",paymentSetup.getQueryParamData().getToDate(), false, 1, 10, errorResponse, "585");
		}
		
		if(!Validations.isEmpty(paymentSetup.getQueryParamData().getLimit())){
			// limit, after_object and before_object all use bounds 1 and 4 with empty code
			// strings.
			ValidationUtils.validateQueryParamData("limit",paymentSetup.getQueryParamData().getLimit(), false, 1, 4, errorResponse, "");
		}
		
		if(!Validations.isEmpty(paymentSetup.getQueryParamData().getAfterObject())){
			ValidationUtils.validateQueryParamData("after_object",paymentSetup.getQueryParamData().getAfterObject(), false, 1, 4, errorResponse, "");
		}
		
		if(!Validations.isEmpty(paymentSetup.getQueryParamData().getBeforeObject())){
			ValidationUtils.validateQueryParamData("before_object",paymentSetup.getQueryParamData().getBeforeObject(), false, 1, 4, errorResponse, "");
		}
		
		if(!Validations.isEmpty(paymentSetup.getQueryParamData().getQueryId())){
			// query_id uses bounds 1 and 50 and an empty code string.
			ValidationUtils.validateQueryParamData("query_id",paymentSetup.getQueryParamData().getQueryId(), false, 1, 50, errorResponse, "");
		}
		
		if(!Validations.isEmpty(paymentSetup.getQueryParamData().isExpandedObject())){
			// The expanded-object value is reported as return_expanded_objects, with bounds 0 and
			// 5.
			ValidationUtils.validateQueryParamData("return_expanded_objects",paymentSetup.getQueryParamData().isExpandedObject(), false, 0, 5, errorResponse, "");
		}
		return errorResponse;
	}

	/**
	 * Checks the query parameters for a customer listing: only limit and return_expanded_objects,
	 * both optional. getQueryParamData must be non-null.
	 */
	public static ErrorResponse validateCustomerQueryParamData(Customer customer) {
		ErrorResponse errorResponse=new ErrorResponse();
	    List<Error> errorsList=new ArrayList<Error>();
		errorResponse.setErrors(errorsList);
		
		if(!Validations.isEmpty(customer.getQueryParamData().getLimit())){
			ValidationUtils.validateQueryParamData("limit",customer.getQueryParamData().getLimit(), false, 1, 4, errorResponse, "");
		}
		
		if(!Validations.isEmpty(customer.getQueryParamData().isExpandedObject())){
			ValidationUtils.validateQueryParamData("return_expanded_objects",customer.getQueryParamData().isExpandedObject(), false, 0, 5, errorResponse, "");
		}
		return errorResponse;
	}

	/**
	 * Checks customer form parameters with validateFormParamData, passing false as the third
	 * argument for each one. getFormParamData must be non-null.
	 */
	public static ErrorResponse validateCustomerFormParamData(Customer customer) {
		ErrorResponse errorResponse=new ErrorResponse();
	    List<Error> errorsList=new ArrayList<Error>();
		errorResponse.setErrors(errorsList);
		
		if(!Validations.isEmpty(customer.getFormParamData().getCustomerId())){
			// retrieve_customer_id carries an empty code string here, whereas validateCustomerData
			// passes 5002 for the same field name.
			ValidationUtils.validateFormParamData("retrieve_customer_id",customer.getFormParamData().getCustomerId(), false, 1, 100, errorResponse, "");
		}
		
		if(!Validations.isEmpty(customer.getFormParamData().getSsn())){
			ValidationUtils.validateFormParamData("ssn",customer.getFormParamData().getSsn(), false, 1, 9, errorResponse, "404");
		}
		
		if(!Validations.isEmpty(customer.getFormParamData().getEmail())){
			ValidationUtils.validateFormParamData("email",customer.getFormParamData().getEmail(), false, 1, 100, errorResponse, "418");
		}
		
		if(!Validations.isEmpty(customer.getFormParamData().getAcctNo())){
			// acct_no uses bounds 1 and 32 and code 5009, the code that bill_acct uses in the
			// query checks.
			ValidationUtils.validateFormParamData("acct_no",customer.getFormParamData().getAcctNo(), false, 1, 32, errorResponse, "5009");
		}
		
		return errorResponse;
	}

	/**
	 * Checks the query parameters for funding accounts; limit is the only one, with bounds 1 and
	 * 4.
	 */
	public static ErrorResponse validateFundAccountQueryParamData(FundingAccount fundingAccount) {
		ErrorResponse errorResponse=new ErrorResponse();
	    List<Error> errorsList=new ArrayList<Error>();
		errorResponse.setErrors(errorsList);
		
		if(!Validations.isEmpty(fundingAccount.getQueryParamData().getLimit())){
			ValidationUtils.validateQueryParamData("limit",fundingAccount.getQueryParamData().getLimit(), false, 1, 4, errorResponse, "");
		}
		
		return errorResponse;
	}

	/**
	 * Checks funding account form parameters, each optional. getFormParamData must be non-null.
	 */
	public static ErrorResponse validateFundAccountFormParamData(FundingAccount fundingAccount) {
		ErrorResponse errorResponse=new ErrorResponse();
	    List<Error> errorsList=new ArrayList<Error>();
		errorResponse.setErrors(errorsList);
		
		
		if(!Validations.isEmpty(fundingAccount.getFormParamData().getAccStatus())){
			// fund_acct_status uses the same bounds and code, 0 to 50 and 753, as the status check
			// in validateFundAccountData.
			ValidationUtils.validateFormParamData("fund_acct_status",fundingAccount.getFormParamData().getAccStatus(), false, 0, 50, errorResponse, "753");
		}
		
		if(!Validations.isEmpty(fundingAccount.getFormParamData().getRoutingNo())){
			// routing_no uses bounds 1 and 9 and code 754, matching aba_routing_number in the body
			// check, but here it does not depend on the account type.
			ValidationUtils.validateFormParamData("routing_no",fundingAccount.getFormParamData().getRoutingNo(), false, 1, 9, errorResponse, "754");
		}
		
		if(!Validations.isEmpty(fundingAccount.getFormParamData().getAcctNo())){
			ValidationUtils.validateFormParamData("acct_no",fundingAccount.getFormParamData().getAcctNo(), false, 1, 32, errorResponse, "613");
		}
		
		if(!Validations.isEmpty(fundingAccount.getFormParamData().getAccSubType())){
			// acct_subtype and acct_type both pass code 752, while validateFundAccountData uses
			// 5026 and 5025 for its subtype and type.
			ValidationUtils.validateFormParamData("acct_subtype",fundingAccount.getFormParamData().getAccSubType(), false, 0, 50, errorResponse, "752");
		}
		
		if(!Validations.isEmpty(fundingAccount.getFormParamData().getAcctType())){
			ValidationUtils.validateFormParamData("acct_type",fundingAccount.getFormParamData().getAcctType(), false, 0, 50, errorResponse, "752");
		}
		
		
		if(!Validations.isEmpty(fundingAccount.getFormParamData().getOnlySavedAccts())){
			// only_saved_accts uses bounds 0 and 5 and an empty code string.
			ValidationUtils.validateFormParamData("only_saved_accts",fundingAccount.getFormParamData().getOnlySavedAccts(), false, 0, 5, errorResponse, "");
		}
		
		return errorResponse;
	}

	/**
	 * Checks the query parameters for customer accounts; limit is the only one, with bounds 1 and
	 * 4.
	 */
	public static ErrorResponse validateCustomerAccountQueryParamData(CustomerAccount customerAccounts) {
		ErrorResponse errorResponse=new ErrorResponse();
	    List<Error> errorsList=new ArrayList<Error>();
		errorResponse.setErrors(errorsList);
		
		if(!Validations.isEmpty(customerAccounts.getQueryParamData().getLimit())){
			ValidationUtils.validateQueryParamData("limit",customerAccounts.getQueryParamData().getLimit(), false, 1, 4, errorResponse, "");
		}
		return errorResponse;
	}
	/**
	 * Checks customer account form parameters, each optional. getFormParamData must be non-null.
	 */
	public static ErrorResponse validateCustomerAccountFormParamData(CustomerAccount customerAccounts) {
		ErrorResponse errorResponse=new ErrorResponse();
	    List<Error> errorsList=new ArrayList<Error>();
		errorResponse.setErrors(errorsList);
		
		if(!Validations.isEmpty(customerAccounts.getFormParamData().getAccStatus())){
			// cust_acct_status is bounded 0 to 10, narrower than the 0 to 20 applied to the status
			// in validateCustomerAccountsData, though both pass code 5013.
			ValidationUtils.validateFormParamData("cust_acct_status",customerAccounts.getFormParamData().getAccStatus(), false, 0, 10, errorResponse, "5013");
		}

		if(!Validations.isEmpty(customerAccounts.getFormParamData().getAcctNo())){
			// acct_no uses code 403, the same as account_number in validateCustomerAccountsData.
			ValidationUtils.validateFormParamData("acct_no",customerAccounts.getFormParamData().getAcctNo(), false, 1, 32, errorResponse, "403");
		}
		return errorResponse;
	}

	/**
	 * Checks the query parameters for a payment listing. The parameter set, bounds and codes are
	 * the same as in validatePaymentSetupQueryParamData. getQueryParamData must be non-null.
	 */
	public static ErrorResponse validatePaymentQueryParamData(Payment payment) {
		ErrorResponse errorResponse=new ErrorResponse();
	    List<Error> errorsList=new ArrayList<Error>();
		errorResponse.setErrors(errorsList);
		
		if(!Validations.isEmpty(payment.getQueryParamData().getCustId())){
			ValidationUtils.validateQueryParamData("cust_id", payment.getQueryParamData().getCustId(), false, 1, 20, errorResponse, "441");
		}
		
		if(!Validations.isEmpty(payment.getQueryParamData().getFundAcct())){
			ValidationUtils.validateQueryParamData("fund_acct",payment.getQueryParamData().getFundAcct(), false, 1, 20, errorResponse, "613");
		}
		
		if(!Validations.isEmpty(payment.getQueryParamData().getBillAcct())){
			ValidationUtils.validateQueryParamData("bill_acct",payment.getQueryParamData().getBillAcct(), false, 1, 20, errorResponse, "5009");
		}
		
		if(!Validations.isEmpty(payment.getQueryParamData().getConfNo())){
			ValidationUtils.validateQueryParamData("conf_no",payment.getQueryParamData().getConfNo(), false, 1, 30, errorResponse, "583");
		}
		
		if(!Validations.isEmpty(payment.getQueryParamData().getPymntStatus())){
			// pymnt_status has a lower bound of 0 and an upper bound of 50, as in the setup
			// listing.
			ValidationUtils.validateQueryParamData("pymnt_status",payment.getQueryParamData().getPymntStatus(), false, 0, 50, errorResponse, "5040");
		}
		
		if(!Validations.isEmpty(payment.getQueryParamData().getFromDate())){
			ValidationUtils.validateQueryParamData("from_date",payment.getQueryParamData().getFromDate(), false, 1, 10, errorResponse, "584");
		}
		
		if(!Validations.isEmpty(payment.getQueryParamData().getToDate())){
			ValidationUtils.validateQueryParamData("to_date",payment.getQueryParamData().getToDate(), false, 1, 10, errorResponse, "585");
		}
		
		if(!Validations.isEmpty(payment.getQueryParamData().getLimit())){
			// The paging values limit, after_object and before_object all use bounds 1 and 4.
			ValidationUtils.validateQueryParamData("limit",payment.getQueryParamData().getLimit(), false, 1, 4, errorResponse, "");
		}
		
		if(!Validations.isEmpty(payment.getQueryParamData().getAfterObject())){
			ValidationUtils.validateQueryParamData("after_object",payment.getQueryParamData().getAfterObject(), false, 1, 4, errorResponse, "");
		}
		
		if(!Validations.isEmpty(payment.getQueryParamData().getBeforeObject())){
			ValidationUtils.validateQueryParamData("before_object",payment.getQueryParamData().getBeforeObject(), false, 1, 4, errorResponse, "");
		}
		
		if(!Validations.isEmpty(payment.getQueryParamData().getQueryId())){
			ValidationUtils.validateQueryParamData("query_id",payment.getQueryParamData().getQueryId(), false, 1, 50, errorResponse, "");
		}
		
		if(!Validations.isEmpty(payment.getQueryParamData().isExpandedObject())){
			// return_expanded_objects uses bounds 0 and 5 and an empty code string.
			ValidationUtils.validateQueryParamData("return_expanded_objects",payment.getQueryParamData().isExpandedObject(), false, 0, 5, errorResponse, "");
		}
		return errorResponse;
	}

	/**
	 * Checks request header values with validateHeaderParams, passing true as the third argument
	 * and an empty code string for each header. Each header is optional, and getHeaderData must be
	 * non-null.
	 */
	public static ErrorResponse validateHeaderParameters(BaseRequest baseRequest) {
		ErrorResponse errorResponse=new ErrorResponse();
	    List<Error> errorsList=new ArrayList<Error>();
		errorResponse.setErrors(errorsList);
		
		if(!Validations.isEmpty(baseRequest.getHeaderData().getPartner())){
			ValidationUtils.validateHeaderParams("partner", baseRequest.getHeaderData().getPartner(), true, 1, 50, errorResponse, "");
		}
		if(!Validations.isEmpty(baseRequest.getHeaderData().getPartnerKey())){
			ValidationUtils.validateHeaderParams("partner_key",baseRequest.getHeaderData().getPartnerKey(), true, 1, 50, errorResponse, "");
		}
		if(!Validations.isEmpty(baseRequest.getHeaderData().getRequestor())){
			ValidationUtils.validateHeaderParams("requestor",baseRequest.getHeaderData().getRequestor(), true, 1, 20, errorResponse, "");
		}
		if(!Validations.isEmpty(baseRequest.getHeaderData().getRequestorType())){
			// requestor_type has a lower bound of 0, unlike the other headers.
			ValidationUtils.validateHeaderParams("requestor_type",baseRequest.getHeaderData().getRequestorType(), true, 0, 20, errorResponse, "");
		}
		// String.valueOf turns the channel into text before both the emptiness test and
		// validation, so whatever type getChannel returns is checked in its string form, with
		// bounds 1 and 99.
		if(!Validations.isEmpty(String.valueOf(baseRequest.getHeaderData().getChannel()))){
			ValidationUtils.validateHeaderParams("channel",String.valueOf(baseRequest.getHeaderData().getChannel()), true, 1, 99, errorResponse, "");
		}
		if(!Validations.isEmpty(String.valueOf(baseRequest .getHeaderData().getProduct()))){
			// The product is converted the same way and given the bounds 1 and 1.
			ValidationUtils.validateHeaderParams("product", String.valueOf(baseRequest.getHeaderData().getProduct()), true, 1, 1, errorResponse, "");
		}
		if(!Validations.isEmpty(String.valueOf(baseRequest .getHeaderData().getIdempotentRequestKey()))){
			// The idempotent request key is also converted with String.valueOf, with bounds 1 and
			// 50.
			ValidationUtils.validateHeaderParams("idempotent_request_key", String.valueOf(baseRequest.getHeaderData().getIdempotentRequestKey()), true, 1, 50, errorResponse, "");
		}
		
		return errorResponse;
	}

	/**
	 * Checks a Refund. The payer id, payment id, refund type and comments are always checked;
	 * refund_id and amount only when present. The return values are discarded, and the local
	 * response is returned.
	 */
	public static ErrorResponse validateRefundData(Refund refund) {
		ErrorResponse errorResponse = new ErrorResponse();
		List<Error> errorsList = new ArrayList<Error>();
		errorResponse.setErrors(errorsList);
		
		if (!Validations.isEmpty(refund.getRefund_id())) {
			// refund_id uses bounds 1 and 32 and code 574, the same code passed for payment_id.
			ValidationUtils.validate("refund_id",refund.getRefund_id(), 1, 32, errorResponse, "574");
		}
		// The ids come from getPayment().getPayer().getId(), not path parameter data, so the
		// refund's payment and payer must be non-null.
		ValidationUtils.validate("payment.payer.id",refund.getPayment().getPayer().getId(), 1, 20, errorResponse, "759");
		ValidationUtils.validate("payment.id",refund.getPayment().getId(), 1, 20, errorResponse, "1040");
		
		// refund_type is required, with bounds 0 and 10 and code 1038.
		ValidationUtils.validate("refund_type",refund.getRefund_type(), 0, 10, errorResponse, "1038");
		
		if (!Validations.isEmpty(refund.getAmount())) {
			// The refund amount is optional, with bounds 1 and 17 and code 1039.
			ValidationUtils.validate("amount",refund.getAmount(), 1, 17, errorResponse, "1039");
		}
		
		
		// Here comments are always validated, with code 5161, whereas every other method checks
		// comments only when present and passes an empty code string.
		ValidationUtils.validate("comments",refund.getComments(), 1, 100, errorResponse, "5161");

		// Returns the same object passed to every validate call above.
		return errorResponse;
	}

}
