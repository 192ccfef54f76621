/*
 * Maps three schedule setup type strings to constants; Gson matches each @SerializedName character
 * for character, so the differing spellings "enrolment" and "enrollment" are kept exactly as
 * written.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Scheduled setup type.
 */
public enum FieldPaymentsSetupScheduleType {

    @SerializedName("variable_recurring_enrolment")
    VARIABLE_RECURRING_ENROLMENT("variable_recurring_enrolment"),
    
    @SerializedName("autopay_enrollment")
    AUTOPAY_ENROLLMENT("autopay_enrollment"),
    
    @SerializedName("payment_plan")
    PAYMENT_PLAN("payment_plan");

    private String value;

    FieldPaymentsSetupScheduleType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
