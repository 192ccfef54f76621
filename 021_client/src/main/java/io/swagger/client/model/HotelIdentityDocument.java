/*
 * Carries the fields of an identity document as a Gson-mapped model with nine scalar fields: eight
 * strings and one Boolean. Values go in through chaining methods that return this or through void
 * setters, and come back out through getters. The @Schema annotations on the getters only describe
 * the API, and no required flag or format is checked in this code. equals, hashCode and toString
 * each go through all nine fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class HotelIdentityDocument {
  @SerializedName("idDocumentNumber")
  private String idDocumentNumber = null;

  @SerializedName("idType")
  private String idType = null;

  @SerializedName("issuingCountryCode")
  private String issuingCountryCode = null;

  @SerializedName("applicableCountry")
  private String applicableCountry = null;

  @SerializedName("placeOfBirth")
  private String placeOfBirth = null;

  /**
   * The dates are kept as plain strings and are never parsed or checked, so getDateOfIssue and
   * getExpiryDate return exactly the text that was set or read from JSON.
   */
  @SerializedName("dateOfIssue")
  private String dateOfIssue = null;

  /**
   * Being a boxed Boolean, this field has three states: true, false, or null when it was never set
   * or the JSON key was missing.
   */
  @SerializedName("isCorporatePAN")
  private Boolean isCorporatePAN = null;

  @SerializedName("residenceCountryCode")
  private String residenceCountryCode = null;

  @SerializedName("expiryDate")
  private String expiryDate = null;

  public HotelIdentityDocument idDocumentNumber(String idDocumentNumber) {
    this.idDocumentNumber = idDocumentNumber;
    return this;
  }

   /**
   * Get idDocumentNumber
   * @return idDocumentNumber
  **/
  @Schema(required = true, description = "")
  public String getIdDocumentNumber() {
    return idDocumentNumber;
  }

  /**
   * The getter's schema marks this field required, yet this setter stores null or an empty string
   * unchanged, and Gson leaves the field null when the key is missing. idType behaves the same
   * way.
   */
  public void setIdDocumentNumber(String idDocumentNumber) {
    this.idDocumentNumber = idDocumentNumber;
  }

  public HotelIdentityDocument idType(String idType) {
    this.idType = idType;
    return this;
  }

   /**
   * Get idType
   * @return idType
  **/
  @Schema(required = true, description = "")
  public String getIdType() {
    return idType;
  }

  public void setIdType(String idType) {
    this.idType = idType;
  }

  public HotelIdentityDocument issuingCountryCode(String issuingCountryCode) {
    this.issuingCountryCode = issuingCountryCode;
    return this;
  }

   /**
   * Get issuingCountryCode
   * @return issuingCountryCode
  **/
  @Schema(description = "")
  public String getIssuingCountryCode() {
    return issuingCountryCode;
  }

  public void setIssuingCountryCode(String issuingCountryCode) {
    this.issuingCountryCode = issuingCountryCode;
  }

  public HotelIdentityDocument applicableCountry(String applicableCountry) {
    this.applicableCountry = applicableCountry;
    return this;
  }

   /**
   * Get applicableCountry
   * @return applicableCountry
  **/
  @Schema(description = "")
  public String getApplicableCountry() {
    return applicableCountry;
  }

  public void setApplicableCountry(String applicableCountry) {
    this.applicableCountry = applicableCountry;
  }

  public HotelIdentityDocument placeOfBirth(String placeOfBirth) {
    this.placeOfBirth = placeOfBirth;
    return this;
  }

   /**
   * Get placeOfBirth
   * @return placeOfBirth
  **/
  @Schema(description = "")
  public String getPlaceOfBirth() {
    return placeOfBirth;
  }

  public void setPlaceOfBirth(String placeOfBirth) {
    this.placeOfBirth = placeOfBirth;
  }

  public HotelIdentityDocument dateOfIssue(String dateOfIssue) {
    this.dateOfIssue = dateOfIssue;
    return this;
  }

   /**
   * Get dateOfIssue
   * @return dateOfIssue
  **/
  @Schema(description = "")
  public String getDateOfIssue() {
    return dateOfIssue;
  }

  public void setDateOfIssue(String dateOfIssue) {
    this.dateOfIssue = dateOfIssue;
  }

  /**
   * The chaining method has the bare field name, so isCorporatePAN(x) writes the value and
   * isIsCorporatePAN() reads it back.
   */
  public HotelIdentityDocument isCorporatePAN(Boolean isCorporatePAN) {
    this.isCorporatePAN = isCorporatePAN;
    return this;
  }

   /**
   * Get isCorporatePAN
   * @return isCorporatePAN
  **/
  @Schema(description = "")
  public Boolean isIsCorporatePAN() {
    // Returns the boxed value; assigning a null result to a primitive boolean throws
    // NullPointerException during unboxing.
    return isCorporatePAN;
  }

  public void setIsCorporatePAN(Boolean isCorporatePAN) {
    this.isCorporatePAN = isCorporatePAN;
  }

  public HotelIdentityDocument residenceCountryCode(String residenceCountryCode) {
    this.residenceCountryCode = residenceCountryCode;
    return this;
  }

   /**
   * Get residenceCountryCode
   * @return residenceCountryCode
  **/
  @Schema(description = "")
  public String getResidenceCountryCode() {
    return residenceCountryCode;
  }

  public void setResidenceCountryCode(String residenceCountryCode) {
    this.residenceCountryCode = residenceCountryCode;
  }

  public HotelIdentityDocument expiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
    return this;
  }

   /**
   * Get expiryDate
   * @return expiryDate
  **/
  @Schema(description = "")
  public String getExpiryDate() {
    return expiryDate;
  }

  public void setExpiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Matching the exact class means a subclass instance is never equal to a
    // HotelIdentityDocument, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HotelIdentityDocument hotelIdentityDocument = (HotelIdentityDocument) o;
    // The && chain stops at the first field that differs. Each comparison is null-safe, so two
    // documents whose fields are all unset are equal.
    return Objects.equals(this.idDocumentNumber, hotelIdentityDocument.idDocumentNumber) &&
        Objects.equals(this.idType, hotelIdentityDocument.idType) &&
        Objects.equals(this.issuingCountryCode, hotelIdentityDocument.issuingCountryCode) &&
        Objects.equals(this.applicableCountry, hotelIdentityDocument.applicableCountry) &&
        Objects.equals(this.placeOfBirth, hotelIdentityDocument.placeOfBirth) &&
        Objects.equals(this.dateOfIssue, hotelIdentityDocument.dateOfIssue) &&
        Objects.equals(this.isCorporatePAN, hotelIdentityDocument.isCorporatePAN) &&
        Objects.equals(this.residenceCountryCode, hotelIdentityDocument.residenceCountryCode) &&
        Objects.equals(this.expiryDate, hotelIdentityDocument.expiryDate);
  }

  @Override
  public int hashCode() {
    // Objects.hash combines the nine fields in this order, and they are the same fields equals
    // compares. Two documents that differ only by swapping idType and issuingCountryCode values
    // compare unequal and will usually hash differently.
    return Objects.hash(idDocumentNumber, idType, issuingCountryCode, applicableCountry, placeOfBirth, dateOfIssue, isCorporatePAN, residenceCountryCode, expiryDate);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class HotelIdentityDocument {\n");
    
    sb.append("    idDocumentNumber: ").append(toIndentedString(idDocumentNumber)).append("\n");
    sb.append("    idType: ").append(toIndentedString(idType)).append("\n");
    sb.append("    issuingCountryCode: ").append(toIndentedString(issuingCountryCode)).append("\n");
    sb.append("    applicableCountry: ").append(toIndentedString(applicableCountry)).append("\n");
    sb.append("    placeOfBirth: ").append(toIndentedString(placeOfBirth)).append("\n");
    sb.append("    dateOfIssue: ").append(toIndentedString(dateOfIssue)).append("\n");
    // The Boolean prints as true, false or null; toIndentedString handles the null case.
    sb.append("    isCorporatePAN: ").append(toIndentedString(isCorporatePAN)).append("\n");
    sb.append("    residenceCountryCode: ").append(toIndentedString(residenceCountryCode)).append("\n");
    sb.append("    expiryDate: ").append(toIndentedString(expiryDate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Since every field here is a string or a Boolean, this indentation only changes the output
    // when a value contains a newline; for example, a placeOfBirth of "a\nb" prints as "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
