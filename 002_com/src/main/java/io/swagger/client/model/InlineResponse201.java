/*
 * Read-only model of a customer answer. Gson fills four nested objects from the JSON, and callers
 * read them through getters, since there are no setters.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * Answer of create/get/update customer: the customer with its accounts and payments.
 */
public class InlineResponse201 extends BaseResponse {

	@SerializedName("customer")
	private InlineResponse201Customer customer = null;

	/**
	 * Each account and payment key maps to a single object of its own type rather than a Java
	 * List. A missing key leaves the getter returning null.
	 */
	@SerializedName("customer_accounts")
	private InlineResponse201CustomerAccounts customerAccounts = null;

	@SerializedName("funding_accounts")
	private InlineResponse201FundingAccounts fundingAccounts = null;

	@SerializedName("payments")
	private InlineResponse201Payments payments = null;

	@ApiModelProperty(value = "")
	public InlineResponse201Customer getCustomer() {
		return customer;
	}

	@ApiModelProperty(value = "")
	public InlineResponse201CustomerAccounts getCustomerAccounts() {
		return customerAccounts;
	}

	@ApiModelProperty(value = "")
	public InlineResponse201FundingAccounts getFundingAccounts() {
		return fundingAccounts;
	}

	@ApiModelProperty(value = "")
	public InlineResponse201Payments getPayments() {
		return payments;
	}
}
