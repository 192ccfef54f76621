/*
 * Holds one rate record of fare amounts, a tax list, a reissue penalty amount, supplier and
 * customer fare details and extra properties, in a shape Gson reads and writes through the JSON
 * key named on each field. Values go in through chaining methods that return this same object or
 * through void setters, and come out through getters that return the stored references. No method
 * checks or derives one amount from another, so totalFare is kept exactly as given and is never
 * recomputed from baseFare and totalTax. equals, hashCode and toString all walk the same eight
 * fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PaxRate {
	@SerializedName("baseFare")
	private Double baseFare = null;

	@SerializedName("totalTax")
	private Double totalTax = null;

	@SerializedName("totalFare")
	private Double totalFare = null;

	/**
	 * Stays null until taxes(...), setTaxes or the first addTaxesItem call, so readers must handle
	 * null as well as an empty list.
	 */
	@SerializedName("taxes")
	private List<TaxAirSearchApi> taxes = null;

	@SerializedName("reissuePenaltyAmount")
	private Double reissuePenaltyAmount = null;

	@SerializedName("supplierAdditionalFareInfo")
	private SupplierAdditionalFareInfo supplierAdditionalFareInfo = null;

	@SerializedName("customerAdditionalFareInfo")
	private CustomerAdditionalFareInfoAirSearchApi customerAdditionalFareInfo = null;

	@SerializedName("additionalProperties")
	private List<AdditionalProperty> additionalProperties = null;

	/**
	 * Chaining form of setBaseFare: it stores the value and returns this, so calls can be strung
	 * together, as in new PaxRate().baseFare(100.0).totalTax(20.0).totalFare(120.0).
	 */
	public PaxRate baseFare(Double baseFare) {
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

	public PaxRate totalTax(Double totalTax) {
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

	public PaxRate totalFare(Double totalFare) {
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
	 * Stores the caller's list itself, not a copy, so later changes to that list show up in this
	 * object and in its equals and hashCode.
	 */
	public PaxRate taxes(List<TaxAirSearchApi> taxes) {
		this.taxes = taxes;
		return this;
	}

	/**
	 * Creates an ArrayList only when taxes is still null, then appends. Starting from null, two
	 * calls give a list of size 2. If a list was set earlier, the item goes into that same list
	 * object, so an unmodifiable list passed in earlier makes add throw. Duplicates are kept.
	 */
	public PaxRate addTaxesItem(TaxAirSearchApi taxesItem) {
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
	public List<TaxAirSearchApi> getTaxes() {
		// Returns the live list or null. Mutating the result changes this object.
		return taxes;
	}

	public void setTaxes(List<TaxAirSearchApi> taxes) {
		this.taxes = taxes;
	}

	public PaxRate reissuePenaltyAmount(Double reissuePenaltyAmount) {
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

	public PaxRate supplierAdditionalFareInfo(SupplierAdditionalFareInfo supplierAdditionalFareInfo) {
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

	public PaxRate customerAdditionalFareInfo(CustomerAdditionalFareInfoAirSearchApi customerAdditionalFareInfo) {
		this.customerAdditionalFareInfo = customerAdditionalFareInfo;
		return this;
	}

	/**
	 * Get customerAdditionalFareInfo
	 * 
	 * @return customerAdditionalFareInfo
	 **/
	@Schema(description = "")
	public CustomerAdditionalFareInfoAirSearchApi getCustomerAdditionalFareInfo() {
		return customerAdditionalFareInfo;
	}

	public void setCustomerAdditionalFareInfo(CustomerAdditionalFareInfoAirSearchApi customerAdditionalFareInfo) {
		this.customerAdditionalFareInfo = customerAdditionalFareInfo;
	}

	public PaxRate additionalProperties(List<AdditionalProperty> additionalProperties) {
		this.additionalProperties = additionalProperties;
		return this;
	}

	/**
	 * Same lazy creation as addTaxesItem: a fresh ArrayList when null, otherwise an append to
	 * whatever list was set before.
	 */
	public PaxRate addAdditionalPropertiesItem(AdditionalProperty additionalPropertiesItem) {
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
		// Compares exact runtime classes, so a subclass instance, or any other model with the same
		// field values, is never equal to a PaxRate.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		PaxRate paxRate = (PaxRate) o;
		// Objects.equals treats two nulls as equal, and Double.equals makes NaN equal to NaN but
		// 0.0 unequal to -0.0. List fields compare element by element, in order.
		return Objects.equals(this.baseFare, paxRate.baseFare) && Objects.equals(this.totalTax, paxRate.totalTax)
				&& Objects.equals(this.totalFare, paxRate.totalFare) && Objects.equals(this.taxes, paxRate.taxes)
				&& Objects.equals(this.reissuePenaltyAmount, paxRate.reissuePenaltyAmount)
				&& Objects.equals(this.supplierAdditionalFareInfo, paxRate.supplierAdditionalFareInfo)
				&& Objects.equals(this.customerAdditionalFareInfo, paxRate.customerAdditionalFareInfo)
				&& Objects.equals(this.additionalProperties, paxRate.additionalProperties);
	}

	@Override
	public int hashCode() {
		// Hashes the same eight fields that equals compares, which keeps equal objects at equal
		// hash codes. A mutated list field therefore changes the hash while the object sits in a
		// HashSet.
		return Objects.hash(baseFare, totalTax, totalFare, taxes, reissuePenaltyAmount, supplierAdditionalFareInfo,
				customerAdditionalFareInfo, additionalProperties);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class PaxRate {\n");

		// Each field goes on its own line, indented four spaces under the "class PaxRate {"
		// header. toIndentedString prints nested values so that their inner lines stay under this
		// field.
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
		// A null gives the text "null". Otherwise every newline in the value's toString gains four
		// spaces, so "class Tax {\n    x: 1\n}" becomes "class Tax {\n        x: 1\n    }" and
		// nests one level deeper. The first line gets no extra indent because it follows the field
		// label.
		return o.toString().replace("\n", "\n    ");
	}

}
