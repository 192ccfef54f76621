/*
 * Holds one identity document as eight nullable strings, which Gson maps to and from JSON under
 * the @SerializedName keys. Each field has a chaining method that sets it and returns this, a
 * getter and a setter. Dates and country codes are kept as raw strings, with no parsing or format
 * check anywhere in the class. equals, hashCode and toString read all eight fields in the same
 * order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class CarIdentityDocument {
  /**
   * Fields start as null. A field whose key is absent from the incoming JSON therefore keeps null.
   */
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
   * dateOfIssue and expiryDate are plain strings, so equals compares them as text. The same date
   * written in two formats counts as different.
   */
  @SerializedName("dateOfIssue")
  private String dateOfIssue = null;

  @SerializedName("residenceCountryCode")
  private String residenceCountryCode = null;

  @SerializedName("expiryDate")
  private String expiryDate = null;

  /**
   * Returns this so setters can chain, e.g. new
   * CarIdentityDocument().idDocumentNumber(n).idType(t).
   */
  public CarIdentityDocument idDocumentNumber(String idDocumentNumber) {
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
   * The getter's Schema marks this field as required, but this setter and the chaining method
   * still store null like any other value. The requirement lives only in the schema metadata.
   */
  public void setIdDocumentNumber(String idDocumentNumber) {
    this.idDocumentNumber = idDocumentNumber;
  }

  public CarIdentityDocument idType(String idType) {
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

  /**
   * Also marked required on its getter, and also accepts null here.
   */
  public void setIdType(String idType) {
    this.idType = idType;
  }

  public CarIdentityDocument issuingCountryCode(String issuingCountryCode) {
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

  /**
   * Country codes are stored exactly as given, with no case change or length check.
   */
  public void setIssuingCountryCode(String issuingCountryCode) {
    this.issuingCountryCode = issuingCountryCode;
  }

  public CarIdentityDocument applicableCountry(String applicableCountry) {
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

  public CarIdentityDocument placeOfBirth(String placeOfBirth) {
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

  public CarIdentityDocument dateOfIssue(String dateOfIssue) {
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

  public CarIdentityDocument residenceCountryCode(String residenceCountryCode) {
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

  public CarIdentityDocument expiryDate(String expiryDate) {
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


  /**
   * Returns true at once for the same reference. Otherwise it requires the same runtime class and
   * compares every field with Objects.equals, which treats two nulls as equal. String comparison
   * is case sensitive, so codes that differ only in case are not equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CarIdentityDocument carIdentityDocument = (CarIdentityDocument) o;
    return Objects.equals(this.idDocumentNumber, carIdentityDocument.idDocumentNumber) &&
        Objects.equals(this.idType, carIdentityDocument.idType) &&
        Objects.equals(this.issuingCountryCode, carIdentityDocument.issuingCountryCode) &&
        Objects.equals(this.applicableCountry, carIdentityDocument.applicableCountry) &&
        Objects.equals(this.placeOfBirth, carIdentityDocument.placeOfBirth) &&
        Objects.equals(this.dateOfIssue, carIdentityDocument.dateOfIssue) &&
        Objects.equals(this.residenceCountryCode, carIdentityDocument.residenceCountryCode) &&
        Objects.equals(this.expiryDate, carIdentityDocument.expiryDate);
  }

  /**
   * Covers the same eight fields as equals, keeping equal objects at equal hash codes; a null
   * field adds 0.
   */
  @Override
  public int hashCode() {
    return Objects.hash(idDocumentNumber, idType, issuingCountryCode, applicableCountry, placeOfBirth, dateOfIssue, residenceCountryCode, expiryDate);
  }


  /**
   * Prints every field as stored, one per line and indented 4 spaces, including the document
   * number.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CarIdentityDocument {\n");
    
    sb.append("    idDocumentNumber: ").append(toIndentedString(idDocumentNumber)).append("\n");
    sb.append("    idType: ").append(toIndentedString(idType)).append("\n");
    sb.append("    issuingCountryCode: ").append(toIndentedString(issuingCountryCode)).append("\n");
    sb.append("    applicableCountry: ").append(toIndentedString(applicableCountry)).append("\n");
    sb.append("    placeOfBirth: ").append(toIndentedString(placeOfBirth)).append("\n");
    sb.append("    dateOfIssue: ").append(toIndentedString(dateOfIssue)).append("\n");
    sb.append("    residenceCountryCode: ").append(toIndentedString(residenceCountryCode)).append("\n");
    sb.append("    expiryDate: ").append(toIndentedString(expiryDate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as null, so an unset document still produces complete output.
    if (o == null) {
      return "null";
    }
    // Only the line breaks after the first one gain 4 spaces of indent; single-line strings come
    // back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
