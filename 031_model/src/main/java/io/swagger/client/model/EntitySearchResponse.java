/*
 * Carries one result of an entity search as a mutable Gson bean, with each of its ten fields bound
 * to a JSON key by @SerializedName. Values go in through chaining methods that return this or
 * through void setters, and come out through getters, with no validation or conversion between
 * them. equals, hashCode and toString each cover the same ten fields in the same order, so they
 * agree with one another only while every field is listed in all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class EntitySearchResponse   {

  /**
   * banId is the only property marked required in its annotation, but that is documentation only:
   * the field starts as null and both setters accept null.
   */
  @SerializedName("banId")
  private String banId = null;

  @SerializedName("banName")
  private String banName = null;

  @SerializedName("billingSystem")
  private String billingSystem = null;

  /**
   * rcId and cbucId are held as strings, so leading zeros and any non-digit characters are kept as
   * received, and equals compares them as exact text.
   */
  @SerializedName("rcId")
  private String rcId = null;

  /**
   * The JSON key here is "cbucId" with a capital I; Gson matches keys case-sensitively, so a
   * payload that uses "cbucid", the key Organization reads, leaves this field null.
   */
  @SerializedName("cbucId")
  private String cbucId = null;

  /**
   * entityId is an Integer, so a JSON number outside the int range makes Gson fail the whole parse
   * instead of wrapping the value.
   */
  @SerializedName("entityId")
  private Integer entityId = null;

  @SerializedName("entityName")
  private String entityName = null;

  @SerializedName("entityType")
  private String entityType = null;

  @SerializedName("entityOwner")
  private String entityOwner = null;

  /**
   * Boolean rather than boolean, so a missing key stays null instead of turning into false.
   */
  @SerializedName("dntlFlag")
  private Boolean dntlFlag = null;

  /**
   * Returns this so calls chain: new EntitySearchResponse().banId("2244343").entityId(6766677)
   * gives one object with both fields set.
   */
  public EntitySearchResponse banId(String banId) {
    this.banId = banId;
    return this;
  }

   /**
   * Get banId
   * @return banId
  **/
  @ApiModelProperty(example = "2244343", required = true, value = "")
  public String getBanId() {
    return banId;
  }

  public void setBanId(String banId) {
    this.banId = banId;
  }

  public EntitySearchResponse banName(String banName) {
    this.banName = banName;
    return this;
  }

   /**
   * Get banName
   * @return banName
  **/
  @ApiModelProperty(example = "Northwind Aviation Lakeside", value = "")
  public String getBanName() {
    return banName;
  }

  public void setBanName(String banName) {
    this.banName = banName;
  }

  public EntitySearchResponse billingSystem(String billingSystem) {
    this.billingSystem = billingSystem;
    return this;
  }

   /**
   * Get billingSystem
   * @return billingSystem
  **/
  @ApiModelProperty(example = "CES", value = "")
  public String getBillingSystem() {
    return billingSystem;
  }

  public void setBillingSystem(String billingSystem) {
    this.billingSystem = billingSystem;
  }

  public EntitySearchResponse rcId(String rcId) {
    this.rcId = rcId;
    return this;
  }

   /**
   * Get rcId
   * @return rcId
  **/
  @ApiModelProperty(example = "545445", value = "")
  public String getRcId() {
    return rcId;
  }

  public void setRcId(String rcId) {
    this.rcId = rcId;
  }

  public EntitySearchResponse cbucId(String cbucId) {
    this.cbucId = cbucId;
    return this;
  }

   /**
   * Get cbucId
   * @return cbucId
  **/
  @ApiModelProperty(example = "1323232", value = "")
  public String getCbucId() {
    return cbucId;
  }

  public void setCbucId(String cbucId) {
    this.cbucId = cbucId;
  }

  public EntitySearchResponse entityId(Integer entityId) {
    this.entityId = entityId;
    return this;
  }

   /**
   * Get entityId
   * @return entityId
  **/
  @ApiModelProperty(example = "6766677", value = "")
  public Integer getEntityId() {
    return entityId;
  }

  public void setEntityId(Integer entityId) {
    this.entityId = entityId;
  }

  public EntitySearchResponse entityName(String entityName) {
    this.entityName = entityName;
    return this;
  }

   /**
   * Get entityName
   * @return entityName
  **/
  @ApiModelProperty(example = "Northwind Aviation", value = "")
  public String getEntityName() {
    return entityName;
  }

  public void setEntityName(String entityName) {
    this.entityName = entityName;
  }

  public EntitySearchResponse entityType(String entityType) {
    this.entityType = entityType;
    return this;
  }

   /**
   * Get entityType
   * @return entityType
  **/
  @ApiModelProperty(example = "RCID", value = "")
  public String getEntityType() {
    return entityType;
  }

  public void setEntityType(String entityType) {
    this.entityType = entityType;
  }

  public EntitySearchResponse entityOwner(String entityOwner) {
    this.entityOwner = entityOwner;
    return this;
  }

   /**
   * Get entityOwner
   * @return entityOwner
  **/
  @ApiModelProperty(example = "122", value = "")
  public String getEntityOwner() {
    return entityOwner;
  }

  public void setEntityOwner(String entityOwner) {
    this.entityOwner = entityOwner;
  }

  public EntitySearchResponse dntlFlag(Boolean dntlFlag) {
    this.dntlFlag = dntlFlag;
    return this;
  }

   /**
   * Get dntlFlag
   * @return dntlFlag
  **/
  @ApiModelProperty(example = "true", value = "")
  public Boolean isDntlFlag() {
    // Returns null when the flag was never set; unboxing that result into a boolean throws
    // NullPointerException.
    return dntlFlag;
  }

  public void setDntlFlag(Boolean dntlFlag) {
    this.dntlFlag = dntlFlag;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so a subclass instance never equals one of this class, even
    // with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EntitySearchResponse entitySearchResponse = (EntitySearchResponse) o;
    // Null-safe comparison of every field: two nulls are equal, and a null against a value is
    // unequal, without throwing.
    return Objects.equals(this.banId, entitySearchResponse.banId) &&
        Objects.equals(this.banName, entitySearchResponse.banName) &&
        Objects.equals(this.billingSystem, entitySearchResponse.billingSystem) &&
        Objects.equals(this.rcId, entitySearchResponse.rcId) &&
        Objects.equals(this.cbucId, entitySearchResponse.cbucId) &&
        Objects.equals(this.entityId, entitySearchResponse.entityId) &&
        Objects.equals(this.entityName, entitySearchResponse.entityName) &&
        Objects.equals(this.entityType, entitySearchResponse.entityType) &&
        Objects.equals(this.entityOwner, entitySearchResponse.entityOwner) &&
        Objects.equals(this.dntlFlag, entitySearchResponse.dntlFlag);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields equals compares, so equal objects hash alike; mutating one while it
    // is a key in a hash-based collection hides it from lookups.
    return Objects.hash(banId, banName, billingSystem, rcId, cbucId, entityId, entityName, entityType, entityOwner, dntlFlag);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds a multi-line dump, one "    name: value" line per field between a header and a
    // closing brace.
    sb.append("class EntitySearchResponse {\n");
    
    sb.append("    banId: ").append(toIndentedString(banId)).append("\n");
    sb.append("    banName: ").append(toIndentedString(banName)).append("\n");
    sb.append("    billingSystem: ").append(toIndentedString(billingSystem)).append("\n");
    sb.append("    rcId: ").append(toIndentedString(rcId)).append("\n");
    sb.append("    cbucId: ").append(toIndentedString(cbucId)).append("\n");
    sb.append("    entityId: ").append(toIndentedString(entityId)).append("\n");
    sb.append("    entityName: ").append(toIndentedString(entityName)).append("\n");
    sb.append("    entityType: ").append(toIndentedString(entityType)).append("\n");
    sb.append("    entityOwner: ").append(toIndentedString(entityOwner)).append("\n");
    sb.append("    dntlFlag: ").append(toIndentedString(dntlFlag)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline in a value, so "a\nb" prints as "a\n    b" under its
    // field; null has already become the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
