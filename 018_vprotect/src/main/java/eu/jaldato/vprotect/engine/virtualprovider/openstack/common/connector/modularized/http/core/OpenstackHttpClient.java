/*
 * Gives one HttpClientService entry point for OpenStack calls and forwards each request to one of
 * five service helpers: compute, block storage, identity, networking and images. The constructor
 * builds one session holder, one request builder and one response parser. It hands those same
 * instances, plus one request executor, to every helper, so all helpers read the same endpoints
 * and project. Authentication runs through authorizeToProject, which logs in through the identity
 * helper and then swaps a new session into that shared holder. A cached token id, set by
 * authorizeToProject or authorization, is passed explicitly to several block storage calls, and
 * those calls see null until one of the two has run.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import eu.jaldato.vprotect.engine.api.enums.EndpointInterfaceType;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.AuthenticationResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpSessionContext;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OkHttpRequestExecutor;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackHttpSession;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.RequestExecutor;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.ImageResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronFloatingIpResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronNetworkResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronSecurityGroupResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronSubnetResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortDetailsResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortUpdateRequest;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.ProjectDetailsResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeMetadataAction;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.usecase.HttpClientService;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.microversion.OpenStackApi;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.microversion.OpenStackMicroversionHeaders;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.DomainRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.group.GroupWrapper;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.groupsnapshot.GroupSnapshotsWrapper;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.grouptypes.GroupTypeWrapper;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.keypair.NovaKeyPairResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.message.OpenstackMessages;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.project.ProjectRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.token.TokenRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.type.StatusType;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.volume.DomainVolumeTransfer;
import eu.jaldato.vprotect.featuretoggle.client.usecase.ToggleClient;

import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;

import org.openstack4j.model.compute.Flavor;
import org.openstack4j.model.compute.FlavorAccess;
import org.openstack4j.model.compute.Keypair;
import org.openstack4j.model.compute.Server;
import org.openstack4j.model.compute.ServerCreate;
import org.openstack4j.model.compute.VolumeAttachment;
import org.openstack4j.model.compute.ext.Hypervisor;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeSnapshot;
import org.openstack4j.model.storage.block.VolumeType;
import org.openstack4j.model.storage.block.ext.Service;
import org.openstack4j.openstack.storage.block.domain.AvailabilityZone;

/**
 * Apart from the session swap after login and the token id cache, the class holds no request
 * logic: every other public method is a one-line hand-off to a helper.
 */
@SuppressWarnings({"PMD.ExcessiveParameterList", "PMD.ExcessivePublicCount"})
public class OpenstackHttpClient implements HttpClientService {

    // Used directly only by fetchNovaMicroversionHeader. The same provider is also handed to the
    // compute and block storage helpers; the identity, networking and image helpers do not receive
    // it.
    private final OpenStackMicroversionHeaders microversionHeaders;

    // Every helper is built with this one holder. authorizeToProject calls replaceWith on it
    // rather than building a new holder, so each helper keeps the same reference through a login.
    private final HttpClientSession httpSessionContext;
    // A single builder and a single parser are shared by all helpers, so no helper owns its own.
    private final RequestBuilder requestBuilder;
    private final ResponseParser responseParser;

    private final ComputeController computeController;
    private final BlockStorageController blockStorageController;
    private final KeystoneController keystoneController;
    private final NeutronController neutronController;
    private final GlanceImageClient glanceImageClient;

    // Holds a token id copied out of a session, not read live. It is null until authorizeToProject
    // or authorization sets it, and it does not follow later session changes unless one of them
    // runs again. Only block storage calls that take a token argument use it.
    private String tokenExternalId;

    // Wraps the OkHttp client in an OkHttpRequestExecutor and derives the microversion headers
    // from the node configuration, then defers to the main constructor.
    public OpenstackHttpClient(HttpSessionContext session, OkHttpClient okHttpClient, ToggleClient toggleClient, OpenstackNodeConfiguration nodeConfiguration) {
        this(session, new OkHttpRequestExecutor(okHttpClient), new OpenStackMicroversionHeaders(nodeConfiguration), toggleClient);
    }

    // Builds every helper eagerly. The helpers differ in what they receive: only compute gets the
    // feature toggle client, and only compute and block storage get the microversion provider.
    public OpenstackHttpClient(HttpSessionContext initialSession,
                        RequestExecutor requestExecutor,
                        OpenStackMicroversionHeaders provider,
                        ToggleClient toggleClient) {
        this.microversionHeaders = provider;
        // The caller's initial session is wrapped, not used directly; before any login it is the
        // source of the identity endpoint that authorizeToProject reads.
        this.httpSessionContext = new HttpClientSession(initialSession);
        this.requestBuilder = new RequestBuilder();
        this.responseParser = new ResponseParser();
        this.computeController = new ComputeController(httpSessionContext, requestBuilder, requestExecutor, responseParser, provider, toggleClient);
        this.blockStorageController = new BlockStorageController(httpSessionContext, requestBuilder, requestExecutor, responseParser, provider);
        this.keystoneController = new KeystoneController(httpSessionContext, requestBuilder, requestExecutor, responseParser);
        this.neutronController = new NeutronController(httpSessionContext, requestBuilder, requestExecutor, responseParser);
        this.glanceImageClient = new GlanceImageClient(httpSessionContext, requestBuilder, requestExecutor, responseParser);
    }

    // Image operations go to the Glance helper unchanged; download and upload return this
    // package's ActionResponse, not the openstack4j one used by the volume and server actions
    // further down.
    @Override
    public ImageResponse imageCreate(Map<String, Object> fields) {
        return glanceImageClient.imageCreate(fields);
    }

    @Override
    public ImageResponse imageGet(String externalId) {
        return glanceImageClient.imageGet(externalId);
    }

    // The filter map reaches the Glance helper exactly as given.
    @Override
    public List<ImageResponse> imageList(Map<String, String> filteringParams) {
        return glanceImageClient.imageList(filteringParams);
    }

    @Override
    public ActionResponse imageDownload(String externalId, File outputFile) {
        return glanceImageClient.imageDownload(externalId, outputFile);
    }

    @Override
    public ActionResponse imageUpload(String externalId, InputStream stream) {
        return glanceImageClient.imageUpload(externalId, stream);
    }

    // Returns the holder's current session, so the result reflects any replacement made by
    // authorizeToProject since construction.
    @Override
    public HttpSessionContext httpSession() {
        return httpSessionContext.currentSession();
    }

    // Login runs first and the session swap second, so if login throws, the shared session and the
    // cached token stay as they were. Region and interface type are not sent to login; they are
    // used only when the new session is built.
    public void authorizeToProject(String userName, String password, String domainId,
                                   String projectId, String region, EndpointInterfaceType interfaceType) {
        AuthenticationResponse response = keystoneController.login(userName, password, domainId, projectId);
        updateSessionFromAuthenticationResponse(response, region, interfaceType);
    }

    private void updateSessionFromAuthenticationResponse(AuthenticationResponse response,
                                                         String region, EndpointInterfaceType interfaceType) {
        // The identity endpoint is read from the session that is about to be replaced, so the
        // existing session must already know the Keystone URL. A malformed URL surfaces as
        // OpenstackHttpClientException, which must be unchecked because neither this method nor
        // authorizeToProject declares it.
        try {
            OpenstackHttpSession authenticatedSession = OpenstackHttpSession.fromAuthenticationResponse(
                    response,
                    region,
                    interfaceType,
                    httpSessionContext.getEndpointForService(OpenstackService.IDENTITY)
            );
            // The swap happens before the token is cached, so the holder and tokenExternalId both
            // come from the same new session; if building that session fails, neither one changes.
            httpSessionContext.replaceWith(authenticatedSession);
            this.tokenExternalId = authenticatedSession.getTokenExternalId();
        } catch (MalformedURLException exception) {
            throw new OpenstackHttpClientException("Invalid Keystone endpoint", exception);
        }
    }

    @Override
    public Optional<String> fetchNovaMicroversionHeader() {
        // Looks up the legacy Nova header name in the compute header map. The result is empty when
        // that header is absent or null.
        return Optional.ofNullable(microversionHeaders.buildFor(OpenstackService.COMPUTE).get(OpenStackApi.NOVA.getLegacyHeader()));
    }

    // Lets MalformedURLException from the holder escape as is, unlike the login path, which wraps
    // it.
    @Override
    public URL getEndpointForService(OpenstackService service) throws MalformedURLException {
        return httpSessionContext.getEndpointForService(service);
    }

    // Read from the shared holder on each call, so the value changes once authorizeToProject swaps
    // the session.
    @Override
    public String getProjectExternalId() {
        return httpSessionContext.getProjectExternalId();
    }

    // Fetched through the identity helper, not taken from the cached tokenExternalId.
    @Override
    public TokenRecord getToken() {
        return keystoneController.getToken();
    }

    // Takes over the token of the current session; no authentication request is sent.
    @Override
    public AuthenticationResponse authorization(String userName, String password, String domainExternalId) {
        this.tokenExternalId = httpSessionContext.getTokenExternalId();
        return null;
    }

    @Override
    public NovaKeyPairResponse keyPairDetails(String name) {
        return computeController.keyPairDetails(name);
    }

    // Converts each project in the identity response with ProjectRecord::from and keeps its order,
    // whereas listProjects and listAvailableProjects below return the raw response.
    @Override
    public List<ProjectRecord> projectListByUserId(String userId) {
        ProjectDetailsResponse response = keystoneController.listProjectsByUserId(userId);
        return response.getProjects().stream()
                .map(ProjectRecord::from)
                .collect(Collectors.toList());
    }

    @Override
    public ProjectDetailsResponse listProjects() {
        return keystoneController.listProjects();
    }

    @Override
    public ProjectDetailsResponse listAvailableProjects() {
        return keystoneController.listAvailableProjects();
    }

    // Lookup by name returns a list that may hold several domains, while lookup by external id
    // returns an Optional.
    @Override
    public List<DomainRecord> domainList() {
        return keystoneController.domainList();
    }

    @Override
    public List<DomainRecord> getDomainByName(String name) {
        return keystoneController.getDomainByName(name);
    }

    @Override
    public Optional<DomainRecord> getDomainByExternalId(String id) {
        return keystoneController.getDomainByExternalId(id);
    }

    // This call and the group, message, metadata-update and volume-update calls below pass the
    // cached tokenExternalId; the other block storage calls pass no token from this class.
    @Override
    public void volumeAction(String volumeExternalId, String volumeTypeExternalId) {
        blockStorageController.volumeAction(volumeExternalId, volumeTypeExternalId, tokenExternalId);
    }

    @Override
    public GroupSnapshotsWrapper listGroupSnapshots() {
        return blockStorageController.listGroupSnapshots(tokenExternalId);
    }

    @Override
    public GroupWrapper listGroups() {
        return blockStorageController.listGroups(tokenExternalId);
    }

    @Override
    public GroupTypeWrapper listGroupTypes() {
        return blockStorageController.listGroupTypes(tokenExternalId);
    }

    @Override
    public OpenstackMessages getMessages() {
        return blockStorageController.getVolumeMessage(tokenExternalId);
    }

    // Served by the compute helper rather than block storage, since attachments are looked up per
    // server id.
    @Override
    public List<VolumeAttachedResponse> getAttachedVolumes(String serverId) {
        return computeController.volumeMetadata(serverId);
    }

    @Override
    public VolumeMetadataAction volumeUpdateMetadata(String volumeId, Map<String, String> metadata) {
        return blockStorageController.volumeUpdateMetadata(volumeId, metadata, tokenExternalId);
    }

    // Unlike the group listing calls above, group type creation is given no token.
    @Override
    public String groupTypeCreate(String groupTypeName) {
        return blockStorageController.groupTypeCreate(groupTypeName);
    }

    @Override
    public List<VirtualMachineDetailsResponse> virtualMachineDetailsList(Map<String, String> params) {
        return computeController.virtualMachineDetailsList(params);
    }

    @Override
    public void volumeUpdate(String volumeId, VolumeUpdateParams params) {
        blockStorageController.volumeUpdate(volumeId, params, tokenExternalId);
    }

    // The two lockServer overloads differ only in whether a reason reaches the compute helper.
    @Override
    public void lockServer(String serverId) {
        computeController.lockServer(serverId);
    }

    @Override
    public void lockServer(String serverId, String reason) {
        computeController.lockServer(serverId, reason);
    }

    // Description, tag and metadata updates each go to their own compute helper method with the
    // arguments unchanged.
    @Override
    public void updateServerDescription(String serverId, String description) {
        computeController.updateDescription(serverId, description);
    }

    @Override
    public void updateServerTags(String serverId, List<String> tags) {
        computeController.updateTags(serverId, tags);
    }

    @Override
    public void updateServerMetadata(String serverId, Map<String, String> metadata) {
        computeController.updateMetadata(serverId, metadata);
    }

    // Uses getVirtualMachineDetails on the compute helper; serverDetails further down reaches a
    // different helper method that returns the same response type.
    @Override
    public VirtualMachineDetailsResponse virtualMachineDetails(String virtualMachineExternalUuid) {
        return computeController.getVirtualMachineDetails(virtualMachineExternalUuid);
    }

    @Override
    public List<String> getServerTags(String serverId) {
        return computeController.getServerTags(serverId);
    }

    // Port lookups by device id and updates by port id go to the networking helper.
    @Override
    public List<PortDetailsResponse> portDetailsByDeviceId(String deviceId) {
        return neutronController.listPortsByDeviceId(deviceId);
    }

    @Override
    public void updatePortDetails(String portId, PortUpdateRequest portUpdateRequest) {
        neutronController.updatePortDetails(portId, portUpdateRequest);
    }

    @Override
    public void updatePortTags(String portId, List<String> tags) {
        neutronController.updatePortTags(portId, tags);
    }

    // Creating and accepting a transfer both go to block storage; acceptTransfer takes a
    // DomainVolumeTransfer, the same type that createTransfer returns.
    @Override
    public DomainVolumeTransfer createTransfer(String volumeExternalId) {
        return blockStorageController.createTransfer(volumeExternalId);
    }

    @Override
    public DomainVolumeTransfer acceptTransfer(DomainVolumeTransfer transfer) {
        return blockStorageController.acceptTransfer(transfer);
    }

    @Override
    public List<VolumeType> listVolumeTypes() {
        return blockStorageController.listVolumeTypes();
    }

    @Override
    public Volume getVmDiskDetails(String id) {
        return blockStorageController.getVmDiskDetails(id);
    }

    // From here on, block storage and compute actions return openstack4j's ActionResponse. It is
    // written fully qualified because the imported simple name ActionResponse refers to this
    // package's own model class.
    @Override
    public org.openstack4j.model.common.ActionResponse updateBootableStatus(String diskExternalId, Boolean isBootable) {
        return blockStorageController.updateBootableStatus(diskExternalId, isBootable);
    }

    @Override
    public Volume volumeCreate(Volume volume) {
        return blockStorageController.volumeCreate(volume);
    }

    @Override
    public String volumeStatus(String volumeId) {
        return blockStorageController.volumeStatus(volumeId);
    }

    @Override
    public org.openstack4j.model.common.ActionResponse volumeDelete(String externalId) {
        return blockStorageController.volumeDelete(externalId);
    }

    @Override
    public org.openstack4j.model.common.ActionResponse volumeForceDelete(String externalId) {
        return blockStorageController.volumeForceDelete(externalId);
    }

    // The target status is an openstack4j Volume.Status value and is passed through unchanged.
    @Override
    public org.openstack4j.model.common.ActionResponse volumeResetState(String externalId, Volume.Status status) {
        return blockStorageController.volumeResetState(externalId, status);
    }

    // Uses the imported block storage AvailabilityZone. The compute cluster lists below use the
    // compute ext AvailabilityZone, written fully qualified to avoid the name clash.
    @Override
    public List<AvailabilityZone> listVolumeAvailabilityZones() {
        return blockStorageController.listVolumeAvailabilityZones();
    }

    @Override
    public org.openstack4j.model.common.ActionResponse volumeMigrate(String volumeExternalId, String volumeTypeToHost) {
        return blockStorageController.volumeMigrate(volumeExternalId, volumeTypeToHost);
    }

    // The no-argument listVolumes calls its own helper method; unlike listPorts, it does not reuse
    // the filtered overload with an empty map.
    @Override
    public List<Volume> listVolumes() {
        return blockStorageController.listVolumes();
    }

    @Override
    public List<Volume> listVolumes(Map<String, String> params) {
        return blockStorageController.listVolumes(params);
    }

    @Override
    public List<VolumeSnapshot> listSnapshots(Map<String, String> params) {
        return blockStorageController.listSnapshots(params);
    }

    @Override
    public VolumeSnapshot getVolumeSnapshot(String snapshotExternalId) {
        return blockStorageController.getVolumeSnapshot(snapshotExternalId);
    }

    // force is passed to the helper unchanged.
    @Override
    public VolumeSnapshot createVolumeSnapshot(String volumeId, String name, boolean force) {
        return blockStorageController.createVolumeSnapshot(volumeId, name, force);
    }

    @Override
    public org.openstack4j.model.common.ActionResponse deleteVolumeSnapshot(String externalId) {
        return blockStorageController.deleteVolumeSnapshot(externalId);
    }

    // Returns block storage services, which are a different Service type from the compute services
    // that serviceList returns.
    @Override
    public List<Service> hostList() {
        return blockStorageController.hostList();
    }

    @Override
    public List<Flavor> flavorList(Map<String, String> filter) {
        return computeController.flavorList(filter);
    }

    @Override
    public List<FlavorAccess> projectAccessForFlavor(String externalId) {
        return computeController.projectAccessForFlavor(externalId);
    }

    // keyPairCreate forwards the public key as given. keyPairDetails above returns this package's
    // NovaKeyPairResponse rather than openstack4j's Keypair.
    @Override
    public List<Keypair> keyPairList() {
        return computeController.keyPairList();
    }

    @Override
    public Keypair keyPairCreate(String name, String publicKey) {
        return computeController.keyPairCreate(name, publicKey);
    }

    @Override
    public Flavor flavorGet(String externalId) {
        return computeController.flavorGet(externalId);
    }

    @Override
    public Flavor flavorCreate(Flavor flavor) {
        return computeController.flavorCreate(flavor);
    }

    @Override
    public void flavorAddProjectAccess(String flavorId, String projectId) {
        computeController.flavorAddProjectAccess(flavorId, projectId);
    }

    // Returns the helper's boolean result directly, with no extra check here.
    @Override
    public boolean flavorDelete(String externalId) {
        return computeController.flavorDelete(externalId);
    }

    // The global and local cluster lists are separate compute helper calls returning compute ext
    // AvailabilityZone values.
    @Override
    public List<org.openstack4j.model.compute.ext.AvailabilityZone> globalClusterList() {
        return computeController.globalClusterList();
    }

    @Override
    public List<org.openstack4j.model.compute.ext.AvailabilityZone> localClusterList() {
        return computeController.localClusterList();
    }

    @Override
    public List<org.openstack4j.model.compute.ext.Service> serviceList() {
        return computeController.serviceList();
    }

    @Override
    public List<Hypervisor> hypervisorList() {
        return computeController.hypervisorList();
    }

    // This and the next two methods read server details. This one returns an openstack4j Server,
    // and the other two return this package's VirtualMachineDetailsResponse; which one you get
    // depends only on the helper method called.
    @Override
    public Server serverDetailsForMetadata(String externalId) {
        return computeController.serverDetailsForMetadata(externalId);
    }

    @Override
    public VirtualMachineDetailsResponse serverDetails(String externalId) {
        return computeController.serverDetails(externalId);
    }

    @Override
    public VirtualMachineDetailsResponse serverDetailsWithFlavorId(String externalId) {
        return computeController.serverDetailsWithFlavorId(externalId);
    }

    // The no-argument listVms and serverListAll are separate helper methods, not the parameterised
    // listVms called with an empty map.
    @Override
    public List<VirtualMachineDetailsResponse> listVms() {
        return computeController.listVms();
    }

    @Override
    public List<VirtualMachineDetailsResponse> listVms(Map<String, String> params) {
        return computeController.listVms(params);
    }

    @Override
    public List<VirtualMachineDetailsResponse> serverListAll() {
        return computeController.serverListAll();
    }

    // Attach and detach are compute calls keyed by server and volume id; the device name for
    // attach is passed through unchanged.
    @Override
    public org.openstack4j.model.common.ActionResponse volumeDetach(String serverId, String volumeId) {
        return computeController.volumeDetach(serverId, volumeId);
    }

    @Override
    public VolumeAttachment volumeAttach(String serverId, String volumeId, String device) {
        return computeController.volumeAttach(serverId, volumeId, device);
    }

    @Override
    public org.openstack4j.model.common.ActionResponse removeInstance(String externalId) {
        return computeController.removeInstance(externalId);
    }

    // Stop and start both return the compute helper's openstack4j ActionResponse as is.
    @Override
    public org.openstack4j.model.common.ActionResponse stopServer(String externalId) {
        return computeController.stopServer(externalId);
    }

    @Override
    public org.openstack4j.model.common.ActionResponse startServer(String externalId) {
        return computeController.startServer(externalId);
    }

    // maxWait is handed over untouched; its unit and how it is applied are decided by the compute
    // helper, as in waitForServerStatus.
    @Override
    public VirtualMachineDetailsResponse bootAndWaitActive(ServerCreate server, int maxWait) {
        return computeController.bootAndWaitActive(server, maxWait);
    }

    @Override
    public VirtualMachineDetailsResponse waitForServerStatus(String serverId, StatusType status, int maxWait) {
        return computeController.waitForServerStatus(serverId, status, maxWait);
    }

    // Delegates to the filtered overload with Map.of(), an empty immutable map, so an unfiltered
    // listing and an empty filter take the same path.
    @Override
    public List<PortDetailsResponse> listPorts() {
        return listPorts(Map.of());
    }

    // Another name for listPorts() that adds no filter of its own.
    @Override
    public List<PortDetailsResponse> getNetworkInterfaceCards() {
        return listPorts();
    }

    @Override
    public List<PortDetailsResponse> listPorts(Map<String, String> filters) {
        return neutronController.listPorts(filters);
    }

    // Port create, update and remove work on raw field maps or ids and send no token from this
    // class.
    @Override
    public PortDetailsResponse portCreate(Map<String, Object> fields) {
        return neutronController.portCreate(fields);
    }

    @Override
    public void portUpdate(String id, Map<String, Object> fields) {
        neutronController.portUpdate(id, fields);
    }

    @Override
    public void portRemove(String id) {
        neutronController.portRemove(id);
    }

    // Because names arrive as a Set, each name reaches the helper at most once.
    @Override
    public List<NeutronNetworkResponse> networksList(Set<String> names) {
        return neutronController.networksList(names);
    }

    @Override
    public NeutronSubnetResponse subnetCreate(Map<String, Object> fields) {
        return neutronController.subnetCreate(fields);
    }

    @Override
    public NeutronFloatingIpResponse floatingIpCreate(Map<String, Object> fields) {
        return neutronController.floatingIpCreate(fields);
    }

    @Override
    public List<NeutronFloatingIpResponse> floatingIpList() {
        return neutronController.floatingIpList();
    }

    @Override
    public List<NeutronSecurityGroupResponse> listSecurityGroups() {
        return neutronController.listSecurityGroups();
    }

    @Override
    public NeutronSecurityGroupResponse securityGroupGet(String id) {
        return neutronController.securityGroupGet(id);
    }

    @Override
    public NeutronSecurityGroupResponse securityGroupCreate(Map<String, Object> fields) {
        return neutronController.securityGroupCreate(fields);
    }

    // Returns nothing, unlike securityGroupCreate above, so the created rule cannot be read from
    // this call.
    @Override
    public void securityGroupRuleCreate(Map<String, Object> fields) {
        neutronController.securityGroupRuleCreate(fields);
    }
}
