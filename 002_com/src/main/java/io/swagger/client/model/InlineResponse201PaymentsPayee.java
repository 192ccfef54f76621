/*
 * Holds the payee of a payment as read from a JSON answer. It has the same personal, contact,
 * address and status keys as a customer answer, but no custom fields key. Gson fills the fields by
 * their SerializedName keys, and any key left out stays null. Of all the fields, only the id has a
 * setter, so code can fill or replace the id after the object is built; every other value comes
 * from the answer.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * The payee of a payment.
 */
public class InlineResponse201PaymentsPayee {

	/**
	 * Status wire names mapped to constants through SerializedName. toString gives the lowercase
	 * name back, e.g. REVOKED as "revoked".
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

	@SerializedName("id")
	private String id = null;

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
	 * Nested address object; null when the answer has no address key.
	 */
	@SerializedName("address")
	private CustomersCustomerAddress address = null;

	@SerializedName("status")
	private StatusEnum status = null;

	@SerializedName("url")
	private String url = null;

	@ApiModelProperty(value = "")
	public String getId() {
		return id;
	}

	/**
	 * Stores the value as given, null included, with no check.
	 */
	public void setId(String id) {
		this.id = id;
	}

	@ApiModelProperty(value = "")
	public String getCustomerId() {
		return customerId;
	}

	@ApiModelProperty(value = "")
	public String getFirstName() {
		return firstName;
	}

	@ApiModelProperty(value = "")
	public String getMiddleName() {
		return middleName;
	}

	@ApiModelProperty(value = "")
	public String getLastName() {
		return lastName;
	}

	@ApiModelProperty(value = "")
	public String getDateOfBirth() {
		return dateOfBirth;
	}

	@ApiModelProperty(value = "")
	public String getSsn() {
		return ssn;
	}

	@ApiModelProperty(value = "")
	public String getLocale() {
		return locale;
	}

	@ApiModelProperty(value = "")
	public String getEmail() {
		return email;
	}

	@ApiModelProperty(value = "")
	public String getHomePhone() {
		return homePhone;
	}

	@ApiModelProperty(value = "")
	public String getWorkPhone() {
		return workPhone;
	}

	@ApiModelProperty(value = "")
	public String getMobilePhone() {
		return mobilePhone;
	}

	@ApiModelProperty(value = "")
	public CustomersCustomerAddress getAddress() {
		return address;
	}

	@ApiModelProperty(value = "")
	public StatusEnum getStatus() {
		return status;
	}

	@ApiModelProperty(value = "")
	public String getUrl() {
		return url;
	}
}
