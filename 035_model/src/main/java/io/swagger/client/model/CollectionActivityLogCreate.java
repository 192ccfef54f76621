/*
 * A mutable data holder for the body of a request that creates a collection activity log entry,
 * with Gson reading and writing each field under the JSON key given in its @SerializedName. Every
 * field starts as null and can be filled in two ways: through fluent methods that return this so
 * calls can be chained, or through plain void setters. Getters carry Swagger ApiModelProperty
 * annotations that only document the API, so nothing here rejects a missing "required" value. The
 * billing account list is the only field with extra logic, because its add method creates the list
 * on first use. equals, hashCode and toString each walk all nineteen fields, so adding or renaming
 * a field means updating all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

/**
 * Collection Activity Log create
 */
@ApiModel(description = "Collection Activity Log create")
public class CollectionActivityLogCreate {
    /**
     * Marked required in the annotation on getChannel, but that annotation only documents the API,
     * so an unset channel stays null and still serializes.
     */
    @SerializedName("channel")
    private TelusChannel channel = null;

    /**
     * Also documented as required and, like channel, never checked here, so callers must set it
     * before sending.
     */
    @SerializedName("collectionEntity")
    private EntityRef collectionEntity = null;

    /**
     * Holds an instant together with its UTC offset, using the ThreeTen backport types, unlike the
     * two date-only action fields below, which carry no time or zone.
     */
    @SerializedName("collectionActivityCompletionTimestamp")
    private OffsetDateTime collectionActivityCompletionTimestamp = null;

    /**
     * Starts as null rather than as an empty list, so the getter returns null until a list is set
     * or an item is added, and a null list and an empty list are treated as different values by
     * equals.
     */
    @SerializedName("billingAccountIdRefs")
    private List<EntityRef> billingAccountIdRefs = null;

    /**
     * A calendar date with no time or zone, from the ThreeTen backport LocalDate.
     */
    @SerializedName("actionCreationDate")
    private LocalDate actionCreationDate = null;

    @SerializedName("actionCompletionDate")
    private LocalDate actionCompletionDate = null;

    @SerializedName("collectionActivityType")
    private String collectionActivityType = null;

    @SerializedName("collectionActivityDescription")
    private String collectionActivityDescription = null;

    /**
     * Because this is a BigDecimal, equals compares scale as well as value, so an id of 1.0 and an
     * id of 1.00 make two otherwise identical objects unequal.
     */
    @SerializedName("relatedBusinessEntityId")
    private BigDecimal relatedBusinessEntityId = null;

    @SerializedName("relatedBusinessEntityType")
    private String relatedBusinessEntityType = null;

    @SerializedName("relatedBusinessEntityStatus")
    private String relatedBusinessEntityStatus = null;

    @SerializedName("activityCategory")
    private String activityCategory = null;

    @SerializedName("activityReason")
    private String activityReason = null;

    @SerializedName("assignedAgentId")
    private String assignedAgentId = null;

    @SerializedName("additionalAttribute")
    private String additionalAttribute = null;

    @SerializedName("comment")
    private String comment = null;

    @SerializedName("@baseType")
    private String baseType = null;

    @SerializedName("@schemaLocation")
    private String schemaLocation = null;

    @SerializedName("@type")
    private String type = null;

    /**
     * Fluent setter: it assigns the field and returns this, so several can be chained, for example
     * new CollectionActivityLogCreate().channel(c).collectionEntity(e).comment("x"). Every other
     * fluent method below follows the same pattern.
     */
    public CollectionActivityLogCreate channel(TelusChannel channel) {
        this.channel = channel;
        return this;
    }

    /**
     * Channel
     *
     * @return channel
     **/
    @ApiModelProperty(required = true, value = "Example Channel")
    public TelusChannel getChannel() {
        // Returns the stored reference, or null if nothing was set; the required flag in the
        // annotation does not change this.
        return channel;
    }

    /**
     * JavaBean-style setter with the same effect as the fluent channel method, but it returns
     * nothing and so cannot be chained.
     */
    public void setChannel(TelusChannel channel) {
        this.channel = channel;
    }

    public CollectionActivityLogCreate collectionEntity(EntityRef collectionEntity) {
        this.collectionEntity = collectionEntity;
        return this;
    }

    /**
     * Collection Entity reference
     *
     * @return collectionEntity
     **/
    @ApiModelProperty(required = true, value = "Collection Entity reference")
    public EntityRef getCollectionEntity() {
        return collectionEntity;
    }

    public void setCollectionEntity(EntityRef collectionEntity) {
        this.collectionEntity = collectionEntity;
    }

    /**
     * Accepts null, which clears a timestamp set earlier.
     */
    public CollectionActivityLogCreate collectionActivityCompletionTimestamp(OffsetDateTime collectionActivityCompletionTimestamp) {
        this.collectionActivityCompletionTimestamp = collectionActivityCompletionTimestamp;
        return this;
    }

    /**
     * Collection Activity Completion Timestamp
     *
     * @return collectionActivityCompletionTimestamp
     **/
    @ApiModelProperty(value = "Collection Activity Completion Timestamp")
    public OffsetDateTime getCollectionActivityCompletionTimestamp() {
        return collectionActivityCompletionTimestamp;
    }

    public void setCollectionActivityCompletionTimestamp(OffsetDateTime collectionActivityCompletionTimestamp) {
        this.collectionActivityCompletionTimestamp = collectionActivityCompletionTimestamp;
    }

    /**
     * Stores the caller's list reference itself, with no copy, so later changes the caller makes
     * to that list show up in this object, and items added through addBillingAccountIdRefsItem
     * land in the caller's list.
     */
    public CollectionActivityLogCreate billingAccountIdRefs(List<EntityRef> billingAccountIdRefs) {
        this.billingAccountIdRefs = billingAccountIdRefs;
        return this;
    }

    /**
     * Appends one reference, first creating an ArrayList if the field is still null. On a new
     * object, two calls give a list of size 2. If a list was set earlier, the item goes into that
     * list, and an immutable list makes add throw UnsupportedOperationException.
     */
    public CollectionActivityLogCreate addBillingAccountIdRefsItem(EntityRef billingAccountIdRefsItem) {
        if (this.billingAccountIdRefs == null) {
            this.billingAccountIdRefs = new ArrayList<EntityRef>();
        }
        // ArrayList accepts null, so a null item is stored as an element rather than being
        // rejected.
        this.billingAccountIdRefs.add(billingAccountIdRefsItem);
        return this;
    }

    /**
     * Entity reference list of billing account reference.
     *
     * @return billingAccountIdRefs
     **/
    @ApiModelProperty(value = "Entity reference list of billing account reference.")
    public List<EntityRef> getBillingAccountIdRefs() {
        // Returns the internal list itself, so a caller that changes it changes this object,
        // including its hashCode.
        return billingAccountIdRefs;
    }

    /**
     * Replaces the whole list; passing null resets the field to its initial, absent state.
     */
    public void setBillingAccountIdRefs(List<EntityRef> billingAccountIdRefs) {
        this.billingAccountIdRefs = billingAccountIdRefs;
    }

    public CollectionActivityLogCreate actionCreationDate(LocalDate actionCreationDate) {
        this.actionCreationDate = actionCreationDate;
        return this;
    }

    /**
     * Action Creation Date
     *
     * @return actionCreationDate
     **/
    @ApiModelProperty(value = "Action Creation Date")
    public LocalDate getActionCreationDate() {
        return actionCreationDate;
    }

    public void setActionCreationDate(LocalDate actionCreationDate) {
        this.actionCreationDate = actionCreationDate;
    }

    public CollectionActivityLogCreate actionCompletionDate(LocalDate actionCompletionDate) {
        this.actionCompletionDate = actionCompletionDate;
        return this;
    }

    /**
     * Action Completion Date
     *
     * @return actionCompletionDate
     **/
    @ApiModelProperty(value = "Action Completion Date")
    public LocalDate getActionCompletionDate() {
        return actionCompletionDate;
    }

    public void setActionCompletionDate(LocalDate actionCompletionDate) {
        this.actionCompletionDate = actionCompletionDate;
    }

    public CollectionActivityLogCreate collectionActivityType(String collectionActivityType) {
        this.collectionActivityType = collectionActivityType;
        return this;
    }

    /**
     * Collection Activity type
     *
     * @return collectionActivityType
     **/
    @ApiModelProperty(value = "Collection Activity type")
    public String getCollectionActivityType() {
        return collectionActivityType;
    }

    public void setCollectionActivityType(String collectionActivityType) {
        this.collectionActivityType = collectionActivityType;
    }

    public CollectionActivityLogCreate collectionActivityDescription(String collectionActivityDescription) {
        this.collectionActivityDescription = collectionActivityDescription;
        return this;
    }

    /**
     * Description
     *
     * @return collectionActivityDescription
     **/
    @ApiModelProperty(value = "Description")
    public String getCollectionActivityDescription() {
        return collectionActivityDescription;
    }

    public void setCollectionActivityDescription(String collectionActivityDescription) {
        this.collectionActivityDescription = collectionActivityDescription;
    }

    /**
     * Any BigDecimal is accepted as is, with no check for sign, scale or whole-number value.
     */
    public CollectionActivityLogCreate relatedBusinessEntityId(BigDecimal relatedBusinessEntityId) {
        this.relatedBusinessEntityId = relatedBusinessEntityId;
        return this;
    }

    /**
     * Related Business Entity ID
     *
     * @return relatedBusinessEntityId
     **/
    @ApiModelProperty(value = "Related Business Entity ID")
    public BigDecimal getRelatedBusinessEntityId() {
        return relatedBusinessEntityId;
    }

    public void setRelatedBusinessEntityId(BigDecimal relatedBusinessEntityId) {
        this.relatedBusinessEntityId = relatedBusinessEntityId;
    }

    public CollectionActivityLogCreate relatedBusinessEntityType(String relatedBusinessEntityType) {
        this.relatedBusinessEntityType = relatedBusinessEntityType;
        return this;
    }

    /**
     * Related Business Entity type
     *
     * @return relatedBusinessEntityType
     **/
    @ApiModelProperty(value = "Related Business Entity type")
    public String getRelatedBusinessEntityType() {
        return relatedBusinessEntityType;
    }

    public void setRelatedBusinessEntityType(String relatedBusinessEntityType) {
        this.relatedBusinessEntityType = relatedBusinessEntityType;
    }

    public CollectionActivityLogCreate relatedBusinessEntityStatus(String relatedBusinessEntityStatus) {
        this.relatedBusinessEntityStatus = relatedBusinessEntityStatus;
        return this;
    }

    /**
     * Related Business Entity status
     *
     * @return relatedBusinessEntityStatus
     **/
    @ApiModelProperty(value = "Related Business Entity status")
    public String getRelatedBusinessEntityStatus() {
        return relatedBusinessEntityStatus;
    }

    public void setRelatedBusinessEntityStatus(String relatedBusinessEntityStatus) {
        this.relatedBusinessEntityStatus = relatedBusinessEntityStatus;
    }

    public CollectionActivityLogCreate activityCategory(String activityCategory) {
        this.activityCategory = activityCategory;
        return this;
    }

    /**
     * Activity category
     *
     * @return activityCategory
     **/
    @ApiModelProperty(value = "Activity category")
    public String getActivityCategory() {
        return activityCategory;
    }

    public void setActivityCategory(String activityCategory) {
        this.activityCategory = activityCategory;
    }

    public CollectionActivityLogCreate activityReason(String activityReason) {
        this.activityReason = activityReason;
        return this;
    }

    /**
     * Activity reason
     *
     * @return activityReason
     **/
    @ApiModelProperty(value = "Activity reason")
    public String getActivityReason() {
        return activityReason;
    }

    public void setActivityReason(String activityReason) {
        this.activityReason = activityReason;
    }

    public CollectionActivityLogCreate assignedAgentId(String assignedAgentId) {
        this.assignedAgentId = assignedAgentId;
        return this;
    }

    /**
     * Assigned agent ID
     *
     * @return assignedAgentId
     **/
    @ApiModelProperty(value = "Assigned agent ID")
    public String getAssignedAgentId() {
        return assignedAgentId;
    }

    public void setAssignedAgentId(String assignedAgentId) {
        this.assignedAgentId = assignedAgentId;
    }

    public CollectionActivityLogCreate additionalAttribute(String additionalAttribute) {
        this.additionalAttribute = additionalAttribute;
        return this;
    }

    /**
     * Additional attribute
     *
     * @return additionalAttribute
     **/
    @ApiModelProperty(value = "Additional attribute")
    public String getAdditionalAttribute() {
        return additionalAttribute;
    }

    public void setAdditionalAttribute(String additionalAttribute) {
        this.additionalAttribute = additionalAttribute;
    }

    public CollectionActivityLogCreate comment(String comment) {
        this.comment = comment;
        return this;
    }

    /**
     * Comment
     *
     * @return comment
     **/
    @ApiModelProperty(value = "Comment")
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Stored only as a plain string; nothing in this class reads it to choose a subclass.
     */
    public CollectionActivityLogCreate baseType(String baseType) {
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

    /**
     * Kept as an uninterpreted string; no URI format is checked.
     */
    public CollectionActivityLogCreate schemaLocation(String schemaLocation) {
        this.schemaLocation = schemaLocation;
        return this;
    }

    /**
     * A URI to a JSON-Schema file that defines additional attributes and relationships
     *
     * @return schemaLocation
     **/
    @ApiModelProperty(value = "A URI to a JSON-Schema file that defines additional attributes and relationships")
    public String getSchemaLocation() {
        return schemaLocation;
    }

    public void setSchemaLocation(String schemaLocation) {
        this.schemaLocation = schemaLocation;
    }

    public CollectionActivityLogCreate type(String type) {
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


    @Override
    public boolean equals(Object o) {
        // The identity shortcut returns true at once without comparing any fields.
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
        // instance of this class, even when every field matches. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CollectionActivityLogCreate collectionActivityLogCreate = (CollectionActivityLogCreate) o;
        // Objects.equals treats two nulls as equal and a null and a non-null value as unequal. The
        // list field is compared element by element in order, so the same references in a
        // different order make the objects unequal.
        return Objects.equals(this.channel, collectionActivityLogCreate.channel) &&
                Objects.equals(this.collectionEntity, collectionActivityLogCreate.collectionEntity) &&
                Objects.equals(this.collectionActivityCompletionTimestamp, collectionActivityLogCreate.collectionActivityCompletionTimestamp) &&
                Objects.equals(this.billingAccountIdRefs, collectionActivityLogCreate.billingAccountIdRefs) &&
                Objects.equals(this.actionCreationDate, collectionActivityLogCreate.actionCreationDate) &&
                Objects.equals(this.actionCompletionDate, collectionActivityLogCreate.actionCompletionDate) &&
                Objects.equals(this.collectionActivityType, collectionActivityLogCreate.collectionActivityType) &&
                Objects.equals(this.collectionActivityDescription, collectionActivityLogCreate.collectionActivityDescription) &&
                Objects.equals(this.relatedBusinessEntityId, collectionActivityLogCreate.relatedBusinessEntityId) &&
                Objects.equals(this.relatedBusinessEntityType, collectionActivityLogCreate.relatedBusinessEntityType) &&
                Objects.equals(this.relatedBusinessEntityStatus, collectionActivityLogCreate.relatedBusinessEntityStatus) &&
                Objects.equals(this.activityCategory, collectionActivityLogCreate.activityCategory) &&
                Objects.equals(this.activityReason, collectionActivityLogCreate.activityReason) &&
                Objects.equals(this.assignedAgentId, collectionActivityLogCreate.assignedAgentId) &&
                Objects.equals(this.additionalAttribute, collectionActivityLogCreate.additionalAttribute) &&
                Objects.equals(this.comment, collectionActivityLogCreate.comment) &&
                Objects.equals(this.baseType, collectionActivityLogCreate.baseType) &&
                Objects.equals(this.schemaLocation, collectionActivityLogCreate.schemaLocation) &&
                Objects.equals(this.type, collectionActivityLogCreate.type);
    }

    @Override
    public int hashCode() {
        // Hashes the same nineteen fields that equals compares, so equal objects get equal hash
        // codes. Because every field can be changed, altering an object after putting it in a
        // HashSet or using it as a HashMap key can make it impossible to find there.
        return Objects.hash(channel, collectionEntity, collectionActivityCompletionTimestamp, billingAccountIdRefs, actionCreationDate, actionCompletionDate, collectionActivityType, collectionActivityDescription, relatedBusinessEntityId, relatedBusinessEntityType, relatedBusinessEntityStatus, activityCategory, activityReason, assignedAgentId, additionalAttribute, comment, baseType, schemaLocation, type);
    }


    @Override
    public String toString() {

        // Builds a multi-line text with one "name: value" line per field. It is meant for reading
        // and logging, not for JSON.
        StringBuilder sb = new StringBuilder();
        // The header uses the fixed class name rather than getClass(), so a subclass prints the
        // same header.
        sb.append("class CollectionActivityLogCreate {\n");

        // Each value goes through toIndentedString, so a nested object's own multi-line text lines
        // up under this field instead of starting at column zero.
        sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
        sb.append("    collectionEntity: ").append(toIndentedString(collectionEntity)).append("\n");
        sb.append("    collectionActivityCompletionTimestamp: ").append(toIndentedString(collectionActivityCompletionTimestamp)).append("\n");
        sb.append("    billingAccountIdRefs: ").append(toIndentedString(billingAccountIdRefs)).append("\n");
        sb.append("    actionCreationDate: ").append(toIndentedString(actionCreationDate)).append("\n");
        sb.append("    actionCompletionDate: ").append(toIndentedString(actionCompletionDate)).append("\n");
        sb.append("    collectionActivityType: ").append(toIndentedString(collectionActivityType)).append("\n");
        sb.append("    collectionActivityDescription: ").append(toIndentedString(collectionActivityDescription)).append("\n");
        sb.append("    relatedBusinessEntityId: ").append(toIndentedString(relatedBusinessEntityId)).append("\n");
        sb.append("    relatedBusinessEntityType: ").append(toIndentedString(relatedBusinessEntityType)).append("\n");
        sb.append("    relatedBusinessEntityStatus: ").append(toIndentedString(relatedBusinessEntityStatus)).append("\n");
        sb.append("    activityCategory: ").append(toIndentedString(activityCategory)).append("\n");
        sb.append("    activityReason: ").append(toIndentedString(activityReason)).append("\n");
        sb.append("    assignedAgentId: ").append(toIndentedString(assignedAgentId)).append("\n");
        sb.append("    additionalAttribute: ").append(toIndentedString(additionalAttribute)).append("\n");
        sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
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
    private String toIndentedString(Object o) {
        // Prints the text "null" for an unset field instead of calling toString on null, which
        // would throw a NullPointerException.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline, and the first line is left alone because it
        // follows "name: " on the same line. For example, a nested value printing as "class
        // EntityRef {\n    id: 5\n}" becomes "class EntityRef {\n        id: 5\n    }", which
        // moves its inner lines one level deeper.
        return o.toString().replace("\n", "\n    ");
    }

}
