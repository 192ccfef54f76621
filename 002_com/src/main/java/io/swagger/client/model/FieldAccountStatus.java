/*
 * Maps six account status strings to constants; Gson reads and writes each constant by its
 * @SerializedName string, and toString returns the same string, so the two must be changed
 * together.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the account.
 */
public enum FieldAccountStatus {

    @SerializedName("active")
    ACTIVE("active"),
    
    @SerializedName("disabled")
    DISABLED("disabled"),
    
    @SerializedName("voluntary_cancellation")
    VOLUNTARY_CANCELLATION("voluntary_cancellation"),
    
    @SerializedName("revoked")
    REVOKED("revoked"),
    
    @SerializedName("suspended")
    SUSPENDED("suspended"),
    
    @SerializedName("inactive")
    INACTIVE("inactive");

    private String value;

    FieldAccountStatus(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // String.valueOf returns the stored wire string, e.g. VOLUNTARY_CANCELLATION gives
        // "voluntary_cancellation".
        return String.valueOf(value);
    }
}
