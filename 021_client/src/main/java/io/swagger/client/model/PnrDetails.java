/*
 * Pairs a supplier locator string with a list of AirTicketDocument entries, for Gson to map
 * through the JSON keys named on the fields. It is built through chaining methods or setters and
 * read through getters that return the stored references. The schema marks supplierLocator as
 * required, but nothing here enforces that, so either field may be null. equals, hashCode and
 * toString compare, hash and print exactly these two fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PnrDetails {
	@SerializedName("supplierLocator")
	private String supplierLocator = null;

	@SerializedName("ticketDocuments")
	private List<AirTicketDocument> ticketDocuments = null;

	public PnrDetails supplierLocator(String supplierLocator) {
		this.supplierLocator = supplierLocator;
		return this;
	}

	/**
	 * Get supplierLocator
	 * 
	 * @return supplierLocator
	 **/
	@Schema(required = true, description = "")
	public String getSupplierLocator() {
		return supplierLocator;
	}

	public void setSupplierLocator(String supplierLocator) {
		this.supplierLocator = supplierLocator;
	}

	public PnrDetails ticketDocuments(List<AirTicketDocument> ticketDocuments) {
		this.ticketDocuments = ticketDocuments;
		return this;
	}

	/**
	 * Starts a new ArrayList when ticketDocuments is null, then appends. After a
	 * ticketDocuments(...) call the item goes into that caller's list, which must allow add.
	 */
	public PnrDetails addTicketDocumentsItem(AirTicketDocument ticketDocumentsItem) {
		if (this.ticketDocuments == null) {
			this.ticketDocuments = new ArrayList<>();
		}
		this.ticketDocuments.add(ticketDocumentsItem);
		return this;
	}

	/**
	 * Get ticketDocuments
	 * 
	 * @return ticketDocuments
	 **/
	@Schema(description = "")
	public List<AirTicketDocument> getTicketDocuments() {
		return ticketDocuments;
	}

	public void setTicketDocuments(List<AirTicketDocument> ticketDocuments) {
		this.ticketDocuments = ticketDocuments;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		PnrDetails pnrDetails = (PnrDetails) o;
		// After the exact-class check, both fields must match by Objects.equals; a null list and
		// an empty list are not equal.
		return Objects.equals(this.supplierLocator, pnrDetails.supplierLocator)
				&& Objects.equals(this.ticketDocuments, pnrDetails.ticketDocuments);
	}

	@Override
	public int hashCode() {
		return Objects.hash(supplierLocator, ticketDocuments);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class PnrDetails {\n");

		sb.append("    supplierLocator: ").append(toIndentedString(supplierLocator)).append("\n");
		sb.append("    ticketDocuments: ").append(toIndentedString(ticketDocuments)).append("\n");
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
		// Null prints as "null". Otherwise newlines in nested ticket document text gain four
		// spaces, keeping them indented under the ticketDocuments label.
		return o.toString().replace("\n", "\n    ");
	}

}
