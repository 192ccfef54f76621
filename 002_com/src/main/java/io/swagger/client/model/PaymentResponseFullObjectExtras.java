/*
 * Models five payment fields for Gson JSON binding (entry and return dates, a return code and two
 * nested account objects) under the same snake_case keys that PaymentResponseFullObject uses for
 * its last five fields. This class neither extends nor refers to that one, so values move between
 * them only by copying field by field. Fields are written by chained fluent methods or void
 * setters and read by getters, with no checks on any value; equals, hashCode and toString cover
 * all five fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Every field starts null, so an instance built with no calls prints five null lines and equals
 * any other such empty instance.
 */
public class PaymentResponseFullObjectExtras {
  @SerializedName("payment_entry_date")
  private String paymentEntryDate = null;

  @SerializedName("payment_return_date")
  private String paymentReturnDate = null;

  @SerializedName("return_code")
  private String returnCode = null;

  @SerializedName("funding_account")
  private InlineResponse201FundingAccountsList fundingAccount = null;

  @SerializedName("customer_account")
  private InlineResponse201CustomerAccountsList customerAccount = null;

  /**
   * Returns this for chaining, e.g. new
   * PaymentResponseFullObjectExtras().returnCode("abc").paymentEntryDate("2000-01-01") sets both
   * fields in one expression.
   */
  public PaymentResponseFullObjectExtras paymentEntryDate(String paymentEntryDate) {
    this.paymentEntryDate = paymentEntryDate;
    return this;
  }

  /**
   * ISO8601 full-date format, YYYY-MM-DD
   *
   * @return paymentEntryDate
   **/
  @ApiModelProperty(example = "null", value = "ISO8601 full-date format, YYYY-MM-DD")
  public String getPaymentEntryDate() {
    // The date is returned as the stored string; no format check happens on the way in or out.
    return paymentEntryDate;
  }

  public void setPaymentEntryDate(String paymentEntryDate) {
    this.paymentEntryDate = paymentEntryDate;
  }

  public PaymentResponseFullObjectExtras paymentReturnDate(String paymentReturnDate) {
    this.paymentReturnDate = paymentReturnDate;
    return this;
  }

  /**
   * ISO8601 full-date format, YYYY-MM-DD
   *
   * @return paymentReturnDate
   **/
  @ApiModelProperty(example = "null", value = "ISO8601 full-date format, YYYY-MM-DD")
  public String getPaymentReturnDate() {
    return paymentReturnDate;
  }

  public void setPaymentReturnDate(String paymentReturnDate) {
    this.paymentReturnDate = paymentReturnDate;
  }

  public PaymentResponseFullObjectExtras returnCode(String returnCode) {
    this.returnCode = returnCode;
    return this;
  }

  /**
   * The ACH return code or the chargeback code received from Visa/Mastercard, in the event of returned payments.
   *
   * @return returnCode
   **/
  @ApiModelProperty(example = "null", value = "The ACH return code or the chargeback code received from Visa/Mastercard, in the event of returned payments.")
  public String getReturnCode() {
    return returnCode;
  }

  public void setReturnCode(String returnCode) {
    this.returnCode = returnCode;
  }

  public PaymentResponseFullObjectExtras fundingAccount(InlineResponse201FundingAccountsList fundingAccount) {
    this.fundingAccount = fundingAccount;
    return this;
  }

  /**
   * Get fundingAccount
   *
   * @return fundingAccount
   **/
  @ApiModelProperty(example = "null", value = "")
  public InlineResponse201FundingAccountsList getFundingAccount() {
    return fundingAccount;
  }

  public void setFundingAccount(InlineResponse201FundingAccountsList fundingAccount) {
    this.fundingAccount = fundingAccount;
  }

  public PaymentResponseFullObjectExtras customerAccount(InlineResponse201CustomerAccountsList customerAccount) {
    this.customerAccount = customerAccount;
    return this;
  }

  /**
   * Get customerAccount
   *
   * @return customerAccount
   **/
  @ApiModelProperty(example = "null", value = "")
  public InlineResponse201CustomerAccountsList getCustomerAccount() {
    return customerAccount;
  }

  public void setCustomerAccount(InlineResponse201CustomerAccountsList customerAccount) {
    this.customerAccount = customerAccount;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check means an instance never equals a PaymentResponseFullObject, even when all
    // five shared fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PaymentResponseFullObjectExtras paymentResponseFullObjectExtras = (PaymentResponseFullObjectExtras) o;
    // All five fields are compared with Objects.equals, so two null dates count as equal and the
    // nested accounts use their own equals.
    return Objects.equals(this.paymentEntryDate, paymentResponseFullObjectExtras.paymentEntryDate) &&
        Objects.equals(this.paymentReturnDate, paymentResponseFullObjectExtras.paymentReturnDate) &&
        Objects.equals(this.returnCode, paymentResponseFullObjectExtras.returnCode) &&
        Objects.equals(this.fundingAccount, paymentResponseFullObjectExtras.fundingAccount) &&
        Objects.equals(this.customerAccount, paymentResponseFullObjectExtras.customerAccount);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal instances get equal hash codes.
    return Objects.hash(paymentEntryDate, paymentReturnDate, returnCode, fundingAccount, customerAccount);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PaymentResponseFullObjectExtras {\n");

    sb.append("    paymentEntryDate: ").append(toIndentedString(paymentEntryDate)).append("\n");
    sb.append("    paymentReturnDate: ").append(toIndentedString(paymentReturnDate)).append("\n");
    sb.append("    returnCode: ").append(toIndentedString(returnCode)).append("\n");
    sb.append("    fundingAccount: ").append(toIndentedString(fundingAccount)).append("\n");
    sb.append("    customerAccount: ").append(toIndentedString(customerAccount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents lines after the first by four spaces, so a nested account's multi-line toString
    // stays under its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
