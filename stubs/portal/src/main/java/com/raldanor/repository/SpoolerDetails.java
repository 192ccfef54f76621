/*
 * Stand-in for the portal host (not in the repo): replaces the host's SpoolerDetails, a spooler (the working
 * folder of one service run) with its owner, guests, TTL and metadata.
 */
package com.raldanor.repository;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public interface SpoolerDetails {

    String getUri();

    String getPath();

    String getName();

    String getType();

    String getUser();

    Collection<String> getGuestUsers();

    Date getCreationTime();

    String getMetadata(String name);

    void setMetadata(String name, String value);

    void setMetadata(String name, String value, String restrictVisibilityTo);

    void setMetadata(Map<String, String> metadata);

    void removeMetadata(String name);

    boolean checkWriteAuthorization();

    void setGroupGuests(String group, HashMap<String, String> users);

    void extendOrReplaceTTL(String ttl);

    /** Re-reads the spooler's metadata from its folder. */
    void refresh();
}
