package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BookingRoom {
  @SerializedName("roomIndex")
  private Integer roomIndex = null;

  @SerializedName("roomKey")
  private String roomKey = null;

  @SerializedName("supplementKey")
  private List<String> supplementKey = null;

  @SerializedName("passengers")
  private List<HotelPassenger> passengers = null;

  /**
   * roomIndex is a boxed Integer, so an absent value stays null rather than 0, and equals compares
   * it by value through Objects.equals.
   */
  public BookingRoom roomIndex(Integer roomIndex) {
    this.roomIndex = roomIndex;
    return this;
  }

   /**
   * Get roomIndex
   * @return roomIndex
  **/
  @Schema(description = "")
  public Integer getRoomIndex() {
    return roomIndex;
  }

  public void setRoomIndex(Integer roomIndex) {
    this.roomIndex = roomIndex;
  }

  public BookingRoom roomKey(String roomKey) {
    this.roomKey = roomKey;
    return this;
  }

   /**
   * Get roomKey
   * @return roomKey
  **/
  @Schema(required = true, description = "")
  public String getRoomKey() {
    return roomKey;
  }

  public void setRoomKey(String roomKey) {
    this.roomKey = roomKey;
  }

  public BookingRoom supplementKey(List<String> supplementKey) {
    this.supplementKey = supplementKey;
    return this;
  }

  /**
   * Creates the list on the first add, so a new BookingRoom can be filled by repeated
   * addSupplementKeyItem calls without setting a list first; duplicate keys are kept.
   */
  public BookingRoom addSupplementKeyItem(String supplementKeyItem) {
    if (this.supplementKey == null) {
      this.supplementKey = new ArrayList<>();
    }
    this.supplementKey.add(supplementKeyItem);
    return this;
  }

   /**
   * Get supplementKey
   * @return supplementKey
  **/
  @Schema(description = "")
  public List<String> getSupplementKey() {
    return supplementKey;
  }

  public void setSupplementKey(List<String> supplementKey) {
    this.supplementKey = supplementKey;
  }

  public BookingRoom passengers(List<HotelPassenger> passengers) {
    this.passengers = passengers;
    return this;
  }

  /**
   * Same lazy pattern; a list passed through passengers(...) is stored by reference, so this
   * appends to the caller's own list.
   */
  public BookingRoom addPassengersItem(HotelPassenger passengersItem) {
    if (this.passengers == null) {
      this.passengers = new ArrayList<>();
    }
    this.passengers.add(passengersItem);
    return this;
  }

   /**
   * Get passengers
   * @return passengers
  **/
  @Schema(description = "")
  public List<HotelPassenger> getPassengers() {
    return passengers;
  }

  public void setPassengers(List<HotelPassenger> passengers) {
    this.passengers = passengers;
  }


  /**
   * Two rooms whose passengers are the same but in a different order are not equal, because List
   * equality is positional.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BookingRoom bookingRoom = (BookingRoom) o;
    return Objects.equals(this.roomIndex, bookingRoom.roomIndex) &&
        Objects.equals(this.roomKey, bookingRoom.roomKey) &&
        Objects.equals(this.supplementKey, bookingRoom.supplementKey) &&
        Objects.equals(this.passengers, bookingRoom.passengers);
  }

  @Override
  public int hashCode() {
    return Objects.hash(roomIndex, roomKey, supplementKey, passengers);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class BookingRoom {\n");
    
    sb.append("    roomIndex: ").append(toIndentedString(roomIndex)).append("\n");
    sb.append("    roomKey: ").append(toIndentedString(roomKey)).append("\n");
    sb.append("    supplementKey: ").append(toIndentedString(supplementKey)).append("\n");
    sb.append("    passengers: ").append(toIndentedString(passengers)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // An unset field prints as the text "null" so its label still appears.
    if (o == null) {
      return "null";
    }
    // Example: a nested value printing "a\nb" becomes "a\n    b", keeping its later lines under
    // the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
