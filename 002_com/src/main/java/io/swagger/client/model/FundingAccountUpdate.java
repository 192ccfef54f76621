package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * The Funding Account
 */
public class FundingAccountUpdate {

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

    /**
     * Mirrors the wire text so toString yields "debit_card" rather than "DEBIT_CARD". When adding
     * a constant, keep this equal to its annotation.
     */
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
   * The sub type of the funding account. For e.g., a savings account, a checking account, a visa credit card or a visa debit
   * card.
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

  /**
   * Kept as a String so leading zeros in the six-digit prefix survive, for example "040000" stays
   * six characters.
   */
  @SerializedName("card_bin_no")
  private String cardBinNo = null;

  @SerializedName("currency_code3d")
  private String currencyCode3d = null;

  /**
   * Free text with no MM/yy check, so "11/16" and "2016-11" are both stored as given.
   */
  @SerializedName("expiry_date")
  private String expiryDate = null;

  /**
   * The type of ownership for the funding account. For e.g., personal account indicated as P or
   * corporate/business account indicated as B. This is applicable only in the case of bank accounts.
   */
  public enum AccountHolderTypeEnum {
    /**
     * Only the single letters "P" and "B" map. Lowercase "p" or a full word is read as null.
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
   * Held as text, so "true", "TRUE" and "Y" are each stored as given and count as different values
   * in equals.
   */
  @SerializedName("save_for_future_use")
  private String saveForFutureUse = null;

  /**
   * The status of the funding account.
   */
  public enum StatusEnum {
    /**
     * Unmatched status text is read as null, which cannot be told apart from an absent status.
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

  /**
   * BigDecimal equality depends on scale. A CVV of 321 and one of 321.0 make two otherwise
   * identical objects unequal in equals and give them different hashCodes.
   */
  @SerializedName("card_cvv_number")
  private BigDecimal cardCvvNumber = null;

  @SerializedName("comments")
  private String comments = null;

  /**
   * Fluent form of setAccountHolderName that returns this so calls chain, for example new
   * FundingAccountUpdate().nickname("x").accountType(AccountTypeEnum.BANK). Every other
   * one-argument method named after a field works the same way.
   */
  public FundingAccountUpdate accountHolderName(String accountHolderName) {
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
   * Bean-style setter kept alongside the fluent one. Both write the same field with no validation.
   */
  public void setAccountHolderName(String accountHolderName) {
    this.accountHolderName = accountHolderName;
  }

  public FundingAccountUpdate nickname(String nickname) {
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

  public FundingAccountUpdate accountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
    return this;
  }

  /**
   * The number or reference that a customer uses to identify the account. The account could be the customer's account with the
   * biller or the funding account used to make a payment.
   * @return accountNumber
  **/
  @ApiModelProperty(example = "null", value = "The number or reference that a customer uses to identify the account. The account could be the customer's account with the biller or the funding account used to make a payment.")
  public String getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public FundingAccountUpdate issuerName(String issuerName) {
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

  public FundingAccountUpdate address(CustomersCustomerAddress address) {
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

  public FundingAccountUpdate abaRoutingNumber(String abaRoutingNumber) {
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

  public FundingAccountUpdate accountType(AccountTypeEnum accountType) {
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

  public FundingAccountUpdate accountSubtype(AccountSubtypeEnum accountSubtype) {
    this.accountSubtype = accountSubtype;
    return this;
  }

  /**
   * The sub type of the funding account. For e.g., a savings account, a checking account, a visa credit card or a visa debit
   * card.
   * @return accountSubtype
  **/
  @ApiModelProperty(example = "savings", value = "The sub type of the funding account. For e.g., a savings account, a checking account, a visa credit card or a visa debit card.")
  public AccountSubtypeEnum getAccountSubtype() {
    return accountSubtype;
  }

  public void setAccountSubtype(AccountSubtypeEnum accountSubtype) {
    this.accountSubtype = accountSubtype;
  }

  public FundingAccountUpdate cardBinNo(String cardBinNo) {
    this.cardBinNo = cardBinNo;
    return this;
  }

  /**
   * The Bank Identification Number (BIN) or the Issuer Identification Number (IIN) for the card. This is the first six digits of
   * the card number.
   * @return cardBinNo
  **/
  @ApiModelProperty(example = "null", value = "The Bank Identification Number (BIN) or the Issuer Identification Number (IIN) for the card. This is the first six digits of the card number.")
  public String getCardBinNo() {
    return cardBinNo;
  }

  public void setCardBinNo(String cardBinNo) {
    this.cardBinNo = cardBinNo;
  }

  public FundingAccountUpdate currencyCode3d(String currencyCode3d) {
    this.currencyCode3d = currencyCode3d;
    return this;
  }

  /**
   * The three-letter currency code in the ISO4217 format, in uppercase, for the card account. It must be a supported
   * currency. This defaults to USD.
   * @return currencyCode3d
  **/
  @ApiModelProperty(example = "USD", value = "The three-letter currency code in the ISO4217 format, in uppercase, for the card account. It must be a currency supported by Zentrix. This defaults to USD.")
  public String getCurrencyCode3d() {
    return currencyCode3d;
  }

  public void setCurrencyCode3d(String currencyCode3d) {
    this.currencyCode3d = currencyCode3d;
  }

  public FundingAccountUpdate expiryDate(String expiryDate) {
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

  public FundingAccountUpdate accountHolderType(AccountHolderTypeEnum accountHolderType) {
    this.accountHolderType = accountHolderType;
    return this;
  }

  /**
   * The type of ownership for the funding account. For e.g., personal account indicated as P or corporate/business account
   * indicated as B. This is applicable only in the case of bank accounts.
   * @return accountHolderType
  **/
  @ApiModelProperty(example = "P", value = "The type of ownership for the funding account. For e.g., personal account indicated as P or corporate/business account indicated as B. This is applicable only in the case of bank accounts.")
  public AccountHolderTypeEnum getAccountHolderType() {
    return accountHolderType;
  }

  public void setAccountHolderType(AccountHolderTypeEnum accountHolderType) {
    this.accountHolderType = accountHolderType;
  }

  public FundingAccountUpdate saveForFutureUse(String saveForFutureUse) {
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

  public FundingAccountUpdate status(StatusEnum status) {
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

  public FundingAccountUpdate cardCvvNumber(BigDecimal cardCvvNumber) {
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

  public FundingAccountUpdate comments(String comments) {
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
   * Compares all sixteen fields with Objects.equals, so two nulls match. The getClass check makes
   * an instance of any subclass unequal to this class, even with identical fields.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FundingAccountUpdate fundingAccountUpdate = (FundingAccountUpdate) o;
    return Objects.equals(this.accountHolderName, fundingAccountUpdate.accountHolderName) &&
        Objects.equals(this.nickname, fundingAccountUpdate.nickname) &&
        Objects.equals(this.accountNumber, fundingAccountUpdate.accountNumber) &&
        Objects.equals(this.issuerName, fundingAccountUpdate.issuerName) &&
        Objects.equals(this.address, fundingAccountUpdate.address) &&
        Objects.equals(this.abaRoutingNumber, fundingAccountUpdate.abaRoutingNumber) &&
        Objects.equals(this.accountType, fundingAccountUpdate.accountType) &&
        Objects.equals(this.accountSubtype, fundingAccountUpdate.accountSubtype) &&
        Objects.equals(this.cardBinNo, fundingAccountUpdate.cardBinNo) &&
        Objects.equals(this.currencyCode3d, fundingAccountUpdate.currencyCode3d) &&
        Objects.equals(this.expiryDate, fundingAccountUpdate.expiryDate) &&
        Objects.equals(this.accountHolderType, fundingAccountUpdate.accountHolderType) &&
        Objects.equals(this.saveForFutureUse, fundingAccountUpdate.saveForFutureUse) &&
        Objects.equals(this.status, fundingAccountUpdate.status) &&
        Objects.equals(this.cardCvvNumber, fundingAccountUpdate.cardCvvNumber) &&
        Objects.equals(this.comments, fundingAccountUpdate.comments);
  }

  /**
   * Hashes exactly the fields equals compares, so the two stay consistent. The object is mutable,
   * so changing a field after using it as a HashSet element or HashMap key makes it unfindable
   * there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(accountHolderName, nickname, accountNumber, issuerName, address, abaRoutingNumber, accountType, accountSubtype, cardBinNo, currencyCode3d, expiryDate, accountHolderType, saveForFutureUse, status, cardCvvNumber, comments);
  }


  /**
   * Prints every field as currently held, one per line, including accountNumber and cardCvvNumber.
   * Enums print their wire text through their own toString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FundingAccountUpdate {\n");
    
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
    sb.append("    cardCvvNumber: ").append(toIndentedString(cardCvvNumber)).append("\n");
    sb.append("    comments: ").append(toIndentedString(comments)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents each continuation line so a nested object such as address stays inside this block.
    // For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }". The first
    // line gets no indent because the caller already wrote one before it.
    return o.toString().replace("\n", "\n    ");
  }

}
