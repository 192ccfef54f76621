/*
 * Holds five nullable values that Gson reads from and writes to the JSON keys given in each
 * @SerializedName, exposing them through plain getters and setters with no validation. equals and
 * hashCode both use the same five fields, so two instances match only when every field matches,
 * nulls included. toString prints one field per indented line, passing each value through
 * toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class LogRuler {
  
  /**
   * Every field starts as null, so a key absent from parsed JSON leaves its field null rather than
   * giving it a default.
   */
  @SerializedName("bizKey")
  private String bizKey = null;

  @SerializedName("logRulerId")
  private Long logRulerId = null;

  @SerializedName("matchKey")
  private String matchKey = null;

  @SerializedName("subjectName")
  private String subjectName = null;

  @SerializedName("timeKey")
  private String timeKey = null;


   /**
   * Get bizKey
   * @return bizKey
  **/
  @ApiModelProperty(value = "")
  public String getBizKey() {
    return bizKey;
  }

  /**
   * Setters store whatever they are given, null included; nothing checks format or emptiness.
   */
  public void setBizKey(String bizKey) {
    this.bizKey = bizKey;
  }

   /**
   * Get logRulerId
   * @return logRulerId
  **/
  @ApiModelProperty(value = "")
  public Long getLogRulerId() {
    return logRulerId;
  }

  public void setLogRulerId(Long logRulerId) {
    this.logRulerId = logRulerId;
  }

   /**
   * Get matchKey
   * @return matchKey
  **/
  @ApiModelProperty(value = "")
  public String getMatchKey() {
    return matchKey;
  }

  public void setMatchKey(String matchKey) {
    this.matchKey = matchKey;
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
   * Get timeKey
   * @return timeKey
  **/
  @ApiModelProperty(value = "")
  public String getTimeKey() {
    return timeKey;
  }

  public void setTimeKey(String timeKey) {
    this.timeKey = timeKey;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // LogRuler, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LogRuler logRuler = (LogRuler) o;
    // Objects.equals treats two nulls as equal, so two new instances with no fields set compare
    // equal.
    return Objects.equals(this.bizKey, logRuler.bizKey) &&
        Objects.equals(this.logRulerId, logRuler.logRulerId) &&
        Objects.equals(this.matchKey, logRuler.matchKey) &&
        Objects.equals(this.subjectName, logRuler.subjectName) &&
        Objects.equals(this.timeKey, logRuler.timeKey);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal instances share a hash code; changing a
    // field while the object is a HashMap key or HashSet member strands it in the wrong bucket.
    return Objects.hash(bizKey, logRulerId, matchKey, subjectName, timeKey);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LogRuler {\n");
    
    sb.append("    bizKey: ").append(toIndentedString(bizKey)).append("\n");
    sb.append("    logRulerId: ").append(toIndentedString(logRulerId)).append("\n");
    sb.append("    matchKey: ").append(toIndentedString(matchKey)).append("\n");
    sb.append("    subjectName: ").append(toIndentedString(subjectName)).append("\n");
    sb.append("    timeKey: ").append(toIndentedString(timeKey)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines so that a multi-line value such as "a\nb" becomes "a\n    b" and
    // stays nested under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
