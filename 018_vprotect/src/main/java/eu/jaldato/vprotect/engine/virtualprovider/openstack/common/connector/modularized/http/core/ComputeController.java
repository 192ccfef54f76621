/*
 * Wraps the OpenStack Compute (Nova) HTTP API for servers, flavors, key pairs, availability zones,
 * services, hypervisors and volume attachments. Each call reads the project id and token from the
 * shared session context. It builds a request through the request builder with version V2_1 and a
 * path normalizer, runs it through the executor, and parses the body with the response parser. Two
 * request styles coexist: the older methods build path segments and headers by hand, while the
 * nova* helpers add the project id, query parameters, a non-success check and root-key parsing.
 * Polling methods combine server reads with a deadline, and flavor details are filled in lazily
 * from a per-call cache.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import static eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.core.EndpointVersion.V2_1;
import static eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.core.OpenstackApiEndpoints.ACTION;
import static eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.core.OpenstackApiEndpoints.DETAIL;
import static eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.core.OpenstackApiEndpoints.OS_KEYPAIRS;
import static eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.core.OpenstackApiEndpoints.SERVERS;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.vprotect.engine.exception.ExternalAPIException;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.core.url.PathNormalizer;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.core.url.ProjectVersionPathNormalizer;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.core.url.VersionPathNormalizer;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpRequest;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpSessionContext;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.RequestExecutor;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsListResponseWrapper;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.microversion.OpenStackMicroversionHeaders;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.exception.OpenStackConfigurationException;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.keypair.NovaKeyPairResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.type.StatusType;
import eu.jaldato.vprotect.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lombok.RequiredArgsConstructor;

import okhttp3.HttpUrl;

import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.compute.Flavor;
import org.openstack4j.model.compute.FlavorAccess;
import org.openstack4j.model.compute.Keypair;
import org.openstack4j.model.compute.Server;
import org.openstack4j.model.compute.ServerCreate;
import org.openstack4j.model.compute.VolumeAttachment;
import org.openstack4j.model.compute.ext.AvailabilityZone;
import org.openstack4j.model.compute.ext.Hypervisor;
import org.openstack4j.model.compute.ext.Service;
import org.openstack4j.openstack.compute.domain.NovaFlavor;
import org.openstack4j.openstack.compute.domain.NovaFlavorAccess;
import org.openstack4j.openstack.compute.domain.NovaKeypair;
import org.openstack4j.openstack.compute.domain.NovaVolumeAttachment;
import org.openstack4j.openstack.compute.domain.ext.ExtAvailabilityZone;
import org.openstack4j.openstack.compute.domain.ext.ExtHypervisor;
import org.openstack4j.openstack.compute.domain.ext.ExtService;

/**
 * Lombok generates a constructor taking the six final fields in declaration order, so the order
 * below fixes the constructor's argument order.
 */
@RequiredArgsConstructor
class ComputeController {

    /**
     * The project external id and token are read from this context on every call rather than
     * stored, so a change to the session between calls is picked up by the next request.
     */
    private final HttpSessionContext httpSessionContext;
    private final RequestBuilder requestBuilder;
    private final RequestExecutor requestExecutor;
    private final ResponseParser responseParser;
    /**
     * buildFor yields the default compute microversion headers, while buildForced pins a given
     * microversion such as the constants at the end of this class.
     */
    private final OpenStackMicroversionHeaders microversionHeaders;
    /**
     * Used only by virtualMachineDetailsList to choose between negotiated and fixed microversion
     * headers.
     */
    private final ToggleClient toggleClient;

    /**
     * The query string from params is appended to the last path segment, so it travels through the
     * path normalizer rather than being added as okhttp query parameters as novaRequest does.
     */
    public List<VirtualMachineDetailsResponse> virtualMachineDetailsList(Map<String,String> params) {
        try {
            String projectExternalId = httpSessionContext.getProjectExternalId();

            List<String> segmentPath = List.of(projectExternalId,
                    SERVERS.getEndpoint(),
                    DETAIL.getEndpoint() + UrlBuilder.toQueryString(params));

            // With the toggle on, headers come from the microversion helper; with it off,
            // microversion 2.60 is sent as a fixed header. A failure while reading the toggle is
            // caught below and wrapped like any request failure.
            Map<String, String> headers = toggleClient
                    .get(FeatureToggleDefinitions.OPENSTACK_INV_SYNC_VM_LISTING_HTTP_ONLY)
                    .isEnabled()
                    ? microversionHeaders.buildFor(OpenstackService.COMPUTE)
                    : Map.of("Openstack-Api-Version", "compute 2.60");

            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(
                    projectExternalId,
                    V2_1.getVersion()
            );

            HttpRequest request = buildHttpRequest(segmentPath, null, headers, pathNormalizer);
            HttpResponse result = execute(request);

            return responseParser
                    .get(result, VirtualMachineDetailsListResponseWrapper.class, false)
                    .getServers();
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to get virtual machine details list", e);
        }
    }

    /**
     * Unlike virtualMachineDetailsList, the path here starts at servers with no project segment;
     * the project id reaches the normalizer only.
     */
    public VirtualMachineDetailsResponse getVirtualMachineDetails(String uuid) {
        try {
            List<String> segmentPath = List.of(SERVERS.getEndpoint(), uuid);
            // Reuses the 2.73 lock-with-reason constant as the pinned microversion for this read.
            Map<String, String> headers = microversionHeaders.buildForced(OpenstackService.COMPUTE, MICROVERSION_LOCK_WITH_REASON);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(httpSessionContext.getProjectExternalId(), V2_1.getVersion());

            HttpRequest request = buildHttpRequest(segmentPath, null, headers, pathNormalizer);
            HttpResponse result = execute(request);

            return responseParser.get(result, VirtualMachineDetailsResponse.class, true);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to get virtual machine details", e);
        }
    }

    /**
     * Fetches the server at a fixed microversion of 2.79 and returns only its attached volume
     * list; the server id also goes into the error message.
     */
    public List<VolumeAttachedResponse> volumeMetadata(String externalId) {
        try {
            String projectFromSession = httpSessionContext.getProjectExternalId();
            List<String> segmentPath = List.of(projectFromSession, SERVERS.getEndpoint(), externalId);
            Map<String, String> headers = Map.of("Openstack-Api-Version", "compute 2.79");
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(projectFromSession, V2_1.getVersion());

            HttpRequest request = buildHttpRequest(segmentPath, null, headers, pathNormalizer);
            HttpResponse result = execute(request);

            return responseParser.get(result, VirtualMachineDetailsResponse.class, true).getAttachedVolume();
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to get virtual machine details for UUID: " + externalId, e);
        }
    }

    /**
     * Sends {"lock": null} to the action endpoint at microversion 2.9, the form without a reason.
     */
    public void lockServer(String serverId) {
        serverAction(serverId, action(ACTION_LOCK), MICROVERSION_LOCK);
    }

    /**
     * Sends {"lock": {"locked_reason": reason}} at microversion 2.73. Map.of rejects null, so a
     * null reason throws NullPointerException here, before serverAction's try block, and it is not
     * wrapped.
     */
    public void lockServer(String serverId, String reason) {
        serverAction(serverId, action(ACTION_LOCK, Map.of(FIELD_LOCKED_REASON, reason)), MICROVERSION_LOCK_WITH_REASON);
    }

    /**
     * Uses PUT on servers/{id} with a body whose server object carries only the description,
     * pinned to microversion 2.19; the response body is not read.
     */
    public void updateDescription(String serverId, String description) {
        try {
            List<String> segmentPath = List.of(SERVERS.getEndpoint(), serverId);
            UpdateServerRequest body = UpdateServerRequest.builder()
                    .server(UpdateServerRequest.Server.builder().description(description).build())
                    .build();
            Map<String, String> headers = microversionHeaders.buildForced(OpenstackService.COMPUTE, MICROVERSION_DESCRIPTION);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(httpSessionContext.getProjectExternalId(), V2_1.getVersion());

            HttpRequest request = buildPutHttpRequest(segmentPath, body, headers, pathNormalizer);
            execute(request);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to update server description", e);
        }
    }

    /**
     * Uses PUT on servers/{id}/metadata with {"metadata": metadata} and default microversion
     * headers. A null map makes Map.of throw inside the try, so it is wrapped like a request
     * failure.
     */
    public void updateMetadata(String serverId, Map<String, String> metadata) {
        try {
            List<String> segmentPath = List.of(SERVERS.getEndpoint(), serverId, PATH_METADATA);
            Map<String, Map<String, String>> body = Map.of(FIELD_METADATA, metadata);
            Map<String, String> headers = microversionHeaders.buildFor(OpenstackService.COMPUTE);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(httpSessionContext.getProjectExternalId(), V2_1.getVersion());

            HttpRequest request = buildPutHttpRequest(segmentPath, body, headers, pathNormalizer);
            execute(request);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to update metadata", e);
        }
    }

    /**
     * Uses PUT on servers/{id}/tags with {"tags": tags} at microversion 2.26, the same one
     * getServerTags reads with.
     */
    public void updateTags(String serverId, List<String> tags) {
        try {
            List<String> segmentPath = List.of(SERVERS.getEndpoint(), serverId, PATH_TAGS);
            Map<String, List<String>> body = Map.of(FIELD_TAGS, tags);
            Map<String, String> headers = microversionHeaders.buildForced(OpenstackService.COMPUTE, MICROVERSION_TAGS);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(httpSessionContext.getProjectExternalId(), V2_1.getVersion());

            HttpRequest request = buildPutHttpRequest(segmentPath, body, headers, pathNormalizer);
            execute(request);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to update tags", e);
        }
    }

    public List<String> getServerTags(String serverId) {
        try {
            List<String> segmentPath = List.of(SERVERS.getEndpoint(), serverId, PATH_TAGS);
            Map<String, String> headers = microversionHeaders.buildForced(OpenstackService.COMPUTE, MICROVERSION_TAGS);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(httpSessionContext.getProjectExternalId(), V2_1.getVersion());

            HttpRequest request = buildHttpRequest(segmentPath, null, headers, pathNormalizer);
            HttpResponse result = execute(request);

            return responseParser.get(result, ServerTagsResponse.class, false).getTags();
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to get server tags for: " + serverId, e);
        }
    }

    /**
     * Uses the two-argument builder, so no extra headers are sent and the request falls back on
     * whatever defaults the request builder applies.
     */
    public NovaKeyPairResponse keyPairDetails(String keyPairName) {
        try {
            List<String> segmentPath = List.of(OS_KEYPAIRS.getEndpoint(), keyPairName);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(httpSessionContext.getProjectExternalId(), V2_1.getVersion());

            HttpRequest request = buildHttpRequest(segmentPath, pathNormalizer);
            HttpResponse result = execute(request);

            return responseParser.get(result, NovaKeyPairResponse.class, true);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to get key pairs details for: "+keyPairName, e);
        }
    }

    /**
     * Builds a bodiless GET with no extra headers; the token comes fresh from the session context.
     */
    private HttpRequest buildHttpRequest(List<String> segmentPath, PathNormalizer pathNormalizer) throws JsonProcessingException, MalformedURLException {
        return requestBuilder.build(
                HttpMethod.GET,
                OpenstackService.COMPUTE,
                null,
                httpSessionContext,
                V2_1,
                segmentPath,
                httpSessionContext.getTokenExternalId(),
                null,
                pathNormalizer
        );
    }

    /**
     * Always issues GET even though it accepts a body; every caller here passes null.
     */
    private <T> HttpRequest buildHttpRequest(List<String> segmentPath, T body, Map<String, String> headers, PathNormalizer pathNormalizer) throws MalformedURLException, JsonProcessingException {
        return requestBuilder.build(
                HttpMethod.GET,
                OpenstackService.COMPUTE,
                body,
                httpSessionContext,
                V2_1,
                segmentPath,
                httpSessionContext.getTokenExternalId(),
                headers,
                pathNormalizer
        );
    }

    /**
     * Same argument layout as the GET builder but with PUT, for the update methods that send a
     * JSON body.
     */
    private <T> HttpRequest buildPutHttpRequest(List<String> segmentPath, T body, Map<String, String> headers, PathNormalizer pathNormalizer) throws MalformedURLException, JsonProcessingException {
        return requestBuilder.build(
                HttpMethod.PUT,
                OpenstackService.COMPUTE,
                body,
                httpSessionContext,
                V2_1,
                segmentPath,
                httpSessionContext.getTokenExternalId(),
                headers,
                pathNormalizer
        );
    }

    /**
     * Delegates straight to the executor and returns the response whatever its status; callers on
     * this path get no non-success check, unlike novaRequest.
     */
    private <T> HttpResponse execute(HttpRequest request) throws Exception {
        return requestExecutor.execute(request);
    }

    /**
     * Posts actionBody to servers/{id}/action. A null forcedVersion falls back to default
     * microversion headers; both current callers pass a pinned version.
     */
    private void serverAction(String serverId, Object actionBody, String forcedVersion) {
        try {
            List<String> segmentPath = List.of(SERVERS.getEndpoint(), serverId, ACTION.getEndpoint());
            Map<String, String> headers = forcedVersion != null
                    ? microversionHeaders.buildForced(OpenstackService.COMPUTE, forcedVersion)
                    : microversionHeaders.buildFor(OpenstackService.COMPUTE);
            PathNormalizer pathNormalizer = ProjectVersionPathNormalizer.of(
                    httpSessionContext.getProjectExternalId(),
                    V2_1.getVersion()
            );

            HttpRequest request = requestBuilder.build(
                    HttpMethod.POST,
                    OpenstackService.COMPUTE,
                    actionBody,
                    httpSessionContext,
                    V2_1,
                    segmentPath,
                    httpSessionContext.getTokenExternalId(),
                    headers,
                    pathNormalizer
            );
            execute(request);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to execute server action", e);
        }
    }

    /**
     * A HashMap is needed because Map.of rejects null values, and an action such as {"os-stop":
     * null} must carry the key with a null value.
     */
    private Map<String, Object> action(String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(name, null);
        return map;
    }

    /**
     * Wraps payload under the action name, for example {"lock": {"locked_reason": "maintenance"}}.
     */
    private Map<String, Object> action(String name, Map<String, Object> payload) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(name, payload);
        return map;
    }

    /**
     * The path "flavors/detail" is split on "/" into two segments by novaList; filter entries
     * become query parameters.
     */
    public List<Flavor> flavorList(Map<String, String> filter) {
        return novaList("flavors/detail", "flavors", NovaFlavor.class, filter);
    }

    /**
     * externalId is joined into the path string and then split on "/", so an id containing a slash
     * would become extra path segments.
     */
    public List<FlavorAccess> projectAccessForFlavor(String externalId) {
        return novaList("flavors/" + externalId + "/os-flavor-access", "flavor_access", NovaFlavorAccess.class, Map.of());
    }

    /**
     * Parsed by hand because each array element is itself wrapped, as in {"keypairs": [{"keypair":
     * {...}}]}; required throws when either key is missing, and unknown fields are ignored.
     * Request failures from novaRequest occur outside the try and propagate unchanged.
     */
    public List<Keypair> keyPairList() {
        HttpResponse response = novaRequest(HttpMethod.GET, List.of("os-keypairs"), null, Map.of());
        try {
            ObjectMapper mapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            ArrayList<Keypair> result = new ArrayList<>();
            for (JsonNode entry : mapper.readTree(response.getResponseBodyString()).required("keypairs")) {
                result.add(mapper.treeToValue(entry.required("keypair"), NovaKeypair.class));
            }
            return result;
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to parse Nova keypairs response", e);
        }
    }

    /**
     * public_key is sent only when given; when it is left out, the field is absent from the
     * keypair object in the body.
     */
    public Keypair keyPairCreate(String name, String publicKey) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("name", name);
        if (publicKey != null) {
            fields.put("public_key", publicKey);
        }
        return novaEntity(novaRequest(HttpMethod.POST, List.of("os-keypairs"), Map.of("keypair", fields), Map.of()), "keypair", NovaKeypair.class);
    }

    /**
     * Returns null when Nova answers 404, through novaGetEntity.
     */
    public Flavor flavorGet(String externalId) {
        return novaGetEntity(List.of("flavors", externalId), "flavor", NovaFlavor.class,
                microversionHeaders.buildFor(OpenstackService.COMPUTE));
    }

    /**
     * A null id is sent as "auto". Other values go in as read, so null getters put null entries in
     * the map; is_public is added only when set.
     */
    public Flavor flavorCreate(Flavor flavor) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("id", flavor.getId() == null ? "auto" : flavor.getId());
        fields.put("name", flavor.getName());
        fields.put("ram", flavor.getRam());
        fields.put("vcpus", flavor.getVcpus());
        fields.put("disk", flavor.getDisk());
        fields.put("OS-FLV-EXT-DATA:ephemeral", flavor.getEphemeral());
        fields.put("swap", flavor.getSwap());
        fields.put("rxtx_factor", flavor.getRxtxFactor());
        if (flavor.isPublic() != null) {
            fields.put("os-flavor-access:is_public", flavor.isPublic());
        }
        return novaEntity(novaRequest(HttpMethod.POST, List.of("flavors"), Map.of("flavor", fields), Map.of()), "flavor", NovaFlavor.class);
    }

    /**
     * Map.of throws NullPointerException for a null projectId before novaRequest runs, so that
     * error is not wrapped.
     */
    public void flavorAddProjectAccess(String flavorId, String projectId) {
        novaRequest(HttpMethod.POST, List.of("flavors", flavorId, "action"), Map.of("addTenantAccess", Map.of("tenant", projectId)), Map.of());
    }

    /**
     * novaRequest throws ExternalAPIException for an unsuccessful response, so a failed delete
     * surfaces as that exception.
     */
    public boolean flavorDelete(String externalId) {
        return novaRequest(HttpMethod.DELETE, List.of("flavors", externalId), null, Map.of()).isSuccessful();
    }

    /**
     * The detail variant and localClusterList differ only in path, and both read the
     * availabilityZoneInfo root.
     */
    public List<AvailabilityZone> globalClusterList() {
        return novaList("os-availability-zone/detail", "availabilityZoneInfo", ExtAvailabilityZone.class, Map.of());
    }

    public List<AvailabilityZone> localClusterList() {
        return novaList("os-availability-zone", "availabilityZoneInfo", ExtAvailabilityZone.class, Map.of());
    }

    public List<Service> serviceList() {
        return novaList("os-services", "services", ExtService.class, Map.of());
    }

    public List<Hypervisor> hypervisorList() {
        return novaList("os-hypervisors/detail", "hypervisors", ExtHypervisor.class, Map.of());
    }

    /**
     * Pins microversion 2.1 and fills the flavor only when its name is missing, then maps the
     * result to an openstack4j Server. A 404 gives a null server, which populateFlavor passes
     * through to the mapper as null.
     */
    public Server serverDetailsForMetadata(String externalId) {
        VirtualMachineDetailsResponse server = novaGetEntity(List.of("servers", externalId), "server", VirtualMachineDetailsResponse.class,
                microversionHeaders.buildForced(OpenstackService.COMPUTE, "2.1"));
        VirtualMachineDetailsResponse details = populateFlavor(server, new HashMap<>(), false);
        return MetadataResponseMapper.server(details);
    }

    /**
     * Uses default microversion headers and returns null on 404; a nameless flavor reference is
     * resolved with one extra flavor GET.
     */
    public VirtualMachineDetailsResponse serverDetails(String externalId) {
        return populateFlavor(
                novaGetEntity(List.of("servers", externalId), "server", VirtualMachineDetailsResponse.class,
                        microversionHeaders.buildFor(OpenstackService.COMPUTE)),
                new HashMap<>(),
                false
        );
    }

	/**
	 * Pins microversion 2.1 and insists the response names a flavor id, throwing
	 * OpenStackConfigurationException if not. fetchResource true then always reloads the flavor by
	 * that id. A 404 server skips the check and yields null.
	 */
	public VirtualMachineDetailsResponse serverDetailsWithFlavorId(String externalId) {
		VirtualMachineDetailsResponse server = novaGetEntity(List.of("servers", externalId), "server", VirtualMachineDetailsResponse.class,
				microversionHeaders.buildForced(OpenstackService.COMPUTE, "2.1"));
		if (server != null && (server.getFlavor() == null || server.getFlavor().getExternalId() == null)) {
			throw new OpenStackConfigurationException("Flavor Id is null for the booted server: " + externalId);
		}
		return populateFlavor(server, new HashMap<>(), true);
	}

    public List<VirtualMachineDetailsResponse> listVms() {
        return serverListAll();
    }

    /**
     * One flavor map is shared across the whole list, so servers with the same nameless flavor
     * cost a single flavor GET. For example, three servers on flavor f1 without names trigger one
     * GET flavors/f1. The returned list is unmodifiable because of Stream.toList.
     */
    public List<VirtualMachineDetailsResponse> listVms(Map<String, String> params) {
        List<VirtualMachineDetailsResponse> servers = novaList("servers/detail", "servers", VirtualMachineDetailsResponse.class, params);
        HashMap<String, FlavorResponse> flavors = new HashMap<>();
        return servers.stream().map(server -> populateFlavor(server, flavors, false)).toList();
    }

    /**
     * Adds all_tenants=1 so the listing is not limited to the session's project, subject to what
     * the token is allowed to see.
     */
    public List<VirtualMachineDetailsResponse> serverListAll() {
        return listVms(Map.of("all_tenants", "1"));
    }

    /**
     * Maps the response to an ActionResponse with novaActionResponse; unsuccessful responses are
     * already thrown as ExternalAPIException inside novaRequest.
     */
    public ActionResponse volumeDetach(String serverId, String volumeId) {
        return novaActionResponse(novaRequest(HttpMethod.DELETE, List.of("servers", serverId, "os-volume_attachments", volumeId), null, Map.of()));
    }

    /**
     * device is optional and is left out of the volumeAttachment object when null.
     */
    public VolumeAttachment volumeAttach(String serverId, String volumeId, String device) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("volumeId", volumeId);
        if (device != null) {
            fields.put("device", device);
        }
        return novaEntity(novaRequest(HttpMethod.POST, List.of("servers", serverId, "os-volume_attachments"), Map.of("volumeAttachment", fields), Map.of()),
                "volumeAttachment", NovaVolumeAttachment.class);
    }

    public ActionResponse removeInstance(String externalId) {
        return novaActionResponse(novaRequest(HttpMethod.DELETE, List.of("servers", externalId), null, Map.of()));
    }

    /**
     * Posts {"os-stop": null} to the action endpoint with default microversion headers;
     * startServer does the same with os-start.
     */
    public ActionResponse stopServer(String externalId) {
        return novaActionResponse(novaRequest(HttpMethod.POST, List.of("servers", externalId, "action"), action("os-stop"), Map.of()));
    }

    public ActionResponse startServer(String externalId) {
        return novaActionResponse(novaRequest(HttpMethod.POST, List.of("servers", externalId, "action"), action("os-start"), Map.of()));
    }

    /**
     * ServerCreate is serialized with NON_NULL so unset fields are omitted. Scheduler hints go in
     * a separate top-level os:scheduler_hints entry next to server, and only when non-empty. The
     * method then polls until the new server is ACTIVE, ERROR or gone, or until maxWait
     * milliseconds pass.
     */
    public VirtualMachineDetailsResponse bootAndWaitActive(ServerCreate server, int maxWait) {
        ObjectMapper mapper = new ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL);
        HashMap<String, Object> body = new HashMap<>();
        body.put("server", mapper.valueToTree(server));
        if (server.getSchedulerHints() != null && !server.getSchedulerHints().isEmpty()) {
            body.put("os:scheduler_hints", server.getSchedulerHints());
        }
        VirtualMachineDetailsResponse created = novaEntity(novaRequest(HttpMethod.POST, List.of("servers"), body, Map.of()), "server", VirtualMachineDetailsResponse.class);
        return waitForServerStatus(created.getExternalId(), StatusType.ACTIVE, maxWait);
    }

    /**
     * Polls serverDetails about once a second until the deadline. It returns early when the server
     * is gone (null), reaches status, or reaches ERROR. On timeout it returns the last server
     * seen, in whatever status, or null if maxWait is zero or negative so no poll ran. For
     * example, maxWait 2500 polls near 0 s, 1 s and 2 s, sleeps the last 0.5 s and returns the 2 s
     * result.
     */
    public VirtualMachineDetailsResponse waitForServerStatus(String serverId, StatusType status, int maxWait) {
        // nanoTime is used for the deadline because it is monotonic and unaffected by wall-clock
        // changes.
        long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(maxWait);
        VirtualMachineDetailsResponse server = null;
        while (System.nanoTime() < deadline) {
            server = serverDetails(serverId);
            if (server == null || StatusType.from(server.getStatus()) == status || StatusType.from(server.getStatus()) == StatusType.ERROR) {
                return server;
            }
            long remaining = deadline - System.nanoTime();
            if (remaining <= 0) {
                break;
            }
            try {
                // The sleep is capped at the time left, so the loop never oversleeps the deadline
                // by more than scheduling delay.
                TimeUnit.NANOSECONDS.sleep(Math.min(TimeUnit.SECONDS.toNanos(1), remaining));
            } catch (InterruptedException e) {
                // Restores the interrupt flag before throwing so callers up the stack can still
                // see it.
                Thread.currentThread().interrupt();
                throw new OpenstackHttpClientException("Interrupted while waiting for Nova server " + serverId, e);
            }
        }
        return server;
    }

    /**
     * Returns a rebuilt copy of the server even when the flavor is unchanged. The flavor is
     * fetched only if it has an external id and either fetchResource is set or its name is
     * missing; otherwise the embedded flavor is kept.
     */
    private VirtualMachineDetailsResponse populateFlavor(VirtualMachineDetailsResponse server,
                                                         Map<String, FlavorResponse> flavors,
                                                         boolean fetchResource) {
        if (server == null) {
            return null;
        }
        FlavorResponse flavor = server.getFlavor();
        if (flavor != null && flavor.getExternalId() != null && (fetchResource || flavor.getName() == null)) {
            // If the flavor GET returns null on a 404, computeIfAbsent stores nothing, so that
            // server gets a null flavor and a later server with the same id triggers another GET.
            flavor = flavors.computeIfAbsent(flavor.getExternalId(), id -> novaGetEntity(List.of("flavors", id), "flavor",
                    FlavorResponse.class, microversionHeaders.buildFor(OpenstackService.COMPUTE)));
        }
        return server.toBuilder().flavor(flavor).build();
    }

    /**
     * Success carries only the status code; failure carries the response body as message plus the
     * code.
     */
    private ActionResponse novaActionResponse(HttpResponse response) {
        return response.isSuccessful()
                ? ActionResponse.actionSuccess(response.getCode())
                : ActionResponse.actionFailed(response.getResponseBodyString(), response.getCode());
    }

    /**
     * Default form that sends the negotiated compute microversion headers.
     */
    private HttpResponse novaRequest(HttpMethod method, List<String> path, Object body, Map<String, String> params) {
        return novaRequest(method, path, body, params, microversionHeaders.buildFor(OpenstackService.COMPUTE));
    }

    /**
     * Prefixes the session project id to the path segments, builds the request, optionally adds
     * query parameters, executes it and rejects unsuccessful responses.
     */
    private HttpResponse novaRequest(HttpMethod method, List<String> path, Object body, Map<String, String> params,
                                     Map<String, String> headers) {
        try {
            String projectId = httpSessionContext.getProjectExternalId();
            ArrayList<String> segments = new ArrayList<>();
            segments.add(projectId);
            segments.addAll(path);
            HttpRequest request = requestBuilder.build(
                    method,
                    OpenstackService.COMPUTE,
                    body,
                    httpSessionContext,
                    V2_1,
                    segments,
                    httpSessionContext.getTokenExternalId(),
                    headers,
                    rawPath -> ProjectVersionPathNormalizer.of(projectId, V2_1.getVersion()).normalize(rawPath)
                            .flatMap(VersionPathNormalizer.of("v2")::normalize)
            );
            // Query parameters are added with okhttp's HttpUrl builder, which encodes each value.
            // The okhttp request is immutable, so a new one is built and swapped into a copy of
            // the HttpRequest.
            if (params != null && !params.isEmpty()) {
                HttpUrl.Builder url = request.getRequest().url().newBuilder();
                params.forEach(url::addQueryParameter);
                request = request.toBuilder().request(request.getRequest().newBuilder().url(url.build()).build()).build();
            }
            HttpResponse response = requestExecutor.execute(request);
            // Unsuccessful responses become ExternalAPIException carrying the body and status
            // code, which novaGetEntity reads to detect 404.
            if (!response.isSuccessful()) {
                throw new ExternalAPIException("Nova request failed: " + response.getResponseBodyString(), response.getCode());
            }
            return response;
        } catch (ExternalAPIException e) {
            throw e;
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to execute Nova " + method + " request for " + path, e);
        }
    }

    /**
     * Turns a 404 into null, which serverDetails, flavorGet and populateFlavor rely on to treat
     * missing resources as absent. Other errors propagate.
     */
    private <T> T novaGetEntity(List<String> path, String root, Class<T> type, Map<String, String> headers) {
        try {
            return novaEntity(novaRequest(HttpMethod.GET, path, null, Map.of(), headers), root, type);
        } catch (ExternalAPIException e) {
            if (Integer.valueOf(404).equals(e.getCode())) {
                return null;
            }
            throw e;
        }
    }

    /**
     * Parses the object under the given root key, for example "server" in {"server": {...}}, and
     * wraps any parse failure with the root name.
     */
    private <T> T novaEntity(HttpResponse response, String root, Class<T> type) {
        try {
            return responseParser.get(response, root, type);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to parse Nova " + root + " response", e);
        }
    }

    /**
     * The path string is split on "/" into segments before novaRequest adds the project id. Only
     * parse failures are wrapped here; request failures keep their original type.
     */
    private <T> List<T> novaList(String path, String root, Class<? extends T> type, Map<String, String> params) {
        HttpResponse response = novaRequest(HttpMethod.GET, List.of(path.split("/")), null, params);
        try {
            return responseParser.getList(response, root, type);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to parse Nova " + root + " response", e);
        }
    }

    /**
     * The JSON keys and path segments used by the lock, metadata and tag methods.
     */
    private static final String ACTION_LOCK = "lock";
    private static final String PATH_TAGS = "tags";
    private static final String PATH_METADATA = "metadata";
    private static final String FIELD_LOCKED_REASON = "locked_reason";
    private static final String FIELD_METADATA = "metadata";
    private static final String FIELD_TAGS = "tags";

    /**
     * Compute microversions pinned by the methods that need them: 2.9 for a plain lock, 2.73 for a
     * lock with reason and for getVirtualMachineDetails, 2.19 for descriptions and 2.26 for tags.
     */
    private static final String MICROVERSION_LOCK = "2.9";
    private static final String MICROVERSION_LOCK_WITH_REASON = "2.73";
    private static final String MICROVERSION_DESCRIPTION = "2.19";
    private static final String MICROVERSION_TAGS = "2.26";
}
