/*
 * Tries to take the configuration-editor lock for the current user and answers with JSON holding
 * "success" and "message", plus "owner" when the lock is held by someone else. The lock folder is
 * derived from EF_DATA_ROOT and "config-manager", and the "lockId" and "force" properties are
 * passed straight to LockManager.lock. I/O failures are logged with their detail and surface to
 * the caller only as a generic error.
 */
package com.ef.configmanager.scriptlets;

import com.ef.AbstractScriptlet;
import com.ef.configmanager.ConfigManagerUtils;
import com.ef.lock.LockManager;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.log.Log;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class LockConfigEditor extends AbstractScriptlet {

    public LockConfigEditor(ScriptletEnvironment scriptletEnvironment) {
        super(scriptletEnvironment);
    }

    @Override
    public final String run() throws EFErrorException {
        return toJson();
    }

    public String toJson() throws EFErrorException {
        String lockId= getProperty("lockId");
        String efDataRoot= getProperty("EF_DATA_ROOT");
        // Boolean.parseBoolean yields true only for "true" in any case, so an absent or null
        // "force" means no forced lock.
        boolean force= Boolean.parseBoolean(getProperty("force"));

        if (StringUtils.isBlank(lockId)) {
            throw new EFErrorException("Config Manager Error", "Missing 'lockId' parameter");
        }

        if (StringUtils.isBlank(efDataRoot)) {
            throw new EFErrorException("Config Manager Error", "EF_DATA_ROOT environment variable not defined");
        }

        LockManager lockManager= new LockManager(LockManager.getDefaultLockFolder(efDataRoot, "config-manager"), getLog());

        try {
            boolean success= lockManager.lock(getUser(), lockId, force);

            JSONObject result= new JSONObject();
            result.put("success", success);
            if (success) {
                result.put("message", "Configuration editor locked correctly.");
            } else {
                // The owner is read in a separate call after the failed attempt, so it reflects
                // the lock state at that moment.
                String owner= lockManager.getLockOwner();
                result.put("message", String.format("Configuration editor cannot be locked. Already locked by %s.", owner));
                result.put("owner", owner);
            }
            return result.toString(ConfigManagerUtils.JSON_INDENT_FACTOR);
        } catch (IOException e) {
            // The exception detail goes only to the log; the thrown message stays generic.
            getLog().error(String.format("Configuration editor: Unable to lock. Details: %s", e.getMessage()));
            throw new EFErrorException("Config Manager Error", "Unable to lock configuration editor.");
        }
    }

    private Log getLog() {
        return raldanor().getLog(ConfigManagerUtils.getPluginName());
    }
}
