/*
 * Holds one row of an entity search result as a data object that Gson maps to and from JSON
 * through the @SerializedName key on each field. All ten fields start as null, so a key absent
 * from the JSON stays null and the boxed getters can return null. Values are set through chainable
 * fluent methods that return this, or through plain setters, and both write the same field.
 * equals, hashCode and toString each cover every field, so a new field must be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class EntitySearchResponse   {
  
  @SerializedName("banId")
  private Integer banId = null;

  @SerializedName("banName")
  private String banName = null;

  @SerializedName("billingSystem")
  private String billingSystem = null;

  /**
   * Integer fields such as rcId and cbucId accept only values within the int range; a larger JSON
   * number cannot be stored here and makes Gson parsing fail.
   */
  @SerializedName("rcId")
  private Integer rcId = null;

  @SerializedName("cbucId")
  private Integer cbucId = null;

  @SerializedName("entityId")
  private Integer entityId = null;

  @SerializedName("entityName")
  private String entityName = null;

  @SerializedName("entityType")
  private String entityType = null;

  /**
   * Typed as a String although its sample value is all digits, so comparison is by text: 122 and
   * 0122 are different owners.
   */
  @SerializedName("entityOwner")
  private String entityOwner = null;

  /**
   * Boxed Boolean, so it is null when the JSON lacks the key, separate from an explicit false.
   */
  @SerializedName("dntlFlag")
  private Boolean dntlFlag = null;

  public EntitySearchResponse banId(Integer banId) {
    // Returns this so the calls chain, e.g. new
    // EntitySearchResponse().banId(2244343).rcId(545445).
    this.banId = banId;
    return this;
  }

   /**
   * Get banId
   * @return banId
  **/
  @ApiModelProperty(example = "2244343", required = true, value = "")
  public Integer getBanId() {
    // The annotation marks banId as required, but this class does not enforce that, and a null
    // here throws NullPointerException if unboxed to int.
    return banId;
  }

  public void setBanId(Integer banId) {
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
  @ApiModelProperty(example = "Northwind Airways Toronto", value = "")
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

  public EntitySearchResponse rcId(Integer rcId) {
    this.rcId = rcId;
    return this;
  }

   /**
   * Get rcId
   * @return rcId
  **/
  @ApiModelProperty(example = "545445", value = "")
  public Integer getRcId() {
    return rcId;
  }

  public void setRcId(Integer rcId) {
    this.rcId = rcId;
  }

  public EntitySearchResponse cbucId(Integer cbucId) {
    this.cbucId = cbucId;
    return this;
  }

   /**
   * Get cbucId
   * @return cbucId
  **/
  @ApiModelProperty(example = "1323232", value = "")
  public Integer getCbucId() {
    return cbucId;
  }

  public void setCbucId(Integer cbucId) {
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
  @ApiModelProperty(example = "Northwind Airways", value = "")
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
    // Returns the boxed value unchanged; a direct if test on a null result throws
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
    // getClass equality makes a subclass instance never equal to this class, so equals stays
    // symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EntitySearchResponse entitySearchResponse = (EntitySearchResponse) o;
    // Compares all ten fields with Objects.equals, which treats two nulls as equal, so two
    // searches that both lack a billingSystem still match on that field.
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
    // Hashes the same fields that equals compares, keeping equal objects on equal hash codes when
    // they are used as HashMap keys or in a HashSet.
    return Objects.hash(banId, banName, billingSystem, rcId, cbucId, entityId, entityName, entityType, entityOwner, dntlFlag);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Produces a labelled, one-field-per-line view meant for logs and debugging, not for JSON
    // output.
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
      // A missing value prints as the text null.
      return "null";
    }
    // Indents any continuation lines of a nested value by four spaces so it lines up under its
    // label.
    return o.toString().replace("\n", "\n    ");
  }
}
