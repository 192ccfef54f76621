/*
 * Holds one baggage entry that Gson reads from and writes to JSON: an ancillary, lists of fares
 * and brandings, and a segment–passenger mapping, each null until set or present in the input.
 * Values go in through fluent methods that return the same instance for chaining, plain setters,
 * or add…Item methods that grow a list in place. equals, hashCode and toString all read the same
 * four fields, so a new field has to be added to each of them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Baggage {
  @SerializedName("ancillary")
  private Ancillary ancillary = null;

  @SerializedName("fare")
  private List<AncillaryFare> fare = null;

  @SerializedName("branding")
  private List<Branding> branding = null;

  @SerializedName("segmentPassengerMapping")
  private SegmentPassengerMapping segmentPassengerMapping = null;

  public Baggage ancillary(Ancillary ancillary) {
    this.ancillary = ancillary;
    return this;
  }

   /**
   * Get ancillary
   * @return ancillary
  **/
  @Schema(description = "")
  public Ancillary getAncillary() {
    return ancillary;
  }

  public void setAncillary(Ancillary ancillary) {
    this.ancillary = ancillary;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show up here and in
   * equals and hashCode.
   */
  public Baggage fare(List<AncillaryFare> fare) {
    this.fare = fare;
    return this;
  }

  /**
   * Creates an ArrayList only while fare is null, then appends; after fare(list) it appends to the
   * caller's list instead, which must accept add.
   */
  public Baggage addFareItem(AncillaryFare fareItem) {
    if (this.fare == null) {
      this.fare = new ArrayList<>();
    }
    this.fare.add(fareItem);
    return this;
  }

   /**
   * Get fare
   * @return fare
  **/
  @Schema(description = "")
  public List<AncillaryFare> getFare() {
    // Returns the live list or null, never an empty default, so callers that iterate check for
    // null first.
    return fare;
  }

  public void setFare(List<AncillaryFare> fare) {
    this.fare = fare;
  }

  public Baggage branding(List<Branding> branding) {
    this.branding = branding;
    return this;
  }

  public Baggage addBrandingItem(Branding brandingItem) {
    if (this.branding == null) {
      this.branding = new ArrayList<>();
    }
    this.branding.add(brandingItem);
    return this;
  }

   /**
   * Get branding
   * @return branding
  **/
  @Schema(description = "")
  public List<Branding> getBranding() {
    return branding;
  }

  public void setBranding(List<Branding> branding) {
    this.branding = branding;
  }

  public Baggage segmentPassengerMapping(SegmentPassengerMapping segmentPassengerMapping) {
    this.segmentPassengerMapping = segmentPassengerMapping;
    return this;
  }

   /**
   * Get segmentPassengerMapping
   * @return segmentPassengerMapping
  **/
  @Schema(description = "")
  public SegmentPassengerMapping getSegmentPassengerMapping() {
    return segmentPassengerMapping;
  }

  public void setSegmentPassengerMapping(SegmentPassengerMapping segmentPassengerMapping) {
    this.segmentPassengerMapping = segmentPassengerMapping;
  }


  /**
   * The getClass check means a subclass instance never equals a Baggage; a null list and an empty
   * list count as different, and list order matters.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Baggage baggage = (Baggage) o;
    return Objects.equals(this.ancillary, baggage.ancillary) &&
        Objects.equals(this.fare, baggage.fare) &&
        Objects.equals(this.branding, baggage.branding) &&
        Objects.equals(this.segmentPassengerMapping, baggage.segmentPassengerMapping);
  }

  /**
   * Hashes the same four fields as equals; adding an item to a list after the object is used as a
   * map key changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(ancillary, fare, branding, segmentPassengerMapping);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Baggage {\n");
    
    sb.append("    ancillary: ").append(toIndentedString(ancillary)).append("\n");
    sb.append("    fare: ").append(toIndentedString(fare)).append("\n");
    sb.append("    branding: ").append(toIndentedString(branding)).append("\n");
    sb.append("    segmentPassengerMapping: ").append(toIndentedString(segmentPassengerMapping)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Example: a nested value printing "a\nb" comes out as "a\n    b", so its later lines sit
    // under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
