/*
 * Shared values for calling a REST service: HTTP status codes split into success and failure, a
 * signature key, host names and addresses for two environments, a product value, query-string
 * parameter names, and an error code and message for unknown failures. All members are static
 * final on a final class and are read through the class name.
 */
package com.alvevex.connect.client.constants;

public final class RestConstants {

	
	/**
	 * Status codes are ints that match the numeric HTTP status, while the ERROR_CODE_ constants
	 * below are Strings, so the two kinds are never compared directly.
	 */
	public static final int HTTP_STATUS_CODE_SUCCESS = 200;
	public static final int HTTP_STATUS_CODE_CREATED = 201;
	
	
	public static final int HTTP_STATUS_CODE_INPUT_VALIDATION_FAILURE = 400;
	public static final int HTTP_STATUS_CODE_PROCESSING_ERROR = 500;
	public static final int HTTP_STATUS_CODE_INVALID_REQUEST = 422;
	public static final int HTTP_STATUS_CODE_AUTHENTICATION_FAILURE = 401;
	public static final int HTTP_STATUS_CODE_FORBIDDEN = 403;
	public static final int HTTP_STATUS_CODE_REQUEST_UNAUTHORIZED = 405;
	public static final int HTTP_PAGE_NOT_FOUND = 404;
	
	
	/***********Rest API constants*****************/
	public static final String SIGNATURE_KEY = "YOUR_SIGNATURE_KEY";
	
	
	public static final String PROD_DOMAIN_NAME = null;
	public static final String UAT_DOMAIN_NAME = "uat-host.example";

	public static final String PROD_IP = null;
	public static final String UAT_IP = "10.110.175.237";
	public static final String PRODUCT = "2";
	public static final String BEFORE_OBJECT_VALUE = "0";
	
	/************** Query string parameter names**************************/
	public static final String CUSTOMER_ID = "customer_id";
	/**
	 * These values are the literal keys placed in query strings. Renaming a constant leaves
	 * requests unchanged, but changing a value changes what the server receives.
	 */
	public static final String SSN = "ssn";
	public static final String EMAIL = "email";
	public static final String ACCOUNT_NO = "acct_no";
	public static final String ACCOUNT_STATUS = "acct_status";
	public static final String ROUTING_NUMBER = "routing_no";
	public static final String ACCOUNT_SUBTYPE = "acct_subtype";
	public static final String ONLY_SAVED_ACCOUNTS = "only_saved_accts";
	public static final String FUNDING_ID = "fund_acct";
	public static final String LOAN_ACCOUNT_ID = "bill_acct";
	public static final String CONFIRMATION_NUMBER = "conf_no";
	public static final String PAYMENT_STATUS = "pymnt_status";
	public static final String PAYMENT_SCHEDULE_TYPE = "pymnt_schld_type";
	public static final String FROM_DATE = "from_date";
	public static final String TO_DATE = "to_date";
	public static final String 	LIMIT = "limit";
	public static final String AFTER_OBJECT = "after_object";
	public static final String BEFORE_OBJECT = "before_object";
	public static final String QUERY_ID = "query_id";
	public static final String  ACCOUNT_TYPE = "acct_type";
	/**
	 * A code and message pair kept together for an unknown exception or error. The code is a word,
	 * not one of the numeric codes.
	 */
	public static final String ERROR_TECH_DIFF_PAGE_RESPONSE_CODE = "error_tech_diff";
	public static final String ERROR_TECH_DIFF_PAGE_RESPONSE_MSG ="The error returned if an UnKnown Exception or Error occured.Please contact Orbipay system administrator.";
	/**
	 * Error codes held as numeric Strings, so they are compared with equals rather than as
	 * numbers.
	 */
	public static final String ERROR_CODE_115 = "115";
	public static final String ERROR_CODE_400 = "400";
	public static final String ERROR_CODE_141 = "141";

}
