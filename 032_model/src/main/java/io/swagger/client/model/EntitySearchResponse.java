/*
 * A plain data holder for one entity search hit, mapped to and from JSON by Gson through
 * @SerializedName keys. Ten properties each have a fluent method returning this, a getter
 * (is-prefixed for the Boolean dntlFlag) and a setter, all on the same private field. The numeric
 * identifiers are BigDecimal and the rest are String or Boolean, and every field stays null until
 * JSON or a caller fills it. equals, hashCode and toString list the ten fields in the same order,
 * so a new field has to be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

public class EntitySearchResponse   {
  /**
   * banId is the one property marked required = true in its Swagger annotation; that is
   * documentation metadata only and no code here checks it.
   */
  @SerializedName("banId")
  private BigDecimal banId = null;

  @SerializedName("banName")
  private String banName = null;

  @SerializedName("billingSystem")
  private String billingSystem = null;

  @SerializedName("rcId")
  private BigDecimal rcId = null;

  @SerializedName("cbucId")
  private BigDecimal cbucId = null;

  @SerializedName("entityId")
  private BigDecimal entityId = null;

  @SerializedName("entityName")
  private String entityName = null;

  @SerializedName("entityType")
  private String entityType = null;

  /**
   * entityOwner is a String, not a number, so a value such as "122" keeps any leading zeros and
   * compares by text.
   */
  @SerializedName("entityOwner")
  private String entityOwner = null;

  @SerializedName("dntlFlag")
  private Boolean dntlFlag = null;

  /**
   * Fluent form of setBanId: assigns the field and returns this, so several properties can be set
   * in one expression.
   */
  public EntitySearchResponse banId(BigDecimal banId) {
    this.banId = banId;
    return this;
  }

   /**
   * Get banId
   * @return banId
  **/
  @ApiModelProperty(example = "2244343.0", required = true, value = "")
  public BigDecimal getBanId() {
    return banId;
  }

  public void setBanId(BigDecimal banId) {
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
  @ApiModelProperty(example = "Northwind Airways Harbourside", value = "")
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

  public EntitySearchResponse rcId(BigDecimal rcId) {
    this.rcId = rcId;
    return this;
  }

   /**
   * Get rcId
   * @return rcId
  **/
  @ApiModelProperty(example = "545445.0", value = "")
  public BigDecimal getRcId() {
    return rcId;
  }

  public void setRcId(BigDecimal rcId) {
    this.rcId = rcId;
  }

  public EntitySearchResponse cbucId(BigDecimal cbucId) {
    this.cbucId = cbucId;
    return this;
  }

   /**
   * Get cbucId
   * @return cbucId
  **/
  @ApiModelProperty(example = "1323232.0", value = "")
  public BigDecimal getCbucId() {
    return cbucId;
  }

  public void setCbucId(BigDecimal cbucId) {
    this.cbucId = cbucId;
  }

  public EntitySearchResponse entityId(BigDecimal entityId) {
    this.entityId = entityId;
    return this;
  }

   /**
   * Get entityId
   * @return entityId
  **/
  @ApiModelProperty(example = "6766677.0", value = "")
  public BigDecimal getEntityId() {
    return entityId;
  }

  public void setEntityId(BigDecimal entityId) {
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
    // Returns the Boolean wrapper, which is null when the key was absent; unboxing it into a
    // primitive boolean would throw NullPointerException.
    return dntlFlag;
  }

  public void setDntlFlag(Boolean dntlFlag) {
    this.dntlFlag = dntlFlag;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EntitySearchResponse entitySearchResponse = (EntitySearchResponse) o;
    // Matches only when both objects are exactly this class and all ten fields agree under
    // Objects.equals; the BigDecimal ids compare scale too, so 545445.0 and 545445 differ.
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
    // Hashes the same ten fields that equals compares, so equal objects produce the same hash and
    // behave consistently as HashMap or HashSet keys.
    return Objects.hash(banId, banName, billingSystem, rcId, cbucId, entityId, entityName, entityType, entityOwner, dntlFlag);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints one indented "name: value" line per field between a header line and a closing brace,
    // in the order the fields are declared.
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
  private String toIndentedString(Object o) {
    // Null fields print as the text null rather than causing an exception.
    if (o == null) {
      return "null";
    }
    // Every newline inside a value is followed by four spaces, so a multi-line value stays
    // indented beneath its label, e.g. "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
}
