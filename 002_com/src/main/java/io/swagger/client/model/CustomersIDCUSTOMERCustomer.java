/*
 * Holds the customer object of an update-customer request, carried in Body1 under "customer". It
 * repeats the personal fields of the create customer type and adds a status enum and comments, but
 * has no custom fields. Callers set values through setters, and Gson writes each one under its
 * SerializedName key.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The customer in an update customer request.
 */
public class CustomersIDCUSTOMERCustomer {

	/**
	 * Lists six statuses as wire strings. Gson matches the SerializedName text, so renaming a
	 * constant in Java leaves the JSON unchanged, while editing the annotation changes it.
	 */
	public enum StatusEnum {
		@SerializedName("active")
		ACTIVE("active"),

		@SerializedName("disabled")
		DISABLED("disabled"),

		@SerializedName("voluntary_cancellation")
		VOLUNTARY_CANCELLATION("voluntary_cancellation"),

		@SerializedName("revoked")
		REVOKED("revoked"),

		@SerializedName("suspended")
		SUSPENDED("suspended"),

		@SerializedName("inactive")
		INACTIVE("inactive");

		private String value;

		StatusEnum(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}

	@SerializedName("customer_id")
	private String customerId = null;

	@SerializedName("first_name")
	private String firstName = null;

	@SerializedName("middle_name")
	private String middleName = null;

	@SerializedName("last_name")
	private String lastName = null;

	@SerializedName("date_of_birth")
	private String dateOfBirth = null;

	/**
	 * All identity and contact values are plain Strings with no format check in this class.
	 */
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
	 * Uses the same address type as the create request, so the address JSON is identical in both.
	 */
	@SerializedName("address")
	private CustomersCustomerAddress address = null;

	@SerializedName("status")
	private StatusEnum status = null;

	@SerializedName("comments")
	private String comments = null;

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

	/**
	 * The field starts out null, and passing null clears any status set earlier.
	 */
	public void setStatus(StatusEnum status) {
		this.status = status;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
