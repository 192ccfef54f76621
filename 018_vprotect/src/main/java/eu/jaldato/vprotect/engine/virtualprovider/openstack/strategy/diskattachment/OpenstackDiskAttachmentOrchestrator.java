/*
 * Runs OpenStack disk-attachment backup and restore work: it creates and removes volume snapshots,
 * lists VMs and disks for inventory, imports volumes and then a server on restore, and powers the
 * restored server on. Many calls rescope a shared client registry (to the task, a VM's project or
 * a given project) before reading a connector or HTTP client from it, so the scoping has to come
 * first. The connector and API factory fields may start null and are filled lazily by connect().
 * importFull stores the restored server id in an inherited field that startProtectedEntity reads,
 * so a restore must come before the start.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.diskattachment;

import dev.failsafe.Failsafe;

import eu.jaldato.vprotect.engine.api.domain.Backup;
import eu.jaldato.vprotect.engine.api.domain.BackupFile;
import eu.jaldato.vprotect.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.vprotect.engine.api.domain.Task;
import eu.jaldato.vprotect.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.vprotect.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.vprotect.engine.api.dto.NameAndGuid;
import eu.jaldato.vprotect.engine.api.enums.BackupType;
import eu.jaldato.vprotect.engine.task.exception.ProtectedEntityNotStartedException;
import eu.jaldato.vprotect.engine.util.failsafe.VmStartupPolicy;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.files.OpenstackDataTransfer;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.inventorysync.newinventory.InventoryApiRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.inventorysync.newinventory.virtualmachine.OpenstackVirtualMachineFetcher;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.inventorysync.newinventory.virtualmachine.OpenstackVirtualMachineInventoryRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.inventorysync.newinventory.volume.VmDiskFetcher;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.Attachment;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.snapshot.VolumeSnapshotRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.timeout.GenericSnapshotRemoverTimeoutPolicy;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.timeout.GenericSnapshotTimeoutPolicy;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.CinderRestoreFilesPreparator;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.OpenstackRestoreFiles;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instance.legacy.CinderVolumeImporterAfterInstanceCreation;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instance.legacy.OpenstackImportDetails;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instance.legacy.OpenstackImporter;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.model.OpenstackCinderRestoreFiles;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoredNetwork;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.post.sync.ImportResult;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.post.sync.OpenstackPostRestoreInventory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.post.sync.OpenstackPostRestoreInventoryLoader;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.snapshot.name.SnapshotNameCreator;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.OpenStackExportImportStrategy;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.OpenstackDiskSynchronizer;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.OpenstackSnapshotOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.composition.CinderVolumeImporterFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.generic.core.GenericSnapshotCreator;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.generic.core.GenericSnapshotRemover;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.generic.usecase.RemoveGenericSnapshotUseCase;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.diskattachment.importflow.cinder.CinderDiskAttachmentImporter;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.diskattachment.snapshot.DiskAttachmentSnapshotOnHvmCreator;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.diskattachment.snapshot.requirement.ApiSnapshotRequirementCheckerRouter;
import eu.jaldato.vprotect.featuretoggle.client.usecase.ToggleClient;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class OpenstackDiskAttachmentOrchestrator extends OpenStackExportImportStrategy {

    /**
     * Compared case-insensitively with a server's reported power state to decide whether that
     * server is already running.
     */
    private static final  String VM_STATE_RUNNING = "1";

    public static final String GENERIC_SNAPSHOT_IS_NOT_SUPPORTED_VM_AND_DISKS_ARE_NOT_IN_THE_SAME_PROJECT = "Generic snapshot is not supported, vm and disks are not in the same project";

    public static final String GENERIC_SNAPSHOT_IS_NOT_SUPPORTED_DISKS_ARE_NOT_IN_THE_SAME_NODE = "Generic snapshot is not supported, disks are not in the same node";

    private final OpenstackSnapshotOperations snapshotOperations;
    private final OpenstackDiskSynchronizer diskSynchronizer;
    /**
     * Not final because the caller may pass null here, in which case connect() fills it from the
     * registry.
     */
    private OpenstackConnectorProvider openstackConnector;
    private final OpenstackHypervisorManagerConfig hvManager;
    private final Task task;
    private final OpenstackProject taskProject;
    /**
     * Stays null when the factory method decides the task type needs no connection; only connect()
     * fills it later, so methods that use it depend on one of these having set it.
     */
    private OpenStackApiFactory apiFactory;
    private final ToggleClient toggleClient;
    /**
     * Set by initializeGenericRemover just before use; removeLeftover is the method here that
     * reads it.
     */
    private RemoveGenericSnapshotUseCase genericRemover;
    private final OpenstackClientFactory clientRegistry;
    private final OpenstackInfra infra;

    public OpenstackDiskAttachmentOrchestrator(OpenstackSnapshotOperations snapshotOperations,
                                               OpenstackDiskSynchronizer diskSynchronizer,
                                               OpenstackConnectorProvider openstackConnector,
                                               OpenstackHypervisorManagerConfig hvManager,
                                               Task task,
                                               OpenstackProject taskProject,
                                               OpenStackApiFactory apiFactory,
                                               ToggleClient toggleClient,
                                               OpenstackClientFactory clientRegistry,
                                               OpenstackInfra infra) {
        this.snapshotOperations = snapshotOperations;
        this.diskSynchronizer = diskSynchronizer;
        this.openstackConnector = openstackConnector;
        this.hvManager = hvManager;
        this.task = task;
        this.taskProject = taskProject;
        this.apiFactory = apiFactory;
        this.toggleClient = toggleClient;
        this.clientRegistry = clientRegistry;
        this.infra = infra;
    }

    /**
     * Builds a fresh repository from the infra sources on every call; nothing is cached, so
     * listVmDisks and listVMs each get their own instance.
     */
    private InventoryApiRepository inventoryRepository() {
        return new InventoryApiRepository(infra.inventoryVirtualMachineProvider(), infra.hypervisorStorageRepository(),
                infra.virtualMachineRepository(), infra.projectRepository(), infra.vmFlavorRepository(),
                infra.hypervisorClusterRepository(), infra.accessKeyRepository(), infra.hypervisorRepository());
    }

    /**
     * Lazily scopes the registry to the task and takes its connector and API factory. The early
     * return needs both fields to be set; if only one is set, both are replaced from the registry.
     */
    private void connect() {
        if (openstackConnector != null && apiFactory != null)
            return;
        clientRegistry.scopeClientFromOnlyTask();
        this.openstackConnector = clientRegistry.connector();
        this.apiFactory = clientRegistry.apiFactory();
    }

    /**
     * Connects the registry and takes its API factory only for task types that need a connection;
     * otherwise the factory is passed on as null. The connector argument is kept as given rather
     * than read from the registry.
     */
    public static OpenstackDiskAttachmentOrchestrator withConnectToOpenstack(OpenstackSnapshotOperations snapshotOperations,
                                                                             OpenstackDiskSynchronizer diskSynchronizer,
                                                                             OpenstackHypervisorManagerConfig hvManager,
                                                                             Task task,
                                                                             OpenstackProject taskProject,
                                                                             OpenstackConnectorProvider openstackConnector,
                                                                             ToggleClient toggleClient,
                                                                             OpenstackClientFactory clientRegistry,
                                                                             OpenstackInfra infra) {
        OpenStackApiFactory apiFactory = null;
        if (isConnectionRequired(task.getType())) {
            clientRegistry.connect();
            apiFactory = clientRegistry.apiFactory();
        }
        return new OpenstackDiskAttachmentOrchestrator(snapshotOperations, diskSynchronizer, openstackConnector,
                hvManager, task, taskProject, apiFactory, toggleClient, clientRegistry, infra);

    }

    @Override
    public Map<String, Map<String, OpenstackVirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap,
                                                                             OpenstackAuthenticationDomain authenticationDomain) {
        // Passes the image-download and domain-scoping flags from the manager's OpenStack
        // settings, together with the VM name map, task type and a fresh inventory repository, to
        // the fetcher.
        VmDiskFetcher diskFetcher = new VmDiskFetcher(openstackConnector,
                hvManager.getOpenStackSettings().isDownloadImageFromGlance(),
                hvManager.getOpenStackSettings().isScopeVmsToDomain(),
                vmUuidToNameAndGuidMap, task.getType(),inventoryRepository());
        return diskFetcher.fetchVmDisks(authenticationDomain,hvManager.getGuid());
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        // Scoping the registry for this VM comes first, so the remover built here and the creator
        // built below both take their HTTP client from the registry after the scope change.
        initializeGenericRemover(vm);
        // Loads the stored project record by the VM's project guid; the snapshot creator receives
        // it together with the VM.
        OpenstackProject vmProject = infra.projectRepository().get(vm.getProject().getGuid());
        GenericSnapshotCreator genericCreator = getGenericCreator();
        // Hands the snapshot work to a creator built from the connector field, the API factory,
        // the task, the generic creator and the export settings; its returned string becomes this
        // method's result.
        return DiskAttachmentSnapshotOnHvmCreator.of(openstackConnector, apiFactory, task, genericCreator,infra.exportSettingsProvider()).createSnapshotOnHv(vm, vmProject);
    }

    private void initializeGenericRemover(VirtualMachine vm) {
        createClientForVm(vm);
        setGenericRemover();
    }

    private GenericSnapshotCreator getGenericCreator() {
        // Uses the same HTTP client argument and connector as setGenericRemover; only the timeout
        // policy type differs.
        return GenericSnapshotCreator.of(clientRegistry.httpOpenstackClient(10L), openstackConnector, new GenericSnapshotTimeoutPolicy());
    }

    private void setGenericRemover() {
        this.genericRemover = GenericSnapshotRemover.of(clientRegistry.httpOpenstackClient(10L), openstackConnector, new GenericSnapshotRemoverTimeoutPolicy());
    }

    /**
     * When the VM's project matches the project in the connector's current token, the registry is
     * scoped from the task alone; otherwise it is scoped from the VM itself.
     */
    private void createClientForVm(VirtualMachine vm) {
        if (isVmInDefaultProject(vm.getProject().getGuid())) {
            clientRegistry.scopeClientFromOnlyTask();
        } else {
            clientRegistry.scopeClientFromVM(vm);
        }
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        return true;
    }

    @Override
    public void removeSnapshotOnHv(ProtectedEntitySnapshot snap) {
        // Uses the API factory directly without any rescoping, so it relies on the factory set at
        // construction or by connect().
        apiFactory.createSnapshotManager().remove(snap);
    }

    /**
     * The order matters here: volumes are created first, the server is built on them, and then the
     * registry is rescoped to the restore project before the inventory is loaded.
     */
    @Override
    public OpenstackPostRestoreInventory importFull(BackupType backupType,
                                                    OpenstackRestoreFiles importFiles,
                                                    OpenstackDataTransfer dataTransfer,
                                                    List<OpenstackRestoredNetwork> restoredNetworks,
                                                    OpenstackRestoreTaskOperations restoreTask) {
        // Carries the restore context, restored files, backup type and both connections into the
        // importer, which then supplies the image importer and the disk list used below.
        OpenstackImportDetails importDetails = OpenstackImportDetails.builder()
                .restoreContext(restoreTask.context())
                .restoreTask(restoreTask)
                .backupType(backupType)
                .restoredFiles(importFiles)
                .hvManager(hvManager)
                .apiFactory(apiFactory)
                .openstackConnector(openstackConnector).build();
        OpenstackImporter openstackImporter = new OpenstackImporter(importDetails, clientRegistry, toggleClient, infra.fileOperations(),
                infra.virtualMachineRepository(), infra.virtualMachineDiskRepository(), infra.projectRepository(),infra.vmFlavorRepository(),
                infra.accessKeyRepository(), infra.restoreJob(), infra.systemNotification(), restoredNetworks);

        // create volume
        CinderDiskAttachmentImporter volumeImporter = CinderVolumeImporterFactory.createForDiskAttachement(apiFactory, restoreTask,
                openstackImporter.getImageImporter(),dataTransfer,toggleClient,clientRegistry, infra,hvManager.getOpenStackSettings());
        CinderVolumeImporterAfterInstanceCreation importerAfterInstanceCreation = CinderVolumeImporterFactory.createDiskAttachmentImporterAfterInstanceCreation();
        // Combines the importer's disks to restore with the restored files into the structure that
        // the Cinder volume importer takes.
        OpenstackCinderRestoreFiles restoreFiles = CinderRestoreFilesPreparator.prepare(openstackImporter.getDisksToRestore(), importFiles, restoreTask);
        // The returned storage devices go straight to the server import, together with the
        // after-creation importer built above.
        List<OpenstackStorageDevice> importedVolumes = volumeImporter.importCinderVolumes(restoreFiles);

        // create server
        ImportResult importResult = openstackImporter.importServerForRestore(importedVolumes, importerAfterInstanceCreation);
        // Stored in an inherited field; startProtectedEntity returns false while it is null, so a
        // start only works after this line has run.
        restoredVmId = importResult.getImportedVirtualMachine().getExternalId();

        OpenstackProject restoreProject = infra.projectRepository().get(restoreTask.context().restoreProject().getGuid());
        // The inventory loader below takes clientRegistry.connector() after this call, not the
        // openstackConnector field, so it works in the restore project's scope.
        clientRegistry.scopeClientFromProject(restoreProject);

        // return inventory
        OpenstackPostRestoreInventoryLoader inventoryFetcher = OpenstackPostRestoreInventoryLoader.of(hvManager, clientRegistry.connector(),infra.hypervisorStorageRepository(), importResult);
        // Builds the post-restore inventory from the manager, the rescoped connector, the storage
        // repository and the import result.
        return inventoryFetcher.loadAll();
    }

    private boolean isVmInDefaultProject(String vmProjectGuid) {
        // Looks up the project by guid, then compares its uuid with the external id of the project
        // in the connector's current token.
        return infra.projectRepository().get(vmProjectGuid).getUuid().equals(openstackConnector.getToken().project().externalId());
    }

    @Override
    public boolean isProxyVmRequired(Backup backup) {
        return true;
    }

    /**
     * Start sequence: a missing restored id gives false; a server already running gives true; a
     * successful start action gives true; otherwise the startup policy repeats checkVm and its
     * success flag becomes the result.
     */
    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        if (restoredVmId == null) {
            return false;
        }
        // Reads the registry's current connector, which importFull left scoped to the restore
        // project unless something rescoped it since.
        OpenstackConnectorProvider connector = clientRegistry.connector();
        ServerResponse server = connector.server().getResponse(restoredVmId);
        if (server.getPowerState().equalsIgnoreCase(VM_STATE_RUNNING))
            return true;
        // A start is requested only when the reported power state differs from the running value.
        ActionResponse actionResponse = connector.server().start(server.getExternalId());
        if(actionResponse.isSuccess())
            return true;
        VmStartupPolicy startupPolicy = new VmStartupPolicy();
        // Each attempt re-reads the power state by id; the captured response supplies only the id
        // and name. checkVm throws while the server is not running, which is what makes an attempt
        // fail.
        Failsafe.with(startupPolicy.getPolicy()).run(() -> checkVm(server, connector));
        return startupPolicy.isSuccessful();
    }

    @Override
    public List<OpenstackVirtualMachineInventoryRecord> listVMs(OpenstackAuthenticationDomain authenticationDomain) {
        // A null connector makes connect() run past its early return, so both the connector and
        // the API factory are replaced from the registry.
        if (openstackConnector == null)
            connect();
        // The fetcher is built anew on each call from the connector, manager type, OpenStack
        // settings, a fresh inventory repository and the toggle client.
        return OpenstackVirtualMachineFetcher.of(openstackConnector, hvManager.getType(), hvManager.getOpenStackSettings(),inventoryRepository(),toggleClient)
                .listVMs(authenticationDomain, hvManager.getGuid());
    }

    @Override
    public void syncDisks(VirtualMachine protectedEntity) {
        // Passes the VM's guid, uuid and name-and-guid to the synchronizer.
        diskSynchronizer.sync(protectedEntity.getGuid(), protectedEntity.getUuid(), protectedEntity.getNameAndGuid());
    }

    /**
     * True when a snapshot with the expected name exists on at least one disk currently attached
     * to the server; with disks a and b and a snapshot only on a, the result is true. An empty
     * attachment list gives false.
     */
    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        // Scopes to the task project first, because the helpers below read
        // clientRegistry.connector() for the server and its snapshots.
        clientRegistry.scopeClientFromProject(taskProject);
        List<String> disks = getAttachedVolumeIds(snapshot);
        logger.debug("Checking if snapshot {} exists for any disk: {}", snapshot.getUuid(), disks);
        return isSnapshotPresentForAnyDisk(snapshot, disks);
    }

    /**
     * Unlike snapshotExists, this needs the snapshot on every required disk and takes the disk
     * list from stored records instead of live attachments; with disks a and b and a snapshot only
     * on a, the result is false.
     */
    @Override
    public boolean hasSnapshotsRequiredForIncremental(ProtectedEntitySnapshot snapshot) {
        clientRegistry.scopeClientFromProject(taskProject);
        List<String> disks = getVolumeIdsRequiredForIncremental(snapshot);
        logger.debug("Checking if snapshot {} exists for all disks: {}", snapshot.getUuid(), disks);
        return isSnapshotPresentForAllDisks(snapshot, disks);
    }

    @Override
    public void removeAllocatedResource(String resourceId) {
        // Detaches the volume from the proxy VM before deleting its allocated-resource record.
        detachDiskAndDeleteAllocatedResource(resourceId);
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        // Always throws, whatever files are passed in; this strategy has no merge step.
        throw new UnsupportedOperationException("Disk merge is not supported by this strategy");
    }

    @Override
    public boolean isIncSnapRequired(ProtectedEntity protectedEntity) {
        // The protectedEntity argument is not read; the answer depends only on the toggle client,
        // infra and task, passed through the router.
        return ApiSnapshotRequirementCheckerRouter.create(toggleClient, infra).createByToggle(task).isRequired();
    }

    @Override
    public void removeLeftover(VirtualMachine vm) {
        // Reads the disk list through the API factory before the registry is rescoped for the VM
        // below.
        List<String> vmDisks = apiFactory.createVolumeApi()
                .fetchVmDisks(vm.getUuid(), vm.getGuid())
                .stream().map(OpenstackVirtualMachineDisk::getUuid).toList();
        initializeGenericRemover(vm);
        // Passes only the disk uuids; the remover was built after initializeGenericRemover scoped
        // the registry for this VM.
        genericRemover.removeLeftoverOnOpenstack(vmDisks);
    }

    /**
     * The proxy VM is this node's own, taken from the node repository's self info. If detaching
     * throws, deleteOrThrowException is never reached and the record stays.
     */
    private void detachDiskAndDeleteAllocatedResource(String volumeUuid) {
        String proxyVmUuid = infra.nodeRepository().getSelfInfo().getProxyVmUuid();
        OpenStackProxyVmProvider proxyVmProvider = new OpenStackProxyVmProvider(apiFactory, task,
                infra.allocatedResourceRepository(),
                infra.virtualMachineRepository(), infra.scsiOperations(), apiFactory.createVolumeManager(),infra.diskOperations());
        proxyVmProvider.detachVolumeDisk(proxyVmUuid, volumeUuid);
        infra.allocatedResourceRepository().deleteOrThrowException(volumeUuid);
    }

    /**
     * Throws ProtectedEntityNotStartedException with the server name and id when the fresh power
     * state is not running; returning normally counts as a successful attempt.
     */
    private void checkVm(ServerResponse server, OpenstackConnectorProvider connector) {
        if (!isVmRunning(server.getExternalId(), connector)) {
            throw new ProtectedEntityNotStartedException("Check: %s (%s) is not started.", server.getName(), server.getExternalId());
        }
    }

    private boolean isVmRunning(String id, OpenstackConnectorProvider connector) {
        return connector.server().getResponse(id).getPowerState().equalsIgnoreCase(VM_STATE_RUNNING);
    }

    private List<String> getAttachedVolumeIds(ProtectedEntitySnapshot snapshot) {
        OpenstackVirtualMachine vm = infra.virtualMachineRepository().get(snapshot.getProtectedEntity().getGuid());
        // Reads the live attachments of the server whose uuid is stored for the snapshot's VM and
        // returns their volume ids.
        return clientRegistry.connector().server().get(vm.getUuid())
                .getAttachments().stream().map(Attachment::getVolumeExternalId).toList();
    }

    private boolean snapshotExistsForDisk(String diskUuid, ProtectedEntitySnapshot snapshot) {
        // Looks up snapshots by the name SnapshotNameCreator builds from the disk uuid and the
        // snapshot uuid; any match, even more than one, counts as present.
        List<VolumeSnapshotRecord> volumeSnapshot = clientRegistry.connector().snapshot()
                .list(Collections.singletonMap("name", SnapshotNameCreator.createSnapshotName(diskUuid, snapshot.getUuid())));
        if (volumeSnapshot.isEmpty()){
            logger.debug("Snapshot {} does not exist for disk {}",snapshot.getUuid(), diskUuid);
            return false;
        } else
            return true;
    }

    private boolean isSnapshotPresentForAnyDisk(ProtectedEntitySnapshot snapshot, List<String> disks) {
        // anyMatch stops at the first disk that has a snapshot, so later disks are not queried.
        return disks.stream().anyMatch(diskUuid -> snapshotExistsForDisk(diskUuid, snapshot));
    }

    private boolean isSnapshotPresentForAllDisks(ProtectedEntitySnapshot snapshot, List<String> disks) {
        // The isEmpty check is needed because allMatch on an empty stream returns true; with no
        // required disks the result is false. allMatch stops at the first disk without a snapshot.
        return !disks.isEmpty() && disks.stream().allMatch(diskUuid -> snapshotExistsForDisk(diskUuid, snapshot));
    }

    /**
     * Keeps disks that are present and supported, not excluded from backup and not images; of
     * three present, supported disks where one is excluded and one is an image, only one uuid
     * remains.
     */
    private List<String> getVolumeIdsRequiredForIncremental(ProtectedEntitySnapshot snapshot) {
        var vmGuid = snapshot.getProtectedEntity().getGuid();
        return infra.virtualMachineDiskRepository()
                .list(vmGuid)
                .stream()
                .filter(OpenstackVirtualMachineDisk::isPresent)
                .filter(OpenstackVirtualMachineDisk::isSupported)
                .filter(((Predicate<OpenstackVirtualMachineDisk>)OpenstackVirtualMachineDisk::isExcludedFromBackup).negate())
                .filter(((Predicate<OpenstackVirtualMachineDisk>)OpenstackVirtualMachineDisk::isImage).negate())
                .map(OpenstackVirtualMachineDisk::getUuid)
                .toList();
    }

}
