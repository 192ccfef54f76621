/*
 * Holds one record as a mutable bean that Gson reads from and writes to JSON, keyed by the
 * @SerializedName strings rather than by the Java field names. Every field is a boxed number,
 * Boolean, String or LocalDate that starts at null, so a key missing from the JSON leaves its
 * field null rather than zero or false. Each field has a chaining method that assigns and returns
 * the same instance, plus a getter and a void setter; none of them check, convert or derive a
 * value. equals, hashCode and toString each walk the same 41 fields in declaration order, so a new
 * field has to be added to all three as well as declared.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.Objects;

/**
 * Has only the implicit no-argument constructor, so a new instance, whether built by hand or by
 * Gson, starts with all 41 fields null until a setter, a chaining method or the JSON fills them.
 */
public class AssignedEntitiesInClassicViewResponse {
  @SerializedName("banId")
  private String banId = null;

  /**
   * Free text with no length or format rule; an empty string and null are kept as two different
   * values and compare unequal in equals.
   */
  @SerializedName("banName")
  private String banName = null;

  /**
   * Identifiers such as this one are held as Strings, so a numeric-looking value keeps any leading
   * zeros and is compared as text: "0761" and "761" are different values.
   */
  @SerializedName("cbucId")
  private String cbucId = null;

  @SerializedName("rcId")
  private String rcId = null;

  @SerializedName("billingSystem")
  private String billingSystem = null;

  /**
   * Amounts are Double, so they carry binary floating-point rounding. A null here means the key
   * was absent or explicitly null, not zero, so code that adds buckets together must test for null
   * before unboxing.
   */
  @SerializedName("currentAr")
  private Double currentAr = null;

  @SerializedName("ar30Days")
  private Double ar30Days = null;

  @SerializedName("ar60Days")
  private Double ar60Days = null;

  @SerializedName("ar90Days")
  private Double ar90Days = null;

  /**
   * Stored independently of ar120Days through ar180DaysPlus; no code here relates these values to
   * one another or checks that they agree.
   */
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
   * Taken as received and never recomputed from the bucket fields, so changing a bucket through
   * its setter leaves totalAr as it was.
   */
  @SerializedName("totalAr")
  private Double totalAr = null;

  /**
   * Not derived here either. The shown examples fit the described rule (totalAr 400.0 minus
   * currentAr 10.0 gives 390.0), but that relation is not enforced, and a setter on any bucket
   * leaves this value as it was.
   */
  @SerializedName("totalOverDue")
  private Double totalOverDue = null;

  /**
   * Gson has no built-in mapping for java.time types, so how this and the other LocalDate fields
   * are parsed and printed depends on how the Gson instance in use is configured.
   */
  @SerializedName("lastPaymentDate")
  private LocalDate lastPaymentDate = null;

  /**
   * The value is stored exactly as sent; this class does no division, so it can drift out of step
   * with totalOverDue and totalAr if either is changed later through a setter.
   */
  @SerializedName("odRemaining")
  private Double odRemaining = null;

  /**
   * A plain String; the two values named in its property description are not checked, so any other
   * string, or null, passes through unchanged.
   */
  @SerializedName("acctStatus")
  private String acctStatus = null;

  @SerializedName("acctStatusDate")
  private LocalDate acctStatusDate = null;

  @SerializedName("acctType")
  private String acctType = null;

  @SerializedName("acctSubType")
  private String acctSubType = null;

  @SerializedName("disputeAmount")
  private Double disputeAmount = null;

  /**
   * The key must match the incoming JSON character for character, so editing the spelling of this
   * annotation would stop the flag from being read. The field is a boxed Boolean, so it has three
   * states: true, false and null when the key is absent.
   */
  @SerializedName("suppresionFlag")
  private Boolean suppresionFlag = null;

  /**
   * Like acctStatus, the listed values are only documentation, and case is kept as received, so
   * "EN" and "en" are unequal in equals.
   */
  @SerializedName("language")
  private String language = null;

  @SerializedName("marketSubSegment")
  private String marketSubSegment = null;

  @SerializedName("province")
  private String province = null;

  @SerializedName("cbu")
  private String cbu = null;

  @SerializedName("cbucidName")
  private String cbucidName = null;

  @SerializedName("rcidName")
  private String rcidName = null;

  @SerializedName("portfolioCategory")
  private String portfolioCategory = null;

  @SerializedName("portfolioSubCategory")
  private String portfolioSubCategory = null;

  /**
   * Integer rather than String, unlike the other identifiers, so a JSON number beyond the int
   * range cannot be stored in this field.
   */
  @SerializedName("entityId")
  private Integer entityId = null;

  @SerializedName("entityCollectionStatus")
  private String entityCollectionStatus = null;

  @SerializedName("entityType")
  private String entityType = null;

  @SerializedName("entityRisk")
  private String entityRisk = null;

  /**
   * A String even though its example is numeric, so it is compared and hashed as text: "5" and
   * "05" count as different values.
   */
  @SerializedName("entityValue")
  private String entityValue = null;

  @SerializedName("entityOwnerId")
  private String entityOwnerId = null;

  @SerializedName("banCollectionStatus")
  private String banCollectionStatus = null;

  @SerializedName("closingDate")
  private LocalDate closingDate = null;

  /**
   * Boxed Integer; null means no cycle was supplied, which is distinct from a cycle of 0.
   */
  @SerializedName("closingCycle")
  private Integer closingCycle = null;

  /**
   * Assigns and returns this so that calls can be chained, for example new
   * AssignedEntitiesInClassicViewResponse().banId("123").banName("x"); every field below has the
   * same kind of method, and none of them check the argument.
   */
  public AssignedEntitiesInClassicViewResponse banId(String banId) {
    this.banId = banId;
    return this;
  }

   /**
   * Get banId
   * @return banId
  **/
  @ApiModelProperty(example = "256645999", required = true, value = "")
  public String getBanId() {
    // Returns the stored reference. String, Double, Integer, Boolean and LocalDate are immutable,
    // so a caller cannot change this object through the value it gets back.
    return banId;
  }

  /**
   * Bean-style counterpart of banId(String) that does the same assignment but returns nothing, for
   * code that expects setters.
   */
  public void setBanId(String banId) {
    this.banId = banId;
  }

  public AssignedEntitiesInClassicViewResponse banName(String banName) {
    this.banName = banName;
    return this;
  }

   /**
   * Get banName
   * @return banName
  **/
  @ApiModelProperty(example = "EXAMPLE HOLDINGS LIMITED", value = "")
  public String getBanName() {
    return banName;
  }

  public void setBanName(String banName) {
    this.banName = banName;
  }

  public AssignedEntitiesInClassicViewResponse cbucId(String cbucId) {
    this.cbucId = cbucId;
    return this;
  }

   /**
   * CBUCID to which the BAN belongs
   * @return cbucId
  **/
  @ApiModelProperty(example = "761846", value = "CBUCID to which the BAN belongs")
  public String getCbucId() {
    return cbucId;
  }

  public void setCbucId(String cbucId) {
    this.cbucId = cbucId;
  }

  public AssignedEntitiesInClassicViewResponse rcId(String rcId) {
    this.rcId = rcId;
    return this;
  }

   /**
   * RCID to which the BAN belongs
   * @return rcId
  **/
  @ApiModelProperty(example = "392931", value = "RCID to which the BAN belongs")
  public String getRcId() {
    return rcId;
  }

  public void setRcId(String rcId) {
    this.rcId = rcId;
  }

  public AssignedEntitiesInClassicViewResponse billingSystem(String billingSystem) {
    this.billingSystem = billingSystem;
    return this;
  }

   /**
   * Get billingSystem
   * @return billingSystem
  **/
  @ApiModelProperty(example = "CES", value = "")
  public String getBillingSystem() {
    return billingSystem;
  }

  public void setBillingSystem(String billingSystem) {
    this.billingSystem = billingSystem;
  }

  /**
   * Passing null is accepted and puts the amount back into its absent state, which toString then
   * shows as null.
   */
  public AssignedEntitiesInClassicViewResponse currentAr(Double currentAr) {
    this.currentAr = currentAr;
    return this;
  }

   /**
   * Get currentAr
   * @return currentAr
  **/
  @ApiModelProperty(example = "10.0", value = "")
  public Double getCurrentAr() {
    return currentAr;
  }

  public void setCurrentAr(Double currentAr) {
    this.currentAr = currentAr;
  }

  public AssignedEntitiesInClassicViewResponse ar30Days(Double ar30Days) {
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

  public AssignedEntitiesInClassicViewResponse ar60Days(Double ar60Days) {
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

  public AssignedEntitiesInClassicViewResponse ar90Days(Double ar90Days) {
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

  public AssignedEntitiesInClassicViewResponse ar90PlusDays(Double ar90PlusDays) {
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

  public AssignedEntitiesInClassicViewResponse ar120Days(Double ar120Days) {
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

  public AssignedEntitiesInClassicViewResponse ar150Days(Double ar150Days) {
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

  public AssignedEntitiesInClassicViewResponse ar180Days(Double ar180Days) {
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

  public AssignedEntitiesInClassicViewResponse ar180DaysPlus(Double ar180DaysPlus) {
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
   * Setting totalAr here does not touch totalOverDue or odRemaining, so a caller that changes
   * amounts has to keep those fields in step itself.
   */
  public AssignedEntitiesInClassicViewResponse totalAr(Double totalAr) {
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

  public AssignedEntitiesInClassicViewResponse totalOverDue(Double totalOverDue) {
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

  public AssignedEntitiesInClassicViewResponse lastPaymentDate(LocalDate lastPaymentDate) {
    this.lastPaymentDate = lastPaymentDate;
    return this;
  }

   /**
   * Get lastPaymentDate
   * @return lastPaymentDate
  **/
  @ApiModelProperty(example = "2022-08-29", value = "")
  public LocalDate getLastPaymentDate() {
    return lastPaymentDate;
  }

  public void setLastPaymentDate(LocalDate lastPaymentDate) {
    this.lastPaymentDate = lastPaymentDate;
  }

  public AssignedEntitiesInClassicViewResponse odRemaining(Double odRemaining) {
    this.odRemaining = odRemaining;
    return this;
  }

   /**
   * It is a %age calculated by service totalOverDue/totalAR
   * @return odRemaining
  **/
  @ApiModelProperty(example = "2344390.88", value = "It is a %age calculated by service totalOverDue/totalAR")
  public Double getOdRemaining() {
    // Returns whatever was last stored, possibly null, with no recalculation from the other
    // amounts.
    return odRemaining;
  }

  public void setOdRemaining(Double odRemaining) {
    this.odRemaining = odRemaining;
  }

  public AssignedEntitiesInClassicViewResponse acctStatus(String acctStatus) {
    this.acctStatus = acctStatus;
    return this;
  }

   /**
   * Can be O or C
   * @return acctStatus
  **/
  @ApiModelProperty(example = "O", value = "Can be O or C")
  public String getAcctStatus() {
    return acctStatus;
  }

  public void setAcctStatus(String acctStatus) {
    this.acctStatus = acctStatus;
  }

  public AssignedEntitiesInClassicViewResponse acctStatusDate(LocalDate acctStatusDate) {
    this.acctStatusDate = acctStatusDate;
    return this;
  }

   /**
   * Get acctStatusDate
   * @return acctStatusDate
  **/
  @ApiModelProperty(example = "2022-08-29", value = "")
  public LocalDate getAcctStatusDate() {
    return acctStatusDate;
  }

  public void setAcctStatusDate(LocalDate acctStatusDate) {
    this.acctStatusDate = acctStatusDate;
  }

  public AssignedEntitiesInClassicViewResponse acctType(String acctType) {
    this.acctType = acctType;
    return this;
  }

   /**
   * Account Type
   * @return acctType
  **/
  @ApiModelProperty(example = "B", value = "Account Type")
  public String getAcctType() {
    return acctType;
  }

  public void setAcctType(String acctType) {
    this.acctType = acctType;
  }

  public AssignedEntitiesInClassicViewResponse acctSubType(String acctSubType) {
    this.acctSubType = acctSubType;
    return this;
  }

   /**
   * Account Subtype
   * @return acctSubType
  **/
  @ApiModelProperty(example = "I", value = "Account Subtype")
  public String getAcctSubType() {
    return acctSubType;
  }

  public void setAcctSubType(String acctSubType) {
    this.acctSubType = acctSubType;
  }

  public AssignedEntitiesInClassicViewResponse disputeAmount(Double disputeAmount) {
    this.disputeAmount = disputeAmount;
    return this;
  }

   /**
   * Get disputeAmount
   * @return disputeAmount
  **/
  @ApiModelProperty(example = "2344390.88", value = "")
  public Double getDisputeAmount() {
    return disputeAmount;
  }

  public void setDisputeAmount(Double disputeAmount) {
    this.disputeAmount = disputeAmount;
  }

  public AssignedEntitiesInClassicViewResponse suppresionFlag(Boolean suppresionFlag) {
    this.suppresionFlag = suppresionFlag;
    return this;
  }

   /**
   * Suppression is a lower level entity under BAN.For each BAN search for active suppression in table collection suppression in entity schema. If current date is in range of suppression start dt and sppression end dt then return true else false.
   * @return suppresionFlag
  **/
  @ApiModelProperty(example = "true", value = "Suppression is a lower level entity under BAN.For each BAN search for active suppression in table collection suppression in entity schema. If current date is in range of suppression start dt and sppression end dt then return true else false.")
  public Boolean isSuppresionFlag() {
    // Returns the boxed Boolean, which may be null; writing if (r.isSuppresionFlag()) unboxes it
    // and throws NullPointerException when the flag was never set, so callers should compare with
    // Boolean.TRUE instead.
    return suppresionFlag;
  }

  public void setSuppresionFlag(Boolean suppresionFlag) {
    this.suppresionFlag = suppresionFlag;
  }

  public AssignedEntitiesInClassicViewResponse language(String language) {
    this.language = language;
    return this;
  }

   /**
   * Will be EN or FR
   * @return language
  **/
  @ApiModelProperty(example = "EN", value = "Will be EN or FR")
  public String getLanguage() {
    return language;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public AssignedEntitiesInClassicViewResponse marketSubSegment(String marketSubSegment) {
    this.marketSubSegment = marketSubSegment;
    return this;
  }

   /**
   * Get marketSubSegment
   * @return marketSubSegment
  **/
  @ApiModelProperty(example = "CBU", value = "")
  public String getMarketSubSegment() {
    return marketSubSegment;
  }

  public void setMarketSubSegment(String marketSubSegment) {
    this.marketSubSegment = marketSubSegment;
  }

  public AssignedEntitiesInClassicViewResponse province(String province) {
    this.province = province;
    return this;
  }

   /**
   * Get province
   * @return province
  **/
  @ApiModelProperty(example = "BC", value = "")
  public String getProvince() {
    return province;
  }

  public void setProvince(String province) {
    this.province = province;
  }

  public AssignedEntitiesInClassicViewResponse cbu(String cbu) {
    this.cbu = cbu;
    return this;
  }

   /**
   * Get cbu
   * @return cbu
  **/
  @ApiModelProperty(example = "BC", value = "")
  public String getCbu() {
    return cbu;
  }

  public void setCbu(String cbu) {
    this.cbu = cbu;
  }

  public AssignedEntitiesInClassicViewResponse cbucidName(String cbucidName) {
    this.cbucidName = cbucidName;
    return this;
  }

   /**
   * Get cbucidName
   * @return cbucidName
  **/
  @ApiModelProperty(example = "Sample Carrier Inc", value = "")
  public String getCbucidName() {
    return cbucidName;
  }

  public void setCbucidName(String cbucidName) {
    this.cbucidName = cbucidName;
  }

  public AssignedEntitiesInClassicViewResponse rcidName(String rcidName) {
    this.rcidName = rcidName;
    return this;
  }

   /**
   * Get rcidName
   * @return rcidName
  **/
  @ApiModelProperty(example = "EXAMPLE HOLDINGS LIMITED", value = "")
  public String getRcidName() {
    return rcidName;
  }

  public void setRcidName(String rcidName) {
    this.rcidName = rcidName;
  }

  public AssignedEntitiesInClassicViewResponse portfolioCategory(String portfolioCategory) {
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

  public AssignedEntitiesInClassicViewResponse portfolioSubCategory(String portfolioSubCategory) {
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

  public AssignedEntitiesInClassicViewResponse entityId(Integer entityId) {
    this.entityId = entityId;
    return this;
  }

   /**
   * Get entityId
   * @return entityId
  **/
  @ApiModelProperty(example = "6766677", value = "")
  public Integer getEntityId() {
    // Boxed Integer that may be null; assigning the result to an int unboxes it and throws
    // NullPointerException when no entityId was supplied.
    return entityId;
  }

  public void setEntityId(Integer entityId) {
    this.entityId = entityId;
  }

  public AssignedEntitiesInClassicViewResponse entityCollectionStatus(String entityCollectionStatus) {
    this.entityCollectionStatus = entityCollectionStatus;
    return this;
  }

   /**
   * Get entityCollectionStatus
   * @return entityCollectionStatus
  **/
  @ApiModelProperty(example = "In Collection", value = "")
  public String getEntityCollectionStatus() {
    return entityCollectionStatus;
  }

  public void setEntityCollectionStatus(String entityCollectionStatus) {
    this.entityCollectionStatus = entityCollectionStatus;
  }

  public AssignedEntitiesInClassicViewResponse entityType(String entityType) {
    this.entityType = entityType;
    return this;
  }

   /**
   * Get entityType
   * @return entityType
  **/
  @ApiModelProperty(example = "CBUCID", value = "")
  public String getEntityType() {
    return entityType;
  }

  public void setEntityType(String entityType) {
    this.entityType = entityType;
  }

  public AssignedEntitiesInClassicViewResponse entityRisk(String entityRisk) {
    this.entityRisk = entityRisk;
    return this;
  }

   /**
   * Get entityRisk
   * @return entityRisk
  **/
  @ApiModelProperty(example = "Low", value = "")
  public String getEntityRisk() {
    return entityRisk;
  }

  public void setEntityRisk(String entityRisk) {
    this.entityRisk = entityRisk;
  }

  public AssignedEntitiesInClassicViewResponse entityValue(String entityValue) {
    this.entityValue = entityValue;
    return this;
  }

   /**
   * Get entityValue
   * @return entityValue
  **/
  @ApiModelProperty(example = "5", value = "")
  public String getEntityValue() {
    return entityValue;
  }

  public void setEntityValue(String entityValue) {
    this.entityValue = entityValue;
  }

  public AssignedEntitiesInClassicViewResponse entityOwnerId(String entityOwnerId) {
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

  public AssignedEntitiesInClassicViewResponse banCollectionStatus(String banCollectionStatus) {
    this.banCollectionStatus = banCollectionStatus;
    return this;
  }

   /**
   * Get banCollectionStatus
   * @return banCollectionStatus
  **/
  @ApiModelProperty(example = "In-Collection", value = "")
  public String getBanCollectionStatus() {
    return banCollectionStatus;
  }

  public void setBanCollectionStatus(String banCollectionStatus) {
    this.banCollectionStatus = banCollectionStatus;
  }

  public AssignedEntitiesInClassicViewResponse closingDate(LocalDate closingDate) {
    this.closingDate = closingDate;
    return this;
  }

   /**
   * Get closingDate
   * @return closingDate
  **/
  @ApiModelProperty(example = "2022-08-29", value = "")
  public LocalDate getClosingDate() {
    return closingDate;
  }

  public void setClosingDate(LocalDate closingDate) {
    this.closingDate = closingDate;
  }

  public AssignedEntitiesInClassicViewResponse closingCycle(Integer closingCycle) {
    this.closingCycle = closingCycle;
    return this;
  }

   /**
   * Get closingCycle
   * @return closingCycle
  **/
  @ApiModelProperty(example = "22", value = "")
  public Integer getClosingCycle() {
    return closingCycle;
  }

  public void setClosingCycle(Integer closingCycle) {
    this.closingCycle = closingCycle;
  }


  /**
   * Two instances are equal only when all 41 fields match pairwise, so objects that differ in any
   * single field, such as a formatting difference in a String identifier, are unequal.
   */
  @Override
  public boolean equals(Object o) {
    // Returns at once when both references point to the same object, skipping the 41 field
    // comparisons.
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass is never
    // equal to a plain instance, which keeps equals symmetric in both directions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AssignedEntitiesInClassicViewResponse assignedEntitiesInClassicViewResponse = (AssignedEntitiesInClassicViewResponse) o;
    // Objects.equals treats two nulls as equal and null against non-null as unequal. For the
    // Double fields it relies on Double.equals, so 0.0 and -0.0 differ while two NaN values match.
    // The && chain stops at the first mismatching field.
    return Objects.equals(this.banId, assignedEntitiesInClassicViewResponse.banId) &&
        Objects.equals(this.banName, assignedEntitiesInClassicViewResponse.banName) &&
        Objects.equals(this.cbucId, assignedEntitiesInClassicViewResponse.cbucId) &&
        Objects.equals(this.rcId, assignedEntitiesInClassicViewResponse.rcId) &&
        Objects.equals(this.billingSystem, assignedEntitiesInClassicViewResponse.billingSystem) &&
        Objects.equals(this.currentAr, assignedEntitiesInClassicViewResponse.currentAr) &&
        Objects.equals(this.ar30Days, assignedEntitiesInClassicViewResponse.ar30Days) &&
        Objects.equals(this.ar60Days, assignedEntitiesInClassicViewResponse.ar60Days) &&
        Objects.equals(this.ar90Days, assignedEntitiesInClassicViewResponse.ar90Days) &&
        Objects.equals(this.ar90PlusDays, assignedEntitiesInClassicViewResponse.ar90PlusDays) &&
        Objects.equals(this.ar120Days, assignedEntitiesInClassicViewResponse.ar120Days) &&
        Objects.equals(this.ar150Days, assignedEntitiesInClassicViewResponse.ar150Days) &&
        Objects.equals(this.ar180Days, assignedEntitiesInClassicViewResponse.ar180Days) &&
        Objects.equals(this.ar180DaysPlus, assignedEntitiesInClassicViewResponse.ar180DaysPlus) &&
        Objects.equals(this.totalAr, assignedEntitiesInClassicViewResponse.totalAr) &&
        Objects.equals(this.totalOverDue, assignedEntitiesInClassicViewResponse.totalOverDue) &&
        Objects.equals(this.lastPaymentDate, assignedEntitiesInClassicViewResponse.lastPaymentDate) &&
        Objects.equals(this.odRemaining, assignedEntitiesInClassicViewResponse.odRemaining) &&
        Objects.equals(this.acctStatus, assignedEntitiesInClassicViewResponse.acctStatus) &&
        Objects.equals(this.acctStatusDate, assignedEntitiesInClassicViewResponse.acctStatusDate) &&
        Objects.equals(this.acctType, assignedEntitiesInClassicViewResponse.acctType) &&
        Objects.equals(this.acctSubType, assignedEntitiesInClassicViewResponse.acctSubType) &&
        Objects.equals(this.disputeAmount, assignedEntitiesInClassicViewResponse.disputeAmount) &&
        Objects.equals(this.suppresionFlag, assignedEntitiesInClassicViewResponse.suppresionFlag) &&
        Objects.equals(this.language, assignedEntitiesInClassicViewResponse.language) &&
        Objects.equals(this.marketSubSegment, assignedEntitiesInClassicViewResponse.marketSubSegment) &&
        Objects.equals(this.province, assignedEntitiesInClassicViewResponse.province) &&
        Objects.equals(this.cbu, assignedEntitiesInClassicViewResponse.cbu) &&
        Objects.equals(this.cbucidName, assignedEntitiesInClassicViewResponse.cbucidName) &&
        Objects.equals(this.rcidName, assignedEntitiesInClassicViewResponse.rcidName) &&
        Objects.equals(this.portfolioCategory, assignedEntitiesInClassicViewResponse.portfolioCategory) &&
        Objects.equals(this.portfolioSubCategory, assignedEntitiesInClassicViewResponse.portfolioSubCategory) &&
        Objects.equals(this.entityId, assignedEntitiesInClassicViewResponse.entityId) &&
        Objects.equals(this.entityCollectionStatus, assignedEntitiesInClassicViewResponse.entityCollectionStatus) &&
        Objects.equals(this.entityType, assignedEntitiesInClassicViewResponse.entityType) &&
        Objects.equals(this.entityRisk, assignedEntitiesInClassicViewResponse.entityRisk) &&
        Objects.equals(this.entityValue, assignedEntitiesInClassicViewResponse.entityValue) &&
        Objects.equals(this.entityOwnerId, assignedEntitiesInClassicViewResponse.entityOwnerId) &&
        Objects.equals(this.banCollectionStatus, assignedEntitiesInClassicViewResponse.banCollectionStatus) &&
        Objects.equals(this.closingDate, assignedEntitiesInClassicViewResponse.closingDate) &&
        Objects.equals(this.closingCycle, assignedEntitiesInClassicViewResponse.closingCycle);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal objects produce the same hash code.
   * Because every field is mutable, changing one after the object has been put into a HashSet or
   * used as a HashMap key leaves it stored under a stale hash.
   */
  @Override
  public int hashCode() {
    // Objects.hash packs the 41 values into a new array on each call and combines them in this
    // order; a null field contributes 0, so an all-null instance still hashes without error.
    return Objects.hash(banId, banName, cbucId, rcId, billingSystem, currentAr, ar30Days, ar60Days, ar90Days, ar90PlusDays, ar120Days, ar150Days, ar180Days, ar180DaysPlus, totalAr, totalOverDue, lastPaymentDate, odRemaining, acctStatus, acctStatusDate, acctType, acctSubType, disputeAmount, suppresionFlag, language, marketSubSegment, province, cbu, cbucidName, rcidName, portfolioCategory, portfolioSubCategory, entityId, entityCollectionStatus, entityType, entityRisk, entityValue, entityOwnerId, banCollectionStatus, closingDate, closingCycle);
  }


  /**
   * Builds a multi-line dump: a header line, then one line per field such as "    banId: 123",
   * then a closing brace. A null field prints as null, a LocalDate prints in ISO year-month-day
   * form and a Double prints with a decimal point, such as 10.0.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AssignedEntitiesInClassicViewResponse {\n");
    
    // Every value goes through toIndentedString so that a null prints as null instead of throwing,
    // and a value whose text spans several lines stays indented under its label.
    sb.append("    banId: ").append(toIndentedString(banId)).append("\n");
    sb.append("    banName: ").append(toIndentedString(banName)).append("\n");
    sb.append("    cbucId: ").append(toIndentedString(cbucId)).append("\n");
    sb.append("    rcId: ").append(toIndentedString(rcId)).append("\n");
    sb.append("    billingSystem: ").append(toIndentedString(billingSystem)).append("\n");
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
    sb.append("    lastPaymentDate: ").append(toIndentedString(lastPaymentDate)).append("\n");
    sb.append("    odRemaining: ").append(toIndentedString(odRemaining)).append("\n");
    sb.append("    acctStatus: ").append(toIndentedString(acctStatus)).append("\n");
    sb.append("    acctStatusDate: ").append(toIndentedString(acctStatusDate)).append("\n");
    sb.append("    acctType: ").append(toIndentedString(acctType)).append("\n");
    sb.append("    acctSubType: ").append(toIndentedString(acctSubType)).append("\n");
    sb.append("    disputeAmount: ").append(toIndentedString(disputeAmount)).append("\n");
    sb.append("    suppresionFlag: ").append(toIndentedString(suppresionFlag)).append("\n");
    sb.append("    language: ").append(toIndentedString(language)).append("\n");
    sb.append("    marketSubSegment: ").append(toIndentedString(marketSubSegment)).append("\n");
    sb.append("    province: ").append(toIndentedString(province)).append("\n");
    sb.append("    cbu: ").append(toIndentedString(cbu)).append("\n");
    sb.append("    cbucidName: ").append(toIndentedString(cbucidName)).append("\n");
    sb.append("    rcidName: ").append(toIndentedString(rcidName)).append("\n");
    sb.append("    portfolioCategory: ").append(toIndentedString(portfolioCategory)).append("\n");
    sb.append("    portfolioSubCategory: ").append(toIndentedString(portfolioSubCategory)).append("\n");
    sb.append("    entityId: ").append(toIndentedString(entityId)).append("\n");
    sb.append("    entityCollectionStatus: ").append(toIndentedString(entityCollectionStatus)).append("\n");
    sb.append("    entityType: ").append(toIndentedString(entityType)).append("\n");
    sb.append("    entityRisk: ").append(toIndentedString(entityRisk)).append("\n");
    sb.append("    entityValue: ").append(toIndentedString(entityValue)).append("\n");
    sb.append("    entityOwnerId: ").append(toIndentedString(entityOwnerId)).append("\n");
    sb.append("    banCollectionStatus: ").append(toIndentedString(banCollectionStatus)).append("\n");
    sb.append("    closingDate: ").append(toIndentedString(closingDate)).append("\n");
    sb.append("    closingCycle: ").append(toIndentedString(closingCycle)).append("\n");
    // The closing brace has no trailing newline, so a caller that nests this output inside another
    // dump controls what follows it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Handles null here because o.toString() below would otherwise throw NullPointerException;
    // returning the literal text null matches what StringBuilder.append prints for a null
    // reference.
    if (o == null) {
      return "null";
    }
    // Only the lines after the first gain four spaces, since the caller has already written the
    // label and indent before the first line; for example "a\nb" becomes "a\n    b", and a "\r\n"
    // pair is also matched on its "\n" part.
    return o.toString().replace("\n", "\n    ");
  }

}
