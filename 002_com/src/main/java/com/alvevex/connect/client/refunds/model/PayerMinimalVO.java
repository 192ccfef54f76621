package com.alvevex.connect.client.refunds.model;

/**
 * The payer of a refunded payment: its id and, in responses, its url.
 */
public class PayerMinimalVO {

	private String id;

	private String url;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
