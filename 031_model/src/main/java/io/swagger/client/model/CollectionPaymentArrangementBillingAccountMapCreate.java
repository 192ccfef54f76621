/*
 * Holds the body that ties one billing account reference to a collection payment arrangement, with
 * fields mapped to JSON by Gson under the names given in each SerializedName. The fluent methods
 * set a field and return this so calls can be chained, while the plain getters and setters serve
 * bean-style access. Equality, hashing and the debug string all read the same two fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Collection payment arrangement billing account map create.")
public class CollectionPaymentArrangementBillingAccountMapCreate {
  @SerializedName("billingAccountRef")
  private EntityRef billingAccountRef = null;

  @SerializedName("validityIndicator")
  private Boolean validityIndicator = true;

  /**
   * Stores the reference as given, with no null check, despite the property being marked required.
   */
  public CollectionPaymentArrangementBillingAccountMapCreate billingAccountRef(EntityRef billingAccountRef) {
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

  public CollectionPaymentArrangementBillingAccountMapCreate validityIndicator(Boolean validityIndicator) {
    this.validityIndicator = validityIndicator;
    return this;
  }

   /**
   * Validity indicator. This property determines if a billing account ref object will be included in the response. This property will not be included in the response.
   * @return validityIndicator
  **/
  @ApiModelProperty(value = "Validity indicator. This property determines if a billing account ref object will be included in the response. This property will not be included in the response.")
  public Boolean isValidityIndicator() {
    return validityIndicator;
  }

  public void setValidityIndicator(Boolean validityIndicator) {
    this.validityIndicator = validityIndicator;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // base instance, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectionPaymentArrangementBillingAccountMapCreate collectionPaymentArrangementBillingAccountMapCreate = (CollectionPaymentArrangementBillingAccountMapCreate) o;
    return Objects.equals(this.billingAccountRef, collectionPaymentArrangementBillingAccountMapCreate.billingAccountRef) &&
        Objects.equals(this.validityIndicator, collectionPaymentArrangementBillingAccountMapCreate.validityIndicator);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects get equal hash codes; null
    // fields are allowed.
    return Objects.hash(billingAccountRef, validityIndicator);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CollectionPaymentArrangementBillingAccountMapCreate {\n");
    
    sb.append("    billingAccountRef: ").append(toIndentedString(billingAccountRef)).append("\n");
    sb.append("    validityIndicator: ").append(toIndentedString(validityIndicator)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field prints as the text null instead of throwing from toString.
      return "null";
    }
    // Indents following lines of a nested value, so "a\nb" becomes "a\n    b" and lines up under
    // its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
