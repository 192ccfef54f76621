/*
 * Maps four account type strings to constants; Gson reads and writes each by its @SerializedName
 * string, and toString returns the same stored string.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The type of account.
 */
public enum FieldAccountType {

    @SerializedName("bank")
    BANK("bank"),
    
    @SerializedName("debit_card")
    DEBIT_CARD("debit_card"),
    
    @SerializedName("credit_card")
    CREDIT_CARD("credit_card"),
    
    @SerializedName("cash")
    CASH("cash");

    private String value;

    FieldAccountType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
