/*
 * Holds one row of entity data returned by a remote API as a mutable bean. Gson fills it from JSON
 * and writes it back to JSON, using the key named in each field's SerializedName annotation. Every
 * property is reached through three paths that touch the same private field: a fluent method that
 * sets it and returns this, a JavaBean setter, and a getter. No method validates, converts or
 * derives a value, so whatever is set or deserialized comes back unchanged. equals, hashCode and
 * toString each walk all 35 fields, so a new field needs its accessors and an entry in all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * Has only the implicit public no-argument constructor, which Gson can use to create an instance.
 * Any JSON key that is absent then leaves the matching field at its null initializer, so getters
 * return null rather than zero or an empty string.
 */
public class AssignedEntitiesInClassicViewResponse   {
  /**
   * The string in each SerializedName must match the JSON key exactly, case included. Renaming the
   * Java field does not change the JSON, but editing the annotation string changes which key is
   * read and written.
   */
  @SerializedName("banId")
  private Integer banId = null;

  @SerializedName("banName")
  private String banName = null;

  @SerializedName("cbucId")
  private Integer cbucId = null;

  @SerializedName("rcId")
  private Integer rcId = null;

  @SerializedName("billingSystem")
  private String billingSystem = null;

  /**
   * The amount fields from currentAr through totalOverDue, plus odRemaining and dispute, are boxed
   * Double, so a missing value stays null instead of 0.0. Code that unboxes them, for instance to
   * add buckets together, throws NullPointerException on any absent one.
   */
  @SerializedName("currentAr")
  private Double currentAr = null;

  @SerializedName("ar30Days")
  private Double ar30Days = null;

  @SerializedName("ar90Days")
  private Double ar90Days = null;

  @SerializedName("ar120Days")
  private Double ar120Days = null;

  @SerializedName("ar150Days")
  private Double ar150Days = null;

  @SerializedName("ar180Days")
  private Double ar180Days = null;

  @SerializedName("ar180DaysPlus")
  private Double ar180DaysPlus = null;

  @SerializedName("totalAr")
  private Double totalAr = null;

  /**
   * Stored exactly as received; the class never sums the other buckets, so this value is only as
   * consistent with them as the sender made it.
   */
  @SerializedName("totalOverDue")
  private Double totalOverDue = null;

  /**
   * Both date fields keep the offset they were parsed with. OffsetDateTime equality compares the
   * local date-time and the offset, so the same instant written with Z and with +01:00 makes two
   * otherwise identical objects unequal.
   */
  @SerializedName("lastPaymentDate")
  private OffsetDateTime lastPaymentDate = null;

  @SerializedName("paymentMethod")
  private String paymentMethod = null;

  /**
   * Nothing here computes this from totalOverDue and totalAr. It holds what the server sent or a
   * caller set, and changing either total later does not update it.
   */
  @SerializedName("odRemaining")
  private Double odRemaining = null;

  /**
   * A free String; nothing limits it to the values its documentation lists, so any text or null
   * can reach callers.
   */
  @SerializedName("acctStatus")
  private String acctStatus = null;

  @SerializedName("acctStatusDate")
  private OffsetDateTime acctStatusDate = null;

  @SerializedName("acctType")
  private String acctType = null;

  @SerializedName("acctSubType")
  private String acctSubType = null;

  @SerializedName("dispute")
  private Double dispute = null;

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

  @SerializedName("subPortfolio")
  private String subPortfolio = null;

  /**
   * An Integer field tops out at 2147483647, and Gson cannot read a larger JSON number into it.
   * entityValue and entityOwnerId are Strings, so a numeric-looking value such as the example 5
   * arrives as text and the caller must parse it.
   */
  @SerializedName("entityId")
  private Integer entityId = null;

  @SerializedName("entityStatus")
  private String entityStatus = null;

  @SerializedName("entityType")
  private String entityType = null;

  @SerializedName("entityRisk")
  private String entityRisk = null;

  @SerializedName("entityValue")
  private String entityValue = null;

  @SerializedName("entityOwnerId")
  private String entityOwnerId = null;

  /**
   * Fluent form of setBanId. It stores the value, null included, and returns this so calls chain,
   * e.g. new AssignedEntitiesInClassicViewResponse().banId(256645999).cbucId(761846). It changes
   * the receiver itself and does not return a copy.
   */
  public AssignedEntitiesInClassicViewResponse banId(Integer banId) {
    this.banId = banId;
    return this;
  }

   /**
   * Get banId
   * @return banId
  **/
  @ApiModelProperty(example = "256645999", required = true, value = "")
  public Integer getBanId() {
    // The annotation marks banId required only in the Swagger model description. If the JSON
    // omitted it this returns null, because nothing in the class checks for it.
    return banId;
  }

  /**
   * Same effect as banId(Integer), minus the return value. Both write the one field, so the last
   * call of either kind wins.
   */
  public void setBanId(Integer banId) {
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

  public AssignedEntitiesInClassicViewResponse cbucId(Integer cbucId) {
    this.cbucId = cbucId;
    return this;
  }

   /**
   * CBUCID to which the BAN belongs
   * @return cbucId
  **/
  @ApiModelProperty(example = "761846", value = "CBUCID to which the BAN belongs")
  public Integer getCbucId() {
    return cbucId;
  }

  public void setCbucId(Integer cbucId) {
    this.cbucId = cbucId;
  }

  public AssignedEntitiesInClassicViewResponse rcId(Integer rcId) {
    this.rcId = rcId;
    return this;
  }

   /**
   * RCID to which the BAN belongs
   * @return rcId
  **/
  @ApiModelProperty(example = "392931", value = "RCID to which the BAN belongs")
  public Integer getRcId() {
    return rcId;
  }

  public void setRcId(Integer rcId) {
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

  /**
   * Like every setter, this accepts null, which clears the value. With Gson's default settings a
   * null field is then left out of the serialized JSON rather than written as null.
   */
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
   * Each total is independent. Setting totalAr does not adjust totalOverDue or odRemaining, and
   * setting those does not touch totalAr.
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

  /**
   * The OffsetDateTime is kept by reference. It is immutable, so the caller holding the same
   * instance cannot change this object's value afterwards.
   */
  public AssignedEntitiesInClassicViewResponse lastPaymentDate(OffsetDateTime lastPaymentDate) {
    this.lastPaymentDate = lastPaymentDate;
    return this;
  }

   /**
   * Get lastPaymentDate
   * @return lastPaymentDate
  **/
  @ApiModelProperty(example = "2022-08-29T09:12:33.001Z", value = "")
  public OffsetDateTime getLastPaymentDate() {
    return lastPaymentDate;
  }

  public void setLastPaymentDate(OffsetDateTime lastPaymentDate) {
    this.lastPaymentDate = lastPaymentDate;
  }

  public AssignedEntitiesInClassicViewResponse paymentMethod(String paymentMethod) {
    this.paymentMethod = paymentMethod;
    return this;
  }

   /**
   * Get paymentMethod
   * @return paymentMethod
  **/
  @ApiModelProperty(example = "Card", value = "")
  public String getPaymentMethod() {
    return paymentMethod;
  }

  public void setPaymentMethod(String paymentMethod) {
    this.paymentMethod = paymentMethod;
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

  public AssignedEntitiesInClassicViewResponse acctStatusDate(OffsetDateTime acctStatusDate) {
    this.acctStatusDate = acctStatusDate;
    return this;
  }

   /**
   * Get acctStatusDate
   * @return acctStatusDate
  **/
  @ApiModelProperty(example = "2022-08-29T09:12:33.001Z", value = "")
  public OffsetDateTime getAcctStatusDate() {
    return acctStatusDate;
  }

  public void setAcctStatusDate(OffsetDateTime acctStatusDate) {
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

  public AssignedEntitiesInClassicViewResponse dispute(Double dispute) {
    this.dispute = dispute;
    return this;
  }

   /**
   * Get dispute
   * @return dispute
  **/
  @ApiModelProperty(example = "2344390.88", value = "")
  public Double getDispute() {
    return dispute;
  }

  public void setDispute(Double dispute) {
    this.dispute = dispute;
  }

  /**
   * Any string is accepted and case is kept as given, so equals treats EN and en as different
   * values.
   */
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
  @ApiModelProperty(example = "Sample Airways", value = "")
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

  public AssignedEntitiesInClassicViewResponse subPortfolio(String subPortfolio) {
    this.subPortfolio = subPortfolio;
    return this;
  }

   /**
   * Get subPortfolio
   * @return subPortfolio
  **/
  @ApiModelProperty(example = "RO-ACCOUNT", value = "")
  public String getSubPortfolio() {
    return subPortfolio;
  }

  public void setSubPortfolio(String subPortfolio) {
    this.subPortfolio = subPortfolio;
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
    return entityId;
  }

  public void setEntityId(Integer entityId) {
    this.entityId = entityId;
  }

  public AssignedEntitiesInClassicViewResponse entityStatus(String entityStatus) {
    this.entityStatus = entityStatus;
    return this;
  }

   /**
   * Get entityStatus
   * @return entityStatus
  **/
  @ApiModelProperty(example = "In Collection", value = "")
  public String getEntityStatus() {
    return entityStatus;
  }

  public void setEntityStatus(String entityStatus) {
    this.entityStatus = entityStatus;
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
  @ApiModelProperty(example = "User123", value = "")
  public String getEntityOwnerId() {
    return entityOwnerId;
  }

  public void setEntityOwnerId(String entityOwnerId) {
    this.entityOwnerId = entityOwnerId;
  }


  /**
   * Uses getClass instead of instanceof, so a subclass instance never equals a plain instance even
   * with identical fields. This keeps equals symmetric in both directions.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The identity shortcut makes x.equals(x) true without comparing 35 fields.
    if (this == o) {
      return true;
    }
    // Null or any other class gives false here, so the cast below cannot throw ClassCastException.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AssignedEntitiesInClassicViewResponse assignedEntitiesInClassicViewResponse = (AssignedEntitiesInClassicViewResponse) o;
    // Objects.equals treats two nulls as equal and null against a value as unequal. Double fields
    // use Double.equals, so NaN equals NaN, 0.0 does not equal -0.0, and 10.0 against 10.00000001
    // is unequal with no tolerance. The chain stops at the first field that differs.
    return Objects.equals(this.banId, assignedEntitiesInClassicViewResponse.banId) &&
        Objects.equals(this.banName, assignedEntitiesInClassicViewResponse.banName) &&
        Objects.equals(this.cbucId, assignedEntitiesInClassicViewResponse.cbucId) &&
        Objects.equals(this.rcId, assignedEntitiesInClassicViewResponse.rcId) &&
        Objects.equals(this.billingSystem, assignedEntitiesInClassicViewResponse.billingSystem) &&
        Objects.equals(this.currentAr, assignedEntitiesInClassicViewResponse.currentAr) &&
        Objects.equals(this.ar30Days, assignedEntitiesInClassicViewResponse.ar30Days) &&
        Objects.equals(this.ar90Days, assignedEntitiesInClassicViewResponse.ar90Days) &&
        Objects.equals(this.ar120Days, assignedEntitiesInClassicViewResponse.ar120Days) &&
        Objects.equals(this.ar150Days, assignedEntitiesInClassicViewResponse.ar150Days) &&
        Objects.equals(this.ar180Days, assignedEntitiesInClassicViewResponse.ar180Days) &&
        Objects.equals(this.ar180DaysPlus, assignedEntitiesInClassicViewResponse.ar180DaysPlus) &&
        Objects.equals(this.totalAr, assignedEntitiesInClassicViewResponse.totalAr) &&
        Objects.equals(this.totalOverDue, assignedEntitiesInClassicViewResponse.totalOverDue) &&
        Objects.equals(this.lastPaymentDate, assignedEntitiesInClassicViewResponse.lastPaymentDate) &&
        Objects.equals(this.paymentMethod, assignedEntitiesInClassicViewResponse.paymentMethod) &&
        Objects.equals(this.odRemaining, assignedEntitiesInClassicViewResponse.odRemaining) &&
        Objects.equals(this.acctStatus, assignedEntitiesInClassicViewResponse.acctStatus) &&
        Objects.equals(this.acctStatusDate, assignedEntitiesInClassicViewResponse.acctStatusDate) &&
        Objects.equals(this.acctType, assignedEntitiesInClassicViewResponse.acctType) &&
        Objects.equals(this.acctSubType, assignedEntitiesInClassicViewResponse.acctSubType) &&
        Objects.equals(this.dispute, assignedEntitiesInClassicViewResponse.dispute) &&
        Objects.equals(this.language, assignedEntitiesInClassicViewResponse.language) &&
        Objects.equals(this.marketSubSegment, assignedEntitiesInClassicViewResponse.marketSubSegment) &&
        Objects.equals(this.province, assignedEntitiesInClassicViewResponse.province) &&
        Objects.equals(this.cbu, assignedEntitiesInClassicViewResponse.cbu) &&
        Objects.equals(this.cbucidName, assignedEntitiesInClassicViewResponse.cbucidName) &&
        Objects.equals(this.rcidName, assignedEntitiesInClassicViewResponse.rcidName) &&
        Objects.equals(this.subPortfolio, assignedEntitiesInClassicViewResponse.subPortfolio) &&
        Objects.equals(this.entityId, assignedEntitiesInClassicViewResponse.entityId) &&
        Objects.equals(this.entityStatus, assignedEntitiesInClassicViewResponse.entityStatus) &&
        Objects.equals(this.entityType, assignedEntitiesInClassicViewResponse.entityType) &&
        Objects.equals(this.entityRisk, assignedEntitiesInClassicViewResponse.entityRisk) &&
        Objects.equals(this.entityValue, assignedEntitiesInClassicViewResponse.entityValue) &&
        Objects.equals(this.entityOwnerId, assignedEntitiesInClassicViewResponse.entityOwnerId);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal objects get equal hashes. Because
   * every field is mutable, changing one after the object is stored in a HashSet or used as a
   * HashMap key leaves it under the old hash, and lookups then miss it.
   */
  @Override
  public int hashCode() {
    // Objects.hash builds an array of the arguments and counts null as 0. Argument order matters,
    // so swapping two values of the same type changes the result.
    return Objects.hash(banId, banName, cbucId, rcId, billingSystem, currentAr, ar30Days, ar90Days, ar120Days, ar150Days, ar180Days, ar180DaysPlus, totalAr, totalOverDue, lastPaymentDate, paymentMethod, odRemaining, acctStatus, acctStatusDate, acctType, acctSubType, dispute, language, marketSubSegment, province, cbu, cbucidName, rcidName, subPortfolio, entityId, entityStatus, entityType, entityRisk, entityValue, entityOwnerId);
  }

  /**
   * Builds a multi-line dump: a header line, then one four-space-indented "name: value" line per
   * field, then a closing brace with no trailing newline.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AssignedEntitiesInClassicViewResponse {\n");
    
    // Each value goes through toIndentedString, so a null field prints as the word null instead of
    // failing; an unset banId yields the line "    banId: null".
    sb.append("    banId: ").append(toIndentedString(banId)).append("\n");
    sb.append("    banName: ").append(toIndentedString(banName)).append("\n");
    sb.append("    cbucId: ").append(toIndentedString(cbucId)).append("\n");
    sb.append("    rcId: ").append(toIndentedString(rcId)).append("\n");
    sb.append("    billingSystem: ").append(toIndentedString(billingSystem)).append("\n");
    // Double values print through Double.toString, so 10 shows as 10.0, and amounts of ten million
    // or more switch to exponent form, e.g. 10000000.0 prints as 1.0E7.
    sb.append("    currentAr: ").append(toIndentedString(currentAr)).append("\n");
    sb.append("    ar30Days: ").append(toIndentedString(ar30Days)).append("\n");
    sb.append("    ar90Days: ").append(toIndentedString(ar90Days)).append("\n");
    sb.append("    ar120Days: ").append(toIndentedString(ar120Days)).append("\n");
    sb.append("    ar150Days: ").append(toIndentedString(ar150Days)).append("\n");
    sb.append("    ar180Days: ").append(toIndentedString(ar180Days)).append("\n");
    sb.append("    ar180DaysPlus: ").append(toIndentedString(ar180DaysPlus)).append("\n");
    sb.append("    totalAr: ").append(toIndentedString(totalAr)).append("\n");
    sb.append("    totalOverDue: ").append(toIndentedString(totalOverDue)).append("\n");
    sb.append("    lastPaymentDate: ").append(toIndentedString(lastPaymentDate)).append("\n");
    sb.append("    paymentMethod: ").append(toIndentedString(paymentMethod)).append("\n");
    sb.append("    odRemaining: ").append(toIndentedString(odRemaining)).append("\n");
    sb.append("    acctStatus: ").append(toIndentedString(acctStatus)).append("\n");
    sb.append("    acctStatusDate: ").append(toIndentedString(acctStatusDate)).append("\n");
    sb.append("    acctType: ").append(toIndentedString(acctType)).append("\n");
    sb.append("    acctSubType: ").append(toIndentedString(acctSubType)).append("\n");
    sb.append("    dispute: ").append(toIndentedString(dispute)).append("\n");
    sb.append("    language: ").append(toIndentedString(language)).append("\n");
    sb.append("    marketSubSegment: ").append(toIndentedString(marketSubSegment)).append("\n");
    sb.append("    province: ").append(toIndentedString(province)).append("\n");
    sb.append("    cbu: ").append(toIndentedString(cbu)).append("\n");
    sb.append("    cbucidName: ").append(toIndentedString(cbucidName)).append("\n");
    sb.append("    rcidName: ").append(toIndentedString(rcidName)).append("\n");
    sb.append("    subPortfolio: ").append(toIndentedString(subPortfolio)).append("\n");
    sb.append("    entityId: ").append(toIndentedString(entityId)).append("\n");
    sb.append("    entityStatus: ").append(toIndentedString(entityStatus)).append("\n");
    sb.append("    entityType: ").append(toIndentedString(entityType)).append("\n");
    sb.append("    entityRisk: ").append(toIndentedString(entityRisk)).append("\n");
    sb.append("    entityValue: ").append(toIndentedString(entityValue)).append("\n");
    sb.append("    entityOwnerId: ").append(toIndentedString(entityOwnerId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returning the text null avoids calling toString on a null reference and matches what
    // StringBuilder would print for null.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, leaving the first line where the label put it, so
    // "a\nb" becomes "a\n    b". This keeps a string containing line breaks visually inside the
    // field block.
    return o.toString().replace("\n", "\n    ");
  }

}
