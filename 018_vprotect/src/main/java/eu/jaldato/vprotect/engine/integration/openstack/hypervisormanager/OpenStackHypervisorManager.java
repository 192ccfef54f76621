/*
 * Adapts an OpenStack cloud to the engine's generic hypervisor-manager contract: inventory listing
 * (VMs, hypervisors, clusters, volume types, networks, ports, flavors, key pairs, security groups,
 * domains), full and incremental export, import, instant restore, live migration and cleanup. Many
 * operations first call connect, which has the client factory authenticate and then replaces the
 * shared connector field; they then use that connector directly or delegate to one lazily built
 * export/import strategy or one lazily built disk-attachment export service. Exports open a
 * transfer API in try-with-resources and collect metadata, image and disk files, in that order.
 * Feature toggles choose between old and new paths for restore, domain listing, subnet mapping and
 * multi-domain project scoping.
 */
package eu.jaldato.vprotect.engine.integration.openstack.hypervisormanager;

import com.google.common.collect.ImmutableList;

import eu.jaldato.vprotect.datatransfer.api.TransferApi;
import eu.jaldato.vprotect.engine.api.domain.AccessKey;
import eu.jaldato.vprotect.engine.api.domain.AllocatedResource;
import eu.jaldato.vprotect.engine.api.domain.AuthenticationDomain;
import eu.jaldato.vprotect.engine.api.domain.Backup;
import eu.jaldato.vprotect.engine.api.domain.BackupFile;
import eu.jaldato.vprotect.engine.api.domain.Hypervisor;
import eu.jaldato.vprotect.engine.api.domain.HypervisorCluster;
import eu.jaldato.vprotect.engine.api.domain.HypervisorManager;
import eu.jaldato.vprotect.engine.api.domain.HypervisorStorage;
import eu.jaldato.vprotect.engine.api.domain.MountedBackup;
import eu.jaldato.vprotect.engine.api.domain.Network;
import eu.jaldato.vprotect.engine.api.domain.Project;
import eu.jaldato.vprotect.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.vprotect.engine.api.domain.SecurityGroup;
import eu.jaldato.vprotect.engine.api.domain.Task;
import eu.jaldato.vprotect.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.vprotect.engine.api.domain.VmFlavor;
import eu.jaldato.vprotect.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.vprotect.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.vprotect.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.vprotect.engine.api.dto.NameAndGuid;
import eu.jaldato.vprotect.engine.api.enums.BackupDestinationType;
import eu.jaldato.vprotect.engine.api.enums.BackupFileFormat;
import eu.jaldato.vprotect.engine.api.enums.BackupType;
import eu.jaldato.vprotect.engine.api.enums.HypervisorManagerType;
import eu.jaldato.vprotect.engine.api.enums.InstantRestoreType;
import eu.jaldato.vprotect.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.vprotect.engine.api.enums.VmExportImportMode;
import eu.jaldato.vprotect.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.vprotect.engine.conversion.ConversionCommonValidator;
import eu.jaldato.vprotect.engine.datatransfer.destination.EngineTransferApi;
import eu.jaldato.vprotect.engine.datatransfer.observability.Log4jTransferProbe;
import eu.jaldato.vprotect.engine.exception.ExternalAPIException;
import eu.jaldato.vprotect.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackAuthenticationDomainMapper;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackDependencies;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackHypervisorManagerConfigMapper;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackProjectMapper;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackRestoredNetworkMapper;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackSettingsMapper;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackSshTaskOperationsAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackTaskMapper;
import eu.jaldato.vprotect.engine.integration.openstack.restore.OpenstackImportSourceAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.restore.OpenstackInstantRestoreSettingsAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.restore.OpenstackPostRestoreInventoryMapper;
import eu.jaldato.vprotect.engine.integration.openstack.restore.OpenstackRestoreFilesAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.restore.OpenstackRestoreTaskOperationsAdapter;
import eu.jaldato.vprotect.engine.inventory.byscope.gateway.core.InventoryByScopeManager;
import eu.jaldato.vprotect.engine.inventory.byscope.gateway.infrastructure.TimeOut;
import eu.jaldato.vprotect.engine.inventory.byscope.gateway.infrastructure.command.response.AuthenticationContext;
import eu.jaldato.vprotect.engine.inventory.byscope.gateway.infrastructure.command.response.HypervisorManagerContext;
import eu.jaldato.vprotect.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.vprotect.engine.inventory.byscope.gateway.infrastructure.command.response.ScopeEnum;
import eu.jaldato.vprotect.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.vprotect.engine.task.domain.ImportTargetProperties;
import eu.jaldato.vprotect.engine.task.domain.RestoredBackupFile;
import eu.jaldato.vprotect.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.vprotect.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.vprotect.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreSettings;
import eu.jaldato.vprotect.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.vprotect.engine.util.ExportImportUtils;
import eu.jaldato.vprotect.engine.util.FileUtil;
import eu.jaldato.vprotect.engine.util.ProtectedEntityUtil;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.legacy.OpenStackIdentityApi;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.legacy.OpenStackVolumeApi;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.files.OpenstackDataTransfer;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackBackup;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDiskMapper;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.securitygroup.FullSecurityGroupDataFetcher;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.HypervisorClusterRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.NetworkRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackSettings;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackTask;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.ServiceRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.address.AddressResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.keypair.OsKeyPair;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.network.SubnetRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.port.PortRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.project.ProjectRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.volumetype.VolumeTypeRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.resourcewaiter.ResourceWaiter;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.DefaultImporter;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.OpenstackRestoreFiles;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instant.InstantRestoreFacade;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instant.InstantRestoreSupport;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instant.OpenstackInstantRestoreSettings;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.livemigration.LiveMigrationFacade;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoredNetwork;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.post.sync.OpenstackPostRestoreInventory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.DiskAttachmentExportService;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.application.InstanceBackupRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.InstanceBackup;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.image.GlanceImageExportService;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.metadata.MetadataExporter;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.OpenStackExportImportStrategy;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.OpenstackSnapshotOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.composition.OpenStackExportImportStrategyFactory;

import featuretoggle.FeatureToggleDefinitions;

import io.swagger.client.model.BackupRule;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.SneakyThrows;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.storage.block.Volume;

/**
 * OpenStack HypervisorManager
 *
 */

public class OpenStackHypervisorManager extends AbstractHypervisorManager implements IProtectedEntitySource<VirtualMachine> {

    private final static Logger log = LogManager.getLogger(OpenStackHypervisorManager.class);
    /**
     * Built on the first createStrategy call and reused for the rest of this object's life. The
     * backup mode passed on that first call is the one the strategy keeps; modes passed on later
     * calls do not rebuild it.
     */
    private OpenStackExportImportStrategy exportImportStrategy;
    /**
     * Created lazily by diskAttachmentExportService(), with an unsupported transfer API; each
     * export swaps in its own transfer API through setTransferApi before use.
     */
    private DiskAttachmentExportService diskAttachmentExportService;
    /**
     * Starts as the connector from the dependencies and is replaced after each connect(...) call
     * and in mountShare, so methods that read it without connecting use whatever the last
     * replacement left.
     */
    private OpenstackConnectorProvider openstackConnector;
    /**
     * Owns authentication: connect() and connect(vm) log in and then expose a fresh connector, and
     * apiFactory() hands out the direct server, volume and identity APIs used alongside the
     * connector.
     */
    private final OpenstackClientFactory clientRegistry;
    private final OpenstackDependencies dependencies;

    /**
     * Task mapped once in the constructor; it supplies the authentication domain for VM listing,
     * disk listing and access-key mapping. mountShare maps the task again instead of reusing this
     * value after changing the restore project.
     */
    private final OpenstackTask openstackTask;
    /**
     * Runtime infrastructure supplying repositories, file operations, thread operations and the
     * command executor to the strategy, importers, exporters and restore facades.
     */
    private final OpenstackInfra runtimeInfra;

    /**
     * Compared case-insensitively with cluster names and service zones, so clusters named
     * "internal" or "Internal" and services in such a zone are hidden from inventory.
     */
    public static final String INTERNAL_CLUSTER = "internal";
    /**
     * Folder name that getInstantRestorePath appends to the parent directory of the root path.
     */
    public static final String INSTANT_RESTORE_FOLDER_FOR_OPENSTACK = "instant_restore";
    /**
     * Fixed pause of 10 s (10000 ms) taken before polling each volume in
     * waitForVolumeStatusChange.
     */
    public static final long TIME_STATUS_CHANGE = TimeUnit.SECONDS.toMillis(10);

    /**
     * Private so that instances come only from the three static factories, which differ only in
     * the manager type passed on. No connection is made here; the client factory is built but
     * stays unauthenticated until connect() or connect(vm) runs.
     */
    private  OpenStackHypervisorManager(HypervisorManagerType hvmType, HypervisorManager hvManager, Task task, OpenstackDependencies dependencies) {
        super(hvmType, hvManager, task, BackupFileFormat.VM_META_OPENSTACK, BackupFileFormat.VM_META_OPENSTACK_INC);
        this.dependencies = dependencies;
        this.openstackConnector = dependencies.connector();
        this.runtimeInfra = dependencies.runtimeInfra();

        // Mapped before the client factory is built because the factory takes the mapped task as
        // an argument.
        this.openstackTask = OpenstackTaskMapper.map(task);
        // The client factory receives certificate operations for this manager and task, the mapped
        // manager config, the mapped task and the SDK, connector and runtime dependencies, so each
        // later connect uses the same settings.
        this.clientRegistry = OpenstackClientFactory.create(dependencies.certificateOperations(hvManager, task),
                OpenstackHypervisorManagerConfigMapper.map(hvManager),
                this.openstackTask,
                dependencies.sdkClientFactory(),
                dependencies.connectorFactory(),
                runtimeInfra);
    }

    /**
     * Only this factory returns the concrete type; the other two expose the instance through
     * AbstractHypervisorManager.
     */
    public static OpenStackHypervisorManager createOpenstack(HypervisorManager hvm, Task task, OpenstackDependencies dependencies) {
        return new OpenStackHypervisorManager(HypervisorManagerType.OPENSTACK, hvm, task, dependencies);
    }

    public static AbstractHypervisorManager createVirtuozzo(HypervisorManager hvm, Task task, OpenstackDependencies dependencies) {
        return new OpenStackHypervisorManager(HypervisorManagerType.VIRTUOZZO, hvm, task, dependencies);
    }

    public static AbstractHypervisorManager createPlatform9(HypervisorManager hvm, Task task, OpenstackDependencies dependencies) {
        return new OpenStackHypervisorManager(HypervisorManagerType.PLATFORM9, hvm, task, dependencies);
    }

    @Override
    public int getDefaultPort() {
        // No default port is offered; 0 is returned for every manager type built here.
        return 0;
    }

    /**
     * Must run before any connector call that needs a live session, because the connector field is
     * only replaced after clientRegistry has authenticated.
     */
    private void connect() {
        clientRegistry.connect();

        openstackConnector = clientRegistry.connector();
    }

    /**
     * Same as connect() but lets the client factory authenticate in the context of the given VM;
     * delete and syncDisks use it.
     */
    private void connect(VirtualMachine vm) {
        clientRegistry.connect(vm);

        openstackConnector = clientRegistry.connector();
    }

    @Override
    public List<VirtualMachine> listVMs() {
        // createStrategy(true) connects first; the strategy lists instances within the mapped
        // task's authentication domain and the mapper converts them to engine VMs.
        return OpenstackInventoryMapper.toVirtualMachines(
                createStrategy(true).listVMs(openstackTask.getAuthenticationDomain()));
    }

    @Override
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        connect();
        // Services in the internal zone are dropped before mapping, so no hypervisor is linked to
        // them.
        List<ServiceRecord> services = openstackConnector.serviceList().stream()
                .filter(this::ignoreInternalServices)
                .collect(Collectors.toList());
        OpenstackHypervisorManagerConfig hypervisorManagerConfig = OpenstackHypervisorManagerConfigMapper.map(hvManager);
        // Each hypervisor is mapped with the same manager config, the caller's cluster map and the
        // filtered service list.
        return openstackConnector.hypervisorList().stream()
                .map(hv -> OpenstackInventoryMapper.toHypervisor(hypervisorManagerConfig, hv, hvClusterUuidToClusterMap, services))
                .collect(Collectors.toList());
    }

    @Override
    public List<HypervisorCluster> listClusters() {
        connect();
        OpenstackHypervisorManagerConfig hypervisorManagerConfig = OpenstackHypervisorManagerConfigMapper.map(hvManager);
        // Clusters are listed globally for this manager's internal id, then the internal cluster
        // is removed before mapping.
        return openstackConnector.cluster()
                .globalList(openstackConnector.getHypervisorManagerInternalId())
                .stream()
                .filter(this::ignoreInternalCluster)
                .map(hypervisorClusterRecord -> OpenstackInventoryMapper.toHypervisorCluster(hypervisorManagerConfig, hypervisorClusterRecord))
                .collect(Collectors.toList());
    }

    private boolean ignoreInternalCluster(HypervisorClusterRecord hypervisorClusterRecord) {
        return !INTERNAL_CLUSTER.equalsIgnoreCase(hypervisorClusterRecord.name());
    }

    private boolean ignoreInternalServices(ServiceRecord service) {
        return !INTERNAL_CLUSTER.equalsIgnoreCase(service.zone());
    }

    @Override
    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> clustersMap) {
        connect();
        // Each volume type becomes one HypervisorStorage, so the storage list has exactly as many
        // entries as there are volume types.
        return openstackConnector.volumeType().list()
                .stream()
                .map(volumeType -> mapToHvStorage(volumeType, clustersMap))
                .toList();
    }

    private HypervisorStorage mapToHvStorage(VolumeTypeRecord volumeType, Map<String, HypervisorCluster> clustersMap) {
        HypervisorStorage hypervisorStorage = new HypervisorStorage();
        hypervisorStorage.setName(volumeType.name());
        hypervisorStorage.setUuid(volumeType.externalId());
        // Every storage is linked to all clusters in the caller's map, turned into a set of
        // name/guid pairs; an empty map gives storages with no clusters.
        hypervisorStorage.setClusters(clustersMap.values().stream().map(hypervisorCluster ->
                new NameAndGuid(hypervisorCluster.getGuid(), hypervisorCluster.getName())).collect(Collectors.toSet()));
        hypervisorStorage.setHvManager(hvManager.getNameAndGuid());
        hypervisorStorage.setType(UnderlyingStorageType.OPENSTACK_VOLUME_TYPE);
        return hypervisorStorage;
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        connect();
        // The strategy groups disks by VM UUID and then by disk key, limited to the mapped task's
        // authentication domain; the outer map shape is kept by the mapper.
        Map<String, Map<String, OpenstackVirtualMachineDisk>> openstackDisks = createStrategy(true)
                .listVmDisks(vmUuidToNameAndGuidMap, openstackTask.getAuthenticationDomain());
        return OpenstackVirtualMachineDiskMapper.toCommonDisks(openstackDisks);
    }

    @Override
    public List<Network> listNetworks() {
        // The multi-domain toggle decides both which stored projects are loaded and whether
        // networks are filtered by project.
        boolean multiDomainSupportRouter = dependencies.toggleClient()
                .isEnabled(FeatureToggleDefinitions.OPENSTACK_MULTIPLE_DOMAIN_SUPPORT);
        // Projects from the API keyed by the engine's stored name/guid; building the map throws if
        // an API project has no stored counterpart.
        Map<NameAndGuid, ProjectRecord> projects = getActualProjects(multiDomainSupportRouter);
        Set<String> projectSet = projects.values().stream()
                .map(ProjectRecord::externalId)
                .collect(Collectors.toSet());

        // No connect happens in this method, so the network list and the HTTP project list come
        // from the connector as it was left by the last connect or replacement.
        return openstackConnector.network().list().stream()
                .filter(network -> isProjectInCurrentDomain(network, projectSet, multiDomainSupportRouter))
                .map(network -> toNetwork(network, projects))
                .collect(Collectors.toList());
    }

    /**
     * Joins each project from the API with the stored project of the same UUID. An unmatched
     * project raises ExternalAPIException through matchProjects, and two API projects mapping to
     * the same key make toMap throw IllegalStateException.
     */
    private Map<NameAndGuid, ProjectRecord> getActualProjects(boolean multiDomainSupportRouter) {
        List<OpenstackProject> projectList = getProjectsFromServer(multiDomainSupportRouter);
        return listProjectWithHttp().stream()
                .collect(Collectors.toMap(project -> matchProjects(project, projectList), Function.identity()));
    }

    /**
     * Scoping to one domain happens only when both the multi-domain toggle and the
     * scope-VMs-to-domain setting are on. With the toggle on, scoping on and no authentication
     * domain on the task, the domain argument is null, which is the same query as listing all
     * projects.
     */
    private List<OpenstackProject> getProjectsFromServer(boolean multiDomainSupportRouter) {
        if (multiDomainSupportRouter) {
            if (hvManager.getOpenStackSettings().isOpenstackScopeVmsToDomain()) {
                String authDomain = task.getAuthenticationDomain() == null ? null : task.getAuthenticationDomain().getGuid();
                return fetchDomainProjectsFromGivenHVM(authDomain);
            }
            return fetchAllProjectsFromGivenHVM();
        } else {
            return fetchAllProjectsFromGivenHVM();
        }
    }

    private List<OpenstackProject> fetchAllProjectsFromGivenHVM() {
        return fetchDomainProjectsFromGivenHVM(null);
    }

    /**
     * Queries the project repository by manager guid and optional domain guid; the two other
     * filters are always null here.
     */
    private List<OpenstackProject> fetchDomainProjectsFromGivenHVM(String authDomain) {
        return runtimeInfra.projectRepository()
            .list(hvManager.getGuid(), null, null, authDomain);
    }

    /**
     * With the toggle off every network is kept. With it on, a network stays only if it is shared
     * or its tenant id is one of the listed projects; for example a non-shared network of tenant
     * "p9" is dropped when "p9" is not in the set.
     */
    private static boolean isProjectInCurrentDomain(NetworkRecord network, Set<String> projectSet, boolean mulstiDomainSupportRouter) {
        if (mulstiDomainSupportRouter) {
            return network.isShared() || projectSet.contains(network.tenantId());
        } else {
            return true;
        }
    }

    /**
     * Linear search by UUID; the first stored project whose UUID equals the API project's external
     * id supplies the name/guid.
     */
    private NameAndGuid matchProjects(ProjectRecord project, List<OpenstackProject> projectList) {
        return projectList.stream()
                .filter(p -> p.getUuid().equals(project.externalId()))
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException(String.format("Project %s doesn't exists", project.externalId())))
                .getNameAndGuid();
    }

    /**
     * Networks are marked present because they were just returned by the API.
     */
    private Network toNetwork(NetworkRecord openstackNetwork, Map<NameAndGuid, ProjectRecord> projects) {
        Network network = new Network();
        network.setName(openstackNetwork.name());
        network.setUuid(openstackNetwork.externalId().value());
        network.setHypervisorManager(hvManager.getNameAndGuid());
        network.setPresent(true);

        // Subnets are filled only when the subnet-restore toggle is on; a null subnet list becomes
        // an empty list, and with the toggle off the subnets are left unset.
        if(dependencies.toggleClient().isEnabled(FeatureToggleDefinitions.OPENSTACK_SUBNET_RESTORE)) {
            network.setSubnets(openstackNetwork.subnets() == null
                    ? List.of()
                    : openstackNetwork.subnets().stream()
                            .map(SubnetRecord::toSubnet)
                            .toList());
        }
        // Shared networks get no project list; non-shared ones get the projects owning their
        // tenant id.
        if (!openstackNetwork.isShared()) {
            network.setProjects(getNotSharedProjects(openstackNetwork, projects));
        }
        return network;
    }

    /**
     * Keeps the map entries whose project external id equals the network's tenant id and returns
     * their keys; with no match the set is empty.
     */
    private Set<NameAndGuid> getNotSharedProjects(NetworkRecord openstackNetwork, Map<NameAndGuid, ProjectRecord> projects) {
        return projects.entrySet().stream()
                .filter(project -> project.getValue().externalId().equals(openstackNetwork.tenantId()))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue))
                .keySet();
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        // Uses the current connector without connecting first; every port becomes one NIC request.
        return openstackConnector.port().list().stream()
                .map(this::toNic)
                .collect(Collectors.toList());
    }

    private NetworkInterfaceCardInventoryRequest toNic(PortRecord port) {
        NetworkInterfaceCardInventoryRequest invNic = new NetworkInterfaceCardInventoryRequest();
        invNic.setNicUuid(port.externalId());
        invNic.setVirtualMachineUuid(port.deviceExternalId());
        invNic.setNetworkUuid(port.networkExternalId());
        invNic.setMacAddress(port.macAddress());
        String portName = port.name();
        // A null or blank port name, such as "  ", falls back to the port's external id, so each
        // NIC carries a non-blank name whenever the id is non-blank.
        String nicName = (portName == null || portName.isBlank()) ? port.externalId() : portName;
        invNic.setNicName(nicName);
        return invNic;
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine vm, Backup legacyBackup, ProtectedEntitySnapshot snapshot) {
        // Connects before the settings are read and before the repository obtains a server API
        // from the client factory.
        connect();

        OpenstackSettings openStackSettings = OpenstackSettingsMapper.map(hvManager.getOpenStackSettings());
        log.info("isDownloadImageFromGlance : {}",openStackSettings.isDownloadImageFromGlance());

        // The repository is built for this VM, backup, task and manager; create() produces the
        // InstanceBackup whose disks, export mode and transfer decision drive the rest of the
        // export.
        InstanceBackupRepository instanceRepository = dependencies.instanceBackupRepository(vm, legacyBackup, task, hvManager, clientRegistry.apiFactory().createServerApi());
        InstanceBackup backup = instanceRepository.create();

        // The expected full-export byte count sizes the transfer configuration; try-with-resources
        // closes the transfer API on both normal return and exception.
        try (EngineTransferApi transferApi = createTransferApi(legacyBackup, backup, backup.disks().expectedFullExportBytes())) {
            // The backup learns whether the transfer API is supported before transferDecision() is
            // read below, so the decision reflects the actual transfer API.
            backup.resolveTransferSupport(transferApi.isSupported());
            // Progress is reported to the task only for direct transfers, through a callback that
            // reads the transfer's progress and writes to the task repository.
            if (backup.transferDecision().isDirect()) {
                transferApi.progress().registerCallBackOnProgressUpdated(
                        new OpenstackDirectTransferProgressCallback(
                                task,
                                transferApi.progress(),
                                runtimeInfra.taskRepository()
                        )
                );
            }
            // Exactly one of diskExporter and strategy is non-null: disk-attachment backups use
            // the shared service with this transfer API, all others the strategy.
            var diskExporter = backup.isDiskAttachmentExport() ? diskAttachmentExportService(transferApi) : null;
            var strategy = diskExporter != null
                    ? null
                    : createExportStrategy(backup, transferApi);
            // File order is metadata, then image, then disks; each list is added as returned and
            // the result is an immutable list.
            var files = ImmutableList.<BackupFile>builder()
                    .addAll(exportMetadata(transferApi, backup))
                    .addAll(exportImage(transferApi, backup, instanceRepository))
                    .addAll(diskExporter != null
                            ? diskExporter.exportFull(vm, snapshot, backup)
                            : strategy.exportFullDisks(vm, snapshot, backup))
                    .build();
            // For direct transfers the transfer API is applied to the collected files before they
            // are returned.
            if (backup.transferDecision().isDirect()) {
                transferApi.applyTo(files);
            }
            return files;
        }
    }

    /**
     * Package-private so the transfer choice can be called without a full export. When the
     * transfer decision says not to open one, it returns EngineTransferApi.unsupported() without
     * looking up the backup destination.
     */
    EngineTransferApi createTransferApi(Backup legacyBackup, InstanceBackup backup, long expectedBytes) {
        if (!backup.transferDecision().shouldOpenTransferApi()) {
            return EngineTransferApi.unsupported();
        }

        // The destination is read by the task's backup-destination guid only after the decision to
        // open a transfer.
        BackupDestination destination = repository.backupDestination().get(task.getBackupDestination().getGuid());
        TransferApi transferApi = TransferApi.open(
                dependencies.transferConfiguration(expectedBytes),
                new Log4jTransferProbe());
        // For this one destination type the wrapper also receives the backup-file repository and
        // the legacy backup; every other type gets the plain wrapper.
        if (destination.getType() == BackupDestinationType.NETBACKUP_V2) {
            return new EngineTransferApi(transferApi, repository.backupFile(), legacyBackup);
        }
        return new EngineTransferApi(transferApi);
    }

    /**
     * True only for the two disk-attachment modes, with or without changed block tracking.
     */
    private boolean isDiskAttachmentExport(VmExportImportMode mode) {
        return mode == VmExportImportMode.DISK_ATTACHMENT
                || mode == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING;
    }

    /**
     * Connects and builds the service only on first use; later calls return the same instance
     * without connecting, carrying whatever transfer API was last set on it.
     */
    private DiskAttachmentExportService diskAttachmentExportService() {
        if (diskAttachmentExportService == null) {
            connect();
            this.diskAttachmentExportService = new DiskAttachmentExportService(
                    clientRegistry.apiFactory(),
                    task,
                    clientRegistry,
                    dependencies.toggleClient(),
                    runtimeInfra,
                    EngineTransferApi.unsupported());
        }
        return diskAttachmentExportService;
    }

    /**
     * Reuses the shared service and sets the given transfer API on it, so a later call replaces
     * the transfer API of the previous one.
     */
    private DiskAttachmentExportService diskAttachmentExportService(EngineTransferApi transferApi) {
        DiskAttachmentExportService exporter = diskAttachmentExportService();
        exporter.setTransferApi(transferApi);
        return exporter;
    }

    /**
     * Passes the backup's export mode, which only takes effect if no strategy exists yet, and
     * connects again before setting the transfer API on it.
     */
    private OpenStackExportImportStrategy createExportStrategy(InstanceBackup backup, EngineTransferApi transferApi) {
        OpenStackExportImportStrategy strategy = createStrategy(backup.exportMode(), true);
        strategy.setTransferApi(transferApi);
        return strategy;
    }

    private List<BackupFile> exportMetadata(EngineTransferApi transferApi, InstanceBackup backup) {
        // The metadata exporter gets the backup, task, connector, client factory, toggles, backup
        // repository, file operations and transfer API, and exports from the backup.
        MetadataExporter metadataExporter = MetadataExporter.of(
                backup, task, openstackConnector, clientRegistry, dependencies.toggleClient(),
                runtimeInfra.backupRepository(), runtimeInfra.fileOperations(), transferApi);
        return metadataExporter.export(backup);
    }

    private List<BackupFile> exportImage(EngineTransferApi transferApi, InstanceBackup backup, InstanceBackupRepository instanceRepository) {
        OpenStackApiFactory apiFactory = clientRegistry.apiFactory();

        log.info("Start exporting image");
        // The image exporter receives the transfer decision along with the transfer API, so it can
        // follow the same direct or non-direct choice as the disk export.
        GlanceImageExportService imageExporter = GlanceImageExportService.create(
                apiFactory, instanceRepository, transferApi, backup.transferDecision(), runtimeInfra.fileOperations()
        );

        return imageExporter.exportInstanceImages(backup);
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup legacyBackup, ProtectedEntitySnapshot previousSnapshot) {
        // Same flow as exportFull, but the transfer is opened with 0 expected bytes and no
        // progress callback is registered.
        connect();

        InstanceBackupRepository instanceRepository = dependencies.instanceBackupRepository(vm, legacyBackup, task, hvManager, clientRegistry.apiFactory().createServerApi());
        InstanceBackup backup = instanceRepository.create();

        try (EngineTransferApi transferApi = createTransferApi(legacyBackup, backup, 0L)) {
            backup.resolveTransferSupport(transferApi.isSupported());
            var diskExporter = backup.isDiskAttachmentExport() ? diskAttachmentExportService(transferApi) : null;
            var strategy = diskExporter != null
                    ? null
                    : createExportStrategy(backup, transferApi);
            var files = ImmutableList.<BackupFile>builder()
                    .addAll(exportMetadata(transferApi, backup))
                    .addAll(exportImage(transferApi, backup, instanceRepository))
                    .addAll(diskExporter != null
                            ? diskExporter.exportIncremental(vm, legacyBackup, previousSnapshot, backup, snapshotOperations())
                            : strategy.exportIncremental(vm, legacyBackup, previousSnapshot, backup))
                    .build();
            if (backup.transferDecision().isDirect()) {
                transferApi.applyTo(files);
            }
            return files;
        }
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        // Connects and uses the backup's export mode if the strategy has not been built yet; a
        // null backup gives a null mode.
        return createStrategy(backup).createSnapshotOnHv(vm, backup);
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        // Built without connecting, so this answer comes from the strategy and whatever connector
        // state already exists.
        return createStrategy(false).isSnapshotMgmtSupported();
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        return createStrategy(false).snapshotExists(snapshot);
    }

    @Override
    public boolean hasSnapshotsRequiredForIncremental(ProtectedEntitySnapshot snapshot) {
        return createStrategy(false).hasSnapshotsRequiredForIncremental(snapshot);
    }

    @Override
    @SneakyThrows
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties,
                                              List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {
        connect();
        // The new restore path runs for conversion tasks or when the new-restore toggle is on;
        // otherwise the legacy strategy import below runs.
        if (ConversionCommonValidator.create(task).isConversionTask()
            || dependencies.toggleClient().isEnabled(FeatureToggleDefinitions.OPENSTACK_NEW_RESTORE)) {
            var restoreTask = OpenstackRestoreTaskOperationsAdapter.of(task, runtimeInfra);
            // The importer gets the restore task, connector, toggles and all repositories and
            // services it writes to, plus a ResourceWaiter on the runtime thread operations.
            var importer = DefaultImporter.of(restoreTask, openstackConnector, dependencies.toggleClient(), runtimeInfra.authenticationDomainRepository(),
            		// TODO: Inject repositories in HypervisorManagerFactory
            		runtimeInfra.virtualMachineRepository(), runtimeInfra.virtualMachineDiskRepository(),
                    runtimeInfra.hypervisorStorageRepository(), runtimeInfra.nodeRepository(), runtimeInfra.projectRepository(),
                    runtimeInfra.vmFlavorRepository(), runtimeInfra.accessKeyRepository(),
                    runtimeInfra.restoreJob(), runtimeInfra.systemNotification(), runtimeInfra.allocatedResourceRepository(),
                    new ResourceWaiter(runtimeInfra.threadOps()),
                    runtimeInfra.commandExecutor());
            // The import source wraps the restored files, task, runtime infrastructure, connector
            // and data-transfer factory.
            var source = OpenstackImportSourceAdapter.of(
                    restoredFiles, task, runtimeInfra, openstackConnector, dependencies.dataTransferFactory());
            // The importer is started with the VM's name, guid and type, the source, the restore
            // task context and the mapped restored networks.
            importer.start(vm.getNameGuidAndType(),
                    source, restoreTask.context(), OpenstackRestoredNetworkMapper.map(task.getRestoredNetworks()));
            // The new path returns the empty inventory; only the legacy path returns the inventory
            // produced by the import.
            return InstanceScopedInventory.EMPTY;
        }

        return importInstance(backup, restoredFiles, progressMonitor);
    }

    /**
     * The legacy path uses the strategy for this backup, passes the backup type, restored files, a
     * data transfer tied to the progress monitor, mapped networks and restore task, and maps the
     * strategy's post-restore inventory.
     */
    private InstanceScopedInventory importInstance(Backup backup, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {
        log.debug("Run legacy import workflow");

        var strategy = createStrategy(backup);
        BackupType backupType = backup.getType();
        List<OpenstackRestoredNetwork> restoredNetworks = OpenstackRestoredNetworkMapper.map(task.getRestoredNetworks());

        var restoreTask = OpenstackRestoreTaskOperationsAdapter.of(task, runtimeInfra);
        OpenstackRestoreFiles files = OpenstackRestoreFilesAdapter.of(restoredFiles, runtimeInfra.virtualMachineDiskRepository());
        OpenstackDataTransfer dataTransfer = dependencies.dataTransferFactory().forProgressMonitor(progressMonitor);
        OpenstackPostRestoreInventory inventory = strategy.importFull(backupType, files, dataTransfer, restoredNetworks, restoreTask);
        return OpenstackPostRestoreInventoryMapper.map(inventory);
    }

    @Override
    @SneakyThrows
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) {
        // The mode is resolved from the task with no explicit override; disk-attachment modes
        // merge through the shared service using the incremental file's disk guid, all others
        // through the strategy.
        if (isDiskAttachmentExport(ExportImportUtils.resolveVmExportImportMode(task, null))) {
            diskAttachmentExportService().mergeFiles(bff, bfi, restoredFiles, bfi.getVmDisk().getGuid());
            return;
        }
        createStrategy(false).mergeFiles(bff, bfi, restoredFiles);
    }

    @Override
    public void removeAllocatedResources(List<AllocatedResource> allocatedResources) {
        // One strategy is built and connected before the loop, so an empty list still triggers a
        // connect.
        var strategy = createStrategy(true);
        for (AllocatedResource allocatedResource : allocatedResources) {
            strategy.removeAllocatedResource(allocatedResource.getResource());
        }
    }

    @Override
    public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup, Backup parentBackup) {
        // A null parent or a parent with a different export mode returns false with a warning; for
        // example a DISK_ATTACHMENT parent and a current backup in another mode are not ready.
        if (parentBackup!=null && parentBackup.getVmExportImportMode() == currentBackup.getVmExportImportMode()) {
            if (isDiskAttachmentExport(ExportImportUtils.resolveVmExportImportMode(task, null))) {
                return diskAttachmentExportService().isReadyForIncremental(parentBackup);
            }
            return createStrategy(false).isReadyForIncremental(vm, currentBackup, parentBackup);
        }
        log.warn("Import/export strategy for this VM has been changed");
        return false;
    }

    @Override
    protected Map<String, String> fetchMacAddressToVmMap() {
        // Lists all servers once, then checks each local MAC address against them.
        connect();

        OpenStackApiFactory apiFactory = clientRegistry.apiFactory();

        try {
            List<ServerResponse> servers = apiFactory.createServerApi().listAll();

            HashMap<String, String> macAddressToVmMap = new HashMap<>();
            // A local MAC with no matching server is left out of the map; a MAC matching several
            // servers maps to the first one listed.
            for(String localMacAddress: ProtectedEntityUtil.getLocalMacAddresses()){
                fetchServerWithMacAddress(servers, localMacAddress)
                        .map(ServerResponse::getExternalId)
                        .ifPresent(serverId -> macAddressToVmMap.put(localMacAddress, serverId));
            }

            return macAddressToVmMap;
        } catch (Exception e) {
            // Any failure while listing or matching, checked or not, is wrapped in
            // OpenStackException.
            throw new OpenStackException("Cannot fetch local MAC addresses", e);
        }
    }

    private static Optional<? extends ServerResponse> fetchServerWithMacAddress(List<? extends ServerResponse> servers, String localMacAddress) {
        // Flattens every address of each server across all networks; null MACs are skipped and the
        // comparison ignores case, so "AA:BB" matches "aa:bb".
        return servers.stream().filter(server -> server.getAddresses().getAll().values().stream()
                        .flatMap(Collection::stream).map(AddressResponse::getMacAddress).
                anyMatch(macAddress -> macAddress != null && macAddress.equalsIgnoreCase(localMacAddress)))
                .findFirst();
    }

    @Override
    public boolean isProxyVmRequired(Backup backup) {
        // Connects and asks the strategy built for this backup's mode whether a proxy VM is
        // needed.
        return createStrategy(backup).isProxyVmRequired(backup);
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        return true;
    }

    @Override
    public boolean backupArtifactsPresent(VirtualMachine entity){
        // VMs still present, and VMs without a hypervisor manager, are reported as having no
        // backup artifacts without asking the strategy.
        if(entity.isPresent()) return false;
        if(entity.getHypervisorManager() == null) return false;
        // Fills in the task's hypervisor manager when missing, so the strategy built next has one;
        // the strategy is built without connecting.
        if(task.getHypervisorManager()==null)
            task.setHypervisorManager(hvManager);
        return createStrategyWithoutConnect().backupArtifactsPresent(entity);
    }

    @Override
    public boolean isImportSupported() {
        return true;
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        // Merging is skipped only for a single FULL backup; [FULL, INCREMENTAL] and an empty list
        // both return true.
        return !(backups.size() == 1 && backups.get(0).getType()==BackupType.FULL);
    }

    @Override
    public boolean isOrigDirStructureRequired() {
        return false;
    }

    @Override
    public boolean isBackupCopySupported() {
        return true;
    }

    @Override
    public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, VirtualMachine protectedEntity) {
        // Same mode resolution as mergeFiles: disk-attachment modes go to the shared service,
        // others to an unconnected strategy.
        if (isDiskAttachmentExport(ExportImportUtils.resolveVmExportImportMode(task, null))) {
            diskAttachmentExportService().restoreRequiredFiles(parentBackup, currentBackup, protectedEntity);
            return;
        }
        createStrategy(false).restoreRequiredFiles(parentBackup, currentBackup, protectedEntity);
    }

    @Override
    public Backup getParentBackup(Backup backup) {
        // Delegates parent lookup to the shared utility with no second argument.
        return ProtectedEntityUtil.getParentBackup(backup, null);
    }

    @Override
    public boolean delete(VirtualMachine protectedEntity) {
        // Connects in the VM's context so the server calls below work with this VM.
        connect(protectedEntity);

        log.info("Deleting VM {}", protectedEntity.getUuid());
        // Attached volume ids are read before removal, because the method then waits until the
        // server no longer exists.
        List<String> volumes = openstackConnector.server().getResponse(protectedEntity.getUuid()).getOsExtendedVolumesAttached();
        ActionResponse response = openstackConnector.server().remove(protectedEntity.getUuid());

        // Waits until the server lookup reports the VM gone; a fault in the removal response is
        // raised only after this wait.
        new ResourceWaiter(dependencies.thread()).waitForStatus(protectedEntity.getUuid(),
                id -> !openstackConnector.server().exists(id));

        if (response.getFault() != null) {
            throw new ExternalAPIException(response.getFault());
        }

        // FIXME: PROVIDER: Remove direct access to volume api called from top-level hv manager
        return clientRegistry.apiFactory().createVolumeApi()
                .removeVolumes(protectedEntity.getName(), volumes, protectedEntity.getUuid());
    }

    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot snap) {
        createStrategy(true).removeSnapshotOnHv(snap);
    }

    @Override
    public void syncDisks(VirtualMachine protectedEntity) {
        // The VM-scoped connect runs only when the auth-domain autoscan toggle is on, autoscan is
        // off in the manager settings and the VM uses a disk-attachment strategy; in all cases the
        // strategy below is then built with a connect.
        if (dependencies.toggleClient().isEnabled(FeatureToggleDefinitions.OPENSTACK_AUTH_DOMAIN_AUTOSCAN)
                && !hvManager.getOpenStackSettings().isOpenstackAutoScanAuthDomains()) {
            if (isInDAStrategy(protectedEntity)) {
                connect(protectedEntity);
            }
        }

        createStrategy(true).syncDisks(protectedEntity);
    }

    /**
     * A VM counts as disk-attachment when its own mode is one of the two disk-attachment modes, or
     * when it inherits and the inherited mode is one of them.
     */
    private boolean isInDAStrategy(VirtualMachine protectedEntity) {
        return protectedEntity.getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT
                || protectedEntity.getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING
                || (protectedEntity.getVmExportImportMode() == VmExportImportMode.INHERIT && isIneritedInDaStrategy());
    }

    /**
     * The inherited mode comes from the task's hypervisor manager if set, otherwise from the
     * task's hypervisor; with neither it is not disk-attachment.
     */
    private boolean isIneritedInDaStrategy() {
        if (task.getHypervisorManager() != null) {
            return task.getHypervisorManager().getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT
                    || task.getHypervisorManager().getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING;
        }
        if (task.getHypervisor() != null) {
            return task.getHypervisor().getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT
                    || task.getHypervisor().getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING;
        }
        return false;
    }

    @Override
    public boolean isSnapshotRemovalCheckSupported() {
        // Connects before asking the strategy whether snapshot-removal checks are supported.
        return createStrategy(true).isSnapshotRemovalCheckSupported();
    }

    @Override
    public List<Project> listHvmProjects() {
        // Stored authentication domains keyed by domain id; two stored domains with the same id
        // make toMap throw IllegalStateException.
        Map<String, OpenstackAuthenticationDomain> authenticationDomains = runtimeInfra.authenticationDomainRepository()
                .listByHypervisorManager(hvManager.getGuid()).stream()
                .collect(Collectors.toMap(OpenstackAuthenticationDomain::getDomainId, Function.identity()));

        OpenstackHypervisorManagerConfig hypervisorManagerConfig = OpenstackHypervisorManagerConfigMapper.map(hvManager);
        // Projects come from the HTTP listing, scoped to a domain when the setting asks for it,
        // and each is mapped with the domain map.
        return listProjectWithHttp().stream()
                .map(project -> OpenstackInventoryMapper.toProject(hypervisorManagerConfig, project, authenticationDomains))
                .collect(Collectors.toList());
    }

    /**
     * Package-private; uses the current connector without connecting. With scope-to-domain on, the
     * task's domain id is fetched and only projects whose domain external id equals it are kept,
     * compared null-tolerantly with Objects.equals.
     */
    List<ProjectRecord> listProjectWithHttp() {
        List<ProjectRecord> rawProjectList = openstackConnector.project().listHttp();
        if (hvManager.getOpenStackSettings().isOpenstackScopeVmsToDomain()) {
            String domainId = DomainIdFetcher.fetch(openstackConnector, task.getAuthenticationDomain());
            return rawProjectList.stream()
                    .filter(projectRecord -> Objects.equals(projectRecord.domainExternalId(), domainId)).toList();
        } else {
            return rawProjectList;
        }
    }

    @Override
    public String fetchVersion() {
        // The result is the manager type's label followed by " HVM".
        return String.format("%s HVM", hvManager.getType().getLabel());
    }

    @Override
    public List<VmFlavor> listVmFlavors() {
        // Stored projects of this manager keyed by UUID; a duplicate UUID makes toMap throw
        // IllegalStateException.
        Map<String, OpenstackProject> projectUuidToProjectMap = runtimeInfra.projectRepository()
                .listByHypervisorManager(hvManager.getGuid()).stream()
                .collect(Collectors.toMap(OpenstackProject::getUuid, Function.identity()));

        OpenstackHypervisorManagerConfig hypervisorManagerConfig = OpenstackHypervisorManagerConfigMapper.map(hvManager);
        // Public flavors come first, then private ones; distinct() removes mapped flavors that are
        // equal, so a flavor returned by both calls appears once when its mappings are equal.
        return Stream.of(openstackConnector.flavor().listPublic(), openstackConnector.flavor().listPrivate()
                )
                .flatMap(Collection::stream)
                .map(flavor -> OpenstackInventoryMapper.toVmFlavor(hypervisorManagerConfig, flavor, projectUuidToProjectMap, openstackConnector))
                .distinct()
                .toList();
    }

    @Override
    public List<SecurityGroup> listSecurityGroups() {
        // Each security group record is tied to the task's hypervisor manager guid, so the task
        // must carry a hypervisor manager.
        return FullSecurityGroupDataFetcher.of(openstackConnector).getData()
                .stream()
                .map(sgRecord -> SecurityGroup.of(sgRecord, task.getHypervisorManager().getGuid()))
                .toList();
    }

    @Override
    public List<AccessKey> listAccessKeys() {
        // Key pairs are fetched first and their projects attached afterwards, mutating the
        // returned access keys in place.
        List<AccessKey> accessKeys = fetchAccessKey();
        setProjectsToAccessKeys(accessKeys);
        return accessKeys;
    }

    private void setProjectsToAccessKeys(List<AccessKey> accessKeys) {
        // The project UUID-to-guid map is built once and shared across all access keys.
        Map<String, String> projectUuidToGuidMap = getProjectUuidToGuidMap();
        accessKeys.forEach(accessKey -> accessKey.setProjects(getProjectsByUserId(accessKey.getUserId(), projectUuidToGuidMap)));
    }

    private List<NameAndGuid> getProjectsByUserId(String userId, Map<String, String> projectUuidToGuidMap) {
        // Projects the user belongs to that are not stored for this manager get a null guid and
        // are filtered out.
        return openstackConnector.project().listByUserId(userId).stream()
                .map(projectRecord -> toNameAndGuid(projectUuidToGuidMap, projectRecord))
                .filter(nameAndGuid -> nameAndGuid.getGuid() != null)
                .toList();
    }

    private static NameAndGuid toNameAndGuid(Map<String, String> projectUuidToGuidMap, ProjectRecord projectRecord) {
        return new NameAndGuid(projectUuidToGuidMap.get(projectRecord.externalId()), projectRecord.name());
    }

    private Map<String, String> getProjectUuidToGuidMap() {
        // Only stored projects of the task's hypervisor manager are kept; a duplicate UUID among
        // them makes toMap throw IllegalStateException.
        return runtimeInfra.projectRepository().list().stream()
                .filter(project -> Objects.equals(project.getHvManager().getGuid(), task.getHypervisorManager().getGuid()))
                .collect(Collectors.toMap(OpenstackProject::getUuid, OpenstackProject::getGuid));
    }

    private List<AccessKey> fetchAccessKey() {
        // Each listed key pair is fetched again by name for its details, so n key pairs cost n+1
        // API calls.
        return openstackConnector.keyPair().list().stream()
                .map(this::toDetailedAccessKeyRecord)
                .map(this::toDomainAccessKey)
                .toList();
    }

    private OsKeyPair toDetailedAccessKeyRecord(OsKeyPair keyPair) {
        return openstackConnector.keyPair().detailsByName(keyPair.getName());
    }

    private AccessKey toDomainAccessKey(OsKeyPair keyPairDetailed) {
        // Mapped with the manager config and the mapped task's authentication domain, which every
        // access key in one call shares.
        return OpenstackInventoryMapper.toAccessKey(
                OpenstackHypervisorManagerConfigMapper.map(hvManager),
                keyPairDetailed,
                openstackTask.getAuthenticationDomain());
    }

    @Override
    public List<AuthenticationDomain> listAuthenticationDomains() {
        connect();
        OpenstackHypervisorManagerConfig hypervisorManagerConfig = OpenstackHypervisorManagerConfigMapper.map(hvManager);

        // With the HTTP client migration toggle on, each listed domain is fetched again by id
        // before mapping (n+1 calls); otherwise the identity API returns detailed domains in one
        // list call.
        if (dependencies.toggleClient().isEnabled(FeatureToggleDefinitions.HTTP_CLIENT_MIGRATION)) {
            return openstackConnector.domain().list().stream()
                    .map(domain -> openstackConnector.domain().getById(domain.getExternalId()))
                    .map(domain -> OpenstackAuthenticationDomainMapper.toAuthenticationDomain(hypervisorManagerConfig, domain))
                    .toList();
        } else {
            // FIXME: Direct access to init api bypassing provider connector layer
            OpenStackIdentityApi identityApi = clientRegistry.apiFactory().createIdentityApi();
            return identityApi.listDetailedDomains().stream()
                        .map(domain -> OpenstackAuthenticationDomainMapper.toAuthenticationDomain(hypervisorManagerConfig, domain))
                        .toList();
        }
    }

    /**
     * Convenience overload with no backup mode; the connect flag is passed through.
     */
    private OpenStackExportImportStrategy createStrategy(boolean requiresConnectionDuringCreation) {
        return createStrategy(null, requiresConnectionDuringCreation);
    }

    /**
     * No mode and no connect; used where the strategy must work without a fresh session.
     */
    private OpenStackExportImportStrategy createStrategyWithoutConnect() {
        return createStrategy(null, false);
    }

    /**
     * Uses the backup's export mode, or null for a null backup, and always connects.
     */
    private OpenStackExportImportStrategy createStrategy(Backup backup) {
        VmExportImportMode mode = backup == null ? null : backup.getVmExportImportMode();
        return createStrategy(mode, true);
    }

    /**
     * The connect flag is honoured even when the strategy already exists, but creation happens
     * only once; the strategy receives snapshot operations and finishSyncDisks as callbacks back
     * into this manager.
     */
    private OpenStackExportImportStrategy createStrategy(VmExportImportMode backupMode, boolean requiresConnectionDuringCreation) {
        if (requiresConnectionDuringCreation) {
            connect();
        }

        if (exportImportStrategy == null) {
            // The strategy is created with the connector held at this moment; later connector
            // replacements are not passed to an existing strategy by this method.
            this.exportImportStrategy = OpenStackExportImportStrategyFactory.create(snapshotOperations(), this::finishSyncDisks,
                    OpenstackHypervisorManagerConfigMapper.map(hvManager), task, backupMode, OpenstackProjectMapper.map(task.getProject()),
                    openstackConnector, clientRegistry, dependencies.toggleClient(),
                    OpenstackSshTaskOperationsAdapter.of(task), runtimeInfra);
        }
        return exportImportStrategy;
    }

    /**
     * Adapter that routes strategy snapshot requests back to the base class: create passes this
     * manager's task and a null second argument, and remove forwards the snapshot and backup.
     */
    private OpenstackSnapshotOperations snapshotOperations() {
        return new OpenstackSnapshotOperations() {
            @Override
            public ProtectedEntitySnapshot create(VirtualMachine virtualMachine, Backup backup) throws InsufficientSpaceException, IOException {
                return OpenStackHypervisorManager.this.createSnapshot(virtualMachine, null, backup, OpenStackHypervisorManager.this.task);
            }

            @Override
            public void remove(ProtectedEntitySnapshot snapshot, Backup backup) {
                OpenStackHypervisorManager.this.removeSnapshot(snapshot, backup);
            }
        };
    }

    @Override
    public boolean isBaseImageRequiredInIncremental() {
        return false;
    }

    @Override
    public boolean isProtectedEntityPowerOnSupported() {
        return true;
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        // Connects and asks the strategy to start the entity, returning its result.
        return createStrategy(true).startProtectedEntity(entity);
    }

    @Override
    public void removeCephDisksSnapshots(VirtualMachine vm) {
        // Removes the VM's disk snapshots through a strategy built without connecting.
        createStrategyWithoutConnect().removeCephDiskSnapshots(vm);
    }

    @Override
    public void removeGenericSnapshotsLeftover(VirtualMachine vm) {
        // Connects and lets the strategy remove any leftover snapshots or resources for the VM.
        createStrategy(true).removeLeftover(vm);
    }

    @Override
    public void checkHypervisorManagerConnectivity() {
        // Connectivity is tested by a full connect; any exception becomes ExternalAPIException
        // labelled with this manager type.
        try {
            connect();
        } catch (Exception e) {
            throw new ExternalAPIException(e, "Failed to test Connectivity for " + hvmType.getLabel());
        }
    }

    @Override
    public InstantRestoreSettings mountShare(InstantRestoreSettings settings) {
        // Connects only when no connector is held, so an earlier session is reused to read the
        // connector's project external id.
        if (openstackConnector == null) {
            connect();
        }

        // The stored project matching the connector's project id for the task's manager becomes
        // the task's restore project.
        NameAndGuid project = runtimeInfra.projectRepository().
                getGuidByUuid(task.getHypervisorManager().getGuid(), this.openstackConnector.getProjectExternalId());
        task.setRestoreProject(project);
        if (openstackConnector == null) {
            connect();
        } else {
            // The connector is rebuilt from a freshly mapped task, so it picks up the restore
            // project set just above.
            openstackConnector = clientRegistry.createConnector(OpenstackTaskMapper.map(task));
        }

        // Settings are adapted with the disk repository, and the data transfer is built only from
        // the restored disk files.
        OpenstackInstantRestoreSettings openstackSettings =
                OpenstackInstantRestoreSettingsAdapter.of(settings, runtimeInfra.virtualMachineDiskRepository());
        var restoreTask = OpenstackRestoreTaskOperationsAdapter.of(task, runtimeInfra);
        List<OpenstackRestoredNetwork> restoredNetworks = OpenstackRestoredNetworkMapper.map(task.getRestoredNetworks());
        OpenstackDataTransfer dataTransfer = createInstantRestoreDataTransfer(settings);
        InstantRestoreFacade instantRestoreFacade = InstantRestoreFacade.of(restoreTask, restoredNetworks, openstackConnector,
                dataTransfer, dependencies.toggleClient(),
                runtimeInfra.nodeRepository(), runtimeInfra.allocatedResourceRepository(),
                runtimeInfra.virtualMachineRepository(), runtimeInfra.virtualMachineDiskRepository(),
                runtimeInfra.hypervisorStorageRepository(), runtimeInfra.projectRepository(),
                runtimeInfra.vmFlavorRepository(), runtimeInfra.accessKeyRepository(),
                runtimeInfra.restoreJob(), runtimeInfra.systemNotification(),
                new ResourceWaiter(runtimeInfra.threadOps()),
                runtimeInfra.commandExecutor());
        // The facade mounts the share into the restore project by guid; the same settings object
        // passed in is returned.
        instantRestoreFacade.mountShare(openstackSettings, new NameAndGuid(project.getGuid()));
        return settings;
    }

    private OpenstackDataTransfer createInstantRestoreDataTransfer(InstantRestoreSettings settings) {
        // Keeps only disk files from the restored backup files before building the import source's
        // data transfer.
        List<RestoredBackupFile> diskFiles = findDiskFiles(settings.fetchRestoredBackupFiles(), true);
        return OpenstackImportSourceAdapter.of(diskFiles, task, runtimeInfra, openstackConnector,
                        dependencies.dataTransferFactory())
                .createDataTransfer();
    }

    @Override
    public String prepareDestinationPathForInstantRestore(String path, String pathFromSettings) {
        // The computed path argument is not used; the path from the settings is returned as is.
        return pathFromSettings;
    }

    @Override
    public boolean isInstantRestoreAllowed() {
        return true;
    }

    @Override
    public InstantRestoreType getInstantRestoreType() {
        return InstantRestoreType.NFS;
    }

    @Override
    public boolean isInstantRestoreMetadataAdjustable() {
        return true;
    }

    @Override
    public String getInstantRestorePath(String rootPath, String name, MountedBackup mountedBackup) {
        // Takes the parent of the root path and appends the instant-restore folder:
        // "/mnt/share/vm1" gives "/mnt/share/instant_restore". A root path with no "/" makes
        // lastIndexOf return -1 and substring throw StringIndexOutOfBoundsException.
        return Paths.get(rootPath.substring(0, rootPath.lastIndexOf("/")), INSTANT_RESTORE_FOLDER_FOR_OPENSTACK).toString();
    }

    @Override
    public void clearArtifactsAfterUnmountInstantRestoreShare(MountedBackup mountedBackup, String storageName) {
        // Connects, removes the restored VM and its volumes, then cleans leftover volumes
        // identified by the mounted backup's guid and name.
        connect();

        OpenStackApiFactory apiFactory = clientRegistry.apiFactory();
        OpenStackVolumeApi volumeApi = apiFactory.createVolumeApi();

        cleanupRestoredVm(mountedBackup, apiFactory, volumeApi);

        // FIXME: PROVIDER: Remove direct access to openstack connector from top-level hv manager
        new InstantRestoreSupport(openstackConnector)
                .cleanOrphanedVolumes(mountedBackup.getGuid(), mountedBackup.getName());
    }

    private void cleanupRestoredVm(MountedBackup mountedBackup, OpenStackApiFactory apiFactory, OpenStackVolumeApi volumeApi) {
        String vmUuid = mountedBackup.getRestoredVmUuid();

        // Nothing is removed when no VM was restored for this mounted backup.
        if (vmUuid == null) return;

        // true means no volume lists this VM among its attachments.
        boolean noAttachedVolumes = checkAttachments(volumeApi, vmUuid);

        // Volumes are detached and removed only when at least one is attached to the VM; either
        // way the server removal below runs.
        if (!noAttachedVolumes) {
            detachAndRemoveVolumes(mountedBackup, apiFactory, volumeApi, vmUuid);
        } else {
            log.warn("Attachments check failed or no attachments found for VM {}", vmUuid);
        }

        // Server removal runs after the volume branch; its failures are logged instead of thrown.
        removeServer(apiFactory, vmUuid);
    }

    private void detachAndRemoveVolumes(MountedBackup mountedBackup, OpenStackApiFactory apiFactory, OpenStackVolumeApi volumeApi, String vmUuid) {
        // Order matters: attached volume ids are read first, the server is removed, the volumes
        // are set AVAILABLE, each is waited on, and only then are they removed.
        List<String> volumesList = volumeApi.getVolumeIdsAttachedToVm(vmUuid);
        apiFactory.createServerApi().removeServer(vmUuid);

        volumeApi.changeVolumeStatus(volumesList, Volume.Status.AVAILABLE);
        volumesList.forEach(attachedVolume -> waitForVolumeStatusChange(attachedVolume, volumeApi));
        volumeApi.removeVolumes(mountedBackup.getName(), volumesList, vmUuid);
    }

    private void removeServer(OpenStackApiFactory apiFactory, String vmUuid) {
        try {
            apiFactory.createServerApi().removeServer(vmUuid);
        } catch (Exception e) {
            log.warn("Failed to remove server {}", vmUuid, e);
        }
    }

    @Override
    public boolean clearAfterLiveMigration(boolean isPostLiveMigration) {
        // Cleanup is requested only when this is not the post-live-migration call.
        return !isPostLiveMigration;
    }

    /**
     * Gathers the server id of every attachment of every volume and returns true when none equals
     * the VM's UUID; a null UUID returns true without listing volumes.
     */
    private static boolean checkAttachments(OpenStackVolumeApi volumeApi, String vmUuid) {
        if (vmUuid == null) return true;

        List<String> attachedServers = new ArrayList<>();

        volumeApi.listAll()
                .stream()
                .map(Volume::getAttachments)
                .forEach(attachment -> attachment
                        .forEach(volumeAttachment -> attachedServers.add(volumeAttachment.getServerId()))
                );

        return attachedServers.stream()
                .noneMatch(vmUuid::equals);
    }

    private void waitForVolumeStatusChange(String attachedVolume, OpenStackVolumeApi volumeApi) {
        try {
            // A fixed 10-second pause is taken before polling; an interrupt is rethrown as
            // OpenStackException.
            dependencies.thread().sleep(TIME_STATUS_CHANGE);
        } catch (InterruptedException e) {
            throw new OpenStackException("Interrupted while waiting for volume status change", e);
        }

        // Polling ends on AVAILABLE, on any of the three error states or on DETACHING.
        List<Volume.Status> statuses = List.of(
                Volume.Status.AVAILABLE,
                Volume.Status.ERROR,
                Volume.Status.ERROR_DELETING,
                Volume.Status.ERROR_RESTORING,
                Volume.Status.DETACHING
        );

        new ResourceWaiter(dependencies.thread()).waitForStatus(attachedVolume, id -> statuses.contains(volumeApi.getStatus(id)));
    }

    @Override
    public boolean isReadyForLiveMigration() {
        return true;
    }

    @Override
    public void migrateVm(String restoreStorageId, MountedBackup mountedBackup, Task task, String sourceStorageDomainName) {
        // Connects and migrates the restored VM's volumes using the task passed in, not the field.
        connect();

        new LiveMigrationFacade(openstackConnector, OpenstackRestoreTaskOperationsAdapter.of(task, runtimeInfra), runtimeInfra.nodeRepository(),
                runtimeInfra.backupFileRepository())
                .migrateVolumes(mountedBackup.getRestoredVmUuid());
    }

    @Override
    public void clearMountPathDirectory(MountedBackup mountedBackup) {
        // Only regular files directly in the mount directory are considered.
        File dirPath = new File(mountedBackup.getSharedMountPath());

        // Proceeds only for an existing directory whose listing is not null; files ending in .img,
        // .json, .raw or .db are removed as superuser without failing on errors, for example
        // disk0.raw and meta.json but not notes.txt.
        if (dirPath.isDirectory() && dirPath.listFiles() != null) {
            Arrays.stream(Objects.requireNonNull(dirPath.listFiles()))
                    .filter(file -> file.getName().endsWith(".img") || file.getName().endsWith(".json")
                            || file.getName().endsWith(".raw") || file.getName().endsWith(".db"))
                    .forEach(fileToRemove -> FileUtil.tryRemoveFileOrDirectoryAsSu(fileToRemove.getAbsolutePath(), false));
        }
    }

    @Override
    public boolean isIncSnapRequired(VirtualMachine protectedEntity) {
        // When no strategy exists yet, it is built from the export mode of the stored backup for
        // this task's backup guid; a missing stored backup gives a null mode.
        if (exportImportStrategy == null) {
            OpenstackBackup backup = runtimeInfra.backupRepository().get(task.getBackup().getGuid());
            VmExportImportMode mode = backup == null ? null : backup.getVmExportImportMode();
            createStrategy(mode, true);
        }

        return exportImportStrategy.isIncSnapRequired(protectedEntity);
    }

    @Override
    public boolean isIncSnapshotAvailable(VirtualMachine entity, BackupRule backupRule) {
        // With the pure-integration toggle on and an incremental snapshot required, the base class
        // decides; otherwise disk-attachment CBT cases return true and the rest fall back to the
        // base class.
        if (dependencies.toggleClient().isEnabled(FeatureToggleDefinitions.OPENSTACK_PURE_INTEGRATION)) {
            if (isIncSnapRequired(entity)) {
                return super.isIncSnapshotAvailable(entity, backupRule);
            }
        }

        if (isDiskAttachmentWithCbtStrategy(entity)) {
            return true;
        }

        return super.isIncSnapshotAvailable(entity, backupRule);
    }

    private boolean isDiskAttachmentWithCbtStrategy(VirtualMachine entity) {
        // True for entities whose manager type is the one tested in isVirtuozzo, for VMs in
        // disk-attachment CBT mode, or for inheriting VMs when this manager is in that mode.
        return isVirtuozzo(entity)
                || isVmInDiskAttachmentCbtMode(entity)
                || (isVmModeInheritedFromHvm(entity) && isHvmInDiskAttachmentCbtMode());
    }

    private boolean isVmModeInheritedFromHvm(VirtualMachine entity) {
        return entity.getVmExportImportMode() == VmExportImportMode.INHERIT;
    }

    private boolean isHvmInDiskAttachmentCbtMode() {
        // Reads the mode from this manager's own settings, not from the task's hypervisor manager.
        return hvManager.getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING;
    }

    private boolean isVmInDiskAttachmentCbtMode(VirtualMachine entity) {
        return entity.getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING;
    }

    private boolean isVirtuozzo(VirtualMachine entity) {
        return entity.getHvmType() == HypervisorManagerType.VIRTUOZZO;
    }

    @Override
    public void syncNics(VirtualMachine protectedEntity) {
        // Runs a scoped inventory sync for this one VM; the task must carry an authentication
        // domain because its fields are read without a null check.
        String vmUuid = protectedEntity.getUuid();
        AuthenticationDomain authDomain = task.getAuthenticationDomain();
        // The manager context is filled from the manager's region, URL, guid, SSH key path,
        // endpoint interface, type and image-download setting.
        HypervisorManagerContext hvmContext = HypervisorManagerContext.builder()
                .region(hvManager.getRegion())
                .url(hvManager.getUrl().toString())
                .internalId(hvManager.getGuid())
                .sshKeyPath(hvManager.getSshKeyPath())
                .endpointInterfaceType(hvManager.getEndpointInterfaceType().getName())
                .type(HypervisorManagerType.valueOf(hvManager.getType().toString()))
                .downloadImageFromGlance(hvManager.getOpenStackSettings().isOpenstackDownloadImageFromGlance())
                .build();
        AuthenticationContext authenticationDomainContext = AuthenticationContext.builder()
                .internalId(authDomain.getGuid())
                .name(authDomain.getName())
                .defaultProjectName(authDomain.getDefaultProjectName())
                .user(authDomain.getUser())
                .endpointInterfaceType(hvManager.getEndpointInterfaceType())
                .domainId(authDomain.getDomainId())
                .build();
        // The inventory request is limited to this VM's UUID, the export scope and this task's
        // guid.
        InventoryContext inventoryContext = InventoryContext.builder()
                .externalIds(List.of(vmUuid))
                .authenticationDomain(authenticationDomainContext)
                .hvm(hvmContext)
                .scope(ScopeEnum.EXPORT_SCOPE)
                .tasks(List.of(task.getGuid()))
                .toggleClient(dependencies.toggleClient())
                .build();
        // The scoped inventory runs on the dependencies' thread executor and server connector with
        // a 5-minute timeout.
        InventoryByScopeManager.of(dependencies.threadExecutor()).getInventoryByScope(
                inventoryContext,
                dependencies.serverConnector(),
                TimeOut.of(5, TimeUnit.MINUTES));
    }

    @Override
    public void createDirectoryForInstantRestore(String targetPath) {
        // Creates the instant-restore target directory with superuser rights.
        FileUtil.createDirectoryAsSu(targetPath);
    }
}
