/*
 * Holds the disks of one instance export and turns inventory and Cinder data into the set of
 * attached disks, their size totals and a possible Nova microversion upgrade. Callers register
 * disks with addDisk first, then call updateFromCinder with the attached volume list. Only after
 * that succeeds do attachedDisks, attachedInventorySizeBytes, the attached size totals and the
 * multiattach checks work, because they read state that updateFromCinder sets and throw while it
 * is null. Inconsistent input is reported through the probe before an exception aborts the update.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.vprotect.architecture.ddd.annotation.Entity;
import eu.jaldato.vprotect.architecture.ddd.annotation.ValueObject;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.BackupDisksData.CinderVolume;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.BackupDisksData.InventoryDisk;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

@Entity // Mutable export aggregate owning current backup disk state.
public final class BackupDisks {
  /**
   * Observed microversions at or above this one are reported as sufficient; lower ones produce an
   * upgrade request to this version.
   */
  private static final NovaMicroversion MULTIATTACH_MIN_VERSION = NovaMicroversion.of("2.60");

  private final ExportFeatures features;
  private final OpenstackBackupProbe probe;
  private final ProjectReference sourceInstanceProject;
  private final NovaMicroversion novaMicroversion;
  private final StagingPath stagingPath;
  private final OpenstackBackupType backupType;
  private final List<Disk> disks = new ArrayList<>();
  /**
   * Null until updateFromCinder completes; attachedDisks() throws until then.
   */
  private List<Disk> attachedDisks;
  /**
   * Sum of inventory sizes of the attached volumes; also null until updateFromCinder completes.
   */
  private Long attachedInventorySizeBytes;

  BackupDisks(
      StagingPath stagingPath,
      OpenstackBackupType backupType,
      ExportFeatures features,
      ProjectReference sourceInstanceProject,
      OpenstackBackupProbe probe,
      NovaMicroversion novaMicroversion) {
    // Only the probe and the microversion are null-checked; the other collaborators are stored as
    // given.
    this.probe = Objects.requireNonNull(probe, "Backup probe is required");
    this.novaMicroversion = Objects.requireNonNull(novaMicroversion, "Nova microversion observation is required");
    this.features = features;
    this.sourceInstanceProject = sourceInstanceProject;
    this.stagingPath = stagingPath;
    this.backupType = backupType;
  }

  public void addDisk(
      String uuid,
      String guid,
      String name,
      long size,
      boolean present,
      boolean excludedFromBackup,
      boolean cinder,
      String volumeType) {
    // Duplicate uuids are not rejected; lookups by uuid return the first disk registered with it.
    disks.add(new Disk(uuid, guid, name, stagingPath, size, present, excludedFromBackup, cinder, backupType, volumeType));
  }

  public Optional<Disk> disk(String uuid) {
    // Linear search that calls equals on each registered disk's uuid, so registered uuids must be
    // non-null.
    return disks.stream().filter(disk -> disk.uuid().equals(uuid)).findFirst();
  }

  public long attachedInventorySizeBytes() {
    return Objects.requireNonNull(attachedInventorySizeBytes, "Attached inventory has not been read");
  }

  public void updateFromCinder(BackupDisksData data) {
    // Attached uuids with no inventory entry are dropped here; e.g. 3 attached and 2 found gives a
    // size mismatch below.
    List<String> remoteVmDisks = data.attachedVolumeUuids();
    List<InventoryDisk> vmDisks = remoteVmDisks.stream()
        .map(data.inventoryDisks()::get)
        .filter(Objects::nonNull)
        .toList();

    if (remoteVmDisks.size() != vmDisks.size()) {
      List<String> vmDisksUuids = vmDisks.stream().map(InventoryDisk::uuid).toList();
      // Each missing uuid is reported to the probe, then either as absent from Cinder or with its
      // Cinder name and uuid, before the exception ends the update.
      remoteVmDisks.stream()
          .filter(uuid -> !vmDisksUuids.contains(uuid))
          .peek(probe::remoteDiskMissingFromInventory)
          .map(uuid -> {
            CinderVolume remoteDisk = data.cinderVolumes().get(uuid);
            if (remoteDisk == null) {
              probe.computeDiskMissingFromCinder(uuid);
            }
            return remoteDisk;
          })
          .filter(Objects::nonNull)
          .forEach(remoteDisk -> probe.missingRemoteDiskInfo(remoteDisk.name(), remoteDisk.uuid()));
      throw new IllegalStateException("Different number of remote disks and synced disks");
    }

    // Resolving first makes an unregistered attached uuid throw NoSuchElementException before any
    // disk receives Cinder data.
    List<Disk> resolvedDisks = disksForAttachedVolumes(remoteVmDisks);
    // Every attached uuid needs a Cinder volume, otherwise a NullPointerException naming the uuid;
    // the whole list is built before any disk is touched.
    List<DiskDataFromCinder> cinderData = remoteVmDisks.stream()
        .map(uuid -> Objects.requireNonNull(
            data.cinderVolumes().get(uuid),
            "Cinder volume not found: " + uuid))
        .map(volume -> new DiskDataFromCinder(volume.uuid(), volume.multiattach()))
        .toList();
    updateFromCinder(cinderData);
    // Assigned last, so an exception earlier leaves the previous attached state as it was.
    attachedDisks = resolvedDisks;
    // e.g. attached inventory sizes 10 and 20 give 30.
    attachedInventorySizeBytes = vmDisks.stream().mapToLong(InventoryDisk::size).sum();
  }

  private void updateFromCinder(List<DiskDataFromCinder> data) {
    data.forEach(this::updateDiskFromCinder);
  }

  /**
   * An upgrade is returned only when the router feature is enabled, some attached disk is
   * multiattach and the observed microversion is below the minimum; each negative outcome after
   * the feature check is reported to the probe. Requires updateFromCinder first, since the
   * multiattach check reads attached disks.
   */
  public Optional<NovaMicroversionUpgrade> novaMicroversionUpgradeForMultiAttach() {
    if (!features.isEnabled(OpenstackExportFeature.NOVA_MICROVERSION_ORCHESTRATION_ROUTER)) {
      return Optional.empty();
    }
    if (!hasMultiattachVolumes()) {
      probe.noMultiattachVolumesDetected();
      return Optional.empty();
    }
    if (novaMicroversion.isAtLeast(MULTIATTACH_MIN_VERSION)) {
      probe.novaMicroversionAlreadySufficient(novaMicroversion);
      return Optional.empty();
    }
    probe.novaMicroversionUpgradeRequired(novaMicroversion, MULTIATTACH_MIN_VERSION);
    return Optional.of(new NovaMicroversionUpgrade(sourceInstanceProject, MULTIATTACH_MIN_VERSION));
  }

  @ValueObject
  public record NovaMicroversionUpgrade(ProjectReference project, NovaMicroversion targetVersion) {
  }

  private void updateDiskFromCinder(DiskDataFromCinder data) {
    Objects.requireNonNull(data, "Cinder disk data is required");
    // Throws IllegalArgumentException for a uuid never passed to addDisk.
    Disk diskToUpdate = disk(data.uuid())
        .orElseThrow(() -> new IllegalArgumentException("Disk is not registered: " + data.uuid()));
    diskToUpdate.updateFromCinder(data);
  }

  public List<Disk> attachedDisks() {
    return Objects.requireNonNull(attachedDisks, "Attached volumes have not been resolved");
  }

  public List<String> attachedVolumeUuids() {
    return attachedDisks().stream().map(Disk::uuid).toList();
  }

  public long exportProgressSizeBytes() {
    // Full backups count the registered sizes of the attached disks; any other type counts the
    // inventory sizes read during updateFromCinder.
    return backupType.isFull() ? attachedVolumesSizeBytes() : attachedInventorySizeBytes();
  }

  public long attachedVolumesSizeBytes() {
    return attachedDisks().stream().mapToLong(Disk::size).sum();
  }

  private List<Disk> disksForAttachedVolumes(List<String> attachedVolumeUuids) {
    // Keeps the order of the attached uuid list; an unregistered uuid raises
    // NoSuchElementException.
    return attachedVolumeUuids.stream()
        .map(uuid -> disk(uuid).orElseThrow())
        .toList();
  }

  public boolean hasMultiattachVolumes() {
    // After a successful updateFromCinder every attached disk carries Cinder data, so
    // isMultiattach does not throw here.
    return attachedDisks().stream().anyMatch(Disk::isMultiattach);
  }

  public long expectedFullExportBytes() {
    // Covers every registered disk, attached or not; each adds its size only when present, not
    // excluded and Cinder-backed.
    return disks.stream().mapToLong(Disk::includedCinderSizeBytes).sum();
  }

}
