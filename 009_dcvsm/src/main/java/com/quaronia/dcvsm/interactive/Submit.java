/*
 * Creates a DCV Session Manager session for an interactive session spooler and records the new
 * session's details in that spooler's metadata. run gathers the submit properties and builds a
 * requirements expression from the OS and host settings plus normalized free-form submit options.
 * It passes these with the other settings to createSession. Normalization puts quotes around bare,
 * non-numeric values that follow comparison operators. A normalization failure returns an EFError
 * element before any remote call; a failed createSession also returns one. On success the stored
 * metadata includes the delegate ID and flags, and RetrieveScreenshot relies on them later.
 */
package com.quaronia.dcvsm.interactive;

import com.ef.EFError;
import com.ef.EFSuccess;
import com.ef.EfUtils;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.repository.SpoolerDetails;
import com.quaronia.dcvsm.AbstractSMScriptlet;
import com.quaronia.dcvsm.Utils;
import com.quaronia.dcvsm.client.SMClient;
import com.quaronia.dcvsm.client.SMClientFactory;
import com.quaronia.dcvsm.client.model.Session;
import com.quaronia.dcvsm.result.OperationResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;

/**
 * Interactive SM delegate Session Submission
 */
public class Submit extends AbstractSMScriptlet {

    private static final String RESULT_TITLE = "dcvsm.plugin.submit";

    public Submit(final ScriptletEnvironment raldanor) {
        super(raldanor);
    }

    /**
     * Package-private variant that passes a supplied SMClientFactory to the superclass.
     */
    Submit(final ScriptletEnvironment raldanor, final SMClientFactory smClientFactory) {
        super(raldanor, smClientFactory);
    }

    @Override
    public Element run() throws EFErrorException {
        final String sessionUri = getRequiredProperty("interactive_sessionUri");
        // The remote value is optional and is stored as is in the INTERACTIVE_SESSION_REMOTE
        // metadata, even when null.
        final String remote = getProperty("interactive_remote");
        getLog().debug(String.format("Interactive session %s: Submitting DCV Session Manager Delegate session", sessionUri));

        final SpoolerDetails sessionSpooler = raldanor().getSpooler(sessionUri);
        final String ownerId = sessionSpooler.getUser();

        // Read straight from the environment and later saved as INTERACTIVE_SESSION_CLUSTER, which
        // RetrieveScreenshot reads back as a required property.
        final String clusterId = raldanor().getEnvironment().getProperty("interactive_cluster");
        getLog().debug(String.format("Attempting to Submit a remote session to remote Interactive Cluster %s", clusterId));
        final SMClient smClient = getClient(clusterId, RESULT_TITLE);

        final Session requestedSession = new Session();
        requestedSession.name(sessionSpooler.getName());
        requestedSession.owner(ownerId);

        final String requiredOs = getProperty("interactive_os");
        final String requiredHost = getProperty("interactive_host");

        final String sessionMode = getProperty("interactive_delegate_session_mode");
        final String autorunFile = getProperty("interactive_delegate_autorun_file");
        final List<String> autorunFileArguments =
                Utils.tokenize(getProperty("interactive_delegate_autorun_arguments"));

        requestedSession.type(sessionMode);

        // Empty settings are left out. With OS linux and host n1 this gives server:Host.Os.Family
        // = 'linux' and server:Hostname = 'n1'.
        final StringBuilder requirementsBuilder = new StringBuilder();
        addRequirement(requirementsBuilder, "server:Host.Os.Family", requiredOs);
        addRequirement(requirementsBuilder, "server:Hostname", requiredHost);
        String requirements = requirementsBuilder.toString();

        final String submitopts = getProperty("interactive_submitopts");

        sessionSpooler.refresh();

        // Boolean.parseBoolean gives true only for case-insensitive "true"; null or any other text
        // gives false.
        final Boolean enqueue =
                Boolean.parseBoolean(getProperty("interactive_delegate_enqueue"));
        final Boolean disableRetryOnFailure =
                Boolean.parseBoolean(getProperty("interactive_delegate_disable_retry_on_failure"));
        final String storageRoot = getProperty("interactive_delegate_storage_root");
        final String initFile = getProperty("interactive_delegate_init_file");
        // Virtual mode parses the flag with Utils.isTrue and every other mode with
        // Boolean.parseBoolean, so the same text can be read differently depending on the mode.
        final Boolean dcvGlEnabled =
                Session.Type.VIRTUAL.is(sessionMode) ?
                        Utils.isTrue(getProperty("interactive_delegate_dcv_gl_enabled")) :
                        Boolean.parseBoolean(getProperty("interactive_delegate_dcv_gl_enabled"));
        // A missing or non-numeric value falls back to -1, so "abc" gives -1 and "4" gives 4.
        final Long maxConcurrentClients =
                parseLong(getProperty("interactive_delegate_max_concurrent_clients"),
                        -1L);
        if (!EfUtils.isVoid(submitopts)) {
            try {
                getLog().debug(String.format("Interactive session %s: Normalizing Submit Opts: %s", sessionUri, submitopts));
                // Any exception while normalizing stops the submission and returns an EFError that
                // quotes the raw options.
                String normalized = normalizeRequirementValues(submitopts);
                    
                // The joiner is added only when both sides have content. For example, existing
                // server:Hostname = 'n1' plus options "--requirements server:Gpu = yes" gives
                // server:Hostname = 'n1' and server:Gpu = 'yes'.
                if (requirementsBuilder.length() > 0 && !EfUtils.isVoid(normalized)) {
                    requirementsBuilder.append(" and ");
                }
                requirementsBuilder.append(normalized);
                requirements = requirementsBuilder.toString();
            } catch (Exception e) {
                final String msg = String.format("Failed to normalize requirements/options string: %s. %s",
                        submitopts, e.getMessage());


                getLog().error(String.format("Interactive session %s: %s", sessionUri, msg));
                return new EFError(RESULT_TITLE, msg).toElement();
            }
        }

        getLog().debug(String.format("Interactive session %s: Submit Requirement string: %s", sessionUri, requirements));

        // The parameter summary is built only for the debug log line below; it has no effect on
        // the request.
        final StringJoiner paramsLog = new StringJoiner(",\n    ", "{\n    ", "\n}" );
        paramsLog.add(String.format("cluster: %s",                  clusterId));
        paramsLog.add(String.format("os: %s",                       requiredOs));
        paramsLog.add(String.format("host: %s",                     requiredHost));
        paramsLog.add(String.format("sessionMode: %s",              sessionMode));
        paramsLog.add(String.format("storageRoot: %s",              storageRoot));
        paramsLog.add(String.format("submitopts: %s",               submitopts));
        paramsLog.add(String.format("initFile: %s",                 initFile));
        paramsLog.add(String.format("autorunFile: %s",              autorunFile));
        paramsLog.add(String.format("autorunArguments: %s",         autorunFileArguments));
        paramsLog.add(String.format("enqueue: %b",                  enqueue));
        paramsLog.add(String.format("disableRetryOnFailure: %b",    disableRetryOnFailure));
        paramsLog.add(String.format("dcvGlEnabled: %b",             dcvGlEnabled));
        paramsLog.add(String.format("maxConcurrentClients: %d",     maxConcurrentClients));

        getLog().debug(String.format( "Got submit parameters %s", paramsLog ));

        // Null properties are passed as they are; maxConcurrentClients is -1 when not set.
        final OperationResult<Session, Exception> result = smClient.createSession(
                requestedSession, requirements, autorunFile, autorunFileArguments,
                enqueue, disableRetryOnFailure, storageRoot, dcvGlEnabled,
                maxConcurrentClients, initFile);

        // The failure message includes the final requirements string so the log shows exactly what
        // the cluster was asked for.
        if (result.isFailure()) {
            final StringJoiner stringJoiner = new StringJoiner(" ");
            final String msg = String.format(
                    "Failed to create remote session \"%s\" on Cluster \"%s\" with following requirements: \"%s\".",
                    sessionSpooler.getName(), clusterId, requirements);
            this.getLog().error(msg);
            stringJoiner.add(msg);
            if (result.getError().isPresent()) {
                final Exception operationException = result.getError().get();
                this.getLog().error(operationException.getMessage());
                stringJoiner.add(operationException.getMessage());
            }
            return new EFError(RESULT_TITLE, stringJoiner.toString()).toElement();
        } else {
            // On success, the created session's ID and state become spooler metadata that later
            // delegate calls read.
            final Session createdSession = result.getValue().get();

            // Updating spooler with the Interactive session metadata
            this.updateSessionMetadata(sessionSpooler, createdSession.id(), createdSession.state(), remote, clusterId);

            final String msg = String.format("Interactive session %s: DCV SM Session (%s) submitted successfully", sessionUri, createdSession.id());
            getLog().debug(msg);

            return new EFSuccess(RESULT_TITLE, msg).toElement();
        }
    }

    /**
     * Appends name = 'value' joined by " and ", but only when both name and value are non-empty;
     * otherwise the builder is left unchanged.
     */
    void addRequirement(final StringBuilder requirementsBuilder, final String name, final String value) {
        if (!EfUtils.isVoid(name) && !EfUtils.isVoid(value)) {
            if (requirementsBuilder.length() > 0) {
                requirementsBuilder.append(" and ");
            }
            requirementsBuilder.append(name).append(" = '").append(value).append("'");
        }
    }

    // We store delegate metadata information in the interactive session spooler
    private void updateSessionMetadata(final SpoolerDetails sessionSpooler, final String delegateSessionId,
            final String delegateSessionState, final String remote, final String cluster) throws EFErrorException {

        this.getLog().debug(String.format("Interactive session %s: Updating metadata for Delegate session (%s)", sessionSpooler.getUri(), delegateSessionId));

        // The custom log reader and screenshot retrieval flags start as true and the connect-file
        // flag as false. RetrieveScreenshot sets the screenshot flag to false when the cluster
        // answers 404.
        final Map<String, String> metadata = new HashMap<String, String>();

        metadata.put("INTERACTIVE_SESSION_DELEGATE", "dcvsm");
        metadata.put("INTERACTIVE_SESSION_DELEGATESESSIONID", delegateSessionId);
        metadata.put("INTERACTIVE_SESSION_DELEGATE_PUBLIC_STATE", delegateSessionState);
        metadata.put("INTERACTIVE_SESSION_CLUSTER", cluster);
        metadata.put("INTERACTIVE_SESSION_REMOTE", remote);
        metadata.put("INTERACTIVE_SESSION_USE_CUSTOM_LOG_READER", "true");
        metadata.put("INTERACTIVE_SESSION_USE_CUSTOM_SCREENSHOT_RETRIEVAL", "true");
        metadata.put("INTERACTIVE_SESSION_USE_CUSTOM_CONNECT_FILE", "false");
        metadata.put("INTERACTIVE_SESSION_DCV2SM_AUTH", "auto");

        sessionSpooler.setMetadata(metadata);
    }

    /**
     * Any exception, including one from a null value, yields the default.
     */
    private Long parseLong(final String value, final Long defaultValue) {
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /* This regex tries to:
     * > find a comparison operator: =, !=, <, >, <=, >=, :=
     * > capture the spacing after the operator
     * > capture the value that follows (without quotes, parentheses, logical values, etc)
     */
    private static final java.util.regex.Pattern VALUE_AFTER_OP = Pattern.compile(
        "(?i)(<=|>=|!=|:=|=|<(?!=)|>(?!=))([ \t]*)(?![ \t]*['\"])([^)]*?)(?=\\s+(?:and|or|not)\\b|\\s*\\)|$)"
    );

    /**
     * Null or empty input is returned unchanged, and every "--requirements " occurrence is removed
     * first. Each operator match then gets its value re-quoted unless the value is numeric. Values
     * already in quotes are skipped, and a value ends at and/or/not, a closing parenthesis, or the
     * end of the text. For example, ram >= 8 and os = linux becomes ram >= 8 and os = 'linux'.
     */
    public static String normalizeRequirementValues(String input) {
        if (input == null || input.isEmpty()) return input;

        String normalized = input.replace("--requirements ", "");

        Matcher m = VALUE_AFTER_OP.matcher(normalized);
        StringBuffer out = new StringBuffer();

        while (m.find()) {
            final String operator = m.group(1);
            final String spacesAfterOp = m.group(2);
            // Single quotes inside a bare value are backslash-escaped before wrapping, so O'Neil
            // becomes 'O\'Neil'.
            String value = m.group(3).replace("'", "\\'");

            final String rebuilt = operator + spacesAfterOp + (isNumeric(value) ? value : "'" + value + "'");
            // quoteReplacement makes the backslashes added above and any $ in the value literal,
            // rather than group references.
            m.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(rebuilt));
        }

        m.appendTail(out);
        return out.toString();
    }

    /**
     * Double.parseDouble also accepts forms such as 1e3, NaN, Infinity, 2f and padded " 5 ", so
     * such values stay unquoted.
     */
    public static boolean isNumeric(String str) {
        try {
            java.lang.Double.parseDouble(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
