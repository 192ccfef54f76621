/*
 * Holds one batch of customer query results together with its paging details: the customer list, a
 * total count, a more-results flag, a retrieve URL, after and before markers, and a query id. Each
 * setter stores the value as given, so the list is shared with the caller, not copied. Until a
 * setter runs, object fields are null, the count is 0 and the flag is false.
 */
package com.alvevex.connect.client.customer.model;

import java.util.List;

public class ConsolidatedCustomers {
    private List<Customer>customers;
    /**
     * Can differ from the list's size when the list holds only part of the results.
     */
    private int total_results_count;
    private boolean has_more_results;
    private String retrieveUrl;
    private String after_object;
    private String before_Object;
    private String queryId;

	public List<Customer> getCustomers() {
		return customers;
	}

	public void setCustomers(List<Customer> customers) {
		this.customers = customers;
	}

	public int getTotal_results_count() {
		return total_results_count;
	}

	public void setTotal_results_count(int total_results_count) {
		this.total_results_count = total_results_count;
	}

	public boolean isHas_more_results() {
		return has_more_results;
	}

	public void setHas_more_results(boolean has_more_results) {
		this.has_more_results = has_more_results;
	}

	public String getRetrieveUrl() {
		return retrieveUrl;
	}

	public void setRetrieveUrl(String retrieveUrl) {
		this.retrieveUrl = retrieveUrl;
	}

	public String getAfter_object() {
		return after_object;
	}

	public void setAfter_object(String after_object) {
		this.after_object = after_object;
	}

	public String getBefore_Object() {
		return before_Object;
	}

	public void setBefore_Object(String before_Object) {
		this.before_Object = before_Object;
	}

	public String getQueryId() {
		return queryId;
	}

	public void setQueryId(String queryId) {
		this.queryId = queryId;
	}

	/**
	 * Protected, so outside code can create instances only through subclasses or this package.
	 */
	protected ConsolidatedCustomers(){
    	
    }
}
