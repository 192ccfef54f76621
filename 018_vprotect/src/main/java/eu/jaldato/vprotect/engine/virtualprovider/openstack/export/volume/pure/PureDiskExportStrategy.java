/*
 * Exports OpenStack Cinder volumes stored on a Pure array as full or incremental backups. Each
 * export resolves the Cinder snapshot through the snapshot manager and derives the array snapshot
 * name and volume size from it. It then asks a Pure API client for either every allocated block of
 * that snapshot or the blocks changed between a previous and a current snapshot. That block list
 * drives one of two outputs: a local file (the sparse writer or the export-operations delegate),
 * or a TransferRequest whose block ranges the engine transfer API reads from the device path. The
 * remaining methods report capabilities, readiness for incremental backups and whether a chain of
 * backups must be merged.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.volume.pure;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.vprotect.datatransfer.api.BlockAccessReaders;
import eu.jaldato.vprotect.datatransfer.api.TransferRequests;
import eu.jaldato.vprotect.datatransfer.destination.api.DestinationRole;
import eu.jaldato.vprotect.datatransfer.request.TransferRequest;
import eu.jaldato.vprotect.datatransfer.source.BlockReadRange;
import eu.jaldato.vprotect.datatransfer.source.TransferSourceFormat;
import eu.jaldato.vprotect.datatransfer.transfer.result.TransferResult;
import eu.jaldato.vprotect.engine.api.domain.Backup;
import eu.jaldato.vprotect.engine.api.domain.BackupFile;
import eu.jaldato.vprotect.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.vprotect.engine.api.domain.Task;
import eu.jaldato.vprotect.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.vprotect.engine.api.enums.BackupType;
import eu.jaldato.vprotect.engine.api.enums.StorageProviderType;
import eu.jaldato.vprotect.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.vprotect.engine.datatransfer.destination.EngineTransferApi;
import eu.jaldato.vprotect.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.vprotect.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.files.OpenstackFileOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.pure.OpenStackPureApi;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.pure.OpenStackPureApiProvider;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.pure.PureDiff;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackStorageProviderRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackPureSettings;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.IncSnapshotOpenStack;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.snapshot.OpenStackSnapshotManager;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.BackupArtifactMapper;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.BackupArtifact;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.CinderSnapshots;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.Disk;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.OpenstackBackupType;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.StagingPath;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.volume.OpenstackStorageProviderDiskExportStrategy;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.LongSupplier;

import javax.net.ssl.SSLException;

import org.openstack4j.model.storage.block.VolumeSnapshot;

public class PureDiskExportStrategy implements OpenstackStorageProviderDiskExportStrategy {
    private final OpenStackSnapshotManager snapshotManager;
    /**
     * Read only by exportDiskIncremental and exportDiskIncrementalWithSnapshots; every other
     * method that needs a Task takes its own parameter, which shadows this field.
     */
    private final Task task;
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;
    private final OpenstackStorageProviderRepository storageProviderRepository;
    private final OpenstackFileOperations fileOperations;

    /**
     * A client is fetched on every export call from the disk's volume type and the task's
     * trusted-certificate creation times, so no client is kept between exports.
     */
    private final OpenStackPureApiProvider pureApiProvider;
    /**
     * Delegate that writes the local-file incremental output and merges full and incremental
     * files.
     */
    private final OpenStackPureExportOperations pureExportOperations;

    public PureDiskExportStrategy(OpenStackSnapshotManager snapshotManager, Task task, OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository, OpenstackStorageProviderRepository storageProviderRepository,
                                  OpenStackPureApiProvider pureApiProvider, OpenStackPureExportOperations pureExportOperations,
                                  OpenstackFileOperations fileOperations) {
        this.snapshotManager = snapshotManager;
        this.task = task;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
        this.storageProviderRepository = storageProviderRepository;
        this.fileOperations = fileOperations;
        this.pureApiProvider = pureApiProvider;
        this.pureExportOperations = pureExportOperations;
    }

    /**
     * Loads the disk record by UUID and builds a Disk with a FULL backup type and the legacy
     * staging path. Only the current snapshot's UUID is forwarded; previousSnapshot is not read.
     */
    @Override
    public List<BackupFile> exportDiskFull(VirtualMachine vm, String diskUuid, String diskPath, ProgressMonitor progressMonitor,
                                           ProtectedEntitySnapshot previousSnapshot, ProtectedEntitySnapshot currentSnapshot, Task task) {
        OpenstackVirtualMachineDisk vmDisk = virtualMachineDiskRepository.getByUuid(diskUuid);
        return exportDiskFullWithSnapshotUuid(legacyDisk(vm, vmDisk, BackupType.FULL, task), diskPath, progressMonitor, currentSnapshot.getUuid(), task);
    }

    /**
     * Produces one raw file. The array lists every allocated block of the current snapshot, and
     * PureSparseFullFileWriter copies those ranges from the readable device at diskPath into the
     * staging destination, sized to the volume. Any I/O or certificate failure is rethrown as
     * RuntimeException with the disk UUID.
     */
    public List<BackupFile> exportDiskFullWithSnapshotUuid(Disk disk, String diskPath,
                                                           ProgressMonitor progressMonitor, String currentSnapshotUuid, Task task) {
        String diskUuid = disk.uuid();
        OpenStackPureApi pureApi = pureApiProvider.get(disk.volumeType(), task.getTrustedCertificateCreationTimesSet());

        // Throws if the Cinder snapshot is not found for this disk, before any array call is made.
        VolumeSnapshot currentSnapshotOpenStack = snapshotManager.findOrThrowException(diskUuid, currentSnapshotUuid);
        String currentArraySnapshotName = OpenStackPureSnapshotUtils.getArraySnapshotName(currentSnapshotOpenStack);

        // The artifact is built with size 0 here only to obtain its path; it is rebuilt below with
        // the size of the written file.
        Path destinationPath = fileOperations.getPath(disk.pureRawArtifact(currentArraySnapshotName, 0).path());
        try {
            Path device = fileOperations.createReadableFilePath(diskPath);
            // The size comes from the Cinder snapshot and is passed both as the array query bound
            // and as the file length the writer targets.
            long volumeSize = OpenStackPureSnapshotUtils.getSnapshotSizeInBytes(currentSnapshotOpenStack);
            List<PureDiff> diffs = pureApi.fetchAllBlocks(currentArraySnapshotName, volumeSize);
            Path exportedFile = PureSparseFullFileWriter.write(
                    diffs,
                    device,
                    destinationPath,
                    volumeSize
            );
            // Files.size is read again for the returned artifact, so the progress count and the
            // artifact size describe the same finished file.
            progressMonitor.updateByteCount(Files.size(exportedFile));
            return List.of(BackupArtifactMapper.toBackupFile(disk.pureRawArtifact(currentArraySnapshotName, Files.size(exportedFile))));
        } catch (SSLException e) {
            // SSLException is itself an IOException, so it must be caught before the generic
            // handler to get the certificate-specific message.
            throw new RuntimeException("Pure certificate validation failed for disk %s: %s".formatted(diskUuid, e.getMessage()), e);
        } catch (IOException e) {
            throw new RuntimeException("Pure full export failed for disk: %s".formatted(diskUuid), e);
        }
    }

    /**
     * Full export through the transfer API instead of a local file. The array's allocated-block
     * list becomes BlockReadRange entries, and the transfer layer reads only those ranges from
     * diskPath through an NIO reader that the supplier opens when asked. The artifact is sized
     * with the full volume size, not with the total of the allocated blocks.
     */
    public List<BackupFile> exportFullWithTransferApi(Disk vmDisk, String diskPath, EngineTransferApi transferApi,
                                                      Task task, String currentSnapshotUuid) {
        OpenStackPureApi pureApi = pureApiProvider.get(vmDisk.volumeType(), task.getTrustedCertificateCreationTimesSet());
        VolumeSnapshot currentSnapshotOpenStack = snapshotManager.findOrThrowException(vmDisk.uuid(), currentSnapshotUuid);
        String currentArraySnapshotName = OpenStackPureSnapshotUtils.getArraySnapshotName(currentSnapshotOpenStack);
        long volumeSize = OpenStackPureSnapshotUtils.getSnapshotSizeInBytes(currentSnapshotOpenStack);

        // The same BLOCK_SIZE is passed to the mapper, the request and the reader, keeping range
        // granularity and read size equal.
        List<BlockReadRange> allocatedRanges = PureDiffBlockReadRangeMapper.map(
                pureApi.fetchAllBlocks(currentArraySnapshotName, volumeSize),
                BLOCK_SIZE);
        BackupArtifact artifact = vmDisk.pureRawArtifact(currentArraySnapshotName, volumeSize);
        String artifactFilename = artifact.filename();
        Path diskSourcePath = Path.of(diskPath);
        TransferRequest request = TransferRequests.rawFile().sparseFullDiskByBlocks(
                vmDisk.uuid(),
                diskSourcePath,
                artifactFilename,
                volumeSize,
                BLOCK_SIZE,
                allocatedRanges,
                () -> BlockAccessReaders.nio(diskSourcePath, BLOCK_SIZE));
        // The destination file is prepared before transferring, and the prepared object, not the
        // mapped one, is both transferred and returned.
        BackupFile backupFile = transferApi.prepare(BackupArtifactMapper.toBackupFile(artifact));

        // The TransferResult is ignored here, so the returned file keeps the size prepared from
        // volumeSize.
        transferApi.transferOrThrow("Disk", request, backupFile);
        return List.of(backupFile);
    }

    /**
     * Incremental export through the transfer API that emits two artifacts: the raw changed
     * blocks, then a UTF-8 JSON list of the PureDiff entries. Each artifact is prepared,
     * transferred, and then resized from the byte count reported by the primary destination.
     */
    public List<BackupFile> exportIncWithTransferApi(Disk vmDisk, String diskPath, EngineTransferApi transferApi,
                                                     Task task, CinderSnapshots snapshots) {
        OpenStackPureApi pureApi = pureApiProvider.get(vmDisk.volumeType(), task.getTrustedCertificateCreationTimesSet());
        IncSnapshotOpenStack incSnapshots = snapshotManager.getSnapshotDataForIncrementalBackup(
                vmDisk.uuid(), snapshots.previousUuid(), snapshots.currentUuid());
        String previousArraySnapshotName = OpenStackPureSnapshotUtils.getArraySnapshotName(incSnapshots.getPreviousSnapshot());
        String currentArraySnapshotName = OpenStackPureSnapshotUtils.getArraySnapshotName(incSnapshots.getCurrentSnapshot());
        long volumeSize = OpenStackPureSnapshotUtils.getSnapshotSizeInBytes(incSnapshots.getCurrentSnapshot());
        // Blocks changed between the previous and current array snapshots, bounded by the current
        // snapshot's size.
        List<PureDiff> diffs = pureApi.fetchChangedBlocks(previousArraySnapshotName, currentArraySnapshotName, volumeSize);

        // The initial size is the sum of diff lengths; for example, diffs of 4096 and 8192 bytes
        // give 12288. This value is replaced after the transfer.
        BackupArtifact artifact = vmDisk.pureRawArtifact(currentArraySnapshotName,
                diffs.stream().mapToLong(PureDiff::getLength).sum());
        String artifactFilename = artifact.filename();
        Path diskSourcePath = Path.of(diskPath);
        List<BlockReadRange> ranges = PureDiffBlockReadRangeMapper.map(diffs, BLOCK_SIZE);
        TransferRequest diskRequest = TransferRequests.rawFile().incDiskByBlocks(
                vmDisk.uuid(), diskSourcePath, artifactFilename, BLOCK_SIZE, ranges,
                () -> BlockAccessReaders.nio(diskSourcePath, BLOCK_SIZE));
        BackupFile diskBackupFile = transferApi.prepare(BackupArtifactMapper.toBackupFile(artifact));

        TransferResult diskTransferResult = transferApi.transferOrThrow("Disk", diskRequest, diskBackupFile);

        // If no PRIMARY destination result exists, the size falls back to the same diff-length
        // sum, for example 12288.
        diskBackupFile.setSize(primaryTransferredBytesOrFixedSize(diskTransferResult,
                () -> diffs.stream().mapToLong(PureDiff::getLength).sum()));

        // The JSON is serialized once and reused for the artifact size, the request and the
        // fallback size, so all three see the same bytes.
        String diffJson = serializeDiffs(diffs);
        // The size counts UTF-8 bytes, not characters, so non-ASCII content is counted at its
        // encoded length.
        BackupArtifact diffArtifact = vmDisk.pureDiffArtifact(currentArraySnapshotName,
                diffJson.getBytes(StandardCharsets.UTF_8).length);
        String diffArtifactFilename = diffArtifact.filename();
        TransferRequest diffRequest = TransferRequests.text().utf8(
                TransferSourceFormat.DISK_IMAGE_INCREMENTAL_DIFF,
                diffArtifactFilename,
                diffJson);
        BackupFile diffBackupFile = transferApi.prepare(BackupArtifactMapper.toBackupFile(diffArtifact));
        // If the disk transfer above throws, no diff artifact is prepared or sent.
        TransferResult diffTransferResult = transferApi.transferOrThrow("Diff", diffRequest, diffBackupFile);
        diffBackupFile.setSize(primaryTransferredBytesOrFixedSize(diffTransferResult,
                () -> diffJson.getBytes(StandardCharsets.UTF_8).length));

        // The order is fixed: the disk artifact comes first, the diff artifact second.
        return List.of(diskBackupFile, diffBackupFile);
    }

    /**
     * Builds a Disk with an INCREMENTAL type using the field task, since this signature has no
     * Task. It wraps both snapshot UUIDs in CinderSnapshots, passing null as the second argument.
     */
    @Override
    public List<BackupFile> exportDiskIncremental(VirtualMachine vm, String diskUuid, String diskPath, ProgressMonitor progressMonitor,
                                                  ProtectedEntitySnapshot previousSnapshot, ProtectedEntitySnapshot currentSnapshot) {
        OpenstackVirtualMachineDisk vmDisk = virtualMachineDiskRepository.getByUuid(diskUuid);
        return exportDiskIncrementalWithSnapshots(legacyDisk(vm, vmDisk, BackupType.INCREMENTAL, task), diskPath,
                CinderSnapshots.forBackup(new OpenstackBackupType(BackupType.INCREMENTAL), null,
                        previousSnapshot.getUuid(), currentSnapshot.getUuid()));
    }

    /**
     * Local-file variant of incremental export. It runs the same snapshot lookup and changed-block
     * query as exportIncWithTransferApi, then leaves writing and returning the files to
     * pureExportOperations.
     */
    public List<BackupFile> exportDiskIncrementalWithSnapshots(Disk disk, String diskPath, CinderSnapshots snapshots) {
        String diskUuid = disk.uuid();
        // Certificate settings come from the field task, not from a parameter.
        OpenStackPureApi pureApi = pureApiProvider.get(disk.volumeType(), task.getTrustedCertificateCreationTimesSet());
        IncSnapshotOpenStack incSnapshots = snapshotManager.getSnapshotDataForIncrementalBackup(diskUuid, snapshots.previousUuid(), snapshots.currentUuid());
        String previousArraySnapshotName = OpenStackPureSnapshotUtils.getArraySnapshotName(incSnapshots.getPreviousSnapshot());
        String currentArraySnapshotName = OpenStackPureSnapshotUtils.getArraySnapshotName(incSnapshots.getCurrentSnapshot());
        long volumeSize = OpenStackPureSnapshotUtils.getSnapshotSizeInBytes(incSnapshots.getCurrentSnapshot());
        List<PureDiff> diffs = pureApi.fetchChangedBlocks(previousArraySnapshotName, currentArraySnapshotName, volumeSize);
        return pureExportOperations.exportIncremental(diffs, currentArraySnapshotName, diskPath, disk);
    }

    /**
     * Incremental backup is allowed only when the task names a storage provider and that provider
     * has complete Pure settings; parentBackup is never consulted.
     */
    @Override
    public boolean isReadyForIncremental(Task task, Backup parentBackup) {
        if (task.getStorageProvider() == null) {
            LOGGER.warn("Storage Provider is not set");
            return false;
        }

        OpenstackPureSettings pureSettings = storageProviderRepository.getPureSettings(task.getStorageProvider().getGuid());

        // Missing settings and incomplete settings are both rejected, with the same warning.
        if (pureSettings == null || !pureSettings.isComplete()) {
            LOGGER.warn("Pure storage configuration is empty.");
            return false;
        }

        return true;
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        pureExportOperations.mergeFiles(bff, bfi, restoredFiles);
    }

    @Override
    public boolean isIncrementalExportSupported() {
        return true;
    }

    /**
     * A merge is skipped only for a chain of exactly one FULL backup. [FULL] gives false and
     * [FULL, INCREMENTAL] gives true. An empty list gives true without calling get(0), because
     * size != 1 short-circuits the OR.
     */
    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    @Override
    public boolean isBackupCopySupported() {
        return true;
    }

    @Override
    public StorageProviderType storageProviderType() {
        return StorageProviderType.PURE;
    }

    @Override
    public UnderlyingStorageType underlyingStorageType() {
        return UnderlyingStorageType.PURE;
    }

    /**
     * Maps the repository disk record into the Disk used by the snapshot-UUID-based methods, with
     * the staging path derived from the task and the VM through LegacyExportStagingPath.
     */
    private Disk legacyDisk(VirtualMachine vm, OpenstackVirtualMachineDisk vmDisk, BackupType backupType, Task task) {
        return new Disk(vmDisk.getUuid(),
                vmDisk.getGuid(),
                vmDisk.getName(),
                new StagingPath(new LegacyExportStagingPath(task, vm).path()),
                vmDisk.getSize(),
                vmDisk.isPresent(),
                vmDisk.isExcludedFromBackup(),
                !vmDisk.isImage(),
                new OpenstackBackupType(backupType),
                vmDisk.getVolumeType());
    }

    // Bytes reported by the primary destination, or the given size when no primary result exists
    private long primaryTransferredBytesOrFixedSize(TransferResult transferResult, LongSupplier size) {
        // If several PRIMARY results exist, the first in list order wins; the supplier is
        // evaluated only when none exists.
        return transferResult.destinationResults().stream()
                .filter(result -> result.role() == DestinationRole.PRIMARY)
                .findFirst()
                .map(result -> result.metrics().transferredBytes())
                .orElseGet(size::getAsLong);
    }

    private String serializeDiffs(List<PureDiff> diffs) {
        try {
            // A new ObjectMapper with default settings is created per call and writes the list as
            // a JSON array.
            return new ObjectMapper().writeValueAsString(diffs);
        } catch (JsonProcessingException e) {
            // The checked Jackson exception is rethrown unchecked, so exportIncWithTransferApi
            // need not declare it.
            throw new IllegalStateException("Failed to serialize Pure incremental diff", e);
        }
    }
}
