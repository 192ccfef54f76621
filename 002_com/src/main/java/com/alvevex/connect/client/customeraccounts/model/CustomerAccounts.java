/*
 * A fluent builder for an accounts lookup. findBy, forPartner, forCustomer and retrievedBy each
 * reuse or create the matching query, form, header, path or auth object on this request, set their
 * fields and return this, so they can be chained in any order. Each get overload then sets the
 * signature key, idempotency key, product header and host, copies the five parts into a new
 * CustomerAccount, and runs CustomerAccountRetriever.retrieveCustomerAccounts. forCustomer must
 * have been called first, because validation reads the customer id from the path data.
 */
package com.alvevex.connect.client.customeraccounts.model;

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

public class CustomerAccounts  extends BaseRequest{
	
	/**
	 * Only the keys "limit", "acct_no" and "acct_status" are read. The limit goes to query data;
	 * account number and status go to form data. Calling again overwrites all three, and a key
	 * missing from the map leaves its field as whatever the map returns for it.
	 */
	public CustomerAccounts findBy(Map<String, String> filterParams) {
		QueryParamData queryParam = null;

		if (this.getQueryParamData() != null) {
			queryParam = this.getQueryParamData();
		} else {
			queryParam = new QueryParamData();
		}
		
		queryParam.setLimit(filterParams.get("limit"));
		this.setQueryParamData(queryParam);
		FormParamData formParam = null;
		if (this.getFormParamData() != null) {
			formParam = this.getFormParamData();
		} else {
			formParam = new FormParamData();
		}
		formParam.setAcctNo(filterParams.get("acct_no"));
		formParam.setAccStatus(filterParams.get("acct_status"));
		
		this.setFormParamData(formParam);
		return this;
		
		
	}
	
	/**
	 * One key fills the header's partner key, the header's partner and the auth partner key.
	 */
	public CustomerAccounts forPartner(String partnerKey) {
		HeaderData header = null;
		AuthContext auth = null;
		if (this.getHeaderData() != null) {
			header = this.getHeaderData();
		} else {
			header = new HeaderData();
		}
		if (this.getAuthContext() != null) {
			auth = this.getAuthContext();
		} else {
			auth = new AuthContext();
		}
		header.setPartnerKey(partnerKey);
		header.setPartner(partnerKey);
		auth.setPartnerKey(partnerKey);
		this.setHeaderData(header);
		this.setAuthContext(auth);
		return this;
	}
	/**
	 * This is the id CustomerAccountRetriever.validate checks.
	 */
	public CustomerAccounts forCustomer(String customer_id) {
		PathParamData pathParam = null;
		if (this.getPathParamData() != null) {
			pathParam = this.getPathParamData();
		} else {
			pathParam = new PathParamData();
		}
		pathParam.setCustomerId(customer_id);
		
		this.setPathParamData(pathParam);
		return this;
	}
	/**
	 * Requestor type and channel are upper-cased, so "abc" becomes "ABC", because the retriever
	 * resolves them by enum constant name. A null value throws NullPointerException here.
	 */
	public CustomerAccounts retrievedBy(String requestor, String requestorType, String channel) {
		HeaderData header;
		if (this.getHeaderData() != null) {
			header = this.getHeaderData();
		} else {
			header = new HeaderData();
		}
		header.setRequestor(requestor);
		header.setRequestorType(requestorType.toUpperCase());
		header.setChannel(channel.toUpperCase());
		this.setHeaderData(header);
		
		return this;
	}
	/**
	 * liveMode true selects RestConstants.PROD_DOMAIN_NAME; false selects a fixed development
	 * host. The port is left as already set. Like the other overloads, this sets the product
	 * header to "2".
	 */
	public CustomerAccount get(String signatureKey, String idempotentKey, boolean liveMode) throws AuthenticationException, MalformedInputException,
			InvalidRequestException, ProcessingException {
		
		HeaderData header = null;

		if (this.getHeaderData() != null) {
			header = this.getHeaderData();
		} else {
			header = new HeaderData();
		}
		header.setIdempotentRequestKey(idempotentKey);
		AuthContext auth;

		if (this.getAuthContext() != null) {
			auth = this.getAuthContext();
		} else {
			auth = new AuthContext();
		}

		auth.setClientSigKey(signatureKey);
		if (liveMode) {
			auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
		} else {
			auth.setHostName("dev-api.example");
		}
		this.setAuthContext(auth);
		header.setProduct("2");
		this.setHeaderData(header);
	
		CustomerAccount customerAccount = new CustomerAccount();
		customerAccount.setQueryParamData(this.getQueryParamData());
		customerAccount.setFormParamData(this.getFormParamData());
		customerAccount.setPathParamData(this.getPathParamData());
		customerAccount.setHeaderData(this.getHeaderData());
		customerAccount.setAuthContext(this.getAuthContext());
	
		CustomerAccountRetriever customerAccountRetriever = new CustomerAccountRetriever();
		return customerAccountRetriever.retrieveCustomerAccounts(customerAccount);

	}
	/**
	 * Always targets RestConstants.PROD_DOMAIN_NAME and leaves any previously set port unchanged.
	 */
	public CustomerAccount get(String signatureKey, String idempotentKey) throws AuthenticationException, MalformedInputException,
	InvalidRequestException, ProcessingException {
		
		HeaderData header = null;

		if (this.getHeaderData() != null) {
			header = this.getHeaderData();
		} else {
			header = new HeaderData();
		}
		header.setIdempotentRequestKey(idempotentKey);
		AuthContext auth;

		if (this.getAuthContext() != null) {
			auth = this.getAuthContext();
		} else {
			auth = new AuthContext();
		}

		auth.setClientSigKey(signatureKey);
		auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
		this.setHeaderData(header);
		
		this.setAuthContext(auth);
		header.setProduct("2");
	
		CustomerAccount customerAccount = new CustomerAccount();
		customerAccount.setQueryParamData(this.getQueryParamData());
		customerAccount.setFormParamData(this.getFormParamData());
		customerAccount.setPathParamData(this.getPathParamData());
		customerAccount.setHeaderData(this.getHeaderData());
		customerAccount.setAuthContext(this.getAuthContext());
	
		CustomerAccountRetriever customerAccountRetriever = new CustomerAccountRetriever();
		return customerAccountRetriever.retrieveCustomerAccounts(customerAccount);

	}
	/**
	 * For an explicit host and port. Both are written to the auth context and replace any earlier
	 * values.
	 */
	public CustomerAccount get(String signatureKey, String idempotentKey, String hostName, String port) throws AuthenticationException, MalformedInputException,
	InvalidRequestException, ProcessingException {
		
		HeaderData header = null;

		if (this.getHeaderData() != null) {
			header = this.getHeaderData();
		} else {
			header = new HeaderData();
		}
		header.setIdempotentRequestKey(idempotentKey);
		AuthContext auth;

		if (this.getAuthContext() != null) {
			auth = this.getAuthContext();
		} else {
			auth = new AuthContext();
		}

		auth.setClientSigKey(signatureKey);
		auth.setHostName(hostName);
		auth.setPort(port);
		this.setHeaderData(header);
		
		this.setAuthContext(auth);
		header.setProduct("2");
	
		CustomerAccount customerAccount = new CustomerAccount();
		customerAccount.setQueryParamData(this.getQueryParamData());
		customerAccount.setFormParamData(this.getFormParamData());
		customerAccount.setPathParamData(this.getPathParamData());
		customerAccount.setHeaderData(this.getHeaderData());
		customerAccount.setAuthContext(this.getAuthContext());
	
		CustomerAccountRetriever customerAccountRetriever = new CustomerAccountRetriever();
		return customerAccountRetriever.retrieveCustomerAccounts(customerAccount);

	}
	
	
}
