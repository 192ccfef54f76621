/*
 * Gson maps one partition record's JSON onto these fields by their @SerializedName keys. All four
 * start null, and only partition and partitionId can be read back through getters.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

public class PartitionRecord {
  
  @SerializedName("id")
  private Long id = null;

  @SerializedName("partition")
  private String partition = null;

  /**
   * FacadesTest expects this to be the MD5 hex of the subject name followed by the partition. For
   * example, subject s with partition p1 gives the MD5 hex of "sp1".
   */
  @SerializedName("partitionId")
  private String partitionId = null;

  @SerializedName("subjectName")
  private String subjectName = null;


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

  public void setSubjectName(String subjectName) {
    this.subjectName = subjectName;
  }
}
