package com.ef.interactive;

import com.ef.EfUtils;
import com.ef.ServiceParametersBuilder;
import com.ef.interactive.remotes.Remote;
import com.ef.interactive.utils.Configuration;
import com.ef.interactive.utils.ExecuteException;
import com.ef.interactive.utils.TagNotFoundException;
import com.ef.interactive.utils.Utils;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.strategy.scriptlet.ServiceDetails;
import com.raldanor.repository.SpoolerDetails;
import com.google.common.annotations.VisibleForTesting;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class DelegateSessionWrapper extends AbstractSessionWrapper  {

    
    
    
    // --------------------------------------------
    // Visitors
    // --------------------------------------------
    
    /**
     * Metadata used to save the unique session id that identifies the session itself for the delegate.
     */
    static final String INTERACTIVE_SESSION_DELEGATESESSIONID = "INTERACTIVE_SESSION_DELEGATESESSIONID";
    
    DelegateSessionWrapper(final ScriptletEnvironment raldanor, final SpoolerDetails spooler) {
        super(raldanor, spooler, SessionType.Delegate);
    }
    
    private void setDelegate(final String delegateManagerName) {
        session.setMetadata("INTERACTIVE_SESSION_DELEGATE", delegateManagerName);
    }
    
    public String getDelegate() {
        return session.getMetadata("INTERACTIVE_SESSION_DELEGATE");
    }
    
    public void setOS(final String os) {
        session.setMetadata("INTERACTIVE_SESSION_OS", os);
    }
    
    public String getOS() {
        return session.getMetadata("INTERACTIVE_SESSION_OS");
    }
    
    
    public void setSubmitOptions(final String submitOptions) {
        session.setMetadata("INTERACTIVE_SESSION_SUBMIT_OPTS", submitOptions);
    }
    
    public String getSubmitOptions() {
        return session.getMetadata("INTERACTIVE_SESSION_SUBMIT_OPTS");
    }
    
    public String getDelegateSessionId() {
        return session.getMetadata("INTERACTIVE_SESSION_DELEGATESESSIONID");
    }
    
    void setDelegateSessionId(final String delegateSessionId) {
        session.setMetadata("INTERACTIVE_SESSION_DELEGATESESSIONID", delegateSessionId);
    }
    
    /**
     * Tells if the session has been initialized, that is to say a Delegate Session id is known for it or it is no longer Pending.
     * @return true if the session has been initialized, false if it is still Pending with no delegate session id.
     */
    private boolean inited() {
        // Inited once a delegate id exists or the status has moved off Pending. A Pending session
        // without an id is skipped by updateStatus.
        return(!EfUtils.isVoid(getDelegateSessionId()) || 
               (getStatus() != EfUtils.SessionStatus.Pending));
    }
    
    // package-private: not exposed outside the package
    void updateStatus(final DelegateSessionMap delegateCache, final long timestamp) {
        getLog().debug(String.format("Updating status of delegate session (%s), current status (%s)",
                getDelegateSessionId(), getStatus()));
        // Not inited, no write authorization or frozen: the update is skipped entirely and the
        // status is left untouched.
        if (inited() && session.checkWriteAuthorization() && !isFrozen()) {
            if (!EfUtils.isVoid(getDelegateSessionId())) { // a delegate session id means a submit was performed
                final DelegateSession delegateSession = delegateCache.getDelegateSession(
                        getDelegateSessionId(), getCluster(), getDelegate());
                final EfUtils.SessionStatus nextStatus = calculateNextStatus(delegateSession);
                // The old status is captured before setStatus so the transition handler receives
                // the old and the next status. nextStatus may be null when a recheck found a
                // concurrent change or the delegate reports Unknown within the TTL.
                final EfUtils.SessionStatus oldStatus = getStatus();
                setStatus(nextStatus, timestamp);
                manageStatusTransition(oldStatus, nextStatus, delegateSession.getExecutionHost());
                checkScreenshot();
            } else if(getStatus() == EfUtils.SessionStatus.Closing) { //an initialized, closing session not in Delegate.
                // close it, so avoid waiting for the session not here anymore.
                setStatus(EfUtils.SessionStatus.Closed, timestamp);
                // A closing session that never got a delegate id cannot be looked up in the
                // delegate, so it is closed directly with no execution host.
                manageStatusTransition(EfUtils.SessionStatus.Closing, EfUtils.SessionStatus.Closed, null);
            }
        }
    }
    
    /**
     * Integrates the session status reported for the delegate session to the information about the session starting and closing hooks and after querying the Delegate for updated information possibly.
     * 
     * @param delegateSession
     *            the DelegateSession object representing information about this session in the Delegate.
     * @return status
     *            the SessionStatus that results from the evaluation of the status of the delegate session, the startup and closing hooks.
     *            If status is null, it means we couldn't calculate it yet. It's logically distinct
     *            from unknown. Null status does not
     *            specifies any status change and the session might remain at the current situation.
     */
    private EfUtils.SessionStatus calculateNextStatus(final DelegateSession delegateSession) {
        final EfUtils.DelegateSessionStatus delegateSessionStatus = delegateSession.getStatus();
        
        final EfUtils.SessionStatus previousStatus = getStatus();
        /*
         * No need to call the hook for all status, nor to check result: if it's not ok
         * the nextSessionStatus will be set up to errored status according to
         * the delegate session status at the first status update happened after
         * the delegate session status is Running.
         */
        if(delegateSessionStatus == EfUtils.DelegateSessionStatus.Running) {
            // Runs on every update that sees Running, before nextSessionStatus, so
            // hasStartingHookCompleted and hasStartingHookFailed reflect this call. Its result is
            // checked there rather than here.
            execStartingHook();
        }

        final EfUtils.SessionStatus nextStatus = nextSessionStatus(delegateSessionStatus, previousStatus);
        // Reads the status again after the hook and evaluation. If it changed meanwhile, null is
        // returned so this update does not overwrite the newer status.
        if(recheck(delegateSessionStatus, previousStatus)) {
            final EfUtils.SessionStatus uptodateStatus = refreshAndGetStatus();
            getLog().info(String.format("Session (%s) was rechecked, delegate status is (%s), previous status (%s) and uptodate status (%s)", 
                    getUri(), delegateSessionStatus, previousStatus, uptodateStatus));
            if(previousStatus != uptodateStatus) {
                return null; // don't touch anything, this will be responsibility of the next update.
            } 
        }
        return nextStatus;
    }

    // the session status could be changed while we're doing the status update. In such case we won't update the session status but rather wait for the next update. Such possibility happens when the delegate session status is not Closed/Failed and the previous status is still an active one.
    private boolean recheck(
            final EfUtils.DelegateSessionStatus delegateSessionStatus,
            final EfUtils.SessionStatus previousStatus) {
        getLog().debug(String.format("Calculating recheck for session (%s), delegate session status (%s), previous status (%s)",
                getUri(), delegateSessionStatus, previousStatus));
        if((delegateSessionStatus == null) || (previousStatus == null)) {
            getLog().debug(String.format("Session (%s): Delegate session status or previous status is null. No recheck needed.", getUri()));
            return false;
        } else {
            switch(delegateSessionStatus) {
            case Pending:
            case Starting:
            case Running:
            case Suspended:
            case Closing:
            case Error:
            case Unknown:
                // Recheck only when both sides are still live: the delegate is not Closed or
                // Failed, and the previous status is one of these. Any other previous status
                // breaks out of both switches and returns false.
                switch(previousStatus) {
                case Pending:
                case Starting:
                case Running:
                case Suspended:
                case Closing:
                case Error:
                    return true; // the status could have changed while executing this method, so a refetch of the current status is needed.
                default:
                    break;
                }
            default:
                break;
            }
        }
        return false; // no recheck needed for the other statuses.
    }
    
    @VisibleForTesting
    EfUtils.SessionStatus nextSessionStatus(final EfUtils.DelegateSessionStatus delegateSessionStatus, final EfUtils.SessionStatus status) {
        EfUtils.SessionStatus nextStatus;
        String message = null;
        final String startingHookStatus = evaluateStartingHookStatus().name();
        if(delegateSessionStatus == EfUtils.DelegateSessionStatus.Unknown) {
            // The timestamp is stamped only at the start of an Unknown run, and any other delegate
            // status resets it. The TTL check therefore measures one uninterrupted Unknown period,
            // using the wall clock rather than the update timestamp.
            if(getUnknownTimestamp() == 0L) {
                // the status of the delegate has now been unknown for the first time. 
                setUnknownTimestamp(System.currentTimeMillis());
                getLog().info(String.format("Session (%s) has delegate id (%s) in Unknown status for the first time.", getUri(), getDelegateSessionId()));
            }
        } else {
            resetUnknownTimestamp();
        }
        switch(delegateSessionStatus) {
            case Pending:
            case Starting:
            case Suspended:
            case Closing:
            case Error:
                nextStatus = delegateSessionStatus.asSessionStatus();
                break;
            case Running: // switching to Running
                // stays Starting until the starting hook has completed
                nextStatus = hasStartingHookCompleted() ? delegateSessionStatus.asSessionStatus() : EfUtils.SessionStatus.Starting;
                if(hasStartingHookFailed()) {
                    message = "Error invoking session starting hook."; 
                }
                break;
            case Failed:
            case Closed: // switching to Closed
                if(isClosingHookFailed()) {
                    message = "Error invoking session closing hook.";
                }
                nextStatus = delegateSessionStatus.asSessionStatus();
                break;
            case Unknown:
                // Past the Unknown TTL the session is forced to Closed. Before it, null is
                // returned to leave the status unchanged.
                if(isUnknownStatusTTLExceeded(System.currentTimeMillis())) {
                    message = "Session moved to Closed status because delegate status has been unknown for too long.";
                    getLog().error(String.format("Session (%s) has delegate id (%s) in Unknown status for too long (%s). Moving session to Closed status.", 
                        getUri(), getDelegateSessionId(), Configuration.getDefaultUnknownTTL(raldanor)));
                    nextStatus = EfUtils.SessionStatus.Closed;
                    break;
                } else {
                    message = "Session delegate status is unknown. You may experience problems connecting to this session.";
                    getLog().warn(String.format("Session (%s) has delegate id (%s) in Unknown status. No changes will be done to session status (%s).",
                        getUri(), getDelegateSessionId(), status));
                    nextStatus = null;
                    break;
                }
            default: //no status from delegate. No changes
                nextStatus = status;
        }
        // Enum constants are compared by reference, and a null nextStatus counts as a change from
        // a non-null status.
        if(nextStatus != status) {
            getLog().info(String.format("Setting status of session (%s) to (%s) because it was (%s) and delegate session is now (%s). Starting hook is (%s)", 
                    getUri(), nextStatus, status, delegateSessionStatus, startingHookStatus));
        } else {
            getLog().info(String.format("Status of session (%s) unchanged. Currently it is (%s) and delegate session is (%s). Starting hook is (%s)", 
                    getUri(), status, delegateSessionStatus, startingHookStatus));
        }
        // Called on every evaluation, with null when no branch set a message.
        setWarning(message);
        return nextStatus;
    }

    
    // --------------------------------------------
    // Actions
    // --------------------------------------------
    
    /**
     * Closes the session by executing the close service.
     * It throws ExecuteException if it fails executing the close service.
     * 
     * @throws ExecuteException if a failure occurs while executing the services.
     */
    @Override
    public void close() throws ExecuteException, TagNotFoundException {
        final ServiceDetails service = Utils.getDelegateService(raldanor, getDelegate(), "close");
        try {
            executeOnSession(service, "ef:success");
            // The closing audit entry is written only after the close service returned ef:success.
            // Failures are rethrown without it.
            getAuditLog().sessionClosing(this);
        } catch (final ExecuteException | TagNotFoundException e) {
            // a problem occured. Log and throw exception.
            getLog().debug(String.format("Failed to close session (%s)", session.getUri()), e);
            throw e;
        }
    }
    
    @Override
    public void updateScreenshot() {
        if (this.getStatus() == EfUtils.SessionStatus.Running) {
            if (useCustomScreenshotRetrieval()) {
                if (!shouldRetrieveScreenshotNow()) {
                    getLog().debug(
                            String.format("Skipping screenshot retrieval (throttled) for session (%s)", session.getUri()));
                    return;
                }
                final ServiceDetails service = Utils.getDelegateService(raldanor, getDelegate(), "retrieve.screenshot");
                try {
                    executeOnSession(service, "ef:success");
                    // The screenshot time is recorded only after a successful call, so a failed
                    // retrieval does not advance the throttle.
                    markScreenshotUpdatedNow();
                } catch (final ExecuteException | TagNotFoundException e) {
                    // a problem occured. Log.
                    getLog().debug(String.format("Unable to retrieve screenshot for session (%s)", session.getUri()), e);
                }
            }
        }
    }
    

    @Override
    public void submit() throws ExecuteException, TagNotFoundException {
        try {
            final Properties env = raldanor.getEnvironment();
            // Options from the pre-submit hook are appended to the stored submit options before
            // they are sent as interactive_submitopts.
            final String submitopts = appendPreSubmitHookSubmitOptions(getSubmitOptions());
            final Map<String, String> parameters = ServiceParametersBuilder.newHashMap()
                    .reuseSpooler(getServiceSpooler())
                    .put("_actionid", "submit")
                    .put("interactive_", "sessionUri", getUri())
                    .put("interactive_", "sessionDir", getSessionDir())
                    .put("interactive_", "remote", getRemoteType())
                    .put("interactive_", "delegate", getDelegate())
                    .put("interactive_", "os", getOS())
                    .put("interactive_", "submitopts", submitopts)
                    .putUnlessEmpty("interactive_", "cluster", getCluster())
                    .putUnlessEmpty("interactive_sharedRoot", env.getProperty("INTERACTIVE_SHARED_ROOT"))
                    .putUnlessEmpty("interactive_loglevel", Utils.getDefaults(env, "loglevel"))
                    .forwardUnlessEmpty("interactive_", env, "name", "host", "project", "closeOnExit", "logintimeout")
                    .forwardPrefix(env, "interactive_", "remote_")
                    .forwardPrefix(env, "interactive_", "delegate_")
                    .forwardPrefix(env, "env_")
                    .build();
            final Remote remote = Remote.getRemote(getRemoteType(), null, raldanor);
            // The remote adds its own metadata to the session and its parameters to the already
            // built map before the submit service is looked up.
            remote.addMetadataTo(session);
            remote.addSubmissionParamsTo(parameters);
            final ServiceDetails service = Utils.getDelegateService(raldanor, getDelegate(), "submit");
            if (service == null) {
                getLog().error(
                        String.format("Missing submit service for delegate manager (%s). Check the (%s) plugin supports such request.",
                                getDelegate(), getDelegate()));
                throw new IllegalStateException(
                        String.format("Missing submit service for delegate manager (%s).", getDelegate()));
            }
            final ServiceParametersBuilder builder = ServiceParametersBuilder.newHashMap().putAll(parameters);
            getLog().info(
                    String.format("Submitting delegate session calling (%s) on session (%s)", service.getUri(),
                            getUri()));
            setUseCustomUpdateCredentials(false);
            Utils.execute(raldanor, service, "ef:success", builder);
            getAuditLog().sessionSubmissionSuccess(this);
        } catch (final ExecuteException | TagNotFoundException | RuntimeException e) {
            getLog().error(
                    String.format("Failed delegate session submission for session (%s): %s", getUri(), e.getMessage()));
            getLog().debug(String.format("Failed delegate session submission for session (%s)", getUri()), e);
            submissionFailed(e);
            throw e;
        }
    }

    @Override
    protected ServiceDetails serviceFor(final String serviceId, final boolean custom) {
        final ServiceDetails service;
        // Custom services come from the session's delegate. Otherwise the generic interactive
        // service with that id is used.
        if (custom) {
            service = Utils.getDelegateService(raldanor, getDelegate(), serviceId);
        } else {
            service = Utils.getInteractiveService(raldanor, serviceId);
        }
        return service;
    }

    @Override
    protected ServiceDetails sessionServiceFor(final String serviceId, final boolean custom) {
        final ServiceDetails service;
        if (custom) {
            service = Utils.getDelegateService(raldanor, getDelegate(), serviceId);
        } else {
            service = Utils.getInteractiveSessionService(raldanor, serviceId);
        }
        return service;
    }
    
    
    @Override
    public String getSessionLog() {
        final String log;
        // A custom log reader fetches the log through the delegate's log.data service. Otherwise
        // the log is read from interactive-data/session.log.
        if (useCustomLogReader()) {
            final ServiceDetails service = Utils.getDelegateService(raldanor, getDelegate(), "log.data");
            log = executeText(service);
        } else {
            log = readTextFile("interactive-data" + File.separator + "session.log");
        }

        // The shortened log is built only when debug logging is on.
        if (log != null && getLog().isDebugEnabled()) {
            getLog().debug(ellipsis(log, 80));
        }
        return log;
    }

    @Override
    public void setGroupGuests(final HashMap<String, String> fullAccessUsers, final HashMap<String, String> viewOnlyAccessUsers) {
        // The guest groups are stored before the share service runs. A failing service is logged
        // but leaves them in place.
        session.setGroupGuests("interactive-collaborators", fullAccessUsers);
        session.setGroupGuests("interactive-viewers",  viewOnlyAccessUsers);
        ServiceDetails service = Utils.getDelegateService(raldanor, getDelegate(), "on.session.share");
        getLog().debug(String.format("Updating guests of %s calling service (%s) on session (%s)", remote, service.getUri(), getUri()));
        
        try {
            executeOnSession(service, "ef:success");
            getLog().debug(
                    String.format("Updated guests of %s calling service (%s) on session (%s)", remote,
                            service.getUri(), getUri()));
        } catch (final ExecuteException exc) {
            getLog().error(String.format("Updating guests update of %s on session (%s) failed executing service (%s): %s",
                    remote, getUri(), service.getUri(), exc.getMessage()));
            getLog().debug(String.format("Updating guests update of %s on session (%s) failed executing service (%s)",
                    remote, getUri(), service.getUri()), exc);
        } catch (final TagNotFoundException exc) {
            getLog().error(String.format("Credentials update of %s on session (%s) failed calling service (%s): %s",
                    remote, getUri(), service.getUri(), exc.getMessage()));
        }
    }
}
