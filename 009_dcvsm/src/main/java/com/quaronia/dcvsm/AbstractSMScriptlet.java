/*
 * Base class for scriptlets that talk to a session-manager cluster: it holds one client factory,
 * either built from the scriptlet environment or passed in, gives subclasses the plugin's log, and
 * turns a cluster for which the factory yields no client into a logged EFErrorException.
 */
package com.quaronia.dcvsm;

import com.ef.AbstractScriptlet;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.log.Log;
import com.quaronia.dcvsm.client.SMClient;
import com.quaronia.dcvsm.client.SMClientFactory;

import java.util.Optional;

public abstract class AbstractSMScriptlet extends AbstractScriptlet {

    private final SMClientFactory smClientFactory;

    public AbstractSMScriptlet(ScriptletEnvironment raldanor) {
        super(raldanor);
        // Builds the factory through the inherited raldanor() accessor, which is reached only
        // after super(raldanor) has run.
        this.smClientFactory = new SMClientFactory(raldanor());
    }

    /**
     * Takes the factory from the caller instead of building one from the environment.
     */
    public AbstractSMScriptlet(ScriptletEnvironment raldanor, SMClientFactory smClientFactory) {
        super(raldanor);
        this.smClientFactory = smClientFactory;
    }

    protected final Log getLog() {
        return this.raldanor().getLog(Utils.DCVSM_PLUGIN_NAME);
    }

    /**
     * If the factory returns nothing, the failure is logged and raised as EFErrorException, with
     * errorTitle as its title.
     */
    protected final SMClient getClient(String clusterId, String errorTitle) throws EFErrorException {
        Optional<SMClient> clientOpt = this.smClientFactory.getClient(clusterId);
        if (!clientOpt.isPresent()) {
            String msg = String.format("Failed to create client for Cluster %s", clusterId);
            this.getLog().error(msg);
            throw new EFErrorException(errorTitle, msg);
        }
        return clientOpt.get();
    }

}
