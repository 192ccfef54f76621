package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.threeten.bp.LocalDateTime;

/**
 * An audit object to hold data manipulation information.
 */
@ApiModel(description = "An audit object to hold data manipulation information.")

public class AuditInfo  {
  /**
   * The annotation pins the JSON key, so renaming this field leaves the wire name unchanged.
   */
  @SerializedName("createdBy")
  private String createdBy;

  /**
   * A threeten backport LocalDateTime holds no zone or offset, so the offset in an RFC 3339 value,
   * such as the trailing Z of 1985-04-12T23:20:50.52Z, has no slot in this type.
   */
  @SerializedName("createdDateTime")
  private LocalDateTime createdDateTime;

  /**
   * Free text; no set of allowed values is enforced for it, unlike a closed enum.
   */
  @SerializedName("dataSource")
  private String dataSource;

  @SerializedName("lastUpdatedBy")
  private String lastUpdatedBy;

  /**
   * Same type as createdDateTime, so the same loss of offset applies to update times.
   */
  @SerializedName("lastUpdatedDateTime")
  private LocalDateTime lastUpdatedDateTime;

  @SerializedName("@baseType")
  private String baseType;

  @SerializedName("@schemaLocation")
  private String schemaLocation;

  @SerializedName("@type")
  private String type;

  public AuditInfo() {
    throw new java.lang.Error("Unresolved compilation problem: \n\tjavax.annotation.Generated cannot be resolved to a type\n");
  }

  public AuditInfo createdBy(String createdBy) {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

   /**
   * Who creates a data entry.
   * @return createdBy
  **/
  @ApiModelProperty("Who creates a data entry.")
  public String getCreatedBy() {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

  public void setCreatedBy(String createdBy) {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

  public AuditInfo createdDateTime(LocalDateTime createdDateTime) {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

   /**
   * The time at which a new data entry is created, using IETC-RFC-3339 format.
   * @return createdDateTime
  **/
  @ApiModelProperty(example = "1985-04-12T23:20:50.52Z", value = "The time at which a new data entry is created, using IETC-RFC-3339 format.")
  public LocalDateTime getCreatedDateTime() {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

  public void setCreatedDateTime(LocalDateTime createdDateTime) {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

  public AuditInfo dataSource(String dataSource) {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

   /**
   * The source client which creates or updates a data entry.
   * @return dataSource
  **/
  @ApiModelProperty("The source client which creates or updates a data entry.")
  public String getDataSource() {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

  public void setDataSource(String dataSource) {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

  public AuditInfo lastUpdatedBy(String lastUpdatedBy) {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

   /**
   * Who updates a data entry.
   * @return lastUpdatedBy
  **/
  @ApiModelProperty("Who updates a data entry.")
  public String getLastUpdatedBy() {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

  public void setLastUpdatedBy(String lastUpdatedBy) {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

  public AuditInfo lastUpdatedDateTime(LocalDateTime lastUpdatedDateTime) {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

   /**
   * The time at which a data entry is updated, using IETC-RFC-3339 format.
   * @return lastUpdatedDateTime
  **/
  @ApiModelProperty(example = "1985-04-12T23:20:50.52Z", value = "The time at which a data entry is updated, using IETC-RFC-3339 format.")
  public LocalDateTime getLastUpdatedDateTime() {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

  public void setLastUpdatedDateTime(LocalDateTime lastUpdatedDateTime) {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

  public AuditInfo baseType(String baseType) {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

   /**
   * When sub-classing, this defines the super-class.
   * @return baseType
  **/
  @ApiModelProperty("When sub-classing, this defines the super-class.")
  public String getBaseType() {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

  public void setBaseType(String baseType) {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

  public AuditInfo schemaLocation(String schemaLocation) {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

   /**
   * A URI to a JSON-Schema file that defines additional attributes and relationships.
   * @return schemaLocation
  **/
  @ApiModelProperty("A URI to a JSON-Schema file that defines additional attributes and relationships.")
  public String getSchemaLocation() {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

  public void setSchemaLocation(String schemaLocation) {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

  public AuditInfo type(String type) {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

   /**
   * When sub-classing, this defines the sub-class entity name.
   * @return type
  **/
  @ApiModelProperty("When sub-classing, this defines the sub-class entity name.")
  public String getType() {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

  public void setType(String type) {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

  @Override
  public boolean equals(java.lang.Object o) {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

  @Override
  public int hashCode() {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }


  @Override
  public String toString() {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    throw new java.lang.Error("Unresolved compilation problem: \n");
  }
}
