/*
 * Maps eight payment frequency strings to constants; Gson reads and writes each by its
 * @SerializedName string, and toString returns the same stored string.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * How often the recurring payments run.
 */
public enum FieldRecurringType {

    @SerializedName("daily")
    DAILY("daily"),
    
    @SerializedName("weekly")
    WEEKLY("weekly"),
    
    @SerializedName("monthly")
    MONTHLY("monthly"),
    
    @SerializedName("bi_monthly")
    BI_MONTHLY("bi_monthly"),
    
    @SerializedName("bi_weekly")
    BI_WEEKLY("bi_weekly"),
    
    @SerializedName("quarterly")
    QUARTERLY("quarterly"),
    
    @SerializedName("half_yearly")
    HALF_YEARLY("half_yearly"),
    
    @SerializedName("annual")
    ANNUAL("annual");

    private String value;

    FieldRecurringType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Returns the stored wire string; declaration order is not sorted by interval length
        // (BI_MONTHLY at ordinal 3 comes before BI_WEEKLY at 4), so ordinal() cannot rank
        // frequencies.
        return String.valueOf(value);
    }
}
