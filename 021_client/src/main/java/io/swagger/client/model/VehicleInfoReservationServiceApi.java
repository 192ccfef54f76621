/*
 * Carries one vehicle's details for the reservation service as a mutable Gson-mapped bean, with
 * the JSON keys fixed by the @SerializedName strings. It has the same fields and accessors as
 * VehicleInfo except for two differences: vehicleRate holds a VehicleRateReservationServiceApi,
 * and there is no passengers list. Every property has a chaining method returning this, a getter
 * and a void setter. pricedCoverages alone also gets an add-item method that creates the list
 * lazily. equals, hashCode and toString each cover all fifteen fields, so a field change must be
 * made in all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VehicleInfoReservationServiceApi
 */

public class VehicleInfoReservationServiceApi {
  /**
   * The annotation string is the JSON key, so it must match the service's key exactly; the Java
   * field name does not matter to Gson once it is given. Every field starts null, and any property
   * absent from the JSON stays null.
   */
  @SerializedName("vehMakeModel")
  private String vehMakeModel = null;

  @SerializedName("code")
  private String code = null;

  @SerializedName("model")
  private String model = null;

  @SerializedName("address")
  private String address = null;

  @SerializedName("vehClass")
  private String vehClass = null;

  @SerializedName("imageUrl")
  private String imageUrl = null;

  @SerializedName("notes")
  private String notes = null;

  @SerializedName("guaranteeInd")
  private String guaranteeInd = null;

  @SerializedName("vehicleTypeInfo")
  private VehicleTypeInfo vehicleTypeInfo = null;

  @SerializedName("transmissionInfo")
  private TransmissionInfo transmissionInfo = null;

  @SerializedName("fuelInfo")
  private FuelInfo fuelInfo = null;

  /**
   * Typed as VehicleRateReservationServiceApi rather than VehicleRate, so a rate read into this
   * object cannot be passed where a VehicleRate is expected without conversion.
   */
  @SerializedName("vehicleRate")
  private VehicleRateReservationServiceApi vehicleRate = null;

  /**
   * Remains null until a list is assigned or addPricedCoveragesItem builds one, so callers of
   * getPricedCoverages must allow for null.
   */
  @SerializedName("pricedCoverages")
  private List<PricedCoverage> pricedCoverages = null;

  @SerializedName("financialInfo")
  private VehicleFinancialInfo financialInfo = null;

  @SerializedName("vehicleLocationDetails")
  private VehicleLocationDetails vehicleLocationDetails = null;

  /**
   * Sets the field and returns this instance, so a chain such as new
   * VehicleInfoReservationServiceApi().code("A").notes("B") fills both fields on one object.
   */
  public VehicleInfoReservationServiceApi vehMakeModel(String vehMakeModel) {
    this.vehMakeModel = vehMakeModel;
    return this;
  }

   /**
   * Get vehMakeModel
   * @return vehMakeModel
  **/
  @Schema(description = "")
  public String getVehMakeModel() {
    return vehMakeModel;
  }

  /**
   * Plain void counterpart of the fluent vehMakeModel method; each property below follows the same
   * three-method pattern.
   */
  public void setVehMakeModel(String vehMakeModel) {
    this.vehMakeModel = vehMakeModel;
  }

  public VehicleInfoReservationServiceApi code(String code) {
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

  public VehicleInfoReservationServiceApi model(String model) {
    this.model = model;
    return this;
  }

   /**
   * Get model
   * @return model
  **/
  @Schema(description = "")
  public String getModel() {
    return model;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public VehicleInfoReservationServiceApi address(String address) {
    this.address = address;
    return this;
  }

   /**
   * Get address
   * @return address
  **/
  @Schema(description = "")
  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public VehicleInfoReservationServiceApi vehClass(String vehClass) {
    this.vehClass = vehClass;
    return this;
  }

   /**
   * Get vehClass
   * @return vehClass
  **/
  @Schema(description = "")
  public String getVehClass() {
    return vehClass;
  }

  public void setVehClass(String vehClass) {
    this.vehClass = vehClass;
  }

  public VehicleInfoReservationServiceApi imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

   /**
   * Get imageUrl
   * @return imageUrl
  **/
  @Schema(description = "")
  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public VehicleInfoReservationServiceApi notes(String notes) {
    this.notes = notes;
    return this;
  }

   /**
   * Get notes
   * @return notes
  **/
  @Schema(description = "")
  public String getNotes() {
    return notes;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }

  public VehicleInfoReservationServiceApi guaranteeInd(String guaranteeInd) {
    this.guaranteeInd = guaranteeInd;
    return this;
  }

   /**
   * Get guaranteeInd
   * @return guaranteeInd
  **/
  @Schema(description = "")
  public String getGuaranteeInd() {
    return guaranteeInd;
  }

  public void setGuaranteeInd(String guaranteeInd) {
    this.guaranteeInd = guaranteeInd;
  }

  public VehicleInfoReservationServiceApi vehicleTypeInfo(VehicleTypeInfo vehicleTypeInfo) {
    this.vehicleTypeInfo = vehicleTypeInfo;
    return this;
  }

   /**
   * Get vehicleTypeInfo
   * @return vehicleTypeInfo
  **/
  @Schema(description = "")
  public VehicleTypeInfo getVehicleTypeInfo() {
    return vehicleTypeInfo;
  }

  public void setVehicleTypeInfo(VehicleTypeInfo vehicleTypeInfo) {
    this.vehicleTypeInfo = vehicleTypeInfo;
  }

  public VehicleInfoReservationServiceApi transmissionInfo(TransmissionInfo transmissionInfo) {
    this.transmissionInfo = transmissionInfo;
    return this;
  }

   /**
   * Get transmissionInfo
   * @return transmissionInfo
  **/
  @Schema(description = "")
  public TransmissionInfo getTransmissionInfo() {
    return transmissionInfo;
  }

  public void setTransmissionInfo(TransmissionInfo transmissionInfo) {
    this.transmissionInfo = transmissionInfo;
  }

  public VehicleInfoReservationServiceApi fuelInfo(FuelInfo fuelInfo) {
    this.fuelInfo = fuelInfo;
    return this;
  }

   /**
   * Get fuelInfo
   * @return fuelInfo
  **/
  @Schema(description = "")
  public FuelInfo getFuelInfo() {
    return fuelInfo;
  }

  public void setFuelInfo(FuelInfo fuelInfo) {
    this.fuelInfo = fuelInfo;
  }

  public VehicleInfoReservationServiceApi vehicleRate(VehicleRateReservationServiceApi vehicleRate) {
    this.vehicleRate = vehicleRate;
    return this;
  }

   /**
   * Get vehicleRate
   * @return vehicleRate
  **/
  @Schema(description = "")
  public VehicleRateReservationServiceApi getVehicleRate() {
    return vehicleRate;
  }

  public void setVehicleRate(VehicleRateReservationServiceApi vehicleRate) {
    this.vehicleRate = vehicleRate;
  }

  /**
   * Stores the list reference handed in, not a copy, so the caller and this object share one list
   * and edits by either side are seen by both.
   */
  public VehicleInfoReservationServiceApi pricedCoverages(List<PricedCoverage> pricedCoverages) {
    this.pricedCoverages = pricedCoverages;
    return this;
  }

  /**
   * A null field is first replaced by a new ArrayList, then the item is appended. Starting from
   * null, adding A and then B gives [A, B]. If a caller's list was set earlier, the item lands in
   * that shared list, and an unmodifiable one makes the add throw UnsupportedOperationException.
   */
  public VehicleInfoReservationServiceApi addPricedCoveragesItem(PricedCoverage pricedCoveragesItem) {
    if (this.pricedCoverages == null) {
      this.pricedCoverages = new ArrayList<PricedCoverage>();
    }
    this.pricedCoverages.add(pricedCoveragesItem);
    return this;
  }

   /**
   * Get pricedCoverages
   * @return pricedCoverages
  **/
  @Schema(description = "")
  public List<PricedCoverage> getPricedCoverages() {
    // Hands back the stored list itself, or null, so changes made through it alter this object.
    return pricedCoverages;
  }

  public void setPricedCoverages(List<PricedCoverage> pricedCoverages) {
    this.pricedCoverages = pricedCoverages;
  }

  public VehicleInfoReservationServiceApi financialInfo(VehicleFinancialInfo financialInfo) {
    this.financialInfo = financialInfo;
    return this;
  }

   /**
   * Get financialInfo
   * @return financialInfo
  **/
  @Schema(description = "")
  public VehicleFinancialInfo getFinancialInfo() {
    return financialInfo;
  }

  public void setFinancialInfo(VehicleFinancialInfo financialInfo) {
    this.financialInfo = financialInfo;
  }

  public VehicleInfoReservationServiceApi vehicleLocationDetails(VehicleLocationDetails vehicleLocationDetails) {
    this.vehicleLocationDetails = vehicleLocationDetails;
    return this;
  }

   /**
   * Get vehicleLocationDetails
   * @return vehicleLocationDetails
  **/
  @Schema(description = "")
  public VehicleLocationDetails getVehicleLocationDetails() {
    return vehicleLocationDetails;
  }

  public void setVehicleLocationDetails(VehicleLocationDetails vehicleLocationDetails) {
    this.vehicleLocationDetails = vehicleLocationDetails;
  }


  /**
   * Returns true only when both objects share a runtime class and all fifteen fields match under
   * Objects.equals, which treats two nulls as equal and compares lists element by element in
   * order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() means a subclass instance never equals a plain
    // VehicleInfoReservationServiceApi. An instance of VehicleInfo with the same values is also
    // unequal, since it is a different class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VehicleInfoReservationServiceApi vehicleInfoReservationServiceApi = (VehicleInfoReservationServiceApi) o;
    // An empty pricedCoverages list and a null one compare unequal, so setting an empty list
    // changes the result of equality checks.
    return Objects.equals(this.vehMakeModel, vehicleInfoReservationServiceApi.vehMakeModel) &&
        Objects.equals(this.code, vehicleInfoReservationServiceApi.code) &&
        Objects.equals(this.model, vehicleInfoReservationServiceApi.model) &&
        Objects.equals(this.address, vehicleInfoReservationServiceApi.address) &&
        Objects.equals(this.vehClass, vehicleInfoReservationServiceApi.vehClass) &&
        Objects.equals(this.imageUrl, vehicleInfoReservationServiceApi.imageUrl) &&
        Objects.equals(this.notes, vehicleInfoReservationServiceApi.notes) &&
        Objects.equals(this.guaranteeInd, vehicleInfoReservationServiceApi.guaranteeInd) &&
        Objects.equals(this.vehicleTypeInfo, vehicleInfoReservationServiceApi.vehicleTypeInfo) &&
        Objects.equals(this.transmissionInfo, vehicleInfoReservationServiceApi.transmissionInfo) &&
        Objects.equals(this.fuelInfo, vehicleInfoReservationServiceApi.fuelInfo) &&
        Objects.equals(this.vehicleRate, vehicleInfoReservationServiceApi.vehicleRate) &&
        Objects.equals(this.pricedCoverages, vehicleInfoReservationServiceApi.pricedCoverages) &&
        Objects.equals(this.financialInfo, vehicleInfoReservationServiceApi.financialInfo) &&
        Objects.equals(this.vehicleLocationDetails, vehicleInfoReservationServiceApi.vehicleLocationDetails);
  }

  /**
   * Uses the same fifteen fields as equals, keeping equal objects at equal hash codes. Mutating
   * the coverages list or a nested object after insertion into a hash-based collection changes the
   * hash the collection would compute.
   */
  @Override
  public int hashCode() {
    return Objects.hash(vehMakeModel, code, model, address, vehClass, imageUrl, notes, guaranteeInd, vehicleTypeInfo, transmissionInfo, fuelInfo, vehicleRate, pricedCoverages, financialInfo, vehicleLocationDetails);
  }


  /**
   * Produces one "name: value" line per field between "class VehicleInfoReservationServiceApi {"
   * and "}", printing null as null and indenting nested values through toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VehicleInfoReservationServiceApi {\n");
    
    sb.append("    vehMakeModel: ").append(toIndentedString(vehMakeModel)).append("\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    model: ").append(toIndentedString(model)).append("\n");
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    vehClass: ").append(toIndentedString(vehClass)).append("\n");
    sb.append("    imageUrl: ").append(toIndentedString(imageUrl)).append("\n");
    sb.append("    notes: ").append(toIndentedString(notes)).append("\n");
    sb.append("    guaranteeInd: ").append(toIndentedString(guaranteeInd)).append("\n");
    sb.append("    vehicleTypeInfo: ").append(toIndentedString(vehicleTypeInfo)).append("\n");
    sb.append("    transmissionInfo: ").append(toIndentedString(transmissionInfo)).append("\n");
    sb.append("    fuelInfo: ").append(toIndentedString(fuelInfo)).append("\n");
    sb.append("    vehicleRate: ").append(toIndentedString(vehicleRate)).append("\n");
    sb.append("    pricedCoverages: ").append(toIndentedString(pricedCoverages)).append("\n");
    sb.append("    financialInfo: ").append(toIndentedString(financialInfo)).append("\n");
    sb.append("    vehicleLocationDetails: ").append(toIndentedString(vehicleLocationDetails)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Gives the text "null" for a missing value so that toString never dereferences a null field.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so "x\ny" becomes "x\n    y". This pushes a nested
    // object's later lines one level deeper, while its first line follows the label already
    // written by the caller.
    return o.toString().replace("\n", "\n    ");
  }
}
