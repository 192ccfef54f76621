/*
 * Holds one record of an API response as a plain data holder: Gson fills each private field from
 * the JSON key named in its @SerializedName annotation, and callers read it through the getters.
 * The same fields can be set in two ways, by bean-style setters or by fluent methods that return
 * this so calls can be chained. No method derives one field from another or checks a value, so
 * each field holds exactly what was parsed or last assigned, and stays null when its key is
 * absent. The equals, hashCode and toString methods all cover the same 31 fields, which keeps
 * equal objects hashing alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * AssignedEntitiesInClassicViewResponse
 */
public class AssignedEntitiesInClassicViewResponse {
  /**
   * The JSON key and the field name are identical for every field in this class, so renaming a
   * field without keeping its annotation would change the wire name. getBanId is marked required
   * in its annotation, but nothing in this class rejects a missing value; banId simply stays null.
   */
  @SerializedName("banId")
  private BigDecimal banId = null;

  @SerializedName("banName")
  private String banName = null;

  /**
   * Identifiers are held as BigDecimal rather than long, so a value sent as 761846.0 keeps its
   * scale of one. That scale matters later, because BigDecimal.equals treats 761846.0 and 761846
   * as different values.
   */
  @SerializedName("cbucId")
  private BigDecimal cbucId = null;

  @SerializedName("rcId")
  private BigDecimal rcId = null;

  /**
   * Free text as received. No list of allowed values is enforced here.
   */
  @SerializedName("billingSystem")
  private String billingSystem = null;

  /**
   * First of the aging amounts. currentAr, ar30Days, ar90Days, ar120Days and ar150Days are stored
   * independently, and nothing here adds them up or checks them against totalAr.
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

  /**
   * Stored as given, never computed. With the annotation examples, currentAr 10 plus the four
   * older buckets gives 10 + 390 = 400, matching the totalAr example. Only the sender keeps that
   * relation.
   */
  @SerializedName("totalAr")
  private BigDecimal totalAr = null;

  /**
   * Described as the sum of the buckets other than currentAr. In the examples that is 30 + 90 +
   * 120 + 150 = 390, but the sum is not calculated or verified here.
   */
  @SerializedName("totalOverDue")
  private BigDecimal totalOverDue = null;

  /**
   * OffsetDateTime keeps the offset it was parsed with. Two values for the same instant with
   * different offsets are therefore not equal under equals.
   */
  @SerializedName("lastPaymentDate")
  private OffsetDateTime lastPaymentDate = null;

  @SerializedName("paymentMethod")
  private String paymentMethod = null;

  /**
   * A decimal amount; like the other BigDecimal fields, its scale is kept as received.
   */
  @SerializedName("odRemaining")
  private BigDecimal odRemaining = null;

  /**
   * Its annotation says the value can be O or C, but any string, including null or lowercase
   * forms, is stored unchanged.
   */
  @SerializedName("acctStatus")
  private String acctStatus = null;

  @SerializedName("statusDate")
  private OffsetDateTime statusDate = null;

  @SerializedName("dispute")
  private BigDecimal dispute = null;

  /**
   * Documented as EN or FR, yet kept as an unchecked String, so callers comparing it must allow
   * for other values and null.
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

  @SerializedName("subPortfolio")
  private String subPortfolio = null;

  /**
   * entityId and the entity fields after it describe the assigned entity; entityId follows the
   * same BigDecimal scale rule as banId.
   */
  @SerializedName("entityId")
  private BigDecimal entityId = null;

  @SerializedName("entityStatus")
  private String entityStatus = null;

  @SerializedName("entityType")
  private String entityType = null;

  @SerializedName("entityRisk")
  private String entityRisk = null;

  /**
   * Held as text even though its example looks numeric. It is compared as a string, so "5" and
   * "5.0" are different values.
   */
  @SerializedName("entityValue")
  private String entityValue = null;

  /**
   * Last field; every new field must also be added to equals, hashCode and toString to keep those
   * three consistent.
   */
  @SerializedName("entityOwnerId")
  private String entityOwnerId = null;

  /**
   * Fluent form of setBanId: it assigns the field and returns this same instance, not a copy, so
   * chained calls all modify one object.
   */
  public AssignedEntitiesInClassicViewResponse banId(BigDecimal banId) {
    this.banId = banId;
    return this;
  }

   /**
   * Get banId
   * @return banId
  **/
  @ApiModelProperty(value = "", required = true, example = "2.56645999E8")
  public BigDecimal getBanId() {
    // Returns the stored reference. BigDecimal, String and OffsetDateTime are immutable, so a
    // caller cannot alter this object through a getter's result.
    return banId;
  }

  /**
   * Same effect as the fluent banId method, but returns void to fit the getter/setter pattern.
   * Passing null clears the field.
   */
  public void setBanId(BigDecimal banId) {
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
  @ApiModelProperty(value = "", example = "EXAMPLE HOLDINGS LIMITED")
  public String getBanName() {
    return banName;
  }

  public void setBanName(String banName) {
    this.banName = banName;
  }

  public AssignedEntitiesInClassicViewResponse cbucId(BigDecimal cbucId) {
    this.cbucId = cbucId;
    return this;
  }

   /**
   * CBUCID to which the BAN belongs
   * @return cbucId
  **/
  @ApiModelProperty(value = "CBUCID to which the BAN belongs", example = "761846.0")
  public BigDecimal getCbucId() {
    return cbucId;
  }

  public void setCbucId(BigDecimal cbucId) {
    this.cbucId = cbucId;
  }

  public AssignedEntitiesInClassicViewResponse rcId(BigDecimal rcId) {
    this.rcId = rcId;
    return this;
  }

   /**
   * RCID to which the BAN belongs
   * @return rcId
  **/
  @ApiModelProperty(value = "RCID to which the BAN belongs", example = "392931.0")
  public BigDecimal getRcId() {
    return rcId;
  }

  public void setRcId(BigDecimal rcId) {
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
  @ApiModelProperty(value = "", example = "CES")
  public String getBillingSystem() {
    return billingSystem;
  }

  public void setBillingSystem(String billingSystem) {
    this.billingSystem = billingSystem;
  }

  /**
   * Assigning one aging bucket leaves totalAr and totalOverDue untouched; callers that change
   * buckets must update those totals themselves if they need them to agree.
   */
  public AssignedEntitiesInClassicViewResponse currentAr(BigDecimal currentAr) {
    this.currentAr = currentAr;
    return this;
  }

   /**
   * Get currentAr
   * @return currentAr
  **/
  @ApiModelProperty(value = "", example = "10.0")
  public BigDecimal getCurrentAr() {
    return currentAr;
  }

  public void setCurrentAr(BigDecimal currentAr) {
    this.currentAr = currentAr;
  }

  public AssignedEntitiesInClassicViewResponse ar30Days(BigDecimal ar30Days) {
    this.ar30Days = ar30Days;
    return this;
  }

   /**
   * Get ar30Days
   * @return ar30Days
  **/
  @ApiModelProperty(value = "", example = "30.0")
  public BigDecimal getAr30Days() {
    return ar30Days;
  }

  public void setAr30Days(BigDecimal ar30Days) {
    this.ar30Days = ar30Days;
  }

  public AssignedEntitiesInClassicViewResponse ar90Days(BigDecimal ar90Days) {
    this.ar90Days = ar90Days;
    return this;
  }

   /**
   * Get ar90Days
   * @return ar90Days
  **/
  @ApiModelProperty(value = "", example = "90.0")
  public BigDecimal getAr90Days() {
    return ar90Days;
  }

  public void setAr90Days(BigDecimal ar90Days) {
    this.ar90Days = ar90Days;
  }

  public AssignedEntitiesInClassicViewResponse ar120Days(BigDecimal ar120Days) {
    this.ar120Days = ar120Days;
    return this;
  }

   /**
   * Get ar120Days
   * @return ar120Days
  **/
  @ApiModelProperty(value = "", example = "120.0")
  public BigDecimal getAr120Days() {
    return ar120Days;
  }

  public void setAr120Days(BigDecimal ar120Days) {
    this.ar120Days = ar120Days;
  }

  public AssignedEntitiesInClassicViewResponse ar150Days(BigDecimal ar150Days) {
    this.ar150Days = ar150Days;
    return this;
  }

   /**
   * Get ar150Days
   * @return ar150Days
  **/
  @ApiModelProperty(value = "", example = "150.0")
  public BigDecimal getAr150Days() {
    return ar150Days;
  }

  public void setAr150Days(BigDecimal ar150Days) {
    this.ar150Days = ar150Days;
  }

  public AssignedEntitiesInClassicViewResponse totalAr(BigDecimal totalAr) {
    this.totalAr = totalAr;
    return this;
  }

   /**
   * Get totalAr
   * @return totalAr
  **/
  @ApiModelProperty(value = "", example = "400.0")
  public BigDecimal getTotalAr() {
    return totalAr;
  }

  public void setTotalAr(BigDecimal totalAr) {
    this.totalAr = totalAr;
  }

  /**
   * Overwrites only this field, so a chain that changes buckets but skips this call leaves a stale
   * total.
   */
  public AssignedEntitiesInClassicViewResponse totalOverDue(BigDecimal totalOverDue) {
    this.totalOverDue = totalOverDue;
    return this;
  }

   /**
   * Sum of all AR buckets except current AR bucket
   * @return totalOverDue
  **/
  @ApiModelProperty(value = "Sum of all AR buckets except current AR bucket", example = "390.0")
  public BigDecimal getTotalOverDue() {
    return totalOverDue;
  }

  public void setTotalOverDue(BigDecimal totalOverDue) {
    this.totalOverDue = totalOverDue;
  }

  /**
   * Accepts any offset and stores it as given; no normalisation to UTC happens here.
   */
  public AssignedEntitiesInClassicViewResponse lastPaymentDate(OffsetDateTime lastPaymentDate) {
    this.lastPaymentDate = lastPaymentDate;
    return this;
  }

   /**
   * Get lastPaymentDate
   * @return lastPaymentDate
  **/
  @ApiModelProperty(value = "", example = "2022-08-29T09:12:33.001Z")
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
  @ApiModelProperty(value = "", example = "Card")
  public String getPaymentMethod() {
    return paymentMethod;
  }

  public void setPaymentMethod(String paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  public AssignedEntitiesInClassicViewResponse odRemaining(BigDecimal odRemaining) {
    this.odRemaining = odRemaining;
    return this;
  }

   /**
   * Get odRemaining
   * @return odRemaining
  **/
  @ApiModelProperty(value = "", example = "2344390.88")
  public BigDecimal getOdRemaining() {
    return odRemaining;
  }

  public void setOdRemaining(BigDecimal odRemaining) {
    this.odRemaining = odRemaining;
  }

  /**
   * No validation: a value other than O or C is accepted just as readily.
   */
  public AssignedEntitiesInClassicViewResponse acctStatus(String acctStatus) {
    this.acctStatus = acctStatus;
    return this;
  }

   /**
   * Can be O or C
   * @return acctStatus
  **/
  @ApiModelProperty(value = "Can be O or C", example = "O")
  public String getAcctStatus() {
    return acctStatus;
  }

  public void setAcctStatus(String acctStatus) {
    this.acctStatus = acctStatus;
  }

  public AssignedEntitiesInClassicViewResponse statusDate(OffsetDateTime statusDate) {
    this.statusDate = statusDate;
    return this;
  }

   /**
   * Get statusDate
   * @return statusDate
  **/
  @ApiModelProperty(value = "", example = "2022-08-29T09:12:33.001Z")
  public OffsetDateTime getStatusDate() {
    return statusDate;
  }

  public void setStatusDate(OffsetDateTime statusDate) {
    this.statusDate = statusDate;
  }

  public AssignedEntitiesInClassicViewResponse dispute(BigDecimal dispute) {
    this.dispute = dispute;
    return this;
  }

   /**
   * Get dispute
   * @return dispute
  **/
  @ApiModelProperty(value = "", example = "2344390.88")
  public BigDecimal getDispute() {
    return dispute;
  }

  public void setDispute(BigDecimal dispute) {
    this.dispute = dispute;
  }

  /**
   * Like acctStatus, accepts any string despite the documented EN or FR values.
   */
  public AssignedEntitiesInClassicViewResponse language(String language) {
    this.language = language;
    return this;
  }

   /**
   * Will be EN or FR
   * @return language
  **/
  @ApiModelProperty(value = "Will be EN or FR", example = "EN")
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
  @ApiModelProperty(value = "", example = "CBU")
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
  @ApiModelProperty(value = "", example = "BC")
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
  @ApiModelProperty(value = "", example = "BC")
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
  @ApiModelProperty(value = "", example = "Sample Carrier Inc")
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
  @ApiModelProperty(value = "", example = "EXAMPLE HOLDINGS LIMITED")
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
  @ApiModelProperty(value = "", example = "RO-ACCOUNT")
  public String getSubPortfolio() {
    return subPortfolio;
  }

  public void setSubPortfolio(String subPortfolio) {
    this.subPortfolio = subPortfolio;
  }

  public AssignedEntitiesInClassicViewResponse entityId(BigDecimal entityId) {
    this.entityId = entityId;
    return this;
  }

   /**
   * Get entityId
   * @return entityId
  **/
  @ApiModelProperty(value = "", example = "6766677.0")
  public BigDecimal getEntityId() {
    return entityId;
  }

  public void setEntityId(BigDecimal entityId) {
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
  @ApiModelProperty(value = "", example = "In Collection")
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
  @ApiModelProperty(value = "", example = "CBUCID")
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
  @ApiModelProperty(value = "", example = "Low")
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
  @ApiModelProperty(value = "", example = "5")
  public String getEntityValue() {
    return entityValue;
  }

  public void setEntityValue(String entityValue) {
    this.entityValue = entityValue;
  }

  /**
   * Final fluent method; like the others it returns this for chaining.
   */
  public AssignedEntitiesInClassicViewResponse entityOwnerId(String entityOwnerId) {
    this.entityOwnerId = entityOwnerId;
    return this;
  }

   /**
   * Get entityOwnerId
   * @return entityOwnerId
  **/
  @ApiModelProperty(value = "", example = "user123")
  public String getEntityOwnerId() {
    return entityOwnerId;
  }

  public void setEntityOwnerId(String entityOwnerId) {
    this.entityOwnerId = entityOwnerId;
  }


  /**
   * Field-by-field value equality over all 31 fields, in declaration order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Same reference is equal at once, skipping the field comparisons.
    if (this == o) {
      return true;
    }
    // getClass comparison rather than instanceof, so an instance of a subclass is never equal to
    // an instance of this class, even with identical fields. This keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AssignedEntitiesInClassicViewResponse assignedEntitiesInClassicViewResponse = (AssignedEntitiesInClassicViewResponse) o;
    // Objects.equals treats two nulls as equal and a null versus a value as unequal, so two
    // freshly built, empty objects are equal. BigDecimal values compare with scale, so 10.0 and
    // 10.00 make objects unequal. The chain of && stops at the first field that differs.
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
        Objects.equals(this.totalAr, assignedEntitiesInClassicViewResponse.totalAr) &&
        Objects.equals(this.totalOverDue, assignedEntitiesInClassicViewResponse.totalOverDue) &&
        Objects.equals(this.lastPaymentDate, assignedEntitiesInClassicViewResponse.lastPaymentDate) &&
        Objects.equals(this.paymentMethod, assignedEntitiesInClassicViewResponse.paymentMethod) &&
        Objects.equals(this.odRemaining, assignedEntitiesInClassicViewResponse.odRemaining) &&
        Objects.equals(this.acctStatus, assignedEntitiesInClassicViewResponse.acctStatus) &&
        Objects.equals(this.statusDate, assignedEntitiesInClassicViewResponse.statusDate) &&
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
   * Must cover the same fields as equals so that equal objects produce equal hashes.
   */
  @Override
  public int hashCode() {
    // Objects.hash takes null fields as zero, so partly filled objects still hash without error.
    // Because BigDecimal.hashCode depends on scale, it agrees with the scale-sensitive equals.
    return Objects.hash(banId, banName, cbucId, rcId, billingSystem, currentAr, ar30Days, ar90Days, ar120Days, ar150Days, totalAr, totalOverDue, lastPaymentDate, paymentMethod, odRemaining, acctStatus, statusDate, dispute, language, marketSubSegment, province, cbu, cbucidName, rcidName, subPortfolio, entityId, entityStatus, entityType, entityRisk, entityValue, entityOwnerId);
  }


  /**
   * Builds a multi-line description with one indented "name: value" line per field, in declaration
   * order.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AssignedEntitiesInClassicViewResponse {\n");
    
    // Each value goes through toIndentedString so that a null prints as the word null and a value
    // whose text spans several lines keeps its indentation.
    sb.append("    banId: ").append(toIndentedString(banId)).append("\n");
    sb.append("    banName: ").append(toIndentedString(banName)).append("\n");
    sb.append("    cbucId: ").append(toIndentedString(cbucId)).append("\n");
    sb.append("    rcId: ").append(toIndentedString(rcId)).append("\n");
    sb.append("    billingSystem: ").append(toIndentedString(billingSystem)).append("\n");
    sb.append("    currentAr: ").append(toIndentedString(currentAr)).append("\n");
    sb.append("    ar30Days: ").append(toIndentedString(ar30Days)).append("\n");
    sb.append("    ar90Days: ").append(toIndentedString(ar90Days)).append("\n");
    sb.append("    ar120Days: ").append(toIndentedString(ar120Days)).append("\n");
    sb.append("    ar150Days: ").append(toIndentedString(ar150Days)).append("\n");
    sb.append("    totalAr: ").append(toIndentedString(totalAr)).append("\n");
    sb.append("    totalOverDue: ").append(toIndentedString(totalOverDue)).append("\n");
    sb.append("    lastPaymentDate: ").append(toIndentedString(lastPaymentDate)).append("\n");
    sb.append("    paymentMethod: ").append(toIndentedString(paymentMethod)).append("\n");
    sb.append("    odRemaining: ").append(toIndentedString(odRemaining)).append("\n");
    sb.append("    acctStatus: ").append(toIndentedString(acctStatus)).append("\n");
    sb.append("    statusDate: ").append(toIndentedString(statusDate)).append("\n");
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
    // Closing brace on its own line without a trailing newline, so an enclosing object's toString
    // can place it with its own indentation.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null values print as the literal text null rather than causing a NullPointerException from
    // o.toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so that a nested multi-line value lines up under its
    // field name. For example, "a\nb" becomes "a\n    b". The first line gets no extra indent
    // because it follows the field label on the same line.
    return o.toString().replace("\n", "\n    ");
  }

}
