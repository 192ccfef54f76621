/*
 * Caches grid job records per cluster and job manager so that many session status checks can share
 * one remote lookup. getJob first searches the jobMap cache by full id. On a miss, loadJobs marks
 * the pair Requested in gridStatus and calls the grid service once: either listing all jobs of
 * that job manager or, for a single-job map, asking for one job's details. The reply's
 * grid:job-list children become JobWrapper entries, and the pair is marked Available or Error.
 * That status decides whether a second miss yields an expired or an unknown placeholder job. Cache
 * and status table live as long as the instance.
 */
package com.ef.interactive;

import com.ef.EFError;
import com.ef.EfUtils;
import com.ef.ServiceParametersBuilder;
import com.ef.XMLUtils;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.log.Log;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class JobMap {

    /**
     * Service descriptor passed to every execute call; the job list and job detail requests differ
     * only in the action path.
     */
    private static final String GRID_SDF = "${EF_ROOT}/plugins/grid/WEBAPP/lib/xml/com.raldanor.grid.xml";
    /**
     * Keyed by JobWrapper.getFullId(), which searchCacheForJob rebuilds with JobWrapper.asFullId
     * so that lookups hit the same entries.
     */
    private final Map<String, JobWrapper> jobMap = new HashMap<>();

    /**
     * Requested marks a fetch in progress; requestJobData replaces it with Available or Error once
     * the reply has been inspected.
     */
    enum GridStatus {
        Requested, Available, Error
    }

    /**
     * Row is cluster, column is job manager. A missing cell means no fetch has been made for that
     * pair, which is exactly what needsFetch tests.
     */
    private final Table<String, String, GridStatus> gridStatus = HashBasedTable.create();

    private final ScriptletEnvironment raldanor;

    /**
     * When true, fetches ask for one job's details instead of the whole job list of the job
     * manager.
     */
    private final boolean single;

    JobMap(ScriptletEnvironment raldanor, boolean single) {
        this.single = single;
        this.raldanor = raldanor;
    }

    public static JobMap newMap(ScriptletEnvironment raldanor) {
        return new JobMap(raldanor, false);
    }

    static JobMap wrapSingleJob(ScriptletEnvironment raldanor) {
        return new JobMap(raldanor, true);
    }

    private boolean needsFetch(String cluster, String jobmanager) {
        return gridStatus.get(cluster, jobmanager) == null;
    }

    /**
     * Only the first miss for a cluster/job manager pair triggers a fetch. Later misses reuse
     * whatever status that fetch left and never fetch again for the pair in this instance.
     */
    private synchronized void loadJobs(String jobid, String cluster, String jobmanager) {
        if (needsFetch(cluster, jobmanager)) {
            gridStatus.put(cluster, jobmanager, GridStatus.Requested);
            requestJobData(jobid, cluster, jobmanager);
        }
        // otherwise, if it needs update or not, do not care
    }

    private void requestJobData(String jobid, String cluster, String jobmanager) {
        // A single-job reply goes through the same parsing, so it also needs a grid:job-list
        // element to count as Available.
        final Node listAllJobsData = fetchJob(jobid, cluster, jobmanager);
        Element gridJobList = XMLUtils.getFirstElementByTagName(listAllJobsData, "grid:job-list");
        // Without a job list the pair is marked Error, so getJob returns unknown-state
        // placeholders for every later miss on that pair.
        if (gridJobList == null) {
            gridStatus.put(cluster, jobmanager, GridStatus.Error);
            logError(listAllJobsData);
        } else {
            gridStatus.put(cluster, jobmanager, GridStatus.Available);
            fillCacheWith(gridJobList);
        }
    }

    private void logError(final Node listAllJobsData) {
        // Uses the first ef:error in the reply for the log message and falls back to a generic
        // message when none is present.
        EFError error = EfUtils.getFirstEFError(listAllJobsData);
        if (error != null) {
            getLog().error("An error occurred retrieving the grid job list. Error: " + error.toString());
        } else {
            getLog().error("An error occurred retrieving the grid job list. No ef:error in output.");
        }
    }

    private void fillCacheWith(Element gridJobList) {
        // Walks only direct children and skips text nodes and elements other than grid:job. A job
        // whose full id matches an earlier one replaces it in the cache.
        for (Node gridJobNode = gridJobList.getFirstChild(); gridJobNode != null; gridJobNode = gridJobNode.getNextSibling()) {
            if (gridJobNode.getNodeType() == Node.ELEMENT_NODE && "grid:job".equals(gridJobNode.getNodeName())) {
                final JobWrapper job = new JobWrapper((Element)gridJobNode);
                jobMap.put(job.getFullId(), job);
            }
        }
    }

    private Log getLog() {
        return raldanor.getLog(getClass().getName());
    }

    private Node fetchJob(String jobid, String cluster, String jobmanager) {
        if (single) {
            return jobDetails(jobid, cluster, jobmanager);
        } else {
            return jobList(jobmanager, cluster);
        }
    }

    private Node jobList(String jobmanager, String cluster) {
        final ServiceParametersBuilder builder = ServiceParametersBuilder.newHashMap();
        // grid is always sent here, while putUnlessEmpty leaves cluster out of the request when it
        // is empty.
        builder.put("grid", jobmanager)
               .put("maxResults", "-1")
               .putUnlessEmpty("cluster", cluster);
        return builder.execute(raldanor, GRID_SDF, "//com.raldanor.grid/list.all.jobs.data");
    }

    private Node jobDetails(String jobId, String cluster, String jobmanager) {
        final ServiceParametersBuilder builder = ServiceParametersBuilder.newHashMap();
        // Unlike jobList, the job manager is optional here as well as the cluster.
        builder.put("jobid", jobId)
               .putUnlessEmpty("cluster", cluster)
               .putUnlessEmpty("grid", jobmanager);
        return builder.execute(raldanor, GRID_SDF, "//com.raldanor.grid/job.info.data");
    }

    /**
     * Synchronized together with loadJobs, so concurrent callers cannot start two fetches for one
     * pair. Example trace for jobid "42", cluster "", jobmanager "q1": cache miss, fetch,
     * Available, second search, and an expired placeholder if "42" is still absent.
     */
    public final synchronized JobWrapper getJob(String jobid, String cluster, String jobmanager) {
        // cluster and qmaster can be empty, jobId cannot be empty
        if (EfUtils.isVoid(jobid) || cluster == null || jobmanager == null) {
            throw new IllegalArgumentException(String.format("Invalid input parameter jobid (%s), cluster (%s), jobmanager (%s).", jobid, cluster, jobmanager));
        }
        JobWrapper job = searchCacheForJob(jobid, cluster, jobmanager);
        if (job == null) { // job not found
            loadJobs(jobid, cluster, jobmanager);
            // Read after loadJobs because an earlier call may already have set the status. Only
            // Error and Available are handled here.
            final GridStatus gridCacheStatus = gridStatus.get(cluster, jobmanager);
            if (gridCacheStatus == GridStatus.Error) {
                getLog().debug(String.format("Job (%s) of cluster (%s) not available because Job manager status is (%s): setting Job state to (%s).", jobid, cluster, GridStatus.Error, EfUtils.JobStatus.Unknown));
                job = JobWrapper.createUnknownJob(jobid, cluster, jobmanager);
            } else if (gridCacheStatus == GridStatus.Available) {
                job = searchCacheForJob(jobid, cluster, jobmanager);
                if (job == null) { // still not found
                    getLog().debug(String.format("Job (%s) of cluster (%s) not found in Job manager cache: setting Job state to (%s).", jobid, cluster, EfUtils.JobStatus.Expired));
                    job = JobWrapper.createExpiredJob(jobid, cluster, jobmanager);
                }
            } else {
                // Reached when the status is still Requested, which happens only if requestJobData
                // did not complete for this pair.
                throw new IllegalStateException("Job manager cache status is in illegal state: (" + gridCacheStatus + ")");
            }
        }
        return job;
    }

    private JobWrapper searchCacheForJob(String jobid, String cluster, String jobmanager) {
        // Tries the full id with the given cluster first, then falls back to the full id built
        // with a null cluster.
        JobWrapper job = jobMap.get(JobWrapper.asFullId(jobid, cluster, jobmanager)); // search the taken jobId/cluster/grid in the cache
        if (job == null) {
            job = jobMap.get(JobWrapper.asFullId(jobid, null, jobmanager)); // search only the taken jobId/grid in the cache (fallback)
        }
        return job;
    }
}
