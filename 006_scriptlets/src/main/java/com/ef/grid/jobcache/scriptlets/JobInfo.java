/*
 * Returns one job's details as GridML. Unless a grid error is recorded for the grid and cluster,
 * it can first refresh the job from the backend into the cache; the answer is always read back
 * from the cache. A grid error or parse error is kept rather than thrown at once, and is raised
 * only when the cache holds no job or the job's composite status is not final. Configuration,
 * authorization and cache failures are logged and rethrown as EFErrorException.
 */
package com.ef.grid.jobcache.scriptlets;

import com.ef.EFError;
import com.ef.EfUtils;
import com.ef.grid.jobcache.CompositeJobStatus;
import com.ef.grid.jobcache.CompositeJobStatusEvaluator;
import com.ef.grid.jobcache.GridError;
import com.ef.grid.jobcache.GridParseErrorException;
import com.ef.grid.jobcache.Job;
import com.ef.grid.jobcache.JobcacheException;
import com.ef.grid.jobcache.JobcacheManager;
import com.raldanor.acl.UnauthorizedOperationException;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.MissingConfigurationException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.owasp.encoder.Encode;

/**
 * Job info scriptlet coupled with the job cache manager.
 * The job cache manager updates the local cache from jobs returned by the backend 
 * service.
 */
public class JobInfo extends AbstractJobcacheScriptlet
{
	static final String PARAM_UPDATECACHE = "updateCache";
	
    public JobInfo(ScriptletEnvironment scriptletEnvironment) {
    	super(scriptletEnvironment);
    }

    public String run() throws EFErrorException {
        
        final String jobInfoSid = getNotEmptyProperty("GRID_JOBCACHE_JOB_INFO_SID");
        final String jobid = getNotEmptyProperty("jobid");
        final String grid = getNotEmptyProperty("grid");
        final String cluster = getProperty("cluster", "");
        // Read with Boolean.parseBoolean, so any value other than a case-insensitive "true" turns
        // off the backend refresh.
        final String updateCache = getProperty(PARAM_UPDATECACHE, "true");
        
        try (final JobcacheManager jobcacheManager = createJobcacheManager()) {

        	// Filled by invokeJobsProcache with the backend job list and later passed to toGridML;
        	// it stays empty when no refresh happens.
        	final StringBuilder joblistSB = new StringBuilder();
        	EFError efError = null;
        	
        	try {
 	            // When a grid error is current, the backend is not queried and only cached data
 	            // can be returned.
 	            GridError gridError = getCurrentGridError(grid, cluster, jobcacheManager);
 	            if (gridError != null) {
 	            	efError = gridError.getEfError();
 	        		logDebugEFError(efError, grid, cluster);
 	            }
            	else if (Boolean.parseBoolean(updateCache)) {

                	Map<String, String> parameters = new HashMap<>();
                	parameters.put("jobid", jobid);
                	
    				// get the job from the backend
     				List<Job> jobs = invokeJobsProcache(jobInfoSid, grid, cluster, parameters, joblistSB);
     				
					// add jobs to cache
					getLog().info(String.format("Updating job (%s) from cluster (%s), job manager (%s)", jobid, cluster, grid));
					// A failed cache write is only logged, so the cache read below can still serve
					// older data for the job.
					try {
						jobcacheManager.addOrUpdateJobs(jobs);
					} catch (JobcacheException e) {
						getLog().warn(String.format("Unable to update the status of job %s in the job cache", jobid));
					}
     			}
	     	} catch (GridParseErrorException gpee) {
	     		// The parse error is kept so that a job already in the cache can still be
	     		// returned.
	     		efError = gpee.getEFError();
	     		logDebugEFError(efError, grid, cluster);
	     	}

			// get the job from the cache
			List<Job> jobsResult = jobcacheManager.getJob(jobid, grid, cluster);

			// With no cached job, a stored error is reported in preference to the generic "not
			// found" error.
			if (jobsResult.isEmpty()) {
				if (efError != null) {
	    			logErrorEFError(efError, grid, cluster);
	    			throw efError.toException();
	    		}
				throw new EFError("Job info error", String.format("Job (%s) is not found", jobid)).toException();
			}
			
			CompositeJobStatus status = CompositeJobStatusEvaluator.getCompositeStatus(jobsResult);
			// A final status means the cached job no longer changes, so it is returned even though
			// the backend reported an error.
			if (!status.isFinalStatus() && efError != null) {
				logErrorEFError(efError, grid, cluster);
				throw efError.toException();
			}
			
			return toGridML(jobsResult, joblistSB, grid, cluster);

        } catch (MissingConfigurationException | UnauthorizedOperationException | JobcacheException exc) {
			// Puts the job, cluster and grid into both the log and the error shown to the caller.
			final String errmsg = String.format("Error getting info or updating cache for job (%s), cluster (%s), job manager (%s): %s",
					jobid, cluster, grid, exc.getMessage());
			getLog().error(errmsg, exc);
			throw new EFErrorException("Error retrieving job information from cache", errmsg);
		}
    }

	@Override
	protected void addExtraTagsAfterJoblist(List<Job> jobs, StringBuilder joblistSB) {
		// Only the first job is looked at; the spooler tag is added only when the current user
		// owns it and it has a spooler URI, which is escaped for use in an XML attribute.
		Job job = jobs.get(0);
		if (getUser().equals(job.getOwner()) && !EfUtils.isVoid(job.getSpoolerUri())) {
			joblistSB.append(String.format("<ef:show-spooler uri=\"%s\" compact=\"true\" />\n", Encode.forXmlAttribute(job.getSpoolerUri())));
		}
	}
}
