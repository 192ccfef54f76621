/*
 * Holds the data for a payment result as plain mutable fields that Gson maps to and from JSON,
 * each field bound to a snake_case key by its @SerializedName annotation. Four nested enums limit
 * status, method, fee type and schedule type to fixed wire strings, and each enum's toString gives
 * back that string. Every field has a getter, a void setter and a same-named fluent method that
 * returns this, so values can be set by chaining before the object is sent or compared. equals,
 * hashCode and toString each visit all fifteen fields, so a new field must be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No constructor is declared, so the implicit no-argument one runs the field initializers: every
 * field starts null except customFields, which starts as an empty list. No method here checks
 * values, so any string or null is accepted for every field.
 */
public class PaymentResponseMakePayment {
  /**
   * Serialized under the JSON key "id"; paymentId below is a separate field under "payment_id",
   * and this class never links the two.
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
     * Set once per constant from a string literal, so it is never null and toString never prints
     * "null".
     */
    private String value;

    PaymentStatusEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Returns the wire form rather than the constant name, e.g. SCHEDULED prints as "scheduled";
      // this is what the outer toString shows for paymentStatus.
      return String.valueOf(value);
    }
  }

  /**
   * Holds one of the eight constants above, or null when unset.
   */
  @SerializedName("payment_status")
  private PaymentStatusEnum paymentStatus = null;

  @SerializedName("confirmation_number")
  private String confirmationNumber = null;

  /**
   * Starts as an empty mutable list so addCustomFieldsItem works on a fresh object without any
   * setup first.
   */
  @SerializedName("custom_fields")
  private List<CustomersCustomFields> customFields = new ArrayList<CustomersCustomFields>();

  @SerializedName("payer")
  private InlineResponse201PaymentsPayer payer = null;

  @SerializedName("payee")
  private InlineResponse201PaymentsPayee payee = null;

  @SerializedName("payment_id")
  private String paymentId = null;

  @SerializedName("currency_code3d")
  private String currencyCode3d = null;

  /**
   * The amount is kept as text, so no rounding or decimal check happens here; "10.5" and "10.50"
   * are stored and compared as different strings.
   */
  @SerializedName("amount")
  private String amount = null;

  /**
   * Unlike the amounts this is a BigDecimal, so BigDecimal.equals applies in equals below and
   * scale matters: 321.0 and 321.00 are not equal.
   */
  @SerializedName("verification_code")
  private BigDecimal verificationCode = null;

  /**
   * Kept as a plain string; nothing here parses or checks the date format.
   */
  @SerializedName("payment_date")
  private String paymentDate = null;

  /**
   * The method for fulfilling the payment.
   */
  public enum PaymentMethodEnum {
    /**
     * Same pattern as PaymentStatusEnum: the annotation drives JSON and the value drives toString,
     * e.g. VISA_DEBIT maps to and prints as "visa_debit".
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

  @SerializedName("fee_amount")
  private String feeAmount = null;

  /**
   * The way the fee is being charged to the customer. Fee could be added to the amount being paid, or, it could be charged later by the biller.
   */
  public enum FeeTypeEnum {
    /**
     * Only two fee types exist; a null feeType means none was set.
     */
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
     * Same annotation-and-value pairing as the other enums, e.g. AUTOPAY_GENERATED_PAYMENT is
     * written and printed as "autopay_generated_payment".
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

  /**
   * Fluent form of setId: it assigns the field and returns this object so calls chain, e.g. new
   * PaymentResponseMakePayment().id("p1").amount("10.00") leaves both fields set on the same
   * instance. Each fluent method below works the same way.
   */
  public PaymentResponseMakePayment id(String id) {
    this.id = id;
    return this;
  }

   /**
   * The unique identifier in the client system for the payment.
   * @return id
  **/
  @ApiModelProperty(example = "null", value = "The unique identifier in the client system for the payment.")
  public String getId() {
    return id;
  }

  /**
   * Same effect as id(String) but returns nothing, for code that expects bean-style setters.
   */
  public void setId(String id) {
    this.id = id;
  }

  public PaymentResponseMakePayment paymentStatus(PaymentStatusEnum paymentStatus) {
    this.paymentStatus = paymentStatus;
    return this;
  }

   /**
   * The status of the payment.
   * @return paymentStatus
  **/
  @ApiModelProperty(example = "scheduled", value = "The status of the payment.")
  public PaymentStatusEnum getPaymentStatus() {
    return paymentStatus;
  }

  public void setPaymentStatus(PaymentStatusEnum paymentStatus) {
    this.paymentStatus = paymentStatus;
  }

  public PaymentResponseMakePayment confirmationNumber(String confirmationNumber) {
    this.confirmationNumber = confirmationNumber;
    return this;
  }

   /**
   * The confirmation number or reference provided to the payer for the payment.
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
   * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
   * show up here and in equals and hashCode. Passing null makes a later addCustomFieldsItem throw
   * NullPointerException.
   */
  public PaymentResponseMakePayment customFields(List<CustomersCustomFields> customFields) {
    this.customFields = customFields;
    return this;
  }

  public PaymentResponseMakePayment addCustomFieldsItem(CustomersCustomFields customFieldsItem) {
    // Appends to whatever list the field holds now, which may be a list supplied by the caller;
    // duplicates are kept and order is preserved.
    this.customFields.add(customFieldsItem);
    return this;
  }

   /**
   * Get customFields
   * @return customFields
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<CustomersCustomFields> getCustomFields() {
    // Returns the live list, so adding or removing through it changes this object directly.
    return customFields;
  }

  /**
   * Same sharing and null rules as customFields(List).
   */
  public void setCustomFields(List<CustomersCustomFields> customFields) {
    this.customFields = customFields;
  }

  /**
   * The payer object is stored by reference; its own equals and toString are what this class's
   * equals and toString use for it.
   */
  public PaymentResponseMakePayment payer(InlineResponse201PaymentsPayer payer) {
    this.payer = payer;
    return this;
  }

   /**
   * Get payer
   * @return payer
  **/
  @ApiModelProperty(example = "null", value = "")
  public InlineResponse201PaymentsPayer getPayer() {
    return payer;
  }

  public void setPayer(InlineResponse201PaymentsPayer payer) {
    this.payer = payer;
  }

  public PaymentResponseMakePayment payee(InlineResponse201PaymentsPayee payee) {
    this.payee = payee;
    return this;
  }

   /**
   * Get payee
   * @return payee
  **/
  @ApiModelProperty(example = "null", value = "")
  public InlineResponse201PaymentsPayee getPayee() {
    return payee;
  }

  public void setPayee(InlineResponse201PaymentsPayee payee) {
    this.payee = payee;
  }

  public PaymentResponseMakePayment paymentId(String paymentId) {
    this.paymentId = paymentId;
    return this;
  }

   /**
   * The unique identifier in the client system for the payment.
   * @return paymentId
  **/
  @ApiModelProperty(example = "null", value = "The unique identifier in the client system for the payment.")
  public String getPaymentId() {
    return paymentId;
  }

  public void setPaymentId(String paymentId) {
    this.paymentId = paymentId;
  }

  public PaymentResponseMakePayment currencyCode3d(String currencyCode3d) {
    this.currencyCode3d = currencyCode3d;
    return this;
  }

   /**
   * The three-letter currency code in the ISO4217 format, in uppercase. It must be a currency supported by OrbiPay.
   * @return currencyCode3d
  **/
  @ApiModelProperty(example = "null", value = "The three-letter currency code in the ISO4217 format, in uppercase. It must be a currency supported by OrbiPay.")
  public String getCurrencyCode3d() {
    return currencyCode3d;
  }

  public void setCurrencyCode3d(String currencyCode3d) {
    this.currencyCode3d = currencyCode3d;
  }

  public PaymentResponseMakePayment amount(String amount) {
    this.amount = amount;
    return this;
  }

   /**
   * The payment amount upto 2 decimal places.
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
   * Takes a BigDecimal, so the scale of the value given is the scale that is kept and compared.
   */
  public PaymentResponseMakePayment verificationCode(BigDecimal verificationCode) {
    this.verificationCode = verificationCode;
    return this;
  }

   /**
   * The Verification Code or CVV/CVV2 number is conditional and needs to be passed during make payment with a Card as a funding source.
   * @return verificationCode
  **/
  @ApiModelProperty(example = "321.0", value = "The Verification Code or CVV/CVV2 number is conditional and needs to be passed during make payment with a Card as a funding source.")
  public BigDecimal getVerificationCode() {
    return verificationCode;
  }

  public void setVerificationCode(BigDecimal verificationCode) {
    this.verificationCode = verificationCode;
  }

  public PaymentResponseMakePayment paymentDate(String paymentDate) {
    this.paymentDate = paymentDate;
    return this;
  }

   /**
   * ISO8601 full-date format, YYYY-MM-DD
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
   * Accepts any PaymentMethodEnum constant or null; nothing here ties it to verificationCode or
   * the amounts.
   */
  public PaymentResponseMakePayment paymentMethod(PaymentMethodEnum paymentMethod) {
    this.paymentMethod = paymentMethod;
    return this;
  }

   /**
   * The method for fulfilling the payment.
   * @return paymentMethod
  **/
  @ApiModelProperty(example = "check", value = "The method for fulfilling the payment.")
  public PaymentMethodEnum getPaymentMethod() {
    return paymentMethod;
  }

  public void setPaymentMethod(PaymentMethodEnum paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  /**
   * Like amount, the fee is text with no numeric check.
   */
  public PaymentResponseMakePayment feeAmount(String feeAmount) {
    this.feeAmount = feeAmount;
    return this;
  }

   /**
   * The amount charged as fee for the payment.
   * @return feeAmount
  **/
  @ApiModelProperty(example = "null", value = "The amount charged as fee for the payment.")
  public String getFeeAmount() {
    return feeAmount;
  }

  public void setFeeAmount(String feeAmount) {
    this.feeAmount = feeAmount;
  }

  public PaymentResponseMakePayment feeType(FeeTypeEnum feeType) {
    this.feeType = feeType;
    return this;
  }

   /**
   * The way the fee is being charged to the customer. Fee could be added to the amount being paid, or, it could be charged later by the biller.
   * @return feeType
  **/
  @ApiModelProperty(example = "add_to_principal", value = "The way the fee is being charged to the customer. Fee could be added to the amount being paid, or, it could be charged later by the biller.")
  public FeeTypeEnum getFeeType() {
    return feeType;
  }

  public void setFeeType(FeeTypeEnum feeType) {
    this.feeType = feeType;
  }

  public PaymentResponseMakePayment paymentScheduleType(PaymentScheduleTypeEnum paymentScheduleType) {
    this.paymentScheduleType = paymentScheduleType;
    return this;
  }

   /**
   * The schedule type for the payment. For e.g., a one-time payment or a payment created based on an autopay setup.
   * @return paymentScheduleType
  **/
  @ApiModelProperty(example = "one_time_payment", value = "The schedule type for the payment. For e.g., a one-time payment or a payment created based on an autopay setup.")
  public PaymentScheduleTypeEnum getPaymentScheduleType() {
    return paymentScheduleType;
  }

  public void setPaymentScheduleType(PaymentScheduleTypeEnum paymentScheduleType) {
    this.paymentScheduleType = paymentScheduleType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity short-cut: the same instance is equal without comparing fields.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
    // PaymentResponseMakePayment, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PaymentResponseMakePayment paymentResponseMakePayment = (PaymentResponseMakePayment) o;
    // Objects.equals treats two nulls as equal and never throws on a null field. customFields
    // compares by List.equals, element by element and in order, so the same items in another order
    // are unequal; enum fields compare by identity.
    return Objects.equals(this.id, paymentResponseMakePayment.id) &&
        Objects.equals(this.paymentStatus, paymentResponseMakePayment.paymentStatus) &&
        Objects.equals(this.confirmationNumber, paymentResponseMakePayment.confirmationNumber) &&
        Objects.equals(this.customFields, paymentResponseMakePayment.customFields) &&
        Objects.equals(this.payer, paymentResponseMakePayment.payer) &&
        Objects.equals(this.payee, paymentResponseMakePayment.payee) &&
        Objects.equals(this.paymentId, paymentResponseMakePayment.paymentId) &&
        Objects.equals(this.currencyCode3d, paymentResponseMakePayment.currencyCode3d) &&
        Objects.equals(this.amount, paymentResponseMakePayment.amount) &&
        Objects.equals(this.verificationCode, paymentResponseMakePayment.verificationCode) &&
        Objects.equals(this.paymentDate, paymentResponseMakePayment.paymentDate) &&
        Objects.equals(this.paymentMethod, paymentResponseMakePayment.paymentMethod) &&
        Objects.equals(this.feeAmount, paymentResponseMakePayment.feeAmount) &&
        Objects.equals(this.feeType, paymentResponseMakePayment.feeType) &&
        Objects.equals(this.paymentScheduleType, paymentResponseMakePayment.paymentScheduleType);
  }

  @Override
  public int hashCode() {
    // Hashes the same fifteen fields that equals compares, so equal objects get equal hash codes.
    // Because every field is mutable, changing one after the object is put in a HashSet or used as
    // a HashMap key changes its hash and it can no longer be found there.
    return Objects.hash(id, paymentStatus, confirmationNumber, customFields, payer, payee, paymentId, currencyCode3d, amount, verificationCode, paymentDate, paymentMethod, feeAmount, feeType, paymentScheduleType);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds a multi-line dump with one "name: value" line per field, indented by four spaces,
    // inside braces.
    sb.append("class PaymentResponseMakePayment {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    // Enum fields print through their own toString, so this shows "scheduled" and not "SCHEDULED".
    sb.append("    paymentStatus: ").append(toIndentedString(paymentStatus)).append("\n");
    sb.append("    confirmationNumber: ").append(toIndentedString(confirmationNumber)).append("\n");
    // The list prints in its List.toString form; any line breaks in an element's text get indented
    // by toIndentedString.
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
    // The closing brace gets no indent and no trailing newline; a caller that embeds this text
    // supplies any indentation.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the text "null" instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break so nested multi-line text lines up under its field,
    // e.g. "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }". The first line is
    // left alone because it follows the field label on the same line.
    return o.toString().replace("\n", "\n    ");
  }

}
