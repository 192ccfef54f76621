/*
 * Payment carries one payment's data and also serves as a fluent request builder and as an
 * iterator over retrieved pages. Builder methods such as forCustomer, fromPayer, fromAccount,
 * toPayee, toAccount, createdBy, forPartner and withExpanded fill the inherited path, header,
 * query and auth state, and each returns this so calls can be chained. Each create, get, update
 * and delete overload then sets the idempotency key, a fixed product header value, the signature
 * key and the target host. It then passes this object to PaymentCreator, PaymentGetter,
 * PaymentUpdater or PaymentDeleter and returns what that call returns. For listing, hasNext and
 * next walk the current RetrievePayments page, and hasNext fetches the following page through
 * PaymentRetriever when the current one is used up and the server reports more results.
 */
package com.alvevex.connect.client.payments.model;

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
 * Implements the raw Iterator type, which lets next return Payment directly. The iteration state
 * lives in retrievePayments, not in the payment's own fields.
 */
public class Payment extends BaseRequest  implements Iterator{
	/**
	 * Written by the detail constructor, withDetails and setpaymentId. getId and setId use the
	 * separate id field below, so the two hold different values unless the caller copies one into
	 * the other.
	 */
	private String payment_id;
	private String id;
	private String amount;
	private String currency_code3d;
	private String payment_date;
	private String fee_amount;
	private String fee_type;
	private Customer payer;
	private Customer payee;
	private String verification_code;
	private FundingAccount  funding_account;
	private CustomerAccount customer_account;
	private CustomFields custom_fields;
	private String payment_status;
	private String confirmation_no;
	/**
	 * Stored by setExpandedObjects and read back through isExpandedObjects. The expansion actually
	 * sent with a request is set separately, in the query parameters, by withExpanded.
	 */
	private String expandedObjects;
	private String comments;
	private boolean deleted;
	/**
	 * Current page of a retrieval. hasNext and next read and change it, and hasNext replaces it
	 * with each newly fetched page. Its accessors are protected, so only this package and
	 * subclasses can reach it.
	 */
	private RetrievePayments retrievePayments;
	private String paymentEntryDate;
	private String PaymentReturnDate;
	private String returnCode;
	/**
	 * The constructor and withDetails store payment_method upper-cased and the schedule and amount
	 * types lower-cased. The plain setters store their argument exactly as given.
	 */
	private String payment_method;
	private String payment_schedule_type;
	private String url;
	private String payment_amount_type;
	private String payment_request_date;
	private String expected_payment_settlement_date;
	
	public String getPaymentRequestDate() {
		return payment_request_date;
	}
	/**
	 * @param txn_request_date the txn_request_date to set
	 */
	public void setPaymentRequestDate(String txn_request_date) {
		payment_request_date = txn_request_date;
	}
	/**
	 * @return the expected payment settlement date
	 */
	public String getExpectedPaymentSettlementDate() {
		return expected_payment_settlement_date;
	}
	/**
	 * @param txn_exp_stlmt_date the txn_exp_stlmt_date to set
	 */
	public void setExpectedPaymentSettlementDate(String txn_exp_stlmt_date) {
		expected_payment_settlement_date = txn_exp_stlmt_date;
	}
	/**
	 * @return the payment amount type
	 */
	public String getPaymentAmountType() {
		return payment_amount_type;
	}
	/**
	 * @param recur_pymnt_amt_type the recur_pymnt_amt_type to set
	 */
	public void setPaymentAmountType(String recur_pymnt_amt_type) {
		payment_amount_type = recur_pymnt_amt_type;
	}
	public String getPaymentMethod() {
		return payment_method;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setPaymentMethod(String payment_method) {
		this.payment_method = payment_method;
	}
	/**
	 * @return the payment_schedule_type
	 */
	public String getPaymentScheduleType() {
		return payment_schedule_type;
	}
	/**
	 * @param payment_schedule_type the payment_schedule_type to set
	 */
	public void setPaymentScheduleType(String payment_schedule_type) {
		this.payment_schedule_type = payment_schedule_type;
	}
	public void setPaymentEntryDate(String paymentEntryDate) {
		this.paymentEntryDate=paymentEntryDate;
	}
	public void setPaymentReturnDate(String paymentReturnDate) {
		this.PaymentReturnDate=paymentReturnDate;
		
	}
	public void setReturnCode(String returnCode) {
		this.returnCode=returnCode;
		
	}
	public String getPaymentEntryDate() {
		return paymentEntryDate;
	}
	public String getPaymentReturnDate() {
		return PaymentReturnDate;
	}
	public String getReturnCode() {
		return returnCode;
	}
	
	/**
	 * @param retrievePayments the RetrievePayments to set
	 */
	protected void setRetrievePayments(RetrievePayments retrievePayments) {
		this.retrievePayments = retrievePayments;
	}
	/**
	 * @return the retrievePayments
	 */
	protected RetrievePayments getRetrievePayments() {
		return retrievePayments;
	}
	/**
	 * @param deleted the payment deleted status to set
	 */
	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}
	/**
	 * @return the payment deleted status
	 */
	public boolean isDeleted() {
		return deleted;
	}
	/**
	 * @param comments the payment comments to set
	 */
	public void setComments(String comments) {
		this.comments = comments;
	}
	/**
	 * @return the payment comments
	 */
	public  String getComments() {
		return comments;
	}
	/**
	 * @param expandedObjects the expanded objects to set
	 */
	public void setExpandedObjects(String expandedObjects) {
		this.expandedObjects = expandedObjects;
	}
	/**
	 * @return the expanded objects
	 */
	protected String isExpandedObjects() {
		return expandedObjects;
	}
	/**
	 * @param confirmation_no the confirmation_no to set
	 */
	public void setConfirmationNo(String confirmation_no) {
		this.confirmation_no = confirmation_no;
	}
	/**
	 * @return the confirmation_no
	 */
	public String getConfirmationNo() {
		return confirmation_no;
	}
	/**
	 * @param status the payment status to set
	 */
	public void setStatus(String status) {
		this.payment_status = status;
	}
	/**
	 * @return the payment status
	 */
	public String getStatus() {
		return payment_status;
	}
	/**
	 * @param id the payment id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @return the payment id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @param custom_fields sets custom_fields data.
	 */
	public void setCustom_fields(CustomFields custom_fields){
		this.custom_fields=custom_fields;
			}
	/**
	 * @return custom_fields data
	 */
	public CustomFields getCustom_fields(){
		return custom_fields;

	}
	
	
	/**
	 * @return the payment paymentId
	 */
	public String getpaymentId() {
		return payment_id;
	}
	/**
	 * @return the payment amount
	 */
	public String getAmount() {
		return amount;
	}
	/**
	 * @return the payment currencyCode3d 
	 */
	public String getCurrencyCode3d() {
		return currency_code3d;
	}
	/**
	 * @return the payment paymentDate
	 */
	public String getPaymentDate() {
		return payment_date;
	}
	/**
	 * @return the feeAmount
	 */
	public String getFeeAmount() {
		return fee_amount;
	}
	/**
	 * @return the payment feeType
	 */
	public String getFeeType() {
		return fee_type;
	}
	/**
	 * @return the payment payer
	 */
	public Customer getPayer() {
		return payer;
	}
	/**
	 * @return the payment payee
	 */
	public Customer getPayee() {
		return payee;
	}
	/**
	 * @return the payment verificationCode
	 */
	public String getVerificationCode() {
		return verification_code;
	}
	/**
	 * @return the payment fundingAccount
	 */
	public FundingAccount getFundingAccount() {
		return funding_account;
	}
	/**
	 * @return the payment customerAccount
	 */
	public CustomerAccount getCustomerAccount() {
		return customer_account;
	}

	/**
	 * @param id the payment id to set
	 */
	public void setpaymentId(String id) {
		this.payment_id = id;
	}
	/**
	 * @param amount the amount to set
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}
	/**
	 * @param currency_code3d the currencycode to set
	 */
	public void setCurrencyCode3d(String currency_code3d) {
		this.currency_code3d = currency_code3d;
	}
	/**
	 * @param payment_date the payment_date to set
	 */
	public void setPaymentDate(String payment_date) {
		this.payment_date = payment_date;
	}
	
	/**
	 * @param fee_amount the fee_amount to set
	 */
	public void setFeeAmount(String fee_amount) {
		this.fee_amount = fee_amount;
	}
	/**
	 * @param fee_type the feetype to set
	 */
	public void setFeeType(String fee_type) {
		this.fee_type = fee_type;
	}
	/**
	 * @param payer the payer customer to set
	 */
	public void setPayer(Customer payer) {
		this.payer = payer;
	}
	/**
	 * @param payee the payee customer to set
	 */
	public void setPayee(Customer payee) {
		this.payee = payee;
	}
	/**
	 * @param verification_code the verificationcode to set
	 */
	
	public void setVerificationCode(String verification_code) {
		this.verification_code = verification_code;
	}
	
	/**
	 * @param funding_account the payment fundingAccount to set
	 */
	public void setFundingAccount(FundingAccount funding_account) {
		this.funding_account = funding_account;
	}
	/**
	 * @param customer_account the payment customerAccount to set
	 */
	public void setCustomerAccount(CustomerAccount customer_account) {
		this.customer_account = customer_account;
	}
	
	/**
	 * Fills payment fields only; no path, header, query or auth data is set here, and create fills
	 * the header and auth itself. For example, "ach" is stored as "ACH" and "Monthly" as
	 * "monthly". A null leaves the field null because the case conversion is skipped. The id
	 * argument goes to payment_id, not to id.
	 */
	public Payment(String id, String amount, String currency_code3d,
			String payment_date, String fee_amount, String fee_type,
			 String verification_code, CustomFields custom_fields,
			 String payment_method, String payment_schedule_type, String comments,
			String recur_pymnt_amt_type, String txn_request_date) {
		this.payment_id = id;
		this.amount = amount;
		this.currency_code3d = currency_code3d;
		this.payment_date = payment_date;
		this.fee_amount = fee_amount;
		this.fee_type = fee_type;
		this.verification_code = verification_code;
		this.comments = comments;
		this.custom_fields = custom_fields;
		if (null!=payment_method)
			this.payment_method = payment_method.toUpperCase();
		if (null!=payment_schedule_type)
			this.payment_schedule_type = payment_schedule_type.toLowerCase();
		if (null!=recur_pymnt_amt_type)
			this.payment_amount_type = recur_pymnt_amt_type.toLowerCase();
		this.payment_request_date = txn_request_date;
	}
	
	/**
	 * Makes the same assignments as the detail constructor, but on an existing object, and returns
	 * this. Most fields are overwritten even with null. A null payment_method,
	 * payment_schedule_type or recur_pymnt_amt_type instead keeps the earlier value, since its
	 * guarded assignment is skipped. Note that custom_fields is the last parameter here, unlike in
	 * the constructor.
	 */
	public Payment withDetails(String id, String amount, String currency_code3d,
			String payment_date, String fee_amount, String fee_type,
			 String verification_code,
			 String payment_method, String payment_schedule_type, String comments,
			String recur_pymnt_amt_type, String txn_request_date, CustomFields custom_fields) {
		this.payment_id = id;
		this.amount = amount;
		this.currency_code3d = currency_code3d;
		this.payment_date = payment_date;
		this.fee_amount = fee_amount;
		this.fee_type = fee_type;
		this.verification_code = verification_code;
		this.comments = comments;
		if (null!=payment_method)
			this.payment_method = payment_method.toUpperCase();
		if (null!=payment_schedule_type)
			this.payment_schedule_type = payment_schedule_type.toLowerCase();
		if (null!=recur_pymnt_amt_type)
			this.payment_amount_type = recur_pymnt_amt_type.toLowerCase();
		this.payment_request_date = txn_request_date;
		this.custom_fields = custom_fields;
		return this;
	}

	/**
	 * Puts the id only into a new set of path parameters. The payment fields payment_id and id
	 * stay null.
	 */
	public Payment(String id) {
		PathParamData pathParam = new PathParamData();
		pathParam.setPaymentId(id);
		this.setPathParamData(pathParam);
	}
	/**
	 * Leaves all request data null. Each builder method creates the holder it needs the first time
	 * it is used.
	 */
	public Payment() {
	}
	
	
	/**
	 * Keeps an existing payer object, but replaces its path parameters with a fresh object holding
	 * only the argument's customer id, so any other path ids on the payer are dropped. The
	 * argument must already carry path parameter data, because its customer id is read from there.
	 * The argument object itself is not stored.
	 */
	public Payment fromPayer(Customer customer) {
		Customer customerPayer =null;
		if(this.getPayer()!=null)
			customerPayer = this.getPayer();
		else
			customerPayer = new Customer();
		
		PathParamData pathParam = new PathParamData();
		pathParam.setCustomerId(customer.getPathParamData().getCustomerId());
		customerPayer.setPathParamData(pathParam);
		this.setPayer(customerPayer);
		return this;
	}
	/**
	 * The funding account's path parameters are replaced by a new object holding only the
	 * argument's fund account id. The payment's own path parameters are kept, and their customer
	 * id is taken from the argument.
	 */
	public Payment fromAccount(FundingAccount fundingAccount) {
		FundingAccount fundingacct =null;
		if(this.getFundingAccount()!=null)
			fundingacct = this.getFundingAccount();
		else
			fundingacct = new FundingAccount();
		PathParamData pathParam = new PathParamData();
		pathParam.setFundAcctId(fundingAccount.getPathParamData().getFundAcctId());
		fundingacct.setPathParamData(pathParam);
		this.setFundingAccount(fundingacct);
		// The payment's own path parameters are reused, so a payment id from Payment(String)
		// survives and only the customer id is overwritten. For example, forCustomer("C1")
		// followed by fromAccount with an account whose customer id is "C2" leaves "C2".
		PathParamData pathParamData = null;
		if(this.getPathParamData() != null)
		{
			pathParamData = this.getPathParamData();
		}
		else{
			pathParamData = new PathParamData();
		}
		pathParamData.setCustomerId(fundingAccount.getPathParamData().getCustomerId());
		this.setPathParamData(pathParamData);
		return this;
	}
	/**
	 * Works the same way as fromPayer, but for the payee. The payee keeps only the argument's
	 * customer id in a fresh path parameter object.
	 */
	public Payment toPayee(Customer customer) {
		Customer customerPayee =null;
		if(this.getPayee()!=null)
			customerPayee = this.getPayee();
		else
			customerPayee = new Customer();
		
		PathParamData pathParam = new PathParamData();
		pathParam.setCustomerId(customer.getPathParamData().getCustomerId());
		customerPayee.setPathParamData(pathParam);
		this.setPayee(customerPayee);
		return this;
	}

	/**
	 * Copies the argument's loan account id into a fresh path parameter object on the payment's
	 * customer account. Unlike fromAccount, this leaves the payment's own path parameters
	 * untouched.
	 */
	public Payment toAccount(CustomerAccount customerAccount) {
		CustomerAccount custAcct = null;
		if(this.getCustomerAccount()!=null)
			custAcct = this.getCustomerAccount();
		else
			custAcct = new CustomerAccount();
		
		PathParamData pathParam = new PathParamData();
		pathParam.setLoanAccountId(customerAccount.getPathParamData().getLoanAccountId());
		custAcct.setPathParamData(pathParam);
		this.setCustomerAccount(custAcct);
		return this;
	}
	/**
	 * Reuses any existing header, so partner, product or key values set earlier are kept. channel
	 * and requestorType are upper-cased, so neither may be null, since toUpperCase is called on
	 * them; requestor is stored as given. updatedBy, deletedBy and retrievedBy write the same
	 * three header fields in the same way, so whichever of these runs last wins.
	 */
	public Payment createdBy(String requestor, String requestorType,
			String channel) {
		HeaderData header =null;
		if(this.getHeaderData()!=null)
			header = this.getHeaderData();
		else
			header = new HeaderData();
		header.setChannel(channel.toUpperCase());
		header.setRequestor(requestor);
		header.setRequestorType(requestorType.toUpperCase());	
		this.setHeaderData(header);
		return this;
	}
	
	/**
	 * Writes the same requestor, requestor type and channel fields as createdBy. Calling it after
	 * createdBy overwrites the values createdBy set.
	 */
	public Payment updatedBy(String requestor, String requestorType,
			String channel) {
		HeaderData header =null;
		if(this.getHeaderData()!=null)
			header = this.getHeaderData();
		else
			header = new HeaderData();
		header.setChannel(channel.toUpperCase());
		header.setRequestor(requestor);
		header.setRequestorType(requestorType.toUpperCase());	
		this.setHeaderData(header);
		return this;
	}
	/**
	 * Same header writes as createdBy and updatedBy, with the same upper-casing of channel and
	 * requestorType.
	 */
	public Payment deletedBy(String requestor, String requestorType,
			String channel) {
		HeaderData header =null;
		if(this.getHeaderData()!=null)
			header = this.getHeaderData();
		else
			header = new HeaderData();
		header.setChannel(channel.toUpperCase());
		header.setRequestor(requestor);
		header.setRequestorType(requestorType.toUpperCase());	
		this.setHeaderData(header);
		return this;
	}
	
	/**
	 * Writes the one key to three places: the header partner key, the header partner, and the auth
	 * context partner key. Both holders are reused when present, so their other values survive.
	 */
	public Payment forPartner(String partnerKey){
		HeaderData header =null;
		if(this.getHeaderData()!=null)
			header = this.getHeaderData();
		else
			header = new HeaderData();
		
			header.setPartnerKey(partnerKey);
			header.setPartner(partnerKey);	
			this.setHeaderData(header);
		AuthContext auth = null;
		if(this.getAuthContext()!=null)
			auth = this.getAuthContext();
		else
			auth = new AuthContext();
		auth.setPartnerKey(partnerKey);
		this.setAuthContext(auth);
			return this;
	}
	
	/**
	 * Any later create, get, update or delete call replaces this product value with its own fixed
	 * one before the request is handed on.
	 */
	public Payment forProduct(String product){
		HeaderData header =null;
		if(this.getHeaderData()!=null)
			header = this.getHeaderData();
		else
			header = new HeaderData();
			header.setProduct(product);
			this.setHeaderData(header);
			return this;
	}
	/**
	 * Reuses the query parameters, so this expansion also stays in place for pages fetched by
	 * hasNext. hasNext clears the filters but not this field.
	 */
	public Payment withExpanded(String expanded){
		QueryParamData queryParam = null;
		if(this.getQueryParamData() != null)
			queryParam = this.getQueryParamData();
		else
			queryParam = new QueryParamData();
		queryParam.setExpandedObject(expanded);
		this.setQueryParamData(queryParam);
		return this;
		
	}
	/**
	 * Sets the same three header fields as createdBy, only in a different order, which changes
	 * nothing.
	 */
	public Payment retrievedBy(String requestor, String requestorType, String channel) {
		HeaderData header =null;
		if(this.getHeaderData()!=null)
			header = this.getHeaderData();
		else
			header = new HeaderData();
		header.setRequestor(requestor);
		header.setRequestorType(requestorType.toUpperCase());
		header.setChannel(channel.toUpperCase());
		this.setHeaderData(header);
		
		return this;
	}
	
	/**
	 * Chooses the host from liveMode: true uses RestConstants.PROD_DOMAIN_NAME, and false uses a
	 * fixed staging host. No port is set here, so any port left in a reused auth context from an
	 * earlier call stays. The idempotency key and the fixed product value overwrite any earlier
	 * header values. Both holders are attached to this object before PaymentCreator receives it.
	 */
	public Payment create(String signatureKey, String idempotentKey, boolean liveMode) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException  
	{
		HeaderData header =null;
		if(this.getHeaderData()!=null)
			header = this.getHeaderData();
		else
			header = new HeaderData();
		header.setIdempotentRequestKey(idempotentKey);
		header.setProduct("2");
		AuthContext auth = null;
		if(this.getAuthContext()!=null)
			auth = this.getAuthContext();
		else
			auth = new AuthContext();
		auth.setClientSigKey(signatureKey);
		if (liveMode)
			auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
		else
			auth.setHostName("stage.payments.example");
			this.setAuthContext(auth);
			this.setHeaderData(header);
			PaymentCreator paymentCreator = new PaymentCreator();
			return paymentCreator.createPayment(this);
	}
	/**
	 * Behaves like the liveMode overload with liveMode set to true; the host is always
	 * RestConstants.PROD_DOMAIN_NAME.
	 */
	public Payment create(String signatureKey, String idempotentKey) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException  
	{
		HeaderData header =null;
		if(this.getHeaderData()!=null)
			header = this.getHeaderData();
		else
			header = new HeaderData();
		header.setIdempotentRequestKey(idempotentKey);
		header.setProduct("2");
		AuthContext auth = null;
		if(this.getAuthContext()!=null)
			auth = this.getAuthContext();
		else
			auth = new AuthContext();
		auth.setClientSigKey(signatureKey);
		auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
			this.setAuthContext(auth);
			this.setHeaderData(header);
			PaymentCreator paymentCreator = new PaymentCreator();
			return paymentCreator.createPayment(this);
	}

	/**
	 * Uses an explicit host and port, both stored as given in the auth context.
	 */
	public Payment create(String signatureKey, String idempotentKey, String hostName, String port) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException  
	{
		HeaderData header =null;
		if(this.getHeaderData()!=null)
			header = this.getHeaderData();
		else
			header = new HeaderData();
		header.setIdempotentRequestKey(idempotentKey);
		header.setProduct("2");
		AuthContext auth = null;
		if(this.getAuthContext()!=null)
			auth = this.getAuthContext();
		else
			auth = new AuthContext();
		auth.setClientSigKey(signatureKey);
		auth.setHostName(hostName);
		auth.setPort(port);
			this.setAuthContext(auth);
			this.setHeaderData(header);
			PaymentCreator paymentCreator = new PaymentCreator();
			return paymentCreator.createPayment(this);
	}
	
	

	/**
	 * Prepares the header and host the same way as the matching create overload, but hands this
	 * object to PaymentGetter. The extra inner braces only open a nested block and have no effect.
	 */
	public Payment get(String signatureKey, String idempotentKey, boolean liveMode) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException{
	  {
			HeaderData header =null;
			if(this.getHeaderData()!=null)
				header = this.getHeaderData();
			else
				header = new HeaderData();
			header.setIdempotentRequestKey(idempotentKey);
			header.setProduct("2");
			this.setHeaderData(header);
			AuthContext auth = null;
			if(this.getAuthContext()!=null)
				auth = this.getAuthContext();
			else
				auth = new AuthContext();
			auth.setClientSigKey(signatureKey);
			if (liveMode)
				auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
			else
				auth.setHostName("stage.payments.example");
				
				this.setAuthContext(auth);
		PaymentGetter paymentGetter = new PaymentGetter();
		return paymentGetter.getPayment(this);
		  }
		
	}
	/**
	 * Same as the liveMode get with liveMode true: the production host is always used.
	 */
	public Payment get(String signatureKey, String idempotentKey) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException{
		  {
				HeaderData header =null;
				if(this.getHeaderData()!=null)
					header = this.getHeaderData();
				else
					header = new HeaderData();
				header.setIdempotentRequestKey(idempotentKey);
				header.setProduct("2");
				this.setHeaderData(header);
				AuthContext auth = null;
				if(this.getAuthContext()!=null)
					auth = this.getAuthContext();
				else
					auth = new AuthContext();
				auth.setClientSigKey(signatureKey);
				auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
				this.setAuthContext(auth);
			PaymentGetter paymentGetter = new PaymentGetter();
			return paymentGetter.getPayment(this);
			  }
		
	}
	/**
	 * Alias for setComments that returns this, so it can be chained.
	 */
	public Payment withMemo(String memo){
		this.setComments(memo);
		return this;
	}
	
	/**
	 * Same as the host-and-port create, but the request goes through PaymentGetter.
	 */
	public Payment get(String signatureKey, String idempotentKey, String hostName, String port) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException{
		  {
				HeaderData header =null;
				if(this.getHeaderData()!=null)
					header = this.getHeaderData();
				else
					header = new HeaderData();
				header.setIdempotentRequestKey(idempotentKey);
				header.setProduct("2");
				this.setHeaderData(header);
				AuthContext auth = null;
				if(this.getAuthContext()!=null)
					auth = this.getAuthContext();
				else
					auth = new AuthContext();
				auth.setClientSigKey(signatureKey);
				auth.setHostName(hostName);
				auth.setPort(port);
				this.setAuthContext(auth);
			PaymentGetter paymentGetter = new PaymentGetter();
			return paymentGetter.getPayment(this);
			  }
		
	}

	/**
	 * Prepares the header and auth the same way as get. Here the header is attached before the
	 * auth, but the order has no effect, since both are set before PaymentUpdater receives this
	 * object.
	 */
	public Payment update(String signatureKey, String idempotentKey, boolean liveMode) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException  {
		{
			HeaderData header =null;
			if(this.getHeaderData()!=null)
				header = this.getHeaderData();
			else
				header = new HeaderData();
			header.setIdempotentRequestKey(idempotentKey);
			header.setProduct("2");
			this.setHeaderData(header);
			AuthContext auth = null;
			if(this.getAuthContext()!=null)
				auth = this.getAuthContext();
			else
				auth = new AuthContext();
			auth.setClientSigKey(signatureKey);
			if (liveMode)
				auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
			else
				auth.setHostName("stage.payments.example");
				this.setAuthContext(auth);
			PaymentUpdater paymentUpdater = new PaymentUpdater();
			return paymentUpdater.updatePayment(this);
			  }
	}
	
	/**
	 * Production-host variant of update; like the two-argument create, it ignores any staging
	 * choice.
	 */
	public Payment update(String signatureKey, String idempotentKey) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException  {
		{
			HeaderData header =null;
			if(this.getHeaderData()!=null)
				header = this.getHeaderData();
			else
				header = new HeaderData();
			header.setIdempotentRequestKey(idempotentKey);
			header.setProduct("2");
			this.setHeaderData(header);
			AuthContext auth = null;
			if(this.getAuthContext()!=null)
				auth = this.getAuthContext();
			else
				auth = new AuthContext();
			auth.setClientSigKey(signatureKey);
			auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
			
				this.setAuthContext(auth);
			PaymentUpdater paymentUpdater = new PaymentUpdater();
			return paymentUpdater.updatePayment(this);
			  }
	}
	
	/**
	 * Explicit host and port variant of update, with both values stored in the auth context as
	 * given.
	 */
	public Payment update(String signatureKey, String idempotentKey, String hostName, String port) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException  {
		{
			HeaderData header =null;
			if(this.getHeaderData()!=null)
				header = this.getHeaderData();
			else
				header = new HeaderData();
			header.setIdempotentRequestKey(idempotentKey);
			header.setProduct("2");
			this.setHeaderData(header);
			AuthContext auth = null;
			if(this.getAuthContext()!=null)
				auth = this.getAuthContext();
			else
				auth = new AuthContext();
			auth.setClientSigKey(signatureKey);
			auth.setHostName(hostName);
			auth.setPort(port);
				this.setAuthContext(auth);
			PaymentUpdater paymentUpdater = new PaymentUpdater();
			return paymentUpdater.updatePayment(this);
			  }
	}
	
	/**
	 * Same preparation as the matching update overload, but the request goes through
	 * PaymentDeleter, and its returned Payment is passed back to the caller.
	 */
	public Payment delete(String signatureKey, String idempotentKey, boolean liveMode) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException  {
		{
			HeaderData header =null;
			if(this.getHeaderData()!=null)
				header = this.getHeaderData();
			else
				header = new HeaderData();
			header.setIdempotentRequestKey(idempotentKey);
			header.setProduct("2");
			this.setHeaderData(header);
			AuthContext auth = null;
			if(this.getAuthContext()!=null)
				auth = this.getAuthContext();
			else
				auth = new AuthContext();
			auth.setClientSigKey(signatureKey);
			if (liveMode)
				auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
			else
				auth.setHostName("stage.payments.example");
			
				this.setAuthContext(auth);
			PaymentDeleter paymentDeleter = new PaymentDeleter();
			return paymentDeleter.deletePayment(this);
			  }
	}
	
	/**
	 * Production-host variant of delete.
	 */
	public Payment delete(String signatureKey, String idempotentKey) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException  {
		{
			HeaderData header =null;
			if(this.getHeaderData()!=null)
				header = this.getHeaderData();
			else
				header = new HeaderData();
			header.setIdempotentRequestKey(idempotentKey);
			header.setProduct("2");
			this.setHeaderData(header);
			AuthContext auth = null;
			if(this.getAuthContext()!=null)
				auth = this.getAuthContext();
			else
				auth = new AuthContext();
			auth.setClientSigKey(signatureKey);
			auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
			setAuthContext(auth);
			PaymentDeleter paymentDeleter = new PaymentDeleter();
			return paymentDeleter.deletePayment(this);
			  }
	}
	/**
	 * Host-and-port variant of delete. It calls the inherited setters without this, which works
	 * exactly the same way.
	 */
	public Payment delete(String signatureKey, String idempotentKey, String hostName, String port) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException  
	  {
			HeaderData header =null;
			if(this.getHeaderData()!=null)
				header = this.getHeaderData();
			else
				header = new HeaderData();
			header.setIdempotentRequestKey(idempotentKey);
			header.setProduct("2");
			setHeaderData(header);
			AuthContext auth = null;
			if(this.getAuthContext()!=null)
				auth = this.getAuthContext();
			else
				auth = new AuthContext();
			auth.setClientSigKey(signatureKey);
			auth.setHostName(hostName);
			auth.setPort(port);
				setAuthContext(auth);
			PaymentDeleter paymentDeleter = new PaymentDeleter();
			return paymentDeleter.deletePayment(this);
	  }
	/**
	 * Reuses the path parameters, so a payment id set by Payment(String) stays and only the
	 * customer id changes. fromAccount writes this same field, so whichever of the two runs last
	 * wins.
	 */
	public Payment forCustomer(String customerId) {
		PathParamData pathParam =null;
		if(this.getPathParamData()!=null)
			pathParam = this.getPathParamData();
		else
			pathParam = new PathParamData();
		pathParam.setCustomerId(customerId);
		this.setPathParamData(pathParam);
		return this;
	}
	
	/**
	 * For example, take a page of 2 items with a total count of 2. Two next calls bring the count
	 * to 0 and empty the list. The following hasNext then asks HasMoreResults whether to fetch
	 * another page.
	 */
	@Override
	public boolean hasNext() {
		// Needs retrieve results to be set first. Items remain while the count is above zero and
		// the current page list is not empty. Otherwise, when the server reports more results, the
		// next page is fetched here and the method returns true when that page holds items.
		if(this.getRetrievePayments().getTotalResultsCount()>0 && this.getRetrievePayments().getList().size()>0)
			return true;
		else if(this.getRetrievePayments().HasMoreResults()){
			// fetch the next page using the query id from the results URL
			QueryParamData queryParamData = null;
			if(this.getQueryParamData() != null)
			{
				queryParamData = this.getQueryParamData();
			}
			else
			{
				queryParamData = new QueryParamData();
			}
			// The first query's filters are cleared, so the next-page request is driven by the
			// query id and the after marker. The expanded object and any other query fields stay
			// as they were set.
			queryParamData.setCustId(null);
			queryParamData.setBillAcct(null);
			queryParamData.setFundAcct(null);
			queryParamData.setConfNo(null);
			queryParamData.setPymntStatus(null);
			queryParamData.setPymntSchldType(null);
			queryParamData.setFromDate(null);
			queryParamData.setBeforeObject(null);
			String url = this.getRetrievePayments().getUrl();
			// Takes the text after the last '='. For example, a URL ending in "=Q7" gives "Q7". If
			// the URL has no '=', lastIndexOf returns -1 and the whole URL becomes the query id.
			String queryId = url.substring(url.lastIndexOf('=')+1);
			queryParamData.setQueryId(queryId);
			queryParamData.setAfterObject(this.getRetrievePayments().getAfterObject());
			this.setQueryParamData(queryParamData);
			// Iterator.hasNext cannot declare checked exceptions, so each retrieval failure is
			// rethrown as an IllegalStateException that wraps the cause.
			try {
				PaymentRetriever paymentRetriever = new PaymentRetriever();
				// The retriever returns a Payment whose retrievePayments holds the new page. Only
				// that page is kept, and it replaces the used-up one.
				this.setRetrievePayments(paymentRetriever.retrievePayment(this).getRetrievePayments());
			} catch (AuthenticationException e) {
				throw new IllegalStateException(e);
			} catch (MalformedInputException e) {
				throw new IllegalStateException(e);
			} catch (InvalidRequestException e) {
				throw new IllegalStateException(e);
			} catch (ProcessingException e) {
				throw new IllegalStateException(e);
			}
			// A fetched page that is empty ends the iteration, even if it reports more results.
			return this.getRetrievePayments().getList().size()>0;
		}
		else
			return false;
	}

	/**
	 * Reads the first list element without checking for one, so hasNext should come first. The
	 * element is taken before remove so it is not lost. The count then drops by one, for example
	 * from 5 with 5 items to 4 with 4. Once the count reaches 0, hasNext's first test fails even
	 * if items remain, and it falls back to HasMoreResults.
	 */
	@Override
	public Payment next() {
		RetrievePayments retrieve = this.getRetrievePayments();
		Payment returnThis = retrieve.getList().get(0);
		int total_results = retrieve.getTotalResultsCount();
		total_results --;
		retrieve.setTotalResultsCount(total_results);
		this.setRetrievePayments(retrieve);
		remove();
		return returnThis;
	}

	/**
	 * Drops the head of the current page without touching the total count. next does its own
	 * decrement, so calling remove directly shrinks the list while the count stays the same.
	 */
	@Override
	public void remove() {
		this.getRetrievePayments().getList().remove(0);
	}

}
