/*
 * Builds a ready SMClient for one cluster from the cluster properties file. getClient reads the
 * file afresh on every call and checks the id against the listed cluster ids. It then reads the
 * settings the cluster needs and wires an auth token client, a delegate client and a
 * DefaultSMClient around the same SMClientConfig. Every failure is logged as an error and ends in
 * an empty Optional, never in an exception.
 */
package com.quaronia.dcvsm.client;

import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.log.Log;
import com.quaronia.dcvsm.Utils;
import com.quaronia.dcvsm.client.impl.DefaultSMClient;
import com.quaronia.dcvsm.client.impl.DefaultSMDelegateClient;
import com.quaronia.dcvsm.client.impl.SimpleAuthTokenClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;
import java.util.Properties;

/**
 * Builds the client of a cluster from <EF_CONF_ROOT>/plugins/dcvsm/clusters.props, which lists
 * the cluster ids in DCVSM_CLUSTER_IDS and, per cluster id, the keys
 * <id>.DCVSM_BROKER_URI, <id>.DCVSM_AUTH_URL (default: broker URI + /oauth2/token),
 * <id>.DCVSM_CLIENT_ID, <id>.DCVSM_CLIENT_PASSWORD and <id>.DCVSM_USE_TLS (default true).
 */
public class SMClientFactory {

    /**
     * These constants are only key suffixes. The full key is the cluster id, a dot, then the
     * constant, for example "c1.DCVSM_BROKER_URI".
     */
    public static final String BROKER_URI = "DCVSM_BROKER_URI";
    public static final String AUTH_URL = "DCVSM_AUTH_URL";
    public static final String CLIENT_ID = "DCVSM_CLIENT_ID";
    public static final String CLIENT_PASSWORD = "DCVSM_CLIENT_PASSWORD";
    public static final String USE_TLS = "DCVSM_USE_TLS";

    /**
     * The suffix is appended to the broker URI exactly as it stands, so a broker URI ending in "/"
     * yields a double slash in the default token URL.
     */
    private static final String DEFAULT_AUTH_PATH = "/oauth2/token";

    private final ScriptletEnvironment raldanor;

    public SMClientFactory(final ScriptletEnvironment raldanor) {
        this.raldanor = raldanor;
    }

    private Log getLog() {
        return raldanor.getLog(Utils.DCVSM_PLUGIN_NAME);
    }

    /**
     * The client of clusterId; empty when the cluster is not configured or the settings cannot be
     * read (the reason is logged).
     */
    public Optional<SMClient> getClient(final String clusterId) {
        try {
            // The file is read on each call, so edits to it apply to the next client built. A
            // missing or unreadable file raises IOException, which is caught below.
            final Properties props = loadClustersProps();
            final String clusterIds = props.getProperty(Utils.DCVSM_CONF_CLUSTER_IDS);
            // A null id, a missing cluster list and an id not in the list all end in this same
            // logged error.
            if (clusterId == null || clusterIds == null || !Utils.isValidCluster(clusterIds, clusterId)) {
                getLog().error(String.format("Cluster %s is not listed in %s", clusterId, Utils.DCVSM_CONF_CLUSTER_IDS));
                return Optional.empty();
            }
            // The broker URI is read first because the default auth URL is built from it.
            // required() trims it, but an auth URL given explicitly in the file is used untrimmed.
            final String brokerUri = required(props, clusterId, BROKER_URI);
            final SMClientConfig config = new SMClientConfig(
                    brokerUri,
                    props.getProperty(clusterId + "." + AUTH_URL, brokerUri + DEFAULT_AUTH_PATH),
                    required(props, clusterId, CLIENT_ID),
                    required(props, clusterId, CLIENT_PASSWORD),
                    Boolean.parseBoolean(props.getProperty(clusterId + "." + USE_TLS, "true").trim()));
            final AuthTokenClient authTokenClient = new SimpleAuthTokenClient(raldanor, config);
            final SMDelegateClient delegateClient = new DefaultSMDelegateClient(raldanor, config, authTokenClient);
            return Optional.of(new DefaultSMClient(raldanor, delegateClient));
        } catch (IOException | RuntimeException e) {
            getLog().error(String.format("Failed to configure the client of Cluster %s: %s", clusterId, e.getMessage()));
            return Optional.empty();
        }
    }

    private Properties loadClustersProps() throws IOException {
        final File file = Utils.getDcvSmClustersProps(raldanor);
        final Properties props = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            props.load(in);
        }
        return props;
    }

    /**
     * Returns the trimmed value. A missing or all-blank value throws, naming the full key, for
     * example "Missing setting c1.DCVSM_CLIENT_ID".
     */
    private static String required(final Properties props, final String clusterId, final String key) {
        final String value = props.getProperty(clusterId + "." + key);
        if (value == null || value.trim().isEmpty()) {
            throw new IllegalArgumentException(String.format("Missing setting %s.%s", clusterId, key));
        }
        return value.trim();
    }
}
