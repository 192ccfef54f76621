/*
 * Stand-in for the portal host (not in the repo): replaces what ScriptletEnvironment.getPerformance() returns
 * (type name not visible in the callers): the local server and the remote servers of the portal cluster.
 */
package com.raldanor.common.strategy.scriptlet;

import java.util.Collection;

public interface Performance {

    ServerInfo getLocalServer();

    Collection<ServerInfo> getRemoteServers();
}
