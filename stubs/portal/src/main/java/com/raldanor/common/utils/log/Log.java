/*
 * Stand-in for the portal host (not in the repo): replaces the host's Log, the named logger handed to plug-ins.
 */
package com.raldanor.common.utils.log;

public interface Log {

    void debug(String message);

    void debug(String message, Throwable t);

    void info(String message);

    void warn(String message);

    void warn(String message, Throwable t);

    void error(String message);

    void error(String message, Throwable t);

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    Log getChildLogger(String name);
}
