/*
 * Keeps the job cache in an H2 file database inside the given folder: table JOBS keyed by job id,
 * grid and cluster, and table GRID_ERRORS keyed by grid and cluster. The constructor opens the
 * single connection every method shares and creates both tables. addOrUpdateJobs looks each job up
 * through getJob before inserting or updating it. setGridError clears before inserting, and
 * getGridError filters rows by age. close releases the connection.
 */
package com.ef.grid.jobcache;

import com.ef.EFError;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * The job cache: the jobs last read from the grids, kept in an embedded H2 database in the given
 * folder, plus the last error each grid (job manager and cluster) answered with.
 */
public class JobcacheManager implements AutoCloseable
{
	/**
	 * setJob and queryJobs address these columns by position, so the INSERT, the SELECTs and both
	 * helpers depend on this exact order.
	 */
	private static final String JOB_COLUMNS = "JOB_ID, GRID, CLUSTER, OWNER, NAME, STATUS, GRIDML, SPOOLER_URI";

	private final Connection connection;

	public JobcacheManager(Path storeFolder) throws JobcacheException {
		try {
			// The database is a file named jobcache inside the folder, given by its absolute path.
			connection = DriverManager.getConnection("jdbc:h2:file:" + storeFolder.resolve("jobcache").toAbsolutePath());
			try (Statement st = connection.createStatement()) {
				// IF NOT EXISTS lets an existing cache be reopened; the primary key allows one row
				// per job id, grid and cluster.
				st.execute("CREATE TABLE IF NOT EXISTS JOBS (JOB_ID VARCHAR(255) NOT NULL, GRID VARCHAR(255) NOT NULL, "
						+ "CLUSTER VARCHAR(255) NOT NULL, OWNER VARCHAR(255), NAME VARCHAR(1024), STATUS VARCHAR(64), "
						+ "GRIDML CLOB, SPOOLER_URI VARCHAR(1024), PRIMARY KEY (JOB_ID, GRID, CLUSTER))");
				// RECORDED holds the epoch milliseconds written by setGridError and compared by
				// getGridError.
				st.execute("CREATE TABLE IF NOT EXISTS GRID_ERRORS (GRID VARCHAR(255) NOT NULL, CLUSTER VARCHAR(255) NOT NULL, "
						+ "TITLE VARCHAR(1024), MESSAGE CLOB, RECORDED BIGINT NOT NULL, PRIMARY KEY (GRID, CLUSTER))");
			}
		} catch (SQLException e) {
			throw new JobcacheException("Unable to open the job cache in " + storeFolder, e);
		}
	}

	/**
	 * Stores the jobs, replacing the cached copy of each. A job without a spooler keeps the spooler
	 * already recorded for it. Returns the jobs that are new to the cache or whose status changed.
	 */
	public List<Job> addOrUpdateJobs(List<Job> jobs) throws JobcacheException {
		// Collects the jobs that are new to the cache or whose status changed.
		final List<Job> statusChanged = new ArrayList<>();
		try {
			for (Job job : jobs) {
				// The lookup decides between insert and update and supplies the old status and
				// spooler.
				final List<Job> cached = getJob(job.getJobId(), job.getGrid(), job.getCluster());
				if (cached.isEmpty()) {
					try (PreparedStatement ps = connection.prepareStatement("INSERT INTO JOBS (" + JOB_COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?)")) {
						setJob(ps, job);
						ps.executeUpdate();
					}
					// A job seen for the first time always counts as changed.
					statusChanged.add(job);
					continue;
				}
				final Job old = cached.get(0);
				// The caller's Job object is changed too: with a cached spooler "s1" and an
				// incoming null or "", the job is stored and returned with "s1".
				if (job.getSpoolerUri() == null || job.getSpoolerUri().isEmpty()) {
					job.setSpoolerUri(old.getSpoolerUri());
				}
				// Every non-key column is overwritten; the key columns select the row.
				try (PreparedStatement ps = connection.prepareStatement("UPDATE JOBS SET OWNER = ?, NAME = ?, STATUS = ?, GRIDML = ?, SPOOLER_URI = ? "
						+ "WHERE JOB_ID = ? AND GRID = ? AND CLUSTER = ?")) {
					ps.setString(1, job.getOwner());
					ps.setString(2, job.getName());
					ps.setString(3, job.getStatus());
					ps.setString(4, job.getGridML());
					ps.setString(5, job.getSpoolerUri());
					ps.setString(6, job.getJobId());
					ps.setString(7, job.getGrid());
					ps.setString(8, job.getCluster());
					ps.executeUpdate();
				}
				// String.valueOf turns a null status into "null", so null against null counts as
				// unchanged, while "Running" against "Done" is reported.
				if (!String.valueOf(old.getStatus()).equals(String.valueOf(job.getStatus()))) {
					statusChanged.add(job);
				}
			}
		} catch (SQLException e) {
			// Jobs handled before the failing one stay stored, since nothing here opens a
			// transaction.
			throw new JobcacheException("Unable to store jobs " + jobs + " in the job cache", e);
		}
		return statusChanged;
	}

	/**
	 * The cached job with this id on the grid and cluster; an empty list when it is not cached.
	 */
	public List<Job> getJob(String jobId, String grid, String cluster) throws JobcacheException {
		// The primary key leaves at most one job in the list.
		return queryJobs("SELECT " + JOB_COLUMNS + " FROM JOBS WHERE JOB_ID = ? AND GRID = ? AND CLUSTER = ?", jobId, grid, cluster);
	}

	/**
	 * The cached jobs submitted from the spooler.
	 */
	public List<Job> getSpoolerJobs(String spoolerUri) throws JobcacheException {
		// JOB_ID is text, so the order is by characters: "10" sorts before "9".
		return queryJobs("SELECT " + JOB_COLUMNS + " FROM JOBS WHERE SPOOLER_URI = ? ORDER BY JOB_ID", spoolerUri);
	}

	/**
	 * Records the error the grid answered with, replacing an earlier one.
	 */
	public void setGridError(String grid, String cluster, String title, String message) throws JobcacheException {
		// Deleting first keeps the single row the primary key allows; a second insert for the same
		// grid and cluster would fail on the key.
		clearGridError(grid, cluster);
		try (PreparedStatement ps = connection.prepareStatement("INSERT INTO GRID_ERRORS (GRID, CLUSTER, TITLE, MESSAGE, RECORDED) VALUES (?, ?, ?, ?, ?)")) {
			ps.setString(1, grid);
			ps.setString(2, cluster);
			ps.setString(3, title);
			ps.setString(4, message);
			ps.setLong(5, System.currentTimeMillis());
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new JobcacheException("Unable to record the error of grid " + grid + "/" + cluster, e);
		}
	}

	public void clearGridError(String grid, String cluster) throws JobcacheException {
		try (PreparedStatement ps = connection.prepareStatement("DELETE FROM GRID_ERRORS WHERE GRID = ? AND CLUSTER = ?")) {
			ps.setString(1, grid);
			ps.setString(2, cluster);
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new JobcacheException("Unable to clear the error of grid " + grid + "/" + cluster, e);
		}
	}

	/**
	 * The error recorded for the grid less than maxAgeMillis ago; null when there is none.
	 */
	public GridError getGridError(String grid, String cluster, long maxAgeMillis) throws JobcacheException {
		try (PreparedStatement ps = connection.prepareStatement("SELECT TITLE, MESSAGE FROM GRID_ERRORS WHERE GRID = ? AND CLUSTER = ? AND RECORDED > ?")) {
			ps.setString(1, grid);
			ps.setString(2, cluster);
			// Only rows newer than now minus maxAgeMillis match: with 60000, an error recorded 30
			// s ago is returned, one recorded 90 s ago gives null, though its row stays in the
			// table.
			ps.setLong(3, System.currentTimeMillis() - maxAgeMillis);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? new GridError(new EFError(rs.getString(1), rs.getString(2))) : null;
			}
		} catch (SQLException e) {
			throw new JobcacheException("Unable to read the error of grid " + grid + "/" + cluster, e);
		}
	}

	@Override
	public void close() throws JobcacheException {
		try {
			connection.close();
		} catch (SQLException e) {
			throw new JobcacheException("Unable to close the job cache", e);
		}
	}

	/**
	 * Binds params in order to placeholders 1 to n as strings, then builds one Job per row.
	 */
	private List<Job> queryJobs(String sql, String... params) throws JobcacheException {
		final List<Job> jobs = new ArrayList<>();
		try (PreparedStatement ps = connection.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setString(i + 1, params[i]);
			}
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					jobs.add(new Job(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getString(5),
							rs.getString(6), rs.getString(7), rs.getString(8)));
				}
			}
		} catch (SQLException e) {
			throw new JobcacheException("Unable to read the job cache", e);
		}
		return jobs;
	}

	/**
	 * Fills the eight INSERT placeholders in JOB_COLUMNS order.
	 */
	private static void setJob(PreparedStatement ps, Job job) throws SQLException {
		ps.setString(1, job.getJobId());
		ps.setString(2, job.getGrid());
		ps.setString(3, job.getCluster());
		ps.setString(4, job.getOwner());
		ps.setString(5, job.getName());
		ps.setString(6, job.getStatus());
		ps.setString(7, job.getGridML());
		ps.setString(8, job.getSpoolerUri());
	}
}
