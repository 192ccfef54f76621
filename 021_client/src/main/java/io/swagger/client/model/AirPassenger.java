/*
 * Holds one passenger record as a mutable bean whose fields Gson maps to and from the JSON keys
 * named in each SerializedName annotation. Every field starts null. Callers fill it either through
 * chained fluent methods that return this, or through plain setters. The four list fields also
 * take single items through add methods that create the list on first use. Value equality, hashing
 * and the multi-line text form all cover the same ten fields, so two passengers built with the
 * same data compare equal and print alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AirPassenger {
  /**
   * The JSON key comes from the annotation string, not from the Java field name, so renaming a
   * field keeps the wire format only while this string stays the same.
   */
  @SerializedName("passengerKey")
  private String passengerKey = null;

  @SerializedName("ptc")
  private String ptc = null;

  @SerializedName("passengerInfo")
  private PassengerInfo passengerInfo = null;

  @SerializedName("loyaltyProgramAccount")
  private List<LoyaltyProgrammeAccount> loyaltyProgramAccount = null;

  @SerializedName("identityDocuments")
  private List<AirIdentityDocument> identityDocuments = null;

  @SerializedName("infantRef")
  private String infantRef = null;

  @SerializedName("contact")
  private Contact contact = null;

  @SerializedName("airlineRequests")
  private AirlineRequests airlineRequests = null;

  @SerializedName("ancillaries")
  private List<AirAncillary> ancillaries = null;

  @SerializedName("additionalProperties")
  private List<AdditionalProperty> additionalProperties = null;

  /**
   * Each fluent method assigns the field and returns this so calls can chain, for example new
   * AirPassenger().passengerKey("k").ptc("p"); the matching setX method does the same assignment
   * but returns nothing.
   */
  public AirPassenger passengerKey(String passengerKey) {
    this.passengerKey = passengerKey;
    return this;
  }

  /**
   * Passenger key
   * @return passengerKey
  **/
  @io.swagger.v3.oas.annotations.media.Schema(required = true, description = "")
  public String getPassengerKey() {
    // The required flag in the schema annotation is only metadata; this getter returns null until
    // a key is set, and nothing in this class checks that one was.
    return passengerKey;
  }

  public void setPassengerKey(String passengerKey) {
    this.passengerKey = passengerKey;
  }

  public AirPassenger ptc(String ptc) {
    this.ptc = ptc;
    return this;
  }

  /**
   * Passenger type code
   * @return ptc
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public String getPtc() {
    return ptc;
  }

  public void setPtc(String ptc) {
    this.ptc = ptc;
  }

  public AirPassenger passengerInfo(PassengerInfo passengerInfo) {
    this.passengerInfo = passengerInfo;
    return this;
  }

  /**
   * Personal Information
   * @return passengerInfo
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public PassengerInfo getPassengerInfo() {
    return passengerInfo;
  }

  public void setPassengerInfo(PassengerInfo passengerInfo) {
    this.passengerInfo = passengerInfo;
  }

  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up here, and addLoyaltyProgramAccountItem appends into that same list.
   */
  public AirPassenger loyaltyProgramAccount(List<LoyaltyProgrammeAccount> loyaltyProgramAccount) {
    this.loyaltyProgramAccount = loyaltyProgramAccount;
    return this;
  }

  public AirPassenger addLoyaltyProgramAccountItem(LoyaltyProgrammeAccount loyaltyProgramAccountItem) {
    // Creates the list lazily on the first add; on a fresh object two calls leave a new ArrayList
    // of size 2, while a list set earlier is appended to instead.
    if (this.loyaltyProgramAccount == null) {
      this.loyaltyProgramAccount = new ArrayList<LoyaltyProgrammeAccount>();
    }
    // If the list was supplied through the fluent method or setter and is fixed-size, such as one
    // from Arrays.asList, this add throws UnsupportedOperationException.
    this.loyaltyProgramAccount.add(loyaltyProgramAccountItem);
    return this;
  }

  /**
   * Loyalty Card details for the passenger
   * @return loyaltyProgramAccount
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public List<LoyaltyProgrammeAccount> getLoyaltyProgramAccount() {
    // Returns the live list, or null when nothing was set or added, so callers must handle null
    // before iterating.
    return loyaltyProgramAccount;
  }

  public void setLoyaltyProgramAccount(List<LoyaltyProgrammeAccount> loyaltyProgramAccount) {
    this.loyaltyProgramAccount = loyaltyProgramAccount;
  }

  public AirPassenger identityDocuments(List<AirIdentityDocument> identityDocuments) {
    this.identityDocuments = identityDocuments;
    return this;
  }

  public AirPassenger addIdentityDocumentsItem(AirIdentityDocument identityDocumentsItem) {
    // Same lazy creation as addLoyaltyProgramAccountItem: a null list becomes an empty ArrayList
    // before the item is appended.
    if (this.identityDocuments == null) {
      this.identityDocuments = new ArrayList<AirIdentityDocument>();
    }
    this.identityDocuments.add(identityDocumentsItem);
    return this;
  }

  /**
   * Document details of the passenger
   * @return identityDocuments
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public List<AirIdentityDocument> getIdentityDocuments() {
    return identityDocuments;
  }

  public void setIdentityDocuments(List<AirIdentityDocument> identityDocuments) {
    this.identityDocuments = identityDocuments;
  }

  public AirPassenger infantRef(String infantRef) {
    this.infantRef = infantRef;
    return this;
  }

  /**
   * Passenger reference for the associated infant
   * @return infantRef
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public String getInfantRef() {
    return infantRef;
  }

  public void setInfantRef(String infantRef) {
    this.infantRef = infantRef;
  }

  public AirPassenger contact(Contact contact) {
    this.contact = contact;
    return this;
  }

  /**
   * Passenger contact details
   * @return contact
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public Contact getContact() {
    return contact;
  }

  public void setContact(Contact contact) {
    this.contact = contact;
  }

  public AirPassenger airlineRequests(AirlineRequests airlineRequests) {
    this.airlineRequests = airlineRequests;
    return this;
  }

  /**
   * Airline requests
   * @return airlineRequests
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public AirlineRequests getAirlineRequests() {
    return airlineRequests;
  }

  public void setAirlineRequests(AirlineRequests airlineRequests) {
    this.airlineRequests = airlineRequests;
  }

  public AirPassenger ancillaries(List<AirAncillary> ancillaries) {
    this.ancillaries = ancillaries;
    return this;
  }

  public AirPassenger addAncillariesItem(AirAncillary ancillariesItem) {
    // Creates the ancillaries list only when it is still null, so a list supplied earlier is kept
    // and extended.
    if (this.ancillaries == null) {
      this.ancillaries = new ArrayList<AirAncillary>();
    }
    this.ancillaries.add(ancillariesItem);
    return this;
  }

  /**
   * Ancillary details
   * @return ancillaries
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public List<AirAncillary> getAncillaries() {
    return ancillaries;
  }

  public void setAncillaries(List<AirAncillary> ancillaries) {
    this.ancillaries = ancillaries;
  }

  public AirPassenger additionalProperties(List<AdditionalProperty> additionalProperties) {
    this.additionalProperties = additionalProperties;
    return this;
  }

  public AirPassenger addAdditionalPropertiesItem(AdditionalProperty additionalPropertiesItem) {
    // Lazily creates the list on the first item, as the other add methods in this class do.
    if (this.additionalProperties == null) {
      this.additionalProperties = new ArrayList<AdditionalProperty>();
    }
    this.additionalProperties.add(additionalPropertiesItem);
    return this;
  }

  /**
   * Optional list of additional properties
   * @return additionalProperties
  **/
  @io.swagger.v3.oas.annotations.media.Schema(description = "")
  public List<AdditionalProperty> getAdditionalProperties() {
    return additionalProperties;
  }

  public void setAdditionalProperties(List<AdditionalProperty> additionalProperties) {
    this.additionalProperties = additionalProperties;
  }


  @Override
  public boolean equals(Object o) {
    // The identity check returns early without comparing any fields.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // AirPassenger, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AirPassenger airPassenger = (AirPassenger) o;
    // Objects.equals treats two nulls as equal, and lists compare element by element in order, so
    // the same two ancillaries added in swapped order make the passengers unequal.
    return Objects.equals(this.passengerKey, airPassenger.passengerKey) &&
        Objects.equals(this.ptc, airPassenger.ptc) &&
        Objects.equals(this.passengerInfo, airPassenger.passengerInfo) &&
        Objects.equals(this.loyaltyProgramAccount, airPassenger.loyaltyProgramAccount) &&
        Objects.equals(this.identityDocuments, airPassenger.identityDocuments) &&
        Objects.equals(this.infantRef, airPassenger.infantRef) &&
        Objects.equals(this.contact, airPassenger.contact) &&
        Objects.equals(this.airlineRequests, airPassenger.airlineRequests) &&
        Objects.equals(this.ancillaries, airPassenger.ancillaries) &&
        Objects.equals(this.additionalProperties, airPassenger.additionalProperties);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal passengers get equal hashes;
    // changing any field after putting the object into a HashSet or HashMap key changes its hash.
    return Objects.hash(passengerKey, ptc, passengerInfo, loyaltyProgramAccount, identityDocuments, infantRef, contact, airlineRequests, ancillaries, additionalProperties);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Field lines are indented by four spaces, and nested values pass through toIndentedString so
    // their own lines sit one level deeper.
    sb.append("class AirPassenger {\n");
    
    sb.append("    passengerKey: ").append(toIndentedString(passengerKey)).append("\n");
    sb.append("    ptc: ").append(toIndentedString(ptc)).append("\n");
    sb.append("    passengerInfo: ").append(toIndentedString(passengerInfo)).append("\n");
    sb.append("    loyaltyProgramAccount: ").append(toIndentedString(loyaltyProgramAccount)).append("\n");
    sb.append("    identityDocuments: ").append(toIndentedString(identityDocuments)).append("\n");
    sb.append("    infantRef: ").append(toIndentedString(infantRef)).append("\n");
    sb.append("    contact: ").append(toIndentedString(contact)).append("\n");
    sb.append("    airlineRequests: ").append(toIndentedString(airlineRequests)).append("\n");
    sb.append("    ancillaries: ").append(toIndentedString(ancillaries)).append("\n");
    sb.append("    additionalProperties: ").append(toIndentedString(additionalProperties)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text "null" so absent fields print without calling toString on a null reference.
    if (o == null) {
      return "null";
    }
    // Worked example: a nested value printing "class Contact {\n    x: 1\n}" becomes "class
    // Contact {\n        x: 1\n    }", putting its fields at eight spaces and its closing brace at
    // four under this object.
    return o.toString().replace("\n", "\n    ");
  }

}
