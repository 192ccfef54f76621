/*
 * Wraps a BackupType whose constructor rejects null, so isFull and isIncremental can compare with
 * ==; SYNTHETIC answers false to both.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.vprotect.architecture.ddd.annotation.ValueObject;
import eu.jaldato.vprotect.engine.api.enums.BackupType;

import java.util.Objects;

/**
 * Validated backup type of one OpenStack export.
 */
@ValueObject
public record OpenstackBackupType(BackupType value) {

  public OpenstackBackupType {
    // Throws NullPointerException with this message on a null type.
    Objects.requireNonNull(value, "Backup type is required");
  }

  public boolean isFull() {
    return value == BackupType.FULL;
  }

  public boolean isIncremental() {
    return value == BackupType.INCREMENTAL;
  }
}
