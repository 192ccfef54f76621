/*
 * Holds the header values for one request: channel, partner key, requestor and its type, partner,
 * product, an idempotent request key and a timestamp. All are Strings that default to null, and
 * each setter stores its argument without checks. The timeStamp format and the uniqueness of
 * idempotentRequestKey are therefore left to whoever fills the object.
 */
package com.alvevex.connect.client.base;

public class HeaderData {

	private String channel;
	
	/**
	 * Separate from AuthContext's partnerKey; nothing here copies one into the other.
	 */
	private String partnerKey;
	
	private String requestor;
	
	private String partner;
	
	private String product;
	
	private String idempotentRequestKey;
	
	private String requestorType;

	private String timeStamp;
	
	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getPartnerKey() {
		return partnerKey;
	}

	public void setPartnerKey(String partnerKey) {
		this.partnerKey = partnerKey;
	}

	public String getRequestor() {
		return requestor;
	}

	public void setRequestor(String requestor) {
		this.requestor = requestor;
	}

	public String getPartner() {
		return partner;
	}

	public void setPartner(String partner) {
		this.partner = partner;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getIdempotentRequestKey() {
		return idempotentRequestKey;
	}

	public void setIdempotentRequestKey(String idempotentRequestKey) {
		this.idempotentRequestKey = idempotentRequestKey;
	}

	public String getRequestorType() {
		return requestorType;
	}

	public void setRequestorType(String requestorType) {
		this.requestorType = requestorType;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}
	
}
