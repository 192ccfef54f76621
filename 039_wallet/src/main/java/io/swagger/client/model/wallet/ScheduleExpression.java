package io.swagger.client.model.wallet;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Parameters containing information of the expression that defines when the schedule runs. The following formats are supported. 
 */
@ApiModel(description = "Parameters containing information of the expression that defines when the schedule runs. The following formats are supported. ")

public class ScheduleExpression {
  /**
   * JSON key that Gson reads and writes. Changing the string changes the wire format. The field is
   * null when the key is absent.
   */
  @SerializedName("scheduleExpressionType")
  private ScheduleExpressionType scheduleExpressionType = null;

  @SerializedName("recurringFrequency")
  private RecurringFrequency recurringFrequency = null;

  public ScheduleExpression scheduleExpressionType(ScheduleExpressionType scheduleExpressionType) {
    this.scheduleExpressionType = scheduleExpressionType;
    return this;
  }

   /**
   * Field to specify type of the scheduled transfer 
   * @return scheduleExpressionType
  **/
  @ApiModelProperty(required = true, value = "Field to specify type of the scheduled transfer ")
  public ScheduleExpressionType getScheduleExpressionType() {
    return scheduleExpressionType;
  }

  public void setScheduleExpressionType(ScheduleExpressionType scheduleExpressionType) {
    this.scheduleExpressionType = scheduleExpressionType;
  }

  /**
   * Per the property description, a frequency belongs only with a RECURRING type and should stay
   * empty otherwise. Neither this method nor the setter checks that pairing, so callers must keep
   * it.
   */
  public ScheduleExpression recurringFrequency(RecurringFrequency recurringFrequency) {
    this.recurringFrequency = recurringFrequency;
    return this;
  }

   /**
   * Field to specify recurrence of the scheduled transfer. Recurring frequency is mandatory if scheduleExpressionType is set as RECURRING otherwise it should be empty field. 
   * @return recurringFrequency
  **/
  @ApiModelProperty(value = "Field to specify recurrence of the scheduled transfer. Recurring frequency is mandatory if scheduleExpressionType is set as RECURRING otherwise it should be empty field. ")
  public RecurringFrequency getRecurringFrequency() {
    return recurringFrequency;
  }

  public void setRecurringFrequency(RecurringFrequency recurringFrequency) {
    this.recurringFrequency = recurringFrequency;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass() rather than instanceof, so a subclass instance never equals a plain
    // ScheduleExpression.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScheduleExpression scheduleExpression = (ScheduleExpression) o;
    // Both fields are compared with Objects.equals. Two expressions with the same type differ if
    // only one of them carries a frequency.
    return Objects.equals(this.scheduleExpressionType, scheduleExpression.scheduleExpressionType) &&
        Objects.equals(this.recurringFrequency, scheduleExpression.recurringFrequency);
  }

  @Override
  public int hashCode() {
    return Objects.hash(scheduleExpressionType, recurringFrequency);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScheduleExpression {\n");
    
    sb.append("    scheduleExpressionType: ").append(toIndentedString(scheduleExpressionType)).append("\n");
    sb.append("    recurringFrequency: ").append(toIndentedString(recurringFrequency)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so a nested value's lines sit under its
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
