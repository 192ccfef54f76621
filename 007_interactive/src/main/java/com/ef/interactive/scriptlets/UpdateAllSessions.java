/*
 * Refreshes every session spooler whose INTERACTIVE_SESSION_STATUS metadata is not Failed and
 * reports how long this took. run selects spoolers with a predicate and passes them to
 * SessionUpdater.updateSessions without forcing screenshots. It then builds a message from the
 * timings and the updater's summary, writes it to the "interactive.trigger" log and returns it.
 */
package com.ef.interactive.scriptlets;

import com.ef.interactive.SessionUpdater;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.log.Log;
import com.raldanor.repository.SpoolerDetails;

import java.util.List;

/**
 * Updates information for all sessions in the spooler that are not in Failed status.
 */
public class UpdateAllSessions extends AbstractInteractiveScriptlet {
    public UpdateAllSessions(final ScriptletEnvironment raldanor) {
        super(raldanor);
    }

    public final String run() {
        final long before = System.currentTimeMillis();

        final long beforeQuery = System.currentTimeMillis();
        // This string is never evaluated: the predicate below applies the same filter, and the
        // string only shows up in the debug timing line.
        final String query = "Spooler.type is session && Spooler.metadata.INTERACTIVE_SESSION_STATUS != Failed";
        final List<SpoolerDetails> sessionList = raldanor().queryAllSpoolers(spooler ->
                "session".equals(spooler.getType()) &&
                        !"Failed".equals(spooler.getMetadata("INTERACTIVE_SESSION_STATUS")));
        final long queryTime = System.currentTimeMillis() - beforeQuery;

        final SessionUpdater.Summary summary = SessionUpdater.updateSessions(raldanor(), getTriggerLog(), sessionList,
                SessionUpdater.ForceScreenshotUpdate.False);

        // This is the number of sessions selected, not a count of successful updates.
        final int updated = sessionList.size();
        final long total = System.currentTimeMillis() - before;
        // Example: a total of 250 ms with a 40 ms query gives 210 ms for the session update.
        final long sessionUpdateTime = total - queryTime;
        String message = String.format("Updated %s sessions in %s ms. ", updated, total);
        if (getTriggerLog().isDebugEnabled()) {
            message += String.format("\n - %7d ms => %s (%s)",
                    queryTime, "Query",
                    query);
            message += String.format("\n - %7d ms => %s (%d sessions active sessions)",
                    sessionUpdateTime, "Session update",
                    updated);
            message += "\n";
        }
        message += summary;

        getTriggerLog().info(message);

        return message;
    }

    /**
     * Package-private, and separate from getLog, which writes to the "interactive" log.
     */
    final Log getTriggerLog() {
        return raldanor().getLog("interactive.trigger");
    }
}
