package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * Reference to the payer of a refunded payment by id.
 */
public class PaymentsPayer {

	@SerializedName("id")
	private String id = null;

	@ApiModelProperty(value = "")
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
