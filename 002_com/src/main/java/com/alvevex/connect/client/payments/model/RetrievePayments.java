/*
 * Holds one page of payment list results: the payments, the total match count, a flag for further
 * pages, a url, and after and before cursors for paging. Setters are public while the getters and
 * the constructor are protected, so only this package and subclasses can create and read it.
 */
package com.alvevex.connect.client.payments.model;

import java.util.List;

public class RetrievePayments {

	private List<Payment> list;
	private int totalResultsCount;
	private boolean hasMoreResults;
	private String url;
	private String afterObject;
	private String beforeObject;

	protected List<Payment> getList() {
		return list;
	}

	protected int getTotalResultsCount() {
		return totalResultsCount;
	}

	protected boolean HasMoreResults() {
		return hasMoreResults;
	}

	protected String getUrl() {
		return url;
	}

	protected String getAfterObject() {
		return afterObject;
	}

	protected String getBeforeObject() {
		return beforeObject;
	}

	public void setList(List<Payment> list) {
		this.list = list;
	}

	public void setTotalResultsCount(int totalResultsCount) {
		this.totalResultsCount = totalResultsCount;
	}

	public void setHasMoreResults(boolean hasMoreResults) {
		this.hasMoreResults = hasMoreResults;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setAfterObject(String afterObject) {
		this.afterObject = afterObject;
	}

	public void setBeforeObject(String beforeObject) {
		this.beforeObject = beforeObject;
	}

	/**
	 * Protected, so code outside the package and subclasses cannot create an instance directly.
	 */
	protected RetrievePayments() {

	}
}
