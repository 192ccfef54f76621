/*
 * Builds the Cinder volume importers for the two transfer modes: a volume importer plus a
 * companion step of type CinderVolumeImporterAfterInstanceCreation. Each static method wires
 * concrete collaborators from the OpenstackInfra bundle, the API factory and the task or settings
 * objects the caller passes in. Each call constructs new helper objects with new rather than
 * caching them. The SSH transfer variant adds Ceph operations, while the disk attachment variant
 * builds a proxy VM provider that shares its volume manager with the importer.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.composition;

import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.ceph.OpenStackCephOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.files.OpenstackDataTransfer;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.metadata.LocalFileFetcher;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackSettings;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.timeout.DefaultVolumeRemoveTimeoutPolicy;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.image.OpenstackImageImporter;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instance.legacy.CinderVolumeImporterAfterInstanceCreation;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.volume.deploy.CopyDataIfRequired;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.volume.importflow.CinderVolumeImporter;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.diskattachment.OpenStackProxyVmProvider;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.diskattachment.importflow.cinder.CinderDiskAttachmentImporter;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.diskattachment.importflow.cinder.DiskAttachmentImporterAfterInstanceCreation;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.sshtransfer.importflow.CinderSshTransferImporter;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.sshtransfer.importflow.SshTransferImporterAfterInstanceCreation;
import eu.jaldato.vprotect.featuretoggle.client.usecase.ToggleClient;

public class CinderVolumeImporterFactory {

    /**
     * The private constructor keeps this a static-only factory that cannot be instantiated.
     */
    private CinderVolumeImporterFactory() {
    }

    /**
     * Unlike the disk attachment variant, this importer takes no data transfer, settings or client
     * factory. It works through the connector provider and the Ceph operations built below.
     */
    public static CinderVolumeImporter createForSshTransfer(OpenStackApiFactory apiFactory, OpenstackConnectorProvider openstackConnector, OpenstackRestoreTaskOperations restoreTask,
                                                            OpenstackImageImporter imageImporter, OpenstackInfra infra) {
        // The Ceph operations are assembled entirely from infra components, including infra's own
        // toggle client, because this method receives no separate ToggleClient.
        OpenStackCephOperations cephOps = new OpenStackCephOperations(infra.virtualMachineRepository(), infra.virtualMachineDiskRepository(), infra.hypervisorStorageRepository(),
                infra.storageProvider(), infra.commandExecutor(), infra.cephDeviceConnectorFactory(), infra.cephIncrementalOperations(),
                infra.nodeConfiguration(), infra.fileOperations(), infra.toggleClient());
        // A volume manager is requested from the API factory at this point. The disk and VM
        // repositories come from the same infra bundle that supplied the Ceph operations above.
        return new CinderSshTransferImporter(openstackConnector, restoreTask, imageImporter, apiFactory.createVolumeManager(), cephOps, infra.virtualMachineDiskRepository(), infra.virtualMachineRepository());
    }

    public static CinderDiskAttachmentImporter createForDiskAttachement(OpenStackApiFactory apiFactory, OpenstackRestoreTaskOperations restoreTask, OpenstackImageImporter imageImporter,
                                                                        OpenstackDataTransfer dataTransfer, ToggleClient toggleClient, OpenstackClientFactory clientRegistry,
                                                                        OpenstackInfra infra, OpenstackSettings openstackSettings) {
        // One volume manager is created and handed to both the proxy VM provider and the importer,
        // so both work through the same object. A second createVolumeManager call here would split
        // that sharing.
        OpenStackVolumeManager volumeManager = apiFactory.createVolumeManager();
        // The proxy VM provider receives the restore task and the allocated-resource repository,
        // plus SCSI and disk operations from infra.
        OpenStackProxyVmProvider proxyVmProvider = new OpenStackProxyVmProvider(apiFactory, restoreTask, infra.allocatedResourceRepository(), infra.virtualMachineRepository(), infra.scsiOperations(), volumeManager, infra.diskOperations());

        // The explicit toggleClient parameter, not infra.toggleClient(), goes to both the importer
        // and its LocalFileFetcher. The data transfer is wrapped in CopyDataIfRequired. The
        // auto-scan setting is read once here as a boolean, so later changes to the settings
        // object do not reach this importer.
        return new CinderDiskAttachmentImporter(apiFactory, infra.diskOperations(), restoreTask, imageImporter, volumeManager, toggleClient, clientRegistry, proxyVmProvider, new CopyDataIfRequired(dataTransfer),
                infra.virtualMachineRepository(), infra.projectRepository(), infra.nodeRepository(), infra.threadOps(),
                new LocalFileFetcher(toggleClient, infra.fileOperations()), new DefaultVolumeRemoveTimeoutPolicy(), openstackSettings.isAutoScanAuthDomains());
    }

    /**
     * The SSH post-creation step needs the server API and the hypervisor repository, and both are
     * obtained when the step is built.
     */
    public static CinderVolumeImporterAfterInstanceCreation createSshTransferImporterAfterInstanceCreation(OpenstackRestoreTaskOperations restoreTask, OpenStackApiFactory apiFactory, OpenstackInfra openstackInfra) {
        return new SshTransferImporterAfterInstanceCreation(restoreTask, apiFactory.createServerApi(), openstackInfra.hypervisorRepository());
    }

    /**
     * The disk attachment post-creation step takes no dependencies, so a new instance is returned
     * without any infra wiring.
     */
    public static CinderVolumeImporterAfterInstanceCreation createDiskAttachmentImporterAfterInstanceCreation() {
        return new DiskAttachmentImporterAfterInstanceCreation();
    }
}
