/*
 * Tests the dcvsm.interactive submit service and Submit.normalizeRequirementValues. Each test gets
 * a broker with a windows node1 and a linux node2. A linux session therefore cannot be placed when
 * node1 is requested. submitParams builds a valid request for bob's spooler: dcv2 remote, linux
 * OS, cluster1, virtual mode.
 */
package com.quaronia.dcvsm.interactive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ef.XMLUtils;
import com.quaronia.dcvsm.BrokerPortal;
import com.raldanor.repository.SpoolerDetails;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;

class SubmitTest {

    @TempDir
    Path tempDir;

    private BrokerPortal env;

    @BeforeEach
    void start() throws Exception {
        env = new BrokerPortal(tempDir, 3600);
        // Giving the two hosts different OS families is what makes the node1 placement in the
        // failure test impossible.
        env.broker.addHost("node1", "10.0.0.1", "windows");
        env.broker.addHost("node2", "10.0.0.2", "linux");
    }

    @AfterEach
    void stop() {
        env.close();
    }

    private Map<String, String> submitParams(SpoolerDetails spooler) {
        // A fresh mutable map on each call lets a test remove or add entries without changing
        // other requests.
        final Map<String, String> params = new HashMap<>();
        params.put("interactive_sessionUri", spooler.getUri());
        params.put("interactive_remote", "dcv2");
        params.put("interactive_os", "linux");
        params.put("interactive_cluster", BrokerPortal.CLUSTER);
        params.put("interactive_delegate_session_mode", "virtual");
        return params;
    }

    @Test
    void submitCreatesBrokerSessionAndWritesSessionMetadata() {
        final SpoolerDetails spooler = env.portal.createSpooler("bob", "session", null);

        final Element reply = env.portal.execute("bob", null, "//dcvsm.interactive/submit", submitParams(spooler));

        assertTrue(XMLUtils.getFirstElementByTagName(reply, "ef:success") != null, XMLUtils.getEfOutputText(reply));
        final SpoolerDetails stored = env.portal.getSpooler(spooler.getUri(), "bob");
        final String sessionId = stored.getMetadata("INTERACTIVE_SESSION_DELEGATESESSIONID");
        // The broker records bob, the user who ran submit, as the session owner.
        assertEquals("bob", env.broker.sessionOwner(sessionId));
        assertEquals("dcvsm", stored.getMetadata("INTERACTIVE_SESSION_DELEGATE"));
        // Right after submit the broker state is CREATING, stored as-is rather than mapped to an
        // interactive status.
        assertEquals("CREATING", stored.getMetadata("INTERACTIVE_SESSION_DELEGATE_PUBLIC_STATE"));
        assertEquals(BrokerPortal.CLUSTER, stored.getMetadata("INTERACTIVE_SESSION_CLUSTER"));
        assertEquals("dcv2", stored.getMetadata("INTERACTIVE_SESSION_REMOTE"));
        // Submit turns on the custom screenshot retrieval that the retrieve.screenshot service
        // relies on.
        assertEquals("true", stored.getMetadata("INTERACTIVE_SESSION_USE_CUSTOM_SCREENSHOT_RETRIEVAL"));
    }

    @Test
    void submitFailsWithoutSessionUriOrMatchingServer() {
        final SpoolerDetails spooler = env.portal.createSpooler("bob", "session", null);
        final Map<String, String> noUri = submitParams(spooler);
        noUri.remove("interactive_sessionUri");

        final Element missing = env.portal.execute("bob", null, "//dcvsm.interactive/submit", noUri);
        assertTrue(XMLUtils.getFirstElementByTagName(missing, "ef:error") != null);
        // The error text names the missing interactive_sessionUri parameter.
        assertTrue(XMLUtils.getEfOutputText(missing).contains("interactive_sessionUri"));

        final Map<String, String> noServer = submitParams(spooler);
        // node1 is windows while linux is requested, so no server matches. The error shows the
        // requirement built from OS family and hostname joined by "and".
        noServer.put("interactive_host", "node1");
        final Element unplaced = env.portal.execute("bob", null, "//dcvsm.interactive/submit", noServer);
        assertTrue(XMLUtils.getFirstElementByTagName(unplaced, "ef:error") != null);
        assertTrue(XMLUtils.getEfOutputText(unplaced).contains("server:Host.Os.Family = 'linux' and server:Hostname = 'node1'"),
                XMLUtils.getEfOutputText(unplaced));
        // A failed submit leaves no delegate session id on the spooler.
        assertNull(env.portal.getSpooler(spooler.getUri(), "bob").getMetadata("INTERACTIVE_SESSION_DELEGATESESSIONID"));
    }

    @Test
    void submitOptionsAreNormalizedIntoRequirements() {
        // The leading --requirements option is stripped. The bare word linux is quoted, while the
        // number 4096 stays unquoted.
        assertEquals("ram > 4096 and os = 'linux'",
                Submit.normalizeRequirementValues("--requirements ram > 4096 and os = linux"));
        // An apostrophe inside a value is escaped with a backslash, so it's becomes 'it\'s'. The
        // server: prefix stays on the key, and != is kept as an operator.
        assertEquals("server:Hostname = 'it\\'s' or gpu != 'nvidia'",
                Submit.normalizeRequirementValues("server:Hostname = it's or gpu != nvidia"));
    }
}
