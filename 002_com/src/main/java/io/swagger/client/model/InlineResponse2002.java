package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * Answer of a delete: the id and whether it was deleted.
 */
public class InlineResponse2002 extends BaseResponse {

	@SerializedName("id")
	private String id = null;

	@SerializedName("deleted")
	private Boolean deleted = null;

	@ApiModelProperty(value = "")
	public String getId() {
		return id;
	}

	@ApiModelProperty(value = "")
	public Boolean getDeleted() {
		return deleted;
	}
}
