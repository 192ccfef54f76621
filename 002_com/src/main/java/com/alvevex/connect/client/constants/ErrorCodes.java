/*
 * Groups string error codes by the kind of request data they cover: customers, customer accounts,
 * payments, refunds, funding accounts, payment setups, query and form parameters, and request
 * headers. Each group is a nested class that holds only compile-time String constants. Callers
 * read them as ErrorCodes.Group.NAME without creating any instance, and the compiler copies each
 * value into the calling class, so changing a value means recompiling its users. Codes are numeric
 * text rather than integers, so they are compared with equals. A code value is not unique: the
 * same text recurs across groups and sometimes within one, so a code alone cannot be mapped back
 * to a single field.
 */
package com.alvevex.connect.client.constants;

public class ErrorCodes {
	
	/**
	 * Although this is an inner (non-static) class, its members are constants, so they are read
	 * through the class name and no ErrorCodes object is needed. Some values are shared with other
	 * groups: CUSTOMER_ID_INVALID's 5002 is also CustomerAccount.CUSTOMER_ACCTS_INFO_EMPTY and
	 * CustomerQueryAndFormParam.EXT_ISSUED_CUSTOMER_ID.
	 */
	public class Customer
	{
		public static final String FIRST_NAME_INVALID = "405";
		public static final String LAST_NAME_INVALID = "406";
		public static final String MIDDLE_NAME_INVALID = "407";
		public static final String CUSTOMER_OBJECT_MISSING = "745";
		public static final String DATE_OF_BIRTH_INVALID = "419";
		public static final String SSN_INVALID = "404";
		public static final String LOCALE_INVALID = "443";
		public static final String EMAIL_INVALID = "418";
		public static final String HOME_PHONE_INVALID = "415";
		public static final String WORK_PHONE_INVALID = "417";
		public static final String MOBILE_PHONE_INVALID = "416";
		public static final String ADDRESS_SEGMENT_MISSING = "746";
		/**
		 * Customer address codes run in sequence: line1 408, line2 409, city 410, state 411, zip1
		 * 412, zip2 413, then country 414.
		 */
		public static final String ADDRESS_LINE1_INVALID = "408";
		public static final String ADDRESS_LINE2_INVALID = "409";
		public static final String ADDRESS_CITY_INVALID = "410";
		public static final String ADDRESS_STATE_INVALID = "411";
		public static final String ADDRESS_COUNTRY_INVALID = "414";
		public static final String ADDRESS_ZIP1_INVALID = "412";
		public static final String ADDRESS_ZIP2_INVALID = "413";
		public static final String CUSTOMER_ID_INVALID = "5002";
		/**
		 * 422 is also CustomerAccount.CURRENT_STATEMENT_BALANCE_INVALID, so this code by itself
		 * does not say which of the two failed.
		 */
		public static final String CUSTOMER_STATUS_INVALID = "422";
		/**
		 * 441 also appears as the customer id code in Payment, PaymentSetup and
		 * PaymentSetupQueryParam.
		 */
		public static final String EXT_ISSUED_CUSTOMER_ID = "441";		
		public static final String COMMENTS_INVALID = "";
				
	}
	
	/**
	 * Address codes here form their own run, 5016 to 5022. They differ from Customer's 408 to 414
	 * and FundingAccount's 5031 to 5037, so an address code does show whose address was rejected.
	 */
	public class CustomerAccount
	{
		public static final String ACCOUNT_HOLDER_NAME_INVALID = "5007";
		public static final String NICKNAME_INVALID = "5008";
		public static final String ISSUER_NAME_INVALID = "";
		public static final String ADDRESS_LINE1_INVALID = "5016";
		public static final String ADDRESS_LINE2_INVALID = "5017";
		public static final String ADDRESS_CITY_INVALID = "5018";
		public static final String ADDRESS_STATE_INVALID = "5019";
		public static final String ADDRESS_COUNTRY_INVALID = "5020";
		public static final String ADDRESS_ZIP1_INVALID = "5021";
		public static final String ADDRESS_ZIP2_INVALID = "5022";
		public static final String ACCOUNT_ID_INVALID = "5005";
		public static final String CURRENT_BALANCE_INVALID = "421";
		public static final String CURRENT_STATEMENT_BALANCE_INVALID = "422";
		public static final String MINIMUM_PAYMENT_DUE_INVALID = "423";
		public static final String PAYMENT_AMOUNT_DUE_INVALID = "5014";
		public static final String PAYMENT_DUE_DATE_INVALID = "420";
		public static final String ACCOUNT_STATUS_INVALID = "5013";
		public static final String ACCOUNT_NUMBER_INVALID = "403";
		public static final String ACCOUNT_BILLING_DATE_INVALID = "";
		/**
		 * 581 matches Payment.CUSTOMER_ACCOUNT_ID_INVALID and
		 * PaymentSetup.EXT_ISSUED_LOAN_AACOUNT_ID_INVALID.
		 */
		public static final String EXT_ISSUED_LOAN_AACOUNT_ID_INVALID = "581";
		public static final String CUSTOMER_ACCTS_INFO_EMPTY = "5002";
		public static final String COMMENTS_INVALID = "";
		
	}
	
	/**
	 * PAYMENT_ID_INVALID and EXT_ISSUED_PAYMENT_ID_INVALID both hold 574, so a 574 from this group
	 * does not tell the two fields apart.
	 */
	public class Payment
	{
		public static final String PAYMENT_ID_INVALID = "574";
		public static final String CUSTOMER_ID_INVALID = "441";
		public static final String CURRENCY_CODE3D_ID_INVALID = "447";
		public static final String AMOUNT_INVALID = "459";
		public static final String VERIFICATION_ID_INVALID = "539";
		public static final String PAYMENT_DATE_INVALID = "457";
		public static final String PAYMENT_METHOD_INVALID = "429";
		public static final String FEE_AMOUNT_INVALID = "5039";
		public static final String FEE_TYPE_INVALID = "579";
		public static final String PAYMENT_SCHEDULE_TYPE_INVALID = "501";
		public static final String FUNDING_ACCOUNT_ID_INVALID = "582";
		public static final String CUSTOMER_ACCOUNT_ID_INVALID = "581";
		public static final String EXT_ISSUED_PAYMENT_ID_INVALID = "574";
		public static final String INVALID_COMMENTS = "";
		public static final String RECUR_PYMNT_AMT_TYPE_INVALID = "";
		public static final String TXN_REQUEST_DATE_INVALID = "";
		
			
	}
	
	/**
	 * Refund fields have their own codes, 1038 to 1040 plus 5161. REFUND_ID_INVALID reuses 574,
	 * the payment id code.
	 */
	public class Refund
	{
		public static final String PAYMENT_ID_INVALID = "1040";
		public static final String CUSTOMER_ID_INVALID = "759";
		public static final String REFUND_AMOUNT_INVALID = "1039";
		public static final String REFUND_TYPE_INVALID = "1038";
		public static final String REFUND_ID_INVALID = "574";
		public static final String INVALID_COMMENTS = "5161";
				
	}
	
	
	/**
	 * Several fields have one code for a required value and another for an invalid one: customer
	 * id 755 and 749, account number 750 and 613, account type 751 and 5025, subtype 567 and 5026.
	 */
	public class FundingAccount
	{
		public static final String CUSTOMER_ID_MANDATORY = "755";
		public static final String CUSTOMER_ID_INVALID = "749";
		public static final String ACCOUNT_HOLDER_NAME_INVALID = "5024";
		public static final String NICKNAME_INVALID = "5030";
		public static final String ACCOUNT_NUMBER_MANDATORY = "750";
		public static final String ACCOUNT_NUMBER_INVALID = "613";
		public static final String ISSUER_NAME_INVALID = "544";
		public static final String ADDRESS_LINE1_INVALID = "5031";
		public static final String ADDRESS_LINE2_INVALID = "5032";
		public static final String ADDRESS_CITY_INVALID = "5033";
		public static final String ADDRESS_STATE_INVALID = "5034";
		public static final String ADDRESS_COUNTRY_INVALID = "5035";
		public static final String ADDRESS_ZIP1_INVALID = "5036";
		public static final String ADDRESS_ZIP2_INVALID = "5037";
		public static final String ABA_ROUTING_NUMBER_MANDATORY = "754";
		public static final String ACCOUNT_TYPE_MANDATORY = "751";
		public static final String ACCOUNT_TYPE_INVALID = "5025";
		public static final String ACCOUNT_SUBTYPE_MANDATORY = "567";
		public static final String ACCOUNT_SUBTYPE_INVALID = "5026";
		public static final String CARD_BIN_NO_INVALID = "630";
		public static final String CURRENCY_CODE3D_INVALID = "5028";
		public static final String EXPIRY_DATE_INVALID = "529";
		public static final String FUNDING_ACCOUNT_STATUS_INVALID = "753";
		public static final String CARD_CVV_NUMBER_INVALID = "5100";
		public static final String EXT_ISSUED_FUNDING_ACCOUNT_INVALID = "5023";
		public static final String COMMENTS_INVALID = "";
		public static final String ACH_ELIGIBLE_FLAG_INVALID = "";
		public static final String ATM_ELIGIBLE_FLAG_INVALID = "";
		public static final String ACCOUNT_HOLDER_TYPE_INVALID = "";
		public static final String SAVE_FOR_FURURE_USE_INVALID = "";
			
	}
	
	
	/**
	 * Shares its values with Payment for the fields both have, for example currency 447, amount
	 * 459, date 457, method 429, fee 5039 and fee type 579. EXT_ISSUED_PAYMENT_ID_INVALID is 575
	 * here but 574 in Payment. PAYMENT_SCHEDULE_TYPE_INVALID and
	 * PAYMENT_SETUP_SCHEDULE_TYPE_INVALID are both 501.
	 */
	public class PaymentSetup
	{
		public static final String PAYMENT_ID_INVALID = "574";
		public static final String CUSTOMER_ID_INVALID = "441";
		public static final String CURRENCY_CODE3D_INVALID = "447";
		public static final String AMOUNT_INVALID = "459";
		public static final String VERIFICATION_CODE_INVALID = "539";
		public static final String PAYMENT_DATE_INVALID = "457";
		public static final String PAYMENT_METHOD_INVALID = "429";
		public static final String FEE_AMOUNT_INVALID = "5039";
		public static final String FEE_TYPE_INVALID = "579";
		public static final String PAYMENT_SCHEDULE_TYPE_INVALID = "501";
		public static final String EXT_ISSUED_FUNDING_ACCOUNT_ID_INVALID = "582";
		public static final String EXT_ISSUED_LOAN_AACOUNT_ID_INVALID = "581";
		public static final String PAYMENT_SETUP_SCHEDULE_TYPE_INVALID = "501";
		public static final String RECURRING_TYPE_INVALID = "576";
		public static final String RECURRING_COUNT_INVALID = "577";
		public static final String RECURRING_PAYMENT_AMOUNT_TYPE = "5038";
		public static final String PAYMENT_START_DATE_INVALID = "464";
		public static final String PAYMENT_END_DATE_INVALID = "466";
		public static final String PAYMENT_LIMIT_AMOUNT_INVALID = "1054";
		public static final String EXT_ISSUED_PAYMENT_ID_INVALID = "575";
		public static final String COMMENTS_INVALID = "";
			
	}
	
	/**
	 * Codes for query filters. FUND_ACCT_ID_INVALID's 613 equals
	 * FundingAccount.ACCOUNT_NUMBER_INVALID, and BILL_ACCT_ID_INVALID's 5009 equals
	 * CustomerQueryAndFormParam.ACCT_NO_INVALID. The date range uses 584 for the start and 585 for
	 * the end.
	 */
	public class PaymentSetupQueryParam
	{
		public static final String CUST_ID_INVALID = "441";
		public static final String FUND_ACCT_ID_INVALID = "613";
		public static final String BILL_ACCT_ID_INVALID = "5009";
		public static final String CONF_NO_INVALID = "583";
		public static final String PAYMENT_STATUS_INVALID = "5040";
		public static final String PAYMENT_SCHEDULE_TYPE_INVALID = "501";
		public static final String FROM_DATE_INVALID = "584";
		public static final String TO_DATE_INVALID = "585";
		public static final String LIMIT_INVALID = "";
		public static final String EXT_ISSUED_PAYMENT_ID_INVALID = "575";
		public static final String QUERY_ID_INVALID = "";
		public static final String BEFORE_OBJECT_INVALID = "";
		public static final String AFTER_OBJECT_INVALID = "";
		
		
			
	}
	
	/**
	 * SSN and email reuse Customer's 404 and 418, so the same code comes back whether the value
	 * arrived in a body or as a query or form parameter.
	 */
	public class CustomerQueryAndFormParam
	{
		public static final String CUSTOMER_ID_INVALID = "";
		public static final String LIMIT_INVALID = "";
		public static final String RETURN_EXPANDED_OBJECTS_INVALID = "";
		public static final String EXT_ISSUED_CUSTOMER_ID = "5002";
		public static final String SSN_INVALID = "404";
		public static final String EMAIL_INVALID = "418";
		public static final String ACCT_NO_INVALID = "5009";
		
	}
	
	/**
	 * Reuses FundingAccount values for customer id 749, account number 613, status 753 and routing
	 * number 754. Subtype is 752 here, which differs from both of FundingAccount's subtype codes,
	 * 567 and 5026.
	 */
	public class FundQueryAndFormParam
	{
		public static final String LIMIT_INVALID = "";
		public static final String EXT_ISSUED_CUSTOMER_ID_INVALID = "749";
		public static final String ACCOUNT_NUMBER_INVALID = "613";
		public static final String ACCOUNT_STATUS_INVALID = "753";
		public static final String ACCOUNT_SUBTYPE_INVALID = "752";
		public static final String ROUTING_NO_INVALID = "754";
		public static final String ACCT_TYPE_INVALID = "984";
		public static final String SAVED_ACCOUNT_FLAG_INVALID = "";
		

		
	}
	
	
	public class HeaderParams
	{
		public static final String PARTNER_INVALID = "";
		public static final String PARTNER_KEY_INVALID = "";
		public static final String REQUESTOR_INVALID = "";
		public static final String REQUESTOR_TYPE_INVALID = "";
		public static final String CHANNEL_INVALID = "";
		public static final String PRODUCT_INVALID = "";
		public static final String IDEMPOTENT_KEY_INVALID = "";
		

	}
}
