/*
 * Integer codes for three response outcomes: success, error, or no response returned.
 */
package com.alvevex.connect.client.constants;

public final class ClientConstants {
	
	public static final int RESPONSE_TYPE_SUCCESS_RESPONSE = 1;
	public static final int RESPONSE_TYPE_ERROR_RESPONSE = 2;
	public static final int RESPONSE_TYPE_NO_RESPONSE_RETURNED = 3;
	

}
