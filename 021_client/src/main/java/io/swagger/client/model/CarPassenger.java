/*
 * Holds one passenger in a car booking: two identifiers marked required, a lead flag, nested info
 * and contact objects, and three lists. Gson maps each field by its @SerializedName key and
 * handles the nested objects and list items recursively. Each list has a setter that stores the
 * given list and an add method that creates an ArrayList on first use, so items can be built up
 * one at a time. equals, hashCode and toString cover all eight fields and delegate to the nested
 * objects' own methods.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CarPassenger {
  @SerializedName("passengerKey")
  private String passengerKey = null;

  @SerializedName("ptc")
  private String ptc = null;

  /**
   * Boxed Boolean with three states: true, false, and null when unset. Unboxing a null into
   * boolean throws NullPointerException.
   */
  @SerializedName("leadPassenger")
  private Boolean leadPassenger = null;

  @SerializedName("passengerInfo")
  private PassengerInfo passengerInfo = null;

  @SerializedName("contact")
  private CarContact contact = null;

  @SerializedName("loyaltyProgramAccount")
  private List<LoyaltyProgramAccount> loyaltyProgramAccount = null;

  @SerializedName("identityDocuments")
  private List<CarIdentityDocument> identityDocuments = null;

  @SerializedName("additionalProperties")
  private List<AdditionalProperty> additionalProperties = null;

  /**
   * Returns this for chaining, e.g. new CarPassenger().passengerKey(k).ptc(p).leadPassenger(true).
   */
  public CarPassenger passengerKey(String passengerKey) {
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

  /**
   * Marked required only in the getter's Schema; this setter stores null like any other value.
   */
  public void setPassengerKey(String passengerKey) {
    this.passengerKey = passengerKey;
  }

  public CarPassenger ptc(String ptc) {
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

  public CarPassenger leadPassenger(Boolean leadPassenger) {
    this.leadPassenger = leadPassenger;
    return this;
  }

   /**
   * Get leadPassenger
   * @return leadPassenger
  **/
  @Schema(description = "")
  public Boolean isLeadPassenger() {
    // Returns the boxed value as is. A caller writing if (p.isLeadPassenger()) must first rule out
    // null, or the implicit unboxing throws.
    return leadPassenger;
  }

  public void setLeadPassenger(Boolean leadPassenger) {
    this.leadPassenger = leadPassenger;
  }

  public CarPassenger passengerInfo(PassengerInfo passengerInfo) {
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

  public CarPassenger contact(CarContact contact) {
    this.contact = contact;
    return this;
  }

   /**
   * Get contact
   * @return contact
  **/
  @Schema(description = "")
  public CarContact getContact() {
    return contact;
  }

  public void setContact(CarContact contact) {
    this.contact = contact;
  }

  /**
   * Keeps the caller's list rather than a copy, so later edits to it change this passenger too.
   */
  public CarPassenger loyaltyProgramAccount(List<LoyaltyProgramAccount> loyaltyProgramAccount) {
    this.loyaltyProgramAccount = loyaltyProgramAccount;
    return this;
  }

  /**
   * On a fresh passenger, two calls leave a new list of size 2. After loyaltyProgramAccount(null),
   * the next call starts another empty list. A list passed in earlier receives the item itself,
   * and add throws UnsupportedOperationException if that list is unmodifiable.
   */
  public CarPassenger addLoyaltyProgramAccountItem(LoyaltyProgramAccount loyaltyProgramAccountItem) {
    if (this.loyaltyProgramAccount == null) {
      this.loyaltyProgramAccount = new ArrayList<>();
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

  public CarPassenger identityDocuments(List<CarIdentityDocument> identityDocuments) {
    this.identityDocuments = identityDocuments;
    return this;
  }

  /**
   * Same lazy creation as the loyalty list, applied to identity documents.
   */
  public CarPassenger addIdentityDocumentsItem(CarIdentityDocument identityDocumentsItem) {
    if (this.identityDocuments == null) {
      this.identityDocuments = new ArrayList<>();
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

  public CarPassenger additionalProperties(List<AdditionalProperty> additionalProperties) {
    this.additionalProperties = additionalProperties;
    return this;
  }

  /**
   * additionalProperties is an ordinary list field serialized under its own key. Items are
   * appended in call order, and duplicates are kept.
   */
  public CarPassenger addAdditionalPropertiesItem(AdditionalProperty additionalPropertiesItem) {
    if (this.additionalProperties == null) {
      this.additionalProperties = new ArrayList<>();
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
   * Requires the same runtime class, then compares all eight fields. List fields match only with
   * the same elements in the same order, and a null list never equals an empty one.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CarPassenger carPassenger = (CarPassenger) o;
    return Objects.equals(this.passengerKey, carPassenger.passengerKey) &&
        Objects.equals(this.ptc, carPassenger.ptc) &&
        Objects.equals(this.leadPassenger, carPassenger.leadPassenger) &&
        Objects.equals(this.passengerInfo, carPassenger.passengerInfo) &&
        Objects.equals(this.contact, carPassenger.contact) &&
        Objects.equals(this.loyaltyProgramAccount, carPassenger.loyaltyProgramAccount) &&
        Objects.equals(this.identityDocuments, carPassenger.identityDocuments) &&
        Objects.equals(this.additionalProperties, carPassenger.additionalProperties);
  }

  /**
   * The hash depends on the mutable lists and nested objects. Changing one after using this
   * passenger as a HashSet element or HashMap key changes its hash, and lookups may then miss it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(passengerKey, ptc, leadPassenger, passengerInfo, contact, loyaltyProgramAccount, identityDocuments, additionalProperties);
  }


  /**
   * Nested info, contact and list values print through their own toString, indented one level
   * deeper by toIndentedString.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CarPassenger {\n");
    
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
    // Unset fields print as null rather than failing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by 4 spaces, so a nested object's closing brace lines up
    // under its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
