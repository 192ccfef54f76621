/*
 * Holds nine yes/no flags, two text values and a list of AirlineLocatorInfo entries, which Gson
 * maps to and from JSON through the @SerializedName keys. Each property has a fluent method
 * returning this and a void setter. The Boolean properties are read through is-prefixed getters
 * that return the wrapper type, not a primitive. Every field starts null, so unset is distinct
 * from false. equals, hashCode and toString all cover the same twelve fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AirDetail {

    /**
     * These are Boolean wrappers, not primitives, so a key absent from the JSON stays null here. A
     * null flag reads as neither true nor false.
     */
    @SerializedName("ancillaryDetailsAvailable")
    private Boolean ancillaryDetailsAvailable = null;
    @SerializedName("lcc")
    private Boolean lcc = null;
    @SerializedName("apis")
    private Boolean apis = null;
    @SerializedName("ndc")
    private Boolean ndc = null;
    @SerializedName("onHoldSupported")
    private Boolean onHoldSupported = null;
    @SerializedName("moreFaresAvailable")
    private Boolean moreFaresAvailable = null;
    @SerializedName("reissueSupported")
    private Boolean reissueSupported = null;
    @SerializedName("reissueDifferentialFare")
    private Boolean reissueDifferentialFare = null;
    /**
     * lastTicketDate is kept as the raw JSON string. Nothing here parses or validates it, so any
     * date logic belongs to the caller.
     */
    @SerializedName("lastTicketDate")
    private String lastTicketDate = null;
    @SerializedName("supplierLocator")
    private String supplierLocator = null;
    /**
     * Stays null until it is set or until the first addAirlineLocatorsItem call. An empty JSON
     * array would instead give an empty list, which equals treats as different from null.
     */
    @SerializedName("airlineLocators")
    private List<AirlineLocatorInfo> airlineLocators = null;
    @SerializedName("fareRuleMandatory")
    private Boolean fareRuleMandatory = null;

    /**
     * Assigns the value and returns this so calls can be chained. A null argument resets the flag
     * to unset.
     */
    public AirDetail ancillaryDetailsAvailable(Boolean ancillaryDetailsAvailable) {
        this.ancillaryDetailsAvailable = ancillaryDetailsAvailable;
        return this;
    }

    /**
     * Get ancillaryDetailsAvailable
     *
     * @return ancillaryDetailsAvailable
     **/
    @Schema(description = "")
    public Boolean isAncillaryDetailsAvailable() {
        // Returns the wrapper as stored. Using the result where a primitive boolean is needed, as
        // in if (detail.isAncillaryDetailsAvailable()), unboxes it and throws NullPointerException
        // when the value was never set. Boolean.TRUE.equals(...) yields false for null instead.
        return ancillaryDetailsAvailable;
    }

    public void setAncillaryDetailsAvailable(Boolean ancillaryDetailsAvailable) {
        this.ancillaryDetailsAvailable = ancillaryDetailsAvailable;
    }

    public AirDetail lcc(Boolean lcc) {
        this.lcc = lcc;
        return this;
    }

    /**
     * Get lcc
     *
     * @return lcc
     **/
    @Schema(description = "")
    public Boolean isLcc() {
        // Follows the same null rule as every other flag getter in this class.
        return lcc;
    }

    public void setLcc(Boolean lcc) {
        this.lcc = lcc;
    }

    public AirDetail apis(Boolean apis) {
        this.apis = apis;
        return this;
    }

    /**
     * Get apis
     *
     * @return apis
     **/
    @Schema(description = "")
    public Boolean isApis() {
        return apis;
    }

    public void setApis(Boolean apis) {
        this.apis = apis;
    }

    public AirDetail ndc(Boolean ndc) {
        this.ndc = ndc;
        return this;
    }

    /**
     * Get ndc
     *
     * @return ndc
     **/
    @Schema(description = "")
    public Boolean isNdc() {
        return ndc;
    }

    public void setNdc(Boolean ndc) {
        this.ndc = ndc;
    }

    public AirDetail onHoldSupported(Boolean onHoldSupported) {
        this.onHoldSupported = onHoldSupported;
        return this;
    }

    /**
     * Get onHoldSupported
     *
     * @return onHoldSupported
     **/
    @Schema(description = "")
    public Boolean isOnHoldSupported() {
        return onHoldSupported;
    }

    public void setOnHoldSupported(Boolean onHoldSupported) {
        this.onHoldSupported = onHoldSupported;
    }

    public AirDetail moreFaresAvailable(Boolean moreFaresAvailable) {
        this.moreFaresAvailable = moreFaresAvailable;
        return this;
    }

    /**
     * Get moreFaresAvailable
     *
     * @return moreFaresAvailable
     **/
    @Schema(description = "")
    public Boolean isMoreFaresAvailable() {
        return moreFaresAvailable;
    }

    public void setMoreFaresAvailable(Boolean moreFaresAvailable) {
        this.moreFaresAvailable = moreFaresAvailable;
    }

    /**
     * Each flag is independent of the others. Setting reissueSupported does not touch
     * reissueDifferentialFare.
     */
    public AirDetail reissueSupported(Boolean reissueSupported) {
        this.reissueSupported = reissueSupported;
        return this;
    }

    /**
     * Get reissueSupported
     *
     * @return reissueSupported
     **/
    @Schema(description = "")
    public Boolean isReissueSupported() {
        return reissueSupported;
    }

    public void setReissueSupported(Boolean reissueSupported) {
        this.reissueSupported = reissueSupported;
    }

    public AirDetail reissueDifferentialFare(Boolean reissueDifferentialFare) {
        this.reissueDifferentialFare = reissueDifferentialFare;
        return this;
    }

    /**
     * Get reissueDifferentialFare
     *
     * @return reissueDifferentialFare
     **/
    @Schema(description = "")
    public Boolean isReissueDifferentialFare() {
        return reissueDifferentialFare;
    }

    public void setReissueDifferentialFare(Boolean reissueDifferentialFare) {
        this.reissueDifferentialFare = reissueDifferentialFare;
    }

    /**
     * Stores the string unchanged, with no trimming or format check.
     */
    public AirDetail lastTicketDate(String lastTicketDate) {
        this.lastTicketDate = lastTicketDate;
        return this;
    }

    /**
     * Get lastTicketDate
     *
     * @return lastTicketDate
     **/
    @Schema(description = "")
    public String getLastTicketDate() {
        return lastTicketDate;
    }

    public void setLastTicketDate(String lastTicketDate) {
        this.lastTicketDate = lastTicketDate;
    }

    /**
     * supplierLocator is a single string, while per-airline values live in the airlineLocators
     * list.
     */
    public AirDetail supplierLocator(String supplierLocator) {
        this.supplierLocator = supplierLocator;
        return this;
    }

    /**
     * Get supplierLocator
     *
     * @return supplierLocator
     **/
    @Schema(description = "")
    public String getSupplierLocator() {
        return supplierLocator;
    }

    public void setSupplierLocator(String supplierLocator) {
        this.supplierLocator = supplierLocator;
    }

    public AirDetail airlineLocators(List<AirlineLocatorInfo> airlineLocators) {
        this.airlineLocators = airlineLocators;
        return this;
    }

    /**
     * Creates an ArrayList on first use, then appends. A list supplied earlier is not copied, so
     * the element lands in the caller's list, and a fixed-size list would make this add throw.
     */
    public AirDetail addAirlineLocatorsItem(AirlineLocatorInfo airlineLocatorsItem) {
        if (this.airlineLocators == null) {
            this.airlineLocators = new ArrayList<AirlineLocatorInfo>();
        }
        this.airlineLocators.add(airlineLocatorsItem);
        return this;
    }

    /**
     * Get airlineLocators
     *
     * @return airlineLocators
     **/
    @Schema(description = "")
    public List<AirlineLocatorInfo> getAirlineLocators() {
        // Returns the stored reference, so edits through it change this object.
        return airlineLocators;
    }

    public void setAirlineLocators(List<AirlineLocatorInfo> airlineLocators) {
        this.airlineLocators = airlineLocators;
    }

    public AirDetail fareRuleMandatory(Boolean fareRuleMandatory) {
        this.fareRuleMandatory = fareRuleMandatory;
        return this;
    }

    /**
     * Get fareRuleMandatory
     *
     * @return fareRuleMandatory
     **/
    @Schema(description = "")
    public Boolean isFareRuleMandatory() {
        // A missing fareRuleMandatory key leaves null, which equals and hashCode treat as
        // different from an explicit false.
        return fareRuleMandatory;
    }

    public void setFareRuleMandatory(Boolean fareRuleMandatory) {
        this.fareRuleMandatory = fareRuleMandatory;
    }


    /**
     * Equal only for the same runtime class and all twelve fields matching under Objects.equals.
     * Two nulls match, and lists compare in element order.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AirDetail airDetail = (AirDetail) o;
        return Objects.equals(this.ancillaryDetailsAvailable, airDetail.ancillaryDetailsAvailable) &&
                Objects.equals(this.lcc, airDetail.lcc) &&
                Objects.equals(this.apis, airDetail.apis) &&
                Objects.equals(this.ndc, airDetail.ndc) &&
                Objects.equals(this.onHoldSupported, airDetail.onHoldSupported) &&
                Objects.equals(this.moreFaresAvailable, airDetail.moreFaresAvailable) &&
                Objects.equals(this.reissueSupported, airDetail.reissueSupported) &&
                Objects.equals(this.reissueDifferentialFare, airDetail.reissueDifferentialFare) &&
                Objects.equals(this.lastTicketDate, airDetail.lastTicketDate) &&
                Objects.equals(this.supplierLocator, airDetail.supplierLocator) &&
                Objects.equals(this.airlineLocators, airDetail.airlineLocators) &&
                Objects.equals(this.fareRuleMandatory, airDetail.fareRuleMandatory);
    }

    /**
     * Objects.hash over the fields in the order equals checks them, where a null field contributes
     * 0. For example, two objects that differ only in lcc being true or false get different
     * hashes, because Boolean.TRUE and Boolean.FALSE hash to 1231 and 1237.
     */
    @Override
    public int hashCode() {
        return Objects.hash(ancillaryDetailsAvailable, lcc, apis, ndc, onHoldSupported, moreFaresAvailable, reissueSupported, reissueDifferentialFare, lastTicketDate, supplierLocator, airlineLocators, fareRuleMandatory);
    }


    /**
     * Writes one labelled line per field inside a class AirDetail { ... } block. A flag that was
     * never set prints as null, not false.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AirDetail {\n");

        sb.append("    ancillaryDetailsAvailable: ").append(toIndentedString(ancillaryDetailsAvailable)).append("\n");
        sb.append("    lcc: ").append(toIndentedString(lcc)).append("\n");
        sb.append("    apis: ").append(toIndentedString(apis)).append("\n");
        sb.append("    ndc: ").append(toIndentedString(ndc)).append("\n");
        sb.append("    onHoldSupported: ").append(toIndentedString(onHoldSupported)).append("\n");
        sb.append("    moreFaresAvailable: ").append(toIndentedString(moreFaresAvailable)).append("\n");
        sb.append("    reissueSupported: ").append(toIndentedString(reissueSupported)).append("\n");
        sb.append("    reissueDifferentialFare: ").append(toIndentedString(reissueDifferentialFare)).append("\n");
        sb.append("    lastTicketDate: ").append(toIndentedString(lastTicketDate)).append("\n");
        sb.append("    supplierLocator: ").append(toIndentedString(supplierLocator)).append("\n");
        sb.append("    airlineLocators: ").append(toIndentedString(airlineLocators)).append("\n");
        sb.append("    fareRuleMandatory: ").append(toIndentedString(fareRuleMandatory)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Turns a null field into the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so the text of a nested
        // AirlineLocatorInfo list lines up inside this block.
        return o.toString().replace("\n", "\n    ");
    }

}
