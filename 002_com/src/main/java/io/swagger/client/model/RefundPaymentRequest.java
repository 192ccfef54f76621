/*
 * Declares only the refund type names, mapping "full" and "partial" to constants whose toString
 * gives the lowercase name back.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The refund types a refund request may name.
 */
public class RefundPaymentRequest {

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
}
