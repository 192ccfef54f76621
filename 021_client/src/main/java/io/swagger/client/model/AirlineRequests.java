/*
 * Groups two lists, ssr of AirSsr items and osi of Osi items, in a mutable Gson data object. Each
 * list can be replaced whole through a chaining or void setter, or grown with an add method that
 * creates an ArrayList when the list is null; equals, hashCode and toString cover both lists.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AirlineRequests {

  @SerializedName("ssr")
  private List<AirSsr> ssr = null;

  @SerializedName("osi")
  private List<Osi> osi = null;

  public AirlineRequests ssr(List<AirSsr> ssr) {
    this.ssr = ssr;
    return this;
  }

  /**
   * Lazily creates the ssr list on first add; a list passed in earlier is appended to in place.
   */
  public AirlineRequests addSsrItem(AirSsr ssrItem) {
    if (this.ssr == null) {
      this.ssr = new ArrayList<>();
    }
    this.ssr.add(ssrItem);
    return this;
  }

   /**
   * Get ssr
   * @return ssr
  **/
  @Schema(description = "")
  public List<AirSsr> getSsr() {
    return ssr;
  }

  public void setSsr(List<AirSsr> ssr) {
    this.ssr = ssr;
  }

  public AirlineRequests osi(List<Osi> osi) {
    this.osi = osi;
    return this;
  }

  public AirlineRequests addOsiItem(Osi osiItem) {
    if (this.osi == null) {
      this.osi = new ArrayList<>();
    }
    this.osi.add(osiItem);
    return this;
  }

   /**
   * Get osi
   * @return osi
  **/
  @Schema(description = "")
  public List<Osi> getOsi() {
    return osi;
  }

  public void setOsi(List<Osi> osi) {
    this.osi = osi;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AirlineRequests airlineRequests = (AirlineRequests) o;
    // Both lists must match element by element in order, with two null lists counting as equal.
    return Objects.equals(this.ssr, airlineRequests.ssr) &&
        Objects.equals(this.osi, airlineRequests.osi);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ssr, osi);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AirlineRequests {\n");
    
    sb.append("    ssr: ").append(toIndentedString(ssr)).append("\n");
    sb.append("    osi: ").append(toIndentedString(osi)).append("\n");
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
    // Each line break in a nested value gains four spaces of indent.
    return o.toString().replace("\n", "\n    ");
  }

}
