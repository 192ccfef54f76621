/*
 * Stand-in for the portal host (not in the repo): replaces the host's ServerInfo, the load figures of one
 * portal server.
 */
package com.raldanor.common.strategy.scriptlet;

public interface ServerInfo {

    enum Status { OK, UNREACHABLE }

    Status getStatus();

    String getHost();

    long getHeapUsed();

    long getHeapCommitted();

    long getHeapMax();

    long getTotalPhysicalMemorySize();

    int getAvailableProcessors();

    /** System load average of the last minute, negative when not available. */
    double getSystemLoadAverage();

    long getUptime();
}
