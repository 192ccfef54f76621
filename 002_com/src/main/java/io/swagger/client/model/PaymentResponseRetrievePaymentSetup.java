/*
 * Holds one retrieved payment setup as a plain data object that Gson can fill from JSON and write
 * back, using the @SerializedName keys on each field and on each enum constant. Three nested enums
 * limit status, payment method and fee type to fixed wire strings, and their toString gives back
 * that same wire string. Each field has three accessors: a fluent method that sets it and returns
 * the same object for chaining, a getter, and a void setter. None of them validate their input.
 * equals, hashCode and toString all walk the same 21 fields declared here, so a new field must be
 * added to all three to keep them in step.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Extends BaseResponse, yet equals, hashCode and toString below use only the fields declared in
 * this class, since nothing here calls the superclass versions.
 */
public class PaymentResponseRetrievePaymentSetup extends BaseResponse {

    /**
     * Serialized under the JSON key "id". paymentId further down uses the key "payment_id", and
     * the two are stored and compared independently even though their getters describe the same
     * thing.
     */
    @SerializedName("id")
    private String id = null;

    /**
     * The status of the payment.
     */
    public enum PaymentStatusEnum {

        @SerializedName("scheduled")
        SCHEDULED("scheduled"),
        @SerializedName("cancelled")
        CANCELLED("cancelled"),
        @SerializedName("processing")
        PROCESSING("processing"),
        @SerializedName("processed")
        PROCESSED("processed"),
        @SerializedName("returned")
        RETURNED("returned"),
        @SerializedName("declined")
        DECLINED("declined"),
        @SerializedName("disputed")
        DISPUTED("disputed"),
        @SerializedName("refunded")
        REFUNDED("refunded");

        private String value;

        PaymentStatusEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the wire string rather than the constant name, so CANCELLED prints as
         * "cancelled" and not "CANCELLED".
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Stays null until it is set or deserialized, so a response without "payment_status" leaves it
     * null and callers must check before switching on it.
     */
    @SerializedName("payment_status")
    private PaymentStatusEnum paymentStatus = null;

    @SerializedName("confirmation_number")
    private String confirmationNumber = null;

    /**
     * Starts as an empty list so that addCustomFieldsItem works on a fresh object.
     * customFields(...) and setCustomFields(...) replace this list with whatever reference they
     * receive.
     */
    @SerializedName("custom_fields")
    private List<CustomersCustomFields> customFields = new ArrayList<CustomersCustomFields>();

    @SerializedName("payer")
    private InlineResponse201PaymentsPayer payer = null;

    @SerializedName("payee")
    private InlineResponse201PaymentsPayee payee = null;

    @SerializedName("payment_id")
    private String paymentId = null;

    /**
     * Kept as a raw String, and nothing in this class checks that it is a three-letter uppercase
     * code.
     */
    @SerializedName("currency_code3d")
    private String currencyCode3d = null;

    /**
     * The amount is text, not a number, so "10.5" and "10.50" are different values for equals and
     * hashCode, and any arithmetic needs the caller to parse it first.
     */
    @SerializedName("amount")
    private String amount = null;

    /**
     * The only numeric field in the class. Its equality follows BigDecimal rules, so scale
     * matters, as traced at equals.
     */
    @SerializedName("verification_code")
    private BigDecimal verificationCode = null;

    /**
     * This date, like paymentEntryDate and paymentReturnDate, stays a string. The YYYY-MM-DD form
     * named in the getters is neither parsed nor enforced in this class.
     */
    @SerializedName("payment_date")
    private String paymentDate = null;

    /**
     * Gets or Sets paymentMethod
     */
    public enum PaymentMethodEnum {

        @SerializedName("ach")
        ACH("ach"),
        @SerializedName("check")
        CHECK("check"),
        @SerializedName("visa_debit")
        VISA_DEBIT("visa_debit"),
        @SerializedName("pinless_debit")
        PINLESS_DEBIT("pinless_debit"),
        @SerializedName("master_debit")
        MASTER_DEBIT("master_debit"),
        @SerializedName("amex_credit")
        AMEX_CREDIT("amex_credit"),
        @SerializedName("discover_credit")
        DISCOVER_CREDIT("discover_credit"),
        @SerializedName("visa_credit")
        VISA_CREDIT("visa_credit"),
        @SerializedName("master_credit")
        MASTER_CREDIT("master_credit"),
        @SerializedName("cash")
        CASH("cash"),
        @SerializedName("discover_debit")
        DISCOVER_DEBIT("discover_debit");

        private String value;

        PaymentMethodEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    @SerializedName("payment_method")
    private PaymentMethodEnum paymentMethod = null;

    /**
     * Text, like amount. How the fee is charged is carried separately in feeType, and this class
     * never combines the fee with amount.
     */
    @SerializedName("fee_amount")
    private String feeAmount = null;

    /**
     * The way the fee is being charged to the customer. Fee could be added to
     * the amount being paid, or, it could be charged later by the biller.
     */
    public enum FeeTypeEnum {

        /**
         * Only these two wire strings are recognised, for example ADD_TO_PRINCIPAL reads from and
         * writes as "add_to_principal".
         */
        @SerializedName("add_to_principal")
        ADD_TO_PRINCIPAL("add_to_principal"),
        @SerializedName("bill_separately")
        BILL_SEPARATELY("bill_separately");

        private String value;

        FeeTypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    @SerializedName("fee_type")
    private FeeTypeEnum feeType = null;

    /**
     * This nested object, like payer, payee, fundingAccount and customerAccount, is held by
     * reference. Their own equals and toString decide how this object compares and prints.
     */
    @SerializedName("payment_schedule")
    private InlineResponse2005PaymentSchedule paymentSchedule = null;

    @SerializedName("payment_entry_date")
    private String paymentEntryDate = null;

    @SerializedName("payment_return_date")
    private String paymentReturnDate = null;

    @SerializedName("return_code")
    private String returnCode = null;

    @SerializedName("funding_account")
    private InlineResponse201FundingAccountsList fundingAccount = null;

    @SerializedName("customer_account")
    private InlineResponse201CustomerAccountsList customerAccount = null;

    @SerializedName("url")
    private String url = null;

    /**
     * Fluent form that assigns the field and returns this so calls chain. For example, new
     * PaymentResponseRetrievePaymentSetup().id("p1").amount("25.00") yields one object holding
     * both values.
     */
    public PaymentResponseRetrievePaymentSetup id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The unique identifier in the client system for the payment.
     *
     * @return id
     */
    @ApiModelProperty(example = "null", value = "The unique identifier in the client system for the payment.")
    public String getId() {
        return id;
    }

    /**
     * Does the same assignment as id(...) but returns nothing. Gson needs neither form, since it
     * reads and writes the fields directly.
     */
    public void setId(String id) {
        this.id = id;
    }

    public PaymentResponseRetrievePaymentSetup paymentStatus(PaymentStatusEnum paymentStatus) {
        this.paymentStatus = paymentStatus;
        return this;
    }

    /**
     * The status of the payment.
     *
     * @return paymentStatus
     */
    @ApiModelProperty(example = "scheduled", value = "The status of the payment.")
    public PaymentStatusEnum getPaymentStatus() {
        // Returns null when no status was set or the JSON held an unrecognised status string.
        return paymentStatus;
    }

    public void setPaymentStatus(PaymentStatusEnum paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public PaymentResponseRetrievePaymentSetup confirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
        return this;
    }

    /**
     * The confirmation number or reference provided to the payer for the
     * payment.
     *
     * @return confirmationNumber
     */
    @ApiModelProperty(example = "null", value = "The confirmation number or reference provided to the payer for the payment.")
    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * object and in its equals and hashCode.
     */
    public PaymentResponseRetrievePaymentSetup customFields(List<CustomersCustomFields> customFields) {
        this.customFields = customFields;
        return this;
    }

    /**
     * Appends to whatever list is current and returns this. If the field was set to null, this
     * throws NullPointerException, and if an unmodifiable list was supplied earlier, add throws as
     * well.
     */
    public PaymentResponseRetrievePaymentSetup addCustomFieldsItem(CustomersCustomFields customFieldsItem) {
        this.customFields.add(customFieldsItem);
        return this;
    }

    /**
     * Get customFields
     *
     * @return customFields
     */
    @ApiModelProperty(example = "null", value = "")
    public List<CustomersCustomFields> getCustomFields() {
        // Returns the live list, so adding to or removing from it changes this object directly.
        return customFields;
    }

    /**
     * Like customFields(...), this keeps the given reference. Passing null leaves
     * addCustomFieldsItem with no list to add to.
     */
    public void setCustomFields(List<CustomersCustomFields> customFields) {
        this.customFields = customFields;
    }

    public PaymentResponseRetrievePaymentSetup payer(InlineResponse201PaymentsPayer payer) {
        this.payer = payer;
        return this;
    }

    /**
     * Get payer
     *
     * @return payer
     */
    @ApiModelProperty(example = "null", value = "")
    public InlineResponse201PaymentsPayer getPayer() {
        return payer;
    }

    public void setPayer(InlineResponse201PaymentsPayer payer) {
        this.payer = payer;
    }

    public PaymentResponseRetrievePaymentSetup payee(InlineResponse201PaymentsPayee payee) {
        this.payee = payee;
        return this;
    }

    /**
     * Get payee
     *
     * @return payee
     */
    @ApiModelProperty(example = "null", value = "")
    public InlineResponse201PaymentsPayee getPayee() {
        return payee;
    }

    public void setPayee(InlineResponse201PaymentsPayee payee) {
        this.payee = payee;
    }

    /**
     * Independent of id: setting one never changes the other, and both take part in equals.
     */
    public PaymentResponseRetrievePaymentSetup paymentId(String paymentId) {
        this.paymentId = paymentId;
        return this;
    }

    /**
     * The unique identifier in the client system for the payment.
     *
     * @return paymentId
     */
    @ApiModelProperty(example = "null", value = "The unique identifier in the client system for the payment.")
    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public PaymentResponseRetrievePaymentSetup currencyCode3d(String currencyCode3d) {
        this.currencyCode3d = currencyCode3d;
        return this;
    }

    /**
     * The three-letter currency code in the ISO4217 format, in uppercase. It
     * must be a currency supported by OrbiPay.
     *
     * @return currencyCode3d
     */
    @ApiModelProperty(example = "null", value = "The three-letter currency code in the ISO4217 format, in uppercase. It must be a currency supported by OrbiPay.")
    public String getCurrencyCode3d() {
        return currencyCode3d;
    }

    public void setCurrencyCode3d(String currencyCode3d) {
        this.currencyCode3d = currencyCode3d;
    }

    public PaymentResponseRetrievePaymentSetup amount(String amount) {
        this.amount = amount;
        return this;
    }

    /**
     * The payment amount upto 2 decimal places.
     *
     * @return amount
     */
    @ApiModelProperty(example = "null", value = "The payment amount upto 2 decimal places.")
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Whatever scale the BigDecimal carries is kept, so passing 321.0 and later comparing against
     * 321.00 will not match.
     */
    public PaymentResponseRetrievePaymentSetup verificationCode(BigDecimal verificationCode) {
        this.verificationCode = verificationCode;
        return this;
    }

    /**
     * The Verification Code or CVV/CVV2 number is conditional and needs to be
     * passed during make payment with a Card as a funding source.
     *
     * @return verificationCode
     */
    @ApiModelProperty(example = "321.0", value = "The Verification Code or CVV/CVV2 number is conditional and needs to be passed during make payment with a Card as a funding source.")
    public BigDecimal getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(BigDecimal verificationCode) {
        this.verificationCode = verificationCode;
    }

    public PaymentResponseRetrievePaymentSetup paymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
        return this;
    }

    /**
     * ISO8601 full-date format, YYYY-MM-DD
     *
     * @return paymentDate
     */
    @ApiModelProperty(example = "null", value = "ISO8601 full-date format, YYYY-MM-DD")
    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public PaymentResponseRetrievePaymentSetup paymentMethod(PaymentMethodEnum paymentMethod) {
        this.paymentMethod = paymentMethod;
        return this;
    }

    /**
     * Get paymentMethod
     *
     * @return paymentMethod
     */
    @ApiModelProperty(example = "check", value = "")
    public PaymentMethodEnum getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethodEnum paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public PaymentResponseRetrievePaymentSetup feeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
        return this;
    }

    /**
     * The amount charged as fee for the payment.
     *
     * @return feeAmount
     */
    @ApiModelProperty(example = "null", value = "The amount charged as fee for the payment.")
    public String getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    public PaymentResponseRetrievePaymentSetup feeType(FeeTypeEnum feeType) {
        this.feeType = feeType;
        return this;
    }

    /**
     * The way the fee is being charged to the customer. Fee could be added to
     * the amount being paid, or, it could be charged later by the biller.
     *
     * @return feeType
     */
    @ApiModelProperty(example = "add_to_principal", value = "The way the fee is being charged to the customer. Fee could be added to the amount being paid, or, it could be charged later by the biller.")
    public FeeTypeEnum getFeeType() {
        return feeType;
    }

    public void setFeeType(FeeTypeEnum feeType) {
        this.feeType = feeType;
    }

    public PaymentResponseRetrievePaymentSetup paymentSchedule(InlineResponse2005PaymentSchedule paymentSchedule) {
        this.paymentSchedule = paymentSchedule;
        return this;
    }

    /**
     * Get paymentSchedule
     *
     * @return paymentSchedule
     */
    @ApiModelProperty(example = "null", value = "")
    public InlineResponse2005PaymentSchedule getPaymentSchedule() {
        return paymentSchedule;
    }

    public void setPaymentSchedule(InlineResponse2005PaymentSchedule paymentSchedule) {
        this.paymentSchedule = paymentSchedule;
    }

    public PaymentResponseRetrievePaymentSetup paymentEntryDate(String paymentEntryDate) {
        this.paymentEntryDate = paymentEntryDate;
        return this;
    }

    /**
     * ISO8601 full-date format, YYYY-MM-DD
     *
     * @return paymentEntryDate
     */
    @ApiModelProperty(example = "null", value = "ISO8601 full-date format, YYYY-MM-DD")
    public String getPaymentEntryDate() {
        return paymentEntryDate;
    }

    public void setPaymentEntryDate(String paymentEntryDate) {
        this.paymentEntryDate = paymentEntryDate;
    }

    public PaymentResponseRetrievePaymentSetup paymentReturnDate(String paymentReturnDate) {
        this.paymentReturnDate = paymentReturnDate;
        return this;
    }

    /**
     * ISO8601 full-date format, YYYY-MM-DD
     *
     * @return paymentReturnDate
     */
    @ApiModelProperty(example = "null", value = "ISO8601 full-date format, YYYY-MM-DD")
    public String getPaymentReturnDate() {
        return paymentReturnDate;
    }

    public void setPaymentReturnDate(String paymentReturnDate) {
        this.paymentReturnDate = paymentReturnDate;
    }

    public PaymentResponseRetrievePaymentSetup returnCode(String returnCode) {
        this.returnCode = returnCode;
        return this;
    }

    /**
     * The ACH return code or the chargeback code received from Visa/Mastercard,
     * in the event of returned payments.
     *
     * @return returnCode
     */
    @ApiModelProperty(example = "null", value = "The ACH return code or the chargeback code received from Visa/Mastercard, in the event of returned payments.")
    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public PaymentResponseRetrievePaymentSetup fundingAccount(InlineResponse201FundingAccountsList fundingAccount) {
        this.fundingAccount = fundingAccount;
        return this;
    }

    /**
     * Get fundingAccount
     *
     * @return fundingAccount
     */
    @ApiModelProperty(example = "null", value = "")
    public InlineResponse201FundingAccountsList getFundingAccount() {
        // May be null when the response has no "funding_account" object, and this getter does not
        // substitute a default.
        return fundingAccount;
    }

    public void setFundingAccount(InlineResponse201FundingAccountsList fundingAccount) {
        this.fundingAccount = fundingAccount;
    }

    public PaymentResponseRetrievePaymentSetup customerAccount(InlineResponse201CustomerAccountsList customerAccount) {
        this.customerAccount = customerAccount;
        return this;
    }

    /**
     * Get customerAccount
     *
     * @return customerAccount
     */
    @ApiModelProperty(example = "null", value = "")
    public InlineResponse201CustomerAccountsList getCustomerAccount() {
        return customerAccount;
    }

    public void setCustomerAccount(InlineResponse201CustomerAccountsList customerAccount) {
        this.customerAccount = customerAccount;
    }

    /**
     * Stored and returned as given. A path such as "/paymentssetup/{ID_PAYMENT}" is not expanded
     * or checked here.
     */
    public PaymentResponseRetrievePaymentSetup url(String url) {
        this.url = url;
        return this;
    }

    /**
     * This URL fetches the details of payment setup.
     *
     * @return url
     */
    @ApiModelProperty(example = "/paymentssetup/{ID_PAYMENT}", value = "This URL fetches the details of payment setup.")
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Two objects are equal only when they have the same runtime class and every one of the 21
     * declared fields matches by Objects.equals, which treats two nulls as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PaymentResponseRetrievePaymentSetup paymentResponseRetrievePaymentSetup = (PaymentResponseRetrievePaymentSetup) o;
        // BigDecimal.equals counts scale, so verificationCode values 321.0 and 321.00 make two
        // otherwise identical objects unequal. The customFields lists compare element by element
        // and in order.
        return Objects.equals(this.id, paymentResponseRetrievePaymentSetup.id)
                && Objects.equals(this.paymentStatus, paymentResponseRetrievePaymentSetup.paymentStatus)
                && Objects.equals(this.confirmationNumber, paymentResponseRetrievePaymentSetup.confirmationNumber)
                && Objects.equals(this.customFields, paymentResponseRetrievePaymentSetup.customFields)
                && Objects.equals(this.payer, paymentResponseRetrievePaymentSetup.payer)
                && Objects.equals(this.payee, paymentResponseRetrievePaymentSetup.payee)
                && Objects.equals(this.paymentId, paymentResponseRetrievePaymentSetup.paymentId)
                && Objects.equals(this.currencyCode3d, paymentResponseRetrievePaymentSetup.currencyCode3d)
                && Objects.equals(this.amount, paymentResponseRetrievePaymentSetup.amount)
                && Objects.equals(this.verificationCode, paymentResponseRetrievePaymentSetup.verificationCode)
                && Objects.equals(this.paymentDate, paymentResponseRetrievePaymentSetup.paymentDate)
                && Objects.equals(this.paymentMethod, paymentResponseRetrievePaymentSetup.paymentMethod)
                && Objects.equals(this.feeAmount, paymentResponseRetrievePaymentSetup.feeAmount)
                && Objects.equals(this.feeType, paymentResponseRetrievePaymentSetup.feeType)
                && Objects.equals(this.paymentSchedule, paymentResponseRetrievePaymentSetup.paymentSchedule)
                && Objects.equals(this.paymentEntryDate, paymentResponseRetrievePaymentSetup.paymentEntryDate)
                && Objects.equals(this.paymentReturnDate, paymentResponseRetrievePaymentSetup.paymentReturnDate)
                && Objects.equals(this.returnCode, paymentResponseRetrievePaymentSetup.returnCode)
                && Objects.equals(this.fundingAccount, paymentResponseRetrievePaymentSetup.fundingAccount)
                && Objects.equals(this.customerAccount, paymentResponseRetrievePaymentSetup.customerAccount)
                && Objects.equals(this.url, paymentResponseRetrievePaymentSetup.url);
    }

    /**
     * Hashes the same 21 fields that equals checks, so equal objects always give equal hashes.
     * Objects.hash accepts null fields without throwing.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, paymentStatus, confirmationNumber, customFields, payer, payee, paymentId,
                currencyCode3d, amount, verificationCode, paymentDate, paymentMethod, feeAmount, feeType,
                paymentSchedule, paymentEntryDate, paymentReturnDate, returnCode, fundingAccount, customerAccount, url);
    }

    /**
     * Builds a multi-line dump with one "name: value" line per field, passing each value through
     * toIndentedString so nested objects stay indented under their field.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PaymentResponseRetrievePaymentSetup {\n");

        // Labels use the Java field names, not the JSON keys, so paymentId prints as "paymentId:"
        // rather than "payment_id".
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    paymentStatus: ").append(toIndentedString(paymentStatus)).append("\n");
        sb.append("    confirmationNumber: ").append(toIndentedString(confirmationNumber)).append("\n");
        sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
        sb.append("    payer: ").append(toIndentedString(payer)).append("\n");
        sb.append("    payee: ").append(toIndentedString(payee)).append("\n");
        sb.append("    paymentId: ").append(toIndentedString(paymentId)).append("\n");
        sb.append("    currencyCode3d: ").append(toIndentedString(currencyCode3d)).append("\n");
        sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
        sb.append("    verificationCode: ").append(toIndentedString(verificationCode)).append("\n");
        sb.append("    paymentDate: ").append(toIndentedString(paymentDate)).append("\n");
        sb.append("    paymentMethod: ").append(toIndentedString(paymentMethod)).append("\n");
        sb.append("    feeAmount: ").append(toIndentedString(feeAmount)).append("\n");
        sb.append("    feeType: ").append(toIndentedString(feeType)).append("\n");
        sb.append("    paymentSchedule: ").append(toIndentedString(paymentSchedule)).append("\n");
        sb.append("    paymentEntryDate: ").append(toIndentedString(paymentEntryDate)).append("\n");
        sb.append("    paymentReturnDate: ").append(toIndentedString(paymentReturnDate)).append("\n");
        sb.append("    returnCode: ").append(toIndentedString(returnCode)).append("\n");
        sb.append("    fundingAccount: ").append(toIndentedString(fundingAccount)).append("\n");
        sb.append("    customerAccount: ").append(toIndentedString(customerAccount)).append("\n");
        sb.append("    url: ").append(toIndentedString(url)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null instead of raising an exception.
        if (o == null) {
            return "null";
        }
        // Each newline inside a nested value gains four spaces. For example, a payer whose
        // toString is "class P {\n    name: a\n}" is appended as "class P {\n        name: a\n
        // }", one level deeper than its field line.
        return o.toString().replace("\n", "\n    ");
    }

}
