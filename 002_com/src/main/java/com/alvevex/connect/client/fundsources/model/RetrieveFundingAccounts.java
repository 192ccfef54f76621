/*
 * Holds one page of funding-account results with its paging data: total count, url, a more-results
 * flag and before/after object markers. Setters are public, but getters and the constructor are
 * protected, so only same-package code or subclasses can create it or read it back.
 */
package com.alvevex.connect.client.fundsources.model;

import java.util.List;

public class RetrieveFundingAccounts {
	private int total_results_count;
	private String url;
	private boolean has_more_results;
	private List<FundingAccount> fundingAccounts;
	private String after_object;
	private String before_object;
	
	protected List<FundingAccount> getFundingAccounts(){
		return fundingAccounts;
	}
	
	protected int getTotalResultsCount(){
		return total_results_count;
	}
	
	/**
	 * Boxes the primitive flag, so the returned Boolean is never null and defaults to false.
	 */
	protected Boolean isHasMoreResults(){
		return has_more_results;
	}
	
	protected String getUrl(){
		return url;
	}
	
	protected String getAfterObject(){
		return after_object;
	}
	
	protected String getBeforeObject(){
		return before_object;
	}
	
	public void setFundingAccounts(List<FundingAccount> fundingAccounts){
		this.fundingAccounts = fundingAccounts;
	}
	
	public void setTotalResultsCount(int total_results_count){
		this.total_results_count = total_results_count;
	}
	
	public void setHasMoreResults(boolean has_more_results){
		this.has_more_results = has_more_results;
	}

	public void setUrl(String url){
		this.url = url;
	}
	
	public void setAfterObject(String after_object){
		this.after_object = after_object;
	}
	
	public void setBeforeObject(String before_object){
		this.before_object = before_object;
	}
	
	protected RetrieveFundingAccounts(){
		
	}
	
}
