/*
 * Holds the customer object sent when a customer is created, nested in Body under "customer".
 * Every value, dates included, is a String passed through as given. The address is a nested
 * object, and custom fields use the imported CustomFields type. Gson emits each field under its
 * SerializedName key.
 */
package io.swagger.client.model;

import com.alvevex.connect.client.customer.model.CustomFields;
import com.google.gson.annotations.SerializedName;

/**
 * The customer in a create customer request.
 */
public class CustomersCustomer {

	/**
	 * Unlike the update variant, this type has no status or comments field but does carry custom
	 * fields.
	 */
	@SerializedName("customer_id")
	private String customerId = null;

	@SerializedName("first_name")
	private String firstName = null;

	@SerializedName("middle_name")
	private String middleName = null;

	@SerializedName("last_name")
	private String lastName = null;

	/**
	 * Kept as a String, so no date parsing or formatting happens here; the caller supplies the
	 * text exactly as it should appear in the JSON.
	 */
	@SerializedName("date_of_birth")
	private String dateOfBirth = null;

	@SerializedName("ssn")
	private String ssn = null;

	@SerializedName("locale")
	private String locale = null;

	@SerializedName("email")
	private String email = null;

	@SerializedName("home_phone")
	private String homePhone = null;

	@SerializedName("work_phone")
	private String workPhone = null;

	@SerializedName("mobile_phone")
	private String mobilePhone = null;

	/**
	 * Shares CustomersCustomerAddress with the customer accounts, so a change to that class
	 * affects both.
	 */
	@SerializedName("address")
	private CustomersCustomerAddress address = null;

	@SerializedName("custom_fields")
	private CustomFields customFields = null;

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setHomePhone(String homePhone) {
		this.homePhone = homePhone;
	}

	public void setWorkPhone(String workPhone) {
		this.workPhone = workPhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setAddress(CustomersCustomerAddress address) {
		this.address = address;
	}

	public void setCustomFields(CustomFields customFields) {
		this.customFields = customFields;
	}
}
