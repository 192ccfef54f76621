package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class Body2 {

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

	@SerializedName("account_type")
	private AccountTypeEnum accountType = null;

	/**
	 * The sub type of the funding account. For e.g., a savings account, a checking
	 * account, a visa credit card or a visa debit card.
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

	/**
	 * Stored as given and never parsed. The MM/yy shape described on the getter is not enforced by
	 * this class.
	 */
	@SerializedName("expiry_date")
	private String expiryDate = null;

	/**
	 * The type of ownership for the funding account. For e.g., personal account
	 * indicated as P or corporate/business account indicated as B. This is
	 * applicable only in the case of bank accounts.
	 */
	public enum AccountHolderTypeEnum {
		/**
		 * Only the single letters P and B are accepted. Lowercase or spelled-out values do not
		 * match and parse to null.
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
	 * Kept as free text rather than a boolean or enum, so any string passes through to the JSON
	 * unchanged.
	 */
	@SerializedName("save_for_future_use")
	private String saveForFutureUse = null;

	/**
	 * Wire values are lowercase words. A value outside this list parses to null, so a null status
	 * can mean either absent or unrecognised.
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
	 * Indicates if the funding account can be debited vide ACH, in case the funding
	 * account is a Demand Deposit Account (DDA).
	 */
	public enum AchEligibleFlagEnum {
		/**
		 * Only Y or N. Other flags, such as lowercase letters, parse to null.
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
	 * Held as text, so leading zeros survive, for example "012". Nothing here checks its length or
	 * that it is numeric.
	 */
	@SerializedName("card_cvv_number")
	private String cardCvvNumber = null;

	@SerializedName("comments")
	private String comments = null;

	/**
	 * Get accountHolderName
	 * 
	 * @return accountHolderName
	 */
	@ApiModelProperty(example = "null", value = "")
	public String getAccountHolderName() {
		return accountHolderName;
	}

	public void setAccountHolderName(String accountHolderName) {
		this.accountHolderName = accountHolderName;
	}

	/**
	 * Fluent form of the setter. It returns this so several fields can be set in one chained
	 * expression.
	 */
	public Body2 accountHolderName(String accountHolderName) {
		this.accountHolderName = accountHolderName;
		return this;
	}

	/**
	 * Get nickname
	 * 
	 * @return nickname
	 */
	@ApiModelProperty(example = "null", value = "")
	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public Body2 nickname(String nickname) {
		this.nickname = nickname;
		return this;
	}

	/**
	 * The number or reference that a customer uses to identify the account. The
	 * account could be the customer&#39;s account with the biller or the funding
	 * account used to make a payment.
	 * 
	 * @return accountNumber
	 */
	@ApiModelProperty(example = "null", value = "The number or reference that a customer uses to identify the account. The account could be the customer's account with the biller or the funding account used to make a payment.")
	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public Body2 accountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
		return this;
	}

	/**
	 * Get issuerName
	 * 
	 * @return issuerName
	 */
	@ApiModelProperty(example = "null", value = "")
	public String getIssuerName() {
		return issuerName;
	}

	public void setIssuerName(String issuerName) {
		this.issuerName = issuerName;
	}

	public Body2 issuerName(String issuerName) {
		this.issuerName = issuerName;
		return this;
	}

	/**
	 * Get address
	 * 
	 * @return address
	 */
	@ApiModelProperty(example = "null", value = "")
	public CustomersCustomerAddress getAddress() {
		return address;
	}

	public void setAddress(CustomersCustomerAddress address) {
		this.address = address;
	}

	public Body2 address(CustomersCustomerAddress address) {
		this.address = address;
		return this;
	}

	/**
	 * The ABA/Routing number for the bank account.
	 * 
	 * @return abaRoutingNumber
	 */
	@ApiModelProperty(example = "null", value = "The ABA/Routing number for the bank account.")
	public String getAbaRoutingNumber() {
		return abaRoutingNumber;
	}

	public void setAbaRoutingNumber(String abaRoutingNumber) {
		this.abaRoutingNumber = abaRoutingNumber;
	}

	public Body2 abaRoutingNumber(String abaRoutingNumber) {
		this.abaRoutingNumber = abaRoutingNumber;
		return this;
	}

	/**
	 * The type of the funding account. For e.g., bank, credit card or debit card.
	 * 
	 * @return accountType
	 */
	@ApiModelProperty(example = "debit_card", value = "The type of the funding account. For e.g., bank, credit card or debit card.")
	public AccountTypeEnum getAccountType() {
		return accountType;
	}

	public void setAccountType(AccountTypeEnum accountType) {
		this.accountType = accountType;
	}

	public Body2 accountType(AccountTypeEnum accountType) {
		this.accountType = accountType;
		return this;
	}

	/**
	 * The sub type of the funding account. For e.g., a savings account, a checking
	 * account, a visa credit card or a visa debit card.
	 * 
	 * @return accountSubtype
	 */
	@ApiModelProperty(example = "savings", value = "The sub type of the funding account. For e.g., a savings account, a checking account, a visa credit card or a visa debit card.")
	public AccountSubtypeEnum getAccountSubtype() {
		return accountSubtype;
	}

	public void setAccountSubtype(AccountSubtypeEnum accountSubtype) {
		this.accountSubtype = accountSubtype;
	}

	public Body2 accountSubtype(AccountSubtypeEnum accountSubtype) {
		this.accountSubtype = accountSubtype;
		return this;
	}

	/**
	 * The Bank Identification Number (BIN) or the Issuer Identification Number
	 * (IIN) for the card. This is the first six digits of the card number.
	 * 
	 * @return cardBinNo
	 */
	@ApiModelProperty(example = "null", value = "The Bank Identification Number (BIN) or the Issuer Identification Number (IIN) for the card. This is the first six digits of the card number.")
	public String getCardBinNo() {
		return cardBinNo;
	}

	public void setCardBinNo(String cardBinNo) {
		this.cardBinNo = cardBinNo;
	}

	public Body2 cardBinNo(String cardBinNo) {
		this.cardBinNo = cardBinNo;
		return this;
	}

	/**
	 * The three-letter currency code in the ISO4217 format, in uppercase, for the
	 * card account. It must be a currency supported by OrbiPay. This defaults to
	 * USD.
	 * 
	 * @return currencyCode3d
	 */
	@ApiModelProperty(example = "USD", value = "The three-letter currency code in the ISO4217 format, in uppercase, for the card account. It must be a currency supported by OrbiPay. This defaults to USD.")
	public String getCurrencyCode3d() {
		return currencyCode3d;
	}

	public void setCurrencyCode3d(String currencyCode3d) {
		this.currencyCode3d = currencyCode3d;
	}

	public Body2 currencyCode3d(String currencyCode3d) {
		this.currencyCode3d = currencyCode3d;
		return this;
	}

	/**
	 * The expiry date for the card. This is to be in the format MM/yy. Only
	 * applicable for cards accounts.
	 * 
	 * @return expiryDate
	 */
	@ApiModelProperty(example = "11/16", value = "The expiry date for the card. This is to be in the format MM/yy. Only applicable for cards accounts.")
	public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public Body2 expiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
		return this;
	}

	/**
	 * The type of ownership for the funding account. For e.g., personal account
	 * indicated as P or corporate/business account indicated as B. This is
	 * applicable only in the case of bank accounts.
	 * 
	 * @return accountHolderType
	 */
	@ApiModelProperty(example = "P", value = "The type of ownership for the funding account. For e.g., personal account indicated as P or corporate/business account indicated as B. This is applicable only in the case of bank accounts.")
	public AccountHolderTypeEnum getAccountHolderType() {
		return accountHolderType;
	}

	public void setAccountHolderType(AccountHolderTypeEnum accountHolderType) {
		this.accountHolderType = accountHolderType;
	}

	public Body2 accountHolderType(AccountHolderTypeEnum accountHolderType) {
		this.accountHolderType = accountHolderType;
		return this;
	}

	/**
	 * The flag specifies whether the funding account has been saved for future use
	 * or not.
	 * 
	 * @return saveForFutureUse
	 */
	@ApiModelProperty(example = "null", value = "The flag specifies whether the funding account has been saved for future use or not.")
	public String getSaveForFutureUse() {
		return saveForFutureUse;
	}

	public void setSaveForFutureUse(String saveForFutureUse) {
		this.saveForFutureUse = saveForFutureUse;
	}

	public Body2 saveForFutureUse(String saveForFutureUse) {
		this.saveForFutureUse = saveForFutureUse;
		return this;
	}

	/**
	 * Get status
	 * 
	 * @return status
	 */
	@ApiModelProperty(example = "active", value = "")
	public StatusEnum getStatus() {
		return status;
	}

	public void setStatus(StatusEnum status) {
		this.status = status;
	}

	public Body2 status(StatusEnum status) {
		this.status = status;
		return this;
	}

	/**
	 * Indicates if the funding account can be debited vide ACH, in case the funding
	 * account is a Demand Deposit Account (DDA).
	 * 
	 * @return achEligibleFlag
	 */
	@ApiModelProperty(example = "Y", value = "Indicates if the funding account can be debited vide ACH, in case the funding account is a Demand Deposit Account (DDA). ")
	public AchEligibleFlagEnum getAchEligibleFlag() {
		return achEligibleFlag;
	}

	public void setAchEligibleFlag(AchEligibleFlagEnum achEligibleFlag) {
		this.achEligibleFlag = achEligibleFlag;
	}

	public Body2 achEligibleFlag(AchEligibleFlagEnum achEligibleFlag) {
		this.achEligibleFlag = achEligibleFlag;
		return this;
	}

	/**
	 * The Card CVV/CVV2 number is conditional and needs to be passed when adding or
	 * editing a Card as a funding source.
	 * 
	 * @return cardCvvNumber
	 */
	@ApiModelProperty(example = "321.0", value = "The Card CVV/CVV2 number is conditional and needs to be passed when adding or editing a Card as a funding source.")
	public String getCardCvvNumber() {
		return cardCvvNumber;
	}

	public void setCardCvvNumber(String cardCvvNumber) {
		this.cardCvvNumber = cardCvvNumber;
	}

	public Body2 cardCvvNumber(String cardCvvNumber) {
		this.cardCvvNumber = cardCvvNumber;
		return this;
	}

	/**
	 * Get comments
	 * 
	 * @return comments
	 */
	@ApiModelProperty(example = "null", value = "")
	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public Body2 comments(String comments) {
		this.comments = comments;
		return this;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// The getClass comparison makes any subclass instance unequal to a Body2, even with
		// identical fields. This keeps equals symmetric.
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}
		Body2 body2 = (Body2) o;
		// Compares all seventeen fields with null treated as equal to null. The address is
		// compared through its own equals, so nested equality depends on that class.
		return Objects.equals(this.accountHolderName, body2.accountHolderName)
				&& Objects.equals(this.nickname, body2.nickname)
				&& Objects.equals(this.accountNumber, body2.accountNumber)
				&& Objects.equals(this.issuerName, body2.issuerName)
				&& Objects.equals(this.address, body2.address)
				&& Objects.equals(this.abaRoutingNumber, body2.abaRoutingNumber)
				&& Objects.equals(this.accountType, body2.accountType)
				&& Objects.equals(this.accountSubtype, body2.accountSubtype)
				&& Objects.equals(this.cardBinNo, body2.cardBinNo)
				&& Objects.equals(this.currencyCode3d, body2.currencyCode3d)
				&& Objects.equals(this.expiryDate, body2.expiryDate)
				&& Objects.equals(this.accountHolderType, body2.accountHolderType)
				&& Objects.equals(this.saveForFutureUse, body2.saveForFutureUse)
				&& Objects.equals(this.status, body2.status)
				&& Objects.equals(this.achEligibleFlag, body2.achEligibleFlag)
				&& Objects.equals(this.cardCvvNumber, body2.cardCvvNumber)
				&& Objects.equals(this.comments, body2.comments);
	}

	/**
	 * Hashes exactly the fields compared in equals. A field added to or removed from one must be
	 * matched in the other, or equal objects could land in different hash buckets.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(accountHolderName, nickname, accountNumber, issuerName, address, abaRoutingNumber,
				accountType, accountSubtype, cardBinNo, currencyCode3d, expiryDate, accountHolderType, saveForFutureUse,
				status, achEligibleFlag, cardCvvNumber, comments);
	}

	/**
	 * Prints one line per field in declaration order. Nested values are indented through
	 * toIndentedString.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class Body2 {\n");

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
		sb.append("    achEligibleFlag: ").append(toIndentedString(achEligibleFlag)).append("\n");
		sb.append("    cardCvvNumber: ").append(toIndentedString(cardCvvNumber)).append("\n");
		sb.append("    comments: ").append(toIndentedString(comments)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * A null field prints as the text "null" instead of throwing. Every newline inside a value
	 * gains four spaces, so a nested object's lines stay under their label. For example, "a\nb"
	 * becomes "a\n    b".
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

}
