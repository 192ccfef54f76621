/*
 * Holds one customer's profile fields and builds the request state used to create, retrieve or
 * update that customer; it also walks pages of customers as an Iterator. Fluent methods such as
 * forPartner, createdBy, forCustomerId and withExpanded fill the header, auth, path and query data
 * kept by BaseRequest and return this, so calls can be chained. Each create, get and update
 * overload then writes the idempotency key, product value, signature key and host into that state.
 * It passes the whole object to CustomerCreator, CustomerGetter or CustomerUpdater and returns
 * their result. Iteration reads and drains the ConsolidatedCustomers page held in customers, and
 * CustomersRetriever fetches further pages.
 */
package com.alvevex.connect.client.customer.model;

import com.alvevex.connect.client.base.AuthContext;
import com.alvevex.connect.client.base.HeaderData;
import com.alvevex.connect.client.base.PathParamData;
import com.alvevex.connect.client.base.QueryParamData;
import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.constants.RestConstants;
import com.alvevex.connect.client.customeraccounts.model.CustomerAccount;
import com.alvevex.connect.client.exception.AuthenticationException;
import com.alvevex.connect.client.exception.InvalidRequestException;
import com.alvevex.connect.client.exception.MalformedInputException;
import com.alvevex.connect.client.exception.ProcessingException;
import com.alvevex.connect.client.fundsources.model.FundingAccount;
import com.alvevex.connect.client.payments.model.Payment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Customer is a resource that returns information about the customer details like edit, retrieve and etc for each of them.
 * 
 */
public class Customer extends BaseRequest implements Iterator<Customer>{
	
	private String customer_id ;
	private String first_name ;
	private String last_name ;
	private String middle_name;
	private String date_of_birth ;
	private String ssn ;
	private String locale;
	private String email ;
	private String home_phone;
	private String work_phone ;
	private String mobile_phone ;
	private Address address ;
	/**
	 * Set only through withAccounts or the protected setter; withAccounts always stores a freshly
	 * built list, never the caller's own list.
	 */
	private List<CustomerAccount> customerAccounts; 
	private List<FundingAccount> fundingAccounts;
	private List<Payment> payments;
	/**
	 * Current page of customers, shared by hasNext, next and remove. It must be set before
	 * iteration starts.
	 */
	private ConsolidatedCustomers customers;
	private String id;
	private String status;
	private String url;
	private String expandedObject;
	private String comments;
	private int size;
	private CustomFields customFields;
	
	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	protected void setCustomers(ConsolidatedCustomers customers) {
		this.customers = customers;
	}
	protected ConsolidatedCustomers getCustomers () {
		return this.customers;
	}
	public String isExpandedObject() {
		return expandedObject;
	}

	public void setExpandedObject(String expandedObject) {
		this.expandedObject = expandedObject;
	}

	/**
	 * Unlike withDetails, this always assigns customFields, even when it is null. Status and
	 * comments are left unset.
	 */
	public Customer (String customer_id ,String first_name , String middle_name , String last_name ,
			String date_of_birth , String ssn , String locale , String email , String home_phone , String work_phone , 
			String mobile_phone, CustomFields customFields)
	{
		setCustomerId(customer_id);
		setFirstName(first_name);
		setLastName(last_name);
		setMiddleName(middle_name);
		setDateOfBirth(date_of_birth);
		setSsn(ssn);
		setLocale(locale);
		setEmail(email);
		setHomePhone(home_phone);
		setWorkPhone(work_phone);
		setMobilePhone(mobile_phone);
		setCustomFields(customFields);
	}
	
	public Customer () {
		
	}

	/**
	 * Overwrites the profile fields on this instance and returns it for chaining; the language
	 * argument is stored as the locale. The comments field is always overwritten, even with null,
	 * while a null status or custom fields argument keeps the value already held.
	 */
	public Customer withDetails(String customer_id ,String first_name , String middle_name , String last_name ,
			String date_of_birth , String ssn , String language , String email , String home_phone , String work_phone , 
			String mobile_phone , String status , String comments,CustomFields customfield) {
		
			setCustomerId(customer_id);
			setFirstName(first_name);
			setLastName(last_name);
			setMiddleName(middle_name);
			setDateOfBirth(date_of_birth);
			setSsn(ssn);
			setLocale(language);
			setEmail(email);
			setHomePhone(home_phone);
			setWorkPhone(work_phone);
			setMobilePhone(mobile_phone);
			if(status!=null)
			{
				// Status is stored upper-cased, so "active" becomes "ACTIVE".
				setStatus(status.toUpperCase());
			}
			setComments(comments);
			if(customfield!=null)
			{
				setCustomFields(customfield);
			}
			
		
		return this;
		
	}
	
	/**
	 * The id goes only into the path parameters as the customer id; neither customer_id nor id is
	 * set. This is the starting point for get or update calls on an existing customer.
	 */
	public Customer(String id) {
		PathParamData pathParam = new PathParamData();
		pathParam.setCustomerId(id);
		setPathParamData(pathParam);
	}

	public String getCustomerId() {
		return customer_id;
	}

	public String getFirstName() {
		return first_name;
	}

	public String getLastName() {
		return last_name;
	}

	public String getDateOfBirth() {
		return date_of_birth;
	}

	public String getSsn() {
		return ssn;
	}

	public String getLocale() {
		return locale;
	}

	public String getEmail() {
		return email;
	}

	public String getHomePhone() {
		return home_phone;
	}

	public String getWorkPhone() {
		return work_phone;
	}

	public String getMobilePhone() {
		return mobile_phone;
	}

	public Customer withExpanded(String expanded) {
		// Reuses any existing QueryParamData, so query values set earlier survive and only the
		// expanded object is replaced.
		QueryParamData queryParam ; 
		if(getQueryParamData() != null)
			queryParam = getQueryParamData();
		else
			queryParam = new QueryParamData();
		
		queryParam.setExpandedObject(expanded);
		setQueryParamData(queryParam);
		return this;
	}

	public Address getAddress() {
		return address;
	}

	protected void setFundingAccounts(List<FundingAccount> fundingAccounts) {
		this.fundingAccounts = fundingAccounts;
	}

	public List<FundingAccount> getFundingAccounts() {
		return fundingAccounts;
	}

	public void setCustomerId(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setFirstName(String first_name) {
		this.first_name = first_name;
	}

	public void setLastName(String last_name) {
		this.last_name = last_name;
	}

	public void setDateOfBirth(String date_of_birth) {
		this.date_of_birth = date_of_birth;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setHomePhone(String home_phone) {
		this.home_phone = home_phone;
	}

	public void setWorkPhone(String work_phone) {
		this.work_phone = work_phone;
	}

	public void setMobilePhone(String mobile_phone) {
		this.mobile_phone = mobile_phone;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getMiddleName() {
		return middle_name;
	}

	public void setMiddleName(String middle_name) {
		this.middle_name = middle_name;
	}
	public List<CustomerAccount> getCustomerAccounts() {
		return customerAccounts;
	}

	protected void setCustomerAccounts(List<CustomerAccount> customerAccounts) {
		this.customerAccounts = customerAccounts;
	}

	protected void setPayments(List<Payment> payments) {
		this.payments=payments;		
	}

	public List<Payment> getPayments() {
		return payments;
	}


	
	public Customer withAddress(Address address) {
		setAddress(address);
		return this;
	}
	
	/**
	 * Reuses the existing header and auth context when present, so requestor, channel and other
	 * earlier values are kept.
	 */
	public Customer forPartner(String partnerKey) {
		HeaderData header = null;
		if(getHeaderData() != null)
			header = getHeaderData();
		else
			header = new HeaderData();
		
		AuthContext authContext = null;
		if(getAuthContext() != null)
			authContext = getAuthContext();
		else
			authContext = new AuthContext();
		// The same partner key goes into the auth context and into both the partner-key and
		// partner header fields.
		authContext.setPartnerKey(partnerKey);
		header.setPartnerKey(partnerKey);
		header.setPartner(partnerKey);
		setHeaderData(header);
		setAuthContext(authContext);
		
		return this;
	}
	
	public Customer createdBy(String requestor , String requestorType , String channel) {
		
		HeaderData header = null;
		if(getHeaderData() != null)
			header = getHeaderData();
		else
			header = new HeaderData();
		// A null channel or requestorType leaves the header's earlier value unchanged. The
		// requestor on the next lines is always overwritten, even with null.
		if (channel != null)
		{
			header.setChannel(channel.toUpperCase());
		}
		header.setRequestor(requestor);
		if(requestorType!=null)
		{
			header.setRequestorType(requestorType.toUpperCase());
		}
		setHeaderData(header);
		return this;
	}
		
	/**
	 * Builds a detached copy of each given account rather than storing the caller's objects. A
	 * null or empty list results in an empty list that replaces any accounts set before. Every
	 * element must be non-null, because its getters are called without a check.
	 */
	public Customer withAccounts(List<CustomerAccount> customerAccount) {
		
		List<CustomerAccount> custAcct = new ArrayList<CustomerAccount>();
		
		if(customerAccount != null && customerAccount.size() > 0)
		{
			for(int i=0; i<customerAccount.size(); i++)
			{
				CustomerAccount customerAccountReceived = customerAccount.get(i);
				CustomerAccount createCustAcct = new CustomerAccount();
				// Text fields such as holder name, account id and number, comments, issuer,
				// nickname and due date are copied only when non-null. Current balance, statement
				// balance, statement date, minimum due and past-due amount are copied as they are.
				if(customerAccountReceived.getAccountHolderName() != null)
					createCustAcct.setAccountHolderName(customerAccountReceived.getAccountHolderName());
				if(customerAccountReceived.getAccountId() != null)
					createCustAcct.setAccountId(customerAccountReceived.getAccountId());
				if(customerAccountReceived.getAccountNumber() != null)
					createCustAcct.setAccountNumber(customerAccountReceived.getAccountNumber());
				if(customerAccountReceived.getAddress() != null)
				{
					// A new Address is filled field by field, so later changes to the caller's
					// address object do not reach this request.
					Address custaddress = new Address();
					custaddress.setAddressCity(customerAccountReceived.getAddress().getAddressCity());
					custaddress.setAddressCountry(customerAccountReceived.getAddress().getAddressCountry());
					custaddress.setAddressLine1(customerAccountReceived.getAddress().getAddressLine1());
					custaddress.setAddressLine2(customerAccountReceived.getAddress().getAddressLine2());
					custaddress.setAddressState(customerAccountReceived.getAddress().getAddressState());
					custaddress.setAddressZip1(customerAccountReceived.getAddress().getAddressZip1());
					custaddress.setAddressZip2(customerAccountReceived.getAddress().getAddressZip2());
					createCustAcct.setAddress(custaddress);
				}
				if(customerAccountReceived.getComments() != null)
					createCustAcct.setComments(customerAccountReceived.getComments());
				createCustAcct.setCurrentBalance(customerAccountReceived.getCurrentBalance());
				createCustAcct.setCurrentStatementBalance(customerAccountReceived.getCurrentStatementBalance());
				createCustAcct.setStatementDate(customerAccountReceived.getStatementDate());
				// Each copied account always gets a non-null CustomFields: empty when the source
				// has none, otherwise holding all of the source's entries.
				CustomFields fieldMap=new CustomFields();
				if(customerAccountReceived.getCustomFields() != null)
				{
					fieldMap.putAll(customerAccountReceived.getCustomFields());
					
				}
				createCustAcct.setCustomFields(fieldMap);
				if(customerAccountReceived.getIssuerName() != null)
					createCustAcct.setIssuerName(customerAccountReceived.getIssuerName());
				createCustAcct.setMinimumPaymentDue(customerAccountReceived.getMinimumPaymentDue());
				if(customerAccountReceived.getNickname() != null)
					createCustAcct.setNickname(customerAccountReceived.getNickname());
				createCustAcct.setPastAmountDue(customerAccountReceived.getPastAmountDue());
				if(customerAccountReceived.getPaymentDueDate() != null)
					createCustAcct.setPaymentDueDate(customerAccountReceived.getPaymentDueDate());
				if(customerAccountReceived.getStatus() != null)
				{
					// Account status is upper-cased, as in withDetails.
					createCustAcct.setStatus(customerAccountReceived.getStatus().toUpperCase());
				}
			
				custAcct.add(createCustAcct);
			}
		}
		
		setCustomerAccounts(custAcct);
		return this;
	}

	

	/**
	 *   SDK exposed method for Customer creation against the live or the test host
	 */
	public Customer create(String signatureKey , String idempotent_request_key , boolean liveMode)
			throws AuthenticationException , MalformedInputException , InvalidRequestException , ProcessingException {
		
		// Header data is used without a null check, so it must already exist, for example from
		// forPartner or createdBy. Only auth data gets a fresh object when absent.
		HeaderData header = getHeaderData();
		header.setIdempotentRequestKey(idempotent_request_key);
		// Every create, get and update overload writes the same fixed product value "2".
		header.setProduct("2");
		AuthContext auth = null;
		// Reusing the existing auth context keeps a partner key set by forPartner, which would be
		// lost if a new one were always built.
		if(getAuthContext() != null)
			auth = getAuthContext();
		else
			auth = new AuthContext();
		auth.setClientSigKey(signatureKey);
			// With liveMode true the request targets RestConstants.PROD_DOMAIN_NAME; with false it
			// targets the fixed sandbox host below. The port is not touched, so a port stored
			// earlier stays in effect.
			if(liveMode == true) {
				auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
			}
			else {
				auth.setHostName("sandbox-api.example");
			}
		setAuthContext(auth);
		setHeaderData(header);
		CustomerCreator customerCreator = new CustomerCreator();
		return customerCreator.createCustomer(this);
	}
	/**
	 *   SDK exposed method for Customer creation against the production host
	 */
	public Customer create(String signatureKey , String idempotent_request_key)
			throws AuthenticationException , MalformedInputException , InvalidRequestException , ProcessingException {
		
		// Same steps as the liveMode overload, with the host always set to the production domain.
		HeaderData header = getHeaderData();
		header.setIdempotentRequestKey(idempotent_request_key);
		header.setProduct("2");
		AuthContext auth = null;
		if(getAuthContext() != null)
			auth = getAuthContext();
		else
			auth = new AuthContext();
		auth.setClientSigKey(signatureKey);
		auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
		
		setAuthContext(auth);
		setHeaderData(header);
		CustomerCreator customerCreator = new CustomerCreator();
		return customerCreator.createCustomer(this);
	}
	/**
	 * Lets the caller choose both host and port; both are stored as given, with no null check.
	 */
	public Customer create(String signatureKey , String idempotent_request_key,String hostName  , String port )
			throws AuthenticationException , MalformedInputException ,InvalidRequestException, ProcessingException  
			{
				HeaderData header = getHeaderData();
				header.setIdempotentRequestKey(idempotent_request_key);
				header.setProduct("2");
				AuthContext auth = null;
				if(getAuthContext() != null)
					auth = getAuthContext();
				else
					auth = new AuthContext();
				auth.setClientSigKey(signatureKey);
				auth.setHostName(hostName);
				auth.setPort(port);
				setAuthContext(auth);
				setHeaderData(header);
				CustomerCreator customerCreator = new CustomerCreator();
				return customerCreator.createCustomer(this);
			}
	
	/**
	 * Unlike createdBy, requestorType and channel are upper-cased without a null check, so both
	 * must be non-null. The requestor is stored as given.
	 */
	public Customer retrievedBy(String requestor, String requestorType , String channel) {
		
		HeaderData header ;
		if(getHeaderData() != null)
			header = getHeaderData();
		else
			header = new HeaderData();
		header.setRequestor(requestor);
		header.setRequestorType(requestorType.toUpperCase());
		header.setChannel(channel.toUpperCase());
		setHeaderData(header);
		return this;
	}

	/**
	 * Reuses any existing path parameters and replaces only the customer id, overriding an id
	 * passed to the Customer(String id) constructor.
	 */
	public Customer forCustomerId(String customerId) {
		
		PathParamData pathparam = null;
		if(getPathParamData() != null)
			pathparam = getPathParamData();
		else
			pathparam = new PathParamData();
		pathparam.setCustomerId(customerId);
		setPathParamData(pathparam);
		return this;
	}
	
	/**
	 * Same header updates as retrievedBy, including the rule that requestorType and channel must
	 * be non-null.
	 */
	public Customer updatedBy(String requestor , String requestorType , String channel)	{
		
		HeaderData header = null;
		if(getHeaderData() != null)
			header = getHeaderData();
		else
			header = new HeaderData();
		
		header.setRequestor(requestor);
		header.setRequestorType(requestorType.toUpperCase());
		header.setChannel(channel.toUpperCase());
		setHeaderData(header);
		return this;
	}

	/**
	 *   SDK exposed method for Customer Retrieve against the live or the test host
	 */
	
	  public Customer get(String signatureKey , String idempotentKey, boolean liveMode) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException
	  {
		  // As in create, header data must already exist because it is used directly.
		  HeaderData header = getHeaderData();
		  header.setIdempotentRequestKey(idempotentKey);
		  header.setProduct("2"); 
		  AuthContext auth = null; 
		  if(getAuthContext() != null)
			  auth = getAuthContext();
		  else
			  auth = new AuthContext(); 
		  auth.setClientSigKey(signatureKey);
			  if(liveMode == true) {
				  auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
			  }
			  else {
				  auth.setHostName("sandbox-api.example");
			  }
		  setAuthContext(auth); 
		  setHeaderData(header);
		  // Both host-selecting get overloads set the return-expanded flag to "false" before
		  // fetching.
		  setReturnExpandedObject("false"); 
		  CustomerGetter customerGetter = new CustomerGetter(); 
		  return customerGetter.getCustomer(this);
	 }
	
	  
	  /**
		 *   SDK exposed method for Customer Retrieve against the production host
		 */
	   
	 public Customer get(String signatureKey , String idempotentKey) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException
	  {
		  HeaderData header = getHeaderData();
		  header.setIdempotentRequestKey(idempotentKey);
		  header.setProduct("2"); 
		  AuthContext auth = null; 
		  if(getAuthContext() != null)
			  auth = getAuthContext();
		  else
			  auth = new AuthContext(); 
		  auth.setClientSigKey(signatureKey);
		 
			  auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
		  
		
		  setAuthContext(auth); 
		  setHeaderData(header);
		  setReturnExpandedObject("false"); 
		  CustomerGetter customerGetter = new CustomerGetter(); 
		  return customerGetter.getCustomer(this);
	 }
	  
	  public Customer get(String signatureKey , String idempotentKey , String hostName, String port)
				throws AuthenticationException , MalformedInputException , InvalidRequestException , ProcessingException 
		  {
			  // Unlike the other two get overloads, this one does not reset the return-expanded
			  // flag, so whatever value was set earlier on this request is sent.
			  HeaderData header = getHeaderData(); 
			  header.setIdempotentRequestKey(idempotentKey);
			  header.setProduct("2");
			  AuthContext auth = null;
			  if(getAuthContext() != null) 
				  auth = getAuthContext();
			  else 
				  auth = new AuthContext();
			  	auth.setClientSigKey(signatureKey);
			    auth.setHostName(hostName);
			    auth.setPort(port);
			    setAuthContext(auth);
			    setHeaderData(header); 
			    
			    CustomerGetter customerGetter = new CustomerGetter();
			    return customerGetter.getCustomer(this); 
		}
	  
	
	/**
	 *  SDK exposed method for Customer Updates against the live or the test host
	 */
	public Customer update(String signatureKey , String idempotentKey , boolean liveMode)
			throws AuthenticationException , MalformedInputException , InvalidRequestException , ProcessingException {

		// Update follows the same steps as create but calls CustomerUpdater, and it never touches
		// the return-expanded flag.
		HeaderData header = getHeaderData();
		header.setIdempotentRequestKey(idempotentKey);
		header.setProduct("2");
		AuthContext auth = null;
		if(getAuthContext() != null)
			auth = getAuthContext();
		else
			auth = new AuthContext();
		auth.setClientSigKey(signatureKey);
		
			if(liveMode == true) {
				auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
			}
			else {
				auth.setHostName("sandbox-api.example");
			}
		setAuthContext(auth);
		setHeaderData(header);
		CustomerUpdater customerupdater = new CustomerUpdater();
		return customerupdater.updateCustomer(this);		
	}

	/**
	 *  SDK exposed method for Customer Updates against the production host
	 */
	public Customer update(String signatureKey , String idempotentKey) throws AuthenticationException , MalformedInputException , InvalidRequestException , ProcessingException {

		// Two-argument form: the host is always the production domain, and the port stored earlier
		// is left as it is.
		HeaderData header = getHeaderData();
		header.setIdempotentRequestKey(idempotentKey);
		header.setProduct("2");
		AuthContext auth = null;
		if(getAuthContext() != null)
			auth = getAuthContext();
		else
			auth = new AuthContext();
		auth.setClientSigKey(signatureKey);
		
		auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
			
		setAuthContext(auth);
		setHeaderData(header);
		CustomerUpdater customerupdater = new CustomerUpdater();
		return customerupdater.updateCustomer(this);		
	}
	
	/**
	 *  SDK exposed method for Customer Updates against the given host and port
	 */
	public Customer update(String signatureKey ,String idempotentKey,String hostName
			,String port) throws AuthenticationException , MalformedInputException , InvalidRequestException, ProcessingException {
		
		// Host and port come from the caller; everything else matches the other update overloads.
		HeaderData header = getHeaderData();
		header.setIdempotentRequestKey(idempotentKey);
		header.setProduct("2");
		AuthContext auth = null;
		if(getAuthContext() != null)
			auth = getAuthContext();
		else
			auth = new AuthContext();
		
		auth.setClientSigKey(signatureKey);
		auth.setHostName(hostName);
		auth.setPort(port);
		setAuthContext(auth);
		setHeaderData(header);
		CustomerUpdater customerupdater = new CustomerUpdater();
		return customerupdater.updateCustomer(this);		
	
	}

	@Override
	public boolean hasNext() {
		boolean hasNext =false;
		// Requires a page to have been set through setCustomers first; with none, getCustomers()
		// is null and this throws. A missing page list always gives false; a drained one fetches
		// the next page when has_more_results is set.
		if(getCustomers().getCustomers() != null)	{
			// Both the remaining count and the list must be positive. For example, a total of 0
			// with 2 entries still in the list falls through to the has_more_results branch.
			if(getCustomers().getTotal_results_count() > 0 && getCustomers().getCustomers().size() > 0) {
				hasNext = true;
			}
			else if(getCustomers().isHas_more_results()){
				try 
				{
					CustomersRetriever customersRetriever = new CustomersRetriever();
					// The retriever receives this object, so the header and auth state set on it
					// drive the page request; the fetched page replaces the current one.
					setCustomers(customersRetriever.retrieveCustomersPage(this));
				} 
				catch (AuthenticationException e) 
				{
					// Iterator.hasNext cannot declare checked exceptions, so each failure of the
					// page fetch is rethrown wrapped in an IllegalStateException.
					throw new IllegalStateException(e);
				} 
				catch (MalformedInputException e) 
				{
					throw new IllegalStateException(e);
				} 
				catch (InvalidRequestException e) 
				{
					throw new IllegalStateException(e);
				} 
				catch (ProcessingException e) 
				{
					throw new IllegalStateException(e);
				}
				// hasNext becomes true once the next page has been fetched.
				hasNext = true;
			}
			else {
				hasNext = false;
			}
		}
		return hasNext;
		
	}

	@Override
	public Customer next() {
		
		ConsolidatedCustomers retrieve = getCustomers ();		
		// Reads the head of the current page, so the page list must be non-empty; callers are
		// expected to check hasNext first.
		Customer returnThis = retrieve.getCustomers().get(0);	
		int total_results = retrieve.getTotal_results_count();
		// Counts down the remaining total: with 3 results left, one call leaves 2, which hasNext
		// then tests against zero.
		total_results--;	
		retrieve.setTotal_results_count(total_results);
		setCustomers(retrieve);
		// Drops the entry just read, so the following next call returns the next customer in the
		// page.
		remove();
		return returnThis;	
	}

	@Override
	public void remove() {
		// Removes only the first entry of the in-memory page, not anything on the server. next
		// already calls this, so calling it directly as well skips a customer without lowering the
		// total count.
		getCustomers ().getCustomers().remove(0);	
	} 
	
	public int getSize() {
		return size;
	}

	/**
	 * Only set from this class or its package; no method shown here writes to it.
	 */
	protected void setSize(int size) {
		this.size = size;
	}
	
	public CustomFields getCustomFields() {
		return customFields;
	}

	public void setCustomFields(CustomFields customFields) {
		this.customFields = customFields;
	}

}
