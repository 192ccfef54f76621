/*
 * Holds the request body for creating one collection activity log entry, as a mutable bean that
 * Gson maps to and from JSON through the @SerializedName key on each field. Each property can be
 * filled either by a chaining method that returns this or by a void setter, and both write the
 * same field, so an instance can be built in one expression. The two list properties also have
 * add-item methods that create the list on first use. equals, hashCode and toString all cover the
 * same seventeen fields, so two instances holding the same values compare equal, hash alike and
 * print the same.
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
 * Collection Activity Log create
 */
@ApiModel(description = "Collection Activity Log create")


public class CollectionActivityLogCreate {
  /**
   * The JSON key is the string in the annotation, not the Java field name, so renaming the field
   * leaves the wire format unchanged while editing the string changes it. Like every field here it
   * starts null, so a new instance carries no values until a caller sets them.
   */
  @SerializedName("channel")
  private TelusChannel channel = null;

  /**
   * Same reference type as the elements of billingAccountIdRefs, so one kind of entity reference
   * serves both the single collection entity and the billing account list.
   */
  @SerializedName("collectionEntity")
  private CollectionTreatmentEntityRef collectionEntity = null;

  /**
   * Held as BigDecimal, so ids of any size survive the JSON round trip; BigDecimal equality counts
   * scale, so an id of 5 in one instance and 5.0 in another makes equals below return false.
   */
  @SerializedName("relatedBusinessEntityId")
  private BigDecimal relatedBusinessEntityId = null;

  @SerializedName("relatedBusinessEntityType")
  private String relatedBusinessEntityType = null;

  @SerializedName("relatedBusinessEntityStatus")
  private String relatedBusinessEntityStatus = null;

  /**
   * A point in time together with its UTC offset; equality compares the offset too, so 10:00+00:00
   * and 11:00+01:00 name the same instant yet are not equal values in equals below.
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
   * A calendar date with no time of day or zone, unlike the created timestamp above.
   */
  @SerializedName("relatedBusinessEntityDueDate")
  private LocalDate relatedBusinessEntityDueDate = null;

  @SerializedName("collectionActivityPerformedBy")
  private String collectionActivityPerformedBy = null;

  /**
   * Stays null, not empty, until a caller sets it or adds an item, so null and an empty list are
   * two states that equals treats as different.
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
   * Follows the same lazy-list rule as billingAccountIdRefs: null until set or first added to.
   */
  @SerializedName("additionalCharacteristics")
  private List<Characteristic> additionalCharacteristics = null;

  @SerializedName("comment")
  private String comment = null;

  /**
   * Stores the value and returns this so calls can be chained, e.g. new
   * CollectionActivityLogCreate().channel(c).collectionEntity(e). Passing null clears the field.
   * Every chaining method below follows this pattern.
   */
  public CollectionActivityLogCreate channel(TelusChannel channel) {
    this.channel = channel;
    return this;
  }

   /**
   * Telus Channel
   * @return channel
  **/
  @ApiModelProperty(required = true, value = "Telus Channel")
  public TelusChannel getChannel() {
    // Marked required in the API metadata, but nothing in this class checks that it is set, so a
    // caller must fill it before the object is sent.
    return channel;
  }

  /**
   * Void counterpart of channel(...); it writes the same field, so the two forms may be mixed
   * freely on one instance.
   */
  public void setChannel(TelusChannel channel) {
    this.channel = channel;
  }

  public CollectionActivityLogCreate collectionEntity(CollectionTreatmentEntityRef collectionEntity) {
    this.collectionEntity = collectionEntity;
    return this;
  }

   /**
   * Collection Entity reference
   * @return collectionEntity
  **/
  @ApiModelProperty(required = true, value = "Collection Entity reference")
  public CollectionTreatmentEntityRef getCollectionEntity() {
    // Also marked required in the API metadata and likewise not checked anywhere in this class.
    return collectionEntity;
  }

  public void setCollectionEntity(CollectionTreatmentEntityRef collectionEntity) {
    this.collectionEntity = collectionEntity;
  }

  public CollectionActivityLogCreate relatedBusinessEntityId(BigDecimal relatedBusinessEntityId) {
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

  public CollectionActivityLogCreate relatedBusinessEntityType(String relatedBusinessEntityType) {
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

  public CollectionActivityLogCreate relatedBusinessEntityStatus(String relatedBusinessEntityStatus) {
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

  public CollectionActivityLogCreate relatedBusinessEntityCreatedTimestamp(OffsetDateTime relatedBusinessEntityCreatedTimestamp) {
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

  public CollectionActivityLogCreate relatedBusinessEntityCreatedBy(String relatedBusinessEntityCreatedBy) {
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

  public CollectionActivityLogCreate relatedBusinessEntityAssignedTo(String relatedBusinessEntityAssignedTo) {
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

  public CollectionActivityLogCreate relatedBusinessEntityAssignedTeam(String relatedBusinessEntityAssignedTeam) {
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

  public CollectionActivityLogCreate relatedBusinessEntityDueDate(LocalDate relatedBusinessEntityDueDate) {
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

  public CollectionActivityLogCreate collectionActivityPerformedBy(String collectionActivityPerformedBy) {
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
   * Keeps the caller's list itself rather than a copy, so later changes the caller makes to that
   * list show up in this object, and addBillingAccountIdRefsItem appends to that same list.
   */
  public CollectionActivityLogCreate billingAccountIdRefs(List<CollectionTreatmentEntityRef> billingAccountIdRefs) {
    this.billingAccountIdRefs = billingAccountIdRefs;
    return this;
  }

  public CollectionActivityLogCreate addBillingAccountIdRefsItem(CollectionTreatmentEntityRef billingAccountIdRefsItem) {
    // Creates the list on the first add so items can be added without setting a list first; a list
    // already held, including one set by the caller, is kept and appended to.
    if (this.billingAccountIdRefs == null) {
      this.billingAccountIdRefs = new ArrayList<>();
    }
    // Appends to whatever list is held; if the caller set a list that cannot be modified, such as
    // one from List.of, this add throws UnsupportedOperationException. The ArrayList created above
    // accepts null items and duplicates as they come.
    this.billingAccountIdRefs.add(billingAccountIdRefsItem);
    return this;
  }

   /**
   * A list of billing account Entity reference (BACCT_REF_ID_LIST)
   * @return billingAccountIdRefs
  **/
  @ApiModelProperty(value = "A list of billing account Entity reference (BACCT_REF_ID_LIST)")
  public List<CollectionTreatmentEntityRef> getBillingAccountIdRefs() {
    // Returns the held list itself, so changes made through it change this object and therefore
    // its equals and hashCode results.
    return billingAccountIdRefs;
  }

  /**
   * Replaces the whole list by reference; passing null returns the property to its unset state,
   * and the next add then starts a fresh list.
   */
  public void setBillingAccountIdRefs(List<CollectionTreatmentEntityRef> billingAccountIdRefs) {
    this.billingAccountIdRefs = billingAccountIdRefs;
  }

  public CollectionActivityLogCreate businessEntityEventType(String businessEntityEventType) {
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

  public CollectionActivityLogCreate relatedBusinessEntitySubType(String relatedBusinessEntitySubType) {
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

  public CollectionActivityLogCreate activityReason(String activityReason) {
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

  public CollectionActivityLogCreate additionalCharacteristics(List<Characteristic> additionalCharacteristics) {
    this.additionalCharacteristics = additionalCharacteristics;
    return this;
  }

  /**
   * Works like addBillingAccountIdRefsItem: creates an ArrayList if none is held, then appends, so
   * two calls on a new instance leave a two-element list in call order.
   */
  public CollectionActivityLogCreate addAdditionalCharacteristicsItem(Characteristic additionalCharacteristicsItem) {
    if (this.additionalCharacteristics == null) {
      this.additionalCharacteristics = new ArrayList<>();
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

  public CollectionActivityLogCreate comment(String comment) {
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


  /**
   * Value equality over all seventeen fields; when a field is added it has to be added here, in
   * hashCode and in toString together, or equal objects could hash differently.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // An object always equals itself, so this skips the seventeen field comparisons.
    if (this == o) {
      return true;
    }
    // Demands the exact same runtime class, so an instance of a subclass never equals an instance
    // of this class even with identical fields; null always yields false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The class check above guarantees this cast succeeds.
    CollectionActivityLogCreate collectionActivityLogCreate = (CollectionActivityLogCreate) o;
    // Objects.equals treats two nulls as equal, so fields left unset on both sides match; the
    // lists compare element by element in order, so [a, b] and [b, a] are not equal.
    return Objects.equals(this.channel, collectionActivityLogCreate.channel) &&
        Objects.equals(this.collectionEntity, collectionActivityLogCreate.collectionEntity) &&
        Objects.equals(this.relatedBusinessEntityId, collectionActivityLogCreate.relatedBusinessEntityId) &&
        Objects.equals(this.relatedBusinessEntityType, collectionActivityLogCreate.relatedBusinessEntityType) &&
        Objects.equals(this.relatedBusinessEntityStatus, collectionActivityLogCreate.relatedBusinessEntityStatus) &&
        Objects.equals(this.relatedBusinessEntityCreatedTimestamp, collectionActivityLogCreate.relatedBusinessEntityCreatedTimestamp) &&
        Objects.equals(this.relatedBusinessEntityCreatedBy, collectionActivityLogCreate.relatedBusinessEntityCreatedBy) &&
        Objects.equals(this.relatedBusinessEntityAssignedTo, collectionActivityLogCreate.relatedBusinessEntityAssignedTo) &&
        Objects.equals(this.relatedBusinessEntityAssignedTeam, collectionActivityLogCreate.relatedBusinessEntityAssignedTeam) &&
        Objects.equals(this.relatedBusinessEntityDueDate, collectionActivityLogCreate.relatedBusinessEntityDueDate) &&
        Objects.equals(this.collectionActivityPerformedBy, collectionActivityLogCreate.collectionActivityPerformedBy) &&
        Objects.equals(this.billingAccountIdRefs, collectionActivityLogCreate.billingAccountIdRefs) &&
        Objects.equals(this.businessEntityEventType, collectionActivityLogCreate.businessEntityEventType) &&
        Objects.equals(this.relatedBusinessEntitySubType, collectionActivityLogCreate.relatedBusinessEntitySubType) &&
        Objects.equals(this.activityReason, collectionActivityLogCreate.activityReason) &&
        Objects.equals(this.additionalCharacteristics, collectionActivityLogCreate.additionalCharacteristics) &&
        Objects.equals(this.comment, collectionActivityLogCreate.comment);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal instances always get the same hash, and
    // Objects.hash accepts null fields. Because the lists are hashed by content, changing a list
    // after the object is stored in a HashSet or used as a HashMap key leaves it filed under its
    // old hash.
    return Objects.hash(channel, collectionEntity, relatedBusinessEntityId, relatedBusinessEntityType, relatedBusinessEntityStatus, relatedBusinessEntityCreatedTimestamp, relatedBusinessEntityCreatedBy, relatedBusinessEntityAssignedTo, relatedBusinessEntityAssignedTeam, relatedBusinessEntityDueDate, collectionActivityPerformedBy, billingAccountIdRefs, businessEntityEventType, relatedBusinessEntitySubType, activityReason, additionalCharacteristics, comment);
  }


  /**
   * Builds a text dump listing every field in declaration order, each value passed through
   * toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The result is a multi-line block: this header, then one indented line per field such as "
    // channel: null", then a closing brace.
    sb.append("class CollectionActivityLogCreate {\n");
    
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
    // The lists print through their own toString, which prints each element through its toString;
    // any line breaks in that text get the extra indent from toIndentedString.
    sb.append("    billingAccountIdRefs: ").append(toIndentedString(billingAccountIdRefs)).append("\n");
    sb.append("    businessEntityEventType: ").append(toIndentedString(businessEntityEventType)).append("\n");
    sb.append("    relatedBusinessEntitySubType: ").append(toIndentedString(relatedBusinessEntitySubType)).append("\n");
    sb.append("    activityReason: ").append(toIndentedString(activityReason)).append("\n");
    sb.append("    additionalCharacteristics: ").append(toIndentedString(additionalCharacteristics)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset fields print as the word null instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so a value spanning several lines stays
    // under its field label; for example text "x" newline "y" becomes "x", newline, four spaces,
    // "y". The first line needs no indent because it follows the label on the same line.
    return o.toString().replace("\n", "\n    ");
  }

}
