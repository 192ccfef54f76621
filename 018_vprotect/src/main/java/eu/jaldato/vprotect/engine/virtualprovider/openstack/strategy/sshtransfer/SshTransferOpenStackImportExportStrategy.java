/*
 * Runs OpenStack backup and restore for KVM hypervisors reached over SSH, with Ceph and the
 * OpenStack APIs used alongside. The factories resolve an API connector, an API factory and a
 * LibvirtListManager when the task needs a connection; listVMs can also resolve them later through
 * connect(). Export, snapshot and incremental-readiness calls all go to hostOperations, the handle
 * bound to the task's current host, and checkIfLibvirtIsSet guards most of them. Inventory listing
 * merges API-side disk data with what each libvirt host reports, and VM listing also caches
 * instance names per KVM hypervisor. syncDisks can move a VM that is missing from its host to
 * another hypervisor and rebind hostOperations before the disks are synchronized.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.vprotect.engine.api.domain.Backup;
import eu.jaldato.vprotect.engine.api.domain.BackupFile;
import eu.jaldato.vprotect.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.vprotect.engine.api.domain.Task;
import eu.jaldato.vprotect.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.vprotect.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.vprotect.engine.api.dto.NameAndGuid;
import eu.jaldato.vprotect.engine.api.enums.BackupType;
import eu.jaldato.vprotect.engine.api.enums.HypervisorType;
import eu.jaldato.vprotect.engine.api.enums.TaskType;
import eu.jaldato.vprotect.engine.exception.CmdExecException;
import eu.jaldato.vprotect.engine.exception.ExternalAPIException;
import eu.jaldato.vprotect.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.vprotect.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.ceph.OpenStackCephOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.files.OpenstackDataTransfer;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackProtectedEntitySnapshotRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackRestoreJobRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackSystemNotificationRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackVmBackupPolicyRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisor;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.task.OpenstackSshTaskOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.inventorysync.OpenstackHypervisorStorageMapProvider;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.inventorysync.newinventory.InventoryApiRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.inventorysync.newinventory.virtualmachine.OpenstackVirtualMachineFetcher;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.inventorysync.newinventory.virtualmachine.OpenstackVirtualMachineInventoryRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackVirtualMachineSyncWrapper;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.exception.MissingHypervisorException;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.exception.OpenstackInventorySyncException;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.OpenstackRestoreFiles;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instance.legacy.CinderVolumeImporterAfterInstanceCreation;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instance.legacy.DiskToRestoreFetcher;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instance.legacy.OpenstackImportDetails;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instance.legacy.OpenstackImporter;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoredNetwork;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.post.sync.ImportResult;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.post.sync.OpenstackPostRestoreInventory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.post.sync.OpenstackPostRestoreInventoryLoader;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.volume.importflow.CinderVolumeImporter;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.volume.lifecycle.OpenstackVmDiskFetcher;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.InstanceBackup;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.OpenStackExportImportStrategy;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.OpenstackDiskSynchronizer;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.composition.CinderVolumeImporterFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.sshtransfer.exception.MissingHypervisorForVmException;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.sshtransfer.snapshot.requirement.SshSnapshotRequirementChecker;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.sshtransfer.snapshot.requirement.cephvalidator.SshCephDiskChecker;
import eu.jaldato.vprotect.featuretoggle.client.usecase.ToggleClient;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Strategy whose collaborators are partly resolved at construction and partly on first use, so
 * several fields stay mutable and may be null until connect() or initializeLibvirt() runs.
 */
public class SshTransferOpenStackImportExportStrategy extends OpenStackExportImportStrategy {

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Refreshes stored disk records after a snapshot removal or a disk sync changes what the
     * hypervisor holds.
     */
    private final OpenstackDiskSynchronizer diskSynchronizer;

    /**
     * Null when the factory skipped connection setup; connect() assigns it later.
     */
    private LibvirtListManager libvirtListManager;

    /**
     * Host operations for the task's current hypervisor; null when no host is set, which makes
     * checkIfLibvirtIsSet throw. syncDisks may replace it with the handle for another hypervisor.
     */
    private OpenstackSshHostOperations hostOperations;

    /**
     * Connector taken from clientRegistry, used for server lookups in syncDisks. Its null value is
     * also what tells connect() that setup has not happened yet.
     */
    private OpenstackConnectorProvider connector;

    private OpenStackApiFactory apiFactory;

    private final OpenstackHypervisorManagerConfig hvManager;

    private final Task task;

    /**
     * Connector passed in by the caller, separate from the one resolved from clientRegistry; used
     * for VM listing and import details.
     */
    private final OpenstackConnectorProvider connectorProvider;

    private final OpenstackClientFactory clientRegistry;

    private final ToggleClient toggleClient;

    private final OpenstackVirtualMachineRepository virtualMachineRepository;

    private final OpenstackProtectedEntitySnapshotRepository protectedEntitySnapshotRepository;

    private final OpenstackHypervisorRepository hypervisorRepository;

    private final OpenStackCephOperations cephOperations;

    private final InventoryApiRepository inventoryRepository;

    private final OpenstackVmBackupPolicyRepository vmBackupPolicyRepository;

    private final OpenstackRestoreJobRepository restoreJobRepository;

    private final OpenstackSystemNotificationRepository systemNotificationRepository;

    private final OpenstackSshTaskOperations sshTask;

    private final OpenstackInfra infra;

    /**
     * Thrown by cacheVmsInLibvirts only when caching failed on every KVM hypervisor, so a partial
     * SSH outage does not abort the sync.
     */
    public static final String INVENTORY_SYNC_EXCEPTION_MESSAGE = """
            If this is your first OpenStack inventory synchronization,
            this error is expected.
            
            For the OpenStack SSH Transfer strategy, credentials must be
            provided for at least one hypervisor associated with OpenStack.
            """;

    /**
     * Takes the repositories from infra and builds its own Ceph operations and inventory
     * repository from infra parts, so both share the infra's storage and VM repositories.
     */
    private SshTransferOpenStackImportExportStrategy(OpenstackDiskSynchronizer diskSynchronizer, OpenstackHypervisorManagerConfig hvManager, Task task, OpenstackConnectorProvider openstackConnector, OpenstackSshHostOperations hostOperations, OpenStackApiFactory apiFactory, LibvirtListManager listManager, OpenstackConnectorProvider connector, OpenstackClientFactory clientRegistry, ToggleClient toggleClient, OpenstackSshTaskOperations sshTask, OpenstackInfra infra) {
        this.task = task;
        this.hvManager = hvManager;
        this.diskSynchronizer = diskSynchronizer;
        this.connectorProvider = openstackConnector;
        this.apiFactory = apiFactory;
        this.libvirtListManager = listManager;
        this.hostOperations = hostOperations;
        this.connector = connector;
        this.clientRegistry = clientRegistry;
        this.toggleClient = toggleClient;
        this.virtualMachineRepository = infra.virtualMachineRepository();
        this.protectedEntitySnapshotRepository = infra.protectedEntitySnapshotRepository();
        this.hypervisorRepository = infra.hypervisorRepository();
        this.cephOperations = new OpenStackCephOperations(infra.virtualMachineRepository(),
                                                                        infra.virtualMachineDiskRepository(),
                                                                        infra.hypervisorStorageRepository(),
                                                                        infra.storageProvider(),
                                                                        infra.commandExecutor(),
                                                                        infra.cephDeviceConnectorFactory(),
                                                                        infra.cephIncrementalOperations(),
                                                                        infra.nodeConfiguration(),
                                                                        infra.fileOperations(),
                                                                        infra.toggleClient());
        this.inventoryRepository = new InventoryApiRepository(infra.inventoryVirtualMachineProvider(),
                                                                        infra.hypervisorStorageRepository(),
                                                                        infra.virtualMachineRepository(),
                                                                        infra.projectRepository(),
                                                                        infra.vmFlavorRepository(),
                                                                        infra.hypervisorClusterRepository(),
                                                                        infra.accessKeyRepository(),
                                                                        infra.hypervisorRepository());
        this.restoreJobRepository = infra.restoreJob();
        this.systemNotificationRepository = infra.systemNotification();
        this.vmBackupPolicyRepository = infra.vmBackupPolicyRepository();
        this.sshTask = sshTask;
        this.infra = infra;
    }

    /**
     * Does the connection work before the object is built, only when the task type needs it;
     * otherwise connector, apiFactory, listManager and hostOperations are passed as null. Scoping
     * the client to the task must come before connector() and apiFactory() are read from the
     * registry.
     */
    public static SshTransferOpenStackImportExportStrategy create(OpenstackDiskSynchronizer diskSynchronizer, OpenstackHypervisorManagerConfig hvManager, Task task, OpenstackConnectorProvider openstackConnector, OpenstackClientFactory clientRegistry, ToggleClient toggleClient, OpenstackSshTaskOperations sshTask, OpenstackInfra infra) {
        OpenstackSshHostOperations hostOperations = null;
        OpenStackApiFactory apiFactory = null;
        LibvirtListManager listManager = null;
        OpenstackConnectorProvider connector = null;
        if (isConnectionRequired(task.getType())) {
            clientRegistry.scopeClientFromOnlyTask();
            connector = clientRegistry.connector();
            apiFactory = clientRegistry.apiFactory();
            listManager = new LibvirtListManager(hvManager, task, sshTask, apiFactory, infra);
            OpenstackHypervisor host = sshTask.currentHost();
            // Without a current host, hostOperations stays null and every method that calls
            // checkIfLibvirtIsSet fails with MissingHypervisorException.
            if (host != null) {
                hostOperations = listManager.getLibvirtHypervisor(host);
            }
        }
        return new SshTransferOpenStackImportExportStrategy(diskSynchronizer, hvManager, task, openstackConnector, hostOperations, apiFactory, listManager, connector, clientRegistry, toggleClient, sshTask, infra);
    }

    /**
     * Takes every collaborator ready-made and does no connection or host lookup work.
     */
    public static SshTransferOpenStackImportExportStrategy of(OpenstackDiskSynchronizer diskSynchronizer, OpenstackHypervisorManagerConfig hvManager, Task task, OpenstackConnectorProvider openstackConnector, OpenstackSshHostOperations hostOperations, OpenStackApiFactory apiFactory, LibvirtListManager listManager, OpenstackConnectorProvider connector, OpenstackClientFactory clientRegistry, ToggleClient toggleClient, OpenstackSshTaskOperations sshTask, OpenstackInfra infra) {
        return new SshTransferOpenStackImportExportStrategy(diskSynchronizer, hvManager, task, openstackConnector, hostOperations, apiFactory, listManager, connector, clientRegistry, toggleClient, sshTask, infra);

    }

    /**
     * Sets up the connection lazily and runs at most once, because a non-null connector skips it.
     * A DELETE task without an authentication domain never connects here.
     */
    private void connect() {
        if (connector == null && (task.hasAuthenticationDomain() || task.getType() != TaskType.DELETE)) {
            clientRegistry.scopeClientFromOnlyTask();
            connector = clientRegistry.connector();
            apiFactory = clientRegistry.apiFactory();
            libvirtListManager = new LibvirtListManager(hvManager, task, sshTask, apiFactory, infra);
            initializeLibvirt();
        }
    }

    /**
     * Reads the host from sshTask each time, so calling it after sshTask.updateHost rebinds
     * hostOperations to the new host. With no host, the previous handle is left in place.
     */
    private void initializeLibvirt() {
        OpenstackHypervisor host = sshTask.currentHost();
        if (host != null) {
            hostOperations = libvirtListManager.getLibvirtHypervisor(host);
        }
    }

    /**
     * Combines the disks the API-side fetcher finds with the disks each libvirt host reports,
     * matched by VM UUID. Only VMs from the API-side set are returned. Example: API set {A with 1
     * disk}, libvirt set {A with 2 disks, B} gives A with 3 disks, and B is dropped.
     */
    @Override
    public Map<String, Map<String, OpenstackVirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap, OpenstackAuthenticationDomain authenticationDomain) {
        Set<OpenstackVirtualMachineSyncWrapper> vmListWithCinderAndGlance = fetchVmsWithCinderAndGlance(vmUuidToNameAndGuidMap);
        Set<OpenstackVirtualMachineSyncWrapper> vmListWitNovaDisks = fetchVmsWithNovaVolumes(vmUuidToNameAndGuidMap);
        Set<OpenstackVirtualMachineSyncWrapper> openstackDisks = joinDisks(vmListWithCinderAndGlance, vmListWitNovaDisks);
        return OpenstackVirtualMachineSyncWrapper.toVmGuidToVmDiskMap(openstackDisks);
    }

    private Set<OpenstackVirtualMachineSyncWrapper> fetchVmsWithCinderAndGlance(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        // Both names are null-safe: a task without a hypervisor manager or without a current host
        // passes null to the fetcher.
        NameAndGuid hypervisorManager = task.getHypervisorManager() == null ? null : task.getHypervisorManager().getNameAndGuid();
        OpenstackHypervisor host = sshTask.currentHost();
        NameAndGuid hypervisor = host == null ? null : host.getNameAndGuid();
        return new OpenstackVmDiskFetcher(
							hvManager.getOpenStackSettings(),
							task.getType(),
							hypervisorManager,
							hypervisor,
							apiFactory,
							virtualMachineRepository,
							new OpenstackHypervisorStorageMapProvider(infra.hypervisorStorageRepository()))
                    .listVmDisks(vmUuidToNameAndGuidMap);
    }

    /**
     * Asks every known libvirt hypervisor for its VMs, filled with names and GUIDs from the map,
     * and flattens the per-host results into one set.
     */
    private Set<OpenstackVirtualMachineSyncWrapper> fetchVmsWithNovaVolumes(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        return libvirtListManager.fetchAllLibvirtHypervisors().stream()
                .map(libvirt -> libvirt.fillWithVmNameAndGuid(vmUuidToNameAndGuidMap))
                .flatMap(Collection::stream)
                .collect(Collectors.toSet());
    }

    @Override
    @SneakyThrows
    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup legacyBackup, ProtectedEntitySnapshot previousSnapshot, InstanceBackup backup) {
        checkIfLibvirtIsSet();
        FileUtils.forceMkdir(new File(new LegacyExportStagingPath(task, vm).path()));

        return hostOperations.exportIncremental(vm, legacyBackup, previousSnapshot);
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        checkIfLibvirtIsSet();
        return hostOperations.createSnapshotOnHv(vm, backup);
    }

    @Override
    @SneakyThrows
    public List<BackupFile> exportFullDisks(VirtualMachine vm, ProtectedEntitySnapshot snapshot, InstanceBackup backup) {
        checkIfLibvirtIsSet();
        FileUtils.forceMkdir(new File(new LegacyExportStagingPath(task, vm).path()));
        // Full export delegates to the same host disk export, with null as the second argument.
        return hostOperations.exportDisks(vm, null);
    }

    /**
     * The VM is loaded from the repository first, so an unknown GUID fails before the host check.
     * The snapshot's entity name is overwritten with the OpenStack UUID before host operations
     * receive it, and stored disks are re-synced afterwards.
     */
    @Override
    public void removeSnapshotOnHv(ProtectedEntitySnapshot snap) {
        OpenstackVirtualMachine vm = virtualMachineRepository.get(snap.getProtectedEntity().getGuid());
        checkIfLibvirtIsSet();
        snap.getProtectedEntity().setName(vm.getUuid());
        hostOperations.removeSnapshotOnProvider(snap);
        diskSynchronizer.sync(vm.getGuid(), vm.getUuid(), vm.getNameAndGuid());
    }

    /**
     * Restore order: build the importer, then the Cinder volume importers that share its image
     * importer, import the volumes, and create the server with those volumes attached. Only after
     * that is the client rescoped to the restore project, so the post-restore inventory is read in
     * that project's scope.
     */
    @Override
    public OpenstackPostRestoreInventory importFull(BackupType backupType, OpenstackRestoreFiles importFiles, OpenstackDataTransfer dataTransfer, List<OpenstackRestoredNetwork> restoredNetworks, OpenstackRestoreTaskOperations restoreTask) {

        OpenstackImportDetails importDetails = OpenstackImportDetails.builder()
                .restoreContext(restoreTask.context())
                .restoreTask(restoreTask)
                .backupType(backupType)
                .restoredFiles(importFiles)
                .hvManager(hvManager)
                .apiFactory(apiFactory)
                .openstackConnector(connectorProvider)
                .build();
        OpenstackImporter openstackImporter = new OpenstackImporter(importDetails,
								clientRegistry,
								toggleClient,
								infra.fileOperations(),
								infra.virtualMachineRepository(),
								infra.virtualMachineDiskRepository(),
								infra.projectRepository(),
								infra.vmFlavorRepository(),
								infra.accessKeyRepository(),
								restoreJobRepository,
								systemNotificationRepository,
								restoredNetworks);
        // clientRegistry.connector() is read here under the task scope; it is read again after the
        // project rescope below rather than reusing this value.
        CinderVolumeImporter volumeImporter = CinderVolumeImporterFactory.createForSshTransfer(
                apiFactory,
                clientRegistry.connector(),
                restoreTask,
                openstackImporter.getImageImporter(),
                infra
        );
        CinderVolumeImporterAfterInstanceCreation importerAfterInstanceCreation = CinderVolumeImporterFactory.createSshTransferImporterAfterInstanceCreation(
                restoreTask,
                apiFactory,
                infra
        );

        // Only the files DiskToRestoreFetcher selects are imported as volumes, while the full file
        // list is still passed along for the importer's own use.
        List<OpenstackRestoreFile> disksToRestore = DiskToRestoreFetcher.fetch(importFiles).list();

        List<OpenstackStorageDevice> importedVolumes = volumeImporter.importCinderVolumes(
                disksToRestore,
                openstackImporter.getProgressMonitor(),
                importFiles.list(),
                openstackImporter.getImageImporter()
        );
        ImportResult importResult = openstackImporter.importServerForRestore(importedVolumes, importerAfterInstanceCreation);
        // Records the new server's external id in the inherited restoredVmId field.
        restoredVmId = importResult.getImportedVirtualMachine().getExternalId();

        // The restore project is reloaded from the repository by GUID before the client is scoped
        // to it.
        OpenstackProject restoreProject = infra.projectRepository().get(restoreTask.context().restoreProject().getGuid());
        clientRegistry.scopeClientFromProject(restoreProject);
        OpenstackPostRestoreInventoryLoader inventoryFetcher = OpenstackPostRestoreInventoryLoader.of(hvManager, clientRegistry.connector(), infra.hypervisorStorageRepository(), importResult);
        return inventoryFetcher.loadAll();
    }

    /**
     * Overwrites the caller's VM name with its UUID before asking the host whether an incremental
     * backup can follow.
     */
    @Override
    public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup, Backup parentBackup) {
        checkIfLibvirtIsSet();
        vm.setName(vm.getUuid());
        return hostOperations.isReadyForIncremental(vm, currentBackup, parentBackup);
    }

    @Override
    public boolean isProxyVmRequired(Backup backup) {
        // Data moves over SSH from the hypervisor, so no proxy VM is requested.
        return false;
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        return hostOperations.startProtectedEntity(entity);
    }

    /**
     * connect() must run first so that libvirtListManager exists when instance names are cached.
     * IMPORT tasks get the VM list without touching any hypervisor over SSH.
     */
    @Override
    public List<OpenstackVirtualMachineInventoryRecord> listVMs(OpenstackAuthenticationDomain authenticationDomain) {
        connect();
        OpenstackVirtualMachineFetcher openstackVmFetcher = OpenstackVirtualMachineFetcher.of(
                connectorProvider,
                hvManager.getType(),
                hvManager.getOpenStackSettings(),
                inventoryRepository,
                toggleClient);
        List<OpenstackVirtualMachineInventoryRecord> openstackVms = openstackVmFetcher.listVMs(authenticationDomain, hvManager.getGuid());
        if (task.getType() != TaskType.IMPORT) {
            cacheVmsInLibvirts(openstackVmFetcher);
        }
        return openstackVms;
    }

    /**
     * Registers each KVM hypervisor in libvirtListManager and caches its instance names. A failure
     * on one host is logged and counted. Example: with 3 hosts, 2 failures are tolerated and 3
     * throw. Other runtime exceptions are not caught and stop the loop.
     */
    private void cacheVmsInLibvirts(OpenstackVirtualMachineFetcher openstackVmFetcher) {
        Map<OpenstackHypervisor, List<String>> hvToInstancesMap = getHypervisorToLibvirtInstancesMap(openstackVmFetcher);
        // An empty map means no KVM hypervisors are registered; this only warns, and the sync does
        // not fail.
        if (hvToInstancesMap.isEmpty()) {
            LOGGER.warn("No hypervisor to cache virtual machines");
            return;
        }
        int numberOfOccurredExceptions = 0;
        for (Map.Entry<OpenstackHypervisor, List<String>> hvToInstances: hvToInstancesMap.entrySet()) {
            try {
                OpenstackSshHostOperations libvirtHypervisor = libvirtListManager.add(hvToInstances.getKey(), task);
                libvirtHypervisor.cacheVMs(hvToInstances.getValue());
            } catch (CmdExecException | SshExecException | ExternalAPIException exception) {
                LOGGER.warn("Inventory sync failed for {}", hvToInstances.getKey().getHost(), exception);
                numberOfOccurredExceptions++;
            }
        }
        if (numberOfOccurredExceptions == hvToInstancesMap.size()) {
            throw new OpenstackInventorySyncException(INVENTORY_SYNC_EXCEPTION_MESSAGE);
        }
    }

    /**
     * Seeds the map with every KVM hypervisor, so hosts with no matched VMs still appear with an
     * empty list and are still cached. Servers with neither a hypervisor hostname nor a host are
     * skipped. A server whose host matches no KVM hypervisor stops the whole build through
     * validateHypervisor.
     */
    protected Map<OpenstackHypervisor, List<String>> getHypervisorToLibvirtInstancesMap(OpenstackVirtualMachineFetcher openstackVmFetcher) {
        List<OpenstackHypervisor> hvList = hypervisorRepository.list(hvManager.getGuid())
                .stream()
                .filter(hypervisor -> hypervisor.getType().equals(HypervisorType.KVM))
                .toList();
        Map<OpenstackHypervisor, List<String>> hvToInstancesMap = getHvToEmptyInstancesMap(hvList);
        openstackVmFetcher.getCachedRemoteVms()
                .stream()
                .filter(server -> server.getHvHostName() != null || server.getHost() != null)
                .forEach(server -> {
                    // The hypervisor hostname is preferred over the host field when matching
                    // against hypervisor addresses.
                    OpenstackHypervisor hv = findHypervisorByAddress(hvList, extractHost(server));
                    validateHypervisor(hv, server, hvList);
                    hvToInstancesMap.computeIfAbsent(hv, v -> new ArrayList<>());
                    hvToInstancesMap.get(hv).add(server.getInstanceName());
                });
        return hvToInstancesMap;
    }

    /**
     * Returns quietly on a match. Otherwise it logs the requested host with the sorted list of
     * available hosts before throwing, so mismatched naming can be spotted in the log.
     */
    private void validateHypervisor(OpenstackHypervisor hv, OsVirtualMachine vm, List<OpenstackHypervisor> availableHypervisors) {
        if (hv != null) {
            return;
        }
        String requestedHost = extractHost(vm);
        List<String> availableHosts = availableHypervisors.stream()
                .map(OpenstackHypervisor::getHost)
                .sorted()
                .toList();
        LOGGER.error("Cannot map VM [name={}, id={}] to any hypervisor. VM host=[{}] Available hypervisors: {}", vm.getName(), vm.getExternalId(), requestedHost, availableHosts);
        throw new MissingHypervisorForVmException("Cannot map VM [name=%s, id=%s] to any hypervisor. Host=[%s]".formatted(vm.getName(), vm.getExternalId(), requestedHost));
    }

    private String extractHost(OsVirtualMachine server) {
        // Falls back to getHost only when the hypervisor hostname is null; an empty hostname is
        // still used as is.
        return Optional.ofNullable(server.getHvHostName()).orElse(server.getHost());
    }

    /**
     * Exact, case-sensitive comparison with each hypervisor's host string; the first match wins
     * and null means no match.
     */
    private static OpenstackHypervisor findHypervisorByAddress(List<OpenstackHypervisor> hypervisors, String address) {
        return hypervisors.stream().filter(hypervisor -> hypervisor.getHost().equals(address)).findFirst().orElse(null);
    }

    private static Map<OpenstackHypervisor, List<String>> getHvToEmptyInstancesMap(List<OpenstackHypervisor> hvList) {
        // Collectors.toMap throws IllegalStateException if two hypervisors in the list are equal
        // as keys.
        return hvList.stream().collect(Collectors.toMap(Function.identity(), hypervisor -> new ArrayList<>()));
    }

    /**
     * Looks up the server through the API to get its libvirt instance name, then caches it on the
     * current host. A remote-command failure is treated as the VM having left this host. Other
     * runtime errors are wrapped in ExternalAPIException, as is a null message, since
     * StringUtils.contains returns false for null. The final sync runs on both paths.
     */
    @Override
    public void syncDisks(VirtualMachine protectedEntity) {
        checkIfLibvirtIsSet();

        OsVirtualMachine instance = connector.server().get(protectedEntity.getUuid());
        try {
            hostOperations.cacheVMs(List.of(instance.getInstanceName()));
        } catch (RuntimeException ex) {
            if (!StringUtils.contains(ex.getMessage(), "Failed to execute remote command")) {
                throw new ExternalAPIException(ex);
            }
            OpenstackHypervisor currentHost = sshTask.currentHost();
            LOGGER.warn("Cannot find virtual machine {} [{}] on hypervisor {} [{}]. Trying to find it on another hypervisor.",
                    protectedEntity.getName(),
                    protectedEntity.getGuid(),
                    currentHost.getName(),
                    currentHost.getGuid());
            // If no other hypervisor reports the UUID, the original exception is rethrown
            // unchanged.
            OpenstackHypervisor hypervisor = findVmHost(protectedEntity.getUuid()).orElseThrow(() -> ex);
            LOGGER.info("Found virtual machine {} [{}] on hypervisor {} [{}]. Resuming export.",
                    protectedEntity.getName(),
                    protectedEntity.getGuid(),
                    hypervisor.getName(),
                    hypervisor.getGuid());
            // The entity is pointed at the new hypervisor before the fallback, which reads that
            // GUID to relocate the VM.
            protectedEntity.setHypervisor(hypervisor.getNameAndGuid());
            executeFallbackSyncDiskForMigratedVm(protectedEntity, instance);
        }

        diskSynchronizer.sync(protectedEntity.getGuid(), protectedEntity.getUuid(), protectedEntity.getNameAndGuid());
    }

    /**
     * Probes every libvirt hypervisor except the current one, compared by GUID, and returns the
     * first that reports the UUID. Each probed host is switched to listing by UUID. Hosts that
     * fail to list are logged and skipped, so only an empty result means the VM was not found.
     */
    private Optional<OpenstackHypervisor> findVmHost(String uuid) {
        for (OpenstackSshHostOperations libvirtHypervisor : libvirtListManager.fetchAllLibvirtHypervisors()) {
            if (libvirtHypervisor.getHypervisor().getGuid().equals(hostOperations.getHypervisor().getGuid())) {
                continue;
            }

            try {
                libvirtHypervisor.setShouldListByUuid(true);
                if (!libvirtHypervisor.hasVmWithUuid(uuid)) {
                    continue;
                }
                return Optional.of(libvirtHypervisor.getHypervisor());
            } catch (Exception e) {
                LOGGER.warn("Failed to list vms in hypervisor {}", libvirtHypervisor.getHost(), e);
                continue;
            }
        }

        return Optional.empty();
    }

    /**
     * Order matters: the stored location and the task's host are updated before initializeLibvirt,
     * because it reads sshTask.currentHost(). The new handle's cache is then cleared and UUID
     * listing is enabled before the instance is cached again.
     */
    private void executeFallbackSyncDiskForMigratedVm(VirtualMachine protectedEntity, OsVirtualMachine instance) {
        virtualMachineRepository.updateLocation(protectedEntity.getGuid(), protectedEntity.getHypervisor().getGuid());
        sshTask.updateHost(hypervisorRepository.get(protectedEntity.getHypervisor().getGuid()));
        sshTask.updateProtectedEntity(protectedEntity.getNameGuidAndType());
        initializeLibvirt();
        hostOperations.clearVmListCache();
        hostOperations.setShouldListByUuid(true);
        hostOperations.cacheVMs(List.of(instance.getInstanceName()));
    }

    /**
     * Libvirt is asked first; any exception there makes Ceph the answer, and the snapshot counts
     * as present only if it exists on all of the VM's Ceph volumes.
     */
    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        OpenstackSshHostOperations libvirt = libvirtListManager.getLibvirtHypervisorBySnapshot(snapshot);
        try {
            return libvirt.snapshotExists(snapshot);
        } catch (Exception exception) {
            LOGGER.warn("Failed to check if snapshot exists on Libvirt. Checking if Ceph snapshot exists.", exception);
            return cephOperations.isSnapshotPresentOnAllCephVolumes(task, snapshot);
        }
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        return true;
    }

    @Override
    public boolean isSnapshotRemovalCheckSupported() {
        return true;
    }

    /**
     * The deletion pass runs once for each Ceph API the hypervisor manager yields and does not run
     * when it yields none; the API value itself is not passed on.
     */
    @Override
    public void removeCephDiskSnapshots(VirtualMachine vm) {
        cephOperations.getCephApisFromHypervisorManager(vm.getHypervisorManager().getGuid(), task)
                .forEach(cephApi -> deleteLeftoverCephSnapshots(vm));
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        // Merging is delegated entirely to the Ceph operations.
        cephOperations.mergeFiles(bff, bfi, restoredFiles);
    }

    /**
     * Decides from the host's Ceph disk check and the VM's backup policy whether an incremental
     * snapshot must be taken.
     */
    @Override
    public boolean isIncSnapRequired(ProtectedEntity protectedEntity) {
        return SshSnapshotRequirementChecker
                .create(SshCephDiskChecker.of(hostOperations), protectedEntity.getGuid(), vmBackupPolicyRepository)
                .isRequired();
    }

    @Override
    public void removeLeftover(VirtualMachine vm) {
        //do nothing
    }

    /**
     * Walks every stored snapshot record of the VM and deletes only those that still exist on
     * Ceph, so records without a Ceph snapshot are left alone.
     */
    private void deleteLeftoverCephSnapshots(VirtualMachine vm) {
        protectedEntitySnapshotRepository.list(vm.getGuid())
                .stream()
                .filter(snapshot -> cephOperations.isSnapshotExists(task, snapshot))
                .forEach(snapshot -> cephOperations.deleteCephSnapshot(snapshot, task));
    }

    /**
     * False when the hypervisor manager yields no Ceph APIs. Otherwise true if any stored snapshot
     * of the VM still exists on Ceph.
     */
    @Override
    public boolean backupArtifactsPresent(VirtualMachine vm) {
        return cephOperations.getCephApisFromHypervisorManager(vm.getHypervisorManager().getGuid(), task)
                .stream()
                .anyMatch(cephApi -> isCephSnapshotExists(vm));
    }

    private boolean isCephSnapshotExists(VirtualMachine vm) {
        return protectedEntitySnapshotRepository.list(vm.getGuid())
                .stream()
                .anyMatch(snapshot -> cephOperations.isSnapshotExists(task, snapshot));
    }

    /**
     * Guard for methods that need a bound host; hostOperations is null when no current host was
     * resolved.
     */
    private void checkIfLibvirtIsSet() {
        if(hostOperations==null)
            throw new MissingHypervisorException("Please check if vm is assigned to Hypervisor");
    }

    /**
     * Indexes the second set by VM UUID and appends matching disks onto the wrappers of the first
     * set, which are changed in place. Collectors.toMap throws IllegalStateException if the second
     * set holds two wrappers with the same UUID, for example one VM reported by two hosts.
     */
    private Set<OpenstackVirtualMachineSyncWrapper> joinDisks(Set<OpenstackVirtualMachineSyncWrapper> vmListWithDisks, Set<OpenstackVirtualMachineSyncWrapper> vmListWithDisksSecond) {
        Map<String, OpenstackVirtualMachineSyncWrapper> vmUuidToVmMap = vmListWithDisksSecond.stream()
                .collect(Collectors.toMap(OpenstackVirtualMachineSyncWrapper::getVmUuid, vm -> vm));
        return vmListWithDisks.stream()
                .map(vm -> joinDisks(vm, vmUuidToVmMap.get(vm.getVmUuid())))
                .collect(Collectors.toSet());
    }

    private OpenstackVirtualMachineSyncWrapper joinDisks(OpenstackVirtualMachineSyncWrapper vm, OpenstackVirtualMachineSyncWrapper vmSecond) {
        // With no match in the second set, the wrapper is returned with only its own disks.
        if (vmSecond != null) {
            vm.getDiskList().addAll(vmSecond.getDiskList());
        }
        return vm;
    }
}
