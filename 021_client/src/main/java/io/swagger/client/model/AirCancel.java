/*
 * Holds cancellation data as a mutable bean read and written by Gson: locators, passengers, status
 * text, currency, a refund flag and charge lines, each tied to its JSON key and null until set.
 * Fluent methods assign a property and return this, and getters and setters give plain access.
 * addPassengersItem and addCancellationChargeItem build their lists on first use. equals, hashCode
 * and toString all cover the same seven fields, so two instances that compare equal also hash
 * alike, and toString nests child objects through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AirCancel {

  @SerializedName("supplierLocator")
  private String supplierLocator = null;

  @SerializedName("splitSupplierLocator")
  private String splitSupplierLocator = null;

  /**
   * passengers holds Passenger, not the AirPassenger used by AirBooking, and because Java generics
   * are invariant, a List<AirPassenger> cannot be assigned here without conversion.
   */
  @SerializedName("passengers")
  private List<Passenger> passengers = null;

  @SerializedName("pnrCancelStatus")
  private String pnrCancelStatus = null;

  /**
   * currency is free text; no code here checks its format or ties it to the amounts in
   * cancellationCharge.
   */
  @SerializedName("currency")
  private String currency = null;

  /**
   * Held as String rather than Boolean, so callers compare text, and a missing key stays null.
   */
  @SerializedName("isRefundedFromSupplier")
  private String isRefundedFromSupplier = null;

  @SerializedName("cancellationCharge")
  private List<CancellationCharge> cancellationCharge = null;

  public AirCancel supplierLocator(String supplierLocator) {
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

  public AirCancel splitSupplierLocator(String splitSupplierLocator) {
    this.splitSupplierLocator = splitSupplierLocator;
    return this;
  }

   /**
   * Get splitSupplierLocator
   * @return splitSupplierLocator
  **/
  @Schema(description = "")
  public String getSplitSupplierLocator() {
    return splitSupplierLocator;
  }

  public void setSplitSupplierLocator(String splitSupplierLocator) {
    this.splitSupplierLocator = splitSupplierLocator;
  }

  /**
   * Keeps the caller's list reference; passing null clears it, and a later addPassengersItem then
   * starts a fresh ArrayList.
   */
  public AirCancel passengers(List<Passenger> passengers) {
    this.passengers = passengers;
    return this;
  }

  /**
   * Lazily creates the list so adding works on a fresh object; items keep call order, and
   * duplicates are kept.
   */
  public AirCancel addPassengersItem(Passenger passengersItem) {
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

  public AirCancel pnrCancelStatus(String pnrCancelStatus) {
    this.pnrCancelStatus = pnrCancelStatus;
    return this;
  }

   /**
   * Get pnrCancelStatus
   * @return pnrCancelStatus
  **/
  @Schema(description = "")
  public String getPnrCancelStatus() {
    return pnrCancelStatus;
  }

  public void setPnrCancelStatus(String pnrCancelStatus) {
    this.pnrCancelStatus = pnrCancelStatus;
  }

  public AirCancel currency(String currency) {
    this.currency = currency;
    return this;
  }

   /**
   * Get currency
   * @return currency
  **/
  @Schema(description = "")
  public String getCurrency() {
    return currency;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public AirCancel isRefundedFromSupplier(String isRefundedFromSupplier) {
    this.isRefundedFromSupplier = isRefundedFromSupplier;
    return this;
  }

   /**
   * Get isRefundedFromSupplier
   * @return isRefundedFromSupplier
  **/
  @Schema(description = "")
  public String getIsRefundedFromSupplier() {
    return isRefundedFromSupplier;
  }

  public void setIsRefundedFromSupplier(String isRefundedFromSupplier) {
    this.isRefundedFromSupplier = isRefundedFromSupplier;
  }

  public AirCancel cancellationCharge(List<CancellationCharge> cancellationCharge) {
    this.cancellationCharge = cancellationCharge;
    return this;
  }

  /**
   * Same pattern for charges: the first call on a null list makes an ArrayList, e.g. two calls
   * give size two in call order.
   */
  public AirCancel addCancellationChargeItem(CancellationCharge cancellationChargeItem) {
    if (this.cancellationCharge == null) {
      this.cancellationCharge = new ArrayList<CancellationCharge>();
    }
    this.cancellationCharge.add(cancellationChargeItem);
    return this;
  }

   /**
   * Get cancellationCharge
   * @return cancellationCharge
  **/
  @Schema(description = "")
  public List<CancellationCharge> getCancellationCharge() {
    // Returns the stored list itself, or null when it was never set or added to, not an empty
    // list.
    return cancellationCharge;
  }

  public void setCancellationCharge(List<CancellationCharge> cancellationCharge) {
    this.cancellationCharge = cancellationCharge;
  }


  /**
   * Exact-class match, then field-by-field Objects.equals over all seven fields; list fields
   * compare element by element, so order matters.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AirCancel airCancel = (AirCancel) o;
    return Objects.equals(this.supplierLocator, airCancel.supplierLocator) &&
        Objects.equals(this.splitSupplierLocator, airCancel.splitSupplierLocator) &&
        Objects.equals(this.passengers, airCancel.passengers) &&
        Objects.equals(this.pnrCancelStatus, airCancel.pnrCancelStatus) &&
        Objects.equals(this.currency, airCancel.currency) &&
        Objects.equals(this.isRefundedFromSupplier, airCancel.isRefundedFromSupplier) &&
        Objects.equals(this.cancellationCharge, airCancel.cancellationCharge);
  }

  /**
   * Built from the same seven fields as equals, so equal objects hash alike; mutating a field
   * changes the hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(supplierLocator, splitSupplierLocator, passengers, pnrCancelStatus, currency, isRefundedFromSupplier, cancellationCharge);
  }


  /**
   * Writes the class name, then one four-space-indented name: value line per field and a closing
   * brace; nulls print as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AirCancel {\n");
    
    sb.append("    supplierLocator: ").append(toIndentedString(supplierLocator)).append("\n");
    sb.append("    splitSupplierLocator: ").append(toIndentedString(splitSupplierLocator)).append("\n");
    sb.append("    passengers: ").append(toIndentedString(passengers)).append("\n");
    sb.append("    pnrCancelStatus: ").append(toIndentedString(pnrCancelStatus)).append("\n");
    sb.append("    currency: ").append(toIndentedString(currency)).append("\n");
    sb.append("    isRefundedFromSupplier: ").append(toIndentedString(isRefundedFromSupplier)).append("\n");
    sb.append("    cancellationCharge: ").append(toIndentedString(cancellationCharge)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Guarding null here keeps toString from throwing on unset fields; non-null text gets four
    // spaces after each newline, so nested lines line up under the field.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
