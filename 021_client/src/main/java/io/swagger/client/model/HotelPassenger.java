/*
 * Describes one passenger as a Gson-mapped model that combines scalars with nested objects and
 * three lists, one of which holds HotelIdentityDocument instances. Chaining methods return this so
 * a passenger can be built in one expression, and the add…Item methods create each list on first
 * use. equals, hashCode and toString hand nested objects and list elements to those classes' own
 * methods, so the results depend on those implementations as well.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HotelPassenger {
  @SerializedName("passengerKey")
  private String passengerKey = null;

  /**
   * Boxed Boolean: null means unset, which is not the same as false. isIsLead returns that null,
   * and unboxing it throws NullPointerException.
   */
  @SerializedName("isLead")
  private Boolean isLead = null;

  /**
   * Of all the getters in this class, only getPtc's schema is marked required; the setter, the
   * chaining method and Gson still accept null.
   */
  @SerializedName("ptc")
  private String ptc = null;

  @SerializedName("mealPreference")
  private String mealPreference = null;

  @SerializedName("passengerInfo")
  private PassengerInfo passengerInfo = null;

  @SerializedName("loyaltyProgramAccount")
  private List<LoyaltyProgramAccount> loyaltyProgramAccount = null;

  /**
   * Each element is compared and hashed through HotelIdentityDocument's own equals and hashCode,
   * which cover all nine document fields.
   */
  @SerializedName("identityDocuments")
  private List<HotelIdentityDocument> identityDocuments = null;

  @SerializedName("contact")
  private Contact contact = null;

  @SerializedName("hotelRequests")
  private HotelRequests hotelRequests = null;

  /**
   * A list of AdditionalProperty objects under the JSON key additionalProperties. It does not
   * capture unrecognised JSON keys, and Gson skips those by default.
   */
  @SerializedName("additionalProperties")
  private List<AdditionalProperty> additionalProperties = null;

  public HotelPassenger passengerKey(String passengerKey) {
    this.passengerKey = passengerKey;
    return this;
  }

   /**
   * Get passengerKey
   * @return passengerKey
  **/
  @Schema(description = "")
  public String getPassengerKey() {
    return passengerKey;
  }

  public void setPassengerKey(String passengerKey) {
    this.passengerKey = passengerKey;
  }

  public HotelPassenger isLead(Boolean isLead) {
    this.isLead = isLead;
    return this;
  }

   /**
   * Get isLead
   * @return isLead
  **/
  @Schema(description = "")
  public Boolean isIsLead() {
    return isLead;
  }

  public void setIsLead(Boolean isLead) {
    this.isLead = isLead;
  }

  public HotelPassenger ptc(String ptc) {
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

  public HotelPassenger mealPreference(String mealPreference) {
    this.mealPreference = mealPreference;
    return this;
  }

   /**
   * Get mealPreference
   * @return mealPreference
  **/
  @Schema(description = "")
  public String getMealPreference() {
    return mealPreference;
  }

  public void setMealPreference(String mealPreference) {
    this.mealPreference = mealPreference;
  }

  public HotelPassenger passengerInfo(PassengerInfo passengerInfo) {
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

  public HotelPassenger loyaltyProgramAccount(List<LoyaltyProgramAccount> loyaltyProgramAccount) {
    this.loyaltyProgramAccount = loyaltyProgramAccount;
    return this;
  }

  /**
   * Creates the ArrayList only while the field is null; otherwise the item is appended to the
   * stored list, which may be the caller's own list if it was passed to loyaltyProgramAccount(...)
   * or the setter.
   */
  public HotelPassenger addLoyaltyProgramAccountItem(LoyaltyProgramAccount loyaltyProgramAccountItem) {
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
    return loyaltyProgramAccount;
  }

  public void setLoyaltyProgramAccount(List<LoyaltyProgramAccount> loyaltyProgramAccount) {
    this.loyaltyProgramAccount = loyaltyProgramAccount;
  }

  /**
   * The list reference is stored without copying, so a later addIdentityDocumentsItem call writes
   * into the caller's list, and changes the caller makes later show up in this passenger.
   */
  public HotelPassenger identityDocuments(List<HotelIdentityDocument> identityDocuments) {
    this.identityDocuments = identityDocuments;
    return this;
  }

  /**
   * Null items are not rejected; they are appended, print as null, and compare equal to other null
   * elements.
   */
  public HotelPassenger addIdentityDocumentsItem(HotelIdentityDocument identityDocumentsItem) {
    if (this.identityDocuments == null) {
      this.identityDocuments = new ArrayList<HotelIdentityDocument>();
    }
    this.identityDocuments.add(identityDocumentsItem);
    return this;
  }

   /**
   * Get identityDocuments
   * @return identityDocuments
  **/
  @Schema(description = "")
  public List<HotelIdentityDocument> getIdentityDocuments() {
    return identityDocuments;
  }

  public void setIdentityDocuments(List<HotelIdentityDocument> identityDocuments) {
    this.identityDocuments = identityDocuments;
  }

  public HotelPassenger contact(Contact contact) {
    this.contact = contact;
    return this;
  }

   /**
   * Get contact
   * @return contact
  **/
  @Schema(description = "")
  public Contact getContact() {
    return contact;
  }

  public void setContact(Contact contact) {
    this.contact = contact;
  }

  public HotelPassenger hotelRequests(HotelRequests hotelRequests) {
    this.hotelRequests = hotelRequests;
    return this;
  }

   /**
   * Get hotelRequests
   * @return hotelRequests
  **/
  @Schema(description = "")
  public HotelRequests getHotelRequests() {
    return hotelRequests;
  }

  public void setHotelRequests(HotelRequests hotelRequests) {
    this.hotelRequests = hotelRequests;
  }

  public HotelPassenger additionalProperties(List<AdditionalProperty> additionalProperties) {
    this.additionalProperties = additionalProperties;
    return this;
  }

  /**
   * Works like the other add…Item methods: the list is created lazily and the item appended, so
   * getAdditionalProperties returns null until either this method or a setter runs.
   */
  public HotelPassenger addAdditionalPropertiesItem(AdditionalProperty additionalPropertiesItem) {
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
    // Exact-class matching keeps equals symmetric when subclasses exist.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HotelPassenger hotelPassenger = (HotelPassenger) o;
    // Ten null-safe comparisons joined by &&; a mismatch in an early field such as passengerKey
    // ends the check before the nested objects are compared.
    return Objects.equals(this.passengerKey, hotelPassenger.passengerKey) &&
        Objects.equals(this.isLead, hotelPassenger.isLead) &&
        Objects.equals(this.ptc, hotelPassenger.ptc) &&
        Objects.equals(this.mealPreference, hotelPassenger.mealPreference) &&
        Objects.equals(this.passengerInfo, hotelPassenger.passengerInfo) &&
        Objects.equals(this.loyaltyProgramAccount, hotelPassenger.loyaltyProgramAccount) &&
        Objects.equals(this.identityDocuments, hotelPassenger.identityDocuments) &&
        Objects.equals(this.contact, hotelPassenger.contact) &&
        Objects.equals(this.hotelRequests, hotelPassenger.hotelRequests) &&
        Objects.equals(this.additionalProperties, hotelPassenger.additionalProperties);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields equals compares. Because nested lists and objects contribute
    // their own hash codes, changing a contained identity document after the passenger is used as
    // a map key changes the passenger's hash.
    return Objects.hash(passengerKey, isLead, ptc, mealPreference, passengerInfo, loyaltyProgramAccount, identityDocuments, contact, hotelRequests, additionalProperties);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class HotelPassenger {\n");
    
    sb.append("    passengerKey: ").append(toIndentedString(passengerKey)).append("\n");
    sb.append("    isLead: ").append(toIndentedString(isLead)).append("\n");
    sb.append("    ptc: ").append(toIndentedString(ptc)).append("\n");
    sb.append("    mealPreference: ").append(toIndentedString(mealPreference)).append("\n");
    sb.append("    passengerInfo: ").append(toIndentedString(passengerInfo)).append("\n");
    sb.append("    loyaltyProgramAccount: ").append(toIndentedString(loyaltyProgramAccount)).append("\n");
    sb.append("    identityDocuments: ").append(toIndentedString(identityDocuments)).append("\n");
    sb.append("    contact: ").append(toIndentedString(contact)).append("\n");
    sb.append("    hotelRequests: ").append(toIndentedString(hotelRequests)).append("\n");
    sb.append("    additionalProperties: ").append(toIndentedString(additionalProperties)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents a nested object's multi-line text by four spaces per level, so a contact block
    // prints one level deeper than the passenger's own fields.
    return o.toString().replace("\n", "\n    ");
  }
}
