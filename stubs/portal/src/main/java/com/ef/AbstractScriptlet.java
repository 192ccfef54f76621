/*
 * Stand-in for the portal's scriptlet kit (not in the repo): replaces com.ef.AbstractScriptlet, the base class
 * of scriptlets. The portal builds a scriptlet with new X(ScriptletEnvironment) and calls run().
 * No getLog() here: 005's scriptlets declare their own private getLog(), which a non-private one would clash with.
 */
package com.ef;

import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

public abstract class AbstractScriptlet {

    private final ScriptletEnvironment raldanor;

    public AbstractScriptlet(ScriptletEnvironment raldanor) {
        this.raldanor = raldanor;
    }

    protected final ScriptletEnvironment raldanor() {
        return raldanor;
    }

    /** The request parameter or portal variable, null if absent. */
    protected String getProperty(String name) {
        return raldanor.getEnvironment().getProperty(name);
    }

    protected String getProperty(String name, String defaultValue) {
        return raldanor.getEnvironment().getProperty(name, defaultValue);
    }

    protected String getRequiredProperty(String name) throws EFErrorException {
        final String value = getProperty(name);
        if (EfUtils.isVoid(value)) {
            throw new EFErrorException("Missing parameter", String.format("Required parameter (%s) is missing.", name));
        }
        return value;
    }

    /** The portal user the scriptlet runs for. */
    protected String getUser() {
        return getProperty("EF_USER");
    }

    /** Runs the scriptlet; the returned Element or String is the reply. Scriptlets override it. */
    public Object run() throws Exception {
        throw new EFErrorException("Not implemented", getClass().getName() + " does not implement run()");
    }
}
