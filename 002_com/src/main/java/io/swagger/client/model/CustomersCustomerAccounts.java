/*
 * Describes one customer account in the create and update customer requests, which hold a list of
 * these under "customer_accounts". Balances, amounts due and dates are Strings passed to the JSON
 * unchanged, and the address is the shared CustomersCustomerAddress type. The status enum limits
 * status to six fixed wire strings. Values go in through setters only and come out through Gson.
 */
package io.swagger.client.model;

import com.alvevex.connect.client.customer.model.CustomFields;
import com.google.gson.annotations.SerializedName;

/**
 * A customer account in a create or update customer request.
 */
public class CustomersCustomerAccounts {

	/**
	 * Has the same constants as CustomersIDCUSTOMERCustomer.StatusEnum but is a different type, so
	 * values do not pass between the two without conversion by name.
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
		 * Returns the wire string; for example, VOLUNTARY_CANCELLATION gives
		 * "voluntary_cancellation".
		 */
		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}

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

	@SerializedName("address")
	private CustomersCustomerAddress address = null;

	/**
	 * Balances and amounts are Strings, so no rounding or numeric check is applied before they are
	 * sent.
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
	 * Dates are plain Strings as well; this class neither validates nor reformats them.
	 */
	@SerializedName("payment_due_date")
	private String paymentDueDate = null;

	@SerializedName("billing_date")
	private String billingDate = null;

	/**
	 * Stays null until setStatus is called. Whether Gson writes null keys depends on how the Gson
	 * instance is built.
	 */
	@SerializedName("status")
	private StatusEnum status = null;

	@SerializedName("comments")
	private String comments = null;

	/**
	 * Uses the same imported CustomFields type as the customer and recurring payment requests.
	 */
	@SerializedName("custom_fields")
	private CustomFields customFields = null;

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAccountHolderName(String accountHolderName) {
		this.accountHolderName = accountHolderName;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setIssuerName(String issuerName) {
		this.issuerName = issuerName;
	}

	public void setAddress(CustomersCustomerAddress address) {
		this.address = address;
	}

	public void setCurrentBalance(String currentBalance) {
		this.currentBalance = currentBalance;
	}

	public void setCurrentStatementBalance(String currentStatementBalance) {
		this.currentStatementBalance = currentStatementBalance;
	}

	public void setMinimumPaymentDue(String minimumPaymentDue) {
		this.minimumPaymentDue = minimumPaymentDue;
	}

	public void setPastAmountDue(String pastAmountDue) {
		this.pastAmountDue = pastAmountDue;
	}

	public void setPaymentDueDate(String paymentDueDate) {
		this.paymentDueDate = paymentDueDate;
	}

	public void setBillingDate(String billingDate) {
		this.billingDate = billingDate;
	}

	public void setStatus(StatusEnum status) {
		this.status = status;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public void setCustomFields(CustomFields customFields) {
		this.customFields = customFields;
	}
}
