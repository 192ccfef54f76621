/*
 * Holds the fourteen fields of a collection dispute update and maps each one to a JSON key through
 * Gson's SerializedName annotation. Gson reads and writes the fields directly by reflection rather
 * than going through the accessors. Each field has a chaining method that assigns the value and
 * returns this, so calls can be strung together when building a request, plus a conventional
 * getter and void setter for bean-style use. Equality, hashing and the text form all walk the same
 * fourteen fields, so a field that is added or removed must be reflected in all three. No method
 * validates input, so any field may be null, including those marked required.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Collection dispute update. Skipped properties: href, @schemaLocation, @baseType, @type.
 */
@ApiModel(description = "Collection dispute update. Skipped properties: href, @schemaLocation, @baseType, @type.")

public class CollectionDisputeUpdate {
  /**
   * Wrapper types are used throughout so that null can mean "not given", which a primitive field
   * could not express.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("adjustmentToDate")
  private Double adjustmentToDate = null;

  @SerializedName("amount")
  private Double amount = null;

  @SerializedName("billingAdjustmentRequestId")
  private String billingAdjustmentRequestId = null;

  @SerializedName("channel")
  private TelusChannel channel = null;

  @SerializedName("chargeType")
  private String chargeType = null;

  @SerializedName("comment")
  private String comment = null;

  @SerializedName("customerEmail")
  private String customerEmail = null;

  /**
   * The only field with a non-null default: a freshly constructed instance reports true here until
   * a caller sets it to something else, including null.
   */
  @SerializedName("collectionExclusionIndicator")
  private Boolean collectionExclusionIndicator = true;

  @SerializedName("disputePrime")
  private String disputePrime = null;

  @SerializedName("disputeReason")
  private String disputeReason = null;

  @SerializedName("product")
  private String product = null;

  @SerializedName("status")
  private String status = null;

  @SerializedName("statusReason")
  private String statusReason = null;

  /**
   * Chaining form that assigns and returns the same instance. For example, new
   * CollectionDisputeUpdate().id(7).amount(12.5) yields one object with both fields set.
   */
  public CollectionDisputeUpdate id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Unique identifier of a collection dispute.
   * @return id
  **/
  @ApiModelProperty(required = true, value = "Unique identifier of a collection dispute.")
  public Integer getId() {
    // Marked required in the model annotation only; nothing in this class enforces it, so this
    // returns null until id is set.
    return id;
  }

  /**
   * Bean-style counterpart of id(Integer); both write the same field, and whichever call comes
   * last wins.
   */
  public void setId(Integer id) {
    this.id = id;
  }

  public CollectionDisputeUpdate adjustmentToDate(Double adjustmentToDate) {
    this.adjustmentToDate = adjustmentToDate;
    return this;
  }

   /**
   * Collection dispute adjustment to date.
   * @return adjustmentToDate
  **/
  @ApiModelProperty(value = "Collection dispute adjustment to date.")
  public Double getAdjustmentToDate() {
    return adjustmentToDate;
  }

  public void setAdjustmentToDate(Double adjustmentToDate) {
    this.adjustmentToDate = adjustmentToDate;
  }

  public CollectionDisputeUpdate amount(Double amount) {
    this.amount = amount;
    return this;
  }

   /**
   * Collection dispute amount.
   * @return amount
  **/
  @ApiModelProperty(value = "Collection dispute amount.")
  public Double getAmount() {
    return amount;
  }

  public void setAmount(Double amount) {
    this.amount = amount;
  }

  public CollectionDisputeUpdate billingAdjustmentRequestId(String billingAdjustmentRequestId) {
    this.billingAdjustmentRequestId = billingAdjustmentRequestId;
    return this;
  }

   /**
   * Billing adjustment request ID.
   * @return billingAdjustmentRequestId
  **/
  @ApiModelProperty(value = "Billing adjustment request ID.")
  public String getBillingAdjustmentRequestId() {
    return billingAdjustmentRequestId;
  }

  public void setBillingAdjustmentRequestId(String billingAdjustmentRequestId) {
    this.billingAdjustmentRequestId = billingAdjustmentRequestId;
  }

  /**
   * Stores the reference as given, so later changes to the passed channel object show through this
   * instance.
   */
  public CollectionDisputeUpdate channel(TelusChannel channel) {
    this.channel = channel;
    return this;
  }

   /**
   * Get channel
   * @return channel
  **/
  @ApiModelProperty(required = true, value = "")
  public TelusChannel getChannel() {
    // Required in the annotation like id, and likewise not checked here.
    return channel;
  }

  public void setChannel(TelusChannel channel) {
    this.channel = channel;
  }

  public CollectionDisputeUpdate chargeType(String chargeType) {
    this.chargeType = chargeType;
    return this;
  }

   /**
   * Collection dispute charge type.
   * @return chargeType
  **/
  @ApiModelProperty(value = "Collection dispute charge type.")
  public String getChargeType() {
    return chargeType;
  }

  public void setChargeType(String chargeType) {
    this.chargeType = chargeType;
  }

  public CollectionDisputeUpdate comment(String comment) {
    this.comment = comment;
    return this;
  }

   /**
   * Collection dispute comment.
   * @return comment
  **/
  @ApiModelProperty(value = "Collection dispute comment.")
  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public CollectionDisputeUpdate customerEmail(String customerEmail) {
    this.customerEmail = customerEmail;
    return this;
  }

   /**
   * Customer email.
   * @return customerEmail
  **/
  @ApiModelProperty(value = "Customer email.")
  public String getCustomerEmail() {
    return customerEmail;
  }

  public void setCustomerEmail(String customerEmail) {
    this.customerEmail = customerEmail;
  }

  public CollectionDisputeUpdate collectionExclusionIndicator(Boolean collectionExclusionIndicator) {
    this.collectionExclusionIndicator = collectionExclusionIndicator;
    return this;
  }

   /**
   * Collection exclusion indicator.
   * @return collectionExclusionIndicator
  **/
  @ApiModelProperty(value = "Collection exclusion indicator.")
  public Boolean isCollectionExclusionIndicator() {
    // Uses the is prefix but returns the boxed Boolean, so a caller that unboxes it to boolean
    // gets a NullPointerException if the field was set to null.
    return collectionExclusionIndicator;
  }

  public void setCollectionExclusionIndicator(Boolean collectionExclusionIndicator) {
    this.collectionExclusionIndicator = collectionExclusionIndicator;
  }

  public CollectionDisputeUpdate disputePrime(String disputePrime) {
    this.disputePrime = disputePrime;
    return this;
  }

   /**
   * Collection dispute prime.
   * @return disputePrime
  **/
  @ApiModelProperty(value = "Collection dispute prime.")
  public String getDisputePrime() {
    return disputePrime;
  }

  public void setDisputePrime(String disputePrime) {
    this.disputePrime = disputePrime;
  }

  public CollectionDisputeUpdate disputeReason(String disputeReason) {
    this.disputeReason = disputeReason;
    return this;
  }

   /**
   * Collection dispute reason.
   * @return disputeReason
  **/
  @ApiModelProperty(value = "Collection dispute reason.")
  public String getDisputeReason() {
    return disputeReason;
  }

  public void setDisputeReason(String disputeReason) {
    this.disputeReason = disputeReason;
  }

  public CollectionDisputeUpdate product(String product) {
    this.product = product;
    return this;
  }

   /**
   * Collection dispute product.
   * @return product
  **/
  @ApiModelProperty(value = "Collection dispute product.")
  public String getProduct() {
    return product;
  }

  public void setProduct(String product) {
    this.product = product;
  }

  public CollectionDisputeUpdate status(String status) {
    this.status = status;
    return this;
  }

   /**
   * Current collection dispute&#39;s status.
   * @return status
  **/
  @ApiModelProperty(value = "Current collection dispute's status.")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public CollectionDisputeUpdate statusReason(String statusReason) {
    this.statusReason = statusReason;
    return this;
  }

   /**
   * Collection dispute status reason.
   * @return statusReason
  **/
  @ApiModelProperty(value = "Collection dispute status reason.")
  public String getStatusReason() {
    return statusReason;
  }

  public void setStatusReason(String statusReason) {
    this.statusReason = statusReason;
  }


  /**
   * Value equality over all fourteen fields, each compared with Objects.equals so that two nulls
   * count as a match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes rather than using instanceof, so a subclass instance never
    // equals a plain CollectionDisputeUpdate, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectionDisputeUpdate collectionDisputeUpdate = (CollectionDisputeUpdate) o;
    // The Double fields are compared with Double.equals, so NaN matches NaN while 0.0 and -0.0
    // differ. Amounts of 10.0 and 10.00 parse to the same double and compare equal.
    return Objects.equals(this.id, collectionDisputeUpdate.id) &&
        Objects.equals(this.adjustmentToDate, collectionDisputeUpdate.adjustmentToDate) &&
        Objects.equals(this.amount, collectionDisputeUpdate.amount) &&
        Objects.equals(this.billingAdjustmentRequestId, collectionDisputeUpdate.billingAdjustmentRequestId) &&
        Objects.equals(this.channel, collectionDisputeUpdate.channel) &&
        Objects.equals(this.chargeType, collectionDisputeUpdate.chargeType) &&
        Objects.equals(this.comment, collectionDisputeUpdate.comment) &&
        Objects.equals(this.customerEmail, collectionDisputeUpdate.customerEmail) &&
        Objects.equals(this.collectionExclusionIndicator, collectionDisputeUpdate.collectionExclusionIndicator) &&
        Objects.equals(this.disputePrime, collectionDisputeUpdate.disputePrime) &&
        Objects.equals(this.disputeReason, collectionDisputeUpdate.disputeReason) &&
        Objects.equals(this.product, collectionDisputeUpdate.product) &&
        Objects.equals(this.status, collectionDisputeUpdate.status) &&
        Objects.equals(this.statusReason, collectionDisputeUpdate.statusReason);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, which keeps equal objects producing equal
    // hash codes. Objects.hash combines the values in argument order, so reordering the arguments
    // changes the value but not correctness.
    return Objects.hash(id, adjustmentToDate, amount, billingAdjustmentRequestId, channel, chargeType, comment, customerEmail, collectionExclusionIndicator, disputePrime, disputeReason, product, status, statusReason);
  }


  @Override
  public String toString() {
    // Builds a multi-line text form: a class header line, one "name: value" line per field
    // indented four spaces, then a closing brace line.
    StringBuilder sb = new StringBuilder();
    sb.append("class CollectionDisputeUpdate {\n");
    
    // Fields appear in declaration order, the same order used by equals and hashCode.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    adjustmentToDate: ").append(toIndentedString(adjustmentToDate)).append("\n");
    sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
    sb.append("    billingAdjustmentRequestId: ").append(toIndentedString(billingAdjustmentRequestId)).append("\n");
    // Nested objects such as channel print their own toString through toIndentedString, so their
    // inner lines sit one level deeper than this object's fields.
    sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
    sb.append("    chargeType: ").append(toIndentedString(chargeType)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    customerEmail: ").append(toIndentedString(customerEmail)).append("\n");
    sb.append("    collectionExclusionIndicator: ").append(toIndentedString(collectionExclusionIndicator)).append("\n");
    sb.append("    disputePrime: ").append(toIndentedString(disputePrime)).append("\n");
    sb.append("    disputeReason: ").append(toIndentedString(disputeReason)).append("\n");
    sb.append("    product: ").append(toIndentedString(product)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    statusReason: ").append(toIndentedString(statusReason)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the word null instead of making toString throw.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline and leaves the first line alone, because the caller
    // has already indented it. For example, "a {\n  b: 1\n}" becomes "a {\n      b: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
