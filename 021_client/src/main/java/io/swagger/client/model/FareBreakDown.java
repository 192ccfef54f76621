/*
 * Holds one breakdown entry that a Fare lists: a key, a list of passenger key strings, fareType
 * and paxType strings, a PaxRate, and lists of FareReference and Penalty entries, all mapped to
 * JSON through Gson SerializedName. passengerKeys starts as an empty ArrayList, so
 * addPassengerKeysItem appends without a null check, while fareReference and penalties start null
 * and are created on first add. Chaining methods, getters and setters act on the same fields with
 * no required call order, and equals, hashCode and toString cover all seven fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * FareBreakDown
 */

public class FareBreakDown {
  @SerializedName("fareBreakdownKey")
  private String fareBreakdownKey = null;

  /**
   * Starts as an empty list, so a freshly constructed object reports an empty list rather than
   * null; the setter or chaining method replaces it, null included.
   */
  @SerializedName("passengerKeys")
  private List<String> passengerKeys = new ArrayList<>();

  /**
   * A plain String here, whereas Fare's fareType field is typed FareType, so values can't be
   * assigned across without conversion.
   */
  @SerializedName("fareType")
  private String fareType = null;

  @SerializedName("fareReference")
  private List<FareReference> fareReference = null;

  /**
   * Free text; nothing here limits the values it may hold.
   */
  @SerializedName("paxType")
  private String paxType = null;

  @SerializedName("paxRate")
  private PaxRate paxRate = null;

  @SerializedName("penalties")
  private List<Penalty> penalties = null;

  public FareBreakDown fareBreakdownKey(String fareBreakdownKey) {
    this.fareBreakdownKey = fareBreakdownKey;
    return this;
  }

   /**
   * Get fareBreakdownKey
   * @return fareBreakdownKey
  **/
  @Schema(required = true, description = "")
  public String getFareBreakdownKey() {
    return fareBreakdownKey;
  }

  public void setFareBreakdownKey(String fareBreakdownKey) {
    this.fareBreakdownKey = fareBreakdownKey;
  }

  /**
   * Replaces the default empty list with the caller's list; passing null makes a later
   * addPassengerKeysItem throw NullPointerException.
   */
  public FareBreakDown passengerKeys(List<String> passengerKeys) {
    this.passengerKeys = passengerKeys;
    return this;
  }

  /**
   * Appends straight to the current list, relying on the initial empty ArrayList; if the list was
   * swapped for an unmodifiable one, add throws UnsupportedOperationException.
   */
  public FareBreakDown addPassengerKeysItem(String passengerKeysItem) {
    this.passengerKeys.add(passengerKeysItem);
    return this;
  }

   /**
   * Get passengerKeys
   * @return passengerKeys
  **/
  @Schema(required = true, description = "")
  public List<String> getPassengerKeys() {
    return passengerKeys;
  }

  public void setPassengerKeys(List<String> passengerKeys) {
    this.passengerKeys = passengerKeys;
  }

  public FareBreakDown fareType(String fareType) {
    this.fareType = fareType;
    return this;
  }

   /**
   * Get fareType
   * @return fareType
  **/
  @Schema(description = "")
  public String getFareType() {
    return fareType;
  }

  public void setFareType(String fareType) {
    this.fareType = fareType;
  }

  public FareBreakDown fareReference(List<FareReference> fareReference) {
    this.fareReference = fareReference;
    return this;
  }

  /**
   * Creates the list on the first add while fareReference is null, then appends; e.g. two calls on
   * a new object leave a two-element list in call order.
   */
  public FareBreakDown addFareReferenceItem(FareReference fareReferenceItem) {
    if (this.fareReference == null) {
      this.fareReference = new ArrayList<>();
    }
    this.fareReference.add(fareReferenceItem);
    return this;
  }

   /**
   * Get fareReference
   * @return fareReference
  **/
  @Schema(description = "")
  public List<FareReference> getFareReference() {
    return fareReference;
  }

  public void setFareReference(List<FareReference> fareReference) {
    this.fareReference = fareReference;
  }

  public FareBreakDown paxType(String paxType) {
    this.paxType = paxType;
    return this;
  }

   /**
   * Get paxType
   * @return paxType
  **/
  @Schema(description = "")
  public String getPaxType() {
    return paxType;
  }

  public void setPaxType(String paxType) {
    this.paxType = paxType;
  }

  public FareBreakDown paxRate(PaxRate paxRate) {
    this.paxRate = paxRate;
    return this;
  }

   /**
   * Get paxRate
   * @return paxRate
  **/
  @Schema(description = "")
  public PaxRate getPaxRate() {
    return paxRate;
  }

  public void setPaxRate(PaxRate paxRate) {
    this.paxRate = paxRate;
  }

  public FareBreakDown penalties(List<Penalty> penalties) {
    this.penalties = penalties;
    return this;
  }

  /**
   * Same lazy creation as addFareReferenceItem, applied to penalties.
   */
  public FareBreakDown addPenaltiesItem(Penalty penaltiesItem) {
    if (this.penalties == null) {
      this.penalties = new ArrayList<>();
    }
    this.penalties.add(penaltiesItem);
    return this;
  }

   /**
   * Get penalties
   * @return penalties
  **/
  @Schema(description = "")
  public List<Penalty> getPenalties() {
    return penalties;
  }

  public void setPenalties(List<Penalty> penalties) {
    this.penalties = penalties;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class check keeps equals symmetric when subclasses exist.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FareBreakDown fareBreakDown = (FareBreakDown) o;
    // List fields compare by order and contents, so the same passenger keys in a different order
    // make two breakdowns unequal, and an empty passengerKeys list never equals a null one.
    return Objects.equals(this.fareBreakdownKey, fareBreakDown.fareBreakdownKey) &&
        Objects.equals(this.passengerKeys, fareBreakDown.passengerKeys) &&
        Objects.equals(this.fareType, fareBreakDown.fareType) &&
        Objects.equals(this.fareReference, fareBreakDown.fareReference) &&
        Objects.equals(this.paxType, fareBreakDown.paxType) &&
        Objects.equals(this.paxRate, fareBreakDown.paxRate) &&
        Objects.equals(this.penalties, fareBreakDown.penalties);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields as equals; an empty passengerKeys list hashes as 1 and a null
    // one as 0, so the two differ here just as they do in equals.
    return Objects.hash(fareBreakdownKey, passengerKeys, fareType, fareReference, paxType, paxRate, penalties);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FareBreakDown {\n");
    
    sb.append("    fareBreakdownKey: ").append(toIndentedString(fareBreakdownKey)).append("\n");
    // Prints as a bracketed list, e.g. [p1, p2], or as null if it was set to null.
    sb.append("    passengerKeys: ").append(toIndentedString(passengerKeys)).append("\n");
    sb.append("    fareType: ").append(toIndentedString(fareType)).append("\n");
    sb.append("    fareReference: ").append(toIndentedString(fareReference)).append("\n");
    sb.append("    paxType: ").append(toIndentedString(paxType)).append("\n");
    sb.append("    paxRate: ").append(toIndentedString(paxRate)).append("\n");
    sb.append("    penalties: ").append(toIndentedString(penalties)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so nested objects such as paxRate line up
    // under this class's field names.
    return o.toString().replace("\n", "\n    ");
  }

}
