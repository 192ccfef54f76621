/*
 * Builds and holds the current OpenStack SDK client and the connector provider wrapped around it,
 * scoped from the task alone, a virtual machine, a project or an explicit ClientScope. Each scope
 * method asks the SDK client factory for a fresh client, stores it, and passes it to
 * createConnector, which builds a connector from the infra collaborators and stores that too. The
 * connect methods build a pair only when none is stored yet. apiFactory, httpOpenstackClient and
 * the two getters read this shared state, so a scope or connect call is expected to come first.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized;

import eu.jaldato.vprotect.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.OpenstackCertificateOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactoryUseCase;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactoryUseCase.ClientScope;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.legacyhttp.HttpOpenstackClient;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackTask;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.BackupDisks;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.ProjectReference;

import okhttp3.OkHttpClient;

public class OpenstackClientFactory {

    private final OpenstackCertificateOperations certificateOperations;
    private final OpenstackHypervisorManagerConfig hypervisorManagerConfig;
    private final OpenstackTask openstackTask;
    private final OpenStackSdkClientFactoryUseCase sdkClientFactory;
    private final ConnectorFactory connectorFactory;
    private final OpenstackInfra infra;
    /**
     * Both stay null until a scope or connect method runs; every later scope call replaces both,
     * so holders of an older client or connector keep the previous scope.
     */
    private OpenStackSdkClient currentSdkClient;
    private OpenstackConnectorProvider currentConnector;

    private OpenstackClientFactory(OpenstackCertificateOperations certificateOperations,
                                   OpenstackHypervisorManagerConfig hypervisorManagerConfig,
                                   OpenstackTask openstackTask,
                                   OpenStackSdkClientFactoryUseCase sdkClientFactory,
                                   ConnectorFactory connectorFactory, OpenstackInfra  infra) {
        this.certificateOperations = certificateOperations;
        this.hypervisorManagerConfig = hypervisorManagerConfig;
        this.openstackTask = openstackTask;
        this.sdkClientFactory = sdkClientFactory;
        this.connectorFactory = connectorFactory;
        this.infra = infra;
    }

    /**
     * Only forwards to the private constructor; clientFactory becomes the sdkClientFactory field
     * used by every scope method.
     */
    public static OpenstackClientFactory create(OpenstackCertificateOperations certificateOperations,
                                                OpenstackHypervisorManagerConfig hypervisorManagerConfig,
                                                OpenstackTask openstackTask,
                                                OpenStackSdkClientFactoryUseCase clientFactory,
                                                ConnectorFactory connectorFactory, OpenstackInfra infra
    ) {

        return new OpenstackClientFactory(certificateOperations,
                                          hypervisorManagerConfig,
                                          openstackTask,
                                          clientFactory,
                                          connectorFactory, infra
        );
    }

    /**
     * Returns whatever the last scope or connect call stored, or null before any such call.
     */
    public OpenStackSdkClient sdkClient() {
        return currentSdkClient;
    }

    public OpenstackConnectorProvider connector() {
        return currentConnector;
    }

    public OpenStackSdkClient scopeClientFromOnlyTask() {
        OpenStackSdkClient sdkClient = sdkClientFactory.createClient(ClientScope.scopeDefaultFromTask());
        currentSdkClient = sdkClient;
        // createConnector already assigns currentConnector itself, so this assignment sets the
        // same value again.
        currentConnector = createConnector(sdkClient);
        return sdkClient;
    }

    public OpenStackSdkClient scopeClientFromVM(VirtualMachine virtualMachine) {
        OpenStackSdkClient sdkClient = sdkClientFactory.createClient(ClientScope.scopeFrom(virtualMachine));
        currentSdkClient = sdkClient;
        currentConnector = createConnector(sdkClient);
        return sdkClient;
    }

    public OpenStackSdkClient scopeClientFromVM(OpenstackVirtualMachine virtualMachine) {
        OpenStackSdkClient sdkClient = sdkClientFactory.createClient(ClientScope.scopeFrom(virtualMachine));
        currentSdkClient = sdkClient;
        currentConnector = createConnector(sdkClient);
        return sdkClient;
    }

    /**
     * Returns nothing, unlike the other scope methods; callers read the new client through
     * sdkClient() or connector().
     */
    public void scopeClientFrom(ClientScope clientScope) {
        OpenStackSdkClient sdkClient = sdkClientFactory.createClient(clientScope);
        currentSdkClient = sdkClient;
        currentConnector = createConnector(sdkClient);
    }

    public OpenStackSdkClient scopeClientFromProjectWithNovaMicroversion(ProjectReference projectReference, String microversion) {
        OpenStackSdkClient sdkClient = sdkClientFactory.createClient(ClientScope.scopeFromProject(projectReference));
        // The microversion header is set before the client is stored and wrapped, so the connector
        // is built over a client already carrying it.
        sdkClient.setNovaMicroversionHeader(microversion);
        currentSdkClient = sdkClient;
        currentConnector = createConnector(sdkClient);
        return sdkClient;
    }

    /**
     * Rescopes this factory to the upgrade's project with the target version's raw value, then
     * returns an API factory bound to this instance, so it sees the newly scoped client and
     * connector.
     */
    public OpenStackApiFactory scopeProjectWithNovaMicroversionUpgrade(BackupDisks.NovaMicroversionUpgrade upgrade) {
        scopeClientFromProjectWithNovaMicroversion(
                upgrade.project(),
                upgrade.targetVersion().rawValue()
        );

        return apiFactory();
    }

    public OpenStackSdkClient scopeClientFromProject(ProjectReference projectReference) {
        OpenStackSdkClient sdkClient = sdkClientFactory.createClient(ClientScope.scopeFromProject(projectReference));
        currentSdkClient = sdkClient;
        currentConnector = createConnector(sdkClient);
        return sdkClient;
    }

    public OpenStackSdkClient scopeClientFromProject(OpenstackProject project) {
        OpenStackSdkClient sdkClient = sdkClientFactory.createClient(ClientScope.scopeFrom(project));
        currentSdkClient = sdkClient;
        currentConnector = createConnector(sdkClient);
        return sdkClient;
    }

    /**
     * Acts only when the client or connector is missing; a pair scoped earlier, for example by
     * scopeClientFromProject, is kept as it is.
     */
    public void connect() {
        if(currentSdkClient == null || currentConnector == null) {
            currentSdkClient = scopeClientFromOnlyTask();
            // scopeClientFromOnlyTask has already stored a connector, so this builds a second
            // connector over the same client and replaces the first.
            currentConnector = createConnector(currentSdkClient);
        }
    }

    /**
     * Checks only the client: if one exists under any scope, vm is ignored and nothing is rebuilt.
     */
    public void connect(VirtualMachine vm) {
        if(currentSdkClient == null) {
            currentSdkClient = scopeClientFromVM(vm);
            currentConnector = createConnector(currentSdkClient);
        }
    }

    /**
     * Keeps the current client but builds the connector with the given task instead of the stored
     * one, replacing the current connector.
     */
    public OpenstackConnectorProvider createConnector(OpenstackTask openstackTask) {
        return createConnector(currentSdkClient, openstackTask);
    }

    public OpenstackConnectorProvider createConnector(OpenStackSdkClient openStackSdkClient) {
        return createConnector(openStackSdkClient, openstackTask);
    }

    /**
     * Reuses the given connector's client with this factory's stored task, producing and storing a
     * new connector.
     */
    public OpenstackConnectorProvider createConnector(OpenstackConnectorProvider connector) {
        return createConnector(connector.getClient());
    }

    /**
     * Every createConnector overload ends here, so each one also overwrites currentConnector as a
     * side effect.
     */
    public OpenstackConnectorProvider createConnector(OpenStackSdkClient sdkClient, OpenstackTask openstackTask) {
        OpenstackConnectorProvider connector = connectorFactory.create(
                sdkClient,
                openstackTask,
                hypervisorManagerConfig,
                certificateOperations,
                infra.toggleClient(),
                infra.authenticationDomainRepository(),
                infra.projectRepository(),
                infra.nodeConfiguration()
        );
        currentConnector = connector;
        return connector;
    }

    public OpenStackApiFactory apiFactory() {
        // A new API factory is made on every call, handed this factory and infra rather than a
        // fixed client.
        return new OpenStackApiFactory(this, infra);
    }

    /**
     * Needs a current connector; the HTTP client carries that connector's token external id and an
     * OkHttp client with the given timeout.
     */
    public HttpOpenstackClient httpOpenstackClient(long timeoutInSeconds) {
        return HttpOpenstackClient.of(
                new OpenstackApiClient(currentConnector),
                currentConnector.getTokenExternalId(),
                okHttpClient(timeoutInSeconds)
        );
    }

    /**
     * A new OkHttp client is built on every call, configured from the certificate operations and
     * the timeout in seconds.
     */
    public OkHttpClient okHttpClient(long timeoutInSeconds) {
        return OpenstackOkHttpClientFactory.create(certificateOperations, timeoutInSeconds);
    }
}
