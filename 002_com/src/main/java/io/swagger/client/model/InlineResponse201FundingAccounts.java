/*
 * Wraps the funding accounts of an answer. Gson reads the list key into items, and the list starts
 * empty, so a missing key leaves it empty rather than null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The funding accounts of a customer answer.
 */
public class InlineResponse201FundingAccounts {

	@SerializedName("list")
	private List<InlineResponse201FundingAccountsList> list = new ArrayList<InlineResponse201FundingAccountsList>();

	@ApiModelProperty(value = "")
	public List<InlineResponse201FundingAccountsList> getList() {
		return list;
	}
}
