/*
 * Assembles the production OpenStack collaborators for one hypervisor manager and task by wrapping
 * the engine's repositories and its SSH, HTTP, SCSI, disk, CBT and command services in
 * OpenStack-side adapters. Callers reach the private constructor only through create. It maps the
 * task's authentication domain and builds one OpenstackInfra holding every adapter. runtimeInfra
 * hands that infra out unchanged, and sdkClientFactory reads its authentication domain repository,
 * project repository and node configuration. Transfer planning goes through a single
 * TransferDestinationPlanFactory that is always called with the stored task.
 */
package eu.jaldato.vprotect.engine.shared.registry;

import eu.jaldato.vprotect.datatransfer.api.DestinationArtifactPathPolicy;
import eu.jaldato.vprotect.datatransfer.api.ResolvedDestinationArtifactPaths;
import eu.jaldato.vprotect.datatransfer.api.TransferConfiguration;
import eu.jaldato.vprotect.datatransfer.api.TransferMetadata;
import eu.jaldato.vprotect.datatransfer.transfer.plan.TransferDestinationPlan;
import eu.jaldato.vprotect.engine.api.RepositoryRegistry;
import eu.jaldato.vprotect.engine.api.domain.Backup;
import eu.jaldato.vprotect.engine.api.domain.HypervisorManager;
import eu.jaldato.vprotect.engine.api.domain.Task;
import eu.jaldato.vprotect.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.vprotect.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.vprotect.engine.api.repository.NodeRepository;
import eu.jaldato.vprotect.engine.api.repository.ProtectedEntityRepository;
import eu.jaldato.vprotect.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.vprotect.engine.datamanager.cbt.CbtDatabaseConnector;
import eu.jaldato.vprotect.engine.datatransfer.destination.EngineDestinationRouter;
import eu.jaldato.vprotect.engine.datatransfer.destination.TransferDestinationPlanFactory;
import eu.jaldato.vprotect.engine.integration.openstack.InstanceBackupRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackAuthenticationDomainMapper;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackCephDeviceConnectorFactoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackCephIncrementalOperationsAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackCertificateOperationsAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackCommandExecutorAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackDataTransferFactory;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackDataTransferFactoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackDataWriterFactoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackDependencies;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackDiskInventorySynchronizerAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackDiskOperationsAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackExportSettingsProviderAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackFileOperationsAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackHypervisorManagerConfigMapper;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackHypervisorSshConnectorAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackInventoryVirtualMachineProviderAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackNodeConfigurationAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackScsiOperationsAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.OpenstackSshSnapshotCreatorAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.pure.OpenstackPureHttpClientFactoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackAccessKeyRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackAllocatedResourceRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackAuthenticationDomainRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackBackupDestinationRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackBackupFileRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackBackupRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackHypervisorClusterRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackHypervisorRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackHypervisorStorageRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackNetworkRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackNodeRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackProjectRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackProtectedEntitySnapshotRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackRestoreJobRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackScheduleRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackSnapshotRequirementRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackStorageProviderRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackSystemNotificationRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackTaskRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackVirtualMachineDiskRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackVirtualMachineRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackVmBackupPolicyRepositoryAdapter;
import eu.jaldato.vprotect.engine.integration.openstack.repository.OpenstackVmFlavorRepositoryAdapter;
import eu.jaldato.vprotect.engine.inventory.byscope.gateway.infrastructure.sender.ServerConnector;
import eu.jaldato.vprotect.engine.inventory.byscope.gateway.infrastructure.sender.WebsocketServerConnector;
import eu.jaldato.vprotect.engine.inventory.byscope.gateway.infrastructure.threadexecutor.InventoryThreadExecutor;
import eu.jaldato.vprotect.engine.inventory.byscope.gateway.infrastructure.threadexecutor.ThreadExecutor;
import eu.jaldato.vprotect.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.vprotect.engine.proxyvm.DiskOperator;
import eu.jaldato.vprotect.engine.shared.httpclient.HttpClientRegistry;
import eu.jaldato.vprotect.engine.shared.registry.cmd.LocalCommandExecutor;
import eu.jaldato.vprotect.engine.shared.registry.io.CbtDatabaseConnectorFactory;
import eu.jaldato.vprotect.engine.shared.registry.io.ThreadOps;
import eu.jaldato.vprotect.engine.shared.sshconnector.SshConnectorRegistry;
import eu.jaldato.vprotect.engine.util.ScsiOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.OpenstackCertificateOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactoryUseCase;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.legacy.OpenStackServerApi;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.ConnectorFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.application.InstanceBackupRepository;
import eu.jaldato.vprotect.featuretoggle.client.usecase.ToggleClient;

import java.nio.file.Path;

/** Production wiring of the OpenStack dependencies. */
public final class ProductionOpenstackDependencies implements OpenstackDependencies {
    /**
     * Hypervisor manager this instance was created for; sdkClientFactory maps it to the SDK
     * configuration and pairs it with the stored task when it requests certificate operations.
     */
    private final HypervisorManager hypervisorManager;
    /**
     * Task fixed at construction and used by destinationPlan, transferConfiguration and
     * sdkClientFactory; it may be null here, in which case authenticationDomain is null as well.
     */
    private final Task task;
    private final CertificateHandlingWrapper certificate;
    private final HttpClientRegistry httpClientRegistry;
    private final ProtectedEntityRepository protectedEntityRepository;
    private final NodeRepository nodeRepository;
    /**
     * Kept whole because instanceBackupRepository hands the complete registry to its adapter,
     * while the two fields above hold the entries that transferConfiguration reads directly.
     */
    private final RepositoryRegistry repositories;
    /**
     * Built once in the constructor and shared by runtimeInfra and sdkClientFactory, so both see
     * the same adapter instances.
     */
    private final OpenstackInfra runtimeInfra;
    private final FileSystem fileSystem;
    /**
     * Derived from the task at construction and passed as is to the SDK client factory.
     */
    private final OpenstackAuthenticationDomain authenticationDomain;
    /**
     * Bound to the backup provider factory and destination router; destinationPlan and the plan
     * supplier in transferConfiguration both call it with the stored task.
     */
    private final TransferDestinationPlanFactory transferDestinationPlanFactory;

    private ProductionOpenstackDependencies(HypervisorManager hvm, Task task, RepositoryRegistry repositories, ToggleClient toggleClient,
                                            CertificateHandlingWrapper certificate, FileSystem fileSystem, ThreadOps threadOps,
                                            BackupProviderFactory backupProviderFactory, EngineDestinationRouter engineDestinationRouter,
                                            HttpClientRegistry httpClientRegistry, ScsiOperations scsiOperations,
                                            SshConnectorRegistry sshConnectorRegistry, CbtDatabaseConnector cbtDatabaseConnector,
                                            CbtDatabaseConnectorFactory cbtDatabaseConnectorFactory, LocalCommandExecutor localCommandExecutor) {
        this.hypervisorManager = hvm;
        this.fileSystem = fileSystem;
        this.task = task;
        this.certificate = certificate;
        this.httpClientRegistry = httpClientRegistry;
        // The registry must be non-null, since it is dereferenced here before anything else uses
        // it.
        this.protectedEntityRepository = repositories.protectedEntity();
        this.nodeRepository = repositories.node();
        this.repositories = repositories;
        // Mapped once here; a null task yields a null domain instead of a failed lookup.
        this.authenticationDomain = task != null ? OpenstackAuthenticationDomainMapper.map(task.getAuthenticationDomain()) : null;

        // Each repository is wrapped in its OpenStack adapter over the matching registry entry.
        // The storage provider adapter also needs the trusted certificate chain, and the export
        // settings repository backs two different adapters. One localCommandExecutor drives both
        // the command executor and the Ceph device connector factory. The file operations share
        // the fileSystem kept in the field. Disk operations use the DiskOperator singleton rather
        // than an injected object.
        this.runtimeInfra = OpenstackInfra.builder()
                .toggleClient(toggleClient)
                .threadOps(threadOps)
                .nodeRepository(OpenstackNodeRepositoryAdapter.of(nodeRepository))
                .allocatedResourceRepository(OpenstackAllocatedResourceRepositoryAdapter.of(repositories.allocatedResource()))
                .authenticationDomainRepository(OpenstackAuthenticationDomainRepositoryAdapter.of(repositories.authDomain()))
                .restoreJob(OpenstackRestoreJobRepositoryAdapter.of(repositories.restoreJob()))
                .systemNotification(OpenstackSystemNotificationRepositoryAdapter.of(repositories.systemNotification()))
                .backupFileRepository(OpenstackBackupFileRepositoryAdapter.of(repositories.backupFile()))
                .virtualMachineRepository(OpenstackVirtualMachineRepositoryAdapter.of(repositories.virtualMachine()))
                .virtualMachineDiskRepository(OpenstackVirtualMachineDiskRepositoryAdapter.of(repositories.virtualMachineDisk()))
                .hypervisorStorageRepository(OpenstackHypervisorStorageRepositoryAdapter.of(repositories.hypervisorStorage()))
                .storageProvider(OpenstackStorageProviderRepositoryAdapter.of(repositories.storageProvider(), repositories.trustedCertificateChain()))
                .snapshotRequirementRepository(OpenstackSnapshotRequirementRepositoryAdapter.of(repositories.snapshotRequirement()))
                .backupRepository(OpenstackBackupRepositoryAdapter.of(repositories.backup()))
                .exportSettingsProvider(OpenstackExportSettingsProviderAdapter.of(repositories.openstackExportSettings()))
                .inventoryVirtualMachineProvider(OpenstackInventoryVirtualMachineProviderAdapter.of(repositories.openstackExportSettings()))
                .backupDestinationRepository(OpenstackBackupDestinationRepositoryAdapter.of(repositories.backupDestination()))
                .projectRepository(OpenstackProjectRepositoryAdapter.of(repositories.project()))
                .vmFlavorRepository(OpenstackVmFlavorRepositoryAdapter.of(repositories.vmFlavor()))
                .hypervisorClusterRepository(OpenstackHypervisorClusterRepositoryAdapter.of(repositories.hypervisorCluster()))
                .accessKeyRepository(OpenstackAccessKeyRepositoryAdapter.of(repositories.accessKey()))
                .hypervisorRepository(OpenstackHypervisorRepositoryAdapter.of(repositories.hypervisor()))
                .protectedEntitySnapshotRepository(OpenstackProtectedEntitySnapshotRepositoryAdapter.of(repositories.protectedEntitySnapshot()))
                .vmBackupPolicyRepository(OpenstackVmBackupPolicyRepositoryAdapter.of(repositories.vmBackupPolicy()))
                .scheduleRepository(OpenstackScheduleRepositoryAdapter.of(repositories.schedule()))
                .networkRepository(OpenstackNetworkRepositoryAdapter.of(repositories.network()))
                .taskRepository(OpenstackTaskRepositoryAdapter.of(repositories.task()))
                .pureHttpClientFactory(OpenstackPureHttpClientFactoryAdapter.of(httpClientRegistry, threadOps))
                .scsiOperations(OpenstackScsiOperationsAdapter.of(scsiOperations))
                .diskOperations(OpenstackDiskOperationsAdapter.of(DiskOperator.getInstance()))
                .fileOperations(OpenstackFileOperationsAdapter.of(fileSystem))
                .dataWriterFactory(OpenstackDataWriterFactoryAdapter.create())
                .diskInventorySynchronizer(OpenstackDiskInventorySynchronizerAdapter.create())
                .sshSnapshotCreator(OpenstackSshSnapshotCreatorAdapter.create())
                .hypervisorSshConnector(OpenstackHypervisorSshConnectorAdapter.of(sshConnectorRegistry))
                .cbtDatabaseConnector(cbtDatabaseConnector)
                .cbtDatabaseConnectorFactory(cbtDatabaseConnectorFactory)
                .commandExecutor(OpenstackCommandExecutorAdapter.of(localCommandExecutor))
                .cephDeviceConnectorFactory(OpenstackCephDeviceConnectorFactoryAdapter.of(localCommandExecutor))
                .cephIncrementalOperations(new OpenstackCephIncrementalOperationsAdapter())
                .nodeConfiguration(OpenstackNodeConfigurationAdapter.create())
                .build();
        // Independent of the infra built above; only the backup provider factory and destination
        // router feed it.
        this.transferDestinationPlanFactory = new TransferDestinationPlanFactory(backupProviderFactory, engineDestinationRouter);
    }

    /** Creates the production OpenStack wiring. */
    public static OpenstackDependencies create(HypervisorManager hvm, Task task, RepositoryRegistry repositories,
            ToggleClient toggleClient, CertificateHandlingWrapper certificate, FileSystem fileSystem, ThreadOps threadOps,
            BackupProviderFactory backupProviderFactory, EngineDestinationRouter engineDestinationRouter,
            HttpClientRegistry httpClientRegistry, ScsiOperations scsiOperations, SshConnectorRegistry sshConnectorRegistry,
            CbtDatabaseConnector cbtDatabaseConnector, CbtDatabaseConnectorFactory cbtDatabaseConnectorFactory,
            LocalCommandExecutor localCommandExecutor) {
        // The constructor is private, so this is the only way to get an instance; every argument
        // is forwarded unchanged.
        return new ProductionOpenstackDependencies(hvm, task, repositories, toggleClient, certificate, fileSystem, threadOps,
                backupProviderFactory, engineDestinationRouter, httpClientRegistry, scsiOperations, sshConnectorRegistry,
                cbtDatabaseConnector, cbtDatabaseConnectorFactory, localCommandExecutor);
    }

    /** Produces the transfer destination plan for the task. */
    public TransferDestinationPlan destinationPlan() {
        // Always uses the task captured at construction rather than a caller-supplied one, and
        // asks the factory again on each call, so nothing is cached here.
        return transferDestinationPlanFactory.create(task);
    }

    @Override
    public OpenstackInfra runtimeInfra() {
        // Returns the one infra built in the constructor, so every caller shares the same
        // adapters.
        return runtimeInfra;
    }

    @Override
    public OpenstackConnectorProvider connector() {
        return null;
    }

    @Override
    public OpenstackCertificateOperations certificateOperations(HypervisorManager hypervisorManager, Task task) {
        // Uses the manager and task passed in, not the stored ones, together with the stored
        // certificate wrapper and HTTP client registry; sdkClientFactory calls it with the stored
        // manager and task.
        return OpenstackCertificateOperationsAdapter.of(hypervisorManager, task, certificate, toggleClient(), httpClientRegistry);
    }

    @Override
    public OpenStackSdkClientFactoryUseCase sdkClientFactory() {
        // A factory is assembled on every call: the stored manager is mapped to its configuration,
        // the mapped authentication domain comes from the field, and the repositories and node
        // configuration come from the shared infra, so repeated calls combine the same inputs.
        return OpenStackSdkClientFactory.of(OpenstackHypervisorManagerConfigMapper.map(hypervisorManager), authenticationDomain,
                runtimeInfra.authenticationDomainRepository(), runtimeInfra.projectRepository(),
                certificateOperations(hypervisorManager, task), toggleClient(), runtimeInfra.nodeConfiguration());
    }

    @Override
    public ConnectorFactory connectorFactory() {
        // Delegates to ConnectorFactory.prod() on each call; no state of this instance is
        // involved.
        return ConnectorFactory.prod();
    }

    @Override
    public FileSystem fileSystem() {
        // The same file system object that backs the file operations adapter,
        // instanceBackupRepository and the export root in transferConfiguration.
        return fileSystem;
    }

    @Override
    public OpenstackDataTransferFactory dataTransferFactory() {
        // Depends on nothing held here; each call goes straight to the adapter's create().
        return OpenstackDataTransferFactoryAdapter.create();
    }

    @Override
    public InstanceBackupRepository instanceBackupRepository(VirtualMachine vm, Backup backup, Task task, HypervisorManager manager, OpenStackServerApi serverApi) {
        // The task parameter shadows the field, so the repository is built for the caller's task,
        // VM and backup, while the registry, file system and toggle client come from this
        // instance.
        return InstanceBackupRepositoryAdapter.of(repositories, fileSystem(), toggleClient(), vm, backup, task, manager, serverApi);
    }

    @Override
    public TransferConfiguration transferConfiguration(long expectedNumberOfExportedBytes) {
        // Resolved once when the configuration is built, from the node's general export path, so
        // the policy below keeps that root even if the node configuration changes later.
        Path exportRootPath = fileSystem().getPath(nodeRepository.getConfig().getGeneralSettings().getGeneralExportPath());
        // The entity container under the general export root, with the filesystem root stripped off.
        DestinationArtifactPathPolicy artifactPaths = request -> {
            // Looked up each time the policy runs, using the stored task's protected entity; the
            // request argument is not consulted.
            ProtectedEntity protectedEntity = protectedEntityRepository.get(task.getProtectedEntity());
            // normalize folds dot segments, e.g. export root /exports with container name a/../vm1
            // gives /exports/vm1.
            Path logicalDirectory = exportRootPath.resolve(protectedEntity.getContainerName(false)).normalize();
            // Absolute results are made relative to their own root, so /exports/vm1 becomes
            // exports/vm1; with a relative export root such as exports the path exports/vm1 is
            // returned unchanged.
            Path relativePath = logicalDirectory.isAbsolute() ? logicalDirectory.getRoot().relativize(logicalDirectory) : logicalDirectory;
            return new ResolvedDestinationArtifactPaths(relativePath);
        };
        // Carries only the expected byte count given by the caller.
        TransferMetadata metadata = new TransferMetadata(expectedNumberOfExportedBytes);
        // The plan is supplied lazily: each time the supplier is invoked it asks the factory again
        // for the stored task, so the plan reflects state at transfer time rather than at
        // configuration time.
        return new TransferConfiguration(() -> transferDestinationPlanFactory.create(task), artifactPaths, metadata);
    }

    @Override
    public ServerConnector serverConnector() {
        // A new connector is constructed on each call, so callers never share one.
        return new WebsocketServerConnector();
    }

    @Override
    public ThreadExecutor threadExecutor() {
        // A new executor is constructed on each call, so executors are not shared between callers.
        return new InventoryThreadExecutor();
    }
}
