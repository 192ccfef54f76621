/*
 * Holds one page of retrieved payment setups with a total count, a more-results flag, a url, and
 * after and before values; it is a plain data holder with no logic.
 */
package com.alvevex.connect.client.recurringpayments.model;

import java.util.List;

public class RetrievePaymentSetup {
	/**
	 * Null until setList is called.
	 */
	private List<PaymentSetup> list;

    /**
     * Java defaults leave this at 0 and hasMoreResults at false until they are set.
     */
    private int totalResultsCount;

    private boolean hasMoreResults;

    private String url;

    private String afterObject;

    private String beforeObject;

	public List<PaymentSetup> getList() {
		return list;
	}

	public void setList(List<PaymentSetup> list) {
		this.list = list;
	}

	public int getTotalResultsCount() {
		return totalResultsCount;
	}

	public void setTotalResultsCount(int totalResultsCount) {
		this.totalResultsCount = totalResultsCount;
	}

	public boolean isHasMoreResults() {
		return hasMoreResults;
	}

	public void setHasMoreResults(boolean hasMoreResults) {
		this.hasMoreResults = hasMoreResults;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getAfterObject() {
		return afterObject;
	}

	public void setAfterObject(String afterObject) {
		this.afterObject = afterObject;
	}

	public String getBeforeObject() {
		return beforeObject;
	}

	public void setBeforeObject(String beforeObject) {
		this.beforeObject = beforeObject;
	}

	/**
	 * Protected, so only classes in this package or subclasses can create instances.
	 */
	protected RetrievePaymentSetup() {
		super();
	}
 
}
