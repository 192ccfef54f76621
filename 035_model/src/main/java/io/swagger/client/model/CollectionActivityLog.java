/*
 * Holds one collection activity log record as a mutable bean that Gson fills from JSON or callers
 * fill through setters, with twenty fields that all start null. Each field has a fluent method
 * that stores the value and returns this so calls can chain, a getter, and a void setter; the
 * billing account list also has an add method that creates the list on first use. The equals,
 * hashCode and toString methods each read the same twenty fields, so a new field has to be added
 * to all three. No constructor logic or validation runs, so nothing here enforces the required
 * markers on id and collectionEntity.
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
 * Collection Activity Log
 */
@ApiModel(description = "Collection Activity Log")


public class CollectionActivityLog   {
  /**
   * Gson reads and writes this field under the JSON key named in the annotation; BigDecimal keeps
   * the exact decimal the JSON carried instead of rounding it through a double.
   */
  @SerializedName("id")
  private BigDecimal id = null;

  /**
   * Held as given and compared and printed through its own equals and toString when this class
   * runs those methods.
   */
  @SerializedName("collectionEntity")
  private EntityRef collectionEntity = null;

  /**
   * Carries an offset as well as a time, and OffsetDateTime equality compares local time and
   * offset, so the same instant written with two different offsets makes two logs unequal.
   */
  @SerializedName("collectionActivityCompletionTimestamp")
  private OffsetDateTime collectionActivityCompletionTimestamp = null;

  /**
   * Stays null until a list is set or the first item is added, so callers of the getter must
   * handle null rather than expect an empty list.
   */
  @SerializedName("billingAccountIdRefs")
  private List<EntityRef> billingAccountIdRefs = null;

  /**
   * Date only, with no time of day or zone, unlike the completion timestamp above.
   */
  @SerializedName("actionCreationDate")
  private LocalDate actionCreationDate = null;

  @SerializedName("actionCompletionDate")
  private LocalDate actionCompletionDate = null;

  @SerializedName("collectionActivityType")
  private String collectionActivityType = null;

  @SerializedName("collectionActivityDescription")
  private String collectionActivityDescription = null;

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

  @SerializedName("href")
  private String href = null;

  /**
   * The leading @ is part of the JSON key but cannot start a Java identifier, so the field drops
   * it; schemaLocation and type below follow the same pattern.
   */
  @SerializedName("@baseType")
  private String baseType = null;

  @SerializedName("@schemaLocation")
  private String schemaLocation = null;

  @SerializedName("@type")
  private String type = null;

  /**
   * Stores the value and returns this same instance, so new CollectionActivityLog().id(new
   * BigDecimal("7")).comment("x") sets two fields in one expression.
   */
  public CollectionActivityLog id(BigDecimal id) {
    this.id = id;
    return this;
  }

   /**
   * Collection Activity Log ID
   * @return id
  **/
  @ApiModelProperty(required = true, value = "Collection Activity Log ID (required)")
  public BigDecimal getId() {
    // Returns null when the id was never set; the required flag on the annotation only documents
    // the field and is not checked here.
    return id;
  }

  /**
   * Same effect as the fluent id method, but returns nothing, so it cannot be chained.
   */
  public void setId(BigDecimal id) {
    this.id = id;
  }

  /**
   * The reference is stored as given, not copied, so this log and the caller share the same
   * object.
   */
  public CollectionActivityLog collectionEntity(EntityRef collectionEntity) {
    this.collectionEntity = collectionEntity;
    return this;
  }

   /**
   * Collection Entity reference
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
   * Passing null clears the timestamp; no method here checks whether it falls before or after the
   * two action dates.
   */
  public CollectionActivityLog collectionActivityCompletionTimestamp(OffsetDateTime collectionActivityCompletionTimestamp) {
    this.collectionActivityCompletionTimestamp = collectionActivityCompletionTimestamp;
    return this;
  }

   /**
   * Collection Activity Completion Timestamp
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
   * Stores the caller's list itself, so later changes to that list appear in this log and in its
   * equals and hashCode results.
   */
  public CollectionActivityLog billingAccountIdRefs(List<EntityRef> billingAccountIdRefs) {
    this.billingAccountIdRefs = billingAccountIdRefs;
    return this;
  }

  /**
   * Appends one reference, first creating an ArrayList when the field is null; after a setter call
   * it appends to the caller's list directly, which throws if that list is unmodifiable.
   */
  public CollectionActivityLog addBillingAccountIdRefsItem(EntityRef billingAccountIdRefsItem) {
    // A log that never receives an item keeps a null list, which Gson by default leaves out of the
    // JSON instead of writing an empty array.
    if (this.billingAccountIdRefs == null) {
      // ArrayList keeps insertion order, and both equals and toString reflect that order.
      this.billingAccountIdRefs = new ArrayList<>();
    }
    // Null items are accepted and stored as they are, and later print as null.
    this.billingAccountIdRefs.add(billingAccountIdRefsItem);
    return this;
  }

   /**
   * Entity reference list of billing account reference.
   * @return billingAccountIdRefs
  **/
  @ApiModelProperty(value = "Entity reference list of billing account reference.")
  public List<EntityRef> getBillingAccountIdRefs() {
    // Returns the live list, not a copy, so adding to or removing from the result changes this
    // log.
    return billingAccountIdRefs;
  }

  /**
   * Replaces any list built up by earlier add calls; passing null puts the field back to its unset
   * state.
   */
  public void setBillingAccountIdRefs(List<EntityRef> billingAccountIdRefs) {
    this.billingAccountIdRefs = billingAccountIdRefs;
  }

  /**
   * Fluent setter for the creation date; no method here compares it with the completion date.
   */
  public CollectionActivityLog actionCreationDate(LocalDate actionCreationDate) {
    this.actionCreationDate = actionCreationDate;
    return this;
  }

   /**
   * Action Creation Date
   * @return actionCreationDate
  **/
  @ApiModelProperty(value = "Action Creation Date")
  public LocalDate getActionCreationDate() {
    return actionCreationDate;
  }

  public void setActionCreationDate(LocalDate actionCreationDate) {
    this.actionCreationDate = actionCreationDate;
  }

  public CollectionActivityLog actionCompletionDate(LocalDate actionCompletionDate) {
    this.actionCompletionDate = actionCompletionDate;
    return this;
  }

   /**
   * Action Completion Date
   * @return actionCompletionDate
  **/
  @ApiModelProperty(value = "Action Completion Date")
  public LocalDate getActionCompletionDate() {
    return actionCompletionDate;
  }

  public void setActionCompletionDate(LocalDate actionCompletionDate) {
    this.actionCompletionDate = actionCompletionDate;
  }

  public CollectionActivityLog collectionActivityType(String collectionActivityType) {
    this.collectionActivityType = collectionActivityType;
    return this;
  }

   /**
   * Collection Activity type
   * @return collectionActivityType
  **/
  @ApiModelProperty(value = "Collection Activity type")
  public String getCollectionActivityType() {
    return collectionActivityType;
  }

  public void setCollectionActivityType(String collectionActivityType) {
    this.collectionActivityType = collectionActivityType;
  }

  public CollectionActivityLog collectionActivityDescription(String collectionActivityDescription) {
    this.collectionActivityDescription = collectionActivityDescription;
    return this;
  }

   /**
   * Description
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
   * In equals this BigDecimal follows the same scale rule as id, so 5 and 5.0 count as different
   * values.
   */
  public CollectionActivityLog relatedBusinessEntityId(BigDecimal relatedBusinessEntityId) {
    this.relatedBusinessEntityId = relatedBusinessEntityId;
    return this;
  }

   /**
   * Related Business Entity ID
   * @return relatedBusinessEntityId
  **/
  @ApiModelProperty(value = "Related Business Entity ID")
  public BigDecimal getRelatedBusinessEntityId() {
    return relatedBusinessEntityId;
  }

  public void setRelatedBusinessEntityId(BigDecimal relatedBusinessEntityId) {
    this.relatedBusinessEntityId = relatedBusinessEntityId;
  }

  public CollectionActivityLog relatedBusinessEntityType(String relatedBusinessEntityType) {
    this.relatedBusinessEntityType = relatedBusinessEntityType;
    return this;
  }

   /**
   * Related Business Entity type
   * @return relatedBusinessEntityType
  **/
  @ApiModelProperty(value = "Related Business Entity type")
  public String getRelatedBusinessEntityType() {
    return relatedBusinessEntityType;
  }

  public void setRelatedBusinessEntityType(String relatedBusinessEntityType) {
    this.relatedBusinessEntityType = relatedBusinessEntityType;
  }

  public CollectionActivityLog relatedBusinessEntityStatus(String relatedBusinessEntityStatus) {
    this.relatedBusinessEntityStatus = relatedBusinessEntityStatus;
    return this;
  }

   /**
   * Related Business Entity status
   * @return relatedBusinessEntityStatus
  **/
  @ApiModelProperty(value = "Related Business Entity status")
  public String getRelatedBusinessEntityStatus() {
    return relatedBusinessEntityStatus;
  }

  public void setRelatedBusinessEntityStatus(String relatedBusinessEntityStatus) {
    this.relatedBusinessEntityStatus = relatedBusinessEntityStatus;
  }

  public CollectionActivityLog activityCategory(String activityCategory) {
    this.activityCategory = activityCategory;
    return this;
  }

   /**
   * Activity category
   * @return activityCategory
  **/
  @ApiModelProperty(value = "Activity category")
  public String getActivityCategory() {
    return activityCategory;
  }

  public void setActivityCategory(String activityCategory) {
    this.activityCategory = activityCategory;
  }

  public CollectionActivityLog activityReason(String activityReason) {
    this.activityReason = activityReason;
    return this;
  }

   /**
   * Activity reason
   * @return activityReason
  **/
  @ApiModelProperty(value = "Activity reason")
  public String getActivityReason() {
    return activityReason;
  }

  public void setActivityReason(String activityReason) {
    this.activityReason = activityReason;
  }

  public CollectionActivityLog assignedAgentId(String assignedAgentId) {
    this.assignedAgentId = assignedAgentId;
    return this;
  }

   /**
   * Assigned agent ID
   * @return assignedAgentId
  **/
  @ApiModelProperty(value = "Assigned agent ID")
  public String getAssignedAgentId() {
    return assignedAgentId;
  }

  public void setAssignedAgentId(String assignedAgentId) {
    this.assignedAgentId = assignedAgentId;
  }

  public CollectionActivityLog additionalAttribute(String additionalAttribute) {
    this.additionalAttribute = additionalAttribute;
    return this;
  }

   /**
   * Additional attribute
   * @return additionalAttribute
  **/
  @ApiModelProperty(value = "Additional attribute")
  public String getAdditionalAttribute() {
    return additionalAttribute;
  }

  public void setAdditionalAttribute(String additionalAttribute) {
    this.additionalAttribute = additionalAttribute;
  }

  public CollectionActivityLog comment(String comment) {
    this.comment = comment;
    return this;
  }

   /**
   * Comment
   * @return comment
  **/
  @ApiModelProperty(value = "Comment")
  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public CollectionActivityLog href(String href) {
    this.href = href;
    return this;
  }

   /**
   * Url used to reference the collection Activity Log
   * @return href
  **/
  @ApiModelProperty(value = "Url used to reference the collection Activity Log")
  public String getHref() {
    return href;
  }

  public void setHref(String href) {
    this.href = href;
  }

  public CollectionActivityLog baseType(String baseType) {
    this.baseType = baseType;
    return this;
  }

   /**
   * When sub-classing, this defines the super-class
   * @return baseType
  **/
  @ApiModelProperty(value = "When sub-classing, this defines the super-class")
  public String getBaseType() {
    return baseType;
  }

  public void setBaseType(String baseType) {
    this.baseType = baseType;
  }

  public CollectionActivityLog schemaLocation(String schemaLocation) {
    this.schemaLocation = schemaLocation;
    return this;
  }

   /**
   * A URI to a JSON-Schema file that defines additional attributes and relationships
   * @return schemaLocation
  **/
  @ApiModelProperty(value = "A URI to a JSON-Schema file that defines additional attributes and relationships")
  public String getSchemaLocation() {
    return schemaLocation;
  }

  public void setSchemaLocation(String schemaLocation) {
    this.schemaLocation = schemaLocation;
  }

  public CollectionActivityLog type(String type) {
    this.type = type;
    return this;
  }

   /**
   * When sub-classing, this defines the sub-class entity name
   * @return type
  **/
  @ApiModelProperty(value = "When sub-classing, this defines the sub-class entity name")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  /**
   * Two logs are equal only when they have exactly the same class and all twenty fields match
   * under Objects.equals, which treats two nulls as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The same reference is equal without comparing any fields.
    if (this == o) {
      return true;
    }
    // Uses getClass instead of instanceof, so a subclass instance never equals a plain
    // CollectionActivityLog even when every field matches; a null argument also returns false
    // here.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast is safe at this point because the class check above has already passed.
    CollectionActivityLog collectionActivityLog = (CollectionActivityLog) o;
    // BigDecimal equality counts scale, so ids of 1.0 and 1.00 make two logs unequal; the list is
    // compared element by element in order, so the same references in another order also make the
    // logs unequal.
    return Objects.equals(this.id, collectionActivityLog.id) &&
        Objects.equals(this.collectionEntity, collectionActivityLog.collectionEntity) &&
        Objects.equals(this.collectionActivityCompletionTimestamp, collectionActivityLog.collectionActivityCompletionTimestamp) &&
        Objects.equals(this.billingAccountIdRefs, collectionActivityLog.billingAccountIdRefs) &&
        Objects.equals(this.actionCreationDate, collectionActivityLog.actionCreationDate) &&
        Objects.equals(this.actionCompletionDate, collectionActivityLog.actionCompletionDate) &&
        Objects.equals(this.collectionActivityType, collectionActivityLog.collectionActivityType) &&
        Objects.equals(this.collectionActivityDescription, collectionActivityLog.collectionActivityDescription) &&
        Objects.equals(this.relatedBusinessEntityId, collectionActivityLog.relatedBusinessEntityId) &&
        Objects.equals(this.relatedBusinessEntityType, collectionActivityLog.relatedBusinessEntityType) &&
        Objects.equals(this.relatedBusinessEntityStatus, collectionActivityLog.relatedBusinessEntityStatus) &&
        Objects.equals(this.activityCategory, collectionActivityLog.activityCategory) &&
        Objects.equals(this.activityReason, collectionActivityLog.activityReason) &&
        Objects.equals(this.assignedAgentId, collectionActivityLog.assignedAgentId) &&
        Objects.equals(this.additionalAttribute, collectionActivityLog.additionalAttribute) &&
        Objects.equals(this.comment, collectionActivityLog.comment) &&
        Objects.equals(this.href, collectionActivityLog.href) &&
        Objects.equals(this.baseType, collectionActivityLog.baseType) &&
        Objects.equals(this.schemaLocation, collectionActivityLog.schemaLocation) &&
        Objects.equals(this.type, collectionActivityLog.type);
  }

  /**
   * Hashes the same twenty fields that equals compares, so equal logs always give equal hashes;
   * changing any field, including the shared list, after putting the log in a hash-based
   * collection leaves it stored under its old hash.
   */
  @Override
  public int hashCode() {
    // Objects.hash places the values in an array and combines them by multiplying the running
    // result by 31 and adding each element's hash, with null counting as 0.
    return Objects.hash(id, collectionEntity, collectionActivityCompletionTimestamp, billingAccountIdRefs, actionCreationDate, actionCompletionDate, collectionActivityType, collectionActivityDescription, relatedBusinessEntityId, relatedBusinessEntityType, relatedBusinessEntityStatus, activityCategory, activityReason, assignedAgentId, additionalAttribute, comment, href, baseType, schemaLocation, type);
  }


  /**
   * Builds a multi-line dump with one line per field, in the same field order as equals, and hands
   * multi-line nested values to toIndentedString.
   */
  @Override
  public String toString() {
    // One builder gathers the whole output so the result is a single string.
    StringBuilder sb = new StringBuilder();
    // The output starts with this header line and ends with a closing brace on its own line.
    sb.append("class CollectionActivityLog {\n");
    
    // Each field line is four spaces, the field name, a colon and the value, for example "    id:
    // 7" when id holds 7.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    collectionEntity: ").append(toIndentedString(collectionEntity)).append("\n");
    sb.append("    collectionActivityCompletionTimestamp: ").append(toIndentedString(collectionActivityCompletionTimestamp)).append("\n");
    // The list prints through its own toString, such as [a, b], and any line breaks inside the
    // element text are indented again.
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
    sb.append("    href: ").append(toIndentedString(href)).append("\n");
    sb.append("    baseType: ").append(toIndentedString(baseType)).append("\n");
    sb.append("    schemaLocation: ").append(toIndentedString(schemaLocation)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    // The closing brace has no trailing newline, so an enclosing dump can add its own line break.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of throwing a NullPointerException when
    // toString is called on it.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline so nested output lines up under this field while the
    // first line stays where the caller placed it; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
