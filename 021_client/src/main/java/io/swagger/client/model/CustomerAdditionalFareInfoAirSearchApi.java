/*
 * Holds a flat set of optional numeric amounts plus a list of AdditionalProperty entries, each
 * mapped to a JSON key through Gson's SerializedName so a Gson instance can read and write it by
 * reflection. Every amount is a boxed Double that starts null, so an absent value stays distinct
 * from zero. Each property has a chaining method that assigns and returns this, alongside a plain
 * getter and setter over the same field, with no required call order. equals, hashCode and
 * toString all walk the same twelve fields, and Fare nests this type and relies on these methods
 * for its own.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * CustomerAdditionalFareInfoAirSearchApi
 */

public class CustomerAdditionalFareInfoAirSearchApi {
  /**
   * The string in each SerializedName is the exact JSON key that is read and written; renaming the
   * Java field leaves the wire format alone, but changing the annotation string changes which key
   * matches.
   */
  @SerializedName("transactionFeeEarned")
  private Double transactionFeeEarned = null;

  @SerializedName("commissionEarned")
  private Double commissionEarned = null;

  @SerializedName("markupEarned")
  private Double markupEarned = null;

  /**
   * This key is all lowercase, unlike the camel-case keys around it, and Gson matches keys
   * case-sensitively, so incoming JSON must spell it exactly this way.
   */
  @SerializedName("plbearned")
  private Double plbearned = null;

  @SerializedName("incentiveEarned")
  private Double incentiveEarned = null;

  @SerializedName("discount")
  private Double discount = null;

  @SerializedName("tdsOnIncentive")
  private Double tdsOnIncentive = null;

  @SerializedName("vat")
  private Double vat = null;

  @SerializedName("cgst")
  private Double cgst = null;

  @SerializedName("sgst")
  private Double sgst = null;

  @SerializedName("igst")
  private Double igst = null;

  /**
   * Stays null until a setter supplies a list or addAdditionalPropertiesItem first runs, so
   * readers must handle null and not just an empty list.
   */
  @SerializedName("additionalProperties")
  private List<AdditionalProperty> additionalProperties = null;

  /**
   * Chaining form of the setter: stores the value, null included, and returns this, e.g. new
   * CustomerAdditionalFareInfoAirSearchApi().vat(1.5).cgst(0.9) sets two amounts and leaves every
   * other field null.
   */
  public CustomerAdditionalFareInfoAirSearchApi transactionFeeEarned(Double transactionFeeEarned) {
    this.transactionFeeEarned = transactionFeeEarned;
    return this;
  }

   /**
   * Get transactionFeeEarned
   * @return transactionFeeEarned
  **/
  @Schema(description = "")
  public Double getTransactionFeeEarned() {
    // Returns the boxed value as stored; unboxing a null result into a primitive double throws
    // NullPointerException.
    return transactionFeeEarned;
  }

  public void setTransactionFeeEarned(Double transactionFeeEarned) {
    this.transactionFeeEarned = transactionFeeEarned;
  }

  public CustomerAdditionalFareInfoAirSearchApi commissionEarned(Double commissionEarned) {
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

  public CustomerAdditionalFareInfoAirSearchApi markupEarned(Double markupEarned) {
    this.markupEarned = markupEarned;
    return this;
  }

   /**
   * Get markupEarned
   * @return markupEarned
  **/
  @Schema(description = "")
  public Double getMarkupEarned() {
    return markupEarned;
  }

  public void setMarkupEarned(Double markupEarned) {
    this.markupEarned = markupEarned;
  }

  public CustomerAdditionalFareInfoAirSearchApi plbearned(Double plbearned) {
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

  public CustomerAdditionalFareInfoAirSearchApi incentiveEarned(Double incentiveEarned) {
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

  public CustomerAdditionalFareInfoAirSearchApi discount(Double discount) {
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

  public CustomerAdditionalFareInfoAirSearchApi tdsOnIncentive(Double tdsOnIncentive) {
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

  public CustomerAdditionalFareInfoAirSearchApi vat(Double vat) {
    this.vat = vat;
    return this;
  }

   /**
   * Get vat
   * @return vat
  **/
  @Schema(description = "")
  public Double getVat() {
    return vat;
  }

  public void setVat(Double vat) {
    this.vat = vat;
  }

  public CustomerAdditionalFareInfoAirSearchApi cgst(Double cgst) {
    this.cgst = cgst;
    return this;
  }

   /**
   * Get cgst
   * @return cgst
  **/
  @Schema(description = "")
  public Double getCgst() {
    return cgst;
  }

  public void setCgst(Double cgst) {
    this.cgst = cgst;
  }

  public CustomerAdditionalFareInfoAirSearchApi sgst(Double sgst) {
    this.sgst = sgst;
    return this;
  }

   /**
   * Get sgst
   * @return sgst
  **/
  @Schema(description = "")
  public Double getSgst() {
    return sgst;
  }

  public void setSgst(Double sgst) {
    this.sgst = sgst;
  }

  public CustomerAdditionalFareInfoAirSearchApi igst(Double igst) {
    this.igst = igst;
    return this;
  }

   /**
   * Get igst
   * @return igst
  **/
  @Schema(description = "")
  public Double getIgst() {
    return igst;
  }

  public void setIgst(Double igst) {
    this.igst = igst;
  }

  /**
   * Keeps the caller's list itself rather than a copy, so later changes through either reference
   * show up in this object and in its equals and hashCode.
   */
  public CustomerAdditionalFareInfoAirSearchApi additionalProperties(List<AdditionalProperty> additionalProperties) {
    this.additionalProperties = additionalProperties;
    return this;
  }

  /**
   * Creates an ArrayList on the first add while the field is null, then appends; if a list was
   * supplied through additionalProperties or setAdditionalProperties it appends to that list
   * instead, which throws UnsupportedOperationException when that list is unmodifiable.
   */
  public CustomerAdditionalFareInfoAirSearchApi addAdditionalPropertiesItem(AdditionalProperty additionalPropertiesItem) {
    if (this.additionalProperties == null) {
      this.additionalProperties = new ArrayList<>();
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
    // Hands back the live list, not a copy, so edits made by the caller change this object.
    return additionalProperties;
  }

  public void setAdditionalProperties(List<AdditionalProperty> additionalProperties) {
    this.additionalProperties = additionalProperties;
  }


  @Override
  public boolean equals(Object o) {
    // Same instance is equal without comparing any fields.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means a subclass instance never equals a plain one, which
    // keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CustomerAdditionalFareInfoAirSearchApi customerAdditionalFareInfoAirSearchApi = (CustomerAdditionalFareInfoAirSearchApi) o;
    // Compares field by field with Objects.equals, so two nulls match; for Double this uses
    // Double.equals, which treats 0.0 and -0.0 as different and NaN as equal to NaN, and the list
    // compares element by element in order.
    return Objects.equals(this.transactionFeeEarned, customerAdditionalFareInfoAirSearchApi.transactionFeeEarned) &&
        Objects.equals(this.commissionEarned, customerAdditionalFareInfoAirSearchApi.commissionEarned) &&
        Objects.equals(this.markupEarned, customerAdditionalFareInfoAirSearchApi.markupEarned) &&
        Objects.equals(this.plbearned, customerAdditionalFareInfoAirSearchApi.plbearned) &&
        Objects.equals(this.incentiveEarned, customerAdditionalFareInfoAirSearchApi.incentiveEarned) &&
        Objects.equals(this.discount, customerAdditionalFareInfoAirSearchApi.discount) &&
        Objects.equals(this.tdsOnIncentive, customerAdditionalFareInfoAirSearchApi.tdsOnIncentive) &&
        Objects.equals(this.vat, customerAdditionalFareInfoAirSearchApi.vat) &&
        Objects.equals(this.cgst, customerAdditionalFareInfoAirSearchApi.cgst) &&
        Objects.equals(this.sgst, customerAdditionalFareInfoAirSearchApi.sgst) &&
        Objects.equals(this.igst, customerAdditionalFareInfoAirSearchApi.igst) &&
        Objects.equals(this.additionalProperties, customerAdditionalFareInfoAirSearchApi.additionalProperties);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects get equal hash codes; changing
    // any field, or the shared list, changes the hash and strands an instance already used as a
    // HashSet element or HashMap key.
    return Objects.hash(transactionFeeEarned, commissionEarned, markupEarned, plbearned, incentiveEarned, discount, tdsOnIncentive, vat, cgst, sgst, igst, additionalProperties);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds one line per field indented four spaces, e.g. a vat of 1.5 prints as "    vat: 1.5",
    // and null fields print the word null.
    sb.append("class CustomerAdditionalFareInfoAirSearchApi {\n");
    
    sb.append("    transactionFeeEarned: ").append(toIndentedString(transactionFeeEarned)).append("\n");
    sb.append("    commissionEarned: ").append(toIndentedString(commissionEarned)).append("\n");
    sb.append("    markupEarned: ").append(toIndentedString(markupEarned)).append("\n");
    sb.append("    plbearned: ").append(toIndentedString(plbearned)).append("\n");
    sb.append("    incentiveEarned: ").append(toIndentedString(incentiveEarned)).append("\n");
    sb.append("    discount: ").append(toIndentedString(discount)).append("\n");
    sb.append("    tdsOnIncentive: ").append(toIndentedString(tdsOnIncentive)).append("\n");
    sb.append("    vat: ").append(toIndentedString(vat)).append("\n");
    sb.append("    cgst: ").append(toIndentedString(cgst)).append("\n");
    sb.append("    sgst: ").append(toIndentedString(sgst)).append("\n");
    sb.append("    igst: ").append(toIndentedString(igst)).append("\n");
    sb.append("    additionalProperties: ").append(toIndentedString(additionalProperties)).append("\n");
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
    // Shifts every line after the first right by four spaces so nested output lines up under its
    // field name; e.g. the three lines "class X {", "    a: 1", "}" become "class X {", "
    // a: 1", "    }".
    return o.toString().replace("\n", "\n    ");
  }

}
