/*
 * A Gson-mapped data holder for one payment record: each private field carries a @SerializedName
 * giving its snake_case JSON key, and four nested enums tie the fixed string values of status,
 * method, fee type and schedule type to constants. Callers fill it either with the fluent methods,
 * which set a field and return the same instance so calls can chain, or with plain setters that
 * have the same effect. Getters hand back fields exactly as stored, with no copying, parsing or
 * validation. equals, hashCode and toString each walk the same twenty-one fields, so a field added
 * to the class must be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field starts out null except customFields, which starts as an empty list, so a freshly
 * built instance reports "null" for all scalar and nested values until something sets them.
 */
public class PaymentResponseRetrievePayments  {
    
  @SerializedName("id")
  private String id = null;
 /**
   * The status of the payment.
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

    /**
     * Holds the same text as the constant's serialized name, so printing a constant shows
     * "scheduled" rather than the Java name SCHEDULED.
     */
    private String value;

    PaymentStatusEnum(String value) {
      this.value = value;
    }
    @Override
    public String toString() {
      // String.valueOf yields "null" instead of throwing if value were null; every constant here
      // passes a literal, so the result is always the lowercase JSON text.
      return String.valueOf(value);
    }
  }

  @SerializedName("payment_status")
  private PaymentStatusEnum paymentStatus = null;
  @SerializedName("confirmation_number")
  private String confirmationNumber = null;
  @SerializedName("custom_fields")
  private List<CustomersCustomFields> customFields = new ArrayList<>();
  @SerializedName("payer")
  private InlineResponse201PaymentsPayer payer = null;
  @SerializedName("payee")
  private InlineResponse201PaymentsPayee payee = null;
  @SerializedName("payment_id")
  private String paymentId = null;
  @SerializedName("currency_code3d")
  private String currencyCode3d = null;
  /**
   * Amounts are kept as text, so "25.00" round-trips unchanged, but equals compares text too:
   * "25.0" and "25.00" make two records unequal.
   */
  @SerializedName("amount")
  private String amount = null;
  @SerializedName("verification_code")
  private BigDecimal verificationCode = null;
  @SerializedName("payment_date")
  private String paymentDate = null;
 /**
   * The method for fulfilling the payment.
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

    /**
     * Same role as the value in PaymentStatusEnum: only toString reads it, so changing it alters
     * printed output but not JSON.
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

  @SerializedName("payment_method")
  private PaymentMethodEnum paymentMethod = null;
  @SerializedName("fee_amount")
  private String feeAmount = null;
 /**
   * The way the fee is being charged to the customer. Fee could be added to the amount being paid, or, it could be charged later by the biller.
   */
  public enum FeeTypeEnum {
    /**
     * Only these two serialized names are mapped for fee_type; fee amount and fee type are stored
     * independently and nothing here checks that they agree.
     */
    @SerializedName("add_to_principal")
    ADD_TO_PRINCIPAL("add_to_principal"),
    
    @SerializedName("bill_separately")
    BILL_SEPARATELY("bill_separately");

    /**
     * Read only by toString, which is what toIndentedString uses when this enum appears in the
     * record's printed form.
     */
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
   * The schedule type for the payment. For e.g., a one-time payment or a payment created based on an autopay setup.
   */
  public enum PaymentScheduleTypeEnum {
    /**
     * Each schedule type constant maps one JSON string, for example "autopay_generated_payment" to
     * AUTOPAY_GENERATED_PAYMENT.
     */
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

    /**
     * As in the other enums, this text affects printing only; Gson goes by the annotation on each
     * constant.
     */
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
  @SerializedName("payment_entry_date")
  private String paymentEntryDate = null;
  @SerializedName("payment_return_date")
  private String paymentReturnDate = null;
  @SerializedName("return_code")
  private String returnCode = null;
  @SerializedName("funding_account")
  private InlineResponse201FundingAccountsList fundingAccount = null;
  @SerializedName("customer_account")
  private InlineResponse201CustomerAccountsList customerAccount = null;
  @SerializedName("url")
  private String url = null;
  /**
   * The unique identifier in the client system for the payment.
   * @return id
  **/
  public PaymentResponseRetrievePayments id(String id) {
    // Fluent form: assigns and returns this, so calls such as new
    // PaymentResponseRetrievePayments().id("a").amount("1.00") chain on one object.
    this.id = id;
    return this;
  }

   @ApiModelProperty(example = "null", value = "The unique identifier in the client system for the payment.")
  public String getId() {
    return id;
  }

  /**
   * Identical effect to the fluent id method but returns nothing, which suits bean-style callers.
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * The status of the payment.
   * @return paymentStatus
  **/
  public PaymentResponseRetrievePayments paymentStatus(PaymentStatusEnum paymentStatus) {
    // Accepts null, which clears the status; toString then prints "null" for it.
    this.paymentStatus = paymentStatus;
    return this;
  }

   @ApiModelProperty(example = "scheduled", value = "The status of the payment.")
  public PaymentStatusEnum getPaymentStatus() {
    return paymentStatus;
  }

  public void setPaymentStatus(PaymentStatusEnum paymentStatus) {
    this.paymentStatus = paymentStatus;
  }

  /**
   * The confirmation number or reference provided to the payer for the payment.
   * @return confirmationNumber
  **/
  public PaymentResponseRetrievePayments confirmationNumber(String confirmationNumber) {
    // Stored as given; no format or length rule is applied.
    this.confirmationNumber = confirmationNumber;
    return this;
  }

   @ApiModelProperty(example = "null", value = "The confirmation number or reference provided to the payer for the payment.")
  public String getConfirmationNumber() {
    return confirmationNumber;
  }

  public void setConfirmationNumber(String confirmationNumber) {
    this.confirmationNumber = confirmationNumber;
  }
  
  /**
   * Replaces the list reference itself rather than copying, so later changes to the caller's list
   * show up here; passing null makes a later addCustomFieldsItem throw NullPointerException.
   */
  public PaymentResponseRetrievePayments customFields(List<CustomersCustomFields> customFields) {
    this.customFields = customFields;
    return this;
  }

  public PaymentResponseRetrievePayments addCustomFieldsItem(CustomersCustomFields customFieldsItem) {
    // Appends to whatever list is currently held; if a caller supplied an unmodifiable list, this
    // add throws UnsupportedOperationException. Duplicates are kept, and order of addition is the
    // order equals compares.
    customFields.add(customFieldsItem);
    return this;
  }

   @ApiModelProperty(example = "null", value = "")
  public List<CustomersCustomFields> getCustomFields() {
    // Returns the live list, not a copy, so adding or removing through it changes this record,
    // including its equals and hashCode results.
    return customFields;
  }

  public void setCustomFields(List<CustomersCustomFields> customFields) {
    this.customFields = customFields;
  }

  public PaymentResponseRetrievePayments payer(InlineResponse201PaymentsPayer payer) {
    // Nested payer object is held by reference; equals and hashCode delegate to that type's own
    // implementations.
    this.payer = payer;
    return this;
  }

   @ApiModelProperty(example = "null", value = "")
  public InlineResponse201PaymentsPayer getPayer() {
    return payer;
  }

  public void setPayer(InlineResponse201PaymentsPayer payer) {
    this.payer = payer;
  }

  public PaymentResponseRetrievePayments payee(InlineResponse201PaymentsPayee payee) {
    // Held by reference like payer, so mutating the passed object afterwards changes this record
    // too.
    this.payee = payee;
    return this;
  }

   @ApiModelProperty(example = "null", value = "")
  public InlineResponse201PaymentsPayee getPayee() {
    return payee;
  }

  public void setPayee(InlineResponse201PaymentsPayee payee) {
    this.payee = payee;
  }

  /**
   * The unique identifier in the client system for the payment.
   * @return paymentId
  **/
  public PaymentResponseRetrievePayments paymentId(String paymentId) {
    // Kept separately from id; both are plain strings and equals compares each on its own, so
    // records with the same paymentId but different id are unequal.
    this.paymentId = paymentId;
    return this;
  }

   @ApiModelProperty(example = "null", value = "The unique identifier in the client system for the payment.")
  public String getPaymentId() {
    return paymentId;
  }

  public void setPaymentId(String paymentId) {
    this.paymentId = paymentId;
  }

  /**
   * The three-letter currency code in the ISO4217 format, in uppercase. It must be a currency supported by OrbiPay.
   * @return currencyCode3d
  **/
  public PaymentResponseRetrievePayments currencyCode3d(String currencyCode3d) {
    // No check is made that the value has three letters or is uppercase; any string, including an
    // empty one, is stored.
    this.currencyCode3d = currencyCode3d;
    return this;
  }

   @ApiModelProperty(example = "null", value = "The three-letter currency code in the ISO4217 format, in uppercase. It must be a currency supported by OrbiPay.")
  public String getCurrencyCode3d() {
    return currencyCode3d;
  }

  public void setCurrencyCode3d(String currencyCode3d) {
    this.currencyCode3d = currencyCode3d;
  }

  /**
   * The payment amount upto 2 decimal places.
   * @return amount
  **/
  public PaymentResponseRetrievePayments amount(String amount) {
    this.amount = amount;
    return this;
  }

   @ApiModelProperty(example = "null", value = "The payment amount upto 2 decimal places.")
  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  /**
   * The Verification Code or CVV/CVV2 number is conditional and needs to be passed during make payment with a Card as a funding source.
   * @return verificationCode
  **/
  public PaymentResponseRetrievePayments verificationCode(BigDecimal verificationCode) {
    // Accepts any BigDecimal, including null, with no range or digit-count check.
    this.verificationCode = verificationCode;
    return this;
  }

   @ApiModelProperty(example = "321.0", value = "The Verification Code or CVV/CVV2 number is conditional and needs to be passed during make payment with a Card as a funding source.")
  public BigDecimal getVerificationCode() {
    return verificationCode;
  }

  public void setVerificationCode(BigDecimal verificationCode) {
    this.verificationCode = verificationCode;
  }

  /**
   * ISO8601 full-date format, YYYY-MM-DD
   * @return paymentDate
  **/
  public PaymentResponseRetrievePayments paymentDate(String paymentDate) {
    // The date stays text and is never parsed, so a malformed value is stored and printed as is,
    // and equality is textual.
    this.paymentDate = paymentDate;
    return this;
  }

   @ApiModelProperty(example = "null", value = "ISO8601 full-date format, YYYY-MM-DD")
  public String getPaymentDate() {
    return paymentDate;
  }

  public void setPaymentDate(String paymentDate) {
    this.paymentDate = paymentDate;
  }

  /**
   * The method for fulfilling the payment.
   * @return paymentMethod
  **/
  public PaymentResponseRetrievePayments paymentMethod(PaymentMethodEnum paymentMethod) {
    // Null is allowed and clears the method.
    this.paymentMethod = paymentMethod;
    return this;
  }

   @ApiModelProperty(example = "check", value = "The method for fulfilling the payment.")
  public PaymentMethodEnum getPaymentMethod() {
    return paymentMethod;
  }

  public void setPaymentMethod(PaymentMethodEnum paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  /**
   * The amount charged as fee for the payment.
   * @return feeAmount
  **/
  public PaymentResponseRetrievePayments feeAmount(String feeAmount) {
    // Text like amount, so no arithmetic with amount happens here; any combining of fee and amount
    // is left to callers.
    this.feeAmount = feeAmount;
    return this;
  }

   @ApiModelProperty(example = "null", value = "The amount charged as fee for the payment.")
  public String getFeeAmount() {
    return feeAmount;
  }

  public void setFeeAmount(String feeAmount) {
    this.feeAmount = feeAmount;
  }

  /**
   * The way the fee is being charged to the customer. Fee could be added to the amount being paid, or, it could be charged later by the biller.
   * @return feeType
  **/
  public PaymentResponseRetrievePayments feeType(FeeTypeEnum feeType) {
    // Stored independently of feeAmount; setting a fee type with no fee amount is not rejected.
    this.feeType = feeType;
    return this;
  }

   @ApiModelProperty(example = "add_to_principal", value = "The way the fee is being charged to the customer. Fee could be added to the amount being paid, or, it could be charged later by the biller.")
  public FeeTypeEnum getFeeType() {
    return feeType;
  }

  public void setFeeType(FeeTypeEnum feeType) {
    this.feeType = feeType;
  }

  /**
   * The schedule type for the payment. For e.g., a one-time payment or a payment created based on an autopay setup.
   * @return paymentScheduleType
  **/
  public PaymentResponseRetrievePayments paymentScheduleType(PaymentScheduleTypeEnum paymentScheduleType) {
    // Any constant or null is accepted; no rule links schedule type to status or dates.
    this.paymentScheduleType = paymentScheduleType;
    return this;
  }

   @ApiModelProperty(example = "one_time_payment", value = "The schedule type for the payment. For e.g., a one-time payment or a payment created based on an autopay setup.")
  public PaymentScheduleTypeEnum getPaymentScheduleType() {
    return paymentScheduleType;
  }

  public void setPaymentScheduleType(PaymentScheduleTypeEnum paymentScheduleType) {
    this.paymentScheduleType = paymentScheduleType;
  }

  /**
   * ISO8601 full-date format, YYYY-MM-DD
   * @return paymentEntryDate
  **/
  public PaymentResponseRetrievePayments paymentEntryDate(String paymentEntryDate) {
    // Same text-only handling as paymentDate; no ordering between entry, payment and return dates
    // is enforced.
    this.paymentEntryDate = paymentEntryDate;
    return this;
  }

   @ApiModelProperty(example = "null", value = "ISO8601 full-date format, YYYY-MM-DD")
  public String getPaymentEntryDate() {
    return paymentEntryDate;
  }

  public void setPaymentEntryDate(String paymentEntryDate) {
    this.paymentEntryDate = paymentEntryDate;
  }

  /**
   * ISO8601 full-date format, YYYY-MM-DD
   * @return paymentReturnDate
  **/
  public PaymentResponseRetrievePayments paymentReturnDate(String paymentReturnDate) {
    // Stored whether or not paymentStatus is RETURNED; nothing here ties the two together.
    this.paymentReturnDate = paymentReturnDate;
    return this;
  }

   @ApiModelProperty(example = "null", value = "ISO8601 full-date format, YYYY-MM-DD")
  public String getPaymentReturnDate() {
    return paymentReturnDate;
  }

  public void setPaymentReturnDate(String paymentReturnDate) {
    this.paymentReturnDate = paymentReturnDate;
  }

  /**
   * The ACH return code or the chargeback code received from Visa/Mastercard, in the event of returned payments.
   * @return returnCode
  **/
  public PaymentResponseRetrievePayments returnCode(String returnCode) {
    // Free text; this class does not interpret or validate the code.
    this.returnCode = returnCode;
    return this;
  }

   @ApiModelProperty(example = "null", value = "The ACH return code or the chargeback code received from Visa/Mastercard, in the event of returned payments.")
  public String getReturnCode() {
    return returnCode;
  }

  public void setReturnCode(String returnCode) {
    this.returnCode = returnCode;
  }

  public PaymentResponseRetrievePayments fundingAccount(InlineResponse201FundingAccountsList fundingAccount) {
    // Nested funding account is stored by reference and printed through its own toString.
    this.fundingAccount = fundingAccount;
    return this;
  }

   @ApiModelProperty(example = "null", value = "")
  public InlineResponse201FundingAccountsList getFundingAccount() {
    return fundingAccount;
  }

  public void setFundingAccount(InlineResponse201FundingAccountsList fundingAccount) {
    this.fundingAccount = fundingAccount;
  }

  public PaymentResponseRetrievePayments customerAccount(InlineResponse201CustomerAccountsList customerAccount) {
    // Stored by reference, like the other nested objects.
    this.customerAccount = customerAccount;
    return this;
  }

   @ApiModelProperty(example = "null", value = "")
  public InlineResponse201CustomerAccountsList getCustomerAccount() {
    return customerAccount;
  }

  public void setCustomerAccount(InlineResponse201CustomerAccountsList customerAccount) {
    this.customerAccount = customerAccount;
  }

  /**
   * This URL fetches the details of payment.
   * @return url
  **/
  public PaymentResponseRetrievePayments url(String url) {
    // Kept verbatim; the annotation's example shows a path with a placeholder, and no substitution
    // of that placeholder happens here.
    this.url = url;
    return this;
  }

   @ApiModelProperty(example = "/payments/{ID_PAYMENT}", value = "This URL fetches the details of payment.")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut avoids comparing all twenty-one fields when both references are the same
    // object.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // base instance, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PaymentResponseRetrievePayments paymentResponseRetrievePayments = (PaymentResponseRetrievePayments) o;
    // Objects.equals treats two nulls as equal and otherwise calls equals, so customFields
    // compares element by element in order, and nested objects use their own equals.
    return Objects.equals(this.id, paymentResponseRetrievePayments.id) &&
        Objects.equals(this.paymentStatus, paymentResponseRetrievePayments.paymentStatus) &&
        Objects.equals(this.confirmationNumber, paymentResponseRetrievePayments.confirmationNumber) &&
        Objects.equals(this.customFields, paymentResponseRetrievePayments.customFields) &&
        Objects.equals(this.payer, paymentResponseRetrievePayments.payer) &&
        Objects.equals(this.payee, paymentResponseRetrievePayments.payee) &&
        Objects.equals(this.paymentId, paymentResponseRetrievePayments.paymentId) &&
        Objects.equals(this.currencyCode3d, paymentResponseRetrievePayments.currencyCode3d) &&
        Objects.equals(this.amount, paymentResponseRetrievePayments.amount) &&
        Objects.equals(this.verificationCode, paymentResponseRetrievePayments.verificationCode) &&
        Objects.equals(this.paymentDate, paymentResponseRetrievePayments.paymentDate) &&
        Objects.equals(this.paymentMethod, paymentResponseRetrievePayments.paymentMethod) &&
        Objects.equals(this.feeAmount, paymentResponseRetrievePayments.feeAmount) &&
        Objects.equals(this.feeType, paymentResponseRetrievePayments.feeType) &&
        Objects.equals(this.paymentScheduleType, paymentResponseRetrievePayments.paymentScheduleType) &&
        Objects.equals(this.paymentEntryDate, paymentResponseRetrievePayments.paymentEntryDate) &&
        Objects.equals(this.paymentReturnDate, paymentResponseRetrievePayments.paymentReturnDate) &&
        Objects.equals(this.returnCode, paymentResponseRetrievePayments.returnCode) &&
        Objects.equals(this.fundingAccount, paymentResponseRetrievePayments.fundingAccount) &&
        Objects.equals(this.customerAccount, paymentResponseRetrievePayments.customerAccount) &&
        Objects.equals(this.url, paymentResponseRetrievePayments.url);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal records share a hash; mutating any field
    // after storing the record in a hash-based collection can make it unfindable there.
    return Objects.hash(id, paymentStatus, confirmationNumber, customFields, payer, payee, paymentId, currencyCode3d, amount, verificationCode, paymentDate, paymentMethod, feeAmount, feeType, paymentScheduleType, paymentEntryDate, paymentReturnDate, returnCode, fundingAccount, customerAccount, url);
  }

  @Override
  public String toString()  {
    // Builds a multi-line dump with one "name: value" line per field between a header and a
    // closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class PaymentResponseRetrievePayments {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    paymentStatus: ").append(toIndentedString(paymentStatus)).append("\n");
    sb.append("    confirmationNumber: ").append(toIndentedString(confirmationNumber)).append("\n");
    // Going through toIndentedString means a nested object's own multi-line text is indented under
    // this field instead of starting at the left margin.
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
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    // Closing brace has no trailing newline, so a parent printing this record via toIndentedString
    // adds the indentation it needs.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the literal text "null" instead of causing a NullPointerException on
    // toString.
    if (o == null) {
      return "null";
    }
    // Each newline gets four spaces after it, so "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }"; the first line is left as is because the caller already placed it after "name:
    // ".
    return o.toString().replace("\n", "\n    ");
  }

}
