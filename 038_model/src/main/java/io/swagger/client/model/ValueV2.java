package io.swagger.client.model;

import java.util.Objects;

/**
 * ValueV2
 */
public class ValueV2 {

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
    return Objects.hash();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ValueV2 {\n");
    sb.append("}");
    return sb.toString();
  }

}
