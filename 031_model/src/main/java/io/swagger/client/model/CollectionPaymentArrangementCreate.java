/*
 * Holds the request body for creating a collection payment arrangement, and maps each field to the
 * JSON key of the same name through Gson's SerializedName annotation. Each property has a fluent
 * method that sets it and returns this so calls can be chained, plus a plain getter and setter.
 * The three list properties also have an add method that creates the list on first use. No field
 * is validated here, so properties marked required in the API annotations can stay null until a
 * caller sets them. equals, hashCode and toString all read the same twelve fields, so a new field
 * has to be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Collection payment arrangement create. Skipped properties: id, href,
 * \@schemaLocation, \@baseType, \@type.
 */
@ApiModel(description = "Collection payment arrangement create. Skipped properties: id, href, @schemaLocation, @baseType, @type.")

public class CollectionPaymentArrangementCreate {
	/**
	 * This is the only field with a non-null default: an instance made by the no-arg constructor
	 * starts it at false, while every other field starts at null. A caller can still set it to
	 * null through either setter.
	 */
	@SerializedName("allBillingAccountIncludedIndicator")
	private Boolean allBillingAccountIncludedIndicator = false;

	/**
	 * A boxed Double, so null means unset. The API annotation on its getter marks it required, but
	 * nothing in this class enforces that.
	 */
	@SerializedName("amount")
	private Double amount = null;

	/**
	 * Stays null until billingAccountMaps, setBillingAccountMaps or addBillingAccountMapsItem
	 * supplies a list. A null list and an empty list are unequal in equals and print differently
	 * in toString ("null" versus "[]").
	 */
	@SerializedName("billingAccountMaps")
	private List<CollectionPaymentArrangementBillingAccountMapCreate> billingAccountMaps = null;

	@SerializedName("channel")
	private TelusChannel channel = null;

	@SerializedName("collectionEntity")
	private EntityRef collectionEntity = null;

	@SerializedName("comment")
	private String comment = null;

	@SerializedName("evaluationResult")
	private String evaluationResult = null;

	@SerializedName("expectedPaymentAmountToDate")
	private Double expectedPaymentAmountToDate = null;

	@SerializedName("installments")
	private List<CollectionPaymentInstallment> installments = null;

	@SerializedName("receivedPaymentAmountToDate")
	private Double receivedPaymentAmountToDate = null;

	@SerializedName("recurrence")
	private String recurrence = null;

	@SerializedName("statuses")
	private List<CollectionPaymentArrangementStatus> statuses = null;

	public CollectionPaymentArrangementCreate allBillingAccountIncludedIndicator(
			Boolean allBillingAccountIncludedIndicator) {
		// Fluent setter: it stores the value and returns this, so calls chain, e.g. new
		// CollectionPaymentArrangementCreate().amount(50.0).recurrence(r) sets both fields on one
		// object.
		this.allBillingAccountIncludedIndicator = allBillingAccountIncludedIndicator;
		return this;
	}

	/**
	 * All billing account included indicator.
	 * 
	 * @return allBillingAccountIncludedIndicator
	 **/
	@ApiModelProperty("All billing account included indicator.")

	public Boolean isAllBillingAccountIncludedIndicator() {
		// Returns the boxed value, which is null if a caller stored null, so unboxing the result
		// straight into a boolean would throw NullPointerException.
		return allBillingAccountIncludedIndicator;
	}

	public void setAllBillingAccountIncludedIndicator(Boolean allBillingAccountIncludedIndicator) {
		this.allBillingAccountIncludedIndicator = allBillingAccountIncludedIndicator;
	}

	public CollectionPaymentArrangementCreate amount(Double amount) {
		this.amount = amount;
		return this;
	}

	/**
	 * Payment arrangement amount.
	 * 
	 * @return amount
	 **/
	@ApiModelProperty(required = true, value = "Payment arrangement amount.")

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public CollectionPaymentArrangementCreate billingAccountMaps(
			List<CollectionPaymentArrangementBillingAccountMapCreate> billingAccountMaps) {
		// Stores the caller's list itself rather than a copy, so later changes to that list show
		// up in this object and in equals, hashCode and toString.
		this.billingAccountMaps = billingAccountMaps;
		return this;
	}

	public CollectionPaymentArrangementCreate addBillingAccountMapsItem(
			CollectionPaymentArrangementBillingAccountMapCreate billingAccountMapsItem) {
		// Creates the list lazily, so items can be added without first calling the list setter. An
		// existing list, including one handed in by a caller, is appended to in place.
		if (this.billingAccountMaps == null) {
			this.billingAccountMaps = new ArrayList<CollectionPaymentArrangementBillingAccountMapCreate>();
		}
		// Appends at the end with no duplicate check, so adding the same item twice gives two
		// entries, and the order of calls becomes the order in the list.
		this.billingAccountMaps.add(billingAccountMapsItem);
		return this;
	}

	/**
	 * Get billingAccountMaps
	 * 
	 * @return billingAccountMaps
	 **/
	@ApiModelProperty("")

	public List<CollectionPaymentArrangementBillingAccountMapCreate> getBillingAccountMaps() {
		// Returns the live list, not a copy, so editing the returned list edits this object. The
		// result is null if no list was ever set or added to.
		return billingAccountMaps;
	}

	public void setBillingAccountMaps(List<CollectionPaymentArrangementBillingAccountMapCreate> billingAccountMaps) {
		this.billingAccountMaps = billingAccountMaps;
	}

	/**
	 * Channel is marked required in the API annotation on its getter, like amount, but it is not
	 * checked here.
	 */
	public CollectionPaymentArrangementCreate channel(TelusChannel channel) {
		this.channel = channel;
		return this;
	}

	/**
	 * Get channel
	 * 
	 * @return channel
	 **/
	@ApiModelProperty(required = true, value = "")

	public TelusChannel getChannel() {
		return channel;
	}

	public void setChannel(TelusChannel channel) {
		this.channel = channel;
	}

	public CollectionPaymentArrangementCreate collectionEntity(EntityRef collectionEntity) {
		this.collectionEntity = collectionEntity;
		return this;
	}

	/**
	 * Get collectionEntity
	 * 
	 * @return collectionEntity
	 **/
	@ApiModelProperty("")

	public EntityRef getCollectionEntity() {
		return collectionEntity;
	}

	public void setCollectionEntity(EntityRef collectionEntity) {
		this.collectionEntity = collectionEntity;
	}

	public CollectionPaymentArrangementCreate comment(String comment) {
		this.comment = comment;
		return this;
	}

	/**
	 * Collection payment arrangement comment.
	 * 
	 * @return comment
	 **/
	@ApiModelProperty("Collection payment arrangement comment.")

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public CollectionPaymentArrangementCreate evaluationResult(String evaluationResult) {
		this.evaluationResult = evaluationResult;
		return this;
	}

	/**
	 * Collection payment arrangement - evaluation result.
	 * 
	 * @return evaluationResult
	 **/
	@ApiModelProperty("Collection payment arrangement - evaluation result.")

	public String getEvaluationResult() {
		return evaluationResult;
	}

	public void setEvaluationResult(String evaluationResult) {
		this.evaluationResult = evaluationResult;
	}

	public CollectionPaymentArrangementCreate expectedPaymentAmountToDate(Double expectedPaymentAmountToDate) {
		this.expectedPaymentAmountToDate = expectedPaymentAmountToDate;
		return this;
	}

	/**
	 * Expected payment amount to date.
	 * 
	 * @return expectedPaymentAmountToDate
	 **/
	@ApiModelProperty("Expected payment amount to date.")

	public Double getExpectedPaymentAmountToDate() {
		return expectedPaymentAmountToDate;
	}

	public void setExpectedPaymentAmountToDate(Double expectedPaymentAmountToDate) {
		this.expectedPaymentAmountToDate = expectedPaymentAmountToDate;
	}

	public CollectionPaymentArrangementCreate installments(List<CollectionPaymentInstallment> installments) {
		this.installments = installments;
		return this;
	}

	/**
	 * Uses the same create-then-append steps as addBillingAccountMapsItem, for the installment
	 * list.
	 */
	public CollectionPaymentArrangementCreate addInstallmentsItem(CollectionPaymentInstallment installmentsItem) {
		if (this.installments == null) {
			this.installments = new ArrayList<CollectionPaymentInstallment>();
		}
		this.installments.add(installmentsItem);
		return this;
	}

	/**
	 * Get installments
	 * 
	 * @return installments
	 **/
	@ApiModelProperty("")

	public List<CollectionPaymentInstallment> getInstallments() {
		return installments;
	}

	public void setInstallments(List<CollectionPaymentInstallment> installments) {
		this.installments = installments;
	}

	public CollectionPaymentArrangementCreate receivedPaymentAmountToDate(Double receivedPaymentAmountToDate) {
		this.receivedPaymentAmountToDate = receivedPaymentAmountToDate;
		return this;
	}

	/**
	 * Received payment amount to date.
	 * 
	 * @return receivedPaymentAmountToDate
	 **/
	@ApiModelProperty("Received payment amount to date.")

	public Double getReceivedPaymentAmountToDate() {
		return receivedPaymentAmountToDate;
	}

	public void setReceivedPaymentAmountToDate(Double receivedPaymentAmountToDate) {
		this.receivedPaymentAmountToDate = receivedPaymentAmountToDate;
	}

	public CollectionPaymentArrangementCreate recurrence(String recurrence) {
		this.recurrence = recurrence;
		return this;
	}

	/**
	 * Collection payment arrangement recurrence.
	 * 
	 * @return recurrence
	 **/
	@ApiModelProperty("Collection payment arrangement recurrence.")

	public String getRecurrence() {
		return recurrence;
	}

	public void setRecurrence(String recurrence) {
		this.recurrence = recurrence;
	}

	public CollectionPaymentArrangementCreate statuses(List<CollectionPaymentArrangementStatus> statuses) {
		this.statuses = statuses;
		return this;
	}

	/**
	 * Uses the same create-then-append steps for the status list. Chaining
	 * addStatusesItem(a).addStatusesItem(b) on a fresh object leaves statuses as [a, b].
	 */
	public CollectionPaymentArrangementCreate addStatusesItem(CollectionPaymentArrangementStatus statusesItem) {
		if (this.statuses == null) {
			this.statuses = new ArrayList<CollectionPaymentArrangementStatus>();
		}
		this.statuses.add(statusesItem);
		return this;
	}

	/**
	 * Get statuses
	 * 
	 * @return statuses
	 **/
	@ApiModelProperty("")

	public List<CollectionPaymentArrangementStatus> getStatuses() {
		return statuses;
	}

	public void setStatuses(List<CollectionPaymentArrangementStatus> statuses) {
		this.statuses = statuses;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		// The identity check skips all field comparisons when an object is compared with itself.
		if (this == o) {
			return true;
		}
		// Uses a getClass comparison rather than instanceof, so an instance of a subclass is never
		// equal to an instance of this class, even with identical fields.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CollectionPaymentArrangementCreate collectionPaymentArrangementCreate = (CollectionPaymentArrangementCreate) o;
		// Objects.equals treats two nulls as equal and otherwise delegates. Doubles therefore
		// compare through Double.equals (NaN equals NaN, 0.0 differs from -0.0), and lists compare
		// element by element in order.
		return Objects.equals(this.allBillingAccountIncludedIndicator,
				collectionPaymentArrangementCreate.allBillingAccountIncludedIndicator)
				&& Objects.equals(this.amount, collectionPaymentArrangementCreate.amount)
				&& Objects.equals(this.billingAccountMaps, collectionPaymentArrangementCreate.billingAccountMaps)
				&& Objects.equals(this.channel, collectionPaymentArrangementCreate.channel)
				&& Objects.equals(this.collectionEntity, collectionPaymentArrangementCreate.collectionEntity)
				&& Objects.equals(this.comment, collectionPaymentArrangementCreate.comment)
				&& Objects.equals(this.evaluationResult, collectionPaymentArrangementCreate.evaluationResult)
				&& Objects.equals(this.expectedPaymentAmountToDate,
						collectionPaymentArrangementCreate.expectedPaymentAmountToDate)
				&& Objects.equals(this.installments, collectionPaymentArrangementCreate.installments)
				&& Objects.equals(this.receivedPaymentAmountToDate,
						collectionPaymentArrangementCreate.receivedPaymentAmountToDate)
				&& Objects.equals(this.recurrence, collectionPaymentArrangementCreate.recurrence)
				&& Objects.equals(this.statuses, collectionPaymentArrangementCreate.statuses);
	}

	@Override
	public int hashCode() {
		// Hashes the same twelve fields that equals compares, so equal objects get equal hash
		// codes. A field added to one method must be added to the other.
		return Objects.hash(allBillingAccountIncludedIndicator, amount, billingAccountMaps, channel, collectionEntity,
				comment, evaluationResult, expectedPaymentAmountToDate, installments, receivedPaymentAmountToDate,
				recurrence, statuses);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Builds a multi-line description with one field per line. Nested values go through
		// toIndentedString so that their own lines sit under the field name.
		sb.append("class CollectionPaymentArrangementCreate {\n");

		sb.append("    allBillingAccountIncludedIndicator: ")
				.append(toIndentedString(allBillingAccountIncludedIndicator)).append("\n");
		sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
		sb.append("    billingAccountMaps: ").append(toIndentedString(billingAccountMaps)).append("\n");
		sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
		sb.append("    collectionEntity: ").append(toIndentedString(collectionEntity)).append("\n");
		sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
		sb.append("    evaluationResult: ").append(toIndentedString(evaluationResult)).append("\n");
		sb.append("    expectedPaymentAmountToDate: ").append(toIndentedString(expectedPaymentAmountToDate))
				.append("\n");
		sb.append("    installments: ").append(toIndentedString(installments)).append("\n");
		sb.append("    receivedPaymentAmountToDate: ").append(toIndentedString(receivedPaymentAmountToDate))
				.append("\n");
		sb.append("    recurrence: ").append(toIndentedString(recurrence)).append("\n");
		sb.append("    statuses: ").append(toIndentedString(statuses)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// Null fields print as the word null instead of throwing from toString.
		if (o == null) {
			return "null";
		}
		// Indents every line after the first by four spaces. A nested value printing as "class X
		// {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which lines it up inside this
		// object's block.
		return o.toString().replace("\n", "\n    ");
	}

}
