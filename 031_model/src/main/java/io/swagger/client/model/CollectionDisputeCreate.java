/*
 * Carries the fields for creating a collection dispute as a mutable bean that Gson maps to and
 * from JSON by the key in each @SerializedName. Each field can be set either through a chained
 * method that returns the same instance or through a void setter, and both write the same field.
 * Every field starts null except collectionExclusionIndicator, which starts true. equals, hashCode
 * and toString each cover all fourteen fields in the same order, so they stay consistent as long
 * as a new field is added to each of them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Collection dispute create. Skipped properties: id, href, @schemaLocation, @baseType, @type.
 */
@ApiModel(description = "Collection dispute create. Skipped properties: id, href, @schemaLocation, @baseType, @type.")

public class CollectionDisputeCreate {
  @SerializedName("adjustmentToDate")
  private Double adjustmentToDate = null;

  /**
   * Marked required in the annotation, but it is a nullable Double and nothing here checks that it
   * is set; because it is binary floating point, a value such as 0.1 is held approximately.
   */
  @SerializedName("amount")
  private Double amount = null;

  /**
   * Required by the annotation, but it holds whatever EntityRef the caller passes, including null,
   * and equals compares it through EntityRef's own equals.
   */
  @SerializedName("billingAccountRef")
  private EntityRef billingAccountRef = null;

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
   * The only field with a non-null start value: a new instance reports true until the fluent
   * method or the setter replaces it, and either one can replace it with null.
   */
  @SerializedName("collectionExclusionIndicator")
  private Boolean collectionExclusionIndicator = true;

  @SerializedName("disputePrime")
  private String disputePrime = null;

  @SerializedName("disputeReason")
  private String disputeReason = null;

  @SerializedName("product")
  private String product = null;

  /**
   * Free text, unlike the enum-typed status in the billing account reference model, so any string,
   * including an empty one, is accepted and sent unchanged.
   */
  @SerializedName("status")
  private String status = null;

  @SerializedName("statusReason")
  private String statusReason = null;

  public CollectionDisputeCreate adjustmentToDate(Double adjustmentToDate) {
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

  /**
   * Fluent setter: assigns amount and returns this, so e.g. new
   * CollectionDisputeCreate().amount(25.0).disputeReason(r).product(p) fills three fields on one
   * instance.
   */
  public CollectionDisputeCreate amount(Double amount) {
    this.amount = amount;
    return this;
  }

   /**
   * Collection dispute amount.
   * @return amount
  **/
  @ApiModelProperty(required = true, value = "Collection dispute amount.")
  public Double getAmount() {
    return amount;
  }

  public void setAmount(Double amount) {
    this.amount = amount;
  }

  public CollectionDisputeCreate billingAccountRef(EntityRef billingAccountRef) {
    this.billingAccountRef = billingAccountRef;
    return this;
  }

   /**
   * Get billingAccountRef
   * @return billingAccountRef
  **/
  @ApiModelProperty(required = true, value = "")
  public EntityRef getBillingAccountRef() {
    return billingAccountRef;
  }

  public void setBillingAccountRef(EntityRef billingAccountRef) {
    this.billingAccountRef = billingAccountRef;
  }

  public CollectionDisputeCreate billingAdjustmentRequestId(String billingAdjustmentRequestId) {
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

  public CollectionDisputeCreate channel(TelusChannel channel) {
    this.channel = channel;
    return this;
  }

   /**
   * Get channel
   * @return channel
  **/
  @ApiModelProperty(required = true, value = "")
  public TelusChannel getChannel() {
    return channel;
  }

  public void setChannel(TelusChannel channel) {
    this.channel = channel;
  }

  public CollectionDisputeCreate chargeType(String chargeType) {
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

  public CollectionDisputeCreate comment(String comment) {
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

  public CollectionDisputeCreate customerEmail(String customerEmail) {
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

  /**
   * Passing null here clears the default true; after that isCollectionExclusionIndicator returns
   * null.
   */
  public CollectionDisputeCreate collectionExclusionIndicator(Boolean collectionExclusionIndicator) {
    this.collectionExclusionIndicator = collectionExclusionIndicator;
    return this;
  }

   /**
   * Collection exclusion indicator.
   * @return collectionExclusionIndicator
  **/
  @ApiModelProperty(required = true, value = "Collection exclusion indicator.")
  public Boolean isCollectionExclusionIndicator() {
    // Returns the wrapper Boolean, true by default; using it directly in a condition unboxes it
    // and throws NullPointerException only if it was explicitly set to null.
    return collectionExclusionIndicator;
  }

  public void setCollectionExclusionIndicator(Boolean collectionExclusionIndicator) {
    this.collectionExclusionIndicator = collectionExclusionIndicator;
  }

  public CollectionDisputeCreate disputePrime(String disputePrime) {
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

  public CollectionDisputeCreate disputeReason(String disputeReason) {
    this.disputeReason = disputeReason;
    return this;
  }

   /**
   * Collection dispute reason.
   * @return disputeReason
  **/
  @ApiModelProperty(required = true, value = "Collection dispute reason.")
  public String getDisputeReason() {
    return disputeReason;
  }

  public void setDisputeReason(String disputeReason) {
    this.disputeReason = disputeReason;
  }

  public CollectionDisputeCreate product(String product) {
    this.product = product;
    return this;
  }

   /**
   * Collection dispute product.
   * @return product
  **/
  @ApiModelProperty(required = true, value = "Collection dispute product.")
  public String getProduct() {
    return product;
  }

  public void setProduct(String product) {
    this.product = product;
  }

  public CollectionDisputeCreate status(String status) {
    this.status = status;
    return this;
  }

   /**
   * Current collection dispute&#x27;s status.
   * @return status
  **/
  @ApiModelProperty(value = "Current collection dispute's status.")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public CollectionDisputeCreate statusReason(String statusReason) {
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

  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: an object always equals itself, so the field comparison is skipped.
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance never equals a plain instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectionDisputeCreate collectionDisputeCreate = (CollectionDisputeCreate) o;
    // Compares all fourteen fields null-safely; the Double fields go through Double.equals, so 0.0
    // and -0.0 are unequal while two NaN values are equal.
    return Objects.equals(this.adjustmentToDate, collectionDisputeCreate.adjustmentToDate) &&
        Objects.equals(this.amount, collectionDisputeCreate.amount) &&
        Objects.equals(this.billingAccountRef, collectionDisputeCreate.billingAccountRef) &&
        Objects.equals(this.billingAdjustmentRequestId, collectionDisputeCreate.billingAdjustmentRequestId) &&
        Objects.equals(this.channel, collectionDisputeCreate.channel) &&
        Objects.equals(this.chargeType, collectionDisputeCreate.chargeType) &&
        Objects.equals(this.comment, collectionDisputeCreate.comment) &&
        Objects.equals(this.customerEmail, collectionDisputeCreate.customerEmail) &&
        Objects.equals(this.collectionExclusionIndicator, collectionDisputeCreate.collectionExclusionIndicator) &&
        Objects.equals(this.disputePrime, collectionDisputeCreate.disputePrime) &&
        Objects.equals(this.disputeReason, collectionDisputeCreate.disputeReason) &&
        Objects.equals(this.product, collectionDisputeCreate.product) &&
        Objects.equals(this.status, collectionDisputeCreate.status) &&
        Objects.equals(this.statusReason, collectionDisputeCreate.statusReason);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, so two equal instances always produce the same hash
    // code; keep this list and the equals list in step.
    return Objects.hash(adjustmentToDate, amount, billingAccountRef, billingAdjustmentRequestId, channel, chargeType, comment, customerEmail, collectionExclusionIndicator, disputePrime, disputeReason, product, status, statusReason);
  }


  @Override
  public String toString() {
    // Builds one "    name: value" line per field between a "class CollectionDisputeCreate {"
    // header and a closing brace, in the same order as equals.
    StringBuilder sb = new StringBuilder();
    sb.append("class CollectionDisputeCreate {\n");
    
    sb.append("    adjustmentToDate: ").append(toIndentedString(adjustmentToDate)).append("\n");
    sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
    sb.append("    billingAccountRef: ").append(toIndentedString(billingAccountRef)).append("\n");
    sb.append("    billingAdjustmentRequestId: ").append(toIndentedString(billingAdjustmentRequestId)).append("\n");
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
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // An unset field appears as the literal text null rather than throwing when toString is
      // called on it.
      return "null";
    }
    // Adds four spaces after each newline so a nested object's later lines are indented one level
    // under its field name, while its first line stays on the field's line.
    return o.toString().replace("\n", "\n    ");
  }

}
