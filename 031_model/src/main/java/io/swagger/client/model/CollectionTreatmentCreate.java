/*
 * Holds the request body for creating a collection treatment as a mutable bean that Gson maps to
 * and from JSON, with each field bound to the key named in its @SerializedName annotation. Callers
 * fill it through the chaining methods, which assign a field and return the same instance, or
 * through the void setters; both write the same field, so the last call wins. Every field starts
 * as null, and equals, hashCode and toString each read all twelve fields, so a new field has to be
 * added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Collection Treatment create
 */
@ApiModel(description = "Collection Treatment create")
public class CollectionTreatmentCreate {
  @SerializedName("collectionEntity")
  private CollectionTreatmentEntityRef collectionEntity = null;

  @SerializedName("channel")
  private TelusChannel channel = null;

  @SerializedName("nextStepDueDate")
  private LocalDate nextStepDueDate = null;

  /**
   * Boxed Double, so null can mean no threshold was given; a primitive double would default to 0.0
   * and could not be told apart from a real zero.
   */
  @SerializedName("cureThreshold")
  private Double cureThreshold = null;

  /**
   * The key keeps this exact mixed-case spelling, and the accessors are getDMPathId and
   * setDMPathId, so only the annotation ties this field to the JSON key.
   */
  @SerializedName("dMPathId")
  private String dMPathId = null;

  @SerializedName("lastAssessmentProcessType")
  private String lastAssessmentProcessType = null;

  @SerializedName("lastCollectionAssessmentId")
  private UUID lastCollectionAssessmentId = null;

  @SerializedName("scenarioId")
  private String scenarioId = null;

  /**
   * Stays null until a list is set or an item is added; equals treats null and an empty list as
   * different, so two otherwise identical objects, one holding new ArrayList and one holding null,
   * are unequal.
   */
  @SerializedName("additionalCharacteristics")
  private List<Characteristic> additionalCharacteristics = null;

  @SerializedName("partitionKey")
  private LocalDate partitionKey = null;

  @SerializedName("validFromTimestamp")
  private OffsetDateTime validFromTimestamp = null;

  /**
   * The from and to timestamps are independent fields; nothing here checks that the from value
   * comes before the to value.
   */
  @SerializedName("validToTimestamp")
  private OffsetDateTime validToTimestamp = null;

  /**
   * Chaining form of setCollectionEntity: it assigns and returns this, so calls can be strung
   * together as new CollectionTreatmentCreate().collectionEntity(ref).channel(ch).
   */
  public CollectionTreatmentCreate collectionEntity(CollectionTreatmentEntityRef collectionEntity) {
    this.collectionEntity = collectionEntity;
    return this;
  }

   /**
   * Collection Entity Id (required)
   * @return collectionEntity
  **/
  @ApiModelProperty(required = true, value = "Collection Entity Id (required)")
  public CollectionTreatmentEntityRef getCollectionEntity() {
    // The property is marked required only in the @ApiModelProperty text; this getter still
    // returns null if nothing was set, because no code in this class checks it.
    return collectionEntity;
  }

  /**
   * Accepts null, which clears the field; same effect as the chaining collectionEntity method, but
   * returns nothing.
   */
  public void setCollectionEntity(CollectionTreatmentEntityRef collectionEntity) {
    this.collectionEntity = collectionEntity;
  }

  public CollectionTreatmentCreate channel(TelusChannel channel) {
    this.channel = channel;
    return this;
  }

   /**
   * Channel
   * @return channel
  **/
  @ApiModelProperty(required = true, value = "Northwind Channel")
  public TelusChannel getChannel() {
    return channel;
  }

  public void setChannel(TelusChannel channel) {
    this.channel = channel;
  }

  public CollectionTreatmentCreate nextStepDueDate(LocalDate nextStepDueDate) {
    this.nextStepDueDate = nextStepDueDate;
    return this;
  }

   /**
   * The due date of the next collection step on the TCM collection path
   * @return nextStepDueDate
  **/
  @ApiModelProperty(value = "The due date of the next collection step on the TCM collection path")
  public LocalDate getNextStepDueDate() {
    return nextStepDueDate;
  }

  public void setNextStepDueDate(LocalDate nextStepDueDate) {
    this.nextStepDueDate = nextStepDueDate;
  }

  public CollectionTreatmentCreate cureThreshold(Double cureThreshold) {
    this.cureThreshold = cureThreshold;
    return this;
  }

   /**
   * cure threshold
   * @return cureThreshold
  **/
  @ApiModelProperty(value = "cure threshold")
  public Double getCureThreshold() {
    return cureThreshold;
  }

  public void setCureThreshold(Double cureThreshold) {
    this.cureThreshold = cureThreshold;
  }

  public CollectionTreatmentCreate dMPathId(String dMPathId) {
    this.dMPathId = dMPathId;
    return this;
  }

   /**
   * DM path id
   * @return dMPathId
  **/
  @ApiModelProperty(value = "DM path id")
  public String getDMPathId() {
    return dMPathId;
  }

  public void setDMPathId(String dMPathId) {
    this.dMPathId = dMPathId;
  }

  public CollectionTreatmentCreate lastAssessmentProcessType(String lastAssessmentProcessType) {
    this.lastAssessmentProcessType = lastAssessmentProcessType;
    return this;
  }

   /**
   * The last assessment process type
   * @return lastAssessmentProcessType
  **/
  @ApiModelProperty(value = "The last assessment process type")
  public String getLastAssessmentProcessType() {
    return lastAssessmentProcessType;
  }

  public void setLastAssessmentProcessType(String lastAssessmentProcessType) {
    this.lastAssessmentProcessType = lastAssessmentProcessType;
  }

  public CollectionTreatmentCreate lastCollectionAssessmentId(UUID lastCollectionAssessmentId) {
    this.lastCollectionAssessmentId = lastCollectionAssessmentId;
    return this;
  }

   /**
   * The last collection assessment Id
   * @return lastCollectionAssessmentId
  **/
  @ApiModelProperty(value = "The last collection assessment Id")
  public UUID getLastCollectionAssessmentId() {
    return lastCollectionAssessmentId;
  }

  public void setLastCollectionAssessmentId(UUID lastCollectionAssessmentId) {
    this.lastCollectionAssessmentId = lastCollectionAssessmentId;
  }

  public CollectionTreatmentCreate scenarioId(String scenarioId) {
    this.scenarioId = scenarioId;
    return this;
  }

   /**
   * The scenario Id
   * @return scenarioId
  **/
  @ApiModelProperty(value = "The scenario Id")
  public String getScenarioId() {
    return scenarioId;
  }

  public void setScenarioId(String scenarioId) {
    this.scenarioId = scenarioId;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
   * show up in this object, its equals and its hashCode.
   */
  public CollectionTreatmentCreate additionalCharacteristics(List<Characteristic> additionalCharacteristics) {
    this.additionalCharacteristics = additionalCharacteristics;
    return this;
  }

  /**
   * Creates an ArrayList on first use when the field is null, then appends; if a list was passed
   * in earlier, the item goes into that caller-owned list, and a fixed-size or unmodifiable list
   * will throw UnsupportedOperationException here.
   */
  public CollectionTreatmentCreate addAdditionalCharacteristicsItem(Characteristic additionalCharacteristicsItem) {
    if (this.additionalCharacteristics == null) {
      this.additionalCharacteristics = new ArrayList<Characteristic>();
    }
    // A freshly created ArrayList accepts duplicates and null items, so both are appended as
    // given.
    this.additionalCharacteristics.add(additionalCharacteristicsItem);
    return this;
  }

   /**
   * Additional characteristics
   * @return additionalCharacteristics
  **/
  @ApiModelProperty(value = "Additional characteristics")
  public List<Characteristic> getAdditionalCharacteristics() {
    // Returns the live internal list, or null when none was set, so callers need a null check
    // before iterating.
    return additionalCharacteristics;
  }

  public void setAdditionalCharacteristics(List<Characteristic> additionalCharacteristics) {
    this.additionalCharacteristics = additionalCharacteristics;
  }

  public CollectionTreatmentCreate partitionKey(LocalDate partitionKey) {
    this.partitionKey = partitionKey;
    return this;
  }

   /**
   * Collection Treatment partition key
   * @return partitionKey
  **/
  @ApiModelProperty(value = "Collection Treatment partition key")
  public LocalDate getPartitionKey() {
    return partitionKey;
  }

  public void setPartitionKey(LocalDate partitionKey) {
    this.partitionKey = partitionKey;
  }

  public CollectionTreatmentCreate validFromTimestamp(OffsetDateTime validFromTimestamp) {
    this.validFromTimestamp = validFromTimestamp;
    return this;
  }

   /**
   * The valid from timestamp
   * @return validFromTimestamp
  **/
  @ApiModelProperty(example = "1985-04-12T23:20:50.52Z", value = "The valid from timestamp")
  public OffsetDateTime getValidFromTimestamp() {
    return validFromTimestamp;
  }

  public void setValidFromTimestamp(OffsetDateTime validFromTimestamp) {
    this.validFromTimestamp = validFromTimestamp;
  }

  public CollectionTreatmentCreate validToTimestamp(OffsetDateTime validToTimestamp) {
    this.validToTimestamp = validToTimestamp;
    return this;
  }

   /**
   * The valid to timestamp
   * @return validToTimestamp
  **/
  @ApiModelProperty(example = "1985-04-12T23:20:50.52Z", value = "The valid to timestamp")
  public OffsetDateTime getValidToTimestamp() {
    return validToTimestamp;
  }

  public void setValidToTimestamp(OffsetDateTime validToTimestamp) {
    this.validToTimestamp = validToTimestamp;
  }


  /**
   * Equal only if the runtime class matches and every field matches under Objects.equals, where
   * two nulls count as equal; cureThreshold goes through Double.equals, so NaN equals NaN while
   * 0.0 and -0.0 differ.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectionTreatmentCreate collectionTreatmentCreate = (CollectionTreatmentCreate) o;
    return Objects.equals(this.collectionEntity, collectionTreatmentCreate.collectionEntity) &&
        Objects.equals(this.channel, collectionTreatmentCreate.channel) &&
        Objects.equals(this.nextStepDueDate, collectionTreatmentCreate.nextStepDueDate) &&
        Objects.equals(this.cureThreshold, collectionTreatmentCreate.cureThreshold) &&
        Objects.equals(this.dMPathId, collectionTreatmentCreate.dMPathId) &&
        Objects.equals(this.lastAssessmentProcessType, collectionTreatmentCreate.lastAssessmentProcessType) &&
        Objects.equals(this.lastCollectionAssessmentId, collectionTreatmentCreate.lastCollectionAssessmentId) &&
        Objects.equals(this.scenarioId, collectionTreatmentCreate.scenarioId) &&
        Objects.equals(this.additionalCharacteristics, collectionTreatmentCreate.additionalCharacteristics) &&
        Objects.equals(this.partitionKey, collectionTreatmentCreate.partitionKey) &&
        Objects.equals(this.validFromTimestamp, collectionTreatmentCreate.validFromTimestamp) &&
        Objects.equals(this.validToTimestamp, collectionTreatmentCreate.validToTimestamp);
  }

  /**
   * Hashes the same twelve fields as equals, so equal objects get equal hashes; since the fields
   * are mutable, changing one after the object is stored in a HashSet or used as a HashMap key
   * changes its hash, and lookups stop finding it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(collectionEntity, channel, nextStepDueDate, cureThreshold, dMPathId, lastAssessmentProcessType, lastCollectionAssessmentId, scenarioId, additionalCharacteristics, partitionKey, validFromTimestamp, validToTimestamp);
  }


  /**
   * Builds a multi-line debug text with one field per line, in declaration order, between a class
   * header line and a closing brace.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CollectionTreatmentCreate {\n");
    
    // Each value goes through toIndentedString so that a nested object's multi-line toString stays
    // indented under its field label.
    sb.append("    collectionEntity: ").append(toIndentedString(collectionEntity)).append("\n");
    sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
    sb.append("    nextStepDueDate: ").append(toIndentedString(nextStepDueDate)).append("\n");
    sb.append("    cureThreshold: ").append(toIndentedString(cureThreshold)).append("\n");
    sb.append("    dMPathId: ").append(toIndentedString(dMPathId)).append("\n");
    sb.append("    lastAssessmentProcessType: ").append(toIndentedString(lastAssessmentProcessType)).append("\n");
    sb.append("    lastCollectionAssessmentId: ").append(toIndentedString(lastCollectionAssessmentId)).append("\n");
    sb.append("    scenarioId: ").append(toIndentedString(scenarioId)).append("\n");
    sb.append("    additionalCharacteristics: ").append(toIndentedString(additionalCharacteristics)).append("\n");
    sb.append("    partitionKey: ").append(toIndentedString(partitionKey)).append("\n");
    sb.append("    validFromTimestamp: ").append(toIndentedString(validFromTimestamp)).append("\n");
    sb.append("    validToTimestamp: ").append(toIndentedString(validToTimestamp)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Only line feeds are rewritten: a value printing as a, newline, b becomes a, newline, four
    // spaces, b; the first line stays unindented because the caller has already written the label
    // in front of it.
    return o.toString().replace("\n", "\n    ");
  }

}
