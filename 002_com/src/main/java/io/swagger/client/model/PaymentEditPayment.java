/*
 * Holds one payment record that Gson reads and writes as JSON, with each field tied to a
 * snake_case key by @SerializedName. Three nested enums limit payment method, fee type and
 * schedule type to fixed wire strings. Every field starts null and can be set with a chaining
 * method that returns the same instance or with a void setter; both write the same field, so the
 * last write wins. equals and hashCode compare all fourteen fields by value. toString prints them
 * as an indented block, and a helper shifts any multi-line nested output by four spaces.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

public class PaymentEditPayment {
  /**
   * Stays null until set; no format or uniqueness check happens here, so any string, including
   * empty, is stored and sent as given.
   */
  @SerializedName("payment_id")
  private String paymentId = null;

  @SerializedName("currency_code3d")
  private String currencyCode3d = null;

  /**
   * Kept as text, not a number, so this class does no rounding or decimal-place check: "10" and
   * "10.00" are stored and sent exactly as written.
   */
  @SerializedName("amount")
  private String amount = null;

  /**
   * Unlike the other amounts this is a BigDecimal, so Gson writes it as a JSON number rather than
   * a quoted string.
   */
  @SerializedName("verification_code")
  private BigDecimal verificationCode = null;

  /**
   * Stored as plain text; nothing here parses or checks the date, so a badly formed value is only
   * caught, if at all, by whoever receives it.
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

    private String value;

    PaymentMethodEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // value is set from a literal for every constant, so this never returns "null" for a real
      // constant.
      return String.valueOf(value);
    }
  }
  /**
   * Null until set; serialized under payment_method using the enum's wire strings.
   */
  @SerializedName("payment_method")
  private PaymentMethodEnum paymentMethod = null;

  @SerializedName("fee_amount")
  private String feeAmount = null;

  /**
   * The way the fee is being charged to the customer. Fee could be added to the amount being paid, or, it could be charged later by the biller.
   */
  public enum FeeTypeEnum {
    /**
     * Only these two wire strings are accepted; any other fee_type text read from JSON leaves
     * feeType null.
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
  /**
   * Null means no fee type is set; nothing here links it to feeAmount or requires the two
   * together.
   */
  @SerializedName("fee_type")
  private FeeTypeEnum feeType = null;

  /**
   * The schedule type for the payment. For e.g., a one-time payment or a payment created based on an autopay setup.
   */
  public enum PaymentScheduleTypeEnum {
    /**
     * Seven schedule kinds; as with the other enums, an unknown incoming string becomes null
     * rather than raising an error.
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
   * Nested object that Gson serializes recursively under the payer key; its own fields decide the
   * inner JSON shape.
   */
  @SerializedName("payer")
  private InlineResponse201PaymentsPayer payer = null;

  @SerializedName("payee")
  private InlineResponse201PaymentsPayee payee = null;

  @SerializedName("funding_account")
  private PaymentsFundingAccount fundingAccount = null;

  /**
   * Uses the same type as fundingAccount, so both accounts share one JSON shape and differ only in
   * their key.
   */
  @SerializedName("customer_account")
  private PaymentsFundingAccount customerAccount = null;

  @SerializedName("comments")
  private String comments = null;

  /**
   * Chaining form of the setter: new PaymentEditPayment().paymentId("p1").amount("10.00") sets
   * both fields on the same object and returns it.
   */
  public PaymentEditPayment paymentId(String paymentId) {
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

  /**
   * Same effect as paymentId(String) but returns nothing, for code that expects bean-style
   * setters.
   */
  public void setPaymentId(String paymentId) {
    this.paymentId = paymentId;
  }

  public PaymentEditPayment currencyCode3d(String currencyCode3d) {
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

  public PaymentEditPayment amount(String amount) {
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
   * Passing null clears the code; the value is stored as given, with no check on digits or length.
   */
  public PaymentEditPayment verificationCode(BigDecimal verificationCode) {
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

  public PaymentEditPayment paymentDate(String paymentDate) {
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
   * Accepts null, which clears the method; no check ties the method to the funding account or to
   * verificationCode.
   */
  public PaymentEditPayment paymentMethod(PaymentMethodEnum paymentMethod) {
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

  public PaymentEditPayment feeAmount(String feeAmount) {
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

  public PaymentEditPayment feeType(FeeTypeEnum feeType) {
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

  public PaymentEditPayment paymentScheduleType(PaymentScheduleTypeEnum paymentScheduleType) {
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
   * Stores the given reference, so later changes to that payer object show through this one and
   * affect equals and hashCode.
   */
  public PaymentEditPayment payer(InlineResponse201PaymentsPayer payer) {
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

  public PaymentEditPayment payee(InlineResponse201PaymentsPayee payee) {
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

  public PaymentEditPayment fundingAccount(PaymentsFundingAccount fundingAccount) {
    this.fundingAccount = fundingAccount;
    return this;
  }

   /**
   * Get fundingAccount
   * @return fundingAccount
  **/
  @ApiModelProperty(example = "null", value = "")
  public PaymentsFundingAccount getFundingAccount() {
    return fundingAccount;
  }

  public void setFundingAccount(PaymentsFundingAccount fundingAccount) {
    this.fundingAccount = fundingAccount;
  }

  /**
   * Same reference-storing behaviour as fundingAccount; the two fields may even point at one
   * shared object.
   */
  public PaymentEditPayment customerAccount(PaymentsFundingAccount customerAccount) {
    this.customerAccount = customerAccount;
    return this;
  }

   /**
   * Get customerAccount
   * @return customerAccount
  **/
  @ApiModelProperty(example = "null", value = "")
  public PaymentsFundingAccount getCustomerAccount() {
    return customerAccount;
  }

  public void setCustomerAccount(PaymentsFundingAccount customerAccount) {
    this.customerAccount = customerAccount;
  }

  public PaymentEditPayment comments(String comments) {
    this.comments = comments;
    return this;
  }

   /**
   * Get comments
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
    // Identity shortcut: an object always equals itself, which skips the fourteen field
    // comparisons.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of any subclass never equals a plain
    // PaymentEditPayment, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PaymentEditPayment paymentEditPayment = (PaymentEditPayment) o;
    // Objects.equals treats two nulls as equal and otherwise calls each field's own equals. So
    // amount "10" differs from "10.00", and a verificationCode of 321 differs from 321.0, because
    // BigDecimal equality includes scale.
    return Objects.equals(this.paymentId, paymentEditPayment.paymentId) &&
        Objects.equals(this.currencyCode3d, paymentEditPayment.currencyCode3d) &&
        Objects.equals(this.amount, paymentEditPayment.amount) &&
        Objects.equals(this.verificationCode, paymentEditPayment.verificationCode) &&
        Objects.equals(this.paymentDate, paymentEditPayment.paymentDate) &&
        Objects.equals(this.paymentMethod, paymentEditPayment.paymentMethod) &&
        Objects.equals(this.feeAmount, paymentEditPayment.feeAmount) &&
        Objects.equals(this.feeType, paymentEditPayment.feeType) &&
        Objects.equals(this.paymentScheduleType, paymentEditPayment.paymentScheduleType) &&
        Objects.equals(this.payer, paymentEditPayment.payer) &&
        Objects.equals(this.payee, paymentEditPayment.payee) &&
        Objects.equals(this.fundingAccount, paymentEditPayment.fundingAccount) &&
        Objects.equals(this.customerAccount, paymentEditPayment.customerAccount) &&
        Objects.equals(this.comments, paymentEditPayment.comments);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects always get equal hash codes; a
    // null field counts as 0.
    return Objects.hash(paymentId, currencyCode3d, amount, verificationCode, paymentDate, paymentMethod, feeAmount, feeType, paymentScheduleType, payer, payee, fundingAccount, customerAccount, comments);
  }


  @Override
  public String toString() {
    // Builds a readable dump for logs and debugging; it is not JSON and not meant to be parsed
    // back.
    StringBuilder sb = new StringBuilder();
    sb.append("class PaymentEditPayment {\n");
    
    // Every value goes through toIndentedString, so null prints as "null" and nested objects that
    // print several lines stay indented under their label.
    sb.append("    paymentId: ").append(toIndentedString(paymentId)).append("\n");
    sb.append("    currencyCode3d: ").append(toIndentedString(currencyCode3d)).append("\n");
    sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
    sb.append("    verificationCode: ").append(toIndentedString(verificationCode)).append("\n");
    sb.append("    paymentDate: ").append(toIndentedString(paymentDate)).append("\n");
    sb.append("    paymentMethod: ").append(toIndentedString(paymentMethod)).append("\n");
    sb.append("    feeAmount: ").append(toIndentedString(feeAmount)).append("\n");
    sb.append("    feeType: ").append(toIndentedString(feeType)).append("\n");
    sb.append("    paymentScheduleType: ").append(toIndentedString(paymentScheduleType)).append("\n");
    // Nested objects print through their own toString, so their layout depends on those classes.
    sb.append("    payer: ").append(toIndentedString(payer)).append("\n");
    sb.append("    payee: ").append(toIndentedString(payee)).append("\n");
    sb.append("    fundingAccount: ").append(toIndentedString(fundingAccount)).append("\n");
    sb.append("    customerAccount: ").append(toIndentedString(customerAccount)).append("\n");
    sb.append("    comments: ").append(toIndentedString(comments)).append("\n");
    // The closing brace sits at column zero; when this object is nested in another, the outer
    // toIndentedString moves it in by four spaces.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the literal text "null" instead of calling toString on null, so unset fields never
    // cause a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first, since the first follows the field label on the same
    // line: "a {\n  b\n}" becomes "a {\n      b\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
