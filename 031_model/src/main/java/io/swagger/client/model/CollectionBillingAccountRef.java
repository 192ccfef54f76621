/*
 * Holds a collection billing account reference as mutable fields that Gson maps to and from JSON
 * keys through @SerializedName. Each field has a fluent setter that returns the same instance for
 * chaining, plus a plain getter and a setter. The two nested enums each carry their own Gson
 * TypeAdapter, which writes the enum's wire string and reads it back through fromValue. equals and
 * hashCode both cover the same twenty fields. toString prints every field on its own line and uses
 * toIndentedString so that nested objects stay readable.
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
 * Collection billing account reference.
 */
@ApiModel(description = "Collection billing account reference.")
public class CollectionBillingAccountRef {
  /**
   * Every field starts as null, which means "not set". Gson's default settings leave null fields
   * out of the JSON it writes, so unset fields do not appear in the output at all.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("href")
  private String href = null;

  /**
   * The nested model types (AuditInfo, BillingAccount, EntityRef, DatePeriod) are serialized by
   * Gson as JSON objects under these keys.
   */
  @SerializedName("auditInfo")
  private AuditInfo auditInfo = null;

  @SerializedName("billingAccount")
  private BillingAccount billingAccount = null;

  @SerializedName("billingSystemId")
  private Integer billingSystemId = null;

  @SerializedName("billingSystemName")
  private String billingSystemName = null;

  @SerializedName("ceaseReason")
  private String ceaseReason = null;

  @SerializedName("closingCycle")
  private Integer closingCycle = null;

  /**
   * Collection status.
   */
  @JsonAdapter(CollectionStatusEnum.Adapter.class)
  public enum CollectionStatusEnum {
    /**
     * Gson writes and matches the string passed to each constant, not the constant's Java name.
     * Here the two are identical, but renaming a constant alone would not change the JSON, while
     * editing its string would.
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
     * This is the wire string for the constant. The constructor sets it from a literal and nothing
     * in the shown code reassigns it.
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
      // Returns the wire string rather than the constant name, so string concatenation and logging
      // show the JSON form.
      return String.valueOf(value);
    }

    /**
     * Scans values() in declaration order and compares each wire string exactly, so the match is
     * case-sensitive. For example, "ARREAR" returns ARREAR, but "arrear" returns null. A null
     * argument returns null, because equals(null) is false for every constant.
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
      // Emits the constant's wire string as a JSON string value.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public CollectionStatusEnum read(final JsonReader jsonReader) throws IOException {
      // Reads the token as a string. A status the enum does not know does not throw; fromValue
      // maps it to null, so the field ends up unset.
      String value =  jsonReader.nextString();
      return CollectionStatusEnum.fromValue(String.valueOf(value));
    }
  }
  }

  /**
   * Holds null when the JSON had no collectionStatus key and also when it had an unrecognized
   * status string. Callers cannot tell these two cases apart here.
   */
  @SerializedName("collectionStatus")
  private CollectionStatusEnum collectionStatus = null;

  @SerializedName("collectionStatusDateTime")
  private OffsetDateTime collectionStatusDateTime = null;

  /**
   * Boolean wrappers give three states: true, false, or not supplied (null).
   */
  @SerializedName("fraudIndicator")
  private Boolean fraudIndicator = null;

  @SerializedName("involuntaryCeasedIndicator")
  private Boolean involuntaryCeasedIndicator = null;

  /**
   * Line of business.
   */
  @JsonAdapter(LineOfBusinessEnum.Adapter.class)
  public enum LineOfBusinessEnum {
    /**
     * Only these two wire strings are recognized. Any other lineOfBusiness string deserializes to
     * null.
     */
    WLN("WLN"),
    
    WLS("WLS");

    private String value;

    LineOfBusinessEnum(String value) {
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
     * Works the same way as CollectionStatusEnum.fromValue: an exact, case-sensitive scan that
     * returns null when nothing matches.
     */
    public static LineOfBusinessEnum fromValue(String text) {
      for (LineOfBusinessEnum b : LineOfBusinessEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

  public static class Adapter extends TypeAdapter<LineOfBusinessEnum> {
    @Override
    public void write(final JsonWriter jsonWriter, final LineOfBusinessEnum enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public LineOfBusinessEnum read(final JsonReader jsonReader) throws IOException {
      // Reads the token as a string, so a LineOfBusinessEnum value that is not a string will not
      // read here.
      String value =  jsonReader.nextString();
      return LineOfBusinessEnum.fromValue(String.valueOf(value));
    }
  }
  }

  @SerializedName("lineOfBusiness")
  private LineOfBusinessEnum lineOfBusiness = null;

  @SerializedName("previousCollectionEntity")
  private EntityRef previousCollectionEntity = null;

  @SerializedName("suppressionReason")
  private String suppressionReason = null;

  @SerializedName("suppressionValidFor")
  private DatePeriod suppressionValidFor = null;

  @SerializedName("writeOffIndicator")
  private Boolean writeOffIndicator = null;

  @SerializedName("@baseType")
  private String baseType = null;

  @SerializedName("@schemaLocation")
  private String schemaLocation = null;

  @SerializedName("@type")
  private String type = null;

  /**
   * Assigns the field and returns this, so calls can chain, as in new
   * CollectionBillingAccountRef().id(7).billingSystemId(2). Every other fluent method below
   * follows this pattern.
   */
  public CollectionBillingAccountRef id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Collection billing account reference ID.
   * @return id
  **/
  @ApiModelProperty("Collection billing account reference ID.")
  public Integer getId() {
    return id;
  }

  /**
   * Has the same effect as id(Integer) but returns nothing. This suits bean-style callers that
   * expect void setters.
   */
  public void setId(Integer id) {
    this.id = id;
  }

  public CollectionBillingAccountRef href(String href) {
    this.href = href;
    return this;
  }

   /**
   * Url used to reference the collection billing account reference.
   * @return href
  **/
  @ApiModelProperty("Url used to reference the collection billing account reference.")
  public String getHref() {
    return href;
  }

  public void setHref(String href) {
    this.href = href;
  }

  public CollectionBillingAccountRef auditInfo(AuditInfo auditInfo) {
    this.auditInfo = auditInfo;
    return this;
  }

   /**
   * Get auditInfo
   * @return auditInfo
  **/
  @ApiModelProperty("")
  public AuditInfo getAuditInfo() {
    return auditInfo;
  }

  public void setAuditInfo(AuditInfo auditInfo) {
    this.auditInfo = auditInfo;
  }

  /**
   * The API metadata marks billingAccount as required, but nothing in this class checks it. An
   * instance can be built or deserialized with it still null.
   */
  public CollectionBillingAccountRef billingAccount(BillingAccount billingAccount) {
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

  public void setBillingAccount(BillingAccount billingAccount) {
    this.billingAccount = billingAccount;
  }

  public CollectionBillingAccountRef billingSystemId(Integer billingSystemId) {
    this.billingSystemId = billingSystemId;
    return this;
  }

   /**
   * Billing system ID.
   * @return billingSystemId
  **/
  @ApiModelProperty("Billing system ID.")
  public Integer getBillingSystemId() {
    return billingSystemId;
  }

  public void setBillingSystemId(Integer billingSystemId) {
    this.billingSystemId = billingSystemId;
  }

  public CollectionBillingAccountRef billingSystemName(String billingSystemName) {
    this.billingSystemName = billingSystemName;
    return this;
  }

   /**
   * Billing system name.
   * @return billingSystemName
  **/
  @ApiModelProperty("Billing system name.")
  public String getBillingSystemName() {
    return billingSystemName;
  }

  public void setBillingSystemName(String billingSystemName) {
    this.billingSystemName = billingSystemName;
  }

  public CollectionBillingAccountRef ceaseReason(String ceaseReason) {
    this.ceaseReason = ceaseReason;
    return this;
  }

   /**
   * Cease reason.
   * @return ceaseReason
  **/
  @ApiModelProperty("Cease reason.")
  public String getCeaseReason() {
    return ceaseReason;
  }

  public void setCeaseReason(String ceaseReason) {
    this.ceaseReason = ceaseReason;
  }

  public CollectionBillingAccountRef closingCycle(Integer closingCycle) {
    this.closingCycle = closingCycle;
    return this;
  }

   /**
   * Closing cycle.
   * @return closingCycle
  **/
  @ApiModelProperty("Closing cycle.")
  public Integer getClosingCycle() {
    return closingCycle;
  }

  public void setClosingCycle(Integer closingCycle) {
    this.closingCycle = closingCycle;
  }

  /**
   * Accepts null, which clears the status, so it will be left out of JSON written with Gson's
   * default settings.
   */
  public CollectionBillingAccountRef collectionStatus(CollectionStatusEnum collectionStatus) {
    this.collectionStatus = collectionStatus;
    return this;
  }

   /**
   * Collection status.
   * @return collectionStatus
  **/
  @ApiModelProperty("Collection status.")
  public CollectionStatusEnum getCollectionStatus() {
    return collectionStatus;
  }

  public void setCollectionStatus(CollectionStatusEnum collectionStatus) {
    this.collectionStatus = collectionStatus;
  }

  /**
   * The getter's example shows the expected text form, for instance 1985-04-12T23:20:50.52Z with
   * its offset.
   */
  public CollectionBillingAccountRef collectionStatusDateTime(OffsetDateTime collectionStatusDateTime) {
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

  public CollectionBillingAccountRef fraudIndicator(Boolean fraudIndicator) {
    this.fraudIndicator = fraudIndicator;
    return this;
  }

   /**
   * Fraud indicator.
   * @return fraudIndicator
  **/
  @ApiModelProperty("Fraud indicator.")
  public Boolean isFraudIndicator() {
    // Returns the wrapper, not a primitive. Assigning the result to a boolean while the field is
    // null throws NullPointerException during unboxing. The same holds for the other is-prefixed
    // getters.
    return fraudIndicator;
  }

  public void setFraudIndicator(Boolean fraudIndicator) {
    this.fraudIndicator = fraudIndicator;
  }

  public CollectionBillingAccountRef involuntaryCeasedIndicator(Boolean involuntaryCeasedIndicator) {
    this.involuntaryCeasedIndicator = involuntaryCeasedIndicator;
    return this;
  }

   /**
   * Involuntary ceased indicator.
   * @return involuntaryCeasedIndicator
  **/
  @ApiModelProperty("Involuntary ceased indicator.")
  public Boolean isInvoluntaryCeasedIndicator() {
    return involuntaryCeasedIndicator;
  }

  public void setInvoluntaryCeasedIndicator(Boolean involuntaryCeasedIndicator) {
    this.involuntaryCeasedIndicator = involuntaryCeasedIndicator;
  }

  public CollectionBillingAccountRef lineOfBusiness(LineOfBusinessEnum lineOfBusiness) {
    this.lineOfBusiness = lineOfBusiness;
    return this;
  }

   /**
   * Line of business.
   * @return lineOfBusiness
  **/
  @ApiModelProperty("Line of business.")
  public LineOfBusinessEnum getLineOfBusiness() {
    return lineOfBusiness;
  }

  public void setLineOfBusiness(LineOfBusinessEnum lineOfBusiness) {
    this.lineOfBusiness = lineOfBusiness;
  }

  /**
   * Stores the reference as given, with no copy, so later changes to the passed EntityRef show
   * through this object.
   */
  public CollectionBillingAccountRef previousCollectionEntity(EntityRef previousCollectionEntity) {
    this.previousCollectionEntity = previousCollectionEntity;
    return this;
  }

   /**
   * This property refers to a collection entity, and is only applied to cancelled billing account.
   * @return previousCollectionEntity
  **/
  @ApiModelProperty("This property refers to a collection entity, and is only applied to cancelled billing account.")
  public EntityRef getPreviousCollectionEntity() {
    return previousCollectionEntity;
  }

  public void setPreviousCollectionEntity(EntityRef previousCollectionEntity) {
    this.previousCollectionEntity = previousCollectionEntity;
  }

  public CollectionBillingAccountRef suppressionReason(String suppressionReason) {
    this.suppressionReason = suppressionReason;
    return this;
  }

   /**
   * Billing account suppression&#39;s reason.
   * @return suppressionReason
  **/
  @ApiModelProperty("Billing account suppression's reason.")
  public String getSuppressionReason() {
    return suppressionReason;
  }

  public void setSuppressionReason(String suppressionReason) {
    this.suppressionReason = suppressionReason;
  }

  /**
   * Stores the DatePeriod as given, so the caller and this object share the same instance.
   */
  public CollectionBillingAccountRef suppressionValidFor(DatePeriod suppressionValidFor) {
    this.suppressionValidFor = suppressionValidFor;
    return this;
  }

   /**
   * Get suppressionValidFor
   * @return suppressionValidFor
  **/
  @ApiModelProperty("")
  public DatePeriod getSuppressionValidFor() {
    return suppressionValidFor;
  }

  public void setSuppressionValidFor(DatePeriod suppressionValidFor) {
    this.suppressionValidFor = suppressionValidFor;
  }

  public CollectionBillingAccountRef writeOffIndicator(Boolean writeOffIndicator) {
    this.writeOffIndicator = writeOffIndicator;
    return this;
  }

   /**
   * Write off indicator.
   * @return writeOffIndicator
  **/
  @ApiModelProperty("Write off indicator.")
  public Boolean isWriteOffIndicator() {
    return writeOffIndicator;
  }

  public void setWriteOffIndicator(Boolean writeOffIndicator) {
    this.writeOffIndicator = writeOffIndicator;
  }

  /**
   * baseType, schemaLocation and type are plain strings. This class does not use them to choose a
   * subclass.
   */
  public CollectionBillingAccountRef baseType(String baseType) {
    this.baseType = baseType;
    return this;
  }

   /**
   * When sub-classing, this defines the super-class.
   * @return baseType
  **/
  @ApiModelProperty("When sub-classing, this defines the super-class.")
  public String getBaseType() {
    return baseType;
  }

  public void setBaseType(String baseType) {
    this.baseType = baseType;
  }

  public CollectionBillingAccountRef schemaLocation(String schemaLocation) {
    this.schemaLocation = schemaLocation;
    return this;
  }

   /**
   * A URI to a JSON-Schema file that defines additional attributes and relationships.
   * @return schemaLocation
  **/
  @ApiModelProperty("A URI to a JSON-Schema file that defines additional attributes and relationships.")
  public String getSchemaLocation() {
    return schemaLocation;
  }

  public void setSchemaLocation(String schemaLocation) {
    this.schemaLocation = schemaLocation;
  }

  public CollectionBillingAccountRef type(String type) {
    this.type = type;
    return this;
  }

   /**
   * When sub-classing, this defines the sub-class entity name.
   * @return type
  **/
  @ApiModelProperty("When sub-classing, this defines the sub-class entity name.")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  /**
   * Two instances are equal only when all twenty fields match by Objects.equals. Two nulls count
   * as equal, and nested models are compared through their own equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means an instance of a subclass is never equal to a plain
    // CollectionBillingAccountRef, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectionBillingAccountRef collectionBillingAccountRef = (CollectionBillingAccountRef) o;
    // The fields are compared in declaration order and evaluation stops at the first mismatch. Any
    // field added to the class must be added here and in hashCode to keep the two consistent.
    return Objects.equals(this.id, collectionBillingAccountRef.id) &&
        Objects.equals(this.href, collectionBillingAccountRef.href) &&
        Objects.equals(this.auditInfo, collectionBillingAccountRef.auditInfo) &&
        Objects.equals(this.billingAccount, collectionBillingAccountRef.billingAccount) &&
        Objects.equals(this.billingSystemId, collectionBillingAccountRef.billingSystemId) &&
        Objects.equals(this.billingSystemName, collectionBillingAccountRef.billingSystemName) &&
        Objects.equals(this.ceaseReason, collectionBillingAccountRef.ceaseReason) &&
        Objects.equals(this.closingCycle, collectionBillingAccountRef.closingCycle) &&
        Objects.equals(this.collectionStatus, collectionBillingAccountRef.collectionStatus) &&
        Objects.equals(this.collectionStatusDateTime, collectionBillingAccountRef.collectionStatusDateTime) &&
        Objects.equals(this.fraudIndicator, collectionBillingAccountRef.fraudIndicator) &&
        Objects.equals(this.involuntaryCeasedIndicator, collectionBillingAccountRef.involuntaryCeasedIndicator) &&
        Objects.equals(this.lineOfBusiness, collectionBillingAccountRef.lineOfBusiness) &&
        Objects.equals(this.previousCollectionEntity, collectionBillingAccountRef.previousCollectionEntity) &&
        Objects.equals(this.suppressionReason, collectionBillingAccountRef.suppressionReason) &&
        Objects.equals(this.suppressionValidFor, collectionBillingAccountRef.suppressionValidFor) &&
        Objects.equals(this.writeOffIndicator, collectionBillingAccountRef.writeOffIndicator) &&
        Objects.equals(this.baseType, collectionBillingAccountRef.baseType) &&
        Objects.equals(this.schemaLocation, collectionBillingAccountRef.schemaLocation) &&
        Objects.equals(this.type, collectionBillingAccountRef.type);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects produce equal hashes.
    // Because every field is mutable, changing a field after putting the object in a HashSet or
    // using it as a HashMap key makes it unfindable there.
    return Objects.hash(id, href, auditInfo, billingAccount, billingSystemId, billingSystemName, ceaseReason, closingCycle, collectionStatus, collectionStatusDateTime, fraudIndicator, involuntaryCeasedIndicator, lineOfBusiness, previousCollectionEntity, suppressionReason, suppressionValidFor, writeOffIndicator, baseType, schemaLocation, type);
  }

  @Override
  public String toString() {
    // Builds a multi-line description with one "name: value" line per field, each indented by four
    // spaces inside the class header and the closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class CollectionBillingAccountRef {\n");
    
    // Every value goes through toIndentedString, so null fields print as the word null and nested
    // objects print indented under their field name.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    href: ").append(toIndentedString(href)).append("\n");
    sb.append("    auditInfo: ").append(toIndentedString(auditInfo)).append("\n");
    sb.append("    billingAccount: ").append(toIndentedString(billingAccount)).append("\n");
    sb.append("    billingSystemId: ").append(toIndentedString(billingSystemId)).append("\n");
    sb.append("    billingSystemName: ").append(toIndentedString(billingSystemName)).append("\n");
    sb.append("    ceaseReason: ").append(toIndentedString(ceaseReason)).append("\n");
    sb.append("    closingCycle: ").append(toIndentedString(closingCycle)).append("\n");
    sb.append("    collectionStatus: ").append(toIndentedString(collectionStatus)).append("\n");
    sb.append("    collectionStatusDateTime: ").append(toIndentedString(collectionStatusDateTime)).append("\n");
    sb.append("    fraudIndicator: ").append(toIndentedString(fraudIndicator)).append("\n");
    sb.append("    involuntaryCeasedIndicator: ").append(toIndentedString(involuntaryCeasedIndicator)).append("\n");
    sb.append("    lineOfBusiness: ").append(toIndentedString(lineOfBusiness)).append("\n");
    sb.append("    previousCollectionEntity: ").append(toIndentedString(previousCollectionEntity)).append("\n");
    sb.append("    suppressionReason: ").append(toIndentedString(suppressionReason)).append("\n");
    sb.append("    suppressionValidFor: ").append(toIndentedString(suppressionValidFor)).append("\n");
    sb.append("    writeOffIndicator: ").append(toIndentedString(writeOffIndicator)).append("\n");
    sb.append("    baseType: ").append(toIndentedString(baseType)).append("\n");
    sb.append("    schemaLocation: ").append(toIndentedString(schemaLocation)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    // The closing brace has no trailing newline, so an enclosing toString can add its own line
    // break after it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the literal text "null" instead of calling toString on a null reference.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces. For example, "class A {\n    x:
    // 1\n}" becomes "class A {\n        x: 1\n    }", which lines the nested block up under its
    // field name.
    return o.toString().replace("\n", "\n    ");
  }

}
