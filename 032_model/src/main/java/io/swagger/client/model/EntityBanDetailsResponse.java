/*
 * A plain data holder for one BAN's details, read from or written to JSON by Gson, where each
 * field is bound to its JSON key by @SerializedName. Each property has three accessors on the same
 * private field: a fluent method that returns this so calls can be chained, a getter (is-prefixed
 * for the two Boolean flags), and a void setter. equals, hashCode and toString walk the same eight
 * fields in the same order, so a new field must be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

public class EntityBanDetailsResponse   {
  /**
   * Every field starts as null, so a key missing from the JSON, or never set, reads back as null
   * rather than zero or false.
   */
  @SerializedName("entityId")
  private BigDecimal entityId = null;

  @SerializedName("banId")
  private BigDecimal banId = null;

  @SerializedName("banStatus")
  private String banStatus = null;

  @SerializedName("banName")
  private String banName = null;

  @SerializedName("banArAmount")
  private BigDecimal banArAmount = null;

  @SerializedName("banOverdueAmount")
  private BigDecimal banOverdueAmount = null;

  /**
   * The JSON key keeps the spelling suppresionFlag; renaming the Java field is harmless, but
   * changing the annotation's string would stop Gson from filling this field from incoming data.
   */
  @SerializedName("suppresionFlag")
  private Boolean suppresionFlag = null;

  @SerializedName("disputeFlag")
  private Boolean disputeFlag = null;

  /**
   * Returns this so a caller can chain, e.g. new EntityBanDetailsResponse().entityId(x).banId(y);
   * it replaces the field exactly as setEntityId does.
   */
  public EntityBanDetailsResponse entityId(BigDecimal entityId) {
    this.entityId = entityId;
    return this;
  }

   /**
   * Get entityId
   * @return entityId
  **/
  @ApiModelProperty(example = "6766677.0", required = true, value = "")
  public BigDecimal getEntityId() {
    // required = true in the annotation above is Swagger documentation only; nothing in this class
    // rejects or fills in a null entityId.
    return entityId;
  }

  public void setEntityId(BigDecimal entityId) {
    this.entityId = entityId;
  }

  public EntityBanDetailsResponse banId(BigDecimal banId) {
    this.banId = banId;
    return this;
  }

   /**
   * Get banId
   * @return banId
  **/
  @ApiModelProperty(example = "2244343.0", value = "")
  public BigDecimal getBanId() {
    return banId;
  }

  public void setBanId(BigDecimal banId) {
    this.banId = banId;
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

  public EntityBanDetailsResponse banArAmount(BigDecimal banArAmount) {
    this.banArAmount = banArAmount;
    return this;
  }

   /**
   * Get banArAmount
   * @return banArAmount
  **/
  @ApiModelProperty(example = "234.0", value = "")
  public BigDecimal getBanArAmount() {
    return banArAmount;
  }

  public void setBanArAmount(BigDecimal banArAmount) {
    this.banArAmount = banArAmount;
  }

  public EntityBanDetailsResponse banOverdueAmount(BigDecimal banOverdueAmount) {
    this.banOverdueAmount = banOverdueAmount;
    return this;
  }

   /**
   * Get banOverdueAmount
   * @return banOverdueAmount
  **/
  @ApiModelProperty(example = "234.0", value = "")
  public BigDecimal getBanOverdueAmount() {
    return banOverdueAmount;
  }

  public void setBanOverdueAmount(BigDecimal banOverdueAmount) {
    this.banOverdueAmount = banOverdueAmount;
  }

  public EntityBanDetailsResponse suppresionFlag(Boolean suppresionFlag) {
    this.suppresionFlag = suppresionFlag;
    return this;
  }

   /**
   * Suppression is a lower level entity under BAN.For each BAN search for active suppression in table in entity schema. If any active then return true else false.
   * @return suppresionFlag
  **/
  @ApiModelProperty(example = "true", value = "Suppression is a lower level entity under BAN.For each BAN search for active suppression in table in entity schema. If any active then return true else false.")
  public Boolean isSuppresionFlag() {
    // Returns the Boolean wrapper, which is null when unset; assigning it straight to a primitive
    // boolean would throw NullPointerException.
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
   * Dispute is a lower level entity under BAN.For each BAN search for active dispute in table in entity schema. If any active then return true else false.
   * @return disputeFlag
  **/
  @ApiModelProperty(example = "false", value = "Dispute is a lower level entity under BAN.For each BAN search for active dispute in table in entity schema. If any active then return true else false.")
  public Boolean isDisputeFlag() {
    return disputeFlag;
  }

  public void setDisputeFlag(Boolean disputeFlag) {
    this.disputeFlag = disputeFlag;
  }


  /**
   * Two instances are equal only when they are of exactly the same class and all eight fields
   * match under Objects.equals, which treats two nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EntityBanDetailsResponse entityBanDetailsResponse = (EntityBanDetailsResponse) o;
    // BigDecimal.equals also compares scale, so an amount of 234.0 and one of 234.00 make
    // otherwise identical objects unequal.
    return Objects.equals(this.entityId, entityBanDetailsResponse.entityId) &&
        Objects.equals(this.banId, entityBanDetailsResponse.banId) &&
        Objects.equals(this.banStatus, entityBanDetailsResponse.banStatus) &&
        Objects.equals(this.banName, entityBanDetailsResponse.banName) &&
        Objects.equals(this.banArAmount, entityBanDetailsResponse.banArAmount) &&
        Objects.equals(this.banOverdueAmount, entityBanDetailsResponse.banOverdueAmount) &&
        Objects.equals(this.suppresionFlag, entityBanDetailsResponse.suppresionFlag) &&
        Objects.equals(this.disputeFlag, entityBanDetailsResponse.disputeFlag);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, which keeps equal objects on equal hash
    // codes; BigDecimal's hash also depends on scale, matching the equals rule above.
    return Objects.hash(entityId, banId, banStatus, banName, banArAmount, banOverdueAmount, suppresionFlag, disputeFlag);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds a multi-line dump with one "name: value" line per field, each indented four spaces,
    // and a closing brace on its own line.
    sb.append("class EntityBanDetailsResponse {\n");
    
    sb.append("    entityId: ").append(toIndentedString(entityId)).append("\n");
    sb.append("    banId: ").append(toIndentedString(banId)).append("\n");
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
  private String toIndentedString(Object o) {
    // A null field is printed as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indenting after every newline keeps a nested value's later lines under its own entry; for
    // example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
