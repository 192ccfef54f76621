/*
 * A Gson-mapped JSON request body for one payment. Each field's SerializedName fixes its JSON key,
 * and each nested enum writes the lowercase wire string from its constant's annotation. Callers
 * fill an instance either through fluent methods, which set a field and return this for chaining,
 * or through plain setters; getters return the stored references. Every field starts null except
 * customFields, which starts as an empty CustomFields, so addCustomFieldsItem can merge into it
 * without setup. equals, hashCode and toString all cover the same seventeen fields, so any new
 * field must be added to all three.
 */
package io.swagger.client.model;

import com.alvevex.connect.client.customer.model.CustomFields;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Mutable holder with no validation: any field may be left null, and Gson's usual handling then
 * decides whether the key is written out.
 */
public class Body5 {
	/**
	 * Identifier the caller assigns, sent under the JSON key payment_id.
	 */
	@SerializedName("payment_id")
	private String paymentId = null;

	@SerializedName("currency_code3d")
	private String currencyCode3d = null;

	/**
	 * Kept as text rather than a number, so the JSON carries exactly the digits the caller
	 * supplied and nothing here rounds or parses them.
	 */
	@SerializedName("amount")
	private String amount = null;

	@SerializedName("verification_code")
	private String verificationCode = null;

	@SerializedName("payment_date")
	private String paymentDate = null;

	/**
	 * The JSON key payment_amount_type differs from the Java name, so renaming this field does not
	 * change the wire format, but editing the annotation does.
	 */
	@SerializedName("payment_amount_type")
	private RecurPymntAmtType recurPymntAmtType = null;

	/**
	 * Sent as payment_request_date even though the Java name says txn; only plain accessors exist
	 * for it, with no fluent variant.
	 */
	@SerializedName("payment_request_date")
	private String txnRequestDate = null;

	/**
	 * Gson matches constants by their SerializedName, so MINIMUM_PAYMENT_DUE is written and read
	 * as "minimum_payment_due"; the value field only feeds toString.
	 */
	public enum RecurPymntAmtType {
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

		RecurPymntAmtType(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			// Each constant passes a literal to the constructor, so value is never null here and
			// this returns the same string that appears in the JSON.
			return String.valueOf(value);
		}
	}

	/**
	 * The JSON string for each constant is its SerializedName, e.g. VISA_DEBIT travels as
	 * "visa_debit"; adding a constant needs both the annotation and the matching constructor
	 * argument to keep toString and the wire text aligned.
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
	 * Declared after its enum but serialized like the other fields, under the key payment_method.
	 */
	@SerializedName("payment_method")
	private PaymentMethodEnum paymentMethod = null;

	@SerializedName("fee_amount")
	private String feeAmount = null;

	/**
	 * Two ways of charging the fee, written as "add_to_principal" or "bill_separately" in the
	 * JSON.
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

	@SerializedName("fee_type")
	private FeeTypeEnum feeType = null;

	/**
	 * Wire names follow the same pattern as the other enums, e.g. ONE_TIME_PAYMENT is
	 * "one_time_payment".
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

	@SerializedName("payment_schedule_type")
	private PaymentScheduleTypeEnum paymentScheduleType = null;

	/**
	 * Nested object serialized as the payer sub-object; its JSON layout comes from its own
	 * annotations.
	 */
	@SerializedName("payer")
	private InlineResponse201PaymentsPayer payer = null;

	@SerializedName("payee")
	private InlineResponse201PaymentsPayee payee = null;

	/**
	 * fundingAccount and customerAccount share the type PaymentsFundingAccount but go out under
	 * separate keys.
	 */
	@SerializedName("funding_account")
	private PaymentsFundingAccount fundingAccount = null;

	@SerializedName("customer_account")
	private PaymentsFundingAccount customerAccount = null;

	@SerializedName("comments")
	private String comments = null;

	/**
	 * Starts as an empty instance rather than null, so addCustomFieldsItem can merge into it
	 * immediately after construction.
	 */
	@SerializedName("custom_fields")
	private CustomFields customFields = new CustomFields();

	/**
	 * Fluent form of setPaymentId: it stores the value and returns this, so calls can be chained,
	 * e.g. new Body5().paymentId("p1").amount("10.00").
	 */
	public Body5 paymentId(String paymentId) {
		this.paymentId = paymentId;
		return this;
	}

	/**
	 * The unique identifier in the client system for the payment.
	 *
	 * @return paymentId
	 **/
	@ApiModelProperty(example = "null", value = "The unique identifier in the client system for the payment.")
	public String getPaymentId() {
		return paymentId;
	}

	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}

	public Body5 currencyCode3d(String currencyCode3d) {
		this.currencyCode3d = currencyCode3d;
		return this;
	}

	/**
	 * Plain accessors for the payment_request_date value; unlike most fields it has no chaining
	 * method.
	 */
	public String getTxnRequestDate() {
		return txnRequestDate;
	}

	public void setTxnRequestDate(String txnRequestDate) {
		this.txnRequestDate = txnRequestDate;
	}

	/**
	 * The three-letter currency code in the ISO4217 format, in uppercase. It must
	 * be a currency supported by OrbiPay.
	 *
	 * @return currencyCode3d
	 **/
	@ApiModelProperty(example = "null", value = "The three-letter currency code in the ISO4217 format, in uppercase. It must be a currency supported by OrbiPay.")
	public String getCurrencyCode3d() {
		return currencyCode3d;
	}

	public void setCurrencyCode3d(String currencyCode3d) {
		this.currencyCode3d = currencyCode3d;
	}

	/**
	 * Stores the amount text as given; no check of decimal places happens here.
	 */
	public Body5 amount(String amount) {
		this.amount = amount;
		return this;
	}

	/**
	 * The payment amount upto 2 decimal places.
	 *
	 * @return amount
	 **/
	@ApiModelProperty(example = "null", value = "The payment amount upto 2 decimal places.")
	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	/**
	 * Stored as a String like the other scalar values.
	 */
	public Body5 verificationCode(String verificationCode) {
		this.verificationCode = verificationCode;
		return this;
	}

	/**
	 * The Verification Code or CVV/CVV2 number is conditional and needs to be
	 * passed during make payment with a Card as a funding source.
	 *
	 * @return verificationCode
	 **/
	@ApiModelProperty(example = "321.0", value = "The Verification Code or CVV/CVV2 number is conditional and needs to be passed during make payment with a Card as a funding source.")
	public String getVerificationCode() {
		return verificationCode;
	}

	public void setVerificationCode(String verificationCode) {
		this.verificationCode = verificationCode;
	}

	public Body5 paymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
		return this;
	}

	/**
	 * ISO8601 full-date format, YYYY-MM-DD
	 *
	 * @return paymentDate
	 **/
	@ApiModelProperty(example = "null", value = "ISO8601 full-date format, YYYY-MM-DD")
	public String getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	/**
	 * Accepts null, which leaves payment_method unset.
	 */
	public Body5 paymentMethod(PaymentMethodEnum paymentMethod) {
		this.paymentMethod = paymentMethod;
		return this;
	}

	/**
	 * The method for fulfilling the payment.
	 *
	 * @return paymentMethod
	 **/
	@ApiModelProperty(example = "check", value = "The method for fulfilling the payment.")
	public PaymentMethodEnum getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(PaymentMethodEnum paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public Body5 feeAmount(String feeAmount) {
		this.feeAmount = feeAmount;
		return this;
	}

	/**
	 * The amount charged as fee for the payment.
	 *
	 * @return feeAmount
	 **/
	@ApiModelProperty(example = "null", value = "The amount charged as fee for the payment.")
	public String getFeeAmount() {
		return feeAmount;
	}

	public void setFeeAmount(String feeAmount) {
		this.feeAmount = feeAmount;
	}

	public Body5 feeType(FeeTypeEnum feeType) {
		this.feeType = feeType;
		return this;
	}

	/**
	 * The way the fee is being charged to the customer. Fee could be added to the
	 * amount being paid, or, it could be charged later by the biller.
	 *
	 * @return feeType
	 **/
	@ApiModelProperty(example = "add_to_principal", value = "The way the fee is being charged to the customer. Fee could be added to the amount being paid, or, it could be charged later by the biller.")
	public FeeTypeEnum getFeeType() {
		return feeType;
	}

	public void setFeeType(FeeTypeEnum feeType) {
		this.feeType = feeType;
	}

	/**
	 * Returns this, like the other fluent methods, so it can sit anywhere in a chain.
	 */
	public Body5 paymentScheduleType(PaymentScheduleTypeEnum paymentScheduleType) {
		this.paymentScheduleType = paymentScheduleType;
		return this;
	}

	/**
	 * The schedule type for the payment. For e.g., a one-time payment or a payment
	 * created based on an autopay setup.
	 *
	 * @return paymentScheduleType
	 **/
	@ApiModelProperty(example = "one_time_payment", value = "The schedule type for the payment. For e.g., a one-time payment or a payment created based on an autopay setup.")
	public PaymentScheduleTypeEnum getPaymentScheduleType() {
		return paymentScheduleType;
	}

	public void setPaymentScheduleType(PaymentScheduleTypeEnum paymentScheduleType) {
		this.paymentScheduleType = paymentScheduleType;
	}

	public Body5 payer(InlineResponse201PaymentsPayer payer) {
		this.payer = payer;
		return this;
	}

	/**
	 * Get payer
	 *
	 * @return payer
	 **/
	@ApiModelProperty(example = "null", value = "")
	public InlineResponse201PaymentsPayer getPayer() {
		return payer;
	}

	public void setPayer(InlineResponse201PaymentsPayer payer) {
		this.payer = payer;
	}

	public Body5 payee(InlineResponse201PaymentsPayee payee) {
		this.payee = payee;
		return this;
	}

	/**
	 * Get payee
	 *
	 * @return payee
	 **/
	@ApiModelProperty(example = "null", value = "")
	public InlineResponse201PaymentsPayee getPayee() {
		return payee;
	}

	public void setPayee(InlineResponse201PaymentsPayee payee) {
		this.payee = payee;
	}

	public Body5 fundingAccount(PaymentsFundingAccount fundingAccount) {
		this.fundingAccount = fundingAccount;
		return this;
	}

	/**
	 * Get fundingAccount
	 *
	 * @return fundingAccount
	 **/
	@ApiModelProperty(example = "null", value = "")
	public PaymentsFundingAccount getFundingAccount() {
		return fundingAccount;
	}

	public void setFundingAccount(PaymentsFundingAccount fundingAccount) {
		this.fundingAccount = fundingAccount;
	}

	public Body5 customerAccount(PaymentsFundingAccount customerAccount) {
		this.customerAccount = customerAccount;
		return this;
	}

	/**
	 * Get customerAccount
	 *
	 * @return customerAccount
	 **/
	@ApiModelProperty(example = "null", value = "")
	public PaymentsFundingAccount getCustomerAccount() {
		return customerAccount;
	}

	public void setCustomerAccount(PaymentsFundingAccount customerAccount) {
		this.customerAccount = customerAccount;
	}

	public Body5 comments(String comments) {
		this.comments = comments;
		return this;
	}

	/**
	 * Get comments
	 *
	 * @return comments
	 **/
	@ApiModelProperty(example = "null", value = "")
	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	/**
	 * Replaces the held instance outright; passing null here leaves nothing for
	 * addCustomFieldsItem to merge into, so a later call to it would throw a NullPointerException.
	 */
	public Body5 customFields(CustomFields customFields) {
		this.customFields = customFields;
		return this;
	}

	/**
	 * Merges the argument's contents into the existing customFields through putAll instead of
	 * replacing it, so the held object stays the same instance and entries added earlier are kept
	 * unless the argument overwrites them.
	 */
	public Body5 addCustomFieldsItem(CustomFields customFieldsItem) {
		this.customFields.putAll(customFieldsItem);
		return this;
	}

	/**
	 * Get customFields
	 *
	 * @return customFields
	 **/
	@ApiModelProperty(example = "null", value = "")
	public CustomFields getCustomFields() {
		// Returns the live instance, so changes the caller makes to it show up in this body's
		// JSON, equals and hashCode.
		return customFields;
	}

	public void setCustomFields(CustomFields customFields) {
		this.customFields = customFields;
	}

	/**
	 * Accessors for the payment_amount_type value; like txnRequestDate it has no fluent variant.
	 */
	public RecurPymntAmtType getRecurPymntAmtType() {
		return recurPymntAmtType;
	}

	public void setRecurPymntAmtType(RecurPymntAmtType recurPymntAmtType) {
		this.recurPymntAmtType = recurPymntAmtType;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing getClass rather than using instanceof means a subclass instance never equals a
		// plain Body5, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		Body5 body5 = (Body5) o;
		// Objects.equals treats two nulls as equal, so two empty bodies compare equal; nested
		// objects rely on their own equals.
		return Objects.equals(this.paymentId, body5.paymentId)
				&& Objects.equals(this.currencyCode3d, body5.currencyCode3d)
				&& Objects.equals(this.amount, body5.amount)
				&& Objects.equals(this.verificationCode, body5.verificationCode)
				&& Objects.equals(this.paymentDate, body5.paymentDate)
				&& Objects.equals(this.paymentMethod, body5.paymentMethod)
				&& Objects.equals(this.feeAmount, body5.feeAmount) && Objects.equals(this.feeType, body5.feeType)
				&& Objects.equals(this.paymentScheduleType, body5.paymentScheduleType)
				&& Objects.equals(this.payer, body5.payer) && Objects.equals(this.payee, body5.payee)
				&& Objects.equals(this.fundingAccount, body5.fundingAccount)
				&& Objects.equals(this.customerAccount, body5.customerAccount)
				&& Objects.equals(this.comments, body5.comments)
				&& Objects.equals(this.recurPymntAmtType, body5.recurPymntAmtType)
				&& Objects.equals(this.txnRequestDate, body5.txnRequestDate)
				&& Objects.equals(this.customFields, body5.customFields);
	}

	@Override
	public int hashCode() {
		// Hashes the same seventeen fields that equals compares, so equal bodies always get equal
		// hash codes; a field compared in one but not the other would break hashed collections.
		return Objects.hash(paymentId, currencyCode3d, amount, verificationCode, paymentDate, paymentMethod, feeAmount,
				feeType, paymentScheduleType, payer, payee, fundingAccount, customerAccount, comments,
				recurPymntAmtType, txnRequestDate, customFields);
	}

	@Override
	public String toString() {
		// Builds a readable dump in which each field gets its own line, indented four spaces under
		// a "class Body5 {" header and closed by "}".
		StringBuilder sb = new StringBuilder();
		sb.append("class Body5 {\n");

		sb.append("    paymentId: ").append(toIndentedString(paymentId)).append("\n");
		sb.append("    currencyCode3d: ").append(toIndentedString(currencyCode3d)).append("\n");
		sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
		sb.append("    verificationCode: ").append(toIndentedString(verificationCode)).append("\n");
		sb.append("    paymentDate: ").append(toIndentedString(paymentDate)).append("\n");
		sb.append("    paymentMethod: ").append(toIndentedString(paymentMethod)).append("\n");
		sb.append("    feeAmount: ").append(toIndentedString(feeAmount)).append("\n");
		sb.append("    feeType: ").append(toIndentedString(feeType)).append("\n");
		sb.append("    paymentScheduleType: ").append(toIndentedString(paymentScheduleType)).append("\n");
		// Nested objects may print several lines; toIndentedString shifts their inner lines so
		// they sit under this field's label.
		sb.append("    payer: ").append(toIndentedString(payer)).append("\n");
		sb.append("    payee: ").append(toIndentedString(payee)).append("\n");
		sb.append("    fundingAccount: ").append(toIndentedString(fundingAccount)).append("\n");
		sb.append("    customerAccount: ").append(toIndentedString(customerAccount)).append("\n");
		sb.append("    comments: ").append(toIndentedString(comments)).append("\n");
		sb.append("    recurPymntAmtType: ").append(toIndentedString(recurPymntAmtType)).append("\n");
		sb.append("    txnRequestDate: ").append(toIndentedString(txnRequestDate)).append("\n");
		// customFields is printed last, after the two fields added outside the usual order.
		sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		// A null field prints as the text null instead of throwing when toString is called on it.
		if (o == null) {
			return "null";
		}
		// Adds four spaces after each newline, so for a nested dump "class X {\n    a: 1\n}" the
		// first line stays beside the label and each later line moves four spaces further in, to
		// eight and four.
		return o.toString().replace("\n", "\n    ");
	}
}
