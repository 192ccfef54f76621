/*
 * Mutable holder for the seven address parts, each a String with a getter and a setter that store
 * and return the reference exactly as given. Nothing is validated, trimmed, defaulted or combined,
 * so a part never set reads as null and an empty string stays empty.
 */
package com.alvevex.connect.client.customer.model;

/**
 * Postal address of a customer, account or payer, as plain strings.
 */
public class Address {

	private String addressLine1;

	private String addressLine2;

	private String addressCity;

	private String addressState;

	private String addressCountry;

	/**
	 * addressZip1 and addressZip2 are kept as separate strings; nothing in this class joins them
	 * or checks their format or length.
	 */
	private String addressZip1;

	private String addressZip2;

	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public String getAddressCity() {
		return addressCity;
	}

	public void setAddressCity(String addressCity) {
		this.addressCity = addressCity;
	}

	public String getAddressState() {
		return addressState;
	}

	public void setAddressState(String addressState) {
		this.addressState = addressState;
	}

	public String getAddressCountry() {
		return addressCountry;
	}

	public void setAddressCountry(String addressCountry) {
		this.addressCountry = addressCountry;
	}

	public String getAddressZip1() {
		return addressZip1;
	}

	public void setAddressZip1(String addressZip1) {
		this.addressZip1 = addressZip1;
	}

	public String getAddressZip2() {
		return addressZip2;
	}

	public void setAddressZip2(String addressZip2) {
		this.addressZip2 = addressZip2;
	}
}
