package com.ef.grid.jobcache;

import java.util.List;

/**
 * Folds the statuses of several jobs (e.g. the jobs of one spooler) into one status.
 */
public final class CompositeJobStatusEvaluator
{
	private CompositeJobStatusEvaluator() {
	}

	/**
	 * The first status of this order held by any job wins: Running, Suspended, Queued, Unknown,
	 * Failed, Expired, Done. So the result is final only when every job is final, and it is Done
	 * only when every job is Done. An empty list gives Unknown.
	 */
	public static CompositeJobStatus getCompositeStatus(List<Job> jobs) {
		final CompositeJobStatus[] precedence = {
			CompositeJobStatus.Running, CompositeJobStatus.Suspended, CompositeJobStatus.Queued, CompositeJobStatus.Unknown,
			CompositeJobStatus.Failed, CompositeJobStatus.Expired, CompositeJobStatus.Done };
		if (jobs.isEmpty()) {
			return CompositeJobStatus.Unknown;
		}
		for (CompositeJobStatus candidate : precedence) {
			for (Job job : jobs) {
				if (CompositeJobStatus.of(job.getStatus()) == candidate) {
					return candidate;
				}
			}
		}
		return CompositeJobStatus.Unknown;
	}
}
