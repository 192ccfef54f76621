/*
 * Groups the inputs of a hotel booking and is annotated so Gson maps each field to its
 * @SerializedName key. The fields are four string keys and references, a net amount with currency
 * and culture strings, a stay date range, a room list, and tax and payment details. Four getters
 * carry @Schema(required = true), but nothing in the class enforces it: every field starts null
 * and every setter accepts null. rooms is created lazily by addRoomsItem, and the other methods
 * assign references without copying. equals, hashCode and toString cover all eleven fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HotelBookingCriteria {
  @SerializedName("searchKey")
  private String searchKey = null;

  @SerializedName("clientReference")
  private String clientReference = null;

  @SerializedName("bookingKey")
  private String bookingKey = null;

  @SerializedName("hotelKey")
  private String hotelKey = null;

  /**
   * A boxed Double, so an absent amount stays null. equals goes through Double.equals, which
   * treats 0.0 and -0.0 as different and NaN as equal to NaN; a computed 0.1 + 0.2 also does not
   * equal 0.3.
   */
  @SerializedName("totalNet")
  private Double totalNet = null;

  @SerializedName("currency")
  private String currency = null;

  @SerializedName("culture")
  private String culture = null;

  @SerializedName("stayDateRange")
  private StayDateRange stayDateRange = null;

  @SerializedName("rooms")
  private List<BookingRoom> rooms = null;

  @SerializedName("taxDetails")
  private TaxDetails taxDetails = null;

  @SerializedName("paymentDetails")
  private HotelPaymentDetails paymentDetails = null;

  public HotelBookingCriteria searchKey(String searchKey) {
    this.searchKey = searchKey;
    return this;
   }

   /**
   * Get searchKey
   * @return searchKey
  **/
  @Schema(required = true, description = "")
  public String getSearchKey() {
    return searchKey;
  }

  public void setSearchKey(String searchKey) {
    this.searchKey = searchKey;
  }

  public HotelBookingCriteria clientReference(String clientReference) {
    this.clientReference = clientReference;
    return this;
   }

   /**
   * Get clientReference
   * @return clientReference
  **/
  @Schema(required = true, description = "")
  public String getClientReference() {
    return clientReference;
  }

  public void setClientReference(String clientReference) {
    this.clientReference = clientReference;
  }

  public HotelBookingCriteria bookingKey(String bookingKey) {
    this.bookingKey = bookingKey;
    return this;
   }

   /**
   * Get bookingKey
   * @return bookingKey
  **/
  @Schema(required = true, description = "")
  public String getBookingKey() {
    return bookingKey;
  }

  public void setBookingKey(String bookingKey) {
    this.bookingKey = bookingKey;
  }

  public HotelBookingCriteria hotelKey(String hotelKey) {
    this.hotelKey = hotelKey;
    return this;
   }

   /**
   * Get hotelKey
   * @return hotelKey
  **/
  @Schema(required = true, description = "")
  public String getHotelKey() {
    return hotelKey;
  }

  public void setHotelKey(String hotelKey) {
    this.hotelKey = hotelKey;
  }

  /**
   * Stores the amount as given, with no rounding and no check against currency, which is a
   * separate string nothing here ties to it.
   */
  public HotelBookingCriteria totalNet(Double totalNet) {
    this.totalNet = totalNet;
    return this;
   }

   /**
   * Get totalNet
   * @return totalNet
  **/
  @Schema(description = "")
  public Double getTotalNet() {
    return totalNet;
  }

  public void setTotalNet(Double totalNet) {
    this.totalNet = totalNet;
  }

  public HotelBookingCriteria currency(String currency) {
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

  public HotelBookingCriteria culture(String culture) {
    this.culture = culture;
    return this;
   }

   /**
   * Get culture
   * @return culture
  **/
  @Schema(description = "")
  public String getCulture() {
    return culture;
  }

  public void setCulture(String culture) {
    this.culture = culture;
  }

  /**
   * Keeps the StayDateRange reference itself, so later edits to that object show through this one
   * and in its equals and hash.
   */
  public HotelBookingCriteria stayDateRange(StayDateRange stayDateRange) {
    this.stayDateRange = stayDateRange;
    return this;
   }

   /**
   * Get stayDateRange
   * @return stayDateRange
  **/
  @Schema(description = "")
  public StayDateRange getStayDateRange() {
    return stayDateRange;
  }

  public void setStayDateRange(StayDateRange stayDateRange) {
    this.stayDateRange = stayDateRange;
  }

  public HotelBookingCriteria rooms(List<BookingRoom> rooms) {
    this.rooms = rooms;
    return this;
   }

  /**
   * Creates the rooms ArrayList on first use and appends, so rooms can be added one at a time on a
   * fresh instance; e.g. three calls give a three-element list in call order. Calling rooms(null)
   * afterwards discards them, and the next add starts a new list.
   */
  public HotelBookingCriteria addRoomsItem(BookingRoom roomsItem) {
    if (this.rooms == null) {
      this.rooms = new ArrayList<>();
    }
    this.rooms.add(roomsItem);
    return this;
   }

   /**
   * Get rooms
   * @return rooms
  **/
  @Schema(description = "")
  public List<BookingRoom> getRooms() {
    // Returns the stored list or null; a criteria object with no rooms added reports null here,
    // not an empty list.
    return rooms;
  }

  public void setRooms(List<BookingRoom> rooms) {
    this.rooms = rooms;
  }

  public HotelBookingCriteria taxDetails(TaxDetails taxDetails) {
    this.taxDetails = taxDetails;
    return this;
   }

   /**
   * Get taxDetails
   * @return taxDetails
  **/
  @Schema(description = "")
  public TaxDetails getTaxDetails() {
    return taxDetails;
  }

  public void setTaxDetails(TaxDetails taxDetails) {
    this.taxDetails = taxDetails;
  }

  public HotelBookingCriteria paymentDetails(HotelPaymentDetails paymentDetails) {
    this.paymentDetails = paymentDetails;
    return this;
   }

   /**
   * Get paymentDetails
   * @return paymentDetails
  **/
  @Schema(description = "")
  public HotelPaymentDetails getPaymentDetails() {
    return paymentDetails;
  }

  public void setPaymentDetails(HotelPaymentDetails paymentDetails) {
    this.paymentDetails = paymentDetails;
  }



  /**
   * Matches only the exact same class with all eleven fields equal under Objects.equals. rooms
   * must therefore hold equal BookingRoom elements in the same order, and a null rooms list never
   * equals an empty one.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HotelBookingCriteria hotelBookingCriteria = (HotelBookingCriteria) o;
    return Objects.equals(this.searchKey, hotelBookingCriteria.searchKey) &&
        Objects.equals(this.clientReference, hotelBookingCriteria.clientReference) &&
        Objects.equals(this.bookingKey, hotelBookingCriteria.bookingKey) &&
        Objects.equals(this.hotelKey, hotelBookingCriteria.hotelKey) &&
        Objects.equals(this.totalNet, hotelBookingCriteria.totalNet) &&
        Objects.equals(this.currency, hotelBookingCriteria.currency) &&
        Objects.equals(this.culture, hotelBookingCriteria.culture) &&
        Objects.equals(this.stayDateRange, hotelBookingCriteria.stayDateRange) &&
        Objects.equals(this.rooms, hotelBookingCriteria.rooms) &&
        Objects.equals(this.taxDetails, hotelBookingCriteria.taxDetails) &&
        Objects.equals(this.paymentDetails, hotelBookingCriteria.paymentDetails);
  }

  /**
   * Hashes the same eleven fields as equals, keeping equal objects at equal hashes. Changing any
   * field after the object is used as a hash key gives it a different hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(searchKey, clientReference, bookingKey, hotelKey, totalNet, currency, culture, stayDateRange, rooms, taxDetails, paymentDetails);
  }


  /**
   * Produces the same layout as the other models: a header, indented field lines and a closing
   * brace, with nested objects indented through toIndentedString.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class HotelBookingCriteria {\n");
    
    sb.append("    searchKey: ").append(toIndentedString(searchKey)).append("\n");
    sb.append("    clientReference: ").append(toIndentedString(clientReference)).append("\n");
    sb.append("    bookingKey: ").append(toIndentedString(bookingKey)).append("\n");
    sb.append("    hotelKey: ").append(toIndentedString(hotelKey)).append("\n");
    // totalNet prints through Double.toString, e.g. 120.5, or 1.0E7 for ten million, not as a
    // formatted currency amount.
    sb.append("    totalNet: ").append(toIndentedString(totalNet)).append("\n");
    sb.append("    currency: ").append(toIndentedString(currency)).append("\n");
    sb.append("    culture: ").append(toIndentedString(culture)).append("\n");
    sb.append("    stayDateRange: ").append(toIndentedString(stayDateRange)).append("\n");
    sb.append("    rooms: ").append(toIndentedString(rooms)).append("\n");
    sb.append("    taxDetails: ").append(toIndentedString(taxDetails)).append("\n");
    sb.append("    paymentDetails: ").append(toIndentedString(paymentDetails)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as the word null, which is what most fields show on a new instance.
    if (o == null) {
      return "null";
    }
    // Shifts each continuation line of a nested value right by four spaces so it sits under its
    // own label; single-line values pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
