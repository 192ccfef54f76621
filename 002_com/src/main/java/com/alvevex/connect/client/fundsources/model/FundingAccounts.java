/*
 * Fluent builder for retrieving funding accounts. forPartner, retrievedBy, findBy and forCustomer
 * each fill one part of the inherited request state, creating the holder object when it is missing
 * so earlier settings survive, and return this. They can be called in any order and repeated, with
 * later calls overwriting the same fields. A get overload must come last: it sets the idempotency
 * key, signature key, host and product, copies all parts into a new FundingAccount and passes that
 * to FundingAccountRetriever.
 */
package com.alvevex.connect.client.fundsources.model;

import com.alvevex.connect.client.base.AuthContext;
import com.alvevex.connect.client.base.FormParamData;
import com.alvevex.connect.client.base.HeaderData;
import com.alvevex.connect.client.base.PathParamData;
import com.alvevex.connect.client.base.QueryParamData;
import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.constants.RestConstants;
import com.alvevex.connect.client.exception.AuthenticationException;
import com.alvevex.connect.client.exception.InvalidRequestException;
import com.alvevex.connect.client.exception.MalformedInputException;
import com.alvevex.connect.client.exception.ProcessingException;

import java.util.Map;

/**
 * Declares no fields; all state lives in the inherited BaseRequest holders.
 */
public class FundingAccounts extends BaseRequest {
	
	/**
	 * Sets partnerKey for the FundingAccount request
	 * @param partnerKey
	 * @return
	 */
	public FundingAccounts forPartner(String partnerKey){
		// Reuses an existing header so values set by retrievedBy or get are kept.
		HeaderData header = null;
    	if(null != getHeaderData()){
    		header = getHeaderData();
    	}
    	else{
    		header = new HeaderData();
    	}
    	AuthContext auth = null;
    	if(null != getAuthContext()){
    		auth = getAuthContext();
    	}else{
    		auth = new AuthContext();
    	}
    	// One key is written to three places: the header partner key, the header partner value
    	// that request headers read, and the auth context.
    	header.setPartnerKey(partnerKey);
    	header.setPartner(partnerKey);
    	auth.setPartnerKey(partnerKey);
    	setHeaderData(header);
    	setAuthContext(auth);
    	return this;
	}
	
	/**
	 * Sets the retrivedBy parameter for the fundingAccount request
	 * @param requestor
	 * @param requestorType
	 * @param channel
	 * @return
	 */
	public FundingAccounts retrievedBy(String requestor, String requestorType, String channel){
		// Requestor type and channel are uppercased, so "web" is stored as "WEB"; a null for
		// either throws NullPointerException from toUpperCase.
		HeaderData header = null;
    	if(null != getHeaderData()){
    		header = getHeaderData();
    	}else{
    		header = new HeaderData();
    	}
    	header.setRequestor(requestor);
    	header.setRequestorType(requestorType.toUpperCase());
    	header.setChannel(channel.toUpperCase());
    	setHeaderData(header);
    	return this;
	}
	
	/**
	 * Sets the query and form parameters for the fundingAccount request
	 * @param filterParams
	 * @return
	 */
	public FundingAccounts findBy(Map<String, String> filterParams){
		// Keys missing from the map read as null. A null map throws NullPointerException on the
		// first lookup.
		QueryParamData queryParam = null;
    	if(null != getQueryParamData()){
    		queryParam = getQueryParamData();
    	}
    	else{
    		queryParam = new QueryParamData();
    	}
    	// The limit is overwritten even when the key is absent, which clears any earlier value.
    	queryParam.setLimit(filterParams.get("limit"));
    	setQueryParamData(queryParam);
    	FormParamData formParam = null;
    	if(null != getFormParamData()){
    		formParam = getFormParamData();
    	}else{
    		formParam = new FormParamData();
    	}
    	
    	// Account number, routing number and the saved-accounts flag are copied as given, null
    	// included, while status, subtype and type are lowercased only when present.
    	formParam.setAcctNo(filterParams.get("acct_no"));
    	if(filterParams.get("acct_status") != null)
    		formParam.setAccStatus(filterParams.get("acct_status").toLowerCase());
    	if(filterParams.get("acct_subtype") != null)
    		formParam.setAccSubType(filterParams.get("acct_subtype").toLowerCase());
    	formParam.setRoutingNo(filterParams.get("routing_no"));
    	if(filterParams.get("acct_type") != null)
    		formParam.setAcctType(filterParams.get("acct_type").toLowerCase());
    	formParam.setOnlySavedAccts(filterParams.get("only_saved_accts"));
    	setFormParamData(formParam);
    	
    	return this;
	}
	
	
	/**
	 * Sets the customer ID for the FundingAccount request
	 * @param customer_id
	 * @return
	 */
	public FundingAccounts forCustomer(String customer_id){
		// Reuses existing path data so other path values already set are kept.
		PathParamData pathParam = null;
		if(null != getPathParamData()){
			pathParam = getPathParamData();
		}
		else{
			pathParam = new PathParamData();
		}
		pathParam.setCustomerId(customer_id);
		this.setPathParamData(pathParam);
		return this;
	}
	
	/**
	 * Picks the production or sandbox host from liveMode; any port already on an existing auth
	 * context is left as it was.
	 */
	public FundingAccount get(String signatureKey,String idempotentKey, boolean liveMode) 
			throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException{
		HeaderData header = null;
    	if(null != getHeaderData()){
    		header = getHeaderData();
    	}
    	else{
    		header = new HeaderData();
    	}
    	header.setIdempotentRequestKey(idempotentKey);
    	AuthContext auth;
    	if(null != getAuthContext()){
    		auth = getAuthContext();
    	}else{
    		auth = new AuthContext();
    	}
    	auth.setClientSigKey(signatureKey);
    	//choose the host according to live mode
    	if(liveMode)
    		auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
    	else
    		auth.setHostName("sandbox-host.example");
    	setAuthContext(auth);
    	// Every get overload writes this same fixed product value over whatever the header held.
    	header.setProduct("2");
    	// The new request takes the query, path and form holders as they stand when get is called,
    	// so builder calls made afterwards do not affect this retrieval.
    	FundingAccount fundAct = new FundingAccount();
    	
    	fundAct.setQueryParamData(getQueryParamData());
    	fundAct.setPathParamData(getPathParamData());
    	fundAct.setHeaderData(header);
    	fundAct.setFormParamData(getFormParamData());
    	fundAct.setAuthContext(getAuthContext());
    	FundingAccountRetriever fundingAccountRetriever = new FundingAccountRetriever();
        return fundingAccountRetriever.retrieveFundingAccount(fundAct);
	}
	
	/**
	 * Retrieves the FundingAccounts
	 * @param signatureKey
	 * @param idempotentKey
	 * @return
	 * @throws AuthenticationException 
	 * @throws ProcessingException 
	 * @throws InvalidRequestException 
	 * @throws MalformedInputException 
	 */
public FundingAccount get(String signatureKey,String idempotentKey) 
		throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException{
	// Always targets the production host and does not set a port.
	HeaderData header = null;
	    if(null != getHeaderData()){
	    	header = getHeaderData();
	    }
	    else{
	    	header = new HeaderData();
	    }
	    header.setIdempotentRequestKey(idempotentKey);
	    AuthContext auth;
	    if(null != getAuthContext()){
	    	auth = getAuthContext();
	    }else{
	    	auth = new AuthContext();
	    }
	    auth.setClientSigKey(signatureKey);
    	auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
	    setAuthContext(auth);
	    header.setProduct("2");
	    FundingAccount fundAct = new FundingAccount();
	   
	    fundAct.setQueryParamData(getQueryParamData());
	    fundAct.setPathParamData(getPathParamData());
	    fundAct.setHeaderData(header);
	    fundAct.setFormParamData(getFormParamData());
	    fundAct.setAuthContext(getAuthContext());
	    FundingAccountRetriever fundingAccountRetriever = new FundingAccountRetriever();
      return fundingAccountRetriever.retrieveFundingAccount(fundAct);
}

/**
 * Uses the caller's host and port instead of a built-in host, and hands the local auth context
 * straight to the new request.
 */
public FundingAccount get(String signatureKey,String idempotentKey,String hostName, String port) 
		throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException{
	HeaderData header = null;
    	if(null != getHeaderData()){
    		header = getHeaderData();
    	}
    	else{
    		header = new HeaderData();
    	}
    	header.setIdempotentRequestKey(idempotentKey);
    	AuthContext auth;
    	if(null != getAuthContext()){
    		auth = getAuthContext();
    	}else{
    		auth = new AuthContext();
    	}
    	auth.setClientSigKey(signatureKey);
    	auth.setHostName(hostName);
    	auth.setPort(port);
    	setAuthContext(auth);
    	header.setProduct("2");
    	FundingAccount fundAct = new FundingAccount();
    	
    	fundAct.setQueryParamData(getQueryParamData());
    	fundAct.setPathParamData(getPathParamData());
    	fundAct.setHeaderData(header);
    	fundAct.setFormParamData(getFormParamData());
    	fundAct.setAuthContext(auth);
    	FundingAccountRetriever fundingAccountRetriever = new FundingAccountRetriever();
        return fundingAccountRetriever.retrieveFundingAccount(fundAct);
	}
	
}
