/*
 * Carries a request that names a conflicting path and supplies a replacement value. The path is a
 * string, and the replacement is typed as Object, so any JSON value can be bound to it. Callers
 * use chained fluent methods or setters, and equality covers both fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * ResolveConflictRequest
 */

public class ResolveConflictRequest {
  @JsonProperty("path_with_conflict")
  private String pathWithConflict = null;

  /**
   * Typed as Object, so Jackson fills it with whatever generic structure matches the incoming
   * JSON, such as a Map for an object or a List for an array.
   */
  @JsonProperty("updated_resource")
  private Object updatedResource = null;

  public ResolveConflictRequest pathWithConflict(String pathWithConflict) {
    this.pathWithConflict = pathWithConflict;
    return this;
  }

   /**
   * Get pathWithConflict
   * @return pathWithConflict
  **/
  @ApiModelProperty(example = "/records/RecordName/variables/variableName", required = true, value = "")
  public String getPathWithConflict() {
    return pathWithConflict;
  }

  public void setPathWithConflict(String pathWithConflict) {
    this.pathWithConflict = pathWithConflict;
  }

  /**
   * Accepts any object and returns this for chaining. Nothing checks the value against the path.
   */
  public ResolveConflictRequest updatedResource(Object updatedResource) {
    this.updatedResource = updatedResource;
    return this;
  }

   /**
   * Get updatedResource
   * @return updatedResource
  **/
  @ApiModelProperty(value = "")
  public Object getUpdatedResource() {
    return updatedResource;
  }

  public void setUpdatedResource(Object updatedResource) {
    this.updatedResource = updatedResource;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResolveConflictRequest resolveConflictRequest = (ResolveConflictRequest) o;
    // Equality of updatedResource depends on that object's own equals. For maps and lists this
    // means a deep comparison by content.
    return Objects.equals(this.pathWithConflict, resolveConflictRequest.pathWithConflict) &&
        Objects.equals(this.updatedResource, resolveConflictRequest.updatedResource);
  }

  @Override
  public int hashCode() {
    return Objects.hash(pathWithConflict, updatedResource);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResolveConflictRequest {\n");
    
    sb.append("    pathWithConflict: ").append(toIndentedString(pathWithConflict)).append("\n");
    sb.append("    updatedResource: ").append(toIndentedString(updatedResource)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  
  /**
   * Prints null as "null" and indents the continuation lines of a nested value by four spaces.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
