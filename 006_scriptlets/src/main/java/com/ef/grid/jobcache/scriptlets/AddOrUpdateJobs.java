/*
 * Records request details as metadata on a spooler, then, if caching is enabled and the grid is
 * not "hpc", loads the listed jobs from the backend, tags them with the spooler URI and stores
 * them in the job cache. The helper setSpoolerMetadata does nothing without a spooler URI and logs
 * an error when the spooler is not found. The metadata writes come before the cache check, so they
 * happen even when the method returns early.
 */
package com.ef.grid.jobcache.scriptlets;

import com.ef.EfUtils;
import com.ef.grid.jobcache.Job;
import com.ef.grid.jobcache.JobcacheException;
import com.ef.grid.jobcache.JobcacheManager;
import com.ef.grid.jobcache.SpoolerStatusUpdater;
import com.raldanor.acl.UnauthorizedOperationException;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.MissingConfigurationException;
import com.raldanor.repository.SpoolerDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * This scriptlet retrieves the jobs from the backend and stores them 
 * in the jobcache.
 */
public class AddOrUpdateJobs extends AbstractJobcacheScriptlet {
	
	private static final String PARAM_JOBIDS = "jobids";
    
    public AddOrUpdateJobs(ScriptletEnvironment raldanor) {
		super(raldanor);
	}

	public final void run() throws MissingConfigurationException, UnauthorizedOperationException, JobcacheException {
		

		String jobids = getNotEmptyProperty(PARAM_JOBIDS);
		String spoolerUri = getProperty("spoolerUri", "");
		setSpoolerMetadata(spoolerUri, "EF_SPOOLER_REQUIRE_STATUS", "true");
		
		// Turns newline-separated ids into a comma list, e.g. "12\n34" becomes "12,34".
		String jobId = String.join(",", jobids.split("\n"));
		if (!EfUtils.isVoid(jobId)) {
			setSpoolerMetadata(spoolerUri, "GRID_JOB_ID", jobId);
		}
		
		String jobname = getProperty("jobname", "");
		if (!EfUtils.isVoid(jobname)) {
			setSpoolerMetadata(spoolerUri, "GRID_JOB_NAME", jobname);
		}
		
		String grid = getNotEmptyProperty("grid");
		if (!isCacheEnabled() || "hpc".equals(grid)) {
			return;
		}
		
		String cluster = getProperty("cluster", "");

		try (JobcacheManager jobcacheManager = createJobcacheManager()) {
			
			List<Job>  jobsToUpdate = new ArrayList<>();
			// A backend error leaves the empty list in place, so nothing is cached, but the
			// spooler is still marked as having jobs further down.
			try { 
				jobsToUpdate = getJobsFromBackend(jobcacheManager, jobids, grid, cluster);
			} catch (EFErrorException e) {
				// error in jobs procache, ignored here
			}
		
			// Links each fetched job to the spooler so the cache can later tie jobs back to it.
			if (!EfUtils.isVoid(spoolerUri)) {
				// update corresponding spooler
				for (Job job : jobsToUpdate) {
					job.setSpoolerUri(spoolerUri);
				}
			}
			// add jobs to cache
			getLog().info("Adding/updating jobs (" + jobsToUpdate + ") in cache");
			// The manager returns only the jobs whose status changed, and only those are passed on
			// for notification.
			List<Job> statusChangedJobs = jobcacheManager.addOrUpdateJobs(jobsToUpdate);
			notifyJobStatusUpdates(statusChangedJobs);
			
			// mark the spooler as having jobs
			setSpoolerMetadata(spoolerUri, "GRID_JOBCACHE_SPOOLER_HAS_JOBS", "true");
			// Recomputes the spooler status from the cache after the jobs are stored; without a
			// URI there is no spooler to update.
			if (!EfUtils.isVoid(spoolerUri)) {
				new SpoolerStatusUpdater(raldanor()).updateStatus(jobcacheManager, raldanor().getSpooler(spoolerUri));
			}
		}
	}
	
	private void setSpoolerMetadata(String spoolerUri, String metadataName, String metadataValue) {
		if (!EfUtils.isVoid(spoolerUri)) {
			SpoolerDetails spooler = raldanor().getSpooler(spoolerUri);
			if (spooler != null) {
				spooler.setMetadata(metadataName, metadataValue);
			} else {
				getLog().error("The spooler (" + spoolerUri + ") does not exist!");
			}
		}
	}
}
