/*
 * Holds the request body for updating a collection suppression: the same fields as the create body
 * plus an integer id naming the suppression to change. Gson maps each field to the JSON key in its
 * annotation, and callers set values through chaining methods that return this or through plain
 * setters. Only id and channel are annotated as required, yet nothing here enforces that.
 * Equality, hashing and the text form each read all five fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Collection suppression update. Skipped properties: href, @schemaLocation, @baseType, @type.")
public class CollectionSuppressionUpdate {
  /**
   * Integer rather than int, so an id never set stays null instead of reading as zero.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("billingAccountRef")
  private EntityRef billingAccountRef = null;

  @SerializedName("channel")
  private TelusChannel channel = null;

  @SerializedName("reason")
  private String reason = null;

  @SerializedName("effectiveDateRange")
  private DatePeriod effectiveDateRange = null;

  /**
   * Returns this so calls chain, e.g. new CollectionSuppressionUpdate().id(7).reason("x") sets two
   * fields in one expression.
   */
  public CollectionSuppressionUpdate id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Unique identifier of a collection suppression.
   * @return id
  **/
  @ApiModelProperty(required = true, value = "Unique identifier of a collection suppression.")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  /**
   * Unlike the create body, the getter's annotation does not mark this reference required, so an
   * update may leave it null.
   */
  public CollectionSuppressionUpdate billingAccountRef(EntityRef billingAccountRef) {
    this.billingAccountRef = billingAccountRef;
    return this;
  }

   /**
   * Get billingAccountRef
   * @return billingAccountRef
  **/
  @ApiModelProperty(value = "")
  public EntityRef getBillingAccountRef() {
    return billingAccountRef;
  }

  public void setBillingAccountRef(EntityRef billingAccountRef) {
    this.billingAccountRef = billingAccountRef;
  }

  public CollectionSuppressionUpdate channel(TelusChannel channel) {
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

  public CollectionSuppressionUpdate reason(String reason) {
    this.reason = reason;
    return this;
  }

   /**
   * Collection suppression reason.
   * @return reason
  **/
  @ApiModelProperty(value = "Collection suppression reason.")
  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public CollectionSuppressionUpdate effectiveDateRange(DatePeriod effectiveDateRange) {
    this.effectiveDateRange = effectiveDateRange;
    return this;
  }

   /**
   * Get effectiveDateRange
   * @return effectiveDateRange
  **/
  @ApiModelProperty(value = "")
  public DatePeriod getEffectiveDateRange() {
    return effectiveDateRange;
  }

  public void setEffectiveDateRange(DatePeriod effectiveDateRange) {
    this.effectiveDateRange = effectiveDateRange;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectionSuppressionUpdate collectionSuppressionUpdate = (CollectionSuppressionUpdate) o;
    // Objects.equals treats two nulls as equal, so two updates with nothing set compare equal; the
    // getClass check above keeps subclass instances unequal.
    return Objects.equals(this.id, collectionSuppressionUpdate.id) &&
        Objects.equals(this.billingAccountRef, collectionSuppressionUpdate.billingAccountRef) &&
        Objects.equals(this.channel, collectionSuppressionUpdate.channel) &&
        Objects.equals(this.reason, collectionSuppressionUpdate.reason) &&
        Objects.equals(this.effectiveDateRange, collectionSuppressionUpdate.effectiveDateRange);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields equals compares, so equal updates hash alike; a null id is
    // accepted without throwing.
    return Objects.hash(id, billingAccountRef, channel, reason, effectiveDateRange);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CollectionSuppressionUpdate {\n");
    
    // Each field passes through toIndentedString so nested multi-line values stay indented beneath
    // their label.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    billingAccountRef: ").append(toIndentedString(billingAccountRef)).append("\n");
    sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
    sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
    sb.append("    effectiveDateRange: ").append(toIndentedString(effectiveDateRange)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Every newline in the value gains four spaces, so "a\nb" becomes "a\n    b" and lines up
    // inside the braces.
    return o.toString().replace("\n", "\n    ");
  }
}
