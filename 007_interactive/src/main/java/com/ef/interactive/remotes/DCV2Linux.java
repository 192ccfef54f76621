/*
 * Remote for Linux hosts, built with the same "dcv2" remote name as the Windows variant; both
 * constructors end in the same super call.
 */
package com.ef.interactive.remotes;

import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.repository.SpoolerDetails;

/**
 * DCV 2 sessions on Linux hosts.
 */
public class DCV2Linux extends Remote {

    public DCV2Linux(final ScriptletEnvironment raldanor) {
        super("dcv2", raldanor);
    }

    public DCV2Linux(final SpoolerDetails session, final ScriptletEnvironment raldanor) {
        this(raldanor);
    }
}
