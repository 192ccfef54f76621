/*
 * Holds an update to a collection billing account reference as a mutable bean that Gson maps to
 * and from JSON through the key named in each @SerializedName. Every field starts null and can be
 * filled either with a chained call that returns the same instance or with a classic setter, and
 * both paths write the same field. The nested CollectionStatusEnum carries its own Gson adapter,
 * so the status travels as a plain string on the wire. equals, hashCode and toString all cover the
 * same fourteen fields, so the three stay consistent as long as a new field is added to each of
 * them.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * Collection billing account reference. Skipped properties: href, @schemaLocation, @baseType, @type.
 */
@ApiModel(description = "Collection billing account reference. Skipped properties: href, @schemaLocation, @baseType, @type.")

public class CollectionBillingAccountRefUpdate {
  /**
   * Marked required in the Swagger annotation, but the field is a nullable Integer that stays null
   * until set, and no method in this class rejects null or checks that it was filled before
   * serialising.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("billingAccount")
  private BillingAccount billingAccount = null;

  @SerializedName("billingSystemId")
  private Integer billingSystemId = null;

  @SerializedName("billingSystemName")
  private String billingSystemName = null;

  @SerializedName("ceaseReason")
  private String ceaseReason = null;

  @SerializedName("channel")
  private TelusChannel channel = null;

  @SerializedName("closingCycle")
  private Integer closingCycle = null;

  /**
   * Collection status.
   */
  @JsonAdapter(CollectionStatusEnum.Adapter.class)
  public enum CollectionStatusEnum {
    /**
     * Each constant is built with a string identical to its own name, and the adapter reads and
     * writes that string rather than the Java name, so changing a string here changes the JSON
     * contract even if the constant keeps its name.
     */
    AGENCY("AGENCY"),
    
    ARREAR("ARREAR"),
    
    BRARRG("BRARRG"),
    
    CAARRG("CAARRG"),
    
    CEASE("CEASE"),
    
    CMARRG("CMARRG"),
    
    INARRG("INARRG"),
    
    INCOLL("INCOLL"),
    
    INSOLVENCY("INSOLVENCY"),
    
    PRECOLL("PRECOLL"),
    
    RECALL("RECALL"),
    
    REOPEN("REOPEN"),
    
    SUSPEND("SUSPEND"),
    
    RESTORE("RESTORE");

    /**
     * The exact text exchanged in JSON; fromValue compares against it and getValue and toString
     * return it.
     */
    private String value;

    CollectionStatusEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Linear scan over all constants with a case-sensitive equals, so "CEASE" returns CEASE while
     * "cease" or any unknown text returns null instead of throwing; a null argument also finds no
     * match and returns null.
     */
    public static CollectionStatusEnum fromValue(String text) {
      for (CollectionStatusEnum b : CollectionStatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<CollectionStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CollectionStatusEnum enumeration) throws IOException {
        // Writes the constant's wire string, for example SUSPEND becomes the JSON string
        // "SUSPEND".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CollectionStatusEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the JSON token as a string and resolves it with fromValue, so a status the enum
        // does not list lands in collectionStatus as null rather than failing the whole parse.
        String value = jsonReader.nextString();
        return CollectionStatusEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("collectionStatus")
  private CollectionStatusEnum collectionStatus = null;

  @SerializedName("collectionStatusDateTime")
  private OffsetDateTime collectionStatusDateTime = null;

  @SerializedName("fraudIndicator")
  private Boolean fraudIndicator = null;

  @SerializedName("involuntaryCeasedIndicator")
  private Boolean involuntaryCeasedIndicator = null;

  @SerializedName("suppressionReason")
  private String suppressionReason = null;

  @SerializedName("suppressionValidFor")
  private DatePeriod suppressionValidFor = null;

  @SerializedName("writeOffIndicator")
  private Boolean writeOffIndicator = null;

  /**
   * Fluent form of setId: assigns the field and returns this, so calls chain, e.g. new
   * CollectionBillingAccountRefUpdate().id(7).channel(c).closingCycle(2) fills three fields on one
   * instance.
   */
  public CollectionBillingAccountRefUpdate id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Collection billing account reference ID.
   * @return id
  **/
  @ApiModelProperty(required = true, value = "Collection billing account reference ID.")
  public Integer getId() {
    return id;
  }

  /**
   * Same assignment as the fluent id method but returns nothing; it exists so bean-style tools
   * that look for setX can fill the field.
   */
  public void setId(Integer id) {
    this.id = id;
  }

  public CollectionBillingAccountRefUpdate billingAccount(BillingAccount billingAccount) {
    this.billingAccount = billingAccount;
    return this;
  }

   /**
   * Get billingAccount
   * @return billingAccount
  **/
  @ApiModelProperty(value = "")
  public BillingAccount getBillingAccount() {
    return billingAccount;
  }

  public void setBillingAccount(BillingAccount billingAccount) {
    this.billingAccount = billingAccount;
  }

  public CollectionBillingAccountRefUpdate billingSystemId(Integer billingSystemId) {
    this.billingSystemId = billingSystemId;
    return this;
  }

   /**
   * Billing system ID.
   * @return billingSystemId
  **/
  @ApiModelProperty(value = "Billing system ID.")
  public Integer getBillingSystemId() {
    return billingSystemId;
  }

  public void setBillingSystemId(Integer billingSystemId) {
    this.billingSystemId = billingSystemId;
  }

  public CollectionBillingAccountRefUpdate billingSystemName(String billingSystemName) {
    this.billingSystemName = billingSystemName;
    return this;
  }

   /**
   * Billing system name.
   * @return billingSystemName
  **/
  @ApiModelProperty(value = "Billing system name.")
  public String getBillingSystemName() {
    return billingSystemName;
  }

  public void setBillingSystemName(String billingSystemName) {
    this.billingSystemName = billingSystemName;
  }

  public CollectionBillingAccountRefUpdate ceaseReason(String ceaseReason) {
    this.ceaseReason = ceaseReason;
    return this;
  }

   /**
   * Cease reason.
   * @return ceaseReason
  **/
  @ApiModelProperty(value = "Cease reason.")
  public String getCeaseReason() {
    return ceaseReason;
  }

  public void setCeaseReason(String ceaseReason) {
    this.ceaseReason = ceaseReason;
  }

  public CollectionBillingAccountRefUpdate channel(TelusChannel channel) {
    this.channel = channel;
    return this;
  }

   /**
   * Get channel
   * @return channel
  **/
  @ApiModelProperty(required = true, value = "")
  public TelusChannel getChannel() {
    return channel;
  }

  public void setChannel(TelusChannel channel) {
    this.channel = channel;
  }

  public CollectionBillingAccountRefUpdate closingCycle(Integer closingCycle) {
    this.closingCycle = closingCycle;
    return this;
  }

   /**
   * Closing cycle.
   * @return closingCycle
  **/
  @ApiModelProperty(value = "Closing cycle.")
  public Integer getClosingCycle() {
    return closingCycle;
  }

  public void setClosingCycle(Integer closingCycle) {
    this.closingCycle = closingCycle;
  }

  public CollectionBillingAccountRefUpdate collectionStatus(CollectionStatusEnum collectionStatus) {
    this.collectionStatus = collectionStatus;
    return this;
  }

   /**
   * Collection status.
   * @return collectionStatus
  **/
  @ApiModelProperty(value = "Collection status.")
  public CollectionStatusEnum getCollectionStatus() {
    return collectionStatus;
  }

  public void setCollectionStatus(CollectionStatusEnum collectionStatus) {
    this.collectionStatus = collectionStatus;
  }

  public CollectionBillingAccountRefUpdate collectionStatusDateTime(OffsetDateTime collectionStatusDateTime) {
    this.collectionStatusDateTime = collectionStatusDateTime;
    return this;
  }

   /**
   * Collection status date time, using IETC-RFC-3339 format.
   * @return collectionStatusDateTime
  **/
  @ApiModelProperty(example = "1985-04-12T23:20:50.52Z", value = "Collection status date time, using IETC-RFC-3339 format.")
  public OffsetDateTime getCollectionStatusDateTime() {
    return collectionStatusDateTime;
  }

  public void setCollectionStatusDateTime(OffsetDateTime collectionStatusDateTime) {
    this.collectionStatusDateTime = collectionStatusDateTime;
  }

  public CollectionBillingAccountRefUpdate fraudIndicator(Boolean fraudIndicator) {
    this.fraudIndicator = fraudIndicator;
    return this;
  }

   /**
   * Fraud indicator.
   * @return fraudIndicator
  **/
  @ApiModelProperty(value = "Fraud indicator.")
  public Boolean isFraudIndicator() {
    // Returns the wrapper Boolean, so null means "not set"; using the result directly in a
    // condition unboxes it and throws NullPointerException when it was never set.
    return fraudIndicator;
  }

  public void setFraudIndicator(Boolean fraudIndicator) {
    this.fraudIndicator = fraudIndicator;
  }

  public CollectionBillingAccountRefUpdate involuntaryCeasedIndicator(Boolean involuntaryCeasedIndicator) {
    this.involuntaryCeasedIndicator = involuntaryCeasedIndicator;
    return this;
  }

   /**
   * Involuntary ceased indicator.
   * @return involuntaryCeasedIndicator
  **/
  @ApiModelProperty(value = "Involuntary ceased indicator.")
  public Boolean isInvoluntaryCeasedIndicator() {
    return involuntaryCeasedIndicator;
  }

  public void setInvoluntaryCeasedIndicator(Boolean involuntaryCeasedIndicator) {
    this.involuntaryCeasedIndicator = involuntaryCeasedIndicator;
  }

  public CollectionBillingAccountRefUpdate suppressionReason(String suppressionReason) {
    this.suppressionReason = suppressionReason;
    return this;
  }

   /**
   * Billing account suppression&#x27;s reason.
   * @return suppressionReason
  **/
  @ApiModelProperty(value = "Billing account suppression's reason.")
  public String getSuppressionReason() {
    return suppressionReason;
  }

  public void setSuppressionReason(String suppressionReason) {
    this.suppressionReason = suppressionReason;
  }

  public CollectionBillingAccountRefUpdate suppressionValidFor(DatePeriod suppressionValidFor) {
    this.suppressionValidFor = suppressionValidFor;
    return this;
  }

   /**
   * Get suppressionValidFor
   * @return suppressionValidFor
  **/
  @ApiModelProperty(value = "")
  public DatePeriod getSuppressionValidFor() {
    return suppressionValidFor;
  }

  public void setSuppressionValidFor(DatePeriod suppressionValidFor) {
    this.suppressionValidFor = suppressionValidFor;
  }

  public CollectionBillingAccountRefUpdate writeOffIndicator(Boolean writeOffIndicator) {
    this.writeOffIndicator = writeOffIndicator;
    return this;
  }

   /**
   * Write off indicator.
   * @return writeOffIndicator
  **/
  @ApiModelProperty(value = "Write off indicator.")
  public Boolean isWriteOffIndicator() {
    return writeOffIndicator;
  }

  public void setWriteOffIndicator(Boolean writeOffIndicator) {
    this.writeOffIndicator = writeOffIndicator;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: an object always equals itself, so the field comparison is skipped.
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so an instance of a subclass is never equal to a plain
    // instance even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectionBillingAccountRefUpdate collectionBillingAccountRefUpdate = (CollectionBillingAccountRefUpdate) o;
    // Field-by-field comparison through Objects.equals, which treats two nulls as equal;
    // collectionStatusDateTime uses OffsetDateTime.equals, so the same instant written as 12:00Z
    // and 07:00-05:00 counts as different.
    return Objects.equals(this.id, collectionBillingAccountRefUpdate.id) &&
        Objects.equals(this.billingAccount, collectionBillingAccountRefUpdate.billingAccount) &&
        Objects.equals(this.billingSystemId, collectionBillingAccountRefUpdate.billingSystemId) &&
        Objects.equals(this.billingSystemName, collectionBillingAccountRefUpdate.billingSystemName) &&
        Objects.equals(this.ceaseReason, collectionBillingAccountRefUpdate.ceaseReason) &&
        Objects.equals(this.channel, collectionBillingAccountRefUpdate.channel) &&
        Objects.equals(this.closingCycle, collectionBillingAccountRefUpdate.closingCycle) &&
        Objects.equals(this.collectionStatus, collectionBillingAccountRefUpdate.collectionStatus) &&
        Objects.equals(this.collectionStatusDateTime, collectionBillingAccountRefUpdate.collectionStatusDateTime) &&
        Objects.equals(this.fraudIndicator, collectionBillingAccountRefUpdate.fraudIndicator) &&
        Objects.equals(this.involuntaryCeasedIndicator, collectionBillingAccountRefUpdate.involuntaryCeasedIndicator) &&
        Objects.equals(this.suppressionReason, collectionBillingAccountRefUpdate.suppressionReason) &&
        Objects.equals(this.suppressionValidFor, collectionBillingAccountRefUpdate.suppressionValidFor) &&
        Objects.equals(this.writeOffIndicator, collectionBillingAccountRefUpdate.writeOffIndicator);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields compared in equals, which keeps equal objects on equal hash codes;
    // a field added to equals must be added here too, or hash-based collections will misbehave.
    return Objects.hash(id, billingAccount, billingSystemId, billingSystemName, ceaseReason, channel, closingCycle, collectionStatus, collectionStatusDateTime, fraudIndicator, involuntaryCeasedIndicator, suppressionReason, suppressionValidFor, writeOffIndicator);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one "    name: value" line per field between "class
    // CollectionBillingAccountRefUpdate {" and "}", with nested objects indented by
    // toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class CollectionBillingAccountRefUpdate {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    billingAccount: ").append(toIndentedString(billingAccount)).append("\n");
    sb.append("    billingSystemId: ").append(toIndentedString(billingSystemId)).append("\n");
    sb.append("    billingSystemName: ").append(toIndentedString(billingSystemName)).append("\n");
    sb.append("    ceaseReason: ").append(toIndentedString(ceaseReason)).append("\n");
    sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
    sb.append("    closingCycle: ").append(toIndentedString(closingCycle)).append("\n");
    sb.append("    collectionStatus: ").append(toIndentedString(collectionStatus)).append("\n");
    sb.append("    collectionStatusDateTime: ").append(toIndentedString(collectionStatusDateTime)).append("\n");
    sb.append("    fraudIndicator: ").append(toIndentedString(fraudIndicator)).append("\n");
    sb.append("    involuntaryCeasedIndicator: ").append(toIndentedString(involuntaryCeasedIndicator)).append("\n");
    sb.append("    suppressionReason: ").append(toIndentedString(suppressionReason)).append("\n");
    sb.append("    suppressionValidFor: ").append(toIndentedString(suppressionValidFor)).append("\n");
    sb.append("    writeOffIndicator: ").append(toIndentedString(writeOffIndicator)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the literal text null, so an unset field is visible in the dump instead
    // of causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces, e.g. a nested "class DatePeriod {\n
    // x: 1\n}" becomes "class DatePeriod {\n        x: 1\n    }", so its lines sit one level
    // deeper than the parent's field lines.
    return o.toString().replace("\n", "\n    ");
  }

}
