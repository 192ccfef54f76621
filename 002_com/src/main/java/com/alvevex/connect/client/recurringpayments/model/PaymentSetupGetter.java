/*
 * Fetches one recurring payment setup by its payment id and maps the generated client's response
 * into the library's own PaymentSetup model. The public entry checks the payment id and the header
 * parameters, then calls the recurring payment API with header, path and query values taken from
 * the request. A success status goes to one of two mapping methods, chosen by the request's
 * expanded flag. Error statuses and API exceptions become AuthenticationException,
 * InvalidRequestException or ProcessingException, each carrying a converted ErrorResponse. The
 * class holds no fields, so every call works only on the request passed in.
 */
package com.alvevex.connect.client.recurringpayments.model;

import com.alvevex.connect.client.base.request.BaseRequest;
import com.alvevex.connect.client.base.request.validator.FormValidator;
import com.alvevex.connect.client.base.request.validator.ValidationUtils;
import com.alvevex.connect.client.base.request.validator.ValidatorIntf;
import com.alvevex.connect.client.constants.RestConstants;
import com.alvevex.connect.client.customer.api.intf.Creator;
import com.alvevex.connect.client.customer.model.Address;
import com.alvevex.connect.client.customer.model.CustomFields;
import com.alvevex.connect.client.customer.model.Customer;
import com.alvevex.connect.client.customer.model.EnumValue;
import com.alvevex.connect.client.customeraccounts.model.CustomerAccount;
import com.alvevex.connect.client.error.ErrorResponse;
import com.alvevex.connect.client.exception.AuthenticationException;
import com.alvevex.connect.client.exception.InvalidRequestException;
import com.alvevex.connect.client.exception.MalformedInputException;
import com.alvevex.connect.client.exception.ProcessingException;
import com.alvevex.connect.client.fundsources.model.FundingAccount;

import io.swagger.client.ApiException;
import io.swagger.client.model.BaseResponse;
import io.swagger.client.model.Body5;
import io.swagger.client.model.ErrorsResponse;
import io.swagger.client.model.InlineResponse2005List;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * getRecurringPaymentApi is inherited from Creator and supplies the client for the remote call.
 * validate fulfils ValidatorIntf and is also called internally before each request.
 */
public class PaymentSetupGetter extends Creator implements ValidatorIntf {

	/**
	 * The steps run in a fixed order: payment id check, header check, then the remote call. A
	 * MalformedInputException from either check stops the method before any request is sent.
	 * Because validate runs first, a request failing both checks reports only its payment id
	 * errors.
	 */
	public PaymentSetup getPaymentSetup(PaymentSetup paymentSetup) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		validate(paymentSetup);
		validateHeaderParams(paymentSetup);
		// Whatever the call method returns is handed back unchanged, including null when no status
		// branch matched.
		return getPaymentSetupCall(paymentSetup);
	}

	/**
	 * A 200 or 201 returns the mapped setup. The 401, 403, 404, 405, 422 and 500 statuses throw.
	 * Any other error status throws ProcessingException.
	 */
	private PaymentSetup getPaymentSetupCall(PaymentSetup paymentSetup) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		// This stays null unless the created or success branch runs. A non-success status whose
		// body is not an ErrorsResponse matches no branch, so the method returns null rather than
		// throwing.
		PaymentSetup paymentResponse=null;
		BaseResponse baseResponse=null;
		try {
			// Channel and requestor type strings from the header are resolved with enum valueOf by
			// constant name. A value that does not exactly match a constant throws
			// IllegalArgumentException, which the ApiException handler below does not catch. The
			// timestamp argument is the string form of the current time, and the expanded flag is
			// passed through as a query value.
			baseResponse=getRecurringPaymentApi(paymentSetup).getPaymentSetup(EnumValue.Channel.valueOf(paymentSetup.getHeaderData().getChannel()).value(), paymentSetup.getHeaderData().getPartner(), paymentSetup.getHeaderData().getProduct(), getTimestamp().toString(), paymentSetup.getHeaderData().getIdempotentRequestKey(), paymentSetup.getHeaderData().getRequestor(), EnumValue.RequestorType.valueOf(paymentSetup.getHeaderData().getRequestorType()).value(), paymentSetup.getPathParamData().getPaymentId(), paymentSetup.getQueryParamData().isExpandedObject());
			// Created and success are handled identically; both go on to mapping the body.
			if(baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_CREATED || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_SUCCESS){
				baseResponse.getHttpStatusCode();
				boolean successResponse = true;
				int responseType = 1;
				// The string comparison is exact and case-sensitive. Only "true" selects the
				// expanded mapping; "TRUE", "false" or any other text takes the plain mapping. The
				// flag must be non-null or this raises NullPointerException.
				if(paymentSetup.getQueryParamData().isExpandedObject().equals("true")){
					paymentResponse=populatePaymentSetupObjectWithExpanded(baseResponse,paymentSetup);
				}else{
					paymentResponse=populatePaymentSetupObjectWithoutExpanded(baseResponse,paymentSetup);
				}
			}else if(baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_AUTHENTICATION_FAILURE || baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_FORBIDDEN || baseResponse.getHttpStatusCode() == 405 || baseResponse.getHttpStatusCode() == RestConstants.HTTP_PAGE_NOT_FOUND){
				// The cast assumes the API returns an ErrorsResponse for these statuses. Only the
				// first error's message is kept, so the errors list must hold at least one entry
				// or get(0) throws.
				ErrorsResponse errorsResponse=(ErrorsResponse)baseResponse;
				throw new AuthenticationException(errorsResponse.getErrors().get(0).getMessage());
			}else if(baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_INVALID_REQUEST){
				ErrorsResponse errorsResponse=(ErrorsResponse)baseResponse;
				// Every error entry is converted, not just the first, so the caller sees each
				// field problem the service reported.
				ErrorResponse errResp=populateClientErrorResponse(errorsResponse);
				// populateClientErrorResponse already copies the header response code; this step
				// repeats it and adds the header response text, which only the invalid-request
				// path carries.
				errResp.setHeaderRespCode(errorsResponse.getHeaderRespCode());
				errResp.setHeaderRespText(errorsResponse.getHeaderRespText());
				throw new InvalidRequestException(errResp);
			}else if(baseResponse.getHttpStatusCode() == RestConstants.HTTP_STATUS_CODE_PROCESSING_ERROR){
				ErrorsResponse errorsResponse=(ErrorsResponse)baseResponse;
				// Unlike the invalid-request path, no header response text is set, so the
				// ProcessingException carries only the header code and the converted errors.
				ErrorResponse errResp=populateClientErrorResponse(errorsResponse);
				throw new ProcessingException(errResp);
			}else if(baseResponse instanceof ErrorsResponse){
				throw new ProcessingException(populateClientErrorResponse((ErrorsResponse) baseResponse));
			}
		} catch(ApiException apiException){
			ErrorResponse errorResp=new ErrorResponse();
			List<com.alvevex.connect.client.error.Error> errorList = new ArrayList<com.alvevex.connect.client.error.Error>();
			com.alvevex.connect.client.error.Error errors = new com.alvevex.connect.client.error.Error();
			errors.setCode("error_tech_difficulties");
			errors.setMessage("There is a problem processing this request due to technical difficulties.");
			errorList.add(errors);
			errorResp.setErrors(errorList);
			throw new ProcessingException(errorResp);
		}
		// Execution reaches this point with the mapped setup on success, or with null when no
		// branch matched.
		return paymentResponse;
	}

	/**
	 * Builds a new PaymentSetup from an InlineResponse2005List, copying each field only when the
	 * source value is non-null, so absent fields keep PaymentSetup's defaults instead of being
	 * overwritten. The cast throws ClassCastException if a success body is of another type. The
	 * paymentSetup parameter is not read.
	 */
	private PaymentSetup populatePaymentSetupObjectWithoutExpanded(BaseResponse baseResponse, PaymentSetup paymentSetup){
		InlineResponse2005List paymentReceived= (InlineResponse2005List) baseResponse;
		PaymentSetup paymentResponse=new PaymentSetup();
		if(paymentReceived.getAmount()!=null){
			paymentResponse.setAmount(paymentReceived.getAmount());
		}
		if(paymentReceived.getCurrencyCode3d()!=null){
			paymentResponse.setCurrencyCode3d(paymentReceived.getCurrencyCode3d());
		}
		if(paymentReceived.getPaymentMethod()!=null){
			// The payment method's string form is upper-cased and resolved as a
			// Body5.PaymentMethodEnum constant, and that constant's name is stored. For example, a
			// value printing as "abc" is looked up as constant ABC, and a value with no matching
			// constant throws IllegalArgumentException.
			paymentResponse.setPaymentMethod(Body5.PaymentMethodEnum.valueOf(paymentReceived.getPaymentMethod().toString().toUpperCase()).name());
		}
		// The account object is created up front but attached only when the response has a
		// customer account, so a missing account leaves the result's customer account unset rather
		// than empty.
		CustomerAccount customerAccount=new CustomerAccount();
		if(paymentReceived.getCustomerAccount()!=null){
			if(paymentReceived.getCustomerAccount().getUrl()!=null){
				customerAccount.setUrl(paymentReceived.getCustomerAccount().getUrl());
			}
			if(paymentReceived.getCustomerAccount().getId()!=null){
				customerAccount.setId(paymentReceived.getCustomerAccount().getId());
			}
			if(paymentReceived.getCustomerAccount().getCustomFields()!=null){
				// Entries are copied into a new CustomFields, so the returned object does not hold
				// the generated model's map instance, although the entry values themselves are
				// shared.
				CustomFields customCustomer=new  CustomFields();
				customCustomer.putAll(paymentReceived.getCustomerAccount().getCustomFields());
				customerAccount.setCustomFields(customCustomer);
			} 
			if(paymentReceived.getCustomerAccount().getAccountHolderName()!=null){
				customerAccount.setAccountHolderName(paymentReceived.getCustomerAccount().getAccountHolderName());
			}
			if(paymentReceived.getCustomerAccount().getNickname()!=null){
				customerAccount.setNickname(paymentReceived.getCustomerAccount().getNickname());
			}
			if(paymentReceived.getCustomerAccount().getAccountNumber()!=null){
				customerAccount.setAccountNumber(paymentReceived.getCustomerAccount().getAccountNumber());
			}
			if(paymentReceived.getCustomerAccount().getIssuerName()!=null){
				customerAccount.setIssuerName(paymentReceived.getCustomerAccount().getIssuerName());
			}
			if(paymentReceived.getCustomerAccount().getStatus()!=null){
				// Enum values from the generated model are stored as their constant names via
				// name(), so downstream code compares strings rather than generated enum types.
				customerAccount.setStatus(paymentReceived.getCustomerAccount().getStatus().name());
			}
			if(paymentReceived.getCustomerAccount().getAddress()!=null){
				// Only the address object itself is null-checked; its seven sub-fields are copied
				// as they are, so null lines, city or zip parts pass through as null.
				Address address=new Address();
				address.setAddressCity(paymentReceived.getCustomerAccount().getAddress().getAddressCity());
				address.setAddressCountry(paymentReceived.getCustomerAccount().getAddress().getAddressCountry());
				address.setAddressLine1(paymentReceived.getCustomerAccount().getAddress().getAddressLine1());
				address.setAddressLine2(paymentReceived.getCustomerAccount().getAddress().getAddressLine2());
				address.setAddressState(paymentReceived.getCustomerAccount().getAddress().getAddressState());
				address.setAddressZip1(paymentReceived.getCustomerAccount().getAddress().getAddressZip1());
				address.setAddressZip2(paymentReceived.getCustomerAccount().getAddress().getAddressZip2());
				customerAccount.setAddress(address);
			}
			if(paymentReceived.getCustomerAccount().getAccountId()!=null){
				customerAccount.setAccountId(paymentReceived.getCustomerAccount().getAccountId());
			}
			// The balance, amount-due and due-date fields are copied as the response gives them,
			// with no conversion or defaulting.
			if(paymentReceived.getCustomerAccount().getCurrentBalance()!=null){
				customerAccount.setCurrentBalance(paymentReceived.getCustomerAccount().getCurrentBalance());
			} 
			if(paymentReceived.getCustomerAccount().getCurrentStatementBalance()!=null){
				customerAccount.setCurrentStatementBalance(paymentReceived.getCustomerAccount().getCurrentStatementBalance());
			}  
			if(paymentReceived.getCustomerAccount().getMinimumPaymentDue()!=null){
				customerAccount.setMinimumPaymentDue(paymentReceived.getCustomerAccount().getMinimumPaymentDue());
			} 
			if(paymentReceived.getCustomerAccount().getPastAmountDue()!=null){
				customerAccount.setPastAmountDue(paymentReceived.getCustomerAccount().getPastAmountDue());
			} 
			if(paymentReceived.getCustomerAccount().getPaymentDueDate()!=null){
				customerAccount.setPaymentDueDate(paymentReceived.getCustomerAccount().getPaymentDueDate());
			}
			// The setter sits inside the null check so a response without a customer account does
			// not gain an empty one.
			paymentResponse.setCustomerAccount(customerAccount);
		}
		if(paymentReceived.getCustomFields()!=null){
			CustomFields custom=new CustomFields();
			custom.putAll(paymentReceived.getCustomFields());
			paymentResponse.setCustomFields(custom);
		}
		if(paymentReceived.getFeeAmount()!=null){
			paymentResponse.setFeeAmount(paymentReceived.getFeeAmount());
		}
		if(paymentReceived.getFeeType()!=null){
			// The fee type is stored as its enum constant name, matching how status and the other
			// enum fields are handled.
			paymentResponse.setFeeType(paymentReceived.getFeeType().name());
		}
		// The funding account is built only when present. Each enum-valued field (holder type,
		// subtype, ACH and ATM eligibility, status) is stored as its constant name; the rest are
		// copied directly.
		if(paymentReceived.getFundingAccount()!=null){
			FundingAccount fundingAccount=new FundingAccount();
			if(paymentReceived.getFundingAccount().getAbaRoutingNumber()!=null){
				fundingAccount.setAbaRoutingNumber(paymentReceived.getFundingAccount().getAbaRoutingNumber());
			} 
			if(paymentReceived.getFundingAccount().getAccountHolderName()!=null){
				fundingAccount.setAccountHolderName(paymentReceived.getFundingAccount().getAccountHolderName());
			} 
			if(paymentReceived.getFundingAccount().getAccountHolderType()!=null){
				fundingAccount.setAccountHolderType(paymentReceived.getFundingAccount().getAccountHolderType().name());
			} 
			if(paymentReceived.getFundingAccount().getAccountNumber()!=null){
				fundingAccount.setAccountNumber(paymentReceived.getFundingAccount().getAccountNumber());
			} 
			if(paymentReceived.getFundingAccount().getAccountSubtype()!=null){
				fundingAccount.setAccountSubtype(paymentReceived.getFundingAccount().getAccountSubtype().name());
			} 
			if(paymentReceived.getFundingAccount().getAchEligibleFlag()!=null){
				fundingAccount.setAchEligibleFlag(paymentReceived.getFundingAccount().getAchEligibleFlag().name());
			} 
			// As with the customer account, the funding account's address sub-fields are copied
			// without individual null checks.
			if(paymentReceived.getFundingAccount().getAddress()!=null){
				Address address=new Address();
				address.setAddressCity(paymentReceived.getFundingAccount().getAddress().getAddressCity());
				address.setAddressCountry(paymentReceived.getFundingAccount().getAddress().getAddressCountry());
				address.setAddressLine1(paymentReceived.getFundingAccount().getAddress().getAddressLine1());
				address.setAddressLine2(paymentReceived.getFundingAccount().getAddress().getAddressLine2());
				address.setAddressState(paymentReceived.getFundingAccount().getAddress().getAddressState());
				address.setAddressZip1(paymentReceived.getFundingAccount().getAddress().getAddressZip1());
				address.setAddressZip2(paymentReceived.getFundingAccount().getAddress().getAddressZip2());
				fundingAccount.setAddress(address);
			} 
			if(paymentReceived.getFundingAccount().getAtmEligibleFlag()!=null){
				fundingAccount.setAtmEligibleFlag(paymentReceived.getFundingAccount().getAtmEligibleFlag().name());
			} 
			if(paymentReceived.getFundingAccount().getCurrencyCode3d()!=null){
				fundingAccount.setCurrencyCode3d(paymentReceived.getFundingAccount().getCurrencyCode3d());
			}
			if(paymentReceived.getFundingAccount().getExpiryDate()!=null){
				fundingAccount.setExpiryDate(paymentReceived.getFundingAccount().getExpiryDate());
			}
			if(paymentReceived.getFundingAccount().getId()!=null){
				fundingAccount.setId(paymentReceived.getFundingAccount().getId());
			}
			if(paymentReceived.getFundingAccount().getIssuerName()!=null){
				fundingAccount.setIssuerName(paymentReceived.getFundingAccount().getIssuerName());
			}
			if(paymentReceived.getFundingAccount().getNickname()!=null){
				fundingAccount.setNickname(paymentReceived.getFundingAccount().getNickname());
			}
			if(paymentReceived.getFundingAccount().getStatus()!=null){
				fundingAccount.setStatus(paymentReceived.getFundingAccount().getStatus().name());
			}
			if(paymentReceived.getFundingAccount().getUrl()!=null){
				fundingAccount.setUrl(paymentReceived.getFundingAccount().getUrl());
			}
			if(paymentReceived.getFundingAccount().getSaveForFutureUse()!=null){
				fundingAccount.setSaveForFutureUse(paymentReceived.getFundingAccount().getSaveForFutureUse());
			}
			paymentResponse.setFundingAccount(fundingAccount);
		}
		// The payer maps to the library Customer. This plain mapping does not copy the payer's
		// custom fields; only the expanded mapping does.
		if(paymentReceived.getPayer()!=null){
			Customer payerResp=new Customer();
			if(paymentReceived.getPayer().getCustomerId()!=null){
				payerResp.setCustomerId(paymentReceived.getPayer().getCustomerId());
			} 
			if(paymentReceived.getPayer().getFirstName()!=null){
				payerResp.setFirstName(paymentReceived.getPayer().getFirstName());
			} 
			if(paymentReceived.getPayer().getMiddleName()!=null){
				payerResp.setMiddleName(paymentReceived.getPayer().getMiddleName());
			}
			if(paymentReceived.getPayer().getLastName()!=null){
				payerResp.setLastName(paymentReceived.getPayer().getLastName());
			}
			if(paymentReceived.getPayer().getDateOfBirth()!=null){
				payerResp.setDateOfBirth(paymentReceived.getPayer().getDateOfBirth());
			}
			if(paymentReceived.getPayer().getSsn()!=null){
				payerResp.setSsn(paymentReceived.getPayer().getSsn());
			}
			if(paymentReceived.getPayer().getLocale()!=null){
				payerResp.setLocale(paymentReceived.getPayer().getLocale());
			}
			if(paymentReceived.getPayer().getEmail()!=null){
				payerResp.setEmail(paymentReceived.getPayer().getEmail());
			}
			if(paymentReceived.getPayer().getHomePhone()!=null){
				payerResp.setHomePhone(paymentReceived.getPayer().getHomePhone());
			}
			if(paymentReceived.getPayer().getWorkPhone()!=null){
				payerResp.setWorkPhone(paymentReceived.getPayer().getWorkPhone());
			}
			if(paymentReceived.getPayer().getMobilePhone()!=null){
				payerResp.setMobilePhone(paymentReceived.getPayer().getMobilePhone());
			}
			if(paymentReceived.getPayer().getId()!=null){
				payerResp.setId(paymentReceived.getPayer().getId());
			}
			if(paymentReceived.getPayer().getUrl()!=null){
				payerResp.setUrl(paymentReceived.getPayer().getUrl());
			}
			if(paymentReceived.getPayer().getStatus()!=null){
				payerResp.setStatus(paymentReceived.getPayer().getStatus().name());
			}
			// The payer address is copied in the same way as the account addresses, with nulls
			// inside it passed through.
			if(paymentReceived.getPayer().getAddress()!=null){
				Address payerAccAddress=new Address();
				payerAccAddress.setAddressLine1(paymentReceived.getPayer().getAddress().getAddressLine1());
				payerAccAddress.setAddressLine2(paymentReceived.getPayer().getAddress().getAddressLine2());
				payerAccAddress.setAddressCity(paymentReceived.getPayer().getAddress().getAddressCity());
				payerAccAddress.setAddressCountry(paymentReceived.getPayer().getAddress().getAddressCountry());
				payerAccAddress.setAddressState(paymentReceived.getPayer().getAddress().getAddressState());
				payerAccAddress.setAddressZip1(paymentReceived.getPayer().getAddress().getAddressZip1());
				payerAccAddress.setAddressZip2(paymentReceived.getPayer().getAddress().getAddressZip2());				
				payerResp.setAddress(payerAccAddress);				        
			}
			paymentResponse.setPayer(payerResp);
		}
		if(paymentReceived.getPaymentDate()!=null){
			paymentResponse.setPaymentDate(paymentReceived.getPaymentDate());
		}
		if(paymentReceived.getPaymentId()!=null){
			paymentResponse.setPaymentId(paymentReceived.getPaymentId());
		}
		// The schedule is copied field by field with renames: the setup schedule type feeds
		// setPaymentScheduleType, pymnt plan id feeds the payment plan id, and pymnt defer days
		// feeds payment defer days. Schedule and amount types are stored as enum constant names.
		if(paymentReceived.getPaymentSchedule()!=null){
			PaymentSchedule paymentSchedule=new PaymentSchedule();
			if(paymentReceived.getPaymentSchedule().getPaymentEndDate()!=null){
				paymentSchedule.setPaymentEndDate(paymentReceived.getPaymentSchedule().getPaymentEndDate());
			} 
			if(paymentReceived.getPaymentSchedule().getPaymentLimitAmount()!=null){
				paymentSchedule.setPaymentLimitAmount(paymentReceived.getPaymentSchedule().getPaymentLimitAmount());
			} 
			if(paymentReceived.getPaymentSchedule().getPaymentSetupScheduleType()!=null){
				paymentSchedule.setPaymentScheduleType(paymentReceived.getPaymentSchedule().getPaymentSetupScheduleType().name());
			} 
			if(paymentReceived.getPaymentSchedule().getPaymentStartDate()!=null){
				paymentSchedule.setPaymentStartDate(paymentReceived.getPaymentSchedule().getPaymentStartDate());
			} 
			if(paymentReceived.getPaymentSchedule().getRecurringCount()!=null){
				paymentSchedule.setRecurringCount(paymentReceived.getPaymentSchedule().getRecurringCount());
			} 
			if(paymentReceived.getPaymentSchedule().getRecurringPaymentAmountType()!=null){
				paymentSchedule.setRecurringPaymentAmountType(paymentReceived.getPaymentSchedule().getRecurringPaymentAmountType().name());
			}
			if(paymentReceived.getPaymentSchedule().getRecurringType()!=null){
				paymentSchedule.setRecurringType(paymentReceived.getPaymentSchedule().getRecurringType().name());
			}
			if(paymentReceived.getPaymentSchedule().getPymntPlanId()!=null){
				paymentSchedule.setPaymentPlanId(paymentReceived.getPaymentSchedule().getPymntPlanId());
			}
			if(paymentReceived.getPaymentSchedule().getPymntDeferDays()!=null){
				paymentSchedule.setPaymentDeferDays(paymentReceived.getPaymentSchedule().getPymntDeferDays());
			}
			// The schedule is attached only inside the null check, so a response without a
			// schedule leaves the result's schedule unset.
			paymentResponse.setPaymentSchedule(paymentSchedule);
		}
		if(paymentReceived.getUrl()!=null){
			paymentResponse.setUrl(paymentReceived.getUrl());
		}
		if(paymentReceived.getId()!=null){
			paymentResponse.setId(paymentReceived.getId());
		}
	
		// Entry date, return date and return code are independent fields; their order here has no
		// effect because each setter writes only its own field.
		if(paymentReceived.getPaymentEntryDate()!=null){
			paymentResponse.setPaymentEntryDate(paymentReceived.getPaymentEntryDate());
		}
		if(paymentReceived.getPaymentReturnDate()!=null){
			paymentResponse.setPaymentReturnDate(paymentReceived.getPaymentReturnDate());
		}
		if(paymentReceived.getReturnCode()!=null){
			paymentResponse.setReturnCode(paymentReceived.getReturnCode());
		}			
		// The returned object is always newly created, never the request object the caller passed
		// in.
		return paymentResponse;
	}

	/**
	 * Converts each generated error into the library Error, in list order, copying code, field,
	 * message and app error code. The header response code is copied but the header text is not.
	 * The errors list must be non-null; an empty list yields an ErrorResponse with no errors.
	 */
	private ErrorResponse populateClientErrorResponse(ErrorsResponse errorResponse) {
		ErrorResponse errorResp=new ErrorResponse();
		List<com.alvevex.connect.client.error.Error> errorList = new ArrayList<com.alvevex.connect.client.error.Error>();
		for(int i=0;i<errorResponse.getErrors().size();i++){
			io.swagger.client.model.Error err = errorResponse.getErrors().get(i);
			com.alvevex.connect.client.error.Error errors = new com.alvevex.connect.client.error.Error();
			errors.setCode(err.getCode());
			errors.setField(err.getField());
			errors.setMessage(err.getMessage());
			errors.setAppErrorCode(err.getAppErrorCode());
			errorList.add(errors);
		}
		errorResp.setHeaderRespCode(errorResponse.getHeaderRespCode());
		errorResp.setErrors(errorList);
		return errorResp;
	}

	/**
	 * Performs the same mapping as the plain variant, plus two extra copies: the customer
	 * account's billing date into its statement date, and the payer's custom fields. A null
	 * response passes the cast and yields an empty PaymentSetup, because every copy sits inside
	 * the null check.
	 */
	private PaymentSetup populatePaymentSetupObjectWithExpanded(BaseResponse baseResponse, PaymentSetup paymentSetup) {
		InlineResponse2005List paymentReceived=(InlineResponse2005List) baseResponse;
		PaymentSetup paymentResponse=new PaymentSetup();
		if(paymentReceived!=null){
			if(paymentReceived.getAmount()!=null){
				paymentResponse.setAmount(paymentReceived.getAmount());
			}
			if(paymentReceived.getPaymentMethod()!=null){
				paymentResponse.setPaymentMethod(Body5.PaymentMethodEnum.valueOf(paymentReceived.getPaymentMethod().toString().toUpperCase()).name());
			}
			if(paymentReceived.getCurrencyCode3d()!=null){
				paymentResponse.setCurrencyCode3d(paymentReceived.getCurrencyCode3d());
			}
			// The account object is built here but attached only if the response includes a
			// customer account.
			CustomerAccount customerAccount=new CustomerAccount();
			if(paymentReceived.getCustomerAccount()!=null){
				if(paymentReceived.getCustomerAccount().getUrl()!=null){
					customerAccount.setUrl(paymentReceived.getCustomerAccount().getUrl());
				}
				if(paymentReceived.getCustomerAccount().getId()!=null){
					customerAccount.setId(paymentReceived.getCustomerAccount().getId());
				}
				if(paymentReceived.getCustomerAccount().getCustomFields()!=null){
					CustomFields customCustomer=new  CustomFields();
					customCustomer.putAll(paymentReceived.getCustomerAccount().getCustomFields());
					customerAccount.setCustomFields(customCustomer);
				} 
				if(paymentReceived.getCustomerAccount().getAccountHolderName()!=null){
					customerAccount.setAccountHolderName(paymentReceived.getCustomerAccount().getAccountHolderName());
				}
				if(paymentReceived.getCustomerAccount().getNickname()!=null){
					customerAccount.setNickname(paymentReceived.getCustomerAccount().getNickname());
				}
				if(paymentReceived.getCustomerAccount().getAccountNumber()!=null){
					customerAccount.setAccountNumber(paymentReceived.getCustomerAccount().getAccountNumber());
				}
				if(paymentReceived.getCustomerAccount().getIssuerName()!=null){
					customerAccount.setIssuerName(paymentReceived.getCustomerAccount().getIssuerName());
				}
				if(paymentReceived.getCustomerAccount().getStatus()!=null){
					customerAccount.setStatus(paymentReceived.getCustomerAccount().getStatus().name());
				}
				if(paymentReceived.getCustomerAccount().getAddress()!=null){
					Address address=new Address();
					address.setAddressCity(paymentReceived.getCustomerAccount().getAddress().getAddressCity());
					address.setAddressCountry(paymentReceived.getCustomerAccount().getAddress().getAddressCountry());
					address.setAddressLine1(paymentReceived.getCustomerAccount().getAddress().getAddressLine1());
					address.setAddressLine2(paymentReceived.getCustomerAccount().getAddress().getAddressLine2());
					address.setAddressState(paymentReceived.getCustomerAccount().getAddress().getAddressState());
					address.setAddressZip1(paymentReceived.getCustomerAccount().getAddress().getAddressZip1());
					address.setAddressZip2(paymentReceived.getCustomerAccount().getAddress().getAddressZip2());
					customerAccount.setAddress(address);
				}
				if(paymentReceived.getCustomerAccount().getAccountId()!=null){
					customerAccount.setAccountId(paymentReceived.getCustomerAccount().getAccountId());
				}
				if(paymentReceived.getCustomerAccount().getCurrentBalance()!=null){
					customerAccount.setCurrentBalance(paymentReceived.getCustomerAccount().getCurrentBalance());
				} 
				if(paymentReceived.getCustomerAccount().getCurrentStatementBalance()!=null){
					customerAccount.setCurrentStatementBalance(paymentReceived.getCustomerAccount().getCurrentStatementBalance());
				}  
				if(paymentReceived.getCustomerAccount().getMinimumPaymentDue()!=null){
					customerAccount.setMinimumPaymentDue(paymentReceived.getCustomerAccount().getMinimumPaymentDue());
				} 
				if(paymentReceived.getCustomerAccount().getPastAmountDue()!=null){
					customerAccount.setPastAmountDue(paymentReceived.getCustomerAccount().getPastAmountDue());
				} 
				if(paymentReceived.getCustomerAccount().getPaymentDueDate()!=null){
					customerAccount.setPaymentDueDate(paymentReceived.getCustomerAccount().getPaymentDueDate());
				}
				// The field name changes here: the response's billing date lands in the account's
				// statement date, and this happens only in the expanded mapping.
				if(paymentReceived.getCustomerAccount().getBillingDate()!=null){
					customerAccount.setStatementDate(paymentReceived.getCustomerAccount().getBillingDate());
				}
				paymentResponse.setCustomerAccount(customerAccount);
			}
			if(paymentReceived.getCustomFields()!=null){
				CustomFields custom=new CustomFields();
				custom.putAll(paymentReceived.getCustomFields());
				paymentResponse.setCustomFields(custom);
			}
			if(paymentReceived.getFeeAmount()!=null){
				paymentResponse.setFeeAmount(paymentReceived.getFeeAmount());
			}
			if(paymentReceived.getFeeType()!=null){
				paymentResponse.setFeeType(paymentReceived.getFeeType().name());
			}
			// The funding account mapping is the same as in the plain variant, with enum flags
			// stored as constant names.
			if(paymentReceived.getFundingAccount()!=null){
				FundingAccount fundingAccount=new FundingAccount();
				if(paymentReceived.getFundingAccount().getAbaRoutingNumber()!=null){
					fundingAccount.setAbaRoutingNumber(paymentReceived.getFundingAccount().getAbaRoutingNumber());
				} 
				if(paymentReceived.getFundingAccount().getAccountHolderName()!=null){
					fundingAccount.setAccountHolderName(paymentReceived.getFundingAccount().getAccountHolderName());
				} 
				if(paymentReceived.getFundingAccount().getAccountHolderType()!=null){
					fundingAccount.setAccountHolderType(paymentReceived.getFundingAccount().getAccountHolderType().name());
				} 
				if(paymentReceived.getFundingAccount().getAccountNumber()!=null){
					fundingAccount.setAccountNumber(paymentReceived.getFundingAccount().getAccountNumber());
				} 
				if(paymentReceived.getFundingAccount().getAccountSubtype()!=null){
					fundingAccount.setAccountSubtype(paymentReceived.getFundingAccount().getAccountSubtype().name());
				} 
				if(paymentReceived.getFundingAccount().getAchEligibleFlag()!=null){
					fundingAccount.setAchEligibleFlag(paymentReceived.getFundingAccount().getAchEligibleFlag().name());
				} 
				if(paymentReceived.getFundingAccount().getAddress()!=null){
					Address address=new Address();
					address.setAddressCity(paymentReceived.getFundingAccount().getAddress().getAddressCity());
					address.setAddressCountry(paymentReceived.getFundingAccount().getAddress().getAddressCountry());
					address.setAddressLine1(paymentReceived.getFundingAccount().getAddress().getAddressLine1());
					address.setAddressLine2(paymentReceived.getFundingAccount().getAddress().getAddressLine2());
					address.setAddressState(paymentReceived.getFundingAccount().getAddress().getAddressState());
					address.setAddressZip1(paymentReceived.getFundingAccount().getAddress().getAddressZip1());
					address.setAddressZip2(paymentReceived.getFundingAccount().getAddress().getAddressZip2());
					fundingAccount.setAddress(address);
				} 
				if(paymentReceived.getFundingAccount().getAtmEligibleFlag()!=null){
					fundingAccount.setAtmEligibleFlag(paymentReceived.getFundingAccount().getAtmEligibleFlag().name());
				} 
				if(paymentReceived.getFundingAccount().getCurrencyCode3d()!=null){
					fundingAccount.setCurrencyCode3d(paymentReceived.getFundingAccount().getCurrencyCode3d());
				}
				if(paymentReceived.getFundingAccount().getExpiryDate()!=null){
					fundingAccount.setExpiryDate(paymentReceived.getFundingAccount().getExpiryDate());
				}
				if(paymentReceived.getFundingAccount().getId()!=null){
					fundingAccount.setId(paymentReceived.getFundingAccount().getId());
				}
				if(paymentReceived.getFundingAccount().getIssuerName()!=null){
					fundingAccount.setIssuerName(paymentReceived.getFundingAccount().getIssuerName());
				}
				if(paymentReceived.getFundingAccount().getNickname()!=null){
					fundingAccount.setNickname(paymentReceived.getFundingAccount().getNickname());
				}
				if(paymentReceived.getFundingAccount().getStatus()!=null){
					fundingAccount.setStatus(paymentReceived.getFundingAccount().getStatus().name());
				}
				if(paymentReceived.getFundingAccount().getUrl()!=null){
					fundingAccount.setUrl(paymentReceived.getFundingAccount().getUrl());
				}
				if(paymentReceived.getFundingAccount().getSaveForFutureUse()!=null){
					fundingAccount.setSaveForFutureUse(paymentReceived.getFundingAccount().getSaveForFutureUse());
				}
				paymentResponse.setFundingAccount(fundingAccount);
			}
			if(paymentReceived.getPayer()!=null){
				Customer payerResp=new Customer();
				if(paymentReceived.getPayer().getCustomerId()!=null){
					payerResp.setCustomerId(paymentReceived.getPayer().getCustomerId());
				} 
				if(paymentReceived.getPayer().getFirstName()!=null){
					payerResp.setFirstName(paymentReceived.getPayer().getFirstName());
				} 
				if(paymentReceived.getPayer().getMiddleName()!=null){
					payerResp.setMiddleName(paymentReceived.getPayer().getMiddleName());
				}
				if(paymentReceived.getPayer().getLastName()!=null){
					payerResp.setLastName(paymentReceived.getPayer().getLastName());
				}
				if(paymentReceived.getPayer().getDateOfBirth()!=null){
					payerResp.setDateOfBirth(paymentReceived.getPayer().getDateOfBirth());
				}
				if(paymentReceived.getPayer().getSsn()!=null){
					payerResp.setSsn(paymentReceived.getPayer().getSsn());
				}
				if(paymentReceived.getPayer().getLocale()!=null){
					payerResp.setLocale(paymentReceived.getPayer().getLocale());
				}
				if(paymentReceived.getPayer().getEmail()!=null){
					payerResp.setEmail(paymentReceived.getPayer().getEmail());
				}
				if(paymentReceived.getPayer().getHomePhone()!=null){
					payerResp.setHomePhone(paymentReceived.getPayer().getHomePhone());
				}
				if(paymentReceived.getPayer().getWorkPhone()!=null){
					payerResp.setWorkPhone(paymentReceived.getPayer().getWorkPhone());
				}
				if(paymentReceived.getPayer().getMobilePhone()!=null){
					payerResp.setMobilePhone(paymentReceived.getPayer().getMobilePhone());
				}
				if(paymentReceived.getPayer().getId()!=null){
					payerResp.setId(paymentReceived.getPayer().getId());
				}
				if(paymentReceived.getPayer().getUrl()!=null){
					payerResp.setUrl(paymentReceived.getPayer().getUrl());
				}
				if(paymentReceived.getPayer().getStatus()!=null){
					payerResp.setStatus(paymentReceived.getPayer().getStatus().name());
				}
				// Payer custom fields are copied only in the expanded mapping, into a fresh
				// CustomFields like the other custom field maps.
				if(paymentReceived.getPayer().getCustomFields()!=null){
					CustomFields fieldMap=new CustomFields();
					fieldMap.putAll(paymentReceived.getPayer().getCustomFields());
					payerResp.setCustomFields(fieldMap);
				}			
				if(paymentReceived.getPayer().getAddress()!=null){
					Address payerAccAddress=new Address();
					payerAccAddress.setAddressLine1(paymentReceived.getPayer().getAddress().getAddressLine1());
					payerAccAddress.setAddressLine2(paymentReceived.getPayer().getAddress().getAddressLine2());
					payerAccAddress.setAddressCity(paymentReceived.getPayer().getAddress().getAddressCity());
					payerAccAddress.setAddressCountry(paymentReceived.getPayer().getAddress().getAddressCountry());
					payerAccAddress.setAddressState(paymentReceived.getPayer().getAddress().getAddressState());
					payerAccAddress.setAddressZip1(paymentReceived.getPayer().getAddress().getAddressZip1());
					payerAccAddress.setAddressZip2(paymentReceived.getPayer().getAddress().getAddressZip2());
					payerResp.setAddress(payerAccAddress);				        
				}
				paymentResponse.setPayer(payerResp);
			}
			if(paymentReceived.getPaymentDate()!=null){
				paymentResponse.setPaymentDate(paymentReceived.getPaymentDate());
			}
			if(paymentReceived.getPaymentId()!=null){
				paymentResponse.setPaymentId(paymentReceived.getPaymentId());
			}
			// A PaymentSchedule is built here, but it is attached only when the response carries a
			// schedule; otherwise it is dropped and the result's schedule stays unset.
			if(paymentReceived!=null){
				PaymentSchedule paymentSchedule=new PaymentSchedule();
				if(paymentReceived.getPaymentSchedule()!=null){
					if(paymentReceived.getPaymentSchedule().getPaymentEndDate()!=null){
						paymentSchedule.setPaymentEndDate(paymentReceived.getPaymentSchedule().getPaymentEndDate());
					} 
					if(paymentReceived.getPaymentSchedule().getPaymentLimitAmount()!=null){
						paymentSchedule.setPaymentLimitAmount(paymentReceived.getPaymentSchedule().getPaymentLimitAmount());
					} 
					if(paymentReceived.getPaymentSchedule().getPaymentSetupScheduleType()!=null){
						paymentSchedule.setPaymentScheduleType(paymentReceived.getPaymentSchedule().getPaymentSetupScheduleType().name());
					} 
					if(paymentReceived.getPaymentSchedule().getPaymentStartDate()!=null){
						paymentSchedule.setPaymentStartDate(paymentReceived.getPaymentSchedule().getPaymentStartDate());
					} 
					if(paymentReceived.getPaymentSchedule().getRecurringCount()!=null){
						paymentSchedule.setRecurringCount(paymentReceived.getPaymentSchedule().getRecurringCount());
					} 
					if(paymentReceived.getPaymentSchedule().getRecurringPaymentAmountType()!=null){
						paymentSchedule.setRecurringPaymentAmountType(paymentReceived.getPaymentSchedule().getRecurringPaymentAmountType().name());
					}
					if(paymentReceived.getPaymentSchedule().getRecurringType()!=null){
						paymentSchedule.setRecurringType(paymentReceived.getPaymentSchedule().getRecurringType().name());
					}
					if(paymentReceived.getPaymentSchedule().getPymntPlanId()!=null){
						paymentSchedule.setPaymentPlanId(paymentReceived.getPaymentSchedule().getPymntPlanId());
					}
					if(paymentReceived.getPaymentSchedule().getPymntDeferDays()!=null){
						paymentSchedule.setPaymentDeferDays(paymentReceived.getPaymentSchedule().getPymntDeferDays());
					}
					paymentResponse.setPaymentSchedule(paymentSchedule);
				}
			}
			if(paymentReceived.getUrl()!=null){
				paymentResponse.setUrl(paymentReceived.getUrl());
			}
			if(paymentReceived.getId()!=null){
				paymentResponse.setId(paymentReceived.getId());
			}
			if(paymentReceived.getPaymentEntryDate()!=null){
				paymentResponse.setPaymentEntryDate(paymentReceived.getPaymentEntryDate());
			}
			if(paymentReceived.getPaymentReturnDate()!=null){
				paymentResponse.setPaymentReturnDate(paymentReceived.getPaymentReturnDate());
			}
			if(paymentReceived.getReturnCode()!=null){
				paymentResponse.setReturnCode(paymentReceived.getReturnCode());
			}
		}
		// For a null response this returns the untouched new PaymentSetup, never null.
		return paymentResponse;
	}

	/**
	 * Wraps the current system time in milliseconds in a java.sql.Timestamp. Its toString gives
	 * the yyyy-mm-dd hh:mm:ss.fffffffff form that is sent as the request timestamp, and each call
	 * reads the clock again.
	 */
	private Timestamp getTimestamp() {
		Date date=new Date();
		return new Timestamp(date.getTime());
	}

	/**
	 * Casts to PaymentSetup, so any other BaseRequest raises ClassCastException. Path param data
	 * must be non-null before the payment id can be read.
	 */
	@Override
	public void validate(BaseRequest baseRequest) throws MalformedInputException {
		PaymentSetup paymentSetup=(PaymentSetup)baseRequest;
		ErrorResponse errorResponse = new ErrorResponse();
		// Passes the payment id and fixed rule arguments to ValidationUtils, whose return value
		// replaces the locally created error response and may be null.
		errorResponse = ValidationUtils.validate("ID_PAYMENT", 2, paymentSetup.getPathParamData().getPaymentId()!=null?paymentSetup.getPathParamData().getPaymentId():null, 1, 20, "VT-NO", errorResponse, "575");
		// A null result or an empty errors list both mean the id is valid; otherwise all collected
		// errors are sent out together in one exception.
		if(errorResponse != null && errorResponse.getErrors().size() > 0){
			throw new MalformedInputException(errorResponse);
		}
	}

	/**
	 * Delegates header checks to FormValidator and throws with its whole error response when it
	 * holds any errors. A null return counts as valid. In getPaymentSetup this runs after
	 * validate, so header errors surface only once the payment id passes.
	 */
	private void validateHeaderParams(BaseRequest baseRequest) throws MalformedInputException{
		ErrorResponse errorResponse=FormValidator.validateHeaderParameters(baseRequest); 
		if(errorResponse != null && errorResponse.getErrors().size() > 0){
			throw new MalformedInputException(errorResponse);
		}
	} 
}
