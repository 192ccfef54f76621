/*
 * Carries six nullable values, two Integer counts, a Long id and three strings, that Gson maps to
 * and from the JSON keys named in each @SerializedName. Getters and setters pass values through
 * unchanged. equals and hashCode cover all six fields together, so any field change alters both
 * equality and hash. toString builds a labelled, indented listing with toIndentedString, which
 * stops nested multi-line values from breaking the layout.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PartitionRuler {
  
  /**
   * The counts are boxed Integer rather than int, so an absent value stays null and can be told
   * apart from an explicit 0.
   */
  @SerializedName("compresstotal")
  private Integer compresstotal = null;

  @SerializedName("initfiletotal")
  private Integer initfiletotal = null;

  @SerializedName("partitionRuleId")
  private Long partitionRuleId = null;

  @SerializedName("partitionrule")
  private String partitionrule = null;

  @SerializedName("status")
  private String status = null;

  @SerializedName("subjectName")
  private String subjectName = null;


   /**
   * Get compresstotal
   * @return compresstotal
  **/
  @ApiModelProperty(value = "")
  public Integer getCompresstotal() {
    return compresstotal;
  }

  /**
   * No range check is made, so a negative or null count is stored as given.
   */
  public void setCompresstotal(Integer compresstotal) {
    this.compresstotal = compresstotal;
  }

   /**
   * Get initfiletotal
   * @return initfiletotal
  **/
  @ApiModelProperty(value = "")
  public Integer getInitfiletotal() {
    return initfiletotal;
  }

  public void setInitfiletotal(Integer initfiletotal) {
    this.initfiletotal = initfiletotal;
  }

   /**
   * Get partitionRuleId
   * @return partitionRuleId
  **/
  @ApiModelProperty(value = "")
  public Long getPartitionRuleId() {
    return partitionRuleId;
  }

  public void setPartitionRuleId(Long partitionRuleId) {
    this.partitionRuleId = partitionRuleId;
  }

   /**
   * Get partitionrule
   * @return partitionrule
  **/
  @ApiModelProperty(value = "")
  public String getPartitionrule() {
    return partitionrule;
  }

  /**
   * The stored string is kept verbatim; nothing here parses or validates it.
   */
  public void setPartitionrule(String partitionrule) {
    this.partitionrule = partitionrule;
  }

   /**
   * Get status
   * @return status
  **/
  @ApiModelProperty(value = "")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

   /**
   * Get subjectName
   * @return subjectName
  **/
  @ApiModelProperty(value = "")
  public String getSubjectName() {
    return subjectName;
  }

  public void setSubjectName(String subjectName) {
    this.subjectName = subjectName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class test means an instance of a subclass never equals a PartitionRuler, even
    // when all six fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PartitionRuler partitionRuler = (PartitionRuler) o;
    // Each field is compared with Objects.equals, which is null-safe; two Integer counts with the
    // same value compare equal even when they are different boxed objects.
    return Objects.equals(this.compresstotal, partitionRuler.compresstotal) &&
        Objects.equals(this.initfiletotal, partitionRuler.initfiletotal) &&
        Objects.equals(this.partitionRuleId, partitionRuler.partitionRuleId) &&
        Objects.equals(this.partitionrule, partitionRuler.partitionrule) &&
        Objects.equals(this.status, partitionRuler.status) &&
        Objects.equals(this.subjectName, partitionRuler.subjectName);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, keeping equal objects on equal hash codes; mutating a
    // field while the object sits in a hash-based collection makes later lookups miss it.
    return Objects.hash(compresstotal, initfiletotal, partitionRuleId, partitionrule, status, subjectName);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PartitionRuler {\n");
    
    // Labels are written literally, so renaming a field does not change this output unless the
    // label text is edited too.
    sb.append("    compresstotal: ").append(toIndentedString(compresstotal)).append("\n");
    sb.append("    initfiletotal: ").append(toIndentedString(initfiletotal)).append("\n");
    sb.append("    partitionRuleId: ").append(toIndentedString(partitionRuleId)).append("\n");
    sb.append("    partitionrule: ").append(toIndentedString(partitionrule)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    subjectName: ").append(toIndentedString(subjectName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field is printed as the text null rather than causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Each newline inside a value gains four spaces, so "x\ny" prints as "x\n    y" under its
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
