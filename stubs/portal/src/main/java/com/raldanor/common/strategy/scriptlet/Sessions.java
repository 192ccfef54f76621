/*
 * Stand-in for the portal host (not in the repo): replaces what ScriptletEnvironment.getSessions() returns
 * (type name not visible in the callers): the users logged in to the portal.
 */
package com.raldanor.common.strategy.scriptlet;

import java.util.Set;

public interface Sessions {

    Set<String> loggedUsers();
}
