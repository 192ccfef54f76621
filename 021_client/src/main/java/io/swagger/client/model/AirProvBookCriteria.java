/*
 * Carries the request data for a booking: an offer id, PNR details, journeys, passengers, supplier
 * claims, tax, customer and payment details, a reservation type and two optional Boolean flags.
 * Gson maps each field through its SerializedName key. The journey and passenger lists start as
 * empty ArrayLists and are appended to directly, while the supplier claim list starts null and is
 * created on its first item. Fluent methods return this for chaining, and equals, hashCode and
 * toString all cover the same eleven fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AirProvBookCriteria {
  @SerializedName("offerId")
  private String offerId = null;

  @SerializedName("pnrDetails")
  private PnrDetails pnrDetails = null;

  /**
   * Starts as an empty list rather than null, so getJourney on a fresh object returns an empty
   * list and addJourneyItem skips the null check.
   */
  @SerializedName("journey")
  private List<Journey> journey = new ArrayList<Journey>();

  /**
   * Also starts empty; the two required lists are the only ones initialized here.
   */
  @SerializedName("passengers")
  private List<AirPassenger> passengers = new ArrayList<AirPassenger>();

  @SerializedName("supplierClaims")
  private List<SupplierClaim> supplierClaims = null;

  @SerializedName("taxDetails")
  private TaxDetails taxDetails = null;

  @SerializedName("customerInfo")
  private CustomerInfo customerInfo = null;

  @SerializedName("reservationType")
  private String reservationType = null;

  @SerializedName("addSegmentToPnr")
  private Boolean addSegmentToPnr = null;

  @SerializedName("priceWithBookingClass")
  private Boolean priceWithBookingClass = null;

  @SerializedName("paymentDetails")
  private AirPaymentDetails paymentDetails = null;

  public AirProvBookCriteria offerId(String offerId) {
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

  public AirProvBookCriteria pnrDetails(PnrDetails pnrDetails) {
    this.pnrDetails = pnrDetails;
    return this;
  }

  /**
   * PNR details
   * @return pnrDetails
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public PnrDetails getPnrDetails() {
    return pnrDetails;
  }

  public void setPnrDetails(PnrDetails pnrDetails) {
    this.pnrDetails = pnrDetails;
  }

  public AirProvBookCriteria journey(List<Journey> journey) {
    // Replaces the list reference as given, null included, and the caller keeps sharing that list
    // with this object.
    this.journey = journey;
    return this;
  }

  public AirProvBookCriteria addJourneyItem(Journey journeyItem) {
    // Assumes journey is non-null; after journey(null) or setJourney(null), this throws
    // NullPointerException, unlike addSupplierClaimsItem, which creates its list.
    this.journey.add(journeyItem);
    return this;
  }

  /**
   * List of Journeys
   * @return journey
  **/
  @io.swagger.v3.oas.annotations.media.Schema(required = true, description = "")
  public List<Journey> getJourney() {
    return journey;
  }

  public void setJourney(List<Journey> journey) {
    this.journey = journey;
  }

  public AirProvBookCriteria passengers(List<AirPassenger> passengers) {
    this.passengers = passengers;
    return this;
  }

  public AirProvBookCriteria addPassengersItem(AirPassenger passengersItem) {
    // Same precondition as addJourneyItem: the passengers list must not have been set to null.
    this.passengers.add(passengersItem);
    return this;
  }

  /**
   * List of passengers
   * @return passengers
  **/
  @io.swagger.v3.oas.annotations.media.Schema(required = true, description = "")
  public List<AirPassenger> getPassengers() {
    return passengers;
  }

  public void setPassengers(List<AirPassenger> passengers) {
    this.passengers = passengers;
  }

  public AirProvBookCriteria supplierClaims(List<SupplierClaim> supplierClaims) {
    this.supplierClaims = supplierClaims;
    return this;
  }

  public AirProvBookCriteria addSupplierClaimsItem(SupplierClaim supplierClaimsItem) {
    // Lazily creates the claims list, so the first item on a fresh object gives a one-element
    // ArrayList.
    if (this.supplierClaims == null) {
      this.supplierClaims = new ArrayList<SupplierClaim>();
    }
    this.supplierClaims.add(supplierClaimsItem);
    return this;
  }

  /**
   * Supplier claims
   * @return supplierClaims
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public List<SupplierClaim> getSupplierClaims() {
    return supplierClaims;
  }

  public void setSupplierClaims(List<SupplierClaim> supplierClaims) {
    this.supplierClaims = supplierClaims;
  }

  public AirProvBookCriteria taxDetails(TaxDetails taxDetails) {
    this.taxDetails = taxDetails;
    return this;
  }

  /**
   * Tax details
   * @return taxDetails
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public TaxDetails getTaxDetails() {
    return taxDetails;
  }

  public void setTaxDetails(TaxDetails taxDetails) {
    this.taxDetails = taxDetails;
  }

  public AirProvBookCriteria customerInfo(CustomerInfo customerInfo) {
    this.customerInfo = customerInfo;
    return this;
  }

  /**
   * Customer info
   * @return customerInfo
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public CustomerInfo getCustomerInfo() {
    return customerInfo;
  }

  public void setCustomerInfo(CustomerInfo customerInfo) {
    this.customerInfo = customerInfo;
  }

  public AirProvBookCriteria reservationType(String reservationType) {
    this.reservationType = reservationType;
    return this;
  }

  /**
   * Reservation type
   * @return reservationType
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public String getReservationType() {
    return reservationType;
  }

  public void setReservationType(String reservationType) {
    this.reservationType = reservationType;
  }

  /**
   * Sets the Boolean flag and returns this; unlike the addXItem methods, it appends nothing to any
   * list.
   */
  public AirProvBookCriteria addSegmentToPnr(Boolean addSegmentToPnr) {
    this.addSegmentToPnr = addSegmentToPnr;
    return this;
  }

  /**
   * Get the addSegmentToPnr
   * @return addSegmentToPnr
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public Boolean isAddSegmentToPnr() {
    // Returns the boxed Boolean, which is null when unset; using it directly in an if or unboxing
    // it into boolean would throw NullPointerException.
    return addSegmentToPnr;
  }

  public void setAddSegmentToPnr(Boolean addSegmentToPnr) {
    this.addSegmentToPnr = addSegmentToPnr;
  }

  public AirProvBookCriteria priceWithBookingClass(Boolean priceWithBookingClass) {
    this.priceWithBookingClass = priceWithBookingClass;
    return this;
  }

  /**
   * Get the priceWithBookingClass
   * @return priceWithBookingClass
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public Boolean isPriceWithBookingClass() {
    // Also three-valued: true, false or null, the last when the flag was never set.
    return priceWithBookingClass;
  }

  public void setPriceWithBookingClass(Boolean priceWithBookingClass) {
    this.priceWithBookingClass = priceWithBookingClass;
  }

  public AirProvBookCriteria paymentDetails(AirPaymentDetails paymentDetails) {
    this.paymentDetails = paymentDetails;
    return this;
  }

  /**
   * Customer Payment Details
   * @return paymentDetails
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public AirPaymentDetails getPaymentDetails() {
    return paymentDetails;
  }

  public void setPaymentDetails(AirPaymentDetails paymentDetails) {
    this.paymentDetails = paymentDetails;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass comparison keeps subclass instances unequal to this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AirProvBookCriteria airProvBookCriteria = (AirProvBookCriteria) o;
    // Lists compare element by element in order, and an empty journey list differs from a null
    // one, so a fresh object and one after journey(null) are unequal.
    return Objects.equals(this.offerId, airProvBookCriteria.offerId) &&
        Objects.equals(this.pnrDetails, airProvBookCriteria.pnrDetails) &&
        Objects.equals(this.journey, airProvBookCriteria.journey) &&
        Objects.equals(this.passengers, airProvBookCriteria.passengers) &&
        Objects.equals(this.supplierClaims, airProvBookCriteria.supplierClaims) &&
        Objects.equals(this.taxDetails, airProvBookCriteria.taxDetails) &&
        Objects.equals(this.customerInfo, airProvBookCriteria.customerInfo) &&
        Objects.equals(this.reservationType, airProvBookCriteria.reservationType) &&
        Objects.equals(this.addSegmentToPnr, airProvBookCriteria.addSegmentToPnr) &&
        Objects.equals(this.priceWithBookingClass, airProvBookCriteria.priceWithBookingClass) &&
        Objects.equals(this.paymentDetails, airProvBookCriteria.paymentDetails);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals checks, so equal criteria produce equal hashes;
    // mutating a field while the object is a map key changes its hash.
    return Objects.hash(offerId, pnrDetails, journey, passengers, supplierClaims, taxDetails, customerInfo, reservationType, addSegmentToPnr, priceWithBookingClass, paymentDetails);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AirProvBookCriteria {\n");
    
    sb.append("    offerId: ").append(toIndentedString(offerId)).append("\n");
    sb.append("    pnrDetails: ").append(toIndentedString(pnrDetails)).append("\n");
    sb.append("    journey: ").append(toIndentedString(journey)).append("\n");
    sb.append("    passengers: ").append(toIndentedString(passengers)).append("\n");
    sb.append("    supplierClaims: ").append(toIndentedString(supplierClaims)).append("\n");
    sb.append("    taxDetails: ").append(toIndentedString(taxDetails)).append("\n");
    sb.append("    customerInfo: ").append(toIndentedString(customerInfo)).append("\n");
    sb.append("    reservationType: ").append(toIndentedString(reservationType)).append("\n");
    // Boolean flags print as true, false, or null via toIndentedString.
    sb.append("    addSegmentToPnr: ").append(toIndentedString(addSegmentToPnr)).append("\n");
    sb.append("    priceWithBookingClass: ").append(toIndentedString(priceWithBookingClass)).append("\n");
    sb.append("    paymentDetails: ").append(toIndentedString(paymentDetails)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints the word "null" for absent fields instead of calling toString on null.
    if (o == null) {
      return "null";
    }
    // Shifts each nested line right by four spaces, so a journey printing "class Journey {\n    a:
    // 1\n}" shows its field at eight spaces and its brace at four.
    return o.toString().replace("\n", "\n    ");
  }

}
