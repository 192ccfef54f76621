/*
 * Holds the criteria for a pre-book request as a Gson-mapped model: two key strings, an optional
 * culture string and a list of BookingRoom entries, each bound to its JSON key by @SerializedName.
 * A request can be built with the chaining methods, which return this, or with the setters, and
 * addRoomsItem creates the list on its first call. equals, hashCode and toString cover all four
 * fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HotelPreBookCriteria {
  @SerializedName("hotelKey")
  private String hotelKey = null;

  @SerializedName("searchKey")
  private String searchKey = null;

  @SerializedName("culture")
  private String culture = null;

  @SerializedName("rooms")
  private List<BookingRoom> rooms = null;

  public HotelPreBookCriteria hotelKey(String hotelKey) {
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

  /**
   * The getter's schema marks hotelKey required, and searchKey is marked the same way, but neither
   * setter checks its value, so null passes through to serialisation unchanged.
   */
  public void setHotelKey(String hotelKey) {
    this.hotelKey = hotelKey;
  }

  public HotelPreBookCriteria searchKey(String searchKey) {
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

  public HotelPreBookCriteria culture(String culture) {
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

  public HotelPreBookCriteria rooms(List<BookingRoom> rooms) {
    this.rooms = rooms;
    return this;
  }

  /**
   * Creates the list only while it is null; after rooms(list) has run, new rooms are appended to
   * that same caller-owned list.
   */
  public HotelPreBookCriteria addRoomsItem(BookingRoom roomsItem) {
    if (this.rooms == null) {
      this.rooms = new ArrayList<BookingRoom>();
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
    return rooms;
  }

  public void setRooms(List<BookingRoom> rooms) {
    this.rooms = rooms;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HotelPreBookCriteria hotelPreBookCriteria = (HotelPreBookCriteria) o;
    // Null-safe comparison of all four fields; the rooms lists must hold equal BookingRoom
    // elements in the same order.
    return Objects.equals(this.hotelKey, hotelPreBookCriteria.hotelKey) &&
        Objects.equals(this.searchKey, hotelPreBookCriteria.searchKey) &&
        Objects.equals(this.culture, hotelPreBookCriteria.culture) &&
        Objects.equals(this.rooms, hotelPreBookCriteria.rooms);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields equals compares, so equal criteria always produce equal hashes.
    return Objects.hash(hotelKey, searchKey, culture, rooms);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class HotelPreBookCriteria {\n");
    
    sb.append("    hotelKey: ").append(toIndentedString(hotelKey)).append("\n");
    sb.append("    searchKey: ").append(toIndentedString(searchKey)).append("\n");
    sb.append("    culture: ").append(toIndentedString(culture)).append("\n");
    sb.append("    rooms: ").append(toIndentedString(rooms)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents each line of a nested value after the first by four spaces, so "a\nb" becomes "a\n
    // b".
    return o.toString().replace("\n", "\n    ");
  }
}
