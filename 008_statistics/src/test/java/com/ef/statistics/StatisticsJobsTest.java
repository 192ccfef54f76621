/*
 * Runs the statistics services end to end on a temporary EF_ROOT. Setup copies every "plugins"
 * resource tree on the classpath into that root, opens a Portal for admin and writes a 5000-byte
 * file into the repository. Each test then calls services under SERVICES and checks what lands in
 * the statistics spooler: the RRD databases, the PNG charts, the dashboard XML and the JSON. The
 * spooler state is reset before and after each test, so no test sees another's databases.
 */
package com.ef.statistics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ef.statistics.scriptlet.ServerLoad;
import com.ef.statistics.scriptlet.StorageData;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.portal.Portal;
import com.raldanor.portal.Runner;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Map;
import java.util.stream.Stream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.rrd4j.core.RrdDb;
import org.w3c.dom.Element;

/**
 * The statistics jobs run through the portal stand-in, on an EF_ROOT holding this plug-in's files.
 */
class StatisticsJobsTest {

    /**
     * Service names such as "update.statistics" are appended to this prefix to form the path that
     * call() hands to the portal.
     */
    private static final String SERVICES = "//com.raldanor.admin.statistics/";

    @TempDir
    Path efRoot;
    private Portal portal;

    @BeforeEach
    void setUp() throws Exception {
        // Reset before the portal is built, so spooler state left by an earlier test cannot leak
        // into this one.
        Utils.resetStatisticsSpooler();
        // getResources returns every "plugins" root on the classpath, and their trees are merged
        // under efRoot/plugins. A file present in two roots makes Files.copy throw, because no
        // replace option is given.
        for (URL url : Collections.list(getClass().getClassLoader().getResources("plugins"))) {
            final Path plugins = Paths.get(url.toURI());
            try (Stream<Path> files = Files.walk(plugins)) {
                // Files.walk yields each directory before its contents, so the target directory
                // already exists when a file is copied into it.
                for (Path file : (Iterable<Path>) files::iterator) {
                    // The relative path is turned into a string before resolving, so it can be
                    // joined to efRoot even when the source path belongs to another file system
                    // provider.
                    final Path target = efRoot.resolve("plugins").resolve(plugins.relativize(file).toString());
                    if (Files.isDirectory(file)) {
                        Files.createDirectories(target);
                    } else {
                        Files.copy(file, target);
                    }
                }
            }
        }
        // EF_DATA_ROOT sits inside the temporary root, so the job files, the repository and the
        // spoolers are all removed with it.
        portal = new Portal(Map.of("EF_ROOT", efRoot.toString(), "EF_DATA_ROOT", efRoot.resolve("data").toString(), "EF_USER", "admin"));
        // Writing 5000 bytes gives the repository a known minimum size, which the later ">= 5000"
        // checks on usedSize and storage size rely on.
        Files.writeString(Paths.get(Utils.getRepositoryPath(portal.environment(Map.of())), "data.txt"), "x".repeat(5000));
    }

    @AfterEach
    void tearDown() {
        // The portal is closed first, and the spooler state is reset after it.
        portal.close();
        Utils.resetStatisticsSpooler();
    }

    private Element call(final String service) throws Exception {
        return (Element) portal.call("admin", null, SERVICES + service, Map.of(), false);
    }

    private Path statisticsSpooler() {
        return Paths.get(Utils.getStatisticsSpoolerPath(portal.environment(Map.of())));
    }

    @Test
    void updateStatisticsRecordsDatabasesAndDrawsCharts() throws Exception {
        // Two job files under EF_DATA_ROOT/grid/lsf, one Running and one Queued, should give
        // jobs.total 2 and jobs.running 1.
        final Path jobs = Paths.get(portal.getVariable("EF_DATA_ROOT"), "grid", "lsf");
        Files.createDirectories(jobs);
        Files.writeString(jobs.resolve("1.properties"), "status=Running\n");
        Files.writeString(jobs.resolve("2.properties"), "status=Queued\n");

        final Element result = call("update.statistics");

        assertEquals("ef:success", result.getNodeName(), Runner.serialize(result));
        final Path spooler = statisticsSpooler();
        final String host = portal.environment(Map.of()).getPerformance().getLocalServer().getHost();
        // Two databases are expected: a shared efstatistics.rrd and one prefixed with the local
        // host name for the per-server figures.
        assertTrue(Files.size(spooler.resolve("efstatistics.rrd")) > 0);
        assertTrue(Files.size(spooler.resolve(host + "_efstatistics.rrd")) > 0);
        try (RrdDb rrd = RrdDb.of(spooler.resolve("efstatistics.rrd").toString())) {
            assertEquals(2, rrd.getDatasource("jobs.total").getLastValue());
            assertEquals(1, rrd.getDatasource("jobs.running").getLastValue());
            assertEquals(1, rrd.getDatasource("spoolers.spoolNo").getLastValue());
        }
        // Chart file names are the data source name followed by "-" and the graph time interval.
        // Host charts also carry the host prefix.
        assertTrue(Files.size(spooler.resolve("repository.usedSize-6.png")) > 0);
        assertTrue(Files.size(spooler.resolve(host + "_memory.used-24.png")) > 0);
        assertTrue(Files.size(spooler.resolve(host + "_cpu.sysLoad-6.png")) > 0);
        // Only the first character is checked, which must be "/", so the recorded mount point must
        // be an absolute path.
        assertEquals("/", Files.readString(spooler.resolve(".repository.mountpoint")).substring(0, 1));
        // no licence installed in the stand-in: no licence nor users database
        try (Stream<Path> files = Files.list(spooler)) {
            assertFalse(files.anyMatch(f -> f.getFileName().toString().startsWith("license")
                    || f.getFileName().toString().startsWith("users")));
        }
    }

    @Test
    void fileSystemFiguresAreReadUnderADataRootWithASpace() throws Exception {
        // The portal from setUp is closed and replaced by one whose data root contains a space.
        // The repository path then has a space in it, and its used size must still come out at
        // 5000 bytes or more.
        portal.close();
        portal = new Portal(Map.of("EF_ROOT", efRoot.toString(), "EF_DATA_ROOT", efRoot.resolve("my data").toString(), "EF_USER", "admin"));
        Files.writeString(Paths.get(Utils.getRepositoryPath(portal.environment(Map.of())), "data.txt"), "x".repeat(5000));

        call("update.statistics");

        try (RrdDb rrd = RrdDb.of(statisticsSpooler().resolve("efstatistics.rrd").toString())) {
            assertTrue(rrd.getDatasource("repository.usedSize").getLastValue() >= 5000);
        }
    }

    @Test
    void dashboardReadsTheDatabases() throws Exception {
        call("update.statistics");

        final String usage = Runner.serialize(call("usage.statistics"));
        assertTrue(usage.contains("type=\"statistics\""), usage);
        assertTrue(usage.contains("name=\"spoolers\""), usage);
        // With no licence installed there is no users resource, so the usage view must not mention
        // logged users.
        assertFalse(usage.contains("logged-users"), usage);
        final String load = Runner.serialize(call("server.load"));
        assertTrue(load.contains("type=\"remote-load\""), load);
        assertTrue(load.contains("ef:chart-js"), load);
        assertTrue(load.contains("repository.usedSize-6.png"), load);
        // Links in the load view must carry a real spooler value and never the text "null".
        assertFalse(load.contains("_spooler=null"), load);

        final ScriptletEnvironment env = portal.environment(Map.of());
        // The first server in the JSON must be the local host. The second value of its first
        // server entry must be memory.used.
        final JSONObject server = new JSONObject(ServerLoad.toJsonOrEmpty(env)).getJSONArray("servers").getJSONObject(0);
        assertEquals(env.getPerformance().getLocalServer().getHost(), server.getString("host"));
        assertEquals("memory.used", server.getJSONArray("server").getJSONObject(0).getJSONArray("values")
                .getJSONObject(1).getString("resource"));
        final JSONArray storage = new JSONArray(StorageData.toJsonOrEmpty(env));
        final JSONArray storages = storage.getJSONObject(0).getJSONArray("storages");
        // The first storage entry is the repository, holding at least the 5000 bytes written in
        // setUp.
        assertEquals("Repository", storages.getJSONObject(0).getString("storage"));
        assertTrue(storages.getJSONObject(0).getLong("size") >= 5000);
    }

    @Test
    void dashboardBeforeAnyUpdateSaysStatisticsAreNotAvailable() throws Exception {
        final ScriptletEnvironment env = portal.environment(Map.of());
        // Before any update the JSON helpers return empty shapes instead of failing.
        assertEquals("{\"servers\":[]}", ServerLoad.toJsonOrEmpty(env));
        assertEquals("[]", StorageData.toJsonOrEmpty(env));
        // The data/spoolers directory must already exist here, because File.list() returns null
        // for a missing directory.
        assertFalse(new File(efRoot.toFile(), "data/spoolers").list().length > 0);

        final String usage = Runner.serialize(call("usage.statistics"));
        assertTrue(usage.contains("EF Portal statistics are not yet available."), usage);
    }
}
