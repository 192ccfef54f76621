/*
 * Holds one seat of a seat-map row as a mutable data object that Gson fills from, or writes to,
 * JSON through the keys named in each @SerializedName. Every property has three accessors over the
 * same field: a chaining method that sets it and returns this, a getter, and a void setter, so the
 * two setting styles may be mixed freely. The three list properties also get an add method that
 * creates the list on first use. equals and hashCode compare all fifteen fields, and toString
 * prints them in declaration order, indenting nested values through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No constructor is declared, so the default one leaves every field null; null means the value was
 * never set or was absent from the JSON, and callers must test for it before use.
 */
public class AirRowSeat {

  @SerializedName("seatCode")
  private String seatCode = null;

  @SerializedName("ancillaryOfferId")
  private String ancillaryOfferId = null;

  @SerializedName("availability")
  private String availability = null;

  @SerializedName("seatType")
  private String seatType = null;

  /**
   * Boolean flags use the wrapper type so a missing value stays null rather than becoming false;
   * equals treats null and false as different.
   */
  @SerializedName("exitRow")
  private Boolean exitRow = null;

  @SerializedName("noSeat")
  private Boolean noSeat = null;

  @SerializedName("seatNumber")
  private String seatNumber = null;

  @SerializedName("chargeable")
  private Boolean chargeable = null;

  @SerializedName("childAllowed")
  private Boolean childAllowed = null;

  @SerializedName("infantAllowed")
  private Boolean infantAllowed = null;

  @SerializedName("restrictedGeneral")
  private Boolean restrictedGeneral = null;

  @SerializedName("cabinClass")
  private String cabinClass = null;

  /**
   * The three list fields start null rather than empty, so an unset list and an empty list are
   * distinct states that equals and toString (null versus []) report differently.
   */
  @SerializedName("fare")
  private List<AncillaryFare> fare = null;

  @SerializedName("branding")
  private List<Branding> branding = null;

  @SerializedName("airSeatCharacteristic")
  private List<AirSeatCharacteristic> airSeatCharacteristic = null;

  /**
   * Sets the field and returns this so calls chain, as in new
   * AirRowSeat().seatCode(x).exitRow(true); it writes the same field as setSeatCode.
   */
  public AirRowSeat seatCode(String seatCode) {
    this.seatCode = seatCode;
    return this;
  }

   /**
   * Get seatCode
   * @return seatCode
  **/
  @Schema(description = "")
  public String getSeatCode() {
    return seatCode;
  }

  public void setSeatCode(String seatCode) {
    this.seatCode = seatCode;
  }

  public AirRowSeat ancillaryOfferId(String ancillaryOfferId) {
    this.ancillaryOfferId = ancillaryOfferId;
    return this;
  }

   /**
   * Get ancillaryOfferId
   * @return ancillaryOfferId
  **/
  @Schema(description = "")
  public String getAncillaryOfferId() {
    return ancillaryOfferId;
  }

  public void setAncillaryOfferId(String ancillaryOfferId) {
    this.ancillaryOfferId = ancillaryOfferId;
  }

  public AirRowSeat availability(String availability) {
    this.availability = availability;
    return this;
  }

   /**
   * Get availability
   * @return availability
  **/
  @Schema(description = "")
  public String getAvailability() {
    return availability;
  }

  public void setAvailability(String availability) {
    this.availability = availability;
  }

  public AirRowSeat seatType(String seatType) {
    this.seatType = seatType;
    return this;
  }

   /**
   * Get seatType
   * @return seatType
  **/
  @Schema(description = "")
  public String getSeatType() {
    return seatType;
  }

  public void setSeatType(String seatType) {
    this.seatType = seatType;
  }

  public AirRowSeat exitRow(Boolean exitRow) {
    this.exitRow = exitRow;
    return this;
  }

   /**
   * Get exitRow
   * @return exitRow
  **/
  @Schema(description = "")
  public Boolean isExitRow() {
    // Returns the wrapper as stored, possibly null, so unboxing it in a condition like if
    // (seat.isExitRow()) throws NullPointerException when the flag was never set.
    return exitRow;
  }

  public void setExitRow(Boolean exitRow) {
    this.exitRow = exitRow;
  }

  public AirRowSeat noSeat(Boolean noSeat) {
    this.noSeat = noSeat;
    return this;
  }

   /**
   * Get noSeat
   * @return noSeat
  **/
  @Schema(description = "")
  public Boolean isNoSeat() {
    return noSeat;
  }

  public void setNoSeat(Boolean noSeat) {
    this.noSeat = noSeat;
  }

  public AirRowSeat seatNumber(String seatNumber) {
    this.seatNumber = seatNumber;
    return this;
  }

   /**
   * Get seatNumber
   * @return seatNumber
  **/
  @Schema(description = "")
  public String getSeatNumber() {
    return seatNumber;
  }

  public void setSeatNumber(String seatNumber) {
    this.seatNumber = seatNumber;
  }

  public AirRowSeat chargeable(Boolean chargeable) {
    this.chargeable = chargeable;
    return this;
  }

   /**
   * Get chargeable
   * @return chargeable
  **/
  @Schema(description = "")
  public Boolean isChargeable() {
    return chargeable;
  }

  public void setChargeable(Boolean chargeable) {
    this.chargeable = chargeable;
  }

  public AirRowSeat childAllowed(Boolean childAllowed) {
    this.childAllowed = childAllowed;
    return this;
  }

   /**
   * Get childAllowed
   * @return childAllowed
  **/
  @Schema(description = "")
  public Boolean isChildAllowed() {
    return childAllowed;
  }

  public void setChildAllowed(Boolean childAllowed) {
    this.childAllowed = childAllowed;
  }

  public AirRowSeat infantAllowed(Boolean infantAllowed) {
    this.infantAllowed = infantAllowed;
    return this;
  }

   /**
   * Get infantAllowed
   * @return infantAllowed
  **/
  @Schema(description = "")
  public Boolean isInfantAllowed() {
    return infantAllowed;
  }

  public void setInfantAllowed(Boolean infantAllowed) {
    this.infantAllowed = infantAllowed;
  }

  public AirRowSeat restrictedGeneral(Boolean restrictedGeneral) {
    this.restrictedGeneral = restrictedGeneral;
    return this;
  }

   /**
   * Get restrictedGeneral
   * @return restrictedGeneral
  **/
  @Schema(description = "")
  public Boolean isRestrictedGeneral() {
    return restrictedGeneral;
  }

  public void setRestrictedGeneral(Boolean restrictedGeneral) {
    this.restrictedGeneral = restrictedGeneral;
  }

  public AirRowSeat cabinClass(String cabinClass) {
    this.cabinClass = cabinClass;
    return this;
  }

   /**
   * Get cabinClass
   * @return cabinClass
  **/
  @Schema(description = "")
  public String getCabinClass() {
    return cabinClass;
  }

  public void setCabinClass(String cabinClass) {
    this.cabinClass = cabinClass;
  }

  /**
   * Stores the caller's list reference as is; later changes the caller makes to that list show
   * through this object, and addFareItem will add into it.
   */
  public AirRowSeat fare(List<AncillaryFare> fare) {
    this.fare = fare;
    return this;
  }

  /**
   * Creates an ArrayList on the first call when fare is still null, then appends; if fare was set
   * to a list that refuses add, such as an unmodifiable one, this call throws instead.
   */
  public AirRowSeat addFareItem(AncillaryFare fareItem) {
    if (this.fare == null) {
      this.fare = new ArrayList<>();
    }
    this.fare.add(fareItem);
    return this;
  }

   /**
   * Get fare
   * @return fare
  **/
  @Schema(description = "")
  public List<AncillaryFare> getFare() {
    // Returns the stored list itself, not a copy, so changes made through it alter this object and
    // its hashCode.
    return fare;
  }

  public void setFare(List<AncillaryFare> fare) {
    this.fare = fare;
  }

  public AirRowSeat branding(List<Branding> branding) {
    this.branding = branding;
    return this;
  }

  public AirRowSeat addBrandingItem(Branding brandingItem) {
    if (this.branding == null) {
      this.branding = new ArrayList<>();
    }
    this.branding.add(brandingItem);
    return this;
  }

   /**
   * Get branding
   * @return branding
  **/
  @Schema(description = "")
  public List<Branding> getBranding() {
    return branding;
  }

  public void setBranding(List<Branding> branding) {
    this.branding = branding;
  }

  public AirRowSeat airSeatCharacteristic(List<AirSeatCharacteristic> airSeatCharacteristic) {
    this.airSeatCharacteristic = airSeatCharacteristic;
    return this;
  }

  public AirRowSeat addAirSeatCharacteristicItem(AirSeatCharacteristic airSeatCharacteristicItem) {
    if (this.airSeatCharacteristic == null) {
      this.airSeatCharacteristic = new ArrayList<>();
    }
    this.airSeatCharacteristic.add(airSeatCharacteristicItem);
    return this;
  }

   /**
   * Get airSeatCharacteristic
   * @return airSeatCharacteristic
  **/
  @Schema(description = "")
  public List<AirSeatCharacteristic> getAirSeatCharacteristic() {
    return airSeatCharacteristic;
  }

  public void setAirSeatCharacteristic(List<AirSeatCharacteristic> airSeatCharacteristic) {
    this.airSeatCharacteristic = airSeatCharacteristic;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // AirRowSeat, which keeps the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AirRowSeat airRowSeat = (AirRowSeat) o;
    // Objects.equals treats two nulls as equal and compares the lists with List.equals, element by
    // element in order, so the same fares in a different order make two seats unequal.
    return Objects.equals(this.seatCode, airRowSeat.seatCode) &&
        Objects.equals(this.ancillaryOfferId, airRowSeat.ancillaryOfferId) &&
        Objects.equals(this.availability, airRowSeat.availability) &&
        Objects.equals(this.seatType, airRowSeat.seatType) &&
        Objects.equals(this.exitRow, airRowSeat.exitRow) &&
        Objects.equals(this.noSeat, airRowSeat.noSeat) &&
        Objects.equals(this.seatNumber, airRowSeat.seatNumber) &&
        Objects.equals(this.chargeable, airRowSeat.chargeable) &&
        Objects.equals(this.childAllowed, airRowSeat.childAllowed) &&
        Objects.equals(this.infantAllowed, airRowSeat.infantAllowed) &&
        Objects.equals(this.restrictedGeneral, airRowSeat.restrictedGeneral) &&
        Objects.equals(this.cabinClass, airRowSeat.cabinClass) &&
        Objects.equals(this.fare, airRowSeat.fare) &&
        Objects.equals(this.branding, airRowSeat.branding) &&
        Objects.equals(this.airSeatCharacteristic, airRowSeat.airSeatCharacteristic);
  }

  @Override
  public int hashCode() {
    // Hashes the same fifteen fields that equals compares, keeping equal objects at equal hashes;
    // since the lists are held by reference, changing one after the seat is placed in a HashSet or
    // used as a HashMap key leaves it filed under a stale hash.
    return Objects.hash(seatCode, ancillaryOfferId, availability, seatType, exitRow, noSeat, seatNumber, chargeable, childAllowed, infantAllowed, restrictedGeneral, cabinClass, fare, branding, airSeatCharacteristic);
  }


  @Override
  public String toString()  {
    // Builds one line per field in declaration order inside a class AirRowSeat { ... } block, each
    // value passed through toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class AirRowSeat {\n");
    
    sb.append("    seatCode: ").append(toIndentedString(seatCode)).append("\n");
    sb.append("    ancillaryOfferId: ").append(toIndentedString(ancillaryOfferId)).append("\n");
    sb.append("    availability: ").append(toIndentedString(availability)).append("\n");
    sb.append("    seatType: ").append(toIndentedString(seatType)).append("\n");
    sb.append("    exitRow: ").append(toIndentedString(exitRow)).append("\n");
    sb.append("    noSeat: ").append(toIndentedString(noSeat)).append("\n");
    sb.append("    seatNumber: ").append(toIndentedString(seatNumber)).append("\n");
    sb.append("    chargeable: ").append(toIndentedString(chargeable)).append("\n");
    sb.append("    childAllowed: ").append(toIndentedString(childAllowed)).append("\n");
    sb.append("    infantAllowed: ").append(toIndentedString(infantAllowed)).append("\n");
    sb.append("    restrictedGeneral: ").append(toIndentedString(restrictedGeneral)).append("\n");
    sb.append("    cabinClass: ").append(toIndentedString(cabinClass)).append("\n");
    // Lists print through their own toString, so a nested value spanning several lines gets its
    // continuation lines shifted right to sit under this field.
    sb.append("    fare: ").append(toIndentedString(fare)).append("\n");
    sb.append("    branding: ").append(toIndentedString(branding)).append("\n");
    sb.append("    airSeatCharacteristic: ").append(toIndentedString(airSeatCharacteristic)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break, so a two-line value a\nb comes out as a\n    b,
    // while a single-line value is returned unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
