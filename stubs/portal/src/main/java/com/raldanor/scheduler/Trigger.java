/*
 * Stand-in for the portal host (not in the repo): replaces the trigger description TriggerBuilder builds and
 * ScriptletEnvironment.schedule takes (its name is not visible in the callers).
 */
package com.raldanor.scheduler;

public final class Trigger {

    private final long startTime;
    private final long intervalMillis;
    private final int repeatCount;

    Trigger(long startTime, long intervalMillis, int repeatCount) {
        this.startTime = startTime;
        this.intervalMillis = intervalMillis;
        this.repeatCount = repeatCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    /** How many times the trigger fires again after the first time. */
    public int getRepeatCount() {
        return repeatCount;
    }
}
