/*
 * Holds one BAN record tied to an entity as a data object that Gson maps to and from JSON. Each
 * private field is bound to its JSON key by @SerializedName, so Gson reads and writes the fields
 * directly without calling the setters. Every field starts as null, so a key missing from the JSON
 * leaves that field null, and the boxed getters can then return null. Callers fill an instance
 * either through the fluent methods, which return this so calls can be chained, or through the
 * plain setters; both write the same field. equals, hashCode and toString each cover all nine
 * fields, so a new field has to be added to all three to keep them in agreement.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class EntityBanDetailsResponse   {
  
  @SerializedName("entityId")
  private Integer entityId = null;

  @SerializedName("banId")
  private Integer banId = null;

  @SerializedName("banMapRefId")
  private Integer banMapRefId = null;

  @SerializedName("banStatus")
  private String banStatus = null;

  @SerializedName("banName")
  private String banName = null;

  /**
   * Boxed Double rather than double, so an amount that is absent from the JSON stays null instead
   * of turning into 0.0; a value such as 234.34 is held as a binary floating-point number, not an
   * exact decimal.
   */
  @SerializedName("banArAmount")
  private Double banArAmount = null;

  @SerializedName("banOverdueAmount")
  private Double banOverdueAmount = null;

  /**
   * The JSON key is the annotation string with its spelling suppresionFlag, not the Java field
   * name, so renaming the field leaves the mapping intact but editing the string stops this value
   * from being read or written.
   */
  @SerializedName("suppresionFlag")
  private Boolean suppresionFlag = null;

  @SerializedName("disputeFlag")
  private Boolean disputeFlag = null;

  public EntityBanDetailsResponse entityId(Integer entityId) {
    // Fluent form of setEntityId: it returns this, so calls chain, e.g. new
    // EntityBanDetailsResponse().entityId(6766677).banId(2244343) sets both fields and yields the
    // same object.
    this.entityId = entityId;
    return this;
  }

   /**
   * Get entityId
   * @return entityId
  **/
  @ApiModelProperty(example = "6766677", required = true, value = "")
  public Integer getEntityId() {
    // The required flag in the annotation only documents the model; nothing in this class rejects
    // a null entityId, so a caller that unboxes the result to int must check for null first.
    return entityId;
  }

  public void setEntityId(Integer entityId) {
    this.entityId = entityId;
  }

  public EntityBanDetailsResponse banId(Integer banId) {
    this.banId = banId;
    return this;
  }

   /**
   * Get banId
   * @return banId
  **/
  @ApiModelProperty(example = "2244343", value = "")
  public Integer getBanId() {
    return banId;
  }

  public void setBanId(Integer banId) {
    this.banId = banId;
  }

  public EntityBanDetailsResponse banMapRefId(Integer banMapRefId) {
    this.banMapRefId = banMapRefId;
    return this;
  }

   /**
   * Get banMapRefId
   * @return banMapRefId
  **/
  @ApiModelProperty(example = "455", value = "")
  public Integer getBanMapRefId() {
    return banMapRefId;
  }

  public void setBanMapRefId(Integer banMapRefId) {
    this.banMapRefId = banMapRefId;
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

  public EntityBanDetailsResponse banName(String banName) {
    this.banName = banName;
    return this;
  }

   /**
   * Get banName
   * @return banName
  **/
  @ApiModelProperty(example = "Northwind Airways", value = "")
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
    // Returns the boxed Boolean as it is, so writing if (r.isSuppresionFlag()) with the field
    // still null throws NullPointerException during unboxing.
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
    // Can return null as well as true or false; null means no value was given, which is distinct
    // from false.
    return disputeFlag;
  }

  public void setDisputeFlag(Boolean disputeFlag) {
    this.disputeFlag = disputeFlag;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // An object always equals itself, so the field-by-field comparison is skipped.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EntityBanDetailsResponse entityBanDetailsResponse = (EntityBanDetailsResponse) o;
    // Objects.equals counts two nulls as equal; the amounts are compared with Double.equals, so
    // 0.0 and -0.0 differ while two NaN values match.
    return Objects.equals(this.entityId, entityBanDetailsResponse.entityId) &&
        Objects.equals(this.banId, entityBanDetailsResponse.banId) &&
        Objects.equals(this.banMapRefId, entityBanDetailsResponse.banMapRefId) &&
        Objects.equals(this.banStatus, entityBanDetailsResponse.banStatus) &&
        Objects.equals(this.banName, entityBanDetailsResponse.banName) &&
        Objects.equals(this.banArAmount, entityBanDetailsResponse.banArAmount) &&
        Objects.equals(this.banOverdueAmount, entityBanDetailsResponse.banOverdueAmount) &&
        Objects.equals(this.suppresionFlag, entityBanDetailsResponse.suppresionFlag) &&
        Objects.equals(this.disputeFlag, entityBanDetailsResponse.disputeFlag);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, with null contributing 0, so two objects
    // that are equal always get the same hash code.
    return Objects.hash(entityId, banId, banMapRefId, banStatus, banName, banArAmount, banOverdueAmount, suppresionFlag, disputeFlag);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Builds a multi-line debug view, e.g. class EntityBanDetailsResponse { followed by lines such
    // as     banId: 2244343 and a closing brace.
    sb.append("class EntityBanDetailsResponse {\n");
    
    sb.append("    entityId: ").append(toIndentedString(entityId)).append("\n");
    sb.append("    banId: ").append(toIndentedString(banId)).append("\n");
    sb.append("    banMapRefId: ").append(toIndentedString(banMapRefId)).append("\n");
    sb.append("    banStatus: ").append(toIndentedString(banStatus)).append("\n");
    sb.append("    banName: ").append(toIndentedString(banName)).append("\n");
    sb.append("    banArAmount: ").append(toIndentedString(banArAmount)).append("\n");
    sb.append("    banOverdueAmount: ").append(toIndentedString(banOverdueAmount)).append("\n");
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
    if (o == null) {
      // A null field is printed as the text null rather than causing an exception.
      return "null";
    }
    // Adds four spaces after each newline so a nested value that spans several lines stays
    // indented under its label, e.g. a\nb becomes a\n    b.
    return o.toString().replace("\n", "\n    ");
  }
}
