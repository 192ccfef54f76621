/*
 * Builds an AttachedVolumeExporter for OpenStack disk-attachment exports by wiring a disk export
 * strategy router and a volume attacher from the shared OpenstackInfra object. The three public
 * create overloads cascade: the first fills in EngineTransferApi.unsupported(), the second reads
 * the export mode from the task, and the third builds the router and then the exporter. Plain
 * disk-attachment mode gets a fixed Ceph strategy. Changed-block-tracking mode gets a fixed CBT
 * strategy, or, when the Pure integration toggle is on, per-disk routing between CBT, Ceph and
 * Pure strategies. The toggles this class reads decide only which objects are constructed.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.volume;

import eu.jaldato.vprotect.engine.api.domain.Task;
import eu.jaldato.vprotect.engine.api.enums.VmExportImportMode;
import eu.jaldato.vprotect.engine.datamanager.cbt.DiskAttachmentCBTExportStrategy;
import eu.jaldato.vprotect.engine.datamanager.cbt.OpenStackParallelCbtDiskAttachmentExportStrategy;
import eu.jaldato.vprotect.engine.datamanager.cbt.SingleThreadDiskAttachmentCbtExportStrategy;
import eu.jaldato.vprotect.engine.datatransfer.destination.EngineTransferApi;
import eu.jaldato.vprotect.engine.util.ExportImportUtils;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.ceph.OpenStackCephOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.pure.OpenStackPureApiProvider;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.exception.OpenStackConfigurationException;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.timeout.DefaultVolumeRemoveTimeoutPolicy;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.snapshot.OpenStackSnapshotManager;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.volume.ceph.CephBlockSizeProvider;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.volume.ceph.CephDiskExportStrategy;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.volume.pure.OpenStackPureExportOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.volume.pure.PureDiskExportStrategy;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.diskattachment.OpenStackProxyVmProvider;
import eu.jaldato.vprotect.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.List;

/**
 * Holds only static factory methods; the private constructor at the end blocks instantiation.
 */
public class OpenstackDiskAttachmentExporterFactory {

    /**
     * For callers with no transfer destination: the exporter receives whatever
     * EngineTransferApi.unsupported() returns.
     */
    public static AttachedVolumeExporter create(OpenStackApiFactory apiFactory, Task task,
                                                ToggleClient toggleClient,
                                                OpenstackClientFactory clientFactory,
                                                OpenstackInfra infra) {
        return create(apiFactory, task, toggleClient, clientFactory, infra, EngineTransferApi.unsupported());
    }

    public static AttachedVolumeExporter create(OpenStackApiFactory apiFactory, Task task,
                                                ToggleClient toggleClient,
                                                OpenstackClientFactory clientFactory,
                                                OpenstackInfra infra,
                                                EngineTransferApi engineTransferApi) {
        // The mode comes from the task here, while the next overload accepts it directly so a
        // caller can choose a mode that differs from the task's.
        VmExportImportMode vmExportImportMode = ExportImportUtils.getVmExportImportMode(task);
        return create(apiFactory, task, toggleClient, clientFactory, infra, engineTransferApi, vmExportImportMode);
    }

    public static AttachedVolumeExporter create(OpenStackApiFactory apiFactory, Task task,
                                                ToggleClient toggleClient,
                                                OpenstackClientFactory clientFactory,
                                                OpenstackInfra infra,
                                                EngineTransferApi engineTransferApi,
                                                VmExportImportMode vmExportImportMode) {
        // The router is built first because the exporter takes it as a constructor argument.
        DiskExportStrategyRouter diskStrategyRouter = createStrategyRouter(vmExportImportMode, apiFactory, task, toggleClient, infra);
        return createExporter(apiFactory, task, toggleClient, clientFactory, infra, diskStrategyRouter, engineTransferApi);
    }

    private static DiskExportStrategyRouter createStrategyRouter(VmExportImportMode mode,
                                                                  OpenStackApiFactory apiFactory,
                                                                  Task task,
                                                                  ToggleClient toggleClient,
                                                                  OpenstackInfra infra) {
        // Only two modes are accepted. Any other value, including a null mode (both == checks
        // fail), ends in OpenStackConfigurationException.
        if (mode == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING) {
            return createCbtStrategyRouter(apiFactory, task, toggleClient, infra);
        } else if (mode == VmExportImportMode.DISK_ATTACHMENT) {
            // In plain disk-attachment mode every disk goes through one Ceph strategy with its own
            // new snapshot manager, and no CBT strategy is created.
            CephDiskExportStrategy ephemeral = createCephExportStrategy(
                    apiFactory.createSnapshotManager(), task, toggleClient, infra);
            return DiskExportStrategyRouter.fixed(ephemeral);
        }

        throw new OpenStackConfigurationException("Unknown disk attachment export mode");
    }

    private static DiskExportStrategyRouter createCbtStrategyRouter(OpenStackApiFactory apiFactory, Task task,
                                                                     ToggleClient toggleClient,
                                                                     OpenstackInfra infra) {
        // The CBT strategy is chosen before the toggle check because both branches below use it.
        DiskAttachmentCBTExportStrategy cbtStrategy = selectCBTExportStrategy(task, toggleClient, infra);

        // With Pure integration disabled, every disk uses the CBT strategy, and no snapshot
        // manager, Ceph strategy or Pure strategy is built.
        if (toggleClient.isDisabled(FeatureToggleDefinitions.OPENSTACK_PURE_INTEGRATION)) {
            return DiskExportStrategyRouter.fixed(cbtStrategy);
        }

        // One snapshot manager instance is shared by the Ceph and Pure strategies.
        var snapshotManager = apiFactory.createSnapshotManager();
        var cephStrategy = createCephExportStrategy(snapshotManager, task, toggleClient, infra);
        var pureStrategy = new PureDiskExportStrategy(
                snapshotManager, task,
                infra.virtualMachineDiskRepository(),
                infra.storageProvider(),
                pureApiProvider(infra),
                pureExportOperations(infra),
                infra.fileOperations());

        // List.of gives an immutable list in the order Ceph, Pure. The same instance goes to the
        // resolver, the readiness checker and the router, so all three see identical candidates.
        List<OpenstackStorageProviderDiskExportStrategy> allStrategies = List.of(cephStrategy, pureStrategy);
        // The per-disk resolver draws on the snapshot requirement repository and falls back among
        // the CBT strategy and the storage-specific strategies listed above.
        var perDiskResolver = new DiskAttachmentExportStrategyResolver(
                infra.snapshotRequirementRepository(),
                cbtStrategy,
                allStrategies);
        // The readiness checker gets the same CBT strategy, list and resolver as the router, plus
        // backup, backup-file and disk repositories, so its verdicts rest on the same strategy
        // choice that routing makes.
        var readinessVerifier = new IncrementalReadinessChecker(
                cbtStrategy, allStrategies, perDiskResolver,
                infra.backupFileRepository(), infra.backupRepository(),
                infra.virtualMachineDiskRepository());

        return DiskExportStrategyRouter.perDisk(cbtStrategy, allStrategies, perDiskResolver, readinessVerifier);
    }

    private static DiskAttachmentCBTExportStrategy selectCBTExportStrategy(Task task,
                                                                            ToggleClient toggleClient,
                                                                            OpenstackInfra infra) {
        // The same OPENSTACK_NEW_VOLUME_ATTACHER toggle also makes OpenstackVolumeAttacher take
        // disk slots and use the provider attach path. The parallel variant gets a connector
        // factory, while the single-thread variant gets one shared connector.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_NEW_VOLUME_ATTACHER)) {
            return new OpenStackParallelCbtDiskAttachmentExportStrategy(
                    infra.cbtDatabaseConnectorFactory(), task);
        }
        return new SingleThreadDiskAttachmentCbtExportStrategy(
                infra.cbtDatabaseConnector(), task);
    }

    /**
     * Shared by both modes; each call builds a fresh OpenStackCephOperations through
     * cephOperations.
     */
    private static CephDiskExportStrategy createCephExportStrategy(OpenStackSnapshotManager snapshotManager,
                                                                    Task task,
                                                                    ToggleClient toggleClient,
                                                                    OpenstackInfra infra) {
        return new CephDiskExportStrategy(
                snapshotManager,
                task,
                cephOperations(infra),
                infra.virtualMachineRepository(),
                infra.virtualMachineDiskRepository(),
                infra.storageProvider(),
                toggleClient,
                CephBlockSizeProvider.getBlockSizeInBytes(infra.nodeConfiguration()),
                infra.fileOperations(),
                infra.dataWriterFactory());
    }

    private static AttachedVolumeExporter createExporter(OpenStackApiFactory apiFactory, Task task,
                                                          ToggleClient toggleClient,
                                                          OpenstackClientFactory clientFactory,
                                                          OpenstackInfra infra,
                                                          DiskExportStrategyRouter strategyRouter,
                                                          EngineTransferApi engineTransferApi) {
        // The exporter's volume attacher is built here, so each exporter gets its own timeout
        // policy, volume manager and proxy VM provider.
        DefaultVolumeRemoveTimeoutPolicy timeoutPolicy = new DefaultVolumeRemoveTimeoutPolicy();
        // One volume manager serves both the proxy VM provider and the attacher; the attacher also
        // passes it to each AttachedVolume it returns.
        OpenStackVolumeManager volumeManager = apiFactory.createVolumeManager();
        OpenStackProxyVmProvider provider = new OpenStackProxyVmProvider(
                apiFactory, task,
                infra.allocatedResourceRepository(), infra.virtualMachineRepository(),
                infra.scsiOperations(), volumeManager, infra.diskOperations());
        OpenstackVolumeAttacher volumeAttacher = new OpenstackVolumeAttacher(
                toggleClient, clientFactory, timeoutPolicy, provider,
                infra.diskOperations(), volumeManager, infra.threadOps(), infra.nodeConfiguration(),
                infra.commandExecutor());
        return new AttachedVolumeExporter(strategyRouter, task, engineTransferApi, volumeAttacher, toggleClient, infra.diskOperations(), infra.fileOperations(),
                apiFactory);
    }

    private static OpenStackCephOperations cephOperations(OpenstackInfra infra) {
        return new OpenStackCephOperations(
                infra.virtualMachineRepository(),
                infra.virtualMachineDiskRepository(),
                infra.hypervisorStorageRepository(),
                infra.storageProvider(),
                infra.commandExecutor(),
                infra.cephDeviceConnectorFactory(),
                infra.cephIncrementalOperations(),
                infra.nodeConfiguration(),
                infra.fileOperations(),
                infra.toggleClient());
    }

    private static OpenStackPureApiProvider pureApiProvider(OpenstackInfra infra) {
        return new OpenStackPureApiProvider(
                infra.hypervisorStorageRepository(),
                infra.storageProvider(),
                infra.pureHttpClientFactory());
    }

    private static OpenStackPureExportOperations pureExportOperations(OpenstackInfra infra) {
        return new OpenStackPureExportOperations(
                infra.virtualMachineDiskRepository(),
                infra.fileOperations());
    }

    /**
     * Private so the class is used only through its static methods.
     */
    private OpenstackDiskAttachmentExporterFactory() {
    }
}
