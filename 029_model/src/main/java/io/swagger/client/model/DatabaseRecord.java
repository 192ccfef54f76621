/*
 * Describes a named database record as a mutable bean that Jackson maps to snake_case JSON keys,
 * holding its type, numeric id, lookup key and optional read and write actions. Fields start null
 * and are set through chained methods that return this or through plain setters. equals, hashCode
 * and toString cover the same six fields, and for the key field they rely on the key object's own
 * equals, hashCode and toString.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class DatabaseRecord {

    @JsonProperty("database_record_name")
    private String databaseRecordName = null;

    @JsonProperty("record_type")
    private String recordType = null;

    /**
     * Kept as a boxed Integer so that an unset id stays null rather than reading as 0.
     */
    @JsonProperty("unique_id")
    private Integer uniqueId = null;

    /**
     * Holds a nested model object, so equality and hashing of the record depend on ResourceKey's
     * own equals and hashCode, reached through Objects.equals and Objects.hash.
     */
    @JsonProperty("key")
    private ResourceKey key = null;

    @JsonProperty("read_action")
    private String readAction = null;

    @JsonProperty("write_action")
    private String writeAction = null;

    public DatabaseRecord databaseRecordName(String databaseRecordName) {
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

    public DatabaseRecord recordType(String recordType) {
        this.recordType = recordType;
        return this;
    }

    /**
     * Type of Record
     *
     * @return recordType
     **/
    @ApiModelProperty(required = true, value = "Type of Record")
    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    /**
     * Fluent setter for uniqueId, e.g. new DatabaseRecord().uniqueId(7).recordType("t"); passing
     * null clears the value.
     */
    public DatabaseRecord uniqueId(Integer uniqueId) {
        this.uniqueId = uniqueId;
        return this;
    }

    /**
     * Unique Id that is used to identify this record name within the database
     *
     * @return uniqueId
     **/
    @ApiModelProperty(value = "Unique Id that is used to identify this record name within the database")
    public Integer getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(Integer uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Stores the given ResourceKey reference without copying it, so later changes made to that
     * object are seen through this record.
     */
    public DatabaseRecord key(ResourceKey key) {
        this.key = key;
        return this;
    }

    /**
     * Database record lookup key
     *
     * @return key
     **/
    @ApiModelProperty(required = true, value = "Database record lookup key")
    public ResourceKey getKey() {
        return key;
    }

    public void setKey(ResourceKey key) {
        this.key = key;
    }

    public DatabaseRecord readAction(String readAction) {
        this.readAction = readAction;
        return this;
    }

    /**
     * Additional logic to run on read
     *
     * @return readAction
     **/
    @ApiModelProperty(value = "Additional logic to run on read")
    public String getReadAction() {
        return readAction;
    }

    public void setReadAction(String readAction) {
        this.readAction = readAction;
    }

    public DatabaseRecord writeAction(String writeAction) {
        this.writeAction = writeAction;
        return this;
    }

    /**
     * Additional logic to run on write
     *
     * @return writeAction
     **/
    @ApiModelProperty(value = "Additional logic to run on write")
    public String getWriteAction() {
        return writeAction;
    }

    public void setWriteAction(String writeAction) {
        this.writeAction = writeAction;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass means an instance of a subclass never equals a DatabaseRecord,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DatabaseRecord databaseRecord = (DatabaseRecord) o;
        // All six fields must match under Objects.equals, where two nulls count as equal.
        return Objects.equals(this.databaseRecordName, databaseRecord.databaseRecordName) &&
            Objects.equals(this.recordType, databaseRecord.recordType) &&
            Objects.equals(this.uniqueId, databaseRecord.uniqueId) &&
            Objects.equals(this.key, databaseRecord.key) &&
            Objects.equals(this.readAction, databaseRecord.readAction) &&
            Objects.equals(this.writeAction, databaseRecord.writeAction);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal records get equal hash codes.
        return Objects.hash(databaseRecordName, recordType, uniqueId, key, readAction, writeAction);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DatabaseRecord {\n");

        sb.append("    databaseRecordName: ").append(toIndentedString(databaseRecordName)).append("\n");
        sb.append("    recordType: ").append(toIndentedString(recordType)).append("\n");
        sb.append("    uniqueId: ").append(toIndentedString(uniqueId)).append("\n");
        // If the key's toString spans several lines, toIndentedString shifts its later lines four
        // spaces right so they nest under the key label.
        sb.append("    key: ").append(toIndentedString(key)).append("\n");
        sb.append("    readAction: ").append(toIndentedString(readAction)).append("\n");
        sb.append("    writeAction: ").append(toIndentedString(writeAction)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints null for an unset field instead of calling toString on null.
        if (o == null) {
            return "null";
        }
        // For example, "A {\n  b\n}" becomes "A {\n      b\n    }", which moves each nested object
        // one level deeper.
        return o.toString().replace("\n", "\n    ");
    }

}
