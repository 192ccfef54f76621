/*
 * Builds and sends REST requests for customer funding accounts, and also holds the account fields
 * that those requests carry and return. Callers chain setters such as forCustomer,
 * forFundingAccount, createdBy or forPartner, which fill the header, path and query data inherited
 * from BaseRequest, and then call create, get, update or delete. Those calls fill in the auth
 * context and hand this object to a separate adder, getter, updater or deleter class. The class
 * also serves as an Iterator over a page of results held in retrieveFundingAccount, and fetches
 * the next page when the current one runs out.
 */
package com.alvevex.connect.client.fundsources.model;

import com.alvevex.connect.client.base.AuthContext;
import com.alvevex.connect.client.base.HeaderData;
import com.alvevex.connect.client.base.PathParamData;
import com.alvevex.connect.client.base.QueryParamData;
import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.constants.RestConstants;
import com.alvevex.connect.client.customer.model.Address;
import com.alvevex.connect.client.exception.AuthenticationException;
import com.alvevex.connect.client.exception.InvalidRequestException;
import com.alvevex.connect.client.exception.MalformedInputException;
import com.alvevex.connect.client.exception.ProcessingException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One instance plays three roles at once: a data record for a single account, a fluent request
 * builder whose chained methods return this, and an iterator over accounts listed from the server.
 */
public class FundingAccount extends BaseRequest implements Iterator<FundingAccount>
{

	private String ach_eligible_flag;

	private String card_cvv_number;

	private String comments;

	private String account_holder_name;

	private String nickname;

	private String account_number;

	private String issuer_name;

	private String status;

	private String aba_routing_number;

	private String account_subtype;

	private String currency_code3d;

	private String expiry_date;

	private String account_holder_type;

	private String save_for_future_use;

	private Address address;

	private String atm_eligible_flag;

	private String id;

	private String url;
	
	/**
	 * Holds the current page of listed accounts. hasNext, next and remove all read it and change
	 * it, so it must be set before iteration starts.
	 */
	private RetrieveFundingAccounts retrieveFundingAccount;
	
	private boolean deleted;

	private String account_type;

	private String card_bin_no;
	
	List<FundingAccount> list=new ArrayList<FundingAccount>();
	
	

	public List<FundingAccount> getList() {
		return list;
	}

	public void setList(List<FundingAccount> list) {
		this.list = list;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public String getAchEligibleFlag() {
		return ach_eligible_flag;
	}

	public String getCardCvvNumber() {
		return card_cvv_number;
	}

	public String getComments() {
		return comments;
	}

	public String getAccountHolderName() {
		return account_holder_name;
	}

	public String getNickname() {
		return nickname;
	}

	public String getAccountNumber() {
		return account_number;
	}

	public String getIssuerName() {
		return issuer_name;
	}

	public String getStatus() {
		return status;
	}

	public String getAbaRoutingNumber() {
		return aba_routing_number;
	}

	public String getAccountSubtype() {
		return account_subtype;
	}

	public String getCurrencyCode3d() {
		return currency_code3d;
	}

	public String getExpiryDate() {
		return expiry_date;
	}

	public String getAccountHolderType() {
		return account_holder_type;
	}

	/**
	 * Returns the stored string as given, not a parsed boolean, despite the "is" prefix.
	 */
	public String isSaveForFutureUse() {
		return save_for_future_use;
	}

	public Address getAddress() {
		return address;
	}

	public String getAccountType() {
		return account_type;
	}

	public void setAccountType(String account_type) {
		this.account_type = account_type;
	}

	public String getCardBinNo() {
		return card_bin_no;
	}

	public void setCard_bin_no(String card_bin_no) {
		this.card_bin_no = card_bin_no;
	}

	public void setAchEligibleFlag(String ach_eligible_flag) {
		this.ach_eligible_flag = ach_eligible_flag;
	}

	public void setCardCvvNumber(String card_cvv_number) {
		this.card_cvv_number = card_cvv_number;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public void setAccountHolderName(String account_holder_name) {
		this.account_holder_name = account_holder_name;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setAccountNumber(String account_number) {
		this.account_number = account_number;
	}

	public void setIssuerName(String issuer_name) {
		this.issuer_name = issuer_name;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setAbaRoutingNumber(String aba_routing_number) {
		this.aba_routing_number = aba_routing_number;
	}

	public void setAccountSubtype(String account_subtype) {
		this.account_subtype = account_subtype;
	}

	public void setCurrencyCode3d(String currency_code3d) {
		this.currency_code3d = currency_code3d;
	}

	public void setExpiryDate(String expiry_date) {
		this.expiry_date = expiry_date;
	}

	public void setAccountHolderType(String account_holder_type) {
		this.account_holder_type = account_holder_type;
	}

	public void setSaveForFutureUse(String save_for_future_use) {
		this.save_for_future_use = save_for_future_use;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	public void setAtmEligibleFlag(String atm_eligible_flag) {
		this.atm_eligible_flag = atm_eligible_flag;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getAtmEligibleFlag() {
		return atm_eligible_flag;
	}

	public String getId() {
		return id;
	}

	public String getUrl() {
		return url;
	}
	
	/**
	 * Protected so that hasNext can swap in a freshly fetched page when the current one is used
	 * up.
	 */
	protected void setRetrieveFundingAccount(RetrieveFundingAccounts retrieveFundingAccount) {
		this.retrieveFundingAccount = retrieveFundingAccount;
	}
	
	protected RetrieveFundingAccounts getRetrieveFundingAccount() {
		return retrieveFundingAccount;
	}


	/**
	 * Copies all sixteen values as given, except status, account_subtype and account_type, which
	 * are stored upper-cased. A null for any of those three leaves the field null, because the
	 * guard skips the assignment.
	 */
	public FundingAccount(String ach_eligible_flag, String card_cvv_number, String comments,
							String account_holder_name, String nickname, String account_number,
							String issuer_name, String status, String aba_routing_number,
							String account_subtype, String currency_code3d, String expiry_date,
							String account_holder_type, String save_for_future_use, String account_type,
							String card_bin_no)
	{
		this.ach_eligible_flag			= ach_eligible_flag;
		this.card_cvv_number			= card_cvv_number;
		this.comments					= comments;
		this.account_holder_name		= account_holder_name;
		this.nickname					= nickname;
		this.account_number				= account_number;
		this.issuer_name				= issuer_name;
		// The null check is needed because toUpperCase on null would throw. For example, "active"
		// is stored as "ACTIVE", while null leaves the field at its default null.
		if(status!=null)
			this.status = status.toUpperCase();
		this.aba_routing_number			= aba_routing_number;
		if(account_subtype!=null)
			this.account_subtype			= account_subtype.toUpperCase();
		this.currency_code3d			= currency_code3d;
		this.expiry_date				= expiry_date;
		this.account_holder_type		= account_holder_type;
		this.save_for_future_use		= save_for_future_use;
		if(account_type!=null)
			this.account_type				= account_type.toUpperCase();
		this.card_bin_no				= card_bin_no;
	}
	/**
	 * Sets the same fields as the full constructor on an existing instance and returns this for
	 * chaining. Unlike the constructor, the fields here may already hold values, which changes
	 * what a null does for the three upper-cased fields.
	 */
	public FundingAccount withDetails(String ach_eligible_flag, String card_cvv_number, String comments,
									  String account_holder_name, String nickname, String account_number,
									  String issuer_name, String status, String aba_routing_number,
		String account_subtype, String currency_code3d, String expiry_date,
		String account_holder_type, String save_for_future_use, String account_type, String card_bin_no)
{
	this.ach_eligible_flag			= ach_eligible_flag;
	this.card_cvv_number			= card_cvv_number;
	this.comments					= comments;
	this.account_holder_name		= account_holder_name;
	this.nickname					= nickname;
	this.account_number				= account_number;
	this.issuer_name				= issuer_name;
	// A null status skips this assignment and keeps the earlier value. An account already holding
	// "ACTIVE" keeps it, while the other fields passed as null are overwritten with null.
	if(status!=null)
	this.status 					= status.toUpperCase();
	this.aba_routing_number 		= aba_routing_number;
	if(account_subtype!=null)
	this.account_subtype			= account_subtype.toUpperCase();
	this.currency_code3d			= currency_code3d;
	this.expiry_date				= expiry_date;
	this.account_holder_type		= account_holder_type;
	this.save_for_future_use		= save_for_future_use;
	if(account_type!=null)
	this.account_type				= account_type.toUpperCase();
	this.card_bin_no				= card_bin_no;

	return this;

}

	/**
	 * Stores the given id as the funding account path parameter, so that a later get, update or
	 * delete addresses that account.
	 */
	public FundingAccount(String funding_id)
	{
		PathParamData pathParam;
		// Reuses any path data the base class already holds, so that other path parameters are not
		// discarded.
		if(getPathParamData()!=null)
				pathParam = getPathParamData();
		else
				pathParam = new PathParamData();

		pathParam.setFundAcctId(funding_id);
		setPathParamData(pathParam);
	}
		
	public FundingAccount() {}

	public FundingAccount withAddress(Address address)
	{	
		this.setAddress(address);
		return this;
	}
	
	/**
	 * Adds the customer id to the path data and keeps any funding account id already set, so
	 * forCustomer and forFundingAccount can be chained in either order.
	 */
	public FundingAccount forCustomer(String customer_id)
	{	
		PathParamData pathParam=null;
		if(pathParamData!=null)
				pathParam = getPathParamData();
		else
				pathParam = new PathParamData();
		
		pathParam.setCustomerId(customer_id);
		this.setPathParamData(pathParam);
		return this;
	}


	/**
	 * Records who issues a create request. Channel and requestorType are upper-cased before
	 * storing, while requestor is kept as given.
	 */
	public FundingAccount createdBy(String requestor,String requestorType,String channel)
	{
		HeaderData header=null;
		if(getHeaderData()!=null)
			header = this.getHeaderData();		
		else
			header = new HeaderData();
		
		// channel and requestorType must be non-null, since toUpperCase is called on them
		// directly.
		header.setChannel(channel.toUpperCase());
		header.setRequestor(requestor);
		header.setRequestorType(requestorType.toUpperCase());
		this.setHeaderData(header);
		
		return this;
	}

	/**
	 * Puts the same partner key in three places: the partner key and partner header fields, and
	 * the auth context. Existing header and auth objects are reused, so earlier settings on them
	 * survive.
	 */
	public FundingAccount forPartner(String partnerKey)
	{
		HeaderData header=null;
		if(getHeaderData()!=null)
			header = this.getHeaderData();		
		else
			header = new HeaderData();
		
		AuthContext auth=null;
		
		if(getAuthContext()!=null)
			auth=getAuthContext();
		else
			auth=new AuthContext();
		
		
		header.setPartnerKey(partnerKey);
		header.setPartner(partnerKey);
		auth.setPartnerKey(partnerKey);
		this.setHeaderData(header);
		this.setAuthContext(auth);
		
		return this;
	}

	/**
	 * Sends the account as a create request. The liveMode flag picks the production host constant
	 * or a fixed sandbox host name.
	 */
	public FundingAccount create(String signatureKey, String idempotent_request_key,boolean liveMode) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException
	{
		// Header data is used without a null check here, so createdBy or forPartner must be called
		// first to create it.
		HeaderData header = this.getHeaderData();
		
		header.setIdempotentRequestKey(idempotent_request_key);

		// Every send method sets this same product value on the header just before sending.
		header.setProduct("2");
		
		AuthContext auth=null;
		
		if(this.getAuthContext()!=null)
			auth=this.getAuthContext();
		else
			auth=new AuthContext();
		
		// The signature key is written onto an existing auth context if forPartner made one,
		// keeping the partner key already stored there.
		auth.setClientSigKey(signatureKey);
		
		// True selects RestConstants.PROD_DOMAIN_NAME, and false selects the literal sandbox host.
		// The port is left as it was.
		if(liveMode==true){
			auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
		}
		else{
			auth.setHostName("sandbox-api.example");
		}
		this.setAuthContext(auth);
		this.setHeaderData(header);
		// The result is whatever FundingAccountAdder.addFundingAccount returns for this request
		// object.
		FundingAccountAdder addFundingAccount = new FundingAccountAdder();
		return addFundingAccount.addFundingAccount(this);
	}

	/**
	 * Same as the liveMode overload, except that the host is always the production constant.
	 * Header data must already exist here too.
	 */
	public FundingAccount create(String signatureKey, String idempotent_request_key) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException
	{
		HeaderData header = this.getHeaderData();
		
		header.setIdempotentRequestKey(idempotent_request_key);

		header.setProduct("2");

		AuthContext auth=null;
		
		if(this.getAuthContext()!=null)
			auth=this.getAuthContext();
		else
			auth=new AuthContext();
		
		auth.setClientSigKey(signatureKey);
		auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
		this.setAuthContext(auth);
		this.setHeaderData(header);
		FundingAccountAdder addFundingAccount = new FundingAccountAdder();
		return addFundingAccount.addFundingAccount(this);
	}

	/**
	 * Sends to a caller-supplied host and port. The host/port overloads of create, get, update and
	 * delete are the only places that set a port.
	 */
	public FundingAccount create(String signatureKey, String idempotent_request_key,String hostName,String port) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException
	{
		HeaderData header = this.getHeaderData();
		
		header.setIdempotentRequestKey(idempotent_request_key);

		header.setProduct("2");
		
		AuthContext auth=null;
		
		if(this.getAuthContext()!=null)
			auth=this.getAuthContext();
		else
			auth=new AuthContext();

		auth.setClientSigKey(signatureKey);
		auth.setHostName(hostName);
		auth.setPort(port);
		
		this.setAuthContext(auth);
		this.setHeaderData(header);
		FundingAccountAdder addFundingAccount = new FundingAccountAdder();
		return addFundingAccount.addFundingAccount(this);
	}
	
	/**
	 * Unlike create, this creates header data when none exists, so it can be called without a
	 * prior retrievedBy.
	 */
	public FundingAccount get(String signatureKey,String idempotentKey,boolean liveMode) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException
	{
		HeaderData header = null;
		
		if(this.getHeaderData()!=null)
			header = this.getHeaderData();
		else
			header = new HeaderData();
		
		header.setIdempotentRequestKey(idempotentKey);
		AuthContext auth=null;
		
		if(this.getAuthContext()!=null)
			auth=this.getAuthContext();
		else
			auth=new AuthContext();
		
		auth.setClientSigKey(signatureKey);
		
		if(liveMode==true){
			auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
		}
		else{
			auth.setHostName("sandbox-api.example");
		}
		this.setAuthContext(auth);
		
		header.setProduct("2");
		this.setHeaderData(header);
		
		FundingAccountGetter fundingAccountGetter = new FundingAccountGetter();
		// Reading uses the path data set earlier, usually a funding account id from the id
		// constructor or forFundingAccount.
		return fundingAccountGetter.getFundingAccount(this);
	}

	/**
	 * Always targets the production host constant. It leaves any port already on a reused auth
	 * context unchanged.
	 */
	public FundingAccount get(String signatureKey,String idempotentKey) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException
	{
		HeaderData header = null;
		
		if(this.getHeaderData()!=null)
			header = this.getHeaderData();
		else
			header = new HeaderData();
		
		header.setIdempotentRequestKey(idempotentKey);
		AuthContext auth=null;
		
		if(this.getAuthContext()!=null)
			auth=this.getAuthContext();
		else
			auth=new AuthContext();
		
		auth.setClientSigKey(signatureKey);
		auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
		this.setAuthContext(auth);
		
		header.setProduct("2");
		this.setHeaderData(header);
		
		FundingAccountGetter fundingAccountGetter = new FundingAccountGetter();
		return fundingAccountGetter.getFundingAccount(this);
	}

	/**
	 * Targets the given host and port, and otherwise builds the request the same way as the other
	 * get overloads.
	 */
	public FundingAccount get(String signatureKey,String idempotentKey,String hostName,String port) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException
	{
		HeaderData header = null;
		
		if(this.getHeaderData()!=null)
			header = this.getHeaderData();
		else
			header = new HeaderData();
		
		header.setIdempotentRequestKey(idempotentKey);
		AuthContext auth=null;
		
		if(this.getAuthContext()!=null)
			auth=this.getAuthContext();
		else
			auth=new AuthContext();

		auth.setClientSigKey(signatureKey);
		auth.setHostName(hostName);
		auth.setPort(port);
		
		this.setAuthContext(auth);
		
		header.setProduct("2");
		this.setHeaderData(header);
		
		FundingAccountGetter fundingAccountGetter = new FundingAccountGetter();
		return fundingAccountGetter.getFundingAccount(this);
	}
	
	/**
	 * Sets the same three header fields as createdBy and updatedBy, with requestorType and channel
	 * upper-cased. Both must be non-null.
	 */
	public FundingAccount retrievedBy(String requestor,String requestorType,String channel)
	{
		HeaderData header;
		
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
	 * Sets the funding account id in the path data while keeping any customer id already there.
	 */
	public FundingAccount forFundingAccount(String Account_id)
	{	
		PathParamData pathParam = null;
		
		if(this.getPathParamData()!=null)
			pathParam = this.getPathParamData();
		else
			pathParam = new PathParamData();
		
		pathParam.setFundAcctId(Account_id);
		this.setPathParamData(pathParam);
	
		return this;
	}
	
	/**
	 * Has the same effect on the header as retrievedBy and deletedBy. It marks who performs an
	 * update.
	 */
	public FundingAccount updatedBy(String requestor,String requestorType,String channel)
	{
		HeaderData header = null;
		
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
	
	public FundingAccount deletedBy(String requestor,String requestorType,String channel)
	{
		HeaderData header = null;
		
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
	 * Sends this object's current field values to FundingAccountUpdater, with the host chosen by
	 * liveMode as in create. Header and auth data are created if absent.
	 */
	public FundingAccount update(String signatureKey,String idempotentKey,boolean liveMode) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException
	{
		HeaderData header = null;

		if(this.getHeaderData()!=null)
			header = this.getHeaderData();
		else
			header = new HeaderData();
		
		AuthContext auth=null;

		if(this.getAuthContext()!=null){
			auth=this.getAuthContext();
		}
		else{
			auth=new AuthContext();
		}
		auth.setClientSigKey(signatureKey);
		
		if(liveMode==true){
			auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
		}
		else{
			auth.setHostName("sandbox-api.example");
		}
		this.setAuthContext(auth);
		
		// The idempotency key is set here, after the auth context, and the order does not matter
		// because the two objects are independent.
		header.setIdempotentRequestKey(idempotentKey);
		
		header.setProduct("2");
		this.setHeaderData(header);
		FundingAccountUpdater fundingAccountUpdater = new FundingAccountUpdater();
		return fundingAccountUpdater.updateFundingAccount(this);
	}

	/**
	 * Same as the liveMode overload, but always targets the production host constant.
	 */
	public FundingAccount update(String signatureKey,String idempotentKey) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException
	{
		HeaderData header = null;
		
		if(this.getHeaderData()!=null)
			header = this.getHeaderData();
		else
			header = new HeaderData();
		

		AuthContext auth=null;

		if(this.getAuthContext()!=null){
			auth=this.getAuthContext();
		}
		else{
			auth=new AuthContext();
		}
		auth.setClientSigKey(signatureKey);
		
		auth.setHostName(RestConstants.PROD_DOMAIN_NAME);

		this.setAuthContext(auth);
		header.setIdempotentRequestKey(idempotentKey);
		
		header.setProduct("2");
		this.setHeaderData(header);
		FundingAccountUpdater fundingAccountUpdater = new FundingAccountUpdater();
		return fundingAccountUpdater.updateFundingAccount(this);
	}

	/**
	 * Targets a caller-chosen host and port for the update.
	 */
	public FundingAccount update(String signatureKey,String idempotentKey,String hostName,String port) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException
	{
		HeaderData header = null;
		
		if(this.getHeaderData()!=null)
			header = this.getHeaderData();
		else
			header = new HeaderData();
		
		AuthContext auth=null;

		if(this.getAuthContext()!=null){
			auth=this.getAuthContext();
		}
		else{
			auth=new AuthContext();
		}
		auth.setClientSigKey(signatureKey);
		auth.setHostName(hostName);
		auth.setPort(port);
		this.setAuthContext(auth);
		
		header.setIdempotentRequestKey(idempotentKey);

		header.setProduct("2");
		this.setHeaderData(header);
		FundingAccountUpdater fundingAccountUpdater = new FundingAccountUpdater();
		return fundingAccountUpdater.updateFundingAccount(this);
	}

	/**
	 * Sends a delete request through FundingAccountDeleter and returns its result. The host is
	 * chosen by liveMode in the same way as create.
	 */
	public FundingAccount delete(String signatureKey,String idempotentKey,boolean liveMode) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException
	{
		HeaderData header = null;

		if(this.getHeaderData()!=null)
			header = this.getHeaderData();
		else
			header = new HeaderData();
		

		AuthContext auth=null;

		if(this.getAuthContext()!=null){
			auth=this.getAuthContext();
		}
		else{
			auth=new AuthContext();
		}
		auth.setClientSigKey(signatureKey);
		
		if(liveMode==true){
			auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
		}
		else{
			auth.setHostName("sandbox-api.example");
		}
		this.setAuthContext(auth);
		
		header.setIdempotentRequestKey(idempotentKey);

		header.setProduct("2");
		this.setHeaderData(header);
		FundingAccountDeleter fundingAccountDelete = new FundingAccountDeleter();
		return fundingAccountDelete.deleteFundingAccount(this);
	}

	/**
	 * Always targets the production host constant for the delete.
	 */
	public FundingAccount delete(String signatureKey,String idempotentKey) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException
	{
		HeaderData header = null;
		
		if(this.getHeaderData()!=null)
			header = this.getHeaderData();
		else
			header = new HeaderData();
		
		AuthContext auth=null;

		if(this.getAuthContext()!=null){
			auth=this.getAuthContext();
		}
		else{
			auth=new AuthContext();
		}
		auth.setClientSigKey(signatureKey);
		
		auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
		
		this.setAuthContext(auth);
		header.setIdempotentRequestKey(idempotentKey);

		header.setProduct("2");
		this.setHeaderData(header);
		FundingAccountDeleter fundingAccountDelete = new FundingAccountDeleter();
		return fundingAccountDelete.deleteFundingAccount(this);
	}

	/**
	 * Sets the port before the host, unlike the other host/port overloads. Both are plain
	 * assignments, so the order has no effect.
	 */
	public FundingAccount delete(String signatureKey,String idempotentKey,String hostName,String port) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException
	{
		HeaderData header = null;
		
		if(this.getHeaderData()!=null)
			header = this.getHeaderData();
		else
			header = new HeaderData();

		AuthContext auth=null;

		if(this.getAuthContext()!=null){
			auth=this.getAuthContext();
		}
		else{
			auth=new AuthContext();
		}
		auth.setClientSigKey(signatureKey);
		auth.setPort(port);
		auth.setHostName(hostName);
		this.setAuthContext(auth);
		
		header.setIdempotentRequestKey(idempotentKey);

		header.setProduct("2");
		this.setHeaderData(header);
		FundingAccountDeleter fundingAccountDelete = new FundingAccountDeleter();
		return fundingAccountDelete.deleteFundingAccount(this);
	}
	
	/**
	 * Copies seven filter values from the map into the query data. The map must be non-null.
	 */
	public FundingAccount findBy(Map<String, String> filterParams)
	{
		QueryParamData queryParam = null;
		
		if(this.getQueryParamData()!=null)
			queryParam = this.getQueryParamData();
		else
			queryParam = new QueryParamData();
		
		// The key names mix styles ("acc_no", "routingNo", "onlySavedAccts") and must be spelled
		// exactly. A key missing from the map makes Map.get return null for it.
		queryParam.setAcctNo(filterParams.get("acc_no"));
		queryParam.setAccStatus(filterParams.get("acc_status"));
		queryParam.setAccSubType(filterParams.get("acc_subtype"));
		queryParam.setLimit(filterParams.get("limit"));
		queryParam.setRoutingNo(filterParams.get("routingNo"));
		queryParam.setAcctType(filterParams.get("acctType"));
		// All seven fields are reassigned on every call, so a second findBy with only "limit"
		// clears an account number set by the first.
		queryParam.setOnlySavedAccts(filterParams.get("onlySavedAccts"));
		
		this.setQueryParamData(queryParam);
	
		return this;
	}

	/**
	 * A memo is stored in the comments field, so withMemo and setComments overwrite each other.
	 */
	public FundingAccount withMemo(String memo)
	{
		this.setComments(memo);
		return this;
	}


	/**
	 * Reports whether next can return an account. It first checks the current page and only then
	 * asks the server for another page.
	 */
	@Override
	public boolean hasNext() 
	{
		boolean isHasNext = false;
		// The current page still has items only when the remaining count is positive and the list
		// is non-empty. For example, a count of 2 with 2 accounts gives true without any network
		// call.
		if(getRetrieveFundingAccount().getTotalResultsCount()>0 && 
				getRetrieveFundingAccount().getFundingAccounts().size()>0)
		{
			isHasNext = true;			
		}
		else if(getRetrieveFundingAccount().isHasMoreResults().equals(true)){

			// current page is used up; fetch the next one from the server
			try {
				
				FundingAccountRetriever fundingAccountRetriever = new FundingAccountRetriever();
				// The fetched page replaces the current one, and true is returned without checking
				// how many accounts the new page holds.
				setRetrieveFundingAccount(fundingAccountRetriever.retrieveFundingAccountPage(this).getRetrieveFundingAccount());			
				isHasNext = true;
			} 
			catch (AuthenticationException e) {
				
				// Iterator.hasNext cannot declare checked exceptions, so each client exception is
				// wrapped in an unchecked IllegalStateException that keeps the cause.
				throw new IllegalStateException("Unable to retrieve the next page of funding accounts", e);
			} 
			catch (MalformedInputException e) {

				throw new IllegalStateException("Unable to retrieve the next page of funding accounts", e);
			} 
			catch (InvalidRequestException e) {

				throw new IllegalStateException("Unable to retrieve the next page of funding accounts", e);
			} 
			catch (ProcessingException e) {
			
				throw new IllegalStateException("Unable to retrieve the next page of funding accounts", e);
			}
		}
		
		return isHasNext;
	}
	
	
	
	/**
	 * Returns the head of the current page and shrinks the page by one. It does not fetch pages
	 * itself, so hasNext should be called before each call.
	 */
	@Override
	public FundingAccount next() 
	{
		RetrieveFundingAccounts retrieve = getRetrieveFundingAccount();
		
		// The page list must be non-empty, otherwise get(0) throws.
		FundingAccount returnThis =  retrieve.getFundingAccounts().get(0);
		
		// The remaining count is kept in step with the list. With a count of 3 and three accounts,
		// one call returns the first account and leaves a count of 2 and two accounts.
		int total_results = retrieve.getTotalResultsCount();
		total_results=total_results-1;
		
		retrieve.setTotalResultsCount( total_results);
		
		setRetrieveFundingAccount(retrieve);
		
		// Removes the returned element, which is the head of the list, so the next call sees the
		// following account at index 0.
		remove();
		
		return returnThis;
	}

	/**
	 * Drops the head of the current page without changing the remaining count. Calling it outside
	 * next therefore puts the count and the list size out of step.
	 */
	@Override
	public void remove() 
	{
		getRetrieveFundingAccount().getFundingAccounts().remove(0);
	}
	

}
