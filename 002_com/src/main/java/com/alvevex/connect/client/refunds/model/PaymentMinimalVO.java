package com.alvevex.connect.client.refunds.model;

/**
 * The payment a refund is made for: its id, url and payer.
 */
public class PaymentMinimalVO {

	private String id;

	private String url;

	private PayerMinimalVO payer;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public PayerMinimalVO getPayer() {
		return payer;
	}

	public void setPayer(PayerMinimalVO payer) {
		this.payer = payer;
	}
}
