package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Gson model of one funding account entry. Every field starts null and stays null when its JSON
 * key is absent, so null means not sent. Nothing in this class checks formats or cross-field
 * rules.
 */
public class InlineResponse201FundingAccountsList extends BaseResponse  {
  
  @SerializedName("account_holder_name")
  private String accountHolderName = null;

  @SerializedName("nickname")
  private String nickname = null;

  @SerializedName("account_number")
  private String accountNumber = null;

  @SerializedName("issuer_name")
  private String issuerName = null;

  /**
   * Nested model. equals, hashCode and toString of this class delegate to the address's own
   * methods for this field.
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
    }

    @Override
    public String toString() {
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
   * Plain string, not checked against ISO 4217 here. It stays null when the key is absent, because
   * this class applies no default of its own.
   */
  @SerializedName("currency_code3d")
  private String currencyCode3d = null;

  /**
   * Kept as the raw string. No MM/yy parsing or expiry check happens in this class.
   */
  @SerializedName("expiry_date")
  private String expiryDate = null;

  /**
   * The type of ownership for the funding account. For e.g., personal account indicated as P or corporate/business account indicated as B. This is applicable only in the case of bank accounts.
   */
  public enum AccountHolderTypeEnum {
    /**
     * Constant names equal their wire values here, so P and B in code are the same strings that
     * appear in JSON.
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
   * Held as a String, not a Boolean, so Gson keeps whatever the JSON carries: a JSON true arrives
   * as the text "true". Compare it as text.
   */
  @SerializedName("save_for_future_use")
  private String saveForFutureUse = null;

  /**
   * Gets or Sets status
   */
  public enum StatusEnum {
    /**
     * No method of this class acts on status. An account in any of these states is carried as
     * read, so filtering by status is left to callers.
     */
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

  @SerializedName("id")
  private String id = null;

  /**
   * Indicates if the funding account can be debited vide ACH, in case the funding account is a Demand Deposit Account (DDA). 
   */
  public enum AchEligibleFlagEnum {
    /**
     * These Y and N constants are a different type from the Y and N of AtmEligibleFlagEnum. The
     * two cannot be assigned to each other even though their wire values match.
     */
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
   * Indicates if the funding account can be debited vide the ATM Rail network, in case the funding account is a Debit Card.
   */
  public enum AtmEligibleFlagEnum {
    @SerializedName("Y")
    Y("Y"),
    
    @SerializedName("N")
    N("N");

    private String value;

    AtmEligibleFlagEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("atm_eligible_flag")
  private AtmEligibleFlagEnum atmEligibleFlag = null;

  /**
   * Held as BigDecimal, so equality and hashing depend on scale as well as value; see equals.
   */
  @SerializedName("card_cvv_number")
  private BigDecimal cardCvvNumber = null;

  @SerializedName("url")
  private String url = null;

  /**
   * Like every fluent setter here, this assigns the value and returns this so calls can chain. It
   * behaves the same as the matching setX and accepts null.
   */
  public InlineResponse201FundingAccountsList accountHolderName(String accountHolderName) {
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

  public InlineResponse201FundingAccountsList nickname(String nickname) {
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

  public InlineResponse201FundingAccountsList accountNumber(String accountNumber) {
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

  public InlineResponse201FundingAccountsList issuerName(String issuerName) {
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

  public InlineResponse201FundingAccountsList address(CustomersCustomerAddress address) {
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

  public InlineResponse201FundingAccountsList abaRoutingNumber(String abaRoutingNumber) {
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

  public InlineResponse201FundingAccountsList accountType(AccountTypeEnum accountType) {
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

  public InlineResponse201FundingAccountsList accountSubtype(AccountSubtypeEnum accountSubtype) {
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

  public InlineResponse201FundingAccountsList cardBinNo(String cardBinNo) {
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

  public InlineResponse201FundingAccountsList currencyCode3d(String currencyCode3d) {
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

  public InlineResponse201FundingAccountsList expiryDate(String expiryDate) {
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

  public InlineResponse201FundingAccountsList accountHolderType(AccountHolderTypeEnum accountHolderType) {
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

  public InlineResponse201FundingAccountsList saveForFutureUse(String saveForFutureUse) {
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

  public InlineResponse201FundingAccountsList status(StatusEnum status) {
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

  public InlineResponse201FundingAccountsList id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Id is a unique identifier assigned to the account in OrbiPay system.
   * @return id
  **/
  @ApiModelProperty(example = "null", value = "Id is a unique identifier assigned to the account in OrbiPay system.")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public InlineResponse201FundingAccountsList achEligibleFlag(AchEligibleFlagEnum achEligibleFlag) {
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

  public InlineResponse201FundingAccountsList atmEligibleFlag(AtmEligibleFlagEnum atmEligibleFlag) {
    this.atmEligibleFlag = atmEligibleFlag;
    return this;
  }

   /**
   * Indicates if the funding account can be debited vide the ATM Rail network, in case the funding account is a Debit Card.
   * @return atmEligibleFlag
  **/
  @ApiModelProperty(example = "N", value = "Indicates if the funding account can be debited vide the ATM Rail network, in case the funding account is a Debit Card.")
  public AtmEligibleFlagEnum getAtmEligibleFlag() {
    return atmEligibleFlag;
  }

  public void setAtmEligibleFlag(AtmEligibleFlagEnum atmEligibleFlag) {
    this.atmEligibleFlag = atmEligibleFlag;
  }

  public InlineResponse201FundingAccountsList cardCvvNumber(BigDecimal cardCvvNumber) {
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

  public InlineResponse201FundingAccountsList url(String url) {
    this.url = url;
    return this;
  }

   /**
   * This URL fetches the Account details.
   * @return url
  **/
  @ApiModelProperty(example = "/fundingaccounts/{ID_ACCOUNT}", value = "This URL fetches the Account details.")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }


  /**
   * Equality covers exactly the nineteen fields declared here, one by one, and nothing held by
   * BaseResponse. Because of getClass(), an instance of a subclass never equals an instance of
   * this class, even when every field value matches.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InlineResponse201FundingAccountsList inlineResponse201FundingAccountsList = (InlineResponse201FundingAccountsList) o;
    // cardCvvNumber is compared with BigDecimal.equals, which counts scale, so 321 and 321.0 are
    // unequal and also hash differently. address is compared through its own equals.
    return Objects.equals(this.accountHolderName, inlineResponse201FundingAccountsList.accountHolderName) &&
        Objects.equals(this.nickname, inlineResponse201FundingAccountsList.nickname) &&
        Objects.equals(this.accountNumber, inlineResponse201FundingAccountsList.accountNumber) &&
        Objects.equals(this.issuerName, inlineResponse201FundingAccountsList.issuerName) &&
        Objects.equals(this.address, inlineResponse201FundingAccountsList.address) &&
        Objects.equals(this.abaRoutingNumber, inlineResponse201FundingAccountsList.abaRoutingNumber) &&
        Objects.equals(this.accountType, inlineResponse201FundingAccountsList.accountType) &&
        Objects.equals(this.accountSubtype, inlineResponse201FundingAccountsList.accountSubtype) &&
        Objects.equals(this.cardBinNo, inlineResponse201FundingAccountsList.cardBinNo) &&
        Objects.equals(this.currencyCode3d, inlineResponse201FundingAccountsList.currencyCode3d) &&
        Objects.equals(this.expiryDate, inlineResponse201FundingAccountsList.expiryDate) &&
        Objects.equals(this.accountHolderType, inlineResponse201FundingAccountsList.accountHolderType) &&
        Objects.equals(this.saveForFutureUse, inlineResponse201FundingAccountsList.saveForFutureUse) &&
        Objects.equals(this.status, inlineResponse201FundingAccountsList.status) &&
        Objects.equals(this.id, inlineResponse201FundingAccountsList.id) &&
        Objects.equals(this.achEligibleFlag, inlineResponse201FundingAccountsList.achEligibleFlag) &&
        Objects.equals(this.atmEligibleFlag, inlineResponse201FundingAccountsList.atmEligibleFlag) &&
        Objects.equals(this.cardCvvNumber, inlineResponse201FundingAccountsList.cardCvvNumber) &&
        Objects.equals(this.url, inlineResponse201FundingAccountsList.url);
  }

  /**
   * Must hash the same fields that equals compares. A field added to one and not the other breaks
   * lookups in hash-based collections.
   */
  @Override
  public int hashCode() {
    return Objects.hash(accountHolderName, nickname, accountNumber, issuerName, address, abaRoutingNumber, accountType, accountSubtype, cardBinNo, currencyCode3d, expiryDate, accountHolderType, saveForFutureUse, status, id, achEligibleFlag, atmEligibleFlag, cardCvvNumber, url);
  }


  /**
   * Prints one line per field, in declaration order, each indented four spaces. Enum fields print
   * their wire value, so accountType shows debit_card and not DEBIT_CARD.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class InlineResponse201FundingAccountsList {\n");
    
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
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    achEligibleFlag: ").append(toIndentedString(achEligibleFlag)).append("\n");
    sb.append("    atmEligibleFlag: ").append(toIndentedString(atmEligibleFlag)).append("\n");
    sb.append("    cardCvvNumber: ").append(toIndentedString(cardCvvNumber)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
