/*
 * Map of custom field names to string values, with HashMap behaviour unchanged.
 */
package com.alvevex.connect.client.customer.model;

import java.util.HashMap;

public class CustomFields extends HashMap<String, String> {

}
