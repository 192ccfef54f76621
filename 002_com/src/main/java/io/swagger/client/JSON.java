/*
 * Wraps a Gson instance, set up with date adapters tied to the owning ApiClient, to turn objects
 * into JSON text and response bodies into typed objects. Deserialization takes one of two paths,
 * chosen per call by the client's leniency flag. The lenient path parses permissively and logs
 * only the target type. The strict path parses, then reads the body again as a tree and logs it at
 * debug level with sensitive values masked. Parse failures fall back to the raw body for String
 * targets, or to the client's own date parsing for Date targets.
 */
package io.swagger.client;

import com.alvevex.connect.client.log.impl.AppLogger;
import com.alvevex.connect.client.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class JSON {
	private static final AppLogger log = LogUtil.getLogger(JSON.class);
    /**
     * Owning client, read on every deserialize call for the leniency flag and the Date fallback,
     * and handed to the Date adapter.
     */
    private ApiClient apiClient;
    /**
     * Every serialize and deserialize call uses whichever instance is current, so setGson changes
     * behaviour for all later calls.
     */
    private Gson gson;

        public JSON(ApiClient apiClient) {
          this.apiClient = apiClient;
          gson = new GsonBuilder()   
                .registerTypeAdapter(Date.class, new DateAdapter(apiClient))
                .registerTypeAdapter(DateTime.class,new DateTimeTypeAdapter())
                .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter()).disableHtmlEscaping()
                .create();
        }

    /**
     * Get Gson.
     *
     * @return Gson
     */
    public Gson getGson() {
        return gson;
    }

    /**
     * Set Gson.
     *
     * @param gson Gson
     */
    public void setGson(Gson gson) {
        // A replacement Gson does not inherit the date adapters or the escaping setting from the
        // constructor unless it was built with them.
        this.gson = gson;
    }


    /**
     * Serialize the given Java object into JSON string.
     *
     * @param obj Object
     * @return String representation of the JSON
     */
    public String serialize(Object obj) {
        // Date, DateTime and LocalDate fields go through the adapters registered in the
        // constructor.
        return gson.toJson(obj);
    }

    /**
     * Deserialize the given JSON string to Java object.
     *
     * @param body        The JSON string
     * @param returnType: The type to deserialize into
     * @return The deserialized Java object
     */
    public <T> T deserialize(String body, Type returnType) {
    	Object logObj = null;
        T object = null;
        try {
        	// The flag is read on each call, so changing it on the client affects the next
        	// deserialize without rebuilding this object.
        	if(apiClient.isLenientOnJson()) {
        		// Only the type name is logged on this path; the body itself is never logged.
        		log.logInfo(returnType+"");
                JsonReader jsonReader = new JsonReader(new java.io.StringReader(body));
                // Lenient mode accepts input that strict parsing rejects, such as unquoted names
                // or single-quoted strings.
                jsonReader.setLenient(true);
                return gson.fromJson(jsonReader, returnType);
            } else {
                // Parsing comes before logging, so a malformed body goes straight to the
                // JsonParseException handler and nothing is logged.
                object = gson.fromJson(body, returnType);
                JsonParser parser = new JsonParser(); 
                // The body is parsed a second time into a tree only for logging. Only a body whose
                // top level is a JSON object is logged.
                try{
                	JsonElement obj1 = parser.parse(body);
                	if(obj1.isJsonObject()){
                		log.logDebug("Response body: "+maskProperties(obj1.getAsJsonObject()));
                	}
                }catch(Exception e){
                	// Any failure during masking is caught here, such as a ClassCastException when
                	// a known key holds a non-object. It only costs the log line, and the already
                	// parsed object is still returned.
                	e.getMessage();
                	log.logInfo("Not able to print the response because we got an exception while masking: " + e.getMessage());
                }
                return object;
            }

        } catch (JsonParseException e) {

            // Fall back to the raw body for String and Date return types.
            if (returnType.equals(String.class)) {
                // Unchecked cast. A body that is not valid JSON, for example plain text OK, is
                // returned unchanged when the caller asked for a String.
                return (T) body;
            }
            if (returnType.equals(Date.class)) {
                // The client's own date parsing handles bodies such as a bare unquoted timestamp.
                return (T) apiClient.parseDateOrDatetime(body);
            }
            // Every other return type propagates the parse failure to the caller.
            throw(e);
        }
    }
    // To mask the sensitive data from response.
    protected static String maskProperties(JsonObject obj) throws Exception {
  		// maskResponse changes its argument in place. Every call below on a child of obj therefore
  		// masks that child inside obj itself, not just inside finalObj.
  		JsonObject finalObj = new JsonObject();
  		JsonArray arrayList = null;
		// The cast needs an object value; a JSON null or array here throws, and the caller catches
		// it.
		if(obj.get("customer") != null){
			JsonObject finalCustomer = maskResponse((JsonObject) obj.get("customer"));
			finalObj.add("customer",finalCustomer);
		}
		if(obj.get("funding_account") != null){
			JsonObject finalfundacct = maskResponse((JsonObject) obj.get("funding_account"));
			finalObj.add("funding_account",finalfundacct);
		}
		if(obj.get("customer_account") != null){
			JsonObject finalcustacct = maskResponse((JsonObject) obj.get("customer_account"));
			finalObj.add("customer_account",finalcustacct);
		}
		if(obj.get("payer") != null){
			JsonObject payer = maskResponse((JsonObject) obj.get("payer"));
			finalObj.add("payer",payer);
		}
		if(obj.get("customer_accounts") != null){
			// customer_accounts comes in two forms: a wrapper object holding list and url, or a
			// bare array whose url sits on the top-level object.
			if(obj.get("customer_accounts") instanceof JsonObject){
				JsonObject custAccountObject = obj.getAsJsonObject("customer_accounts");
				JsonObject finalCustAcctObject = new JsonObject();
				arrayList = custAccountObject.getAsJsonArray("list");
				JsonArray newArrayList = new JsonArray();
				// Each element must be a JSON object and is masked in place.
				for (JsonElement chldObj : arrayList){
					JsonObject ob = maskResponse((JsonObject) chldObj);
					newArrayList.add(ob);
				}
				JsonElement url = custAccountObject.get("url");
			    // arrayList holds the same element instances just masked, so the masked values
			    // appear here.
			    finalCustAcctObject.add("list", arrayList);
			    finalCustAcctObject.add("url", url);
			    finalObj.add("customer_accounts", finalCustAcctObject);
			}else if(obj.get("customer_accounts") instanceof JsonArray){
				arrayList = obj.getAsJsonArray("customer_accounts");
				JsonArray newArrayList = new JsonArray();
				JsonObject finalCustAcctObject = new JsonObject();
				for (JsonElement chldObj : arrayList){
					JsonObject ob = maskResponse((JsonObject) chldObj);
					newArrayList.add(ob);
				}
				// In the bare-array form the url is taken from the top level of the response.
				JsonElement url = obj.get("url");
			    finalCustAcctObject.add("list", arrayList);
			    finalCustAcctObject.add("url", url);
			    finalObj.add("customer_accounts", finalCustAcctObject);
			}
			
		}
		// funding_accounts takes the same two forms as customer_accounts, handled the same way.
		if(obj.get("funding_accounts") != null){
			if(obj.get("funding_accounts") instanceof JsonObject){
				JsonObject fundAcctObject = obj.getAsJsonObject("funding_accounts");
				JsonObject finalfundAcctObject = new JsonObject();
				arrayList = fundAcctObject.getAsJsonArray("list");
				JsonArray newArrayList = new JsonArray();
				for (JsonElement chldObj : arrayList){
					JsonObject ob = maskResponse((JsonObject) chldObj);
					newArrayList.add(ob);
				}
				JsonElement url = fundAcctObject.get("url");
			    finalfundAcctObject.add("list", arrayList);
			    finalfundAcctObject.add("url", url);
			    finalObj.add("funding_accounts", finalfundAcctObject);
			}else if(obj.get("funding_accounts") instanceof JsonArray){
				JsonObject finalfundAcctObject = new JsonObject();
				arrayList = obj.getAsJsonArray("funding_accounts");
				JsonArray newArrayList = new JsonArray();
				for (JsonElement chldObj : arrayList){
					JsonObject ob = maskResponse((JsonObject) chldObj);
					newArrayList.add(ob);
				}
				JsonElement url = obj.get("url");
			    finalfundAcctObject.add("list", arrayList);
			    finalfundAcctObject.add("url", url);
			    finalObj.add("funding_accounts", finalfundAcctObject);
			}	
		}
		if(obj.get("payments") != null){
			// payments must be an object carrying list plus the paging fields copied below.
			JsonObject payment = obj.getAsJsonObject("payments");
			JsonObject finalpaymentObject = new JsonObject();
			JsonElement paymentList = payment.get("list");
			JsonArray newArrayList = null;
			// A JSON null list is skipped, but the paging fields are still copied.
			if(!(paymentList instanceof JsonNull)){
				arrayList = payment.getAsJsonArray("list");
				newArrayList = new JsonArray();
				for (JsonElement chldObj : arrayList){
					JsonObject ob = maskResponse((JsonObject) chldObj);
					// Within each payment, the nested funding_account, customer_account and payer
					// are each masked and put back. Here all three must be present as objects,
					// whereas the top-level list branch below checks each one first.
					JsonObject fundObj = maskResponse(chldObj.getAsJsonObject().getAsJsonObject("funding_account"));
					ob.remove("funding_account");
					ob.add("funding_account", fundObj);
					JsonObject custObj = maskResponse(chldObj.getAsJsonObject().getAsJsonObject("customer_account"));
					ob.remove("customer_account");
					ob.add("customer_account", custObj);
					JsonObject payer = maskResponse(chldObj.getAsJsonObject().getAsJsonObject("payer"));
					ob.remove("payer");
					ob.add("payer", payer);
					newArrayList.add(ob);
				}
				finalpaymentObject.add("list", newArrayList);
			}
			JsonElement url = payment.get("url");
			JsonElement total_results_count = payment.get("total_results_count");
			JsonElement has_more_results = payment.get("has_more_results");
			JsonElement after_object = payment.get("after_object");
			JsonElement before_object = payment.get("before_object");
			finalpaymentObject.add("url", url);
			finalpaymentObject.add("total_results_count", total_results_count);
			finalpaymentObject.add("has_more_results", has_more_results);
			finalpaymentObject.add("after_object", after_object);
			finalpaymentObject.add("before_object", before_object);
			finalObj.add("payments", finalpaymentObject);
		}if(obj.getAsJsonArray("list") != null){
			arrayList = obj.getAsJsonArray("list");
			JsonArray newArrayList = new JsonArray();
			for (JsonElement chldObj : arrayList){
				JsonObject ob = maskResponse((JsonObject) chldObj);
				if(chldObj.getAsJsonObject().getAsJsonObject("funding_account") != null){
					JsonObject fundObj = maskResponse(chldObj.getAsJsonObject().getAsJsonObject("funding_account"));
					ob.remove("funding_account");
					ob.add("funding_account", fundObj);
				}
				if(chldObj.getAsJsonObject().getAsJsonObject("customer_account") != null){
					JsonObject custObj = maskResponse(chldObj.getAsJsonObject().getAsJsonObject("customer_account"));
					ob.remove("customer_account");
					ob.add("customer_account", custObj);
				}
				if(chldObj.getAsJsonObject().getAsJsonObject("payer") != null){
					JsonObject payer = maskResponse(chldObj.getAsJsonObject().getAsJsonObject("payer"));
					ob.remove("payer");
					ob.add("payer", payer);
				}
				if(chldObj.getAsJsonObject().getAsJsonObject("customer") != null){
					JsonObject customer = maskResponse(chldObj.getAsJsonObject().getAsJsonObject("customer"));
					ob.remove("customer");
					ob.add("customer", customer);
				}
				if(chldObj.getAsJsonObject().getAsJsonObject("payments") != null){
					// Payments nested in a list element are masked one by one, including their own
					// funding_account, customer_account and payer.
					JsonObject payments =  chldObj.getAsJsonObject().getAsJsonObject("payments");
					JsonElement paymentList = payments.get("list");
					if(!(paymentList instanceof JsonNull)){
						JsonArray paymentsList = payments.getAsJsonArray("list");
						JsonArray paymentsArrayList = new JsonArray();
						for (JsonElement chldPayments : paymentsList){
							JsonObject pymntObj = chldPayments.getAsJsonObject();
							pymntObj = maskResponse(pymntObj);
							if(pymntObj.getAsJsonObject("funding_account") !=null){
								JsonObject fundObj = maskResponse(pymntObj.getAsJsonObject("funding_account"));
								pymntObj.remove("funding_account");
								pymntObj.add("funding_account", fundObj);
							}
							if(pymntObj.getAsJsonObject("customer_account") != null){
								JsonObject custObj = maskResponse(pymntObj.getAsJsonObject("customer_account"));
								pymntObj.remove("customer_account");
								pymntObj.add("customer_account", custObj);
							}
							if(pymntObj.getAsJsonObject("payer") != null){
								JsonObject payer = maskResponse(pymntObj.getAsJsonObject("payer"));
								pymntObj.remove("payer");
								pymntObj.add("payer", payer);
							}
							paymentsArrayList.add(pymntObj);
						}
						// Removing and then adding puts the rebuilt array under list in the
						// element's own payments object.
						payments.remove("list");
						payments.add("list", paymentsArrayList);
					}
					
				}
				// Nested customer_accounts and funding_accounts lists are masked one element at a
				// time, and only their top-level sensitive keys are touched.
				if(chldObj.getAsJsonObject().getAsJsonObject("customer_accounts") != null){
					JsonObject customerAccounts =  chldObj.getAsJsonObject().getAsJsonObject("customer_accounts");
					JsonElement customerAccountList = customerAccounts.get("list");
					if(!(customerAccountList instanceof JsonNull)){
						JsonArray customerAccountsList = customerAccounts.getAsJsonArray("list");
						JsonArray customerAccountsArrayList = new JsonArray();
						for(JsonElement chldCustAcct : customerAccountsList){
							JsonObject custAcctObj = chldCustAcct.getAsJsonObject();
							custAcctObj = maskResponse(custAcctObj);
							customerAccountsArrayList.add(custAcctObj);
						}
						customerAccounts.remove("list");
						customerAccounts.add("list", customerAccountsArrayList);
					}
				}
				if(chldObj.getAsJsonObject().getAsJsonObject("funding_accounts") != null){
					JsonObject fundingAccounts =  chldObj.getAsJsonObject().getAsJsonObject("funding_accounts");
					JsonElement fundAccountList = fundingAccounts.get("list");
					if(!(fundAccountList instanceof JsonNull)){
						JsonArray fundAccountsList = fundingAccounts.getAsJsonArray("list");
						JsonArray fundAccountsArrayList = new JsonArray();
						for(JsonElement chldFundAccts : fundAccountsList){
							JsonObject fundAcctObj = chldFundAccts.getAsJsonObject();
							fundAcctObj = maskResponse(fundAcctObj);
							fundAccountsArrayList.add(fundAcctObj);
						}
						fundingAccounts.remove("list");
						fundingAccounts.add("list", fundAccountsArrayList);
					}
				}
				newArrayList.add(ob);
			}
			finalObj.remove("list");
			finalObj.add("list",newArrayList);
		}
		// The top level of obj is masked last and replaces finalObj. The returned text is the
		// whole input object, including every nested value masked in place above.
		finalObj = maskResponse(obj);
		return finalObj.toString();
	}
	
	
	/**
	 * Masks only the five named keys directly on obj, not deeper ones, and returns the same
	 * instance it was given.
	 */
	private static JsonObject maskResponse(JsonObject obj){
		JsonObject response = null;
		if(obj.get("account_number") != null){
			// For a JSON string value, toString includes the surrounding quotes, and the substring
			// strips them. For example, a quoted 1234567890 becomes the ten characters 1234567890.
			String accNo = obj.get("account_number").toString();
			String field = accNo.substring(1, accNo.length()-1);
			// Account numbers keep their last four characters visible.
			String maskedField = maskSensitiveInformation(field,4);
			obj.remove("account_number");
			// The masked text is stored back as a JSON string under the same key.
			obj.addProperty("account_number", maskedField);
		}
		if(obj.get("acct_no") != null){
			String accNo = obj.get("acct_no").toString();
			String field = accNo.substring(1, accNo.length()-1);
			String maskedField = maskSensitiveInformation(field,4);
			obj.remove("acct_no");
			obj.addProperty("acct_no", maskedField);
		}
		if(obj.get("ssn") != null){
			String accNo = obj.get("ssn").toString();
			String field = accNo.substring(1, accNo.length()-1);
			// SSN, CVV and expiry date pass 0, so none of their characters stay visible.
			String maskedField = maskSensitiveInformation(field,0);
			obj.remove("ssn");
			obj.addProperty("ssn", maskedField);
		}
		if(obj.get("card_cvv_number") != null){
			String accNo = obj.get("card_cvv_number").toString();
			String field = accNo.substring(1, accNo.length()-1);
			String maskedField = maskSensitiveInformation(field,0);
			obj.remove("card_cvv_number");
			obj.addProperty("card_cvv_number", maskedField);
		}
		if(obj.get("expiry_date") != null){
			String accNo = obj.get("expiry_date").toString();
			String field = accNo.substring(1, accNo.length()-1);
			String maskedField = maskSensitiveInformation(field,0);
			obj.remove("expiry_date");
			obj.addProperty("expiry_date", maskedField);
		}
		response = obj;
		return response;
	}
	// Masks the sensitive field such as account_number, ssn, acct_no, card_cvv_number, expiry_date.
	private static String maskSensitiveInformation(String field,int unmaskDigits){
		String maskedData = null;
		// Example: field 123456789 with unmaskDigits 4 has length 9. That gives five x characters
		// plus 6789, so xxxxx6789. With unmaskDigits 0 it gives nine x characters.
		if(field.length() > 5){
			maskedData = "xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx".substring(0,field.length() - unmaskDigits) + field.substring(field.length() - unmaskDigits);
		}else{
			// Values of five characters or fewer always become XXXX, whatever unmaskDigits is, so
			// their real length is hidden too.
			maskedData = "XXXX";
		}
		return maskedData;
	}
}
