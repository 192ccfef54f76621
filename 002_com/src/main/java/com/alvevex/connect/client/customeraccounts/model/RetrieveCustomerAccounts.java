/*
 * Holds one result page of customer accounts together with paging details: a total count, a
 * more-results flag, a URL and before/after markers. Each field is only assigned through its
 * setter and read back through its getter, so values stay null, zero or false until set.
 */
package com.alvevex.connect.client.customeraccounts.model;

import java.util.List;

public class RetrieveCustomerAccounts {

	/**
	 * Stays null until setList is called; the stored list reference is returned as is.
	 */
	private List<CustomerAccount> list;
	private int totalResultsCount;
	private boolean hasMoreResults;
	private String url;
	private String afterObject;
	private String beforeObject;

	public List<CustomerAccount> getList() {
		return list;
	}

	public void setList(List<CustomerAccount> list) {
		this.list = list;
	}

	public int getTotalResultsCount() {
		return totalResultsCount;
	}

	public void setTotalResultsCount(int totalResultsCount) {
		this.totalResultsCount = totalResultsCount;
	}

	public boolean HasMoreResults() {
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
	 * Protected, so code outside this package or its subclasses cannot construct instances
	 * directly.
	 */
	protected RetrieveCustomerAccounts() {
	}

}
