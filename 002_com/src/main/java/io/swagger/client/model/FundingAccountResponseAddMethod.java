package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

public class FundingAccountResponseAddMethod {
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
      // value is always one of the non-null literals passed above, so this returns that literal
      // unchanged.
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

  @SerializedName("currency_code3d")
  private String currencyCode3d = null;

  @SerializedName("expiry_date")
  private String expiryDate = null;

  /**
   * The type of ownership for the funding account. For e.g., personal account indicated as P or corporate/business account indicated as B. This is applicable only in the case of bank accounts.
   */
  public enum AccountHolderTypeEnum {
    /**
     * P and B are the only holder types accepted. Any other letter, including lowercase "p",
     * deserializes to null.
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

  @SerializedName("save_for_future_use")
  private String saveForFutureUse = null;

  /**
   * Gets or Sets status
   */
  public enum StatusEnum {
    /**
     * An unlisted status string reads as null, which getStatus cannot tell apart from a missing
     * key.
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
     * AchEligibleFlagEnum and AtmEligibleFlagEnum both hold Y and N but are distinct types, so a
     * value of one cannot be assigned to the other field.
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

  @SerializedName("card_cvv_number")
  private BigDecimal cardCvvNumber = null;

  @SerializedName("url")
  private String url = null;

  /**
   * Fluent setter: stores the value and returns this so calls can be chained, e.g. new
   * FundingAccountResponseAddMethod().nickname("x").accountType(AccountTypeEnum.BANK). The void
   * setXxx methods do the same store for bean-style callers.
   */
  public FundingAccountResponseAddMethod accountHolderName(String accountHolderName) {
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

  public FundingAccountResponseAddMethod nickname(String nickname) {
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

  /**
   * Account numbers are held as text so leading zeros survive; a numeric type would turn "012345"
   * into 12345.
   */
  public FundingAccountResponseAddMethod accountNumber(String accountNumber) {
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

  public FundingAccountResponseAddMethod issuerName(String issuerName) {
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

  public FundingAccountResponseAddMethod address(CustomersCustomerAddress address) {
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

  /**
   * Held as a String for the same reason: a routing number starting with 0 keeps every digit.
   */
  public FundingAccountResponseAddMethod abaRoutingNumber(String abaRoutingNumber) {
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

  public FundingAccountResponseAddMethod accountType(AccountTypeEnum accountType) {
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

  public FundingAccountResponseAddMethod accountSubtype(AccountSubtypeEnum accountSubtype) {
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

  /**
   * Held as text so a BIN beginning with 0 keeps all six digits.
   */
  public FundingAccountResponseAddMethod cardBinNo(String cardBinNo) {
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

  /**
   * Nothing in this class applies the USD default. The field stays null unless it is set or read
   * from JSON.
   */
  public FundingAccountResponseAddMethod currencyCode3d(String currencyCode3d) {
    this.currencyCode3d = currencyCode3d;
    return this;
  }

   /**
   *  The three-letter currency code in the ISO4217 format, in uppercase, for the card account. It must be a currency supported by OrbiPay. This defaults to USD.
   * @return currencyCode3d
  **/
  @ApiModelProperty(example = "USD", value = "The three-letter currency code in the ISO4217 format, in uppercase, for the card account. It must be a currency supported by OrbiPay. This defaults to USD.")
  public String getCurrencyCode3d() {
    return currencyCode3d;
  }

  public void setCurrencyCode3d(String currencyCode3d) {
    this.currencyCode3d = currencyCode3d;
  }

  /**
   * Stored as given. The MM/yy form, e.g. "11/16", is never parsed or checked here.
   */
  public FundingAccountResponseAddMethod expiryDate(String expiryDate) {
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

  public FundingAccountResponseAddMethod accountHolderType(AccountHolderTypeEnum accountHolderType) {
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

  /**
   * This is a free-form String rather than a Y/N enum, so any text the server sends is kept as is.
   */
  public FundingAccountResponseAddMethod saveForFutureUse(String saveForFutureUse) {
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

  public FundingAccountResponseAddMethod status(StatusEnum status) {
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

  public FundingAccountResponseAddMethod id(String id) {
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

  public FundingAccountResponseAddMethod achEligibleFlag(AchEligibleFlagEnum achEligibleFlag) {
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

  public FundingAccountResponseAddMethod atmEligibleFlag(AtmEligibleFlagEnum atmEligibleFlag) {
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

  /**
   * BigDecimal keeps its scale, so 321 and 321.0 are different values for this class's equals and
   * hashCode. Gson writes back whichever scale is held, so 321.0 stays 321.0.
   */
  public FundingAccountResponseAddMethod cardCvvNumber(BigDecimal cardCvvNumber) {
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

  /**
   * The example holds a literal {ID_ACCOUNT} placeholder. This class does no substitution and
   * stores the URL as received.
   */
  public FundingAccountResponseAddMethod url(String url) {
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

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof means a subclass instance never equals an instance of this
    // class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FundingAccountResponseAddMethod fundingAccountResponseAddMethod = (FundingAccountResponseAddMethod) o;
    // Objects.equals treats two nulls as equal, so two new objects with no fields set compare
    // equal. The enum fields compare by identity, and address by whatever equals its own class
    // defines.
    return Objects.equals(this.accountHolderName, fundingAccountResponseAddMethod.accountHolderName) &&
        Objects.equals(this.nickname, fundingAccountResponseAddMethod.nickname) &&
        Objects.equals(this.accountNumber, fundingAccountResponseAddMethod.accountNumber) &&
        Objects.equals(this.issuerName, fundingAccountResponseAddMethod.issuerName) &&
        Objects.equals(this.address, fundingAccountResponseAddMethod.address) &&
        Objects.equals(this.abaRoutingNumber, fundingAccountResponseAddMethod.abaRoutingNumber) &&
        Objects.equals(this.accountType, fundingAccountResponseAddMethod.accountType) &&
        Objects.equals(this.accountSubtype, fundingAccountResponseAddMethod.accountSubtype) &&
        Objects.equals(this.cardBinNo, fundingAccountResponseAddMethod.cardBinNo) &&
        Objects.equals(this.currencyCode3d, fundingAccountResponseAddMethod.currencyCode3d) &&
        Objects.equals(this.expiryDate, fundingAccountResponseAddMethod.expiryDate) &&
        Objects.equals(this.accountHolderType, fundingAccountResponseAddMethod.accountHolderType) &&
        Objects.equals(this.saveForFutureUse, fundingAccountResponseAddMethod.saveForFutureUse) &&
        Objects.equals(this.status, fundingAccountResponseAddMethod.status) &&
        Objects.equals(this.id, fundingAccountResponseAddMethod.id) &&
        Objects.equals(this.achEligibleFlag, fundingAccountResponseAddMethod.achEligibleFlag) &&
        Objects.equals(this.atmEligibleFlag, fundingAccountResponseAddMethod.atmEligibleFlag) &&
        Objects.equals(this.cardCvvNumber, fundingAccountResponseAddMethod.cardCvvNumber) &&
        Objects.equals(this.url, fundingAccountResponseAddMethod.url);
  }

  @Override
  public int hashCode() {
    // This must hash exactly the fields that equals compares. Objects.hash accepts nulls, so an
    // all-null object still hashes without error.
    return Objects.hash(accountHolderName, nickname, accountNumber, issuerName, address, abaRoutingNumber, accountType, accountSubtype, cardBinNo, currencyCode3d, expiryDate, accountHolderType, saveForFutureUse, status, id, achEligibleFlag, atmEligibleFlag, cardCvvNumber, url);
  }


  /**
   * Prints every field by name, one per line between braces, with unset fields shown as "null".
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class FundingAccountResponseAddMethod {\n");
    
    sb.append("    accountHolderName: ").append(toIndentedString(accountHolderName)).append("\n");
    sb.append("    nickname: ").append(toIndentedString(nickname)).append("\n");
    sb.append("    accountNumber: ").append(toIndentedString(accountNumber)).append("\n");
    sb.append("    issuerName: ").append(toIndentedString(issuerName)).append("\n");
    // address may span several lines. toIndentedString pushes its inner lines four spaces deeper
    // so they sit under this field.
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
    // Checked first because o.toString() would throw on null. The text "null" matches what an
    // unset field shows.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so "class A {\n    x: 1\n}" becomes
    // "class A {\n        x: 1\n    }". The first line is left alone because it follows the field
    // label already on that line.
    return o.toString().replace("\n", "\n    ");
  }

}
