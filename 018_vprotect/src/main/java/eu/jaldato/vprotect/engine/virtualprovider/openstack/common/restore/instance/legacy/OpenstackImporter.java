/*
 * Restores one OpenStack instance from backup files through an older path. The constructor first
 * scopes the OpenStack client to the restore project, then builds the shared helpers: connector,
 * progress monitor, image importer, volume manager, device-path restorer and boot facade.
 * importServer reads the instance metadata and picks or imports a boot image or Nova disk. It then
 * builds a ServerCreate from flavor, key-pair, network and block-device commands, boots it with
 * floating IPs and runs optional post-boot steps. importServerForRestore adds Cinder volume import
 * after boot and records the booted VM in one ImportResult kept by the importer.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instance.legacy;

import eu.jaldato.vprotect.engine.api.enums.BackupFileFormat;
import eu.jaldato.vprotect.engine.api.enums.BackupType;
import eu.jaldato.vprotect.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.files.OpenstackFileOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.files.OpenstackProgressMonitor;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackAccessKeyRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackProjectRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackRestoreJobRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackSystemNotificationRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackVmFlavorRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorCluster;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVmFlavor;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.metadata.InstanceMetadataReader;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.metadata.LocalFileFetcher;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.floatingip.FloatingIpRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.floatingip.FloatingIps;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.network.SubnetRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.OpenstackRestoreFiles;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.blockdevicemapping.LegacyStorageDeviceMapper;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.blockdevicemapping.core.BlockDeviceMappingFacade;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.BlockDeviceDto;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.OpenstackBlockDeviceCommand;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.StorageDevice;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.image.OpenstackImageImporter;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instance.modularized.instanceboot.core.BootServerFacade;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instance.modularized.instanceboot.infrastructure.BootServer;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core.InstanceBuilder;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.network.MetadataNetwork;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.network.NetworkForRestore;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.securitygroup.policy.SecurityGroupRestorePolicy;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.NameGuidAndExternalId;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.flavor.OpenstackFlavorRestoreCommand;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.instancebuilder.OpenstackServerBuilderCommands;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.keypair.OpenstackKeyPairRestoreCommand;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.network.OpenstackNetworkRestoreCommand;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.metadata.apply.InstancePostImportProcessor;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.metadata.apply.PortMetadataAttacher;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.metadata.apply.VolumeDevicePathRestorer;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.metadata.policy.AdditionalMetadataPolicy;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.metadata.read.DetailedInstanceMetadata;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.metadata.read.VolumesDeleteOnTerminationMetadata;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreBootContext;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreContext;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoredNetwork;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.post.securitygroup.SecurityGroupAttacher;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.post.sync.ImportResult;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.post.sync.RestoredVirtualMachine;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.volume.deploy.ImportedVolume;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;
import eu.jaldato.vprotect.featuretoggle.client.usecase.ToggleClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import lombok.Getter;
import lombok.NonNull;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.compute.ServerCreate;
import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.network.Network;
import org.openstack4j.openstack.networking.domain.NeutronSubnet;

/**
 * Every helper is built once in the constructor and reused by each import call; importResult
 * belongs to the instance, so successive importServerForRestore calls add to the same result.
 */
@Deprecated
@Getter
public class OpenstackImporter {

    private static final Logger log = LogManager.getLogger(OpenstackImporter.class);
    /**
     * LogManager.getLogger() with no argument names the logger after the calling class, so this
     * logger and the one above share a name.
     */
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * First-disk device names on the virtio, SCSI and IDE buses; a Cinder volume restored onto one
     * of these already gives the instance a boot disk, so no Nova volume or image boot disk is
     * created.
     */
    private static final Set<String> ROOT_DEVICE_PATHS = Set.of("/dev/vda", "/dev/sda", "/dev/hda");

    /**
     * Subset of restoredFiles chosen by DiskToRestoreFetcher; its sizes set the progress total and
     * it is searched for the Nova disk.
     */
    private final OpenstackRestoreFiles disksToRestore;
    private final OpenStackApiFactory apiFactory;
    private final OpenstackRestoreContext restoreContext;
    private final OpenstackRestoreTaskOperations restoreTask;
    private final List<OpenstackRestoredNetwork> restoredNetworks;
    private final OpenstackProgressMonitor progressMonitor;
    private final BackupType backupType;
    /**
     * All restored files, including disk metadata JSON files, which fetchDiskMetadata filters out
     * for block-device mapping.
     */
    private final OpenstackRestoreFiles restoredFiles;
    private final OpenstackImageImporter imageImporter;
    private final BootServer bootImporter;
    private final OpenStackVolumeManager volumeManager;
    private final List<OpenstackStorageDevice> openstackStorageDevices;
    private final LegacyStorageDeviceMapper legacyStorageDeviceMapper;
    private final VolumeDevicePathRestorer volumeDevicePathRestorer;
    private final OpenstackHypervisorManagerConfig hypervisorManager;
    @NonNull
    private final OpenstackConnectorProvider openstackConnector;
    private final OpenstackClientFactory clientRegistry;
    private final ToggleClient toggleClient;

    private final OpenstackFileOperations fileOperations;

    private final OpenstackVirtualMachineRepository virtualMachineRepository;
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;
    private final OpenstackProjectRepository projectRepository;
    private final OpenstackVmFlavorRepository vmFlavorRepository;
    private final OpenstackAccessKeyRepository accessKeyRepository;
    private final OpenstackSystemNotificationRepository systemNotificationRepository;

    /**
     * Filled by prepareImportResult; returned as the same object every time, never replaced.
     */
    private final ImportResult importResult = new ImportResult();

    public OpenstackImporter(OpenstackImportDetails importDetails,
                             OpenstackClientFactory clientRegistry,
                             ToggleClient toggleClient,
                             OpenstackFileOperations fileOperations,
                             OpenstackVirtualMachineRepository virtualMachineRepository,
                             OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
                             OpenstackProjectRepository projectRepository,
                             OpenstackVmFlavorRepository vmFlavorRepository,
                             OpenstackAccessKeyRepository accessKeyRepository,
                             OpenstackRestoreJobRepository restoreJobRepository,
                             OpenstackSystemNotificationRepository systemNotificationRepository,
                             List<OpenstackRestoredNetwork> restoredNetworks) {
        this.clientRegistry = clientRegistry;
        this.restoredNetworks = restoredNetworks;
        this.apiFactory = importDetails.getApiFactory();
        this.restoreContext = importDetails.getRestoreContext();
        this.restoreTask = importDetails.getRestoreTask();
        this.backupType = importDetails.getBackupType();
        this.restoredFiles = importDetails.getRestoredFiles();
        this.openstackStorageDevices = importDetails.getOpenstackStorageDevices();
        this.hypervisorManager = importDetails.getHvManager();
        this.fileOperations = fileOperations;
        this.virtualMachineRepository = virtualMachineRepository;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
        this.projectRepository = projectRepository;
        this.vmFlavorRepository = vmFlavorRepository;
        this.accessKeyRepository = accessKeyRepository;
        this.systemNotificationRepository = systemNotificationRepository;
        this.toggleClient = toggleClient;

        // The restore cluster is resolved and the client scoped to the restore project before the connector is fetched.
        restoreTask.resolveRestoreCluster();
        switchClientToGivenProject(importDetails);
        this.openstackConnector = clientRegistry.connector();
        // Must follow the client scoping above, since the connector and everything built from it
        // act in the restore project.
        this.disksToRestore = DiskToRestoreFetcher.fetch(restoredFiles);
        // Progress total is the sum of the disk file sizes, e.g. disks of 10 and 5 units give a
        // total of 15.
        this.progressMonitor = createProgressMonitor(this.disksToRestore.list());
        // The image importer reports into the same progress monitor, so image uploads advance the
        // total set above.
        this.imageImporter = new OpenstackImageImporter(apiFactory, progressMonitor, virtualMachineDiskRepository);
        this.volumeManager = apiFactory.createVolumeManager();
        // One fetcher is shared by the legacy device mapper and the device-path restorer, so both
        // read disk metadata the same way.
        LocalFileFetcher metadataFetcher = new LocalFileFetcher(toggleClient, fileOperations);
        this.legacyStorageDeviceMapper = new LegacyStorageDeviceMapper(metadataFetcher);
        this.volumeDevicePathRestorer = new VolumeDevicePathRestorer(metadataFetcher);
        OpenstackRestoreBootContext bootContext = restoreContext.bootContext();
        // The boot facade gets the already scoped connector and the same restoredNetworks list
        // this class keeps, so both see the same networks.
        this.bootImporter = new BootServerFacade(openstackConnector, bootContext, restoredNetworks, toggleClient, restoreJobRepository, systemNotificationRepository);
    }

    /**
     * Runs the whole boot sequence: metadata, device paths, boot disk choice, server build, boot,
     * post steps. The returned device list holds the Cinder volumes plus, when one was imported,
     * the Nova or image device.
     */
    public ImportInstanceDetails importServer(List<OpenstackStorageDevice> importedCinderVolumes) {
        try {
            InstanceMetadataReader metadataReader = new InstanceMetadataReader(toggleClient, fileOperations);
            DetailedInstanceMetadata instanceMetadata = metadataReader.read(restoredFiles.list(), backupType);
            // Runs before importImageInstance, which decides on a boot disk by reading the restore
            // device paths of these same volumes.
            volumeDevicePathRestorer.restore(importedCinderVolumes, restoredFiles, instanceMetadata.getInstance().getId());
            // A name chosen for the restore wins; a null one falls back to the name stored in the
            // backup metadata.
            String instanceName = Optional.ofNullable(restoreContext.restoredPeName())
                    .orElse(instanceMetadata.getInstance().getName());
            SecurityGroupRestorePolicy securityGroupRestorePolicy = SecurityGroupRestorePolicy.create(restoreContext.taskType(), toggleClient);
            LOGGER.debug("Using old image instance import strategy");
            Optional<OpenstackStorageDevice> novaVolumeOrImageInstance = importImageInstance(instanceMetadata.getInstance().getImageId(), importedCinderVolumes);
            // A copy of the Cinder list with the Nova or image device appended, or the plain copy
            // when none was imported.
            List<OpenstackStorageDevice> importedStorageDevices = createList(novaVolumeOrImageInstance.orElse(null), importedCinderVolumes);
            OpenstackProject project = projectRepository.get(restoreContext.restoreProject().getGuid());
            NameGuidAndExternalId restoreProject = new NameGuidAndExternalId(project.getName(), project.getGuid(), project.getUuid());
            AdditionalMetadataPolicy metadataPolicy = AdditionalMetadataPolicy.resolve(restoreContext.metadataSettings(), toggleClient);
            // The same file list is used for the imported volumes and, through fetchDiskMetadata,
            // for the block-device metadata.
            ServerCreate createdServer = buildServer(restoredFiles.list(), importedStorageDevices, instanceName, novaVolumeOrImageInstance.orElse(null), instanceMetadata, restoreProject, securityGroupRestorePolicy, metadataPolicy);
            ServerResponse server = bootImporter.bootServer(getFloatingIPS(instanceMetadata), createdServer);

            // Runs only after the server exists, because each step needs the booted server's ids
            // and ports.
            postUpdate(server, securityGroupRestorePolicy, instanceMetadata, metadataPolicy);

            return new ImportInstanceDetails(server, importedStorageDevices);
        } catch (IOException e) {
            // Only an IOException triggers cleanup; the Cinder volumes already imported are
            // deleted before the error is rethrown unchecked, while other exceptions pass through
            // with the volumes left in place.
            removeVolumes(importedCinderVolumes);
            // The error is logged only when the IOException has a cause, using the cause's message
            // as the log text.
            Optional.ofNullable(e.getCause())
                    .map(Throwable::getMessage)
                    .ifPresent(msg -> LOGGER.error(msg, e));
            throw new RuntimeException(e);
        }
    }

    /**
     * Null or empty metadata gives an empty FloatingIps, so the boot call always receives a
     * non-null value.
     */
    private FloatingIps getFloatingIPS(DetailedInstanceMetadata instanceMetadata) {
        if (instanceMetadata.getFloatingIps() != null && !instanceMetadata.getFloatingIps().isEmpty()) {
            return FloatingIps.of(instanceMetadata.getFloatingIps().stream()
                    .map(FloatingIpRecord::of)
                    .toList());
        }

        return FloatingIps.of(List.of());
    }

    /**
     * Three independent steps, each gated by its policy and run in this order: security groups,
     * instance metadata, port metadata.
     */
    private void postUpdate(ServerResponse server, SecurityGroupRestorePolicy securityGroupRestorePolicy, DetailedInstanceMetadata instanceMetadata, AdditionalMetadataPolicy metadataPolicy) {
        if (securityGroupRestorePolicy.createByToggle()) {
            SecurityGroupAttacher.of(openstackConnector, server.getTenantExternalId(), systemNotificationRepository)
                    .attach(server, restoredNetworks);
        }

        if (metadataPolicy.instanceMetadata()) {
            InstancePostImportProcessor.of(openstackConnector)
                    .process(server, instanceMetadata);
        }

        if(metadataPolicy.portMetadata()) {
            PortMetadataAttacher.create(openstackConnector)
                    .attach(server, restoredNetworks, instanceMetadata);
        }
    }

    /**
     * The Cinder volume importer is supplied by the caller and works on the booted server, so
     * volumes are handled after the instance exists; the result then records that server.
     */
    public ImportResult importServerForRestore(List<OpenstackStorageDevice> importedCinderVolumes, CinderVolumeImporterAfterInstanceCreation diskAttachmentImporterAfterInstanceCreation) {
        ImportInstanceDetails importInstanceDetails = importServer(importedCinderVolumes);
        diskAttachmentImporterAfterInstanceCreation.importCinderVolumes(importInstanceDetails.getImportedStorageDevices(), importInstanceDetails.getServer());
        return prepareForInstanceInventoryAfterCreation(importInstanceDetails);
    }

    private ImportResult prepareForInstanceInventoryAfterCreation(ImportInstanceDetails importInstanceDetails) {
        ServerResponse server = importInstanceDetails.getServer();
        return prepareImportResult(server);
    }

    /**
     * Builds the inventory record from the booted server: its name fills both name and
     * originalName, and present is fixed to true. The server's image id is also added, and the
     * shared importResult is returned, so a second call returns a result holding both VMs.
     */
    private ImportResult prepareImportResult(ServerResponse server) {
        RestoredVirtualMachine fetcherVirtualMachine = RestoredVirtualMachine.builder()
                .externalId(server.getExternalId())
                .name(server.getName())
                .originalName(server.getName())
                .host(server.getHost())
                .tenantId(server.getTenantExternalId())
                .availabilityZone(server.getAvailabilityZone())
                .present(true)
                .flavorExternalId(server.getFlavor().getExternalId())
                .attachedVolumesExternalIds(server.getOsExtendedVolumesAttached())
                .build();
        importResult.addImportedVm(fetcherVirtualMachine);
        importResult.addImage(server.getImageExternalId());
        return importResult;
    }

    /**
     * Copies the input so the caller's list is never changed; e.g. two Cinder volumes plus an
     * image device give a list of three with the image last.
     */
    private List<OpenstackStorageDevice> createList(OpenstackStorageDevice novaVolumeAsGlanceImage, List<OpenstackStorageDevice> importedCinderVolumes) {
        List<OpenstackStorageDevice> storageDevices = new ArrayList<>(importedCinderVolumes);
        if (novaVolumeAsGlanceImage != null) {
            storageDevices.add(novaVolumeAsGlanceImage);
        }
        return storageDevices;
    }

    /**
     * Chooses the boot disk. A Nova disk in the backup wins. Otherwise, with a metadata image id
     * and no root Cinder volume, that image is imported, with the user's image as the custom id.
     * With no metadata image and no root volume, the user's image ref is required or
     * EmptyNovaImageException is thrown. With a root Cinder volume present, nothing is imported
     * and an empty result is returned.
     */
    private Optional<OpenstackStorageDevice> importImageInstance(String imageIdFromMetadata, List<OpenstackStorageDevice> importedCinderVolumes) {
        Optional<OpenstackStorageDevice> novaVolume = importNovaVolumeAsGlanceImage();
        if (novaVolume.isPresent()) {
            return novaVolume;
        }

        // restoreContext.imageRefForRestore can be set by user via restore modal
        String imageIdFromUser = restoreContext.imageRefForRestore();
        // a boot volume created from the image is needed only when no Cinder volume is on a root device path
        if (!StringUtils.isBlank(imageIdFromMetadata)) {
            if (!hasRootPath(importedCinderVolumes)) {
                log.debug("Nova volume will be created as a boot disk for the VM, because VM has image but doesn't have Cinder volume under /dev/vda path");
                return importInstanceImage(imageIdFromMetadata, imageIdFromUser, restoredFiles);
            } else {
                log.debug("VM already has /dev/vda path for cinder volume, creation of the nova volume will be skipped. This behavior is expected for IBM Z and for some OpenStack versions");
            }
        }
        // Reached when the metadata has no image id, or has one while a root Cinder volume exists;
        // in the second case this check is false and the else branch runs.
        if (!hasRootPath(importedCinderVolumes)) {
            // With no image in the metadata, the user's image ref is passed as both the original
            // and the custom id.
            if (restoreContext.imageRefForRestore() != null) {
                return imageImporter.importImageAsOpenstackStorageDevice(restoreContext.imageRefForRestore(),
                        restoreContext.imageRefForRestore(), restoredFiles.list());
            } else
                throw new EmptyNovaImageException(
                        "Nova Volume as Glance Image was not found and new Image ref was not provided");
        } else {
            // A root Cinder volume makes the instance boot from it, so an image chosen by the user
            // is not used and only a warning is logged.
            if (!StringUtils.isBlank(imageIdFromUser))
                LOGGER.warn(
                        "Image id ({}) provided by user via restore modal will be ignored due instance doesn't have image ref.",
                        imageIdFromUser);
        }
        return Optional.empty();
    }

    /**
     * True when at least one device sits on a root path. Devices with a null path are ignored,
     * so only a list with no device on a root path counts as having no root disk.
     */
    private boolean hasRootPath(List<OpenstackStorageDevice> storageDevices) {
        // For example, paths [null, "/dev/vdb", "/dev/sda"] give true through "/dev/sda"; an empty
        // list gives false.
        return storageDevices.stream()
                .map(OpenstackStorageDevice::getFullDevicePathForRestore)
                .filter(Objects::nonNull)
                .filter(ROOT_DEVICE_PATHS::contains)
                .count() >= 1;
    }

    /**
     * Public entry point that only passes the restored file list to the image importer; the custom
     * id may be null when no image was chosen.
     */
    public Optional<OpenstackStorageDevice> importInstanceImage(String originalImageUuid, String customImageUuid, OpenstackRestoreFiles restoredFiles) {
        return imageImporter.importImageAsOpenstackStorageDevice(originalImageUuid, customImageUuid, restoredFiles.list());
    }

    /**
     * Takes the first Nova-type disk among disksToRestore and uploads it as an image. An empty
     * result at either step makes importImageInstance fall back to the image-based path. The
     * returned device pairs the repository disk record with the uploaded image.
     */
    private Optional<OpenstackStorageDevice> importNovaVolumeAsGlanceImage() {
        Optional<OpenstackRestoreFile> novaVolumeRestoredBackupFile = disksToRestore.findFirstDistinct(this::isNovaDiskFile);
        if (novaVolumeRestoredBackupFile.isEmpty()) {
            return Optional.empty();
        }

        Optional<Image> image = imageImporter.importNovaVolumeAsImage(novaVolumeRestoredBackupFile.get());
        if (image.isEmpty()) {
            return Optional.empty();
        }

        String vmDiskGuid = novaVolumeRestoredBackupFile.get().diskReference().getGuid();
        OpenstackVirtualMachineDisk virtualMachineDisk = virtualMachineDiskRepository.get(vmDiskGuid);

        return Optional.of(new OpenstackStorageDevice(virtualMachineDisk, image.get()));
    }

    /**
     * Looks up each file's disk in the repository by GUID and compares its type with the Nova disk
     * type.
     */
    private boolean isNovaDiskFile(OpenstackRestoreFile file) {
        return virtualMachineDiskRepository.get(file.diskReference().getGuid()).getType()
                .equals(VirtualMachineDiskType.OPENSTACK_NOVA);
    }

    /**
     * Entries without a volume object are skipped; the others are deleted by volume id through the
     * volume manager.
     */
    private void removeVolumes(List<OpenstackStorageDevice> importedCinderVolumes) {
        importedCinderVolumes.stream()
                .filter(volume -> volume.getVolume() != null)
                .forEach(volume -> volumeManager.remove(volume.getVolume().getId()));
    }

    /**
     * Assembles the server request from the builder commands, the imported volumes, the boot image
     * id and the block-device mapping. The admin password, config drive and availability zone are
     * taken from the backup metadata.
     */
    private ServerCreate buildServer(List<OpenstackRestoreFile> restoredFiles, List<OpenstackStorageDevice> importedStorageDevices, String restoredName, OpenstackStorageDevice novaVolumeOrImageInstance, DetailedInstanceMetadata instanceMetadata, NameGuidAndExternalId restoreProject, SecurityGroupRestorePolicy securityGroupRestorePolicy, AdditionalMetadataPolicy metadataPolicy) {
        OpenstackServerBuilderCommands serverdEndpointAwareCommand = createBuilderCommand(instanceMetadata, restoreProject);
        InstanceBuilder serverBuilder =
                InstanceBuilder.create(openstackConnector, serverdEndpointAwareCommand, toggleClient, accessKeyRepository, systemNotificationRepository);

        // Stays null unless the boot device carries an image, so the request then has no image
        // reference and relies on the block devices.
        String imageExternalId = null;
        if (novaVolumeOrImageInstance != null && novaVolumeOrImageInstance.getImage() != null) {
            imageExternalId = novaVolumeOrImageInstance.getImage().getId();
        }

        // One ImportedVolume per restored file, each carrying its restore path and disk reference.
        List<ImportedVolume> importedVolumes = restoredFiles.stream().map(
                volume -> ImportedVolume.of(volume.restorePath(), volume.diskReference(), virtualMachineDiskRepository)).toList();

        List<BlockDeviceDto> blockDevices = createBlockDeviceMapping(importedStorageDevices, instanceMetadata.getVolumesMetadata());
        return serverBuilder.createServer(importedVolumes, instanceMetadata, restoredName, imageExternalId,
                instanceMetadata.getInstance().getAdminPass(), instanceMetadata.getInstance().getConfigDrive(), instanceMetadata.getInstance().getAvailabilityZone(),
                blockDevices,
                securityGroupRestorePolicy, metadataPolicy);
    }

    private List<BlockDeviceDto> createBlockDeviceMapping(List<OpenstackStorageDevice> importedStorageDevices, VolumesDeleteOnTerminationMetadata volumesMetadata) {
        // Only the disk metadata JSON files and the delete-on-termination metadata are passed
        // along with the devices to build the mapping.
        List<StorageDevice> devices = legacyStorageDeviceMapper.mapLegacyDevices(importedStorageDevices, fetchDiskMetadata(restoredFiles.list()), volumesMetadata);
        OpenstackBlockDeviceCommand blockDeviceCommand = OpenstackBlockDeviceCommand.of(devices);
        return BlockDeviceMappingFacade.of(toggleClient).mapToBlockDevices(blockDeviceCommand);
    }

    /**
     * Null entries are dropped before the format check; only files in the disk metadata JSON
     * format remain.
     */
    private List<OpenstackRestoreFile> fetchDiskMetadata(Collection<OpenstackRestoreFile> restoredFiles) {
        return restoredFiles.stream()
                .filter(Objects::nonNull)
                .filter(file -> BackupFileFormat.DISK_META_JSON.equals(file.format()))
                .toList();
    }

    private OpenstackServerBuilderCommands createBuilderCommand(DetailedInstanceMetadata instanceMetadata, NameGuidAndExternalId restoreProject) {
        // Resolved again here, as in the constructor, so the command carries the cluster object
        // returned by this call.
        OpenstackHypervisorCluster restoreHypervisorCluster = restoreTask.resolveRestoreCluster();
        List<OpenstackRestoredNetwork> restoreNetworks = restoredNetworks;
        OpenstackFlavorRestoreCommand flavorRestoreCommand = getFlavorRestoreCommand();
        OpenstackKeyPairRestoreCommand keyPairCommand = getKeyPairCommand();
        OpenstackNetworkRestoreCommand networkRestoreCommand = getNetworkRestoreCommand(instanceMetadata.getNetworks(), restoreNetworks);

        return new OpenstackServerBuilderCommands(restoreHypervisorCluster, restoreProject, restoreNetworks, flavorRestoreCommand, keyPairCommand, networkRestoreCommand);
    }

    private OpenstackNetworkRestoreCommand getNetworkRestoreCommand(List<? extends Network> networks, List<OpenstackRestoredNetwork> restoreNetworks) {
        // Each backed-up network becomes a one-entry map from its id to its subnets, with null
        // subnets replaced by an empty list. Map.of rejects a null key, so a network without an id
        // throws here.
        List<Map<String, List<NeutronSubnet>>> oldSubnetsMaps = networks.stream()
                .map(network -> Map.of(network.getId(), Optional.ofNullable(network.getNeutronSubnets()).orElse(new ArrayList<>())))
                .toList();

        List<MetadataNetwork> oldNetworks = getMetadataNetworks(oldSubnetsMaps);
        List<NetworkForRestore> networkForRestore = getNetworkForRestore(restoreNetworks);

        return OpenstackNetworkRestoreCommand.of(oldNetworks, networkForRestore);
    }

    /**
     * Only the name and external id of each target network are passed on to the network command.
     */
    private List<NetworkForRestore> getNetworkForRestore(List<OpenstackRestoredNetwork> restoreNetworks) {
        return restoreNetworks.stream()
                .map(network -> NetworkForRestore.builder()
                        .name(network.getNetwork().getName())
                        .externalId(network.getNetwork().getExternalId())
                        .build())
                .toList();
    }

    /**
     * Flattens the maps in order, e.g. [{n1:[s1,s2]}, {n2:[]}] becomes MetadataNetwork(n1,[s1,s2])
     * then MetadataNetwork(n2,[]).
     */
    private List<MetadataNetwork> getMetadataNetworks(List<Map<String, List<NeutronSubnet>>> mapList) {
        ArrayList<MetadataNetwork> metadataNetworks = new ArrayList<>();

        for (Map<String, List<NeutronSubnet>> map : mapList) {
            map.forEach((networkUuid, subnets) -> {
                List<SubnetRecord> customSubnets = subnets.stream()
                        .map(SubnetRecord::of)
                        .toList();

                metadataNetworks.add(new MetadataNetwork(networkUuid, customSubnets));
            });
        }

        return metadataNetworks;
    }

    /**
     * With no access key chosen for the restore, both the GUID and the name are null.
     */
    private OpenstackKeyPairRestoreCommand getKeyPairCommand() {
        if (restoreContext.restoreAccessKey() == null) {
            return OpenstackKeyPairRestoreCommand.of(null, null);
        }

        return OpenstackKeyPairRestoreCommand.of(
                restoreContext.restoreAccessKey().getGuid(),
                restoreContext.restoreAccessKey().getName()
        );
    }

    /**
     * Pairs the chosen flavor with the UUIDs of the projects it is assigned to.
     */
    private OpenstackFlavorRestoreCommand getFlavorRestoreCommand() {
        OpenstackVmFlavor vmFlavor = getRestoreFlavor();
        List<String> projects = getProjects(vmFlavor);
        return OpenstackFlavorRestoreCommand.of(vmFlavor, projects);
    }

    /**
     * Each project GUID on the flavor is looked up in the repository and turned into its OpenStack
     * UUID, in the same order.
     */
    private List<String> getProjects(OpenstackVmFlavor vmFlavor) {
        return vmFlavor.getProjectGuids().stream()
                .map(projectRepository::get)
                .map(OpenstackProject::getUuid)
                .toList();
    }

    /**
     * A flavor chosen for the restore wins. Otherwise the protected VM's own flavor is used, and
     * an OpenStackException is thrown when that VM has no flavor record.
     */
    private OpenstackVmFlavor getRestoreFlavor() {
        if (restoreContext.restoreVmFlavor() != null) {
            return vmFlavorRepository.get(restoreContext.restoreVmFlavor().getGuid());
        }

        OpenstackVirtualMachine protectedEntity = virtualMachineRepository.get(restoreContext.protectedEntity().getGuid());
        if (protectedEntity.getVmFlavor() == null) {
            throw new OpenStackException("Cannot restore Virtual Machine. Missing flavor information.");
        }

        return vmFlavorRepository.get(protectedEntity.getVmFlavor().getGuid());
    }

    /**
     * Scopes the shared client to the restore project, so later connector calls create resources
     * in that project.
     */
    private void switchClientToGivenProject(OpenstackImportDetails importDetails) {
        OpenstackProject project = projectRepository.get(importDetails.getRestoreContext().restoreProject().getGuid());
        clientRegistry.scopeClientFromProject(project);
    }

    /**
     * Passes the total of all disk file sizes to the restore task, which creates the monitor; an
     * empty list gives a total of 0.
     */
    private OpenstackProgressMonitor createProgressMonitor(List<OpenstackRestoreFile> disksToRestore) {
        return restoreTask.createProgressMonitor(disksToRestore.stream()
                .mapToLong(OpenstackRestoreFile::size)
                .sum());
    }
}
