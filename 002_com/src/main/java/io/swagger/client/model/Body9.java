package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of delete recurring payment setup: the reason given.
 */
public class Body9 {

	@SerializedName("comments")
	private String comments = null;

	public void setComments(String comments) {
		this.comments = comments;
	}
}
