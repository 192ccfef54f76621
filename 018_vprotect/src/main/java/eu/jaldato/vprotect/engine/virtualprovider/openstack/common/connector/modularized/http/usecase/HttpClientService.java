/*
 * Declares the one client contract through which the connector reaches OpenStack over HTTP. It
 * covers image, volume, snapshot, group, server, flavor, keypair, identity and network calls, plus
 * session, token, endpoint and microversion lookups. Results come back either as the project's own
 * response records or as openstack4j model types, and the two kinds are mixed from method to
 * method, so each signature must be checked. Only getEndpointForService declares a checked
 * exception.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.usecase;

import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.core.VolumeUpdateParams;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.AuthenticationResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpSessionContext;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;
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

import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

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

public interface HttpClientService {
    ImageResponse imageCreate(Map<String, Object> requestBody);

    ImageResponse imageGet(String imageId);

    List<ImageResponse> imageList(Map<String, String> queryParameters);

    /**
     * Writes into a File supplied by the caller and returns the project's own ActionResponse, not
     * the openstack4j ActionResponse that the volume methods below return.
     */
    ActionResponse imageDownload(String imageId, File file);

    /**
     * The upload counterpart of imageDownload reads its content from a stream instead of a file
     * and reports through the same project ActionResponse type.
     */
    ActionResponse imageUpload(String imageId, InputStream content);

    HttpSessionContext httpSession();

    /**
     * An empty Optional means that no Nova microversion header value is available, and callers
     * must handle that case instead of expecting null.
     */
    Optional<String> fetchNovaMicroversionHeader();

    /**
     * Building the URL can fail with MalformedURLException, so every caller has to catch it or
     * declare it.
     */
    URL getEndpointForService(OpenstackService service) throws MalformedURLException;

    String getProjectExternalId();

    TokenRecord getToken();

    DomainVolumeTransfer createTransfer(String volumeId);

    /**
     * Takes a DomainVolumeTransfer, the same type that createTransfer returns, so the result of
     * one call can be passed to the other.
     */
    DomainVolumeTransfer acceptTransfer(DomainVolumeTransfer domainVolumeTransfer);

    List<VolumeType> listVolumeTypes();

    Volume getVmDiskDetails(String diskId);

    /**
     * Several volume calls return org.openstack4j.model.common.ActionResponse written out in full,
     * because the simple name ActionResponse already refers to the project's own imported class.
     */
    org.openstack4j.model.common.ActionResponse updateBootableStatus(String diskId, Boolean bootable);

    Volume volumeCreate(Volume domainObject);

    String volumeStatus(String volumeId);

    org.openstack4j.model.common.ActionResponse volumeDelete(String diskId);

    org.openstack4j.model.common.ActionResponse volumeForceDelete(String diskId);

    org.openstack4j.model.common.ActionResponse volumeResetState(String diskId, Volume.Status status);

    /**
     * AvailabilityZone here is the block-storage type imported above, while the compute zone lists
     * further down use a different class written out in full.
     */
    List<AvailabilityZone> listVolumeAvailabilityZones();

    org.openstack4j.model.common.ActionResponse volumeMigrate(String diskId, String destHost);

    /**
     * The no-argument form and the filtered form below both return openstack4j Volume objects, and
     * the filters are passed as a string-to-string map.
     */
    List<Volume> listVolumes();

    List<Volume> listVolumes(Map<String, String> filters);

    List<VolumeSnapshot> listSnapshots(Map<String, String> filters);

    VolumeSnapshot getVolumeSnapshot(String snapshotId);

    /**
     * incremental is a primitive boolean, so every caller must choose full or incremental, and no
     * null default is possible.
     */
    VolumeSnapshot createVolumeSnapshot(String volumeId, String snapshotName, final boolean incremental);

    org.openstack4j.model.common.ActionResponse deleteVolumeSnapshot(final String id);

    /**
     * Returns the block-storage Service type, which is a different class from the compute Service
     * objects that serviceList returns.
     */
    List<Service> hostList();

    VolumeMetadataAction volumeUpdateMetadata(String id, Map<String, String> metadata);

    String groupTypeCreate(String name);

    List<VirtualMachineDetailsResponse> virtualMachineDetailsList(Map<String, String> filters);

    AuthenticationResponse authorization(String username, String password, String domain);

    NovaKeyPairResponse keyPairDetails(String keyPairName);

    List<ProjectRecord> projectListByUserId(String userId);

    ProjectDetailsResponse listProjects();

    ProjectDetailsResponse listAvailableProjects();

    List<DomainRecord> domainList();

    /**
     * A name lookup returns a list that may hold zero, one or several domains, while the lookup by
     * external id below returns at most one through Optional.
     */
    List<DomainRecord> getDomainByName(String name);

    Optional<DomainRecord> getDomainByExternalId(String domainId);

    /**
     * The request body is a raw String, so the caller is responsible for its format, and the call
     * returns nothing.
     */
    void volumeAction(String id, String bodyRequest);

    GroupSnapshotsWrapper listGroupSnapshots();

    GroupWrapper listGroups();

    GroupTypeWrapper listGroupTypes();

    OpenstackMessages getMessages();

    List<VolumeAttachedResponse> getAttachedVolumes(String id);

    void volumeUpdate(String id, VolumeUpdateParams body);

    void lockServer(String id);

    void lockServer(String id, String lockedReason);

    void updateServerDescription(String id, String description);

    void updateServerTags(String id, List<String> tags);

    void updateServerMetadata(String id, Map<String, String> metadata);

    VirtualMachineDetailsResponse virtualMachineDetails(String id);

    List<String> getServerTags(String id);

    List<PortDetailsResponse> portDetailsByDeviceId(String deviceId);

    void updatePortDetails(String portId, PortUpdateRequest request);

    void updatePortTags(String portId, List<String> tags);

    List<Flavor> flavorList(Map<String, String> filter);

    List<FlavorAccess> projectAccessForFlavor(String flavorId);

    List<Keypair> keyPairList();

    Keypair keyPairCreate(String name, String publicKey);

    Flavor flavorGet(String flavorId);

    Flavor flavorCreate(Flavor flavor);

    void flavorAddProjectAccess(String flavorId, String projectId);

    /**
     * Flavor deletion reports its outcome as a plain boolean, unlike the volume deletes, which
     * return an openstack4j ActionResponse.
     */
    boolean flavorDelete(String flavorId);

    /**
     * These two lists use the compute AvailabilityZone type, not the block-storage one imported at
     * the top.
     */
    List<org.openstack4j.model.compute.ext.AvailabilityZone> globalClusterList();

    List<org.openstack4j.model.compute.ext.AvailabilityZone> localClusterList();

    List<org.openstack4j.model.compute.ext.Service> serviceList();

    List<Hypervisor> hypervisorList();

    Server serverDetailsForMetadata(String id);

    VirtualMachineDetailsResponse serverDetails(String id);

    VirtualMachineDetailsResponse serverDetailsWithFlavorId(String id);

    List<VirtualMachineDetailsResponse> listVms();

    List<VirtualMachineDetailsResponse> listVms(Map<String, String> filters);

    List<VirtualMachineDetailsResponse> serverListAll();

    org.openstack4j.model.common.ActionResponse volumeDetach(String id, String volumeId);

    VolumeAttachment volumeAttach(String vmId, String diskId, String device);

    org.openstack4j.model.common.ActionResponse removeInstance(String vmId);

    org.openstack4j.model.common.ActionResponse stopServer(String vmId);

    org.openstack4j.model.common.ActionResponse startServer(String vmId);

    /**
     * Both waiting calls take their timeout as an int number of seconds, and the boot call takes
     * an openstack4j ServerCreate but returns the project's VirtualMachineDetailsResponse.
     */
    VirtualMachineDetailsResponse bootAndWaitActive(ServerCreate scb, int timeoutSeconds);

    VirtualMachineDetailsResponse waitForServerStatus(String serverId, StatusType statusType, int timeoutSeconds);

    List<PortDetailsResponse> listPorts();

    List<PortDetailsResponse> getNetworkInterfaceCards();

    List<PortDetailsResponse> listPorts(Map<String, String> queryParameters);

    /**
     * Network creation calls take a loosely typed Map<String, Object> request body and return
     * typed Neutron responses.
     */
    PortDetailsResponse portCreate(Map<String, Object> requestBody);

    void portUpdate(String id, Map<String, Object> body);

    void portRemove(String id);

    /**
     * The ids are passed as a Set, so the same network id cannot be passed twice.
     */
    List<NeutronNetworkResponse> networksList(Set<String> networkIds);

    NeutronSubnetResponse subnetCreate(Map<String, Object> requestBody);

    NeutronFloatingIpResponse floatingIpCreate(Map<String, Object> requestBody);

    List<NeutronFloatingIpResponse> floatingIpList();

    List<NeutronSecurityGroupResponse> listSecurityGroups();

    NeutronSecurityGroupResponse securityGroupGet(String groupId);

    NeutronSecurityGroupResponse securityGroupCreate(Map<String, Object> requestBody);

    void securityGroupRuleCreate(Map<String, Object> requestBody);

}
