/*
 * Carries the request data for adding passive segments to a booking: an offer id, a target PNR, a
 * trip id, a passenger list and optional lists of flight, hotel and transfer segments. Gson maps
 * each field through its SerializedName key. The passenger list starts as an empty ArrayList,
 * while the three segment lists start null and are created on their first added item. Fluent
 * methods return this for chaining, and equals, hashCode and toString all cover the same seven
 * fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AirPassivePnrBookCriteria {
  @SerializedName("offerId")
  private String offerId = null;

  @SerializedName("targetPnr")
  private String targetPnr = null;

  /**
   * A boxed Integer, so it can stay null when no trip id is given; unboxing it into an int while
   * null would throw NullPointerException.
   */
  @SerializedName("airTripId")
  private Integer airTripId = null;

  /**
   * The only list here that starts non-null, so getPassengers on a fresh object returns an empty
   * list, and addPassengersItem needs no null check as long as the list is never replaced with
   * null.
   */
  @SerializedName("passengers")
  private List<AirPassenger> passengers = new ArrayList<AirPassenger>();

  @SerializedName("flightSegments")
  private List<FlightPassiveSegment> flightSegments = null;

  @SerializedName("hotelSegments")
  private List<HotelPassiveSegment> hotelSegments = null;

  @SerializedName("transferSegments")
  private List<TransferPassiveSegment> transferSegments = null;

  public AirPassivePnrBookCriteria offerId(String offerId) {
    this.offerId = offerId;
    return this;
  }

  /**
   * Offer id
   * @return offerId
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public String getOfferId() {
    return offerId;
  }

  public void setOfferId(String offerId) {
    this.offerId = offerId;
  }

  public AirPassivePnrBookCriteria targetPnr(String targetPnr) {
    this.targetPnr = targetPnr;
    return this;
  }

  /**
   * Target PNR
   * @return targetPnr
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public String getTargetPnr() {
    return targetPnr;
  }

  public void setTargetPnr(String targetPnr) {
    this.targetPnr = targetPnr;
  }

  public AirPassivePnrBookCriteria airTripId(Integer airTripId) {
    this.airTripId = airTripId;
    return this;
  }

  /**
   * Id for air trip
   * @return airTripId
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public Integer getAirTripId() {
    return airTripId;
  }

  public void setAirTripId(Integer airTripId) {
    this.airTripId = airTripId;
  }

  public AirPassivePnrBookCriteria passengers(List<AirPassenger> passengers) {
    // Replaces the initial empty list with the caller's reference, which may be null.
    this.passengers = passengers;
    return this;
  }

  public AirPassivePnrBookCriteria addPassengersItem(AirPassenger passengersItem) {
    // Assumes passengers is non-null; after passengers(null) or setPassengers(null), this call
    // throws NullPointerException instead of creating a new list as the segment add methods do.
    this.passengers.add(passengersItem);
    return this;
  }

  /**
   * List of passenger object
   * @return passengers
  **/
  @io.swagger.v3.oas.annotations.media.Schema(required = true, description = "")
  public List<AirPassenger> getPassengers() {
    // The required flag is schema metadata only; an empty list is still returned without any
    // check.
    return passengers;
  }

  public void setPassengers(List<AirPassenger> passengers) {
    this.passengers = passengers;
  }

  public AirPassivePnrBookCriteria flightSegments(List<FlightPassiveSegment> flightSegments) {
    this.flightSegments = flightSegments;
    return this;
  }

  public AirPassivePnrBookCriteria addFlightSegmentsItem(FlightPassiveSegment flightSegmentsItem) {
    // The segment lists are created lazily, so a first add on a fresh object yields a one-element
    // ArrayList.
    if (this.flightSegments == null) {
      this.flightSegments = new ArrayList<FlightPassiveSegment>();
    }
    this.flightSegments.add(flightSegmentsItem);
    return this;
  }

  /**
   * Passive flight segments
   * @return flightSegments
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public List<FlightPassiveSegment> getFlightSegments() {
    return flightSegments;
  }

  public void setFlightSegments(List<FlightPassiveSegment> flightSegments) {
    this.flightSegments = flightSegments;
  }

  public AirPassivePnrBookCriteria hotelSegments(List<HotelPassiveSegment> hotelSegments) {
    this.hotelSegments = hotelSegments;
    return this;
  }

  public AirPassivePnrBookCriteria addHotelSegmentsItem(HotelPassiveSegment hotelSegmentsItem) {
    // Same lazy creation for hotel segments: a null list becomes an empty ArrayList, then the item
    // is appended.
    if (this.hotelSegments == null) {
      this.hotelSegments = new ArrayList<HotelPassiveSegment>();
    }
    this.hotelSegments.add(hotelSegmentsItem);
    return this;
  }

  /**
   * Passive hotel segments
   * @return hotelSegments
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public List<HotelPassiveSegment> getHotelSegments() {
    return hotelSegments;
  }

  public void setHotelSegments(List<HotelPassiveSegment> hotelSegments) {
    this.hotelSegments = hotelSegments;
  }

  public AirPassivePnrBookCriteria transferSegments(List<TransferPassiveSegment> transferSegments) {
    this.transferSegments = transferSegments;
    return this;
  }

  public AirPassivePnrBookCriteria addTransferSegmentsItem(TransferPassiveSegment transferSegmentsItem) {
    // Transfer segments follow the same pattern, keeping any list set earlier and extending it.
    if (this.transferSegments == null) {
      this.transferSegments = new ArrayList<TransferPassiveSegment>();
    }
    this.transferSegments.add(transferSegmentsItem);
    return this;
  }

  /**
   * Passive transfer segments
   * @return transferSegments
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public List<TransferPassiveSegment> getTransferSegments() {
    return transferSegments;
  }

  public void setTransferSegments(List<TransferPassiveSegment> transferSegments) {
    this.transferSegments = transferSegments;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass comparison means subclass instances are never equal to this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AirPassivePnrBookCriteria airPassivePnrBookCriteria = (AirPassivePnrBookCriteria) o;
    // An untouched object holds an empty passenger list, while one after passengers(null) holds
    // null; Objects.equals of an empty list and null is false, so these two compare unequal.
    return Objects.equals(this.offerId, airPassivePnrBookCriteria.offerId) &&
        Objects.equals(this.targetPnr, airPassivePnrBookCriteria.targetPnr) &&
        Objects.equals(this.airTripId, airPassivePnrBookCriteria.airTripId) &&
        Objects.equals(this.passengers, airPassivePnrBookCriteria.passengers) &&
        Objects.equals(this.flightSegments, airPassivePnrBookCriteria.flightSegments) &&
        Objects.equals(this.hotelSegments, airPassivePnrBookCriteria.hotelSegments) &&
        Objects.equals(this.transferSegments, airPassivePnrBookCriteria.transferSegments);
  }

  @Override
  public int hashCode() {
    // Covers the same seven fields as equals, keeping the hash consistent with equality.
    return Objects.hash(offerId, targetPnr, airTripId, passengers, flightSegments, hotelSegments, transferSegments);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AirPassivePnrBookCriteria {\n");
    
    sb.append("    offerId: ").append(toIndentedString(offerId)).append("\n");
    sb.append("    targetPnr: ").append(toIndentedString(targetPnr)).append("\n");
    sb.append("    airTripId: ").append(toIndentedString(airTripId)).append("\n");
    sb.append("    passengers: ").append(toIndentedString(passengers)).append("\n");
    sb.append("    flightSegments: ").append(toIndentedString(flightSegments)).append("\n");
    sb.append("    hotelSegments: ").append(toIndentedString(hotelSegments)).append("\n");
    sb.append("    transferSegments: ").append(toIndentedString(transferSegments)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word "null" instead of failing on toString.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces, so nested passengers and segments
    // print one level deeper.
    return o.toString().replace("\n", "\n    ");
  }

}
