/*
 * Carries one collection treatment update as a mutable bean that Gson reads and writes using the
 * key named in each @SerializedName. Values go in through chaining methods that return the same
 * object or through void setters. They come out through getters that return the stored reference
 * as is, and every field begins null. The annotations mark only id and channel as required, but no
 * code here checks them. equals, hashCode and toString each cover all twelve fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Collection Treatment update
 */
@ApiModel(description = "Collection Treatment update")
public class CollectionTreatmentUpdate   {
  /**
   * Same JSON key and BigDecimal type as the step update's id, so the same scale-sensitive
   * equality applies.
   */
  @SerializedName("id")
  private BigDecimal id = null;

  @SerializedName("channel")
  private TelusChannel channel = null;

  @SerializedName("nextStepDueDate")
  private LocalDate nextStepDueDate = null;

  /**
   * Boxed Double so an unset threshold stays null; equals relies on Double.equals, under which NaN
   * equals NaN and 0.0 differs from -0.0.
   */
  @SerializedName("cureThreshold")
  private Double cureThreshold = null;

  /**
   * The JSON key is "dMPathId" exactly as written; the accessors spell it DMPathId, and only the
   * annotation governs what Gson reads and writes.
   */
  @SerializedName("dMPathId")
  private String dMPathId = null;

  @SerializedName("lastAssessmentProcessType")
  private String lastAssessmentProcessType = null;

  /**
   * Typed as UUID, so a value read from JSON must be in UUID string form.
   */
  @SerializedName("lastCollectionAssessmentId")
  private UUID lastCollectionAssessmentId = null;

  @SerializedName("scenarioId")
  private String scenarioId = null;

  @SerializedName("additionalCharacteristics")
  private List<Characteristic> additionalCharacteristics = null;

  @SerializedName("partitionKey")
  private LocalDate partitionKey = null;

  /**
   * OffsetDateTime equality compares the offset as well as the instant, so 10:00Z and 11:00+01:00
   * are the same moment but make two updates unequal.
   */
  @SerializedName("validFromTimestamp")
  private OffsetDateTime validFromTimestamp = null;

  /**
   * Nothing ties this to validFromTimestamp; a to time earlier than the from time is stored as
   * given.
   */
  @SerializedName("validToTimestamp")
  private OffsetDateTime validToTimestamp = null;

  public CollectionTreatmentUpdate id(BigDecimal id) {
    this.id = id;
    return this;
  }

   /**
   * Collection Treatment Id
   * @return id
  **/
  @ApiModelProperty(required = true, value = "Collection Treatment Id (required)")
  public BigDecimal getId() {
    return id;
  }

  public void setId(BigDecimal id) {
    this.id = id;
  }

  public CollectionTreatmentUpdate channel(TelusChannel channel) {
    this.channel = channel;
    return this;
  }

   /**
   * Get channel
   * @return channel
  **/
  @ApiModelProperty(required = true, value = "Northwind Channel (required)")
  public TelusChannel getChannel() {
    return channel;
  }

  public void setChannel(TelusChannel channel) {
    this.channel = channel;
  }

  public CollectionTreatmentUpdate nextStepDueDate(LocalDate nextStepDueDate) {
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

  public CollectionTreatmentUpdate cureThreshold(Double cureThreshold) {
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

  public CollectionTreatmentUpdate dMPathId(String dMPathId) {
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

  public CollectionTreatmentUpdate lastAssessmentProcessType(String lastAssessmentProcessType) {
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

  public CollectionTreatmentUpdate lastCollectionAssessmentId(UUID lastCollectionAssessmentId) {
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

  public CollectionTreatmentUpdate scenarioId(String scenarioId) {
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

  public CollectionTreatmentUpdate additionalCharacteristics(List<Characteristic> additionalCharacteristics) {
    this.additionalCharacteristics = additionalCharacteristics;
    return this;
  }

  /**
   * Creates the list on first add, so an update with no characteristics keeps a null field; if an
   * unmodifiable list was passed to additionalCharacteristics(...), this add throws
   * UnsupportedOperationException.
   */
  public CollectionTreatmentUpdate addAdditionalCharacteristicsItem(Characteristic additionalCharacteristicsItem) {
    if (this.additionalCharacteristics == null) {
      this.additionalCharacteristics = new ArrayList<>();
    }
    this.additionalCharacteristics.add(additionalCharacteristicsItem);
    return this;
  }

   /**
   * Additional characteristics
   * @return additionalCharacteristics
  **/
  @ApiModelProperty(value = "Additional characteristics")
  public List<Characteristic> getAdditionalCharacteristics() {
    // Returns the held list itself, so edits made through it change this object; null when never
    // set or added to.
    return additionalCharacteristics;
  }

  public void setAdditionalCharacteristics(List<Characteristic> additionalCharacteristics) {
    this.additionalCharacteristics = additionalCharacteristics;
  }

  /**
   * Unlike the step update's partitionKey, this one is not marked required by its annotation.
   */
  public CollectionTreatmentUpdate partitionKey(LocalDate partitionKey) {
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

  public CollectionTreatmentUpdate validFromTimestamp(OffsetDateTime validFromTimestamp) {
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

  public CollectionTreatmentUpdate validToTimestamp(OffsetDateTime validToTimestamp) {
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Runtime class comparison, so a subclass instance is never equal to an instance of this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectionTreatmentUpdate collectionTreatmentUpdate = (CollectionTreatmentUpdate) o;
    // Objects.equals per field, with null equal to null; id, cureThreshold and the timestamps use
    // their own types' equals, so the scale, NaN and offset rules above decide equality.
    return Objects.equals(this.id, collectionTreatmentUpdate.id) &&
        Objects.equals(this.channel, collectionTreatmentUpdate.channel) &&
        Objects.equals(this.nextStepDueDate, collectionTreatmentUpdate.nextStepDueDate) &&
        Objects.equals(this.cureThreshold, collectionTreatmentUpdate.cureThreshold) &&
        Objects.equals(this.dMPathId, collectionTreatmentUpdate.dMPathId) &&
        Objects.equals(this.lastAssessmentProcessType, collectionTreatmentUpdate.lastAssessmentProcessType) &&
        Objects.equals(this.lastCollectionAssessmentId, collectionTreatmentUpdate.lastCollectionAssessmentId) &&
        Objects.equals(this.scenarioId, collectionTreatmentUpdate.scenarioId) &&
        Objects.equals(this.additionalCharacteristics, collectionTreatmentUpdate.additionalCharacteristics) &&
        Objects.equals(this.partitionKey, collectionTreatmentUpdate.partitionKey) &&
        Objects.equals(this.validFromTimestamp, collectionTreatmentUpdate.validFromTimestamp) &&
        Objects.equals(this.validToTimestamp, collectionTreatmentUpdate.validToTimestamp);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the twelve fields equals compares; mutating any of them after storing the
    // object in a hash-based collection leaves it under a stale hash.
    return Objects.hash(id, channel, nextStepDueDate, cureThreshold, dMPathId, lastAssessmentProcessType, lastCollectionAssessmentId, scenarioId, additionalCharacteristics, partitionKey, validFromTimestamp, validToTimestamp);
  }


  @Override
  public String toString() {
    // One line per field, each indented four spaces, in the same order as the fields are declared.
    StringBuilder sb = new StringBuilder();
    sb.append("class CollectionTreatmentUpdate {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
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
  private String toIndentedString(Object o) {
    // Prints unset fields as the word null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces, e.g. "a\nb" becomes "a\n    b", so
    // nested objects nest visibly.
    return o.toString().replace("\n", "\n    ");
  }

}
