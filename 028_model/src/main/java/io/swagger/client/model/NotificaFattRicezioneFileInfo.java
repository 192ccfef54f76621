/*
 * Field-less model: any two instances of exactly this class are equal and print identically as an
 * empty body.
 */
package io.swagger.client.model;

import java.util.Objects;

/**
 * NotificaFattRicezioneFileInfo
 */
public class NotificaFattRicezioneFileInfo {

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
    // Hashing no values yields 1, which matches equals treating all instances alike.
    return Objects.hash();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NotificaFattRicezioneFileInfo {\n");
    sb.append("}");
    return sb.toString();
  }

}
