/*
 * Gson form of a partition record carrying a file path. Callers write partitionId and path before
 * sending, and can read back id and path.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

public class VPartitionRecord {
  
  /**
   * Has no setter, so it stays null until Gson fills it from a response.
   */
  @SerializedName("id")
  private Long id = null;

  @SerializedName("partitionId")
  private String partitionId = null;

  @SerializedName("path")
  private String path = null;


   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public Long getId() {
    return id;
  }

  public void setPartitionId(String partitionId) {
    this.partitionId = partitionId;
  }

   /**
   * Get path
   * @return path
  **/
  @ApiModelProperty(value = "")
  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }
}
