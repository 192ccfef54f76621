/*
 * Holds one booking's ancillary outcome as a data object that Gson maps by the names in
 * SerializedName: a booking reference, a supplier locator, and a list of AncillaryResult entries,
 * each carrying its own AncillaryFare. Values arrive through fluent methods that return this for
 * chaining, through plain setters, or through Gson filling the fields. Nothing is validated and
 * every field starts as null. equals, hashCode and toString all walk the same three fields, so the
 * nested results count toward equality and appear in the printed form.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AncillaryBooking   {
  @SerializedName("bookingReferenceId")
  private String bookingReferenceId = null;

  @SerializedName("ancillaryBookDetails")
  private List<AncillaryResult> ancillaryBookDetails = null;

  @SerializedName("supplierLocator")
  private String supplierLocator = null;

  public AncillaryBooking bookingReferenceId(String bookingReferenceId) {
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

  /**
   * Stores the caller's list reference as given, so later changes to that list show through this
   * booking and its equals and hashCode.
   */
  public AncillaryBooking ancillaryBookDetails(List<AncillaryResult> ancillaryBookDetails) {
    this.ancillaryBookDetails = ancillaryBookDetails;
    return this;
  }

  /**
   * Creates the list on first use, so items can be appended without setting a list first; a list
   * stored earlier is appended to in place.
   */
  public AncillaryBooking addAncillaryBookDetailsItem(AncillaryResult ancillaryBookDetailsItem) {
    if (ancillaryBookDetails == null) {
      ancillaryBookDetails = new ArrayList<>();
    }
    ancillaryBookDetails.add(ancillaryBookDetailsItem);
    return this;
  }

  
  @Schema(description = "")
  public List<AncillaryResult> getAncillaryBookDetails() {
    return ancillaryBookDetails;
  }

  public void setAncillaryBookDetails(List<AncillaryResult> ancillaryBookDetails) {
    this.ancillaryBookDetails = ancillaryBookDetails;
  }

  public AncillaryBooking supplierLocator(String supplierLocator) {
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means a subclass instance is never equal to an AncillaryBooking,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AncillaryBooking ancillaryBooking = (AncillaryBooking) o;
    // List equality is element by element and depends on order, so the same results in a different
    // order make two bookings unequal.
    return Objects.equals(bookingReferenceId, ancillaryBooking.bookingReferenceId) &&
        Objects.equals(ancillaryBookDetails, ancillaryBooking.ancillaryBookDetails) &&
        Objects.equals(supplierLocator, ancillaryBooking.supplierLocator);
  }

  @Override
  public int hashCode() {
    return Objects.hash(bookingReferenceId, ancillaryBookDetails, supplierLocator);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AncillaryBooking {\n");
    
    sb.append("    bookingReferenceId: ").append(toIndentedString(bookingReferenceId)).append("\n");
    sb.append("    ancillaryBookDetails: ").append(toIndentedString(ancillaryBookDetails)).append("\n");
    sb.append("    supplierLocator: ").append(toIndentedString(supplierLocator)).append("\n");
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
    // Pushes every line after the first right by four spaces, so a nested AncillaryResult's field
    // lines print one level deeper than this object's own lines.
    return o.toString().replace("\n", "\n    ");
  }

}
