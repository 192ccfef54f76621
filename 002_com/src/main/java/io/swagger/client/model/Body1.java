/*
 * Carries the update-customer request. It differs from the create body only in its customer type,
 * which adds status and comments but has no custom fields; the account list keeps the same element
 * type.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body of update customer: the changed customer and its customer accounts.
 */
public class Body1 {

	@SerializedName("customer")
	private CustomersIDCUSTOMERCustomer customer = null;

	@SerializedName("customer_accounts")
	private List<CustomersCustomerAccounts> customerAccounts = new ArrayList<CustomersCustomerAccounts>();

	public void setCustomer(CustomersIDCUSTOMERCustomer customer) {
		this.customer = customer;
	}

	/**
	 * Stores the given list itself, and passing null drops the empty default list.
	 */
	public void setCustomerAccounts(List<CustomersCustomerAccounts> customerAccounts) {
		this.customerAccounts = customerAccounts;
	}
}
