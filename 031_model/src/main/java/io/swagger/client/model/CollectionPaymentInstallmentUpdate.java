/*
 * Holds one payment installment as a mutable bean that Gson maps to and from JSON under each
 * field's @SerializedName key. Each field can be set through a fluent method that returns this for
 * chaining, or through a plain getter and setter. equals, hashCode and toString all walk the same
 * seven fields. A field added to the class must be added to all three, or equal objects could hash
 * differently and the field would be missing from the printed form.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * Collection payment installment update.
 */
@ApiModel(description = "Collection payment installment update.")

public class CollectionPaymentInstallmentUpdate {

    /**
     * Every field except validityIndicator starts as null, which marks a value that was never set
     * or was absent from the JSON; primitives would instead force 0 or false.
     */
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("amount")
    private Double amount = null;

    @SerializedName("date")
    private LocalDate date = null;

    @SerializedName("evaluationResult")
    private String evaluationResult = null;

    @SerializedName("evaluationTimestamp")
    private OffsetDateTime evaluationTimestamp = null;

    @SerializedName("sequenceId")
    private Integer sequenceId = null;

    /**
     * Starts as true rather than null, so a new instance reports true, and so does one Gson fills
     * through the implicit no-argument constructor from JSON that lacks this key; only an explicit
     * null, from JSON or a setter, makes it null.
     */
    @SerializedName("validityIndicator")
    private Boolean validityIndicator = true;

    /**
     * Assigns and returns this so calls chain, e.g. new
     * CollectionPaymentInstallmentUpdate().id(7).amount(12.5) leaves id 7 and amount 12.5 with the
     * other fields at their defaults.
     */
    public CollectionPaymentInstallmentUpdate id(Integer id) {

        this.id = id;
        return this;
    }

    /**
     * Unique identifier of a collection payment installment.
     *
     * @return id
     **/
    @ApiModelProperty(value = "Unique identifier of a collection payment installment.")

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public CollectionPaymentInstallmentUpdate amount(Double amount) {

        this.amount = amount;
        return this;
    }

    /**
     * Payment installment amount.
     *
     * @return amount
     **/
    @ApiModelProperty(value = "Payment installment amount.")

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public CollectionPaymentInstallmentUpdate date(LocalDate date) {

        this.date = date;
        return this;
    }

    /**
     * Payment installment date, using IETC-RFC-3339 format.
     *
     * @return date
     **/
    @ApiModelProperty(example = "1985-04-12", value = "Payment installment date, using IETC-RFC-3339 format.")

    public LocalDate getDate() {
        return date;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public CollectionPaymentInstallmentUpdate evaluationResult(String evaluationResult) {

        this.evaluationResult = evaluationResult;
        return this;
    }

    /**
     * Evaluation result of collection payment installment.
     *
     * @return evaluationResult
     **/
    @ApiModelProperty(value = "Evaluation result of collection payment installment.")

    public String getEvaluationResult() {
        return evaluationResult;
    }

    public void setEvaluationResult(String evaluationResult) {
        this.evaluationResult = evaluationResult;
    }

    public CollectionPaymentInstallmentUpdate evaluationTimestamp(OffsetDateTime evaluationTimestamp) {

        this.evaluationTimestamp = evaluationTimestamp;
        return this;
    }

    /**
     * Collection payment installment evaluation timestamp, using IETC-RFC-3339 format.
     *
     * @return evaluationTimestamp
     **/
    @ApiModelProperty(example = "1985-04-12T23:20:50.52Z", value = "Collection payment installment evaluation timestamp, using IETC-RFC-3339 format.")

    public OffsetDateTime getEvaluationTimestamp() {
        return evaluationTimestamp;
    }

    public void setEvaluationTimestamp(OffsetDateTime evaluationTimestamp) {
        this.evaluationTimestamp = evaluationTimestamp;
    }

    public CollectionPaymentInstallmentUpdate sequenceId(Integer sequenceId) {

        this.sequenceId = sequenceId;
        return this;
    }

    /**
     * Sequence ID of collection payment installment.
     *
     * @return sequenceId
     **/
    @ApiModelProperty(value = "Sequence ID of collection payment installment.")

    public Integer getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(Integer sequenceId) {
        this.sequenceId = sequenceId;
    }

    public CollectionPaymentInstallmentUpdate validityIndicator(Boolean validityIndicator) {

        this.validityIndicator = validityIndicator;
        return this;
    }

    /**
     * Collection payment installment validity indicator. This property determines if a payment installment object will be included in the response. This property will not be included in the response.
     *
     * @return validityIndicator
     **/
    @ApiModelProperty(value = "Collection payment installment validity indicator. This property determines if a payment installment object will be included in the response. This property will not be included in the response.")

    public Boolean isValidityIndicator() {
        // Uses the is prefix although it returns the Boolean wrapper, so a caller that unboxes it
        // to boolean gets a NullPointerException once it has been set to null.
        return validityIndicator;
    }

    public void setValidityIndicator(Boolean validityIndicator) {
        this.validityIndicator = validityIndicator;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means a subclass instance is never
        // equal to an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CollectionPaymentInstallmentUpdate collectionPaymentInstallmentUpdate = (CollectionPaymentInstallmentUpdate) o;
        // Objects.equals counts two nulls as equal; amount goes through Double.equals, so two NaN
        // amounts are equal while 0.0 and -0.0 are not.
        return Objects.equals(this.id, collectionPaymentInstallmentUpdate.id)
                && Objects.equals(this.amount, collectionPaymentInstallmentUpdate.amount)
                && Objects.equals(this.date, collectionPaymentInstallmentUpdate.date)
                && Objects.equals(this.evaluationResult, collectionPaymentInstallmentUpdate.evaluationResult)
                && Objects.equals(this.evaluationTimestamp, collectionPaymentInstallmentUpdate.evaluationTimestamp)
                && Objects.equals(this.sequenceId, collectionPaymentInstallmentUpdate.sequenceId)
                && Objects.equals(this.validityIndicator, collectionPaymentInstallmentUpdate.validityIndicator);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects share a hash code; changing
        // a field while the object is a HashMap key or HashSet member changes its hash and strands
        // it.
        return Objects.hash(id, amount, date, evaluationResult, evaluationTimestamp, sequenceId, validityIndicator);
    }

    @Override
    public String toString() {

        // Builds a multi-line dump with one field per line, indented four spaces, and null fields
        // printed as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("class CollectionPaymentInstallmentUpdate {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
        sb.append("    date: ").append(toIndentedString(date)).append("\n");
        sb.append("    evaluationResult: ").append(toIndentedString(evaluationResult)).append("\n");
        sb.append("    evaluationTimestamp: ").append(toIndentedString(evaluationTimestamp)).append("\n");
        sb.append("    sequenceId: ").append(toIndentedString(sequenceId)).append("\n");
        sb.append("    validityIndicator: ").append(toIndentedString(validityIndicator)).append("\n");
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
        // Adds four spaces after each line break in the value's own text, so a nested multi-line
        // value lines up under its field; a value without line breaks comes back as its plain
        // toString.
        return o.toString().replace("\n", "\n    ");
    }

}
