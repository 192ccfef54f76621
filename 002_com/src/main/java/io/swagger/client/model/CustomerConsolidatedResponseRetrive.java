/*
 * Carries a customer response with four nested parts, each read from a JSON key by Gson: customer,
 * customer_accounts, funding_accounts and payments. Parts are set either with fluent methods that
 * return this for chaining or with plain setters, and getters return the stored references.
 * equals, hashCode and toString agree on the same four fields, so objects that compare equal also
 * share a hash and a printed form.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * CustomerConsolidatedResponseRetrive
 */

public class CustomerConsolidatedResponseRetrive   {
  /**
   * Each part defaults to null. A part whose key is absent from the JSON therefore reads back as
   * null.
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
   * Fluent setter: it assigns the part and returns the same object, e.g. new
   * CustomerConsolidatedResponseRetrive().customer(c).fundingAccounts(f).
   */
  public CustomerConsolidatedResponseRetrive customer(InlineResponse201Customer customer) {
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
   * Replaces the stored part with the given reference, null allowed, and checks nothing.
   */
  public void setCustomer(InlineResponse201Customer customer) {
    this.customer = customer;
  }

  public CustomerConsolidatedResponseRetrive customerAccounts(InlineResponse201CustomerAccounts customerAccounts) {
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

  public CustomerConsolidatedResponseRetrive fundingAccounts(InlineResponse201FundingAccounts fundingAccounts) {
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

  public CustomerConsolidatedResponseRetrive payments(InlineResponse201Payments payments) {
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
    // Matching on getClass rather than instanceof means a subclass instance is never equal to this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CustomerConsolidatedResponseRetrive customerConsolidatedResponseRetrive = (CustomerConsolidatedResponseRetrive) o;
    // Two nulls count as equal under Objects.equals. Non-null parts are compared by their own
    // equals.
    return Objects.equals(this.customer, customerConsolidatedResponseRetrive.customer) &&
        Objects.equals(this.customerAccounts, customerConsolidatedResponseRetrive.customerAccounts) &&
        Objects.equals(this.fundingAccounts, customerConsolidatedResponseRetrive.fundingAccounts) &&
        Objects.equals(this.payments, customerConsolidatedResponseRetrive.payments);
  }

  @Override
  public int hashCode() {
    // Hashes the four fields equals compares, so equal responses get equal hashes.
    return Objects.hash(customer, customerAccounts, fundingAccounts, payments);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Writes one line per part under the class name and closes with a brace.
    sb.append("class CustomerConsolidatedResponseRetrive {\n");
    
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
    // Null parts print as the word null, so printing never throws on an unset part.
    if (o == null) {
      return "null";
    }
    // Every newline inside a part's own text gains four spaces, so "x\ny" prints as "x\n    y"
    // under its field label.
    return o.toString().replace("\n", "\n    ");
  }
  
}
