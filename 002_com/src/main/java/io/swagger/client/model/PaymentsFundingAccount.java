package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reference to a funding or customer account by id.
 */
public class PaymentsFundingAccount {

	@SerializedName("id")
	private String id = null;

	public void setId(String id) {
		this.id = id;
	}
}
