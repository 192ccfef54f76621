/*
 * Holds one hotel entry of a search result as a Gson-mapped model; each private field is bound to
 * its JSON key by @SerializedName, so Gson reads and writes the fields directly without the
 * accessors. Callers can set values through the chaining methods, which return this, or through
 * the void setters, and the add…Item methods create each list only when it is first needed. equals
 * and hashCode use the same five fields, and toString prints nested objects through
 * toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HotelHotelSearchApi {
  @SerializedName("hotelKey")
  private String hotelKey = null;

  @SerializedName("roomSelectionRules")
  private List<String> roomSelectionRules = null;

  @SerializedName("propertyInfo")
  private PropertyInfo propertyInfo = null;

  @SerializedName("rooms")
  private List<Room> rooms = null;

  /**
   * Each element of the outer list is itself a list of strings, so addRoomCombinationsItem appends
   * a whole inner list, not a single string.
   */
  @SerializedName("roomCombinations")
  private List<List<String>> roomCombinations = null;

  public HotelHotelSearchApi hotelKey(String hotelKey) {
    this.hotelKey = hotelKey;
    return this;
  }

   /**
   * Get hotelKey
   * @return hotelKey
  **/
  @Schema(description = "")
  public String getHotelKey() {
    return hotelKey;
  }

  public void setHotelKey(String hotelKey) {
    this.hotelKey = hotelKey;
  }

  public HotelHotelSearchApi roomSelectionRules(List<String> roomSelectionRules) {
    this.roomSelectionRules = roomSelectionRules;
    return this;
  }

  /**
   * The ArrayList is created only while the field is still null, so an item can be added to a
   * fresh object without calling a setter first. After roomSelectionRules(list) has run, the item
   * goes into the caller's own list, because that reference is stored as given; if that list is
   * unmodifiable, add throws UnsupportedOperationException.
   */
  public HotelHotelSearchApi addRoomSelectionRulesItem(String roomSelectionRulesItem) {
    if (this.roomSelectionRules == null) {
      this.roomSelectionRules = new ArrayList<String>();
    }
    this.roomSelectionRules.add(roomSelectionRulesItem);
    return this;
  }

   /**
   * Get roomSelectionRules
   * @return roomSelectionRules
  **/
  @Schema(description = "")
  public List<String> getRoomSelectionRules() {
    return roomSelectionRules;
  }

  public void setRoomSelectionRules(List<String> roomSelectionRules) {
    this.roomSelectionRules = roomSelectionRules;
  }

  public HotelHotelSearchApi propertyInfo(PropertyInfo propertyInfo) {
    this.propertyInfo = propertyInfo;
    return this;
  }

   /**
   * Get propertyInfo
   * @return propertyInfo
  **/
  @Schema(description = "")
  public PropertyInfo getPropertyInfo() {
    return propertyInfo;
  }

  public void setPropertyInfo(PropertyInfo propertyInfo) {
    this.propertyInfo = propertyInfo;
  }

  public HotelHotelSearchApi rooms(List<Room> rooms) {
    this.rooms = rooms;
    return this;
  }

  /**
   * Works the same way as addRoomSelectionRulesItem: the list is created on first use, and
   * otherwise the item is appended to whatever list rooms(...) or setRooms stored.
   */
  public HotelHotelSearchApi addRoomsItem(Room roomsItem) {
    if (this.rooms == null) {
      this.rooms = new ArrayList<Room>();
    }
    this.rooms.add(roomsItem);
    return this;
  }

   /**
   * Get rooms
   * @return rooms
  **/
  @Schema(description = "")
  public List<Room> getRooms() {
    return rooms;
  }

  public void setRooms(List<Room> rooms) {
    this.rooms = rooms;
  }

  public HotelHotelSearchApi roomCombinations(List<List<String>> roomCombinations) {
    this.roomCombinations = roomCombinations;
    return this;
  }

  /**
   * A null inner list is appended as-is, and equals and toString treat it as a null element.
   */
  public HotelHotelSearchApi addRoomCombinationsItem(List<String> roomCombinationsItem) {
    if (this.roomCombinations == null) {
      this.roomCombinations = new ArrayList<List<String>>();
    }
    this.roomCombinations.add(roomCombinationsItem);
    return this;
  }

   /**
   * Get roomCombinations
   * @return roomCombinations
  **/
  @Schema(description = "")
  public List<List<String>> getRoomCombinations() {
    return roomCombinations;
  }

  public void setRoomCombinations(List<List<String>> roomCombinations) {
    this.roomCombinations = roomCombinations;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance never equals a
    // HotelHotelSearchApi, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HotelHotelSearchApi hotelHotelSearchApi = (HotelHotelSearchApi) o;
    // Objects.equals treats two nulls as equal. Lists compare element by element in order, so
    // rooms [a, b] and [b, a] are not equal.
    return Objects.equals(this.hotelKey, hotelHotelSearchApi.hotelKey) &&
        Objects.equals(this.roomSelectionRules, hotelHotelSearchApi.roomSelectionRules) &&
        Objects.equals(this.propertyInfo, hotelHotelSearchApi.propertyInfo) &&
        Objects.equals(this.rooms, hotelHotelSearchApi.rooms) &&
        Objects.equals(this.roomCombinations, hotelHotelSearchApi.roomCombinations);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields that equals compares, so equal objects always hash alike. Changing
    // a field after the object is placed in a HashSet or used as a HashMap key changes its hash.
    return Objects.hash(hotelKey, roomSelectionRules, propertyInfo, rooms, roomCombinations);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class HotelHotelSearchApi {\n");
    
    sb.append("    hotelKey: ").append(toIndentedString(hotelKey)).append("\n");
    sb.append("    roomSelectionRules: ").append(toIndentedString(roomSelectionRules)).append("\n");
    sb.append("    propertyInfo: ").append(toIndentedString(propertyInfo)).append("\n");
    sb.append("    rooms: ").append(toIndentedString(rooms)).append("\n");
    sb.append("    roomCombinations: ").append(toIndentedString(roomCombinations)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing NullPointerException.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first of a nested value by four more spaces, so "a\nb" becomes
    // "a\n    b" and a child block lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
