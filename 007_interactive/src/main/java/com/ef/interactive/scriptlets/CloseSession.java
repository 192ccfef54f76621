/*
 * Closes one interactive session, named by the sessionUri property, from a scheduler trigger that
 * may fire repeatedly. run refreshes the session's spooler through SessionUpdater, reloads the
 * session through SessionFactory and branches on the fresh status. Error, Closed and Failed end
 * the cycle by deleting the current trigger, while Closing and every other status call close on
 * the session. A Closing session whose try number exceeds the trigger's repeat count is given up:
 * a warning naming the delegate or job manager is set on the session, and an error is logged and
 * returned.
 */
package com.ef.interactive.scriptlets;

import com.ef.EFError;
import com.ef.EFSuccess;
import com.ef.EfUtils;
import com.ef.interactive.AbstractSessionWrapper;
import com.ef.interactive.DelegateSessionWrapper;
import com.ef.interactive.GridSessionWrapper;
import com.ef.interactive.SessionFactory;
import com.ef.interactive.SessionUpdater;
import com.ef.interactive.SessionWrapper;
import com.ef.interactive.utils.ExecuteException;
import com.ef.interactive.utils.InteractiveError;
import com.raldanor.acl.UnauthorizedOperationException;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.repository.SpoolerDetails;
import com.raldanor.scheduler.TriggerDetails;

import org.w3c.dom.Element;

/**
 * Close action will be executed on a session. When a Closing session has been retried more times than the
 * trigger's repeat count, the action gives up trying and sets a warning on the session.
 * 
 * <pre>
 * Args:
 * 	- sessionUri=&lt;...&gt;
 * </pre>
 */
public class CloseSession extends AbstractInteractiveScriptlet {
    private static final String E_IN_ERROR_STATUS = "Session (%s) is in Error status and cannot be manually closed.";
    private static final String E_CANNOT_CLEANUP = "Unable to clean up session (%s).";
    private static final String E_ALREADY_CLOSED = "Session (%s) is already closed.";
    private static final String E_SESSION_FAILED = "Session (%s) is already in failed state.";
    private static final String S_IS_CLOSING = "Session (%s) is Closing. Forcing another close action.";
    /**
     * Arguments in order are URI, try number, a job identifier, cluster, a job manager identifier
     * and host; delegate sessions fill the job slot with the delegate session id and the job
     * manager slot with the delegate name.
     */
    private static final String S_DID_NOT_CLOSE = "Session (%s) did not close after (%d) retries. " +
            "Check the job (%s) on cluster (%s) on jobmanager (%s) on host (%s).";

    public CloseSession(final ScriptletEnvironment raldanor) {
        super(raldanor);
    }

    /**
     * A missing sessionUri or unknown spooler yields an error element instead of an exception, and
     * in those cases the trigger is left untouched.
     */
    public final Element run() throws EFErrorException, UnauthorizedOperationException {
        final String sessionUri = getProperty("sessionUri");
        if (EfUtils.isVoid(sessionUri)) {
            return new InteractiveError("Missing sessionUri parameter.").toElement();
        }

        // The trigger is looked up here but used only in the status switch, where its firing count
        // decides retries and its deletion stops further runs.
        final TriggerDetails trigger = raldanor().getTrigger(getProperty("EF_TRIGGER_ID"),
                getProperty("EF_TRIGGER_GROUP"));

        final SpoolerDetails sessionSpooler = raldanor().getSpooler(sessionUri);
        if (sessionSpooler == null) {
            return new InteractiveError("Session not found.").toElement();
        }
        // update the session status but also force the screenshot to be refreshed.
        SessionUpdater.updateSession(raldanor(), getLog(), sessionSpooler,
                SessionUpdater.ForceScreenshotUpdate.True);

        // reload session to be updated
        final SessionWrapper session = SessionFactory.load(raldanor(), sessionUri);

        // Read from the wrapper loaded after the update, so the status reflects the refresh just
        // made.
        final EfUtils.SessionStatus status = session.getStatus();
        Element result;
        switch (status) {
            // Error is reported as an error, yet the trigger is still deleted, so no more close
            // attempts are scheduled.
            case Error:
                result = new InteractiveError(String.format(E_IN_ERROR_STATUS, sessionUri)).toElement();
                // remove the current CloseSession trigger
                trigger.delete();
                break;
            // Closed and Failed are both reported as success and also remove the trigger.
            case Closed:
                getLog().debug(String.format(E_ALREADY_CLOSED, sessionUri));
                result = new EFSuccess(String.format(E_ALREADY_CLOSED, sessionUri)).toElement();
                // remove the current CloseSession trigger
                trigger.delete();
                break;
            case Failed:
                result = new EFSuccess(String.format(E_SESSION_FAILED, sessionUri)).toElement();
                // remove the current CloseSession trigger
                trigger.delete();
                break;
            // There is no break at the end of this case: with retries left, control falls through
            // into default and close is called again.
            case Closing:
                getLog().debug(String.format(S_IS_CLOSING, sessionUri));
                // session is already closing
                final int tryNumber = trigger.getTimesTriggered() + 1;
                final int repeatCount = trigger.getRepeatCount();
                if (tryNumber > repeatCount) {
                    // session has been trying to close for repeatCount times:
                    // a warning is set in the session and an error trace is
                    // logged for support investigation
                    if (AbstractSessionWrapper.SessionType.Delegate == session.getType()) {
                        session.setWarning(String.format(
                                "Unable to close session. Check the status of the delegate (%s), "
                                        + "delegate session (%s) on host (%s).",
                                ((DelegateSessionWrapper) session).getDelegate(),
                                ((DelegateSessionWrapper) session).getDelegateSessionId(),
                                session.getExecutionHost()));
                        getLog().error(String.format(S_DID_NOT_CLOSE, sessionUri, tryNumber,
                                ((DelegateSessionWrapper) session).getDelegateSessionId(),
                                session.getCluster(),
                                ((DelegateSessionWrapper) session).getDelegate(),
                                session.getExecutionHost()));
                    } else {
                        session.setWarning(String.format(
                                "Unable to close session. Check the status of the job manager (%s), "
                                        + "job (%s) on host (%s).",
                                ((GridSessionWrapper) session).getJobManager(),
                                ((GridSessionWrapper) session).getJobId(),
                                session.getExecutionHost()));
                        getLog().error(String.format(S_DID_NOT_CLOSE, sessionUri, tryNumber,
                                ((GridSessionWrapper) session).getJobId(),
                                session.getCluster(),
                                ((GridSessionWrapper) session).getJobManager(),
                                session.getExecutionHost()));
                    }
                    // This branch returns an EFError and does not delete the trigger.
                    result = new EFError(String.format("Failed to close session (%s).", session.getUri()), "Session did not close.").toElement();
                    break;
                }
            // Reached by every status not named above and by a Closing session with retries left.
            default:
                // close the session (also reached by a Closing session with retries left)
                try {
                    getLog().debug(String.format("Closing session (%s), try number %s", session.getUri(), trigger.getTimesTriggered() + 1));

                    session.close();

                    result = new EFSuccess(String.format("Close on session (%s) has been called successfully.",
                            session.getUri())).toElement();
                } catch (ExecuteException e) {
                    // ExecuteException carries its own result element, which is returned
                    // unchanged; any other exception is wrapped in an EFError holding its message.
                    // Both paths log the message at error level and the stack trace at debug.
                    getLog().error(String.format("Failed to close session (%s): %s", session.getUri(),
                            e.getMessage()));
                    getLog().debug(String.format("Failed to close session (%s)", session.getUri()), e);
                    result = e.getElement();
                } catch (Exception e) {
                    getLog().error(String.format("Failed to close session (%s): %s", session.getUri(),
                            e.getMessage()));
                    getLog().debug(String.format("Failed to close session (%s)", session.getUri()), e);
                    result = new EFError(String.format("Failed to close session (%s).", session.getUri()),
                            "Close error: " + e.getMessage()).toElement();
                }
        }
        return result;
    }
}
