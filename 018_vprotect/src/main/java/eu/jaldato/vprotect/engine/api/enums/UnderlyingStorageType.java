package eu.jaldato.vprotect.engine.api.enums;

/**
 * Where a backup artifact's data lives on the source side.
 */
public enum UnderlyingStorageType {
  FILE,
  CEPH,
  PURE
}
