/*
 * Turns one grid:job element into an immutable job record. The cluster and the job manager come
 * from the grid and cluster attributes of the enclosing list element. The status comes from the ef
 * attribute of the grid:status child, with Unknown when the child or the name does not match. The
 * execution host is the trimmed text of the grid:execution-host child. The factory methods build
 * Unknown or Expired jobs, with no host, for jobs that have no element.
 */
package com.ef.interactive;

import com.ef.EfUtils;
import com.ef.XMLUtils;

import org.w3c.dom.Element;

/**
 * One grid job of a GridML grid:job-list (whose grid and cluster attributes it takes):
 * {@code <grid:job id="..."><grid:status ef="Running"/><grid:execution-host>...</grid:execution-host></grid:job>}.
 */
public class JobWrapper {

    private final String jobId;
    private final String cluster;
    private final String jobManager;
    private final EfUtils.JobStatus status;
    private final String executionHost;

    public JobWrapper(final Element job) {
        // The parent node is cast to Element, so an element whose parent is the Document itself
        // throws ClassCastException; the parent's grid attribute becomes the job manager.
        this(job.getAttribute("id"), ((Element) job.getParentNode()).getAttribute("cluster"),
                ((Element) job.getParentNode()).getAttribute("grid"), parseStatus(childAttribute(job, "grid:status", "ef")),
                childText(job, "grid:execution-host"));
    }

    private static String childAttribute(final Element job, final String tag, final String attribute) {
        final Element child = XMLUtils.getFirstElementByTagName(job, tag);
        // A missing grid:status child gives "", which parseStatus turns into Unknown.
        return child == null ? "" : child.getAttribute(attribute);
    }

    private static String childText(final Element job, final String tag) {
        final Element child = XMLUtils.getFirstElementByTagName(job, tag);
        // A missing child gives null; text that is only whitespace trims to "" and then goes
        // through the constructor's isVoid check.
        return child == null ? null : child.getTextContent().trim();
    }

    private JobWrapper(final String jobId, final String cluster, final String jobManager, final EfUtils.JobStatus status,
            final String executionHost) {
        this.jobId = jobId;
        this.cluster = cluster;
        this.jobManager = jobManager;
        this.status = status;
        // A host rejected by EfUtils.isVoid is kept as null, so getExecutionHost never returns
        // such a value.
        this.executionHost = EfUtils.isVoid(executionHost) ? null : executionHost;
    }

    private static EfUtils.JobStatus parseStatus(final String status) {
        try {
            // Exact, case-sensitive match against the JobStatus constants; anything else, ""
            // included, becomes Unknown.
            return EfUtils.JobStatus.valueOf(status);
        } catch (IllegalArgumentException e) {
            return EfUtils.JobStatus.Unknown;
        }
    }

    /**
     * jobmanager/cluster/jobid, or jobmanager//jobid without a cluster.
     */
    public static String asFullId(final String jobId, final String cluster, final String jobManager) {
        // For example, job manager "m", cluster "" and job id "42" give "m//42"; cluster "c" gives
        // "m/c/42".
        return jobManager + "/" + (EfUtils.isVoid(cluster) ? "" : cluster) + "/" + jobId;
    }

    public static JobWrapper createUnknownJob(final String jobId, final String cluster, final String jobManager) {
        return new JobWrapper(jobId, cluster, jobManager, EfUtils.JobStatus.Unknown, null);
    }

    /**
     * An Expired job is what GridSessionWrapper turns into Closed once the new-job grace period
     * has passed.
     */
    public static JobWrapper createExpiredJob(final String jobId, final String cluster, final String jobManager) {
        return new JobWrapper(jobId, cluster, jobManager, EfUtils.JobStatus.Expired, null);
    }

    public String getFullId() {
        return asFullId(jobId, cluster, jobManager);
    }

    public String getJobId() {
        return jobId;
    }

    public String getJobManager() {
        return jobManager;
    }

    public EfUtils.JobStatus getStatus() {
        return status;
    }

    public String getExecutionHost() {
        return executionHost;
    }
}
