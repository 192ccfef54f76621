package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class TStorm {
  
  @SerializedName("createTime")
  private String createTime = null;

  @SerializedName("streamName")
  private String streamName = null;

  @SerializedName("tStormId")
  private Long tStormId = null;

  @SerializedName("topics")
  private String topics = null;

  @SerializedName("topologyName")
  private String topologyName = null;

  @SerializedName("updateTime")
  private String updateTime = null;

  @SerializedName("wildcard")
  private String wildcard = null;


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
   * Get streamName
   * @return streamName
  **/
  @ApiModelProperty(value = "")
  public String getStreamName() {
    return streamName;
  }

  public void setStreamName(String streamName) {
    this.streamName = streamName;
  }

   /**
   * Get tStormId
   * @return tStormId
  **/
  @ApiModelProperty(value = "")
  public Long getTStormId() {
    return tStormId;
  }

  public void setTStormId(Long tStormId) {
    this.tStormId = tStormId;
  }

   /**
   * Get topics
   * @return topics
  **/
  @ApiModelProperty(value = "")
  public String getTopics() {
    return topics;
  }

  public void setTopics(String topics) {
    this.topics = topics;
  }

   /**
   * Get topologyName
   * @return topologyName
  **/
  @ApiModelProperty(value = "")
  public String getTopologyName() {
    return topologyName;
  }

  public void setTopologyName(String topologyName) {
    this.topologyName = topologyName;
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
   * Get wildcard
   * @return wildcard
  **/
  @ApiModelProperty(value = "")
  public String getWildcard() {
    return wildcard;
  }

  public void setWildcard(String wildcard) {
    this.wildcard = wildcard;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TStorm tStorm = (TStorm) o;
    return Objects.equals(this.createTime, tStorm.createTime) &&
        Objects.equals(this.streamName, tStorm.streamName) &&
        Objects.equals(this.tStormId, tStorm.tStormId) &&
        Objects.equals(this.topics, tStorm.topics) &&
        Objects.equals(this.topologyName, tStorm.topologyName) &&
        Objects.equals(this.updateTime, tStorm.updateTime) &&
        Objects.equals(this.wildcard, tStorm.wildcard);
  }

  @Override
  public int hashCode() {
    return Objects.hash(createTime, streamName, tStormId, topics, topologyName, updateTime, wildcard);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TStorm {\n");
    
    sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
    sb.append("    streamName: ").append(toIndentedString(streamName)).append("\n");
    sb.append("    tStormId: ").append(toIndentedString(tStormId)).append("\n");
    sb.append("    topics: ").append(toIndentedString(topics)).append("\n");
    sb.append("    topologyName: ").append(toIndentedString(topologyName)).append("\n");
    sb.append("    updateTime: ").append(toIndentedString(updateTime)).append("\n");
    sb.append("    wildcard: ").append(toIndentedString(wildcard)).append("\n");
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
