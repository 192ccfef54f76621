/*
 * Holds one payment record as it moves to and from JSON through Gson. Each field's @SerializedName
 * gives its wire key, and the four nested enums map fixed wire strings to constants for status,
 * method, fee type and schedule type. Callers fill the object either with the fluent methods,
 * which set a field and return the same instance so calls can be chained, or with the plain
 * setters, and the getters hand back the stored references. equals, hashCode and toString each
 * walk the same fifteen fields, so a new field has to be added to all three to keep them in step.
 * Nothing here validates values, and any field except the custom field list starts as null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PaymentResponseBase {
  @SerializedName("id")
  private String id = null;

  /**
   * The status of the payment.
   */
  public enum PaymentStatusEnum {
    /**
     * Gson reads and writes the annotated string instead of the constant name, so the JSON text
     * "scheduled" becomes SCHEDULED and back again, and changing the string changes the wire
     * format.
     */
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
      // Every constant passes a string literal, so value is never null here, and the result is the
      // wire text: PROCESSED prints as "processed", which is what the outer toString shows for
      // this field.
      return String.valueOf(value);
    }
  }

  @SerializedName("payment_status")
  private PaymentStatusEnum paymentStatus = null;

  @SerializedName("confirmation_number")
  private String confirmationNumber = null;

  @SerializedName("custom_fields")
  private List<CustomersCustomFields> customFields = new ArrayList<CustomersCustomFields>();

  @SerializedName("payer")
  private InlineResponse201PaymentsPayer payer = null;

  @SerializedName("payee")
  private InlineResponse201PaymentsPayee payee = null;

  @SerializedName("payment_id")
  private String paymentId = null;

  /**
   * Stored as given, with no check on length or case.
   */
  @SerializedName("currency_code3d")
  private String currencyCode3d = null;

  /**
   * Kept as a String, not a number, so text such as "10.50" passes through unchanged with its
   * trailing zero, and no rounding or arithmetic happens in this class.
   */
  @SerializedName("amount")
  private String amount = null;

  /**
   * The only numeric field. Gson fills it from a JSON number, and its scale is kept, which matters
   * for equals and hashCode below.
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
   * A String like amount, passed through as text without parsing.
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
   * Fluent form: it sets the field and returns this, so calls such as new
   * PaymentResponseBase().id(x).amount(y) build the object in one expression.
   */
  public PaymentResponseBase id(String id) {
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
   * Same effect as id(String), but returns nothing, so it cannot be chained.
   */
  public void setId(String id) {
    this.id = id;
  }

  public PaymentResponseBase paymentStatus(PaymentStatusEnum paymentStatus) {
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

  public PaymentResponseBase confirmationNumber(String confirmationNumber) {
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
   * Stores the caller's list reference itself, so later changes made through either reference show
   * up in both. Passing null leaves addCustomFieldsItem unusable.
   */
  public PaymentResponseBase customFields(List<CustomersCustomFields> customFields) {
    this.customFields = customFields;
    return this;
  }

  /**
   * Appends to whatever list is currently held. The default ArrayList accepts duplicates and null
   * items. If the caller supplied a fixed-size or unmodifiable list, add throws.
   */
  public PaymentResponseBase addCustomFieldsItem(CustomersCustomFields customFieldsItem) {
    this.customFields.add(customFieldsItem);
    return this;
  }

   /**
   * Get customFields
   * @return customFields
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<CustomersCustomFields> getCustomFields() {
    // Returns the live list, so a caller that changes it also changes this object and its equals
    // and hashCode results.
    return customFields;
  }

  public void setCustomFields(List<CustomersCustomFields> customFields) {
    this.customFields = customFields;
  }

  public PaymentResponseBase payer(InlineResponse201PaymentsPayer payer) {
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

  public PaymentResponseBase payee(InlineResponse201PaymentsPayee payee) {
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

  public PaymentResponseBase paymentId(String paymentId) {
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

  public PaymentResponseBase currencyCode3d(String currencyCode3d) {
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

  public PaymentResponseBase amount(String amount) {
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
   * Stores the BigDecimal as given, so a value with scale 0 and one with scale 1 stay distinct.
   */
  public PaymentResponseBase verificationCode(BigDecimal verificationCode) {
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

  public PaymentResponseBase paymentDate(String paymentDate) {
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

  public PaymentResponseBase paymentMethod(PaymentMethodEnum paymentMethod) {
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

  public PaymentResponseBase feeAmount(String feeAmount) {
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

  public PaymentResponseBase feeType(FeeTypeEnum feeType) {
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

  public PaymentResponseBase paymentScheduleType(PaymentScheduleTypeEnum paymentScheduleType) {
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


  /**
   * Two objects are equal only when all fifteen fields match pairwise.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut that skips the field comparisons when both references are the same object.
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes instead of using instanceof, so an instance of a subclass
    // never equals a plain PaymentResponseBase even with identical fields, which keeps equals
    // symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail, because the class check above already passed.
    PaymentResponseBase paymentResponseBase = (PaymentResponseBase) o;
    // Objects.equals treats two nulls as equal and one null as unequal. The custom field lists
    // compare element by element in order, so the same items in a different order are unequal. The
    // verification codes compare with BigDecimal.equals, which includes the scale, so 321 and
    // 321.0 are unequal.
    return Objects.equals(this.id, paymentResponseBase.id) &&
        Objects.equals(this.paymentStatus, paymentResponseBase.paymentStatus) &&
        Objects.equals(this.confirmationNumber, paymentResponseBase.confirmationNumber) &&
        Objects.equals(this.customFields, paymentResponseBase.customFields) &&
        Objects.equals(this.payer, paymentResponseBase.payer) &&
        Objects.equals(this.payee, paymentResponseBase.payee) &&
        Objects.equals(this.paymentId, paymentResponseBase.paymentId) &&
        Objects.equals(this.currencyCode3d, paymentResponseBase.currencyCode3d) &&
        Objects.equals(this.amount, paymentResponseBase.amount) &&
        Objects.equals(this.verificationCode, paymentResponseBase.verificationCode) &&
        Objects.equals(this.paymentDate, paymentResponseBase.paymentDate) &&
        Objects.equals(this.paymentMethod, paymentResponseBase.paymentMethod) &&
        Objects.equals(this.feeAmount, paymentResponseBase.feeAmount) &&
        Objects.equals(this.feeType, paymentResponseBase.feeType) &&
        Objects.equals(this.paymentScheduleType, paymentResponseBase.paymentScheduleType);
  }

  /**
   * Built from the same fields as equals, so equal objects produce equal hashes. Changing any
   * field after the object is put in a HashSet or used as a HashMap key makes it unfindable there.
   */
  @Override
  public int hashCode() {
    // Objects.hash accepts null elements, so partly filled objects hash without error.
    // BigDecimal's hash also depends on scale, which matches the equals rule for verificationCode.
    return Objects.hash(id, paymentStatus, confirmationNumber, customFields, payer, payee, paymentId, currencyCode3d, amount, verificationCode, paymentDate, paymentMethod, feeAmount, feeType, paymentScheduleType);
  }


  /**
   * Produces a multi-line description with one labelled line per field, meant for logs and
   * debugging rather than for parsing.
   */
  @Override
  public String toString()  {
    // Each field line is indented four spaces inside the class block, and nested values are
    // indented further by toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class PaymentResponseBase {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    paymentStatus: ").append(toIndentedString(paymentStatus)).append("\n");
    sb.append("    confirmationNumber: ").append(toIndentedString(confirmationNumber)).append("\n");
    // A list or nested object can print over several lines, and toIndentedString shifts its
    // continuation lines so they stay under this label.
    sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
    sb.append("    payer: ").append(toIndentedString(payer)).append("\n");
    sb.append("    payee: ").append(toIndentedString(payee)).append("\n");
    sb.append("    paymentId: ").append(toIndentedString(paymentId)).append("\n");
    sb.append("    currencyCode3d: ").append(toIndentedString(currencyCode3d)).append("\n");
    sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
    // Shows the BigDecimal's own text, so a value of 321.0 prints as 321.0, with its scale.
    sb.append("    verificationCode: ").append(toIndentedString(verificationCode)).append("\n");
    sb.append("    paymentDate: ").append(toIndentedString(paymentDate)).append("\n");
    sb.append("    paymentMethod: ").append(toIndentedString(paymentMethod)).append("\n");
    sb.append("    feeAmount: ").append(toIndentedString(feeAmount)).append("\n");
    sb.append("    feeType: ").append(toIndentedString(feeType)).append("\n");
    sb.append("    paymentScheduleType: ").append(toIndentedString(paymentScheduleType)).append("\n");
    // Closes the block without a trailing newline, so an enclosing object's toIndentedString only
    // has to indent the inner line breaks.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the literal text "null" instead of throwing, so toString works on a
    // partly filled object.
    if (o == null) {
      return "null";
    }
    // Only the line breaks inside the value get indented, because the first line follows its
    // label. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which
    // pushes the nested block four spaces deeper.
    return o.toString().replace("\n", "\n    ");
  }

}
