package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.vprotect.architecture.ddd.annotation.ValueObject;

/**
 * Observed Nova API microversion such as "2.60". A null raw value means it was not observed.
 */
@ValueObject
public record NovaMicroversion(String rawValue) {

  public static NovaMicroversion of(String rawValue) {
    return new NovaMicroversion(rawValue);
  }

  /**
   * Compares major, then minor, as numbers: "2.9" is below "2.60". A version that is missing or
   * not of the form major.minor is never at least another one.
   */
  public boolean isAtLeast(NovaMicroversion other) {
    int[] version = parse(rawValue);
    int[] minimum = parse(other.rawValue);
    if (version == null || minimum == null) {
      return false;
    }
    return version[0] != minimum[0] ? version[0] > minimum[0] : version[1] >= minimum[1];
  }

  private static int[] parse(String value) {
    if (value == null || !value.trim().matches("\\d+\\.\\d+")) {
      return null;
    }
    String[] parts = value.trim().split("\\.");
    return new int[] {Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
  }
}
