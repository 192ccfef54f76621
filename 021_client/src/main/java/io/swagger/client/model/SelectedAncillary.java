/*
 * Carries three string keys for one chosen ancillary, each bound to a fixed JSON key. Each field
 * has a fluent setter that returns this, a getter and a plain setter, and equals, hashCode and
 * toString all use the same three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * SelectedAncillary
 */
public class SelectedAncillary {
  /**
   * The required = true on the getters of ancillaryOfferId and passengerKey only marks the schema.
   * No code in this class rejects a null value, and all three fields start null.
   */
  @SerializedName("ancillaryOfferId")
  private String ancillaryOfferId = null;

  @SerializedName("segmentKey")
  private String segmentKey = null;

  @SerializedName("passengerKey")
  private String passengerKey = null;

  public SelectedAncillary ancillaryOfferId(String ancillaryOfferId) {
    this.ancillaryOfferId = ancillaryOfferId;
    return this;
  }

   /**
   * Get ancillaryOfferId
   * @return ancillaryOfferId
  **/
  @Schema(required = true, description = "")
  public String getAncillaryOfferId() {
    return ancillaryOfferId;
  }

  public void setAncillaryOfferId(String ancillaryOfferId) {
    this.ancillaryOfferId = ancillaryOfferId;
  }

  public SelectedAncillary segmentKey(String segmentKey) {
    this.segmentKey = segmentKey;
    return this;
  }

   /**
   * Get segmentKey
   * @return segmentKey
  **/
  @Schema(description = "")
  public String getSegmentKey() {
    return segmentKey;
  }

  public void setSegmentKey(String segmentKey) {
    this.segmentKey = segmentKey;
  }

  public SelectedAncillary passengerKey(String passengerKey) {
    this.passengerKey = passengerKey;
    return this;
  }

   /**
   * Get passengerKey
   * @return passengerKey
  **/
  @Schema(required = true, description = "")
  public String getPassengerKey() {
    return passengerKey;
  }

  public void setPassengerKey(String passengerKey) {
    this.passengerKey = passengerKey;
  }


  /**
   * Two objects are equal only when they are of exactly the same class and all three keys match
   * under null-safe Objects.equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SelectedAncillary selectedAncillary = (SelectedAncillary) o;
    return Objects.equals(this.ancillaryOfferId, selectedAncillary.ancillaryOfferId) &&
        Objects.equals(this.segmentKey, selectedAncillary.segmentKey) &&
        Objects.equals(this.passengerKey, selectedAncillary.passengerKey);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal objects always produce the same hash.
    return Objects.hash(ancillaryOfferId, segmentKey, passengerKey);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SelectedAncillary {\n");
    
    sb.append("    ancillaryOfferId: ").append(toIndentedString(ancillaryOfferId)).append("\n");
    sb.append("    segmentKey: ").append(toIndentedString(segmentKey)).append("\n");
    sb.append("    passengerKey: ").append(toIndentedString(passengerKey)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null key prints as "null". Any other value has each line break followed by four spaces so
    // it nests under its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
