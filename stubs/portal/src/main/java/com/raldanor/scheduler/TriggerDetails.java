/*
 * Stand-in for the portal host (not in the repo): replaces the host's TriggerDetails, a live scheduler trigger.
 */
package com.raldanor.scheduler;

public interface TriggerDetails {

    String getId();

    String getGroup();

    int getTimesTriggered();

    int getRepeatCount();

    void delete();
}
