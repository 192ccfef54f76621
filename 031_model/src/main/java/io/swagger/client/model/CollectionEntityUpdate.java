/*
 * Holds the body of a collection entity update as a mutable Gson model: each field carries the
 * JSON key it is read from and written to. Every field is null until set, except the two Boolean
 * indicators, which start as false. Callers fill an instance either through the chained methods
 * named after each field, which assign and return this, or through the void setters. The
 * add...Item methods grow the three list fields and create an ArrayList on first use. The nested
 * status enum brings its own Gson adapter so the status travels as its wire string. equals,
 * hashCode and toString each walk the same 23 fields, so a new field has to be added to all three
 * to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Collection entity update. Skipped properties:  href, @schemaLocation, @baseType, @type.
 */
@ApiModel(description = "Collection entity update. Skipped properties:  href, @schemaLocation, @baseType, @type.")
public class CollectionEntityUpdate {
  /**
   * Marked required in the getter's ApiModelProperty, but the annotation only documents it;
   * nothing in this class rejects a null id, and Gson leaves it null when the key is absent.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("agentId")
  private String agentId = null;

  /**
   * Stays null, not empty, until a list is set or addBillingAccountRefMapsItem runs; equals treats
   * a null field and an empty list as different.
   */
  @SerializedName("billingAccountRefMaps")
  private List<CollectionEntityBillingAccountRefMapUpdate> billingAccountRefMaps = null;

  /**
   * Also marked required in its getter's annotation, with no check in this class.
   */
  @SerializedName("channel")
  private TelusChannel channel = null;

  @SerializedName("characteristics")
  private List<Characteristic> characteristics = null;

  @SerializedName("collectionEpisodes")
  private List<CollectionEpisodeUpdate> collectionEpisodes = null;

  /**
   * Current collection entity's status.
   */
  @JsonAdapter(CollectionStatusEnum.Adapter.class)
  public enum CollectionStatusEnum {
    /**
     * Lookup from JSON compares only the string in parentheses, not the constant name, so a new
     * constant is found by whatever text it is given here.
     */
    AGENCY("AGENCY"),
    
    ARREAR("ARREAR"),
    
    BRARRG("BRARRG"),
    
    CAARRG("CAARRG"),
    
    CEASE("CEASE"),
    
    CMARRG("CMARRG"),
    
    INARRG("INARRG"),
    
    INCOLL("INCOLL"),
    
    INSOLVENCY("INSOLVENCY"),
    
    PRECOLL("PRECOLL"),
    
    RECALL("RECALL"),
    
    REOPEN("REOPEN"),
    
    SUSPEND("SUSPEND"),
    
    RESTORE("RESTORE");

    /**
     * Set once per constant in the constructor from a non-null literal, so getValue and toString
     * never yield null.
     */
    private String value;

    CollectionStatusEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Linear, case-sensitive scan over values(): "ARREAR" returns ARREAR, while "arrear", an
     * unknown code or null text matches no constant and falls through to null rather than
     * throwing.
     */
    public static CollectionStatusEnum fromValue(String text) {
      for (CollectionStatusEnum b : CollectionStatusEnum.values()) {
        // String.valueOf on the stored value keeps the receiver non-null, and equals against a
        // null text is false for each constant, which is how null input reaches the final return.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Attached to the enum through JsonAdapter, so Gson uses it wherever CollectionStatusEnum
     * appears, including the collectionStatus field below.
     */
    public static class Adapter extends TypeAdapter<CollectionStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CollectionStatusEnum enumeration) throws IOException {
        // Emits the wire string from getValue, not the constant's name, as a JSON string value.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CollectionStatusEnum read(final JsonReader jsonReader) throws IOException {
        // Expects a JSON string token; the text then goes through fromValue, so an unrecognised
        // status becomes a null field instead of a parse error.
        String value = jsonReader.nextString();
        return CollectionStatusEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Typed as the nested enum, so reading and writing this key go through
   * CollectionStatusEnum.Adapter.
   */
  @SerializedName("collectionStatus")
  private CollectionStatusEnum collectionStatus = null;

  @SerializedName("customerRisk")
  private String customerRisk = null;

  @SerializedName("customerRiskId")
  private Integer customerRiskId = null;

  @SerializedName("customerValue")
  private String customerValue = null;

  @SerializedName("customerValueId")
  private Integer customerValueId = null;

  @SerializedName("delinquentCycle")
  private Integer delinquentCycle = null;

  @SerializedName("engagedCustomerParty")
  private Organization engagedCustomerParty = null;

  @SerializedName("engagedRegionalCustomerParty")
  private Organization engagedRegionalCustomerParty = null;

  @SerializedName("exclusionIndicatorCharacter")
  private String exclusionIndicatorCharacter = null;

  @SerializedName("exclusionIndicatorInteger")
  private Integer exclusionIndicatorInteger = null;

  /**
   * Starts as false, not null: an update built without touching this flag, or parsed from JSON
   * that lacks the key, still carries false, and unlike the null fields it is written out even
   * when Gson skips nulls.
   */
  @SerializedName("manualTreatmentIndicator")
  private Boolean manualTreatmentIndicator = false;

  @SerializedName("name")
  private String name = null;

  /**
   * Same false default as manualTreatmentIndicator, with the same effect on parsing and on output.
   */
  @SerializedName("notTouchListIndicator")
  private Boolean notTouchListIndicator = false;

  @SerializedName("relatedEntity")
  private RelatedEntity relatedEntity = null;

  @SerializedName("tenure")
  private Integer tenure = null;

  @SerializedName("validFor")
  private TimePeriod validFor = null;

  @SerializedName("workCategory")
  private String workCategory = null;

  /**
   * Chained form of setId: assigns and returns this, so calls such as new
   * CollectionEntityUpdate().id(5).channel(c) can be strung together.
   */
  public CollectionEntityUpdate id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Collection entity ID.
   * @return id
  **/
  @ApiModelProperty(required = true, value = "Collection entity ID.")
  public Integer getId() {
    return id;
  }

  /**
   * Void counterpart for bean-style callers; it performs the same assignment as id(Integer).
   */
  public void setId(Integer id) {
    this.id = id;
  }

  public CollectionEntityUpdate agentId(String agentId) {
    this.agentId = agentId;
    return this;
  }

   /**
   * Agent&#39;s ID.
   * @return agentId
  **/
  @ApiModelProperty(value = "Agent's ID.")
  public String getAgentId() {
    return agentId;
  }

  public void setAgentId(String agentId) {
    this.agentId = agentId;
  }

  /**
   * Stores the caller's list reference itself, so later addBillingAccountRefMapsItem calls append
   * to that same list, and the list must support add for them to succeed.
   */
  public CollectionEntityUpdate billingAccountRefMaps(List<CollectionEntityBillingAccountRefMapUpdate> billingAccountRefMaps) {
    this.billingAccountRefMaps = billingAccountRefMaps;
    return this;
  }

  /**
   * Creates the ArrayList only on the first call, so an update never touched by this method keeps
   * the field null; two calls leave a list of size 2 in insertion order.
   */
  public CollectionEntityUpdate addBillingAccountRefMapsItem(CollectionEntityBillingAccountRefMapUpdate billingAccountRefMapsItem) {
    if (this.billingAccountRefMaps == null) {
      this.billingAccountRefMaps = new ArrayList<CollectionEntityBillingAccountRefMapUpdate>();
    }
    this.billingAccountRefMaps.add(billingAccountRefMapsItem);
    return this;
  }

   /**
   * Get billingAccountRefMaps
   * @return billingAccountRefMaps
  **/
  @ApiModelProperty(value = "")
  public List<CollectionEntityBillingAccountRefMapUpdate> getBillingAccountRefMaps() {
    // Returns the live field, so changes made through the returned list alter this object's equals
    // and hashCode results.
    return billingAccountRefMaps;
  }

  /**
   * Replaces the list wholesale, including with null, which discards anything already added
   * through addBillingAccountRefMapsItem.
   */
  public void setBillingAccountRefMaps(List<CollectionEntityBillingAccountRefMapUpdate> billingAccountRefMaps) {
    this.billingAccountRefMaps = billingAccountRefMaps;
  }

  public CollectionEntityUpdate channel(TelusChannel channel) {
    this.channel = channel;
    return this;
  }

   /**
   * Get channel
   * @return channel
  **/
  @ApiModelProperty(required = true, value = "")
  public TelusChannel getChannel() {
    return channel;
  }

  public void setChannel(TelusChannel channel) {
    this.channel = channel;
  }

  public CollectionEntityUpdate characteristics(List<Characteristic> characteristics) {
    this.characteristics = characteristics;
    return this;
  }

  /**
   * Same lazy creation as addBillingAccountRefMapsItem, here for characteristics; a null field
   * becomes a new list holding just this item.
   */
  public CollectionEntityUpdate addCharacteristicsItem(Characteristic characteristicsItem) {
    if (this.characteristics == null) {
      this.characteristics = new ArrayList<Characteristic>();
    }
    this.characteristics.add(characteristicsItem);
    return this;
  }

   /**
   * Additional collection entity&#39;s characteristics.
   * @return characteristics
  **/
  @ApiModelProperty(value = "Additional collection entity's characteristics.")
  public List<Characteristic> getCharacteristics() {
    return characteristics;
  }

  public void setCharacteristics(List<Characteristic> characteristics) {
    this.characteristics = characteristics;
  }

  public CollectionEntityUpdate collectionEpisodes(List<CollectionEpisodeUpdate> collectionEpisodes) {
    this.collectionEpisodes = collectionEpisodes;
    return this;
  }

  /**
   * Same lazy creation again, here for collectionEpisodes; items keep the order in which they were
   * added.
   */
  public CollectionEntityUpdate addCollectionEpisodesItem(CollectionEpisodeUpdate collectionEpisodesItem) {
    if (this.collectionEpisodes == null) {
      this.collectionEpisodes = new ArrayList<CollectionEpisodeUpdate>();
    }
    this.collectionEpisodes.add(collectionEpisodesItem);
    return this;
  }

   /**
   * Get collectionEpisodes
   * @return collectionEpisodes
  **/
  @ApiModelProperty(value = "")
  public List<CollectionEpisodeUpdate> getCollectionEpisodes() {
    return collectionEpisodes;
  }

  public void setCollectionEpisodes(List<CollectionEpisodeUpdate> collectionEpisodes) {
    this.collectionEpisodes = collectionEpisodes;
  }

  /**
   * Accepts null to clear the status; there is no string overload, so status text from elsewhere
   * has to go through CollectionStatusEnum.fromValue first.
   */
  public CollectionEntityUpdate collectionStatus(CollectionStatusEnum collectionStatus) {
    this.collectionStatus = collectionStatus;
    return this;
  }

   /**
   * Current collection entity&#39;s status.
   * @return collectionStatus
  **/
  @ApiModelProperty(value = "Current collection entity's status.")
  public CollectionStatusEnum getCollectionStatus() {
    return collectionStatus;
  }

  public void setCollectionStatus(CollectionStatusEnum collectionStatus) {
    this.collectionStatus = collectionStatus;
  }

  public CollectionEntityUpdate customerRisk(String customerRisk) {
    this.customerRisk = customerRisk;
    return this;
  }

   /**
   * Collection entity customer risk.
   * @return customerRisk
  **/
  @ApiModelProperty(value = "Collection entity customer risk.")
  public String getCustomerRisk() {
    return customerRisk;
  }

  public void setCustomerRisk(String customerRisk) {
    this.customerRisk = customerRisk;
  }

  public CollectionEntityUpdate customerRiskId(Integer customerRiskId) {
    this.customerRiskId = customerRiskId;
    return this;
  }

   /**
   * Collection entity customer risk ID.
   * @return customerRiskId
  **/
  @ApiModelProperty(value = "Collection entity customer risk ID.")
  public Integer getCustomerRiskId() {
    return customerRiskId;
  }

  public void setCustomerRiskId(Integer customerRiskId) {
    this.customerRiskId = customerRiskId;
  }

  public CollectionEntityUpdate customerValue(String customerValue) {
    this.customerValue = customerValue;
    return this;
  }

   /**
   * Collection entity customer value.
   * @return customerValue
  **/
  @ApiModelProperty(value = "Collection entity customer value.")
  public String getCustomerValue() {
    return customerValue;
  }

  public void setCustomerValue(String customerValue) {
    this.customerValue = customerValue;
  }

  public CollectionEntityUpdate customerValueId(Integer customerValueId) {
    this.customerValueId = customerValueId;
    return this;
  }

   /**
   * Collection entity customer value ID.
   * @return customerValueId
  **/
  @ApiModelProperty(value = "Collection entity customer value ID.")
  public Integer getCustomerValueId() {
    return customerValueId;
  }

  public void setCustomerValueId(Integer customerValueId) {
    this.customerValueId = customerValueId;
  }

  public CollectionEntityUpdate delinquentCycle(Integer delinquentCycle) {
    this.delinquentCycle = delinquentCycle;
    return this;
  }

   /**
   * Delinquent cycle.
   * @return delinquentCycle
  **/
  @ApiModelProperty(value = "Delinquent cycle.")
  public Integer getDelinquentCycle() {
    return delinquentCycle;
  }

  public void setDelinquentCycle(Integer delinquentCycle) {
    this.delinquentCycle = delinquentCycle;
  }

  public CollectionEntityUpdate engagedCustomerParty(Organization engagedCustomerParty) {
    this.engagedCustomerParty = engagedCustomerParty;
    return this;
  }

   /**
   * Get engagedCustomerParty
   * @return engagedCustomerParty
  **/
  @ApiModelProperty(value = "")
  public Organization getEngagedCustomerParty() {
    return engagedCustomerParty;
  }

  public void setEngagedCustomerParty(Organization engagedCustomerParty) {
    this.engagedCustomerParty = engagedCustomerParty;
  }

  public CollectionEntityUpdate engagedRegionalCustomerParty(Organization engagedRegionalCustomerParty) {
    this.engagedRegionalCustomerParty = engagedRegionalCustomerParty;
    return this;
  }

   /**
   * Get engagedRegionalCustomerParty
   * @return engagedRegionalCustomerParty
  **/
  @ApiModelProperty(value = "")
  public Organization getEngagedRegionalCustomerParty() {
    return engagedRegionalCustomerParty;
  }

  public void setEngagedRegionalCustomerParty(Organization engagedRegionalCustomerParty) {
    this.engagedRegionalCustomerParty = engagedRegionalCustomerParty;
  }

  public CollectionEntityUpdate exclusionIndicatorCharacter(String exclusionIndicatorCharacter) {
    this.exclusionIndicatorCharacter = exclusionIndicatorCharacter;
    return this;
  }

   /**
   * Exclusion indicator character.
   * @return exclusionIndicatorCharacter
  **/
  @ApiModelProperty(value = "Exclusion indicator character.")
  public String getExclusionIndicatorCharacter() {
    return exclusionIndicatorCharacter;
  }

  public void setExclusionIndicatorCharacter(String exclusionIndicatorCharacter) {
    this.exclusionIndicatorCharacter = exclusionIndicatorCharacter;
  }

  public CollectionEntityUpdate exclusionIndicatorInteger(Integer exclusionIndicatorInteger) {
    this.exclusionIndicatorInteger = exclusionIndicatorInteger;
    return this;
  }

   /**
   * Exclusion indicator integer.
   * @return exclusionIndicatorInteger
  **/
  @ApiModelProperty(value = "Exclusion indicator integer.")
  public Integer getExclusionIndicatorInteger() {
    return exclusionIndicatorInteger;
  }

  public void setExclusionIndicatorInteger(Integer exclusionIndicatorInteger) {
    this.exclusionIndicatorInteger = exclusionIndicatorInteger;
  }

  public CollectionEntityUpdate manualTreatmentIndicator(Boolean manualTreatmentIndicator) {
    this.manualTreatmentIndicator = manualTreatmentIndicator;
    return this;
  }

   /**
   * Manual treatment indicator.
   * @return manualTreatmentIndicator
  **/
  @ApiModelProperty(value = "Manual treatment indicator.")
  public Boolean isManualTreatmentIndicator() {
    // Returns the boxed Boolean, which is null after setManualTreatmentIndicator(null); unboxing
    // it into a boolean would then throw NullPointerException.
    return manualTreatmentIndicator;
  }

  public void setManualTreatmentIndicator(Boolean manualTreatmentIndicator) {
    this.manualTreatmentIndicator = manualTreatmentIndicator;
  }

  public CollectionEntityUpdate name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Collection entity name.
   * @return name
  **/
  @ApiModelProperty(value = "Collection entity name.")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Passing null here replaces the false default, after which isNotTouchListIndicator returns null
   * and Gson drops the key by default.
   */
  public CollectionEntityUpdate notTouchListIndicator(Boolean notTouchListIndicator) {
    this.notTouchListIndicator = notTouchListIndicator;
    return this;
  }

   /**
   * Do not touch list indicator.
   * @return notTouchListIndicator
  **/
  @ApiModelProperty(value = "Do not touch list indicator.")
  public Boolean isNotTouchListIndicator() {
    return notTouchListIndicator;
  }

  public void setNotTouchListIndicator(Boolean notTouchListIndicator) {
    this.notTouchListIndicator = notTouchListIndicator;
  }

  public CollectionEntityUpdate relatedEntity(RelatedEntity relatedEntity) {
    this.relatedEntity = relatedEntity;
    return this;
  }

   /**
   * Get relatedEntity
   * @return relatedEntity
  **/
  @ApiModelProperty(value = "")
  public RelatedEntity getRelatedEntity() {
    return relatedEntity;
  }

  public void setRelatedEntity(RelatedEntity relatedEntity) {
    this.relatedEntity = relatedEntity;
  }

  public CollectionEntityUpdate tenure(Integer tenure) {
    this.tenure = tenure;
    return this;
  }

   /**
   * Tenure.
   * @return tenure
  **/
  @ApiModelProperty(value = "Tenure.")
  public Integer getTenure() {
    return tenure;
  }

  public void setTenure(Integer tenure) {
    this.tenure = tenure;
  }

  public CollectionEntityUpdate validFor(TimePeriod validFor) {
    this.validFor = validFor;
    return this;
  }

   /**
   * Get validFor
   * @return validFor
  **/
  @ApiModelProperty(value = "")
  public TimePeriod getValidFor() {
    return validFor;
  }

  public void setValidFor(TimePeriod validFor) {
    this.validFor = validFor;
  }

  public CollectionEntityUpdate workCategory(String workCategory) {
    this.workCategory = workCategory;
    return this;
  }

   /**
   * Work category.
   * @return workCategory
  **/
  @ApiModelProperty(value = "Work category.")
  public String getWorkCategory() {
    return workCategory;
  }

  public void setWorkCategory(String workCategory) {
    this.workCategory = workCategory;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // Identity short-circuit that skips the field walk when both references are the same object.
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so a subclass instance never equals a plain
    // CollectionEntityUpdate, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectionEntityUpdate collectionEntityUpdate = (CollectionEntityUpdate) o;
    // Objects.equals makes each of the 23 comparisons null-safe, and list fields compare element
    // by element in order, so the same items added in a different order make the objects unequal.
    return Objects.equals(this.id, collectionEntityUpdate.id) &&
        Objects.equals(this.agentId, collectionEntityUpdate.agentId) &&
        Objects.equals(this.billingAccountRefMaps, collectionEntityUpdate.billingAccountRefMaps) &&
        Objects.equals(this.channel, collectionEntityUpdate.channel) &&
        Objects.equals(this.characteristics, collectionEntityUpdate.characteristics) &&
        Objects.equals(this.collectionEpisodes, collectionEntityUpdate.collectionEpisodes) &&
        Objects.equals(this.collectionStatus, collectionEntityUpdate.collectionStatus) &&
        Objects.equals(this.customerRisk, collectionEntityUpdate.customerRisk) &&
        Objects.equals(this.customerRiskId, collectionEntityUpdate.customerRiskId) &&
        Objects.equals(this.customerValue, collectionEntityUpdate.customerValue) &&
        Objects.equals(this.customerValueId, collectionEntityUpdate.customerValueId) &&
        Objects.equals(this.delinquentCycle, collectionEntityUpdate.delinquentCycle) &&
        Objects.equals(this.engagedCustomerParty, collectionEntityUpdate.engagedCustomerParty) &&
        Objects.equals(this.engagedRegionalCustomerParty, collectionEntityUpdate.engagedRegionalCustomerParty) &&
        Objects.equals(this.exclusionIndicatorCharacter, collectionEntityUpdate.exclusionIndicatorCharacter) &&
        Objects.equals(this.exclusionIndicatorInteger, collectionEntityUpdate.exclusionIndicatorInteger) &&
        Objects.equals(this.manualTreatmentIndicator, collectionEntityUpdate.manualTreatmentIndicator) &&
        Objects.equals(this.name, collectionEntityUpdate.name) &&
        Objects.equals(this.notTouchListIndicator, collectionEntityUpdate.notTouchListIndicator) &&
        Objects.equals(this.relatedEntity, collectionEntityUpdate.relatedEntity) &&
        Objects.equals(this.tenure, collectionEntityUpdate.tenure) &&
        Objects.equals(this.validFor, collectionEntityUpdate.validFor) &&
        Objects.equals(this.workCategory, collectionEntityUpdate.workCategory);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hashes; because
    // every field is mutable, an instance changed after being placed in a HashSet or used as a
    // HashMap key can no longer be found there.
    return Objects.hash(id, agentId, billingAccountRefMaps, channel, characteristics, collectionEpisodes, collectionStatus, customerRisk, customerRiskId, customerValue, customerValueId, delinquentCycle, engagedCustomerParty, engagedRegionalCustomerParty, exclusionIndicatorCharacter, exclusionIndicatorInteger, manualTreatmentIndicator, name, notTouchListIndicator, relatedEntity, tenure, validFor, workCategory);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one field per line, each indented four spaces under the class
    // header.
    StringBuilder sb = new StringBuilder();
    sb.append("class CollectionEntityUpdate {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    agentId: ").append(toIndentedString(agentId)).append("\n");
    sb.append("    billingAccountRefMaps: ").append(toIndentedString(billingAccountRefMaps)).append("\n");
    sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
    sb.append("    characteristics: ").append(toIndentedString(characteristics)).append("\n");
    sb.append("    collectionEpisodes: ").append(toIndentedString(collectionEpisodes)).append("\n");
    sb.append("    collectionStatus: ").append(toIndentedString(collectionStatus)).append("\n");
    sb.append("    customerRisk: ").append(toIndentedString(customerRisk)).append("\n");
    sb.append("    customerRiskId: ").append(toIndentedString(customerRiskId)).append("\n");
    sb.append("    customerValue: ").append(toIndentedString(customerValue)).append("\n");
    sb.append("    customerValueId: ").append(toIndentedString(customerValueId)).append("\n");
    sb.append("    delinquentCycle: ").append(toIndentedString(delinquentCycle)).append("\n");
    sb.append("    engagedCustomerParty: ").append(toIndentedString(engagedCustomerParty)).append("\n");
    sb.append("    engagedRegionalCustomerParty: ").append(toIndentedString(engagedRegionalCustomerParty)).append("\n");
    sb.append("    exclusionIndicatorCharacter: ").append(toIndentedString(exclusionIndicatorCharacter)).append("\n");
    sb.append("    exclusionIndicatorInteger: ").append(toIndentedString(exclusionIndicatorInteger)).append("\n");
    sb.append("    manualTreatmentIndicator: ").append(toIndentedString(manualTreatmentIndicator)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    notTouchListIndicator: ").append(toIndentedString(notTouchListIndicator)).append("\n");
    sb.append("    relatedEntity: ").append(toIndentedString(relatedEntity)).append("\n");
    sb.append("    tenure: ").append(toIndentedString(tenure)).append("\n");
    sb.append("    validFor: ").append(toIndentedString(validFor)).append("\n");
    sb.append("    workCategory: ").append(toIndentedString(workCategory)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of failing on a toString call.
    if (o == null) {
      return "null";
    }
    // Shifts each line after the first by four more spaces so a nested model's block lines up
    // under its field: "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
