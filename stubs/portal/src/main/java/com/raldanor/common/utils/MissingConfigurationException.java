/*
 * Stand-in for the portal host (not in the repo): replaces the host's MissingConfigurationException, thrown when
 * a configuration a plug-in needs is not there.
 */
package com.raldanor.common.utils;

public class MissingConfigurationException extends Exception {

    public MissingConfigurationException(String message) {
        super(message);
    }
}
