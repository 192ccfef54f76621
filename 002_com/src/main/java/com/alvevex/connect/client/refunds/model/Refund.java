/*
 * Holds a refund both as a request built up by chained calls and as the result read back from the
 * service. createdBy, forPartner, forProduct and forPayment each fill header, auth or payment data
 * on this same instance and return it. They reuse any HeaderData or AuthContext already set in
 * BaseRequest. create then adds the signature key, idempotency key, host and port, and hands this
 * object to RefundCreator. RefundCreator validates and sends it, then returns a separate Refund
 * built from the response.
 */
package com.alvevex.connect.client.refunds.model;

import com.alvevex.connect.client.base.AuthContext;
import com.alvevex.connect.client.base.HeaderData;
import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.exception.AuthenticationException;
import com.alvevex.connect.client.exception.InvalidRequestException;
import com.alvevex.connect.client.exception.MalformedInputException;
import com.alvevex.connect.client.exception.ProcessingException;

import io.swagger.client.model.RefundsPayment;

public class Refund extends BaseRequest {

	/**
	 * Filled only from a successful response by populateRefundObject; the id the caller supplies
	 * is refund_id.
	 */
	private String id;
	/**
	 * This field, refund_status and confirmation_number are read back from the response, never
	 * sent; refund_status holds the response enum constant's name().
	 */
	private String expected_refund_settlement_date;
	private String refund_status;
	private String confirmation_number;
	private PaymentMinimalVO payment;
	private boolean expandedObjects;

	private String comments;
	private String refund_type;

	/**
	 * Sent in the request body only when non-null.
	 */
	private String refund_id;

	private String amount;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getExpected_refund_settlement_date() {
		return expected_refund_settlement_date;
	}

	public void setExpected_refund_settlement_date(
			String expected_refund_settlement_date) {
		this.expected_refund_settlement_date = expected_refund_settlement_date;
	}

	public String getRefund_status() {
		return refund_status;
	}

	public void setRefund_status(String refund_status) {
		this.refund_status = refund_status;
	}

	public String getConfirmation_number() {
		return confirmation_number;
	}

	public void setConfirmation_number(String confirmation_number) {
		this.confirmation_number = confirmation_number;
	}

	public PaymentMinimalVO getPayment() {
		return payment;
	}

	public void setPayment(PaymentMinimalVO payment) {
		this.payment = payment;
	}

	public boolean isExpandedObjects() {
		return expandedObjects;
	}

	public void setExpandedObjects(boolean expandedObjects) {
		this.expandedObjects = expandedObjects;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getRefund_id() {
		return refund_id;
	}

	public void setRefund_id(String refund_id) {
		this.refund_id = refund_id;
	}

	public String getRefund_type() {
		return refund_type;
	}

	/**
	 * Stored as given, unlike the constructor; populateBody uppercases it again either way before
	 * resolving it.
	 */
	public void setRefund_type(String refund_type) {
		this.refund_type = refund_type;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}


	public Refund(String refund_id, String refund_type, String amount,
			String comments) {

		this.amount = amount;
		this.comments = comments;

		// A null type stays null, so populateBody leaves refundType out of the request body.
		if (refund_type != null) {
			this.refund_type = refund_type.toUpperCase();
		}

		this.refund_id = refund_id;
	}

	public Refund() {

	}


	/**
	 * channel and requestorType must be non-null, since both are uppercased here;
	 * createPaymentCall later resolves them by name through EnumValue.Channel.valueOf and
	 * EnumValue.RequestorType.valueOf.
	 */
	public Refund createdBy(String requestor, String requestorType,
			String channel) {

		HeaderData header = null;

		// Reusing the existing header keeps values set by earlier chained calls, such as partner
		// or product; a new HeaderData is made only when none exists yet.
		if (super.getHeaderData() != null) {
			header = super.getHeaderData();
		} else {
			header = new HeaderData();
		}

		header.setChannel(channel.toUpperCase());
		header.setRequestor(requestor);
		header.setRequestorType(requestorType.toUpperCase());

		super.setHeaderData(header);

		return this;

	}

	/**
	 * The one key becomes the header partner key, the header partner (which createPaymentCall
	 * sends as the partner argument) and the AuthContext partner key; other AuthContext values
	 * already set are kept.
	 */
	public Refund forPartner(String partnerKey) {

		HeaderData header = null;

		if (super.getHeaderData() != null) {
			header = super.getHeaderData();
		} else {
			header = new HeaderData();
		}

		header.setPartnerKey(partnerKey);
		header.setPartner(partnerKey);

		super.setHeaderData(header);

		AuthContext auth = null;

		if (super.getAuthContext() != null) {
			auth = super.getAuthContext();
		} else {
			auth = new AuthContext();
		}

		auth.setPartnerKey(partnerKey);

		super.setAuthContext(auth);

		return this;
	}


	/**
	 * create later replaces the product with "2", so a value set here does not reach the request.
	 */
	public Refund forProduct(String product) {

		HeaderData header = null;

		if (super.getHeaderData() != null) {
			header = super.getHeaderData();
		} else {
			header = new HeaderData();
		}

		header.setProduct(product);

		super.setHeaderData(header);

		return this;
	}


	/**
	 * The chained setters must run first, because RefundCreator reads the header channel,
	 * requestor type and payment from this object. The result is a new Refund from the response,
	 * not this one; it is null when the reply status is unmapped and the reply is not an
	 * ErrorsResponse.
	 */
	public Refund create(String signatureKey, String idempotentKey,
			String hostName, String port) throws AuthenticationException,
			MalformedInputException, InvalidRequestException,
			ProcessingException {

		HeaderData header = null;

		if (super.getHeaderData() != null) {
			header = super.getHeaderData();
		} else {
			header = new HeaderData();
		}

		header.setIdempotentRequestKey(idempotentKey);
		// Overwrites any product set by forProduct.
		header.setProduct("2");

		AuthContext auth = null;

		if (super.getAuthContext() != null) {
			auth = super.getAuthContext();
		} else {
			auth = new AuthContext();
		}

		auth.setClientSigKey(signatureKey);
		auth.setHostName(hostName);
		auth.setPort(port);

		// Both objects are attached even if freshly created, so RefundCreator sees the values
		// filled in above.
		super.setAuthContext(auth);

		super.setHeaderData(header);

		RefundCreator refundCreator = new RefundCreator();

		return refundCreator.createRefund(this);

	}

	/**
	 * refundsPayment must not be null. An existing payment and payer are reused, and the payer id is
	 * copied only when refundsPayment carries a payer.
	 */
	public Refund forPayment(RefundsPayment refundsPayment) {
		// populateBody later reads getPayment().getPayer().getId(), so this method, or setPayment
		// with a payer, must run before create.
		PayerMinimalVO payer = null;
		PaymentMinimalVO payment = null;

		if (getPayment() != null) {
			payment = getPayment();
			payer = getPayment().getPayer();
		} else {
			payment = new PaymentMinimalVO();
			payer = new PayerMinimalVO();
		}

		payment.setId(refundsPayment.getId());
		if (refundsPayment.getPayer() != null) {
			payer.setId(refundsPayment.getPayer().getId());
		}
		payment.setPayer(payer);

		setPayment(payment);

		return this;
	}

}
