/*
 * Describes an organization as a mutable Gson bean, with twelve string fields each bound to a JSON
 * key by @SerializedName. Three of those keys begin with @, which a Java field name cannot, so the
 * annotation maps "@baseType", "@schemaLocation" and "@type" onto the fields baseType,
 * schemaLocation and type. Each property has a chaining method that returns this, a getter and a
 * void setter, and none of them validate. equals, hashCode and toString cover all twelve fields,
 * so they stay consistent only if a new field is added to each of them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Organization represents a group of people identified by shared interests or purpose. Examples include business, department, and enterprise. Because of the complex nature of many businesses, both organizations and organization units are represented by the same data.
 */
@ApiModel(description = "Organization represents a group of people identified by shared interests or purpose. Examples include business, department, and enterprise. Because of the complex nature of many businesses, both organizations and organization units are represented by the same data.")
public class Organization   {

  /**
   * The key is the all-lower-case "cbucid"; Gson matches keys exactly, so JSON that sends
   * "cbucId", as EntitySearchResponse expects, leaves this field null.
   */
  @SerializedName("cbucid")
  private String cbucid = null;

  @SerializedName("cbuCode")
  private String cbuCode = null;

  @SerializedName("cbuName")
  private String cbuName = null;

  /**
   * organizationType is a free string; nothing here limits it to the values named in its getter's
   * description, so any text, including empty or null, is stored as given.
   */
  @SerializedName("organizationType")
  private String organizationType = null;

  /**
   * "rcid" is also all lower case, unlike the "rcId" key in EntitySearchResponse, so the two
   * classes cannot read each other's JSON for this value.
   */
  @SerializedName("rcid")
  private String rcid = null;

  @SerializedName("rcName")
  private String rcName = null;

  @SerializedName("portfolioCategory")
  private String portfolioCategory = null;

  @SerializedName("portfolioSubCategory")
  private String portfolioSubCategory = null;

  @SerializedName("subMarketSegment")
  private String subMarketSegment = null;

  /**
   * baseType, schemaLocation and type are only stored strings; this class never uses them to
   * choose a subclass or load a schema while reading JSON.
   */
  @SerializedName("@baseType")
  private String baseType = null;

  @SerializedName("@schemaLocation")
  private String schemaLocation = null;

  @SerializedName("@type")
  private String type = null;

  /**
   * Returns this so setters chain, for example new
   * Organization().cbuName("x").organizationType("RC") builds one object with both fields filled.
   */
  public Organization cbucid(String cbucid) {
    this.cbucid = cbucid;
    return this;
  }

   /**
   * Unique identifier of the organization.
   * @return cbucid
  **/
  @ApiModelProperty(value = "Unique identifier of the organization.")
  public String getCbucid() {
    return cbucid;
  }

  public void setCbucid(String cbucid) {
    this.cbucid = cbucid;
  }

  public Organization cbuCode(String cbuCode) {
    this.cbuCode = cbuCode;
    return this;
  }

   /**
   * Organization code: CBU Code
   * @return cbuCode
  **/
  @ApiModelProperty(value = "Organization code: CBU Code")
  public String getCbuCode() {
    return cbuCode;
  }

  public void setCbuCode(String cbuCode) {
    this.cbuCode = cbuCode;
  }

  public Organization cbuName(String cbuName) {
    this.cbuName = cbuName;
    return this;
  }

   /**
   * Organization name.
   * @return cbuName
  **/
  @ApiModelProperty(value = "Organization name.")
  public String getCbuName() {
    return cbuName;
  }

  public void setCbuName(String cbuName) {
    this.cbuName = cbuName;
  }

  public Organization organizationType(String organizationType) {
    this.organizationType = organizationType;
    return this;
  }

   /**
   * Type of Organization: CBU or RC.
   * @return organizationType
  **/
  @ApiModelProperty(value = "Type of Organization: CBU or RC.")
  public String getOrganizationType() {
    return organizationType;
  }

  public void setOrganizationType(String organizationType) {
    this.organizationType = organizationType;
  }

  public Organization rcid(String rcid) {
    this.rcid = rcid;
    return this;
  }

   /**
   * Unique identifier of the regional organization.
   * @return rcid
  **/
  @ApiModelProperty(value = "Unique identifier of the regional organization.")
  public String getRcid() {
    return rcid;
  }

  public void setRcid(String rcid) {
    this.rcid = rcid;
  }

  public Organization rcName(String rcName) {
    this.rcName = rcName;
    return this;
  }

   /**
   * Regional customer name
   * @return rcName
  **/
  @ApiModelProperty(value = "Regional customer name")
  public String getRcName() {
    return rcName;
  }

  public void setRcName(String rcName) {
    this.rcName = rcName;
  }

  public Organization portfolioCategory(String portfolioCategory) {
    this.portfolioCategory = portfolioCategory;
    return this;
  }

   /**
   * Portfolio category.
   * @return portfolioCategory
  **/
  @ApiModelProperty(value = "Portfolio category.")
  public String getPortfolioCategory() {
    return portfolioCategory;
  }

  public void setPortfolioCategory(String portfolioCategory) {
    this.portfolioCategory = portfolioCategory;
  }

  public Organization portfolioSubCategory(String portfolioSubCategory) {
    this.portfolioSubCategory = portfolioSubCategory;
    return this;
  }

   /**
   * Portfolio sub-category.
   * @return portfolioSubCategory
  **/
  @ApiModelProperty(value = "Portfolio sub-category.")
  public String getPortfolioSubCategory() {
    return portfolioSubCategory;
  }

  public void setPortfolioSubCategory(String portfolioSubCategory) {
    this.portfolioSubCategory = portfolioSubCategory;
  }

  public Organization subMarketSegment(String subMarketSegment) {
    this.subMarketSegment = subMarketSegment;
    return this;
  }

   /**
   * CBU sub-segment.
   * @return subMarketSegment
  **/
  @ApiModelProperty(value = "CBU sub-segment.")
  public String getSubMarketSegment() {
    return subMarketSegment;
  }

  public void setSubMarketSegment(String subMarketSegment) {
    this.subMarketSegment = subMarketSegment;
  }

  public Organization baseType(String baseType) {
    this.baseType = baseType;
    return this;
  }

   /**
   * When sub-classing, this defines the super-class.
   * @return baseType
  **/
  @ApiModelProperty(value = "When sub-classing, this defines the super-class.")
  public String getBaseType() {
    return baseType;
  }

  public void setBaseType(String baseType) {
    this.baseType = baseType;
  }

  public Organization schemaLocation(String schemaLocation) {
    this.schemaLocation = schemaLocation;
    return this;
  }

   /**
   * A URI to a JSON-Schema file that defines additional attributes and relationships.
   * @return schemaLocation
  **/
  @ApiModelProperty(value = "A URI to a JSON-Schema file that defines additional attributes and relationships.")
  public String getSchemaLocation() {
    return schemaLocation;
  }

  public void setSchemaLocation(String schemaLocation) {
    this.schemaLocation = schemaLocation;
  }

  public Organization type(String type) {
    this.type = type;
    return this;
  }

   /**
   * When sub-classing, this defines the sub-class entity name.
   * @return type
  **/
  @ApiModelProperty(value = "When sub-classing, this defines the sub-class entity name.")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass comparison rather than instanceof: an instance of a subclass never equals a plain
    // Organization, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Organization organization = (Organization) o;
    // Every field is compared with Objects.equals, so two nulls match, but an empty string and
    // null count as different values.
    return Objects.equals(this.cbucid, organization.cbucid) &&
        Objects.equals(this.cbuCode, organization.cbuCode) &&
        Objects.equals(this.cbuName, organization.cbuName) &&
        Objects.equals(this.organizationType, organization.organizationType) &&
        Objects.equals(this.rcid, organization.rcid) &&
        Objects.equals(this.rcName, organization.rcName) &&
        Objects.equals(this.portfolioCategory, organization.portfolioCategory) &&
        Objects.equals(this.portfolioSubCategory, organization.portfolioSubCategory) &&
        Objects.equals(this.subMarketSegment, organization.subMarketSegment) &&
        Objects.equals(this.baseType, organization.baseType) &&
        Objects.equals(this.schemaLocation, organization.schemaLocation) &&
        Objects.equals(this.type, organization.type);
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields as equals, so equal objects hash alike; changing a field while
    // the object is a HashMap key leaves it stored under its old hash.
    return Objects.hash(cbucid, cbuCode, cbuName, organizationType, rcid, rcName, portfolioCategory, portfolioSubCategory, subMarketSegment, baseType, schemaLocation, type);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints the fields under their Java names, so baseType appears without the @ that its JSON
    // key carries.
    sb.append("class Organization {\n");
    
    sb.append("    cbucid: ").append(toIndentedString(cbucid)).append("\n");
    sb.append("    cbuCode: ").append(toIndentedString(cbuCode)).append("\n");
    sb.append("    cbuName: ").append(toIndentedString(cbuName)).append("\n");
    sb.append("    organizationType: ").append(toIndentedString(organizationType)).append("\n");
    sb.append("    rcid: ").append(toIndentedString(rcid)).append("\n");
    sb.append("    rcName: ").append(toIndentedString(rcName)).append("\n");
    sb.append("    portfolioCategory: ").append(toIndentedString(portfolioCategory)).append("\n");
    sb.append("    portfolioSubCategory: ").append(toIndentedString(portfolioSubCategory)).append("\n");
    sb.append("    subMarketSegment: ").append(toIndentedString(subMarketSegment)).append("\n");
    sb.append("    baseType: ").append(toIndentedString(baseType)).append("\n");
    sb.append("    schemaLocation: ").append(toIndentedString(schemaLocation)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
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
    // Puts four spaces after each newline in a value, so a multi-line value such as "a\nb" prints
    // as "a\n    b", indented under its field.
    return o.toString().replace("\n", "\n    ");
  }

}
