/*
 * Rebuilds a VM's disks as Cinder volumes during an SSH-transfer restore. Disks excluded from
 * restore are filtered out first. Filesystem-backed disks are handled next: the root disk goes
 * through a Glance image and then a volume, and every other filesystem disk gets an empty volume.
 * Ceph-backed disks come last: Glance images are imported for all restored files, then each disk
 * gets a volume, possibly built from a matching image, and the backup file is pushed into it
 * through the Ceph API. The restore task supplies the shared context used throughout, including
 * the target hypervisor manager, the protected entity and the image reference. The progress
 * monitor is advanced by volume size for disks that were backed up.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.sshtransfer.importflow;

import eu.jaldato.vprotect.engine.util.byteunit.BinaryByteUnitCalculator;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.ceph.OpenStackCephApi;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.ceph.OpenStackCephOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.files.OpenstackProgressMonitor;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.DiskToRestore;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.DiskToRestoreFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.exception.OpenStackImageRestoreException;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.image.OpenstackImageImporter;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreContext;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.volume.importflow.CinderVolumeImporter;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.volume.importflow.NotExcludedDiskFilter;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.volume.lifecycle.EmptyCinderVolumeCreator;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.storage.block.Volume;

public class CinderSshTransferImporter implements CinderVolumeImporter {

    private static final Logger LOGGER = LogManager.getLogger();
    private final OpenstackConnectorProvider connector;
    private final OpenstackRestoreTaskOperations restoreTask;
    /**
     * Used for the root-disk image and the bulk Glance import. The separate importer passed into
     * importCinderVolumes is only forwarded to the empty-volume creator for Ceph disks.
     */
    private final OpenstackImageImporter imageImporter;
    private final OpenStackVolumeManager volumeManager;
    private final OpenStackCephOperations cephOperations;
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;
    private final OpenstackVirtualMachineRepository virtualMachineRepository;

    /**
     * The returned list holds the filesystem-backed devices first (root disk before the rest),
     * followed by the Ceph-backed devices. Any exception from either phase aborts the whole call.
     */
    @Override
    public List<OpenstackStorageDevice> importCinderVolumes(List<OpenstackRestoreFile> disksToRestore,
                                                            OpenstackProgressMonitor progressMonitor,
                                                            List<OpenstackRestoreFile> restoredFiles,
                                                            OpenstackImageImporter imageImporter) {
        List<OpenstackRestoreFile> notExcludedDisks = disksToRestore.stream()
                .filter(file -> NotExcludedDiskFilter.isNotExcludedFromRestore(restoreTask, file.diskReference()))
                .toList();
        List<DiskToRestore> diskToRestoreList = DiskToRestoreFactory.create(notExcludedDisks, virtualMachineDiskRepository);
        List<OpenstackStorageDevice> openstackStorageDevices = new ArrayList<>();
        openstackStorageDevices.addAll(importFilesystemDisks(diskToRestoreList, progressMonitor));
        // restoredFiles goes to the image import unfiltered, so Glance images are created from it
        // regardless of restore exclusions.
        openstackStorageDevices.addAll(importCinderDisksViaCeph(diskToRestoreList, progressMonitor, restoredFiles, imageImporter));
        return openstackStorageDevices;
    }

    private List<OpenstackStorageDevice> importFilesystemDisks(List<DiskToRestore> diskToRestoreList, OpenstackProgressMonitor pm) {
        List<OpenstackStorageDevice> openstackStorageDevices = new ArrayList<>();
        createRootDisk(diskToRestoreList, pm)
                .ifPresent(openstackStorageDevices::add);
        openstackStorageDevices.addAll(createRemainingFileSystemEmptyCinderVolumes(diskToRestoreList));
        return openstackStorageDevices;
    }

    private List<OpenstackStorageDevice> createRemainingFileSystemEmptyCinderVolumes(List<DiskToRestore> diskToRestoreList) {
        List<DiskToRestore> filesystemDisksExpectRootDisk = OpenstackSshCephDiskFinder.findFilesystemDisksExceptRootDisk(diskToRestoreList);

        return filesystemDisksExpectRootDisk.stream()
                .map(this::createEmptyCinderVolumeForFileSystem)
                .toList();
    }

    private OpenstackStorageDevice createEmptyCinderVolumeForFileSystem(DiskToRestore diskToRestore) {
        // The volume is created empty and no data is imported into it here, and progress is not
        // advanced for it.
        Volume emptyVolume = volumeManager.getVolumeCreator().createEmptyVolume(diskToRestore.getVirtualMachineDisk(), restoreTask);
        return new OpenstackStorageDevice(diskToRestore, emptyVolume, true);
    }

    private Optional<OpenstackStorageDevice> createRootDisk(List<DiskToRestore> disksToRestoreList, OpenstackProgressMonitor pm) {
        Optional<DiskToRestore> rootCinderDisk = OpenstackSshCephDiskFinder.findRootFilesystemDisk(disksToRestoreList);
        // With no root filesystem disk, no Glance image is imported and nothing is added for the
        // root.
        if (rootCinderDisk.isEmpty()) {
            return Optional.empty();
        }
        Optional<Image> image = imageImporter.importImageForCinderRootDisk(rootCinderDisk.get().getRestoredBackupFile());
        // A missing image stops the whole restore rather than leaving the root disk out.
        if (image.isEmpty()) {
            throw new OpenStackImageRestoreException("Root cinder disk cannot be uploaded as glance image " + rootCinderDisk.get().getVirtualMachineDisk().getDevicePath());
        }
        OpenstackStorageDevice storageDevice = createCinderVolumeFromImage(rootCinderDisk.get(), image.get());
        updateProgressMonitor(pm, storageDevice);
        return Optional.of(storageDevice);
    }

    private OpenstackStorageDevice createCinderVolumeFromImage(DiskToRestore rootCinderDisk, Image image) {
        Volume cinderVolumeFromGlance = volumeManager.getVolumeCreator().createCinderVolumeFromImage(rootCinderDisk.getVirtualMachineDisk(), restoreTask, image);
        return new OpenstackStorageDevice(rootCinderDisk, cinderVolumeFromGlance);
    }


    private List<OpenstackStorageDevice> importCinderDisksViaCeph(List<DiskToRestore> disksToRestoreList,
                                                                  OpenstackProgressMonitor progressMonitor,
                                                                  List<OpenstackRestoreFile> restoredFiles,
                                                                  OpenstackImageImporter imageImporter) {
        return importCephRbdVolumes(disksToRestoreList, progressMonitor, restoredFiles, imageImporter);
    }

    private List<Image> importGlanceImage(List<OpenstackRestoreFile> disksToRestore) {
        return imageImporter.importImage(disksToRestore, restoreTask.context().imageRefForRestore());
    }

    private List<OpenstackStorageDevice> importCephRbdVolumes(List<DiskToRestore> disksToRestoreList,
                                                              OpenstackProgressMonitor progressMonitor,
                                                              List<OpenstackRestoreFile> restoredFiles,
                                                              OpenstackImageImporter imageImporter) {
        // Images are imported once, before any volume is created, and this happens even when no
        // Ceph disks are found.
        List<Image> allImages = importGlanceImage(restoredFiles);

        return OpenstackSshCephDiskFinder.findCephCinderDisksForRestore(disksToRestoreList).stream()
                .map(diskToRestore -> importCephVolume(diskToRestore, progressMonitor, restoredFiles, imageImporter, allImages))
                .toList();

    }

    /**
     * Creates the volume and, for backed-up disks, imports the restored file into it. Any failure
     * detaches and removes the created volume before rethrowing. The volume is then re-read from
     * the connector so that the returned device and the progress count reflect its state after the
     * import.
     */
    private OpenstackStorageDevice importCephVolume(DiskToRestore diskToRestore, OpenstackProgressMonitor progressMonitor, List<OpenstackRestoreFile> restoredFiles, OpenstackImageImporter imageImporter, List<Image> images) {
        EmptyCinderVolumeCreator emptyVolumeCreator = volumeManager.getVolumeCreator();
        OpenstackVirtualMachineDisk vmDisk = diskToRestore.getVirtualMachineDisk();
        Volume volume;
        try {

            // Picks the target image. A disk with no volume source gets null. A cross-manager
            // restore takes the single imported image. Otherwise the image whose id equals the
            // disk's volume source is used. isCrossRestore runs only when the disk has a source.
            Image targetImage = null;
            if (hasSourceImage(diskToRestore) && isCrossRestore()) {
                targetImage = fetchTargetImageForCrossRestore(diskToRestore, images);
            } else if (hasSourceImage(diskToRestore)) {
                targetImage = fetchTargetImage(diskToRestore, images);
            }
            volume = emptyVolumeCreator.createEmptyVolume(vmDisk, restoreTask, targetImage, restoredFiles, imageImporter);

            // Disks excluded from backup keep the empty or image-based volume, with no Ceph
            // import.
            if (!vmDisk.isExcludedFromBackup()) {
                OpenStackCephApi cephApi = cephOperations.fetchCephApiForRestore(restoreTask, vmDisk);
                OpenstackRestoreContext context = restoreTask.context();
                cephApi.importVolume(volume, diskToRestore.getRestoredBackupFile().restorePath(), context.hypervisorManager().getGuid(), context.hypervisorManagerUrl());
            }

        } catch (Exception e) {
            LOGGER.error("Cannot create cinder volume", e);
            // Also runs when createEmptyVolume itself throws, so cleanup goes through the
            // creator's own state rather than the local volume variable.
            emptyVolumeCreator.detachAndRemove();
            throw e;
        }

        Volume importedVolume = connector.getVolume(volume.getId());
        LOGGER.info("Imported volume {}", importedVolume.getName());
        updateProgressMonitor(progressMonitor, vmDisk.isExcludedFromBackup(), importedVolume);
        return new OpenstackStorageDevice(vmDisk, importedVolume);
    }

    private boolean isCrossRestore() {
        // A restore counts as cross-manager when the target manager's guid differs from that of
        // the manager stored for the source VM. If the source VM is missing from the repository,
        // its guid is taken as null, so any non-null target guid makes this true.
        String targetHypervisorManagerGuid = restoreTask.context().hypervisorManager().getGuid();
        String sourceVirtualMachineGuid = restoreTask.context().protectedEntity().getGuid();
        OpenstackVirtualMachine sourceVirtualMachine = virtualMachineRepository.get(sourceVirtualMachineGuid);
        String sourceHypervisorManagerGuid = sourceVirtualMachine == null ? null : sourceVirtualMachine.getHypervisorManager().getGuid();
        boolean isSourceHvmSame = Objects.equals(sourceHypervisorManagerGuid, targetHypervisorManagerGuid);
        if (!isSourceHvmSame) {
            LOGGER.info("Cross hypervisor manager restore detected for VM: {}", sourceVirtualMachineGuid);
        }
        return !isSourceHvmSame;
    }

    /**
     * Matches by exact id against the disk's volume source and throws when no imported image has
     * that id.
     */
    private static Image fetchTargetImage(DiskToRestore diskToRestore, List<Image> image) {
        return image.stream()
                .filter(img -> img.getId().equals(diskToRestore.getVirtualMachineDisk().getVolumeSource()))
                .findFirst()
                .orElseThrow(() -> new OpenStackImageRestoreException("Cannot find image with id: " + diskToRestore.getVirtualMachineDisk().getVolumeSource()));
    }

    /**
     * More than one image is rejected because nothing ties a particular image to the disk. An
     * empty list makes get(0) throw IndexOutOfBoundsException.
     */
    private static Image fetchTargetImageForCrossRestore(DiskToRestore diskToRestore, List<Image> image) {
        if (image.size() > 1) {
            throw new OpenStackImageRestoreException("Multiple images found, cannot determine which one to use for disk: "
                    + diskToRestore.getVirtualMachineDisk().getDevicePath() + " images: " + image.stream().map(Image::getId).toList());
        } else {
            return image.get(0);
        }
    }


    private static boolean hasSourceImage(DiskToRestore diskToRestore) {
        return diskToRestore.getVirtualMachineDisk().getVolumeSource() != null;
    }

    private void updateProgressMonitor(OpenstackProgressMonitor pm, OpenstackStorageDevice storageDevice) {
        updateProgressMonitor(pm, storageDevice.getDisk().isExcludedFromBackup(), storageDevice.getVolume());
    }

    /**
     * The volume size is read as gibibytes and converted to bytes; for example, 10 becomes
     * 10,737,418,240. Disks excluded from backup add nothing, since no data was transferred for
     * them.
     */
    private void updateProgressMonitor(OpenstackProgressMonitor progressMonitor, boolean excludedFromBackup, Volume importedVolume) {
        if (!excludedFromBackup) {
            progressMonitor.updateByteCount(BinaryByteUnitCalculator.GIBIBYTE.toBytes(importedVolume.getSize()));
        }
    }

    public CinderSshTransferImporter(OpenstackConnectorProvider connector,
                                     OpenstackRestoreTaskOperations restoreTask,
                                     OpenstackImageImporter imageImporter,
                                     OpenStackVolumeManager volumeManager,
                                     OpenStackCephOperations cephOperations,
                                     OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
                                     OpenstackVirtualMachineRepository virtualMachineRepository) {
        this.connector = connector;
        this.restoreTask = restoreTask;
        this.imageImporter = imageImporter;
        this.volumeManager = volumeManager;
        this.cephOperations = cephOperations;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
        this.virtualMachineRepository = virtualMachineRepository;
    }
}
