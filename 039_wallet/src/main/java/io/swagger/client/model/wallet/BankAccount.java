package io.swagger.client.model.wallet;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Details of an Amazon SW bank account, used to hold money earned by a SW customer by selling items. NOTE: Not including account_links, short cut links to the account balance and transactions -> since not mandatory 
 */
@ApiModel(description = "Details of an Amazon SW bank account, used to hold money earned by a SW customer by selling items. NOTE: Not including account_links, short cut links to the account balance and transactions -> since not mandatory ")

public class BankAccount {
  @SerializedName("accountId")
  private String accountId = null;

  @SerializedName("accountHolderName")
  private String accountHolderName = null;

  @SerializedName("bankAccountNumberFormat")
  private BankAccountNumberFormat bankAccountNumberFormat = null;

  @SerializedName("bankName")
  private String bankName = null;

  @SerializedName("bankAccountOwnershipType")
  private BankAccountOwnershipType bankAccountOwnershipType = null;

  @SerializedName("routingNumber")
  private String routingNumber = null;

  @SerializedName("bankNumberFormat")
  private BankNumberFormat bankNumberFormat = null;

  @SerializedName("accountCountryCode")
  private String accountCountryCode = null;

  @SerializedName("accountCurrency")
  private String accountCurrency = null;

  /**
   * Kept as a String, like routingNumber, so leading zeros survive. As a number, "000" would
   * become 0 and "026009593" would lose its first digit.
   */
  @SerializedName("bankAccountNumberTail")
  private String bankAccountNumberTail = null;

  @SerializedName("bankAccountHolderStatus")
  private BankAccountHolderStatus bankAccountHolderStatus = null;

  /**
   * Fluent setters return this so calls can chain, e.g. new
   * BankAccount().accountId(id).bankName(name). Each one has a void set counterpart that assigns
   * the same field. No value is checked here, so a property marked required may still be null.
   */
  public BankAccount accountId(String accountId) {
    this.accountId = accountId;
    return this;
  }

   /**
   * The unique identifier provided by Amazon to identify the account 
   * @return accountId
  **/
  @ApiModelProperty(example = "amzn1.account.AGUGL2EM3ZHYSRJWH2UCRPIM5JFQ", value = "The unique identifier provided by Amazon to identify the account ")
  public String getAccountId() {
    return accountId;
  }

  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  public BankAccount accountHolderName(String accountHolderName) {
    this.accountHolderName = accountHolderName;
    return this;
  }

   /**
   * BankAccount holder's name (expected to be Amazon customer) 
   * @return accountHolderName
  **/
  @ApiModelProperty(example = "John Doe", required = true, value = "BankAccount holder's name (expected to be Amazon customer) ")
  public String getAccountHolderName() {
    return accountHolderName;
  }

  public void setAccountHolderName(String accountHolderName) {
    this.accountHolderName = accountHolderName;
  }

  public BankAccount bankAccountNumberFormat(BankAccountNumberFormat bankAccountNumberFormat) {
    this.bankAccountNumberFormat = bankAccountNumberFormat;
    return this;
  }

   /**
   * Format in which the Bank BankAccount is provided 
   * @return bankAccountNumberFormat
  **/
  @ApiModelProperty(required = true, value = "Format in which the Bank BankAccount is provided ")
  public BankAccountNumberFormat getBankAccountNumberFormat() {
    return bankAccountNumberFormat;
  }

  public void setBankAccountNumberFormat(BankAccountNumberFormat bankAccountNumberFormat) {
    this.bankAccountNumberFormat = bankAccountNumberFormat;
  }

  public BankAccount bankName(String bankName) {
    this.bankName = bankName;
    return this;
  }

   /**
   * The name of the bank, for all Amazon Seller Wallet account the value will be Amazon Seller Wallet 
   * @return bankName
  **/
  @ApiModelProperty(example = "Bank Of America", value = "The name of the bank, for all Amazon Seller Wallet account the value will be Amazon Seller Wallet ")
  public String getBankName() {
    return bankName;
  }

  public void setBankName(String bankName) {
    this.bankName = bankName;
  }

  public BankAccount bankAccountOwnershipType(BankAccountOwnershipType bankAccountOwnershipType) {
    this.bankAccountOwnershipType = bankAccountOwnershipType;
    return this;
  }

   /**
   * Type of the Bank BankAccount is provided, for all Amazon Seller Wallet account the value will be SELF 
   * @return bankAccountOwnershipType
  **/
  @ApiModelProperty(required = true, value = "Type of the Bank BankAccount is provided, for all Amazon Seller Wallet account the value will be SELF ")
  public BankAccountOwnershipType getBankAccountOwnershipType() {
    return bankAccountOwnershipType;
  }

  public void setBankAccountOwnershipType(BankAccountOwnershipType bankAccountOwnershipType) {
    this.bankAccountOwnershipType = bankAccountOwnershipType;
  }

  public BankAccount routingNumber(String routingNumber) {
    this.routingNumber = routingNumber;
    return this;
  }

   /**
   * Routing number for automated clearing house transfers, for all Amazon Seller Wallet account the value will be denoted by nine cosecutive 0&#39;s,  
   * @return routingNumber
  **/
  @ApiModelProperty(example = "026009593", required = true, value = "Routing number for automated clearing house transfers, for all Amazon Seller Wallet account the value will be denoted by nine cosecutive 0's,  ")
  public String getRoutingNumber() {
    return routingNumber;
  }

  public void setRoutingNumber(String routingNumber) {
    this.routingNumber = routingNumber;
  }

  public BankAccount bankNumberFormat(BankNumberFormat bankNumberFormat) {
    this.bankNumberFormat = bankNumberFormat;
    return this;
  }

   /**
   * Bank account number format or routing number type. 
   * @return bankNumberFormat
  **/
  @ApiModelProperty(required = true, value = "Bank account number format or routing number type. ")
  public BankNumberFormat getBankNumberFormat() {
    return bankNumberFormat;
  }

  public void setBankNumberFormat(BankNumberFormat bankNumberFormat) {
    this.bankNumberFormat = bankNumberFormat;
  }

  public BankAccount accountCountryCode(String accountCountryCode) {
    this.accountCountryCode = accountCountryCode;
    return this;
  }

   /**
   * The two digit country code, in ISO 3166 format. 
   * @return accountCountryCode
  **/
  @ApiModelProperty(example = "US", required = true, value = "The two digit country code, in ISO 3166 format. ")
  public String getAccountCountryCode() {
    return accountCountryCode;
  }

  public void setAccountCountryCode(String accountCountryCode) {
    this.accountCountryCode = accountCountryCode;
  }

  public BankAccount accountCurrency(String accountCurrency) {
    this.accountCurrency = accountCurrency;
    return this;
  }

   /**
   * BankAccount currency code in ISO 4217 format 
   * @return accountCurrency
  **/
  @ApiModelProperty(example = "USD", required = true, value = "BankAccount currency code in ISO 4217 format ")
  public String getAccountCurrency() {
    return accountCurrency;
  }

  public void setAccountCurrency(String accountCurrency) {
    this.accountCurrency = accountCurrency;
  }

  public BankAccount bankAccountNumberTail(String bankAccountNumberTail) {
    this.bankAccountNumberTail = bankAccountNumberTail;
    return this;
  }

   /**
   * Last 3 digit of the bank account number, for all Amazon Seller Wallet account the value will be three consecutive 0&#39;s 
   * @return bankAccountNumberTail
  **/
  @ApiModelProperty(example = "666", required = true, value = "Last 3 digit of the bank account number, for all Amazon Seller Wallet account the value will be three consecutive 0's ")
  public String getBankAccountNumberTail() {
    return bankAccountNumberTail;
  }

  public void setBankAccountNumberTail(String bankAccountNumberTail) {
    this.bankAccountNumberTail = bankAccountNumberTail;
  }

  public BankAccount bankAccountHolderStatus(BankAccountHolderStatus bankAccountHolderStatus) {
    this.bankAccountHolderStatus = bankAccountHolderStatus;
    return this;
  }

   /**
   * Bank account holder compliance status 
   * @return bankAccountHolderStatus
  **/
  @ApiModelProperty(value = "Bank account holder compliance status ")
  public BankAccountHolderStatus getBankAccountHolderStatus() {
    return bankAccountHolderStatus;
  }

  public void setBankAccountHolderStatus(BankAccountHolderStatus bankAccountHolderStatus) {
    this.bankAccountHolderStatus = bankAccountHolderStatus;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass() rather than instanceof, so an instance of a subclass is never equal to a
    // plain BankAccount, in either direction.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BankAccount bankAccount = (BankAccount) o;
    // Compares all eleven fields with Objects.equals, so two nulls count as equal. A field added
    // to the class must also be added here, in hashCode and in toString. Otherwise equal objects
    // could hash differently or print alike while differing.
    return Objects.equals(this.accountId, bankAccount.accountId) &&
        Objects.equals(this.accountHolderName, bankAccount.accountHolderName) &&
        Objects.equals(this.bankAccountNumberFormat, bankAccount.bankAccountNumberFormat) &&
        Objects.equals(this.bankName, bankAccount.bankName) &&
        Objects.equals(this.bankAccountOwnershipType, bankAccount.bankAccountOwnershipType) &&
        Objects.equals(this.routingNumber, bankAccount.routingNumber) &&
        Objects.equals(this.bankNumberFormat, bankAccount.bankNumberFormat) &&
        Objects.equals(this.accountCountryCode, bankAccount.accountCountryCode) &&
        Objects.equals(this.accountCurrency, bankAccount.accountCurrency) &&
        Objects.equals(this.bankAccountNumberTail, bankAccount.bankAccountNumberTail) &&
        Objects.equals(this.bankAccountHolderStatus, bankAccount.bankAccountHolderStatus);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, so equal objects give equal hashes. The object is mutable.
    // Changing a field after it is stored in a HashSet or used as a HashMap key leaves it in the
    // wrong bucket.
    return Objects.hash(accountId, accountHolderName, bankAccountNumberFormat, bankName, bankAccountOwnershipType, routingNumber, bankNumberFormat, accountCountryCode, accountCurrency, bankAccountNumberTail, bankAccountHolderStatus);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Prints every field by name, one per line, between braces. A null field prints as the word
    // null.
    sb.append("class BankAccount {\n");
    
    sb.append("    accountId: ").append(toIndentedString(accountId)).append("\n");
    sb.append("    accountHolderName: ").append(toIndentedString(accountHolderName)).append("\n");
    sb.append("    bankAccountNumberFormat: ").append(toIndentedString(bankAccountNumberFormat)).append("\n");
    sb.append("    bankName: ").append(toIndentedString(bankName)).append("\n");
    sb.append("    bankAccountOwnershipType: ").append(toIndentedString(bankAccountOwnershipType)).append("\n");
    sb.append("    routingNumber: ").append(toIndentedString(routingNumber)).append("\n");
    sb.append("    bankNumberFormat: ").append(toIndentedString(bankNumberFormat)).append("\n");
    sb.append("    accountCountryCode: ").append(toIndentedString(accountCountryCode)).append("\n");
    sb.append("    accountCurrency: ").append(toIndentedString(accountCurrency)).append("\n");
    sb.append("    bankAccountNumberTail: ").append(toIndentedString(bankAccountNumberTail)).append("\n");
    sb.append("    bankAccountHolderStatus: ").append(toIndentedString(bankAccountHolderStatus)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null becomes the text "null" instead of calling toString on null.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines of a multi-line value so they line up under its label: "a\nb"
    // becomes "a\n    b". The first line gets no indent because it follows the label on the same
    // line.
    return o.toString().replace("\n", "\n    ");
  }

}
