/*
 * Carries the request that sets up a recurring payment, with nested objects for the payer,
 * accounts and schedule, and enums for the method and fee type. Callers fill it through setters
 * only, and Gson turns each field into the JSON key named on it.
 */
package io.swagger.client.model;

import com.alvevex.connect.client.customer.model.CustomFields;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of create recurring payment setup.
 */
public class Body8 {

	/**
	 * Lists the payment methods as wire strings. This enum is a separate type from the same-named
	 * enum in InlineResponse2011, so a value read from that response must be converted before it
	 * is set here, for example through valueOf(other.name()).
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

		/**
		 * Returns the wire string; for example, VISA_DEBIT gives "visa_debit".
		 */
		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}

	/**
	 * Lists the fee types as wire strings. This is also a distinct type from the FeeTypeEnum in
	 * InlineResponse2011.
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

	@SerializedName("payment_id")
	private String paymentId = null;

	/**
	 * The JSON key is "currency_code3d". Keep the SerializedName if the field is renamed, since
	 * Gson uses that name and not the Java one.
	 */
	@SerializedName("currency_code3d")
	private String currencyCode3d = null;

	@SerializedName("amount")
	private String amount = null;

	@SerializedName("verification_code")
	private String verificationCode = null;

	@SerializedName("payment_date")
	private String paymentDate = null;

	@SerializedName("payment_method")
	private PaymentMethodEnum paymentMethod = null;

	@SerializedName("fee_amount")
	private String feeAmount = null;

	@SerializedName("fee_type")
	private FeeTypeEnum feeType = null;

	/**
	 * The payer reuses a response model type, so the same object shape is both sent and received.
	 */
	@SerializedName("payer")
	private InlineResponse201PaymentsPayer payer = null;

	@SerializedName("funding_account")
	private PaymentsFundingAccount fundingAccount = null;

	/**
	 * Declared with the same type as fundingAccount, so both accounts serialize with one shape
	 * under different keys.
	 */
	@SerializedName("customer_account")
	private PaymentsFundingAccount customerAccount = null;

	@SerializedName("payment_schedule")
	private InlineResponse2005PaymentSchedule paymentSchedule = null;

	@SerializedName("comments")
	private String comments = null;

	/**
	 * Uses the imported CustomFields model, which the customer request classes share.
	 */
	@SerializedName("custom_fields")
	private CustomFields customFields = null;

	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}

	public void setCurrencyCode3d(String currencyCode3d) {
		this.currencyCode3d = currencyCode3d;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setVerificationCode(String verificationCode) {
		this.verificationCode = verificationCode;
	}

	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	public void setPaymentMethod(PaymentMethodEnum paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setFeeAmount(String feeAmount) {
		this.feeAmount = feeAmount;
	}

	public void setFeeType(FeeTypeEnum feeType) {
		this.feeType = feeType;
	}

	public void setPayer(InlineResponse201PaymentsPayer payer) {
		this.payer = payer;
	}

	public void setFundingAccount(PaymentsFundingAccount fundingAccount) {
		this.fundingAccount = fundingAccount;
	}

	public void setCustomerAccount(PaymentsFundingAccount customerAccount) {
		this.customerAccount = customerAccount;
	}

	public void setPaymentSchedule(InlineResponse2005PaymentSchedule paymentSchedule) {
		this.paymentSchedule = paymentSchedule;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public void setCustomFields(CustomFields customFields) {
		this.customFields = customFields;
	}
}
