/*
 * Read-only model of the answer to a payment update. Gson fills the fields from the JSON, and
 * callers read them back through getters, since no setters exist. Five nested enums turn fixed
 * status, amount type, method, fee and schedule type strings into constants. Three fields have
 * Java names that differ from their JSON keys, so the SerializedName value, not the field name,
 * decides what is read.
 */
package io.swagger.client.model;

import com.alvevex.connect.client.customer.model.CustomFields;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * Answer of update payment.
 */
public class InlineResponse2011 extends BaseResponse {

	/**
	 * Lists the payment states as wire strings. Under Gson's default enum handling, a string
	 * matching no SerializedName is read as null rather than failing, so getPaymentStatus can
	 * return null for an unknown state.
	 */
	public enum PaymentStatusEnum {
		@SerializedName("scheduled")
		SCHEDULED("scheduled"),

		@SerializedName("cancelled")
		CANCELLED("cancelled"),

		@SerializedName("processing")
		PROCESSING("processing"),

		@SerializedName("processed")
		PROCESSED("processed"),

		@SerializedName("returned")
		RETURNED("returned"),

		@SerializedName("declined")
		DECLINED("declined"),

		@SerializedName("disputed")
		DISPUTED("disputed"),

		@SerializedName("refunded")
		REFUNDED("refunded");

		private String value;

		PaymentStatusEnum(String value) {
			this.value = value;
		}

		/**
		 * Returns the wire string; for example, REFUNDED gives "refunded".
		 */
		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}

	/**
	 * Used by the field read from "payment_amount_type". The Java type name does not match that
	 * key, so search by the key when tracing the JSON.
	 */
	public enum RecurPymntAmtTypeEnum {
		@SerializedName("current_balance")
		CURRENT_BALANCE("current_balance"),

		@SerializedName("minimum_payment_due")
		MINIMUM_PAYMENT_DUE("minimum_payment_due"),

		@SerializedName("past_payment_due")
		PAST_PAYMENT_DUE("past_payment_due"),

		@SerializedName("statement_balance")
		STATEMENT_BALANCE("statement_balance"),

		@SerializedName("other")
		OTHER("other");

		private String value;

		RecurPymntAmtTypeEnum(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}

	/**
	 * Has the same constants as Body8.PaymentMethodEnum but is a separate type. To send a method
	 * read here, convert it by name; for example,
	 * Body8.PaymentMethodEnum.valueOf(PaymentMethodEnum.CASH.name()) gives Body8's CASH.
	 */
	public enum PaymentMethodEnum {
		@SerializedName("ach")
		ACH("ach"),

		@SerializedName("check")
		CHECK("check"),

		@SerializedName("visa_debit")
		VISA_DEBIT("visa_debit"),

		@SerializedName("pinless_debit")
		PINLESS_DEBIT("pinless_debit"),

		@SerializedName("master_debit")
		MASTER_DEBIT("master_debit"),

		@SerializedName("amex_credit")
		AMEX_CREDIT("amex_credit"),

		@SerializedName("discover_credit")
		DISCOVER_CREDIT("discover_credit"),

		@SerializedName("visa_credit")
		VISA_CREDIT("visa_credit"),

		@SerializedName("master_credit")
		MASTER_CREDIT("master_credit"),

		@SerializedName("cash")
		CASH("cash"),

		@SerializedName("discover_debit")
		DISCOVER_DEBIT("discover_debit");

		private String value;

		PaymentMethodEnum(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}

	/**
	 * Lists the fee types; this is again a distinct type from the same-named enum in Body8.
	 */
	public enum FeeTypeEnum {
		@SerializedName("add_to_principal")
		ADD_TO_PRINCIPAL("add_to_principal"),

		@SerializedName("bill_separately")
		BILL_SEPARATELY("bill_separately");

		private String value;

		FeeTypeEnum(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}

	/**
	 * Lists seven schedule types as wire strings. A new value sent in the answer reads as null
	 * until a constant with its SerializedName is added.
	 */
	public enum PaymentScheduleTypeEnum {
		@SerializedName("one_time_payment")
		ONE_TIME_PAYMENT("one_time_payment"),

		@SerializedName("skip_a_payment")
		SKIP_A_PAYMENT("skip_a_payment"),

		@SerializedName("autopay_generated_payment")
		AUTOPAY_GENERATED_PAYMENT("autopay_generated_payment"),

		@SerializedName("variable_recurring_generated_payment")
		VARIABLE_RECURRING_GENERATED_PAYMENT("variable_recurring_generated_payment"),

		@SerializedName("invoice_payment")
		INVOICE_PAYMENT("invoice_payment"),

		@SerializedName("payment_plan_generated")
		PAYMENT_PLAN_GENERATED("payment_plan_generated"),

		@SerializedName("consolidated_payment")
		CONSOLIDATED_PAYMENT("consolidated_payment");

		private String value;

		PaymentScheduleTypeEnum(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}

	@SerializedName("id")
	private String id = null;

	@SerializedName("payment_status")
	private PaymentStatusEnum paymentStatus = null;

	@SerializedName("confirmation_number")
	private String confirmationNumber = null;

	/**
	 * Uses the imported CustomFields type, the same one the request models send.
	 */
	@SerializedName("custom_fields")
	private CustomFields customFields = null;

	/**
	 * Payer and payee are nested objects. The payer type is the one Body8 sends, so a parsed payer
	 * can be passed to Body8.setPayer as it is.
	 */
	@SerializedName("payer")
	private InlineResponse201PaymentsPayer payer = null;

	@SerializedName("payee")
	private InlineResponse201PaymentsPayee payee = null;

	@SerializedName("payment_id")
	private String paymentId = null;

	@SerializedName("currency_code3d")
	private String currencyCode3d = null;

	/**
	 * The amount stays a String as received, so no decimal parsing or rounding happens while
	 * reading.
	 */
	@SerializedName("amount")
	private String amount = null;

	@SerializedName("payment_date")
	private String paymentDate = null;

	/**
	 * The Java name is recurPymntAmtType but the JSON key is "payment_amount_type". Gson uses the
	 * key, so renaming the field alone changes nothing on the wire.
	 */
	@SerializedName("payment_amount_type")
	private RecurPymntAmtTypeEnum recurPymntAmtType = null;

	/**
	 * The field txnRequestDate reads "payment_request_date", and getTxnRequestDate returns it.
	 */
	@SerializedName("payment_request_date")
	private String txnRequestDate = null;

	/**
	 * The field txnExpStmtDate reads "expected_payment_settlement_date"; dates stay Strings
	 * exactly as received.
	 */
	@SerializedName("expected_payment_settlement_date")
	private String txnExpStmtDate = null;

	@SerializedName("payment_method")
	private PaymentMethodEnum paymentMethod = null;

	@SerializedName("fee_amount")
	private String feeAmount = null;

	@SerializedName("fee_type")
	private FeeTypeEnum feeType = null;

	/**
	 * Null when the answer omits the key, because the field starts null and Gson leaves absent
	 * keys untouched.
	 */
	@SerializedName("payment_schedule_type")
	private PaymentScheduleTypeEnum paymentScheduleType = null;

	@ApiModelProperty(value = "")
	public String getId() {
		return id;
	}

	@ApiModelProperty(value = "")
	public PaymentStatusEnum getPaymentStatus() {
		return paymentStatus;
	}

	@ApiModelProperty(value = "")
	public String getConfirmationNumber() {
		return confirmationNumber;
	}

	@ApiModelProperty(value = "")
	public CustomFields getCustomFields() {
		return customFields;
	}

	@ApiModelProperty(value = "")
	public InlineResponse201PaymentsPayer getPayer() {
		return payer;
	}

	@ApiModelProperty(value = "")
	public InlineResponse201PaymentsPayee getPayee() {
		return payee;
	}

	@ApiModelProperty(value = "")
	public String getPaymentId() {
		return paymentId;
	}

	@ApiModelProperty(value = "")
	public String getCurrencyCode3d() {
		return currencyCode3d;
	}

	@ApiModelProperty(value = "")
	public String getAmount() {
		return amount;
	}

	@ApiModelProperty(value = "")
	public String getPaymentDate() {
		return paymentDate;
	}

	@ApiModelProperty(value = "")
	public RecurPymntAmtTypeEnum getRecurPymntAmtType() {
		return recurPymntAmtType;
	}

	@ApiModelProperty(value = "")
	public String getTxnRequestDate() {
		return txnRequestDate;
	}

	@ApiModelProperty(value = "")
	public String getTxnExpStmtDate() {
		return txnExpStmtDate;
	}

	@ApiModelProperty(value = "")
	public PaymentMethodEnum getPaymentMethod() {
		return paymentMethod;
	}

	@ApiModelProperty(value = "")
	public String getFeeAmount() {
		return feeAmount;
	}

	@ApiModelProperty(value = "")
	public FeeTypeEnum getFeeType() {
		return feeType;
	}

	@ApiModelProperty(value = "")
	public PaymentScheduleTypeEnum getPaymentScheduleType() {
		return paymentScheduleType;
	}
}
