/*
 * Holds the request body for creating a collection entity and maps it to and from JSON through
 * Gson, with each private field bound to its JSON key by @SerializedName. Callers fill it with
 * chainable builder-style methods that return this, with JavaBean getters and setters, or with
 * add*Item helpers that append to the list fields. The nested CollectionStatusEnum carries its own
 * Gson adapter, so the status travels as a plain string and maps back to a constant by exact text
 * match. equals and hashCode compare the same 22 fields, and toString prints every field on its
 * own line, indenting nested objects one extra level.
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

@ApiModel(description = "Collection entity create. Skipped properties: id, href, @schemaLocation, @baseType, @type.")
public class CollectionEntityCreate {
  /**
   * Every scalar and object field starts as null, so a value counts as set only once a setter or
   * builder method has assigned it.
   */
  @SerializedName("agentId")
  private String agentId = null;

  /**
   * This is the only list that starts as an empty ArrayList rather than null, so
   * addBillingAccountRefMapsItem can append at once without creating the list first.
   */
  @SerializedName("billingAccountRefMaps")
  private List<CollectionEntityBillingAccountRefMapCreate> billingAccountRefMaps = new ArrayList<CollectionEntityBillingAccountRefMapCreate>();

  /**
   * The getter marks channel as required, but nothing in this class checks it, so a null channel
   * reaches the caller's serializer unchanged.
   */
  @SerializedName("channel")
  private TelusChannel channel = null;

  /**
   * Stays null until addCharacteristicsItem or a setter supplies a list, so a reader must tell
   * null apart from an empty list.
   */
  @SerializedName("characteristics")
  private List<Characteristic> characteristics = null;

  /**
   * Starts null like characteristics and is created on the first addCollectionEpisodesItem call.
   */
  @SerializedName("collectionEpisodes")
  private List<CollectionEpisodeCreate> collectionEpisodes = null;

  /**
   * Current collection entity&#39;s status.
   */
  @JsonAdapter(CollectionStatusEnum.Adapter.class)
  public enum CollectionStatusEnum {
    /**
     * Each constant's wire text is the same as its Java name, so name() and getValue() match for
     * every entry.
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
     * Holds the exact text written to and read from JSON; fromValue compares against this field,
     * not against name().
     */
    private String value;

    /**
     * Enum constructor called once for each constant listed above, storing its wire text.
     */
    CollectionStatusEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf turns a null value into the text "null", but every constant here passes a
      // literal.
      return String.valueOf(value);
    }

    /**
     * Resolves wire text by scanning values() in declaration order and returning the first
     * constant whose text equals the input, with a case-sensitive comparison.
     */
    public static CollectionStatusEnum fromValue(String text) {
      for (CollectionStatusEnum b : CollectionStatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unknown text, wrong case such as "agency", or null input all end here, so an unrecognised
      // status becomes null instead of raising an error.
      return null;
    }

    public static class Adapter extends TypeAdapter<CollectionStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CollectionStatusEnum enumeration) throws IOException {
        // Writes the constant's wire text, so RESTORE is written as the JSON string "RESTORE".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CollectionStatusEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string; Gson's reader also accepts a number token here and
        // returns its text.
        String value = jsonReader.nextString();
        // Hands the text to fromValue, so a payload with collectionStatus "CLOSED" deserializes to
        // a null status rather than failing.
        return CollectionStatusEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("collectionStatus")
  private CollectionStatusEnum collectionStatus = null;

  /**
   * Free-text risk label kept beside the numeric customerRiskId; the two fields are stored
   * independently and nothing here keeps them consistent.
   */
  @SerializedName("customerRisk")
  private String customerRisk = null;

  /**
   * Collection entity customer risk ID.
   */
  @SerializedName("customerRiskId")
  private Integer customerRiskId = null;

  /**
   * Free-text value label kept beside customerValueId, with no link enforced between the two.
   */
  @SerializedName("customerValue")
  private String customerValue = null;

  /**
   * Collection entity customer value ID.
   */
  @SerializedName("customerValueId")
  private Integer customerValueId = null;

  /**
   * Delinquent cycle.
   */
  @SerializedName("delinquentCycle")
  private Integer delinquentCycle = null;

  /**
   * Gets or Sets engagedCustomerParty
   */
  @SerializedName("engagedCustomerParty")
  private Organization engagedCustomerParty = null;

  /**
   * Gets or Sets engagedRegionalCustomerParty
   */
  @SerializedName("engagedRegionalCustomerParty")
  private Organization engagedRegionalCustomerParty = null;

  /**
   * Exclusion indicator character.
   */
  @SerializedName("exclusionIndicatorCharacter")
  private String exclusionIndicatorCharacter = null;

  /**
   * Exclusion indicator integer.
   */
  @SerializedName("exclusionIndicatorInteger")
  private Integer exclusionIndicatorInteger = null;

  /**
   * Manual treatment indicator.
   */
  @SerializedName("manualTreatmentIndicator")
  private Boolean manualTreatmentIndicator = false;

  /**
   * Collection entity name.
   */
  @SerializedName("name")
  private String name = null;

  /**
   * Do not touch list indicator.
   */
  @SerializedName("notTouchListIndicator")
  private Boolean notTouchListIndicator = false;

  /**
   * The getter marks relatedEntity as required, but like channel it is not checked in this class.
   */
  @SerializedName("relatedEntity")
  private RelatedEntity relatedEntity = null;

  /**
   * Tenure.
   */
  @SerializedName("tenure")
  private Integer tenure = null;

  /**
   * Gets or Sets validFor
   */
  @SerializedName("validFor")
  private TimePeriod validFor = null;

  /**
   * Work category.
   */
  @SerializedName("workCategory")
  private String workCategory = null;

  /**
   * Builder-style setter that returns this so calls chain, for example new
   * CollectionEntityCreate().agentId("a1").name("n1") sets both fields on one object.
   */
  public CollectionEntityCreate agentId(String agentId) {
    this.agentId = agentId;
    return this;
  }

   /**
   * Agent&#39;s ID.
   * @return agentId
  **/
  @ApiModelProperty("Agent's ID.")
  public String getAgentId() {
    return agentId;
  }

  /**
   * JavaBean setter with the same effect as agentId(String) but no return value.
   */
  public void setAgentId(String agentId) {
    this.agentId = agentId;
  }

  /**
   * Stores the caller's list reference itself, so later changes to that list show up here; passing
   * null removes the empty default list.
   */
  public CollectionEntityCreate billingAccountRefMaps(List<CollectionEntityBillingAccountRefMapCreate> billingAccountRefMaps) {
    this.billingAccountRefMaps = billingAccountRefMaps;
    return this;
  }

  /**
   * Appends to whatever list the field holds; after billingAccountRefMaps(null) or
   * setBillingAccountRefMaps(null) this call throws NullPointerException, since no list is created
   * here.
   */
  public CollectionEntityCreate addBillingAccountRefMapsItem(CollectionEntityBillingAccountRefMapCreate billingAccountRefMapsItem) {
    this.billingAccountRefMaps.add(billingAccountRefMapsItem);
    return this;
  }

   /**
   * Get billingAccountRefMaps
   * @return billingAccountRefMaps
  **/
  @ApiModelProperty(required = true, value = "")
  public List<CollectionEntityBillingAccountRefMapCreate> getBillingAccountRefMaps() {
    // Returns the held list itself, so adding to the returned list changes this object and its
    // hashCode.
    return billingAccountRefMaps;
  }

  /**
   * Replaces the list reference, including the empty default, with the argument as given.
   */
  public void setBillingAccountRefMaps(List<CollectionEntityBillingAccountRefMapCreate> billingAccountRefMaps) {
    this.billingAccountRefMaps = billingAccountRefMaps;
  }

  public CollectionEntityCreate channel(TelusChannel channel) {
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

  /**
   * Replaces the list outright; items added earlier through addCharacteristicsItem are dropped
   * from this object.
   */
  public CollectionEntityCreate characteristics(List<Characteristic> characteristics) {
    this.characteristics = characteristics;
    return this;
  }

  /**
   * Creates the list on first use because characteristics starts null; two calls on a fresh object
   * leave a list of two items.
   */
  public CollectionEntityCreate addCharacteristicsItem(Characteristic characteristicsItem) {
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
  @ApiModelProperty("Additional collection entity's characteristics.")
  public List<Characteristic> getCharacteristics() {
    // May return null when no characteristics were ever set or added.
    return characteristics;
  }

  public void setCharacteristics(List<Characteristic> characteristics) {
    this.characteristics = characteristics;
  }

  public CollectionEntityCreate collectionEpisodes(List<CollectionEpisodeCreate> collectionEpisodes) {
    this.collectionEpisodes = collectionEpisodes;
    return this;
  }

  /**
   * Creates the episode list on the first call, so callers need not seed it before adding.
   */
  public CollectionEntityCreate addCollectionEpisodesItem(CollectionEpisodeCreate collectionEpisodesItem) {
    if (this.collectionEpisodes == null) {
      this.collectionEpisodes = new ArrayList<CollectionEpisodeCreate>();
    }
    this.collectionEpisodes.add(collectionEpisodesItem);
    return this;
  }

   /**
   * Get collectionEpisodes
   * @return collectionEpisodes
  **/
  @ApiModelProperty("")
  public List<CollectionEpisodeCreate> getCollectionEpisodes() {
    // Returns null until a list is set or an item is added.
    return collectionEpisodes;
  }

  public void setCollectionEpisodes(List<CollectionEpisodeCreate> collectionEpisodes) {
    this.collectionEpisodes = collectionEpisodes;
  }

  /**
   * Accepts any constant or null; a null status stays null here.
   */
  public CollectionEntityCreate collectionStatus(CollectionStatusEnum collectionStatus) {
    this.collectionStatus = collectionStatus;
    return this;
  }

   /**
   * Current collection entity&#39;s status.
   * @return collectionStatus
  **/
  @ApiModelProperty("Current collection entity's status.")
  public CollectionStatusEnum getCollectionStatus() {
    return collectionStatus;
  }

  public void setCollectionStatus(CollectionStatusEnum collectionStatus) {
    this.collectionStatus = collectionStatus;
  }

  public CollectionEntityCreate customerRisk(String customerRisk) {
    this.customerRisk = customerRisk;
    return this;
  }

   /**
   * Collection entity customer risk.
   * @return customerRisk
  **/
  @ApiModelProperty("Collection entity customer risk.")
  public String getCustomerRisk() {
    return customerRisk;
  }

  public void setCustomerRisk(String customerRisk) {
    this.customerRisk = customerRisk;
  }

  /**
   * Integer rather than int, so null means unset, not zero.
   */
  public CollectionEntityCreate customerRiskId(Integer customerRiskId) {
    this.customerRiskId = customerRiskId;
    return this;
  }

   /**
   * Collection entity customer risk ID.
   * @return customerRiskId
  **/
  @ApiModelProperty("Collection entity customer risk ID.")
  public Integer getCustomerRiskId() {
    return customerRiskId;
  }

  public void setCustomerRiskId(Integer customerRiskId) {
    this.customerRiskId = customerRiskId;
  }

  public CollectionEntityCreate customerValue(String customerValue) {
    this.customerValue = customerValue;
    return this;
  }

   /**
   * Collection entity customer value.
   * @return customerValue
  **/
  @ApiModelProperty("Collection entity customer value.")
  public String getCustomerValue() {
    return customerValue;
  }

  public void setCustomerValue(String customerValue) {
    this.customerValue = customerValue;
  }

  public CollectionEntityCreate customerValueId(Integer customerValueId) {
    this.customerValueId = customerValueId;
    return this;
  }

   /**
   * Collection entity customer value ID.
   * @return customerValueId
  **/
  @ApiModelProperty("Collection entity customer value ID.")
  public Integer getCustomerValueId() {
    return customerValueId;
  }

  public void setCustomerValueId(Integer customerValueId) {
    this.customerValueId = customerValueId;
  }

  /**
   * Stored as given; no range check is made on the cycle value.
   */
  public CollectionEntityCreate delinquentCycle(Integer delinquentCycle) {
    this.delinquentCycle = delinquentCycle;
    return this;
  }

   /**
   * Delinquent cycle.
   * @return delinquentCycle
  **/
  @ApiModelProperty("Delinquent cycle.")
  public Integer getDelinquentCycle() {
    return delinquentCycle;
  }

  public void setDelinquentCycle(Integer delinquentCycle) {
    this.delinquentCycle = delinquentCycle;
  }

  /**
   * Stores the Organization reference, so changes made through the caller's reference show up
   * here.
   */
  public CollectionEntityCreate engagedCustomerParty(Organization engagedCustomerParty) {
    this.engagedCustomerParty = engagedCustomerParty;
    return this;
  }

   /**
   * Get engagedCustomerParty
   * @return engagedCustomerParty
  **/
  @ApiModelProperty("")
  public Organization getEngagedCustomerParty() {
    return engagedCustomerParty;
  }

  public void setEngagedCustomerParty(Organization engagedCustomerParty) {
    this.engagedCustomerParty = engagedCustomerParty;
  }

  /**
   * Held separately from engagedCustomerParty; the two may point to the same Organization or to
   * different ones.
   */
  public CollectionEntityCreate engagedRegionalCustomerParty(Organization engagedRegionalCustomerParty) {
    this.engagedRegionalCustomerParty = engagedRegionalCustomerParty;
    return this;
  }

   /**
   * Get engagedRegionalCustomerParty
   * @return engagedRegionalCustomerParty
  **/
  @ApiModelProperty("")
  public Organization getEngagedRegionalCustomerParty() {
    return engagedRegionalCustomerParty;
  }

  public void setEngagedRegionalCustomerParty(Organization engagedRegionalCustomerParty) {
    this.engagedRegionalCustomerParty = engagedRegionalCustomerParty;
  }

  /**
   * Takes any String; nothing limits it to one character.
   */
  public CollectionEntityCreate exclusionIndicatorCharacter(String exclusionIndicatorCharacter) {
    this.exclusionIndicatorCharacter = exclusionIndicatorCharacter;
    return this;
  }

   /**
   * Exclusion indicator character.
   * @return exclusionIndicatorCharacter
  **/
  @ApiModelProperty("Exclusion indicator character.")
  public String getExclusionIndicatorCharacter() {
    return exclusionIndicatorCharacter;
  }

  public void setExclusionIndicatorCharacter(String exclusionIndicatorCharacter) {
    this.exclusionIndicatorCharacter = exclusionIndicatorCharacter;
  }

  public CollectionEntityCreate exclusionIndicatorInteger(Integer exclusionIndicatorInteger) {
    this.exclusionIndicatorInteger = exclusionIndicatorInteger;
    return this;
  }

   /**
   * Exclusion indicator integer.
   * @return exclusionIndicatorInteger
  **/
  @ApiModelProperty("Exclusion indicator integer.")
  public Integer getExclusionIndicatorInteger() {
    return exclusionIndicatorInteger;
  }

  public void setExclusionIndicatorInteger(Integer exclusionIndicatorInteger) {
    this.exclusionIndicatorInteger = exclusionIndicatorInteger;
  }

  /**
   * Boolean rather than boolean, so passing null replaces the false default with null.
   */
  public CollectionEntityCreate manualTreatmentIndicator(Boolean manualTreatmentIndicator) {
    this.manualTreatmentIndicator = manualTreatmentIndicator;
    return this;
  }

   /**
   * Manual treatment indicator.
   * @return manualTreatmentIndicator
  **/
  @ApiModelProperty("Manual treatment indicator.")
  public Boolean isManualTreatmentIndicator() {
    // Uses the is prefix but returns a Boolean; unboxing the result into a boolean throws
    // NullPointerException when the field was set to null.
    return manualTreatmentIndicator;
  }

  public void setManualTreatmentIndicator(Boolean manualTreatmentIndicator) {
    this.manualTreatmentIndicator = manualTreatmentIndicator;
  }

  public CollectionEntityCreate name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Collection entity name.
   * @return name
  **/
  @ApiModelProperty("Collection entity name.")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Same Boolean handling as manualTreatmentIndicator: defaults to false and may be set to null.
   */
  public CollectionEntityCreate notTouchListIndicator(Boolean notTouchListIndicator) {
    this.notTouchListIndicator = notTouchListIndicator;
    return this;
  }

   /**
   * Do not touch list indicator.
   * @return notTouchListIndicator
  **/
  @ApiModelProperty("Do not touch list indicator.")
  public Boolean isNotTouchListIndicator() {
    return notTouchListIndicator;
  }

  public void setNotTouchListIndicator(Boolean notTouchListIndicator) {
    this.notTouchListIndicator = notTouchListIndicator;
  }

  /**
   * Stores the reference given; the getter marks relatedEntity as required.
   */
  public CollectionEntityCreate relatedEntity(RelatedEntity relatedEntity) {
    this.relatedEntity = relatedEntity;
    return this;
  }

   /**
   * Get relatedEntity
   * @return relatedEntity
  **/
  @ApiModelProperty(required = true, value = "")
  public RelatedEntity getRelatedEntity() {
    return relatedEntity;
  }

  public void setRelatedEntity(RelatedEntity relatedEntity) {
    this.relatedEntity = relatedEntity;
  }

  /**
   * Integer, so null means unset; no unit or range is checked here.
   */
  public CollectionEntityCreate tenure(Integer tenure) {
    this.tenure = tenure;
    return this;
  }

   /**
   * Tenure.
   * @return tenure
  **/
  @ApiModelProperty("Tenure.")
  public Integer getTenure() {
    return tenure;
  }

  public void setTenure(Integer tenure) {
    this.tenure = tenure;
  }

  /**
   * Stores the TimePeriod reference as given; the value is not checked here.
   */
  public CollectionEntityCreate validFor(TimePeriod validFor) {
    this.validFor = validFor;
    return this;
  }

   /**
   * Get validFor
   * @return validFor
  **/
  @ApiModelProperty("")
  public TimePeriod getValidFor() {
    return validFor;
  }

  public void setValidFor(TimePeriod validFor) {
    this.validFor = validFor;
  }

  public CollectionEntityCreate workCategory(String workCategory) {
    this.workCategory = workCategory;
    return this;
  }

   /**
   * Work category.
   * @return workCategory
  **/
  @ApiModelProperty("Work category.")
  public String getWorkCategory() {
    return workCategory;
  }

  public void setWorkCategory(String workCategory) {
    this.workCategory = workCategory;
  }


  /**
   * Value equality over all 22 fields, which keeps equals consistent with hashCode below.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut that skips the field comparisons when both references are the same object.
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so an instance of a subclass never equals a
    // CollectionEntityCreate even with matching fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here because the class check above has already passed.
    CollectionEntityCreate collectionEntityCreate = (CollectionEntityCreate) o;
    // Objects.equals treats two nulls as equal, and lists compare item by item in order, so the
    // same characteristics in a different order make the objects unequal.
    return Objects.equals(this.agentId, collectionEntityCreate.agentId) &&
        Objects.equals(this.billingAccountRefMaps, collectionEntityCreate.billingAccountRefMaps) &&
        Objects.equals(this.channel, collectionEntityCreate.channel) &&
        Objects.equals(this.characteristics, collectionEntityCreate.characteristics) &&
        Objects.equals(this.collectionEpisodes, collectionEntityCreate.collectionEpisodes) &&
        Objects.equals(this.collectionStatus, collectionEntityCreate.collectionStatus) &&
        Objects.equals(this.customerRisk, collectionEntityCreate.customerRisk) &&
        Objects.equals(this.customerRiskId, collectionEntityCreate.customerRiskId) &&
        Objects.equals(this.customerValue, collectionEntityCreate.customerValue) &&
        Objects.equals(this.customerValueId, collectionEntityCreate.customerValueId) &&
        Objects.equals(this.delinquentCycle, collectionEntityCreate.delinquentCycle) &&
        Objects.equals(this.engagedCustomerParty, collectionEntityCreate.engagedCustomerParty) &&
        Objects.equals(this.engagedRegionalCustomerParty, collectionEntityCreate.engagedRegionalCustomerParty) &&
        Objects.equals(this.exclusionIndicatorCharacter, collectionEntityCreate.exclusionIndicatorCharacter) &&
        Objects.equals(this.exclusionIndicatorInteger, collectionEntityCreate.exclusionIndicatorInteger) &&
        Objects.equals(this.manualTreatmentIndicator, collectionEntityCreate.manualTreatmentIndicator) &&
        Objects.equals(this.name, collectionEntityCreate.name) &&
        Objects.equals(this.notTouchListIndicator, collectionEntityCreate.notTouchListIndicator) &&
        Objects.equals(this.relatedEntity, collectionEntityCreate.relatedEntity) &&
        Objects.equals(this.tenure, collectionEntityCreate.tenure) &&
        Objects.equals(this.validFor, collectionEntityCreate.validFor) &&
        Objects.equals(this.workCategory, collectionEntityCreate.workCategory);
  }

  /**
   * Hashes the same fields that equals compares, so equal objects get equal hash codes; changing
   * any field after storing the object in a hash-based collection changes its hash.
   */
  @Override
  public int hashCode() {
    // Objects.hash accepts null fields and feeds each one into the combined hash.
    return Objects.hash(agentId, billingAccountRefMaps, channel, characteristics, collectionEpisodes, collectionStatus, customerRisk, customerRiskId, customerValue, customerValueId, delinquentCycle, engagedCustomerParty, engagedRegionalCustomerParty, exclusionIndicatorCharacter, exclusionIndicatorInteger, manualTreatmentIndicator, name, notTouchListIndicator, relatedEntity, tenure, validFor, workCategory);
  }


  @Override
  public String toString() {
    // Builds one line per field in declaration order, printing unset fields as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class CollectionEntityCreate {\n");
    
    // toIndentedString keeps a nested object's multi-line output lined up under this field's
    // four-space indent.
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
    // The closing brace has no indent, so when this output is nested inside another model, the
    // brace lines up with the parent field that holds it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints the literal text null for an unset field instead of throwing on o.toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline and leaves the first line as it is, so "class X {\n
    // a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
