/*
 * Maps five recurring payment amount choices to constants; Gson reads and writes each by its
 * @SerializedName string, and toString returns the same stored string.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Which amount a recurring payment charges the customer.
 */
public enum FieldRecurringPaymentAmountType {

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

    FieldRecurringPaymentAmountType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Returns the stored wire string, e.g. MINIMUM_PAYMENT_DUE gives "minimum_payment_due".
        return String.valueOf(value);
    }
}
