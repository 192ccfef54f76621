/*
 * Holds a payment schedule that Gson reads from or writes to JSON, with each field tied to its
 * JSON key by @SerializedName. Three nested enums limit the schedule type, the frequency and the
 * amount type to fixed wire strings. Callers fill the object either through fluent methods that
 * return this for chaining or through plain setters. No value is checked and every field starts as
 * null. equals compares all nine fields, hashCode uses seven of them, and toString prints all
 * nine.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "The schedule for the payments that are created as part of a payment setup like recurring payment or autopay.")

public class InlineResponse2005PaymentSchedule {


  public enum PaymentSetupScheduleTypeEnum {
	@SerializedName("variable_recurring_enrolment")
    VARIABLE_RECURRING_ENROLMENT("variable_recurring_enrolment"),

    @SerializedName("autopay_enrollment")
    AUTOPAY_ENROLLMENT("autopay_enrollment"),

    @SerializedName("payment_plan")
    PAYMENT_PLAN("payment_plan");

	 /**
	  * Set once by the constructor from the literal given to each constant. toString returns it,
	  * so printed output shows the wire string, not the constant name.
	  */
	 private String value;

    PaymentSetupScheduleTypeEnum(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
  }
  /**
   * Stays null when the JSON lacks this key or holds a string that matches no constant.
   */
  @SerializedName("payment_setup_schedule_type")
  private PaymentSetupScheduleTypeEnum paymentSetupScheduleType = null;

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

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }
  /**
   * Null unless set or present in the JSON; the model does not tie it to the schedule type.
   */
  @SerializedName("recurring_type")
  private RecurringTypeEnum recurringType = null;
  
  /**
   * Read from the JSON key "payment_plan_id" even though the Java name differs. Only the plain
   * getter and setter below reach it.
   */
  @SerializedName("payment_plan_id")
  private String pymntPlanId = null;
  
  /**
   * Kept as text exactly as it arrives, so a value like "5" is never parsed into a number here.
   */
  @SerializedName("payment_defer_days")
  private String pymntDeferDays = null;
  /**
   * A String, so a count such as "12" stays text and callers must parse it themselves.
   */
  @SerializedName("recurring_count")
  private String recurringCount = null;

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
  /**
   * Null when the key is absent. Gson fills it through the enum mapping above.
   */
  @SerializedName("recurring_payment_amount_type")
  private RecurringPaymentAmountTypeEnum recurringPaymentAmountType = null;
  /**
   * The start and end dates are plain Strings, so nothing here checks the format or that the start
   * comes before the end.
   */
  @SerializedName("payment_start_date")
  private String paymentStartDate = null;
  @SerializedName("payment_end_date")
  private String paymentEndDate = null;
  /**
   * Kept as a String such as "101.05", so no rounding or binary floating-point conversion happens
   * in this class.
   */
  @SerializedName("payment_limit_amount")
  private String paymentLimitAmount = null;
  
  

  
  /**
   * Sets the field and returns this, so calls can chain, as in new
   * InlineResponse2005PaymentSchedule().paymentSetupScheduleType(PAYMENT_PLAN).recurringType(MONTHLY).
   */
  public InlineResponse2005PaymentSchedule paymentSetupScheduleType(PaymentSetupScheduleTypeEnum paymentSetupScheduleType) {
	    this.paymentSetupScheduleType = paymentSetupScheduleType;
	    return this;
	  }

   /**
   * The schedule type for the payment setup. For e.g., a autopay_enrollment.
   * @return paymentSetupScheduleType
  **/
  @ApiModelProperty(example = "autopay_enrollment", required = true, value = "The schedule type for the payment setup. For e.g., a autopay_enrollment.")
  public PaymentSetupScheduleTypeEnum getPaymentSetupScheduleType() {
    return paymentSetupScheduleType;
  }

  /**
   * Accepts null without complaint; the required flag on the getter only describes the model.
   */
  public void setPaymentSetupScheduleType(PaymentSetupScheduleTypeEnum paymentSetupScheduleType) {
    this.paymentSetupScheduleType = paymentSetupScheduleType;
  }

  public InlineResponse2005PaymentSchedule recurringType(RecurringTypeEnum recurringType) {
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

  /**
   * Fluent form that returns this, like the other chained setters.
   */
  public InlineResponse2005PaymentSchedule recurringCount(String recurringCount) {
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

  public InlineResponse2005PaymentSchedule recurringPaymentAmountType(RecurringPaymentAmountTypeEnum recurringPaymentAmountType) {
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

  public InlineResponse2005PaymentSchedule paymentStartDate(String paymentStartDate) {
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

  public InlineResponse2005PaymentSchedule paymentEndDate(String paymentEndDate) {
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

  /**
   * Stores the text unchanged and returns this for chaining.
   */
  public InlineResponse2005PaymentSchedule paymentLimitAmount(String paymentLimitAmount) {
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
   * The field behind this getter is bound to the JSON key "payment_plan_id".
   */
  public String getPymntPlanId() {
	    return pymntPlanId;
	  }

  public void setPymntPlanId(String pymntPlanId) {
	    this.pymntPlanId = pymntPlanId;
	  }
  /**
   * Returns the raw String bound to "payment_defer_days", or null if it was never set.
   */
  public String getPymntDeferDays() {
	    return pymntDeferDays;
	  }

	  public void setPymntDeferDays(String pymntDeferDays) {
	    this.pymntDeferDays = pymntDeferDays;
	  } 
  @Override
  public boolean equals(java.lang.Object o) {
    // If both references point to the same object, it is equal without any field comparison.
    if (this == o) {
      return true;
    }
    // Using getClass instead of instanceof means a subclass instance never equals an instance of
    // this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InlineResponse2005PaymentSchedule inlineResponse2005PaymentSchedule = (InlineResponse2005PaymentSchedule) o;
    // Objects.equals treats two nulls as equal, so two fresh objects with every field null compare
    // equal.
    return Objects.equals(this.paymentSetupScheduleType, inlineResponse2005PaymentSchedule.paymentSetupScheduleType) &&
        Objects.equals(this.recurringType, inlineResponse2005PaymentSchedule.recurringType) &&
        Objects.equals(this.recurringCount, inlineResponse2005PaymentSchedule.recurringCount) &&
        Objects.equals(this.recurringPaymentAmountType, inlineResponse2005PaymentSchedule.recurringPaymentAmountType) &&
        Objects.equals(this.paymentStartDate, inlineResponse2005PaymentSchedule.paymentStartDate) &&
        Objects.equals(this.paymentEndDate, inlineResponse2005PaymentSchedule.paymentEndDate) &&
        Objects.equals(this.paymentLimitAmount, inlineResponse2005PaymentSchedule.paymentLimitAmount) &&
        Objects.equals(this.pymntDeferDays, inlineResponse2005PaymentSchedule.pymntDeferDays) &&
        Objects.equals(this.pymntPlanId, inlineResponse2005PaymentSchedule.pymntPlanId);
  }

  @Override
  public int hashCode() {
    // Hashes only seven fields and leaves out pymntDeferDays and pymntPlanId. Objects that differ
    // only in those two share a hash code but still compare unequal, so equal objects still hash
    // alike.
    return Objects.hash(paymentSetupScheduleType, recurringType, recurringCount, recurringPaymentAmountType, paymentStartDate, paymentEndDate, paymentLimitAmount);
  }


  @Override
  public String toString() {
    // Builds a multi-line text, one field per line, in the order the fields appear in equals.
    StringBuilder sb = new StringBuilder();
    sb.append("class InlineResponse2005PaymentSchedule {\n");
    sb.append("    paymentSetupScheduleType: ").append(toIndentedString(paymentSetupScheduleType)).append("\n");
    sb.append("    recurringType: ").append(toIndentedString(recurringType)).append("\n");
    sb.append("    recurringCount: ").append(toIndentedString(recurringCount)).append("\n");
    sb.append("    recurringPaymentAmountType: ").append(toIndentedString(recurringPaymentAmountType)).append("\n");
    sb.append("    paymentStartDate: ").append(toIndentedString(paymentStartDate)).append("\n");
    sb.append("    paymentEndDate: ").append(toIndentedString(paymentEndDate)).append("\n");
    sb.append("    paymentLimitAmount: ").append(toIndentedString(paymentLimitAmount)).append("\n");
    sb.append("    pymntDeferDays: ").append(toIndentedString(pymntDeferDays)).append("\n");
    // Prints pymntPlanId under its Java name, not its JSON key.
    sb.append("    pymntPlanId: ").append(toIndentedString(pymntPlanId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the text "null" for an unset field instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so a value "a\nb" prints as "a\n    b"
    // and nested text lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
