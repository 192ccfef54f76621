/*
 * Gson form of one storm loader entry, keyed by JSON name. Only updateTime can be set, and
 * FacadesTest uses it to look loaders up.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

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


  public void setUpdateTime(String updateTime) {
    this.updateTime = updateTime;
  }
}
