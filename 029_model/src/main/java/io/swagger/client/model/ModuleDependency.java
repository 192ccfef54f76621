/*
 * Describes a dependency on another module: one ResourceMapping names the module, and two optional
 * lists hold record and variable mappings. Jackson binds each field to a snake_case JSON key.
 * Callers fill it through chained fluent methods or plain setters, and the lists are created
 * lazily on the first add…Item call. equals and hashCode compare the three fields by value.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ModuleDependency
 */

public class ModuleDependency {
  /**
   * A single mapping, not a list. It stays null until it is set.
   */
  @JsonProperty("module_mapping")
  private ResourceMapping moduleMapping = null;

  @JsonProperty("record_mapping")
  private List<ResourceMapping> recordMapping = null;

  @JsonProperty("variable_mapping")
  private List<RecordVariableMapping> variableMapping = null;

  /**
   * Stores the mapping and returns this so calls can be chained.
   */
  public ModuleDependency moduleMapping(ResourceMapping moduleMapping) {
    this.moduleMapping = moduleMapping;
    return this;
  }

   /**
   * Identify the Module Dependency
   * @return moduleMapping
  **/
  @ApiModelProperty(required = true, value = "Identify the Module Dependency")
  public ResourceMapping getModuleMapping() {
    return moduleMapping;
  }

  public void setModuleMapping(ResourceMapping moduleMapping) {
    this.moduleMapping = moduleMapping;
  }

  public ModuleDependency recordMapping(List<ResourceMapping> recordMapping) {
    this.recordMapping = recordMapping;
    return this;
  }

  /**
   * Creates the record list on first use and then appends. Two calls on a fresh object give a
   * two-item list in call order.
   */
  public ModuleDependency addRecordMappingItem(ResourceMapping recordMappingItem) {
    if (this.recordMapping == null) {
      this.recordMapping = new ArrayList<ResourceMapping>();
    }
    this.recordMapping.add(recordMappingItem);
    return this;
  }

   /**
   * Identify the Record Dependency between Modules
   * @return recordMapping
  **/
  @ApiModelProperty(value = "Identify the Record Dependency between Modules")
  public List<ResourceMapping> getRecordMapping() {
    // Returns the stored list itself, or null if nothing was ever set or added.
    return recordMapping;
  }

  public void setRecordMapping(List<ResourceMapping> recordMapping) {
    this.recordMapping = recordMapping;
  }

  /**
   * Keeps the caller's list reference without copying it, so outside changes to that list show up
   * here.
   */
  public ModuleDependency variableMapping(List<RecordVariableMapping> variableMapping) {
    this.variableMapping = variableMapping;
    return this;
  }

  /**
   * Same lazy create-and-append pattern as addRecordMappingItem, for variable mappings.
   */
  public ModuleDependency addVariableMappingItem(RecordVariableMapping variableMappingItem) {
    if (this.variableMapping == null) {
      this.variableMapping = new ArrayList<RecordVariableMapping>();
    }
    this.variableMapping.add(variableMappingItem);
    return this;
  }

   /**
   * Identify the Variable Dependency between Modules
   * @return variableMapping
  **/
  @ApiModelProperty(value = "Identify the Variable Dependency between Modules")
  public List<RecordVariableMapping> getVariableMapping() {
    return variableMapping;
  }

  public void setVariableMapping(List<RecordVariableMapping> variableMapping) {
    this.variableMapping = variableMapping;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass means a subclass instance is never equal to a plain ModuleDependency.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModuleDependency moduleDependency = (ModuleDependency) o;
    // List fields compare element by element in order. A null list is not equal to an empty one.
    return Objects.equals(this.moduleMapping, moduleDependency.moduleMapping) &&
        Objects.equals(this.recordMapping, moduleDependency.recordMapping) &&
        Objects.equals(this.variableMapping, moduleDependency.variableMapping);
  }

  @Override
  public int hashCode() {
    return Objects.hash(moduleMapping, recordMapping, variableMapping);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ModuleDependency {\n");
    
    sb.append("    moduleMapping: ").append(toIndentedString(moduleMapping)).append("\n");
    sb.append("    recordMapping: ").append(toIndentedString(recordMapping)).append("\n");
    sb.append("    variableMapping: ").append(toIndentedString(variableMapping)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  
  /**
   * Prints null as "null" and indents every line after the first by four spaces.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
