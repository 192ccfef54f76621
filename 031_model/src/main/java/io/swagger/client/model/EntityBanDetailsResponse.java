/*
 * Holds one set of account details tied to an entity, as a mutable bean that Gson fills from JSON,
 * or writes to JSON, using the @SerializedName key on each field. Each property is set through a
 * chaining method that returns this, or through a void setter, and read back through a getter;
 * none of them check or convert the value. equals, hashCode and toString all walk the same
 * thirteen fields in the same order, so a field added to the class has to be added to all three to
 * keep them in step.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.Objects;

public class EntityBanDetailsResponse   {

  @SerializedName("entityId")
  private Integer entityId = null;

  @SerializedName("banId")
  private String banId = null;

  @SerializedName("banRefId")
  private Integer banRefId = null;

  @SerializedName("banStatus")
  private String banStatus = null;

  @SerializedName("banCollectionStatus")
  private String banCollectionStatus = null;

  @SerializedName("banName")
  private String banName = null;

  /**
   * Amounts are Double, so null means not provided rather than zero; arithmetic on a getter's
   * result unboxes it and throws NullPointerException when the field was never set.
   */
  @SerializedName("banArAmount")
  private Double banArAmount = null;

  @SerializedName("banOverdueAmount")
  private Double banOverdueAmount = null;

  @SerializedName("lineOfBusiness")
  private String lineOfBusiness = null;

  /**
   * LocalDate carries only a calendar date, with no time of day or zone, so two values with the
   * same date compare equal in equals.
   */
  @SerializedName("closingDate")
  private LocalDate closingDate = null;

  @SerializedName("closingCycle")
  private Integer closingCycle = null;

  @SerializedName("suppresionFlag")
  private Boolean suppresionFlag = null;

  @SerializedName("disputeFlag")
  private Boolean disputeFlag = null;

  /**
   * The chaining form stores the argument and returns this same instance, so calls can be strung
   * together: new EntityBanDetailsResponse().entityId(6766677).banId("2244343") yields one object
   * with both fields set.
   */
  public EntityBanDetailsResponse entityId(Integer entityId) {
    this.entityId = entityId;
    return this;
  }

   /**
   * Get entityId
   * @return entityId
  **/
  @ApiModelProperty(example = "6766677", required = true, value = "")
  public Integer getEntityId() {
    // required = true in the annotation only documents the field; nothing in this class rejects
    // null, so this returns null if the JSON had no entityId or setEntityId(null) was called.
    return entityId;
  }

  /**
   * Same effect as entityId(Integer) but returns nothing, for code that expects bean-style get and
   * set pairs.
   */
  public void setEntityId(Integer entityId) {
    this.entityId = entityId;
  }

  public EntityBanDetailsResponse banId(String banId) {
    this.banId = banId;
    return this;
  }

   /**
   * Get banId
   * @return banId
  **/
  @ApiModelProperty(example = "2244343", value = "")
  public String getBanId() {
    return banId;
  }

  public void setBanId(String banId) {
    this.banId = banId;
  }

  public EntityBanDetailsResponse banRefId(Integer banRefId) {
    this.banRefId = banRefId;
    return this;
  }

   /**
   * Get banRefId
   * @return banRefId
  **/
  @ApiModelProperty(example = "455", value = "")
  public Integer getBanRefId() {
    return banRefId;
  }

  public void setBanRefId(Integer banRefId) {
    this.banRefId = banRefId;
  }

  public EntityBanDetailsResponse banStatus(String banStatus) {
    this.banStatus = banStatus;
    return this;
  }

   /**
   * Get banStatus
   * @return banStatus
  **/
  @ApiModelProperty(example = "In Collection", value = "")
  public String getBanStatus() {
    return banStatus;
  }

  public void setBanStatus(String banStatus) {
    this.banStatus = banStatus;
  }

  public EntityBanDetailsResponse banCollectionStatus(String banCollectionStatus) {
    this.banCollectionStatus = banCollectionStatus;
    return this;
  }

   /**
   * Get banCollectionStatus
   * @return banCollectionStatus
  **/
  @ApiModelProperty(example = "PRECOLL", value = "")
  public String getBanCollectionStatus() {
    return banCollectionStatus;
  }

  public void setBanCollectionStatus(String banCollectionStatus) {
    this.banCollectionStatus = banCollectionStatus;
  }

  public EntityBanDetailsResponse banName(String banName) {
    this.banName = banName;
    return this;
  }

   /**
   * Get banName
   * @return banName
  **/
  @ApiModelProperty(example = "Northwind Aviation", value = "")
  public String getBanName() {
    return banName;
  }

  public void setBanName(String banName) {
    this.banName = banName;
  }

  public EntityBanDetailsResponse banArAmount(Double banArAmount) {
    this.banArAmount = banArAmount;
    return this;
  }

   /**
   * Get banArAmount
   * @return banArAmount
  **/
  @ApiModelProperty(example = "234.34", value = "")
  public Double getBanArAmount() {
    return banArAmount;
  }

  public void setBanArAmount(Double banArAmount) {
    this.banArAmount = banArAmount;
  }

  public EntityBanDetailsResponse banOverdueAmount(Double banOverdueAmount) {
    this.banOverdueAmount = banOverdueAmount;
    return this;
  }

   /**
   * Get banOverdueAmount
   * @return banOverdueAmount
  **/
  @ApiModelProperty(example = "234.0", value = "")
  public Double getBanOverdueAmount() {
    return banOverdueAmount;
  }

  public void setBanOverdueAmount(Double banOverdueAmount) {
    this.banOverdueAmount = banOverdueAmount;
  }

  public EntityBanDetailsResponse lineOfBusiness(String lineOfBusiness) {
    this.lineOfBusiness = lineOfBusiness;
    return this;
  }

   /**
   * Get lineOfBusiness
   * @return lineOfBusiness
  **/
  @ApiModelProperty(example = "WLN", value = "")
  public String getLineOfBusiness() {
    return lineOfBusiness;
  }

  public void setLineOfBusiness(String lineOfBusiness) {
    this.lineOfBusiness = lineOfBusiness;
  }

  public EntityBanDetailsResponse closingDate(LocalDate closingDate) {
    this.closingDate = closingDate;
    return this;
  }

   /**
   * Get closingDate
   * @return closingDate
  **/
  @ApiModelProperty(example = "2022-08-29", value = "")
  public LocalDate getClosingDate() {
    return closingDate;
  }

  public void setClosingDate(LocalDate closingDate) {
    this.closingDate = closingDate;
  }

  public EntityBanDetailsResponse closingCycle(Integer closingCycle) {
    this.closingCycle = closingCycle;
    return this;
  }

   /**
   * Get closingCycle
   * @return closingCycle
  **/
  @ApiModelProperty(example = "22", value = "")
  public Integer getClosingCycle() {
    return closingCycle;
  }

  public void setClosingCycle(Integer closingCycle) {
    this.closingCycle = closingCycle;
  }

  public EntityBanDetailsResponse suppresionFlag(Boolean suppresionFlag) {
    this.suppresionFlag = suppresionFlag;
    return this;
  }

   /**
   * Suppression is a lower level entity under BAN.For each BAN search for active suppression in table collection suppression in entity schema. If current date is in range of suppression start dt and sppression end dt then return true else false.
   * @return suppresionFlag
  **/
  @ApiModelProperty(example = "true", value = "Suppression is a lower level entity under BAN.For each BAN search for active suppression in table collection suppression in entity schema. If current date is in range of suppression start dt and sppression end dt then return true else false.")
  public Boolean isSuppresionFlag() {
    // Returns the stored Boolean as is, so it is null until set; assigning it to a primitive
    // boolean or testing it directly in an if unboxes it and throws NullPointerException in that
    // case.
    return suppresionFlag;
  }

  public void setSuppresionFlag(Boolean suppresionFlag) {
    this.suppresionFlag = suppresionFlag;
  }

  public EntityBanDetailsResponse disputeFlag(Boolean disputeFlag) {
    this.disputeFlag = disputeFlag;
    return this;
  }

   /**
   * Dispute is a lower level entity under BAN.For each BAN search for active dispute in table collection dispute status in entity schema. If any exists, then valid to timestamp should be empty and dispute status should be open ,then return true else false.
   * @return disputeFlag
  **/
  @ApiModelProperty(example = "false", value = "Dispute is a lower level entity under BAN.For each BAN search for active dispute in table collection dispute status in entity schema. If any exists, then valid to timestamp should be empty and dispute status should be open ,then return true else false.")
  public Boolean isDisputeFlag() {
    // Like isSuppresionFlag this can be null; Boolean.TRUE.equals(isDisputeFlag()) treats null as
    // false without the risk of unboxing.
    return disputeFlag;
  }

  public void setDisputeFlag(Boolean disputeFlag) {
    this.disputeFlag = disputeFlag;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // The same reference short-circuits to true before any field is compared.
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means an instance of a subclass never equals
    // an instance of this class, even with identical fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EntityBanDetailsResponse entityBanDetailsResponse = (EntityBanDetailsResponse) o;
    // Objects.equals treats two nulls as equal and never throws on null. The Double fields compare
    // through Double.equals, so NaN equals NaN but 0.0 does not equal -0.0.
    return Objects.equals(this.entityId, entityBanDetailsResponse.entityId) &&
        Objects.equals(this.banId, entityBanDetailsResponse.banId) &&
        Objects.equals(this.banRefId, entityBanDetailsResponse.banRefId) &&
        Objects.equals(this.banStatus, entityBanDetailsResponse.banStatus) &&
        Objects.equals(this.banCollectionStatus, entityBanDetailsResponse.banCollectionStatus) &&
        Objects.equals(this.banName, entityBanDetailsResponse.banName) &&
        Objects.equals(this.banArAmount, entityBanDetailsResponse.banArAmount) &&
        Objects.equals(this.banOverdueAmount, entityBanDetailsResponse.banOverdueAmount) &&
        Objects.equals(this.lineOfBusiness, entityBanDetailsResponse.lineOfBusiness) &&
        Objects.equals(this.closingDate, entityBanDetailsResponse.closingDate) &&
        Objects.equals(this.closingCycle, entityBanDetailsResponse.closingCycle) &&
        Objects.equals(this.suppresionFlag, entityBanDetailsResponse.suppresionFlag) &&
        Objects.equals(this.disputeFlag, entityBanDetailsResponse.disputeFlag);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields as equals, so equal objects get equal hashes; changing a
    // field after the object is placed in a HashSet, or used as a HashMap key, changes its hash
    // and the collection can no longer find it.
    return Objects.hash(entityId, banId, banRefId, banStatus, banCollectionStatus, banName, banArAmount, banOverdueAmount, lineOfBusiness, closingDate, closingCycle, suppresionFlag, disputeFlag);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The output spans several lines: a header, then one "    name: value" line per field, then a
    // closing brace.
    sb.append("class EntityBanDetailsResponse {\n");
    
    sb.append("    entityId: ").append(toIndentedString(entityId)).append("\n");
    sb.append("    banId: ").append(toIndentedString(banId)).append("\n");
    sb.append("    banRefId: ").append(toIndentedString(banRefId)).append("\n");
    sb.append("    banStatus: ").append(toIndentedString(banStatus)).append("\n");
    sb.append("    banCollectionStatus: ").append(toIndentedString(banCollectionStatus)).append("\n");
    sb.append("    banName: ").append(toIndentedString(banName)).append("\n");
    sb.append("    banArAmount: ").append(toIndentedString(banArAmount)).append("\n");
    sb.append("    banOverdueAmount: ").append(toIndentedString(banOverdueAmount)).append("\n");
    sb.append("    lineOfBusiness: ").append(toIndentedString(lineOfBusiness)).append("\n");
    sb.append("    closingDate: ").append(toIndentedString(closingDate)).append("\n");
    sb.append("    closingCycle: ").append(toIndentedString(closingCycle)).append("\n");
    sb.append("    suppresionFlag: ").append(toIndentedString(suppresionFlag)).append("\n");
    sb.append("    disputeFlag: ").append(toIndentedString(disputeFlag)).append("\n");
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
    // Each newline inside a value gets four spaces after it, so a nested multi-line value lines up
    // under its field: "a\nb" becomes "a\n    b". A value with no newline comes back as its plain
    // toString.
    return o.toString().replace("\n", "\n    ");
  }

}
