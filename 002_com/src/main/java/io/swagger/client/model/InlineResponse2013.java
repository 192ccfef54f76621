/*
 * Read-only model of the create-refund answer. Gson fills its fields from the JSON, and callers
 * read them through getters; a nested enum limits the refund status to five wire strings.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * Answer of create refund.
 */
public class InlineResponse2013 extends BaseResponse {

	/**
	 * Under Gson's default enum handling, a status string matching no SerializedName reads as
	 * null, so check getRefundStatus for null.
	 */
	public enum RefundStatusEnum {
		@SerializedName("scheduled")
		SCHEDULED("scheduled"),

		@SerializedName("processing")
		PROCESSING("processing"),

		@SerializedName("processed")
		PROCESSED("processed"),

		@SerializedName("declined")
		DECLINED("declined"),

		@SerializedName("cancelled")
		CANCELLED("cancelled");

		private String value;

		RefundStatusEnum(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}

	@SerializedName("id")
	private String id = null;

	@SerializedName("refund_status")
	private RefundStatusEnum refundStatus = null;

	@SerializedName("confirmation_number")
	private String confirmationNumber = null;

	/**
	 * The settlement date is a String as received; this class neither parses nor checks it.
	 */
	@SerializedName("expected_refund_settlement_date")
	private String expectedRefundSettlementDate = null;

	/**
	 * The nested payment has its own type, distinct from the RefundsPayment sent in Body10.
	 */
	@SerializedName("payment")
	private RefundObjectPayment payment = null;

	@ApiModelProperty(value = "")
	public String getId() {
		return id;
	}

	@ApiModelProperty(value = "")
	public RefundStatusEnum getRefundStatus() {
		return refundStatus;
	}

	@ApiModelProperty(value = "")
	public String getConfirmationNumber() {
		return confirmationNumber;
	}

	@ApiModelProperty(value = "")
	public String getExpectedRefundSettlementDate() {
		return expectedRefundSettlementDate;
	}

	@ApiModelProperty(value = "")
	public RefundObjectPayment getPayment() {
		return payment;
	}
}
