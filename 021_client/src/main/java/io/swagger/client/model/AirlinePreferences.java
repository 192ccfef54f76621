/*
 * Carries airline filtering preferences as three lists of strings plus an oid string, in a mutable
 * Gson data object. Each list has a chaining setter, a void setter, a getter and an add method
 * that creates an ArrayList when the list is still null. The class stores whatever strings it is
 * given and checks nothing, such as a code appearing in both allowOnly and unacceptable; equals,
 * hashCode and toString cover all four fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AirlinePreferences {

  @SerializedName("allowOnly")
  private List<String> allowOnly = null;

  @SerializedName("unacceptable")
  private List<String> unacceptable = null;

  @SerializedName("preferred")
  private List<String> preferred = null;

  @SerializedName("oid")
  private String oid = null;

  /**
   * Stores the reference passed in, so the list is shared with the caller rather than copied.
   */
  public AirlinePreferences allowOnly(List<String> allowOnly) {
    this.allowOnly = allowOnly;
    return this;
  }

  /**
   * Null is the only state that triggers creating a fresh ArrayList; a duplicate string is
   * appended again, since a List keeps duplicates.
   */
  public AirlinePreferences addAllowOnlyItem(String allowOnlyItem) {
    if (this.allowOnly == null) {
      this.allowOnly = new ArrayList<>();
    }
    this.allowOnly.add(allowOnlyItem);
    return this;
  }

   /**
   * Get allowOnly
   * @return allowOnly
  **/
  @Schema(description = "")
  public List<String> getAllowOnly() {
    // Returns null when nothing was set or added, not an empty list.
    return allowOnly;
  }

  public void setAllowOnly(List<String> allowOnly) {
    this.allowOnly = allowOnly;
  }

  public AirlinePreferences unacceptable(List<String> unacceptable) {
    this.unacceptable = unacceptable;
    return this;
  }

  public AirlinePreferences addUnacceptableItem(String unacceptableItem) {
    if (this.unacceptable == null) {
      this.unacceptable = new ArrayList<>();
    }
    this.unacceptable.add(unacceptableItem);
    return this;
  }

   /**
   * Get unacceptable
   * @return unacceptable
  **/
  @Schema(description = "")
  public List<String> getUnacceptable() {
    return unacceptable;
  }

  public void setUnacceptable(List<String> unacceptable) {
    this.unacceptable = unacceptable;
  }

  public AirlinePreferences preferred(List<String> preferred) {
    this.preferred = preferred;
    return this;
  }

  public AirlinePreferences addPreferredItem(String preferredItem) {
    if (this.preferred == null) {
      this.preferred = new ArrayList<>();
    }
    this.preferred.add(preferredItem);
    return this;
  }

   /**
   * Get preferred
   * @return preferred
  **/
  @Schema(description = "")
  public List<String> getPreferred() {
    return preferred;
  }

  public void setPreferred(List<String> preferred) {
    this.preferred = preferred;
  }

  public AirlinePreferences oid(String oid) {
    this.oid = oid;
    return this;
  }

   /**
   * Get oid
   * @return oid
  **/
  @Schema(description = "")
  public String getOid() {
    return oid;
  }

  public void setOid(String oid) {
    this.oid = oid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass equality keeps subclasses from comparing equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AirlinePreferences airlinePreferences = (AirlinePreferences) o;
    // Lists compare by order, so ["A","B"] and ["B","A"] make two preferences unequal even though
    // they hold the same codes.
    return Objects.equals(this.allowOnly, airlinePreferences.allowOnly) &&
        Objects.equals(this.unacceptable, airlinePreferences.unacceptable) &&
        Objects.equals(this.preferred, airlinePreferences.preferred) &&
        Objects.equals(this.oid, airlinePreferences.oid);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares.
    return Objects.hash(allowOnly, unacceptable, preferred, oid);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AirlinePreferences {\n");
    
    sb.append("    allowOnly: ").append(toIndentedString(allowOnly)).append("\n");
    sb.append("    unacceptable: ").append(toIndentedString(unacceptable)).append("\n");
    sb.append("    preferred: ").append(toIndentedString(preferred)).append("\n");
    sb.append("    oid: ").append(toIndentedString(oid)).append("\n");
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
    // Indents continuation lines by four spaces so multi-line values align under their field name.
    return o.toString().replace("\n", "\n    ");
  }

}
