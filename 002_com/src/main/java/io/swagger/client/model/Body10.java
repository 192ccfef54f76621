/*
 * Carries the create-refund request. Gson writes each field under its SerializedName key, and the
 * nested enum limits the refund type to "full" or "partial".
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of create refund.
 */
public class Body10 {

	/**
	 * Gson reads and writes the SerializedName string of each constant, and toString returns that
	 * same string, so both forms always match.
	 */
	public enum RefundTypeEnum {
		@SerializedName("full")
		FULL("full"),

		@SerializedName("partial")
		PARTIAL("partial");

		private String value;

		RefundTypeEnum(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}

	@SerializedName("refund_id")
	private String refundId = null;

	@SerializedName("refund_type")
	private RefundTypeEnum refundType = null;

	/**
	 * The amount is kept as a String, so whatever text the caller sets goes into the JSON
	 * unchanged, with no numeric check or rounding.
	 */
	@SerializedName("amount")
	private String amount = null;

	@SerializedName("payment")
	private RefundsPayment payment = null;

	@SerializedName("comments")
	private String comments = null;

	public void setRefundId(String refundId) {
		this.refundId = refundId;
	}

	public void setRefundType(RefundTypeEnum refundType) {
		this.refundType = refundType;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setPayment(RefundsPayment payment) {
		this.payment = payment;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
