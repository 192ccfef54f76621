/*
 * Wraps the customer accounts of an answer. Gson reads the list key into items in answer order,
 * and the list starts empty, so a missing key leaves it empty.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer accounts of a customer answer.
 */
public class InlineResponse201CustomerAccounts {

	@SerializedName("list")
	private List<InlineResponse201CustomerAccountsList> list = new ArrayList<InlineResponse201CustomerAccountsList>();

	@ApiModelProperty(value = "")
	public List<InlineResponse201CustomerAccountsList> getList() {
		return list;
	}
}
