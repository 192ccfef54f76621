/*
 * Holds one payment record as a plain data object that Gson maps to and from JSON, with each field
 * tied to a snake_case key through its @SerializedName annotation. Four nested enums limit the
 * status, payment method, fee type and schedule type to fixed wire strings, and each constant
 * carries its own string for printing. Every field has a chaining setter that returns this, along
 * with a getter and a void setter, and none of them validate or convert input. equals, hashCode
 * and toString all cover the same fifteen fields, and toString indents nested output through a
 * shared helper. Every field starts as null except customFields, which starts as an empty list.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PaymentResponseEditPayment {
  /**
   * JSON key "id" is kept apart from paymentId ("payment_id"); each is set, compared and printed
   * on its own, and nothing here keeps the two in step.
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

    private String value;

    PaymentStatusEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // String.valueOf turns a null value into "null" instead of throwing, though each constructor
      // call in this enum passes a literal string.
      return String.valueOf(value);
    }
  }

  /**
   * Stays null until it is set or read from JSON; a null here means no status was given.
   */
  @SerializedName("payment_status")
  private PaymentStatusEnum paymentStatus = null;

  @SerializedName("confirmation_number")
  private String confirmationNumber = null;

  /**
   * Starts as an empty ArrayList so addCustomFieldsItem works on a new object without first
   * calling customFields or setCustomFields.
   */
  @SerializedName("custom_fields")
  private List<CustomersCustomFields> customFields = new ArrayList<CustomersCustomFields>();

  @SerializedName("payer")
  private InlineResponse201PaymentsPayer payer = null;

  @SerializedName("payee")
  private InlineResponse201PaymentsPayee payee = null;

  @SerializedName("payment_id")
  private String paymentId = null;

  /**
   * A plain String, so the three-letter upper-case format described in the getter is never checked
   * here; any text is stored as given.
   */
  @SerializedName("currency_code3d")
  private String currencyCode3d = null;

  /**
   * Kept as a String rather than a number, so text such as "10.50" is stored exactly as given; no
   * rounding or parsing to two decimals happens in this class.
   */
  @SerializedName("amount")
  private String amount = null;

  /**
   * A BigDecimal, unlike the String amounts; the getter's example value 321.0 shows it arrives as
   * a JSON number.
   */
  @SerializedName("verification_code")
  private BigDecimal verificationCode = null;

  /**
   * Stored as raw text; the YYYY-MM-DD form from the getter doc is not parsed or enforced here.
   */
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
     * Wire string for the method constant, printed by toString; for example, VISA_DEBIT prints as
     * "visa_debit".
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

  /**
   * Text like amount, so the fee and the principal are never added together in this class whatever
   * feeType says.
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

    /**
     * Wire string for the fee type, either "add_to_principal" or "bill_separately".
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
     * Wire string for the schedule type, printed as-is by toString.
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

  /**
   * Chaining setter: it assigns the field and returns this, so calls can be strung together, as in
   * new PaymentResponseEditPayment().id("a").amount("5.00"); every other chaining method in the
   * class works the same way.
   */
  public PaymentResponseEditPayment id(String id) {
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
   * Same assignment as id(String) but returns nothing, for code that expects a void setter.
   */
  public void setId(String id) {
    this.id = id;
  }

  public PaymentResponseEditPayment paymentStatus(PaymentStatusEnum paymentStatus) {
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

  public PaymentResponseEditPayment confirmationNumber(String confirmationNumber) {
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
   * Stores the caller's list reference as-is, so later changes the caller makes to that list show
   * up in this object, and passing null leaves the field null.
   */
  public PaymentResponseEditPayment customFields(List<CustomersCustomFields> customFields) {
    this.customFields = customFields;
    return this;
  }

  /**
   * Appends to whatever list the field holds at the time, so the list must be non-null and support
   * add; a null list throws NullPointerException and a fixed-size list such as one from
   * Arrays.asList throws UnsupportedOperationException.
   */
  public PaymentResponseEditPayment addCustomFieldsItem(CustomersCustomFields customFieldsItem) {
    this.customFields.add(customFieldsItem);
    return this;
  }

   /**
   * Get customFields
   * @return customFields
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<CustomersCustomFields> getCustomFields() {
    // Returns the stored list itself, so a caller that adds or removes items changes this object
    // and its equals and hashCode results.
    return customFields;
  }

  /**
   * Replaces the list reference just as customFields(List) does, without copying.
   */
  public void setCustomFields(List<CustomersCustomFields> customFields) {
    this.customFields = customFields;
  }

  /**
   * Stores the payer reference, so the payer object is shared with the caller rather than copied.
   */
  public PaymentResponseEditPayment payer(InlineResponse201PaymentsPayer payer) {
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

  /**
   * Stores the payee reference shared with the caller, the same way payer is stored.
   */
  public PaymentResponseEditPayment payee(InlineResponse201PaymentsPayee payee) {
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

  public PaymentResponseEditPayment paymentId(String paymentId) {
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

  public PaymentResponseEditPayment currencyCode3d(String currencyCode3d) {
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

  public PaymentResponseEditPayment amount(String amount) {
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
   * Accepts any BigDecimal with its own scale; that scale carries into equals, so 321.0 and 321.00
   * count as different values.
   */
  public PaymentResponseEditPayment verificationCode(BigDecimal verificationCode) {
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

  public PaymentResponseEditPayment paymentDate(String paymentDate) {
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
   * Takes only a PaymentMethodEnum constant or null, so free-text method names cannot be stored
   * here.
   */
  public PaymentResponseEditPayment paymentMethod(PaymentMethodEnum paymentMethod) {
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

  public PaymentResponseEditPayment feeAmount(String feeAmount) {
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

  /**
   * Either of the two fee types or null; nothing here ties it to feeAmount being set.
   */
  public PaymentResponseEditPayment feeType(FeeTypeEnum feeType) {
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

  /**
   * Stores one PaymentScheduleTypeEnum constant or null.
   */
  public PaymentResponseEditPayment paymentScheduleType(PaymentScheduleTypeEnum paymentScheduleType) {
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
   * Two objects are equal only when they have the same runtime class and all fifteen fields match
   * under Objects.equals, which treats two nulls as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof means a subclass instance never equals a plain instance,
    // even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PaymentResponseEditPayment paymentResponseEditPayment = (PaymentResponseEditPayment) o;
    // customFields is compared with List.equals, so order counts: [a, b] is not equal to [b, a].
    // BigDecimal.equals is scale-sensitive, so a verificationCode of 321.0 does not equal 321.00.
    return Objects.equals(this.id, paymentResponseEditPayment.id) &&
        Objects.equals(this.paymentStatus, paymentResponseEditPayment.paymentStatus) &&
        Objects.equals(this.confirmationNumber, paymentResponseEditPayment.confirmationNumber) &&
        Objects.equals(this.customFields, paymentResponseEditPayment.customFields) &&
        Objects.equals(this.payer, paymentResponseEditPayment.payer) &&
        Objects.equals(this.payee, paymentResponseEditPayment.payee) &&
        Objects.equals(this.paymentId, paymentResponseEditPayment.paymentId) &&
        Objects.equals(this.currencyCode3d, paymentResponseEditPayment.currencyCode3d) &&
        Objects.equals(this.amount, paymentResponseEditPayment.amount) &&
        Objects.equals(this.verificationCode, paymentResponseEditPayment.verificationCode) &&
        Objects.equals(this.paymentDate, paymentResponseEditPayment.paymentDate) &&
        Objects.equals(this.paymentMethod, paymentResponseEditPayment.paymentMethod) &&
        Objects.equals(this.feeAmount, paymentResponseEditPayment.feeAmount) &&
        Objects.equals(this.feeType, paymentResponseEditPayment.feeType) &&
        Objects.equals(this.paymentScheduleType, paymentResponseEditPayment.paymentScheduleType);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal objects always hash the same;
   * changing any field, or items in the live customFields list, changes the hash, which matters
   * while the object sits in a HashSet or is a HashMap key.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, paymentStatus, confirmationNumber, customFields, payer, payee, paymentId, currencyCode3d, amount, verificationCode, paymentDate, paymentMethod, feeAmount, feeType, paymentScheduleType);
  }


  @Override
  public String toString()  {
    // Builds one line per field in declaration order between "class PaymentResponseEditPayment {"
    // and "}", with every value going through toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class PaymentResponseEditPayment {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    // Enum fields print through their own toString, so this shows the wire string, for example
    // "scheduled", not the constant name SCHEDULED.
    sb.append("    paymentStatus: ").append(toIndentedString(paymentStatus)).append("\n");
    sb.append("    confirmationNumber: ").append(toIndentedString(confirmationNumber)).append("\n");
    // The list prints through its own toString; any newlines inside the items' output are indented
    // by toIndentedString.
    sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
    sb.append("    payer: ").append(toIndentedString(payer)).append("\n");
    sb.append("    payee: ").append(toIndentedString(payee)).append("\n");
    sb.append("    paymentId: ").append(toIndentedString(paymentId)).append("\n");
    sb.append("    currencyCode3d: ").append(toIndentedString(currencyCode3d)).append("\n");
    sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
    // BigDecimal.toString keeps the scale, so 321.0 prints as "321.0".
    sb.append("    verificationCode: ").append(toIndentedString(verificationCode)).append("\n");
    sb.append("    paymentDate: ").append(toIndentedString(paymentDate)).append("\n");
    sb.append("    paymentMethod: ").append(toIndentedString(paymentMethod)).append("\n");
    sb.append("    feeAmount: ").append(toIndentedString(feeAmount)).append("\n");
    sb.append("    feeType: ").append(toIndentedString(feeType)).append("\n");
    sb.append("    paymentScheduleType: ").append(toIndentedString(paymentScheduleType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the literal text null, so toString never throws on unset fields.
    if (o == null) {
      return "null";
    }
    // Each newline gains four spaces after it, so a nested object's lines sit under its field
    // name; for example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }". The
    // first line gets no extra indent because the caller has already written the field label
    // before it.
    return o.toString().replace("\n", "\n    ");
  }

}
