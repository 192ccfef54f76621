/*
 * Carries a set of request fields: a ClientInfo, a list of AdditionalProperty, offer and booking
 * identifiers, a supplier locator, two Boolean switches, a form of payment, a travel type, and
 * lists of FlightSegment and AirPassenger. It only holds data. Each field has a fluent method
 * returning this, a getter and a setter, and each of the three lists also has an add-item method
 * that creates the list on first use. Gson maps the eleven fields by their SerializedName keys.
 * equals, hashCode and toString walk all eleven in declaration order, so the nested types' own
 * implementations decide how those parts compare and print.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AncillarySearchCriteria   {
  @SerializedName("clientInfo")
  private ClientInfo clientInfo = null;

  /**
   * Stays null until set or until the first addAdditionalPropertiesItem call, so readers must tell
   * "never set" (null) apart from "set but empty".
   */
  @SerializedName("additionalProperties")
  private List<AdditionalProperty> additionalProperties = null;

  @SerializedName("offerId")
  private String offerId = null;

  @SerializedName("bookingReferenceId")
  private String bookingReferenceId = null;

  @SerializedName("supplierLocator")
  private String supplierLocator = null;

  /**
   * Both switches here are Boolean wrappers, so a criteria object can say yes, no, or leave the
   * flag unset as null; nothing in this class picks a default.
   */
  @SerializedName("seatMapRequested")
  private Boolean seatMapRequested = null;

  @SerializedName("otherAncillaryRequested")
  private Boolean otherAncillaryRequested = null;

  @SerializedName("formOfPayment")
  private String formOfPayment = null;

  @SerializedName("travelType")
  private String travelType = null;

  @SerializedName("flightSegments")
  private List<FlightSegment> flightSegments = null;

  @SerializedName("passengers")
  private List<AirPassenger> passengers = null;

  public AncillarySearchCriteria clientInfo(ClientInfo clientInfo) {
    this.clientInfo = clientInfo;
    return this;
  }

  
  @Schema(description = "")
  public ClientInfo getClientInfo() {
    return clientInfo;
  }

  public void setClientInfo(ClientInfo clientInfo) {
    this.clientInfo = clientInfo;
  }

  public AncillarySearchCriteria additionalProperties(List<AdditionalProperty> additionalProperties) {
    this.additionalProperties = additionalProperties;
    return this;
  }

  /**
   * Lazily creates the list so appending works on a fresh object; a list stored earlier through
   * the fluent method or setter is appended to in place, and an unmodifiable list passed in there
   * makes this call throw UnsupportedOperationException.
   */
  public AncillarySearchCriteria addAdditionalPropertiesItem(AdditionalProperty additionalPropertiesItem) {
    if (additionalProperties == null) {
      additionalProperties = new ArrayList<>();
    }
    additionalProperties.add(additionalPropertiesItem);
    return this;
  }

  
  @Schema(description = "")
  public List<AdditionalProperty> getAdditionalProperties() {
    return additionalProperties;
  }

  /**
   * Stores the caller's list reference, so changes the caller makes afterwards are visible here
   * and alter equals and hashCode.
   */
  public void setAdditionalProperties(List<AdditionalProperty> additionalProperties) {
    this.additionalProperties = additionalProperties;
  }

  public AncillarySearchCriteria offerId(String offerId) {
    this.offerId = offerId;
    return this;
  }

  
  @Schema(description = "")
  public String getOfferId() {
    return offerId;
  }

  public void setOfferId(String offerId) {
    this.offerId = offerId;
  }

  public AncillarySearchCriteria bookingReferenceId(String bookingReferenceId) {
    this.bookingReferenceId = bookingReferenceId;
    return this;
  }

  
  @Schema(description = "")
  public String getBookingReferenceId() {
    return bookingReferenceId;
  }

  public void setBookingReferenceId(String bookingReferenceId) {
    this.bookingReferenceId = bookingReferenceId;
  }

  public AncillarySearchCriteria supplierLocator(String supplierLocator) {
    this.supplierLocator = supplierLocator;
    return this;
  }

  
  @Schema(description = "")
  public String getSupplierLocator() {
    return supplierLocator;
  }

  public void setSupplierLocator(String supplierLocator) {
    this.supplierLocator = supplierLocator;
  }

  public AncillarySearchCriteria seatMapRequested(Boolean seatMapRequested) {
    this.seatMapRequested = seatMapRequested;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isSeatMapRequested() {
    return seatMapRequested;
  }

  public void setSeatMapRequested(Boolean seatMapRequested) {
    this.seatMapRequested = seatMapRequested;
  }

  public AncillarySearchCriteria otherAncillaryRequested(Boolean otherAncillaryRequested) {
    this.otherAncillaryRequested = otherAncillaryRequested;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isOtherAncillaryRequested() {
    return otherAncillaryRequested;
  }

  public void setOtherAncillaryRequested(Boolean otherAncillaryRequested) {
    this.otherAncillaryRequested = otherAncillaryRequested;
  }

  public AncillarySearchCriteria formOfPayment(String formOfPayment) {
    this.formOfPayment = formOfPayment;
    return this;
  }

  
  /**
   * formOfPayment is the only field whose Schema annotation marks it required; this class itself
   * never checks it, so the field stays null unless a caller or Gson sets it.
   */
  @Schema(required = true, description = "")
  public String getFormOfPayment() {
    return formOfPayment;
  }

  public void setFormOfPayment(String formOfPayment) {
    this.formOfPayment = formOfPayment;
  }

  public AncillarySearchCriteria travelType(String travelType) {
    this.travelType = travelType;
    return this;
  }

  
  @Schema(description = "")
  public String getTravelType() {
    return travelType;
  }

  public void setTravelType(String travelType) {
    this.travelType = travelType;
  }

  public AncillarySearchCriteria flightSegments(List<FlightSegment> flightSegments) {
    this.flightSegments = flightSegments;
    return this;
  }

  /**
   * Same lazy creation as the other add-item methods; items keep the order in which they are
   * added, and that order matters to equals.
   */
  public AncillarySearchCriteria addFlightSegmentsItem(FlightSegment flightSegmentsItem) {
    if (flightSegments == null) {
      flightSegments = new ArrayList<>();
    }
    flightSegments.add(flightSegmentsItem);
    return this;
  }

  
  @Schema(description = "")
  public List<FlightSegment> getFlightSegments() {
    return flightSegments;
  }

  public void setFlightSegments(List<FlightSegment> flightSegments) {
    this.flightSegments = flightSegments;
  }

  public AncillarySearchCriteria passengers(List<AirPassenger> passengers) {
    this.passengers = passengers;
    return this;
  }

  /**
   * Appends one passenger, creating the list if none exists yet; duplicates are kept, because a
   * plain ArrayList does no de-duplication.
   */
  public AncillarySearchCriteria addPassengersItem(AirPassenger passengersItem) {
    if (passengers == null) {
      passengers = new ArrayList<>();
    }
    passengers.add(passengersItem);
    return this;
  }

  
  @Schema(description = "")
  public List<AirPassenger> getPassengers() {
    return passengers;
  }

  public void setPassengers(List<AirPassenger> passengers) {
    this.passengers = passengers;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison means a subclass instance never equals an AncillarySearchCriteria,
    // keeping equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AncillarySearchCriteria ancillarySearchCriteria = (AncillarySearchCriteria) o;
    // List fields compare element by element in order using each element type's equals, so the
    // same passengers in a different order make two criteria unequal; null matches only null.
    return Objects.equals(clientInfo, ancillarySearchCriteria.clientInfo) &&
        Objects.equals(additionalProperties, ancillarySearchCriteria.additionalProperties) &&
        Objects.equals(offerId, ancillarySearchCriteria.offerId) &&
        Objects.equals(bookingReferenceId, ancillarySearchCriteria.bookingReferenceId) &&
        Objects.equals(supplierLocator, ancillarySearchCriteria.supplierLocator) &&
        Objects.equals(seatMapRequested, ancillarySearchCriteria.seatMapRequested) &&
        Objects.equals(otherAncillaryRequested, ancillarySearchCriteria.otherAncillaryRequested) &&
        Objects.equals(formOfPayment, ancillarySearchCriteria.formOfPayment) &&
        Objects.equals(travelType, ancillarySearchCriteria.travelType) &&
        Objects.equals(flightSegments, ancillarySearchCriteria.flightSegments) &&
        Objects.equals(passengers, ancillarySearchCriteria.passengers);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields as equals, so equal criteria always hash alike; mutating a
    // field or a shared list after insertion into a hash-based collection changes the hash.
    return Objects.hash(clientInfo, additionalProperties, offerId, bookingReferenceId, supplierLocator, seatMapRequested, otherAncillaryRequested, formOfPayment, travelType, flightSegments, passengers);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AncillarySearchCriteria {\n");
    
    sb.append("    clientInfo: ").append(toIndentedString(clientInfo)).append("\n");
    sb.append("    additionalProperties: ").append(toIndentedString(additionalProperties)).append("\n");
    sb.append("    offerId: ").append(toIndentedString(offerId)).append("\n");
    sb.append("    bookingReferenceId: ").append(toIndentedString(bookingReferenceId)).append("\n");
    sb.append("    supplierLocator: ").append(toIndentedString(supplierLocator)).append("\n");
    sb.append("    seatMapRequested: ").append(toIndentedString(seatMapRequested)).append("\n");
    sb.append("    otherAncillaryRequested: ").append(toIndentedString(otherAncillaryRequested)).append("\n");
    sb.append("    formOfPayment: ").append(toIndentedString(formOfPayment)).append("\n");
    sb.append("    travelType: ").append(toIndentedString(travelType)).append("\n");
    // Lists print through List.toString, and toIndentedString pushes each element's inner lines
    // right by four spaces so they sit under the flightSegments label.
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
    if (o == null) {
      return "null";
    }
    // Every newline in the nested text gains four spaces after it; for example "a\nb" becomes "a\n
    // b", while the first line is left unshifted because it follows the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
