/*
 * Builds the microversion request headers for one OpenStack service, using either the node
 * configuration or a version the caller forces. Each OpenStackApi constant that belongs to the
 * service gets a resolved version stored under its legacy header. The standard
 * OpenStack-API-Version header is added as well when that API supports it and the version is high
 * enough.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.microversion;

import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class OpenStackMicroversionHeaders {

    private static final String OPENSTACK_API_VERSION_HEADER = "OpenStack-API-Version";
    private static final String DEFAULT = "default";
    private final OpenstackNodeConfiguration configuration;

    public Map<String, String> buildFor(OpenstackService service) {
        return build(service, null);
    }

    /**
     * Passing a null version gives the same result as buildFor.
     */
    public Map<String, String> buildForced(OpenstackService service, String version) {
        return build(service, version);
    }

    private Map<String, String> build(OpenstackService service, String forcedVersion) {
        Map<String, String> headers = new HashMap<>();

        for (OpenStackApi api : OpenStackApi.values()) {
            if (!api.getService().equals(service)) {
                continue;
            }

            String version = resolveVersion(api, forcedVersion);
            // Without a forced version, this happens only when the API's default is also null, and
            // that API then adds no headers.
            if (version == null) {
                continue;
            }

            headers.put(api.getLegacyHeader(), version);

            if (shouldAddOpenstackHeader(api, version)) {
                headers.put(OPENSTACK_API_VERSION_HEADER,
                        api.getServiceName() + " " + version);
            }
        }

        return headers;
    }

    private String resolveVersion(OpenStackApi api, String forcedVersion) {
        return forcedVersion != null
                ? forcedVersion
                : readVersion(api);
    }

    private boolean shouldAddOpenstackHeader(OpenStackApi api, String version) {
        return api.hasDocumentedNewHeaderSupport()
                && NovaApiVersionChecker.isVersionAtLeast(version, api.getNewHeaderSupportedFrom());
    }

    private String readVersion(OpenStackApi api) {
        // This switch expression has no default arm, so it must cover every OpenStackApi constant,
        // and adding a constant requires a configuration lookup here.
        String value = switch (api) {
            case NOVA -> configuration.novaApiMicroversion();
            case CINDER -> configuration.cinderApiMicroversion();
        };

        if (isDefault(value)) {
            return api.getDefaultMicroversion();
        }

        return value;
    }

    private boolean isDefault(String value) {
        // Null, empty and whitespace-only values, and "default" in any letter case, all fall back
        // to the API's default microversion.
        return StringUtils.isBlank(value) || DEFAULT.equalsIgnoreCase(value);
    }

    public OpenStackMicroversionHeaders(OpenstackNodeConfiguration configuration) {
        this.configuration = configuration;
    }
}
