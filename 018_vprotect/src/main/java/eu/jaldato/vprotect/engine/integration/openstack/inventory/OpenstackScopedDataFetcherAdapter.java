/*
 * Adapts an OpenStack scoped inventory fetcher to the engine's DataFetcher contract by wrapping
 * each delegate result in an Inventory tagged with its step type. The factory reuses a connector
 * already carried by the InventoryContext. If there is none, it builds credentials from the
 * hypervisor manager record and authentication context, creates an SDK client, and builds a
 * connector from that client. The kept context shapes some results: security groups get a target
 * project under project scope, and prepare under VM scope writes the VMs' common project id back
 * into the context. Flavors are fetched only when the delegate already holds detailed VMs.
 */
package eu.jaldato.vprotect.engine.integration.openstack.inventory;

import eu.jaldato.vprotect.engine.inventory.byscope.gateway.infrastructure.DataFetcher;
import eu.jaldato.vprotect.engine.inventory.byscope.gateway.infrastructure.command.request.Inventory;
import eu.jaldato.vprotect.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.vprotect.engine.inventory.byscope.gateway.infrastructure.command.response.ScopeEnum;
import eu.jaldato.vprotect.engine.inventory.byscope.gateway.infrastructure.strategy.StepType;
import eu.jaldato.vprotect.engine.inventory.kernel.exception.InventoryException;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.OpenstackCertificateOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactoryUseCase;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnector;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackAuthenticationDomainRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackProjectRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.inventorysync.byscope.core.DomainData;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.inventorysync.byscope.core.OpenstackScopedDataFetcherWithDomainData;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.inventorysync.byscope.model.HypervisorManagerRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.inventorysync.byscope.model.InventoryScope;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackAuthenticationContext;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackCredentials;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackTask;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.vprotect.featuretoggle.client.usecase.ToggleClient;

import io.swagger.client.model.DetailedInventorySecurityGroups;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.openstack4j.api.types.Facing;
import org.openstack4j.model.common.Identifier;

public class OpenstackScopedDataFetcherAdapter implements DataFetcher {
    /**
     * Read for scope and external ids; prepare mutates this same object under VM scope and hands
     * it back.
     */
    private final InventoryContext context;
    /**
     * Performs the actual queries; every inventory step and the domain and VM accessors forward to
     * it.
     */
    private final OpenstackScopedDataFetcherWithDomainData delegate;

    /**
     * Private, so instances only come from of(), which resolves the connector first.
     */
    private OpenstackScopedDataFetcherAdapter(InventoryContext context, OpenstackScopedDataFetcherWithDomainData delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    /**
     * The authentication domain repository and SDK factory may be null only when the command
     * carries a connector, because the null checks run only on the other branch; the remaining
     * infrastructure arguments are passed on unchecked.
     */
    public static OpenstackScopedDataFetcherAdapter of(
            InventoryContext command,
            HypervisorManagerRecord hypervisorManager,
            OpenstackTask openstackTask,
            OpenstackAuthenticationContext authenticationContext,
            OpenstackAuthenticationDomainRepository authenticationDomainRepository,
            OpenstackProjectRepository projectRepository,
            OpenStackSdkClientFactoryUseCase sdkClientFactory,
            OpenstackHypervisorManagerConfig hypervisorManagerConfig,
            OpenstackCertificateOperations certificateOperations,
            OpenstackNodeConfiguration nodeConfiguration
    ) {
        // The same toggle client is handed to both the connector and the fetcher.
        ToggleClient toggleClient = command.getToggleClient();
        OpenstackConnectorProvider connector;
        // A supplied connector skips the credential lookup and client creation entirely.
        if (command.getOpenstackConnector() != null) {
            connector = command.getOpenstackConnector();
        } else {
            Objects.requireNonNull(authenticationDomainRepository, "OpenStack repository is required when connector is not provided");
            Objects.requireNonNull(sdkClientFactory, "OpenStack SDK factory is required when connector is not provided");

            // Throws when the command does not hold exactly one task, or when a project-scoped
            // command has other than one external id.
            OpenstackCredentials credentials = fetchCredentials(command, hypervisorManager, authenticationContext, authenticationDomainRepository);
            OpenStackSdkClient sdkClient = sdkClientFactory.createClient(credentials);
            connector = OpenstackConnector.create(sdkClient, openstackTask, hypervisorManagerConfig, certificateOperations, toggleClient, authenticationDomainRepository, projectRepository, nodeConfiguration);
        }

        // Scope is converted by enum constant name, so InventoryScope.valueOf throws
        // IllegalArgumentException for a ScopeEnum constant that has no same-named counterpart.
        OpenstackScopedDataFetcherWithDomainData fetcher = OpenstackScopedDataFetcherWithDomainData.of(
                InventoryScope.valueOf(command.getScope().name()),
                command.getExternalIds(),
                hypervisorManager,
                authenticationContext,
                connector,
                toggleClient
        );
        return new OpenstackScopedDataFetcherAdapter(command, fetcher);
    }

    @Override
    public Inventory getHvStorages() {
        return Inventory.builder()
                .stepType(StepType.HV_STORAGES)
                .hypervisorStorages(delegate.getHvStorages())
                .build();
    }

    @Override
    public Inventory getSecurityGroup() {
        List<SecurityGroupRecord> securityGroups = delegate.getSecurityGroup();
        DetailedInventorySecurityGroups securityGroupData = new DetailedInventorySecurityGroups();
        // Under project scope the first external id becomes the target project; get(0) throws on
        // an empty list, and the single-id check only runs on the credential path in of().
        if (context.getScope().isProjectScoped()) {
            securityGroupData.setTargetProjectExternalId(context.getExternalIds().get(0));
        }
        // Each record is converted individually, so the output list keeps the delegate's order and
        // size.
        securityGroupData.setSecurityGroups(securityGroups.stream()
                .map(SecurityGroupRecord::toDetailedInventoryGroup)
                .toList());

        return Inventory.builder()
                .stepType(StepType.SECURITY_GROUPS)
                .securityGroupRecords(securityGroupData)
                .build();
    }

    @Override
    public Inventory getVms() {
        return Inventory.builder()
                .stepType(StepType.VMS)
                .vms(delegate.getVms())
                .build();
    }

    @Override
    public Inventory getHypervisors() {
        return Inventory.builder()
                .stepType(StepType.HYPERVISORS)
                .hypervisors(delegate.getHypervisors())
                .build();
    }

    @Override
    public Inventory getHypervisorClusters() {
        return Inventory.builder()
                .stepType(StepType.HV_CLUSTERS)
                .hypervisorClusters(delegate.getHypervisorClusters())
                .build();
    }

    @Override
    public Inventory getNics() {
        return Inventory.builder()
                .stepType(StepType.NICS)
                .networkInterfaceCards(delegate.getNics())
                .build();
    }

    @Override
    public Inventory getNetworks() {
        return Inventory.builder()
                .stepType(StepType.NETWORKS)
                .networks(delegate.getNetworks())
                .build();
    }

    @Override
    public Inventory getKeyPairs() {
        return Inventory.builder()
                .stepType(StepType.KEYPAIRS)
                .keypairs(delegate.getKeyPairs())
                .build();
    }

    @Override
    public Inventory getDomains() {
        return Inventory.builder()
                .stepType(StepType.DOMAINS)
                .domains(delegate.getDomains())
                .build();
    }

    @Override
    public Inventory getFlavors() {
        // With no detailed VMs the step carries no flavors and the delegate's getFlavors is never
        // called.
        if (delegate.getDetailedVms().isEmpty()) {
            return Inventory.builder()
                    .stepType(StepType.FLAVORS)
                    .build();
        }
        return Inventory.builder()
                .stepType(StepType.FLAVORS)
                .flavors(delegate.getFlavors())
                .build();
    }

    @Override
    public Inventory prepare() {
        // Runs before the VM-scope branch, which then reads the delegate's detailed VMs.
        delegate.prepare();
        // For every scope other than VIRTUAL_MACHINE the step carries a null command.
        InventoryContext command = null;
        if (context.getScope() == ScopeEnum.VIRTUAL_MACHINE) {
            command = prepareVmScopeContext();
        }
        return Inventory.builder()
                .stepType(StepType.PREPARE)
                .command(command)
                .build();
    }

    /**
     * Derives the current project from the scoped VMs and returns the shared context object after
     * updating it in place. It throws InventoryException when no VMs were found or when any VM has
     * a blank project id.
     */
    private InventoryContext prepareVmScopeContext() {
        List<OsVirtualMachine> vms = delegate.getDetailedVms();
        if (vms.isEmpty()) {
            throw new InventoryException("No virtual machines found for scoped synchronization: " + context.getExternalIds());
        }
        // Duplicates are removed first, so VMs in projects A, A, B give [A, B], while VMs all in A
        // give [A].
        List<String> projectIds = vms.stream()
                .map(OsVirtualMachine::getProjectExternalId)
                .distinct()
                .toList();
        // StringUtils.isBlank is also true for null, so a VM with a null project id fails here
        // too.
        if (projectIds.stream().anyMatch(StringUtils::isBlank)) {
            throw new InventoryException("Project ID is missing for a virtual machine in scoped inventory");
        }
        // A single project is set as current; with [A] the current project is A, with [A, B] it is
        // cleared to null.
        context.setCurrentProjectExternalId(projectIds.size() == 1 ? projectIds.get(0) : null);
        return context;
    }

    @Override
    public Inventory getProjects() {
        return Inventory.builder()
                .stepType(StepType.PROJECTS)
                .projects(delegate.getProjects())
                .build();
    }

    @Override
    public Inventory getVmDisks() {
        return Inventory.builder()
                .stepType(StepType.VM_DISKS)
                .vmDisks(delegate.getVmDisks())
                .build();
    }

    /**
     * These four accessors pass straight through to the delegate, letting callers read its domain
     * data and detailed VMs or seed them.
     */
    public DomainData getDomainData() {
        return delegate.getDomainData();
    }

    public void addDomainData(DomainData domainData) {
        delegate.addDomainData(domainData);
    }

    public List<OsVirtualMachine> getDetailedVms() {
        return delegate.getDetailedVms();
    }

    public void addDetailedVms(List<OsVirtualMachine> virtualMachines) {
        delegate.addDetailedVms(virtualMachines);
    }

    /**
     * Builds login credentials scoped to one project whose name and uuid are both set from
     * getProjectName. Because getProjectName runs first, its InventoryException wins over the
     * task-count IllegalStateException when both conditions hold.
     */
    private static OpenstackCredentials fetchCredentials(InventoryContext command,
                                                          HypervisorManagerRecord hypervisorManager,
                                                          OpenstackAuthenticationContext authenticationContext,
                                                          OpenstackAuthenticationDomainRepository authenticationDomainRepository) {
        OpenstackProject project = new OpenstackProject();
        project.setName(getProjectName(command, authenticationContext));
        project.setUuid(getProjectName(command, authenticationContext));

        // Exactly one task is required; zero or several tasks abort credential creation.
        if (command.getTasks().size() != 1) {
            throw new IllegalStateException("Command task size is different than expected");
        }

        // The password is looked up by the authentication context's internal id. The endpoint
        // interface type string must match a Facing constant name exactly, or valueOf throws.
        return OpenstackCredentials.builder()
                .region(hypervisorManager.region())
                .domain(Identifier.byId(authenticationContext.getDomainId()))
                .url(hypervisorManager.url())
                .user(authenticationContext.getUser())
                .password(authenticationDomainRepository.getPassword(authenticationContext.getInternalId()))
                .interfaceType(Facing.valueOf(hypervisorManager.endpointInterfaceType()))
                .project(project)
                .build();
    }

    /**
     * Project-scoped commands must name exactly one project, which is returned; for example, ids
     * [p1, p2] throw. Other scopes ignore the external ids and use the authentication context's
     * default project name.
     */
    private static String getProjectName(InventoryContext command, OpenstackAuthenticationContext authenticationContext) {
        if (command.getScope().isProjectScoped() && command.getExternalIds().size() != 1) {
            throw new InventoryException(
                    "Node cannot sync multiple projects in single task, projects to sync: " + command.getExternalIds());
        }
        if (command.getScope().isProjectScoped()) {
            return command.getExternalIds().get(0);
        }
        return authenticationContext.getDefaultProjectName();
    }

}
