/*
 * Carries the thirteen attributes of one rate plan, mostly as plain strings and Boolean wrappers,
 * plus two lists, inclusions and additionalProperties. Gson reads and writes them under the JSON
 * keys in each @SerializedName. Each attribute can be set through a chainable method returning
 * this or through a setter, and the two lists can also grow one item at a time through add methods
 * that create the list when it is still null. equals, hashCode and toString cover all thirteen
 * fields, so a new field must be added to each of them. Nothing here checks or converts a value: a
 * date or code is kept exactly as received.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RatePlan {
  /**
   * All fields start null, meaning not supplied; none has a default.
   */
  @SerializedName("supplierCode")
  private String supplierCode = null;

  @SerializedName("meal")
  private String meal = null;

  @SerializedName("availableStatus")
  private String availableStatus = null;

  @SerializedName("cancelPolicyIndicator")
  private String cancelPolicyIndicator = null;

  @SerializedName("code")
  private String code = null;

  /**
   * The three flags here and gstAssured are Boolean wrappers, so they can be true, false or null;
   * code that unboxes an unset one into a boolean throws NullPointerException.
   */
  @SerializedName("isPackage")
  private Boolean isPackage = null;

  @SerializedName("fixedCombo")
  private Boolean fixedCombo = null;

  @SerializedName("combinePolicy")
  private Boolean combinePolicy = null;

  @SerializedName("inclusions")
  private List<String> inclusions = null;

  @SerializedName("rateType")
  private String rateType = null;

  @SerializedName("gstAssured")
  private Boolean gstAssured = null;

  /**
   * Held as raw text; no date parsing or format check happens in this class, so comparisons on it
   * are string comparisons.
   */
  @SerializedName("lastCancellationDate")
  private String lastCancellationDate = null;

  /**
   * List of AdditionalProperty objects under a JSON key of that name; it is an ordinary field and
   * takes part in equals and hashCode like the others.
   */
  @SerializedName("additionalProperties")
  private List<AdditionalProperty> additionalProperties = null;

  /**
   * Chainable setter, as are the other one-argument methods named after fields: each stores the
   * argument, null included, and returns this, e.g. new RatePlan().code(c).meal(m).
   */
  public RatePlan supplierCode(String supplierCode) {
    this.supplierCode = supplierCode;
    return this;
  }

  /**
   * Get supplierCode
   * @return supplierCode
  **/
  @Schema(description = "")
  public String getSupplierCode() {
    return supplierCode;
  }

  public void setSupplierCode(String supplierCode) {
    this.supplierCode = supplierCode;
  }

  public RatePlan meal(String meal) {
    this.meal = meal;
    return this;
  }

  /**
   * Get meal
   * @return meal
  **/
  @Schema(description = "")
  public String getMeal() {
    return meal;
  }

  public void setMeal(String meal) {
    this.meal = meal;
  }

  public RatePlan availableStatus(String availableStatus) {
    this.availableStatus = availableStatus;
    return this;
  }

  /**
   * Get availableStatus
   * @return availableStatus
  **/
  @Schema(description = "")
  public String getAvailableStatus() {
    return availableStatus;
  }

  public void setAvailableStatus(String availableStatus) {
    this.availableStatus = availableStatus;
  }

  public RatePlan cancelPolicyIndicator(String cancelPolicyIndicator) {
    this.cancelPolicyIndicator = cancelPolicyIndicator;
    return this;
  }

  /**
   * Get cancelPolicyIndicator
   * @return cancelPolicyIndicator
  **/
  @Schema(description = "")
  public String getCancelPolicyIndicator() {
    return cancelPolicyIndicator;
  }

  public void setCancelPolicyIndicator(String cancelPolicyIndicator) {
    this.cancelPolicyIndicator = cancelPolicyIndicator;
  }

  public RatePlan code(String code) {
    this.code = code;
    return this;
  }

  /**
   * Get code
   * @return code
  **/
  @Schema(description = "")
  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  /**
   * Fluent setter for the isPackage flag; its getter is isIsPackage because the getter adds an
   * "is" prefix to the field name.
   */
  public RatePlan isPackage(Boolean isPackage) {
    this.isPackage = isPackage;
    return this;
  }

  /**
   * Get isPackage
   * @return isPackage
  **/
  @Schema(description = "")
  public Boolean isIsPackage() {
    // Returns the wrapper as stored, so if (rp.isIsPackage()) throws NullPointerException when the
    // flag was never set; use Boolean.TRUE.equals(rp.isIsPackage()) to treat null as false.
    return isPackage;
  }

  public void setIsPackage(Boolean isPackage) {
    this.isPackage = isPackage;
  }

  public RatePlan fixedCombo(Boolean fixedCombo) {
    this.fixedCombo = fixedCombo;
    return this;
  }

  /**
   * Get fixedCombo
   * @return fixedCombo
  **/
  @Schema(description = "")
  public Boolean isFixedCombo() {
    return fixedCombo;
  }

  public void setFixedCombo(Boolean fixedCombo) {
    this.fixedCombo = fixedCombo;
  }

  public RatePlan combinePolicy(Boolean combinePolicy) {
    this.combinePolicy = combinePolicy;
    return this;
  }

  /**
   * Get combinePolicy
   * @return combinePolicy
  **/
  @Schema(description = "")
  public Boolean isCombinePolicy() {
    return combinePolicy;
  }

  public void setCombinePolicy(Boolean combinePolicy) {
    this.combinePolicy = combinePolicy;
  }

  public RatePlan inclusions(List<String> inclusions) {
    this.inclusions = inclusions;
    return this;
  }

  /**
   * Creates the list on the first call, so two calls with x and y on a fresh object leave ["x",
   * "y"]. A list passed in earlier through inclusions or setInclusions is appended to in place,
   * not copied.
   */
  public RatePlan addInclusionsItem(String inclusionsItem) {
    if (this.inclusions == null) {
      this.inclusions = new ArrayList<String>();
    }
    this.inclusions.add(inclusionsItem);
    return this;
  }

  /**
   * Get inclusions
   * @return inclusions
  **/
  @Schema(description = "")
  public List<String> getInclusions() {
    // Returns the stored list itself; edits through it change this object and its hashCode.
    return inclusions;
  }

  public void setInclusions(List<String> inclusions) {
    this.inclusions = inclusions;
  }

  public RatePlan rateType(String rateType) {
    this.rateType = rateType;
    return this;
  }

  /**
   * Get rateType
   * @return rateType
  **/
  @Schema(description = "")
  public String getRateType() {
    return rateType;
  }

  public void setRateType(String rateType) {
    this.rateType = rateType;
  }

  public RatePlan gstAssured(Boolean gstAssured) {
    this.gstAssured = gstAssured;
    return this;
  }

  /**
   * Get gstAssured
   * @return gstAssured
  **/
  @Schema(description = "")
  public Boolean isGstAssured() {
    // Same nullable Boolean as the other flag getters: null means not supplied, not false.
    return gstAssured;
  }

  public void setGstAssured(Boolean gstAssured) {
    this.gstAssured = gstAssured;
  }

  public RatePlan lastCancellationDate(String lastCancellationDate) {
    this.lastCancellationDate = lastCancellationDate;
    return this;
  }

  /**
   * Get lastCancellationDate
   * @return lastCancellationDate
  **/
  @Schema(description = "")
  public String getLastCancellationDate() {
    return lastCancellationDate;
  }

  public void setLastCancellationDate(String lastCancellationDate) {
    this.lastCancellationDate = lastCancellationDate;
  }

  public RatePlan additionalProperties(List<AdditionalProperty> additionalProperties) {
    this.additionalProperties = additionalProperties;
    return this;
  }

  /**
   * Lazy creation as in addInclusionsItem; null items and duplicates are appended without any
   * check.
   */
  public RatePlan addAdditionalPropertiesItem(AdditionalProperty additionalPropertiesItem) {
    if (this.additionalProperties == null) {
      this.additionalProperties = new ArrayList<AdditionalProperty>();
    }
    this.additionalProperties.add(additionalPropertiesItem);
    return this;
  }

  /**
   * Get additionalProperties
   * @return additionalProperties
  **/
  @Schema(description = "")
  public List<AdditionalProperty> getAdditionalProperties() {
    return additionalProperties;
  }

  public void setAdditionalProperties(List<AdditionalProperty> additionalProperties) {
    this.additionalProperties = additionalProperties;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so a subclass instance never equals a plain RatePlan.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RatePlan ratePlan = (RatePlan) o;
    // Compares all thirteen fields with Objects.equals, which makes two nulls equal; lists must
    // hold equal items in the same order, so ["a","b"] and ["b","a"] differ.
    return Objects.equals(this.supplierCode, ratePlan.supplierCode) &&
        Objects.equals(this.meal, ratePlan.meal) &&
        Objects.equals(this.availableStatus, ratePlan.availableStatus) &&
        Objects.equals(this.cancelPolicyIndicator, ratePlan.cancelPolicyIndicator) &&
        Objects.equals(this.code, ratePlan.code) &&
        Objects.equals(this.isPackage, ratePlan.isPackage) &&
        Objects.equals(this.fixedCombo, ratePlan.fixedCombo) &&
        Objects.equals(this.combinePolicy, ratePlan.combinePolicy) &&
        Objects.equals(this.inclusions, ratePlan.inclusions) &&
        Objects.equals(this.rateType, ratePlan.rateType) &&
        Objects.equals(this.gstAssured, ratePlan.gstAssured) &&
        Objects.equals(this.lastCancellationDate, ratePlan.lastCancellationDate) &&
        Objects.equals(this.additionalProperties, ratePlan.additionalProperties);
  }

  @Override
  public int hashCode() {
    // Uses the same thirteen fields in the same order as equals, so objects that are equal hash
    // the same.
    return Objects.hash(supplierCode, meal, availableStatus, cancelPolicyIndicator, code, isPackage, fixedCombo, combinePolicy, inclusions, rateType, gstAssured, lastCancellationDate, additionalProperties);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds one line per field in declaration order between the class header and a closing brace.
    sb.append("class RatePlan {\n");
    
    sb.append("    supplierCode: ").append(toIndentedString(supplierCode)).append("\n");
    sb.append("    meal: ").append(toIndentedString(meal)).append("\n");
    sb.append("    availableStatus: ").append(toIndentedString(availableStatus)).append("\n");
    sb.append("    cancelPolicyIndicator: ").append(toIndentedString(cancelPolicyIndicator)).append("\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    isPackage: ").append(toIndentedString(isPackage)).append("\n");
    sb.append("    fixedCombo: ").append(toIndentedString(fixedCombo)).append("\n");
    sb.append("    combinePolicy: ").append(toIndentedString(combinePolicy)).append("\n");
    sb.append("    inclusions: ").append(toIndentedString(inclusions)).append("\n");
    sb.append("    rateType: ").append(toIndentedString(rateType)).append("\n");
    sb.append("    gstAssured: ").append(toIndentedString(gstAssured)).append("\n");
    sb.append("    lastCancellationDate: ").append(toIndentedString(lastCancellationDate)).append("\n");
    sb.append("    additionalProperties: ").append(toIndentedString(additionalProperties)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // An unset field prints as the text null rather than failing.
    if (o == null) {
      return "null";
    }
    // Indents every continuation line by four spaces so nested objects and lists print under their
    // field; one line "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
