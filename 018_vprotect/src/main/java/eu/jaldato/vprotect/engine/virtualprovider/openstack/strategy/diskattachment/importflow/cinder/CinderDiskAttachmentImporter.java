/*
 * Restores backed-up disks into Cinder volumes by using a proxy VM. For each backed-up disk,
 * importCinderVolumes gets a volume attached to the proxy VM. That volume is either created from a
 * freshly imported Glance image or created empty. The disk's bootable flag is set, the backup data
 * is copied in, and the volume is detached and re-fetched. Per-disk metadata from the backup's
 * JSON files is then applied, or a UEFI firmware flag is set when that metadata is not being
 * restored. When the auth-domain autoscan toggle is on and autoScanAuthDomains is false, the
 * client is scoped to the proxy VM's project during the import, and the volumes are later
 * transferred to the restore project if it differs.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.diskattachment.importflow.cinder;

import eu.jaldato.vprotect.engine.api.enums.BackupFileFormat;
import eu.jaldato.vprotect.engine.api.enums.BackupFileType;
import eu.jaldato.vprotect.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.vprotect.engine.shared.registry.io.ThreadOps;
import eu.jaldato.vprotect.engine.util.ExceptionUtil;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactoryUseCase;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.OpenstackDiskOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackNodeRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackProjectRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.task.observer.TaskObserver;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.metadata.VolumeMetadataFetcher;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackAttachedDisk;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.timeout.TimeoutPolicy;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.image.OpenstackImageImporter;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.metadata.policy.AdditionalMetadataPolicy;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.model.OpenstackCinderRestoreFiles;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreContext;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.volume.deploy.CopyDataIfRequired;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.volume.lifecycle.EmptyCinderVolumeCreator;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.volume.transfer.VolumeTransferrer;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.diskattachment.OpenStackProxyVmProvider;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.diskattachment.importflow.cinder.metadata.VolumePostImportProcessor;
import eu.jaldato.vprotect.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeoutException;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.storage.block.Volume;

public class CinderDiskAttachmentImporter {
    private static final Logger log = LogManager.getLogger(CinderDiskAttachmentImporter.class);

    private static final Logger LOGGER = LogManager.getLogger();


    private final OpenStackProxyVmProvider proxyVmProvider;
    private final eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory apiFactory;
    private final OpenstackDiskOperations diskOperations;
    private final OpenstackRestoreTaskOperations restoreTask;
    private final OpenStackVolumeManager volumeManager;
    private final OpenstackImageImporter imageImporter;
    private final ToggleClient toggleClient;
    private final CopyDataIfRequired dataTransfer;
    private final OpenstackVirtualMachineRepository virtualMachineRepository;
    private final OpenstackProjectRepository projectRepository;
    private final OpenstackNodeRepository nodeRepository;
    private final OpenstackClientFactory clientRegistry;
    private final VolumeMetadataFetcher volumeMetadataFetcher;
    private final TimeoutPolicy timeoutPolicy;
    /**
     * Only when this is false, and the auth-domain autoscan toggle is enabled, do importDisk scope
     * the client to the proxy VM's project and importCinderVolumes transfer the volumes
     * afterwards.
     */
    private final boolean autoScanAuthDomains;
    private final ThreadOps threadOps;

    public CinderDiskAttachmentImporter(OpenStackApiFactory apiFactory,
                                        OpenstackDiskOperations diskOperations,
                                        OpenstackRestoreTaskOperations restoreTask,
                                        OpenstackImageImporter imageImporter,
                                        OpenStackVolumeManager volumeManager,
                                        ToggleClient toggleClient,
                                        OpenstackClientFactory clientRegistry,
                                        OpenStackProxyVmProvider proxyVmProvider,
                                        CopyDataIfRequired dataTransfer,
                                        OpenstackVirtualMachineRepository virtualMachineRepository,
                                        OpenstackProjectRepository projectRepository,
                                        OpenstackNodeRepository nodeRepository,
                                        ThreadOps threadOps,
                                        VolumeMetadataFetcher volumeMetadataFetcher,
                                        TimeoutPolicy timeoutPolicy,
                                        boolean autoScanAuthDomains) {
        this.apiFactory = apiFactory;
        this.diskOperations = diskOperations;
        this.restoreTask = restoreTask;
        this.imageImporter = imageImporter;
        this.volumeManager = volumeManager;
        this.volumeMetadataFetcher = volumeMetadataFetcher;
        this.toggleClient = toggleClient;
        this.timeoutPolicy = timeoutPolicy;
        this.proxyVmProvider = proxyVmProvider;
        this.dataTransfer = dataTransfer;
        this.virtualMachineRepository = virtualMachineRepository;
        this.projectRepository = projectRepository;
        this.nodeRepository = nodeRepository;
        this.threadOps = threadOps;

        this.clientRegistry = clientRegistry;
        this.autoScanAuthDomains = autoScanAuthDomains;
    }

    /**
     * The order of steps matters. The image is imported first because attachDisk needs it to
     * choose between an image-based and an empty volume. Metadata is read before the import and
     * applied to each volume as it comes back. The UEFI flag needs the restored volumes to exist.
     * The project transfer runs last, so every update has already happened in the proxy VM's
     * project. An empty disk list yields no image and an empty result, unless the backup is UEFI
     * with disk metadata off, in which case processFirware throws.
     */
    public List<OpenstackStorageDevice> importCinderVolumes(OpenstackCinderRestoreFiles restoreFiles) {
        Optional<Image> image = importImageForVolume(restoreFiles.disks(), restoreFiles.files());
        String proxyVmUuid = nodeRepository.getSelfInfo().getProxyVmUuid();
        OpenstackRestoreContext context = restoreTask.context();
        AdditionalMetadataPolicy metadataPolicy = AdditionalMetadataPolicy.resolve(context.metadataSettings(), toggleClient);

        boolean restoreDiskMetadata = metadataPolicy.diskMetadata();

        // With disk metadata disabled the map is empty, so updateMetadata only records
        // originalVolumeUuid on each volume.
        Map<String, VolumeMetadata> metadataMap = restoreDiskMetadata
                ? loadVolumeMetadataMap(restoreFiles.files())
                : Map.of();

        List<OpenstackStorageDevice> restoredVolumes = importDataToAttachedVolumes(restoreFiles.disks(), image.orElse(null), metadataMap, proxyVmUuid);

        applyUefiFromBackupIfMetadataDisabled(restoreDiskMetadata, restoreFiles.allFiles(), restoredVolumes);

        // This is the same condition importDisk uses for scoping, so the transfer happens only
        // when the import ran in the proxy VM's project.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_AUTH_DOMAIN_AUTOSCAN) && !autoScanAuthDomains) {
            OpenstackVirtualMachine proxyVMData = virtualMachineRepository.getByUuidAndHvmGuid(proxyVmUuid, restoreTask.context().hypervisorManager().getGuid());
            OpenstackProject restoreProject = projectRepository.get(restoreTask.context().restoreProject().getGuid());
            if (!isInTheSameProject(proxyVMData, restoreProject)) {
                transferVolumesToRestoreProject(proxyVMData, restoreProject, restoredVolumes);
            }
        }
        return restoredVolumes;
    }

    /**
     * Projects are compared by GUID only.
     */
    private static boolean isInTheSameProject(OpenstackVirtualMachine proxyVMData, OpenstackProject restoreProject) {
        return proxyVMData.getProject().getGuid().equals(restoreProject.getGuid());
    }

    /**
     * Only the IDs of restored devices that carry a Volume are handed to the transferrer, moving
     * them from the proxy VM's project scope to the restore project's scope.
     */
    private void transferVolumesToRestoreProject(OpenstackVirtualMachine proxyVMData, OpenstackProject restoreProject, List<OpenstackStorageDevice> restoredVolumes) {
        VolumeTransferrer volumeTransferrer = new VolumeTransferrer(clientRegistry, timeoutPolicy, threadOps);
        volumeTransferrer.transfer(OpenStackSdkClientFactoryUseCase.ClientScope.scopeFrom(proxyVMData),
                OpenStackSdkClientFactoryUseCase.ClientScope.scopeFrom(restoreProject),
                restoredVolumes.stream().map(OpenstackStorageDevice::getVolume).filter(Objects::nonNull).map(Volume::getId).toList());
    }

    /**
     * Picks the first bootable volume in restore order. If several are bootable, only that first
     * one gets the UEFI flag.
     */
    private static Optional<OpenstackStorageDevice> getBootableVolume(List<OpenstackStorageDevice> restoredVolumes) {
        return restoredVolumes.stream().filter(volume -> volume.getVolume().bootable()).findFirst();
    }

    /**
     * Only the first disk that is bootable and has a volume source triggers an image import. If
     * that import yields nothing, attachDisk falls back to empty volumes for every disk.
     */
    private Optional<Image> importImageForVolume(List<OpenstackCinderRestoreFiles.Disk> disksToRestore, List<OpenstackRestoreFile> metadata) {
        return disksToRestore.stream()
                .map(OpenstackCinderRestoreFiles.Disk::virtualMachineDisk)
                .filter(this::isDiskFromImage)
                .findFirst()
                .flatMap(disk -> imageImporter.importImage(disk.getVolumeSource(), restoreTask.context().imageRefForRestore(), metadata));
    }

    /**
     * Imports the disks first and then applies metadata to each resulting device, in the same
     * order as the input.
     */
    private List<OpenstackStorageDevice> importDataToAttachedVolumes(List<OpenstackCinderRestoreFiles.Disk> disksToRestore, Image image, Map<String, VolumeMetadata> metadataMap, String proxyVmUuid) {
        return importDataToAttachedVolumes(disksToRestore, image, proxyVmUuid)
                .stream().map(device -> updateMetadata(device, metadataMap))
                .toList();
    }
    /**
     * Runs only when disk metadata restore is off and UefiDetector reports the backup files as
     * UEFI. The bootable volume then gets hw_firmware_type=uefi directly.
     */
    private void applyUefiFromBackupIfMetadataDisabled(boolean restoreDiskMetadata,
                                                       List<OpenstackRestoreFile> restoredFiles, List<OpenstackStorageDevice> restoredVolumes) {
        if (restoreDiskMetadata) return;
        if (!UefiDetector.of(volumeMetadataFetcher).isUefi(restoredFiles)) return;
        processFirware(getBootableVolume(restoredVolumes));
    }

    /**
     * Throws OpenStackException when no restored volume is bootable, so a UEFI backup without a
     * bootable disk fails the import at this point.
     */
    private void processFirware(Optional<OpenstackStorageDevice> bootableVolume) {
        String bootableVolumeId = bootableVolume
                .orElseThrow(() -> new OpenStackException("Cannot find bootable volume, to set uo UEFI property"))
                .getVolume().getId();
        log.debug("Setting up UEFI property to volume: {}", bootableVolumeId);
        clientRegistry.connector().volume().updateMetadata(bootableVolumeId, Map.of("hw_firmware_type", "uefi"));
    }

    private boolean isDiskFromImage(OpenstackVirtualMachineDisk disk) {
        return StringUtils.isNotEmpty(disk.getVolumeSource()) && disk.isBootable();
    }

    /**
     * Skips metadata JSON entries, FILE-backed entries and CBT or SQLite entries, so only disk
     * images reach importDisk. The observer check in peek runs after each disk is imported. If it
     * throws, toList stops and the remaining disks are not imported.
     */
    private List<OpenstackStorageDevice> importDataToAttachedVolumes(List<OpenstackCinderRestoreFiles.Disk> restoredFiles, Image image, String proxyVmuuid) {
        return restoredFiles.stream()
                .filter(Predicate.not(this::isMetadataBackupFile))
                .filter(Predicate.not(this::isGlanceImageBackupFile))
                .filter(Predicate.not(this::isCbtBackupFile))
                .map(disk -> importDisk(disk.file(), disk.virtualMachineDisk(), image, proxyVmuuid))
                .peek(it -> ExceptionUtil.wrap(TaskObserver::check, restoreTask.observer()))
                .toList();
    }

    /**
     * The finally block detaches the volume even when setting the bootable flag or copying the
     * data fails, and the failure still propagates. If attachDisk itself throws, attachedDisk is
     * still null and nothing is detached. After detaching, the method waits for the volume to
     * become available and fetches it again, so the returned device reflects its post-detach
     * state.
     */
    private OpenstackStorageDevice importDisk(OpenstackRestoreFile file, OpenstackVirtualMachineDisk disk, Image image, String proxyVmUuid) {
        OpenstackAttachedDisk attachedDisk = null;
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_AUTH_DOMAIN_AUTOSCAN) && !autoScanAuthDomains) {
            OpenstackVirtualMachine proxyVMData = virtualMachineRepository.getByUuidAndHvmGuid(proxyVmUuid, restoreTask.context().hypervisorManager().getGuid());
            log.debug("Scoping client to the project: {} with proxy VM", proxyVMData.getProjectName());
            clientRegistry.scopeClientFrom(OpenStackSdkClientFactoryUseCase.ClientScope.scopeFrom(proxyVMData));
        }
        try {
            attachedDisk = attachDisk(proxyVmUuid, disk, image);
            updateBootableStatus(disk, attachedDisk);
            importDataToDisk(file, disk, attachedDisk);
        } finally {
            if (attachedDisk != null) {
                detachVolume(proxyVmProvider, attachedDisk.uuid(), proxyVmUuid);
            }
        }
        volumeManager.waitUntilVolumeIsAvailable(attachedDisk.uuid());
        return new OpenstackStorageDevice(disk, apiFactory.createVolumeApi().fetch(attachedDisk.uuid()));
    }

    @SneakyThrows
    private OpenstackAttachedDisk attachDisk(String proxyVmUuid, OpenstackVirtualMachineDisk disk, Image image) {
        // A volume is built from the image only if the image is ACTIVE and this disk has a volume
        // source. For example, a data disk without a volume source gets an empty volume in
        // restoreStorageId even when an image was imported.
        if (image != null && image.getStatus() == Image.ImageStatus.ACTIVE && StringUtils.isNotEmpty(disk.getVolumeSource())) {
            return attachDiskCreatedFromImage(proxyVmUuid, disk, image);
        } else {
            return diskOperations.attachEmptyDisk(proxyVmProvider, proxyVmUuid, disk, restoreTask.context().restoreStorageId());
        }
    }

    /**
     * Any failure while creating or attaching the volume calls detachAndRemove on the same creator
     * before the exception is logged and rethrown. The attach passes null as the last argument.
     */
    private OpenstackAttachedDisk attachDiskCreatedFromImage(String proxyVmUuid, OpenstackVirtualMachineDisk disk, Image image) throws IOException, InterruptedException, TimeoutException {
        EmptyCinderVolumeCreator volumeCreator = volumeManager.getVolumeCreator();
        try {
            Volume volume = volumeCreator.createEmptyVolume(disk, restoreTask, image);
            return diskOperations.attachDisk(proxyVmProvider, proxyVmUuid, volume.getId(), null);
        } catch (Exception e) {
            volumeCreator.detachAndRemove();
            LOGGER.error("Cannot create cinder volume", e);
            throw e;
        }
    }

    /**
     * Matches both full and incremental disk-metadata JSON formats. These are read by
     * loadVolumeMetadataMap, not written to volumes.
     */
    private boolean isMetadataBackupFile(OpenstackCinderRestoreFiles.Disk disk) {
        return BackupFileFormat.DISK_META_JSON.equals(disk.file().format()) ||
                BackupFileFormat.DISK_META_JSON_INC.equals(disk.file().format());
    }

    /**
     * Entries whose underlying storage is FILE are treated as Glance image backups and are not
     * restored into Cinder volumes.
     */
    private boolean isGlanceImageBackupFile(OpenstackCinderRestoreFiles.Disk disk) {
        return UnderlyingStorageType.FILE.equals(disk.underlyingStorageType());
    }

    private boolean isCbtBackupFile(OpenstackCinderRestoreFiles.Disk disk) {
        // Matches on the type of the file's format rather than on the format itself, so every
        // format of type CBT or SQLITE_DATABASE is excluded.
        return List.of(BackupFileType.SQLITE_DATABASE, BackupFileType.CBT).contains(disk.file().format().getType());
    }

    /**
     * A fault in the response is only logged. The import continues with whatever bootable state
     * the volume already has.
     */
    private void updateBootableStatus(OpenstackVirtualMachineDisk disk, OpenstackAttachedDisk attachedDisk) {
        ActionResponse response = proxyVmProvider.getConnector().volume()
                .updateBootableStatus(attachedDisk.uuid(), disk.isBootable());
        if (response.getFault() != null) {
            LOGGER.error("Couldn't update volume bootable status - {}", response.getFault());
        }
    }

    /**
     * Builds a disk descriptor from the volume ID alone, with index 0 and an empty partition, for
     * the proxy VM's detachDisk call.
     */
    private void detachVolume(OpenStackProxyVmProvider proxyVmProvider, String volumeId, String proxyVmUuid) {
        proxyVmProvider.detachDisk(proxyVmUuid, new OpenstackAttachedDisk(0, volumeId, ""));
    }

    @SneakyThrows
    private void importDataToDisk(OpenstackRestoreFile file, OpenstackVirtualMachineDisk disk, OpenstackAttachedDisk attachedDisk) {
        // Copies the backup at restorePath, in its recorded format, onto the partition that the
        // attach step exposed on the proxy VM, to the extent copyDataIfRequired decides a copy is
        // needed.
        dataTransfer.copyDataIfRequired(disk.toString(), file.restorePath(), file.format(), attachedDisk.partition());
    }

    /**
     * Every device gets originalVolumeUuid set to the backed-up disk's UUID in the fetched
     * volume's metadata map. Further processing happens only when a metadata entry exists for the
     * disk's GUID.
     */
    private OpenstackStorageDevice updateMetadata(OpenstackStorageDevice device, Map<String, VolumeMetadata> metadataMap) {
        device.getVolume().getMetaData().put("originalVolumeUuid", device.getDisk().getUuid());
        VolumeMetadata metadata = metadataMap.get(device.getDisk().getGuid());
        if (metadata == null) {
            return device;
        }
        VolumePostImportProcessor.of(clientRegistry.connector()).process(device.getVolume(), metadata);
        return device;
    }

    /**
     * Builds a map keyed by disk GUID. Files without a disk reference or GUID are skipped, as are
     * files for which the fetcher returns null. Collectors.toMap throws IllegalStateException on a
     * repeated GUID. For example, a full and an incremental metadata file that both resolve to the
     * same disk GUID make this throw.
     */
    private Map<String, VolumeMetadata> loadVolumeMetadataMap(List<OpenstackRestoreFile> restoredFiles) {
        return restoredFiles.stream()
                .filter(this::isMetadataFile)
                .filter(rbf -> rbf.diskReference() != null && rbf.diskReference().getGuid() != null)
                .map(rbf -> {
                    VolumeMetadata metadata = volumeMetadataFetcher.fetch(rbf.restorePath());
                    return metadata != null ? Map.entry(rbf.diskReference().getGuid(), metadata) : null;
                })
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    /**
     * Applies the same format check as isMetadataBackupFile, but to a bare restore file rather
     * than a disk entry.
     */
    private boolean isMetadataFile(OpenstackRestoreFile rbf) {
        return BackupFileFormat.DISK_META_JSON.equals(rbf.format()) ||
                BackupFileFormat.DISK_META_JSON_INC.equals(rbf.format());
    }
}
