/*
 * Holds two contact lists for an entity, bound to the JSON keys mailingContacts and
 * digitalContacts for Gson. Each list can be replaced whole through its fluent method or setter,
 * or grown one item at a time through its add...Item method, which creates the list on first use.
 * equals, hashCode and toString cover both lists.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EntityContactsResponseArray   {
  @SerializedName("mailingContacts")
  private List<EntityMailingContactsResponse> mailingContacts = null;

  @SerializedName("digitalContacts")
  private List<EntityDigitalContactsResponse> digitalContacts = null;

  /**
   * Stores the given list itself, not a copy, so later changes through either reference are seen
   * by both; passing null resets the list to absent.
   */
  public EntityContactsResponseArray mailingContacts(List<EntityMailingContactsResponse> mailingContacts) {
    this.mailingContacts = mailingContacts;
    return this;
  }

  /**
   * Creates an ArrayList only while the field is null, so the first call on a fresh object works;
   * if an earlier call stored an unmodifiable list, add throws UnsupportedOperationException.
   */
  public EntityContactsResponseArray addMailingContactsItem(EntityMailingContactsResponse mailingContactsItem) {
    if (this.mailingContacts == null) {
      this.mailingContacts = new ArrayList<EntityMailingContactsResponse>();
    }
    // On the ArrayList created above, null items and duplicates are both accepted.
    this.mailingContacts.add(mailingContactsItem);
    return this;
  }

   /**
   * Get mailingContacts
   * @return mailingContacts
  **/
  @ApiModelProperty(value = "")
  public List<EntityMailingContactsResponse> getMailingContacts() {
    return mailingContacts;
  }

  public void setMailingContacts(List<EntityMailingContactsResponse> mailingContacts) {
    this.mailingContacts = mailingContacts;
  }

  public EntityContactsResponseArray digitalContacts(List<EntityDigitalContactsResponse> digitalContacts) {
    this.digitalContacts = digitalContacts;
    return this;
  }

  public EntityContactsResponseArray addDigitalContactsItem(EntityDigitalContactsResponse digitalContactsItem) {
    if (this.digitalContacts == null) {
      this.digitalContacts = new ArrayList<EntityDigitalContactsResponse>();
    }
    this.digitalContacts.add(digitalContactsItem);
    return this;
  }

   /**
   * Get digitalContacts
   * @return digitalContacts
  **/
  @ApiModelProperty(value = "")
  public List<EntityDigitalContactsResponse> getDigitalContacts() {
    return digitalContacts;
  }

  public void setDigitalContacts(List<EntityDigitalContactsResponse> digitalContacts) {
    this.digitalContacts = digitalContacts;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EntityContactsResponseArray entityContactsResponseArray = (EntityContactsResponseArray) o;
    // List equality is element-by-element and order-sensitive, and a null list is not equal to an
    // empty one, so an object whose add method was never called differs from one given an empty
    // list.
    return Objects.equals(this.mailingContacts, entityContactsResponseArray.mailingContacts) &&
        Objects.equals(this.digitalContacts, entityContactsResponseArray.digitalContacts);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mailingContacts, digitalContacts);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EntityContactsResponseArray {\n");
    
    sb.append("    mailingContacts: ").append(toIndentedString(mailingContacts)).append("\n");
    sb.append("    digitalContacts: ").append(toIndentedString(digitalContacts)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
