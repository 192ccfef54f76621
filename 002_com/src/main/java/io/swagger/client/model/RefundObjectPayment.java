/*
 * Converts one payment record between JSON and Java objects through Gson. Each private field is
 * tied by @SerializedName to a snake_case JSON key. Five nested enums each carry their own
 * TypeAdapter, so their constants read and write as lowercase wire strings. Callers fill an
 * instance either through void setters or through fluent methods that return this for chaining,
 * and getters hand back the stored reference. Every field starts as null, so any key missing from
 * the JSON stays null. equals, hashCode and toString all cover the same 23 fields, in the same
 * order.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * Mutable holder with no validation or synchronization of its own: any mix of values is accepted,
 * including all nulls, and every update mutates this one instance in place.
 */
public class RefundObjectPayment {
  /**
   * The annotation on getId marks this key as required, but nothing in this class enforces it, so
   * JSON without "id" still deserializes and leaves this field null.
   */
  @SerializedName("id")
  private String id = null;

  /**
   * The status of the payment.
   */
  @JsonAdapter(PaymentStatusEnum.Adapter.class)
  public enum PaymentStatusEnum {
    /**
     * Only the string argument of each constant appears in JSON, never the Java name, so SCHEDULED
     * is written and read as "scheduled". Renaming a constant leaves the wire format alone, but
     * changing its string changes what matches on input and what is produced on output.
     */
    SCHEDULED("scheduled"),
    
    CANCELLED("cancelled"),
    
    PROCESSING("processing"),
    
    PROCESSED("processed"),
    
    RETURNED("returned"),
    
    DECLINED("declined"),
    
    DISPUTED("disputed"),
    
    REFUNDED("refunded");

    /**
     * Set once by the constructor and never reassigned; it is the exact text that the adapter
     * writes and that fromValue compares against.
     */
    private String value;

    PaymentStatusEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string rather than name(), so string concatenation and the outer toString
      // print "scheduled" instead of "SCHEDULED".
      return String.valueOf(value);
    }

    /**
     * Scans values() in declaration order and returns the first constant whose wire string equals
     * the text exactly, with case mattering. For example, "processed" matches the fourth constant.
     * "Processed", "PROCESSED" or a null argument match nothing and return null without throwing.
     */
    public static PaymentStatusEnum fromValue(String text) {
      for (PaymentStatusEnum b : PaymentStatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<PaymentStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PaymentStatusEnum enumeration) throws IOException {
        // Emits the constant's wire string as a JSON string, so PROCESSING becomes "processing".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PaymentStatusEnum read(final JsonReader jsonReader) throws IOException {
        // JsonReader.nextString also accepts a numeric token and returns its text, so a number in
        // this position is read as a string and then looked up like any other text.
        String value =  jsonReader.nextString();
        // A string that matches no constant becomes a null field instead of a parse error. A
        // status value added on the server side therefore arrives here as null, and the rest of
        // the object still deserializes.
        return PaymentStatusEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("payment_status")
  private PaymentStatusEnum paymentStatus = null;

  /**
   * Stored exactly as received, with no format or length check.
   */
  @SerializedName("confirmation_number")
  private String confirmationNumber = null;

  /**
   * A nested object whose JSON shape is defined by its own type. Gson fills it recursively when
   * the "payer" key is present.
   */
  @SerializedName("payer")
  private RefundObjectPaymentPayer payer = null;

  /**
   * A nested object filled from the "payee" key. A missing key leaves it null rather than an empty
   * instance.
   */
  @SerializedName("payee")
  private InlineResponse201PaymentsPayee payee = null;

  /**
   * Kept separate from id: paymentId is the caller-side identifier, and both may be set at once.
   */
  @SerializedName("payment_id")
  private String paymentId = null;

  /**
   * Kept as a raw string. Neither the three-letter length nor the uppercase form described on its
   * getter is checked here.
   */
  @SerializedName("currency_code3d")
  private String currencyCode3d = null;

  /**
   * Held as a String rather than a number, so a value such as "101.05" round-trips through JSON
   * character for character, with no floating-point rounding. Arithmetic needs the caller to parse
   * it first, for example with new BigDecimal(amount).
   */
  @SerializedName("amount")
  private String amount = null;

  /**
   * A BigDecimal keeps the scale of the JSON number, so 321.0 and 321 are held as different
   * values, and equals below treats them as unequal.
   */
  @SerializedName("verification_code")
  private BigDecimal verificationCode = null;

  /**
   * A Joda LocalDate holds a calendar date with no time of day and no zone, so no zone shift can
   * move the day.
   */
  @SerializedName("payment_date")
  private LocalDate paymentDate = null;

  /**
   * The method for fulfilling the payment.
   */
  @JsonAdapter(PaymentMethodEnum.Adapter.class)
  public enum PaymentMethodEnum {
    /**
     * Same pattern as the status enum. Underscores carry over into the wire strings, so VISA_DEBIT
     * maps to "visa_debit".
     */
    ACH("ach"),
    
    CHECK("check"),
    
    VISA_DEBIT("visa_debit"),
    
    PINLESS_DEBIT("pinless_debit"),
    
    MASTER_DEBIT("master_debit"),
    
    AMEX_CREDIT("amex_credit"),
    
    DISCOVER_CREDIT("discover_credit"),
    
    VISA_CREDIT("visa_credit"),
    
    MASTER_CREDIT("master_credit"),
    
    CASH("cash"),
    
    DISCOVER_DEBIT("discover_debit");

    private String value;

    PaymentMethodEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * The match is against wire strings, not constant names, so "visa_debit" finds VISA_DEBIT but
     * "VISA_DEBIT" returns null.
     */
    public static PaymentMethodEnum fromValue(String text) {
      for (PaymentMethodEnum b : PaymentMethodEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<PaymentMethodEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PaymentMethodEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PaymentMethodEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        // Unrecognized method text becomes a null paymentMethod, while the other fields are still
        // read.
        return PaymentMethodEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("payment_method")
  private PaymentMethodEnum paymentMethod = null;

  /**
   * Uses the same string form as amount, so "2.50" keeps its trailing zero.
   */
  @SerializedName("fee_amount")
  private String feeAmount = null;

  /**
   * The way the fee is being charged to the customer. Fee could be added to the amount being paid, or, it could be charged later by the biller.
   */
  @JsonAdapter(FeeTypeEnum.Adapter.class)
  public enum FeeTypeEnum {
    /**
     * Only two wire strings are accepted, "add_to_principal" and "bill_separately". Any other text
     * reads back as a null feeType.
     */
    ADD_TO_PRINCIPAL("add_to_principal"),
    
    BILL_SEPARATELY("bill_separately");

    private String value;

    FeeTypeEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static FeeTypeEnum fromValue(String text) {
      for (FeeTypeEnum b : FeeTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<FeeTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final FeeTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public FeeTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        // Uses the same exact, case-sensitive lookup as the other enums, so "Bill_Separately"
        // gives null.
        return FeeTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("fee_type")
  private FeeTypeEnum feeType = null;

  /**
   * The schedule type for the payment. For e.g., a one-time payment or a payment created based on an autopay setup.
   */
  @JsonAdapter(PaymentScheduleTypeEnum.Adapter.class)
  public enum PaymentScheduleTypeEnum {
    /**
     * Seven wire strings are recognized. An unknown schedule type reads as null instead of failing
     * the whole object.
     */
    ONE_TIME_PAYMENT("one_time_payment"),
    
    SKIP_A_PAYMENT("skip_a_payment"),
    
    AUTOPAY_GENERATED_PAYMENT("autopay_generated_payment"),
    
    VARIABLE_RECURRING_GENERATED_PAYMENT("variable_recurring_generated_payment"),
    
    INVOICE_PAYMENT("invoice_payment"),
    
    PAYMENT_PLAN_GENERATED("payment_plan_generated"),
    
    CONSOLIDATED_PAYMENT("consolidated_payment");

    private String value;

    PaymentScheduleTypeEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static PaymentScheduleTypeEnum fromValue(String text) {
      for (PaymentScheduleTypeEnum b : PaymentScheduleTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<PaymentScheduleTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PaymentScheduleTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PaymentScheduleTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        // Delegates to fromValue, so a missing match becomes null and does not throw.
        return PaymentScheduleTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("payment_schedule_type")
  private PaymentScheduleTypeEnum paymentScheduleType = null;

  /**
   * The same LocalDate representation as paymentDate. The two fields are independent, and nothing
   * here orders one against the other.
   */
  @SerializedName("payment_request_date")
  private LocalDate paymentRequestDate = null;

  /**
   * The amount type that would be used to set the payment amount for     payments created as part of a recurring payment or autopay setup. In     the case of a recurring payment setup the payment amount could be     fixed by the payer.
   */
  @JsonAdapter(PaymentAmountTypeEnum.Adapter.class)
  public enum PaymentAmountTypeEnum {
    /**
     * Five accepted wire strings, with OTHER included as a regular value. Unrecognized text still
     * becomes null, not OTHER.
     */
    CURRENT_BALANCE("current_balance"),
    
    MINIMUM_PAYMENT_DUE("minimum_payment_due"),
    
    PAST_PAYMENT_DUE("past_payment_due"),
    
    STATEMENT_BALANCE("statement_balance"),
    
    OTHER("other");

    private String value;

    PaymentAmountTypeEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static PaymentAmountTypeEnum fromValue(String text) {
      for (PaymentAmountTypeEnum b : PaymentAmountTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<PaymentAmountTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PaymentAmountTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PaymentAmountTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        // Unknown amount-type text yields null here, so callers cannot tell it apart from a
        // missing key.
        return PaymentAmountTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("payment_amount_type")
  private PaymentAmountTypeEnum paymentAmountType = null;

  /**
   * A date-only value. Nothing in this class checks it against paymentDate or paymentEntryDate.
   */
  @SerializedName("expected_payment_settlement_date")
  private LocalDate expectedPaymentSettlementDate = null;

  @SerializedName("payment_entry_date")
  private LocalDate paymentEntryDate = null;

  /**
   * Stays null unless the JSON supplies it. This class does not tie it to returnCode or to the
   * RETURNED status.
   */
  @SerializedName("payment_return_date")
  private LocalDate paymentReturnDate = null;

  /**
   * Free text with no lookup or format check.
   */
  @SerializedName("return_code")
  private String returnCode = null;

  /**
   * A nested object filled from "funding_account". Its JSON shape belongs to its own type.
   */
  @SerializedName("funding_account")
  private InlineResponse201FundingAccountsList fundingAccount = null;

  /**
   * A nested object filled from "customer_account", independent of the funding account field.
   */
  @SerializedName("customer_account")
  private InlineResponse201CustomerAccountsList customerAccount = null;

  /**
   * Stored exactly as received. The placeholder in the annotation example is not substituted or
   * resolved anywhere in this class.
   */
  @SerializedName("url")
  private String url = null;

  /**
   * Sets the field and returns this same instance, not a copy, so calls can chain, for example new
   * RefundObjectPayment().id("x").amount("1.00"). Every fluent method below follows this pattern.
   */
  public RefundObjectPayment id(String id) {
    this.id = id;
    return this;
  }

   /**
   * The unique identifier assigned by OrbiPay to the payment.
   * @return id
  **/
  @ApiModelProperty(example = "12684515", required = true, value = "The unique identifier assigned by OrbiPay to the payment.")
  public String getId() {
    return id;
  }

  /**
   * Has the same effect as id(...) but returns void, which fits bean-style setter access.
   */
  public void setId(String id) {
    this.id = id;
  }

  public RefundObjectPayment paymentStatus(PaymentStatusEnum paymentStatus) {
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

  /**
   * Accepts null, which clears the status. Gson then omits the key on output under its default
   * settings.
   */
  public void setPaymentStatus(PaymentStatusEnum paymentStatus) {
    this.paymentStatus = paymentStatus;
  }

  public RefundObjectPayment confirmationNumber(String confirmationNumber) {
    this.confirmationNumber = confirmationNumber;
    return this;
  }

   /**
   * The confirmation number or reference provided to the payer for the payment.
   * @return confirmationNumber
  **/
  @ApiModelProperty(value = "The confirmation number or reference provided to the payer for the payment.")
  public String getConfirmationNumber() {
    return confirmationNumber;
  }

  public void setConfirmationNumber(String confirmationNumber) {
    this.confirmationNumber = confirmationNumber;
  }

  public RefundObjectPayment payer(RefundObjectPaymentPayer payer) {
    this.payer = payer;
    return this;
  }

   /**
   * Get payer
   * @return payer
  **/
  @ApiModelProperty(value = "")
  public RefundObjectPaymentPayer getPayer() {
    // Returns the held reference without copying, so changes made to the returned object show up
    // in this instance.
    return payer;
  }

  public void setPayer(RefundObjectPaymentPayer payer) {
    this.payer = payer;
  }

  public RefundObjectPayment payee(InlineResponse201PaymentsPayee payee) {
    this.payee = payee;
    return this;
  }

   /**
   * Get payee
   * @return payee
  **/
  @ApiModelProperty(value = "")
  public InlineResponse201PaymentsPayee getPayee() {
    return payee;
  }

  public void setPayee(InlineResponse201PaymentsPayee payee) {
    this.payee = payee;
  }

  public RefundObjectPayment paymentId(String paymentId) {
    this.paymentId = paymentId;
    return this;
  }

   /**
   * The unique identifier in the client system for the payment.
   * @return paymentId
  **/
  @ApiModelProperty(value = "The unique identifier in the client system for the payment.")
  public String getPaymentId() {
    return paymentId;
  }

  public void setPaymentId(String paymentId) {
    this.paymentId = paymentId;
  }

  public RefundObjectPayment currencyCode3d(String currencyCode3d) {
    this.currencyCode3d = currencyCode3d;
    return this;
  }

   /**
   * The three-letter currency code in the ISO4217 format, in uppercase. It must be a currency supported by OrbiPay.
   * @return currencyCode3d
  **/
  @ApiModelProperty(value = "The three-letter currency code in the ISO4217 format, in uppercase. It must be a currency supported by OrbiPay.")
  public String getCurrencyCode3d() {
    return currencyCode3d;
  }

  public void setCurrencyCode3d(String currencyCode3d) {
    this.currencyCode3d = currencyCode3d;
  }

  /**
   * No parsing or scale check is done, so "101.055" or a non-numeric string is stored as is.
   */
  public RefundObjectPayment amount(String amount) {
    this.amount = amount;
    return this;
  }

   /**
   * The payment amount upto 2 decimal places.
   * @return amount
  **/
  @ApiModelProperty(example = "101.05", value = "The payment amount upto 2 decimal places.")
  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  /**
   * The BigDecimal is stored by reference, and its scale is kept exactly as given.
   */
  public RefundObjectPayment verificationCode(BigDecimal verificationCode) {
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

  public RefundObjectPayment paymentDate(LocalDate paymentDate) {
    this.paymentDate = paymentDate;
    return this;
  }

   /**
   * ISO8601 full-date format, YYYY-MM-DD
   * @return paymentDate
  **/
  @ApiModelProperty(value = "ISO8601 full-date format, YYYY-MM-DD")
  public LocalDate getPaymentDate() {
    // Joda LocalDate is immutable, so handing out the reference cannot change this object's date.
    return paymentDate;
  }

  public void setPaymentDate(LocalDate paymentDate) {
    this.paymentDate = paymentDate;
  }

  public RefundObjectPayment paymentMethod(PaymentMethodEnum paymentMethod) {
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
   * Like amount(...), this stores the text without checking that it is numeric or has two decimal
   * places.
   */
  public RefundObjectPayment feeAmount(String feeAmount) {
    this.feeAmount = feeAmount;
    return this;
  }

   /**
   * The payment amount upto 2 decimal places.
   * @return feeAmount
  **/
  @ApiModelProperty(example = "101.05", value = "The payment amount upto 2 decimal places.")
  public String getFeeAmount() {
    return feeAmount;
  }

  public void setFeeAmount(String feeAmount) {
    this.feeAmount = feeAmount;
  }

  public RefundObjectPayment feeType(FeeTypeEnum feeType) {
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

  public RefundObjectPayment paymentScheduleType(PaymentScheduleTypeEnum paymentScheduleType) {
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

  public RefundObjectPayment paymentRequestDate(LocalDate paymentRequestDate) {
    this.paymentRequestDate = paymentRequestDate;
    return this;
  }

   /**
   * ISO8601 full-date format, YYYY-MM-DD
   * @return paymentRequestDate
  **/
  @ApiModelProperty(value = "ISO8601 full-date format, YYYY-MM-DD")
  public LocalDate getPaymentRequestDate() {
    return paymentRequestDate;
  }

  public void setPaymentRequestDate(LocalDate paymentRequestDate) {
    this.paymentRequestDate = paymentRequestDate;
  }

  public RefundObjectPayment paymentAmountType(PaymentAmountTypeEnum paymentAmountType) {
    this.paymentAmountType = paymentAmountType;
    return this;
  }

   /**
   * The amount type that would be used to set the payment amount for     payments created as part of a recurring payment or autopay setup. In     the case of a recurring payment setup the payment amount could be     fixed by the payer.
   * @return paymentAmountType
  **/
  @ApiModelProperty(example = "statement_balance", value = "The amount type that would be used to set the payment amount for     payments created as part of a recurring payment or autopay setup. In     the case of a recurring payment setup the payment amount could be     fixed by the payer.")
  public PaymentAmountTypeEnum getPaymentAmountType() {
    return paymentAmountType;
  }

  public void setPaymentAmountType(PaymentAmountTypeEnum paymentAmountType) {
    this.paymentAmountType = paymentAmountType;
  }

  public RefundObjectPayment expectedPaymentSettlementDate(LocalDate expectedPaymentSettlementDate) {
    this.expectedPaymentSettlementDate = expectedPaymentSettlementDate;
    return this;
  }

   /**
   * ISO8601 full-date format, YYYY-MM-DD
   * @return expectedPaymentSettlementDate
  **/
  @ApiModelProperty(value = "ISO8601 full-date format, YYYY-MM-DD")
  public LocalDate getExpectedPaymentSettlementDate() {
    return expectedPaymentSettlementDate;
  }

  public void setExpectedPaymentSettlementDate(LocalDate expectedPaymentSettlementDate) {
    this.expectedPaymentSettlementDate = expectedPaymentSettlementDate;
  }

  public RefundObjectPayment paymentEntryDate(LocalDate paymentEntryDate) {
    this.paymentEntryDate = paymentEntryDate;
    return this;
  }

   /**
   * ISO8601 full-date format, YYYY-MM-DD
   * @return paymentEntryDate
  **/
  @ApiModelProperty(value = "ISO8601 full-date format, YYYY-MM-DD")
  public LocalDate getPaymentEntryDate() {
    return paymentEntryDate;
  }

  public void setPaymentEntryDate(LocalDate paymentEntryDate) {
    this.paymentEntryDate = paymentEntryDate;
  }

  public RefundObjectPayment paymentReturnDate(LocalDate paymentReturnDate) {
    this.paymentReturnDate = paymentReturnDate;
    return this;
  }

   /**
   * ISO8601 full-date format, YYYY-MM-DD
   * @return paymentReturnDate
  **/
  @ApiModelProperty(value = "ISO8601 full-date format, YYYY-MM-DD")
  public LocalDate getPaymentReturnDate() {
    return paymentReturnDate;
  }

  public void setPaymentReturnDate(LocalDate paymentReturnDate) {
    this.paymentReturnDate = paymentReturnDate;
  }

  /**
   * Nothing links the code to paymentStatus or paymentReturnDate, so the caller keeps them
   * consistent.
   */
  public RefundObjectPayment returnCode(String returnCode) {
    this.returnCode = returnCode;
    return this;
  }

   /**
   * The ACH return code or the chargeback code received from Visa/Mastercard, in the event of returned payments.
   * @return returnCode
  **/
  @ApiModelProperty(value = "The ACH return code or the chargeback code received from Visa/Mastercard, in the event of returned payments.")
  public String getReturnCode() {
    return returnCode;
  }

  public void setReturnCode(String returnCode) {
    this.returnCode = returnCode;
  }

  public RefundObjectPayment fundingAccount(InlineResponse201FundingAccountsList fundingAccount) {
    this.fundingAccount = fundingAccount;
    return this;
  }

   /**
   * Get fundingAccount
   * @return fundingAccount
  **/
  @ApiModelProperty(value = "")
  public InlineResponse201FundingAccountsList getFundingAccount() {
    return fundingAccount;
  }

  public void setFundingAccount(InlineResponse201FundingAccountsList fundingAccount) {
    this.fundingAccount = fundingAccount;
  }

  public RefundObjectPayment customerAccount(InlineResponse201CustomerAccountsList customerAccount) {
    this.customerAccount = customerAccount;
    return this;
  }

   /**
   * Get customerAccount
   * @return customerAccount
  **/
  @ApiModelProperty(value = "")
  public InlineResponse201CustomerAccountsList getCustomerAccount() {
    return customerAccount;
  }

  public void setCustomerAccount(InlineResponse201CustomerAccountsList customerAccount) {
    this.customerAccount = customerAccount;
  }

  public RefundObjectPayment url(String url) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    // Returning early on identity skips comparing all 23 fields when an object is compared with
    // itself.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a plain one, which
    // keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here, because the check above has already confirmed the exact class.
    RefundObjectPayment refundObjectPayment = (RefundObjectPayment) o;
    // Compares field by field with Objects.equals, where two nulls count as equal and a null
    // against a non-null does not. The String amounts compare as text, so "101.05" and "101.050"
    // differ. BigDecimal equality includes scale, so 321.0 and 321.00 differ too. Nested objects
    // compare through their own equals.
    return Objects.equals(id, refundObjectPayment.id) &&
        Objects.equals(paymentStatus, refundObjectPayment.paymentStatus) &&
        Objects.equals(confirmationNumber, refundObjectPayment.confirmationNumber) &&
        Objects.equals(payer, refundObjectPayment.payer) &&
        Objects.equals(payee, refundObjectPayment.payee) &&
        Objects.equals(paymentId, refundObjectPayment.paymentId) &&
        Objects.equals(currencyCode3d, refundObjectPayment.currencyCode3d) &&
        Objects.equals(amount, refundObjectPayment.amount) &&
        Objects.equals(verificationCode, refundObjectPayment.verificationCode) &&
        Objects.equals(paymentDate, refundObjectPayment.paymentDate) &&
        Objects.equals(paymentMethod, refundObjectPayment.paymentMethod) &&
        Objects.equals(feeAmount, refundObjectPayment.feeAmount) &&
        Objects.equals(feeType, refundObjectPayment.feeType) &&
        Objects.equals(paymentScheduleType, refundObjectPayment.paymentScheduleType) &&
        Objects.equals(paymentRequestDate, refundObjectPayment.paymentRequestDate) &&
        Objects.equals(paymentAmountType, refundObjectPayment.paymentAmountType) &&
        Objects.equals(expectedPaymentSettlementDate, refundObjectPayment.expectedPaymentSettlementDate) &&
        Objects.equals(paymentEntryDate, refundObjectPayment.paymentEntryDate) &&
        Objects.equals(paymentReturnDate, refundObjectPayment.paymentReturnDate) &&
        Objects.equals(returnCode, refundObjectPayment.returnCode) &&
        Objects.equals(fundingAccount, refundObjectPayment.fundingAccount) &&
        Objects.equals(customerAccount, refundObjectPayment.customerAccount) &&
        Objects.equals(url, refundObjectPayment.url);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects always give equal hash
    // codes. Objects.hash puts them into an array and treats null as 0. Adding a field to only one
    // of the two methods would break hash-based collections.
    return Objects.hash(id, paymentStatus, confirmationNumber, payer, payee, paymentId, currencyCode3d, amount, verificationCode, paymentDate, paymentMethod, feeAmount, feeType, paymentScheduleType, paymentRequestDate, paymentAmountType, expectedPaymentSettlementDate, paymentEntryDate, paymentReturnDate, returnCode, fundingAccount, customerAccount, url);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump, with one line per field in declaration order.
    StringBuilder sb = new StringBuilder();
    sb.append("class RefundObjectPayment {\n");
    
    // Each value goes through toIndentedString, so a nested object's multi-line output is indented
    // one level deeper than this object's lines.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    // Enum fields print their wire string through their own toString, for example "scheduled".
    sb.append("    paymentStatus: ").append(toIndentedString(paymentStatus)).append("\n");
    sb.append("    confirmationNumber: ").append(toIndentedString(confirmationNumber)).append("\n");
    sb.append("    payer: ").append(toIndentedString(payer)).append("\n");
    sb.append("    payee: ").append(toIndentedString(payee)).append("\n");
    sb.append("    paymentId: ").append(toIndentedString(paymentId)).append("\n");
    sb.append("    currencyCode3d: ").append(toIndentedString(currencyCode3d)).append("\n");
    sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
    sb.append("    verificationCode: ").append(toIndentedString(verificationCode)).append("\n");
    // A LocalDate prints through its own toString, an ISO-style date such as 2020-01-31.
    sb.append("    paymentDate: ").append(toIndentedString(paymentDate)).append("\n");
    sb.append("    paymentMethod: ").append(toIndentedString(paymentMethod)).append("\n");
    sb.append("    feeAmount: ").append(toIndentedString(feeAmount)).append("\n");
    sb.append("    feeType: ").append(toIndentedString(feeType)).append("\n");
    sb.append("    paymentScheduleType: ").append(toIndentedString(paymentScheduleType)).append("\n");
    sb.append("    paymentRequestDate: ").append(toIndentedString(paymentRequestDate)).append("\n");
    sb.append("    paymentAmountType: ").append(toIndentedString(paymentAmountType)).append("\n");
    sb.append("    expectedPaymentSettlementDate: ").append(toIndentedString(expectedPaymentSettlementDate)).append("\n");
    sb.append("    paymentEntryDate: ").append(toIndentedString(paymentEntryDate)).append("\n");
    sb.append("    paymentReturnDate: ").append(toIndentedString(paymentReturnDate)).append("\n");
    sb.append("    returnCode: ").append(toIndentedString(returnCode)).append("\n");
    sb.append("    fundingAccount: ").append(toIndentedString(fundingAccount)).append("\n");
    sb.append("    customerAccount: ").append(toIndentedString(customerAccount)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    // The closing brace has no trailing newline, so an enclosing toIndentedString call leaves the
    // last line unindented.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the literal text null rather than causing an exception.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline, so "a\nb" becomes "a\n    b". The first line gets
    // no indent because it follows the label already written by the caller.
    return o.toString().replace("\n", "\n    ");
  }
}
