/*
 * Stand-in for the portal host (not in the repo): replaces the host's TriggerBuilder, which describes when the
 * scheduler runs a service.
 */
package com.raldanor.scheduler;

public final class TriggerBuilder {

    private long startTime = System.currentTimeMillis();
    private long intervalMillis;
    private int repeatCount;

    private TriggerBuilder() {
    }

    public static TriggerBuilder newSimpleTrigger() {
        return new TriggerBuilder();
    }

    /** The stand-in's scheduler has one thread running triggers in turn: a priority changes nothing. */
    public TriggerBuilder withPriority(int priority) {
        return this;
    }

    public TriggerBuilder startNow() {
        this.startTime = System.currentTimeMillis();
        return this;
    }

    public TriggerBuilder repeat(int repeatCount, long intervalMillis) {
        this.repeatCount = repeatCount;
        this.intervalMillis = intervalMillis;
        return this;
    }

    public Trigger build() {
        return new Trigger(startTime, intervalMillis, repeatCount);
    }
}
