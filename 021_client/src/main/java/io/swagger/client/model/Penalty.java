/*
 * Describes one penalty as a free-text type, a list of PenaltyInfo entries, three nullable Boolean
 * flags for cancel fee, refundability and change fee, and extra properties, mapped by Gson to the
 * JSON key on each field. Values are set through chaining methods or setters and read through
 * getters, the Boolean ones named with an is prefix. No method reads one flag to decide another,
 * and type is not checked against any fixed set of values. equals, hashCode and toString cover the
 * same six fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Penalty {
	/**
	 * Any string, null included, is stored as given; this class enforces no allowed values.
	 */
	@SerializedName("type")
	private String type = null;

	/**
	 * Null until penaltyInfo(...), setPenaltyInfo or the first addPenaltyInfoItem, so callers see
	 * null, not an empty list, when nothing was given.
	 */
	@SerializedName("penaltyInfo")
	private List<PenaltyInfo> penaltyInfo = null;

	/**
	 * Boxed Boolean with three states: true, false, or null for not given. The is-prefixed getters
	 * return it as is.
	 */
	@SerializedName("cancelFeeInd")
	private Boolean cancelFeeInd = null;

	@SerializedName("refundableInd")
	private Boolean refundableInd = null;

	@SerializedName("changeFeeInd")
	private Boolean changeFeeInd = null;

	@SerializedName("additionalProperties")
	private List<AdditionalProperty> additionalProperties = null;

	public Penalty type(String type) {
		this.type = type;
		return this;
	}

	/**
	 * Get type
	 * 
	 * @return type
	 **/
	@Schema(description = "")
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Penalty penaltyInfo(List<PenaltyInfo> penaltyInfo) {
		this.penaltyInfo = penaltyInfo;
		return this;
	}

	/**
	 * Creates an ArrayList on the first call when penaltyInfo is null, then appends; a list
	 * supplied earlier is appended to directly, so an unmodifiable one makes the add throw.
	 */
	public Penalty addPenaltyInfoItem(PenaltyInfo penaltyInfoItem) {
		if (this.penaltyInfo == null) {
			this.penaltyInfo = new ArrayList<>();
		}
		this.penaltyInfo.add(penaltyInfoItem);
		return this;
	}

	/**
	 * Get penaltyInfo
	 * 
	 * @return penaltyInfo
	 **/
	@Schema(description = "")
	public List<PenaltyInfo> getPenaltyInfo() {
		return penaltyInfo;
	}

	public void setPenaltyInfo(List<PenaltyInfo> penaltyInfo) {
		this.penaltyInfo = penaltyInfo;
	}

	public Penalty cancelFeeInd(Boolean cancelFeeInd) {
		this.cancelFeeInd = cancelFeeInd;
		return this;
	}

	/**
	 * Get cancelFeeInd
	 * 
	 * @return cancelFeeInd
	 **/
	@Schema(description = "")
	public Boolean isCancelFeeInd() {
		// May return null. Assigning the result to a primitive boolean unboxes it and throws
		// NullPointerException when the flag was never set.
		return cancelFeeInd;
	}

	public void setCancelFeeInd(Boolean cancelFeeInd) {
		this.cancelFeeInd = cancelFeeInd;
	}

	public Penalty refundableInd(Boolean refundableInd) {
		this.refundableInd = refundableInd;
		return this;
	}

	/**
	 * Get refundableInd
	 * 
	 * @return refundableInd
	 **/
	@Schema(description = "")
	public Boolean isRefundableInd() {
		return refundableInd;
	}

	public void setRefundableInd(Boolean refundableInd) {
		this.refundableInd = refundableInd;
	}

	public Penalty changeFeeInd(Boolean changeFeeInd) {
		this.changeFeeInd = changeFeeInd;
		return this;
	}

	/**
	 * Get changeFeeInd
	 * 
	 * @return changeFeeInd
	 **/
	@Schema(description = "")
	public Boolean isChangeFeeInd() {
		return changeFeeInd;
	}

	public void setChangeFeeInd(Boolean changeFeeInd) {
		this.changeFeeInd = changeFeeInd;
	}

	public Penalty additionalProperties(List<AdditionalProperty> additionalProperties) {
		this.additionalProperties = additionalProperties;
		return this;
	}

	public Penalty addAdditionalPropertiesItem(AdditionalProperty additionalPropertiesItem) {
		if (this.additionalProperties == null) {
			this.additionalProperties = new ArrayList<>();
		}
		this.additionalProperties.add(additionalPropertiesItem);
		return this;
	}

	/**
	 * Get additionalProperties
	 * 
	 * @return additionalProperties
	 **/
	@Schema(description = "")
	public List<AdditionalProperty> getAdditionalProperties() {
		return additionalProperties;
	}

	public void setAdditionalProperties(List<AdditionalProperty> additionalProperties) {
		this.additionalProperties = additionalProperties;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Requires the exact same class, so subclasses never compare equal.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		Penalty penalty = (Penalty) o;
		// Objects.equals makes two null flags equal, while null and false differ: a penalty with
		// refundableInd null is not equal to one with refundableInd false.
		return Objects.equals(this.type, penalty.type) && Objects.equals(this.penaltyInfo, penalty.penaltyInfo)
				&& Objects.equals(this.cancelFeeInd, penalty.cancelFeeInd)
				&& Objects.equals(this.refundableInd, penalty.refundableInd)
				&& Objects.equals(this.changeFeeInd, penalty.changeFeeInd)
				&& Objects.equals(this.additionalProperties, penalty.additionalProperties);
	}

	@Override
	public int hashCode() {
		// Built from the same six fields as equals, so equal penalties hash the same. A change to
		// the penaltyInfo list after insertion into a hash set changes the hash.
		return Objects.hash(type, penaltyInfo, cancelFeeInd, refundableInd, changeFeeInd, additionalProperties);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class Penalty {\n");

		sb.append("    type: ").append(toIndentedString(type)).append("\n");
		sb.append("    penaltyInfo: ").append(toIndentedString(penaltyInfo)).append("\n");
		sb.append("    cancelFeeInd: ").append(toIndentedString(cancelFeeInd)).append("\n");
		sb.append("    refundableInd: ").append(toIndentedString(refundableInd)).append("\n");
		sb.append("    changeFeeInd: ").append(toIndentedString(changeFeeInd)).append("\n");
		sb.append("    additionalProperties: ").append(toIndentedString(additionalProperties)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		// Returns "null" for null. Otherwise it adds four spaces after every newline so that
		// nested PenaltyInfo text lines up under its field; a Boolean or String without newlines
		// comes back unchanged.
		return o.toString().replace("\n", "\n    ");
	}

}
