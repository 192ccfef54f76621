/*
 * Maps ten account subtype strings, grouped by card network and by credit or debit, to constants;
 * Gson uses each @SerializedName string on the wire, and toString returns the matching stored
 * value.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The subtype of an account.
 */
public enum FieldAccountSubtype {

    @SerializedName("savings")
    SAVINGS("savings"),
    
    @SerializedName("checking")
    CHECKING("checking"),
    
    @SerializedName("money_market")
    MONEY_MARKET("money_market"),
    
    @SerializedName("visa_credit")
    VISA_CREDIT("visa_credit"),
    
    @SerializedName("mastercard_credit")
    MASTERCARD_CREDIT("mastercard_credit"),
    
    @SerializedName("american_express_credit")
    AMERICAN_EXPRESS_CREDIT("american_express_credit"),
    
    @SerializedName("discover_credit")
    DISCOVER_CREDIT("discover_credit"),
    
    @SerializedName("visa_debit")
    VISA_DEBIT("visa_debit"),
    
    @SerializedName("mastercard_debit")
    MASTERCARD_DEBIT("mastercard_debit"),
    
    @SerializedName("discover_debit")
    DISCOVER_DEBIT("discover_debit");

    private String value;

    FieldAccountSubtype(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
