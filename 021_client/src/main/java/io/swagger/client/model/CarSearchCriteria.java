/*
 * Carries the criteria of a car search as a Gson-mapped bean. Pickup and drop-off each have a
 * date, time, location code, location name, country code and city name, alongside passengers,
 * driver age, extra properties and tax details. Every value is a reference type starting at null.
 * Dates and times are kept as raw strings with no parsing or format check, so whatever string is
 * set is what gets serialized. Callers build it by chaining the fluent methods or through setters;
 * the single list, additionalProperties, can also grow item by item. equals, hashCode and toString
 * cover all sixteen fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CarSearchCriteria {
  @SerializedName("pickupDate")
  private String pickupDate = null;

  @SerializedName("pickupTime")
  private String pickupTime = null;

  @SerializedName("pickupLocationCode")
  private String pickupLocationCode = null;

  @SerializedName("pickupLocationName")
  private String pickupLocationName = null;

  @SerializedName("pickupCountryCode")
  private String pickupCountryCode = null;

  @SerializedName("pickupCityName")
  private String pickupCityName = null;

  @SerializedName("dropOffDate")
  private String dropOffDate = null;

  @SerializedName("dropOffTime")
  private String dropOffTime = null;

  @SerializedName("dropOffLocationCode")
  private String dropOffLocationCode = null;

  @SerializedName("dropOffLocationName")
  private String dropOffLocationName = null;

  @SerializedName("dropOffCountryCode")
  private String dropOffCountryCode = null;

  @SerializedName("dropOffCityName")
  private String dropOffCityName = null;

  @SerializedName("passengers")
  private CarPassengerCriteria passengers = null;

  @SerializedName("driverAge")
  private Integer driverAge = null;

  @SerializedName("additionalProperties")
  private List<AdditionalProperty> additionalProperties = null;

  @SerializedName("taxDetails")
  private TaxDetails taxDetails = null;

  /**
   * Date and time are separate strings, so nothing here combines them or orders pickup against
   * drop-off. A drop-off earlier than the pickup is stored as given.
   */
  public CarSearchCriteria pickupDate(String pickupDate) {
    this.pickupDate = pickupDate;
    return this;
  }

   /**
   * Get pickupDate
   * @return pickupDate
  **/
  @Schema(description = "")
  public String getPickupDate() {
    return pickupDate;
  }

  public void setPickupDate(String pickupDate) {
    this.pickupDate = pickupDate;
  }

  public CarSearchCriteria pickupTime(String pickupTime) {
    this.pickupTime = pickupTime;
    return this;
  }

   /**
   * Get pickupTime
   * @return pickupTime
  **/
  @Schema(description = "")
  public String getPickupTime() {
    return pickupTime;
  }

  public void setPickupTime(String pickupTime) {
    this.pickupTime = pickupTime;
  }

  public CarSearchCriteria pickupLocationCode(String pickupLocationCode) {
    this.pickupLocationCode = pickupLocationCode;
    return this;
  }

   /**
   * Get pickupLocationCode
   * @return pickupLocationCode
  **/
  @Schema(required = true, description = "")
  public String getPickupLocationCode() {
    return pickupLocationCode;
  }

  public void setPickupLocationCode(String pickupLocationCode) {
    this.pickupLocationCode = pickupLocationCode;
  }

  public CarSearchCriteria pickupLocationName(String pickupLocationName) {
    this.pickupLocationName = pickupLocationName;
    return this;
  }

   /**
   * Get pickupLocationName
   * @return pickupLocationName
  **/
  @Schema(required = true, description = "")
  public String getPickupLocationName() {
    return pickupLocationName;
  }

  public void setPickupLocationName(String pickupLocationName) {
    this.pickupLocationName = pickupLocationName;
  }

  /**
   * The country code is optional in the schema and is stored as free text with no length or case
   * check.
   */
  public CarSearchCriteria pickupCountryCode(String pickupCountryCode) {
    this.pickupCountryCode = pickupCountryCode;
    return this;
  }

   /**
   * Get pickupCountryCode
   * @return pickupCountryCode
  **/
  @Schema(description = "")
  public String getPickupCountryCode() {
    return pickupCountryCode;
  }

  public void setPickupCountryCode(String pickupCountryCode) {
    this.pickupCountryCode = pickupCountryCode;
  }

  public CarSearchCriteria pickupCityName(String pickupCityName) {
    this.pickupCityName = pickupCityName;
    return this;
  }

   /**
   * Get pickupCityName
   * @return pickupCityName
  **/
  @Schema(required = true, description = "")
  public String getPickupCityName() {
    return pickupCityName;
  }

  public void setPickupCityName(String pickupCityName) {
    this.pickupCityName = pickupCityName;
  }

  /**
   * The drop-off fields mirror the pickup fields one for one, including which of them the schema
   * marks required.
   */
  public CarSearchCriteria dropOffDate(String dropOffDate) {
    this.dropOffDate = dropOffDate;
    return this;
  }

   /**
   * Get dropOffDate
   * @return dropOffDate
  **/
  @Schema(description = "")
  public String getDropOffDate() {
    return dropOffDate;
  }

  public void setDropOffDate(String dropOffDate) {
    this.dropOffDate = dropOffDate;
  }

  public CarSearchCriteria dropOffTime(String dropOffTime) {
    this.dropOffTime = dropOffTime;
    return this;
  }

   /**
   * Get dropOffTime
   * @return dropOffTime
  **/
  @Schema(description = "")
  public String getDropOffTime() {
    return dropOffTime;
  }

  public void setDropOffTime(String dropOffTime) {
    this.dropOffTime = dropOffTime;
  }

  /**
   * The drop-off location code, location name and city name are the required ones on this side,
   * matching the pickup side.
   */
  public CarSearchCriteria dropOffLocationCode(String dropOffLocationCode) {
    this.dropOffLocationCode = dropOffLocationCode;
    return this;
  }

   /**
   * Get dropOffLocationCode
   * @return dropOffLocationCode
  **/
  @Schema(required = true, description = "")
  public String getDropOffLocationCode() {
    return dropOffLocationCode;
  }

  public void setDropOffLocationCode(String dropOffLocationCode) {
    this.dropOffLocationCode = dropOffLocationCode;
  }

  public CarSearchCriteria dropOffLocationName(String dropOffLocationName) {
    this.dropOffLocationName = dropOffLocationName;
    return this;
  }

   /**
   * Get dropOffLocationName
   * @return dropOffLocationName
  **/
  @Schema(required = true, description = "")
  public String getDropOffLocationName() {
    return dropOffLocationName;
  }

  public void setDropOffLocationName(String dropOffLocationName) {
    this.dropOffLocationName = dropOffLocationName;
  }

  public CarSearchCriteria dropOffCountryCode(String dropOffCountryCode) {
    this.dropOffCountryCode = dropOffCountryCode;
    return this;
  }

   /**
   * Get dropOffCountryCode
   * @return dropOffCountryCode
  **/
  @Schema(description = "")
  public String getDropOffCountryCode() {
    return dropOffCountryCode;
  }

  public void setDropOffCountryCode(String dropOffCountryCode) {
    this.dropOffCountryCode = dropOffCountryCode;
  }

  public CarSearchCriteria dropOffCityName(String dropOffCityName) {
    this.dropOffCityName = dropOffCityName;
    return this;
  }

   /**
   * Get dropOffCityName
   * @return dropOffCityName
  **/
  @Schema(required = true, description = "")
  public String getDropOffCityName() {
    return dropOffCityName;
  }

  public void setDropOffCityName(String dropOffCityName) {
    this.dropOffCityName = dropOffCityName;
  }

  /**
   * passengers is a single CarPassengerCriteria object, not a list. It is marked required in the
   * schema but is null until set.
   */
  public CarSearchCriteria passengers(CarPassengerCriteria passengers) {
    this.passengers = passengers;
    return this;
  }

   /**
   * Get passengers
   * @return passengers
  **/
  @Schema(required = true, description = "")
  public CarPassengerCriteria getPassengers() {
    return passengers;
  }

  public void setPassengers(CarPassengerCriteria passengers) {
    this.passengers = passengers;
  }

  /**
   * driverAge is an Integer, so it can stay null to mean "not given". No range check is made, so 0
   * or a negative age is stored as is.
   */
  public CarSearchCriteria driverAge(Integer driverAge) {
    this.driverAge = driverAge;
    return this;
  }

   /**
   * Get driverAge
   * @return driverAge
  **/
  @Schema(description = "")
  public Integer getDriverAge() {
    return driverAge;
  }

  public void setDriverAge(Integer driverAge) {
    this.driverAge = driverAge;
  }

  public CarSearchCriteria additionalProperties(List<AdditionalProperty> additionalProperties) {
    this.additionalProperties = additionalProperties;
    return this;
  }

  /**
   * The ArrayList is created on the first add. Later adds append to whichever list is current,
   * including one the caller passed in and still holds, and an unmodifiable list makes add throw
   * UnsupportedOperationException.
   */
  public CarSearchCriteria addAdditionalPropertiesItem(AdditionalProperty additionalPropertiesItem) {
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
    // This returns the stored list itself, not a copy, so edits through it change this object's
    // equals and hashCode results.
    return additionalProperties;
  }

  public void setAdditionalProperties(List<AdditionalProperty> additionalProperties) {
    this.additionalProperties = additionalProperties;
  }

  /**
   * taxDetails is a nested model that is stored by reference. Changes made to it later through
   * another reference show up here too.
   */
  public CarSearchCriteria taxDetails(TaxDetails taxDetails) {
    this.taxDetails = taxDetails;
    return this;
  }

   /**
   * Get taxDetails
   * @return taxDetails
  **/
  @Schema(description = "")
  public TaxDetails getTaxDetails() {
    return taxDetails;
  }

  public void setTaxDetails(TaxDetails taxDetails) {
    this.taxDetails = taxDetails;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requiring the exact same class means a subclass instance is never equal to a
    // CarSearchCriteria, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CarSearchCriteria carSearchCriteria = (CarSearchCriteria) o;
    // Fields are compared with Objects.equals, and && stops at the first mismatch. Strings compare
    // as text, so a pickupTime of "10:00" and one of "10:00:00" make two criteria unequal even if
    // they mean the same time.
    return Objects.equals(this.pickupDate, carSearchCriteria.pickupDate) &&
        Objects.equals(this.pickupTime, carSearchCriteria.pickupTime) &&
        Objects.equals(this.pickupLocationCode, carSearchCriteria.pickupLocationCode) &&
        Objects.equals(this.pickupLocationName, carSearchCriteria.pickupLocationName) &&
        Objects.equals(this.pickupCountryCode, carSearchCriteria.pickupCountryCode) &&
        Objects.equals(this.pickupCityName, carSearchCriteria.pickupCityName) &&
        Objects.equals(this.dropOffDate, carSearchCriteria.dropOffDate) &&
        Objects.equals(this.dropOffTime, carSearchCriteria.dropOffTime) &&
        Objects.equals(this.dropOffLocationCode, carSearchCriteria.dropOffLocationCode) &&
        Objects.equals(this.dropOffLocationName, carSearchCriteria.dropOffLocationName) &&
        Objects.equals(this.dropOffCountryCode, carSearchCriteria.dropOffCountryCode) &&
        Objects.equals(this.dropOffCityName, carSearchCriteria.dropOffCityName) &&
        Objects.equals(this.passengers, carSearchCriteria.passengers) &&
        Objects.equals(this.driverAge, carSearchCriteria.driverAge) &&
        Objects.equals(this.additionalProperties, carSearchCriteria.additionalProperties) &&
        Objects.equals(this.taxDetails, carSearchCriteria.taxDetails);
  }

  @Override
  public int hashCode() {
    // Objects.hash starts at 1 and, for each of the sixteen values in order, multiplies by 31 and
    // adds that value's hash, with null counting as 0. Because it uses the same fields as equals,
    // equal criteria always hash alike.
    return Objects.hash(pickupDate, pickupTime, pickupLocationCode, pickupLocationName, pickupCountryCode, pickupCityName, dropOffDate, dropOffTime, dropOffLocationCode, dropOffLocationName, dropOffCountryCode, dropOffCityName, passengers, driverAge, additionalProperties, taxDetails);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CarSearchCriteria {\n");
    
    // Each line is a four-space-indented "name: value" pair, and the block is wrapped in "class
    // CarSearchCriteria {" and "}".
    sb.append("    pickupDate: ").append(toIndentedString(pickupDate)).append("\n");
    sb.append("    pickupTime: ").append(toIndentedString(pickupTime)).append("\n");
    sb.append("    pickupLocationCode: ").append(toIndentedString(pickupLocationCode)).append("\n");
    sb.append("    pickupLocationName: ").append(toIndentedString(pickupLocationName)).append("\n");
    sb.append("    pickupCountryCode: ").append(toIndentedString(pickupCountryCode)).append("\n");
    sb.append("    pickupCityName: ").append(toIndentedString(pickupCityName)).append("\n");
    sb.append("    dropOffDate: ").append(toIndentedString(dropOffDate)).append("\n");
    sb.append("    dropOffTime: ").append(toIndentedString(dropOffTime)).append("\n");
    sb.append("    dropOffLocationCode: ").append(toIndentedString(dropOffLocationCode)).append("\n");
    sb.append("    dropOffLocationName: ").append(toIndentedString(dropOffLocationName)).append("\n");
    sb.append("    dropOffCountryCode: ").append(toIndentedString(dropOffCountryCode)).append("\n");
    sb.append("    dropOffCityName: ").append(toIndentedString(dropOffCityName)).append("\n");
    // A nested passengers model prints over several lines, and toIndentedString shifts those lines
    // right so they sit under this label.
    sb.append("    passengers: ").append(toIndentedString(passengers)).append("\n");
    sb.append("    driverAge: ").append(toIndentedString(driverAge)).append("\n");
    sb.append("    additionalProperties: ").append(toIndentedString(additionalProperties)).append("\n");
    sb.append("    taxDetails: ").append(toIndentedString(taxDetails)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word "null" rather than being dereferenced.
    if (o == null) {
      return "null";
    }
    // Every line break in the value gains four spaces, so "x\ny" becomes "x\n    y" while the
    // first line stays beside its label.
    return o.toString().replace("\n", "\n    ");
  }

}
