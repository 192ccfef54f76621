/*
 * Stand-in for the portal host (not in the repo): replaces the host's Configuration, the portal's own settings.
 */
package com.raldanor.common.strategy.scriptlet;

public interface Configuration {

    enum Setting { EF_DB_URL, EF_DB_USER_NAME, EF_DB_USER_PASSWORD, EF_DB_DRIVER }

    String getSetting(Setting setting);
}
