/*
 * Holds one customer account as read from a JSON answer, on top of what BaseResponse carries. Gson
 * fills each field from the key in its SerializedName, and the getters return the values
 * unchanged. The class has no setters, and fields the answer leaves out stay null. Money amounts
 * and dates are kept as the answer's strings, so a balance comes back as written, e.g. "1500.00",
 * with no rounding or parsing. Status goes through the nested enum by its lowercase wire name.
 */
package io.swagger.client.model;

import com.alvevex.connect.client.customer.model.CustomFields;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * A customer account as answered by the server.
 */
public class InlineResponse201CustomerAccountsList extends BaseResponse {

	/**
	 * Has the same six status names as the customer status. Each constant is read from, and
	 * printed as, its lowercase wire name, and Gson reads a string matching none of them as null.
	 */
	public enum StatusEnum {
		@SerializedName("active")
		ACTIVE("active"),

		@SerializedName("disabled")
		DISABLED("disabled"),

		@SerializedName("voluntary_cancellation")
		VOLUNTARY_CANCELLATION("voluntary_cancellation"),

		@SerializedName("revoked")
		REVOKED("revoked"),

		@SerializedName("suspended")
		SUSPENDED("suspended"),

		@SerializedName("inactive")
		INACTIVE("inactive");

		private String value;

		StatusEnum(String value) {
			this.value = value;
		}

		/**
		 * Returns the wire name, e.g. INACTIVE gives "inactive".
		 */
		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}

	@SerializedName("id")
	private String id = null;

	@SerializedName("account_id")
	private String accountId = null;

	@SerializedName("account_number")
	private String accountNumber = null;

	@SerializedName("account_holder_name")
	private String accountHolderName = null;

	@SerializedName("nickname")
	private String nickname = null;

	@SerializedName("issuer_name")
	private String issuerName = null;

	/**
	 * Nested address of the account; it is null when the answer has none, which the paging test
	 * relies on for an account created without an address.
	 */
	@SerializedName("address")
	private CustomersCustomerAddress address = null;

	/**
	 * This and the amounts below are strings, so a caller that compares or adds them has to parse
	 * them first.
	 */
	@SerializedName("current_balance")
	private String currentBalance = null;

	@SerializedName("current_statement_balance")
	private String currentStatementBalance = null;

	@SerializedName("minimum_payment_due")
	private String minimumPaymentDue = null;

	@SerializedName("past_amount_due")
	private String pastAmountDue = null;

	/**
	 * Dates stay in whatever text form the answer uses.
	 */
	@SerializedName("payment_due_date")
	private String paymentDueDate = null;

	@SerializedName("billing_date")
	private String billingDate = null;

	@SerializedName("status")
	private StatusEnum status = null;

	@SerializedName("custom_fields")
	private CustomFields customFields = null;

	@SerializedName("url")
	private String url = null;

	@ApiModelProperty(value = "")
	public String getId() {
		return id;
	}

	@ApiModelProperty(value = "")
	public String getAccountId() {
		return accountId;
	}

	@ApiModelProperty(value = "")
	public String getAccountNumber() {
		return accountNumber;
	}

	@ApiModelProperty(value = "")
	public String getAccountHolderName() {
		return accountHolderName;
	}

	@ApiModelProperty(value = "")
	public String getNickname() {
		return nickname;
	}

	@ApiModelProperty(value = "")
	public String getIssuerName() {
		return issuerName;
	}

	@ApiModelProperty(value = "")
	public CustomersCustomerAddress getAddress() {
		return address;
	}

	@ApiModelProperty(value = "")
	public String getCurrentBalance() {
		return currentBalance;
	}

	@ApiModelProperty(value = "")
	public String getCurrentStatementBalance() {
		return currentStatementBalance;
	}

	@ApiModelProperty(value = "")
	public String getMinimumPaymentDue() {
		return minimumPaymentDue;
	}

	@ApiModelProperty(value = "")
	public String getPastAmountDue() {
		return pastAmountDue;
	}

	@ApiModelProperty(value = "")
	public String getPaymentDueDate() {
		return paymentDueDate;
	}

	@ApiModelProperty(value = "")
	public String getBillingDate() {
		return billingDate;
	}

	@ApiModelProperty(value = "")
	public StatusEnum getStatus() {
		return status;
	}

	@ApiModelProperty(value = "")
	public CustomFields getCustomFields() {
		return customFields;
	}

	@ApiModelProperty(value = "")
	public String getUrl() {
		return url;
	}
}
