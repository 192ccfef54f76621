/*
 * Holds charge information for a cancellation: a status string, a locator, a currency, a list of
 * CancellationCharge entries and a refund flag kept as text, each bound to a JSON key for Gson and
 * null until set. Each property can be set fluently, which returns this for chaining, or through a
 * getter/setter pair, and addCancellationChargeItem creates the list on first use. equals,
 * hashCode and toString all draw on the same five fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AirCancellationCharges {

  @SerializedName("preCancelChargeStatus")
  private String preCancelChargeStatus = null;

  @SerializedName("supplierLocator")
  private String supplierLocator = null;

  @SerializedName("currency")
  private String currency = null;

  /**
   * Shares the CancellationCharge element type with AirCancel.cancellationCharge, so a list read
   * here can be passed to AirCancel.cancellationCharge unchanged.
   */
  @SerializedName("cancellationCharge")
  private List<CancellationCharge> cancellationCharge = null;

  /**
   * A String, not a Boolean, so the value is kept as text, and a missing key leaves null.
   */
  @SerializedName("isSupplierRefundApplicable")
  private String isSupplierRefundApplicable = null;

  public AirCancellationCharges preCancelChargeStatus(String preCancelChargeStatus) {
    this.preCancelChargeStatus = preCancelChargeStatus;
    return this;
  }

   /**
   * Get preCancelChargeStatus
   * @return preCancelChargeStatus
  **/
  @Schema(description = "")
  public String getPreCancelChargeStatus() {
    return preCancelChargeStatus;
  }

  public void setPreCancelChargeStatus(String preCancelChargeStatus) {
    this.preCancelChargeStatus = preCancelChargeStatus;
  }

  public AirCancellationCharges supplierLocator(String supplierLocator) {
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

  public AirCancellationCharges currency(String currency) {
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

  /**
   * Stores the given list by reference; later edits by the caller are visible here, and null
   * resets the property.
   */
  public AirCancellationCharges cancellationCharge(List<CancellationCharge> cancellationCharge) {
    this.cancellationCharge = cancellationCharge;
    return this;
  }

  /**
   * Starting from null, the first call makes an ArrayList and adds the item; each later call
   * appends, so three calls give three entries in call order.
   */
  public AirCancellationCharges addCancellationChargeItem(CancellationCharge cancellationChargeItem) {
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
    // May return null rather than an empty list; check before iterating.
    return cancellationCharge;
  }

  public void setCancellationCharge(List<CancellationCharge> cancellationCharge) {
    this.cancellationCharge = cancellationCharge;
  }

  public AirCancellationCharges isSupplierRefundApplicable(String isSupplierRefundApplicable) {
    this.isSupplierRefundApplicable = isSupplierRefundApplicable;
    return this;
  }

   /**
   * Get isSupplierRefundApplicable
   * @return isSupplierRefundApplicable
  **/
  @Schema(description = "")
  public String getIsSupplierRefundApplicable() {
    return isSupplierRefundApplicable;
  }

  public void setIsSupplierRefundApplicable(String isSupplierRefundApplicable) {
    this.isSupplierRefundApplicable = isSupplierRefundApplicable;
  }


  /**
   * True for the same instance, or for another object of exactly this class with all five fields
   * equal by Objects.equals, where null equals only null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AirCancellationCharges airCancellationCharges = (AirCancellationCharges) o;
    return Objects.equals(this.preCancelChargeStatus, airCancellationCharges.preCancelChargeStatus) &&
        Objects.equals(this.supplierLocator, airCancellationCharges.supplierLocator) &&
        Objects.equals(this.currency, airCancellationCharges.currency) &&
        Objects.equals(this.cancellationCharge, airCancellationCharges.cancellationCharge) &&
        Objects.equals(this.isSupplierRefundApplicable, airCancellationCharges.isSupplierRefundApplicable);
  }

  /**
   * Uses the same five fields, in the same order, as equals, so equal objects get the same hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(preCancelChargeStatus, supplierLocator, currency, cancellationCharge, isSupplierRefundApplicable);
  }


  /**
   * Each field goes on its own line as name: value, indented four spaces, between the class header
   * and a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AirCancellationCharges {\n");
    
    sb.append("    preCancelChargeStatus: ").append(toIndentedString(preCancelChargeStatus)).append("\n");
    sb.append("    supplierLocator: ").append(toIndentedString(supplierLocator)).append("\n");
    sb.append("    currency: ").append(toIndentedString(currency)).append("\n");
    sb.append("    cancellationCharge: ").append(toIndentedString(cancellationCharge)).append("\n");
    sb.append("    isSupplierRefundApplicable: ").append(toIndentedString(isSupplierRefundApplicable)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text null for an unset field; otherwise indents every line after the first by
    // four spaces, e.g. "a\nb" becomes "a\n    b".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
