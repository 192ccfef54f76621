/*
 * Builds resource-specific API clients from the auth context each model object carries. Every
 * static factory reads the partner key, client signature key, host name and port from the given
 * object's auth context, passes them to a new ApiClient, and wraps that client in the matching API
 * class. Nothing is cached or shared, so each call yields an independent client. A null argument
 * or null auth context makes the chained getter calls throw NullPointerException.
 */
package com.alvevex.connect.client.customer.api.intf;

import com.alvevex.connect.client.customer.model.Customer;
import com.alvevex.connect.client.customeraccounts.model.CustomerAccount;
import com.alvevex.connect.client.fundsources.model.FundingAccount;
import com.alvevex.connect.client.payments.model.Payment;
import com.alvevex.connect.client.recurringpayments.model.PaymentSetup;
import com.alvevex.connect.client.refunds.model.Refund;

import io.swagger.client.ApiClient;
import io.swagger.client.api.CustomerAccountApi;
import io.swagger.client.api.CustomerApi;
import io.swagger.client.api.FundingAccountApi;
import io.swagger.client.api.PaymentApi;
import io.swagger.client.api.RecurringPaymentApi;
import io.swagger.client.api.RefundApi;

/**
 * Stateless holder of protected static factories, reachable from this package or from subclasses.
 */
public class Creator {
	
	
	protected static CustomerApi getCustomerApi(Customer customer) {
		
		// The constructor takes its values by position (partner key, signature key, host, then
		// port), so swapping any two would connect or sign with the wrong values without a compile
		// error when the types match.
		ApiClient api = new ApiClient(customer.getAuthContext().getPartnerKey(),
										customer.getAuthContext().getClientSigKey(),
										customer.getAuthContext().getHostName(),
										customer.getAuthContext().getPort());
		return new CustomerApi(api);
	}
	
	/**
	 * Same pattern as the customer factory, but the credentials come from the funding account
	 * itself, so accounts with different auth contexts get clients for different hosts or
	 * partners.
	 */
	protected static FundingAccountApi getFundingAccountApi(FundingAccount fundingAccount) {
		
		ApiClient api = new ApiClient(fundingAccount.getAuthContext().getPartnerKey(),
										fundingAccount.getAuthContext().getClientSigKey(),
										fundingAccount.getAuthContext().getHostName(),
										fundingAccount.getAuthContext().getPort());
		
		return new FundingAccountApi(api);
	}
	
	protected static CustomerAccountApi getCustomerAccountApi(CustomerAccount customerAccount) {
		
		ApiClient api = new ApiClient(customerAccount.getAuthContext().getPartnerKey(),
										customerAccount.getAuthContext().getClientSigKey(),
										customerAccount.getAuthContext().getHostName(),
										customerAccount.getAuthContext().getPort());
		
		return new CustomerAccountApi(api);
	}
	
	/**
	 * A new ApiClient is built on every call, so repeated payments with one context each still get
	 * a separate client.
	 */
	protected static PaymentApi getPaymentApi(Payment payment) {
		
		ApiClient api = new ApiClient(payment.getAuthContext().getPartnerKey(),
										payment.getAuthContext().getClientSigKey(),
										payment.getAuthContext().getHostName(),
										payment.getAuthContext().getPort());
		return new PaymentApi(api);
	}
	
	protected static RecurringPaymentApi getRecurringPaymentApi(PaymentSetup paymentSetup) {
		
		ApiClient api = new ApiClient(paymentSetup.getAuthContext().getPartnerKey(),
										paymentSetup.getAuthContext().getClientSigKey(),
										paymentSetup.getAuthContext().getHostName(),
										paymentSetup.getAuthContext().getPort());
		return new RecurringPaymentApi(api);
	}
	
	protected static RefundApi getRefundApi(Refund refund) {
		// Identical construction to the other factories; only the wrapping API class differs.
		ApiClient api = new ApiClient(refund.getAuthContext().getPartnerKey(),
										refund.getAuthContext().getClientSigKey(),
										refund.getAuthContext().getHostName(),
										refund.getAuthContext().getPort());
		return new RefundApi(api);
	}
}
