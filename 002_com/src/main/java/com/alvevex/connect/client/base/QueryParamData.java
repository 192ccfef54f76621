/*
 * Gathers the optional query values for one request: a limit, customer and account identifiers,
 * payment filters such as confirmation number, status, schedule type and a date range, before and
 * after objects, a query id and an expanded-object value. Every field is a String that stays null
 * until its setter is called, and no setter parses, trims or checks its input.
 */
package com.alvevex.connect.client.base;

public class QueryParamData {

	/**
	 * Kept as text, so a limit such as "10" is not parsed here and a non-numeric value is not
	 * rejected.
	 */
	private String limit;
	
	private String ssn;
	
	private String email;
	
	private String acctNo;
	
	private String accStatus;
	
	private String accSubType;
	
	private String routingNo;
	
	private String acctType;
	
	private String onlySavedAccts;
	
	private String custId;
	
	private String fundAcct;
	
	private String billAcct;
	
	private String confNo;
	
	/**
	 * pymntStatus and pymntSchldType hold raw codes; nothing here checks them against
	 * CommonUtils.PaymentStatus or PaymentScheduleType.
	 */
	private String pymntStatus;
	
	private String pymntSchldType;
	
	/**
	 * fromDate and toDate are free text; nothing here checks their format or that fromDate comes
	 * before toDate.
	 */
	private String fromDate;
	
	private String toDate;
	
	private String afterObject;
	
	private String beforeObject;
	
	private String queryId;
	
	private String expandedObject;

	/**
	 * Uses the is prefix but returns the stored String as it is, null included. There is no
	 * getExpandedObject, so callers must use this exact name.
	 */
	public String isExpandedObject() {
		return expandedObject;
	}


	public void setExpandedObject(String expandedObject) {
		this.expandedObject = expandedObject;
	}


	public String getQueryId() {
		return queryId;
	}


	public void setQueryId(String queryId) {
		this.queryId = queryId;
	}


	public String getOnlySavedAccts() {
		return onlySavedAccts;
	}


	public void setOnlySavedAccts(String onlySavedAccts) {
		this.onlySavedAccts = onlySavedAccts;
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


	public String getLimit() {
		return limit;
	}


	public void setLimit(String limit) {
		this.limit = limit;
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


	public String getCustId() {
		return custId;
	}


	public void setCustId(String custId) {
		this.custId = custId;
	}


	public String getFundAcct() {
		return fundAcct;
	}


	public void setFundAcct(String fundAcct) {
		this.fundAcct = fundAcct;
	}


	public String getBillAcct() {
		return billAcct;
	}


	public void setBillAcct(String billAcct) {
		this.billAcct = billAcct;
	}


	public String getConfNo() {
		return confNo;
	}


	public void setConfNo(String confNo) {
		this.confNo = confNo;
	}


	public String getPymntStatus() {
		return pymntStatus;
	}


	public void setPymntStatus(String pymntStatus) {
		this.pymntStatus = pymntStatus;
	}


	public String getPymntSchldType() {
		return pymntSchldType;
	}


	public void setPymntSchldType(String pymntSchldType) {
		this.pymntSchldType = pymntSchldType;
	}


	public String getFromDate() {
		return fromDate;
	}


	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}


	public String getToDate() {
		return toDate;
	}


	public void setToDate(String toDate) {
		this.toDate = toDate;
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
	
}
