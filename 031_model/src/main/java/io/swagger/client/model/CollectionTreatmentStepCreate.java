/*
 * Holds the request body for creating one step of a collection treatment, as a mutable bean that
 * Gson maps to JSON through the key in each field's @SerializedName. Values are set by chaining
 * methods that assign and return the same instance, or by void setters that write the same field.
 * The two list fields can also grow one item at a time through add methods that create the list on
 * first use. All fourteen fields start as null, and equals, hashCode and toString each cover all
 * fourteen, so they have to change together when a field is added.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Collection Treatment Step create
 */
@ApiModel(description = "Collection Treatment Step create")
public class CollectionTreatmentStepCreate {
  @SerializedName("channel")
  private TelusChannel channel = null;

  /**
   * Points to the parent treatment with the same entity-reference type used for the elements of
   * billingAccountIdRefs, so one type serves both the single link and the list.
   */
  @SerializedName("collectionTreatment")
  private CollectionTreatmentEntityRef collectionTreatment = null;

  @SerializedName("stepDate")
  private LocalDate stepDate = null;

  /**
   * A list of references rather than a single one; null until it is set or until
   * addBillingAccountIdRefsItem runs.
   */
  @SerializedName("billingAccountIdRefs")
  private List<CollectionTreatmentEntityRef> billingAccountIdRefs = null;

  /**
   * Boxed Boolean with three states: true, false, and null for not given.
   */
  @SerializedName("manualStepIndicator")
  private Boolean manualStepIndicator = null;

  /**
   * status, stepTypeCode, languageCode, priority and reasonCode are plain strings; this class
   * applies no code list or format check, so any text is stored and serialized as given.
   */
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
   * Chaining form of setChannel: assigns and returns this, so a step can be built as new
   * CollectionTreatmentStepCreate().channel(ch).stepDate(d).stepTypeCode(code).
   */
  public CollectionTreatmentStepCreate channel(TelusChannel channel) {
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

  public CollectionTreatmentStepCreate collectionTreatment(CollectionTreatmentEntityRef collectionTreatment) {
    this.collectionTreatment = collectionTreatment;
    return this;
  }

   /**
   * Collection Treatment reference
   * @return collectionTreatment
  **/
  @ApiModelProperty(required = true, value = "Collection Treatment reference")
  public CollectionTreatmentEntityRef getCollectionTreatment() {
    return collectionTreatment;
  }

  public void setCollectionTreatment(CollectionTreatmentEntityRef collectionTreatment) {
    this.collectionTreatment = collectionTreatment;
  }

  /**
   * A LocalDate holds only the calendar date, with no time of day or zone.
   */
  public CollectionTreatmentStepCreate stepDate(LocalDate stepDate) {
    this.stepDate = stepDate;
    return this;
  }

   /**
   * Collection Treatment step date
   * @return stepDate
  **/
  @ApiModelProperty(required = true, value = "Collection Treatment step date")
  public LocalDate getStepDate() {
    // Marked required in the annotation, yet returns null when unset; no code here rejects a
    // missing date.
    return stepDate;
  }

  public void setStepDate(LocalDate stepDate) {
    this.stepDate = stepDate;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list are seen by this
   * object, its equals and its hashCode.
   */
  public CollectionTreatmentStepCreate billingAccountIdRefs(List<CollectionTreatmentEntityRef> billingAccountIdRefs) {
    this.billingAccountIdRefs = billingAccountIdRefs;
    return this;
  }

  /**
   * Lazily creates an ArrayList when the field is null, then appends. On a new object,
   * addBillingAccountIdRefsItem(a).addBillingAccountIdRefsItem(b) leaves [a, b]; a later
   * billingAccountIdRefs(null) drops both, and the next add starts a new list.
   */
  public CollectionTreatmentStepCreate addBillingAccountIdRefsItem(CollectionTreatmentEntityRef billingAccountIdRefsItem) {
    if (this.billingAccountIdRefs == null) {
      this.billingAccountIdRefs = new ArrayList<CollectionTreatmentEntityRef>();
    }
    this.billingAccountIdRefs.add(billingAccountIdRefsItem);
    return this;
  }

   /**
   * Entity reference list of billing account reference.
   * @return billingAccountIdRefs
  **/
  @ApiModelProperty(value = "Entity reference list of billing account reference.")
  public List<CollectionTreatmentEntityRef> getBillingAccountIdRefs() {
    // Returns the live internal list or null, so callers must null-check; changes made through the
    // returned list change this object.
    return billingAccountIdRefs;
  }

  public void setBillingAccountIdRefs(List<CollectionTreatmentEntityRef> billingAccountIdRefs) {
    this.billingAccountIdRefs = billingAccountIdRefs;
  }

  public CollectionTreatmentStepCreate manualStepIndicator(Boolean manualStepIndicator) {
    this.manualStepIndicator = manualStepIndicator;
    return this;
  }

   /**
   * Collection Treatment step manual step indicator
   * @return manualStepIndicator
  **/
  @ApiModelProperty(value = "Collection Treatment step manual step indicator")
  public Boolean isManualStepIndicator() {
    // Bean-style is prefix, but the return type is Boolean and is null when unset, so assigning it
    // to a primitive boolean throws NullPointerException in that case.
    return manualStepIndicator;
  }

  public void setManualStepIndicator(Boolean manualStepIndicator) {
    this.manualStepIndicator = manualStepIndicator;
  }

  public CollectionTreatmentStepCreate status(String status) {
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

  public CollectionTreatmentStepCreate stepTypeCode(String stepTypeCode) {
    this.stepTypeCode = stepTypeCode;
    return this;
  }

   /**
   * Collection Treatment step type code
   * @return stepTypeCode
  **/
  @ApiModelProperty(example = "", required = true, value = "Collection Treatment step type code")
  public String getStepTypeCode() {
    // Required only by the annotation text; this getter returns null if the code was never set.
    return stepTypeCode;
  }

  public void setStepTypeCode(String stepTypeCode) {
    this.stepTypeCode = stepTypeCode;
  }

  public CollectionTreatmentStepCreate languageCode(String languageCode) {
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

  public CollectionTreatmentStepCreate assignedAgentId(String assignedAgentId) {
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

  public CollectionTreatmentStepCreate priority(String priority) {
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

  public CollectionTreatmentStepCreate reasonCode(String reasonCode) {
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

  public CollectionTreatmentStepCreate assignedTeam(String assignedTeam) {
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

  public CollectionTreatmentStepCreate additionalCharacteristics(List<Characteristic> additionalCharacteristics) {
    this.additionalCharacteristics = additionalCharacteristics;
    return this;
  }

  /**
   * Same create-then-append pattern as addBillingAccountIdRefsItem; duplicates are kept, so adding
   * the same Characteristic twice leaves two entries, and equals then differs from an object that
   * holds it once.
   */
  public CollectionTreatmentStepCreate addAdditionalCharacteristicsItem(Characteristic additionalCharacteristicsItem) {
    if (this.additionalCharacteristics == null) {
      this.additionalCharacteristics = new ArrayList<Characteristic>();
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
    // Live list or null, like the billing account list getter.
    return additionalCharacteristics;
  }

  public void setAdditionalCharacteristics(List<Characteristic> additionalCharacteristics) {
    this.additionalCharacteristics = additionalCharacteristics;
  }

  public CollectionTreatmentStepCreate comment(String comment) {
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


  /**
   * Equal only when the runtime class matches and all fourteen fields match under Objects.equals;
   * lists compare element by element in order, so [a, b] and [b, a] are unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Rejecting null and any other runtime class, subclasses included, before the cast keeps the
    // cast from throwing and keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectionTreatmentStepCreate collectionTreatmentStepCreate = (CollectionTreatmentStepCreate) o;
    return Objects.equals(this.channel, collectionTreatmentStepCreate.channel) &&
        Objects.equals(this.collectionTreatment, collectionTreatmentStepCreate.collectionTreatment) &&
        Objects.equals(this.stepDate, collectionTreatmentStepCreate.stepDate) &&
        Objects.equals(this.billingAccountIdRefs, collectionTreatmentStepCreate.billingAccountIdRefs) &&
        Objects.equals(this.manualStepIndicator, collectionTreatmentStepCreate.manualStepIndicator) &&
        Objects.equals(this.status, collectionTreatmentStepCreate.status) &&
        Objects.equals(this.stepTypeCode, collectionTreatmentStepCreate.stepTypeCode) &&
        Objects.equals(this.languageCode, collectionTreatmentStepCreate.languageCode) &&
        Objects.equals(this.assignedAgentId, collectionTreatmentStepCreate.assignedAgentId) &&
        Objects.equals(this.priority, collectionTreatmentStepCreate.priority) &&
        Objects.equals(this.reasonCode, collectionTreatmentStepCreate.reasonCode) &&
        Objects.equals(this.assignedTeam, collectionTreatmentStepCreate.assignedTeam) &&
        Objects.equals(this.additionalCharacteristics, collectionTreatmentStepCreate.additionalCharacteristics) &&
        Objects.equals(this.comment, collectionTreatmentStepCreate.comment);
  }

  /**
   * Hashes the same fields as equals, so equal instances hash alike; a list field contributes its
   * element-based hash, so adding an item to a list held here changes the hash of an object
   * already stored in a hash-based collection.
   */
  @Override
  public int hashCode() {
    return Objects.hash(channel, collectionTreatment, stepDate, billingAccountIdRefs, manualStepIndicator, status, stepTypeCode, languageCode, assignedAgentId, priority, reasonCode, assignedTeam, additionalCharacteristics, comment);
  }


  /**
   * Produces a debug text with one labelled line per field, in declaration order, wrapped in a
   * class header line and a closing brace.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CollectionTreatmentStepCreate {\n");
    
    sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
    sb.append("    collectionTreatment: ").append(toIndentedString(collectionTreatment)).append("\n");
    sb.append("    stepDate: ").append(toIndentedString(stepDate)).append("\n");
    // A list prints through its own toString, such as [x, y], and any line feeds inside that text
    // get four extra spaces so they stay under this label.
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
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the literal text null instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by inserting four spaces after every line feed; the first
    // line needs none because it follows the label on the same line.
    return o.toString().replace("\n", "\n    ");
  }

}
