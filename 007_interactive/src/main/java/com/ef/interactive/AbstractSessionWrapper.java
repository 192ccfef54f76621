/*
 * Subclasses supply the two service lookups and build on the protected helpers, which read and
 * write the wrapped spooler's metadata. Status changes go through setStatus, and
 * manageStatusTransition then reacts to the old and new status: Closing and Closed run the closing
 * hook at most once, Closed and Failed replace the spooler TTL. setClosing saves the current
 * status under PREVIOUS_STATUS so restoreStatus can put it back. Hooks and other session services
 * run through Utils.execute with parameters that reuse the session spooler and export its
 * metadata. Missing or malformed numeric metadata reads as 0, which the TTL and screenshot checks
 * treat as "never set".
 */
package com.ef.interactive;

import com.ef.EfUtils;
import com.ef.ServiceParametersBuilder;
import com.ef.XMLUtils;
import com.ef.interactive.remotes.Remote;
import com.ef.interactive.utils.Configuration;
import com.ef.interactive.utils.ExecuteException;
import com.ef.interactive.utils.TagNotFoundException;
import com.ef.interactive.utils.Utils;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.strategy.scriptlet.ServiceDetails;
import com.raldanor.common.utils.log.Log;
import com.raldanor.repository.SpoolerDetails;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A session spooler and its state, kept in the INTERACTIVE_SESSION_* metadata: status, hooks, screenshot
 * throttling, the Unknown-status TTL and the TTLs of ended sessions.
 */
public abstract class AbstractSessionWrapper implements SessionWrapper {

    /**
     * Fixed at construction and written as the type attribute by toNode.
     */
    public enum SessionType {
        Delegate, Grid
    }

    /**
     * The state of a starting or closing hook; None when no hook is configured, Pending until it has run.
     */
    public enum HookStatus {
        /**
         * Stored by name in the hook status metadata and read back with valueOf.
         */
        None, Pending, Completed, Failed
    }

    /**
     * Status and timestamps are stored as strings: a SessionStatus name, or a decimal number read
     * back through parseLong.
     */
    static final String STATUS = "INTERACTIVE_SESSION_STATUS";
    static final String STATUS_TIMESTAMP = "INTERACTIVE_SESSION_STATUS_TIMESTAMP";
    static final String PREVIOUS_STATUS = "INTERACTIVE_SESSION_PREVIOUS_STATUS";
    static final String WARNING = "INTERACTIVE_SESSION_WARNING";
    static final String EXECUTION_HOST = "INTERACTIVE_SESSION_EXECUTION_HOST";
    static final String UNKNOWN_TIMESTAMP = "INTERACTIVE_SESSION_UNKNOWN_TIMESTAMP";
    static final String SCREENSHOT_TIMESTAMP = "INTERACTIVE_SESSION_SCREENSHOT_TIMESTAMP";
    static final String STARTING_HOOK_STATUS = "INTERACTIVE_SESSION_STARTING_HOOK_STATUS";
    static final String CLOSING_HOOK_STATUS = "INTERACTIVE_SESSION_CLOSING_HOOK_STATUS";
    /**
     * Read only by appendPreSubmitHookSubmitOptions.
     */
    static final String PRE_SUBMIT_HOOK_SUBMIT_OPTS = "INTERACTIVE_SESSION_PRE_SUBMIT_HOOK_SUBMIT_OPTS";
    /**
     * Set to "true" by scheduleUpdateCredentials; updateCredentials removes it only when the
     * remote supports updates.
     */
    static final String UPDATE_CREDENTIALS = "INTERACTIVE_SESSION_UPDATE_CREDENTIALS";

    /**
     * Gives the logs, the configuration values and service execution used throughout.
     */
    protected final ScriptletEnvironment raldanor;
    protected final SpoolerDetails session;
    /**
     * The remote display type, as shown in the log.
     */
    protected final String remote;
    private final SessionType type;

    protected AbstractSessionWrapper(final ScriptletEnvironment raldanor, final SpoolerDetails session, final SessionType type) {
        this.raldanor = raldanor;
        this.session = session;
        this.type = type;
        // Read once from INTERACTIVE_SESSION_REMOTE, so this field keeps the value from
        // construction while getRemoteType reads the metadata each time.
        this.remote = getRemoteType();
    }

    protected abstract ServiceDetails serviceFor(String serviceId, boolean custom);

    /**
     * The hooks look up their services through this method, with custom false.
     */
    protected abstract ServiceDetails sessionServiceFor(String serviceId, boolean custom);

    protected Log getLog() {
        return raldanor.getLog("interactive");
    }

    // --------------------------------------------
    // Status
    // --------------------------------------------

    @Override
    public EfUtils.SessionStatus getStatus() {
        // A status never set reads as Pending; a name that is not a SessionStatus is logged and
        // read as Error, so callers never see an exception from bad metadata.
        final String status = session.getMetadata(STATUS);
        try {
            return status == null ? EfUtils.SessionStatus.Pending : EfUtils.SessionStatus.valueOf(status);
        } catch (IllegalArgumentException e) {
            getLog().warn(String.format("Session (%s) has invalid status (%s)", getUri(), status));
            return EfUtils.SessionStatus.Error;
        }
    }

    /**
     * Stores the status and when it was set; a null status changes nothing.
     */
    protected void setStatus(final EfUtils.SessionStatus status, final long timestamp) {
        if (status != null) {
            // Status and timestamp are written together, so the timestamp always belongs to the
            // stored status.
            session.setMetadata(STATUS, status.name());
            session.setMetadata(STATUS_TIMESTAMP, String.valueOf(timestamp));
        }
    }

    protected long getStatusTimestamp() {
        // 0 when no timestamp is stored or it is not a number.
        return parseLong(session.getMetadata(STATUS_TIMESTAMP));
    }

    protected EfUtils.SessionStatus refreshAndGetStatus() {
        // The spooler is refreshed first, so the status comes from what is stored now and not from
        // what this object last loaded.
        session.refresh();
        return getStatus();
    }

    /**
     * Closed and Failed sessions are final: their status is no longer updated.
     */
    protected boolean isFrozen() {
        final EfUtils.SessionStatus status = getStatus();
        return status == EfUtils.SessionStatus.Closed || status == EfUtils.SessionStatus.Failed;
    }

    /**
     * Records the execution host and, on a change of status, runs the closing hook and sets the TTL of an
     * ended session.
     */
    protected void manageStatusTransition(final EfUtils.SessionStatus oldStatus, final EfUtils.SessionStatus nextStatus,
            final String executionHost) {
        // The host is recorded even when the status does not change.
        if (!EfUtils.isVoid(executionHost)) {
            session.setMetadata(EXECUTION_HOST, executionHost);
        }
        // A null or unchanged status runs no hook, sets no TTL and logs nothing.
        if (nextStatus == null || nextStatus == oldStatus) {
            return;
        }
        getLog().info(String.format("Session (%s) moved from (%s) to (%s)", getUri(), oldStatus, nextStatus));
        // Closing and Closed both try the closing hook, but it runs only while CLOSING_HOOK_STATUS
        // is unset, so Closing followed by Closed runs it once. Failed skips the hook and only
        // sets the failed TTL.
        switch (nextStatus) {
            case Closing:
                execClosingHook();
                break;
            case Closed:
                execClosingHook();
                session.extendOrReplaceTTL(Configuration.getDefaultClosedTTL(raldanor));
                break;
            case Failed:
                session.extendOrReplaceTTL(Configuration.getDefaultFailedTTL(raldanor));
                break;
            default:
                break;
        }
    }

    @Override
    public void fail(final String message) {
        // The old status is read before it is overwritten; if the session was already Failed,
        // manageStatusTransition sees no change and the TTL is not set again.
        final EfUtils.SessionStatus oldStatus = getStatus();
        getLog().error(String.format("Session (%s) failed: %s", getUri(), message));
        setStatus(EfUtils.SessionStatus.Failed, System.currentTimeMillis());
        setWarning(message);
        manageStatusTransition(oldStatus, EfUtils.SessionStatus.Failed, null);
    }

    /**
     * Moves an active session to Closing, keeping its status for restoreStatus.
     *
     * @return false when the session is already closing or ended
     */
    @Override
    public boolean setClosing() {
        final EfUtils.SessionStatus status = getStatus();
        // Example: a Running session stores PREVIOUS_STATUS=Running and becomes Closing; a second
        // call returns false, so the saved Running is not overwritten with Closing.
        if (status == EfUtils.SessionStatus.Closing || isFrozen()) {
            return false;
        }
        session.setMetadata(PREVIOUS_STATUS, status.name());
        setStatus(EfUtils.SessionStatus.Closing, System.currentTimeMillis());
        return true;
    }

    /**
     * Gives a Closing session back the status it had before setClosing.
     *
     * @return true when the status was restored
     */
    @Override
    public boolean restoreStatus(final long timestamp) {
        final String previous = session.getMetadata(PREVIOUS_STATUS);
        // Only a Closing session with a saved status is restored; otherwise nothing changes.
        if (getStatus() != EfUtils.SessionStatus.Closing || EfUtils.isVoid(previous)) {
            return false;
        }
        setStatus(EfUtils.SessionStatus.valueOf(previous), timestamp);
        // Removing the saved status makes a second call return false.
        session.removeMetadata(PREVIOUS_STATUS);
        return true;
    }

    // --------------------------------------------
    // Unknown status TTL
    // --------------------------------------------

    protected long getUnknownTimestamp() {
        return parseLong(session.getMetadata(UNKNOWN_TIMESTAMP));
    }

    protected void setUnknownTimestamp(final long timestamp) {
        session.setMetadata(UNKNOWN_TIMESTAMP, String.valueOf(timestamp));
    }

    protected void resetUnknownTimestamp() {
        // Removes the key only when present, so repeated resets write nothing.
        if (session.getMetadata(UNKNOWN_TIMESTAMP) != null) {
            session.removeMetadata(UNKNOWN_TIMESTAMP);
        }
    }

    protected boolean isUnknownStatusTTLExceeded(final long now) {
        final long ttl = Configuration.getDefaultUnknownTTLMs(raldanor);
        final long since = getUnknownTimestamp();
        // A TTL of 0 or less turns the check off, and a since of 0 means no Unknown timestamp.
        // Example: ttl 60000, since 1000: now 62000 gives 61000 > 60000, true; now 61000 gives
        // exactly 60000, false.
        return ttl > 0 && since > 0 && now - since > ttl;
    }

    // --------------------------------------------
    // Hooks
    // --------------------------------------------

    /**
     * Runs the configured starting hook once.
     */
    protected void execStartingHook() {
        // Any outcome is stored, including None when no hook is configured, so the hook is never
        // run again and a failure is never retried.
        if (session.getMetadata(STARTING_HOOK_STATUS) == null) {
            session.setMetadata(STARTING_HOOK_STATUS, execHook(Configuration.getSessionStartingHook(raldanor), "starting").name());
        }
    }

    protected HookStatus evaluateStartingHookStatus() {
        final String status = session.getMetadata(STARTING_HOOK_STATUS);
        // A stored outcome wins; without one the state depends only on whether a hook is
        // configured.
        if (status != null) {
            return HookStatus.valueOf(status);
        }
        return EfUtils.isVoid(Configuration.getSessionStartingHook(raldanor)) ? HookStatus.None : HookStatus.Pending;
    }

    /**
     * True when the starting hook has run, whatever its outcome, or none is configured.
     */
    protected boolean hasStartingHookCompleted() {
        return evaluateStartingHookStatus() != HookStatus.Pending;
    }

    protected boolean hasStartingHookFailed() {
        return evaluateStartingHookStatus() == HookStatus.Failed;
    }

    private void execClosingHook() {
        if (session.getMetadata(CLOSING_HOOK_STATUS) == null) {
            // A failed closing hook also leaves a warning on the session.
            final HookStatus status = execHook(Configuration.getSessionClosingHook(raldanor), "closing");
            session.setMetadata(CLOSING_HOOK_STATUS, status.name());
            if (status == HookStatus.Failed) {
                setWarning("Error invoking session closing hook.");
            }
        }
    }

    protected boolean isClosingHookFailed() {
        return HookStatus.Failed.name().equals(session.getMetadata(CLOSING_HOOK_STATUS));
    }

    private HookStatus execHook(final String hookScript, final String hook) {
        // The script value only decides whether a hook runs and appears in the log; the service
        // run is "session.<hook>.hook", such as session.closing.hook.
        if (EfUtils.isVoid(hookScript)) {
            return HookStatus.None;
        }
        try {
            // The hook counts as completed only when the result has an ef:success tag.
            executeOnSession(sessionServiceFor("session." + hook + ".hook", false), "ef:success");
            return HookStatus.Completed;
        } catch (ExecuteException | TagNotFoundException | RuntimeException e) {
            getLog().error(String.format("Session (%s) %s hook (%s) failed: %s", getUri(), hook, hookScript, e.getMessage()));
            return HookStatus.Failed;
        }
    }

    // --------------------------------------------
    // Screenshots
    // --------------------------------------------

    /**
     * A session that is not running has no screenshot to refresh: the next Running one gets one at once.
     */
    protected void checkScreenshot() {
        // With the timestamp removed, parseLong gives 0, so the session gets a screenshot as soon
        // as it is Running.
        if (getStatus() != EfUtils.SessionStatus.Running && session.getMetadata(SCREENSHOT_TIMESTAMP) != null) {
            session.removeMetadata(SCREENSHOT_TIMESTAMP);
        }
    }

    protected boolean useCustomScreenshotRetrieval() {
        return "true".equals(session.getMetadata("INTERACTIVE_SESSION_USE_CUSTOM_SCREENSHOT_RETRIEVAL"));
    }

    protected boolean shouldRetrieveScreenshotNow() {
        // Example: 30 seconds gives 30000 ms; with no stored timestamp, now minus 0 is far above
        // it, so the answer is true. An interval of 0 or less means every call retrieves.
        final long interval = Configuration.getServerScreenshotRefreshIntervalSeconds(raldanor) * 1000L;
        return interval <= 0 || System.currentTimeMillis() - parseLong(session.getMetadata(SCREENSHOT_TIMESTAMP)) >= interval;
    }

    protected void markScreenshotUpdatedNow() {
        // Needs calling after each retrieval, or shouldRetrieveScreenshotNow keeps answering true.
        session.setMetadata(SCREENSHOT_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
    }

    // --------------------------------------------
    // Service calls and files
    // --------------------------------------------

    /**
     * Parameters running a service in the session spooler with the session metadata.
     */
    protected ServiceParametersBuilder sessionParameters() {
        // The session spooler is both reused and exported, and its URI also goes as the sessionUri
        // parameter.
        return ServiceParametersBuilder.newHashMap().reuseSpooler(getUri()).exportMetadata(getUri()).put("sessionUri", getUri());
    }

    protected void executeOnSession(final ServiceDetails service, final String resultTag) throws ExecuteException, TagNotFoundException {
        // ExecuteException and TagNotFoundException reach the caller unchanged.
        Utils.execute(raldanor, service, resultTag, sessionParameters());
    }

    /**
     * The text output of the service run on the session; null when it fails.
     */
    protected String executeText(final ServiceDetails service) {
        try {
            // Only execution and missing-tag errors become null; runtime exceptions still
            // propagate, unlike in execHook.
            return XMLUtils.getEfOutputText(Utils.execute(raldanor, service, "ef:output", sessionParameters()));
        } catch (ExecuteException | TagNotFoundException e) {
            getLog().error(String.format("Session (%s): %s", getUri(), e.getMessage()));
            return null;
        }
    }

    /**
     * A text file of the session spooler; null when it cannot be read.
     */
    protected String readTextFile(final String relativePath) {
        // The path is resolved against the spooler folder.
        final Path path = Paths.get(session.getPath(), relativePath);
        try {
            return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
        } catch (IOException e) {
            getLog().debug(String.format("Unable to read (%s)", path), e);
            return null;
        }
    }

    protected String ellipsis(final String text, final int maxLength) {
        // Example: maxLength 5 and "abcdefgh" give "abcde...", so the result can be up to three
        // characters longer than maxLength.
        return text.length() <= maxLength ? text : text.substring(0, maxLength) + "...";
    }

    protected boolean useCustomLogReader() {
        return "true".equals(session.getMetadata("INTERACTIVE_SESSION_USE_CUSTOM_LOG_READER"));
    }

    // --------------------------------------------
    // Submission
    // --------------------------------------------

    protected String getServiceSpooler() {
        return session.getMetadata("INTERACTIVE_SESSION_SERVICE_SPOOLER");
    }

    /**
     * The submit options followed by those the pre-submit hook left in the session metadata.
     */
    protected String appendPreSubmitHookSubmitOptions(final String submitOptions) {
        final String hookOptions = session.getMetadata(PRE_SUBMIT_HOOK_SUBMIT_OPTS);
        if (EfUtils.isVoid(hookOptions)) {
            return submitOptions;
        }
        // Example: "-n 4" and hook options "--mem 2G" give "-n 4 --mem 2G"; with no submit options
        // only the hook options are returned.
        return EfUtils.isVoid(submitOptions) ? hookOptions : submitOptions + " " + hookOptions;
    }

    protected void setUseCustomUpdateCredentials(final boolean useCustomUpdateCredentials) {
        session.setMetadata("INTERACTIVE_SESSION_USE_CUSTOM_UPDATE_CREDENTIALS", String.valueOf(useCustomUpdateCredentials));
    }

    /**
     * Leaves the reason on the session; the status stays for the caller to decide.
     */
    protected void submissionFailed(final Exception e) {
        // Only the warning changes here.
        setWarning("Session submission failed: " + e.getMessage());
    }

    protected AuditLog getAuditLog() {
        // A new AuditLog wraps the "interactive.audit" log on each call.
        return new AuditLog(raldanor.getLog("interactive.audit"));
    }

    /**
     * The audit trail of session actions.
     */
    protected static final class AuditLog {
        private final Log log;

        AuditLog(final Log log) {
            this.log = log;
        }

        void sessionSubmissionSuccess(final SessionWrapper session) {
            log.info(String.format("Session (%s) of user (%s) submitted, remote (%s)", session.getUri(), session.getOwner(), session.getRemoteType()));
        }

        void sessionClosing(final SessionWrapper session) {
            log.info(String.format("Session (%s) of user (%s) closing", session.getUri(), session.getOwner()));
        }
    }

    // --------------------------------------------
    // Credentials
    // --------------------------------------------

    /**
     * Gives the session new remote credentials, when its remote supports it.
     */
    @Override
    public void updateCredentials() {
        // When the remote has no credential updates the flag stays set.
        final Remote sessionRemote = Remote.getRemote(session, raldanor);
        if (sessionRemote.supportsUpdateCredentials()) {
            sessionRemote.addCredentialsMetadataTo(session);
            session.removeMetadata(UPDATE_CREDENTIALS);
        }
    }

    /**
     * Marks the credentials to be renewed.
     */
    @Override
    public void scheduleUpdateCredentials() {
        session.setMetadata(UPDATE_CREDENTIALS, "true");
    }

    // --------------------------------------------
    // Getters and setters
    // --------------------------------------------

    @Override
    public SessionType getType() {
        return type;
    }

    @Override
    public String getOwner() {
        return session.getUser();
    }

    @Override
    public String getSpooler() {
        return session.getPath();
    }

    @Override
    public String getUri() {
        return session.getUri();
    }

    @Override
    public String getName() {
        final String name = session.getMetadata("INTERACTIVE_SESSION_NAME");
        // Falls back to the spooler's own name when no session name is stored.
        return name == null ? session.getName() : name;
    }

    @Override
    public void setName(final String sessionName) {
        session.setMetadata("INTERACTIVE_SESSION_NAME", sessionName);
    }

    @Override
    public String getRemoteType() {
        return session.getMetadata("INTERACTIVE_SESSION_REMOTE");
    }

    @Override
    public String getProject() {
        return session.getMetadata("INTERACTIVE_SESSION_PROJECT");
    }

    @Override
    public void setProject(final String sessionProject) {
        session.setMetadata("INTERACTIVE_SESSION_PROJECT", sessionProject);
    }

    /**
     * INTERACTIVE_SESSION_DIR, by default the interactive-data folder of the spooler.
     */
    @Override
    public String getSessionDir() {
        final String dir = session.getMetadata("INTERACTIVE_SESSION_DIR");
        // A void value, empty or missing, falls back to the default folder.
        return EfUtils.isVoid(dir) ? Paths.get(session.getPath(), "interactive-data").toString() : dir;
    }

    @Override
    public String getExecutionHost() {
        return session.getMetadata(EXECUTION_HOST);
    }

    /**
     * The cluster, "" when none.
     */
    @Override
    public String getCluster() {
        final String cluster = session.getMetadata("INTERACTIVE_SESSION_CLUSTER");
        // Returns "" rather than null, so callers can compare or concatenate without a null check.
        return cluster == null ? "" : cluster;
    }

    @Override
    public void setCluster(final String sessionCluster) {
        session.setMetadata("INTERACTIVE_SESSION_CLUSTER", sessionCluster);
    }

    @Override
    public String getInteractiveClass() {
        return session.getMetadata("INTERACTIVE_SESSION_CLASS");
    }

    @Override
    public void setInteractiveClass(final String sessionClass) {
        session.setMetadata("INTERACTIVE_SESSION_CLASS", sessionClass);
    }

    @Override
    public void setServiceSpooler(final String serviceSpooler) {
        session.setMetadata("INTERACTIVE_SESSION_SERVICE_SPOOLER", serviceSpooler);
    }

    /**
     * Sets the warning shown with the session; null removes it.
     */
    @Override
    public void setWarning(final String warning) {
        if (warning == null) {
            // Removes only when a warning is present, so clearing an absent warning writes
            // nothing.
            if (session.getMetadata(WARNING) != null) {
                session.removeMetadata(WARNING);
            }
        } else {
            session.setMetadata(WARNING, warning);
        }
    }

    @Override
    public Element toNode() {
        final Document document = XMLUtils.emptyDocument();
        // The element is the root of a new document; uri, type and status are always set, and the
        // other attributes are left out when void.
        final Element node = document.createElementNS(XMLUtils.EF_NAMESPACE, "ef:interactive-session");
        document.appendChild(node);
        node.setAttribute("uri", getUri());
        node.setAttribute("type", type.name());
        node.setAttribute("status", getStatus().name());
        setAttributeUnlessEmpty(node, "name", getName());
        setAttributeUnlessEmpty(node, "owner", getOwner());
        setAttributeUnlessEmpty(node, "remote", getRemoteType());
        setAttributeUnlessEmpty(node, "cluster", getCluster());
        setAttributeUnlessEmpty(node, "execution-host", getExecutionHost());
        setAttributeUnlessEmpty(node, "warning", session.getMetadata(WARNING));
        return node;
    }

    private static void setAttributeUnlessEmpty(final Element node, final String name, final String value) {
        if (!EfUtils.isVoid(value)) {
            node.setAttribute(name, value);
        }
    }

    /**
     * Null and non-numeric values both give 0, so callers treat a broken timestamp the same as a
     * missing one.
     */
    private static long parseLong(final String value) {
        try {
            return value == null ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
