/*
 * Holds the literal string keys used across request and response handling for HTTP headers, path
 * placeholders, query parameters and body field names, so each key is spelled in one place. Every
 * member is a public static final String, and the class has no methods or state. Callers match
 * these exact texts. Changing a value therefore changes every key built from it, while renaming a
 * constant only affects Java code that refers to it.
 */
package com.alvevex.connect.client.base.request.validator;

/**
 * Each constant is a compile-time constant String, so Java copies its value into every class that
 * reads it. A changed value reaches those classes only after they are recompiled as well.
 */
public class HttpParamConstants {

    /** The authorization header. */
    public static final String AUTHORIZATION_HEADER = "Authorization";

    /** The partner short name and partner id. */
    public static final String PARTNER_SHORT_NAME = "bsn";
    /**
     * The value is partner, while PARTNER_SHORT_NAME just above holds bsn. These are two separate
     * keys, and neither value is derived from the other.
     */
    public static final String PARTNER_ID = "partner";

    /** The product id. */
    public static final String PRODUCT_ID = "product";

    /** The channel id. */
    public static final String CHANNEL_ID = "channel";

    /** The requestor. */
    public static final String REQUESTOR = "requestor";

    /** The requestor type. */
    public static final String REQUESTOR_TYPE = "requestor_type";

    /** The timestamp. */
    public static final String TIMESTAMP = "timestamp";

    /** The idempotent key. */
    public static final String IDEMPOTENT_KEY = "idempotent_request_key";

    /** The language id. */
    public static final String LANGUAGE_ID = "languageId";

    /**
     * Content Type
     */
    public static final String HEADER_CONTENT_TYPE = "Content-Type";
    /**
     * This is meant to be paired with HEADER_CONTENT_TYPE. The text is the bare media type, with
     * no charset suffix, so a case-sensitive comparison against a header that carries parameters
     * will not match it.
     */
    public static final String HEADER_VALUE_CONTENT_TYPE_JSON = "application/json";

    /**
     * Unlike HEADER_CONTENT_TYPE, this value is entirely lower case, so an exact, case-sensitive
     * comparison against Accept will not match it.
     */
    public static final String ACCEPT = "accept";

    /** Customers. */
    public static final String CUSTOMER_ID = "customer_id";
    /**
     * Keys in this class mix naming styles. Most values are snake_case, but LOAN_ACCT_NO,
     * USER_TYPE and LANGUAGE_ID hold camelCase values, so each key must be copied exactly as
     * written rather than derived from its constant name.
     */
    public static final String CUST_EXT_ID = "cust_ext_id";
    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";
    public static final String MIDDLE_NAME = "middle_name";
    public static final String SSN = "ssn";
    public static final String LANGUAGE = "language";
    public static final String EMAIL = "email";
    public static final String ADDRESS_LINE1 = "address_line1";
    public static final String ADDRESS_LINE2 = "address_line2";
    public static final String ADDRESS_CITY = "address_city";
    public static final String ADDRESS_STATE = "address_state";
    public static final String ADDRESS_COUNTRY = "address_country";
    /**
     * The postal code is split across two keys, address_zip1 and address_zip2, rather than held in
     * a single field.
     */
    public static final String ADDRESS_ZIP1 = "address_zip1";
    public static final String ADDRESS_ZIP2 = "address_zip2";
    public static final String DOB = "date_of_birth";
    public static final String HOME_PHONE = "home_phone";
    public static final String WORK_PHONE = "work_phone";
    public static final String MOBILE_PHONE = "mobile_phone";
    public static final String LOAN_ACCT_NO = "loanAcctNo";
    public static final String USER_TYPE = "userType";
    /**
     * The value pkey does not follow the constant name, so search for the value itself when
     * tracing where this key is read.
     */
    public static final String PARTNER_KEY = "pkey";

    /** Account. */
    public static final String CUSTOMER_REQ_ACCOUNTS = "customer_accounts";
    public static final String FUND_SOURCES_REQ_ACCOUNTS = "funding_accounts";

    /** Payments. */
    public static final String PAYMENTS_REQ = "payments";
    /**
     * CUSTOMER_REQ holds customer, while CUSTOMER_ID holds customer_id. They are distinct keys
     * despite the shared prefix.
     */
    public static final String CUSTOMER_REQ = "customer";
    public static final String ADDRESS = "address";
    public static final String COMMENTS = "comments";
    public static final String ID = "id";
    public static final String STATUS = "status";
    public static final String URL = "url";

    /**
     * Path placeholders use upper-case values with an ID_ prefix, unlike the lower-case field keys
     * elsewhere in this class.
     */
    public static final String PATH_PARAM_EXT_ISSUED_CUSTOMER_ID = "ID_CUSTOMER";
    /**
     * This holds the same text as PATH_PARAM_EXT_ISSUED_LOAN_ACCT_ID below, so both constants name
     * one placeholder. Replacing ID_ACCOUNT in a path fills it for either constant, and editing
     * one value without the other splits them into two keys.
     */
    public static final String PATH_PARAM_EXT_ISSUED_FUND_ACCT_ID = "ID_ACCOUNT";
    public static final String PATH_PARAM_EXT_ISSUED_PAYMENT_ID = "ID_PAYMENT";
    /**
     * This shares the value ID_ACCOUNT with PATH_PARAM_EXT_ISSUED_FUND_ACCT_ID above.
     */
    public static final String PATH_PARAM_EXT_ISSUED_LOAN_ACCT_ID = "ID_ACCOUNT";

    /** Generals */
    public static final String CARD_CVV = "card_cvv_number";
    public static final String DELETED = "deleted";
    public static final String VERIFICATION_CODE = "verification_code";
    /**
     * This value carries the recurring_ prefix. PAYMENT_SCHEDULE_TYPE further down holds
     * payment_schedule_type and PAYMENT_SCHEDULE holds payment_schedule, and all three are
     * separate keys.
     */
    public static final String RECURRING_PAYMENT_SCHEDULE_TYPE = "recurring_payment_schedule_type";
    public static final String RECURRING_TYPE = "recurring_type";
    public static final String RECURRING_COUNT = "recurring_count";
    public static final String RECURRING_PAYMENT_AMOUNT_TYPE = "recurring_payment_amount_type";
    public static final String PAYMENT_START_DATE = "payment_start_date";
    public static final String PAYMENT_END_DATE = "payment_end_date";
    public static final String PAYMENT_LIMIT_AMOUNT = "payment_limit_amount";
    public static final String PAYMENT_SCHEDULE = "payment_schedule";

    /* Collection Parameters */
    public static final String LIST = "list";
    /**
     * Each of the four keys in this group holds the snake_case form of its constant name, for
     * example HAS_MORE_RESULTS holds has_more_results.
     */
    public static final String TOTAL_RESULTS_COUNT = "total_results_count";
    public static final String HAS_MORE_RESULTS = "has_more_results";
    public static final String AFTER_OBJECT = "after_object";
    public static final String BEFORE_OBJECT = "before_object";

    /**
     * Fund AccountRequest Objects
     */
    public static final String ACH_ELIGIBLE_FLAG = "ach_eligible_flag";
    public static final String ACCOUNT_HOLDER_NAME = "account_holder_name";
    public static final String NICKNAME = "nickname";
    public static final String ACCOUNT_NUMBER = "account_number";
    public static final String ISSUER_NAME = "issuer_name";
    public static final String ABA_ROUTING_NUMBER = "aba_routing_number";
    public static final String ACCOUNT_SUBTYPE = "account_subtype";
    /**
     * The value is currency_code3d, not currency_code. The suffix is part of the key and must be
     * kept when building or reading this field.
     */
    public static final String CURRENCY_CODE = "currency_code3d";
    public static final String EXPIRY_DATE = "expiry_date";
    public static final String ACCOUNT_HOLDER_TYPE = "account_holder_type";
    /**
     * custom_fields is a single key, separate from the numbered cdf and scdf keys at the end of
     * this class.
     */
    public static final String CUSTOM_FIELDS = "custom_fields";

    /**
     * Payment Objects
     */
    public static final String PAYMENT_ID = "payment_id";
    /**
     * Payment keys use full words, such as payment_status and confirmation_number. The short forms
     * in the relation group below, pymnt_status and conf_no, are separate keys with their own
     * values.
     */
    public static final String AMOUNT = "amount";
    public static final String PAYMENT_DATE = "payment_date";
    public static final String FEE_AMOUNT = "fee_amount";
    public static final String FEE_TYPE = "fee_type";
    public static final String PAYER = "payer";
    public static final String PAYEE = "payee";
    public static final String FUNDING_ACCOUNT = "funding_account";
    public static final String CUSTOMER_ACCOUNT = "customer_account";
    public static final String PAYMENT_STATUS = "payment_status";
    public static final String CONFIRMATION_NUMBER = "confirmation_number";
    public static final String PAYMENT_ENTRY_DATE = "payment_entry_date";
    public static final String PAYMENT_RETURN_DATE = "payment_return_date";
    public static final String RETURN_CODE = "return_code";


    public static final String ACCOUNT_ID = "account_id";
    public static final String CURRENT_BALANCE = "current_balance";
    public static final String CURRENT_STATEMENT_BALANCE = "current_statement_balance";
    public static final String MINIMUM_PAYMENT_DUE = "minimum_payment_due";
    public static final String PAST_AMOUNT_DUE = "past_amount_due";
    public static final String PAYMENT_DUE_DATE = "payment_due_date";


    /**
     * atm_eligible_flag and ach_eligible_flag in the fund account group are distinct keys, each
     * with its own value.
     */
    public static final String ATM_ELIGIBLE_FLAG = "atm_eligible_flag";
    public static final String SAVE_FOR_FUTURE_USE = "save_for_future_use";

    public static final String PAYMENT_METHOD = "payment_method";

    /**
     * Pay Schedule Objects
     */
    public static final String PAYMENT_SCHEDULE_TYPE = "payment_schedule_type";
    public static final String PAYMENT_PLAN_ID = "payment_plan_id";
    public static final String PAYMENT_DEFER_DAYS = "payment_defer_days";

    /**
     * Pay Relation Objects
     */
    public static final String LIMIT = "limit";
    /**
     * This group uses abbreviated values such as acct_no and routing_no. These differ from
     * ACCOUNT_NUMBER and ABA_ROUTING_NUMBER, so the long and short forms are not interchangeable.
     */
    public static final String ACCT_NO = "acct_no";
    public static final String ACCT_STATUS = "acct_status";
    public static final String ROUTING_NO = "routing_no";
    public static final String ACCT_TYPE = "acct_type";
    public static final String ACCT_SUBTYPE = "acct_subtype";
    public static final String ONLY_SAVED_ACCTS = "only_saved_accts";
    public static final String QUERY_ID = "query_id";
    /**
     * cust_id differs from both CUSTOMER_ID (customer_id) and CUST_EXT_ID (cust_ext_id), and each
     * is its own key.
     */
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
     * The value spells enrolment with one l, while AUTOPAY_ENROLLMENT on the next line uses two.
     * Each string must be matched exactly as written.
     */
    public static final String VARIABLE_RECURRING_ENROLMENT = "variable_recurring_enrolment";
    public static final String AUTOPAY_ENROLLMENT = "autopay_enrollment";

    /** Custom Data Fields */
    public static final String CDF001     = "cdf001";
    /**
     * This run holds 64 keys, from CDF001 just above through CDF064. Each value is cdf plus its
     * index padded to three digits, so CDF064 holds cdf064, and String.format("cdf%03d", n) for n
     * from 1 to 64 yields the matching constant's value.
     */
    public static final String CDF002     = "cdf002";
    public static final String CDF003     = "cdf003";
    public static final String CDF004     = "cdf004";
    public static final String CDF005     = "cdf005";
    public static final String CDF006     = "cdf006";
    public static final String CDF007     = "cdf007";
    public static final String CDF008     = "cdf008";
    public static final String CDF009     = "cdf009";
    public static final String CDF010     = "cdf010";
    public static final String CDF011     = "cdf011";
    public static final String CDF012     = "cdf012";
    public static final String CDF013     = "cdf013";
    public static final String CDF014     = "cdf014";
    public static final String CDF015     = "cdf015";
    public static final String CDF016     = "cdf016";
    public static final String CDF017     = "cdf017";
    public static final String CDF018     = "cdf018";
    public static final String CDF019     = "cdf019";
    public static final String CDF020     = "cdf020";
    public static final String CDF021     = "cdf021";
    public static final String CDF022     = "cdf022";
    public static final String CDF023     = "cdf023";
    public static final String CDF024     = "cdf024";
    public static final String CDF025     = "cdf025";
    public static final String CDF026     = "cdf026";
    public static final String CDF027     = "cdf027";
    public static final String CDF028     = "cdf028";
    public static final String CDF029     = "cdf029";
    public static final String CDF030     = "cdf030";
    public static final String CDF031     = "cdf031";
    public static final String CDF032     = "cdf032";
    public static final String CDF033     = "cdf033";
    public static final String CDF034     = "cdf034";
    public static final String CDF035     = "cdf035";
    public static final String CDF036     = "cdf036";
    public static final String CDF037     = "cdf037";
    public static final String CDF038     = "cdf038";
    public static final String CDF039     = "cdf039";
    public static final String CDF040     = "cdf040";
    public static final String CDF041     = "cdf041";
    public static final String CDF042     = "cdf042";
    public static final String CDF043     = "cdf043";
    public static final String CDF044     = "cdf044";
    public static final String CDF045     = "cdf045";
    public static final String CDF046     = "cdf046";
    public static final String CDF047     = "cdf047";
    public static final String CDF048     = "cdf048";
    public static final String CDF049     = "cdf049";
    public static final String CDF050     = "cdf050";
    public static final String CDF051     = "cdf051";
    public static final String CDF052     = "cdf052";
    public static final String CDF053     = "cdf053";
    public static final String CDF054     = "cdf054";
    public static final String CDF055     = "cdf055";
    public static final String CDF056     = "cdf056";
    public static final String CDF057     = "cdf057";
    public static final String CDF058     = "cdf058";
    public static final String CDF059     = "cdf059";
    public static final String CDF060     = "cdf060";
    public static final String CDF061     = "cdf061";
    public static final String CDF062     = "cdf062";
    public static final String CDF063     = "cdf063";
    public static final String CDF064     = "cdf064";

    /** Custom Date Fields */

    public static final String SCDF01      = "scdf01";
    /**
     * This run holds 12 keys, from SCDF01 just above through SCDF12, padded to two digits rather
     * than three. SCDF05 holds scdf05, matching String.format("scdf%02d", 5), whereas the
     * three-digit pattern used for the cdf keys would give scdf005, which is not a key here.
     */
    public static final String SCDF02      = "scdf02";
    public static final String SCDF03      = "scdf03";
    public static final String SCDF04      = "scdf04";
    public static final String SCDF05      = "scdf05";
    public static final String SCDF06      = "scdf06";
    public static final String SCDF07      = "scdf07";
    public static final String SCDF08      = "scdf08";
    public static final String SCDF09      = "scdf09";
    public static final String SCDF10      = "scdf10";
    public static final String SCDF11      = "scdf11";
    public static final String SCDF12      = "scdf12";

}
