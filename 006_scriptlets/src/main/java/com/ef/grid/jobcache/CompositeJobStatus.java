package com.ef.grid.jobcache;

/**
 * EF status of a job, or of several jobs taken together. The names are the ef statuses the grid
 * reports for a job ("ef" attribute of grid:status); final statuses no longer change.
 */
public enum CompositeJobStatus
{
	Queued(false),
	Running(false),
	Suspended(false),
	Unknown(false),
	Done(true),
	Failed(true),
	Expired(true);

	private final boolean finalStatus;

	CompositeJobStatus(boolean finalStatus) {
		this.finalStatus = finalStatus;
	}

	public boolean isFinalStatus() {
		return finalStatus;
	}

	/**
	 * A name that matches no status gives Unknown.
	 */
	public static CompositeJobStatus of(String efStatus) {
		for (CompositeJobStatus status : values()) {
			if (status.name().equalsIgnoreCase(efStatus)) {
				return status;
			}
		}
		return Unknown;
	}
}
