package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PathGroupOffline {
  
  @SerializedName("jobId")
  private String jobId = null;

  @SerializedName("path")
  private String path = null;

  @SerializedName("pathGroupId")
  private String pathGroupId = null;

  @SerializedName("status")
  private String status = null;

  @SerializedName("subject")
  private String subject = null;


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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PathGroupOffline pathGroupOffline = (PathGroupOffline) o;
    return Objects.equals(this.jobId, pathGroupOffline.jobId) &&
        Objects.equals(this.path, pathGroupOffline.path) &&
        Objects.equals(this.pathGroupId, pathGroupOffline.pathGroupId) &&
        Objects.equals(this.status, pathGroupOffline.status) &&
        Objects.equals(this.subject, pathGroupOffline.subject);
  }

  @Override
  public int hashCode() {
    return Objects.hash(jobId, path, pathGroupId, status, subject);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PathGroupOffline {\n");
    
    sb.append("    jobId: ").append(toIndentedString(jobId)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    pathGroupId: ").append(toIndentedString(pathGroupId)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    subject: ").append(toIndentedString(subject)).append("\n");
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
