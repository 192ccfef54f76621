/*
 * A model with no properties: equals holds for any two instances of this exact class, and hashCode
 * is constant.
 */
package io.swagger.client.model;

import java.util.Objects;

/**
 * EntityDigitalContactsResponse
 */
public class EntityDigitalContactsResponse {

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With no fields to hash, Objects.hash() returns 1 for every instance, which is consistent
    // with equals returning true.
    return Objects.hash();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EntityDigitalContactsResponse {\n");
    sb.append("}");
    return sb.toString();
  }

}
