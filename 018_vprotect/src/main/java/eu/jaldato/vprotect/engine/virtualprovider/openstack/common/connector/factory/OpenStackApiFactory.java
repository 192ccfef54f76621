/*
 * Builds the OpenStack API wrappers, managers and waiters, each from a shared client registry plus
 * the infrastructure bundle holding repositories, the toggle client and thread operations. Most
 * wrappers receive the factory itself rather than a connector. OpenStackImageApi, for example,
 * calls connector() again on every request. The switchProject overloads ask the registry to scope
 * its client to a VM or a project, so they belong before the wrapper calls they are meant to
 * affect. Each create method builds a new object on every call and nothing is cached.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory;

import eu.jaldato.vprotect.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.vprotect.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.legacy.OpenStackIdentityApi;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.legacy.OpenStackImageApi;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.legacy.OpenStackMessagesApi;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.legacy.OpenStackServerApi;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.legacy.OpenStackSnapshotApi;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.legacy.OpenStackVolumeApi;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.timeout.TimeoutPolicy;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.resourcewaiter.ResourceWaiter;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.snapshot.OpenStackSnapshotManager;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.snapshot.OpenStackSnapshotStatusHandler;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.snapshot.remove.core.SnapshotRemover;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.volume.lifecycle.VolumeRemoveWaiter;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.ProjectReference;

import okhttp3.OkHttpClient;

public class OpenStackApiFactory {

    /**
     * Page size given to the paginating wrappers. A listing keeps requesting pages while the last
     * one came back exactly this full.
     */
    private static final int DEFAULT_PAGINATION_LIMIT = 250;
    /**
     * Timeout in seconds for the HTTP client used for Glance image transfers, which can run long
     * on large images.
     */
    private static final int GLANCE_HTTP_TIMEOUT_SECONDS = 300;

    private final OpenstackClientFactory clientRegistry;
    private final OpenstackInfra infra;

    public OpenStackApiFactory(OpenstackClientFactory clientRegistry, OpenstackInfra infra) {
        this.clientRegistry = clientRegistry;
        this.infra = infra;
    }

    public OpenStackImageApi createImageApi() {
        return new OpenStackImageApi(this, DEFAULT_PAGINATION_LIMIT, infra.virtualMachineDiskRepository());
    }

    /**
     * OpenStackImageApi passes this as a supplier to GlanceDownloadClient, so the client is built
     * when the download client asks for it, not when the image API is built.
     */
    public OkHttpClient createGlanceHttpClient() {
        return clientRegistry.okHttpClient(GLANCE_HTTP_TIMEOUT_SECONDS);
    }

    public OpenstackConnectorProvider connector() {
        return clientRegistry.connector();
    }

    public OpenStackServerApi createServerApi() {
        return new OpenStackServerApi(this, DEFAULT_PAGINATION_LIMIT);
    }

    public OpenStackSnapshotApi createSnapshotApi() {
        return new OpenStackSnapshotApi(this);
    }

    public OpenStackVolumeApi createVolumeApi() {
        return new OpenStackVolumeApi(this, DEFAULT_PAGINATION_LIMIT, infra.nodeRepository(), infra.virtualMachineDiskRepository());
    }

    public OpenStackIdentityApi createIdentityApi() {
        return new OpenStackIdentityApi(this);
    }

    /**
     * The snapshot remover gets its own connector, derived from the current one through
     * createConnector. The other products here use connector() directly.
     */
    public OpenStackSnapshotManager createSnapshotManager() {
        OpenstackConnectorProvider connector = clientRegistry.createConnector(connector());
        SnapshotRemover snapshotRemover = SnapshotRemover.createProd(connector);
        return OpenStackSnapshotManager.create(this, snapshotRemover, infra.systemNotification(), infra.toggleClient());
    }

    /**
     * The messages API is bound to the connector current at build time, while the volume manager
     * and the new volume API keep the factory and can pick up a later project switch.
     */
    public OpenStackVolumeManager createVolumeManager() {
        OpenStackMessagesApi messagesApi = new OpenStackMessagesApi(clientRegistry.connector());
        return new OpenStackVolumeManager(this,
                createVolumeApi(),
                messagesApi,
                infra.toggleClient(),
                infra.hypervisorStorageRepository(), infra.threadOps(), infra.allocatedResourceRepository());
    }

    public OpenStackSnapshotStatusHandler createSnapshotStatusHandler() {
        return new OpenStackSnapshotStatusHandler(this);
    }

    public ResourceWaiter createResourceWaiter() {
        return new ResourceWaiter(infra.threadOps());
    }

    public OpenstackNodeConfiguration nodeConfiguration() {
        return infra.nodeConfiguration();
    }

    /**
     * The caller supplies the volume API and timeout policy. Only thread operations and the toggle
     * client come from infra.
     */
    public VolumeRemoveWaiter createVolumeRemoveWaiter(OpenStackVolumeApi volumeApi, TimeoutPolicy timeoutPolicy) {
        return VolumeRemoveWaiter.of(volumeApi, timeoutPolicy, infra.threadOps(), infra.toggleClient());
    }

    /**
     * Finds the repository VM by the guid of the snapshot's protected entity, then scopes the
     * client from that VM.
     */
    public void switchProject(ProtectedEntitySnapshot snap) {
        String vmGuid = snap.getProtectedEntity().getGuid();
        OpenstackVirtualMachine virtualMachine = infra.virtualMachineRepository().get(vmGuid);
        clientRegistry.scopeClientFromVM(virtualMachine);
    }

    public void switchProject(VirtualMachine virtualMachine) {
        clientRegistry.scopeClientFromVM(virtualMachine);
    }

    /**
     * Scopes from a project reference directly, without looking up a VM.
     */
    public void switchProject(ProjectReference project) {
        clientRegistry.scopeClientFromProject(project);
    }
}
