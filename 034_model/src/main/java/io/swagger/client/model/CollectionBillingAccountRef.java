/*
 * Holds a collection billing account reference as a mutable bean that Gson maps to and from JSON,
 * with each field bound to a JSON key through its SerializedName annotation. Every field starts as
 * null and can be set either through a chaining method named after the field, which returns this,
 * or through a void setter. The nested CollectionStatusEnum and its Adapter convert the collection
 * status between its JSON string and an enum constant. equals, hashCode and toString each cover
 * all seventeen fields in the same order, so instances with the same field values compare equal
 * and hash alike.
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
import java.util.Objects;

import org.threeten.bp.LocalDate;

/**
 * Collection billing account reference.
 */
@ApiModel(description = "Collection billing account reference.")

public class CollectionBillingAccountRef   {
  /**
   * Every field is a boxed type or object starting at null, so an unset value stays distinct from
   * zero or false; callers reading numbers or flags must check for null before unboxing.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("href")
  private String href = null;

  @SerializedName("auditInfo")
  private AuditInfo auditInfo = null;

  /**
   * Marked required only in the ApiModelProperty annotation on its getter; nothing in this class
   * rejects a null value, so any such check has to happen outside it.
   */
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
     * Each constant carries its JSON text, which here matches the constant name; the Adapter
     * writes and reads that text, not name(), so editing a string argument changes the wire format
     * without renaming the constant.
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
    
    SUSPEND("SUSPEND");

    /**
     * Wire text for this constant, set once by the constructor and read by getValue, toString and
     * fromValue.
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
      // Returns the wire text, so string concatenation and logging show the same value that goes
      // into JSON.
      return String.valueOf(value);
    }

    /**
     * Linear, case-sensitive search over values() comparing each constant's text with the given
     * string. For example "INCOLL" yields INCOLL, while "incoll", an unknown code or null yields
     * null instead of an exception, so callers must handle a null result.
     */
    public static CollectionStatusEnum fromValue(String text) {
      for (CollectionStatusEnum b : CollectionStatusEnum.values()) {
        // Calls equals on the constant's text rather than on the argument, so a null argument
        // simply fails to match instead of throwing.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    /**
     * Attached through the JsonAdapter annotation on the enum, so Gson uses it wherever a
     * CollectionStatusEnum is read or written instead of its default enum handling.
     */
    public static class Adapter extends TypeAdapter<CollectionStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CollectionStatusEnum enumeration) throws IOException {
        // Emits the constant's wire text as a JSON string; for example SUSPEND is written as
        // "SUSPEND".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CollectionStatusEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string; an unrecognised status then becomes null through
        // fromValue rather than failing the whole parse.
        String value = jsonReader.nextString();
        return CollectionStatusEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("collectionStatus")
  private CollectionStatusEnum collectionStatus = null;

  /**
   * Date without a time of day; the example on its getter shows the expected form, such as
   * 1985-04-12.
   */
  @SerializedName("collectionStatusDate")
  private LocalDate collectionStatusDate = null;

  @SerializedName("fraudIndicator")
  private Boolean fraudIndicator = null;

  @SerializedName("involuntaryCeasedIndicator")
  private Boolean involuntaryCeasedIndicator = null;

  @SerializedName("previousCollectionEntity")
  private EntityRef previousCollectionEntity = null;

  @SerializedName("writeOffIndicator")
  private Boolean writeOffIndicator = null;

  /**
   * These three fields map to JSON keys starting with @, which a Java identifier cannot hold, so
   * SerializedName supplies the key.
   */
  @SerializedName("@baseType")
  private String baseType = null;

  @SerializedName("@schemaLocation")
  private String schemaLocation = null;

  @SerializedName("@type")
  private String type = null;

  /**
   * Fluent form of setId: assigns and returns this so calls chain, as in new
   * CollectionBillingAccountRef().id(5).billingSystemId(2). Every chaining method below follows
   * the same pattern and does no validation.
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
   * Plain bean setter with the same effect as id(Integer) but no return value, for code that
   * expects the setX convention.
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

  /**
   * Stores the caller's AuditInfo object itself, so later changes made through the caller's
   * reference show up here and affect equals and hashCode.
   */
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
   * Accepts null, which is also what the Adapter produces for an unknown status, so a null here
   * may mean either unset or unrecognised.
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

  public CollectionBillingAccountRef collectionStatusDate(LocalDate collectionStatusDate) {
    this.collectionStatusDate = collectionStatusDate;
    return this;
  }

   /**
   * Collection status date, using IETC-RFC-3339 format.
   * @return collectionStatusDate
  **/
  @ApiModelProperty(example = "1985-04-12", value = "Collection status date, using IETC-RFC-3339 format.")
  public LocalDate getCollectionStatusDate() {
    return collectionStatusDate;
  }

  public void setCollectionStatusDate(LocalDate collectionStatusDate) {
    this.collectionStatusDate = collectionStatusDate;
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
    // Uses the is prefix because the type is Boolean, but it returns null when the flag was never
    // set or was absent from the JSON; unboxing that into a boolean throws NullPointerException.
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

  /**
   * Like auditInfo, keeps the given reference directly, so the caller and this object share the
   * same EntityRef.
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


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut skips comparing seventeen fields when both references point to the same
    // object.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // CollectionBillingAccountRef even with matching fields, which keeps the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectionBillingAccountRef collectionBillingAccountRef = (CollectionBillingAccountRef) o;
    // Objects.equals treats two nulls as equal and a null against a value as unequal, so unset
    // fields match only unset fields; nested objects such as billingAccount are compared through
    // their own equals.
    return Objects.equals(this.id, collectionBillingAccountRef.id) &&
        Objects.equals(this.href, collectionBillingAccountRef.href) &&
        Objects.equals(this.auditInfo, collectionBillingAccountRef.auditInfo) &&
        Objects.equals(this.billingAccount, collectionBillingAccountRef.billingAccount) &&
        Objects.equals(this.billingSystemId, collectionBillingAccountRef.billingSystemId) &&
        Objects.equals(this.billingSystemName, collectionBillingAccountRef.billingSystemName) &&
        Objects.equals(this.ceaseReason, collectionBillingAccountRef.ceaseReason) &&
        Objects.equals(this.closingCycle, collectionBillingAccountRef.closingCycle) &&
        Objects.equals(this.collectionStatus, collectionBillingAccountRef.collectionStatus) &&
        Objects.equals(this.collectionStatusDate, collectionBillingAccountRef.collectionStatusDate) &&
        Objects.equals(this.fraudIndicator, collectionBillingAccountRef.fraudIndicator) &&
        Objects.equals(this.involuntaryCeasedIndicator, collectionBillingAccountRef.involuntaryCeasedIndicator) &&
        Objects.equals(this.previousCollectionEntity, collectionBillingAccountRef.previousCollectionEntity) &&
        Objects.equals(this.writeOffIndicator, collectionBillingAccountRef.writeOffIndicator) &&
        Objects.equals(this.baseType, collectionBillingAccountRef.baseType) &&
        Objects.equals(this.schemaLocation, collectionBillingAccountRef.schemaLocation) &&
        Objects.equals(this.type, collectionBillingAccountRef.type);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects get equal hash codes; because
    // the fields are mutable, changing one after using the object as a HashSet element or HashMap
    // key leaves it in the wrong bucket.
    return Objects.hash(id, href, auditInfo, billingAccount, billingSystemId, billingSystemName, ceaseReason, closingCycle, collectionStatus, collectionStatusDate, fraudIndicator, involuntaryCeasedIndicator, previousCollectionEntity, writeOffIndicator, baseType, schemaLocation, type);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one field per line, each indented four spaces, closed by a
    // brace on its own line.
    StringBuilder sb = new StringBuilder();
    sb.append("class CollectionBillingAccountRef {\n");
    
    // Each value goes through toIndentedString so a nested object's own multi-line toString is
    // shifted to sit under its field name.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    href: ").append(toIndentedString(href)).append("\n");
    sb.append("    auditInfo: ").append(toIndentedString(auditInfo)).append("\n");
    sb.append("    billingAccount: ").append(toIndentedString(billingAccount)).append("\n");
    sb.append("    billingSystemId: ").append(toIndentedString(billingSystemId)).append("\n");
    sb.append("    billingSystemName: ").append(toIndentedString(billingSystemName)).append("\n");
    sb.append("    ceaseReason: ").append(toIndentedString(ceaseReason)).append("\n");
    sb.append("    closingCycle: ").append(toIndentedString(closingCycle)).append("\n");
    sb.append("    collectionStatus: ").append(toIndentedString(collectionStatus)).append("\n");
    sb.append("    collectionStatusDate: ").append(toIndentedString(collectionStatusDate)).append("\n");
    sb.append("    fraudIndicator: ").append(toIndentedString(fraudIndicator)).append("\n");
    sb.append("    involuntaryCeasedIndicator: ").append(toIndentedString(involuntaryCeasedIndicator)).append("\n");
    sb.append("    previousCollectionEntity: ").append(toIndentedString(previousCollectionEntity)).append("\n");
    sb.append("    writeOffIndicator: ").append(toIndentedString(writeOffIndicator)).append("\n");
    sb.append("    baseType: ").append(toIndentedString(baseType)).append("\n");
    sb.append("    schemaLocation: ").append(toIndentedString(schemaLocation)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing from o.toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break and leaves the first line alone; for example "class X
    // {\n  a\n}" becomes "class X {\n      a\n    }".
    return o.toString().replace("\n", "\n    ");
  }
}
