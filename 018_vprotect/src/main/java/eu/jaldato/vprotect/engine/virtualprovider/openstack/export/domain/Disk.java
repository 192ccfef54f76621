/*
 * One disk of an instance being exported, holding fixed inventory attributes and Cinder data that
 * BackupDisks attaches later. Its main work is naming staging files and building BackupArtifact
 * values for each export path: excluded disks, plain raw, Ceph full and incremental, Pure, and
 * changed-block database or metadata files. Full backups give .raw names and RAW formats, while
 * any other backup type gives incremental names and formats. includedCinderSizeBytes supplies the
 * per-disk figure the aggregate sums for expected full export size.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.vprotect.architecture.ddd.annotation.Entity;
import eu.jaldato.vprotect.architecture.ddd.annotation.Identity;
import eu.jaldato.vprotect.engine.api.enums.BackupFileFormat;
import eu.jaldato.vprotect.engine.api.enums.UnderlyingStorageType;

import java.nio.file.Path;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

@Entity // Identity by disk UUID; current state can change as export progresses.
public final class Disk {
  @Identity
  private final String uuid;
  private final String guid;
  private final String name;
  private final StagingPath stagingPath;
  private final long size;
  private final boolean present;
  private final boolean excludedFromBackup;
  private final boolean cinder;
  private final OpenstackBackupType backupType;
  private final String volumeType;
  /**
   * The only mutable field; null until updateFromCinder and left out of equals and hashCode.
   */
  private DiskDataFromCinder cinderData;

  public Optional<DiskDataFromCinder> cinderData() {
    return Optional.ofNullable(cinderData);
  }

  Disk updateFromCinder(DiskDataFromCinder data) {
    Objects.requireNonNull(data, "Cinder disk data is required");
    // Rejects data for another volume; a repeated call with matching uuid replaces the earlier
    // data.
    if (!Objects.equals(uuid, data.uuid())) {
      throw new IllegalArgumentException("Cinder data belongs to a different disk");
    }
    cinderData = data;
    return this;
  }

  public boolean isMultiattach() {
    DiskDataFromCinder data = cinderData()
        .orElseThrow(() -> new IllegalStateException("Cinder disk data has not been read"));
    // A null multiattach flag counts as false; missing Cinder data throws instead.
    return Boolean.TRUE.equals(data.multiattach());
  }

  public BackupArtifact excludedArtifact() {
    // Excluded disks still get a .raw staging name, e.g. uuid v1 gives v1.raw, with FILE storage
    // and size 0 from the factory.
    return BackupArtifact.file(stagingPath.filePath(uuid + ".raw"), BackupFileFormat.EXCLUDED_DISK, guid, name, true);
  }

  public BackupArtifact rawArtifact() {
    // The .raw.inc suffix here differs from the .inc used for Ceph and Pure; uuid v1 gives
    // v1.raw.inc for non-full backups and v1.raw for full.
    boolean incremental = isIncrementalOrSynthetic();
    String extension = incremental ? ".raw.inc" : ".raw";
    return BackupArtifact.builder()
        .path(stagingPath.filePath(uuid + extension))
        .format(incremental ? BackupFileFormat.RAW_INC : BackupFileFormat.RAW)
        .diskGuid(guid)
        .diskName(name)
        .mountable(true)
        .underlyingStorageType(null)
        .build();
  }

  public BackupArtifact cephFullStagingArtifact() {
    // Ignores backup type: the name is always .raw, and excludedFromBackup only switches the
    // format.
    BackupFileFormat format = excludedFromBackup ? BackupFileFormat.EXCLUDED_DISK : BackupFileFormat.RAW;
    return BackupArtifact.builder()
        .path(stagingPath.filePath(uuid + ".raw"))
        .format(format)
        .diskGuid(guid)
        .diskName(name)
        .mountable(true)
        .underlyingStorageType(UnderlyingStorageType.CEPH)
        .build();
  }

  public BackupArtifact cephRawArtifact() {
    boolean incremental = isIncrementalOrSynthetic();
    // Size is the registered disk size and the original storage id is the pool parsed from the
    // disk name.
    String extension = incremental ? ".inc" : ".raw";
    return BackupArtifact.builder()
        .path(stagingPath.filePath(uuid + extension))
        .format(incremental ? BackupFileFormat.RAW_INC : BackupFileFormat.RAW)
        .diskGuid(guid)
        .diskName(name)
        .mountable(true)
        .underlyingStorageType(UnderlyingStorageType.CEPH)
        .originalStorageId(cephPoolNameFromDiskName())
        .size(size)
        .build();
  }

  public BackupArtifact cephDiffArtifact(long diffJsonSize) {
    // Diff artifacts are never mountable and carry the size of the diff JSON, not of the disk.
    return BackupArtifact.builder()
        .path(stagingPath.filePath(uuid + ".inc.diff"))
        .format(BackupFileFormat.CBT_CEPH)
        .diskGuid(guid)
        .diskName(name)
        .mountable(false)
        .underlyingStorageType(UnderlyingStorageType.CEPH)
        .originalStorageId(cephPoolNameFromDiskName())
        .size(diffJsonSize)
        .build();
  }

  public BackupArtifact cephIncrementalRawArtifact(String snapshot) {
    // Swaps the pool for the part of the snapshot before its first slash, e.g. "pool/img@s" gives
    // "pool"; a snapshot with no slash is used whole.
    return cephRawArtifact()
        .withOriginalStorageId(StringUtils.substringBefore(snapshot, "/"));
  }

  public BackupArtifact cephIncrementalDiffArtifact(String snapshot, long diffJsonSize) {
    return cephDiffArtifact(diffJsonSize)
        .withOriginalStorageId(StringUtils.substringBefore(snapshot, "/"));
  }

  private String cephPoolNameFromDiskName() {
    // A null name yields null; "pool/volume" gives "pool"; a name without a slash is returned
    // unchanged.
    if (name == null) {
      return null;
    }
    int separator = name.indexOf('/');
    if (separator < 0) {
      return name;
    }
    return name.substring(0, separator);
  }

  /**
   * The original storage id is the caller's snapshot name and the size is the caller's exported
   * size.
   */
  public BackupArtifact pureRawArtifact(String snapshotName, long exportedSize) {
    boolean incremental = isIncrementalOrSynthetic();
    String extension = incremental ? ".inc" : ".raw";
    return BackupArtifact.builder()
        .path(stagingPath.filePath(uuid + extension))
        .format(incremental ? BackupFileFormat.RAW_INC : BackupFileFormat.RAW)
        .diskGuid(guid)
        .diskName(name)
        .mountable(true)
        .underlyingStorageType(UnderlyingStorageType.PURE)
        .originalStorageId(snapshotName)
        .size(exportedSize)
        .build();
  }

  public BackupArtifact pureDiffArtifact(String snapshotName, long diffJsonSize) {
    return BackupArtifact.builder()
        .path(stagingPath.filePath(uuid + ".inc.diff"))
        .format(BackupFileFormat.CBT_PURE)
        .diskGuid(guid)
        .diskName(name)
        .mountable(false)
        .underlyingStorageType(UnderlyingStorageType.PURE)
        .originalStorageId(snapshotName)
        .size(diffJsonSize)
        .build();
  }

  public BackupArtifact databaseArtifact() {
    boolean incremental = isIncrementalOrSynthetic();
    // Name and format both follow the backup type, as in databaseArtifactFilename.
    return BackupArtifact.builder()
        .path(stagingPath.filePath(databaseArtifactFilename()))
        .format(incremental ? BackupFileFormat.CBT_DATABASE_INC : BackupFileFormat.CBT_DATABASE)
        .diskGuid(guid)
        .diskName(name)
        .mountable(false)
        .underlyingStorageType(null)
        .build();
  }

  public BackupArtifact changedBlockMetadataArtifact() {
    return BackupArtifact.builder()
        .path(stagingPath.filePath(changedBlockMetadataArtifactFilename()))
        .format(BackupFileFormat.CBT_DISK_ATTACHMENT)
        .diskGuid(guid)
        .diskName(name)
        .mountable(false)
        .underlyingStorageType(null)
        .build();
  }

  public String databaseArtifactFilename() {
    // e.g. uuid v1 gives v1.db for full backups and v1.db.inc otherwise.
    return uuid + (isIncrementalOrSynthetic() ? ".db.inc" : ".db");
  }

  public String changedBlockMetadataArtifactFilename() {
    return uuid + ".cbt";
  }

  public Path createSqliteSourcePathInc() {
    // Unlike the other names, slashes in the uuid become dashes, and the .db.inc suffix is used
    // for every backup type.
    String sqlPath = stagingPath.filePath(uuid.replaceAll("/", "-") + ".db.inc");
    return Path.of(sqlPath);
  }

  private boolean isIncrementalOrSynthetic() {
    // Any backup type that is not full counts as incremental for naming and formats.
    return !backupType.isFull();
  }

  public long includedCinderSizeBytes() {
    // e.g. size 100 counts as 100 only when present, not excluded and on Cinder; otherwise 0.
    return present && !excludedFromBackup && cinder ? size : 0;
  }

  public String uuid() {
    return uuid;
  }

  public String guid() {
    return guid;
  }

  public String name() {
    return name;
  }

  public StagingPath stagingPath() {
    return stagingPath;
  }

  public long size() {
    return size;
  }

  public boolean present() {
    return present;
  }

  public boolean excludedFromBackup() {
    return excludedFromBackup;
  }

  public boolean cinder() {
    return cinder;
  }

  public OpenstackBackupType backupType() {
    return backupType;
  }

  public String volumeType() {
    return volumeType;
  }

  public Disk(
      String uuid,
      String guid,
      String name,
      StagingPath stagingPath,
      long size,
      boolean present,
      boolean excludedFromBackup,
      boolean cinder,
      OpenstackBackupType backupType,
      String volumeType) {
    this.uuid = uuid;
    this.guid = guid;
    this.name = name;
    this.stagingPath = stagingPath;
    this.size = size;
    this.present = present;
    this.excludedFromBackup = excludedFromBackup;
    this.cinder = cinder;
    this.backupType = backupType;
    this.volumeType = volumeType;
  }

  // Cinder data is mutable state and takes no part in equality.
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Disk other)) {
      return false;
    }
    return size == other.size
        && present == other.present
        && excludedFromBackup == other.excludedFromBackup
        && cinder == other.cinder
        && Objects.equals(uuid, other.uuid)
        && Objects.equals(guid, other.guid)
        && Objects.equals(name, other.name)
        && Objects.equals(stagingPath, other.stagingPath)
        && Objects.equals(backupType, other.backupType)
        && Objects.equals(volumeType, other.volumeType);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields equals compares, so equal disks get equal hashes despite differing
    // Cinder data.
    int result = 1;
    result = result * 59 + Long.hashCode(size);
    result = result * 59 + (present ? 79 : 97);
    result = result * 59 + (excludedFromBackup ? 79 : 97);
    result = result * 59 + (cinder ? 79 : 97);
    result = result * 59 + (uuid == null ? 43 : uuid.hashCode());
    result = result * 59 + (guid == null ? 43 : guid.hashCode());
    result = result * 59 + (name == null ? 43 : name.hashCode());
    result = result * 59 + (stagingPath == null ? 43 : stagingPath.hashCode());
    result = result * 59 + (backupType == null ? 43 : backupType.hashCode());
    result = result * 59 + (volumeType == null ? 43 : volumeType.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // Unlike equals, includes the Cinder data, printed as its Optional.
    return "Disk(uuid=" + uuid
        + ", guid=" + guid
        + ", name=" + name
        + ", stagingPath=" + stagingPath
        + ", size=" + size
        + ", present=" + present
        + ", excludedFromBackup=" + excludedFromBackup
        + ", cinder=" + cinder
        + ", backupType=" + backupType
        + ", volumeType=" + volumeType
        + ", cinderData=" + cinderData()
        + ")";
  }
}
