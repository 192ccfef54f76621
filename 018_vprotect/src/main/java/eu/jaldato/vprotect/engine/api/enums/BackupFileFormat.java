package eu.jaldato.vprotect.engine.api.enums;

/**
 * Format of one backup file. An "_INC" constant is the incremental variant of the constant without
 * it; disk image formats are matched by name (see ImageGlance).
 */
public enum BackupFileFormat {
  RAW,
  RAW_INC,
  QCOW2,
  QCOW2_INC,
  EXCLUDED_DISK,
  DISK_META_JSON,
  DISK_META_JSON_INC,
  CBT_CEPH,
  CBT_PURE,
  CBT_DATABASE,
  CBT_DATABASE_INC,
  CBT_DISK_ATTACHMENT,
  UNRECOGNIZED
}
