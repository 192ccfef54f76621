/*
 * Holds the body of a collection activity log update as a plain mutable bean that Gson maps to and
 * from JSON, using each field's @SerializedName value as the key. Each of its twenty fields starts
 * as null and is reached through a getter, a void setter, and a fluent method named after the
 * field that stores the value and returns this so calls can be chained. The billing account list
 * also has an add method that creates the list on first use. equals, hashCode and toString each
 * walk the same twenty fields, so a new field has to be added to all three to keep them
 * consistent.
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
 * The Swagger annotations here and on the getters only describe the model for generated API
 * documentation; they add no checks at runtime.
 */
@ApiModel(description = "Collection Activity Log update")

public class CollectionActivityLogUpdate   {
  
  /**
   * Its getter's annotation marks it required, but like every field it starts null and nothing in
   * this class rejects null, so whether it is present is up to the caller.
   */
  @SerializedName("channel")
  private TelusChannel channel = null;

  /**
   * Held as a BigDecimal, so scale counts in equals: an id of 5 and an id of 5.0 make two updates
   * unequal even when every other field matches.
   */
  @SerializedName("id")
  private BigDecimal id = null;

  @SerializedName("collectionEntity")
  private EntityRef collectionEntity = null;

  /**
   * Carries a date, a time and a UTC offset, unlike the two LocalDate fields below, which hold
   * only a calendar day with no time or zone.
   */
  @SerializedName("collectionActivityCompletionTimestamp")
  private OffsetDateTime collectionActivityCompletionTimestamp = null;

  /**
   * Stored by reference. The setter, the fluent method and the getter all share the caller's list
   * object, so later changes to that list show up here and in equals and hashCode.
   */
  @SerializedName("billingAccountIdRefs")
  private List<EntityRef> billingAccountIdRefs = null;

  @SerializedName("actionCreationDate")
  private LocalDate actionCreationDate = null;

  @SerializedName("actionCompletionDate")
  private LocalDate actionCompletionDate = null;

  @SerializedName("collectionActivityType")
  private String collectionActivityType = null;

  @SerializedName("collectionActivityDescription")
  private String collectionActivityDescription = null;

  /**
   * A BigDecimal like id, so the same scale rule in equals applies here; assignedAgentId further
   * down is kept as a String and compares by exact text.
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

  /**
   * The JSON keys for this field and the next two begin with @, so the serialized name differs
   * from the Java field name, and Gson reads and writes the @ form.
   */
  @SerializedName("@baseType")
  private String baseType = null;

  @SerializedName("@schemaLocation")
  private String schemaLocation = null;

  @SerializedName("@type")
  private String type = null;
 /**
   * Get channel
   * @return channel
  **/

  @ApiModelProperty( required = true, value = "Telus Channel")

  public TelusChannel getChannel() {
    return channel;
  }

  public void setChannel(TelusChannel channel) {
    this.channel = channel;
  }

  /**
   * Returns this so assignments chain; for example, new
   * CollectionActivityLogUpdate().channel(c).id(BigDecimal.ONE).comment("x") fills three fields in
   * one expression. setChannel makes the same store but returns nothing.
   */
  public CollectionActivityLogUpdate channel(TelusChannel channel) {
    this.channel = channel;
    return this;
  }

 /**
   * Get id
   * @return id
  **/

  @ApiModelProperty( required = true, value = "Collection Activity Log ID (required)")

  public BigDecimal getId() {
    return id;
  }

  public void setId(BigDecimal id) {
    this.id = id;
  }

  public CollectionActivityLogUpdate id(BigDecimal id) {
    this.id = id;
    return this;
  }

 /**
  * Get collectionEntity
  * @return collectionEntity
  **/
  @ApiModelProperty( value = "Collection Entity reference")
  public EntityRef getCollectionEntity() {
    return collectionEntity;
  }

  public void setCollectionEntity(EntityRef collectionEntity) {
    this.collectionEntity = collectionEntity;
  }

  public CollectionActivityLogUpdate collectionEntity(EntityRef collectionEntity) {
    this.collectionEntity = collectionEntity;
    return this;
  }

 /**
   * Get collectionActivityCompletionTimestamp
   * @return collectionActivityCompletionTimestamp
  **/

  @ApiModelProperty( value = "Collection Activity Completion Timestamp")

  public OffsetDateTime getCollectionActivityCompletionTimestamp() {
    return collectionActivityCompletionTimestamp;
  }

  public void setCollectionActivityCompletionTimestamp(OffsetDateTime collectionActivityCompletionTimestamp) {
    this.collectionActivityCompletionTimestamp = collectionActivityCompletionTimestamp;
  }

  public CollectionActivityLogUpdate collectionActivityCompletionTimestamp(OffsetDateTime collectionActivityCompletionTimestamp) {
    this.collectionActivityCompletionTimestamp = collectionActivityCompletionTimestamp;
    return this;
  }

 /**
   * Get billingAccountIdRefs
   * @return billingAccountIdRefs
  **/

  @ApiModelProperty( value = "Entity reference list of billing account reference.")

  public List<EntityRef> getBillingAccountIdRefs() {
    // Returns the stored list itself, or null if nothing has been set or added yet, so callers
    // need a null check before iterating.
    return billingAccountIdRefs;
  }

  public void setBillingAccountIdRefs(List<EntityRef> billingAccountIdRefs) {
    this.billingAccountIdRefs = billingAccountIdRefs;
  }

  public CollectionActivityLogUpdate billingAccountIdRefs(List<EntityRef> billingAccountIdRefs) {
    this.billingAccountIdRefs = billingAccountIdRefs;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null, then appends. Starting from null, adding a
   * and then b leaves [a, b]. If the field already holds a list passed in through the setter, the
   * item goes into that same list, and an unmodifiable list there makes add throw
   * UnsupportedOperationException. A null item is appended as is.
   */
  public CollectionActivityLogUpdate addBillingAccountIdRefsItem(EntityRef billingAccountIdRefsItem) {
    if (this.billingAccountIdRefs == null) {
      this.billingAccountIdRefs = new ArrayList<>();
    }
    this.billingAccountIdRefs.add(billingAccountIdRefsItem);
    return this;
  }

 /**
   * Get actionCreationDate
   * @return actionCreationDate
  **/

  @ApiModelProperty( value = "Action Creation Date")

  public LocalDate getActionCreationDate() {
    return actionCreationDate;
  }

  public void setActionCreationDate(LocalDate actionCreationDate) {
    this.actionCreationDate = actionCreationDate;
  }

  public CollectionActivityLogUpdate actionCreationDate(LocalDate actionCreationDate) {
    this.actionCreationDate = actionCreationDate;
    return this;
  }

 /**
   * Get actionCompletionDate
   * @return actionCompletionDate
  **/

  @ApiModelProperty( value = "Action Completion Date")

  public LocalDate getActionCompletionDate() {
    return actionCompletionDate;
  }

  public void setActionCompletionDate(LocalDate actionCompletionDate) {
    this.actionCompletionDate = actionCompletionDate;
  }

  public CollectionActivityLogUpdate actionCompletionDate(LocalDate actionCompletionDate) {
    this.actionCompletionDate = actionCompletionDate;
    return this;
  }

 /**
   * Get collectionActivityType
   * @return collectionActivityType
  **/

  @ApiModelProperty( value = "Collection Activity type")

  public String getCollectionActivityType() {
    return collectionActivityType;
  }

  public void setCollectionActivityType(String collectionActivityType) {
    this.collectionActivityType = collectionActivityType;
  }

  public CollectionActivityLogUpdate collectionActivityType(String collectionActivityType) {
    this.collectionActivityType = collectionActivityType;
    return this;
  }

 /**
   * Get collectionActivityDescription
   * @return collectionActivityDescription
  **/

  @ApiModelProperty( value = "Description")

  public String getCollectionActivityDescription() {
    return collectionActivityDescription;
  }

  public void setCollectionActivityDescription(String collectionActivityDescription) {
    this.collectionActivityDescription = collectionActivityDescription;
  }

  public CollectionActivityLogUpdate collectionActivityDescription(String collectionActivityDescription) {
    this.collectionActivityDescription = collectionActivityDescription;
    return this;
  }

 /**
   * Get relatedBusinessEntityId
   * @return relatedBusinessEntityId
  **/

  @ApiModelProperty( value = "Related Business Entity ID")

  public BigDecimal getRelatedBusinessEntityId() {
    return relatedBusinessEntityId;
  }

  public void setRelatedBusinessEntityId(BigDecimal relatedBusinessEntityId) {
    this.relatedBusinessEntityId = relatedBusinessEntityId;
  }

  public CollectionActivityLogUpdate relatedBusinessEntityId(BigDecimal relatedBusinessEntityId) {
    this.relatedBusinessEntityId = relatedBusinessEntityId;
    return this;
  }

 /**
   * Get relatedBusinessEntityType
   * @return relatedBusinessEntityType
  **/

  @ApiModelProperty( value = "Related Business Entity type")

  public String getRelatedBusinessEntityType() {
    return relatedBusinessEntityType;
  }

  public void setRelatedBusinessEntityType(String relatedBusinessEntityType) {
    this.relatedBusinessEntityType = relatedBusinessEntityType;
  }

  public CollectionActivityLogUpdate relatedBusinessEntityType(String relatedBusinessEntityType) {
    this.relatedBusinessEntityType = relatedBusinessEntityType;
    return this;
  }

 /**
   * Get relatedBusinessEntityStatus
   * @return relatedBusinessEntityStatus
  **/

  @ApiModelProperty( value = "Related Business Entity status")

  public String getRelatedBusinessEntityStatus() {
    return relatedBusinessEntityStatus;
  }

  public void setRelatedBusinessEntityStatus(String relatedBusinessEntityStatus) {
    this.relatedBusinessEntityStatus = relatedBusinessEntityStatus;
  }

  public CollectionActivityLogUpdate relatedBusinessEntityStatus(String relatedBusinessEntityStatus) {
    this.relatedBusinessEntityStatus = relatedBusinessEntityStatus;
    return this;
  }

 /**
   * Get activityCategory
   * @return activityCategory
  **/

  @ApiModelProperty( value = "Activity category")

  public String getActivityCategory() {
    return activityCategory;
  }

  public void setActivityCategory(String activityCategory) {
    this.activityCategory = activityCategory;
  }

  public CollectionActivityLogUpdate activityCategory(String activityCategory) {
    this.activityCategory = activityCategory;
    return this;
  }

 /**
   * Get activityReason
   * @return activityReason
  **/

  @ApiModelProperty( value = "Activity reason")

  public String getActivityReason() {
    return activityReason;
  }

  public void setActivityReason(String activityReason) {
    this.activityReason = activityReason;
  }

  public CollectionActivityLogUpdate activityReason(String activityReason) {
    this.activityReason = activityReason;
    return this;
  }

 /**
   * Get assignedAgentId
   * @return assignedAgentId
  **/

  @ApiModelProperty( value = "Assigned agent ID")

  public String getAssignedAgentId() {
    return assignedAgentId;
  }

  public void setAssignedAgentId(String assignedAgentId) {
    this.assignedAgentId = assignedAgentId;
  }

  public CollectionActivityLogUpdate assignedAgentId(String assignedAgentId) {
    this.assignedAgentId = assignedAgentId;
    return this;
  }

 /**
   * Get additionalAttribute
   * @return additionalAttribute
  **/

  @ApiModelProperty( value = "Additional attribute")

  public String getAdditionalAttribute() {
    return additionalAttribute;
  }

  public void setAdditionalAttribute(String additionalAttribute) {
    this.additionalAttribute = additionalAttribute;
  }

  public CollectionActivityLogUpdate additionalAttribute(String additionalAttribute) {
    this.additionalAttribute = additionalAttribute;
    return this;
  }

 /**
   * Get comment
   * @return comment
  **/

  @ApiModelProperty( value = "Comment")

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public CollectionActivityLogUpdate comment(String comment) {
    this.comment = comment;
    return this;
  }

 /**
   * When sub-classing, this defines the super-class
   * @return baseType
  **/

  @ApiModelProperty( value = "When sub-classing, this defines the super-class")

  public String getBaseType() {
    return baseType;
  }

  public void setBaseType(String baseType) {
    this.baseType = baseType;
  }

  public CollectionActivityLogUpdate baseType(String baseType) {
    this.baseType = baseType;
    return this;
  }

 /**
   * A URI to a JSON-Schema file that defines additional attributes and relationships
   * @return schemaLocation
  **/

  @ApiModelProperty( value = "A URI to a JSON-Schema file that defines additional attributes and relationships")

  public String getSchemaLocation() {
    return schemaLocation;
  }

  public void setSchemaLocation(String schemaLocation) {
    this.schemaLocation = schemaLocation;
  }

  public CollectionActivityLogUpdate schemaLocation(String schemaLocation) {
    this.schemaLocation = schemaLocation;
    return this;
  }

 /**
   * When sub-classing, this defines the sub-class entity name
   * @return type
  **/

  @ApiModelProperty( value = "When sub-classing, this defines the sub-class entity name")

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public CollectionActivityLogUpdate type(String type) {
    this.type = type;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    // Identity check first, a cheap shortcut for comparing an object with itself.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class even with identical fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectionActivityLogUpdate collectionActivityLogUpdate = (CollectionActivityLogUpdate) o;
    // Compares all twenty fields with null-safe Objects.equals, where two nulls match and null
    // against a value does not. The list compares element by element in order, so [a, b] and [b,
    // a] differ.
    return Objects.equals(this.channel, collectionActivityLogUpdate.channel) &&
        Objects.equals(this.id, collectionActivityLogUpdate.id) &&
        Objects.equals(this.collectionEntity, collectionActivityLogUpdate.collectionEntity) &&
        Objects.equals(this.collectionActivityCompletionTimestamp, collectionActivityLogUpdate.collectionActivityCompletionTimestamp) &&
        Objects.equals(this.billingAccountIdRefs, collectionActivityLogUpdate.billingAccountIdRefs) &&
        Objects.equals(this.actionCreationDate, collectionActivityLogUpdate.actionCreationDate) &&
        Objects.equals(this.actionCompletionDate, collectionActivityLogUpdate.actionCompletionDate) &&
        Objects.equals(this.collectionActivityType, collectionActivityLogUpdate.collectionActivityType) &&
        Objects.equals(this.collectionActivityDescription, collectionActivityLogUpdate.collectionActivityDescription) &&
        Objects.equals(this.relatedBusinessEntityId, collectionActivityLogUpdate.relatedBusinessEntityId) &&
        Objects.equals(this.relatedBusinessEntityType, collectionActivityLogUpdate.relatedBusinessEntityType) &&
        Objects.equals(this.relatedBusinessEntityStatus, collectionActivityLogUpdate.relatedBusinessEntityStatus) &&
        Objects.equals(this.activityCategory, collectionActivityLogUpdate.activityCategory) &&
        Objects.equals(this.activityReason, collectionActivityLogUpdate.activityReason) &&
        Objects.equals(this.assignedAgentId, collectionActivityLogUpdate.assignedAgentId) &&
        Objects.equals(this.additionalAttribute, collectionActivityLogUpdate.additionalAttribute) &&
        Objects.equals(this.comment, collectionActivityLogUpdate.comment) &&
        Objects.equals(this.baseType, collectionActivityLogUpdate.baseType) &&
        Objects.equals(this.schemaLocation, collectionActivityLogUpdate.schemaLocation) &&
        Objects.equals(this.type, collectionActivityLogUpdate.type);
  }

  @Override
  public int hashCode() {
    // Hashes the same twenty fields that equals compares, so equal objects get equal hashes. The
    // hash changes whenever a field or the shared list changes, so an instance must not be
    // modified while it is a key in a HashMap or an element of a HashSet.
    return Objects.hash(channel, id, collectionEntity, collectionActivityCompletionTimestamp, billingAccountIdRefs, actionCreationDate, actionCompletionDate, collectionActivityType, collectionActivityDescription, relatedBusinessEntityId, relatedBusinessEntityType, relatedBusinessEntityStatus, activityCategory, activityReason, assignedAgentId, additionalAttribute, comment, baseType, schemaLocation, type);
  }


    @Override
    public String toString() {
        // Builds a multi-line dump with a class header, one line per field indented four spaces,
        // and a closing brace. An object with only id 7 set prints id: 7 and null for the other
        // nineteen fields.
        StringBuilder sb = new StringBuilder();
        sb.append("class CollectionActivityLogUpdate {\n");
        
        sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    collectionEntity: ").append(toIndentedString(collectionEntity)).append("\n");
        sb.append("    collectionActivityCompletionTimestamp: ").append(toIndentedString(collectionActivityCompletionTimestamp)).append("\n");
        // The list prints through its own toString as bracketed elements, and any line breaks
        // inside those elements are indented by toIndentedString.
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
     * Turns a field into text for toString. null becomes the word null, and every newline in a
     * value's own toString gets four spaces after it, so a nested model's lines sit one level
     * deeper under the field label. For instance, a nested value printing "class A {\n    x: 1\n}"
     * appears with its x line at eight spaces and its closing brace at four.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Only \n is replaced, so a \r before it stays where it is. The first line gets no padding
        // because it follows the field label on the same line.
        return o.toString().replace("\n", "\n    ");
    }
}
