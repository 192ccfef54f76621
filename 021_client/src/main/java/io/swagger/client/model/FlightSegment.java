/*
 * Holds the search criteria for one flight leg as a mutable bean, annotated so Gson maps each
 * field to the JSON key in its @SerializedName. Values go in through the chaining methods, which
 * assign and return the same instance, or through the void setters, and come out through the
 * getters. None of these paths validates, parses or copies anything. Dates and times are kept as
 * the raw strings supplied, and the two day counts stay null until set. equals, hashCode and
 * toString all read the same eleven fields, so a new field must be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FlightSegment {
  /**
   * The annotation fixes the JSON key. Renaming the Java field keeps the wire format, but changing
   * this string changes the key that is read and written.
   */
  @SerializedName("departureAirportCode")
  private String departureAirportCode = null;

  /**
   * Kept as a plain String. Nothing here checks or parses its format, so whatever text arrives in
   * JSON or through a setter is stored and sent back unchanged.
   */
  @SerializedName("departureDate")
  private String departureDate = null;

  @SerializedName("departureTimeFrom")
  private String departureTimeFrom = null;

  @SerializedName("departureTimeTo")
  private String departureTimeTo = null;

  @SerializedName("arrivalAirportCode")
  private String arrivalAirportCode = null;

  @SerializedName("arrivalDate")
  private String arrivalDate = null;

  @SerializedName("arrivalTimeFrom")
  private String arrivalTimeFrom = null;

  @SerializedName("arrivalTimeTo")
  private String arrivalTimeTo = null;

  /**
   * This is a boxed Integer rather than an int, so an unset count stays null and is distinct from
   * 0; equals treats null and 0 as different values.
   */
  @SerializedName("calendarDatesDaysAfter")
  private Integer calendarDatesDaysAfter = null;

  @SerializedName("calendarDatesDaysBefore")
  private Integer calendarDatesDaysBefore = null;

  /**
   * This is the only field that starts non-null. A new segment holds an empty ArrayList, so
   * addCabinPreferencesItem can append without creating one, and toString prints [] rather than
   * null.
   */
  @SerializedName("cabinPreferences")
  private List<String> cabinPreferences = new ArrayList<>();

  /**
   * Chaining form of the setter. It assigns the argument, null included, and returns this so calls
   * can be strung together, e.g. new
   * FlightSegment().departureAirportCode(a).arrivalAirportCode(b).
   */
  public FlightSegment departureAirportCode(String departureAirportCode) {
    this.departureAirportCode = departureAirportCode;
    return this;
   }

   /**
   * Get departureAirportCode
   * @return departureAirportCode
  **/
  @Schema(description = "")
  public String getDepartureAirportCode() {
    return departureAirportCode;
  }

  /**
   * Writes the same field as the chaining method but returns nothing, so whichever of the two is
   * called last decides the value.
   */
  public void setDepartureAirportCode(String departureAirportCode) {
    this.departureAirportCode = departureAirportCode;
  }

  public FlightSegment departureDate(String departureDate) {
    this.departureDate = departureDate;
    return this;
   }

   /**
   * Get departureDate
   * @return departureDate
  **/
  @Schema(description = "")
  public String getDepartureDate() {
    return departureDate;
  }

  public void setDepartureDate(String departureDate) {
    this.departureDate = departureDate;
  }

  public FlightSegment departureTimeFrom(String departureTimeFrom) {
    this.departureTimeFrom = departureTimeFrom;
    return this;
   }

   /**
   * Get departureTimeFrom
   * @return departureTimeFrom
  **/
  @Schema(description = "")
  public String getDepartureTimeFrom() {
    return departureTimeFrom;
  }

  public void setDepartureTimeFrom(String departureTimeFrom) {
    this.departureTimeFrom = departureTimeFrom;
  }

  public FlightSegment departureTimeTo(String departureTimeTo) {
    this.departureTimeTo = departureTimeTo;
    return this;
   }

   /**
   * Get departureTimeTo
   * @return departureTimeTo
  **/
  @Schema(description = "")
  public String getDepartureTimeTo() {
    return departureTimeTo;
  }

  public void setDepartureTimeTo(String departureTimeTo) {
    this.departureTimeTo = departureTimeTo;
  }

  public FlightSegment arrivalAirportCode(String arrivalAirportCode) {
    this.arrivalAirportCode = arrivalAirportCode;
    return this;
   }

   /**
   * Get arrivalAirportCode
   * @return arrivalAirportCode
  **/
  @Schema(description = "")
  public String getArrivalAirportCode() {
    return arrivalAirportCode;
  }

  public void setArrivalAirportCode(String arrivalAirportCode) {
    this.arrivalAirportCode = arrivalAirportCode;
  }

  public FlightSegment arrivalDate(String arrivalDate) {
    this.arrivalDate = arrivalDate;
    return this;
   }

   /**
   * Get arrivalDate
   * @return arrivalDate
  **/
  @Schema(description = "")
  public String getArrivalDate() {
    return arrivalDate;
  }

  public void setArrivalDate(String arrivalDate) {
    this.arrivalDate = arrivalDate;
  }

  public FlightSegment arrivalTimeFrom(String arrivalTimeFrom) {
    this.arrivalTimeFrom = arrivalTimeFrom;
    return this;
   }

   /**
   * Get arrivalTimeFrom
   * @return arrivalTimeFrom
  **/
  @Schema(description = "")
  public String getArrivalTimeFrom() {
    return arrivalTimeFrom;
  }

  public void setArrivalTimeFrom(String arrivalTimeFrom) {
    this.arrivalTimeFrom = arrivalTimeFrom;
  }

  public FlightSegment arrivalTimeTo(String arrivalTimeTo) {
    this.arrivalTimeTo = arrivalTimeTo;
    return this;
   }

   /**
   * Get arrivalTimeTo
   * @return arrivalTimeTo
  **/
  @Schema(description = "")
  public String getArrivalTimeTo() {
    return arrivalTimeTo;
  }

  public void setArrivalTimeTo(String arrivalTimeTo) {
    this.arrivalTimeTo = arrivalTimeTo;
  }

  public FlightSegment calendarDatesDaysAfter(Integer calendarDatesDaysAfter) {
    this.calendarDatesDaysAfter = calendarDatesDaysAfter;
    return this;
   }

   /**
   * Get calendarDatesDaysAfter
   * @return calendarDatesDaysAfter
  **/
  @Schema(description = "")
  public Integer getCalendarDatesDaysAfter() {
    return calendarDatesDaysAfter;
  }

  public void setCalendarDatesDaysAfter(Integer calendarDatesDaysAfter) {
    this.calendarDatesDaysAfter = calendarDatesDaysAfter;
  }

  public FlightSegment calendarDatesDaysBefore(Integer calendarDatesDaysBefore) {
    this.calendarDatesDaysBefore = calendarDatesDaysBefore;
    return this;
   }

   /**
   * Get calendarDatesDaysBefore
   * @return calendarDatesDaysBefore
  **/
  @Schema(description = "")
  public Integer getCalendarDatesDaysBefore() {
    return calendarDatesDaysBefore;
  }

  public void setCalendarDatesDaysBefore(Integer calendarDatesDaysBefore) {
    this.calendarDatesDaysBefore = calendarDatesDaysBefore;
  }

  /**
   * Stores the caller's list reference without copying it, so later changes the caller makes to
   * that list show up in this segment. Passing null replaces the empty default list.
   */
  public FlightSegment cabinPreferences(List<String> cabinPreferences) {
    this.cabinPreferences = cabinPreferences;
    return this;
   }

  /**
   * Appends to whatever list the field holds and performs no null check, so after
   * cabinPreferences(null) or setCabinPreferences(null) this call throws NullPointerException.
   * Duplicates are kept: adding the same value twice leaves it in the list twice.
   */
  public FlightSegment addCabinPreferencesItem(String cabinPreferencesItem) {
    this.cabinPreferences.add(cabinPreferencesItem);
    return this;
   }

   /**
   * Get cabinPreferences
   * @return cabinPreferences
  **/
  @Schema(required = true, description = "")
  public List<String> getCabinPreferences() {
    // Returns the live list, not a copy. Adding or removing through it changes this segment, and
    // with it the equals result and the hash code.
    return cabinPreferences;
  }

  public void setCabinPreferences(List<String> cabinPreferences) {
    this.cabinPreferences = cabinPreferences;
  }



  /**
   * Two segments are equal when all eleven fields match pairwise under Objects.equals, which
   * counts two nulls as equal. cabinPreferences compares as a List, element by element and in
   * order, so [A, B] against [B, A] makes the segments unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // FlightSegment, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FlightSegment flightSegment = (FlightSegment) o;
    return Objects.equals(this.departureAirportCode, flightSegment.departureAirportCode) &&
        Objects.equals(this.departureDate, flightSegment.departureDate) &&
        Objects.equals(this.departureTimeFrom, flightSegment.departureTimeFrom) &&
        Objects.equals(this.departureTimeTo, flightSegment.departureTimeTo) &&
        Objects.equals(this.arrivalAirportCode, flightSegment.arrivalAirportCode) &&
        Objects.equals(this.arrivalDate, flightSegment.arrivalDate) &&
        Objects.equals(this.arrivalTimeFrom, flightSegment.arrivalTimeFrom) &&
        Objects.equals(this.arrivalTimeTo, flightSegment.arrivalTimeTo) &&
        Objects.equals(this.calendarDatesDaysAfter, flightSegment.calendarDatesDaysAfter) &&
        Objects.equals(this.calendarDatesDaysBefore, flightSegment.calendarDatesDaysBefore) &&
        Objects.equals(this.cabinPreferences, flightSegment.cabinPreferences);
  }

  /**
   * Hashes the same fields that equals compares, so equal segments get equal hash codes; a null
   * field contributes 0. Every field is mutable, so changing one after the segment goes into a
   * HashSet or becomes a HashMap key changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(departureAirportCode, departureDate, departureTimeFrom, departureTimeTo, arrivalAirportCode, arrivalDate, arrivalTimeFrom, arrivalTimeTo, calendarDatesDaysAfter, calendarDatesDaysBefore, cabinPreferences);
  }


  /**
   * Builds a multi-line dump: a header line, one four-space-indented "name: value" line per field,
   * and a closing brace. Null fields are handled, so this never fails on them.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class FlightSegment {\n");
    
    sb.append("    departureAirportCode: ").append(toIndentedString(departureAirportCode)).append("\n");
    sb.append("    departureDate: ").append(toIndentedString(departureDate)).append("\n");
    sb.append("    departureTimeFrom: ").append(toIndentedString(departureTimeFrom)).append("\n");
    sb.append("    departureTimeTo: ").append(toIndentedString(departureTimeTo)).append("\n");
    sb.append("    arrivalAirportCode: ").append(toIndentedString(arrivalAirportCode)).append("\n");
    sb.append("    arrivalDate: ").append(toIndentedString(arrivalDate)).append("\n");
    sb.append("    arrivalTimeFrom: ").append(toIndentedString(arrivalTimeFrom)).append("\n");
    sb.append("    arrivalTimeTo: ").append(toIndentedString(arrivalTimeTo)).append("\n");
    sb.append("    calendarDatesDaysAfter: ").append(toIndentedString(calendarDatesDaysAfter)).append("\n");
    sb.append("    calendarDatesDaysBefore: ").append(toIndentedString(calendarDatesDaysBefore)).append("\n");
    // A list prints through its own toString, e.g. [A, B], and an empty list prints [].
    sb.append("    cabinPreferences: ").append(toIndentedString(cabinPreferences)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as the text null, because the o.toString() call below needs a non-null object.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline so a multi-line value lines up under its label; e.g.
    // the text "a\nb" becomes "a\n    b". The first line gets no extra indent because the caller
    // has already prefixed it.
    return o.toString().replace("\n", "\n    ");
  }
}
