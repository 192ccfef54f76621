/*
 * Exercises the dcvsm.interactive retrieve.screenshot service and, end to end, the interactive
 * plug-in's update and close services. Before each test it starts a fresh broker with one linux
 * host and creates a spooler for bob. It submits a virtual session for that spooler and points
 * INTERACTIVE_SESSION_DIR at tempDir/session, where screenshot.png is expected. Each test closes
 * the environment afterwards.
 */
package com.quaronia.dcvsm.interactive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ef.XMLUtils;
import com.quaronia.dcvsm.BrokerPortal;
import com.raldanor.repository.SpoolerDetails;
import com.raldanor.scheduler.TriggerBuilder;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;

class RetrieveScreenshotTest {

    @TempDir
    Path tempDir;

    private BrokerPortal env;
    private SpoolerDetails spooler;
    private Path sessionDir;

    @BeforeEach
    void submitSession() throws Exception {
        env = new BrokerPortal(tempDir, 3600);
        env.broker.addHost("node1", "10.0.0.1", "linux");
        spooler = env.portal.createSpooler("bob", "session", null);
        final Element submitted = env.portal.execute("bob", null, "//dcvsm.interactive/submit", Map.of(
                "interactive_sessionUri", spooler.getUri(),
                "interactive_cluster", BrokerPortal.CLUSTER,
                "interactive_delegate_session_mode", "virtual"));
        // Set-up stops here if submit did not succeed; the message shows the service output.
        assertNotNull(XMLUtils.getFirstElementByTagName(submitted, "ef:success"), XMLUtils.getEfOutputText(submitted));
        sessionDir = tempDir.resolve("session");
        // The session directory is set as metadata after submit, and the test never creates it
        // itself.
        env.portal.getSpooler(spooler.getUri(), "bob").setMetadata("INTERACTIVE_SESSION_DIR", sessionDir.toString());
    }

    @AfterEach
    void stop() {
        env.close();
    }

    private Element retrieve() {
        // The only parameter is the spooler URI. Everything else the service needs comes from the
        // metadata that set-up left on that spooler.
        return env.portal.execute("bob", null, "//dcvsm.interactive/retrieve.screenshot",
                Map.of("EF_EXPORT_SPOOLER_METADATA", spooler.getUri()));
    }

    @Test
    void screenshotIsWrittenIntoSessionDir() throws Exception {
        final Element reply = retrieve();

        assertNotNull(XMLUtils.getFirstElementByTagName(reply, "ef:success"), XMLUtils.getEfOutputText(reply));
        final BufferedImage image = ImageIO.read(sessionDir.resolve("screenshot.png").toFile());
        assertEquals(160, image.getWidth());
        assertEquals(100, image.getHeight());
    }

    @Test
    void notFoundFromBrokerStopsFurtherRetrievals() {
        // Overwriting the delegate session id with an id the broker does not know makes it answer
        // not found.
        env.portal.getSpooler(spooler.getUri(), "bob").setMetadata("INTERACTIVE_SESSION_DELEGATESESSIONID", "gone");

        final Element reply = retrieve();

        assertNotNull(XMLUtils.getFirstElementByTagName(reply, "ef:error"));
        // After not found, the custom screenshot retrieval flag is set to "false" and no
        // screenshot file is written.
        assertEquals("false", env.portal.getSpooler(spooler.getUri(), "bob")
                .getMetadata("INTERACTIVE_SESSION_USE_CUSTOM_SCREENSHOT_RETRIEVAL"));
        assertTrue(Files.notExists(sessionDir.resolve("screenshot.png")));
    }

    @Test
    void interactiveUpdateRunsTheSessionAndCloseSessionDeletesIt() throws Exception {
        // One update pass is expected to mark the session Running on node1 and also leave a
        // screenshot in the session directory.
        env.portal.call("bob", null, "//com.raldanor.interactive/update.all.sessions", Map.of(), false);

        final SpoolerDetails running = env.portal.getSpooler(spooler.getUri(), "bob");
        assertEquals("Running", running.getMetadata("INTERACTIVE_SESSION_STATUS"));
        assertEquals("node1", running.getMetadata("INTERACTIVE_SESSION_EXECUTION_HOST"));
        assertTrue(Files.exists(sessionDir.resolve("screenshot.png")));

        // The close service runs through the scheduler, so the test waits for the triggers to
        // finish before checking.
        env.portal.schedule("bob", null, "//com.raldanor.interactive/close.session", Map.of("sessionUri", spooler.getUri()),
                TriggerBuilder.newSimpleTrigger().startNow().repeat(2, 100).build());

        assertTrue(env.portal.awaitTriggers(10_000));
        assertEquals("Closed", env.portal.getSpooler(spooler.getUri(), "bob").getMetadata("INTERACTIVE_SESSION_STATUS"));
        // The delegate session id is read from metadata captured before close. A null owner means
        // the broker no longer holds that session.
        assertNull(env.broker.sessionOwner(running.getMetadata("INTERACTIVE_SESSION_DELEGATESESSIONID")));
    }
}
