/*
 * Holds a version number, an active flag and two long limits, all as boxed types, so each one can
 * be null, meaning unset. Jackson binds the fields to JSON keys, with softMax and hardMax mapped
 * to soft_max and hard_max. Values are set through chained fluent methods or setters, and equals
 * and hashCode cover all four fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * RuleInfo
 */

public class RuleInfo {
  /**
   * A boxed Integer, so null (unset) can be told apart from 0 or -1.
   */
  @JsonProperty("version")
  private Integer version = null;

  @JsonProperty("active")
  private Boolean active = null;

  /**
   * Nothing here checks that softMax stays at or below hardMax, or that either is non-negative.
   */
  @JsonProperty("soft_max")
  private Long softMax = null;

  @JsonProperty("hard_max")
  private Long hardMax = null;

  public RuleInfo version(Integer version) {
    this.version = version;
    return this;
  }

   /**
   * Version returned by previous call. Set to -1 to ignore version contention
   * @return version
  **/
  @ApiModelProperty(value = "Version returned by previous call. Set to -1 to ignore version contention")
  public Integer getVersion() {
    return version;
  }

  public void setVersion(Integer version) {
    this.version = version;
  }

  /**
   * A boxed Boolean with three states: true, false or null. Callers that unbox the result of
   * isActive without checking get a NullPointerException when it is null.
   */
  public RuleInfo active(Boolean active) {
    this.active = active;
    return this;
  }

   /**
   * Get active
   * @return active
  **/
  @ApiModelProperty(value = "")
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public RuleInfo softMax(Long softMax) {
    this.softMax = softMax;
    return this;
  }

   /**
   * Get softMax
   * @return softMax
  **/
  @ApiModelProperty(value = "")
  public Long getSoftMax() {
    return softMax;
  }

  public void setSoftMax(Long softMax) {
    this.softMax = softMax;
  }

  public RuleInfo hardMax(Long hardMax) {
    this.hardMax = hardMax;
    return this;
  }

   /**
   * Get hardMax
   * @return hardMax
  **/
  @ApiModelProperty(value = "")
  public Long getHardMax() {
    return hardMax;
  }

  public void setHardMax(Long hardMax) {
    this.hardMax = hardMax;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RuleInfo ruleInfo = (RuleInfo) o;
    // Compares boxed values with Objects.equals, so Long 5 equals Long 5 by value and two nulls
    // count as equal.
    return Objects.equals(this.version, ruleInfo.version) &&
        Objects.equals(this.active, ruleInfo.active) &&
        Objects.equals(this.softMax, ruleInfo.softMax) &&
        Objects.equals(this.hardMax, ruleInfo.hardMax);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, keeping the two methods consistent.
    return Objects.hash(version, active, softMax, hardMax);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RuleInfo {\n");
    
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    softMax: ").append(toIndentedString(softMax)).append("\n");
    sb.append("    hardMax: ").append(toIndentedString(hardMax)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  
  /**
   * Prints null as "null". For these simple values no newline appears, so the replace has no
   * effect.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
