/*
 * Holds one ticket document record as a mutable Gson data object with nine properties, eight of
 * them strings and one a list of airline locators. Each property can be set by a chaining method
 * that returns this or by a void setter, both writing the same field, and read by a getter. The
 * locators list is created on the first addAirlineLocatorsItem call if still null. equals,
 * hashCode and toString all cover the same nine fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * With only the implicit default constructor, every field starts null and stays so until set or
 * filled by Gson.
 */
public class AirTicketDocument {

  @SerializedName("ptc")
  private String ptc = null;

  @SerializedName("ticketDocNbr")
  private String ticketDocNbr = null;

  @SerializedName("passengerKey")
  private String passengerKey = null;

  @SerializedName("fareBreakdownKey")
  private String fareBreakdownKey = null;

  @SerializedName("airline")
  private String airline = null;

  @SerializedName("status")
  private String status = null;

  /**
   * Dates are kept as plain strings; nothing in this class parses or checks their format, so
   * comparisons in equals are exact text matches.
   */
  @SerializedName("dateOfIssue")
  private String dateOfIssue = null;

  @SerializedName("lastTicketDate")
  private String lastTicketDate = null;

  @SerializedName("airlineLocators")
  private List<AirlineLocatorInfo> airlineLocators = null;

  public AirTicketDocument ptc(String ptc) {
    this.ptc = ptc;
    return this;
  }

   /**
   * Get ptc
   * @return ptc
  **/
  @Schema(description = "")
  public String getPtc() {
    return ptc;
  }

  public void setPtc(String ptc) {
    this.ptc = ptc;
  }

  public AirTicketDocument ticketDocNbr(String ticketDocNbr) {
    this.ticketDocNbr = ticketDocNbr;
    return this;
  }

   /**
   * Get ticketDocNbr
   * @return ticketDocNbr
  **/
  @Schema(description = "")
  public String getTicketDocNbr() {
    return ticketDocNbr;
  }

  public void setTicketDocNbr(String ticketDocNbr) {
    this.ticketDocNbr = ticketDocNbr;
  }

  /**
   * Chaining setter for the passenger key; the value is stored unchecked, null included.
   */
  public AirTicketDocument passengerKey(String passengerKey) {
    this.passengerKey = passengerKey;
    return this;
  }

   /**
   * Get passengerKey
   * @return passengerKey
  **/
  @Schema(required = true, description = "")
  public String getPassengerKey() {
    // The @Schema mark required = true is documentation metadata only; nothing in this class
    // rejects null, so a document built without the key still constructs, compares and prints
    // normally.
    return passengerKey;
  }

  public void setPassengerKey(String passengerKey) {
    this.passengerKey = passengerKey;
  }

  public AirTicketDocument fareBreakdownKey(String fareBreakdownKey) {
    this.fareBreakdownKey = fareBreakdownKey;
    return this;
  }

   /**
   * Get fareBreakdownKey
   * @return fareBreakdownKey
  **/
  @Schema(required = true, description = "")
  public String getFareBreakdownKey() {
    // Like passengerKey, marked required in the schema but not enforced by this class.
    return fareBreakdownKey;
  }

  public void setFareBreakdownKey(String fareBreakdownKey) {
    this.fareBreakdownKey = fareBreakdownKey;
  }

  public AirTicketDocument airline(String airline) {
    this.airline = airline;
    return this;
  }

   /**
   * Get airline
   * @return airline
  **/
  @Schema(description = "")
  public String getAirline() {
    return airline;
  }

  public void setAirline(String airline) {
    this.airline = airline;
  }

  public AirTicketDocument status(String status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @Schema(description = "")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public AirTicketDocument dateOfIssue(String dateOfIssue) {
    this.dateOfIssue = dateOfIssue;
    return this;
  }

   /**
   * Get dateOfIssue
   * @return dateOfIssue
  **/
  @Schema(description = "")
  public String getDateOfIssue() {
    return dateOfIssue;
  }

  public void setDateOfIssue(String dateOfIssue) {
    this.dateOfIssue = dateOfIssue;
  }

  public AirTicketDocument lastTicketDate(String lastTicketDate) {
    this.lastTicketDate = lastTicketDate;
    return this;
  }

   /**
   * Get lastTicketDate
   * @return lastTicketDate
  **/
  @Schema(description = "")
  public String getLastTicketDate() {
    return lastTicketDate;
  }

  public void setLastTicketDate(String lastTicketDate) {
    this.lastTicketDate = lastTicketDate;
  }

  /**
   * Keeps the given list by reference, so the caller and this object share one list from then on.
   */
  public AirTicketDocument airlineLocators(List<AirlineLocatorInfo> airlineLocators) {
    this.airlineLocators = airlineLocators;
    return this;
  }

  /**
   * Creates the list lazily only when it is null; a list supplied earlier through airlineLocators
   * or the setter is appended to in place, and an unmodifiable one makes this throw.
   */
  public AirTicketDocument addAirlineLocatorsItem(AirlineLocatorInfo airlineLocatorsItem) {
    if (this.airlineLocators == null) {
      this.airlineLocators = new ArrayList<>();
    }
    this.airlineLocators.add(airlineLocatorsItem);
    return this;
  }

   /**
   * Get airlineLocators
   * @return airlineLocators
  **/
  @Schema(description = "")
  public List<AirlineLocatorInfo> getAirlineLocators() {
    // Returns the live list or null; callers iterating it must handle the null case.
    return airlineLocators;
  }

  public void setAirlineLocators(List<AirlineLocatorInfo> airlineLocators) {
    this.airlineLocators = airlineLocators;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so subclasses and other types compare unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AirTicketDocument airTicketDocument = (AirTicketDocument) o;
    // Field-by-field null-safe comparison; the locator lists must hold equal items in the same
    // order.
    return Objects.equals(this.ptc, airTicketDocument.ptc) &&
        Objects.equals(this.ticketDocNbr, airTicketDocument.ticketDocNbr) &&
        Objects.equals(this.passengerKey, airTicketDocument.passengerKey) &&
        Objects.equals(this.fareBreakdownKey, airTicketDocument.fareBreakdownKey) &&
        Objects.equals(this.airline, airTicketDocument.airline) &&
        Objects.equals(this.status, airTicketDocument.status) &&
        Objects.equals(this.dateOfIssue, airTicketDocument.dateOfIssue) &&
        Objects.equals(this.lastTicketDate, airTicketDocument.lastTicketDate) &&
        Objects.equals(this.airlineLocators, airTicketDocument.airlineLocators);
  }

  @Override
  public int hashCode() {
    // Built from the same nine fields as equals so equal documents hash alike.
    return Objects.hash(ptc, ticketDocNbr, passengerKey, fareBreakdownKey, airline, status, dateOfIssue, lastTicketDate, airlineLocators);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Emits each field on its own indented line in declaration order, closing with a brace.
    sb.append("class AirTicketDocument {\n");
    
    sb.append("    ptc: ").append(toIndentedString(ptc)).append("\n");
    sb.append("    ticketDocNbr: ").append(toIndentedString(ticketDocNbr)).append("\n");
    sb.append("    passengerKey: ").append(toIndentedString(passengerKey)).append("\n");
    sb.append("    fareBreakdownKey: ").append(toIndentedString(fareBreakdownKey)).append("\n");
    sb.append("    airline: ").append(toIndentedString(airline)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    dateOfIssue: ").append(toIndentedString(dateOfIssue)).append("\n");
    sb.append("    lastTicketDate: ").append(toIndentedString(lastTicketDate)).append("\n");
    sb.append("    airlineLocators: ").append(toIndentedString(airlineLocators)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null values print as null rather than raising an exception.
    if (o == null) {
      return "null";
    }
    // Shifts each line after the first right by four spaces so multi-line nested values, such as a
    // locator list, stay aligned beneath their field name.
    return o.toString().replace("\n", "\n    ");
  }

}
