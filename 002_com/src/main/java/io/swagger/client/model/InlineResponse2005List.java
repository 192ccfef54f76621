/*
 * Holds one payment record as it moves between JSON and Java, with each field bound to its JSON
 * key through Gson's SerializedName and every field starting as null. Three nested enums limit
 * payment status, payment method and fee type to fixed wire strings. Each property has a chaining
 * method that sets the field and returns this, a getter and a void setter, and all three touch the
 * same single field. The equals and hashCode methods both use the same 21 fields declared here and
 * not the superclass state, and toString prints those fields through toIndentedString so nested
 * objects stay readable.
 */
package io.swagger.client.model;

import com.alvevex.connect.client.customer.model.CustomFields;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The details of the payment.
 */
public class InlineResponse2005List extends BaseResponse {
  /**
   * The status of the payment.
   */
  public enum PaymentStatusEnum {
    /**
     * The SerializedName string is what Gson reads and writes for this constant, so the JSON text
     * "scheduled" becomes SCHEDULED and back again.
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

    /**
     * Holds the same string as the SerializedName annotation, so toString yields the wire form;
     * for example PROCESSED prints as "processed" rather than as the constant name.
     */
    private String value;

    /**
     * Every constant passes a non-null literal here, so value is never null for any constant
     * shown.
     */
    PaymentStatusEnum(String value) {
      this.value = value;
    }
    @Override
    public String toString() {
      // String.valueOf would give "null" instead of throwing if value were null, though each
      // constant above sets a literal.
      return String.valueOf(value);
    }
  }

  /**
   * A key absent from the JSON leaves this field at its null initializer; the same holds for every
   * field below.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("payment_status")
  private PaymentStatusEnum paymentStatus = null;

  @SerializedName("confirmation_number")
  private String confirmationNumber = null;

  @SerializedName("custom_fields")
  private CustomFields customFields = null;

  @SerializedName("payer")
  private InlineResponse201PaymentsPayer payer = null;

  @SerializedName("payee")
  private InlineResponse201PaymentsPayee payee = null;

  /**
   * Kept apart from id, and both are set, read and compared independently, so equals needs both to
   * match.
   */
  @SerializedName("payment_id")
  private String paymentId = null;

  @SerializedName("currency_code3d")
  private String currencyCode3d = null;

  /**
   * Stored as text, not as a number, so the decimal form passes through untouched; "10.50" keeps
   * its trailing zero and no parsing or range check happens in this class.
   */
  @SerializedName("amount")
  private String amount = null;

  @SerializedName("verification_code")
  private String verificationCode = null;

  /**
   * A plain string with no format check here; a value that is not a full date is stored as given.
   */
  @SerializedName("payment_date")
  private String paymentDate = null;

  /**
   * Gets or Sets payment_method
   */
  public enum PaymentMethodEnum {
    /**
     * Same pattern as PaymentStatusEnum: the annotation string is the JSON form and the
     * constructor argument repeats it for toString.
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

    /**
     * Mirrors the SerializedName text, so CASH prints as "cash".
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
   * Typed as the enum, so only the eleven listed wire strings map to a constant.
   */
  @SerializedName("payment_method")
  private PaymentMethodEnum paymentMethod = null;

  /**
   * Text like amount, so a value such as "1.25" is kept as written and never combined with amount
   * in this class.
   */
  @SerializedName("fee_amount")
  private String feeAmount = null;

  /**
   * The way the fee is being charged to the customer. Fee could be added to the amount being paid, or, it could be charged later by the biller.
   */
  public enum FeeTypeEnum {
    /**
     * Two choices only; the fee is either folded into the payment amount or charged on its own.
     */
    @SerializedName("add_to_principal")
    ADD_TO_PRINCIPAL("add_to_principal"),
    
    @SerializedName("bill_separately")
    BILL_SEPARATELY("bill_separately");

    /**
     * Holds the wire string so toString gives "add_to_principal" or "bill_separately".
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

  /**
   * Stays null when the JSON has no fee_type key, so code reading it must handle null as well as
   * the two constants.
   */
  @SerializedName("fee_type")
  private FeeTypeEnum feeType = null;

  @SerializedName("payment_schedule")
  private InlineResponse2005PaymentSchedule paymentSchedule = null;

  /**
   * Plain date text like paymentDate, with no check that it falls before or after that date.
   */
  @SerializedName("payment_entry_date")
  private String paymentEntryDate = null;

  @SerializedName("payment_return_date")
  private String paymentReturnDate = null;

  @SerializedName("return_code")
  private String returnCode = null;

  /**
   * Nested object mapped from the JSON funding_account key; only its reference is stored.
   */
  @SerializedName("funding_account")
  private InlineResponse201FundingAccountsList fundingAccount = null;

  @SerializedName("customer_account")
  private InlineResponse201CustomerAccountsList customerAccount = null;

  /**
   * The example shows a path template, so the stored value may be relative rather than a full
   * address.
   */
  @SerializedName("url")
  private String url = null;

  /**
   * Returns this so calls chain, e.g. new InlineResponse2005List().id("p1").amount("10.00") leaves
   * both fields set on the one object.
   */
  public InlineResponse2005List id(String id) {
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
   * Writes the same field as id(String) but returns nothing, for code that expects bean-style
   * setters.
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * A null argument is accepted and clears the status.
   */
  public InlineResponse2005List paymentStatus(PaymentStatusEnum paymentStatus) {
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

  public InlineResponse2005List confirmationNumber(String confirmationNumber) {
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
   * Replaces the whole reference, unlike addCustomFieldsItem, which merges into the current
   * object.
   */
  public InlineResponse2005List customFields(CustomFields customFields) {
    this.customFields = customFields;
    return this;
  }

  /**
   * Merges the entries of customFieldsItem into the current customFields through putAll. The field
   * starts as null and is created here when still null. The caller's object is merged in, not
   * kept as the field.
   */
  public InlineResponse2005List addCustomFieldsItem(CustomFields customFieldsItem) {
    if (this.customFields == null) {
      this.customFields = new CustomFields();
    }
    this.customFields.putAll(customFieldsItem);
    // Returning this lets the merge chain with the other fluent setters.
    return this;
  }

   /**
   * Get customFields
   * @return customFields
  **/
  @ApiModelProperty(example = "null", value = "")
  public CustomFields getCustomFields() {
    // Returns the stored reference itself, so changes made through it change this object and its
    // equals and hashCode results.
    return customFields;
  }

  /**
   * Swaps in the caller's object as the field; later merges through addCustomFieldsItem then
   * change that same object.
   */
  public void setCustomFields(CustomFields customFields) {
    this.customFields = customFields;
  }

  /**
   * Stores the reference only; the payer object is shared with the caller.
   */
  public InlineResponse2005List payer(InlineResponse201PaymentsPayer payer) {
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

  public InlineResponse2005List payee(InlineResponse201PaymentsPayee payee) {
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

  /**
   * Chaining setter for paymentId; setting id does not touch this field or the reverse.
   */
  public InlineResponse2005List paymentId(String paymentId) {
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

  /**
   * No case or length check happens here, so lowercase or longer codes are stored as given.
   */
  public InlineResponse2005List currencyCode3d(String currencyCode3d) {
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

  /**
   * Accepts any text, including null or an empty string, with no check on decimal places.
   */
  public InlineResponse2005List amount(String amount) {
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
   * Stored as any other string and printed in full by toString.
   */
  public InlineResponse2005List verificationCode(String verificationCode) {
    this.verificationCode = verificationCode;
    return this;
  }

   /**
   * The Verification Code or CVV/CVV2 number is conditional and needs to be passed during make payment with a Card as a funding source.
   * @return verificationCode
  **/
  @ApiModelProperty(example = "321.0", value = "The Verification Code or CVV/CVV2 number is conditional and needs to be passed during make payment with a Card as a funding source.")
  public String getVerificationCode() {
    return verificationCode;
  }

  public void setVerificationCode(String verificationCode) {
    this.verificationCode = verificationCode;
  }

  /**
   * The date text goes in unchecked, the same as with setPaymentDate.
   */
  public InlineResponse2005List paymentDate(String paymentDate) {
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
   * Passing null clears the method, which equals then treats as equal only to another null.
   */
  public InlineResponse2005List paymentMethod(PaymentMethodEnum paymentMethod) {
    this.paymentMethod = paymentMethod;
    return this;
  }

   /**
   * Get paymentMethod
   * @return paymentMethod
  **/
  @ApiModelProperty(example = "check", value = "")
  public PaymentMethodEnum getPaymentMethod() {
    return paymentMethod;
  }

  public void setPaymentMethod(PaymentMethodEnum paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  /**
   * Same unchecked text handling as amount.
   */
  public InlineResponse2005List feeAmount(String feeAmount) {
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
   * Only FeeTypeEnum constants or null can be stored.
   */
  public InlineResponse2005List feeType(FeeTypeEnum feeType) {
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
   * Stores the schedule reference; no copy is made here.
   */
  public InlineResponse2005List paymentSchedule(InlineResponse2005PaymentSchedule paymentSchedule) {
    this.paymentSchedule = paymentSchedule;
    return this;
  }

   /**
   * Get paymentSchedule
   * @return paymentSchedule
  **/
  @ApiModelProperty(example = "null", value = "")
  public InlineResponse2005PaymentSchedule getPaymentSchedule() {
    return paymentSchedule;
  }

  public void setPaymentSchedule(InlineResponse2005PaymentSchedule paymentSchedule) {
    this.paymentSchedule = paymentSchedule;
  }

  public InlineResponse2005List paymentEntryDate(String paymentEntryDate) {
    this.paymentEntryDate = paymentEntryDate;
    return this;
  }

   /**
   * ISO8601 full-date format, YYYY-MM-DD
   * @return paymentEntryDate
  **/
  @ApiModelProperty(example = "null", value = "ISO8601 full-date format, YYYY-MM-DD")
  public String getPaymentEntryDate() {
    return paymentEntryDate;
  }

  public void setPaymentEntryDate(String paymentEntryDate) {
    this.paymentEntryDate = paymentEntryDate;
  }

  public InlineResponse2005List paymentReturnDate(String paymentReturnDate) {
    this.paymentReturnDate = paymentReturnDate;
    return this;
  }

   /**
   * ISO8601 full-date format, YYYY-MM-DD
   * @return paymentReturnDate
  **/
  @ApiModelProperty(example = "null", value = "ISO8601 full-date format, YYYY-MM-DD")
  public String getPaymentReturnDate() {
    return paymentReturnDate;
  }

  public void setPaymentReturnDate(String paymentReturnDate) {
    this.paymentReturnDate = paymentReturnDate;
  }

  /**
   * Free text; nothing here ties it to paymentStatus being RETURNED.
   */
  public InlineResponse2005List returnCode(String returnCode) {
    this.returnCode = returnCode;
    return this;
  }

   /**
   * The ACH return code or the chargeback code received from Visa/Mastercard, in the event of returned payments.
   * @return returnCode
  **/
  @ApiModelProperty(example = "null", value = "The ACH return code or the chargeback code received from Visa/Mastercard, in the event of returned payments.")
  public String getReturnCode() {
    return returnCode;
  }

  public void setReturnCode(String returnCode) {
    this.returnCode = returnCode;
  }

  /**
   * Stores the funding account reference as given.
   */
  public InlineResponse2005List fundingAccount(InlineResponse201FundingAccountsList fundingAccount) {
    this.fundingAccount = fundingAccount;
    return this;
  }

   /**
   * Get fundingAccount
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
   * Stores the customer account reference as given.
   */
  public InlineResponse2005List customerAccount(InlineResponse201CustomerAccountsList customerAccount) {
    this.customerAccount = customerAccount;
    return this;
  }

   /**
   * Get customerAccount
   * @return customerAccount
  **/
  @ApiModelProperty(example = "null", value = "")
  public InlineResponse201CustomerAccountsList getCustomerAccount() {
    return customerAccount;
  }

  public void setCustomerAccount(InlineResponse201CustomerAccountsList customerAccount) {
    this.customerAccount = customerAccount;
  }

  /**
   * Stores the link text with no check that it is a path or address.
   */
  public InlineResponse2005List url(String url) {
    this.url = url;
    return this;
  }

   /**
   * This URL fetches the details of payment setup.
   * @return url
  **/
  @ApiModelProperty(example = "/paymentssetup/{ID_PAYMENT}", value = "This URL fetches the details of payment setup.")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }


  /**
   * Equality is by value over the 21 fields declared in this class; BaseResponse fields play no
   * part.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Same reference short-circuits to true without comparing fields.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail, since the class check above passed.
    InlineResponse2005List inlineResponse2005List = (InlineResponse2005List) o;
    // Objects.equals counts two nulls as equal and defers to each field's own equals, so nested
    // objects compare by their own rules.
    return Objects.equals(this.id, inlineResponse2005List.id) &&
        Objects.equals(this.paymentStatus, inlineResponse2005List.paymentStatus) &&
        Objects.equals(this.confirmationNumber, inlineResponse2005List.confirmationNumber) &&
        Objects.equals(this.customFields, inlineResponse2005List.customFields) &&
        Objects.equals(this.payer, inlineResponse2005List.payer) &&
        Objects.equals(this.payee, inlineResponse2005List.payee) &&
        Objects.equals(this.paymentId, inlineResponse2005List.paymentId) &&
        Objects.equals(this.currencyCode3d, inlineResponse2005List.currencyCode3d) &&
        Objects.equals(this.amount, inlineResponse2005List.amount) &&
        Objects.equals(this.verificationCode, inlineResponse2005List.verificationCode) &&
        Objects.equals(this.paymentDate, inlineResponse2005List.paymentDate) &&
        Objects.equals(this.paymentMethod, inlineResponse2005List.paymentMethod) &&
        Objects.equals(this.feeAmount, inlineResponse2005List.feeAmount) &&
        Objects.equals(this.feeType, inlineResponse2005List.feeType) &&
        Objects.equals(this.paymentSchedule, inlineResponse2005List.paymentSchedule) &&
        Objects.equals(this.paymentEntryDate, inlineResponse2005List.paymentEntryDate) &&
        Objects.equals(this.paymentReturnDate, inlineResponse2005List.paymentReturnDate) &&
        Objects.equals(this.returnCode, inlineResponse2005List.returnCode) &&
        Objects.equals(this.fundingAccount, inlineResponse2005List.fundingAccount) &&
        Objects.equals(this.customerAccount, inlineResponse2005List.customerAccount) &&
        Objects.equals(this.url, inlineResponse2005List.url);
  }

  /**
   * Hashes the same fields listed in equals, so objects that are equal get equal hashes; a field
   * added to one list must be added to the other.
   */
  @Override
  public int hashCode() {
    // Objects.hash gives a null field the fixed slot value 0, so an all-null object still hashes
    // without error.
    return Objects.hash(id, paymentStatus, confirmationNumber, customFields, payer, payee, paymentId, currencyCode3d, amount, verificationCode, paymentDate, paymentMethod, feeAmount, feeType, paymentSchedule, paymentEntryDate, paymentReturnDate, returnCode, fundingAccount, customerAccount, url);
  }


  /**
   * Builds a multi-line dump with one field per line, indented four spaces under the class header.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header uses the class name literally, so a subclass still prints this name.
    sb.append("class InlineResponse2005List {\n");
    
    // Each value goes through toIndentedString so a nested object's own lines line up under its
    // field.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    paymentStatus: ").append(toIndentedString(paymentStatus)).append("\n");
    sb.append("    confirmationNumber: ").append(toIndentedString(confirmationNumber)).append("\n");
    // Prints whatever CustomFields.toString returns, indented if it spans lines.
    sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
    sb.append("    payer: ").append(toIndentedString(payer)).append("\n");
    sb.append("    payee: ").append(toIndentedString(payee)).append("\n");
    sb.append("    paymentId: ").append(toIndentedString(paymentId)).append("\n");
    sb.append("    currencyCode3d: ").append(toIndentedString(currencyCode3d)).append("\n");
    sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
    // The verification code is printed in full like every other field.
    sb.append("    verificationCode: ").append(toIndentedString(verificationCode)).append("\n");
    sb.append("    paymentDate: ").append(toIndentedString(paymentDate)).append("\n");
    sb.append("    paymentMethod: ").append(toIndentedString(paymentMethod)).append("\n");
    sb.append("    feeAmount: ").append(toIndentedString(feeAmount)).append("\n");
    sb.append("    feeType: ").append(toIndentedString(feeType)).append("\n");
    sb.append("    paymentSchedule: ").append(toIndentedString(paymentSchedule)).append("\n");
    sb.append("    paymentEntryDate: ").append(toIndentedString(paymentEntryDate)).append("\n");
    sb.append("    paymentReturnDate: ").append(toIndentedString(paymentReturnDate)).append("\n");
    sb.append("    returnCode: ").append(toIndentedString(returnCode)).append("\n");
    sb.append("    fundingAccount: ").append(toIndentedString(fundingAccount)).append("\n");
    sb.append("    customerAccount: ").append(toIndentedString(customerAccount)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    // Closing brace sits at column zero, matching the header.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text "null" rather than raising an exception on toString.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break, so a payer printing "class P {\n    a: 1\n}" comes
    // out as "class P {\n        a: 1\n    }" and nests one level deeper; the first line gets no
    // extra indent because it follows the field label.
    return o.toString().replace("\n", "\n    ");
  }
}
