/*
 * Holds the request body for updating a collection payment arrangement. It has the same properties
 * as the create request plus an Integer id, with billing account maps typed for updates instead of
 * creation. Fields map to JSON keys through Gson's SerializedName annotation. Each field has a
 * fluent method returning this for chaining, a getter and a setter, and the three lists also get
 * an add method that creates the list on first use. Only id and channel carry required in the API
 * annotations, and nothing here checks either. equals, hashCode and toString read all thirteen
 * fields, starting with id.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Collection payment arrangement update. Skipped properties: href,
 * \@schemaLocation, \@baseType, \@type.
 */
@ApiModel(description = "Collection payment arrangement update. Skipped properties: href, @schemaLocation, @baseType, @type.")

public class CollectionPaymentArrangementUpdate {
	/**
	 * Boxed Integer, so null means no id has been given. The required flag on its getter is
	 * documentation only; an object with a null id can still be built and serialized through this
	 * class.
	 */
	@SerializedName("id")
	private Integer id = null;

	/**
	 * Defaults to false for an instance made by the no-arg constructor, unlike every other field
	 * here, which starts at null. Setting null through either setter is still allowed.
	 */
	@SerializedName("allBillingAccountIncludedIndicator")
	private Boolean allBillingAccountIncludedIndicator = false;

	/**
	 * Unlike the create request, amount is not marked required here, so null is a normal value for
	 * a field left unchanged by the caller.
	 */
	@SerializedName("amount")
	private Double amount = null;

	/**
	 * Element type is the update variant of the billing account map, so lists built for the create
	 * request cannot be passed here. The list stays null until one of its three setters runs.
	 */
	@SerializedName("billingAccountMaps")
	private List<CollectionPaymentArrangementBillingAccountMapUpdate> billingAccountMaps = null;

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

	public CollectionPaymentArrangementUpdate id(Integer id) {
		// Fluent setter: stores the id and returns this, so an update can be built in one
		// expression, e.g. new CollectionPaymentArrangementUpdate().id(7).amount(25.0).
		this.id = id;
		return this;
	}

	/**
	 * Unique identifier of a collection payment arrangement.
	 * 
	 * @return id
	 **/
	@ApiModelProperty(required = true, value = "Unique identifier of a collection payment arrangement.")

	public Integer getId() {
		// May return null when no id was set, so unboxing into an int would throw
		// NullPointerException.
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public CollectionPaymentArrangementUpdate allBillingAccountIncludedIndicator(
			Boolean allBillingAccountIncludedIndicator) {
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
		// Returns the boxed value, which is null if a caller stored null, so it is not safe to
		// unbox without a null check.
		return allBillingAccountIncludedIndicator;
	}

	public void setAllBillingAccountIncludedIndicator(Boolean allBillingAccountIncludedIndicator) {
		this.allBillingAccountIncludedIndicator = allBillingAccountIncludedIndicator;
	}

	public CollectionPaymentArrangementUpdate amount(Double amount) {
		this.amount = amount;
		return this;
	}

	/**
	 * Payment arrangement amount.
	 * 
	 * @return amount
	 **/
	@ApiModelProperty("Payment arrangement amount.")

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public CollectionPaymentArrangementUpdate billingAccountMaps(
			List<CollectionPaymentArrangementBillingAccountMapUpdate> billingAccountMaps) {
		// Keeps a reference to the caller's list instead of copying it, so that list and this
		// object share later changes.
		this.billingAccountMaps = billingAccountMaps;
		return this;
	}

	public CollectionPaymentArrangementUpdate addBillingAccountMapsItem(
			CollectionPaymentArrangementBillingAccountMapUpdate billingAccountMapsItem) {
		// Creates an ArrayList only when no list exists yet. If a list was set earlier, the item
		// goes into that same list object.
		if (this.billingAccountMaps == null) {
			this.billingAccountMaps = new ArrayList<CollectionPaymentArrangementBillingAccountMapUpdate>();
		}
		// No duplicate or null check runs before the append, so two calls with one item leave two
		// entries, in call order.
		this.billingAccountMaps.add(billingAccountMapsItem);
		return this;
	}

	/**
	 * Get billingAccountMaps
	 * 
	 * @return billingAccountMaps
	 **/
	@ApiModelProperty("")

	public List<CollectionPaymentArrangementBillingAccountMapUpdate> getBillingAccountMaps() {
		// Returns the live list; edits through it change this object, its hash code and its
		// printed form. It is null until a list is set or an item is added.
		return billingAccountMaps;
	}

	public void setBillingAccountMaps(List<CollectionPaymentArrangementBillingAccountMapUpdate> billingAccountMaps) {
		this.billingAccountMaps = billingAccountMaps;
	}

	/**
	 * Channel is marked required in the API annotation on its getter, as it is in the create
	 * request.
	 */
	public CollectionPaymentArrangementUpdate channel(TelusChannel channel) {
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

	public CollectionPaymentArrangementUpdate collectionEntity(EntityRef collectionEntity) {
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

	public CollectionPaymentArrangementUpdate comment(String comment) {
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

	public CollectionPaymentArrangementUpdate evaluationResult(String evaluationResult) {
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

	public CollectionPaymentArrangementUpdate expectedPaymentAmountToDate(Double expectedPaymentAmountToDate) {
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

	public CollectionPaymentArrangementUpdate installments(List<CollectionPaymentInstallment> installments) {
		this.installments = installments;
		return this;
	}

	/**
	 * Same lazy create-then-append steps as addBillingAccountMapsItem, applied to the installment
	 * list.
	 */
	public CollectionPaymentArrangementUpdate addInstallmentsItem(CollectionPaymentInstallment installmentsItem) {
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

	public CollectionPaymentArrangementUpdate receivedPaymentAmountToDate(Double receivedPaymentAmountToDate) {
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

	public CollectionPaymentArrangementUpdate recurrence(String recurrence) {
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

	public CollectionPaymentArrangementUpdate statuses(List<CollectionPaymentArrangementStatus> statuses) {
		this.statuses = statuses;
		return this;
	}

	/**
	 * Same lazy create-then-append steps for the status list;
	 * addStatusesItem(a).addStatusesItem(b) on a fresh object gives [a, b].
	 */
	public CollectionPaymentArrangementUpdate addStatusesItem(CollectionPaymentArrangementStatus statusesItem) {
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
		// Returns early when both references point to the same object, skipping the thirteen field
		// comparisons.
		if (this == o) {
			return true;
		}
		// The getClass test makes subclasses unequal to this class even when every field matches.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CollectionPaymentArrangementUpdate collectionPaymentArrangementUpdate = (CollectionPaymentArrangementUpdate) o;
		// Compares id first, then the remaining fields. Objects.equals counts two nulls as equal,
		// compares Doubles with Double.equals and lists in order, so [a, b] and [b, a] differ, and
		// a null list differs from an empty one.
		return Objects.equals(this.id, collectionPaymentArrangementUpdate.id)
				&& Objects.equals(this.allBillingAccountIncludedIndicator,
						collectionPaymentArrangementUpdate.allBillingAccountIncludedIndicator)
				&& Objects.equals(this.amount, collectionPaymentArrangementUpdate.amount)
				&& Objects.equals(this.billingAccountMaps, collectionPaymentArrangementUpdate.billingAccountMaps)
				&& Objects.equals(this.channel, collectionPaymentArrangementUpdate.channel)
				&& Objects.equals(this.collectionEntity, collectionPaymentArrangementUpdate.collectionEntity)
				&& Objects.equals(this.comment, collectionPaymentArrangementUpdate.comment)
				&& Objects.equals(this.evaluationResult, collectionPaymentArrangementUpdate.evaluationResult)
				&& Objects.equals(this.expectedPaymentAmountToDate,
						collectionPaymentArrangementUpdate.expectedPaymentAmountToDate)
				&& Objects.equals(this.installments, collectionPaymentArrangementUpdate.installments)
				&& Objects.equals(this.receivedPaymentAmountToDate,
						collectionPaymentArrangementUpdate.receivedPaymentAmountToDate)
				&& Objects.equals(this.recurrence, collectionPaymentArrangementUpdate.recurrence)
				&& Objects.equals(this.statuses, collectionPaymentArrangementUpdate.statuses);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields equals compares, in the same order, so objects that are equal
		// produce the same hash code.
		return Objects.hash(id, allBillingAccountIncludedIndicator, amount, billingAccountMaps, channel,
				collectionEntity, comment, evaluationResult, expectedPaymentAmountToDate, installments,
				receivedPaymentAmountToDate, recurrence, statuses);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Produces one line per field with four-space indentation, printing id before the fields
		// shared with the create request.
		sb.append("class CollectionPaymentArrangementUpdate {\n");

		// Values go through toIndentedString so that nested multi-line output stays inside this
		// object's braces.
		sb.append("    id: ").append(toIndentedString(id)).append("\n");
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
		// Returns the text null for an unset field instead of calling toString on a null
		// reference.
		if (o == null) {
			return "null";
		}
		// Adds four spaces after each line break so nested output shifts one level right. For
		// example, "[x\n]" becomes "[x\n    ]", while a single-line value comes back unchanged.
		return o.toString().replace("\n", "\n    ");
	}

}
