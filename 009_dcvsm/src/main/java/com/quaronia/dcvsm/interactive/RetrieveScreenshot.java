/*
 * Fetches a screenshot of a running DCV Session Manager delegate session and writes it into the
 * interactive session's directory. run reads the spooler URI from the environment and loads that
 * spooler. It takes the delegate session ID and session directory from the spooler's metadata,
 * which Submit stores after creating a session. It then asks the cluster client for the
 * screenshot. Most failures come back as an EFError element rather than an exception. A not-found
 * reply also turns off the spooler's custom screenshot retrieval flag.
 */
package com.quaronia.dcvsm.interactive;

import com.ef.EFError;
import com.ef.EFSuccess;
import com.ef.EfUtils;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.repository.SpoolerDetails;
import com.quaronia.dcvsm.AbstractSMScriptlet;
import com.quaronia.dcvsm.client.SMClient;
import com.quaronia.dcvsm.client.model.Screenshot;
import com.quaronia.dcvsm.result.OperationResult;

import java.net.HttpURLConnection;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.util.StringJoiner;

import org.w3c.dom.Element;

/**
 * Interactive SM delegate: retrieves a session screenshot
 */
public class RetrieveScreenshot extends AbstractSMScriptlet {

    /**
     * Title used for every EFError and EFErrorException raised here; the success element does not
     * carry it.
     */
    private static final String RESULT_TITLE = "dcvsm.plugin.retrieve.screenshot";

    public RetrieveScreenshot(final ScriptletEnvironment raldanor) {
        super(raldanor);
    }

    @Override
    public Element run() throws EFErrorException {

        // A missing URI raises IllegalArgumentException, not EFErrorException, unlike the other
        // lookup failures below.
        final String spoolerUri = raldanor().getEnvironment().getProperty("EF_EXPORT_SPOOLER_METADATA");
        if(EfUtils.isVoid(spoolerUri)){
            throw new IllegalArgumentException("Required EF_EXPORT_SPOOLER_METADATA field is missing.");
        }

        final SpoolerDetails sessionSpooler = raldanor().getSpooler(spoolerUri);
        if( sessionSpooler == null ) {
            throw new EFErrorException(RESULT_TITLE, "Spooler ("+spoolerUri+") not found.");
        }

        // Cluster comes from a property, even though Submit also records it as spooler metadata
        // under the same key.
        final String clusterId = getRequiredProperty("INTERACTIVE_SESSION_CLUSTER");
        // Submit stores this ID when the delegate session is created; without it there is nothing
        // to ask the cluster about.
        final String delegateSessionId = sessionSpooler.getMetadata("INTERACTIVE_SESSION_DELEGATESESSIONID");
        if( EfUtils.isVoid(delegateSessionId) ) {
            throw new EFErrorException(RESULT_TITLE, "Delegate session ID not found for spooler ("+spoolerUri+").");
        }

        final String userId = getUser();
        getLog().debug(String.format("Interactive Session (%s): Retrieving screenshot for user [%s] to Delegate session (%s) on cluster (%s)", 
            sessionSpooler.getUri(), userId, delegateSessionId, clusterId));

        final SMClient smClient = getClient(clusterId, RESULT_TITLE);
        final OperationResult<Screenshot, Exception> result = smClient.getSessionScreenshot(delegateSessionId);

        if (result.isSuccess()) {
            final Screenshot screenshot = result.getValue().get();
            // The session directory is checked only after a screenshot was retrieved, so a missing
            // directory still costs one remote call.
            final String sessionDir = sessionSpooler.getMetadata("INTERACTIVE_SESSION_DIR");
            if( EfUtils.isVoid(sessionDir) ) {
                throw new EFErrorException(RESULT_TITLE, "INTERACTIVE_SESSION_DIR metadata not found for spooler ("+spoolerUri+").");
            }
            final Path screenshotPath = FileSystems.getDefault().getPath(sessionDir);
            // Only UnsupportedOperationException is turned into an error element; other exceptions
            // from write propagate to the caller.
            try {
                screenshot.write(screenshotPath, getLog());
            } catch( UnsupportedOperationException e ) {
                final String message = String.format("Screenshot format %s is not supported.", screenshot.format());
                getLog().warn(message);
                return new EFError(RESULT_TITLE, message).toElement();
            }
            return new EFSuccess("Screenshot written for session ("+spoolerUri+").").toElement();
        } else {
            // The error text is the fixed summary, followed by the underlying exception message
            // when there is one, joined by single spaces.
            final StringJoiner stringJoiner = new StringJoiner(" ");
            final String msg = String.format("Screenshot not available for session (%s).", spoolerUri);
            getLog().error(msg);
            stringJoiner.add(msg);
            if (result.getError().isPresent()) {
                final Exception operationException = result.getError().get();
                if( operationException instanceof EFErrorException ) {
                    String code = ((EFErrorException)operationException).getSecondaryMessage();
                    // The secondary message is compared with the text "404": "404" sets the flag
                    // to false, while "500" or null leaves it unchanged.
                    if (String.valueOf(HttpURLConnection.HTTP_NOT_FOUND).equals(code)) {
                        // Let's disable future screenshot calls
                        sessionSpooler.setMetadata("INTERACTIVE_SESSION_USE_CUSTOM_SCREENSHOT_RETRIEVAL", "false");
                    }
                }
                final String opMsg = operationException.getMessage();
                getLog().error(opMsg);
                // A null message is skipped so the joined error text does not end in "null".
                if (opMsg != null) {
                    stringJoiner.add(opMsg);
                }
            }
            return new EFError(RESULT_TITLE, stringJoiner.toString()).toElement();
        }
    }

}
