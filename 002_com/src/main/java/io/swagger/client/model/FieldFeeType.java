package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * How a payment fee is handled: added to the principal or billed separately.
 */
public enum FieldFeeType {

    /**
     * Only these two strings parse. Gson yields null for any other value.
     */
    @SerializedName("add_to_principal")
    ADD_TO_PRINCIPAL("add_to_principal"),
    
    @SerializedName("bill_separately")
    BILL_SEPARATELY("bill_separately");

    private String value;

    FieldFeeType(String value) {
        this.value = value;
    }

    /**
     * Returns the wire value, for example "bill_separately".
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
