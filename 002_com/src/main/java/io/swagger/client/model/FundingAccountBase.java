package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class FundingAccountBase {
  /**
   * Every field starts null. With Gson's default settings, null fields are left out when this
   * object is written, so only fields given a value reach the JSON.
   */
  @SerializedName("account_holder_name")
  private String accountHolderName = null;

  @SerializedName("nickname")
  private String nickname = null;

  @SerializedName("account_number")
  private String accountNumber = null;

  @SerializedName("issuer_name")
  private String issuerName = null;

  /**
   * The fluent method and setter store the given object itself without copying it, so later
   * changes to that object show through here.
   */
  @SerializedName("address")
  private CustomersCustomerAddress address = null;

  @SerializedName("aba_routing_number")
  private String abaRoutingNumber = null;

  /**
   * The type of the funding account. For e.g., bank, credit card or debit card.
   */
  public enum AccountTypeEnum {
    @SerializedName("bank")
    BANK("bank"),
    
    @SerializedName("debit_card")
    DEBIT_CARD("debit_card"),
    
    @SerializedName("credit_card")
    CREDIT_CARD("credit_card"),
    
    @SerializedName("cash")
    CASH("cash");

    private String value;

    AccountTypeEnum(String value) {
      this.value = value;
    }    @Override
    public String toString() {
      // Returns the same wire string as the annotation, so toIndentedString and string
      // concatenation show "debit_card", not "DEBIT_CARD".
      return String.valueOf(value);
    }
  }

  @SerializedName("account_type")
  private AccountTypeEnum accountType = null;

  /**
   * The sub type of the funding account. For e.g., a savings account, a checking account, a visa credit card or a visa debit card.
   */
  public enum AccountSubtypeEnum {
    @SerializedName("savings")
    SAVINGS("savings"),
    
    @SerializedName("checking")
    CHECKING("checking"),
    
    @SerializedName("money_market")
    MONEY_MARKET("money_market"),
    
    @SerializedName("visa_credit")
    VISA_CREDIT("visa_credit"),
    
    @SerializedName("mastercard_credit")
    MASTERCARD_CREDIT("mastercard_credit"),
    
    @SerializedName("american_express_credit")
    AMERICAN_EXPRESS_CREDIT("american_express_credit"),
    
    @SerializedName("discover_credit")
    DISCOVER_CREDIT("discover_credit"),
    
    @SerializedName("visa_debit")
    VISA_DEBIT("visa_debit"),
    
    @SerializedName("mastercard_debit")
    MASTERCARD_DEBIT("mastercard_debit"),
    
    @SerializedName("discover_debit")
    DISCOVER_DEBIT("discover_debit");

    private String value;

    AccountSubtypeEnum(String value) {
      this.value = value;
    }    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("account_subtype")
  private AccountSubtypeEnum accountSubtype = null;

  /**
   * Kept as text so leading zeros in the digits survive. Nothing here checks the length or that it
   * holds only digits.
   */
  @SerializedName("card_bin_no")
  private String cardBinNo = null;

  /**
   * Stays null unless set, because this class fills in no default currency.
   */
  @SerializedName("currency_code3d")
  private String currencyCode3d = null;

  /**
   * Stored exactly as given. Nothing here checks the MM/yy shape, e.g. "11/16".
   */
  @SerializedName("expiry_date")
  private String expiryDate = null;

  /**
   * The type of ownership for the funding account. For e.g., personal account indicated as P or corporate/business account indicated as B. This is applicable only in the case of bank accounts.
   */
  public enum AccountHolderTypeEnum {
    /**
     * P and B are the only accepted wire values. Any other string, such as lowercase "p", reads
     * back as null.
     */
    @SerializedName("P")
    P("P"),
    
    @SerializedName("B")
    B("B");

    private String value;

    AccountHolderTypeEnum(String value) {
      this.value = value;
    }    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("account_holder_type")
  private AccountHolderTypeEnum accountHolderType = null;

  /**
   * The flag is carried as a String and passed through unparsed, so any text is accepted.
   */
  @SerializedName("save_for_future_use")
  private String saveForFutureUse = null;

  public enum StatusEnum {
    @SerializedName("active")
    ACTIVE("active"),
    
    @SerializedName("inactive")
    INACTIVE("inactive"),
    
    @SerializedName("frozen")
    FROZEN("frozen"),
    
    @SerializedName("deleted")
    DELETED("deleted"),
    
    @SerializedName("suspended")
    SUSPENDED("suspended"),
    
    @SerializedName("unverified")
    UNVERIFIED("unverified"),
    
    @SerializedName("unusable")
    UNUSABLE("unusable");

    private String value;

    StatusEnum(String value) {
      this.value = value;
    }    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("status")
  private StatusEnum status = null;

  /**
   * Fluent form of the setter that returns this so calls chain, e.g. new
   * FundingAccountBase().accountType(AccountTypeEnum.BANK).accountSubtype(AccountSubtypeEnum.CHECKING).
   * Passing null clears the field.
   */
  public FundingAccountBase accountHolderName(String accountHolderName) {
    this.accountHolderName = accountHolderName;
    return this;
  }

  /**
   * Get accountHolderName
   * @return accountHolderName
   **/
  @ApiModelProperty(example = "null", value = "")
  public String getAccountHolderName() {
    return accountHolderName;
  }

  /**
   * Bean-style setter with the same effect as the fluent method, for code that expects void
   * setters.
   */
  public void setAccountHolderName(String accountHolderName) {
    this.accountHolderName = accountHolderName;
  }

  public FundingAccountBase nickname(String nickname) {
    this.nickname = nickname;
    return this;
  }

  /**
   * Get nickname
   * @return nickname
   **/
  @ApiModelProperty(example = "null", value = "")
  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public FundingAccountBase accountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
    return this;
  }

  /**
   * The number or reference that a customer uses to identify the account. The account could be the customer&#39;s account with the biller or the funding account used to make a payment.
   * @return accountNumber
   **/
  @ApiModelProperty(example = "null", value = "The number or reference that a customer uses to identify the account. The account could be the customer's account with the biller or the funding account used to make a payment.")
  public String getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public FundingAccountBase issuerName(String issuerName) {
    this.issuerName = issuerName;
    return this;
  }

  /**
   * Get issuerName
   * @return issuerName
   **/
  @ApiModelProperty(example = "null", value = "")
  public String getIssuerName() {
    return issuerName;
  }

  public void setIssuerName(String issuerName) {
    this.issuerName = issuerName;
  }

  public FundingAccountBase address(CustomersCustomerAddress address) {
    this.address = address;
    return this;
  }

  /**
   * Get address
   * @return address
   **/
  @ApiModelProperty(example = "null", value = "")
  public CustomersCustomerAddress getAddress() {
    return address;
  }

  public void setAddress(CustomersCustomerAddress address) {
    this.address = address;
  }

  public FundingAccountBase abaRoutingNumber(String abaRoutingNumber) {
    this.abaRoutingNumber = abaRoutingNumber;
    return this;
  }

  /**
   * The ABA/Routing number for the bank account.
   * @return abaRoutingNumber
   **/
  @ApiModelProperty(example = "null", value = "The ABA/Routing number for the bank account.")
  public String getAbaRoutingNumber() {
    return abaRoutingNumber;
  }

  public void setAbaRoutingNumber(String abaRoutingNumber) {
    this.abaRoutingNumber = abaRoutingNumber;
  }

  public FundingAccountBase accountType(AccountTypeEnum accountType) {
    this.accountType = accountType;
    return this;
  }

  /**
   * The type of the funding account. For e.g., bank, credit card or debit card.
   * @return accountType
   **/
  @ApiModelProperty(example = "debit_card", value = "The type of the funding account. For e.g., bank, credit card or debit card.")
  public AccountTypeEnum getAccountType() {
    return accountType;
  }

  public void setAccountType(AccountTypeEnum accountType) {
    this.accountType = accountType;
  }

  public FundingAccountBase accountSubtype(AccountSubtypeEnum accountSubtype) {
    this.accountSubtype = accountSubtype;
    return this;
  }

  /**
   * The sub type of the funding account. For e.g., a savings account, a checking account, a visa credit card or a visa debit card.
   * @return accountSubtype
   **/
  @ApiModelProperty(example = "savings", value = "The sub type of the funding account. For e.g., a savings account, a checking account, a visa credit card or a visa debit card.")
  public AccountSubtypeEnum getAccountSubtype() {
    return accountSubtype;
  }

  public void setAccountSubtype(AccountSubtypeEnum accountSubtype) {
    this.accountSubtype = accountSubtype;
  }

  public FundingAccountBase cardBinNo(String cardBinNo) {
    this.cardBinNo = cardBinNo;
    return this;
  }

  /**
   * The Bank Identification Number (BIN) or the Issuer Identification Number (IIN) for the card. This is the first six digits of the card number.
   * @return cardBinNo
   **/
  @ApiModelProperty(example = "null", value = "The Bank Identification Number (BIN) or the Issuer Identification Number (IIN) for the card. This is the first six digits of the card number.")
  public String getCardBinNo() {
    return cardBinNo;
  }

  public void setCardBinNo(String cardBinNo) {
    this.cardBinNo = cardBinNo;
  }

  public FundingAccountBase currencyCode3d(String currencyCode3d) {
    this.currencyCode3d = currencyCode3d;
    return this;
  }

  /**
   * The three-letter currency code in the ISO4217 format, in uppercase, for the card account. It must be a currency supported by OrbiPay. This defaults to USD.
   * @return currencyCode3d
   **/
  @ApiModelProperty(example = "USD", value = "The three-letter currency code in the ISO4217 format, in uppercase, for the card account. It must be a currency supported by OrbiPay. This defaults to USD.")
  public String getCurrencyCode3d() {
    return currencyCode3d;
  }

  public void setCurrencyCode3d(String currencyCode3d) {
    this.currencyCode3d = currencyCode3d;
  }

  public FundingAccountBase expiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
    return this;
  }

  /**
   * The expiry date for the card. This is to be in the format MM/yy. Only applicable for cards accounts.
   * @return expiryDate
   **/
  @ApiModelProperty(example = "11/16", value = "The expiry date for the card. This is to be in the format MM/yy. Only applicable for cards accounts.")
  public String getExpiryDate() {
    return expiryDate;
  }

  public void setExpiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
  }

  public FundingAccountBase accountHolderType(AccountHolderTypeEnum accountHolderType) {
    this.accountHolderType = accountHolderType;
    return this;
  }

  /**
   * The type of ownership for the funding account. For e.g., personal account indicated as P or corporate/business account indicated as B. This is applicable only in the case of bank accounts.
   * @return accountHolderType
   **/
  @ApiModelProperty(example = "P", value = "The type of ownership for the funding account. For e.g., personal account indicated as P or corporate/business account indicated as B. This is applicable only in the case of bank accounts.")
  public AccountHolderTypeEnum getAccountHolderType() {
    return accountHolderType;
  }

  public void setAccountHolderType(AccountHolderTypeEnum accountHolderType) {
    this.accountHolderType = accountHolderType;
  }

  public FundingAccountBase saveForFutureUse(String saveForFutureUse) {
    this.saveForFutureUse = saveForFutureUse;
    return this;
  }

  /**
   * The flag specifies whether the funding account has been saved for future use or not.
   * @return saveForFutureUse
   **/
  @ApiModelProperty(example = "null", value = "The flag specifies whether the funding account has been saved for future use or not.")
  public String getSaveForFutureUse() {
    return saveForFutureUse;
  }

  public void setSaveForFutureUse(String saveForFutureUse) {
    this.saveForFutureUse = saveForFutureUse;
  }

  public FundingAccountBase status(StatusEnum status) {
    this.status = status;
    return this;
  }

  /**
   * Get status
   * @return status
   **/
  @ApiModelProperty(example = "active", value = "")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }


  /**
   * Two objects are equal only when their classes match exactly and all fourteen fields match,
   * with null equal to null. A subclass instance never equals a base instance, which keeps equals
   * symmetric. Any field added to the class must be added here and in hashCode.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FundingAccountBase fundingAccountBase = (FundingAccountBase) o;
    return Objects.equals(accountHolderName, fundingAccountBase.accountHolderName) &&
        Objects.equals(nickname, fundingAccountBase.nickname) &&
        Objects.equals(accountNumber, fundingAccountBase.accountNumber) &&
        Objects.equals(issuerName, fundingAccountBase.issuerName) &&
        Objects.equals(address, fundingAccountBase.address) &&
        Objects.equals(abaRoutingNumber, fundingAccountBase.abaRoutingNumber) &&
        Objects.equals(accountType, fundingAccountBase.accountType) &&
        Objects.equals(accountSubtype, fundingAccountBase.accountSubtype) &&
        Objects.equals(cardBinNo, fundingAccountBase.cardBinNo) &&
        Objects.equals(currencyCode3d, fundingAccountBase.currencyCode3d) &&
        Objects.equals(expiryDate, fundingAccountBase.expiryDate) &&
        Objects.equals(accountHolderType, fundingAccountBase.accountHolderType) &&
        Objects.equals(saveForFutureUse, fundingAccountBase.saveForFutureUse) &&
        Objects.equals(status, fundingAccountBase.status);
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields that equals compares, so equal objects hash alike. Adding or
    // dropping a field on only one side breaks lookups when the object is used as a map key.
    return Objects.hash(accountHolderName, nickname, accountNumber, issuerName, address, abaRoutingNumber, accountType, accountSubtype, cardBinNo, currencyCode3d, expiryDate, accountHolderType, saveForFutureUse, status);
  }


  @Override
  public String toString() {
    // Prints every field as stored, including accountNumber and abaRoutingNumber.
    StringBuilder sb = new StringBuilder();
    sb.append("class FundingAccountBase {\n");
    
    sb.append("    accountHolderName: ").append(toIndentedString(accountHolderName)).append("\n");
    sb.append("    nickname: ").append(toIndentedString(nickname)).append("\n");
    sb.append("    accountNumber: ").append(toIndentedString(accountNumber)).append("\n");
    sb.append("    issuerName: ").append(toIndentedString(issuerName)).append("\n");
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    abaRoutingNumber: ").append(toIndentedString(abaRoutingNumber)).append("\n");
    sb.append("    accountType: ").append(toIndentedString(accountType)).append("\n");
    sb.append("    accountSubtype: ").append(toIndentedString(accountSubtype)).append("\n");
    sb.append("    cardBinNo: ").append(toIndentedString(cardBinNo)).append("\n");
    sb.append("    currencyCode3d: ").append(toIndentedString(currencyCode3d)).append("\n");
    sb.append("    expiryDate: ").append(toIndentedString(expiryDate)).append("\n");
    sb.append("    accountHolderType: ").append(toIndentedString(accountHolderType)).append("\n");
    sb.append("    saveForFutureUse: ").append(toIndentedString(saveForFutureUse)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word "null" instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Indents every line after the first so a nested object's multi-line toString lines up under
    // its field name. For example, "class A {\n  x: 1\n}" becomes "class A {\n      x: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
