/*
 * Holds the criteria for an air request as a mutable bean that Gson maps to and from JSON using
 * the key in each @SerializedName. Every field starts as null, which means unset. A field can be
 * filled through chained fluent methods that return this, or through plain void setters. The three
 * list fields can also be grown one element at a time. equals, hashCode and toString all read the
 * same eleven fields, so a new field has to be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AirCriteria {

    @SerializedName("clientInfo")
    private ClientInfo clientInfo = null;
    /**
     * Lists start as null rather than empty. A JSON document without this key leaves null here, so
     * callers must check for null before they iterate.
     */
    @SerializedName("additionalProperties")
    private List<AdditionalProperty> additionalProperties = null;
    @SerializedName("currency")
    private String currency = null;
    @SerializedName("bookingReferenceId")
    private String bookingReferenceId = null;
    @SerializedName("pnrDetails")
    private PnrDetails pnrDetails = null;
    @SerializedName("flightSegments")
    private List<FlightSegment> flightSegments = null;
    @SerializedName("passengers")
    private List<Passenger> passengers = null;
    @SerializedName("preference")
    private Preference preference = null;
    @SerializedName("formOfPayment")
    private String formOfPayment = null;
    @SerializedName("travelType")
    private String travelType = null;
    @SerializedName("responseParameters")
    private ResponseParameters responseParameters = null;

    /**
     * This is the fluent form of setClientInfo. It assigns the value and returns this, so several
     * properties can be set in one chained expression such as new
     * AirCriteria().currency(c).travelType(t).
     */
    public AirCriteria clientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }

    /**
     * Get clientInfo
     *
     * @return clientInfo
     **/
    @Schema(description = "")
    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public AirCriteria additionalProperties(List<AdditionalProperty> additionalProperties) {
        this.additionalProperties = additionalProperties;
        return this;
    }

    /**
     * Appends one element, first creating an ArrayList when the list is still null. If a list was
     * supplied through additionalProperties or the setter, it is stored without copying, so the
     * element goes into that caller-owned list. A fixed-size or unmodifiable list passed in would
     * make this add throw.
     */
    public AirCriteria addAdditionalPropertiesItem(AdditionalProperty additionalPropertiesItem) {
        if (this.additionalProperties == null) {
            this.additionalProperties = new ArrayList<AdditionalProperty>();
        }
        this.additionalProperties.add(additionalPropertiesItem);
        return this;
    }

    /**
     * Get additionalProperties
     *
     * @return additionalProperties
     **/
    @Schema(description = "")
    public List<AdditionalProperty> getAdditionalProperties() {
        // Returns the stored list itself, not a copy. Any change the caller makes to it changes
        // this object and what its equals and hashCode see.
        return additionalProperties;
    }

    public void setAdditionalProperties(List<AdditionalProperty> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

    public AirCriteria currency(String currency) {
        this.currency = currency;
        return this;
    }

    /**
     * Get currency
     *
     * @return currency
     **/
    @Schema(description = "")
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public AirCriteria bookingReferenceId(String bookingReferenceId) {
        this.bookingReferenceId = bookingReferenceId;
        return this;
    }

    /**
     * Get bookingReferenceId
     *
     * @return bookingReferenceId
     **/
    @Schema(description = "")
    public String getBookingReferenceId() {
        return bookingReferenceId;
    }

    public void setBookingReferenceId(String bookingReferenceId) {
        this.bookingReferenceId = bookingReferenceId;
    }

    public AirCriteria pnrDetails(PnrDetails pnrDetails) {
        this.pnrDetails = pnrDetails;
        return this;
    }

    /**
     * Get pnrDetails
     *
     * @return pnrDetails
     **/
    @Schema(description = "")
    public PnrDetails getPnrDetails() {
        return pnrDetails;
    }

    public void setPnrDetails(PnrDetails pnrDetails) {
        this.pnrDetails = pnrDetails;
    }

    public AirCriteria flightSegments(List<FlightSegment> flightSegments) {
        this.flightSegments = flightSegments;
        return this;
    }

    /**
     * Uses the same lazy creation as addAdditionalPropertiesItem. Elements keep insertion order,
     * which is also the order in which equals compares them.
     */
    public AirCriteria addFlightSegmentsItem(FlightSegment flightSegmentsItem) {
        if (this.flightSegments == null) {
            this.flightSegments = new ArrayList<FlightSegment>();
        }
        this.flightSegments.add(flightSegmentsItem);
        return this;
    }

    /**
     * Get flightSegments
     *
     * @return flightSegments
     **/
    @Schema(description = "")
    public List<FlightSegment> getFlightSegments() {
        return flightSegments;
    }

    public void setFlightSegments(List<FlightSegment> flightSegments) {
        this.flightSegments = flightSegments;
    }

    public AirCriteria passengers(List<Passenger> passengers) {
        this.passengers = passengers;
        return this;
    }

    /**
     * A null argument is not filtered. It still creates the list if needed and is added as a null
     * element.
     */
    public AirCriteria addPassengersItem(Passenger passengersItem) {
        if (this.passengers == null) {
            this.passengers = new ArrayList<Passenger>();
        }
        this.passengers.add(passengersItem);
        return this;
    }

    /**
     * Get passengers
     *
     * @return passengers
     **/
    @Schema(description = "")
    public List<Passenger> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<Passenger> passengers) {
        this.passengers = passengers;
    }

    public AirCriteria preference(Preference preference) {
        this.preference = preference;
        return this;
    }

    /**
     * Get preference
     *
     * @return preference
     **/
    @Schema(description = "")
    public Preference getPreference() {
        return preference;
    }

    public void setPreference(Preference preference) {
        this.preference = preference;
    }

    public AirCriteria formOfPayment(String formOfPayment) {
        this.formOfPayment = formOfPayment;
        return this;
    }

    /**
     * Get formOfPayment
     *
     * @return formOfPayment
     **/
    @Schema(required = true, description = "")
    public String getFormOfPayment() {
        return formOfPayment;
    }

    public void setFormOfPayment(String formOfPayment) {
        this.formOfPayment = formOfPayment;
    }

    public AirCriteria travelType(String travelType) {
        this.travelType = travelType;
        return this;
    }

    /**
     * Get travelType
     *
     * @return travelType
     **/
    @Schema(description = "")
    public String getTravelType() {
        return travelType;
    }

    public void setTravelType(String travelType) {
        this.travelType = travelType;
    }

    public AirCriteria responseParameters(ResponseParameters responseParameters) {
        this.responseParameters = responseParameters;
        return this;
    }

    /**
     * Get responseParameters
     *
     * @return responseParameters
     **/
    @Schema(description = "")
    public ResponseParameters getResponseParameters() {
        return responseParameters;
    }

    public void setResponseParameters(ResponseParameters responseParameters) {
        this.responseParameters = responseParameters;
    }


    /**
     * Two criteria are equal only when they have exactly the same runtime class and all eleven
     * fields match under Objects.equals. Under Objects.equals two nulls count as equal, and lists
     * compare element by element in order. Because of the class check, a subclass instance never
     * equals a plain AirCriteria.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AirCriteria airCriteria = (AirCriteria) o;
        return Objects.equals(this.clientInfo, airCriteria.clientInfo) &&
                Objects.equals(this.additionalProperties, airCriteria.additionalProperties) &&
                Objects.equals(this.currency, airCriteria.currency) &&
                Objects.equals(this.bookingReferenceId, airCriteria.bookingReferenceId) &&
                Objects.equals(this.pnrDetails, airCriteria.pnrDetails) &&
                Objects.equals(this.flightSegments, airCriteria.flightSegments) &&
                Objects.equals(this.passengers, airCriteria.passengers) &&
                Objects.equals(this.preference, airCriteria.preference) &&
                Objects.equals(this.formOfPayment, airCriteria.formOfPayment) &&
                Objects.equals(this.travelType, airCriteria.travelType) &&
                Objects.equals(this.responseParameters, airCriteria.responseParameters);
    }

    /**
     * Hashes the same fields that equals compares, so equal objects get equal hashes. Changing a
     * field, or a list shared with a caller, after the object is used as a HashMap key or HashSet
     * element changes its hash, and lookups can then miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(clientInfo, additionalProperties, currency, bookingReferenceId, pnrDetails, flightSegments, passengers, preference, formOfPayment, travelType, responseParameters);
    }


    /**
     * Produces a class AirCriteria { ... } block with one labelled line per field. Nested models
     * are printed through toIndentedString so their own lines sit one level deeper.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AirCriteria {\n");

        sb.append("    clientInfo: ").append(toIndentedString(clientInfo)).append("\n");
        sb.append("    additionalProperties: ").append(toIndentedString(additionalProperties)).append("\n");
        sb.append("    currency: ").append(toIndentedString(currency)).append("\n");
        sb.append("    bookingReferenceId: ").append(toIndentedString(bookingReferenceId)).append("\n");
        sb.append("    pnrDetails: ").append(toIndentedString(pnrDetails)).append("\n");
        sb.append("    flightSegments: ").append(toIndentedString(flightSegments)).append("\n");
        sb.append("    passengers: ").append(toIndentedString(passengers)).append("\n");
        sb.append("    preference: ").append(toIndentedString(preference)).append("\n");
        sb.append("    formOfPayment: ").append(toIndentedString(formOfPayment)).append("\n");
        sb.append("    travelType: ").append(toIndentedString(travelType)).append("\n");
        sb.append("    responseParameters: ").append(toIndentedString(responseParameters)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null value prints as the literal text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline, while the first line stays right after the field
        // label. For example, a nested model printing the three lines "class X {", "    a: 1" and
        // "}" comes back with the middle line indented eight spaces and the closing brace four.
        return o.toString().replace("\n", "\n    ");
    }

}
