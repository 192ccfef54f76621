/*
 * Carries the create-customer request. Gson serializes the customer under "customer" and the
 * account list under "customer_accounts". There are only setters, so values flow one way, into the
 * JSON.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body of create customer: the customer and its customer accounts.
 */
public class Body {

	@SerializedName("customer")
	private CustomersCustomer customer = null;

	@SerializedName("customer_accounts")
	private List<CustomersCustomerAccounts> customerAccounts = new ArrayList<CustomersCustomerAccounts>();

	public void setCustomer(CustomersCustomer customer) {
		this.customer = customer;
	}

	public void setCustomerAccounts(List<CustomersCustomerAccounts> customerAccounts) {
		this.customerAccounts = customerAccounts;
	}
}
