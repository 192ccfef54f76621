package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class TStormLoader {
  
  @SerializedName("className")
  private String className = null;

  @SerializedName("subjectName")
  private String subjectName = null;

  @SerializedName("tStormLoaderId")
  private Long tStormLoaderId = null;

  @SerializedName("updateTime")
  private String updateTime = null;

  @SerializedName("url")
  private String url = null;


   /**
   * Get className
   * @return className
  **/
  @ApiModelProperty(value = "")
  public String getClassName() {
    return className;
  }

  public void setClassName(String className) {
    this.className = className;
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
   * Get tStormLoaderId
   * @return tStormLoaderId
  **/
  @ApiModelProperty(value = "")
  public Long getTStormLoaderId() {
    return tStormLoaderId;
  }

  public void setTStormLoaderId(Long tStormLoaderId) {
    this.tStormLoaderId = tStormLoaderId;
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

   /**
   * Get url
   * @return url
  **/
  @ApiModelProperty(value = "")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TStormLoader tStormLoader = (TStormLoader) o;
    return Objects.equals(this.className, tStormLoader.className) &&
        Objects.equals(this.subjectName, tStormLoader.subjectName) &&
        Objects.equals(this.tStormLoaderId, tStormLoader.tStormLoaderId) &&
        Objects.equals(this.updateTime, tStormLoader.updateTime) &&
        Objects.equals(this.url, tStormLoader.url);
  }

  @Override
  public int hashCode() {
    return Objects.hash(className, subjectName, tStormLoaderId, updateTime, url);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TStormLoader {\n");
    
    sb.append("    className: ").append(toIndentedString(className)).append("\n");
    sb.append("    subjectName: ").append(toIndentedString(subjectName)).append("\n");
    sb.append("    tStormLoaderId: ").append(toIndentedString(tStormLoaderId)).append("\n");
    sb.append("    updateTime: ").append(toIndentedString(updateTime)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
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
