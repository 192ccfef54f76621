/*
 * Names the payment a refund is for by its id and its payer. Both are settable, so a request can
 * be built from ids alone, and Gson uses the id and payer keys.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * The payment a refund is made for.
 */
public class RefundsPayment {

	@SerializedName("id")
	private String id = null;

	@SerializedName("payer")
	private PaymentsPayer payer = null;

	@ApiModelProperty(value = "")
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@ApiModelProperty(value = "")
	public PaymentsPayer getPayer() {
		return payer;
	}

	public void setPayer(PaymentsPayer payer) {
		this.payer = payer;
	}
}
