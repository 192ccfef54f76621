/*
 * Maps eight payment status strings to constants; Gson reads and writes each by its
 * @SerializedName string, and toString returns the same stored string.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the customer's payment.
 */
public enum FieldPaymentStatus {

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

    private String value;

    FieldPaymentStatus(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Returns the stored wire string; values() and ordinal() follow declaration order, so
        // SCHEDULED is 0 and REFUNDED is 7.
        return String.valueOf(value);
    }
}
