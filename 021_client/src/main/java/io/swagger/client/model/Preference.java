/*
 * Holds five optional preference values: single flight, transfer and baggage objects, plus lists
 * of fare and airline entries. Gson maps each value to and from the JSON key named in its
 * @SerializedName. Values are set through chainable methods that return this, through plain
 * setters, or, for the two lists, one item at a time through add methods that create the list on
 * first use. equals, hashCode and toString all walk the same five fields, so a field added here
 * must be added to all three. Otherwise equal objects could hash differently or print
 * incompletely.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Preference {
  /**
   * Every field starts null, meaning not supplied; equals treats that as different from an empty
   * list or an empty object.
   */
  @SerializedName("flightPreference")
  private FlightPreference flightPreference = null;

  @SerializedName("farePreference")
  private List<FarePreference> farePreference = null;

  @SerializedName("airlinePreferences")
  private List<AirlinePreferences> airlinePreferences = null;

  @SerializedName("transferPreference")
  private TransferPreference transferPreference = null;

  @SerializedName("baggagePreference")
  private BaggagePreference baggagePreference = null;

  /**
   * Chainable form of setFlightPreference that stores the argument, null included, and returns
   * this, so calls can be strung together as in new
   * Preference().flightPreference(f).addFarePreferenceItem(p).
   */
  public Preference flightPreference(FlightPreference flightPreference) {
    this.flightPreference = flightPreference;
    return this;
  }

  /**
   * Get flightPreference
   * @return flightPreference
  **/
  @Schema(description = "")
  public FlightPreference getFlightPreference() {
    return flightPreference;
  }

  public void setFlightPreference(FlightPreference flightPreference) {
    this.flightPreference = flightPreference;
  }

  public Preference farePreference(List<FarePreference> farePreference) {
    this.farePreference = farePreference;
    return this;
  }

  /**
   * Creates the list only on first use, so new
   * Preference().addFarePreferenceItem(a).addFarePreferenceItem(b) leaves the list as [a, b]. If a
   * list was already stored through farePreference or the setter, the item is appended to that
   * same object rather than to a copy.
   */
  public Preference addFarePreferenceItem(FarePreference farePreferenceItem) {
    if (this.farePreference == null) {
      this.farePreference = new ArrayList<FarePreference>();
    }
    this.farePreference.add(farePreferenceItem);
    return this;
  }

  /**
   * Get farePreference
   * @return farePreference
  **/
  @Schema(description = "")
  public List<FarePreference> getFarePreference() {
    // Returns the stored list itself, so changes the caller makes to it also change this object's
    // equals and hashCode results.
    return farePreference;
  }

  public void setFarePreference(List<FarePreference> farePreference) {
    this.farePreference = farePreference;
  }

  public Preference airlinePreferences(List<AirlinePreferences> airlinePreferences) {
    this.airlinePreferences = airlinePreferences;
    return this;
  }

  /**
   * Same lazy creation as addFarePreferenceItem, applied to the airline list; a null item is
   * appended like any other.
   */
  public Preference addAirlinePreferencesItem(AirlinePreferences airlinePreferencesItem) {
    if (this.airlinePreferences == null) {
      this.airlinePreferences = new ArrayList<AirlinePreferences>();
    }
    this.airlinePreferences.add(airlinePreferencesItem);
    return this;
  }

  /**
   * Get airlinePreferences
   * @return airlinePreferences
  **/
  @Schema(description = "")
  public List<AirlinePreferences> getAirlinePreferences() {
    return airlinePreferences;
  }

  public void setAirlinePreferences(List<AirlinePreferences> airlinePreferences) {
    this.airlinePreferences = airlinePreferences;
  }

  public Preference transferPreference(TransferPreference transferPreference) {
    this.transferPreference = transferPreference;
    return this;
  }

  /**
   * Get transferPreference
   * @return transferPreference
  **/
  @Schema(description = "")
  public TransferPreference getTransferPreference() {
    return transferPreference;
  }

  public void setTransferPreference(TransferPreference transferPreference) {
    this.transferPreference = transferPreference;
  }

  public Preference baggagePreference(BaggagePreference baggagePreference) {
    this.baggagePreference = baggagePreference;
    return this;
  }

  /**
   * Get baggagePreference
   * @return baggagePreference
  **/
  @Schema(description = "")
  public BaggagePreference getBaggagePreference() {
    return baggagePreference;
  }

  public void setBaggagePreference(BaggagePreference baggagePreference) {
    this.baggagePreference = baggagePreference;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity short-cut; the field-by-field check below would reach the same true result.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means a subclass instance is never equal to a plain
    // Preference, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Preference preference = (Preference) o;
    // Objects.equals counts two nulls as equal, and lists compare element by element in order, so
    // a null list and an empty list are not equal.
    return Objects.equals(this.flightPreference, preference.flightPreference) &&
        Objects.equals(this.farePreference, preference.farePreference) &&
        Objects.equals(this.airlinePreferences, preference.airlinePreferences) &&
        Objects.equals(this.transferPreference, preference.transferPreference) &&
        Objects.equals(this.baggagePreference, preference.baggagePreference);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects give equal hashes; changing a
    // list after putting this object in a HashSet changes its hash.
    return Objects.hash(flightPreference, farePreference, airlinePreferences, transferPreference, baggagePreference);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Preference {\n");
    
    sb.append("    flightPreference: ").append(toIndentedString(flightPreference)).append("\n");
    sb.append("    farePreference: ").append(toIndentedString(farePreference)).append("\n");
    sb.append("    airlinePreferences: ").append(toIndentedString(airlinePreferences)).append("\n");
    sb.append("    transferPreference: ").append(toIndentedString(transferPreference)).append("\n");
    sb.append("    baggagePreference: ").append(toIndentedString(baggagePreference)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints an unset field as the text null instead of failing on the toString call.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline so a nested model's lines sit under its field: the text
    // "class A {\n    x: 1\n}" becomes "class A {\n        x: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
