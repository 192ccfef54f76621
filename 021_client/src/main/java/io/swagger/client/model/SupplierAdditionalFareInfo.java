/*
 * Carries one fare breakdown as a currency string, ten nullable Double amounts and a list of extra
 * properties, each bound to a fixed JSON key. Every field has a fluent setter that returns this, a
 * getter and a void setter, and the list also has a lazy add-item method. The class does no
 * arithmetic between the amounts: each one is stored and returned exactly as given. equals,
 * hashCode and toString all cover the same twelve fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SupplierAdditionalFareInfo
 */
public class SupplierAdditionalFareInfo {
  /**
   * Kept as a plain string with no format check, and it starts null like every other field.
   */
  @SerializedName("currency")
  private String currency = null;

  /**
   * The amounts are boxed Double rather than double, so null means "not supplied" and stays
   * distinct from 0.0. Unboxing a null one into a double throws NullPointerException.
   */
  @SerializedName("discount")
  private Double discount = null;

  @SerializedName("publishedFare")
  private Double publishedFare = null;

  @SerializedName("commissionEarned")
  private Double commissionEarned = null;

  @SerializedName("plbearned")
  private Double plbearned = null;

  @SerializedName("incentiveEarned")
  private Double incentiveEarned = null;

  /**
   * Stored independently of publishedFare, discount and the other amounts; nothing here derives or
   * checks one from the others.
   */
  @SerializedName("offeredFare")
  private Double offeredFare = null;

  @SerializedName("tdsOnCommission")
  private Double tdsOnCommission = null;

  @SerializedName("tdsOnPlb")
  private Double tdsOnPlb = null;

  @SerializedName("tdsOnIncentive")
  private Double tdsOnIncentive = null;

  @SerializedName("serviceFee")
  private Double serviceFee = null;

  /**
   * Null until set or first added to. A null list and an empty list compare as unequal.
   */
  @SerializedName("additionalProperties")
  private List<AdditionalProperty> additionalProperties = null;

  public SupplierAdditionalFareInfo currency(String currency) {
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

  public SupplierAdditionalFareInfo discount(Double discount) {
    this.discount = discount;
    return this;
  }

   /**
   * Get discount
   * @return discount
  **/
  @Schema(description = "")
  public Double getDiscount() {
    return discount;
  }

  public void setDiscount(Double discount) {
    this.discount = discount;
  }

  public SupplierAdditionalFareInfo publishedFare(Double publishedFare) {
    this.publishedFare = publishedFare;
    return this;
  }

   /**
   * Get publishedFare
   * @return publishedFare
  **/
  @Schema(description = "")
  public Double getPublishedFare() {
    return publishedFare;
  }

  public void setPublishedFare(Double publishedFare) {
    this.publishedFare = publishedFare;
  }

  public SupplierAdditionalFareInfo commissionEarned(Double commissionEarned) {
    this.commissionEarned = commissionEarned;
    return this;
  }

   /**
   * Get commissionEarned
   * @return commissionEarned
  **/
  @Schema(description = "")
  public Double getCommissionEarned() {
    return commissionEarned;
  }

  public void setCommissionEarned(Double commissionEarned) {
    this.commissionEarned = commissionEarned;
  }

  public SupplierAdditionalFareInfo plbearned(Double plbearned) {
    this.plbearned = plbearned;
    return this;
  }

   /**
   * Get plbearned
   * @return plbearned
  **/
  @Schema(description = "")
  public Double getPlbearned() {
    return plbearned;
  }

  public void setPlbearned(Double plbearned) {
    this.plbearned = plbearned;
  }

  public SupplierAdditionalFareInfo incentiveEarned(Double incentiveEarned) {
    this.incentiveEarned = incentiveEarned;
    return this;
  }

   /**
   * Get incentiveEarned
   * @return incentiveEarned
  **/
  @Schema(description = "")
  public Double getIncentiveEarned() {
    return incentiveEarned;
  }

  public void setIncentiveEarned(Double incentiveEarned) {
    this.incentiveEarned = incentiveEarned;
  }

  public SupplierAdditionalFareInfo offeredFare(Double offeredFare) {
    this.offeredFare = offeredFare;
    return this;
  }

   /**
   * Get offeredFare
   * @return offeredFare
  **/
  @Schema(description = "")
  public Double getOfferedFare() {
    return offeredFare;
  }

  public void setOfferedFare(Double offeredFare) {
    this.offeredFare = offeredFare;
  }

  public SupplierAdditionalFareInfo tdsOnCommission(Double tdsOnCommission) {
    this.tdsOnCommission = tdsOnCommission;
    return this;
  }

   /**
   * Get tdsOnCommission
   * @return tdsOnCommission
  **/
  @Schema(description = "")
  public Double getTdsOnCommission() {
    return tdsOnCommission;
  }

  public void setTdsOnCommission(Double tdsOnCommission) {
    this.tdsOnCommission = tdsOnCommission;
  }

  public SupplierAdditionalFareInfo tdsOnPlb(Double tdsOnPlb) {
    this.tdsOnPlb = tdsOnPlb;
    return this;
  }

   /**
   * Get tdsOnPlb
   * @return tdsOnPlb
  **/
  @Schema(description = "")
  public Double getTdsOnPlb() {
    return tdsOnPlb;
  }

  public void setTdsOnPlb(Double tdsOnPlb) {
    this.tdsOnPlb = tdsOnPlb;
  }

  public SupplierAdditionalFareInfo tdsOnIncentive(Double tdsOnIncentive) {
    this.tdsOnIncentive = tdsOnIncentive;
    return this;
  }

   /**
   * Get tdsOnIncentive
   * @return tdsOnIncentive
  **/
  @Schema(description = "")
  public Double getTdsOnIncentive() {
    return tdsOnIncentive;
  }

  public void setTdsOnIncentive(Double tdsOnIncentive) {
    this.tdsOnIncentive = tdsOnIncentive;
  }

  public SupplierAdditionalFareInfo serviceFee(Double serviceFee) {
    this.serviceFee = serviceFee;
    return this;
  }

   /**
   * Get serviceFee
   * @return serviceFee
  **/
  @Schema(description = "")
  public Double getServiceFee() {
    return serviceFee;
  }

  public void setServiceFee(Double serviceFee) {
    this.serviceFee = serviceFee;
  }

  /**
   * Stores the caller's list itself, so later changes to that list are seen here and
   * addAdditionalPropertiesItem appends to it.
   */
  public SupplierAdditionalFareInfo additionalProperties(List<AdditionalProperty> additionalProperties) {
    this.additionalProperties = additionalProperties;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null, then appends the item, which may itself be
   * null. If an unmodifiable list was set earlier, add throws UnsupportedOperationException.
   */
  public SupplierAdditionalFareInfo addAdditionalPropertiesItem(AdditionalProperty additionalPropertiesItem) {
    if (this.additionalProperties == null) {
      this.additionalProperties = new ArrayList<AdditionalProperty>();
    }
    this.additionalProperties.add(additionalPropertiesItem);
    return this;
  }

   /**
   * Get additionalProperties
   * @return additionalProperties
  **/
  @Schema(description = "")
  public List<AdditionalProperty> getAdditionalProperties() {
    // Returns the held list without copying, or null if none was set.
    return additionalProperties;
  }

  public void setAdditionalProperties(List<AdditionalProperty> additionalProperties) {
    this.additionalProperties = additionalProperties;
  }


  /**
   * Amounts compare through Double.equals. So two NaN values count as equal, while 0.0 and -0.0 do
   * not, e.g. discount 0.0 versus -0.0 makes two otherwise identical objects unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SupplierAdditionalFareInfo supplierAdditionalFareInfo = (SupplierAdditionalFareInfo) o;
    // The check stops at the first field that differs, and the additionalProperties lists must
    // match element by element in order.
    return Objects.equals(this.currency, supplierAdditionalFareInfo.currency) &&
        Objects.equals(this.discount, supplierAdditionalFareInfo.discount) &&
        Objects.equals(this.publishedFare, supplierAdditionalFareInfo.publishedFare) &&
        Objects.equals(this.commissionEarned, supplierAdditionalFareInfo.commissionEarned) &&
        Objects.equals(this.plbearned, supplierAdditionalFareInfo.plbearned) &&
        Objects.equals(this.incentiveEarned, supplierAdditionalFareInfo.incentiveEarned) &&
        Objects.equals(this.offeredFare, supplierAdditionalFareInfo.offeredFare) &&
        Objects.equals(this.tdsOnCommission, supplierAdditionalFareInfo.tdsOnCommission) &&
        Objects.equals(this.tdsOnPlb, supplierAdditionalFareInfo.tdsOnPlb) &&
        Objects.equals(this.tdsOnIncentive, supplierAdditionalFareInfo.tdsOnIncentive) &&
        Objects.equals(this.serviceFee, supplierAdditionalFareInfo.serviceFee) &&
        Objects.equals(this.additionalProperties, supplierAdditionalFareInfo.additionalProperties);
  }

  @Override
  public int hashCode() {
    // Built from the same twelve fields as equals through Double.hashCode, which matches
    // Double.equals, so the 0.0 and -0.0 case also hashes differently.
    return Objects.hash(currency, discount, publishedFare, commissionEarned, plbearned, incentiveEarned, offeredFare, tdsOnCommission, tdsOnPlb, tdsOnIncentive, serviceFee, additionalProperties);
  }


  @Override
  public String toString() {
    // Prints one field per line in declaration order. Amounts use Double's own text form, so an
    // amount of 1500 prints as 1500.0 and a missing one as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class SupplierAdditionalFareInfo {\n");
    
    sb.append("    currency: ").append(toIndentedString(currency)).append("\n");
    sb.append("    discount: ").append(toIndentedString(discount)).append("\n");
    sb.append("    publishedFare: ").append(toIndentedString(publishedFare)).append("\n");
    sb.append("    commissionEarned: ").append(toIndentedString(commissionEarned)).append("\n");
    sb.append("    plbearned: ").append(toIndentedString(plbearned)).append("\n");
    sb.append("    incentiveEarned: ").append(toIndentedString(incentiveEarned)).append("\n");
    sb.append("    offeredFare: ").append(toIndentedString(offeredFare)).append("\n");
    sb.append("    tdsOnCommission: ").append(toIndentedString(tdsOnCommission)).append("\n");
    sb.append("    tdsOnPlb: ").append(toIndentedString(tdsOnPlb)).append("\n");
    sb.append("    tdsOnIncentive: ").append(toIndentedString(tdsOnIncentive)).append("\n");
    sb.append("    serviceFee: ").append(toIndentedString(serviceFee)).append("\n");
    sb.append("    additionalProperties: ").append(toIndentedString(additionalProperties)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the literal text "null" so toString never calls a method on null.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break in the value's own text so nested output lines up
    // under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
