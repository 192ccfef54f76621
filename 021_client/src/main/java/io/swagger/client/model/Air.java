/*
 * Holds one air offer as exchanged in JSON: its offer id, whether the price changed along with the
 * old and new fare, and nested detail, journey list, financial info and fare objects. Each
 * property has a getter, a setter and a fluent method of the same name that assigns and returns
 * this, so calls can be chained. The journey list is created on the first add. Equality, hashing
 * and the text form all cover the same eight fields, so two instances with equal fields compare
 * equal and hash alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Air
 */

public class Air  {
  
  @SerializedName("offerId")
  private String offerId = null;
  /**
   * Uses the Boolean wrapper rather than boolean, so a missing value stays null instead of false.
   * isPriceChanged can therefore return null, and callers must check before unboxing.
   */
  @SerializedName("priceChanged")
  private Boolean priceChanged = null;
  /**
   * Old and new fare are separate nullable Double values; nothing in this class checks that they
   * differ or that priceChanged agrees with them.
   */
  @SerializedName("oldFare")
  private Double oldFare = null;
  @SerializedName("newFare")
  private Double newFare = null;
  @SerializedName("detail")
  private AirDetail detail = null;
  @SerializedName("journey")
  private List<Journey> journey = null;
  @SerializedName("financialInfo")
  private FinancialInfo financialInfo = null;
  @SerializedName("fare")
  private Fare fare = null;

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
  /**
   * Fluent variant of setOfferId, allowing chains such as new
   * Air().offerId(id).priceChanged(true).newFare(f).
   */
  public Air offerId(String offerId) {
    this.offerId = offerId;
    return this;
  }

  /**
   * Get priceChanged
   * @return priceChanged
   **/
  @Schema(description = "")
  public Boolean isPriceChanged() {
    return priceChanged;
  }
  public void setPriceChanged(Boolean priceChanged) {
    this.priceChanged = priceChanged;
  }
  public Air priceChanged(Boolean priceChanged) {
    this.priceChanged = priceChanged;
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
  public Air oldFare(Double oldFare) {
    this.oldFare = oldFare;
    return this;
  }

  /**
   * Get newFare
   * @return newFare
   **/
  @Schema(description = "")
  public Double getNewFare() {
    return newFare;
  }
  public void setNewFare(Double newFare) {
    this.newFare = newFare;
  }
  public Air newFare(Double newFare) {
    this.newFare = newFare;
    return this;
  }

  /**
   * Get detail
   * @return detail
   **/
  @Schema(description = "")
  public AirDetail getDetail() {
    return detail;
  }
  public void setDetail(AirDetail detail) {
    this.detail = detail;
  }
  public Air detail(AirDetail detail) {
    this.detail = detail;
    return this;
  }

  /**
   * Get journey
   * @return journey
   **/
  @Schema(description = "")
  public List<Journey> getJourney() {
    // Returns the held list itself, not a copy, so changes a caller makes to it change this
    // object.
    return journey;
  }
  public void setJourney(List<Journey> journey) {
    this.journey = journey;
  }
  public Air journey(List<Journey> journey) {
    this.journey = journey;
    return this;
  }

  /**
   * Creates an ArrayList only while journey is still null, then appends. A list supplied earlier
   * through setJourney or journey() is appended to in place, so that list must accept additions.
   */
  public Air addJourneyItem(Journey journeyItem) {
    if (this.journey == null) {
      this.journey = new ArrayList<Journey>();
    }
    this.journey.add(journeyItem);
    return this;
  }

  /**
   * Get financialInfo
   * @return financialInfo
   **/
  @Schema(description = "")
  public FinancialInfo getFinancialInfo() {
    return financialInfo;
  }
  public void setFinancialInfo(FinancialInfo financialInfo) {
    this.financialInfo = financialInfo;
  }
  public Air financialInfo(FinancialInfo financialInfo) {
    this.financialInfo = financialInfo;
    return this;
  }

  /**
   * Get fare
   * @return fare
   **/
  @Schema(description = "")
  public Fare getFare() {
    return fare;
  }
  public void setFare(Fare fare) {
    this.fare = fare;
  }
  public Air fare(Fare fare) {
    this.fare = fare;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of any subclass never
    // equals a plain Air, which keeps the check symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Air air = (Air) o;
    return Objects.equals(this.offerId, air.offerId) &&
        Objects.equals(this.priceChanged, air.priceChanged) &&
        Objects.equals(this.oldFare, air.oldFare) &&
        Objects.equals(this.newFare, air.newFare) &&
        Objects.equals(this.detail, air.detail) &&
        Objects.equals(this.journey, air.journey) &&
        Objects.equals(this.financialInfo, air.financialInfo) &&
        Objects.equals(this.fare, air.fare);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects always give equal hash
    // codes.
    return Objects.hash(offerId, priceChanged, oldFare, newFare, detail, journey, financialInfo, fare);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Air {\n");
    
    sb.append("    offerId: ").append(toIndentedString(offerId)).append("\n");
    sb.append("    priceChanged: ").append(toIndentedString(priceChanged)).append("\n");
    sb.append("    oldFare: ").append(toIndentedString(oldFare)).append("\n");
    sb.append("    newFare: ").append(toIndentedString(newFare)).append("\n");
    sb.append("    detail: ").append(toIndentedString(detail)).append("\n");
    sb.append("    journey: ").append(toIndentedString(journey)).append("\n");
    sb.append("    financialInfo: ").append(toIndentedString(financialInfo)).append("\n");
    sb.append("    fare: ").append(toIndentedString(fare)).append("\n");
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
    // Pushes every line after the first four spaces further in, so nested objects line up under
    // their label. For example, the nested text "class Fare {\n    a: 1\n}" becomes "class Fare
    // {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
