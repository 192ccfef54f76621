package com.quaronia.dcvsm;

import backend.stubs.dcvsm.DcvsmBroker;
import com.raldanor.portal.Portal;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Properties;

/**
 * Test set-up: the broker stand-in on an ephemeral port and a portal whose EF_ROOT holds the
 * shipped service files of this plug-in and of the interactive plug-in (007) and whose
 * EF_CONF_ROOT holds the shipped clusters.props pointed at it.
 */
public final class BrokerPortal implements AutoCloseable {

    public static final String CLUSTER = "cluster1";

    public final DcvsmBroker broker;
    public final Portal portal;

    public BrokerPortal(Path tempDir, long tokenTtlSeconds) throws Exception {
        final Path efRoot = tempDir.resolve("efroot");
        // Each file keeps the same relative path under plugins/ on the classpath and under
        // EF_ROOT. Files.copy neither creates parent directories nor overwrites an existing file,
        // so tempDir must be fresh.
        for (String file : new String[] { "dcvsm/lib/xml/dcvsm.interactive.xml", "interactive/lib/xml/com.raldanor.interactive.xml",
                "interactive/lib/xml/interactive.session.services.xml" }) {
            Files.createDirectories(efRoot.resolve("plugins/" + file).getParent());
            try (InputStream in = BrokerPortal.class.getResourceAsStream("/plugins/" + file)) {
                Files.copy(in, efRoot.resolve("plugins/" + file));
            }
        }
        final Properties clusters = new Properties();
        try (InputStream in = BrokerPortal.class.getResourceAsStream("/conf/plugins/dcvsm/clusters.props")) {
            clusters.load(in);
        }
        // The broker accepts exactly the credentials listed for cluster1, so a client configured
        // from the same file authenticates.
        broker = new DcvsmBroker(clusters.getProperty(CLUSTER + ".DCVSM_CLIENT_ID"),
                clusters.getProperty(CLUSTER + ".DCVSM_CLIENT_PASSWORD"), tokenTtlSeconds);
        broker.start(0);
        // The URI can be written only once the broker has started, because it needs the port
        // chosen for start(0).
        clusters.setProperty(CLUSTER + ".DCVSM_BROKER_URI", "http://127.0.0.1:" + broker.port());
        final Path confRoot = tempDir.resolve("conf");
        Files.createDirectories(confRoot.resolve("plugins/dcvsm"));
        try (OutputStream out = Files.newOutputStream(confRoot.resolve("plugins/dcvsm/clusters.props"))) {
            clusters.store(out, null);
        }
        portal = new Portal(Map.of("EF_ROOT", efRoot.toString(), "EF_CONF_ROOT", confRoot.toString(),
                "EF_DATA_ROOT", tempDir.resolve("data").toString(), "EF_USER", "alice", "EF_LOGGED_USERS", "bob"));
    }

    @Override
    public void close() {
        portal.close();
        broker.stop();
    }
}
