/*
 * Backs up OpenStack volumes stored on Ceph, either by copying the attached block device into a
 * staging file or by sending it through a transfer API. A full backup reads the whole device. An
 * incremental backup asks the Ceph API for the extent diffs between two snapshots and either hands
 * them to the Ceph operations helper or turns them into block ranges. On the transfer path the raw
 * data and a JSON copy of the diffs are sent as two files. The staging copy goes through
 * exportData, where the NIO_MIGRATION toggle picks a channel-based or a RandomAccessFile-based
 * loop. The block size given to the constructor sets both the read buffer and the transfer chunk
 * size, and the class also answers capability questions for the Ceph RBD storage provider.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.volume.ceph;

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
import eu.jaldato.vprotect.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.vprotect.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.vprotect.engine.api.enums.BackupFileFormat;
import eu.jaldato.vprotect.engine.api.enums.BackupFileType;
import eu.jaldato.vprotect.engine.api.enums.BackupType;
import eu.jaldato.vprotect.engine.api.enums.StorageProviderType;
import eu.jaldato.vprotect.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.vprotect.engine.datatransfer.destination.EngineTransferApi;
import eu.jaldato.vprotect.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.vprotect.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.ceph.OpenStackCephApi;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.ceph.OpenStackCephOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.ceph.model.OpenstackCephDiff;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.files.OpenstackDataWriter;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.files.OpenstackDataWriterFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.files.OpenstackFileOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackStorageProviderRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackStorageProvider;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.snapshot.CephIncrementalSnapshots;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.snapshot.OpenStackSnapshotManager;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.BackupArtifactMapper;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.BackupArtifact;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.BackupDestination;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.CinderSnapshots;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.Disk;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.OpenstackBackupType;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.StagingPath;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.volume.OpenstackStorageProviderDiskExportStrategy;
import eu.jaldato.vprotect.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import lombok.SneakyThrows;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

/**
 * All fields are final and set once in the constructor, so an instance keeps no per-export state
 * between calls apart from the task it was built with.
 */
public class CephDiskExportStrategy implements OpenstackStorageProviderDiskExportStrategy {

    /**
     * RandomAccessFile mode string that opens the device for reading only, so the legacy copy loop
     * never opens the volume for writing.
     */
    private static final String READ_ONLY_MODE = "r";

    /**
     * Block size in bytes, used as the buffer length in both copy loops and as the block size of
     * transfer requests; with zero, the first read returns 0 bytes, so nothing is copied and 0 is
     * returned.
     */
    private final int CEPH_BLOCK_SIZE_BYTES;
    private final OpenStackSnapshotManager snapshotManager;
    private final Task task;
    private final OpenstackVirtualMachineRepository virtualMachineRepository;
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;
    private final OpenstackStorageProviderRepository storageProviderRepository;
    private final ToggleClient toggleClient;
    private final OpenStackCephOperations cephOperations;
    private final OpenstackDataWriterFactory dataWriterFactory;
    private final OpenstackFileOperations fileOperations;

    /**
     * Only stores the collaborators and block size; nothing is validated here, so a null
     * collaborator fails only when the method that uses it runs.
     */
    public CephDiskExportStrategy(OpenStackSnapshotManager snapshotManager, Task task,
                                  OpenStackCephOperations cephOperations,
                                  OpenstackVirtualMachineRepository virtualMachineRepository, OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository, OpenstackStorageProviderRepository storageProviderRepository,
                                  ToggleClient toggleClient, int blockSize, OpenstackFileOperations fileOperations,
                                  OpenstackDataWriterFactory dataWriterFactory) {
        this.snapshotManager = snapshotManager;
        this.task = task;
        this.cephOperations = cephOperations;
        this.virtualMachineRepository = virtualMachineRepository;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
        this.storageProviderRepository = storageProviderRepository;
        this.toggleClient = toggleClient;
        this.CEPH_BLOCK_SIZE_BYTES = blockSize;
        this.fileOperations = fileOperations;
        this.dataWriterFactory = dataWriterFactory;
    }

    @Override
    public BackupFile createBackupFile(VirtualMachineDisk vmDisk, String outFilePath, BackupFileFormat format) {
        // Every artifact built here is marked mountable, and only formats whose type is DISK get
        // CEPH as underlying storage; any other type gets null.
        BackupArtifact artifact = BackupArtifact.builder()
                .path(outFilePath)
                .format(format)
                .diskGuid(vmDisk.getGuid())
                .diskName(vmDisk.getName())
                .mountable(true)
                .underlyingStorageType(format.getType() == BackupFileType.DISK ? UnderlyingStorageType.CEPH : null)
                .build();
        return BackupArtifactMapper.toBackupFile(artifact);
    }

    @SneakyThrows
    public List<BackupFile> exportDiskFull(Disk disk, String diskPath, ProgressMonitor progressMonitor) {
        // The staging artifact comes from the disk itself, so the returned backup file points at
        // the same path the data is written to.
        BackupArtifact artifact = disk.cephFullStagingArtifact();
        // An excluded disk still yields one backup file, but it points at an empty file made by
        // the NIO or legacy helper, chosen by the same toggle that exportData uses.
        if (disk.excludedFromBackup()) {
            if(toggleClient.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)) {
                fileOperations.createEmptyFilePath(artifact.path());
            } else {
                fileOperations.createEmptyFile(artifact.path());
            }
        } else {
            LOGGER.debug("Exporting disk {} [{}] from {} to {}", disk.name(), disk.guid(), diskPath, artifact.path());
            // Passes no changed-block list, so the whole device is copied and the output length is
            // adjusted; the return value is the number of bytes actually read.
            long exportedSize = exportData(diskPath, artifact.path(), null, disk.size(), progressMonitor);
            // If the device reads to a different length than declared, the inventory record is
            // corrected to the measured size; for example, a disk declared at 1000 bytes that
            // reads 1024 bytes is stored as 1024. requireNonNull throws if the inventory has no
            // disk with that guid.
            if (exportedSize != disk.size()) {
                LOGGER.warn("Actual size of the attached vm disk is different from the declared size (expected: {}, actual: {})", disk.size(), exportedSize);
                OpenstackVirtualMachineDisk inventoryDisk = Objects.requireNonNull(virtualMachineDiskRepository.get(disk.guid()));
                inventoryDisk.setSize(exportedSize);
                virtualMachineDiskRepository.update(inventoryDisk);
            }
        }
        return List.of(BackupArtifactMapper.toBackupFile(artifact));
    }

    @Override
    public List<BackupFile> exportDiskIncremental(VirtualMachine vm, String diskUuid, String diskPath,
                                                  ProgressMonitor progressMonitor, ProtectedEntitySnapshot previousSnapshot,
                                                  ProtectedEntitySnapshot currentSnapshot) {
        // The disk must exist in the inventory under this uuid, and both snapshots must be
        // non-null because their uuids are read directly.
        OpenstackVirtualMachineDisk vmDisk = Objects.requireNonNull(virtualMachineDiskRepository.getByUuid(diskUuid));
        // Builds an incremental Disk whose staging path comes from the task and VM; the eighth
        // argument is the negation of isImage.
        Disk disk = new Disk(
                vmDisk.getUuid(),
                vmDisk.getGuid(),
                vmDisk.getName(),
                new StagingPath(new LegacyExportStagingPath(task, vm).path()),
                vmDisk.getSize(),
                vmDisk.isPresent(),
                vmDisk.isExcludedFromBackup(),
                !vmDisk.isImage(),
                new OpenstackBackupType(BackupType.INCREMENTAL),
                vmDisk.getVolumeType());
        return exportDiskIncrementalWithSnapshots(disk, diskPath, CinderSnapshots.forBackup(new OpenstackBackupType(BackupType.INCREMENTAL),
                null, previousSnapshot.getUuid(),
                currentSnapshot.getUuid()));
    }

    public List<BackupFile> exportDiskIncrementalWithSnapshots(Disk disk, String diskPath, CinderSnapshots snapshots) {
        // The Ceph API is chosen per volume type, and the snapshot manager maps the two Cinder
        // snapshot uuids to Ceph pool, volume and snapshot names.
        OpenStackCephApi cephApi = cephOperations.fetchCephApi(task, disk.volumeType());
        CephIncrementalSnapshots cephSnapshots = snapshotManager.getSnapshotDataForIncCephBackup(cephApi, disk.uuid(),
                snapshots.previousUuid(), snapshots.currentUuid());
        LOGGER.info("Full snapshot name: {}", cephSnapshots.currentSnapshotPath());
        // Diffs run from the previous snapshot name to the current one; the current snapshot's
        // volume path is the source that cephOperations reads the changed data from.
        List<OpenstackCephDiff> diffs = cephApi.fetchSnapshotDiffs(cephSnapshots.pool(), cephSnapshots.volume(), cephSnapshots.previousName(), cephSnapshots.currentName());
        LOGGER.info("Exporting data from diff of snapshots.");
        return cephOperations.exportIncremental(diffs, cephSnapshots.currentVolumePath(), diskPath, disk);
    }

    /**
     * Reads the whole device in CEPH_BLOCK_SIZE_BYTES blocks. The reported size comes from the
     * destination, given the declared disk size and the PRIMARY byte count.
     */
    public List<BackupFile> exportFullWithTransferApi(StagingPath stagingPath, Disk vmDisk, String diskPath, EngineTransferApi transferApi,
            BackupDestination destination) {
        // The request reads the device block by block through an NIO reader; the reader is built
        // lazily by the supplier, not when the request is created.
        BackupArtifact artifact = vmDisk.cephRawArtifact();
        String artifactFilename = artifact.filename();
        Path diskSourcePath = Path.of(diskPath);
        TransferRequest request = TransferRequests.rawFile()
                .fullDiskByBlocks(vmDisk.uuid(), diskSourcePath, artifactFilename, CEPH_BLOCK_SIZE_BYTES,
                    () -> BlockAccessReaders.nio(diskSourcePath, CEPH_BLOCK_SIZE_BYTES));
        BackupFile backupFile = transferApi.prepare(BackupArtifactMapper.toBackupFile(artifact));
        TransferResult transferResult = transferApi.transferOrThrow("Disk", request, backupFile);
        // Takes the transferred byte count of the first PRIMARY destination result; it is null
        // when there is none or when the metric is null, because Optional.map turns a null result
        // into empty.
        Long primaryBytes = transferResult.destinationResults().stream()
                .filter(result -> result.role() == DestinationRole.PRIMARY)
                .findFirst()
                .map(result -> result.metrics().transferredBytes())
                .orElse(null);
        // The destination decides the reported size from the declared disk size and the possibly
        // null PRIMARY count.
        long backupFileSize = destination.reportedFullDiskSize(vmDisk.size(), primaryBytes);
        backupFile.setSize(backupFileSize);
        return List.of(backupFile);
    }

    public List<BackupFile> exportIncWithTransferApi(Disk resolvedDisk, String diskPath, EngineTransferApi transferApi, Task task,
            CinderSnapshots snapshots) {
        // Resolves the Ceph API with the task passed in, not with the task field this instance was
        // built with.
        OpenStackCephApi cephApi = cephOperations.fetchCephApi(task, resolvedDisk.volumeType());
        CephIncrementalSnapshots cephSnapshots = snapshotManager.getSnapshotDataForIncCephBackup(cephApi,
                resolvedDisk.uuid(), snapshots.previousUuid(), snapshots.currentUuid());
        LOGGER.info("Full snapshot name: {}", cephSnapshots.currentSnapshotPath());
        List<OpenstackCephDiff> diffs = cephApi.fetchSnapshotDiffs(cephSnapshots.pool(), cephSnapshots.volume(),
                cephSnapshots.previousName(), cephSnapshots.currentName());
        // Ceph diff extents become block ranges aligned to CEPH_BLOCK_SIZE_BYTES, so only changed
        // blocks are read from the device.
        List<BlockReadRange> mappedDiffs = CephDiffBlockReadRangeMapper.map(diffs, CEPH_BLOCK_SIZE_BYTES);

        // The raw artifact name is shared with the full transfer path, so full and incremental
        // uploads of a disk use the same raw artifact naming.
        BackupArtifact artifact = resolvedDisk.cephRawArtifact();
        String artifactFilename = artifact.filename();
        Path diskSourcePath = Path.of(diskPath);
        TransferRequest diskRequest = TransferRequests.rawFile()
                .incDiskByBlocks(resolvedDisk.uuid(), diskSourcePath, artifactFilename, CEPH_BLOCK_SIZE_BYTES, mappedDiffs,
                    () -> BlockAccessReaders.nio(diskSourcePath, CEPH_BLOCK_SIZE_BYTES));
        BackupFile diskBackupFile = transferApi.prepare(BackupArtifactMapper.toBackupFile(artifact));
        TransferResult diskTransferResult = transferApi.transferOrThrow("Disk", diskRequest, diskBackupFile);
        // Falls back to the declared disk size only when no PRIMARY byte count is available.
        long diskBackupFileSize = primaryTransferredBytesOrFixedSize(diskTransferResult, resolvedDisk::size);
        diskBackupFile.setSize(diskBackupFileSize);

        // The same diff list that chose the blocks is serialized, so the diff file describes
        // exactly the ranges sent in the disk file.
        String diffJson = getDiffContent(diffs);
        // The size is the UTF-8 byte length, not the character count; for example, an empty diff
        // list serializes to "[]", which is 2 bytes, and any non-ASCII characters count as several
        // bytes each.
        long diffJsonSize = diffJson.getBytes(StandardCharsets.UTF_8).length;
        BackupArtifact diffArtifact = resolvedDisk.cephDiffArtifact(diffJsonSize);
        TransferRequest diffRequest = TransferRequests.text()
                .utf8(TransferSourceFormat.DISK_IMAGE_INCREMENTAL_DIFF, diffArtifact.filename(), diffJson);
        BackupFile diffBackupFile = transferApi.prepare(BackupArtifactMapper.toBackupFile(diffArtifact));
        // The diff is sent after the disk data, and the returned list keeps that order: the disk
        // file first, then the diff file.
        TransferResult diffTransferResult = transferApi.transferOrThrow("Diff", diffRequest, diffBackupFile);
        diffBackupFile.setSize(primaryTransferredBytesOrFixedSize(diffTransferResult, () -> diffJsonSize));

        return List.of(diskBackupFile, diffBackupFile);
    }

    /**
     * Returns the transferred bytes of the first PRIMARY result; the supplier is called only when
     * that value is absent, because orElseGet is lazy.
     */
    private long primaryTransferredBytesOrFixedSize(TransferResult transferResult, Supplier<Long> size) {
        return transferResult.destinationResults().stream()
                .filter(result -> result.role() == DestinationRole.PRIMARY)
                .findFirst()
                .map(result -> result.metrics().transferredBytes())
                .orElseGet(size);
    }

    @Override
    public boolean isReadyForIncremental(Task task, Backup parentBackup) {
        // Without a storage provider on the task there is nothing to look up, so incremental
        // export is reported as not ready.
        if (task.getStorageProvider() == null) {
            LOGGER.warn("Storage Provider is not set");
            return false;
        }

        // The stored provider record holds the Ceph settings; the task only supplies its guid.
        OpenstackStorageProvider storageProvider = storageProviderRepository.get(task.getStorageProvider().getGuid());

        // Empty Ceph settings mean no snapshot diffs can be fetched, so the answer is again false.
        if (OpenStackCephOperations.isCephConfigEmpty(storageProvider.getCephSettings())) {
            LOGGER.warn("Ceph storage configuration is empty.");
            return false;
        }

        return true;
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        // Merging a full and an incremental file is left entirely to the Ceph operations helper.
        cephOperations.mergeFiles(bff, bfi, restoredFiles);
    }

    @Override
    public boolean isIncrementalExportSupported() {
        return true;
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        // A merge is skipped only for exactly one FULL backup; for example, [FULL] gives false and
        // [FULL, INCREMENTAL] gives true. An empty list gives true, and the size check
        // short-circuits before get(0).
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    @Override
    public boolean isBackupCopySupported() {
        return true;
    }

    @Override
    public StorageProviderType storageProviderType() {
        return StorageProviderType.CEPH_RBD;
    }

    @Override
    public UnderlyingStorageType underlyingStorageType() {
        return UnderlyingStorageType.CEPH;
    }

    @Override
    public long exportData(String diskPath, String outputPath, String changedBlocksString, long size, ProgressMonitor progressMonitor) throws IOException {
        // The short overload always asks for the output length to be adjusted after the copy.
        return exportData(diskPath, outputPath, changedBlocksString, size, progressMonitor, true);
    }

    @Override
    public long exportData(String diskPath, String outputPath, String changedBlocksString, long size, ProgressMonitor progressMonitor, boolean supportedAdjustFileLength) throws IOException {
        LOGGER.debug("Exporting disk data. Expected disk size: {}", size);
        // The toggle is read on every call, so switching it changes the copy loop used by the next
        // export without rebuilding this instance.
        return toggleClient.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION) ?
                newExportData(diskPath, outputPath, progressMonitor, supportedAdjustFileLength) :
                oldExportData(diskPath, outputPath, progressMonitor, supportedAdjustFileLength);
    }

    /**
     * Copies the device into outputPath in chunks of CEPH_BLOCK_SIZE_BYTES bytes until a read
     * returns no data. Parent directories of the output are created first.
     */
    private long newExportData(String diskPath, String outputPath, ProgressMonitor progressMonitor, boolean supportedAdjustFileLength) throws IOException {
        // The device is opened through the file operations helper, and parent directories of the
        // output are created before the writer opens the output path.
        Path devFile = fileOperations.createReadableFilePath(diskPath);
        fileOperations.makeParentDirsIfNecessaryByPath(Paths.get(outputPath));
        long totalSize = 0;
        try (OpenstackDataWriter writer = dataWriterFactory.create(outputPath, progressMonitor);
             SeekableByteChannel channel = Files.newByteChannel(devFile, StandardOpenOption.READ)) {
            // CEPH_BLOCK_SIZE_BYTES is used directly as the buffer length in bytes.
            ByteBuffer buffer = ByteBuffer.allocate(CEPH_BLOCK_SIZE_BYTES);
            while (true) {
                // A read can return fewer bytes than the buffer holds; only a result of 0 or -1
                // ends the loop, so short reads continue copying.
                int read = channel.read(buffer);
                // Flipping before the check sets the limit to the bytes just read, so remaining()
                // below equals read.
                buffer.flip();
                if (read <= 0) {
                    // The output length is set to the total read only once, after the last read,
                    // and only when the caller allows it.
                    if (supportedAdjustFileLength) writer.adjustFileLength(totalSize);
                    break;
                }
                // A new array sized to exactly the bytes read is handed to the writer on every
                // pass, so the buffer can be reused.
                byte[] restoredData = new byte[buffer.remaining()];
                buffer.get(restoredData);
                writer.write(restoredData, read);
                totalSize += read;
                // Clearing resets position and limit so that the next read fills the whole buffer
                // again.
                buffer.clear();
            }
        }
        return totalSize;
    }

    /**
     * Legacy copy loop with the same contract as the NIO one: it reads until a read returns 0 or
     * -1, adjusts the output length if allowed and returns the byte total.
     */
    private long oldExportData(String diskPath, String outputPath, ProgressMonitor progressMonitor, boolean supportedAdjustFileLength) throws IOException {
        File devFile = fileOperations.createReadableFile(diskPath);
        fileOperations.makeParentDirsIfNecessary(Paths.get(outputPath));
        long totalSize = 0;
        try (OpenstackDataWriter writer = dataWriterFactory.create(outputPath, progressMonitor);
             RandomAccessFile raf = new RandomAccessFile(devFile, READ_ONLY_MODE)) {
            byte[] buffer = new byte[CEPH_BLOCK_SIZE_BYTES];
            while (true) {
                int read = raf.read(buffer);
                if (read <= 0) {
                    if (supportedAdjustFileLength) writer.adjustFileLength(totalSize);
                    break;
                }
                // Trimming to the read count keeps stale bytes from an earlier, fuller read out of
                // the last partial block.
                byte[] restoredData = Arrays.copyOfRange(buffer, 0, read);
                writer.write(restoredData, read);
                totalSize += read;
            }
        }
        return totalSize;
    }

    @SneakyThrows
    private String getDiffContent(List<OpenstackCephDiff> diffs) {
        return new ObjectMapper().writeValueAsString(diffs);
    }

}
