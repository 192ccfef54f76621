/*
 * Holds only the schedule type and payment method of a payment as a mutable Gson bean, with each
 * field limited to the constants of its own nested enum. Both fields start as null and are set
 * through chaining methods that return this or through void setters. equals and hashCode compare
 * both fields, and toString prints each on its own line.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PaymentOnlyFields   {
  /**
   * The schedule type for the payment. For e.g., a one-time payment or a payment created based on an autopay setup.
   */
  public enum PaymentScheduleTypeEnum {
    /**
     * Has the same seven strings as PaymentMakePaymentBase.PaymentScheduleTypeEnum, but it is a
     * separate type; to move a value between the two, convert it, for example with
     * PaymentOnlyFields.PaymentScheduleTypeEnum.valueOf(other.name()).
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
   * The method for fulfilling the payment.
   */
  public enum PaymentMethodEnum {
    /**
     * These eleven constants have the same names and strings as
     * PaymentMakePaymentBase.PaymentMethodEnum, but the two enums are not assignable to each
     * other.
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
   * Sets the schedule type and returns this, so it chains with paymentMethod(...), e.g. new
   * PaymentOnlyFields().paymentScheduleType(ONE_TIME_PAYMENT).paymentMethod(ACH).
   */
  public PaymentOnlyFields paymentScheduleType(PaymentScheduleTypeEnum paymentScheduleType) {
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

  /**
   * Writes the same field as the chaining form; passing null clears it.
   */
  public void setPaymentScheduleType(PaymentScheduleTypeEnum paymentScheduleType) {
    this.paymentScheduleType = paymentScheduleType;
  }

  public PaymentOnlyFields paymentMethod(PaymentMethodEnum paymentMethod) {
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
   * Two instances are equal only when both are exactly PaymentOnlyFields and both enum fields
   * match; enum constants compare by identity, and two nulls count as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PaymentOnlyFields paymentOnlyFields = (PaymentOnlyFields) o;
    return Objects.equals(this.paymentScheduleType, paymentOnlyFields.paymentScheduleType) &&
        Objects.equals(this.paymentMethod, paymentOnlyFields.paymentMethod);
  }

  /**
   * Hashes the same two fields that equals compares, so equal instances always have equal hash
   * codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(paymentScheduleType, paymentMethod);
  }


  /**
   * Prints "class PaymentOnlyFields {", then one line per field, then "}"; an unset field appears
   * as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PaymentOnlyFields {\n");
    
    sb.append("    paymentScheduleType: ").append(toIndentedString(paymentScheduleType)).append("\n");
    sb.append("    paymentMethod: ").append(toIndentedString(paymentMethod)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null enum field prints as the word null instead of calling toString on null.
    if (o == null) {
      return "null";
    }
    // Enum values are single-line, so the newline replacement changes nothing for these two
    // fields.
    return o.toString().replace("\n", "\n    ");
  }

}
