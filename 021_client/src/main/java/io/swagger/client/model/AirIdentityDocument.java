/*
 * Holds one identity document's details as eight text properties, each mapped by Gson to the JSON
 * key named in its @SerializedName. A property is set either by a chainable method returning this
 * or by a void setter, and is read by a plain getter. All fields start null. equals, hashCode and
 * toString cover all eight fields, so a new property must be added to each of them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class AirIdentityDocument {

    /**
     * All properties, including dates and country codes, are stored as plain strings exactly as
     * received. There is no format, length or case check, so "GB" and "gb" make two unequal
     * documents.
     */
    @SerializedName("idDocumentNumber")
    private String idDocumentNumber = null;
    @SerializedName("idType")
    private String idType = null;
    @SerializedName("issuingCountryCode")
    private String issuingCountryCode = null;
    @SerializedName("residenceCountryCode")
    private String residenceCountryCode = null;
    @SerializedName("expiryDate")
    private String expiryDate = null;
    @SerializedName("applicableCountry")
    private String applicableCountry = null;
    @SerializedName("placeOfBirth")
    private String placeOfBirth = null;
    @SerializedName("dateOfIssue")
    private String dateOfIssue = null;

    /**
     * Assigns the value and returns this, so a whole document can be built in one chained
     * expression.
     */
    public AirIdentityDocument idDocumentNumber(String idDocumentNumber) {
        this.idDocumentNumber = idDocumentNumber;
        return this;
    }

    /**
     * Get idDocumentNumber
     *
     * @return idDocumentNumber
     **/
    @Schema(description = "")
    public String getIdDocumentNumber() {
        return idDocumentNumber;
    }

    public void setIdDocumentNumber(String idDocumentNumber) {
        this.idDocumentNumber = idDocumentNumber;
    }

    public AirIdentityDocument idType(String idType) {
        this.idType = idType;
        return this;
    }

    /**
     * Get idType
     *
     * @return idType
     **/
    @Schema(description = "")
    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public AirIdentityDocument issuingCountryCode(String issuingCountryCode) {
        this.issuingCountryCode = issuingCountryCode;
        return this;
    }

    /**
     * Get issuingCountryCode
     *
     * @return issuingCountryCode
     **/
    @Schema(description = "")
    public String getIssuingCountryCode() {
        return issuingCountryCode;
    }

    public void setIssuingCountryCode(String issuingCountryCode) {
        this.issuingCountryCode = issuingCountryCode;
    }

    public AirIdentityDocument residenceCountryCode(String residenceCountryCode) {
        this.residenceCountryCode = residenceCountryCode;
        return this;
    }

    /**
     * Get residenceCountryCode
     *
     * @return residenceCountryCode
     **/
    @Schema(description = "")
    public String getResidenceCountryCode() {
        return residenceCountryCode;
    }

    public void setResidenceCountryCode(String residenceCountryCode) {
        this.residenceCountryCode = residenceCountryCode;
    }

    /**
     * expiryDate is not parsed. Any comparison against today, or against dateOfIssue, is up to
     * callers. Passing null returns the field to unset.
     */
    public AirIdentityDocument expiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
        return this;
    }

    /**
     * Get expiryDate
     *
     * @return expiryDate
     **/
    @Schema(description = "")
    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public AirIdentityDocument applicableCountry(String applicableCountry) {
        this.applicableCountry = applicableCountry;
        return this;
    }

    /**
     * Get applicableCountry
     *
     * @return applicableCountry
     **/
    @Schema(description = "")
    public String getApplicableCountry() {
        return applicableCountry;
    }

    public void setApplicableCountry(String applicableCountry) {
        this.applicableCountry = applicableCountry;
    }

    /**
     * placeOfBirth is independent of issuingCountryCode and residenceCountryCode; setting one does
     * not change the others.
     */
    public AirIdentityDocument placeOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
        return this;
    }

    /**
     * Get placeOfBirth
     *
     * @return placeOfBirth
     **/
    @Schema(description = "")
    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public AirIdentityDocument dateOfIssue(String dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
        return this;
    }

    /**
     * Get dateOfIssue
     *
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
     * Equal only for the same runtime class with all eight strings matching under Objects.equals.
     * Two nulls count as equal, and string comparison is case-sensitive.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AirIdentityDocument airIdentityDocument = (AirIdentityDocument) o;
        return Objects.equals(this.idDocumentNumber, airIdentityDocument.idDocumentNumber) &&
                Objects.equals(this.idType, airIdentityDocument.idType) &&
                Objects.equals(this.issuingCountryCode, airIdentityDocument.issuingCountryCode) &&
                Objects.equals(this.residenceCountryCode, airIdentityDocument.residenceCountryCode) &&
                Objects.equals(this.expiryDate, airIdentityDocument.expiryDate) &&
                Objects.equals(this.applicableCountry, airIdentityDocument.applicableCountry) &&
                Objects.equals(this.placeOfBirth, airIdentityDocument.placeOfBirth) &&
                Objects.equals(this.dateOfIssue, airIdentityDocument.dateOfIssue);
    }

    /**
     * Hashes the same eight fields that equals compares, so equal documents share a hash. Changing
     * a field while the object sits in a hash-based collection changes the hash, and lookups can
     * then miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(idDocumentNumber, idType, issuingCountryCode, residenceCountryCode, expiryDate, applicableCountry, placeOfBirth, dateOfIssue);
    }


    /**
     * Prints each field on its own labelled line inside a class AirIdentityDocument { ... } block.
     * Every value is shown in full, including idDocumentNumber.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AirIdentityDocument {\n");

        sb.append("    idDocumentNumber: ").append(toIndentedString(idDocumentNumber)).append("\n");
        sb.append("    idType: ").append(toIndentedString(idType)).append("\n");
        sb.append("    issuingCountryCode: ").append(toIndentedString(issuingCountryCode)).append("\n");
        sb.append("    residenceCountryCode: ").append(toIndentedString(residenceCountryCode)).append("\n");
        sb.append("    expiryDate: ").append(toIndentedString(expiryDate)).append("\n");
        sb.append("    applicableCountry: ").append(toIndentedString(applicableCountry)).append("\n");
        sb.append("    placeOfBirth: ").append(toIndentedString(placeOfBirth)).append("\n");
        sb.append("    dateOfIssue: ").append(toIndentedString(dateOfIssue)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null.
        if (o == null) {
            return "null";
        }
        // Only matters for multi-line values, whose later lines gain four spaces so they stay
        // inside the block.
        return o.toString().replace("\n", "\n    ");
    }

}
