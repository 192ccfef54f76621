/*
 * The three kinds of backup a run can produce.
 */
package eu.jaldato.vprotect.engine.api.enums;

public enum BackupType {
  FULL,
  INCREMENTAL,
  SYNTHETIC
}
