/*
 * Carries the fields of an update to a collection billing account reference, using the same Gson
 * key mapping as the create form plus an id key at the front. Callers fill it through chaining
 * setters that return the same instance or through void setters, and read it back through getters,
 * with is-prefixed getters for the three Boolean indicators. The status enum and its Gson adapter
 * are declared again inside this class, so it is a different type from the create form's enum even
 * though the thirteen wire strings match. equals, hashCode and toString each cover all twelve
 * fields in one order.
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
import java.util.Objects;

import org.threeten.bp.LocalDate;

/**
 * Collection billing account reference. Skipped properties: href, @schemaLocation, @baseType, @type.
 */
@ApiModel(description = "Collection billing account reference. Skipped properties: href, @schemaLocation, @baseType, @type.")

public class CollectionBillingAccountRefUpdate {
  /**
   * Listed as required in the API metadata, unlike the create form, which has no id at all; the
   * class itself never checks it, so an instance without an id can still be built and passed on.
   */
  @SerializedName("id")
  private Integer id = null;

  /**
   * Unlike the create form, billingAccount is not marked required here, while channel still is.
   */
  @SerializedName("billingAccount")
  private BillingAccount billingAccount = null;

  @SerializedName("billingSystemId")
  private Integer billingSystemId = null;

  @SerializedName("billingSystemName")
  private String billingSystemName = null;

  @SerializedName("ceaseReason")
  private String ceaseReason = null;

  @SerializedName("channel")
  private TelusChannel channel = null;

  @SerializedName("closingCycle")
  private Integer closingCycle = null;

  /**
   * Collection status.
   */
  @JsonAdapter(CollectionStatusEnum.Adapter.class)
  public enum CollectionStatusEnum {
    /**
     * Same thirteen constants and wire strings as the create form's enum, but a separate type:
     * moving a value across takes fromValue(other.getValue()) rather than a cast or assignment.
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
    
    SUSPEND("SUSPEND");

    /**
     * Wire string for the constant, set by the constructor and never reassigned within this enum.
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
     * Scans values() in declaration order and returns the first constant whose string equals text
     * exactly; for "SUSPEND" that is the thirteenth and last check.
     */
    public static CollectionStatusEnum fromValue(String text) {
      for (CollectionStatusEnum b : CollectionStatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Reached for null, for a different letter case such as "Cease", and for any unlisted
      // status, so callers must treat null as unknown.
      return null;
    }

    public static class Adapter extends TypeAdapter<CollectionStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CollectionStatusEnum enumeration) throws IOException {
        // Writes the constant's stored string as a JSON string value, for example SUSPEND as
        // "SUSPEND".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CollectionStatusEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as text; a JSON number comes back as its digits, which then match no
        // constant.
        String value = jsonReader.nextString();
        return CollectionStatusEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("collectionStatus")
  private CollectionStatusEnum collectionStatus = null;

  /**
   * Date-only value with no time or offset, held as a ThreeTen backport LocalDate.
   */
  @SerializedName("collectionStatusDate")
  private LocalDate collectionStatusDate = null;

  /**
   * Boxed so that null can mean not supplied, distinct from an explicit false.
   */
  @SerializedName("fraudIndicator")
  private Boolean fraudIndicator = null;

  @SerializedName("involuntaryCeasedIndicator")
  private Boolean involuntaryCeasedIndicator = null;

  @SerializedName("writeOffIndicator")
  private Boolean writeOffIndicator = null;

  /**
   * Returns this, so the id can be set first in a chain such as new
   * CollectionBillingAccountRefUpdate().id(7).closingCycle(2).
   */
  public CollectionBillingAccountRefUpdate id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Collection billing account reference ID.
   * @return id
  **/
  @ApiModelProperty(required = true, value = "Collection billing account reference ID.")
  public Integer getId() {
    return id;
  }

  /**
   * Void setter with the same effect as id(...), for code that needs the bean-style setId form.
   */
  public void setId(Integer id) {
    this.id = id;
  }

  public CollectionBillingAccountRefUpdate billingAccount(BillingAccount billingAccount) {
    this.billingAccount = billingAccount;
    return this;
  }

   /**
   * Get billingAccount
   * @return billingAccount
  **/
  @ApiModelProperty(value = "")
  public BillingAccount getBillingAccount() {
    return billingAccount;
  }

  public void setBillingAccount(BillingAccount billingAccount) {
    this.billingAccount = billingAccount;
  }

  public CollectionBillingAccountRefUpdate billingSystemId(Integer billingSystemId) {
    this.billingSystemId = billingSystemId;
    return this;
  }

   /**
   * Billing system ID.
   * @return billingSystemId
  **/
  @ApiModelProperty(value = "Billing system ID.")
  public Integer getBillingSystemId() {
    return billingSystemId;
  }

  public void setBillingSystemId(Integer billingSystemId) {
    this.billingSystemId = billingSystemId;
  }

  public CollectionBillingAccountRefUpdate billingSystemName(String billingSystemName) {
    this.billingSystemName = billingSystemName;
    return this;
  }

   /**
   * Billing system name.
   * @return billingSystemName
  **/
  @ApiModelProperty(value = "Billing system name.")
  public String getBillingSystemName() {
    return billingSystemName;
  }

  public void setBillingSystemName(String billingSystemName) {
    this.billingSystemName = billingSystemName;
  }

  public CollectionBillingAccountRefUpdate ceaseReason(String ceaseReason) {
    this.ceaseReason = ceaseReason;
    return this;
  }

   /**
   * Cease reason.
   * @return ceaseReason
  **/
  @ApiModelProperty(value = "Cease reason.")
  public String getCeaseReason() {
    return ceaseReason;
  }

  public void setCeaseReason(String ceaseReason) {
    this.ceaseReason = ceaseReason;
  }

  public CollectionBillingAccountRefUpdate channel(TelusChannel channel) {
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

  /**
   * Accepts null despite the required marking on the getter; any validation is left to whoever
   * builds or receives the object.
   */
  public void setChannel(TelusChannel channel) {
    this.channel = channel;
  }

  public CollectionBillingAccountRefUpdate closingCycle(Integer closingCycle) {
    this.closingCycle = closingCycle;
    return this;
  }

   /**
   * Closing cycle.
   * @return closingCycle
  **/
  @ApiModelProperty(value = "Closing cycle.")
  public Integer getClosingCycle() {
    return closingCycle;
  }

  public void setClosingCycle(Integer closingCycle) {
    this.closingCycle = closingCycle;
  }

  public CollectionBillingAccountRefUpdate collectionStatus(CollectionStatusEnum collectionStatus) {
    this.collectionStatus = collectionStatus;
    return this;
  }

   /**
   * Collection status.
   * @return collectionStatus
  **/
  @ApiModelProperty(value = "Collection status.")
  public CollectionStatusEnum getCollectionStatus() {
    return collectionStatus;
  }

  public void setCollectionStatus(CollectionStatusEnum collectionStatus) {
    this.collectionStatus = collectionStatus;
  }

  public CollectionBillingAccountRefUpdate collectionStatusDate(LocalDate collectionStatusDate) {
    this.collectionStatusDate = collectionStatusDate;
    return this;
  }

   /**
   * Collection status date, using IETC-RFC-3339 format.
   * @return collectionStatusDate
  **/
  @ApiModelProperty(example = "1985-04-12", value = "Collection status date, using IETC-RFC-3339 format.")
  public LocalDate getCollectionStatusDate() {
    return collectionStatusDate;
  }

  public void setCollectionStatusDate(LocalDate collectionStatusDate) {
    this.collectionStatusDate = collectionStatusDate;
  }

  public CollectionBillingAccountRefUpdate fraudIndicator(Boolean fraudIndicator) {
    this.fraudIndicator = fraudIndicator;
    return this;
  }

   /**
   * Fraud indicator.
   * @return fraudIndicator
  **/
  @ApiModelProperty(value = "Fraud indicator.")
  public Boolean isFraudIndicator() {
    // Returns the boxed value as stored, so an unset indicator comes back null and must be checked
    // before unboxing.
    return fraudIndicator;
  }

  public void setFraudIndicator(Boolean fraudIndicator) {
    this.fraudIndicator = fraudIndicator;
  }

  public CollectionBillingAccountRefUpdate involuntaryCeasedIndicator(Boolean involuntaryCeasedIndicator) {
    this.involuntaryCeasedIndicator = involuntaryCeasedIndicator;
    return this;
  }

   /**
   * Involuntary ceased indicator.
   * @return involuntaryCeasedIndicator
  **/
  @ApiModelProperty(value = "Involuntary ceased indicator.")
  public Boolean isInvoluntaryCeasedIndicator() {
    return involuntaryCeasedIndicator;
  }

  public void setInvoluntaryCeasedIndicator(Boolean involuntaryCeasedIndicator) {
    this.involuntaryCeasedIndicator = involuntaryCeasedIndicator;
  }

  public CollectionBillingAccountRefUpdate writeOffIndicator(Boolean writeOffIndicator) {
    this.writeOffIndicator = writeOffIndicator;
    return this;
  }

   /**
   * Write off indicator.
   * @return writeOffIndicator
  **/
  @ApiModelProperty(value = "Write off indicator.")
  public Boolean isWriteOffIndicator() {
    return writeOffIndicator;
  }

  public void setWriteOffIndicator(Boolean writeOffIndicator) {
    this.writeOffIndicator = writeOffIndicator;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof keeps equals symmetric, and it means a
    // create-form object with identical values never matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectionBillingAccountRefUpdate collectionBillingAccountRefUpdate = (CollectionBillingAccountRefUpdate) o;
    // id is compared first, then the same eleven fields as the create form, each through
    // null-tolerant Objects.equals.
    return Objects.equals(this.id, collectionBillingAccountRefUpdate.id) &&
        Objects.equals(this.billingAccount, collectionBillingAccountRefUpdate.billingAccount) &&
        Objects.equals(this.billingSystemId, collectionBillingAccountRefUpdate.billingSystemId) &&
        Objects.equals(this.billingSystemName, collectionBillingAccountRefUpdate.billingSystemName) &&
        Objects.equals(this.ceaseReason, collectionBillingAccountRefUpdate.ceaseReason) &&
        Objects.equals(this.channel, collectionBillingAccountRefUpdate.channel) &&
        Objects.equals(this.closingCycle, collectionBillingAccountRefUpdate.closingCycle) &&
        Objects.equals(this.collectionStatus, collectionBillingAccountRefUpdate.collectionStatus) &&
        Objects.equals(this.collectionStatusDate, collectionBillingAccountRefUpdate.collectionStatusDate) &&
        Objects.equals(this.fraudIndicator, collectionBillingAccountRefUpdate.fraudIndicator) &&
        Objects.equals(this.involuntaryCeasedIndicator, collectionBillingAccountRefUpdate.involuntaryCeasedIndicator) &&
        Objects.equals(this.writeOffIndicator, collectionBillingAccountRefUpdate.writeOffIndicator);
  }

  @Override
  public int hashCode() {
    // Same twelve fields as equals, so equal objects hash equally; a field added to one list must
    // be added to the other and to toString.
    return Objects.hash(id, billingAccount, billingSystemId, billingSystemName, ceaseReason, channel, closingCycle, collectionStatus, collectionStatusDate, fraudIndicator, involuntaryCeasedIndicator, writeOffIndicator);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CollectionBillingAccountRefUpdate {\n");
    
    // Each field is printed on its own line, four spaces in, with nested objects re-indented by
    // toIndentedString.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    billingAccount: ").append(toIndentedString(billingAccount)).append("\n");
    sb.append("    billingSystemId: ").append(toIndentedString(billingSystemId)).append("\n");
    sb.append("    billingSystemName: ").append(toIndentedString(billingSystemName)).append("\n");
    sb.append("    ceaseReason: ").append(toIndentedString(ceaseReason)).append("\n");
    sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
    sb.append("    closingCycle: ").append(toIndentedString(closingCycle)).append("\n");
    sb.append("    collectionStatus: ").append(toIndentedString(collectionStatus)).append("\n");
    sb.append("    collectionStatusDate: ").append(toIndentedString(collectionStatusDate)).append("\n");
    sb.append("    fraudIndicator: ").append(toIndentedString(fraudIndicator)).append("\n");
    sb.append("    involuntaryCeasedIndicator: ").append(toIndentedString(involuntaryCeasedIndicator)).append("\n");
    sb.append("    writeOffIndicator: ").append(toIndentedString(writeOffIndicator)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the text null rather than throwing NullPointerException from a
    // toString() call.
    if (o == null) {
      return "null";
    }
    // Replacing each newline with a newline plus four spaces shifts every line of a nested
    // object's output after the first one level right, so a two-line value keeps its second line
    // inside this object's block.
    return o.toString().replace("\n", "\n    ");
  }
}
