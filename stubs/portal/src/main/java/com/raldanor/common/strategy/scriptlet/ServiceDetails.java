/*
 * Stand-in for the portal host (not in the repo): replaces the host's ServiceDetails, one service of a
 * service-definition file (its //sdf-id/service-id uri and its ef:metadata).
 */
package com.raldanor.common.strategy.scriptlet;

public interface ServiceDetails {

    String getUri();

    String getMetadata(String name);
}
