/*
 * Holds a subset of the make-payment fields as a mutable Gson bean: payer, payee, verification
 * code, funding account and customer account, with the same JSON keys and types that
 * PaymentMakePaymentBase uses for them. Each field starts as null and is set by a chaining method
 * that returns this or by a void setter. equals, hashCode and toString cover all five fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

public class PaymentMakePaymentFields   {
  @SerializedName("payer")
  private InlineResponse201PaymentsPayer payer = null;

  @SerializedName("payee")
  private InlineResponse201PaymentsPayee payee = null;

  /**
   * A BigDecimal, so it is written as a JSON number; null leaves the code unset.
   */
  @SerializedName("verification_code")
  private BigDecimal verificationCode = null;

  @SerializedName("funding_account")
  private PaymentsFundingAccount fundingAccount = null;

  @SerializedName("customer_account")
  private PaymentsFundingAccount customerAccount = null;

  /**
   * Stores the given payer by reference and returns this, so calls chain, e.g. new
   * PaymentMakePaymentFields().payer(p).payee(q).
   */
  public PaymentMakePaymentFields payer(InlineResponse201PaymentsPayer payer) {
    this.payer = payer;
    return this;
  }

   /**
   * Get payer
   * @return payer
  **/
  @ApiModelProperty(example = "null", value = "")
  public InlineResponse201PaymentsPayer getPayer() {
    return payer;
  }

  public void setPayer(InlineResponse201PaymentsPayer payer) {
    this.payer = payer;
  }

  public PaymentMakePaymentFields payee(InlineResponse201PaymentsPayee payee) {
    this.payee = payee;
    return this;
  }

   /**
   * Get payee
   * @return payee
  **/
  @ApiModelProperty(example = "null", value = "")
  public InlineResponse201PaymentsPayee getPayee() {
    return payee;
  }

  public void setPayee(InlineResponse201PaymentsPayee payee) {
    this.payee = payee;
  }

  public PaymentMakePaymentFields verificationCode(BigDecimal verificationCode) {
    this.verificationCode = verificationCode;
    return this;
  }

   /**
   * Get verificationCode
   * @return verificationCode
  **/
  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getVerificationCode() {
    return verificationCode;
  }

  public void setVerificationCode(BigDecimal verificationCode) {
    this.verificationCode = verificationCode;
  }

  public PaymentMakePaymentFields fundingAccount(PaymentsFundingAccount fundingAccount) {
    this.fundingAccount = fundingAccount;
    return this;
  }

   /**
   * Get fundingAccount
   * @return fundingAccount
  **/
  @ApiModelProperty(example = "null", value = "")
  public PaymentsFundingAccount getFundingAccount() {
    return fundingAccount;
  }

  /**
   * Writes the same field as fundingAccount(...); the last call wins.
   */
  public void setFundingAccount(PaymentsFundingAccount fundingAccount) {
    this.fundingAccount = fundingAccount;
  }

  public PaymentMakePaymentFields customerAccount(PaymentsFundingAccount customerAccount) {
    this.customerAccount = customerAccount;
    return this;
  }

   /**
   * Get customerAccount
   * @return customerAccount
  **/
  @ApiModelProperty(example = "null", value = "")
  public PaymentsFundingAccount getCustomerAccount() {
    return customerAccount;
  }

  public void setCustomerAccount(PaymentsFundingAccount customerAccount) {
    this.customerAccount = customerAccount;
  }


  /**
   * Equality holds only for the exact same class, with all five fields equal under Objects.equals,
   * which counts two nulls as equal; two new beans are therefore equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PaymentMakePaymentFields paymentMakePaymentFields = (PaymentMakePaymentFields) o;
    return Objects.equals(this.payer, paymentMakePaymentFields.payer) &&
        Objects.equals(this.payee, paymentMakePaymentFields.payee) &&
        Objects.equals(this.verificationCode, paymentMakePaymentFields.verificationCode) &&
        Objects.equals(this.fundingAccount, paymentMakePaymentFields.fundingAccount) &&
        Objects.equals(this.customerAccount, paymentMakePaymentFields.customerAccount);
  }

  /**
   * Uses the same five fields as equals, so equal beans hash alike; changing a field while the
   * bean is a hash key would make the bean unreachable under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(payer, payee, verificationCode, fundingAccount, customerAccount);
  }


  /**
   * Prints one field per line inside "class PaymentMakePaymentFields {" and "}", so nested account
   * objects appear indented under their labels.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PaymentMakePaymentFields {\n");
    
    sb.append("    payer: ").append(toIndentedString(payer)).append("\n");
    sb.append("    payee: ").append(toIndentedString(payee)).append("\n");
    sb.append("    verificationCode: ").append(toIndentedString(verificationCode)).append("\n");
    sb.append("    fundingAccount: ").append(toIndentedString(fundingAccount)).append("\n");
    sb.append("    customerAccount: ").append(toIndentedString(customerAccount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints null fields as the word null instead of calling toString on them.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so a nested object's inner lines sit one level deeper
    // than its label.
    return o.toString().replace("\n", "\n    ");
  }

}
