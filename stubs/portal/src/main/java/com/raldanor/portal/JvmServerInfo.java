/*
 * Stand-in for the portal host (not in the repo): replaces the portal's server performance figures with this
 * JVM's and this machine's (MemoryMXBean, OperatingSystemMXBean, RuntimeMXBean).
 */
package com.raldanor.portal;

import com.raldanor.common.strategy.scriptlet.ServerInfo;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryUsage;
import java.lang.management.OperatingSystemMXBean;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class JvmServerInfo implements ServerInfo {

    private MemoryUsage heap() {
        return ManagementFactory.getMemoryMXBean().getHeapMemoryUsage();
    }

    private static OperatingSystemMXBean os() {
        return ManagementFactory.getOperatingSystemMXBean();
    }

    @Override
    public Status getStatus() {
        return Status.OK;
    }

    @Override
    public String getHost() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            return "localhost";
        }
    }

    @Override
    public long getHeapUsed() {
        return heap().getUsed();
    }

    @Override
    public long getHeapCommitted() {
        return heap().getCommitted();
    }

    @Override
    public long getHeapMax() {
        return heap().getMax();
    }

    @Override
    public long getTotalPhysicalMemorySize() {
        return os() instanceof com.sun.management.OperatingSystemMXBean
                ? ((com.sun.management.OperatingSystemMXBean) os()).getTotalMemorySize() : -1;
    }

    @Override
    public int getAvailableProcessors() {
        return os().getAvailableProcessors();
    }

    @Override
    public double getSystemLoadAverage() {
        return os().getSystemLoadAverage();
    }

    @Override
    public long getUptime() {
        return ManagementFactory.getRuntimeMXBean().getUptime();
    }
}
