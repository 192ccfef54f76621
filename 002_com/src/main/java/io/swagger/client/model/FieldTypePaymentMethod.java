/*
 * Maps eleven payment method strings to constants; Gson reads and writes each by its
 * @SerializedName string, and toString returns the same stored string.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Type of the payment method.
 */
public enum FieldTypePaymentMethod {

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

    FieldTypePaymentMethod(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Returns the stored wire string; values() and ordinal() follow declaration order, so
        // DISCOVER_DEBIT is at ordinal 10, apart from the other debit methods, and ordinals do not
        // group methods by kind.
        return String.valueOf(value);
    }
}
