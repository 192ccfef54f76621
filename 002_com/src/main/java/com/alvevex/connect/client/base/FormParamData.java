/*
 * Carries form-field values for one request: a customer id, ssn, email, account number, account
 * status, subtype and type, routing number and a saved-accounts switch. Each is a String that
 * stays null until its setter runs, and every setter stores its argument unchanged with no
 * trimming or checking. Nothing here compares accStatus or accSubType with the code tables in
 * CommonUtils.
 */
package com.alvevex.connect.client.base;

public class FormParamData {

	
	private String customerId;
	
	private String ssn;
	
	private String email;
	
	private String acctNo;
	
	private String accStatus;
	
	private String accSubType;
	
	private String routingNo;
	
	private String acctType;
	
	/**
	 * Held as a String, not a boolean, so any text or null passes through unchanged.
	 */
	private String onlySavedAccts;
		
	
	
	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAcctNo() {
		return acctNo;
	}

	public void setAcctNo(String acctNo) {
		this.acctNo = acctNo;
	}

	public String getAccStatus() {
		return accStatus;
	}

	public void setAccStatus(String accStatus) {
		this.accStatus = accStatus;
	}

	public String getAccSubType() {
		return accSubType;
	}

	public void setAccSubType(String accSubType) {
		this.accSubType = accSubType;
	}

	public String getRoutingNo() {
		return routingNo;
	}

	public void setRoutingNo(String routingNo) {
		this.routingNo = routingNo;
	}

	public String getAcctType() {
		return acctType;
	}

	public void setAcctType(String acctType) {
		this.acctType = acctType;
	}
	
	public String getOnlySavedAccts() {
		return onlySavedAccts;
	}

	public void setOnlySavedAccts(String onlySavedAccts) {
		this.onlySavedAccts = onlySavedAccts;
	}
}
