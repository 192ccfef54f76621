package com.alvevex.connect.client.customeraccounts.model;

import com.alvevex.connect.client.base.AuthContext;
import com.alvevex.connect.client.base.HeaderData;
import com.alvevex.connect.client.base.PathParamData;
import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.constants.RestConstants;
import com.alvevex.connect.client.customer.model.Address;
import com.alvevex.connect.client.customer.model.CustomFields;
import com.alvevex.connect.client.exception.AuthenticationException;
import com.alvevex.connect.client.exception.InvalidRequestException;
import com.alvevex.connect.client.exception.MalformedInputException;
import com.alvevex.connect.client.exception.ProcessingException;

import java.util.Iterator;

/**
 * A request builder for one loan account that also serves as the value returned from a fetch, and
 * as an Iterator over pages of accounts once setRetrieveCustomerAccounts has supplied a page. The
 * builder methods return this and reuse any header, auth or path data already present, so calls
 * can be chained in any order without losing earlier settings.
 */
public class CustomerAccount extends BaseRequest implements Iterator<CustomerAccount> {

private String comments; 

private String account_holder_name;

private String nickname;

private String account_number;

private String issuer_name;

private String status;

private String account_id;

private String current_balance;

private String current_statement_balance;

private String minimum_payment_due;

private String past_amount_due;

private String payment_due_date;

private String statement_date;

private Address address;

private CustomFields custom_fields;

private String url;

private String id;

private RetrieveCustomerAccounts retrieveCustomerAccounts;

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

public String getAccountId() {
	return account_id;
}

public String getCurrentBalance() {
	return current_balance;
}

public String getCurrentStatementBalance() {
	return current_statement_balance;
}

public String getMinimumPaymentDue() {
	return minimum_payment_due;
}

public String getPastAmountDue() {
	return past_amount_due;
}

public String getPaymentDueDate() {
	return payment_due_date;
}

public Address getAddress() {
	return address;
}


public CustomFields getCustomFields() {
	return custom_fields;
}

public String getUrl() {
	return url;
}

public String getId() {
	return id;
}

/**
 * To get the Statement Date Field details of the Loan Account.
 */
public String getStatementDate() {
	return statement_date;
}
/**
 * Setter method to set the Statement Date value of the Loan Account.
 */
public void setStatementDate(String billing_date) {
	this.statement_date = billing_date;
}


/**
 * Setter method to set the comments value of the Loan Account.
 */
public void setComments(String comments) {
	this.comments = comments;
}

/**
 * Setter method to set the Loan Account Holder Name value of the Loan Account.
 */
public void setAccountHolderName(String account_holder_name) {
	this.account_holder_name = account_holder_name;
}

/**
 * Setter method to set the Loan Account Nick Name value of the Loan Account.
 */
public void setNickname(String nickname) {
	this.nickname = nickname;
}

/**
 * Setter method to set the Loan Account Number value of the Loan Account.
 */
public void setAccountNumber(String account_number) {
	this.account_number = account_number;
}

/**
 * Setter method to set the Issuer Name value of the Loan Account.
 */
public void setIssuerName(String issuer_name) {
	this.issuer_name = issuer_name;
}

/**
 * Setter method to set the Status Field value of the Loan Account.
 */
public void setStatus(String status) {
	this.status = status;
}

/**
 * Setter method to set the Loan Account Id value of the Loan Account.
 */
public void setAccountId(String account_id) {
	this.account_id = account_id;
}

/**
 * Setter method to set the Current Balance value of the Loan Account.
 */
public void setCurrentBalance(String current_balance) {
	this.current_balance = current_balance;
}

/**
 * Setter method to set the Current Statement Balance value of the Loan Account.
 */
public void setCurrentStatementBalance(String current_statement_balance) {
	this.current_statement_balance = current_statement_balance;
}

/**
 * Setter method to set the Minimum Payment Due value of the Loan Account.
 */
public void setMinimumPaymentDue(String minimum_payment_due) {
	this.minimum_payment_due = minimum_payment_due;
}

/**
 * Setter method to set the Past Amount Due value of the Loan Account.
 */
public void setPastAmountDue(String past_amount_due) {
	this.past_amount_due = past_amount_due;
}


/**
 * Setter method to set the Payment Due Date value of the Loan Account.
 */
public void setPaymentDueDate(String payment_due_date) {
	this.payment_due_date = payment_due_date;
}

/**
 * Setter method to set the Address Object of the Loan Account.
 */
public void setAddress(Address address) {
	this.address = address;
}

/**
 * Setter method to set the Custom Field Object of the Loan Account.
 */
public void setCustomFields(CustomFields custom_fields) {
	this.custom_fields = custom_fields;
}

/**
 * Setter method to set the Url value of the Loan Account.
 */
public void setUrl(String url) {
	this.url = url;
}

/**
 * Setter method to set the id value of the Loan Account.
 */
public void setId(String id) {
	this.id = id;
}

/**
 * Setter method to set the list of Loan Accounts.
 */
protected void setRetrieveCustomerAccounts(RetrieveCustomerAccounts retrieveCustomerAccounts) {
	this.retrieveCustomerAccounts = retrieveCustomerAccounts;
}

/**
 * Getter method to get the list of Loan Accounts.
 */
protected RetrieveCustomerAccounts getRetrieveCustomerAccounts() {
	return retrieveCustomerAccounts;
}
	
/**
 * Stores the id in the path data that CustomerAccountGetter reads and validates. Any path data the
 * superclass already holds is kept, so only the loan account id changes.
 */
public CustomerAccount(String loan_account_id) {
		PathParamData pathParam = null;
		if(getPathParamData() != null) {
			pathParam = getPathParamData();
		}else {
			pathParam = new PathParamData();
		}
		pathParam.setLoanAccountId(loan_account_id);
		setPathParamData(pathParam);
	}
	
	
   public CustomerAccount() {
	}
	/**
	 * Requestor type and channel are upper-cased because CustomerAccountGetter resolves them with
	 * an exact-name enum valueOf lookup. Passing null for either throws NullPointerException here.
	 */
	public CustomerAccount retrievedBy(String requestor, String requestorType, String channel) {
		HeaderData header;
		if(getHeaderData() != null) {
			header = getHeaderData();
		}else {
			header = new HeaderData();
		}
		header.setRequestor(requestor);
		header.setRequestorType(requestorType.toUpperCase());
		header.setChannel(channel.toUpperCase());	
		setHeaderData(header);
		return this;
	}
	
	/**
	 * To set the Key/Token value using partner key
	 */
	public CustomerAccount forPartner(String partnerKey) {
		HeaderData header = null;
		if(getHeaderData() != null) {
			header = getHeaderData();
		}else {
			header =new HeaderData();
		}
		AuthContext auth = null;
		if(getAuthContext() != null) {
			auth = getAuthContext();
		}else {
			auth = new AuthContext();
		}
		// The one key is written to three places: the header partner key, the header partner
		// (which CustomerAccountGetter sends as the partner header) and the auth context.
		header.setPartnerKey(partnerKey);
		header.setPartner(partnerKey);
		auth.setPartnerKey(partnerKey);
		setHeaderData(header);
		setAuthContext(auth);
		return this;
	}
	

	/**
	 * To set the product value
	 */
	public CustomerAccount forProduct(String product) {
		HeaderData header = null;
		if(getHeaderData() != null) {
			header = getHeaderData();
		}else {
			header = new HeaderData();
		}
		header.setProduct(product);
		setHeaderData(header);
		return this;
	}

	/**
	 * To set the Customer Id Value
	 */
	public CustomerAccount forCustomer(String customer_id) {
		PathParamData pathParam = null;
		if(getPathParamData() != null) {
			pathParam = getPathParamData();
		}else {
			pathParam =	new PathParamData();
		}
		pathParam.setCustomerId(customer_id);
		setPathParamData(pathParam);
		return this;
	}

	
	
	
	public CustomerAccount get(String signatureKey,  String idempotentKey, boolean liveMode) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		HeaderData header = null;
		if(getHeaderData() != null) {
			header = getHeaderData();
		}else {
			header = new HeaderData();
		}
		// The idempotent key goes onto the header object, which is then stored with setHeaderData
		// so it is kept even when no header data was set earlier.
		header.setIdempotentRequestKey(idempotentKey);
		setHeaderData(header);
		AuthContext auth;
		if(getAuthContext() != null) {
			auth = getAuthContext();
		}else {
			auth = new AuthContext();
		}
		auth.setClientSigKey(signatureKey);
		// liveMode chooses the host. No port is set, so any port set earlier on the auth context
		// stays.
		if(liveMode) {
			auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
		}else {
			auth.setHostName("test-host.example");
		}
		setAuthContext(auth);
		// Product is always overwritten with "2" before the call, so a value given to forProduct
		// is not sent from any of the get methods.
		header.setProduct("2");
		CustomerAccountGetter customerAccountGetter = new CustomerAccountGetter();
		return customerAccountGetter.getCustomerAccount(this);
	}

	/**
	 * Retrieves the customer account by passing the Signature/Token Key and Idempotent Request key,
	 * using PROD_DOMAIN_NAME as the host name.
	 */
	public CustomerAccount get(String signatureKey,String idempotentKey) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		HeaderData header = null;
		if(getHeaderData() != null) {
			header = getHeaderData();
		}else {
			header = new HeaderData();
		}
		header.setIdempotentRequestKey(idempotentKey);
		setHeaderData(header);
		AuthContext auth;
		if(getAuthContext() != null) {
			auth = getAuthContext();
		}else {
			auth = new AuthContext();
		}
		auth.setClientSigKey(signatureKey);
		auth.setHostName(RestConstants.PROD_DOMAIN_NAME);
		setAuthContext(auth);
		header.setProduct("2");
		CustomerAccountGetter customerAccountGetter = new CustomerAccountGetter();
		return customerAccountGetter.getCustomerAccount(this);
	}

	/**
	 * Retrieves the customer account by passing the Signature/Token Key, Idempotent Request key,
	 * host name and port.
	 * @param signatureKey
	 * @param idempotentKey
	 * @param port 
	 * @param hostName 
	 * @throws ProcessingException 
	 * @throws InvalidRequestException 
	 * @throws MalformedInputException 
	 * @throws AuthenticationException 
	 */
	public CustomerAccount get(String signatureKey,String idempotentKey, String hostName,String port) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		HeaderData header = null;
		if(getHeaderData() != null) {
			header = getHeaderData();
		}else {
			header = new HeaderData();
		}
		header.setIdempotentRequestKey(idempotentKey);
		setHeaderData(header);
		AuthContext auth ;
		if(getAuthContext() != null) {
			auth = getAuthContext();
		}else {
			auth = new AuthContext();
		}
		auth.setClientSigKey(signatureKey);
		// Unlike the other two get methods, this one takes both host and port from the caller.
		auth.setHostName(hostName);
		auth.setPort(port);
		setAuthContext(auth);
		header.setProduct("2");
		CustomerAccountGetter customerAccountGetter = new CustomerAccountGetter();
		return customerAccountGetter.getCustomerAccount(this);
		
	}
	
	@Override
	public boolean hasNext() {
		
		boolean isHasNext = false;
		
		// Requires a page to have been set first; without one this throws NullPointerException. An
		// element is reported only while the remaining count is positive and the current page
		// still holds items.
		if(getRetrieveCustomerAccounts().getTotalResultsCount() > 0 && getRetrieveCustomerAccounts().getList().size() > 0) {
			isHasNext = true;
			return isHasNext;
		}
		
		// Fetch the next page when the current one is exhausted
		if(getRetrieveCustomerAccounts().HasMoreResults()){
			try {
				CustomerAccountRetriever customerAccountRetriever = new CustomerAccountRetriever();
				setRetrieveCustomerAccounts(customerAccountRetriever.retrieveCustomerAccountPage(this));
				isHasNext = true;
				return isHasNext;
			} catch (AuthenticationException e) {
				throw new IllegalStateException(e);
			} catch (MalformedInputException e) {
				throw new IllegalStateException(e);
			} catch (InvalidRequestException e) {
				throw new IllegalStateException(e);
			} catch (ProcessingException e) {
				throw new IllegalStateException(e);
			}
		}
		
		return isHasNext;
		
	}

	@Override
	public CustomerAccount next() {
		
		// Takes the head of the current page and lowers the remaining count by one. For example, a
		// count of 3 with three listed accounts leaves a count of 2 and two accounts. An empty
		// list throws IndexOutOfBoundsException.
		RetrieveCustomerAccounts retrieve = getRetrieveCustomerAccounts();
		CustomerAccount returnThis = retrieve.getList().get(0);
		int total_results = retrieve.getTotalResultsCount();
		total_results = total_results - 1;
		retrieve.setTotalResultsCount(total_results);
		setRetrieveCustomerAccounts(retrieve);
		remove();
		return returnThis;
	}

	/**
	 *To Remove the first value CustomerAccount in the list
	 */
	@Override
	public void remove() {
		// Removes only the list head. The remaining count is not lowered here, because next()
		// already does that before calling this.
		getRetrieveCustomerAccounts().getList().remove(0);
	}
	
/**
 * Sets only the account fields. Url, id, page state and header, auth and path data are left unset,
 * so this object cannot be sent with get without further setup.
 */
public CustomerAccount(String comments, String account_holder_name, String nickname, String account_number, String issuer_name, String status, String account_id, String current_balance,
	String current_statement_balance, String minimum_payment_due, String past_amount_due, String statement_date,
	String payment_due_date, Address address, CustomFields customFields) {
	setComments(comments);
	setAccountHolderName(account_holder_name);
	setAccountId(account_id);
	setAccountNumber(account_number);
	setAddress(address);
	setComments(comments);
	setCurrentBalance(current_balance);
	setCurrentStatementBalance(current_statement_balance);
	setCurrentStatementBalance(current_statement_balance);
	setCustomFields(customFields);
	setIssuerName(issuer_name);
	setMinimumPaymentDue(minimum_payment_due);
	setNickname(nickname);
	setPastAmountDue(past_amount_due);
	setStatementDate(statement_date);
	setPaymentDueDate(payment_due_date);
	setStatus(status);
}
}
