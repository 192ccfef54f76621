/*
 * Holds one collection treatment step update as a mutable bean that Gson reads and writes using
 * the key named in each @SerializedName. Callers fill it either through the chaining methods,
 * which set a field and return the same object, or through the void setters. Both write the same
 * field, so the last call wins. Every field starts null and stays null until set, and nothing in
 * the class checks the three fields the annotations mark as required. equals, hashCode and
 * toString all read all fifteen fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Collection Treatment Step update
 */
@ApiModel(description = "Collection Treatment Step update")
public class CollectionTreatmentStepUpdate   {
  /**
   * The JSON key "id" maps here; BigDecimal keeps the number's scale, which matters for equals
   * below.
   */
  @SerializedName("id")
  private BigDecimal id = null;

  /**
   * Marked required by the annotation, as are id and partitionKey, but nothing here rejects null;
   * with Gson's default settings a null field is simply left out of the JSON.
   */
  @SerializedName("channel")
  private TelusChannel channel = null;

  @SerializedName("stepDate")
  private LocalDate stepDate = null;

  /**
   * Left null rather than empty, so under Gson's defaults an update that never touched the list
   * carries no billing account key, while an explicitly set empty list is a distinct value for
   * equals.
   */
  @SerializedName("billingAccountIdRefs")
  private List<CollectionTreatmentEntityRef> billingAccountIdRefs = null;

  /**
   * Boxed Boolean so the update can hold three states: true, false, or unset (null).
   */
  @SerializedName("manualStepIndicator")
  private Boolean manualStepIndicator = null;

  @SerializedName("status")
  private String status = null;

  @SerializedName("stepTypeCode")
  private String stepTypeCode = null;

  @SerializedName("languageCode")
  private String languageCode = null;

  @SerializedName("assignedAgentId")
  private String assignedAgentId = null;

  @SerializedName("priority")
  private String priority = null;

  @SerializedName("reasonCode")
  private String reasonCode = null;

  @SerializedName("assignedTeam")
  private String assignedTeam = null;

  @SerializedName("additionalCharacteristics")
  private List<Characteristic> additionalCharacteristics = null;

  @SerializedName("comment")
  private String comment = null;

  /**
   * One of the three fields the annotations mark required; a LocalDate, so it carries a calendar
   * date with no time or zone.
   */
  @SerializedName("partitionKey")
  private LocalDate partitionKey = null;

  /**
   * Chaining form of setId: stores the value and returns this, so calls can be strung, e.g. new
   * CollectionTreatmentStepUpdate().id(x).channel(c).partitionKey(d); every other single-value
   * chaining method works the same way.
   */
  public CollectionTreatmentStepUpdate id(BigDecimal id) {
    this.id = id;
    return this;
  }

   /**
   * Collection Treatment Step Id
   * @return id
  **/
  @ApiModelProperty(required = true, value = "Collection Treatment Step Id (required)")
  public BigDecimal getId() {
    return id;
  }

  /**
   * Bean-style setter; unlike id(...) it returns nothing, and passing null clears the field.
   */
  public void setId(BigDecimal id) {
    this.id = id;
  }

  public CollectionTreatmentStepUpdate channel(TelusChannel channel) {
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

  public CollectionTreatmentStepUpdate stepDate(LocalDate stepDate) {
    this.stepDate = stepDate;
    return this;
  }

   /**
   * Collection Treatment step date
   * @return stepDate
  **/
  @ApiModelProperty(value = "Collection Treatment step date")
  public LocalDate getStepDate() {
    return stepDate;
  }

  public void setStepDate(LocalDate stepDate) {
    this.stepDate = stepDate;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
   * show up in this object and in equals and hashCode.
   */
  public CollectionTreatmentStepUpdate billingAccountIdRefs(List<CollectionTreatmentEntityRef> billingAccountIdRefs) {
    this.billingAccountIdRefs = billingAccountIdRefs;
    return this;
  }

  public CollectionTreatmentStepUpdate addBillingAccountIdRefsItem(CollectionTreatmentEntityRef billingAccountIdRefsItem) {
    // Lazy creation: the list exists only once an item is added, so an untouched update keeps the
    // field null.
    if (this.billingAccountIdRefs == null) {
      this.billingAccountIdRefs = new ArrayList<>();
    }
    // Appends to whatever list is held; if the caller earlier supplied an unmodifiable list, such
    // as one from List.of, this add throws UnsupportedOperationException. Null items and
    // duplicates are appended as given.
    this.billingAccountIdRefs.add(billingAccountIdRefsItem);
    return this;
  }

   /**
   * Entity reference list of billing account reference.
   * @return billingAccountIdRefs
  **/
  @ApiModelProperty(value = "Entity reference list of billing account reference.")
  public List<CollectionTreatmentEntityRef> getBillingAccountIdRefs() {
    // Returns the held list directly, or null if it was never set or added to, so callers must
    // check for null before iterating.
    return billingAccountIdRefs;
  }

  public void setBillingAccountIdRefs(List<CollectionTreatmentEntityRef> billingAccountIdRefs) {
    this.billingAccountIdRefs = billingAccountIdRefs;
  }

  public CollectionTreatmentStepUpdate manualStepIndicator(Boolean manualStepIndicator) {
    this.manualStepIndicator = manualStepIndicator;
    return this;
  }

   /**
   * Collection Treatment step manual step indicator
   * @return manualStepIndicator
  **/
  @ApiModelProperty(value = "Collection Treatment step manual step indicator")
  public Boolean isManualStepIndicator() {
    // Returns the boxed value; assigning it to a primitive boolean while it is null throws
    // NullPointerException.
    return manualStepIndicator;
  }

  public void setManualStepIndicator(Boolean manualStepIndicator) {
    this.manualStepIndicator = manualStepIndicator;
  }

  public CollectionTreatmentStepUpdate status(String status) {
    this.status = status;
    return this;
  }

   /**
   * Collection Treatment step status
   * @return status
  **/
  @ApiModelProperty(example = "", value = "Collection Treatment step status")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public CollectionTreatmentStepUpdate stepTypeCode(String stepTypeCode) {
    this.stepTypeCode = stepTypeCode;
    return this;
  }

   /**
   * Collection Treatment step type code
   * @return stepTypeCode
  **/
  @ApiModelProperty(example = "", value = "Collection Treatment step type code")
  public String getStepTypeCode() {
    return stepTypeCode;
  }

  public void setStepTypeCode(String stepTypeCode) {
    this.stepTypeCode = stepTypeCode;
  }

  public CollectionTreatmentStepUpdate languageCode(String languageCode) {
    this.languageCode = languageCode;
    return this;
  }

   /**
   * customer preferred language for communication type of steps
   * @return languageCode
  **/
  @ApiModelProperty(value = "customer preferred language for communication type of steps")
  public String getLanguageCode() {
    return languageCode;
  }

  public void setLanguageCode(String languageCode) {
    this.languageCode = languageCode;
  }

  public CollectionTreatmentStepUpdate assignedAgentId(String assignedAgentId) {
    this.assignedAgentId = assignedAgentId;
    return this;
  }

   /**
   * Assigned agent Id
   * @return assignedAgentId
  **/
  @ApiModelProperty(value = "Assigned agent Id")
  public String getAssignedAgentId() {
    return assignedAgentId;
  }

  public void setAssignedAgentId(String assignedAgentId) {
    this.assignedAgentId = assignedAgentId;
  }

  public CollectionTreatmentStepUpdate priority(String priority) {
    this.priority = priority;
    return this;
  }

   /**
   * Priority
   * @return priority
  **/
  @ApiModelProperty(value = "Priority")
  public String getPriority() {
    return priority;
  }

  public void setPriority(String priority) {
    this.priority = priority;
  }

  public CollectionTreatmentStepUpdate reasonCode(String reasonCode) {
    this.reasonCode = reasonCode;
    return this;
  }

   /**
   * Reason Code
   * @return reasonCode
  **/
  @ApiModelProperty(value = "Reason Code")
  public String getReasonCode() {
    return reasonCode;
  }

  public void setReasonCode(String reasonCode) {
    this.reasonCode = reasonCode;
  }

  public CollectionTreatmentStepUpdate assignedTeam(String assignedTeam) {
    this.assignedTeam = assignedTeam;
    return this;
  }

   /**
   * Assigned team
   * @return assignedTeam
  **/
  @ApiModelProperty(value = "Assigned team")
  public String getAssignedTeam() {
    return assignedTeam;
  }

  public void setAssignedTeam(String assignedTeam) {
    this.assignedTeam = assignedTeam;
  }

  public CollectionTreatmentStepUpdate additionalCharacteristics(List<Characteristic> additionalCharacteristics) {
    this.additionalCharacteristics = additionalCharacteristics;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern as addBillingAccountIdRefsItem, applied to the
   * characteristics list, with the same unmodifiable-list caveat.
   */
  public CollectionTreatmentStepUpdate addAdditionalCharacteristicsItem(Characteristic additionalCharacteristicsItem) {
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
    return additionalCharacteristics;
  }

  public void setAdditionalCharacteristics(List<Characteristic> additionalCharacteristics) {
    this.additionalCharacteristics = additionalCharacteristics;
  }

  public CollectionTreatmentStepUpdate comment(String comment) {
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

  public CollectionTreatmentStepUpdate partitionKey(LocalDate partitionKey) {
    this.partitionKey = partitionKey;
    return this;
  }

   /**
   * Collection Treatment step partition key
   * @return partitionKey
  **/
  @ApiModelProperty(required = true, value = "Collection Treatment step partition key")
  public LocalDate getPartitionKey() {
    return partitionKey;
  }

  public void setPartitionKey(LocalDate partitionKey) {
    this.partitionKey = partitionKey;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares runtime classes rather than using instanceof, so an instance of a subclass never
    // equals an instance of this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectionTreatmentStepUpdate collectionTreatmentStepUpdate = (CollectionTreatmentStepUpdate) o;
    // Field by field with Objects.equals, which treats two nulls as equal. BigDecimal equality
    // includes scale, so ids 1.0 and 1.00 make two updates unequal; lists compare element by
    // element in order, so [a, b] and [b, a] differ.
    return Objects.equals(this.id, collectionTreatmentStepUpdate.id) &&
        Objects.equals(this.channel, collectionTreatmentStepUpdate.channel) &&
        Objects.equals(this.stepDate, collectionTreatmentStepUpdate.stepDate) &&
        Objects.equals(this.billingAccountIdRefs, collectionTreatmentStepUpdate.billingAccountIdRefs) &&
        Objects.equals(this.manualStepIndicator, collectionTreatmentStepUpdate.manualStepIndicator) &&
        Objects.equals(this.status, collectionTreatmentStepUpdate.status) &&
        Objects.equals(this.stepTypeCode, collectionTreatmentStepUpdate.stepTypeCode) &&
        Objects.equals(this.languageCode, collectionTreatmentStepUpdate.languageCode) &&
        Objects.equals(this.assignedAgentId, collectionTreatmentStepUpdate.assignedAgentId) &&
        Objects.equals(this.priority, collectionTreatmentStepUpdate.priority) &&
        Objects.equals(this.reasonCode, collectionTreatmentStepUpdate.reasonCode) &&
        Objects.equals(this.assignedTeam, collectionTreatmentStepUpdate.assignedTeam) &&
        Objects.equals(this.additionalCharacteristics, collectionTreatmentStepUpdate.additionalCharacteristics) &&
        Objects.equals(this.comment, collectionTreatmentStepUpdate.comment) &&
        Objects.equals(this.partitionKey, collectionTreatmentStepUpdate.partitionKey);
  }

  @Override
  public int hashCode() {
    // Hashes the same fifteen fields equals compares, so equal objects get equal hashes; since
    // every field is mutable, changing one after the object is put in a HashSet or used as a
    // HashMap key leaves it filed under its old hash.
    return Objects.hash(id, channel, stepDate, billingAccountIdRefs, manualStepIndicator, status, stepTypeCode, languageCode, assignedAgentId, priority, reasonCode, assignedTeam, additionalCharacteristics, comment, partitionKey);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one field per line, indented four spaces, and nested values
    // indented further by toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class CollectionTreatmentStepUpdate {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
    sb.append("    stepDate: ").append(toIndentedString(stepDate)).append("\n");
    sb.append("    billingAccountIdRefs: ").append(toIndentedString(billingAccountIdRefs)).append("\n");
    sb.append("    manualStepIndicator: ").append(toIndentedString(manualStepIndicator)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    stepTypeCode: ").append(toIndentedString(stepTypeCode)).append("\n");
    sb.append("    languageCode: ").append(toIndentedString(languageCode)).append("\n");
    sb.append("    assignedAgentId: ").append(toIndentedString(assignedAgentId)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    reasonCode: ").append(toIndentedString(reasonCode)).append("\n");
    sb.append("    assignedTeam: ").append(toIndentedString(assignedTeam)).append("\n");
    sb.append("    additionalCharacteristics: ").append(toIndentedString(additionalCharacteristics)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    partitionKey: ").append(toIndentedString(partitionKey)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Shifts each continuation line of a nested value four more spaces right: a value printing as
    // "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", so it sits inside this
    // object's block.
    return o.toString().replace("\n", "\n    ");
  }

}
