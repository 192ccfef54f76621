package com.ef.grid.jobcache;

/**
 * One grid job as held in the job cache: its keys (job id, grid, cluster), the values the cache
 * reads from its GridML (owner, name, ef status), the spooler it was submitted from and the
 * GridML text of its grid:job element as the grid returned it.
 */
public class Job
{
	private final String jobId;
	private final String grid;
	private final String cluster;
	private final String owner;
	private final String name;
	private final String status;
	private final String gridML;
	private String spoolerUri;

	public Job(String jobId, String grid, String cluster, String owner, String name, String status, String gridML, String spoolerUri) {
		this.jobId = jobId;
		this.grid = grid;
		this.cluster = cluster;
		this.owner = owner;
		this.name = name;
		this.status = status;
		this.gridML = gridML;
		this.spoolerUri = spoolerUri;
	}

	public String getJobId() {
		return jobId;
	}

	public String getGrid() {
		return grid;
	}

	public String getCluster() {
		return cluster;
	}

	public String getOwner() {
		return owner;
	}

	public String getName() {
		return name;
	}

	public String getStatus() {
		return status;
	}

	public String getGridML() {
		return gridML;
	}

	public String getSpoolerUri() {
		return spoolerUri;
	}

	public void setSpoolerUri(String spoolerUri) {
		this.spoolerUri = spoolerUri;
	}

	@Override
	public String toString() {
		return String.format("%s@%s/%s[%s]", jobId, cluster, grid, status);
	}
}
