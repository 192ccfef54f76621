package com.quaronia.dcvsm.grid.gridml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import backend.stubs.dcvsm.DcvsmBroker;
import com.quaronia.dcvsm.BrokerPortal;
import com.quaronia.dcvsm.client.SMClient;
import com.quaronia.dcvsm.client.SMClientFactory;
import com.quaronia.dcvsm.grid.HostListType;
import com.quaronia.dcvsm.grid.HostType;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.io.StringWriter;
import java.nio.file.Path;
import java.util.Map;

import javax.xml.bind.JAXB;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GridMLAdapterTest {

    @TempDir
    Path tempDir;

    /**
     * HostListType carries only XmlType and no root element name, so a JAXBElement supplies the
     * GRID host-list root for JAXB.marshal.
     */
    private static String gridML(HostListType hosts) {
        final StringWriter xml = new StringWriter();
        JAXB.marshal(new JAXBElement<>(new QName("http://www.raldanor.com/2000/GRID", "host-list"),
                HostListType.class, hosts), xml);
        return xml.toString();
    }

    @Test
    void brokerServersAreListedAsGridMLHosts() throws Exception {
        try (BrokerPortal env = new BrokerPortal(tempDir, 3600)) {
            // The dcv:max-virtual-sessions tag of "2" is expected back as
            // getInteractiveMaxVirtualSessions() == 2.
            final DcvsmBroker.Host linux = env.broker.addHost("node1", "10.0.0.1", "linux")
                    .tag("dcv:max-virtual-sessions", "2");
            // The second host is a closed windows server, checked below through the WIN
            // arch-family and the SERVER_CLOSED/closed status pair.
            final DcvsmBroker.Host windows = env.broker.addHost("node2", "10.0.0.2", "windows").close();
            final ScriptletEnvironment raldanor = env.portal.environment(Map.of());
            final SMClient client = new SMClientFactory(raldanor).getClient(BrokerPortal.CLUSTER).get();
            final DCVSMGridMLAdapter adapter = new DCVSMGridMLAdapter(raldanor);

            final HostListType all = adapter.getAllHosts(client);

            assertEquals(2, all.getHost().size());
            // Index 0 is expected to be node1, the first host added.
            final HostType node1 = all.getHost().get(0);
            // GridML host names are the broker hostname, an underscore, then the server id, for
            // example node1_ followed by linux.id().
            assertEquals("node1_" + linux.id(), node1.getName());
            assertEquals("ok", node1.getStatus().getEf());
            assertEquals(2, node1.getInteractiveMaxVirtualSessions());
            assertEquals("10.0.0.1", node1.getAddressList().getAddress().get(0).getValue());
            // The expected CPU count is the processor count of the JVM running the test.
            assertEquals(Runtime.getRuntime().availableProcessors(), node1.getNcpus());
            final String xml = gridML(all);
            // Arch family and status attributes are checked in the XML text rather than through
            // getters.
            assertTrue(xml.contains("arch-family=\"WIN\""), xml);
            assertTrue(xml.contains("grid=\"SERVER_CLOSED\" ef=\"closed\""), xml);

            final HostListType one = adapter.getHostInfo(client, "node2_" + windows.id());
            assertEquals(1, one.getHost().size());
            assertEquals("node2_" + windows.id(), one.getHost().get(0).getName());
            // A bare hostname without the _serverId suffix is refused with EFErrorException.
            assertThrows(EFErrorException.class, () -> adapter.getHostInfo(client, "node2"));
        }
    }

    @Test
    void fakeAdapterListsOneBusyHost() throws Exception {
        // The fake adapter is given a null environment and a null client, so its getAllHosts needs
        // neither.
        final HostListType hosts = new FakeGridMLAdapter(null).getAllHosts(null);

        assertEquals(1, hosts.getHost().size());
        final String xml = gridML(hosts);
        assertTrue(xml.contains("name=\"fake_host_1\""), xml);
        // Both attribute orders are accepted, so the check does not depend on the order the
        // marshaller writes them in.
        assertTrue(xml.contains("max=\"100.00\" name=\"ut\">50.00<") || xml.contains("name=\"ut\" max=\"100.00\">50.00<"), xml);
    }
}
