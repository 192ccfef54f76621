/*
 * Gson form of one storm topology entry, mapped by JSON key. Only updateTime can be read back, and
 * FacadesTest looks storms up by that value.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

public class TStorm {
  
  @SerializedName("createTime")
  private String createTime = null;

  @SerializedName("streamName")
  private String streamName = null;

  /**
   * The JSON key is tStormId with a lower-case t, so the incoming JSON must use that exact
   * spelling for Gson to fill the field.
   */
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
}
