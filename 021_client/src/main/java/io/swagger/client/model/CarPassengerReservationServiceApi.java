/*
 * Holds one passenger entry of a car reservation as a Gson-mapped bean, where each field is bound
 * to the JSON key written in its @SerializedName. Renaming a Java field therefore leaves the wire
 * format alone, but changing the annotation string does not. Values come in three ways: a fluent
 * method that returns this for chaining, a void setter, or, for the three lists, an add…Item
 * method that creates the list on first use. equals, hashCode and toString all read the same eight
 * fields, so any new field has to be added to all three to keep them in step.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CarPassengerReservationServiceApi {
  /**
   * Every field starts as null, which stands for "not given". A key missing from the JSON leaves
   * its field at that null.
   */
  @SerializedName("passengerKey")
  private String passengerKey = null;

  @SerializedName("ptc")
  private String ptc = null;

  @SerializedName("leadPassenger")
  private Boolean leadPassenger = null;

  @SerializedName("passengerInfo")
  private PassengerInfo passengerInfo = null;

  @SerializedName("contact")
  private CarContactReservationServiceApi contact = null;

  @SerializedName("loyaltyProgramAccount")
  private List<LoyaltyProgramAccount> loyaltyProgramAccount = null;

  @SerializedName("identityDocuments")
  private List<CarIdentityDocument> identityDocuments = null;

  @SerializedName("additionalProperties")
  private List<AdditionalProperty> additionalProperties = null;

  public CarPassengerReservationServiceApi passengerKey(String passengerKey) {
    this.passengerKey = passengerKey;
    return this;
  }

   /**
   * Get passengerKey
   * @return passengerKey
  **/
  @Schema(required = true, description = "")
  public String getPassengerKey() {
    return passengerKey;
  }

  public void setPassengerKey(String passengerKey) {
    this.passengerKey = passengerKey;
  }

  public CarPassengerReservationServiceApi ptc(String ptc) {
    this.ptc = ptc;
    return this;
  }

   /**
   * Get ptc
   * @return ptc
  **/
  @Schema(required = true, description = "")
  public String getPtc() {
    return ptc;
  }

  public void setPtc(String ptc) {
    this.ptc = ptc;
  }

  /**
   * leadPassenger is a Boolean object, not a boolean, so it has three states. isLeadPassenger
   * returns it unchanged, and unboxing a null result into a boolean throws NullPointerException.
   */
  public CarPassengerReservationServiceApi leadPassenger(Boolean leadPassenger) {
    this.leadPassenger = leadPassenger;
    return this;
  }

   /**
   * Get leadPassenger
   * @return leadPassenger
  **/
  @Schema(description = "")
  public Boolean isLeadPassenger() {
    return leadPassenger;
  }

  public void setLeadPassenger(Boolean leadPassenger) {
    this.leadPassenger = leadPassenger;
  }

  public CarPassengerReservationServiceApi passengerInfo(PassengerInfo passengerInfo) {
    this.passengerInfo = passengerInfo;
    return this;
  }

   /**
   * Get passengerInfo
   * @return passengerInfo
  **/
  @Schema(description = "")
  public PassengerInfo getPassengerInfo() {
    return passengerInfo;
  }

  public void setPassengerInfo(PassengerInfo passengerInfo) {
    this.passengerInfo = passengerInfo;
  }

  public CarPassengerReservationServiceApi contact(CarContactReservationServiceApi contact) {
    this.contact = contact;
    return this;
  }

   /**
   * Get contact
   * @return contact
  **/
  @Schema(description = "")
  public CarContactReservationServiceApi getContact() {
    return contact;
  }

  public void setContact(CarContactReservationServiceApi contact) {
    this.contact = contact;
  }

  public CarPassengerReservationServiceApi loyaltyProgramAccount(List<LoyaltyProgramAccount> loyaltyProgramAccount) {
    this.loyaltyProgramAccount = loyaltyProgramAccount;
    return this;
  }

  /**
   * The list is created only when none exists yet, so the first call on a fresh object yields an
   * ArrayList holding one item. If a list was already supplied through loyaltyProgramAccount(...)
   * or the setter, the item is appended to that same list object, which the caller still holds. An
   * unmodifiable list makes add throw UnsupportedOperationException.
   */
  public CarPassengerReservationServiceApi addLoyaltyProgramAccountItem(LoyaltyProgramAccount loyaltyProgramAccountItem) {
    if (this.loyaltyProgramAccount == null) {
      this.loyaltyProgramAccount = new ArrayList<LoyaltyProgramAccount>();
    }
    this.loyaltyProgramAccount.add(loyaltyProgramAccountItem);
    return this;
  }

   /**
   * Get loyaltyProgramAccount
   * @return loyaltyProgramAccount
  **/
  @Schema(description = "")
  public List<LoyaltyProgramAccount> getLoyaltyProgramAccount() {
    // This returns the stored list itself, so changes made through it appear in this object and
    // affect its equals and hashCode.
    return loyaltyProgramAccount;
  }

  public void setLoyaltyProgramAccount(List<LoyaltyProgramAccount> loyaltyProgramAccount) {
    this.loyaltyProgramAccount = loyaltyProgramAccount;
  }

  public CarPassengerReservationServiceApi identityDocuments(List<CarIdentityDocument> identityDocuments) {
    this.identityDocuments = identityDocuments;
    return this;
  }

  /**
   * This uses the same lazy creation as addLoyaltyProgramAccountItem. Duplicates and null items
   * are appended without any check.
   */
  public CarPassengerReservationServiceApi addIdentityDocumentsItem(CarIdentityDocument identityDocumentsItem) {
    if (this.identityDocuments == null) {
      this.identityDocuments = new ArrayList<CarIdentityDocument>();
    }
    this.identityDocuments.add(identityDocumentsItem);
    return this;
  }

   /**
   * Get identityDocuments
   * @return identityDocuments
  **/
  @Schema(description = "")
  public List<CarIdentityDocument> getIdentityDocuments() {
    return identityDocuments;
  }

  public void setIdentityDocuments(List<CarIdentityDocument> identityDocuments) {
    this.identityDocuments = identityDocuments;
  }

  public CarPassengerReservationServiceApi additionalProperties(List<AdditionalProperty> additionalProperties) {
    this.additionalProperties = additionalProperties;
    return this;
  }

  /**
   * The list is created on first add, exactly as in the other two add…Item methods.
   */
  public CarPassengerReservationServiceApi addAdditionalPropertiesItem(AdditionalProperty additionalPropertiesItem) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means a subclass instance never equals an
    // instance of this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CarPassengerReservationServiceApi carPassengerReservationServiceApi = (CarPassengerReservationServiceApi) o;
    // Objects.equals counts two nulls as equal. Lists compare element by element in order, so [A,
    // B] and [B, A] are unequal.
    return Objects.equals(this.passengerKey, carPassengerReservationServiceApi.passengerKey) &&
        Objects.equals(this.ptc, carPassengerReservationServiceApi.ptc) &&
        Objects.equals(this.leadPassenger, carPassengerReservationServiceApi.leadPassenger) &&
        Objects.equals(this.passengerInfo, carPassengerReservationServiceApi.passengerInfo) &&
        Objects.equals(this.contact, carPassengerReservationServiceApi.contact) &&
        Objects.equals(this.loyaltyProgramAccount, carPassengerReservationServiceApi.loyaltyProgramAccount) &&
        Objects.equals(this.identityDocuments, carPassengerReservationServiceApi.identityDocuments) &&
        Objects.equals(this.additionalProperties, carPassengerReservationServiceApi.additionalProperties);
  }

  @Override
  public int hashCode() {
    // This hashes the same eight fields that equals compares, so equal objects get equal hash
    // codes. Because lists hash by content, mutating a list after this object goes into a HashSet
    // or becomes a HashMap key leaves it filed under a stale hash.
    return Objects.hash(passengerKey, ptc, leadPassenger, passengerInfo, contact, loyaltyProgramAccount, identityDocuments, additionalProperties);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CarPassengerReservationServiceApi {\n");
    
    // Each value passes through toIndentedString so that a nested model's multi-line output stays
    // indented under its label.
    sb.append("    passengerKey: ").append(toIndentedString(passengerKey)).append("\n");
    sb.append("    ptc: ").append(toIndentedString(ptc)).append("\n");
    sb.append("    leadPassenger: ").append(toIndentedString(leadPassenger)).append("\n");
    sb.append("    passengerInfo: ").append(toIndentedString(passengerInfo)).append("\n");
    sb.append("    contact: ").append(toIndentedString(contact)).append("\n");
    sb.append("    loyaltyProgramAccount: ").append(toIndentedString(loyaltyProgramAccount)).append("\n");
    sb.append("    identityDocuments: ").append(toIndentedString(identityDocuments)).append("\n");
    sb.append("    additionalProperties: ").append(toIndentedString(additionalProperties)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as the text "null" instead of calling toString on it, which would throw.
    if (o == null) {
      return "null";
    }
    // Only the line breaks get four spaces added: "a\nb" becomes "a\n    b". The first line needs
    // none because it follows the label on the same output line.
    return o.toString().replace("\n", "\n    ");
  }

}
