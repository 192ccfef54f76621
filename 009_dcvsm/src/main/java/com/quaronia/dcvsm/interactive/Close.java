/*
 * Deletes the broker session behind an interactive session. It reads the session URI, cluster and
 * delegate session id from its required properties and takes the owner from the session's spooler.
 * It then asks that cluster's client to delete the session for that owner and returns a success
 * element naming both ids.
 */
package com.quaronia.dcvsm.interactive;

import com.ef.EFSuccess;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.quaronia.dcvsm.AbstractSMScriptlet;
import com.quaronia.dcvsm.Utils;

import org.w3c.dom.Element;

/**
 * Interactive SM delegate: deletes the broker session of an interactive session (run on the
 * session with its metadata)
 */
public class Close extends AbstractSMScriptlet {

    private static final String RESULT_TITLE = "dcvsm.plugin.close";

    public Close(final ScriptletEnvironment raldanor) {
        super(raldanor);
    }

    @Override
    public Element run() throws EFErrorException {
        final String sessionUri = getRequiredProperty("sessionUri");
        final String clusterId = getRequiredProperty(Utils.INTERACTIVE_SESSION_CLUSTER_METADATA);
        final String delegateSessionId = getRequiredProperty(Utils.INTERACTIVE_SESSION_DELEGATESESSIONID_METADATA);
        // The owner sent with the delete is the user of the session's spooler, not whoever runs
        // this delegate.
        final String owner = raldanor().getSpooler(sessionUri).getUser();
        Utils.handleOperationResult(getClient(clusterId, RESULT_TITLE).deleteSession(delegateSessionId, owner), RESULT_TITLE);
        // The success element is built only after handleOperationResult has returned for the
        // delete.
        return new EFSuccess(RESULT_TITLE,
                String.format("Interactive session %s: DCV SM Session (%s) deleted", sessionUri, delegateSessionId)).toElement();
    }
}
