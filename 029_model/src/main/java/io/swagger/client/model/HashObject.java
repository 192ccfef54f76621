/*
 * Has no fields, so equals is true for any instance of exactly this class, hashCode is always 1
 * from an empty Objects.hash(), and toString prints an empty body.
 */
package io.swagger.client.model;

import java.util.Objects;

/**
 * HashObject
 */
public class HashObject {

  @Override
  public boolean equals(java.lang.Object o) {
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
    return Objects.hash();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HashObject {\n");
    sb.append("}");
    return sb.toString();
  }

}
