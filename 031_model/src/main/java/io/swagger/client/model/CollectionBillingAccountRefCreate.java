/*
 * Holds the data for creating a collection billing account reference and maps it to and from JSON
 * through Gson, using the SerializedName keys. All thirteen properties start as null. Each can be
 * set either through a fluent method that returns this, so calls can be chained, or through a
 * plain setter; each getter returns the stored reference. The nested status enum has its own Gson
 * adapter, which writes and reads the enum's string value. equals, hashCode and toString each
 * cover the same thirteen fields, so a new property must be added to all three as well as given
 * its accessors.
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
 * Collection billing account reference. Skipped properties: id, href, @schemaLocation, @baseType, @type.
 */
@ApiModel(description = "Collection billing account reference. Skipped properties: id, href, @schemaLocation, @baseType, @type.")
public class CollectionBillingAccountRefCreate {
  /**
   * The SerializedName string is the JSON key, so renaming the Java field leaves the wire format
   * unchanged; only editing this string changes it. With Gson's default settings, a null field is
   * left out of the output entirely rather than written as null.
   */
  @SerializedName("billingAccount")
  private BillingAccount billingAccount = null;

  /**
   * A boxed Integer is used so that an unset value stays null and can be told apart from an
   * explicit zero.
   */
  @SerializedName("billingSystemId")
  private Integer billingSystemId = null;

  @SerializedName("billingSystemName")
  private String billingSystemName = null;

  @SerializedName("ceaseReason")
  private String ceaseReason = null;

  /**
   * The annotation on the getter marks this property as required, but nothing in this class
   * enforces it, so callers must set it before the object is serialized.
   */
  @SerializedName("channel")
  private TelusChannel channel = null;

  /**
   * Boxed like billingSystemId, so null means "not supplied" and is not the same as cycle 0.
   */
  @SerializedName("closingCycle")
  private Integer closingCycle = null;

  /**
   * Collection status.
   */
  @JsonAdapter(CollectionStatusEnum.Adapter.class)
  public enum CollectionStatusEnum {
    /**
     * Each constant's string matches its name here. However, the wire form comes from the value
     * field, not from name(), so the two could differ without breaking JSON handling.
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
     * The value field is the exact text read and written in JSON; both getValue and fromValue
     * depend on it.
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
     * The lookup is a linear scan over values() with an exact, case-sensitive match. For example,
     * "ARREAR" returns ARREAR, while "arrear" or any status not listed returns null instead of
     * throwing, so unknown input deserializes quietly to a null field.
     */
    public static CollectionStatusEnum fromValue(String text) {
      for (CollectionStatusEnum b : CollectionStatusEnum.values()) {
        // String.valueOf makes the comparison null-safe on the constant's side; a null text never
        // matches and ends in the null return below.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Gson finds this adapter through the JsonAdapter annotation on the enum. As a result, JSON
     * holds getValue() strings rather than Gson's default enum handling.
     */
    public static class Adapter extends TypeAdapter<CollectionStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CollectionStatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CollectionStatusEnum read(final JsonReader jsonReader) throws IOException {
        // The token must be a JSON string; this method reads it and maps it to a constant through
        // fromValue.
        String value = jsonReader.nextString();
        return CollectionStatusEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Serialized through the enum's adapter, so its JSON form is the constant's value string, and
   * unrecognised input arrives here as null.
   */
  @SerializedName("collectionStatus")
  private CollectionStatusEnum collectionStatus = null;

  @SerializedName("collectionStatusDateTime")
  private OffsetDateTime collectionStatusDateTime = null;

  /**
   * A boxed Boolean has three states: true, false, and null for "not supplied". Any caller that
   * unboxes the getter result must check for null first.
   */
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
   * The fluent form assigns the field and returns this, so calls chain, for example new
   * CollectionBillingAccountRefCreate().billingAccount(a).channel(c). The effect is the same as
   * calling the setter.
   */
  public CollectionBillingAccountRefCreate billingAccount(BillingAccount billingAccount) {
    this.billingAccount = billingAccount;
    return this;
  }

   /**
   * Get billingAccount
   * @return billingAccount
  **/
  @ApiModelProperty(required = true, value = "")
  public BillingAccount getBillingAccount() {
    return billingAccount;
  }

  /**
   * Same assignment as the fluent method, but returns nothing, which fits bean-style frameworks.
   */
  public void setBillingAccount(BillingAccount billingAccount) {
    this.billingAccount = billingAccount;
  }

  public CollectionBillingAccountRefCreate billingSystemId(Integer billingSystemId) {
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

  public CollectionBillingAccountRefCreate billingSystemName(String billingSystemName) {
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

  public CollectionBillingAccountRefCreate ceaseReason(String ceaseReason) {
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

  /**
   * Fluent setter for the required channel property; passing null clears it.
   */
  public CollectionBillingAccountRefCreate channel(TelusChannel channel) {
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

  public CollectionBillingAccountRefCreate closingCycle(Integer closingCycle) {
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

  /**
   * Accepts only enum constants, so a status set from code is always one of the fourteen listed
   * values or null.
   */
  public CollectionBillingAccountRefCreate collectionStatus(CollectionStatusEnum collectionStatus) {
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

  public CollectionBillingAccountRefCreate collectionStatusDateTime(OffsetDateTime collectionStatusDateTime) {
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

  /**
   * Getters for the Boolean properties use the is prefix but return the boxed type, so the result
   * may be null.
   */
  public CollectionBillingAccountRefCreate fraudIndicator(Boolean fraudIndicator) {
    this.fraudIndicator = fraudIndicator;
    return this;
  }

   /**
   * Fraud indicator.
   * @return fraudIndicator
  **/
  @ApiModelProperty(value = "Fraud indicator.")
  public Boolean isFraudIndicator() {
    return fraudIndicator;
  }

  public void setFraudIndicator(Boolean fraudIndicator) {
    this.fraudIndicator = fraudIndicator;
  }

  public CollectionBillingAccountRefCreate involuntaryCeasedIndicator(Boolean involuntaryCeasedIndicator) {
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

  public CollectionBillingAccountRefCreate suppressionReason(String suppressionReason) {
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

  /**
   * Stores the period object itself, so later changes made through the caller's reference are seen
   * here.
   */
  public CollectionBillingAccountRefCreate suppressionValidFor(DatePeriod suppressionValidFor) {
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

  public CollectionBillingAccountRefCreate writeOffIndicator(Boolean writeOffIndicator) {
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


  /**
   * Equality is value-based over all thirteen fields.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because classes are compared with getClass, an instance of a subclass is never equal to an
    // instance of this class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectionBillingAccountRefCreate collectionBillingAccountRefCreate = (CollectionBillingAccountRefCreate) o;
    // Objects.equals is null-safe: two null fields count as equal, and a null field never equals a
    // set one. Nested objects are compared with their own equals methods.
    return Objects.equals(this.billingAccount, collectionBillingAccountRefCreate.billingAccount) &&
        Objects.equals(this.billingSystemId, collectionBillingAccountRefCreate.billingSystemId) &&
        Objects.equals(this.billingSystemName, collectionBillingAccountRefCreate.billingSystemName) &&
        Objects.equals(this.ceaseReason, collectionBillingAccountRefCreate.ceaseReason) &&
        Objects.equals(this.channel, collectionBillingAccountRefCreate.channel) &&
        Objects.equals(this.closingCycle, collectionBillingAccountRefCreate.closingCycle) &&
        Objects.equals(this.collectionStatus, collectionBillingAccountRefCreate.collectionStatus) &&
        Objects.equals(this.collectionStatusDateTime, collectionBillingAccountRefCreate.collectionStatusDateTime) &&
        Objects.equals(this.fraudIndicator, collectionBillingAccountRefCreate.fraudIndicator) &&
        Objects.equals(this.involuntaryCeasedIndicator, collectionBillingAccountRefCreate.involuntaryCeasedIndicator) &&
        Objects.equals(this.suppressionReason, collectionBillingAccountRefCreate.suppressionReason) &&
        Objects.equals(this.suppressionValidFor, collectionBillingAccountRefCreate.suppressionValidFor) &&
        Objects.equals(this.writeOffIndicator, collectionBillingAccountRefCreate.writeOffIndicator);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, in declaration order, so equal objects
    // always give equal hash codes. Any field added to equals must also be added here.
    return Objects.hash(billingAccount, billingSystemId, billingSystemName, ceaseReason, channel, closingCycle, collectionStatus, collectionStatusDateTime, fraudIndicator, involuntaryCeasedIndicator, suppressionReason, suppressionValidFor, writeOffIndicator);
  }


  @Override
  public String toString() {
    // Builds a multi-line debug dump with one indented "name: value" line per field. For example,
    // a closingCycle of 3 gives the line "    closingCycle: 3".
    StringBuilder sb = new StringBuilder();
    sb.append("class CollectionBillingAccountRefCreate {\n");
    
    // Nested objects go through toIndentedString, so their own multi-line output stays aligned
    // under this block.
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
    // Null fields are printed as the literal text null instead of causing an exception.
    if (o == null) {
      return "null";
    }
    // Every line break is followed by four spaces, so nested output moves one level right. For
    // example, "a\nb" becomes "a\n    b", and the first line is left to the caller's prefix.
    return o.toString().replace("\n", "\n    ");
  }

}
