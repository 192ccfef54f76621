package com.ef.grid.jobcache;

import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.repository.SpoolerDetails;

import java.util.List;

/**
 * Sets the status of a spooler from the cached status of the jobs submitted from it.
 */
public class SpoolerStatusUpdater
{
	static final String SPOOLER_STATUS_METADATA = "EF_SPOOLER_STATUS";

	private final ScriptletEnvironment raldanor;

	public SpoolerStatusUpdater(ScriptletEnvironment raldanor) {
		this.raldanor = raldanor;
	}

	/**
	 * Does nothing for a missing spooler or a spooler without cached jobs.
	 */
	public void updateStatus(JobcacheManager jobcacheManager, SpoolerDetails spooler) throws JobcacheException {
		if (spooler == null) {
			return;
		}
		List<Job> jobs = jobcacheManager.getSpoolerJobs(spooler.getUri());
		if (jobs.isEmpty()) {
			return;
		}
		CompositeJobStatus status = CompositeJobStatusEvaluator.getCompositeStatus(jobs);
		raldanor.getLog("grid-jobcache").debug("Spooler (" + spooler.getUri() + ") status: " + status);
		spooler.setMetadata(SPOOLER_STATUS_METADATA, status.name());
	}
}
