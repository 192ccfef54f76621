package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of delete funding account: the reason given.
 */
public class Body4 {

	@SerializedName("comments")
	private String comments = null;

	public void setComments(String comments) {
		this.comments = comments;
	}
}
