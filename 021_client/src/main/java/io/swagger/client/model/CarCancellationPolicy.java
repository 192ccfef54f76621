/*
 * Holds a car rental cancellation policy as six nullable properties that Gson reads from and
 * writes to JSON under the keys in each @SerializedName. Each property has a chaining method that
 * sets it and returns this, plus a getter and a setter. The list property also has an add method
 * that creates the list on first use. equals, hashCode and toString all read the same six fields,
 * so instances with the same values compare equal, hash alike and print alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CarCancellationPolicy {
  /**
   * Every field starts as null, so a property that is never set, or whose key is missing from the
   * JSON, stays null rather than empty.
   */
  @SerializedName("policyRemarks")
  private String policyRemarks = null;

  @SerializedName("noChargePolicyDetail")
  private String noChargePolicyDetail = null;

  @SerializedName("noShowPolicyDetail")
  private NoShowPolicyDetail noShowPolicyDetail = null;

  @SerializedName("policyDetails")
  private List<PolicyDetail> policyDetails = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("policyDisplay")
  private String policyDisplay = null;

  /**
   * Returning this lets calls chain, e.g. new
   * CarCancellationPolicy().policyRemarks(a).description(b) sets two fields in one expression.
   */
  public CarCancellationPolicy policyRemarks(String policyRemarks) {
    this.policyRemarks = policyRemarks;
    return this;
  }

   /**
   * Get policyRemarks
   * @return policyRemarks
  **/
  @Schema(description = "")
  public String getPolicyRemarks() {
    return policyRemarks;
  }

  public void setPolicyRemarks(String policyRemarks) {
    this.policyRemarks = policyRemarks;
  }

  public CarCancellationPolicy noChargePolicyDetail(String noChargePolicyDetail) {
    this.noChargePolicyDetail = noChargePolicyDetail;
    return this;
  }

   /**
   * Get noChargePolicyDetail
   * @return noChargePolicyDetail
  **/
  @Schema(description = "")
  public String getNoChargePolicyDetail() {
    return noChargePolicyDetail;
  }

  public void setNoChargePolicyDetail(String noChargePolicyDetail) {
    this.noChargePolicyDetail = noChargePolicyDetail;
  }

  public CarCancellationPolicy noShowPolicyDetail(NoShowPolicyDetail noShowPolicyDetail) {
    this.noShowPolicyDetail = noShowPolicyDetail;
    return this;
  }

   /**
   * Get noShowPolicyDetail
   * @return noShowPolicyDetail
  **/
  @Schema(description = "")
  public NoShowPolicyDetail getNoShowPolicyDetail() {
    return noShowPolicyDetail;
  }

  public void setNoShowPolicyDetail(NoShowPolicyDetail noShowPolicyDetail) {
    this.noShowPolicyDetail = noShowPolicyDetail;
  }

  /**
   * Stores the caller's list itself rather than a copy, so later changes to that list show up here
   * and in equals and hashCode.
   */
  public CarCancellationPolicy policyDetails(List<PolicyDetail> policyDetails) {
    this.policyDetails = policyDetails;
    return this;
  }

  /**
   * Creates an ArrayList only while the list is still null. If a list came in through
   * policyDetails or setPolicyDetails, the item goes into that same list, and add throws
   * UnsupportedOperationException when that list is unmodifiable.
   */
  public CarCancellationPolicy addPolicyDetailsItem(PolicyDetail policyDetailsItem) {
    if (this.policyDetails == null) {
      this.policyDetails = new ArrayList<>();
    }
    this.policyDetails.add(policyDetailsItem);
    return this;
  }

   /**
   * Get policyDetails
   * @return policyDetails
  **/
  @Schema(description = "")
  public List<PolicyDetail> getPolicyDetails() {
    return policyDetails;
  }

  public void setPolicyDetails(List<PolicyDetail> policyDetails) {
    this.policyDetails = policyDetails;
  }

  public CarCancellationPolicy description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public CarCancellationPolicy policyDisplay(String policyDisplay) {
    this.policyDisplay = policyDisplay;
    return this;
  }

   /**
   * Get policyDisplay
   * @return policyDisplay
  **/
  @Schema(description = "")
  public String getPolicyDisplay() {
    return policyDisplay;
  }

  public void setPolicyDisplay(String policyDisplay) {
    this.policyDisplay = policyDisplay;
  }


  /**
   * Requires the exact same runtime class, so a subclass instance never equals a
   * CarCancellationPolicy. Lists compare by order and elements, and a null list does not equal an
   * empty one.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CarCancellationPolicy carCancellationPolicy = (CarCancellationPolicy) o;
    return Objects.equals(this.policyRemarks, carCancellationPolicy.policyRemarks) &&
        Objects.equals(this.noChargePolicyDetail, carCancellationPolicy.noChargePolicyDetail) &&
        Objects.equals(this.noShowPolicyDetail, carCancellationPolicy.noShowPolicyDetail) &&
        Objects.equals(this.policyDetails, carCancellationPolicy.policyDetails) &&
        Objects.equals(this.description, carCancellationPolicy.description) &&
        Objects.equals(this.policyDisplay, carCancellationPolicy.policyDisplay);
  }

  /**
   * Hashes the same six fields that equals compares, so equal objects get equal hash codes; a null
   * field adds 0 inside Objects.hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(policyRemarks, noChargePolicyDetail, noShowPolicyDetail, policyDetails, description, policyDisplay);
  }


  /**
   * Writes one field per line, indented 4 spaces. Each value goes through toIndentedString so the
   * inner lines of a nested object sit under its field.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CarCancellationPolicy {\n");
    
    sb.append("    policyRemarks: ").append(toIndentedString(policyRemarks)).append("\n");
    sb.append("    noChargePolicyDetail: ").append(toIndentedString(noChargePolicyDetail)).append("\n");
    sb.append("    noShowPolicyDetail: ").append(toIndentedString(noShowPolicyDetail)).append("\n");
    sb.append("    policyDetails: ").append(toIndentedString(policyDetails)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    policyDisplay: ").append(toIndentedString(policyDisplay)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as the word null instead of failing on toString.
    if (o == null) {
      return "null";
    }
    // Each newline gains 4 spaces after it, so a value printing as a, newline, b becomes a,
    // newline, four spaces, b. The first line gets no extra indent because the caller has already
    // written the indent before it.
    return o.toString().replace("\n", "\n    ");
  }

}
