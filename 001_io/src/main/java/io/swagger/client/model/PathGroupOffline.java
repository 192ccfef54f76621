/*
 * Gson form of an offline path group, with the same five JSON keys as the online PathGroup but no
 * setter for path. path, pathGroupId and subject are readable, while jobId and status can only be
 * written.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

public class PathGroupOffline {
  
  @SerializedName("jobId")
  private String jobId = null;

  @SerializedName("path")
  private String path = null;

  @SerializedName("pathGroupId")
  private String pathGroupId = null;

  /**
   * Free text, not an enum. The tests write "new" and "done" here and query those same strings
   * back through the controller facades.
   */
  @SerializedName("status")
  private String status = null;

  @SerializedName("subject")
  private String subject = null;


  public void setJobId(String jobId) {
    this.jobId = jobId;
  }

   /**
   * Get path
   * @return path
  **/
  @ApiModelProperty(value = "")
  public String getPath() {
    return path;
  }

   /**
   * Get pathGroupId
   * @return pathGroupId
  **/
  @ApiModelProperty(value = "")
  public String getPathGroupId() {
    return pathGroupId;
  }

  public void setPathGroupId(String pathGroupId) {
    this.pathGroupId = pathGroupId;
  }

  public void setStatus(String status) {
    this.status = status;
  }

   /**
   * Get subject
   * @return subject
  **/
  @ApiModelProperty(value = "")
  public String getSubject() {
    return subject;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }
}
