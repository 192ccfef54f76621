package com.alvevex.connect.client.base;

/**
 * Path values for one request: the ids that go into the resource paths. A null field is simply
 * unset.
 */
public class PathParamData {

	private String customerId;

	private String fundAcctId;

	private String loanAccountId;

	private String paymentId;

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getFundAcctId() {
		return fundAcctId;
	}

	public void setFundAcctId(String fundAcctId) {
		this.fundAcctId = fundAcctId;
	}

	public String getLoanAccountId() {
		return loanAccountId;
	}

	public void setLoanAccountId(String loanAccountId) {
		this.loanAccountId = loanAccountId;
	}

	public String getPaymentId() {
		return paymentId;
	}

	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}
}
