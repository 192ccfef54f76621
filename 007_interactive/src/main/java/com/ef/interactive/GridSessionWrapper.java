/*
 * Wraps a session spooler whose life follows a grid job. submit calls the session submit service
 * and records the returned job id and job manager in the spooler metadata. updateStatus reads
 * those values back, looks the job up in a JobMap and maps the job status to a session status in
 * nextSessionStatus. close sends the same identifiers to the close service. Before a job id
 * exists, updateStatus only moves a Closing session to Closed. Screenshots are fetched only while
 * the session is Running.
 */
package com.ef.interactive;

import com.ef.EfUtils;
import com.ef.interactive.utils.Configuration;
import com.ef.interactive.utils.ExecuteException;
import com.ef.interactive.utils.TagNotFoundException;
import com.ef.interactive.utils.Utils;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.strategy.scriptlet.ServiceDetails;
import com.raldanor.repository.SpoolerDetails;

import java.io.File;
import java.util.HashMap;

/**
 * A session run as a grid job: its status follows the job's, read through the grid services.
 */
public class GridSessionWrapper extends AbstractSessionWrapper {

    /**
     * Metadata keys that submit writes and that getJobId and getJobManager read back; the same
     * names are set directly in the tests.
     */
    static final String INTERACTIVE_SESSION_JOBID = "INTERACTIVE_SESSION_JOBID";
    static final String INTERACTIVE_SESSION_JOBMANAGER = "INTERACTIVE_SESSION_JOBMANAGER";

    GridSessionWrapper(final ScriptletEnvironment raldanor, final SpoolerDetails spooler) {
        super(raldanor, spooler, SessionType.Grid);
    }

    public String getJobId() {
        return session.getMetadata(INTERACTIVE_SESSION_JOBID);
    }

    public String getJobManager() {
        final String jobManager = session.getMetadata(INTERACTIVE_SESSION_JOBMANAGER);
        // An absent job manager becomes "", so close's putUnlessEmpty leaves out the grid
        // parameter rather than sending null.
        return jobManager == null ? "" : jobManager;
    }

    void updateStatus(final JobMap jobMap, final SessionUpdater.ForceSessionCheck forceSessionCheck, final long timestamp) {
        getLog().debug(String.format("Updating status of grid session (%s), job (%s), current status (%s)",
                getUri(), getJobId(), getStatus()));
        // Sessions without write access are never touched; a frozen session is skipped unless the
        // caller forces a check.
        if (!session.checkWriteAuthorization() || (isFrozen() && forceSessionCheck == SessionUpdater.ForceSessionCheck.False)) {
            return;
        }
        final EfUtils.SessionStatus oldStatus = getStatus();
        // No job id means submit never stored one, so no job lookup is possible.
        if (EfUtils.isVoid(getJobId())) {
            // never submitted: only a closing session has to move on
            if (oldStatus == EfUtils.SessionStatus.Closing) {
                setStatus(EfUtils.SessionStatus.Closed, timestamp);
                manageStatusTransition(oldStatus, EfUtils.SessionStatus.Closed, null);
            }
            return;
        }
        // The job is looked up by id, cluster and job manager together, the three parts
        // JobWrapper.asFullId joins.
        final JobWrapper job = jobMap.getJob(getJobId(), getCluster(), getJobManager());
        // nextStatus may be null, and it is handed as is to setStatus and manageStatusTransition
        // together with the job's execution host.
        final EfUtils.SessionStatus nextStatus = nextSessionStatus(job.getStatus(), oldStatus, timestamp);
        setStatus(nextStatus, timestamp);
        manageStatusTransition(oldStatus, nextStatus, job.getExecutionHost());
        checkScreenshot();
    }

    /**
     * The session status for the job status; null leaves the status as it is.
     */
    private EfUtils.SessionStatus nextSessionStatus(final EfUtils.JobStatus jobStatus, final EfUtils.SessionStatus status,
            final long timestamp) {
        switch (jobStatus) {
            case Queued:
                // A Closing session keeps its status while the job is still queued or running, so
                // a pending close is not undone by a Starting or Running status.
                return status == EfUtils.SessionStatus.Closing ? null : EfUtils.SessionStatus.Starting;
            case Running:
                if (status == EfUtils.SessionStatus.Closing) {
                    return null;
                }
                // Each update that sees the job Running calls the starting hook again; the session
                // reaches Running only once the hook reports completion, and the warning is
                // cleared whenever the hook has not failed.
                execStartingHook();
                setWarning(hasStartingHookFailed() ? "Error invoking session starting hook." : null);
                return hasStartingHookCompleted() ? EfUtils.SessionStatus.Running : EfUtils.SessionStatus.Starting;
            case Suspended:
                return EfUtils.SessionStatus.Suspended;
            case Done:
                return EfUtils.SessionStatus.Closed;
            case Failed:
                return EfUtils.SessionStatus.Failed;
            case Expired:
                // a job just submitted may not be listed yet
                if (timestamp - getStatusTimestamp() < Configuration.getDefaultNewJobGracePeriod(raldanor) * 1000L) {
                    return null;
                }
                return EfUtils.SessionStatus.Closed;
            // Unknown and any other job status land here and leave the session status unchanged.
            default:
                getLog().warn(String.format("Job (%s) of session (%s) is (%s): status left as (%s)", getJobId(), getUri(), jobStatus, status));
                return null;
        }
    }

    /**
     * Submits the session job through the interactive session submit service, which replies its GridML job list.
     */
    @Override
    public void submit() throws ExecuteException, TagNotFoundException {
        try {
            // The reply's grid:job element is wrapped directly; JobWrapper reads cluster and grid
            // from its parent, so the element must sit inside a job list element.
            final JobWrapper job = new JobWrapper(Utils.execute(raldanor, sessionServiceFor("submit", false), "grid:job",
                    sessionParameters().putUnlessEmpty("cluster", getCluster())));
            session.setMetadata(INTERACTIVE_SESSION_JOBID, job.getJobId());
            session.setMetadata(INTERACTIVE_SESSION_JOBMANAGER, job.getJobManager());
            // Starting is set only after both metadata values are written, so a failure before
            // this point leaves no job id and updateStatus takes the unsubmitted branch.
            setStatus(EfUtils.SessionStatus.Starting, System.currentTimeMillis());
            getAuditLog().sessionSubmissionSuccess(this);
        } catch (final ExecuteException | TagNotFoundException | RuntimeException e) {
            getLog().error(String.format("Failed grid session submission for session (%s): %s", getUri(), e.getMessage()));
            submissionFailed(e);
            throw e;
        }
    }

    /**
     * Kills the session job.
     */
    @Override
    public void close() throws ExecuteException, TagNotFoundException {
        // The reply must contain ef:success or Utils.execute throws, so sessionClosing is audited
        // only after the close service succeeded. jobid is always sent; cluster and grid only when
        // not empty.
        Utils.execute(raldanor, sessionServiceFor("close", false), "ef:success",
                sessionParameters().put("jobid", getJobId()).putUnlessEmpty("cluster", getCluster())
                        .putUnlessEmpty("grid", getJobManager()));
        getAuditLog().sessionClosing(this);
    }

    @Override
    public void updateScreenshot() {
        // A failed retrieval is logged at debug level and not thrown, and markScreenshotUpdatedNow
        // is skipped, so the update time is marked only after a successful call.
        if (getStatus() == EfUtils.SessionStatus.Running && shouldRetrieveScreenshotNow()) {
            try {
                executeOnSession(sessionServiceFor("retrieve.screenshot", false), "ef:success");
                markScreenshotUpdatedNow();
            } catch (final ExecuteException | TagNotFoundException e) {
                getLog().debug(String.format("Unable to retrieve screenshot for session (%s)", getUri()), e);
            }
        }
    }

    @Override
    public String getSessionLog() {
        // The path is relative: readTextFile receives interactive-data/session.log with the
        // platform separator.
        return readTextFile("interactive-data" + File.separator + "session.log");
    }

    @Override
    public void setGroupGuests(final HashMap<String, String> fullAccessUsers, final HashMap<String, String> viewOnlyAccessUsers) {
        // Full-access users go to the collaborators group and view-only users to the viewers
        // group.
        session.setGroupGuests("interactive-collaborators", fullAccessUsers);
        session.setGroupGuests("interactive-viewers", viewOnlyAccessUsers);
    }

    @Override
    protected ServiceDetails serviceFor(final String serviceId, final boolean custom) {
        // Resolves services in the interactive plug-in's com.raldanor.interactive.xml, while
        // sessionServiceFor uses interactive.session.services.xml (see Utils).
        return Utils.getInteractiveService(raldanor, serviceId);
    }

    @Override
    protected ServiceDetails sessionServiceFor(final String serviceId, final boolean custom) {
        return Utils.getInteractiveSessionService(raldanor, serviceId);
    }
}
