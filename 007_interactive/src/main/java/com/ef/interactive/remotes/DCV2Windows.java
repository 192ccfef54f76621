/*
 * Remote for Windows hosts, built with the same "dcv2" remote name as the Linux variant; both
 * constructors end in the same super call.
 */
package com.ef.interactive.remotes;

import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.repository.SpoolerDetails;

/**
 * DCV 2 sessions on Windows hosts.
 */
public class DCV2Windows extends Remote {

    public DCV2Windows(final ScriptletEnvironment raldanor) {
        super("dcv2", raldanor);
    }

    public DCV2Windows(final SpoolerDetails session, final ScriptletEnvironment raldanor) {
        this(raldanor);
    }
}
