package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The type of an account holder, serialized as a one-letter code.
 */
public enum FieldAccountHolderType {

    /**
     * Each wire code is the same single letter as the constant name.
     */
    @SerializedName("P")
    P("P"),
    
    @SerializedName("B")
    B("B");

    private String value;

    FieldAccountHolderType(String value) {
        this.value = value;
    }

    /**
     * Returns the wire code, the same text as name().
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
