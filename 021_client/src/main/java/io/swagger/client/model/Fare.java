/*
 * Holds one fare record as a Gson-mapped bean: a key and currency code, a FareType, boxed Double
 * amounts, a priceChanged flag next to an oldFare amount, a plating airline code, and nested
 * SupplierAdditionalFareInfo and CustomerAdditionalFareInfoAirSearchApi objects plus a list of
 * FareBreakDown entries. Fields stay null until a caller or the JSON sets them, and nothing here
 * computes or checks any amount. Each property has a chaining method, a getter and a setter over
 * the same field. equals, hashCode and toString recurse into the nested objects and the list
 * through their own implementations.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fare
 */

public class Fare {
  /**
   * The required flag only feeds the Schema annotation; nothing in this class rejects a null
   * fareKey.
   */
  @SerializedName("fareKey")
  private String fareKey = null;

  @SerializedName("currencyCode")
  private String currencyCode = null;

  @SerializedName("fareType")
  private FareType fareType = null;

  /**
   * Amounts are boxed Double so a missing JSON value stays null instead of becoming 0.0; being
   * binary doubles, sums a caller forms from them can be inexact, e.g. 0.1 + 0.2 gives
   * 0.30000000000000004.
   */
  @SerializedName("baseFare")
  private Double baseFare = null;

  @SerializedName("totalTax")
  private Double totalTax = null;

  /**
   * Nothing keeps totalFare consistent with baseFare and totalTax; each holds whatever was last
   * set or read.
   */
  @SerializedName("totalFare")
  private Double totalFare = null;

  @SerializedName("oldFare")
  private Double oldFare = null;

  /**
   * Boxed Boolean with three states: true, false, or null when the key was absent or never set.
   */
  @SerializedName("priceChanged")
  private Boolean priceChanged = null;

  @SerializedName("reissuePenaltyAmount")
  private Double reissuePenaltyAmount = null;

  @SerializedName("platingAirlineCode")
  private String platingAirlineCode = null;

  @SerializedName("supplierAdditionalFareInfo")
  private SupplierAdditionalFareInfo supplierAdditionalFareInfo = null;

  @SerializedName("customerAdditionalFareInfo")
  private CustomerAdditionalFareInfoAirSearchApi customerAdditionalFareInfo = null;

  /**
   * Null until set or until addFareBreakdownItem first runs, unlike FareBreakDown's passengerKeys,
   * which starts as an empty list.
   */
  @SerializedName("fareBreakdown")
  private List<FareBreakDown> fareBreakdown = null;

  /**
   * Chaining setter that returns this, e.g. new Fare().fareKey(k).currencyCode(c).totalFare(t)
   * sets three fields in one expression.
   */
  public Fare fareKey(String fareKey) {
    this.fareKey = fareKey;
    return this;
  }

   /**
   * Get fareKey
   * @return fareKey
  **/
  @Schema(required = true, description = "")
  public String getFareKey() {
    return fareKey;
  }

  public void setFareKey(String fareKey) {
    this.fareKey = fareKey;
  }

  public Fare currencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
    return this;
  }

   /**
   * Get currencyCode
   * @return currencyCode
  **/
  @Schema(description = "")
  public String getCurrencyCode() {
    return currencyCode;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }

  public Fare fareType(FareType fareType) {
    this.fareType = fareType;
    return this;
  }

   /**
   * Get fareType
   * @return fareType
  **/
  @Schema(description = "")
  public FareType getFareType() {
    return fareType;
  }

  public void setFareType(FareType fareType) {
    this.fareType = fareType;
  }

  public Fare baseFare(Double baseFare) {
    this.baseFare = baseFare;
    return this;
  }

   /**
   * Get baseFare
   * @return baseFare
  **/
  @Schema(description = "")
  public Double getBaseFare() {
    return baseFare;
  }

  public void setBaseFare(Double baseFare) {
    this.baseFare = baseFare;
  }

  public Fare totalTax(Double totalTax) {
    this.totalTax = totalTax;
    return this;
  }

   /**
   * Get totalTax
   * @return totalTax
  **/
  @Schema(description = "")
  public Double getTotalTax() {
    return totalTax;
  }

  public void setTotalTax(Double totalTax) {
    this.totalTax = totalTax;
  }

  public Fare totalFare(Double totalFare) {
    this.totalFare = totalFare;
    return this;
  }

   /**
   * Get totalFare
   * @return totalFare
  **/
  @Schema(description = "")
  public Double getTotalFare() {
    return totalFare;
  }

  public void setTotalFare(Double totalFare) {
    this.totalFare = totalFare;
  }

  public Fare oldFare(Double oldFare) {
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

  public Fare priceChanged(Boolean priceChanged) {
    this.priceChanged = priceChanged;
    return this;
  }

   /**
   * Get priceChanged
   * @return priceChanged
  **/
  @Schema(description = "")
  public Boolean isPriceChanged() {
    // Unboxing a null result into boolean, as in if (fare.isPriceChanged()), throws
    // NullPointerException.
    return priceChanged;
  }

  public void setPriceChanged(Boolean priceChanged) {
    this.priceChanged = priceChanged;
  }

  public Fare reissuePenaltyAmount(Double reissuePenaltyAmount) {
    this.reissuePenaltyAmount = reissuePenaltyAmount;
    return this;
  }

   /**
   * Get reissuePenaltyAmount
   * @return reissuePenaltyAmount
  **/
  @Schema(description = "")
  public Double getReissuePenaltyAmount() {
    return reissuePenaltyAmount;
  }

  public void setReissuePenaltyAmount(Double reissuePenaltyAmount) {
    this.reissuePenaltyAmount = reissuePenaltyAmount;
  }

  public Fare platingAirlineCode(String platingAirlineCode) {
    this.platingAirlineCode = platingAirlineCode;
    return this;
  }

   /**
   * Get platingAirlineCode
   * @return platingAirlineCode
  **/
  @Schema(description = "")
  public String getPlatingAirlineCode() {
    return platingAirlineCode;
  }

  public void setPlatingAirlineCode(String platingAirlineCode) {
    this.platingAirlineCode = platingAirlineCode;
  }

  public Fare supplierAdditionalFareInfo(SupplierAdditionalFareInfo supplierAdditionalFareInfo) {
    this.supplierAdditionalFareInfo = supplierAdditionalFareInfo;
    return this;
  }

   /**
   * Get supplierAdditionalFareInfo
   * @return supplierAdditionalFareInfo
  **/
  @Schema(description = "")
  public SupplierAdditionalFareInfo getSupplierAdditionalFareInfo() {
    return supplierAdditionalFareInfo;
  }

  public void setSupplierAdditionalFareInfo(SupplierAdditionalFareInfo supplierAdditionalFareInfo) {
    this.supplierAdditionalFareInfo = supplierAdditionalFareInfo;
  }

  /**
   * Stores the reference, not a copy, so changes made later through that object's own setters
   * alter this Fare's equals, hashCode and toString results.
   */
  public Fare customerAdditionalFareInfo(CustomerAdditionalFareInfoAirSearchApi customerAdditionalFareInfo) {
    this.customerAdditionalFareInfo = customerAdditionalFareInfo;
    return this;
  }

   /**
   * Get customerAdditionalFareInfo
   * @return customerAdditionalFareInfo
  **/
  @Schema(description = "")
  public CustomerAdditionalFareInfoAirSearchApi getCustomerAdditionalFareInfo() {
    return customerAdditionalFareInfo;
  }

  public void setCustomerAdditionalFareInfo(CustomerAdditionalFareInfoAirSearchApi customerAdditionalFareInfo) {
    this.customerAdditionalFareInfo = customerAdditionalFareInfo;
  }

  /**
   * Takes the caller's list as is; a later addFareBreakdownItem appends into that same list.
   */
  public Fare fareBreakdown(List<FareBreakDown> fareBreakdown) {
    this.fareBreakdown = fareBreakdown;
    return this;
  }

  /**
   * Creates an ArrayList when fareBreakdown is null, then appends, so the first add on a new Fare
   * yields a one-element list; a null item is stored like any other.
   */
  public Fare addFareBreakdownItem(FareBreakDown fareBreakdownItem) {
    if (this.fareBreakdown == null) {
      this.fareBreakdown = new ArrayList<>();
    }
    this.fareBreakdown.add(fareBreakdownItem);
    return this;
  }

   /**
   * Get fareBreakdown
   * @return fareBreakdown
  **/
  @Schema(description = "")
  public List<FareBreakDown> getFareBreakdown() {
    return fareBreakdown;
  }

  public void setFareBreakdown(List<FareBreakDown> fareBreakdown) {
    this.fareBreakdown = fareBreakdown;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so a subclass instance never compares equal to a plain Fare.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Fare fare = (Fare) o;
    // Deep comparison: customerAdditionalFareInfo and fareBreakdown delegate to those classes'
    // equals, so two Fares read from identical JSON are equal, while any single differing amount,
    // including 0.0 against -0.0, makes them unequal.
    return Objects.equals(this.fareKey, fare.fareKey) &&
        Objects.equals(this.currencyCode, fare.currencyCode) &&
        Objects.equals(this.fareType, fare.fareType) &&
        Objects.equals(this.baseFare, fare.baseFare) &&
        Objects.equals(this.totalTax, fare.totalTax) &&
        Objects.equals(this.totalFare, fare.totalFare) &&
        Objects.equals(this.oldFare, fare.oldFare) &&
        Objects.equals(this.priceChanged, fare.priceChanged) &&
        Objects.equals(this.reissuePenaltyAmount, fare.reissuePenaltyAmount) &&
        Objects.equals(this.platingAirlineCode, fare.platingAirlineCode) &&
        Objects.equals(this.supplierAdditionalFareInfo, fare.supplierAdditionalFareInfo) &&
        Objects.equals(this.customerAdditionalFareInfo, fare.customerAdditionalFareInfo) &&
        Objects.equals(this.fareBreakdown, fare.fareBreakdown);
  }

  @Override
  public int hashCode() {
    // Covers the same thirteen fields as equals and recurses into nested hashCode implementations,
    // so a long breakdown list is hashed in full on every call.
    return Objects.hash(fareKey, currencyCode, fareType, baseFare, totalTax, totalFare, oldFare, priceChanged, reissuePenaltyAmount, platingAirlineCode, supplierAdditionalFareInfo, customerAdditionalFareInfo, fareBreakdown);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Fare {\n");
    
    sb.append("    fareKey: ").append(toIndentedString(fareKey)).append("\n");
    sb.append("    currencyCode: ").append(toIndentedString(currencyCode)).append("\n");
    sb.append("    fareType: ").append(toIndentedString(fareType)).append("\n");
    sb.append("    baseFare: ").append(toIndentedString(baseFare)).append("\n");
    sb.append("    totalTax: ").append(toIndentedString(totalTax)).append("\n");
    sb.append("    totalFare: ").append(toIndentedString(totalFare)).append("\n");
    sb.append("    oldFare: ").append(toIndentedString(oldFare)).append("\n");
    sb.append("    priceChanged: ").append(toIndentedString(priceChanged)).append("\n");
    sb.append("    reissuePenaltyAmount: ").append(toIndentedString(reissuePenaltyAmount)).append("\n");
    sb.append("    platingAirlineCode: ").append(toIndentedString(platingAirlineCode)).append("\n");
    // Nested objects print their own multi-line text, which toIndentedString pushes four spaces
    // further right so the nesting stays readable.
    sb.append("    supplierAdditionalFareInfo: ").append(toIndentedString(supplierAdditionalFareInfo)).append("\n");
    sb.append("    customerAdditionalFareInfo: ").append(toIndentedString(customerAdditionalFareInfo)).append("\n");
    // A list prints through its own toString as one bracketed run, and the helper then shifts each
    // element's inner lines.
    sb.append("    fareBreakdown: ").append(toIndentedString(fareBreakdown)).append("\n");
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
    // Only newline characters are shifted; a null argument prints as null instead of throwing.
    return o.toString().replace("\n", "\n    ");
  }

}
