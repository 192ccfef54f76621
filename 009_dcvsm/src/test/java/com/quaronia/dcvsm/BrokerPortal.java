package com.quaronia.dcvsm;

import backend.stubs.dcvsm.DcvsmBroker;
import com.raldanor.portal.Portal;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Properties;

/**
 * Test set-up: the broker stand-in on an ephemeral port and a portal whose EF_ROOT holds the
 * shipped service file and whose EF_CONF_ROOT holds the shipped clusters.props pointed at it.
 */
public final class BrokerPortal implements AutoCloseable {

    public static final String CLUSTER = "cluster1";

    public final DcvsmBroker broker;
    public final Portal portal;

    public BrokerPortal(Path tempDir, long tokenTtlSeconds) throws Exception {
        final Path efRoot = Paths.get(BrokerPortal.class.getResource("/plugins/dcvsm/lib/xml/dcvsm.interactive.xml").toURI())
                .getParent().getParent().getParent().getParent().getParent();
        final Properties clusters = new Properties();
        try (InputStream in = Files.newInputStream(efRoot.resolve("conf/plugins/dcvsm/clusters.props"))) {
            clusters.load(in);
        }
        broker = new DcvsmBroker(clusters.getProperty(CLUSTER + ".DCVSM_CLIENT_ID"),
                clusters.getProperty(CLUSTER + ".DCVSM_CLIENT_PASSWORD"), tokenTtlSeconds);
        broker.start(0);
        clusters.setProperty(CLUSTER + ".DCVSM_BROKER_URI", "http://127.0.0.1:" + broker.port());
        final Path confRoot = tempDir.resolve("conf");
        Files.createDirectories(confRoot.resolve("plugins/dcvsm"));
        try (OutputStream out = Files.newOutputStream(confRoot.resolve("plugins/dcvsm/clusters.props"))) {
            clusters.store(out, null);
        }
        portal = new Portal(Map.of("EF_ROOT", efRoot.toString(), "EF_CONF_ROOT", confRoot.toString(),
                "EF_DATA_ROOT", tempDir.resolve("data").toString(), "EF_USER", "alice"));
    }

    @Override
    public void close() {
        portal.close();
        broker.stop();
    }
}
