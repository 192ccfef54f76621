/*
 * Holds one collection treatment as a mutable Gson-mapped bean of nineteen fields: scalar values,
 * dates and timestamps, nested reference objects and two lists. Each field has a fluent method
 * that assigns and returns this, plus a getter and setter. The two list fields also get add…Item
 * methods that create the list on first use. equals, hashCode and toString cover the same nineteen
 * fields, so a new field has to be added to all three. toString relies on each nested object's own
 * toString, re-indented by toIndentedString so that nested dumps nest visually.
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
 * Collection Treatment
 */
@ApiModel(description = "Collection Treatment")

public class CollectionTreatment {

    /**
     * All nineteen fields start as null, meaning unset or absent from the JSON; nothing in this
     * class enforces the fields its annotations mark as required, so id and collectionEntity can
     * remain null.
     */
    @SerializedName("auditInfo")
    private CollectionTreatmentAuditInfo auditInfo = null;

    @SerializedName("channel")
    private TelusChannel channel = null;

    /**
     * Held as BigDecimal, whose equals compares scale as well as value, so ids 5.0 and 5.00 make
     * two treatments unequal under equals even though the numbers are the same.
     */
    @SerializedName("id")
    private BigDecimal id = null;

    @SerializedName("collectionEntity")
    private CollectionTreatmentEntityRef collectionEntity = null;

    @SerializedName("nextStepDueDate")
    private LocalDate nextStepDueDate = null;

    /**
     * Starts as null rather than empty, so getCollectionTreatmentSteps returns null until a list
     * is set or an item is added, and callers must check before iterating.
     */
    @SerializedName("collectionTreatmentSteps")
    private List<CollectionTreatmentEntityRef> collectionTreatmentSteps = null;

    @SerializedName("cureThreshold")
    private Double cureThreshold = null;

    @SerializedName("dMPathId")
    private String dMPathId = null;

    @SerializedName("lastAssessmentProcessType")
    private String lastAssessmentProcessType = null;

    /**
     * A UUID compares by its 128-bit value, so once parsed, equality on this field does not depend
     * on the letter case the id was written in.
     */
    @SerializedName("lastCollectionAssessmentId")
    private UUID lastCollectionAssessmentId = null;

    @SerializedName("scenarioId")
    private String scenarioId = null;

    @SerializedName("additionalCharacteristics")
    private List<Characteristic> additionalCharacteristics = null;

    /**
     * Holds a calendar date with no time or zone, so two partition keys compare by year, month and
     * day alone.
     */
    @SerializedName("partitionKey")
    private LocalDate partitionKey = null;

    @SerializedName("validFromTimestamp")
    private OffsetDateTime validFromTimestamp = null;

    @SerializedName("validToTimestamp")
    private OffsetDateTime validToTimestamp = null;

    @SerializedName("href")
    private String href = null;

    @SerializedName("@baseType")
    private String baseType = null;

    @SerializedName("@type")
    private String type = null;

    @SerializedName("@schemaLocation")
    private String schemaLocation = null;

    /**
     * Assigns and returns this so several fields can be set in one expression, e.g. new
     * CollectionTreatment().id(new BigDecimal("42")).cureThreshold(0.5) sets two fields and leaves
     * the rest null.
     */
    public CollectionTreatment auditInfo(CollectionTreatmentAuditInfo auditInfo) {

        this.auditInfo = auditInfo;
        return this;
    }

    /**
    * Get auditInfo
    *
    * @return auditInfo
    **/
    @ApiModelProperty(value = "")

    public CollectionTreatmentAuditInfo getAuditInfo() {
        return auditInfo;
    }

    public void setAuditInfo(CollectionTreatmentAuditInfo auditInfo) {
        this.auditInfo = auditInfo;
    }

    /**
     * Stores whatever channel object is passed, null included; the required note in the channel's
     * documentation is not checked here.
     */
    public CollectionTreatment channel(TelusChannel channel) {

        this.channel = channel;
        return this;
    }

    /**
     * Channel (required)
     *
     * @return channel
     **/
    @ApiModelProperty(value = "Acme Channel (required)")

    public TelusChannel getChannel() {
        return channel;
    }

    public void setChannel(TelusChannel channel) {
        this.channel = channel;
    }

    public CollectionTreatment id(BigDecimal id) {

        this.id = id;
        return this;
    }

    /**
     * Collection Treatment Id (required)
     *
     * @return id
     **/
    @ApiModelProperty(required = true, value = "Collection Treatment Id (required)")

    public BigDecimal getId() {
        return id;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public CollectionTreatment collectionEntity(CollectionTreatmentEntityRef collectionEntity) {

        this.collectionEntity = collectionEntity;
        return this;
    }

    /**
     * Collection entity reference
     *
     * @return collectionEntity
     **/
    @ApiModelProperty(required = true, value = "Collection entity reference")

    public CollectionTreatmentEntityRef getCollectionEntity() {
        return collectionEntity;
    }

    public void setCollectionEntity(CollectionTreatmentEntityRef collectionEntity) {
        this.collectionEntity = collectionEntity;
    }

    public CollectionTreatment nextStepDueDate(LocalDate nextStepDueDate) {

        this.nextStepDueDate = nextStepDueDate;
        return this;
    }

    /**
     * The due date of the next collection step
     *
     * @return nextStepDueDate
     **/
    @ApiModelProperty(value = "The due date of the next collection step")

    public LocalDate getNextStepDueDate() {
        return nextStepDueDate;
    }

    public void setNextStepDueDate(LocalDate nextStepDueDate) {
        this.nextStepDueDate = nextStepDueDate;
    }

    /**
     * Stores the caller's list reference itself with no copy, so later changes to that list show
     * through this object, and addCollectionTreatmentStepsItem appends into the caller's list.
     */
    public CollectionTreatment collectionTreatmentSteps(List<CollectionTreatmentEntityRef> collectionTreatmentSteps) {

        this.collectionTreatmentSteps = collectionTreatmentSteps;
        return this;
    }

    /**
     * Appends one step and returns this; if steps is null it first creates an ArrayList, so
     * starting from null, addCollectionTreatmentStepsItem(a).addCollectionTreatmentStepsItem(b)
     * yields the two-element list [a, b].
     */
    public CollectionTreatment addCollectionTreatmentStepsItem(CollectionTreatmentEntityRef collectionTreatmentStepsItem) {
        if (this.collectionTreatmentSteps == null) {
            this.collectionTreatmentSteps = new ArrayList<>();
        }
        // If the list came in through the setter as an unmodifiable list, this add throws
        // UnsupportedOperationException; a null item goes into an ArrayList as is.
        this.collectionTreatmentSteps.add(collectionTreatmentStepsItem);
        return this;
    }

    /**
     * Get collectionTreatmentSteps
     *
     * @return collectionTreatmentSteps
     **/
    @ApiModelProperty(value = "")

    public List<CollectionTreatmentEntityRef> getCollectionTreatmentSteps() {
        return collectionTreatmentSteps;
    }

    public void setCollectionTreatmentSteps(List<CollectionTreatmentEntityRef> collectionTreatmentSteps) {
        this.collectionTreatmentSteps = collectionTreatmentSteps;
    }

    public CollectionTreatment cureThreshold(Double cureThreshold) {

        this.cureThreshold = cureThreshold;
        return this;
    }

    /**
     * cure threshold
     *
     * @return cureThreshold
     **/
    @ApiModelProperty(value = "cure threshold")

    public Double getCureThreshold() {
        return cureThreshold;
    }

    public void setCureThreshold(Double cureThreshold) {
        this.cureThreshold = cureThreshold;
    }

    /**
     * The fluent method keeps the field's lower-case d while the getter and setter are getDMPathId
     * and setDMPathId; Gson works from the field and its key dMPathId, not from these method
     * names.
     */
    public CollectionTreatment dMPathId(String dMPathId) {

        this.dMPathId = dMPathId;
        return this;
    }

    /**
     * DM path id
     *
     * @return dMPathId
     **/
    @ApiModelProperty(value = "DM path id")

    public String getDMPathId() {
        return dMPathId;
    }

    public void setDMPathId(String dMPathId) {
        this.dMPathId = dMPathId;
    }

    public CollectionTreatment lastAssessmentProcessType(String lastAssessmentProcessType) {

        this.lastAssessmentProcessType = lastAssessmentProcessType;
        return this;
    }

    /**
     * The last assessment process type
     *
     * @return lastAssessmentProcessType
     **/
    @ApiModelProperty(value = "The last assessment process type")

    public String getLastAssessmentProcessType() {
        return lastAssessmentProcessType;
    }

    public void setLastAssessmentProcessType(String lastAssessmentProcessType) {
        this.lastAssessmentProcessType = lastAssessmentProcessType;
    }

    public CollectionTreatment lastCollectionAssessmentId(UUID lastCollectionAssessmentId) {

        this.lastCollectionAssessmentId = lastCollectionAssessmentId;
        return this;
    }

    /**
     * The last collection assessment Id
     *
     * @return lastCollectionAssessmentId
     **/
    @ApiModelProperty(value = "The last collection assessment Id")

    public UUID getLastCollectionAssessmentId() {
        return lastCollectionAssessmentId;
    }

    public void setLastCollectionAssessmentId(UUID lastCollectionAssessmentId) {
        this.lastCollectionAssessmentId = lastCollectionAssessmentId;
    }

    public CollectionTreatment scenarioId(String scenarioId) {

        this.scenarioId = scenarioId;
        return this;
    }

    /**
     * The scenario Id
     *
     * @return scenarioId
     **/
    @ApiModelProperty(value = "The scenario Id")

    public String getScenarioId() {
        return scenarioId;
    }

    public void setScenarioId(String scenarioId) {
        this.scenarioId = scenarioId;
    }

    public CollectionTreatment additionalCharacteristics(List<Characteristic> additionalCharacteristics) {

        this.additionalCharacteristics = additionalCharacteristics;
        return this;
    }

    /**
     * Follows the same create-on-first-use and append rule as addCollectionTreatmentStepsItem,
     * applied to additionalCharacteristics.
     */
    public CollectionTreatment addAdditionalCharacteristicsItem(Characteristic additionalCharacteristicsItem) {
        if (this.additionalCharacteristics == null) {
            this.additionalCharacteristics = new ArrayList<>();
        }
        this.additionalCharacteristics.add(additionalCharacteristicsItem);
        return this;
    }

    /**
     * Additional characteristics
     *
     * @return additionalCharacteristics
     **/
    @ApiModelProperty(value = "Additional characteristics")

    public List<Characteristic> getAdditionalCharacteristics() {
        return additionalCharacteristics;
    }

    public void setAdditionalCharacteristics(List<Characteristic> additionalCharacteristics) {
        this.additionalCharacteristics = additionalCharacteristics;
    }

    public CollectionTreatment partitionKey(LocalDate partitionKey) {

        this.partitionKey = partitionKey;
        return this;
    }

    /**
     * Collection Treatment partition key
     *
     * @return partitionKey
     **/
    @ApiModelProperty(value = "Collection Treatment partition key")

    public LocalDate getPartitionKey() {
        return partitionKey;
    }

    public void setPartitionKey(LocalDate partitionKey) {
        this.partitionKey = partitionKey;
    }

    /**
     * Stored as given; nothing here checks that validFromTimestamp comes before validToTimestamp,
     * so any pair is accepted, including a reversed pair or nulls.
     */
    public CollectionTreatment validFromTimestamp(OffsetDateTime validFromTimestamp) {

        this.validFromTimestamp = validFromTimestamp;
        return this;
    }

    /**
     * The valid from timestamp
     *
     * @return validFromTimestamp
     **/
    @ApiModelProperty(example = "1985-04-12T23:20:50.52Z", value = "The valid from timestamp")

    public OffsetDateTime getValidFromTimestamp() {
        return validFromTimestamp;
    }

    public void setValidFromTimestamp(OffsetDateTime validFromTimestamp) {
        this.validFromTimestamp = validFromTimestamp;
    }

    public CollectionTreatment validToTimestamp(OffsetDateTime validToTimestamp) {

        this.validToTimestamp = validToTimestamp;
        return this;
    }

    /**
     * The valid to timestamp
     *
     * @return validToTimestamp
     **/
    @ApiModelProperty(example = "1985-04-12T23:20:50.52Z", value = "The valid to timestamp")

    public OffsetDateTime getValidToTimestamp() {
        return validToTimestamp;
    }

    public void setValidToTimestamp(OffsetDateTime validToTimestamp) {
        this.validToTimestamp = validToTimestamp;
    }

    public CollectionTreatment href(String href) {

        this.href = href;
        return this;
    }

    /**
     * Url used to reference the collection treatment
     *
     * @return href
     **/
    @ApiModelProperty(value = "Url used to reference the collection treatment")

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public CollectionTreatment baseType(String baseType) {

        this.baseType = baseType;
        return this;
    }

    /**
     * When sub-classing, this defines the super-class
     *
     * @return baseType
     **/
    @ApiModelProperty(value = "When sub-classing, this defines the super-class")

    public String getBaseType() {
        return baseType;
    }

    public void setBaseType(String baseType) {
        this.baseType = baseType;
    }

    public CollectionTreatment type(String type) {

        this.type = type;
        return this;
    }

    /**
     * When sub-classing, this defines the sub-class entity name
     *
     * @return type
     **/
    @ApiModelProperty(value = "When sub-classing, this defines the sub-class entity name")

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CollectionTreatment schemaLocation(String schemaLocation) {

        this.schemaLocation = schemaLocation;
        return this;
    }

    /**
     * A URI to the JSON-Schema file
     *
     * @return schemaLocation
     **/
    @ApiModelProperty(value = "A URI to the JSON-Schema file")

    public String getSchemaLocation() {
        return schemaLocation;
    }

    public void setSchemaLocation(String schemaLocation) {
        this.schemaLocation = schemaLocation;
    }


    /**
     * Two treatments are equal only when all nineteen fields match pairwise; nested auditInfo,
     * channel, collectionEntity and list elements are compared through their own equals methods.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() comparison keeps any subclass instance from ever equalling a
        // CollectionTreatment, so equals stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CollectionTreatment collectionTreatment = (CollectionTreatment) o;
        // Lists compare element by element in order, so steps [a, b] and [b, a] are unequal, and a
        // null list is not equal to an empty one.
        return Objects.equals(this.auditInfo, collectionTreatment.auditInfo) &&
                Objects.equals(this.channel, collectionTreatment.channel) &&
                Objects.equals(this.id, collectionTreatment.id) &&
                Objects.equals(this.collectionEntity, collectionTreatment.collectionEntity) &&
                Objects.equals(this.nextStepDueDate, collectionTreatment.nextStepDueDate) &&
                Objects.equals(this.collectionTreatmentSteps, collectionTreatment.collectionTreatmentSteps) &&
                Objects.equals(this.cureThreshold, collectionTreatment.cureThreshold) &&
                Objects.equals(this.dMPathId, collectionTreatment.dMPathId) &&
                Objects.equals(this.lastAssessmentProcessType, collectionTreatment.lastAssessmentProcessType) &&
                Objects.equals(this.lastCollectionAssessmentId, collectionTreatment.lastCollectionAssessmentId) &&
                Objects.equals(this.scenarioId, collectionTreatment.scenarioId) &&
                Objects.equals(this.additionalCharacteristics, collectionTreatment.additionalCharacteristics) &&
                Objects.equals(this.partitionKey, collectionTreatment.partitionKey) &&
                Objects.equals(this.validFromTimestamp, collectionTreatment.validFromTimestamp) &&
                Objects.equals(this.validToTimestamp, collectionTreatment.validToTimestamp) &&
                Objects.equals(this.href, collectionTreatment.href) &&
                Objects.equals(this.baseType, collectionTreatment.baseType) &&
                Objects.equals(this.type, collectionTreatment.type) &&
                Objects.equals(this.schemaLocation, collectionTreatment.schemaLocation);
    }

    @Override
    public int hashCode() {
        // Hashes the same nineteen fields as equals so equal treatments share a hash; the lists
        // hash by content, so appending to one after the object is used as a HashMap key or
        // HashSet member changes its hash.
        return Objects.hash(auditInfo, channel, id, collectionEntity, nextStepDueDate, collectionTreatmentSteps, cureThreshold, dMPathId, lastAssessmentProcessType, lastCollectionAssessmentId, scenarioId, additionalCharacteristics, partitionKey, validFromTimestamp, validToTimestamp, href, baseType, type, schemaLocation);
    }

    @Override
    public String toString() {

        // Produces one field per line, indented four spaces, inside a "class CollectionTreatment
        // {" … "}" wrapper, with nested objects and lists shown through their own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("class CollectionTreatment {\n");

        sb.append("    auditInfo: ").append(toIndentedString(auditInfo)).append("\n");
        sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    collectionEntity: ").append(toIndentedString(collectionEntity)).append("\n");
        sb.append("    nextStepDueDate: ").append(toIndentedString(nextStepDueDate)).append("\n");
        // A list prints through its own toString, e.g. [a, b] with each element's text; line
        // breaks inside element dumps get the extra indent from toIndentedString.
        sb.append("    collectionTreatmentSteps: ").append(toIndentedString(collectionTreatmentSteps)).append("\n");
        sb.append("    cureThreshold: ").append(toIndentedString(cureThreshold)).append("\n");
        sb.append("    dMPathId: ").append(toIndentedString(dMPathId)).append("\n");
        sb.append("    lastAssessmentProcessType: ").append(toIndentedString(lastAssessmentProcessType)).append("\n");
        sb.append("    lastCollectionAssessmentId: ").append(toIndentedString(lastCollectionAssessmentId)).append("\n");
        sb.append("    scenarioId: ").append(toIndentedString(scenarioId)).append("\n");
        sb.append("    additionalCharacteristics: ").append(toIndentedString(additionalCharacteristics)).append("\n");
        sb.append("    partitionKey: ").append(toIndentedString(partitionKey)).append("\n");
        sb.append("    validFromTimestamp: ").append(toIndentedString(validFromTimestamp)).append("\n");
        sb.append("    validToTimestamp: ").append(toIndentedString(validToTimestamp)).append("\n");
        sb.append("    href: ").append(toIndentedString(href)).append("\n");
        sb.append("    baseType: ").append(toIndentedString(baseType)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    schemaLocation: ").append(toIndentedString(schemaLocation)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the literal word null rather than throwing, since calling
        // o.toString() on null would raise a NullPointerException.
        if (o == null) {
            return "null";
        }
        // Replacing each newline with a newline plus four spaces shifts every nested line one
        // level right, so the nested dump "class X {\n    a: 1\n}" becomes "class X {\n        a:
        // 1\n    }" under its field.
        return o.toString().replace("\n", "\n    ");
    }

}
