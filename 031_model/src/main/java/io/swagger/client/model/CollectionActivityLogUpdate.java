/*
 * Holds the fields of a collection activity log update as a plain data object that Gson maps to
 * and from JSON, each field bound to the JSON key named in its SerializedName annotation. Every
 * field starts as null and is filled through either the chained method named after it, which
 * assigns and returns this, or the void setter. Both write the same field, so calls can be mixed
 * in any order and the last write wins. The two list fields can also be grown one element at a
 * time, with the list created on the first add. equals, hashCode and toString all read the same
 * eighteen fields, so a new field has to be added to all three as well as given accessors.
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

/**
 * Collection Activity Log update
 */
@ApiModel(description = "Collection Activity Log update")

public class CollectionActivityLogUpdate   {
    
  /**
   * Gson reads and writes this field by reflection under the key given in the annotation. Renaming
   * the Java field therefore leaves the JSON key unchanged, while editing the annotation string
   * changes the wire format.
   */
  @SerializedName("id")
  private BigDecimal id = null;
    
  /**
   * Marked required in its getter's annotation, as id is. That annotation only feeds the API model
   * description, and no code in this class rejects a null here.
   */
  @SerializedName("channel")
  private TelusChannel channel = null;
    
  @SerializedName("collectionEntity")
  private CollectionTreatmentEntityRef collectionEntity = null;
    
  @SerializedName("relatedBusinessEntityId")
  private BigDecimal relatedBusinessEntityId = null;
    
  @SerializedName("relatedBusinessEntityType")
  private String relatedBusinessEntityType = null;
    
  @SerializedName("relatedBusinessEntityStatus")
  private String relatedBusinessEntityStatus = null;
    
  /**
   * Carries date, time and offset together. Two values for the same instant with different
   * offsets, such as 10:00Z and 12:00+02:00, are unequal in equals below.
   */
  @SerializedName("relatedBusinessEntityCreatedTimestamp")
  private OffsetDateTime relatedBusinessEntityCreatedTimestamp = null;
    
  @SerializedName("relatedBusinessEntityCreatedBy")
  private String relatedBusinessEntityCreatedBy = null;
    
  @SerializedName("relatedBusinessEntityAssignedTo")
  private String relatedBusinessEntityAssignedTo = null;
    
  @SerializedName("relatedBusinessEntityAssignedTeam")
  private String relatedBusinessEntityAssignedTeam = null;
    
  /**
   * A date with no time of day or zone, unlike the created timestamp above.
   */
  @SerializedName("relatedBusinessEntityDueDate")
  private LocalDate relatedBusinessEntityDueDate = null;
    
  @SerializedName("collectionActivityPerformedBy")
  private String collectionActivityPerformedBy = null;
    
  /**
   * Stays null rather than an empty list until something is assigned or added, so
   * getBillingAccountIdRefs on a fresh object returns null.
   */
  @SerializedName("billingAccountIdRefs")
  private List<CollectionTreatmentEntityRef> billingAccountIdRefs = null;
    
  @SerializedName("businessEntityEventType")
  private String businessEntityEventType = null;
    
  @SerializedName("relatedBusinessEntitySubType")
  private String relatedBusinessEntitySubType = null;
    
  @SerializedName("activityReason")
  private String activityReason = null;
    
  /**
   * Follows the same null-until-first-use rule as billingAccountIdRefs; see
   * addAdditionalCharacteristicsItem.
   */
  @SerializedName("additionalCharacteristics")
  private List<Characteristic> additionalCharacteristics = null;
    
  @SerializedName("comment")
  private String comment = null;

  /**
   * Chained form of setId: it writes the same field and returns this, so a caller can build the
   * object in one expression, as in new CollectionActivityLogUpdate().id(x).channel(c). Every
   * field has a pair like this one and the setter below it.
   */
  public CollectionActivityLogUpdate id(BigDecimal id) {
    this.id = id;
    return this;
  }

   /**
   * Collection Activity Log Id
   * @return id
  **/
  @ApiModelProperty(required = true, value = "Collection Activity Log Id (required)")
  public BigDecimal getId() {
    return id;
  }

  /**
   * Void setter for bean-style access; it does the same assignment as the chained form.
   */
  public void setId(BigDecimal id) {
    this.id = id;
  }

  public CollectionActivityLogUpdate channel(TelusChannel channel) {
    this.channel = channel;
    return this;
  }

   /**
   * Telus Channel
   * @return channel
  **/
  @ApiModelProperty(required = true, value = "Telus Channel (required)")
  public TelusChannel getChannel() {
    return channel;
  }

  public void setChannel(TelusChannel channel) {
    this.channel = channel;
  }

  /**
   * Stores the given reference as is, so later changes the caller makes to that object show up
   * through this one.
   */
  public CollectionActivityLogUpdate collectionEntity(CollectionTreatmentEntityRef collectionEntity) {
    this.collectionEntity = collectionEntity;
    return this;
  }

   /**
   * Collection Entity reference
   * @return collectionEntity
  **/
  @ApiModelProperty(value = "Collection Entity reference")
  public CollectionTreatmentEntityRef getCollectionEntity() {
    return collectionEntity;
  }

  public void setCollectionEntity(CollectionTreatmentEntityRef collectionEntity) {
    this.collectionEntity = collectionEntity;
  }

  public CollectionActivityLogUpdate relatedBusinessEntityId(BigDecimal relatedBusinessEntityId) {
    this.relatedBusinessEntityId = relatedBusinessEntityId;
    return this;
  }

   /**
   * Related Business Entity Id (REL_BUS_ENTITY_ID)
   * @return relatedBusinessEntityId
  **/
  @ApiModelProperty(value = "Related Business Entity Id (REL_BUS_ENTITY_ID)")
  public BigDecimal getRelatedBusinessEntityId() {
    return relatedBusinessEntityId;
  }

  public void setRelatedBusinessEntityId(BigDecimal relatedBusinessEntityId) {
    this.relatedBusinessEntityId = relatedBusinessEntityId;
  }

  public CollectionActivityLogUpdate relatedBusinessEntityType(String relatedBusinessEntityType) {
    this.relatedBusinessEntityType = relatedBusinessEntityType;
    return this;
  }

   /**
   * Related Business Entity type (REL_BUS_ENTITY_TYP)
   * @return relatedBusinessEntityType
  **/
  @ApiModelProperty(value = "Related Business Entity type (REL_BUS_ENTITY_TYP)")
  public String getRelatedBusinessEntityType() {
    return relatedBusinessEntityType;
  }

  public void setRelatedBusinessEntityType(String relatedBusinessEntityType) {
    this.relatedBusinessEntityType = relatedBusinessEntityType;
  }

  public CollectionActivityLogUpdate relatedBusinessEntityStatus(String relatedBusinessEntityStatus) {
    this.relatedBusinessEntityStatus = relatedBusinessEntityStatus;
    return this;
  }

   /**
   * Related Business Entity status (REL_BUS_ENTITY_STAT)
   * @return relatedBusinessEntityStatus
  **/
  @ApiModelProperty(value = "Related Business Entity status (REL_BUS_ENTITY_STAT)")
  public String getRelatedBusinessEntityStatus() {
    return relatedBusinessEntityStatus;
  }

  public void setRelatedBusinessEntityStatus(String relatedBusinessEntityStatus) {
    this.relatedBusinessEntityStatus = relatedBusinessEntityStatus;
  }

  public CollectionActivityLogUpdate relatedBusinessEntityCreatedTimestamp(OffsetDateTime relatedBusinessEntityCreatedTimestamp) {
    this.relatedBusinessEntityCreatedTimestamp = relatedBusinessEntityCreatedTimestamp;
    return this;
  }

   /**
   * Related Business Entity created timestamp (REL_BUS_ENTITY_CREATE_TS)
   * @return relatedBusinessEntityCreatedTimestamp
  **/
  @ApiModelProperty(value = "Related Business Entity created timestamp (REL_BUS_ENTITY_CREATE_TS)")
  public OffsetDateTime getRelatedBusinessEntityCreatedTimestamp() {
    return relatedBusinessEntityCreatedTimestamp;
  }

  public void setRelatedBusinessEntityCreatedTimestamp(OffsetDateTime relatedBusinessEntityCreatedTimestamp) {
    this.relatedBusinessEntityCreatedTimestamp = relatedBusinessEntityCreatedTimestamp;
  }

  public CollectionActivityLogUpdate relatedBusinessEntityCreatedBy(String relatedBusinessEntityCreatedBy) {
    this.relatedBusinessEntityCreatedBy = relatedBusinessEntityCreatedBy;
    return this;
  }

   /**
   * Related Business Entity created by (REL_BUS_ENTITY_CREATE_BY)
   * @return relatedBusinessEntityCreatedBy
  **/
  @ApiModelProperty(value = "Related Business Entity created by (REL_BUS_ENTITY_CREATE_BY)")
  public String getRelatedBusinessEntityCreatedBy() {
    return relatedBusinessEntityCreatedBy;
  }

  public void setRelatedBusinessEntityCreatedBy(String relatedBusinessEntityCreatedBy) {
    this.relatedBusinessEntityCreatedBy = relatedBusinessEntityCreatedBy;
  }

  public CollectionActivityLogUpdate relatedBusinessEntityAssignedTo(String relatedBusinessEntityAssignedTo) {
    this.relatedBusinessEntityAssignedTo = relatedBusinessEntityAssignedTo;
    return this;
  }

   /**
   * Related Business Entity assigned to (REL_BUS_ENTITY_ASGN_TO)
   * @return relatedBusinessEntityAssignedTo
  **/
  @ApiModelProperty(value = "Related Business Entity assigned to (REL_BUS_ENTITY_ASGN_TO)")
  public String getRelatedBusinessEntityAssignedTo() {
    return relatedBusinessEntityAssignedTo;
  }

  public void setRelatedBusinessEntityAssignedTo(String relatedBusinessEntityAssignedTo) {
    this.relatedBusinessEntityAssignedTo = relatedBusinessEntityAssignedTo;
  }

  public CollectionActivityLogUpdate relatedBusinessEntityAssignedTeam(String relatedBusinessEntityAssignedTeam) {
    this.relatedBusinessEntityAssignedTeam = relatedBusinessEntityAssignedTeam;
    return this;
  }

   /**
   * Related Business Entity assigned team (REL_BUS_ENTITY_ASGN_TEAM)
   * @return relatedBusinessEntityAssignedTeam
  **/
  @ApiModelProperty(value = "Related Business Entity assigned team (REL_BUS_ENTITY_ASGN_TEAM)")
  public String getRelatedBusinessEntityAssignedTeam() {
    return relatedBusinessEntityAssignedTeam;
  }

  public void setRelatedBusinessEntityAssignedTeam(String relatedBusinessEntityAssignedTeam) {
    this.relatedBusinessEntityAssignedTeam = relatedBusinessEntityAssignedTeam;
  }

  public CollectionActivityLogUpdate relatedBusinessEntityDueDate(LocalDate relatedBusinessEntityDueDate) {
    this.relatedBusinessEntityDueDate = relatedBusinessEntityDueDate;
    return this;
  }

   /**
   * Related Business Entity due date (ACTVY_DUE_DT)
   * @return relatedBusinessEntityDueDate
  **/
  @ApiModelProperty(value = "Related Business Entity due date (ACTVY_DUE_DT)")
  public LocalDate getRelatedBusinessEntityDueDate() {
    return relatedBusinessEntityDueDate;
  }

  public void setRelatedBusinessEntityDueDate(LocalDate relatedBusinessEntityDueDate) {
    this.relatedBusinessEntityDueDate = relatedBusinessEntityDueDate;
  }

  public CollectionActivityLogUpdate collectionActivityPerformedBy(String collectionActivityPerformedBy) {
    this.collectionActivityPerformedBy = collectionActivityPerformedBy;
    return this;
  }

   /**
   * The agent who performed the collection activity (COLL_ACTVY_PERFORMED_BY)
   * @return collectionActivityPerformedBy
  **/
  @ApiModelProperty(value = "The agent who performed the collection activity (COLL_ACTVY_PERFORMED_BY)")
  public String getCollectionActivityPerformedBy() {
    return collectionActivityPerformedBy;
  }

  public void setCollectionActivityPerformedBy(String collectionActivityPerformedBy) {
    this.collectionActivityPerformedBy = collectionActivityPerformedBy;
  }

  /**
   * Replaces the whole list with the caller's own list object, not a copy, so later
   * addBillingAccountIdRefsItem calls append into that same list. If the caller passed an
   * unmodifiable list, such as one from List.of, those adds throw UnsupportedOperationException.
   */
  public CollectionActivityLogUpdate billingAccountIdRefs(List<CollectionTreatmentEntityRef> billingAccountIdRefs) {
    this.billingAccountIdRefs = billingAccountIdRefs;
    return this;
  }

  public CollectionActivityLogUpdate addBillingAccountIdRefsItem(CollectionTreatmentEntityRef billingAccountIdRefsItem) {
    // Creates the list on the first add, so an object that never gets an element keeps a null
    // field instead of an empty list. A null list and an empty list are not equal in equals.
    if (this.billingAccountIdRefs == null) {
      this.billingAccountIdRefs = new ArrayList<CollectionTreatmentEntityRef>();
    }
    // Appends without checking for duplicates or nulls, so adding the same reference twice gives a
    // list with two entries.
    this.billingAccountIdRefs.add(billingAccountIdRefsItem);
    return this;
  }

   /**
   * A list of billing account Entity reference (BACCT_REF_ID_LIST)
   * @return billingAccountIdRefs
  **/
  @ApiModelProperty(value = "A list of billing account Entity reference (BACCT_REF_ID_LIST)")
  public List<CollectionTreatmentEntityRef> getBillingAccountIdRefs() {
    // Returns the stored list itself, so adding to or removing from the result changes this object
    // and its hashCode.
    return billingAccountIdRefs;
  }

  /**
   * Keeps the caller's list reference, like the chained form; passing null puts the field back in
   * its initial unset state.
   */
  public void setBillingAccountIdRefs(List<CollectionTreatmentEntityRef> billingAccountIdRefs) {
    this.billingAccountIdRefs = billingAccountIdRefs;
  }

  public CollectionActivityLogUpdate businessEntityEventType(String businessEntityEventType) {
    this.businessEntityEventType = businessEntityEventType;
    return this;
  }

   /**
   * Business Entity Event Type (BUS_ENTITY_EVENT_TYP)
   * @return businessEntityEventType
  **/
  @ApiModelProperty(example = "", value = "Business Entity Event Type (BUS_ENTITY_EVENT_TYP)")
  public String getBusinessEntityEventType() {
    return businessEntityEventType;
  }

  public void setBusinessEntityEventType(String businessEntityEventType) {
    this.businessEntityEventType = businessEntityEventType;
  }

  public CollectionActivityLogUpdate relatedBusinessEntitySubType(String relatedBusinessEntitySubType) {
    this.relatedBusinessEntitySubType = relatedBusinessEntitySubType;
    return this;
  }

   /**
   * Related Business Entity Sub Type (REL_BUS_ENTITY_SUBTYP)
   * @return relatedBusinessEntitySubType
  **/
  @ApiModelProperty(example = "", value = "Related Business Entity Sub Type (REL_BUS_ENTITY_SUBTYP)")
  public String getRelatedBusinessEntitySubType() {
    return relatedBusinessEntitySubType;
  }

  public void setRelatedBusinessEntitySubType(String relatedBusinessEntitySubType) {
    this.relatedBusinessEntitySubType = relatedBusinessEntitySubType;
  }

  public CollectionActivityLogUpdate activityReason(String activityReason) {
    this.activityReason = activityReason;
    return this;
  }

   /**
   * Activity reason (ACTVY_RSN)
   * @return activityReason
  **/
  @ApiModelProperty(value = "Activity reason (ACTVY_RSN)")
  public String getActivityReason() {
    return activityReason;
  }

  public void setActivityReason(String activityReason) {
    this.activityReason = activityReason;
  }

  /**
   * Keeps the caller's list object, not a copy; see billingAccountIdRefs for what that means for
   * later adds.
   */
  public CollectionActivityLogUpdate additionalCharacteristics(List<Characteristic> additionalCharacteristics) {
    this.additionalCharacteristics = additionalCharacteristics;
    return this;
  }

  /**
   * Uses the same lazy creation and unchecked append as addBillingAccountIdRefsItem, applied to
   * the characteristics list.
   */
  public CollectionActivityLogUpdate addAdditionalCharacteristicsItem(Characteristic additionalCharacteristicsItem) {
    if (this.additionalCharacteristics == null) {
      this.additionalCharacteristics = new ArrayList<Characteristic>();
    }
    this.additionalCharacteristics.add(additionalCharacteristicsItem);
    return this;
  }

   /**
   * Additional characteristics (ADDNL_CHARSTC)
   * @return additionalCharacteristics
  **/
  @ApiModelProperty(value = "Additional characteristics (ADDNL_CHARSTC)")
  public List<Characteristic> getAdditionalCharacteristics() {
    return additionalCharacteristics;
  }

  public void setAdditionalCharacteristics(List<Characteristic> additionalCharacteristics) {
    this.additionalCharacteristics = additionalCharacteristics;
  }

  /**
   * comment is also the last field that equals, hashCode and toString read, so any field added
   * after it must be added at the end of each of them.
   */
  public CollectionActivityLogUpdate comment(String comment) {
    this.comment = comment;
    return this;
  }

   /**
   * Comment (CMT)
   * @return comment
  **/
  @ApiModelProperty(value = "Comment (CMT)")
  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  @Override
  public boolean equals(Object o) {
    // Returns early when an object is compared with itself, which skips the eighteen field checks.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class even when every field matches. This keeps the comparison symmetric in both
    // directions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The class check above guarantees this cast succeeds.
    CollectionActivityLogUpdate collectionActivityLogUpdate = (CollectionActivityLogUpdate) o;
    // Compares every field with Objects.equals, which treats two nulls as equal and a null against
    // a value as unequal. Each type's own equals decides the rest. BigDecimal compares scale too,
    // so an id of 1.0 and one of 1 differ, and lists compare element by element in order.
    return Objects.equals(this.id, collectionActivityLogUpdate.id) &&
        Objects.equals(this.channel, collectionActivityLogUpdate.channel) &&
        Objects.equals(this.collectionEntity, collectionActivityLogUpdate.collectionEntity) &&
        Objects.equals(this.relatedBusinessEntityId, collectionActivityLogUpdate.relatedBusinessEntityId) &&
        Objects.equals(this.relatedBusinessEntityType, collectionActivityLogUpdate.relatedBusinessEntityType) &&
        Objects.equals(this.relatedBusinessEntityStatus, collectionActivityLogUpdate.relatedBusinessEntityStatus) &&
        Objects.equals(this.relatedBusinessEntityCreatedTimestamp, collectionActivityLogUpdate.relatedBusinessEntityCreatedTimestamp) &&
        Objects.equals(this.relatedBusinessEntityCreatedBy, collectionActivityLogUpdate.relatedBusinessEntityCreatedBy) &&
        Objects.equals(this.relatedBusinessEntityAssignedTo, collectionActivityLogUpdate.relatedBusinessEntityAssignedTo) &&
        Objects.equals(this.relatedBusinessEntityAssignedTeam, collectionActivityLogUpdate.relatedBusinessEntityAssignedTeam) &&
        Objects.equals(this.relatedBusinessEntityDueDate, collectionActivityLogUpdate.relatedBusinessEntityDueDate) &&
        Objects.equals(this.collectionActivityPerformedBy, collectionActivityLogUpdate.collectionActivityPerformedBy) &&
        Objects.equals(this.billingAccountIdRefs, collectionActivityLogUpdate.billingAccountIdRefs) &&
        Objects.equals(this.businessEntityEventType, collectionActivityLogUpdate.businessEntityEventType) &&
        Objects.equals(this.relatedBusinessEntitySubType, collectionActivityLogUpdate.relatedBusinessEntitySubType) &&
        Objects.equals(this.activityReason, collectionActivityLogUpdate.activityReason) &&
        Objects.equals(this.additionalCharacteristics, collectionActivityLogUpdate.additionalCharacteristics) &&
        Objects.equals(this.comment, collectionActivityLogUpdate.comment);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects get equal hashes. Changing
    // any field after placing the object in a HashSet, or using it as a HashMap key, leaves it
    // filed under its old hash.
    return Objects.hash(id, channel, collectionEntity, relatedBusinessEntityId, relatedBusinessEntityType, relatedBusinessEntityStatus, relatedBusinessEntityCreatedTimestamp, relatedBusinessEntityCreatedBy, relatedBusinessEntityAssignedTo, relatedBusinessEntityAssignedTeam, relatedBusinessEntityDueDate, collectionActivityPerformedBy, billingAccountIdRefs, businessEntityEventType, relatedBusinessEntitySubType, activityReason, additionalCharacteristics, comment);
  }


  @Override
  public String toString()  {
    // Builds multi-line text for logs and debugging: a class header, one line per field indented
    // four spaces, then a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class CollectionActivityLogUpdate {\n");
    
    // Every value passes through toIndentedString, so a null prints as null and a nested object's
    // own multi-line output lines up under this object's indentation.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
    sb.append("    collectionEntity: ").append(toIndentedString(collectionEntity)).append("\n");
    sb.append("    relatedBusinessEntityId: ").append(toIndentedString(relatedBusinessEntityId)).append("\n");
    sb.append("    relatedBusinessEntityType: ").append(toIndentedString(relatedBusinessEntityType)).append("\n");
    sb.append("    relatedBusinessEntityStatus: ").append(toIndentedString(relatedBusinessEntityStatus)).append("\n");
    sb.append("    relatedBusinessEntityCreatedTimestamp: ").append(toIndentedString(relatedBusinessEntityCreatedTimestamp)).append("\n");
    sb.append("    relatedBusinessEntityCreatedBy: ").append(toIndentedString(relatedBusinessEntityCreatedBy)).append("\n");
    sb.append("    relatedBusinessEntityAssignedTo: ").append(toIndentedString(relatedBusinessEntityAssignedTo)).append("\n");
    sb.append("    relatedBusinessEntityAssignedTeam: ").append(toIndentedString(relatedBusinessEntityAssignedTeam)).append("\n");
    sb.append("    relatedBusinessEntityDueDate: ").append(toIndentedString(relatedBusinessEntityDueDate)).append("\n");
    sb.append("    collectionActivityPerformedBy: ").append(toIndentedString(collectionActivityPerformedBy)).append("\n");
    // A list prints through its own toString in square brackets; any newlines in its elements'
    // text get the extra four-space indent too.
    sb.append("    billingAccountIdRefs: ").append(toIndentedString(billingAccountIdRefs)).append("\n");
    sb.append("    businessEntityEventType: ").append(toIndentedString(businessEntityEventType)).append("\n");
    sb.append("    relatedBusinessEntitySubType: ").append(toIndentedString(relatedBusinessEntitySubType)).append("\n");
    sb.append("    activityReason: ").append(toIndentedString(activityReason)).append("\n");
    sb.append("    additionalCharacteristics: ").append(toIndentedString(additionalCharacteristics)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    // No newline follows the closing brace, so when this object is nested in another model, its
    // brace lands at the indentation that the outer toIndentedString adds.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text null for an absent field instead of calling toString on it, which would
    // throw a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline but none before the first line, which already follows
    // the field label. For example, the text class A {\n    x: 1\n} becomes class A {\n        x:
    // 1\n    }, so the nested field sits at eight spaces and its closing brace at four.
    return o.toString().replace("\n", "\n    ");
  }
}
