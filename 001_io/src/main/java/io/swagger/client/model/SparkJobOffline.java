/*
 * Gson form of an offline Spark job with the same eight JSON keys as SparkJob. Every field starts
 * null and can only be written, since the class has setters and no getters.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class SparkJobOffline {
  
  @SerializedName("createTime")
  private String createTime = null;

  @SerializedName("id")
  private Long id = null;

  @SerializedName("jobId")
  private String jobId = null;

  /**
   * Kept as a Long, while createTime and updateTime stay plain strings passed along unparsed.
   */
  @SerializedName("jobStartTime")
  private Long jobStartTime = null;

  @SerializedName("linkId")
  private String linkId = null;

  @SerializedName("status")
  private String status = null;

  @SerializedName("subjectName")
  private String subjectName = null;

  @SerializedName("updateTime")
  private String updateTime = null;


  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setJobId(String jobId) {
    this.jobId = jobId;
  }

  public void setJobStartTime(Long jobStartTime) {
    this.jobStartTime = jobStartTime;
  }

  public void setLinkId(String linkId) {
    this.linkId = linkId;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setSubjectName(String subjectName) {
    this.subjectName = subjectName;
  }

  public void setUpdateTime(String updateTime) {
    this.updateTime = updateTime;
  }
}
