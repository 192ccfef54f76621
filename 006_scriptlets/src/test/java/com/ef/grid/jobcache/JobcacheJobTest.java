/*
 * Exercises the job cache services from end to end: each test writes job manager records as
 * properties files under a temporary data root, opens a Portal as alice that uses the plugins
 * folder on the test classpath, calls the add.or.update.jobs and job.info services, and checks
 * spooler metadata, the returned grid XML or the error message. Between calls the tests rewrite or
 * move the record files, to make jobs end or the job manager disappear. The last test calls the
 * composite status evaluator directly on Job objects, without a portal.
 */
package com.ef.grid.jobcache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.portal.Portal;
import com.raldanor.repository.SpoolerDetails;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The job cache services of the shipped service-definition file, run through the portal, whose grid answers
 * from the job manager records made here.
 */
class JobcacheJobTest {

    /**
     * JUnit gives each test a fresh directory, which becomes EF_DATA_ROOT, so records written
     * under data/grid/slurm here never leak into the next test.
     */
    @TempDir
    Path tmp;

    @Test
    void recordJobsOnTheSpoolerAndAnswerJobInfoFromTheCache() throws Exception {
        // EF_ROOT is the parent of the /plugins resource folder, so the service definitions on the
        // test classpath are the ones the portal loads.
        final Path efRoot = Paths.get(getClass().getResource("/plugins").toURI()).getParent();
        // The file name 12 is the job id passed as jobids below; the keys owner, name, cluster and
        // status form the job's record.
        final Path record = tmp.resolve("data/grid/slurm/12.properties");
        Files.createDirectories(record.getParent());
        Files.write(record, "owner=alice\nname=sim1\ncluster=c1\nstatus=Running\n".getBytes(StandardCharsets.UTF_8));
        try (Portal portal = new Portal(Map.of("EF_ROOT", efRoot.toString(), "EF_DATA_ROOT", tmp.resolve("data").toString(),
                "EF_USER", "alice"))) {
            // The spooler URI is passed as spoolerUri so the added job's metadata is written onto
            // this spooler.
            final String spoolerUri = portal.createSpooler("alice", null, null).getUri();

            portal.call("alice", null, "//com.raldanor.grid.jobcache/add.or.update.jobs",
                    Map.of("jobids", "12", "spoolerUri", spoolerUri, "grid", "slurm", "cluster", "c1", "jobname", "sim1"), true);
            final SpoolerDetails spooler = portal.getSpooler(spoolerUri, "alice");
            assertEquals("12", spooler.getMetadata("GRID_JOB_ID"));
            assertEquals("sim1", spooler.getMetadata("GRID_JOB_NAME"));
            assertEquals("true", spooler.getMetadata("GRID_JOBCACHE_SPOOLER_HAS_JOBS"));
            // EF_SPOOLER_STATUS carries the Running status from the record file, not a value given
            // in the call.
            assertEquals("Running", spooler.getMetadata("EF_SPOOLER_STATUS"));

            // the job ends on the grid: job info refreshes the cache, which kept the job's spooler
            Files.write(record, "owner=alice\nname=sim1\ncluster=c1\nstatus=Done\n".getBytes(StandardCharsets.UTF_8));
            // job.info answers with grid XML as a String, hence the cast.
            final String gridML = (String) portal.call("alice", null, "//com.raldanor.grid.jobcache/job.info",
                    Map.of("jobid", "12", "grid", "slurm", "cluster", "c1"), true);
            // Done only appears because the record was rewritten, which shows job.info re-read the
            // job rather than serving the cached Running.
            assertTrue(gridML.contains("<grid:status ef=\"Done\"/>"), gridML);
            assertTrue(gridML.contains("<ef:show-spooler uri=\"" + spoolerUri + "\""), gridML);

            // No pbs records exist under the data root, and the call fails with an
            // EFErrorException that names the grid.
            final EFErrorException unknownGrid = assertThrows(EFErrorException.class, () -> portal.call("alice", null,
                    "//com.raldanor.grid.jobcache/job.info", Map.of("jobid", "12", "grid", "pbs", "cluster", "c1"), true));
            assertEquals("Job manager (pbs) is not available.", unknownGrid.getMessage());
        }
    }

    @Test
    void aGridErrorHidesOnlyJobsThatCanStillChange() throws Exception {
        final Path efRoot = Paths.get(getClass().getResource("/plugins").toURI()).getParent();
        final Path grid = tmp.resolve("data/grid/slurm");
        Files.createDirectories(grid);
        // Job 12 is still Running and job 13 is already Done; the difference decides which one
        // job.info still answers after the error.
        Files.write(grid.resolve("12.properties"), "owner=alice\nstatus=Running\n".getBytes(StandardCharsets.UTF_8));
        Files.write(grid.resolve("13.properties"), "owner=alice\nstatus=Done\n".getBytes(StandardCharsets.UTF_8));
        try (Portal portal = new Portal(Map.of("EF_ROOT", efRoot.toString(), "EF_DATA_ROOT", tmp.resolve("data").toString(),
                "EF_USER", "alice"))) {
            // Several job ids go in one parameter, separated by a newline; no spoolerUri or
            // cluster is given here.
            final Map<String, String> params = Map.of("jobids", "12\n13", "grid", "slurm");
            portal.call("alice", null, "//com.raldanor.grid.jobcache/add.or.update.jobs", params, true);

            // the job manager goes away: its error is recorded, and job info stops asking it even once it is back
            final Path moved = Files.move(grid, tmp.resolve("slurm"));
            // This call runs while data/grid/slurm is moved away, so the job manager cannot answer
            // and its error is recorded.
            portal.call("alice", null, "//com.raldanor.grid.jobcache/add.or.update.jobs", params, true);
            Files.move(moved, grid);
            // With the folder back and job 12 now Done on disk, job.info still refuses job 12,
            // which was Running when the error was recorded.
            Files.write(grid.resolve("12.properties"), "owner=alice\nstatus=Done\n".getBytes(StandardCharsets.UTF_8));
            final EFErrorException running = assertThrows(EFErrorException.class, () -> portal.call("alice", null,
                    "//com.raldanor.grid.jobcache/job.info", Map.of("jobid", "12", "grid", "slurm"), true));
            assertEquals("Job manager (slurm) is not available.", running.getMessage());
            // Job 13 was already Done, a final status, so it is still answered despite the
            // recorded error.
            final String done = (String) portal.call("alice", null, "//com.raldanor.grid.jobcache/job.info",
                    Map.of("jobid", "13", "grid", "slurm"), true);
            assertTrue(done.contains("<grid:job id=\"13\""), done);
        }
    }

    @Test
    void theCompositeStatusIsFinalOnlyWhenEveryJobIs() {
        // Running, Queued and Done give Running; Done and Failed give Failed; Done and Lost give
        // Unknown; Done and Expired give a final status.
        assertEquals(CompositeJobStatus.Running, CompositeJobStatusEvaluator.getCompositeStatus(
                java.util.List.of(job("Done"), job("Running"), job("Queued"))));
        assertEquals(CompositeJobStatus.Failed, CompositeJobStatusEvaluator.getCompositeStatus(
                java.util.List.of(job("Done"), job("Failed"))));
        assertEquals(CompositeJobStatus.Unknown, CompositeJobStatusEvaluator.getCompositeStatus(
                java.util.List.of(job("Done"), job("Lost"))));
        assertTrue(CompositeJobStatusEvaluator.getCompositeStatus(java.util.List.of(job("Done"), job("Expired"))).isFinalStatus());
    }

    /**
     * Only the status varies; the other constructor arguments are fixed short values.
     */
    private static Job job(String status) {
        return new Job("1", "g", "", "u", "n", status, "<grid:job/>", null);
    }
}
