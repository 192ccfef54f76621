/*
 * Builds a request for retrieving a recurring payment setup through chained calls, then runs it.
 * forCustomer, forPartner, retrievedBy, withExpanded and findBy each reuse the existing path,
 * header, auth or query object when one is set and create it otherwise, so calls that touch
 * different fields can come in any order. A get overload then sets the idempotency key, signature
 * key, target host and product code, hands the collected header, path, query and auth data to a
 * new PaymentSetup, and returns what PaymentSetupRetriever.retrievePaymentSetup gives back. The
 * three overloads differ only in how the host is chosen.
 */
package com.alvevex.connect.client.recurringpayments.model;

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

public class PaymentSetups extends BaseRequest {

	/**
	 * Sets only the customer id in the path parameters and leaves any other path values already
	 * present.
	 */
	public PaymentSetups forCustomer(String customerId) {
		PathParamData pathParam = null;
		if (null != this.getPathParamData()) {
			pathParam = this.getPathParamData();
		} else {
			pathParam = new PathParamData();
		}
		pathParam.setCustomerId(customerId);
		this.setPathParamData(pathParam);

		return this;
	}

	/**
	 * The one partner key is stored three times: as partner key and as partner in the header, and
	 * as partner key in the auth context.
	 */
	public PaymentSetups forPartner(String partnerKey) {
		HeaderData header = null;
		if (null != this.getHeaderData()) {
			header = this.getHeaderData();
		} else {
			header = new HeaderData();
		}
		header.setPartnerKey(partnerKey);
		header.setPartner(partnerKey);
		this.setHeaderData(header);

		AuthContext auth = null;
		if (null != this.getAuthContext()) {
			auth = this.getAuthContext();
		} else {
			auth = new AuthContext();
		}
		auth.setPartnerKey(partnerKey);
		this.setAuthContext(auth);
		return this;
	}

	/**
	 * Channel and requestor type are upper-cased, e.g. web becomes WEB, and a null channel or
	 * requestorType throws NullPointerException; requestor is stored as given.
	 */
	public PaymentSetups retrievedBy(String requestor, String requestorType, String channel) {
		HeaderData header = null;
		if (null != this.getHeaderData()) {
			header = this.getHeaderData();
		} else {
			header = new HeaderData();
		}
		header.setChannel(channel.toUpperCase());
		header.setRequestor(requestor);
		header.setRequestorType(requestorType.toUpperCase());
		this.setHeaderData(header);
		return this;
	}

	public PaymentSetups withExpanded(String expanded) {
		QueryParamData queryParam = null;
		if (null != this.getQueryParamData()) {
			queryParam = this.getQueryParamData();
		} else {
			queryParam = new QueryParamData();
		}
		queryParam.setExpandedObject(expanded);
		this.setQueryParamData(queryParam);
		return this;
	}

	/**
	 * Every supported filter field is assigned from the map, so a key missing from it sets that
	 * field to null and clears a value left by an earlier findBy call. Only pymnt_status and
	 * pymnt_schld_type are lower-cased, and only when present, e.g. ACTIVE becomes active. Keys
	 * outside this set are ignored.
	 */
	public PaymentSetups findBy(Map<String, String> filterParams) {
		QueryParamData queryParam = null;
		if (null != this.getQueryParamData()) {
			queryParam = this.getQueryParamData();
		} else {
			queryParam = new QueryParamData();
		}
		queryParam.setLimit(filterParams.get("limit"));
		queryParam.setCustId(filterParams.get("customer_id"));
		queryParam.setBillAcct(filterParams.get("bill_acct"));
		queryParam.setFundAcct(filterParams.get("fund_acct"));
		queryParam.setConfNo(filterParams.get("conf_no"));
		if (null != filterParams.get("pymnt_status"))
			queryParam.setPymntStatus((filterParams.get("pymnt_status")).toLowerCase());
		if (null != filterParams.get("pymnt_schld_type"))
			queryParam.setPymntSchldType((filterParams.get("pymnt_schld_type")).toLowerCase());
		queryParam.setFromDate(filterParams.get("from_date"));
		queryParam.setToDate(filterParams.get("to_date"));
		queryParam.setAfterObject(filterParams.get("after_object"));
		queryParam.setBeforeObject(filterParams.get("before_object"));
		this.setQueryParamData(queryParam);
		return this;
	}

	/**
	 * liveMode true targets the production domain constant; false targets the fixed sandbox host.
	 */
	public PaymentSetup get(String signatureKey, String idempotentKey, boolean liveMode)
			throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		HeaderData header = null;
		if (null != this.getHeaderData()) {
			header = this.getHeaderData();
		} else {
			header = new HeaderData();
		}
		header.setIdempotentRequestKey(idempotentKey);
		AuthContext auth = null;
		if (null != this.getAuthContext()) {
			auth = this.getAuthContext();
		} else {
			auth = new AuthContext();
		}
		auth.setClientSigKey(signatureKey);
		if (liveMode) {
			auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
		} else {
			auth.setHostName("sandbox-host.example");
		}
		// The auth context is stored on the builder before the PaymentSetup is filled, because the
		// PaymentSetup reads it back through getAuthContext.
		this.setAuthContext(auth);
		header.setProduct("2");
		PaymentSetup paymentSetup = new PaymentSetup();
		paymentSetup.setHeaderData(header);
		paymentSetup.setPathParamData(this.getPathParamData());
		paymentSetup.setQueryParamData(this.getQueryParamData());
		paymentSetup.setAuthContext(this.getAuthContext());
		// Storing the header afterwards keeps a header created in this call for later calls on the
		// builder; the PaymentSetup already received it directly.
		this.setHeaderData(header);
		PaymentSetupRetriever paymentSetupRetriever = new PaymentSetupRetriever();
		return paymentSetupRetriever.retrievePaymentSetup(paymentSetup);
	}

	/**
	 * Always targets the production domain. No port is set here, so the auth context keeps any
	 * port left by an earlier call.
	 */
	public PaymentSetup get(String signatureKey, String idempotentKey)
			throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		HeaderData header = null;
		if (null != this.getHeaderData()) {
			header = this.getHeaderData();
		} else {
			header = new HeaderData();
		}
		header.setIdempotentRequestKey(idempotentKey);
		AuthContext auth = null;
		if (null != this.getAuthContext()) {
			auth = this.getAuthContext();
		} else {
			auth = new AuthContext();
		}
		auth.setClientSigKey(signatureKey);
		auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
		this.setAuthContext(auth);
		header.setProduct("2");
		PaymentSetup paymentSetup = new PaymentSetup();
		paymentSetup.setHeaderData(header);
		paymentSetup.setPathParamData(this.getPathParamData());
		paymentSetup.setQueryParamData(this.getQueryParamData());
		paymentSetup.setAuthContext(this.getAuthContext());
		this.setHeaderData(header);
		PaymentSetupRetriever paymentSetupRetriever = new PaymentSetupRetriever();
		return paymentSetupRetriever.retrievePaymentSetup(paymentSetup);
	}

	/**
	 * Host and port are stored as given, with no check here, and stay on the auth context for
	 * later get calls on this builder until overwritten.
	 */
	public PaymentSetup get(String signatureKey, String idempotentKey, String hostName, String port)
			throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		HeaderData header = null;
		if (null != this.getHeaderData()) {
			header = this.getHeaderData();
		} else {
			header = new HeaderData();
		}
		header.setIdempotentRequestKey(idempotentKey);
		AuthContext auth = null;
		if (null != this.getAuthContext()) {
			auth = this.getAuthContext();
		} else {
			auth = new AuthContext();
		}
		auth.setClientSigKey(signatureKey);
		auth.setHostName(hostName);
		auth.setPort(port);
		this.setAuthContext(auth);
		header.setProduct("2");
		PaymentSetup paymentSetup = new PaymentSetup();
		paymentSetup.setHeaderData(header);
		paymentSetup.setPathParamData(this.getPathParamData());
		paymentSetup.setQueryParamData(this.getQueryParamData());
		paymentSetup.setAuthContext(this.getAuthContext());
		this.setHeaderData(header);
		PaymentSetupRetriever paymentSetupRetriever = new PaymentSetupRetriever();
		return paymentSetupRetriever.retrievePaymentSetup(paymentSetup);
	}
}
