package com.ef.grid.jobcache.scriptlets;

import com.ef.EFError;
import com.ef.EfUtils;
import com.ef.ServiceParametersBuilder;
import com.ef.XMLUtils;
import com.ef.grid.jobcache.GridError;
import com.ef.grid.jobcache.GridParseErrorException;
import com.ef.grid.jobcache.Job;
import com.ef.grid.jobcache.JobcacheException;
import com.ef.grid.jobcache.JobcacheManager;
import com.raldanor.acl.UnauthorizedOperationException;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.MissingConfigurationException;
import com.raldanor.common.utils.log.Log;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.owasp.encoder.Encode;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base of the job cache scriptlets: opens the job cache, asks the grid for jobs through the job
 * info service and renders cached jobs as GridML.
 *
 * It does not extend com.ef.AbstractScriptlet: AddOrUpdateJobs declares "void run()", which
 * cannot override the kit's "Object run()". The portal builds it with new X(ScriptletEnvironment)
 * and calls its public run() like any scriptlet, so it carries its own raldanor(), getProperty()
 * and getUser().
 */
public abstract class AbstractJobcacheScriptlet
{
	static final String GRID_NAMESPACE = "http://www.raldanor.com/2000/GRID";

	/** A recorded grid error stops queries to that grid for this long. */
	private static final long GRID_ERROR_RETRY_MILLIS = 60_000;

	private final ScriptletEnvironment raldanor;

	public AbstractJobcacheScriptlet(ScriptletEnvironment raldanor) {
		this.raldanor = raldanor;
	}

	protected final ScriptletEnvironment raldanor() {
		return raldanor;
	}

	protected String getProperty(String name, String defaultValue) {
		return raldanor.getEnvironment().getProperty(name, defaultValue);
	}

	/** The portal user the scriptlet runs for. */
	protected String getUser() {
		return getProperty("EF_USER", "");
	}

	protected Log getLog() {
		return raldanor.getLog("grid.jobcache");
	}

	/**
	 * IllegalArgumentException when the property is missing or empty.
	 */
	protected String getNotEmptyProperty(String name) {
		return EfUtils.getRequiredProperty(raldanor, name);
	}

	/** On unless GRID_JOBCACHE_ENABLED is set to something other than "true". */
	protected boolean isCacheEnabled() {
		return Boolean.parseBoolean(getProperty("GRID_JOBCACHE_ENABLED", "true"));
	}

	/**
	 * Opens the job cache kept under EF_DATA_ROOT/plugins/grid/jobcache, for a known portal user only.
	 */
	protected JobcacheManager createJobcacheManager() throws MissingConfigurationException, UnauthorizedOperationException, JobcacheException {
		if (EfUtils.isVoid(getUser())) {
			throw new UnauthorizedOperationException("The job cache is not available without a portal user");
		}
		String efDataRoot = getProperty("EF_DATA_ROOT", "");
		if (EfUtils.isVoid(efDataRoot)) {
			throw new MissingConfigurationException("EF_DATA_ROOT is not defined: the job cache has no folder");
		}
		Path folder = Paths.get(efDataRoot, "plugins", "grid", "jobcache");
		try {
			Files.createDirectories(folder);
		} catch (IOException e) {
			throw new JobcacheException("Unable to create the job cache folder " + folder, e);
		}
		return new JobcacheManager(folder);
	}

	/**
	 * Asks the grid for the jobs (ids one per line) through the GRID_JOBCACHE_JOB_INFO_SID service.
	 * An unreadable answer is recorded as the grid's current error and thrown; a readable one clears it.
	 */
	protected List<Job> getJobsFromBackend(JobcacheManager jobcacheManager, String jobids, String grid, String cluster) throws EFErrorException {
		final String jobInfoSid = getNotEmptyProperty("GRID_JOBCACHE_JOB_INFO_SID");
		final List<Job> jobs = new ArrayList<>();
		try {
			for (String jobid : jobids.split("\n")) {
				if (!EfUtils.isVoid(jobid)) {
					jobs.addAll(invokeJobsProcache(jobInfoSid, grid, cluster,
							ServiceParametersBuilder.newHashMap().put("jobid", jobid.trim()).build(), new StringBuilder()));
				}
			}
			jobcacheManager.clearGridError(grid, cluster);
		} catch (GridParseErrorException e) {
			logErrorEFError(e.getEFError(), grid, cluster);
			try {
				jobcacheManager.setGridError(grid, cluster, e.getEFError().getTitle(), e.getEFError().getMessage());
			} catch (JobcacheException jce) {
				getLog().warn("Unable to record the job manager error in the job cache", jce);
			}
			throw e.getEFError().toException();
		} catch (JobcacheException e) {
			getLog().warn("Unable to clear the job manager error in the job cache", e);
		}
		return jobs;
	}

	protected void notifyJobStatusUpdates(List<Job> statusChangedJobs) {
		for (Job job : statusChangedJobs) {
			getLog().info(String.format("Job (%s) of cluster (%s), job manager (%s) is now %s",
					job.getJobId(), job.getCluster(), job.getGrid(), job.getStatus()));
		}
	}

	/**
	 * The error the grid answered with in the last minute, or null.
	 */
	protected GridError getCurrentGridError(String grid, String cluster, JobcacheManager jobcacheManager) throws JobcacheException {
		return jobcacheManager.getGridError(grid, cluster, GRID_ERROR_RETRY_MILLIS);
	}

	protected void logDebugEFError(EFError efError, String grid, String cluster) {
		getLog().debug(String.format("Job manager (%s), cluster (%s) error: %s", grid, cluster, efError));
	}

	protected void logErrorEFError(EFError efError, String grid, String cluster) {
		getLog().error(String.format("Job manager (%s), cluster (%s) error: %s", grid, cluster, efError));
	}

	/**
	 * Runs the job info service sid for the grid and cluster and reads the grid:job elements of its
	 * grid:job-list; the GridML of each job is appended to joblistSB. An answer without a job list
	 * (e.g. an ef:error) raises GridParseErrorException, no answer at all EFErrorException.
	 */
	protected List<Job> invokeJobsProcache(String sid, String grid, String cluster, Map<String, String> params, StringBuilder joblistSB)
			throws GridParseErrorException, EFErrorException {
		final Node output = ServiceParametersBuilder.newHashMap()
				.putAll(params)
				.put("grid", grid)
				.putUnlessEmpty("cluster", cluster)
				.execute(raldanor, sid);
		if (output == null) {
			throw new EFErrorException("Job manager error", String.format("The job info service (%s) returned nothing", sid));
		}
		final Element jobList = XMLUtils.getFirstElementByTagName(output, "grid:job-list");
		if (jobList == null) {
			EFError efError = EfUtils.getFirstEFError(output);
			if (efError == null) {
				efError = new EFError("Job manager error", String.format("No job list in the answer of job manager (%s), cluster (%s)", grid, cluster));
			}
			throw new GridParseErrorException(efError, efError.toString());
		}
		final List<Job> jobs = new ArrayList<>();
		for (Node node = jobList.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node.getNodeType() == Node.ELEMENT_NODE && "grid:job".equals(node.getNodeName())) {
				final Element jobElement = (Element) node;
				final Element status = XMLUtils.getFirstElementByTagName(jobElement, "grid:status");
				final String gridML = serialize(jobElement);
				jobs.add(new Job(jobElement.getAttribute("id"), grid, cluster, jobElement.getAttribute("owner"),
						jobElement.getAttribute("name"), status == null ? "" : status.getAttribute("ef"), gridML, null));
				joblistSB.append(gridML).append('\n');
			}
		}
		return jobs;
	}

	/**
	 * The GridML document of the jobs: a grid:job-list holding the job elements (those in joblistSB,
	 * as the grid just returned them, else the cached ones), followed by the extra tags.
	 */
	protected String toGridML(List<Job> jobs, StringBuilder joblistSB, String grid, String cluster) {
		if (joblistSB.length() == 0) {
			for (Job job : jobs) {
				joblistSB.append(job.getGridML()).append('\n');
			}
		}
		joblistSB.insert(0, String.format("<grid:data xmlns:grid=\"%s\" xmlns:ef=\"%s\">\n<grid:job-list grid=\"%s\" cluster=\"%s\">\n",
				GRID_NAMESPACE, XMLUtils.EF_NAMESPACE, Encode.forXmlAttribute(grid), Encode.forXmlAttribute(cluster)));
		joblistSB.append("</grid:job-list>\n");
		addExtraTagsAfterJoblist(jobs, joblistSB);
		joblistSB.append("</grid:data>");
		return joblistSB.toString();
	}

	/** Hook for tags after the job list; none here. */
	protected void addExtraTagsAfterJoblist(List<Job> jobs, StringBuilder joblistSB) {
	}

	private static String serialize(Element element) {
		try {
			final StringWriter writer = new StringWriter();
			final Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			transformer.transform(new DOMSource(element), new StreamResult(writer));
			return writer.toString();
		} catch (TransformerException e) {
			throw new IllegalStateException("Unable to write the GridML of a job", e);
		}
	}
}
