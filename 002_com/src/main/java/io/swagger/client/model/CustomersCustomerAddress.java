/*
 * Holds a postal address shared by the customer and customer account request models. It is the
 * only request model here with getters as well as setters, so code can read an address back after
 * filling it. Each field maps to an "address_"-prefixed JSON key through its SerializedName.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * Postal address of a customer, account or funding account.
 */
public class CustomersCustomerAddress {

	@SerializedName("address_line1")
	private String addressLine1 = null;

	@SerializedName("address_line2")
	private String addressLine2 = null;

	@SerializedName("address_city")
	private String addressCity = null;

	@SerializedName("address_state")
	private String addressState = null;

	@SerializedName("address_country")
	private String addressCountry = null;

	/**
	 * The zip code is split over two fields, address_zip1 and address_zip2. Each is a free String
	 * with no length check here.
	 */
	@SerializedName("address_zip1")
	private String addressZip1 = null;

	@SerializedName("address_zip2")
	private String addressZip2 = null;

	/**
	 * The ApiModelProperty annotation only documents the getter and has no effect on Gson
	 * serialization, which reads the fields directly.
	 */
	@ApiModelProperty(value = "")
	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	@ApiModelProperty(value = "")
	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	@ApiModelProperty(value = "")
	public String getAddressCity() {
		return addressCity;
	}

	public void setAddressCity(String addressCity) {
		this.addressCity = addressCity;
	}

	@ApiModelProperty(value = "")
	public String getAddressState() {
		return addressState;
	}

	public void setAddressState(String addressState) {
		this.addressState = addressState;
	}

	@ApiModelProperty(value = "")
	public String getAddressCountry() {
		return addressCountry;
	}

	public void setAddressCountry(String addressCountry) {
		this.addressCountry = addressCountry;
	}

	@ApiModelProperty(value = "")
	public String getAddressZip1() {
		return addressZip1;
	}

	public void setAddressZip1(String addressZip1) {
		this.addressZip1 = addressZip1;
	}

	@ApiModelProperty(value = "")
	public String getAddressZip2() {
		return addressZip2;
	}

	public void setAddressZip2(String addressZip2) {
		this.addressZip2 = addressZip2;
	}
}
