/*
 * Holds one vehicle's details as a mutable bean whose JSON keys Gson takes from the
 * @SerializedName strings, so those strings, not the Java field names, fix the wire format. Each
 * property can be filled three ways: a fluent method that returns this for chaining, a plain
 * setter, or Gson during deserialization. The getters hand back the stored reference. Two list
 * properties also get add-item methods that create the list on first use. equals, hashCode and
 * toString each read all sixteen fields, so all three must change together when a field is added
 * or removed.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VehicleInfo
 */

public class VehicleInfo {
  /**
   * Renaming this field leaves the JSON key unchanged, but editing the annotation string changes
   * which key is read and written. Every field starts as null, so code calling a getter must
   * handle null for any property that was never set or was absent from the JSON.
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

  @SerializedName("vehicleRate")
  private VehicleRate vehicleRate = null;

  /**
   * Stays null until a list is assigned or addPricedCoveragesItem creates one, so
   * getPricedCoverages can return null rather than an empty list.
   */
  @SerializedName("pricedCoverages")
  private List<PricedCoverage> pricedCoverages = null;

  @SerializedName("financialInfo")
  private VehicleFinancialInfo financialInfo = null;

  @SerializedName("passengers")
  private List<CarPassenger> passengers = null;

  @SerializedName("vehicleLocationDetails")
  private VehicleLocationDetails vehicleLocationDetails = null;

  /**
   * Stores the value and returns this, so calls can be chained on one object: new
   * VehicleInfo().code("A").model("B") leaves both code and model set on the same instance.
   */
  public VehicleInfo vehMakeModel(String vehMakeModel) {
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
   * Has the same effect as the fluent vehMakeModel method but returns nothing, which fits the
   * usual get/set bean pattern; every other property has the same pair.
   */
  public void setVehMakeModel(String vehMakeModel) {
    this.vehMakeModel = vehMakeModel;
  }

  public VehicleInfo code(String code) {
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

  public VehicleInfo model(String model) {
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

  public VehicleInfo address(String address) {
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

  public VehicleInfo vehClass(String vehClass) {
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

  public VehicleInfo imageUrl(String imageUrl) {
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

  public VehicleInfo notes(String notes) {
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

  public VehicleInfo guaranteeInd(String guaranteeInd) {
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

  public VehicleInfo vehicleTypeInfo(VehicleTypeInfo vehicleTypeInfo) {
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

  public VehicleInfo transmissionInfo(TransmissionInfo transmissionInfo) {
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

  public VehicleInfo fuelInfo(FuelInfo fuelInfo) {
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

  public VehicleInfo vehicleRate(VehicleRate vehicleRate) {
    this.vehicleRate = vehicleRate;
    return this;
  }

   /**
   * Get vehicleRate
   * @return vehicleRate
  **/
  @Schema(description = "")
  public VehicleRate getVehicleRate() {
    return vehicleRate;
  }

  public void setVehicleRate(VehicleRate vehicleRate) {
    this.vehicleRate = vehicleRate;
  }

  /**
   * Keeps the caller's list itself rather than a copy, so later changes the caller makes to that
   * list show up here and in equals and hashCode.
   */
  public VehicleInfo pricedCoverages(List<PricedCoverage> pricedCoverages) {
    this.pricedCoverages = pricedCoverages;
    return this;
  }

  /**
   * When the field is null, creates an ArrayList before appending, so starting from null two calls
   * leave a two-element list in call order. When a list was passed in earlier, the item goes into
   * that same caller-owned list, and an unmodifiable list there makes the add throw
   * UnsupportedOperationException.
   */
  public VehicleInfo addPricedCoveragesItem(PricedCoverage pricedCoveragesItem) {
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
    // Returns the live list or null; adding to or removing from the returned list changes this
    // object's state directly.
    return pricedCoverages;
  }

  public void setPricedCoverages(List<PricedCoverage> pricedCoverages) {
    this.pricedCoverages = pricedCoverages;
  }

  public VehicleInfo financialInfo(VehicleFinancialInfo financialInfo) {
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

  /**
   * Like pricedCoverages, keeps the reference to the caller's list instead of copying it.
   */
  public VehicleInfo passengers(List<CarPassenger> passengers) {
    this.passengers = passengers;
    return this;
  }

  /**
   * Uses the same lazy creation as addPricedCoveragesItem: a null passengers field is replaced by
   * a new ArrayList before the item is appended, and a null argument is stored as a null element.
   */
  public VehicleInfo addPassengersItem(CarPassenger passengersItem) {
    if (this.passengers == null) {
      this.passengers = new ArrayList<CarPassenger>();
    }
    this.passengers.add(passengersItem);
    return this;
  }

   /**
   * Get passengers
   * @return passengers
  **/
  @Schema(description = "")
  public List<CarPassenger> getPassengers() {
    return passengers;
  }

  public void setPassengers(List<CarPassenger> passengers) {
    this.passengers = passengers;
  }

  public VehicleInfo vehicleLocationDetails(VehicleLocationDetails vehicleLocationDetails) {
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
   * Two objects are equal only when they have the same runtime class and all sixteen fields match
   * under Objects.equals, where two nulls count as equal. Lists compare element by element in
   * order, and nested model objects compare through their own equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because getClass() is compared instead of using instanceof, a subclass instance is never
    // equal to a plain VehicleInfo, even with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VehicleInfo vehicleInfo = (VehicleInfo) o;
    // A null list and an empty list are not equal here, so an object given an empty list through
    // setPassengers differs from one whose passengers were never set.
    return Objects.equals(this.vehMakeModel, vehicleInfo.vehMakeModel) &&
        Objects.equals(this.code, vehicleInfo.code) &&
        Objects.equals(this.model, vehicleInfo.model) &&
        Objects.equals(this.address, vehicleInfo.address) &&
        Objects.equals(this.vehClass, vehicleInfo.vehClass) &&
        Objects.equals(this.imageUrl, vehicleInfo.imageUrl) &&
        Objects.equals(this.notes, vehicleInfo.notes) &&
        Objects.equals(this.guaranteeInd, vehicleInfo.guaranteeInd) &&
        Objects.equals(this.vehicleTypeInfo, vehicleInfo.vehicleTypeInfo) &&
        Objects.equals(this.transmissionInfo, vehicleInfo.transmissionInfo) &&
        Objects.equals(this.fuelInfo, vehicleInfo.fuelInfo) &&
        Objects.equals(this.vehicleRate, vehicleInfo.vehicleRate) &&
        Objects.equals(this.pricedCoverages, vehicleInfo.pricedCoverages) &&
        Objects.equals(this.financialInfo, vehicleInfo.financialInfo) &&
        Objects.equals(this.passengers, vehicleInfo.passengers) &&
        Objects.equals(this.vehicleLocationDetails, vehicleInfo.vehicleLocationDetails);
  }

  /**
   * Hashes the same sixteen fields that equals compares, so equal objects get equal hash codes.
   * The lists are hashed by content, so changing one after the object is stored in a HashSet or
   * used as a HashMap key leaves it filed under a stale hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(vehMakeModel, code, model, address, vehClass, imageUrl, notes, guaranteeInd, vehicleTypeInfo, transmissionInfo, fuelInfo, vehicleRate, pricedCoverages, financialInfo, passengers, vehicleLocationDetails);
  }


  /**
   * Builds a multi-line dump with one "name: value" line per field, wrapped in "class VehicleInfo
   * {" and "}". Null fields print as the word null. Each value goes through toIndentedString, so a
   * nested object's own lines stay indented beneath its label.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VehicleInfo {\n");
    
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
    sb.append("    passengers: ").append(toIndentedString(passengers)).append("\n");
    sb.append("    vehicleLocationDetails: ").append(toIndentedString(vehicleLocationDetails)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the literal text "null" instead of calling toString on a null reference, which would
    // throw NullPointerException.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline. A value whose text is "line1\nline2" becomes
    // "line1\n    line2". The first line gets no indent because the caller has already written the
    // label and its indent before it.
    return o.toString().replace("\n", "\n    ");
  }
}
