/*
 * Holds one entity record of an entity-view response as a mutable bean that Gson fills from JSON,
 * with Swagger annotations describing each property. Each JSON key maps to a field through
 * @SerializedName. A key missing from the payload leaves its field at null, so every getter may
 * return null. Values are written either through fluent methods that return this for chaining or
 * through void setters; both kinds write the same field, and nothing here validates, derives or
 * cross-checks a value. equals, hashCode and toString each walk all 31 fields, so a new field must
 * be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.Objects;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null; callers
 * build instances by chaining, e.g. new
 * AssignedEntitiesInEntityViewResponse().entityId(6766677).entityType("RCID").
 */
public class AssignedEntitiesInEntityViewResponse {

  /**
   * A boxed Integer rather than int, so an absent id stays null instead of becoming 0; the
   * required flag on the getter's annotation is documentation only, and nothing in this class
   * rejects a null.
   */
  @SerializedName("entityId")
  private Integer entityId = null;

  /**
   * A free-form String rather than an enum, so any text from the payload is kept as is; the
   * getter's example value is "RCID".
   */
  @SerializedName("entityType")
  private String entityType = null;

  /**
   * Per the getter's description, which of rcId and cbucId is filled depends on the entity's
   * level, so code reading one of them must allow the other to be null.
   */
  @SerializedName("rcId")
  private String rcId = null;

  @SerializedName("cbucId")
  private String cbucId = null;

  @SerializedName("entityName")
  private String entityName = null;

  /**
   * totalBan and totalDelinquentBans are both taken as received; this class does not check that
   * the delinquent count is at most the total.
   */
  @SerializedName("totalBan")
  private Integer totalBan = null;

  @SerializedName("totalDelinquentBans")
  private Integer totalDelinquentBans = null;

  /**
   * risk, entityValue and entityCollectionStatus are plain Strings, so the listed values are not
   * enforced and a blank status is kept as an empty string, distinct from null.
   */
  @SerializedName("risk")
  private String risk = null;

  @SerializedName("entityValue")
  private String entityValue = null;

  @SerializedName("entityCollectionStatus")
  private String entityCollectionStatus = null;

  /**
   * Boolean rather than boolean gives three states: true, false, and null when the key was absent.
   */
  @SerializedName("manualFlag")
  private Boolean manualFlag = null;

  /**
   * Holds whichever action code the payload carries; the listed codes are not checked here.
   */
  @SerializedName("lastTreatment")
  private String lastTreatment = null;

  /**
   * The AR buckets are Doubles, so a missing bucket is null rather than 0.0, and any sum over them
   * must treat null explicitly or it fails on unboxing.
   */
  @SerializedName("currentAr")
  private Double currentAr = null;

  @SerializedName("ar30Days")
  private Double ar30Days = null;

  @SerializedName("ar60Days")
  private Double ar60Days = null;

  @SerializedName("ar90Days")
  private Double ar90Days = null;

  @SerializedName("ar90PlusDays")
  private Double ar90PlusDays = null;

  @SerializedName("ar120Days")
  private Double ar120Days = null;

  @SerializedName("ar150Days")
  private Double ar150Days = null;

  @SerializedName("ar180Days")
  private Double ar180Days = null;

  @SerializedName("ar180DaysPlus")
  private Double ar180DaysPlus = null;

  /**
   * Total across buckets as sent; the getter's example is 400.0, and nothing here recomputes it
   * from the bucket fields.
   */
  @SerializedName("totalAr")
  private Double totalAr = null;

  /**
   * Filled from the payload, never computed here; with the getters' examples, totalAr 400.0 minus
   * currentAr 10.0 gives the example 390.0.
   */
  @SerializedName("totalOverDue")
  private Double totalOverDue = null;

  /**
   * Described as totalOverDue divided by totalAr, e.g. 390.0 / 400.0 = 0.975, or 97.5 as a
   * percentage; whatever the service sends is stored without recalculation.
   */
  @SerializedName("odRemaining")
  private Double odRemaining = null;

  /**
   * entityOwnerId and the category fields are opaque Strings; the portfolio category values listed
   * in the description are not enforced.
   */
  @SerializedName("entityOwnerId")
  private String entityOwnerId = null;

  @SerializedName("primeWorkCategory")
  private String primeWorkCategory = null;

  @SerializedName("portfolioCategory")
  private String portfolioCategory = null;

  @SerializedName("portfolioSubCategory")
  private String portfolioSubCategory = null;

  /**
   * ftnp and disputeFlag are Booleans worked out elsewhere, per their descriptions, and are stored
   * as received, including null.
   */
  @SerializedName("ftnp")
  private Boolean ftnp = null;

  @SerializedName("disputeFlag")
  private Boolean disputeFlag = null;

  /**
   * LocalDate keeps only a calendar date, with no time of day or offset, so any time part in the
   * source value is not represented in this field.
   */
  @SerializedName("openActionDate")
  private LocalDate openActionDate = null;

  /**
   * Writes the same field as setEntityId but returns this so calls can be chained; each chained
   * call touches only its own field, and when the same field is set twice the later call wins.
   */
  public AssignedEntitiesInEntityViewResponse entityId(Integer entityId) {
    this.entityId = entityId;
    return this;
  }

   /**
   * Get entityId
   * @return entityId
  **/
  @ApiModelProperty(example = "6766677", required = true, value = "")
  public Integer getEntityId() {
    // May return null, since the field starts null and is only filled by deserialization or a
    // setter.
    return entityId;
  }

  /**
   * The void setter exists alongside the fluent one for bean-style callers; passing null clears
   * the value.
   */
  public void setEntityId(Integer entityId) {
    this.entityId = entityId;
  }

  public AssignedEntitiesInEntityViewResponse entityType(String entityType) {
    this.entityType = entityType;
    return this;
  }

   /**
   * Get entityType
   * @return entityType
  **/
  @ApiModelProperty(example = "RCID", required = true, value = "")
  public String getEntityType() {
    return entityType;
  }

  public void setEntityType(String entityType) {
    this.entityType = entityType;
  }

  /**
   * Fluent form for rcId; storing a value here does not change cbucId, so the two are never kept
   * in step automatically.
   */
  public AssignedEntitiesInEntityViewResponse rcId(String rcId) {
    this.rcId = rcId;
    return this;
  }

   /**
   * If entity is at CBUCID then only CBUCID will be available.If entity is at RCID level, BAN GROUP or SINGLE BAN, then CBUCID, RCID and BAN will be available
   * @return rcId
  **/
  @ApiModelProperty(example = "224343", value = "If entity is at CBUCID then only CBUCID will be available.If entity is at RCID level, BAN GROUP or SINGLE BAN, then CBUCID, RCID and BAN will be available")
  public String getRcId() {
    return rcId;
  }

  public void setRcId(String rcId) {
    this.rcId = rcId;
  }

  public AssignedEntitiesInEntityViewResponse cbucId(String cbucId) {
    this.cbucId = cbucId;
    return this;
  }

   /**
   * If entity is at CBUCID then only CBUCID will be available.If entity is at RCID level, BAN GROUP or SINGLE BAN, then CBUCID, RCID and BAN will be available
   * @return cbucId
  **/
  @ApiModelProperty(example = "7232323", value = "If entity is at CBUCID then only CBUCID will be available.If entity is at RCID level, BAN GROUP or SINGLE BAN, then CBUCID, RCID and BAN will be available")
  public String getCbucId() {
    return cbucId;
  }

  public void setCbucId(String cbucId) {
    this.cbucId = cbucId;
  }

  public AssignedEntitiesInEntityViewResponse entityName(String entityName) {
    this.entityName = entityName;
    return this;
  }

   /**
   * If entity is RCID/Ban Group type, use RCID name; if entity is BAN type, use BAN name.  If type is CBUCID, use CBUCID name.
   * @return entityName
  **/
  @ApiModelProperty(example = "Example Travel Corp", value = "If entity is RCID/Ban Group type, use RCID name; if entity is BAN type, use BAN name.  If type is CBUCID, use CBUCID name.")
  public String getEntityName() {
    return entityName;
  }

  public void setEntityName(String entityName) {
    this.entityName = entityName;
  }

  /**
   * Accepts any Integer, including negatives or null; the count is not compared with
   * totalDelinquentBans.
   */
  public AssignedEntitiesInEntityViewResponse totalBan(Integer totalBan) {
    this.totalBan = totalBan;
    return this;
  }

   /**
   * Get totalBan
   * @return totalBan
  **/
  @ApiModelProperty(example = "10", value = "")
  public Integer getTotalBan() {
    return totalBan;
  }

  public void setTotalBan(Integer totalBan) {
    this.totalBan = totalBan;
  }

  /**
   * The delinquency rule in the getter's description is applied by the service; this method only
   * stores the number it is given.
   */
  public AssignedEntitiesInEntityViewResponse totalDelinquentBans(Integer totalDelinquentBans) {
    this.totalDelinquentBans = totalDelinquentBans;
    return this;
  }

   /**
   * Service will calculate. If any bucket other than current AR is &gt; 0 then BAN is delinquent
   * @return totalDelinquentBans
  **/
  @ApiModelProperty(example = "5", value = "Service will calculate. If any bucket other than current AR is > 0 then BAN is delinquent")
  public Integer getTotalDelinquentBans() {
    return totalDelinquentBans;
  }

  public void setTotalDelinquentBans(Integer totalDelinquentBans) {
    this.totalDelinquentBans = totalDelinquentBans;
  }

  public AssignedEntitiesInEntityViewResponse risk(String risk) {
    this.risk = risk;
    return this;
  }

   /**
   * Get risk
   * @return risk
  **/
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
   * Can be low, medium or high
   * @return entityValue
  **/
  @ApiModelProperty(example = "Low", value = "Can be low, medium or high")
  public String getEntityValue() {
    return entityValue;
  }

  public void setEntityValue(String entityValue) {
    this.entityValue = entityValue;
  }

  /**
   * No check against the listed statuses, so any String, including an empty one, is stored.
   */
  public AssignedEntitiesInEntityViewResponse entityCollectionStatus(String entityCollectionStatus) {
    this.entityCollectionStatus = entityCollectionStatus;
    return this;
  }

   /**
   * Blank or one of following | INSOLVENCY BRARRG CMARRG (completed PARR) PRECOLL SUSPEND RECALL INCOLL REOPEN CEASE INARRG CAARRG (parr cancelled) ARREAR AGENCY
   * @return entityCollectionStatus
  **/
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

   /**
   * Availble in Entity schema at entity level
   * @return manualFlag
  **/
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

   /**
   * It is last action type for this entity in treatment DB. Possible values are | RR CALL - OB CALL - IB EM - IN FOLLOWUP - Other FOLLOWUP - PMT SUSP SUSP REV CANC SUSP REST ESCL NOTC2 - OD NOTC1- PMTR NOTC3 - DIST NOTC4 - CANL
   * @return lastTreatment
  **/
  @ApiModelProperty(example = "SUSP", value = "It is last action type for this entity in treatment DB. Possible values are | RR CALL - OB CALL - IB EM - IN FOLLOWUP - Other FOLLOWUP - PMT SUSP SUSP REV CANC SUSP REST ESCL NOTC2 - OD NOTC1- PMTR NOTC3 - DIST NOTC4 - CANL")
  public String getLastTreatment() {
    return lastTreatment;
  }

  public void setLastTreatment(String lastTreatment) {
    this.lastTreatment = lastTreatment;
  }

  /**
   * Each bucket's fluent method stores only that bucket and never updates totalAr, totalOverDue or
   * odRemaining, so a caller changing a bucket must update those totals itself.
   */
  public AssignedEntitiesInEntityViewResponse currentAr(Double currentAr) {
    this.currentAr = currentAr;
    return this;
  }

   /**
   * Get currentAr
   * @return currentAr
  **/
  @ApiModelProperty(example = "10.0", value = "")
  public Double getCurrentAr() {
    // currentAr is the one bucket excluded from totalOverDue, per that field's description.
    return currentAr;
  }

  public void setCurrentAr(Double currentAr) {
    this.currentAr = currentAr;
  }

  public AssignedEntitiesInEntityViewResponse ar30Days(Double ar30Days) {
    this.ar30Days = ar30Days;
    return this;
  }

   /**
   * Get ar30Days
   * @return ar30Days
  **/
  @ApiModelProperty(example = "30.0", value = "")
  public Double getAr30Days() {
    return ar30Days;
  }

  public void setAr30Days(Double ar30Days) {
    this.ar30Days = ar30Days;
  }

  public AssignedEntitiesInEntityViewResponse ar60Days(Double ar60Days) {
    this.ar60Days = ar60Days;
    return this;
  }

   /**
   * Get ar60Days
   * @return ar60Days
  **/
  @ApiModelProperty(example = "60.0", value = "")
  public Double getAr60Days() {
    return ar60Days;
  }

  public void setAr60Days(Double ar60Days) {
    this.ar60Days = ar60Days;
  }

  public AssignedEntitiesInEntityViewResponse ar90Days(Double ar90Days) {
    this.ar90Days = ar90Days;
    return this;
  }

   /**
   * Get ar90Days
   * @return ar90Days
  **/
  @ApiModelProperty(example = "90.0", value = "")
  public Double getAr90Days() {
    return ar90Days;
  }

  public void setAr90Days(Double ar90Days) {
    this.ar90Days = ar90Days;
  }

  public AssignedEntitiesInEntityViewResponse ar90PlusDays(Double ar90PlusDays) {
    this.ar90PlusDays = ar90PlusDays;
    return this;
  }

   /**
   * Get ar90PlusDays
   * @return ar90PlusDays
  **/
  @ApiModelProperty(example = "90.0", value = "")
  public Double getAr90PlusDays() {
    return ar90PlusDays;
  }

  public void setAr90PlusDays(Double ar90PlusDays) {
    this.ar90PlusDays = ar90PlusDays;
  }

  public AssignedEntitiesInEntityViewResponse ar120Days(Double ar120Days) {
    this.ar120Days = ar120Days;
    return this;
  }

   /**
   * Get ar120Days
   * @return ar120Days
  **/
  @ApiModelProperty(example = "120.0", value = "")
  public Double getAr120Days() {
    return ar120Days;
  }

  public void setAr120Days(Double ar120Days) {
    this.ar120Days = ar120Days;
  }

  public AssignedEntitiesInEntityViewResponse ar150Days(Double ar150Days) {
    this.ar150Days = ar150Days;
    return this;
  }

   /**
   * Get ar150Days
   * @return ar150Days
  **/
  @ApiModelProperty(example = "150.0", value = "")
  public Double getAr150Days() {
    return ar150Days;
  }

  public void setAr150Days(Double ar150Days) {
    this.ar150Days = ar150Days;
  }

  public AssignedEntitiesInEntityViewResponse ar180Days(Double ar180Days) {
    this.ar180Days = ar180Days;
    return this;
  }

   /**
   * Get ar180Days
   * @return ar180Days
  **/
  @ApiModelProperty(example = "150.0", value = "")
  public Double getAr180Days() {
    return ar180Days;
  }

  public void setAr180Days(Double ar180Days) {
    this.ar180Days = ar180Days;
  }

  public AssignedEntitiesInEntityViewResponse ar180DaysPlus(Double ar180DaysPlus) {
    this.ar180DaysPlus = ar180DaysPlus;
    return this;
  }

   /**
   * Get ar180DaysPlus
   * @return ar180DaysPlus
  **/
  @ApiModelProperty(example = "150.0", value = "")
  public Double getAr180DaysPlus() {
    return ar180DaysPlus;
  }

  public void setAr180DaysPlus(Double ar180DaysPlus) {
    this.ar180DaysPlus = ar180DaysPlus;
  }

  /**
   * Storing a new total here leaves odRemaining unchanged; the ratio is not recomputed.
   */
  public AssignedEntitiesInEntityViewResponse totalAr(Double totalAr) {
    this.totalAr = totalAr;
    return this;
  }

   /**
   * Get totalAr
   * @return totalAr
  **/
  @ApiModelProperty(example = "400.0", value = "")
  public Double getTotalAr() {
    return totalAr;
  }

  public void setTotalAr(Double totalAr) {
    this.totalAr = totalAr;
  }

  /**
   * Setting this does not check that it equals totalAr minus currentAr.
   */
  public AssignedEntitiesInEntityViewResponse totalOverDue(Double totalOverDue) {
    this.totalOverDue = totalOverDue;
    return this;
  }

   /**
   * Sum of all AR buckets except current AR bucket
   * @return totalOverDue
  **/
  @ApiModelProperty(example = "390.0", value = "Sum of all AR buckets except current AR bucket")
  public Double getTotalOverDue() {
    return totalOverDue;
  }

  public void setTotalOverDue(Double totalOverDue) {
    this.totalOverDue = totalOverDue;
  }

  /**
   * Stores the ratio as given; this class performs no division, so a zero totalAr cannot cause an
   * error here.
   */
  public AssignedEntitiesInEntityViewResponse odRemaining(Double odRemaining) {
    this.odRemaining = odRemaining;
    return this;
  }

   /**
   * It is a %age calculated by service totalOverDue/totalAR. Will be calculated at each BAN level and then rolled up to entity.
   * @return odRemaining
  **/
  @ApiModelProperty(example = "2344390.88", value = "It is a %age calculated by service totalOverDue/totalAR. Will be calculated at each BAN level and then rolled up to entity.")
  public Double getOdRemaining() {
    return odRemaining;
  }

  public void setOdRemaining(Double odRemaining) {
    this.odRemaining = odRemaining;
  }

  public AssignedEntitiesInEntityViewResponse entityOwnerId(String entityOwnerId) {
    this.entityOwnerId = entityOwnerId;
    return this;
  }

   /**
   * Get entityOwnerId
   * @return entityOwnerId
  **/
  @ApiModelProperty(example = "user123", value = "")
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

   /**
   * Don&#39;t have sample values available yet
   * @return primeWorkCategory
  **/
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
   * PortfolioCategory in TCM (Values can be PUBLIC / COMM-ENT / COMM-MM / SMB)
   * @return portfolioCategory
  **/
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

   /**
   * Get portfolioSubCategory
   * @return portfolioSubCategory
  **/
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
   * Will be calculated by data service. For any BAN under this entity, Last Payment Date must null, and account start date must be &gt; 3 months then flag will true else false. For phase 1B, set it to blank.
   * @return ftnp
  **/
  @ApiModelProperty(example = "true", value = "Will be calculated by data service. For any BAN under this entity, Last Payment Date must null, and account start date must be > 3 months then flag will true else false. For phase 1B, set it to blank.")
  public Boolean isFtnp() {
    // Same null hazard as isManualFlag: unboxing the result directly fails when the flag was
    // absent.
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
   * Dispute is a lower level entity under BAN.For each BAN search for active dispute in table in entity schema. If any active then return true else false.
   * @return disputeFlag
  **/
  @ApiModelProperty(example = "true", value = "Dispute is a lower level entity under BAN.For each BAN search for active dispute in table in entity schema. If any active then return true else false.")
  public Boolean isDisputeFlag() {
    // Returns the stored value only; no dispute lookup happens in this class.
    return disputeFlag;
  }

  public void setDisputeFlag(Boolean disputeFlag) {
    this.disputeFlag = disputeFlag;
  }

  /**
   * Takes a LocalDate already parsed by the caller or by the JSON layer; no format handling
   * happens here.
   */
  public AssignedEntitiesInEntityViewResponse openActionDate(LocalDate openActionDate) {
    this.openActionDate = openActionDate;
    return this;
  }

   /**
   * The earliest due date of open action, using IETC-RFC-3339 format.
   * @return openActionDate
  **/
  @ApiModelProperty(value = "The earliest due date of open action, using IETC-RFC-3339 format.")
  public LocalDate getOpenActionDate() {
    return openActionDate;
  }

  public void setOpenActionDate(LocalDate openActionDate) {
    this.openActionDate = openActionDate;
  }


  /**
   * Value equality over all 31 fields; because every field is mutable, the result can change after
   * any setter call.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: an object always equals itself without comparing fields.
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof, so an instance of a subclass is never equal to an
    // instance of this class, which keeps the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail because the class check above has already passed.
    AssignedEntitiesInEntityViewResponse assignedEntitiesInEntityViewResponse = (AssignedEntitiesInEntityViewResponse) o;
    // Objects.equals makes two null fields equal and a null against a non-null unequal; the chain
    // stops at the first differing field. For the Double fields, Double.equals treats NaN as equal
    // to NaN and 0.0 as unequal to -0.0.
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
        Objects.equals(this.ar60Days, assignedEntitiesInEntityViewResponse.ar60Days) &&
        Objects.equals(this.ar90Days, assignedEntitiesInEntityViewResponse.ar90Days) &&
        Objects.equals(this.ar90PlusDays, assignedEntitiesInEntityViewResponse.ar90PlusDays) &&
        Objects.equals(this.ar120Days, assignedEntitiesInEntityViewResponse.ar120Days) &&
        Objects.equals(this.ar150Days, assignedEntitiesInEntityViewResponse.ar150Days) &&
        Objects.equals(this.ar180Days, assignedEntitiesInEntityViewResponse.ar180Days) &&
        Objects.equals(this.ar180DaysPlus, assignedEntitiesInEntityViewResponse.ar180DaysPlus) &&
        Objects.equals(this.totalAr, assignedEntitiesInEntityViewResponse.totalAr) &&
        Objects.equals(this.totalOverDue, assignedEntitiesInEntityViewResponse.totalOverDue) &&
        Objects.equals(this.odRemaining, assignedEntitiesInEntityViewResponse.odRemaining) &&
        Objects.equals(this.entityOwnerId, assignedEntitiesInEntityViewResponse.entityOwnerId) &&
        Objects.equals(this.primeWorkCategory, assignedEntitiesInEntityViewResponse.primeWorkCategory) &&
        Objects.equals(this.portfolioCategory, assignedEntitiesInEntityViewResponse.portfolioCategory) &&
        Objects.equals(this.portfolioSubCategory, assignedEntitiesInEntityViewResponse.portfolioSubCategory) &&
        Objects.equals(this.ftnp, assignedEntitiesInEntityViewResponse.ftnp) &&
        Objects.equals(this.disputeFlag, assignedEntitiesInEntityViewResponse.disputeFlag) &&
        Objects.equals(this.openActionDate, assignedEntitiesInEntityViewResponse.openActionDate);
  }

  /**
   * Must hash exactly the fields compared in equals, so that equal objects always produce equal
   * hash codes.
   */
  @Override
  public int hashCode() {
    // Objects.hash accepts nulls, and the field order matters to the result. Changing a field
    // after the object is placed in a HashSet or used as a HashMap key changes this value, and the
    // entry can then no longer be found.
    return Objects.hash(entityId, entityType, rcId, cbucId, entityName, totalBan, totalDelinquentBans, risk, entityValue, entityCollectionStatus, manualFlag, lastTreatment, currentAr, ar30Days, ar60Days, ar90Days, ar90PlusDays, ar120Days, ar150Days, ar180Days, ar180DaysPlus, totalAr, totalOverDue, odRemaining, entityOwnerId, primeWorkCategory, portfolioCategory, portfolioSubCategory, ftnp, disputeFlag, openActionDate);
  }


  /**
   * Gives a multi-line, human-readable dump of every field in declaration order, for logging and
   * debugging rather than for parsing.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The class name is a literal, so a subclass would still print this header.
    sb.append("class AssignedEntitiesInEntityViewResponse {\n");
    
    // Each value goes through toIndentedString, so null prints as "null" and a value whose text
    // spans lines stays indented under its label.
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
    sb.append("    manualFlag: ").append(toIndentedString(manualFlag)).append("\n");
    sb.append("    lastTreatment: ").append(toIndentedString(lastTreatment)).append("\n");
    sb.append("    currentAr: ").append(toIndentedString(currentAr)).append("\n");
    sb.append("    ar30Days: ").append(toIndentedString(ar30Days)).append("\n");
    sb.append("    ar60Days: ").append(toIndentedString(ar60Days)).append("\n");
    sb.append("    ar90Days: ").append(toIndentedString(ar90Days)).append("\n");
    sb.append("    ar90PlusDays: ").append(toIndentedString(ar90PlusDays)).append("\n");
    sb.append("    ar120Days: ").append(toIndentedString(ar120Days)).append("\n");
    sb.append("    ar150Days: ").append(toIndentedString(ar150Days)).append("\n");
    sb.append("    ar180Days: ").append(toIndentedString(ar180Days)).append("\n");
    sb.append("    ar180DaysPlus: ").append(toIndentedString(ar180DaysPlus)).append("\n");
    sb.append("    totalAr: ").append(toIndentedString(totalAr)).append("\n");
    sb.append("    totalOverDue: ").append(toIndentedString(totalOverDue)).append("\n");
    sb.append("    odRemaining: ").append(toIndentedString(odRemaining)).append("\n");
    sb.append("    entityOwnerId: ").append(toIndentedString(entityOwnerId)).append("\n");
    sb.append("    primeWorkCategory: ").append(toIndentedString(primeWorkCategory)).append("\n");
    sb.append("    portfolioCategory: ").append(toIndentedString(portfolioCategory)).append("\n");
    sb.append("    portfolioSubCategory: ").append(toIndentedString(portfolioSubCategory)).append("\n");
    sb.append("    ftnp: ").append(toIndentedString(ftnp)).append("\n");
    sb.append("    disputeFlag: ").append(toIndentedString(disputeFlag)).append("\n");
    sb.append("    openActionDate: ").append(toIndentedString(openActionDate)).append("\n");
    // The closing brace has no trailing newline, so an enclosing object's toIndentedString can
    // indent this text cleanly when it is nested.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Without this check, o.toString() would throw NullPointerException for any unset field; the
    // literal matches what String.valueOf prints for null.
    if (o == null) {
      return "null";
    }
    // Only the line breaks inside the value gain indentation, e.g. "a\nb" becomes "a\n    b"; the
    // first line stays as is because the caller has already written the label before it.
    return o.toString().replace("\n", "\n    ");
  }
}
