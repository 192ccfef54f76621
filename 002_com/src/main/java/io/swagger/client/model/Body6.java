/*
 * Holds one payment request body that Gson turns into JSON and back, each field tied to a
 * snake_case key by @SerializedName. Callers fill it either with the fluent methods, which set a
 * field and return the same object so calls chain, or with plain setters. Getters hand back the
 * stored reference. Four nested enums limit the payment method, amount kind, fee handling and
 * schedule to fixed wire values, and their toString returns that wire value. equals, hashCode and
 * toString all walk the same sixteen fields, so equal bodies hash alike and print alike.
 */
package io.swagger.client.model;

import com.alvevex.connect.client.customer.model.CustomFields;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

public class Body6 {
	/**
	 * Every field below starts null, meaning not set, except customFields, which starts as an
	 * empty object.
	 */
	@SerializedName("payment_id")
	private String paymentId = null;

	@SerializedName("currency_code3d")
	private String currencyCode3d = null;

	/**
	 * The amount is held as text rather than a number, so the decimal string, e.g. "10.50",
	 * reaches the JSON exactly as given and no rounding happens in this class.
	 */
	@SerializedName("amount")
	private String amount = null;

	/**
	 * Unlike the amounts, this code is a BigDecimal, so Gson writes it as a JSON number. The
	 * annotation two lines up still applies to the field, because a blank line does not separate
	 * an annotation from its declaration.
	 */
	@SerializedName("verification_code")

	private BigDecimal verificationCode = null;

	@SerializedName("payment_date")
	private String paymentDate = null;

	/**
	 * The method for fulfilling the payment.
	 */
	public enum PaymentMethodEnum {
		@SerializedName("ach")
		ACH("ach"), @SerializedName("check")
		CHECK("check"), @SerializedName("visa_debit")
		VISA_DEBIT("visa_debit"), @SerializedName("pinless_debit")
		PINLESS_DEBIT("pinless_debit"), @SerializedName("master_debit")
		MASTER_DEBIT("master_debit"), @SerializedName("amex_credit")
		AMEX_CREDIT("amex_credit"), @SerializedName("discover_credit")
		DISCOVER_CREDIT("discover_credit"), @SerializedName("visa_credit")
		VISA_CREDIT("visa_credit"), @SerializedName("master_credit")
		MASTER_CREDIT("master_credit"), @SerializedName("cash")
		CASH("cash"), @SerializedName("discover_debit")
		DISCOVER_DEBIT("discover_debit");

		/**
		 * Wire text for the constant, set once by the constructor. String.valueOf in toString
		 * would give "null" only if a constant passed null, and none here does.
		 */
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
	 * Null means no method was chosen. Gson maps incoming text back to a constant only through the
	 * annotations on the constants.
	 */
	@SerializedName("payment_method")
	private PaymentMethodEnum paymentMethod = null;

	@SerializedName("fee_amount")
	private String feeAmount = null;
	/**
	 * The kind of amount being paid, e.g. current balance or minimum payment due.
	 */
	public enum RecurPymntAmtType {
		/**
		 * Same pattern as the payment methods: the annotation text and the constructor value must
		 * stay identical for each constant.
		 */
		@SerializedName("current_balance")
		CURRENT_BALANCE("current_balance"), @SerializedName("minimum_payment_due")
		MINIMUM_PAYMENT_DUE("minimum_payment_due"), @SerializedName("past_payment_due")
		PAST_PAYMENT_DUE("past_payment_due"), 
		@SerializedName("statement_balance") STATEMENT_BALANCE("statement_balance"),
		@SerializedName("other") OTHER("other");
		private String value;

		RecurPymntAmtType(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}

	/**
	 * The JSON key payment_amount_type, not the Java field name, is what appears in the serialized
	 * body.
	 */
	@SerializedName("payment_amount_type")
	private RecurPymntAmtType recurPymntAmtType = null;

	/**
	 * The Java field names here also differ from their keys: payment_request_date fills
	 * txnRequestDate.
	 */
	@SerializedName("payment_request_date")
	private String txnRequestDate = null;
	/**
	 * Only Gson fills or writes this field, through its key. No accessor in this class touches it,
	 * and equals, hashCode and toString leave it out.
	 */
	@SerializedName("expected_payment_settlement_date")
	private String txnExpStmtDate = null;
	/**
	 * Starts as an empty CustomFields instead of null, so a fresh Body6 returns an object from
	 * getCustomFields. It is also left out of equals, hashCode and toString, so two bodies that
	 * differ only in custom fields compare equal.
	 */
	@SerializedName("custom_fields")
	private CustomFields customFields = new CustomFields();

	public CustomFields getCustomFields() {
		return customFields;
	}

	/**
	 * Stores the given reference as is, null included, and replaces the default empty instance.
	 */
	public void setCustomFields(CustomFields customFields) {
		this.customFields = customFields;
	}

	/**
	 * The way the fee is being charged to the customer. Fee could be added to
	 * the amount being paid, or, it could be charged later by the biller.
	 */
	public enum FeeTypeEnum {
		/**
		 * Two fee handlings: the fee is added to the principal, or it is billed separately. The
		 * annotation and constructor text must match, as in the other enums.
		 */
		@SerializedName("add_to_principal")
		ADD_TO_PRINCIPAL("add_to_principal"), @SerializedName("bill_separately")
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
	 * The schedule type for the payment. For e.g., a one-time payment or a
	 * payment created based on an autopay setup.
	 */
	public enum PaymentScheduleTypeEnum {
		/**
		 * Each schedule constant is written as its snake_case value. A JSON value not listed here
		 * has no matching constant.
		 */
		@SerializedName("one_time_payment")
		ONE_TIME_PAYMENT("one_time_payment"), @SerializedName("skip_a_payment")
		SKIP_A_PAYMENT("skip_a_payment"), @SerializedName("autopay_generated_payment")
		AUTOPAY_GENERATED_PAYMENT("autopay_generated_payment"), @SerializedName("variable_recurring_generated_payment")
		VARIABLE_RECURRING_GENERATED_PAYMENT("variable_recurring_generated_payment"), @SerializedName("invoice_payment")
		INVOICE_PAYMENT("invoice_payment"), @SerializedName("payment_plan_generated")
		PAYMENT_PLAN_GENERATED("payment_plan_generated"), @SerializedName("consolidated_payment")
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
	 * The nested party and account objects are stored by reference. equals compares them through
	 * their own equals via Objects.equals.
	 */
	@SerializedName("payer")
	private InlineResponse201PaymentsPayer payer = null;

	@SerializedName("payee")
	private InlineResponse201PaymentsPayee payee = null;

	@SerializedName("funding_account")
	private PaymentsFundingAccount fundingAccount = null;

	/**
	 * funding_account and customer_account share the PaymentsFundingAccount type but are kept in
	 * separate fields and compared separately.
	 */
	@SerializedName("customer_account")
	private PaymentsFundingAccount customerAccount = null;

	@SerializedName("comments")
	private String comments = null;

	/**
	 * Fluent setter: it assigns the field and returns this, so a body can be built in one
	 * expression such as new Body6().paymentId("p1").amount("10.00").
	 */
	public Body6 paymentId(String paymentId) {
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

	public Body6 currencyCode3d(String currencyCode3d) {
		this.currencyCode3d = currencyCode3d;
		return this;
	}

	/**
	 * The three-letter currency code in the ISO4217 format, in uppercase. It
	 * must be a currency supported by OrbiPay.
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
	 * Stores the text unchanged; nothing here checks the decimal places.
	 */
	public Body6 amount(String amount) {
		this.amount = amount;
		return this;
	}

	/**
	 * Plain accessors for the amount kind and the request date, the two fields stored under JSON
	 * keys that differ from their Java names.
	 */
	public RecurPymntAmtType getRecurPymntAmtType() {
		return recurPymntAmtType;
	}

	public void setRecurPymntAmtType(RecurPymntAmtType recurPymntAmtType) {
		this.recurPymntAmtType = recurPymntAmtType;
	}

	public String getTxnRequestDate() {
		return txnRequestDate;
	}

	public void setTxnRequestDate(String txnRequestDate) {
		this.txnRequestDate = txnRequestDate;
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
	 * Accepts any BigDecimal, null included, with no range or format check.
	 */
	public Body6 verificationCode(BigDecimal verificationCode) {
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
	public BigDecimal getVerificationCode() {
		return verificationCode;
	}

	public void setVerificationCode(BigDecimal verificationCode) {
		this.verificationCode = verificationCode;
	}

	public Body6 paymentDate(String paymentDate) {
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
	 * Fluent form of setPaymentMethod; both store the same field.
	 */
	public Body6 paymentMethod(PaymentMethodEnum paymentMethod) {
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

	public Body6 feeAmount(String feeAmount) {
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

	public Body6 feeType(FeeTypeEnum feeType) {
		this.feeType = feeType;
		return this;
	}

	/**
	 * The way the fee is being charged to the customer. Fee could be added to
	 * the amount being paid, or, it could be charged later by the biller.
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

	public Body6 paymentScheduleType(PaymentScheduleTypeEnum paymentScheduleType) {
		this.paymentScheduleType = paymentScheduleType;
		return this;
	}

	/**
	 * The schedule type for the payment. For e.g., a one-time payment or a
	 * payment created based on an autopay setup.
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

	public Body6 payer(InlineResponse201PaymentsPayer payer) {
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

	public Body6 payee(InlineResponse201PaymentsPayee payee) {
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

	public Body6 fundingAccount(PaymentsFundingAccount fundingAccount) {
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

	public Body6 customerAccount(PaymentsFundingAccount customerAccount) {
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

	public Body6 comments(String comments) {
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

	@Override
	public boolean equals(java.lang.Object o) {
		// The same reference is trivially equal, so the field comparison is skipped.
		if (this == o) {
			return true;
		}
		// Comparing getClass rather than using instanceof means a subclass instance never equals a
		// plain Body6, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		Body6 body6 = (Body6) o;
		// Objects.equals treats two nulls as equal, so fields that are unset on both sides match.
		return Objects.equals(this.paymentId, body6.paymentId)
				&& Objects.equals(this.currencyCode3d, body6.currencyCode3d)
				&& Objects.equals(this.amount, body6.amount)
				&& Objects.equals(this.verificationCode, body6.verificationCode)
				&& Objects.equals(this.paymentDate, body6.paymentDate)
				&& Objects.equals(this.paymentMethod, body6.paymentMethod)
				&& Objects.equals(this.feeAmount, body6.feeAmount) && Objects.equals(this.feeType, body6.feeType)
				&& Objects.equals(this.paymentScheduleType, body6.paymentScheduleType)
				&& Objects.equals(this.payer, body6.payer) && Objects.equals(this.payee, body6.payee)
				&& Objects.equals(this.fundingAccount, body6.fundingAccount)
				&& Objects.equals(this.customerAccount, body6.customerAccount)
				&& Objects.equals(this.recurPymntAmtType, body6.recurPymntAmtType)
				&& Objects.equals(this.txnRequestDate, body6.txnRequestDate)
				&& Objects.equals(this.comments, body6.comments);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the sixteen fields that equals compares, so equal bodies give equal
		// hashes as the hashCode contract requires.
		return Objects.hash(paymentId, currencyCode3d, amount, verificationCode, paymentDate, paymentMethod, feeAmount,
				feeType, paymentScheduleType, payer, payee, fundingAccount, customerAccount, recurPymntAmtType,
				txnRequestDate, comments);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Prints one indented line per field in a fixed order, ending with a closing brace.
		sb.append("class Body6 {\n");

		sb.append("    paymentId: ").append(toIndentedString(paymentId)).append("\n");
		sb.append("    currencyCode3d: ").append(toIndentedString(currencyCode3d)).append("\n");
		sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
		sb.append("    verificationCode: ").append(toIndentedString(verificationCode)).append("\n");
		sb.append("    paymentDate: ").append(toIndentedString(paymentDate)).append("\n");
		sb.append("    paymentMethod: ").append(toIndentedString(paymentMethod)).append("\n");
		sb.append("    feeAmount: ").append(toIndentedString(feeAmount)).append("\n");
		sb.append("    feeType: ").append(toIndentedString(feeType)).append("\n");
		sb.append("    paymentScheduleType: ").append(toIndentedString(paymentScheduleType)).append("\n");
		sb.append("    payer: ").append(toIndentedString(payer)).append("\n");
		sb.append("    payee: ").append(toIndentedString(payee)).append("\n");
		sb.append("    fundingAccount: ").append(toIndentedString(fundingAccount)).append("\n");
		sb.append("    customerAccount: ").append(toIndentedString(customerAccount)).append("\n");
		sb.append("    recurPymntAmtType: ").append(toIndentedString(recurPymntAmtType)).append("\n");
		sb.append("    txnRequestDate: ").append(toIndentedString(txnRequestDate)).append("\n");
		sb.append("    comments: ").append(toIndentedString(comments)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// A null field prints as the word null instead of throwing.
		if (o == null) {
			return "null";
		}
		// Each newline in a nested value's text gets four spaces after it, so "a\nb" becomes "a\n
		// b" and nested lines sit one level deeper than the parent's field line.
		return o.toString().replace("\n", "\n    ");
	}
}
