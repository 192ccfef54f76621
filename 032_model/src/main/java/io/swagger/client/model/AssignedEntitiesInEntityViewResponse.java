/*
 * Holds one entity row of an entity-view response as 25 nullable fields, which Gson reads from and
 * writes to JSON under the keys given by @SerializedName. Each field has three accessors: a fluent
 * setter that assigns the value and returns this so calls chain, a getter (named is… for the
 * Boolean fields) that carries Swagger @ApiModelProperty metadata, and a plain void setter. No
 * method derives one field from another, so totals, flags and statuses are stored exactly as
 * supplied. equals and hashCode both cover all 25 fields through the null-safe java.util.Objects
 * helpers, and toString prints each field on its own line through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * The implicit no-argument constructor leaves every field null, so an instance built in code
 * starts with nothing set. When Gson reads a JSON document that lacks a key, that field stays null
 * rather than becoming zero or false.
 */
public class AssignedEntitiesInEntityViewResponse {
    /**
     * Numeric identifiers are BigDecimal, so a JSON value such as 6766677.0 keeps its scale. The
     * annotation on getEntityId marks this field required, but this class accepts and stores null
     * without checking.
     */
    @SerializedName("entityId")
    private BigDecimal entityId = null;
    @SerializedName("entityType")
    private String entityType = null;
    /**
     * rcId and cbucId may be null depending on the entity's level, as the getter annotations
     * describe, so callers should test for null before using them.
     */
    @SerializedName("rcId")
    private BigDecimal rcId = null;
    @SerializedName("cbucId")
    private BigDecimal cbucId = null;
    @SerializedName("entityName")
    private String entityName = null;
    @SerializedName("totalBan")
    private BigDecimal totalBan = null;
    @SerializedName("totalDelinquentBans")
    private BigDecimal totalDelinquentBans = null;
    @SerializedName("risk")
    private String risk = null;
    @SerializedName("entityValue")
    private String entityValue = null;
    @SerializedName("entityCollectionStatus")
    private String entityCollectionStatus = null;
    /**
     * The Boolean fields manualFlag, ftnp and disputeFlag are wrapper objects with three states:
     * true, false, or null when the key was absent.
     */
    @SerializedName("manualFlag")
    private Boolean manualFlag = null;
    @SerializedName("lastTreatment")
    private String lastTreatment = null;
    /**
     * The aging buckets below are independent values, and nothing here checks that totalAr or
     * totalOverDue agree with them.
     */
    @SerializedName("currentAr")
    private BigDecimal currentAr = null;
    @SerializedName("ar30Days")
    private BigDecimal ar30Days = null;
    @SerializedName("ar90Days")
    private BigDecimal ar90Days = null;
    @SerializedName("ar120Days")
    private BigDecimal ar120Days = null;
    @SerializedName("ar150Days")
    private BigDecimal ar150Days = null;
    @SerializedName("totalAr")
    private BigDecimal totalAr = null;
    @SerializedName("totalOverDue")
    private BigDecimal totalOverDue = null;
    @SerializedName("entityOwnerId")
    private String entityOwnerId = null;
    @SerializedName("primeWorkCategory")
    private String primeWorkCategory = null;
    @SerializedName("portfolioCategory")
    private String portfolioCategory = null;
    @SerializedName("portfolioSubCategory")
    private String portfolioSubCategory = null;
    @SerializedName("ftnp")
    private Boolean ftnp = null;
    @SerializedName("disputeFlag")
    private Boolean disputeFlag = null;

    /**
     * Fluent form of setEntityId: it writes the field and returns this same instance. Building an
     * object therefore reads as new
     * AssignedEntitiesInEntityViewResponse().entityId(id).entityType("RCID"), and each call sees
     * the assignments made before it. The same pattern repeats for every field below.
     */
    public AssignedEntitiesInEntityViewResponse entityId(BigDecimal entityId) {
        this.entityId = entityId;
        return this;
    }

    /**
     * The example and required values are documentation metadata for Swagger. They affect
     * generated docs, not what the getter returns, which is the stored field or null.
     */
    @ApiModelProperty(example = "6766677.0", required = true, value = "")
    public BigDecimal getEntityId() {
        return entityId;
    }

    /**
     * Plain JavaBean setter, equivalent to entityId(...) but returning nothing, for code that
     * expects void setters.
     */
    public void setEntityId(BigDecimal entityId) {
        this.entityId = entityId;
    }

    public AssignedEntitiesInEntityViewResponse entityType(String entityType) {
        this.entityType = entityType;
        return this;
    }

    @ApiModelProperty(example = "RCID", required = true, value = "")
    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public AssignedEntitiesInEntityViewResponse rcId(BigDecimal rcId) {
        this.rcId = rcId;
        return this;
    }

    /**
     * Returns null when the entity sits at the CBUCID level, since the annotation says only the
     * CBUCID is present then.
     */
    @ApiModelProperty(example = "224343.0", value = "If entity is at CBUCID then only CBUCID will be available.If entity is at RCID level, BAN GROUP or SINGLE BAN, then CBUCID, RCID and BAN will be available")
    public BigDecimal getRcId() {
        return rcId;
    }

    public void setRcId(BigDecimal rcId) {
        this.rcId = rcId;
    }

    public AssignedEntitiesInEntityViewResponse cbucId(BigDecimal cbucId) {
        this.cbucId = cbucId;
        return this;
    }

    @ApiModelProperty(example = "7232323.0", value = "If entity is at CBUCID then only CBUCID will be available.If entity is at RCID level, BAN GROUP or SINGLE BAN, then CBUCID, RCID and BAN will be available")
    public BigDecimal getCbucId() {
        return cbucId;
    }

    public void setCbucId(BigDecimal cbucId) {
        this.cbucId = cbucId;
    }

    public AssignedEntitiesInEntityViewResponse entityName(String entityName) {
        this.entityName = entityName;
        return this;
    }

    /**
     * Which name fills this field depends on entityType, as the annotation describes. The class
     * just stores whatever string arrives.
     */
    @ApiModelProperty(example = "Northwind Traders", value = "If entity is RCID/Ban Group type, use RCID name; if entity is BAN type, use BAN name.  If type is CBUCID, use CBUCID name.")
    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public AssignedEntitiesInEntityViewResponse totalBan(BigDecimal totalBan) {
        this.totalBan = totalBan;
        return this;
    }

    @ApiModelProperty(example = "10.0", value = "")
    public BigDecimal getTotalBan() {
        return totalBan;
    }

    public void setTotalBan(BigDecimal totalBan) {
        this.totalBan = totalBan;
    }

    /**
     * Nothing ties this count to totalBan. The examples show 5 delinquent out of 10, but a larger
     * value would be stored unchanged.
     */
    public AssignedEntitiesInEntityViewResponse totalDelinquentBans(BigDecimal totalDelinquentBans) {
        this.totalDelinquentBans = totalDelinquentBans;
        return this;
    }

    @ApiModelProperty(example = "5.0", value = "")
    public BigDecimal getTotalDelinquentBans() {
        return totalDelinquentBans;
    }

    public void setTotalDelinquentBans(BigDecimal totalDelinquentBans) {
        this.totalDelinquentBans = totalDelinquentBans;
    }

    public AssignedEntitiesInEntityViewResponse risk(String risk) {
        this.risk = risk;
        return this;
    }

    @ApiModelProperty(example = "Low", value = "")
    public String getRisk() {
        return risk;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }

    public AssignedEntitiesInEntityViewResponse entityValue(String entityValue) {
        this.entityValue = entityValue;
        return this;
    }

    /**
     * The annotation lists lower-case words while its example is "Low". equals compares strings
     * case-sensitively, so "Low" and "low" make two otherwise identical objects unequal.
     */
    @ApiModelProperty(example = "Low", value = "Can be low, medium or high")
    public String getEntityValue() {
        return entityValue;
    }

    public void setEntityValue(String entityValue) {
        this.entityValue = entityValue;
    }

    public AssignedEntitiesInEntityViewResponse entityCollectionStatus(String entityCollectionStatus) {
        this.entityCollectionStatus = entityCollectionStatus;
        return this;
    }

    /**
     * The status string is not validated against the listed codes, so an unexpected or blank value
     * passes through unchanged.
     */
    @ApiModelProperty(example = "Open", value = "Blank or one of following | INSOLVENCY BRARRG CMARRG (completed PARR) PRECOLL SUSPEND RECALL INCOLL REOPEN CEASE INARRG CAARRG (parr cancelled) ARREAR AGENCY")
    public String getEntityCollectionStatus() {
        return entityCollectionStatus;
    }

    public void setEntityCollectionStatus(String entityCollectionStatus) {
        this.entityCollectionStatus = entityCollectionStatus;
    }

    public AssignedEntitiesInEntityViewResponse manualFlag(Boolean manualFlag) {
        this.manualFlag = manualFlag;
        return this;
    }

    @ApiModelProperty(example = "false", value = "Availble in Entity schema at entity level")
    public Boolean isManualFlag() {
        return manualFlag;
    }

    public void setManualFlag(Boolean manualFlag) {
        this.manualFlag = manualFlag;
    }

    public AssignedEntitiesInEntityViewResponse lastTreatment(String lastTreatment) {
        this.lastTreatment = lastTreatment;
        return this;
    }

    @ApiModelProperty(example = "SUSP", value = "It is last actiun type for this entity in treatment DB. Possible values are | RR CALL - OB CALL - IB EM - IN FOLLOWUP - Other FOLLOWUP - PMT SUSP SUSP REV CANC SUSP REST ESCL NOTC2 - OD NOTC1- PMTR NOTC3 - DIST NOTC4 - CANL")
    public String getLastTreatment() {
        return lastTreatment;
    }

    public void setLastTreatment(String lastTreatment) {
        this.lastTreatment = lastTreatment;
    }

    public AssignedEntitiesInEntityViewResponse currentAr(BigDecimal currentAr) {
        this.currentAr = currentAr;
        return this;
    }

    @ApiModelProperty(example = "10.0", value = "")
    public BigDecimal getCurrentAr() {
        return currentAr;
    }

    public void setCurrentAr(BigDecimal currentAr) {
        this.currentAr = currentAr;
    }

    public AssignedEntitiesInEntityViewResponse ar30Days(BigDecimal ar30Days) {
        this.ar30Days = ar30Days;
        return this;
    }

    @ApiModelProperty(example = "30.0", value = "")
    public BigDecimal getAr30Days() {
        return ar30Days;
    }

    public void setAr30Days(BigDecimal ar30Days) {
        this.ar30Days = ar30Days;
    }

    public AssignedEntitiesInEntityViewResponse ar90Days(BigDecimal ar90Days) {
        this.ar90Days = ar90Days;
        return this;
    }

    @ApiModelProperty(example = "90.0", value = "")
    public BigDecimal getAr90Days() {
        return ar90Days;
    }

    public void setAr90Days(BigDecimal ar90Days) {
        this.ar90Days = ar90Days;
    }

    public AssignedEntitiesInEntityViewResponse ar120Days(BigDecimal ar120Days) {
        this.ar120Days = ar120Days;
        return this;
    }

    @ApiModelProperty(example = "120.0", value = "")
    public BigDecimal getAr120Days() {
        return ar120Days;
    }

    public void setAr120Days(BigDecimal ar120Days) {
        this.ar120Days = ar120Days;
    }

    public AssignedEntitiesInEntityViewResponse ar150Days(BigDecimal ar150Days) {
        this.ar150Days = ar150Days;
        return this;
    }

    @ApiModelProperty(example = "150.0", value = "")
    public BigDecimal getAr150Days() {
        return ar150Days;
    }

    public void setAr150Days(BigDecimal ar150Days) {
        this.ar150Days = ar150Days;
    }

    public AssignedEntitiesInEntityViewResponse totalAr(BigDecimal totalAr) {
        this.totalAr = totalAr;
        return this;
    }

    @ApiModelProperty(example = "400.0", value = "")
    public BigDecimal getTotalAr() {
        return totalAr;
    }

    public void setTotalAr(BigDecimal totalAr) {
        this.totalAr = totalAr;
    }

    public AssignedEntitiesInEntityViewResponse totalOverDue(BigDecimal totalOverDue) {
        this.totalOverDue = totalOverDue;
        return this;
    }

    /**
     * The annotation examples agree with each other: the overdue buckets 30 + 90 + 120 + 150 give
     * 390, and adding currentAr of 10 gives the totalAr example of 400. This getter returns the
     * stored value and does not perform that sum.
     */
    @ApiModelProperty(example = "390.0", value = "Sum of all AR buckets except current AR bucket")
    public BigDecimal getTotalOverDue() {
        return totalOverDue;
    }

    public void setTotalOverDue(BigDecimal totalOverDue) {
        this.totalOverDue = totalOverDue;
    }

    public AssignedEntitiesInEntityViewResponse entityOwnerId(String entityOwnerId) {
        this.entityOwnerId = entityOwnerId;
        return this;
    }

    @ApiModelProperty(example = "owner123", value = "")
    public String getEntityOwnerId() {
        return entityOwnerId;
    }

    public void setEntityOwnerId(String entityOwnerId) {
        this.entityOwnerId = entityOwnerId;
    }

    public AssignedEntitiesInEntityViewResponse primeWorkCategory(String primeWorkCategory) {
        this.primeWorkCategory = primeWorkCategory;
        return this;
    }

    @ApiModelProperty(value = "Don't have sample values available yet")
    public String getPrimeWorkCategory() {
        return primeWorkCategory;
    }

    public void setPrimeWorkCategory(String primeWorkCategory) {
        this.primeWorkCategory = primeWorkCategory;
    }

    public AssignedEntitiesInEntityViewResponse portfolioCategory(String portfolioCategory) {
        this.portfolioCategory = portfolioCategory;
        return this;
    }

    /**
     * The category string is kept as received, with no check that it is one of the values named in
     * the annotation.
     */
    @ApiModelProperty(example = "SMB", value = "PortfolioCategory in TCM (Values can be PUBLIC / COMM-ENT / COMM-MM / SMB)")
    public String getPortfolioCategory() {
        return portfolioCategory;
    }

    public void setPortfolioCategory(String portfolioCategory) {
        this.portfolioCategory = portfolioCategory;
    }

    public AssignedEntitiesInEntityViewResponse portfolioSubCategory(String portfolioSubCategory) {
        this.portfolioSubCategory = portfolioSubCategory;
        return this;
    }

    @ApiModelProperty(example = "PUBLIC LARGE", value = "")
    public String getPortfolioSubCategory() {
        return portfolioSubCategory;
    }

    public void setPortfolioSubCategory(String portfolioSubCategory) {
        this.portfolioSubCategory = portfolioSubCategory;
    }

    public AssignedEntitiesInEntityViewResponse ftnp(Boolean ftnp) {
        this.ftnp = ftnp;
        return this;
    }

    /**
     * Returns the flag as delivered. The rule in the annotation about last payment date and
     * account age is applied by whatever produced the data, not here.
     */
    @ApiModelProperty(example = "true", value = "Will be calculated by data service. For any BAN under this entity, Last Payment Date must null, and account start date must be > 3 months then flag will true else false")
    public Boolean isFtnp() {
        return ftnp;
    }

    public void setFtnp(Boolean ftnp) {
        this.ftnp = ftnp;
    }

    public AssignedEntitiesInEntityViewResponse disputeFlag(Boolean disputeFlag) {
        this.disputeFlag = disputeFlag;
        return this;
    }

    /**
     * Like ftnp, this value is only stored, and the per-BAN dispute search described in the
     * annotation is not run by this class.
     */
    @ApiModelProperty(example = "true", value = "Dispute is a lower level entity under BAN.For each BAN search for active dispute in table in entity schema. If any active then return true else false.")
    public Boolean isDisputeFlag() {
        return disputeFlag;
    }

    public void setDisputeFlag(Boolean disputeFlag) {
        this.disputeFlag = disputeFlag;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        // Identity shortcut: an object always equals itself, and this check also skips the 25
        // field comparisons.
        if (this == o) {
            return true;
        }
        // Compares getClass() instead of using instanceof, so an instance of a subclass never
        // equals an instance of this class, which keeps equals symmetric. A null argument yields
        // false, as the equals contract requires.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AssignedEntitiesInEntityViewResponse assignedEntitiesInEntityViewResponse = (AssignedEntitiesInEntityViewResponse) o;
        // Compares field by field with Objects.equals, which treats two nulls as equal.
        // BigDecimal.equals also compares scale, so a totalAr of 400.0 and one of 400.00 make the
        // objects unequal even though the amounts match numerically.
        return Objects.equals(this.entityId, assignedEntitiesInEntityViewResponse.entityId) &&
                Objects.equals(this.entityType, assignedEntitiesInEntityViewResponse.entityType) &&
                Objects.equals(this.rcId, assignedEntitiesInEntityViewResponse.rcId) &&
                Objects.equals(this.cbucId, assignedEntitiesInEntityViewResponse.cbucId) &&
                Objects.equals(this.entityName, assignedEntitiesInEntityViewResponse.entityName) &&
                Objects.equals(this.totalBan, assignedEntitiesInEntityViewResponse.totalBan) &&
                Objects.equals(this.totalDelinquentBans, assignedEntitiesInEntityViewResponse.totalDelinquentBans) &&
                Objects.equals(this.risk, assignedEntitiesInEntityViewResponse.risk) &&
                Objects.equals(this.entityValue, assignedEntitiesInEntityViewResponse.entityValue) &&
                Objects.equals(this.entityCollectionStatus, assignedEntitiesInEntityViewResponse.entityCollectionStatus) &&
                Objects.equals(this.manualFlag, assignedEntitiesInEntityViewResponse.manualFlag) &&
                Objects.equals(this.lastTreatment, assignedEntitiesInEntityViewResponse.lastTreatment) &&
                Objects.equals(this.currentAr, assignedEntitiesInEntityViewResponse.currentAr) &&
                Objects.equals(this.ar30Days, assignedEntitiesInEntityViewResponse.ar30Days) &&
                Objects.equals(this.ar90Days, assignedEntitiesInEntityViewResponse.ar90Days) &&
                Objects.equals(this.ar120Days, assignedEntitiesInEntityViewResponse.ar120Days) &&
                Objects.equals(this.ar150Days, assignedEntitiesInEntityViewResponse.ar150Days) &&
                Objects.equals(this.totalAr, assignedEntitiesInEntityViewResponse.totalAr) &&
                Objects.equals(this.totalOverDue, assignedEntitiesInEntityViewResponse.totalOverDue) &&
                Objects.equals(this.entityOwnerId, assignedEntitiesInEntityViewResponse.entityOwnerId) &&
                Objects.equals(this.primeWorkCategory, assignedEntitiesInEntityViewResponse.primeWorkCategory) &&
                Objects.equals(this.portfolioCategory, assignedEntitiesInEntityViewResponse.portfolioCategory) &&
                Objects.equals(this.portfolioSubCategory, assignedEntitiesInEntityViewResponse.portfolioSubCategory) &&
                Objects.equals(this.ftnp, assignedEntitiesInEntityViewResponse.ftnp) &&
                Objects.equals(this.disputeFlag, assignedEntitiesInEntityViewResponse.disputeFlag);
    }

    @Override
    public int hashCode() {
        // Hashes the same 25 fields that equals compares, so equal objects always get equal hash
        // codes, and null fields contribute 0. BigDecimal hashes include scale, so this stays
        // consistent with the scale-sensitive equals above.
        return Objects.hash(entityId, entityType, rcId, cbucId, entityName, totalBan, totalDelinquentBans, risk, entityValue, entityCollectionStatus, manualFlag, lastTreatment, currentAr, ar30Days, ar90Days, ar120Days, ar150Days, totalAr, totalOverDue, entityOwnerId, primeWorkCategory, portfolioCategory, portfolioSubCategory, ftnp, disputeFlag);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output starts with this header line and ends with a closing brace. Each field sits
        // on its own line indented four spaces, for example "    risk: Low".
        sb.append("class AssignedEntitiesInEntityViewResponse {\n");

        sb.append("    entityId: ").append(toIndentedString(entityId)).append("\n");
        sb.append("    entityType: ").append(toIndentedString(entityType)).append("\n");
        sb.append("    rcId: ").append(toIndentedString(rcId)).append("\n");
        sb.append("    cbucId: ").append(toIndentedString(cbucId)).append("\n");
        sb.append("    entityName: ").append(toIndentedString(entityName)).append("\n");
        sb.append("    totalBan: ").append(toIndentedString(totalBan)).append("\n");
        sb.append("    totalDelinquentBans: ").append(toIndentedString(totalDelinquentBans)).append("\n");
        sb.append("    risk: ").append(toIndentedString(risk)).append("\n");
        sb.append("    entityValue: ").append(toIndentedString(entityValue)).append("\n");
        sb.append("    entityCollectionStatus: ").append(toIndentedString(entityCollectionStatus)).append("\n");
        // Boolean and BigDecimal values are rendered through their own toString, and an unset flag
        // shows as the text null.
        sb.append("    manualFlag: ").append(toIndentedString(manualFlag)).append("\n");
        sb.append("    lastTreatment: ").append(toIndentedString(lastTreatment)).append("\n");
        sb.append("    currentAr: ").append(toIndentedString(currentAr)).append("\n");
        sb.append("    ar30Days: ").append(toIndentedString(ar30Days)).append("\n");
        sb.append("    ar90Days: ").append(toIndentedString(ar90Days)).append("\n");
        sb.append("    ar120Days: ").append(toIndentedString(ar120Days)).append("\n");
        sb.append("    ar150Days: ").append(toIndentedString(ar150Days)).append("\n");
        sb.append("    totalAr: ").append(toIndentedString(totalAr)).append("\n");
        sb.append("    totalOverDue: ").append(toIndentedString(totalOverDue)).append("\n");
        sb.append("    entityOwnerId: ").append(toIndentedString(entityOwnerId)).append("\n");
        sb.append("    primeWorkCategory: ").append(toIndentedString(primeWorkCategory)).append("\n");
        sb.append("    portfolioCategory: ").append(toIndentedString(portfolioCategory)).append("\n");
        sb.append("    portfolioSubCategory: ").append(toIndentedString(portfolioSubCategory)).append("\n");
        sb.append("    ftnp: ").append(toIndentedString(ftnp)).append("\n");
        sb.append("    disputeFlag: ").append(toIndentedString(disputeFlag)).append("\n");
        // The closing brace gets no trailing newline, so a caller that embeds this text controls
        // what follows it.
        sb.append("}");
        return sb.toString();
    }



    /**
     * Turns any value into text for toString. A null becomes the four-character string "null"
     * instead of causing a NullPointerException. Each newline in the value's own text gets four
     * spaces after it, so a nested multi-line value stays indented under its label; for example,
     * "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
