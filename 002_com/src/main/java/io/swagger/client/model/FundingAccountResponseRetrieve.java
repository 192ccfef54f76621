package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * FundingAccountResponseRetrieve
 */

public class FundingAccountResponseRetrieve {
  /**
   * Each field maps to the JSON key in its SerializedName, not to the Java name. Gson fills the
   * fields by reflection, so a key missing from the response leaves its field null. Keep the keys
   * spelled exactly as the wire format spells them.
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
     * Gson matches the JSON string against these SerializedName values, not against the constant
     * names. Under Gson's default enum handling, a string outside this list reads as null rather
     * than failing.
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
      // The value mirrors the SerializedName, so toString returns the wire form; for example,
      // DEBIT_CARD prints "debit_card". A new constant needs both to agree.
      this.value = value;
    }
    public String toString() {
      // String.valueOf turns a null value into the text "null" instead of throwing, though every
      // constructor call here passes a literal.
      return String.valueOf(value);
    }
  }

  @SerializedName("account_type")
  private AccountTypeEnum accountType = null;

  /**
   * The sub type of the funding account. For e.g., a savings account, a checking account, a visa credit card or a visa debit card.
   */
  public enum AccountSubtypeEnum {
    /**
     * Only these ten strings parse; anything else yields a null subtype. Nothing here ties a
     * subtype to its account type, so a "bank" account with "visa_credit" is accepted.
     */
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
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("account_subtype")
  private AccountSubtypeEnum accountSubtype = null;

  /**
   * A String keeps any leading zeros of the BIN. Its length is not checked against the six digits
   * described below.
   */
  @SerializedName("card_bin_no")
  private String cardBinNo = null;

  /**
   * Neither case nor length is checked, so "usd" or "US" is stored unchanged.
   */
  @SerializedName("currency_code3d")
  private String currencyCode3d = null;

  /**
   * The MM/yy format, as in "11/16", is documented but not enforced; any string is stored as
   * given.
   */
  @SerializedName("expiry_date")
  private String expiryDate = null;

  /**
   * The type of ownership for the funding account. For e.g., personal account indicated as P or corporate/business account indicated as B. This is applicable only in the case of bank accounts.
   */
  public enum AccountHolderTypeEnum {
    /**
     * "P" and "B" are the only accepted codes, and matching is case-sensitive, so "p" reads as
     * null.
     */
    @SerializedName("P")
    P("P"),
    
    @SerializedName("B")
    B("B");

    private String value;

    AccountHolderTypeEnum(String value) {
      this.value = value;
    }
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("account_holder_type")
  private AccountHolderTypeEnum accountHolderType = null;

  /**
   * This flag is held as a String, not a boolean, so whatever the service sends is kept as text
   * with no parsing.
   */
  @SerializedName("save_for_future_use")
  private String saveForFutureUse = null;

  /**
   * Gets or Sets status
   */
  public enum StatusEnum {
    /**
     * There are seven status values. An unlisted status from the service arrives as null, which
     * cannot be told apart from an absent status.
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
     * These Y/N flags are enums rather than booleans, so a missing or unknown flag is null, a
     * third state that callers must handle.
     */
    @SerializedName("Y")
    Y("Y"),
    
    @SerializedName("N")
    N("N");

    private String value;

    AchEligibleFlagEnum(String value) {
      this.value = value;
    }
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
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("atm_eligible_flag")
  private AtmEligibleFlagEnum atmEligibleFlag = null;

  /**
   * BigDecimal keeps scale, so the documented example 321.0 and a value of 321 are unequal in
   * equals and hash differently. BigDecimal.equals compares scale as well as value.
   */
  @SerializedName("card_cvv_number")
  private BigDecimal cardCvvNumber = null;

  @SerializedName("url")
  private String url = null;

  /**
   * This is the fluent form of the setter: it assigns and returns this so calls chain, as in new
   * FundingAccountResponseRetrieve().id("a").status(StatusEnum.ACTIVE). There is no validation,
   * and null is accepted and clears the field.
   */
  public FundingAccountResponseRetrieve accountHolderName(String accountHolderName) {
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

  public FundingAccountResponseRetrieve nickname(String nickname) {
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

  public FundingAccountResponseRetrieve accountNumber(String accountNumber) {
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

  public FundingAccountResponseRetrieve issuerName(String issuerName) {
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

  public FundingAccountResponseRetrieve address(CustomersCustomerAddress address) {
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

  public FundingAccountResponseRetrieve abaRoutingNumber(String abaRoutingNumber) {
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

  public FundingAccountResponseRetrieve accountType(AccountTypeEnum accountType) {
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

  public FundingAccountResponseRetrieve accountSubtype(AccountSubtypeEnum accountSubtype) {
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

  public FundingAccountResponseRetrieve cardBinNo(String cardBinNo) {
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

  public FundingAccountResponseRetrieve currencyCode3d(String currencyCode3d) {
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

  public FundingAccountResponseRetrieve expiryDate(String expiryDate) {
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

  public FundingAccountResponseRetrieve accountHolderType(AccountHolderTypeEnum accountHolderType) {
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

  public FundingAccountResponseRetrieve saveForFutureUse(String saveForFutureUse) {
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

  public FundingAccountResponseRetrieve status(StatusEnum status) {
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

  public FundingAccountResponseRetrieve id(String id) {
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

  public FundingAccountResponseRetrieve achEligibleFlag(AchEligibleFlagEnum achEligibleFlag) {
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

  public FundingAccountResponseRetrieve atmEligibleFlag(AtmEligibleFlagEnum atmEligibleFlag) {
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

  public FundingAccountResponseRetrieve cardCvvNumber(BigDecimal cardCvvNumber) {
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

  public FundingAccountResponseRetrieve url(String url) {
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
    // The identity check returns early before the field-by-field comparison.
    if (this == o) {
      return true;
    }
    // getClass is used rather than instanceof, so a subclass instance never equals a plain
    // instance, which keeps equals symmetric. A null argument is not equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail after the class check above.
    FundingAccountResponseRetrieve fundingAccountResponseRetrieve = (FundingAccountResponseRetrieve) o;
    // All 19 fields are compared with null-safe Objects.equals, and two null fields count as
    // equal. A field added to the class must be added here and in hashCode together, or equal
    // objects may hash differently.
    return Objects.equals(this.accountHolderName, fundingAccountResponseRetrieve.accountHolderName) &&
        Objects.equals(this.nickname, fundingAccountResponseRetrieve.nickname) &&
        Objects.equals(this.accountNumber, fundingAccountResponseRetrieve.accountNumber) &&
        Objects.equals(this.issuerName, fundingAccountResponseRetrieve.issuerName) &&
        Objects.equals(this.address, fundingAccountResponseRetrieve.address) &&
        Objects.equals(this.abaRoutingNumber, fundingAccountResponseRetrieve.abaRoutingNumber) &&
        Objects.equals(this.accountType, fundingAccountResponseRetrieve.accountType) &&
        Objects.equals(this.accountSubtype, fundingAccountResponseRetrieve.accountSubtype) &&
        Objects.equals(this.cardBinNo, fundingAccountResponseRetrieve.cardBinNo) &&
        Objects.equals(this.currencyCode3d, fundingAccountResponseRetrieve.currencyCode3d) &&
        Objects.equals(this.expiryDate, fundingAccountResponseRetrieve.expiryDate) &&
        Objects.equals(this.accountHolderType, fundingAccountResponseRetrieve.accountHolderType) &&
        Objects.equals(this.saveForFutureUse, fundingAccountResponseRetrieve.saveForFutureUse) &&
        Objects.equals(this.status, fundingAccountResponseRetrieve.status) &&
        Objects.equals(this.id, fundingAccountResponseRetrieve.id) &&
        Objects.equals(this.achEligibleFlag, fundingAccountResponseRetrieve.achEligibleFlag) &&
        Objects.equals(this.atmEligibleFlag, fundingAccountResponseRetrieve.atmEligibleFlag) &&
        Objects.equals(this.cardCvvNumber, fundingAccountResponseRetrieve.cardCvvNumber) &&
        Objects.equals(this.url, fundingAccountResponseRetrieve.url);
  }

  @Override
  public int hashCode() {
    // This hashes the same 19 fields that equals compares, so equal objects give equal hashes.
    // Null entries are allowed. Reordering the arguments changes the hash value but not
    // correctness.
    return Objects.hash(accountHolderName, nickname, accountNumber, issuerName, address, abaRoutingNumber, accountType, accountSubtype, cardBinNo, currencyCode3d, expiryDate, accountHolderType, saveForFutureUse, status, id, achEligibleFlag, atmEligibleFlag, cardCvvNumber, url);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output follows declaration order, one field per line, each indented four spaces, closing
    // with a brace on its own line.
    sb.append("class FundingAccountResponseRetrieve {\n");
    
    sb.append("    accountHolderName: ").append(toIndentedString(accountHolderName)).append("\n");
    sb.append("    nickname: ").append(toIndentedString(nickname)).append("\n");
    sb.append("    accountNumber: ").append(toIndentedString(accountNumber)).append("\n");
    sb.append("    issuerName: ").append(toIndentedString(issuerName)).append("\n");
    // The nested address goes through toIndentedString so its own lines sit one level deeper than
    // this object's fields.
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
    // A null field prints as the text "null" instead of throwing.
    if (o == null) {
      return "null";
    }
    // Every line after the first gets four extra spaces. For example, "class A {\n    x: 1\n}"
    // becomes "class A {\n        x: 1\n    }", so a nested object's fields line up one level
    // under the field that holds it.
    return o.toString().replace("\n", "\n    ");
  }
}
