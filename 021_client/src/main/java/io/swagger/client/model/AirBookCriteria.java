/*
 * Builds the request body for an air booking: booking reference, offer id, PNR details, customer
 * info, the passenger list and payment details. Only the @Schema annotations mark passengers and
 * paymentDetails as required; none of these methods checks that. Each property has a getter, a
 * setter and a chainable fluent method that returns this. Equality, hashing and the text form
 * cover all six fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AirBookCriteria
 */

public class AirBookCriteria  {
  
  @SerializedName("bookingReferenceId")
  private String bookingReferenceId = null;
  @SerializedName("offerId")
  private String offerId = null;
  @SerializedName("pnrDetails")
  private PnrDetails pnrDetails = null;
  @SerializedName("customerInfo")
  private CustomerInfo customerInfo = null;
  /**
   * Starts as an empty ArrayList rather than null. A new object therefore serialises passengers as
   * [] under Gson defaults, and addPassengersItem can append straight away.
   */
  @SerializedName("passengers")
  private List<AirPassenger> passengers = new ArrayList<AirPassenger>();
  @SerializedName("paymentDetails")
  private AirPaymentDetails paymentDetails = null;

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
  public AirBookCriteria bookingReferenceId(String bookingReferenceId) {
    this.bookingReferenceId = bookingReferenceId;
    return this;
  }

  /**
   * Get offerId
   * @return offerId
   **/
  @Schema(description = "")
  public String getOfferId() {
    return offerId;
  }
  public void setOfferId(String offerId) {
    this.offerId = offerId;
  }
  public AirBookCriteria offerId(String offerId) {
    this.offerId = offerId;
    return this;
  }

  /**
   * Get pnrDetails
   * @return pnrDetails
   **/
  @Schema(description = "")
  public PnrDetails getPnrDetails() {
    return pnrDetails;
  }
  public void setPnrDetails(PnrDetails pnrDetails) {
    this.pnrDetails = pnrDetails;
  }
  public AirBookCriteria pnrDetails(PnrDetails pnrDetails) {
    this.pnrDetails = pnrDetails;
    return this;
  }

  /**
   * Get customerInfo
   * @return customerInfo
   **/
  @Schema(description = "")
  public CustomerInfo getCustomerInfo() {
    return customerInfo;
  }
  public void setCustomerInfo(CustomerInfo customerInfo) {
    this.customerInfo = customerInfo;
  }
  public AirBookCriteria customerInfo(CustomerInfo customerInfo) {
    this.customerInfo = customerInfo;
    return this;
  }

  /**
   * Get passengers
   * @return passengers
   **/
  @Schema(required = true, description = "")
  public List<AirPassenger> getPassengers() {
    // Returns the held list, not a copy, so edits by the caller change this request.
    return passengers;
  }
  public void setPassengers(List<AirPassenger> passengers) {
    this.passengers = passengers;
  }
  public AirBookCriteria passengers(List<AirPassenger> passengers) {
    this.passengers = passengers;
    return this;
  }

  /**
   * Appends with no null check, so it relies on passengers being non-null. After
   * setPassengers(null) or passengers(null), this call throws NullPointerException.
   */
  public AirBookCriteria addPassengersItem(AirPassenger passengersItem) {
    this.passengers.add(passengersItem);
    return this;
  }

  /**
   * Get paymentDetails
   * @return paymentDetails
   **/
  @Schema(required = true, description = "")
  public AirPaymentDetails getPaymentDetails() {
    // Required by the schema, yet it starts null and is set only through setPaymentDetails or
    // paymentDetails().
    return paymentDetails;
  }
  public void setPaymentDetails(AirPaymentDetails paymentDetails) {
    this.paymentDetails = paymentDetails;
  }
  public AirBookCriteria paymentDetails(AirPaymentDetails paymentDetails) {
    this.paymentDetails = paymentDetails;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() means a subclass instance never equals an AirBookCriteria.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AirBookCriteria airBookCriteria = (AirBookCriteria) o;
    return Objects.equals(this.bookingReferenceId, airBookCriteria.bookingReferenceId) &&
        Objects.equals(this.offerId, airBookCriteria.offerId) &&
        Objects.equals(this.pnrDetails, airBookCriteria.pnrDetails) &&
        Objects.equals(this.customerInfo, airBookCriteria.customerInfo) &&
        Objects.equals(this.passengers, airBookCriteria.passengers) &&
        Objects.equals(this.paymentDetails, airBookCriteria.paymentDetails);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields equals compares. A fresh object's empty passengers list
    // contributes 1, whereas a null list would contribute 0.
    return Objects.hash(bookingReferenceId, offerId, pnrDetails, customerInfo, passengers, paymentDetails);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AirBookCriteria {\n");
    
    sb.append("    bookingReferenceId: ").append(toIndentedString(bookingReferenceId)).append("\n");
    sb.append("    offerId: ").append(toIndentedString(offerId)).append("\n");
    sb.append("    pnrDetails: ").append(toIndentedString(pnrDetails)).append("\n");
    sb.append("    customerInfo: ").append(toIndentedString(customerInfo)).append("\n");
    sb.append("    passengers: ").append(toIndentedString(passengers)).append("\n");
    sb.append("    paymentDetails: ").append(toIndentedString(paymentDetails)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null rather than causing an exception.
    if (o == null) {
      return "null";
    }
    // Indents nested lines by four spaces, so a passenger list's multi-line text stays aligned
    // under the passengers label.
    return o.toString().replace("\n", "\n    ");
  }

}
