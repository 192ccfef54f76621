/*
 * Holds one rate record of fare amounts, a tax list, a reissue penalty amount, supplier and
 * customer fare details and extra properties, for Gson to map to and from JSON through the key
 * named on each field. Its taxes hold Tax items and its customer details use
 * CustomerAdditionalFareInfoReservationServiceApi, where PaxRate uses the AirSearchApi types,
 * although the JSON keys are the same. Data enters through chaining methods or setters and leaves
 * through getters that return the stored references. equals, hashCode and toString all cover the
 * same eight fields, and no amount is checked against or computed from another.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PaxRateReservationServiceApi {
	@SerializedName("baseFare")
	private Double baseFare = null;

	@SerializedName("totalTax")
	private Double totalTax = null;

	@SerializedName("totalFare")
	private Double totalFare = null;

	/**
	 * Null until set or until the first addTaxesItem, so code that reads it must allow for null as
	 * well as an empty list.
	 */
	@SerializedName("taxes")
	private List<Tax> taxes = null;

	@SerializedName("reissuePenaltyAmount")
	private Double reissuePenaltyAmount = null;

	@SerializedName("supplierAdditionalFareInfo")
	private SupplierAdditionalFareInfo supplierAdditionalFareInfo = null;

	@SerializedName("customerAdditionalFareInfo")
	private CustomerAdditionalFareInfoReservationServiceApi customerAdditionalFareInfo = null;

	@SerializedName("additionalProperties")
	private List<AdditionalProperty> additionalProperties = null;

	/**
	 * Stores the value and returns this for chaining, e.g. new
	 * PaxRateReservationServiceApi().baseFare(80.0).totalTax(15.5).totalFare(95.5). Nothing checks
	 * that 80.0 + 15.5 equals 95.5.
	 */
	public PaxRateReservationServiceApi baseFare(Double baseFare) {
		this.baseFare = baseFare;
		return this;
	}

	/**
	 * Get baseFare
	 * 
	 * @return baseFare
	 **/
	@Schema(description = "")
	public Double getBaseFare() {
		return baseFare;
	}

	public void setBaseFare(Double baseFare) {
		this.baseFare = baseFare;
	}

	public PaxRateReservationServiceApi totalTax(Double totalTax) {
		this.totalTax = totalTax;
		return this;
	}

	/**
	 * Get totalTax
	 * 
	 * @return totalTax
	 **/
	@Schema(description = "")
	public Double getTotalTax() {
		return totalTax;
	}

	public void setTotalTax(Double totalTax) {
		this.totalTax = totalTax;
	}

	public PaxRateReservationServiceApi totalFare(Double totalFare) {
		this.totalFare = totalFare;
		return this;
	}

	/**
	 * Get totalFare
	 * 
	 * @return totalFare
	 **/
	@Schema(description = "")
	public Double getTotalFare() {
		return totalFare;
	}

	public void setTotalFare(Double totalFare) {
		this.totalFare = totalFare;
	}

	/**
	 * Keeps the given list reference itself. Edits the caller makes to it afterwards appear here
	 * and alter equals and hashCode.
	 */
	public PaxRateReservationServiceApi taxes(List<Tax> taxes) {
		this.taxes = taxes;
		return this;
	}

	/**
	 * Builds an ArrayList on first use when taxes is null, then appends. Three calls from a fresh
	 * object leave three items in call order. If a list was supplied before, the item is added to
	 * that same list, and an unmodifiable one makes the add throw.
	 */
	public PaxRateReservationServiceApi addTaxesItem(Tax taxesItem) {
		if (this.taxes == null) {
			this.taxes = new ArrayList<>();
		}
		this.taxes.add(taxesItem);
		return this;
	}

	/**
	 * Get taxes
	 * 
	 * @return taxes
	 **/
	@Schema(description = "")
	public List<Tax> getTaxes() {
		// Gives back the stored list or null, not a copy, so changes to it affect this object.
		return taxes;
	}

	public void setTaxes(List<Tax> taxes) {
		this.taxes = taxes;
	}

	public PaxRateReservationServiceApi reissuePenaltyAmount(Double reissuePenaltyAmount) {
		this.reissuePenaltyAmount = reissuePenaltyAmount;
		return this;
	}

	/**
	 * Get reissuePenaltyAmount
	 * 
	 * @return reissuePenaltyAmount
	 **/
	@Schema(description = "")
	public Double getReissuePenaltyAmount() {
		return reissuePenaltyAmount;
	}

	public void setReissuePenaltyAmount(Double reissuePenaltyAmount) {
		this.reissuePenaltyAmount = reissuePenaltyAmount;
	}

	public PaxRateReservationServiceApi supplierAdditionalFareInfo(
			SupplierAdditionalFareInfo supplierAdditionalFareInfo) {
		this.supplierAdditionalFareInfo = supplierAdditionalFareInfo;
		return this;
	}

	/**
	 * Get supplierAdditionalFareInfo
	 * 
	 * @return supplierAdditionalFareInfo
	 **/
	@Schema(description = "")
	public SupplierAdditionalFareInfo getSupplierAdditionalFareInfo() {
		return supplierAdditionalFareInfo;
	}

	public void setSupplierAdditionalFareInfo(SupplierAdditionalFareInfo supplierAdditionalFareInfo) {
		this.supplierAdditionalFareInfo = supplierAdditionalFareInfo;
	}

	/**
	 * Accepts only the reservation-service variant of the customer fare details, so this method
	 * cannot be given the customer info object held by a PaxRate.
	 */
	public PaxRateReservationServiceApi customerAdditionalFareInfo(
			CustomerAdditionalFareInfoReservationServiceApi customerAdditionalFareInfo) {
		this.customerAdditionalFareInfo = customerAdditionalFareInfo;
		return this;
	}

	/**
	 * Get customerAdditionalFareInfo
	 * 
	 * @return customerAdditionalFareInfo
	 **/
	@Schema(description = "")
	public CustomerAdditionalFareInfoReservationServiceApi getCustomerAdditionalFareInfo() {
		return customerAdditionalFareInfo;
	}

	public void setCustomerAdditionalFareInfo(
			CustomerAdditionalFareInfoReservationServiceApi customerAdditionalFareInfo) {
		this.customerAdditionalFareInfo = customerAdditionalFareInfo;
	}

	public PaxRateReservationServiceApi additionalProperties(List<AdditionalProperty> additionalProperties) {
		this.additionalProperties = additionalProperties;
		return this;
	}

	/**
	 * Lazily creates the list when null, otherwise appends to the existing list object, keeping
	 * duplicates and insertion order.
	 */
	public PaxRateReservationServiceApi addAdditionalPropertiesItem(AdditionalProperty additionalPropertiesItem) {
		if (this.additionalProperties == null) {
			this.additionalProperties = new ArrayList<>();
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
		// Exact class match: a PaxRate holding identical values is still unequal, and so is any
		// subclass.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		PaxRateReservationServiceApi paxRateReservationServiceApi = (PaxRateReservationServiceApi) o;
		// Each pair is compared with Objects.equals, so null equals null; Double compares NaN as
		// equal to itself and tells 0.0 apart from -0.0; lists must match element by element in
		// order.
		return Objects.equals(this.baseFare, paxRateReservationServiceApi.baseFare)
				&& Objects.equals(this.totalTax, paxRateReservationServiceApi.totalTax)
				&& Objects.equals(this.totalFare, paxRateReservationServiceApi.totalFare)
				&& Objects.equals(this.taxes, paxRateReservationServiceApi.taxes)
				&& Objects.equals(this.reissuePenaltyAmount, paxRateReservationServiceApi.reissuePenaltyAmount)
				&& Objects.equals(this.supplierAdditionalFareInfo,
						paxRateReservationServiceApi.supplierAdditionalFareInfo)
				&& Objects.equals(this.customerAdditionalFareInfo,
						paxRateReservationServiceApi.customerAdditionalFareInfo)
				&& Objects.equals(this.additionalProperties, paxRateReservationServiceApi.additionalProperties);
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal objects hash alike. Mutating a list field after
		// putting the object in a hash-based collection moves its hash.
		return Objects.hash(baseFare, totalTax, totalFare, taxes, reissuePenaltyAmount, supplierAdditionalFareInfo,
				customerAdditionalFareInfo, additionalProperties);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class PaxRateReservationServiceApi {\n");

		// Prints one field per line, four spaces in, beneath the "class
		// PaxRateReservationServiceApi {" header, with nested values re-indented by
		// toIndentedString.
		sb.append("    baseFare: ").append(toIndentedString(baseFare)).append("\n");
		sb.append("    totalTax: ").append(toIndentedString(totalTax)).append("\n");
		sb.append("    totalFare: ").append(toIndentedString(totalFare)).append("\n");
		sb.append("    taxes: ").append(toIndentedString(taxes)).append("\n");
		sb.append("    reissuePenaltyAmount: ").append(toIndentedString(reissuePenaltyAmount)).append("\n");
		sb.append("    supplierAdditionalFareInfo: ").append(toIndentedString(supplierAdditionalFareInfo))
				.append("\n");
		sb.append("    customerAdditionalFareInfo: ").append(toIndentedString(customerAdditionalFareInfo))
				.append("\n");
		sb.append("    additionalProperties: ").append(toIndentedString(additionalProperties)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		// Null becomes "null". Otherwise each newline in the nested text is followed by four more
		// spaces, so a two-line value "a\nb" prints as "a\n    b", keeping the inner lines under
		// their field label.
		return o.toString().replace("\n", "\n    ");
	}

}
