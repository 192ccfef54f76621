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

/**
 * Scriptlet that unlocks a previously acquired configuration editor session identified by {@code lockId}.
 *
 * <p>Parameters:
 * <ul>
 *   <li>{@code lockId} (mandatory): the lock identifier to release.</li>
 *   <li>{@code EF_DATA_ROOT} (mandatory): resolved from the environment/scriptlet.</li>
 * </ul>
 *
 * <p>Outcome:
 * <ul>
 *   <li>{@code success=true} with a success message when the lock was released.</li>
 *   <li>{@code success=false} with an informative message if the lock is owned by someone else.</li>
 * </ul>
 */
public class UnlockConfigEditor extends AbstractScriptlet {

    public UnlockConfigEditor(ScriptletEnvironment scriptletEnvironment) {
        super(scriptletEnvironment);
    }

    @Override
    public final String run() throws EFErrorException {
        return toJson();
    }

    /**
     * Validates input, attempts to release the lock, and returns a JSON object with the result.
     *
     * @return a JSON string describing the outcome of the unlock attempt
     * @throws EFErrorException if a required parameter is missing or an I/O error occurs
     */
    public String toJson() throws EFErrorException {
        // lockId is validated before EF_DATA_ROOT, so a request missing both reports the lockId
        // error.
        final String lockId = getProperty("lockId");
        final String efDataRoot = getProperty("EF_DATA_ROOT");

        if (StringUtils.isBlank(lockId)) {
            throw new EFErrorException("Config Manager Error", "Missing 'lockId' parameter");
        }
        if (StringUtils.isBlank(efDataRoot)) {
            throw new EFErrorException("Config Manager Error", "EF_DATA_ROOT environment variable not defined");
        }

        // The lock folder depends only on EF_DATA_ROOT and the fixed name "config-manager".
        final LockManager lockManager = new LockManager(
                LockManager.getDefaultLockFolder(efDataRoot, "config-manager"),
                getLog()
        );

        try {
            // Ownership is checked against the calling user. A false result is returned to the
            // client as success=false, not thrown.
            final boolean success = lockManager.unlock(getUser(), lockId);

            final JSONObject result = new JSONObject();
            result.put("success", success);
            if (success) {
                result.put("message", "Configuration editor unlocked correctly.");
            } else {
                result.put("message", "Configuration editor cannot be unlocked. It is locked by another administrator.");
            }
            return result.toString(ConfigManagerUtils.JSON_INDENT_FACTOR);

        } catch (IOException e) {
            // The I/O detail goes only to the log; the client gets a generic message.
            getLog().error(String.format("Configuration editor: Unable to unlock. Details: %s", e.getMessage()));
            throw new EFErrorException("Config Manager Error", "Unable to unlock configuration editor.");
        }
    }

    private Log getLog() {
        return this.raldanor().getLog(ConfigManagerUtils.getPluginName());
    }
}
