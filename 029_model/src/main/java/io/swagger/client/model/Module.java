/*
 * Holds the description of one processing module and maps it to and from JSON through Jackson.
 * Each snake_case JSON key is bound to a field by its @JsonProperty annotation. Callers either
 * chain the fluent methods, each of which stores a value and returns the same instance, or use the
 * plain get/set pairs. The list-valued fields start as null and are created only by the first
 * add…Item call. equals, hashCode and toString all cover the same sixteen fields, so two modules
 * built with the same values compare equal and print the same way.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Module
 */

public class Module {
  /**
   * Like every field here, it starts as null, so an unset value is left out of nothing: it is
   * still compared in equals and printed as "null" by toString.
   */
  @JsonProperty("description")
  private String description = null;

  @JsonProperty("module_name")
  private String moduleName = null;

  /**
   * Type of module
   */
  public enum ModuleTypeEnum {
    /**
     * Each constant carries its own JSON text, which matches its Java name, so fromValue("MODEL")
     * resolves to MODEL.
     */
    DATA("DATA"),
    
    VARIABLE("VARIABLE"),
    
    MODEL("MODEL"),
    
    RULESET("RULESET"),
    
    LOGGING("LOGGING");

    /**
     * The JSON text for this constant. getValue writes it on output and fromValue matches against
     * it on input.
     */
    private String value;

    ModuleTypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * String.valueOf makes this print "null" if value were ever null, although every constant
     * above passes a non-null string.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static ModuleTypeEnum fromValue(String text) {
      // Linear scan over all five constants; the first one whose text equals the input wins.
      for (ModuleTypeEnum b : ModuleTypeEnum.values()) {
        // Because the comparison is called on the constant's text, a null input never throws and
        // simply fails every match.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Reached for null input or for text that matches no constant, so the caller gets null
      // instead of an exception.
      return null;
    }
  }
  /**
   * Holds the parsed enum, so it reads and writes the JSON key "module_type" through fromValue and
   * getValue.
   */
  @JsonProperty("module_type")
  private ModuleTypeEnum moduleType = null;

  @JsonProperty("input_filter_rule")
  private String inputFilterRule = null;

  /**
   * Stays null until a list is assigned or addInputRecordsItem is first called. A null list and an
   * empty list are different states for equals.
   */
  @JsonProperty("input_records")
  private List<RecordData> inputRecords = null;

  @JsonProperty("input_variables")
  private List<VariableData> inputVariables = null;

  @JsonProperty("database_name")
  private String databaseName = null;

  @JsonProperty("colocation_logic")
  private String colocationLogic = null;

  @JsonProperty("input_database")
  private List<DatabaseData> inputDatabase = null;

  @JsonProperty("output_records")
  private List<RecordData> outputRecords = null;

  /**
   * Holds plain strings, one per entry of the "output_database_setter_logic" JSON array, in
   * insertion order.
   */
  @JsonProperty("output_database_setter_logic")
  private List<String> outputDatabaseSetterLogic = null;

  @JsonProperty("output_database")
  private List<DatabaseData> outputDatabase = null;

  @JsonProperty("model_fields_map")
  private List<ModelFieldMap> modelFieldsMap = null;

  @JsonProperty("model_segmentation_logic")
  private String modelSegmentationLogic = null;

  @JsonProperty("model_names")
  private List<String> modelNames = null;

  @JsonProperty("ruleset_names")
  private List<String> rulesetNames = null;

  /**
   * Fluent form of setDescription. It returns this so calls can be chained, for example new
   * Module().description("d").moduleName("m").
   */
  public Module description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Description of the module
   * @return description
  **/
  @ApiModelProperty(required = true, value = "Description of the module")
  public String getDescription() {
    return description;
  }

  /**
   * Bean-style setter that Jackson or other callers may use. It has the same effect as the fluent
   * method but returns nothing.
   */
  public void setDescription(String description) {
    this.description = description;
  }

  public Module moduleName(String moduleName) {
    this.moduleName = moduleName;
    return this;
  }

   /**
   * Name of the module
   * @return moduleName
  **/
  @ApiModelProperty(required = true, value = "Name of the module")
  public String getModuleName() {
    return moduleName;
  }

  public void setModuleName(String moduleName) {
    this.moduleName = moduleName;
  }

  /**
   * Accepts any constant or null. Nothing here checks whether the other fields fit the chosen
   * type.
   */
  public Module moduleType(ModuleTypeEnum moduleType) {
    this.moduleType = moduleType;
    return this;
  }

   /**
   * Type of module
   * @return moduleType
  **/
  @ApiModelProperty(required = true, value = "Type of module")
  public ModuleTypeEnum getModuleType() {
    return moduleType;
  }

  public void setModuleType(ModuleTypeEnum moduleType) {
    this.moduleType = moduleType;
  }

  public Module inputFilterRule(String inputFilterRule) {
    this.inputFilterRule = inputFilterRule;
    return this;
  }

   /**
   * Rule that should be executed to test if this module should be entered. Blockly XML
   * @return inputFilterRule
  **/
  @ApiModelProperty(value = "Rule that should be executed to test if this module should be entered. Blockly XML")
  public String getInputFilterRule() {
    return inputFilterRule;
  }

  public void setInputFilterRule(String inputFilterRule) {
    this.inputFilterRule = inputFilterRule;
  }

  /**
   * Stores the caller's list reference as is, without copying it. Later changes the caller makes
   * to that list show up in this module, and the reverse is also true.
   */
  public Module inputRecords(List<RecordData> inputRecords) {
    this.inputRecords = inputRecords;
    return this;
  }

  /**
   * Appends one record and creates the list on first use. Two calls on a fresh module give a
   * two-element ArrayList in call order.
   */
  public Module addInputRecordsItem(RecordData inputRecordsItem) {
    // Lazy creation keeps the field null until something is added. An untouched module therefore
    // keeps a null list.
    if (this.inputRecords == null) {
      this.inputRecords = new ArrayList<RecordData>();
    }
    this.inputRecords.add(inputRecordsItem);
    return this;
  }

   /**
   * Input records that this module needs
   * @return inputRecords
  **/
  @ApiModelProperty(value = "Input records that this module needs")
  public List<RecordData> getInputRecords() {
    // Returns the stored list itself, which may be null, so callers must check for null before
    // iterating.
    return inputRecords;
  }

  /**
   * Replaces the whole list. Passing null clears it, and the next add…Item call then starts a
   * fresh ArrayList.
   */
  public void setInputRecords(List<RecordData> inputRecords) {
    this.inputRecords = inputRecords;
  }

  public Module inputVariables(List<VariableData> inputVariables) {
    this.inputVariables = inputVariables;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern as addInputRecordsItem, applied to the variable list.
   */
  public Module addInputVariablesItem(VariableData inputVariablesItem) {
    if (this.inputVariables == null) {
      this.inputVariables = new ArrayList<VariableData>();
    }
    this.inputVariables.add(inputVariablesItem);
    return this;
  }

   /**
   * Specific input variables that this module needs
   * @return inputVariables
  **/
  @ApiModelProperty(value = "Specific input variables that this module needs")
  public List<VariableData> getInputVariables() {
    return inputVariables;
  }

  public void setInputVariables(List<VariableData> inputVariables) {
    this.inputVariables = inputVariables;
  }

  public Module databaseName(String databaseName) {
    this.databaseName = databaseName;
    return this;
  }

   /**
   * Name of the database
   * @return databaseName
  **/
  @ApiModelProperty(value = "Name of the database")
  public String getDatabaseName() {
    return databaseName;
  }

  public void setDatabaseName(String databaseName) {
    this.databaseName = databaseName;
  }

  public Module colocationLogic(String colocationLogic) {
    this.colocationLogic = colocationLogic;
    return this;
  }

   /**
   * Blockly logic for colocation. Mandatory if databaseName is present
   * @return colocationLogic
  **/
  @ApiModelProperty(value = "Blockly logic for colocation. Mandatory if databaseName is present")
  public String getColocationLogic() {
    return colocationLogic;
  }

  public void setColocationLogic(String colocationLogic) {
    this.colocationLogic = colocationLogic;
  }

  public Module inputDatabase(List<DatabaseData> inputDatabase) {
    this.inputDatabase = inputDatabase;
    return this;
  }

  /**
   * Appends to the input database list and creates it first if it is null. It returns this for
   * chaining.
   */
  public Module addInputDatabaseItem(DatabaseData inputDatabaseItem) {
    if (this.inputDatabase == null) {
      this.inputDatabase = new ArrayList<DatabaseData>();
    }
    this.inputDatabase.add(inputDatabaseItem);
    return this;
  }

   /**
   * Input Database that this module will read before/during execution
   * @return inputDatabase
  **/
  @ApiModelProperty(value = "Input Database that this module will read before/during execution")
  public List<DatabaseData> getInputDatabase() {
    return inputDatabase;
  }

  public void setInputDatabase(List<DatabaseData> inputDatabase) {
    this.inputDatabase = inputDatabase;
  }

  public Module outputRecords(List<RecordData> outputRecords) {
    this.outputRecords = outputRecords;
    return this;
  }

  /**
   * Appends to the output records list, creating it on first use. Items added before a later
   * outputRecords(list) call are lost, because that call replaces the list.
   */
  public Module addOutputRecordsItem(RecordData outputRecordsItem) {
    if (this.outputRecords == null) {
      this.outputRecords = new ArrayList<RecordData>();
    }
    this.outputRecords.add(outputRecordsItem);
    return this;
  }

   /**
   * Output records that this module will create/update
   * @return outputRecords
  **/
  @ApiModelProperty(value = "Output records that this module will create/update")
  public List<RecordData> getOutputRecords() {
    return outputRecords;
  }

  public void setOutputRecords(List<RecordData> outputRecords) {
    this.outputRecords = outputRecords;
  }

  public Module outputDatabaseSetterLogic(List<String> outputDatabaseSetterLogic) {
    this.outputDatabaseSetterLogic = outputDatabaseSetterLogic;
    return this;
  }

  /**
   * Appends one string, which may be null, to the setter logic list, creating the list on first
   * use.
   */
  public Module addOutputDatabaseSetterLogicItem(String outputDatabaseSetterLogicItem) {
    if (this.outputDatabaseSetterLogic == null) {
      this.outputDatabaseSetterLogic = new ArrayList<String>();
    }
    this.outputDatabaseSetterLogic.add(outputDatabaseSetterLogicItem);
    return this;
  }

   /**
   * Set the database record that is going to be written down to the database
   * @return outputDatabaseSetterLogic
  **/
  @ApiModelProperty(value = "Set the database record that is going to be written down to the database")
  public List<String> getOutputDatabaseSetterLogic() {
    return outputDatabaseSetterLogic;
  }

  public void setOutputDatabaseSetterLogic(List<String> outputDatabaseSetterLogic) {
    this.outputDatabaseSetterLogic = outputDatabaseSetterLogic;
  }

  public Module outputDatabase(List<DatabaseData> outputDatabase) {
    this.outputDatabase = outputDatabase;
    return this;
  }

  /**
   * Same lazy append as the other add…Item methods, here for the output database list.
   */
  public Module addOutputDatabaseItem(DatabaseData outputDatabaseItem) {
    if (this.outputDatabase == null) {
      this.outputDatabase = new ArrayList<DatabaseData>();
    }
    this.outputDatabase.add(outputDatabaseItem);
    return this;
  }

   /**
   * Output Database that this module will update upon completion
   * @return outputDatabase
  **/
  @ApiModelProperty(value = "Output Database that this module will update upon completion")
  public List<DatabaseData> getOutputDatabase() {
    return outputDatabase;
  }

  public void setOutputDatabase(List<DatabaseData> outputDatabase) {
    this.outputDatabase = outputDatabase;
  }

  public Module modelFieldsMap(List<ModelFieldMap> modelFieldsMap) {
    this.modelFieldsMap = modelFieldsMap;
    return this;
  }

  /**
   * Appends one field mapping and creates the list if needed. ArrayList allows duplicate entries.
   */
  public Module addModelFieldsMapItem(ModelFieldMap modelFieldsMapItem) {
    if (this.modelFieldsMap == null) {
      this.modelFieldsMap = new ArrayList<ModelFieldMap>();
    }
    this.modelFieldsMap.add(modelFieldsMapItem);
    return this;
  }

   /**
   * Mapping of the fields present in the module to the fields present in the model
   * @return modelFieldsMap
  **/
  @ApiModelProperty(value = "Mapping of the fields present in the module to the fields present in the model")
  public List<ModelFieldMap> getModelFieldsMap() {
    return modelFieldsMap;
  }

  public void setModelFieldsMap(List<ModelFieldMap> modelFieldsMap) {
    this.modelFieldsMap = modelFieldsMap;
  }

  public Module modelSegmentationLogic(String modelSegmentationLogic) {
    this.modelSegmentationLogic = modelSegmentationLogic;
    return this;
  }

   /**
   * Model Segmentation Logic. Should only be present if this is a model type module
   * @return modelSegmentationLogic
  **/
  @ApiModelProperty(value = "Model Segmentation Logic. Should only be present if this is a model type module")
  public String getModelSegmentationLogic() {
    return modelSegmentationLogic;
  }

  public void setModelSegmentationLogic(String modelSegmentationLogic) {
    this.modelSegmentationLogic = modelSegmentationLogic;
  }

  public Module modelNames(List<String> modelNames) {
    this.modelNames = modelNames;
    return this;
  }

  /**
   * Appends a model name, creating the list on first use. Duplicates are kept, and so is insertion
   * order.
   */
  public Module addModelNamesItem(String modelNamesItem) {
    if (this.modelNames == null) {
      this.modelNames = new ArrayList<String>();
    }
    this.modelNames.add(modelNamesItem);
    return this;
  }

   /**
   * Models that should be executed in this module
   * @return modelNames
  **/
  @ApiModelProperty(value = "Models that should be executed in this module")
  public List<String> getModelNames() {
    return modelNames;
  }

  public void setModelNames(List<String> modelNames) {
    this.modelNames = modelNames;
  }

  public Module rulesetNames(List<String> rulesetNames) {
    this.rulesetNames = rulesetNames;
    return this;
  }

  /**
   * Appends a ruleset name, creating the list on first use, and returns this.
   */
  public Module addRulesetNamesItem(String rulesetNamesItem) {
    if (this.rulesetNames == null) {
      this.rulesetNames = new ArrayList<String>();
    }
    this.rulesetNames.add(rulesetNamesItem);
    return this;
  }

   /**
   * RuleSets that should be executed in this module
   * @return rulesetNames
  **/
  @ApiModelProperty(value = "RuleSets that should be executed in this module")
  public List<String> getRulesetNames() {
    return rulesetNames;
  }

  public void setRulesetNames(List<String> rulesetNames) {
    this.rulesetNames = rulesetNames;
  }


  /**
   * Value equality over all sixteen fields. Lists are compared element by element in order, so
   * [a,b] and [b,a] are not equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means an instance of a subclass is never equal to a plain
    // Module.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Module module = (Module) o;
    // Objects.equals treats two nulls as equal, but null against an empty list is unequal. A
    // module that was never added to is therefore unequal to one given an empty list.
    return Objects.equals(this.description, module.description) &&
        Objects.equals(this.moduleName, module.moduleName) &&
        Objects.equals(this.moduleType, module.moduleType) &&
        Objects.equals(this.inputFilterRule, module.inputFilterRule) &&
        Objects.equals(this.inputRecords, module.inputRecords) &&
        Objects.equals(this.inputVariables, module.inputVariables) &&
        Objects.equals(this.databaseName, module.databaseName) &&
        Objects.equals(this.colocationLogic, module.colocationLogic) &&
        Objects.equals(this.inputDatabase, module.inputDatabase) &&
        Objects.equals(this.outputRecords, module.outputRecords) &&
        Objects.equals(this.outputDatabaseSetterLogic, module.outputDatabaseSetterLogic) &&
        Objects.equals(this.outputDatabase, module.outputDatabase) &&
        Objects.equals(this.modelFieldsMap, module.modelFieldsMap) &&
        Objects.equals(this.modelSegmentationLogic, module.modelSegmentationLogic) &&
        Objects.equals(this.modelNames, module.modelNames) &&
        Objects.equals(this.rulesetNames, module.rulesetNames);
  }

  /**
   * Hashes the same fields that equals compares, in a fixed order, so equal modules always produce
   * equal hash codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(description, moduleName, moduleType, inputFilterRule, inputRecords, inputVariables, databaseName, colocationLogic, inputDatabase, outputRecords, outputDatabaseSetterLogic, outputDatabase, modelFieldsMap, modelSegmentationLogic, modelNames, rulesetNames);
  }


  /**
   * Builds a multi-line dump with one indented "name: value" line per field, each passed through
   * toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Module {\n");
    
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    moduleName: ").append(toIndentedString(moduleName)).append("\n");
    sb.append("    moduleType: ").append(toIndentedString(moduleType)).append("\n");
    sb.append("    inputFilterRule: ").append(toIndentedString(inputFilterRule)).append("\n");
    sb.append("    inputRecords: ").append(toIndentedString(inputRecords)).append("\n");
    sb.append("    inputVariables: ").append(toIndentedString(inputVariables)).append("\n");
    sb.append("    databaseName: ").append(toIndentedString(databaseName)).append("\n");
    sb.append("    colocationLogic: ").append(toIndentedString(colocationLogic)).append("\n");
    sb.append("    inputDatabase: ").append(toIndentedString(inputDatabase)).append("\n");
    sb.append("    outputRecords: ").append(toIndentedString(outputRecords)).append("\n");
    sb.append("    outputDatabaseSetterLogic: ").append(toIndentedString(outputDatabaseSetterLogic)).append("\n");
    sb.append("    outputDatabase: ").append(toIndentedString(outputDatabase)).append("\n");
    sb.append("    modelFieldsMap: ").append(toIndentedString(modelFieldsMap)).append("\n");
    sb.append("    modelSegmentationLogic: ").append(toIndentedString(modelSegmentationLogic)).append("\n");
    sb.append("    modelNames: ").append(toIndentedString(modelNames)).append("\n");
    sb.append("    rulesetNames: ").append(toIndentedString(rulesetNames)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  
  /**
   * Formats one field value. It prints null as the text "null" and pushes every line after the
   * first four spaces to the right.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indenting each embedded newline keeps nested toString output aligned under its field. For
    // example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
