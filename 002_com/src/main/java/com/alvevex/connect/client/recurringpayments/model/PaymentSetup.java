/*
 * Builds, sends and pages through recurring payment setups: the object carries the payment fields,
 * and its chained builder methods fill the header, auth, path and query data held by BaseRequest.
 * Each create, delete and get overload stamps the idempotency key, product "2", signature key and
 * host onto that shared state, then passes this object to PaymentSetupCreator, PaymentSetupDeleter
 * or PaymentSetupGetter and returns whatever PaymentSetup that call yields. Builder calls must
 * come before those calls, because the request state is read only when one of them runs. The same
 * class also iterates over a page of retrieved setups held in retrievePaymentSetup, asking
 * PaymentSetupRetriever for the following page when the current one runs out.
 */
package com.alvevex.connect.client.recurringpayments.model;

import com.alvevex.connect.client.base.AuthContext;
import com.alvevex.connect.client.base.HeaderData;
import com.alvevex.connect.client.base.PathParamData;
import com.alvevex.connect.client.base.QueryParamData;
import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.constants.RestConstants;
import com.alvevex.connect.client.customer.model.CustomFields;
import com.alvevex.connect.client.customer.model.Customer;
import com.alvevex.connect.client.customeraccounts.model.CustomerAccount;
import com.alvevex.connect.client.exception.AuthenticationException;
import com.alvevex.connect.client.exception.InvalidRequestException;
import com.alvevex.connect.client.exception.MalformedInputException;
import com.alvevex.connect.client.exception.ProcessingException;
import com.alvevex.connect.client.fundsources.model.FundingAccount;

import java.util.Iterator;

/**
 * Implements the raw Iterator; next yields PaymentSetup items taken from the head of the current
 * retrieval page, so hasNext must be called first to load any further page.
 */
public class PaymentSetup extends BaseRequest implements Iterator {

	private String comments;
	private String payment_id;
	private String currency_code3d;
	private String amount;
	private String payment_date;
	private String fee_amount;
	private String fee_type;
	private String verification_code;
	/**
	 * The nested schedule, payer, payee and account objects are filled only by the with, from and
	 * to builder methods, which give each one a fresh PathParamData holding a single id.
	 */
	private PaymentSchedule paymentSchedule;
	private CustomFields custom_fields;
	private Customer Payer;
	private Customer Payee;
	private FundingAccount fundingAccount;
	private CustomerAccount customerAccount;

	/**
	 * Stored on this object by isExpanded; withExpanded writes to the query parameters instead and
	 * leaves this field alone.
	 */
	private String expandedObject;


	/**
	 * These fields are reached only through their own setters and getters; no builder or
	 * constructor here assigns them.
	 */
	private String url;
	private String id;
	private String status;
	private String payment_entry_date;
	private String payment_return_date;
	private String return_code;
	private String payment_method;
	private boolean deleted;
	
	/**
	 * Current page of retrieval results backing hasNext, next and remove; all three dereference it
	 * without a null check, so it must be set before iterating.
	 */
	private RetrievePaymentSetup retrievePaymentSetup;

	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public void setRetrievePaymentSetup(
			RetrievePaymentSetup retrievePaymentSetup) {
		this.retrievePaymentSetup = retrievePaymentSetup;
	}

	protected RetrievePaymentSetup getRetrievePaymentSetup() {
		return retrievePaymentSetup;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setPaymentEntryDate(String payment_entry_date) {
		this.payment_entry_date = payment_entry_date;
	}

	public void setPaymentReturnDate(String payment_return_date) {
		this.payment_return_date = payment_return_date;
	}

	public void setReturnCode(String return_code) {
		this.return_code = return_code;
	}

	public String getUrl() {
		return url;
	}

	public String getId() {
		return id;
	}

	public String getPaymentMethod() {
		return payment_method;
	}

	public void setPaymentMethod(String payment_method) {
		this.payment_method = payment_method;
	}

	public String getStatus() {
		return status;
	}

	public String getPaymentEntryDate() {
		return payment_entry_date;
	}

	public String getPaymentReturnDate() {
		return payment_return_date;
	}

	public String getReturnCode() {
		return return_code;
	}

	/**
	 * Despite the is prefix this returns the stored String, not a boolean.
	 */
	public String isExpandedObject() {
		return expandedObject;
	}

	public void setExpandedObject(String expandedObject) {
		this.expandedObject = expandedObject;
	}

	public String getComments() {
		return comments;
	}

	public String getPaymentId() {
		return payment_id;
	}

	public String getCurrencyCode3d() {
		return currency_code3d;
	}

	public String getAmount() {
		return amount;
	}

	public String getPaymentDate() {
		return payment_date;
	}

	public String getFeeAmount() {
		return fee_amount;
	}

	public String getFeeType() {
		return fee_type;
	}

	public String getVerificationCode() {
		return verification_code;
	}

	public PaymentSchedule getPaymentSchedule() {
		return paymentSchedule;
	}

	public CustomFields getCustomFields() {
		return custom_fields;
	}

	public Customer getPayer() {
		return Payer;
	}

	public Customer getPayee() {
		return Payee;
	}

	public FundingAccount getFundingAccount() {
		return fundingAccount;
	}

	public CustomerAccount getCustomerAccount() {
		return customerAccount;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}

	public void setPaymentId(String payment_id) {
		this.payment_id = payment_id;
	}

	public void setCurrencyCode3d(String currency_code3d) {
		this.currency_code3d = currency_code3d;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setPaymentDate(String payment_date) {
		this.payment_date = payment_date;
	}

	public void setFeeAmount(String fee_amount) {
		this.fee_amount = fee_amount;
	}

	public void setFeeType(String fee_type) {
		this.fee_type = fee_type;
	}

	public void setVerificationCode(String verification_code) {
		this.verification_code = verification_code;
	}

	protected void setPaymentSchedule(PaymentSchedule paymentSchedule) {
		this.paymentSchedule = paymentSchedule;
	}

	public void setCustomFields(CustomFields custom_fields) {
		this.custom_fields = custom_fields;
	}

	protected void setPayer(Customer payer) {
		Payer = payer;
	}

	protected void setPayee(Customer payee) {
		Payee = payee;
	}

	protected void setFundingAccount(FundingAccount fundingAccount) {
		this.fundingAccount = fundingAccount;
	}

	protected void setCustomerAccount(CustomerAccount customerAccount) {
		this.customerAccount = customerAccount;
	}

	/**
	 * Copies the scalar fields as given, except payment_method, which is upper-cased when present,
	 * so "ach" is stored as "ACH" and null stays null.
	 */
	public PaymentSetup(String amount,
			String payment_date, String fee_amount, CustomFields custom_fields, String fee_type, String verification_code, String comments, String payment_id, String currency_code3d, String payment_method) {
		this.amount = amount;
		this.payment_date = payment_date;
		this.fee_amount = fee_amount;
		this.fee_type = fee_type;
		this.verification_code = verification_code;
		this.comments = comments;
		this.payment_id = payment_id;
		this.currency_code3d = currency_code3d;
		if (payment_method != null)
			this.payment_method = payment_method.toUpperCase();
		
		// Entries are copied into a new CustomFields through putAll rather than keeping the
		// caller's object.
		CustomFields custom = new CustomFields();
		custom.putAll(custom_fields);
		this.setCustomFields(custom);
		
	}
	
	/**
	 * Leaves every field at its default, for callers that fill the object through setters and
	 * builders.
	 */
	public PaymentSetup() {
	}

	/**
	 * Chained alias for setComments that returns this object.
	 */
	public PaymentSetup withMemo(String memo){
		this.setComments(memo);
		return this;
	}

	/**
	 * Reuses any existing header so values set earlier, such as partner key or product, survive;
	 * channel and requestorType are upper-cased and requestor is kept as is, and a null channel or
	 * type throws NullPointerException from toUpperCase.
	 */
	public PaymentSetup deletedBy(String requestor, String requestorType,
			String channel) {
		HeaderData header = null;

		if (super.getHeaderData() != null) {
			header = super.getHeaderData();
		} else {
			header = new HeaderData();			
		}

		header.setChannel(channel.toUpperCase());
		header.setRequestor(requestor);
		header.setRequestorType(requestorType.toUpperCase());

		super.setHeaderData(header);

		return this;
	}


	/**
	 * Puts the id only into a new PathParamData, replacing any earlier one; the id field itself
	 * stays null, so getId returns null for such an object.
	 */
	public PaymentSetup(String id) {
		PathParamData path = new PathParamData();
		path.setPaymentId(id);
		super.setPathParamData(path);
	}

	/**
	 * Writes the same key to both the partner key and partner header fields and to the auth
	 * context, reusing whichever of those objects already exists.
	 */
	public PaymentSetup forPartner(String partnerKey) {
		HeaderData header = null;
		if (super.getHeaderData() != null) {
			header = super.getHeaderData();
		} else {
			header = new HeaderData();
		}
		header.setPartnerKey(partnerKey);
		header.setPartner(partnerKey);
		super.setHeaderData(header);		

		AuthContext auth = null;
		if (super.getAuthContext() != null) {
			auth = super.getAuthContext();
		} else  {
			auth = new AuthContext();
		}
		auth.setPartnerKey(partnerKey);
		super.setAuthContext(auth);

		return this;

	}

	/**
	 * Builds a new schedule instead of keeping the caller's object, so later edits to the argument
	 * have no effect here and any earlier schedule is replaced. Optional fields are copied only
	 * when non-null, while the limit amount and recurring count are always copied. A null argument
	 * throws NullPointerException.
	 */
	public PaymentSetup withPaymentSchedule(PaymentSchedule paymentSchedule) {
		PaymentSchedule paySchedule = new PaymentSchedule();

		if (paymentSchedule.getPaymentEndDate() !=null){
			paySchedule.setPaymentEndDate(paymentSchedule.getPaymentEndDate());
		}	

		paySchedule.setPaymentLimitAmount(paymentSchedule.getPaymentLimitAmount());

		if ((paymentSchedule.getPaymentScheduleType()!=null)){
			paySchedule.setPaymentScheduleType(paymentSchedule.getPaymentScheduleType());
		} 
		paySchedule.setRecurringCount(paymentSchedule.getRecurringCount());

		if ((paymentSchedule.getPaymentStartDate() != null)){
			paySchedule.setPaymentStartDate(paymentSchedule.getPaymentStartDate());
		}

		if ((paymentSchedule.getRecurringPaymentAmountType() !=null)){
			// Amount type is lower-cased and recurring type upper-cased, so "Fixed" becomes
			// "fixed" and "monthly" becomes "MONTHLY".
			paySchedule.setRecurringPaymentAmountType(paymentSchedule.getRecurringPaymentAmountType().toLowerCase());
		}
		if ((paymentSchedule.getRecurringType() !=null)){
			paySchedule.setRecurringType(paymentSchedule.getRecurringType().toUpperCase());
		}

		if ((paymentSchedule.getPaymentDeferDays() !=null)){
			paySchedule.setPaymentDeferDays(paymentSchedule.getPaymentDeferDays());
		}

		if ((paymentSchedule.getPaymentPlanId() !=null)){
			paySchedule.setPaymentPlanId(paymentSchedule.getPaymentPlanId());
		}

		this.setPaymentSchedule(paySchedule);		

		return this;

	}

	/**
	 * Keeps an existing payer object but replaces its path parameters with a new set holding only
	 * the given customer's id; the argument must already carry path parameter data, or a
	 * NullPointerException follows.
	 */
	public PaymentSetup fromPayer(Customer customer) {
		Customer customerPayer;

		if (this.getPayer()!=null){
			customerPayer = this.getPayer();
		}else{
			customerPayer = new Customer();
		}

		PathParamData pathParam = new PathParamData();
		pathParam.setCustomerId(customer.getPathParamData().getCustomerId());
		customerPayer.setPathParamData(pathParam);
		this.setPayer(customerPayer);
		

		return this;
	}

	/**
	 * Same pattern as fromPayer, but copies the funding account id from the argument's path
	 * parameters into a fresh PathParamData on the stored funding account.
	 */
	public PaymentSetup fromAccount(FundingAccount fundingAccount) {

		FundingAccount fundingacct;

		if (this.getFundingAccount() != null){
			fundingacct = this.getFundingAccount();
		}else{
			fundingacct = new FundingAccount();
		}

		PathParamData pathParam= new PathParamData();
		pathParam.setFundAcctId(fundingAccount.getPathParamData().getFundAcctId());
		fundingacct.setPathParamData(pathParam);
		this.setFundingAccount(fundingacct);

		return this;
	}

	/**
	 * Mirror of fromPayer for the payee side, copying only the customer id.
	 */
	public PaymentSetup toPayee(Customer customer) {

		Customer customerPayee;

		if (this.getPayee()!=null){
			customerPayee = this.getPayee();
		}else{
			customerPayee = new Customer();
		}

		PathParamData pathParam = new PathParamData();
		pathParam.setCustomerId(customer.getPathParamData().getCustomerId());
		customerPayee.setPathParamData(pathParam);
		this.setPayee(customerPayee);

		return this;
	}

	/**
	 * Copies the loan account id, not a customer id, from the argument's path parameters onto the
	 * stored customer account.
	 */
	public PaymentSetup toAccount(CustomerAccount customerAccount) {

		CustomerAccount custAcct = null;

		if (this.getCustomerAccount()!=null){
			custAcct = this.getCustomerAccount();
		}else{
			custAcct = new CustomerAccount();
		}

		PathParamData pathParam = new PathParamData();
		pathParam.setLoanAccountId(customerAccount.getPathParamData().getLoanAccountId());
		custAcct.setPathParamData(pathParam);
		this.setCustomerAccount(custAcct);
		
		return this;
	}

	/**
	 * Same header handling as deletedBy and retrievedBy: the existing header is reused and the
	 * channel and requestor type are upper-cased.
	 */
	public PaymentSetup createdBy(String requestor, String requestorType,
			String channel) {
		HeaderData header = null;
		if (super.getHeaderData() != null) {
			header = super.getHeaderData();
		} else {
			header = new HeaderData();
		}

		header.setChannel(channel.toUpperCase());
		header.setRequestor(requestor);
		header.setRequestorType(requestorType.toUpperCase());

		super.setHeaderData(header);

		return this;
	}

	/**
	 * Sets the idempotency key and product "2" on the header, then the signature key and host on
	 * the auth context. liveMode true selects RestConstants.PROD_DOMAIN_NAME and false selects the
	 * fixed sandbox host. The port is not touched, so a port left on a reused AuthContext stays in
	 * place.
	 */
	public PaymentSetup create(String signatureKey, String idempotentKey, boolean liveMode) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {

		HeaderData header = null;

		if (super.getHeaderData() != null) {
			header = super.getHeaderData();
		} else {
			header = new HeaderData();
		}
		header.setIdempotentRequestKey(idempotentKey);
		header.setProduct("2");
		super.setHeaderData(header);

		AuthContext auth = null;
		if (super.getAuthContext() != null) {
			auth = super.getAuthContext();
		} else {
			auth = new AuthContext();
		}

		auth.setClientSigKey(signatureKey);

		if (liveMode) {
			auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
		}
		else {
			auth.setHostName("sandbox-host.example");
		}

		super.setAuthContext(auth);

		PaymentSetupCreator paymentSetupCreator = new PaymentSetupCreator();		
		// The result comes from createPayment and may be a different object from this one.
		return paymentSetupCreator.createPayment(this);		

	}

	/**
	 * Same as the liveMode overload, but the host is always RestConstants.PROD_DOMAIN_NAME.
	 */
	public PaymentSetup create(String signatureKey, String idempotentKey)throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {

		HeaderData header = null;

		if (super.getHeaderData() != null) {
			header = super.getHeaderData();
		} else {
			header = new HeaderData();
		}
		header.setIdempotentRequestKey(idempotentKey);
		header.setProduct("2");
		super.setHeaderData(header);

		AuthContext auth = null;
		if (super.getAuthContext() != null) {
			auth = super.getAuthContext();
		} else {
			auth = new AuthContext();
		}

		auth.setClientSigKey(signatureKey);
		auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
		super.setAuthContext(auth);

		PaymentSetupCreator paymentSetupCreator = new PaymentSetupCreator();		
		return paymentSetupCreator.createPayment(this);
	}

	/**
	 * Takes the host and port from the caller instead of choosing between the production and
	 * sandbox hosts.
	 */
	public PaymentSetup create(String signatureKey, String idempotentKey, String hostName, String port)throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		HeaderData header = null;

		if (super.getHeaderData() != null) {
			header = super.getHeaderData();
		} else {
			header = new HeaderData();
		}

		header.setIdempotentRequestKey(idempotentKey);
		header.setProduct("2");
		super.setHeaderData(header);

		AuthContext auth = null;
		if (super.getAuthContext() != null) {
			auth = super.getAuthContext();
		} else {
			auth = new AuthContext();
		}

		auth.setClientSigKey(signatureKey);
		auth.setHostName(hostName);
		auth.setPort(port);
		super.setAuthContext(auth);

		PaymentSetupCreator paymentSetupCreator = new PaymentSetupCreator();		
		return paymentSetupCreator.createPayment(this);
	}

	/**
	 * Sets only the product header; every create, delete and get overload sets the product to "2"
	 * when it runs, so a value set here is replaced if one of them follows.
	 */
	public PaymentSetup forProduct(String product) {
		HeaderData header = null;
		if (super.getHeaderData() != null) {
			header = super.getHeaderData();
		} else {
			header = new HeaderData();
		}

		header.setProduct(product);
		super.setHeaderData(header);

		return this;
	}

	/**
	 * Writes the expanded value to the query parameters, reusing an existing QueryParamData so
	 * filters set earlier are kept.
	 */
	public PaymentSetup withExpanded(String expanded) {
		//reuse or create the query object and set the expanded object on it
		QueryParamData queryParam;
		
		if (this.getQueryParamData() != null){
			queryParam = this.getQueryParamData();
		}else{
			queryParam = new QueryParamData();
		}
		queryParam.setExpandedObject(expanded);
		this.setQueryParamData(queryParam);
		return this;
	}

	/**
	 * Same header handling as createdBy; the requestor is kept as given, and the channel and
	 * requestor type are upper-cased.
	 */
	public PaymentSetup retrievedBy(String requestor, String requestorType,
			String channel) {
		HeaderData header = null;
		if (super.getHeaderData() != null) {
			header = super.getHeaderData();
		} else {
			header = new HeaderData();
		}

		header.setChannel(channel.toUpperCase());
		header.setRequestor(requestor);
		header.setRequestorType(requestorType.toUpperCase());

		super.setHeaderData(header);

		return this;
	}

	/**
	 * Prepares the header and auth context exactly as the liveMode create does, then returns the
	 * result of PaymentSetupDeleter.deletePayment.
	 */
	public PaymentSetup delete(String signatureKey, String idempotentKey, boolean liveMode) throws MalformedInputException, ProcessingException, AuthenticationException, InvalidRequestException {

		HeaderData header = null;
		if (super.getHeaderData() != null) {
			header = super.getHeaderData();				
		} else {
			header = new HeaderData();
		}
		header.setIdempotentRequestKey(idempotentKey);

		header.setProduct("2");
		super.setHeaderData(header);

		AuthContext auth = null;
		if (super.getAuthContext() != null) {
			auth = super.getAuthContext();
		} else {
			auth = new AuthContext();
		}

		auth.setClientSigKey(signatureKey);

		if (liveMode) {
			auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
		} else {
			auth.setHostName("sandbox-host.example");
		}
		super.setAuthContext(auth);

		PaymentSetupDeleter paymentSetupDeleter = new PaymentSetupDeleter();
		return paymentSetupDeleter.deletePayment(this);
		
	}

	/**
	 * Always targets RestConstants.PROD_DOMAIN_NAME; the port on a reused AuthContext is left as
	 * it was.
	 */
	public PaymentSetup delete(String signatureKey, String idempotentKey) throws MalformedInputException, ProcessingException, AuthenticationException, InvalidRequestException {

		HeaderData header = null;
		if (super.getHeaderData() != null) {
			header = super.getHeaderData();				
		} else {
			header = new HeaderData();
		}
		header.setIdempotentRequestKey(idempotentKey);
		header.setProduct("2");

		super.setHeaderData(header);

		AuthContext auth = null;
		if (super.getAuthContext() != null) {
			auth = super.getAuthContext();
		} else {
			auth = new AuthContext();
		}
		auth.setClientSigKey(signatureKey);


		auth.setHostName(RestConstants.PROD_DOMAIN_NAME);

		super.setAuthContext(auth);

		PaymentSetupDeleter paymentSetupDeleter = new PaymentSetupDeleter();	
		return paymentSetupDeleter.deletePayment(this);		

	}

	/**
	 * Uses the given host and port, overwriting any earlier values on a reused AuthContext.
	 */
	public PaymentSetup delete(String signatureKey, String idempotentKey, String hostname, String port) throws MalformedInputException, ProcessingException, AuthenticationException, InvalidRequestException {

		HeaderData header = null;
		if (super.getHeaderData() != null) {
			header = super.getHeaderData();				
		} else {
			header = new HeaderData();
		}
		header.setIdempotentRequestKey(idempotentKey);	
		header.setProduct("2");
		super.setHeaderData(header);

		AuthContext auth = null;
		if (super.getAuthContext() != null) {
			auth = super.getAuthContext();
		} else {
			auth = new AuthContext();
		}
		
		auth.setClientSigKey(signatureKey);	
		auth.setHostName(hostname);
		auth.setPort(port);		
		

		super.setAuthContext(auth);

		PaymentSetupDeleter paymentSetupDeleter = new PaymentSetupDeleter();
		return paymentSetupDeleter.deletePayment(this);

	}
	
	/**
	 * The idempotency key is set on reads as well, and the host is chosen the same way as in the
	 * liveMode create.
	 */
	public PaymentSetup get(String signatureKey, String idempotentKey, boolean liveMode) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		HeaderData header = null;
		if (super.getHeaderData() != null) {
			header = super.getHeaderData();				
		} else {
			header = new HeaderData();
		}
		header.setIdempotentRequestKey(idempotentKey);
		header.setProduct("2");

		super.setHeaderData(header);

		AuthContext auth = null;
		if (super.getAuthContext() != null) {
			auth = super.getAuthContext();
		} else {
			auth = new AuthContext();
		}

		auth.setClientSigKey(signatureKey);

		if (liveMode) {
			auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
		} else {
			auth.setHostName("sandbox-host.example");
		}
		super.setAuthContext(auth);

		PaymentSetupGetter paymentSetupGetter = new PaymentSetupGetter();
		return paymentSetupGetter.getPaymentSetup(this);
	}
	
	/**
	 * Always targets RestConstants.PROD_DOMAIN_NAME.
	 */
	public PaymentSetup get(String signatureKey, String idempotentKey) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		HeaderData header = null;
		if (super.getHeaderData() != null) {
			header = super.getHeaderData();				
		} else {
			header = new HeaderData();
		}
		header.setIdempotentRequestKey(idempotentKey);
		header.setProduct("2");
		super.setHeaderData(header);

		AuthContext auth = null;
		if (super.getAuthContext() != null) {
			auth = super.getAuthContext();
		} else {
			auth = new AuthContext();
		}

		auth.setClientSigKey(signatureKey);	
		auth.setHostName(RestConstants.PROD_DOMAIN_NAME);

		super.setAuthContext(auth);

		PaymentSetupGetter paymentSetupGetter = new PaymentSetupGetter();

		return paymentSetupGetter.getPaymentSetup(this);
	}
	
	/**
	 * Uses the caller's host and port, as the matching create and delete overloads do.
	 */
	public PaymentSetup get(String signatureKey, String idempotentKey, String hostName, String port) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		HeaderData header = null;
		if (super.getHeaderData() != null) {
			header = super.getHeaderData();				
		} else {
			header = new HeaderData();
		}
		header.setIdempotentRequestKey(idempotentKey);
		header.setProduct("2");
		super.setHeaderData(header);

		AuthContext auth = null;
		if (super.getAuthContext() != null) {
			auth = super.getAuthContext();
		} else {
			auth = new AuthContext();
		}

		auth.setClientSigKey(signatureKey);	
		auth.setHostName(hostName);	
		auth.setPort(port);
		super.setAuthContext(auth);

		PaymentSetupGetter paymentSetupGetter = new PaymentSetupGetter();

		return paymentSetupGetter.getPaymentSetup(this);
	}

	/**
	 * Unlike fromPayer, this reuses the existing path parameters, so a payment id set by the id
	 * constructor stays alongside the customer id.
	 */
	public PaymentSetup forCustomer(String customerId) {
		PathParamData pathParam = null;
		if (this.getPathParamData() != null) {
			pathParam = this.getPathParamData();
		}else{
			pathParam = new PathParamData();
		}
		pathParam.setCustomerId(customerId);
		this.setPathParamData(pathParam);
		return this;
	}

	/**
	 * Stores the value on the expandedObject field, not in the query parameters used by
	 * withExpanded.
	 */
	public PaymentSetup isExpanded(String expanded) {
		this.setExpandedObject(expanded);
		return this;
	}

	/**
	 * Returns true while the current page still has items and the remaining count is positive;
	 * otherwise it loads the next page when the server reported more results, and it returns false
	 * only when neither holds.
	 */
	@Override
	public boolean hasNext() {

		if ((this.getRetrievePaymentSetup().getTotalResultsCount()>0) && (this.getRetrievePaymentSetup().getList().size()>0)){
			return true;
		}
		else {
			if (this.getRetrievePaymentSetup().isHasMoreResults()){

				// invoke a rest call to retrieve the next set of results
				QueryParamData queryParamData;
				if (this.getQueryParamData()!= null){
					queryParamData = this.getQueryParamData();
				} else{
					queryParamData = new QueryParamData();						
				}
				// Clears the earlier filters so that only the query id and the after cursor shape
				// the follow-up request, since the query parameters may be reused from the first
				// search.
				queryParamData.setCustId(null);
				queryParamData.setBillAcct(null);
				queryParamData.setFundAcct(null);
				queryParamData.setConfNo(null);
				queryParamData.setPymntStatus(null);
				queryParamData.setPymntSchldType(null);
				queryParamData.setFromDate(null);		
				queryParamData.setBeforeObject(null);
				
				// the query id is the value after the last '=' of the result url
				String url = this.getRetrievePaymentSetup().getUrl();
				// Takes the text after the last '=', so a url ending "?query_id=abc" gives "abc";
				// a url with no '=' gives index -1 + 1 = 0 and the whole url is used.
				String queryId = url.substring(url.lastIndexOf('=')+1);
				
				queryParamData.setQueryId(queryId);
				queryParamData.setAfterObject(this.getRetrievePaymentSetup().getAfterObject());				
				
				this.setQueryParamData(queryParamData);

				// Iterator.hasNext cannot throw checked exceptions, so every failure of the fetch
				// is rethrown as IllegalStateException wrapping the cause.
				try {
					PaymentSetupRetriever paymentSetupRetriever = new PaymentSetupRetriever();
					PaymentSetup paymentSetup = paymentSetupRetriever.retrievePaymentSetup(this);
					// Replaces the page with the newly fetched one; true is returned once the
					// fetch succeeds, whatever that page holds.
					this.setRetrievePaymentSetup(paymentSetup.getRetrievePaymentSetup());

				} catch (AuthenticationException e) {
					throw new IllegalStateException(e);
				} catch (MalformedInputException e) {
					throw new IllegalStateException(e);
				} catch (InvalidRequestException e) {
					throw new IllegalStateException(e);
				} catch (ProcessingException e) {
					throw new IllegalStateException(e);
				}

				return true;

			}
			return false;
		}		
	}

	/**
	 * Takes the head of the current page and lowers the remaining count by one, so a page of 3
	 * with count 3 becomes 2 and 2 after one call. An empty list makes get(0) throw
	 * IndexOutOfBoundsException.
	 */
	@Override
	public PaymentSetup next() {

		RetrievePaymentSetup retrieve = this.getRetrievePaymentSetup();

		PaymentSetup returnThis = retrieve.getList().get(0);

		int total_results = retrieve.getTotalResultsCount();
		total_results--;

		retrieve.setTotalResultsCount(total_results);
		// Stores back the same object that was just read, so the decremented count and the
		// shortened list are both seen by the next hasNext call.
		this.setRetrievePaymentSetup(retrieve);

		// Drops the returned element from the page, so the following call to next sees the item
		// after it.
		this.remove();

		return returnThis;
	}

	/**
	 * Always removes the first element of the current page; because next already calls this,
	 * calling it again after next drops an unread item without lowering the remaining count.
	 */
	@Override
	public void remove() {
		this.getRetrievePaymentSetup().getList().remove(0);		
	}


}
