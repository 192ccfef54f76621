/*
 * Represents one payment record that Gson reads from and writes to JSON. Each field carries
 * @SerializedName giving its JSON key, and five nested enums fix the allowed text for status,
 * amount type, method, fee type and schedule type. Nested objects such as payer, payee and the two
 * accounts are typed by other model classes and are read as JSON sub-objects. Callers fill an
 * instance either through fluent methods that return this or through plain setters, in any order,
 * since no field depends on another. equals, hashCode and toString each cover the same 24 fields.
 */
package io.swagger.client.model;

import com.alvevex.connect.client.customer.model.CustomFields;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Every field starts as null, so a key missing from the JSON stays null after reading instead of
 * taking a default; callers must null-check each getter, including the nested objects and enums.
 */
public class InlineResponse2004List extends BaseResponse {
  /**
   * Separate from paymentId: the two read the distinct keys "id" and "payment_id", and nothing
   * here copies one into the other or checks that they agree.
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
     * Holds the same wire text as the annotation and serves only toString; name() still returns
     * the uppercase constant name.
     */
    private String value;

    PaymentStatusEnum(String value) {
      this.value = value;
    }
    @Override
    public String toString() {
      // Returns the wire text, so PROCESSED prints as "processed" in the model's toString. value
      // is never null because every constant passes a literal, so String.valueOf never yields
      // "null" here.
      return String.valueOf(value);
    }
  }

  /**
   * Null both when "payment_status" is absent and when its text matches no constant, so null alone
   * does not show which case occurred.
   */
  @SerializedName("payment_status")
  private PaymentStatusEnum paymentStatus = null;

  @SerializedName("confirmation_number")
  private String confirmationNumber = null;

  /**
   * Replaced whole by setCustomFields or customFields(...), but merged into by
   * addCustomFieldsItem, so the last call decides what this field ends up holding.
   */
  @SerializedName("custom_fields")
  private CustomFields customFields = null;

  @SerializedName("payer")
  private InlineResponse201PaymentsPayer payer = null;

  @SerializedName("payee")
  private InlineResponse201PaymentsPayee payee = null;

  @SerializedName("payment_id")
  private String paymentId = null;

  /**
   * Stored as the text received; nothing in this class checks its length or case.
   */
  @SerializedName("currency_code3d")
  private String currencyCode3d = null;

  /**
   * Kept as a String, so the decimal text survives exactly as sent, e.g. "10.50" keeps its
   * trailing zero; no numeric check is made, and any arithmetic needs the caller to parse it
   * first.
   */
  @SerializedName("amount")
  private String amount = null;

  /**
   * Plain text with no format check; it is included in equals, hashCode and toString like every
   * other field.
   */
  @SerializedName("verification_code")
  private String verificationCode = null;

  /**
   * The date is not parsed, so a value in the wrong format is stored and returned unchanged.
   */
  @SerializedName("payment_date")
  private String paymentDate = null;

  /**
   * Allowed values for the "payment_amount_type" key; as with the other enums, text not listed
   * here reads back as a null field.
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
	   * The Java name differs from the JSON key, so renaming the field leaves the JSON unchanged,
	   * while editing the annotation changes which key is read and written.
	   */
	  @SerializedName("payment_amount_type")
	  private RecurPymntAmtType recurPymntAmtType = null;

	 /**
	  * This field and the two date fields below have only get/set pairs and no fluent method, so
	  * they cannot be set inside a chained build.
	  */
	 public RecurPymntAmtType getRecurPymntAmtType() {
	     return recurPymntAmtType;
	  }

	  public void setRecurPymntAmtType(RecurPymntAmtType recurPymntAmtType) {
	    this.recurPymntAmtType = recurPymntAmtType;
	  }

	/**
	 * Maps to the JSON key "payment_request_date" despite its Java name; stored as unparsed text.
	 */
	@SerializedName("payment_request_date")
	  private String txnRequestDate = null;
	
	    public String getTxnRequestDate() {
	        return txnRequestDate;
	    }
	    
	    public void setTxnRequestDate(String txnRequestDate) {
	        this.txnRequestDate = txnRequestDate;
	    }

	  /**
	   * Maps to the JSON key "expected_payment_settlement_date"; stored as unparsed text with no
	   * check against the other dates.
	   */
	  @SerializedName("expected_payment_settlement_date")
	  private String txnExpStmtDate = null;
	  
	    public String getTxnExpStmtDate() {
	        return txnExpStmtDate;
	    }
	    
	    public void setTxnExpStmtDate(String txnExpStmtDate) {
	        this.txnExpStmtDate = txnExpStmtDate;
	    }

	/**
   * The method for fulfilling the payment.
   */
  public enum PaymentMethodEnum {
    /**
     * The JSON text must match one of these annotation values exactly; any other method text reads
     * back as a null paymentMethod.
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
   * Stored as text like amount; this class never adds it to amount, whatever feeType says.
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

  /**
   * Null when "fee_type" is missing or unrecognised, in which case the getter cannot tell how the
   * fee is applied.
   */
  @SerializedName("fee_type")
  private FeeTypeEnum feeType = null;

  /**
   * The schedule type for the payment. For e.g., a one-time payment or a payment created based on an autopay setup.
   */
  public enum PaymentScheduleTypeEnum {
    /**
     * Each constant's wire text is its annotation value; the five-word
     * VARIABLE_RECURRING_GENERATED_PAYMENT maps to "variable_recurring_generated_payment".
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
   * Read from a nested JSON object into another model class; the reference is stored as given, so
   * changes made to it through the getter show up in this record.
   */
  @SerializedName("funding_account")
  private InlineResponse201FundingAccountsList fundingAccount = null;

  @SerializedName("customer_account")
  private InlineResponse201CustomerAccountsList customerAccount = null;

  /**
   * Stored verbatim; a template such as the example's path with a placeholder is not filled in
   * here.
   */
  @SerializedName("url")
  private String url = null;

  /**
   * Sets the same field as setId but returns this, so calls chain, e.g. new
   * InlineResponse2004List().id("p1").amount("10.00") yields one object with both fields set.
   */
  public InlineResponse2004List id(String id) {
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
   * Same effect as id(...) without chaining; passing null clears the field.
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Fluent form of setPaymentStatus; a null argument is accepted and stored.
   */
  public InlineResponse2004List paymentStatus(PaymentStatusEnum paymentStatus) {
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

  public InlineResponse2004List confirmationNumber(String confirmationNumber) {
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

  public InlineResponse2004List customFields(CustomFields customFields) {
    this.customFields = customFields;
    return this;
  }

  /**
   * Merges customFieldsItem into the current customFields via putAll, creating customFields first
   * when it is still null.
   */
  public InlineResponse2004List addCustomFieldsItem(CustomFields customFieldsItem) {
      // Creates the holder on first use so that putAll is not called on a null field, which would
      // throw NullPointerException on a freshly built object.
      if (customFields == null) {
        customFields = new CustomFields();
      }
      customFields.putAll(customFieldsItem);
    return this;
  }

   
  /**
   * Swagger documentation metadata only; it plays no part in Gson reading or writing.
   */
  @ApiModelProperty(example = "null", value = "")
  public CustomFields getCustomFields() {
    return customFields;
  }

  public void setCustomFields(CustomFields customFields) {
    this.customFields = customFields;
  }

  public InlineResponse2004List payer(InlineResponse201PaymentsPayer payer) {
    this.payer = payer;
    return this;
  }

   /**
   * payer object
   * @return payer
  **/
  @ApiModelProperty(example = "null", value = "")
  public InlineResponse201PaymentsPayer getPayer() {
    return payer;
  }

  public void setPayer(InlineResponse201PaymentsPayer payer) {
    this.payer = payer;
  }

  public InlineResponse2004List payee(InlineResponse201PaymentsPayee payee) {
    this.payee = payee;
    return this;
  }

   /**
   * payee object
   * @return payee
  **/
  @ApiModelProperty(example = "null", value = "")
  public InlineResponse201PaymentsPayee getPayee() {
    return payee;
  }

  public void setPayee(InlineResponse201PaymentsPayee payee) {
    this.payee = payee;
  }

  public InlineResponse2004List paymentId(String paymentId) {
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

  public InlineResponse2004List currencyCode3d(String currencyCode3d) {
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
   * Stores the text as given; the "up to 2 decimal places" rule in the getter's doc is not
   * enforced anywhere in this class.
   */
  public InlineResponse2004List amount(String amount) {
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

  public InlineResponse2004List verificationCode(String verificationCode) {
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
   * Fluent form for the payment date; no validation of the date format happens here.
   */
  public InlineResponse2004List paymentDate(String paymentDate) {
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

  public InlineResponse2004List paymentMethod(PaymentMethodEnum paymentMethod) {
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

  public InlineResponse2004List feeAmount(String feeAmount) {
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

  public InlineResponse2004List feeType(FeeTypeEnum feeType) {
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

  public InlineResponse2004List paymentScheduleType(PaymentScheduleTypeEnum paymentScheduleType) {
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

  public InlineResponse2004List paymentEntryDate(String paymentEntryDate) {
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

  public InlineResponse2004List paymentReturnDate(String paymentReturnDate) {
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

  public InlineResponse2004List returnCode(String returnCode) {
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
   * Replaces the whole nested account object, with no merge of any fields already held.
   */
  public InlineResponse2004List fundingAccount(InlineResponse201FundingAccountsList fundingAccount) {
    this.fundingAccount = fundingAccount;
    return this;
  }

   /**
   * payer's funding account object
   * @return fundingAccount
  **/
  @ApiModelProperty(example = "null", value = "")
  public InlineResponse201FundingAccountsList getFundingAccount() {
    return fundingAccount;
  }

  public void setFundingAccount(InlineResponse201FundingAccountsList fundingAccount) {
    this.fundingAccount = fundingAccount;
  }

  public InlineResponse2004List customerAccount(InlineResponse201CustomerAccountsList customerAccount) {
    this.customerAccount = customerAccount;
    return this;
  }

   /**
   * customer account object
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
   * Fluent form of setUrl; like every fluent method here it returns this object itself, not a
   * copy.
   */
  public InlineResponse2004List url(String url) {
    this.url = url;
    return this;
  }

   /**
   * This URL fetches the details of payment.
   * @return url
  **/
  @ApiModelProperty(example = "/payments/{ID_PAYMENT}", value = "This URL fetches the details of payment.")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }


  /**
   * Value equality over the field values, suitable for comparing two parsed records.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means an instance of a subclass never equals an instance of
    // this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InlineResponse2004List inlineResponse2004List = (InlineResponse2004List) o;
    // Objects.equals is null-safe, so two records whose field is null on both sides count as equal
    // there. Only fields declared in this class are compared, and each of the 24 appears once,
    // matching hashCode.
    return Objects.equals(this.id, inlineResponse2004List.id) &&
        Objects.equals(this.paymentStatus, inlineResponse2004List.paymentStatus) &&
        Objects.equals(this.confirmationNumber, inlineResponse2004List.confirmationNumber) &&
        Objects.equals(this.customFields, inlineResponse2004List.customFields) &&
        Objects.equals(this.payer, inlineResponse2004List.payer) &&
        Objects.equals(this.payee, inlineResponse2004List.payee) &&
        Objects.equals(this.paymentId, inlineResponse2004List.paymentId) &&
        Objects.equals(this.currencyCode3d, inlineResponse2004List.currencyCode3d) &&
        Objects.equals(this.amount, inlineResponse2004List.amount) &&
        Objects.equals(this.verificationCode, inlineResponse2004List.verificationCode) &&
        Objects.equals(this.paymentDate, inlineResponse2004List.paymentDate) &&
        Objects.equals(this.paymentMethod, inlineResponse2004List.paymentMethod) &&
        Objects.equals(this.feeAmount, inlineResponse2004List.feeAmount) &&
        Objects.equals(this.feeType, inlineResponse2004List.feeType) &&
        Objects.equals(this.paymentScheduleType, inlineResponse2004List.paymentScheduleType) &&
        Objects.equals(this.paymentEntryDate, inlineResponse2004List.paymentEntryDate) &&
        Objects.equals(this.paymentReturnDate, inlineResponse2004List.paymentReturnDate) &&
        Objects.equals(this.returnCode, inlineResponse2004List.returnCode) &&
        Objects.equals(this.fundingAccount, inlineResponse2004List.fundingAccount) &&
        Objects.equals(this.customerAccount, inlineResponse2004List.customerAccount) &&

        Objects.equals(this.recurPymntAmtType, inlineResponse2004List.recurPymntAmtType) &&
        Objects.equals(this.txnRequestDate, inlineResponse2004List.txnRequestDate) &&
        Objects.equals(this.txnExpStmtDate, inlineResponse2004List.txnExpStmtDate) &&
        Objects.equals(this.url, inlineResponse2004List.url);
  }

  @Override
  public int hashCode() {
    // Hashes the same 24 fields that equals compares, so equal records always hash alike; a field
    // added to one method must be added to the other or hash-based collections will misbehave. Two
    // fresh instances with all fields null are equal and give the same hash.
    return Objects.hash(id, paymentStatus, confirmationNumber, customFields, payer, payee, paymentId, currencyCode3d, amount, verificationCode, paymentDate, paymentMethod, feeAmount, feeType, paymentScheduleType, paymentEntryDate, paymentReturnDate, returnCode, fundingAccount, customerAccount,recurPymntAmtType,txnRequestDate, txnExpStmtDate, url);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field; enums print their wire text
    // through their own toString.
    StringBuilder sb = new StringBuilder();
    sb.append("class InlineResponse2004List {\n");
    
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
    // These three lines print after customerAccount although the fields are declared earlier, so
    // the printed order differs from declaration order.
    sb.append("    recurPymntAmtType: ").append(toIndentedString(recurPymntAmtType)).append("\n");
    sb.append("    txnRequestDate: ").append(toIndentedString(txnRequestDate)).append("\n");
    sb.append("    txnExpStmtDate: ").append(toIndentedString(txnExpStmtDate)).append("\n");

    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints null fields as the text "null" so toString never throws on unset values.
    if (o == null) {
      return "null";
    }
    // Indents the continuation lines of a nested object's text, e.g. "class X {\n    a: 1\n}"
    // becomes "class X {\n        a: 1\n    }", so nested output lines up under its field name.
    return o.toString().replace("\n", "\n    ");
  }
}
