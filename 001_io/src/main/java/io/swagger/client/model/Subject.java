/*
 * Gson form of one subject: its name and a free-text status, such as the "on" and "off" used in
 * FacadesTest.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class Subject {
  
  @SerializedName("status")
  private String status = null;

  @SerializedName("subjectName")
  private String subjectName = null;


  public void setStatus(String status) {
    this.status = status;
  }

  public void setSubjectName(String subjectName) {
    this.subjectName = subjectName;
  }
}
