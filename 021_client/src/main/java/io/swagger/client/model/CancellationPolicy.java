package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CancellationPolicy {
  /**
   * Boxed so that a policy without an index stays null instead of 0; equals compares it by value.
   */
  @SerializedName("roomIndex")
  private Integer roomIndex = null;

  @SerializedName("roomKey")
  private String roomKey = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("policyRemarks")
  private String policyRemarks = null;

  @SerializedName("noChargePolicyDetail")
  private String noChargePolicyDetail = null;

  /**
   * Unlike noChargePolicyDetail, this is a nested object, so toString prints its own multi-line
   * form indented under the label.
   */
  @SerializedName("noShowPolicyDetail")
  private NoShowPolicyDetailHotelSearchApi noShowPolicyDetail = null;

  @SerializedName("policyDetails")
  private List<PolicyDetailHotelSearchApi> policyDetails = null;

  /**
   * A Boolean with three states: true, false, or null when the key is absent; callers unboxing it
   * into a boolean need a null check first.
   */
  @SerializedName("isCombinePolicy")
  private Boolean isCombinePolicy = null;

  /**
   * Kept as the raw string from the payload; nothing here checks its format or compares it with
   * any clock.
   */
  @SerializedName("cancellationDeadlineDate")
  private String cancellationDeadlineDate = null;

  @SerializedName("noChargePolicyType")
  private String noChargePolicyType = null;

  @SerializedName("noChargeHourDays")
  private String noChargeHourDays = null;

  /**
   * An ordinary list bound to the JSON key "additionalProperties", not a catch-all for unknown
   * keys; Gson skips input keys that match no field.
   */
  @SerializedName("additionalProperties")
  private List<AdditionalProperty> additionalProperties = null;

  @SerializedName("roomCombId")
  private String roomCombId = null;

  public CancellationPolicy roomIndex(Integer roomIndex) {
    this.roomIndex = roomIndex;
    return this;
  }

   /**
   * Get roomIndex
   * @return roomIndex
  **/
  @Schema(description = "")
  public Integer getRoomIndex() {
    return roomIndex;
  }

  public void setRoomIndex(Integer roomIndex) {
    this.roomIndex = roomIndex;
  }

  public CancellationPolicy roomKey(String roomKey) {
    this.roomKey = roomKey;
    return this;
  }

   /**
   * Get roomKey
   * @return roomKey
  **/
  @Schema(description = "")
  public String getRoomKey() {
    return roomKey;
  }

  public void setRoomKey(String roomKey) {
    this.roomKey = roomKey;
  }

  public CancellationPolicy description(String description) {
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

  public CancellationPolicy policyRemarks(String policyRemarks) {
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

  public CancellationPolicy noChargePolicyDetail(String noChargePolicyDetail) {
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

  public CancellationPolicy noShowPolicyDetail(NoShowPolicyDetailHotelSearchApi noShowPolicyDetail) {
    this.noShowPolicyDetail = noShowPolicyDetail;
    return this;
  }

   /**
   * Get noShowPolicyDetail
   * @return noShowPolicyDetail
  **/
  @Schema(description = "")
  public NoShowPolicyDetailHotelSearchApi getNoShowPolicyDetail() {
    return noShowPolicyDetail;
  }

  public void setNoShowPolicyDetail(NoShowPolicyDetailHotelSearchApi noShowPolicyDetail) {
    this.noShowPolicyDetail = noShowPolicyDetail;
  }

  /**
   * Stores the given list by reference; a later addPolicyDetailsItem appends to that same list.
   */
  public CancellationPolicy policyDetails(List<PolicyDetailHotelSearchApi> policyDetails) {
    this.policyDetails = policyDetails;
    return this;
  }

  /**
   * Creates an ArrayList when policyDetails is null, then appends; items keep call order, and
   * equals later depends on that order.
   */
  public CancellationPolicy addPolicyDetailsItem(PolicyDetailHotelSearchApi policyDetailsItem) {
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
  public List<PolicyDetailHotelSearchApi> getPolicyDetails() {
    return policyDetails;
  }

  public void setPolicyDetails(List<PolicyDetailHotelSearchApi> policyDetails) {
    this.policyDetails = policyDetails;
  }

  /**
   * Fluent form of setIsCombinePolicy; passing null puts the field back in its absent state.
   */
  public CancellationPolicy isCombinePolicy(Boolean isCombinePolicy) {
    this.isCombinePolicy = isCombinePolicy;
    return this;
  }

   /**
   * Get isCombinePolicy
   * @return isCombinePolicy
  **/
  @Schema(description = "")
  public Boolean isIsCombinePolicy() {
    // Returns the Boolean as stored, possibly null; nothing is derived from the other fields.
    return isCombinePolicy;
  }

  public void setIsCombinePolicy(Boolean isCombinePolicy) {
    this.isCombinePolicy = isCombinePolicy;
  }

  public CancellationPolicy cancellationDeadlineDate(String cancellationDeadlineDate) {
    this.cancellationDeadlineDate = cancellationDeadlineDate;
    return this;
  }

   /**
   * Get cancellationDeadlineDate
   * @return cancellationDeadlineDate
  **/
  @Schema(description = "")
  public String getCancellationDeadlineDate() {
    return cancellationDeadlineDate;
  }

  public void setCancellationDeadlineDate(String cancellationDeadlineDate) {
    this.cancellationDeadlineDate = cancellationDeadlineDate;
  }

  public CancellationPolicy noChargePolicyType(String noChargePolicyType) {
    this.noChargePolicyType = noChargePolicyType;
    return this;
  }

   /**
   * Get noChargePolicyType
   * @return noChargePolicyType
  **/
  @Schema(description = "")
  public String getNoChargePolicyType() {
    return noChargePolicyType;
  }

  public void setNoChargePolicyType(String noChargePolicyType) {
    this.noChargePolicyType = noChargePolicyType;
  }

  public CancellationPolicy noChargeHourDays(String noChargeHourDays) {
    this.noChargeHourDays = noChargeHourDays;
    return this;
  }

   /**
   * Get noChargeHourDays
   * @return noChargeHourDays
  **/
  @Schema(description = "")
  public String getNoChargeHourDays() {
    return noChargeHourDays;
  }

  public void setNoChargeHourDays(String noChargeHourDays) {
    this.noChargeHourDays = noChargeHourDays;
  }

  public CancellationPolicy additionalProperties(List<AdditionalProperty> additionalProperties) {
    this.additionalProperties = additionalProperties;
    return this;
  }

  /**
   * Same lazy creation as addPolicyDetailsItem; duplicates are not filtered, so adding the same
   * property twice stores it twice.
   */
  public CancellationPolicy addAdditionalPropertiesItem(AdditionalProperty additionalPropertiesItem) {
    if (this.additionalProperties == null) {
      this.additionalProperties = new ArrayList<>();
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

  public CancellationPolicy roomCombId(String roomCombId) {
    this.roomCombId = roomCombId;
    return this;
  }

   /**
   * Get roomCombId
   * @return roomCombId
  **/
  @Schema(description = "")
  public String getRoomCombId() {
    return roomCombId;
  }

  public void setRoomCombId(String roomCombId) {
    this.roomCombId = roomCombId;
  }


  /**
   * The getClass check means only exact CancellationPolicy instances can be equal; then all
   * thirteen fields must match, lists element by element in order. Example: two policies that
   * differ only in isCombinePolicy being null versus false are unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CancellationPolicy cancellationPolicy = (CancellationPolicy) o;
    return Objects.equals(this.roomIndex, cancellationPolicy.roomIndex) &&
        Objects.equals(this.roomKey, cancellationPolicy.roomKey) &&
        Objects.equals(this.description, cancellationPolicy.description) &&
        Objects.equals(this.policyRemarks, cancellationPolicy.policyRemarks) &&
        Objects.equals(this.noChargePolicyDetail, cancellationPolicy.noChargePolicyDetail) &&
        Objects.equals(this.noShowPolicyDetail, cancellationPolicy.noShowPolicyDetail) &&
        Objects.equals(this.policyDetails, cancellationPolicy.policyDetails) &&
        Objects.equals(this.isCombinePolicy, cancellationPolicy.isCombinePolicy) &&
        Objects.equals(this.cancellationDeadlineDate, cancellationPolicy.cancellationDeadlineDate) &&
        Objects.equals(this.noChargePolicyType, cancellationPolicy.noChargePolicyType) &&
        Objects.equals(this.noChargeHourDays, cancellationPolicy.noChargeHourDays) &&
        Objects.equals(this.additionalProperties, cancellationPolicy.additionalProperties) &&
        Objects.equals(this.roomCombId, cancellationPolicy.roomCombId);
  }

  /**
   * Objects.hash over the same thirteen fields; changing a list or field while the object sits in
   * a hash-based collection leaves it in the wrong bucket.
   */
  @Override
  public int hashCode() {
    return Objects.hash(roomIndex, roomKey, description, policyRemarks, noChargePolicyDetail, noShowPolicyDetail, policyDetails, isCombinePolicy, cancellationDeadlineDate, noChargePolicyType, noChargeHourDays, additionalProperties, roomCombId);
  }


  /**
   * Prints one labeled line per field in declaration order, passing each value through
   * toIndentedString so nested objects and lists stay readable.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CancellationPolicy {\n");
    
    sb.append("    roomIndex: ").append(toIndentedString(roomIndex)).append("\n");
    sb.append("    roomKey: ").append(toIndentedString(roomKey)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    policyRemarks: ").append(toIndentedString(policyRemarks)).append("\n");
    sb.append("    noChargePolicyDetail: ").append(toIndentedString(noChargePolicyDetail)).append("\n");
    sb.append("    noShowPolicyDetail: ").append(toIndentedString(noShowPolicyDetail)).append("\n");
    sb.append("    policyDetails: ").append(toIndentedString(policyDetails)).append("\n");
    sb.append("    isCombinePolicy: ").append(toIndentedString(isCombinePolicy)).append("\n");
    sb.append("    cancellationDeadlineDate: ").append(toIndentedString(cancellationDeadlineDate)).append("\n");
    sb.append("    noChargePolicyType: ").append(toIndentedString(noChargePolicyType)).append("\n");
    sb.append("    noChargeHourDays: ").append(toIndentedString(noChargeHourDays)).append("\n");
    sb.append("    additionalProperties: ").append(toIndentedString(additionalProperties)).append("\n");
    sb.append("    roomCombId: ").append(toIndentedString(roomCombId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset fields appear as "null", so every label still prints even when the field was never
    // filled.
    if (o == null) {
      return "null";
    }
    // Example: a nested value whose toString is "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }", lining its body up one level deeper under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
