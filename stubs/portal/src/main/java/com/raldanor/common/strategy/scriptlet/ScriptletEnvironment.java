/*
 * Stand-in for the portal host (not in the repo): replaces the host's ScriptletEnvironment, what the portal hands
 * to every scriptlet: its request properties, logs, spoolers, services, scheduler, sessions and server figures.
 * The working implementation is com.raldanor.portal.LocalScriptletEnvironment.
 */
package com.raldanor.common.strategy.scriptlet;

import com.raldanor.common.utils.log.Log;
import com.raldanor.repository.SpoolerDetails;
import com.raldanor.scheduler.Trigger;
import com.raldanor.scheduler.TriggerDetails;

import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Predicate;

import org.w3c.dom.Node;

public interface ScriptletEnvironment {

    Log getLog(String name);

    /** Request parameters and portal variables (EF_ROOT, EF_USER, EF_SPOOLER, ...). */
    Properties getEnvironment();

    Configuration getConfiguration();

    /** Runs service uri (//sdf-id/service-id) of the service-definition file sdfPath; the reply, or null. */
    Node execute(String sdfPath, String uri, Map<String, ?> params);

    /** Runs a service found by its //sdf-id/service-id uri among the installed service-definition files. */
    Node execute(String uri, Map<String, ?> params);

    Node executeAsUser(String user, String sdfPath, String uri, Map<String, ?> params);

    /** Runs the service on the scheduler thread when the trigger fires. */
    void schedule(String sdfPath, String uri, Map<String, ?> params, Trigger trigger);

    TriggerDetails getTrigger(String triggerId, String triggerGroup);

    List<ServiceDetails> getServices(String sdfPath);

    /** The service at xpath (//sdf-id/service-id) of the file; null when absent. */
    ServiceDetails getService(String sdfPath, String xpath);

    /** The spooler with this uri, or null. */
    SpoolerDetails getSpooler(String spoolerUri);

    List<SpoolerDetails> queryAllSpoolers(Predicate<SpoolerDetails> filter);

    Sessions getSessions();

    Performance getPerformance();

    /** ef:license elements of the installed licence, or an ef:error. */
    Node getLicenseStatus();
}
