package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class SparkJobOffline {
  
  @SerializedName("createTime")
  private String createTime = null;

  @SerializedName("id")
  private Long id = null;

  @SerializedName("jobId")
  private String jobId = null;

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


   /**
   * Get createTime
   * @return createTime
  **/
  @ApiModelProperty(value = "")
  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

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
   * Get jobId
   * @return jobId
  **/
  @ApiModelProperty(value = "")
  public String getJobId() {
    return jobId;
  }

  public void setJobId(String jobId) {
    this.jobId = jobId;
  }

   /**
   * Get jobStartTime
   * @return jobStartTime
  **/
  @ApiModelProperty(value = "")
  public Long getJobStartTime() {
    return jobStartTime;
  }

  public void setJobStartTime(Long jobStartTime) {
    this.jobStartTime = jobStartTime;
  }

   /**
   * Get linkId
   * @return linkId
  **/
  @ApiModelProperty(value = "")
  public String getLinkId() {
    return linkId;
  }

  public void setLinkId(String linkId) {
    this.linkId = linkId;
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

   /**
   * Get updateTime
   * @return updateTime
  **/
  @ApiModelProperty(value = "")
  public String getUpdateTime() {
    return updateTime;
  }

  public void setUpdateTime(String updateTime) {
    this.updateTime = updateTime;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SparkJobOffline sparkJobOffline = (SparkJobOffline) o;
    return Objects.equals(this.createTime, sparkJobOffline.createTime) &&
        Objects.equals(this.id, sparkJobOffline.id) &&
        Objects.equals(this.jobId, sparkJobOffline.jobId) &&
        Objects.equals(this.jobStartTime, sparkJobOffline.jobStartTime) &&
        Objects.equals(this.linkId, sparkJobOffline.linkId) &&
        Objects.equals(this.status, sparkJobOffline.status) &&
        Objects.equals(this.subjectName, sparkJobOffline.subjectName) &&
        Objects.equals(this.updateTime, sparkJobOffline.updateTime);
  }

  @Override
  public int hashCode() {
    return Objects.hash(createTime, id, jobId, jobStartTime, linkId, status, subjectName, updateTime);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SparkJobOffline {\n");
    
    sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    jobId: ").append(toIndentedString(jobId)).append("\n");
    sb.append("    jobStartTime: ").append(toIndentedString(jobStartTime)).append("\n");
    sb.append("    linkId: ").append(toIndentedString(linkId)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    subjectName: ").append(toIndentedString(subjectName)).append("\n");
    sb.append("    updateTime: ").append(toIndentedString(updateTime)).append("\n");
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
