/*
 * Holds the request body for creating a collection suppression: a billing account reference, a
 * channel, a reason and an effective date range. Gson maps each field to and from the JSON key
 * named in its annotation. Callers fill it through chaining methods that set a field and return
 * the same instance, or through plain setters. Nothing here enforces the fields marked required,
 * and every field starts as null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Collection suppression create. Skipped properties: id, href, @schemaLocation, @baseType, @type.")
public class CollectionSuppressionCreate {
  /**
   * The JSON key comes from this annotation, so renaming the Java field leaves the wire format
   * unchanged.
   */
  @SerializedName("billingAccountRef")
  private EntityRef billingAccountRef = null;

  @SerializedName("channel")
  private TelusChannel channel = null;

  @SerializedName("reason")
  private String reason = null;

  @SerializedName("effectiveDateRange")
  private DatePeriod effectiveDateRange = null;

  /**
   * Returns this so calls chain, e.g. new
   * CollectionSuppressionCreate().billingAccountRef(ref).reason("x") sets two fields in one
   * expression.
   */
  public CollectionSuppressionCreate billingAccountRef(EntityRef billingAccountRef) {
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

  public CollectionSuppressionCreate channel(TelusChannel channel) {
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

  public CollectionSuppressionCreate reason(String reason) {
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

  public CollectionSuppressionCreate effectiveDateRange(DatePeriod effectiveDateRange) {
    this.effectiveDateRange = effectiveDateRange;
    return this;
  }

   /**
   * Get effectiveDateRange
   * @return effectiveDateRange
  **/
  @ApiModelProperty(required = true, value = "")
  public DatePeriod getEffectiveDateRange() {
    return effectiveDateRange;
  }

  public void setEffectiveDateRange(DatePeriod effectiveDateRange) {
    this.effectiveDateRange = effectiveDateRange;
  }


  /**
   * Uses getClass rather than instanceof, so a subclass instance never equals a plain one even
   * with the same values; Objects.equals lets two null fields match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectionSuppressionCreate collectionSuppressionCreate = (CollectionSuppressionCreate) o;
    return Objects.equals(this.billingAccountRef, collectionSuppressionCreate.billingAccountRef) &&
        Objects.equals(this.channel, collectionSuppressionCreate.channel) &&
        Objects.equals(this.reason, collectionSuppressionCreate.reason) &&
        Objects.equals(this.effectiveDateRange, collectionSuppressionCreate.effectiveDateRange);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the four fields equals compares, so equal objects hash alike; changing one
    // method without the other breaks use as a map key.
    return Objects.hash(billingAccountRef, channel, reason, effectiveDateRange);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CollectionSuppressionCreate {\n");
    
    // Every value goes through toIndentedString so a nested model's multi-line text stays indented
    // under its label.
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
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline of the nested text, e.g. "a\nb" becomes "a\n    b"; the
    // first line needs none because it follows the label.
    return o.toString().replace("\n", "\n    ");
  }
}
