/*
 * Records one ancillary result: offer, trip and emdNumber identifiers, a description, type and
 * status, passengerKey and segmentKey strings, an issue date kept as plain text, the
 * AncillaryFare, and Boolean flags for success and price change. Instances are the elements of
 * AncillaryBooking's ancillaryBookDetails list. Each field has a fluent method returning this, a
 * getter and a setter, and Gson fills the fields by their SerializedName keys. Nothing is checked
 * or derived, so any field, flags included, may be null. equals, hashCode and toString cover all
 * twelve fields in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class AncillaryResult   {
  @SerializedName("ancillaryOfferId")
  private String ancillaryOfferId = null;

  @SerializedName("ancillaryDescription")
  private String ancillaryDescription = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("segmentKey")
  private String segmentKey = null;

  @SerializedName("status")
  private String status = null;

  @SerializedName("emdNumber")
  private String emdNumber = null;

  @SerializedName("passengerKey")
  private String passengerKey = null;

  /**
   * The fare is held by reference; the fluent method and the setter store the given instance, so
   * later changes to that AncillaryFare show through this result, its equals and its hashCode.
   */
  @SerializedName("fare")
  private AncillaryFare fare = null;

  /**
   * Boolean wrapper with three states: true, false, or null when the key was absent or never set.
   */
  @SerializedName("success")
  private Boolean success = null;

  @SerializedName("priceChanged")
  private Boolean priceChanged = null;

  /**
   * Kept as a String, so no date parsing or format check happens here, and equals compares it as
   * plain text.
   */
  @SerializedName("dateOfIssue")
  private String dateOfIssue = null;

  @SerializedName("ancillaryTripId")
  private String ancillaryTripId = null;

  public AncillaryResult ancillaryOfferId(String ancillaryOfferId) {
    this.ancillaryOfferId = ancillaryOfferId;
    return this;
  }

  
  @Schema(description = "")
  public String getAncillaryOfferId() {
    return ancillaryOfferId;
  }

  public void setAncillaryOfferId(String ancillaryOfferId) {
    this.ancillaryOfferId = ancillaryOfferId;
  }

  public AncillaryResult ancillaryDescription(String ancillaryDescription) {
    this.ancillaryDescription = ancillaryDescription;
    return this;
  }

  
  @Schema(description = "")
  public String getAncillaryDescription() {
    return ancillaryDescription;
  }

  public void setAncillaryDescription(String ancillaryDescription) {
    this.ancillaryDescription = ancillaryDescription;
  }

  public AncillaryResult type(String type) {
    this.type = type;
    return this;
  }

  
  @Schema(description = "")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public AncillaryResult segmentKey(String segmentKey) {
    this.segmentKey = segmentKey;
    return this;
  }

  
  @Schema(description = "")
  public String getSegmentKey() {
    return segmentKey;
  }

  public void setSegmentKey(String segmentKey) {
    this.segmentKey = segmentKey;
  }

  public AncillaryResult status(String status) {
    this.status = status;
    return this;
  }

  
  @Schema(description = "")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public AncillaryResult emdNumber(String emdNumber) {
    this.emdNumber = emdNumber;
    return this;
  }

  
  @Schema(description = "")
  public String getEmdNumber() {
    return emdNumber;
  }

  public void setEmdNumber(String emdNumber) {
    this.emdNumber = emdNumber;
  }

  public AncillaryResult passengerKey(String passengerKey) {
    this.passengerKey = passengerKey;
    return this;
  }

  
  @Schema(description = "")
  public String getPassengerKey() {
    return passengerKey;
  }

  public void setPassengerKey(String passengerKey) {
    this.passengerKey = passengerKey;
  }

  public AncillaryResult fare(AncillaryFare fare) {
    this.fare = fare;
    return this;
  }

  
  @Schema(description = "")
  public AncillaryFare getFare() {
    return fare;
  }

  public void setFare(AncillaryFare fare) {
    this.fare = fare;
  }

  public AncillaryResult success(Boolean success) {
    this.success = success;
    return this;
  }

  
  /**
   * Returns the wrapper, not a primitive; assigning the result to a boolean unboxes it and throws
   * NullPointerException when success is null.
   */
  @Schema(description = "")
  public Boolean isSuccess() {
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }

  public AncillaryResult priceChanged(Boolean priceChanged) {
    this.priceChanged = priceChanged;
    return this;
  }

  
  /**
   * Same three-state wrapper as isSuccess; test it against null before treating it as a primitive
   * flag.
   */
  @Schema(description = "")
  public Boolean isPriceChanged() {
    return priceChanged;
  }

  public void setPriceChanged(Boolean priceChanged) {
    this.priceChanged = priceChanged;
  }

  public AncillaryResult dateOfIssue(String dateOfIssue) {
    this.dateOfIssue = dateOfIssue;
    return this;
  }

  
  @Schema(description = "")
  public String getDateOfIssue() {
    return dateOfIssue;
  }

  public void setDateOfIssue(String dateOfIssue) {
    this.dateOfIssue = dateOfIssue;
  }

  public AncillaryResult ancillaryTripId(String ancillaryTripId) {
    this.ancillaryTripId = ancillaryTripId;
    return this;
  }

  
  @Schema(description = "")
  public String getAncillaryTripId() {
    return ancillaryTripId;
  }

  public void setAncillaryTripId(String ancillaryTripId) {
    this.ancillaryTripId = ancillaryTripId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AncillaryResult ancillaryResult = (AncillaryResult) o;
    // The && chain stops at the first differing field; fare is compared through
    // AncillaryFare.equals, so two results holding separate but field-equal fares are equal.
    return Objects.equals(ancillaryOfferId, ancillaryResult.ancillaryOfferId) &&
        Objects.equals(ancillaryDescription, ancillaryResult.ancillaryDescription) &&
        Objects.equals(type, ancillaryResult.type) &&
        Objects.equals(segmentKey, ancillaryResult.segmentKey) &&
        Objects.equals(status, ancillaryResult.status) &&
        Objects.equals(emdNumber, ancillaryResult.emdNumber) &&
        Objects.equals(passengerKey, ancillaryResult.passengerKey) &&
        Objects.equals(fare, ancillaryResult.fare) &&
        Objects.equals(success, ancillaryResult.success) &&
        Objects.equals(priceChanged, ancillaryResult.priceChanged) &&
        Objects.equals(dateOfIssue, ancillaryResult.dateOfIssue) &&
        Objects.equals(ancillaryTripId, ancillaryResult.ancillaryTripId);
  }

  @Override
  public int hashCode() {
    // Built from the same twelve fields as equals, including the nested fare's own hash, so equal
    // results always produce equal hash codes.
    return Objects.hash(ancillaryOfferId, ancillaryDescription, type, segmentKey, status, emdNumber, passengerKey, fare, success, priceChanged, dateOfIssue, ancillaryTripId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AncillaryResult {\n");
    
    sb.append("    ancillaryOfferId: ").append(toIndentedString(ancillaryOfferId)).append("\n");
    sb.append("    ancillaryDescription: ").append(toIndentedString(ancillaryDescription)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    segmentKey: ").append(toIndentedString(segmentKey)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    emdNumber: ").append(toIndentedString(emdNumber)).append("\n");
    sb.append("    passengerKey: ").append(toIndentedString(passengerKey)).append("\n");
    // The nested fare prints through AncillaryFare.toString, and toIndentedString shifts its inner
    // lines to eight spaces, giving "    fare: class AncillaryFare {", then "
    // buyingCurrency: ...", and a closing "    }".
    sb.append("    fare: ").append(toIndentedString(fare)).append("\n");
    sb.append("    success: ").append(toIndentedString(success)).append("\n");
    sb.append("    priceChanged: ").append(toIndentedString(priceChanged)).append("\n");
    sb.append("    dateOfIssue: ").append(toIndentedString(dateOfIssue)).append("\n");
    sb.append("    ancillaryTripId: ").append(toIndentedString(ancillaryTripId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null rather than making toString throw.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
