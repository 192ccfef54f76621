/*
 * Describes one ancillary price as two currency-and-amount pairs, one for buying and one for
 * selling, plus a list of strings kept under applicableFor. AncillaryResult holds one of these as
 * its fare. Fields are filled by Gson through their serialized names or by the fluent and plain
 * setters. Nothing links a currency to its amount, so either half of a pair may be null on its
 * own. equals, hashCode and toString each cover all five fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AncillaryFare   {
  @SerializedName("buyingCurrency")
  private String buyingCurrency = null;

  /**
   * Boxed Double, so an absent amount stays null rather than becoming 0.0; unboxing it without a
   * null check throws NullPointerException.
   */
  @SerializedName("buyingAmount")
  private Double buyingAmount = null;

  @SerializedName("sellingCurrency")
  private String sellingCurrency = null;

  @SerializedName("sellingAmount")
  private Double sellingAmount = null;

  @SerializedName("applicableFor")
  private List<String> applicableFor = null;

  public AncillaryFare buyingCurrency(String buyingCurrency) {
    this.buyingCurrency = buyingCurrency;
    return this;
  }

  
  @Schema(description = "")
  public String getBuyingCurrency() {
    return buyingCurrency;
  }

  public void setBuyingCurrency(String buyingCurrency) {
    this.buyingCurrency = buyingCurrency;
  }

  public AncillaryFare buyingAmount(Double buyingAmount) {
    this.buyingAmount = buyingAmount;
    return this;
  }

  
  @Schema(description = "")
  public Double getBuyingAmount() {
    return buyingAmount;
  }

  public void setBuyingAmount(Double buyingAmount) {
    this.buyingAmount = buyingAmount;
  }

  public AncillaryFare sellingCurrency(String sellingCurrency) {
    this.sellingCurrency = sellingCurrency;
    return this;
  }

  
  @Schema(description = "")
  public String getSellingCurrency() {
    return sellingCurrency;
  }

  public void setSellingCurrency(String sellingCurrency) {
    this.sellingCurrency = sellingCurrency;
  }

  public AncillaryFare sellingAmount(Double sellingAmount) {
    this.sellingAmount = sellingAmount;
    return this;
  }

  
  @Schema(description = "")
  public Double getSellingAmount() {
    return sellingAmount;
  }

  public void setSellingAmount(Double sellingAmount) {
    this.sellingAmount = sellingAmount;
  }

  public AncillaryFare applicableFor(List<String> applicableFor) {
    this.applicableFor = applicableFor;
    return this;
  }

  /**
   * Creates the list on first use; if a list was stored through applicableFor or the setter, the
   * item is added to that caller-owned list itself.
   */
  public AncillaryFare addApplicableForItem(String applicableForItem) {
    if (applicableFor == null) {
      applicableFor = new ArrayList<>();
    }
    applicableFor.add(applicableForItem);
    return this;
  }

  
  @Schema(description = "")
  public List<String> getApplicableFor() {
    return applicableFor;
  }

  /**
   * Keeps the reference passed in, so the caller and this object share one list from here on.
   */
  public void setApplicableFor(List<String> applicableFor) {
    this.applicableFor = applicableFor;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AncillaryFare ancillaryFare = (AncillaryFare) o;
    // Objects.equals on Double fields uses Double.equals, which treats NaN as equal to NaN but 0.0
    // and -0.0 as different, unlike the == operator.
    return Objects.equals(buyingCurrency, ancillaryFare.buyingCurrency) &&
        Objects.equals(buyingAmount, ancillaryFare.buyingAmount) &&
        Objects.equals(sellingCurrency, ancillaryFare.sellingCurrency) &&
        Objects.equals(sellingAmount, ancillaryFare.sellingAmount) &&
        Objects.equals(applicableFor, ancillaryFare.applicableFor);
  }

  @Override
  public int hashCode() {
    // Hashing the same five fields keeps hashCode consistent with equals; changing any field after
    // the object sits in a hash-based set or map changes its hash and can make it unreachable
    // there.
    return Objects.hash(buyingCurrency, buyingAmount, sellingCurrency, sellingAmount, applicableFor);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AncillaryFare {\n");
    
    sb.append("    buyingCurrency: ").append(toIndentedString(buyingCurrency)).append("\n");
    sb.append("    buyingAmount: ").append(toIndentedString(buyingAmount)).append("\n");
    sb.append("    sellingCurrency: ").append(toIndentedString(sellingCurrency)).append("\n");
    sb.append("    sellingAmount: ").append(toIndentedString(sellingAmount)).append("\n");
    // The list prints through List.toString, so a list holding "A" and "B" shows as [A, B], and a
    // null list shows as null.
    sb.append("    applicableFor: ").append(toIndentedString(applicableFor)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
