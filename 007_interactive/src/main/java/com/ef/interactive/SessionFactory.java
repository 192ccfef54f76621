package com.ef.interactive;

import com.ef.EfUtils;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.repository.SpoolerDetails;

/**
 * Wraps a session spooler: sessions bound to a delegate (INTERACTIVE_SESSION_DELEGATE) are delegate
 * sessions, the others grid jobs.
 */
public final class SessionFactory {

    private SessionFactory() {
    }

    public static SessionWrapper wrap(final ScriptletEnvironment raldanor, final SpoolerDetails spooler) {
        if (EfUtils.isVoid(spooler.getMetadata("INTERACTIVE_SESSION_DELEGATE"))) {
            return new GridSessionWrapper(raldanor, spooler);
        }
        return new DelegateSessionWrapper(raldanor, spooler);
    }

    /**
     * The session of the spooler uri, or null when there is no such spooler.
     */
    public static SessionWrapper load(final ScriptletEnvironment raldanor, final String sessionUri) {
        final SpoolerDetails spooler = raldanor.getSpooler(sessionUri);
        return spooler == null ? null : wrap(raldanor, spooler);
    }
}
