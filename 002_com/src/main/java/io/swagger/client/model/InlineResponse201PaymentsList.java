/*
 * Holds one payment entry as a plain bean whose fields Gson fills from, and writes to, the JSON
 * keys named in each @SerializedName, including the nested payer, payee, funding account and
 * customer account objects. Five nested enums fix the allowed string values for amount type,
 * status, method, fee type and schedule type, and each enum's toString returns that same wire
 * string. Every field starts null and has a getter and setter, and all but three also have a
 * same-named fluent method that returns this, so calls can be chained in any order. equals,
 * hashCode and toString each walk the same 23 fields, so a field added to the class has to be
 * added to all three.
 */
package io.swagger.client.model;

import com.alvevex.connect.client.customer.model.CustomFields;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * No constructor is declared, so the implicit no-argument one runs the field initializers and
 * leaves every field null until Gson or a caller sets it; equals, hashCode and toString read only
 * the fields declared in this class.
 */
public class InlineResponse201PaymentsList extends BaseResponse {

	/**
	 * Because the initializer is null, a key missing from the JSON leaves this field null rather
	 * than empty, and the same holds for every other field below.
	 */
	@SerializedName("id")
	private String id = null;

	/**
	 * The amount type to be charged for this particular payment.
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

		/**
		 * Wire string passed in by each constant; toString returns it, so concatenating a constant
		 * yields the JSON form, e.g. "minimum_payment_due" rather than MINIMUM_PAYMENT_DUE.
		 */
		private String value;

		RecurPymntAmtType(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			// Every constant passes a non-null literal, so this returns that literal unchanged.
			return String.valueOf(value);
		}
	}

	/**
	 * Null when the "payment_status" key is absent or carries a value not in PaymentStatusEnum.
	 */
	@SerializedName("payment_status")
	private PaymentStatusEnum paymentStatus = null;
	/**
	 * The Java name differs from the JSON key "payment_amount_type"; renaming this field leaves
	 * the wire format untouched because the annotation fixes the key, while changing the
	 * annotation value changes the wire format.
	 */
	@SerializedName("payment_amount_type")
	private RecurPymntAmtType recurPymntAmtType = null;
	/**
	 * Kept as the raw string from "payment_request_date"; nothing in this class parses it or
	 * checks its format.
	 */
	@SerializedName("payment_request_date")
	private String txnRequestDate = null;
	/**
	 * Maps to "expected_payment_settlement_date" despite its shorter Java name; like the other
	 * date fields it is an unparsed string.
	 */
	@SerializedName("expected_payment_settlement_date")
	private String txnExpStmtDate = null;

	/**
	 * Eight statuses accepted on the wire; toString, not name(), gives the lowercase form that
	 * matches a raw JSON string such as "processed".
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

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}

	@SerializedName("confirmation_number")
	private String confirmationNumber = null;

	/**
	 * Starts null; addCustomFieldsItem creates it when needed.
	 */
	@SerializedName("custom_fields")
	private CustomFields customFields = null;

	/**
	 * Nested object that Gson builds from the "payer" key; its own toString supplies the indented
	 * block that this class's toString prints.
	 */
	@SerializedName("payer")
	private InlineResponse201PaymentsPayer payer = null;

	@SerializedName("payee")
	private InlineResponse201PaymentsPayee payee = null;

	/**
	 * Separate JSON key from "id"; equals treats id and paymentId independently, so two records
	 * with the same paymentId but different id values are unequal.
	 */
	@SerializedName("payment_id")
	private String paymentId = null;

	/**
	 * The getter's description asks for an uppercase ISO 4217 code, but the setter stores whatever
	 * string it is given without checking length or case.
	 */
	@SerializedName("currency_code3d")
	private String currencyCode3d = null;

	/**
	 * Amount kept as text, so a value such as "10.50" keeps its exact digits; equals compares the
	 * text, so "10.5" and "10.50" count as different.
	 */
	@SerializedName("amount")
	private String amount = null;

	/**
	 * Objects.equals on a BigDecimal uses BigDecimal.equals, which includes scale: 321.0 in one
	 * instance and 321.00 in another make the two records unequal.
	 */
	@SerializedName("verification_code")
	private BigDecimal verificationCode = null;

	@SerializedName("payment_date")
	private String paymentDate = null;

	/**
	 * The payment method to be used for fulfilling the payment.
	 */
	public enum PaymentMethodEnum {
		/**
		 * JSON uses lowercase underscore names such as "visa_debit", which is also what toString
		 * returns for each constant.
		 */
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
	 * Null if the JSON method string is missing or is not one of the eleven PaymentMethodEnum
	 * values.
	 */
	@SerializedName("payment_method")
	private PaymentMethodEnum paymentMethod = null;

	/**
	 * Fee kept as text like amount; this class does no arithmetic, so a caller combining the two
	 * has to parse both strings.
	 */
	@SerializedName("fee_amount")
	private String feeAmount = null;

	/**
	 * The type of fee being applicable for the payment.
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
	 * Tells whether feeAmount is folded into the payment (ADD_TO_PRINCIPAL) or billed on its own
	 * (BILL_SEPARATELY); the class does not apply either rule to amount itself.
	 */
	@SerializedName("fee_type")
	private FeeTypeEnum feeType = null;

	/**
	 * The payment schedule type for the payment.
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

	/**
	 * Which flow produced the payment, one of seven wire values; null when absent or unrecognized.
	 */
	@SerializedName("payment_schedule_type")
	private PaymentScheduleTypeEnum paymentScheduleType = null;

	@SerializedName("payment_entry_date")
	private String paymentEntryDate = null;

	/**
	 * Entry and return dates are independent strings; nothing ties paymentReturnDate to a RETURNED
	 * status.
	 */
	@SerializedName("payment_return_date")
	private String paymentReturnDate = null;

	/**
	 * No link to paymentStatus is enforced either: a RETURNED status with a null code, or a code
	 * on a PROCESSED payment, is accepted as set.
	 */
	@SerializedName("return_code")
	private String returnCode = null;

	/**
	 * Gson binds this by the "funding_account" key, so the position of its accessors further down
	 * the class has no effect on serialization.
	 */
	@SerializedName("funding_account")
	private InlineResponse201FundingAccountsList fundingAccount = null;

	@SerializedName("customer_account")
	private InlineResponse201CustomerAccountsList customerAccount = null;

	/**
	 * The unique identifier in the client system for the payment.
	 * 
	 * @return id
	 **/
	@ApiModelProperty(example = "null", value = "The unique identifier in the client system for the payment.")
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Fluent form of setId: assigns and returns this, so a build reads new
	 * InlineResponse201PaymentsList().id("p1").amount("10.00"); the other fluent methods follow
	 * the same pattern.
	 */
	public InlineResponse201PaymentsList id(String id) {
		this.id = id;
		return this;
	}

	/**
	 * The status of the payment.
	 * 
	 * @return paymentStatus
	 **/
	@ApiModelProperty(example = "scheduled", value = "The status of the payment.")
	public PaymentStatusEnum getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(PaymentStatusEnum paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public InlineResponse201PaymentsList paymentStatus(PaymentStatusEnum paymentStatus) {
		this.paymentStatus = paymentStatus;
		return this;
	}

	/**
	 * The confirmation number or reference provided to the payer for the
	 * payment.
	 * 
	 * @return confirmationNumber
	 **/
	@ApiModelProperty(example = "null", value = "The confirmation number or reference provided to the payer for the payment.")
	public String getConfirmationNumber() {
		return confirmationNumber;
	}

	public void setConfirmationNumber(String confirmationNumber) {
		this.confirmationNumber = confirmationNumber;
	}

	public InlineResponse201PaymentsList confirmationNumber(String confirmationNumber) {
		this.confirmationNumber = confirmationNumber;
		return this;
	}

	/**
	 * Get customFields
	 * 
	 * @return customFields
	 **/
	@ApiModelProperty(example = "null", value = "")
	public CustomFields getCustomFields() {
		return customFields;
	}

	public void setCustomFields(CustomFields customFields) {
		this.customFields = customFields;
	}

	public InlineResponse201PaymentsList customFields(CustomFields customFields) {
		this.customFields = customFields;
		return this;
	}

	/**
	 * Creates customFields if it is still null, then calls putAll on it. It merges into the
	 * existing object rather than replacing it; use customFields(...) to replace.
	 */
	public InlineResponse201PaymentsList addCustomFieldsItem(CustomFields customFieldsItem) {
		// Created only on the first merge, so an instance that never receives custom fields keeps
		// customFields null, which prints as "null" and compares equal to another never-filled
		// instance.
		if (this.customFields == null) {
			this.customFields = new CustomFields();
		}
		// Reuses the existing CustomFields instance on later calls, so repeated calls feed the
		// same object instead of creating a new one each time.
		this.customFields.putAll(customFieldsItem);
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

	public InlineResponse201PaymentsList payer(InlineResponse201PaymentsPayer payer) {
		this.payer = payer;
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

	public InlineResponse201PaymentsList payee(InlineResponse201PaymentsPayee payee) {
		this.payee = payee;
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

	public InlineResponse201PaymentsList paymentId(String paymentId) {
		this.paymentId = paymentId;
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

	public InlineResponse201PaymentsList currencyCode3d(String currencyCode3d) {
		this.currencyCode3d = currencyCode3d;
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

	public InlineResponse201PaymentsList amount(String amount) {
		this.amount = amount;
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

	public InlineResponse201PaymentsList verificationCode(BigDecimal verificationCode) {
		this.verificationCode = verificationCode;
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

	public InlineResponse201PaymentsList paymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
		return this;
	}

	/**
	 * The payment method to be used for fulfilling the payment.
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

	public InlineResponse201PaymentsList paymentMethod(PaymentMethodEnum paymentMethod) {
		this.paymentMethod = paymentMethod;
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

	public InlineResponse201PaymentsList feeAmount(String feeAmount) {
		this.feeAmount = feeAmount;
		return this;
	}

	/**
	 * The type of fee being applicable for the payment.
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

	public InlineResponse201PaymentsList feeType(FeeTypeEnum feeType) {
		this.feeType = feeType;
		return this;
	}

	/**
	 * The payment schedule type for the payment.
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

	public InlineResponse201PaymentsList paymentScheduleType(PaymentScheduleTypeEnum paymentScheduleType) {
		this.paymentScheduleType = paymentScheduleType;
		return this;
	}

	/**
	 * ISO8601 full-date format, YYYY-MM-DD
	 * 
	 * @return paymentEntryDate
	 **/
	@ApiModelProperty(example = "null", value = "ISO8601 full-date format, YYYY-MM-DD")
	public String getPaymentEntryDate() {
		return paymentEntryDate;
	}

	public void setPaymentEntryDate(String paymentEntryDate) {
		this.paymentEntryDate = paymentEntryDate;
	}

	public InlineResponse201PaymentsList paymentEntryDate(String paymentEntryDate) {
		this.paymentEntryDate = paymentEntryDate;
		return this;
	}

	/**
	 * ISO8601 full-date format, YYYY-MM-DD
	 * 
	 * @return paymentReturnDate
	 **/
	@ApiModelProperty(example = "null", value = "ISO8601 full-date format, YYYY-MM-DD")
	public String getPaymentReturnDate() {
		return paymentReturnDate;
	}

	public void setPaymentReturnDate(String paymentReturnDate) {
		this.paymentReturnDate = paymentReturnDate;
	}

	public InlineResponse201PaymentsList paymentReturnDate(String paymentReturnDate) {
		this.paymentReturnDate = paymentReturnDate;
		return this;
	}

	/**
	 * The ACH return code or the chargeback code received from Visa/Mastercard,
	 * in the event of returned payments.
	 * 
	 * @return returnCode
	 **/
	@ApiModelProperty(example = "null", value = "The ACH return code or the chargeback code received from Visa/Mastercard, in the event of returned payments.")
	public String getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}

	public InlineResponse201PaymentsList returnCode(String returnCode) {
		this.returnCode = returnCode;
		return this;
	}

	/**
	 * Same assignment as setFundingAccount, but returns this so it can sit in a fluent chain.
	 */
	public InlineResponse201PaymentsList fundingAccount(InlineResponse201FundingAccountsList fundingAccount) {
		this.fundingAccount = fundingAccount;
		return this;
	}

	public RecurPymntAmtType getRecurPymntAmtType() {
		return recurPymntAmtType;
	}

	public void setRecurPymntAmtType(RecurPymntAmtType recurPymntAmtType) {
		this.recurPymntAmtType = recurPymntAmtType;
	}

	/**
	 * Returns the value read from "payment_request_date"; search by that key, not this name, when
	 * tracing where the value comes from on the wire.
	 */
	public String getTxnRequestDate() {
		return txnRequestDate;
	}

	public void setTxnRequestDate(String txnRequestDate) {
		this.txnRequestDate = txnRequestDate;
	}

	public String getTxnExpStmtDate() {
		return txnExpStmtDate;
	}

	public void setTxnExpStmtDate(String txnExpStmtDate) {
		this.txnExpStmtDate = txnExpStmtDate;
	}

	/**
	 * Get fundingAccount
	 * 
	 * @return fundingAccount
	 **/
	@ApiModelProperty(example = "null", value = "")
	public InlineResponse201FundingAccountsList getFundingAccount() {
		return fundingAccount;
	}

	public void setFundingAccount(InlineResponse201FundingAccountsList fundingAccount) {
		this.fundingAccount = fundingAccount;
	}

	/**
	 * Fluent setter for the nested customer account; the getter and plain setter follow it.
	 */
	public InlineResponse201PaymentsList customerAccount(InlineResponse201CustomerAccountsList customerAccount) {
		this.customerAccount = customerAccount;
		return this;
	}

	/**
	 * Get customerAccount
	 * 
	 * @return customerAccount
	 **/
	@ApiModelProperty(example = "null", value = "")
	public InlineResponse201CustomerAccountsList getCustomerAccount() {
		return customerAccount;
	}

	public void setCustomerAccount(InlineResponse201CustomerAccountsList customerAccount) {
		this.customerAccount = customerAccount;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Requires the exact same runtime class, so a subclass instance never equals an instance
		// of this class, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		InlineResponse201PaymentsList inlineResponse201PaymentsList = (InlineResponse201PaymentsList) o;
		// Objects.equals treats two nulls as equal and otherwise defers to each value's own
		// equals, so payer, payee, customFields, fundingAccount and customerAccount compare by
		// their classes' rules.
		return Objects.equals(this.id, inlineResponse201PaymentsList.id)
				&& Objects.equals(this.paymentStatus, inlineResponse201PaymentsList.paymentStatus)
				&& Objects.equals(this.confirmationNumber, inlineResponse201PaymentsList.confirmationNumber)
				&& Objects.equals(this.customFields, inlineResponse201PaymentsList.customFields)
				&& Objects.equals(this.payer, inlineResponse201PaymentsList.payer)
				&& Objects.equals(this.payee, inlineResponse201PaymentsList.payee)
				&& Objects.equals(this.paymentId, inlineResponse201PaymentsList.paymentId)
				&& Objects.equals(this.currencyCode3d, inlineResponse201PaymentsList.currencyCode3d)
				&& Objects.equals(this.amount, inlineResponse201PaymentsList.amount)
				&& Objects.equals(this.verificationCode, inlineResponse201PaymentsList.verificationCode)
				&& Objects.equals(this.paymentDate, inlineResponse201PaymentsList.paymentDate)
				&& Objects.equals(this.paymentMethod, inlineResponse201PaymentsList.paymentMethod)
				&& Objects.equals(this.feeAmount, inlineResponse201PaymentsList.feeAmount)
				&& Objects.equals(this.feeType, inlineResponse201PaymentsList.feeType)
				&& Objects.equals(this.paymentScheduleType, inlineResponse201PaymentsList.paymentScheduleType)
				&& Objects.equals(this.paymentEntryDate, inlineResponse201PaymentsList.paymentEntryDate)
				&& Objects.equals(this.paymentReturnDate, inlineResponse201PaymentsList.paymentReturnDate)
				&& Objects.equals(this.returnCode, inlineResponse201PaymentsList.returnCode)
				&& Objects.equals(this.fundingAccount, inlineResponse201PaymentsList.fundingAccount)
				&& Objects.equals(this.customerAccount, inlineResponse201PaymentsList.customerAccount)
				&& Objects.equals(this.recurPymntAmtType, inlineResponse201PaymentsList.recurPymntAmtType)
				&& Objects.equals(this.txnRequestDate, inlineResponse201PaymentsList.txnRequestDate)
				&& Objects.equals(this.txnExpStmtDate, inlineResponse201PaymentsList.txnExpStmtDate);

	}

	@Override
	public int hashCode() {
		// Hashes the same 23 fields as equals, in a different order; the order changes the hash
		// value but not the contract, because equal objects feed identical values in the same
		// order.
		return Objects.hash(id, paymentStatus, confirmationNumber, customFields, payer, payee, paymentId,
				currencyCode3d, amount, verificationCode, paymentDate, paymentMethod, feeAmount, feeType,
				paymentScheduleType, paymentEntryDate, paymentReturnDate, returnCode, fundingAccount, customerAccount,
				txnRequestDate, txnExpStmtDate, recurPymntAmtType);
	}

	@Override
	public java.lang.String toString() {
		StringBuilder sb = new StringBuilder();
		// Builds a multi-line dump with one "    name: value" line per field; enums print their
		// wire strings through their toString.
		sb.append("class InlineResponse201PaymentsList {\n");

		sb.append("    id: ").append(toIndentedString(id)).append("\n");
		sb.append("    paymentStatus: ").append(toIndentedString(paymentStatus)).append("\n");
		sb.append("    confirmationNumber: ").append(toIndentedString(confirmationNumber)).append("\n");
		sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
		sb.append("    payer: ").append(toIndentedString(payer)).append("\n");
		sb.append("    payee: ").append(toIndentedString(payee)).append("\n");
		sb.append("    paymentId: ").append(toIndentedString(paymentId)).append("\n");
		sb.append("    currencyCode3d: ").append(toIndentedString(currencyCode3d)).append("\n");
		sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
		sb.append("    verificationCode: ").append(toIndentedString(verificationCode)).append("\n");
		sb.append("    paymentDate: ").append(toIndentedString(paymentDate)).append("\n");
		sb.append("    paymentMethod: ").append(toIndentedString(paymentMethod)).append("\n");
		sb.append("    feeAmount: ").append(toIndentedString(feeAmount)).append("\n");
		sb.append("    feeType: ").append(toIndentedString(feeType)).append("\n");
		sb.append("    paymentScheduleType: ").append(toIndentedString(paymentScheduleType)).append("\n");
		sb.append("    paymentEntryDate: ").append(toIndentedString(paymentEntryDate)).append("\n");
		sb.append("    paymentReturnDate: ").append(toIndentedString(paymentReturnDate)).append("\n");
		sb.append("    returnCode: ").append(toIndentedString(returnCode)).append("\n");
		sb.append("    fundingAccount: ").append(toIndentedString(fundingAccount)).append("\n");
		sb.append("    customerAccount: ").append(toIndentedString(customerAccount)).append("\n");
		// The three fields without fluent methods are printed last, after customerAccount.
		sb.append("    recurPymntAmtType: ").append(toIndentedString(recurPymntAmtType)).append("\n");
		sb.append("    txnRequestDate: ").append(toIndentedString(txnRequestDate)).append("\n");
		sb.append("    txnExpStmtDate: ").append(toIndentedString(txnExpStmtDate)).append("\n");

		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// Null is handled before o.toString(), which would otherwise throw NullPointerException,
		// and is printed as the text "null".
		if (o == null) {
			return "null";
		}
		// Indents every line after the first by four more spaces: a nested payer whose toString is
		// "class P {\n    a: x\n}" becomes "class P {\n        a: x\n    }", nesting its fields
		// under this object's field label.
		return o.toString().replace("\n", "\n    ");
	}
}
