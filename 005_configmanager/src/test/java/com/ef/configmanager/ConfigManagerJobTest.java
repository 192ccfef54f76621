/*
 * Drives the config-manager services end to end through one Portal set up over a temporary conf
 * and data root. It loads the configuration, saves two changes, checks the rewritten file and the
 * save history, replaces the file whole, checks a path outside the plugin folder is rejected, and
 * walks the editor lock between two users. Every step shares one portal and one grid.efconf, so
 * later assertions depend on what earlier saves wrote.
 */
package com.ef.configmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.portal.Portal;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The config manager services of the shipped service-definition file, run through the portal on the shipped
 * schema and a global grid.efconf made here.
 */
class ConfigManagerJobTest {

    /**
     * Service paths are built by appending the service name to this prefix; every call passes the
     * user, null, the path, the parameters and true.
     */
    private static final String SDF = "//com.raldanor.config-manager/";

    /**
     * JUnit supplies a fresh directory for each test, used here as both the conf root and the data
     * root.
     */
    @TempDir
    Path tmp;

    @Test
    void loadSaveAndLockTheConfiguration() throws Exception {
        // EF_ROOT is the parent of the /plugins test resource folder, so the portal finds the
        // service definitions and schema under it.
        final Path efRoot = Paths.get(getClass().getResource("/plugins").toURI()).getParent();
        final Path global = tmp.resolve("conf/plugins/grid/grid.efconf");
        Files.createDirectories(global.getParent());
        // The comment line sits directly above the parameter; load.config returns it without the
        // leading "# " as the parameter's comments.
        Files.write(global, "# Job cache on or off\nGRID_JOBCACHE_ENABLED=false\n".getBytes(StandardCharsets.UTF_8));
        try (Portal portal = new Portal(Map.of("EF_ROOT", efRoot.toString(), "EF_DATA_ROOT", tmp.resolve("data").toString(),
                "EF_CONF_ROOT", tmp.resolve("conf").toString(), "EF_USER", "admin"))) {

            // load.config answers with a JSON string whose parameters array has this parameter
            // first and GRID_JOBCACHE_JOB_INFO_SID second.
            final JSONArray params = new JSONObject((String) portal.call("admin", null, SDF + "load.config", Map.of(), true))
                    .getJSONArray("parameters");
            final JSONObject enabled = params.getJSONObject(0);
            // A uid is plugin, config file and name joined by colons.
            assertEquals("grid:grid.efconf:GRID_JOBCACHE_ENABLED", enabled.getString("uid"));
            assertEquals("false", enabled.getString("effectiveValue"));
            assertEquals("Job cache on or off", enabled.getString("comments"));
            // The second parameter is not set in grid.efconf yet, so its effective value is empty.
            assertEquals("", params.getJSONObject(1).getString("effectiveValue"));

            final JSONObject change = new JSONObject().put("uid", enabled.getString("uid")).put("name", "GRID_JOBCACHE_ENABLED")
                    .put("type", "BOOLEAN").put("configFile", "grid.efconf").put("plugin", "grid")
                    .put("previousValue", "false").put("newValue", "true");
            // The change is copied through toMap, then its uid, name, type and values are
            // overridden to describe a parameter the file does not hold yet.
            final JSONObject added = new JSONObject(change.toMap()).put("uid", "grid:grid.efconf:GRID_JOBCACHE_JOB_INFO_SID")
                    .put("name", "GRID_JOBCACHE_JOB_INFO_SID").put("type", "STRING").put("previousValue", "").put("newValue", "//g/i");
            final String saved = (String) portal.call("admin", null, SDF + "save.config", Map.of("configuration",
                    new JSONObject().put("changes", new JSONArray().put(change).put(added)).toString()), true);
            assertEquals("Saved", new JSONObject(saved).getString("message"));
            // Both changes target grid.efconf, so only one file is written.
            assertEquals(1, new JSONObject(saved).getJSONArray("writtenFiles").length());
            // The existing line is replaced in place, keeping its comment above it, and the new
            // parameter is appended after a blank line.
            assertEquals("# Job cache on or off\nGRID_JOBCACHE_ENABLED=true\n\nGRID_JOBCACHE_JOB_INFO_SID=//g/i\n",
                    portal.call("admin", null, SDF + "load.config.file", Map.of("plugin", "grid", "filename", "grid.efconf"), true));
            final List<Path> history;
            try (Stream<Path> files = Files.list(tmp.resolve("data/plugins/config-manager/save-history"))) {
                history = files.collect(Collectors.toList());
            }
            assertEquals(1, history.size());
            // The first save leaves one history file, recording both of its changes.
            assertEquals(2, new JSONObject(new String(Files.readAllBytes(history.get(0)), StandardCharsets.UTF_8))
                    .getJSONArray("changes").length());
            // A second save, also within the same second, is saved and its change recorded.
            assertEquals("Saved", new JSONObject((String) portal.call("admin", null, SDF + "save.config", Map.of("configuration",
                    new JSONObject().put("changes", new JSONArray().put(change)).toString()), true)).getString("message"));
            // Summing over every history file makes the check independent of the file count: 2
            // changes from the first save plus 1 from the second give 3.
            int recorded = 0;
            try (Stream<Path> files = Files.list(tmp.resolve("data/plugins/config-manager/save-history"))) {
                for (Path file : files.collect(Collectors.toList())) {
                    recorded += new JSONObject(Files.readString(file)).getJSONArray("changes").length();
                }
            }
            assertEquals(3, recorded);

            // save.config.file replaces the whole file with the given content, so
            // GRID_JOBCACHE_ENABLED is no longer set in it.
            portal.call("admin", null, SDF + "save.config.file", Map.of("plugin", "grid", "filename", "grid.efconf",
                    "content", "GRID_JOBCACHE_JOB_INFO_SID=//g/info\n"), true);
            assertEquals("//g/info", new JSONObject((String) portal.call("admin", null, SDF + "load.config", Map.of(), true))
                    .getJSONArray("parameters").getJSONObject(1).getString("effectiveValue"));

            // A filename climbing out of the plugin folder with ".." fails with this exact
            // message.
            final EFErrorException outside = assertThrows(EFErrorException.class, () -> portal.call("admin", null,
                    SDF + "load.config.file", Map.of("plugin", "grid", "filename", "../grid.efconf"), true));
            assertEquals("Invalid 'filename' parameter: ../grid.efconf", outside.getMessage());

            // Sequence: admin takes lock L1; bob sees it held by admin and can neither take nor
            // release it; once admin releases it, bob sees it free.
            assertTrue(lockReply(portal, "admin", "lock.config.editor", "L1").getBoolean("success"));
            final JSONObject seenByBob = lockReply(portal, "bob", "is.config.editor.locked", "L2");
            assertTrue(seenByBob.getBoolean("locked"));
            assertEquals("admin", seenByBob.getString("owner"));
            assertFalse(lockReply(portal, "bob", "lock.config.editor", "L2").getBoolean("success"));
            assertFalse(lockReply(portal, "bob", "unlock.config.editor", "L2").getBoolean("success"));
            assertTrue(lockReply(portal, "admin", "unlock.config.editor", "L1").getBoolean("success"));
            assertFalse(lockReply(portal, "bob", "is.config.editor.locked", "L2").getBoolean("locked"));
        }
    }

    /**
     * Calls a lock service as the given user with the lockId and parses its JSON reply.
     */
    private static JSONObject lockReply(Portal portal, String user, String service, String lockId) throws Exception {
        return new JSONObject((String) portal.call(user, null, SDF + service, Map.of("lockId", lockId), true));
    }
}
