/*
 * Carries a combined customer response made of four nested parts: the customer, customer accounts,
 * funding accounts and payments. Gson fills each part from its snake_case JSON key. Fluent methods
 * set a part and return this so calls chain, while setters and getters store and return plain
 * references. equals, hashCode and toString all cover the same four fields, so equal objects hash
 * alike and print alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * CustomerConsolidatedResponseBase
 */

public class CustomerConsolidatedResponseBase   {
  /**
   * All four parts start null, so when a key is missing from the JSON, that getter returns null.
   */
  @SerializedName("customer")
  private InlineResponse201Customer customer = null;

  @SerializedName("customer_accounts")
  private InlineResponse201CustomerAccounts customerAccounts = null;

  @SerializedName("funding_accounts")
  private InlineResponse201FundingAccounts fundingAccounts = null;

  @SerializedName("payments")
  private InlineResponse201Payments payments = null;

  /**
   * Fluent setter: it stores the reference and returns this, e.g. new
   * CustomerConsolidatedResponseBase().customer(c).payments(p).
   */
  public CustomerConsolidatedResponseBase customer(InlineResponse201Customer customer) {
    this.customer = customer;
    return this;
  }

   /**
   * Get customer
   * @return customer
  **/
  @ApiModelProperty(example = "null", value = "")
  public InlineResponse201Customer getCustomer() {
    return customer;
  }

  /**
   * Stores the given reference, null included, with no copying or checks.
   */
  public void setCustomer(InlineResponse201Customer customer) {
    this.customer = customer;
  }

  public CustomerConsolidatedResponseBase customerAccounts(InlineResponse201CustomerAccounts customerAccounts) {
    this.customerAccounts = customerAccounts;
    return this;
  }

   /**
   * Get customerAccounts
   * @return customerAccounts
  **/
  @ApiModelProperty(example = "null", value = "")
  public InlineResponse201CustomerAccounts getCustomerAccounts() {
    return customerAccounts;
  }

  public void setCustomerAccounts(InlineResponse201CustomerAccounts customerAccounts) {
    this.customerAccounts = customerAccounts;
  }

  public CustomerConsolidatedResponseBase fundingAccounts(InlineResponse201FundingAccounts fundingAccounts) {
    this.fundingAccounts = fundingAccounts;
    return this;
  }

   /**
   * Get fundingAccounts
   * @return fundingAccounts
  **/
  @ApiModelProperty(example = "null", value = "")
  public InlineResponse201FundingAccounts getFundingAccounts() {
    return fundingAccounts;
  }

  public void setFundingAccounts(InlineResponse201FundingAccounts fundingAccounts) {
    this.fundingAccounts = fundingAccounts;
  }

  public CustomerConsolidatedResponseBase payments(InlineResponse201Payments payments) {
    this.payments = payments;
    return this;
  }

   /**
   * Get payments
   * @return payments
  **/
  @ApiModelProperty(example = "null", value = "")
  public InlineResponse201Payments getPayments() {
    return payments;
  }

  public void setPayments(InlineResponse201Payments payments) {
    this.payments = payments;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass equality keeps subclass instances from ever comparing equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CustomerConsolidatedResponseBase customerConsolidatedResponseBase = (CustomerConsolidatedResponseBase) o;
    // Objects.equals treats two null parts as equal, and it compares non-null parts with their own
    // equals.
    return Objects.equals(this.customer, customerConsolidatedResponseBase.customer) &&
        Objects.equals(this.customerAccounts, customerConsolidatedResponseBase.customerAccounts) &&
        Objects.equals(this.fundingAccounts, customerConsolidatedResponseBase.fundingAccounts) &&
        Objects.equals(this.payments, customerConsolidatedResponseBase.payments);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, in a fixed order, so the hashCode contract holds.
    return Objects.hash(customer, customerAccounts, fundingAccounts, payments);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds a multi-line text with one indented line per part, closed by a brace.
    sb.append("class CustomerConsolidatedResponseBase {\n");
    
    sb.append("    customer: ").append(toIndentedString(customer)).append("\n");
    sb.append("    customerAccounts: ").append(toIndentedString(customerAccounts)).append("\n");
    sb.append("    fundingAccounts: ").append(toIndentedString(fundingAccounts)).append("\n");
    sb.append("    payments: ").append(toIndentedString(payments)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null part prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Pushes every line after the first of a nested part's text four spaces right, so "x\ny"
    // becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
  
}
