/*
 * Gathers the inputs for a cancellation: the booking and locator, an issue date, three Boolean
 * options and optional lists of flight segments and passengers. Gson maps each field to its JSON
 * key, and every field stays null until a fluent method, setter or add method sets it. The three
 * String fields carry required = true in their @Schema annotations, which only documents them in
 * the API schema; no method here checks that they are present. equals, hashCode and toString cover
 * all eight fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AirCancellationCriteria {

  @SerializedName("bookingReferenceId")
  private String bookingReferenceId = null;

  @SerializedName("supplierLocator")
  private String supplierLocator = null;

  /**
   * issueDate is plain text; its format is not parsed or checked here.
   */
  @SerializedName("issueDate")
  private String issueDate = null;

  /**
   * The three options are Boolean objects, so each can be true, false or null; each is null when
   * unset, and unboxing a null into a boolean throws NullPointerException.
   */
  @SerializedName("cancelAllPassengers")
  private Boolean cancelAllPassengers = null;

  @SerializedName("voidOnly")
  private Boolean voidOnly = null;

  @SerializedName("doSupplierRefund")
  private Boolean doSupplierRefund = null;

  @SerializedName("flightSegments")
  private List<FlightSegment> flightSegments = null;

  @SerializedName("passengers")
  private List<Passenger> passengers = null;

  /**
   * Fluent form of setBookingReferenceId: assigns the value and returns this, so the required
   * fields can be set in one chained expression.
   */
  public AirCancellationCriteria bookingReferenceId(String bookingReferenceId) {
    this.bookingReferenceId = bookingReferenceId;
    return this;
  }

   /**
   * Get bookingReferenceId
   * @return bookingReferenceId
  **/
  @Schema(required = true, description = "")
  public String getBookingReferenceId() {
    return bookingReferenceId;
  }

  public void setBookingReferenceId(String bookingReferenceId) {
    this.bookingReferenceId = bookingReferenceId;
  }

  public AirCancellationCriteria supplierLocator(String supplierLocator) {
    this.supplierLocator = supplierLocator;
    return this;
  }

   /**
   * Get supplierLocator
   * @return supplierLocator
  **/
  @Schema(required = true, description = "")
  public String getSupplierLocator() {
    return supplierLocator;
  }

  public void setSupplierLocator(String supplierLocator) {
    this.supplierLocator = supplierLocator;
  }

  public AirCancellationCriteria issueDate(String issueDate) {
    this.issueDate = issueDate;
    return this;
  }

   /**
   * Get issueDate
   * @return issueDate
  **/
  @Schema(required = true, description = "")
  public String getIssueDate() {
    return issueDate;
  }

  public void setIssueDate(String issueDate) {
    this.issueDate = issueDate;
  }

  public AirCancellationCriteria cancelAllPassengers(Boolean cancelAllPassengers) {
    this.cancelAllPassengers = cancelAllPassengers;
    return this;
  }

   /**
   * Get cancelAllPassengers
   * @return cancelAllPassengers
  **/
  @Schema(description = "")
  public Boolean isCancelAllPassengers() {
    return cancelAllPassengers;
  }

  public void setCancelAllPassengers(Boolean cancelAllPassengers) {
    this.cancelAllPassengers = cancelAllPassengers;
  }

  public AirCancellationCriteria voidOnly(Boolean voidOnly) {
    this.voidOnly = voidOnly;
    return this;
  }

   /**
   * Get voidOnly
   * @return voidOnly
  **/
  @Schema(description = "")
  public Boolean isVoidOnly() {
    return voidOnly;
  }

  public void setVoidOnly(Boolean voidOnly) {
    this.voidOnly = voidOnly;
  }

  public AirCancellationCriteria doSupplierRefund(Boolean doSupplierRefund) {
    this.doSupplierRefund = doSupplierRefund;
    return this;
  }

   /**
   * Get doSupplierRefund
   * @return doSupplierRefund
  **/
  @Schema(description = "")
  public Boolean isDoSupplierRefund() {
    return doSupplierRefund;
  }

  public void setDoSupplierRefund(Boolean doSupplierRefund) {
    this.doSupplierRefund = doSupplierRefund;
  }

  /**
   * Assigns the caller's list directly, so caller and criteria share the same list object.
   */
  public AirCancellationCriteria flightSegments(List<FlightSegment> flightSegments) {
    this.flightSegments = flightSegments;
    return this;
  }

  /**
   * Creates an ArrayList on first use, then appends; after flightSegments(list), items go into
   * that caller-supplied list, which must support add.
   */
  public AirCancellationCriteria addFlightSegmentsItem(FlightSegment flightSegmentsItem) {
    if (this.flightSegments == null) {
      this.flightSegments = new ArrayList<FlightSegment>();
    }
    this.flightSegments.add(flightSegmentsItem);
    return this;
  }

   /**
   * Get flightSegments
   * @return flightSegments
  **/
  @Schema(description = "")
  public List<FlightSegment> getFlightSegments() {
    // Returns null when no segments were set or added, not an empty list.
    return flightSegments;
  }

  public void setFlightSegments(List<FlightSegment> flightSegments) {
    this.flightSegments = flightSegments;
  }

  /**
   * passengers uses Passenger, the same element type as AirCancel.passengers, so a list read from
   * AirCancel can be passed here as is.
   */
  public AirCancellationCriteria passengers(List<Passenger> passengers) {
    this.passengers = passengers;
    return this;
  }

  /**
   * Same lazy list creation as addFlightSegmentsItem; duplicates and null items are kept.
   */
  public AirCancellationCriteria addPassengersItem(Passenger passengersItem) {
    if (this.passengers == null) {
      this.passengers = new ArrayList<Passenger>();
    }
    this.passengers.add(passengersItem);
    return this;
  }

   /**
   * Get passengers
   * @return passengers
  **/
  @Schema(description = "")
  public List<Passenger> getPassengers() {
    return passengers;
  }

  public void setPassengers(List<Passenger> passengers) {
    this.passengers = passengers;
  }


  /**
   * Matches only objects of exactly this class, then compares all eight fields with null-safe
   * Objects.equals; a criteria with voidOnly null differs from one with voidOnly false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AirCancellationCriteria airCancellationCriteria = (AirCancellationCriteria) o;
    return Objects.equals(this.bookingReferenceId, airCancellationCriteria.bookingReferenceId) &&
        Objects.equals(this.supplierLocator, airCancellationCriteria.supplierLocator) &&
        Objects.equals(this.issueDate, airCancellationCriteria.issueDate) &&
        Objects.equals(this.cancelAllPassengers, airCancellationCriteria.cancelAllPassengers) &&
        Objects.equals(this.voidOnly, airCancellationCriteria.voidOnly) &&
        Objects.equals(this.doSupplierRefund, airCancellationCriteria.doSupplierRefund) &&
        Objects.equals(this.flightSegments, airCancellationCriteria.flightSegments) &&
        Objects.equals(this.passengers, airCancellationCriteria.passengers);
  }

  /**
   * Hashes the eight fields equals reads, in the same order, so equal criteria give equal hashes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(bookingReferenceId, supplierLocator, issueDate, cancelAllPassengers, voidOnly, doSupplierRefund, flightSegments, passengers);
  }


  /**
   * Lists every field, including null ones, one per indented line; a Boolean prints as true, false
   * or null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AirCancellationCriteria {\n");
    
    sb.append("    bookingReferenceId: ").append(toIndentedString(bookingReferenceId)).append("\n");
    sb.append("    supplierLocator: ").append(toIndentedString(supplierLocator)).append("\n");
    sb.append("    issueDate: ").append(toIndentedString(issueDate)).append("\n");
    sb.append("    cancelAllPassengers: ").append(toIndentedString(cancelAllPassengers)).append("\n");
    sb.append("    voidOnly: ").append(toIndentedString(voidOnly)).append("\n");
    sb.append("    doSupplierRefund: ").append(toIndentedString(doSupplierRefund)).append("\n");
    sb.append("    flightSegments: ").append(toIndentedString(flightSegments)).append("\n");
    sb.append("    passengers: ").append(toIndentedString(passengers)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Handles unset fields by returning null as text, then adds four spaces after every newline so
    // a nested list's lines stay inside this object's block.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
