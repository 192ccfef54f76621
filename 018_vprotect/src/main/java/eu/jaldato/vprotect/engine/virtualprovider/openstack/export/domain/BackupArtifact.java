/*
 * Immutable description of one file produced by a disk export: where it sits, its format, which
 * disk it belongs to, whether it can be mounted, the storage kind behind it and its size.
 * Instances come from the Lombok builder or from the file factories, and the with-methods return
 * altered copies, so an artifact is never changed in place once handed on.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.vprotect.architecture.ddd.annotation.DomainBuilder;
import eu.jaldato.vprotect.architecture.ddd.annotation.DomainFactoryMethod;
import eu.jaldato.vprotect.architecture.ddd.annotation.ValueObject;
import eu.jaldato.vprotect.engine.api.enums.BackupFileFormat;
import eu.jaldato.vprotect.engine.api.enums.UnderlyingStorageType;

import java.nio.file.Path;

import lombok.Builder;

@ValueObject
@Builder
public record BackupArtifact(
    String path,
    BackupFileFormat format,
    String diskGuid,
    String diskName,
    boolean mountable,
    UnderlyingStorageType underlyingStorageType,
    String originalStorageId,
    long size) {

  /**
   * Copies every other component unchanged; unlike the other with-methods it always builds a new
   * instance, even when both values already match.
   */
  public BackupArtifact withDisk(String diskGuid, String diskName) {
    return new BackupArtifact(path, format, diskGuid, diskName, mountable, underlyingStorageType, originalStorageId, size);
  }

  public String filename() {
    // Keeps only the last path element, so "/stage/v1.raw" gives "v1.raw"; path must be non-null
    // for Path.of.
    return Path.of(path).getFileName().toString();
  }

  @DomainFactoryMethod
  public static BackupArtifact file(String path, BackupFileFormat format, String diskGuid, boolean mountable) {
    // Delegates with a null disk name.
    return file(path, format, diskGuid, null, mountable);
  }

  @DomainFactoryMethod
  public static BackupArtifact file(String path, BackupFileFormat format, String diskGuid, String diskName, boolean mountable) {
    // Factory artifacts are always FILE storage, with no original storage id and size 0.
    return new BackupArtifact(path, format, diskGuid, diskName, mountable, UnderlyingStorageType.FILE, null, 0L);
  }

  // Returns this instance when the same reference is passed in.
  public BackupArtifact withOriginalStorageId(String originalStorageId) {
    return this.originalStorageId == originalStorageId
        ? this
        : new BackupArtifact(path, format, diskGuid, diskName, mountable, underlyingStorageType, originalStorageId, size);
  }

  public BackupArtifact withSize(long size) {
    // Primitive comparison, so passing the current size returns this same instance.
    return this.size == size
        ? this
        : new BackupArtifact(path, format, diskGuid, diskName, mountable, underlyingStorageType, originalStorageId, size);
  }

  @DomainBuilder
  public static class BackupArtifactBuilder {
  }
}
