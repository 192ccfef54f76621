package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * This is a data holder for a funding account, mapped to and from JSON by Gson. No setter or
 * fluent method checks its argument, so any field can be null or hold any text.
 */
public class Body3  extends BaseResponse {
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
    /**
     * The value is always one of the literals above, so this returns the same string that appears
     * in the JSON.
     */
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
    public String toString() {
      return String.valueOf(value);
    }

  }
  @SerializedName("account_subtype")
  private AccountSubtypeEnum accountSubtype = null;

  /**
   * Length and digits are not checked here. The string is stored exactly as passed.
   */
  @SerializedName("card_bin_no")
  private String cardBinNo = null;

  /**
   * The field starts null and this class applies no default currency. Case and length are not
   * checked, so "usd" would be stored and sent as given.
   */
  @SerializedName("currency_code3d")
  private String currencyCode3d = null;

  /**
   * The MM/yy form is not checked here. A value such as "11/16" is stored as given, and so is any
   * other text.
   */
  @SerializedName("expiry_date")
  private String expiryDate = null;

  /**
   * The type of ownership for the funding account. For e.g., personal account indicated as P or corporate/business account indicated as B. This is applicable only in the case of bank accounts.
   */
  public enum AccountHolderTypeEnum {
    /**
     * The constant names and their JSON strings are the same single letters, P and B.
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
   * This is held as a String rather than a boolean, so whatever text is set is written to the JSON
   * unchanged. No parsing to true or false happens in this class.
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
    public String toString() {
      return String.valueOf(value);
    }

  }
  @SerializedName("status")
  private StatusEnum status = null;

  /**
   * The value is kept as text, so leading zeros in a number such as "012" are preserved.
   */
  @SerializedName("card_cvv_number")
  private String cardCvvNumber = null;

  @SerializedName("comments")
  private String comments = null;


  /**
   * The fluent form returns this, so several fields can be set in one chained expression.
   * setAccountHolderName does the same assignment without returning anything. Every field in the
   * class follows this same pair pattern.
   */
  public Body3 accountHolderName(String accountHolderName) {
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

  public Body3 nickname(String nickname) {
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

  public Body3 accountNumber(String accountNumber) {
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

  public Body3 issuerName(String issuerName) {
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

  public Body3 address(CustomersCustomerAddress address) {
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

  public Body3 abaRoutingNumber(String abaRoutingNumber) {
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

  public Body3 accountType(AccountTypeEnum accountType) {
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

  public Body3 accountSubtype(AccountSubtypeEnum accountSubtype) {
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

  public Body3 cardBinNo(String cardBinNo) {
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

  public Body3 currencyCode3d(String currencyCode3d) {
    this.currencyCode3d = currencyCode3d;
    return this;
  }

  /**
   * The three-letter currency code in the ISO4217 format, in uppercase, for the card account. It must be a currency supported by Finexo. This defaults to USD.
   * @return currencyCode3d
   **/
  @ApiModelProperty(example = "USD", value = "The three-letter currency code in the ISO4217 format, in uppercase, for the card account. It must be a currency supported by Finexo. This defaults to USD.")
  public String getCurrencyCode3d() {
    return currencyCode3d;
  }

  public void setCurrencyCode3d(String currencyCode3d) {
    this.currencyCode3d = currencyCode3d;
  }

  public Body3 expiryDate(String expiryDate) {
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

  public Body3 accountHolderType(AccountHolderTypeEnum accountHolderType) {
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

  public Body3 saveForFutureUse(String saveForFutureUse) {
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

  public Body3 status(StatusEnum status) {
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

  public Body3 cardCvvNumber(String cardCvvNumber) {
    this.cardCvvNumber = cardCvvNumber;
    return this;
  }

  /**
   * The Card CVV/CVV2 number is conditional and needs to be passed when adding or editing a Card as a funding source.
   * @return cardCvvNumber
   **/
  @ApiModelProperty(example = "321.0", value = "The Card CVV/CVV2 number is conditional and needs to be passed when adding or editing a Card as a funding source.")
  public String getCardCvvNumber() {
    return cardCvvNumber;
  }

  public void setCardCvvNumber(String cardCvvNumber) {
    this.cardCvvNumber = cardCvvNumber;
  }

  public Body3 comments(String comments) {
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() is used instead of instanceof, so an instance of any subclass of Body3 is never
    // equal to a plain Body3, and equality stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Body3 body3 = (Body3) o;
    // Only the sixteen fields declared in this class are compared. Nothing inherited from
    // BaseResponse takes part, because super.equals is not called. Add any new field here and in
    // hashCode together, so that equal objects always give the same hash.
    return Objects.equals(this.accountHolderName, body3.accountHolderName) &&
        Objects.equals(this.nickname, body3.nickname) &&
        Objects.equals(this.accountNumber, body3.accountNumber) &&
        Objects.equals(this.issuerName, body3.issuerName) &&
        Objects.equals(this.address, body3.address) &&
        Objects.equals(this.abaRoutingNumber, body3.abaRoutingNumber) &&
        Objects.equals(this.accountType, body3.accountType) &&
        Objects.equals(this.accountSubtype, body3.accountSubtype) &&
        Objects.equals(this.cardBinNo, body3.cardBinNo) &&
        Objects.equals(this.currencyCode3d, body3.currencyCode3d) &&
        Objects.equals(this.expiryDate, body3.expiryDate) &&
        Objects.equals(this.accountHolderType, body3.accountHolderType) &&
        Objects.equals(this.saveForFutureUse, body3.saveForFutureUse) &&
        Objects.equals(this.status, body3.status) &&
        Objects.equals(this.cardCvvNumber, body3.cardCvvNumber) &&
        Objects.equals(this.comments, body3.comments);
  }

  @Override
  public int hashCode() {
    // This lists the same fields as equals. Objects.hash accepts null entries, so an instance with
    // every field unset still gets a stable hash without throwing.
    return Objects.hash(accountHolderName, nickname, accountNumber, issuerName, address, abaRoutingNumber, accountType, accountSubtype, cardBinNo, currencyCode3d, expiryDate, accountHolderType, saveForFutureUse, status, cardCvvNumber, comments);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Fields are printed in declaration order, one per line. A field added to the class needs its
    // own line here to appear in the output.
    sb.append("class Body3 {\n");
    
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
  private String toIndentedString(Object o) {
    // An unset field prints as the word null, so toString never throws on a partly filled
    // instance.
    if (o == null) {
      return "null";
    }
    // Each line after the first in a nested value's text gets four extra spaces, so a multi-line
    // address lines up under its label. For example, "a {\n  b\n}" becomes "a {\n      b\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
