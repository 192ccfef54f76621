/*
 * Holds the fields of a make-payment request as a mutable bean that Gson reads from and writes to
 * JSON, using each field's @SerializedName text as the JSON key. Every field starts as null. Each
 * field can be set in two ways: a fluent method that returns this so calls can chain, or a void
 * setter; both write the same field. Three nested enums limit the method, fee and schedule fields
 * to fixed JSON strings. equals and hashCode use all thirteen fields, and toString prints one
 * field per line, with nested objects indented by toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

public class PaymentMakePaymentBase   {
  @SerializedName("payment_id")
  private String paymentId = null;

  @SerializedName("currency_code3d")
  private String currencyCode3d = null;

  /**
   * Kept as a String, so no numeric parsing or rounding happens here: the text that is set is the
   * text that is sent, so "10.50" stays "10.50" and keeps its trailing zero.
   */
  @SerializedName("amount")
  private String amount = null;

  /**
   * Held as a BigDecimal, so Gson writes it as a JSON number, not a quoted string, as in the
   * annotation example 321.0 on the getter.
   */
  @SerializedName("verification_code")
  private BigDecimal verificationCode = null;

  /**
   * A plain String; nothing in this class checks the YYYY-MM-DD shape described on the getter.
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
      // Each constant sets value from a non-null literal, and nothing reassigns it, so
      // String.valueOf never turns it into "null" here.
      return String.valueOf(value);
    }
  }
  /**
   * null means no method has been chosen; with Gson's default settings, a null field is left out
   * of the written JSON.
   */
  @SerializedName("payment_method")
  private PaymentMethodEnum paymentMethod = null;

  /**
   * A String like amount, so the fee text is carried without conversion; nothing here relates it
   * to amount or to feeType.
   */
  @SerializedName("fee_amount")
  private String feeAmount = null;

  /**
   * The way the fee is being charged to the customer. Fee could be added to the amount being paid, or, it could be charged later by the biller.
   */
  public enum FeeTypeEnum {
    /**
     * Only these two strings map to constants; as with PaymentMethodEnum, any other incoming
     * string reads as null.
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
     * Has the same seven constants and strings as PaymentOnlyFields.PaymentScheduleTypeEnum, but
     * the two are separate Java types, so a value from one must be converted, for example with
     * valueOf(name()), before it can be stored in the other.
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
   * payer and payee are held by reference, so changing the passed object after setting it also
   * changes what this bean serializes and compares.
   */
  @SerializedName("payer")
  private InlineResponse201PaymentsPayer payer = null;

  @SerializedName("payee")
  private InlineResponse201PaymentsPayee payee = null;

  @SerializedName("funding_account")
  private PaymentsFundingAccount fundingAccount = null;

  /**
   * customerAccount uses the same PaymentsFundingAccount type as fundingAccount, so both accounts
   * have one JSON shape under different keys.
   */
  @SerializedName("customer_account")
  private PaymentsFundingAccount customerAccount = null;

  /**
   * Fluent form of setPaymentId: it sets the field and returns this, so calls chain, e.g. new
   * PaymentMakePaymentBase().paymentId("p1").amount("10.00").
   */
  public PaymentMakePaymentBase paymentId(String paymentId) {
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
   * Void setter for the same field that paymentId(...) writes; whichever call runs last decides
   * the stored value.
   */
  public void setPaymentId(String paymentId) {
    this.paymentId = paymentId;
  }

  public PaymentMakePaymentBase currencyCode3d(String currencyCode3d) {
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

  public PaymentMakePaymentBase amount(String amount) {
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
   * Accepts null, which clears the code; the getter says the code is needed only when a card funds
   * the payment, but this class does not check that.
   */
  public PaymentMakePaymentBase verificationCode(BigDecimal verificationCode) {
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

  public PaymentMakePaymentBase paymentDate(String paymentDate) {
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
   * Takes only PaymentMethodEnum constants, so from Java no string outside the listed set can be
   * stored; passing null clears the choice.
   */
  public PaymentMakePaymentBase paymentMethod(PaymentMethodEnum paymentMethod) {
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

  public PaymentMakePaymentBase feeAmount(String feeAmount) {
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
   * Stores one of the two fee strategies; together with feeAmount it describes the fee, but no
   * check here links the two.
   */
  public PaymentMakePaymentBase feeType(FeeTypeEnum feeType) {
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

  public PaymentMakePaymentBase paymentScheduleType(PaymentScheduleTypeEnum paymentScheduleType) {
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
   * Stores the given payer object itself, so later edits to it are visible through getPayer and in
   * serialization.
   */
  public PaymentMakePaymentBase payer(InlineResponse201PaymentsPayer payer) {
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

  public PaymentMakePaymentBase payee(InlineResponse201PaymentsPayee payee) {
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

  public PaymentMakePaymentBase fundingAccount(PaymentsFundingAccount fundingAccount) {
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

  public PaymentMakePaymentBase customerAccount(PaymentsFundingAccount customerAccount) {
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


  /**
   * Compares by value over all thirteen fields; because it checks getClass instead of using
   * instanceof, a subclass instance never equals an instance of this class, even when every field
   * matches.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PaymentMakePaymentBase paymentMakePaymentBase = (PaymentMakePaymentBase) o;
    // Objects.equals treats two nulls as equal, so two new beans with nothing set are equal;
    // nested payer, payee and account objects are compared with their own equals.
    return Objects.equals(this.paymentId, paymentMakePaymentBase.paymentId) &&
        Objects.equals(this.currencyCode3d, paymentMakePaymentBase.currencyCode3d) &&
        Objects.equals(this.amount, paymentMakePaymentBase.amount) &&
        Objects.equals(this.verificationCode, paymentMakePaymentBase.verificationCode) &&
        Objects.equals(this.paymentDate, paymentMakePaymentBase.paymentDate) &&
        Objects.equals(this.paymentMethod, paymentMakePaymentBase.paymentMethod) &&
        Objects.equals(this.feeAmount, paymentMakePaymentBase.feeAmount) &&
        Objects.equals(this.feeType, paymentMakePaymentBase.feeType) &&
        Objects.equals(this.paymentScheduleType, paymentMakePaymentBase.paymentScheduleType) &&
        Objects.equals(this.payer, paymentMakePaymentBase.payer) &&
        Objects.equals(this.payee, paymentMakePaymentBase.payee) &&
        Objects.equals(this.fundingAccount, paymentMakePaymentBase.fundingAccount) &&
        Objects.equals(this.customerAccount, paymentMakePaymentBase.customerAccount);
  }

  /**
   * Hashes the same thirteen fields that equals compares, so equal beans always give equal hash
   * codes; because setting a field changes the hash, a bean should not be changed while it is a
   * key in a hash-based collection.
   */
  @Override
  public int hashCode() {
    return Objects.hash(paymentId, currencyCode3d, amount, verificationCode, paymentDate, paymentMethod, feeAmount, feeType, paymentScheduleType, payer, payee, fundingAccount, customerAccount);
  }


  /**
   * Builds a multi-line debug string, one "name: value" line per field between "class
   * PaymentMakePaymentBase {" and "}"; enum fields print through their own toString, so
   * paymentMethod shows as ach rather than ACH.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PaymentMakePaymentBase {\n");
    
    sb.append("    paymentId: ").append(toIndentedString(paymentId)).append("\n");
    sb.append("    currencyCode3d: ").append(toIndentedString(currencyCode3d)).append("\n");
    sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
    sb.append("    verificationCode: ").append(toIndentedString(verificationCode)).append("\n");
    sb.append("    paymentDate: ").append(toIndentedString(paymentDate)).append("\n");
    sb.append("    paymentMethod: ").append(toIndentedString(paymentMethod)).append("\n");
    sb.append("    feeAmount: ").append(toIndentedString(feeAmount)).append("\n");
    sb.append("    feeType: ").append(toIndentedString(feeType)).append("\n");
    sb.append("    paymentScheduleType: ").append(toIndentedString(paymentScheduleType)).append("\n");
    // A nested model can print several lines; toIndentedString moves its inner lines four spaces
    // to the right so they sit under this label.
    sb.append("    payer: ").append(toIndentedString(payer)).append("\n");
    sb.append("    payee: ").append(toIndentedString(payee)).append("\n");
    sb.append("    fundingAccount: ").append(toIndentedString(fundingAccount)).append("\n");
    sb.append("    customerAccount: ").append(toIndentedString(customerAccount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null, so o.toString() is never called on null.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline in the nested text, so "a {\n    x\n}" becomes "a {\n
    // x\n    }"; the first line is left unchanged because it follows the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
