package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

public class FundingAccountResponseBase {
  /**
   * The JSON key is the annotation value, not the field name. A Java field can be renamed without
   * changing the wire format, but editing this string changes which key is read and written.
   */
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
    /**
     * When Gson reads an enum, it matches the JSON string against these annotation values, not the
     * constant names. A string that matches no constant is read as null, not as an error, so
     * callers must allow for a null type.
     */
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
      // toString returns the wire value, so the model's toString prints debit_card rather than
      // DEBIT_CARD. The value is set from a literal in every constant, so it is never null here.
      return String.valueOf(value);
    }
  }

  /**
   * Only the four listed strings map to a constant. Any other account_type from the server arrives
   * as null.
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

  /**
   * The subtype is held apart from accountType, and nothing here checks that the two agree. A bank
   * type with a visa_debit subtype is accepted as it is.
   */
  @SerializedName("account_subtype")
  private AccountSubtypeEnum accountSubtype = null;

  /**
   * The Bank Identification Number (BIN) or the Issuer Identification Number (IIN) for the card. This is the first six digits of the card number.
   */
  @SerializedName("card_bin_no")
  private String cardBinNo = null;

  /**
   * The three-letter currency code in the ISO4217 format, in uppercase, for the card account. It must be a currency supported by OrbiPay. This defaults to USD.
   */
  @SerializedName("currency_code3d")
  private String currencyCode3d = null;

  /**
   * The expiry date for the card. This is to be in the format MM/yy. Only applicable for cards accounts.
   */
  @SerializedName("expiry_date")
  private String expiryDate = null;

  /**
   * The type of ownership for the funding account. For e.g., personal account indicated as P or corporate/business account indicated as B. This is applicable only in the case of bank accounts.
   */
  public enum AccountHolderTypeEnum {
    /**
     * P and B are the only holder types Gson recognises. Lowercase p or b from the server is read
     * as null.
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
   * The flag specifies whether the funding account has been saved for future use or not.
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

  /**
   * An unrecognised status string deserializes to null, so null means "unknown or absent", not
   * "active".
   */
  @SerializedName("status")
  private StatusEnum status = null;

  /**
   * Id is a unique identifier assigned to the account in OrbiPay system.
   */
  @SerializedName("id")
  private String id = null;

  /**
   * Indicates if the funding account can be debited vide ACH, in case the funding account is a Demand Deposit Account (DDA). 
   */
  public enum AchEligibleFlagEnum {
    /**
     * ACH and ATM flags use two separate enum types with the same Y and N values. They cannot be
     * assigned to each other, and a constant of one never equals a constant of the other.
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

  /**
   * As with the other enums, only the exact strings Y and N are recognised. Anything else is read
   * as null.
   */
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
   * The Card CVV/CVV2 number is conditional and needs to be passed when adding or editing a Card as a funding source.
   */
  @SerializedName("card_cvv_number")
  private BigDecimal cardCvvNumber = null;

  /**
   * This URL fetches the Account details.
   */
  @SerializedName("url")
  private String url = null;

  /**
   * Each fluent method sets one field and returns this, so calls can be chained: new
   * FundingAccountResponseBase().nickname("n").id("x"). The bean-style setX methods do the same
   * without returning the object.
   */
  public FundingAccountResponseBase accountHolderName(String accountHolderName) {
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

  public FundingAccountResponseBase nickname(String nickname) {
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

  public FundingAccountResponseBase accountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
    return this;
  }

   /**
   * The number or reference that a customer uses to identify the account. The account could be the customer&#x27;s account with the biller or the funding account used to make a payment.
   * @return accountNumber
  **/
  @ApiModelProperty(example = "null", value = "The number or reference that a customer uses to identify the account. The account could be the customer's account with the biller or the funding account used to make a payment.")
  public String getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public FundingAccountResponseBase issuerName(String issuerName) {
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

  public FundingAccountResponseBase address(CustomersCustomerAddress address) {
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

  public FundingAccountResponseBase abaRoutingNumber(String abaRoutingNumber) {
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

  public FundingAccountResponseBase accountType(AccountTypeEnum accountType) {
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

  public FundingAccountResponseBase accountSubtype(AccountSubtypeEnum accountSubtype) {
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

  public FundingAccountResponseBase cardBinNo(String cardBinNo) {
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
   * The value is stored as given, with no check of length, case or currency list. The USD default
   * described above is not applied by this class, so an unset code stays null.
   */
  public FundingAccountResponseBase currencyCode3d(String currencyCode3d) {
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

  /**
   * The MM/yy format is not checked. For example, "2016-11" is stored and later serialized
   * unchanged.
   */
  public FundingAccountResponseBase expiryDate(String expiryDate) {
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

  public FundingAccountResponseBase accountHolderType(AccountHolderTypeEnum accountHolderType) {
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
   * This flag is a plain String rather than an enum, so any text, including an empty string,
   * passes through unchanged.
   */
  public FundingAccountResponseBase saveForFutureUse(String saveForFutureUse) {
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

  public FundingAccountResponseBase status(StatusEnum status) {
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

  public FundingAccountResponseBase id(String id) {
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

  public FundingAccountResponseBase achEligibleFlag(AchEligibleFlagEnum achEligibleFlag) {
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

  public FundingAccountResponseBase atmEligibleFlag(AtmEligibleFlagEnum atmEligibleFlag) {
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
   * A BigDecimal keeps whatever scale it is given. See equals for why 321 and 321.0 compare as
   * different.
   */
  public FundingAccountResponseBase cardCvvNumber(BigDecimal cardCvvNumber) {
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

  public FundingAccountResponseBase url(String url) {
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
   * Two objects are equal only when all nineteen fields match. Adding a field means updating
   * equals, hashCode and toString together.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass() check, unlike instanceof, means an instance of any subclass is never equal to
    // a plain FundingAccountResponseBase, even with the same fields. This keeps equals symmetric
    // across the hierarchy.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FundingAccountResponseBase fundingAccountResponseBase = (FundingAccountResponseBase) o;
    // Every field is compared with Objects.equals, so two nulls count as equal and a null never
    // equals a set value. For cardCvvNumber this is BigDecimal.equals, which also compares scale:
    // 321 and 321.0 are not equal, and their hash codes differ too. A CVV read from JSON as 321
    // therefore does not match one built with new BigDecimal("321.0").
    return Objects.equals(this.accountHolderName, fundingAccountResponseBase.accountHolderName) &&
        Objects.equals(this.nickname, fundingAccountResponseBase.nickname) &&
        Objects.equals(this.accountNumber, fundingAccountResponseBase.accountNumber) &&
        Objects.equals(this.issuerName, fundingAccountResponseBase.issuerName) &&
        Objects.equals(this.address, fundingAccountResponseBase.address) &&
        Objects.equals(this.abaRoutingNumber, fundingAccountResponseBase.abaRoutingNumber) &&
        Objects.equals(this.accountType, fundingAccountResponseBase.accountType) &&
        Objects.equals(this.accountSubtype, fundingAccountResponseBase.accountSubtype) &&
        Objects.equals(this.cardBinNo, fundingAccountResponseBase.cardBinNo) &&
        Objects.equals(this.currencyCode3d, fundingAccountResponseBase.currencyCode3d) &&
        Objects.equals(this.expiryDate, fundingAccountResponseBase.expiryDate) &&
        Objects.equals(this.accountHolderType, fundingAccountResponseBase.accountHolderType) &&
        Objects.equals(this.saveForFutureUse, fundingAccountResponseBase.saveForFutureUse) &&
        Objects.equals(this.status, fundingAccountResponseBase.status) &&
        Objects.equals(this.id, fundingAccountResponseBase.id) &&
        Objects.equals(this.achEligibleFlag, fundingAccountResponseBase.achEligibleFlag) &&
        Objects.equals(this.atmEligibleFlag, fundingAccountResponseBase.atmEligibleFlag) &&
        Objects.equals(this.cardCvvNumber, fundingAccountResponseBase.cardCvvNumber) &&
        Objects.equals(this.url, fundingAccountResponseBase.url);
  }

  @Override
  public int hashCode() {
    // This lists the same nineteen fields as equals. A field added to one but not the other lets
    // equal objects get different hash codes, which breaks lookups in HashMap and HashSet.
    return Objects.hash(accountHolderName, nickname, accountNumber, issuerName, address, abaRoutingNumber, accountType, accountSubtype, cardBinNo, currencyCode3d, expiryDate, accountHolderType, saveForFutureUse, status, id, achEligibleFlag, atmEligibleFlag, cardCvvNumber, url);
  }


  @Override
  public String toString() {
    // Fields are printed one per line in declaration order, each followed by a newline. The
    // closing brace carries no trailing newline, so an enclosing object can indent this output
    // cleanly.
    StringBuilder sb = new StringBuilder();
    sb.append("class FundingAccountResponseBase {\n");
    
    sb.append("    accountHolderName: ").append(toIndentedString(accountHolderName)).append("\n");
    sb.append("    nickname: ").append(toIndentedString(nickname)).append("\n");
    sb.append("    accountNumber: ").append(toIndentedString(accountNumber)).append("\n");
    sb.append("    issuerName: ").append(toIndentedString(issuerName)).append("\n");
    // The address is printed through its own toString. If that toString spans several lines,
    // toIndentedString shifts each following line right by four spaces.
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
    // A field that was never set, or was missing from the JSON, prints as the text null rather
    // than throwing.
    if (o == null) {
      return "null";
    }
    // Multi-line values such as a nested address are indented one level under their label. For
    // example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }". The first line
    // is left as it is, because it follows the label on the same line.
    return o.toString().replace("\n", "\n    ");
  }

}
