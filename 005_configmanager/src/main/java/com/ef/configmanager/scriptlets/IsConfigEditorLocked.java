package com.ef.configmanager.scriptlets;

import com.ef.AbstractScriptlet;
import com.ef.configmanager.ConfigManagerUtils;
import com.ef.lock.LockManager;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.log.Log;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * Scriptlet that checks if the config editor lock is held by the current user.
 * Parameters:
 * <ul>
 *  <li>lockId - the unique ID of the lock</li>
 *  <li>EF_DATA_ROOT - base path of EF data</li>
 * </ul>
 */
public class IsConfigEditorLocked extends AbstractScriptlet {

    /**
     * Constructs a scriptlet from the given environment.
     *
     * @param scriptletEnvironment the scriptlet environment
     */
    public IsConfigEditorLocked(ScriptletEnvironment scriptletEnvironment) {
        super(scriptletEnvironment);
    }


    @Override
    public final String run() throws EFErrorException {
        return toJson();
    }

    /**
     * Returns a JSON string having this structure:
     * <pre>
     * {
     *     "locked": true or false,
     *     "owner": username (if an owner is known)
     * }
     * </pre>
     *
     * @return a JSON string
     * @throws EFErrorException if retrieving lock information fails
     */
    public String toJson() throws EFErrorException {

        // Both properties are checked before any lock folder is touched. A blank value fails at
        // once.
        String lockIdParam = getProperty("lockId");
        String efDataRoot = getProperty("EF_DATA_ROOT");

        // check input parameters
        if (StringUtils.isBlank(lockIdParam)) {
            throw new EFErrorException(ConfigManagerUtils.CONFIG_MANAGER_ERROR, "Missing 'lockId' parameter");
        }
        if (StringUtils.isBlank(efDataRoot)) {
            throw new EFErrorException(ConfigManagerUtils.CONFIG_MANAGER_ERROR, "EF_DATA_ROOT environment variable not defined");
        }

        // create lock manager
        LockManager lockManager = new LockManager(LockManager.getDefaultLockFolder(efDataRoot,
                ConfigManagerUtils.getPluginName()), getLog());

        // check if the lock is held by the current user
        boolean isLocked = lockManager.isLocked(getUser(), lockIdParam);

        // get the lock owner
        String owner = lockManager.getLockOwner();

        // build and return JSON string
        JSONObject result = new JSONObject();
        result.put("locked", isLocked);
        // "owner" is left out when blank. Clients must treat a missing key as no known owner.
        if (StringUtils.isNotBlank(owner)) {
            result.put("owner", owner);
        }

        // Indented with 2 spaces per level.
        return result.toString(ConfigManagerUtils.JSON_INDENT_FACTOR);
    }

    /**
     * Gets the current EF log instance.
     * @return the current EF Log instance.
     */
    private Log getLog() {
        return raldanor().getLog(ConfigManagerUtils.getPluginName());
    }

}
