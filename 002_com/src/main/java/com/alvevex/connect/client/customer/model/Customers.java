package com.alvevex.connect.client.customer.model;

import com.alvevex.connect.client.base.AuthContext;
import com.alvevex.connect.client.base.FormParamData;
import com.alvevex.connect.client.base.HeaderData;
import com.alvevex.connect.client.base.QueryParamData;
import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.constants.RestConstants;
import com.alvevex.connect.client.exception.AuthenticationException;
import com.alvevex.connect.client.exception.InvalidRequestException;
import com.alvevex.connect.client.exception.MalformedInputException;
import com.alvevex.connect.client.exception.ProcessingException;

import java.util.Map;

/**
 * Fluent request builder. Each setter reuses the header, auth, form or query object already held
 * and creates one only when none exists, so chained calls add to each other rather than replace
 * each other. A get call then builds a Customer from this state and fills it from the server.
 */
public class  Customers extends BaseRequest {

	/**
	 * Sets the requestor, requestor type and channel of the request
	 * 
	 * @param requestor
	 * @param requestorType
	 * @param channel
	 * @return this request
	 */
	public Customers retrievedBy(String requestor, String requestorType,
			String channel) {
		HeaderData headerData = null;
		if(getHeaderData() != null){
			headerData = getHeaderData();
		} else {
			headerData = new HeaderData();
		}
		headerData.setRequestor(requestor);
		// requestorType and channel must be non-null because toUpperCase is called on both. The
		// requestor is stored as given.
		headerData.setRequestorType(requestorType.toUpperCase());
		headerData.setChannel(channel.toUpperCase());
		setHeaderData(headerData);
		return this;
	}

	/**
	 * Sets the partner key of the request
	 * 
	 * @param partnerKey
	 * @return this request
	 */
	public Customers forPartner(String partnerKey) {
		HeaderData headerData = null;
		if(getHeaderData() != null){
			headerData = getHeaderData();
		} else {
			headerData = new HeaderData();
		}
		
		AuthContext authContext = null;
		if(getAuthContext() != null){
			authContext = getAuthContext();
		} else {
			authContext = new AuthContext();
		}
		// The same partner key goes into three places: the auth context, the header partner key
		// and the header partner.
		authContext.setPartnerKey(partnerKey);
		headerData.setPartnerKey(partnerKey);
		headerData.setPartner(partnerKey);
		setHeaderData(headerData);
		setAuthContext(authContext);
		return this;
	}

	/**
	 * Used to get the customer for particular customer field values
	 * 
	 * @param customerFilter
	 * @return this request
	 */
	public Customers findBy(Map<String, String> customerFilter) {
		FormParamData formParamData = null;
		if(getFormParamData() != null){
			formParamData = getFormParamData();
		} else {
			formParamData = new FormParamData();
		}
		// A key missing from the filter map gives null, and that null overwrites any value set by
		// an earlier findBy call. The map itself must be non-null.
		formParamData.setAcctNo(customerFilter
				.get("acct_no"));
		formParamData.setEmail(customerFilter
				.get("email"));
		formParamData.setSsn(customerFilter
				.get("ssn"));
		formParamData.setCustomerId(customerFilter
				.get("customer_id"));
		setFormParamData(formParamData);

		QueryParamData queryParamData = null;
		if(getQueryParamData() != null){
			queryParamData = getQueryParamData();
		} else {
			queryParamData = new QueryParamData();
		}
		// The limit is read from the same filter map under "limit" and kept as a string.
		queryParamData.setLimit(customerFilter
				.get("limit"));
		setQueryParamData(queryParamData);

		return this;
	}

	/**
	 * Used to expand the returning object
	 * 
	 * @param expanded
	 * @return this request
	 */
	public Customers withExpanded(String expanded) {
		QueryParamData queryParamData = null;
		if(getQueryParamData() != null){
			queryParamData = getQueryParamData();
		} else {
			queryParamData = new QueryParamData();
		}
		queryParamData.setExpandedObject(expanded);
		setQueryParamData(queryParamData);
		return this;
	}

	/**
	 * Gets the customer information from the server this function should be
	 * called with signatureKey, idempotentKey, liveMode
	 * 
	 * @param signatureKey
	 *            Partner specific key used for auth
	 * @param idempotentKey
	 *            A key that is used for get idempotence
	 * @param liveMode
	 *            true for live and false for test mode
	 */
	public Customer get(String signatureKey, String idempotentKey,
			boolean liveMode) throws AuthenticationException,
	MalformedInputException, InvalidRequestException,
	ProcessingException {

		// Header data must already exist, set by retrievedBy or forPartner. Unlike the builders,
		// this method does not create it.
		HeaderData headerData  = getHeaderData();

		headerData.setIdempotentRequestKey(idempotentKey);
		// All three get overloads set the product to the same fixed value.
		headerData.setProduct("2");
		
		AuthContext authContext = null;
		if (getAuthContext() != null) {
			authContext = getAuthContext();
		} else {
			authContext = new AuthContext();
		}

		authContext.setClientSigKey(signatureKey);
		// liveMode only chooses the host name. The signature key and idempotent key are used the
		// same way in both modes.
		if (liveMode) {
			authContext.setHostName(RestConstants.PROD_DOMAIN_NAME);
		} else {
			authContext.setHostName("test-host.example");
		}
		setAuthContext(authContext);
		setHeaderData(headerData);

		setAuthContext(authContext);
		Customer customer = new Customer();

		// Header, path, query, form and auth data are handed to the Customer.
		customer.setHeaderData(getHeaderData());
		customer.setPathParamData(getPathParamData());
		customer.setQueryParamData(getQueryParamData());
		customer.setFormParamData(getFormParamData());
		customer.setAuthContext(getAuthContext());

		CustomersRetriever customersRetriever = new CustomersRetriever();
		// The retrieved customers are stored on the returned Customer. Retriever exceptions
		// propagate to the caller unchanged.
		customer.setCustomers(customersRetriever.retrieveCustomers(customer));
		return customer;
	}

	/**
	 * Gets the customer information from the server this function should be
	 * called with signatureKey, idempotentKey
	 * 
	 * @param signatureKey
	 *            Partner specific key used for auth
	 * @param idempotentKey
	 *            A key that is used for get idempotence
	 */
	public Customer get(String signatureKey, String idempotentKey)
			throws AuthenticationException, MalformedInputException,
			InvalidRequestException, ProcessingException {

		HeaderData headerData  = getHeaderData();
		headerData.setIdempotentRequestKey(idempotentKey);
		headerData.setProduct("2");
		
		AuthContext authContext = null;
		if (getAuthContext() != null) {
			authContext = getAuthContext();
		} else {
			authContext = new AuthContext();
		}
		authContext.setClientSigKey(signatureKey);
		// This overload always targets the production domain.
		authContext.setHostName(RestConstants.PROD_DOMAIN_NAME);
		setAuthContext(authContext);
		setHeaderData(headerData);

		setAuthContext(authContext);
		Customer customer = new Customer();

		customer.setHeaderData(getHeaderData());
		customer.setPathParamData(getPathParamData());
		customer.setQueryParamData(getQueryParamData());
		customer.setFormParamData(getFormParamData());
		customer.setAuthContext(getAuthContext());

		CustomersRetriever customersRetriever = new CustomersRetriever();
		customer.setCustomers(customersRetriever.retrieveCustomers(customer));
		return customer;
	}

	/**
	 * Gets the customer information from the given host and port
	 * this function should be called with signatureKey, idempotentKey,
	 * hostName, port
	 * 
	 * @param signatureKey
	 *            Partner specific key used for auth
	 * @param idempotentKey
	 *            A key that is used for get idempotence
	 * @param hostName
	 *            host to send the request to
	 * @param port
	 *            port of the host
	 */
	public Customer get(String signatureKey, String idempotentKey,
			String hostName, String port) throws AuthenticationException,
			MalformedInputException, InvalidRequestException,
			ProcessingException {
		
		HeaderData headerData  = getHeaderData();
		headerData.setIdempotentRequestKey(idempotentKey);
		headerData.setProduct("2");
		
		AuthContext authContext = null;
		if (getAuthContext() != null) {
			authContext = getAuthContext();
		} else {
			authContext = new AuthContext();
		}
		authContext.setClientSigKey(signatureKey);
		// The host and port are used as given, with no live or test switch.
		authContext.setHostName(hostName);
		authContext.setPort(port);
		setAuthContext(authContext);
		setHeaderData(headerData);

		setAuthContext(authContext);
		Customer customer = new Customer();

		customer.setHeaderData(getHeaderData());

		// This overload passes form data, so findBy filters are sent. Path data is not passed.
		customer.setQueryParamData(getQueryParamData());
		customer.setFormParamData(getFormParamData());
		customer.setAuthContext(getAuthContext());

		CustomersRetriever customersRetriever = new CustomersRetriever();
		customer.setCustomers(customersRetriever.retrieveCustomers(customer));
		return customer;
	}
}
