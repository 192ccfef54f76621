package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Cabin {
  @SerializedName("airEquipType")
  private String airEquipType = null;

  @SerializedName("deck")
  private List<Deck> deck = null;

  @SerializedName("segmentPassengerMapping")
  private SegmentPassengerMapping segmentPassengerMapping = null;

  public Cabin airEquipType(String airEquipType) {
    this.airEquipType = airEquipType;
    return this;
  }

   /**
   * Get airEquipType
   * @return airEquipType
  **/
  @Schema(description = "")
  public String getAirEquipType() {
    return airEquipType;
  }

  public void setAirEquipType(String airEquipType) {
    this.airEquipType = airEquipType;
  }

  /**
   * Replaces any earlier deck list, including items added through addDeckItem; passing null clears
   * it.
   */
  public Cabin deck(List<Deck> deck) {
    this.deck = deck;
    return this;
  }

  /**
   * If deck is null a new ArrayList is made before the add, so the first call on a new Cabin
   * works; otherwise the current list is extended in place.
   */
  public Cabin addDeckItem(Deck deckItem) {
    if (this.deck == null) {
      this.deck = new ArrayList<>();
    }
    this.deck.add(deckItem);
    return this;
  }

   /**
   * Get deck
   * @return deck
  **/
  @Schema(description = "")
  public List<Deck> getDeck() {
    return deck;
  }

  public void setDeck(List<Deck> deck) {
    this.deck = deck;
  }

  public Cabin segmentPassengerMapping(SegmentPassengerMapping segmentPassengerMapping) {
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
   * A Cabin whose deck is null differs from one with an empty deck list, since
   * Objects.equals(null, emptyList) is false.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Cabin cabin = (Cabin) o;
    return Objects.equals(this.airEquipType, cabin.airEquipType) &&
        Objects.equals(this.deck, cabin.deck) &&
        Objects.equals(this.segmentPassengerMapping, cabin.segmentPassengerMapping);
  }

  /**
   * Uses the same fields as equals, which keeps equal cabins at equal hash codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(airEquipType, deck, segmentPassengerMapping);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Cabin {\n");
    
    sb.append("    airEquipType: ").append(toIndentedString(airEquipType)).append("\n");
    sb.append("    deck: ").append(toIndentedString(deck)).append("\n");
    sb.append("    segmentPassengerMapping: ").append(toIndentedString(segmentPassengerMapping)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A missing field prints as "null" rather than throwing from toString.
    if (o == null) {
      return "null";
    }
    // Each newline in a nested value's text gains four spaces, so a multi-line Deck list stays
    // indented under "deck:".
    return o.toString().replace("\n", "\n    ");
  }

}
