package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Request body for adding a funding account, serialized with Gson. Every field starts as null, and
 * Gson leaves null fields out of the JSON unless the Gson instance is configured to serialize
 * nulls, so an unset field is absent rather than sent as null.
 */
public class FundingAccountAdd {
  @SerializedName("account_holder_name")
  private String accountHolderName = null;

  @SerializedName("nickname")
  private String nickname = null;

  @SerializedName("account_number")
  private String accountNumber = null;

  @SerializedName("issuer_name")
  private String issuerName = null;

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
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Holds the JSON value account_type. Null means the key is omitted from the request.
   */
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
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("account_subtype")
  private AccountSubtypeEnum accountSubtype = null;

  @SerializedName("card_bin_no")
  private String cardBinNo = null;

  /**
   * Nothing in this class fills in a default currency. The field stays null until a caller sets
   * it.
   */
  @SerializedName("currency_code3d")
  private String currencyCode3d = null;

  /**
   * Stored as given with no format check. The documented form MM/yy means "11/16" is November
   * 2016.
   */
  @SerializedName("expiry_date")
  private String expiryDate = null;

  /**
   * The type of ownership for the funding account. For e.g., personal account indicated as P or corporate/business account indicated as B. This is applicable only in the case of bank accounts.
   */
  public enum AccountHolderTypeEnum {
    /**
     * The constant names P and B are themselves the wire values. Personal is P and business is B.
     */
    @SerializedName("P")
    P("P"),
    
    @SerializedName("B")
    B("B");

    private String value;

    AccountHolderTypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("account_holder_type")
  private AccountHolderTypeEnum accountHolderType = null;

  /**
   * This is a free-form String rather than a boolean, so whatever text the caller passes is sent
   * as is.
   */
  @SerializedName("save_for_future_use")
  private String saveForFutureUse = null;

  /**
   * Gets or Sets status
   */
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
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("status")
  private StatusEnum status = null;

  /**
   * Indicates if the funding account can be debited vide ACH, in case the funding account is a Demand Deposit Account (DDA). 
   */
  public enum AchEligibleFlagEnum {
    @SerializedName("Y")
    Y("Y"),
    
    @SerializedName("N")
    N("N");

    private String value;

    AchEligibleFlagEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("ach_eligible_flag")
  private AchEligibleFlagEnum achEligibleFlag = null;

  /**
   * Because this is a BigDecimal, its scale takes part in equality. A value of 321 and a value of
   * 321.0 make two instances unequal even when every other field matches.
   */
  @SerializedName("card_cvv_number")
  private BigDecimal cardCvvNumber = null;

  @SerializedName("comments")
  private String comments = null;

  /**
   * Fluent setters return this so calls can be chained. The void setX methods below set the same
   * field and exist for bean-style access. Both kinds must write the same field.
   */
  public FundingAccountAdd accountHolderName(String accountHolderName) {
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

  public void setAccountHolderName(String accountHolderName) {
    this.accountHolderName = accountHolderName;
  }

  public FundingAccountAdd nickname(String nickname) {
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

  public FundingAccountAdd accountNumber(String accountNumber) {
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

  public FundingAccountAdd issuerName(String issuerName) {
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

  /**
   * Stores the caller's object by reference. Later changes to that address object show up in this
   * request, and they also change its equals and hashCode.
   */
  public FundingAccountAdd address(CustomersCustomerAddress address) {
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

  public FundingAccountAdd abaRoutingNumber(String abaRoutingNumber) {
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

  public FundingAccountAdd accountType(AccountTypeEnum accountType) {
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

  public FundingAccountAdd accountSubtype(AccountSubtypeEnum accountSubtype) {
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

  public FundingAccountAdd cardBinNo(String cardBinNo) {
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

  public FundingAccountAdd currencyCode3d(String currencyCode3d) {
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

  public FundingAccountAdd expiryDate(String expiryDate) {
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

  public FundingAccountAdd accountHolderType(AccountHolderTypeEnum accountHolderType) {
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

  public FundingAccountAdd saveForFutureUse(String saveForFutureUse) {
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

  public FundingAccountAdd status(StatusEnum status) {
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

  public FundingAccountAdd achEligibleFlag(AchEligibleFlagEnum achEligibleFlag) {
    this.achEligibleFlag = achEligibleFlag;
    return this;
  }

   /**
   * Indicates if the funding account can be debited vide ACH, in case the funding account is a Demand Deposit Account (DDA). 
   * @return achEligibleFlag
   **/
  @ApiModelProperty(example = "Y", value = "Indicates if the funding account can be debited vide ACH, in case the funding account is a Demand Deposit Account (DDA). ")
  public AchEligibleFlagEnum getAchEligibleFlag() {
    return achEligibleFlag;
  }

  public void setAchEligibleFlag(AchEligibleFlagEnum achEligibleFlag) {
    this.achEligibleFlag = achEligibleFlag;
  }

  public FundingAccountAdd cardCvvNumber(BigDecimal cardCvvNumber) {
    this.cardCvvNumber = cardCvvNumber;
    return this;
  }

   /**
   * The Card CVV/CVV2 number is conditional and needs to be passed when adding or editing a Card as a funding source.
   * @return cardCvvNumber
   **/
  @ApiModelProperty(example = "321.0", value = "The Card CVV/CVV2 number is conditional and needs to be passed when adding or editing a Card as a funding source.")
  public BigDecimal getCardCvvNumber() {
    return cardCvvNumber;
  }

  public void setCardCvvNumber(BigDecimal cardCvvNumber) {
    this.cardCvvNumber = cardCvvNumber;
  }

  public FundingAccountAdd comments(String comments) {
    this.comments = comments;
    return this;
  }

   /**
   * Get comments
   * @return comments
   **/
  @ApiModelProperty(example = "null", value = "")
  public String getComments() {
    return comments;
  }

  public void setComments(String comments) {
    this.comments = comments;
  }

  /**
   * Equality covers all seventeen fields. A field added to the class must be added here, in
   * hashCode and in toString, or two requests that differ only in that field will compare equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof means an instance of a subclass is never equal to a
    // FundingAccountAdd, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FundingAccountAdd fundingAccountAdd = (FundingAccountAdd) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances with nothing set
    // are equal.
    return Objects.equals(this.accountHolderName, fundingAccountAdd.accountHolderName) &&
        Objects.equals(this.nickname, fundingAccountAdd.nickname) &&
        Objects.equals(this.accountNumber, fundingAccountAdd.accountNumber) &&
        Objects.equals(this.issuerName, fundingAccountAdd.issuerName) &&
        Objects.equals(this.address, fundingAccountAdd.address) &&
        Objects.equals(this.abaRoutingNumber, fundingAccountAdd.abaRoutingNumber) &&
        Objects.equals(this.accountType, fundingAccountAdd.accountType) &&
        Objects.equals(this.accountSubtype, fundingAccountAdd.accountSubtype) &&
        Objects.equals(this.cardBinNo, fundingAccountAdd.cardBinNo) &&
        Objects.equals(this.currencyCode3d, fundingAccountAdd.currencyCode3d) &&
        Objects.equals(this.expiryDate, fundingAccountAdd.expiryDate) &&
        Objects.equals(this.accountHolderType, fundingAccountAdd.accountHolderType) &&
        Objects.equals(this.saveForFutureUse, fundingAccountAdd.saveForFutureUse) &&
        Objects.equals(this.status, fundingAccountAdd.status) &&
        Objects.equals(this.achEligibleFlag, fundingAccountAdd.achEligibleFlag) &&
        Objects.equals(this.cardCvvNumber, fundingAccountAdd.cardCvvNumber) &&
        Objects.equals(this.comments, fundingAccountAdd.comments);
  }

  /**
   * Must list exactly the fields compared in equals, or equal objects could land in different hash
   * buckets. Objects.hash accepts null entries.
   */
  @Override
  public int hashCode() {
    return Objects.hash(accountHolderName, nickname, accountNumber, issuerName, address, abaRoutingNumber, accountType, accountSubtype, cardBinNo, currencyCode3d, expiryDate, accountHolderType, saveForFutureUse, status, achEligibleFlag, cardCvvNumber, comments);
  }


  /**
   * Produces one "name: value" line per field inside a "class FundingAccountAdd { ... }" block.
   * Account and card fields are printed as stored.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FundingAccountAdd {\n");
    
    sb.append("    accountHolderName: ").append(toIndentedString(accountHolderName)).append("\n");
    sb.append("    nickname: ").append(toIndentedString(nickname)).append("\n");
    sb.append("    accountNumber: ").append(toIndentedString(accountNumber)).append("\n");
    sb.append("    issuerName: ").append(toIndentedString(issuerName)).append("\n");
    // A nested model's own multi-line toString is pushed right by toIndentedString, so its inner
    // lines sit one level deeper than this object's fields.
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
    sb.append("    achEligibleFlag: ").append(toIndentedString(achEligibleFlag)).append("\n");
    sb.append("    cardCvvNumber: ").append(toIndentedString(cardCvvNumber)).append("\n");
    sb.append("    comments: ").append(toIndentedString(comments)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  
  /**
   * Returns the text "null" for a null field, so toString never throws on unset fields. Otherwise
   * four spaces are added after every line break. For example, "class A {\n    x: 1\n}" becomes
   * "class A {\n        x: 1\n    }", which nests under the outer field. Only "\n" is matched, so
   * any "\r" in the text is left in place.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
}
