/*
 * Holds one air booking as a mutable bean that Gson reads from and writes to JSON, with each field
 * tied to its JSON key by @SerializedName and left null until set. Each property has a fluent
 * method that assigns the value and returns this for chaining, plus a plain getter and setter. The
 * three list properties also have an add method that creates the list on first use. equals and
 * hashCode both read all eleven fields, and toString prints them one per line through
 * toIndentedString so nested objects stay indented. No call order is required, and nothing checks
 * the values.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AirBooking {

  @SerializedName("bookingStatus")
  private String bookingStatus = null;

  /**
   * Boolean rather than boolean, so an absent JSON key stays null; isPriceChanged can therefore
   * return null, and unboxing that into a primitive boolean would throw NullPointerException.
   */
  @SerializedName("priceChanged")
  private Boolean priceChanged = null;

  /**
   * oldFare and newFare are kept as Double with no currency or rounding, and nothing in this class
   * relates them to priceChanged.
   */
  @SerializedName("oldFare")
  private Double oldFare = null;

  @SerializedName("newFare")
  private Double newFare = null;

  @SerializedName("bookingReferenceId")
  private String bookingReferenceId = null;

  @SerializedName("supplierLocator")
  private String supplierLocator = null;

  /**
   * journey, passengers and ticketDocument start null, not empty, so a reader must tell a missing
   * list apart from an empty one.
   */
  @SerializedName("journey")
  private List<Journey> journey = null;

  @SerializedName("financialInfo")
  private FinancialInfo financialInfo = null;

  @SerializedName("passengers")
  private List<AirPassenger> passengers = null;

  @SerializedName("fare")
  private FareReservationServiceApi fare = null;

  @SerializedName("ticketDocument")
  private List<TicketDocument> ticketDocument = null;

  /**
   * Fluent setter: assigns the field and returns this, so calls chain, e.g. new
   * AirBooking().bookingStatus(s).oldFare(1.0).
   */
  public AirBooking bookingStatus(String bookingStatus) {
    this.bookingStatus = bookingStatus;
    return this;
  }

   /**
   * Get bookingStatus
   * @return bookingStatus
  **/
  @Schema(description = "")
  public String getBookingStatus() {
    return bookingStatus;
  }

  public void setBookingStatus(String bookingStatus) {
    this.bookingStatus = bookingStatus;
  }

  public AirBooking priceChanged(Boolean priceChanged) {
    this.priceChanged = priceChanged;
    return this;
  }

   /**
   * Get priceChanged
   * @return priceChanged
  **/
  @Schema(description = "")
  public Boolean isPriceChanged() {
    return priceChanged;
  }

  public void setPriceChanged(Boolean priceChanged) {
    this.priceChanged = priceChanged;
  }

  public AirBooking oldFare(Double oldFare) {
    this.oldFare = oldFare;
    return this;
  }

   /**
   * Get oldFare
   * @return oldFare
  **/
  @Schema(description = "")
  public Double getOldFare() {
    return oldFare;
  }

  public void setOldFare(Double oldFare) {
    this.oldFare = oldFare;
  }

  public AirBooking newFare(Double newFare) {
    this.newFare = newFare;
    return this;
  }

   /**
   * Get newFare
   * @return newFare
  **/
  @Schema(description = "")
  public Double getNewFare() {
    return newFare;
  }

  public void setNewFare(Double newFare) {
    this.newFare = newFare;
  }

  public AirBooking bookingReferenceId(String bookingReferenceId) {
    this.bookingReferenceId = bookingReferenceId;
    return this;
  }

   /**
   * Get bookingReferenceId
   * @return bookingReferenceId
  **/
  @Schema(description = "")
  public String getBookingReferenceId() {
    return bookingReferenceId;
  }

  public void setBookingReferenceId(String bookingReferenceId) {
    this.bookingReferenceId = bookingReferenceId;
  }

  public AirBooking supplierLocator(String supplierLocator) {
    this.supplierLocator = supplierLocator;
    return this;
  }

   /**
   * Get supplierLocator
   * @return supplierLocator
  **/
  @Schema(description = "")
  public String getSupplierLocator() {
    return supplierLocator;
  }

  public void setSupplierLocator(String supplierLocator) {
    this.supplierLocator = supplierLocator;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show up in this
   * booking.
   */
  public AirBooking journey(List<Journey> journey) {
    this.journey = journey;
    return this;
  }

  /**
   * Creates an ArrayList on the first call while journey is null. After journey or setJourney,
   * items are appended to the caller's list, which must then allow add.
   */
  public AirBooking addJourneyItem(Journey journeyItem) {
    if (this.journey == null) {
      this.journey = new ArrayList<Journey>();
    }
    this.journey.add(journeyItem);
    return this;
  }

   /**
   * Get journey
   * @return journey
  **/
  @Schema(description = "")
  public List<Journey> getJourney() {
    // Returns the live list or null; changes made through the returned list alter this booking.
    return journey;
  }

  public void setJourney(List<Journey> journey) {
    this.journey = journey;
  }

  public AirBooking financialInfo(FinancialInfo financialInfo) {
    this.financialInfo = financialInfo;
    return this;
  }

   /**
   * Get financialInfo
   * @return financialInfo
  **/
  @Schema(description = "")
  public FinancialInfo getFinancialInfo() {
    return financialInfo;
  }

  public void setFinancialInfo(FinancialInfo financialInfo) {
    this.financialInfo = financialInfo;
  }

  public AirBooking passengers(List<AirPassenger> passengers) {
    this.passengers = passengers;
    return this;
  }

  /**
   * Same lazy creation as addJourneyItem: starting from null, two calls leave a list of size two
   * in call order.
   */
  public AirBooking addPassengersItem(AirPassenger passengersItem) {
    if (this.passengers == null) {
      this.passengers = new ArrayList<AirPassenger>();
    }
    this.passengers.add(passengersItem);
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

  public AirBooking fare(FareReservationServiceApi fare) {
    this.fare = fare;
    return this;
  }

   /**
   * Get fare
   * @return fare
  **/
  @Schema(description = "")
  public FareReservationServiceApi getFare() {
    return fare;
  }

  public void setFare(FareReservationServiceApi fare) {
    this.fare = fare;
  }

  public AirBooking ticketDocument(List<TicketDocument> ticketDocument) {
    this.ticketDocument = ticketDocument;
    return this;
  }

  /**
   * Appends to ticketDocument, creating it when null; a null item is added as a null element, not
   * skipped.
   */
  public AirBooking addTicketDocumentItem(TicketDocument ticketDocumentItem) {
    if (this.ticketDocument == null) {
      this.ticketDocument = new ArrayList<TicketDocument>();
    }
    this.ticketDocument.add(ticketDocumentItem);
    return this;
  }

   /**
   * Get ticketDocument
   * @return ticketDocument
  **/
  @Schema(description = "")
  public List<TicketDocument> getTicketDocument() {
    return ticketDocument;
  }

  public void setTicketDocument(List<TicketDocument> ticketDocument) {
    this.ticketDocument = ticketDocument;
  }


  /**
   * Equal only to another object of exactly this class whose eleven fields all match under
   * Objects.equals, which treats two nulls as equal and compares lists element by element in
   * order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof keeps the relation symmetric: a subclass instance never
    // equals an AirBooking.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AirBooking airBooking = (AirBooking) o;
    return Objects.equals(this.bookingStatus, airBooking.bookingStatus) &&
        Objects.equals(this.priceChanged, airBooking.priceChanged) &&
        Objects.equals(this.oldFare, airBooking.oldFare) &&
        Objects.equals(this.newFare, airBooking.newFare) &&
        Objects.equals(this.bookingReferenceId, airBooking.bookingReferenceId) &&
        Objects.equals(this.supplierLocator, airBooking.supplierLocator) &&
        Objects.equals(this.journey, airBooking.journey) &&
        Objects.equals(this.financialInfo, airBooking.financialInfo) &&
        Objects.equals(this.passengers, airBooking.passengers) &&
        Objects.equals(this.fare, airBooking.fare) &&
        Objects.equals(this.ticketDocument, airBooking.ticketDocument);
  }

  /**
   * Hashes the same fields equals compares, so equal bookings share a hash; a null field adds 0,
   * and changing any field after putting the object in a HashSet leaves it stored under the old
   * hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(bookingStatus, priceChanged, oldFare, newFare, bookingReferenceId, supplierLocator, journey, financialInfo, passengers, fare, ticketDocument);
  }


  /**
   * Prints one indented name: value line per field, with null written as null; a value whose text
   * spans two lines x and y prints y indented four further spaces under x.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AirBooking {\n");
    
    sb.append("    bookingStatus: ").append(toIndentedString(bookingStatus)).append("\n");
    sb.append("    priceChanged: ").append(toIndentedString(priceChanged)).append("\n");
    sb.append("    oldFare: ").append(toIndentedString(oldFare)).append("\n");
    sb.append("    newFare: ").append(toIndentedString(newFare)).append("\n");
    sb.append("    bookingReferenceId: ").append(toIndentedString(bookingReferenceId)).append("\n");
    sb.append("    supplierLocator: ").append(toIndentedString(supplierLocator)).append("\n");
    sb.append("    journey: ").append(toIndentedString(journey)).append("\n");
    sb.append("    financialInfo: ").append(toIndentedString(financialInfo)).append("\n");
    sb.append("    passengers: ").append(toIndentedString(passengers)).append("\n");
    sb.append("    fare: ").append(toIndentedString(fare)).append("\n");
    sb.append("    ticketDocument: ").append(toIndentedString(ticketDocument)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null becomes the text null instead of a call on null; otherwise each newline gains four
    // trailing spaces, so "a\nb" becomes "a\n    b" and nested output lines up under the field
    // name.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
