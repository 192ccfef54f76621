/*
 * Builds a payment lookup request step by step and then runs it. Each chaining method reuses the
 * header, query, path or auth part already held by the BaseRequest parent, or creates one when
 * there is none. It sets its fields, stores the part back and returns this so calls can be
 * chained. The get overloads add the idempotent request key, product code, signature key and host,
 * copy all four parts into a new Payment and pass it to PaymentRetriever.retrievePayment. Builder
 * calls must come before get, because get reads the parts as they are at that moment.
 */
package com.alvevex.connect.client.payments.model;

import com.alvevex.connect.client.base.AuthContext;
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

public class Payments extends BaseRequest 
{  
	
	/**
	 * Sets the query filters (limit, customer_id, from_date, to_date etc.) used to find payments.
	 * Payment status and schedule type are lower-cased.
	 * 
	 * @param filterParams
	 * @return Payments
	 */
 
  public Payments findBy(Map<String, String> filterParams)
  {
	  // filterParams must not be null. For every plain key the setter is called with the map
	  // value, so an absent key passes null; for example findBy with only limit=10 still calls
	  // setCustId(null).
	  QueryParamData queryParamData = null;
		
		if (this.getQueryParamData() != null) 
		{
			queryParamData = this.getQueryParamData();
		}
		else
		{
			queryParamData = new QueryParamData();
		}
		
		queryParamData.setLimit(filterParams.get("limit"));
		queryParamData.setCustId(filterParams.get("customer_id"));
		queryParamData.setBillAcct(filterParams.get("bill_acct"));
		queryParamData.setFundAcct(filterParams.get("fund_acct"));
		queryParamData.setConfNo(filterParams.get("conf_no"));
		// Status and schedule type skip their setter when the key is absent, so any earlier value
		// is kept. The null check also guards toLowerCase, which would throw on a missing key; a
		// value ABC is stored as abc.
		if (filterParams.get("pymnt_status") != null) 
		{
			queryParamData.setPymntStatus(filterParams.get("pymnt_status").toLowerCase());
		}
		if (filterParams.get("pymnt_schld_type") != null) 
		{
			queryParamData.setPymntSchldType(filterParams.get("pymnt_schld_type").toLowerCase());
		}
	    queryParamData.setFromDate(filterParams.get("from_date"));
	    queryParamData.setToDate(filterParams.get("to_date"));
		queryParamData.setAfterObject(filterParams.get("after_object"));
		queryParamData.setBeforeObject(filterParams.get("before_object"));
		
		this.setQueryParamData(queryParamData);
	    
	    return this;
  }
  
  /**
   *  Sets the partner key on the request headers and on the auth context.
   *  
   * @param partnerKey
   * @return Payments
   */
  
  public Payments forPartner(String partnerKey)
  {
	  
	  // The one partnerKey goes to both the partner key and partner header fields and again to the
	  // auth context, so the headers and the auth data name the same partner.
	  HeaderData headerData = null;
	  if(this.getHeaderData() != null)
	  {
		  headerData = this.getHeaderData();
	  }
	  else
	  {
		  headerData = new HeaderData();
	  }	
	  headerData.setPartnerKey(partnerKey);
	  headerData.setPartner(partnerKey);
	  
	  this.setHeaderData(headerData); 
	  	   
	  AuthContext authContext = null;
	  if(this.getAuthContext() != null)
	  {
		  authContext = this.getAuthContext();
	  }
	  else
	  {
		  authContext = new AuthContext();
	  }
	  authContext.setPartnerKey(partnerKey);
	  
	  this.setAuthContext(authContext);
	  
	  return this;
  }
  
  
	/**
	 * Sets the expanded object name on the shared query part, creating that part if no earlier
	 * call made one, so it is sent together with any findBy filters.
	 */
	public Payments withExpanded(String expandedObjName) 
	{
		QueryParamData queryParamData = null;
		
		if (this.getQueryParamData() != null) 
		{
			queryParamData = this.getQueryParamData();
		}
		else
		{
			queryParamData = new QueryParamData();
		}
		
		queryParamData.setExpandedObject(expandedObjName);
		
		this.setQueryParamData(queryParamData);
		
		return this;
	}
	
	/**
	 * The customer id goes on the path part, not the query part; findBy's customer_id filter is a
	 * separate query field.
	 */
	public Payments forCustomer(String customerId) 
	{
		PathParamData pathParamData = null;
		
		if (this.getPathParamData() != null) 
		{
			pathParamData = this.getPathParamData();
		}
		else
		{
			pathParamData = new PathParamData();
		}
		
		pathParamData.setCustomerId(customerId);
		
		this.setPathParamData(pathParamData);
		
		return this;
	}
	
	/**
	 * requestor is stored as given, while requestor_type and channel are upper-cased, so both must
	 * be non-null or toUpperCase throws NullPointerException; for example a channel of web becomes
	 * WEB.
	 */
	public Payments retrievedBy(String requestor, String requestor_type, String channel) 
	{
		HeaderData headerData = null;
		if (this.getHeaderData() != null) 
		{
			headerData = this.getHeaderData();
		}
		else
		{
			headerData = new HeaderData();
		}
		
		headerData.setRequestor(requestor);
		headerData.setRequestorType(requestor_type.toUpperCase());
		headerData.setChannel(channel.toUpperCase());
		
		this.setHeaderData(headerData);
		
		return this;
	}
	
	/**
	 * Retrieve a single payment from the live or the development system
	 * @param signatureKey
	 * @param requestID
	 * @param liveMode
	 * @return Payment
	 */
	
	public Payment get(String signatureKey, String requestID, boolean liveMode) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException
	{
		
		// Reuses the header and auth objects already on this instance, so a second get overwrites
		// the request key and signature key set by the first; liveMode true selects
		// RestConstants.PROD_DOMAIN_NAME as host.
		HeaderData headerData = null;
		
		if (this.getHeaderData() != null) 
		{
			headerData = this.getHeaderData();
		}
		else
		{
			headerData = new HeaderData();
		}
		
		headerData.setIdempotentRequestKey(requestID);
		headerData.setProduct("2");
		
 		
		this.setHeaderData(headerData);
		
		AuthContext authContext = null;
		
		if (this.getAuthContext() != null) 
		{
			authContext = this.getAuthContext();
		}
		else
		{
			authContext = new AuthContext();
		}
		
		authContext.setClientSigKey(signatureKey);
		
		if (liveMode) 
		{	
			authContext.setHostName(RestConstants.PROD_DOMAIN_NAME);
		}
		else
		{
			// non-live requests go to the development host
	      authContext.setHostName("devhost.example");
		}
		

		
		this.setAuthContext(authContext);
		 
		// The Payment receives the builder's current parts, so whatever findBy, forCustomer,
		// forPartner and retrievedBy set beforehand travels with it.
		Payment payment = new Payment();
		
		payment.setHeaderData(this.getHeaderData());
		payment.setQueryParamData(this.getQueryParamData());
		payment.setPathParamData(this.getPathParamData());
		payment.setAuthContext(this.getAuthContext());
		
		
		PaymentRetriever retrievePayments = new PaymentRetriever();
		return retrievePayments.retrievePayment(payment);
	}
	
	
	
	/**
	 * Retrieve single payment from live system 
	 * @param signatureKey
	 * @param requestID
	 * @return Payment
	 */
	
	public Payment get(String signatureKey, String requestID) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException
	{
		
		// Same steps as the three-argument get with liveMode fixed to true, so the host is always
		// RestConstants.PROD_DOMAIN_NAME.
		HeaderData headerData = null;
		
		if (this.getHeaderData() != null) 
		{
			headerData = this.getHeaderData();
		}
		else
		{
			headerData = new HeaderData();
		}
		
		headerData.setIdempotentRequestKey(requestID);
		headerData.setProduct("2");
		
 		
		this.setHeaderData(headerData);
		
		AuthContext authContext = null;
		
		if (this.getAuthContext() != null) 
		{
			authContext = this.getAuthContext();
		}
		else
		{
			authContext = new AuthContext();
		}
		
		authContext.setClientSigKey(signatureKey);
		
	
	
			authContext.setHostName(RestConstants.PROD_DOMAIN_NAME);
	 
		
		
		this.setAuthContext(authContext);
		 
		Payment payment = new Payment();
		
		payment.setHeaderData(this.getHeaderData());
		payment.setQueryParamData(this.getQueryParamData());
		payment.setPathParamData(this.getPathParamData());
		payment.setAuthContext(this.getAuthContext());
		
		
		PaymentRetriever retrievePayments = new PaymentRetriever();
		return retrievePayments.retrievePayment(payment);
	}
	
	
    /**
     * Same steps as the other get overloads, but host and port come from the caller; this is the
     * only overload that sets a port on the auth context.
     */
    public Payment get(String signatureKey, String requestID, String hostName, String port)
        throws AuthenticationException, MalformedInputException,
            InvalidRequestException, ProcessingException {
        HeaderData headerData = null;
        if (this.getHeaderData() != null) {
            headerData = this.getHeaderData();
        } else {
            headerData = new HeaderData();
        }
        headerData.setIdempotentRequestKey(requestID);
        headerData.setProduct("2");
        this.setHeaderData(headerData);
        AuthContext authContext = null;
        if (this.getAuthContext() != null) {
            authContext = this.getAuthContext();
        } else {
            authContext = new AuthContext();
        }
        authContext.setClientSigKey(signatureKey);
        authContext.setHostName(hostName);
        authContext.setPort(port);
        this.setAuthContext(authContext);
        Payment payment = new Payment();
        payment.setHeaderData(this.getHeaderData());
        payment.setQueryParamData(this.getQueryParamData());
        payment.setPathParamData(this.getPathParamData());
        payment.setAuthContext(this.getAuthContext());
        PaymentRetriever retrievePayments = new PaymentRetriever();
        return retrievePayments.retrievePayment(payment);
    }
   
}
