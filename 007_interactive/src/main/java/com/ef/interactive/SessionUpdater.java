/*
 * Refreshes the status of interactive sessions and, when someone is watching or a refresh is
 * forced, their screenshots. updateSessions handles a batch: it shares one JobMap and one
 * DelegateSessionMap across all sessions so backing lookups are cached for the call, and tallies
 * the resulting statuses in a Summary. updateSession handles a single spooler, using single-item
 * maps. Both go through updateSingleSession, which wraps the spooler, dispatches on session type
 * and turns any failure into a logged error. The login set and timestamp are read once per call
 * and passed to every session.
 */
package com.ef.interactive;

import com.ef.EfUtils;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.log.Log;
import com.raldanor.repository.SpoolerDetails;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SessionUpdater {

    public enum ForceScreenshotUpdate {
        True, False
    }

    public enum ForceSessionCheck {
        True, False
    }

    /**
     * Counts sessions per status. Statuses that were never increased are absent from the map, and
     * count reports 0 for them.
     */
    public static class Summary {
        private final Map<EfUtils.SessionStatus, Integer> summary = new HashMap<>();
        int count(EfUtils.SessionStatus status) {
            Integer count = summary.get(status);
            if (count == null) {
                count = 0;
            }
            return count;
        }
        void increase(EfUtils.SessionStatus status) {
            summary.put(status, count(status)+1);
        }
        @Override
        public String toString() {
            // Empty string when nothing was counted; otherwise e.g. "Summary: A (2) B (1) " with a
            // trailing space. The order follows HashMap key order, so it is not stable.
            String result = "";
            if (!summary.isEmpty()) {
                final StringBuilder sb = new StringBuilder("Summary: ");
                for (EfUtils.SessionStatus status: summary.keySet()) {
                    sb.append(status).append(" (").append(count(status)).append(") ");
                }
                result = sb.toString();
            }
            return result;
        }
    }


    public static Summary updateSessions(ScriptletEnvironment raldanor, Log log, List<SpoolerDetails> sessionSpoolersList, ForceScreenshotUpdate forceScreenshotUpdate) {

        final JobMap jobMap = JobMap.newMap(raldanor);
        final DelegateSessionMap delegateSessionMap = DelegateSessionMap.newMap(raldanor);

        // One timestamp for the whole batch, so every session is updated against the same instant.
        final long timestamp = System.currentTimeMillis();
        final Set<String> loggedUsers = raldanor.getSessions().loggedUsers();

        final Summary summary = new Summary();
        for (SpoolerDetails sessionSpooler: sessionSpoolersList) {
            final EfUtils.SessionStatus status = updateSingleSession(raldanor, log, sessionSpooler, forceScreenshotUpdate, jobMap, delegateSessionMap, loggedUsers, timestamp);
            // null means updateSingleSession caught an error. Such sessions are left out, so the
            // counts can add up to less than the list size.
            if (status != null) {
                summary.increase(status);
            }
        }

        return summary;
    }

    /**
     * Single-job and single-session maps make the grid lookup ask for this session's job details
     * instead of listing all jobs. The resulting status is discarded.
     */
    public static void updateSession(ScriptletEnvironment raldanor, Log log, SpoolerDetails sessionSpooler, ForceScreenshotUpdate forceScreenshotUpdate) {

        final long timestamp = System.currentTimeMillis();

        final Set<String> loggedUsers = raldanor.getSessions().loggedUsers();
        updateSingleSession(raldanor, log, sessionSpooler, forceScreenshotUpdate, JobMap.wrapSingleJob(raldanor), DelegateSessionMap.wrapSingleSession(raldanor), loggedUsers, timestamp);
    }

    private static EfUtils.SessionStatus updateSingleSession(ScriptletEnvironment raldanor, Log log,
                                                     SpoolerDetails sessionSpooler, ForceScreenshotUpdate forceScreenshotUpdate,
                                                     JobMap jobMap, DelegateSessionMap delegateSessionMap, Set<String> loggedUsers, long timestamp) {
        try {
            final SessionWrapper session = SessionFactory.wrap(raldanor, sessionSpooler);

            // Only Delegate and Grid sessions get a status refresh; other types go straight to the
            // screenshot step and keep their stored status. Grid checks always pass
            // ForceSessionCheck.False.
            switch (session.getType()) {
                case Delegate:
                    ((DelegateSessionWrapper)session).updateStatus(delegateSessionMap, timestamp);
                    log.debug(String.format("Status of Delegate session (%s) updated to (%s)", session.getSpooler(), session.getStatus().name()));
                    break;

                case Grid:
                    ((GridSessionWrapper)session).updateStatus(jobMap, ForceSessionCheck.False, timestamp);
                    log.debug(String.format("Status of Grid session (%s) updated to (%s)", session.getSpooler(), session.getStatus().name()));
                    break;

                default:
                    break;
            }

            // The screenshot is refreshed when forced or when the owner or any guest is currently
            // logged in; otherwise it is skipped.
            if (forceScreenshotUpdate == ForceScreenshotUpdate.True || isUserLoggedIn(loggedUsers, sessionSpooler, log)) {
                session.updateScreenshot();
            }

            return session.getStatus();
        } catch (Throwable e) {
            log.error(String.format("An error occurred updating status of session (%s).", sessionSpooler.getUri()), e);
            return null;
        }
    }

    private static boolean isUserLoggedIn(Set<String> loggedUsers, SpoolerDetails spoolerDetails, Log log) {
        final boolean ownerLogged = loggedUsers.contains(spoolerDetails.getUser());
        // disjoint is false as soon as any guest user appears in the logged-in set.
        final boolean guestLogged = !Collections.disjoint(spoolerDetails.getGuestUsers(), loggedUsers);
        final boolean someoneLogged = ownerLogged || guestLogged;
        log.debug(String.format("Session (%s) login check: ownerLogged=%s, guestLogged=%s", spoolerDetails.getUri(), ownerLogged, guestLogged));
        return someoneLogged;
    }
}
