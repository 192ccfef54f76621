/*
 * Models a single payment as Gson reads it from and writes it to JSON, binding each field to a
 * snake_case key through @SerializedName and restricting four coded fields to nested enums whose
 * constants carry their wire strings. Callers fill an instance either through chained fluent
 * methods that return this or through void setters, and read it back through getters; both paths
 * write the same fields and check nothing. Amounts and dates stay as raw strings, so no parsing
 * happens here. equals, hashCode and toString each walk all twenty fields, so a field added to the
 * class must be wired into all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds no behavior beyond field access; Gson can build it through the implicit no-argument
 * constructor, which runs the field initializers, so customFields starts as an empty list and
 * every other field starts null.
 */
public class PaymentResponseFullObject {
  /**
   * Serialized under the key id, separate from paymentId below, which uses payment_id; the two are
   * read and written independently and nothing keeps them in step.
   */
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
     * Wire string for the constant; each constant sets it from a literal, so it is never null.
     */
    private String value;

    PaymentStatusEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Returns the wire string, not the constant name: PROCESSED prints as processed, which is
      // what the outer toString shows for this field.
      return String.valueOf(value);
    }
  }

  /**
   * Null until set or deserialized; an unlisted status string from JSON also ends up null, so null
   * does not prove the key was absent.
   */
  @SerializedName("payment_status")
  private PaymentStatusEnum paymentStatus = null;

  @SerializedName("confirmation_number")
  private String confirmationNumber = null;

  /**
   * Starts as an empty ArrayList rather than null so addCustomFieldsItem can append without a
   * check; the list object itself is what gets stored and returned, never a copy.
   */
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
   * Kept as text, not a number, so no rounding or scale change happens on the way through; equals
   * compares it character by character, so "10.0" and "10.00" count as different amounts.
   */
  @SerializedName("amount")
  private String amount = null;

  /**
   * The Verification Code or CVV/CVV2 number is conditional and needs to be passed during make payment with a Card as a funding source.
   */
  @SerializedName("verification_code")
  private BigDecimal verificationCode = null;

  /**
   * Stored as the raw date string; nothing here checks the YYYY-MM-DD shape, so a malformed value
   * passes through unchanged.
   */
  @SerializedName("payment_date")
  private String paymentDate = null;

  /**
   * The method for fulfilling the payment.
   */
  public enum PaymentMethodEnum {
    /**
     * Method constants are matched by their lowercase wire strings the same way as
     * PaymentStatusEnum, so an unlisted method string also deserializes to null.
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

  @SerializedName("payment_method")
  private PaymentMethodEnum paymentMethod = null;

  /**
   * Text like amount and stored apart from it; nothing in this class adds it to amount, even when
   * feeType is ADD_TO_PRINCIPAL.
   */
  @SerializedName("fee_amount")
  private String feeAmount = null;

  /**
   * The way the fee is being charged to the customer. Fee could be added to the amount being paid, or, it could be charged later by the biller.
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
   * The schedule type for the payment. For e.g., a one-time payment or a payment created based on an autopay setup.
   */
  public enum PaymentScheduleTypeEnum {
    /**
     * Wire strings here are the only accepted schedule values; any other string from JSON leaves
     * paymentScheduleType null.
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

  /**
   * Nested object whose own equals, hashCode and toString are what the methods at the end of this
   * class delegate to for this field.
   */
  @SerializedName("funding_account")
  private InlineResponse201FundingAccountsList fundingAccount = null;

  @SerializedName("customer_account")
  private InlineResponse201CustomerAccountsList customerAccount = null;

  /**
   * Fluent form of setId: assigns and returns this, so calls chain, e.g. new
   * PaymentResponseFullObject().id("p1").amount("25.00") sets two fields in one expression.
   */
  public PaymentResponseFullObject id(String id) {
    this.id = id;
    return this;
  }

  /**
   * The unique identifier in the client system for the payment.
   *
   * @return id
   **/
  @ApiModelProperty(example = "null", value = "The unique identifier in the client system for the payment.")
  public String getId() {
    return id;
  }

  /**
   * Void setter writing the same field as id(String); Gson does not go through it, since it writes
   * fields directly by reflection.
   */
  public void setId(String id) {
    this.id = id;
  }

  public PaymentResponseFullObject paymentStatus(PaymentStatusEnum paymentStatus) {
    this.paymentStatus = paymentStatus;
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

  public PaymentResponseFullObject confirmationNumber(String confirmationNumber) {
    this.confirmationNumber = confirmationNumber;
    return this;
  }

  /**
   * The confirmation number or reference provided to the payer for the payment.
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

  /**
   * Stores the caller's list reference as is: later changes the caller makes to that list show up
   * here, and passing null makes a later addCustomFieldsItem throw NullPointerException.
   */
  public PaymentResponseFullObject customFields(List<CustomersCustomFields> customFields) {
    this.customFields = customFields;
    return this;
  }

  public PaymentResponseFullObject addCustomFieldsItem(CustomersCustomFields customFieldsItem) {
    // Appends to whatever list is current; duplicates are kept, and if the list was replaced by
    // null this throws NullPointerException.
    customFields.add(customFieldsItem);
    return this;
  }

  /**
   * Get customFields
   *
   * @return customFields
   **/
  @ApiModelProperty(example = "null", value = "")
  public List<CustomersCustomFields> getCustomFields() {
    // Returns the live list, so adding or removing through it changes what equals, hashCode and
    // toString see on this object.
    return customFields;
  }

  public void setCustomFields(List<CustomersCustomFields> customFields) {
    this.customFields = customFields;
  }

  public PaymentResponseFullObject payer(InlineResponse201PaymentsPayer payer) {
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

  public PaymentResponseFullObject payee(InlineResponse201PaymentsPayee payee) {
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

  public PaymentResponseFullObject paymentId(String paymentId) {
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

  /**
   * Stores the code exactly as given; neither uppercase nor a length of three is enforced here.
   */
  public PaymentResponseFullObject currencyCode3d(String currencyCode3d) {
    this.currencyCode3d = currencyCode3d;
    return this;
  }

  /**
   * The three-letter currency code in the ISO4217 format, in uppercase. It must be a currency supported by OrbiPay.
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

  public PaymentResponseFullObject amount(String amount) {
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
   * Stored as BigDecimal, whose equals counts scale: 321.0 and 321 hold the same number but make
   * two otherwise identical objects unequal.
   */
  public PaymentResponseFullObject verificationCode(BigDecimal verificationCode) {
    this.verificationCode = verificationCode;
    return this;
  }

  /**
   * The Verification Code or CVV/CVV2 number is conditional and needs to be passed during make payment with a Card as a funding source.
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

  public PaymentResponseFullObject paymentDate(String paymentDate) {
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

  public PaymentResponseFullObject paymentMethod(PaymentMethodEnum paymentMethod) {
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

  public PaymentResponseFullObject feeAmount(String feeAmount) {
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

  public PaymentResponseFullObject feeType(FeeTypeEnum feeType) {
    this.feeType = feeType;
    return this;
  }

  /**
   * The way the fee is being charged to the customer. Fee could be added to the amount being paid, or, it could be charged later by the biller.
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

  public PaymentResponseFullObject paymentScheduleType(PaymentScheduleTypeEnum paymentScheduleType) {
    this.paymentScheduleType = paymentScheduleType;
    return this;
  }

  /**
   * The schedule type for the payment. For e.g., a one-time payment or a payment created based on an autopay setup.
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

  public PaymentResponseFullObject paymentEntryDate(String paymentEntryDate) {
    this.paymentEntryDate = paymentEntryDate;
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

  public PaymentResponseFullObject paymentReturnDate(String paymentReturnDate) {
    this.paymentReturnDate = paymentReturnDate;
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

  public PaymentResponseFullObject returnCode(String returnCode) {
    this.returnCode = returnCode;
    return this;
  }

  /**
   * The ACH return code or the chargeback code received from Visa/Mastercard, in the event of returned payments.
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

  public PaymentResponseFullObject fundingAccount(InlineResponse201FundingAccountsList fundingAccount) {
    this.fundingAccount = fundingAccount;
    return this;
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

  public PaymentResponseFullObject customerAccount(InlineResponse201CustomerAccountsList customerAccount) {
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
  public boolean equals(Object o) {
    // The same instance short-circuits to true before any field is compared.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain one;
    // this check also turns null into false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PaymentResponseFullObject paymentResponseFullObject = (PaymentResponseFullObject) o;
    // Every one of the twenty fields must match through Objects.equals, which treats two nulls as
    // equal and otherwise calls the field's own equals; an empty customFields list and a null one
    // are therefore unequal.
    return Objects.equals(this.id, paymentResponseFullObject.id) &&
        Objects.equals(this.paymentStatus, paymentResponseFullObject.paymentStatus) &&
        Objects.equals(this.confirmationNumber, paymentResponseFullObject.confirmationNumber) &&
        Objects.equals(this.customFields, paymentResponseFullObject.customFields) &&
        Objects.equals(this.payer, paymentResponseFullObject.payer) &&
        Objects.equals(this.payee, paymentResponseFullObject.payee) &&
        Objects.equals(this.paymentId, paymentResponseFullObject.paymentId) &&
        Objects.equals(this.currencyCode3d, paymentResponseFullObject.currencyCode3d) &&
        Objects.equals(this.amount, paymentResponseFullObject.amount) &&
        Objects.equals(this.verificationCode, paymentResponseFullObject.verificationCode) &&
        Objects.equals(this.paymentDate, paymentResponseFullObject.paymentDate) &&
        Objects.equals(this.paymentMethod, paymentResponseFullObject.paymentMethod) &&
        Objects.equals(this.feeAmount, paymentResponseFullObject.feeAmount) &&
        Objects.equals(this.feeType, paymentResponseFullObject.feeType) &&
        Objects.equals(this.paymentScheduleType, paymentResponseFullObject.paymentScheduleType) &&
        Objects.equals(this.paymentEntryDate, paymentResponseFullObject.paymentEntryDate) &&
        Objects.equals(this.paymentReturnDate, paymentResponseFullObject.paymentReturnDate) &&
        Objects.equals(this.returnCode, paymentResponseFullObject.returnCode) &&
        Objects.equals(this.fundingAccount, paymentResponseFullObject.fundingAccount) &&
        Objects.equals(this.customerAccount, paymentResponseFullObject.customerAccount);
  }

  @Override
  public int hashCode() {
    // Hashes the same twenty fields that equals compares, which keeps equal objects at equal hash
    // codes; changing a field while the object sits in a HashSet or as a HashMap key leaves it
    // filed under its old hash.
    return Objects.hash(id, paymentStatus, confirmationNumber, customFields, payer, payee, paymentId, currencyCode3d, amount, verificationCode, paymentDate, paymentMethod, feeAmount, feeType, paymentScheduleType, paymentEntryDate, paymentReturnDate, returnCode, fundingAccount, customerAccount);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PaymentResponseFullObject {\n");

    // Each field goes through toIndentedString so the multi-line output of nested objects lines up
    // under its field name.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    // Enum fields print their wire string, e.g. scheduled, through the enums' toString overrides.
    sb.append("    paymentStatus: ").append(toIndentedString(paymentStatus)).append("\n");
    sb.append("    confirmationNumber: ").append(toIndentedString(confirmationNumber)).append("\n");
    // The list prints through List.toString, e.g. [a, b]; newlines inside its elements get the
    // same extra indent.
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
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field becomes the text null instead of causing a NullPointerException on toString.
    if (o == null) {
      return "null";
    }
    // Pushes every line after the first four spaces right: "class X {\n    a: 1\n}" becomes "class
    // X {\n        a: 1\n    }", so a nested block sits one level deeper than this object's field
    // lines.
    return o.toString().replace("\n", "\n    ");
  }
}
