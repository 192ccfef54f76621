/*
 * String constants that spell the parameter, header and map keys used when building or checking
 * customer, account, payment and refund requests. The class has no methods and no state. Every
 * member is a public static final String set to a literal, so each is a compile-time constant that
 * Java copies into calling classes, and changing a value means rebuilding those callers.
 */
package com.alvevex.connect.client.customer.test;

/**
 * All the request parameter constants.
 */
public class ApiParamConstants {
	
	
	/* Customer API request attributes */
	public static final String REQUESTOR = "requestor";
	public static final String CUSTOMER = "customer";
	public static final String REQUESTORTYPE = "requestor_type";
	/**
	 * CUSTOMERID, EMAIL and SSN spell the same keys that Customers.findBy reads from its filter
	 * map, so a map built with these constants fills the customer id, email and ssn form fields.
	 */
	public static final String CUSTOMERID = "customer_id";
	public static final String EMAIL = "email";
	public static final String FIRSTNAME = "first_name";
	public static final String LASTNAME = "last_name";
	public static final String MIDDLENAME = "middle_name";
	public static final String DOB = "date_of_birth";
	public static final String SSN = "ssn";
	public static final String LANGUAGE = "language";
	public static final String HOMEPHONE = "home_phone";
	public static final String MOBILEPHONE = "mobile_phone";
	public static final String WORKPHONE = "work_phone";
	/**
	 * The seven keys after ADDRESS each start with address_, so CITY is address_city rather than
	 * city, and lookups must use the prefixed spelling.
	 */
	public static final String ADDRESS = "address";
	public static final String ADDRESSLINE1 = "address_line1";
	public static final String ADDRESSLINE2 = "address_line2";
	public static final String CITY = "address_city";
	public static final String STATE = "address_state";
	public static final String ZIP1 = "address_zip1";
	public static final String ZIP2 = "address_zip2";
	public static final String COUNTRY = "address_country";

	
	/**
	 * CUSTOMERACCOUNTS is the plural customer_accounts, while CUSTOMERACCOUNT further down is the
	 * singular customer_account; they are different keys.
	 */
	public static final String CUSTOMERACCOUNTS = "customer_accounts";

	public static final String ACCOUNT_HOLDER_NAME = "account_holder_name";
	public static final String NICKNAME = "nickname";
	public static final String ISSUER_NAME = "issuer_name";
	public static final String ACCOUNT_NUMBER = "account_number";
	public static final String CURRENT_BALANCE = "current_balance";
	public static final String CURRENT_STATEMENT_BALANCE = "current_statement_balance";
	public static final String MINIMUM_PAYMENT_DUE = "minimum_payment_due";
	public static final String PAYMENT_DUE_DATE = "payment_due_date";
	public static final String PAST_AMOUNT_DUE = "past_amount_due";
	public static final String COMMENTS = "comments";
	public static final String ACCOUNTID = "account_id";
	public static final String STATEMENT_DATE = "statement_date";
	
	//Account Specific Parameters
	public static final String STATUS = "status";
	/**
	 * The name and the value differ: ROUTING_NUMBER spells aba_routing_number, while
	 * QPM_ROUTING_NUMBER below spells routing_no.
	 */
	public static final String ROUTING_NUMBER = "aba_routing_number";
	
	//Account Details Parameters
	
	public static final String ACCOUNT_SUB_TYPE="account_subtype";
	/**
	 * The value keeps a 3d suffix, currency_code3d, that the constant name drops.
	 */
	public static final String CURRENCY_CODE = "currency_code3d";
	public static final String ACCOUNT_HOLDER_TYPE = "account_holder_type";
	public static final String CARD_EXPIRY_DATE = "expiry_date";
	/**
	 * ACCT_NO is the key that Customers.findBy reads into the form data's account number.
	 * ACCOUNT_NUMBER above is a different key, account_number.
	 */
	public static final String ACCT_NO = "acct_no";
	/**
	 * ACCT_TYPE and ACCT_STATUS below share their values with QPM_ACCOUNT_TYPE and
	 * QPM_ACCOUNT_STATUS, so either constant addresses the same entry in any map keyed by these
	 * strings.
	 */
	public static final String ACCT_TYPE = "acct_type";
	public static final String ACCT_STATUS = "acct_status";
	public static final String ACH_ELIG_FLAG = "ach_eligible_flag";
	public static final String CARD_CVV = "card_cvv_number";
	public static final String SAVE_FOR_FUTURE = "save_for_future_use";
	public static final String ACCOUNT_TYPE = "account_type";
	public static final String CARD_BIN_NO = "card_bin_no";
	public static final String AMOUNT = "amount";
	public static final String FEE_TYPE = "fee_type";
	public static final String PAYMENT_DATE = "payment_date";
	public static final String PAYMENTID = "payment_id";
	public static final String PAYER = "payer";
	/**
	 * ID is the bare key id, while the more specific identifier keys such as CUSTOMERID, ACCOUNTID
	 * and PAYMENTID each add a prefix.
	 */
	public static final String ID = "id";
	
	public static final String CUSTOMERACCOUNT="customer_account";
	
	public static final String FUNDINGACCOUNT="funding_account";
	public static final String CUSTOMFIELDS="custom_fields";
	
	/* Parameters for payment API */
	
	public static final String PAYMENT_REQUEST_DATE = "payment_request_date";
	public static final String PAYMENT_AMOUNT_TYPE= "payment_amount_type";
	public static final String PAYMENT_SCHEDULE= "payment_schedule";
	public static final String PAYMENT_SCHEDULE_TYPE= "payment_schedule_type";
	public static final String PAYMENT_METHOD = "payment_method";
	public static final String RECURRING_TYPE = "recurring_type";
	public static final String RECURRING_COUNT = "recurring_count";
	public static final String RECURRING_PAYMENT_AMOUNT_TYPE = "recurring_payment_amount_type";
	public static final String PAYMENT_START_DATE = "payment_start_date";
	public static final String PAYMENT_END_DATE = "payment_end_date";
	public static final String PAYMENT_LIMIT_AMOUNT = "payment_limit_amount";
	public static final String FEE_AMOUNT = "fee_amount";
	public static final String VERIFICATION_CODE = "verification_code";
	public static final String PAYMENT_PLAN_ID = "payment_plan_id";
	public static final String PAYMENT_DEFER_DAYS = "payment_defer_days";
	
	public static final String PAYMENT="payment";
	
	
	/* Parameters for Refund API */
	
	public static final String REFUND_TYPE = "refund_type";
	public static final String REFUND_ID = "refund_id";


	public static final String CHANNEL = "channel";
	public static final String PARTNER = "partner";
	public static final String PRODUCT = "product";
	public static final String RETURNEXPANDED = "return_expanded_objects";
	
	
	/**
	 * The ppm_ keys mix a lowercase prefix with upper-case suffixes, for example ppm_ID_CUSTOMER.
	 * String keys compare case-sensitively, so ppm_id_customer would not match.
	 */
	public static final String PPM_FUND_ACCT_ID = "ppm_ID_FUND_ACCOUNT";
	public static final String PPM_CUSTOMERIDPARAM = "ppm_ID_CUSTOMER";
	public static final String PPM_ACCOUNTIDPARAM = "ppm_ID_ACCOUNT";
	public static final String PPM_PAYMENTIDPARAM = "ppm_ID_PAYMENT";
	public static final String PPM_ID_RECURRING_PAYMENT = "ppm_ID_RECURRING_PAYMENT";
	/**
	 * PARTNER_KEY, SIGNATURE_KEY and IDEMPOTENT_KEY are only key names, spelled partner_key,
	 * signature_key and idempotent_key, not the key values passed to Customers.forPartner or get.
	 */
	public static final String PARTNER_KEY = "partner_key";
	public static final String SIGNATURE_KEY = "signature_key";
	public static final String IDEMPOTENT_KEY = "idempotent_key";
	/**
	 * HOST_IP is lowercase host_ip, while REST_SERVICE_HOST_IP below keeps a value identical to
	 * its upper-case constant name; they are separate keys.
	 */
	public static final String HOST_IP="host_ip";

	
	public static final String REST_SERVICE_HOST_IP = "REST_SERVICE_HOST_IP";

	/**
	 * Sixty-four numbered keys run from CDF001 through CDF064. Each value is the constant name in
	 * lowercase with a three-digit zero-padded number, so CDF007 is cdf007.
	 */
	public static final String CDF001="cdf001";
	public static final String CDF002="cdf002";
	public static final String CDF003="cdf003";
	public static final String CDF004="cdf004";
	public static final String CDF005="cdf005";
	public static final String CDF006="cdf006";
	public static final String CDF007="cdf007";
	public static final String CDF008="cdf008";
	public static final String CDF009="cdf009";
	public static final String CDF010="cdf010";
	public static final String CDF011="cdf011";
	public static final String CDF012="cdf012";
	public static final String CDF013="cdf013";
	public static final String CDF014="cdf014";
	public static final String CDF015="cdf015";
	public static final String CDF016="cdf016";
	public static final String CDF017="cdf017";
	public static final String CDF018="cdf018";
	public static final String CDF019="cdf019";
	public static final String CDF020="cdf020";
	public static final String CDF021="cdf021";
	public static final String CDF022="cdf022";
	public static final String CDF023="cdf023";
	public static final String CDF024="cdf024";
	public static final String CDF025="cdf025";
	public static final String CDF026="cdf026";
	public static final String CDF027="cdf027";
	public static final String CDF028="cdf028";
	public static final String CDF029="cdf029";
	public static final String CDF030="cdf030";
	public static final String CDF031="cdf031";
	public static final String CDF032="cdf032";
	public static final String CDF033="cdf033";
	public static final String CDF034="cdf034";
	public static final String CDF035="cdf035";
	public static final String CDF036="cdf036";
	public static final String CDF037="cdf037";
	public static final String CDF038="cdf038";
	public static final String CDF039="cdf039";
	public static final String CDF040="cdf040";
	public static final String CDF041="cdf041";
	public static final String CDF042="cdf042";
	public static final String CDF043="cdf043";
	public static final String CDF044="cdf044";
	public static final String CDF045="cdf045";
	public static final String CDF046="cdf046";
	public static final String CDF047="cdf047";
	public static final String CDF048="cdf048";
	public static final String CDF049="cdf049";
	public static final String CDF050="cdf050";
	public static final String CDF051="cdf051";
	public static final String CDF052="cdf052";
	public static final String CDF053="cdf053";
	public static final String CDF054="cdf054";
	public static final String CDF055="cdf055";
	public static final String CDF056="cdf056";
	public static final String CDF057="cdf057";
	public static final String CDF058="cdf058";
	public static final String CDF059="cdf059";
	public static final String CDF060="cdf060";
	public static final String CDF061="cdf061";
	public static final String CDF062="cdf062";
	public static final String CDF063="cdf063";
	public static final String CDF064="cdf064";
	
	/**
	 * Twelve numbered keys, SCDF01 through SCDF12, follow the same lowercase pattern with
	 * two-digit numbers, so SCDF07 is scdf07, not scdf007.
	 */
	public static final String SCDF01="scdf01";
	public static final String SCDF02="scdf02";
	public static final String SCDF03="scdf03";
	public static final String SCDF04="scdf04";
	public static final String SCDF05="scdf05";
	public static final String SCDF06="scdf06";
	public static final String SCDF07="scdf07";
	public static final String SCDF08="scdf08";
	public static final String SCDF09="scdf09";
	public static final String SCDF10="scdf10";
	public static final String SCDF11="scdf11";
	public static final String SCDF12="scdf12";
	
	/**
	 * The value TESTER_NAME is upper case and has an underscore that the constant name lacks.
	 */
	public static final String TESTERNAME = "TESTER_NAME";
	
	/**
	 * CONFIRMATION_NUMBER, PAYMENT_STATUS and FROM_DATE use capitalized values such as
	 * Payment_Status, unlike the lowercase keys elsewhere, and matching them needs that exact
	 * case.
	 */
	public static final String CONFIRMATION_NUMBER="Confirmation_number";
	
	/* Payment Field properties */
	public static final String PAYMENT_STATUS="Payment_Status";
	public static final String FROM_DATE="From_Date";
	
	/*QUERY PARAM*/
	public static final String QPM_LIMIT = "qpm_limit";
	public static final String QPM_AFTER_OBJECT = "qpm_after_object";
	public static final String QPM_BEFORE_OBJECT = "qpm_before_object";
	public static final String QPM_TO_DATE = "qpm_to_date";
	/**
	 * QPM_QUERYID is in camel case, qpm_queryId, and ONLYSAVEDACCTS below spells onlySavedAccts
	 * with no prefix at all.
	 */
	public static final String QPM_QUERYID = "qpm_queryId";
	public static final String ONLYSAVEDACCTS = "onlySavedAccts";
	/**
	 * NEXT and PREVIOUS hold the one-letter values N and P, not key names like the constants
	 * around them.
	 */
	public static final String NEXT = "N";
	public static final String PREVIOUS = "P";
	
	
	/*FORM PARAM*/
			//CUSTOMER
	public static final String QPM_CUST_ID = "qpm_cust_id";
	/**
	 * QPM_CUST_ID above carries the qpm_ prefix although it sits among the form keys. The fpm_
	 * keys here are separate strings from CUSTOMERID, SSN and EMAIL, the unprefixed names that
	 * findBy reads.
	 */
	public static final String FPM_CUSTOMER_ID = "fpm_customer_id";
	public static final String FPM_SSN = "fpm_ssn";
	public static final String FPM_EMAIL = "fpm_email";
			//PAYMENT
	public static final String FPM_FUND_ACCOUNT_NO = "fpm_fund_acct_no";
	public static final String FPM_FUND_ACCOUNT_STATUS = "fpm_fund_acct_status"; 
	public static final String FPM_FUND_ACCOUNT_SUBTYPE = "fpm_fund_acct_subtype";
	public static final String FPM_FUND_ACCT_ROUTING_NUMBER = "fpm_fund_acct_routing_no";
	public static final String FPM_FUND_ACCOUNT_TYPE = "fpm_fund_acct_type";
	public static final String FPM_ONLY_SAVED_ACCOUNTS = "fpm_only_saved_accts";
	/**
	 * The fpm_fund_acct_ and fpm_cust_acct_ keys mirror each other for number, status and subtype,
	 * and their prefixes keep them apart, so both sets can share one map without collision.
	 */
	public static final String FPM_CUST_ACCOUNT_SUBTYPE="fpm_cust_acct_subtype";
	public static final String FPM_CUST_ACCOUNT_NO = "fpm_cust_acct_no"; 
	public static final String FPM_CUST_ACCOUNT_STATUS = "fpm_cust_acct_status"; 
	
	/**
	 * Repeats the return_expanded_objects key of RETURNEXPANDED with a qpm_ prefix, so the two
	 * strings never match each other.
	 */
	public static final String QPM_RETURN_EXPANDED_OBJECTS="qpm_return_expanded_objects";
	
	/*QUERY PARAM*/
			//ACCOUNT
	public static final String QPM_ACCOUNT_STATUS = "acct_status";
	public static final String QPM_ACCOUNT_SUBTYPE = "acct_subtype";
	public static final String QPM_ROUTING_NUMBER = "routing_no";
	public static final String QPM_ACCOUNT_TYPE = "acct_type";
	/**
	 * only_saved_accts here, onlySavedAccts and fpm_only_saved_accts are three distinct spellings,
	 * and a lookup matches only the one it uses exactly.
	 */
	public static final String QPM_ONLY_SAVED_ACCOUNTS = "only_saved_accts";
			//PAYMENT
	public static final String QPM_FUND_ACCT_ID = "qpm_fund_acct";
	/**
	 * The name and value use different words: QPM_LOAN_ACCT_ID spells qpm_bill_acct, so search by
	 * the value when tracing where this key is read.
	 */
	public static final String QPM_LOAN_ACCT_ID = "qpm_bill_acct";
	public static final String QPM_CONFIRMATION_NUM = "qpm_conf_no";
	public static final String QPM_PYMNT_STATUS = "qpm_pymnt_status";
	public static final String QPM_PYMNT_SCHLD_TYPE = "qpm_pymnt_schld_type";
	/**
	 * The lowercase qpm_from_date is a separate key from FROM_DATE, whose value is From_Date.
	 */
	public static final String QPM_FROM_DATE = "qpm_from_date";
}
