/*
 * Maps six customer status strings to constants; the strings are the same six as in
 * FieldAccountStatus, but the two enums are separate types, so neither can be passed where the
 * other is expected.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the customer.
 */
public enum FieldCustomerStatus {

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

    FieldCustomerStatus(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Returns the stored wire string, e.g. REVOKED gives "revoked".
        return String.valueOf(value);
    }
}
