/*
 * Maps seven fund account status strings to constants; Gson reads and writes each by its
 * @SerializedName string, and toString returns the same stored string, so both must stay equal.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the fund account.
 */
public enum FieldFundAccountStatus {

    @SerializedName("active")
    ACTIVE("active"),
    
    @SerializedName("inactive")
    INACTIVE("inactive"),
    
    @SerializedName("frozen")
    FROZEN("frozen"),
    
    @SerializedName("deleted")
    DELETED("deleted"),
    
    @SerializedName("suspended")
    SUSPENDED("suspended"),
    
    @SerializedName("unverified")
    UNVERIFIED("unverified"),
    
    @SerializedName("unusable")
    UNUSABLE("unusable");

    private String value;

    FieldFundAccountStatus(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Returns the stored wire string, e.g. UNVERIFIED gives "unverified".
        return String.valueOf(value);
    }
}
