package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PartitionRecord {
  
  @SerializedName("id")
  private Long id = null;

  @SerializedName("partition")
  private String partition = null;

  @SerializedName("partitionId")
  private String partitionId = null;

  @SerializedName("subjectName")
  private String subjectName = null;


   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

   /**
   * Get partition
   * @return partition
  **/
  @ApiModelProperty(value = "")
  public String getPartition() {
    return partition;
  }

  public void setPartition(String partition) {
    this.partition = partition;
  }

   /**
   * Get partitionId
   * @return partitionId
  **/
  @ApiModelProperty(value = "")
  public String getPartitionId() {
    return partitionId;
  }

  public void setPartitionId(String partitionId) {
    this.partitionId = partitionId;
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PartitionRecord partitionRecord = (PartitionRecord) o;
    return Objects.equals(this.id, partitionRecord.id) &&
        Objects.equals(this.partition, partitionRecord.partition) &&
        Objects.equals(this.partitionId, partitionRecord.partitionId) &&
        Objects.equals(this.subjectName, partitionRecord.subjectName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, partition, partitionId, subjectName);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PartitionRecord {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    partition: ").append(toIndentedString(partition)).append("\n");
    sb.append("    partitionId: ").append(toIndentedString(partitionId)).append("\n");
    sb.append("    subjectName: ").append(toIndentedString(subjectName)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
