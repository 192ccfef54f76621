/*
 * Describes one database record lookup as a mutable bean that Jackson reads and writes under
 * snake_case keys. The lookup kind is a nested enum whose JSON form is its display text, which
 * getValue and fromValue convert in each direction. The remaining fields are plain strings and a
 * Boolean that all start null and are set through chained methods returning this or through
 * ordinary setters. equals, hashCode and toString each cover the same seven fields, so a new field
 * must be added to all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class DatabaseData {

    @JsonProperty("database_record_name")
    private String databaseRecordName = null;

    @JsonProperty("database_record_identifier")
    private String databaseRecordIdentifier = null;

    /**
     * Type of Record
     */
    public enum LookupTypeEnum {
        /**
         * Each constant carries the exact text used in JSON, and that text, not the constant name,
         * is what gets written out and matched on read.
         */
        SINGLE("Single"), ROLLUP("Rollup"), CREATE("Create"), DELETE("Delete"), UPDATE("Update");
        private String value;

        LookupTypeEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the display text, so the toString of a DatabaseData whose lookupType is
            // ROLLUP prints lookupType: Rollup.
            return String.valueOf(value);
        }

        @JsonCreator
        public static LookupTypeEnum fromValue(String text) {
            // Searches all five constants in order with a case-sensitive match: "Update" returns
            // UPDATE, while "update" or "UPDATED" match nothing.
            for (LookupTypeEnum b : LookupTypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            // Text that matches no constant, including null, yields null rather than an exception,
            // so callers of fromValue must check for null.
            return null;
        }
    }

    ;

    /**
     * Stays null until set or read from JSON. Equality on this field is enum identity through
     * Objects.equals.
     */
    @JsonProperty("lookup_type")
    private LookupTypeEnum lookupType = null;

    @JsonProperty("key_setting_logic")
    private String keySettingLogic = null;

    /**
     * A boxed Boolean allows three states: true, false, and null when the key is absent or the
     * value was never set.
     */
    @JsonProperty("has_current_transaction_logic")
    private Boolean hasCurrentTransactionLogic = null;

    @JsonProperty("time_calculation_logic")
    private String timeCalculationLogic = null;

    @JsonProperty("current_transaction_logic")
    private String currentTransactionLogic = null;

    public DatabaseData databaseRecordName(String databaseRecordName) {
        this.databaseRecordName = databaseRecordName;
        return this;
    }

    /**
     * Name of the database record
     *
     * @return databaseRecordName
     **/
    @ApiModelProperty(required = true, value = "Name of the database record")
    public String getDatabaseRecordName() {
        return databaseRecordName;
    }

    public void setDatabaseRecordName(String databaseRecordName) {
        this.databaseRecordName = databaseRecordName;
    }

    public DatabaseData databaseRecordIdentifier(String databaseRecordIdentifier) {
        this.databaseRecordIdentifier = databaseRecordIdentifier;
        return this;
    }

    /**
     * Database Record Identifier applicable for Single Lookup Type
     *
     * @return databaseRecordIdentifier
     **/
    @ApiModelProperty(required = true, value = "Database Record Identifier applicable for Single Lookup Type")
    public String getDatabaseRecordIdentifier() {
        return databaseRecordIdentifier;
    }

    public void setDatabaseRecordIdentifier(String databaseRecordIdentifier) {
        this.databaseRecordIdentifier = databaseRecordIdentifier;
    }

    /**
     * Returns this for chaining, e.g. new
     * DatabaseData().lookupType(LookupTypeEnum.SINGLE).databaseRecordName("r").
     */
    public DatabaseData lookupType(LookupTypeEnum lookupType) {
        this.lookupType = lookupType;
        return this;
    }

    /**
     * Type of Record
     *
     * @return lookupType
     **/
    @ApiModelProperty(required = true, value = "Type of Record")
    public LookupTypeEnum getLookupType() {
        return lookupType;
    }

    public void setLookupType(LookupTypeEnum lookupType) {
        this.lookupType = lookupType;
    }

    public DatabaseData keySettingLogic(String keySettingLogic) {
        this.keySettingLogic = keySettingLogic;
        return this;
    }

    /**
     * Blockly logic for setting the key for the record
     *
     * @return keySettingLogic
     **/
    @ApiModelProperty(required = true, value = "Blockly logic for setting the key for the record")
    public String getKeySettingLogic() {
        return keySettingLogic;
    }

    public void setKeySettingLogic(String keySettingLogic) {
        this.keySettingLogic = keySettingLogic;
    }

    public DatabaseData hasCurrentTransactionLogic(Boolean hasCurrentTransactionLogic) {
        this.hasCurrentTransactionLogic = hasCurrentTransactionLogic;
        return this;
    }

    /**
     * Do we have logic for current transaction?
     *
     * @return hasCurrentTransactionLogic
     **/
    @ApiModelProperty(value = "Do we have logic for current transaction?")
    public Boolean isHasCurrentTransactionLogic() {
        // Returns the wrapper as stored, so a null value throws NullPointerException if the caller
        // unboxes it to boolean.
        return hasCurrentTransactionLogic;
    }

    public void setHasCurrentTransactionLogic(Boolean hasCurrentTransactionLogic) {
        this.hasCurrentTransactionLogic = hasCurrentTransactionLogic;
    }

    public DatabaseData timeCalculationLogic(String timeCalculationLogic) {
        this.timeCalculationLogic = timeCalculationLogic;
        return this;
    }

    /**
     * Time calculation logic if applicable
     *
     * @return timeCalculationLogic
     **/
    @ApiModelProperty(value = "Time calculation logic if applicable")
    public String getTimeCalculationLogic() {
        return timeCalculationLogic;
    }

    public void setTimeCalculationLogic(String timeCalculationLogic) {
        this.timeCalculationLogic = timeCalculationLogic;
    }

    public DatabaseData currentTransactionLogic(String currentTransactionLogic) {
        this.currentTransactionLogic = currentTransactionLogic;
        return this;
    }

    /**
     * Blockly logic for setting the current record. Only applicable for rollups
     *
     * @return currentTransactionLogic
     **/
    @ApiModelProperty(value = "Blockly logic for setting the current record. Only applicable for rollups")
    public String getCurrentTransactionLogic() {
        return currentTransactionLogic;
    }

    public void setCurrentTransactionLogic(String currentTransactionLogic) {
        this.currentTransactionLogic = currentTransactionLogic;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass instead of instanceof, so an instance of a subclass never equals a
        // DatabaseData even when its fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DatabaseData databaseData = (DatabaseData) o;
        // Compares all seven fields with Objects.equals, which counts two nulls as equal, so two
        // empty instances are equal.
        return Objects.equals(this.databaseRecordName, databaseData.databaseRecordName) &&
            Objects.equals(this.databaseRecordIdentifier, databaseData.databaseRecordIdentifier) &&
            Objects.equals(this.lookupType, databaseData.lookupType) &&
            Objects.equals(this.keySettingLogic, databaseData.keySettingLogic) &&
            Objects.equals(this.hasCurrentTransactionLogic, databaseData.hasCurrentTransactionLogic) &&
            Objects.equals(this.timeCalculationLogic, databaseData.timeCalculationLogic) &&
            Objects.equals(this.currentTransactionLogic, databaseData.currentTransactionLogic);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects share a hash code.
        return Objects.hash(databaseRecordName, databaseRecordIdentifier, lookupType, keySettingLogic, hasCurrentTransactionLogic, timeCalculationLogic, currentTransactionLogic);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DatabaseData {\n");

        sb.append("    databaseRecordName: ").append(toIndentedString(databaseRecordName)).append("\n");
        sb.append("    databaseRecordIdentifier: ").append(toIndentedString(databaseRecordIdentifier)).append("\n");
        // toIndentedString calls lookupType.toString, which prints the display text such as Single
        // rather than the constant name SINGLE.
        sb.append("    lookupType: ").append(toIndentedString(lookupType)).append("\n");
        sb.append("    keySettingLogic: ").append(toIndentedString(keySettingLogic)).append("\n");
        sb.append("    hasCurrentTransactionLogic: ").append(toIndentedString(hasCurrentTransactionLogic)).append("\n");
        sb.append("    timeCalculationLogic: ").append(toIndentedString(timeCalculationLogic)).append("\n");
        sb.append("    currentTransactionLogic: ").append(toIndentedString(currentTransactionLogic)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as null, since calling o.toString() on null would throw.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each line break, so "x\ny" becomes "x\n    y" and nested text
        // lines up under its label.
        return o.toString().replace("\n", "\n    ");
    }

}
