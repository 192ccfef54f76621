package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The schedule for the payments that are created as part of a payment setup like recurring payment or autopay.
 */
@ApiModel(description = "The schedule for the payments that are created as part of a payment setup like recurring payment or autopay.")

public class PaymentSchedulePayment {
  /**
   * Gets or Sets paymentSetupScheduleType
   */
  public enum PaymentSetupScheduleTypeEnum {
    @SerializedName("variable_recurring_enrolment")
    VARIABLE_RECURRING_ENROLMENT("variable_recurring_enrolment"),
    
    @SerializedName("autopay_enrollment")
    AUTOPAY_ENROLLMENT("autopay_enrollment"),
    
    @SerializedName("payment_plan")
    PAYMENT_PLAN("payment_plan");

    private String value;

    PaymentSetupScheduleTypeEnum(String value) {
      this.value = value;
    }
    
    /**
     * Returns the wire string, so toString() on this model prints values such as
     * "autopay_enrollment" instead of the constant names.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * A null field here is indistinguishable from a value that was never set.
   */
  @SerializedName("payment_setup_schedule_type")
  private PaymentSetupScheduleTypeEnum paymentSetupScheduleType = null;

  /**
   * Gets or Sets recurringType
   */
  public enum RecurringTypeEnum {
    @SerializedName("daily")
    DAILY("daily"),
    
    @SerializedName("weekly")
    WEEKLY("weekly"),
    
    @SerializedName("monthly")
    MONTHLY("monthly"),
    
    @SerializedName("bi_monthly")
    BI_MONTHLY("bi_monthly"),
    
    @SerializedName("bi_weekly")
    BI_WEEKLY("bi_weekly"),
    
    @SerializedName("quarterly")
    QUARTERLY("quarterly"),
    
    @SerializedName("half_yearly")
    HALF_YEARLY("half_yearly"),
    
    @SerializedName("annual")
    ANNUAL("annual");

    private String value;

    RecurringTypeEnum(String value) {
      this.value = value;
    }
    
    /**
     * As with the schedule type, the printed form is the wire string, for example "bi_weekly".
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("recurring_type")
  private RecurringTypeEnum recurringType = null;

  /**
   * Kept as text, so nothing here checks that it holds a number or that it is positive.
   */
  @SerializedName("recurring_count")
  private String recurringCount = null;

  /**
   * The amount type that would be used to set the payment amount for     payments created as part of a recurring payment or autopay setup. In     the case of a recurring payment setup the payment amount could be     fixed by the payer.
   */
  public enum RecurringPaymentAmountTypeEnum {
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

    RecurringPaymentAmountTypeEnum(String value) {
      this.value = value;
    }
    
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("recurring_payment_amount_type")
  private RecurringPaymentAmountTypeEnum recurringPaymentAmountType = null;

  /**
   * The start and end dates are plain strings. No parsing, range checking or start-before-end
   * ordering happens in this class.
   */
  @SerializedName("payment_start_date")
  private String paymentStartDate = null;

  @SerializedName("payment_end_date")
  private String paymentEndDate = null;

  /**
   * Kept as a string so the amount keeps its exact decimal text, for example "101.05", with no
   * binary floating-point rounding. The two-decimal rule is not checked here.
   */
  @SerializedName("payment_limit_amount")
  private String paymentLimitAmount = null;

  /**
   * Fluent form of the setter that returns this, so calls can be chained, for example new
   * PaymentSchedulePayment().recurringType(RecurringTypeEnum.MONTHLY).recurringCount("12").
   */
  public PaymentSchedulePayment paymentSetupScheduleType(PaymentSetupScheduleTypeEnum paymentSetupScheduleType) {
    this.paymentSetupScheduleType = paymentSetupScheduleType;
    return this;
  }

   /**
   * The schedule type for the payment setup. For e.g., a autopay_enrollment.
   * @return paymentSetupScheduleType
  **/
  @ApiModelProperty(example = "autopay_enrollment", required = true, value = "The schedule type for the payment setup. For e.g., a autopay_enrollment.")
  public PaymentSetupScheduleTypeEnum getPaymentSetupScheduleType() {
    // The required flag lives only in the annotation. Neither setter rejects null.
    return paymentSetupScheduleType;
  }

  public void setPaymentSetupScheduleType(PaymentSetupScheduleTypeEnum paymentSetupScheduleType) {
    this.paymentSetupScheduleType = paymentSetupScheduleType;
  }

  public PaymentSchedulePayment recurringType(RecurringTypeEnum recurringType) {
    this.recurringType = recurringType;
    return this;
  }

   /**
   * The frequency of the payments created as part of a payment setup. Only applicable in case of recurring setup.
   * @return recurringType
  **/
  @ApiModelProperty(example = "monthly", value = "The frequency of the payments created as part of a payment setup. Only applicable in case of recurring setup.")
  public RecurringTypeEnum getRecurringType() {
    return recurringType;
  }

  public void setRecurringType(RecurringTypeEnum recurringType) {
    this.recurringType = recurringType;
  }

  public PaymentSchedulePayment recurringCount(String recurringCount) {
    this.recurringCount = recurringCount;
    return this;
  }

   /**
   * The maximum number of payments that can be created as part of a recurring payment setup.
   * @return recurringCount
  **/
  @ApiModelProperty(example = "null", value = "The maximum number of payments that can be created as part of a recurring payment setup.")
  public String getRecurringCount() {
    return recurringCount;
  }

  public void setRecurringCount(String recurringCount) {
    this.recurringCount = recurringCount;
  }

  public PaymentSchedulePayment recurringPaymentAmountType(RecurringPaymentAmountTypeEnum recurringPaymentAmountType) {
    this.recurringPaymentAmountType = recurringPaymentAmountType;
    return this;
  }

   /**
   * The amount type that would be used to set the payment amount for     payments created as part of a recurring payment or autopay setup. In     the case of a recurring payment setup the payment amount could be     fixed by the payer.
   * @return recurringPaymentAmountType
  **/
  @ApiModelProperty(example = "statement_balance", value = "The amount type that would be used to set the payment amount for     payments created as part of a recurring payment or autopay setup. In     the case of a recurring payment setup the payment amount could be     fixed by the payer.")
  public RecurringPaymentAmountTypeEnum getRecurringPaymentAmountType() {
    return recurringPaymentAmountType;
  }

  public void setRecurringPaymentAmountType(RecurringPaymentAmountTypeEnum recurringPaymentAmountType) {
    this.recurringPaymentAmountType = recurringPaymentAmountType;
  }

  public PaymentSchedulePayment paymentStartDate(String paymentStartDate) {
    this.paymentStartDate = paymentStartDate;
    return this;
  }

   /**
   * ISO8601 full-date format, YYYY-MM-DD
   * @return paymentStartDate
  **/
  @ApiModelProperty(example = "null", value = "ISO8601 full-date format, YYYY-MM-DD")
  public String getPaymentStartDate() {
    return paymentStartDate;
  }

  public void setPaymentStartDate(String paymentStartDate) {
    this.paymentStartDate = paymentStartDate;
  }

  public PaymentSchedulePayment paymentEndDate(String paymentEndDate) {
    this.paymentEndDate = paymentEndDate;
    return this;
  }

   /**
   * ISO8601 full-date format, YYYY-MM-DD
   * @return paymentEndDate
  **/
  @ApiModelProperty(example = "null", value = "ISO8601 full-date format, YYYY-MM-DD")
  public String getPaymentEndDate() {
    return paymentEndDate;
  }

  public void setPaymentEndDate(String paymentEndDate) {
    this.paymentEndDate = paymentEndDate;
  }

  public PaymentSchedulePayment paymentLimitAmount(String paymentLimitAmount) {
    this.paymentLimitAmount = paymentLimitAmount;
    return this;
  }

   /**
   * The payment amount upto 2 decimal places.
   * @return paymentLimitAmount
  **/
  @ApiModelProperty(example = "101.05", value = "The payment amount upto 2 decimal places.")
  public String getPaymentLimitAmount() {
    return paymentLimitAmount;
  }

  public void setPaymentLimitAmount(String paymentLimitAmount) {
    this.paymentLimitAmount = paymentLimitAmount;
  }


  /**
   * Two instances are equal only when they are of exactly the same runtime class and all seven
   * fields match. Null fields count as equal to each other.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass() instead of instanceof keeps equality symmetric, because an instance of a
    // subclass never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PaymentSchedulePayment paymentSchedulePayment = (PaymentSchedulePayment) o;
    // Enums compare by identity and strings by content, so "101.05" and "101.050" are different
    // amounts.
    return Objects.equals(this.paymentSetupScheduleType, paymentSchedulePayment.paymentSetupScheduleType) &&
        Objects.equals(this.recurringType, paymentSchedulePayment.recurringType) &&
        Objects.equals(this.recurringCount, paymentSchedulePayment.recurringCount) &&
        Objects.equals(this.recurringPaymentAmountType, paymentSchedulePayment.recurringPaymentAmountType) &&
        Objects.equals(this.paymentStartDate, paymentSchedulePayment.paymentStartDate) &&
        Objects.equals(this.paymentEndDate, paymentSchedulePayment.paymentEndDate) &&
        Objects.equals(this.paymentLimitAmount, paymentSchedulePayment.paymentLimitAmount);
  }

  @Override
  public int hashCode() {
    // This must hash the same seven fields that equals compares, or equal objects could land in
    // different hash buckets.
    return Objects.hash(paymentSetupScheduleType, recurringType, recurringCount, recurringPaymentAmountType, paymentStartDate, paymentEndDate, paymentLimitAmount);
  }


  @Override
  public String toString() {
    // The output is for reading and logging only and is not the JSON form.
    StringBuilder sb = new StringBuilder();
    sb.append("class PaymentSchedulePayment {\n");
    
    sb.append("    paymentSetupScheduleType: ").append(toIndentedString(paymentSetupScheduleType)).append("\n");
    sb.append("    recurringType: ").append(toIndentedString(recurringType)).append("\n");
    sb.append("    recurringCount: ").append(toIndentedString(recurringCount)).append("\n");
    sb.append("    recurringPaymentAmountType: ").append(toIndentedString(recurringPaymentAmountType)).append("\n");
    sb.append("    paymentStartDate: ").append(toIndentedString(paymentStartDate)).append("\n");
    sb.append("    paymentEndDate: ").append(toIndentedString(paymentEndDate)).append("\n");
    sb.append("    paymentLimitAmount: ").append(toIndentedString(paymentLimitAmount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset fields print as the literal text null.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so nested multi-line values stay aligned.
    // For example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
