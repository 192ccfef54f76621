/*
 * Exports one OpenStack volume of an instance backup. It first creates a volume from the disk's
 * Cinder snapshot. It then attaches that new volume to get a local device path and gives the path
 * to a DiskExportStrategyRouter, which picks the storage-specific export. A disk marked as
 * excluded skips all of this and yields a single placeholder backup file: it is sent through the
 * transfer API for a direct transfer, or written as an empty local file otherwise. The volume
 * manager and the attached volume are both try-with-resources, so the attachment is closed before
 * the manager once the export returns or throws. Incremental readiness, restore of required files
 * and file merging are passed straight to the router.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.volume;

import eu.jaldato.vprotect.datatransfer.api.TransferRequests;
import eu.jaldato.vprotect.datatransfer.request.TransferRequest;
import eu.jaldato.vprotect.engine.api.domain.Backup;
import eu.jaldato.vprotect.engine.api.domain.BackupFile;
import eu.jaldato.vprotect.engine.api.domain.Task;
import eu.jaldato.vprotect.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.vprotect.engine.datatransfer.destination.EngineTransferApi;
import eu.jaldato.vprotect.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.vprotect.engine.util.TaskUtil;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.OpenstackDiskOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.files.OpenstackFileOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.snapshot.OpenStackSnapshotManager;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.volume.lifecycle.VolumeFromSnapshotManager;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.BackupArtifactMapper;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.BackupArtifact;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.CinderSnapshots;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.Disk;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.InstanceBackup;
import eu.jaldato.vprotect.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeSnapshot;

/**
 * Export attached volume
 */
public class AttachedVolumeExporter {

    private static final Logger log = LogManager.getLogger(AttachedVolumeExporter.class);

    private final Task task;
    private final ToggleClient toggleClient;
    /**
     * Not final: setTransferApi can swap it after construction, and every later export reads
     * whatever value is current at call time.
     */
    private EngineTransferApi taskTransferApi;

    private final DiskExportStrategyRouter strategyRouter;
    private final OpenstackVolumeAttacher volumeAttacher;
    private final OpenstackDiskOperations diskOperations;
    private final OpenstackFileOperations fileOperations;
    private final OpenStackApiFactory apiFactory;

    /**
     * Only toggleClient and taskTransferApi are checked for null here; the other collaborators are
     * stored as given.
     */
    AttachedVolumeExporter(DiskExportStrategyRouter strategyRouter, Task task, EngineTransferApi taskTransferApi,
                           OpenstackVolumeAttacher volumeAttacher, ToggleClient toggleClient,
                           OpenstackDiskOperations diskOperations, OpenstackFileOperations fileOperations,
                           OpenStackApiFactory apiFactory) {
        this.strategyRouter = strategyRouter;
        this.task = task;
        this.toggleClient = Objects.requireNonNull(toggleClient, "toggleClient cannot be null");
        this.taskTransferApi = Objects.requireNonNull(taskTransferApi, "transferApi cannot be null");
        this.volumeAttacher = volumeAttacher;
        this.diskOperations = diskOperations;
        this.fileOperations = fileOperations;
        this.apiFactory = apiFactory;
    }

    /**
     * A null argument throws NullPointerException before the assignment, so the previous transfer
     * API stays in place.
     */
    public void setTransferApi(EngineTransferApi transferApi) {
        this.taskTransferApi = Objects.requireNonNull(transferApi, "transferApi cannot be null");
    }

    public List<BackupFile> exportFromSnapshot(InstanceBackup backup,
                                               Disk disk,
                                               VirtualMachine vm,
                                               ProgressMonitor progressMonitor) {
        // Excluded disks return before the task check and before any snapshot lookup, so they need
        // no Cinder snapshot at all.
        if (disk.excludedFromBackup()) {
            return exportExcludedDisk(disk, backup);
        }

        // Runs before any volume is created, so a task rejected by this check creates no new
        // volume.
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        log.info("Start export of volume {} [{}]", disk.name(), disk.uuid());

        // Whether the backup's snapshots are per disk or grouped decides which lookup findSnap
        // uses.
        VolumeSnapshot snapshotOfVolume = findSnap(disk, backup.snapshots());

        // The manager is closed when this block ends, after export has returned or thrown, so the
        // volume made from the snapshot exists for the whole attach-and-copy step.
        try (VolumeFromSnapshotManager volumeFromSnapshotManager = apiFactory.createVolumeManager().createVolumeFromSnapshotManager()) {
            Volume volumeFromSnapshot = volumeFromSnapshotManager.create(snapshotOfVolume);

            // The request carries the new volume's id as its source, not the disk's own uuid, so
            // the attacher works on the volume made from the snapshot.
            AttachedVolumeExportRequest request = new AttachedVolumeExportRequest(backup, vm,
                    task, disk, volumeFromSnapshot.getId(), progressMonitor);
            return export(request);
        }
    }

    /**
     * Both branches key on the disk uuid and snapshots.currentUuid(); isPerDisk() chooses between
     * a per-disk lookup and a lookup by group.
     */
    private VolumeSnapshot findSnap(Disk disk, CinderSnapshots snapshots) {
        OpenStackSnapshotManager snapshotManager = apiFactory.createSnapshotManager();

        if (snapshots.isPerDisk()) {
            return snapshotManager.findOrThrowException(disk.uuid(), snapshots.currentUuid());
        } else {
            return snapshotManager.findByGroupOrThrowException(disk.uuid(), snapshots.currentUuid());
        }
    }

    /**
     * Also called with requests built elsewhere; the attached volume is closed when the try block
     * exits, after the router export returns or throws.
     */
    public List<BackupFile> export(AttachedVolumeExportRequest request) {
        try (OpenstackVolumeAttacher.AttachedVolume attachedVolume =
                     volumeAttacher.prepareAndAttach(request.sourceVolumeUuid(), request.backup())) {

            String devicePath = attachedVolume.devicePath();
            // The router reads from devicePath, so the code waits for the device to be present
            // before the export starts.
            diskOperations.waitForDevicePresence(devicePath);

            // The router chooses full or incremental, and direct or staging, from the backup's
            // volumeExportKind.
            return strategyRouter.export(request, devicePath, requireTaskTransferApi());
        }
    }

    /**
     * SneakyThrows lets checked exceptions from the transfer API or file operations propagate
     * without a throws clause.
     */
    @SneakyThrows
    public List<BackupFile> exportExcludedDisk(Disk disk, InstanceBackup backup) {
        log.info("Excluding volume {} [{}]", disk.name(), disk.uuid());
        BackupArtifact artifact = disk.excludedArtifact();
        BackupFile backupFile = BackupArtifactMapper.toBackupFile(artifact);
        // Direct transfers send the placeholder through the transfer API; otherwise an empty file
        // is created at the artifact path by one of two file operations, chosen by the
        // NIO_MIGRATION toggle.
        if (backup.transferDecision().isDirect()) {
            TransferRequest transferRequest = TransferRequests.excludedDisk(disk.uuid(), artifact.filename());
            // The prepared file replaces the mapped one and its size is set to 0 after the
            // transfer, so the returned entry records an empty disk.
            var preparedBackupFile = taskTransferApi.prepare(backupFile);
            taskTransferApi.transferOrThrow("Excluded disk", transferRequest, preparedBackupFile);
            backupFile = preparedBackupFile;
            backupFile.setSize(0L);
        } else if (toggleClient.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)) {
            fileOperations.createEmptyFilePath(artifact.path());
        } else {
            fileOperations.createEmptyFile(artifact.path());
        }

        // Every branch ends here with a one-element list.
        return List.of(backupFile);
    }

    /**
     * This and the next two methods only delegate to the router, which decides between its base
     * strategy and its per-storage logic.
     */
    public boolean isReadyForIncremental(Task task, Backup parentBackup) {
        return strategyRouter.isReadyForIncremental(task, parentBackup);
    }

    public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, VirtualMachine protectedEntity) {
        strategyRouter.restoreRequiredFiles(parentBackup, currentBackup, protectedEntity);
    }

    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        strategyRouter.mergeFiles(bff, bfi, restoredFiles);
    }

    /**
     * Full direct export of a disk read from diskPath, with no volume made from a snapshot and no
     * attach step; the request uses the VM disk's own uuid as source and no progress monitor.
     */
    List<BackupFile> exportFullWithTransferApi(InstanceBackup backup,
                                               VirtualMachine vm,
                                               OpenstackVirtualMachineDisk vmDisk,
                                               String diskPath) {
        // Throws NoSuchElementException if the backup has no disk with this uuid.
        Disk disk = backup.disks().disk(vmDisk.getUuid()).orElseThrow();
        var request = new AttachedVolumeExportRequest(backup, vm, task, disk, vmDisk.getUuid(), null);
        return strategyRouter.exportFullWithTransferApi(request, diskPath, requireTaskTransferApi());
    }

    /**
     * Returns the field as it is at call time, so a value set through setTransferApi is used.
     */
    private EngineTransferApi requireTaskTransferApi() {
        return taskTransferApi;
    }
}
