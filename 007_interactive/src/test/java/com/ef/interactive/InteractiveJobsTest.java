/*
 * End-to-end tests of the interactive services run inside a Portal. Before each test, the plug-in
 * resources are copied into a temporary EF_ROOT and a Portal is built on it. Each test creates
 * session spoolers, either bound to the test delegate or left for grid jobs, and writes grid job
 * records as properties files under EF_DATA_ROOT. It then calls services directly or through
 * scheduled triggers. Results are checked on the reloaded spooler metadata and on the delegate
 * calls TestDelegate records in static fields.
 */
package com.ef.interactive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.portal.LocalSpooler;
import com.raldanor.portal.Portal;
import com.raldanor.portal.Runner;
import com.raldanor.repository.SpoolerDetails;
import com.raldanor.scheduler.TriggerBuilder;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;

/**
 * The interactive jobs run through the portal stand-in: sessions of the test delegate and grid jobs of the
 * stand-in's job manager records.
 */
class InteractiveJobsTest {

    /**
     * Prefix of every interactive service path called here; the service id is appended to it.
     */
    private static final String SERVICES = "//com.raldanor.interactive/";

    @TempDir
    Path efRoot;
    private Portal portal;

    @BeforeEach
    void setUp() throws Exception {
        // Tests write TestDelegate's static SESSIONS, CALLS and closedStatus, so reset runs first
        // to keep one test's values out of the next.
        TestDelegate.reset();
        // getResources can return several "plugins" roots, such as the main and test classpaths.
        // Each is copied, and Files.copy without REPLACE_EXISTING throws if two roots hold the
        // same file. Paths.get(url.toURI()) needs a file URL, so the roots cannot come from a jar.
        for (URL url : Collections.list(getClass().getClassLoader().getResources("plugins"))) {
            final Path plugins = Paths.get(url.toURI());
            try (Stream<Path> files = Files.walk(plugins)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    // The relative path is resolved as a string, which avoids a provider mismatch
                    // when resolving a Path from another file system.
                    final Path target = efRoot.resolve("plugins").resolve(plugins.relativize(file).toString());
                    // Files.walk lists a directory before its contents, so each target directory
                    // exists before the files are copied into it.
                    if (Files.isDirectory(file)) {
                        Files.createDirectories(target);
                    } else {
                        Files.copy(file, target);
                    }
                }
            }
        }
        // EF_DATA_ROOT lies under the temporary root, so the grid job records gridJob writes are
        // removed with it.
        portal = new Portal(Map.of("EF_ROOT", efRoot.toString(), "EF_DATA_ROOT", efRoot.resolve("data").toString(), "EF_USER", "alice"));
    }

    @AfterEach
    void tearDown() {
        portal.close();
    }

    /**
     * A non-empty INTERACTIVE_SESSION_DELEGATE makes SessionFactory wrap the spooler as a delegate
     * session; a null id stands for a session not yet submitted to the delegate.
     */
    private LocalSpooler delegateSession(final String delegateSessionId, final String status) {
        final LocalSpooler session = portal.createSpooler("alice", "session", null);
        session.setMetadata("INTERACTIVE_SESSION_DELEGATE", "testdelegate");
        session.setMetadata("INTERACTIVE_SESSION_REMOTE", "vnc");
        session.setMetadata("INTERACTIVE_SESSION_STATUS", status);
        if (delegateSessionId != null) {
            session.setMetadata("INTERACTIVE_SESSION_DELEGATESESSIONID", delegateSessionId);
        }
        return session;
    }

    /**
     * The spooler is read again from the portal so that assertions see the stored metadata rather
     * than the object the test holds.
     */
    private SpoolerDetails reload(final SpoolerDetails session) {
        return portal.getSpooler(session.getUri(), "alice");
    }

    /**
     * callService is passed through to the portal; preSubmitHookIsRefusedOutsideCallService shows
     * that session.pre.submit.hook refuses calls made with false.
     */
    private Element call(final String service, final Map<String, String> params, final boolean callService) throws Exception {
        return (Element) portal.call("alice", null, SERVICES + service, params, callService);
    }

    /**
     * One job record file, EF_DATA_ROOT/grid/<grid>/<id>.properties, whose status line is the job
     * status the grid reports back.
     */
    private void gridJob(final String grid, final String id, final String status) throws Exception {
        final Path folder = Paths.get(portal.getVariable("EF_DATA_ROOT"), "grid", grid);
        Files.createDirectories(folder);
        Files.writeString(folder.resolve(id + ".properties"), "owner=alice\nname=desktop\nstatus=" + status + "\n");
    }

    @Test
    void updateAllSessionsFollowsDelegateAndGrid() throws Exception {
        // ds1 is reported Running and ds2 is not reported at all. So the Starting session becomes
        // Running, the session bound to ds2 becomes Closed, and grid job 42 being Running moves
        // the third session to Running: three sessions updated.
        TestDelegate.SESSIONS.put("ds1", "Running");
        final LocalSpooler running = delegateSession("ds1", "Starting");
        // Only this session uses custom screenshot retrieval, which is why the sole delegate call
        // expected is "screenshot ds1".
        running.setMetadata("INTERACTIVE_SESSION_USE_CUSTOM_SCREENSHOT_RETRIEVAL", "true");
        final LocalSpooler gone = delegateSession("ds2", "Running");
        final LocalSpooler grid = portal.createSpooler("alice", "session", null);
        grid.setMetadata("INTERACTIVE_SESSION_JOBID", "42");
        grid.setMetadata("INTERACTIVE_SESSION_JOBMANAGER", "lsf");
        grid.setMetadata("INTERACTIVE_SESSION_STATUS", "Starting");
        gridJob("lsf", "42", "Running");

        final String summary = (String) portal.call("alice", null, SERVICES + "update.all.sessions", Map.of(), false);

        assertTrue(summary.startsWith("Updated 3 sessions"), summary);
        assertEquals("Running", reload(running).getMetadata("INTERACTIVE_SESSION_STATUS"));
        // node1 is the execution host the test delegate reports for ds1, copied into the session
        // metadata.
        assertEquals("node1", reload(running).getMetadata("INTERACTIVE_SESSION_EXECUTION_HOST"));
        assertEquals("Closed", reload(gone).getMetadata("INTERACTIVE_SESSION_STATUS"));
        assertEquals("Running", reload(grid).getMetadata("INTERACTIVE_SESSION_STATUS"));
        assertEquals(List.of("screenshot ds1"), TestDelegate.CALLS);
    }

    @Test
    void closeSessionClosesThroughDelegateThenDeletesItsTrigger() throws Exception {
        TestDelegate.SESSIONS.put("ds1", "Running");
        final LocalSpooler session = delegateSession("ds1", "Running");

        // The trigger fires up to 5 more times, 100 apart; awaitTriggers returning true means the
        // trigger was deleted once the session was closed.
        portal.schedule("alice", null, SERVICES + "close.session", Map.of("sessionUri", session.getUri()),
                TriggerBuilder.newSimpleTrigger().startNow().repeat(5, 100).build());

        assertTrue(portal.awaitTriggers(10_000), "the close trigger is deleted once the session is closed");
        assertEquals(List.of("close ds1"), TestDelegate.CALLS);
        assertEquals("Closed", reload(session).getMetadata("INTERACTIVE_SESSION_STATUS"));
    }

    @Test
    void closeSessionGivesUpWhenTheSessionStaysClosing() throws Exception {
        TestDelegate.SESSIONS.put("ds1", "Running");
        // With closedStatus set to Closing, the delegate keeps the session Closing after the close
        // call, so the trigger's 2 repeats run out and a warning is left instead of Closed.
        TestDelegate.closedStatus = "Closing";
        final LocalSpooler session = delegateSession("ds1", "Running");

        portal.schedule("alice", null, SERVICES + "close.session", Map.of("sessionUri", session.getUri()),
                TriggerBuilder.newSimpleTrigger().startNow().repeat(2, 50).build());

        assertTrue(portal.awaitTriggers(10_000));
        assertTrue(TestDelegate.CALLS.contains("close ds1"));
        assertTrue(reload(session).getMetadata("INTERACTIVE_SESSION_WARNING").startsWith("Unable to close session."));
    }

    @Test
    void closeSessionWithoutSessionUriIsRefused() throws Exception {
        // A missing sessionUri comes back as an ef:error element rather than a thrown exception.
        final Element result = call("close.session", Map.of(), false);

        assertEquals("ef:error", result.getNodeName());
        assertTrue(Runner.serialize(result).contains("Missing sessionUri parameter."));
    }

    @Test
    void listSessionDataAndCloseSessionOfAMissingSessionAreErrors() throws Exception {
        // An unknown spooler uri gives the same "Session not found." error from both services.
        for (String service : List.of("list.session.data", "close.session")) {
            final Element result = call(service, Map.of("sessionUri", "spooler://localhost/session-gone"), false);
            assertTrue(Runner.serialize(result).contains("Session not found."), Runner.serialize(result));
        }
    }

    /**
     * Writes the hook script under EF_ROOT and names it in the interactive plug-in's
     * interactive.efconf under EF_CONF_ROOT.
     */
    private void preSubmitHook(final String script) throws Exception {
        final Path hook = efRoot.resolve("hook.sh");
        Files.writeString(hook, script);
        final Path conf = Paths.get(portal.getVariable("EF_CONF_ROOT"), "plugins", "interactive");
        Files.createDirectories(conf);
        Files.writeString(conf.resolve("interactive.efconf"), "INTERACTIVE_SESSION_PRE_SUBMIT_HOOK=" + hook + "\n");
    }

    @Test
    void gridSessionIsSubmittedRunsAndCloses() throws Exception {
        // The session has no delegate metadata, so it takes the grid path. A hook that exits 0
        // lets the submission go ahead, and a single update then shows it Running, with a
        // screenshot file written in the session folder.
        preSubmitHook("exit 0\n");
        final LocalSpooler session = portal.createSpooler("alice", "session", null);

        assertEquals("ef:success", call("session.pre.submit.hook", Map.of("sessionUri", session.getUri()), true).getNodeName());
        portal.call("alice", null, SERVICES + "update.all.sessions", Map.of(), false);
        assertEquals("Running", reload(session).getMetadata("INTERACTIVE_SESSION_STATUS"));
        assertTrue(Files.isRegularFile(Paths.get(session.getPath(), "interactive-data", "screenshot.png")));

        portal.schedule("alice", null, SERVICES + "close.session", Map.of("sessionUri", session.getUri()),
                TriggerBuilder.newSimpleTrigger().startNow().repeat(5, 100).build());
        assertTrue(portal.awaitTriggers(10_000));
        assertEquals("Closed", reload(session).getMetadata("INTERACTIVE_SESSION_STATUS"));
    }

    @Test
    void preSubmitHookRunsTheHookThenSubmitsToTheDelegate() throws Exception {
        // The hook writes the exported remote variable to a file, which shows that it ran in the
        // session folder with the session metadata in its environment.
        preSubmitHook("echo \"$INTERACTIVE_SESSION_REMOTE\" > hook.out\n");
        final LocalSpooler session = delegateSession(null, "Pending");
        final Map<String, String> params = new HashMap<>(Map.of("sessionUri", session.getUri(), "hookScript", "hook.sh"));

        final Element result = call("session.pre.submit.hook", params, true);

        assertEquals("ef:success", result.getNodeName(), Runner.serialize(result));
        assertEquals("vnc", Files.readString(Paths.get(session.getPath(), "hook.out")).trim());
        assertEquals("ds1", reload(session).getMetadata("INTERACTIVE_SESSION_DELEGATESESSIONID"));
        final String encrypted = reload(session).getMetadata("INTERACTIVE_SESSION_VNC_ENCPASSWD");
        // The encrypted password must be 16 lowercase hex characters, and the same value must
        // reach the delegate's submit call together with the session uri.
        assertTrue(encrypted.matches("[0-9a-f]{16}"), encrypted);
        assertEquals(List.of("submit " + session.getUri() + " " + encrypted), TestDelegate.CALLS);
    }

    @Test
    void preSubmitHookIsRefusedOutsideCallService() throws Exception {
        final LocalSpooler session = delegateSession(null, "Pending");

        // Outside a service call the hook is refused with Forbidden before anything is submitted,
        // so no delegate session id is recorded.
        final EFErrorException e = assertThrows(EFErrorException.class,
                () -> call("session.pre.submit.hook", Map.of("sessionUri", session.getUri()), false));

        assertEquals("Forbidden", e.getTitle());
        assertNull(reload(session).getMetadata("INTERACTIVE_SESSION_DELEGATESESSIONID"));
    }

    @Test
    void listSessionDataLinksTheSessionFiles() throws Exception {
        final LocalSpooler session = delegateSession("ds1", "Running");
        final Path data = Paths.get(session.getPath(), "interactive-data");
        Files.createDirectories(data.resolve("logs"));
        Files.writeString(data.resolve("logs").resolve("session.log"), "log");
        Files.writeString(data.resolve("my file.txt"), "text");
        Files.writeString(data.resolve(".hidden"), "hidden");

        final String list = Runner.serialize(call("list.session.data", Map.of("sessionUri", session.getUri()), false));

        // Links are URL-encoded, so the space in "my file.txt" becomes '+', and the serialized XML
        // escapes & as &amp;. Files in subfolders are listed, while dot files are left out.
        assertTrue(list.contains("href=\"/raldanor/download/interactive-data/logs/session.log?_spooler=" + session.getUri()
                + "&amp;_efdm=local&amp;_file=interactive-data/logs/session.log\""), list);
        assertTrue(list.contains("interactive-data/my+file.txt?"), list);
        assertTrue(!list.contains(".hidden"), list);

        // The same service also answers a call without sessionUri with its missing-parameter
        // error.
        final Element missing = call("list.session.data", Map.of(), false);
        assertTrue(Runner.serialize(missing).contains("Missing sessionUri parameter."), Runner.serialize(missing));
    }
}
