/*
 * Implements the OpenStack connector by sending most compute, network, image, volume, identity and
 * snapshot operations either to an HTTP client or to an openstack4j-based SDK client. The
 * HTTP_CLIENT_MIGRATION feature toggle chooses the client afresh on each call, and both kinds of
 * result are mapped into the same record and response types. Each operation group is an anonymous
 * implementation that closes over the connector's fields, so it sees later changes such as a
 * replaced SDK client. Some calls use the HTTP client whatever the toggle says, among them port
 * and server tags, server locking, volume metadata and group snapshots. Instances come from
 * create, which validates the task, authenticates the HTTP client to the SDK client's project and
 * renews the SDK session, or from of and ofHttpAndSdkClients when both clients already exist.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized;

import eu.jaldato.vprotect.engine.api.enums.EndpointInterfaceType;
import eu.jaldato.vprotect.engine.api.enums.HypervisorManagerType;
import eu.jaldato.vprotect.engine.inventory.byscope.gateway.infrastructure.InventoryScopeClient;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.OpenstackCertificateOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackRestSdkClient;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.exception.OpenStackRestoreServerShutdownTimeoutException;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.exception.OpenstackRestoreServerShutdownException;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.core.MetadataResponseMapper;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.core.NeutronResponseMapper;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.core.OpenstackHttpClient;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.core.VirtualMachineDetailsMapper;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.core.VolumeUpdateParams;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpSessionContext;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackHttpSession;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronFloatingIpResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronMetadata;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortDetailsResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortUpdateRequest;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.usecase.HttpClientService;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.microversion.NovaApiVersionChecker;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.operations.ClusterOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.operations.DomainOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.operations.FlavorOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.operations.ImageOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.operations.KeyPairOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.operations.NetworkOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.operations.PortOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.operations.ProjectOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.operations.SecurityGroupOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.operations.ServerOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.operations.SnapshotOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.operations.VolumeOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.operations.VolumeTypeOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.session.SdkSessionRefresher;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.session.SessionRefresher;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackAuthenticationDomainRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackProjectRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.DomainRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.HostRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.HypervisorClusterRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.HypervisorResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.NetworkInterfaceCardRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.NetworkRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackAuthenticationContext;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackTask;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OsNetwork;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.ServiceRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.VirtualMachineDiskDetailsRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.exception.ImageUploadException;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.exception.OpenStackConfigurationException;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.flavor.FlavorRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.floatingip.FloatingIpRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.group.GroupRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.groupsnapshot.GroupSnapshotRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.grouptypes.GroupTypeRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.image.ImageRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.keypair.KeyPairRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.keypair.NovaKeyPairResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.keypair.OsKeyPair;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.message.OpenstackMessages;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.network.SubnetRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.port.PortRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.project.ProjectRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.snapshot.VolumeSnapshotRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.snapshot.VolumeSnapshotResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.token.TokenRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.type.StatusType;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.volume.DomainVolumeTransfer;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.volume.VolumeActionResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.volume.VolumeRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.volume.VolumeResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.volume.VolumeTypeResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.volumetype.VolumeTypeRecord;
import eu.jaldato.vprotect.featuretoggle.client.usecase.ToggleClient;

import static featuretoggle.FeatureToggleDefinitions.HTTP_CLIENT_MIGRATION;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.Builders;
import org.openstack4j.api.types.Facing;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.common.Identifier;
import org.openstack4j.model.common.Payload;
import org.openstack4j.model.compute.Action;
import org.openstack4j.model.compute.Flavor;
import org.openstack4j.model.compute.FlavorAccess;
import org.openstack4j.model.compute.Keypair;
import org.openstack4j.model.compute.Server;
import org.openstack4j.model.compute.ServerCreate;
import org.openstack4j.model.compute.VolumeAttachment;
import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.network.NetFloatingIP;
import org.openstack4j.model.network.Network;
import org.openstack4j.model.network.Port;
import org.openstack4j.model.network.SecurityGroup;
import org.openstack4j.model.network.SecurityGroupRule;
import org.openstack4j.model.network.Subnet;
import org.openstack4j.model.network.options.PortListOptions;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeSnapshot;
import org.openstack4j.model.storage.block.VolumeType;
import org.openstack4j.openstack.OSFactory;
import org.openstack4j.openstack.compute.domain.NovaKeypair;
import org.openstack4j.openstack.internal.OSClientSession;

/**
 * Holds one HTTP client and one SDK client side by side. The private constructor sets every field
 * once, and only authorizeToProject later reassigns sdkClient, so callers must obtain instances
 * through the static factories.
 */
public class OpenstackConnector implements OpenstackConnectorProvider, InventoryScopeClient {
    private static final Logger log = LogManager.getLogger(OpenstackConnector.class);
    /**
     * Query parameter name sent with the string form of Boolean TRUE or FALSE ("true" or "false")
     * so that the flavor list returns only public or only private flavors.
     */
    public static final String IS_PUBLIC = "is_public";
    /**
     * Used whenever the toggle selects HTTP, and also by the HTTP-only members such as
     * neutronMetadata, server locking, tag and metadata updates, and group listings.
     */
    private HttpClientService httpClient;
    /**
     * Not final because authorizeToProject swaps in a client scoped to another project. Every
     * operation object reads this field at call time through the enclosing instance, so all of
     * them follow the swap.
     */
    private OpenStackSdkClient sdkClient;
    /**
     * Supplies the host, user, domain, region, endpoint interface and target project that
     * re-authentication, session renewal and token refresh need.
     */
    private OpenstackAuthenticationContext authenticationContext;
    /**
     * Renews the SDK client's session for the context region. It is called at construction, before
     * SDK domain listing, on each side of the header swap in the newer-Nova server lookup, and by
     * refreshSession.
     */
    private SessionRefresher sessionRefresher;
    /**
     * Queried on nearly every call rather than cached, so a change of the HTTP_CLIENT_MIGRATION
     * flag takes effect on the next operation, even partway through a multi-step method.
     */
    private ToggleClient toggleClient;
    /**
     * Source of the configured Nova API microversion, which decides how getServerResponse builds
     * server responses.
     */
    private OpenstackNodeConfiguration nodeConfiguration;

    @Override
    public FlavorOperations flavor() {
        return new FlavorOperations() {
            @Override
            public List<FlavorResponse> list() {
                return (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                        ? httpClient.flavorList(Map.of())
                        : sdkClient.compute()
                        .flavors()
                        .list()
                ).stream()
                        .map(FlavorResponse::of)
                        .toList();
            }

            @Override
            public List<FlavorResponse> listPrivate() {
                return (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                        ? httpClient.flavorList(Map.of(IS_PUBLIC, Boolean.FALSE.toString()))
                        : sdkClient.flavorList(Map.of(IS_PUBLIC, Boolean.FALSE.toString()))
                )
                        .stream()
                        .map(FlavorResponse::of)
                        .collect(Collectors.toList());
            }

            @Override
            public List<FlavorResponse> listPublic() {
                return (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                        ? httpClient.flavorList(Map.of(IS_PUBLIC, Boolean.TRUE.toString()))
                        : sdkClient.flavorList(Map.of(IS_PUBLIC, Boolean.TRUE.toString()))
                )
                        .stream()
                        .map(FlavorResponse::of)
                        .collect(Collectors.toList());
            }

            @Override
            public List<String> listProjects(String flavorExternalId) {
                return (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                        ? httpClient.projectAccessForFlavor(flavorExternalId)
                        : sdkClient.projectAccessForFlavor(flavorExternalId))
                        .stream()
                        .map(FlavorAccess::getTenantId)
                        .collect(Collectors.toList());
            }

            @Override
            public FlavorRecord get(String externalId) {
                // Both branches yield an openstack4j Flavor, so a single FlavorRecord.of mapping
                // serves either client.
                Flavor flavor = toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                        ? httpClient.flavorGet(externalId)
                        : sdkClient.flavorGet(externalId);
                return FlavorRecord.of(flavor);
            }

            @Override
            public FlavorRecord create(Flavor newFlavor) {
                // The record is built from the Flavor that the client returns after creation, not
                // from newFlavor, so values assigned by OpenStack, such as the id, are included.
                Flavor flavor = toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                        ? httpClient.flavorCreate(newFlavor)
                        : sdkClient.flavorCreate(newFlavor);
                return FlavorRecord.of(flavor);
            }

            @Override
            public void addProjectAccess(String flavorId, String projectId) {
                // Grants projectId access to flavorId through the selected client. Nothing is
                // returned to the caller.
                if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
                    httpClient.flavorAddProjectAccess(flavorId, projectId);
                } else {
                    sdkClient.flavorAddProjectAccess(flavorId, projectId);
                }
            }

            @Override
            public boolean delete(String flavorExternalId) {
                // Passes on the client's boolean outcome unchanged.
                return toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                        ? httpClient.flavorDelete(flavorExternalId)
                        : sdkClient.flavorDelete(flavorExternalId);
            }
        };
    }

    @Override
    public KeyPairOperations keyPair() {
        // Key pair view. getDetails, create and list honour the toggle, while detailsByName always
        // uses HTTP.
        return new KeyPairOperations() {
            @Override
            public NovaKeypair getDetails(String name) {
                // The HTTP response is mapped into a NovaKeypair, and the SDK result is cast to
                // NovaKeypair, so both branches return the same concrete type.
                return toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)
                        ? MetadataResponseMapper.keyPair(httpClient.keyPairDetails(name))
                        : (NovaKeypair) sdkClient.compute()
                        .keypairs()
                        .get(name);
            }

            @Override
            public OsKeyPair detailsByName(String name) {
                // Always uses the HTTP client, whatever the toggle says. A null response becomes a
                // RuntimeException that names the key pair, instead of a null result.
                NovaKeyPairResponse response = httpClient.keyPairDetails(name);
                if (response == null) {
                    throw new RuntimeException("Key pair not found: " + name);
                }
                return OsKeyPair.of(response);
            }

            @Override
            public KeyPairRecord create(String keyPairName, String publicKey) {
                // Registers publicKey under keyPairName and maps the key pair that the client
                // returns into a KeyPairRecord.
                Keypair keyPair = toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                        ? httpClient.keyPairCreate(keyPairName, publicKey)
                        : sdkClient.keyPairCreate(keyPairName, publicKey);
                return KeyPairRecord.of(keyPair);
            }

            @Override
            public List<OsKeyPair> list() {
                // Key pairs from either client are mapped with OsKeyPair.of and collected by
                // Stream.toList, so the result cannot be modified.
                return (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                        ? httpClient.keyPairList()
                        : sdkClient.keyPairList())
                        .stream()
                        .map(OsKeyPair::of)
                        .toList();
            }
        };
    }

    @Override
    public NeutronMetadata neutronMetadata(String deviceId) {
        List<PortDetailsResponse> ports = httpClient.listPorts(Map.of("device_id", deviceId));
        // Collected as sets, so several ports on one network produce a single id and the
        // membership tests in the filters below take constant time.
        Set<String> networkIds = ports.stream()
                .map(PortDetailsResponse::getNetworkExternalId)
                .collect(Collectors.toSet());
        Set<String> portIds = ports.stream()
                .map(PortDetailsResponse::getExternalId)
                .collect(Collectors.toSet());
        // Networks are listed with an empty name set and narrowed here to those the ports
        // reference. Security groups are passed in unfiltered.
        return new NeutronMetadata(ports, httpClient.networksList(Set.of())
                .stream()
                .filter(n -> networkIds.contains(n.getId()))
                .toList(), httpClient.listSecurityGroups(), httpClient.floatingIpList()
                .stream()
                .filter(f -> portIds.contains(f.getPortId()))
                .toList());
    }

    @Override
    public PortOperations port() {
        return new PortOperations() {
            @Override
            public List<? extends Port> listDetails() {
                return toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)
                        ? httpClient.listPorts().stream()
                        .map(MetadataResponseMapper::port)
                        .toList()
                        : sdkClient.listPorts();
            }

            @Override
            public PortRecord create(Port port) {
                if (toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)) {
                    return NeutronResponseMapper.port(httpClient
                            .portCreate(NeutronModelMapper.port(port, true)));
                }
                return PortRecord.of(sdkClient.portCreate(port));
            }

            @Override
            public List<PortRecord> list() {
                if (toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)) {
                    return httpClient.listPorts().stream().map(NeutronResponseMapper::port).toList();
                }
                return sdkClient.listPorts()
                        .stream()
                        .map(PortRecord::of)
                        .toList();
            }

            @Override
            public void remove(String externalId) {
                if (toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)) {
                    httpClient.portRemove(externalId);
                } else {
                    sdkClient.portRemove(externalId);
                }
            }

            @Override
            public List<PortRecord> list(PortListOptions listOptions) {
                if (toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)) {
                    return httpClient.listPorts(NeutronModelMapper.filters(listOptions)).stream().map(NeutronResponseMapper::port).toList();
                }
                return sdkClient.listPorts(listOptions)
                        .stream()
                        .map(PortRecord::of)
                        .collect(Collectors.toList());
            }

            @Override
            public void update(Port updatedPortWithTargetSecurityGroup) {
                if (toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)) {
                    httpClient.portUpdate(updatedPortWithTargetSecurityGroup.getId(), NeutronModelMapper.port(updatedPortWithTargetSecurityGroup, false));
                } else {
                    sdkClient.portUpdate(updatedPortWithTargetSecurityGroup);
                }
            }

            @Override
            public List<PortDetailsResponse> detailsByDeviceId(String deviceId) {
                return httpClient.portDetailsByDeviceId(deviceId);
            }

            @Override
            public void updateDetails(String portId, PortUpdateRequest portUpdateRequest) {
                httpClient.updatePortDetails(portId, portUpdateRequest);
            }

            @Override
            public void updateTags(String portId, List<String> tags) {
                httpClient.updatePortTags(portId, tags);
            }
        };
    }

    @Override
    public SecurityGroupOperations securityGroup() {
        return new SecurityGroupOperations() {
            @Override
            public List<? extends SecurityGroup> listDetails() {
                return toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)
                        ? httpClient.listSecurityGroups().stream()
                        .map(MetadataResponseMapper::securityGroup)
                        .toList()
                        : sdkClient.listSecurityGroups();
            }

            @Override
            public SecurityGroupRecord get(String externalId) {
                if (toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)) {
                    return NeutronResponseMapper.securityGroup(httpClient.securityGroupGet(externalId));
                }
                return SecurityGroupRecord.of(sdkClient.securityGroupGet(externalId));
            }

            @Override
            public List<SecurityGroupRecord> list() {
                if (toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)) {
                    return httpClient.listSecurityGroups().stream().map(NeutronResponseMapper::securityGroup).toList();
                }
                return sdkClient.listSecurityGroups()
                        .stream()
                        .map(SecurityGroupRecord::of)
                        .collect(Collectors.toList());
            }

            @Override
            public SecurityGroupRecord create(SecurityGroup forCreation) {
                if (toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)) {
                    return NeutronResponseMapper.securityGroup(httpClient.securityGroupCreate(NeutronModelMapper.securityGroup(forCreation)));
                }
                return SecurityGroupRecord.of(sdkClient.securityGroupCreate(forCreation));
            }

            @Override
            public void addRule(SecurityGroupRule build) {
                if (toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)) {
                    httpClient.securityGroupRuleCreate(NeutronModelMapper.rule(build));
                } else {
                    sdkClient.securityGroupRuleCreate(build);
                }
            }
        };
    }

    @Override
    public ServerOperations server() {
        return new ServerOperations() {
            @Override
            public Server getDetails(String externalId) {
                return toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)
                        ? httpClient.serverDetailsForMetadata(externalId)
                        : sdkClient.compute()
                        .servers()
                        .get(externalId);
            }

            @Override
            public OsVirtualMachine get(String vmExternalId) {
                if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
                    VirtualMachineDetailsResponse server = httpClient.serverDetails(vmExternalId);
                    if (server == null) {
                        throw new IllegalArgumentException("The server for the following ID cannot be found in OpenStack environment: " + vmExternalId);
                    }
                    return OsVirtualMachine.of(server);
                }
                Server server = sdkClient.virtualMachineDetails(vmExternalId);
                if (server == null) {
                    throw new IllegalArgumentException("The server for the following ID cannot be found in OpenStack environment: " + vmExternalId);
                }
                return OsVirtualMachine.of(server);
            }

            @Override
            public boolean exists(String externalId) {
                return toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled() ? httpClient.serverDetails(externalId) != null : sdkClient.virtualMachineDetails(externalId) != null;
            }

            @Override
            public OsVirtualMachine getDetailed(String externalId, HypervisorManagerType hvmType) {
                VirtualMachineDetailsResponse osVm = httpGet(externalId);
                if (osVm == null) {
                    return null;
                }
                return OsVirtualMachine.of(osVm, hvmType);
            }

            @Override
            public ServerResponse getResponse(String virtualMachineExternalUuid) {
                return getServerResponse(virtualMachineExternalUuid);
            }

            @Override
            public ServerResponse getResponseWithNewNovaVersion(String virtualMachineExternalUuid) {
                return getServerResponseWithNewNovaVersion(virtualMachineExternalUuid);
            }

            @Override
            public List<ServerResponse> listResponses(Map<String, String> params) {
                if (toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)) {
                    return httpClient.listVms(params).stream().map(VirtualMachineDetailsMapper::toServerResponse).collect(Collectors.toList());
                }
                return sdkClient.listVms(params)
                        .stream()
                        .map(ServerResponse::of)
                        .collect(Collectors.toList());
            }

            @Override
            public List<OsVirtualMachine> listAll() {
                if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
                    return httpClient.serverListAll().stream().map(OsVirtualMachine::of).toList();
                }
                return sdkClient.serverListAll()
                        .stream()
                        .map(OsVirtualMachine::of)
                        .collect(Collectors.toList());
            }

            @Override
            public List<OsVirtualMachine> list(HypervisorManagerType hvmType) {
                if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
                    return httpClient.listVms().stream().map(server -> OsVirtualMachine.of(server, hvmType)).toList();
                }
                List<? extends Server> vms = sdkClient.listVms();
                return vms.stream()
                        .map(osVM -> OsVirtualMachine.of(osVM, hvmType))
                        .collect(Collectors.toList());
            }

            @Override
            public List<OsVirtualMachine> listByHttpClient(Map<String, String> params) {
                try {
                    return httpClient.virtualMachineDetailsList(params).stream()
                            .map(OsVirtualMachine::of)
                            .toList();
                } catch (Exception e) {
                    // Only the exception message is logged here, not the stack trace.
                    log.error("Failed to fetch virtual machines via http client: {}", e.getMessage());
                    if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
                        // Rethrowing compiles without a throws clause because the try block can
                        // throw only unchecked exceptions.
                        throw e;
                    } else {
                        return listBySdk(params);
                    }
                }
            }

            @Override
            public List<OsVirtualMachine> listBySdk(Map<String, String> params) {
                if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
                    return httpClient.listVms(params).stream()
                            .map(OsVirtualMachine::of)
                            .toList();
                } else {
                    return sdkClient.listVms(params).stream()
                            .map(OsVirtualMachine::of)
                            .collect(Collectors.toList());
                }
            }

            @Override
            public List<String> tags(String serverExternalId) {
                return List.of();
            }

            @Override
            public List<String> getVolumeIds(String serverExternalId) {
                if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
                    List<VolumeAttachedResponse> attachedVolumes = httpClient.serverDetails(serverExternalId).getAttachedVolume();
                    return attachedVolumes == null ? List.of() : attachedVolumes.stream().map(VolumeAttachedResponse::getId).collect(Collectors.toList());
                }
                return sdkClient.virtualMachineDetails(serverExternalId).getOsExtendedVolumesAttached();
            }

            @Override
            public ActionResponse detachVolume(String proxyVmExternalId, String diskExternalId) {
                return toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                        ? httpClient.volumeDetach(proxyVmExternalId, diskExternalId)
                        : sdkClient.volumeDetach(proxyVmExternalId, diskExternalId);
            }

            @Override
            public VolumeAttachment attachVolume(String proxyVmUuid, String diskUuid, String path) {
                return toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                        ? httpClient.volumeAttach(proxyVmUuid, diskUuid, path)
                        : sdkClient.volumeAttach(proxyVmUuid, diskUuid, path);
            }

            @Override
            public eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse remove(String instanceExternalId) {
                return eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse.fromSdk(toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                        ? httpClient.removeInstance(instanceExternalId)
                        : sdkClient.removeInstance(instanceExternalId));
            }

            @Override
            public VirtualMachineDetailsResponse httpGet(String virtualMachineExternalUuid) {
                return httpClient.virtualMachineDetails(virtualMachineExternalUuid);
            }

            @Override
            public void lock(String serverId) {
                httpClient.lockServer(serverId);
            }

            @Override
            public void lock(String serverId, String reason) {
                httpClient.lockServer(serverId, reason);
            }

            @Override
            public void updateTags(String serverId, List<String> tags) {
                httpClient.updateServerTags(serverId, tags);
            }

            @Override
            public void updateMetadata(String serverId, Map<String, String> metadata) {
                httpClient.updateServerMetadata(serverId, metadata);
            }

            @Override
            public void updateDescription(String serverId, String description) {
                httpClient.updateServerDescription(serverId, description);
            }

            @Override
            public ServerResponse bootAndWaitActive(ServerCreate server, int maxWait) {
                if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
                    VirtualMachineDetailsResponse serverResponse = httpClient.bootAndWaitActive(server, maxWait);
                    return getResponse(serverResponse.getExternalId());
                }
                Server serverResponse = sdkClient.bootAndWaitActive(server, maxWait);
                return getResponse(serverResponse.getId());
            }

            @Override
            public eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse start(String externalId) {
                return eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse.fromSdk(toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)
                        ? httpClient.startServer(externalId)
                        : sdkClient.compute()
                        .servers()
                        .action(externalId, Action.START));
            }

            @Override
            public eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse stop(String externalId) {
                return eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse.fromSdk(toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)
                        ? httpClient.stopServer(externalId)
                        : sdkClient.compute()
                        .servers()
                        .action(externalId, Action.STOP));
            }

            @Override
            public ServerResponse waitForStatus(String externalId, StatusType status, int maxWait, TimeUnit maxWaitUnit) {
                if (toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)) {
                    return VirtualMachineDetailsMapper.toServerResponse(
                            httpClient.waitForServerStatus(externalId, status, Math.toIntExact(maxWaitUnit.toMillis(maxWait))));
                }
                return ServerResponse.of(sdkClient.compute().servers().waitForServerStatus(externalId, Server.Status.valueOf(status.name()), maxWait, maxWaitUnit));
            }

            @Override
            public ServerResponse stopAndWaitShutoff(String externalId, int maxWait) {
                ServerResponse currentServer = getResponse(externalId);
                if (currentServer == null) {
                    throw new OpenstackRestoreServerShutdownException(stopServerFailureMessage(externalId,
                            "the instance could not be found in OpenStack"));
                }
                if (currentServer.getStatus() != StatusType.ACTIVE) {
                    log.debug("Skipping stop of OpenStack instance {} because its current status is {}", currentServer.getExternalId(), currentServer.getStatus());
                    return currentServer;
                }

                // The STOP must be accepted before the wait starts. Otherwise the wait would run
                // until its timeout on a server that never received the action.
                stopServer(externalId);
                return waitForServerShutoff(currentServer, maxWait);
            }

            private void stopServer(String externalId) {
                // Reads the toggle again, independently of the lookup in stopAndWaitShutoff.
                ActionResponse response = toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                        ? httpClient.stopServer(externalId)
                        : sdkClient.compute().servers().action(externalId, Action.STOP);
                // A null response and an unsuccessful one are both treated as a rejection and
                // raise the same exception.
                if (response == null || !response.isSuccess()) {
                    throw new OpenstackRestoreServerShutdownException(stopServerFailureMessage(externalId,
                            "OpenStack rejected the STOP action"));
                }
            }

            private ServerResponse waitForServerShutoff(ServerResponse server, int maxWait) {
                // Waits for SHUTOFF, with maxWait read as milliseconds on both paths. A null
                // result, or one whose status is not SHUTOFF, raises the timeout exception.
                ServerResponse response;
                if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
                    response = VirtualMachineDetailsMapper.toServerResponse(
                            httpClient.waitForServerStatus(server.getExternalId(), StatusType.SHUTOFF, maxWait));
                } else {
                    response = ServerResponse.of(sdkClient.compute().servers()
                            .waitForServerStatus(server.getExternalId(), Server.Status.SHUTOFF, maxWait, TimeUnit.MILLISECONDS));
                }

                if (response == null || response.getStatus() != StatusType.SHUTOFF) {
                    // The message uses the latest response when one came back, otherwise the
                    // server read before stopping, so an id is available for the message in both
                    // cases.
                    ServerResponse lastKnownServer = response == null ? server : response;
                    throw new OpenStackRestoreServerShutdownTimeoutException(stopServerFailureMessage(
                            lastKnownServer.getExternalId(), "timeout while waiting for the SHUTOFF status"));
                }
                return response;
            }

            @Override
            public List<String> getTags(String serverId) {
                return httpClient.getServerTags(serverId);
            }
        };
    }

    @Override
    public ClusterOperations cluster() {
        return new ClusterOperations() {
            @Override
            public List<HypervisorClusterRecord> globalList(String hvmInternalId) {
                return (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                        ? httpClient.globalClusterList()
                        : sdkClient.globalClusterList())
                        .stream()
                        .map(cluster -> HypervisorClusterRecord.of(cluster, hvmInternalId))
                        .collect(Collectors.toList());
            }

            @Override
            public List<HypervisorClusterRecord> localList(String hvmInternalId) {
                return (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled() ? httpClient.localClusterList()
                        : sdkClient.localClusterList()
                )
                        .stream()
                        .map(cluster -> HypervisorClusterRecord.of(cluster, hvmInternalId))
                        .collect(Collectors.toList());
            }
        };
    }

    @Override
    public ImageOperations image() {
        return new ImageOperations() {
            @Override
            public ImageRecord get(String externalId) {
                if (toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)) {
                    return HttpImageMapper.toRecord(httpClient.imageGet(externalId));
                }
                return ImageRecord.of(sdkClient.imageGet(externalId));
            }

            @Override
            public List<ImageRecord> list(Map<String, String> filteringParams) {
                if (toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)) {
                    return httpClient.imageList(filteringParams).stream()
                            .map(HttpImageMapper::toRecord)
                            .collect(Collectors.toList());
                }
                return sdkClient.imageList(filteringParams)
                        .stream()
                        .map(ImageRecord::of)
                        .collect(Collectors.toList());
            }

            @Override
            public List<ImageRecord> listAll() {
                if (toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)) {
                    return httpClient.imageList(Map.of()).stream()
                            .map(HttpImageMapper::toRecord)
                            .collect(Collectors.toList());
                }
                return sdkClient.imageListAll()
                        .stream()
                        .map(ImageRecord::of)
                        .collect(Collectors.toList());
            }

            @Override
            public ImageRecord create(Image image) {
                if (toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)) {
                    return HttpImageMapper.toRecord(httpClient.imageCreate(HttpImageMapper.toFields(image)));
                }
                return ImageRecord.of(sdkClient.imageCreate(image));
            }

            @Override
            public Image getDetails(String externalId) {
                return toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)
                        ? HttpImageMapper.toImage(httpClient.imageGet(externalId))
                        : sdkClient.imageGet(externalId);
            }

            @Override
            public List<? extends Image> listDetails(Map<String, String> filteringParams) {
                return toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)
                        ? httpClient.imageList(filteringParams).stream()
                        .map(HttpImageMapper::toImage)
                        .collect(Collectors.toList())
                        : sdkClient.imageList(filteringParams);
            }

            @Override
            public eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse download(String externalId, File outputFile) {
                return toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)
                        ? httpClient.imageDownload(externalId, outputFile)
                        : eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse.fromSdk(sdkClient.imagesV2().download(externalId, outputFile));
            }

            @Override
            public eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse upload(String externalId, Payload<?> payload, Image image) {
                if (toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)) {
                    try (InputStream stream = payload.open()) {
                        return httpClient.imageUpload(externalId, stream);
                    } catch (IOException e) {
                        throw new ImageUploadException("Failed to upload glance image", e);
                    }

                }
                return eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse.fromSdk(sdkClient.imagesV2().upload(externalId, payload, image));
            }

            @Override
            public eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse uploadPayload(String imageExternalId, Payload<File> payload) {
                if (toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)) {
                    return upload(imageExternalId, payload, null);
                }
                return eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse.fromSdk(sdkClient.imageUploadPayload(imageExternalId, payload));
            }
        };
    }

    @Override
    public ProjectOperations project() {
        return new ProjectOperations() {
            @Override
            public List<ProjectRecord> list() {
                if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
                    return listHttp();
                }
                return sdkClient.projectList()
                        .stream()
                        .map(ProjectRecord::from)
                        .collect(Collectors.toList());
            }

            @Override
            public List<ProjectRecord> listHttp() {
                return httpClient.listProjects()
                        .getProjects()
                        .stream()
                        .map(ProjectRecord::from)
                        .toList();
            }

            @Override
            public List<ProjectRecord> listAvailableProjects() {
                return httpClient.listAvailableProjects()
                        .getProjects()
                        .stream()
                        .map(ProjectRecord::from)
                        .toList();   }

            @Override
            public List<ProjectRecord> listByUserId(String userId) {
                return httpClient.projectListByUserId(userId);
            }
        };
    }

    @Override
    public DomainOperations domain() {
        return new DomainOperations() {
            @Override
            public List<DomainRecord> list() {
                if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
                    return httpClient.domainList();
                }
                sessionRefresher.renewSession(sdkClient.getClient(), authenticationContext.getRegion());
                return sdkClient.domainList()
                        .stream()
                        .map(DomainRecord::of)
                        .collect(Collectors.toList());
            }

            @Override
            public List<DomainRecord> getByName(String domainName) {
                if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
                    return httpClient.getDomainByName(domainName);
                }
                return sdkClient.getDomainByName(domainName).stream()
                        .map(DomainRecord::of)
                        .toList();
            }

            @Override
            public DomainRecord getById(String domainExternalId) {
                Optional<DomainRecord> domain = toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                        ? httpClient.getDomainByExternalId(domainExternalId)
                        : sdkClient.getDomainByExternalId(domainExternalId)
                        .map(DomainRecord::of);

                return domain.orElseThrow(() ->
                        new OpenStackConfigurationException("Domain with id " + domainExternalId + " not found"));
            }
        };
    }

    @Override
    public NetworkOperations network() {
        return new NetworkOperations() {

            @Override
            public List<? extends Network> listDetails() {
                return toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)
                        ? httpClient.networksList(Set.of()).stream()
                        .map(MetadataResponseMapper::network)
                        .toList()
                        : sdkClient.networksList(Set.of());
            }

            @Override
            public List<? extends NetFloatingIP> listFloatingIpDetails() {
                return toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)
                        ? httpClient.floatingIpList().stream()
                        .map(MetadataResponseMapper::floatingIp)
                        .toList()
                        : sdkClient.networking().floatingip().list();
            }

            @Override
            public List<NetworkRecord> list() {
                if (toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)) {
                    return httpClient.networksList(Set.of()).stream()
                            .map(NeutronResponseMapper::networkRecord)
                            .toList();
                }
                return sdkClient.networksList(Set.of())
                        .stream()
                        .map(NetworkRecord::of)
                        .collect(Collectors.toList());
            }

            @Override
            public List<OsNetwork> list(Set<String> networkNames) {
                if (toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)) {
                    return httpClient.networksList(networkNames).stream()
                            .map(NeutronResponseMapper::network)
                            .toList();
                }
                return sdkClient.networksList(networkNames)
                        .stream()
                        .map(OsNetwork::of)
                        .collect(Collectors.toList());
            }

            @Override
            public List<NetworkInterfaceCardRecord> listNetworkInterfaceCards() {
                if (toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)) {
                    return httpClient.getNetworkInterfaceCards().stream()
                            .map(NeutronResponseMapper::nic)
                            .toList();
                }
                return sdkClient.getNetworkInterfaceCards()
                        .stream()
                        .map(NetworkInterfaceCardRecord::of)
                        .collect(Collectors.toList());
            }

            @Override
            public SubnetRecord createSubnet(Subnet subnet) {
                if (toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)) {
                    return NeutronResponseMapper.subnetRecord(httpClient.subnetCreate(NeutronModelMapper.subnet(subnet)));
                }
                return SubnetRecord.of(sdkClient.subnetCreate(subnet));
            }

            @Override
            public FloatingIpRecord createFloatingIp(NetFloatingIP newFloatingIp) {
                if (toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)) {
                    NeutronFloatingIpResponse floatingIpResponse = httpClient.floatingIpCreate(NeutronModelMapper.floatingIp(newFloatingIp));
                    return new FloatingIpRecord(floatingIpResponse.getFloatingIpAddress(),
                            floatingIpResponse.getFixedIpAddress(), floatingIpResponse.getFloatingNetworkId());
                }
                return FloatingIpRecord.of(sdkClient.floatingIpCreate(newFloatingIp));
            }
        };
    }

    @Override
    public Volume getVolume(String externalId) {
        if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
            return httpClient.getVmDiskDetails(externalId);
        }
        return sdkClient.getVmDiskDetails(externalId);
    }

    @Override
    public List<Volume> listVolumes(Map<String, String> params) {
        List<? extends Volume> volumes = toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                ? httpClient.listVolumes(params)
                : sdkClient.listVolumes(params);
        return volumes == null ? null : new ArrayList<>(volumes);
    }

    @Override
    public VolumeSnapshot getVolumeSnapshot(String externalId) {
        return toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                ? httpClient.getVolumeSnapshot(externalId)
                : sdkClient.getVolumeSnapshot(externalId);
    }

    @Override
    public List<? extends VolumeSnapshot> listVolumeSnapshots(Map<String, String> params) {
        return toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                ? httpClient.listSnapshots(params)
                : sdkClient.listSnapshots(params);
    }

    @Override
    public VolumeSnapshot createVolumeSnapshot(String volumeId, String name, boolean force) {
        return toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                ? httpClient.createVolumeSnapshot(volumeId, name, force)
                : sdkClient.blockStorage().snapshots().create(
                Builders.volumeSnapshot()
                        .volume(volumeId)
                        .name(name)
                        .force(force)
                        .build()
        );
    }

    @Override
    public ActionResponse deleteVolumeSnapshot(String externalId) {
        return toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                ? httpClient.deleteVolumeSnapshot(externalId)
                : sdkClient.blockStorage().snapshots().delete(externalId);
    }

    @Override
    public Volume createVolume(Volume volume) {
        return toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                ? httpClient.volumeCreate(volume)
                : sdkClient.volumeCreate(volume);
    }

    @Override
    public ActionResponse deleteVolume(String externalId) {
        return toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                ? httpClient.volumeDelete(externalId)
                : sdkClient.volumeDelete(externalId);
    }

    @Override
    public ActionResponse forceDeleteVolume(String externalId) {
        return toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                ? httpClient.volumeForceDelete(externalId)
                : sdkClient.blockStorage().volumes().forceDelete(externalId);
    }

    @Override
    public ActionResponse resetVolumeState(String externalId, Volume.Status status) {
        return toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                ? httpClient.volumeResetState(externalId, status)
                : sdkClient.blockStorage().volumes().resetState(externalId, status);
    }

    @Override
    public List<? extends org.openstack4j.openstack.storage.block.domain.AvailabilityZone> listVolumeAvailabilityZones() {
        return toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                ? httpClient.listVolumeAvailabilityZones()
                : sdkClient.blockStorage().zones().list();
    }

    @Override
    public List<? extends VolumeType> listVolumeTypes() {
        return toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                ? httpClient.listVolumeTypes()
                : sdkClient.listVolumeTypes();
    }

    @Override
    public VolumeOperations volume() {
        return new VolumeOperations() {
            @Override
            public VolumeActionResponse migrate(String volumeExternalId, String volumeTypeToHost) {
                if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
                    return VolumeActionResponse.of(httpClient.volumeMigrate(volumeExternalId, volumeTypeToHost));
                }
                return VolumeActionResponse.of(sdkClient.volumeMigrate(volumeExternalId, volumeTypeToHost));
            }

            @Override
            public void action(String volumeExternalId, String volumeTypeExternalId) {
                httpClient.volumeAction(volumeExternalId, volumeTypeExternalId);
            }

            @Override
            public List<VolumeRecord> list() {
                List<? extends Volume> volumes = toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                        ? httpClient.listVolumes()
                        : sdkClient.listVolumes();

                if (volumes == null || volumes.isEmpty()) {
                    return Collections.emptyList();
                }

                return volumes.stream()
                        .map(VolumeRecord::of)
                        .collect(Collectors.toList());
            }

            @Override
            public List<VolumeRecord> list(Map<String, String> params) {
                List<? extends Volume> volumes = toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                        ? httpClient.listVolumes(params)
                        : sdkClient.listVolumes(params);

                if (volumes == null || volumes.isEmpty()) {
                    return Collections.emptyList();
                }

                return volumes.stream()
                        .map(VolumeRecord::of)
                        .collect(Collectors.toList());
            }

            @Override
            public VolumeRecord get(String externalId) {
                if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
                    return VolumeRecord.of(httpClient.getVmDiskDetails(externalId));
                }

                return VolumeRecord.of(sdkClient.getVmDiskDetails(externalId));
            }

            @Override
            public VolumeResponse getResponse(String externalId) {
                Volume volume = toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                        ? httpClient.getVmDiskDetails(externalId)
                        : sdkClient.getVmDiskDetails(externalId);
                return VolumeResponse.of(volume);
            }

            @Override
            public VirtualMachineDiskDetailsRecord getDiskDetails(String externalId) {
                Volume vmDiskDetails = toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                        ? httpClient.getVmDiskDetails(externalId)
                        : sdkClient.getVmDiskDetails(externalId);

                return VirtualMachineDiskDetailsRecord.of(vmDiskDetails);
            }

            @Override
            public VolumeResponse create(Volume volumeMetadata) {
                return VolumeResponse.of(createVolume(volumeMetadata));
            }

            @Override
            public VolumeAttachment attach(String proxyVmUuid, String diskExternalId, String path) {
                return toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                        ? httpClient.volumeAttach(proxyVmUuid, diskExternalId, path)
                        : sdkClient.volumeAttach(proxyVmUuid, diskExternalId, path);
            }

            @Override
            public eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse detach(String proxyVmUuid, String diskExternalId) {
                ActionResponse response = toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                        ? httpClient.volumeDetach(proxyVmUuid, diskExternalId)
                        : sdkClient.volumeDetach(proxyVmUuid, diskExternalId);
                return eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse.fromSdk(response);
            }

            @Override
            public OpenstackMessages messages() {
                return httpClient.getMessages();
            }

            @Override
            public eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse remove(String volumeExternalId) {
                return eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse.fromSdk(deleteVolume(volumeExternalId));
            }

            @Override
            public DomainVolumeTransfer createTransfer(String volumeExternalId) {
                if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
                    return httpClient.createTransfer(volumeExternalId);
                }
                return sdkClient.createTransfer(volumeExternalId);
            }

            @Override
            public DomainVolumeTransfer acceptTransfer(DomainVolumeTransfer volumeTransfer) {
                if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
                    return httpClient.acceptTransfer(volumeTransfer);
                }
                return sdkClient.acceptTransfer(volumeTransfer);
            }

            @Override
            public void update(String volumeId, VolumeUpdateParams params) {
                httpClient.volumeUpdate(volumeId, params);
            }

            @Override
            public void updateMetadata(String volumeId, Map<String, String> metadata) {
                httpClient.volumeUpdateMetadata(volumeId, metadata);
            }

            @Override
            public eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse updateBootableStatus(String diskExternalId, Boolean isBootable) {
                ActionResponse actionResponse = toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                        ? httpClient.updateBootableStatus(diskExternalId, isBootable)
                        : sdkClient.updateBootableStatus(diskExternalId, isBootable);
                return eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse.fromSdk(actionResponse);
            }

            @Override
            public List<VolumeAttachedResponse> getAttachedVolumes(String serverId) {
                return httpClient.getAttachedVolumes(serverId);
            }

            @Override
            public String getStatus(String volumeId) {
                if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
                    return httpClient.volumeStatus(volumeId);
                }
                return sdkClient.volumeStatus(volumeId);
            }
        };
    }

    @Override
    public VolumeTypeOperations volumeType() {
        return new VolumeTypeOperations() {
            @Override
            public List<VolumeTypeRecord> list() {
                return listVolumeTypes().stream()
                        .map(VolumeTypeRecord::of)
                        .collect(Collectors.toList());
            }

            @Override
            public List<VolumeTypeResponse> listResponses() {
                List<? extends VolumeType> volumeTypes = listVolumeTypes();
                return volumeTypes.stream()
                        .map(VolumeTypeResponse::of)
                        .collect(Collectors.toList());
            }
        };
    }

    @Override
    public SnapshotOperations snapshot() {
        return new SnapshotOperations() {
            @Override
            public List<VolumeSnapshotRecord> list(Map<String, String> params) {
                if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
                    return httpClient.listSnapshots(params).stream().map(VolumeSnapshotRecord::of).toList();
                }
                return sdkClient.listSnapshots(params)
                        .stream()
                        .map(VolumeSnapshotRecord::of)
                        .toList();
            }

            @Override
            public VolumeSnapshotResponse get(String snapshotExternalId) {
                if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
                    return VolumeSnapshotResponse.of(httpClient.getVolumeSnapshot(snapshotExternalId));
                }
                return VolumeSnapshotResponse.of(sdkClient.getVolumeSnapshot(snapshotExternalId));
            }


            @Override
            public List<GroupSnapshotRecord> listGroupSnapshot() {
                return httpClient.listGroupSnapshots()
                        .getGroupSnapshots()
                        .stream().
                        map(GroupSnapshotRecord::of)
                        .toList();
            }

            @Override
            public List<GroupRecord> listGroups() {
                return httpClient.listGroups()
                        .getGroups()
                        .stream().
                        map(GroupRecord::of)
                        .collect(Collectors.toList());
            }

            @Override
            public List<GroupTypeRecord> listGroupTypes() {
                return httpClient.listGroupTypes()
                        .getGroupTypes()
                        .stream()
                        .map(GroupTypeRecord::of)
                        .collect(Collectors.toList());
            }
        };
    }

    @Override
    public List<ServiceRecord> serviceList() {
        return (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()
                ? httpClient.serviceList()
                : sdkClient.serviceList())
                .stream()
                .map(ServiceRecord::of)
                .collect(Collectors.toList());
    }

    @Override
    public List<HypervisorResponse> hypervisorList() {
        return (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled() ? httpClient.hypervisorList()
                : sdkClient.hypervisorList())
                .stream()
                .map(HypervisorResponse::of)
                .collect(Collectors.toList());
    }

    /**
     * Picks the server lookup by the configured Nova microversion. A version the checker deems at
     * least 2.47 goes to the flavor-resolving path; older versions read plain details through the
     * toggle-selected client. From microversion 2.47 Nova embeds flavor details in server
     * responses in place of the flavor id, which is why the newer path looks the flavor up
     * separately.
     */
    private ServerResponse getServerResponse(String virtualMachineExternalUuid) {
        String novaVersion = nodeConfiguration.novaApiMicroversion();
        if (NovaApiVersionChecker.isVersionAtLeast(novaVersion, "2.47")) {
            return getServerResponseWithNewNovaVersion(virtualMachineExternalUuid);
        }
        if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
            return VirtualMachineDetailsMapper.toServerResponse(httpClient.serverDetails(virtualMachineExternalUuid));
        }

        Server server = sdkClient.virtualMachineDetails(virtualMachineExternalUuid);
        return ServerResponse.of(server);
    }

    /**
     * Builds the message shared by all three shutdown failures. For example, id abc and reason X
     * give "Restored OpenStack instance ([abc]) could not be stopped automatically. Reason: X".
     */
    private String stopServerFailureMessage(String externalId, String reason) {
        return String.format("Restored OpenStack instance ([%s]) could not be stopped automatically. Reason: %s",
                externalId, reason);
    }

    /**
     * HTTP asks for details that include the flavor id. The SDK path swaps in a header-free
     * session, reads the server and then its flavor, and builds a ServerResponse from both.
     */
    private ServerResponse getServerResponseWithNewNovaVersion(String virtualMachineExternalUuid) {
        if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
            return VirtualMachineDetailsMapper.toServerResponse(httpClient.serverDetailsWithFlavorId(virtualMachineExternalUuid));
        }

        // The SDK lookup runs on a session without the current headers; they are restored afterwards
        Map<String, String> currentHeaders = sdkClient.getHeadersFromCurrentSession();
        try {
            // Must come before both SDK reads, because fetchDomainFlavor below also runs on the
            // header-free session.
            createSessionWithoutHeaders();
            Server server = sdkClient.virtualMachineDetails(virtualMachineExternalUuid);
            if (server == null) {
                // A missing server returns null, and the finally block still restores the headers.
                return null;
            }

            FlavorResponse domainFlavor =  fetchDomainFlavor(server);
            return ServerResponse.of(server, domainFlavor);
        } finally {
            // Runs on success, on the null return and on an exception alike, so later calls do not
            // keep the header-free session.
            createSessionWithCurrentHeaders(currentHeaders);
        }
    }

    /**
     * Installs a fresh mutable copy of the saved headers, then renews the session for the context
     * region.
     */
    private void createSessionWithCurrentHeaders(Map<String, String> currentHeaders) {
        sdkClient.headers(new HashMap<>(currentHeaders));
        sessionRefresher.renewSession(sdkClient.getClient(), authenticationContext.getRegion());
    }

    /**
     * Resolves the flavor by id through the SDK regardless of the toggle. Only the SDK branch of
     * the newer-Nova lookup calls this.
     */
    private FlavorResponse fetchDomainFlavor(Server server) {
        String flavorId = fetchFlavorId(server);
        Flavor flavor = sdkClient.flavorGet(flavorId);
        return FlavorResponse.of(flavor);
    }

    /**
     * Throws OpenStackConfigurationException naming the server when the server's flavor has no id.
     */
    private static String fetchFlavorId(Server server) {
        String flavorId = server.getFlavor().getId();
        if (flavorId == null) {
            throw new OpenStackConfigurationException("Flavor Id is null for the booted server: " + server.getId());
        }
        return flavorId;
    }

    /**
     * Installs an empty header map, then renews the session for the context region.
     */
    private void createSessionWithoutHeaders() {
        sdkClient.headers(new HashMap<>());
        sessionRefresher.renewSession(sdkClient.getClient(), authenticationContext.getRegion());
    }

    @Override
    public Optional<String> fetchNovaMicroversionHeader() {
        return toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)
                ? httpClient.fetchNovaMicroversionHeader()
                : sdkClient.fetchNovaMicroversionHeader();
    }

    @Override
    public OpenStackSdkClient getClient() {
        return sdkClient;
    }

    @Override
    public void authorizeToProject(OpenstackProject project, String password) {
        Facing currentPerspective = fetchPerspective();
        sdkClient = OpenStackRestSdkClient.of(OSFactory.builderV3()
                .endpoint(authenticationContext.getHost())
                .credentials(
                        authenticationContext.getUser(),
                        password,
                        Identifier.byId(authenticationContext.getDomainId()))
                .perspective(currentPerspective)
                .scopeToProject(Identifier.byId(project.getUuid()))
                .authenticate());
    }

    private Facing fetchPerspective() {
        // A null endpoint interface type maps to an empty name. Facing.valueOf needs the exact
        // name of a constant, so that name, or any other name that matches no constant, throws
        // IllegalArgumentException.
        String endpointInterfaceName = Optional.ofNullable(authenticationContext.getEndpointInterfaceType())
                .map(EndpointInterfaceType::getName)
                .orElse("");
        return Facing.valueOf(endpointInterfaceName);
    }

    @Override
    public List<HostRecord> listHosts() {
        if (toggleClient.get(HTTP_CLIENT_MIGRATION).isEnabled()) {
            return httpClient.hostList().stream().map(HostRecord::of).toList();
        }
        return sdkClient.hostList().stream().map(HostRecord::of).toList();
    }

    @Override
    public void refreshToTargetProject() {
        log.info("Scope token to target project {}, region {}, endpoint interface {} with headers {}",
                authenticationContext.getTargetProject(), authenticationContext.getRegion(), authenticationContext.getEndpointInterfaceType(), sdkClient.getHeadersFromCurrentSession());
        sdkClient.refreshTokenForTargetProject(
                authenticationContext.getTargetProject(),
                authenticationContext.getRegion(),
                sdkClient.getHeadersFromCurrentSession());
    }

    @Override
    public String getHypervisorManagerInternalId() {
        return authenticationContext.getHypervisorManagerInternalId();
    }

    @Override
    public boolean isEndpointInterfaceTypeEqual() {
        String clientEndpoint = ((OSClientSession) sdkClient.getClient()).getPerspective().toString();
        String targetEndpoint = authenticationContext.getEndpointInterfaceType().toString();
        return clientEndpoint.equalsIgnoreCase(targetEndpoint);
    }

    @Override
    public HttpSessionContext httpSession() {
        return httpClient.httpSession();
    }

    @Override
    public void refreshSession() {
        sessionRefresher.renewSession(sdkClient.getClient(), authenticationContext.getRegion());
    }

    @Override
    public URL getEndpointForService(OpenstackService service) throws MalformedURLException {
        return toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)
                ? httpClient.getEndpointForService(service)
                : sdkClient.getEndpointForService(service);
    }

    @Override
    public String getProjectExternalId() {
        return toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)
                ? httpClient.getProjectExternalId() : sdkClient.getProjectExternalId();
    }

    @Override
    public String getTokenExternalId() {
        return toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)
                ? httpClient.httpSession().getTokenExternalId()
                : sdkClient.getToken().getId();
    }

    @Override
    public TokenRecord getToken() {
        return toggleClient.isEnabled(HTTP_CLIENT_MIGRATION)
                ? httpClient.getToken()
                : TokenRecord.of(sdkClient.getToken());
    }

    /**
     * Main factory. It checks the inputs, builds an authenticated HTTP client next to the given
     * SDK client, and validates the finished connector with ConnectorValidator.
     */
    public static OpenstackConnectorProvider create(
            OpenStackSdkClient sdkClient,
            OpenstackTask openstackTask,
            OpenstackHypervisorManagerConfig hypervisorManagerConfig,
            OpenstackCertificateOperations certificateOperations,
            ToggleClient toggleClient,
            OpenstackAuthenticationDomainRepository authenticationDomainRepository,
            OpenstackProjectRepository projectRepository,
            OpenstackNodeConfiguration nodeConfiguration
    ) {
        preValidation(sdkClient, openstackTask, hypervisorManagerConfig);
        OpenstackConnectorProvider connector = initializeConnector(sdkClient, openstackTask, hypervisorManagerConfig,
                certificateOperations, toggleClient, authenticationDomainRepository, projectRepository, nodeConfiguration);
        postValidation(connector);
        return connector;
    }

    private static OpenstackConnectorProvider initializeConnector(OpenStackSdkClient sdkClient,
                                                                  OpenstackTask openstackTask,
                                                                  OpenstackHypervisorManagerConfig hypervisorManagerConfig,
                                                                  OpenstackCertificateOperations certificateOperations,
                                                                  ToggleClient toggleClient,
                                                                  OpenstackAuthenticationDomainRepository authenticationDomainRepository,
                                                                  OpenstackProjectRepository projectRepository,
                                                                  OpenstackNodeConfiguration nodeConfiguration) {
        // Only the authentication domain's guid is used to look up the password in the repository.
        OpenstackAuthenticationDomain authenticationDomain = openstackTask.getAuthenticationDomain();
        String password = authenticationDomainRepository.getPassword(authenticationDomain.getGuid());
        // Stays null unless the task names a restore project. In that case the project is loaded
        // by its internal id and passed into the authentication context.
        OpenstackProject targetProject = null;
        if (openstackTask.getRestoreProject() != null) {
            targetProject = projectRepository.get(openstackTask.getRestoreProjectInternalId());
        }
        // The OkHttp client is built with the certificate operations, and the HTTP session is
        // created from the manager URL.
        OkHttpClient okHttpClient = OpenstackOkHttpClientFactory.create(certificateOperations, 10L);
        OpenstackHttpSession session = OpenstackHttpSession.createSession(hypervisorManagerConfig.getUrl());
        OpenstackHttpClient httpClient = new OpenstackHttpClient(session, okHttpClient, toggleClient, nodeConfiguration);
        // Authenticates the HTTP client to the project the SDK client is already scoped to, in the
        // configured region and endpoint interface, so both clients work on the same project.
        httpClient.authorizeToProject(authenticationDomain.getUser(),
                password,
                authenticationDomain.getDomainId(),
                sdkClient.getProjectExternalId(),
                hypervisorManagerConfig.getRegion(),
                hypervisorManagerConfig.getEndpointInterfaceType());
        // of renews the SDK session and runs validation on the built connector.
        return of(httpClient,
                sdkClient,
                OpenstackConnectorAuthenticationContextMapper.map(authenticationDomain, hypervisorManagerConfig, targetProject),
                toggleClient,
                nodeConfiguration);
    }

    private static void preValidation(OpenStackSdkClient sdkClient,
                                      OpenstackTask openstackTask,
                                      OpenstackHypervisorManagerConfig hypervisorManagerConfig) {
        // The checks run in order and the first failure throws: authentication domain first, then
        // manager config and region, then the SDK client.
        if (openstackTask.getAuthenticationDomain() == null) {
            throw new IllegalArgumentException("Authentication domain cannot be null. " +
                    "Provide authentication domain in the task configuration.");
        } else if (hypervisorManagerConfig == null || hypervisorManagerConfig.getRegion() == null) {
            throw new IllegalArgumentException("HypervisorManager or region cannot be null.");
        } else if (sdkClient == null) {
            throw new IllegalArgumentException("SDK client cannot be null.");
        }
    }

    private static void postValidation(OpenstackConnectorProvider connector) {
       // Hands the built connector to ConnectorValidator.
       ConnectorValidator.of(connector).validate();
    }

    /**
     * Factory for existing clients. It creates a new SdkSessionRefresher and validates the result.
     */
    public static OpenstackConnectorProvider of(HttpClientService httpClient,
                                                OpenStackSdkClient sdkClient,
                                                OpenstackAuthenticationContext authenticationContext,
                                                ToggleClient toggleClient,
                                                OpenstackNodeConfiguration nodeConfiguration) {
        SdkSessionRefresher sessionRefresher = new SdkSessionRefresher();
        OpenstackConnectorProvider connector =
                ofHttpAndSdkClients(httpClient, sdkClient, authenticationContext, sessionRefresher, toggleClient, nodeConfiguration);
        postValidation(connector);
        return connector;
    }

    public static OpenstackConnectorProvider ofHttpAndSdkClients(
            HttpClientService httpClient,
            OpenStackSdkClient sdkClient,
            OpenstackAuthenticationContext authenticationContext,
            SessionRefresher sessionRefresher,
            ToggleClient toggleClient,
            OpenstackNodeConfiguration nodeConfiguration) {
        // Renews the SDK session for the context region before the connector is constructed, so
        // the first call runs on a fresh session.
        sessionRefresher.renewSession(sdkClient.getClient(), authenticationContext.getRegion());
        return new OpenstackConnector(httpClient, sdkClient, authenticationContext, sessionRefresher, toggleClient, nodeConfiguration);
    }

    /**
     * Accessors that expose the connector's collaborators as they currently stand.
     */
    public HttpClientService getHttpClient() {
        return httpClient;
    }

    public OpenStackSdkClient getSdkClient() {
        return sdkClient;
    }

    public OpenstackAuthenticationContext getAuthenticationContext() {
        return authenticationContext;
    }

    public SessionRefresher getSessionRefresher() {
        return sessionRefresher;
    }

    public ToggleClient getToggleClient() {
        return toggleClient;
    }

    public OpenstackNodeConfiguration getNodeConfiguration() {
        return nodeConfiguration;
    }

    /**
     * Private, so instances come only from the static factories. All of them renew the session,
     * and all except ofHttpAndSdkClients also validate.
     */
    private OpenstackConnector(HttpClientService httpClient,
                               OpenStackSdkClient sdkClient,
                               OpenstackAuthenticationContext authenticationContext,
                               SessionRefresher sessionRefresher,
                               ToggleClient toggleClient,
                               OpenstackNodeConfiguration nodeConfiguration) {
        this.httpClient = httpClient;
        this.sdkClient = sdkClient;
        this.authenticationContext = authenticationContext;
        this.sessionRefresher = sessionRefresher;
        this.toggleClient = toggleClient;
        this.nodeConfiguration = nodeConfiguration;
    }

}
