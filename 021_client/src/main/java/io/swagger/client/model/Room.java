/*
 * Holds one room's data for JSON exchange, with each field tied to a fixed JSON key by
 * @SerializedName. Every field starts as null and gets three accessors: a fluent method that sets
 * it and returns this for chaining, a getter, and a void setter. The three list fields also get an
 * add-item method that creates the list on first use. equals and hashCode both use the same
 * nineteen fields, and toString prints them one per line, indenting nested values through
 * toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Room
 */
public class Room {
  /**
   * Every field starts null, so a field never set reads as null rather than a default such as 0 or
   * an empty string. The annotation fixes the JSON key, so renaming the Java field does not change
   * the key.
   */
  @SerializedName("roomIndex")
  private Integer roomIndex = null;

  @SerializedName("roomKey")
  private String roomKey = null;

  @SerializedName("roomId")
  private String roomId = null;

  @SerializedName("ruleInfo")
  private String ruleInfo = null;

  @SerializedName("roomTypeName")
  private String roomTypeName = null;

  @SerializedName("roomTypeDesc")
  private String roomTypeDesc = null;

  @SerializedName("bedType")
  private String bedType = null;

  @SerializedName("roomView")
  private String roomView = null;

  @SerializedName("maxOccupancy")
  private Integer maxOccupancy = null;

  @SerializedName("sizeMeasurement")
  private String sizeMeasurement = null;

  @SerializedName("passengerMandatoryData")
  private PassengerMandatoryData passengerMandatoryData = null;

  @SerializedName("roomImages")
  private RoomImages roomImages = null;

  @SerializedName("ratePlan")
  private RatePlan ratePlan = null;

  @SerializedName("roomRate")
  private RoomRate roomRate = null;

  /**
   * Stays null until offers(...), setOffers(...) or addOffersItem(...) runs. A null list and an
   * empty list are not equal under equals, so the two states must not be mixed up.
   */
  @SerializedName("offers")
  private List<Offer> offers = null;

  @SerializedName("supplements")
  private List<Supplement> supplements = null;

  @SerializedName("rateNotes")
  private String rateNotes = null;

  @SerializedName("financialInfo")
  private FinancialInfo financialInfo = null;

  @SerializedName("additionalProperties")
  private List<AdditionalProperty> additionalProperties = null;

  /**
   * Sets the field and returns this so calls can be chained, e.g. new
   * Room().roomIndex(1).roomKey("k") leaves roomIndex 1 and roomKey "k" on the same object.
   */
  public Room roomIndex(Integer roomIndex) {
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

  /**
   * Has the same effect as the fluent roomIndex(...) but returns nothing, for bean-style callers.
   */
  public void setRoomIndex(Integer roomIndex) {
    this.roomIndex = roomIndex;
  }

  public Room roomKey(String roomKey) {
    this.roomKey = roomKey;
    return this;
  }

   /**
   * Get roomKey
   * @return roomKey
  **/
  @Schema(description = "")
  public String getRoomKey() {
    return roomKey;
  }

  public void setRoomKey(String roomKey) {
    this.roomKey = roomKey;
  }

  public Room roomId(String roomId) {
    this.roomId = roomId;
    return this;
  }

   /**
   * Get roomId
   * @return roomId
  **/
  @Schema(description = "")
  public String getRoomId() {
    return roomId;
  }

  public void setRoomId(String roomId) {
    this.roomId = roomId;
  }

  public Room ruleInfo(String ruleInfo) {
    this.ruleInfo = ruleInfo;
    return this;
  }

   /**
   * Get ruleInfo
   * @return ruleInfo
  **/
  @Schema(description = "")
  public String getRuleInfo() {
    return ruleInfo;
  }

  public void setRuleInfo(String ruleInfo) {
    this.ruleInfo = ruleInfo;
  }

  public Room roomTypeName(String roomTypeName) {
    this.roomTypeName = roomTypeName;
    return this;
  }

   /**
   * Get roomTypeName
   * @return roomTypeName
  **/
  @Schema(description = "")
  public String getRoomTypeName() {
    return roomTypeName;
  }

  public void setRoomTypeName(String roomTypeName) {
    this.roomTypeName = roomTypeName;
  }

  public Room roomTypeDesc(String roomTypeDesc) {
    this.roomTypeDesc = roomTypeDesc;
    return this;
  }

   /**
   * Get roomTypeDesc
   * @return roomTypeDesc
  **/
  @Schema(description = "")
  public String getRoomTypeDesc() {
    return roomTypeDesc;
  }

  public void setRoomTypeDesc(String roomTypeDesc) {
    this.roomTypeDesc = roomTypeDesc;
  }

  public Room bedType(String bedType) {
    this.bedType = bedType;
    return this;
  }

   /**
   * Get bedType
   * @return bedType
  **/
  @Schema(description = "")
  public String getBedType() {
    return bedType;
  }

  public void setBedType(String bedType) {
    this.bedType = bedType;
  }

  public Room roomView(String roomView) {
    this.roomView = roomView;
    return this;
  }

   /**
   * Get roomView
   * @return roomView
  **/
  @Schema(description = "")
  public String getRoomView() {
    return roomView;
  }

  public void setRoomView(String roomView) {
    this.roomView = roomView;
  }

  public Room maxOccupancy(Integer maxOccupancy) {
    this.maxOccupancy = maxOccupancy;
    return this;
  }

   /**
   * Get maxOccupancy
   * @return maxOccupancy
  **/
  @Schema(description = "")
  public Integer getMaxOccupancy() {
    return maxOccupancy;
  }

  public void setMaxOccupancy(Integer maxOccupancy) {
    this.maxOccupancy = maxOccupancy;
  }

  public Room sizeMeasurement(String sizeMeasurement) {
    this.sizeMeasurement = sizeMeasurement;
    return this;
  }

   /**
   * Get sizeMeasurement
   * @return sizeMeasurement
  **/
  @Schema(description = "")
  public String getSizeMeasurement() {
    return sizeMeasurement;
  }

  public void setSizeMeasurement(String sizeMeasurement) {
    this.sizeMeasurement = sizeMeasurement;
  }

  public Room passengerMandatoryData(PassengerMandatoryData passengerMandatoryData) {
    this.passengerMandatoryData = passengerMandatoryData;
    return this;
  }

   /**
   * Get passengerMandatoryData
   * @return passengerMandatoryData
  **/
  @Schema(description = "")
  public PassengerMandatoryData getPassengerMandatoryData() {
    return passengerMandatoryData;
  }

  public void setPassengerMandatoryData(PassengerMandatoryData passengerMandatoryData) {
    this.passengerMandatoryData = passengerMandatoryData;
  }

  public Room roomImages(RoomImages roomImages) {
    this.roomImages = roomImages;
    return this;
  }

   /**
   * Get roomImages
   * @return roomImages
  **/
  @Schema(description = "")
  public RoomImages getRoomImages() {
    return roomImages;
  }

  public void setRoomImages(RoomImages roomImages) {
    this.roomImages = roomImages;
  }

  public Room ratePlan(RatePlan ratePlan) {
    this.ratePlan = ratePlan;
    return this;
  }

   /**
   * Get ratePlan
   * @return ratePlan
  **/
  @Schema(description = "")
  public RatePlan getRatePlan() {
    return ratePlan;
  }

  public void setRatePlan(RatePlan ratePlan) {
    this.ratePlan = ratePlan;
  }

  public Room roomRate(RoomRate roomRate) {
    this.roomRate = roomRate;
    return this;
  }

   /**
   * Get roomRate
   * @return roomRate
  **/
  @Schema(description = "")
  public RoomRate getRoomRate() {
    return roomRate;
  }

  public void setRoomRate(RoomRate roomRate) {
    this.roomRate = roomRate;
  }

  /**
   * Keeps the caller's list reference itself. Later changes the caller makes to that list show up
   * in this Room, and addOffersItem appends to that same list.
   */
  public Room offers(List<Offer> offers) {
    this.offers = offers;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is still null, then appends. If a list was passed in
   * earlier, the item goes into that list, and an unmodifiable list makes add throw
   * UnsupportedOperationException. ArrayList accepts a null item.
   */
  public Room addOffersItem(Offer offersItem) {
    if (this.offers == null) {
      this.offers = new ArrayList<Offer>();
    }
    this.offers.add(offersItem);
    return this;
  }

   /**
   * Get offers
   * @return offers
  **/
  @Schema(description = "")
  public List<Offer> getOffers() {
    // Returns the held list, not a copy, so edits to it change this Room. It returns null if no
    // list was ever set or added to.
    return offers;
  }

  public void setOffers(List<Offer> offers) {
    this.offers = offers;
  }

  public Room supplements(List<Supplement> supplements) {
    this.supplements = supplements;
    return this;
  }

  /**
   * Same lazy creation as addOffersItem: the first call on a null field makes a new ArrayList, and
   * later calls append to whatever list is held.
   */
  public Room addSupplementsItem(Supplement supplementsItem) {
    if (this.supplements == null) {
      this.supplements = new ArrayList<Supplement>();
    }
    this.supplements.add(supplementsItem);
    return this;
  }

   /**
   * Get supplements
   * @return supplements
  **/
  @Schema(description = "")
  public List<Supplement> getSupplements() {
    return supplements;
  }

  public void setSupplements(List<Supplement> supplements) {
    this.supplements = supplements;
  }

  public Room rateNotes(String rateNotes) {
    this.rateNotes = rateNotes;
    return this;
  }

   /**
   * Get rateNotes
   * @return rateNotes
  **/
  @Schema(description = "")
  public String getRateNotes() {
    return rateNotes;
  }

  public void setRateNotes(String rateNotes) {
    this.rateNotes = rateNotes;
  }

  public Room financialInfo(FinancialInfo financialInfo) {
    this.financialInfo = financialInfo;
    return this;
  }

   /**
   * Get financialInfo
   * @return financialInfo
  **/
  @Schema(description = "")
  public FinancialInfo getFinancialInfo() {
    return financialInfo;
  }

  public void setFinancialInfo(FinancialInfo financialInfo) {
    this.financialInfo = financialInfo;
  }

  public Room additionalProperties(List<AdditionalProperty> additionalProperties) {
    this.additionalProperties = additionalProperties;
    return this;
  }

  /**
   * Appends to the held list, creating an ArrayList first only if the field is null.
   */
  public Room addAdditionalPropertiesItem(AdditionalProperty additionalPropertiesItem) {
    if (this.additionalProperties == null) {
      this.additionalProperties = new ArrayList<AdditionalProperty>();
    }
    this.additionalProperties.add(additionalPropertiesItem);
    return this;
  }

   /**
   * Get additionalProperties
   * @return additionalProperties
  **/
  @Schema(description = "")
  public List<AdditionalProperty> getAdditionalProperties() {
    return additionalProperties;
  }

  public void setAdditionalProperties(List<AdditionalProperty> additionalProperties) {
    this.additionalProperties = additionalProperties;
  }


  /**
   * The getClass comparison means an instance of any subclass never equals a plain Room, even with
   * the same field values.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Room room = (Room) o;
    // Compares every field with the null-safe Objects.equals. Lists compare element by element in
    // order, so the same offers in a different order make the rooms unequal.
    return Objects.equals(this.roomIndex, room.roomIndex) &&
        Objects.equals(this.roomKey, room.roomKey) &&
        Objects.equals(this.roomId, room.roomId) &&
        Objects.equals(this.ruleInfo, room.ruleInfo) &&
        Objects.equals(this.roomTypeName, room.roomTypeName) &&
        Objects.equals(this.roomTypeDesc, room.roomTypeDesc) &&
        Objects.equals(this.bedType, room.bedType) &&
        Objects.equals(this.roomView, room.roomView) &&
        Objects.equals(this.maxOccupancy, room.maxOccupancy) &&
        Objects.equals(this.sizeMeasurement, room.sizeMeasurement) &&
        Objects.equals(this.passengerMandatoryData, room.passengerMandatoryData) &&
        Objects.equals(this.roomImages, room.roomImages) &&
        Objects.equals(this.ratePlan, room.ratePlan) &&
        Objects.equals(this.roomRate, room.roomRate) &&
        Objects.equals(this.offers, room.offers) &&
        Objects.equals(this.supplements, room.supplements) &&
        Objects.equals(this.rateNotes, room.rateNotes) &&
        Objects.equals(this.financialInfo, room.financialInfo) &&
        Objects.equals(this.additionalProperties, room.additionalProperties);
  }

  /**
   * Hashes the same nineteen fields that equals compares, which keeps equal rooms on equal hashes.
   * A new field must go into both methods. Changing a field after a Room is placed in a HashSet or
   * used as a HashMap key changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(roomIndex, roomKey, roomId, ruleInfo, roomTypeName, roomTypeDesc, bedType, roomView, maxOccupancy, sizeMeasurement, passengerMandatoryData, roomImages, ratePlan, roomRate, offers, supplements, rateNotes, financialInfo, additionalProperties);
  }


  @Override
  public String toString() {
    // Builds output such as "class Room {\n    roomIndex: 3\n ... }", one field per line in
    // declaration order, with null fields printed as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class Room {\n");
    
    sb.append("    roomIndex: ").append(toIndentedString(roomIndex)).append("\n");
    sb.append("    roomKey: ").append(toIndentedString(roomKey)).append("\n");
    sb.append("    roomId: ").append(toIndentedString(roomId)).append("\n");
    sb.append("    ruleInfo: ").append(toIndentedString(ruleInfo)).append("\n");
    sb.append("    roomTypeName: ").append(toIndentedString(roomTypeName)).append("\n");
    sb.append("    roomTypeDesc: ").append(toIndentedString(roomTypeDesc)).append("\n");
    sb.append("    bedType: ").append(toIndentedString(bedType)).append("\n");
    sb.append("    roomView: ").append(toIndentedString(roomView)).append("\n");
    sb.append("    maxOccupancy: ").append(toIndentedString(maxOccupancy)).append("\n");
    sb.append("    sizeMeasurement: ").append(toIndentedString(sizeMeasurement)).append("\n");
    sb.append("    passengerMandatoryData: ").append(toIndentedString(passengerMandatoryData)).append("\n");
    sb.append("    roomImages: ").append(toIndentedString(roomImages)).append("\n");
    sb.append("    ratePlan: ").append(toIndentedString(ratePlan)).append("\n");
    sb.append("    roomRate: ").append(toIndentedString(roomRate)).append("\n");
    sb.append("    offers: ").append(toIndentedString(offers)).append("\n");
    sb.append("    supplements: ").append(toIndentedString(supplements)).append("\n");
    sb.append("    rateNotes: ").append(toIndentedString(rateNotes)).append("\n");
    sb.append("    financialInfo: ").append(toIndentedString(financialInfo)).append("\n");
    sb.append("    additionalProperties: ").append(toIndentedString(additionalProperties)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Turns a null field into the text "null" instead of calling toString on null.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break so a nested value sits under its label. For example,
    // "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
