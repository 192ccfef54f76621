/*
 * Base for the interactive scriptlets: it hands the scriptlet environment to AbstractScriptlet,
 * gives subclasses a log named "interactive", and offers a guard that rejects calls arriving
 * without a call-service or REST request marker.
 */
package com.ef.interactive.scriptlets;

import com.ef.AbstractScriptlet;
import com.ef.EfUtils;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.log.Log;

public abstract class AbstractInteractiveScriptlet extends AbstractScriptlet {

    public AbstractInteractiveScriptlet(ScriptletEnvironment raldanor) {
        super(raldanor);
    }

    protected final Log getLog() {
        return raldanor().getLog("interactive");
    }

    protected final void checkCallServiceAccess() throws EFErrorException {
        // The check passes if either property is non-void, and throws Forbidden only when both are
        // void, so subclasses call it before any side effect.
        if (EfUtils.isVoid(getProperty("EF_CALLSERVICE_REQUEST")) && EfUtils.isVoid(getProperty("EF_REST_REQUEST"))) {
            getLog().error("Direct access to this service is not permitted. Only access via call-service/execute is allowed.");
            throw new EFErrorException("Forbidden", "Direct access to this service is not permitted.");
        }
    }
}
