/*
 * Holds the payer reference of a refunded payment as answered. Gson reads the id and url keys, and
 * either one stays null when the answer leaves it out.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * The payer of a refunded payment as answered.
 */
public class RefundObjectPaymentPayer {

	@SerializedName("id")
	private String id = null;

	@SerializedName("url")
	private String url = null;

	@ApiModelProperty(value = "")
	public String getId() {
		return id;
	}

	@ApiModelProperty(value = "")
	public String getUrl() {
		return url;
	}
}
