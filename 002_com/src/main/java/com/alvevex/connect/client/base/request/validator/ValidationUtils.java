/*
 * Checks request field values by name and records each failure as an entry in a caller-supplied
 * ErrorResponse instead of throwing. The two validate overloads serve different callers. The first
 * picks a check from the field name, and the second picks one from a data-type and validation-type
 * pair. validateQueryParamData, validateFormParamData and validateHeaderParams do the same for
 * query, form and header values. Each check comes from Validations, CommonUtils or an
 * EnumUtils.isValidEnum lookup against the enums declared here. Every failure is built by
 * getErrorCodes, so entries differ only in field and app error code. The caller's ErrorResponse is
 * the only shared state, and its error list is only appended to, so errors from several calls pile
 * up in it.
 */
package com.alvevex.connect.client.base.request.validator;

import com.alvevex.connect.client.error.ErrorResponse;

import io.swagger.client.model.RefundPaymentRequest;

import java.util.regex.Pattern;

import org.apache.commons.lang3.EnumUtils;

/**
 * Class contains utils which are used for common validations
 */
public class ValidationUtils {
	// Values are set based on the type of data
	public static final int DATA_TYPE_STRING = 1;
	/**
	 * DATA_TYPE_STRING and DATA_TYPE_LONG are compared with the dataType argument of the
	 * eight-argument validate. Any other value makes that method run only the empty and length
	 * checks.
	 */
	public static final int DATA_TYPE_LONG = 2;

	// Values are set based on the type of data
	public static final String VT_AO = "VT-AO";

	/**
	 * The VT constants are matched against validationType with equalsIgnoreCase, so case does not
	 * matter, but a hyphen or underscore must match the constant exactly. A string that matches
	 * none of them runs no format check.
	 */
	public static final String VT_NO = "VT-NO";

	public static final String VT_AN = "VT-AN";

	public static final String VT_ANY = "VT-ANY";

	public static final String VT_LOWERCASEALPHA = "VT_LOWERCASEALPHA";

	public static final String VT_ALLSPECIAL = "VT_ALLSPECIAL";

	// Constants for validating the field names
	public static final String FIRSTNAME = "first_name";
	/**
	 * These field-name keys are compared with String.equals, so callers must pass exactly these
	 * spellings, case included. A name that matches no branch gets only the empty and length
	 * checks.
	 */
	public static final String LASTNAME = "last_name";
	public static final String MIDDLENAME = "middle_name";
	public static final String DOB = "date_of_birth";
	public static final String SSN = "ssn";
	public static final String EMAIL = "email";
	public static final String HOME_PHONE = "home_phone";
	public static final String MOBILE_PHONE = "mobile_phone";
	public static final String WORK_PHONE = "work_phone";
	public static final String ADDRESS_LINE1 = "address_line1";
	public static final String ADDRESS_LINE2 = "address_line2";
	public static final String ADDRESS_CITY = "address_city";
	public static final String ADDRESS_STATE = "address_state";
	public static final String ADDRESS_COUNTRY = "address_country";
	public static final String ADDRESS_ZIP1 = "address_zip1";
	public static final String ADDRESS_ZIP2 = "address_zip2";
	public static final String ACCOUNT_SUBTYPE = "account_subtype";
	public static final String ACCOUNT_TYPE = "account_type";
	public static final String STATUS = "status";
	public static final String FUND_ACCT_STATUS = "fund_acct_status";
	/**
	 * YES and NO are the only accepted values of the ATM and ACH eligibility flags, compared
	 * ignoring case, so 'Y' and 'n' both pass.
	 */
	public static final String YES = "y";
	public static final String NO = "n";
	public static final String RETRIEVE_CUSTOMER_ID = "retrieve_customer_id";
	public static final String COMMENTS = "comments";
	public static final String ACCOUNT_HOLDER_NAME = "account_holder_name";
	public static final String NICKNAME = "nickname";
	public static final String ISSUER_NAME = "issuer_name";
	public static final String ACCOUNT_ID = "account_id";
	public static final String CURRENT_BALANCE = "current_balance";
	public static final String CURRENT_STATEMENT_BALANCE = "current_statement_balance";
	public static final String MINIMUM_PAYMENT_DUE = "minimum_payment_due";
	public static final String PAST_AMOUNT_DUE = "past_amount_due";
	public static final String PAYMENT_DUE_DATE = "payment_due_date";

	public static final String ACCOUNT_NUMBER = "account_number";
	public static final String ACCT_STATUS = "acct_status";
	public static final String CUST_ACCT_STATUS = "cust_acct_status";
	public static final String ACCT_TYPE = "acct_type";
	public static final String ACCT_SUBTYPE = "acct_subtype";
	public static final String CARD_CVV = "card_cvv_number";
	public static final String ACH_ELIGIBLE_FLAG = "ach_eligible_flag";
	public static final String ABA_ROUTING_NUMBER = "aba_routing_number";
	public static final String CURRENCY_CODE3D = "currency_code3d";
	public static final String ACCOUNT_HOLDER_TYPE = "account_holder_type";
	public static final String CARD_EXPIRY_DATE = "expiry_date";
	public static final String ATM_ELIGIBLE_FLAG = "atm_eligible_flag";
	public static final String LANGUAGE = "language";
	public static final String CARD_BIN_NUMBER = "card_bin_number";
	public static final String ACCT_NO = "acct_no";
	public static final String ONLY_SAVED_ACCTS = "only_saved_accts";
	public static final String ROUTING_NO = "routing_no";
	public static final String SAVE_FOR_FUTURE = "save_for_future";
	public static final String AMOUNT = "amount";
	public static final String PAYMENT_DATE = "payment_date";
	public static final String FEE_AMOUNT = "fee_amount";
	public static final String FEE_TYPE = "fee_type";
	public static final String VERIFICATION_CODE = "verification_code";
	/**
	 * Some keys use bracket or dotted forms, such as this one and the refund payment keys below.
	 * They are plain strings matched literally like the rest.
	 */
	public static final String PAYER_ID = "Payer[id]";
	public static final String PAYMENT_METHOD = "payment_method";
	public static final String PAYMENT_SCHEDULE_TYPE = "payment_schedule_type";
	public static final String PAYMENT_ID = "payment_id";
	public static final String PAYMENT_PLAN_ID = "payment_plan_id";
	public static final String REFUND_ID = "refund_id";
	public static final String REFUND_TYPE = "refund_type";
	public static final String REFUND_PAYMENT_ID = "payment.id";
	public static final String REFUND_PAYMENT_PAYER_ID = "payment.payer.id";
	public static final String EXT_ISSUED_FUND_ACCT_ID = "fundAcct[id]";
	public static final String EXT_ISSUED_LOAN_ACCOUNT_ID = "LoanAcct[id]";
	public static final String EXT_ISSUED_CUSTOMER_ID = "customerId[id]";
	public static final String PATH_PARAM_EXT_ISSUED_CUSTOMER_ID = "ID_CUSTOMER";
	public static final String ID = "id";
	public static final String CUSTOMER_ID = "customer_id";
	// query parameters
	public static final String QUERY_ID = "query_id";
	public static final String LIMIT = "limit";
	public static final String BEFORE_OBJECT = "before_object";
	public static final String AFTER_OBJECT = "after_object";
	public static final String CUST_ID = "cust_id";
	public static final String FUND_ACCT = "fund_acct";
	public static final String BILL_ACCT = "bill_acct";
	public static final String CONF_NO = "conf_no";
	public static final String PYMNT_STATUS = "pymnt_status";
	public static final String PYMNT_SCHLD_TYPE = "pymnt_schld_type";
	public static final String FROM_DATE = "from_date";
	public static final String TO_DATE = "to_date";
	public static final String RETURN_EXPANDED_OBJECTS = "return_expanded_objects";
	/**
	 * These header keys are read by validateHeaderParams. The key strings differ from the constant
	 * names; for example, PARTNER_ID holds 'partner' and PRODUCT_ID holds 'product'.
	 */
	public static final String PARTNER_ID = "partner";
	public static final String PARTNER_KEY = "partner_key";
	public static final String PRODUCT_ID = "product";
	public static final String CHANNEL_ID = "channel";
	public static final String REQUESTOR = "requestor";
	public static final String REQUESTOR_TYPE = "requestor_type";
	public static final String IDEMPOTENT_KEY = "idempotent_request_key";
	public static final String RECURRING_PAYMENT_SCHEDULE_TYPE = "recurring_payment_schedule_type";
	public static final String RECURRING_TYPE = "recurring_type";
	public static final String RECURRING_COUNT = "recurring_count";
	public static final String RECURRING_PAYMENT_AMOUNT_TYPE = "recurring_payment_amount_type";
	public static final String PAYMENT_START_DATE = "payment_start_date";
	public static final String PAYMENT_END_DATE = "payment_end_date";
	public static final String PAYMENT_LIMIT_AMOUNT = "payment_limit_amount";
	public static final String ADD_TO_PRINCIPAL = "add_to_principal";
	/**
	 * The constant is spelled BILL_SEPERATELY, but its value is 'bill_separately'. The fee_type
	 * check accepts this value and the uppercase literal 'BILL_SEPARATELY'.
	 */
	public static final String BILL_SEPERATELY = "bill_separately";

	// Flags telling whether the length check is required
	public static final int STRING_LENGTH_VALIDATION_REQD = 1;
	/**
	 * Only the value 1 turns the length check on. Any other int, not just 0, leaves it off.
	 */
	public static final int STRING_LENGTH_VALIDATION_NOT_REQD = 0;

	// Constants for validating the data is in path, query or header parameter
	public static final String DATA_PATH_PARAM = "PATH_PARAM";
	public static final String DATA_QUERY_PARAM = "QUERY_PARAM";
	public static final String HEADER_PARAM = "HEADER_PARAM";
	
	/**
	 * These keys are private, so code outside this class reaches their branches in validate only
	 * by passing the same literal, for example 'statement_date' or 'payment_defer_days'.
	 */
	private static final String STATEMENT_DATE = "statement_date";
	private static final String RECUR_PYMNT_AMT_VAL = "recur_pymnt_amt_type";
	private static final String PAYMENT_AMOUNT_TYPE = "payment_amount_type";
	private static final String PAYMENT_REQUEST_DATE = "payment_request_date";
	private static final String PAYMENT_DEFER_DAYS = "payment_defer_days";
	private static final String CUSTOMER_STATUS = "customer_status";
	
	/**
	 * The account holder type must equal one of these exactly, so 'P' passes and 'p' fails.
	 */
	private static final String PERSONAL_ACCOUNT = "P";
    private static final String BUSINESS_ACCOUNT = "B";

    /**
     * statusOptions holds every constant of CustomerStatus, FundingAccountStatus and PaymentStatus
     * together. It backs status in validate and acct_status in validateQueryParamData, so either
     * accepts a customer, funding account or payment status.
     */
    public enum statusOptions {
		ACTIVE, DISABLED, VOLUNTARY_CANCELLATION, REVOKED, SUSPENDED, INACTIVE, FROZEN, DELETED, UNVERIFIED, UNUSABLE, SCHEDULED, CANCELLED, PROCESSING, PROCESSED, RETURNED, DECLINED, DISPUTED, REFUNDED;
	}
	/**
	 * CustomerStatus backs customer_status in validate and cust_acct_status in
	 * validateFormParamData. Values are uppercased before lookup, so 'active' passes.
	 */
	public enum CustomerStatus {
		ACTIVE, DISABLED, VOLUNTARY_CANCELLATION, REVOKED, SUSPENDED, INACTIVE;
	}
	
	/**
	 * FundingAccountStatus is looked up after toUpperCase for fund_acct_status in both validate
	 * and validateFormParamData.
	 */
	public enum FundingAccountStatus {
		ACTIVE, INACTIVE, FROZEN, DELETED, SUSPENDED, UNVERIFIED, UNUSABLE;
	}

	/**
	 * FundingAccountType backs account_type in validate and acct_type in validateFormParamData,
	 * both uppercased first. validate and validateQueryParamData instead require acct_type to be
	 * numeric only.
	 */
	public enum FundingAccountType {
		BANK, DEBIT_CARD, CREDIT_CARD, CASH;
	}

	/**
	 * PaymentStatus is used only for pymnt_status in validateQueryParamData, after uppercasing.
	 */
	public enum PaymentStatus {
		SCHEDULED, CANCELLED, PROCESSING, PROCESSED, RETURNED, DECLINED, DISPUTED, REFUNDED;
	}

	/**
	 * FundingAccountSubType backs account_subtype in validate and acct_subtype in the query and
	 * form methods. validate itself checks acct_subtype through
	 * CommonUtils.isValidAccountSubTypeValue instead.
	 */
	public enum FundingAccountSubType {
		SAVINGS, CHECKING, MONEY_MARKET, VISA_CREDIT, MASTERCARD_CREDIT, AMERICAN_EXPRESS_CREDIT, DISCOVER_CREDIT, VISA_DEBIT, MASTERCARD_DEBIT, DISCOVER_DEBIT;
	}
	
	/**
	 * recurringType is matched with no case change for recurring_type, so 'MONTHLY' passes and
	 * 'monthly' fails.
	 */
	public enum recurringType {
		DAILY, WEEKLY, MONTHLY,BI_MONTHLY,BI_WEEKLY,QUARTERLY,HALF_YEARLY, ANNUAL;
	}
	
	/**
	 * requestorType lists the values accepted for the requestor_type header.
	 */
	public enum requestorType {
		CUSTOMER, USER, EXTERNAL_USER;
	}
	
	public enum channel {
		ONLINE, AGENT, VRU, CHECKOUT, GUEST, SIMPLE_AGENT, SYSTEM;
	}
	
	/**
	 * recurringPaymentAmountType is used for recurring_payment_amount_type and payment_amount_type
	 * after uppercasing. The private recur_pymnt_amt_type key uses
	 * CommonUtils.RecurringPaymentAmountType instead, with no case change.
	 */
	public enum recurringPaymentAmountType {
		CURRENT_BALANCE, MINIMUM_PAYMENT_DUE, PAST_PAYMENT_DUE, STATEMENT_BALANCE, OTHER;
	}
	
	
	/**
	 * Method to get the Error codes corresponding to the Invalid Data. 
	 * @param fieldName
	 * @param appErrorcode
	 * @return com.alvevex.connect.client.error.Error
	 */
	public static com.alvevex.connect.client.error.Error getErrorCodes(String fieldName,String appErrorcode)
	{
		// A new Error is built on each call, so every failure added to a list is its own object.
		// Only field and appErrorcode vary: the code is always 'error_field' and the message text
		// is fixed.
		com.alvevex.connect.client.error.Error errors = new com.alvevex.connect.client.error.Error();
		errors.setAppErrorCode(appErrorcode);
		errors.setCode("error_field");
        errors.setMessage("The error returned if a mandatory field is missing value or if the value is invalid. This is accompanied by the field that caused the error.");
        errors.setField(fieldName);
		return errors;
	}

	/**
	 * Method to validate the input data. This can be general data
	 * 
	 * @param fieldName
	 * @param data
	 * @param lengthCheckReqd
	 * @param maxLength
	 * @param errorResponse
	 * @param appErrorcode
	 * @return ErrorResponse
	 */
	public static ErrorResponse validate(String fieldName, String data,
			int lengthCheckReqd, int maxLength, ErrorResponse errorResponse,String appErrorcode) {

		// When Validations.isEmpty(data) is true, this method records an error whatever the field,
		// so every field passed here is treated as mandatory. isNoErrorFound is cleared by the
		// first failure, and most later checks test it, so usually one entry is added per call.
		// The checks for account_type, account_subtype, refund_type, payment_method and
		// recur_pymnt_amt_type do not test it, though, and can add a second entry, for example
		// after a failed length check.
		boolean isNoErrorFound=true;
		
		// Precondition: fieldName must be non-null, because every branch calls fieldName.equals on
		// it. errorResponse.getErrors() must also return a list that accepts add.
		if (!Validations.isEmpty(data) && (isNoErrorFound)) {
			// Example: with lengthCheckReqd 1 and maxLength 10, an 11-character value adds one
			// entry, and the format checks that test isNoErrorFound are then skipped.
			if ((STRING_LENGTH_VALIDATION_REQD == lengthCheckReqd)
					&& (data.length() > maxLength)) {
				isNoErrorFound=false;
				errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
			}

			// This if and the ones down to the name check stand apart from the else-if chain
			// further down, so each is tested on its own. These numeric identifiers, including
			// recurring_count, payment_plan_id and payment_defer_days, must pass
			// Validations.isNumericOnly.
			if ((fieldName.equals(EXT_ISSUED_LOAN_ACCOUNT_ID)
					|| fieldName.equals(EXT_ISSUED_CUSTOMER_ID)
					|| fieldName.equals(EXT_ISSUED_FUND_ACCT_ID)
					|| fieldName.equals(ID)
					|| fieldName.equals(CUSTOMER_ID)
					|| fieldName.equals(PAYER_ID) 
					|| fieldName.equals(REFUND_PAYMENT_PAYER_ID)
					|| fieldName.equals(REFUND_PAYMENT_ID) 
					|| fieldName.equals(RECURRING_COUNT)
					|| fieldName.equals(PAYMENT_PLAN_ID)
					|| fieldName.equals(PAYMENT_DEFER_DAYS)) && isNoErrorFound) {
             if(!Validations.isNumericOnly(data)) {
            	 isNoErrorFound=false;
            	 errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
             }
			}
			
			// These identifiers are accepted when Validations.isAlphaNumericWithSpecialCharacters
			// accepts them, rather than needing digits only.
			if ((fieldName.equals(RETRIEVE_CUSTOMER_ID)
					||fieldName.equals(REFUND_ID)
					|| fieldName.equals(PAYMENT_ID)) && isNoErrorFound) {
				if(!Validations.isAlphaNumericWithSpecialCharacters(data)) {
				    isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			}

			// The value is uppercased before the enum lookup, so 'bank' and 'Bank' both match
			// BANK. This check runs even after an earlier failure.
			if (fieldName.equals(ACCOUNT_TYPE) && (!EnumUtils.isValidEnum(FundingAccountType.class, data.toUpperCase()))) {
				isNoErrorFound=false;
				errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
			}

			if (fieldName.equals(ACCOUNT_SUBTYPE) && (!EnumUtils.isValidEnum(FundingAccountSubType.class, data.toUpperCase()))) {
				isNoErrorFound=false;
				errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
			}
			
			// refund_type is checked against the names of RefundPaymentRequest.RefundTypeEnum
			// after uppercasing.
			if(fieldName.equals(REFUND_TYPE) && (!EnumUtils.isValidEnum(RefundPaymentRequest.RefundTypeEnum.class, data.toUpperCase()))){
				isNoErrorFound=false;
				errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
			}

			// Name-like fields share Validations.isValidName. The comments field also uses it,
			// after a character substitution further down.
			if ((fieldName.equals(FIRSTNAME) || fieldName.equals(LASTNAME)
					|| fieldName.equals(MIDDLENAME)
					|| fieldName.equals(ACCOUNT_HOLDER_NAME)
					|| fieldName.equals(NICKNAME)
					|| fieldName.equals(ISSUER_NAME)) && isNoErrorFound) {
				if(!Validations.isValidName(data)) {
					isNoErrorFound=false;
			        errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			}
			
			// payment_method and recur_pymnt_amt_type are matched against CommonUtils enums with
			// no case change, so the caller must use the exact constant spelling.
			if (fieldName.equals(PAYMENT_METHOD) && (!EnumUtils.isValidEnum(CommonUtils.PaymentMethod.class, data))) {
				isNoErrorFound=false;
				errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
			}
			
			if (fieldName.equals(RECUR_PYMNT_AMT_VAL) && (!EnumUtils.isValidEnum(CommonUtils.RecurringPaymentAmountType.class, data))) {
				isNoErrorFound=false;
				errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
			}


			// From here one else-if chain runs, so each field name reaches at most one of the
			// following branches. Dates go to Validations.isValidDate with argument 1, the same
			// argument the query date check uses.
			if ((fieldName.equals(DOB) 
					|| fieldName.equals(PAYMENT_DUE_DATE)
					|| fieldName.equals(PAYMENT_DATE)
					|| fieldName.equals(PAYMENT_START_DATE)
					|| fieldName.equals(PAYMENT_END_DATE)
					|| fieldName.equals(STATEMENT_DATE)
					|| fieldName.equals(PAYMENT_REQUEST_DATE)) 
					&& (isNoErrorFound)) {
				if (!Validations.isValidDate(data, 1)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
				// This future-date test runs even after the format test failed, so an invalid
				// date_of_birth can add two entries.
				if (fieldName.equals(DOB) && (Validations.isFutureDate(data))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if (fieldName.equals(SSN) && (isNoErrorFound)) {
				if(!Validations.isSSN(data)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if (fieldName.equals(EMAIL) && (isNoErrorFound)) {
				if(!Validations.isEmail(data)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if ((fieldName.equals(HOME_PHONE)
					|| fieldName.equals(MOBILE_PHONE) 
					|| fieldName.equals(WORK_PHONE))
					&& (isNoErrorFound)) {
				if(!Validations.isPhoneUS(data)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if ((fieldName.equals(ADDRESS_LINE1) || fieldName.equals(ADDRESS_LINE2))
					&& (isNoErrorFound)) {
				if(!(Validations.isEmpty(data))) {
					if(!Validations.isValidAddrStr(data)){
						isNoErrorFound=false;
						errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
					}
				}
			} else if(fieldName.equals(ACCOUNT_HOLDER_TYPE) && (isNoErrorFound) && ((!data.equals(PERSONAL_ACCOUNT)) && (!data.equals(BUSINESS_ACCOUNT)))) {
				isNoErrorFound=false;
				errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
			} else if ((fieldName.equals(ADDRESS_CITY)
					|| fieldName.equals(ADDRESS_STATE)
					|| fieldName.equals(ADDRESS_COUNTRY)
					|| fieldName.equals(ACH_ELIGIBLE_FLAG)
					|| fieldName.equals(CURRENCY_CODE3D)
					|| fieldName.equals(ATM_ELIGIBLE_FLAG)) && isNoErrorFound) {
				// For the two flags, only 'y' or 'n' in any case pass. The inner chain below has
				// no branch of its own for the flags, so they also reach the final else and are
				// tested a second time by Validations.isAlphaNumericOnly.
				if(((fieldName.equals(ATM_ELIGIBLE_FLAG) && !(data.equalsIgnoreCase(YES))&& !(data.equalsIgnoreCase(NO)))) 
						|| ((fieldName.equals(ACH_ELIGIBLE_FLAG) && !(data.equalsIgnoreCase(YES))) && !(data.equalsIgnoreCase(NO)))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				} 
				// Currency, city, state and country each have their own validator. Only the ATM
				// and ACH flags fall through to the final else.
				if (fieldName.equals(CURRENCY_CODE3D)) {
					if(!Validations.isCapitalAphabets(data)) {
						isNoErrorFound=false;
						errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
					}
				} else if(fieldName.equals(ADDRESS_CITY)) {
					if(!Validations.isValidCityStr(data)) {
						isNoErrorFound=false;
						errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
					}
				} else if(fieldName.equals(ADDRESS_STATE)) {
					if(!Validations.isValidState(data)) {
						isNoErrorFound=false;
						errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
					}
				} else if(fieldName.equals(ADDRESS_COUNTRY)) {
					if(!Validations.isValidCountry(data)) {
						isNoErrorFound=false;
						errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
					}
				} else if(!Validations.isAlphaNumericOnly(data)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if ((fieldName.equals(ADDRESS_ZIP1)
					|| fieldName.equals(ADDRESS_ZIP2)) && isNoErrorFound) {
				if(!Validations.isValidZipStr(data)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if (fieldName.equals(ACCOUNT_ID) && isNoErrorFound) {
				if(!Validations.isLowerCaseAphabetAndNumeric(data)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if ((fieldName.equals(CURRENT_BALANCE)
					|| fieldName.equals(CURRENT_STATEMENT_BALANCE)
					|| fieldName.equals(MINIMUM_PAYMENT_DUE)
					|| fieldName.equals(PAST_AMOUNT_DUE) 
					|| fieldName.equals(FEE_AMOUNT)
					|| fieldName.equals(PAYMENT_LIMIT_AMOUNT)
					|| fieldName.equals(AMOUNT))
					&& (isNoErrorFound)) {
				// An amount must satisfy both Validations.isAmount and Validations.isValidAmount,
				// and failing either adds one entry.
				if(!(Validations.isAmount(data) && Validations.isValidAmount(data))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if ((fieldName.equals(CARD_CVV) 
					|| fieldName.equals(VERIFICATION_CODE))
					&& (isNoErrorFound)) {
				// Length is checked first: a 2- or 5-character code fails here. Only a 3- or
				// 4-character code, such as '123' or '12a4', goes on to the alphanumeric check.
				if ((data.length()!=3) && (data.length()!=4)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				} else if(!Validations.isAlphaNumericOnly(data)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if (fieldName.equals(ABA_ROUTING_NUMBER) && (isNoErrorFound)) {
				if(!Validations.isABANumber(data)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if (fieldName.equals(CARD_EXPIRY_DATE) && (isNoErrorFound)) {
				// The expiry format is chosen by length: 5 characters go to isValidCardExpiryDate,
				// 6 to isValidCCExpiryDate with argument 1, and 7 with argument 2. Any other
				// length adds no entry in this branch.
				if (data.length() == 5) {
					if(!Validations.isValidCardExpiryDate(data)) {
						isNoErrorFound=false;
						errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
					}
				} else if (data.length() == 6) {
					if(!Validations.isValidCCExpiryDate(data, 1)) {
						isNoErrorFound=false;
						errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
					}
				} else if (data.length() == 7) {
					if(!Validations.isValidCCExpiryDate(data, 2)) {
						isNoErrorFound=false;
						errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
					}
				}
			} else if (fieldName.equals(LANGUAGE) && (isNoErrorFound)) {
				// The whole string must be two lowercase letters, an underscore and two uppercase
				// letters. 'en_US' passes, while 'EN_us' and 'en-US' fail.
				if(!Pattern.matches("[a-z][a-z]_[A-Z][A-Z]", data)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if (fieldName.equals(STATUS) && (isNoErrorFound)) {
				if(!(EnumUtils.isValidEnum(statusOptions.class, data.toUpperCase()))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if (fieldName.equals(CUSTOMER_STATUS) && (isNoErrorFound)) {
				if(!(EnumUtils.isValidEnum(CustomerStatus.class, data.toUpperCase()))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if (fieldName.equals(FUND_ACCT_STATUS) && (isNoErrorFound)) {
				if(!(EnumUtils.isValidEnum(FundingAccountStatus.class, data.toUpperCase()))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if (fieldName.equals(COMMENTS) && (isNoErrorFound)) {
				// Angle brackets are replaced with '&' before the name check, so 'a<b>' is tested
				// as 'a&b&'. The replaced text is used only for the check; data itself is
				// unchanged.
				String inputdata = data.replaceAll("[<>]","&");
				if(!Validations.isValidName(inputdata)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			}
			else if (fieldName.equals(RECURRING_PAYMENT_SCHEDULE_TYPE) && (isNoErrorFound)) {
				// The value is trimmed but not case-changed before lookup. A failure is recorded
				// under the fixed field name 'Payment_schedule_type' rather than fieldName.
				if(!(EnumUtils.isValidEnum(CommonUtils.RecurringPaymentScheduleType.class, data.trim()))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes("Payment_schedule_type", appErrorcode));
				}
			} else if (fieldName.equals(PAYMENT_SCHEDULE_TYPE) && (isNoErrorFound)) {
				// The value is lowercased before lookup, so it can match only lowercase constant
				// names of CommonUtils.PaymentScheduleType.
				if(!(EnumUtils.isValidEnum(CommonUtils.PaymentScheduleType.class, data.toLowerCase()))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if (fieldName.equals(RECURRING_TYPE) && (isNoErrorFound)) {
				if(!(EnumUtils.isValidEnum(recurringType.class, data))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if ((fieldName.equals(RECURRING_PAYMENT_AMOUNT_TYPE) 
					|| fieldName.equals(PAYMENT_AMOUNT_TYPE)) && (isNoErrorFound)) {
				if(!(EnumUtils.isValidEnum(recurringPaymentAmountType.class, data.toUpperCase()))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if ((fieldName.equals(FEE_TYPE))&& (isNoErrorFound)) {
				// Four spellings pass: 'add_to_principal' and 'bill_separately' from the
				// constants, plus the uppercase literals. Mixed case such as 'Add_To_Principal'
				// fails.
				if((!(data.equals(ADD_TO_PRINCIPAL))) &&(!(data.equals(BILL_SEPERATELY))) &&(!(data.equals("ADD_TO_PRINCIPAL"))) &&(!(data.equals("BILL_SEPARATELY")))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if ((fieldName.equals(ACCOUNT_NUMBER) || fieldName.equals(ACCT_NO)) && (isNoErrorFound)) {
				// A number passes only when Validations.isAccountNumber accepts it and it has at
				// least four characters, so '123' fails on length alone. The empty then-branch
				// means success, and the else records the error.
				if(Validations.isAccountNumber(data) && data.length()>= 4) {
					
				} else {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			}  else if (fieldName.equals(ACCT_STATUS) && (isNoErrorFound)) {
				// Here acct_status and acct_subtype go through CommonUtils helpers, while
				// validateQueryParamData checks the same keys with statusOptions and
				// FundingAccountSubType.
				if(!(CommonUtils.isValidAccountStatusValue(data))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} 
			else if (fieldName.equals(ACCT_TYPE) && (isNoErrorFound)) {
				// In this method acct_type must be numeric, whereas validateFormParamData checks
				// it against FundingAccountType.
				if(!Validations.isNumericOnly(data)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if (fieldName.equals(ACCT_SUBTYPE) && (isNoErrorFound)) {
				if(!CommonUtils.isValidAccountSubTypeValue(data)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if ((fieldName.equals(ONLY_SAVED_ACCTS)) && (isNoErrorFound)) {
				// Only 'true' or 'false' in any case pass, so 'TRUE' passes while 'yes' and '1'
				// fail.
				if(!("false".equalsIgnoreCase(data)) && (!("true".equalsIgnoreCase(data)))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if ((fieldName.equals(SAVE_FOR_FUTURE)) && (isNoErrorFound)) {
				if(!("false".equalsIgnoreCase(data)) && (!("true".equalsIgnoreCase(data)))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if ((fieldName.equals(ROUTING_NO)) && (isNoErrorFound)) {
				// routing_no uses the same ABA check as aba_routing_number.
				if(!Validations.isABANumber(data)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			}
		} else {
			isNoErrorFound=false;
			errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
		}
		// The same ErrorResponse that was passed in is returned with any new entries appended, so
		// callers may use either the argument or the return value.
		return errorResponse;
	}

	/**
	 * Method to validate the input data. This can be general data
	 * 
	 * @param paramName
	 * @param dataType
	 * @param data
	 * @param lengthCheckReqd
	 * @param maxLength
	 * @param validationType
	 * @param errorResponse
	 * @return ErrorResponse
	 */
	public static ErrorResponse validate(String paramName, int dataType, String data,
			int lengthCheckReqd, int maxLength, String validationType,
			ErrorResponse errorResponse, String appErrorcode) {

		// Instead of dispatching on the field name, this overload picks its check from dataType
		// and validationType. Empty data is an error. A pair with no branch, such as
		// DATA_TYPE_LONG with VT_AN, runs only the length check.
		boolean errorFound = false;
		
		if (!Validations.isEmpty(data) && !errorFound) {
			if ((STRING_LENGTH_VALIDATION_REQD == lengthCheckReqd)
					&& (data.length() > maxLength)) {
				errorFound = true;
				errorResponse.getErrors().add(getErrorCodes(paramName, appErrorcode));
			}

			// validationType is dereferenced only inside these branches. It may be null only when
			// dataType is neither 1 nor 2, or when data is empty or too long.
			if ((DATA_TYPE_STRING == dataType) && !errorFound) {
				if (validationType.equalsIgnoreCase(VT_AO)) {
					if(!Validations.isAlphabetsAndSpace(data)) {
						errorFound = true;
						errorResponse.getErrors().add(getErrorCodes(paramName, appErrorcode));
					}
				} else if (validationType.equalsIgnoreCase(VT_AN)) {
					if(!Validations.isAlphaNumericOnly(data)) {
						errorFound = true;
						errorResponse.getErrors().add(getErrorCodes(paramName, appErrorcode));
					}
				} else if (validationType.equalsIgnoreCase(VT_ANY)) {
					if(!Validations.isAlphaNumeric(data)) {
						errorFound = true;
						errorResponse.getErrors().add(getErrorCodes(paramName, appErrorcode));
					}
				} else if (validationType.equalsIgnoreCase(VT_LOWERCASEALPHA)) {
					if(!Validations.isLowerCaseAphabetAndNumeric(data)) {
						errorFound = true;
						errorResponse.getErrors().add(getErrorCodes(paramName, appErrorcode));
					}
				} else if (validationType.equalsIgnoreCase(VT_ALLSPECIAL)) {
					if(!Validations.isAlphaNumericWithSpecialCharacters(data)) {
						errorFound = true;
						errorResponse.getErrors().add(getErrorCodes(paramName, appErrorcode));
					}
				}
			} else if ((DATA_TYPE_LONG == dataType) && !errorFound) {
				// For DATA_TYPE_LONG only VT_NO has a check, and the value is tested as text by
				// Validations.isNumericOnly rather than parsed.
				if (validationType.equalsIgnoreCase(VT_NO)) {
					if(!Validations.isNumericOnly(data)) {
						errorFound = true;
						errorResponse.getErrors().add(getErrorCodes(paramName, appErrorcode));
					}
				}
			}
		} else {
			errorFound = true;
			errorResponse.getErrors().add(getErrorCodes(paramName, appErrorcode));
		}

		// Returns the caller's ErrorResponse, as the other validate overload does.
		return errorResponse;
	}

	/**
	 * Method to validate the input data. This can be general data
	 * 
	 * @param fieldName
	 * @param data
	 * @param isMandatory
	 * @param lengthCheckReqd
	 * @param maxLength
	 * @param errorResponse
	 * @param appErrorcode
	 * @return void
	 */
	public static void validateQueryParamData(String fieldName, String data, boolean isMandatory, int lengthCheckReqd, 
			int maxLength, ErrorResponse errorResponse, String appErrorcode) {
		// Unlike validate, an empty value is an error only when isMandatory is true; an empty
		// optional parameter adds nothing and skips every check below. The method returns nothing,
		// so callers read results from errorResponse.
		boolean isNoErrorFound=true;

		if(Validations.isEmpty(data)) {
			if(isMandatory) {
				isNoErrorFound=false;
				errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
			}
		}

		if (!Validations.isEmpty(data) && (isNoErrorFound)) {
			if ((STRING_LENGTH_VALIDATION_REQD == lengthCheckReqd)
					&& (data.length() > maxLength)) {
				isNoErrorFound=false;
				errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
			}
			// The identifier and paging parameters must pass Validations.isNumericOnly: fund_acct,
			// bill_acct, cust_id, limit, query_id, before_object and after_object. Each if tests
			// isNoErrorFound, so only the first failure is recorded.
			if ((fieldName.equals(FUND_ACCT)
					|| fieldName.equals(BILL_ACCT)
					|| fieldName.equals(CUST_ID)) && isNoErrorFound) {
				if(!Validations.isNumericOnly(data)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			}
			
			if(fieldName.equals(LIMIT) && isNoErrorFound){
				if(!Validations.isNumericOnly(data)){
					isNoErrorFound = false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			}
			
			if(fieldName.equals(QUERY_ID) && isNoErrorFound){
				if(!Validations.isNumericOnly(data)){
					isNoErrorFound = false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			}
			
			if(fieldName.equals(BEFORE_OBJECT) && isNoErrorFound){
				if(!Validations.isNumericOnly(data)){
					isNoErrorFound = false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			}
			
			if(fieldName.equals(AFTER_OBJECT)&& isNoErrorFound){
				if(!Validations.isNumericOnly(data)){
					isNoErrorFound =false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			}

			// conf_no allows only what Validations.isAlphaNumericOnly accepts.
			if(fieldName.equals(CONF_NO)&& isNoErrorFound){
				if(!Validations.isAlphaNumericOnly(data)){
					isNoErrorFound =false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			}

			// The payment status is uppercased first, so 'scheduled' matches SCHEDULED, while
			// 'ACTIVE' fails because PaymentStatus lacks it.
			if(fieldName.equals(PYMNT_STATUS)&& isNoErrorFound){
				if(!(EnumUtils.isValidEnum(PaymentStatus.class, data.toUpperCase()))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			}
			// The schedule type is checked by CommonUtils.isValidPaymentScheduleTypeValue, unlike
			// the enum lookup validate uses for payment_schedule_type.
			if(fieldName.equals(PYMNT_SCHLD_TYPE)&& isNoErrorFound){
				if(!(CommonUtils.isValidPaymentScheduleTypeValue(data))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			}


			// from_date and to_date are each checked for format alone; nothing here compares one
			// with the other.
			if ((fieldName.equals(FROM_DATE) || fieldName.equals(TO_DATE))&& isNoErrorFound) {
				if (!Validations.isValidDate(data, 1)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}  
			}

			// The remaining checks form one else-if chain keyed on fieldName.
			if (fieldName.equals(SSN) && (isNoErrorFound)) {
				if(!Validations.isSSN(data)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if (fieldName.equals(ACCT_NO) && (isNoErrorFound)) {
				if(!Validations.isAlphaNumericOnly(data)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if (fieldName.equals(ACCT_STATUS) && (isNoErrorFound)) {
				// acct_status accepts any statusOptions name after uppercasing, for example
				// 'frozen' or 'refunded'.
				if(!(EnumUtils.isValidEnum(statusOptions.class, data.toUpperCase()))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if (fieldName.equals(ACCT_TYPE) && (isNoErrorFound)) {
				if(!Validations.isNumericOnly(data)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if (fieldName.equals(ACCT_SUBTYPE) && (isNoErrorFound)) {
				if(!(EnumUtils.isValidEnum(FundingAccountSubType.class, data.toUpperCase()))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if (((fieldName.equals(ONLY_SAVED_ACCTS)) || fieldName.equals(RETURN_EXPANDED_OBJECTS)) && (isNoErrorFound)) {
				if(!("false".equalsIgnoreCase(data)) && (!("true".equalsIgnoreCase(data)))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if ((fieldName.equals(ROUTING_NO)) && (isNoErrorFound)) {
				if(!Validations.isABANumber(data)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			}
		}
	} 

	/**
	 * Method to validate the input data. This can be general data
	 * 
	 * @param fieldName
	 * @param data
	 * @param isMandatory
	 * @param lengthCheckReqd
	 * @param maxLength
	 * @param errorResponse
	 */
	public static void validateFormParamData(String fieldName, String data, boolean isMandatory, int lengthCheckReqd, 
			int maxLength, ErrorResponse errorResponse, String appErrorcode) {
		// The empty and mandatory rules match validateQueryParamData, but format checks cover a
		// different, smaller set of body field names.
		boolean isNoErrorFound=true;

		if(Validations.isEmpty(data)) {
			if(isMandatory) {
				isNoErrorFound=false;
				errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
			}
		}

		if (!Validations.isEmpty(data) && (isNoErrorFound)) {
			if ((STRING_LENGTH_VALIDATION_REQD == lengthCheckReqd)
					&& (data.length() > maxLength)) {
				isNoErrorFound=false;
				errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
			}
			// customer_id must be numeric, retrieve_customer_id allows special characters, and
			// email goes to Validations.isEmail. These three ifs stand apart from the chain below.
			if (fieldName.equals(CUSTOMER_ID)
					&& (isNoErrorFound)) {
				if(!Validations.isNumericOnly(data)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} 
			
			if(fieldName.equals(RETRIEVE_CUSTOMER_ID) && isNoErrorFound){
				if(!Validations.isAlphaNumericWithSpecialCharacters(data)){
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			}

			if (fieldName.equals(EMAIL)
					&& (isNoErrorFound)) {
				if(!Validations.isEmail(data)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			}

			if (fieldName.equals(SSN) && (isNoErrorFound)) {
				if(!Validations.isSSN(data)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if (fieldName.equals(ACCT_NO) && (isNoErrorFound)) {
				if(!Validations.isAccountNumber(data)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if (fieldName.equals(CUST_ACCT_STATUS) && (isNoErrorFound)) {
				if(!(EnumUtils.isValidEnum(CustomerStatus.class, data.toUpperCase()))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if (fieldName.equals(FUND_ACCT_STATUS) && (isNoErrorFound)) {
				if(!(EnumUtils.isValidEnum(FundingAccountStatus.class, data.toUpperCase()))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if (fieldName.equals(ACCT_TYPE) && (isNoErrorFound)) {
				if(!(EnumUtils.isValidEnum(FundingAccountType.class, data.toUpperCase()))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if (fieldName.equals(ACCT_SUBTYPE) && (isNoErrorFound)) {
				if(!(EnumUtils.isValidEnum(FundingAccountSubType.class, data.toUpperCase()))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if ((fieldName.equals(ONLY_SAVED_ACCTS)) && (isNoErrorFound)) {
				if(!("false".equalsIgnoreCase(data)) && (!("true".equalsIgnoreCase(data)))) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			} else if ((fieldName.equals(ROUTING_NO)) && (isNoErrorFound)) {
				if(!Validations.isABANumber(data)) {
					isNoErrorFound=false;
					errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
				}
			}
		}
	} 

	/**
	 * Method to validate the header parameter data. This can be general data
	 * 
	 * @param fieldName
	 * @param data
	 * @param isMandatory
	 * @param lengthCheckReqd
	 * @param maxLength
	 * @param errorResponse
	 * @param appErrorcode
	 */
	public static void validateHeaderParams(String fieldName, String data, boolean isMandatory, int lengthCheckReqd, 
			int maxLength, ErrorResponse errorResponse, String appErrorcode) {
		// As in the other methods, the format checks here are skipped for empty data. When an
		// optional header is empty, isNoErrorFound is cleared and no check below runs on
		// the empty or null value. The length check is guarded against null on its own.
		boolean isNoErrorFound=true;

		// Only a mandatory header adds an entry when empty, and isNoErrorFound is cleared either
		// way.
		if(Validations.isEmpty(data)) {
			if(isMandatory) {
				errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
			}
			isNoErrorFound=false;
		}

		// Example: with lengthCheckReqd 1 and maxLength 36, a 40-character idempotent key adds an
		// entry here, and the format check for it is then skipped.
		if ((STRING_LENGTH_VALIDATION_REQD == lengthCheckReqd)
				&& data != null
				&& (data.length() > maxLength)) {
			isNoErrorFound=false;
			errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
		}
		// partner, requestor, partner_key and idempotent_request_key all go through
		// Validations.isLowerCaseAphabetAndNumeric, while product must pass
		// Validations.isNumericOnly.
		if (fieldName.equals(PARTNER_ID) && (isNoErrorFound)) {
			if(!Validations.isLowerCaseAphabetAndNumeric(data)) {
				isNoErrorFound=false;
				errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
			}
		}
		if (fieldName.equals(PRODUCT_ID) && (isNoErrorFound)) {
			if(!Validations.isNumericOnly(data)) {
				isNoErrorFound=false;
				errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
			}
		}
		if (fieldName.equals(CHANNEL_ID) && (isNoErrorFound)) {
			// channel and requestor_type are matched against the enum names exactly, with no case
			// change, so "ONLINE" passes and "online" fails. An empty optional channel header
			// skips this check.
			if(!EnumUtils.isValidEnum(channel.class, data)) {
				isNoErrorFound=false;
				errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
			}
		}
		if (fieldName.equals(REQUESTOR) && (isNoErrorFound)) {
			if(!Validations.isLowerCaseAphabetAndNumeric(data)) {
				isNoErrorFound=false;
				errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
			}
		}
		if (fieldName.equals(PARTNER_KEY) && (isNoErrorFound)) {
			if(!Validations.isLowerCaseAphabetAndNumeric(data)) {
				isNoErrorFound=false;
				errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
			}
		}
		if (fieldName.equals(REQUESTOR_TYPE) && (isNoErrorFound)) {
			if(!EnumUtils.isValidEnum(requestorType.class, data)) {
				isNoErrorFound=false;
				errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
			}
		}
		if (fieldName.equals(IDEMPOTENT_KEY) && (isNoErrorFound)) {
			if(!Validations.isLowerCaseAphabetAndNumeric(data)) {
				isNoErrorFound=false;
				errorResponse.getErrors().add(getErrorCodes(fieldName, appErrorcode));
			}
		}

	} 
}
