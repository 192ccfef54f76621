/*
 * Carries the result of an ancillary search: the flight segments and passengers it applies to,
 * plus separate lists of seat maps, meals, baggage and other ancillaries. Every property is a
 * nullable list with a getter, a setter, a fluent method that returns this, and an add…Item method
 * that creates the list on first use. Equality, hashing and the text form span all six lists, so
 * two responses are equal only when each pair of lists is equal by List.equals.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AirAncillarySearchResponse
 */

public class AirAncillarySearchResponse  {
  
  /**
   * All six lists start as null rather than empty, so a reader must check for null before
   * iterating. With Gson's default settings a null list is left out of the written JSON, while an
   * empty list is written as [].
   */
  @SerializedName("flightSegments")
  private List<FlightSegment> flightSegments = null;
  @SerializedName("passengers")
  private List<AirPassenger> passengers = null;
  /**
   * seatMap, meals, baggages and otherAncillaries are independent lists. Nothing in this class
   * links an entry to a flight segment or passenger by position.
   */
  @SerializedName("seatMap")
  private List<SeatMap> seatMap = null;
  @SerializedName("meals")
  private List<Meals> meals = null;
  @SerializedName("baggages")
  private List<Baggage> baggages = null;
  @SerializedName("otherAncillaries")
  private List<OtherAncillaries> otherAncillaries = null;

  /**
   * Get flightSegments
   * @return flightSegments
   **/
  @Schema(description = "")
  public List<FlightSegment> getFlightSegments() {
    // Returns the stored list itself, so a caller that adds to it changes this response.
    return flightSegments;
  }
  public void setFlightSegments(List<FlightSegment> flightSegments) {
    this.flightSegments = flightSegments;
  }
  /**
   * Replaces the whole list, null included, and returns this for chaining.
   */
  public AirAncillarySearchResponse flightSegments(List<FlightSegment> flightSegments) {
    this.flightSegments = flightSegments;
    return this;
  }

  /**
   * The first add on a null list creates an ArrayList. Later adds append to whatever list is held,
   * including one passed to the setter, which must then accept additions.
   */
  public AirAncillarySearchResponse addFlightSegmentsItem(FlightSegment flightSegmentsItem) {
    if (this.flightSegments == null) {
      this.flightSegments = new ArrayList<FlightSegment>();
    }
    this.flightSegments.add(flightSegmentsItem);
    return this;
  }

  /**
   * Get passengers
   * @return passengers
   **/
  @Schema(description = "")
  public List<AirPassenger> getPassengers() {
    return passengers;
  }
  public void setPassengers(List<AirPassenger> passengers) {
    this.passengers = passengers;
  }
  public AirAncillarySearchResponse passengers(List<AirPassenger> passengers) {
    this.passengers = passengers;
    return this;
  }

  /**
   * Uses the same lazy creation as addFlightSegmentsItem. Two calls on a fresh object leave a
   * two-element list in call order.
   */
  public AirAncillarySearchResponse addPassengersItem(AirPassenger passengersItem) {
    if (this.passengers == null) {
      this.passengers = new ArrayList<AirPassenger>();
    }
    this.passengers.add(passengersItem);
    return this;
  }

  /**
   * Get seatMap
   * @return seatMap
   **/
  @Schema(description = "")
  public List<SeatMap> getSeatMap() {
    return seatMap;
  }
  public void setSeatMap(List<SeatMap> seatMap) {
    this.seatMap = seatMap;
  }
  public AirAncillarySearchResponse seatMap(List<SeatMap> seatMap) {
    this.seatMap = seatMap;
    return this;
  }

  /**
   * Adding null is allowed and stores a null element, which the list's toString later prints as
   * null.
   */
  public AirAncillarySearchResponse addSeatMapItem(SeatMap seatMapItem) {
    if (this.seatMap == null) {
      this.seatMap = new ArrayList<SeatMap>();
    }
    this.seatMap.add(seatMapItem);
    return this;
  }

  /**
   * Get meals
   * @return meals
   **/
  @Schema(description = "")
  public List<Meals> getMeals() {
    return meals;
  }
  public void setMeals(List<Meals> meals) {
    this.meals = meals;
  }
  public AirAncillarySearchResponse meals(List<Meals> meals) {
    this.meals = meals;
    return this;
  }

  public AirAncillarySearchResponse addMealsItem(Meals mealsItem) {
    if (this.meals == null) {
      this.meals = new ArrayList<Meals>();
    }
    this.meals.add(mealsItem);
    return this;
  }

  /**
   * Get baggages
   * @return baggages
   **/
  @Schema(description = "")
  public List<Baggage> getBaggages() {
    return baggages;
  }
  public void setBaggages(List<Baggage> baggages) {
    this.baggages = baggages;
  }
  public AirAncillarySearchResponse baggages(List<Baggage> baggages) {
    this.baggages = baggages;
    return this;
  }

  public AirAncillarySearchResponse addBaggagesItem(Baggage baggagesItem) {
    if (this.baggages == null) {
      this.baggages = new ArrayList<Baggage>();
    }
    this.baggages.add(baggagesItem);
    return this;
  }

  /**
   * Get otherAncillaries
   * @return otherAncillaries
   **/
  @Schema(description = "")
  public List<OtherAncillaries> getOtherAncillaries() {
    return otherAncillaries;
  }
  public void setOtherAncillaries(List<OtherAncillaries> otherAncillaries) {
    this.otherAncillaries = otherAncillaries;
  }
  public AirAncillarySearchResponse otherAncillaries(List<OtherAncillaries> otherAncillaries) {
    this.otherAncillaries = otherAncillaries;
    return this;
  }

  public AirAncillarySearchResponse addOtherAncillariesItem(OtherAncillaries otherAncillariesItem) {
    if (this.otherAncillaries == null) {
      this.otherAncillaries = new ArrayList<OtherAncillaries>();
    }
    this.otherAncillaries.add(otherAncillariesItem);
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Checking getClass() means a subclass instance never equals this type, even when every list
    // matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AirAncillarySearchResponse airAncillarySearchResponse = (AirAncillarySearchResponse) o;
    return Objects.equals(this.flightSegments, airAncillarySearchResponse.flightSegments) &&
        Objects.equals(this.passengers, airAncillarySearchResponse.passengers) &&
        Objects.equals(this.seatMap, airAncillarySearchResponse.seatMap) &&
        Objects.equals(this.meals, airAncillarySearchResponse.meals) &&
        Objects.equals(this.baggages, airAncillarySearchResponse.baggages) &&
        Objects.equals(this.otherAncillaries, airAncillarySearchResponse.otherAncillaries);
  }

  @Override
  public int hashCode() {
    // Passes the six lists to Objects.hash, where a null list contributes 0 and an empty list
    // contributes 1. Null and empty lists therefore hash differently, matching equals, which also
    // treats them as unequal.
    return Objects.hash(flightSegments, passengers, seatMap, meals, baggages, otherAncillaries);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AirAncillarySearchResponse {\n");
    
    // Each list is printed through its own toString, so element text appears inside the list's
    // brackets and is indented by toIndentedString.
    sb.append("    flightSegments: ").append(toIndentedString(flightSegments)).append("\n");
    sb.append("    passengers: ").append(toIndentedString(passengers)).append("\n");
    sb.append("    seatMap: ").append(toIndentedString(seatMap)).append("\n");
    sb.append("    meals: ").append(toIndentedString(meals)).append("\n");
    sb.append("    baggages: ").append(toIndentedString(baggages)).append("\n");
    sb.append("    otherAncillaries: ").append(toIndentedString(otherAncillaries)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces. A two-line element text "a\nb" becomes
    // "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
