/*
 * Runs the pre-submit hook service for an interactive session and then submits the session. run
 * first rejects direct access and deletes the trigger that started it. It then executes the
 * service with id session.pre.submit.hook.real on the session's spooler, and marks the session
 * failed if the hook fails. After a successful hook, the session directory is stored as spooler
 * metadata, the session is reloaded, and it is submitted only if it is still Pending.
 */
package com.ef.interactive.scriptlets;

import com.ef.EFError;
import com.ef.EFSuccess;
import com.ef.EfUtils;
import com.ef.ServiceParametersBuilder;
import com.ef.interactive.SessionFactory;
import com.ef.interactive.SessionWrapper;
import com.ef.interactive.utils.ExecuteException;
import com.ef.interactive.utils.InteractiveError;
import com.ef.interactive.utils.Utils;
import com.raldanor.acl.UnauthorizedOperationException;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.strategy.scriptlet.ServiceDetails;
import com.raldanor.scheduler.TriggerDetails;

import java.util.Optional;

import org.w3c.dom.Element;

/**
 * Executes pre-submit hook script for a session, and on success submits the session.
 * <p>
 * Arguments:
 * - sessionUri
 * - hookScript: the hook script name, used in log and result messages
 * <p>
 * The service will return EFSuccess if hook executed and the session submitted successfully
 * (or the session is no longer pending), or an error element if the hook or the submission failed.
 * EFErrorException is thrown if the service is not accessed via call-service/execute.
 */
public class PreSubmitHook extends AbstractInteractiveScriptlet {
    /**
     * Property names read to find the trigger that is deleted at the start of run.
     */
    private static final String EF_TRIGGER_ID = "EF_TRIGGER_ID";
    private static final String EF_TRIGGER_GROUP = "EF_TRIGGER_GROUP";
    /**
     * Fixed id of the service that runs the hook; the hookScript argument does not select it.
     */
    private static final String HOOK_SCRIPT_SERVICE_ID = "session.pre.submit.hook.real";

    public PreSubmitHook(ScriptletEnvironment raldanor) {
        super(raldanor);
    }

    public final Element run() throws UnauthorizedOperationException, EFErrorException {
        // Comes before any property is read or the trigger is deleted, so a direct call changes
        // nothing and ends in EFErrorException.
        checkCallServiceAccess();

        final String sessionUri = getProperty("sessionUri");
        if (EfUtils.isVoid(sessionUri)) {
            return new InteractiveError("Missing sessionUri parameter.").toElement();
        }
        TriggerDetails trigger = raldanor().getTrigger(
                getProperty(EF_TRIGGER_ID),
                getProperty(EF_TRIGGER_GROUP));
        // Deleting before the hook runs means the trigger does not fire again, whether the hook
        // succeeds or fails; a null trigger is simply skipped.
        if (trigger != null)
            trigger.delete();

        // hookScript only labels log and result messages.
        final String hookScript = getProperty("hookScript");
        getLog().info(String.format("Executing pre-submit hook %s for session %s", hookScript, sessionUri));

        // A missing service returns an EFError without touching the session's status.
        final ServiceDetails service = Utils.getInteractiveService(raldanor(), HOOK_SCRIPT_SERVICE_ID);
        if (service == null) {
            getLog().error(String.format("Cannot find service %s in Interactive Services!", HOOK_SCRIPT_SERVICE_ID));
            return new EFError("Failed to run pre-submit hook",
                    String.format("Cannot find service %s in Interactive Services!", HOOK_SCRIPT_SERVICE_ID)).toElement();
        }

        SessionWrapper session = SessionFactory.load(raldanor(), sessionUri);
        if (session == null) {
            getLog().error(String.format("Session with uri %s not found", sessionUri));
            return new EFError("Failed to run pre-submit hook",
                    String.format("Session with uri %s not found", sessionUri)).toElement();
        }
        try {
            // The builder targets the session's own spooler through reuseSpooler and exports
            // metadata using the session URI.
            final ServiceParametersBuilder params = ServiceParametersBuilder
                    .newHashMap()
                    .reuseSpooler(sessionUri)
                    .exportMetadata(session.getUri());
            // Failure is signalled by an exception, and both catch branches below mark the session
            // failed.
            Utils.execute(raldanor(), service, "ef:success", params);
        } catch (ExecuteException e) {
            getLog().error(String.format("Failed to run pre-submit hook %s for session %s: %s",
                    hookScript, sessionUri, e.getMessage()));
            getLog().debug(String.format("Failed to run pre-submit hook %s for session %s", hookScript, sessionUri), e);

            // Optional.ofNullable maps a null exception message to the fixed fallback text, so
            // fail always gets a non-null reason.
            session.fail(Optional.ofNullable(e.getMessage()).orElse("Pre-submit hook execution failed"));
            return e.getElement();
        } catch (Exception e) {
            getLog().error(String.format("Service %s did not return successfully: %s", HOOK_SCRIPT_SERVICE_ID,
                    e.getMessage()));
            getLog().debug(String.format("Service %s did not return successfully", HOOK_SCRIPT_SERVICE_ID), e);

            session.fail(Optional.ofNullable(e.getMessage()).orElse("Pre-submit hook execution failed"));
            // The returned message names the service rather than the exception text; the text is
            // kept only in the log.
            return new EFError("Failed to run pre-submit hook",
                    String.format("Service %s did not return successfully", HOOK_SCRIPT_SERVICE_ID)).toElement();
        }

        getLog().info(String.format("Pre-launch hook %s for session %s executed successfully",
                hookScript, sessionUri));

        // Submit session
        try {
            // The directory comes from the wrapper loaded before the hook and is written to the
            // spooler before the reload below.
            raldanor().getSpooler(sessionUri).setMetadata("INTERACTIVE_SESSION_DIR", session.getSessionDir());
            // The reload picks up any status change made while the hook ran; the earlier wrapper
            // holds the status read before the hook.
            session = SessionFactory.load(raldanor(), sessionUri);
            // A session that is no longer Pending is reported as success and is not submitted.
            if (!EfUtils.SessionStatus.Pending.equals(session.getStatus())) {
                getLog().info(String.format("Session %s is no more in pending state, skipping submission", sessionUri));
                return new EFSuccess(String.format("Session %s is no more in pending state, skipping submission", sessionUri)).toElement();
            }
            session.submit();
        } catch (ExecuteException e) {
            // Submission failures are returned as error elements, but unlike hook failures they do
            // not call session.fail.
            getLog().error(String.format("Failed to submit session %s after pre-submit hook %s: %s",
                    sessionUri, hookScript, e.getMessage()));
            getLog().debug(String.format("Failed to submit session %s after pre-submit hook %s",
                    sessionUri, hookScript), e);
            return e.getElement();
        } catch (Exception e) {
            getLog().error(String.format("Failed to submit session %s after pre-submit hook %s: %s",
                    sessionUri, hookScript, e.getMessage()));
            getLog().debug(String.format("Failed to submit session %s after pre-submit hook %s",
                    sessionUri, hookScript), e);
            return new EFError("Failed to submit session",
                    String.format("Failed to submit session %s after pre-submit hook %s: %s",
                            sessionUri, hookScript, e.getMessage())).toElement();
        }

        getLog().info(String.format("Session %s submitted successfully", sessionUri));
        return new EFSuccess(String.format("Pre-launch hook %s and submission for session %s executed successfully",
                hookScript, sessionUri)).toElement();
    }
}
